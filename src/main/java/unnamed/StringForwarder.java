package unnamed;

/**
 * Posts each received string unchanged to the bus given at construction.
 */
class StringForwarder implements StringCallback {
   final EventBus4 writer;

   StringForwarder(EventBus4 writer) {
      this.writer = writer;
   }

   @Override
   public void accept(String text) {
      this.writer.post(text);
   }
}
