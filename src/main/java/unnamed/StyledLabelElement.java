package unnamed;

/**
 * The text label (BasicLabel) under another name.
 */
public class StyledLabelElement extends BasicLabel {
}
