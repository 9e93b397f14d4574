/*
 * Gives a widget one appearance with no state set, holding a single centred 53x52 sprite from
 * market_0.tga at X 186, Y 16.
 */
package unnamed;

import java.util.Stack;

public class MarketIconRenderer2 implements ElementInitializer {
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();
  private TextureLoader resourceLoader;

  @Override
  public void initialize(ElementMap elementMap, TextureLoader resourceLoader, PlacedWidget widget) {
    this.resourceLoader = resourceLoader;
    // map is the argument itself; each call leaves one more entry on the stack.
    elementStack.push(elementMap);
    final ElementMap map = elementStack.peek();
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      widget.addElement(appearance);
      // Fired before the sprite is built; the appearance's onChildrenAdded comes only after the
      // sprite is attached.
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setHeight(52);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("market_0.tga"));
        element.setWidth(53);
        element.setX(186);
        element.setY(16);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
  }
}
