package unnamed;

@ServerExposed
public class InteractiveDialogs
{
    public static final String PACKAGE = "wakfu.interactiveDialog";
    
    /**
     * Sends message type 16147 carrying the id of the chosen field binding.
     */
    public static void selectChoice(final ActionEvent uiEvent, final FieldBinding2 param) {
        final BaseSlot eq = new BaseSlot();
        eq.setIntValue(param.getId());
        eq.setMessageType(16147);
        EventBus.getInstance().send(eq);
    }
}
