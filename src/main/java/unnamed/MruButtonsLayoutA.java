/*
 * Fills a placed widget with four state appearances, "default", "mouseHover", "pressed" and
 * "disabled", each holding one 27-by-27 centered sprite. initialize stores the texture loader in a
 * field and pushes the given element map onto a stack. It then reads the map back from the top, so
 * every appearance and sprite shares it. Each state block runs in the same order: get an
 * appearance from the widget, align and name it, attach it, then check out a sprite, configure and
 * attach it, and finally tell the appearance its children are added.
 */
package unnamed;

import java.util.Stack;

public class MruButtonsLayoutA
implements ElementInitializer {
    // Builds one appearance with a centered sprite for each button state
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {

        textures = textureLoader;
        // Peeking right after the push returns the map just passed in; nothing here pops, so the
        // stack gains one entry per call.
        this.elements.push(elementMap);
        ElementMap elementMap2 = this.elements.peek();

        // The cast below throws ClassCastException if the widget's appearance is not an
        // AlignableAppearance.
        Appearance pooledAppearance1 = widget.getAppearance();
        pooledAppearance1.setElementMap(elementMap2);
        ((AlignableAppearance) pooledAppearance1).setAlignment(CompassAnchor.CENTER);
        pooledAppearance1.setState("default");
        widget.addChild(pooledAppearance1);
        pooledAppearance1.onAttach();
        // The sprite's onAttach and onChildrenAdded run before the appearance's onChildrenAdded,
        // so the appearance is notified only once its child is attached.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        // Only the default state loads default_1.tga; the other three states load mru_0.tga.
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(27);
        // Each state has its own offset: 756,486 here, then 422,333 for hover, 188,302 for pressed
        // and 302,393 for disabled.
        sprite.setX(756);
        sprite.setY(486);
        pooledAppearance1.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        pooledAppearance1.onChildrenAdded();
        // The local is reused for the next state; the previous appearance is already a child of
        // the widget.
        pooledAppearance1 = widget.getAppearance();
        pooledAppearance1.setElementMap(elementMap2);
        ((AlignableAppearance) pooledAppearance1).setAlignment(CompassAnchor.CENTER);
        pooledAppearance1.setState("mouseHover");
        widget.addChild(pooledAppearance1);
        pooledAppearance1.onAttach();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("mru_0.tga"));
        sprite.setWidth(27);
        sprite.setX(422);
        sprite.setY(333);
        pooledAppearance1.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        pooledAppearance1.onChildrenAdded();
        pooledAppearance1 = widget.getAppearance();
        pooledAppearance1.setElementMap(elementMap2);
        ((AlignableAppearance) pooledAppearance1).setAlignment(CompassAnchor.CENTER);
        pooledAppearance1.setState("pressed");
        widget.addChild(pooledAppearance1);
        pooledAppearance1.onAttach();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("mru_0.tga"));
        sprite.setWidth(27);
        sprite.setX(188);
        sprite.setY(302);
        pooledAppearance1.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        pooledAppearance1.onChildrenAdded();
        pooledAppearance1 = widget.getAppearance();
        pooledAppearance1.setElementMap(elementMap2);
        ((AlignableAppearance) pooledAppearance1).setAlignment(CompassAnchor.CENTER);
        pooledAppearance1.setState("disabled");
        widget.addChild(pooledAppearance1);
        pooledAppearance1.onAttach();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("mru_0.tga"));
        sprite.setWidth(27);
        sprite.setX(302);
        sprite.setY(393);
        pooledAppearance1.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        pooledAppearance1.onChildrenAdded();
    }

    /**
     * Set on each initialize call and read only within that call.
     */
    private TextureLoader textures;
    /**
     * Holds every element map passed to initialize on this instance, newest on top.
     */
    private Stack<ElementMap> elements = new Stack<>();
}
