/*
 * Gives a widget one centre-aligned appearance holding a text element drawn with the
 * defaultFontBordered30 font and a color element set to a mostly red, fully opaque value.
 */
package unnamed;

import java.util.Stack;

public class RedTitleLayout implements ElementInitializer {

	private TextureLoader textures;

	private Stack<ElementMap> stack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
		this.textures = textures;
		stack.push(elementMap);
		
		final ElementMap map = stack.peek();
		final Appearance appearance = widget.getAppearance();
		appearance.setElementMap(map);
		((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
		widget.addAppearance(appearance);
		appearance.onAttach();
		
		final TextRendererElement textElement = TextRendererElement.checkOut();
		textElement.setRenderer(Translator.getInstance().getFontManager().getFont("defaultFontBordered30"));
		textElement.setElementMap(map);
		appearance.addChild(textElement);
		textElement.onAttach();
		textElement.onChildrenAdded();
		
		final ColorElement colorElement;
		colorElement = ColorElement.checkOut();
		colorElement.setElementMap(map);
		
		final String elementId = "redColor";
		
		// Registration under redColor is skipped when map is null; the color element is still
		// added as a child either way.
		if (map != null && elementId != null)
			map.add(elementId, colorElement);
		
		colorElement.setColor(new Color2(0.9F, 0.06F, 0.06F, 1.0F));
		appearance.addChild(colorElement);
		colorElement.onAttach();
		colorElement.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
