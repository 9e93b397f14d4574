/*
 * Sends the chosen dialog entry's id over the shared event bus, in a BaseSlot message of type
 * 16147.
 */
package unnamed;

@ServerExposed
public class InteractiveDialogs
{
    public static final String PACKAGE = "wakfu.interactiveDialog";
    
    public static void selectChoice(final ActionEvent event, final DialogChoice choice) {
        final BaseSlot message = new BaseSlot();
        message.setIntValue(choice.getId());
        message.setMessageType(16147);
        EventBus.getInstance().send(message);
    }
}
