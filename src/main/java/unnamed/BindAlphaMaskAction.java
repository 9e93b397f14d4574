/*
 * Confirm handler for the alpha mask option. Confirming saves the chosen value to the game
 * preferences and dispatches its key; cancelling sets AlphaMaskCommand from the value still stored
 * in the preferences.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;
import com.bratenor.wakfu.client.console.command.display.AlphaMaskCommand;

final class BindAlphaMaskAction implements Confirmable {

    final ConfigKey bind;
    final boolean active;

    BindAlphaMaskAction(ConfigKey bind, boolean active) {
        this.bind = bind;
        this.active = active;
    }

    @Override
    public final void valid() {
        WakfuClientInstance.getInstance().getGamePreferences().setBooleanValue(this.bind, this.active);
        KeyBindingManager.getInstance().dispatch(WakfuClientInstance.getInstance().getGamePreferences(), this.bind.getKey());
    }

    @Override
    public final void cancel() {
        // Nothing is written on this path, so the command takes back the saved setting.
        AlphaMaskCommand.setEnabled(WakfuClientInstance.getInstance().getGamePreferences().getBooleanValue(this.bind));
    }
}
