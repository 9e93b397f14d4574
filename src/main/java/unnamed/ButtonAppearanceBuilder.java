/*
 * Gives a button widget four appearances, one each for the default, mouseHover, pressed and
 * disabled states, each centred and holding one centred sprite. Every block runs in the same
 * order: take an appearance from the widget, set its element map, alignment and state, add it to
 * the widget, then check out a sprite, set it up, attach it and fire the callbacks.
 */
package unnamed;

import java.util.Stack;

public class ButtonAppearanceBuilder implements ElementInitializer {
    /**
     * Set on each initialize call so every getTexture call below uses the loader passed in.
     */
    private TextureLoader resources;
    /**
     * Holds the element maps passed to initialize; its top is the map in use.
     */
    private Stack<ElementMap> elementStack;

    public ButtonAppearanceBuilder() {
        this.elementStack = new Stack<ElementMap>();
    }

    // Builds one appearance with a sprite for each button state
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget2) {
        this.resources = textureLoader;
        this.elementStack.push(elementMap);
        // Peeking right after the push makes value the same map as the elementMap argument.
        final ElementMap value = this.elementStack.peek();
        // getAppearance must return an AlignableAppearance, or the cast two lines below throws
        // ClassCastException.
        final Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(value);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("default");
        widget2.addAppearance(appearance);
        // onAdded runs after addAppearance and before the sprite is attached; onChildrenAdded
        // follows once the sprite is in.
        appearance.onAdded();
        // Each state's sprite is 31 by 30 from the same texture and differs only in x and y:
        // default 988,581, mouseHover 897,548, pressed 800,548, disabled 129,551.
        final Sprite checkOut = Sprite.checkOut();
        checkOut.setElementMap(value);
        checkOut.setHeight(30);
        checkOut.setPosition(Anchor.CENTER);
        checkOut.setTexture(this.resources.getTexture("default_1.tga"));
        checkOut.setWidth(31);
        checkOut.setX(988);
        checkOut.setY(581);
        appearance.addSprite(checkOut);
        // The sprite callbacks run after addSprite, added first and then ready.
        checkOut.onSpriteAdded();
        checkOut.onSpriteReady();
        appearance.onChildrenAdded();
        final Appearance appearance2 = widget2.getAppearance();
        appearance2.setElementMap(value);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);
        appearance2.setState("mouseHover");
        widget2.addAppearance(appearance2);
        appearance2.onAdded();
        final Sprite checkOut2 = Sprite.checkOut();
        checkOut2.setElementMap(value);
        checkOut2.setHeight(30);
        checkOut2.setPosition(Anchor.CENTER);
        checkOut2.setTexture(this.resources.getTexture("default_1.tga"));
        checkOut2.setWidth(31);
        checkOut2.setX(897);
        checkOut2.setY(548);
        appearance2.addSprite(checkOut2);
        checkOut2.onSpriteAdded();
        checkOut2.onSpriteReady();
        appearance2.onChildrenAdded();
        final Appearance appearance3 = widget2.getAppearance();
        appearance3.setElementMap(value);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.CENTER);
        appearance3.setState("pressed");
        widget2.addAppearance(appearance3);
        appearance3.onAdded();
        final Sprite checkOut3 = Sprite.checkOut();
        checkOut3.setElementMap(value);
        checkOut3.setHeight(30);
        checkOut3.setPosition(Anchor.CENTER);
        checkOut3.setTexture(this.resources.getTexture("default_1.tga"));
        checkOut3.setWidth(31);
        checkOut3.setX(800);
        checkOut3.setY(548);
        appearance3.addSprite(checkOut3);
        checkOut3.onSpriteAdded();
        checkOut3.onSpriteReady();
        appearance3.onChildrenAdded();
        final Appearance appearance4 = widget2.getAppearance();
        appearance4.setElementMap(value);
        ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.CENTER);
        appearance4.setState("disabled");
        widget2.addAppearance(appearance4);
        appearance4.onAdded();
        final Sprite checkOut4 = Sprite.checkOut();
        checkOut4.setElementMap(value);
        checkOut4.setHeight(30);
        checkOut4.setPosition(Anchor.CENTER);
        checkOut4.setTexture(this.resources.getTexture("default_1.tga"));
        checkOut4.setWidth(31);
        checkOut4.setX(129);
        checkOut4.setY(551);
        appearance4.addSprite(checkOut4);
        checkOut4.onSpriteAdded();
        checkOut4.onSpriteReady();
        appearance4.onChildrenAdded();
    }

}
