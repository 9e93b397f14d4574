package unnamed;

/**
 * The border (Border) under another name.
 */
public class ColoredBorder extends Border {
}
