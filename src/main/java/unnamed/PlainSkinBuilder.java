/*
 * Minimal skin builder: it binds the widget's appearance to the given element map, attaches it,
 * prepares it and checks it in, adding no child elements.
 */
package unnamed;

import java.util.Stack;

public class PlainSkinBuilder implements ElementInitializer {
   private TextureLoader textureLoader;
   private Stack<ElementMap> elementMaps = new Stack<>();

   @Override
   public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
      this.textureLoader = loader;
      this.elementMaps.push(map);
      ElementMap elementMap = this.elementMaps.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(elementMap);
      widget.addChild(appearance);
      appearance.prepare();
      appearance.checkIn();
   }
}
