/*
 * Builds a widget's appearance from an element map: binds the map and an unscaled appearance to
 * the widget, then checks out a sprite, registers it in the map, sizes, places and textures it,
 * and adds it as a child before finishing both.
 */
package unnamed;

import java.util.Stack;

public class ContainerViewBuilder
  implements ElementInitializer
{
  private TextureLoader textureLoader;
  /**
   * Each initialize call pushes its map and nothing pops, so the stack grows by one per call.
   */
  private Stack<ElementMap> elementStack = new Stack();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
  {
    this.textureLoader = textureLoader;
    this.elementStack.push(elementMap);
    ElementMap currentElementMap = this.elementStack.peek();
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(currentElementMap);
    ((ScalableAppearance)appearance).setScaled(false);
    widget.setAppearance(appearance);
    appearance.refresh();
    String frameContainerName = "pmWakfuContainer";
    Sprite frameContainer = Sprite.checkOut();
    frameContainer.setElementMap(currentElementMap);
    // The name is a non-null constant, so only a null map skips registration, and the sprite is
    // still added as a child.
    if ((currentElementMap != null) && (frameContainerName != null))
    {
      currentElementMap.addElement(frameContainerName, frameContainer);
    }
    frameContainer.setHeight(30);
    frameContainer.setPosition(Anchor.CENTER);
    frameContainer.setTexture(this.textureLoader.loadTexture("default_1.tga"));
    frameContainer.setWidth(124);
    frameContainer.setX(494);
    frameContainer.setY(581);
    appearance.addChild(frameContainer);
    frameContainer.refresh();
    frameContainer.finish();
    appearance.finish();
  }
}
