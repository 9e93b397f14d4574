package unnamed;

/**
 * The frame of the world editor dialog.
 */
public final class WorldEditorDialog extends DialogFrame {
    /**
     * Created when the class loads; getInstance always returns this one frame.
     */
    private static final WorldEditorDialog SINGLETON = new WorldEditorDialog();

    /** The id of the element the editor has selected; 0 for none. */
    private static long selection;

    private WorldEditorDialog() {
        super("worldEditorDialog");
    }

    public static WorldEditorDialog getInstance() {
        return SINGLETON;
    }

    /** The haven world the editor works on: the one MapDataLoader loaded, null while none is. */
    public EditableWorld getTargetEntity() {
        // hasPartition is checked first, so the editor gets null, not a partition, while nothing
        // is loaded.
        return MapDataLoader.INSTANCE.hasPartition() ? MapDataLoader.INSTANCE.getPartition() : null;
    }

    public static long getSelection() {
        return selection;
    }

    @Override
    protected TextListener createDialogListener() {
        return new WorldEditorMenuListener(this);
    }
}
