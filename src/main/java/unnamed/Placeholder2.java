package unnamed;

/**
 * The condition that passes on true (Comparison2) under another name.
 */
public class Placeholder2 extends Comparison2 {
}
