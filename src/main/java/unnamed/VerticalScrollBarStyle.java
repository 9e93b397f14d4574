/*
 * Styles a vertical scroll bar. It attaches one stateless appearance to the widget, then looks up
 * a child widget named "verticalButton". Only when that child is found does it get three
 * appearances, for "default", "mouseHover" and "pressed". Each state appearance holds a group of
 * eight sprites pinned to the corners and edges, followed by a scaled element with one centered
 * sprite. Whether or not the button is found, the outer appearance then gets a padding element and
 * is released last.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class VerticalScrollBarStyle implements ElementInitializer
{
    /**
     * This field is set at the top of every initialize call, before any sprite in the three state
     * blocks loads a texture through it.
     */
    private TextureLoader textureProvider;
    /**
     * Receives the caller's map on each call. peek directly after push returns that map, and every
     * element here uses it.
     */
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textureProvider = textureLoader;
        elementStack.push(elementMap);
        final ElementMap elementMap1 = this.elementStack.peek();
        // Unlike the three appearances on the button, this outer appearance gets no state string.
        // It stays open until the padding is attached at the end.
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap1);
        widget.addElement(appearance);
        appearance.activate();

        // The search starts at the nearest PlacedWidget above the appearance, which was just added to
        // the widget.
        final Widget widgetByThemeElementName = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
        // With no match, all three button states are skipped and only the padding is added. With a
        // match, the result is cast to PlacedWidget for getAppearance, so a found widget of
        // another type throws ClassCastException.
        if (widgetByThemeElementName != null)
        {
            // --------- Normal state ---------
            final Appearance normalAppearance = ((PlacedWidget)widgetByThemeElementName).getAppearance();
            normalAppearance.setElementMap(elementMap1);
            normalAppearance.setState("default");
            // The appearance goes onto the button widget, not onto the scroll bar, so the three
            // states belong to the button.
            widgetByThemeElementName.addElement(normalAppearance);
            normalAppearance.activate();

            // The group is made with new and resetDefaults rather than checkOut. It gathers the
            // eight border sprites under one parent inside the appearance.
            final Group normalGroup = new Group();
            normalGroup.resetDefaults();
            normalGroup.setElementMap(elementMap1);
            normalAppearance.addElement(normalGroup);
            normalGroup.activate();

            // The eight sprites follow one pattern: corners are 11 wide by 28 high, north and
            // south edges are 1 wide by 28 high, and east and west edges are 11 wide by 1 high.
            final Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap1);
            sprite.setHeight(28);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(textureProvider.load("default_0.tga"));
            sprite.setWidth(11);
            sprite.setX(926);
            sprite.setY(370);
            normalGroup.addElement(sprite);
            sprite.activate();
            sprite.release();

            // The north edge has the same height as the corners, 28, but is only 1 wide.
            final Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap1);
            sprite2.setHeight(28);
            sprite2.setPosition(Anchor.NORTH);
            sprite2.setTexture(textureProvider.load("default_0.tga"));
            sprite2.setWidth(1);
            sprite2.setX(693);
            sprite2.setY(599);
            normalGroup.addElement(sprite2);
            sprite2.activate();
            sprite2.release();

            final Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap1);
            sprite3.setHeight(28);
            sprite3.setPosition(Anchor.NORTH_EAST);
            sprite3.setTexture(textureProvider.load("default_0.tga"));
            sprite3.setWidth(11);
            sprite3.setX(766);
            sprite3.setY(406);
            normalGroup.addElement(sprite3);
            sprite3.activate();
            sprite3.release();

            // In this state the east edge is the only border piece loaded from "default_1.tga";
            // the other seven use "default_0.tga".
            final Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(elementMap1);
            sprite4.setHeight(1);
            sprite4.setPosition(Anchor.EAST);
            sprite4.setTexture(textureProvider.load("default_1.tga"));
            sprite4.setWidth(11);
            sprite4.setX(1010);
            sprite4.setY(249);
            normalGroup.addElement(sprite4);
            sprite4.activate();
            sprite4.release();

            // The north-west, south-east and south-west pieces share X 926 and differ only in Y:
            // 370, 401 and 432.
            final Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap1);
            sprite5.setHeight(28);
            sprite5.setPosition(Anchor.SOUTH_EAST);
            sprite5.setTexture(textureProvider.load("default_0.tga"));
            sprite5.setWidth(11);
            sprite5.setX(926);
            sprite5.setY(401);
            normalGroup.addElement(sprite5);
            sprite5.activate();
            sprite5.release();

            final Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(elementMap1);
            sprite6.setHeight(28);
            sprite6.setPosition(Anchor.SOUTH);
            sprite6.setTexture(textureProvider.load("default_0.tga"));
            sprite6.setWidth(1);
            sprite6.setX(93);
            sprite6.setY(585);
            normalGroup.addElement(sprite6);
            sprite6.activate();
            sprite6.release();

            final Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap1);
            sprite7.setHeight(28);
            sprite7.setPosition(Anchor.SOUTH_WEST);
            sprite7.setTexture(textureProvider.load("default_0.tga"));
            sprite7.setWidth(11);
            sprite7.setX(926);
            sprite7.setY(432);
            normalGroup.addElement(sprite7);
            sprite7.activate();
            sprite7.release();

            // The west edge has the east edge's size, 11 by 1, but it is loaded from
            // "default_0.tga" instead of "default_1.tga".
            final Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap1);
            sprite8.setHeight(1);
            sprite8.setPosition(Anchor.WEST);
            sprite8.setTexture(textureProvider.load("default_0.tga"));
            sprite8.setWidth(11);
            sprite8.setX(1002);
            sprite8.setY(3);
            normalGroup.addElement(sprite8);
            sprite8.activate();
            sprite8.release();

            // The group is released once all eight sprites are attached and before the scaled
            // element is created. The scaled element is then added to the appearance after the
            // group.
            normalGroup.release();
            // The scaled element is the appearance's second child, beside the group, and holds
            // only the centered sprite.
            final ScaledElement scale = ScaledElement.checkOut();
            scale.setElementMap(elementMap1);
            // setEnabled and setScaled are both set to true, and the hover and pressed states
            // repeat the same pair.
            scale.setEnabled(true);
            scale.setScaled(true);
            normalAppearance.addElement(scale);
            scale.activate();

            // The centered sprite is 1 by 1. Like the east edge, it is loaded from
            // "default_1.tga".
            final Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementMap1);
            sprite9.setHeight(1);
            sprite9.setPosition(Anchor.CENTER);
            sprite9.setTexture(textureProvider.load("default_1.tga"));
            sprite9.setWidth(1);
            sprite9.setX(827);
            sprite9.setY(445);
            scale.addElement(sprite9);
            sprite9.activate();
            sprite9.release();

            // Children are released before their parents: first the sprite, then the scaled
            // element, then the appearance.
            scale.release();
            normalAppearance.release();

            // --------- Normal state ---------
            // --------- Hover state --------
            final Appearance hoverAppearance = ((PlacedWidget)widgetByThemeElementName).getAppearance();
            hoverAppearance.setElementMap(elementMap1);
            // The hover state repeats the normal layout with another appearance from the button.
            // This one is tagged "mouseHover" and holds a group of eight sprites and a scaled
            // element.
            hoverAppearance.setState("mouseHover");
            widgetByThemeElementName.addElement(hoverAppearance);
            hoverAppearance.activate();

            final Group hoverGroup = new Group();
            hoverGroup.resetDefaults();
            hoverGroup.setElementMap(elementMap1);
            hoverAppearance.addElement(hoverGroup);
            hoverGroup.activate();

            // Sizes and anchors match the normal state piece for piece; only X and Y and some
            // texture choices differ.
            final Sprite sprite16 = Sprite.checkOut();
            sprite16.setElementMap(elementMap1);
            sprite16.setHeight(28);
            sprite16.setPosition(Anchor.NORTH_WEST);
            sprite16.setTexture(textureProvider.load("default_0.tga"));
            sprite16.setWidth(11);
            sprite16.setX(363);
            sprite16.setY(317);
            hoverGroup.addElement(sprite16);
            sprite16.activate();
            sprite16.release();

            final Sprite sprite17 = Sprite.checkOut();
            sprite17.setElementMap(elementMap1);
            sprite17.setHeight(28);
            sprite17.setPosition(Anchor.NORTH);
            // In this state the north edge has width 0 and no setTexture call. The pressed state's
            // north edge uses the same width and the same X 214 and Y 405.
            sprite17.setWidth(0);
            sprite17.setX(214);
            sprite17.setY(405);
            hoverGroup.addElement(sprite17);
            sprite17.activate();
            sprite17.release();

            final Sprite sprite18 = Sprite.checkOut();
            sprite18.setElementMap(elementMap1);
            sprite18.setHeight(28);
            sprite18.setPosition(Anchor.NORTH_EAST);
            sprite18.setTexture(textureProvider.load("default_0.tga"));
            sprite18.setWidth(11);
            sprite18.setX(926);
            sprite18.setY(463);
            hoverGroup.addElement(sprite18);
            sprite18.activate();
            sprite18.release();

            final Sprite sprite19 = Sprite.checkOut();
            sprite19.setElementMap(elementMap1);
            sprite19.setHeight(1);
            sprite19.setPosition(Anchor.EAST);
            sprite19.setTexture(textureProvider.load("default_1.tga"));
            sprite19.setWidth(11);
            sprite19.setX(1010);
            sprite19.setY(245);
            hoverGroup.addElement(sprite19);
            sprite19.activate();
            sprite19.release();

            final Sprite sprite20 = Sprite.checkOut();
            sprite20.setElementMap(elementMap1);
            sprite20.setHeight(28);
            sprite20.setPosition(Anchor.SOUTH_EAST);
            sprite20.setTexture(textureProvider.load("default_0.tga"));
            sprite20.setWidth(11);
            sprite20.setX(766);
            sprite20.setY(344);
            hoverGroup.addElement(sprite20);
            sprite20.activate();
            sprite20.release();

            // The south edge copies the north edge, with width 0, height 28 and X 214, but its Y
            // is 434 instead of 405.
            final Sprite sprite21 = Sprite.checkOut();
            sprite21.setElementMap(elementMap1);
            sprite21.setHeight(28);
            sprite21.setPosition(Anchor.SOUTH);
            sprite21.setWidth(0);
            sprite21.setX(214);
            sprite21.setY(434);
            hoverGroup.addElement(sprite21);
            sprite21.activate();
            sprite21.release();

            final Sprite sprite22 = Sprite.checkOut();
            sprite22.setElementMap(elementMap1);
            sprite22.setHeight(28);
            sprite22.setPosition(Anchor.SOUTH_WEST);
            sprite22.setTexture(textureProvider.load("default_0.tga"));
            sprite22.setWidth(11);
            sprite22.setX(766);
            sprite22.setY(375);
            hoverGroup.addElement(sprite22);
            sprite22.activate();
            sprite22.release();

            // Here both the east and west edges load "default_1.tga", whereas the normal state
            // loads it only for the east edge.
            final Sprite sprite23 = Sprite.checkOut();
            sprite23.setElementMap(elementMap1);
            sprite23.setHeight(1);
            sprite23.setPosition(Anchor.WEST);
            sprite23.setTexture(textureProvider.load("default_1.tga"));
            sprite23.setWidth(11);
            sprite23.setX(354);
            sprite23.setY(251);
            hoverGroup.addElement(sprite23);
            sprite23.activate();
            sprite23.release();

            // As in the normal state, the group is closed before the scaled element is created.
            hoverGroup.release();
            final ScaledElement hoverScale = ScaledElement.checkOut();
            hoverScale.setElementMap(elementMap1);
            hoverScale.setEnabled(true);
            hoverScale.setScaled(true);
            hoverAppearance.addElement(hoverScale);
            hoverScale.activate();

            // The centered sprite here is 0 wide by 1 high at X 214, Y 433, the same values the
            // pressed state uses.
            final Sprite sprite24 = Sprite.checkOut();
            sprite24.setElementMap(elementMap1);
            sprite24.setHeight(1);
            sprite24.setPosition(Anchor.CENTER);
            sprite24.setWidth(0);
            sprite24.setX(214);
            sprite24.setY(433);
            hoverScale.addElement(sprite24);
            sprite24.activate();
            sprite24.release();

            hoverScale.release();
            hoverAppearance.release();

            // ---------- Hover state ---------

            // ---------- Pressed state ---------
            final Appearance pressedAppearance = ((PlacedWidget)widgetByThemeElementName).getAppearance();
            pressedAppearance.setElementMap(elementMap1);
            // The pressed state is a third appearance from the button, tagged "pressed", with the
            // same layout of a group followed by a scaled element.
            pressedAppearance.setState("pressed");
            widgetByThemeElementName.addElement(pressedAppearance);
            pressedAppearance.activate();

            final Group pressedGroup = new Group();
            pressedGroup.resetDefaults();
            pressedGroup.setElementMap(elementMap1);
            pressedAppearance.addElement(pressedGroup);
            pressedGroup.activate();

            // The corner pieces in this state use X 926 for the north-west corner and X 766 for
            // the other three.
            final Sprite sprite26 = Sprite.checkOut();
            sprite26.setElementMap(elementMap1);
            sprite26.setHeight(28);
            sprite26.setPosition(Anchor.NORTH_WEST);
            sprite26.setTexture(textureProvider.load("default_0.tga"));
            sprite26.setWidth(11);
            sprite26.setX(926);
            sprite26.setY(339);
            pressedGroup.addElement(sprite26);
            sprite26.activate();
            sprite26.release();

            // The north, south and centered sprites here copy the hover values exactly: width 0, X
            // 214, and Y 405, 434 and 433.
            final Sprite sprite27 = Sprite.checkOut();
            sprite27.setElementMap(elementMap1);
            sprite27.setHeight(28);
            sprite27.setPosition(Anchor.NORTH);
            sprite27.setWidth(0);
            sprite27.setX(214);
            sprite27.setY(405);
            pressedGroup.addElement(sprite27);
            sprite27.activate();
            sprite27.release();

            final Sprite sprite28 = Sprite.checkOut();
            sprite28.setElementMap(elementMap1);
            sprite28.setHeight(28);
            sprite28.setPosition(Anchor.NORTH_EAST);
            sprite28.setTexture(textureProvider.load("default_0.tga"));
            sprite28.setWidth(11);
            sprite28.setX(766);
            sprite28.setY(313);
            pressedGroup.addElement(sprite28);
            sprite28.activate();
            sprite28.release();

            // As in hover, both the east and west edges load "default_1.tga"; only their X and Y
            // differ from the hover pieces.
            final Sprite sprite29 = Sprite.checkOut();
            sprite29.setElementMap(elementMap1);
            sprite29.setHeight(1);
            sprite29.setPosition(Anchor.EAST);
            sprite29.setTexture(textureProvider.load("default_1.tga"));
            sprite29.setWidth(11);
            sprite29.setX(817);
            sprite29.setY(360);
            pressedGroup.addElement(sprite29);
            sprite29.activate();
            sprite29.release();

            final Sprite sprite30 = Sprite.checkOut();
            sprite30.setElementMap(elementMap1);
            sprite30.setHeight(28);
            sprite30.setPosition(Anchor.SOUTH_EAST);
            sprite30.setTexture(textureProvider.load("default_0.tga"));
            sprite30.setWidth(11);
            sprite30.setX(766);
            sprite30.setY(468);
            pressedGroup.addElement(sprite30);
            sprite30.activate();
            sprite30.release();

            final Sprite sprite31 = Sprite.checkOut();
            sprite31.setElementMap(elementMap1);
            sprite31.setHeight(28);
            sprite31.setPosition(Anchor.SOUTH);
            sprite31.setWidth(0);
            sprite31.setX(214);
            sprite31.setY(434);
            pressedGroup.addElement(sprite31);
            sprite31.activate();
            sprite31.release();

            final Sprite sprite32 = Sprite.checkOut();
            sprite32.setElementMap(elementMap1);
            sprite32.setHeight(28);
            sprite32.setPosition(Anchor.SOUTH_WEST);
            sprite32.setTexture(textureProvider.load("default_0.tga"));
            sprite32.setWidth(11);
            sprite32.setX(766);
            sprite32.setY(437);
            pressedGroup.addElement(sprite32);
            sprite32.activate();
            sprite32.release();

            final Sprite sprite33 = Sprite.checkOut();
            sprite33.setElementMap(elementMap1);
            sprite33.setHeight(1);
            sprite33.setPosition(Anchor.WEST);
            sprite33.setTexture(textureProvider.load("default_1.tga"));
            sprite33.setWidth(11);
            sprite33.setX(244);
            sprite33.setY(248);
            pressedGroup.addElement(sprite33);
            sprite33.activate();
            sprite33.release();

            // The group is released before the scaled element is created, as in the other two
            // states.
            pressedGroup.release();
            final ScaledElement pressedScale = ScaledElement.checkOut();
            pressedScale.setElementMap(elementMap1);
            pressedScale.setEnabled(true);
            pressedScale.setScaled(true);
            pressedAppearance.addElement(pressedScale);
            pressedScale.activate();

            final Sprite sprite34 = Sprite.checkOut();
            sprite34.setElementMap(elementMap1);
            sprite34.setHeight(1);
            sprite34.setPosition(Anchor.CENTER);
            sprite34.setWidth(0);
            sprite34.setX(214);
            sprite34.setY(433);
            pressedScale.addElement(sprite34);
            sprite34.activate();
            sprite34.release();

            // Releasing the scaled element and then the pressed appearance completes the last
            // button state.
            pressedScale.release();
            pressedAppearance.release();

            // ---------- Pressed state ---------
        }

        // This runs whether or not the button was found. The padding goes onto the outer
        // appearance, not onto the button.
        final Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap1);
        // java.awt.Insets takes top, left, bottom, right, so this gives 5 above and below and 3 on
        // each side.
        padding.setInsets(new Insets(5, 3, 5, 3));
        appearance.addElement(padding);
        padding.activate();
        padding.release();

        // The outer appearance is released last, after the padding, its final child here, has been
        // attached and released.
        appearance.release();
    }
}
