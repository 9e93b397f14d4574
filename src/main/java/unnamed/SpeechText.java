package unnamed;

/**
 * A text as a record's data holds it (BinaryPayload.getData: a speech's text).
 */
public class SpeechText {

    private final String text;

    public SpeechText(final String text) {
        // Kept as given, null included.
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
