/*
 * Builds a widget's element tree: one appearance holding a scaled image element, under which nine
 * sprites from timeline_0.tga are placed, one per anchor position from NORTH_WEST to SOUTH_EAST.
 * The top row is 9 high, the middle row 1 high and the bottom row 19 high. The corner and side
 * sprites are 9 wide, and the NORTH, CENTER and SOUTH sprites are 1 wide. Each element gets the
 * element map and its attributes, is added to its parent and receives onAttributesInitialized.
 * onChildrenAdded closes each sprite at once, and closes the image element and appearance only
 * after all nine sprites.
 */
package unnamed;

import java.util.Stack;

public class TimelineRenderer implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        textures = textureLoader;
        elementStack.push(elementMap);
        // Peeking right after the push returns the map just passed in, shared by every element
        // below.
        ElementMap element = elementStack.peek();
        // No state is set on this appearance, and it is the only one this method adds to the
        // widget.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(element);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();

        ImageElement imageElement = ImageElement.checkOut();
        imageElement.setElementMap(element);
        // The scaled flag is set before any sprite is attached.
        imageElement.setScaled(true);
        appearance.addChild(imageElement);
        imageElement.onAttributesInitialized();

        // Top row: 9x9 corners at both ends with a 1-wide, 9-high strip between them.
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(element);
        sprite1.setHeight(9);
        sprite1.setPosition(Anchor.NORTH_WEST);
        sprite1.setTexture(textures.getTexture("timeline_0.tga"));
        sprite1.setWidth(9);
        sprite1.setX(21);
        sprite1.setY(121);
        imageElement.addChild(sprite1);
        sprite1.onAttributesInitialized();
        sprite1.onChildrenAdded();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(element);
        sprite2.setHeight(9);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setTexture(textures.getTexture("timeline_0.tga"));
        sprite2.setWidth(1);
        sprite2.setX(249);
        sprite2.setY(198);
        imageElement.addChild(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(element);
        sprite3.setHeight(9);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(textures.getTexture("timeline_0.tga"));
        sprite3.setWidth(9);
        sprite3.setX(33);
        sprite3.setY(130);
        imageElement.addChild(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();

        // Middle row: 9-wide, 1-high sides around a 1x1 center.
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(element);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.WEST);
        sprite4.setTexture(textures.getTexture("timeline_0.tga"));
        sprite4.setWidth(9);
        // Same X 240 and Y 139 as sprite6; only the anchor differs.
        sprite4.setX(240);
        sprite4.setY(139);
        imageElement.addChild(sprite4);
        sprite4.onAttributesInitialized();
        sprite4.onChildrenAdded();

        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(element);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(textures.getTexture("timeline_0.tga"));
        sprite5.setWidth(1);
        sprite5.setX(251);
        sprite5.setY(153);
        imageElement.addChild(sprite5);
        sprite5.onAttributesInitialized();
        sprite5.onChildrenAdded();

        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(element);
        sprite6.setHeight(1);
        sprite6.setPosition(Anchor.EAST);
        sprite6.setTexture(textures.getTexture("timeline_0.tga"));
        sprite6.setWidth(9);
        sprite6.setX(240);
        sprite6.setY(139);
        imageElement.addChild(sprite6);
        sprite6.onAttributesInitialized();
        sprite6.onChildrenAdded();

        // Bottom row: 19 high, with 9-wide corners and a 1-wide middle.
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(element);
        sprite7.setHeight(19);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(textures.getTexture("timeline_0.tga"));
        sprite7.setWidth(9);
        sprite7.setX(21);
        sprite7.setY(137);
        imageElement.addChild(sprite7);
        sprite7.onAttributesInitialized();
        sprite7.onChildrenAdded();

        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(element);
        sprite8.setHeight(19);
        sprite8.setPosition(Anchor.SOUTH);
        sprite8.setTexture(textures.getTexture("timeline_0.tga"));
        sprite8.setWidth(1);
        sprite8.setX(251);
        sprite8.setY(174);
        imageElement.addChild(sprite8);
        sprite8.onAttributesInitialized();
        sprite8.onChildrenAdded();

        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(element);
        sprite9.setHeight(19);
        sprite9.setPosition(Anchor.SOUTH_EAST);
        sprite9.setTexture(textures.getTexture("timeline_0.tga"));
        sprite9.setWidth(9);
        // Same X 21 and Y 137 as sprite7, anchored to the opposite corner.
        sprite9.setX(21);
        sprite9.setY(137);
        imageElement.addChild(sprite9);
        sprite9.onAttributesInitialized();
        sprite9.onChildrenAdded();

        // Closed only after all nine sprites have run both hooks, and before the appearance, so
        // children complete before their parents.
        imageElement.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
