package unnamed;

/**
 * The selectable text label (Label4) under another name.
 */
public class TextView extends Label4 {
}
