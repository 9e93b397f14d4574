package unnamed;

/**
 * The image widget (Icon) under another name.
 */
public class SpriteDisplayElement extends Icon {
}
