/*
 * Builds a button widget's look for three states, default, mouseHover and pressed. For each state
 * it takes an appearance from the widget, binds it to the element map, names the state, attaches
 * and applies it, then checks out an 11 by 9 centred sprite textured from default_1.tga, attaches
 * and applies that, and releases sprite and appearance. The three sprites differ only in their X
 * and Y values. The map given to the call is pushed onto a stack that this object keeps across
 * calls, and its top, which is that same map, is used throughout.
 */
package unnamed;

import java.util.Stack;

public class ButtonArrowRenderer implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public ButtonArrowRenderer() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elements, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        // The peek right after the push returns the map just pushed, so every element below is
        // bound to the caller's map.
        this.elementStack.push(elements);
        final ElementMap elementMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        appearance.setState("default");
        widget.attach(appearance);
        appearance.apply();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(11);
        sprite.setX(873);
        sprite.setY(256);
        appearance.attach(sprite);
        sprite.apply();
        // Each release pairs with the checkOut above and follows apply, so the sprite is released
        // only once it is attached and applied; the appearance is released after its sprite.
        sprite.release();
        appearance.release();
        // The appearance is fetched again for each state because the previous one has just been
        // released.
        appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        appearance.setState("mouseHover");
        widget.attach(appearance);
        appearance.apply();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(11);
        sprite.setX(928);
        sprite.setY(255);
        appearance.attach(sprite);
        sprite.apply();
        sprite.release();
        appearance.release();
        appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        appearance.setState("pressed");
        widget.attach(appearance);
        appearance.apply();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(11);
        sprite.setX(847);
        sprite.setY(255);
        appearance.attach(sprite);
        sprite.apply();
        sprite.release();
        appearance.release();
    }
}
