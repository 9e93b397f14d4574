/*
 * Builds a button's skin: four appearance states, default, mouseHover, pressed and disabled, each
 * holding one centered 27 by 27 sprite drawn from mru_0.tga, with only its X and Y differing
 * between states. Each block follows the same order: configure the widget's appearance, add it to
 * the widget, signal attributes done, then attach the sprite and signal children added.
 */
package unnamed;

import java.util.Stack;

public class MruButtonsInitializer implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;
        // Pushing then peeking yields the same map that was passed in, so every element below uses
        // it.
        elementStack.push(elementMap);
        elementMap = elementStack.peek();
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
            appearance.setState("default");
            widget.addChild(appearance);
            // Called after the state and alignment are set and the appearance is attached, so it
            // sees its final attributes.
            appearance.onAttributesInitialized();
            {
                // Sprite.checkOut supplies the sprite instead of a constructor; its attributes are
                // all set before addChild and its two callbacks.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(27);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textureLoader.getTexture("mru_0.tga"));
                sprite.setWidth(27);
                sprite.setX(722);
                sprite.setY(453);
                appearance.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            // Called only after the sprite is added, so the appearance's child list is complete
            // when notified.
            appearance.onChildrenAdded();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
            // Same steps as the default block; only the state name and the sprite's X and Y
            // change.
            appearance.setState("mouseHover");
            widget.addChild(appearance);
            appearance.onAttributesInitialized();
            {
                Sprite sprite1 = Sprite.checkOut();
                sprite1.setElementMap(elementMap);
                sprite1.setHeight(27);
                sprite1.setPosition(Anchor.CENTER);
                sprite1.setTexture(textureLoader.getTexture("mru_0.tga"));
                sprite1.setWidth(27);
                sprite1.setX(33);
                sprite1.setY(330);
                appearance.addChild(sprite1);
                sprite1.onAttributesInitialized();
                sprite1.onChildrenAdded();
            }
            appearance.onChildrenAdded();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
            appearance.setState("pressed");
            widget.addChild(appearance);
            appearance.onAttributesInitialized();
            {
                Sprite sprite2 = Sprite.checkOut();
                sprite2.setElementMap(elementMap);
                sprite2.setHeight(27);
                sprite2.setPosition(Anchor.CENTER);
                sprite2.setTexture(textureLoader.getTexture("mru_0.tga"));
                sprite2.setWidth(27);
                sprite2.setX(95);
                sprite2.setY(300);
                appearance.addChild(sprite2);
                sprite2.onAttributesInitialized();
                sprite2.onChildrenAdded();
            }
            appearance.onChildrenAdded();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
            // The disabled state closes the set; each state is a separate block with its own
            // sprite, so they share no sprite object.
            appearance.setState("disabled");
            widget.addChild(appearance);
            appearance.onAttributesInitialized();
            {
                Sprite sprite3 = Sprite.checkOut();
                sprite3.setElementMap(elementMap);
                sprite3.setHeight(27);
                sprite3.setPosition(Anchor.CENTER);
                sprite3.setTexture(textureLoader.getTexture("mru_0.tga"));
                sprite3.setWidth(27);
                sprite3.setX(572);
                sprite3.setY(423);
                appearance.addChild(sprite3);
                sprite3.onAttributesInitialized();
                sprite3.onChildrenAdded();
            }
            appearance.onChildrenAdded();
        }
    }
}
