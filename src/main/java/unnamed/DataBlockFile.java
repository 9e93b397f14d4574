/*
 * Describes one part of a numbered data block on disk: its part index, mutable size and capacity,
 * and the File at basePath plus "data.<block>_<part>.bdat". For example, block 3 part 1 gives
 * "data.3_1.bdat".
 */
package unnamed;

import java.io.File;

class DataBlockFile {
   public final int partIndex;
   public int size;
   public int capacity;
   public final File file;
   final FileOwner store;

   public DataBlockFile(FileOwner owner, int blockIndex, int partIndex, int size, int capacity) {
      this.store = owner;
      this.partIndex = partIndex;
      this.size = size;
      this.capacity = capacity;
      // The owner's builder is reused scratch space, so it is emptied first so that no text from a
      // previous use leaks into this path.
      owner.builder.setLength(0);
      String path = owner.builder.append(owner.basePath).append("data.").append(blockIndex).append("_").append(this.partIndex).append(".bdat").toString();
      // File instances are shared through the owner's cache, keyed by the path's hash
      File cached = owner.fileCache.get(path.hashCode());
      if(cached != null) {
         this.file = cached;
      } else {
         this.file = new File(path);
         owner.fileCache.put(path.hashCode(), this.file);
      }

   }
}
