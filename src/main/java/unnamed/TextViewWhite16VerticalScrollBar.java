package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds a horizontal scroll bar skin by attaching appearances, padding, groups, scaled images and
 * sprites to a widget and to the child widgets it finds by theme element name. Every element goes
 * through the same steps: give it the element map, add it to its parent, call onAttributesApplied,
 * build its own children, then call onChildrenAdded. Keep that order when adding elements, so each
 * element already has its map and parent when its attributes are applied, and every child exists
 * before its parent is told its children are complete.
 */
public class TextViewWhite16VerticalScrollBar implements ElementInitializer {

	/**
	 * Set on each initialize call and read by the add helpers below, so those helpers give correct
	 * results only after initialize has stored a loader.
	 */
	private TextureLoader textureLoader;

	/**
	 * The helper methods take their element map from the top of this stack instead of a parameter,
	 * so the map pushed in initialize is the one every element built here receives.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	/**
	 * Builds the whole skin under the widget's own appearance. Each named child widget is looked
	 * up with a false flag and skinned only when the lookup returns non-null, so a widget lacking
	 * any of these parts still gets the rest of its skin. The outer appearance's onChildrenAdded
	 * is called last, after all nested parts are built.
	 */
	@Override
	public void initialize(ElementMap parentScope, TextureLoader textureLoader, PlacedWidget widget) {
		
		// This field is assigned before anything else because addStartCap, addCenterGroup, addGrip
		// and addFrame read it instead of a parameter. A later call to initialize replaces the
		// loader they use.
		this.textureLoader = textureLoader;


		// Pushed before peek so that scope is parentScope and the helpers called further down see
		// the same map.
		elementStack.push( parentScope );
		
		ElementMap scope = elementStack.peek();
			
			Appearance appearance = widget.getAppearance();
			
				appearance.setElementMap( scope );
				
				
				// The appearance is added to the widget before the lookups below, because each
				// lookup starts from appearance.getParentOfType, which needs this parent link in
				// place.
				widget.addChild( appearance );
				// Attributes are applied only after setElementMap and addChild, so the appearance
				// has both its map and its parent by then. The lookups below run after this call.
				appearance.onAttributesApplied();
				
				// The result is cast to PlacedWidget below to reach getAppearance, so a match is
				// expected to be a PlacedWidget whenever it is not null.
				Widget widgetByThemeElementName = appearance.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "horizontalIncreaseButton", false );
				
				if( widgetByThemeElementName != null ) {
				
					
				// This PaddingElement is created with new and then given onCheckOut by hand,
				// unlike sprites, which come from Sprite.checkOut.
				PaddingElement paddingElement = new PaddingElement();
				
					// onCheckOut is the first call on an element made with new, before the map and
					// insets are set. Group follows the same rule below.
					paddingElement.onCheckOut();
					paddingElement.setElementMap( scope );
						
						// The button content is inset by one unit on every side.
						paddingElement.setInsets( new Insets( 1, 1, 1, 1 ) );
						
				
				// The padding is added and finished before the appearances, so it comes first
				// among this button's children.
				widgetByThemeElementName.addChild( paddingElement );
				paddingElement.onAttributesApplied();
				
	
					// The padding gets no children, so it is closed straight after its attributes
					// are applied. The state appearances are added after it.
					paddingElement.onChildrenAdded();
			
				
				
				// This button gets three appearances, for the states "default", "mouseHover" and
				// "pressed". Each one holds a single centered 10 by 12 sprite, and the states
				// differ only in the sprite's X and Y.
				Appearance appearance2 = ((PlacedWidget)widgetByThemeElementName).getAppearance();

					appearance2.setElementMap( scope );
					// The state is set before addChild, so the appearance already has its state
					// when it joins the widget.
					appearance2.setState( "default" );
					
					
					widgetByThemeElementName.addChild( appearance2 );
					// This call comes after setState and addChild, so the appearance has its
					// state, map and parent when its attributes are applied.
					appearance2.onAttributesApplied();
					
					
					
					// A sprite's size, anchor, texture and coordinates are all set before
					// addChild, so its onAttributesApplied sees the final values.
					Sprite sprite4_4 = Sprite.checkOut();
											
						sprite4_4.setElementMap( scope );
			
														
															sprite4_4.setHeight( 12 );
														
														sprite4_4.setPosition(Anchor.CENTER );
														sprite4_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
														sprite4_4.setWidth( 10 );
														sprite4_4.setX( 839 );
														sprite4_4.setY( 698 );
								

						
				
				// Each sprite is added to its appearance, not to the widget, so it is shown only
				// while that appearance's state applies.
				appearance2.addChild( sprite4_4 );
				sprite4_4.onAttributesApplied();
				
	
					// A sprite gets no children here, so its onChildrenAdded follows straight
					// after onAttributesApplied.
					sprite4_4.onChildrenAdded();
			
	
					// Closed only after its sprite is fully built, which keeps the
					// children-before-parent order.
					appearance2.onChildrenAdded();
				

				
				Appearance appearance3 = ((PlacedWidget)widgetByThemeElementName).getAppearance();

					appearance3.setElementMap( scope );
					appearance3.setState( "mouseHover" );
					
					
					widgetByThemeElementName.addChild( appearance3 );
					appearance3.onAttributesApplied();
					
					
					
					Sprite sprite5_4 = Sprite.checkOut();
											
						sprite5_4.setElementMap( scope );
			
														
															sprite5_4.setHeight( 12 );
														
														sprite5_4.setPosition( Anchor.CENTER );
														sprite5_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
														sprite5_4.setWidth( 10 );
														sprite5_4.setX( 201 );
														sprite5_4.setY( 676 );
								

						
				
				appearance3.addChild( sprite5_4 );
				sprite5_4.onAttributesApplied();
				
	
					sprite5_4.onChildrenAdded();
			
	
					appearance3.onChildrenAdded();
				

				
				Appearance appearance4 = ((PlacedWidget)widgetByThemeElementName).getAppearance();

					appearance4.setElementMap( scope );
					appearance4.setState( "pressed" );
					
					
					widgetByThemeElementName.addChild( appearance4 );
					appearance4.onAttributesApplied();
					
					
					
					Sprite sprite6_4 = Sprite.checkOut();
											
						sprite6_4.setElementMap( scope );
			
														
															sprite6_4.setHeight( 12 );
														
														sprite6_4.setPosition( Anchor.CENTER );
														sprite6_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
														sprite6_4.setWidth( 10 );
														sprite6_4.setX( 839 );
														sprite6_4.setY( 713 );
								

						
				
				appearance4.addChild( sprite6_4 );
				sprite6_4.onAttributesApplied();
				
	
					sprite6_4.onChildrenAdded();
			
	
					appearance4.onChildrenAdded();
				
			}

			
					
				
				
