/*
 * Styles the child widget that the theme names "list". If it is found, it gets an appearance
 * holding a scalable background, an eight-piece border frame and a color element. The background
 * group, the border group and the color are also stored in the element map under string keys, so
 * later lookups by those keys find them. Every element shares the map taken from the stack, and
 * each one is configured, added to its parent and attached before release is called on it; the
 * appearance is released last.
 */
package unnamed;

import java.util.Stack;

public class ListStyleApplier implements ElementInitializer {
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(final ElementMap rootMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureProvider = textureLoader;
        // The map pushed here is the one peek returns on the next line, so every element below
        // shares the caller's map.
        this.elementStack.push(rootMap);
        final ElementMap elementMap = this.elementStack.peek();
        // When no such widget is found, the method does nothing beyond pushing the map, and no
        // appearance is added.
        final Widget listWidget = widget.getWidgetByThemeElementName("list", false);
        if (listWidget != null) {
            // The found widget must be a PlacedWidget; any other Widget type fails here with
            // ClassCastException.
            final Appearance appearance = ((PlacedWidget) listWidget).getAppearance();
            appearance.setElementMap(elementMap);
            listWidget.addElement(appearance);
            appearance.attach();
            final String backgroundKey;
            // The background's single centered 20 by 14 sprite matches the inner size of the
            // border: the north and south edges are 20 wide, and the east and west edges are 14
            // high.
            final ScaledGroup background = ScaledGroup.checkOut();
            background.setElementMap(elementMap);
            // The string literal is never null, so this only guards a null map; registering
            // lets other styles look the background up by this key.
            if (elementMap != null && (backgroundKey = "buttonBackgroundDefault") != null) {
                elementMap.put(backgroundKey, background);
            }
            // Only the background group gets setScaled(true); the border group gets no such call.
            background.setScaled(true);
            appearance.addElement(background);
            background.attach();
            final Sprite backgroundSprite = Sprite.checkOut();
            backgroundSprite.setElementMap(elementMap);
            backgroundSprite.setHeight(14);
            backgroundSprite.setPosition(Anchor.CENTER);
            backgroundSprite.setTexture(this.textureProvider.load("default_1.tga"));
            backgroundSprite.setWidth(20);
            backgroundSprite.setX(468);
            backgroundSprite.setY(688);
            background.addElement(backgroundSprite);
            backgroundSprite.attach();
            backgroundSprite.release();
           background.release();
            final String borderKey;
            // Unlike the other elements, the border group is built with new and init rather than
            // taken from a checkOut call.
            final Group border = new Group();
            border.init();
            border.setElementMap(elementMap);
            if (elementMap != null && (borderKey = "buttonBorderDefault") != null) {
                elementMap.put(borderKey, border);
            }
            appearance.addElement(border);
            border.attach();
            // The eight border pieces are anchored by compass position. The top row is 4 high and
            // the bottom row 5, and the west column is 4 wide and the east column 5, so the frame
            // spans 4 + 20 + 5 = 29 by 4 + 14 + 5 = 23.
            final Sprite northWestSprite = Sprite.checkOut();
            northWestSprite.setElementMap(elementMap);
            northWestSprite.setHeight(4);
            northWestSprite.setPosition(Anchor.NORTH_WEST);
            northWestSprite.setTexture(this.textureProvider.load("default_1.tga"));
            northWestSprite.setWidth(4);
            northWestSprite.setX(425);
            northWestSprite.setY(394);
            border.addElement(northWestSprite);
            northWestSprite.attach();
            northWestSprite.release();
           final Sprite northSprite = Sprite.checkOut();
            northSprite.setElementMap(elementMap);
            northSprite.setHeight(4);
            northSprite.setPosition(Anchor.NORTH);
            northSprite.setTexture(this.textureProvider.load("default_1.tga"));
            northSprite.setWidth(20);
            northSprite.setX(503);
            northSprite.setY(248);
            border.addElement(northSprite);
            northSprite.attach();
            northSprite.release();
          final  Sprite northEastSprite = Sprite.checkOut();
            northEastSprite.setElementMap(elementMap);
            northEastSprite.setHeight(4);
            northEastSprite.setPosition(Anchor.NORTH_EAST);
            northEastSprite.setTexture(this.textureProvider.load("default_1.tga"));
            northEastSprite.setWidth(5);
            northEastSprite.setX(534);
            northEastSprite.setY(485);
            border.addElement(northEastSprite);
            northEastSprite.attach();
            northEastSprite.release();
           final Sprite eastSprite = Sprite.checkOut();
            eastSprite.setElementMap(elementMap);
            eastSprite.setHeight(14);
            eastSprite.setPosition(Anchor.EAST);
            // The east and west edges load "default_0.tga"; every other piece in this style uses
            // "default_1.tga".
            eastSprite.setTexture(this.textureProvider.load("default_0.tga"));
            eastSprite.setWidth(5);
            eastSprite.setX(619);
            eastSprite.setY(148);
            border.addElement(eastSprite);
            eastSprite.attach();
            eastSprite.release();
           final Sprite southEastSprite = Sprite.checkOut();
            southEastSprite.setElementMap(elementMap);
            southEastSprite.setHeight(5);
            southEastSprite.setPosition(Anchor.SOUTH_EAST);
            southEastSprite.setTexture(this.textureProvider.load("default_1.tga"));
            southEastSprite.setWidth(5);
            southEastSprite.setX(83);
            southEastSprite.setY(433);
            border.addElement(southEastSprite);
            southEastSprite.attach();
            southEastSprite.release();
         final   Sprite southSprite = Sprite.checkOut();
            southSprite.setElementMap(elementMap);
            southSprite.setHeight(5);
            southSprite.setPosition(Anchor.SOUTH);
            southSprite.setTexture(this.textureProvider.load("default_1.tga"));
            southSprite.setWidth(20);
            southSprite.setX(329);
            southSprite.setY(249);
            border.addElement(southSprite);
            southSprite.attach();
            southSprite.release();
           final Sprite southWestSprite = Sprite.checkOut();
            southWestSprite.setElementMap(elementMap);
            southWestSprite.setHeight(5);
            southWestSprite.setPosition(Anchor.SOUTH_WEST);
            southWestSprite.setTexture(this.textureProvider.load("default_1.tga"));
            southWestSprite.setWidth(4);
            southWestSprite.setX(1017);
            southWestSprite.setY(478);
            border.addElement(southWestSprite);
            southWestSprite.attach();
            southWestSprite.release();
            final Sprite westSprite = Sprite.checkOut();
            westSprite.setElementMap(elementMap);
            westSprite.setHeight(14);
            westSprite.setPosition(Anchor.WEST);
            westSprite.setTexture(this.textureProvider.load("default_0.tga"));
            westSprite.setWidth(4);
            westSprite.setX(292);
            westSprite.setY(111);
            border.addElement(westSprite);
            westSprite.attach();
            westSprite.release();
            // The border is released only after all eight sprites are attached to it.
            border.release();
            String colorKey;
            // The Color2 components are fixed literals. The element is registered under
            // "pressedLightColor" the same way as the groups above, then attached to the
            // appearance directly.
            final ColorElement pressedLightColor = ColorElement.checkOut();
            pressedLightColor.setElementMap(elementMap);
            if (elementMap != null && (colorKey = "pressedLightColor") != null) {
                elementMap.put(colorKey, pressedLightColor);
            }
            pressedLightColor.setColor(new Color2(0.7f, 0.7f, 0.6f, 1.0f));
            appearance.addElement(pressedLightColor);
            pressedLightColor.attach();
            pressedLightColor.release();
            // The appearance is released last, after all three of its children are attached.
            appearance.release();
        }
    }
}
