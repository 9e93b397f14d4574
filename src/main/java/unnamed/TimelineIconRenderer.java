package unnamed;

import java.util.Stack;

public class TimelineIconRenderer implements ElementInitializer {

	private Stack<ElementMap> stack;

	public TimelineIconRenderer() {
		super();
		stack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(final ElementMap root, final TextureLoader textureLoader,
			final PlacedWidget target) {
		// The appearance is added to the target before onAttributesSet, and the sprite is attached
		// before its own callbacks.
		this.textureLoader = textureLoader;
		// Root is pushed and never popped, so em is always root.
		stack.push(root);
		final ElementMap em = stack.peek();
		final Appearance ap = target.getAppearance();
		ap.setElementMap(em);
		target.addElement(ap);

		ap.onAttributesSet();
		final Sprite iconSprite;
		Sprite spIcon = Sprite.checkOut();
		spIcon.setElementMap(em);
		spIcon.setHeight(26);

		spIcon.setPosition(Anchor.CENTER);

		spIcon.setTexture(this.textureLoader.loadTexture("timeline_0.tga"));
		spIcon.setWidth(20);
		spIcon.setX(135);
		spIcon.setY(136);
		iconSprite = spIcon;
		ap.addElement(iconSprite);

		spIcon = iconSprite;
		spIcon.onAttributesSet();
		spIcon.onChildrenAdded();

		// Runs last, after the sprite's callbacks.
		ap.onChildrenAdded();
	}

	private TextureLoader textureLoader;
}
