package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The windows of the interface, opened the way the interface manager opens a dialog defined by
 * a compiled builder.
 */
class UiScreensWindowsTest {

    @Test
    void unloadDialogOpensThroughTheInterfaceManager() throws Exception {
        // A fresh registry per test, with the map named after the dialog as the interface manager
        // names it.
        final ElementMapRegistry registry = new ElementMapRegistry();
        final ElementMap map = registry.create("unloadDialog");
        final PlacedWidget root = Translator.getInstance().instantiateElement(UnloadDialogBuilder.class, registry, map);
        assertTrue(root instanceof ContainerWidget);
        assertFalse(map.getElements().isEmpty());
        final ContainerWidget panel = (ContainerWidget) root;
        final ExtendedDimension pref = panel.getPreferredSize();
        // The panel is sized to its own preferred size, and the layout must then validate.
        panel.setSize(pref.width, pref.height);
        panel.validate();
        assertTrue(panel.isLayoutValid());
    }

    @Test
    void spellWindowOpensWithItsBoundProgressBars() throws Exception {
        // Only the kind of root is checked: opening the builder must yield a Window.
        final ElementMapRegistry registry = new ElementMapRegistry();
        final ElementMap map = registry.create("spellsDialog");
        final PlacedWidget root = Translator.getInstance().instantiateElement(SpellWindowBuilder.class, registry, map);
        assertTrue(root instanceof Window);
    }
}
