/*
 * Builds a widget's look by attaching its appearance to the given element map, then adding one
 * centred 25-by-25 sprite at (208, 22). The sprite is textured with default_0.tga and registered
 * in the map as pmShowTile. Each node gets onAttached after it is added, and onInitialized only
 * after its children.
 */
package unnamed;

import java.util.Stack;

public class PmShowTileRenderer implements ElementInitializer {
   private TextureLoader textureLoader;
   private Stack<ElementMap> elementStack = new Stack();

   public void initialize(ElementMap oElementMap, TextureLoader textureLoader, PlacedWidget oWidget) {
      this.textureLoader = textureLoader;
      // The stack grows by one per call, and peek returns the map just pushed.
      this.elementStack.push(oElementMap);
      ElementMap cETextField = this.elementStack.peek();
      Appearance oAppearance = oWidget.getAppearance();
      oAppearance.setElementMap(cETextField);
      oWidget.addChild(oAppearance);
      oAppearance.onAttached();
      String sExportedName = "pmShowTile";
      Sprite cEBitmapPartRect_2 = Sprite.checkOut();
      cEBitmapPartRect_2.setElementMap(cETextField);
      // The name is a constant and never null, so only a null element map skips the registration.
      if (cETextField != null && sExportedName != null) {
         cETextField.register(sExportedName, cEBitmapPartRect_2);
      }

      cEBitmapPartRect_2.setHeight(25);
      cEBitmapPartRect_2.setPosition(Anchor.CENTER);
      cEBitmapPartRect_2.setTexture(this.textureLoader.loadTexture("default_0.tga"));
      cEBitmapPartRect_2.setWidth(25);
      cEBitmapPartRect_2.setX(208);
      cEBitmapPartRect_2.setY(22);
      oAppearance.addChild(cEBitmapPartRect_2);
      cEBitmapPartRect_2.onAttached();
      cEBitmapPartRect_2.onInitialized();
      oAppearance.onInitialized();
   }
}
