package unnamed;

/**
 * Told by Translator each time an element (a dialog) is loaded for the first time under an id.
 */
public interface TranslationListener {
    /**
     * Receives only the id; the loaded element itself is not passed.
     */
    void onElementLoaded(String id);
}
