package unnamed;

/**
 * Handles an effect application message by sending it for the target.
 */
final class EffectApplicationHandler extends FightMessageHandler<Message4122, Creature2> {
    @Override
    public boolean applyEffect(Message4122 message) {
        // Packs the message id, the effect-application code, the target id, 0 and the raw data.
        // The target's output is then flushed straight after sending.
        final PacketSendTask task = new PacketSendTask(message.getId(), EffectType.EFFECT_APPLICATION.getCode(), target.getId(), 0, message.getData());
        NetworkService.getInstance().send(target, task);
        NetworkService.getInstance().flush(target);
        // Returns false after sending.
        return false;
    }
}
