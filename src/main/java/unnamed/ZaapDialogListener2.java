package unnamed;

class ZaapDialogListener2 implements TextListener
{
    final ZaapDialogController controller;
    
    ZaapDialogListener2(final ZaapDialogController controller) {
        this.controller = controller;
    }
    
    @Override
    public void onText(final String s) {
        // Only the exact text "zaapDialog" removes the controller's frame; a null string throws
        // here.
        if (s.equals("zaapDialog")) {
            GameContext.getInstance().removeFrame(ZaapDialogController.getFrame());
        }
    }
}
