package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Prints each action event to standard output.
 */
class DebugActionListener implements ActionListener
{
    final PanelHost panel;

    DebugActionListener(PanelHost panel)
    {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        System.out.println(e);
    }
}
