/*
 * Builds a three-state button skin from "default_1.tga". It first adds a 1-pixel padding element
 * on every side, then default, mouseHover and pressed appearances. Each appearance gets a pooled,
 * centered 10x12 sprite. It follows the same attach-then-finalize order as the other skins but
 * sets no click sound.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ThreeStateButtonSkin2 implements ElementInitializer {
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack;

	public ThreeStateButtonSkin2() {
		this.elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget anchoringWidget) {
		this.textureLoader = textureLoader;
		this.elementStack.push(elementMap);
		// The map just pushed is the one peeked, so every element here is bound to the caller's
		// map.
		final ElementMap elementMap2 = this.elementStack.peek();
		PaddingElement paddingElement = new PaddingElement();
		// This element is created with new, so onCheckOut is called by hand to ready it the way a
		// pooled one would be.
		paddingElement.onCheckOut();
		paddingElement.setElementMap(elementMap2);
		paddingElement.setInsets(new Insets(1, 1, 1, 1));
		// The padding is added before any appearance and applies to the whole widget.
		anchoringWidget.addElement(paddingElement);
		paddingElement.onAttributesInitialized();
		paddingElement.onChildrenAdded();
		Appearance appearance = anchoringWidget.getAppearance();
		appearance.setElementMap(elementMap2);
		appearance.setState("default");
		anchoringWidget.addElement(appearance);
		appearance.onAttributesInitialized();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(12);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
		sprite.setWidth(10);
		// The default state uses (839,698).
		sprite.setX(839);
		sprite.setY(698);
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = anchoringWidget.getAppearance();
		appearance.setElementMap(elementMap2);
		appearance.setState("mouseHover");
		anchoringWidget.addElement(appearance);
		appearance.onAttributesInitialized();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(12);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
		sprite.setWidth(10);
		// The hover state uses (201,676).
		sprite.setX(201);
		sprite.setY(676);
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = anchoringWidget.getAppearance();
		appearance.setElementMap(elementMap2);
		appearance.setState("pressed");
		anchoringWidget.addElement(appearance);
		appearance.onAttributesInitialized();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(12);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
		sprite.setWidth(10);
		// Pressed keeps default's X and moves Y to 713.
		sprite.setX(839);
		sprite.setY(713);
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
