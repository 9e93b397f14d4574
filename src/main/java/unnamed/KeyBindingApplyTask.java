/*
 * On valid(), writes persist into the game preferences as binding's value. On cancel(),
 * KeyBindingManager restores the stored value for binding's key.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

final class KeyBindingApplyTask implements Confirmable
{
    final ConfigKey binding;
    final boolean persist;
    
    KeyBindingApplyTask(final ConfigKey binding, final boolean persist) {
        this.binding = binding;
        this.persist = persist;
    }
    
    @Override
    public void valid() {
        WakfuClientInstance.getInstance().getGamePreferences().setValue(this.binding, this.persist);
    }
    
    @Override
    public void cancel() {
        KeyBindingManager.getInstance().restoreValue(WakfuClientInstance.getInstance().getGamePreferences(), this.binding.getKey());
    }
}
