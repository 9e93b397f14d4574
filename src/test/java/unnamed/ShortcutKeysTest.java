package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WorldRenderer;

import java.awt.Canvas;
import java.awt.event.InputEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The key bindings: read from the bindings' file into ShortcutManager, run by a key that no
 * focused widget takes, moved by a rebinding in the options.
 */
class ShortcutKeysTest {
    private final InterfaceScreen root = new InterfaceScreen(1024, 768);
    private final ConfigStore preferences = new ConfigStore();
    private final FocusKeyHandler keys = new FocusKeyHandler();
    private final Canvas view = new Canvas();

    /**
     * Reloading from an empty store restores the default keys, and the account is cleared, so the
     * next test starts alike.
     */
    @AfterEach
    void leave() {
        GameContext.getInstance().setAccountInfo(null);
        CommandClickHandler.getInstance().loadBindings(new ConfigStore());
    }

    @Test
    void theConsolesKeyOpensTheConsoleAndARebindingMovesIt() throws Exception {
        CommandClickHandler.getInstance().loadBindings(this.preferences);
        final ShortcutManager shortcuts = ShortcutManager.getInstance();
        final Shortcut console = (Shortcut) shortcuts.getFieldValue("console");
        // Loaded from an empty store, the console keeps its default key F12.
        assertEquals("F12", console.getFieldValue("key"));
        final List<?> categories = (List<?>) shortcuts.getFieldValue(ShortcutManager.FIELD_SHORTCUTS);
        assertEquals(4, categories.size(), "common, world, fight, binding");
        final NamedShortcutsItem common = (NamedShortcutsItem) categories.stream()
                .filter(category -> "common".equals(((NamedShortcutsItem) category).getName())).findFirst().orElseThrow();
        assertEquals(List.of(console), common.getFieldValue("shorctuts"));

        Translator.getInstance().attachRootWindow(this.root);
        // Every dialog's element map is read from the same windows.properties file.
        Translator.getInstance().setElementMapProvider(dialog -> new PreferencesFile("windows.properties"));
        DialogTypes.registerAll();
        GameContext.getInstance().setAccountInfo(new AccountInfo());
        // With no widget focused, the key goes to the shortcuts.
        FocusManager.getInstance().setFocus(null);
        // onKeyPressed returns true when a binding took the key.
        assertTrue(this.keys.onKeyPressed(press(KeyEvent.VK_F12, 0)));
        // The console opens over later frames, so the root is driven until it is loaded.
        TypedLinesTest.waitFor(this.root, () -> Translator.getInstance().isElementLoaded(ConsoleView.DIALOG), "the console window");
        // The same key again closes the console.
        this.keys.onKeyPressed(press(KeyEvent.VK_F12, 0));
        TypedLinesTest.waitFor(this.root, () -> !Translator.getInstance().isElementLoaded(ConsoleView.DIALOG), "the console closed");

        // The rebinding writes its result into the preferences bound under this name.
        PropertyBus.getInstance().setProperty("gamePreferences", this.preferences);
        // A row holding the console's shortcut makes bindKey wait for the next key of the options.
        final PooledLayer row = new PooledLayer();
        row.setItemValue(console);
        OptionsActions.bindKey(row);
        final KeyboardEvent key = new KeyboardEvent();
        key.setKeyCode(KeyEvent.VK_F11);
        key.setModifiers(InputEvent.CTRL_DOWN_MASK);
        OptionsActions.onKeyPressed(key);
        // A key is looked up by its code and modifiers packed into one long; F12 alone is no
        // longer bound.
        assertNull(shortcuts.getBindByKey(MathUtil.packIntsToLong(KeyEvent.VK_F12, 0)));
        final Shortcut moved = shortcuts.getBindByKey(MathUtil.packIntsToLong(KeyEvent.VK_F11, InputEvent.CTRL_DOWN_MASK));
        assertEquals("console", moved.getId());
        assertEquals("Ctrl+F11", moved.getFieldValue("key"));
        // Stored as "code:modifiers"; VK_F11 is 122 and CTRL_DOWN_MASK 128, giving "122:128".
        assertEquals(KeyEvent.VK_F11 + ":" + InputEvent.CTRL_DOWN_MASK, this.preferences.getFieldValue("binding.console"));
    }

