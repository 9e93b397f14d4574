/*
 * Handles a zaap dialog response: code 8 passes the active manager, the controller's target and
 * the stored id to the handler chosen by the target's type. Other codes and the text are ignored.
 */
package unnamed;

class ZaapDialogResultListener implements ResponseListener
{
    final long id;
    final ZaapDialogController controller;
    
    ZaapDialogResultListener(final ZaapDialogController controller, final long id) {
        this.controller = controller;
        this.id = id;
    }
    
    @Override
    public void onResponse(final int code, final String text) {
        if (code == 8) {
            final ActiveManager activeManager = GameContext.getInstance().getActiveManager();
            InteractionHandlers.get(this.controller.target.getType()).handle(activeManager, this.controller.target, this.id);
        }
    }
}
