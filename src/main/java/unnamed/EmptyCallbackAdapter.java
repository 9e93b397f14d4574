/*
 * Board callback in which enter, exit and hold do nothing and the area is neither blocking nor
 * solid. The pre-update and post-update hooks forward the action to EventHelper. A touch goes
 * through the same removal path as onRemove.
 */
package unnamed;

/**
 * Adaptateur de callbacks dont la plupart des méthodes ne font rien.
 */
final class EmptyCallbackAdapter implements BoardCallback {

    @Override
    public void onPreUpdate(final Action killer) {
        EventHelper.notifyPreUpdate(killer);
    }

    @Override
    public void onPostUpdate(final Action killer) {
        EventHelper.notifyPostUpdate(killer);
    }

    @Override
    public void onEnter(final ClientFight instance, final BoardEffectArea source) {
    }

    @Override
    public void onExit(final ClientFight instance, final BoardEffectArea source) {
    }

    @Override
    public void onHold(final ClientFight instance, final BoardEffectArea sourceArea) {
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isSolid() {
        return false;
    }

    @Override
    public void onTouch(final EventResult instance) {
        // Passing an EventResult to onRemove means touching has exactly the same effect as
        // removal.
        this.onRemove(instance);
    }

    @Override
    public void onRemove(final ClientFight owner) {
        EventHelper.removeItem(owner);
        // The owner must be an EventResult. Otherwise the cast throws after removeItem has already
        // run.
        EventHelper.removeResult((EventResult) owner);
    }
}
