/*
 * Builds one stateless appearance for a widget, switched to unscaled, holding a single centered
 * 134 by 63 sprite from default_0.tga that is registered in the map as "pmCitizenshipContainer".
 */
package unnamed;

import java.util.Stack;

public class CitizenshipContainerBuilder implements ElementInitializer {

  private TextureLoader assets;

  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
    assets = loader;
    elementStack.push(elementMap);
    final ElementMap current = elementStack.peek();

    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(current);
    ((ScalableAppearance) appearance).setScaled(false);
    widget.addChild(appearance);
    appearance.beginElement();
    {
      // pmCitizenshipContainer
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      // Skipped on a null map, though setElementMap still receives null.
      if (current != null) current.register("pmCitizenshipContainer", sprite);
      sprite.setHeight(63);
      sprite.setPosition(Alignment.CENTER);
      sprite.setTexture(assets.loadTexture("default_0.tga"));
      sprite.setWidth(134);
      sprite.setX(99);
      sprite.setY(414);
      appearance.addChild(sprite);
      sprite.beginElement();
      sprite.endElement();
    }
    appearance.endElement();
  }
}
