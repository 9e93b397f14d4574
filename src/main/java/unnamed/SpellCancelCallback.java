/*
 * On confirm, valid does nothing. On cancel, the stored flag is applied to Status and saved as the
 * client preference under the stored key.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

final class SpellCancelCallback implements Confirmable
{
	final boolean refreshAfterCancel;
	final ConfigKey config;

	SpellCancelCallback(boolean refreshAfterCancel, ConfigKey configKey) {
		this.refreshAfterCancel = refreshAfterCancel;
		config = configKey;
	}

	@Override
	public void valid() {
	}

	@Override
	public void cancel() {
		// The same flag goes to both the state and the preference, so the two always match.
		Status.setState(refreshAfterCancel);
		WakfuClientInstance.getInstance().getPreferences().setValue(config, refreshAfterCancel);
	}
}
