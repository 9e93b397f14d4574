/*
 * Lays out a widget's appearance as a tree: eight border sprites inside a plain Group, then one
 * center sprite inside a ScaledAppearance with scaling on. Each node follows the same order: check
 * out or fetch it, set its element map and attributes, add it to its parent, call onAttributesSet,
 * add any children, then call onChildrenAdded. The element map and texture loader come from the
 * caller on each initialize call. Corner pieces share one texture and one set of coordinates, as
 * do the top and bottom edges and the left and right edges; mirroring comes only from the flip
 * flags.
 */
package unnamed;

import java.util.Stack;

// Builds a nine-part border around a scaled center sprite
public class FrameDecorator implements ElementInitializer {
	private TextureLoader textureLoader;
	/**
	 * Receives one push per initialize call and is never popped here, so peek always returns the
	 * map just passed in.
	 */
	private Stack<ElementMap> elementMaps = new Stack<ElementMap>();

	@Override
	public void initialize(final ElementMap map, final TextureLoader loader, final PlacedWidget widget) {
		// Kept in a field so every sprite below loads textures through the loader passed to this
		// call.
		textureLoader = loader;
		elementMaps.push(map);
		final ElementMap elementMap = elementMaps.peek();
		{
			// The widget's own appearance becomes the root of the tree; it is added to the widget
			// before its attributes are finalized.
			final Appearance appearance = widget.getAppearance();
			appearance.setElementMap(elementMap);
			widget.addChild(appearance);
			appearance.onAttributesSet();
			{
				// Border pieces are grouped apart from the center sprite so that only the center
				// sits under the scaled appearance.
				final Group contents = new Group();
				contents.onCheckOut();
				contents.setElementMap(elementMap);
				appearance.addChild(contents);
				contents.onAttributesSet();
				{
					// Top-left corner, 13 by 13; the other three corners reuse its texture and X/Y
					// and differ only in flips and alignment.
					final Sprite border = Sprite.checkOut();
					border.setElementMap(elementMap);
					border.setHeight(13);
					border.setPosition(Alignment.NORTH_WEST);
					border.setTexture(textureLoader.loadTexture("default_1.tga"));
					border.setWidth(13);
					border.setX(497);
					border.setY(390);
					contents.addChild(border);
					border.onAttributesSet();
					border.onChildrenAdded();
				}
				{
					// Top edge, 1 pixel wide and 13 high; the bottom edge reuses these values with
					// a vertical flip.
					final Sprite border = Sprite.checkOut();
					border.setElementMap(elementMap);
					border.setHeight(13);
					border.setPosition(Alignment.NORTH);
					border.setTexture(textureLoader.loadTexture("default_0.tga"));
					border.setWidth(1);
					border.setX(70);
					border.setY(176);
					contents.addChild(border);
					border.onAttributesSet();
					border.onChildrenAdded();
				}
				{
					// Top-right corner: the same image as the top-left one, mirrored horizontally.
					final Sprite border = Sprite.checkOut();
					border.setElementMap(elementMap);
					border.setFlipHorizontaly(true);
					border.setHeight(13);
					border.setPosition(Alignment.NORTH_EAST);
					border.setTexture(textureLoader.loadTexture("default_1.tga"));
					border.setWidth(13);
					border.setX(497);
					border.setY(390);
					contents.addChild(border);
					border.onAttributesSet();
					border.onChildrenAdded();
				}
				{
					// Left edge, 13 wide and 1 high; the right edge reuses these values with a
					// horizontal flip.
					final Sprite border = Sprite.checkOut();
					border.setElementMap(elementMap);
					border.setHeight(1);
					border.setPosition(Alignment.WEST);
					border.setTexture(textureLoader.loadTexture("default_0.tga"));
					border.setWidth(13);
					border.setX(940);
					border.setY(3);
					contents.addChild(border);
					border.onAttributesSet();
					border.onChildrenAdded();
				}
				{
					final Sprite border = Sprite.checkOut();
					border.setElementMap(elementMap);
					border.setFlipHorizontaly(true);
					border.setHeight(1);
					border.setPosition(Alignment.EAST);
					border.setTexture(textureLoader.loadTexture("default_0.tga"));
					border.setWidth(13);
					border.setX(940);
					border.setY(3);
					contents.addChild(border);
					border.onAttributesSet();
					border.onChildrenAdded();
				}
				{
					// Bottom-left corner: the top-left image flipped vertically.
					final Sprite border = Sprite.checkOut();
					border.setElementMap(elementMap);
					border.setFlipVerticaly(true);
					border.setHeight(13);
					border.setPosition(Alignment.SOUTH_WEST);
					border.setTexture(textureLoader.loadTexture("default_1.tga"));
					border.setWidth(13);
					border.setX(497);
					border.setY(390);
					contents.addChild(border);
					border.onAttributesSet();
					border.onChildrenAdded();
				}
				{
					final Sprite border = Sprite.checkOut();
					border.setElementMap(elementMap);
					border.setFlipVerticaly(true);
					border.setHeight(13);
					border.setPosition(Alignment.SOUTH);
					border.setTexture(textureLoader.loadTexture("default_0.tga"));
					border.setWidth(1);
					border.setX(70);
					border.setY(176);
					contents.addChild(border);
					border.onAttributesSet();
					border.onChildrenAdded();
				}
				{
					// Bottom-right corner needs both flips, so it mirrors the top-left image on
					// both axes.
					final Sprite border = Sprite.checkOut();
					border.setElementMap(elementMap);
					border.setFlipHorizontaly(true);
					border.setFlipVerticaly(true);
					border.setHeight(13);
					border.setPosition(Alignment.SOUTH_EAST);
					border.setTexture(textureLoader.loadTexture("default_1.tga"));
					border.setWidth(13);
					border.setX(497);
					border.setY(390);
					contents.addChild(border);
					border.onAttributesSet();
					border.onChildrenAdded();
				}
				// Called only after all eight borders are attached, closing the group's setup.
				contents.onChildrenAdded();
			}
			{
				// Scaling is turned on for this layer only, so the 1 by 1 center sprite stretches
				// while the borders keep their fixed sizes.
				final ScaledAppearance scalable = ScaledAppearance.checkOut();
				scalable.setElementMap(elementMap);
				scalable.setScaled(true);
				appearance.addChild(scalable);
				scalable.onAttributesSet();
				{
					final Sprite body = Sprite.checkOut();
					body.setElementMap(elementMap);
					body.setHeight(1);
					body.setPosition(Alignment.CENTER);
					body.setTexture(textureLoader.loadTexture("default_1.tga"));
					body.setWidth(1);
					body.setX(711);
					body.setY(417);
					scalable.addChild(body);
					body.onAttributesSet();
					body.onChildrenAdded();
				}
				scalable.onChildrenAdded();
			}
			// Closes the root appearance last, after both child branches are complete.
			appearance.onChildrenAdded();
		}
	}
}
