/*
 * Confirm handler whose confirmation changes nothing. Cancelling applies the value given at
 * construction to the display settings option and writes the same value to the boolean preference.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

final class BindToggleUndoAction implements Confirmable {

    final boolean active;
    final ConfigKey bind;

    BindToggleUndoAction(boolean active, ConfigKey bind) {
        this.active = active;
        this.bind = bind;
    }

    @Override
    public final void valid() {
    }

    @Override
    public final void cancel() {
        WakfuClientInstance.getInstance().getDisplaySettings().setOptionEnabled(this.active);
        WakfuClientInstance.getInstance().getGamePreferences().setBooleanValue(this.bind, this.active);
    }
}
