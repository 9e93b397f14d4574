package unnamed;

import java.util.Stack;

/**
 * This class initializes the appearances, backgrounds and the border.
 * <ul>
 * <li>First Appearance for the state "default"</li>
 * <li>Second Appearance for the state "mouseHover"</li>
 * <li>Third Appearance for the state "pressed"</li>
 * <li>Fourth Appearance for the state "disabled"</li>
 * </ul>
 * */
public class ButtonAdd implements ElementInitializer {
	/**
	 * Set on every initialize call and read by the add helpers, so those helpers may only be
	 * called after initialize has run at least once.
	 */
	private TextureLoader textures;
	/**
	 * The map passed to initialize is pushed here and never popped, so each call grows the stack
	 * by one; the helpers always read the most recently pushed map.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	/**
	 * Builds the four states in the order default, mouseHover, pressed, disabled. Only the
	 * disabled state takes part of its content from the helper methods.
	 */
	@Override
	public void initialize(ElementMap map, TextureLoader textures, PlacedWidget widget) {
	    // Stored before any helper runs, because the helpers read this field rather than taking
	    // the loader as an argument.
	    this.textures = textures;

	    // The helper methods take their element map from the top of this stack, so the push must
	    // come before any of them is called.
	    elementStack.push(map);
	    // May be null; every registration below checks for null before calling put, so a null map
	    // only skips the id lookups.
	    ElementMap current = elementStack.peek();

	    //First appearance
	    {
		    // Each of the four blocks fetches its appearance through getAppearance, sets its
		    // attributes, attaches it to the widget and only then fills it with children.
		    Appearance appearance = widget.getAppearance();
	    	// Every element built in this call gets the same map, current, including the border
	    	// parts that never register an id. All four states therefore share one map.
	    	appearance.setElementMap(current);
		    appearance.setState("default");
		    // The appearance is attached to the widget before onAttributesInitialized, and each of
		    // its children follows the same order: set attributes, add to parent,
		    // onAttributesInitialized, add its own children, onChildrenAdded.
		    widget.addChild(appearance);
		    appearance.onAttributesInitialized();

			    // buttonFlatBackgroundDefault
		    {
			    {
				    String id = "buttonFlatBackgroundDefault";

				    final Background button = Background.checkOut();
				    button.setElementMap(current);
				    // id is a non-null literal, so in practice only a null map skips the put.
				    if(current != null && id != null) {
				    	// Registers the element under its id so it can be looked up by name later;
				    	// the same ids, such as plusIcon, are reused across states, so a later put
				    	// for the same key happens after an earlier one.
				    	current.put(id, button);
				    }
				    // Scaling is switched on so the small 1 by 7 sprite is stretched to fill the
				    // button rather than drawn at its own size.
				    button.setScaled(true);
				    // Added before the border group and the icon, so the background is the
				    // appearance's first child in every state.
				    appearance.addChild(button);
				    button.onAttributesInitialized();

				    {
				    	Sprite background = Sprite.checkOut();
				    	background.setElementMap(current);
				    	background.setHeight(7);
				    	background.setPosition(Anchor.CENTER);
				    	// Width, height, x and y describe the source rectangle within the texture;
				    	// here it is 1 pixel wide and 7 high, starting at 490, 897.
				    	background.setTexture(textures.getTexture("default_1.tga"));
				    	background.setWidth(1);
				    	background.setX(490);
				    	background.setY(897);
				    	button.addChild(background);
				    	background.onAttributesInitialized();
				    	background.onChildrenAdded();
				    }
				    // Called only after the sprite has been added, so the background sees its full
				    // child list.
				    button.onChildrenAdded();
			    }
		    }

			    // buttonFlatBorderDefault
		    {
			    {
				    String id = "buttonFlatBorderDefault";

				    // Unlike Background and Sprite, the group is constructed directly, so
				    // onCheckOut is called by hand to give it the same setup a pooled element
				    // gets.
				    Group container = new Group();
				    container.onCheckOut();
				    container.setElementMap(current);
				    if(current != null && id != null) {
				    	current.put(id, container);
				    }
				    // The border group is added after the background, so among the appearance's
				    // children it follows the background, and the icon follows both.
				    appearance.addChild(container);
				    container.onAttributesInitialized();

				    {
				    	// The eight border parts go in clockwise order from the top-left corner,
				    	// with the left and right edges placed between the top and bottom rows:
				    	// corners are 3 by 3, the top and bottom edges 1 by 3, and the side edges
				    	// 3 by 7, matching the 7-pixel height of the background.
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH_WEST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	// Corner regions are all 3 by 3. Only the region origin differs between
				    	// corners and between states.
				    	part.setX(680);
				    	part.setY(419);
				    	// Border parts have no id, so unlike their group they are never put in the
				    	// map.
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(1);
				    	part.setX(950);
				    	part.setY(485);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH_EAST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(636);
				    	part.setY(456);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(7);
				    	part.setPosition(Anchor.WEST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(538);
				    	part.setY(780);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(7);
				    	part.setPosition(Anchor.EAST);
				    	// This edge and the bottom edge read from default_0.tga, while the other
				    	// parts of this border read from default_1.tga.
				    	part.setTexture(textures.getTexture("default_0.tga"));
				    	part.setWidth(3);
				    	part.setX(231);
				    	part.setY(104);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.SOUTH_WEST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(159);
				    	part.setY(467);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.SOUTH);
				    	part.setTexture(textures.getTexture("default_0.tga"));
				    	part.setWidth(1);
				    	part.setX(369);
				    	part.setY(348);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.SOUTH_EAST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(109);
				    	part.setY(776);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }
				    // Called after all eight parts are added, so the group is finished with its
				    // full border.
				    container.onChildrenAdded();
			    }
		    }

			    // plusIcon
			    // A plus icon
		    {
			    {
			    	// Same id in every state; the registration in each later state is made after
			    	// the one before it.
			    	String id = "plusIcon";

			    	// Unlike the backgrounds, setScaled is never called on the icon.
			    	final Sprite icon = Sprite.checkOut();
				    icon.setElementMap(current);
				    if(current != null && id != null) {
				    	current.put(id, icon);
				    }
				    icon.setHeight(8);
				    icon.setPosition(Anchor.CENTER);
				    icon.setTexture(textures.getTexture("default_1.tga"));
				    icon.setWidth(8);
				    // The icon region, 8 by 8 at 920, 870, is the same in all four states,
				    // including addPlusIcon. A change must be made in each copy.
				    icon.setX(920);
				    icon.setY(870);
				    // Added after the background and border group, so it is the appearance's last
				    // child.
				    appearance.addChild(icon);
				    icon.onAttributesInitialized();
				    icon.onChildrenAdded();
			    }
		    }
		    appearance.onChildrenAdded();
	    }

		    //Second appearance
	    {
		    // Same structure as the default appearance, with its own ids and texture regions; the
		    // background region here is the same as in the default state.
		    Appearance appearance = widget.getAppearance();
	    	appearance.setElementMap(current);
		    appearance.setState("mouseHover");
		    widget.addChild(appearance);
		    appearance.onAttributesInitialized();

			    // buttonFlatBackgroundOver
		    {
			    {
				    // Each state has its own background and border ids, so these keys do not
				    // collide with the default state's. Only plusIcon repeats across states.
				    String id = "buttonFlatBackgroundOver";

				    final Background button = Background.checkOut();
				    button.setElementMap(current);
				    if(current != null && id != null) {
				    	current.put(id, button);
				    }
				    button.setScaled(true);
				    appearance.addChild(button);
				    button.onAttributesInitialized();

				    {
				    	Sprite background = Sprite.checkOut();
				    	background.setElementMap(current);
				    	background.setHeight(7);
				    	background.setPosition(Anchor.CENTER);
				    	background.setTexture(textures.getTexture("default_1.tga"));
				    	background.setWidth(1);
				    	// Same background region, 490, 897, as the default state. The values are
				    	// written out twice, so changing one does not change the other.
				    	background.setX(490);
				    	background.setY(897);
				    	button.addChild(background);
				    	background.onAttributesInitialized();
				    	background.onChildrenAdded();
				    }
				    button.onChildrenAdded();
			    }
		    }

			    // buttonFlatBorderOver
		    {
			    {
				    String id = "buttonFlatBorderOver";

				    // Built with new and onCheckOut, as in the default state, not taken from a
				    // checkOut pool.
				    Group container = new Group();
				    container.onCheckOut();
				    container.setElementMap(current);
				    if(current != null && id != null) {
				    	current.put(id, container);
				    }
				    appearance.addChild(container);
				    container.onAttributesInitialized();

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH_WEST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	// Hover border regions differ from the default ones. The four hover corner
				    	// regions are the same as the pressed state's corners.
				    	part.setX(630);
				    	part.setY(456);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(1);
				    	part.setX(681);
				    	part.setY(467);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH_EAST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(680);
				    	part.setY(425);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(7);
				    	part.setPosition(Anchor.WEST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(1018);
				    	part.setY(981);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(7);
				    	part.setPosition(Anchor.EAST);
				    	// Unlike the default state, the hover east edge reads default_1.tga. The
				    	// bottom edge is the only hover part read from default_0.tga.
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(809);
				    	part.setY(773);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.SOUTH_WEST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(855);
				    	part.setY(395);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.SOUTH);
				    	part.setTexture(textures.getTexture("default_0.tga"));
				    	part.setWidth(1);
				    	part.setX(161);
				    	part.setY(98);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.SOUTH_EAST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(680);
				    	part.setY(407);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }
				    container.onChildrenAdded();
			    }
		    }

			    // plusIcon
			    // A plus icon
		    {
			    {
			    	String id = "plusIcon";

			    	final Sprite icon = Sprite.checkOut();
				    icon.setElementMap(current);
				    if(current != null && id != null) {
				    	current.put(id, icon);
				    }
				    icon.setHeight(8);
				    icon.setPosition(Anchor.CENTER);
				    icon.setTexture(textures.getTexture("default_1.tga"));
				    icon.setWidth(8);
				    icon.setX(920);
				    icon.setY(870);
				    appearance.addChild(icon);
				    icon.onAttributesInitialized();
				    icon.onChildrenAdded();
			    }
		    }
		    appearance.onChildrenAdded();
	    }

