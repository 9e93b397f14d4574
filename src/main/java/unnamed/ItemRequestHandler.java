/*
 * Relays a turn-start message as a request carrying its entity id, type id, delay, the target's id
 * and the original timestamp, then sends and flushes it to the target.
 */
package unnamed;

final class ItemRequestHandler extends FightMessageHandler<TurnStartMessage, BoardMap>
{
    @Override
    public boolean handle(final TurnStartMessage message) {
        final RequestMessage packet = new RequestMessage(message.getEntityId(), message.getType().getId(), message.getDelay(), target.getId());
        packet.setTimestamp(message.getTimestamp());
        NetworkService.getInstance().send(target, packet);
        NetworkService.getInstance().flush(target);
        return false;
    }
}
