/*
 * Builds the look of a radio button as eight appearance trees, one per state string, and hangs
 * each under the widget passed to initialize. initialize stores the texture loader and pushes the
 * element map. It then calls four private builders for the unselected states and four public
 * builders for the selected ones. All eight read the shared textures field, and the public ones
 * take their element map from the top of elementStack, so they rely on initialize having run
 * first. Each tree has the same shape: a centred appearance holding a scaled background with one
 * centre sprite, plus a group of eight sprites at compass anchors, with the background and group
 * bound in the element map under per-state names.
 */
package unnamed;

import java.util.Stack;

/**
 * One instance keeps the loader and every element map from its initialize calls, so calls on it
 * build into whichever widget is passed while the selected-state methods read the latest map.
 */
public class RadioButtonSkin implements ElementInitializer {
	/**
	 * Set by initialize and read for every sprite of every builder; it stays null until then,
	 * although the public methods fail earlier, at elementStack.peek, when initialize has not run.
	 */
	private TextureLoader textures;
	/**
	 * Provides a stack of ElementMaps that are used to create different
	 * appearances and button states associated with a radio button.
	 */
	private Stack<ElementMap> elementStack;

	/**
	 * The constructor only makes the empty stack, so a fresh instance has no map and no loader.
	 */
	public RadioButtonSkin() {
		// Nothing in this class pops, so each initialize call adds one entry and peek always
		// returns the map from the latest call.
		elementStack = new Stack<ElementMap>();
	}

	/**
	 * Builds every appearance of the radio button, unselected and selected,
	 * on the given widget.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader,
			PlacedWidget parent) {
		// Stored before any builder runs, because each sprite below fetches its texture through
		// this field.
		this.textures = textureLoader;
		// Pushing and then peeking yields the very map just pushed, so e equals elementMap; the
		// push matters because the four public selected-state methods read their map from the
		// stack rather than from a parameter.
		this.elementStack.push(elementMap);

		ElementMap e = this.elementStack.peek();
		// The call order fixes the order in which the appearances become children of parent:
		// default, mouseHover, pressed, disabled, then the four selected states.
		createDefaultAppearance(parent, e);
		createMouseHoverAppearance(parent, e);
		createPressedAppearance(parent, e);
		createDisabledAppearance(parent, e);
		// The appearances returned by the selected-state methods are not kept here. Passing the
		// PlacedWidget parent works because these methods accept a UiElement.
		selectedState(parent);
		mouseHoverSelectedState(parent);
		pressedSelectedState(parent);
		disabledSelectedState(parent);
	}

	/**
	 * This method creates a default appearance and adds it to parent.
	 * 
	 * @param parentAT
	 *            is the widget that the appearance is added to as a child.
	 * @param e
	 *            is the elementMap used for the components of this
	 *            appearance.
	 */
	private void createDefaultAppearance(PlacedWidget parentAT, ElementMap e) {
		Appearance a = null;
		// The appearance object comes from the widget itself; this method only configures it,
		// gives it a state and attaches it back under the widget as a child.
		a = parentAT.getAppearance();
		// The next line casts a to AlignableAppearance, which throws ClassCastException if the
		// widget returns another kind of appearance, so this skin fits only widgets whose
		// appearance is alignable.
		a.setElementMap(e);
		((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
		// Across the eight builders the state strings are all distinct, and within each builder
		// this string and the bound names are what set its tree apart from the others.
		a.setState("default");
		// Each element is attached to its parent before its beginSetup, and the same
		// attach-then-begin order is kept for the background, the group and every sprite below.
		parentAT.addChild(a);
		a.beginSetup();

		Background b = null;
		// Background and Sprite instances come from the static checkOut calls, while the border
		// Group is made with new and init; every element in the tree gets the same map e.
		b = Background.checkOut();
		b.setElementMap(e);
		String elementName = "blueRadioDefaultBackground";
		// With a null map the bind is skipped but the background is still built and attached;
		// elementName is a non-null literal here, so only e decides whether binding happens.
		if (e != null && elementName != null) {
			// The eight builders use sixteen distinct names, a background name and a border name
			// each, so one initialize call binds no name twice in a map.
			e.bind(elementName, b);
		}
		// Only the background is marked scaled; no group or sprite in this class gets that
		// setting.
		b.setScaled(true);
		a.addChild(b);
		b.beginSetup();

		Sprite s = null;
		// The background holds one sprite anchored at CENTER, width 1 and height 7; every builder
		// uses those sizes for its centre sprite, and only the X and Y values differ between
		// states.
		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.CENTER);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(427);
		s.setY(831);
		b.addChild(s);
		s.beginSetup();
		// A sprite has no children, so its finishSetup follows its beginSetup at once; the
		// background closes on the next line only after its sprite is done.
		s.finishSetup();
		b.finishSetup();

		Group g = null;
		elementName = "blueRadioDefaultBorder";
		// The border group takes eight sprites added clockwise from NORTH_WEST: the north row is 5
		// high, the south row 7 and the EAST and WEST sprites 8; NORTH and SOUTH are 1 wide and
		// the rest 5 wide, in all eight builders.
		g = new Group();
		// init runs right after construction and before any other call on the group; the
		// checked-out elements get no such call here.
		g.init();
		g.setElementMap(e);
		if (e != null && elementName != null) {
			e.bind(elementName, g);
		}
		a.addChild(g);
		g.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_WEST);
		// The loader is asked again for each sprite by file name; in this appearance every sprite
		// uses default_1.tga.
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(495);
		s.setY(508);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(160);
		s.setY(502);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(890);
		s.setY(492);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(755);
		s.setY(846);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(590);
		s.setY(813);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(675);
		s.setY(677);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(809);
		s.setY(803);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(1013);
		s.setY(831);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();
		// The group closes before the appearance, so a.finishSetup is the last call and comes
		// after every nested element has finished.
		g.finishSetup();
		a.finishSetup();

	}

