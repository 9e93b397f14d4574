/*
 * Builds a widget appearance with a single sprite: 405 wide by 30 high, anchored CENTER, from
 * default_1.tga. It uses the ElementMap pushed on elementStack, and the sprite is finished before
 * its Appearance.
 */
package unnamed;

import java.util.Stack;

public class SimpleButtonLayoutBuilder implements ElementInitializer {
	private TextureLoader assets;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		assets = textureLoader;
		{
			elementStack.push(elementMap);
		}

		ElementMap e = elementStack.peek();

		// No state name is set on this Appearance, and it holds only the one sprite added below.
		Appearance _appearance0_ = widget.getAppearance();
		_appearance0_.setElementMap(e);
		widget.add(_appearance0_);
		_appearance0_.attach();
		Sprite _sprite1_ = Sprite.checkOut();
		_sprite1_.setElementMap(e);
		_sprite1_.setHeight(30);
		_sprite1_.setPosition(Anchor.CENTER);
		_sprite1_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite1_.setWidth(405);
		_sprite1_.setX(392);
		_sprite1_.setY(548);
		_appearance0_.add(_sprite1_);
		_sprite1_.attach();
		_sprite1_.finish();
		_appearance0_.finish();
	}
}
