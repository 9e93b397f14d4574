package unnamed;

/**
 * The container widget (Panel2) under another name.
 */
public class Panel3 extends Panel2 {
}
