/*
 * Builds one widget appearance holding a single 15 by 15 centered sprite, textured default_1.tga,
 * at (337, 715), attached directly to the appearance without a group.
 */
package unnamed;

import java.util.Stack;

public class SmallIconBuilder implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elements = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      this.elements.push(elementMap);
      // The map just pushed is the one peeked, so the elements use the elementMap argument.
      ElementMap currentMap = this.elements.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      widget.add(appearance);
      appearance.update();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(15);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.getTexture("default_1.tga"));
      sprite.setWidth(15);
      sprite.setX(337);
      sprite.setY(715);
      appearance.add(sprite);
      sprite.update();
      // The sprite is checked in before the appearance.
      sprite.checkIn();
      appearance.checkIn();
   }
}
