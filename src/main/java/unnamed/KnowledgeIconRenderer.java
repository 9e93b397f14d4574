/*
 * Builds a widget's appearance with one centred 16 by 16 sprite at (52, 299) using the default
 * texture. The sprite is registered under a fixed id in the given element map.
 */
package unnamed;

import java.util.Stack;

public class KnowledgeIconRenderer implements ElementInitializer {

	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
		this.textureLoader = loader;
		this.elementStack.push(elementMap);
		// The map was just pushed, so peek returns the map passed in.
		ElementMap current = this.elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(current);
		((ScalableAppearance)appearance).setScaled(false);
		widget.addElement(appearance);
		appearance.onChildrenAdded();
		String elementId = "pmSmallEquipmentKnowledge";
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		if(current != null && elementId != null) {
			current.register(elementId,sprite);
		}

		sprite.setHeight(16);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(16);
		sprite.setX(52);
		sprite.setY(299);
		appearance.addSprite(sprite);
		// The sprite and then the appearance get their initialised callbacks only after the sprite
		// is attached.
		sprite.onChildrenAdded();
		sprite.onAttributesInitialized();
		appearance.onAttributesInitialized();
	}
}
