package unnamed;

/**
 * Handles an effect application message by sending it for the target.
 */
final class EffectApplicationHandler extends Handler2<Message4122, Creature2> {
    @Override
    public boolean applyEffect(Message4122 message4122) {
        // Packs the message id, the effect-application code, the target id, 0 and the raw data.
        // The target's output is then flushed straight after sending.
        final PacketSendTask sm = new PacketSendTask(message4122.getId(), EffectType.EFFECT_APPLICATION.getCode(), target.getId(), 0, message4122.getData());
        NetworkService.getInstance().send(target, sm);
        NetworkService.getInstance().flush(target);
        // Returns false after sending.
        return false;
    }
}
