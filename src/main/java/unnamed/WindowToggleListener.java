/*
 * On selection, marks the panel's model active in UiRegistry, creates the weather dialog once and
 * reuses it afterwards, attaches a hidden listener, shows the dialog and moves it to the anchor
 * component's screen position. On deselection it clears the active model and closes the dialog.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class WindowToggleListener implements ItemListener
{
    final PanelHost panel;

    WindowToggleListener(PanelHost panel)
    {
        this.panel = panel;
    }

    @Override
    public void itemStateChanged(ItemEvent e)
    {
        final boolean expanded = e.getStateChange() == ItemEvent.SELECTED;
        UiRegistry.instance.setActive(expanded
                ? panel.model
                : null);

        if (expanded)
        {
            if (panel.dialog == null)
                panel.dialog = WeatherSettingsDialog.showDialog(panel.model, false);

            panel.dialog.addComponentListener(new ComponentHiddenListener(this));
            panel.dialog.setVisible(true);

            Point location = panel.anchorComponent.getLocationOnScreen();
            panel.dialog.setLocation(location);
        }
        else
        {
            panel.dialog.close();
        }
    }
}
