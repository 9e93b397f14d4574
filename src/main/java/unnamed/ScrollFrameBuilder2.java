/*
 * Builds a nine-piece frame from the scroll_0.tga texture inside a scaled appearance that sits in
 * the container's appearance. Corner pieces are 32 by 32, the edge pieces are one unit thin across
 * the side they run along, and the centre is 1 by 1. Opposite pieces share identical X and Y
 * values and differ only by horizontal or vertical flips. Each sprite is added to the scaled
 * appearance and closed before the next is created.
 */
package unnamed;

import java.util.Stack;

public class ScrollFrameBuilder2 implements ElementInitializer {

	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<>();


	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget container) {
		
		this.textureLoader = textureLoader;
		this.elementStack.push(elementMap);
		ElementMap activeElements = elementStack.peek();
		Appearance appearance = container.getAppearance();
		appearance.setElementMap(activeElements);
		container.addElement(appearance);
		appearance.onAttach();
		ScaledAppearance scaledAppearance = ScaledAppearance.checkOut();
		scaledAppearance.setElementMap(activeElements);
		// Scaling is set on the intermediate appearance that holds all nine sprites, not on the
		// outer appearance.
		scaledAppearance.setScaled(true);
		appearance.addElement(scaledAppearance);
		scaledAppearance.onAttach();
		// Top West
		Sprite scSprite = Sprite.checkOut();
		scSprite.setElementMap(activeElements);
		// Corner piece, 32 by 32 at X 165, Y 165; the other three corners repeat these values and
		// differ only by flips.
		scSprite.setHeight(32);
		scSprite.setPosition(Anchor.NORTH_WEST);
		scSprite.setTexture(this.textureLoader.loadTexture("scroll_0.tga"));
		scSprite.setWidth(32);
		scSprite.setX(165);
		scSprite.setY(165);
		scaledAppearance.addElement(scSprite);
		scSprite.onAttach();
		scSprite.onChildrenAdded();
		// Top Center
		scSprite = Sprite.checkOut();
		scSprite.setElementMap(activeElements);
		scSprite.setHeight(32);
		scSprite.setPosition(Anchor.NORTH);
		scSprite.setTexture(this.textureLoader.loadTexture("scroll_0.tga"));
		// One unit wide and 32 tall; the bottom centre piece repeats these values, flipped
		// vertically.
		scSprite.setWidth(1);
		scSprite.setX(455);
		scSprite.setY(278);
		scaledAppearance.addElement(scSprite);
		scSprite.onAttach();
		scSprite.onChildrenAdded();
		// Top East
		scSprite = Sprite.checkOut();
		scSprite.setElementMap(activeElements);
		// The horizontal flip mirrors the top-west piece, keeping the same X and Y.
		scSprite.setFlipHorizontaly(true);
		scSprite.setHeight(32);
		scSprite.setPosition(Anchor.NORTH_EAST);
		scSprite.setTexture(this.textureLoader.loadTexture("scroll_0.tga"));
		scSprite.setWidth(32);
		scSprite.setX(165);
		scSprite.setY(165);
		scaledAppearance.addElement(scSprite);
		scSprite.onAttach();
		scSprite.onChildrenAdded();
		// Middle West
		scSprite = Sprite.checkOut();
		scSprite.setElementMap(activeElements);
		// One unit tall and 32 wide; the middle-east piece repeats X 289, Y 196, flipped
		// horizontally.
		scSprite.setHeight(1);
		scSprite.setPosition(Anchor.WEST);
		scSprite.setTexture(this.textureLoader.loadTexture("scroll_0.tga"));
		scSprite.setWidth(32);
		scSprite.setX(289);
		scSprite.setY(196);
		scaledAppearance.addElement(scSprite);
		scSprite.onAttach();
		scSprite.onChildrenAdded();
		// Middle Center
		scSprite = Sprite.checkOut();
		scSprite.setElementMap(activeElements);
		scSprite.setHeight(1);
		// The centre piece is 1 by 1 at X 455, Y 274, four below the Y of the top and bottom
		// centre pieces.
		scSprite.setPosition(Anchor.CENTER);
		scSprite.setTexture(this.textureLoader.loadTexture("scroll_0.tga"));
		scSprite.setWidth(1);
		scSprite.setX(455);
		scSprite.setY(274);
		scaledAppearance.addElement(scSprite);
		scSprite.onAttach();
		scSprite.onChildrenAdded();
		// Middle East
		scSprite = Sprite.checkOut();
		scSprite.setElementMap(activeElements);
		scSprite.setFlipHorizontaly(true);
		scSprite.setHeight(1);
		scSprite.setPosition(Anchor.EAST);
		scSprite.setTexture(this.textureLoader.loadTexture("scroll_0.tga"));
		scSprite.setWidth(32);
		scSprite.setX(289);
		scSprite.setY(196);
		scaledAppearance.addElement(scSprite);
		scSprite.onAttach();
		scSprite.onChildrenAdded();
		// Bottom West
		scSprite = Sprite.checkOut();
		scSprite.setElementMap(activeElements);
		// The vertical flip mirrors the top corner for the bottom row.
		scSprite.setFlipVerticaly(true);
		scSprite.setHeight(32);
		scSprite.setPosition(Anchor.SOUTH_WEST);
		scSprite.setTexture(this.textureLoader.loadTexture("scroll_0.tga"));
		scSprite.setWidth(32);
		scSprite.setX(165);
		scSprite.setY(165);
		scaledAppearance.addElement(scSprite);
		scSprite.onAttach();
		scSprite.onChildrenAdded();
		// Bottom Center
		scSprite = Sprite.checkOut();
		scSprite.setElementMap(activeElements);
		scSprite.setFlipVerticaly(true);
		scSprite.setHeight(32);
		scSprite.setPosition(Anchor.SOUTH);
		scSprite.setTexture(this.textureLoader.loadTexture("scroll_0.tga"));
		scSprite.setWidth(1);
		scSprite.setX(455);
		scSprite.setY(278);
		scaledAppearance.addElement(scSprite);
		scSprite.onAttach();
		scSprite.onChildrenAdded();
		// Bottom East
		scSprite = Sprite.checkOut();
		scSprite.setElementMap(activeElements);
		scSprite.setFlipHorizontaly(true);
		// Both flips together mirror the top-west piece for the opposite corner.
		scSprite.setFlipVerticaly(true);
		scSprite.setHeight(32);
		scSprite.setPosition(Anchor.SOUTH_EAST);
		scSprite.setTexture(this.textureLoader.loadTexture("scroll_0.tga"));
		scSprite.setWidth(32);
		scSprite.setX(165);
		scSprite.setY(165);
		scaledAppearance.addElement(scSprite);
		scSprite.onAttach();
		scSprite.onChildrenAdded();
		// The scaled appearance is closed only after all nine sprites are attached, and the outer
		// appearance after it, following the nesting order.
		scaledAppearance.onChildrenAdded();
		appearance.onChildrenAdded();
	}

}
