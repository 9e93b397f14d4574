/*
 * A confirmable change to one stored setting. valid writes the amount into the config store for
 * the slot and dispatches the slot's key. cancel applies the stored value to the music volume.
 */
package unnamed;

final class ItemTransaction implements Confirmable {
    final ConfigStore container;
    final ShortcutItem slot;
    final float amount;

    ItemTransaction(final ConfigStore container, final ShortcutItem slot, final float amount) {
        super();
        this.container = container;
        this.slot = slot;
        this.amount = amount;
    }

    @Override
    public void valid() {
        this.container.setValue(this.slot, this.amount);
        KeyBindingManager.getInstance().dispatch(this.container, this.slot.getKey());
    }

    @Override
    public void cancel() {
        // cancel reads the store rather than amount, so it restores whatever value was last saved
        // there.
        GameSoundManager.getInstance().setMusicVolume(this.container.getValue(this.slot));
    }
}
