/*
 * Builds a three-state button look on a placed widget. For each of the states default, mouseHover
 * and pressed, it takes an appearance from the widget, binds it to the element map, adds it back
 * to the widget, then gives it one centred 19 by 19 sprite that uses default_1.tga. Each call
 * pushes the given map onto a stack kept across calls and reads the top back, so the work always
 * uses the map that was just passed in. The attach and children-added hooks run after each child
 * is added, the sprite's before its appearance's.
 */
package unnamed;

import java.util.Stack;

public class ButtonStatesBuilder2 implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget2) {
    	this.textures = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap elementMap2 = this.elementStack.peek();
        final Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(elementMap2);
        appearance.setState("default");
        widget2.addAppearance(appearance);
        // Attach runs once the appearance is on the widget and before any sprite is added to it.
        appearance.onAttach();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(19);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(19);
        // Only x differs between the states: default sits at 190, while hover and pressed both sit
        // at 473; y is 338 for all three.
        sprite.setX(190);
        sprite.setY(338);
        appearance.addSprite(sprite);
        sprite.onAttach();
        // The sprite gets no children, so its children-added hook follows its attach at once,
        // before the appearance's own hook.
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
        final Appearance appearance1 = widget2.getAppearance();
        appearance1.setElementMap(elementMap2);
        appearance1.setState("mouseHover");
        widget2.addAppearance(appearance1);
        appearance1.onAttach();
        final Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap2);
        sprite1.setHeight(19);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite1.setWidth(19);
        sprite1.setX(473);
        sprite1.setY(338);
        appearance1.addSprite(sprite1);
        sprite1.onAttach();
        sprite1.onChildrenAdded();
        appearance1.onChildrenAdded();
        final Appearance appearance2 = widget2.getAppearance();
        appearance2.setElementMap(elementMap2);
        appearance2.setState("pressed");
        widget2.addAppearance(appearance2);
        appearance2.onAttach();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap2);
        sprite2.setHeight(19);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite2.setWidth(19);
        sprite2.setX(473);
        sprite2.setY(338);
        appearance2.addSprite(sprite2);
        sprite2.onAttach();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();
    }
}
