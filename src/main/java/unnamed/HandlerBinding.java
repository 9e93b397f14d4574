/*
 * Binds one message to a host and forwards it to host.handleEvent only for action type 8. Any
 * other type is ignored.
 */
package unnamed;

class HandlerBinding implements ResponseListener {

   final BaseMessage target;
   final ClientHost host;


   HandlerBinding(final ClientHost host, final BaseMessage target) {
      this.host = host;
      this.target = target;
   }


   @Override
   public void onAction(final int type, final String command) {
      if (type == 8)
         host.handleEvent(target);
   }

}
