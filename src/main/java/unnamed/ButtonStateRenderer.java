/*
 * Builds four centred appearances on a widget, for the states default, mouseHover, pressed and
 * disabled. Each holds one 51 by 51 sprite from the same texture at a different position. Every
 * block follows the same order: set the element map, attach and finish the appearance, then check
 * out a pooled sprite, configure it, add it, finish it, and check the sprite and the appearance
 * back in.
 */
package unnamed;

import java.util.Stack;

public class ButtonStateRenderer implements ElementInitializer {
    private TextureLoader textureLoader;
    /**
     * Each initialize call pushes its map and nothing pops it, so the stack grows by one per call;
     * only the top, pushed just before, is read.
     */
    private Stack<ElementMap> elementMaps = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
        this.textureLoader = loader;
        this.elementMaps.push(elementMap);
        ElementMap currentMap = this.elementMaps.peek();
        Appearance defaultAppearance = widget.getAppearance();
        defaultAppearance.setElementMap(currentMap);
        ((AlignableAppearance) defaultAppearance).setAlignment(CompassAnchor.CENTER);
        defaultAppearance.setState("default");
        widget.attach(defaultAppearance);
        defaultAppearance.finish();
        // The sprite is borrowed with checkOut and handed back with checkIn only after it has been
        // added to the appearance and finished.
        Sprite defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(currentMap);
        defaultSprite.setHeight(51);
        defaultSprite.setPosition(Anchor.CENTER);
        defaultSprite.setTexture(this.textureLoader.load("default_0.tga"));
        defaultSprite.setWidth(51);
        // Only X and Y differ between the four sprites: default 237,51, hover 902,60, pressed
        // 165,50 and disabled 962,7, all from default_0.tga.
        defaultSprite.setX(237);
        defaultSprite.setY(51);
        defaultAppearance.add(defaultSprite);
        defaultSprite.finish();
        defaultSprite.checkIn();
        defaultAppearance.checkIn();
        // getAppearance is called again for each state, and each block sets up whatever it returns
        // before attaching it under its own state name.
        Appearance hoverAppearance = widget.getAppearance();
        hoverAppearance.setElementMap(currentMap);
        ((AlignableAppearance) hoverAppearance).setAlignment(CompassAnchor.CENTER);
        hoverAppearance.setState("mouseHover");
        widget.attach(hoverAppearance);
        hoverAppearance.finish();
        Sprite hoverSprite = Sprite.checkOut();
        hoverSprite.setElementMap(currentMap);
        hoverSprite.setHeight(51);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(this.textureLoader.load("default_0.tga"));
        hoverSprite.setWidth(51);
        hoverSprite.setX(902);
        hoverSprite.setY(60);
        hoverAppearance.add(hoverSprite);
        hoverSprite.finish();
        hoverSprite.checkIn();
        hoverAppearance.checkIn();
        Appearance pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(currentMap);
        ((AlignableAppearance) pressedAppearance).setAlignment(CompassAnchor.CENTER);
        pressedAppearance.setState("pressed");
        widget.attach(pressedAppearance);
        pressedAppearance.finish();
        Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(currentMap);
        pressedSprite.setHeight(51);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(this.textureLoader.load("default_0.tga"));
        pressedSprite.setWidth(51);
        pressedSprite.setX(165);
        pressedSprite.setY(50);
        pressedAppearance.add(pressedSprite);
        pressedSprite.finish();
        pressedSprite.checkIn();
        pressedAppearance.checkIn();
        Appearance disabledAppearance = widget.getAppearance();
        disabledAppearance.setElementMap(currentMap);
        ((AlignableAppearance) disabledAppearance).setAlignment(CompassAnchor.CENTER);
        disabledAppearance.setState("disabled");
        widget.attach(disabledAppearance);
        disabledAppearance.finish();
        Sprite disabledSprite = Sprite.checkOut();
        disabledSprite.setElementMap(currentMap);
        disabledSprite.setHeight(51);
        disabledSprite.setPosition(Anchor.CENTER);
        disabledSprite.setTexture(this.textureLoader.load("default_0.tga"));
        disabledSprite.setWidth(51);
        disabledSprite.setX(962);
        disabledSprite.setY(7);
        disabledAppearance.add(disabledSprite);
        disabledSprite.finish();
        disabledSprite.checkIn();
        disabledAppearance.checkIn();
    }
}
