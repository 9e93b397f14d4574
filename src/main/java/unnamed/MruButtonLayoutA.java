/*
 * Builds the four state appearances of a button widget: default, mouseHover, pressed and disabled.
 * Each holds one 27 by 27 sprite using mru_0.tga at its own X and Y values. Every block runs in
 * the same order: fetch the widget's appearance, set its element map, centre alignment and state
 * name, and add it to the widget. It then marks attributes initialized, creates, configures and
 * attaches the sprite, and marks children added. Pressed repeats the default's coordinates, so
 * only hover and disabled use different X and Y values.
 */
package unnamed;

import java.util.Stack;

public class MruButtonLayoutA implements ElementInitializer
{

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textureLoader = textureLoader;

        // Each call pushes its map and reads it back through peek, so every appearance and sprite
        // here shares the map passed in.
        elementStack.push(map);

        ElementMap elementMap;
        Appearance defaultAppearance;
        Sprite defaultSprite;
        Appearance hoverAppearance;
        Sprite hoverSprite;
        Appearance pressedAppearance;
        Sprite pressedSprite;
        Appearance disabledAppearance;
        Sprite disabledSprite;
        elementMap = elementStack.peek();
        defaultAppearance = widget.getAppearance();
        defaultAppearance.setElementMap(elementMap);
        ((AlignableAppearance) (defaultAppearance)).setAlignment(CompassAnchor.CENTER);
        // The state name ties this appearance to one button state; the later blocks use
        // mouseHover, pressed and disabled.
        defaultAppearance.setState("default");
        widget.addAppearance(defaultAppearance);
        defaultAppearance.attributesInitialized();
        defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(elementMap);
        // Height and width are repeated in all four blocks, so a size change means editing each of
        // them.
        defaultSprite.setHeight(27);
        defaultSprite.setPosition(Anchor.CENTER);
        defaultSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        defaultSprite.setWidth(27);
        // Default sits at 662, 453, and pressed repeats it, while hover uses 188, 362 and disabled
        // uses 782, 363.
        defaultSprite.setX(662);
        defaultSprite.setY(453);
        defaultAppearance.addSprite(defaultSprite);
        // Attributes are marked initialized only after every setter, and children added comes
        // last, the same sequence the appearance itself follows.
        defaultSprite.attributesInitialized();
        defaultSprite.childrenAdded();
        defaultAppearance.childrenAdded();

        hoverAppearance = widget.getAppearance();
        hoverAppearance.setElementMap(elementMap);
        ((AlignableAppearance) (hoverAppearance)).setAlignment(CompassAnchor.CENTER);
        hoverAppearance.setState("mouseHover");
        widget.addAppearance(hoverAppearance);
        hoverAppearance.attributesInitialized();
        hoverSprite = Sprite.checkOut();
        hoverSprite.setElementMap(elementMap);
        hoverSprite.setHeight(27);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        hoverSprite.setWidth(27);
        hoverSprite.setX(188);
        hoverSprite.setY(362);
        hoverAppearance.addSprite(hoverSprite);
        hoverSprite.attributesInitialized();
        hoverSprite.childrenAdded();
        hoverAppearance.childrenAdded();

        pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(elementMap);
        ((AlignableAppearance) (pressedAppearance)).setAlignment(CompassAnchor.CENTER);
        pressedAppearance.setState("pressed");
        widget.addAppearance(pressedAppearance);
        pressedAppearance.attributesInitialized();
        pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(elementMap);
        pressedSprite.setHeight(27);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        pressedSprite.setWidth(27);
        pressedSprite.setX(662);
        pressedSprite.setY(453);
        pressedAppearance.addSprite(pressedSprite);
        pressedSprite.attributesInitialized();
        pressedSprite.childrenAdded();
        pressedAppearance.childrenAdded();

        disabledAppearance = widget.getAppearance();
        disabledAppearance.setElementMap(elementMap);
        ((AlignableAppearance) (disabledAppearance)).setAlignment(CompassAnchor.CENTER);
        disabledAppearance.setState("disabled");
        widget.addAppearance(disabledAppearance);
        disabledAppearance.attributesInitialized();
        disabledSprite = Sprite.checkOut();
        disabledSprite.setElementMap(elementMap);
        disabledSprite.setHeight(27);
        disabledSprite.setPosition(Anchor.CENTER);
        disabledSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        disabledSprite.setWidth(27);
        disabledSprite.setX(782);
        disabledSprite.setY(363);
        disabledAppearance.addSprite(disabledSprite);
        disabledSprite.attributesInitialized();
        disabledSprite.childrenAdded();
        disabledAppearance.childrenAdded();

    }

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
