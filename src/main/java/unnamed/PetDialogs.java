/*
 * Static handlers for pet dialog actions; none reads its ActionEvent.
 */
package unnamed;

@ServerExposed
public class PetDialogs
{
    public static final String PACKAGE = "wakfu.petDialog";
    
    public static void unloadTutorialDialog(final ActionEvent event) {
        // While the dialogs hold the CANT_UNLOAD_TUTORIAL_DIALOG status nothing is posted;
        // otherwise a BaseSlot with a fixed id goes on the event bus.
        if (GameContext.getInstance().getDialogs().has(Status.CANT_UNLOAD_TUTORIAL_DIALOG)) {
            return;
        }
        final BaseSlot e = new BaseSlot();
        e.setId(19149);
        EventBus.getInstance().post(e);
    }
    
    public static void validOrSetNextMessage(final ActionEvent event) {
        GameServices2.getInstance().setNextMessage();
    }
    
    public static void mutePet(final ActionEvent event) {
    }
}
