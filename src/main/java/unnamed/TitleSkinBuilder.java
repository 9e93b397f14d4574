/*
 * Sets up a title widget's skin: it pushes the given element map, hangs a west-aligned appearance
 * on the widget, then gives that appearance a bold title text renderer and a color element stored
 * in the map under "mecanicBlueColor".
 */
package unnamed;

import java.util.Stack;

public class TitleSkinBuilder implements ElementInitializer {
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		this.textures = textureLoader;
		elementStack.push(elementMap);
		// The peek returns the map just pushed, so elementMap1 is the elementMap argument.
		ElementMap elementMap1 = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		// The widget's appearance must be an AlignableAppearance, or the cast below throws
		// ClassCastException.
		appearance.setElementMap(elementMap1);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);

		widget.addChild(appearance);
		appearance.onAttributesSet();
		TextRendererElement text = TextRendererElement.checkOut();
		text.setRenderer(Translator.getInstance().getFontManager().getRenderer("styleBoldTitleFont"));
		text.setElementMap(elementMap1);
		appearance.addChild(text);
		text.onAttributesSet();
		text.onChildrenAdded();
		String mecanicBlueColor = "mecanicBlueColor";
		ColorElement colorCheckOut = ColorElement.checkOut();
		colorCheckOut.setElementMap(elementMap1);
		// The color is stored in the map only when the map is not null.
		if (elementMap1 != null && mecanicBlueColor != null) {
			elementMap1.put(mecanicBlueColor, colorCheckOut);
		}
		colorCheckOut.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
		appearance.addChild(colorCheckOut);
		colorCheckOut.onAttributesSet();
		colorCheckOut.onChildrenAdded();
		// This runs only after both children have finished their own setup.
		appearance.onChildrenAdded();
	}
}
