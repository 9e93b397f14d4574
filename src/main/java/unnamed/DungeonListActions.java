package unnamed;

/**
 * The call of the dungeons' list ("wakfu.dungeon"): the dungeon and the filter clicked become the
 * list's current ones (its model, the "dungeonList" property).
 */
@ServerExposed
public final class DungeonListActions {
    public static final String PACKAGE = "wakfu.dungeon";

    private DungeonListActions() {
    }

    public static void selectDungeon(final ActionEvent event) {
        // Both checks are needed: a click on anything but a dungeon, or before the list's model is
        // set, does nothing.
        if (ScreenActions.item(event) instanceof Dungeon && PropertyBus.getInstance().getProperty("dungeonList") instanceof DungeonFilterModel) {
            ((DungeonFilterModel) PropertyBus.getInstance().getProperty("dungeonList")).setCurrentDungeonId(((Dungeon) ScreenActions.item(event)).getId());
        }
    }

    public static void setFilter(final ActionEvent event, final Object filter) {
        // A filter may come wrapped in a NamedSlot, so it is unwrapped before the type check; a
        // bare filter is used as is.
        final Object value = filter instanceof NamedSlot ? ((NamedSlot) filter).getValue() : filter;
        if (value instanceof DungeonFilter && PropertyBus.getInstance().getProperty("dungeonList") instanceof DungeonFilterModel) {
            ((DungeonFilterModel) PropertyBus.getInstance().getProperty("dungeonList")).setCurrentFilter((DungeonFilter) value);
        }
    }
}
