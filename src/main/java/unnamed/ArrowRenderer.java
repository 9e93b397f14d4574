/*
 * Builds a widget with one appearance holding a single sprite from default_1.tga, turned a quarter
 * turn counter-clockwise and registered in the element map under "westArrow". Each element is
 * configured first, attached to its parent next, and then receives onAttributesInitialized and
 * onChildrenAdded in that order.
 */
package unnamed;

import java.util.Stack;

public class ArrowRenderer implements ElementInitializer {
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();
  private TextureLoader resourceLoader;

  @Override
  public void initialize(ElementMap elementMap, TextureLoader resourceLoader, PlacedWidget widget) {
    this.resourceLoader = resourceLoader;
    // The map is pushed and then read back with peek, so map is the same reference that was passed
    // in; the stack gains one entry per call and nothing here pops it.
    elementStack.push(elementMap);
    final ElementMap map = elementStack.peek();
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        String binding = "westArrow";
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        // binding is a non-null literal, so registration depends only on map; a null map skips it,
        // but the sprite is still built and given setElementMap(null).
        if (map != null && binding != null) {
          map.add(binding, element);
        }
        element.setHeight(23);
        element.setPosition(Anchor.CENTER);
        element.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(31);
        element.setX(594);
        element.setY(430);
        appearance.addElement(element);
        // The sprite's callbacks run only after it is attached to the appearance, and the
        // appearance's onChildrenAdded waits until this child is complete.
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
  }
}
