package unnamed;

/**
 * The base of the speech views of a nation's governor (SpeechObject, GovernorFieldAccessor): made
 * from the governor's record or from a speech message. It has no fields of its own; its
 * subclasses add theirs before these.
 */
public class SpeechBaseObject extends BaseDataProvider {

    /**
     * Empty, so a subclass's field list holds only its own fields.
     */
    static final String[] FIELDS = new String[0];

    public SpeechBaseObject(final BinaryPayload payload) {
    }

    public SpeechBaseObject(final BuildableElement message) {
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String fieldName) {
        // This class has no fields, so every name gives null.
        return null;
    }
}
