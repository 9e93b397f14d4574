package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The main menu as the interface opens it (its frame, its Types and calls registered as the
 * client's interface does), clicked through the toolkit: its options button opens the options
 * window, whose calls change the game preferences, and "cancel" puts them back.
 */
class MainMenuOptionsTest {
    private final ConfigStore preferences = new ConfigStore();

    @BeforeEach
    void openMenu() {
        final Translator translator = Translator.getInstance();
        // The root window must be attached before the frame is added, since adding it opens the
        // menu onto this screen.
        translator.attachRootWindow(new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT));
        // Element classes, the menu's Type and the dialog types are all registered before
        // addFrame, which builds the menu from them.
        translator.registerElementClass(MainMenuActions.PACKAGE, MainMenuActions.class);
        translator.registerElementClass(ClientActions.PACKAGE, ClientActions.class);
        Type.register(WakfuClientInstance.MAIN_MENU, new Type(null, MainMenuBuilder.class));
        DialogTypes.registerAll();
        // The options window's calls change the store published under this name, so the test can
        // read them back here.
        PropertyBus.getInstance().setProperty("gamePreferences", this.preferences);
        GameContext.getInstance().addFrame(MainMenu.getInstance());
        assertTrue(translator.isElementLoaded(WakfuClientInstance.MAIN_MENU), "the main menu is open");
    }

    @AfterEach
    void closeAll() {
        // The options frame is removed as well, for a test that leaves it open.
        GameContext.getInstance().removeFrame(OptionsDialog.getInstance());
        GameContext.getInstance().removeFrame(MainMenu.getInstance());
    }

    @Test
    void theOptionsButtonOpensTheOptionsWhoseCallsChangeThePreferences() {
        final Translator translator = Translator.getInstance();
        // Buttons are found by their translated label, so the lookup follows the current language.
        final PlacedWidget options = find(translator.getElement(WakfuClientInstance.MAIN_MENU), ButtonWidget.class, translator.translate("options"));
        assertNotNull(options, "the menu's options button");
        final DragEvent click = new DragEvent();
        click.setType(DragType.MOUSE_CLICKED);
        click.setSource(options);
        options.dispatchEvent(click);
        assertTrue(translator.isElementLoaded(OptionsDialog.DIALOG), "the options window is open");
        assertTrue(GameContext.getInstance().hasFrame(OptionsDialog.getInstance()));

        final PlacedWidget tacticalView = find(translator.getElement(OptionsDialog.DIALOG), CheckBox.class, translator.translate("options.tacticalView"));
        assertNotNull(tacticalView, "the tactical view's check box");
        // The last argument true is the check box's new selected state.
        tacticalView.dispatchEvent(new SelectionChangedEvent(tacticalView, null, null, true));
        assertEquals("true", this.preferences.getString(ConfigKey.TACTICAL_VIEW), "the check box sets its preference");

        // "cancel" puts back the preferences the window opened with, and closes it
        OptionsActions.cancel(click);
        assertFalse(GameContext.getInstance().hasFrame(OptionsDialog.getInstance()));
        // Back to null, the value it had before the window opened.
        assertEquals(null, this.preferences.getString(ConfigKey.TACTICAL_VIEW));
    }

    /**
     * Depth-first search. Only a ButtonWidget's text is compared; for anything else
     * text.equals(null) is false, so a match must also be a ButtonWidget.
     */
    private static PlacedWidget find(final UiElement root, final Class<? extends PlacedWidget> type, final String text) {
        if (type.isInstance(root) && text.equals(root instanceof ButtonWidget ? ((ButtonWidget) root).getText() : null)) {
            return (PlacedWidget) root;
        }
        if (root != null) {
            for (final UiElement child : root.getChildren()) {
                final PlacedWidget found = find(child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
