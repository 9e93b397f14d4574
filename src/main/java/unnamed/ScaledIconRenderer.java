/*
 * Attaches the target's Appearance under the given element map with scaling switched off, then
 * adds one pooled, centred 14 by 14 sprite textured from default_1.tga. Sprite callbacks complete
 * before the appearance's onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class ScaledIconRenderer implements ElementInitializer {

	private Stack<ElementMap> stack;

	public ScaledIconRenderer() {
		super();
		stack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(final ElementMap root, final TextureLoader textureLoader,
			final PlacedWidget target) {
		this.textureLoader = textureLoader;
		stack.push(root);
		final ElementMap em = stack.peek();
		final Appearance ap = target.getAppearance();
		// The next line casts the appearance to ScalableAppearance, so a target whose appearance
		// is another type throws ClassCastException here.
		ap.setElementMap(em);
		((ScalableAppearance) ap).setScaled(false);
		target.addElement(ap);

		ap.onAttributesSet();
		final Sprite iconSprite;
		Sprite spIcon = Sprite.checkOut();
		spIcon.setElementMap(em);
		spIcon.setHeight(14);

		spIcon.setPosition(Anchor.CENTER);

		spIcon.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		spIcon.setWidth(14);
		spIcon.setX(873);
		spIcon.setY(284);
		iconSprite = spIcon;
		ap.addElement(iconSprite);

		spIcon = iconSprite;
		spIcon.onAttributesSet();
		spIcon.onChildrenAdded();

		// Runs after the sprite child's callbacks so the appearance finishes last.
		ap.onChildrenAdded();
	}

	private TextureLoader textureLoader;
}
