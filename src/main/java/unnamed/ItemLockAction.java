/*
 * Confirm and cancel handlers for one boolean preference: valid writes the held flag under its key
 * in the game preferences, while cancel writes nothing.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

final class ItemLockAction
    implements Confirmable
{
    final ConfigKey key;
    final boolean locked;

    ItemLockAction( ConfigKey key, boolean locked ) {
        this.key = key;
        this.locked = locked;
    }

    @Override
    public void valid() {
        WakfuClientInstance.getInstance().getGamePreferences().setValue(this.key, this.locked);
    }

    @Override
    public void cancel() {
        // restore the displayed state from the stored value
        ConfigDisplay.refresh(WakfuClientInstance.getInstance().getGamePreferences().getValue(this.key));
    }
}
