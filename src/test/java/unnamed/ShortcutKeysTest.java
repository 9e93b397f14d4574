package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Canvas;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The key bindings: read from the bindings' file into ShortcutManager, run by a key that no
 * focused widget takes, moved by a rebinding in the options.
 */
class ShortcutKeysTest {
    private final ScreenBounds3 root = new ScreenBounds3(1024, 768);
    private final ConfigStore preferences = new ConfigStore();
    private final FocusKeyHandler keys = new FocusKeyHandler();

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
        assertEquals("F12", console.getFieldValue("key"));
        final List<?> categories = (List<?>) shortcuts.getFieldValue(ShortcutManager.FIELD_SHORTCUTS);
        assertEquals(3, categories.size(), "common, world, fight");
        final NamedShortcutsItem common = (NamedShortcutsItem) categories.stream()
                .filter(category -> "common".equals(((NamedShortcutsItem) category).getName())).findFirst().orElseThrow();
        assertEquals(List.of(console), common.getFieldValue("shorctuts"));

        Translator.getInstance().attachRootWindow(this.root);
        Translator.getInstance().setElementMapProvider(dialog -> new PreferencesFile("windows.properties"));
        DialogTypes.registerAll();
        GameContext.getInstance().setAccountInfo(new AccountInfo());
        FocusManager.getInstance().setFocus(null);
        assertTrue(this.keys.onKeyPressed(press(KeyEvent.VK_F12, 0)));
        TypedLinesTest.waitFor(this.root, () -> Translator.getInstance().isElementLoaded(ConsoleView.DIALOG), "the console window");
        this.keys.onKeyPressed(press(KeyEvent.VK_F12, 0));
        TypedLinesTest.waitFor(this.root, () -> !Translator.getInstance().isElementLoaded(ConsoleView.DIALOG), "the console closed");

        EventBus2.getInstance().setProperty("gamePreferences", this.preferences);
        final PooledLayer row = new PooledLayer();
        row.setItemValue(console);
        OptionsActions.bindKey(row);
        final KeyboardEvent key = new KeyboardEvent();
        key.setKeyCode(KeyEvent.VK_F11);
        key.setModifiers(InputEvent.CTRL_DOWN_MASK);
        OptionsActions.onKeyPressed(key);
        assertNull(shortcuts.getBindByKey(MathUtil.packIntsToLong(KeyEvent.VK_F12, 0)));
        final Shortcut moved = shortcuts.getBindByKey(MathUtil.packIntsToLong(KeyEvent.VK_F11, InputEvent.CTRL_DOWN_MASK));
        assertEquals("console", moved.getId());
        assertEquals("Ctrl+F11", moved.getFieldValue("key"));
        assertEquals(KeyEvent.VK_F11 + ":" + InputEvent.CTRL_DOWN_MASK, this.preferences.getFieldValue("binding.console"));
    }

    private static KeyEvent press(final int code, final int modifiers) {
        return new KeyEvent(new Canvas(), KeyEvent.KEY_PRESSED, 0L, modifiers, code, KeyEvent.CHAR_UNDEFINED);
    }
}
