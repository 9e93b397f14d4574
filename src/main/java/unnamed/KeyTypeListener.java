package unnamed;

/**
 * The key-typed task (KeyTypeAction) under another name.
 */
public class KeyTypeListener extends KeyTypeAction {
}
