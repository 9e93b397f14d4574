package unnamed;

/**
 * The empty widget (Spacer) under another name.
 */
public class Separator2 extends Spacer {
}
