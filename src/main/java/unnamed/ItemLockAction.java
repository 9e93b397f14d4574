package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

final class ItemLockAction
    implements Confirmable
{
    /**
     * Preference key whose stored value is written on confirmation and re-read on cancel.
     */
    final ConfigKey item;
    final boolean locked;

    ItemLockAction( ConfigKey item, boolean locked ) {
        this.item = item;
        this.locked = locked;
    }

    @Override
    public void valid() {
        WakfuClientInstance.getInstance().getGamePreferences().setValue(this.item, this.locked);
    }

    @Override
    public void cancel() {
        // restore the displayed state from the stored value
        ConfigDisplay.refresh(WakfuClientInstance.getInstance().getGamePreferences().getValue(this.item));
    }
}
