/*
 * Attaches the target's Appearance under the supplied element map and gives it one pooled sprite,
 * 28 by 21 and centred, textured from default_1.tga. Callbacks finish the sprite before the
 * appearance's onChildrenAdded, so the appearance sees a fully set-up child.
 */
package unnamed;

import java.util.Stack;

public class FramedIconRenderer implements ElementInitializer {

	private Stack<ElementMap> stack;

	public FramedIconRenderer() {
		super();
		stack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(final ElementMap root, final TextureLoader textureLoader,
			final PlacedWidget target) {
		this.textureLoader = textureLoader;
		// Each call pushes another root; nothing pops it, and peek returns the root just pushed.
		stack.push(root);
		final ElementMap em = stack.peek();
		final Appearance ap = target.getAppearance();
		ap.setElementMap(em);
		target.addElement(ap);

		ap.onAttributesSet();
		final Sprite iconSprite;
		Sprite spIcon = Sprite.checkOut();
		spIcon.setElementMap(em);
		spIcon.setHeight(21);

		spIcon.setPosition(Anchor.CENTER);

		spIcon.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		spIcon.setWidth(28);
		spIcon.setX(513);
		spIcon.setY(406);
		iconSprite = spIcon;
		ap.addElement(iconSprite);

		spIcon = iconSprite;
		spIcon.onAttributesSet();
		spIcon.onChildrenAdded();

		// Called after the sprite's own onAttributesSet and onChildrenAdded so the child is
		// complete first.
		ap.onChildrenAdded();
	}

	private TextureLoader textureLoader;
}
