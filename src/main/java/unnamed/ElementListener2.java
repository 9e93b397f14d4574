package unnamed;

/**
 * Callback notified when a dungeon ladder is shown or hidden.
 */
public interface ElementListener2 {

    void onShow(DungeonLadder ladder);

    void onHide(DungeonLadder ladder);
}
