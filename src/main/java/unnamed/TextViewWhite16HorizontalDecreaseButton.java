package unnamed;

import java.util.Stack;

/**
 * Builds the eight button states, each as an appearance holding one centred 35×31 sprite cut from
 * the same texture.
 */
public class TextViewWhite16HorizontalDecreaseButton implements ElementInitializer {

    /**
     * Set on each initialize call and read only within that same call, after it is assigned.
     */
    private TextureLoader textureLoader;
    /**
     * Shared by every initialize call on this instance; only its top is read, right after the
     * push.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Adds eight appearances to widget, in the order default, mouseHover, pressed, disabled,
     * selected, mouseHoverSelected, pressedSelected, disabledSelected. Every sprite is 35x31,
     * centred and cut from default_1.tga, and all but disabledSelected read row 581.
     */
    @Override
    public void initialize(ElementMap element, TextureLoader loader, PlacedWidget widget) {
        // The sprites below read the loader through this field rather than through the parameter.
        this.textureLoader = loader;
        // Each call pushes its element and never pops, so the stack grows by one per
        // initialization.
        this.elementStack.push(element);

        // Every appearance and sprite below is bound to this same element.
        ElementMap currentElement = this.elementStack.peek();
        {
            // getAppearance is called afresh for each state and each result is added to widget, so
            // widget receives eight addChild calls, one per state name.
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElement);
            appearance.setState("default");
            widget.addChild(appearance);
            // Attributes are applied after the appearance joins the widget and before its sprite
            // is added.
            appearance.applyAttributes();

            // Sprites come from checkOut rather than new; each is attached to its appearance
            // before being completed.
            Sprite sprite = Sprite.checkOut();
            // The element map is set on each sprite as well as on its appearance, always to the
            // same currentElement.
            sprite.setElementMap(currentElement);
            sprite.setHeight(31);
            sprite.setPosition(Anchor.CENTER);
            // getTexture is called again for every sprite, always with default_1.tga.
            sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
            sprite.setWidth(35);
            // Source rectangle starts at x 252, y 581 and spans 35 wide by 31 high, so its right
            // edge is x 287.
            sprite.setX(252);
            sprite.setY(581);

            {
                // The sprite must be added before applying its attributes and completing it, and
                // the appearance completes only after its sprite.
                appearance.addChild(sprite);
                sprite.applyAttributes();
                sprite.complete();
            }
            appearance.complete();
        }

        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElement);
            appearance.setState("mouseHover");
            widget.addChild(appearance);
            appearance.applyAttributes();

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(currentElement);
            sprite.setHeight(31);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
            sprite.setWidth(35);
            // Hover uses the strip cell at x 392, so the texture must be at least 427 pixels wide.
            sprite.setX(392);
            sprite.setY(581);

            {
                appearance.addChild(sprite);
                sprite.applyAttributes();
                sprite.complete();
            }
            appearance.complete();
        }

        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElement);
            appearance.setState("pressed");
            widget.addChild(appearance);
            appearance.applyAttributes();

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(currentElement);
            sprite.setHeight(31);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
            sprite.setWidth(35);
            // The pressed cell at x 680 is reused by disabledSelected one row lower, at y 615.
            sprite.setX(680);
            // Row 581 holds five distinct cells at x 2, 252, 392, 680 and 859, each 35 wide, so no
            // two of them overlap.
            sprite.setY(581);

            {
                appearance.addChild(sprite);
                sprite.applyAttributes();
                sprite.complete();
            }
            appearance.complete();
        }

        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElement);
            appearance.setState("disabled");
            widget.addChild(appearance);
            appearance.applyAttributes();

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(currentElement);
            sprite.setHeight(31);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
            sprite.setWidth(35);
            // Disabled spans x 859 to 893, the rightmost cell on row 581, so the texture must be
            // at least 894 pixels wide.
            sprite.setX(859);
            sprite.setY(581);

            {
                appearance.addChild(sprite);
                sprite.applyAttributes();
                sprite.complete();
            }
            appearance.complete();
        }

        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElement);
            appearance.setState("selected");
            widget.addChild(appearance);
            appearance.applyAttributes();

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(currentElement);
            sprite.setHeight(31);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
            sprite.setWidth(35);
            // Selected, mouseHoverSelected and pressedSelected share the cell at x 2, so hover and
            // press show no change while selected.
            sprite.setX(2);
            sprite.setY(581);

            {
                appearance.addChild(sprite);
                sprite.applyAttributes();
                sprite.complete();
            }
            appearance.complete();
        }

        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElement);
            appearance.setState("mouseHoverSelected");
            widget.addChild(appearance);
            appearance.applyAttributes();

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(currentElement);
            sprite.setHeight(31);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
            sprite.setWidth(35);
            sprite.setX(2);
            sprite.setY(581);

            {
                appearance.addChild(sprite);
                sprite.applyAttributes();
                sprite.complete();
            }
            appearance.complete();
        }

        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElement);
            appearance.setState("pressedSelected");
            widget.addChild(appearance);
            appearance.applyAttributes();

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(currentElement);
            sprite.setHeight(31);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
            sprite.setWidth(35);
            sprite.setX(2);
            sprite.setY(581);

            {
                appearance.addChild(sprite);
                sprite.applyAttributes();
                sprite.complete();
            }
            appearance.complete();
        }

        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElement);
            appearance.setState("disabledSelected");
            widget.addChild(appearance);
            appearance.applyAttributes();

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(currentElement);
            sprite.setHeight(31);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
            sprite.setWidth(35);
            // Same x as pressed. Rows 615 to 645 sit 3 rows below pressed's 581 to 611, so the two
            // cells do not overlap.
            sprite.setX(680);
            // The only state drawn from the second row; with height 31 the texture must reach y
            // 646.
            sprite.setY(615);

            {
                appearance.addChild(sprite);
                sprite.applyAttributes();
                sprite.complete();
            }
            appearance.complete();
        }

    }
}
