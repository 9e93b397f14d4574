package unnamed;

/**
 * Reads typed values, by position, key or no argument, and tests flags.
 */
public interface ValueCodec {

   long readLongAt(int index);

   /** The total xp reached at the start of a level (the level table's value at that index). */
   default long getXpForLevel(final int level) {
      return this.readLongAt(level);
   }

   short readShortFor(long key);

   short readShort();

   short readShortAlt();

   long readLongA();

   long readLongB();

   boolean isFlagSet(short flag);

   boolean isLongFlagSet(long flag);

   float readFloat(short id, long key);

   long readLongFor(long key);

   long readLongByShort(short key);
}
