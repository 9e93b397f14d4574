/*
 * Context-menu action that rotates an interactive element. It is offered only when the active
 * manager is neither busy nor blocked, nothing is held, and the element's room belongs to the
 * active manager or to a friend.
 */
package unnamed;

public class RotateAction extends ContextMenuAction {

    @Override
    public ActionRegistry getType() {
        return ActionRegistry.ROTATE_ITEMIZABLE_ELEMENT_ACTION;
    }

    @Override
    protected int getActionCode() {
        return Category.ROTATION.id;
    }

    @Override
    public ContextMenuAction duplicate() {
        // The copy is a fresh action, and the target is not carried over.
        return new RotateAction();
    }

    @Override
    public void run() {
        // run rechecks isEnabled, so calling it while disabled does nothing, including the sound.
        if (!isEnabled()) {
            return;
        }

        InteractiveElementBase element = (InteractiveElementBase) this.target;
        element.performAction(ElementAction.ROTATE, GameContext.getInstance().getActiveManager());
        GameSoundManager.getInstance().playSound(600044L);
    }

    @Override
    public boolean isEnabled() {
        ActiveManager activeManager = GameContext.getInstance().getActiveManager();
        if (!activeManager.isBusy() && !activeManager.isBlocked() && !CurrentHolder.INSTANCE.hasHolder()) {
            // Targets of any other type are never rotatable, even for the room's owner.
            if (!(this.target instanceof InteractiveElementBase)) {
                return false;
            }
            final RoomContent room = ((InteractiveElementBase) this.target).getRoomContent();
            return room.getOwnerId() == activeManager.getId() || Friends.isFriend(room.getOwnerId());
        }
        return false;
    }

    @Override
    public String getActionName() {
        return "rotate";
    }
}
