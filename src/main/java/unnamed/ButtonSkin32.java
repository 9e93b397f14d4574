/*
 * Gives a placed widget eight state appearances for a 32 by 32 button, each an appearance node
 * holding a sprite taken from the texture map_0.tga and a colour element. The single method,
 * initialize, stores the texture loader, pushes the element map, and then walks the states one
 * after another in a fixed sequence. Within every state, children are created and finished before
 * the parent's onChildrenAdded, and each node is attached before its onAttributesInitialized. The
 * eight states draw on three sprite positions, and the colour values separate states that share a
 * position.
 */
package unnamed;

import java.util.Stack;

public class ButtonSkin32 implements ElementInitializer {
    /**
     * Reassigned on every call before any texture lookup, so lookups always go through the loader
     * passed to the current call.
     */
    private TextureLoader atlas;
    /**
     * Starts empty; after three initialize calls on one instance it holds three element maps, the
     * newest on top.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Adds the eight appearances in the order default, mouseHover, disabled, pressed, selected,
     * mouseHoverSelected, disabledSelected, pressedSelected and returns nothing. No argument is
     * checked, so a null widget or atlas_ surfaces as NullPointerException partway through, after
     * the push has already happened.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader atlas_, PlacedWidget widget) {
        // Assigned before the first getTexture call, which goes through this field, not the
        // parameter.
        atlas = atlas_;
        // The stack is only pushed here and never read below the top, so topItem is always this
        // call's elementMap and the stack grows by one per call.
        elementStack.push(elementMap);
        ElementMap topItem = elementStack.peek();

        // One block per button state on the widget's one appearance: an atlas sprite plus a colour.

        Appearance defaultType = widget.getAppearance();
        // topItem is given to every appearance, sprite and colour element this call creates.
        defaultType.setElementMap(topItem);
        // One of eight distinct state strings, one per block in this method.
        defaultType.setState("default");
        // Attaching before onAttributesInitialized means the hook runs on a node that already has
        // a parent and no children yet.
        widget.addChild(defaultType);
        defaultType.onAttributesInitialized();

            // All sprite attributes are set before the sprite is added to the appearance, which
            // happens only after setY.
            Sprite defaultModel = Sprite.checkOut();
            defaultModel.setElementMap(topItem);
            // 32 for both height and width in every sprite here; states change only X and Y.
            defaultModel.setHeight(32);
            defaultModel.setPosition(Anchor.CENTER);
            // Eight calls per initialize with the same texture name, one per sprite.
            defaultModel.setTexture(this.atlas.getTexture("map_0.tga"));
            defaultModel.setWidth(32);
            // (743, 290) serves default, disabled, selected and disabledSelected; pressed states
            // use (811, 290), 68 pixels to the right, and hover states (933, 307), 17 pixels lower
            // than the rest.
            defaultModel.setX(743);
            defaultModel.setY(290);
            defaultType.addChild(defaultModel);
            defaultModel.onAttributesInitialized();
                // A sprite receives no children, so its onChildrenAdded follows straight after
                // onAttributesInitialized.
                defaultModel.onChildrenAdded();

            ColorElement defaultModulation = ColorElement.checkOut();
            defaultModulation.setElementMap(topItem);
            // Unselected states end in 0.5 and selected ones in 1.0; only the disabled pair
            // replaces the leading 1.0 values with 0.7.
            defaultModulation.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.5F));
            defaultModulation.setDecoratorSwitch(true);
            // Every appearance gets exactly one colour element with this name.
            defaultModulation.setName("modulation");
            defaultType.addChild(defaultModulation);
            defaultModulation.onAttributesInitialized();
                defaultModulation.onChildrenAdded();

        // Called last for this appearance, after both children have run both hooks; the next state
        // begins only after it returns.
        defaultType.onChildrenAdded();

        Appearance mouseHoverType = widget.getAppearance();
        mouseHoverType.setElementMap(topItem);
        mouseHoverType.setState("mouseHover");
        widget.addChild(mouseHoverType);
        mouseHoverType.onAttributesInitialized();

            Sprite mouseHoverModel = Sprite.checkOut();
            mouseHoverModel.setElementMap(topItem);
            mouseHoverModel.setHeight(32);
            mouseHoverModel.setPosition(Anchor.CENTER);
            mouseHoverModel.setTexture(this.atlas.getTexture("map_0.tga"));
            mouseHoverModel.setWidth(32);
            // Hover takes (933, 307), the one position here whose Y is not 290.
            mouseHoverModel.setX(933);
            mouseHoverModel.setY(307);
            mouseHoverType.addChild(mouseHoverModel);
            mouseHoverModel.onAttributesInitialized();
                mouseHoverModel.onChildrenAdded();

            ColorElement mouseHoverModulation = ColorElement.checkOut();
            mouseHoverModulation.setElementMap(topItem);
            // Unchanged from default, so hover and default differ only by sprite position.
            mouseHoverModulation.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.5F));
            mouseHoverModulation.setDecoratorSwitch(true);
            mouseHoverModulation.setName("modulation");
            mouseHoverType.addChild(mouseHoverModulation);
            mouseHoverModulation.onAttributesInitialized();
                mouseHoverModulation.onChildrenAdded();

        mouseHoverType.onChildrenAdded();

        Appearance disabledType = widget.getAppearance();
        disabledType.setElementMap(topItem);
        disabledType.setState("disabled");
        widget.addChild(disabledType);
        disabledType.onAttributesInitialized();

            Sprite disabledModel = Sprite.checkOut();
            disabledModel.setElementMap(topItem);
            disabledModel.setHeight(32);
            disabledModel.setPosition(Anchor.CENTER);
            disabledModel.setTexture(this.atlas.getTexture("map_0.tga"));
            disabledModel.setWidth(32);
            // Default position reused; the colour below alone sets disabled apart.
            disabledModel.setX(743);
            disabledModel.setY(290);
            disabledType.addChild(disabledModel);
            disabledModel.onAttributesInitialized();
                disabledModel.onChildrenAdded();

            ColorElement disabledModulation = ColorElement.checkOut();
            disabledModulation.setElementMap(topItem);
            // 0.7, 0.7, 0.7 with 0.5 last, the only unselected state with the reduced first three
            // values.
            disabledModulation.setColor(new Color2(0.7F, 0.7F, 0.7F, 0.5F));
            disabledModulation.setDecoratorSwitch(true);
            disabledModulation.setName("modulation");
            disabledType.addChild(disabledModulation);
            disabledModulation.onAttributesInitialized();
                disabledModulation.onChildrenAdded();

        disabledType.onChildrenAdded();

        Appearance pressedType = widget.getAppearance();
        pressedType.setElementMap(topItem);
        pressedType.setState("pressed");
        widget.addChild(pressedType);
        pressedType.onAttributesInitialized();

            Sprite pressedModel = Sprite.checkOut();
            pressedModel.setElementMap(topItem);
            pressedModel.setHeight(32);
            pressedModel.setPosition(Anchor.CENTER);
            pressedModel.setTexture(this.atlas.getTexture("map_0.tga"));
            pressedModel.setWidth(32);
            // 811 is 68 to the right of the default X of 743, on the same Y of 290.
            pressedModel.setX(811);
            pressedModel.setY(290);
            pressedType.addChild(pressedModel);
            pressedModel.onAttributesInitialized();
                pressedModel.onChildrenAdded();

            ColorElement pressedModulation = ColorElement.checkOut();
            pressedModulation.setElementMap(topItem);
            pressedModulation.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.5F));
            pressedModulation.setDecoratorSwitch(true);
            pressedModulation.setName("modulation");
            pressedType.addChild(pressedModulation);
            pressedModulation.onAttributesInitialized();
                pressedModulation.onChildrenAdded();

        pressedType.onChildrenAdded();

        Appearance selectedType = widget.getAppearance();
        selectedType.setElementMap(topItem);
        selectedType.setState("selected");
        widget.addChild(selectedType);
        selectedType.onAttributesInitialized();

            Sprite selectedModel = Sprite.checkOut();
            selectedModel.setElementMap(topItem);
            selectedModel.setHeight(32);
            selectedModel.setPosition(Anchor.CENTER);
            selectedModel.setTexture(this.atlas.getTexture("map_0.tga"));
            selectedModel.setWidth(32);
            // Same position as default; selected differs by its last colour component, 1.0 instead
            // of 0.5.
            selectedModel.setX(743);
            selectedModel.setY(290);
            selectedType.addChild(selectedModel);
            selectedModel.onAttributesInitialized();
                selectedModel.onChildrenAdded();

            ColorElement selectedModulation = ColorElement.checkOut();
            selectedModulation.setElementMap(topItem);
            selectedModulation.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
            selectedModulation.setDecoratorSwitch(true);
            selectedModulation.setName("modulation");
            selectedType.addChild(selectedModulation);
            selectedModulation.onAttributesInitialized();
                selectedModulation.onChildrenAdded();

        selectedType.onChildrenAdded();

        Appearance mouseHoverSelectedType = widget.getAppearance();
        mouseHoverSelectedType.setElementMap(topItem);
        mouseHoverSelectedType.setState("mouseHoverSelected");
        widget.addChild(mouseHoverSelectedType);
        mouseHoverSelectedType.onAttributesInitialized();

            Sprite mouseHoverSelectedModel = Sprite.checkOut();
            mouseHoverSelectedModel.setElementMap(topItem);
            mouseHoverSelectedModel.setHeight(32);
            mouseHoverSelectedModel.setPosition(Anchor.CENTER);
            mouseHoverSelectedModel.setTexture(this.atlas.getTexture("map_0.tga"));
            mouseHoverSelectedModel.setWidth(32);
            // Matches the mouseHover position at (933, 307), paired with the selected colour
            // below.
            mouseHoverSelectedModel.setX(933);
            mouseHoverSelectedModel.setY(307);
            mouseHoverSelectedType.addChild(mouseHoverSelectedModel);
            mouseHoverSelectedModel.onAttributesInitialized();
                mouseHoverSelectedModel.onChildrenAdded();

            ColorElement mouseHoverSelectedModulation = ColorElement.checkOut();
            mouseHoverSelectedModulation.setElementMap(topItem);
            mouseHoverSelectedModulation.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
            mouseHoverSelectedModulation.setDecoratorSwitch(true);
            mouseHoverSelectedModulation.setName("modulation");
            mouseHoverSelectedType.addChild(mouseHoverSelectedModulation);
            mouseHoverSelectedModulation.onAttributesInitialized();
                mouseHoverSelectedModulation.onChildrenAdded();

        mouseHoverSelectedType.onChildrenAdded();

        Appearance disabledSelectedType = widget.getAppearance();
        disabledSelectedType.setElementMap(topItem);
        disabledSelectedType.setState("disabledSelected");
        widget.addChild(disabledSelectedType);
        disabledSelectedType.onAttributesInitialized();

            Sprite disabledSelectedModel = Sprite.checkOut();
            disabledSelectedModel.setElementMap(topItem);
            disabledSelectedModel.setHeight(32);
            disabledSelectedModel.setPosition(Anchor.CENTER);
            disabledSelectedModel.setTexture(this.atlas.getTexture("map_0.tga"));
            disabledSelectedModel.setWidth(32);
            // Default position again, paired below with the disabled values and a 1.0 last
            // component.
            disabledSelectedModel.setX(743);
            disabledSelectedModel.setY(290);
            disabledSelectedType.addChild(disabledSelectedModel);
            disabledSelectedModel.onAttributesInitialized();
                disabledSelectedModel.onChildrenAdded();

            ColorElement disabledSelectedModulation = ColorElement.checkOut();
            disabledSelectedModulation.setElementMap(topItem);
            disabledSelectedModulation.setColor(new Color2(0.7F, 0.7F, 0.7F, 1.0F));
            disabledSelectedModulation.setDecoratorSwitch(true);
            disabledSelectedModulation.setName("modulation");
            disabledSelectedType.addChild(disabledSelectedModulation);
            disabledSelectedModulation.onAttributesInitialized();
                disabledSelectedModulation.onChildrenAdded();

        disabledSelectedType.onChildrenAdded();

        Appearance pressedSelectedType = widget.getAppearance();
        pressedSelectedType.setElementMap(topItem);
        pressedSelectedType.setState("pressedSelected");
        widget.addChild(pressedSelectedType);
        pressedSelectedType.onAttributesInitialized();

            Sprite pressedSelectedModel = Sprite.checkOut();
            pressedSelectedModel.setElementMap(topItem);
            pressedSelectedModel.setHeight(32);
            pressedSelectedModel.setPosition(Anchor.CENTER);
            pressedSelectedModel.setTexture(this.atlas.getTexture("map_0.tga"));
            pressedSelectedModel.setWidth(32);
            // Matches pressed at (811, 290), with the selected colour.
            pressedSelectedModel.setX(811);
            pressedSelectedModel.setY(290);
            pressedSelectedType.addChild(pressedSelectedModel);
            pressedSelectedModel.onAttributesInitialized();
                pressedSelectedModel.onChildrenAdded();

            ColorElement pressedSelectedModulation = ColorElement.checkOut();
            pressedSelectedModulation.setElementMap(topItem);
            pressedSelectedModulation.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
            pressedSelectedModulation.setDecoratorSwitch(true);
            pressedSelectedModulation.setName("modulation");
            pressedSelectedType.addChild(pressedSelectedModulation);
            pressedSelectedModulation.onAttributesInitialized();
                pressedSelectedModulation.onChildrenAdded();

        // After this returns the widget has received eight appearances from this call, each
        // finished with onChildrenAdded.
        pressedSelectedType.onChildrenAdded();

    } // initialize()
}
