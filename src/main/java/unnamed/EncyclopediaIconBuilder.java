/*
 * Builds one widget appearance that holds an element group with a single 915 by 653 centered
 * sprite, textured encyclopedia_0.tga, at (2, 369). The appearance, the group and the sprite are
 * each bound to the same element map, attached to their parent and then updated. They are checked
 * in from the innermost element outward.
 */
package unnamed;

import java.util.Stack;

public class EncyclopediaIconBuilder implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elements = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      this.elements.push(elementMap);
      ElementMap currentMap = this.elements.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      widget.add(appearance);
      appearance.update();
      ElementGroup group = ElementGroup.checkOut();
      group.setElementMap(currentMap);
      appearance.add(group);
      group.update();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(653);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.getTexture("encyclopedia_0.tga"));
      sprite.setWidth(915);
      sprite.setX(2);
      sprite.setY(369);
      group.add(sprite);
      sprite.update();
      sprite.checkIn();
      group.checkIn();
      appearance.checkIn();
   }
}
