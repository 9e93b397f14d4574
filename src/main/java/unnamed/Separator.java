package unnamed;

/**
 * The empty widget (Spacer) under another name.
 */
public class Separator extends Spacer {
}
