package unnamed;

/**
 * The calls of the nations' PvP ladder ("wakfu.nationPvpLadder"): the ladder is paged through
 * ("nationPvpLadder.page", bounded by "nationPvpLadder.pageCount" published with the ladder), and
 * filtered by nation, breed and the name searched ("nationPvpLadder.filter"); each change asks the
 * server for that page.
 */
@ServerExposed
public final class NationPvpLadderActions {
    public static final String PACKAGE = "wakfu.nationPvpLadder";
    public static final int LADDER_PAGE_REQUEST = 17971;

    /**
     * Static, so the filter and the page outlive the screen and are cleared only by resetSearch.
     */
    private static final java.util.Map<String, Object> filter = new java.util.LinkedHashMap<>();
    private static int page;

    private NationPvpLadderActions() {
    }

    private static void show(final int wanted) {
        final Object count = PropertyBus.getInstance().getProperty("nationPvpLadder.pageCount");
        // Example: a pageCount of 5 gives last = 4, so show(7) lands on page 4 and show(-1) on
        // page 0. A pageCount of 0 gives 0; with no number, there is no upper bound.
        final int last = count instanceof Number ? Math.max(0, ((Number) count).intValue() - 1) : Integer.MAX_VALUE;
        page = Math.max(0, Math.min(last, wanted));
        // Copies are sent and published, so later filter changes do not alter them.
        final java.util.Map<String, Object> request = new java.util.LinkedHashMap<>(filter);
        request.put("page", page);
        ScreenActions.publish("nationPvpLadder.page", page);
        ScreenActions.publish("nationPvpLadder.filter", new java.util.LinkedHashMap<>(filter));
        ScreenActions.post(LADDER_PAGE_REQUEST, request);
    }

    public static void first(final ActionEvent event) {
        show(0);
    }

    public static void previous(final ActionEvent event) {
        show(page - 1);
    }

    public static void next(final ActionEvent event) {
        show(page + 1);
    }

    public static void last(final ActionEvent event) {
        final Object count = PropertyBus.getInstance().getProperty("nationPvpLadder.pageCount");
        // Without a known count, the page stays where it is.
        show(count instanceof Number ? ((Number) count).intValue() - 1 : page);
    }

    public static void selectNation(final ActionEvent event) {
        filter.put("nation", ScreenActions.item(event));
        // Any filter change goes back to the first page.
        show(0);
    }

    public static void selectBreed(final ActionEvent event) {
        filter.put("breed", ScreenActions.item(event));
        show(0);
    }

    /**
     * Enter in the search field searches the name typed.
     */
    public static void search(final ActionEvent event) {
        // Events that are not keyboard events, such as a click, search too; only keys other than
        // Enter are ignored.
        if (event instanceof KeyboardEvent && ((KeyboardEvent) event).getKeyCode() != java.awt.event.KeyEvent.VK_ENTER) {
            return;
        }
        filter.put("name", ScreenActions.text(event));
        show(0);
    }

    public static void search(final ActionEvent event, final Object editor) {
        // An editor that is not a BasicLabel searches with a null name.
        filter.put("name", editor instanceof BasicLabel ? ((BasicLabel) editor).getText() : null);
        show(0);
    }

    public static void resetSearch(final ActionEvent event) {
        filter.clear();
        show(0);
    }

    public static void selectFilter(final ActionEvent event, final Object selection) {
        filter.put("filter", selection instanceof NamedSlot ? ((NamedSlot) selection).getValue() : selection);
        show(0);
    }

    public static void openPvpLadderEntry(final ActionEvent event, final Object entry) {
        ScreenActions.publish("pvpLadderEntry", entry instanceof NamedSlot ? ((NamedSlot) entry).getValue() : entry);
        DialogTypes.open("passportDialog");
    }
}
