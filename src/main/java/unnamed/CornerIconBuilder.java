/*
 * Sets the given element map on a widget's appearance and adds one pooled sprite child: 25 wide,
 * 23 high, anchored CENTER at x 753, y 60, textured default_0.tga. The sprite's prepare and finish
 * run inside the appearance's prepare and finish.
 */
package unnamed;

import java.util.Stack;

public class CornerIconBuilder implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      this.elementStack.push(elementMap);
      // peek returns the map just pushed, so currentMap is always the elementMap argument.
      ElementMap currentMap = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      widget.setAppearance(appearance);
      appearance.prepare();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(23);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.getTexture("default_0.tga"));
      sprite.setWidth(25);
      sprite.setX(753);
      sprite.setY(60);
      appearance.addChild(sprite);
      sprite.prepare();
      sprite.finish();
      appearance.finish();
   }
}
