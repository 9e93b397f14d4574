/*
 * Builds the same four button states as MruAltButtonDrawer: default, mouseHover, pressed and
 * disabled, each a centred appearance holding a 27 by 27 sprite from mru_0.tga. Only the sprite X
 * and Y values differ from that class. Here the first three states use 0x21 and 0x1c2, while
 * disabled uses 0x16a and 0x189.
 */
package unnamed;

import java.util.Stack;

public class MruButtonDrawer implements ElementInitializer {
    private TextureLoader textureLoader;
    /**
     * Grows by one map on every initialize call, and nothing in this class removes entries.
     */
    private Stack<ElementMap> elementStack;

    public MruButtonDrawer() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureLoader = textureLoader;
        this.elementStack.push(elementMap);
        // peek yields the map just pushed, so every appearance and sprite below uses the
        // elementMap that was passed in.
        final ElementMap elementMap2 = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        // The next line casts to AlignableAppearance, so any other appearance type throws
        // ClassCastException there.
        appearance.setElementMap(elementMap2);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("default");
        // Each appearance is added to the widget and notified via onAdded before its sprite is
        // attached. The sprite's finishInit runs before the appearance's own.
        widget.addChild(appearance);
        appearance.onAdded();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(0x1b);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("mru_0.tga"));
        sprite.setWidth(0x1b);
        sprite.setX(0x21);
        sprite.setY(0x1c2);
        appearance.addChild(sprite);
        sprite.onAdded();
        sprite.finishInit();
        appearance.finishInit();
        // A fresh getAppearance call begins each subsequent state, repeating the same steps with
        // only the state name changed.
        appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("mouseHover");
        widget.addChild(appearance);
        appearance.onAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(0x1b);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("mru_0.tga"));
        sprite.setWidth(0x1b);
        sprite.setX(0x21);
        sprite.setY(0x1c2);
        appearance.addChild(sprite);
        sprite.onAdded();
        sprite.finishInit();
        appearance.finishInit();
        appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("pressed");
        widget.addChild(appearance);
        appearance.onAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(0x1b);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("mru_0.tga"));
        sprite.setWidth(0x1b);
        sprite.setX(0x21);
        sprite.setY(0x1c2);
        appearance.addChild(sprite);
        sprite.onAdded();
        sprite.finishInit();
        appearance.finishInit();
        appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("disabled");
        widget.addChild(appearance);
        appearance.onAdded();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(0x1b);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("mru_0.tga"));
        sprite.setWidth(0x1b);
        // Only the disabled state moves the sprite, from X 0x21 and Y 0x1c2 to X 0x16a and Y
        // 0x189.
        sprite.setX(0x16a);
        sprite.setY(0x189);
        appearance.addChild(sprite);
        sprite.onAdded();
        sprite.finishInit();
        appearance.finishInit();
    }
}
