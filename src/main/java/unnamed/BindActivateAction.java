/*
 * Confirm handler for a boolean key-bound option. Confirming stores the chosen value in the game
 * preferences and then dispatches the key; cancelling only dispatches the key and leaves the
 * preferences unchanged.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

final class BindActivateAction implements Confirmable {

    final ConfigKey bind;
    final boolean active;

    BindActivateAction(ConfigKey bind, boolean active) {
        this.bind = bind;
        this.active = active;
    }

    @Override
    public final void valid() {
        WakfuClientInstance.getInstance().getGamePreferences().setBooleanValue(this.bind, this.active);
        // The dispatch comes after the write, so whatever KeyBindingManager runs for this key
        // reads the new value.
        KeyBindingManager.getInstance().dispatch(WakfuClientInstance.getInstance().getGamePreferences(), this.bind.getKey());
    }

    @Override
    public final void cancel() {
        KeyBindingManager.getInstance().dispatch(WakfuClientInstance.getInstance().getGamePreferences(), this.bind.getKey());
    }
}
