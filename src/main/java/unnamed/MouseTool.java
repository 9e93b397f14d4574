package unnamed;

/**
 * A tool of the haven-world editor, driven by the mouse: it works on one layer of the world's
 * content ({@link #getType()}) and acts at the mouse position ({@link #onClick(int, int)}): the
 * building tools select, move or place a building there, the ground tool paints the patch there,
 * and the no-op tool does nothing.
 *
 * <p>The options given by a tool say whether its preview is drawn enabled and highlighted. A
 * tool built without options (the no-op tool) gets options with both flags off; that default is
 * guessed, no file gives it.
 */
public abstract class MouseTool {
    /** How the tool's preview is drawn. */
    protected final RenderOptions renderOptions;

    /** The editor the tool works in, set when the editor takes the tool up. */
    protected Renderer context;

    /** The change the tool's last click made, null before. */
    protected ToolHandler activeAction;

    /** The building the tool's last click selected (the selection tool), null before. */
    protected BuildingSelection selection;

    /** The building the tool's last click placed or moved, and its check (the building tools), null before. */
    protected BuildingPreview preview;

    /**
     * A tool built without options draws its preview neither enabled nor highlighted.
     */
    protected MouseTool() {
        this(new RenderOptions(false, false));
    }

    protected MouseTool(final RenderOptions renderOptions) {
        this.renderOptions = renderOptions;
    }

    /** The editor takes the tool up. */
    public void setContext(final Renderer context) {
        // Until this is called the context stays null.
        this.context = context;
    }

    /** The layer of the world's content this tool works on. */
    public abstract LayerType getType();

    /** Acts at the mouse position (x, y), in the editor's screen coordinates. */
    protected abstract void onClick(int x, int y);

    /** Forgets what the tool's last click made: its preview, change and selection. */
    protected void reset() {
        // Clears all three, so after a reset every field of the last click reads null, as before
        // any click.
        this.preview = null;
        this.activeAction = null;
        this.selection = null;
    }
}
