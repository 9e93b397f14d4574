/*
 * Builds the eight state appearances of a button widget, giving each one 67x67 centered sprite
 * from the texture "craft_0.tga". Every state block runs in the same order: take an appearance
 * from the widget, bind it to the element map, set its state name, add it to the widget and call
 * onAttributesInitialized. Then the block checks out a sprite, configures it, adds it to the
 * appearance, fires the sprite's two callbacks and finally the appearance's onChildrenAdded. Only
 * the sprite's X/Y values differ between states.
 */
package unnamed;

import java.util.Stack;

public class CraftButtonsBuilder implements ElementInitializer
{
	/**
	 * Set again on each initialize call, and read once per sprite to look up the shared texture.
	 */
	private TextureLoader textures;
	
	/**
	 * initialize pushes its map here and reads it straight back with peek, so every element built
	 * gets the elementMap argument.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	// One centered sprite per button state.
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		this.textures = textureLoader;
		elementStack.push(elementMap);
		// Both locals are reassigned in each of the eight state blocks rather than declared per
		// block.
		Appearance appearance;
		Sprite sprite;
		ElementMap map = this.elementStack.peek();
		// Each state block fetches the appearance from the widget again before setting it up.
		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("default");
		widget.add(appearance);
		// Called once the state is set and the appearance is on the widget, but before any sprite
		// is added.
		appearance.onAttributesInitialized();
		(sprite = Sprite.checkOut()).setElementMap(map);
		// Height, width, CENTER anchor and texture are the same for all eight sprites.
		sprite.setHeight(67);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textures.getTexture("craft_0.tga"));
		sprite.setWidth(67);
		// X/Y per state: default (2,187), mouseHover (142,117), pressed (72,117), disabled
		// (142,187), selected (72,187), mouseHoverSelected (72,117), pressedSelected (142,117),
		// disabledSelected (2,117).
		sprite.setX(2);
		sprite.setY(187);
		appearance.add(sprite);
		sprite.onAttributesInitialized();
		// The sprite's callbacks finish before the parent's onChildrenAdded below, so the
		// appearance closes only after its single child is complete.
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("mouseHover");
		widget.add(appearance);
		appearance.onAttributesInitialized();
		(sprite = Sprite.checkOut()).setElementMap(map);
		sprite.setHeight(67);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textures.getTexture("craft_0.tga"));
		sprite.setWidth(67);
		sprite.setX(142);
		sprite.setY(117);
		appearance.add(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("pressed");
		widget.add(appearance);
		appearance.onAttributesInitialized();
		(sprite = Sprite.checkOut()).setElementMap(map);
		sprite.setHeight(67);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textures.getTexture("craft_0.tga"));
		sprite.setWidth(67);
		sprite.setX(72);
		sprite.setY(117);
		appearance.add(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("disabled");
		widget.add(appearance);
		appearance.onAttributesInitialized();
		(sprite = Sprite.checkOut()).setElementMap(map);
		sprite.setHeight(67);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textures.getTexture("craft_0.tga"));
		sprite.setWidth(67);
		sprite.setX(142);
		sprite.setY(187);
		appearance.add(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("selected");
		widget.add(appearance);
		appearance.onAttributesInitialized();
		(sprite = Sprite.checkOut()).setElementMap(map);
		sprite.setHeight(67);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textures.getTexture("craft_0.tga"));
		sprite.setWidth(67);
		sprite.setX(72);
		sprite.setY(187);
		appearance.add(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("mouseHoverSelected");
		widget.add(appearance);
		appearance.onAttributesInitialized();
		(sprite = Sprite.checkOut()).setElementMap(map);
		sprite.setHeight(67);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textures.getTexture("craft_0.tga"));
		sprite.setWidth(67);
		// Same X/Y as the "pressed" state.
		sprite.setX(72);
		sprite.setY(117);
		appearance.add(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("pressedSelected");
		widget.add(appearance);
		appearance.onAttributesInitialized();
		(sprite = Sprite.checkOut()).setElementMap(map);
		sprite.setHeight(67);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textures.getTexture("craft_0.tga"));
		sprite.setWidth(67);
		// Same X/Y as the "mouseHover" state.
		sprite.setX(142);
		sprite.setY(117);
		appearance.add(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		appearance = widget.getAppearance();
		appearance.setElementMap(map);
		appearance.setState("disabledSelected");
		widget.add(appearance);
		appearance.onAttributesInitialized();
		(sprite = Sprite.checkOut()).setElementMap(map);
		sprite.setHeight(67);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textures.getTexture("craft_0.tga"));
		sprite.setWidth(67);
		sprite.setX(2);
		sprite.setY(117);
		appearance.add(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
