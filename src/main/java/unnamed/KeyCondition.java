package unnamed;

/**
 * The condition on a part of the tested value (Wrapper) under another name.
 */
public class KeyCondition extends Wrapper {
}