    @Test
    void inTheOptionsAKeyWaitedForGoesToTheRebindingOnlyAndABindingSlotsEditorIsReached() {
        CommandClickHandler.getInstance().loadBindings(this.preferences);
        final Translator translator = Translator.getInstance();
        translator.attachRootWindow(this.root);
        translator.applyTheme(new ComponentRegistry(), ThemeScope.ALL, "default");
        DialogTypes.registerAll();
        PropertyBus.getInstance().setProperty("gamePreferences", this.preferences);
        PropertyBus.getInstance().setProperty("shortcutsList", ShortcutManager.getInstance());
        GameContext.getInstance().setAccountInfo(new AccountInfo());
        final WorldRenderer renderer = new WorldRenderer(new WorldScene(1024, 768), this.root);
        renderer.focusGained(new FocusEvent(this.view, FocusEvent.FOCUS_GAINED));
        // The options are removed and driven until unloaded, up to 100 rounds, so that they are
        // rebuilt from scratch.
        GameContext.getInstance().removeFrame(OptionsDialog.getInstance());
        translator.unload(OptionsDialog.DIALOG);
        for (int i = 0; i < 100 && translator.getElement(OptionsDialog.DIALOG) != null; ++i) {
            frames(renderer);
        }
        GameContext.getInstance().addFrame(OptionsDialog.getInstance());
        try {
            // Re-adding the frame opens the options; up to 100 rounds for it to load, then one
            // more round so that its layout settles.
            for (int i = 0; i < 100 && translator.getElement(OptionsDialog.DIALOG) == null; ++i) {
                frames(renderer);
            }
            frames(renderer);
            final UiElement options = translator.getElement(OptionsDialog.DIALOG);
            // the key bindings' tab (its header, the fourth)
            final UiElement tabs = find(options, TabbedContainer.class, null);
            // skip(3) takes the fourth radio button, the header of the key bindings' tab.
            click(renderer, (PlacedWidget) tabs.getChildren().stream().filter(RadioButton.class::isInstance).skip(3).findFirst().orElseThrow());
            // a binding slot's editor, in the list's first rows, is reached by a click at its centre
            final PlacedWidget editor = (PlacedWidget) find(cell(options, "binding1"), TextInput.class, null);
            click(renderer, editor);
            assertSame(editor, FocusManager.getInstance().getFocused(), "the editor at its centre takes the focus");

            // the list scrolled down by the wheel, a click on the console's row waits for its key
            for (int i = 0; i < 10; ++i) {
                // Ten wheel notches at the window's centre scroll the list until the console's row
                // is in view.
                renderer.mouseWheelMoved(new MouseWheelEvent(this.view, MouseEvent.MOUSE_WHEEL, 0L, 0, 512, 400, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1));
            }
            frames(renderer);
            click(renderer, cell(options, "console"));
            assertEquals(true, PropertyBus.getInstance().getProperty("waitingForKeyTyped"), "the row waits for its key");
            // F12, the console's key, goes to the rebinding only: the console does not open
            renderer.keyPressed(new KeyEvent(this.view, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_F12, KeyEvent.CHAR_UNDEFINED));
            // Twenty rounds give both the rebinding and any console opening time to show.
            for (int i = 0; i < 20; ++i) {
                frames(renderer);
            }
            assertEquals(KeyEvent.VK_F12 + ":0", this.preferences.getFieldValue("binding.console"));
            assertFalse(translator.isElementLoaded(ConsoleView.DIALOG), "the console's binding did not run");
        } finally {
            GameContext.getInstance().removeFrame(OptionsDialog.getInstance());
        }
    }

    /**
     * Each display is followed by a dispatch of the queued property changes; three rounds make one
     * step of the test.
     */
    private static void frames(final WorldRenderer renderer) {
        for (int i = 0; i < 3; ++i) {
            renderer.display(null);
            PropertyBus.getInstance().dispatch();
        }
    }

    /** A click at the widget's centre, in window pixels. */
    private void click(final WorldRenderer renderer, final PlacedWidget target) {
        final int x = target.getDisplayX() + target.getWidth() / 2;
        // Window rows count from the top of the 768-pixel window, display y from its bottom: a
        // centre at y 110 is row 657.
        final int row = 767 - (target.getDisplayY() + target.getHeight() / 2);
        // A press then a release at the same point make one click; the frames after it let the
        // click take effect.
        renderer.mousePressed(new MouseEvent(this.view, MouseEvent.MOUSE_PRESSED, 0L, InputEvent.BUTTON1_DOWN_MASK, x, row, 1, false, MouseEvent.BUTTON1));
        renderer.mouseReleased(new MouseEvent(this.view, MouseEvent.MOUSE_RELEASED, 0L, 0, x, row, 1, false, MouseEvent.BUTTON1));
        frames(renderer);
    }

    /** The list cell showing the shortcut of that id. */
    private static HandSlotElement cell(final UiElement root, final String id) {
        // Depth-first; the first slot whose value is a Shortcut of that id, or null when there is
        // none.
        if (root instanceof HandSlotElement && ((HandSlotElement) root).getItemValue() instanceof Shortcut
                && id.equals(((Shortcut) ((HandSlotElement) root).getItemValue()).getId())) {
            return (HandSlotElement) root;
        }
        for (final UiElement child : root.getChildren()) {
            final HandSlotElement found = cell(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first element of that type holding the given one (null: any) within the root. */
    private static UiElement find(final UiElement root, final Class<?> type, final UiElement inner) {
        // When a holder is given, both it and the root must be Widgets.
        if (type.isInstance(root) && (inner == null || ((Widget) inner).isInside((Widget) root))) {
            return root;
        }
        for (final UiElement child : root.getChildren()) {
            final UiElement found = find(child, type, inner);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static KeyEvent press(final int code, final int modifiers) {
        // Function keys type no character, hence CHAR_UNDEFINED.
        return new KeyEvent(new Canvas(), KeyEvent.KEY_PRESSED, 0L, modifiers, code, KeyEvent.CHAR_UNDEFINED);
    }
}
