/*
 * Builds the four state appearances of a button widget: default, mouseHover, pressed and disabled.
 * Each holds one sprite 25 wide and 28 high using mru_0.tga. Every block configures the widget's
 * appearance with the element map, centre alignment and state name, adds it to the widget, and
 * then attaches a configured sprite. Each block ends with the attributes-initialized and
 * children-added calls. All states share Y 482 and differ only in X, with pressed repeating
 * default.
 */
package unnamed;

import java.util.Stack;

public class MruButtonLayoutD implements ElementInitializer
{

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;

        // The map is pushed and peeked straight away, so elementMap is the map given to this call.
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
        // The state string marks which button state this appearance serves; the other three blocks
        // use mouseHover, pressed and disabled.
        defaultAppearance.setState("default");
        widget.addAppearance(defaultAppearance);
        defaultAppearance.attributesInitialized();
        defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(elementMap);
        // Height 28 and width 25 are set separately in each block and must match across all four.
        defaultSprite.setHeight(28);
        defaultSprite.setPosition(Anchor.CENTER);
        defaultSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        defaultSprite.setWidth(25);
        // X steps by 28 between states: default and pressed use 216, hover 244 and disabled 188,
        // for example 216 + 28 = 244.
        defaultSprite.setX(216);
        defaultSprite.setY(482);
        defaultAppearance.addSprite(defaultSprite);
        // Attributes are flagged initialized only once the sprite is fully set and added, then
        // children added follows, so further settings belong above.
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
        hoverSprite.setHeight(28);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        hoverSprite.setWidth(25);
        hoverSprite.setX(244);
        hoverSprite.setY(482);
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
        pressedSprite.setHeight(28);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        pressedSprite.setWidth(25);
        pressedSprite.setX(216);
        pressedSprite.setY(482);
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
        disabledSprite.setHeight(28);
        disabledSprite.setPosition(Anchor.CENTER);
        disabledSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        disabledSprite.setWidth(25);
        disabledSprite.setX(188);
        disabledSprite.setY(482);
        disabledAppearance.addSprite(disabledSprite);
        disabledSprite.attributesInitialized();
        disabledSprite.childrenAdded();
        disabledAppearance.childrenAdded();

    }

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
