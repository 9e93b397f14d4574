/*
 * Builds a widget's look from checked-out parts. The widget's appearance is attached and given a
 * scaled child, and nine sprites anchored at the corners, edges and centre are added under that
 * child. Every part follows the same order: checkOut, setElementMap and other properties, addChild
 * to its parent, initialize, then release. Only the middle and bottom rows get textures from the
 * loader: default_1.tga for the east piece and default_0.tga for the rest.
 */
package unnamed;

import java.util.Stack;

public class DefaultPanelBuilder implements ElementInitializer {

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
		// This must be stored before the loadTexture calls below, which read the loader through
		// this field.
		this.textureSource = textureLoader;

		this.elementStack.push(elementMap);
		// peek returns the map just pushed, so elementMap2 is the argument itself. The stack gains
		// one entry per call.
		final ElementMap elementMap2 = this.elementStack.peek();

		final Appearance appearance = widget.getAppearance();
		appearance.setElementMap(elementMap2);
		// The appearance joins the widget before initialize runs, and each child below follows the
		// same order.
		widget.addChild(appearance);
		appearance.initialize();

		final ScaledAppearance scaledAppearance = ScaledAppearance.checkOut();
		scaledAppearance.setElementMap(elementMap2);
		scaledAppearance.setScaled(true);
		appearance.addChild(scaledAppearance);
		scaledAppearance.initialize();

		// The top row (north-west, north, north-east) sets no texture and a height of 0.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(0);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setWidth(35);
		sprite.setX(7);
		sprite.setY(1168);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		// The local reference is reused for the next sprite right after release, so the builder
		// holds no sprite between steps.
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(0);
		sprite.setPosition(Anchor.NORTH);
		sprite.setWidth(1);
		sprite.setX(47);
		sprite.setY(1168);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(0);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setWidth(35);
		sprite.setX(54);
		sprite.setY(1168);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(this.textureSource.loadTexture("default_0.tga"));
		sprite.setWidth(35);
		sprite.setX(902);
		sprite.setY(3);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureSource.loadTexture("default_0.tga"));
		sprite.setWidth(2);
		sprite.setX(1019);
		sprite.setY(876);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.EAST);
		sprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
		sprite.setWidth(35);
		sprite.setX(415);
		sprite.setY(245);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(83);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(this.textureSource.loadTexture("default_0.tga"));
		sprite.setWidth(35);
		sprite.setX(138);
		sprite.setY(738);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(83);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(this.textureSource.loadTexture("default_0.tga"));
		sprite.setWidth(2);
		sprite.setX(1019);
		sprite.setY(939);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(83);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(this.textureSource.loadTexture("default_0.tga"));
		sprite.setWidth(35);
		sprite.setX(975);
		sprite.setY(790);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		// The scaled appearance and the appearance are released only after all their children have
		// been added and initialized.
		scaledAppearance.release();

		appearance.release();
	}

	/**
	 * Overwritten on each initialize call; it holds the loader passed in most recently.
	 */
	private TextureLoader textureSource;

	private Stack<ElementMap> elementStack = new Stack<>();

}
