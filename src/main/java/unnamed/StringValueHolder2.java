package unnamed;

/**
 * A text as a record's data holds it (BinaryPayload.getData: a speech's text).
 */
public class StringValueHolder2 {

    private final String text;

    public StringValueHolder2(final String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
