package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Screens opened as the program opens them show the values of the program's own objects
 * published under the names their bindings read.
 */
class BoundScreenValuesTest {
    @BeforeEach
    void register() {
        Translator.getInstance().attachRootWindow(new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT));
        DialogTypes.registerAll();
    }

    /**
     * This collects every ColumnLayout depth-first, nested ones included.
     */
    private static void lists(final UiElement element, final List<ColumnLayout> found) {
        for (final UiElement child : element.getChildren()) {
            if (child instanceof ColumnLayout) {
                found.add((ColumnLayout) child);
            }
            lists(child, found);
        }
    }

    /**
     * This returns the first DataBinding for the field, searching depth-first. It returns null
     * when none exists, and it does not search below a match.
     */
    private static DataBinding binding(final UiElement element, final String field) {
        for (final UiElement child : element.getChildren()) {
            final DataBinding found = child instanceof DataBinding && field.equals(((DataBinding) child).getField()) ? (DataBinding) child : binding(child, field);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void theWorldsShortcutBarShowsThePlayersBar() {
        final GameContext context = GameContext.getInstance();
        context.addFrame(WorldFrame.getInstance());
        // The frame is removed in finally, so the shared GameContext does not keep it after a
        // failure.
        try {
            final ShortcutBar bar = context.getActiveManager().getShortcutBarManager().getSelectedBar();
            final PlacedWidget window = Translator.getInstance().getElement("shortcutBarDialog");
            // The bound value appears on the binding's parent, so the parent's text is compared.
            assertEquals(bar.getFieldValue("indexText"), ((BasicLabel) binding(window, "indexText").getParent()).getText(), "the bar's number");
            assertEquals(bar.getFieldValue("shortcuts"), ((ColumnLayout) binding(window, "shortcuts").getParent()).getContent(), "its slots");
        } finally {
            context.removeFrame(WorldFrame.getInstance());
        }
    }

    @Test
    void theDungeonListShowsTheFiltersOfItsModel() {
        ControlCenterActions.openCloseDungeonListDialog(null);
        try {
            final DungeonFilterModel model = (DungeonFilterModel) PropertyBus.getInstance().getProperty("dungeonList");
            final List<ColumnLayout> lists = new ArrayList<>();
            lists(Translator.getInstance().getElement("dungeonDialog"), lists);
            // Several grids may show other content or none; one grid holding the model's filters
            // is enough.
            assertTrue(lists.stream().anyMatch(list -> list.getContent() != null && list.getContent().equals(model.getFieldValue("filters"))),
                    "the filters' grid shows the model's filters");
        } finally {
            ControlCenterActions.openCloseDungeonListDialog(null);
        }
        assertFalse(DialogTypes.isOpen("dungeonDialog"));
    }
}
