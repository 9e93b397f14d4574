package unnamed;

import javax.swing.JComponent;

/**
 * A Swing control of a tool panel (VsyncOption's check box): it is attached to the panel's host,
 * whose switches it follows, and detached from it again.
 */
public interface ActionComponent {
    void attach(ActionVisitor host);

    /**
     * Takes the host it was attached to, so it stops following its switches.
     */
    void detach(ActionVisitor oldHost);

    JComponent getComponent();
}
