/*
 * Configures a widget with four appearances, keyed by the state names default, mouseHover, pressed
 * and disabled. Each holds one 27 by 27 sprite from mru_0.tga, and only the sprite x and y change
 * between states. initialize pushes the given element map onto a stack and reads it back. It then
 * binds that map to every appearance and sprite. The per-state order is fixed: get the appearance,
 * bind, centre, name, add, finish, then build, attach, complete and check in a sprite, and release
 * the appearance.
 */
package unnamed;

import java.util.Stack;

public class MruButtonSetD implements ElementInitializer
{

    /**
     * Replaced on every initialize call; read only while the same call loads the four textures.
     */
    private TextureLoader textures;
    /**
     * Only pushed and peeked here, so one extra map stays on it per initialize call.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        textures = textureLoader;
        elementStack.push(elementMap);
        // The peek reads back the map pushed just above, which is the elementMap argument itself.
        ElementMap element = this.elementStack.peek();
        // The cast that follows needs this appearance to be an AlignableAppearance; any other type
        // throws ClassCastException.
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
        sprite.setX(572);
        sprite.setY(483);
        spriteButtonAppearance.addSprite(sprite);
        sprite.complete();
        // Handed back only after addSprite and complete have run, so the attached sprite is
        // already finished.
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
        // Sprite position uses Anchor while appearance alignment uses CompassAnchor; both are set
        // to CENTER.
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textures.loadTexture("mru_0.tga"));
        sprite2.setWidth(27);
        sprite2.setX(872);
        sprite2.setY(363);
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
        // Pressed matches default at (572, 483), so only hover and disabled draw a different
        // image.
        sprite3.setX(572);
        sprite3.setY(483);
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
        // Disabled takes (126, 390), the only look here with neither coordinate shared with
        // another state.
        sprite4.setX(126);
        sprite4.setY(390);
        spriteButtonAppearance4.addSprite(sprite4);
        sprite4.complete();
        sprite4.checkIn();
        spriteButtonAppearance4.release();
    }
}
