/*
 * Pool factory that constructs a new MapState whenever create is called.
 */
package unnamed;

final class StateFactory3 extends PooledInstanceFactory<MapState> {
   @Override
   public MapState create() {
      return new MapState();
   }
}
