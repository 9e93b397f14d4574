package unnamed;

/**
 * The condition passing on true (Comparison2) under another name, choosing between the colours of its Condition3.
 */
public class ColorFactory extends Comparison2 {
}
