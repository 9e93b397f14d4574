/*
 * Builds a widget's unscaled appearance and adds one 22×16 centre-anchored sprite at x 208, y 3
 * with texture default_0.tga, registered in the element map as pmXpIcon. Each element is attached
 * before its initialized and children-added callbacks fire, and the sprite finishes before the
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class PmXpIconElementBuilder implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      // Each call pushes and nothing pops, so the stack grows by one per initialize; peek returns
      // the map just pushed.
      this.elementStack.push(elementMap);
      ElementMap current = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(current);
      ((ScalableAppearance)appearance).setScaled(false);
      widget.addChild(appearance);
      appearance.attributesInitialized();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      String id = "pmXpIcon";
      if (current != null && id != null) {
         current.add(id, sprite);
      }

      sprite.setHeight(16);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.loadTexture("default_0.tga"));
      sprite.setWidth(22);
      sprite.setX(208);
      sprite.setY(3);

      appearance.addChild(sprite);
      sprite.attributesInitialized();
      sprite.childrenAdded();
      appearance.childrenAdded();
   }
}
