package unnamed;

/**
 * The empty widget (Spacer) under another name.
 */
public class Divider2 extends Spacer {
}
