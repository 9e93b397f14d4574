/*
 * Builds a button's look in four appearance states, default, mouseHover, pressed and disabled,
 * each bound to the caller's element map. Only the default state also gets a bold small title text
 * renderer, a black color and a centered down-arrow sprite. Every state gets a ButtonBackground of
 * nine sprites anchored at the four corners, four edges and center, with textures from the
 * TextureLoader. Elements given an id are also registered in the element map under it. Each
 * element is added to its parent and attached before its own children, and calls onChildrenAdded
 * only after all of them are attached.
 */
package unnamed;

import java.util.Stack;

public class WoodenButtonStyle implements ElementInitializer {

	/**
	 * Set from the loader passed to initialize; every sprite below looks its texture up here, so
	 * it must be assigned before the first getTexture call.
	 */
	private TextureLoader	textures;
	/**
	 * Each initialize call pushes its map here, and only the top entry is read.
	 */
	private Stack<ElementMap>	elementStack	= new Stack<ElementMap>();

	/**
	 * The loader must serve default_0.tga and default_1.tga; whatever getTexture returns goes
	 * straight to setTexture with no null check.
	 */
	@Override
	public void initialize(ElementMap p_map, TextureLoader textureLoader, PlacedWidget p_widget) {
		textures = textureLoader;
		
		this.elementStack.push(p_map);
		// peek returns the map just pushed, so __map is p_map for the rest of this call; it may be
		// null, which is why every registration below checks it.
		ElementMap __map = this.elementStack.peek();
		// id names the next element to register; it starts null and is reassigned before each
		// registered element, while elements with no map.add call stay unregistered even though id
		// still holds an earlier name.
		String id = null;
		Appearance __base = p_widget.getAppearance();
		// setElementMap is called on every element right after it is obtained, before any property
		// or parent is set.
		__base.setElementMap(__map);
		// This first appearance carries the default state; the elements added to it until its
		// onChildrenAdded call make up that state's look.
		__base.setState("default");
		p_widget.addChild(__base);
		__base.onAttach();
	
		// The renderer is looked up in the font manager by the name styleBoldSmallTitleFont; this
		// text element exists in the default state only, not in the other three.
		TextRendererElement simpleElement0 = TextRendererElement.checkOut();		
		simpleElement0.setRenderer(Translator.getInstance().getFontManager().getTextRenderer("styleBoldSmallTitleFont"));
		simpleElement0.setElementMap(__map);
		__base.addChild(simpleElement0);
		simpleElement0.onAttach();
		
		
		// It has no children, so onChildrenAdded follows onAttach directly.
		simpleElement0.onChildrenAdded();
		
	
		
		// blackColor is the only ColorElement built here and, like the arrow, belongs to the
		// default state alone.
		id = "blackColor";
		ColorElement simpleElement1 = ColorElement.checkOut();	
		simpleElement1.setElementMap(__map);
		 
		// Registration is skipped when the element map is null; the element is still built and
		// attached either way.
		if ((__map != null) && (id != null)) {__map.add(id, simpleElement1);}
		simpleElement1.setColor(new Color2(0.0F,0.0F,0.0F,1.0F));
		__base.addChild(simpleElement1);
		simpleElement1.onAttach();
		
		simpleElement1.onChildrenAdded();
	
		
		
		// The arrow is registered as downArrowIcon so it can be looked up in the element map.
		id = "downArrowIcon";
		// Every element in this method comes from a static checkOut call, never from a
		// constructor.
		Sprite simpleElement2 = Sprite.checkOut();	
		simpleElement2.setElementMap(__map);
		 
		if ((__map != null) && (id != null)) {__map.add(id, simpleElement2);}
		// The arrow is 12 wide and 10 high, centered, and is one of the few pieces drawn from
		// default_0.tga.
		simpleElement2.setHeight(10);
		simpleElement2.setPosition(Anchor.CENTER);
		{
			// texture is declared inside braces, so each sprite block can reuse the same name.
			AtlasTexture texture = textures.getTexture("default_0.tga");
			simpleElement2.setTexture(texture);
		}
		simpleElement2.setWidth(12);
		simpleElement2.setX(748);
		simpleElement2.setY(233);
		__base.addChild(simpleElement2);
		simpleElement2.onAttach();
		
		
		simpleElement2.onChildrenAdded();
		
	
		
		// Default background registered as buttonWoodenBackgroundDefault; its nine sprites are
		// added to it rather than to __base, and it calls onChildrenAdded only after the ninth.
		id = "buttonWoodenBackgroundDefault";
		ButtonBackground simpleElement3 = ButtonBackground.checkOut();	
		simpleElement3.setElementMap(__map);
		 
		if ((__map != null) && (id != null)) {__map.add(id, simpleElement3);}
		__base.addChild(simpleElement3);
		simpleElement3.onAttach();
		
		// Top-left corner: 12 wide and 7 high from default_1.tga; the top-right corner below
		// reuses exactly these values, mirrored.
		Sprite simpleElement4 = Sprite.checkOut();	
		simpleElement4.setElementMap(__map);
		
		simpleElement4.setHeight(7);
		simpleElement4.setPosition(Anchor.NORTH_WEST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement4.setTexture(texture);
		}
		simpleElement4.setWidth(12);
		simpleElement4.setX(35);
		simpleElement4.setY(516);
		simpleElement3.addChild(simpleElement4);
		simpleElement4.onAttach();
		
		
		simpleElement4.onChildrenAdded();
		
	
		
		// Top edge: 1 wide and the same 7 high as both top corners; the center piece below is also
		// 1 wide.
		Sprite simpleElement5 = Sprite.checkOut();	
		simpleElement5.setElementMap(__map);
		
		simpleElement5.setHeight(7);
		simpleElement5.setPosition(Anchor.NORTH);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement5.setTexture(texture);
		}
		simpleElement5.setWidth(1);
		simpleElement5.setX(427);
		simpleElement5.setY(781);
		simpleElement3.addChild(simpleElement5);
		simpleElement5.onAttach();
		
		
		simpleElement5.onChildrenAdded();
		
	
		
