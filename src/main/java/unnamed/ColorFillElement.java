package unnamed;

/**
 * The colour fill (ColorFill) under another name.
 */
public class ColorFillElement extends ColorFill {
}
