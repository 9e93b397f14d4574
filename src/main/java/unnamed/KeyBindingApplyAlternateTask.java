/*
 * A confirmable action. valid() stores persist as the game-preference value for binding, and
 * cancel() has KeyBindingManager restore that binding key's value in the same preferences.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

final class KeyBindingApplyAlternateTask implements Confirmable
{
    final ConfigKey binding;
    final boolean persist;
    
    KeyBindingApplyAlternateTask(final ConfigKey binding, final boolean persist) {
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
