/*
 * Action listener that quits through the owning controller's frame.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuitButtonListener implements ActionListener
{
    final WindowController owner;
    
    QuitButtonListener(final WindowController controller) {
        this.owner = controller;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        // When there is no frame to quit through, the whole JVM exits with status 0.
        if (this.owner.frame != null) {
            this.owner.frame.quit();
        }
        else {
            System.exit(0);
        }
    }
}
