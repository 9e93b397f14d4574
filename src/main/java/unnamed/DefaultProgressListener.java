package unnamed;

/**
 * The state of a loading shown by the progress dialog: its title, subtitle, last message and
 * progress (0 to 100), read by the dialog through its fields; each change is announced on
 * PropertyBus.
 */
public class DefaultProgressListener extends BaseDataProvider implements JobProgressListener {
    public static final String TITLE_FIELD = "title";
    public static final String SUBTITLE_FIELD = "subtitle";
    public static final String MESSAGE_FIELD = "message";
    public static final String PROGRESS_FIELD = "progress";
    /**
     * getFields returns this shared array. Its names must match the cases in getFieldValue, or a
     * field shows as null.
     */
    public static final String[] FIELDS = {TITLE_FIELD, SUBTITLE_FIELD, MESSAGE_FIELD, PROGRESS_FIELD};

    private String title;
    private String subtitle;
    private String message;
    private int progress;

    @Override
    public void onMessage(final String message, final int value) {
        this.message = message;
        // Values outside 0 to 100 are clamped, so 150 gives 100 and -5 gives 0.
        this.progress = clamp(value);
        // One notice names both fields, since both changed together.
        PropertyBus.getInstance().firePropertiesChanged(this, MESSAGE_FIELD, PROGRESS_FIELD);
    }

    @Override
    public void done() {
        // Only the progress becomes 100; the title, subtitle and message stay.
        this.setProgress(100);
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        PropertyBus.getInstance().firePropertiesChanged(this, TITLE_FIELD);
    }

    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        PropertyBus.getInstance().firePropertiesChanged(this, SUBTITLE_FIELD);
    }

    @Override
    public void setProgress(final int progress) {
        this.progress = clamp(progress);
        PropertyBus.getInstance().firePropertiesChanged(this, PROGRESS_FIELD);
    }

    @Override
    public int getProgress() {
        return this.progress;
    }

    private static int clamp(final int value) {
        // Clamps the value into 0 to 100.
        return Math.max(0, Math.min(100, value));
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String fieldName) {
        // A switch on a null name throws a NullPointerException; an unknown name gives null.
        switch (fieldName) {
            case TITLE_FIELD:
                return this.title;
            case SUBTITLE_FIELD:
                return this.subtitle;
            case MESSAGE_FIELD:
                return this.message;
            case PROGRESS_FIELD:
                // Returned boxed as an Integer.
                return this.progress;
            default:
                return null;
        }
    }
}
