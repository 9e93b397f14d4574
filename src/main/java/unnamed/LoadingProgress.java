package unnamed;

/**
 * The progress of the client's loading: done once the first frame after the load is drawn
 * (ShutdownCallback). The interface is told (field "loadingDone").
 */
public final class LoadingProgress implements FieldProvider {
    public static final String DONE_FIELD = "loadingDone";
    private static final String[] FIELDS = {DONE_FIELD};
    private static final LoadingProgress INSTANCE = new LoadingProgress();

    /**
     * Volatile, so a reader on another thread sees done once it is set.
     */
    private volatile boolean done;

    private LoadingProgress() {
    }

    public static LoadingProgress getInstance() {
        return INSTANCE;
    }

    public void done() {
        // Set before the event is fired, so listeners reading loadingDone get true.
        this.done = true;
        PropertyBus.getInstance().firePropertyChanged(this, DONE_FIELD);
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        // Any other field name gives null.
        return DONE_FIELD.equals(name) ? Boolean.valueOf(this.done) : null;
    }
}
