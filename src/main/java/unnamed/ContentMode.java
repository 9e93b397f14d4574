package unnamed;

/**
 * What the market board shows: the loading screen, the home screen or a page of articles. The
 * interface reads the mode's id; the ids are this order's (no file gives them).
 */
public enum ContentMode {
    LOADING(0),
    HOME(1),
    ARTICLES(2);

    /**
     * The interface reads this number, so changing it changes what is shown. Reordering the
     * constants does not change it.
     */
    private final int id;

    ContentMode(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
