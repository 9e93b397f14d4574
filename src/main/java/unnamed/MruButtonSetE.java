/*
 * Produces four state looks on a widget: default, mouseHover, pressed and disabled. Each is one
 * appearance with a single 27 by 27 sprite taken from mru_0.tga at a chosen x and y. initialize
 * saves the loader, pushes the element map and reads it back for every binding. It then runs one
 * identical sequence per state. An appearance is fetched from the widget, aligned, named, added
 * and finished. A checked-out sprite is set up, attached, completed and checked in, and the
 * appearance is released.
 */
package unnamed;

import java.util.Stack;

public class MruButtonSetE implements ElementInitializer
{

    /**
     * Reassigned from the argument each time initialize runs; used only within that call.
     */
    private TextureLoader textures;
    /**
     * Pushed once per call and never popped here, so it keeps every map ever passed in.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        textures = textureLoader;
        elementStack.push(elementMap);
        // Always the elementMap argument, because peek reads the entry that was just pushed.
        ElementMap element = this.elementStack.peek();
        // The next statement casts this to AlignableAppearance and throws ClassCastException if it
        // is another type.
        Appearance spriteButtonAppearance = widget.getAppearance();
        spriteButtonAppearance.setElementMap(element);
        ((AlignableAppearance) spriteButtonAppearance).setAlignment(CompassAnchor.CENTER);
        spriteButtonAppearance.setState("default");
        widget.addAppearance(spriteButtonAppearance);
        spriteButtonAppearance.finish();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("mru_0.tga"));
        sprite.setWidth(27);
        sprite.setX(842);
        sprite.setY(453);
        spriteButtonAppearance.addSprite(sprite);
        sprite.complete();
        // checkIn happens only after the sprite is attached and completed, so it is never handed
        // back half configured.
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
        // Hover coordinates (64, 360) differ from default (842, 453).
        sprite2.setX(64);
        sprite2.setY(360);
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
        // All four states here use different coordinates; pressed at (33, 300) is not the default
        // spot.
        sprite3.setX(33);
        sprite3.setY(300);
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
        // Disabled uses (722, 363), the fourth distinct position in this set.
        sprite4.setX(722);
        sprite4.setY(363);
        spriteButtonAppearance4.addSprite(sprite4);
        sprite4.complete();
        sprite4.checkIn();
        spriteButtonAppearance4.release();
    }
}
