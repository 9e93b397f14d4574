/*
 * Builds a widget's appearance tree for a frame. The widget's own appearance gets one scaled
 * pixmap appearance, and nine sprites hang under that, one per anchor of a 3x3 grid of corners,
 * edges and center. Each node gets the current element map, is attached to its parent, and then
 * receives onAttributesInitialized. Each sprite gets onChildrenAdded at once, while the pixmap
 * appearance and the widget appearance get it only after all their children, inner before outer.
 * The top and middle rows have height 0 and no texture; the bottom row loads one shared texture at
 * height 33.
 */
package unnamed;

import java.util.Stack;

public class CompanionFrameLayout implements ElementInitializer {

    private TextureLoader assets;
    /**
     * initialize pushes the given map and reads it straight back with peek, so currentElementMap
     * is always the map passed to this call.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget widget) {
        this.assets = assets;

        elementStack.push(elementMap);

        ElementMap currentElementMap = this.elementStack.peek();

        Appearance appearance1 = widget.getAppearance();
        // The map is set before the appearance is attached and initialized, as for every node
        // below.
        appearance1.setElementMap(currentElementMap);
        widget.addChild(appearance1);
        appearance1.onAttributesInitialized();

        PixmapAppearance appearance2 = PixmapAppearance.checkOut();
        appearance2.setElementMap(currentElementMap);
        // Only this pixmap appearance is marked scaled; the sprites below are its children.
        appearance2.setScaled(true);
        appearance1.addChild(appearance2);
        appearance2.onAttributesInitialized();

        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(currentElementMap);
        // Top row: x 4, 12 and 16 with widths 5, 1 and 5, all at y 1308 with zero height. The
        // middle row repeats these values.
        sprite1.setHeight(0);
        sprite1.setPosition(Anchor.NORTH_WEST);
        sprite1.setWidth(5);
        sprite1.setX(4);
        sprite1.setY(1308);
        appearance2.addChild(sprite1);
        sprite1.onAttributesInitialized();
        sprite1.onChildrenAdded();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentElementMap);
        sprite2.setHeight(0);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setWidth(1);
        sprite2.setX(12);
        sprite2.setY(1308);
        appearance2.addChild(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentElementMap);
        sprite3.setHeight(0);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setWidth(5);
        sprite3.setX(16);
        sprite3.setY(1308);
        appearance2.addChild(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();

        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(currentElementMap);
        sprite4.setHeight(0);
        sprite4.setPosition(Anchor.WEST);
        sprite4.setWidth(5);
        sprite4.setX(4);
        sprite4.setY(1308);
        appearance2.addChild(sprite4);
        sprite4.onAttributesInitialized();
        sprite4.onChildrenAdded();

        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(currentElementMap);
        sprite5.setHeight(0);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setWidth(1);
        sprite5.setX(12);
        sprite5.setY(1308);
        appearance2.addChild(sprite5);
        sprite5.onAttributesInitialized();
        sprite5.onChildrenAdded();

        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(currentElementMap);
        sprite6.setHeight(0);
        sprite6.setPosition(Anchor.EAST);
        sprite6.setWidth(5);
        sprite6.setX(16);
        sprite6.setY(1308);
        appearance2.addChild(sprite6);
        sprite6.onAttributesInitialized();
        sprite6.onChildrenAdded();

        // Bottom row: x 2, 18 and 10 with widths 5, 1 and 5, at y 93 and height 33, all using
        // companion_0.tga.
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(currentElementMap);
        sprite7.setHeight(33);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(assets.loadTexture("companion_0.tga"));
        sprite7.setWidth(5);
        sprite7.setX(2);
        sprite7.setY(93);
        appearance2.addChild(sprite7);
        sprite7.onAttributesInitialized();
        sprite7.onChildrenAdded();

        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(currentElementMap);
        sprite8.setHeight(33);
        sprite8.setPosition(Anchor.SOUTH);
        sprite8.setTexture(assets.loadTexture("companion_0.tga"));
        sprite8.setWidth(1);
        sprite8.setX(18);
        sprite8.setY(93);
        appearance2.addChild(sprite8);
        sprite8.onAttributesInitialized();
        sprite8.onChildrenAdded();

        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(currentElementMap);
        sprite9.setHeight(33);
        sprite9.setPosition(Anchor.SOUTH_EAST);
        sprite9.setTexture(assets.loadTexture("companion_0.tga"));
        sprite9.setWidth(5);
        sprite9.setX(10);
        sprite9.setY(93);
        appearance2.addChild(sprite9);
        sprite9.onAttributesInitialized();
        sprite9.onChildrenAdded();

        // The inner appearance is closed before the outer one, after all nine sprites are
        // attached.
        appearance2.onChildrenAdded();

        appearance1.onChildrenAdded();

    }
}
