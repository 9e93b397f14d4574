/*
 * Fills a widget's appearance with a west-aligned text element using the
 * "styleBoldVerySmallTitleFont" font and a color element set to (0.29, 0.17, 0.07, 1). Each child
 * goes through addChild, onAttributesInitialized and onChildrenAdded in that order, and the
 * appearance is closed last.
 */
package unnamed;

import java.util.Stack;

public class TitleBarBuilder implements ElementInitializer {

	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget2) {

		textures = textureLoader;

		elementStack.push(elementMap);
		elementMap = elementStack.peek();

		Appearance appearance = widget2.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
		widget2.addChild(appearance);
		appearance.onAttributesInitialized();

		TextRendererElement textElement2 = TextRendererElement.checkOut();
		textElement2.setRenderer(Translator.getInstance().getFontManager().getFont("styleBoldVerySmallTitleFont"));
		textElement2.setElementMap(elementMap);
		appearance.addChild(textElement2);
		textElement2.onAttributesInitialized();
		textElement2.onChildrenAdded();

		String key = "defaultDarkColor";


		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elementMap);
		// key is a non-null constant, so only a null elementMap skips registering the color
		// element under "defaultDarkColor".
		if (elementMap != null && key != null) {
			elementMap.putElement(key, colorElement);
		}

		colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1f));
		appearance.addChild(colorElement);
		colorElement.onAttributesInitialized();
		colorElement.onChildrenAdded();

		appearance.onChildrenAdded();
	}
}
