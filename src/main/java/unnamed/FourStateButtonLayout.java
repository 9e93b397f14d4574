/*
 * Builds a 37 by 37 button with four appearance states: default, pressed, mouseHover and disabled.
 * Each state holds one centered sprite, and that sprite is registered in the element map under its
 * own key. Every element follows the same order: set attributes, attach it to its parent, call
 * onAttributesInitialized, add its children, then call onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class FourStateButtonLayout implements ElementInitializer {

    private TextureLoader textures;
    /**
     * Each initialize call pushes its map here, so entries accumulate across calls.
     */
    private Stack<ElementMap> elementStack;

    public FourStateButtonLayout() {
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
        // Stored so the sprite blocks below resolve textures through the loader passed to this
        // call.
        this.textures = textures;
        this.elementStack.push(elementMap);
        // The push followed by peek means elementMap2 is the map passed to this call.
        ElementMap elementMap2 = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        appearance.setState("default");
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        final String key = "bugButtonDefaultPixmap";
        // Sprites come from Sprite.checkOut rather than a constructor.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        // Registration happens only when a map exists, so a null map still yields a working sprite
        // that cannot be looked up by key.
        if (elementMap2 != null && key != null) {
            elementMap2.add(key, sprite);
        }
        // Only the size, anchor, texture and X and Y values are set here; the other three states
        // change the texture and X and Y but keep the 37 by 37 size.
        sprite.setHeight(37);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(37);
        sprite.setX(445);
        sprite.setY(295);
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        // The sprite is finished before its parent appearance, so onChildrenAdded runs innermost
        // first.
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(elementMap2);
        appearance2.setState("pressed");
        widget.addChild(appearance2);
        appearance2.onAttributesInitialized();
        final String key2 = "bugButtonPressedPixmap";
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        if (elementMap2 != null && key2 != null) {
            elementMap2.add(key2, sprite);
        }
        sprite.setHeight(37);
        sprite.setPosition(Anchor.CENTER);
        // The pressed, hover and disabled sprites all read default_1.tga, while the default state
        // reads default_0.tga.
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(37);
        sprite.setX(2);
        sprite.setY(652);
        appearance2.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance2.onChildrenAdded();
        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(elementMap2);
        appearance3.setState("mouseHover");
        widget.addChild(appearance3);
        appearance3.onAttributesInitialized();
        final String key3 = "bugButtonOverPixmap";
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        if (elementMap2 != null && key3 != null) {
            elementMap2.add(key3, sprite);
        }
        sprite.setHeight(37);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(37);
        sprite.setX(799);
        sprite.setY(688);
        appearance3.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance3.onChildrenAdded();
        Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(elementMap2);
        appearance4.setState("disabled");
        widget.addChild(appearance4);
        appearance4.onAttributesInitialized();
        final String key4 = "bugButtonDisabledPixmap";
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        if (elementMap2 != null && key4 != null) {
            elementMap2.add(key4, sprite);
        }
        sprite.setHeight(37);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(37);
        sprite.setX(719);
        sprite.setY(688);
        appearance4.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance4.onChildrenAdded();
    }

}
