/*
 * Builds one plain frame appearance on a widget: a scaled element that wraps a single centered 49
 * by 49 sprite from default_1.tga.
 */
package unnamed;

import java.util.Stack;

public class SimpleFrameBuilder implements ElementInitializer
{
  private TextureLoader textures;
  private Stack<ElementMap> elementStack;

  public SimpleFrameBuilder() {
    this.elementStack = new Stack<ElementMap>();
  }

  @Override
  public void initialize(final ElementMap elementMap, final TextureLoader textures, final PlacedWidget widget) {
    this.textures = textures;
    this.elementStack.push(elementMap);
    final ElementMap elementMap2 = this.elementStack.peek();
    // No setState call follows, so this appearance keeps whatever state getAppearance gave it.
    final Appearance appearance = widget.getAppearance();
    appearance.setElementMap(elementMap2);
    widget.addChild(appearance);
    appearance.beginInit();
    final ScaledElement element = ScaledElement.checkOut();
    element.setElementMap(elementMap2);
    element.setScaled(true);
    appearance.addChild(element);
    element.beginInit();
    final Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap2);
    sprite.setHeight(49);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.textures.getTexture("default_1.tga"));
    sprite.setWidth(49);
    sprite.setX(546);
    sprite.setY(921);
    element.addChild(sprite);
    sprite.beginInit();
    sprite.endInit();
    element.endInit();
    appearance.endInit();
  }
}
