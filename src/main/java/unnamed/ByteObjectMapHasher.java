package unnamed;

/**
 * Builds an order-independent hash: each entry adds owner.values.get(key) XOR hash(value).
 * Overflow wraps.
 */
final class ByteObjectMapHasher implements MatcherInterface {
   private int hashAccumulator;
   final ByteObjectMap owner;

   ByteObjectMapHasher(ByteObjectMap owner) {
      this.owner = owner;
      this.hashAccumulator = 0;
   }

   public int getHash() {
      return this.hashAccumulator;
   }

   @Override
   public final boolean accept(byte key, Object value) {
      // Addition commutes, so entry order cannot change the sum. The key hash comes from the
      // owner's KeyHashing.
      this.hashAccumulator += this.owner.values.get(key) ^ Hashing.hash(value);
      // Always true, so every entry is visited.
      return true;
   }
}
