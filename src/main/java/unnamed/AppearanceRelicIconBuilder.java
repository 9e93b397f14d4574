/*
 * Builds a widget's single scaled appearance holding one centered 18 by 18 sprite. It registers
 * that sprite in the element map under "pmIconRelic2" so it can be looked up by name. The element
 * lifecycle order matches the buttons builder.
 */
package unnamed;

import java.util.Stack;

public class AppearanceRelicIconBuilder implements ElementInitializer
{
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack;
	
	public AppearanceRelicIconBuilder()
	{
		this.elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(final ElementMap dialogue_elementMap, final TextureLoader dialogue_textureLoader, final PlacedWidget widget) {
		this.textureLoader = dialogue_textureLoader;
		this.elementStack.push(dialogue_elementMap);
		final ElementMap elementMap_1 = this.elementStack.peek();
		Appearance appearance_2 = widget.getAppearance();
		// The cast that follows requires the widget's appearance to be a ScalableAppearance; any
		// other type throws ClassCastException.
		appearance_2.setElementMap(elementMap_1);
		((ScalableAppearance)appearance_2).setScaled(true);
		widget.add(appearance_2);
		appearance_2.onAttributesInitialized();
		String string_3 = "pmIconRelic2";
		Sprite sprite_1 = Sprite.checkOut();
		sprite_1.setElementMap(elementMap_1);
		// Registration is skipped when no element map was supplied, but the sprite is still built
		// and added.
		if (elementMap_1 != null && string_3 != null) {
			elementMap_1.add(string_3, sprite_1);
		}
		sprite_1.setHeight(18);
		sprite_1.setPosition(Anchor.CENTER);
		sprite_1.setTexture(this.textureLoader.getTexture("default_1.tga"));
		sprite_1.setWidth(18);
		sprite_1.setX(779);
		sprite_1.setY(465);
		appearance_2.add(sprite_1);
		sprite_1.onAttributesInitialized();
		sprite_1.onChildrenAdded();
		appearance_2.onChildrenAdded();
	}
}
