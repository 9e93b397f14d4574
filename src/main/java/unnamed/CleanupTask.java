/*
 * Responds to an action result by unregistering the stored fight request handler from the game
 * context, and removes the group from the event bus when it is non-null.
 */
package unnamed;

class CleanupTask implements ActionCallback {
    final BaseSlot group;
    final FightRequestHandler handler;

    CleanupTask(FightRequestHandler handler, BaseSlot group) {
        this.handler = handler;
        this.group = group;
    }

    @Override
    public void handle(ActionResult result) {
        GameContext.getInstance().removeHandler(handler);

        if (group != null) {
            EventBus.getInstance().remove(group);
        }
    }
}
