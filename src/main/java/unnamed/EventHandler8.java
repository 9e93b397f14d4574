/*
 * Wraps each incoming message, queues it for messageTarget, dispatches that target immediately,
 * and returns false.
 */
package unnamed;

final class EventHandler8 extends FightMessageHandler<Message4170, BoardMap>
{
    @Override
    public boolean onEvent(Message4170 message)
    {
        Messenger.getInstance().queue(messageTarget, new EventWrapper(message));
        Messenger.getInstance().dispatch(messageTarget);
        return false;
    }

}
