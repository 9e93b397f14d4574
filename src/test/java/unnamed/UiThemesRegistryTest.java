package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The registry gives the skin registered under a style key and nothing for other keys, and a
 * placeholder skin builds no pieces.
 */
class UiThemesRegistryTest {

   @Test
   void registryGivesTheBuilderOfEachRegisteredKeyAndNullOtherwise() {
      final ComponentRegistry registry = new ComponentRegistry();
      // Keys are exact strings. A "$" key is its own entry, with no fallback to its parent key.
      // Case matters, and a null key gives null rather than an exception.
      assertTrue(registry.findRenderer("TABLE") instanceof TableSkin);
      assertTrue(registry.findRenderer("TABLE$DIRECTSORTBUTTON") instanceof FlatButtonSkin);
      assertTrue(registry.findRenderer("TABLE$ODDCELL") instanceof TableOddCell);
      assertTrue(registry.findRenderer("CONTAINERAPTITUDEBAR") instanceof ContainerAptitudeBar);
      // One instance per key, shared by every widget using that key.
      assertSame(registry.findRenderer("TABLE"), registry.findRenderer("TABLE"));
      assertNull(registry.findRenderer("TREE2$CELL"), "no fallback to a parent key");
      assertNull(registry.findRenderer("table"), "keys are case-sensitive");
      assertNull(registry.findRenderer(null));
   }

   @Test
   void placeholderSkinAddsNoPieces() {
      final PlacedWidget widget = new PlacedWidget();
      final ElementInitializer skin = new ComponentRegistry().findRenderer("TABLE$ODDCELL");
      assertNotNull(skin);
      // The placeholder skin's initialize leaves the widget's appearance with no children.
      skin.initialize(new ElementMap("cell"), new TextureLoader(), widget);
      assertEquals(0, widget.getAppearance().getChildCount());
   }
}
