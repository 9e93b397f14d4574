/*
 * Builds a widget's appearance tree and fills it with a nine-slice frame. The appearance is
 * attached to the widget, and a scaled NineSliceBackground is added to it and registered as
 * "shortcutRowFullBackground". The background then gets nine sprites, one per anchor: four
 * corners, four edges and the centre. Each element goes through the same steps: checkOut, set the
 * element map, configure, addChild to its parent, onAttached, then onChildrenAdded once its own
 * children are in. So onChildrenAdded runs innermost first, with the background's and the
 * appearance's calls last.
 */
package unnamed;

import java.util.Stack;

public class ShortcutBarDecorator
implements ElementInitializer {
    private TextureLoader textures;
    /**
     * One map is pushed per initialize call and none is popped here, so peek returns the map just
     * pushed.
     */
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap currentMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.addChild(appearance);
        appearance.onAttached();
        NineSliceBackground background = NineSliceBackground.checkOut();
        background.setElementMap(currentMap);
        // currentMap may be null; only the registration is guarded, and the element map setters
        // get null as given.
        if (currentMap != null) {
            currentMap.register("shortcutRowFullBackground", background);
        }
        background.setScaled(true);
        appearance.addChild(background);
        background.onAttached();
        // The corner slices are 2x2, the top and bottom edges 14 wide and 2 high, the side edges 2
        // wide and 14 high, and the centre 14x14; the two textures alternate between slices.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(791);
        sprite.setY(516);
        background.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        // The variable is reused; the previous sprite is already a child of the background.
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(14);
        sprite.setX(466);
        sprite.setY(58);
        background.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(211);
        sprite.setY(516);
        background.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(230);
        sprite.setY(296);
        background.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(14);
        sprite.setX(294);
        sprite.setY(282);
        background.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(230);
        sprite.setY(313);
        background.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(457);
        background.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(14);
        sprite.setX(475);
        sprite.setY(233);
        background.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(46);
        sprite.setY(485);
        background.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        // The closing callbacks run in reverse nesting order: the background after all nine
        // sprites, and the appearance last.
        background.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
