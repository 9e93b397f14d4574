/*
 * Sets up a small button with padding of 1 on every side and three appearances, for the "default",
 * "mouseHover" and "pressed" states. Each appearance holds one vertically flipped 10x8 sprite from
 * default_1.tga, centred in the widget, and the three differ only in the sprite's X and Y. Every
 * appearance is taken from widget.getAppearance(), so whether each block gets a separate object is
 * up to PlacedWidget. All elements share the element map passed to initialize.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonArrowRenderer2 implements ElementInitializer {
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();
  private TextureLoader resourceLoader;

  @Override
  public void initialize(ElementMap elementMap, TextureLoader resourceLoader, PlacedWidget widget) {
    this.resourceLoader = resourceLoader;
    // Pushing and then peeking leaves map equal to the argument; the stack keeps every map passed
    // over the life of this object.
    elementStack.push(elementMap);
    final ElementMap map = elementStack.peek();
    {
      // The padding element is made with new and checked out by calling onCheckOut directly,
      // unlike the sprites, which come from Sprite.checkOut(); it is added to the widget before
      // any appearance.
      PaddingElement element = new PaddingElement();
      element.onCheckOut();
      element.setElementMap(map);
      element.setInsets(new Insets(1, 1, 1, 1));
      widget.addElement(element);
      element.onAttributesInitialized();
      element.onChildrenAdded();
    }
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      // The state has to be set before the appearance is added to the widget, as in each block
      // below.
      appearance.setState("default");
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setFlipVerticaly(true);
        element.setHeight(8);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(10);
        // Only X and Y change between the three states: (889, 688) for default, (467, 650) for
        // mouseHover and (480, 650) for pressed.
        element.setX(889);
        element.setY(688);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      // Fired only after the sprite's own callbacks, so the appearance is told of a child that is
      // already complete.
      appearance.onChildrenAdded();

    }
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      // Same layout as default; only the sprite's X and Y differ.
      appearance.setState("mouseHover");
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setFlipVerticaly(true);
        element.setHeight(8);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(10);
        element.setX(467);
        element.setY(650);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      // Same layout again, with the sprite at (480, 650).
      appearance.setState("pressed");
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setFlipVerticaly(true);
        element.setHeight(8);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(10);
        element.setX(480);
        element.setY(650);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
  }
}
