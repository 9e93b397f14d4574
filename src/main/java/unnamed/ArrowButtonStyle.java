/*
 * Styles a small button widget. A padding element goes straight onto the widget, and three
 * appearances follow for the states "default", "mouseHover" and "pressed". Each appearance holds
 * one centered 10 by 12 sprite taken from the same texture file. Every element uses the element
 * map passed to initialize, and each is configured, attached, activated and then released. An
 * appearance is released only after its sprite has been attached.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ArrowButtonStyle implements ElementInitializer
{
    private TextureLoader textureProvider;
    /**
     * The map passed to initialize is pushed here and read back at once with peek, so every
     * element built in one call uses that same map.
     */
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textureProvider = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap elementMap1 = this.elementStack.peek();

        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(elementMap1);
        // java.awt.Insets takes top, left, bottom, right, so this gives 1 above, 3 on each side
        // and 0 below.
        paddingElement.setInsets(new Insets(1, 3, 0, 3));
        widget.addElement(paddingElement);
        paddingElement.activate();
        paddingElement.release();

        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap1);
        // Each appearance taken from widget.getAppearance() gets its own state string, and each
        // holds its own sprite.
        appearance.setState("default");
        widget.addElement(appearance);
        appearance.activate();

        // Sprite
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(12);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureProvider.load("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(839);
        sprite.setY(698);
        appearance.addElement(sprite);
        sprite.activate();
        sprite.release();
        // End sprite

        appearance.release();

        final Appearance hoverAppearance = widget.getAppearance();
        hoverAppearance.setElementMap(elementMap1);
        hoverAppearance.setState("mouseHover");
        widget.addElement(hoverAppearance);
        hoverAppearance.activate();

        // Sprite hover
        final Sprite hoverSprite = Sprite.checkOut();
        hoverSprite.setElementMap(elementMap1);
        hoverSprite.setHeight(12);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(textureProvider.load("default_1.tga"));
        hoverSprite.setWidth(10);
        // Only X and Y change between the three states: default uses 839/698, hover 201/676 and
        // pressed 839/713, while size, anchor and texture file stay the same.
        hoverSprite.setX(201);
        hoverSprite.setY(676);
        hoverAppearance.addElement(hoverSprite);
        hoverSprite.activate();
        hoverSprite.release();
        // End sprite

        hoverAppearance.release();

        final Appearance pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(elementMap1);
        pressedAppearance.setState("pressed");
        widget.addElement(pressedAppearance);
        pressedAppearance.activate();

        // Sprite pressed
        final Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(elementMap1);
        pressedSprite.setHeight(12);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(textureProvider.load("default_1.tga"));
        pressedSprite.setWidth(10);
        pressedSprite.setX(839);
        pressedSprite.setY(713);
        pressedAppearance.addElement(pressedSprite);
        pressedSprite.activate();
        pressedSprite.release();
        // End sprite

        pressedAppearance.release();
    }
}
