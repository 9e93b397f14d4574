/*
 * Fills a widget with six state appearances, each holding one centred sprite cut from the same
 * texture. Only initialize does work: it stores the loader, pushes the element map, and then runs
 * one block per state. Each block fetches the widget's appearance, sets its map, alignment and
 * state name, attaches it to the widget, and then builds and attaches its sprite. The appearance
 * is closed with onChildrenAdded only after its sprite has run both of its own callbacks.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds six states on the widget's one appearance: default, mouseHover, pressed, selected,
 * mouseHoverSelected and pressedSelected. Each state's sprite takes a 208 by 250 region of
 * preWorld_0.tga.
 */
public class AppearanceBuilder implements ElementInitializer
{
	/**
	 * Load the element mapping into the widget.
	 *
	 * @param elementMap
	 *            Element map
	 * @param textureLoader
	 *            Texture loader
	 * @param widget
	 *            The widget to be constructed
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		// Kept in a field so each sprite block can call textures.loadTexture; all six calls ask
		// for the same file name.
		this.textures = textureLoader;
		// Each call pushes and nothing here pops, so the stack grows by one per initialize; peek
		// returns the map just pushed, and every element below is bound to it.
		this.elementStack.push(elementMap);
		ElementMap current = this.elementStack.peek();
		Appearance appearance = widget.getAppearance();
		// The cast on the next line throws ClassCastException unless getAppearance returns an
		// AlignableAppearance; CENTER alignment is set before the state name.
		appearance.setElementMap(current);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
		appearance.setState("default");		
		// The appearance is attached to the widget and runs onAttributesInitialized before any
		// sprite is added to it; every state block repeats this order.
		widget.addElement(appearance);
		appearance.onAttributesInitialized();
		// The sprite comes from Sprite.checkOut and gets its map, size, anchor, texture and offset
		// before it is attached. The default state uses offset (2, 130); the other five states use
		// x 713.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		sprite.setHeight(250);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite.setWidth(208);
		sprite.setX(2);
		sprite.setY(130);		
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		// The parent finishes last, after its sprite has run onAttributesInitialized and
		// onChildrenAdded.
		appearance.onChildrenAdded();
		// This block and the ones after it repeat the default block, changing only the state name
		// and the sprite's X and Y. getAppearance is called again and its result is added to the
		// widget again.
		Appearance appearance1 = widget.getAppearance();
		appearance1.setElementMap(current);
		((AlignableAppearance) appearance1).setAlignment(CompassAnchor.CENTER);
		appearance1.setState("mouseHover");		
		widget.addElement(appearance1);
		appearance1.onAttributesInitialized();
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(current);
		sprite1.setHeight(250);
		sprite1.setPosition(Anchor.CENTER);
		sprite1.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite1.setWidth(208);
		sprite1.setX(713);
		sprite1.setY(231);		
		appearance1.addElement(sprite1);
		sprite1.onAttributesInitialized();
		sprite1.onChildrenAdded();
		appearance1.onChildrenAdded();
		Appearance appearance2 = widget.getAppearance();
		appearance2.setElementMap(current);
		((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);
		appearance2.setState("pressed");		
		widget.addElement(appearance2);
		appearance2.onAttributesInitialized();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(current);
		sprite2.setHeight(250);
		sprite2.setPosition(Anchor.CENTER);
		sprite2.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite2.setWidth(208);
		// Pressed sits at (713, 484), 253 rows below mouseHover at (713, 231); 484 - 231 = 253
		// exceeds the 250 height, so the two regions don't overlap.
		sprite2.setX(713);
		sprite2.setY(484);		
		appearance2.addElement(sprite2);
		sprite2.onAttributesInitialized();
		sprite2.onChildrenAdded();
		appearance2.onChildrenAdded();
		Appearance appearance3 = widget.getAppearance();
		appearance3.setElementMap(current);
		((AlignableAppearance) appearance3).setAlignment(CompassAnchor.CENTER);
		// Selected and the two combined states after it reuse the pressed offset (713, 484), so
		// these four states draw the same region.
		appearance3.setState("selected");		
		widget.addElement(appearance3);
		appearance3.onAttributesInitialized();
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(current);
		sprite3.setHeight(250);
		sprite3.setPosition(Anchor.CENTER);
		sprite3.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite3.setWidth(208);
		sprite3.setX(713);
		sprite3.setY(484);		
		appearance3.addElement(sprite3);
		sprite3.onAttributesInitialized();
		sprite3.onChildrenAdded();
		appearance3.onChildrenAdded();
		Appearance appearance4 = widget.getAppearance();
		appearance4.setElementMap(current);
		((AlignableAppearance) appearance4).setAlignment(CompassAnchor.CENTER);
		appearance4.setState("mouseHoverSelected");		
		widget.addElement(appearance4);
		appearance4.onAttributesInitialized();
		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(current);
		sprite4.setHeight(250);
		sprite4.setPosition(Anchor.CENTER);
		sprite4.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite4.setWidth(208);
		sprite4.setX(713);
		sprite4.setY(484);		
		appearance4.addElement(sprite4);
		sprite4.onAttributesInitialized();
		sprite4.onChildrenAdded();
		appearance4.onChildrenAdded();
		Appearance appearance5 = widget.getAppearance();
		appearance5.setElementMap(current);
		((AlignableAppearance) appearance5).setAlignment(CompassAnchor.CENTER);
		appearance5.setState("pressedSelected");		
		widget.addElement(appearance5);
		appearance5.onAttributesInitialized();
		Sprite sprite5 = Sprite.checkOut();
		sprite5.setElementMap(current);
		sprite5.setHeight(250);
		sprite5.setPosition(Anchor.CENTER);
		sprite5.setTexture(textures.loadTexture("preWorld_0.tga"));
		sprite5.setWidth(208);
		sprite5.setX(713);
		sprite5.setY(484);		
		appearance5.addElement(sprite5);
		sprite5.onAttributesInitialized();
		sprite5.onChildrenAdded();
		appearance5.onChildrenAdded();
	}

    private TextureLoader textures;

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
