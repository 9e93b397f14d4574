package unnamed;

/**
 * The frame of the storage box dialog; closing the equipment dialog closes it too.
 */
public final class UiScreen extends DialogFrame {
    private static final UiScreen SINGLETON = new UiScreen();

    /**
     * Zero until setContainerId is called; content stays null until setContent is called.
     */
    private int containerId;
    private ElementStore content;
    /** The storage box's size as the server last sent it (message 20076): its flags, data and version. */
    private IntMap<Boolean> sizeFlags;
    private MapState sizeData;
    private int sizeVersion;
    /** The state of the storage box element the dialog shows (a ScreenState), null before one is set. */
    private Object current;
    /** The guild storage compartments shown in the dialog (GuildAggregatedCompartmentView). */
    final CompartmentPanel panel = new CompartmentPanel();

    private UiScreen() {
        super("storageBoxDialog");
    }

    public static UiScreen getInstance() {
        return SINGLETON;
    }

    /**
     * Returns the same frame as getInstance, so closing this screen closes the dialog itself.
     */
    public static UiScreen getCloseScreen() {
        return SINGLETON;
    }

    public Object getCurrent() {
        return this.current;
    }

    public void setCurrent(final Object current) {
        this.current = current;
    }

    /** Adds the compartment to those the dialog shows (once). */
    public void register(final Element compartment) {
        this.panel.add(compartment);
    }

    /** The id of the storage box compartment whose content is shown. */
    public int getContainerId() {
        return this.containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    /** The content of the compartment, as the server last sent it. */
    public ElementStore getContent() {
        return this.content;
    }

    public void setContent(ElementStore content) {
        this.content = content;
    }

    /**
     * The three values are replaced together, so they always come from the same message.
     */
    public void onSizeReceived(final IntMap<Boolean> flags, final MapState data, final int version) {
        this.sizeFlags = flags;
        this.sizeData = data;
        this.sizeVersion = version;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call builds a new listener bound to this frame.
        return new StorageBoxDialogListener(this);
    }
}
