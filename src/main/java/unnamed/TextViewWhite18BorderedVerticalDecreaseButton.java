package unnamed;

import java.util.Stack;

public class TextViewWhite18BorderedVerticalDecreaseButton implements ElementInitializer
{
    /**
     * Kept from the latest initialize call and read for all four texture lookups.
     */
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    /**
     * Holds no state of its own; both fields are set or grown in initialize.
     */
    public TextViewWhite18BorderedVerticalDecreaseButton()
    {}
    
    /**
     * Builds four appearance states, default, mouseHover, pressed and disabled, each holding one
     * 30 by 30 centred sprite from the same texture. The states differ only in sprite x and y.
     */
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader assets, final PlacedWidget widget)
    {
        this.assets = assets;
        // The map is pushed and never popped, so the stack grows by one on every call, and current
        // is always the map just passed in.
        this.elementStack.push(elementMap);
        final ElementMap current = this.elementStack.peek();

        // For each state the order is: set attributes, attach to the parent, call onAttributesSet,
        // add the children, then call onChildrenAdded. The sprite is finished before its
        // appearance's onChildrenAdded runs.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        appearance.setState("default");
        widget.addChild(appearance);
        appearance.onAttributesSet();
        // Sprites come from Sprite.checkOut rather than new; the stored texture loader must be set
        // before getTexture is called.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(30);
        sprite.setPosition(Anchor.CENTER);
        // Each sprite asks the loader again for the same texture name, so all four states take
        // their regions from one texture.
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(30);
        // Default and hover differ by 34 in X and 1 in Y (954,547 against 988,548). Pressed and
        // disabled sit close together at 129,518 and 165,516.
        sprite.setX(954);
        sprite.setY(547);
        appearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();

        // A fresh appearance is fetched from the widget for each state and given its own state
        // name.
        Appearance hoverAppearance = widget.getAppearance();
        // Every appearance and sprite in this call is bound to the same map, current.
        hoverAppearance.setElementMap(current);
        hoverAppearance.setState("mouseHover");
        widget.addChild(hoverAppearance);
        hoverAppearance.onAttributesSet();
        Sprite hoverSprite = Sprite.checkOut();
        hoverSprite.setElementMap(current);
        hoverSprite.setHeight(30);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(this.assets.getTexture("default_1.tga"));
        hoverSprite.setWidth(30);
        hoverSprite.setX(988);
        hoverSprite.setY(548);
        hoverAppearance.addChild(hoverSprite);
        hoverSprite.onAttributesSet();
        hoverSprite.onChildrenAdded();
        hoverAppearance.onChildrenAdded();

        Appearance pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(current);
        pressedAppearance.setState("pressed");
        widget.addChild(pressedAppearance);
        pressedAppearance.onAttributesSet();
        Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(current);
        pressedSprite.setHeight(30);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(this.assets.getTexture("default_1.tga"));
        pressedSprite.setWidth(30);
        pressedSprite.setX(129);
        pressedSprite.setY(518);
        pressedAppearance.addChild(pressedSprite);
        pressedSprite.onAttributesSet();
        pressedSprite.onChildrenAdded();
        pressedAppearance.onChildrenAdded();

        Appearance disabledAppearance = widget.getAppearance();
        disabledAppearance.setElementMap(current);
        disabledAppearance.setState("disabled");
        widget.addChild(disabledAppearance);
        disabledAppearance.onAttributesSet();
        Sprite disabledSprite = Sprite.checkOut();
        disabledSprite.setElementMap(current);
        disabledSprite.setHeight(30);
        disabledSprite.setPosition(Anchor.CENTER);
        disabledSprite.setTexture(this.assets.getTexture("default_1.tga"));
        disabledSprite.setWidth(30);
        disabledSprite.setX(165);
        disabledSprite.setY(516);
        disabledAppearance.addChild(disabledSprite);
        disabledSprite.onAttributesSet();
        disabledSprite.onChildrenAdded();
        // Closes the last state. The widget has now been given four appearances in the order
        // default, mouseHover, pressed, disabled.
        disabledAppearance.onChildrenAdded();
    }
}
