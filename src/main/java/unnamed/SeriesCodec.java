package unnamed;

/**
 * A level table read from a series: the value at a level is the total reached at the start of that
 * level, and a total maps back to the highest level whose value it reaches. Levels outside
 * minIndex..maxIndex are read as the nearest bound.
 */
final class SeriesCodec implements ValueCodec {

   private final long[] samples;
   private final int offset;
   private final int length;
   private final int minIndex;
   private final int maxIndex;
   private final int count;

   SeriesCodec(long[] samples, int offset, int length, int minIndex, int maxIndex, int count) {
      this.samples = samples;
      this.offset = offset;
      this.length = length;
      this.minIndex = minIndex;
      this.maxIndex = maxIndex;
      this.count = count;
   }

   private int clamp(long index) {
      return (int) Math.max(this.minIndex, Math.min(this.maxIndex, index));
   }

   @Override
   public long readLongAt(int index) {
      // The index is clamped to minIndex..maxIndex, then shifted by offset: with offset 1, level 1
      // reads samples[0].
      int position = this.clamp(index) - this.offset;
      // Never reads past count or the array's end; a position below 0 reads the first sample.
      int last = Math.min(this.count, this.samples.length) - 1;
      return this.samples[Math.max(0, Math.min(last, position))];
   }

   @Override
   public long readLongFor(long key) {
      // Clamped as a long first, so keys beyond the int range still map to a bound.
      return this.readLongAt(this.clamp(key));
   }

   @Override
   public long readLongByShort(short key) {
      return this.readLongAt(key);
   }

   @Override
   public short readShortFor(long key) {
      int level = this.minIndex;
      // Climbs while the next level's start is reached: with samples 0, 100, 250, offset 0 and min
      // level 0, key 120 stops at level 1.
      while (level < this.maxIndex && level < this.length && this.readLongAt(level + 1) <= key) {
         level++;
      }
      return (short) level;
   }

   @Override
   public short readShort() {
      return (short) this.maxIndex;
   }

   @Override
   public short readShortAlt() {
      return (short) this.minIndex;
   }

   @Override
   public long readLongA() {
      return this.readLongAt(this.minIndex);
   }

   @Override
   public long readLongB() {
      return this.readLongAt(this.maxIndex);
   }

   @Override
   public boolean isFlagSet(short flag) {
      return flag >= this.minIndex && flag <= this.maxIndex;
   }

   @Override
   public boolean isLongFlagSet(long flag) {
      return flag >= this.readLongA() && flag <= this.readLongB();
   }

   /** How far a total has gone through a level, from 0 at its start to 1 at the next level's. */
   @Override
   public float readFloat(short id, long key) {
      long low = this.readLongAt(id);
      long high = this.readLongAt(id + 1);
      // Both levels start at the same value, as at maxIndex where id + 1 clamps to id: the level
      // counts as full.
      if (high <= low) {
         return 1.0F;
      }
      // With low 100 and high 250, key 175 gives 0.5; keys outside the level give 0 or 1.
      return (float) Math.max(0.0D, Math.min(1.0D, (double) (key - low) / (double) (high - low)));
   }
}
