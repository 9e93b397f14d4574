package unnamed;

/**
 * A frame that shows a dialog while it is in the frame handler: the dialog, found by name
 * (DialogPaths), is loaded when the frame is added and unloaded when it leaves; the packages of
 * calls its widgets name (DialogTypes) are registered meanwhile.
 */
public abstract class DialogFrame implements GameFrame {
    // persistent, in the layer just below the message boxes (Translator.OPT_LAYER_LOW), not modal:
    // as the game's plain dialogs (displayButtonDialog's 139280L); 8448L (modal) is for its
    // loading screen, cinematic and account link, under which ModalManager's blocker lies
    public static final long DEFAULT_OPTIONS = Translator.OPT_PERSISTENT | Translator.OPT_LAYER_LOW;
    public static final short DEFAULT_LAYER = 10000;

    private final String dialogName;
    private final long options;
    private final short layer;
    private TextListener dialogListener;

    protected DialogFrame(String dialogName) {
        this(dialogName, DEFAULT_OPTIONS, DEFAULT_LAYER);
    }

    protected DialogFrame(String dialogName, long options, short layer) {
        this.dialogName = dialogName;
        this.options = options;
        this.layer = layer;
    }

    public String getDialogName() {
        return this.dialogName;
    }

    @Override
    public long getId() {
        // The id is the name's hash, so two frames for one dialog name share an id.
        return this.dialogName.hashCode();
    }

    /**
     * The listener told of unloaded dialogs while the frame is in (it takes the frame out when its
     * dialog is closed); null for none. A new one is asked for on every add.
     */
    protected TextListener createDialogListener() {
        return null;
    }

    @Override
    public void onFrameAdd(Session session, boolean firstTime) {
        this.dialogListener = createDialogListener();
        if (this.dialogListener != null) {
            Translator.getInstance().addUnloadListener(this.dialogListener);
        }
        // Packages are registered before the load so the widgets naming them resolve while the
        // dialog is built.
        DialogTypes.registerPackages(this.dialogName);
        Translator.getInstance().loadElementTimed(this.dialogName, DialogPaths.getPath(this.dialogName), this.options, this.layer);
    }

    @Override
    public void onFrameRemove(Session session, boolean finalRemoval) {
        // The listener goes before the unload, so this frame's own unload does not reach the
        // listener that takes the frame out.
        if (this.dialogListener != null) {
            Translator.getInstance().removeUnloadListener(this.dialogListener);
            this.dialogListener = null;
        }
        // Unloads only a loaded dialog, so one the user already closed is not unloaded twice.
        if (Translator.getInstance().isElementLoaded(this.dialogName)) {
            Translator.getInstance().unloadElement(this.dialogName);
        }
        // Unregistered last, mirroring registration before the load.
        DialogTypes.unregisterPackages(this.dialogName);
    }
}
