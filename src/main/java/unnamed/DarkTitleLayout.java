/*
 * Styles a title widget: its appearance is bound to the given element map, aligned west, and given
 * a text renderer using the styledLightLargeFont34 theme style plus a fixed color element
 * published in the map as defaultDarkColor.
 */
package unnamed;

import java.util.Stack;

public class DarkTitleLayout implements ElementInitializer {

	private TextureLoader textures;
	private Stack<ElementMap> elementStack;

	public DarkTitleLayout() {
		super();
		elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(ElementMap p_elementMap, TextureLoader textureLoader, PlacedWidget p_widget) {
		textures = textureLoader;
		elementStack.push(p_elementMap);
		ElementMap map = elementStack.peek();

		Appearance appearance;
		TextRendererElement border;
		ColorElement color;

		appearance = p_widget.getAppearance();
		appearance.setElementMap(map);
		(((AlignableAppearance) appearance)).setAlignment(CompassAnchor.WEST);
		p_widget.setAppearance(appearance);
		appearance.onAttached();

		border = TextRendererElement.checkOut();
		border.setRenderer(Translator.getInstance().getThemeManager().getStyle("styledLightLargeFont34"));
		border.setElementMap(map);
		appearance.addChild(border);
		border.onAttached();
		border.recycle();

		String name = "defaultDarkColor";
		color = ColorElement.checkOut();
		color.setElementMap(map);
		// The color is put in the map only when a map was given; it is added as a child either
		// way.
		if (map != null && name != null)
			map.put(name, color);
		// Alpha 1.0 makes the color fully opaque.
		color.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
		appearance.addChild(color);
		color.onAttached();
		color.recycle();
		appearance.recycle();
	}
}
