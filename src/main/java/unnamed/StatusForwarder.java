/*
 * Response listener that, on status code 8 only, passes the source item's value to the handler;
 * other codes are ignored.
 */
package unnamed;

class StatusForwarder implements ResponseListener {

   final Handler target;
   final Item9 source;

   StatusForwarder(Handler handler, Item9 item) {
      this.target = handler;
      this.source = item;
   }

   @Override
   public void onStatus(int statusCode, String statusMessage) {
      switch(statusCode) {
      case 8:
         this.target.handle(this.source.getValue());
         break;
      default:
      }

   }
}
