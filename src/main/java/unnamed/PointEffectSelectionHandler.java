package unnamed;

import org.apache.log4j.Logger;

/**
 * Handles a message selecting a point effect during a fight. It looks up the matching action on
 * the current board and sends it on as a point-effect activation event.
 */
final class PointEffectSelectionHandler
extends FightMessageHandler<Message8310, BoardMap> {
    private static final Logger logger = Logger.getLogger(PointEffectSelectionHandler.class);

    @Override
    public boolean handle(Message8310 message) {
        BoardMap board = GameContext.getInstance().getFightContext().getBoard();
        // A null board means no fight is running, so the message is logged and dropped.
        if (board == null) {
            logger.warn("on re\u00e7oit un message de s\u00e9lection de pointEffect hors combat !?");
            return false;
        }
        // The message's target index selects an action from the board's point-effect list.
        Action action = board.getPointEffectActions().get(message.getTargetIndex());
        FightEventAction event = new FightEventAction(QueuedFightAction.getInstance(), 0, FightActionType.POINT_EFFECT_SELECTION_ACTIVATION.getCode(), action, message.getTeleportId());
        // Flush follows dispatch on the same target, and both paths of handle return false.
        NetworkService.getInstance().dispatch(eventTarget, event);
        NetworkService.getInstance().flush(eventTarget);
        return false;
    }
}
