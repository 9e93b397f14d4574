/*
 * Builds a button's looks for four states, default, pressed, mouseHover and disabled, each as its
 * own appearance from the widget holding one centered 21 by 21 sprite. Each sprite is also stored
 * in the element map under a name, so other code can reach the sprite of a given state. Every
 * element is configured, added to its parent, prepared, then checked in, and each appearance is
 * checked in after its sprite.
 */
package unnamed;

import java.util.Stack;

public class SpellDetailsButtonBuilder implements ElementInitializer
{
    /**
     * Kept from the latest call and used to load every sprite's texture.
     */
    private TextureLoader textureSource;
    /**
     * Each call pushes its map, and peeking straight after returns that same map.
     */
    private Stack<ElementMap> elementStack;
    
    public SpellDetailsButtonBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureSource = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap em = this.elementStack.peek();
        // Each state calls getAppearance again and sets its own state name before adding it to the
        // widget.
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(em);
        appearance.setState("default");
        widget.add(appearance);
        appearance.prepare();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(em);
        // Registration is skipped when no element map was given; the sprite is still built and
        // added.
        if (em != null && "spellsDetailsButtonDefaultPixmap" != null) {
            em.put("spellsDetailsButtonDefaultPixmap", sprite);
        }
        sprite.setHeight(21);
        sprite.setPosition(Anchor.CENTER);
        // All four states draw from default_1.tga and differ only in their region coordinates.
        sprite.setTexture(this.textureSource.load("default_1.tga"));
        sprite.setWidth(21);
        sprite.setX(831);
        sprite.setY(383);
        appearance.add(sprite);
        sprite.prepare();
        sprite.checkIn();
        appearance.checkIn();
        final Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(em);
        appearance2.setState("pressed");
        widget.add(appearance2);
        appearance2.prepare();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(em);
        if (em != null && "spellsDetailsButtonPressedPixmap" != null) {
            em.put("spellsDetailsButtonPressedPixmap", sprite2);
        }
        sprite2.setHeight(21);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(this.textureSource.load("default_1.tga"));
        sprite2.setWidth(21);
        sprite2.setX(473);
        sprite2.setY(382);
        appearance2.add(sprite2);
        sprite2.prepare();
        sprite2.checkIn();
        appearance2.checkIn();
        final Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(em);
        appearance3.setState("mouseHover");
        widget.add(appearance3);
        appearance3.prepare();
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(em);
        if (em != null && "spellsDetailsButtonOverPixmap" != null) {
            em.put("spellsDetailsButtonOverPixmap", sprite3);
        }
        sprite3.setHeight(21);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(this.textureSource.load("default_1.tga"));
        sprite3.setWidth(21);
        sprite3.setX(653);
        sprite3.setY(382);
        appearance3.add(sprite3);
        sprite3.prepare();
        sprite3.checkIn();
        appearance3.checkIn();
        final Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(em);
        appearance4.setState("disabled");
        widget.add(appearance4);
        appearance4.prepare();
        final Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(em);
        if (em != null && "spellsDetailsButtonDisabledPixmap" != null) {
            em.put("spellsDetailsButtonDisabledPixmap", sprite4);
        }
        sprite4.setHeight(21);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(this.textureSource.load("default_1.tga"));
        sprite4.setWidth(21);
        // Same region as the default state at (831, 383), so disabled draws the same image as
        // default.
        sprite4.setX(831);
        sprite4.setY(383);
        appearance4.add(sprite4);
        sprite4.prepare();
        sprite4.checkIn();
        appearance4.checkIn();
    }
}
