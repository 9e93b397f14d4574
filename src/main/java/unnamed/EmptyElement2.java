package unnamed;

/**
 * The empty widget (Spacer) under another name.
 */
public class EmptyElement2 extends Spacer {
}
