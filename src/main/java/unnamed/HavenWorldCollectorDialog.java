package unnamed;

/**
 * The frame of the haven world resources collector dialog: the collector it was opened on, and
 * the resources collected while it is open (by resource id), which the dialog's answer handler
 * sends to the server.
 */
public final class HavenWorldCollectorDialog extends DialogFrame {
    /**
     * Built once when the class loads, so every caller shares this frame, its collector and its
     * collected resources.
     */
    private static final HavenWorldCollectorDialog INSTANCE = new HavenWorldCollectorDialog();

    /** The collector the dialog was opened on; null while it is closed. */
    InteractiveElement collector;
    /** What was collected while the dialog is open. */
    final CollectedResources resources = new CollectedResources();

    private HavenWorldCollectorDialog() {
        super("havenWorldResourcesCollectorDialog");
    }

    public static HavenWorldCollectorDialog getInstance() {
        return INSTANCE;
    }

    public InteractiveElement getCollector() {
        return this.collector;
    }

    public void setCollector(final InteractiveElement collector) {
        this.collector = collector;
    }

    public CollectedResources getCollectedResources() {
        return this.resources;
    }

    public void addCollectedResource(final int resourceId, final short quantity) {
        // This goes straight to the shared collection. How a repeated resource id is combined is
        // decided by CollectedResources.
        this.resources.add(resourceId, quantity);
    }

    @Override
    protected TextListener createDialogListener() {
        return new HavenWorldCollectorWidgetListener(this);
    }

    /** Closing the dialog forgets the collector and what was collected. */
    @Override
    public void onFrameRemove(final Session session, final boolean finalRemoval) {
        // The base removal runs first, so anything it triggers still sees the collector and what
        // was collected before both are dropped.
        super.onFrameRemove(session, finalRemoval);
        this.resources.clear();
        this.collector = null;
    }
}
