/*
 * Handles message 7906 for a fight. It collects the active fighters named by the move keys and
 * queues a taunt action for them. It then queues a move action carrying all the moves and flushes
 * the fight's queue, so both actions go out together.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

final class MoveAndTauntHandler extends FightMessageHandler<Message7906, ClientFight> {
    @Override
    public boolean onMessage(final Message7906 msg) {
        final int fightId = msg.getFightId();
        // The move keys are fighter ids.
        final long[] playedShortcuts = msg.getMoves().getKeys();
        final Collection<Fighter> playedTaunts = new HashSet<Fighter>();
        for (int i = 0; i < playedShortcuts.length; ++i) {
            final long id = playedShortcuts[i];
            final Fighter fighter = Registry.getInstance().getFighter(id);
            // Ids with no registered fighter, or with an inactive one, are skipped; the HashSet
            // drops duplicates.
            if (fighter == null || fighter.isInactive()) {
                continue;
            }
            playedTaunts.add(fighter);
        }
        // The taunt is queued before the move, so it comes first in the flushed batch.
        this.sendTaunt(fightId, playedTaunts);
        this.sendMove(msg, fightId);
        NetworkService.getInstance().flushFight(fightId);
        // Always returns false once the actions have been flushed.
        return false;
    }

    private void sendMove(final Message7906 msg, final int fightId) {
        final LongMap moves = msg.getMoves();
        final MoveAction start = new MoveAction(QueuedFightAction.nextId(), FightActionType.MOVE_CHARACTER.getCode(), 0, moves);
        NetworkService.getInstance().enqueue(fightId, start);
        start.setPathEnd(msg.getPathEnd());
        // Registers every move with the handle registry after the move action has been queued.
        HandleRegistry.INSTANCE.putAll(moves);
    }

    private void sendTaunt(final int fightId, final Collection<Fighter> playedTaunts) {
        // With no eligible fighters, no taunt action is queued.
        if (playedTaunts.isEmpty()) {
            return;
        }
        final TauntAction tonTaunt = TauntAction.create(QueuedFightAction.nextId(), FightActionType.TAUNT.getCode(), 0, playedTaunts);
        NetworkService.getInstance().enqueue(fightId, tonTaunt);
    }
}
