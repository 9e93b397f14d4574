package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The calls of the achievements window ("wakfu.achievements"): the category and the achievement
 * chosen are published ("achievementsManager.selectedCategory", "selectedAchievement"), the
 * categories gone through are kept so "back" returns to the previous one, the quick list of
 * followed achievements is paged through ("overQuickAchievement" is the one hovered), and the
 * history shows the achievements completed last.
 */
@ServerExposed
public final class AchievementsActions {
    public static final String PACKAGE = "wakfu.achievements";

    /**
     * Static, so the trail is shared and outlives one showing of the window. The head is the
     * category shown now.
     */
    private static final Deque<Object> categories = new ArrayDeque<>();
    private static int quickListIndex;

    private AchievementsActions() {
    }

    public static void selectCategory(final ActionEvent event) {
        final Object category = ScreenActions.item(event);
        if (category != null) {
            // Pushed before publishing, so "back" can return to the category that was shown
            // before. Choosing a category also hides the history.
            categories.push(category);
            ScreenActions.publish("achievementsManager.selectedCategory", category);
            ScreenActions.publish("achievementsManager.history", false);
        }
    }

    public static void goBackCategory(final ActionEvent event) {
        if (!categories.isEmpty()) {
            // Drops the current category. The peek below then publishes the one before it, or null
            // once the trail is empty, since ArrayDeque.peek gives null on an empty deque.
            categories.pop();
        }
        ScreenActions.publish("achievementsManager.selectedCategory", categories.peek());
    }

    public static void displayHistory(final ActionEvent event) {
        // Showing the history empties the trail, so "back" from it publishes null.
        categories.clear();
        ScreenActions.publish("achievementsManager.selectedCategory", null);
        ScreenActions.publish("achievementsManager.history", true);
    }

    public static void selectAchievement(final ActionEvent event) {
        ScreenActions.publish("selectedAchievement", ScreenActions.item(event));
    }

    public static void mouseOverAchievementQuickList(final ActionEvent event) {
        ScreenActions.publish("overQuickAchievement", ScreenActions.item(event));
    }

    public static void mouseOutAchievementQuickList(final ActionEvent event) {
        ScreenActions.publish("overQuickAchievement", null);
    }

    public static void selectNextAchievementQuickList(final ActionEvent event) {
        // Only the previous button keeps a bound, the lower one at 0.
        ScreenActions.publish("achievementsQuickListIndex", ++quickListIndex);
    }

    public static void selectPreviousAchievementQuickList(final ActionEvent event) {
        // Never below 0: at 0 the previous button publishes 0 again.
        quickListIndex = Math.max(0, quickListIndex - 1);
        ScreenActions.publish("achievementsQuickListIndex", quickListIndex);
    }

    public static void changeAchievementFilter(final ActionEvent event, final Object filter) {
        // The key is "achievementFilter." followed by the filter's string form; for example, a
        // filter "done" writes "achievementFilter.done".
        ScreenActions.preferences().setFieldValue("achievementFilter." + filter, ScreenActions.selected(event));
    }
}
