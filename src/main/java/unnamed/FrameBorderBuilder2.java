/*
 * Builds a nine-part frame for a placed widget: the widget's appearance gets a scaled element, and
 * that element gets nine sprites, one per anchor (four corners, four edges and the centre). Each
 * sprite has its own texture, width, height and x/y values. Corners are 7 wide, the top and bottom
 * edges 27 wide, the top row 9 high, the side edges 28 high, the bottom row 7 high and the centre
 * 1 by 1. Corners, the top edge and the centre use default_1.tga, while the side edges and the
 * bottom edge use default_0.tga.
 */
package unnamed;

import java.util.Stack;

public class FrameBorderBuilder2 implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget target) {
        this.textures = textureLoader;

        elementStack.push(elementMap);
        // peek returns the map pushed just before, so map is the elementMap argument.
        ElementMap map = elementStack.peek();

        Appearance appearance = target.getAppearance();

        appearance.setElementMap(map);

        target.addChild(appearance);
        appearance.init();
        ScaledElement scaledElement = ScaledElement.checkOut();

        scaledElement.setElementMap(map);

        // Scaling is set before any sprite is added as a child.
        scaledElement.setScaled(true);

        appearance.addChild(scaledElement);
        scaledElement.init();

        // One variable is reused for all nine sprites; each is checked in right after init and
        // before the next checkOut.
        Sprite sprite = Sprite.checkOut();

        sprite.setElementMap(map);

        // The top row is 9 high, against 7 for the bottom row.
        sprite.setHeight(9);

        sprite.setPosition(Anchor.NORTH_WEST);

        sprite.setTexture(textures.load("default_1.tga"));

        sprite.setWidth(7);

        sprite.setX(1013);

        sprite.setY(853);

        scaledElement.addChild(sprite);
        sprite.init();
        sprite.checkIn();

        sprite = Sprite.checkOut();

        sprite.setElementMap(map);

        sprite.setHeight(9);

        sprite.setPosition(Anchor.NORTH);

        sprite.setTexture(textures.load("default_1.tga"));

        sprite.setWidth(27);

        sprite.setX(717);

        sprite.setY(255);

        scaledElement.addChild(sprite);
        sprite.init();
        sprite.checkIn();

        sprite = Sprite.checkOut();

        sprite.setElementMap(map);

        sprite.setHeight(9);

        sprite.setPosition(Anchor.NORTH_EAST);

        sprite.setTexture(textures.load("default_1.tga"));

        sprite.setWidth(7);

        sprite.setX(755);

        sprite.setY(857);

        scaledElement.addChild(sprite);
        sprite.init();
        sprite.checkIn();

        sprite = Sprite.checkOut();

        sprite.setElementMap(map);

        // The side edges are 28 high and sit between the 9-high top row and the 7-high bottom row.
        sprite.setHeight(28);

        sprite.setPosition(Anchor.WEST);

        sprite.setTexture(textures.load("default_0.tga"));

        sprite.setWidth(7);

        sprite.setX(1013);

        sprite.setY(406);

        scaledElement.addChild(sprite);
        sprite.init();
        sprite.checkIn();

        sprite = Sprite.checkOut();

        sprite.setElementMap(map);

        sprite.setHeight(28);

        sprite.setPosition(Anchor.EAST);

        sprite.setTexture(textures.load("default_0.tga"));

        sprite.setWidth(7);

        sprite.setX(848);

        sprite.setY(398);

        scaledElement.addChild(sprite);
        sprite.init();
        sprite.checkIn();

        sprite = Sprite.checkOut();

        sprite.setElementMap(map);

        sprite.setHeight(7);

        sprite.setPosition(Anchor.SOUTH_WEST);

        sprite.setTexture(textures.load("default_1.tga"));

        sprite.setWidth(7);

        sprite.setX(921);

        sprite.setY(921);

        scaledElement.addChild(sprite);
        sprite.init();
        sprite.checkIn();

        sprite = Sprite.checkOut();

        sprite.setElementMap(map);

        sprite.setHeight(7);

        sprite.setPosition(Anchor.SOUTH);

        // Unlike the bottom corners, the bottom edge uses default_0.tga.
        sprite.setTexture(textures.load("default_0.tga"));

        sprite.setWidth(27);

        sprite.setX(922);

        sprite.setY(114);

        scaledElement.addChild(sprite);
        sprite.init();
        sprite.checkIn();

        sprite = Sprite.checkOut();

        sprite.setElementMap(map);

        sprite.setHeight(7);

        sprite.setPosition(Anchor.SOUTH_EAST);

        sprite.setTexture(textures.load("default_1.tga"));

        sprite.setWidth(7);

        sprite.setX(755);

        sprite.setY(794);

        scaledElement.addChild(sprite);
        sprite.init();
        sprite.checkIn();

        sprite = Sprite.checkOut();

        sprite.setElementMap(map);

        // The centre piece is a single 1 by 1 sprite.
        sprite.setHeight(1);

        sprite.setPosition(Anchor.CENTER);

        sprite.setTexture(textures.load("default_1.tga"));

        sprite.setWidth(1);

        sprite.setX(918);

        sprite.setY(428);

        scaledElement.addChild(sprite);
        sprite.init();
        sprite.checkIn();
        // The scaled element and appearance are checked in only after all nine children are added,
        // initialised and checked in.
        scaledElement.checkIn();
        appearance.checkIn();
    }
}
