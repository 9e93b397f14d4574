package unnamed;

/**
 * A text with the key (a keyboard shortcut's name) shown beside it in a message bubble
 * (TextAndKeyConverter, MessageBubbleManager.createKeyedWidget).
 */
public class TextAndKey {
    private final String text;
    private final String key;

    public TextAndKey(final String text, final String key) {
        this.text = text;
        this.key = key;
    }

    public String getText() {
        return this.text;
    }

    public String getKey() {
        return this.key;
    }
}
