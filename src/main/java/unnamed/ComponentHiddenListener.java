/*
 * When a component is hidden, deselects the toggle button on the owner's panel; other component
 * events are ignored.
 */
package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ComponentHiddenListener extends ComponentAdapter {


    final WindowToggleListener owner;

    ComponentHiddenListener(WindowToggleListener owner) {
        this.owner = owner;
    }

    @Override
    public void componentHidden(ComponentEvent e) {
        this.owner.panel.toggleButton.setSelected(false);
    }
}
