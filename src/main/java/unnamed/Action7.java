package unnamed;

/**
 * An action done with an item of the player's, as the client names it to itself: the item it is
 * done with and the id of the action ({@link ItemCollectAction}: the collect action, 19154, with
 * the sheet the item is collected from).
 */
public abstract class Action7 {
    /** The item the action is done with. */
    public abstract Item9 getItem();

    /** The id of the action. */
    public abstract int getId();
}
