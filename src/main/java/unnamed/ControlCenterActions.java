package unnamed;

/**
 * The calls of the world bar's and the control center's buttons ("wakfu.controlCenter",
 * registered while one of their screens is open): each opens or closes the screen it names, the
 * haven world's exit asks the server to leave, and a running effect clicked is described.
 */
@ServerExposed
public final class ControlCenterActions {
    public static final String PACKAGE = "wakfu.controlCenter";
    /** The interface's request to leave the haven world. */
    public static final int LEAVE_HAVEN_WORLD_REQUEST = 17910;

    private ControlCenterActions() {
    }

    public static void openCharacterSheet(final ActionEvent event) {
        // the sheet's bindings read the character shown as their dialog's "fighter": the player
        PropertyBus.getInstance().setProperty("fighter", GameContext.getInstance().getActiveManager(), "characterSheetDialog");
        // Toggling opens a closed dialog and closes an open one.
        DialogTypes.toggle("characterSheetDialog");
    }

    public static void openCloseAchievementsDialog(final ActionEvent event) {
        DialogTypes.toggle("achievementsDialog");
    }

    public static void openCloseAlmanach(final ActionEvent event) {
        DialogTypes.toggle("almanachDialog");
    }

    public static void openCloseCitizen(final ActionEvent event) {
        DialogTypes.toggle("nationDialog");
    }

    public static void openCloseCraftDialog(final ActionEvent event) {
        DialogTypes.toggle("craftDialog");
    }

    public static void openCloseDimensionalBag(final ActionEvent event) {
        DialogTypes.toggle("dimensionalBagRoomManagerDialog");
    }

    public static void openCloseDungeonListDialog(final ActionEvent event) {
        DialogTypes.toggle("dungeonDialog");
    }

    public static void openCloseEcosystemEquilibriumDialog(final ActionEvent event) {
        // This and openCloseProtectorView both toggle the same "protectorDialog".
        DialogTypes.toggle("protectorDialog");
    }

    public static void openCloseGlobalMap(final ActionEvent event) {
        DialogTypes.toggle("mapDialog");
    }

    public static void openCloseGuildManagement(final ActionEvent event) {
        DialogTypes.toggle("guildManagementDialog");
    }

    public static void openClosePassport(final ActionEvent event) {
        DialogTypes.toggle("passportDialog");
    }

    public static void openCloseProtectorView(final ActionEvent event) {
        DialogTypes.toggle("protectorDialog");
    }

    public static void openCloseQuestsDialog(final ActionEvent event) {
        DialogTypes.toggle("questsDialog");
    }

    public static void openCloseTutorialBookDialog(final ActionEvent event) {
        DialogTypes.toggle("tutorialBookDialog");
    }

    public static void openCloseWeatherDialog(final ActionEvent event) {
        DialogTypes.toggle("weatherInfoDialog");
    }

    public static void openCompanionsManagement(final ActionEvent event) {
        DialogTypes.toggle("companionsManagementDialog");
    }

    public static void openHavenWorldCatalog(final ActionEvent event) {
        DialogTypes.toggle("havenWorldPanelDialog");
    }

    public static void openInventory(final ActionEvent event) {
        // the inventory's bindings read their dialog's "editableBag": the view of the player's bags
        PropertyBus.getInstance().setProperty("editableBag", new AllBagsView(GameContext.getInstance().getActiveManager().getBags()), "equipmentDialog");
        DialogTypes.toggle("equipmentDialog");
    }

    public static void openSpellsPage(final ActionEvent event) {
        DialogTypes.toggle("spellsDialog");
    }

    public static void leaveHavenWorld(final ActionEvent event) {
        // The request carries no payload.
        ScreenActions.post(LEAVE_HAVEN_WORLD_REQUEST, null);
    }

    /**
     * The running effect clicked becomes the one the state popup describes.
     */
    public static void openRunningEffectDescription(final ActionEvent event) {
        // The item comes from the click event.
        ScreenActions.publish("describedRunningEffect", ScreenActions.item(event));
    }
}
