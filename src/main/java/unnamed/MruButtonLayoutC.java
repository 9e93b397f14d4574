/*
 * Builds the four state appearances of a button widget: default, mouseHover, pressed and disabled.
 * Each holds one sprite 25 wide and 24 high using mru_0.tga. Every block sets the element map,
 * centre alignment and state name on the widget's appearance and adds it to the widget. It then
 * attaches a configured sprite and signals that attributes and children are done. All states share
 * Y 276 and differ only in X, with pressed reusing the default values.
 */
package unnamed;

import java.util.Stack;

public class MruButtonLayoutC implements ElementInitializer
{

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;

        // Pushing the map and then peeking means elementMap is the map passed to this call.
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
        // The state string names which button state this appearance is shown for; the other blocks
        // use mouseHover, pressed and disabled.
        defaultAppearance.setState("default");
        widget.addAppearance(defaultAppearance);
        defaultAppearance.attributesInitialized();
        defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(elementMap);
        // Width 25 and height 24 recur in each block, so resizing the button means changing all
        // four.
        defaultSprite.setHeight(24);
        defaultSprite.setPosition(Anchor.CENTER);
        defaultSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        defaultSprite.setWidth(25);
        // X steps by 60 between states: default and pressed use 872, hover 812 and disabled 932,
        // for example 872 + 60 = 932.
        defaultSprite.setX(872);
        defaultSprite.setY(276);
        defaultAppearance.addSprite(defaultSprite);
        // These lifecycle calls come after every setter and after addSprite, with childrenAdded
        // last; a new setting should go before them.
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
        hoverSprite.setHeight(24);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        hoverSprite.setWidth(25);
        hoverSprite.setX(812);
        hoverSprite.setY(276);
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
        pressedSprite.setHeight(24);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        pressedSprite.setWidth(25);
        pressedSprite.setX(872);
        pressedSprite.setY(276);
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
        disabledSprite.setHeight(24);
        disabledSprite.setPosition(Anchor.CENTER);
        disabledSprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
        disabledSprite.setWidth(25);
        disabledSprite.setX(932);
        disabledSprite.setY(276);
        disabledAppearance.addSprite(disabledSprite);
        disabledSprite.attributesInitialized();
        disabledSprite.childrenAdded();
        disabledAppearance.childrenAdded();

    }

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
