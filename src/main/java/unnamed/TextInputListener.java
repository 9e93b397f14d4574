package unnamed;

/**
 * Told of the text validated in one of its fields (the field's index, its text or null).
 */
public interface TextInputListener {
    /**
     * Implementations must accept a null text.
     */
    void onTextValidated(int index, String text);
}
