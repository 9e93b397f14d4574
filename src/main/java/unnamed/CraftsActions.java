package unnamed;

/**
 * The calls of the craft's recipe book ("wakfu.crafts"): the linked book opens the craft window
 * on the craft shown.
 */
@ServerExposed
public final class CraftsActions {
    public static final String PACKAGE = "wakfu.crafts";

    private CraftsActions() {
    }

    public static void openLinkedBook(final ActionEvent event) {
        DialogTypes.open("craftDialog");
    }

    /** The recipes shown in the craft book ("craft.recipesPage"). */
    private static int page;

    public static void nextPage(final ActionEvent event, final Object craft) {
        // Incremented before publishing, so the first call from page 0 shows page 1; nothing here
        // caps it at the last page.
        ScreenActions.publish("craft.recipesPage", ++page);
    }

    public static void previousPage(final ActionEvent event, final Object craft) {
        // Clamped so going back from page 0 stays on 0 and the page never turns negative.
        page = Math.max(0, page - 1);
        ScreenActions.publish("craft.recipesPage", page);
    }

    public static void onCraftTypeChanged(final ActionEvent event, final Object craft) {
        // Reset before both publications so the new type's recipes go out starting at page 0.
        page = 0;
        ScreenActions.publish("craftDisplayType", ScreenActions.item(event));
        ScreenActions.publish("craft.recipesPage", page);
    }

    /**
     * The recipes using the ingredient clicked ("craft.ingredientFilter").
     */
    public static void displayRecipesWithIngredient(final ActionEvent event, final Object ingredient) {
        // The page is reset but not published here. A NamedSlot is unwrapped to its value;
        // anything else, null included, is sent as is.
        page = 0;
        ScreenActions.publish("craft.ingredientFilter", ingredient instanceof NamedSlot ? ((NamedSlot) ingredient).getValue() : ingredient);
    }

    public static void openProducedItemDescription(final ActionEvent event, final Object window) {
        ClientActions.openItemDetailWindow(event);
    }
}
