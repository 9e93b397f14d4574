/*
 * Sets up four state looks for one widget, named default, mouseHover, pressed and disabled. Each
 * look is an appearance carrying one 27 by 27 sprite from mru_0.tga at fixed x and y values.
 * initialize first records the texture loader and pushes the element map, which it then reads back
 * for every binding. It then repeats a fixed sequence four times. An appearance is fetched from
 * the widget, configured, added and finished. A checked-out sprite is set up, attached, completed
 * and checked in, and the appearance is released.
 */
package unnamed;

import java.util.Stack;

public class MruButtonSetC implements ElementInitializer
{

    /**
     * Holds the most recent loader; reassigned at the top of each initialize call.
     */
    private TextureLoader textures;
    /**
     * Gains one map per initialize call and is never emptied in this class.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        textures = textureLoader;
        elementStack.push(elementMap);
        // Equal to elementMap, since peek returns the entry pushed one line earlier.
        ElementMap element = this.elementStack.peek();
        // getAppearance must return an AlignableAppearance, or the cast on the next statement
        // throws ClassCastException.
        Appearance spriteButtonAppearance = widget.getAppearance();
        spriteButtonAppearance.setElementMap(element);
        ((AlignableAppearance) spriteButtonAppearance).setAlignment(CompassAnchor.CENTER);
        spriteButtonAppearance.setState("default");
        widget.addAppearance(spriteButtonAppearance);
        // Finish is called after addAppearance but before the sprite is attached; the sequence
        // keeps this order for all four states.
        spriteButtonAppearance.finish();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("mru_0.tga"));
        sprite.setWidth(27);
        sprite.setX(962);
        sprite.setY(423);
        spriteButtonAppearance.addSprite(sprite);
        sprite.complete();
        // Checked in only after it has been attached and completed, so the appearance gets a fully
        // configured sprite.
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
        sprite2.setX(872);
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
        // Pressed repeats the default coordinates (962, 423), so pressing shows the same image as
        // rest.
        sprite3.setX(962);
        sprite3.setY(423);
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
        // Disabled uses (782, 393), distinct from default (962, 423) and hover (872, 333).
        sprite4.setX(782);
        sprite4.setY(393);
        spriteButtonAppearance4.addSprite(sprite4);
        sprite4.complete();
        sprite4.checkIn();
        spriteButtonAppearance4.release();
    }
}
