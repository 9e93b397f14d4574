package unnamed;

/**
 * The buffering state of a video being played, as the interface shows it: the progress of the
 * buffering (0 to 100, set by BufferingListener) and its description, field "bufferingDesc". The
 * description is the progress as a percentage ("45%"), empty once the buffering is done; that text
 * is GUESSED (no file or text key gives the wording).
 */
public class BufferModel implements FieldProvider {
    public static final String BUFFERING_DESC_FIELD = "bufferingDesc";
    private static final String[] FIELDS = {BUFFERING_DESC_FIELD};

    /** Progress of the buffering, 0 to 100; -1 before any progress is told. */
    float progress = -1.0F;

    public float getProgress() {
        return this.progress;
    }

    public boolean isBuffering() {
        // -1 (nothing told yet) and 100 or more count as not buffering, and they give an empty
        // description.
        return this.progress >= 0.0F && this.progress < 100.0F;
    }

    public String getDescription() {
        // Math.round on a float gives an int: 45.4 shows "45%", and 99.6 shows "100%" while still
        // buffering.
        return isBuffering() ? Math.round(this.progress) + "%" : "";
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        // Any other field name answers null.
        if (BUFFERING_DESC_FIELD.equals(name)) {
            return getDescription();
        }
        return null;
    }
}
