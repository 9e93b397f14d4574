/*
 * Builds a fixed widget tree: an appearance holding a border group of eight sprites, plus a scaled
 * background with one centred sprite, and registers three of these elements by name in the element
 * map. Each element is created and configured, added to its parent, then gets onAttached. A node
 * gets onChildrenAdded once all its children are in place, leaves included. Textures come from the
 * loader passed to initialize.
 */
package unnamed;

import java.util.Stack;

public class EcosystemBarRenderer implements ElementInitializer
{
    private TextureLoader textures;
    /**
     * Maps pushed by initialize; nothing here pops them, so each call adds one and peek yields the
     * map just pushed.
     */
    private Stack<ElementMap> elementStack;
    
    public EcosystemBarRenderer() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap _map, final TextureLoader _textures, final PlacedWidget _widget) {
        this.textures = _textures;
        this.elementStack.push(_map);
        final ElementMap map = this.elementStack.peek();
        final Appearance _appearance = _widget.getAppearance();
        // The appearance gets the map before it is added and attached, the same order that every
        // later element follows.
        _appearance.setElementMap(map);
        _widget.addChild(_appearance);
        _appearance.onAttached();
        final String sCopyCat0 = "ecosystemBarBorder";
        final Group _group = new Group();
        _group.setDefaults();
        _group.setElementMap(map);
        // Registration is skipped when no map is given, so the element is still built but cannot
        // be looked up by name.
        if (map != null && sCopyCat0 != null) {
            map.register(sCopyCat0, _group);
        }
        _appearance.addChild(_group);
        _group.onAttached();
        // Sprites and the scaled element come from checkOut rather than new, while the group is
        // constructed directly and reset with setDefaults.
        final Sprite _sprite = Sprite.checkOut();
        _sprite.setElementMap(map);
        _sprite.setHeight(4);
        // The eight sprites sit on the four corners and four edges: corners are 11 wide, north and
        // south edges 1 wide, east and west edges 1 high.
        _sprite.setPosition(Anchor.NORTH_WEST);
        _sprite.setTexture(this.textures.getTexture("default_1.tga"));
        _sprite.setWidth(11);
        _sprite.setX(497);
        _sprite.setY(383);
        _group.addChild(_sprite);
        _sprite.onAttached();
        _sprite.onChildrenAdded();
        final Sprite _sprite2 = Sprite.checkOut();
        _sprite2.setElementMap(map);
        _sprite2.setHeight(4);
        _sprite2.setPosition(Anchor.NORTH);
        _sprite2.setTexture(this.textures.getTexture("default_0.tga"));
        _sprite2.setWidth(1);
        _sprite2.setX(373);
        _sprite2.setY(348);
        _group.addChild(_sprite2);
        _sprite2.onAttached();
        _sprite2.onChildrenAdded();
        final Sprite _sprite3 = Sprite.checkOut();
        _sprite3.setElementMap(map);
        // East-side pieces reuse the texture and X/Y of their west-side twins, mirrored with
        // setFlipHorizontaly: NE matches NW at 497,383, E matches W at 649,251, SE matches SW at
        // 363,295.
        _sprite3.setFlipHorizontaly(true);
        _sprite3.setHeight(4);
        _sprite3.setPosition(Anchor.NORTH_EAST);
        _sprite3.setTexture(this.textures.getTexture("default_1.tga"));
        _sprite3.setWidth(11);
        _sprite3.setX(497);
        _sprite3.setY(383);
        _group.addChild(_sprite3);
        _sprite3.onAttached();
        _sprite3.onChildrenAdded();
        final Sprite _sprite4 = Sprite.checkOut();
        _sprite4.setElementMap(map);
        _sprite4.setFlipHorizontaly(true);
        _sprite4.setHeight(1);
        _sprite4.setPosition(Anchor.EAST);
        _sprite4.setTexture(this.textures.getTexture("default_1.tga"));
        _sprite4.setWidth(11);
        _sprite4.setX(649);
        _sprite4.setY(251);
        _group.addChild(_sprite4);
        _sprite4.onAttached();
        _sprite4.onChildrenAdded();
        final Sprite _sprite5 = Sprite.checkOut();
        _sprite5.setElementMap(map);
        _sprite5.setFlipHorizontaly(true);
        _sprite5.setHeight(19);
        _sprite5.setPosition(Anchor.SOUTH_EAST);
        _sprite5.setTexture(this.textures.getTexture("default_0.tga"));
        _sprite5.setWidth(11);
        _sprite5.setX(363);
        _sprite5.setY(295);
        _group.addChild(_sprite5);
        _sprite5.onAttached();
        _sprite5.onChildrenAdded();
        final Sprite _sprite6 = Sprite.checkOut();
        _sprite6.setElementMap(map);
        _sprite6.setHeight(19);
        _sprite6.setPosition(Anchor.SOUTH);
        _sprite6.setTexture(this.textures.getTexture("default_0.tga"));
        _sprite6.setWidth(1);
        _sprite6.setX(942);
        _sprite6.setY(425);
        _group.addChild(_sprite6);
        _sprite6.onAttached();
        _sprite6.onChildrenAdded();
        final Sprite _sprite7 = Sprite.checkOut();
        _sprite7.setElementMap(map);
        _sprite7.setHeight(19);
        _sprite7.setPosition(Anchor.SOUTH_WEST);
        _sprite7.setTexture(this.textures.getTexture("default_0.tga"));
        _sprite7.setWidth(11);
        _sprite7.setX(363);
        _sprite7.setY(295);
        _group.addChild(_sprite7);
        _sprite7.onAttached();
        _sprite7.onChildrenAdded();
        final Sprite _sprite8 = Sprite.checkOut();
        _sprite8.setElementMap(map);
        _sprite8.setHeight(1);
        _sprite8.setPosition(Anchor.WEST);
        _sprite8.setTexture(this.textures.getTexture("default_1.tga"));
        _sprite8.setWidth(11);
        _sprite8.setX(649);
        _sprite8.setY(251);
        _group.addChild(_sprite8);
        _sprite8.onAttached();
        _sprite8.onChildrenAdded();
        // Called only after all eight border sprites are added, closing the group before the
        // background is built.
        _group.onChildrenAdded();
        final String sCopyCat2 = "ecosystemBarBackground";
        final ScaledElement _scaledElement = ScaledElement.checkOut();
        _scaledElement.setElementMap(map);
        if (map != null && sCopyCat2 != null) {
            map.register(sCopyCat2, _scaledElement);
        }
        // Besides its map and name, marking it scaled is the only setting this background gets.
        _scaledElement.setScaled(true);
        _appearance.addChild(_scaledElement);
        _scaledElement.onAttached();
        final String sCopyCat3 = "ambianceZoneBarCenter";
        final Sprite _sprite9 = Sprite.checkOut();
        _sprite9.setElementMap(map);
        if (map != null && sCopyCat3 != null) {
            map.register(sCopyCat3, _sprite9);
        }
        _sprite9.setHeight(1);
        _sprite9.setPosition(Anchor.CENTER);
        _sprite9.setTexture(this.textures.getTexture("default_1.tga"));
        _sprite9.setWidth(1);
        _sprite9.setX(125);
        _sprite9.setY(412);
        _scaledElement.addChild(_sprite9);
        _sprite9.onAttached();
        _sprite9.onChildrenAdded();
        // Closing runs from inner to outer: the centre sprite, then the scaled element, then the
        // appearance last.
        _scaledElement.onChildrenAdded();
        _appearance.onChildrenAdded();
    }
}
