/*
 * Builds the look of a widget from one template element map and the given texture loader. The
 * widget's own appearance is loaded first. If a child themed "verticalButton" is found, that
 * button gets three appearances, for the states "default", "mouseHover" and "pressed". Each state
 * has a Group of eight edge and corner sprites, a scaled layer with one centre sprite, and one
 * more centre sprite. Finally the widget's own appearance gets a scaled layer of nine sprites.
 * Every element is set up in the same order: element map, settings, attach to parent, load,
 * children, finish.
 */
package unnamed;

import java.util.Stack;

/**
 * All work happens in initialize, which keeps the texture loader and the template stack as fields
 * between calls.
 */
public class VerticalButtonThemer3 implements ElementInitializer{
	
	/**
	 * Replaced at the start of each initialize call and used for every loadTexture call after it.
	 */
	private TextureLoader textureLoader;
	/**
	 * Gets one push per initialize call; nothing in this class pops it, so it keeps every template
	 * passed in so far.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap template, TextureLoader textureLoader, PlacedWidget widget) {
		this.textureLoader = textureLoader;
		// Peeking right after the push returns the object just pushed, so template keeps the value
		// passed in.
		this.elementStack.push(template);
		template = this.elementStack.peek();
		// plateToBeThemed is only another name for widget.
		PlacedWidget plateToBeThemed = widget;
		Appearance appearance = plateToBeThemed.getAppearance();
		// As with every element below, the element map is set before the element is attached and
		// loaded.
		appearance.setElementMap(template);
		// The appearance is attached to its widget before load so that the getParentOfType lookup
		// below can walk up from it to a PlacedWidget.
		plateToBeThemed.attach(appearance);
		appearance.load();
		// Searches from the PlacedWidget returned by getParentOfType for a widget themed
		// "verticalButton", passing false as given. On a null result all three button states are
		// skipped and only the outer scaled layer below is built.
		Widget verticalButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
		if(verticalButton != null){
			// The cast assumes the found child is a PlacedWidget; any other Widget type throws
			// ClassCastException here.
			Appearance buttonAppearance = ((PlacedWidget) verticalButton).getAppearance();
			// Default state: the element map and state name are set before the appearance is
			// attached to the button and loaded.
			buttonAppearance.setElementMap(template);
			buttonAppearance.setState("default");
			verticalButton.attach(buttonAppearance);
			buttonAppearance.load();
			// The Group is made with new and setup(), while Sprite and ScaledLayer come from
			// checkOut. It is attached to the button appearance and loaded before any sprite is
			// added to it.
			Group group = new Group();
			group.setup();
			group.setElementMap(template);
			buttonAppearance.attach(group);
			group.load();
			// Eight sprites follow, one per anchor, in the order NORTH_WEST, NORTH, NORTH_EAST,
			// EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST. In all three states corners are 4 by 4,
			// NORTH and SOUTH are 5 wide and 4 high, and EAST and WEST are 4 wide and 13 high.
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_WEST);
			// loadTexture is called again for every sprite, even when the file name repeats.
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(763);
			sprite.setY(385);
			// Each sprite is attached, loaded and finished before the next one is checked out into
			// the same variable.
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(5);
			sprite.setX(456);
			sprite.setY(485);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_EAST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(392);
			sprite.setY(408);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.EAST);
			// In every state EAST and WEST use default_0.tga; which other anchors use it differs
			// from state to state.
			sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(1016);
			sprite.setY(66);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(425);
			sprite.setY(422);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(5);
			sprite.setX(359);
			sprite.setY(422);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_WEST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(392);
			sprite.setY(415);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.WEST);
			sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(1016);
			sprite.setY(34);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			// The group is finished only after all eight of its sprites are finished, so children
			// close before their parent.
			group.finish();
			// The scaled layer sits beside the group on the button appearance and is enabled and
			// scaled. In this state its single CENTER sprite is 4 wide and 1 high.
			ScaledLayer scaledLayer = ScaledLayer.checkOut();
			scaledLayer.setElementMap(template);
			scaledLayer.setEnabled(true);
			scaledLayer.setScaled(true);
			buttonAppearance.attach(scaledLayer);
			scaledLayer.load();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(1);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(49);
			sprite.setY(548);
			scaledLayer.attach(sprite);
			sprite.load();
			sprite.finish();
			scaledLayer.finish();
			// A last CENTER sprite, 4 wide and 6 high in every state, goes straight onto the
			// button appearance, outside the group and the scaled layer.
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(6);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(122);
			sprite.setY(554);
			buttonAppearance.attach(sprite);
			sprite.load();
			sprite.finish();
			// Finishing the appearance closes the default state after all of its children are
			// finished.
			buttonAppearance.finish();
			// Each state calls getAppearance() again and attaches the result to the same widget.
			// Whether this is a new object or the same one reset to a new state depends on
			// PlacedWidget.
			buttonAppearance = ((PlacedWidget) verticalButton).getAppearance();
			buttonAppearance.setElementMap(template);
			// mouseHover repeats the default layout with the same sprite sizes, except that the
			// scaled layer sprite is 2 high. Textures and X and Y values differ per sprite.
			buttonAppearance.setState("mouseHover");
			verticalButton.attach(buttonAppearance);
			buttonAppearance.load();
			// A new Group is made for each state, so no group is shared between states.
			group = new Group();
			group.setup();
			group.setElementMap(template);
			buttonAppearance.attach(group);
			group.load();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_WEST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(1017);
			sprite.setY(463);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH);
			// In this state NORTH also uses default_0.tga.
			sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
			sprite.setWidth(5);
			sprite.setX(223);
			sprite.setY(104);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_EAST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(763);
			sprite.setY(399);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.EAST);
			sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(1016);
			sprite.setY(50);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(118);
			sprite.setY(410);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(5);
			sprite.setX(590);
			sprite.setY(776);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_WEST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(392);
			sprite.setY(422);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.WEST);
			sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(485);
			sprite.setY(42);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			group.finish();
			// A fresh scaled layer is checked out for this state into the reused scaledLayer
			// variable.
			scaledLayer = ScaledLayer.checkOut();
			scaledLayer.setElementMap(template);
			scaledLayer.setEnabled(true);
			scaledLayer.setScaled(true);
			buttonAppearance.attach(scaledLayer);
			scaledLayer.load();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(2);
			sprite.setPosition(Anchor.CENTER);
			// Unlike the default state, the scaled sprite here uses default_0.tga.
			sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(485);
			sprite.setY(295);
			scaledLayer.attach(sprite);
			sprite.load();
			sprite.finish();
			scaledLayer.finish();
			// The direct CENTER sprite keeps X at 122 in every state; only Y changes, to 554, 572
			// and 563.
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(6);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(122);
			sprite.setY(572);
			buttonAppearance.attach(sprite);
			sprite.load();
			sprite.finish();
			buttonAppearance.finish();
			buttonAppearance = ((PlacedWidget) verticalButton).getAppearance();
			buttonAppearance.setElementMap(template);
			// pressed follows the same steps and sizes as mouseHover, including the 2-high scaled
			// sprite with default_0.tga.
			buttonAppearance.setState("pressed");
			verticalButton.attach(buttonAppearance);
			buttonAppearance.load();
			// As in the other states, the group is attached to this state's appearance before it
			// is loaded.
			group = new Group();
			group.setup();
			group.setElementMap(template);
			buttonAppearance.attach(group);
			group.load();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_WEST);
			// In this state NORTH_WEST takes default_0.tga.
			sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(1013);
			sprite.setY(305);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(5);
			sprite.setX(207);
			sprite.setY(616);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.NORTH_EAST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(425);
			sprite.setY(408);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.EAST);
			sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(44);
			sprite.setY(28);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(677);
			sprite.setY(385);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(5);
			sprite.setX(890);
			sprite.setY(485);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(4);
			sprite.setPosition(Anchor.SOUTH_WEST);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(31);
			sprite.setY(375);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(13);
			sprite.setPosition(Anchor.WEST);
			sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(852);
			sprite.setY(692);
			group.attach(sprite);
			sprite.load();
			sprite.finish();
			group.finish();
			// This state's scaled layer is attached to the pressed appearance, not to either
			// earlier one.
			scaledLayer = ScaledLayer.checkOut();
			scaledLayer.setElementMap(template);
			scaledLayer.setEnabled(true);
			scaledLayer.setScaled(true);
			buttonAppearance.attach(scaledLayer);
			scaledLayer.load();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(2);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
			sprite.setWidth(4);
			sprite.setX(483);
			sprite.setY(58);
			scaledLayer.attach(sprite);
			sprite.load();
			sprite.finish();
			scaledLayer.finish();
			sprite = Sprite.checkOut();
			sprite.setElementMap(template);
			sprite.setHeight(6);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(122);
			sprite.setY(563);
			buttonAppearance.attach(sprite);
			sprite.load();
			sprite.finish();
			// After this, three appearances have been attached to the button, one for each state
			// name.
			buttonAppearance.finish();
		}
		// Runs whether or not the button was found. This scaledLayer is a new variable because the
		// earlier one exists only inside the if block. It attaches to the widget's own appearance,
		// not the button's.
		ScaledLayer scaledLayer = ScaledLayer.checkOut();
		scaledLayer.setElementMap(template);
		scaledLayer.setEnabled(true);
		scaledLayer.setScaled(true);
		appearance.attach(scaledLayer);
		scaledLayer.load();
		// Nine sprites follow with no Group. NORTH_WEST, NORTH and NORTH_EAST are 3 high; WEST,
		// CENTER and EAST are 1 high; SOUTH_WEST, SOUTH and SOUTH_EAST are 3 high. The outer
		// sprites are 4 wide and the middle ones, NORTH, CENTER and SOUTH, are 2 wide.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(template);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.NORTH_WEST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1014);
		sprite.setY(614);
		scaledLayer.attach(sprite);
		sprite.load();
		sprite.finish();
		sprite = Sprite.checkOut();
		sprite.setElementMap(template);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.NORTH);
		// NORTH is the only one of these nine sprites that uses default_0.tga.
		sprite.setTexture(this.textureLoader.loadTexture("default_0.tga"));
		sprite.setWidth(2);
		sprite.setX(231);
		sprite.setY(348);
		scaledLayer.attach(sprite);
		sprite.load();
		sprite.finish();
		sprite = Sprite.checkOut();
		sprite.setElementMap(template);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.NORTH_EAST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(943);
		sprite.setY(485);
		scaledLayer.attach(sprite);
		sprite.load();
		sprite.finish();
		sprite = Sprite.checkOut();
		sprite.setElementMap(template);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.WEST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(393);
		sprite.setY(371);
		scaledLayer.attach(sprite);
		sprite.load();
		sprite.finish();
		sprite = Sprite.checkOut();
		sprite.setElementMap(template);
		sprite.setHeight(1);
		// The CENTER sprite is the only one here that is 2 wide and 1 high, the smallest of the
		// nine.
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(2);
		sprite.setX(681);
		sprite.setY(453);
		scaledLayer.attach(sprite);
		sprite.load();
		sprite.finish();
		sprite = Sprite.checkOut();
		sprite.setElementMap(template);
		sprite.setHeight(1);
		sprite.setPosition(Anchor.EAST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1017);
		sprite.setY(368);
		scaledLayer.attach(sprite);
		sprite.load();
		sprite.finish();
		sprite = Sprite.checkOut();
		sprite.setElementMap(template);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.SOUTH_WEST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(1000);
		sprite.setY(614);
		scaledLayer.attach(sprite);
		sprite.load();
		sprite.finish();
		sprite = Sprite.checkOut();
		sprite.setElementMap(template);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(2);
		sprite.setX(593);
		sprite.setY(653);
		scaledLayer.attach(sprite);
		sprite.load();
		sprite.finish();
		sprite = Sprite.checkOut();
		sprite.setElementMap(template);
		sprite.setHeight(3);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite.setWidth(4);
		sprite.setX(993);
		sprite.setY(614);
		scaledLayer.attach(sprite);
		sprite.load();
		sprite.finish();
		// The layer is finished before the appearance, so the outer appearance, loaded first at
		// the top of the method, is the last element to finish.
		scaledLayer.finish();
		appearance.finish();
	}

}
