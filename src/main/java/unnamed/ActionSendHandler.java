/*
 * Answers a fight action message: while the context's fight is active it builds a
 * FightUpdateAction from the message's action id, info value and parameters plus the context's id,
 * position and fight; otherwise it builds a FightCleanupAction for the same action id. Either
 * action is run through NetworkService with this context.
 */
package unnamed;

final class ActionSendHandler extends FightMessageHandler<Message8304, BoardMap> {
    @Override
    public boolean handle(Message8304 message8304) {
        if (context.getFight().isActive()) {
            byte value = message8304.getInfo().getValue();
            FightUpdateAction fightAction = new FightUpdateAction(message8304.getActionId(), value, 0, this.context.getId(),
                    message8304.getParameters(), this.context.getPosition(), this.context.getFight());
            NetworkService.getInstance().execute(this.context, fightAction);
        }
        else {
            NetworkService.getInstance().execute(this.context, new FightCleanupAction(message8304.getActionId(), 0, this.context.getId()));
        }
        return false;
    }
}
