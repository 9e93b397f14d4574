package unnamed;

/**
 * The key-press task (KeyPressAction) under another name.
 */
public class KeyPressListener extends KeyPressAction {
}
