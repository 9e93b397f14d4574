/*
 * Builds a panel's visual tree by attaching the target's Appearance under the given element map.
 * It then checks out one sprite from the pool, sizes it 20 by 19, centres it, textures it from
 * default_1.tga and adds it under the appearance. Lifecycle callbacks run inner to outer:
 * appearance attributes, sprite attributes and children, then appearance children.
 */
package unnamed;

import java.util.Stack;

public class DefaultPanelRenderer implements ElementInitializer {

	private Stack<ElementMap> stack;

	public DefaultPanelRenderer() {
		super();
		stack = new Stack<>();
	}

	@Override
	public void initialize(final ElementMap root, final TextureLoader textureLoader,
			final PlacedWidget target) {
		this.textureLoader = textureLoader;
		// The stack gains one entry per initialize call and is not popped here; peek returns the
		// root just pushed.
		stack.push(root);
		final ElementMap em = stack.peek();
		final Appearance ap = target.getAppearance();
		ap.setElementMap(em);
		target.addElement(ap);

		ap.onAttributesSet();
		final Sprite borderSprite;
		Sprite spBorder = Sprite.checkOut();
		spBorder.setElementMap(em);
		spBorder.setHeight(19);

		spBorder.setPosition(Anchor.CENTER);

		spBorder.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		spBorder.setWidth(20);
		spBorder.setX(513);
		spBorder.setY(338);
		borderSprite = spBorder;
		ap.addElement(borderSprite);

		spBorder = borderSprite;
		spBorder.onAttributesSet();
		spBorder.onChildrenAdded();

		// Must come last, after the sprite child has completed its own attribute and children
		// callbacks.
		ap.onChildrenAdded();
	}

	private TextureLoader textureLoader;
}
