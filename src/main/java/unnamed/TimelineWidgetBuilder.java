/*
 * Builds a widget's appearance in a fixed order. The appearance gets the element map and a fixed
 * modulation colour and is attached to the widget, then a sprite group is attached to it and
 * filled with nine sprites, one per anchor from NORTH_WEST to SOUTH_EAST. Each element has its
 * attributes set, is added to its parent, then receives onAttributesInitialized. onChildrenAdded
 * comes only after its own children are in place, so the group and the appearance get it last.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds the timeline appearance: a tinted appearance holding a group of nine
 * sprites taken from timeline_0.tga.
 */
public class TimelineWidgetBuilder implements ElementInitializer {

    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack();


    @Override
    public void initialize(ElementMap elementMap, TextureLoader assetManager, PlacedWidget widget)
    {
        this.assets = assetManager;
        this.elementStack.push(elementMap);

        // Peek returns the map pushed just above, so every element below shares elementMap.
        ElementMap map = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        appearance.setModulationColor(new Color2(1.0f, 0.64f, 0.14f, 1.0f));
        widget.addChild(appearance);
        // Signalled before the sprite group exists, since only the attributes are set at this
        // point.
        appearance.onAttributesInitialized();

        SpriteGroup spriteGroup = SpriteGroup.checkOut();
        spriteGroup.setElementMap(map);
        appearance.addChild(spriteGroup);
        spriteGroup.onAttributesInitialized();

        // The three northern sprites match the three southern ones in size: 7, 5 and 16 wide from
        // west to east, all 7 high; WEST and EAST in the middle row also use 7 and 16.
        Sprite sprite0 = Sprite.checkOut();
        sprite0.setElementMap(map);
        sprite0.setHeight(7);
        sprite0.setPosition(Anchor.NORTH_WEST);
        // Each textured sprite loads the same texture file separately through the assets loader.
        sprite0.setTexture(this.assets.loadTexture("timeline_0.tga"));
        sprite0.setWidth(7);
        sprite0.setX(50);
        sprite0.setY(139);
        spriteGroup.addChild(sprite0);
        sprite0.onAttributesInitialized();
        // Sprites have no children, so onChildrenAdded follows straight after the attribute
        // callback.
        sprite0.onChildrenAdded();

        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(map);
        sprite1.setHeight(7);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(this.assets.loadTexture("timeline_0.tga"));
        sprite1.setWidth(5);
        sprite1.setX(203);
        sprite1.setY(155);
        spriteGroup.addChild(sprite1);
        sprite1.onAttributesInitialized();
        sprite1.onChildrenAdded();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(7);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(this.assets.loadTexture("timeline_0.tga"));
        sprite2.setWidth(16);
        sprite2.setX(2);
        sprite2.setY(126);
        spriteGroup.addChild(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(map);
        sprite3.setHeight(7);
        sprite3.setPosition(Anchor.WEST);
        sprite3.setTexture(this.assets.loadTexture("timeline_0.tga"));
        sprite3.setWidth(7);
        sprite3.setX(50);
        sprite3.setY(149);
        spriteGroup.addChild(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();

        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        // The CENTER sprite alone gets no texture and a zero width and height.
        sprite4.setHeight(0);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setWidth(0);
        sprite4.setX(1004);
        sprite4.setY(559);
        spriteGroup.addChild(sprite4);
        sprite4.onAttributesInitialized();
        sprite4.onChildrenAdded();

        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(map);
        sprite5.setHeight(7);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setTexture(this.assets.loadTexture("timeline_0.tga"));
        sprite5.setWidth(16);
        sprite5.setX(33);
        sprite5.setY(120);
        spriteGroup.addChild(sprite5);
        sprite5.onAttributesInitialized();
        sprite5.onChildrenAdded();

        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(map);
        sprite6.setHeight(7);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setTexture(this.assets.loadTexture("timeline_0.tga"));
        sprite6.setWidth(7);
        sprite6.setX(21);
        sprite6.setY(127);
        spriteGroup.addChild(sprite6);
        sprite6.onAttributesInitialized();
        sprite6.onChildrenAdded();

        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(map);
        sprite7.setHeight(7);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setTexture(this.assets.loadTexture("timeline_0.tga"));
        sprite7.setWidth(5);
        sprite7.setX(203);
        sprite7.setY(145);
        spriteGroup.addChild(sprite7);
        sprite7.onAttributesInitialized();
        sprite7.onChildrenAdded();

        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(map);
        sprite8.setHeight(7);
        sprite8.setPosition(Anchor.SOUTH_EAST);
        sprite8.setTexture(this.assets.loadTexture("timeline_0.tga"));
        sprite8.setWidth(16);
        sprite8.setX(135);
        sprite8.setY(126);
        spriteGroup.addChild(sprite8);
        sprite8.onAttributesInitialized();
        sprite8.onChildrenAdded();

        // Called only after all nine sprites are added, then for the appearance, closing from the
        // innermost parent outward.
        spriteGroup.onChildrenAdded();
        appearance.onChildrenAdded();
    }

}
