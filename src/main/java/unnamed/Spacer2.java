package unnamed;

/**
 * The empty widget (Spacer) under another name.
 */
public class Spacer2 extends Spacer {
}
