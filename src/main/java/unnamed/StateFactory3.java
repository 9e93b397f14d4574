package unnamed;

/**
 * Factory producing a fresh MapState on every create call.
 */
final class StateFactory3 extends Factory3<MapState> {
   @Override
   public MapState create() {
      return new MapState();
   }
}
