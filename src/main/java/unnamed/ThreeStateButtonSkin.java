/*
 * Builds a three-state button skin. It adds padding of 1 on each side, then one appearance each
 * for default, mouseHover and pressed. Each appearance holds a centered, vertically flipped 10 by
 * 8 sprite taken from default_1.tga, and the states differ only in the sprite's X and Y.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ThreeStateButtonSkin implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;
    
    public ThreeStateButtonSkin() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader resources, final PlacedWidget button) {
        this.resources = resources;
        // After the push, peek returns the same map, so every element below is bound to the
        // elementMap argument.
        this.elementStack.push(elementMap);
        final ElementMap currentMap = this.elementStack.peek();
        // The padding element is created with new and then onCheckOut. Its insets of 1 apply to
        // all four sides, and it is closed at once because it has no children.
        final PaddingElement pad = new PaddingElement();
        pad.onCheckOut();
        pad.setElementMap(currentMap);
        pad.setInsets(new Insets(1, 1, 1, 1));
        button.add(pad);
        pad.onAttributesInitialized();
        pad.onChildrenAdded();
        // Each state block opens its appearance, initializes it once added to the button, adds one
        // sprite, and closes the sprite before the appearance.
        final Appearance appearance = button.getAppearance();
        appearance.setElementMap(currentMap);
        appearance.setState("default");
        button.add(appearance);
        appearance.onAttributesInitialized();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setFlipVerticaly(true);
        sprite.setHeight(8);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.resources.getTexture("default_1.tga"));
        sprite.setWidth(10);
        // For the default state, X is 889 and Y is 688.
        sprite.setX(889);
        sprite.setY(688);
        appearance.add(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
        final Appearance hoverAppearance = button.getAppearance();
        hoverAppearance.setElementMap(currentMap);
        hoverAppearance.setState("mouseHover");
        button.add(hoverAppearance);
        hoverAppearance.onAttributesInitialized();
        final Sprite hoverSprite = Sprite.checkOut();
        hoverSprite.setElementMap(currentMap);
        hoverSprite.setFlipVerticaly(true);
        hoverSprite.setHeight(8);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(this.resources.getTexture("default_1.tga"));
        hoverSprite.setWidth(10);
        // For the mouseHover state, X is 467 and Y is 650.
        hoverSprite.setX(467);
        hoverSprite.setY(650);
        hoverAppearance.add(hoverSprite);
        hoverSprite.onAttributesInitialized();
        hoverSprite.onChildrenAdded();
        hoverAppearance.onChildrenAdded();
        final Appearance state1 = button.getAppearance();
        state1.setElementMap(currentMap);
        state1.setState("pressed");
        button.add(state1);
        state1.onAttributesInitialized();
        final Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(currentMap);
        pressedSprite.setFlipVerticaly(true);
        pressedSprite.setHeight(8);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(this.resources.getTexture("default_1.tga"));
        pressedSprite.setWidth(10);
        // For the pressed state, X is 480 and Y is 650, the same Y as the hover state.
        pressedSprite.setX(480);
        pressedSprite.setY(650);
        state1.add(pressedSprite);
        pressedSprite.onAttributesInitialized();
        pressedSprite.onChildrenAdded();
        state1.onChildrenAdded();
    }
}
