package unnamed;

/**
 * An animated smiley's window ("animatedSmileyDialog"): each one loaded gets its own name, counted
 * by instanceCount (SmileyDialogHelper).
 */
public class SmileyDialog extends ContainerWidget {
    /** How many smiley windows were named so far. */
    public static int instanceCount;
}
