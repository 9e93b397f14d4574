/*
 * Builds a fixed widget tree for one icon: the widget's appearance holds a scaled group, which
 * holds a single 49 by 49 centered sprite at 379, 921 using the default texture. Each element is
 * started after it is attached. All three are released at the end, innermost first, and every
 * element shares the map that was just pushed.
 */
package unnamed;

import java.util.Stack;

public class IconRenderer3 implements ElementInitializer
{
  private TextureLoader assets;
  private Stack<ElementMap> stack = new Stack<ElementMap>();

  @Override
  public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget widget)
  {
    this.assets = loader;
    this.stack.push(elementMap);
    final ElementMap current = this.stack.peek();
    final Appearance appearance = widget.getAppearance();
    appearance.setElementMap(current);
    widget.attach(appearance);
    appearance.start();
    final ScaledGroup group = ScaledGroup.checkOut();
    group.setElementMap(current);
    group.setScaled(true);
    appearance.attach(group);
    group.start();
    final Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(current);
    sprite.setHeight(49);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.assets.getTexture("default_1.tga"));
    sprite.setWidth(49);
    sprite.setX(379);
    sprite.setY(921);
    group.attach(sprite);
    sprite.start();
    sprite.release();
    group.release();
    appearance.release();
  }
}
