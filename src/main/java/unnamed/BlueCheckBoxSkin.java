/*
 * Builds the look of a check box by attaching eight state appearances to a widget, from "default"
 * through "disabledSelected". The entry point is initialize, which stores the loader and pushes
 * the element map. Each appearance gets two children: a scaled Background holding one centred
 * sprite, and a border Group of eight anchored sprites. Each background and border is registered
 * in the element map under its own key when the map is not null. The five public helpers read the
 * map from the top of elementStack and textures through the assets field, so both must be set by
 * an earlier initialize call. Every element is attached to its parent before its beginInit and
 * closed with endInit only after all its children are closed.
 */
package unnamed;

import java.util.Stack;

/**
 * All sizes, positions, textures and keys are literals in the method bodies, so changing the look
 * means editing those values in place. The only state kept between calls is the loader and the
 * stack of maps.
 */
public class BlueCheckBoxSkin implements ElementInitializer {
	
	/**
	 * Replaced on every initialize call and read by every sprite block, including those in the
	 * public helpers. A helper called before any initialize sees null here and throws
	 * NullPointerException at its first getTexture call.
	 */
	private TextureLoader assets;
	
	/**
	 * This class only pushes and peeks, so peek returns the map from the latest initialize call.
	 * Peek on an empty stack throws EmptyStackException, which is what a helper called before
	 * initialize hits first.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();


	/**
	 * Order matters here. The loader and map are stored before the first sprite is built, because
	 * the helpers at the end read them back from the fields and do not take them as parameters.
	 * The five inline states come first. The selected state is filled through the two element
	 * helpers, and the three selected-variant states are built last by the appearance helpers.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget container) {
		this.assets = assets;
		
		// Pushing and then peeking gives em the same reference as elementMap. Reading it back from
		// the stack keeps this method and the helpers taking the map from one place.
		this.elementStack.push(elementMap);
		
		ElementMap em = this.elementStack.peek();
		
		// Each state starts with its own call to getAppearance on the container. The returned
		// object receives the map and a state name, is attached to the container, and is opened
		// with beginInit before any child is added.
		Appearance appearance0 = container.getAppearance();
		appearance0.setElementMap(em);
		// Eight distinct state names are set across this class, one per appearance: default,
		// mouseHover, pressed, disabled, selected, mouseHoverSelected, pressedSelected and
		// disabledSelected.
		appearance0.setState("default");
		container.addChild(appearance0);
		appearance0.beginInit();
		
		
		{
			// Keys follow the pattern blueCheckBox, then a state word, then Background or Border,
			// giving sixteen keys in all. The state words are Default, Over, Pressed, Disabled,
			// and each of these with Selected appended.
			String key = "blueCheckBoxDefaultBackground";
			Background bg1 = Background.checkOut();
			bg1.setElementMap(em);
			// When em is null, registration is skipped, but the element is still built and
			// attached, so a null map only loses lookup by key. key is a literal, so its null test
			// always passes.
			if(em != null && key != null) {
				em.register(key, bg1);
			}
			// Only backgrounds receive setScaled(true). Border groups and sprites get no such call
			// anywhere in this class.
			bg1.setScaled(true);
			// Within every appearance, the background is attached before the border.
			appearance0.addChild(bg1);
			bg1.beginInit();

			{
				// Every background holds exactly one sprite, 1 by 1 and anchored at the centre.
				// This one uses default_0.tga at X 694, Y 689, values that applySelectedBackground
				// repeats unchanged.
				Sprite item2 = Sprite.checkOut();
				item2.setElementMap(em);
				item2.setHeight(1);
				item2.setPosition(Anchor.CENTER);
				// getTexture is called again for every sprite and not once per name. Every sprite
				// in this class uses one of two names, default_0.tga or default_1.tga.
				item2.setTexture(assets.getTexture("default_0.tga"));
				item2.setWidth(1);
				item2.setX(694);
				item2.setY(689);
				bg1.addChild(item2);
				// Sprites get no children, so their endInit follows beginInit directly.
				item2.beginInit();
				item2.endInit();
			}

			// The background is closed only after its sprite is closed, which keeps the beginInit
			// and endInit calls nested.
			bg1.endInit();
		}

		// border
		{
			String key = "blueCheckBoxDefaultBorder";
			// Background and Sprite instances come from the static checkOut. The border instead is
			// built with new, and setUp is called on it before any other setter.
			Group border = new Group();
			border.setUp();
			border.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, border);
			}
			appearance0.addChild(border);
			// The eight sprites go clockwise from the top left corner. Corners and sides are 5
			// wide and the top and bottom edges 1 wide. The top row is 11 high, the bottom row 14
			// high and the two sides 1 high. All eight borders in this class use these same sizes
			// and anchors and differ only in texture, X and Y.
			border.beginInit();
			
			// top left corner
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(264);
				item1.setY(931);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top
			{
				// The top edge is 1 wide like the bottom edge. Its 11 height matches the two
				// corners beside it.
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(485);
				item1.setY(13);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(921);
				item1.setY(945);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				// The side pieces are the only border sprites with height 1. Their width of 5
				// lines up with the corners above and below them.
				item1.setPosition(Anchor.EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(559);
				item1.setY(356);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				// The bottom row is 14 high against 11 for the top row, so the frame is not
				// symmetric top to bottom. Changing the height of one bottom-row sprite without
				// the other two leaves that row uneven.
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_EAST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(619);
				item1.setY(114);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(855);
				item1.setY(342);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_WEST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(288);
				item1.setY(625);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(675);
				item1.setY(355);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// The border is closed after all eight of its sprites; the appearance is closed on the
			// next statement.
			border.endInit();
		}
		
		// Each appearance is closed before the next getAppearance call, so this method never has
		// two appearances open at once.
		appearance0.endInit();
		
		// mouseHover repeats the default layout with its own keys and sprite values.
		Appearance appearance1 = container.getAppearance();
		appearance1.setElementMap(em);
		appearance1.setState("mouseHover");
		container.addChild(appearance1);
		appearance1.beginInit();
		
		
		{
			// The hover keys use Over as the state word, not mouseHover.
			String key = "blueCheckBoxOverBackground";
			Background bg1 = Background.checkOut();
			bg1.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, bg1);
			}
			bg1.setScaled(true);
			appearance1.addChild(bg1);
			bg1.beginInit();

			{
				// default_1.tga at X 124, Y 433, the same texture and position that
				// applyHoverSelected gives its background sprite.
				Sprite item2 = Sprite.checkOut();
				item2.setElementMap(em);
				item2.setHeight(1);
				item2.setPosition(Anchor.CENTER);
				item2.setTexture(assets.getTexture("default_1.tga"));
				item2.setWidth(1);
				item2.setX(124);
				item2.setY(433);
				bg1.addChild(item2);
				item2.beginInit();
				item2.endInit();
			}

			bg1.endInit();
		}

		// border
		{
			String key = "blueCheckBoxOverBorder";
			Group border = new Group();
			border.setUp();
			border.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, border);
			}
			appearance1.addChild(border);
			border.beginInit();
			
			// top left corner
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(702);
				item1.setY(959);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(956);
				item1.setY(97);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_EAST);
				// Unlike in the default border, this top right corner uses default_0.tga.
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(1016);
				item1.setY(20);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				// Both hover side pieces sit at X 559, as do the side pieces of pressed and
				// mouseHoverSelected.
				item1.setX(559);
				item1.setY(352);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_EAST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(1012);
				item1.setY(235);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(855);
				item1.setY(325);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_WEST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(688);
				item1.setY(131);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(559);
				item1.setY(368);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			border.endInit();
		}
		
		appearance1.endInit();
		
		// pressed follows the same layout again; only keys, state name and sprite values change.
		Appearance appearance2 = container.getAppearance();
		appearance2.setElementMap(em);
		appearance2.setState("pressed");
		container.addChild(appearance2);
		appearance2.beginInit();
		
		
		{
			String key = "blueCheckBoxPressedBackground";
			Background bg1 = Background.checkOut();
			bg1.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, bg1);
			}
			bg1.setScaled(true);
			appearance2.addChild(bg1);
			bg1.beginInit();

			{
				Sprite item2 = Sprite.checkOut();
				item2.setElementMap(em);
				item2.setHeight(1);
				item2.setPosition(Anchor.CENTER);
				item2.setTexture(assets.getTexture("default_1.tga"));
				item2.setWidth(1);
				// applyPressedSelected repeats this sprite's X 827, Y 449 and default_1.tga
				// unchanged.
				item2.setX(827);
				item2.setY(449);
				bg1.addChild(item2);
				item2.beginInit();
				item2.endInit();
			}

			bg1.endInit();
		}

		// border
		{
			String key = "blueCheckBoxPressedBorder";
			Group border = new Group();
			border.setUp();
			border.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, border);
			}
			appearance2.addChild(border);
			border.beginInit();
			
			// top left corner
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(483);
				item1.setY(959);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(51);
				item1.setY(30);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(264);
				item1.setY(959);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(559);
				item1.setY(364);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_EAST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(848);
				item1.setY(306);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(296);
				item1.setY(625);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_WEST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(619);
				item1.setY(131);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(559);
				item1.setY(360);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			border.endInit();
		}
		
		appearance2.endInit();
		
		// disabled follows the same layout, with Disabled as the key word.
		Appearance appearance3 = container.getAppearance();
		appearance3.setElementMap(em);
		appearance3.setState("disabled");
		container.addChild(appearance3);
		appearance3.beginInit();
		
		
		{
			String key = "blueCheckBoxDisabledBackground";
			Background bg1 = Background.checkOut();
			bg1.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, bg1);
			}
			bg1.setScaled(true);
			appearance3.addChild(bg1);
			bg1.beginInit();

			{
				Sprite item2 = Sprite.checkOut();
				item2.setElementMap(em);
				item2.setHeight(1);
				item2.setPosition(Anchor.CENTER);
				item2.setTexture(assets.getTexture("default_1.tga"));
				item2.setWidth(1);
				// X 827 is shared with the pressed background, but Y is 441. applyDisabledSelected
				// keeps Y 441 and uses X 124.
				item2.setX(827);
				item2.setY(441);
				bg1.addChild(item2);
				item2.beginInit();
				item2.endInit();
			}

			bg1.endInit();
		}

		// border
		{
			String key = "blueCheckBoxDisabledBorder";
			Group border = new Group();
			border.setUp();
			border.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, border);
			}
			appearance3.addChild(border);
			border.beginInit();
			
			// top left corner
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(264);
				item1.setY(945);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(897);
				item1.setY(27);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(921);
				item1.setY(931);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				// This state's side pieces sit at X 422 and 425, not at the 559 shared by hover
				// and pressed.
				item1.setX(422);
				item1.setY(356);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_EAST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(292);
				item1.setY(145);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(1020);
				item1.setY(332);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_WEST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(1015);
				item1.setY(182);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(425);
				item1.setY(383);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			border.endInit();
		}
		
		appearance3.endInit();
		
		// The selected appearance is opened here, but its two children come from helpers. Those
		// helpers add to whatever element they are given and rely on the em and assets this method
		// has just stored.
		Appearance appearance4 = container.getAppearance();
		appearance4.setElementMap(em);
		appearance4.setState("selected");
		container.addChild(appearance4);
		appearance4.beginInit();
		
		// The returned background is not needed, because the helper has already attached it to
		// appearance4 and closed it.
		applySelectedBackground(appearance4);

		// Called after the background helper, so the child order inside appearance4 matches the
		// other states: background first, then border.
		applySelectedBorder(appearance4);
		
		// This must follow both helper calls, because they add children to appearance4 and close
		// only their own elements, leaving appearance4 open.
		appearance4.endInit();
		
		// The container is passed as the PlacedWidget parameter, which meets the cast inside the
		// helper.
		applyHoverSelected(container);
		
		// Each selected-variant helper creates, attaches and closes its own appearance on the
		// container. They therefore run after appearance4 is closed, and their return values are
		// not kept.
		applyPressedSelected(container);
		
		applyDisabledSelected(container);
	}
	
	/**
	 * Adds the selected background to any UiElement and returns it already closed. It neither
	 * opens nor closes container, so initialize opens appearance4 before the call and closes it
	 * after. Its sprite repeats the default background's texture and position exactly.
	 */
	public UiElement applySelectedBackground(UiElement container) {
		// The map comes from the stack top, not from a parameter, so a call before any initialize
		// throws EmptyStackException here.
		ElementMap em = this.elementStack.peek();
		{
			String key = "blueCheckBoxDefaultSelectedBackground";
			Background bg1 = Background.checkOut();
			bg1.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, bg1);
			}
			bg1.setScaled(true);
			container.addChild(bg1);
			bg1.beginInit();

