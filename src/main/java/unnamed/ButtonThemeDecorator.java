/*
 * Builds the visual tree that themes a placed widget: the widget's appearance is attached under it
 * and filled with a nine-piece border panel of sprites. When the widget contains a child themed
 * "verticalButton", that child also gets three appearances, for the states "default", "mouseHover"
 * and "pressed". Every element receives the same element map, read from the top of a stack right
 * after the incoming map is pushed. Each element is added to its parent before its startElement
 * call, and its endElement call follows the start and end calls of all its children, so start/end
 * pairs nest like the tree itself. Textures come by file name from the loader passed to
 * initialize.
 */
package unnamed;

import java.util.Stack;

/**
 * Implements the ElementInitializer callback. All work happens in initialize, and the two fields
 * only carry state between its steps and across calls on the same instance.
 */
public class ButtonThemeDecorator implements ElementInitializer {
    /**
     * Set from the resourceLoader argument at the start of each initialize call and used for every
     * loadTexture call after that; it is null until the first call.
     */
    private TextureLoader resources;
    /**
     * Receives one push per initialize call and is only read through peek in the shown code, so it
     * holds every map passed so far with the latest on top.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
	/**
	 * Runs the whole build in one pass, in this order: open the outer appearance, build and close
	 * the optional button states, build and close the outer border panel, close the outer
	 * appearance. Nothing is returned; the result is the children added to widget and its
	 * descendants.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader resourceLoader, PlacedWidget widget) {
        // Stored before any texture is loaded, because every loadTexture call below goes through
        // this field rather than the parameter.
        this.resources = resourceLoader;
        
        this.elementStack.push(elementMap);
        // Because peek runs right after push, it yields elementMap itself, so currentElementMap is
        // the argument passed in; that same reference is handed to every element created below.
        ElementMap currentElementMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentElementMap);
        // addChild comes before startElement here and for every element below. The matching
        // appearance.endElement call is the last statement, after the outer panel, so the button
        // states and the border panel are all built while this appearance is open.
        widget.addChild(appearance);
        appearance.startElement();
// Looks up the child themed as "verticalButton" under the nearest PlacedWidget ancestor of the
// appearance. When no such child exists, the whole block is skipped and only the outer panel is
// built.
Widget verticalButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
if (verticalButton != null) {
	// The cast is needed because getWidgetByThemeElementName returns a Widget, and getAppearance
	// is called on PlacedWidget.
	Appearance appearance_ = ((PlacedWidget)verticalButton).getAppearance();
	// Same setup as the outer appearance plus a state name. The three appearances taken from the
	// button differ only in state and in the textures and numbers of their sprites.
	appearance_.setElementMap(currentElementMap);
	appearance_.setState("default");
	// Added to verticalButton itself, so this state's tree lives under the button rather than
	// under the outer appearance, even though that appearance is still open.
	verticalButton.addChild(appearance_);
	appearance_.startElement();
    	// ElementGroup is built with new and then init(), unlike Sprite and ScaledElement, which
    	// come from checkOut. init runs before the element map is set and before the group joins
    	// the appearance.
    	ElementGroup elementGroup = new ElementGroup();
	elementGroup.init();
elementGroup.setElementMap(currentElementMap);
	appearance_.addChild(elementGroup);
	elementGroup.startElement();
    	// The eight sprites of this group go round the border clockwise from NORTH_WEST to WEST,
    	// one per anchor. Each gets its map, size, anchor, texture and X/Y before it is added,
    	// then an immediate start/end pair, since a sprite gets no children here.
    	Sprite sprite = Sprite.checkOut();
	sprite.setElementMap(currentElementMap);
	// Corner pieces are 4 by 4, the NORTH and SOUTH pieces 5 wide and 4 high, and the EAST and
	// WEST pieces 4 wide and 13 high, the same sizes in all three states.
	sprite.setHeight(4);
	sprite.setPosition(Anchor.NORTH_WEST);
	sprite.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite.setWidth(4);
	sprite.setX(763);
	sprite.setY(385);
	elementGroup.addChild(sprite);
	sprite.startElement();
	sprite.endElement();
    	Sprite sprite1 = Sprite.checkOut();
	sprite1.setElementMap(currentElementMap);
	sprite1.setHeight(4);
	sprite1.setPosition(Anchor.NORTH);
	sprite1.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite1.setWidth(5);
	sprite1.setX(456);
	sprite1.setY(485);
	elementGroup.addChild(sprite1);
	sprite1.startElement();
	sprite1.endElement();
    	Sprite sprite2 = Sprite.checkOut();
	sprite2.setElementMap(currentElementMap);
	sprite2.setHeight(4);
	sprite2.setPosition(Anchor.NORTH_EAST);
	sprite2.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite2.setWidth(4);
	sprite2.setX(392);
	sprite2.setY(408);
	elementGroup.addChild(sprite2);
	sprite2.startElement();
	sprite2.endElement();
    	Sprite sprite3 = Sprite.checkOut();
	sprite3.setElementMap(currentElementMap);
	sprite3.setHeight(13);
	sprite3.setPosition(Anchor.EAST);
	// In this state EAST and WEST use default_0.tga, while the corners and the NORTH and SOUTH
	// pieces use default_1.tga.
	sprite3.setTexture(this.resources.loadTexture("default_0.tga"));
	sprite3.setWidth(4);
	sprite3.setX(1016);
	sprite3.setY(66);
	elementGroup.addChild(sprite3);
	sprite3.startElement();
	sprite3.endElement();
    	Sprite sprite4 = Sprite.checkOut();
	sprite4.setElementMap(currentElementMap);
	sprite4.setHeight(4);
	sprite4.setPosition(Anchor.SOUTH_EAST);
	sprite4.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite4.setWidth(4);
	sprite4.setX(425);
	sprite4.setY(422);
	elementGroup.addChild(sprite4);
	sprite4.startElement();
	sprite4.endElement();
    	Sprite sprite5 = Sprite.checkOut();
	sprite5.setElementMap(currentElementMap);
	sprite5.setHeight(4);
	sprite5.setPosition(Anchor.SOUTH);
	sprite5.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite5.setWidth(5);
	sprite5.setX(359);
	sprite5.setY(422);
	elementGroup.addChild(sprite5);
	sprite5.startElement();
	sprite5.endElement();
    	Sprite sprite6 = Sprite.checkOut();
	sprite6.setElementMap(currentElementMap);
	sprite6.setHeight(4);
	sprite6.setPosition(Anchor.SOUTH_WEST);
	sprite6.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite6.setWidth(4);
	sprite6.setX(392);
	sprite6.setY(415);
	elementGroup.addChild(sprite6);
	sprite6.startElement();
	sprite6.endElement();
    	Sprite sprite7 = Sprite.checkOut();
	sprite7.setElementMap(currentElementMap);
	sprite7.setHeight(13);
	sprite7.setPosition(Anchor.WEST);
	sprite7.setTexture(this.resources.loadTexture("default_0.tga"));
	sprite7.setWidth(4);
	sprite7.setX(1016);
	sprite7.setY(34);
	elementGroup.addChild(sprite7);
	sprite7.startElement();
	sprite7.endElement();
	// Closed once all eight sprites are started and ended and before the panel is created, so the
	// group and the panel are siblings under appearance_ in that order.
	elementGroup.endElement();
    	ScaledElement panel = ScaledElement.checkOut();
	panel.setElementMap(currentElementMap);
	panel.setEnabled(true);
	// Enabled and scaled are set before the panel is added and started; the panel holds a single
	// CENTER sprite.
	panel.setScaled(true);
	appearance_.addChild(panel);
	panel.startElement();
    	Sprite sprite8 = Sprite.checkOut();
	sprite8.setElementMap(currentElementMap);
	// In the default state the centre piece is 4 wide and 1 high and uses default_1.tga; in the
	// hover and pressed states it is 2 high and uses default_0.tga.
	sprite8.setHeight(1);
	sprite8.setPosition(Anchor.CENTER);
	sprite8.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite8.setWidth(4);
	sprite8.setX(49);
	sprite8.setY(548);
	panel.addChild(sprite8);
	sprite8.startElement();
	sprite8.endElement();
	panel.endElement();
    	// Added straight to appearance_, not to the panel, so it is a third sibling after the
    	// group and the panel. It is 4 by 6 with X 122 in all three states, and only its Y
    	// differs: 554 here, 572 for hover, 563 for pressed.
    	Sprite sprite9 = Sprite.checkOut();
	sprite9.setElementMap(currentElementMap);
	sprite9.setHeight(6);
	sprite9.setPosition(Anchor.CENTER);
	sprite9.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite9.setWidth(4);
	sprite9.setX(122);
	sprite9.setY(554);
	appearance_.addChild(sprite9);
	sprite9.startElement();
	sprite9.endElement();
	// Closes the default state before the next getAppearance call, so the three state appearances
	// are built one after another, never nested.
	appearance_.endElement();
	// A fresh getAppearance call on the button. Whatever it returns is set to "mouseHover" and
	// added as another child of the button, after the default one.
	Appearance appearance_1 = ((PlacedWidget)verticalButton).getAppearance();
	appearance_1.setElementMap(currentElementMap);
	appearance_1.setState("mouseHover");
	verticalButton.addChild(appearance_1);
	appearance_1.startElement();
    	// Same layout as the default group: eight sprites in the same anchor order and sizes,
    	// differing only in texture choice and X/Y values.
    	ElementGroup elementGroup_ = new ElementGroup();
	elementGroup_.init();
elementGroup_.setElementMap(currentElementMap);
	appearance_1.addChild(elementGroup_);
	elementGroup_.startElement();
    	Sprite sprite10 = Sprite.checkOut();
	sprite10.setElementMap(currentElementMap);
	sprite10.setHeight(4);
	sprite10.setPosition(Anchor.NORTH_WEST);
	sprite10.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite10.setWidth(4);
	sprite10.setX(1017);
	sprite10.setY(463);
	elementGroup_.addChild(sprite10);
	sprite10.startElement();
	sprite10.endElement();
    	Sprite sprite11 = Sprite.checkOut();
	sprite11.setElementMap(currentElementMap);
	sprite11.setHeight(4);
	sprite11.setPosition(Anchor.NORTH);
	// In this state the NORTH piece uses default_0.tga, where the default state used
	// default_1.tga.
	sprite11.setTexture(this.resources.loadTexture("default_0.tga"));
	sprite11.setWidth(5);
	sprite11.setX(223);
	sprite11.setY(104);
	elementGroup_.addChild(sprite11);
	sprite11.startElement();
	sprite11.endElement();
    	Sprite sprite12 = Sprite.checkOut();
	sprite12.setElementMap(currentElementMap);
	sprite12.setHeight(4);
	sprite12.setPosition(Anchor.NORTH_EAST);
	sprite12.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite12.setWidth(4);
	sprite12.setX(763);
	sprite12.setY(399);
	elementGroup_.addChild(sprite12);
	sprite12.startElement();
	sprite12.endElement();
    	Sprite sprite13 = Sprite.checkOut();
	sprite13.setElementMap(currentElementMap);
	sprite13.setHeight(13);
	sprite13.setPosition(Anchor.EAST);
	sprite13.setTexture(this.resources.loadTexture("default_0.tga"));
	sprite13.setWidth(4);
	sprite13.setX(1016);
	sprite13.setY(50);
	elementGroup_.addChild(sprite13);
	sprite13.startElement();
	sprite13.endElement();
    	Sprite sprite14 = Sprite.checkOut();
	sprite14.setElementMap(currentElementMap);
	sprite14.setHeight(4);
	sprite14.setPosition(Anchor.SOUTH_EAST);
	sprite14.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite14.setWidth(4);
	sprite14.setX(118);
	sprite14.setY(410);
	elementGroup_.addChild(sprite14);
	sprite14.startElement();
	sprite14.endElement();
    	Sprite sprite15 = Sprite.checkOut();
	sprite15.setElementMap(currentElementMap);
	sprite15.setHeight(4);
	sprite15.setPosition(Anchor.SOUTH);
	sprite15.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite15.setWidth(5);
	sprite15.setX(590);
	sprite15.setY(776);
	elementGroup_.addChild(sprite15);
	sprite15.startElement();
	sprite15.endElement();
    	Sprite sprite16 = Sprite.checkOut();
	sprite16.setElementMap(currentElementMap);
	sprite16.setHeight(4);
	sprite16.setPosition(Anchor.SOUTH_WEST);
	sprite16.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite16.setWidth(4);
	sprite16.setX(392);
	sprite16.setY(422);
	elementGroup_.addChild(sprite16);
	sprite16.startElement();
	sprite16.endElement();
    	Sprite sprite17 = Sprite.checkOut();
	sprite17.setElementMap(currentElementMap);
	sprite17.setHeight(13);
	sprite17.setPosition(Anchor.WEST);
	sprite17.setTexture(this.resources.loadTexture("default_0.tga"));
	sprite17.setWidth(4);
	sprite17.setX(485);
	sprite17.setY(42);
	elementGroup_.addChild(sprite17);
	sprite17.startElement();
	sprite17.endElement();
	elementGroup_.endElement();
    	// Mirrors the default state's panel; its only sprite is the 4 by 2 centre piece.
    	ScaledElement panel_ = ScaledElement.checkOut();
	panel_.setElementMap(currentElementMap);
	panel_.setEnabled(true);
	panel_.setScaled(true);
	appearance_1.addChild(panel_);
	panel_.startElement();
    	Sprite sprite18 = Sprite.checkOut();
	sprite18.setElementMap(currentElementMap);
	sprite18.setHeight(2);
	sprite18.setPosition(Anchor.CENTER);
	sprite18.setTexture(this.resources.loadTexture("default_0.tga"));
	sprite18.setWidth(4);
	sprite18.setX(485);
	sprite18.setY(295);
	panel_.addChild(sprite18);
	sprite18.startElement();
	sprite18.endElement();
	panel_.endElement();
    	Sprite sprite19 = Sprite.checkOut();
	sprite19.setElementMap(currentElementMap);
	sprite19.setHeight(6);
	sprite19.setPosition(Anchor.CENTER);
	sprite19.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite19.setWidth(4);
	sprite19.setX(122);
	sprite19.setY(572);
	appearance_1.addChild(sprite19);
	sprite19.startElement();
	sprite19.endElement();
	appearance_1.endElement();
	// Third appearance, with state "pressed". It is added to the button after the hover one and
	// built with the same group, panel and centre-sprite sequence.
	Appearance appearance_2 = ((PlacedWidget)verticalButton).getAppearance();
	appearance_2.setElementMap(currentElementMap);
	appearance_2.setState("pressed");
	verticalButton.addChild(appearance_2);
	appearance_2.startElement();
    	ElementGroup elementGroup__ = new ElementGroup();
	elementGroup__.init();
elementGroup__.setElementMap(currentElementMap);
	appearance_2.addChild(elementGroup__);
	elementGroup__.startElement();
    	Sprite sprite20 = Sprite.checkOut();
	sprite20.setElementMap(currentElementMap);
	sprite20.setHeight(4);
	sprite20.setPosition(Anchor.NORTH_WEST);
	// Here the NORTH_WEST corner uses default_0.tga, unlike the other two states.
	sprite20.setTexture(this.resources.loadTexture("default_0.tga"));
	sprite20.setWidth(4);
	sprite20.setX(1013);
	sprite20.setY(305);
	elementGroup__.addChild(sprite20);
	sprite20.startElement();
	sprite20.endElement();
    	Sprite sprite21 = Sprite.checkOut();
	sprite21.setElementMap(currentElementMap);
	sprite21.setHeight(4);
	sprite21.setPosition(Anchor.NORTH);
	sprite21.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite21.setWidth(5);
	sprite21.setX(207);
	sprite21.setY(616);
	elementGroup__.addChild(sprite21);
	sprite21.startElement();
	sprite21.endElement();
    	Sprite sprite22 = Sprite.checkOut();
	sprite22.setElementMap(currentElementMap);
	sprite22.setHeight(4);
	sprite22.setPosition(Anchor.NORTH_EAST);
	sprite22.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite22.setWidth(4);
	sprite22.setX(425);
	sprite22.setY(408);
	elementGroup__.addChild(sprite22);
	sprite22.startElement();
	sprite22.endElement();
    	Sprite sprite23 = Sprite.checkOut();
	sprite23.setElementMap(currentElementMap);
	sprite23.setHeight(13);
	sprite23.setPosition(Anchor.EAST);
	sprite23.setTexture(this.resources.loadTexture("default_0.tga"));
	sprite23.setWidth(4);
	sprite23.setX(44);
	sprite23.setY(28);
	elementGroup__.addChild(sprite23);
	sprite23.startElement();
	sprite23.endElement();
    	Sprite sprite24 = Sprite.checkOut();
	sprite24.setElementMap(currentElementMap);
	sprite24.setHeight(4);
	sprite24.setPosition(Anchor.SOUTH_EAST);
	sprite24.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite24.setWidth(4);
	sprite24.setX(677);
	sprite24.setY(385);
	elementGroup__.addChild(sprite24);
	sprite24.startElement();
	sprite24.endElement();
    	Sprite sprite25 = Sprite.checkOut();
	sprite25.setElementMap(currentElementMap);
	sprite25.setHeight(4);
	sprite25.setPosition(Anchor.SOUTH);
	sprite25.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite25.setWidth(5);
	sprite25.setX(890);
	sprite25.setY(485);
	elementGroup__.addChild(sprite25);
	sprite25.startElement();
	sprite25.endElement();
    	Sprite sprite26 = Sprite.checkOut();
	sprite26.setElementMap(currentElementMap);
	sprite26.setHeight(4);
	sprite26.setPosition(Anchor.SOUTH_WEST);
	sprite26.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite26.setWidth(4);
	sprite26.setX(31);
	sprite26.setY(375);
	elementGroup__.addChild(sprite26);
	sprite26.startElement();
	sprite26.endElement();
    	Sprite sprite27 = Sprite.checkOut();
	sprite27.setElementMap(currentElementMap);
	sprite27.setHeight(13);
	sprite27.setPosition(Anchor.WEST);
	sprite27.setTexture(this.resources.loadTexture("default_0.tga"));
	sprite27.setWidth(4);
	sprite27.setX(852);
	sprite27.setY(692);
	elementGroup__.addChild(sprite27);
	sprite27.startElement();
	sprite27.endElement();
	elementGroup__.endElement();
    	ScaledElement panel__ = ScaledElement.checkOut();
	panel__.setElementMap(currentElementMap);
	panel__.setEnabled(true);
	panel__.setScaled(true);
	appearance_2.addChild(panel__);
	panel__.startElement();
    	Sprite sprite28 = Sprite.checkOut();
	sprite28.setElementMap(currentElementMap);
	sprite28.setHeight(2);
	sprite28.setPosition(Anchor.CENTER);
	sprite28.setTexture(this.resources.loadTexture("default_0.tga"));
	sprite28.setWidth(4);
	sprite28.setX(483);
	sprite28.setY(58);
	panel__.addChild(sprite28);
	sprite28.startElement();
	sprite28.endElement();
	panel__.endElement();
    	// Final child of the pressed appearance, added directly under it like the matching sprites
    	// in the other states.
    	Sprite sprite29 = Sprite.checkOut();
	sprite29.setElementMap(currentElementMap);
	sprite29.setHeight(6);
	sprite29.setPosition(Anchor.CENTER);
	sprite29.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite29.setWidth(4);
	sprite29.setX(122);
	sprite29.setY(563);
	appearance_2.addChild(sprite29);
	sprite29.startElement();
	sprite29.endElement();
	// After this the button holds three appearances (default, mouseHover, pressed), each
	// containing a group, a panel and a sprite in that order.
	appearance_2.endElement();
}
// Built whether or not the button was found. It is added to the outer appearance after any button
// work, so it is always the last child opened inside it.
ScaledElement panel = ScaledElement.checkOut();
panel.setElementMap(currentElementMap);
panel.setEnabled(true);
panel.setScaled(true);
appearance.addChild(panel);
panel.startElement();
    	// Nine sprites fill a 3 by 3 grid, added row by row: NW, N, NE, W, CENTER, E, SW, S, SE.
    	// Corners are 4 wide and 3 high, NORTH and SOUTH 2 by 3, WEST and EAST 4 by 1, and CENTER
    	// 2 by 1. Unlike the button states, they go straight into the panel with no ElementGroup
    	// between.
    	Sprite sprite32 = Sprite.checkOut();
	sprite32.setElementMap(currentElementMap);
	sprite32.setHeight(3);
	sprite32.setPosition(Anchor.NORTH_WEST);
	sprite32.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite32.setWidth(4);
	sprite32.setX(1014);
	sprite32.setY(614);
	panel.addChild(sprite32);
	sprite32.startElement();
	sprite32.endElement();
    	Sprite sprite33 = Sprite.checkOut();
	sprite33.setElementMap(currentElementMap);
	sprite33.setHeight(3);
	sprite33.setPosition(Anchor.NORTH);
	// Only the NORTH piece of this panel loads default_0.tga; the other eight load default_1.tga.
	sprite33.setTexture(this.resources.loadTexture("default_0.tga"));
	sprite33.setWidth(2);
	sprite33.setX(231);
	sprite33.setY(348);
	panel.addChild(sprite33);
	sprite33.startElement();
	sprite33.endElement();
    	Sprite sprite34 = Sprite.checkOut();
	sprite34.setElementMap(currentElementMap);
	sprite34.setHeight(3);
	sprite34.setPosition(Anchor.NORTH_EAST);
	sprite34.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite34.setWidth(4);
	sprite34.setX(943);
	sprite34.setY(485);
	panel.addChild(sprite34);
	sprite34.startElement();
	sprite34.endElement();
    	Sprite sprite35 = Sprite.checkOut();
	sprite35.setElementMap(currentElementMap);
	sprite35.setHeight(1);
	sprite35.setPosition(Anchor.WEST);
	sprite35.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite35.setWidth(4);
	sprite35.setX(393);
	sprite35.setY(371);
	panel.addChild(sprite35);
	sprite35.startElement();
	sprite35.endElement();
    	Sprite sprite36 = Sprite.checkOut();
	sprite36.setElementMap(currentElementMap);
	sprite36.setHeight(1);
	sprite36.setPosition(Anchor.CENTER);
	sprite36.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite36.setWidth(2);
	sprite36.setX(681);
	sprite36.setY(453);
	panel.addChild(sprite36);
	sprite36.startElement();
	sprite36.endElement();
    	Sprite sprite37 = Sprite.checkOut();
	sprite37.setElementMap(currentElementMap);
	sprite37.setHeight(1);
	sprite37.setPosition(Anchor.EAST);
	sprite37.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite37.setWidth(4);
	sprite37.setX(1017);
	sprite37.setY(368);
	panel.addChild(sprite37);
	sprite37.startElement();
	sprite37.endElement();
    	Sprite sprite38 = Sprite.checkOut();
	sprite38.setElementMap(currentElementMap);
	sprite38.setHeight(3);
	sprite38.setPosition(Anchor.SOUTH_WEST);
	sprite38.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite38.setWidth(4);
	sprite38.setX(1000);
	sprite38.setY(614);
	panel.addChild(sprite38);
	sprite38.startElement();
	sprite38.endElement();
    	Sprite sprite39 = Sprite.checkOut();
	sprite39.setElementMap(currentElementMap);
	sprite39.setHeight(3);
	sprite39.setPosition(Anchor.SOUTH);
	sprite39.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite39.setWidth(2);
	sprite39.setX(593);
	sprite39.setY(653);
	panel.addChild(sprite39);
	sprite39.startElement();
	sprite39.endElement();
    	Sprite sprite40 = Sprite.checkOut();
	sprite40.setElementMap(currentElementMap);
	sprite40.setHeight(3);
	sprite40.setPosition(Anchor.SOUTH_EAST);
	sprite40.setTexture(this.resources.loadTexture("default_1.tga"));
	sprite40.setWidth(4);
	sprite40.setX(993);
	sprite40.setY(614);
	panel.addChild(sprite40);
	sprite40.startElement();
	sprite40.endElement();
// Closes the panel after all nine children have been started and ended.
panel.endElement();
// Last call of initialize. It closes the outer appearance, balancing the startElement issued
// before the button lookup, with the button states, if any, already closed inside it.
appearance.endElement();
	}
}
