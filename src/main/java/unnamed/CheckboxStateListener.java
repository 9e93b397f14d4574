/*
 * Forwards AWT item events from a checkbox to its owner's stateListener as a boolean selected
 * flag.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class CheckboxStateListener implements ItemListener
{
    final CheckboxOwner owner;
    
    CheckboxStateListener(final CheckboxOwner owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void itemStateChanged(final ItemEvent e) {
        // Looked up on each event, so it may be set later; while it is null the event is dropped.
        if (this.owner.stateListener != null) {
            // In AWT, state 1 is ItemEvent.SELECTED, so a deselection passes false.
            this.owner.stateListener.onStateChange(e.getStateChange() == 1);
        }
    }
}
