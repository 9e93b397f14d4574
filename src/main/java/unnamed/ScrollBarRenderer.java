/*
 * Builds the element tree that draws a scroll bar. initialize stores the element map and texture
 * loader and attaches an appearance to the given widget. From that appearance it looks up the
 * vertical increase button, the vertical decrease button and the vertical slider by theme element
 * name, and gives each one it finds padding, per-state appearances and sprites. Every element goes
 * through the same sequence: element map set, added to its parent, onAttributesInitialized,
 * children built, then onChildrenAdded. The helpers addGripMarks, addCenterMark and addFrameBorder
 * read the map and loader that initialize stored, so they only work after initialize has run.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ScrollBarRenderer implements ElementInitializer
{
	/**
	 * Loader remembered from the most recent initialize call. Every sprite built here, including
	 * those built by the three helper methods, gets its texture through this field, so it is null
	 * until initialize has run at least once.
	 */
	private TextureLoader resources;
	/**
	 * Element maps pushed by initialize. Every element reads the top entry with peek, so all
	 * elements built during one initialize call share the map passed to that call. If the stack is
	 * empty, java.util.Stack.peek throws EmptyStackException, which is what happens if a helper is
	 * called before initialize.
	 */
	private Stack<ElementMap> elementStack;
	
	// Life cycle
	public ScrollBarRenderer()
	{
		super();
		// The stack starts empty; nothing is pushed until the first initialize call.
		elementStack = new Stack<ElementMap>();
	}
	
	// Render scroll bars of widgets
	@Override
	public void initialize( ElementMap elementMap, TextureLoader resources, PlacedWidget widget )
	{
		// Both fields are stored before any element is built, because every peek below and every
		// helper method depend on them.
		this.resources = resources;
		elementStack.push( elementMap );
		
		// Throws ClassCastException if the widget is not a PlacedWidget.
		PlacedWidget container = widget;
		// The widget's own appearance is the root of this scroll bar's tree. Its onChildrenAdded
		// is held back until the end of the method, after the buttons and slider have all been
		// handled, so the root is notified only once the whole subtree exists.
		Appearance appearance = container.getAppearance();
		appearance.setElementMap( elementStack.peek() );
		container.addElement( appearance );
		// Attributes are signalled only after the appearance has been added to the widget,
		// matching the order used for every element below.
		appearance.onAttributesInitialized();
			
		// Get the vertical increase button and render it 
		Widget verticalIncreaseButton = appearance.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "verticalIncreaseButton", false );
		if( verticalIncreaseButton != null )
		{
				// Padding around the button
				PaddingElement padding = new PaddingElement();
				// PaddingElement is created with new, so onCheckOut is called here by hand,
				// whereas Sprite and ScaledElement instances come from their static checkOut
				// methods.
				padding.onCheckOut();
				padding.setElementMap( elementStack.peek() );
				// java.awt.Insets takes top, left, bottom, right, so this is one unit on every
				// side of the button.
				padding.setInsets( new Insets( 1, 1, 1, 1 ) );
				verticalIncreaseButton.addElement( padding );
				padding.onAttributesInitialized();
				// The padding has no children of its own, so onChildrenAdded follows immediately
				// after onAttributesInitialized.
				padding.onChildrenAdded();
				{
					// Add styles for increased button
					{
						// Default up arrow
						Appearance defaultAppearance = ((PlacedWidget)verticalIncreaseButton).getAppearance();
						defaultAppearance.setElementMap( elementStack.peek() );
						defaultAppearance.setState( "default" );
						verticalIncreaseButton.addElement( defaultAppearance );
						defaultAppearance.onAttributesInitialized();
						{
							// Up arrow sprite
							Sprite upArrowSprite = Sprite.checkOut();
							// The sprite gets the same element map as its parent before it is
							// attached, as every element here does.
							upArrowSprite.setElementMap( elementStack.peek() );
							upArrowSprite.setHeight( 8 );
							upArrowSprite.setTexture( resources.loadTexture( "default_1.tga" ) );
							upArrowSprite.setWidth( 10 );
							upArrowSprite.setX( 889 );
							upArrowSprite.setY( 688 );
							defaultAppearance.addElement( upArrowSprite );
							// Attribute and child notifications fire only after the sprite is
							// inside the appearance; the sprite has no children, so both calls
							// come back to back.
							upArrowSprite.onAttributesInitialized();
							upArrowSprite.onChildrenAdded();
						}
						// The appearance is told its children are complete only after its single
						// sprite has been added and fully initialised.
						defaultAppearance.onChildrenAdded();
					
						// Mouse hover up arrow
						Appearance mouseHoverAppearance = ((PlacedWidget)verticalIncreaseButton).getAppearance();
						mouseHoverAppearance.setElementMap( elementStack.peek() );
						mouseHoverAppearance.setState( "mouseHover" );
						verticalIncreaseButton.addElement( mouseHoverAppearance );
						mouseHoverAppearance.onAttributesInitialized();
						{
							// Up arrow sprite
							Sprite upArrowSprite = Sprite.checkOut();
							upArrowSprite.setElementMap( elementStack.peek() );
							upArrowSprite.setHeight( 8 );
							upArrowSprite.setTexture( resources.loadTexture( "default_1.tga" ) );
							upArrowSprite.setWidth( 10 );
							upArrowSprite.setX( 467 );
							upArrowSprite.setY( 650 );
							mouseHoverAppearance.addElement( upArrowSprite );
							upArrowSprite.onAttributesInitialized();
							upArrowSprite.onChildrenAdded();
						}
						mouseHoverAppearance.onChildrenAdded();
						
						// Pressed up arrow
						Appearance pressedAppearance = ((PlacedWidget)verticalIncreaseButton).getAppearance();
						pressedAppearance.setElementMap( elementStack.peek() );
						pressedAppearance.setState( "pressed" );
						verticalIncreaseButton.addElement( pressedAppearance );
						pressedAppearance.onAttributesInitialized();
						{
							// Up arrow sprite
							Sprite upArrowSprite = Sprite.checkOut();
							upArrowSprite.setElementMap( elementStack.peek() );
							upArrowSprite.setHeight( 8 );
							upArrowSprite.setTexture( resources.loadTexture( "default_1.tga" ) );
							upArrowSprite.setWidth( 10 );
							upArrowSprite.setX( 480 );
							upArrowSprite.setY( 650 );
							pressedAppearance.addElement( upArrowSprite );
							upArrowSprite.onAttributesInitialized();
							upArrowSprite.onChildrenAdded();
						}
						pressedAppearance.onChildrenAdded();
						
					}
					
				}
		}
		
		// Get the vertical decrease button and render it 
		Widget verticalDecreaseButton = appearance.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "verticalDecreaseButton", false );
		if( verticalDecreaseButton != null )
		{
				// Padding around the button
				PaddingElement padding = new PaddingElement();
				// Padding is set up exactly as for the increase button: one unit on each side, no
				// children.
				padding.onCheckOut();
				padding.setElementMap( elementStack.peek() );
				padding.setInsets( new Insets( 1, 1, 1, 1 ) );
				verticalDecreaseButton.addElement( padding );
				padding.onAttributesInitialized();
				padding.onChildrenAdded();
				{
					// Add styles for decreased button
					{
						// Default down arrow
						Appearance defaultAppearance = ((PlacedWidget)verticalDecreaseButton).getAppearance();
						defaultAppearance.setElementMap( elementStack.peek() );
						defaultAppearance.setState( "default" );
						verticalDecreaseButton.addElement( defaultAppearance );
						defaultAppearance.onAttributesInitialized();
						{
							// Up arrow sprite, flipped into a down arrow
							Sprite upArrowSprite = Sprite.checkOut();
							upArrowSprite.setElementMap( elementStack.peek() );
							// Flipping the same image is what makes the down arrow; removing this
							// call would make the decrease button look identical to the increase
							// button.
							upArrowSprite.setFlipVerticaly( true );
							upArrowSprite.setHeight( 8 );
							upArrowSprite.setPosition( Anchor.CENTER );
							upArrowSprite.setTexture( resources.loadTexture( "default_1.tga" ) );
							upArrowSprite.setWidth( 10 );
							upArrowSprite.setX( 889 );
							upArrowSprite.setY( 688 );
							defaultAppearance.addElement( upArrowSprite );
							upArrowSprite.onAttributesInitialized();
							upArrowSprite.onChildrenAdded();
						}
						defaultAppearance.onChildrenAdded();
					
						// Mouse hover down arrow
						Appearance mouseHoverAppearance = ((PlacedWidget)verticalDecreaseButton).getAppearance();
						mouseHoverAppearance.setElementMap( elementStack.peek() );
						mouseHoverAppearance.setState( "mouseHover" );
						verticalDecreaseButton.addElement( mouseHoverAppearance );
						mouseHoverAppearance.onAttributesInitialized();
						{
							// Up arrow sprite, flipped into a down arrow
							Sprite upArrowSprite = Sprite.checkOut();
							upArrowSprite.setElementMap( elementStack.peek() );
							upArrowSprite.setFlipVerticaly( true );
							upArrowSprite.setHeight( 8 );
							upArrowSprite.setPosition( Anchor.CENTER );
							upArrowSprite.setTexture( resources.loadTexture( "default_1.tga" ) );
							upArrowSprite.setWidth( 10 );
							upArrowSprite.setX( 467 );
							upArrowSprite.setY( 650 );
							mouseHoverAppearance.addElement( upArrowSprite );
							upArrowSprite.onAttributesInitialized();
							upArrowSprite.onChildrenAdded();
						}
						mouseHoverAppearance.onChildrenAdded();
						
						// Pressed down arrow
						Appearance pressedAppearance = ((PlacedWidget)verticalDecreaseButton).getAppearance();
						pressedAppearance.setElementMap( elementStack.peek() );
						pressedAppearance.setState( "pressed" );
						verticalDecreaseButton.addElement( pressedAppearance );
						pressedAppearance.onAttributesInitialized();
						{
							// Up arrow sprite, flipped into a down arrow
							Sprite upArrowSprite = Sprite.checkOut();
							upArrowSprite.setElementMap( elementStack.peek() );
							upArrowSprite.setFlipVerticaly( true );
							upArrowSprite.setHeight( 8 );
							upArrowSprite.setPosition( Anchor.CENTER );
							upArrowSprite.setTexture( resources.loadTexture( "default_1.tga" ) );
							upArrowSprite.setWidth( 10 );
							upArrowSprite.setX( 480 );
							upArrowSprite.setY( 650 );
							pressedAppearance.addElement( upArrowSprite );
							upArrowSprite.onAttributesInitialized();
							upArrowSprite.onChildrenAdded();
						}
						pressedAppearance.onChildrenAdded();
						
					}
					
				}
		}
		
		// Get the vertical slider and render it 
		Widget verticalSlider = appearance.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "verticalSlider", false );
		if( verticalSlider != null )
		{
			// Unlike the button appearances, no setState call is made here, so this appearance
			// carries no state tag.
			Appearance verticalSliderAppearance = ((PlacedWidget)verticalSlider).getAppearance();
			verticalSliderAppearance.setElementMap( elementStack.peek() );
			verticalSlider.addElement( verticalSliderAppearance );
			// The slider's appearance stays open, with onChildrenAdded deferred, until the slider
			// button and the frame border have both been added beneath it.
			verticalSliderAppearance.onAttributesInitialized();
				
				// Put the slider button in
				Widget verticalSliderButton = verticalSliderAppearance.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "verticalButton", false );
				if( verticalSliderButton != null )
				{
						// Add styles for slider button
						{
							// Default state
							Appearance defaultAppearance = ((PlacedWidget)verticalSliderButton).getAppearance();
							defaultAppearance.setElementMap( elementStack.peek() );
							defaultAppearance.setState( "default" );
							verticalSliderButton.addElement( defaultAppearance );
							defaultAppearance.onAttributesInitialized();
							{
								// Border
								ElementGroup borderGroup = new ElementGroup();
								borderGroup.onCheckOut();
								borderGroup.setElementMap( elementStack.peek() );
								defaultAppearance.addElement( borderGroup );
								borderGroup.onAttributesInitialized();
								{
									// Top left corner
									Sprite topleftBorder = Sprite.checkOut();
									topleftBorder.setElementMap( elementStack.peek() );
									topleftBorder.setHeight( 4 );
									topleftBorder.setPosition( Anchor.NORTH_WEST );
									topleftBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									topleftBorder.setWidth( 4 );
									topleftBorder.setX( 763 );
									topleftBorder.setY( 385 );
									borderGroup.addElement( topleftBorder );
									topleftBorder.onAttributesInitialized();
									topleftBorder.onChildrenAdded();
									
									// Top
									Sprite topBorder = Sprite.checkOut();
									topBorder.setElementMap( elementStack.peek() );
									topBorder.setHeight( 4 );
									topBorder.setPosition( Anchor.NORTH );
									topBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									topBorder.setWidth( 5 );
									topBorder.setX( 456 );
									topBorder.setY( 485 );
									borderGroup.addElement( topBorder );
									topBorder.onAttributesInitialized();
									topBorder.onChildrenAdded();

									// Top right corner
									Sprite toprightBorder = Sprite.checkOut();
									toprightBorder.setElementMap( elementStack.peek() );
									toprightBorder.setHeight( 4 );
									toprightBorder.setPosition( Anchor.NORTH_EAST );
									toprightBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									toprightBorder.setWidth( 4 );
									toprightBorder.setX( 392 );
									toprightBorder.setY( 408 );
									borderGroup.addElement( toprightBorder );
									toprightBorder.onAttributesInitialized();
									toprightBorder.onChildrenAdded();
								
									// Right border
									Sprite rightBorder = Sprite.checkOut();
									rightBorder.setElementMap( elementStack.peek() );
									rightBorder.setHeight( 13 );
									rightBorder.setPosition( Anchor.EAST );
									// The side edges load default_0.tga while the corners and
									// horizontal edges here load default_1.tga, so both textures
									// must be available through the loader.
									rightBorder.setTexture( resources.loadTexture( "default_0.tga" ) );
									rightBorder.setWidth( 4 );
									rightBorder.setX( 1016 );
									rightBorder.setY( 66 );
									borderGroup.addElement( rightBorder );
									rightBorder.onAttributesInitialized();
									rightBorder.onChildrenAdded();
								
									// Bottom right corner
									Sprite bottomrightBorder = Sprite.checkOut();
									bottomrightBorder.setElementMap( elementStack.peek() );
									bottomrightBorder.setHeight( 4 );
									bottomrightBorder.setPosition( Anchor.SOUTH_EAST );
									bottomrightBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									bottomrightBorder.setWidth( 4 );
									bottomrightBorder.setX( 425 );
									bottomrightBorder.setY( 422 );
									borderGroup.addElement( bottomrightBorder );
									bottomrightBorder.onAttributesInitialized();
									bottomrightBorder.onChildrenAdded();
									
									// Bottom
									Sprite bottomBorder = Sprite.checkOut();
									bottomBorder.setElementMap( elementStack.peek() );
									bottomBorder.setHeight( 4 );
									bottomBorder.setPosition( Anchor.SOUTH );
									bottomBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									bottomBorder.setWidth( 5 );
									bottomBorder.setX( 359 );
									bottomBorder.setY( 422 );
									borderGroup.addElement( bottomBorder );
									bottomBorder.onAttributesInitialized();
									bottomBorder.onChildrenAdded();

									// Bottom left corner
									Sprite bottomleftBorder = Sprite.checkOut();
									bottomleftBorder.setElementMap( elementStack.peek() );
									bottomleftBorder.setHeight( 4 );
									bottomleftBorder.setPosition( Anchor.SOUTH_WEST );
									bottomleftBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									bottomleftBorder.setWidth( 4 );
									bottomleftBorder.setX( 392 );
									bottomleftBorder.setY( 415 );
									borderGroup.addElement( bottomleftBorder );
									bottomleftBorder.onAttributesInitialized();
									bottomleftBorder.onChildrenAdded();

									// Left border
									Sprite leftBorder = Sprite.checkOut();
									leftBorder.setElementMap( elementStack.peek() );
									leftBorder.setHeight( 13 );
									leftBorder.setPosition( Anchor.WEST );
									leftBorder.setTexture( resources.loadTexture( "default_0.tga" ) );
									leftBorder.setWidth( 4 );
									leftBorder.setX( 1016 );
									leftBorder.setY( 34 );
									borderGroup.addElement( leftBorder );
									leftBorder.onAttributesInitialized();
									leftBorder.onChildrenAdded();
								}
								// The group is closed only after all eight edge and corner sprites
								// are inside it; the appearance itself stays open for the grip and
								// center sprite that follow.
								borderGroup.onChildrenAdded();
								
							}
								
							// Render grip marks
							ScaledElement gripScale = ScaledElement.checkOut();
							gripScale.setElementMap( elementStack.peek() );
							gripScale.setEnabled( true );
							gripScale.setScaled( true );
							defaultAppearance.addElement( gripScale );
							gripScale.onAttributesInitialized();
							{
								// Grip pixel
								Sprite gripPixel = Sprite.checkOut();
								gripPixel.setElementMap( elementStack.peek() );
								gripPixel.setHeight( 1 );
								gripPixel.setPosition( Anchor.CENTER );
								gripPixel.setTexture( resources.loadTexture( "default_1.tga" ) );
								gripPixel.setWidth( 4 );
								gripPixel.setX( 49 );
								gripPixel.setY( 548 );
								gripScale.addElement( gripPixel );
								gripPixel.onAttributesInitialized();
								gripPixel.onChildrenAdded();
							}
							gripScale.onChildrenAdded();
							
							// Render center of slider
							Sprite sliderSprite = Sprite.checkOut();
							sliderSprite.setElementMap( elementStack.peek() );
							sliderSprite.setHeight( 6 );
							sliderSprite.setPosition( Anchor.CENTER );
							sliderSprite.setTexture( resources.loadTexture( "default_1.tga" ) );
							sliderSprite.setWidth( 4 );
							sliderSprite.setX( 122 );
							sliderSprite.setY( 554 );
							defaultAppearance.addElement( sliderSprite );
							sliderSprite.onAttributesInitialized();
							sliderSprite.onChildrenAdded();
							
							// Closing the default appearance after the border group, grip and
							// center sprite are all in place.
							defaultAppearance.onChildrenAdded();
						}
						
						// Add styles for slider button hover image
						{
							// Mouse hover state
							Appearance mouseHoverAppearance = ((PlacedWidget)verticalSliderButton).getAppearance();
							mouseHoverAppearance.setElementMap( elementStack.peek() );
							mouseHoverAppearance.setState( "mouseHover" );
							verticalSliderButton.addElement( mouseHoverAppearance );
							mouseHoverAppearance.onAttributesInitialized();
							{
								// Border
								ElementGroup borderGroup = new ElementGroup();
								// Another new ElementGroup, checked out by hand, with its own
								// eight border sprites.
								borderGroup.onCheckOut();
								borderGroup.setElementMap( elementStack.peek() );
								mouseHoverAppearance.addElement( borderGroup );
								borderGroup.onAttributesInitialized();
								{
									// Top left corner
									Sprite topleftBorder = Sprite.checkOut();
									topleftBorder.setElementMap( elementStack.peek() );
									topleftBorder.setHeight( 4 );
									topleftBorder.setPosition( Anchor.NORTH_WEST );
									topleftBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									topleftBorder.setWidth( 4 );
									topleftBorder.setX( 1017 );
									topleftBorder.setY( 463 );
									borderGroup.addElement( topleftBorder );
									topleftBorder.onAttributesInitialized();
									topleftBorder.onChildrenAdded();
									
									// Top
									Sprite topBorder = Sprite.checkOut();
									topBorder.setElementMap( elementStack.peek() );
									topBorder.setHeight( 4 );
									topBorder.setPosition( Anchor.NORTH );
									// Here the top edge loads default_0.tga, whereas the default
									// state's top edge loads default_1.tga.
									topBorder.setTexture( resources.loadTexture( "default_0.tga" ) );
									topBorder.setWidth( 5 );
									topBorder.setX( 223 );
									topBorder.setY( 104 );
									borderGroup.addElement( topBorder );
									topBorder.onAttributesInitialized();
									topBorder.onChildrenAdded();

									// Top right corner
									Sprite toprightBorder = Sprite.checkOut();
									toprightBorder.setElementMap( elementStack.peek() );
									toprightBorder.setHeight( 4 );
									toprightBorder.setPosition( Anchor.NORTH_EAST );
									toprightBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									toprightBorder.setWidth( 4 );
									toprightBorder.setX( 763 );
									toprightBorder.setY( 399 );
									borderGroup.addElement( toprightBorder );
									toprightBorder.onAttributesInitialized();
									toprightBorder.onChildrenAdded();
								
									// Right border
									Sprite rightBorder = Sprite.checkOut();
									rightBorder.setElementMap( elementStack.peek() );
									rightBorder.setHeight( 13 );
									rightBorder.setPosition( Anchor.EAST );
									rightBorder.setTexture( resources.loadTexture( "default_0.tga" ) );
									rightBorder.setWidth( 4 );
									rightBorder.setX( 1016 );
									rightBorder.setY( 50 );
									borderGroup.addElement( rightBorder );
									rightBorder.onAttributesInitialized();
									rightBorder.onChildrenAdded();
								
									// Bottom right corner
									Sprite bottomrightBorder = Sprite.checkOut();
									bottomrightBorder.setElementMap( elementStack.peek() );
									bottomrightBorder.setHeight( 4 );
									bottomrightBorder.setPosition( Anchor.SOUTH_EAST );
									bottomrightBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									bottomrightBorder.setWidth( 4 );
									bottomrightBorder.setX( 118 );
									bottomrightBorder.setY( 410 );
									borderGroup.addElement( bottomrightBorder );
									bottomrightBorder.onAttributesInitialized();
									bottomrightBorder.onChildrenAdded();
									
									// Bottom
									Sprite bottomBorder = Sprite.checkOut();
									bottomBorder.setElementMap( elementStack.peek() );
									bottomBorder.setHeight( 4 );
									bottomBorder.setPosition( Anchor.SOUTH );
									bottomBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									bottomBorder.setWidth( 5 );
									bottomBorder.setX( 590 );
									bottomBorder.setY( 776 );
									borderGroup.addElement( bottomBorder );
									bottomBorder.onAttributesInitialized();
									bottomBorder.onChildrenAdded();

									// Bottom left corner
									Sprite bottomleftBorder = Sprite.checkOut();
									bottomleftBorder.setElementMap( elementStack.peek() );
									bottomleftBorder.setHeight( 4 );
									bottomleftBorder.setPosition( Anchor.SOUTH_WEST );
									bottomleftBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									bottomleftBorder.setWidth( 4 );
									bottomleftBorder.setX( 392 );
									bottomleftBorder.setY( 422 );
									borderGroup.addElement( bottomleftBorder );
									bottomleftBorder.onAttributesInitialized();
									bottomleftBorder.onChildrenAdded();

									// Left border
									Sprite leftBorder = Sprite.checkOut();
									leftBorder.setElementMap( elementStack.peek() );
									leftBorder.setHeight( 13 );
									leftBorder.setPosition( Anchor.WEST );
									leftBorder.setTexture( resources.loadTexture( "default_0.tga" ) );
									leftBorder.setWidth( 4 );
									leftBorder.setX( 485 );
									leftBorder.setY( 42 );
									borderGroup.addElement( leftBorder );
									leftBorder.onAttributesInitialized();
									leftBorder.onChildrenAdded();
								}
								// The hover border group is closed before the grip and center
								// elements are added to the appearance.
								borderGroup.onChildrenAdded();
								
							}
								
							// Render grip marks
							ScaledElement gripScale = ScaledElement.checkOut();
							gripScale.setElementMap( elementStack.peek() );
							gripScale.setEnabled( true );
							gripScale.setScaled( true );
							mouseHoverAppearance.addElement( gripScale );
							gripScale.onAttributesInitialized();
							{
								// Grip pixel
								Sprite gripPixel = Sprite.checkOut();
								gripPixel.setElementMap( elementStack.peek() );
								gripPixel.setHeight( 2 );
								gripPixel.setPosition( Anchor.CENTER );
								gripPixel.setTexture( resources.loadTexture( "default_0.tga" ) );
								gripPixel.setWidth( 4 );
								gripPixel.setX( 485 );
								gripPixel.setY( 295 );
								gripScale.addElement( gripPixel );
								gripPixel.onAttributesInitialized();
								gripPixel.onChildrenAdded();
							}
							gripScale.onChildrenAdded();
							
							// Render center of slider
							Sprite sliderSprite = Sprite.checkOut();
							sliderSprite.setElementMap( elementStack.peek() );
							sliderSprite.setHeight( 6 );
							sliderSprite.setPosition( Anchor.CENTER );
							sliderSprite.setTexture( resources.loadTexture( "default_1.tga" ) );
							sliderSprite.setWidth( 4 );
							sliderSprite.setX( 122 );
							sliderSprite.setY( 572 );
							mouseHoverAppearance.addElement( sliderSprite );
							sliderSprite.onAttributesInitialized();
							sliderSprite.onChildrenAdded();
							
							// Closes the hover appearance after its three children.
							mouseHoverAppearance.onChildrenAdded();
						}
						
						// Add styles for slider button pressed image
						{
							// Pressed state
							Appearance pressedAppearance = ((PlacedWidget)verticalSliderButton).getAppearance();
							pressedAppearance.setElementMap( elementStack.peek() );
							pressedAppearance.setState( "pressed" );
							verticalSliderButton.addElement( pressedAppearance );
							pressedAppearance.onAttributesInitialized();
							{
								// Border
								ElementGroup borderGroup = new ElementGroup();
								// Same hand-checked-out ElementGroup pattern, with the pressed
								// state's own edge and corner values.
								borderGroup.onCheckOut();
								borderGroup.setElementMap( elementStack.peek() );
								pressedAppearance.addElement( borderGroup );
								borderGroup.onAttributesInitialized();
								{
									// Top left corner
									Sprite topleftBorder = Sprite.checkOut();
									topleftBorder.setElementMap( elementStack.peek() );
									topleftBorder.setHeight( 4 );
									topleftBorder.setPosition( Anchor.NORTH_WEST );
									// The pressed top-left corner loads default_0.tga, unlike the
									// top-left corners of the other two states.
									topleftBorder.setTexture( resources.loadTexture( "default_0.tga" ) );
									topleftBorder.setWidth( 4 );
									topleftBorder.setX( 1013 );
									topleftBorder.setY( 305 );
									borderGroup.addElement( topleftBorder );
									topleftBorder.onAttributesInitialized();
									topleftBorder.onChildrenAdded();
									
									// Top
									Sprite topBorder = Sprite.checkOut();
									topBorder.setElementMap( elementStack.peek() );
									topBorder.setHeight( 4 );
									topBorder.setPosition( Anchor.NORTH );
									topBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									topBorder.setWidth( 5 );
									topBorder.setX( 207 );
									topBorder.setY( 616 );
									borderGroup.addElement( topBorder );
									topBorder.onAttributesInitialized();
									topBorder.onChildrenAdded();

									// Top right corner
									Sprite toprightBorder = Sprite.checkOut();
									toprightBorder.setElementMap( elementStack.peek() );
									toprightBorder.setHeight( 4 );
									toprightBorder.setPosition( Anchor.NORTH_EAST );
									toprightBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									toprightBorder.setWidth( 4 );
									toprightBorder.setX( 425 );
									toprightBorder.setY( 408 );
									borderGroup.addElement( toprightBorder );
									toprightBorder.onAttributesInitialized();
									toprightBorder.onChildrenAdded();
								
									// Right border
									Sprite rightBorder = Sprite.checkOut();
									rightBorder.setElementMap( elementStack.peek() );
									rightBorder.setHeight( 13 );
									rightBorder.setPosition( Anchor.EAST );
									rightBorder.setTexture( resources.loadTexture( "default_0.tga" ) );
									rightBorder.setWidth( 4 );
									rightBorder.setX( 44 );
									rightBorder.setY( 28 );
									borderGroup.addElement( rightBorder );
									rightBorder.onAttributesInitialized();
									rightBorder.onChildrenAdded();
								
									// Bottom right corner
									Sprite bottomrightBorder = Sprite.checkOut();
									bottomrightBorder.setElementMap( elementStack.peek() );
									bottomrightBorder.setHeight( 4 );
									bottomrightBorder.setPosition( Anchor.SOUTH_EAST );
									bottomrightBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									bottomrightBorder.setWidth( 4 );
									bottomrightBorder.setX( 677 );
									bottomrightBorder.setY( 385 );
									borderGroup.addElement( bottomrightBorder );
									bottomrightBorder.onAttributesInitialized();
									bottomrightBorder.onChildrenAdded();
									
									// Bottom
									Sprite bottomBorder = Sprite.checkOut();
									bottomBorder.setElementMap( elementStack.peek() );
									bottomBorder.setHeight( 4 );
									bottomBorder.setPosition( Anchor.SOUTH );
									bottomBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									bottomBorder.setWidth( 5 );
									bottomBorder.setX( 890 );
									bottomBorder.setY( 485 );
									borderGroup.addElement( bottomBorder );
									bottomBorder.onAttributesInitialized();
									bottomBorder.onChildrenAdded();

									// Bottom left corner
									Sprite bottomleftBorder = Sprite.checkOut();
									bottomleftBorder.setElementMap( elementStack.peek() );
									bottomleftBorder.setHeight( 4 );
									bottomleftBorder.setPosition( Anchor.SOUTH_WEST );
									bottomleftBorder.setTexture( resources.loadTexture( "default_1.tga" ) );
									bottomleftBorder.setWidth( 4 );
									bottomleftBorder.setX( 31 );
									bottomleftBorder.setY( 375 );
									borderGroup.addElement( bottomleftBorder );
									bottomleftBorder.onAttributesInitialized();
									bottomleftBorder.onChildrenAdded();

									// Left border
									Sprite leftBorder = Sprite.checkOut();
									leftBorder.setElementMap( elementStack.peek() );
									leftBorder.setHeight( 13 );
									leftBorder.setPosition( Anchor.WEST );
									leftBorder.setTexture( resources.loadTexture( "default_0.tga" ) );
									leftBorder.setWidth( 4 );
									leftBorder.setX( 852 );
									leftBorder.setY( 692 );
									borderGroup.addElement( leftBorder );
									leftBorder.onAttributesInitialized();
									leftBorder.onChildrenAdded();
								}
								// The pressed border group must be complete before the helpers
								// append the grip and center elements, so that those two follow it
								// among the appearance's children.
								borderGroup.onChildrenAdded();
								
							}
								
							// Render grip marks and center of slider
							addGripMarks( pressedAppearance );
							addCenterMark( pressedAppearance );
							
							// The pressed appearance is closed only after both helpers have
							// attached their elements.
							pressedAppearance.onChildrenAdded();
						}
						
				}
				
				// Add frame border
				addFrameBorder( verticalSliderAppearance );
				
				// Called after addFrameBorder, so the frame border is in place when the slider
				// appearance is notified. The frame border is added whether or not the slider
				// button was found, because it sits outside that null check.
				verticalSliderAppearance.onChildrenAdded();
				
		}
				
		// The root appearance is notified last, after every part that was found has been built
		// beneath it.
		appearance.onChildrenAdded();

	}
	
	/**
	 * Builds one enabled, scaled container holding a single centered sprite 4 wide and 2 high from
	 * default_0.tga, adds it to the given container and returns the scaled container. It relies on
	 * initialize having stored the element map and loader.
	 */
	public UiElement addGripMarks( UiElement container )
	{
		// The top map is read once into a local and reused for both elements, instead of calling
		// peek for each one.
		ElementMap elementMap = elementStack.peek();
	
		// Render grip marks
		ScaledElement gripScale = ScaledElement.checkOut();
		gripScale.setElementMap( elementMap );
		gripScale.setEnabled( true );
		gripScale.setScaled( true );
		// The container must already be in the parent before onAttributesInitialized, following
		// the same order as the inline code in initialize.
		container.addElement( gripScale );
		gripScale.onAttributesInitialized();
		{
			// Grip pixel
			Sprite gripPixel = Sprite.checkOut();
			gripPixel.setElementMap( elementMap );
			gripPixel.setHeight( 2 );
			gripPixel.setPosition( Anchor.CENTER );
			gripPixel.setTexture( resources.loadTexture( "default_0.tga" ) );
			gripPixel.setWidth( 4 );
			gripPixel.setX( 483 );
			gripPixel.setY( 58 );
			gripScale.addElement( gripPixel );
			gripPixel.onAttributesInitialized();
			gripPixel.onChildrenAdded();
		}
		// The scaled container is closed only after its one sprite is attached.
		gripScale.onChildrenAdded();
		
		// The returned reference is the scaled container, not the inner sprite.
		return gripScale;
		
	}
	
	/**
	 * Adds one centered 4 by 6 sprite from default_1.tga directly to the given container and
	 * returns it. Its Y value of 563 lies between the inline default (554) and hover (572) center
	 * sprites, and its other values match those sprites.
	 */
	public UiElement addCenterMark( UiElement container )
	{
		// The map is taken from the top of the stack, so this also throws if initialize has not
		// run.
		ElementMap elementMap = elementStack.peek();
	
		// Render center of slider
		Sprite sliderSprite = Sprite.checkOut();
		sliderSprite.setElementMap( elementMap );
		sliderSprite.setHeight( 6 );
		sliderSprite.setPosition( Anchor.CENTER );
		sliderSprite.setTexture( resources.loadTexture( "default_1.tga" ) );
		sliderSprite.setWidth( 4 );
		sliderSprite.setX( 122 );
		sliderSprite.setY( 563 );
		// The sprite has no children, so both notifications fire right after it is attached.
		container.addElement( sliderSprite );
		sliderSprite.onAttributesInitialized();
		sliderSprite.onChildrenAdded();
		
		return sliderSprite;
		
	}
	
	/**
	 * Builds an enabled, scaled container of nine sprites arranged as a three-by-three grid, adds
	 * it to the given container and returns it. Corners are 4 wide and 3 high, the top and bottom
	 * edges are 2 wide and 3 high, the side edges are 4 wide and 1 high, and the center is 2 by 1.
	 */
	public UiElement addFrameBorder( UiElement container )
	{
		// As in the other helpers, the element map comes from the most recent initialize call.
		ElementMap elementMap = elementStack.peek();
		
		// Render frame border
		ScaledElement altBorderElement = ScaledElement.checkOut();
		altBorderElement.setElementMap( elementMap );
		altBorderElement.setEnabled( true );
		altBorderElement.setScaled( true );
		// The container joins its parent before its nine sprites are created, so each sprite is
		// added to an already attached element.
		container.addElement( altBorderElement );
		altBorderElement.onAttributesInitialized();
		{
			// Top left corner
			Sprite topleft = Sprite.checkOut();
			topleft.setElementMap( elementMap );
			topleft.setHeight( 3 );
			topleft.setPosition( Anchor.NORTH_WEST );
			topleft.setTexture( resources.loadTexture( "default_1.tga" ) );
			topleft.setWidth( 4 );
			topleft.setX( 1014 );
			topleft.setY( 614 );
			altBorderElement.addElement( topleft );
			topleft.onAttributesInitialized();
			topleft.onChildrenAdded();
						
			// Top border
			Sprite top = Sprite.checkOut();
			top.setElementMap( elementMap );
			top.setHeight( 3 );
			top.setPosition( Anchor.NORTH );
			// The top edge is the only sprite in the frame border that loads default_0.tga; the
			// other eight load default_1.tga.
			top.setTexture( resources.loadTexture( "default_0.tga" ) );
			top.setWidth( 2 );
			top.setX( 231 );
			top.setY( 348 );
			altBorderElement.addElement( top );
			top.onAttributesInitialized();
			top.onChildrenAdded();
			
			// Top right corner
			Sprite topright = Sprite.checkOut();
			topright.setElementMap( elementMap );
			topright.setHeight( 3 );
			topright.setPosition( Anchor.NORTH_EAST );
			topright.setTexture( resources.loadTexture( "default_1.tga" ) );
			topright.setWidth( 4 );
			topright.setX( 943 );
			topright.setY( 485 );
			altBorderElement.addElement( topright );
			topright.onAttributesInitialized();
			topright.onChildrenAdded();

			// Left border
			Sprite left = Sprite.checkOut();
			left.setElementMap( elementMap );
			left.setHeight( 1 );
			left.setPosition( Anchor.WEST );
			left.setTexture( resources.loadTexture( "default_1.tga" ) );
			left.setWidth( 4 );
			left.setX( 393 );
			left.setY( 371 );
			altBorderElement.addElement( left );
			left.onAttributesInitialized();
			left.onChildrenAdded();
			
			// Center area
			Sprite area = Sprite.checkOut();
			area.setElementMap( elementMap );
			area.setHeight( 1 );
			area.setPosition( Anchor.CENTER );
			area.setTexture( resources.loadTexture( "default_1.tga" ) );
			area.setWidth( 2 );
			area.setX( 681 );
			area.setY( 453 );
			altBorderElement.addElement( area );
			area.onAttributesInitialized();
			area.onChildrenAdded();
			
			// Right border
			Sprite right = Sprite.checkOut();
			right.setElementMap( elementMap );
			right.setHeight( 1 );
			right.setPosition( Anchor.EAST );
			right.setTexture( resources.loadTexture( "default_1.tga" ) );
			right.setWidth( 4 );
			right.setX( 1017 );
			right.setY( 368 );
			altBorderElement.addElement( right );
			right.onAttributesInitialized();
			right.onChildrenAdded();
			
			// Bottom left corner
			Sprite bottomleft = Sprite.checkOut();
			bottomleft.setElementMap( elementMap );
			bottomleft.setHeight( 3 );
			bottomleft.setPosition( Anchor.SOUTH_WEST );
			bottomleft.setTexture( resources.loadTexture( "default_1.tga" ) );
			bottomleft.setWidth( 4 );
			bottomleft.setX( 1000 );
			bottomleft.setY( 614 );
			altBorderElement.addElement( bottomleft );
			bottomleft.onAttributesInitialized();
			bottomleft.onChildrenAdded();
						
			// Bottom border
			Sprite bottom = Sprite.checkOut();
			bottom.setElementMap( elementMap );
			bottom.setHeight( 3 );
			bottom.setPosition( Anchor.SOUTH );
			bottom.setTexture( resources.loadTexture( "default_1.tga" ) );
			bottom.setWidth( 2 );
			bottom.setX( 593 );
			bottom.setY( 653 );
			altBorderElement.addElement( bottom );
			bottom.onAttributesInitialized();
			bottom.onChildrenAdded();
			
			// Bottom right corner
			Sprite bottomright = Sprite.checkOut();
			bottomright.setElementMap( elementMap );
			bottomright.setHeight( 3 );
			bottomright.setPosition( Anchor.SOUTH_EAST );
			bottomright.setTexture( resources.loadTexture( "default_1.tga" ) );
			bottomright.setWidth( 4 );
			bottomright.setX( 993 );
			bottomright.setY( 614 );
			altBorderElement.addElement( bottomright );
			bottomright.onAttributesInitialized();
			bottomright.onChildrenAdded();

			
		}
		// onChildrenAdded runs only after all nine sprites have been attached and initialised.
		altBorderElement.onChildrenAdded();	
		
		// Returns the scaled container so a caller can reach the frame border; initialize does not
		// use this return value.
		return altBorderElement;
		
	}
	
}
