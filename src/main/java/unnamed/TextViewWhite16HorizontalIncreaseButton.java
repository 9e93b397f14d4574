package unnamed;

import java.util.Stack;

/**
 * Builds four states, default, mouseHover, pressed and disabled, each a centre-aligned appearance
 * holding one 17x17 centred sprite from default_1.tga.
 */
public class TextViewWhite16HorizontalIncreaseButton
	implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> stack = new Stack<ElementMap>();
	 
	@Override
	public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
		this.textures = textureLoader;
		stack.push(map);
	 
		// The map was just pushed, so this is the same map passed in; the stack grows by one entry
		// on every call.
		ElementMap localMap = stack.peek();
	 
		// Each state repeats the same order: configure the appearance, add it to the widget, call
		// onAdded, then add and build its sprite, and call onBuilt last. Build callbacks run after
		// the child is attached.
		Appearance appearance = widget.getAppearance();
		// The cast below requires widget.getAppearance() to return an AlignableAppearance; any
		// other type throws ClassCastException before the state is set.
		appearance.setElementMap(localMap);
		((AlignableAppearance)appearance).setAlign(Alignment.CENTER);
		appearance.setState("default");
		widget.addChild(appearance);
		appearance.onAdded();
	 
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(17);
		sprite.setPosition(CompassAnchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(17);
		sprite.setX(2);
		sprite.setY(318);
		appearance.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		appearance.onBuilt();
	 
		appearance = widget.getAppearance();
		appearance.setElementMap(localMap);
		((AlignableAppearance)appearance).setAlign(Alignment.CENTER);
		appearance.setState("mouseHover");
		widget.addChild(appearance);
		appearance.onAdded();
	 
		sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(17);
		sprite.setPosition(CompassAnchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(17);
		sprite.setX(536);
		// Hover reads row 319, one pixel below the 318 used by default and pressed.
		sprite.setY(319);
		appearance.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		appearance.onBuilt();
	 
		appearance = widget.getAppearance();
		appearance.setElementMap(localMap);
		((AlignableAppearance)appearance).setAlign(Alignment.CENTER);
		appearance.setState("pressed");
		widget.addChild(appearance);
		appearance.onAdded();
	 
		sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(17);
		sprite.setPosition(CompassAnchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(17);
		// Pressed spans x 971 to 987, so default_1.tga must be at least 988 pixels wide.
		sprite.setX(971);
		sprite.setY(318);
		appearance.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		appearance.onBuilt();
	 
		appearance = widget.getAppearance();
		appearance.setElementMap(localMap);
		((AlignableAppearance)appearance).setAlign(Alignment.CENTER);
		appearance.setState("disabled");
		widget.addChild(appearance);
		appearance.onAdded();
	 
		sprite = Sprite.checkOut();
		sprite.setElementMap(localMap);
		sprite.setHeight(17);
		sprite.setPosition(CompassAnchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(17);
		sprite.setX(633);
		// Disabled alone reads row 410; with height 17 it spans y 410 to 426.
		sprite.setY(410);
		appearance.addChild(sprite);
		sprite.onAdded();
		sprite.onBuilt();
		appearance.onBuilt();
	}
}
