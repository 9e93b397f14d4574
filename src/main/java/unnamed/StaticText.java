package unnamed;

/**
 * The text label (BasicLabel) under another name.
 */
public class StaticText extends BasicLabel {
}
