/*
 * Builds a widget's world frame. After attaching the widget's appearance to the element map just
 * pushed, it adds one scaled image group and fills it with nine sprites, one per anchor from
 * NORTH_WEST to SOUTH_EAST, before closing the group and then the appearance. Each element follows
 * the same order: check out, set the element map, set attributes, add to its parent, then fire
 * onAttributesInitialized and onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class WorldFrameBuilder implements ElementInitializer {
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;

    public WorldFrameBuilder() {
        this.elementStack = new Stack<>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.resources = textureLoader;
        // Each call pushes the new map and peeks it back, so current is always the map passed to
        // this call.
        this.elementStack.push(elementMap);
        ElementMap current = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        // The group is marked scaled before it is attached, and it is initialized only once it
        // sits under the appearance, matching the order used for the appearance itself.
        ImageGroup scaledGroup = ImageGroup.checkOut();
        scaledGroup.setElementMap(current);
        scaledGroup.setScaled(true);
        appearance.addChild(scaledGroup);
        scaledGroup.onAttributesInitialized();
        // The NORTH_WEST, NORTH and NORTH_EAST sprites share height 51; the first two take their
        // texture from preWorld_0.tga and the third from preWorld_1.tga.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(51);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.resources.getTexture("preWorld_0.tga"));
        sprite.setWidth(111);
        sprite.setX(876);
        sprite.setY(177);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(51);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.resources.getTexture("preWorld_0.tga"));
        sprite.setWidth(1);
        sprite.setX(1008);
        sprite.setY(971);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(51);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.resources.getTexture("preWorld_1.tga"));
        sprite.setWidth(238);
        sprite.setX(2);
        sprite.setY(11);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // The remaining six sprites, from WEST to SOUTH_EAST, get no texture, height 0, x 1585 and
        // y 5. Only their anchor and width differ, and the widths repeat the 111, 1, 238 pattern
        // of the first three.
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(0);
        sprite.setPosition(Anchor.WEST);
        sprite.setWidth(111);
        sprite.setX(1585);
        sprite.setY(5);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(0);
        sprite.setPosition(Anchor.CENTER);
        sprite.setWidth(1);
        sprite.setX(1585);
        sprite.setY(5);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(0);
        sprite.setPosition(Anchor.EAST);
        sprite.setWidth(238);
        sprite.setX(1585);
        sprite.setY(5);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(0);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setWidth(111);
        sprite.setX(1585);
        sprite.setY(5);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(0);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setWidth(1);
        sprite.setX(1585);
        sprite.setY(5);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(0);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setWidth(238);
        sprite.setX(1585);
        sprite.setY(5);
        scaledGroup.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // The group's children-added callback fires only after all nine sprites are attached, and
        // the appearance's fires after that, so each parent is completed after its children.
        scaledGroup.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
