package unnamed;

/**
 * The text label (BasicLabel) under another name.
 */
public class DynamicLabel extends BasicLabel {
}
