/*
 * Builds a widget's look by attaching its appearance, bound to the given element map and not
 * scaled, then adding one centred 14-by-14 sprite at (39, 717). The sprite is textured with
 * default_1.tga. Each node gets onAttached right after it is added, and onInitialized only after
 * its children, so the appearance is initialized last.
 */
package unnamed;

import java.util.Stack;

public class HelpButtonRenderer implements ElementInitializer {
   private TextureLoader textureLoader;
   private Stack<ElementMap> elementStack = new Stack();

   public void initialize(ElementMap oElementMap, TextureLoader textureLoader, PlacedWidget oWidget) {
      this.textureLoader = textureLoader;
      // The stack grows by one per call, and peek returns the map just pushed.
      this.elementStack.push(oElementMap);
      ElementMap cETextField = this.elementStack.peek();
      Appearance oAppearance = oWidget.getAppearance();
      oAppearance.setElementMap(cETextField);
      ((ScalableAppearance)oAppearance).setScaled(false);
      oWidget.addChild(oAppearance);
      oAppearance.onAttached();
      Sprite cEBitmapPartRect_2 = Sprite.checkOut();
      cEBitmapPartRect_2.setElementMap(cETextField);
      cEBitmapPartRect_2.setHeight(14);
      cEBitmapPartRect_2.setPosition(Anchor.CENTER);
      cEBitmapPartRect_2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
      cEBitmapPartRect_2.setWidth(14);
      cEBitmapPartRect_2.setX(39);
      cEBitmapPartRect_2.setY(717);
      oAppearance.addChild(cEBitmapPartRect_2);
      cEBitmapPartRect_2.onAttached();
      cEBitmapPartRect_2.onInitialized();
      oAppearance.onInitialized();
   }
}
