/*
 * Dresses a placed widget with its own appearance, turned unscaled, holding one sprite 20 wide and
 * 18 high, anchored at its center at (536, 339) and textured through the given loader. Each call
 * pushes its element map and reads it straight back, so every element built here uses that map.
 */
package unnamed;

import java.util.Stack;

public class DefaultIconWidget implements ElementInitializer {
   private TextureLoader textureProvider;
   private Stack<ElementMap> elementMaps = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textureProvider = textureLoader;
      this.elementMaps.push(elementMap);
      ElementMap currentElementMap = this.elementMaps.peek();
      Appearance appearance4 = widget.getAppearance();
      // The cast below needs this appearance to be a ScalableAppearance, or it throws
      // ClassCastException.
      appearance4.setElementMap(currentElementMap);
      ((ScalableAppearance)appearance4).setScaled(false);
      widget.add(appearance4);
      appearance4.finish();
      Sprite sprite6 = Sprite.checkOut();
      sprite6.setElementMap(currentElementMap);
      sprite6.setHeight(18);
      sprite6.setPosition(Anchor.CENTER);
      sprite6.setTexture(this.textureProvider.getTexture("default_1.tga"));
      sprite6.setWidth(20);
      sprite6.setX(536);
      sprite6.setY(339);
      appearance4.add(sprite6);
      sprite6.finish();
      sprite6.release();
      appearance4.release();
   }
}