			{
				Sprite item2 = Sprite.checkOut();
				item2.setElementMap(em);
				item2.setHeight(1);
				item2.setPosition(Anchor.CENTER);
				item2.setTexture(assets.getTexture("default_0.tga"));
				item2.setWidth(1);
				item2.setX(694);
				item2.setY(689);
				bg1.addChild(item2);
				item2.beginInit();
				item2.endInit();
			}

			bg1.endInit();
			// The return sits inside the block, so the extra braces only limit the scope of key
			// and bg1.
			return bg1;
		}
	}
	
	/**
	 * Same contract as applySelectedBackground, for the border group: it is attached to container,
	 * filled with eight sprites, closed and returned. Its top, right, bottom and left pieces copy
	 * the default border's values exactly; its four corners use different positions.
	 */
	public UiElement applySelectedBorder(UiElement container) {
		ElementMap em = this.elementStack.peek();
		{
			// border
			{
				// The selected state's keys use DefaultSelected as the state word.
				String key = "blueCheckBoxDefaultSelectedBorder";
				Group border = new Group();
				border.setUp();
				border.setElementMap(em);
				if(em != null && key != null) {
					em.register(key, border);
				}
				container.addChild(border);
				border.beginInit();
				
				// top left corner
				{
					Sprite item1 = Sprite.checkOut();
					item1.setElementMap(em);
					item1.setHeight(11);
					item1.setPosition(Anchor.NORTH_WEST);
					item1.setTexture(assets.getTexture("default_1.tga"));
					item1.setWidth(5);
					item1.setX(702);
					item1.setY(931);
					border.addChild(item1);
					item1.beginInit();
					item1.endInit();
				}

				// top
				{
					Sprite item1 = Sprite.checkOut();
					item1.setElementMap(em);
					item1.setHeight(11);
					item1.setPosition(Anchor.NORTH);
					item1.setTexture(assets.getTexture("default_0.tga"));
					item1.setWidth(1);
					item1.setX(485);
					item1.setY(13);
					border.addChild(item1);
					item1.beginInit();
					item1.endInit();
				}

				// top right
				{
					Sprite item1 = Sprite.checkOut();
					item1.setElementMap(em);
					item1.setHeight(11);
					item1.setPosition(Anchor.NORTH_EAST);
					item1.setTexture(assets.getTexture("default_1.tga"));
					item1.setWidth(5);
					item1.setX(483);
					item1.setY(931);
					border.addChild(item1);
					item1.beginInit();
					item1.endInit();
				}

				// right
				{
					Sprite item1 = Sprite.checkOut();
					item1.setElementMap(em);
					item1.setHeight(1);
					item1.setPosition(Anchor.EAST);
					item1.setTexture(assets.getTexture("default_1.tga"));
					item1.setWidth(5);
					item1.setX(559);
					item1.setY(356);
					border.addChild(item1);
					item1.beginInit();
					item1.endInit();
				}

				// bottom right
				{
					Sprite item1 = Sprite.checkOut();
					item1.setElementMap(em);
					item1.setHeight(14);
					item1.setPosition(Anchor.SOUTH_EAST);
					item1.setTexture(assets.getTexture("default_0.tga"));
					item1.setWidth(5);
					item1.setX(688);
					item1.setY(114);
					border.addChild(item1);
					item1.beginInit();
					item1.endInit();
				}

				// bottom
				{
					Sprite item1 = Sprite.checkOut();
					item1.setElementMap(em);
					item1.setHeight(14);
					item1.setPosition(Anchor.SOUTH);
					item1.setTexture(assets.getTexture("default_0.tga"));
					item1.setWidth(1);
					item1.setX(855);
					item1.setY(342);
					border.addChild(item1);
					item1.beginInit();
					item1.endInit();
				}

				// bottom left
				{
					Sprite item1 = Sprite.checkOut();
					item1.setElementMap(em);
					item1.setHeight(14);
					item1.setPosition(Anchor.SOUTH_WEST);
					item1.setTexture(assets.getTexture("default_0.tga"));
					item1.setWidth(5);
					item1.setX(1012);
					item1.setY(269);
					border.addChild(item1);
					item1.beginInit();
					item1.endInit();
				}

				// left
				{
					Sprite item1 = Sprite.checkOut();
					item1.setElementMap(em);
					item1.setHeight(1);
					item1.setPosition(Anchor.WEST);
					item1.setTexture(assets.getTexture("default_1.tga"));
					item1.setWidth(5);
					item1.setX(675);
					item1.setY(355);
					border.addChild(item1);
					item1.beginInit();
					item1.endInit();
				}

				border.endInit();
				// Returned closed; initialize discards the value.
				return border;
			}

		}
	}
	
	/**
	 * Creates, fills and closes the mouseHoverSelected appearance, then returns it. The container
	 * must be a PlacedWidget, or the cast throws ClassCastException.
	 */
	public UiElement applyHoverSelected(UiElement container) {
		ElementMap em = this.elementStack.peek();
		// The cast is needed because getAppearance is called on PlacedWidget, while the parameter type
		// is UiElement.
		Appearance appearance5 = ((PlacedWidget)container).getAppearance();
		appearance5.setElementMap(em);
		appearance5.setState("mouseHoverSelected");
		// The appearance is attached to the container itself, the same parent initialize uses for
		// its five inline appearances.
		container.addChild(appearance5);
		appearance5.beginInit();
		
		
		{
			// Both keys of this state use OverSelected as the state word.
			String key = "blueCheckBoxOverSelectedBackground";
			Background bg1 = Background.checkOut();
			bg1.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, bg1);
			}
			bg1.setScaled(true);
			appearance5.addChild(bg1);
			bg1.beginInit();

			{
				// Same texture and position as the mouseHover background sprite.
				Sprite item2 = Sprite.checkOut();
				item2.setElementMap(em);
				item2.setHeight(1);
				item2.setPosition(Anchor.CENTER);
				item2.setTexture(assets.getTexture("default_1.tga"));
				item2.setWidth(1);
				item2.setX(124);
				item2.setY(433);
				bg1.addChild(item2);
				item2.beginInit();
				item2.endInit();
			}

			bg1.endInit();
		}

		// border
		{
			String key = "blueCheckBoxOverSelectedBorder";
			Group border = new Group();
			border.setUp();
			border.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, border);
			}
			appearance5.addChild(border);
			border.beginInit();
			
			// top left corner
			{
				// This top left corner uses default_0.tga. The default, hover, pressed, disabled
				// and selected borders all use default_1.tga here.
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_WEST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(1016);
				item1.setY(6);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(956);
				item1.setY(97);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(482);
				item1.setY(893);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(559);
				item1.setY(352);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_EAST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(292);
				item1.setY(128);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(855);
				item1.setY(325);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_WEST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(290);
				item1.setY(163);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(559);
				item1.setY(368);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			border.endInit();
		}
		
		appearance5.endInit();
		// Returned after being closed; initialize ignores the value.
		return appearance5;
	}
	
	/**
	 * Creates, fills and closes the pressedSelected appearance, then returns it. It has the same
	 * PlacedWidget requirement as applyHoverSelected.
	 */
	public UiElement applyPressedSelected(UiElement container) {
		ElementMap em = this.elementStack.peek();
		// A container that is not a PlacedWidget fails at this cast, before anything is attached
		// or registered.
		Appearance appearance6 = ((PlacedWidget)container).getAppearance();
		appearance6.setElementMap(em);
		appearance6.setState("pressedSelected");
		container.addChild(appearance6);
		appearance6.beginInit();
		
		
		{
			// Both keys of this state use PressedSelected as the state word.
			String key = "blueCheckBoxPressedSelectedBackground";
			Background bg1 = Background.checkOut();
			bg1.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, bg1);
			}
			bg1.setScaled(true);
			appearance6.addChild(bg1);
			bg1.beginInit();

			{
				// Same texture and position as the pressed background sprite.
				Sprite item2 = Sprite.checkOut();
				item2.setElementMap(em);
				item2.setHeight(1);
				item2.setPosition(Anchor.CENTER);
				item2.setTexture(assets.getTexture("default_1.tga"));
				item2.setWidth(1);
				item2.setX(827);
				item2.setY(449);
				bg1.addChild(item2);
				item2.beginInit();
				item2.endInit();
			}

			bg1.endInit();
		}

		// border
		{
			String key = "blueCheckBoxPressedSelectedBorder";
			Group border = new Group();
			border.setUp();
			border.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, border);
			}
			appearance6.addChild(border);
			border.beginInit();

			// top left corner
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(702);
				item1.setY(945);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(233);
				item1.setY(8);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(483);
				item1.setY(945);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// right
			{
				// Side pieces here sit at X 641 and 708, not at the 559 used by the hover and
				// pressed borders.
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(641);
				item1.setY(362);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_EAST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(223);
				item1.setY(111);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(1020);
				item1.setY(269);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_WEST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(223);
				item1.setY(128);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(708);
				item1.setY(352);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// The border is closed before the appearance, keeping the nesting in the same order as
			// the other states.
			border.endInit();
		}
		
		appearance6.endInit();
		return appearance6;
	}
	
	/**
	 * Creates, fills and closes the disabledSelected appearance, then returns it. It has the same
	 * PlacedWidget requirement as applyHoverSelected.
	 */
	public UiElement applyDisabledSelected(UiElement container) {
		ElementMap em = this.elementStack.peek();
		// Same cast, and the same failure point, as in the other two appearance helpers.
		Appearance appearance7 = ((PlacedWidget)container).getAppearance();
		appearance7.setElementMap(em);
		appearance7.setState("disabledSelected");
		container.addChild(appearance7);
		appearance7.beginInit();
		
		
		{
			String key = "blueCheckBoxDisabledSelectedBackground";
			Background bg1 = Background.checkOut();
			bg1.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, bg1);
			}
			bg1.setScaled(true);
			appearance7.addChild(bg1);
			bg1.beginInit();

			{
				// X 124 matches the hover backgrounds and Y 441 matches the disabled background,
				// so this sprite copies neither one exactly.
				Sprite item2 = Sprite.checkOut();
				item2.setElementMap(em);
				item2.setHeight(1);
				item2.setPosition(Anchor.CENTER);
				item2.setTexture(assets.getTexture("default_1.tga"));
				item2.setWidth(1);
				item2.setX(124);
				item2.setY(441);
				bg1.addChild(item2);
				item2.beginInit();
				item2.endInit();
			}

			bg1.endInit();
		}

		// border
		{
			// Both keys of this state use DisabledSelected as the state word.
			String key = "blueCheckBoxDisabledSelectedBorder";
			Group border = new Group();
			border.setUp();
			border.setElementMap(em);
			if(em != null && key != null) {
				em.register(key, border);
			}
			appearance7.addChild(border);
			border.beginInit();
			
			// top left corner
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(921);
				item1.setY(959);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(956);
				item1.setY(83);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// top right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(11);
				item1.setPosition(Anchor.NORTH_EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(263);
				item1.setY(893);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.EAST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(677);
				item1.setY(359);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom right
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_EAST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(1012);
				item1.setY(252);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(1);
				item1.setX(1020);
				item1.setY(315);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// bottom left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(14);
				item1.setPosition(Anchor.SOUTH_WEST);
				item1.setTexture(assets.getTexture("default_0.tga"));
				item1.setWidth(5);
				item1.setX(690);
				item1.setY(299);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// left
			{
				Sprite item1 = Sprite.checkOut();
				item1.setElementMap(em);
				item1.setHeight(1);
				item1.setPosition(Anchor.WEST);
				item1.setTexture(assets.getTexture("default_1.tga"));
				item1.setWidth(5);
				item1.setX(538);
				item1.setY(776);
				border.addChild(item1);
				item1.beginInit();
				item1.endInit();
			}

			// All eight sprites are closed by this point, so the border can be closed.
			border.endInit();
		}
		
		// The appearance is closed last, and is therefore returned already closed, like those from
		// the other two appearance helpers.
		appearance7.endInit();
		return appearance7;
	}
}
