/*
 * Builds a small display subtree under a widget: the widget's appearance is bound to the given
 * element and attached, then a sprite using the default_0.tga texture is attached under that
 * appearance, and both are finished, child first.
 */
package unnamed;

import java.util.Stack;

/**
 * Attaches the widget's appearance, plus a fixed 25x43 sprite at (462, 604), to the given
 * element.
 */
public class ElementAppearanceInitializer3 implements ElementInitializer {
   private TextureLoader textureProvider;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap element, TextureLoader textureProvider, PlacedWidget widget) {
      this.textureProvider = textureProvider;

      // Each call pushes the element onto the stack and reads it straight back, so current is
      // always the element just passed in.
      this.elementStack.push(element);
      ElementMap current = this.elementStack.peek();

      Appearance desc = widget.getAppearance();
      desc.setElementMap(current);
      widget.addChild(desc);
      desc.onAttached();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      sprite.setHeight(43);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textureProvider.loadTexture("default_0.tga"));
      sprite.setWidth(25);
      sprite.setX(462);
      sprite.setY(604);
      desc.addChild(sprite);
      sprite.onAttached();
      sprite.finishInit();
      desc.finishInit();
   }
}
