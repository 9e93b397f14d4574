/*
 * Confirm handler that flips a boolean preference. Confirming writes the negation of the stored
 * value; cancelling dispatches the key and leaves the preferences untouched.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

final class BindFlipAction implements Confirmable {

    final ConfigKey bind;

    BindFlipAction(ConfigKey bind) {
        this.bind = bind;
    }

    @Override
    public final void valid() {
        boolean active = WakfuClientInstance.getInstance().getGamePreferences().getBooleanValue(this.bind);
        // Because it reads and writes the same key, two confirmations restore the first value:
        // true becomes false, then true again.
        WakfuClientInstance.getInstance().getGamePreferences().setBooleanValue(this.bind, !active);
    }

    @Override
    public final void cancel() {
        KeyBindingManager.getInstance().dispatch(WakfuClientInstance.getInstance().getGamePreferences(), this.bind.getKey());
    }
}
