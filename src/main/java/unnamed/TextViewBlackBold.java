package unnamed;

import java.util.Stack;

/**
 * Gives a label a single appearance with a bold text renderer and a near-black colour.
 */
public class TextViewBlackBold implements ElementInitializer {
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		this.textures = textureLoader;
		// The stack grows by one per call and is never popped.
		this.elementStack.push(elementMap);
		// peek returns the map just pushed, so map is the elementMap of this call.
		ElementMap map = this.elementStack.peek();
		Appearance appearance = widget.getAppearance();
		// The appearance and each of its children use this same map.
		appearance.setElementMap(map);
		widget.addChild(appearance);
		appearance.beginInit();
		TextRendererElement text = TextRendererElement.checkOut();
		// The renderer is the translator's font registered as "defaultBoldFont".
		text.setRenderer(Translator.getInstance().getFonts().getFont("defaultBoldFont"));
		text.setElementMap(map);
		appearance.addChild(text);
		// Each child is added before its own beginInit and endInit, all inside the appearance's
		// beginInit and endInit.
		text.beginInit();
		text.endInit();
		String colorKey = "defaultBlackColor";
		ColorElement color = ColorElement.checkOut();
		color.setElementMap(map);
		// colorKey is a non-null literal, so only a null map skips registering the colour under
		// that key.
		if(map != null && colorKey != null) {
			map.putElement(colorKey, color);
		}

		// The colour is set after it is registered in the map, so anything reading the key gets
		// the same object with this value.
		color.setColor(new Color2(0.1F, 0.1F, 0.1F, 1.0F));
		appearance.addChild(color);
		color.beginInit();
		color.endInit();
		appearance.endInit();
	}
}
