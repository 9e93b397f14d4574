package unnamed;

/**
 * The calls of the fight's timeline ("wakfu.timeline"): the arrows select the fighter before or
 * after the one selected ("selectedFighter") in the timeline's list ("fight.timeline").
 */
@ServerExposed
public final class TimelineActions {
    public static final String PACKAGE = "wakfu.timeline";

    private TimelineActions() {
    }

    private static void select(final int step) {
        final Object timeline = PropertyBus.getInstance().getProperty("fight.timeline");
        // Returns when the timeline is not a list or is empty, so floorMod below never takes a
        // size of zero.
        if (!(timeline instanceof java.util.List) || ((java.util.List<?>) timeline).isEmpty()) {
            return;
        }
        final java.util.List<?> fighters = (java.util.List<?>) timeline;
        final int selected = fighters.indexOf(PropertyBus.getInstance().getProperty("selectedFighter"));
        // With no fighter selected (index -1), both arrows pick the first fighter. floorMod wraps
        // both ways: with 4 fighters, next from index 3 gives 0, and previous from 0 gives 3.
        final int next = Math.floorMod((selected < 0 ? 0 : selected + step), fighters.size());
        ScreenActions.publish("selectedFighter", fighters.get(next));
    }

    public static void setNextPlayer(final ActionEvent event) {
        select(1);
    }

    public static void setPreviousPlayer(final ActionEvent event) {
        select(-1);
    }

    public static void highlightFighterInTimeline(final ActionEvent event, final Object fighter) {
        // A NamedSlot is published as its value; selectFighterInTimeline unwraps it the same way.
        ScreenActions.publish("highlightedFighter", fighter instanceof NamedSlot ? ((NamedSlot) fighter).getValue() : fighter);
    }

    public static void unhighlightFighterInTimeline(final ActionEvent event, final Object fighter) {
        // The fighter passed is not looked at; any highlight is cleared.
        ScreenActions.publish("highlightedFighter", null);
    }

    public static void selectFighterInTimeline(final ActionEvent event, final Object fighter) {
        ScreenActions.publish("selectedFighter", fighter instanceof NamedSlot ? ((NamedSlot) fighter).getValue() : fighter);
    }
}
