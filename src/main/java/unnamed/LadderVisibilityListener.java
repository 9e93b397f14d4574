package unnamed;

/**
 * Callback notified when a dungeon ladder is shown or hidden.
 */
public interface LadderVisibilityListener {

    void onShow(DungeonLadder ladder);

    void onHide(DungeonLadder ladder);
}
