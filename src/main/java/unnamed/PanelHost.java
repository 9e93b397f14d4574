package unnamed;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A debug panel of the weather system. Its toggle button opens the weather settings dialog of the
 * model at the anchor component's place while selected, closes it when deselected
 * (WindowToggleListener), and is deselected when the dialog is hidden (ComponentHiddenListener).
 * The dialog is made on the first selection and kept. No file gives the button's text or where the
 * panel is shown: the caller hands in the button and the anchor.
 */
public class PanelHost extends JPanel {
    final WeatherSystem model;
    final JToggleButton toggleButton;
    final Component anchorComponent;
    /**
     * Starts null. Like the other fields it is package-private, so classes in this package can
     * reach it.
     */
    WeatherSettingsDialog dialog;

    public PanelHost(final WeatherSystem model, final JToggleButton toggleButton, final Component anchorComponent) {
        this.model = model;
        this.toggleButton = toggleButton;
        this.anchorComponent = anchorComponent;
        // The listener gets this host so it can reach the model, anchor and dialog. It is added
        // before the button joins the panel.
        this.toggleButton.addItemListener(new WindowToggleListener(this));
        this.add(this.toggleButton);
    }
}
