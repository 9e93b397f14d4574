package unnamed;

/**
 * The call of the moderation panel ("wakfu.moderationPanel"): back to the main page, the player
 * shown and the search given up ("moderationPanelView.currentPlayer", ".searchResult").
 */
@ServerExposed
public final class ModerationPanelActions {
    public static final String PACKAGE = "wakfu.moderationPanel";

    private ModerationPanelActions() {
    }

    public static void backToMainPage(final ActionEvent event) {
        final Object view = PropertyBus.getInstance().getProperty("moderationPanelView");
        // The fields are cleared only when the view is a FieldProvider. The change notice is sent
        // either way and also names currentPage.
        if (view instanceof FieldProvider) {
            ((FieldProvider) view).setFieldValue("currentPlayer", null);
            ((FieldProvider) view).setFieldValue("searchResult", null);
        }
        PropertyBus.getInstance().fieldsChanged(view, "currentPlayer", "searchResult", "currentPage");
    }

    /** The moderator's requests: a sanction or a command about the player shown. */
    public static final int MODERATION_REQUEST = 17998;

    /**
     * Open player tabs in opening order. When a tab is removed, the last one here becomes current.
     */
    private static final java.util.List<Object> tabs = new java.util.ArrayList<>();

    private static Object value(final Object element) {
        // Unwraps a NamedSlot so tabs and commands hold its value, not the slot.
        return element instanceof NamedSlot ? ((NamedSlot) element).getValue() : element;
    }

    private static void show(final String field, final Object value) {
        final Object view = PropertyBus.getInstance().getProperty("moderationPanelView");
        if (view instanceof FieldProvider) {
            ((FieldProvider) view).setFieldValue(field, value);
        }
        // Listeners are notified even when the view is absent or is not a FieldProvider.
        PropertyBus.getInstance().fieldsChanged(view, field);
    }

    private static void command(final String name, final Object argument) {
        final java.util.Map<String, Object> request = new java.util.LinkedHashMap<>();
        request.put("command", name);
        request.put("argument", argument);
        final Object view = PropertyBus.getInstance().getProperty("moderationPanelView");
        // The target is whichever player is current when the command is sent, or null with no
        // usable view.
        request.put("player", view instanceof FieldProvider ? ((FieldProvider) view).getFieldValue("currentPlayer") : null);
        ScreenActions.post(MODERATION_REQUEST, request);
    }

    public static void addTabPlayer(final ActionEvent event, final Object player) {
        // No duplicates: a player who already has a tab is only made current.
        if (!tabs.contains(value(player))) {
            tabs.add(value(player));
        }
        // Shows a fresh copy, so later tab changes do not alter the list already shown.
        show("playerList", new java.util.ArrayList<>(tabs));
        show("currentPlayer", value(player));
    }

    public static void removePlayerTab(final ActionEvent event, final Object player) {
        tabs.remove(value(player));
        show("playerList", new java.util.ArrayList<>(tabs));
        // Removing any tab, current or not, makes the last remaining tab current, or none when no
        // tab is left.
        show("currentPlayer", tabs.isEmpty() ? null : tabs.get(tabs.size() - 1));
    }

    public static void selectPlayer(final ActionEvent event, final Object player) {
        show("currentPlayer", value(player));
    }

    public static void searchPlayer(final ActionEvent event, final Object field) {
        command("search", ScreenActions.text(field));
    }

    public static void changeBackgroundColor(final ActionEvent event, final Object background) {
        ScreenActions.switchVisibility(background);
    }

    public static void switchContainerVisibility(final ActionEvent event, final Object button, final Object container) {
        ScreenActions.switchVisibility(container);
    }

    public static void sanction(final ActionEvent event, final Object sanction) {
        command("sanction", value(sanction));
    }

    /**
     * The mode is sent as given, without NamedSlot unwrapping, unlike sanction.
     */
    public static void dnd(final ActionEvent event, final Object mode) {
        command("dnd", mode);
    }

    public static void eTargetable(final ActionEvent event, final Object mode) {
        command("targetable", mode);
    }

    public static void setVisibility(final ActionEvent event, final Object mode) {
        command("visibility", mode);
    }

    /**
     * Commands with no argument act only on the current player.
     */
    public static void freedom(final ActionEvent event) {
        command("freedom", null);
    }

    public static void havenBagKick(final ActionEvent event) {
        command("havenBagKick", null);
    }

    public static void pum(final ActionEvent event) {
        command("pum", null);
    }

    public static void redMessage(final ActionEvent event) {
        command("redMessage", null);
    }

    public static void redMessageToPlayer(final ActionEvent event) {
        command("redMessageToPlayer", null);
    }

    public static void tpCoords(final ActionEvent event) {
        command("tpCoords", null);
    }

    public static void tpToJail(final ActionEvent event) {
        command("tpToJail", null);
    }

    public static void tpToMe(final ActionEvent event) {
        command("tpToMe", null);
    }

    public static void tpToPlayer(final ActionEvent event) {
        command("tpToPlayer", null);
    }
}
