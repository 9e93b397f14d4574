/*
 * Sets up one widget's display. It binds the widget's appearance to the given element map and
 * attaches it. It then adds a single vertically flipped, centered 10 by 8 sprite at (889, 688)
 * with the texture default_1.tga.
 */
package unnamed;

import java.util.Stack;

public class MarkerPanel implements ElementInitializer {

	private TextureLoader textureSource;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap mapa, TextureLoader textureSource,
			PlacedWidget widget) {
		this.textureSource = textureSource;
		elementStack.push(mapa);
		// peek returns the map pushed just before, so elementMap is always mapa.
		ElementMap elementMap = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(elementMap);
		widget.addElement(appearance);
		appearance.onAttach();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setFlipVerticaly(true);
		sprite.setHeight(8);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureSource.getTexture("default_1.tga"));
		sprite.setWidth(10);
		sprite.setX(889);
		sprite.setY(688);
		appearance.addChild(sprite);
		// The sprite is attached and finished only after addChild. The parent is told its children
		// were added last of all.
		sprite.attach();
		sprite.finishSetup();
		appearance.onChildrenAdded();
	}
}