		    //Third appearance
	    {
		    // Pressed state; its background reads a different region, starting at 1020, 781.
		    Appearance appearance = widget.getAppearance();
	    	appearance.setElementMap(current);
		    appearance.setState("pressed");
		    widget.addChild(appearance);
		    appearance.onAttributesInitialized();

			    // buttonFlatBackgroundPressed
		    {
			    {
				    String id = "buttonFlatBackgroundPressed";

				    final Background button = Background.checkOut();
				    button.setElementMap(current);
				    if(current != null && id != null) {
				    	current.put(id, button);
				    }
				    button.setScaled(true);
				    appearance.addChild(button);
				    button.onAttributesInitialized();

				    {
				    	Sprite background = Sprite.checkOut();
				    	background.setElementMap(current);
				    	background.setHeight(7);
				    	background.setPosition(Anchor.CENTER);
				    	background.setTexture(textures.getTexture("default_1.tga"));
				    	background.setWidth(1);
				    	// Only the pressed background uses this region. The other states use 490,
				    	// 897 or 294, 585.
				    	background.setX(1020);
				    	background.setY(781);
				    	button.addChild(background);
				    	background.onAttributesInitialized();
				    	background.onChildrenAdded();
				    }
				    button.onChildrenAdded();
			    }
		    }

			    // buttonFlatBorderPressed
		    {
			    {
				    String id = "buttonFlatBorderPressed";

				    Group container = new Group();
				    container.onCheckOut();
				    container.setElementMap(current);
				    if(current != null && id != null) {
				    	current.put(id, container);
				    }
				    appearance.addChild(container);
				    container.onAttributesInitialized();

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH_WEST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(630);
				    	part.setY(456);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(1);
				    	part.setX(335);
				    	part.setY(515);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH_EAST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(680);
				    	part.setY(425);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(7);
				    	part.setPosition(Anchor.WEST);
				    	// In the pressed border the west edge is the only part read from
				    	// default_0.tga. The east and bottom edges use default_1.tga here.
				    	part.setTexture(textures.getTexture("default_0.tga"));
				    	part.setWidth(3);
				    	part.setX(371);
				    	part.setY(161);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(7);
				    	part.setPosition(Anchor.EAST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(633);
				    	part.setY(639);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.SOUTH_WEST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(855);
				    	part.setY(395);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.SOUTH);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(1);
				    	part.setX(893);
				    	part.setY(548);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.SOUTH_EAST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(680);
				    	part.setY(407);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }
				    container.onChildrenAdded();
			    }
		    }

