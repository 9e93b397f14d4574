package unnamed;

/**
 * The container widget (ContainerWidget) under another name.
 */
public class Panel extends ContainerWidget {
    /** The options window's frame, which the panel opens again (OptionsDialogAction). */
    public static OptionsDialog getDialog() {
        return OptionsDialog.getInstance();
    }

    public static Panel checkOut() {
        // Each call builds a new panel and runs its check-out step before returning it.
        final Panel panel = new Panel();
        panel.onCheckOut();
        return panel;
    }
}
