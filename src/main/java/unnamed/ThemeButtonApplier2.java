/*
 * Builds a widget's theme styling in code. It first attaches and applies the target's appearance.
 * If the widget holds a child named verticalButton, that child gets three appearance states:
 * default, mouseHover and pressed. Last, the target itself is framed with a scaled backdrop. Every
 * visual node follows one order: obtain it, set the shared element map, set size, anchor, texture
 * and X/Y, add it to its parent, apply it, then close it. Sprites close right after their own
 * apply, while groups and backdrops close only after all their sprites are added.
 */
package unnamed;

import java.util.Stack;

/**
 * Keeps state across calls: a stack that gains one element map per initialize call, and the
 * texture loader from the latest call.
 */
public class ThemeButtonApplier2
implements ElementInitializer{

	/** A stack of element maps. */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();


	/**
	 * Does all its work in one pass. The target must already supply an appearance, and
	 * getParentOfType on that appearance must yield a PlacedWidget, because the button lookup is
	 * called on its result.
	 */
	@Override
	public void initialize(
		final ElementMap elementMap,
		final TextureLoader resources,
		final PlacedWidget target ){

		// Only the field is set here; every texture load below goes through the parameter
		// directly.
		this.resources = resources;

		// Nothing pops the stack, so after n calls it holds n maps, with the newest on top.
		this.elementStack.push( elementMap );
		final ElementMap e;

		// Peeking right after the push means e is always the map passed to this call, whatever
		// earlier calls left on the stack.
		e = this.elementStack.peek();

		{
			// Find its default appearance so we can modify it.
			final Appearance a = target.getAppearance();
			// The same map is set on every node created below, so the whole tree reads from one
			// element map.
			a.setElementMap( e );
			// The appearance is attached to the target before apply, so the later getParentOfType
			// lookup from it can reach the PlacedWidget.
			target.addChild( a );

			// Applied before any button state is built; the target's own backdrop is added to this
			// appearance only at the end, after the button branch.
			a.apply();

			// Find the child control by its theme element name.
			final Widget vb =
					a.getParentOfType( PlacedWidget.class )
							.getWidgetByThemeElementName(
								"verticalButton", false );


			// Only style the vertical button when it is present.
			if( vb != null ){
				// Find its button element.
				final Appearance a0 =
						( ( PlacedWidget ) vb ).getAppearance();
				// The button's appearance gets the same element map as the target's, not a
				// separate one.
				a0.setElementMap( e );
				// Each of the three state blocks sets its state name before adding and applying,
				// so the children built after apply belong to that state: default here, then
				// mouseHover, then pressed.
				a0.setState( "default" );
				// Added to the button widget, not to the outer appearance, so these states style
				// the button alone.
				vb.addChild( a0 );

				// Apply the changes to the button.
				a0.apply();

				// Group holding the border sprites.
				final Group g0 = new Group();
				// The group is made with new and init rather than checkOut, and it is added and
				// applied before any sprite, so every sprite's apply sees a parent already in the
				// tree.
				g0.init();
				g0.setElementMap( e );
				a0.addChild( g0 );
				g0.apply();

				{
					// The eight sprites below form a border: the corners NORTH_WEST, NORTH_EAST,
					// SOUTH_EAST and SOUTH_WEST are 4 by 4, the NORTH and SOUTH edges are 5 wide
					// and 4 high, and the EAST and WEST edges are 4 wide and 13 high.
					final Sprite s = Sprite.checkOut();
					// All setters run before addChild and apply, so the values are in place when
					// the sprite is applied; their order among themselves varies from block to
					// block.
					s.setElementMap( e );
					s.setHeight( 4 );
					s.setPosition( Anchor.NORTH_WEST );
					// Each sprite makes its own loadTexture call through the loader parameter,
					// even when the file name repeats.
					s.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					s.setWidth( 4 );
					s.setX( 763 );
					s.setY( 385 );

					g0.addChild( s );
					s.apply();
					// The sprite is closed right after its own apply and is not used again after
					// this.
					s.close();
				}


				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 4 );
					sp0.setPosition( Anchor.NORTH );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 5 );
					sp0.setX( 456 );
					sp0.setY( 485 );

					g0.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}

				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 4 );
					sp0.setPosition( Anchor.NORTH_EAST );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 392 );
					sp0.setY( 408 );

					g0.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}

				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 13 );
					sp0.setPosition( Anchor.EAST );
					sp0.setTexture( resources.loadTexture(
							"default_0.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 1016 );
					sp0.setY( 66 );

					g0.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}

				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 4 );
					sp0.setPosition( Anchor.SOUTH_EAST );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 425 );
					sp0.setY( 422 );

					g0.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}

				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 4 );
					sp0.setPosition( Anchor.SOUTH );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 5 );
					sp0.setX( 359 );
					sp0.setY( 422 );

					g0.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}

				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 4 );
					sp0.setPosition( Anchor.SOUTH_WEST );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 392 );
					sp0.setY( 415 );

					g0.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}

				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 13 );
					sp0.setPosition( Anchor.WEST );
					sp0.setTexture( resources.loadTexture(
							"default_0.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 1016 );
					sp0.setY( 34 );

					g0.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}

				// Closed only after all eight sprites are added and applied; every group and
				// backdrop in this method follows the same rule.
				g0.close();



				// Taken from checkOut, enabled and set to scale, this backdrop holds a single
				// CENTER sprite 4 wide and 1 high; the mouseHover and pressed backdrops have the
				// same shape but a height of 2.
				final Backdrop b = Backdrop.checkOut();
				b.setElementMap( e );
				b.setEnabled( true );
				b.setScaled( true );
				a0.addChild( b );
				b.apply();
				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 1 );
					sp0.setPosition( Anchor.CENTER );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 49 );
					sp0.setY( 548 );

					b.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}
				b.close();

				{
					// This 4 by 6 CENTER sprite goes onto the appearance directly, beside the
					// group and backdrop. Each state therefore has three children in this order:
					// border group, backdrop, and this sprite. All three states repeat it,
					// changing only its Y value: 554, 572 and 563.
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 6 );
					sp0.setPosition( Anchor.CENTER );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 122 );
					sp0.setY( 554 );

					a0.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}

				// The default state is closed before the next state's appearance is fetched, so
				// states are built one after another, never interleaved.
				a0.close();

				{
					// Find its button element.
					final Appearance a1 =
							( ( PlacedWidget ) vb ).getAppearance();
					// mouseHover repeats the default layout: a group of eight border sprites with
					// the same sizes and anchors, a backdrop, and a 4 by 6 center sprite; only the
					// textures and the X and Y values differ.
					a1.setElementMap( e );
					a1.setState( "mouseHover" );
					vb.addChild( a1 );

					a1.apply();
					{
						final Group g1 = new Group();
						g1.init();
						g1.setElementMap( e );
						a1.addChild( g1 );
						g1.apply();
						{
							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.NORTH_WEST );
								sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 1017 );
								sp0.setY( 463 );

								g1.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}

							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.NORTH );
								sp0.setTexture( resources.loadTexture(
										"default_0.tga" ) );
								sp0.setWidth( 5 );
								sp0.setX( 223 );
								sp0.setY( 104 );

								g1.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}

							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.NORTH_EAST );
								sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 763 );
								sp0.setY( 399 );

								g1.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}

							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 13 );
								sp0.setPosition( Anchor.EAST );
								sp0.setTexture( resources.loadTexture(
										"default_0.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 1016 );
								sp0.setY( 50 );

								g1.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}

							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.SOUTH_EAST );
								sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 118 );
								sp0.setY( 410 );

								g1.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}

							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.SOUTH );
								sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
								sp0.setWidth( 5 );
								sp0.setX( 590 );
								sp0.setY( 776 );

								g1.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}

							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.SOUTH_WEST );
								sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 392 );
								sp0.setY( 422 );

								g1.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}

							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 13 );
								sp0.setPosition( Anchor.WEST );
								sp0.setTexture( resources.loadTexture(
										"default_0.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 485 );
								sp0.setY( 42 );

								g1.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}
						}
						// Closing the group here, before the backdrop is made, keeps the same
						// child order as the default state: group, backdrop, sprite.
						g1.close();
					}
					{
						{
							// Same backdrop settings as the default state, but its center sprite
							// is 2 high instead of 1.
							final Backdrop b1 = Backdrop.checkOut();
							b1.setElementMap( e );
							b1.setEnabled( true );
							b1.setScaled( true );
							a1.addChild( b1 );
							b1.apply();
							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 2 );
								sp0.setPosition( Anchor.CENTER );
								sp0.setTexture( resources.loadTexture(
										"default_0.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 485 );
								sp0.setY( 295 );

								b1.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}
							b1.close();
						}
						{
							final Sprite sp0 = Sprite.checkOut();
							sp0.setElementMap( e );
							sp0.setHeight( 6 );
							sp0.setPosition( Anchor.CENTER );
							sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
							sp0.setWidth( 4 );
							sp0.setX( 122 );
							sp0.setY( 572 );

							a1.addChild( sp0 );
							sp0.apply();
							sp0.close();
						}
					}
					// mouseHover is finished before pressed starts, matching the default state's
					// close-then-next order.
					a1.close();
				}

				{
					// Find its button element.
					final Appearance a2 =
							( ( PlacedWidget ) vb ).getAppearance();
					a2.setElementMap( e );
					// pressed follows the same shape again, with eight border sprites of identical
					// sizes, a backdrop with a 4 by 2 center, and a 4 by 6 center sprite.
					a2.setState( "pressed" );
					vb.addChild( a2 );

					a2.apply();
					{
						final Group g2 = new Group();
						g2.init();
						g2.setElementMap( e );
						a2.addChild( g2 );
						g2.apply();
						{
							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.NORTH_WEST );
								sp0.setTexture( resources.loadTexture(
										"default_0.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 1013 );
								sp0.setY( 305 );

								g2.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}
							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.NORTH );
								sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
								sp0.setWidth( 5 );
								sp0.setX( 207 );
								sp0.setY( 616 );

								g2.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}
							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.NORTH_EAST );
								sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 425 );
								sp0.setY( 408 );

								g2.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}
							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 13 );
								sp0.setPosition( Anchor.EAST );
								sp0.setTexture( resources.loadTexture(
										"default_0.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 44 );
								sp0.setY( 28 );

								g2.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}
							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.SOUTH_EAST );
								sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 677 );
								sp0.setY( 385 );

								g2.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}

							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.SOUTH );
								sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
								sp0.setWidth( 5 );
								sp0.setX( 890 );
								sp0.setY( 485 );

								g2.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}

							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 4 );
								sp0.setPosition( Anchor.SOUTH_WEST );
								sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 31 );
								sp0.setY( 375 );

								g2.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}

							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 13 );
								sp0.setPosition( Anchor.WEST );
								sp0.setTexture( resources.loadTexture(
										"default_0.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 852 );
								sp0.setY( 692 );

								g2.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}
						}
						// Closed before the backdrop is built, as in the other two states.
						g2.close();
					}
					{
						{
							final Backdrop b2 = Backdrop.checkOut();
							b2.setElementMap( e );
							b2.setEnabled( true );
							b2.setScaled( true );
							a2.addChild( b2 );
							b2.apply();
							{
								final Sprite sp0 = Sprite.checkOut();
								sp0.setElementMap( e );
								sp0.setHeight( 2 );
								sp0.setPosition( Anchor.CENTER );
								sp0.setTexture( resources.loadTexture(
										"default_0.tga" ) );
								sp0.setWidth( 4 );
								sp0.setX( 483 );
								sp0.setY( 58 );

								b2.addChild( sp0 );
								sp0.apply();
								sp0.close();
							}
							b2.close();
						}
						{
							final Sprite sp0 = Sprite.checkOut();
							sp0.setElementMap( e );
							sp0.setHeight( 6 );
							sp0.setPosition( Anchor.CENTER );
							sp0.setTexture( resources.loadTexture(
										"default_1.tga" ) );
							sp0.setWidth( 4 );
							sp0.setX( 122 );
							sp0.setY( 563 );

							a2.addChild( sp0 );
							sp0.apply();
							sp0.close();
						}
					}
					// This ends the button branch. If verticalButton was not found, none of the
					// three states exists, but the frame below is still built on the outer
					// appearance.
					a2.close();
				}
			}

			{
				// Unlike the button states, this frame for the target uses no group: all nine
				// sprites go straight into one scaled backdrop, in reading order NORTH_WEST,
				// NORTH, NORTH_EAST, WEST, CENTER, EAST, SOUTH_WEST, SOUTH, SOUTH_EAST.
				final Backdrop b = Backdrop.checkOut();
				b.setElementMap( e );
				b.setEnabled( true );
				b.setScaled( true );
				a.addChild( b );
				b.apply();
				{
					// Here the corners are 4 wide and 3 high, NORTH and SOUTH are 2 by 3, WEST and
					// EAST are 4 by 1, and CENTER is 2 by 1, so this frame's pieces are smaller
					// than the button border's 4 by 4 corners.
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 3 );
					sp0.setPosition( Anchor.NORTH_WEST );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 1014 );
					sp0.setY( 614 );

					b.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}

				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 3 );
					sp0.setPosition( Anchor.NORTH );
					sp0.setTexture( resources.loadTexture(
							"default_0.tga" ) );
					sp0.setWidth( 2 );
					sp0.setX( 231 );
					sp0.setY( 348 );

					b.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}

				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 3 );
					sp0.setPosition( Anchor.NORTH_EAST );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 943 );
					sp0.setY( 485 );

					b.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}

				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 1 );
					sp0.setPosition( Anchor.WEST );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 393 );
					sp0.setY( 371 );

					b.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}
				{
					// CENTER sits between WEST and EAST, the only piece in this backdrop that is
					// not on an edge.
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 1 );
					sp0.setPosition( Anchor.CENTER );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 2 );
					sp0.setX( 681 );
					sp0.setY( 453 );

					b.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}
				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 1 );
					sp0.setPosition( Anchor.EAST );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 1017 );
					sp0.setY( 368 );

					b.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}
				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 3 );
					sp0.setPosition( Anchor.SOUTH_WEST );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 1000 );
					sp0.setY( 614 );

					b.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}
				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 3 );
					sp0.setPosition( Anchor.SOUTH );
					sp0.setTexture( resources.loadTexture(
						"default_1.tga" ) );
					sp0.setWidth( 2 );
					sp0.setX( 593 );
					sp0.setY( 653 );

					b.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}
				{
					final Sprite sp0 = Sprite.checkOut();
					sp0.setElementMap( e );
					sp0.setHeight( 3 );
					sp0.setPosition( Anchor.SOUTH_EAST );
					sp0.setTexture( resources.loadTexture(
							"default_1.tga" ) );
					sp0.setWidth( 4 );
					sp0.setX( 993 );
					sp0.setY( 614 );

					b.addChild( sp0 );
					sp0.apply();
					sp0.close();
				}
				// Closed after its ninth sprite has been added and applied.
				b.close();
			}


			// The outer appearance closes last, so it stays open while the button states and the
			// frame under it are built.
			a.close();
		}
	}

	/**
	 * Holds the loader from the most recent initialize call; each call replaces it.
	 */
	private TextureLoader resources;
}
