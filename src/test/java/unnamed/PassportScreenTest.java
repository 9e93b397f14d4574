package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bratenor.wakfu.client.WorldRenderer;

import org.junit.jupiter.api.Test;

/**
 * The passport (the community drawer's `wakfu.controlCenter:openClosePassport`) opens on a toggle
 * and a second toggle takes its window off the screen: its builder's closing `detach()` ends the
 * build, so the window unloads (before, it stayed on the screen, and each click opened another).
 */
class PassportScreenTest {
    @Test
    void aSecondToggleTakesThePassportOffTheScreen() {
        final InterfaceScreen screen = new InterfaceScreen(1024, 768);
        final Translator translator = Translator.getInstance();
        translator.attachRootWindow(screen);
        // The theme is applied before any dialog is opened on this screen.
        translator.applyTheme(new ComponentRegistry(), ThemeScope.ALL, "default");
        DialogTypes.registerAll();
        final WorldRenderer renderer = new WorldRenderer(new WorldScene(1024, 768), screen);
        renderer.display(null);
        ControlCenterActions.openClosePassport(null);
        renderer.display(null);
        // The widget is kept so the same instance can be checked after the second toggle.
        final PlacedWidget window = translator.getElement("passportDialog");
        assertNotNull(window.getContainer(), "the passport is on the screen");
        // The same call again toggles the passport closed.
        ControlCenterActions.openClosePassport(null);
        renderer.display(null);
        assertFalse(DialogTypes.isOpen("passportDialog"));
        // A null container means the window was unloaded, not merely hidden.
        assertNull(window.getContainer(), "its window is off the screen");
    }
}
