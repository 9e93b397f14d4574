package com.bratenor.wakfu.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Canvas;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

import unnamed.ButtonWidget;
import unnamed.ClientActions;
import unnamed.ComponentRegistry;
import unnamed.UiElement;
import unnamed.ExtendedDimension;
import unnamed.MainMenuActions;
import unnamed.MainMenuBuilder;
import unnamed.InterfaceScreen;
import unnamed.TextEditor;
import unnamed.ThemeScope;
import unnamed.Translator;
import unnamed.Type;
import unnamed.PlacedWidget;
import unnamed.WorldScene;

/**
 * The GL view's mouse and keys reach the interface's widgets, as the window's canvas hands them to
 * its listener; each runs at the next frame the listener draws.
 */
class WorldRendererInputTest {
    private static final int WIDTH = 1024;
    private static final int HEIGHT = 768;
    private final Canvas m_view = new Canvas();

    @Test
    void aClickOnTheMainMenusBackButtonClosesTheMenu() {
        final InterfaceScreen screen = new InterfaceScreen(WIDTH, HEIGHT);
        final Translator translator = Translator.getInstance();
        // The main menu loads only after the root window, the theme, both action packages and its
        // builder type are in place.
        translator.attachRootWindow(screen);
        translator.applyTheme(new ComponentRegistry(), ThemeScope.ALL, "default");
        translator.registerElementClass(MainMenuActions.PACKAGE, MainMenuActions.class);
        translator.registerElementClass(ClientActions.PACKAGE, ClientActions.class);
        Type.register(WakfuClientInstance.MAIN_MENU, new Type(null, MainMenuBuilder.class));
        // Unloaded first if still open from an earlier test, so loadElement builds the menu fresh.
        if (translator.isLoaded(WakfuClientInstance.MAIN_MENU)) {
            translator.unloadElement(WakfuClientInstance.MAIN_MENU);
        }
        translator.loadElement(WakfuClientInstance.MAIN_MENU, WakfuClientInstance.MAIN_MENU, (short) 0);
        final WorldRenderer renderer = new WorldRenderer(new WorldScene(WIDTH, HEIGHT), screen);
        // A first frame lays the menu out, so the buttons have their size and place before they
        // are looked up.
        renderer.display(null);

        final ButtonWidget back = findButton(screen.getMasterRootContainer(), translator.translate("backToGame"));
        final ButtonWidget quit = findButton(screen.getMasterRootContainer(), translator.translate("quit"));
        assertNotNull(back);
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0, "the button has its size");
        // Display y grows upward: the bottom of quit is at or above the top of back.
        assertTrue(quit.getDisplayY() >= back.getDisplayY() + back.getHeight(), "quit stacked above back to game");
        // the middle of the button, in the view's pixels (y downward)
        final int x = back.getDisplayX() + back.getWidth() / 2;
        // Display y counts from the bottom, so it is flipped. With HEIGHT 768, a center at display
        // y 100 becomes view y 767 - 100 = 667.
        final int y = HEIGHT - 1 - (back.getDisplayY() + back.getHeight() / 2);

        // Events are only queued here; the next display runs them.
        renderer.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, x, y));
        renderer.display(null);
        assertTrue(translator.isLoaded(WakfuClientInstance.MAIN_MENU), "a press alone is no click");
        renderer.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED, x, y));
        assertTrue(translator.isLoaded(WakfuClientInstance.MAIN_MENU), "nothing runs before the next frame");
        renderer.display(null);
        assertFalse(translator.isLoaded(WakfuClientInstance.MAIN_MENU), "back to game closed the menu");
    }

    @Test
    void keysTypedInAClickedTextFieldLandInIt() {
        final InterfaceScreen screen = new InterfaceScreen(WIDTH, HEIGHT);
        final TextEditor field = new TextEditor();
        field.onCheckOut();
        field.setPrefSize(new ExtendedDimension(200, 0));
        screen.getMasterRootContainer().getLayeredContainer().addToLayer(field, 0);
        final WorldRenderer renderer = new WorldRenderer(new WorldScene(WIDTH, HEIGHT), screen);
        // The view gains focus before any key is sent, as the window would give it.
        renderer.focusGained(new FocusEvent(this.m_view, FocusEvent.FOCUS_GAINED));
        renderer.display(null);

        // The click and the keys are all queued before a single display, and they run in order, so
        // the click lands before the keys.
        renderer.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, WIDTH / 2, HEIGHT / 2));
        renderer.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED, WIDTH / 2, HEIGHT / 2));
        // The backspace erases the x, leaving "ok".
        for (final char c : "okx\b".toCharArray()) {
            renderer.keyTyped(new KeyEvent(this.m_view, KeyEvent.KEY_TYPED, 0L, 0, KeyEvent.VK_UNDEFINED, c));
        }
        renderer.display(null);
        assertEquals("ok", field.getText());
    }

    private MouseEvent mouse(final int id, final int x, final int y) {
        // Button 1 is held only in the press; the release carries no button-down mask, as AWT
        // reports a release.
        final int modifiers = id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0;
        return new MouseEvent(this.m_view, id, 0L, modifiers, x, y, 1, false, MouseEvent.BUTTON1);
    }

    private static ButtonWidget findButton(final UiElement element, final String text) {
        // Only a visible button counts, so a hidden one with the same text is passed over.
        if (element instanceof ButtonWidget && text.equals(((ButtonWidget) element).getText()) && ((PlacedWidget) element).isVisible()) {
            return (ButtonWidget) element;
        }
        for (final UiElement child : element.getChildren()) {
            final ButtonWidget found = findButton(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
