/*
 * Gives a widget one appearance, with no state name, holding a single centred 16 by 20 sprite from
 * default_0.tga at X 55, Y 192. Each element is attached, initialised, then closed once its
 * children are done.
 */
package unnamed;

import java.util.Stack;

public class SimpleButtonStyler implements ElementInitializer {
   private TextureLoader textureManager;
   private Stack<ElementMap> elementStack = new Stack();

   @Override
   public void initialize(ElementMap elemMap, TextureLoader textureProvider, PlacedWidget widget) {
      this.textureManager = textureProvider;
      // The map is pushed and read straight back, so peek yields the argument of this call.
      this.elementStack.push(elemMap);
      ElementMap currentElemMap = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentElemMap);
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentElemMap);
      sprite.setHeight(20);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textureManager.loadTexture("default_0.tga"));
      sprite.setWidth(16);
      sprite.setX(55);
      sprite.setY(192);
      appearance.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
