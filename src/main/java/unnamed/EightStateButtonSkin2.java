/*
 * Builds the eight appearance states of a button, all from the texture "default_0.tga". Each state
 * follows the same fixed order: take an appearance from the anchoring widget, set click sound -2
 * and a state name, and attach it. Then a pooled 69x58 centered sprite is checked out, attached to
 * that appearance, and both are finalized child first. The elementMap passed in is pushed and then
 * peeked, so every element is bound to that same map.
 */
package unnamed;

import java.util.Stack;

public class EightStateButtonSkin2 implements ElementInitializer {
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack;

	public EightStateButtonSkin2() {
		this.elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget anchoringWidget) {
		this.textureLoader = textureLoader;
		// The pushed map is the one peek returns just below, so elementMap2 is the caller's map.
		this.elementStack.push(elementMap);
		final ElementMap elementMap2 = this.elementStack.peek();
		Appearance appearance = anchoringWidget.getAppearance();
		appearance.setElementMap(elementMap2);
		((ButtonAppearance)appearance).setClickSoundId(-2);
		appearance.setState("default");
		// The element is added to the widget before onAttributesInitialized. The sprite's
		// onChildrenAdded runs before its appearance's, so each parent finalizes after its child
		// is complete.
		anchoringWidget.addElement(appearance);
		appearance.onAttributesInitialized();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(58);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.getTexture("default_0.tga"));
		sprite.setWidth(69);
		// Each state differs only in its state name and these X/Y values. The default state uses
		// (303,221).
		sprite.setX(303);
		sprite.setY(221);
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = anchoringWidget.getAppearance();
		appearance.setElementMap(elementMap2);
		((ButtonAppearance)appearance).setClickSoundId(-2);
		appearance.setState("mouseHover");
		anchoringWidget.addElement(appearance);
		appearance.onAttributesInitialized();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(58);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.getTexture("default_0.tga"));
		sprite.setWidth(69);
		// Hover state, at (74,215).
		sprite.setX(74);
		sprite.setY(215);
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = anchoringWidget.getAppearance();
		appearance.setElementMap(elementMap2);
		((ButtonAppearance)appearance).setClickSoundId(-2);
		appearance.setState("pressed");
		anchoringWidget.addElement(appearance);
		appearance.onAttributesInitialized();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(58);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.getTexture("default_0.tga"));
		sprite.setWidth(69);
		// The pressed state's (2,215) is reused below by selected, mouseHoverSelected and
		// pressedSelected. Those four states therefore show the same sprite values.
		sprite.setX(2);
		sprite.setY(215);
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = anchoringWidget.getAppearance();
		appearance.setElementMap(elementMap2);
		((ButtonAppearance)appearance).setClickSoundId(-2);
		appearance.setState("disabled");
		anchoringWidget.addElement(appearance);
		appearance.onAttributesInitialized();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(58);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.getTexture("default_0.tga"));
		sprite.setWidth(69);
		// The disabled state's (165,222) is reused by disabledSelected.
		sprite.setX(165);
		sprite.setY(222);
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = anchoringWidget.getAppearance();
		appearance.setElementMap(elementMap2);
		((ButtonAppearance)appearance).setClickSoundId(-2);
		appearance.setState("selected");
		anchoringWidget.addElement(appearance);
		appearance.onAttributesInitialized();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(58);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.getTexture("default_0.tga"));
		sprite.setWidth(69);
		// Same values as pressed: (2,215).
		sprite.setX(2);
		sprite.setY(215);
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = anchoringWidget.getAppearance();
		appearance.setElementMap(elementMap2);
		((ButtonAppearance)appearance).setClickSoundId(-2);
		appearance.setState("mouseHoverSelected");
		anchoringWidget.addElement(appearance);
		appearance.onAttributesInitialized();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(58);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.getTexture("default_0.tga"));
		sprite.setWidth(69);
		// Same values as pressed: (2,215).
		sprite.setX(2);
		sprite.setY(215);
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = anchoringWidget.getAppearance();
		appearance.setElementMap(elementMap2);
		((ButtonAppearance)appearance).setClickSoundId(-2);
		appearance.setState("pressedSelected");
		anchoringWidget.addElement(appearance);
		appearance.onAttributesInitialized();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(58);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.getTexture("default_0.tga"));
		sprite.setWidth(69);
		// Same values as pressed: (2,215).
		sprite.setX(2);
		sprite.setY(215);
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = anchoringWidget.getAppearance();
		appearance.setElementMap(elementMap2);
		((ButtonAppearance)appearance).setClickSoundId(-2);
		appearance.setState("disabledSelected");
		anchoringWidget.addElement(appearance);
		appearance.onAttributesInitialized();
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(58);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.getTexture("default_0.tga"));
		sprite.setWidth(69);
		// Same values as disabled: (165,222).
		sprite.setX(165);
		sprite.setY(222);
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
