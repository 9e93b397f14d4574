/*
 * Confirm handler whose confirmation changes nothing. Cancelling sets both the camera follow
 * controller and the boolean preference to the value given at construction.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

final class BindToggleAction implements Confirmable {

    final boolean active;
    final ConfigKey bind;

    BindToggleAction(boolean active, ConfigKey bind) {
        this.active = active;
        this.bind = bind;
    }

    @Override
    public final void valid() {
    }

    @Override
    public final void cancel() {
        // The controller and the preference are set from the same field, so they agree afterwards.
        CameraFollowController.getInstance().setEnabled(this.active);
        WakfuClientInstance.getInstance().getGamePreferences().setBooleanValue(this.bind, this.active);
    }
}
