package unnamed;

import java.util.Stack;

/**
 * Builds a flat button skin with four appearance states, default, mouseHover, pressed and
 * disabled, each holding a scaled background and a nine-sprite border group. Every node follows
 * the same order: check out, set the element map, register its name, configure, addChild,
 * onParentAdded, build children, then onChildrenAdded.
 */
public class TablePremiumButton implements ElementInitializer
{

	/**
	 * Each initialize sets this field and addOverlay reads it. If addOverlay runs before the first
	 * initialize, getTexture is called on null and throws NullPointerException.
	 */
	private TextureLoader textureSource;

	/**
	 * Holds the destination map so that addOverlay, called from inside initialize, can reach the
	 * same map through peek without it being passed in. Each call clears the stack before it
	 * pushes, so only the map of the latest initialize is held.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	/**
	 * Adds four appearances to the widget in the order default, mouseHover, pressed, disabled. It
	 * registers nine names: defaultLightColor, plus one background name and one border name for
	 * each state. Every sprite gets the map but is never registered under a name, so no sprite can
	 * be looked up.
	 */
	@Override
	public void initialize(ElementMap destElements, TextureLoader textureSource, PlacedWidget widget )
	{
		ElementMap hisElements;
		// Kept in a field as well as used here, because addOverlay loads its texture through this
		// same source.
		this.textureSource = textureSource;


		// Pushed before any child is built, because addOverlay reads the top of the stack and
		// would otherwise see an empty stack or an older map.
		elementStack.clear();
		elementStack.push( destElements );

		// Reads back the map that was just pushed, so hisElements is destElements itself. Stack
		// accepts null, so a null destElements comes back as null and every register call below is
		// skipped.
		hisElements = elementStack.peek( );

		Appearance appearance;

		PlacedWidget pReference2 = widget;

		appearance = pReference2.getAppearance();
		// Every element gets the same map, so all names registered below end up in the caller's
		// destElements.
		appearance.setElementMap( hisElements );

		// Components run from 0 to 1; this tint is applied only to the default state's appearance.
		appearance.setModulationColor( new Color2( 0.827451F, 0.58431375F, 0.0F, 1.0F ) );
		// The tint above is 211/255, 149/255 and 0 with full alpha, which are 8-bit channel values
		// scaled into the 0 to 1 range.
		appearance.setState( "default" );


		pReference2.addChild( appearance );

		// onParentAdded runs only after addChild, so the element is already attached to its parent
		// when the hook fires.
		appearance.onParentAdded();


		TextRendererElement textElement;

		// The font is looked up by the name defaultBoldFont through the Translator singleton's
		// font manager.
		textElement = TextRendererElement.checkOut();
		textElement.setRenderer( Translator.getInstance().getFontManager().getFont("defaultBoldFont") );
		textElement.setElementMap( hisElements );

		appearance.addChild( textElement );

		textElement.onParentAdded();


		// The text element has no children, so its onChildrenAdded follows directly after
		// onParentAdded.
		textElement.onChildrenAdded();

		// This is the only registered name outside the per-state background and border pattern,
		// and only the default state registers it.
		String elementName = "defaultLightColor";
		ColorElement colorElement;

		colorElement = ColorElement.checkOut();
		colorElement.setElementMap( hisElements );


		// When the map is null the element is still built and attached but cannot be looked up by
		// name. The null check on the literal name always passes.
		if ( hisElements != null && elementName != null ) {
			hisElements.register( elementName, colorElement );
		}


		// All four components at 1 give opaque white.
		colorElement.setColor( new Color2( 1.0F, 1.0F, 1.0F, 1.0F ) );


		appearance.addChild( colorElement );

		colorElement.onParentAdded();


		colorElement.onChildrenAdded();


		/*
		 * Background
		 */

		String assetName = "buttonFlatBackgroundDefault";
		// The background names differ only by suffix: Default, Over, Pressed and Disabled. Each is
		// registered once per initialize.
		ScaledElement scaledElement_f;

		scaledElement_f = ScaledElement.checkOut();
		scaledElement_f.setElementMap( hisElements );


		if ( hisElements != null && assetName != null ) {
			hisElements.register( assetName, scaledElement_f );
		}


		// The single sprite below is stretched to fill the background rather than drawn at its own
		// 1 by 7 size.
		scaledElement_f.setScaled( true );

		appearance.addChild( scaledElement_f );

		scaledElement_f.onParentAdded();


		Sprite sprite;

		sprite = Sprite.checkOut();
		sprite.setElementMap( hisElements );

		// X and Y appear to pick a region inside the texture, while width and height give that
		// region's size.
		sprite.setHeight( 7 );
		sprite.setPosition( Anchor.CENTER );
		sprite.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		// The 1 by 7 size matches the width of the top and bottom edges and the height of the west
		// and east edges. That lets one stretched strip line up with the border.
		sprite.setWidth( 1 );
		// The mouseHover background repeats this region at 490, 897 with its own numbers. Editing
		// it here leaves the hover state unchanged.
		sprite.setX( 490 );
		sprite.setY( 897 );

		scaledElement_f.addChild( sprite );

		sprite.onParentAdded();


		sprite.onChildrenAdded();


		scaledElement_f.onChildrenAdded();


		/*
		 * Border
		 */

		String assetName2 = "buttonFlatBorderDefault";
		// Gives the eight border sprites one shared parent that can be found by its registered
		// name.
		Group newGroup;

		// Group has no checkOut here, so it is created with new and then given the same onCheckOut
		// hook that pooled elements receive.
		newGroup = new Group();

		// Called before setElementMap, matching the pooled elements, where checkOut also comes
		// before setElementMap.
		newGroup.onCheckOut();


		newGroup.setElementMap( hisElements );


		if ( hisElements != null && assetName2 != null ) {
			hisElements.register( assetName2, newGroup );
		}


		// The border group is added after the background, so it comes later among the appearance's
		// children.
		appearance.addChild( newGroup );

		newGroup.onParentAdded();


		Sprite sprite_2;

		sprite_2 = Sprite.checkOut();
		sprite_2.setElementMap( hisElements );

		sprite_2.setHeight( 3 );
		// The border uses eight anchored pieces: 3 by 3 corners, 1 by 3 top and bottom edges, and
		// 3 by 7 side edges.
		sprite_2.setPosition( Anchor.NORTH_WEST );
		sprite_2.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_2.setWidth( 3 );
		sprite_2.setX( 680 );
		sprite_2.setY( 419 );

		newGroup.addChild( sprite_2 );

		sprite_2.onParentAdded();


		sprite_2.onChildrenAdded();


		Sprite sprite_3;

		sprite_3 = Sprite.checkOut();
		sprite_3.setElementMap( hisElements );

		sprite_3.setHeight( 3 );
		sprite_3.setPosition( Anchor.NORTH );
		sprite_3.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_3.setWidth( 1 );
		sprite_3.setX( 950 );
		sprite_3.setY( 485 );

		newGroup.addChild( sprite_3 );

		sprite_3.onParentAdded();


		sprite_3.onChildrenAdded();


		Sprite sprite_4;

		sprite_4 = Sprite.checkOut();
		sprite_4.setElementMap( hisElements );

		sprite_4.setHeight( 3 );
		sprite_4.setPosition( Anchor.NORTH_EAST );
		sprite_4.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_4.setWidth( 3 );
		sprite_4.setX( 636 );
		sprite_4.setY( 456 );

		newGroup.addChild( sprite_4 );

		sprite_4.onParentAdded();


		sprite_4.onChildrenAdded();


		Sprite sprite_5;

		sprite_5 = Sprite.checkOut();
		sprite_5.setElementMap( hisElements );

		sprite_5.setHeight( 7 );
		sprite_5.setPosition( Anchor.WEST );
		sprite_5.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_5.setWidth( 3 );
		sprite_5.setX( 538 );
		sprite_5.setY( 780 );

		newGroup.addChild( sprite_5 );

		sprite_5.onParentAdded();


		sprite_5.onChildrenAdded();


		Sprite sprite_6;

		sprite_6 = Sprite.checkOut();
		sprite_6.setElementMap( hisElements );

		sprite_6.setHeight( 7 );
		sprite_6.setPosition( Anchor.EAST );
		// This east edge comes from default_0.tga, like the south edge further down. The rest of
		// this border uses default_1.tga, so both textures must be loadable.
		sprite_6.setTexture( this.textureSource.getTexture( "default_0.tga" ) );
		sprite_6.setWidth( 3 );
		sprite_6.setX( 231 );
		sprite_6.setY( 104 );

		newGroup.addChild( sprite_6 );

		sprite_6.onParentAdded();


		sprite_6.onChildrenAdded();


		Sprite sprite_7;

		sprite_7 = Sprite.checkOut();
		sprite_7.setElementMap( hisElements );

		sprite_7.setHeight( 3 );
		sprite_7.setPosition( Anchor.SOUTH_WEST );
		sprite_7.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_7.setWidth( 3 );
		sprite_7.setX( 159 );
		sprite_7.setY( 467 );

		newGroup.addChild( sprite_7 );

		sprite_7.onParentAdded();


		sprite_7.onChildrenAdded();


		Sprite sprite_8;

		sprite_8 = Sprite.checkOut();
		sprite_8.setElementMap( hisElements );

		sprite_8.setHeight( 3 );
		sprite_8.setPosition( Anchor.SOUTH );
		sprite_8.setTexture( this.textureSource.getTexture( "default_0.tga" ) );
		sprite_8.setWidth( 1 );
		sprite_8.setX( 369 );
		sprite_8.setY( 348 );

		newGroup.addChild( sprite_8 );

		sprite_8.onParentAdded();


		sprite_8.onChildrenAdded();


		Sprite sprite_9;

		sprite_9 = Sprite.checkOut();
		sprite_9.setElementMap( hisElements );

		sprite_9.setHeight( 3 );
		sprite_9.setPosition( Anchor.SOUTH_EAST );
		sprite_9.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_9.setWidth( 3 );
		sprite_9.setX( 109 );
		sprite_9.setY( 776 );

		newGroup.addChild( sprite_9 );

		sprite_9.onParentAdded();


		sprite_9.onChildrenAdded();


		// Closed only after all eight border sprites are attached, so the group sees its complete
		// set of children.
		newGroup.onChildrenAdded();


		// The default appearance is finished last, after its text, color, background and border
		// are all in place.
		appearance.onChildrenAdded();


		Appearance appearance_3;

		// getAppearance is called again for each state, and each result is added to the widget as
		// a separate child with its own state name.
		appearance_3 = pReference2.getAppearance();
		appearance_3.setElementMap( hisElements );

		appearance_3.setState( "mouseHover" );

		// This state has no text or color element of its own, and its background sprite uses the
		// same region as the default one.
		pReference2.addChild( appearance_3 );

		appearance_3.onParentAdded();


		/*
		 * Background
		 */

		String assetName3 = "buttonFlatBackgroundOver";
		ScaledElement scaledElement;

		scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap( hisElements );


		if ( hisElements != null && assetName3 != null ) {
			hisElements.register( assetName3, scaledElement );
		}


		// Stretched like the default background, since this sprite is also 1 by 7.
		scaledElement.setScaled( true );

		appearance_3.addChild( scaledElement );

		scaledElement.onParentAdded();


		Sprite sprite_10;

		sprite_10 = Sprite.checkOut();
		sprite_10.setElementMap( hisElements );

		sprite_10.setHeight( 7 );
		sprite_10.setPosition( Anchor.CENTER );
		sprite_10.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_10.setWidth( 1 );
		sprite_10.setX( 490 );
		sprite_10.setY( 897 );

		scaledElement.addChild( sprite_10 );

		sprite_10.onParentAdded();


		sprite_10.onChildrenAdded();


		scaledElement.onChildrenAdded();


		String assetName4 = "buttonFlatBorderOver";
		Group newGroup_2;

		// Each state gets a new Group, so the four border groups are separate objects even where
		// their sprites use the same regions.
		newGroup_2 = new Group();

		newGroup_2.onCheckOut();


		newGroup_2.setElementMap( hisElements );


		if ( hisElements != null && assetName4 != null ) {
			hisElements.register( assetName4, newGroup_2 );
		}


		appearance_3.addChild( newGroup_2 );

		newGroup_2.onParentAdded();


		// The hover and pressed borders share all four corner regions: 630, 456 north-west, 680,
		// 425 north-east, 855, 395 south-west and 680, 407 south-east. Only their four edge pieces
		// differ, so a corner change has to be made in both states.
		Sprite sprite_11;

		sprite_11 = Sprite.checkOut();
		sprite_11.setElementMap( hisElements );

		sprite_11.setHeight( 3 );
		sprite_11.setPosition( Anchor.NORTH_WEST );
		sprite_11.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_11.setWidth( 3 );
		sprite_11.setX( 630 );
		sprite_11.setY( 456 );

		newGroup_2.addChild( sprite_11 );

		sprite_11.onParentAdded();


		sprite_11.onChildrenAdded();


		Sprite sprite_12;

		sprite_12 = Sprite.checkOut();
		sprite_12.setElementMap( hisElements );

		sprite_12.setHeight( 3 );
		sprite_12.setPosition( Anchor.NORTH );
		sprite_12.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_12.setWidth( 1 );
		sprite_12.setX( 681 );
		sprite_12.setY( 467 );

		newGroup_2.addChild( sprite_12 );

		sprite_12.onParentAdded();


		sprite_12.onChildrenAdded();


		Sprite sprite_13;

		sprite_13 = Sprite.checkOut();
		sprite_13.setElementMap( hisElements );

		sprite_13.setHeight( 3 );
		sprite_13.setPosition( Anchor.NORTH_EAST );
		sprite_13.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_13.setWidth( 3 );
		sprite_13.setX( 680 );
		sprite_13.setY( 425 );

		newGroup_2.addChild( sprite_13 );

		sprite_13.onParentAdded();


		sprite_13.onChildrenAdded();


		Sprite sprite_14;

		sprite_14 = Sprite.checkOut();
		sprite_14.setElementMap( hisElements );

		sprite_14.setHeight( 7 );
		sprite_14.setPosition( Anchor.WEST );
		sprite_14.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_14.setWidth( 3 );
		sprite_14.setX( 1018 );
		sprite_14.setY( 981 );

		newGroup_2.addChild( sprite_14 );

		sprite_14.onParentAdded();


		sprite_14.onChildrenAdded();


		Sprite sprite_15;

		sprite_15 = Sprite.checkOut();
		sprite_15.setElementMap( hisElements );

		sprite_15.setHeight( 7 );
		sprite_15.setPosition( Anchor.EAST );
		sprite_15.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_15.setWidth( 3 );
		sprite_15.setX( 809 );
		sprite_15.setY( 773 );

		newGroup_2.addChild( sprite_15 );

		sprite_15.onParentAdded();


		sprite_15.onChildrenAdded();


		Sprite sprite_16;

		sprite_16 = Sprite.checkOut();
		sprite_16.setElementMap( hisElements );

		sprite_16.setHeight( 3 );
		sprite_16.setPosition( Anchor.SOUTH_WEST );
		sprite_16.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_16.setWidth( 3 );
		sprite_16.setX( 855 );
		sprite_16.setY( 395 );

		newGroup_2.addChild( sprite_16 );

		sprite_16.onParentAdded();


		sprite_16.onChildrenAdded();


		Sprite sprite_17;

		sprite_17 = Sprite.checkOut();
		sprite_17.setElementMap( hisElements );

		sprite_17.setHeight( 3 );
		sprite_17.setPosition( Anchor.SOUTH );
		// This south edge comes from default_0.tga, while the pressed border takes its south edge
		// from default_1.tga.
		sprite_17.setTexture( this.textureSource.getTexture( "default_0.tga" ) );
		sprite_17.setWidth( 1 );
		sprite_17.setX( 161 );
		sprite_17.setY( 98 );

		newGroup_2.addChild( sprite_17 );

		sprite_17.onParentAdded();


		sprite_17.onChildrenAdded();


		Sprite sprite_18;

		sprite_18 = Sprite.checkOut();
		sprite_18.setElementMap( hisElements );

		sprite_18.setHeight( 3 );
		sprite_18.setPosition( Anchor.SOUTH_EAST );
		sprite_18.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_18.setWidth( 3 );
		sprite_18.setX( 680 );
		sprite_18.setY( 407 );

		newGroup_2.addChild( sprite_18 );

		sprite_18.onParentAdded();


		sprite_18.onChildrenAdded();


		newGroup_2.onChildrenAdded();


		appearance_3.onChildrenAdded();


		Appearance appearance_4;

		appearance_4 = pReference2.getAppearance();
		appearance_4.setElementMap( hisElements );

		// Same layout as the hover state, with its own background region.
		appearance_4.setState( "pressed" );

		pReference2.addChild( appearance_4 );

		appearance_4.onParentAdded();


		/*
		 * Background
		 */

		String assetName5 = "buttonFlatBackgroundPressed";
		ScaledElement scaledElement_2;

		scaledElement_2 = ScaledElement.checkOut();
		scaledElement_2.setElementMap( hisElements );


		if ( hisElements != null && assetName5 != null ) {
			hisElements.register( assetName5, scaledElement_2 );
		}


		scaledElement_2.setScaled( true );

		appearance_4.addChild( scaledElement_2 );

		scaledElement_2.onParentAdded();


		Sprite sprite_19;

		sprite_19 = Sprite.checkOut();
		sprite_19.setElementMap( hisElements );

		sprite_19.setHeight( 7 );
		sprite_19.setPosition( Anchor.CENTER );
		sprite_19.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_19.setWidth( 1 );
		sprite_19.setX( 1020 );
		sprite_19.setY( 781 );

		scaledElement_2.addChild( sprite_19 );

		sprite_19.onParentAdded();


		sprite_19.onChildrenAdded();


		scaledElement_2.onChildrenAdded();


		String assetName6 = "buttonFlatBorderPressed";
		Group newGroup_3;

		newGroup_3 = new Group();

		newGroup_3.onCheckOut();


		newGroup_3.setElementMap( hisElements );


		if ( hisElements != null && assetName6 != null ) {
			hisElements.register( assetName6, newGroup_3 );
		}


		appearance_4.addChild( newGroup_3 );

		newGroup_3.onParentAdded();


		Sprite sprite_20;

		sprite_20 = Sprite.checkOut();
		sprite_20.setElementMap( hisElements );

		sprite_20.setHeight( 3 );
		sprite_20.setPosition( Anchor.NORTH_WEST );
		sprite_20.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_20.setWidth( 3 );
		sprite_20.setX( 630 );
		sprite_20.setY( 456 );

		newGroup_3.addChild( sprite_20 );

		sprite_20.onParentAdded();


		sprite_20.onChildrenAdded();


		Sprite sprite_21;

		sprite_21 = Sprite.checkOut();
		sprite_21.setElementMap( hisElements );

		sprite_21.setHeight( 3 );
		sprite_21.setPosition( Anchor.NORTH );
		sprite_21.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_21.setWidth( 1 );
		sprite_21.setX( 335 );
		sprite_21.setY( 515 );

		newGroup_3.addChild( sprite_21 );

		sprite_21.onParentAdded();


		sprite_21.onChildrenAdded();


		Sprite sprite_22;

		sprite_22 = Sprite.checkOut();
		sprite_22.setElementMap( hisElements );

		sprite_22.setHeight( 3 );
		sprite_22.setPosition( Anchor.NORTH_EAST );
		sprite_22.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_22.setWidth( 3 );
		sprite_22.setX( 680 );
		sprite_22.setY( 425 );

		newGroup_3.addChild( sprite_22 );

		sprite_22.onParentAdded();


		sprite_22.onChildrenAdded();


		Sprite sprite_23;

		sprite_23 = Sprite.checkOut();
		sprite_23.setElementMap( hisElements );

		sprite_23.setHeight( 7 );
		sprite_23.setPosition( Anchor.WEST );
		// In the pressed border, the west edge is the only piece taken from default_0.tga.
		sprite_23.setTexture( this.textureSource.getTexture( "default_0.tga" ) );
		sprite_23.setWidth( 3 );
		sprite_23.setX( 371 );
		sprite_23.setY( 161 );

		newGroup_3.addChild( sprite_23 );

		sprite_23.onParentAdded();


		sprite_23.onChildrenAdded();


		Sprite sprite_24;

		sprite_24 = Sprite.checkOut();
		sprite_24.setElementMap( hisElements );

		sprite_24.setHeight( 7 );
		sprite_24.setPosition( Anchor.EAST );
		sprite_24.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_24.setWidth( 3 );
		sprite_24.setX( 633 );
		sprite_24.setY( 639 );

		newGroup_3.addChild( sprite_24 );

		sprite_24.onParentAdded();


		sprite_24.onChildrenAdded();


		Sprite sprite_25;

		sprite_25 = Sprite.checkOut();
		sprite_25.setElementMap( hisElements );

		sprite_25.setHeight( 3 );
		sprite_25.setPosition( Anchor.SOUTH_WEST );
		sprite_25.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_25.setWidth( 3 );
		sprite_25.setX( 855 );
		sprite_25.setY( 395 );

		newGroup_3.addChild( sprite_25 );

		sprite_25.onParentAdded();


		sprite_25.onChildrenAdded();


		Sprite sprite_26;

		sprite_26 = Sprite.checkOut();
		sprite_26.setElementMap( hisElements );

		sprite_26.setHeight( 3 );
		sprite_26.setPosition( Anchor.SOUTH );
		sprite_26.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_26.setWidth( 1 );
		sprite_26.setX( 893 );
		sprite_26.setY( 548 );

		newGroup_3.addChild( sprite_26 );

		sprite_26.onParentAdded();


		sprite_26.onChildrenAdded();


		Sprite sprite_27;

		sprite_27 = Sprite.checkOut();
		sprite_27.setElementMap( hisElements );

		sprite_27.setHeight( 3 );
		sprite_27.setPosition( Anchor.SOUTH_EAST );
		sprite_27.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_27.setWidth( 3 );
		sprite_27.setX( 680 );
		sprite_27.setY( 407 );

		newGroup_3.addChild( sprite_27 );

		sprite_27.onParentAdded();


		sprite_27.onChildrenAdded();


		newGroup_3.onChildrenAdded();


		appearance_4.onChildrenAdded();


		Appearance appearance_5;

		appearance_5 = pReference2.getAppearance();
		appearance_5.setElementMap( hisElements );

		// The south-east corner of this border comes from addOverlay instead of an inline block,
		// which is why only seven sprites are built here.
		appearance_5.setState( "disabled" );

		pReference2.addChild( appearance_5 );

		appearance_5.onParentAdded();


		/*
		 * Background
		 */

		String assetName7 = "buttonFlatBackgroundDisabled";
		ScaledElement scaledElement_3;

		scaledElement_3 = ScaledElement.checkOut();
		scaledElement_3.setElementMap( hisElements );


		if ( hisElements != null && assetName7 != null ) {
			hisElements.register( assetName7, scaledElement_3 );
		}


		scaledElement_3.setScaled( true );

		appearance_5.addChild( scaledElement_3 );

		scaledElement_3.onParentAdded();


		Sprite sprite_28;

		sprite_28 = Sprite.checkOut();
		sprite_28.setElementMap( hisElements );

		sprite_28.setHeight( 7 );
		sprite_28.setPosition( Anchor.CENTER );
		sprite_28.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_28.setWidth( 1 );
		sprite_28.setX( 294 );
		sprite_28.setY( 585 );

		scaledElement_3.addChild( sprite_28 );

		sprite_28.onParentAdded();


		sprite_28.onChildrenAdded();


		scaledElement_3.onChildrenAdded();


		String assetName8 = "buttonFlatBorderDisabled";
		Group newGroup_4;

		// A separate group for the disabled border; it gets eight children in total once
		// addOverlay has added the last corner.
		newGroup_4 = new Group();

		newGroup_4.onCheckOut();


		newGroup_4.setElementMap( hisElements );


		if ( hisElements != null && assetName8 != null ) {
			hisElements.register( assetName8, newGroup_4 );
		}


		appearance_5.addChild( newGroup_4 );

		newGroup_4.onParentAdded();


		Sprite sprite_29;

		sprite_29 = Sprite.checkOut();
		sprite_29.setElementMap( hisElements );

		sprite_29.setHeight( 3 );
		sprite_29.setPosition( Anchor.NORTH_WEST );
		sprite_29.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_29.setWidth( 3 );
		// The disabled corners use their own regions. The south-east one comes from addOverlay,
		// which keeps x 680 from the hover and pressed corner but uses y 413 instead of 407.
		sprite_29.setX( 885 );
		sprite_29.setY( 401 );

		newGroup_4.addChild( sprite_29 );

		sprite_29.onParentAdded();


		sprite_29.onChildrenAdded();


		Sprite sprite_30;

		sprite_30 = Sprite.checkOut();
		sprite_30.setElementMap( hisElements );

		sprite_30.setHeight( 3 );
		sprite_30.setPosition( Anchor.NORTH );
		sprite_30.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_30.setWidth( 1 );
		sprite_30.setX( 950 );
		sprite_30.setY( 466 );

		newGroup_4.addChild( sprite_30 );

		sprite_30.onParentAdded();


		sprite_30.onChildrenAdded();


		Sprite sprite_31;

		sprite_31 = Sprite.checkOut();
		sprite_31.setElementMap( hisElements );

		sprite_31.setHeight( 3 );
		sprite_31.setPosition( Anchor.NORTH_EAST );
		sprite_31.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_31.setWidth( 3 );
		sprite_31.setX( 855 );
		sprite_31.setY( 401 );

		newGroup_4.addChild( sprite_31 );

		sprite_31.onParentAdded();


		sprite_31.onChildrenAdded();


		Sprite sprite_32;

		sprite_32 = Sprite.checkOut();
		sprite_32.setElementMap( hisElements );

		sprite_32.setHeight( 7 );
		sprite_32.setPosition( Anchor.WEST );
		sprite_32.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_32.setWidth( 3 );
		sprite_32.setX( 207 );
		sprite_32.setY( 643 );

		newGroup_4.addChild( sprite_32 );

		sprite_32.onParentAdded();


		sprite_32.onChildrenAdded();


		Sprite sprite_33;

		sprite_33 = Sprite.checkOut();
		sprite_33.setElementMap( hisElements );

		sprite_33.setHeight( 7 );
		sprite_33.setPosition( Anchor.EAST );
		sprite_33.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_33.setWidth( 3 );
		sprite_33.setX( 755 );
		sprite_33.setY( 774 );

		newGroup_4.addChild( sprite_33 );

		sprite_33.onParentAdded();


		sprite_33.onChildrenAdded();


		Sprite sprite_34;

		sprite_34 = Sprite.checkOut();
		sprite_34.setElementMap( hisElements );

		sprite_34.setHeight( 3 );
		sprite_34.setPosition( Anchor.SOUTH_WEST );
		sprite_34.setTexture( this.textureSource.getTexture( "default_1.tga" ) );
		sprite_34.setWidth( 3 );
		sprite_34.setX( 1017 );
		sprite_34.setY( 457 );

		newGroup_4.addChild( sprite_34 );

		sprite_34.onParentAdded();


		sprite_34.onChildrenAdded();


		Sprite sprite_35;

		sprite_35 = Sprite.checkOut();
		sprite_35.setElementMap( hisElements );

		sprite_35.setHeight( 3 );
		sprite_35.setPosition( Anchor.SOUTH );
		sprite_35.setTexture( this.textureSource.getTexture( "default_0.tga" ) );
		sprite_35.setWidth( 1 );
		sprite_35.setX( 161 );
		sprite_35.setY( 276 );

		newGroup_4.addChild( sprite_35 );

		sprite_35.onParentAdded();


		sprite_35.onChildrenAdded();


		/*
		 * South-east corner of the disabled border
		 */

    	this.addOverlay( newGroup_4 );
    	
    	
		// Must come after addOverlay so that the overlay sprite is already among the group's
		// children.
		newGroup_4.onChildrenAdded();


		// This closes the last state. Nothing afterwards touches the stack, so the pushed map
		// stays on it until the next initialize clears it.
		appearance_5.onChildrenAdded();

	}

	/**
	 * Adds a 3 by 3 south-east sprite to tParent using the map on top of the stack, and returns
	 * it. It requires a preceding push, because peek on an empty Stack throws EmptyStackException.
	 */
	public UiElement addOverlay( UiElement tParent )
    {
        // When called from initialize, this is the same map as hisElements, so the overlay sprite
        // joins the caller's map like the inline sprites. A null map pushed by initialize comes
        // back here as null.
        ElementMap destMap = elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap( destMap );

        sprite.setHeight( 3 );
        sprite.setPosition( Anchor.SOUTH_EAST );
        // Loads through the texture source stored by the latest initialize rather than one passed
        // in.
        sprite.setTexture( textureSource.getTexture( "default_1.tga") );
        sprite.setWidth( 3 );
        sprite.setX( 680 );
        sprite.setY( 413 );

        // Attach first, then onParentAdded, then onChildrenAdded: the same order initialize uses
        // for every node.
        tParent.addChild(sprite);
        sprite.onParentAdded();

        sprite.onChildrenAdded();

        return sprite;
    }

}
