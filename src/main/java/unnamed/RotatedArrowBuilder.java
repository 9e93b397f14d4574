/*
 * Sets the given element map on a widget's appearance and adds one pooled sprite child: 40 wide,
 * 42 high, turned a quarter counter-clockwise, anchored CENTER at x 115, y 824, textured
 * default_1.tga. The sprite's prepare and finish run inside the appearance's prepare and finish.
 */
package unnamed;

import java.util.Stack;

public class RotatedArrowBuilder implements ElementInitializer {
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
      sprite.setHeight(42);
      sprite.setPosition(Anchor.CENTER);
      sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
      sprite.setTexture(this.textures.getTexture("default_1.tga"));
      sprite.setWidth(40);
      sprite.setX(115);
      sprite.setY(824);
      appearance.addChild(sprite);
      sprite.prepare();
      sprite.finish();
      appearance.finish();
   }
}
