package unnamed;

/**
 * Keys of the window settings in the preferences: the dialog id, the window id and the setting
 * name joined by dots ("inventory.window.x").
 */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String build(final String elementMapId, final String windowId, final String name) {
        // Parts that contain dots blur the key: ("a.b","c","d") and ("a","b.c","d") both give
        // "a.b.c.d".
        return elementMapId + '.' + windowId + '.' + name;
    }
}
