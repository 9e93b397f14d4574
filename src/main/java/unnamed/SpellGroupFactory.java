package unnamed;

/**
 * Factory that hands out a fresh, empty SpellGroup on every call.
 */
final class SpellGroupFactory extends Factory3<SpellGroup> {
   @Override
   public SpellGroup create() {
      return new SpellGroup();
   }
}
