/*
 * Builds a widget's display tree, one pass per initialize call. It attaches the widget's
 * appearance, then takes a sprite from the pool, registers it in the element map under a fixed
 * key, sizes and places it, and adds it under the appearance. Each element gets its
 * attributes-initialized call before its children-added call, and the appearance's children-added
 * call comes last.
 */
package unnamed;

import java.util.Stack;

public class AptitudeWheelTopLayout
implements ElementInitializer
{
private TextureLoader textures;
private Stack<ElementMap> elementStack;

public AptitudeWheelTopLayout()
{
elementStack = new Stack<ElementMap>();
}

@Override
public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget)
{
		textures = textureLoader;
		// Pushing and then peeking makes elementMap the map just passed in. The stack grows by one
		// on each call, and nothing here pops it.
		elementStack.push(map);
		ElementMap elementMap = elementStack.peek();

		Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);

		widget.addElement(appearance);
		appearance.onAttributesInitialized();

		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		String key = "aptitudeWheelsTop";

      // When the map is null, registration is skipped, but the sprite is still built and added.
      if ((elementMap != null) && (key != null))
        elementMap.register(key, sprite);

		sprite.setHeight(25);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.loadTexture("aptitude_0.tga"));
        sprite.setWidth(39);
		sprite.setX(46);
		sprite.setY(37);

		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();

		appearance.onChildrenAdded();
}
}
