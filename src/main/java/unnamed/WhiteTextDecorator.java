/*
 * Builds one widget's look from a text element and a white color element, both added directly to
 * the widget's appearance. The color element is registered in the element map under a fixed key.
 * Each element runs its beginInit and endInit before the next one is created.
 */
package unnamed;

import java.util.Stack;

public class WhiteTextDecorator implements ElementInitializer {
	
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		textures = textureLoader;
		elementStack.push(elementMap);
		
		ElementMap currentMap = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(currentMap);
		widget.addChild(appearance);
		appearance.beginInit();
		TextRendererElement textElement = TextRendererElement.checkOut();
		// The renderer is fetched by font name from the font manager of the Translator singleton.
		textElement.setRenderer(Translator.getInstance().getFontManager().getFontRenderer("styledBoldFont16"));
		textElement.setElementMap(currentMap);
		appearance.addChild(textElement);
		textElement.beginInit();
		textElement.endInit();
		String key = "whiteColor";
		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(currentMap);
		// register the element under its key so it can be looked up later
		if (currentMap != null && key != null) {
			currentMap.putElement(key, colorElement);
		}
		// Every channel is 1.0, so the color is fully opaque white.
		colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
		appearance.addChild(colorElement);
		colorElement.beginInit();
		colorElement.endInit();
		// The appearance's init closes only after both child elements have finished theirs.
		appearance.endInit();
	}
}
