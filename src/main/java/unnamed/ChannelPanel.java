package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A panel editing a colour channel by channel (red, green, blue, alpha, values in 0..1). A change
 * is stored first and then told to the panel's listeners, which may correct it on the channels
 * themselves (ChannelClampListener raises a value below 230/255 to that floor) or refuse it: a
 * refused change puts the channel back to the value it had.
 */
public class ChannelPanel {
    /** Red, green, blue and alpha. */
    public static final int CHANNEL_COUNT = 4;

    final ChannelValues channels = new ChannelValues(CHANNEL_COUNT);
    private final List<ChannelValueListener> listeners = new ArrayList<ChannelValueListener>();

    public void addListener(final ChannelValueListener listener) {
        // Null and duplicate listeners are ignored, so each listener is told once per change.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(final ChannelValueListener listener) {
        this.listeners.remove(listener);
    }

    public float getChannel(final int index) {
        return this.channels.getChannel(index);
    }

    /**
     * @return false when a listener refused the change (the channel keeps its former value)
     */
    public boolean setChannel(final int index, final float value) {
        // Kept so that a refused change can be undone.
        final float previous = this.channels.getChannel(index);
        this.channels.setChannel(index, value);
        // A copy is iterated, so a listener may add or remove listeners while it is being told.
        for (final ChannelValueListener listener : new ArrayList<ChannelValueListener>(this.listeners)) {
            // Each listener sees the stored value, which is clamped into 0..1 and may have been
            // corrected by earlier listeners, not the value passed in. The first refusal ends the
            // round, and later listeners are not told.
            if (!listener.onChannelChanged(index, this.channels.getChannel(index))) {
                this.channels.setChannel(index, previous);
                return false;
            }
        }
        return true;
    }
}
