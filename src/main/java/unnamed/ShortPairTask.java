package unnamed;

import java.io.IOException;

final class ShortPairTask implements Runnable {
   final short first;
   final short second;

   ShortPairTask(short first, short second) {
      this.first = first;
      this.second = second;
   }

   /**
    * @see Runnable#run()
    */
   @Override
   public void run() {
      try {
         // Keeps the IOException handler below valid for the compiler.
         if (false) {
            throw (IOException) null;
         }
         // Applies the two stored shorts; any IOException is logged rather than propagated.
         IsoMath.apply(this.first, this.second);
      } catch (IOException ex) {
         IsoMath.log.error("", ex);
      }
   }
}
