/*
 * Builds a west-aligned appearance for a widget with a text renderer using the "styledLightFont"
 * font and one color element registered in the element map as "defaultDarkColor". Elements follow
 * the same order as in ShortcutPopupStyle: map, attach to parent, onAttributesInitialized,
 * children, onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class StyledLightPopupStyle implements ElementInitializer {
	private TextureLoader styleSource;
	private Stack<ElementMap> elementStack = new Stack<>();

	public StyledLightPopupStyle() {
	}

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
		styleSource = textureLoader;
		elementStack.push(elementMap);
		ElementMap map = elementStack.peek();
		{
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(map);
			((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
			widget.addElement(appearance);
			appearance.onAttributesInitialized();
			{
				TextRendererElement textElement = TextRendererElement.checkOut();
				textElement.setRenderer(Translator.getInstance().getThemeManager().getFontRenderer("styledLightFont"));
				textElement.setElementMap(map);
				appearance.addElement(textElement);
				textElement.onAttributesInitialized();
				textElement.onChildrenAdded();
			}
			{
				final String value = "defaultDarkColor";
				ColorElement colorElement = ColorElement.checkOut();
				colorElement.setElementMap(map);
				// The literal name is never null, so registration depends only on map; once
				// registered, the color can be found by that name.
				if (map != null && value != null) {
					map.register(value, colorElement);
				}
				colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
				appearance.addElement(colorElement);
				colorElement.onAttributesInitialized();
				colorElement.onChildrenAdded();
			}
			appearance.onChildrenAdded();
		}
	}
}
