/*
 * Gives a placed widget four state appearances, "default", "mouseHover", "pressed" and "disabled",
 * each with one 27-by-27 sprite centered inside it. initialize keeps the loader in a field and
 * pushes the incoming element map onto a stack, then peeks it so all created elements share that
 * map. For each state it takes an appearance from the widget, aligns it to center, names the state
 * and attaches it. It then checks out a sprite, sets its size, anchor, texture and offset,
 * attaches it under the appearance, and closes with the appearance's onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class MruButtonsLayoutB
implements ElementInitializer {
    // Builds one appearance with a centered sprite for each button state
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {

        textures = textureLoader;
        // Push then peek hands back the same map; the stack grows by one on every call because
        // nothing pops it.
        this.elements.push(elementMap);
        ElementMap elementMap2 = this.elements.peek();

        // The next line's cast throws ClassCastException unless the appearance is an
        // AlignableAppearance.
        Appearance pooledAppearance1 = widget.getAppearance();
        pooledAppearance1.setElementMap(elementMap2);
        ((AlignableAppearance) pooledAppearance1).setAlignment(CompassAnchor.CENTER);
        pooledAppearance1.setState("default");
        widget.addChild(pooledAppearance1);
        pooledAppearance1.onAttach();
        // All sprite setters run before addChild, and the sprite's own lifecycle calls finish
        // before its parent's onChildrenAdded.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        // All four states load the same mru_0.tga texture, so they differ only in offset.
        sprite.setTexture(textures.loadTexture("mru_0.tga"));
        sprite.setWidth(27);
        // Default and pressed share the offset 812,483; hover uses 812,333 and disabled uses
        // 902,393.
        sprite.setX(812);
        sprite.setY(483);
        pooledAppearance1.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        pooledAppearance1.onChildrenAdded();
        // Reassigning the local is fine because the widget already holds the previous appearance.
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
        sprite.setX(812);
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
        sprite.setX(812);
        sprite.setY(483);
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
        sprite.setX(902);
        sprite.setY(393);
        pooledAppearance1.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        pooledAppearance1.onChildrenAdded();
    }

    /**
     * Replaced on every initialize call; the method reads it only during that call.
     */
    private TextureLoader textures;
    /**
     * Accumulates the maps from each initialize call, with the latest on top.
     */
    private Stack<ElementMap> elements = new Stack<>();
}