		// Top-right corner: same texture, width, height, X and Y as the top-left one (12, 7, 35,
		// 516), with setFlipHorizontaly(true) as the only difference.
		Sprite simpleElement6 = Sprite.checkOut();	
		simpleElement6.setElementMap(__map);
		simpleElement6.setFlipHorizontaly(true);
		simpleElement6.setHeight(7);
		simpleElement6.setPosition(Anchor.NORTH_EAST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement6.setTexture(texture);
		}
		simpleElement6.setWidth(12);
		simpleElement6.setX(35);
		simpleElement6.setY(516);
		simpleElement3.addChild(simpleElement6);
		simpleElement6.onAttach();
		
		
		simpleElement6.onChildrenAdded();
		
	
		
		// Left edge: 12 wide like the corners but only 2 high.
		Sprite simpleElement7 = Sprite.checkOut();	
		simpleElement7.setElementMap(__map);
		
		simpleElement7.setHeight(2);
		simpleElement7.setPosition(Anchor.WEST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement7.setTexture(texture);
		}
		simpleElement7.setWidth(12);
		simpleElement7.setX(580);
		simpleElement7.setY(691);
		simpleElement3.addChild(simpleElement7);
		simpleElement7.onAttach();
		
		
		simpleElement7.onChildrenAdded();
		
	
		
		// Right edge mirrors the left edge: the same 12, 2, 580, 691 plus the horizontal flip.
		Sprite simpleElement8 = Sprite.checkOut();	
		simpleElement8.setElementMap(__map);
		simpleElement8.setFlipHorizontaly(true);
		simpleElement8.setHeight(2);
		simpleElement8.setPosition(Anchor.EAST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement8.setTexture(texture);
		}
		simpleElement8.setWidth(12);
		simpleElement8.setX(580);
		simpleElement8.setY(691);
		simpleElement3.addChild(simpleElement8);
		simpleElement8.onAttach();
		
		
		simpleElement8.onChildrenAdded();
		
	
		
		// Bottom-left corner is 16 high, taller than the 7-high top row; the bottom-right corner
		// repeats its 12, 16, 100, 782 flipped.
		Sprite simpleElement9 = Sprite.checkOut();	
		simpleElement9.setElementMap(__map);
		
		simpleElement9.setHeight(16);
		simpleElement9.setPosition(Anchor.SOUTH_WEST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement9.setTexture(texture);
		}
		simpleElement9.setWidth(12);
		simpleElement9.setX(100);
		simpleElement9.setY(782);
		simpleElement3.addChild(simpleElement9);
		simpleElement9.onAttach();
		
		
		simpleElement9.onChildrenAdded();
		
	
		
