/*
 * Sums, over every key and short value it is given, the owner's hash of the key XORed with the
 * value's hash, wrapping on overflow; addition makes the sum order-independent.
 */
package unnamed;

final class HashAccumulator implements LongShortConsumer {
    private int checksum;

    final LongToShortMap owner;

    HashAccumulator(LongToShortMap owner) {
      this.owner = owner;
      checksum = 0;
    }

    public int getChecksum() {
      return this.checksum;
    }

    @Override
    public final boolean accept(long key, short value) {
      this.checksum += this.owner.hashingStrategy.computeHashCode(key) ^ Hashing.hash(value);
      return true;
    }
  }
