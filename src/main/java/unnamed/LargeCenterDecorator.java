/*
 * Sets up a widget's appearance with a single 34 by 37 center sprite and scaling turned off, using
 * the element map and texture loader passed to initialize. The appearance must be a
 * ScalableAppearance or the cast fails with a ClassCastException.
 */
package unnamed;

import java.util.Stack;

public class LargeCenterDecorator implements ElementInitializer {
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementMaps = new Stack<ElementMap>();

	@Override
	public void initialize(final ElementMap map, final TextureLoader loader, final PlacedWidget widget) {
		textureLoader = loader;
		elementMaps.push(map);
		final ElementMap elementMap = elementMaps.peek();
		{
			final Appearance appearance = widget.getAppearance();
			appearance.setElementMap(elementMap);
			((ScalableAppearance) appearance).setScaled(false);
			widget.addChild(appearance);
			appearance.onAttributesSet();
			{
				final Sprite body = Sprite.checkOut();
				body.setElementMap(elementMap);
				body.setHeight(37);
				body.setPosition(Alignment.CENTER);
				body.setTexture(textureLoader.loadTexture("default_1.tga"));
				body.setWidth(34);
				body.setX(494);
				body.setY(651);
				appearance.addChild(body);
				body.onAttributesSet();
				body.onChildrenAdded();
			}
			// Called after the only child sprite is added, finishing the appearance's setup.
			appearance.onChildrenAdded();
		}
	}
}
