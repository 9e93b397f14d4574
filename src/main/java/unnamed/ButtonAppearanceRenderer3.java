/*
 * Builds four states for a widget: default, mouseHover, pressed and disabled. Each state is an
 * appearance holding one centred, vertically flipped 10 by 8 sprite. Every state follows the same
 * order: bind the element map and state name, add the appearance to the widget, call onAdded, then
 * check out and configure a sprite, attach it, and finish with completeInit on the sprite and then
 * on the appearance.
 */
package unnamed;

import java.util.Stack;

public class ButtonAppearanceRenderer3 implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementMaps;
    
    public ButtonAppearanceRenderer3() {
        super();
        this.elementMaps = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureLoader = textureLoader;
        this.elementMaps.push(elementMap);
        // Peeking right after the push returns the map just passed in, and every appearance and
        // sprite below is bound to it.
        final ElementMap currentMap = this.elementMaps.peek();
        final PlacedWidget widget2 = widget;
        // The appearance gets its element map and state name before it is added to the widget, and
        // onAdded runs only after the add.
        final Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(currentMap);
        appearance.setState("default");
        widget2.addAppearance(appearance);
        appearance.onAdded();
        // Sprites come from Sprite.checkOut, not a constructor, and are fully configured before
        // being attached to their appearance.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setFlipVerticaly(true);
        sprite.setHeight(8);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(889);
        sprite.setY(688);
        appearance.addElement(sprite);
        sprite.onAdded();
        // The child sprite completes init before its owning appearance, and each later state
        // repeats this order.
        sprite.completeInit();
        appearance.completeInit();
        // The hover state repeats the default sequence with the sprite at (467, 650).
        final Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(currentMap);
        appearance2.setState("mouseHover");
        widget.addAppearance(appearance2);
        appearance2.onAdded();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentMap);
        sprite2.setFlipVerticaly(true);
        sprite2.setHeight(8);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite2.setWidth(10);
        sprite2.setX(467);
        sprite2.setY(650);
        appearance2.addElement(sprite2);
        sprite2.onAdded();
        sprite2.completeInit();
        appearance2.completeInit();
        // The pressed state sits at (480, 650), just 13 units right of the hover sprite.
        final Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(currentMap);
        appearance3.setState("pressed");
        widget.addAppearance(appearance3);
        appearance3.onAdded();
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setFlipVerticaly(true);
        sprite3.setHeight(8);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite3.setWidth(10);
        sprite3.setX(480);
        sprite3.setY(650);
        appearance3.addElement(sprite3);
        sprite3.onAdded();
        sprite3.completeInit();
        appearance3.completeInit();
        final Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(currentMap);
        appearance4.setState("disabled");
        widget.addAppearance(appearance4);
        appearance4.onAdded();
        final Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(currentMap);
        sprite4.setFlipVerticaly(true);
        sprite4.setHeight(8);
        sprite4.setPosition(Anchor.CENTER);
        // Only the disabled state uses default_0.tga; the other three share default_1.tga and
        // differ only in x and y.
        sprite4.setTexture(textureLoader.loadTexture("default_0.tga"));
        sprite4.setWidth(10);
        sprite4.setX(357);
        sprite4.setY(51);
        appearance4.addElement(sprite4);
        sprite4.onAdded();
        sprite4.completeInit();
        appearance4.completeInit();
    }
}
