/*
 * Builds a widget's look by attaching the target's appearance, then a centered 27 by 27 sprite
 * textured from default_1.tga at fixed coordinates inside it. Each element gets the element map
 * and its callbacks in order: attributes initialized once it is added, children added after its
 * child is attached.
 */
package unnamed;

import java.util.Stack;

public class DefaultIconRenderer implements ElementInitializer {

  private TextureLoader textures;

  private Stack<ElementMap> stack = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget target) {
    this.textures = textureLoader;

    stack.push(elementMap);

    // Each call pushes the given map, so peek returns the map passed to this call.
    ElementMap elementMap1 = stack.peek();
    Appearance appearance = target.getAppearance();
    appearance.setElementMap(elementMap1);
    target.addElement(appearance);
    appearance.onAttributesInitialized();
    Sprite drawableObject2 = Sprite.checkOut();
    drawableObject2.setElementMap(elementMap1);
    drawableObject2.setHeight(27);
    drawableObject2.setPosition(Anchor.CENTER);
    drawableObject2.setTexture(this.textures.loadTexture("default_1.tga"));
    drawableObject2.setWidth(27);
    drawableObject2.setX(252);
    drawableObject2.setY(485);
    appearance.addElement(drawableObject2);
    drawableObject2.onAttributesInitialized();
    drawableObject2.onChildrenAdded();
    appearance.onChildrenAdded();
  }

}
