/*
 * Builds a button's display tree from one element map. A padding element with 1-unit insets is
 * added first. Then three appearances are added, for the "default", "mouseHover" and "pressed"
 * states, which are the same strings as the ButtonAppearance constants. Each appearance holds one
 * centered 10 by 12 sprite from the same texture, and only the sprites' X and Y differ. Every node
 * is attached before its attribute hook runs, and its children hook runs once its own children are
 * in place.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStyleRenderer implements ElementInitializer {

	private TextureLoader resources;
	private Stack<ElementMap> history = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap element, TextureLoader resources, PlacedWidget widget) {
		this.resources = resources;
		history.push(element);
		PlacedWidget parent = widget;

		PaddingElement padding = new PaddingElement();
		padding.resetDefaults();
		padding.setElementMap(history.peek());
		// Insets take top, left, bottom, right, so all four sides get 1.
		padding.setInsets(new Insets(1, 1, 1, 1));

		parent.addChild(padding);

		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		// getAppearance is called again for each state, and the state name is set before addChild
		// and the attribute hook.
		Appearance defaultAppearance = parent.getAppearance();
		defaultAppearance.setElementMap(history.peek());
		defaultAppearance.setState("default");

		parent.addChild(defaultAppearance);

		defaultAppearance.onAttributesInitialized();
		Sprite defaultSprite = Sprite.checkOut();
		defaultSprite.setElementMap(history.peek());
		defaultSprite.setHeight(12);
		defaultSprite.setPosition(Anchor.CENTER);
		defaultSprite.setTexture(resources.getTexture("default_1.tga"));
		defaultSprite.setWidth(10);
		defaultSprite.setX(42);
		defaultSprite.setY(677);

		defaultAppearance.addChild(defaultSprite);

		defaultSprite.onAttributesInitialized();
		defaultSprite.onChildrenAdded();

		defaultAppearance.onChildrenAdded();
		// This sprite matches the default one except for Y, which is 662 instead of 677.
		Appearance hoverAppearance = parent.getAppearance();
		hoverAppearance.setElementMap(history.peek());
		hoverAppearance.setState("mouseHover");

		parent.addChild(hoverAppearance);

		hoverAppearance.onAttributesInitialized();
		Sprite hoverSprite = Sprite.checkOut();
		hoverSprite.setElementMap(history.peek());
		hoverSprite.setHeight(12);
		hoverSprite.setPosition(Anchor.CENTER);
		hoverSprite.setTexture(resources.getTexture("default_1.tga"));
		hoverSprite.setWidth(10);
		hoverSprite.setX(42);
		hoverSprite.setY(662);

		hoverAppearance.addChild(hoverSprite);

		hoverSprite.onAttributesInitialized();
		hoverSprite.onChildrenAdded();

		hoverAppearance.onChildrenAdded();
		// This sprite differs from the other two only in its X and Y, 201 and 661.
		Appearance pressedAppearance = parent.getAppearance();
		pressedAppearance.setElementMap(history.peek());
		pressedAppearance.setState("pressed");

		parent.addChild(pressedAppearance);

		pressedAppearance.onAttributesInitialized();
		Sprite pressedSprite = Sprite.checkOut();
		pressedSprite.setElementMap(history.peek());
		pressedSprite.setHeight(12);
		pressedSprite.setPosition(Anchor.CENTER);
		pressedSprite.setTexture(resources.getTexture("default_1.tga"));
		pressedSprite.setWidth(10);
		pressedSprite.setX(201);
		pressedSprite.setY(661);

		pressedAppearance.addChild(pressedSprite);

		pressedSprite.onAttributesInitialized();
		pressedSprite.onChildrenAdded();

		pressedAppearance.onChildrenAdded();
	}

}
