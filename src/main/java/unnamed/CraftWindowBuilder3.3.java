package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Craft window layout builder.
 *
 * Builds the craft mode bar and the craft info panel.
 */
public class CraftWindowBuilder3 implements WindowBuilder {

    /**
     * Layout maps for the builders. Both methods only peek, so the top map is shared by every
     * element built here and the stack is never pushed or popped in this class.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds the craft mode bar: a titled row showing the craft name, plus the craft type
     * checkbox. Appends it to canvas and returns the new outer container. Every element follows
     * the same order: create, set the map and attributes, add to the parent, call onAttributesSet,
     * build its children, then call onChildrenAdded. Moving onChildrenAdded before the last
     * addElement of a child would close the element early.
     */
    public Container2 buildCraftModeBar(final Container2 canvas) {
        // java.util.Stack.peek throws EmptyStackException on an empty stack, so a map must be
        // pushed before either build method runs. A null top is allowed; it only skips the name
        // registrations below.
        final ElementMap elementMap = this.elementMapStack.peek();
        // The outer container is attached to canvas before it has any children. Its
        // onChildrenAdded call comes last in the method, after every nested element has been
        // closed.
        final ContainerElement hContainerElement = ContainerElement.checkOut();
        hContainerElement.setElementMap(elementMap);
        canvas.addElement(hContainerElement);
        // Called after addElement, never before. This holds for every element in both methods, so
        // the parent link exists when the element reacts to its attributes.
        hContainerElement.onAttributesSet();
        final ContainerLayoutManagerElement hContainerLayoutManagerElement = new ContainerLayoutManagerElement();
        hContainerLayoutManagerElement.initialize();
        // The row takes its size from its content rather than from a fixed preferred size.
        hContainerLayoutManagerElement.setAdaptToContentSize(true);
        hContainerElement.addElement(hContainerLayoutManagerElement);
        hContainerLayoutManagerElement.onAttributesSet();
        hContainerLayoutManagerElement.onChildrenAdded();
        final ContainerElement hContainerElement2 = ContainerElement.checkOut();
        hContainerElement2.setElementMap(elementMap);
        hContainerElement2.setStyle("EncyclopediaSplashTitle");
        hContainerElement2.setExpandable(false);
        hContainerElement.addElement(hContainerElement2);
        hContainerElement2.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement = new AlignLayoutElement();
        alignLayoutManagerElement.initialize();
        alignLayoutManagerElement.setElementMap(elementMap);
        alignLayoutManagerElement.setSize(new LayoutSize(100.0f, -2));
        alignLayoutManagerElement.setAlign(AnchorAlignment.WEST);
        hContainerElement2.addElement(alignLayoutManagerElement);
        alignLayoutManagerElement.onAttributesSet();
        alignLayoutManagerElement.onChildrenAdded();
        // Elements made with new get initialize() before any setter. Elements taken from
        // checkOut() are configured directly.
        final LinearLayoutElement hLinearLayoutManagerElement = LinearLayoutElement.checkOut();
        hLinearLayoutManagerElement.setAlign(Alignment.WEST);
        hContainerElement2.addElement(hLinearLayoutManagerElement);
        hLinearLayoutManagerElement.onAttributesSet();
        hLinearLayoutManagerElement.onChildrenAdded();
        // The container's own appearance is fetched, configured, and then added back as a child of
        // that container. Insets and style values therefore attach through the normal child path.
        final Appearance hMapElement = hContainerElement2.getAppearance();
        hMapElement.setElementMap(elementMap);
        hContainerElement2.addElement(hMapElement);
        hMapElement.onAttributesSet();
        final MarginElement marginElement = new MarginElement();
        marginElement.initialize();
        marginElement.setElementMap(elementMap);
        // java.awt.Insets order is top, left, bottom, right, so this is a left margin of 80 and
        // nothing elsewhere.
        marginElement.setInsets(new Insets(0, 80, 0, 0));
        hMapElement.addElement(marginElement);
        marginElement.onAttributesSet();
        marginElement.onChildrenAdded();
        hMapElement.onChildrenAdded();
        final StyledLabelElement styledLabelElement = new StyledLabelElement();
        styledLabelElement.initialize();
        styledLabelElement.setElementMap(elementMap);
        styledLabelElement.setStyle("StyledBold16White");
        styledLabelElement.setNonBlocking(true);
        styledLabelElement.setExpandable(false);
        hContainerElement2.addElement(styledLabelElement);
        styledLabelElement.onAttributesSet();
        final BindingElement varBindingElement = BindingElement.checkOut();
        varBindingElement.setElementMap(elementMap);
        // The local "craft" binding feeds the craft's name field into the label's text attribute.
        // The other "craft" bindings in this class use the same pattern with other fields.
        varBindingElement.setName("craft");
        varBindingElement.setLocal(true);
        varBindingElement.setAttribute("text");
        varBindingElement.setField("name");
        styledLabelElement.addElement(varBindingElement);
        varBindingElement.onAttributesSet();
        varBindingElement.onChildrenAdded();
        final Appearance hMapElement2 = styledLabelElement.getAppearance();
        hMapElement2.setElementMap(elementMap);
        ((TextAppearance) hMapElement2).setAlign(Alignment.WEST);
        styledLabelElement.addElement(hMapElement2);
        hMapElement2.onAttributesSet();
        final InsetsElement insetsMapElement = InsetsElement.checkOut();
        insetsMapElement.setElementMap(elementMap);
        // 5 above and 10 below the label text, with no side insets.
        insetsMapElement.setInsets(new Insets(5, 0, 10, 0));
        hMapElement2.addElement(insetsMapElement);
        insetsMapElement.onAttributesSet();
        insetsMapElement.onChildrenAdded();
        hMapElement2.onChildrenAdded();
        styledLabelElement.onChildrenAdded();
        // The title container is closed only after its label, and the label only after its
        // appearance. Closing runs innermost first.
        hContainerElement2.onChildrenAdded();
        final CheckBoxElement checkboxElement = new CheckBoxElement();
        checkboxElement.initialize();
        checkboxElement.setElementMap(elementMap);
        // Registering under a name is what lets the string callbacks refer to this element. When
        // the map is null the checkbox is still built but cannot be named.
        if (elementMap != null) {
            final String name = "checkBoxMode";
            if (name != null) {
                // "checkBoxMode" is the second argument of the popup callback below. Renaming one
                // without the other breaks that reference.
                elementMap.add(name, checkboxElement);
            }
        }
        checkboxElement.setExpandable(false);
        checkboxElement.setStyle("craftType");
        final SelectionAction hSelectionAction = new SelectionAction();
        // The callback is a plain string, so the names in it are not checked by the compiler.
        hSelectionAction.setCallback("wakfu.crafts:onCraftTypeChanged(selectedCraft)");
        checkboxElement.setOnSelectionChange(hSelectionAction);
        final PopupDisplayAction hPopupDisplayAction = new PopupDisplayAction();
        // The second argument must match the name this checkbox was registered under.
        hPopupDisplayAction.setCallback("popup(switchModePopup,checkBoxMode)");
        checkboxElement.setOnPopupDisplay(hPopupDisplayAction);
        final PopupHideAction hPopupHideAction = new PopupHideAction();
        hPopupHideAction.setCallback("closePopup");
        checkboxElement.setOnPopupHide(hPopupHideAction);
        hContainerElement.addElement(checkboxElement);
        checkboxElement.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement2 = new AlignLayoutElement();
        alignLayoutManagerElement2.initialize();
        alignLayoutManagerElement2.setElementMap(elementMap);
        alignLayoutManagerElement2.setAlign(AnchorAlignment.WEST);
        alignLayoutManagerElement2.setSize(new LayoutSize(-2, -2));
        checkboxElement.addElement(alignLayoutManagerElement2);
        alignLayoutManagerElement2.onAttributesSet();
        alignLayoutManagerElement2.onChildrenAdded();
        final Appearance hMapElement3 = checkboxElement.getAppearance();
        hMapElement3.setElementMap(elementMap);
        checkboxElement.addElement(hMapElement3);
        hMapElement3.onAttributesSet();
        final InsetsElement insetsMapElement2 = InsetsElement.checkOut();
        insetsMapElement2.setElementMap(elementMap);
        insetsMapElement2.setInsets(new Insets(0, 10, 0, 0));
        hMapElement3.addElement(insetsMapElement2);
        insetsMapElement2.onAttributesSet();
        insetsMapElement2.onChildrenAdded();
        hMapElement3.onChildrenAdded();
        final BindingElement varBindingElement2 = BindingElement.checkOut();
        varBindingElement2.setElementMap(elementMap);
        // Unlike the "craft" bindings, this one never calls setLocal or setField.
        varBindingElement2.setName("craftDisplayType");
        varBindingElement2.setAttribute("selected");
        checkboxElement.addElement(varBindingElement2);
        varBindingElement2.onAttributesSet();
        // The selected binding does not pass its value through directly. It goes through a
        // condition holding the constant "0".
        final ConditionElement conditionElement = new ConditionElement();
        conditionElement.initialize();
        conditionElement.setElementMap(elementMap);
        varBindingElement2.addElement(conditionElement);
        conditionElement.onAttributesSet();
        final ConstantElement constantElement = new ConstantElement();
        constantElement.initialize();
        constantElement.setElementMap(elementMap);
        constantElement.setValue("0");
        conditionElement.addElement(constantElement);
        constantElement.onAttributesSet();
        constantElement.onChildrenAdded();
        conditionElement.onChildrenAdded();
        varBindingElement2.onChildrenAdded();
        final BindingElement varBindingElement3 = BindingElement.checkOut();
        varBindingElement3.setElementMap(elementMap);
        varBindingElement3.setName("craft");
        varBindingElement3.setLocal(true);
        // The enabled state is bound to the craft's hasHarvest field and passes through the And
        // condition built below.
        varBindingElement3.setAttribute("enabled");
        varBindingElement3.setField("hasHarvest");
        checkboxElement.addElement(varBindingElement3);
        varBindingElement3.onAttributesSet();
        final ConditionElement conditionElement2 = new ConditionElement();
        conditionElement2.initialize();
        conditionElement2.setElementMap(elementMap);
        varBindingElement3.addElement(conditionElement2);
        conditionElement2.onAttributesSet();
        final AndConditionElement andConditionElement = new AndConditionElement();
        andConditionElement.initialize();
        andConditionElement.setElementMap(elementMap);
        conditionElement2.addElement(andConditionElement);
        andConditionElement.onAttributesSet();
        final EqualsConditionElement equalsConditionElement = new EqualsConditionElement();
        equalsConditionElement.initialize();
        equalsConditionElement.setElementMap(elementMap);
        andConditionElement.addElement(equalsConditionElement);
        equalsConditionElement.onAttributesSet();
        equalsConditionElement.onChildrenAdded();
        final EqualsConditionElement equalsConditionElement2 = new EqualsConditionElement();
        equalsConditionElement2.initialize();
        equalsConditionElement2.setElementMap(elementMap);
        andConditionElement.addElement(equalsConditionElement2);
        equalsConditionElement2.onAttributesSet();
        final BindingElement varBindingElement4 = BindingElement.checkOut();
        varBindingElement4.setElementMap(elementMap);
        varBindingElement4.setName("craft");
        varBindingElement4.setLocal(true);
        // The second equality takes its compared value from the craft's hasRecipe field.
        varBindingElement4.setAttribute("comparedValue");
        varBindingElement4.setField("hasRecipe");
        equalsConditionElement2.addElement(varBindingElement4);
        varBindingElement4.onAttributesSet();
        varBindingElement4.onChildrenAdded();
        equalsConditionElement2.onChildrenAdded();
        andConditionElement.onChildrenAdded();
        conditionElement2.onChildrenAdded();
        varBindingElement3.onChildrenAdded();
        // The checkbox is closed after both bindings, so all of its conditions are in place before
        // it finishes.
        checkboxElement.onChildrenAdded();
        hContainerElement.onChildrenAdded();
        // The returned container is already a child of canvas. Callers must not add it again.
        return hContainerElement;
    }

