package unnamed;

/**
 * The container widget (Panel2) under another name.
 */
public class Panel extends Panel2 {
    public static Panel checkOut() {
        final Panel panel = new Panel();
        panel.onCheckOut();
        return panel;
    }
}
