/*
 * Handles two message ids by answering each with an ExchangeMessage sent through the current game
 * context's exchange handler, and passes every other id through. One instance is created in the
 * static initializer and returned by getInstance.
 */
package unnamed;

public class PacketHandlerStub implements GameFrame
{
    private static PacketHandlerStub instance; 

    public static PacketHandlerStub getInstance() {
        return instance;
    }

    @Override
    public long getId() {
        // Always 0. setExpiry, onEnter and onLeave have empty bodies.
        return 0L;
    }

    @Override
    public void setExpiry(long id) {
    }

    @Override
    public void onEnter(Session session, boolean firstTime) {
    }

    @Override
    public void onLeave(Session session, boolean finalRemoval) {
    }

    /**
     * The id decides the cast, so a message with id 16808 or 16809 of any other class throws a
     * ClassCastException. The two handled ids return false and all others return true.
     */
    @Override
    public boolean handleMessage(final BaseMessage message) {
        switch (message.getId()) {
            case 16808:
            {
                final ConditionalRequest request = (ConditionalRequest) message;
                final ExchangeMessage exchangeMessage = new ExchangeMessage();
                exchangeMessage.setExchangeId(request.getInvitationId());
                // Both cases copy the invitation id and differ only in the type byte: 0 here, 1
                // for id 16809.
                exchangeMessage.setType((byte)0);
                GameContext.current().getExchangeHandler().send(exchangeMessage);
                return false;
            }
            case 16809:
            {
                final RejectFightInvitationRequest rejectRequest = (RejectFightInvitationRequest) message;
                final ExchangeMessage exchangeMessage = new ExchangeMessage();
                exchangeMessage.setExchangeId(rejectRequest.getInvitationId());
                exchangeMessage.setType((byte)1);
                GameContext.current().getExchangeHandler().send(exchangeMessage);
                return false;
            }
            default:
            {
                return true;
            }
        }
    }

    static {
        // Runs when the class is initialized, so getInstance returns this instance from then on.
        PacketHandlerStub.instance = new PacketHandlerStub();
    }
}
