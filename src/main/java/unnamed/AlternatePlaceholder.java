package unnamed;

/**
 * The condition passing on a set value (Placeholder) under another name.
 */
public class AlternatePlaceholder extends Placeholder {
}
