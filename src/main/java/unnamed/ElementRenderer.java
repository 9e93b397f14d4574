/*
 * Builds a widget's fixed element tree. initialize stores the texture loader, pushes the root
 * ElementMap, and then attaches to it the widget's appearance and one centered 44 by 46 sprite,
 * placed at 657, 821 with a loaded texture.
 */
package unnamed;

import java.util.Stack;

public class ElementRenderer
implements ElementInitializer
{
	private TextureLoader resources;

	private Stack<ElementMap> elementStack;

	public ElementRenderer()
	{
		elementStack = new Stack<ElementMap> ();
	}

	@Override
	public void initialize(ElementMap root, TextureLoader textureLoader, PlacedWidget widget)
	{
		this.resources = textureLoader;
		
		elementStack.push(root);

		ElementMap top = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(top);
		((ScalableAppearance) appearance).setScaled(false);
		widget.addBasicElement(appearance);
		appearance.finishAttributes();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(top);
		sprite.setHeight(46);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(resources.loadTexture("default_1.tga"));
		sprite.setWidth(44);
		sprite.setX(657);
		sprite.setY(821);
		appearance.addSprite(sprite);
		// Each element finishes its attributes before its children, and the appearance finishes
		// its children only after the sprite is added.
		sprite.finishSpriteAttributes();
		sprite.finishSpriteChildren();
		appearance.finishChildren();
	}
}
