package unnamed;

import java.util.Stack;

/**
 * Builds the appearance tree for a widget whose child themed "verticalButton" gets default,
 * mouseHover and pressed states, then adds a scaled background to the widget's own appearance.
 */
public class TextViewWhite16VerticalDecreaseButton implements ElementInitializer
{
	/**
	 * Overwritten on every initialize call; every texture lookup below reads this field, not the
	 * parameter.
	 */
	private TextureLoader textures;
	
	/**
	 * Every call pushes its map and nothing pops it, so the stack grows by one per initialize
	 * call; only the top entry is read.
	 */
	private Stack<ElementMap> elements = new Stack<ElementMap>();
		
	/**
	 * Every element below follows the same order: set the element map, add it to its parent,
	 * begin, add its children, end. A parent stays open until all of its children have ended.
	 */
	@Override
	public void initialize( ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget )
	{
		this.textures = textureLoader;
		elements.push( elementMap );
		// Peeking right after the push always yields the elementMap just passed in.
		ElementMap em = this.elements.peek();
		{
			// The widget's own appearance gets no state name, unlike the three state appearances
			// built on the found button.
			Appearance m = widget.getAppearance();
			m.setElementMap( em );
			widget.addChild( m );
			// Stays open through the state building and the background group; it is closed only at
			// the very end of the method.
			m.begin();
			// states
			{			
				// The lookup goes through the parent of type PlacedWidget, so the appearance must
				// already be added to the widget; the false argument is passed as is.
				Widget w = m.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "verticalButton", false );
				// When no "verticalButton" element exists, all three states are skipped and only
				// the scaled background below is built.
				if( w != null ) 
				{
					{
						// default state
						Appearance sa = ((PlacedWidget) w).getAppearance();
						// Each state block calls getAppearance on the same widget and adds the
						// result to it again, then sets a different state name on it.
						sa.setElementMap( em );
						// The cast just above requires the found widget to be a PlacedWidget; any
						// other Widget throws ClassCastException there.
						sa.setState( "default" );
						// The state appearance goes to the found button w, not to the widget
						// passed in.
						w.addChild( sa );
						sa.begin();
						{
							// Eight border sprites, one per compass anchor, framing the state; the
							// north and south edges are 5 wide, the east and west edges 13 high,
							// and the corners 4 by 4.
							ElementGroup back = new ElementGroup();
							// Unlike sprites and scalable groups, the border group is made with
							// new and init rather than checked out.
							back.init();
							back.setElementMap( em );
							sa.addChild( back );
							back.begin();
							{	
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.NORTH_WEST );
									// The X and Y values are passed unchanged with the texture;
									// their relation to the texture is not shown here.
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 4 );
									s.setX( 763 );
									s.setY( 385 );
									// Every sprite ends right after it begins because it has no
									// children of its own.
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.NORTH );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									// Along the north row the widths add up to 4 + 5 + 4 = 13, and
									// down the west column the heights add up to 4 + 13 + 4 = 21.
									s.setWidth( 5 );
									s.setX( 456 );
									s.setY( 485 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.NORTH_EAST );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 4 );
									s.setX( 392 );
									s.setY( 408 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 13 );
									s.setPosition( Anchor.EAST );
									// The east and west edges read from default_0.tga, while the
									// corners and the north and south edges of this state read
									// from default_1.tga.
									s.setTexture( this.textures.loadTexture( "default_0.tga" ) );
									s.setWidth( 4 );
									s.setX( 1016 );
									s.setY( 66 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.SOUTH_EAST );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 4 );
									s.setX( 425 );
									s.setY( 422 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.SOUTH );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 5 );
									s.setX( 359 );
									s.setY( 422 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.SOUTH_WEST );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 4 );
									s.setX( 392 );
									s.setY( 415 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 13 );
									s.setPosition( Anchor.WEST );
									s.setTexture( this.textures.loadTexture( "default_0.tga" ) );
									s.setWidth( 4 );
									s.setX( 1016 );
									s.setY( 34 );
									back.addChild( s );
									s.begin();
									s.end();
								}
							}
							// The group must be ended before the scalable group is added, so the
							// scalable group becomes a sibling of the border rather than its
							// child.
							back.end();
							// Only the sprite inside this group is marked as scaled; the sprite
							// added after sg.end sits directly on the state.
							ScalableGroup sg = ScalableGroup.checkOut();
							sg.setElementMap( em );
							sg.setEnabled( true );
							// The scaled sprite is 4 by 1 in the default state and 4 by 2 in
							// mouseHover and pressed.
							sg.setScaled( true );
							sa.addChild( sg );
							sg.begin();
							{
								Sprite s = Sprite.checkOut();
								s.setElementMap( em );
								s.setHeight( 1 );
								s.setPosition( Anchor.CENTER );
								s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
								s.setWidth( 4 );
								s.setX( 49 );
								s.setY( 548 );
								sg.addChild( s );
								s.begin();
								s.end();
							}
							sg.end();
							{
								// Added to the state itself after the scalable group, so it comes
								// last among the state's children.
								Sprite s = Sprite.checkOut();
								s.setElementMap( em );
								// The trailing sprite is 4 by 6 at X 122 in all three states; only
								// Y differs: 554, 572 and 563.
								s.setHeight( 6 );
								s.setPosition( Anchor.CENTER );
								s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
								s.setWidth( 4 );
								s.setX( 122 );
								s.setY( 554 );
								sa.addChild( s );
								s.begin();
								s.end();
							}
						}
						// Each state is closed before the next state asks the button for another
						// appearance.
						sa.end();
					}	{
						// mouseHover
						Appearance sa = ((PlacedWidget) w).getAppearance();
						sa.setElementMap( em );
						sa.setState( "mouseHover" );
						// The same order as the default state: border group, scaled group, then
						// the trailing sprite.
						w.addChild( sa );
						sa.begin();
						{
							ElementGroup back = new ElementGroup();
							back.init();
							back.setElementMap( em );
							sa.addChild( back );
							back.begin();
							{	
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.NORTH_WEST );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 4 );
									s.setX( 1017 );
									s.setY( 463 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.NORTH );
									// Unlike the default state, the north edge here reads from
									// default_0.tga.
									s.setTexture( this.textures.loadTexture( "default_0.tga" ) );
									s.setWidth( 5 );
									s.setX( 223 );
									s.setY( 104 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.NORTH_EAST );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 4 );
									s.setX( 763 );
									s.setY( 399 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 13 );
									s.setPosition( Anchor.EAST );
									s.setTexture( this.textures.loadTexture( "default_0.tga" ) );
									s.setWidth( 4 );
									s.setX( 1016 );
									s.setY( 50 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.SOUTH_EAST );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 4 );
									s.setX( 118 );
									s.setY( 410 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.SOUTH );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 5 );
									s.setX( 590 );
									s.setY( 776 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.SOUTH_WEST );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 4 );
									s.setX( 392 );
									s.setY( 422 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 13 );
									s.setPosition( Anchor.WEST );
									s.setTexture( this.textures.loadTexture( "default_0.tga" ) );
									s.setWidth( 4 );
									s.setX( 485 );
									s.setY( 42 );
									back.addChild( s );
									s.begin();
									s.end();
								}
							}
							back.end();
							ScalableGroup sg = ScalableGroup.checkOut();
							sg.setElementMap( em );
							sg.setEnabled( true );
							sg.setScaled( true );
							sa.addChild( sg );
							sg.begin();
							{
								Sprite s = Sprite.checkOut();
								s.setElementMap( em );
								s.setHeight( 2 );
								s.setPosition( Anchor.CENTER );
								s.setTexture( this.textures.loadTexture( "default_0.tga" ) );
								s.setWidth( 4 );
								s.setX( 485 );
								s.setY( 295 );
								sg.addChild( s );
								s.begin();
								s.end();
							}
							sg.end();
							{
								Sprite s = Sprite.checkOut();
								s.setElementMap( em );
								s.setHeight( 6 );
								s.setPosition( Anchor.CENTER );
								s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
								s.setWidth( 4 );
								s.setX( 122 );
								s.setY( 572 );
								sa.addChild( s );
								s.begin();
								s.end();
							}
						}
						sa.end();
					}	{
						// pressed
						Appearance sa = ((PlacedWidget) w).getAppearance();
						sa.setElementMap( em );
						sa.setState( "pressed" );
						w.addChild( sa );
						sa.begin();
						{
							ElementGroup back = new ElementGroup();
							back.init();
							back.setElementMap( em );
							sa.addChild( back );
							back.begin();
							{	
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.NORTH_WEST );
									// In this state the north-west corner reads from
									// default_0.tga.
									s.setTexture( this.textures.loadTexture( "default_0.tga" ) );
									s.setWidth( 4 );
									s.setX( 1013 );
									s.setY( 305 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.NORTH );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 5 );
									s.setX( 207 );
									s.setY( 616 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.NORTH_EAST );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 4 );
									s.setX( 425 );
									s.setY( 408 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 13 );
									s.setPosition( Anchor.EAST );
									s.setTexture( this.textures.loadTexture( "default_0.tga" ) );
									s.setWidth( 4 );
									s.setX( 44 );
									s.setY( 28 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.SOUTH_EAST );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 4 );
									s.setX( 677 );
									s.setY( 385 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.SOUTH );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 5 );
									s.setX( 890 );
									s.setY( 485 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 4 );
									s.setPosition( Anchor.SOUTH_WEST );
									s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
									s.setWidth( 4 );
									s.setX( 31 );
									s.setY( 375 );
									back.addChild( s );
									s.begin();
									s.end();
								}
								{
									Sprite s = Sprite.checkOut();
									s.setElementMap( em );
									s.setHeight( 13 );
									s.setPosition( Anchor.WEST );
									s.setTexture( this.textures.loadTexture( "default_0.tga" ) );
									s.setWidth( 4 );
									s.setX( 852 );
									s.setY( 692 );
									back.addChild( s );
									s.begin();
									s.end();
								}
							}
							back.end();
							ScalableGroup sg = ScalableGroup.checkOut();
							sg.setElementMap( em );
							sg.setEnabled( true );
							sg.setScaled( true );
							sa.addChild( sg );
							sg.begin();
							{
								Sprite s = Sprite.checkOut();
								s.setElementMap( em );
								s.setHeight( 2 );
								s.setPosition( Anchor.CENTER );
								s.setTexture( this.textures.loadTexture( "default_0.tga" ) );
								s.setWidth( 4 );
								s.setX( 483 );
								s.setY( 58 );
								sg.addChild( s );
								s.begin();
								s.end();
							}
							sg.end();
							{
								Sprite s = Sprite.checkOut();
								s.setElementMap( em );
								s.setHeight( 6 );
								s.setPosition( Anchor.CENTER );
								s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
								s.setWidth( 4 );
								s.setX( 122 );
								s.setY( 563 );
								sa.addChild( s );
								s.begin();
								s.end();
							}
						}
						sa.end();
					}
				}
			}
			// scaled background of the widget itself
			{
				// Nine sprites in a three by three grid; the corners are 4 wide and 3 high, the
				// middle column 2 wide, the middle row 1 high.
				ScalableGroup sg = ScalableGroup.checkOut();
				sg.setElementMap( em );
				sg.setEnabled( true );
				sg.setScaled( true );
				// Added to the widget's own appearance, after the whole state tree on the button
				// has ended.
				m.addChild( sg );
				sg.begin();
				{	
					{
						Sprite s = Sprite.checkOut();
						s.setElementMap( em );
						s.setHeight( 3 );
						s.setPosition( Anchor.NORTH_WEST );
						s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
						s.setWidth( 4 );
						s.setX( 1014 );
						s.setY( 614 );
						sg.addChild( s );
						s.begin();
						s.end();
					}
					{
						Sprite s = Sprite.checkOut();
						s.setElementMap( em );
						s.setHeight( 3 );
						s.setPosition( Anchor.NORTH );
						s.setTexture( this.textures.loadTexture( "default_0.tga" ) );
						// Each row spans 4 + 2 + 4 = 10 in width, and each column spans 3 + 1 + 3
						// = 7 in height.
						s.setWidth( 2 );
						s.setX( 231 );
						s.setY( 348 );
						sg.addChild( s );
						s.begin();
						s.end();
					}
					{
						Sprite s = Sprite.checkOut();
						s.setElementMap( em );
						s.setHeight( 3 );
						s.setPosition( Anchor.NORTH_EAST );
						s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
						s.setWidth( 4 );
						s.setX( 943 );
						s.setY( 485 );
						sg.addChild( s );
						s.begin();
						s.end();
					}
					{
						Sprite s = Sprite.checkOut();
						s.setElementMap( em );
						s.setHeight( 1 );
						s.setPosition( Anchor.WEST );
						s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
						s.setWidth( 4 );
						s.setX( 393 );
						s.setY( 371 );
						sg.addChild( s );
						s.begin();
						s.end();
					}
					{
						Sprite s = Sprite.checkOut();
						s.setElementMap( em );
						s.setHeight( 1 );
						s.setPosition( Anchor.CENTER );
						s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
						s.setWidth( 2 );
						s.setX( 681 );
						s.setY( 453 );
						sg.addChild( s );
						s.begin();
						s.end();
					}
					{
						Sprite s = Sprite.checkOut();
						s.setElementMap( em );
						s.setHeight( 1 );
						s.setPosition( Anchor.EAST );
						s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
						s.setWidth( 4 );
						s.setX( 1017 );
						s.setY( 368 );
						sg.addChild( s );
						s.begin();
						s.end();
					}
					{
						Sprite s = Sprite.checkOut();
						s.setElementMap( em );
						s.setHeight( 3 );
						s.setPosition( Anchor.SOUTH_WEST );
						s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
						s.setWidth( 4 );
						s.setX( 1000 );
						s.setY( 614 );
						sg.addChild( s );
						s.begin();
						s.end();
					}
					{
						Sprite s = Sprite.checkOut();
						s.setElementMap( em );
						s.setHeight( 3 );
						s.setPosition( Anchor.SOUTH );
						s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
						s.setWidth( 2 );
						s.setX( 593 );
						s.setY( 653 );
						sg.addChild( s );
						s.begin();
						s.end();
					}
					{
						Sprite s = Sprite.checkOut();
						s.setElementMap( em );
						s.setHeight( 3 );
						s.setPosition( Anchor.SOUTH_EAST );
						s.setTexture( this.textures.loadTexture( "default_1.tga" ) );
						s.setWidth( 4 );
						s.setX( 993 );
						s.setY( 614 );
						sg.addChild( s );
						s.begin();
						s.end();
					}
				}
				// Ended before m.end, so the grid closes while the widget's appearance is still
				// open.
				sg.end();
			}
			// Closes the widget's appearance; this runs even when the button lookup returned null.
			m.end();
		}
	}
	
}
