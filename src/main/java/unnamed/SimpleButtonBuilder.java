/*
 * Gives a placed widget a single appearance holding one scaled background with a 49 by 49 CENTER
 * sprite from default_1.tga. It sets no state, alignment or color and registers nothing in the
 * element map. The map is pushed on a stack that is never popped and read straight back.
 */
package unnamed;

import java.util.Stack;

public class SimpleButtonBuilder
  implements ElementInitializer
{
  private TextureLoader textures;
  private Stack<ElementMap> elementStack = new Stack<>();

  @Override
  public void initialize(ElementMap paramElementMap, TextureLoader paramTextureLoader, PlacedWidget paramWidget2) {
    textures = paramTextureLoader;
    elementStack.push(paramElementMap);
    ElementMap localElementMap = elementStack.peek();
    Appearance localAppearance = paramWidget2.getAppearance();
    localAppearance.setElementMap(localElementMap);
    paramWidget2.addChild(localAppearance);
    localAppearance.finish();
    // Each element is added to its parent and finished before its children are added, and recycled
    // only after them.
    BackgroundElement localBackgroundElement = BackgroundElement.checkOut();
    localBackgroundElement.setElementMap(localElementMap);
    localBackgroundElement.setScaled(true);
    localAppearance.addChild(localBackgroundElement);
    localBackgroundElement.finish();
    Sprite localSprite = Sprite.checkOut();
    localSprite.setElementMap(localElementMap);
    localSprite.setHeight(49);
    localSprite.setPosition(Anchor.CENTER);
    localSprite.setTexture(textures.getTexture("default_1.tga"));
    localSprite.setWidth(49);
    localSprite.setX(650);
    localSprite.setY(921);
    localBackgroundElement.addChild(localSprite);
    localSprite.finish();
    localSprite.recycle();
    localBackgroundElement.recycle();
    localAppearance.recycle();
  }
}
