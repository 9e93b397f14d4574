package unnamed;

/**
 * Told by Translator each time an element (a dialog) is loaded again over the one already loaded
 * under its id (a load with OPT_FORCE_RELOAD).
 */
public interface ReloadListener {
    /**
     * Gets only the id; the new element is read from the loader.
     */
    void onElementReloaded(String id);
}
