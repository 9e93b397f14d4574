/*
 * Builds a framed border for a widget. The widget's appearance gets a scaled child appearance that
 * holds nine sprites in a three-by-three grid: corners, edges and a center, placed by anchor and
 * drawn from two textures. The right-hand column reuses the left-hand column's size, texture and
 * coordinates, with horizontal flip turned on. Two padding elements are then added directly under
 * the outer appearance. Every element follows the same order: create it, set the map and
 * attributes, add it to its parent, call onAttributesInitialized, then call onChildrenAdded after
 * its own children.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class FrameBorderBuilder3 implements ElementInitializer {
    private TextureLoader textures;

    /**
     * Each initialize call pushes onto this stack and nothing pops it, and only the top entry is
     * used.
     */
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap paramElementMap, TextureLoader paramTextureLoader, PlacedWidget paramWidget) {
        this.textures = paramTextureLoader;
        this.elementStack.push(paramElementMap);
        ElementMap elementMap = this.elementStack.peek();
        Appearance appearance = paramWidget.getAppearance();
        appearance.setElementMap(elementMap);
        paramWidget.addChild(appearance);
        appearance.onAttributesInitialized();
        // The border sprites are added to this scaled child, not to the outer appearance, while
        // the padding elements added later attach to the outer appearance directly.
        ScaledAppearance scalableAppearance = ScaledAppearance.checkOut();
        scalableAppearance.setElementMap(elementMap);
        scalableAppearance.setScaled(true);
        appearance.addChild(scalableAppearance);
        scalableAppearance.onAttributesInitialized();
        // Left column: the south-west, west and north-west sprites are each 20 wide, with heights
        // of 14, 1 and 15, and all use the same texture.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(740);
        sprite.setY(282);
        scalableAppearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(688);
        sprite.setY(245);
        scalableAppearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(15);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(931);
        sprite.setY(548);
        scalableAppearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        // Middle column: the south and north sprites are 1 wide with heights of 14 and 15 and use
        // the other texture, while the center sprite is 1 by 1 and uses the first texture.
        sprite.setElementMap(elementMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(1020);
        sprite.setY(349);
        scalableAppearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(827);
        sprite.setY(445);
        scalableAppearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(15);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(487);
        sprite.setY(348);
        scalableAppearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // East column: the south-east, east and north-east sprites repeat the west column's sizes,
        // texture and x/y values exactly, and setFlipHorizontaly mirrors each one.
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(740);
        sprite.setY(282);
        scalableAppearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(688);
        sprite.setY(245);
        scalableAppearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(15);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(931);
        sprite.setY(548);
        scalableAppearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // Called only after all nine sprites have been added and finished.
        scalableAppearance.onChildrenAdded();
        // The padding element is built with new and then given onCheckOut by hand, where sprites
        // get the same setup through their static checkOut.
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        // Insets take top, left, bottom, right, so 7, 14, 7, 14 gives 7 above and below and 14 on
        // each side.
        paddingElement.setInsets(new Insets(7, 14, 7, 14));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        // A second padding element with the same insets is added as a sibling of the first.
        paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(7, 14, 7, 14));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        // The outer appearance is finished last, after the scaled child and both padding elements.
        appearance.onChildrenAdded();
    }
}
