/*
 * Builds a dialog window as a tree of UI elements: a background, a "DialogTop" icon, the current
 * text, a list of answer choices rendered per item, a speaker icon and a title label showing the
 * speaker's name. build pushes the given element map onto a stack and assembles everything under
 * mainPanel. It then calls buildSpeakerPanel and buildTitleBar, which peek the same map and add
 * their panels to the container they are given. Each child element is added to its parent before
 * onAttributesInitialized, and a parent's onChildrenAdded comes only after all of its children are
 * built. Dialog-wide values arrive through DataBindings on the "currentDialog" source, while each
 * choice reads its own fields through FieldBindings, and keys such as "textView", "answerList" and
 * "choice" register elements in the map.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class InteractiveDialogBuilder implements WindowBuilder {
    private Stack<ElementMap> elementStack = new Stack<>();
    private ElementMapRegistry context;

    /**
     * Pushes the given map, builds the whole tree top-down under mainPanel and returns mainPanel
     * as the root. The speaker panel and title bar are appended by the two helpers just before
     * mainPanel's onChildrenAdded.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        this.context = context;
        // After this push, peek yields the same map, and buildSpeakerPanel and buildTitleBar peek
        // it too. Those helpers therefore need a push to have happened: on a builder whose stack
        // is empty, Stack.peek throws EmptyStackException.
        this.elementStack.push(elementMap);
        ElementMap elementMap2 = this.elementStack.peek();

        ContainerWidget mainPanel = ContainerWidget.checkOut();
        mainPanel.setElementMap(elementMap2);
        // Registration is skipped only when the map is null. The element is still built and
        // configured in that case, so a null map yields a tree with no registered keys.
        if (!(elementMap2 == null || "mainContainer" == null)) {
            elementMap2.add("mainContainer", mainPanel);
        }
        mainPanel.setNonBlocking(false);
        mainPanel.onAttributesInitialized();

        Positioner panelPositioner = new Positioner();
        panelPositioner.onCheckOut();
        panelPositioner.setElementMap(elementMap2);
        panelPositioner.setSize(new ExtendedDimension(-2, -2));
        panelPositioner.setAlign(Anchor.CENTER);
        panelPositioner.setInitValue(true);
        mainPanel.addElement(panelPositioner);
        panelPositioner.onAttributesInitialized();
        panelPositioner.onChildrenAdded();

        // This sizer, like the LinearLayouts below, never receives the element map; it only gets
        // its own attributes before being added to mainPanel.
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize(true);
        mainPanel.addElement(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        Icon backgroundIcon = new Icon();
        backgroundIcon.onCheckOut();
        backgroundIcon.setElementMap(elementMap2);
        backgroundIcon.setStyle("DialogBackground");
        mainPanel.addElement(backgroundIcon);
        backgroundIcon.onAttributesInitialized();

        // The background icon's positioner anchors it SOUTH_WEST with offsets of -30 in x and -80
        // in y. The icon's onChildrenAdded follows right after this single child.
        Positioner backgroundPositioner = new Positioner();
        backgroundPositioner.onCheckOut();
        backgroundPositioner.setElementMap(elementMap2);
        backgroundPositioner.setAlign(Anchor.SOUTH_WEST);
        backgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        backgroundPositioner.setYOffset(-80);
        backgroundPositioner.setXOffset(-30);
        backgroundIcon.addElement(backgroundPositioner);
        backgroundPositioner.onAttributesInitialized();
        backgroundPositioner.onChildrenAdded();
        backgroundIcon.onChildrenAdded();

        ContainerWidget contentPanel = ContainerWidget.checkOut();
        contentPanel.setElementMap(elementMap2);
        mainPanel.addElement(contentPanel);
        contentPanel.onAttributesInitialized();

        // contentPanel is 399 wide (its height is given as -2) and is anchored SOUTH_EAST with an
        // x offset of -101 and a y offset of 20. It holds dialogIcon and answerPanel.
        Positioner contentPositioner = new Positioner();
        contentPositioner.onCheckOut();
        contentPositioner.setElementMap(elementMap2);
        contentPositioner.setSize(new ExtendedDimension(399, -2));
        contentPositioner.setAlign(Anchor.SOUTH_EAST);
        contentPositioner.setXOffset(-101);
        contentPositioner.setYOffset(20);
        contentPanel.addElement(contentPositioner);
        contentPositioner.onAttributesInitialized();
        contentPositioner.onChildrenAdded();

        // With horizontal off and NORTH alignment, this layout arranges contentPanel's children,
        // which are added in the order dialogIcon, then answerPanel.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        contentPanel.addElement(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();

        Icon dialogIcon = new Icon();
        dialogIcon.onCheckOut();
        dialogIcon.setElementMap(elementMap2);
        dialogIcon.setStyle("DialogTop");
        dialogIcon.setExpandable(false);
        contentPanel.addElement(dialogIcon);
        dialogIcon.onAttributesInitialized();

        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap2);
        aligner.setAlign(CompassAnchor.EAST);
        dialogIcon.addElement(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();

        // Insets take top, left, bottom and right in that order, so the padding on dialogIcon's
        // appearance is 1 on the left and 0 everywhere else.
        Appearance appearance = dialogIcon.getAppearance();
        appearance.setElementMap(elementMap2);
        dialogIcon.addElement(appearance);
        appearance.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap2);
        padding.setInsets(new Insets(0, 1, 0, 0));
        appearance.addElement(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        dialogIcon.onChildrenAdded();

        // answerPanel prefers width 0 and height 215 and is not expandable. It holds the styled
        // scrollPanel background first and then answerContentPanel.
        ContainerWidget answerPanel = ContainerWidget.checkOut();
        answerPanel.setElementMap(elementMap2);
        answerPanel.setExpandable(false);
        answerPanel.setPrefSize(new ExtendedDimension(0, 215));
        contentPanel.addElement(answerPanel);
        answerPanel.onAttributesInitialized();

        ContentSizer answerSizer = new ContentSizer();
        answerSizer.onCheckOut();
        answerSizer.setAdaptToContentSize(true);
        answerPanel.addElement(answerSizer);
        answerSizer.onAttributesInitialized();
        answerSizer.onChildrenAdded();

        // Anchored NORTH with a y offset of 15. This panel has no content besides its positioner.
        ContainerWidget scrollPanel = ContainerWidget.checkOut();
        scrollPanel.setElementMap(elementMap2);
        scrollPanel.setStyle("tiledScroll2");
        answerPanel.addElement(scrollPanel);
        scrollPanel.onAttributesInitialized();

        Positioner scrollPositioner = new Positioner();
        scrollPositioner.onCheckOut();
        scrollPositioner.setElementMap(elementMap2);
        scrollPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        scrollPositioner.setYOffset(15);
        scrollPositioner.setAlign(Anchor.NORTH);
        scrollPanel.addElement(scrollPositioner);
        scrollPositioner.onAttributesInitialized();
        scrollPositioner.onChildrenAdded();
        scrollPanel.onChildrenAdded();

        ContainerWidget answerContentPanel = ContainerWidget.checkOut();
        answerContentPanel.setElementMap(elementMap2);
        answerPanel.addElement(answerContentPanel);
        answerContentPanel.onAttributesInitialized();

        Positioner answerContentPositioner = new Positioner();
        answerContentPositioner.onCheckOut();
        answerContentPositioner.setElementMap(elementMap2);
        answerContentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        answerContentPanel.addElement(answerContentPositioner);
        answerContentPositioner.onAttributesInitialized();
        answerContentPositioner.onChildrenAdded();

        // This is the vertical, NORTH-aligned layout for answerContentPanel, whose children are
        // added as textPanel, then spacer, then answerList.
        LinearLayout answerContentLayout = LinearLayout.checkOut();
        answerContentLayout.setHorizontal(false);
        answerContentLayout.setAlign(CompassAnchor.NORTH);
        answerContentPanel.addElement(answerContentLayout);
        answerContentLayout.onAttributesInitialized();
        answerContentLayout.onChildrenAdded();

        Appearance contentAppearance = answerContentPanel.getAppearance();
        contentAppearance.setElementMap(elementMap2);
        answerContentPanel.addElement(contentAppearance);
        contentAppearance.onAttributesInitialized();

        // Insets (0, 15, 0, 15) give 15 on the left and right and nothing above or below.
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap2);
        paddingElement.setInsets(new Insets(0, 15, 0, 15));
        contentAppearance.addElement(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        contentAppearance.onChildrenAdded();

        ContainerWidget textPanel = ContainerWidget.checkOut();
        textPanel.setElementMap(elementMap2);
        textPanel.setExpandable(false);
        answerContentPanel.addElement(textPanel);
        textPanel.onAttributesInitialized();

        // Registered as "textView" in the map. Equal min and max widths of 320 pin the label at
        // 320 wide.
        SelectableLabel textLabel = new SelectableLabel();
        textLabel.onCheckOut();
        textLabel.setElementMap(elementMap2);
        if (!(elementMap2 == null || "textView" == null)) {
            elementMap2.add("textView", textLabel);
        }
        textLabel.setStyle("DefaultDarkBold14");
        textLabel.setMinWidth(320);
        textLabel.setMaxWidth(320);
        textLabel.setExpandable(false);
        textLabel.setDisplayCharDelay(20L);
        textPanel.addElement(textLabel);
        textLabel.onAttributesInitialized();

        Aligner textAligner = new Aligner();
        textAligner.onCheckOut();
        textAligner.setElementMap(elementMap2);
        textAligner.setAlign(CompassAnchor.CENTER);
        textLabel.addElement(textAligner);
        textAligner.onAttributesInitialized();
        textAligner.onChildrenAdded();

        Appearance textAppearance = textLabel.getAppearance();
        textAppearance.setElementMap(elementMap2);
        textLabel.addElement(textAppearance);
        textAppearance.onAttributesInitialized();

        // Insets (0, 0, 15, 0) put 15 below the text and nothing on the other sides.
        Padding textPadding = Padding.checkOut();
        textPadding.setElementMap(elementMap2);
        textPadding.setInsets(new Insets(0, 0, 15, 0));
        textAppearance.addElement(textPadding);
        textPadding.onAttributesInitialized();
        textPadding.onChildrenAdded();
        textAppearance.onChildrenAdded();

        // The source name "currentDialog" is shared with the answer list's content binding, the
        // speaker sprite and the title label. Those four bindings therefore all read fields of one
        // named source: currentText, currentChoices, speakerIconUrl and speakerName.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap2);
        dataBinding.setAttribute("text");
        dataBinding.setField("currentText");
        dataBinding.setName("currentDialog");
        textLabel.addElement(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();
        textLabel.onChildrenAdded();
        textPanel.onChildrenAdded();

        // The spacer sits between textPanel and answerList in answerContentPanel's child order.
        Spacer spacer = new Spacer();
        spacer.onCheckOut();
        spacer.setElementMap(elementMap2);
        answerContentPanel.addElement(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();

        // The answer list is registered as "answerList" and takes its content from currentChoices
        // further down. The ListItemRenderer inside it holds choicePanel.
        ColumnLayout answerList = new ColumnLayout();
        answerList.onCheckOut();
        answerList.setElementMap(elementMap2);
        if (!(elementMap2 == null || "answerList" == null)) {
            elementMap2.add("answerList", answerList);
        }
        // The list prefers width 300 and height 0, and both its expandable and inner-expandable
        // flags are off.
        answerList.setPrefSize(new ExtendedDimension(300, 0));
        answerList.setExpandable(false);
        answerList.setInnerExpandable(false);
        answerList.setHorizontal(false);
        answerContentPanel.addElement(answerList);
        answerList.onAttributesInitialized();

        Aligner listAligner = new Aligner();
        listAligner.onCheckOut();
        listAligner.setElementMap(elementMap2);
        listAligner.setAlign(CompassAnchor.WEST);
        answerList.addElement(listAligner);
        listAligner.onAttributesInitialized();
        listAligner.onChildrenAdded();

        Appearance listAppearance = answerList.getAppearance();
        listAppearance.setElementMap(elementMap2);
        answerList.addElement(listAppearance);
        listAppearance.onAttributesInitialized();

        // Insets (0, 5, 0, 5) give the list 5 on the left and right.
        PaddingElement listPadding = new PaddingElement();
        listPadding.onCheckOut();
        listPadding.setElementMap(elementMap2);
        listPadding.setInsets(new Insets(0, 5, 0, 5));
        listAppearance.addElement(listPadding);
        listPadding.onAttributesInitialized();
        listPadding.onChildrenAdded();
        listAppearance.onChildrenAdded();

        LinearLayout listLayout = LinearLayout.checkOut();
        listLayout.setHorizontal(false);
        listLayout.setAlign(CompassAnchor.NORTH);
        answerList.addElement(listLayout);
        listLayout.onAttributesInitialized();
        listLayout.onChildrenAdded();

        DataBinding listDataBinding = DataBinding.checkOut();
        listDataBinding.setElementMap(elementMap2);
        listDataBinding.setAttribute("content");
        listDataBinding.setField("currentChoices");
        listDataBinding.setName("currentDialog");
        answerList.addElement(listDataBinding);
        listDataBinding.onAttributesInitialized();
        listDataBinding.onChildrenAdded();

        // Bindings inside this renderer are FieldBindings. They name a field (visible, text,
        // iconUrl) but, unlike the DataBindings above, set no source name.
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap2);
        answerList.addElement(itemList);
        itemList.onAttributesInitialized();

        ContainerWidget choicePanel = ContainerWidget.checkOut();
        choicePanel.setElementMap(elementMap2);
        itemList.addElement(choicePanel);
        choicePanel.onAttributesInitialized();

        // choicePanel's "visible" attribute is bound to the field of the same name.
        FieldBinding choiceBinding = new FieldBinding();
        choiceBinding.onCheckOut();
        choiceBinding.setElementMap(elementMap2);
        choiceBinding.setAttribute("visible");
        choiceBinding.setField("visible");
        choicePanel.addElement(choiceBinding);
        choiceBinding.onAttributesInitialized();
        choiceBinding.onChildrenAdded();

        // Registered under "choice", and the button's click command below passes choice as its
        // argument. This slot's FieldBinding sets only the "value" attribute and no field.
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap2);
        if (!(elementMap2 == null || "choice" == null)) {
            elementMap2.add("choice", namedSlot);
        }
        choicePanel.addElement(namedSlot);
        namedSlot.onAttributesInitialized();

        FieldBinding slotBinding = new FieldBinding();
        slotBinding.onCheckOut();
        slotBinding.setElementMap(elementMap2);
        slotBinding.setAttribute("value");
        namedSlot.addElement(slotBinding);
        slotBinding.onAttributesInitialized();
        slotBinding.onChildrenAdded();
        namedSlot.onChildrenAdded();

        Appearance choiceAppearance = choicePanel.getAppearance();
        choiceAppearance.setElementMap(elementMap2);
        choicePanel.addElement(choiceAppearance);
        choiceAppearance.onAttributesInitialized();

        // Insets (2, 2, 2, 0) pad the top, left and bottom by 2 and leave the right side at 0.
        Padding choicePadding = Padding.checkOut();
        choicePadding.setElementMap(elementMap2);
        choicePadding.setInsets(new Insets(2, 2, 2, 0));
        choiceAppearance.addElement(choicePadding);
        choicePadding.onAttributesInitialized();
        choicePadding.onChildrenAdded();
        choiceAppearance.onChildrenAdded();

        ContentSizer choiceSizer = new ContentSizer();
        choiceSizer.onCheckOut();
        choiceSizer.setAdaptToContentSize(true);
        choicePanel.addElement(choiceSizer);
        choiceSizer.onAttributesInitialized();
        choiceSizer.onChildrenAdded();

        // The button, the two labels and the icon that follow are all siblings inside choicePanel;
        // the labels and icon are not added to the button.
        ButtonWidget choiceButton = new ButtonWidget();
        choiceButton.onCheckOut();
        choiceButton.setElementMap(elementMap2);
        choiceButton.setStyle("Yellow");
        choiceButton.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setCommand("wakfu.interactiveDialog:selectChoice(choice)");
        choiceButton.setOnClick(clickAction);
        choicePanel.addElement(choiceButton);
        choiceButton.onAttributesInitialized();

        Positioner buttonPositioner = new Positioner();
        buttonPositioner.onCheckOut();
        buttonPositioner.setElementMap(elementMap2);
        buttonPositioner.setAlign(Anchor.WEST);
        buttonPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        choiceButton.addElement(buttonPositioner);
        buttonPositioner.onAttributesInitialized();
        buttonPositioner.onChildrenAdded();
        choiceButton.onChildrenAdded();

        // Registered under "text" and pinned at 324 wide by equal min and max widths.
        SelectableLabel buttonLabel = new SelectableLabel();
        buttonLabel.onCheckOut();
        buttonLabel.setElementMap(elementMap2);
        if (!(elementMap2 == null || "text" == null)) {
            elementMap2.add("text", buttonLabel);
        }
        buttonLabel.setStyle("DarkBold11");
        buttonLabel.setExpandable(false);
        buttonLabel.setMinWidth(324);
        buttonLabel.setMaxWidth(324);
        buttonLabel.setNonBlocking(true);
        choicePanel.addElement(buttonLabel);
        buttonLabel.onAttributesInitialized();

        Positioner labelPositioner = new Positioner();
        labelPositioner.onCheckOut();
        labelPositioner.setElementMap(elementMap2);
        labelPositioner.setAlign(Anchor.WEST);
        labelPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        buttonLabel.addElement(labelPositioner);
        labelPositioner.onAttributesInitialized();
        labelPositioner.onChildrenAdded();

        // getAppearance returns an Appearance, so the cast on the next line requires the label's
        // appearance to be an AlignableAppearance at runtime. Otherwise a ClassCastException ends
        // build.
        Appearance labelAppearance = buttonLabel.getAppearance();
        labelAppearance.setElementMap(elementMap2);
        ((AlignableAppearance) labelAppearance).setAlign(CompassAnchor.WEST);
        buttonLabel.addElement(labelAppearance);
        labelAppearance.onAttributesInitialized();

        // buttonLabel's appearance receives two paddings: this PaddingElement with 7 top, 9 left,
        // 7 bottom and 7 right, then a Padding with 16 on the right only. secondLabel below gets
        // the PaddingElement but not the Padding.
        PaddingElement labelPadding = new PaddingElement();
        labelPadding.onCheckOut();
        labelPadding.setElementMap(elementMap2);
        labelPadding.setInsets(new Insets(7, 9, 7, 7));
        labelAppearance.addElement(labelPadding);
        labelPadding.onAttributesInitialized();
        labelPadding.onChildrenAdded();

        Padding labelOverallPadding = Padding.checkOut();
        labelOverallPadding.setElementMap(elementMap2);
        labelOverallPadding.setInsets(new Insets(0, 0, 0, 16));
        labelAppearance.addElement(labelOverallPadding);
        labelOverallPadding.onAttributesInitialized();
        labelOverallPadding.onChildrenAdded();
        labelAppearance.onChildrenAdded();

        // The label text comes from the item's text field directly. Unlike the visibility binding
        // after it, this binding has no ConditionBlock.
        FieldBinding labelTextBinding = new FieldBinding();
        labelTextBinding.onCheckOut();
        labelTextBinding.setElementMap(elementMap2);
        labelTextBinding.setAttribute("text");
        labelTextBinding.setField("text");
        buttonLabel.addElement(labelTextBinding);
        labelTextBinding.onAttributesInitialized();
        labelTextBinding.onChildrenAdded();

        // The label's "visible" attribute is fed from the iconUrl field through the ConditionBlock
        // below, not from a boolean field. buttonLabel and the icon hold a Placeholder under their
        // ConditionBlock, while secondLabel holds a Comparison.
        FieldBinding labelIconBinding = new FieldBinding();
        labelIconBinding.onCheckOut();
        labelIconBinding.setElementMap(elementMap2);
        labelIconBinding.setAttribute("visible");
        labelIconBinding.setField("iconUrl");
        buttonLabel.addElement(labelIconBinding);
        labelIconBinding.onAttributesInitialized();

        // The ConditionBlock is a child of the binding, not of the label. onChildrenAdded then
        // runs from the Placeholder outward: placeholder, condition, binding and finally the
        // label.
        ConditionBlock iconCondition = new ConditionBlock();
        iconCondition.onCheckOut();
        iconCondition.setElementMap(elementMap2);
        labelIconBinding.addElement(iconCondition);
        iconCondition.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap2);
        iconCondition.addElement(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        iconCondition.onChildrenAdded();
        labelIconBinding.onChildrenAdded();
        buttonLabel.onChildrenAdded();

        // Also registered under "text", the same key buttonLabel used above. This label is 340
        // wide instead of 324 and has no right-side Padding of 16.
        SelectableLabel secondLabel = new SelectableLabel();
        secondLabel.onCheckOut();
        secondLabel.setElementMap(elementMap2);
        if (!(elementMap2 == null || "text" == null)) {
            elementMap2.add("text", secondLabel);
        }
        secondLabel.setStyle("DarkBold11");
        secondLabel.setExpandable(false);
        secondLabel.setMinWidth(340);
        secondLabel.setMaxWidth(340);
        secondLabel.setNonBlocking(true);
        choicePanel.addElement(secondLabel);
        secondLabel.onAttributesInitialized();

        Positioner secondLabelPositioner = new Positioner();
        secondLabelPositioner.onCheckOut();
        secondLabelPositioner.setElementMap(elementMap2);
        secondLabelPositioner.setAlign(Anchor.WEST);
        secondLabelPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        secondLabel.addElement(secondLabelPositioner);
        secondLabelPositioner.onAttributesInitialized();
        secondLabelPositioner.onChildrenAdded();

        // This cast works like buttonLabel's: it throws a ClassCastException if the appearance is
        // of another type.
        Appearance secondLabelAppearance = secondLabel.getAppearance();
        secondLabelAppearance.setElementMap(elementMap2);
        ((AlignableAppearance) secondLabelAppearance).setAlign(CompassAnchor.WEST);
        secondLabel.addElement(secondLabelAppearance);
        secondLabelAppearance.onAttributesInitialized();

        PaddingElement secondLabelPadding = new PaddingElement();
        secondLabelPadding.onCheckOut();
        secondLabelPadding.setElementMap(elementMap2);
        secondLabelPadding.setInsets(new Insets(7, 9, 7, 7));
        secondLabelAppearance.addElement(secondLabelPadding);
        secondLabelPadding.onAttributesInitialized();
        secondLabelPadding.onChildrenAdded();
        secondLabelAppearance.onChildrenAdded();

        FieldBinding secondLabelTextBinding = new FieldBinding();
        secondLabelTextBinding.onCheckOut();
        secondLabelTextBinding.setElementMap(elementMap2);
        secondLabelTextBinding.setAttribute("text");
        secondLabelTextBinding.setField("text");
        secondLabel.addElement(secondLabelTextBinding);
        secondLabelTextBinding.onAttributesInitialized();
        secondLabelTextBinding.onChildrenAdded();

        // This reads the same iconUrl field as buttonLabel's visibility, but its ConditionBlock holds
        // a Comparison instead of a Placeholder.
        FieldBinding secondLabelIconBinding = new FieldBinding();
        secondLabelIconBinding.onCheckOut();
        secondLabelIconBinding.setElementMap(elementMap2);
        secondLabelIconBinding.setAttribute("visible");
        secondLabelIconBinding.setField("iconUrl");
        secondLabel.addElement(secondLabelIconBinding);
        secondLabelIconBinding.onAttributesInitialized();

        ConditionBlock secondIconCondition = new ConditionBlock();
        secondIconCondition.onCheckOut();
        secondIconCondition.setElementMap(elementMap2);
        secondLabelIconBinding.addElement(secondIconCondition);
        secondIconCondition.onAttributesInitialized();

        Comparison comparison = new Comparison();
        comparison.onCheckOut();
        comparison.setElementMap(elementMap2);
        secondIconCondition.addElement(comparison);
        comparison.onAttributesInitialized();
        comparison.onChildrenAdded();
        secondIconCondition.onChildrenAdded();
        secondLabelIconBinding.onChildrenAdded();
        secondLabel.onChildrenAdded();

        // The icon is 22 by 22 and anchored EAST with an x offset of -10. Its visibility comes
        // from iconUrl through a Placeholder condition, the same way as for buttonLabel.
        Icon iconElement = new Icon();
        iconElement.onCheckOut();
        iconElement.setElementMap(elementMap2);
        iconElement.setDisplaySize(new ExtendedDimension(22, 22));
        iconElement.setNonBlocking(true);
        choicePanel.addElement(iconElement);
        iconElement.onAttributesInitialized();

        Positioner iconPositioner = new Positioner();
        iconPositioner.onCheckOut();
        iconPositioner.setElementMap(elementMap2);
        iconPositioner.setAlign(Anchor.EAST);
        iconPositioner.setSize(new ExtendedDimension(22, 22));
        iconPositioner.setXOffset(-10);
        iconElement.addElement(iconPositioner);
        iconPositioner.onAttributesInitialized();
        iconPositioner.onChildrenAdded();

        FieldBinding iconFieldBinding = new FieldBinding();
        iconFieldBinding.onCheckOut();
        iconFieldBinding.setElementMap(elementMap2);
        iconFieldBinding.setAttribute("visible");
        iconFieldBinding.setField("iconUrl");
        iconElement.addElement(iconFieldBinding);
        iconFieldBinding.onAttributesInitialized();

        ConditionBlock iconVisibilityCondition = new ConditionBlock();
        iconVisibilityCondition.onCheckOut();
        iconVisibilityCondition.setElementMap(elementMap2);
        iconFieldBinding.addElement(iconVisibilityCondition);
        iconVisibilityCondition.onAttributesInitialized();

        Placeholder iconPlaceholder = new Placeholder();
        iconPlaceholder.onCheckOut();
        iconPlaceholder.setElementMap(elementMap2);
        iconVisibilityCondition.addElement(iconPlaceholder);
        iconPlaceholder.onAttributesInitialized();
        iconPlaceholder.onChildrenAdded();
        iconVisibilityCondition.onChildrenAdded();
        iconFieldBinding.onChildrenAdded();

        // The sprite is added after the visibility binding, and its texture binding reads the same
        // iconUrl field that controls whether the icon shows.
        Sprite iconSprite = Sprite.checkOut();
        iconSprite.setElementMap(elementMap2);
        iconElement.addElement(iconSprite);
        iconSprite.onAttributesInitialized();

        FieldBinding spriteFieldBinding = new FieldBinding();
        spriteFieldBinding.onCheckOut();
        spriteFieldBinding.setElementMap(elementMap2);
        spriteFieldBinding.setAttribute("texture");
        spriteFieldBinding.setField("iconUrl");
        iconSprite.addElement(spriteFieldBinding);
        spriteFieldBinding.onAttributesInitialized();
        spriteFieldBinding.onChildrenAdded();
        iconSprite.onChildrenAdded();
        iconElement.onChildrenAdded();
        // Each container gets onChildrenAdded only after its last child, so these calls close the
        // nesting innermost first, from choicePanel out to contentPanel.
        choicePanel.onChildrenAdded();
        itemList.onChildrenAdded();
        answerList.onChildrenAdded();
        answerContentPanel.onChildrenAdded();
        answerPanel.onChildrenAdded();
        contentPanel.onChildrenAdded();

        // Both helpers add their panels to mainPanel themselves, so their return values are not
        // used here. Because they run before mainPanel.onChildrenAdded, the speaker panel and
        // title bar become mainPanel's last two children, after contentPanel.
        buildSpeakerPanel(mainPanel);
        buildTitleBar(mainPanel);

        mainPanel.onChildrenAdded();
        return mainPanel;
    }

    /**
     * Takes the container to add to and reads the map from the top of the stack, so a prior build
     * or push is required. It returns the panel it has already added. The panel prefers 260 by 380
     * and sits SOUTH_WEST with a y offset of 35.
     */
    public UiElement buildSpeakerPanel(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget speakerPanel = ContainerWidget.checkOut();
        speakerPanel.setElementMap(elementMap);
        speakerPanel.setPrefSize(new ExtendedDimension(260, 380));
        container.addElement(speakerPanel);
        speakerPanel.onAttributesInitialized();

        Positioner speakerPositioner = new Positioner();
        speakerPositioner.onCheckOut();
        speakerPositioner.setElementMap(elementMap);
        speakerPositioner.setAlign(Anchor.SOUTH_WEST);
        speakerPositioner.setXOffset(0);
        speakerPositioner.setYOffset(35);
        speakerPanel.addElement(speakerPositioner);
        speakerPositioner.onAttributesInitialized();
        speakerPositioner.onChildrenAdded();

        LinearLayout speakerLayout = LinearLayout.checkOut();
        speakerLayout.setAlign(CompassAnchor.EAST);
        speakerPanel.addElement(speakerLayout);
        speakerLayout.onAttributesInitialized();
        speakerLayout.onChildrenAdded();

        Icon speakerIcon = new Icon();
        speakerIcon.onCheckOut();
        speakerIcon.setElementMap(elementMap);
        speakerIcon.setNonBlocking(true);
        speakerIcon.setExpandable(false);
        // The 256 by 256 icon is aligned SOUTH in the panel, and its sprite's texture is bound to
        // speakerIconUrl of currentDialog.
        speakerIcon.setDisplaySize(new ExtendedDimension(256, 256));
        speakerPanel.addElement(speakerIcon);
        speakerIcon.onAttributesInitialized();

        Aligner iconAligner = new Aligner();
        iconAligner.onCheckOut();
        iconAligner.setElementMap(elementMap);
        iconAligner.setAlign(CompassAnchor.SOUTH);
        speakerIcon.addElement(iconAligner);
        iconAligner.onAttributesInitialized();
        iconAligner.onChildrenAdded();

        Sprite speakerSprite = Sprite.checkOut();
        speakerSprite.setElementMap(elementMap);
        speakerIcon.addElement(speakerSprite);
        speakerSprite.onAttributesInitialized();

        DataBinding spriteBinding = DataBinding.checkOut();
        spriteBinding.setElementMap(elementMap);
        spriteBinding.setName("currentDialog");
        spriteBinding.setAttribute("texture");
        spriteBinding.setField("speakerIconUrl");
        speakerSprite.addElement(spriteBinding);
        spriteBinding.onAttributesInitialized();
        spriteBinding.onChildrenAdded();
        speakerSprite.onChildrenAdded();
        speakerIcon.onChildrenAdded();
        speakerPanel.onChildrenAdded();
        return speakerPanel;
    }

    /**
     * Like buildSpeakerPanel, this reads the map from the top of the stack and adds its panel to
     * the given container before returning it. The panel prefers 150 by 26, uses the
     * dialogBackgroundTitle style and sits SOUTH_WEST with offsets of 65 in x and 8 in y.
     */
    public UiElement buildTitleBar(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget titlePanel = ContainerWidget.checkOut();
        titlePanel.setElementMap(elementMap);
        titlePanel.setStyle("dialogBackgroundTitle");
        titlePanel.setPrefSize(new ExtendedDimension(150, 26));

        // The popup display and hide actions carry their command strings unchanged. Both are
        // attached before the panel is added to the container.
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCommand("popup(namePopup,1)");
        titlePanel.setOnPopupDisplay(popupDisplayAction);

        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCommand("closePopup");
        titlePanel.setOnPopupHide(popupHideAction);
        container.addElement(titlePanel);
        titlePanel.onAttributesInitialized();

        Positioner titlePositioner = new Positioner();
        titlePositioner.onCheckOut();
        titlePositioner.setElementMap(elementMap);
        titlePositioner.setAlign(Anchor.SOUTH_WEST);
        titlePositioner.setYOffset(8);
        titlePositioner.setXOffset(65);
        titlePanel.addElement(titlePositioner);
        titlePositioner.onAttributesInitialized();
        titlePositioner.onChildrenAdded();

        SelectableLabel titleLabel = new SelectableLabel();
        titleLabel.onCheckOut();
        titleLabel.setElementMap(elementMap);
        titleLabel.setStyle("title");
        // Equal min and max widths fix the title label at 180 wide, and multiline is turned on.
        titleLabel.setMinWidth(180);
        titleLabel.setMaxWidth(180);
        titleLabel.setMultiline(true);
        titlePanel.addElement(titleLabel);
        titleLabel.onAttributesInitialized();

        Appearance titleAppearance = titleLabel.getAppearance();
        titleAppearance.setElementMap(elementMap);
        ((AlignableAppearance) titleAppearance).setAlign(CompassAnchor.CENTER);
        titleLabel.addElement(titleAppearance);
        titleAppearance.onAttributesInitialized();

        Padding titlePadding = Padding.checkOut();
        titlePadding.setElementMap(elementMap);
        // Insets (4, 10, 4, 10) give 4 above and below and 10 on the left and right.
        titlePadding.setInsets(new Insets(4, 10, 4, 10));
        titleAppearance.addElement(titlePadding);
        titlePadding.onAttributesInitialized();
        titlePadding.onChildrenAdded();
        titleAppearance.onChildrenAdded();

        // The title text is bound to the speakerName field of the currentDialog source.
        DataBinding titleBinding = DataBinding.checkOut();
        titleBinding.setElementMap(elementMap);
        titleBinding.setName("currentDialog");
        titleBinding.setAttribute("text");
        titleBinding.setField("speakerName");
        titleLabel.addElement(titleBinding);
        titleBinding.onAttributesInitialized();
        titleBinding.onChildrenAdded();
        titleLabel.onChildrenAdded();
        titlePanel.onChildrenAdded();
        return titlePanel;
    }
}
