package unnamed;

/**
 * The frame of the world editor dialog.
 */
public final class WorldEditorDialog extends DialogFrame {
    private static final WorldEditorDialog SINGLETON = new WorldEditorDialog();

    private WorldEditorDialog() {
        super("worldEditorDialog");
    }

    public static WorldEditorDialog getInstance() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        return new WorldEditorMenuListener(this);
    }
}
