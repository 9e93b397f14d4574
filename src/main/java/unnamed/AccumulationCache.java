/*
 * Sums six float channels per cell in a hash map keyed by packed cell coordinates. accumulate adds
 * into the cell's existing array or stores a new one. accumulateInto adds each stored pair
 * (channels 0+3, 1+4, 2+5) into a caller's three-value array. reset empties the map.
 */
package unnamed;

class AccumulationCache implements AccumulationBuffer {
   private final CellRect bounds = new CellRect(0, 0, 0, 0);
   private final LongMap<float[]> cache;

   AccumulationCache(int sizeHint) {
      this.cache = new LongMap(sizeHint, 0.9F);
   }

   public final void reset() {
      this.cache.clear();
   }

   public final void accumulateInto(int x, int y, int z, float[] values) {
      // A cell with no entry leaves values unchanged.
      float[] sums = this.cache.get(key(x, y, z));
      if (sums != null) {
         // For example, sums {1,2,3,4,5,6} add 5, 7 and 9 to values[0..2].
         values[0] += sums[0] + sums[3];
         values[1] += sums[1] + sums[4];
         values[2] += sums[2] + sums[5];
      }

   }

   static long key(int x, int y, int z) {
      // Only x and y go into the key; z does not, so cells that differ only in z share one entry.
      return MathUtil.packSignedShortsToInt(x, y);
   }

   @Override
   public CellRect getBounds() {
      return this.bounds;
   }

   @Override
   public void setBounds(int x1, int y1, int x2, int y2) {
      this.bounds.set(x1, x1 + x2, y1, y1 + y2);
   }

   @Override
   public void accumulate(int bucketX, int bucketY, int xOffset, float shadowR, float shadowG, float shadowB, float lightR, float lightG, float lightB) {
      long key = key(bucketX, bucketY, xOffset);
      float[] sums = this.cache.get(key);
      if (sums != null) {
         sums[0] += shadowR;
         sums[1] += shadowG;
         sums[2] += shadowB;
         sums[3] += lightR;
         sums[4] += lightG;
         sums[5] += lightB;
      } else {
         // The first contribution to a key becomes the array itself; later ones add into it in
         // place.
         this.cache.put(key, new float[] { shadowR, shadowG, shadowB, lightR, lightG, lightB });
      }

   }

}
