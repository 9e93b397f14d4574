/*
 * Fills a widget with four appearances, one each for the default, mouseHover, pressed and disabled
 * states. Each appearance is center-aligned and holds one 16x17 sprite from the same texture. The
 * four sprites differ only in their X and Y values. For each state the appearance is configured
 * and added to the widget, then its sprite is configured and attached, and the onChildrenAdded
 * callbacks run for the child before the parent.
 */
package unnamed;

import java.util.Stack;

public class ButtonStyler implements ElementInitializer {
    private TextureLoader resources;
    /**
     * The map is pushed on each call, so peek returns the one passed to that call.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
        this.resources = loader;
        this.elementStack.push(map);

        ElementMap current = this.elementStack.peek();

        // State: "default"
        Appearance essentialAppearance = widget.getAppearance();
        // The cast on the next line needs getAppearance to return an AlignableAppearance,
        // otherwise it throws ClassCastException.
        essentialAppearance.setElementMap(current);
        ((AlignableAppearance) essentialAppearance).setAlign(CompassAnchor.CENTER);
        essentialAppearance.setState("default");
        widget.addAppearance(essentialAppearance);
        // The appearance is attached to the widget before its attributes are reported as
        // initialized.
        essentialAppearance.onAttributesInitialized();
        // The sprite instance is obtained through Sprite.checkOut rather than a constructor.
        Sprite defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(current);
        defaultSprite.setHeight(17);
        defaultSprite.setPosition(Anchor.CENTER);
        defaultSprite.setTexture(resources.loadTexture("default_1.tga"));
        defaultSprite.setWidth(16);
        defaultSprite.setX(198);
        defaultSprite.setY(529);
        essentialAppearance.addSprite(defaultSprite);
        defaultSprite.onAttributesInitialized();
        // The sprite completes before its parent's onChildrenAdded, so the parent sees a finished
        // child.
        defaultSprite.onChildrenAdded();
        essentialAppearance.onChildrenAdded();

        // State: "mouseHover"
        Appearance essentialAppearance_2 = widget.getAppearance();
        // getAppearance is called again for each state, and each result gets its own state name
        // and sprite.
        essentialAppearance_2.setElementMap(current);
        ((AlignableAppearance) essentialAppearance_2).setAlign(CompassAnchor.CENTER);
        essentialAppearance_2.setState("mouseHover");
        widget.addAppearance(essentialAppearance_2);
        essentialAppearance_2.onAttributesInitialized();
        Sprite mouseHoverSprite = Sprite.checkOut();
        mouseHoverSprite.setElementMap(current);
        mouseHoverSprite.setHeight(17);
        mouseHoverSprite.setPosition(Anchor.CENTER);
        mouseHoverSprite.setTexture(resources.loadTexture("default_1.tga"));
        mouseHoverSprite.setWidth(16);
        mouseHoverSprite.setX(22);
        // Only the X and Y values separate this sprite from the default one.
        mouseHoverSprite.setY(318);
        essentialAppearance_2.addSprite(mouseHoverSprite);
        mouseHoverSprite.onAttributesInitialized();
        mouseHoverSprite.onChildrenAdded();
        essentialAppearance_2.onChildrenAdded();

        // State: "pressed"
        Appearance essentialAppearance_3 = widget.getAppearance();
        essentialAppearance_3.setElementMap(current);
        ((AlignableAppearance) essentialAppearance_3).setAlign(CompassAnchor.CENTER);
        essentialAppearance_3.setState("pressed");
        widget.addAppearance(essentialAppearance_3);
        essentialAppearance_3.onAttributesInitialized();
        Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(current);
        pressedSprite.setHeight(17);
        pressedSprite.setPosition(Anchor.CENTER);
        // All four states load the same texture file through the loader.
        pressedSprite.setTexture(resources.loadTexture("default_1.tga"));
        pressedSprite.setWidth(16);
        pressedSprite.setX(994);
        pressedSprite.setY(299);
        essentialAppearance_3.addSprite(pressedSprite);
        pressedSprite.onAttributesInitialized();
        pressedSprite.onChildrenAdded();
        essentialAppearance_3.onChildrenAdded();

        // State: "disabled"
        Appearance essentialAppearance_4 = widget.getAppearance();
        essentialAppearance_4.setElementMap(current);
        ((AlignableAppearance) essentialAppearance_4).setAlign(CompassAnchor.CENTER);
        essentialAppearance_4.setState("disabled");
        widget.addAppearance(essentialAppearance_4);
        essentialAppearance_4.onAttributesInitialized();
        Sprite disabledSprite = Sprite.checkOut();
        disabledSprite.setElementMap(current);
        disabledSprite.setHeight(17);
        disabledSprite.setPosition(Anchor.CENTER);
        disabledSprite.setTexture(resources.loadTexture("default_1.tga"));
        disabledSprite.setWidth(16);
        disabledSprite.setX(372);
        disabledSprite.setY(299);
        essentialAppearance_4.addSprite(disabledSprite);
        disabledSprite.onAttributesInitialized();
        disabledSprite.onChildrenAdded();
        // The disabled appearance is the last one added to the widget.
        essentialAppearance_4.onChildrenAdded();
    }
}
