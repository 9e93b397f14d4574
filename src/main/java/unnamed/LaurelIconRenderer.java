/*
 * Fills an element map and a widget with one centred, unscaled laurel icon sprite. The map is
 * stored on a stack, the widget's appearance is bound to it and attached, and then a pooled sprite
 * is configured, registered under a tag, attached to the appearance and released along with it.
 */
package unnamed;

import java.util.Stack;

public class LaurelIconRenderer implements ElementInitializer {
	private TextureLoader textureLoader;

	private Stack<ElementMap> elementStack = new Stack<>();
	
	public LaurelIconRenderer() {}

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		this.textureLoader = textureLoader;
		elementStack.push(elementMap);  // save the current element map

		// The map just pushed is peeked at once, so elementMap2 is always the elementMap argument
		// of this call.
		ElementMap elementMap2 = elementStack.peek();


		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(elementMap2);
		((ScalableAppearance) appearance).setScaled(false);
		widget.attach(appearance);
		appearance.prepare();

		final String tag = "laurelIcon";

		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap2);
		
        // Registering the sprite under "laurelIcon" lets other code look it up in the map by that
        // tag.
        if(elementMap2 != null && tag != null) 
    		{
            elementMap2.addElement(tag, sprite);
        }

		sprite.setHeight(18);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.getTexture("default_0.tga"));
		sprite.setWidth(23);
		sprite.setX(749);
		sprite.setY(3);
		appearance.attach(sprite);

		// The sprite taken by checkOut is released only after it has been attached and prepared;
		// the appearance is released last.
		sprite.prepare();
		sprite.release();

		appearance.release();

	}


}
