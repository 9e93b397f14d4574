package unnamed;

class CleanupTask implements ActionCallback {
    final BaseSlot group;
    final FightRequestHandler session;

    CleanupTask(FightRequestHandler session, BaseSlot group) {
        this.session = session;
        this.group = group;
    }

    /**
     * Unregisters the handler whatever the result is; the group is removed only when one was
     * given.
     */
    @Override
    public void handle(ActionResult result) {
        GameContext.getInstance().removeHandler(session);

        if (group != null) {
            EventBus.getInstance().remove(group);
        }
    }
}
