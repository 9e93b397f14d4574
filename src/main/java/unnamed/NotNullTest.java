package unnamed;

/**
 * The condition that passes on a set value (Placeholder) under another name.
 */
public class NotNullTest extends Placeholder {
}
