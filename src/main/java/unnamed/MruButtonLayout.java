/*
 * Builds four appearances on the given widget, one each for the states default, mouseHover,
 * pressed and disabled, all drawn from the texture mru_0.tga. Each appearance holds a Group of
 * eight sprites anchored at the compass points, followed by a Scaled node with scaling on that
 * holds one centered sprite. Every node is tied to the pushed element map, attached to its parent
 * and given onAttributesInitialized, then receives its children, and gets onChildrenAdded only
 * after all of them are added. The states share anchors and sizes and differ only in the sprites'
 * X and Y values.
 */
package unnamed;

import java.util.Stack;

public class MruButtonLayout implements ElementInitializer
{
	/**
	 * Set from the loader passed to the latest initialize call and used for every getTexture
	 * lookup below.
	 */
	private TextureLoader textures;
	/**
	 * Each initialize pushes its map here and this class never pops it, so the stack grows by one
	 * entry per call.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize( final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget )
	{
		textures = textureLoader;
		// The four locals are reused for every node below; each new node replaces the previous
		// reference once that node has been attached.
		Appearance appearance;
		Group group;
		Sprite sprite;
		Scaled scaled;
		elementStack.push(elementMap);
		// peek returns the map pushed on the line above, so top is the same object as elementMap
		// for the rest of the method.
		final ElementMap top = elementStack.peek();

		// default
		// getAppearance is called once per state, and each result is set up and attached
		// separately, so a call has to yield a fresh appearance each time or the states would
		// overwrite one another.
		appearance = widget.getAppearance();
		// The map and the state name are bound before the appearance is attached, so both are in
		// place when widget.addChild runs.
		appearance.setElementMap( top );
		appearance.setState( "default" );
		widget.addChild( appearance );
		// Called after addChild and before any child is added; the group, the scaled node and
		// every sprite follow the same order: add, then onAttributesInitialized, then
		// onChildrenAdded.
		appearance.onAttributesInitialized();
			// Sprite and Scaled come from their static checkOut, but the group is made with its
			// constructor and then given onCheckOut by hand.
			group = new Group();
			group.onCheckOut();
			group.setElementMap( top );
			appearance.addChild( group );
			group.onAttributesInitialized();
				// First of eight border sprites. In every state the top row has height 14, the
				// middle row 20 and the bottom row 12, while the left column has width 13, the
				// middle column 21 and the right column 14.
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH_WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				sprite.setX( 48 );
				sprite.setY( 260 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				// The sprite has no children, so onChildrenAdded comes straight after
				// onAttributesInitialized.
				sprite.onChildrenAdded();

				// The default north piece sits at X 157, Y 260; mouseHover moves it to 95, 260 and
				// pressed moves it to 812, 259.
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 21 );
				sprite.setX( 157 );
				sprite.setY( 260 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH_EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				sprite.setX( 157 );
				sprite.setY( 243 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				// The west and east pieces share height 20 with the centered sprite inside the
				// scaled node.
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				sprite.setX( 481 );
				sprite.setY( 257 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				// The east piece is at X 64, Y 277 here and in disabled; pressed uses 722, 257.
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				sprite.setX( 64 );
				sprite.setY( 277 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH_WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				sprite.setX( 95 );
				sprite.setY( 228 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 21 );
				sprite.setX( 497 );
				sprite.setY( 243 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				// The south-east piece is at X 992, Y 240, the same in default, pressed and
				// disabled.
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH_EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				sprite.setX( 992 );
				sprite.setY( 240 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

			// Sent only after all eight sprites are in the group.
			group.onChildrenAdded();
			// Added after the group, so the scaled node is the appearance's second child.
			scaled = Scaled.checkOut();
			scaled.setElementMap( top );
			// Scaling is switched on for this node only; the group of border sprites gets no such
			// flag.
			scaled.setScaled( true );
			appearance.addChild( scaled );
			scaled.onAttributesInitialized();
				// A single centered sprite, 1 wide and 20 high; its Y is 459 in default, pressed
				// and disabled and 436 in mouseHover, while X stays 268.
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.CENTER );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 1 );
				sprite.setX( 268 );
				sprite.setY( 459 );
				scaled.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

			scaled.onChildrenAdded();
		// Closes the default appearance once both the group and the scaled node have their
		// children.
		appearance.onChildrenAdded();

		// mouseHover
		appearance = widget.getAppearance();
		appearance.setElementMap( top );
		appearance.setState( "mouseHover" );
		widget.addChild( appearance );
		appearance.onAttributesInitialized();
			group = new Group();
			group.onCheckOut();
			group.setElementMap( top );
			appearance.addChild( group );
			group.onAttributesInitialized();
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH_WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				// The north-west X is 17 here, against 48 in the other three states.
				sprite.setX( 17 );
				sprite.setY( 260 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 21 );
				sprite.setX( 95 );
				sprite.setY( 260 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH_EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				sprite.setX( 248 );
				sprite.setY( 249 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				// The west piece is at X 900 here, against 481 in the other states.
				sprite.setX( 900 );
				sprite.setY( 257 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				sprite.setX( 248 );
				sprite.setY( 266 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH_WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				sprite.setX( 248 );
				sprite.setY( 234 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 21 );
				sprite.setX( 662 );
				sprite.setY( 242 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH_EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				sprite.setX( 692 );
				sprite.setY( 241 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

			// Same closing order as default: the group, then the scaled node, then the appearance.
			group.onChildrenAdded();
			scaled = Scaled.checkOut();
			scaled.setElementMap( top );
			scaled.setScaled( true );
			appearance.addChild( scaled );
			scaled.onAttributesInitialized();
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.CENTER );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 1 );
				sprite.setX( 268 );
				// The only centered-sprite value that differs between states.
				sprite.setY( 436 );
				scaled.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

			scaled.onChildrenAdded();
		appearance.onChildrenAdded();

		// pressed
		appearance = widget.getAppearance();
		appearance.setElementMap( top );
		appearance.setState( "pressed" );
		widget.addChild( appearance );
		appearance.onAttributesInitialized();
			group = new Group();
			group.onCheckOut();
			group.setElementMap( top );
			appearance.addChild( group );
			group.onAttributesInitialized();
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH_WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				// The north-west, west, south-west, south and south-east pieces keep their default
				// X and Y.
				sprite.setX( 48 );
				sprite.setY( 260 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 21 );
				sprite.setX( 812 );
				sprite.setY( 259 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH_EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				// North-east moves from the default 157, 243 to 812, 242.
				sprite.setX( 812 );
				sprite.setY( 242 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				sprite.setX( 481 );
				sprite.setY( 257 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				// East moves from the default 64, 277 to 722, 257.
				sprite.setX( 722 );
				sprite.setY( 257 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH_WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				sprite.setX( 95 );
				sprite.setY( 228 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 21 );
				sprite.setX( 497 );
				sprite.setY( 243 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH_EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				sprite.setX( 992 );
				sprite.setY( 240 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

			group.onChildrenAdded();
			scaled = Scaled.checkOut();
			scaled.setElementMap( top );
			scaled.setScaled( true );
			appearance.addChild( scaled );
			scaled.onAttributesInitialized();
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.CENTER );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 1 );
				sprite.setX( 268 );
				// Centered sprite Y is 459, as in default.
				sprite.setY( 459 );
				scaled.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

			scaled.onChildrenAdded();
		appearance.onChildrenAdded();

		// disabled
		appearance = widget.getAppearance();
		appearance.setElementMap( top );
		appearance.setState( "disabled" );
		widget.addChild( appearance );
		appearance.onAttributesInitialized();
			group = new Group();
			group.onCheckOut();
			group.setElementMap( top );
			appearance.addChild( group );
			group.onAttributesInitialized();
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH_WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				sprite.setX( 48 );
				sprite.setY( 260 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 21 );
				sprite.setX( 157 );
				sprite.setY( 260 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 14 );
				sprite.setPosition( Anchor.NORTH_EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				sprite.setX( 157 );
				sprite.setY( 243 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				sprite.setX( 481 );
				sprite.setY( 257 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				sprite.setX( 64 );
				sprite.setY( 277 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH_WEST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 13 );
				sprite.setX( 95 );
				sprite.setY( 228 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 21 );
				sprite.setX( 497 );
				sprite.setY( 243 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 12 );
				sprite.setPosition( Anchor.SOUTH_EAST );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 14 );
				sprite.setX( 992 );
				sprite.setY( 240 );
				group.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

			group.onChildrenAdded();
			scaled = Scaled.checkOut();
			scaled.setElementMap( top );
			scaled.setScaled( true );
			appearance.addChild( scaled );
			scaled.onAttributesInitialized();
				sprite = Sprite.checkOut();
				sprite.setElementMap( top );
				sprite.setHeight( 20 );
				sprite.setPosition( Anchor.CENTER );
				sprite.setTexture( textures.getTexture( "mru_0.tga") );
				sprite.setWidth( 1 );
				sprite.setX( 268 );
				// The centered sprite matches default, at Y 459.
				sprite.setY( 459 );
				scaled.addChild( sprite );
				sprite.onAttributesInitialized();
				sprite.onChildrenAdded();

			scaled.onChildrenAdded();
		// Closes the last of the four appearances; the widget has received them in the order
		// default, mouseHover, pressed, disabled.
		appearance.onChildrenAdded();
	}
}