			    // plusIcon
			    // A plus icon
		    {
			    {
			    	String id = "plusIcon";

			    	final Sprite icon = Sprite.checkOut();
				    icon.setElementMap(current);
				    if(current != null && id != null) {
				    	current.put(id, icon);
				    }
				    icon.setHeight(8);
				    icon.setPosition(Anchor.CENTER);
				    icon.setTexture(textures.getTexture("default_1.tga"));
				    icon.setWidth(8);
				    icon.setX(920);
				    icon.setY(870);
				    appearance.addChild(icon);
				    icon.onAttributesInitialized();
				    icon.onChildrenAdded();
			    }
		    }
		    appearance.onChildrenAdded();
	    }

		    //Fourth appearance
	    {
		    // Disabled state; its bottom row of the border and its icon come from the helper
		    // methods below, which take the element map from the top of the stack, the map pushed
		    // at the start of this call.
		    Appearance appearance = widget.getAppearance();
	    	appearance.setElementMap(current);
		    appearance.setState("disabled");
		    widget.addChild(appearance);
		    appearance.onAttributesInitialized();

			    // buttonFlatBackgroundDisabled
		    {
			    {
				    String id = "buttonFlatBackgroundDisabled";

				    final Background button = Background.checkOut();
				    button.setElementMap(current);
				    if(current != null && id != null) {
				    	current.put(id, button);
				    }
				    button.setScaled(true);
				    appearance.addChild(button);
				    button.onAttributesInitialized();

				    {
				    	Sprite background = Sprite.checkOut();
				    	background.setElementMap(current);
				    	background.setHeight(7);
				    	background.setPosition(Anchor.CENTER);
				    	background.setTexture(textures.getTexture("default_1.tga"));
				    	background.setWidth(1);
				    	// The disabled background region, 294, 585, is used by no other state.
				    	background.setX(294);
				    	background.setY(585);
				    	button.addChild(background);
				    	background.onAttributesInitialized();
				    	background.onChildrenAdded();
				    }
				    button.onChildrenAdded();
			    }
		    }

			    // buttonFlatBorderDisabled
		    {
			    {
				    String id = "buttonFlatBorderDisabled";

				    Group container = new Group();
				    container.onCheckOut();
				    container.setElementMap(current);
				    if(current != null && id != null) {
				    	current.put(id, container);
				    }
				    appearance.addChild(container);
				    container.onAttributesInitialized();

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH_WEST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	// The disabled border's top row and side edges are written out here. Its
				    	// bottom row comes from the three helpers, which read the same map from
				    	// the stack top.
				    	part.setX(885);
				    	part.setY(401);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(1);
				    	part.setX(950);
				    	part.setY(466);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(3);
				    	part.setPosition(Anchor.NORTH_EAST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(855);
				    	part.setY(401);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(7);
				    	part.setPosition(Anchor.WEST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(207);
				    	part.setY(643);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }

				    {
				    	Sprite part = Sprite.checkOut();
				    	part.setElementMap(current);
				    	part.setHeight(7);
				    	part.setPosition(Anchor.EAST);
				    	part.setTexture(textures.getTexture("default_1.tga"));
				    	part.setWidth(3);
				    	part.setX(755);
				    	part.setY(774);
				    	container.addChild(part);
				    	part.onAttributesInitialized();
				    	part.onChildrenAdded();
				    }
				    // These three calls must follow the side edges and keep this order so the
				    // parts stay in the same sequence as in the other three borders.
				    addSouthWestCorner(container);
				    addSouthBorder(container);
				    addSouthEastCorner(container);
				    // Must follow the three helper calls so the group is finished with all eight
				    // parts.
				    container.onChildrenAdded();
			    }
		    }

			    // plusIcon
			    // A plus icon
		    addPlusIcon(appearance);
		    appearance.onChildrenAdded();
	    }
	}

	/**
	 * Adds the 3 by 3 bottom-left border corner to the given parent and returns it; needs
	 * initialize to have run first, or textures is null and peek throws EmptyStackException on the
	 * empty stack.
	 */
	public UiElement addSouthWestCorner(UiElement parent) {
		// Peeks without popping, so every helper call reads the map of the most recent initialize
		// call, not a map of its own.
		ElementMap current = elementStack.peek();

		Sprite part = Sprite.checkOut();
	    	part.setElementMap(current);
	    	part.setHeight(3);
	    	part.setPosition(Anchor.SOUTH_WEST);
	    	part.setTexture(textures.getTexture("default_1.tga"));
	    	part.setWidth(3);
	    	part.setX(1017);
	    	part.setY(457);
	    	// The part is returned but not put in the map. initialize ignores the returned value.
	    	parent.addChild(part);
	    	part.onAttributesInitialized();
	    	part.onChildrenAdded();
	    return part;
	}

	/**
	 * Adds the 1 by 3 bottom border edge, read from default_0.tga; it has the same preconditions
	 * as addSouthWestCorner.
	 */
	public UiElement addSouthBorder(UiElement parent) {
		ElementMap current = elementStack.peek();

		Sprite part = Sprite.checkOut();
	    	part.setElementMap(current);
	    	part.setHeight(3);
	    	part.setPosition(Anchor.SOUTH);
	    	part.setTexture(textures.getTexture("default_0.tga"));
	    	part.setWidth(1);
	    	// Same x, 161, as the hover state's bottom edge; only y differs, 276 against 98. Both
	    	// read default_0.tga.
	    	part.setX(161);
	    	part.setY(276);
	    	parent.addChild(part);
	    	part.onAttributesInitialized();
	    	part.onChildrenAdded();
	    return part;
	}

	/**
	 * Adds the 3 by 3 bottom-right border corner; it has the same preconditions as
	 * addSouthWestCorner.
	 */
	public UiElement addSouthEastCorner(UiElement parent) {
		ElementMap current = elementStack.peek();

		Sprite part = Sprite.checkOut();
	    	part.setElementMap(current);
	    	part.setHeight(3);
	    	part.setPosition(Anchor.SOUTH_EAST);
	    	part.setTexture(textures.getTexture("default_1.tga"));
	    	part.setWidth(3);
	    	// Same x, 680, as the hover and pressed southeast corners, with y 413 rather than
	    	// their 407.
	    	part.setX(680);
	    	part.setY(413);
	    	parent.addChild(part);
	    	part.onAttributesInitialized();
	    	part.onChildrenAdded();
	    return part;
	}

    /**
     * A plus icon
     */
	public UiElement addPlusIcon(UiElement parent) {
		// Unlike the three border helpers, this one registers its element, under plusIcon, in the
		// map on top of the stack.
		ElementMap current = elementStack.peek();

		    String id = "plusIcon";

		    final Sprite icon = Sprite.checkOut();
		    icon.setElementMap(current);
		    // A null map on top of the stack only skips the registration. The icon is still built
		    // and added to the parent.
		    if(current != null && id != null) {
		    	current.put(id, icon);
		    }
		    icon.setHeight(8);
		    icon.setPosition(Anchor.CENTER);
		    icon.setTexture(textures.getTexture("default_1.tga"));
		    icon.setWidth(8);
		    icon.setX(920);
		    icon.setY(870);
		    parent.addChild(icon);
		    icon.onAttributesInitialized();
		    icon.onChildrenAdded();
		return icon;
	}
}
