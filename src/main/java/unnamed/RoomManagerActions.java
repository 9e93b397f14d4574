package unnamed;

/**
 * The call of the dimensional bag's room manager ("wakfu.roomManager"): the window closes with
 * its frame.
 */
@ServerExposed
public final class RoomManagerActions {
    public static final String PACKAGE = "wakfu.roomManager";

    private RoomManagerActions() {
    }

    public static void closeDialog(final ActionEvent event) {
        // Removing the dialog's frame is what closes the window.
        GameContext.getInstance().removeFrame(DimensionalBagDialog.getInstance());
    }

    public static final int ROOM_ITEM_REQUEST = 17996;

    /**
     * An item dropped on a room is asked to be put in it.
     */
    public static void dropItem(final ActionEvent event, final Object room) {
        // A LinkedHashMap keeps "item" before "room" in the posted request.
        final java.util.Map<String, Object> drop = new java.util.LinkedHashMap<>();
        drop.put("item", ContainerRequests.drop(event));
        drop.put("room", room);
        // Sent as request ROOM_ITEM_REQUEST; nothing here waits for an answer.
        ScreenActions.post(ROOM_ITEM_REQUEST, drop);
    }
}
