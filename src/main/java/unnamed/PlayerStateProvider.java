/*
 * Exposes the owner's sprite, while getIndex always returns the shared default short value
 * whatever the owner is.
 */
package unnamed;

final class PlayerStateProvider implements Source {
    final ActiveManager owner;

    PlayerStateProvider(final ActiveManager owner) {
        this.owner = owner;
    }

    @Override
    public short getIndex() {
        return ShortValueHolder.DEFAULT.getShortValue();
    }

    @Override
    public Sprite2 getSprite() {
        return this.owner.getSprite();
    }
}
