/*
 * Gives a widget eight west-aligned appearances, one per button state: default, mouseHover,
 * disabled, pressed and their selected variants. Each holds one 18 by 18 sprite anchored at the
 * center and textured from default_1.tga. Every block takes an appearance from the widget, sets
 * its element map, alignment and state, and adds it to the widget. It then activates the
 * appearance, adds and checks in its sprite, and checks the appearance in.
 */
package unnamed;

import java.util.Stack;

public class WestAlignedButtonBuilder
implements
    ElementInitializer
{

    private TextureLoader textureSource;
    
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    public WestAlignedButtonBuilder()
    {
    }

    /**
     * Adds one west-aligned appearance per button state.
     * @param elementMap the element map of the created elements
     * @param textureSource the source the textures are loaded from
     * @param widget the widget receiving the appearances
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureSource, PlacedWidget widget)
    {
        this.textureSource = textureSource;

        elementStack.push(elementMap);


        // peek returns the map pushed just above, so parentMap is the elementMap argument; each
        // call on the same instance leaves one more map on the stack.
        ElementMap parentMap = elementStack.peek();


        Appearance appearance;

            // The appearance must be an AlignableAppearance, as the cast on the next statement
            // throws ClassCastException otherwise; each of the eight blocks repeats this cast.
            appearance = widget.getAppearance();
            appearance.setElementMap(parentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("default");
            widget.add(appearance);

        // Activation comes after the appearance has been added to the widget and before its sprite
        // is added.
        appearance.activate();

               Sprite default_;
               // Each sprite comes from Sprite.checkOut and is fully configured before it is added
               // to the appearance.
               default_ = Sprite.checkOut();
               default_.setElementMap(parentMap);
               default_.setHeight(18);
               // The sprite anchor is CENTER while the appearance alignment is WEST; the two are
               // set separately.
               default_.setPosition(Anchor.CENTER);
               // loadTexture is called once per sprite, eight times in all with the same file
               // name.
               default_.setTexture(textureSource.loadTexture("default_1.tga"));
               default_.setWidth(18);
               // The four unselected states share x 891, y 318, and the four selected states below
               // use x 165, y 338.
               default_.setX(891);
               default_.setY(318);

               appearance.add(default_);

               // The sprite is activated after it is added and checked in after that, the same
               // order as every sprite in this method.
               default_.activate();
               default_.checkIn();



        // The appearance is checked in only after its sprite is complete; the same variable is
        // then reused for the next state.
        appearance.checkIn();



            appearance = widget.getAppearance();
            appearance.setElementMap(parentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("mouseHover");
            widget.add(appearance);

        appearance.activate();

               Sprite mouseHover;
               mouseHover = Sprite.checkOut();
               mouseHover.setElementMap(parentMap);
               mouseHover.setHeight(18);
               mouseHover.setPosition(Anchor.CENTER);
               mouseHover.setTexture(textureSource.loadTexture("default_1.tga"));
               mouseHover.setWidth(18);
               mouseHover.setX(891);
               mouseHover.setY(318);

               appearance.add(mouseHover);

               mouseHover.activate();
               mouseHover.checkIn();



        appearance.checkIn();



            appearance = widget.getAppearance();
            appearance.setElementMap(parentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            // disabled, and pressed further down, copy the default sprite settings exactly; only
            // the state name differs.
            appearance.setState("disabled");
            widget.add(appearance);

        appearance.activate();

               Sprite disabled;
               disabled = Sprite.checkOut();
               disabled.setElementMap(parentMap);
               disabled.setHeight(18);
               disabled.setPosition(Anchor.CENTER);
               disabled.setTexture(textureSource.loadTexture("default_1.tga"));
               disabled.setWidth(18);
               disabled.setX(891);
               disabled.setY(318);

               appearance.add(disabled);

               disabled.activate();
               disabled.checkIn();



        appearance.checkIn();



            appearance = widget.getAppearance();
            appearance.setElementMap(parentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("pressed");
            widget.add(appearance);

        appearance.activate();

               Sprite pressed;
               pressed = Sprite.checkOut();
               pressed.setElementMap(parentMap);
               pressed.setHeight(18);
               pressed.setPosition(Anchor.CENTER);
               pressed.setTexture(textureSource.loadTexture("default_1.tga"));
               pressed.setWidth(18);
               pressed.setX(891);
               pressed.setY(318);

               appearance.add(pressed);

               pressed.activate();
               pressed.checkIn();



        appearance.checkIn();



            appearance = widget.getAppearance();
            appearance.setElementMap(parentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            // First selected state: from here the sprite moves to x 165, y 338, keeping the 18 by
            // 18 size and the same texture.
            appearance.setState("selected");
            widget.add(appearance);

        appearance.activate();

               Sprite selected;
               selected = Sprite.checkOut();
               selected.setElementMap(parentMap);
               selected.setHeight(18);
               selected.setPosition(Anchor.CENTER);
               selected.setTexture(textureSource.loadTexture("default_1.tga"));
               selected.setWidth(18);
               selected.setX(165);
               selected.setY(338);

               appearance.add(selected);

               selected.activate();
               selected.checkIn();



        appearance.checkIn();



            appearance = widget.getAppearance();
            appearance.setElementMap(parentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            // mouseHoverSelected, disabledSelected and pressedSelected repeat the selected sprite
            // settings exactly.
            appearance.setState("mouseHoverSelected");
            widget.add(appearance);

        appearance.activate();

               Sprite mouseHoverSelected;
               mouseHoverSelected = Sprite.checkOut();
               mouseHoverSelected.setElementMap(parentMap);
               mouseHoverSelected.setHeight(18);
               mouseHoverSelected.setPosition(Anchor.CENTER);
               mouseHoverSelected.setTexture(textureSource.loadTexture("default_1.tga"));
               mouseHoverSelected.setWidth(18);
               mouseHoverSelected.setX(165);
               mouseHoverSelected.setY(338);

               appearance.add(mouseHoverSelected);

               mouseHoverSelected.activate();
               mouseHoverSelected.checkIn();



        appearance.checkIn();



            appearance = widget.getAppearance();
            appearance.setElementMap(parentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("disabledSelected");
            widget.add(appearance);

        appearance.activate();

               Sprite disabledSelected;
               disabledSelected = Sprite.checkOut();
               disabledSelected.setElementMap(parentMap);
               disabledSelected.setHeight(18);
               disabledSelected.setPosition(Anchor.CENTER);
               disabledSelected.setTexture(textureSource.loadTexture("default_1.tga"));
               disabledSelected.setWidth(18);
               disabledSelected.setX(165);
               disabledSelected.setY(338);

               appearance.add(disabledSelected);

               disabledSelected.activate();
               disabledSelected.checkIn();



        appearance.checkIn();



            appearance = widget.getAppearance();
            appearance.setElementMap(parentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
            appearance.setState("pressedSelected");
            widget.add(appearance);

        appearance.activate();

               Sprite pressedSelected;
               pressedSelected = Sprite.checkOut();
               pressedSelected.setElementMap(parentMap);
               pressedSelected.setHeight(18);
               pressedSelected.setPosition(Anchor.CENTER);
               pressedSelected.setTexture(textureSource.loadTexture("default_1.tga"));
               pressedSelected.setWidth(18);
               pressedSelected.setX(165);
               pressedSelected.setY(338);

               appearance.add(pressedSelected);

               pressedSelected.activate();
               pressedSelected.checkIn();



        // After this last check-in the widget has received eight appearances, one per state string
        // set above.
        appearance.checkIn();
    }

}
