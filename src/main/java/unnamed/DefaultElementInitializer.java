/*
 * Gives a widget a fixed default look: its appearance receives the map and is attached, then one
 * sprite with a fixed texture, size and position is added beneath it.
 */
package unnamed;

import java.util.Stack;

public class DefaultElementInitializer implements ElementInitializer {
  private TextureLoader resourceLoader;
  private Stack<ElementMap> elements = new Stack<>();

  @Override
  public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
    this.resourceLoader = loader;
    // The map just pushed is read straight back by peek, so currentMap always equals map.
    this.elements.push(map);

    ElementMap currentMap = this.elements.peek();
    Appearance appearance = widget.getAppearance();

    appearance.setElementMap(currentMap);
    widget.addChild(appearance);
    appearance.onAttach();

    Sprite sprite = Sprite.checkOut();

    sprite.setElementMap(currentMap);
    sprite.setHeight(167);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.resourceLoader.loadTexture("default_0.tga"));
    sprite.setWidth(282);
    sprite.setX(203);
    sprite.setY(855);

    // The sprite is attached and loaded before the appearance's onLoaded runs, so the appearance
    // finishes loading after its child.
    appearance.addChild(sprite);
    sprite.onAttach();
    sprite.onLoaded();

    appearance.onLoaded();
  }
}
