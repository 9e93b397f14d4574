package unnamed;

/**
 * The container widget (Panel2) under another name.
 */
public class PackPanel extends Panel2 {
}
