/*
 * Reacts to event id 8 by sending a network message that carries the stored entity id, the kind
 * byte and the source's level. It ignores all other event ids.
 */
package unnamed;

class EventNotifier implements ResponseListener
{
    final long entityId;
    final byte type;
    final Item9 source;
    final ActiveManager owner;
    
    EventNotifier(final ActiveManager owner, final long entityId, final byte type, final Item9 source)
    {
        this.owner = owner;
        this.entityId = entityId;
        this.type = type;
        this.source = source;
    }
    
    @Override
    public void onEvent(final int eventId, final String args)
    {
        if (eventId == 8)
        {
            final ExtendedStateMessage extendedStateMessage = new ExtendedStateMessage();
            extendedStateMessage.setTargetId(this.entityId);
            extendedStateMessage.setKind(this.type);
            extendedStateMessage.setLevel(this.source.getLevel());
            // Both level fields get the same value read from the source at this moment.
            extendedStateMessage.setPreviousLevel(this.source.getLevel());
            GameContext.getInstance().getNetwork().sendMessage(extendedStateMessage);
        }
    }
}
