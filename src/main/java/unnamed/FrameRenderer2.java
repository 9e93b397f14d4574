/*
 * Builds a framed panel under the widget's appearance: a Group holding eight edge and corner
 * sprites, then a ScalableGroup holding a single centre sprite. The border pieces are placed by
 * Anchor, and the right and bottom pieces reuse the left and top settings mirrored with horizontal
 * or vertical flips. All elements take the element map pushed at the start. Each is attached to
 * its parent before onAttributesInitialized and closed with onChildrenAdded after its children, so
 * the Group is closed before the ScalableGroup is added and the appearance is closed last.
 */
package unnamed;

import java.util.Stack;

public class FrameRenderer2 implements ElementInitializer {
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader provider, PlacedWidget widget) {
        this.textureProvider = provider;
        this.elementStack.push(elementMap);

        ElementMap peek = this.elementStack.peek();
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(peek);
        widget.addChild(appearance2);
        appearance2.onAttributesInitialized();

        // Unlike the sprites, the group is made with new and then given onCheckOut before any
        // attribute is set.
        Group group3 = new Group();
        group3.onCheckOut();
        group3.setElementMap(peek);
        appearance2.addChild(group3);
        group3.onAttributesInitialized();

        // border

        Sprite element = Sprite.checkOut();
        element.setElementMap(peek);
        // North-west corner: 6 high and 0 wide, with no texture set; the south-west corner repeats
        // its X 171 and Y 1085 with a vertical flip.
        element.setHeight(6);
        element.setPosition(Anchor.NORTH_WEST);
        element.setWidth(0);
        element.setX(171);
        element.setY(1085);
        group3.addChild(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();

        // Top edge, 1 wide and 6 high; the bottom edge repeats X 335 and Y 538, flipped
        // vertically.
        Sprite northSprite = Sprite.checkOut();
        northSprite.setElementMap(peek);
        northSprite.setHeight(6);
        northSprite.setPosition(Anchor.NORTH);
        northSprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
        northSprite.setWidth(1);
        northSprite.setX(335);
        northSprite.setY(538);
        group3.addChild(northSprite);
        northSprite.onAttributesInitialized();
        northSprite.onChildrenAdded();

        Sprite northEastSprite = Sprite.checkOut();
        northEastSprite.setElementMap(peek);
        // The north-east corner is mirrored horizontally; the south-east corner uses the same X
        // 156 and Y 439 and flips both ways.
        northEastSprite.setFlipHorizontaly(true);
        northEastSprite.setHeight(6);
        northEastSprite.setPosition(Anchor.NORTH_EAST);
        northEastSprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
        northEastSprite.setWidth(6);
        northEastSprite.setX(156);
        northEastSprite.setY(439);
        group3.addChild(northEastSprite);
        northEastSprite.onAttributesInitialized();
        northEastSprite.onChildrenAdded();

        Sprite westSprite = Sprite.checkOut();
        westSprite.setElementMap(peek);
        // Left edge, 1 high with width 0 and no texture, at Y 1093, eight below the corners' 1085.
        westSprite.setHeight(1);
        westSprite.setPosition(Anchor.WEST);
        westSprite.setWidth(0);
        westSprite.setX(171);
        westSprite.setY(1093);
        group3.addChild(westSprite);
        westSprite.onAttributesInitialized();
        westSprite.onChildrenAdded();

        Sprite eastSprite = Sprite.checkOut();
        eastSprite.setElementMap(peek);
        // Right edge, 1 high and 6 wide, flipped horizontally like the north-east corner.
        eastSprite.setFlipHorizontaly(true);
        eastSprite.setHeight(1);
        eastSprite.setPosition(Anchor.EAST);
        eastSprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
        eastSprite.setWidth(6);
        eastSprite.setX(31);
        eastSprite.setY(363);
        group3.addChild(eastSprite);
        eastSprite.onAttributesInitialized();
        eastSprite.onChildrenAdded();

        Sprite southWestSprite = Sprite.checkOut();
        southWestSprite.setElementMap(peek);
        southWestSprite.setFlipVerticaly(true);
        southWestSprite.setHeight(6);
        southWestSprite.setPosition(Anchor.SOUTH_WEST);
        southWestSprite.setWidth(0);
        southWestSprite.setX(171);
        southWestSprite.setY(1085);
        group3.addChild(southWestSprite);
        southWestSprite.onAttributesInitialized();
        southWestSprite.onChildrenAdded();

        Sprite southSprite = Sprite.checkOut();
        southSprite.setElementMap(peek);
        southSprite.setFlipVerticaly(true);
        southSprite.setHeight(6);
        southSprite.setPosition(Anchor.SOUTH);
        southSprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
        southSprite.setWidth(1);
        southSprite.setX(335);
        southSprite.setY(538);
        group3.addChild(southSprite);
        southSprite.onAttributesInitialized();
        southSprite.onChildrenAdded();

        Sprite southEastSprite = Sprite.checkOut();
        southEastSprite.setElementMap(peek);
        southEastSprite.setFlipHorizontaly(true);
        southEastSprite.setFlipVerticaly(true);
        southEastSprite.setHeight(6);
        southEastSprite.setPosition(Anchor.SOUTH_EAST);
        southEastSprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
        southEastSprite.setWidth(6);
        southEastSprite.setX(156);
        southEastSprite.setY(439);
        group3.addChild(southEastSprite);
        southEastSprite.onAttributesInitialized();
        southEastSprite.onChildrenAdded();

        // Closes the border group before the ScalableGroup is created, so all eight pieces are in
        // place before the centre is attached.
        group3.onChildrenAdded();

        ScalableGroup element2 = ScalableGroup.checkOut();
        element2.setElementMap(peek);
        // setScaled(true) is applied to this group only, not to the border group.
        element2.setScaled(true);
        appearance2.addChild(element2);
        element2.onAttributesInitialized();

        // center

        Sprite centerSprite = Sprite.checkOut();
        centerSprite.setElementMap(peek);
        // The centre is a 1 by 1 piece, anchored at the centre, at X 918 and Y 416.
        centerSprite.setHeight(1);
        centerSprite.setPosition(Anchor.CENTER);
        centerSprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
        centerSprite.setWidth(1);
        centerSprite.setX(918);
        centerSprite.setY(416);
        element2.addChild(centerSprite);
        centerSprite.onAttributesInitialized();
        centerSprite.onChildrenAdded();


        element2.onChildrenAdded();

        // Runs after both groups are closed and is the last step of the tree.
        appearance2.onChildrenAdded();
    }
}
