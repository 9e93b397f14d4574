package unnamed;

/**
 * The text label (BasicLabel) under another name.
 */
public class TextLabel extends BasicLabel {
}
