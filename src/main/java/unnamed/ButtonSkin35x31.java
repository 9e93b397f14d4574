/*
 * Sets up a button skin on a placed widget by adding one appearance for each of eight button
 * states, every appearance holding a 35 wide, 31 high sprite from the texture map_0.tga and a
 * colour element. initialize stores the texture loader, records the element map on a stack, and
 * then handles the states in a fixed sequence, finishing one completely before the next. Nodes are
 * configured before being added, then notified through onAttributesInitialized and, after their
 * own children, onChildrenAdded. Three sprite positions on one row cover the eight states, with
 * colour values separating those that share a position.
 */
package unnamed;

import java.util.Stack;

public class ButtonSkin35x31 implements ElementInitializer {
    /**
     * Set at the top of every initialize call; the eight getTexture calls in that call go through
     * it.
     */
    private TextureLoader atlas;
    /**
     * Holds one element map per initialize call on this instance; with three calls the third map
     * is on top and is the one every node of that call receives.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Adds appearances for default, mouseHover, disabled, pressed, selected, mouseHoverSelected,
     * disabledSelected and pressedSelected to widget in that order. Arguments are not checked; a
     * null widget or atlas_ leads to a NullPointerException partway through, with elementMap
     * already on the stack.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader atlas_, PlacedWidget widget) {
        // Has to precede sprite creation, since getTexture is called on this field.
        atlas = atlas_;
        // The stack is only pushed here, so topItem is always this call's elementMap and the stack
        // grows by one per call.
        elementStack.push(elementMap);
        ElementMap topItem = elementStack.peek();

        // One block per button state on the widget's one appearance: an atlas sprite plus a colour.

        Appearance defaultType = widget.getAppearance();
        // The same topItem goes to every node created in this call.
        defaultType.setElementMap(topItem);
        // Each block sets a different state string; no two of the eight match.
        defaultType.setState("default");
        // Attached first so that onAttributesInitialized runs on a node that has its parent but no
        // children yet.
        widget.addChild(defaultType);
        defaultType.onAttributesInitialized();

            // Configured fully before being added to its appearance.
            Sprite defaultModel = Sprite.checkOut();
            defaultModel.setElementMap(topItem);
            // Height 31 and width 35 hold for all eight sprites; only X and Y vary, and Y is 276
            // in every one.
            defaultModel.setHeight(31);
            defaultModel.setPosition(Anchor.CENTER);
            // map_0.tga is requested once per sprite, eight times per call.
            defaultModel.setTexture(this.atlas.getTexture("map_0.tga"));
            defaultModel.setWidth(35);
            // X 493 serves default, disabled, selected and disabledSelected; pressed uses 531 and
            // hover 569, each a step of 38 pixels further right.
            defaultModel.setX(493);
            defaultModel.setY(276);
            defaultType.addChild(defaultModel);
            defaultModel.onAttributesInitialized();
                // No children are added to a sprite, so this follows onAttributesInitialized
                // directly.
                defaultModel.onChildrenAdded();

            ColorElement defaultModulation = ColorElement.checkOut();
            defaultModulation.setElementMap(topItem);
            // Last value 0.5 in unselected states, 1.0 in selected ones; 0.7 replaces the first
            // three 1.0 values only for disabled and disabledSelected.
            defaultModulation.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.5F));
            defaultModulation.setDecoratorSwitch(true);
            // The one colour element of each appearance carries this name.
            defaultModulation.setName("modulation");
            defaultType.addChild(defaultModulation);
            defaultModulation.onAttributesInitialized();
                defaultModulation.onChildrenAdded();

        // Closes this appearance after both children have finished; the next state is built only
        // afterwards.
        defaultType.onChildrenAdded();

        Appearance mouseHoverType = widget.getAppearance();
        mouseHoverType.setElementMap(topItem);
        mouseHoverType.setState("mouseHover");
        widget.addChild(mouseHoverType);
        mouseHoverType.onAttributesInitialized();

            Sprite mouseHoverModel = Sprite.checkOut();
            mouseHoverModel.setElementMap(topItem);
            mouseHoverModel.setHeight(31);
            mouseHoverModel.setPosition(Anchor.CENTER);
            mouseHoverModel.setTexture(this.atlas.getTexture("map_0.tga"));
            mouseHoverModel.setWidth(35);
            // Hover moves X to 569, two 38-pixel steps right of default's 493.
            mouseHoverModel.setX(569);
            mouseHoverModel.setY(276);
            mouseHoverType.addChild(mouseHoverModel);
            mouseHoverModel.onAttributesInitialized();
                mouseHoverModel.onChildrenAdded();

            ColorElement mouseHoverModulation = ColorElement.checkOut();
            mouseHoverModulation.setElementMap(topItem);
            // Same colour as default, leaving position as the only hover difference.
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
            disabledModel.setHeight(31);
            disabledModel.setPosition(Anchor.CENTER);
            disabledModel.setTexture(this.atlas.getTexture("map_0.tga"));
            disabledModel.setWidth(35);
            // Back at X 493; disabled is recognisable only by its colour.
            disabledModel.setX(493);
            disabledModel.setY(276);
            disabledType.addChild(disabledModel);
            disabledModel.onAttributesInitialized();
                disabledModel.onChildrenAdded();

            ColorElement disabledModulation = ColorElement.checkOut();
            disabledModulation.setElementMap(topItem);
            // 0.7 in the first three slots with 0.5 last.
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
            pressedModel.setHeight(31);
            pressedModel.setPosition(Anchor.CENTER);
            pressedModel.setTexture(this.atlas.getTexture("map_0.tga"));
            pressedModel.setWidth(35);
            // Pressed sits at X 531, midway between default and hover.
            pressedModel.setX(531);
            pressedModel.setY(276);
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
            selectedModel.setHeight(31);
            selectedModel.setPosition(Anchor.CENTER);
            selectedModel.setTexture(this.atlas.getTexture("map_0.tga"));
            selectedModel.setWidth(35);
            // Default position; the 1.0 last component below is what marks selected.
            selectedModel.setX(493);
            selectedModel.setY(276);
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
            mouseHoverSelectedModel.setHeight(31);
            mouseHoverSelectedModel.setPosition(Anchor.CENTER);
            mouseHoverSelectedModel.setTexture(this.atlas.getTexture("map_0.tga"));
            mouseHoverSelectedModel.setWidth(35);
            // Same X of 569 as mouseHover, paired with the selected colour.
            mouseHoverSelectedModel.setX(569);
            mouseHoverSelectedModel.setY(276);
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
            disabledSelectedModel.setHeight(31);
            disabledSelectedModel.setPosition(Anchor.CENTER);
            disabledSelectedModel.setTexture(this.atlas.getTexture("map_0.tga"));
            disabledSelectedModel.setWidth(35);
            // Default position combined with disabled colour values and a 1.0 last component.
            disabledSelectedModel.setX(493);
            disabledSelectedModel.setY(276);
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
            pressedSelectedModel.setHeight(31);
            pressedSelectedModel.setPosition(Anchor.CENTER);
            pressedSelectedModel.setTexture(this.atlas.getTexture("map_0.tga"));
            pressedSelectedModel.setWidth(35);
            // Same X of 531 as pressed, now with the selected colour.
            pressedSelectedModel.setX(531);
            pressedSelectedModel.setY(276);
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

        // The eighth and last appearance, so this call has added eight appearances, eight sprites
        // and eight colour elements.
        pressedSelectedType.onChildrenAdded();

    } // initialize()
}
