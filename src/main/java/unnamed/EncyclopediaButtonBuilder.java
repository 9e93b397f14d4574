/*
 * Builds the eight visual states of a button from one texture: default, mouseHover, pressed,
 * disabled, selected, mouseHoverSelected, pressedSelected and disabledSelected. For each state,
 * initialize takes an appearance from the widget, gives it the current element map, click sound id
 * -2 and its state name, and attaches it. It then hangs on it one centered 337 by 83 sprite that
 * differs from the others only in its X and Y. Every child sprite is attached and finished before
 * its appearance calls finishInit, and the blocks run in that fixed order.
 */
package unnamed;

import java.util.Stack;

public class EncyclopediaButtonBuilder implements ElementInitializer
{
    /**
     * Set at the start of each initialize call and used for all eight texture loads in that call.
     */
    private TextureLoader textureProvider;
    /**
     * Each call pushes its map here and nothing pops it, so peek always yields the map pushed by
     * the current call.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureProvider = textureLoader;
        this.elementStack.push(elementMap);
        // Peek right after push returns elementMap itself, and currentMap is what every appearance
        // and sprite below receives.
        final ElementMap currentMap = this.elementStack.peek();

        // default appearance
        Appearance defaultAppearance = widget.getAppearance();
        // The cast below needs a ButtonAppearance, otherwise it throws ClassCastException; -2 is
        // the click sound id every state gets.
        defaultAppearance.setElementMap(currentMap);
        ((ButtonAppearance)defaultAppearance).setClickSoundId(-2);
        // Each block gives its appearance a distinct state name, and the sprite settings below
        // belong to that state.
        defaultAppearance.setState("default");
        widget.addChild(defaultAppearance);
        // The appearance is added and attached before its sprite is built, so the sprite attaches
        // under a parent that is already attached.
        defaultAppearance.onAttach();

        // checkOut supplies the sprite instance; all its settings are assigned below before it is
        // attached.
        Sprite spriteDefaultIcon = Sprite.checkOut();
        spriteDefaultIcon.setElementMap(currentMap);
        spriteDefaultIcon.setHeight(83);
        spriteDefaultIcon.setPosition(Anchor.CENTER);
        // All eight sprites load the same texture name and share height 83, width 337 and centered
        // anchoring.
        spriteDefaultIcon.setTexture(this.textureProvider.loadTexture("encyclopedia_0.tga"));
        spriteDefaultIcon.setWidth(337);
        // X takes one of three values, 2, 342 and 682, each 340 apart (width 337 plus 3), and Y
        // one of two, 197 and 283, 86 apart (height 83 plus 3).
        spriteDefaultIcon.setX(682);
        spriteDefaultIcon.setY(197);
        defaultAppearance.addChild(spriteDefaultIcon);
        spriteDefaultIcon.onAttach();
        // The sprite finishes first and its parent appearance after it, at the next finishInit.
        spriteDefaultIcon.finishInit();

        defaultAppearance.finishInit();

        // mouseHover appearance
        Appearance mouseHoverAppearance = widget.getAppearance();
        mouseHoverAppearance.setElementMap(currentMap);
        ((ButtonAppearance)mouseHoverAppearance).setClickSoundId(-2);
        mouseHoverAppearance.setState("mouseHover");
        widget.addChild(mouseHoverAppearance);
        mouseHoverAppearance.onAttach();

        Sprite spriteHoverIcon = Sprite.checkOut();
        spriteHoverIcon.setElementMap(currentMap);
        spriteHoverIcon.setHeight(83);
        spriteHoverIcon.setPosition(Anchor.CENTER);
        spriteHoverIcon.setTexture(this.textureProvider.loadTexture("encyclopedia_0.tga"));
        spriteHoverIcon.setWidth(337);
        spriteHoverIcon.setX(682);
        // Hover differs from default only in Y: 283 instead of 197.
        spriteHoverIcon.setY(283);
        mouseHoverAppearance.addChild(spriteHoverIcon);
        spriteHoverIcon.onAttach();
        spriteHoverIcon.finishInit();

        // Hover is complete before pressed starts; each block uses nothing from earlier blocks but
        // currentMap and textureProvider.
        mouseHoverAppearance.finishInit();

        // pressed appearance
        Appearance pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(currentMap);
        ((ButtonAppearance)pressedAppearance).setClickSoundId(-2);
        pressedAppearance.setState("pressed");
        widget.addChild(pressedAppearance);
        pressedAppearance.onAttach();

        Sprite spritePressedIcon = Sprite.checkOut();
        spritePressedIcon.setElementMap(currentMap);
        spritePressedIcon.setHeight(83);
        spritePressedIcon.setPosition(Anchor.CENTER);
        spritePressedIcon.setTexture(this.textureProvider.loadTexture("encyclopedia_0.tga"));
        spritePressedIcon.setWidth(337);
        // Pressed uses (2, 197), the same pair that pressedSelected uses below.
        spritePressedIcon.setX(2);
        spritePressedIcon.setY(197);
        pressedAppearance.addChild(spritePressedIcon);
        spritePressedIcon.onAttach();
        spritePressedIcon.finishInit();

        pressedAppearance.finishInit();

        // disabled appearance
        Appearance disabledAppearance = widget.getAppearance();
        disabledAppearance.setElementMap(currentMap);
        ((ButtonAppearance)disabledAppearance).setClickSoundId(-2);
        disabledAppearance.setState("disabled");
        widget.addChild(disabledAppearance);
        disabledAppearance.onAttach();

        Sprite spriteDisabledIcon = Sprite.checkOut();
        spriteDisabledIcon.setElementMap(currentMap);
        spriteDisabledIcon.setHeight(83);
        spriteDisabledIcon.setPosition(Anchor.CENTER);
        spriteDisabledIcon.setTexture(this.textureProvider.loadTexture("encyclopedia_0.tga"));
        spriteDisabledIcon.setWidth(337);
        // Disabled uses (342, 283), shared with disabledSelected.
        spriteDisabledIcon.setX(342);
        spriteDisabledIcon.setY(283);
        disabledAppearance.addChild(spriteDisabledIcon);
        spriteDisabledIcon.onAttach();
        spriteDisabledIcon.finishInit();

        disabledAppearance.finishInit();

        // selected appearance
        Appearance selectedAppearance = widget.getAppearance();
        selectedAppearance.setElementMap(currentMap);
        ((ButtonAppearance)selectedAppearance).setClickSoundId(-2);
        selectedAppearance.setState("selected");
        widget.addChild(selectedAppearance);
        selectedAppearance.onAttach();

        Sprite spriteSelectedIcon = Sprite.checkOut();
        spriteSelectedIcon.setElementMap(currentMap);
        spriteSelectedIcon.setHeight(83);
        spriteSelectedIcon.setPosition(Anchor.CENTER);
        spriteSelectedIcon.setTexture(this.textureProvider.loadTexture("encyclopedia_0.tga"));
        spriteSelectedIcon.setWidth(337);
        // Selected uses (2, 283), the same pair as mouseHoverSelected, so the two states end up
        // with identical sprite settings.
        spriteSelectedIcon.setX(2);
        spriteSelectedIcon.setY(283);
        selectedAppearance.addChild(spriteSelectedIcon);
        spriteSelectedIcon.onAttach();
        spriteSelectedIcon.finishInit();

        selectedAppearance.finishInit();

        // mouseHoverSelected appearance
        Appearance mouseHoverSelectedAppearance = widget.getAppearance();
        mouseHoverSelectedAppearance.setElementMap(currentMap);
        ((ButtonAppearance)mouseHoverSelectedAppearance).setClickSoundId(-2);
        mouseHoverSelectedAppearance.setState("mouseHoverSelected");
        widget.addChild(mouseHoverSelectedAppearance);
        mouseHoverSelectedAppearance.onAttach();

        Sprite spriteHoverSelectedIcon = Sprite.checkOut();
        spriteHoverSelectedIcon.setElementMap(currentMap);
        spriteHoverSelectedIcon.setHeight(83);
        spriteHoverSelectedIcon.setPosition(Anchor.CENTER);
        spriteHoverSelectedIcon.setTexture(this.textureProvider.loadTexture("encyclopedia_0.tga"));
        spriteHoverSelectedIcon.setWidth(337);
        // Same X and Y as the selected state.
        spriteHoverSelectedIcon.setX(2);
        spriteHoverSelectedIcon.setY(283);
        mouseHoverSelectedAppearance.addChild(spriteHoverSelectedIcon);
        spriteHoverSelectedIcon.onAttach();
        spriteHoverSelectedIcon.finishInit();

        mouseHoverSelectedAppearance.finishInit();

        // pressedSelected appearance
        Appearance pressedSelectedAppearance = widget.getAppearance();
        pressedSelectedAppearance.setElementMap(currentMap);
        ((ButtonAppearance)pressedSelectedAppearance).setClickSoundId(-2);
        pressedSelectedAppearance.setState("pressedSelected");
        widget.addChild(pressedSelectedAppearance);
        pressedSelectedAppearance.onAttach();

        Sprite spritePressedSelectedIcon = Sprite.checkOut();
        spritePressedSelectedIcon.setElementMap(currentMap);
        spritePressedSelectedIcon.setHeight(83);
        spritePressedSelectedIcon.setPosition(Anchor.CENTER);
        spritePressedSelectedIcon.setTexture(this.textureProvider.loadTexture("encyclopedia_0.tga"));
        spritePressedSelectedIcon.setWidth(337);
        // Same X and Y as the pressed state: (2, 197).
        spritePressedSelectedIcon.setX(2);
        spritePressedSelectedIcon.setY(197);
        pressedSelectedAppearance.addChild(spritePressedSelectedIcon);
        spritePressedSelectedIcon.onAttach();
        spritePressedSelectedIcon.finishInit();

        pressedSelectedAppearance.finishInit();

        // disabledSelected appearance
        Appearance disabledSelectedAppearance = widget.getAppearance();
        disabledSelectedAppearance.setElementMap(currentMap);
        ((ButtonAppearance)disabledSelectedAppearance).setClickSoundId(-2);
        disabledSelectedAppearance.setState("disabledSelected");
        widget.addChild(disabledSelectedAppearance);
        disabledSelectedAppearance.onAttach();

        Sprite spriteDisabledSelectedIcon = Sprite.checkOut();
        spriteDisabledSelectedIcon.setElementMap(currentMap);
        spriteDisabledSelectedIcon.setHeight(83);
        spriteDisabledSelectedIcon.setPosition(Anchor.CENTER);
        spriteDisabledSelectedIcon.setTexture(this.textureProvider.loadTexture("encyclopedia_0.tga"));
        spriteDisabledSelectedIcon.setWidth(337);
        // Same X and Y as the disabled state: (342, 283).
        spriteDisabledSelectedIcon.setX(342);
        spriteDisabledSelectedIcon.setY(283);
        disabledSelectedAppearance.addChild(spriteDisabledSelectedIcon);
        spriteDisabledSelectedIcon.onAttach();
        spriteDisabledSelectedIcon.finishInit();

        // The disabledSelected appearance is the last one finished; no state is built after it.
        disabledSelectedAppearance.finishInit();
    }
}
