/*
 * Action listener bound to a WindowController; each action event calls closeWindow on that
 * controller's frame.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseButtonListener implements ActionListener
{
    final WindowController owner;
    
    CloseButtonListener(final WindowController controller) {
        this.owner = controller;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        this.owner.frame.closeWindow();
    }
}
