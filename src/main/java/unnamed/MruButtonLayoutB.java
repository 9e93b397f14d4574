/*
 * Builds the four state appearances of a button widget: default, mouseHover, pressed and disabled.
 * Each holds one sprite 17 wide and 23 high using mru_0.tga. Every block fetches the widget's
 * appearance and gives it the element map, centre alignment and a state name before adding it to
 * the widget. Each block then attaches a configured sprite and closes with the
 * attributes-initialized and children-added calls. All states share X 248 and differ only in Y,
 * with pressed matching default.
 */
package unnamed;

import java.util.Stack;

public class MruButtonLayoutB implements ElementInitializer
{

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;

        // The map is pushed and immediately peeked, so elementMap is always the argument of this
        // call.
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
        // Each block labels its appearance with one state name, which is how the four appearances
        // are told apart.
        defaultAppearance.setState("default");
        widget.addAppearance(defaultAppearance);
        defaultAppearance.attributesInitialized();
        defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(elementMap);
        // The 17 by 23 size is repeated in each block and must be kept the same in all four.
        defaultSprite.setHeight(23);
        defaultSprite.setPosition(Anchor.CENTER);
        defaultSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        defaultSprite.setWidth(17);
        // Y steps by 26 between states: default and pressed use 456, hover 430 and disabled 404,
        // for example 456 - 26 = 430.
        defaultSprite.setX(248);
        defaultSprite.setY(456);
        defaultAppearance.addSprite(defaultSprite);
        // Initialization is signalled only once the sprite is fully configured and added, with
        // childrenAdded following, so new setters belong before these calls.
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
        hoverSprite.setHeight(23);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        hoverSprite.setWidth(17);
        hoverSprite.setX(248);
        hoverSprite.setY(430);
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
        pressedSprite.setHeight(23);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        pressedSprite.setWidth(17);
        pressedSprite.setX(248);
        pressedSprite.setY(456);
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
        disabledSprite.setHeight(23);
        disabledSprite.setPosition(Anchor.CENTER);
        disabledSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        disabledSprite.setWidth(17);
        disabledSprite.setX(248);
        disabledSprite.setY(404);
        disabledAppearance.addSprite(disabledSprite);
        disabledSprite.attributesInitialized();
        disabledSprite.childrenAdded();
        disabledAppearance.childrenAdded();

    }

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