    /**
     * Builds the craft info panel: two side decorators, an XP bar with level text and a popup, the
     * linked book button, and the planted seeds and taken cuttings counters. Appends it to canvas
     * and returns the panel.
     */
    public Container2 buildCraftInfoPanel(final Container2 canvas) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final ContainerElement hContainerElement = ContainerElement.checkOut();
        hContainerElement.setElementMap(elementMap);
        hContainerElement.setExpandable(false);
        // Preferred height is 45. The panel is not expandable.
        hContainerElement.setPrefSize(new LayoutSize(0, 45));
        canvas.addElement(hContainerElement);
        hContainerElement.onAttributesSet();
        final Appearance hMapElement = hContainerElement.getAppearance();
        hMapElement.setElementMap(elementMap);
        hContainerElement.addElement(hMapElement);
        hMapElement.onAttributesSet();
        final InsetsElement insetsMapElement = InsetsElement.checkOut();
        insetsMapElement.setElementMap(elementMap);
        // Zero insets on every side.
        insetsMapElement.setInsets(new Insets(0, 0, 0, 0));
        hMapElement.addElement(insetsMapElement);
        insetsMapElement.onAttributesSet();
        insetsMapElement.onChildrenAdded();
        hMapElement.onChildrenAdded();
        final ContainerLayoutManagerElement hContainerLayoutManagerElement = new ContainerLayoutManagerElement();
        hContainerLayoutManagerElement.initialize();
        hContainerLayoutManagerElement.setAdaptToContentSize(true);
        hContainerElement.addElement(hContainerLayoutManagerElement);
        hContainerLayoutManagerElement.onAttributesSet();
        hContainerLayoutManagerElement.onChildrenAdded();
        final SpriteDisplayElement spriteDisplayElement = new SpriteDisplayElement();
        spriteDisplayElement.initialize();
        spriteDisplayElement.setElementMap(elementMap);
        // The display size and the align size below are both 83 by 39. Change them together or the
        // sprite and its slot will differ.
        spriteDisplayElement.setDisplaySize(new LayoutSize(83, 39));
        spriteDisplayElement.setStyle("NationLeftDecorator");
        hContainerElement.addElement(spriteDisplayElement);
        spriteDisplayElement.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement = new AlignLayoutElement();
        alignLayoutManagerElement.initialize();
        alignLayoutManagerElement.setElementMap(elementMap);
        alignLayoutManagerElement.setAlign(AnchorAlignment.NORTH_WEST);
        alignLayoutManagerElement.setSize(new LayoutSize(83, 39));
        // The left decorator is shifted 20 right. The right one below is shifted 80 left, so the
        // pair is not symmetric.
        alignLayoutManagerElement.setXOffset(20);
        spriteDisplayElement.addElement(alignLayoutManagerElement);
        alignLayoutManagerElement.onAttributesSet();
        alignLayoutManagerElement.onChildrenAdded();
        spriteDisplayElement.onChildrenAdded();
        final SpriteDisplayElement spriteDisplayElement2 = new SpriteDisplayElement();
        spriteDisplayElement2.initialize();
        spriteDisplayElement2.setElementMap(elementMap);
        spriteDisplayElement2.setDisplaySize(new LayoutSize(83, 39));
        spriteDisplayElement2.setStyle("NationRightDecorator");
        hContainerElement.addElement(spriteDisplayElement2);
        spriteDisplayElement2.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement2 = new AlignLayoutElement();
        alignLayoutManagerElement2.initialize();
        alignLayoutManagerElement2.setElementMap(elementMap);
        alignLayoutManagerElement2.setAlign(AnchorAlignment.NORTH_EAST);
        alignLayoutManagerElement2.setSize(new LayoutSize(83, 39));
        alignLayoutManagerElement2.setXOffset(-80);
        spriteDisplayElement2.addElement(alignLayoutManagerElement2);
        alignLayoutManagerElement2.onAttributesSet();
        alignLayoutManagerElement2.onChildrenAdded();
        spriteDisplayElement2.onChildrenAdded();
        final ProgressBarElement progressBarElement = new ProgressBarElement();
        progressBarElement.initialize();
        progressBarElement.setElementMap(elementMap);
        progressBarElement.setStyle("xp2");
        // Starts full. The binding below replaces this with currentXpPercentage.
        progressBarElement.setValue(1.0f);
        // With both tweens off, a change in the bound value is shown without a tween.
        progressBarElement.setUseIncreaseProgressTween(false);
        progressBarElement.setUseDecreaseProgressTween(false);
        final PopupDisplayAction hPopupDisplayAction = new PopupDisplayAction();
        hPopupDisplayAction.setCallback("popup(xpPopup)");
        progressBarElement.setOnPopupDisplay(hPopupDisplayAction);
        final PopupHideAction hPopupHideAction = new PopupHideAction();
        hPopupHideAction.setCallback("closePopup");
        progressBarElement.setOnPopupHide(hPopupHideAction);
        hContainerElement.addElement(progressBarElement);
        progressBarElement.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement3 = new AlignLayoutElement();
        alignLayoutManagerElement3.initialize();
        alignLayoutManagerElement3.setElementMap(elementMap);
        // The bar, the level text, and the "ProgressBar" container all use 240 by 16, NORTH, and
        // an x offset of -30. Keep the three identical so they stay stacked in the same spot.
        alignLayoutManagerElement3.setSize(new LayoutSize(240, 16));
        alignLayoutManagerElement3.setAlign(AnchorAlignment.NORTH);
        alignLayoutManagerElement3.setXOffset(-30);
        progressBarElement.addElement(alignLayoutManagerElement3);
        alignLayoutManagerElement3.onAttributesSet();
        alignLayoutManagerElement3.onChildrenAdded();
        final BindingElement varBindingElement = BindingElement.checkOut();
        varBindingElement.setElementMap(elementMap);
        varBindingElement.setName("craft");
        varBindingElement.setLocal(true);
        varBindingElement.setAttribute("value");
        varBindingElement.setField("currentXpPercentage");
        progressBarElement.addElement(varBindingElement);
        varBindingElement.onAttributesSet();
        varBindingElement.onChildrenAdded();
        final PopupElement popupElement = new PopupElement();
        popupElement.initialize();
        popupElement.setElementMap(elementMap);
        // "xpPopup" is the name used by the bar's popup display callback.
        if (elementMap != null) {
            final String name = "xpPopup";
            if (name != null) {
                elementMap.add(name, popupElement);
            }
        }
        popupElement.setAlign(Alignment.NORTH);
        // The popup aligns NORTH with its hot spot at SOUTH. The three other popups here use the
        // same pair.
        popupElement.setHotSpotPosition(Alignment.SOUTH);
        progressBarElement.addElement(popupElement);
        popupElement.onAttributesSet();
        final ContainerElement hContainerElement2 = ContainerElement.checkOut();
        hContainerElement2.setElementMap(elementMap);
        hContainerElement2.setPrefSize(new LayoutSize(10, 0));
        hContainerElement2.setStyle("popup");
        popupElement.addElement(hContainerElement2);
        hContainerElement2.onAttributesSet();
        // Placement data for the popup content is WEST.
        final PopupPlacementElement popupPlacementElement = PopupPlacementElement.checkOut();
        popupPlacementElement.setElementMap(elementMap);
        popupPlacementElement.setData(Direction2.WEST);
        hContainerElement2.addElement(popupPlacementElement);
        popupPlacementElement.onAttributesSet();
        popupPlacementElement.onChildrenAdded();
        final StyledLabelElement styledLabelElement = new StyledLabelElement();
        styledLabelElement.initialize();
        styledLabelElement.setElementMap(elementMap);
        styledLabelElement.setStyle("PopupInformation");
        hContainerElement2.addElement(styledLabelElement);
        styledLabelElement.onAttributesSet();
        final Appearance hMapElement2 = styledLabelElement.getAppearance();
        hMapElement2.setElementMap(elementMap);
        ((TextAppearance) hMapElement2).setAlignment(Alignment.WEST);
        styledLabelElement.addElement(hMapElement2);
        hMapElement2.onAttributesSet();
        hMapElement2.onChildrenAdded();
        final BindingElement varBindingElement2 = BindingElement.checkOut();
        varBindingElement2.setElementMap(elementMap);
        varBindingElement2.setName("craft");
        varBindingElement2.setLocal(true);
        varBindingElement2.setAttribute("text");
        varBindingElement2.setField("xpRatio");
        styledLabelElement.addElement(varBindingElement2);
        varBindingElement2.onAttributesSet();
        varBindingElement2.onChildrenAdded();
        styledLabelElement.onChildrenAdded();
        hContainerElement2.onChildrenAdded();
        popupElement.onChildrenAdded();
        final Appearance hMapElement3 = progressBarElement.getAppearance();
        hMapElement3.setElementMap(elementMap);
        progressBarElement.addElement(hMapElement3);
        hMapElement3.onAttributesSet();
        final StyleAttributeValueElement styleAttributeValueElement = StyleAttributeValueElement.checkOut();
        styleAttributeValueElement.setElementMap(elementMap);
        styleAttributeValueElement.setName("progressBar");
        // ColorValue here is red, green, blue, alpha: no red, 0.7 green, 0.8 blue, fully opaque.
        styleAttributeValueElement.setColor(new ColorValue(0.0f, 0.7f, 0.8f, 1.0f));
        hMapElement3.addElement(styleAttributeValueElement);
        styleAttributeValueElement.onAttributesSet();
        styleAttributeValueElement.onChildrenAdded();
        final InsetsElement insetsMapElement2 = InsetsElement.checkOut();
        insetsMapElement2.setElementMap(elementMap);
        // One unit of inset on every side around the black fill below.
        insetsMapElement2.setInsets(new Insets(1, 1, 1, 1));
        hMapElement3.addElement(insetsMapElement2);
        insetsMapElement2.onAttributesSet();
        insetsMapElement2.onChildrenAdded();
        final ColorFillElement colorFillElement = new ColorFillElement();
        colorFillElement.initialize();
        colorFillElement.setElementMap(elementMap);
        colorFillElement.setColor(new ColorValue(0.0f, 0.0f, 0.0f, 1.0f));
        hMapElement3.addElement(colorFillElement);
        colorFillElement.onAttributesSet();
        colorFillElement.onChildrenAdded();
        hMapElement3.onChildrenAdded();
        progressBarElement.onChildrenAdded();
        final StyledTextElement styledTextElement = new StyledTextElement();
        styledTextElement.initialize();
        styledTextElement.setElementMap(elementMap);
        styledTextElement.setStyle("StyledBoldDark10");
        styledTextElement.setNonBlocking(true);
        hContainerElement.addElement(styledTextElement);
        styledTextElement.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement4 = new AlignLayoutElement();
        alignLayoutManagerElement4.initialize();
        alignLayoutManagerElement4.setElementMap(elementMap);
        // Must match the bar's 240 by 16 / NORTH / -30 so the level text sits over the bar.
        alignLayoutManagerElement4.setSize(new LayoutSize(240, 16));
        alignLayoutManagerElement4.setAlign(AnchorAlignment.NORTH);
        alignLayoutManagerElement4.setXOffset(-30);
        styledTextElement.addElement(alignLayoutManagerElement4);
        alignLayoutManagerElement4.onAttributesSet();
        alignLayoutManagerElement4.onChildrenAdded();
        final BindingElement varBindingElement3 = BindingElement.checkOut();
        varBindingElement3.setElementMap(elementMap);
        varBindingElement3.setName("craft");
        varBindingElement3.setLocal(true);
        varBindingElement3.setAttribute("text");
        varBindingElement3.setField("levelText");
        styledTextElement.addElement(varBindingElement3);
        varBindingElement3.onAttributesSet();
        varBindingElement3.onChildrenAdded();
        final Appearance hMapElement4 = styledTextElement.getAppearance();
        hMapElement4.setElementMap(elementMap);
        ((TextAppearance) hMapElement4).setAlign(Alignment.CENTER);
        styledTextElement.addElement(hMapElement4);
        hMapElement4.onAttributesSet();
        final StyleAttributeValueElement styleAttributeValueElement2 = StyleAttributeValueElement.checkOut();
        styleAttributeValueElement2.setElementMap(elementMap);
        styleAttributeValueElement2.setName("text");
        // Opaque white for the "text" attribute of the level label.
        styleAttributeValueElement2.setColor(new ColorValue(1.0f, 1.0f, 1.0f, 1.0f));
        hMapElement4.addElement(styleAttributeValueElement2);
        styleAttributeValueElement2.onAttributesSet();
        styleAttributeValueElement2.onChildrenAdded();
        hMapElement4.onChildrenAdded();
        styledTextElement.onChildrenAdded();
        // Third element at the bar's position, added after the bar and the text.
        final ContainerElement hContainerElement3 = ContainerElement.checkOut();
        hContainerElement3.setElementMap(elementMap);
        hContainerElement3.setStyle("ProgressBar");
        hContainerElement3.setPrefSize(new LayoutSize(0, 16));
        hContainerElement.addElement(hContainerElement3);
        hContainerElement3.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement5 = new AlignLayoutElement();
        alignLayoutManagerElement5.initialize();
        alignLayoutManagerElement5.setElementMap(elementMap);
        alignLayoutManagerElement5.setSize(new LayoutSize(240, 16));
        alignLayoutManagerElement5.setAlign(AnchorAlignment.NORTH);
        alignLayoutManagerElement5.setXOffset(-30);
        hContainerElement3.addElement(alignLayoutManagerElement5);
        alignLayoutManagerElement5.onAttributesSet();
        alignLayoutManagerElement5.onChildrenAdded();
        hContainerElement3.onChildrenAdded();
        final ContainerElement hContainerElement4 = ContainerElement.checkOut();
        hContainerElement4.setElementMap(elementMap);
        hContainerElement4.setExpandable(false);
        hContainerElement.addElement(hContainerElement4);
        hContainerElement4.onAttributesSet();
        final ContainerLayoutManagerElement hContainerLayoutManagerElement2 = new ContainerLayoutManagerElement();
        hContainerLayoutManagerElement2.initialize();
        hContainerLayoutManagerElement2.setAdaptToContentSize(true);
        hContainerElement4.addElement(hContainerLayoutManagerElement2);
        hContainerLayoutManagerElement2.onAttributesSet();
        hContainerLayoutManagerElement2.onChildrenAdded();
        final AlignLayoutElement alignLayoutManagerElement6 = new AlignLayoutElement();
        alignLayoutManagerElement6.initialize();
        alignLayoutManagerElement6.setElementMap(elementMap);
        alignLayoutManagerElement6.setAlign(AnchorAlignment.EAST);
        alignLayoutManagerElement6.setXOffset(-20);
        hContainerElement4.addElement(alignLayoutManagerElement6);
        alignLayoutManagerElement6.onAttributesSet();
        alignLayoutManagerElement6.onChildrenAdded();
        final ButtonElement buttonElement = new ButtonElement();
        buttonElement.initialize();
        buttonElement.setElementMap(elementMap);
        buttonElement.setStyle("yellowSmall");
        final ClickAction hClickAction = new ClickAction();
        // The click callback is a string naming the function to run, not a compiled reference.
        hClickAction.setCallback("wakfu.crafts:openLinkedBook");
        buttonElement.setOnClick(hClickAction);
        buttonElement.setExpandable(false);
        final PopupDisplayAction hPopupDisplayAction2 = new PopupDisplayAction();
        hPopupDisplayAction2.setCallback("popup(descCraftBookButton)");
        buttonElement.setOnPopupDisplay(hPopupDisplayAction2);
        final PopupHideAction hPopupHideAction2 = new PopupHideAction();
        hPopupHideAction2.setCallback("closePopup");
        buttonElement.setOnPopupHide(hPopupHideAction2);
        hContainerElement4.addElement(buttonElement);
        buttonElement.onAttributesSet();
        final PopupElement popupElement2 = new PopupElement();
        popupElement2.initialize();
        popupElement2.setElementMap(elementMap);
        if (elementMap != null) {
            final String name2 = "descCraftBookButton";
            if (name2 != null) {
                // "descCraftBookButton" is the name used by the button's popup display callback.
                elementMap.add(name2, popupElement2);
            }
        }
        popupElement2.setAlign(Alignment.NORTH);
        popupElement2.setHotSpotPosition(Alignment.SOUTH);
        buttonElement.addElement(popupElement2);
        popupElement2.onAttributesSet();
        final ContainerElement hContainerElement5 = ContainerElement.checkOut();
        hContainerElement5.setElementMap(elementMap);
        hContainerElement5.setPrefSize(new LayoutSize(10, 0));
        hContainerElement5.setStyle("popup");
        popupElement2.addElement(hContainerElement5);
        hContainerElement5.onAttributesSet();
        final StyledTextElement styledTextElement2 = new StyledTextElement();
        styledTextElement2.initialize();
        styledTextElement2.setElementMap(elementMap);
        styledTextElement2.setStyle("white");
        // The placeholder is the whole string, so the result is just the translated value.
        // String.replace throws NullPointerException if getString returns null.
        styledTextElement2.setText("%desc.openCraftInfos%".replace("%desc.openCraftInfos%", Translator.getInstance().getString("desc.openCraftInfos")));
        hContainerElement5.addElement(styledTextElement2);
        styledTextElement2.onAttributesSet();
        final Appearance hMapElement5 = styledTextElement2.getAppearance();
        hMapElement5.setElementMap(elementMap);
        ((TextAppearance) hMapElement5).setAlign(Alignment.WEST);
        styledTextElement2.addElement(hMapElement5);
        hMapElement5.onAttributesSet();
        hMapElement5.onChildrenAdded();
        styledTextElement2.onChildrenAdded();
        hContainerElement5.onChildrenAdded();
        popupElement2.onChildrenAdded();
        final AlignLayoutElement alignLayoutManagerElement7 = new AlignLayoutElement();
        alignLayoutManagerElement7.initialize();
        alignLayoutManagerElement7.setElementMap(elementMap);
        alignLayoutManagerElement7.setSize(new LayoutSize(100.0f, 100.0f));
        buttonElement.addElement(alignLayoutManagerElement7);
        alignLayoutManagerElement7.onAttributesSet();
        alignLayoutManagerElement7.onChildrenAdded();
        buttonElement.onChildrenAdded();
        final SpriteDisplayElement spriteDisplayElement3 = new SpriteDisplayElement();
        spriteDisplayElement3.initialize();
        spriteDisplayElement3.setElementMap(elementMap);
        // The book icon sprite is 42 by 42 and takes its texture from the bookIconUrl binding
        // below.
        spriteDisplayElement3.setDisplaySize(new LayoutSize(42, 42));
        spriteDisplayElement3.setNonBlocking(true);
        hContainerElement4.addElement(spriteDisplayElement3);
        spriteDisplayElement3.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement8 = new AlignLayoutElement();
        alignLayoutManagerElement8.initialize();
        alignLayoutManagerElement8.setElementMap(elementMap);
        alignLayoutManagerElement8.setAlign(AnchorAlignment.CENTER);
        alignLayoutManagerElement8.setSize(new LayoutSize(-2, -2));
        spriteDisplayElement3.addElement(alignLayoutManagerElement8);
        alignLayoutManagerElement8.onAttributesSet();
        alignLayoutManagerElement8.onChildrenAdded();
        final Appearance hMapElement6 = spriteDisplayElement3.getAppearance();
        hMapElement6.setElementMap(elementMap);
        spriteDisplayElement3.addElement(hMapElement6);
        hMapElement6.onAttributesSet();
        final InsetsElement insetsMapElement3 = InsetsElement.checkOut();
        insetsMapElement3.setElementMap(elementMap);
        insetsMapElement3.setInsets(new Insets(5, 5, 5, 5));
        hMapElement6.addElement(insetsMapElement3);
        insetsMapElement3.onAttributesSet();
        insetsMapElement3.onChildrenAdded();
        hMapElement6.onChildrenAdded();
        final SpriteAnimationElement spriteAnimationElement = SpriteAnimationElement.checkOut();
        spriteAnimationElement.setElementMap(elementMap);
        spriteDisplayElement3.addElement(spriteAnimationElement);
        spriteAnimationElement.onAttributesSet();
        final BindingElement varBindingElement4 = BindingElement.checkOut();
        varBindingElement4.setElementMap(elementMap);
        varBindingElement4.setLocal(true);
        varBindingElement4.setName("craft");
        varBindingElement4.setAttribute("texture");
        varBindingElement4.setField("bookIconUrl");
        spriteAnimationElement.addElement(varBindingElement4);
        varBindingElement4.onAttributesSet();
        varBindingElement4.onChildrenAdded();
        spriteAnimationElement.onChildrenAdded();
        spriteDisplayElement3.onChildrenAdded();
        hContainerElement4.onChildrenAdded();
        final ContainerElement hContainerElement6 = ContainerElement.checkOut();
        hContainerElement6.setElementMap(elementMap);
        hContainerElement6.setExpandable(false);
        hContainerElement.addElement(hContainerElement6);
        hContainerElement6.onAttributesSet();
        final AlignLayoutElement alignLayoutManagerElement9 = new AlignLayoutElement();
        alignLayoutManagerElement9.initialize();
        alignLayoutManagerElement9.setElementMap(elementMap);
        alignLayoutManagerElement9.setSize(new LayoutSize(-2, -2));
        alignLayoutManagerElement9.setAlign(AnchorAlignment.SOUTH);
        alignLayoutManagerElement9.setXOffset(-25);
        hContainerElement6.addElement(alignLayoutManagerElement9);
        alignLayoutManagerElement9.onAttributesSet();
        alignLayoutManagerElement9.onChildrenAdded();
        final Appearance hMapElement7 = hContainerElement6.getAppearance();
        hMapElement7.setElementMap(elementMap);
        hContainerElement6.addElement(hMapElement7);
        hMapElement7.onAttributesSet();
        final InsetsElement insetsMapElement4 = InsetsElement.checkOut();
        insetsMapElement4.setElementMap(elementMap);
        // Left inset of 15 for the counters container, nothing elsewhere.
        insetsMapElement4.setInsets(new Insets(0, 15, 0, 0));
        hMapElement7.addElement(insetsMapElement4);
        insetsMapElement4.onAttributesSet();
        insetsMapElement4.onChildrenAdded();
        hMapElement7.onChildrenAdded();
        final ContainerElement hContainerElement7 = ContainerElement.checkOut();
        hContainerElement7.setElementMap(elementMap);
        // Both the container and its popup are registered, because the display callback names the
        // popup first and the container second.
        if (elementMap != null) {
            final String name3 = "seedsPlantedContainer";
            if (name3 != null) {
                elementMap.add(name3, hContainerElement7);
            }
        }
        final PopupDisplayAction hPopupDisplayAction3 = new PopupDisplayAction();
        hPopupDisplayAction3.setCallback("popup(seedsPlantedPopup,seedsPlantedContainer)");
        hContainerElement7.setOnPopupDisplay(hPopupDisplayAction3);
        final PopupHideAction hPopupHideAction3 = new PopupHideAction();
        hPopupHideAction3.setCallback("closePopup");
        hContainerElement7.setOnPopupHide(hPopupHideAction3);
        // The container itself is not non-blocking, while its sprite and text children are set
        // non-blocking.
        hContainerElement7.setNonBlocking(false);
        hContainerElement6.addElement(hContainerElement7);
        hContainerElement7.onAttributesSet();
        final BindingElement varBindingElement5 = BindingElement.checkOut();
        varBindingElement5.setElementMap(elementMap);
        varBindingElement5.setName("craft");
        varBindingElement5.setLocal(true);
        varBindingElement5.setAttribute("visible");
        varBindingElement5.setField("hasSeedsToPlant");
        hContainerElement7.addElement(varBindingElement5);
        varBindingElement5.onAttributesSet();
        varBindingElement5.onChildrenAdded();
        final PopupElement popupElement3 = new PopupElement();
        popupElement3.initialize();
        popupElement3.setElementMap(elementMap);
        if (elementMap != null) {
            final String name4 = "seedsPlantedPopup";
            if (name4 != null) {
                elementMap.add(name4, popupElement3);
            }
        }
        popupElement3.setAlign(Alignment.NORTH);
        popupElement3.setHotSpotPosition(Alignment.SOUTH);
        hContainerElement7.addElement(popupElement3);
        popupElement3.onAttributesSet();
        final ContainerElement hContainerElement8 = ContainerElement.checkOut();
        hContainerElement8.setElementMap(elementMap);
        hContainerElement8.setPrefSize(new LayoutSize(10, 0));
        hContainerElement8.setStyle("popup");
        popupElement3.addElement(hContainerElement8);
        hContainerElement8.onAttributesSet();
        final StyledTextElement styledTextElement3 = new StyledTextElement();
        styledTextElement3.initialize();
        styledTextElement3.setElementMap(elementMap);
        styledTextElement3.setStyle("white");
        hContainerElement8.addElement(styledTextElement3);
        styledTextElement3.onAttributesSet();
        final BindingElement varBindingElement6 = BindingElement.checkOut();
        varBindingElement6.setElementMap(elementMap);
        varBindingElement6.setName("craft");
        varBindingElement6.setLocal(true);
        varBindingElement6.setAttribute("text");
        varBindingElement6.setField("numSeedsPlantedTitle");
        styledTextElement3.addElement(varBindingElement6);
        varBindingElement6.onAttributesSet();
        varBindingElement6.onChildrenAdded();
        final Appearance hMapElement8 = styledTextElement3.getAppearance();
        hMapElement8.setElementMap(elementMap);
        ((TextAppearance) hMapElement8).setAlign(Alignment.WEST);
        styledTextElement3.addElement(hMapElement8);
        hMapElement8.onAttributesSet();
        hMapElement8.onChildrenAdded();
        styledTextElement3.onChildrenAdded();
        hContainerElement8.onChildrenAdded();
        popupElement3.onChildrenAdded();
        final SpriteDisplayElement spriteDisplayElement4 = new SpriteDisplayElement();
        spriteDisplayElement4.initialize();
        spriteDisplayElement4.setElementMap(elementMap);
        spriteDisplayElement4.setStyle("passportSeedsPlanted");
        spriteDisplayElement4.setExpandable(false);
        spriteDisplayElement4.setNonBlocking(true);
        hContainerElement7.addElement(spriteDisplayElement4);
        spriteDisplayElement4.onAttributesSet();
        spriteDisplayElement4.onChildrenAdded();
        final StyledTextElement styledTextElement4 = new StyledTextElement();
        styledTextElement4.initialize();
        styledTextElement4.setElementMap(elementMap);
        // Single line with auto zoom shrink, and min and max width both 42, so the width never
        // changes. Longer counts have to fit within those 42 units.
        styledTextElement4.setMultiline(false);
        styledTextElement4.setStyle("StyledBoldDark12");
        styledTextElement4.setEnableAutoZoomShrink(true);
        styledTextElement4.setMinWidth(42);
        styledTextElement4.setMaxWidth(42);
        styledTextElement4.setExpandable(false);
        styledTextElement4.setNonBlocking(true);
        hContainerElement7.addElement(styledTextElement4);
        styledTextElement4.onAttributesSet();
        final Appearance hMapElement9 = styledTextElement4.getAppearance();
        hMapElement9.setElementMap(elementMap);
        styledTextElement4.addElement(hMapElement9);
        hMapElement9.onAttributesSet();
        final InsetsElement insetsMapElement5 = InsetsElement.checkOut();
        insetsMapElement5.setElementMap(elementMap);
        // One unit of inset on the left and right only.
        insetsMapElement5.setInsets(new Insets(0, 1, 0, 1));
        hMapElement9.addElement(insetsMapElement5);
        insetsMapElement5.onAttributesSet();
        insetsMapElement5.onChildrenAdded();
        hMapElement9.onChildrenAdded();
        final BindingElement varBindingElement7 = BindingElement.checkOut();
        varBindingElement7.setElementMap(elementMap);
        varBindingElement7.setName("craft");
        varBindingElement7.setLocal(true);
        varBindingElement7.setAttribute("text");
        varBindingElement7.setField("numSeedsPlanted");
        styledTextElement4.addElement(varBindingElement7);
        varBindingElement7.onAttributesSet();
        varBindingElement7.onChildrenAdded();
        styledTextElement4.onChildrenAdded();
        hContainerElement7.onChildrenAdded();
        final ContainerElement hContainerElement9 = ContainerElement.checkOut();
        hContainerElement9.setElementMap(elementMap);
        if (elementMap != null) {
            final String name5 = "cuttingsTakenContainer";
            if (name5 != null) {
                elementMap.add(name5, hContainerElement9);
            }
        }
        final PopupDisplayAction hPopupDisplayAction4 = new PopupDisplayAction();
        // Same popup-then-container argument order as the seeds counter. Both names are registered
        // just above and below.
        hPopupDisplayAction4.setCallback("popup(cuttingsTakenPopup,cuttingsTakenContainer)");
        hContainerElement9.setOnPopupDisplay(hPopupDisplayAction4);
        final PopupHideAction hPopupHideAction4 = new PopupHideAction();
        hPopupHideAction4.setCallback("closePopup");
        hContainerElement9.setOnPopupHide(hPopupHideAction4);
        hContainerElement9.setNonBlocking(false);
        hContainerElement6.addElement(hContainerElement9);
        hContainerElement9.onAttributesSet();
        final PopupElement popupElement4 = new PopupElement();
        popupElement4.initialize();
        popupElement4.setElementMap(elementMap);
        if (elementMap != null) {
            final String name6 = "cuttingsTakenPopup";
            if (name6 != null) {
                elementMap.add(name6, popupElement4);
            }
        }
        popupElement4.setAlign(Alignment.NORTH);
        popupElement4.setHotSpotPosition(Alignment.SOUTH);
        hContainerElement9.addElement(popupElement4);
        popupElement4.onAttributesSet();
        // Runs between the popup's onAttributesSet and onChildrenAdded, so anything it attaches
        // lands before the popup is closed.
        this.buildSeedsHarvestedPopup(popupElement4);
        popupElement4.onChildrenAdded();
        // These helpers are called in this order on the cuttings container before it is closed.
        // Reordering them changes the order in which they run against it.
        this.buildCuttingsToTakeIndicator(hContainerElement9);
        this.buildCuttingsTakenPassport(hContainerElement9);
        this.buildCuttingsTakenCount(hContainerElement9);
        hContainerElement9.onChildrenAdded();
        // These helpers receive the counters container itself and run before it is closed below.
        this.buildResourcesHarvestedPopup(hContainerElement6);
        this.buildRecipesDonePopup(hContainerElement6);
        hContainerElement6.onChildrenAdded();
        // Closed last, after every nested container, matching the innermost-first closing order
        // used throughout.
        hContainerElement.onChildrenAdded();
        return hContainerElement;
    }

}
