/*
 * Turns each Message8100 into a FightTurnStart event for the target, carrying the target's id,
 * then posts it and flushes the target's events at once.
 */
package unnamed;

final class FightTurnStartHandler
    extends FightMessageHandler<Message8100, BoardMap>
{
    @Override
    public boolean handle(Message8100 pMessage)
    {
        FightTurnStart fightTurnStart = new FightTurnStart(pMessage.getFighterId(), pMessage.getType().getId(), pMessage.getTurn(), target.getId(), pMessage.getTimeout());
        NetworkService.getInstance().postEvent(target, fightTurnStart);
        NetworkService.getInstance().flushEvents(target);
        // Returns false for every message after the flush.
        return false;
    }

}
