/*
 * Builds a rollover border for a widget. The widget's appearance gets a scaled container, and that
 * container is registered in the element map as "rollOverContainer". The container is filled with
 * nine sprites cut from the same texture, one for each anchor: four corners, four edges and the
 * center. Corners are 36x34, top and bottom edges 24x34, left and right edges 36x12, and the
 * center 25x17. Every element is given its map, added to its parent, prepared and released, in
 * that order. Parents are released only after all their children.
 */
package unnamed;

import java.util.Stack;

public class RollOverBorderInitializer implements ElementInitializer
{
    private TextureLoader resourceLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    public RollOverBorderInitializer()
    {
        super();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader resourceLoader, final PlacedWidget widget) {
        this.resourceLoader = resourceLoader;
        elementStack.push(elementMap);
        // peek returns the map pushed just before, so elementMap2 is always the map passed in.
        final ElementMap elementMap2 = elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget.addChild(appearance);
        appearance.prepare();
        final String s = "rollOverContainer";
        final ScaledAppearance scaledAppearance = ScaledAppearance.checkOut();
        scaledAppearance.setElementMap(elementMap2);
        // The container is registered before any sprites are added, so the map entry is the same
        // object that then receives all nine children.
        if (elementMap2 != null && s != null) {
            elementMap2.put(s, scaledAppearance);
        }
        scaledAppearance.setScaled(true);
        appearance.addChild(scaledAppearance);
        scaledAppearance.prepare();
        // Top-left corner piece, anchored NORTH_WEST and sized 36 wide by 34 high.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(34);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.resourceLoader.loadTexture("preWorld_0.tga"));
        sprite.setWidth(36);
        sprite.setX(983);
        sprite.setY(914);
        scaledAppearance.addChild(sprite);
        sprite.prepare();
        // release comes after addChild and prepare for this sprite and for every sprite below.
        sprite.release();
        // Top edge piece, narrower than the corners at 24 wide but the same 34 high.
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap2);
        sprite2.setHeight(34);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setTexture(this.resourceLoader.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(24);
        sprite2.setX(213);
        sprite2.setY(206);
        scaledAppearance.addChild(sprite2);
        sprite2.prepare();
        sprite2.release();
        // Top-right corner, same size as the top-left one.
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap2);
        sprite3.setHeight(34);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(this.resourceLoader.loadTexture("preWorld_0.tga"));
        sprite3.setWidth(36);
        sprite3.setX(673);
        sprite3.setY(238);
        scaledAppearance.addChild(sprite3);
        sprite3.prepare();
        sprite3.release();
        // Right edge piece, anchored EAST: 36 wide but only 12 high.
        final Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap2);
        sprite4.setHeight(12);
        sprite4.setPosition(Anchor.EAST);
        sprite4.setTexture(this.resourceLoader.loadTexture("preWorld_0.tga"));
        sprite4.setWidth(36);
        sprite4.setX(43);
        sprite4.setY(38);
        scaledAppearance.addChild(sprite4);
        sprite4.prepare();
        sprite4.release();
        // Bottom row starts here, mirroring the top row: SOUTH_EAST corner, SOUTH edge, then
        // SOUTH_WEST corner.
        final Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap2);
        sprite5.setHeight(34);
        sprite5.setPosition(Anchor.SOUTH_EAST);
        sprite5.setTexture(this.resourceLoader.loadTexture("preWorld_0.tga"));
        sprite5.setWidth(36);
        sprite5.setX(283);
        sprite5.setY(275);
        scaledAppearance.addChild(sprite5);
        sprite5.prepare();
        sprite5.release();
        final Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap2);
        sprite6.setHeight(34);
        sprite6.setPosition(Anchor.SOUTH);
        sprite6.setTexture(this.resourceLoader.loadTexture("preWorld_0.tga"));
        sprite6.setWidth(24);
        sprite6.setX(283);
        sprite6.setY(201);
        scaledAppearance.addChild(sprite6);
        sprite6.prepare();
        sprite6.release();
        final Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap2);
        sprite7.setHeight(34);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(this.resourceLoader.loadTexture("preWorld_0.tga"));
        sprite7.setWidth(36);
        sprite7.setX(283);
        sprite7.setY(238);
        scaledAppearance.addChild(sprite7);
        sprite7.prepare();
        sprite7.release();
        // Left edge piece, anchored WEST, the same 36x12 as the right edge.
        final Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap2);
        sprite8.setHeight(12);
        sprite8.setPosition(Anchor.WEST);
        sprite8.setTexture(this.resourceLoader.loadTexture("preWorld_0.tga"));
        sprite8.setWidth(36);
        sprite8.setX(82);
        sprite8.setY(38);
        scaledAppearance.addChild(sprite8);
        sprite8.prepare();
        sprite8.release();
        // Center piece, anchored CENTER and sized 25x17, unlike any edge.
        final Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(elementMap2);
        sprite9.setHeight(17);
        sprite9.setPosition(Anchor.CENTER);
        sprite9.setTexture(this.resourceLoader.loadTexture("preWorld_0.tga"));
        sprite9.setWidth(25);
        sprite9.setX(990);
        sprite9.setY(149);
        scaledAppearance.addChild(sprite9);
        sprite9.prepare();
        sprite9.release();
        // The container is released only after all nine sprites are attached, and the widget's
        // appearance is released last.
        scaledAppearance.release();
        appearance.release();
    }
}
