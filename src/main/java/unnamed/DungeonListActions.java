package unnamed;

/**
 * The call of the dungeons' list ("wakfu.dungeon"): the dungeon clicked is shown in detail
 * ("selectedDungeon").
 */
@ServerExposed
public final class DungeonListActions {
    public static final String PACKAGE = "wakfu.dungeon";

    private DungeonListActions() {
    }

    public static void selectDungeon(final ActionEvent event) {
        ScreenActions.publish("selectedDungeon", ScreenActions.item(event));
    }

    public static void setFilter(final ActionEvent event, final Object filter) {
        ScreenActions.publish("dungeonList.filter", filter);
    }
}
