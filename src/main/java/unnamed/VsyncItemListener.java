package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * VsyncOption's check box listener: a tick or untick switches the vertical synchronization of the
 * option's host; with no host attached, the check box changes alone.
 */
final class VsyncItemListener implements ItemListener {
    private final VsyncOption option;

    VsyncItemListener(final VsyncOption option) {
        this.option = option;
    }

    @Override
    public void itemStateChanged(final ItemEvent event) {
        final ActionVisitor host = this.option.host;
        // With no host, the box changes but nothing is switched.
        if (host == null) {
            return;
        }
        // Only SELECTED turns vsync on. DESELECTED turns it off.
        host.getActionMap().setVsyncEnabled(event.getStateChange() == ItemEvent.SELECTED);
    }
}
