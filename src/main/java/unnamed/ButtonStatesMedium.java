/*
 * Fills a placed widget with eight state-keyed appearances: default, mouseHover, disabled,
 * pressed, selected, mouseHoverSelected, disabledSelected and pressedSelected, built in that
 * order. Each appearance carries one centred sprite, 30 wide and 32 high, from map_0.tga, plus one
 * colour element named "modulation". initialize stores the loader, pushes the incoming element
 * map, peeks it back, and gives that map to every element it builds. Each element is configured,
 * added to its parent, attached with onAttach and finished with finishSetup, and an appearance
 * finishes only after both of its children. All eight sprites sit on Y 290 and use just three X
 * values, so states that share an X differ only in colour.
 */
package unnamed;

import java.util.Stack;

public class ButtonStatesMedium implements ElementInitializer {
    /**
     * Taken from the loader argument at the start of each initialize call. It serves every
     * loadTexture call below, so it is set before the first sprite.
     */
    private TextureLoader resources;
    /**
     * A map is pushed here on every initialize call and read straight back with peek, so the map
     * given to each element is always the current call's argument.
     */
    private Stack<ElementMap> elementStack = new Stack();

    // Builds each button state on the widget's one appearance: a sprite from map_0.tga plus a colour.
    @Override
    public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget2) {
        this.resources = loader;
        this.elementStack.push(elementMap);
        // This is the map pushed just above, so the stack cannot be empty here and peek will not
        // throw.
        ElementMap current = this.elementStack.peek();
        // getAppearance is called once for each of the eight states, and each result is given a
        // distinct state name and its own two children.
        Appearance defaultAppearance = widget2.getAppearance();
        defaultAppearance.setElementMap(current);
        // All eight state names used in this method differ, so each block sets up a separate
        // state.
        defaultAppearance.setState("default");
        widget2.addElement(defaultAppearance);
        // The appearance is added to the widget first and attached second. Sprites and colours
        // follow the same order inside each appearance.
        defaultAppearance.onAttach();
        Sprite defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(current);
        defaultSprite.setHeight(32);
        defaultSprite.setPosition(Anchor.CENTER);
        // The texture is requested by the same name for all eight sprites, once per sprite.
        defaultSprite.setTexture(this.resources.loadTexture("map_0.tga"));
        defaultSprite.setWidth(30);
        // The default pair is X 863, Y 290 at 30 by 32. The disabled, selected and
        // disabledSelected states reuse this pair exactly.
        defaultSprite.setX(863);
        defaultSprite.setY(290);
        defaultAppearance.addElement(defaultSprite);
        defaultSprite.onAttach();
        // The sprite runs finishSetup only after it is attached. Its appearance waits until the
        // colour element has also finished.
        defaultSprite.finishSetup();
        ColorElement defaultColor = ColorElement.checkOut();
        defaultColor.setElementMap(current);
        // The fourth component is 0.5 for the four unselected states and 1.0 for the four selected
        // ones. The first three are 1.0 except in the disabled pair.
        defaultColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.5F));
        defaultColor.setDecoratorSwitch(true);
        // The same name is given to the colour in every appearance, so each appearance holds
        // exactly one child named "modulation".
        defaultColor.setName("modulation");
        defaultAppearance.addElement(defaultColor);
        defaultColor.onAttach();
        defaultColor.finishSetup();
        // This completes the default state, with the appearance finishing after its two children.
        defaultAppearance.finishSetup();
        Appearance hoverAppearance = widget2.getAppearance();
        hoverAppearance.setElementMap(current);
        hoverAppearance.setState("mouseHover");
        widget2.addElement(hoverAppearance);
        hoverAppearance.onAttach();
        Sprite hoverSprite = Sprite.checkOut();
        hoverSprite.setElementMap(current);
        hoverSprite.setHeight(32);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(this.resources.loadTexture("map_0.tga"));
        hoverSprite.setWidth(30);
        // The mouseHover X is 896, which is 33 to the right of default (863 + 33 = 896) on the
        // same Y 290. mouseHoverSelected repeats it.
        hoverSprite.setX(896);
        hoverSprite.setY(290);
        hoverAppearance.addElement(hoverSprite);
        hoverSprite.onAttach();
        hoverSprite.finishSetup();
        ColorElement hoverColor = ColorElement.checkOut();
        hoverColor.setElementMap(current);
        hoverColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.5F));
        hoverColor.setDecoratorSwitch(true);
        hoverColor.setName("modulation");
        hoverAppearance.addElement(hoverColor);
        hoverColor.onAttach();
        hoverColor.finishSetup();
        hoverAppearance.finishSetup();
        Appearance disabledAppearance = widget2.getAppearance();
        disabledAppearance.setElementMap(current);
        disabledAppearance.setState("disabled");
        widget2.addElement(disabledAppearance);
        disabledAppearance.onAttach();
        Sprite disabledSprite = Sprite.checkOut();
        disabledSprite.setElementMap(current);
        disabledSprite.setHeight(32);
        disabledSprite.setPosition(Anchor.CENTER);
        disabledSprite.setTexture(this.resources.loadTexture("map_0.tga"));
        disabledSprite.setWidth(30);
        // The disabled state reuses the default pair and relies on its colour alone to look
        // different.
        disabledSprite.setX(863);
        disabledSprite.setY(290);
        disabledAppearance.addElement(disabledSprite);
        disabledSprite.onAttach();
        disabledSprite.finishSetup();
        ColorElement disabledColor = ColorElement.checkOut();
        disabledColor.setElementMap(current);
        // Disabled sets the first three components to 0.7 instead of 1.0 and keeps the unselected
        // 0.5 as the fourth.
        disabledColor.setColor(new Color2(0.7F, 0.7F, 0.7F, 0.5F));
        disabledColor.setDecoratorSwitch(true);
        disabledColor.setName("modulation");
        disabledAppearance.addElement(disabledColor);
        disabledColor.onAttach();
        disabledColor.finishSetup();
        disabledAppearance.finishSetup();
        Appearance pressedAppearance = widget2.getAppearance();
        pressedAppearance.setElementMap(current);
        pressedAppearance.setState("pressed");
        widget2.addElement(pressedAppearance);
        pressedAppearance.onAttach();
        Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(current);
        pressedSprite.setHeight(32);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(this.resources.loadTexture("map_0.tga"));
        pressedSprite.setWidth(30);
        // The pressed X is 778, which is 85 to the left of default (863 − 85 = 778), still on Y
        // 290. pressedSelected repeats it.
        pressedSprite.setX(778);
        pressedSprite.setY(290);
        pressedAppearance.addElement(pressedSprite);
        pressedSprite.onAttach();
        pressedSprite.finishSetup();
        ColorElement pressedColor = ColorElement.checkOut();
        pressedColor.setElementMap(current);
        pressedColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.5F));
        pressedColor.setDecoratorSwitch(true);
        pressedColor.setName("modulation");
        pressedAppearance.addElement(pressedColor);
        pressedColor.onAttach();
        pressedColor.finishSetup();
        pressedAppearance.finishSetup();
        Appearance selectedAppearance = widget2.getAppearance();
        selectedAppearance.setElementMap(current);
        selectedAppearance.setState("selected");
        widget2.addElement(selectedAppearance);
        selectedAppearance.onAttach();
        Sprite selectedSprite = Sprite.checkOut();
        selectedSprite.setElementMap(current);
        selectedSprite.setHeight(32);
        selectedSprite.setPosition(Anchor.CENTER);
        selectedSprite.setTexture(this.resources.loadTexture("map_0.tga"));
        selectedSprite.setWidth(30);
        selectedSprite.setX(863);
        selectedSprite.setY(290);
        selectedAppearance.addElement(selectedSprite);
        selectedSprite.onAttach();
        selectedSprite.finishSetup();
        ColorElement selectedColor = ColorElement.checkOut();
        selectedColor.setElementMap(current);
        // Selected has the same sprite as default and differs only here: the fourth component is
        // 1.0 rather than 0.5.
        selectedColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        selectedColor.setDecoratorSwitch(true);
        selectedColor.setName("modulation");
        selectedAppearance.addElement(selectedColor);
        selectedColor.onAttach();
        selectedColor.finishSetup();
        selectedAppearance.finishSetup();
        Appearance hoverSelectedAppearance = widget2.getAppearance();
        hoverSelectedAppearance.setElementMap(current);
        hoverSelectedAppearance.setState("mouseHoverSelected");
        widget2.addElement(hoverSelectedAppearance);
        hoverSelectedAppearance.onAttach();
        Sprite hoverSelectedSprite = Sprite.checkOut();
        hoverSelectedSprite.setElementMap(current);
        hoverSelectedSprite.setHeight(32);
        hoverSelectedSprite.setPosition(Anchor.CENTER);
        hoverSelectedSprite.setTexture(this.resources.loadTexture("map_0.tga"));
        hoverSelectedSprite.setWidth(30);
        // mouseHoverSelected uses the mouseHover pair, X 896, Y 290, with the selected fourth
        // component of 1.0.
        hoverSelectedSprite.setX(896);
        hoverSelectedSprite.setY(290);
        hoverSelectedAppearance.addElement(hoverSelectedSprite);
        hoverSelectedSprite.onAttach();
        hoverSelectedSprite.finishSetup();
        ColorElement hoverSelectedColor = ColorElement.checkOut();
        hoverSelectedColor.setElementMap(current);
        hoverSelectedColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        hoverSelectedColor.setDecoratorSwitch(true);
        hoverSelectedColor.setName("modulation");
        hoverSelectedAppearance.addElement(hoverSelectedColor);
        hoverSelectedColor.onAttach();
        hoverSelectedColor.finishSetup();
        hoverSelectedAppearance.finishSetup();
        Appearance disabledSelectedAppearance = widget2.getAppearance();
        disabledSelectedAppearance.setElementMap(current);
        disabledSelectedAppearance.setState("disabledSelected");
        widget2.addElement(disabledSelectedAppearance);
        disabledSelectedAppearance.onAttach();
        Sprite disabledSelectedSprite = Sprite.checkOut();
        disabledSelectedSprite.setElementMap(current);
        disabledSelectedSprite.setHeight(32);
        disabledSelectedSprite.setPosition(Anchor.CENTER);
        disabledSelectedSprite.setTexture(this.resources.loadTexture("map_0.tga"));
        disabledSelectedSprite.setWidth(30);
        disabledSelectedSprite.setX(863);
        disabledSelectedSprite.setY(290);
        disabledSelectedAppearance.addElement(disabledSelectedSprite);
        disabledSelectedSprite.onAttach();
        disabledSelectedSprite.finishSetup();
        ColorElement disabledSelectedColor = ColorElement.checkOut();
        disabledSelectedColor.setElementMap(current);
        // disabledSelected pairs the disabled 0.7 components with the selected 1.0 fourth
        // component, over the default sprite.
        disabledSelectedColor.setColor(new Color2(0.7F, 0.7F, 0.7F, 1.0F));
        disabledSelectedColor.setDecoratorSwitch(true);
        disabledSelectedColor.setName("modulation");
        disabledSelectedAppearance.addElement(disabledSelectedColor);
        disabledSelectedColor.onAttach();
        disabledSelectedColor.finishSetup();
        disabledSelectedAppearance.finishSetup();
        Appearance pressedSelectedAppearance = widget2.getAppearance();
        pressedSelectedAppearance.setElementMap(current);
        pressedSelectedAppearance.setState("pressedSelected");
        widget2.addElement(pressedSelectedAppearance);
        pressedSelectedAppearance.onAttach();
        Sprite pressedSelectedSprite = Sprite.checkOut();
        pressedSelectedSprite.setElementMap(current);
        pressedSelectedSprite.setHeight(32);
        pressedSelectedSprite.setPosition(Anchor.CENTER);
        pressedSelectedSprite.setTexture(this.resources.loadTexture("map_0.tga"));
        pressedSelectedSprite.setWidth(30);
        // pressedSelected shares X 778, Y 290 with pressed and is told apart only by its colour's
        // fourth component.
        pressedSelectedSprite.setX(778);
        pressedSelectedSprite.setY(290);
        pressedSelectedAppearance.addElement(pressedSelectedSprite);
        pressedSelectedSprite.onAttach();
        pressedSelectedSprite.finishSetup();
        ColorElement pressedSelectedColor = ColorElement.checkOut();
        pressedSelectedColor.setElementMap(current);
        pressedSelectedColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        pressedSelectedColor.setDecoratorSwitch(true);
        pressedSelectedColor.setName("modulation");
        pressedSelectedAppearance.addElement(pressedSelectedColor);
        pressedSelectedColor.onAttach();
        pressedSelectedColor.finishSetup();
        // This is the last of the eight states. The widget has now received eight addElement
        // calls, in the order listed at the top of the file.
        pressedSelectedAppearance.finishSetup();
    }
}
