/*
 * Input stream that is always at end of stream, returning -1 from every read.
 */
package unnamed;

import java.io.InputStream;

class EmptyInputStream extends InputStream {
   final IoUtil source;

   EmptyInputStream(IoUtil source) {
      this.source = source;
   }

   @Override
   public int read() {
      return -1;
   }
}
