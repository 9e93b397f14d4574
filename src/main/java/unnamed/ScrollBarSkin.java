/*
 * Builds a scroll bar's skin into the given widget under one outer appearance. If the widget tree
 * holds a theme element named verticalButton, that child receives three appearances, default,
 * mouseHover and pressed, each made of a group of eight border sprites, a scaled center sprite and
 * one more centered sprite. Whether or not that child exists, the outer appearance then gets a
 * scaled element of nine sprites and is finished last. Every element shares the one element map,
 * and each is added to its parent and attached before its children are built, then finished after
 * them.
 */
package unnamed;

import java.util.Stack;

public class ScrollBarSkin implements ElementInitializer {
    /**
     * Texture source saved from the latest initialize call; every loadTexture call below goes
     * through it, always with one of two file names, default_0.tga or default_1.tga.
     */
    private TextureLoader theme;
    /**
     * Gets one push per initialize call and is never popped here, so it holds every map passed in
     * so far.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        theme = textureLoader;
        elementStack.push(elementMap);
        // peek returns the map just pushed, so currentMap equals elementMap; every element below
        // is given this same map.
        ElementMap currentMap = elementStack.peek();
        // The outer appearance gets no setState call, unlike the three button appearances, and
        // stays open until its finish at the very end, so the button elements are built while it
        // is still unfinished.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        // Adding and attaching the appearance happens before the lookup below, which starts its
        // search from this appearance after it has been added to widget.
        widget.addChild(appearance);
        appearance.onAttached();
        // Finds the nearest PlacedWidget above appearance, then asks it for the child themed as
        // verticalButton; the null check below covers the case where none is returned.
        Widget themedWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
        // With no such child, the whole button block is skipped and only the outer scaled element
        // further down is built.
        if (themedWidget != null) {
            // The cast assumes the themed child is a PlacedWidget; any other Widget subtype would throw
            // ClassCastException here.
            Appearance appearance1 = ((PlacedWidget) themedWidget).getAppearance();
            // Each of the three button states repeats one layout on the found child: a Group of
            // eight border sprites, a ScaledElement with one center sprite, then a 4 by 6 sprite
            // at CENTER added straight to the appearance.
            appearance1.setElementMap(currentMap);
            appearance1.setState("default");
            themedWidget.addChild(appearance1);
            appearance1.onAttached();
            // The group is created with new and reset before use, while sprites and scaled
            // elements come from static checkOut calls; the same split holds in every state.
            Group group = new Group();
            group.reset();
            group.setElementMap(currentMap);
            appearance1.addChild(group);
            group.onAttached();
            // Corner sprites (NORTH_WEST, NORTH_EAST, SOUTH_EAST, SOUTH_WEST) are 4 by 4, NORTH
            // and SOUTH are 5 wide and 4 high, EAST and WEST are 4 wide and 13 high. So the top
            // row spans 4 + 5 + 4 = 13 units wide and each side column 4 + 13 + 4 = 21 units high.
            Sprite sprite = Sprite.checkOut();
            // Each sprite is given the element map first, before its size, anchor, texture and
            // coordinates are set.
            sprite.setElementMap(currentMap);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(theme.loadTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(763);
            sprite.setY(385);
            group.addChild(sprite);
            sprite.onAttached();
            // Each sprite is finished right after it is attached, since none of them gets children
            // of its own.
            sprite.finish();
            Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(currentMap);
            sprite1.setHeight(4);
            sprite1.setPosition(Anchor.NORTH);
            sprite1.setTexture(theme.loadTexture("default_1.tga"));
            sprite1.setWidth(5);
            sprite1.setX(456);
            sprite1.setY(485);
            group.addChild(sprite1);
            sprite1.onAttached();
            sprite1.finish();
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(currentMap);
            sprite2.setHeight(4);
            sprite2.setPosition(Anchor.NORTH_EAST);
            sprite2.setTexture(theme.loadTexture("default_1.tga"));
            sprite2.setWidth(4);
            sprite2.setX(392);
            sprite2.setY(408);
            group.addChild(sprite2);
            sprite2.onAttached();
            sprite2.finish();
            // In every state the EAST and WEST edges load default_0.tga; the only other border
            // pieces that do are the hover NORTH edge and the pressed NORTH_WEST corner.
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(currentMap);
            sprite3.setHeight(13);
            sprite3.setPosition(Anchor.EAST);
            sprite3.setTexture(theme.loadTexture("default_0.tga"));
            sprite3.setWidth(4);
            sprite3.setX(1016);
            sprite3.setY(66);
            group.addChild(sprite3);
            sprite3.onAttached();
            sprite3.finish();
            Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(currentMap);
            sprite4.setHeight(4);
            sprite4.setPosition(Anchor.SOUTH_EAST);
            sprite4.setTexture(theme.loadTexture("default_1.tga"));
            sprite4.setWidth(4);
            sprite4.setX(425);
            sprite4.setY(422);
            group.addChild(sprite4);
            sprite4.onAttached();
            sprite4.finish();
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(currentMap);
            sprite5.setHeight(4);
            sprite5.setPosition(Anchor.SOUTH);
            sprite5.setTexture(theme.loadTexture("default_1.tga"));
            sprite5.setWidth(5);
            sprite5.setX(359);
            sprite5.setY(422);
            group.addChild(sprite5);
            sprite5.onAttached();
            sprite5.finish();
            Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(currentMap);
            sprite6.setHeight(4);
            sprite6.setPosition(Anchor.SOUTH_WEST);
            sprite6.setTexture(theme.loadTexture("default_1.tga"));
            sprite6.setWidth(4);
            sprite6.setX(392);
            sprite6.setY(415);
            group.addChild(sprite6);
            sprite6.onAttached();
            sprite6.finish();
            Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(currentMap);
            sprite7.setHeight(13);
            sprite7.setPosition(Anchor.WEST);
            sprite7.setTexture(theme.loadTexture("default_0.tga"));
            sprite7.setWidth(4);
            sprite7.setX(1016);
            sprite7.setY(34);
            group.addChild(sprite7);
            sprite7.onAttached();
            sprite7.finish();
            // The group is finished only after all eight of its sprites have been added and
            // finished.
            group.finish();
            // The scaled element is enabled and marked scaled, and holds only the 4 by 1 center
            // sprite on default_1.tga in this state; the hover and pressed states use a 4 by 2
            // sprite on default_0.tga instead.
            ScaledElement scaled1 = ScaledElement.checkOut();
            scaled1.setElementMap(currentMap);
            scaled1.setEnabled(true);
            // setEnabled and setScaled are both set true on every ScaledElement in this file.
            scaled1.setScaled(true);
            appearance1.addChild(scaled1);
            scaled1.onAttached();
            Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(currentMap);
            sprite8.setHeight(1);
            sprite8.setPosition(Anchor.CENTER);
            sprite8.setTexture(theme.loadTexture("default_1.tga"));
            sprite8.setWidth(4);
            sprite8.setX(49);
            sprite8.setY(548);
            scaled1.addChild(sprite8);
            sprite8.onAttached();
            sprite8.finish();
            scaled1.finish();
            // Added directly to appearance1 rather than into the scaled element, this 4 by 6
            // CENTER sprite is built after scaled1 is finished; hover and pressed repeat it with
            // the same size, texture and x of 122, only y differing.
            Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(currentMap);
            sprite9.setHeight(6);
            sprite9.setPosition(Anchor.CENTER);
            sprite9.setTexture(theme.loadTexture("default_1.tga"));
            sprite9.setWidth(4);
            sprite9.setX(122);
            sprite9.setY(554);
            appearance1.addChild(sprite9);
            sprite9.onAttached();
            sprite9.finish();
            // Closes the default state only after its group, scaled element and extra sprite are
            // all finished.
            appearance1.finish();
            // getAppearance is called again on the same widget for the next state; each returned
            // appearance gets its own setState, addChild and onAttached.
            Appearance appearance2 = ((PlacedWidget) themedWidget).getAppearance();
            appearance2.setElementMap(currentMap);
            appearance2.setState("mouseHover");
            themedWidget.addChild(appearance2);
            appearance2.onAttached();
            // Same eight-piece border as the default state, with identical sizes, anchors and
            // clockwise order from NORTH_WEST; only textures and x, y values change.
            Group group1 = new Group();
            group1.reset();
            group1.setElementMap(currentMap);
            appearance2.addChild(group1);
            group1.onAttached();
            Sprite sprite10 = Sprite.checkOut();
            sprite10.setElementMap(currentMap);
            sprite10.setHeight(4);
            sprite10.setPosition(Anchor.NORTH_WEST);
            sprite10.setTexture(theme.loadTexture("default_1.tga"));
            sprite10.setWidth(4);
            sprite10.setX(1017);
            sprite10.setY(463);
            group1.addChild(sprite10);
            sprite10.onAttached();
            sprite10.finish();
            Sprite sprite11 = Sprite.checkOut();
            sprite11.setElementMap(currentMap);
            sprite11.setHeight(4);
            sprite11.setPosition(Anchor.NORTH);
            sprite11.setTexture(theme.loadTexture("default_0.tga"));
            sprite11.setWidth(5);
            sprite11.setX(223);
            sprite11.setY(104);
            group1.addChild(sprite11);
            sprite11.onAttached();
            sprite11.finish();
            Sprite sprite12 = Sprite.checkOut();
            sprite12.setElementMap(currentMap);
            sprite12.setHeight(4);
            sprite12.setPosition(Anchor.NORTH_EAST);
            sprite12.setTexture(theme.loadTexture("default_1.tga"));
            sprite12.setWidth(4);
            sprite12.setX(763);
            sprite12.setY(399);
            group1.addChild(sprite12);
            sprite12.onAttached();
            sprite12.finish();
            Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(currentMap);
            sprite13.setHeight(13);
            sprite13.setPosition(Anchor.EAST);
            sprite13.setTexture(theme.loadTexture("default_0.tga"));
            sprite13.setWidth(4);
            sprite13.setX(1016);
            sprite13.setY(50);
            group1.addChild(sprite13);
            sprite13.onAttached();
            sprite13.finish();
            Sprite sprite14 = Sprite.checkOut();
            sprite14.setElementMap(currentMap);
            sprite14.setHeight(4);
            sprite14.setPosition(Anchor.SOUTH_EAST);
            sprite14.setTexture(theme.loadTexture("default_1.tga"));
            sprite14.setWidth(4);
            sprite14.setX(118);
            sprite14.setY(410);
            group1.addChild(sprite14);
            sprite14.onAttached();
            sprite14.finish();
            Sprite sprite15 = Sprite.checkOut();
            sprite15.setElementMap(currentMap);
            sprite15.setHeight(4);
            sprite15.setPosition(Anchor.SOUTH);
            sprite15.setTexture(theme.loadTexture("default_1.tga"));
            sprite15.setWidth(5);
            sprite15.setX(590);
            sprite15.setY(776);
            group1.addChild(sprite15);
            sprite15.onAttached();
            sprite15.finish();
            Sprite sprite16 = Sprite.checkOut();
            sprite16.setElementMap(currentMap);
            sprite16.setHeight(4);
            sprite16.setPosition(Anchor.SOUTH_WEST);
            sprite16.setTexture(theme.loadTexture("default_1.tga"));
            sprite16.setWidth(4);
            sprite16.setX(392);
            sprite16.setY(422);
            group1.addChild(sprite16);
            sprite16.onAttached();
            sprite16.finish();
            Sprite sprite17 = Sprite.checkOut();
            sprite17.setElementMap(currentMap);
            sprite17.setHeight(13);
            sprite17.setPosition(Anchor.WEST);
            sprite17.setTexture(theme.loadTexture("default_0.tga"));
            sprite17.setWidth(4);
            sprite17.setX(485);
            sprite17.setY(42);
            group1.addChild(sprite17);
            sprite17.onAttached();
            sprite17.finish();
            group1.finish();
            // Hover center piece: 4 by 2 on default_0.tga, one unit taller than the 4 by 1
            // default-state center.
            ScaledElement scaled2 = ScaledElement.checkOut();
            scaled2.setElementMap(currentMap);
            scaled2.setEnabled(true);
            scaled2.setScaled(true);
            appearance2.addChild(scaled2);
            scaled2.onAttached();
            Sprite sprite18 = Sprite.checkOut();
            sprite18.setElementMap(currentMap);
            sprite18.setHeight(2);
            sprite18.setPosition(Anchor.CENTER);
            sprite18.setTexture(theme.loadTexture("default_0.tga"));
            sprite18.setWidth(4);
            sprite18.setX(485);
            sprite18.setY(295);
            scaled2.addChild(sprite18);
            sprite18.onAttached();
            sprite18.finish();
            scaled2.finish();
            Sprite sprite19 = Sprite.checkOut();
            sprite19.setElementMap(currentMap);
            sprite19.setHeight(6);
            sprite19.setPosition(Anchor.CENTER);
            sprite19.setTexture(theme.loadTexture("default_1.tga"));
            sprite19.setWidth(4);
            sprite19.setX(122);
            sprite19.setY(572);
            appearance2.addChild(sprite19);
            sprite19.onAttached();
            sprite19.finish();
            appearance2.finish();
            // Third and last button state, pressed, built in the same order: group, scaled
            // element, extra sprite, then finish.
            Appearance appearance3 = ((PlacedWidget) themedWidget).getAppearance();
            appearance3.setElementMap(currentMap);
            appearance3.setState("pressed");
            themedWidget.addChild(appearance3);
            appearance3.onAttached();
            // Only the NORTH_WEST corner of this border differs in texture from its default-state
            // counterpart, loading default_0.tga instead of default_1.tga.
            Group group2 = new Group();
            group2.reset();
            group2.setElementMap(currentMap);
            appearance3.addChild(group2);
            group2.onAttached();
            Sprite sprite20 = Sprite.checkOut();
            sprite20.setElementMap(currentMap);
            sprite20.setHeight(4);
            sprite20.setPosition(Anchor.NORTH_WEST);
            sprite20.setTexture(theme.loadTexture("default_0.tga"));
            sprite20.setWidth(4);
            sprite20.setX(1013);
            sprite20.setY(305);
            group2.addChild(sprite20);
            sprite20.onAttached();
            sprite20.finish();
            Sprite sprite21 = Sprite.checkOut();
            sprite21.setElementMap(currentMap);
            sprite21.setHeight(4);
            sprite21.setPosition(Anchor.NORTH);
            sprite21.setTexture(theme.loadTexture("default_1.tga"));
            sprite21.setWidth(5);
            sprite21.setX(207);
            sprite21.setY(616);
            group2.addChild(sprite21);
            sprite21.onAttached();
            sprite21.finish();
            Sprite sprite22 = Sprite.checkOut();
            sprite22.setElementMap(currentMap);
            sprite22.setHeight(4);
            sprite22.setPosition(Anchor.NORTH_EAST);
            sprite22.setTexture(theme.loadTexture("default_1.tga"));
            sprite22.setWidth(4);
            sprite22.setX(425);
            sprite22.setY(408);
            group2.addChild(sprite22);
            sprite22.onAttached();
            sprite22.finish();
            Sprite sprite23 = Sprite.checkOut();
            sprite23.setElementMap(currentMap);
            sprite23.setHeight(13);
            sprite23.setPosition(Anchor.EAST);
            sprite23.setTexture(theme.loadTexture("default_0.tga"));
            sprite23.setWidth(4);
            sprite23.setX(44);
            sprite23.setY(28);
            group2.addChild(sprite23);
            sprite23.onAttached();
            sprite23.finish();
            Sprite sprite24 = Sprite.checkOut();
            sprite24.setElementMap(currentMap);
            sprite24.setHeight(4);
            sprite24.setPosition(Anchor.SOUTH_EAST);
            sprite24.setTexture(theme.loadTexture("default_1.tga"));
            sprite24.setWidth(4);
            sprite24.setX(677);
            sprite24.setY(385);
            group2.addChild(sprite24);
            sprite24.onAttached();
            sprite24.finish();
            Sprite sprite25 = Sprite.checkOut();
            sprite25.setElementMap(currentMap);
            sprite25.setHeight(4);
            sprite25.setPosition(Anchor.SOUTH);
            sprite25.setTexture(theme.loadTexture("default_1.tga"));
            sprite25.setWidth(5);
            sprite25.setX(890);
            sprite25.setY(485);
            group2.addChild(sprite25);
            sprite25.onAttached();
            sprite25.finish();
            Sprite sprite26 = Sprite.checkOut();
            sprite26.setElementMap(currentMap);
            sprite26.setHeight(4);
            sprite26.setPosition(Anchor.SOUTH_WEST);
            sprite26.setTexture(theme.loadTexture("default_1.tga"));
            sprite26.setWidth(4);
            sprite26.setX(31);
            sprite26.setY(375);
            group2.addChild(sprite26);
            sprite26.onAttached();
            sprite26.finish();
            Sprite sprite27 = Sprite.checkOut();
            sprite27.setElementMap(currentMap);
            sprite27.setHeight(13);
            sprite27.setPosition(Anchor.WEST);
            sprite27.setTexture(theme.loadTexture("default_0.tga"));
            sprite27.setWidth(4);
            sprite27.setX(852);
            sprite27.setY(692);
            group2.addChild(sprite27);
            sprite27.onAttached();
            sprite27.finish();
            group2.finish();
            // Pressed center piece matches the hover one in size and texture, 4 by 2 on
            // default_0.tga, at different x, y.
            ScaledElement scaled3 = ScaledElement.checkOut();
            scaled3.setElementMap(currentMap);
            scaled3.setEnabled(true);
            scaled3.setScaled(true);
            appearance3.addChild(scaled3);
            scaled3.onAttached();
            Sprite sprite28 = Sprite.checkOut();
            sprite28.setElementMap(currentMap);
            sprite28.setHeight(2);
            sprite28.setPosition(Anchor.CENTER);
            sprite28.setTexture(theme.loadTexture("default_0.tga"));
            sprite28.setWidth(4);
            sprite28.setX(483);
            sprite28.setY(58);
            scaled3.addChild(sprite28);
            sprite28.onAttached();
            sprite28.finish();
            scaled3.finish();
            Sprite sprite29 = Sprite.checkOut();
            sprite29.setElementMap(currentMap);
            sprite29.setHeight(6);
            sprite29.setPosition(Anchor.CENTER);
            sprite29.setTexture(theme.loadTexture("default_1.tga"));
            sprite29.setWidth(4);
            sprite29.setX(122);
            sprite29.setY(563);
            appearance3.addChild(sprite29);
            sprite29.onAttached();
            sprite29.finish();
            // Closing the pressed appearance ends the button block while the outer appearance is
            // still open.
            appearance3.finish();
        }
        // Always runs, whether or not the button was found. This scaled element on the outer
        // appearance holds nine sprites and no group: corners 4 wide and 3 high, NORTH and SOUTH 2
        // by 3, WEST and EAST 4 by 1, CENTER 2 by 1. Its top row spans 4 + 2 + 4 = 10 units and
        // its left column 3 + 1 + 3 = 7 units. The names scaled1 and sprite to sprite8 are new
        // variables here, because the earlier ones were scoped to the if block.
        ScaledElement scaled1 = ScaledElement.checkOut();
        scaled1.setElementMap(currentMap);
        scaled1.setEnabled(true);
        scaled1.setScaled(true);
        appearance.addChild(scaled1);
        scaled1.onAttached();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(theme.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaled1.addChild(sprite);
        sprite.onAttached();
        sprite.finish();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentMap);
        sprite1.setHeight(3);
        sprite1.setPosition(Anchor.NORTH);
        // Only the NORTH piece of the outer frame loads default_0.tga; the other eight use
        // default_1.tga.
        sprite1.setTexture(theme.loadTexture("default_0.tga"));
        sprite1.setWidth(2);
        sprite1.setX(231);
        sprite1.setY(348);
        scaled1.addChild(sprite1);
        sprite1.onAttached();
        sprite1.finish();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentMap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(theme.loadTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(943);
        sprite2.setY(485);
        scaled1.addChild(sprite2);
        sprite2.onAttached();
        sprite2.finish();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setHeight(1);
        // Sprites here are added row by row, top row, then WEST, CENTER, EAST, then the bottom
        // row, unlike the clockwise order of the button borders.
        sprite3.setPosition(Anchor.WEST);
        sprite3.setTexture(theme.loadTexture("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(393);
        sprite3.setY(371);
        scaled1.addChild(sprite3);
        sprite3.onAttached();
        sprite3.finish();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(currentMap);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(theme.loadTexture("default_1.tga"));
        sprite4.setWidth(2);
        sprite4.setX(681);
        sprite4.setY(453);
        scaled1.addChild(sprite4);
        sprite4.onAttached();
        sprite4.finish();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentMap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setTexture(theme.loadTexture("default_1.tga"));
        sprite5.setWidth(4);
        sprite5.setX(1017);
        sprite5.setY(368);
        scaled1.addChild(sprite5);
        sprite5.onAttached();
        sprite5.finish();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(currentMap);
        sprite6.setHeight(3);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(theme.loadTexture("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(1000);
        sprite6.setY(614);
        scaled1.addChild(sprite6);
        sprite6.onAttached();
        sprite6.finish();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentMap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setTexture(theme.loadTexture("default_1.tga"));
        sprite7.setWidth(2);
        sprite7.setX(593);
        sprite7.setY(653);
        scaled1.addChild(sprite7);
        sprite7.onAttached();
        sprite7.finish();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(currentMap);
        sprite8.setHeight(3);
        sprite8.setPosition(Anchor.SOUTH_EAST);
        sprite8.setTexture(theme.loadTexture("default_1.tga"));
        sprite8.setWidth(4);
        sprite8.setX(993);
        sprite8.setY(614);
        scaled1.addChild(sprite8);
        sprite8.onAttached();
        sprite8.finish();
        // The scaled element is finished before the outer appearance, which is finished last of
        // all and closes the tree built by this call.
        scaled1.finish();
        appearance.finish();
    }
}
