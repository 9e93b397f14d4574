package unnamed;

/**
 * The margin (Margin) under another name.
 */
public class MarginElement extends Margin {
}
