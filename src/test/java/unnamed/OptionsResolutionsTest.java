package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WakfuClientInstance;
import com.bratenor.wakfu.client.WorldRenderer;

import java.awt.Canvas;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The options that the main menu opens list the screen size the client's window has.
 * The combo boxes show their selected entry; a click opens the entries' list, a click on an entry
 * picks it.
 */
class OptionsResolutionsTest {
    /**
     * Depth-first search for the first DataBinding bound to the field. A matching child is
     * returned before its own descendants are searched. Returns null when nothing under the
     * element matches.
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

    private static void click(final WorldRenderer renderer, final PlacedWidget widget) {
        final Canvas view = new Canvas();
        final int x = widget.getDisplayX() + widget.getWidth() / 2;
        // AWT's y grows downward and the display's y grows upward, so the widget's centre is
        // flipped against the window height. For a height of 600, display y 100 and widget height
        // 20, this gives 600 - 1 - 110 = 489.
        final int y = WakfuClientInstance.WINDOW_HEIGHT - 1 - (widget.getDisplayY() + widget.getHeight() / 2);
        renderer.mousePressed(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0L, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
        renderer.mouseReleased(new MouseEvent(view, MouseEvent.MOUSE_RELEASED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
        // Frames are drawn after the release so the click has been handled before the caller
        // asserts.
        renderer.display(null);
        renderer.display(null);
    }

    @Test
    void theResolutionListShowsTheWindowsSize() {
        final InterfaceScreen screen = new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT);
        Translator.getInstance().attachRootWindow(screen);
        DialogTypes.registerAll();
        final ConfigStore preferences = new ConfigStore();
        PropertyBus.getInstance().setProperty("gamePreferences", preferences);
        final WorldRenderer renderer = new WorldRenderer(new WorldScene(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT), screen);
        // the screens an earlier test closed go, with an options frame it left
        GameContext.getInstance().removeFrame(OptionsDialog.getInstance());
        renderer.display(null);
        MainMenuActions.openOptionsDialog(null);
        try {
            renderer.display(null);
            final PlacedWidget options = Translator.getInstance().getElement(OptionsDialog.DIALOG);
            // The only resolution listed is the window's own size, written as width "x" height.
            assertEquals(List.of(WakfuClientInstance.WINDOW_WIDTH + "x" + WakfuClientInstance.WINDOW_HEIGHT),
                    ((ColumnLayout) binding(options, "availableResolutions").getParent()).getContent());

            final ListBox modes = (ListBox) options.getElementMap().getElement("screenModeComboBox");
            assertEquals("WINDOWED", ((BasicLabel) modes.comboArea.getWidgetChildren().get(0)).getText(), "the box shows its mode");
            // the video tab (its header at its page's place among the pages)
            final TabbedContainer tabs = modes.getParentOfType(TabbedContainer.class);
            final List<UiElement> pages = tabs.getChildren().stream().filter(TitleElement.class::isInstance).toList();
            // Headers and pages are matched by order. The n-th RadioButton among the tabs'
            // children heads the n-th TitleElement page.
            final PlacedWidget header = (PlacedWidget) tabs.getChildren().stream().filter(RadioButton.class::isInstance).skip(pages.indexOf(modes.getParentOfType(TitleElement.class))).findFirst().orElseThrow();
            // The video tab is opened first so the mode box is on a shown page and can take the
            // click.
            click(renderer, header);
            click(renderer, modes);
            assertTrue(modes.isPopupOpen(), "a click opens the list");
            final HandSlotElement entry = modes.list.getCell(0);
            assertEquals("WINDOWED", ((BasicLabel) entry.getWidgetChildren().get(0)).getText());
            click(renderer, entry);
            assertFalse(modes.isPopupOpen(), "picking closes it");
            assertEquals("WINDOWED", preferences.getString(ConfigKey.FULL_SCREEN), "the pick reaches the options");
            // The list is reopened, then the press on the tab header lands outside it.
            click(renderer, modes);
            click(renderer, header);
            assertFalse(modes.isPopupOpen(), "a press outside closes it");
            // the presets box shows the preset picked, which the preferences keep by level
            final ListBox presets = (ListBox) options.getElementMap().getElement("graphicalPresetsComboBox");
            click(renderer, presets);
            click(renderer, presets.list.getCell(1));
            // Cell 1 is stored as "1", so the preference keeps the entry's index, not its label.
            assertEquals("1", preferences.getString(ConfigKey.GRAPHICAL_PRESETS));
            assertEquals(presets.list.getContent().get(1), presets.getSelectedValue(), "the box shows it");
        } finally {
            // This cleanup runs even when an assertion fails, so later tests find no options frame
            // left open.
            GameContext.getInstance().removeFrame(OptionsDialog.getInstance());
            // the closed screen's unload runs, as at the next frame
            Translator.getInstance().onUpdate(screen, 0);
        }
    }
}
