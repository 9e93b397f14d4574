/*
 * Builds a fixed widget subtree: the element's appearance gets the given element map and is added
 * to the element, then one 37 by 40 sprite anchored at CENTER, with texture default_1.tga at (984,
 * 933), is added to it. Each node is checked out once attached and gets onChildrenAdded after its
 * children, the sprite before the appearance.
 */
package unnamed;

import java.util.Stack;

public class AppearanceBuilder4 implements ElementInitializer
{

	private TextureLoader texturesMgr;
	private Stack<ElementMap> namespaceStack = new Stack<ElementMap>();

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader res, final PlacedWidget element)
	{
		this.texturesMgr = res;
		// The map pushed here is the one peeked, so children get this call's map.
		this.namespaceStack.push(elementMap);
		final ElementMap ns = this.namespaceStack.peek();

		final Appearance a = element.getAppearance();
		a.setElementMap(ns);
		element.add(a);
		a.onCheckOut();

		Sprite sprite;
		sprite = Sprite.checkOut();
		sprite.setElementMap(ns);
		sprite.setHeight(40);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(texturesMgr.loadTexture("default_1.tga"));
		sprite.setWidth(37);
		sprite.setX(984);
		sprite.setY(933);
		a.add(sprite);
		sprite.onCheckOut();
		sprite.onChildrenAdded();
		a.onChildrenAdded();
	}
}
