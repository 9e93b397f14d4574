/*
 * Skins a world button for eight states: default, mouseHover, pressed, disabled and their selected
 * counterparts. Each block repeats one sequence: fetch the widget's appearance, bind the element
 * map, center it, name the state, set it back on the widget and attach it, then add one centered
 * 50 by 50 sprite and recycle both. Enabled states draw from preWorld_1.tga, and the two disabled
 * ones draw from preWorld_0.tga.
 */
package unnamed;

import java.util.Stack;

public class WorldButtonsLayout implements ElementInitializer {

	private TextureLoader textures;
	private Stack<ElementMap> elementStack;

	public WorldButtonsLayout() {
		super();
		elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(ElementMap p_elementMap, TextureLoader textureLoader, PlacedWidget p_widget) {
		textures = textureLoader;
		elementStack.push(p_elementMap);
		// peek returns the map just pushed, so every element is bound to the p_elementMap
		// argument.
		ElementMap map = elementStack.peek();

		Appearance appearance;
		Sprite sprite;

		appearance = p_widget.getAppearance();
		// The cast on the next line requires the widget's appearance to be an AlignableAppearance,
		// or it throws ClassCastException.
		appearance.setElementMap(map);
		(((AlignableAppearance) appearance)).setAlignment(CompassAnchor.CENTER);
		// Labels this appearance with the state it draws; the seven later blocks differ only in
		// this name and in the sprite's texture and coordinates.
		appearance.setState("default");
		p_widget.setAppearance(appearance);
		appearance.onAttached();

		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("preWorld_1.tga"));
		sprite.setWidth(50);
		sprite.setX(953);
		sprite.setY(972);
		appearance.addChild(sprite);
		sprite.onAttached();
		sprite.recycle();
		appearance.recycle();

		appearance = p_widget.getAppearance();
		appearance.setElementMap(map);
		(((AlignableAppearance) appearance)).setAlignment(CompassAnchor.CENTER);
		appearance.setState("mouseHover");
		p_widget.setAppearance(appearance);
		appearance.onAttached();

		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("preWorld_1.tga"));
		sprite.setWidth(50);
		sprite.setX(953);
		// Hover differs from default only in Y, 813 instead of 972.
		sprite.setY(813);
		appearance.addChild(sprite);
		sprite.onAttached();
		sprite.recycle();
		appearance.recycle();

		appearance = p_widget.getAppearance();
		appearance.setElementMap(map);
		(((AlignableAppearance) appearance)).setAlignment(CompassAnchor.CENTER);
		appearance.setState("pressed");
		p_widget.setAppearance(appearance);
		appearance.onAttached();

		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("preWorld_1.tga"));
		sprite.setWidth(50);
		sprite.setX(953);
		// Pressed sits at X 953, Y 866, the same coordinates the three enabled selected states
		// below use.
		sprite.setY(866);
		appearance.addChild(sprite);
		sprite.onAttached();
		sprite.recycle();
		appearance.recycle();

		appearance = p_widget.getAppearance();
		appearance.setElementMap(map);
		(((AlignableAppearance) appearance)).setAlignment(CompassAnchor.CENTER);
		appearance.setState("disabled");
		p_widget.setAppearance(appearance);
		appearance.onAttached();

		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		// Disabled is the first block to switch texture, to preWorld_0.tga, and it has its own X
		// and Y.
		sprite.setTexture(textureLoader.loadTexture("preWorld_0.tga"));
		sprite.setWidth(50);
		sprite.setX(933);
		sprite.setY(71);
		appearance.addChild(sprite);
		sprite.onAttached();
		sprite.recycle();
		appearance.recycle();

		appearance = p_widget.getAppearance();
		appearance.setElementMap(map);
		(((AlignableAppearance) appearance)).setAlignment(CompassAnchor.CENTER);
		appearance.setState("selected");
		p_widget.setAppearance(appearance);
		appearance.onAttached();

		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("preWorld_1.tga"));
		sprite.setWidth(50);
		sprite.setX(953);
		// Selected uses the pressed texture, size and coordinates, so a selected button's sprite
		// matches the pressed one.
		sprite.setY(866);
		appearance.addChild(sprite);
		sprite.onAttached();
		sprite.recycle();
		appearance.recycle();

		appearance = p_widget.getAppearance();
		appearance.setElementMap(map);
		(((AlignableAppearance) appearance)).setAlignment(CompassAnchor.CENTER);
		appearance.setState("mouseHoverSelected");
		p_widget.setAppearance(appearance);
		appearance.onAttached();

		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("preWorld_1.tga"));
		sprite.setWidth(50);
		sprite.setX(953);
		// mouseHoverSelected repeats the selected sprite exactly, so hovering does not alter a
		// selected button's sprite.
		sprite.setY(866);
		appearance.addChild(sprite);
		sprite.onAttached();
		sprite.recycle();
		appearance.recycle();

		appearance = p_widget.getAppearance();
		appearance.setElementMap(map);
		(((AlignableAppearance) appearance)).setAlignment(CompassAnchor.CENTER);
		appearance.setState("pressedSelected");
		p_widget.setAppearance(appearance);
		appearance.onAttached();

		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureLoader.loadTexture("preWorld_1.tga"));
		sprite.setWidth(50);
		sprite.setX(953);
		// pressedSelected also repeats the same texture, size and coordinates.
		sprite.setY(866);
		appearance.addChild(sprite);
		sprite.onAttached();
		sprite.recycle();
		appearance.recycle();

		appearance = p_widget.getAppearance();
		appearance.setElementMap(map);
		(((AlignableAppearance) appearance)).setAlignment(CompassAnchor.CENTER);
		appearance.setState("disabledSelected");
		p_widget.setAppearance(appearance);
		appearance.onAttached();

		sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(50);
		sprite.setPosition(Anchor.CENTER);
		// disabledSelected uses preWorld_0.tga like disabled, but at different coordinates, X 876
		// and Y 18.
		sprite.setTexture(textureLoader.loadTexture("preWorld_0.tga"));
		sprite.setWidth(50);
		sprite.setX(876);
		sprite.setY(18);
		appearance.addChild(sprite);
		sprite.onAttached();
		sprite.recycle();
		// Every block recycles its sprite and its appearance only after attaching them, and this
		// last recycle ends the sequence.
		appearance.recycle();
	}
}
