package unnamed;

import java.util.Stack;

public class PreWorldDecorator implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> stack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget parent)
	{
		this.textures = textureLoader;

		// Each call pushes onto the stack and never pops, so peek always returns the map
		// passed to this call.
		stack.push(map);

		ElementMap elementMap = stack.peek();
		Appearance container = parent.getAppearance();
		container.setElementMap(elementMap);
		parent.appendChild(container);
		container.endAttributes();

		//Création de l'élément graphique
		Sprite sprite = Sprite.checkOut();

		// Size 54x50 and position 933,124 are fixed in this code and do not depend on the parent.
		sprite.setElementMap(elementMap);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textures.getAtlasTexture("preWorld_0.tga"));
		sprite.setWidth(54);
		sprite.setX(933);
		sprite.setY(124);

		container.appendChild(sprite);
		sprite.endAttributes();
		sprite.closeElement();
		container.closeElement();
	}
}
