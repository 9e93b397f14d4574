/*
 * Gives a panel widget its appearance: one unscaled appearance holding a single 20 by 19 CENTER
 * sprite from default_1.tga, bound to the element map just pushed.
 */
package unnamed;

import java.util.Stack;

public class PanelPainter implements ElementInitializer
{
  private TextureLoader resources;
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
  {
    resources = textureLoader;

    elementStack.push(elementMap);

    ElementMap parentElementMap = elementStack.peek();

    // appearance
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(parentElementMap);
      ((ScalableAppearance) appearance).setScaled(false);
      widget.addChild(appearance);
      appearance.onAttributesInitialized();

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(parentElementMap);
        sprite.setHeight(19);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(831);
        sprite.setY(338);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
      }

      // Closes the appearance right after its only sprite is attached.
      appearance.onChildrenAdded();
    }
  }
}