	/**
	 * This method creates a mouse hovered appearance and adds it to parent.
	 * 
	 * @param parentAT
	 *            is the widget that the appearance is added to as a child.
	 * @param e
	 *            is the elementMap used for the components of this
	 *            appearance.
	 */
	private void createMouseHoverAppearance(PlacedWidget parentAT, ElementMap e) {
		Appearance a = null;
		a = parentAT.getAppearance();
		a.setElementMap(e);
		((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
		// Same tree as the default builder; only the state string, the Over names and the X and Y
		// literals differ, so a change to the shared shape has to be made in all eight builders.
		a.setState("mouseHover");
		parentAT.addChild(a);
		a.beginSetup();

		Background b = null;
		b = Background.checkOut();
		b.setElementMap(e);
		String elementName = "blueRadioOverBackground";
		if (e != null && elementName != null) {
			e.bind(elementName, b);
		}
		b.setScaled(true);
		a.addChild(b);
		b.beginSetup();

		Sprite s = null;
		s = Sprite.checkOut();
		s.setElementMap(e);
		// Widths and heights match the default appearance sprite for sprite; only the positions
		// passed to setX and setY change.
		s.setHeight(7);
		s.setPosition(Anchor.CENTER);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(207);
		s.setY(623);
		b.addChild(s);
		s.beginSetup();
		s.finishSetup();
		b.finishSetup();

		Group g = null;
		elementName = "blueRadioOverBorder";
		g = new Group();
		g.init();
		g.setElementMap(e);
		if (e != null && elementName != null) {
			e.bind(elementName, g);
		}
		a.addChild(g);
		g.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(534);
		s.setY(492);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(1018);
		s.setY(500);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(456);
		s.setY(500);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(704);
		s.setY(846);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(809);
		s.setY(793);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(634);
		s.setY(677);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(590);
		s.setY(793);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(537);
		s.setY(846);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();
		g.finishSetup();
		// As in every builder, the appearance is finished only after its background and group have
		// been finished.
		a.finishSetup();

	}

	/**
	 * This method creates a pressed appearance and adds it to parent.
	 * 
	 * @param parentAT
	 *            is the widget that the appearance is added to as a child.
	 * @param e
	 *            is the elementMap used for the components of this
	 *            appearance.
	 */
	private void createPressedAppearance(PlacedWidget parentAT, ElementMap e) {
		Appearance a = null;
		a = parentAT.getAppearance();
		a.setElementMap(e);
		((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
		// The literals below are repeated one for one in pressedSelectedState, so changing a value
		// here leaves that state as it was.
		a.setState("pressed");
		parentAT.addChild(a);
		a.beginSetup();

		Background b = null;
		b = Background.checkOut();
		b.setElementMap(e);
		String elementName = "blueRadioPressedBackground";
		if (e != null && elementName != null) {
			e.bind(elementName, b);
		}
		b.setScaled(true);
		a.addChild(b);
		b.beginSetup();

		Sprite s = null;
		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.CENTER);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		// These centre values, 51 and 840, appear again in pressedSelectedState.
		s.setX(51);
		s.setY(840);
		b.addChild(s);
		s.beginSetup();
		s.finishSetup();
		b.finishSetup();

		Group g = null;
		elementName = "blueRadioPressedBorder";
		g = new Group();
		g.init();
		g.setElementMap(e);
		if (e != null && elementName != null) {
			e.bind(elementName, g);
		}
		a.addChild(g);
		g.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(890);
		s.setY(500);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(248);
		s.setY(500);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(534);
		s.setY(500);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(921);
		s.setY(847);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(590);
		s.setY(803);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(634);
		s.setY(657);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(755);
		s.setY(784);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(921);
		s.setY(825);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();
		g.finishSetup();
		// Closing the appearance last leaves the pressed tree complete before
		// createDisabledAppearance begins the next one.
		a.finishSetup();

	}

	/**
	 * This method creates a disabled appearance and adds it to parent.
	 * 
	 * @param parentAT
	 *            is the widget that the appearance is added to as a child.
	 * @param e
	 *            is the elementMap used for the components of this
	 *            appearance.
	 */
	private void createDisabledAppearance(PlacedWidget parentAT, ElementMap e) {
		Appearance a = null;
		a = parentAT.getAppearance();
		a.setElementMap(e);
		((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
		// disabled and disabledSelected are separate states, each with its own tree, names and
		// literals.
		a.setState("disabled");
		parentAT.addChild(a);
		a.beginSetup();

		Background b = null;
		b = Background.checkOut();
		b.setElementMap(e);
		String elementName = "blueRadioDisabledBackground";
		if (e != null && elementName != null) {
			e.bind(elementName, b);
		}
		b.setScaled(true);
		a.addChild(b);
		b.beginSetup();

		Sprite s = null;
		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.CENTER);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		// The centre X matches disabledSelectedState while the Y values differ, 604 here and 594
		// there.
		s.setX(334);
		s.setY(604);
		b.addChild(s);
		s.beginSetup();
		s.finishSetup();
		b.finishSetup();

		Group g = null;
		elementName = "blueRadioDisabledBorder";
		g = new Group();
		g.init();
		g.setElementMap(e);
		if (e != null && elementName != null) {
			e.bind(elementName, g);
		}
		a.addChild(g);
		g.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(121);
		s.setY(460);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(984);
		s.setY(508);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(779);
		s.setY(457);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(704);
		s.setY(835);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(538);
		s.setY(790);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(290);
		s.setY(595);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(485);
		s.setY(791);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(537);
		s.setY(835);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();
		g.finishSetup();
		// This ends the unselected states; initialize next calls the public builders, which take
		// the map from the stack.
		a.finishSetup();

	}

	/**
	 * The *SelectedState methods build the appearance that represents a
	 * button that is "on" or "selected", add it to parent and return it.
	 * 
	 * @param parent
	 *            is the widget that the appearance is added to as a child.
	 * @return the created appearance
	 */
	public UiElement selectedState(UiElement parent) {

		Appearance a = null;
		Background b = null;
		Group g = null;
		Sprite s = null;
		// peek on an empty stack throws EmptyStackException, so this method works only after
		// initialize; after several initialize calls it uses the latest map, whatever map parent
		// was built with.
		ElementMap e = this.elementStack.peek();
		// The parent has to be a PlacedWidget even though the parameter is a UiElement, or this cast
		// throws ClassCastException. initialize meets that by passing its own PlacedWidget.
		a = ((PlacedWidget) parent).getAppearance();
		a.setElementMap(e);
		((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
		a.setState("selected");
		// addChild is reached through the UiElement type, while getAppearance needed the
		// PlacedWidget cast; both calls act on the same parent object.
		parent.addChild(a);
		a.beginSetup();

		b = Background.checkOut();
		b.setElementMap(e);
		// Selected-state names insert Selected after the state word, for example
		// blueRadioDefaultSelectedBackground beside the default blueRadioDefaultBackground.
		String elementName = "blueRadioDefaultSelectedBackground";
		if (e != null && elementName != null) {
			e.bind(elementName, b);
		}
		b.setScaled(true);
		a.addChild(b);
		b.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.CENTER);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(294);
		s.setY(605);
		b.addChild(s);
		s.beginSetup();
		s.finishSetup();
		b.finishSetup();

		elementName = "blueRadioDefaultSelectedBorder";
		g = new Group();
		g.init();
		g.setElementMap(e);
		if (e != null && elementName != null) {
			e.bind(elementName, g);
		}
		a.addChild(g);
		g.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(1013);
		s.setY(773);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(984);
		s.setY(500);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(121);
		s.setY(484);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(755);
		s.setY(824);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(538);
		s.setY(810);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH);
		// This SOUTH sprite is the only one in selectedState that draws from default_0.tga; it
		// takes the same width and height as the SOUTH sprite of the other builders.
		s.setTexture(textures.getTexture("default_0.tga"));
		s.setWidth(1);
		s.setX(1020);
		s.setY(305);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(590);
		s.setY(783);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(921);
		s.setY(836);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();
		g.finishSetup();
		a.finishSetup();
		// a is returned after its finishSetup and is already a child of parent, so a caller can
		// keep the reference without attaching it again.
		return a;
	}

	/**
	 * Builds the "mouseHoverSelected" appearance under the OverSelected names. It has the same
	 * preconditions as selectedState: initialize has run, and parent is a PlacedWidget whose appearance
	 * is alignable.
	 */
	public UiElement mouseHoverSelectedState(UiElement parent) {

		Appearance a = null;
		Background b = null;
		Group g = null;
		Sprite s = null;
		// Same steps as selectedState: the map comes from the stack top and parent is cast to
		// PlacedWidget, under the mouseHoverSelected state and the OverSelected names.
		ElementMap e = this.elementStack.peek();
		a = ((PlacedWidget) parent).getAppearance();
		a.setElementMap(e);
		((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
		a.setState("mouseHoverSelected");
		parent.addChild(a);
		a.beginSetup();

		b = Background.checkOut();
		b.setElementMap(e);
		String elementName = "blueRadioOverSelectedBackground";
		if (e != null && elementName != null) {
			e.bind(elementName, b);
		}
		b.setScaled(true);
		a.addChild(b);
		b.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.CENTER);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(761);
		s.setY(774);
		b.addChild(s);
		s.beginSetup();
		s.finishSetup();
		b.finishSetup();

		elementName = "blueRadioOverSelectedBorder";
		g = new Group();
		g.init();
		g.setElementMap(e);
		if (e != null && elementName != null) {
			e.bind(elementName, g);
		}
		a.addChild(g);
		g.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(495);
		s.setY(492);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(248);
		s.setY(508);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(121);
		s.setY(500);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(755);
		s.setY(835);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(485);
		s.setY(811);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(675);
		s.setY(647);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(809);
		s.setY(813);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.WEST);
		// The WEST sprite is this tree's only sprite from default_0.tga, as the SOUTH sprite is in
		// selectedState; its sizes match the other WEST sprites.
		s.setTexture(textures.getTexture("default_0.tga"));
		s.setWidth(5);
		s.setX(151);
		s.setY(155);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();
		g.finishSetup();
		a.finishSetup();
		// The returned tree is complete and attached; initialize ignores it.
		return a;
	}

	/**
	 * Builds the pressedSelected appearance under the PressedSelected names, with the same
	 * preconditions as selectedState. Every size and position here equals its counterpart in
	 * createPressedAppearance, so the two trees get identical values and differ only in state
	 * string and bound names.
	 */
	public UiElement pressedSelectedState(UiElement parent) {

		Appearance a = null;
		Background b = null;
		Group g = null;
		Sprite s = null;
		// Reading the map from the stack rather than from a parameter ties this tree to the latest
		// initialize call.
		ElementMap e = this.elementStack.peek();
		a = ((PlacedWidget) parent).getAppearance();
		a.setElementMap(e);
		((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
		a.setState("pressedSelected");
		parent.addChild(a);
		a.beginSetup();

		b = Background.checkOut();
		b.setElementMap(e);
		String elementName = "blueRadioPressedSelectedBackground";
		if (e != null && elementName != null) {
			e.bind(elementName, b);
		}
		b.setScaled(true);
		a.addChild(b);
		b.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.CENTER);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(51);
		s.setY(840);
		b.addChild(s);
		s.beginSetup();
		s.finishSetup();
		// The background closes after its single centre sprite, as in the other seven builders.
		b.finishSetup();

		elementName = "blueRadioPressedSelectedBorder";
		g = new Group();
		g.init();
		g.setElementMap(e);
		if (e != null && elementName != null) {
			e.bind(elementName, g);
		}
		a.addChild(g);
		g.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(890);
		s.setY(500);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(248);
		s.setY(500);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(534);
		s.setY(500);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(921);
		s.setY(847);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(590);
		s.setY(803);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(634);
		s.setY(657);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(755);
		s.setY(784);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(921);
		s.setY(825);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();
		// Group then appearance close in that order, so the tree is finished before it is
		// returned.
		g.finishSetup();
		a.finishSetup();
		return a;
	}

	/**
	 * Builds the disabledSelected appearance, the last one initialize adds, under the
	 * DisabledSelected names; it peeks the map and casts parent as selectedState does, so the same
	 * preconditions hold and the returned tree is already attached to parent.
	 */
	public UiElement disabledSelectedState(UiElement parent) {

		Appearance a = null;
		Background b = null;
		Group g = null;
		Sprite s = null;
		// An empty stack throws EmptyStackException here, before the cast or any texture lookup.
		ElementMap e = this.elementStack.peek();
		a = ((PlacedWidget) parent).getAppearance();
		a.setElementMap(e);
		((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
		// The last of the eight distinct state strings set in this class.
		a.setState("disabledSelected");
		parent.addChild(a);
		a.beginSetup();

		b = Background.checkOut();
		b.setElementMap(e);
		String elementName = "blueRadioDisabledSelectedBackground";
		if (e != null && elementName != null) {
			e.bind(elementName, b);
		}
		b.setScaled(true);
		a.addChild(b);
		b.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.CENTER);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		// The centre X of 334 matches createDisabledAppearance, while Y is 594 here against 604
		// there.
		s.setX(334);
		s.setY(594);
		b.addChild(s);
		s.beginSetup();
		s.finishSetup();
		b.finishSetup();

		elementName = "blueRadioDisabledSelectedBorder";
		g = new Group();
		g.init();
		g.setElementMap(e);
		if (e != null && elementName != null) {
			e.bind(elementName, g);
		}
		a.addChild(g);
		g.beginSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(456);
		s.setY(508);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(1018);
		s.setY(508);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(5);
		s.setPosition(Anchor.NORTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(121);
		s.setY(508);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(1013);
		s.setY(842);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_EAST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(485);
		s.setY(801);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(1);
		s.setX(633);
		s.setY(629);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(7);
		s.setPosition(Anchor.SOUTH_WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(537);
		s.setY(825);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();

		s = Sprite.checkOut();
		s.setElementMap(e);
		s.setHeight(8);
		s.setPosition(Anchor.WEST);
		s.setTexture(textures.getTexture("default_1.tga"));
		s.setWidth(5);
		s.setX(704);
		s.setY(824);
		g.addChild(s);
		s.beginSetup();
		s.finishSetup();
		g.finishSetup();
		// The appearance closes only after the group and background, completing the last tree
		// built during initialize.
		a.finishSetup();
		return a;
	}
}
