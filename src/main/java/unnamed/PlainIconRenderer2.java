/*
 * Builds a plain icon: the widget's appearance is tied to the element map and attached, then given
 * one 51 by 45 sprite from default_1.tga at X 431, Y 773.
 */
package unnamed;

import java.util.Stack;

public class PlainIconRenderer2 implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap element, TextureLoader textures, PlacedWidget widget) {
      this.textures = textures;
      this.elementStack.push(element);
      ElementMap currentElement = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentElement);
      widget.addChild(appearance);
      appearance.onAttached();
      // The sprite is attached after its parent, and onChildrenAdded runs on the sprite before the
      // appearance.
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentElement);
      sprite.setHeight(45);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite.setWidth(51);
      sprite.setX(431);
      sprite.setY(773);
      appearance.addChild(sprite);
      sprite.onAttached();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
