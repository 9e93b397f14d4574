/*
 * A text listener that removes its dialog frame from the game context when the event name is
 * exactly "petCosmeticsDialog" or begins with "petDialog".
 */
package unnamed;

class PetCosmeticsDialogHandler implements TextListener
{
    final DialogFrame dialog;
    
    PetCosmeticsDialogHandler(DialogFrame frame) {
        dialog = frame;
    }
    
    @Override
    public void onText(String eventName) {
        if (eventName.equals("petCosmeticsDialog") || eventName.startsWith("petDialog")) {
            GameContext.getInstance().removeFrame(dialog);
        }
    }
}
