package unnamed;

/**
 * Queued request hiding the message bubble.
 */
public class BubbleHideRequest implements ActionItem {
}
