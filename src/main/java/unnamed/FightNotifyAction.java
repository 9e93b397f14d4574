package unnamed;

final class FightNotifyAction
extends FightMessageHandler<AwaitedFightersMessage, BoardMap> {

    @Override
    public boolean onAction(final AwaitedFightersMessage packet) {
        // The notification id comes from a fresh uid and the last int argument is the target's id.
        final FightNotification notification = new FightNotification(
            QueuedFightAction.nextUid(), FightActionType.AWAITED_FIGHTERS_NOTIFICATION.getCode(), 0, this.target.getId());

        notification.setIds(packet.getIds());
        NetworkService.getInstance().send(this.target, notification);
        // The target is removed from the service right after the send, so no further packets reach
        // it through this service.
        NetworkService.getInstance().removeTarget(this.target);
        // Returning false reports that the packet was not handled as consumed.
        return false;
    }
}
