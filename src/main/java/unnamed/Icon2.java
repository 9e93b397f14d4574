package unnamed;

/**
 * The image widget (Icon) under another name.
 */
public class Icon2 extends Icon {
}
