/*
 * Turns each position message into a SET_POSITION fight action with a fresh id, queues it under
 * the message's fight, and runs that fight's queued actions.
 */
package unnamed;

final class SetPositionHandler extends FightMessageHandler<Message4528, BoardMap> {

    @Override
    public boolean handle(Message4528 message) {
        SetPositionAction action = new SetPositionAction(QueuedFightAction.nextId(), FightActionType.SET_POSITION.getCode(), 0,
                         message.getFightId(), message.getFighterId(), message.getCellId());
        NetworkService.getInstance().addAction(message.getFightId(), action);
        // The new action is queued before executeActions is called, so it runs in this same call.
        NetworkService.getInstance().executeActions(message.getFightId());
        return false;
    }
}
