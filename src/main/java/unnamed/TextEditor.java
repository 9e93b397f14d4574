package unnamed;

/**
 * The text field (TextInput) under another name.
 */
public class TextEditor extends TextInput {
}
