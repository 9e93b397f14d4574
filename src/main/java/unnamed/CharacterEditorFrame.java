package unnamed;

/**
 * The frame of the admin character editor; it leaves once neither the editor nor its color editor dialog is loaded.
 */
public final class CharacterEditorFrame extends DialogFrame {
    /**
     * This is built once, when the class loads; getInstance always returns this one object.
     */
    private static final CharacterEditorFrame SINGLETON = new CharacterEditorFrame();

    private CharacterEditorFrame() {
        super("adminCharacterEditorDialog");
    }

    public static CharacterEditorFrame getInstance() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        // The listener is given this frame.
        return new CharacterEditorDialogListener(this);
    }
}
