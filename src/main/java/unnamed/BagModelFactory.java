package unnamed;

/**
 * Hands out a new BagModel on every call, with no pooling.
 */
final class BagModelFactory extends Factory3<BagModel> {
   @Override
   public BagModel create() {
      return new BagModel();
   }
}
