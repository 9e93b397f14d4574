/*
 * Builds the four state looks of one widget: default, mouseHover, pressed and disabled. Each look
 * is one appearance holding a single 27 by 27 sprite from mru_0.tga, and the looks differ only in
 * the sprite's x and y. initialize runs the same sequence once per state. It gets an appearance
 * from the widget, ties it to the element map, centres it, sets its state name, adds it to the
 * widget and finishes it. It then checks out a sprite, configures it, attaches it, completes and
 * checks it in, and finally releases the appearance.
 */
package unnamed;

import java.util.Stack;

public class MruButtonSetB implements ElementInitializer
{

    /**
     * Set from the textureLoader argument at the start of each initialize call; no other method
     * reads it.
     */
    private TextureLoader textures;
    /**
     * Never popped here, so repeated initialize calls on one instance leave every earlier map
     * below the newest.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        textures = textureLoader;
        elementStack.push(elementMap);
        // Because the map was just pushed, peek yields that same argument; the stack adds nothing
        // to the lookup.
        ElementMap element = this.elementStack.peek();
        // The cast below assumes this appearance is an AlignableAppearance and throws
        // ClassCastException otherwise.
        Appearance spriteButtonAppearance = widget.getAppearance();
        spriteButtonAppearance.setElementMap(element);
        ((AlignableAppearance) spriteButtonAppearance).setAlignment(CompassAnchor.CENTER);
        // The state string is the only thing that tells these four appearances apart on the
        // widget.
        spriteButtonAppearance.setState("default");
        widget.addAppearance(spriteButtonAppearance);
        spriteButtonAppearance.finish();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("mru_0.tga"));
        sprite.setWidth(27);
        sprite.setX(752);
        sprite.setY(453);
        spriteButtonAppearance.addSprite(sprite);
        sprite.complete();
        // Returned only after addSprite and complete, so the appearance receives a finished
        // sprite.
        sprite.checkIn();
        spriteButtonAppearance.release();
        Appearance spriteButtonAppearance2 = widget.getAppearance();
        spriteButtonAppearance2.setElementMap(element);
        ((AlignableAppearance) spriteButtonAppearance2).setAlignment(CompassAnchor.CENTER);
        spriteButtonAppearance2.setState("mouseHover");
        widget.addAppearance(spriteButtonAppearance2);
        spriteButtonAppearance2.finish();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(element);
        sprite2.setHeight(27);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textures.loadTexture("mru_0.tga"));
        sprite2.setWidth(27);
        sprite2.setX(482);
        sprite2.setY(333);
        spriteButtonAppearance2.addSprite(sprite2);
        sprite2.complete();
        sprite2.checkIn();
        spriteButtonAppearance2.release();
        Appearance spriteButtonAppearance3 = widget.getAppearance();
        spriteButtonAppearance3.setElementMap(element);
        ((AlignableAppearance) spriteButtonAppearance3).setAlignment(CompassAnchor.CENTER);
        spriteButtonAppearance3.setState("pressed");
        widget.addAppearance(spriteButtonAppearance3);
        spriteButtonAppearance3.finish();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(element);
        sprite3.setHeight(27);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(textures.loadTexture("mru_0.tga"));
        sprite3.setWidth(27);
        // Pressed shows the same spot as default (752, 453).
        sprite3.setX(752);
        sprite3.setY(453);
        spriteButtonAppearance3.addSprite(sprite3);
        sprite3.complete();
        sprite3.checkIn();
        spriteButtonAppearance3.release();
        Appearance spriteButtonAppearance4 = widget.getAppearance();
        spriteButtonAppearance4.setElementMap(element);
        ((AlignableAppearance) spriteButtonAppearance4).setAlignment(CompassAnchor.CENTER);
        spriteButtonAppearance4.setState("disabled");
        widget.addAppearance(spriteButtonAppearance4);
        spriteButtonAppearance4.finish();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(element);
        sprite4.setHeight(27);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(textures.loadTexture("mru_0.tga"));
        sprite4.setWidth(27);
        // Disabled keeps the default x of 752 and moves y from 453 to 423.
        sprite4.setX(752);
        sprite4.setY(423);
        spriteButtonAppearance4.addSprite(sprite4);
        sprite4.complete();
        sprite4.checkIn();
        spriteButtonAppearance4.release();
    }
}
