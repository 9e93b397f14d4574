package unnamed;

/**
 * A smiley dialog as its pool makes it, a new one each time ({@link SmileyDialogPoolFactory}). No
 * caller reads a member of it yet.
 */
public class PooledDialog2 {
}
