/*
 * Runs a named Lua function whenever a characteristic changes value, and can unhook itself after
 * the first run. A change on the stored Characteristic reaches onValueChanged, which hands off to
 * handleCommand. That method fetches the script through the SetCharacteristicListenerOn instance
 * and calls the function by listenerName. If removeAfterRun is set and the call succeeds, the
 * listener is removed from the same Characteristic.
 */
package unnamed;

import com.bratenor.wakfu.client.core.script.function.context.SetCharacteristicListenerOn;

import org.keplerproject.luajava.LuaException;

public class CharacteristicListenerAction
implements CommandListener, CharacteristicListener {
    final String listenerName;
    final boolean removeAfterRun;
    final Characteristic manager;
    final SetCharacteristicListenerOn function;

    public CharacteristicListenerAction(SetCharacteristicListenerOn function, String listenerName, boolean removeAfterRun, Characteristic manager) {
        this.function = function;
        this.listenerName = listenerName;
        this.removeAfterRun = removeAfterRun;
        this.manager = manager;
    }

    @Override
    public void onValueChanged(ValueChangeType type, int value) {
        this.handleCommand(this.manager);
    }

    @Override
    public void handleCommand(BoundedValue command) {
        try {
            SetCharacteristicListenerOn.getScript(this.function).runFunction(this.listenerName);
            // Removal comes after runFunction, so if a LuaException is thrown the listener stays
            // registered and will fire again on the next change.
            if (this.removeAfterRun) {
                this.manager.removeListener((CharacteristicListener) this);
            }
        }
        catch (LuaException e) {
            SetCharacteristicListenerOn.getLogger().error("Exception levee", e);
        }
    }
}
