/*
 * Builds one widget appearance that holds an unscaled element group with a single 386 by 457
 * centered sprite, textured preWorld_0.tga, at (324, 565). Each element is bound to the same
 * element map, attached to its parent and updated. They are checked in from the innermost element
 * outward.
 */
package unnamed;

import java.util.Stack;

public class PreWorldIconBuilder implements ElementInitializer {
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
      // Scaling is turned off before the group is attached to the appearance.
      group.setScaled(false);
      appearance.add(group);
      group.update();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(457);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.getTexture("preWorld_0.tga"));
      sprite.setWidth(386);
      sprite.setX(324);
      sprite.setY(565);
      group.add(sprite);
      sprite.update();
      sprite.checkIn();
      group.checkIn();
      appearance.checkIn();
   }
}
