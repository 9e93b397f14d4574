package unnamed;

/**
 * The selectable text label (SelectableLabel) under another name.
 */
public class StyledTextElement extends SelectableLabel {
}
