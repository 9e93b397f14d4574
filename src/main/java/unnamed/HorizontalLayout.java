package unnamed;

/**
 * The linear layout (LinearLayout) under another name.
 */
public class HorizontalLayout extends LinearLayout {
}
