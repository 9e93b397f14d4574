/*
 * Attaches the root widget's own appearance, bound to the given element map, without adding text
 * or color children. The map is pushed and then peeked, so currentMap is the map passed in.
 */
package unnamed;

import java.util.Stack;

public class PlainThemeApplier implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget root)
	{
		this.textures = textureLoader;
		this.elementStack.push(elementMap);
		final ElementMap currentMap = this.elementStack.peek();
		final PlacedWidget widget = root;
		final Appearance appearance = widget.getAppearance();
		appearance.setElementMap(currentMap);
		widget.addChild(appearance);
		appearance.attach();
		appearance.release();
	}
}