		// Bottom edge is the only piece of this background taken from default_0.tga; the other
		// eight use default_1.tga.
		Sprite simpleElement10 = Sprite.checkOut();	
		simpleElement10.setElementMap(__map);
		
		simpleElement10.setHeight(16);
		simpleElement10.setPosition(Anchor.SOUTH);
		{
			AtlasTexture texture = textures.getTexture("default_0.tga");
			simpleElement10.setTexture(texture);
		}
		simpleElement10.setWidth(1);
		simpleElement10.setX(369);
		simpleElement10.setY(354);
		simpleElement3.addChild(simpleElement10);
		simpleElement10.onAttach();
		
		
		simpleElement10.onChildrenAdded();
		
	
		
		Sprite simpleElement11 = Sprite.checkOut();	
		simpleElement11.setElementMap(__map);
		simpleElement11.setFlipHorizontaly(true);
		simpleElement11.setHeight(16);
		simpleElement11.setPosition(Anchor.SOUTH_EAST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement11.setTexture(texture);
		}
		simpleElement11.setWidth(12);
		simpleElement11.setX(100);
		simpleElement11.setY(782);
		simpleElement3.addChild(simpleElement11);
		simpleElement11.onAttach();
		
		
		simpleElement11.onChildrenAdded();
		
	
		
		// Center piece: 1 wide and 2 high, the same height as the side edges in this state.
		Sprite simpleElement12 = Sprite.checkOut();	
		simpleElement12.setElementMap(__map);
		
