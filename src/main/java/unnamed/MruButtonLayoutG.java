/*
 * Builds the four state appearances of a button widget: default, mouseHover, pressed and disabled.
 * Each holds one sprite 24 wide and 20 high using mru_0.tga. Every block sets the element map,
 * centre alignment and state name on the widget's appearance and adds it to the widget. It then
 * attaches a configured sprite and closes with the attributes-initialized and children-added
 * calls. All states share Y 280 and differ only in X, with pressed repeating default.
 */
package unnamed;

import java.util.Stack;

public class MruButtonLayoutG implements ElementInitializer
{

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;

        // The map is pushed and then peeked, so elementMap always equals the map argument.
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
        // The state string selects which button state this appearance belongs to; the later blocks
        // use mouseHover, pressed and disabled.
        defaultAppearance.setState("default");
        widget.addAppearance(defaultAppearance);
        defaultAppearance.attributesInitialized();
        defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(elementMap);
        // The 24 by 20 size is repeated in each block, so all four need the same edit when
        // resizing.
        defaultSprite.setHeight(20);
        defaultSprite.setPosition(Anchor.CENTER);
        defaultSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        defaultSprite.setWidth(24);
        // X steps by 60 between states: default and pressed use 662, hover 602 and disabled 722,
        // for example 662 - 60 = 602.
        defaultSprite.setX(662);
        defaultSprite.setY(280);
        defaultAppearance.addSprite(defaultSprite);
        // Both lifecycle calls follow every setter and addSprite, with childrenAdded last; keep
        // new settings ahead of them.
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
        hoverSprite.setHeight(20);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        hoverSprite.setWidth(24);
        hoverSprite.setX(602);
        hoverSprite.setY(280);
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
        pressedSprite.setHeight(20);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        pressedSprite.setWidth(24);
        pressedSprite.setX(662);
        pressedSprite.setY(280);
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
        disabledSprite.setHeight(20);
        disabledSprite.setPosition(Anchor.CENTER);
        disabledSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        disabledSprite.setWidth(24);
        disabledSprite.setX(722);
        disabledSprite.setY(280);
        disabledAppearance.addSprite(disabledSprite);
        disabledSprite.attributesInitialized();
        disabledSprite.childrenAdded();
        disabledAppearance.childrenAdded();

    }

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
