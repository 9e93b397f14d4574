/*
 * Gives a button eight appearance states that all use preWorld_0.tga. Each state is a 24 by 17
 * sprite, centered and aligned west, and the states differ only in their X and Y values. Every
 * state block runs the same steps in the same order. It gets an appearance from the widget, sets
 * its map, alignment and state name, and adds the appearance to the widget. It then calls
 * onAttributesInitialized, checks out and configures a sprite, attaches the sprite, fires the
 * sprite's initialized and completed callbacks, and finally calls onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class PreWorldButtonRenderer
        implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack =
        new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget)
    {
        textures = loader;
        // The map is pushed on every call and never popped, so peek returns the map passed to this
        // call.
        elementStack.push(elementMap);
        ElementMap current = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        ((AlignableAppearance)appearance).setAlignment(Alignment.WEST);
        // The state name is set before addAppearance, so the widget receives the appearance
        // already labelled.
        appearance.setState("default");
        widget.addAppearance(appearance);
        appearance.onAttributesInitialized();
        // Sprites are taken through Sprite.checkOut rather than constructed, and each state checks
        // out its own sprite.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(17);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("preWorld_0.tga"));
        sprite.setWidth(24);
        sprite.setX(673);
        sprite.setY(128);
        appearance.addSprite(sprite);
        // The sprite callbacks fire only after the sprite has been added to its appearance.
        sprite.onSpriteInitialized();
        sprite.onSpriteCompleted();
        // onChildrenAdded closes each block and comes after every sprite step.
        appearance.onChildrenAdded();
        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(current);
        ((AlignableAppearance)appearance1).setAlignment(Alignment.WEST);
        // Hover uses X 990 and Y 129, the same values that the pressed state uses below.
        appearance1.setState("mouseHover");
        widget.addAppearance(appearance1);
        appearance1.onAttributesInitialized();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(current);
        sprite1.setHeight(17);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(textures.loadTexture("preWorld_0.tga"));
        sprite1.setWidth(24);
        sprite1.setX(990);
        sprite1.setY(129);
        appearance1.addSprite(sprite1);
        sprite1.onSpriteInitialized();
        sprite1.onSpriteCompleted();
        appearance1.onChildrenAdded();
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(current);
        ((AlignableAppearance)appearance2).setAlignment(Alignment.WEST);
        // Disabled uses X 297, the same X as disabledSelected; only Y differs, 136 against 156.
        appearance2.setState("disabled");
        widget.addAppearance(appearance2);
        appearance2.onAttributesInitialized();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(current);
        sprite2.setHeight(17);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textures.loadTexture("preWorld_0.tga"));
        sprite2.setWidth(24);
        sprite2.setX(297);
        sprite2.setY(136);
        appearance2.addSprite(sprite2);
        sprite2.onSpriteInitialized();
        sprite2.onSpriteCompleted();
        appearance2.onChildrenAdded();
        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(current);
        ((AlignableAppearance)appearance3).setAlignment(Alignment.WEST);
        appearance3.setState("pressed");
        widget.addAppearance(appearance3);
        appearance3.onAttributesInitialized();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(current);
        sprite3.setHeight(17);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(textures.loadTexture("preWorld_0.tga"));
        sprite3.setWidth(24);
        // Pressed repeats the hover coordinates, so hovering and pressing show the same X and Y.
        sprite3.setX(990);
        sprite3.setY(129);
        appearance3.addSprite(sprite3);
        sprite3.onSpriteInitialized();
        sprite3.onSpriteCompleted();
        appearance3.onChildrenAdded();
        Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(current);
        ((AlignableAppearance)appearance4).setAlignment(Alignment.WEST);
        // Selected uses X 213 and Y 137; the two selected variants below keep X 213 but use Y 117.
        appearance4.setState("selected");
        widget.addAppearance(appearance4);
        appearance4.onAttributesInitialized();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(current);
        sprite4.setHeight(17);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(textures.loadTexture("preWorld_0.tga"));
        sprite4.setWidth(24);
        sprite4.setX(213);
        sprite4.setY(137);
        appearance4.addSprite(sprite4);
        sprite4.onSpriteInitialized();
        sprite4.onSpriteCompleted();
        appearance4.onChildrenAdded();
        Appearance appearance5 = widget.getAppearance();
        appearance5.setElementMap(current);
        ((AlignableAppearance)appearance5).setAlignment(Alignment.WEST);
        // mouseHoverSelected and pressedSelected share X 213 and Y 117, mirroring how hover and
        // pressed match in the unselected states.
        appearance5.setState("mouseHoverSelected");
        widget.addAppearance(appearance5);
        appearance5.onAttributesInitialized();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(current);
        sprite5.setHeight(17);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(textures.loadTexture("preWorld_0.tga"));
        sprite5.setWidth(24);
        sprite5.setX(213);
        sprite5.setY(117);
        appearance5.addSprite(sprite5);
        sprite5.onSpriteInitialized();
        sprite5.onSpriteCompleted();
        appearance5.onChildrenAdded();
        Appearance appearance6 = widget.getAppearance();
        appearance6.setElementMap(current);
        ((AlignableAppearance)appearance6).setAlignment(Alignment.WEST);
        appearance6.setState("disabledSelected");
        widget.addAppearance(appearance6);
        appearance6.onAttributesInitialized();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(current);
        sprite6.setHeight(17);
        sprite6.setPosition(Anchor.CENTER);
        sprite6.setTexture(textures.loadTexture("preWorld_0.tga"));
        sprite6.setWidth(24);
        sprite6.setX(297);
        sprite6.setY(156);
        appearance6.addSprite(sprite6);
        sprite6.onSpriteInitialized();
        sprite6.onSpriteCompleted();
        appearance6.onChildrenAdded();
        Appearance appearance7 = widget.getAppearance();
        appearance7.setElementMap(current);
        ((AlignableAppearance)appearance7).setAlignment(Alignment.WEST);
        // pressedSelected is the last state added; each of the eight state names appears only
        // once.
        appearance7.setState("pressedSelected");
        widget.addAppearance(appearance7);
        appearance7.onAttributesInitialized();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(current);
        sprite7.setHeight(17);
        sprite7.setPosition(Anchor.CENTER);
        sprite7.setTexture(textures.loadTexture("preWorld_0.tga"));
        sprite7.setWidth(24);
        sprite7.setX(213);
        sprite7.setY(117);
        appearance7.addSprite(sprite7);
        sprite7.onSpriteInitialized();
        sprite7.onSpriteCompleted();
        appearance7.onChildrenAdded();
    }
}
