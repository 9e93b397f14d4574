/*
 * Gives a placed widget its appearance child and gives that appearance one centered file image at
 * level 0, both bound to the element map passed in. Each call pushes that map onto the stack and
 * peeks it straight back, so the current map is always the one just passed.
 */
package unnamed;

import java.util.Stack;

public class ElementAppearanceSetter implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack;
	
	public ElementAppearanceSetter() {
		super();
		this.elementStack = new Stack<>();
	}
	
	@Override
	public void initialize(final ElementMap elementTree, final TextureLoader textureLoader, final PlacedWidget element) {
		this.textures = textureLoader;
		this.elementStack.push(elementTree);
		final ElementMap currentTree = this.elementStack.peek();
		final Appearance appearance = element.getAppearance();
		appearance.setElementMap(currentTree);
		element.addChild(appearance);
		appearance.onAddedToParent();
		final FileImage css;
		(css = new FileImage()).prepare();
		css.setElementMap(currentTree);
		css.setAlignment(CompassAnchor.CENTER);
		css.setFile("6001044.xps");
		css.setLevel(0);
		appearance.addChild(css);
		css.onAddedToParent();
		css.completeInitialization();
		appearance.completeInitialization();
	}
}
