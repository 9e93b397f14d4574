/*
 * Attaches the widget's appearance and places in it one sprite, 380 wide and 287 high, anchored at
 * its center at (324, 275), textured through the given loader. The element map is pushed and read
 * straight back, so each element here uses that map, and the appearance's scaling is left as it
 * is.
 */
package unnamed;

import java.util.Stack;

public class PreWorldBackgroundWidget implements ElementInitializer {
   private TextureLoader textureProvider;
   private Stack<ElementMap> elementMaps = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textureProvider = textureLoader;
      this.elementMaps.push(elementMap);
      ElementMap currentElementMap = this.elementMaps.peek();
      Appearance appearance4 = widget.getAppearance();
      appearance4.setElementMap(currentElementMap);
      widget.add(appearance4);
      appearance4.finish();
      Sprite sprite6 = Sprite.checkOut();
      sprite6.setElementMap(currentElementMap);
      sprite6.setHeight(287);
      sprite6.setPosition(Anchor.CENTER);
      sprite6.setTexture(this.textureProvider.getTexture("preWorld_0.tga"));
      sprite6.setWidth(380);
      sprite6.setX(324);
      sprite6.setY(275);
      appearance4.add(sprite6);
      sprite6.finish();
      sprite6.release();
      appearance4.release();
   }
}
