/*
 * Gives a widget one scaled appearance holding a single 11 by 38 sprite taken from default_0.tga
 * at 176, 717, in the same take, register, prepare and release order as the button builder.
 */
package unnamed;

import java.util.Stack;

public class ScaledIconBuilder implements ElementInitializer {

	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	public ScaledIconBuilder() {}

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader,
			PlacedWidget widget) {
		this.textures = textureLoader;
		elementStack.push(elementMap);
		ElementMap m2 = elementStack.peek();
		// Appearance
		Appearance a = widget.getAppearance();
		a.setElementMap(m2);
		((ScalableAppearance) a).setScaled(true);
		widget.addAppearance(a);
		a.prepare();
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(m2);
		sprite1.setHeight(38);
		sprite1.setPosition(Anchor.CENTER);
		sprite1.setTexture(textures.loadTexture("default_0.tga"));
		sprite1.setWidth(11);
		sprite1.setX(176);
		sprite1.setY(717);
		a.addAppearance(sprite1);
		sprite1.prepare();
		sprite1.release();
		a.release();
	}

}
