/*
 * Handles an end-placement request by sending the fight a fight event action built from the
 * current session and the END_PLACEMENT code.
 */
package unnamed;

final class EndPlacementHandler
    extends FightMessageHandler<Message8028EndPlacementRequest, EventResult>
{
    @Override
    public boolean handle(Message8028EndPlacementRequest message)
    {
        NetworkService service = NetworkService.getInstance();
        // The fight id is both the send target and the action's last argument; the third argument
        // is fixed at 0.
        service.send(message.getFightId(), new FightEventAction(FightSession.current(),
                                    FightActionType.END_PLACEMENT.getCode(), 0,
                                    message.getFightId()));
        return false;
    }
}
