/*
 * Sets up a centered button's look for four widget states: default, mouseHover, pressed and
 * disabled. For each state it reads the widget's appearance, binds it to the element map, centers
 * it, names the state, reassigns it and loads it. It then attaches one 36 by 30 sprite from
 * default_1.tga to that appearance, and the state sprites differ only in their X and Y. Every
 * sprite and appearance is loaded and then unloaded again before the next state starts.
 */
package unnamed;

import java.util.Stack;

public class CenteredButtonSkin implements ElementInitializer {
    private TextureLoader textures;
    /**
     * Each initialize call pushes onto this stack.
     */
    private Stack<ElementMap> elementStack;

    public CenteredButtonSkin() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        // Peeking right after the push gives back the elementMap that was just passed in.
        final ElementMap map = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        // Each of the four blocks sets a different state name; the rest of the setup sequence is
        // the same in every block.
        appearance.setState("default");
        widget.setAppearance(appearance);
        appearance.load();
        // Sprites come from Sprite.checkOut rather than a constructor, and each one is bound to
        // the same map as its appearance.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(30);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(36);
        // Default state takes position (431, 581).
        sprite.setX(431);
        sprite.setY(581);
        appearance.addSprite(sprite);
        // Each sprite is loaded and then unloaded, and only after that is the appearance unloaded,
        // so every state block ends with nothing left loaded.
        sprite.load();
        sprite.unload();
        appearance.unload();
        // The mouseHover block repeats the default steps, with the sprite at (165, 549).
        final Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(map);
        ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.CENTER);
        appearance1.setState("mouseHover");
        widget.setAppearance(appearance1);
        appearance1.load();
        final Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(map);
        sprite1.setHeight(30);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(this.textures.getTexture("default_1.tga"));
        sprite1.setWidth(36);
        sprite1.setX(165);
        sprite1.setY(549);
        appearance1.addSprite(sprite1);
        sprite1.load();
        sprite1.unload();
        appearance1.unload();
        // The pressed block puts its sprite at (89, 581).
        final Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(map);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);
        appearance2.setState("pressed");
        widget.setAppearance(appearance2);
        appearance2.load();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(30);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(this.textures.getTexture("default_1.tga"));
        sprite2.setWidth(36);
        sprite2.setX(89);
        sprite2.setY(581);
        appearance2.addSprite(sprite2);
        sprite2.load();
        sprite2.unload();
        appearance2.unload();
        // The disabled block puts its sprite at (639, 581).
        final Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(map);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.CENTER);
        appearance3.setState("disabled");
        widget.setAppearance(appearance3);
        appearance3.load();
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(map);
        sprite3.setHeight(30);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(this.textures.getTexture("default_1.tga"));
        sprite3.setWidth(36);
        sprite3.setX(639);
        sprite3.setY(581);
        appearance3.addSprite(sprite3);
        sprite3.load();
        sprite3.unload();
        appearance3.unload();
    }
}
