package unnamed;

/**
 * The page of appearances the dimensional bag's appearance manager shows: next and previous move
 * it, and the interface reads it as "appearancePage" (the first is 0; there is none before it).
 */
public final class AppearanceManager {
    private static final AppearanceManager INSTANCE = new AppearanceManager();

    private int page;

    private AppearanceManager() {
    }

    public static AppearanceManager getInstance() {
        return INSTANCE;
    }

    public void next() {
        // Not bounded here: next always moves on, even past the last page.
        setPage(this.page + 1);
    }

    public void previous() {
        // At page 0, previous does nothing and publishes nothing.
        if (this.page > 0) {
            setPage(this.page - 1);
        }
    }

    private void setPage(final int page) {
        this.page = page;
        // The new page is published on every change, so the interface always reads the current
        // page.
        PropertyBus.getInstance().setProperty("appearancePage", page);
    }
}
