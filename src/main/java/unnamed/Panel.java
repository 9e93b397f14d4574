package unnamed;

/**
 * The container widget (Panel2) under another name.
 */
public class Panel extends Panel2 {
    /** The options window's frame, which the panel opens again (OptionsDialogAction). */
    public static OptionsDialog getDialog() {
        return OptionsDialog.getInstance();
    }

    public static Panel checkOut() {
        final Panel panel = new Panel();
        panel.onCheckOut();
        return panel;
    }
}
