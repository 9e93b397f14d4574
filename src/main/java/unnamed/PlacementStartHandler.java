/*
 * On a placement-start message, sends two events through the shared controller's dispatcher: first
 * an interface message keyed fight.placement, then a START_PLACEMENT event with this fight's id,
 * the message's duration and the current time.
 */
package unnamed;

final class PlacementStartHandler extends FightMessageHandler<Message8026, BoardMap> {

    @Override
    public boolean handle(Message8026 message) {
        FightEventController controller = FightEventController.INSTANCE;

        controller.dispatcher.dispatch(FightMessageEvent.create(QueuedFightAction.nextId(), FightActionType.DISPLAY_FIGHT_INTERFACE_MESSAGE.getCode(), 0, "fight.placement"));
        controller.dispatcher.dispatch(PlacementEvent.create(QueuedFightAction.nextId(), FightActionType.START_PLACEMENT.getCode(), 0, this.fightId, message.getDuration(), System.currentTimeMillis()));

        return false;
    }
}
