package unnamed;

/**
 * The text label (SelectableLabel) under another name.
 */
public class Label extends SelectableLabel {
}
