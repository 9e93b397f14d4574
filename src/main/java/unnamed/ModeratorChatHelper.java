/*
 * Handles the close action by posting a fixed-code BaseSlot to the global event bus.
 */
package unnamed;

@ServerExposed
public class ModeratorChatHelper {

    public static final String PACKAGE = "wakfu.moderatorChat";

    public static void close(ActionEvent event) {
        EventBus.getInstance().post(new BaseSlot((short) 19070));
    }
}
