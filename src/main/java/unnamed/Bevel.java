package unnamed;

/**
 * The empty widget (Spacer) under another name.
 */
public class Bevel extends Spacer {
}
