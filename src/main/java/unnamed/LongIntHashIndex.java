/*
 * Index that reads long keys with int values from a binary stream into a LongIntHashMap.
 */
package unnamed;

class LongIntHashIndex extends HashIndex<LongIntHashMap> {
   LongIntHashIndex(BinaryReader in) {
      super(in);
   }

   @Override
   protected LongIntHashMap createHash(int size) {
      // Sized to the entry count with a load factor of 1.0.
      return new LongIntHashMap(size, 1.0F);
   }

   @Override
   protected void readEntry(long key, BinaryReader in) {
      this.hashTable.put(key, in.getInt());
   }

   @Override
   public int findIndex(long key) {
      // Returns 1 if the key is present and 0 if not, not a position.
      return this.hashTable.containsKey(key) ? 1 : 0;
   }

   @Override
   public int lookupIndex(long key, int ref) {
      // The ref argument is ignored.
      return this.hashTable.get(key);
   }
}
