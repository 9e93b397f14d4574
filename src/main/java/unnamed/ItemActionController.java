package unnamed;

/**
 * Runs item actions: the stored action of an item slot for a holder (ItemActionHandler, once the
 * holder's action arrived), or the action of an item the player answered for
 * (ActionEventListener).
 */
public interface ItemActionController {

    /**
     * Runs the action stored for slot on behalf of holder, with cause and mode passed as given.
     */
    void execute(ItemSlot slot, Action action, ActionCause cause, ActorModel holder, byte mode);

    void handleItemAction(Item9 item);
}
