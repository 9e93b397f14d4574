/*
 * Reacts to an item by scheduling its own removal after the item's lifetime and, while the
 * player's respawn timer is active, posting a forwarder event; its result type is
 * teleport-to-respawn-point.
 */
package unnamed;

final class RespawnAbility extends SerializableElement {
    /** The value of the item it was run from, as ValueForwarder2 hands it on. */
    private long value;

    RespawnAbility(final int id) {
        super(id);
    }

    @Override
    public void applyArgs(final String[] args) {
    }

    @Override
    public boolean matches(final Item9 item9) {
        this.scheduleRemoval(item9.getLifetime());

        if (GameContext.getWorld().getPlayer().getState().getRespawnTimer().isActive()) {
            EventHub.bus.post(new ValueForwarder2(this, item9));
        }
        // Returns true whether or not the event was posted.
        return true;
    }

    @Override
    public void clear() {
    }

    @Override
    public ActionType5 getResultType() {
        return ActionType5.TP_TO_RESPAWN_POINT;
    }

    void setValue(final long value) {
        this.value = value;
    }
}
