/*
 * Sets up a west-aligned label widget. It attaches the appearance, adds a text element that
 * renders with the theme's "defaultBorderedFont", then adds a color element registered as
 * "defaultLightColor". The elements are added in that order, and the appearance's children-added
 * call comes after both.
 */
package unnamed;

import java.util.Stack;

public class BorderedLabelLayout
implements ElementInitializer
{
private TextureLoader textures;
private Stack<ElementMap> elementStack;

public BorderedLabelLayout()
{
elementStack = new Stack<ElementMap>();
}

@Override
public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget)
{
		textures = textureLoader;
		elementStack.push(map);
		ElementMap elementMap = elementStack.peek();
		Appearance appearance = widget.getAppearance();

		appearance.setElementMap(elementMap);
		((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);

		widget.addElement(appearance);
		appearance.onAttributesInitialized();

		final TextRendererElement textElement = TextRendererElement.checkOut();
		textElement.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultBorderedFont"));
		textElement.setElementMap(elementMap);
		appearance.addElement(textElement);
		textElement.onAttributesInitialized();
		textElement.onChildrenAdded();

		final ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elementMap);
		String key = "defaultLightColor";

      if ((elementMap != null) && (key != null))
        elementMap.register(key, colorElement);

		// Each component is 1.0F, so the color element starts as opaque white. Other code can find
		// it in the map by its key.
		colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
		appearance.addElement(colorElement);
		colorElement.onAttributesInitialized();
		colorElement.onChildrenAdded();

		appearance.onChildrenAdded();
}
}
