package unnamed;

/**
 * Reads typed values, by position, key or no argument, and tests flags.
 */
public interface ValueCodec {

   long readLongAt(int index);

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
