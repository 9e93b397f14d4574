package unnamed;

/**
 * The content of a confirmation dialog, as its listener (NoOpListener) keeps it. The only file that
 * names it stores it in a field and reads nothing of it, so it declares no member.
 */
public interface DialogContent {
}