		simpleElement12.setHeight(2);
		simpleElement12.setPosition(Anchor.CENTER);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement12.setTexture(texture);
		}
		simpleElement12.setWidth(1);
		simpleElement12.setX(950);
		simpleElement12.setY(456);
		simpleElement3.addChild(simpleElement12);
		simpleElement12.onAttach();
		
		
		simpleElement12.onChildrenAdded();
		
		// Closes the default background once all nine sprites are attached, and before __base
		// itself is closed.
		simpleElement3.onChildrenAdded();
	
		// The default appearance closes only after its four direct children, the text renderer,
		// color, arrow and background, are done.
		__base.onChildrenAdded();
		// Second appearance, for the mouseHover state, built the same way; it holds only a
		// background, with no text, color or arrow element.
		Appearance __base1 = p_widget.getAppearance();
		__base1.setElementMap(__map);
		__base1.setState("mouseHover");
		p_widget.addChild(__base1);
		__base1.onAttach();
		
	
		
		// Registered as buttonWoodenBackgroundOver; same nine anchors as the default background
		// but with other X and Y values, and four pieces from default_0.tga.
		id = "buttonWoodenBackgroundOver";
		ButtonBackground simpleElement13 = ButtonBackground.checkOut();	
		simpleElement13.setElementMap(__map);
		 
		if ((__map != null) && (id != null)) {__map.add(id, simpleElement13);}
		__base1.addChild(simpleElement13);
		simpleElement13.onAttach();
		
		// Top corners in this state come from default_0.tga at 146, 215, where the default state
		// uses default_1.tga at 35, 516.
		Sprite simpleElement14 = Sprite.checkOut();	
		simpleElement14.setElementMap(__map);
		
		simpleElement14.setHeight(7);
		simpleElement14.setPosition(Anchor.NORTH_WEST);
		{
			AtlasTexture texture = textures.getTexture("default_0.tga");
			simpleElement14.setTexture(texture);
		}
		simpleElement14.setWidth(12);
		simpleElement14.setX(146);
		simpleElement14.setY(215);
		simpleElement13.addChild(simpleElement14);
		simpleElement14.onAttach();
		
		
		simpleElement14.onChildrenAdded();
		
	
		
		// Top edge keeps 1 by 7 from default_1.tga; only its X and Y, 290 and 585, differ from the
		// default state's 427 and 781.
		Sprite simpleElement15 = Sprite.checkOut();	
		simpleElement15.setElementMap(__map);
		
		simpleElement15.setHeight(7);
		simpleElement15.setPosition(Anchor.NORTH);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement15.setTexture(texture);
		}
		simpleElement15.setWidth(1);
		simpleElement15.setX(290);
		simpleElement15.setY(585);
		simpleElement13.addChild(simpleElement15);
		simpleElement15.onAttach();
		
		
		simpleElement15.onChildrenAdded();
		
	
		
		Sprite simpleElement16 = Sprite.checkOut();	
		simpleElement16.setElementMap(__map);
		simpleElement16.setFlipHorizontaly(true);
		simpleElement16.setHeight(7);
		simpleElement16.setPosition(Anchor.NORTH_EAST);
		{
			AtlasTexture texture = textures.getTexture("default_0.tga");
			simpleElement16.setTexture(texture);
		}
		simpleElement16.setWidth(12);
		simpleElement16.setX(146);
		simpleElement16.setY(215);
		simpleElement13.addChild(simpleElement16);
		simpleElement16.onAttach();
		
		
		simpleElement16.onChildrenAdded();
		
	
		
		// Left and right edges keep the 12 by 2 size of the default state; only X and Y change, to
		// 372, 547.
		Sprite simpleElement17 = Sprite.checkOut();	
		simpleElement17.setElementMap(__map);
		
		simpleElement17.setHeight(2);
		simpleElement17.setPosition(Anchor.WEST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement17.setTexture(texture);
		}
		simpleElement17.setWidth(12);
		simpleElement17.setX(372);
		simpleElement17.setY(547);
		simpleElement13.addChild(simpleElement17);
		simpleElement17.onAttach();
		
		
		simpleElement17.onChildrenAdded();
		
	
		
		Sprite simpleElement18 = Sprite.checkOut();	
		simpleElement18.setElementMap(__map);
		simpleElement18.setFlipHorizontaly(true);
		simpleElement18.setHeight(2);
		simpleElement18.setPosition(Anchor.EAST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement18.setTexture(texture);
		}
		simpleElement18.setWidth(12);
		simpleElement18.setX(372);
		simpleElement18.setY(547);
		simpleElement13.addChild(simpleElement18);
		simpleElement18.onAttach();
		
		
		simpleElement18.onChildrenAdded();
		
	
		
		// Bottom corners keep X 100 as in the default state but use Y 801 instead of 782.
		Sprite simpleElement19 = Sprite.checkOut();	
		simpleElement19.setElementMap(__map);
		
		simpleElement19.setHeight(16);
		simpleElement19.setPosition(Anchor.SOUTH_WEST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement19.setTexture(texture);
		}
		simpleElement19.setWidth(12);
		simpleElement19.setX(100);
		simpleElement19.setY(801);
		simpleElement13.addChild(simpleElement19);
		simpleElement19.onAttach();
		
		
		simpleElement19.onChildrenAdded();
		
	
		
		// Bottom edge stays on default_0.tga, 1 by 16, at 231, 354.
		Sprite simpleElement20 = Sprite.checkOut();	
		simpleElement20.setElementMap(__map);
		
		simpleElement20.setHeight(16);
		simpleElement20.setPosition(Anchor.SOUTH);
		{
			AtlasTexture texture = textures.getTexture("default_0.tga");
			simpleElement20.setTexture(texture);
		}
		simpleElement20.setWidth(1);
		simpleElement20.setX(231);
		simpleElement20.setY(354);
		simpleElement13.addChild(simpleElement20);
		simpleElement20.onAttach();
		
		
		simpleElement20.onChildrenAdded();
		
	
		
		Sprite simpleElement21 = Sprite.checkOut();	
		simpleElement21.setElementMap(__map);
		simpleElement21.setFlipHorizontaly(true);
		simpleElement21.setHeight(16);
		simpleElement21.setPosition(Anchor.SOUTH_EAST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement21.setTexture(texture);
		}
		simpleElement21.setWidth(12);
		simpleElement21.setX(100);
		simpleElement21.setY(801);
		simpleElement13.addChild(simpleElement21);
		simpleElement21.onAttach();
		
		
		simpleElement21.onChildrenAdded();
		
	
		
		// Center piece switches to default_0.tga, unlike the default background's center, while
		// staying 1 by 2.
		Sprite simpleElement22 = Sprite.checkOut();	
		simpleElement22.setElementMap(__map);
		
		simpleElement22.setHeight(2);
		simpleElement22.setPosition(Anchor.CENTER);
		{
			AtlasTexture texture = textures.getTexture("default_0.tga");
			simpleElement22.setTexture(texture);
		}
		simpleElement22.setWidth(1);
		simpleElement22.setX(70);
		simpleElement22.setY(155);
		simpleElement13.addChild(simpleElement22);
		simpleElement22.onAttach();
		
		
		simpleElement22.onChildrenAdded();
		
		// The hover background and then its appearance close in the same child-before-parent order
		// as the default state.
		simpleElement13.onChildrenAdded();
	
		__base1.onChildrenAdded();
		// Third appearance, for the pressed state, again holding just one nine-piece background.
		Appearance __base2 = p_widget.getAppearance();
		__base2.setElementMap(__map);
		__base2.setState("pressed");
		p_widget.addChild(__base2);
		__base2.onAttach();
		
	
		
		// Registered as buttonWoodenBackgroundPressed; like the disabled background, its side
		// edges and center are 1 high instead of 2.
		id = "buttonWoodenBackgroundPressed";
		ButtonBackground simpleElement23 = ButtonBackground.checkOut();	
		simpleElement23.setElementMap(__map);
		 
		if ((__map != null) && (id != null)) {__map.add(id, simpleElement23);}
		__base2.addChild(simpleElement23);
		simpleElement23.onAttach();
		
		// Top corners use default_0.tga at 356, 161 and, as in every background here, the right
		// one mirrors the left.
		Sprite simpleElement24 = Sprite.checkOut();	
		simpleElement24.setElementMap(__map);
		
		simpleElement24.setHeight(7);
		simpleElement24.setPosition(Anchor.NORTH_WEST);
		{
			AtlasTexture texture = textures.getTexture("default_0.tga");
			simpleElement24.setTexture(texture);
		}
		simpleElement24.setWidth(12);
		simpleElement24.setX(356);
		simpleElement24.setY(161);
		simpleElement23.addChild(simpleElement24);
		simpleElement24.onAttach();
		
		
		simpleElement24.onChildrenAdded();
		
	
		
		// Top edge is 1 by 7 from default_1.tga at 675, 657.
		Sprite simpleElement25 = Sprite.checkOut();	
		simpleElement25.setElementMap(__map);
		
		simpleElement25.setHeight(7);
		simpleElement25.setPosition(Anchor.NORTH);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement25.setTexture(texture);
		}
		simpleElement25.setWidth(1);
		simpleElement25.setX(675);
		simpleElement25.setY(657);
		simpleElement23.addChild(simpleElement25);
		simpleElement25.onAttach();
		
		
		simpleElement25.onChildrenAdded();
		
	
		
		Sprite simpleElement26 = Sprite.checkOut();	
		simpleElement26.setElementMap(__map);
		simpleElement26.setFlipHorizontaly(true);
		simpleElement26.setHeight(7);
		simpleElement26.setPosition(Anchor.NORTH_EAST);
		{
			AtlasTexture texture = textures.getTexture("default_0.tga");
			simpleElement26.setTexture(texture);
		}
		simpleElement26.setWidth(12);
		simpleElement26.setX(356);
		simpleElement26.setY(161);
		simpleElement23.addChild(simpleElement26);
		simpleElement26.onAttach();
		
		
		simpleElement26.onChildrenAdded();
		
	
		
		// Left edge is 12 by 1 here, against 12 by 2 in the default and hover states; the right
		// edge repeats 912, 319 flipped.
		Sprite simpleElement27 = Sprite.checkOut();	
		simpleElement27.setElementMap(__map);
		
		simpleElement27.setHeight(1);
		simpleElement27.setPosition(Anchor.WEST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement27.setTexture(texture);
		}
		simpleElement27.setWidth(12);
		simpleElement27.setX(912);
		simpleElement27.setY(319);
		simpleElement23.addChild(simpleElement27);
		simpleElement27.onAttach();
		
		
		simpleElement27.onChildrenAdded();
		
	
		
		Sprite simpleElement28 = Sprite.checkOut();	
		simpleElement28.setElementMap(__map);
		simpleElement28.setFlipHorizontaly(true);
		simpleElement28.setHeight(1);
		simpleElement28.setPosition(Anchor.EAST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement28.setTexture(texture);
		}
		simpleElement28.setWidth(12);
		simpleElement28.setX(912);
		simpleElement28.setY(319);
		simpleElement23.addChild(simpleElement28);
		simpleElement28.onAttach();
		
		
		simpleElement28.onChildrenAdded();
		
	
		
		// Bottom corners stay 12 by 16 from default_1.tga but move to 143, 757.
		Sprite simpleElement29 = Sprite.checkOut();	
		simpleElement29.setElementMap(__map);
		
		simpleElement29.setHeight(16);
		simpleElement29.setPosition(Anchor.SOUTH_WEST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement29.setTexture(texture);
		}
		simpleElement29.setWidth(12);
		simpleElement29.setX(143);
		simpleElement29.setY(757);
		simpleElement23.addChild(simpleElement29);
		simpleElement29.onAttach();
		
		
		simpleElement29.onChildrenAdded();
		
	
		
		// Bottom edge sits at 369, 373, differing from the default state's 369, 354 only in Y.
		Sprite simpleElement30 = Sprite.checkOut();	
		simpleElement30.setElementMap(__map);
		
		simpleElement30.setHeight(16);
		simpleElement30.setPosition(Anchor.SOUTH);
		{
			AtlasTexture texture = textures.getTexture("default_0.tga");
			simpleElement30.setTexture(texture);
		}
		simpleElement30.setWidth(1);
		simpleElement30.setX(369);
		simpleElement30.setY(373);
		simpleElement23.addChild(simpleElement30);
		simpleElement30.onAttach();
		
		
		simpleElement30.onChildrenAdded();
		
	
		
		Sprite simpleElement31 = Sprite.checkOut();	
		simpleElement31.setElementMap(__map);
		simpleElement31.setFlipHorizontaly(true);
		simpleElement31.setHeight(16);
		simpleElement31.setPosition(Anchor.SOUTH_EAST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement31.setTexture(texture);
		}
		simpleElement31.setWidth(12);
		simpleElement31.setX(143);
		simpleElement31.setY(757);
		simpleElement23.addChild(simpleElement31);
		simpleElement31.onAttach();
		
		
		simpleElement31.onChildrenAdded();
		
	
		
		// Center is 1 by 1 at 681, 441 from default_1.tga.
		Sprite simpleElement32 = Sprite.checkOut();	
		simpleElement32.setElementMap(__map);
		
		simpleElement32.setHeight(1);
		simpleElement32.setPosition(Anchor.CENTER);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement32.setTexture(texture);
		}
		simpleElement32.setWidth(1);
		simpleElement32.setX(681);
		simpleElement32.setY(441);
		simpleElement23.addChild(simpleElement32);
		simpleElement32.onAttach();
		
		
		simpleElement32.onChildrenAdded();
		
		// The pressed background closes before its appearance, matching the previous two states.
		simpleElement23.onChildrenAdded();
	
		__base2.onChildrenAdded();
		// Fourth and last appearance, for the disabled state.
		Appearance __base3 = p_widget.getAppearance();
		__base3.setElementMap(__map);
		__base3.setState("disabled");
		p_widget.addChild(__base3);
		__base3.onAttach();
		
	
		
		// Registered as buttonWoodenBackgroundDisabled; its corners and top and bottom edges
		// repeat the default background's values exactly, while its side edges and center differ.
		id = "buttonWoodenBackgroundDisabled";
		ButtonBackground simpleElement33 = ButtonBackground.checkOut();	
		simpleElement33.setElementMap(__map);
		 
		if ((__map != null) && (id != null)) {__map.add(id, simpleElement33);}
		__base3.addChild(simpleElement33);
		simpleElement33.onAttach();
		
		// Same 12 by 7 at 35, 516 from default_1.tga as the default state's top-left corner.
		Sprite simpleElement34 = Sprite.checkOut();	
		simpleElement34.setElementMap(__map);
		
		simpleElement34.setHeight(7);
		simpleElement34.setPosition(Anchor.NORTH_WEST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement34.setTexture(texture);
		}
		simpleElement34.setWidth(12);
		simpleElement34.setX(35);
		simpleElement34.setY(516);
		simpleElement33.addChild(simpleElement34);
		simpleElement34.onAttach();
		
		
		simpleElement34.onChildrenAdded();
		
	
		
		// Top edge is the default state's 1 by 7 at 427, 781 again.
		Sprite simpleElement35 = Sprite.checkOut();	
		simpleElement35.setElementMap(__map);
		
		simpleElement35.setHeight(7);
		simpleElement35.setPosition(Anchor.NORTH);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement35.setTexture(texture);
		}
		simpleElement35.setWidth(1);
		simpleElement35.setX(427);
		simpleElement35.setY(781);
		simpleElement33.addChild(simpleElement35);
		simpleElement35.onAttach();
		
		
		simpleElement35.onChildrenAdded();
		
	
		
		Sprite simpleElement36 = Sprite.checkOut();	
		simpleElement36.setElementMap(__map);
		simpleElement36.setFlipHorizontaly(true);
		simpleElement36.setHeight(7);
		simpleElement36.setPosition(Anchor.NORTH_EAST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement36.setTexture(texture);
		}
		simpleElement36.setWidth(12);
		simpleElement36.setX(35);
		simpleElement36.setY(516);
		simpleElement33.addChild(simpleElement36);
		simpleElement36.onAttach();
		
		
		simpleElement36.onChildrenAdded();
		
	
		
		// Left edge is 12 by 1 at 24, 339, where the default state uses 12 by 2 at 580, 691.
		Sprite simpleElement37 = Sprite.checkOut();	
		simpleElement37.setElementMap(__map);
		
		simpleElement37.setHeight(1);
		simpleElement37.setPosition(Anchor.WEST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement37.setTexture(texture);
		}
		simpleElement37.setWidth(12);
		simpleElement37.setX(24);
		simpleElement37.setY(339);
		simpleElement33.addChild(simpleElement37);
		simpleElement37.onAttach();
		
		
		simpleElement37.onChildrenAdded();
		
	
		
		Sprite simpleElement38 = Sprite.checkOut();	
		simpleElement38.setElementMap(__map);
		simpleElement38.setFlipHorizontaly(true);
		simpleElement38.setHeight(1);
		simpleElement38.setPosition(Anchor.EAST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement38.setTexture(texture);
		}
		simpleElement38.setWidth(12);
		simpleElement38.setX(24);
		simpleElement38.setY(339);
		simpleElement33.addChild(simpleElement38);
		simpleElement38.onAttach();
		
		
		simpleElement38.onChildrenAdded();
		
	
		
		// Bottom corners repeat the default state's 12 by 16 at 100, 782.
		Sprite simpleElement39 = Sprite.checkOut();	
		simpleElement39.setElementMap(__map);
		
		simpleElement39.setHeight(16);
		simpleElement39.setPosition(Anchor.SOUTH_WEST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement39.setTexture(texture);
		}
		simpleElement39.setWidth(12);
		simpleElement39.setX(100);
		simpleElement39.setY(782);
		simpleElement33.addChild(simpleElement39);
		simpleElement39.onAttach();
		
		
		simpleElement39.onChildrenAdded();
		
	
		
		// Bottom edge matches the default state's default_0.tga piece at 369, 354 as well.
		Sprite simpleElement40 = Sprite.checkOut();	
		simpleElement40.setElementMap(__map);
		
		simpleElement40.setHeight(16);
		simpleElement40.setPosition(Anchor.SOUTH);
		{
			AtlasTexture texture = textures.getTexture("default_0.tga");
			simpleElement40.setTexture(texture);
		}
		simpleElement40.setWidth(1);
		simpleElement40.setX(369);
		simpleElement40.setY(354);
		simpleElement33.addChild(simpleElement40);
		simpleElement40.onAttach();
		
		
		simpleElement40.onChildrenAdded();
		
	
		
		// Bottom-right corner mirrors the bottom-left one, as in every background here.
		Sprite simpleElement41 = Sprite.checkOut();	
		simpleElement41.setElementMap(__map);
		simpleElement41.setFlipHorizontaly(true);
		simpleElement41.setHeight(16);
		simpleElement41.setPosition(Anchor.SOUTH_EAST);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement41.setTexture(texture);
		}
		simpleElement41.setWidth(12);
		simpleElement41.setX(100);
		simpleElement41.setY(782);
		simpleElement33.addChild(simpleElement41);
		simpleElement41.onAttach();
		
		
		simpleElement41.onChildrenAdded();
		
	
		
		// Center is 1 by 1 at 950, 440, close to the default state's 1 by 2 at 950, 456.
		Sprite simpleElement42 = Sprite.checkOut();	
		simpleElement42.setElementMap(__map);
		
		simpleElement42.setHeight(1);
		simpleElement42.setPosition(Anchor.CENTER);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			simpleElement42.setTexture(texture);
		}
		simpleElement42.setWidth(1);
		simpleElement42.setX(950);
		simpleElement42.setY(440);
		simpleElement33.addChild(simpleElement42);
		simpleElement42.onAttach();
		
		
		simpleElement42.onChildrenAdded();
		
		// Closes the disabled background; nothing else is added afterwards, so the disabled
		// appearance closes right after.
		simpleElement33.onChildrenAdded();
	
		__base3.onChildrenAdded();
		
	}	
}
