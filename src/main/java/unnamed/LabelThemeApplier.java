/*
 * Styles a root widget as a left-aligned label. Its appearance gets the given element map and WEST
 * alignment, then a bold small-title text element and a mid-grey color element are added under it.
 * Each child is attached after being added and released afterwards, and the appearance itself is
 * released last.
 */
package unnamed;

import java.util.Stack;

public class LabelThemeApplier implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget root)
	{
		this.textures = textureLoader;
		this.elementStack.push(elementMap);
		final ElementMap currentMap = this.elementStack.peek();
		final Appearance appearance = root.getAppearance();
		appearance.setElementMap(currentMap);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
		root.addChild(appearance);
		appearance.attach();
		final TextRendererElement textElement = TextRendererElement.checkOut();
		textElement.setRenderer(Translator.getInstance().getFonts().getFont("styleBoldSmallTitleFont"));
		textElement.setElementMap(currentMap);
		appearance.addChild(textElement);
		textElement.attach();
		textElement.release();
		final String colorKey = "greyColor";
		final ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(currentMap);
		// The color element is registered under greyColor only when a map was given.
		if (currentMap != null && colorKey != null)
		{
			currentMap.put(colorKey, colorElement);
		}
		colorElement.setColor(new Color2(0.5f, 0.5f, 0.5f, 1.0f));
		appearance.addChild(colorElement);
		colorElement.attach();
		colorElement.release();
		appearance.release();
	}
}
