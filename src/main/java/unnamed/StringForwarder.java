/*
 * Callback that posts each received string to the BoardActionPlayer given at construction.
 */
package unnamed;

class StringForwarder implements StringCallback {
   final BoardActionPlayer writer;

   StringForwarder(BoardActionPlayer writer) {
      this.writer = writer;
   }

   @Override
   public void accept(String text) {
      this.writer.post(text);
   }
}
