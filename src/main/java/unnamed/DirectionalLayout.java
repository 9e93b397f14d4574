package unnamed;

/**
 * The linear layout (LinearLayout) under another name.
 */
public class DirectionalLayout extends LinearLayout {
}
