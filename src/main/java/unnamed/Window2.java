package unnamed;

/**
 * The container widget (Panel2) under another name.
 */
public class Window2 extends Panel2 {
}
