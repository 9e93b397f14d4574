/*
 * Builds a widget's appearance as two registered layers: a scaled background holding one centered
 * sprite, and a border group holding eight sprites anchored at the four corners and four edges.
 * Each child follows the same sequence: obtain it, point it at the shared element map, optionally
 * register it under a key, configure it, attach it to its parent, init, then release. Corner
 * sprites all use one texture and one set of coordinates, while the edge and background sprites
 * share another.
 */
package unnamed;

import java.util.Stack;

public class TextureFrameBuilder implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elements = new Stack();

    @Override
    public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
        ElementMap current = null;
        // Kept in a field because every sprite below loads its texture through it.
        this.textures = loader;
        this.elements.push(map);
        // The map is peeked right after being pushed, so current is always the map passed in for
        // this call.
        current = this.elements.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        // The appearance is attached to the widget before init, the same parent-before-init order
        // used for every element below.
        widget.add(appearance);
        appearance.init();
        String backgroundKey = "blackTransparencyBackground";
        ScaledElement background = ScaledElement.obtain();
        background.setElementMap(current);
        // Registration makes the background retrievable from the map under its key; with a null
        // map it is skipped while the element is still built and added.
        if (current != null && backgroundKey != null)
            current.register(backgroundKey, background);
        background.setScaled(true);
        appearance.add(background);
        background.init();
        Sprite backgroundSprite = Sprite.obtain();
        backgroundSprite.setElementMap(current);
        backgroundSprite.setHeight(1);
        backgroundSprite.setPosition(Anchor.CENTER);
        // The background sprite uses the same texture and X/Y values as the four edge sprites
        // (north, east, south and west) below.
        backgroundSprite.setTexture(this.textures.loadTexture("default_0.tga"));
        backgroundSprite.setWidth(1);
        backgroundSprite.setX(1020);
        backgroundSprite.setY(233);
        background.add(backgroundSprite);
        backgroundSprite.init();
        // The sprite is released right after its init and before its parent, and the background
        // only after its child is attached.
        backgroundSprite.release();
        background.release();
        String borderKey = "blackTransparencyBorder";
        // Unlike the other elements, the border group is constructed directly and needs setup()
        // before it is wired to the map; it is still released at the end like the obtained
        // elements.
        ElementGroup border = new ElementGroup();
        border.setup();
        border.setElementMap(current);
        if (current != null && borderKey != null)
            current.register(borderKey, border);
        appearance.add(border);
        border.init();
        // Corners (north-west, north-east, south-east, south-west) all load the same texture and
        // use identical size and X/Y; only the anchor differs.
        Sprite northWest = Sprite.obtain();
        northWest.setElementMap(current);
        northWest.setHeight(1);
        northWest.setPosition(Anchor.NORTH_WEST);
        northWest.setTexture(this.textures.loadTexture("default_1.tga"));
        northWest.setWidth(1);
        northWest.setX(124);
        northWest.setY(437);
        border.add(northWest);
        northWest.init();
        northWest.release();
        // Edges alternate with corners clockwise from north-west, each edge differing from the
        // other edges only by its anchor.
        Sprite north = Sprite.obtain();
        north.setElementMap(current);
        north.setHeight(1);
        north.setPosition(Anchor.NORTH);
        north.setTexture(this.textures.loadTexture("default_0.tga"));
        north.setWidth(1);
        north.setX(1020);
        north.setY(233);
        border.add(north);
        north.init();
        north.release();
        Sprite northEast = Sprite.obtain();
        northEast.setElementMap(current);
        northEast.setHeight(1);
        northEast.setPosition(Anchor.NORTH_EAST);
        northEast.setTexture(this.textures.loadTexture("default_1.tga"));
        northEast.setWidth(1);
        northEast.setX(124);
        northEast.setY(437);
        border.add(northEast);
        northEast.init();
        northEast.release();
        Sprite east = Sprite.obtain();
        east.setElementMap(current);
        east.setHeight(1);
        east.setPosition(Anchor.EAST);
        east.setTexture(this.textures.loadTexture("default_0.tga"));
        east.setWidth(1);
        east.setX(1020);
        east.setY(233);
        border.add(east);
        east.init();
        east.release();
        Sprite southEast = Sprite.obtain();
        southEast.setElementMap(current);
        southEast.setHeight(1);
        southEast.setPosition(Anchor.SOUTH_EAST);
        southEast.setTexture(this.textures.loadTexture("default_1.tga"));
        southEast.setWidth(1);
        southEast.setX(124);
        southEast.setY(437);
        border.add(southEast);
        southEast.init();
        southEast.release();
        Sprite south = Sprite.obtain();
        south.setElementMap(current);
        south.setHeight(1);
        south.setPosition(Anchor.SOUTH);
        south.setTexture(this.textures.loadTexture("default_0.tga"));
        south.setWidth(1);
        south.setX(1020);
        south.setY(233);
        border.add(south);
        south.init();
        south.release();
        Sprite southWest = Sprite.obtain();
        southWest.setElementMap(current);
        southWest.setHeight(1);
        southWest.setPosition(Anchor.SOUTH_WEST);
        southWest.setTexture(this.textures.loadTexture("default_1.tga"));
        southWest.setWidth(1);
        southWest.setX(124);
        southWest.setY(437);
        border.add(southWest);
        southWest.init();
        southWest.release();
        Sprite west = Sprite.obtain();
        west.setElementMap(current);
        west.setHeight(1);
        west.setPosition(Anchor.WEST);
        west.setTexture(this.textures.loadTexture("default_0.tga"));
        west.setWidth(1);
        west.setX(1020);
        west.setY(233);
        border.add(west);
        west.init();
        west.release();
        // The group and then the appearance are released last, after every child has been
        // initialised.
        border.release();
        appearance.release();
    }
}
