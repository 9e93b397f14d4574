/*
 * Builds a nine-piece frame for a widget from a single texture, scroll_0.tga. The widget's
 * appearance is attached and given a scaled child, and nine sprites anchored at the corners, edges
 * and centre are added under it. The pieces reuse the same values through mirroring: the right
 * column flips horizontally, the bottom row flips vertically, and the south-east corner flips both
 * ways. Each part is checked out, set up, added to its parent, initialized and released, in that
 * order.
 */
package unnamed;

import java.util.Stack;

public class ScrollFrameBuilder implements ElementInitializer {

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureSeeker, final PlacedWidget widget) {
		// This must be set before the loadTexture calls below, which read the loader through this
		// field.
		this.textureSource = textureSeeker;

		this.elementStack.push(elementMap);
		// peek returns the map just pushed, so elementMap2 is the argument itself.
		final ElementMap elementMap2 = this.elementStack.peek();

		final Appearance appearance = widget.getAppearance();
		appearance.setElementMap(elementMap2);
		widget.addChild(appearance);
		appearance.initialize();

		final ScaledAppearance scaledAppearance = ScaledAppearance.checkOut();
		scaledAppearance.setElementMap(elementMap2);
		scaledAppearance.setScaled(true);
		appearance.addChild(scaledAppearance);
		scaledAppearance.initialize();

		// All four corners share a size of 54 by 97 at x 455, y 413; only their flips tell them
		// apart.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(97);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(this.textureSource.loadTexture("scroll_0.tga"));
		sprite.setWidth(54);
		sprite.setX(455);
		sprite.setY(413);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		// North and south share width 1, height 97, x 455 and y 313; south is the vertical mirror
		// of north.
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(97);
		sprite.setPosition(Anchor.NORTH);
		sprite.setTexture(this.textureSource.loadTexture("scroll_0.tga"));
		sprite.setWidth(1);
		sprite.setX(455);
		sprite.setY(313);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setFlipHorizontaly(true);
		sprite.setHeight(97);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setTexture(this.textureSource.loadTexture("scroll_0.tga"));
		sprite.setWidth(54);
		sprite.setX(455);
		sprite.setY(413);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		// West and east share 54 by 1 at x 232, y 196; east is the horizontal mirror of west.
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(this.textureSource.loadTexture("scroll_0.tga"));
		sprite.setWidth(54);
		sprite.setX(232);
		sprite.setY(196);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		// The centre piece is 1 by 1 and is not flipped.
		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureSource.loadTexture("scroll_0.tga"));
		sprite.setWidth(1);
		sprite.setX(455);
		sprite.setY(274);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setFlipHorizontaly(true);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.EAST);
		sprite.setTexture(this.textureSource.loadTexture("scroll_0.tga"));
		sprite.setWidth(54);
		sprite.setX(232);
		sprite.setY(196);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setFlipVerticaly(true);
		sprite.setHeight(97);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(this.textureSource.loadTexture("scroll_0.tga"));
		sprite.setWidth(54);
		sprite.setX(455);
		sprite.setY(413);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setFlipVerticaly(true);
		sprite.setHeight(97);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(this.textureSource.loadTexture("scroll_0.tga"));
		sprite.setWidth(1);
		sprite.setX(455);
		sprite.setY(313);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		sprite.setFlipHorizontaly(true);
		sprite.setFlipVerticaly(true);
		sprite.setHeight(97);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(this.textureSource.loadTexture("scroll_0.tga"));
		sprite.setWidth(54);
		sprite.setX(455);
		sprite.setY(413);
		scaledAppearance.addChild(sprite);
		sprite.initialize();
		sprite.release();

		// The parents are released only after all nine children have been added and initialized.
		scaledAppearance.release();

		appearance.release();
	}

	private TextureLoader textureSource;

	/**
	 * Each initialize call pushes its map here, and only the top entry, the map just passed in, is
	 * read.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

}