				// Same structure as the increase button: one-unit padding, then three state
				// appearances with one centered 10 by 12 sprite each. The lookup starts again from
				// the outer appearance, so it does not depend on the increase button being found.
				Widget widgetByThemeElementName2 = appearance.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "horizontalDecreaseButton", false );
				
				// When horizontalDecreaseButton is missing, this whole block is skipped and the
				// slider lookup below still runs.
				if( widgetByThemeElementName2 != null ) {
				
					
				PaddingElement paddingElement2 = new PaddingElement();
				
					paddingElement2.onCheckOut();
					paddingElement2.setElementMap( scope );
						
						paddingElement2.setInsets( new Insets( 1, 1, 1, 1 ) );
						
				
				widgetByThemeElementName2.addChild( paddingElement2 );
				paddingElement2.onAttributesApplied();
				
	
					paddingElement2.onChildrenAdded();
			
				
				
				// Each state takes a new appearance from getAppearance and then adds it as a
				// separate child.
				Appearance appearance5 = ((PlacedWidget)widgetByThemeElementName2).getAppearance();

					appearance5.setElementMap( scope );
					appearance5.setState( "default" );
					
					
					widgetByThemeElementName2.addChild( appearance5 );
					appearance5.onAttributesApplied();
					
					
					
					Sprite sprite7_4 = Sprite.checkOut();
											
						sprite7_4.setElementMap( scope );
			
														
															sprite7_4.setHeight( 12 );
														
														sprite7_4.setPosition( Anchor.CENTER );
														sprite7_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
														sprite7_4.setWidth( 10 );
														sprite7_4.setX( 42 );
														sprite7_4.setY( 677 );
								

						
				
				appearance5.addChild( sprite7_4 );
				sprite7_4.onAttributesApplied();
				
	
					sprite7_4.onChildrenAdded();
			
	
					appearance5.onChildrenAdded();
				

				
				Appearance appearance6 = ((PlacedWidget)widgetByThemeElementName2).getAppearance();

					appearance6.setElementMap( scope );
					appearance6.setState( "mouseHover" );
					
					
					widgetByThemeElementName2.addChild( appearance6 );
					appearance6.onAttributesApplied();
					
					
					
					Sprite sprite8_4 = Sprite.checkOut();
											
						sprite8_4.setElementMap( scope );
			
														
															sprite8_4.setHeight( 12 );
														
														sprite8_4.setPosition( Anchor.CENTER );
														sprite8_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
														sprite8_4.setWidth( 10 );
														sprite8_4.setX( 42 );
														sprite8_4.setY( 662 );
								

						
				
				appearance6.addChild( sprite8_4 );
				sprite8_4.onAttributesApplied();
				
	
					sprite8_4.onChildrenAdded();
			
	
					appearance6.onChildrenAdded();
				

				
				Appearance appearance7 = ((PlacedWidget)widgetByThemeElementName2).getAppearance();

					appearance7.setElementMap( scope );
					appearance7.setState( "pressed" );
					
					
					widgetByThemeElementName2.addChild( appearance7 );
					appearance7.onAttributesApplied();
					
					
					
					Sprite sprite9_4 = Sprite.checkOut();
											
						sprite9_4.setElementMap( scope );
			
														
															sprite9_4.setHeight( 12 );
														
														sprite9_4.setPosition( Anchor.CENTER );
														sprite9_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
														sprite9_4.setWidth( 10 );
														sprite9_4.setX( 201 );
														sprite9_4.setY( 661 );
								

						
				
				appearance7.addChild( sprite9_4 );
				sprite9_4.onAttributesApplied();
				
	
					sprite9_4.onChildrenAdded();
			
	
					appearance7.onChildrenAdded();
				
			}

			
					
				
				
				// The slider gets one appearance with no state set. It holds the thumb button,
				// looked up below, and the frame from addFrame, which is added last.
				Widget widgetByThemeElementName3 = appearance.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "horizontalSlider", false );
				
				// addFrame sits inside this block, so a widget with no horizontalSlider gets no
				// frame at all. When only the thumb is missing, addFrame still runs.
				if( widgetByThemeElementName3 != null ) {
				
				
				Appearance appearance8 = ((PlacedWidget)widgetByThemeElementName3).getAppearance();
					
					appearance8.setElementMap( scope );

						// The slider appearance must be attached here because the thumb lookup
						// below starts from appearance8.getParentOfType.
						widgetByThemeElementName3.addChild( appearance8);
						appearance8.onAttributesApplied();
						

					// The thumb is looked up from the slider's side, not from the outer
					// appearance. When it is missing, addFrame still runs.
					Widget widgetByThemeElementName4 = appearance8.getParentOfType( PlacedWidget.class ).getWidgetByThemeElementName( "horizontalButton", false );
				
						if( widgetByThemeElementName4 != null ) {
						
						
						// Each thumb state is built from three layers in this order: a Group of
						// eight edge and corner sprites, a scaled center image, and a rotated grip
						// sprite. Later children come after earlier ones in the child order.
						Appearance appearance9 = ((PlacedWidget)widgetByThemeElementName4).getAppearance();
							
							appearance9.setElementMap( scope );
							appearance9.setState( "default" );

								widgetByThemeElementName4.addChild( appearance9);
								appearance9.onAttributesApplied();
								
								
							// Group, like PaddingElement, is created with new plus an explicit
							// onCheckOut.
							Group g = new Group();
							
								g.onCheckOut();
								g.setElementMap( scope );

								appearance9.addChild( g );
								g.onAttributesApplied();
								

							// The eight pieces use the anchors NORTH_WEST, NORTH, NORTH_EAST,
							// EAST, SOUTH_EAST, SOUTH, SOUTH_WEST and WEST. Corners are 4 by 4,
							// the top and bottom pieces are 5 by 4, and the side pieces are 4 by
							// 13.
							Sprite sprite11_4 = Sprite.checkOut();
										
								sprite11_4.setElementMap( scope );

										// The eight thumb pieces form a ring of 4 + 5 + 4 = 13
										// across the top and bottom rows and 4 + 13 + 4 = 21 down
										// each side column.
										sprite11_4.setHeight( 4 );
										sprite11_4.setPosition( Anchor.NORTH_WEST );
										sprite11_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite11_4.setWidth( 4 );
										sprite11_4.setX( 763 );
										sprite11_4.setY( 385 );
								
								g.addChild( sprite11_4 );
								sprite11_4.onAttributesApplied();
		
							sprite11_4.onChildrenAdded();

							Sprite sprite12_4 = Sprite.checkOut();
										
								sprite12_4.setElementMap( scope );

										sprite12_4.setHeight( 4 );
										sprite12_4.setPosition( Anchor.NORTH );
										sprite12_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite12_4.setWidth( 5 );
										sprite12_4.setX( 456 );
										sprite12_4.setY( 485 );
								
								g.addChild( sprite12_4 );
								sprite12_4.onAttributesApplied();
		
							sprite12_4.onChildrenAdded();

							Sprite sprite13_4 = Sprite.checkOut();
										
								sprite13_4.setElementMap( scope );

										sprite13_4.setHeight( 4 );
										sprite13_4.setPosition( Anchor.NORTH_EAST );
										sprite13_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite13_4.setWidth( 4 );
										sprite13_4.setX( 392 );
										sprite13_4.setY( 408 );
								
								g.addChild( sprite13_4 );
								sprite13_4.onAttributesApplied();
		
							sprite13_4.onChildrenAdded();

							Sprite sprite14_4 = Sprite.checkOut();
										
								sprite14_4.setElementMap( scope );

										sprite14_4.setHeight( 13 );
										sprite14_4.setPosition( Anchor.EAST );
										// The two side pieces, EAST and WEST, come from
										// default_0.tga. The other six pieces of the default group
										// come from default_1.tga.
										sprite14_4.setTexture( textureLoader.getTexture( "default_0.tga" ) );
										sprite14_4.setWidth( 4 );
										sprite14_4.setX( 1016 );
										sprite14_4.setY( 66 );
								
								g.addChild( sprite14_4 );
								sprite14_4.onAttributesApplied();
		
							sprite14_4.onChildrenAdded();

							Sprite sprite15_4 = Sprite.checkOut();
										
								sprite15_4.setElementMap( scope );

										sprite15_4.setHeight( 4 );
										sprite15_4.setPosition( Anchor.SOUTH_EAST );
										sprite15_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite15_4.setWidth( 4 );
										sprite15_4.setX( 425 );
										sprite15_4.setY( 422 );
								
								g.addChild( sprite15_4 );
								sprite15_4.onAttributesApplied();
		
							sprite15_4.onChildrenAdded();

							Sprite sprite16_4 = Sprite.checkOut();
										
								sprite16_4.setElementMap( scope );

										sprite16_4.setHeight( 4 );
										sprite16_4.setPosition( Anchor.SOUTH );
										sprite16_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite16_4.setWidth( 5 );
										sprite16_4.setX( 359 );
										sprite16_4.setY( 422 );
								
								g.addChild( sprite16_4 );
								sprite16_4.onAttributesApplied();
		
							sprite16_4.onChildrenAdded();

							Sprite sprite17_4 = Sprite.checkOut();
										
								sprite17_4.setElementMap( scope );

										sprite17_4.setHeight( 4 );
										sprite17_4.setPosition( Anchor.SOUTH_WEST );
										sprite17_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite17_4.setWidth( 4 );
										sprite17_4.setX( 392 );
										sprite17_4.setY( 415 );
								
								g.addChild( sprite17_4 );
								sprite17_4.onAttributesApplied();
		
							sprite17_4.onChildrenAdded();

							Sprite sprite18_4 = Sprite.checkOut();
										
								sprite18_4.setElementMap( scope );

										sprite18_4.setHeight( 13 );
										sprite18_4.setPosition( Anchor.WEST );
										sprite18_4.setTexture( textureLoader.getTexture( "default_0.tga" ) );
										sprite18_4.setWidth( 4 );
										sprite18_4.setX( 1016 );
										sprite18_4.setY( 34 );
								
								g.addChild( sprite18_4 );
								sprite18_4.onAttributesApplied();
		
							sprite18_4.onChildrenAdded();

							// Closed once all eight edge pieces are added, and before the center
							// image is started.
							g.onChildrenAdded();
							
							
							// setScaled(true) is applied to the scaled image before it is added.
							// Its single sprite is a 4 by 1 center piece.
							ScaledImage si = ScaledImage.checkOut();
							
								si.setElementMap( scope );
								// setEnabled and setScaled are both set before addChild, as in
								// every scaled image here, so onAttributesApplied sees them.
								si.setEnabled( true );
								si.setScaled( true );
								
							appearance9.addChild( si );
				si.onAttributesApplied();
				

				Sprite sprite19_4 = Sprite.checkOut();
											
						sprite19_4.setElementMap( scope );

														sprite19_4.setHeight( 1 );
														sprite19_4.setPosition( Anchor.CENTER );
														sprite19_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
														sprite19_4.setWidth( 4 );
														sprite19_4.setX( 49 );
														sprite19_4.setY( 548 );
								
								si.addChild( sprite19_4 );
								sprite19_4.onAttributesApplied();
		
							sprite19_4.onChildrenAdded();

							// The scaled image is closed before the grip sprite is added to
							// appearance9, so the grip sits after it among the appearance's
							// children.
							si.onChildrenAdded();

							// The grip is declared 4 wide by 6 high with a quarter clockwise
							// rotation.
							Sprite sprite20_4 = Sprite.checkOut();
										
								sprite20_4.setElementMap( scope );
								sprite20_4.setHeight( 6 );
																sprite20_4.setPosition( Anchor.CENTER );
																sprite20_4.setRotation( Rotation.QUARTER_CLOCKWISE );

																sprite20_4.setTexture( textureLoader.getTexture( "default_1.tga" ) );
														sprite20_4.setWidth( 4 );
														sprite20_4.setX( 122 );
														sprite20_4.setY( 554 );
								
								appearance9.addChild( sprite20_4 );
								sprite20_4.onAttributesApplied();
		
							sprite20_4.onChildrenAdded();

						// The default thumb state is completed before the hover state begins.
						appearance9.onChildrenAdded();
	
						
						
						Appearance appearance10 = ((PlacedWidget)widgetByThemeElementName4).getAppearance();
							
							appearance10.setElementMap( scope );
							appearance10.setState( "mouseHover" );

								widgetByThemeElementName4.addChild( appearance10);
								appearance10.onAttributesApplied();
								
								
							// The hover thumb repeats the default layout. Some pieces use the
							// other texture file, and the center sprite is 4 by 2 instead of 4 by
							// 1.
							Group g2 = new Group();
							
								g2.onCheckOut();
								g2.setElementMap( scope );

								appearance10.addChild( g2 );
								g2.onAttributesApplied();
								

							// In this state NORTH, EAST and WEST come from default_0.tga, and so
							// does the center sprite. The other five group pieces use
							// default_1.tga.
							Sprite sprite21_3 = Sprite.checkOut();
										
								sprite21_3.setElementMap( scope );

										sprite21_3.setHeight( 4 );
										sprite21_3.setPosition( Anchor.NORTH_WEST );
										sprite21_3.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite21_3.setWidth( 4 );
										sprite21_3.setX( 1017 );
										sprite21_3.setY( 463 );
								
								g2.addChild( sprite21_3 );
								sprite21_3.onAttributesApplied();
		
							sprite21_3.onChildrenAdded();

							Sprite sprite22_3 = Sprite.checkOut();
										
								sprite22_3.setElementMap( scope );

										sprite22_3.setHeight( 4 );
										sprite22_3.setPosition( Anchor.NORTH );
										sprite22_3.setTexture( textureLoader.getTexture( "default_0.tga" ) );
										sprite22_3.setWidth( 5 );
										sprite22_3.setX( 223 );
										sprite22_3.setY( 104 );
								
								g2.addChild( sprite22_3 );
								sprite22_3.onAttributesApplied();
		
							sprite22_3.onChildrenAdded();

							Sprite sprite23_2 = Sprite.checkOut();
										
								sprite23_2.setElementMap( scope );

										sprite23_2.setHeight( 4 );
										sprite23_2.setPosition( Anchor.NORTH_EAST );
										sprite23_2.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite23_2.setWidth( 4 );
										sprite23_2.setX( 763 );
										sprite23_2.setY( 399 );
								
								g2.addChild( sprite23_2 );
								sprite23_2.onAttributesApplied();
		
							sprite23_2.onChildrenAdded();

							Sprite sprite24_2 = Sprite.checkOut();
										
								sprite24_2.setElementMap( scope );

										sprite24_2.setHeight( 13 );
										sprite24_2.setPosition( Anchor.EAST );
										sprite24_2.setTexture( textureLoader.getTexture( "default_0.tga" ) );
										sprite24_2.setWidth( 4 );
										sprite24_2.setX( 1016 );
										sprite24_2.setY( 50 );
								
								g2.addChild( sprite24_2 );
								sprite24_2.onAttributesApplied();
		
							sprite24_2.onChildrenAdded();

							Sprite sprite25_2 = Sprite.checkOut();
										
								sprite25_2.setElementMap( scope );

										sprite25_2.setHeight( 4 );
										sprite25_2.setPosition( Anchor.SOUTH_EAST );
										sprite25_2.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite25_2.setWidth( 4 );
										sprite25_2.setX( 118 );
										sprite25_2.setY( 410 );
								
								g2.addChild( sprite25_2 );
								sprite25_2.onAttributesApplied();
		
							sprite25_2.onChildrenAdded();

							Sprite sprite26_2 = Sprite.checkOut();
										
								sprite26_2.setElementMap( scope );

										sprite26_2.setHeight( 4 );
										sprite26_2.setPosition( Anchor.SOUTH );
										sprite26_2.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite26_2.setWidth( 5 );
										sprite26_2.setX( 590 );
										sprite26_2.setY( 776 );
								
								g2.addChild( sprite26_2 );
								sprite26_2.onAttributesApplied();
		
							sprite26_2.onChildrenAdded();

							Sprite sprite27_2 = Sprite.checkOut();
										
								sprite27_2.setElementMap( scope );

										sprite27_2.setHeight( 4 );
										sprite27_2.setPosition( Anchor.SOUTH_WEST );
										sprite27_2.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite27_2.setWidth( 4 );
										sprite27_2.setX( 392 );
										sprite27_2.setY( 422 );
								
								g2.addChild( sprite27_2 );
								sprite27_2.onAttributesApplied();
		
							sprite27_2.onChildrenAdded();

							Sprite sprite28_2 = Sprite.checkOut();
										
								sprite28_2.setElementMap( scope );

										sprite28_2.setHeight( 13 );
										sprite28_2.setPosition( Anchor.WEST );
										sprite28_2.setTexture( textureLoader.getTexture( "default_0.tga" ) );
										sprite28_2.setWidth( 4 );
										sprite28_2.setX( 485 );
										sprite28_2.setY( 42 );
								
								g2.addChild( sprite28_2 );
								sprite28_2.onAttributesApplied();
		
							sprite28_2.onChildrenAdded();

							g2.onChildrenAdded();
							
							
							ScaledImage si2 = ScaledImage.checkOut();
							
								si2.setElementMap( scope );
								si2.setEnabled( true );
								si2.setScaled( true );
								
							appearance10.addChild( si2 );
				si2.onAttributesApplied();

				Sprite sprite29 = Sprite.checkOut();
											
						sprite29.setElementMap( scope );

														sprite29.setHeight( 2 );
														sprite29.setPosition( Anchor.CENTER );
														sprite29.setTexture( textureLoader.getTexture( "default_0.tga" ) );
														sprite29.setWidth( 4 );
														sprite29.setX( 485 );
														sprite29.setY( 295 );
								
								si2.addChild( sprite29 );
								sprite29.onAttributesApplied();
		
							sprite29.onChildrenAdded();

							si2.onChildrenAdded();

							// Same size, rotation and X as the default grip, with only Y
							// differing.
							Sprite sprite30 = Sprite.checkOut();
										
								sprite30.setElementMap( scope );
								sprite30.setHeight( 6 );
																sprite30.setPosition( Anchor.CENTER );
																sprite30.setRotation( Rotation.QUARTER_CLOCKWISE );

																sprite30.setTexture( textureLoader.getTexture( "default_1.tga" ) );
														sprite30.setWidth( 4 );
														sprite30.setX( 122 );
														sprite30.setY( 572 );
								
								appearance10.addChild( sprite30 );
								sprite30.onAttributesApplied();
		
							sprite30.onChildrenAdded();

						appearance10.onChildrenAdded();
	
						

						
						// The pressed thumb builds six of its edge pieces inline, then adds the
						// WEST piece through addStartCap. addStartCap must run before
						// g3.onChildrenAdded so the group is closed with all eight pieces. The
						// center image and grip come from helpers and are added after the group,
						// in that order.
						Appearance appearance11 = ((PlacedWidget)widgetByThemeElementName4).getAppearance();
							
							appearance11.setElementMap( scope );
							appearance11.setState( "pressed" );

								widgetByThemeElementName4.addChild( appearance11);
								appearance11.onAttributesApplied();
								
								
							Group g3 = new Group();
							
								g3.onCheckOut();
								g3.setElementMap( scope );

								appearance11.addChild( g3 );
								g3.onAttributesApplied();
								

							// In the pressed state the NORTH_WEST and EAST pieces come from
							// default_0.tga, as does the WEST piece that addStartCap adds. The
							// other pieces use default_1.tga.
							Sprite sprite20_4_2 = Sprite.checkOut();
										
								sprite20_4_2.setElementMap( scope );

										sprite20_4_2.setHeight( 4 );
										sprite20_4_2.setPosition( Anchor.NORTH_WEST );
										sprite20_4_2.setTexture( textureLoader.getTexture( "default_0.tga" ) );
										sprite20_4_2.setWidth( 4 );
										sprite20_4_2.setX( 1013 );
										sprite20_4_2.setY( 305 );
								
								g3.addChild( sprite20_4_2 );
								sprite20_4_2.onAttributesApplied();
		
							sprite20_4_2.onChildrenAdded();

							Sprite sprite21_3_2 = Sprite.checkOut();
										
								sprite21_3_2.setElementMap( scope );

										sprite21_3_2.setHeight( 4 );
										sprite21_3_2.setPosition( Anchor.NORTH );
										sprite21_3_2.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite21_3_2.setWidth( 5 );
										sprite21_3_2.setX( 207 );
										sprite21_3_2.setY( 616 );
								
								g3.addChild( sprite21_3_2 );
								sprite21_3_2.onAttributesApplied();
		
							sprite21_3_2.onChildrenAdded();

							Sprite sprite22_3_2 = Sprite.checkOut();
										
								sprite22_3_2.setElementMap( scope );

										sprite22_3_2.setHeight( 4 );
										sprite22_3_2.setPosition( Anchor.NORTH_EAST );
										sprite22_3_2.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite22_3_2.setWidth( 4 );
										sprite22_3_2.setX( 425 );
										sprite22_3_2.setY( 408 );
								
								g3.addChild( sprite22_3_2 );
								sprite22_3_2.onAttributesApplied();
		
							sprite22_3_2.onChildrenAdded();

							Sprite sprite23_2_2 = Sprite.checkOut();
										
								sprite23_2_2.setElementMap( scope );

										sprite23_2_2.setHeight( 13 );
										sprite23_2_2.setPosition( Anchor.EAST );
										sprite23_2_2.setTexture( textureLoader.getTexture( "default_0.tga" ) );
										sprite23_2_2.setWidth( 4 );
										sprite23_2_2.setX( 44 );
										sprite23_2_2.setY( 28 );
								
								g3.addChild( sprite23_2_2 );
								sprite23_2_2.onAttributesApplied();
		
							sprite23_2_2.onChildrenAdded();

							Sprite sprite24_2_2 = Sprite.checkOut();
										
								sprite24_2_2.setElementMap( scope );

										sprite24_2_2.setHeight( 4 );
										sprite24_2_2.setPosition( Anchor.SOUTH_EAST );
										sprite24_2_2.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite24_2_2.setWidth( 4 );
										sprite24_2_2.setX( 677 );
										sprite24_2_2.setY( 385 );
								
								g3.addChild( sprite24_2_2 );
								sprite24_2_2.onAttributesApplied();
		
							sprite24_2_2.onChildrenAdded();

							Sprite sprite25_2_2 = Sprite.checkOut();
										
								sprite25_2_2.setElementMap( scope );

										sprite25_2_2.setHeight( 4 );
										sprite25_2_2.setPosition( Anchor.SOUTH );
										sprite25_2_2.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite25_2_2.setWidth( 5 );
										sprite25_2_2.setX( 890 );
										sprite25_2_2.setY( 485 );
								
								g3.addChild( sprite25_2_2 );
								sprite25_2_2.onAttributesApplied();
		
							sprite25_2_2.onChildrenAdded();

							Sprite sprite26_2_2 = Sprite.checkOut();
										
								sprite26_2_2.setElementMap( scope );

										sprite26_2_2.setHeight( 4 );
										sprite26_2_2.setPosition( Anchor.SOUTH_WEST );
										sprite26_2_2.setTexture( textureLoader.getTexture( "default_1.tga" ) );
										sprite26_2_2.setWidth( 4 );
										sprite26_2_2.setX( 31 );
										sprite26_2_2.setY( 375 );
								
								g3.addChild( sprite26_2_2 );
								sprite26_2_2.onAttributesApplied();
		
							sprite26_2_2.onChildrenAdded();

						
							// The helper adds and completes its sprite in g3, so no extra calls
							// are needed here.
							addStartCap( g3 );
							
						g3.onChildrenAdded();
						
							// addCenterGroup and addGrip each add and finish their own element
							// inside appearance11. That is why appearance11 can be closed right
							// after these calls, and the center image comes before the grip.
							addCenterGroup( appearance11 );
							
							addGrip( appearance11 );
						
						appearance11.onChildrenAdded();
						}	
				
					// Runs whether or not the thumb was found, so the slider always gets a frame,
					// and it is added after the thumb appearances.
					addFrame( appearance8 );
					
				// In this method the frame is the only child added to appearance8, because the
				// thumb appearances are added to the thumb widget. Closing appearance8 here, after
				// addFrame, keeps the rule that children exist before their parent is closed.
				appearance8.onChildrenAdded();
				
			}
			

			
		
		// Called only after every optional part is built or skipped.
		appearance.onChildrenAdded();
	}
	
	/**
	 * Adds one completed 4 by 13 WEST-anchored sprite to parent and returns it. The returned
	 * sprite is already finished, so callers only need to close parent afterwards. It takes its
	 * map from the stack top and uses textureLoader, so it depends on initialize having run first.
	 */
	public UiElement addStartCap( UiElement parent ) {
		// peek throws java.util.EmptyStackException when nothing has been pushed, so this helper
		// works only after initialize has pushed a map. It always uses whatever map is on top at
		// the time of the call.
		ElementMap scope = elementStack.peek();
		Sprite sprite31_4 = Sprite.checkOut();
								
		sprite31_4.setElementMap( scope );

								sprite31_4.setHeight( 13 );
								sprite31_4.setPosition( Anchor.WEST );
								// textureLoader is the field, which stays null until initialize
								// assigns it, so calling this helper before initialize fails here
								// with a NullPointerException.
								sprite31_4.setTexture( textureLoader.getTexture( "default_0.tga" ) );
								sprite31_4.setWidth( 4 );
								sprite31_4.setX( 852 );
								sprite31_4.setY( 692 );
						
						parent.addChild( sprite31_4 );
						sprite31_4.onAttributesApplied();
		
					sprite31_4.onChildrenAdded();
					
					// The sprite is already in parent and complete when it is returned, so the
					// return value only gives the caller a handle to it.
					return sprite31_4;
	}
	
	/**
	 * Adds a scaled image holding one 4 by 2 center sprite to parent and returns the image with
	 * both already completed. parent still has to be closed by the caller.
	 */
	public UiElement addCenterGroup( UiElement parent ) {
		// Like addStartCap, this helper needs a map on the stack and a stored loader, so it can
		// run only after initialize.
		ElementMap scope = elementStack.peek();
		ScaledImage si3 = ScaledImage.checkOut();
							
		si3.setElementMap( scope );
		si3.setEnabled( true );
		si3.setScaled( true );
		
		// si3 joins parent before its sprite is checked out, as the inline scaled images do, so
		// the sprite is added to an image that already has its parent and has had its attributes
		// applied.
		parent.addChild( si3 );
		si3.onAttributesApplied();
		
		Sprite sprite32_3 = Sprite.checkOut();
								
		sprite32_3.setElementMap( scope );

								sprite32_3.setHeight( 2 );
								sprite32_3.setPosition( Anchor.CENTER );
								sprite32_3.setTexture( textureLoader.getTexture( "default_0.tga" ) );
								sprite32_3.setWidth( 4 );
								sprite32_3.setX( 483 );
								sprite32_3.setY( 58 );
						
						si3.addChild( sprite32_3 );
						sprite32_3.onAttributesApplied();
		
					sprite32_3.onChildrenAdded();
			
				// The image is closed after its only sprite, so addCenterGroup hands back a
				// finished image. The caller must not call onChildrenAdded on it again.
				si3.onChildrenAdded();
				
				return si3;
	}
	
	/**
	 * Adds one grip sprite, 4 by 6 with a quarter clockwise rotation, to parent. It matches the
	 * inline grips except for Y.
	 */
	public UiElement addGrip( UiElement parent ) {
		// Like the other helpers, this one reads the stack top and the textureLoader field, so it
		// depends on initialize having run first.
		ElementMap scope = elementStack.peek();
		Sprite sprite33_3 = Sprite.checkOut();
								
		sprite33_3.setElementMap( scope );
		sprite33_3.setHeight( 6 );
														sprite33_3.setPosition( Anchor.CENTER );
														sprite33_3.setRotation( Rotation.QUARTER_CLOCKWISE );

														sprite33_3.setTexture( textureLoader.getTexture( "default_1.tga" ) );
								sprite33_3.setWidth( 4 );
								sprite33_3.setX( 122 );
								// The three thumb grips differ only in Y: 554 for default, 572 for
								// mouseHover and 563 for pressed here.
								sprite33_3.setY( 563 );
						
						parent.addChild( sprite33_3 );
						sprite33_3.onAttributesApplied();
		
					sprite33_3.onChildrenAdded();
					
					return sprite33_3;


	}
	
	/**
	 * Adds a scaled nine-part frame to parent and returns it completed. There are corners at 4 by
	 * 3, top and bottom pieces at 2 by 3, sides at 4 by 1 and a 2 by 1 center. Each piece is
	 * finished before the next is checked out, and si4 is closed last.
	 */
	public UiElement addFrame( UiElement parent ) {
		// The frame pieces are added row by row: NORTH_WEST, NORTH, NORTH_EAST, then WEST, CENTER,
		// EAST, then SOUTH_WEST, SOUTH, SOUTH_EAST. The thumb groups use a different order, going
		// round from NORTH_WEST and ending with WEST. The order here is the child order si4 ends
		// up with.
		ElementMap scope = elementStack.peek();
		ScaledImage si4 = ScaledImage.checkOut();

				si4.setElementMap( scope );
				si4.setEnabled( true );
				si4.setScaled( true );
				
			parent.addChild( si4 );
			si4.onAttributesApplied();
			

		Sprite sprite34_3 = Sprite.checkOut();
									
			sprite34_3.setElementMap( scope );

									sprite34_3.setHeight( 3 );
									sprite34_3.setPosition( Anchor.NORTH_WEST );
									sprite34_3.setTexture( textureLoader.getTexture( "default_1.tga" ) );
									sprite34_3.setWidth( 4 );
									sprite34_3.setX( 1014 );
									sprite34_3.setY( 614 );
							
							si4.addChild( sprite34_3 );
							sprite34_3.onAttributesApplied();
		
					sprite34_3.onChildrenAdded();

					Sprite sprite35_3 = Sprite.checkOut();
												
						sprite35_3.setElementMap( scope );

												sprite35_3.setHeight( 3 );
												sprite35_3.setPosition( Anchor.NORTH );
												sprite35_3.setTexture( textureLoader.getTexture( "default_0.tga" ) );
												sprite35_3.setWidth( 2 );
												sprite35_3.setX( 231 );
												sprite35_3.setY( 348 );
										
										si4.addChild( sprite35_3 );
										sprite35_3.onAttributesApplied();
		
					sprite35_3.onChildrenAdded();

					Sprite sprite36_3 = Sprite.checkOut();
												
						sprite36_3.setElementMap( scope );

												sprite36_3.setHeight( 3 );
												sprite36_3.setPosition( Anchor.NORTH_EAST );
												sprite36_3.setTexture( textureLoader.getTexture( "default_1.tga" ) );
												sprite36_3.setWidth( 4 );
												sprite36_3.setX( 943 );
												sprite36_3.setY( 485 );
										
										si4.addChild( sprite36_3 );
										sprite36_3.onAttributesApplied();
		
					sprite36_3.onChildrenAdded();

					Sprite sprite37_3 = Sprite.checkOut();
												
						sprite37_3.setElementMap( scope );

												// The side pieces are 4 wide like the corners and 1
												// high like the center, so each row and each column
												// of the grid keeps one width or one height.
												sprite37_3.setHeight( 1 );
												sprite37_3.setPosition( Anchor.WEST );
												sprite37_3.setTexture( textureLoader.getTexture( "default_1.tga" ) );
												sprite37_3.setWidth( 4 );
												sprite37_3.setX( 393 );
												sprite37_3.setY( 371 );
										
										si4.addChild( sprite37_3 );
										sprite37_3.onAttributesApplied();
		
					sprite37_3.onChildrenAdded();

					Sprite sprite38_3 = Sprite.checkOut();
												
						sprite38_3.setElementMap( scope );

												sprite38_3.setHeight( 1 );
												// The center is 2 wide like the top and bottom
												// pieces and 1 high like the side pieces, so the
												// nine sizes form a 3 by 3 grid of 4 + 2 + 4 = 10
												// wide and 3 + 1 + 3 = 7 high.
												sprite38_3.setPosition( Anchor.CENTER );
												sprite38_3.setTexture( textureLoader.getTexture( "default_1.tga" ) );
												sprite38_3.setWidth( 2 );
												sprite38_3.setX( 681 );
												sprite38_3.setY( 453 );
										
										si4.addChild( sprite38_3 );
										sprite38_3.onAttributesApplied();
		
					sprite38_3.onChildrenAdded();

					Sprite sprite39_3 = Sprite.checkOut();
												
						sprite39_3.setElementMap( scope );

												sprite39_3.setHeight( 1 );
												sprite39_3.setPosition( Anchor.EAST );
												sprite39_3.setTexture( textureLoader.getTexture( "default_1.tga" ) );
												sprite39_3.setWidth( 4 );
												sprite39_3.setX( 1017 );
												sprite39_3.setY( 368 );
										
										si4.addChild( sprite39_3 );
										sprite39_3.onAttributesApplied();
		
					sprite39_3.onChildrenAdded();

					Sprite sprite40_3 = Sprite.checkOut();
												
						sprite40_3.setElementMap( scope );

												sprite40_3.setHeight( 3 );
												sprite40_3.setPosition( Anchor.SOUTH_WEST );
												sprite40_3.setTexture( textureLoader.getTexture( "default_1.tga" ) );
												sprite40_3.setWidth( 4 );
												sprite40_3.setX( 1000 );
												sprite40_3.setY( 614 );
										
										si4.addChild( sprite40_3 );
										sprite40_3.onAttributesApplied();
		
					sprite40_3.onChildrenAdded();

					Sprite sprite41_3 = Sprite.checkOut();
												
						sprite41_3.setElementMap( scope );

												sprite41_3.setHeight( 3 );
												sprite41_3.setPosition( Anchor.SOUTH );
												sprite41_3.setTexture( textureLoader.getTexture( "default_1.tga" ) );
												sprite41_3.setWidth( 2 );
												sprite41_3.setX( 593 );
												sprite41_3.setY( 653 );
										
										si4.addChild( sprite41_3 );
										sprite41_3.onAttributesApplied();
		
					sprite41_3.onChildrenAdded();

					Sprite sprite42_3 = Sprite.checkOut();
												
						sprite42_3.setElementMap( scope );

												sprite42_3.setHeight( 3 );
												sprite42_3.setPosition( Anchor.SOUTH_EAST );
												sprite42_3.setTexture( textureLoader.getTexture( "default_1.tga" ) );
												sprite42_3.setWidth( 4 );
												sprite42_3.setX( 993 );
												sprite42_3.setY( 614 );
										
										si4.addChild( sprite42_3 );
										sprite42_3.onAttributesApplied();
		
					sprite42_3.onChildrenAdded();
			
				si4.onChildrenAdded();
				
				
				// si4 and all nine pieces are complete at this point. The caller still has to
				// close parent.
				return si4;
	}
	
}
