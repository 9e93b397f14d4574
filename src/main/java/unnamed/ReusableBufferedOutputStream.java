/*
 * Buffered stream whose target can be swapped. redirect also throws away any still-buffered bytes
 * by resetting count to 0, without flushing them.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

class ReusableBufferedOutputStream extends BufferedOutputStream {
   ReusableBufferedOutputStream(OutputStream out) {
      super(out);
   }

   public void redirect(OutputStream stream) {
      this.out = stream;
      this.count = 0;
   }
}
