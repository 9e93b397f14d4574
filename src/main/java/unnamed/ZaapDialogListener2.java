/*
 * Removes the zaap dialog frame from the game context when it receives the text zaapDialog; any
 * other text is ignored.
 */
package unnamed;

class ZaapDialogListener2 implements TextListener
{
    final ZaapDialog controller;
    
    ZaapDialogListener2(final ZaapDialog controller) {
        this.controller = controller;
    }
    
    @Override
    public void onText(final String dialogName) {
        if (dialogName.equals("zaapDialog")) {
            GameContext.getInstance().removeFrame(ZaapDialog.getFrame());
        }
    }
}
