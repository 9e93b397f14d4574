/*
 * Maps a short id to an int index and exposes one byte type code.
 */
package unnamed;

public interface ItemIndexer {
   int indexOfId(short id);

   byte getTypeCode();
}
