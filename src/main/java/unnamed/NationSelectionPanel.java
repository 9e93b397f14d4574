/*
 * Builds the widget tree for a window in which one nation is picked from a grid of cells, and
 * returns the root Window to the caller. build pushes the given ElementMap on elementStack and
 * creates the frame, the title bar and the grid list. It then builds one item template in which
 * each cell gets a footer with a choose button and popup, and calls the public helper methods to
 * append the remaining subtrees; every helper reads its map from the top of the stack. Each
 * element is created with new and init or with a static checkOut, given the map, configured, added
 * to its parent, attached, filled with its own children, and only then checked in. Several
 * elements are stored in the map under string keys, and command strings and bindings refer back to
 * those keys and to named data sources.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class NationSelectionPanel
implements WindowBuilder {
    /**
     * Holds the ElementMap for the build in progress. build pushes the caller's map, and every
     * helper reads it back with peek instead of taking it as a parameter. java.util.Stack.peek
     * throws EmptyStackException on an empty stack, so a helper called on a fresh instance before
     * build fails at its first line.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private ElementMapRegistry context;

    /**
     * Returns the root Window with the whole tree below it. The map passed in is pushed and then
     * read back, so currentElementMap is the caller's map and is the same object the helpers later
     * peek. Children go into the window in a fixed order: content sizer, background panel, frame
     * panel, then the second background, close button and positioner that the helpers add at the
     * end. A null elementMap is accepted: it is pushed and handed to every setElementMap call, and
     * the four name registrations below are skipped.
     */
    @Override
    public UiElement build(ElementMapRegistry ctx, ElementMap elementMap) {
        this.context = ctx;
        this.elementStack.push(elementMap);
        // peek returns the entry just pushed, so this local and the peek calls inside every helper
        // refer to one and the same map for this build.
        ElementMap currentElementMap = this.elementStack.peek();
        Window window = new Window();
        // Elements created with new get init before any setter. Elements taken from a static
        // checkOut (ContainerWidget, LinearLayout, Padding, DataBinding, BorderPlacement,
        // ColorElement, Sprite) get no init call anywhere in this class.
        window.init();
        window.setElementMap(currentElementMap);
        window.setPack(true);
        // The window has no parent here, so it is attached right after it is configured; each
        // child below is instead added first and attached second.
        window.attach();
        // ContentSizer instances, like every LinearLayout here, are never given the element map. A
        // sizer with adaptToContentSize set is repeated under the cell, footer, button area,
        // scroll panel, each info row and the stamp panel.
        ContentSizer windowSizer = new ContentSizer();
        windowSizer.init();
        windowSizer.setAdaptToContentSize(true);
        window.add(windowSizer);
        windowSizer.attach();
        // The sizer has no children, so it can be checked in at once. The rule kept throughout is
        // that an element is checked in only after every child it gets has been added and checked
        // in.
        windowSizer.checkIn();
        // A bare ContainerWidget whose only child is a Positioner sized 100 by 100.
        // buildBackground later appends a second panel with exactly this structure at the end of
        // the window's children.
        ContainerWidget backgroundPanel = ContainerWidget.checkOut();
        backgroundPanel.setElementMap(currentElementMap);
        window.add(backgroundPanel);
        backgroundPanel.attach();
        Positioner backgroundPositioner = new Positioner();
        backgroundPositioner.init();
        backgroundPositioner.setElementMap(currentElementMap);
        backgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        backgroundPanel.add(backgroundPositioner);
        backgroundPositioner.attach();
        backgroundPositioner.checkIn();
        backgroundPanel.checkIn();
        // framePanel, styled "windowNew", holds everything visible in the frame. Its children are
        // a Positioner sized 100 by 100, a LinearLayout, the title bar container and the content
        // panel, added in that order.
        ContainerWidget framePanel = ContainerWidget.checkOut();
        framePanel.setElementMap(currentElementMap);
        framePanel.setStyle("windowNew");
        window.add(framePanel);
        framePanel.attach();
        // The Appearance comes from the widget's own getAppearance and is then added back to that
        // widget as a child. Every Appearance in this class follows the same get, set map, add,
        // attach, fill, checkIn sequence, and paddings, margins and colors are added to the
        // Appearance rather than to the widget.
        Appearance frameAppearance = framePanel.getAppearance();
        frameAppearance.setElementMap(currentElementMap);
        framePanel.add(frameAppearance);
        frameAppearance.attach();
        PaddingElement frameMargin = new PaddingElement();
        frameMargin.init();
        frameMargin.setElementMap(currentElementMap);
        // java.awt.Insets takes top, left, bottom, right, so this margin is 10 above, 5 on the
        // left, 12 below and 5 on the right.
        frameMargin.setInsets(new Insets(10, 5, 12, 5));
        frameAppearance.add(frameMargin);
        frameMargin.attach();
        frameMargin.checkIn();
        frameAppearance.checkIn();
        Positioner framePositioner = new Positioner();
        framePositioner.init();
        framePositioner.setElementMap(currentElementMap);
        // Same 100 by 100 positioner setup as the background panel's. The float arguments here
        // differ from the int sizes used for the grid list and icons.
        framePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        framePanel.add(framePositioner);
        framePositioner.attach();
        framePositioner.checkIn();
        // Configured with horizontal false and NORTH alignment. popupLayout and infoLayout get the
        // same two settings, titleBarLayout sets only horizontal false, and titleLayout sets only
        // CENTER alignment.
        LinearLayout frameLayout = LinearLayout.checkOut();
        frameLayout.setHorizontal(false);
        frameLayout.setAlign(CompassAnchor.NORTH);
        framePanel.add(frameLayout);
        frameLayout.attach();
        frameLayout.checkIn();
        // Not expandable. It wraps the title bar with Padding of 0 top, 10 left, 0 bottom and 10
        // right, while the titleBar inside it adds its own margin of 3, 20, 3, 20.
        BlockingContainer titleBarContainer = new BlockingContainer();
        titleBarContainer.init();
        titleBarContainer.setElementMap(currentElementMap);
        titleBarContainer.setExpandable(false);
        framePanel.add(titleBarContainer);
        titleBarContainer.attach();
        Appearance titleBarContainerAppearance = titleBarContainer.getAppearance();
        titleBarContainerAppearance.setElementMap(currentElementMap);
        titleBarContainer.add(titleBarContainerAppearance);
        titleBarContainerAppearance.attach();
        Padding titleBarContainerPadding = Padding.checkOut();
        titleBarContainerPadding.setElementMap(currentElementMap);
        titleBarContainerPadding.setInsets(new Insets(0, 10, 0, 10));
        titleBarContainerAppearance.add(titleBarContainerPadding);
        titleBarContainerPadding.attach();
        titleBarContainerPadding.checkIn();
        titleBarContainerAppearance.checkIn();
        // Styled "titleBar". It holds a vertical LinearLayout and one not-expandable container
        // with a CENTER Aligner that carries the title label.
        ContainerWidget titleBar = ContainerWidget.checkOut();
        titleBar.setElementMap(currentElementMap);
        titleBar.setStyle("titleBar");
        titleBarContainer.add(titleBar);
        titleBar.attach();
        Appearance titleBarAppearance = titleBar.getAppearance();
        titleBarAppearance.setElementMap(currentElementMap);
        titleBar.add(titleBarAppearance);
        titleBarAppearance.attach();
        PaddingElement titleBarMargin = new PaddingElement();
        titleBarMargin.init();
        titleBarMargin.setElementMap(currentElementMap);
        titleBarMargin.setInsets(new Insets(3, 20, 3, 20));
        titleBarAppearance.add(titleBarMargin);
        titleBarMargin.attach();
        titleBarMargin.checkIn();
        titleBarAppearance.checkIn();
        LinearLayout titleBarLayout = LinearLayout.checkOut();
        titleBarLayout.setHorizontal(false);
        titleBar.add(titleBarLayout);
        titleBarLayout.attach();
        titleBarLayout.checkIn();
        ContainerWidget titleContainer = ContainerWidget.checkOut();
        titleContainer.setElementMap(currentElementMap);
        titleContainer.setExpandable(false);
        titleBar.add(titleContainer);
        titleContainer.attach();
        Aligner titleAligner = new Aligner();
        titleAligner.init();
        titleAligner.setElementMap(currentElementMap);
        // The title is centered twice: this Aligner positions the container's content, and the
        // label's AlignableAppearance is also set to CENTER below.
        titleAligner.setAlign(CompassAnchor.CENTER);
        titleContainer.add(titleAligner);
        titleAligner.attach();
        titleAligner.checkIn();
        BasicLabel titleLabel = new BasicLabel();
        titleLabel.init();
        titleLabel.setElementMap(currentElementMap);
        titleLabel.setStyle("StyledBold16White");
        titleLabel.setNonBlocking(true);
        // The literal is exactly the placeholder token, so replace swaps the whole string for
        // translate("nationSelection.title"), and the label text ends up as the translated text
        // alone. If translate returned null, String.replace would throw NullPointerException.
        // Every fixed text in this class is produced this way.
        titleLabel.setText("%nationSelection.title%".replace("%nationSelection.title%", Translator.getInstance().translate("nationSelection.title")));
        titleContainer.add(titleLabel);
        titleLabel.attach();
        Appearance titleLabelAppearance = titleLabel.getAppearance();
        // The cast that follows assumes a BasicLabel's appearance is an AlignableAppearance; any
        // other Appearance type would throw ClassCastException there, before the label is checked
        // in.
        titleLabelAppearance.setElementMap(currentElementMap);
        ((AlignableAppearance)titleLabelAppearance).setAlignment(CompassAnchor.CENTER);
        titleLabel.add(titleLabelAppearance);
        titleLabelAppearance.attach();
        titleLabelAppearance.checkIn();
        // Check-ins unwind from the inside out: label, title container, title bar, title bar
        // container. This is the reverse of the order in which they were opened.
        titleLabel.checkIn();
        titleContainer.checkIn();
        titleBar.checkIn();
        titleBarContainer.checkIn();
        // Content area below the title bar, with Padding of 0 top, 12 left, 0 bottom and 12 right.
        // Only the left and right sides are padded.
        ContainerWidget contentPanel = ContainerWidget.checkOut();
        contentPanel.setElementMap(currentElementMap);
        framePanel.add(contentPanel);
        contentPanel.attach();
        Appearance contentAppearance = contentPanel.getAppearance();
        contentAppearance.setElementMap(currentElementMap);
        contentPanel.add(contentAppearance);
        contentAppearance.attach();
        Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(currentElementMap);
        contentPadding.setInsets(new Insets(0, 12, 0, 12));
        contentAppearance.add(contentPadding);
        contentPadding.attach();
        contentPadding.checkIn();
        contentAppearance.checkIn();
        // The key is a non-null literal, so the guard below skips registration only when the map
        // itself is null. The same guard shape is repeated for "list", "nationSelection" and
        // "choosePopup".
        String contentContainerName = "windowContentContainer";
        ContainerWidget contentContainer = ContainerWidget.checkOut();
        contentContainer.setElementMap(currentElementMap);
        if (currentElementMap != null && contentContainerName != null) {
            currentElementMap.put(contentContainerName, contentContainer);
        }
        contentPanel.add(contentContainer);
        contentContainer.attach();
        String listName = "list";
        // Stored under "list". Its preferred size is 960 by 460 and its cells are 240 by 475. 960
        // is exactly four times the 240 cell width, and a cell is 15 taller than the list's
        // preferred height.
        GridList gridList = new GridList();
        gridList.init();
        gridList.setElementMap(currentElementMap);
        if (currentElementMap != null && listName != null) {
            currentElementMap.put(listName, gridList);
        }
        gridList.setPrefSize(new ExtendedDimension(960, 460));
        gridList.setCellSize(new ExtendedDimension(240, 475));
        contentContainer.add(gridList);
        gridList.attach();
        // The list's content attribute is bound to the data source named "nationSelectionList".
        // The binding is added as the list's first child, before the item renderer.
        DataBinding listContentBinding = DataBinding.checkOut();
        listContentBinding.setElementMap(currentElementMap);
        listContentBinding.setAttribute("content");
        listContentBinding.setName("nationSelectionList");
        gridList.add(listContentBinding);
        listContentBinding.attach();
        listContentBinding.checkIn();
        // Per-item subtree. Its children are added in this order: a condition block, the named
        // slot and the nation cell.
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.init();
        itemList.setElementMap(currentElementMap);
        gridList.add(itemList);
        itemList.attach();
        // A ConditionBlock holding a Wrapper that holds a Placeholder. None of the three is
        // configured beyond its map.
        ConditionBlock itemCondition = new ConditionBlock();
        itemCondition.init();
        itemCondition.setElementMap(currentElementMap);
        itemList.add(itemCondition);
        itemCondition.attach();
        Wrapper itemWrapper = new Wrapper();
        itemWrapper.init();
        itemWrapper.setElementMap(currentElementMap);
        itemCondition.add(itemWrapper);
        itemWrapper.attach();
        Placeholder itemPlaceholder = new Placeholder();
        itemPlaceholder.init();
        itemPlaceholder.setElementMap(currentElementMap);
        itemWrapper.add(itemPlaceholder);
        itemPlaceholder.attach();
        itemPlaceholder.checkIn();
        itemWrapper.checkIn();
        itemCondition.checkIn();
        // Stored under "nationSelection", the same word passed as the argument to the mouse-enter
        // command and the chooseNation command below.
        String nationSelectionName = "nationSelection";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.init();
        namedSlot.setElementMap(currentElementMap);
        if (currentElementMap != null && nationSelectionName != null) {
            currentElementMap.put(nationSelectionName, namedSlot);
        }
        itemList.add(namedSlot);
        namedSlot.attach();
        // Binds the slot's value attribute without calling setField. The FieldBindings in
        // buildNationInfo and buildPassportStamp each name a field.
        FieldBinding slotValueBinding = new FieldBinding();
        slotValueBinding.init();
        slotValueBinding.setElementMap(currentElementMap);
        slotValueBinding.setAttribute("value");
        namedSlot.add(slotValueBinding);
        slotValueBinding.attach();
        slotValueBinding.checkIn();
        namedSlot.checkIn();
        // Each grid item's cell. It is blocking (nonBlocking false) and holds the hover commands.
        // Its children come in this order: sizer, footer, then the nation info, passport stamp and
        // encyclopedia pane, which helpers add only after the footer is finished.
        ContainerWidget nationCell = ContainerWidget.checkOut();
        nationCell.setElementMap(currentElementMap);
        nationCell.setNonBlocking(false);
        MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
        // The argument "nationSelection" is the key under which the NamedSlot was stored. The exit
        // command passes no argument.
        mouseEnterHandler.setCommand("wakfu.nationSelectionPanel:onMouseOverElement(nationSelection)");
        nationCell.setOnMouseEnter(mouseEnterHandler);
        MouseExitHandler mouseExitHandler = new MouseExitHandler();
        mouseExitHandler.setCommand("wakfu.nationSelectionPanel:onMouseOutElement");
        nationCell.setOnMouseExit(mouseExitHandler);
        itemList.add(nationCell);
        nationCell.attach();
        ContentSizer cellSizer = new ContentSizer();
        cellSizer.init();
        cellSizer.setAdaptToContentSize(true);
        nationCell.add(cellSizer);
        cellSizer.attach();
        cellSizer.checkIn();
        // Footer of each cell: not expandable, preferred size 220 by 60, aligned SOUTH and shifted
        // -10 on x. It holds two timer icons and, between them in add order, the button area.
        ContainerWidget footerPanel = ContainerWidget.checkOut();
        footerPanel.setElementMap(currentElementMap);
        footerPanel.setExpandable(false);
        footerPanel.setPrefSize(new ExtendedDimension(220, 60));
        nationCell.add(footerPanel);
        footerPanel.attach();
        Positioner footerPositioner = new Positioner();
        footerPositioner.init();
        footerPositioner.setElementMap(currentElementMap);
        footerPositioner.setAlign(Anchor.SOUTH);
        footerPositioner.setXOffset(-10);
        footerPanel.add(footerPositioner);
        footerPositioner.attach();
        footerPositioner.checkIn();
        Appearance footerAppearance = footerPanel.getAppearance();
        footerAppearance.setElementMap(currentElementMap);
        footerPanel.add(footerAppearance);
        footerAppearance.attach();
        Padding footerPadding = Padding.checkOut();
        footerPadding.setElementMap(currentElementMap);
        // Only the top side is padded: Insets(20, 0, 0, 0) gives 20 above and 0 on the other three
        // sides.
        footerPadding.setInsets(new Insets(20, 0, 0, 0));
        footerAppearance.add(footerPadding);
        footerPadding.attach();
        footerPadding.checkIn();
        footerAppearance.checkIn();
        ContentSizer footerSizer = new ContentSizer();
        footerSizer.init();
        footerSizer.setAdaptToContentSize(true);
        footerPanel.add(footerSizer);
        footerSizer.attach();
        footerSizer.checkIn();
        // The left and right timer icons share display size 57 by 36, nonBlocking false and the
        // same modulation color. They differ only in style name and in WEST versus EAST alignment.
        Icon leftTimerIcon = new Icon();
        leftTimerIcon.init();
        leftTimerIcon.setElementMap(currentElementMap);
        leftTimerIcon.setStyle("TimelineTimerBackgroundVerticalFlip");
        leftTimerIcon.setDisplaySize(new ExtendedDimension(57, 36));
        leftTimerIcon.setNonBlocking(false);
        footerPanel.add(leftTimerIcon);
        leftTimerIcon.attach();
        Positioner leftTimerPositioner = new Positioner();
        leftTimerPositioner.init();
        leftTimerPositioner.setElementMap(currentElementMap);
        leftTimerPositioner.setAlign(Anchor.WEST);
        leftTimerIcon.add(leftTimerPositioner);
        leftTimerPositioner.attach();
        leftTimerPositioner.checkIn();
        Appearance leftTimerAppearance = leftTimerIcon.getAppearance();
        leftTimerAppearance.setElementMap(currentElementMap);
        leftTimerAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.3F));
        leftTimerIcon.add(leftTimerAppearance);
        leftTimerAppearance.attach();
        leftTimerAppearance.checkIn();
        leftTimerIcon.checkIn();
        Icon rightTimerIcon = new Icon();
        rightTimerIcon.init();
        rightTimerIcon.setElementMap(currentElementMap);
        rightTimerIcon.setStyle("TimelineTimerBackgroundVerticalHorizontalFlip");
        rightTimerIcon.setDisplaySize(new ExtendedDimension(57, 36));
        rightTimerIcon.setNonBlocking(false);
        footerPanel.add(rightTimerIcon);
        rightTimerIcon.attach();
        Positioner rightTimerPositioner = new Positioner();
        rightTimerPositioner.init();
        rightTimerPositioner.setElementMap(currentElementMap);
        rightTimerPositioner.setAlign(Anchor.EAST);
        rightTimerIcon.add(rightTimerPositioner);
        rightTimerPositioner.attach();
        rightTimerPositioner.checkIn();
        Appearance rightTimerAppearance = rightTimerIcon.getAppearance();
        rightTimerAppearance.setElementMap(currentElementMap);
        rightTimerAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.3F));
        rightTimerIcon.add(rightTimerAppearance);
        rightTimerAppearance.attach();
        rightTimerAppearance.checkIn();
        rightTimerIcon.checkIn();
        // Centered in the footer. It holds the sundial panel first and the choose button second,
        // alongside its own ContentSizer.
        ContainerWidget buttonArea = ContainerWidget.checkOut();
        buttonArea.setElementMap(currentElementMap);
        footerPanel.add(buttonArea);
        buttonArea.attach();
        Positioner buttonAreaPositioner = new Positioner();
        buttonAreaPositioner.init();
        buttonAreaPositioner.setElementMap(currentElementMap);
        buttonAreaPositioner.setAlign(Anchor.CENTER);
        buttonArea.add(buttonAreaPositioner);
        buttonAreaPositioner.attach();
        buttonAreaPositioner.checkIn();
        ContentSizer buttonAreaSizer = new ContentSizer();
        buttonAreaSizer.init();
        buttonAreaSizer.setAdaptToContentSize(true);
        buttonArea.add(buttonAreaSizer);
        buttonAreaSizer.attach();
        buttonAreaSizer.checkIn();
        // Three sundial icons (left, center, right), each nonBlocking and each given a NORTH
        // Aligner. setExpandable(false) is called only on the left and right pieces; the center
        // one gets no such call.
        ContainerWidget sundialPanel = ContainerWidget.checkOut();
        sundialPanel.setElementMap(currentElementMap);
        buttonArea.add(sundialPanel);
        sundialPanel.attach();
        Positioner sundialPositioner = new Positioner();
        sundialPositioner.init();
        sundialPositioner.setElementMap(currentElementMap);
        sundialPositioner.setAlign(Anchor.NORTH);
        sundialPositioner.setSize(new ExtendedDimension(100.0F, -2));
        sundialPanel.add(sundialPositioner);
        sundialPositioner.attach();
        sundialPositioner.checkIn();
        Icon sundialLeft = new Icon();
        sundialLeft.init();
        sundialLeft.setElementMap(currentElementMap);
        sundialLeft.setStyle("SundialLeftButtonContainer");
        sundialLeft.setNonBlocking(true);
        sundialLeft.setExpandable(false);
        sundialPanel.add(sundialLeft);
        sundialLeft.attach();
        Aligner sundialLeftAligner = new Aligner();
        sundialLeftAligner.init();
        sundialLeftAligner.setElementMap(currentElementMap);
        sundialLeftAligner.setAlign(CompassAnchor.NORTH);
        sundialLeft.add(sundialLeftAligner);
        sundialLeftAligner.attach();
        sundialLeftAligner.checkIn();
        sundialLeft.checkIn();
        Icon sundialCenter = new Icon();
        sundialCenter.init();
        sundialCenter.setElementMap(currentElementMap);
        sundialCenter.setStyle("SundialCenterButtonContainer");
        sundialCenter.setNonBlocking(true);
        sundialPanel.add(sundialCenter);
        sundialCenter.attach();
        Aligner sundialCenterAligner = new Aligner();
        sundialCenterAligner.init();
        sundialCenterAligner.setElementMap(currentElementMap);
        sundialCenterAligner.setAlign(CompassAnchor.NORTH);
        sundialCenter.add(sundialCenterAligner);
        sundialCenterAligner.attach();
        sundialCenterAligner.checkIn();
        sundialCenter.checkIn();
        Icon sundialRight = new Icon();
        sundialRight.init();
        sundialRight.setElementMap(currentElementMap);
        sundialRight.setStyle("SundialRightButtonContainer");
        sundialRight.setNonBlocking(true);
        sundialRight.setExpandable(false);
        sundialPanel.add(sundialRight);
        sundialRight.attach();
        Aligner sundialRightAligner = new Aligner();
        sundialRightAligner.init();
        sundialRightAligner.setElementMap(currentElementMap);
        sundialRightAligner.setAlign(CompassAnchor.NORTH);
        sundialRight.add(sundialRightAligner);
        sundialRightAligner.attach();
        sundialRightAligner.checkIn();
        sundialRight.checkIn();
        sundialPanel.checkIn();
        // The "big" choose button. A click runs chooseNation with the "nationSelection" key. The
        // popup display command names "choosePopup", the key the popup below is registered under,
        // and hiding runs "closePopup".
        ButtonWidget chooseButton = new ButtonWidget();
        chooseButton.init();
        chooseButton.setElementMap(currentElementMap);
        chooseButton.setStyle("big");
        chooseButton.setExpandable(false);
        ClickAction chooseAction = new ClickAction();
        chooseAction.setCommand("wakfu.nationSelectionPanel:chooseNation(nationSelection)");
        chooseButton.setOnClick(chooseAction);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCommand("popup(choosePopup)");
        chooseButton.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCommand("closePopup");
        chooseButton.setOnPopupHide(popupHideAction);
        // Same translation key "choose" as the label that buildPopupInformation places inside the
        // popup, so the button and the popup show the same text.
        chooseButton.setText("%choose%".replace("%choose%", Translator.getInstance().translate("choose")));
        buttonArea.add(chooseButton);
        chooseButton.attach();
        Positioner chooseButtonPositioner = new Positioner();
        chooseButtonPositioner.init();
        chooseButtonPositioner.setElementMap(currentElementMap);
        chooseButtonPositioner.setAlign(Anchor.CENTER);
        chooseButton.add(chooseButtonPositioner);
        chooseButtonPositioner.attach();
        chooseButtonPositioner.checkIn();
        Appearance chooseButtonAppearance = chooseButton.getAppearance();
        chooseButtonAppearance.setElementMap(currentElementMap);
        chooseButton.add(chooseButtonAppearance);
        chooseButtonAppearance.attach();
        Padding chooseButtonPadding = Padding.checkOut();
        chooseButtonPadding.setElementMap(currentElementMap);
        // The appearance gets Padding of 0, 20, 0, 20 and then a separate PaddingElement margin of
        // 2, 15, 2, 15. Both are in top, left, bottom, right order.
        chooseButtonPadding.setInsets(new Insets(0, 20, 0, 20));
        chooseButtonAppearance.add(chooseButtonPadding);
        chooseButtonPadding.attach();
        chooseButtonPadding.checkIn();
        PaddingElement chooseButtonMargin = new PaddingElement();
        chooseButtonMargin.init();
        chooseButtonMargin.setElementMap(currentElementMap);
        chooseButtonMargin.setInsets(new Insets(2, 15, 2, 15));
        chooseButtonAppearance.add(chooseButtonMargin);
        chooseButtonMargin.attach();
        chooseButtonMargin.checkIn();
        // Binds the button appearance's modulationColor to the source "selectedNation" through a
        // ConditionBlock. The block's only test is an IsEqualCondition over a value FieldBinding
        // with no field set.
        DataBinding modulationColorBinding = DataBinding.checkOut();
        modulationColorBinding.setElementMap(currentElementMap);
        modulationColorBinding.setAttribute("modulationColor");
        modulationColorBinding.setName("selectedNation");
        chooseButtonAppearance.add(modulationColorBinding);
        modulationColorBinding.attach();
        ConditionBlock selectedCondition = new ConditionBlock();
        selectedCondition.init();
        selectedCondition.setElementMap(currentElementMap);
        // The value string has four comma-separated numbers and the else value has three. Both are
        // plain strings handed to the ConditionBlock.
        selectedCondition.setValue("0.28,0.86,0.83,1");
        selectedCondition.setElseValue("1,1,1");
        modulationColorBinding.add(selectedCondition);
        selectedCondition.attach();
        IsEqualCondition selectedValue = new IsEqualCondition();
        selectedValue.init();
        selectedValue.setElementMap(currentElementMap);
        selectedCondition.add(selectedValue);
        selectedValue.attach();
        FieldBinding selectedValueBinding = new FieldBinding();
        selectedValueBinding.init();
        selectedValueBinding.setElementMap(currentElementMap);
        selectedValueBinding.setAttribute("value");
        selectedValue.add(selectedValueBinding);
        selectedValueBinding.attach();
        selectedValueBinding.checkIn();
        selectedValue.checkIn();
        selectedCondition.checkIn();
        modulationColorBinding.checkIn();
        chooseButtonAppearance.checkIn();
        // The button's enabled attribute is bound to "nationSelectionDisabledMessage".
        // buildDisabledMessage binds the popup label's text and visible attributes to the same
        // source, so all three attributes read one source.
        DataBinding enabledBinding = DataBinding.checkOut();
        enabledBinding.setElementMap(currentElementMap);
        enabledBinding.setAttribute("enabled");
        enabledBinding.setName("nationSelectionDisabledMessage");
        chooseButton.add(enabledBinding);
        enabledBinding.attach();
        ConditionBlock enabledCondition = new ConditionBlock();
        enabledCondition.init();
        enabledCondition.setElementMap(currentElementMap);
        enabledBinding.add(enabledCondition);
        enabledCondition.attach();
        // The Comparison is added with no setters beyond its map. It is the only test in the
        // enabled condition.
        Comparison enabledComparison = new Comparison();
        enabledComparison.init();
        enabledComparison.setElementMap(currentElementMap);
        enabledCondition.add(enabledComparison);
        enabledComparison.attach();
        enabledComparison.checkIn();
        enabledCondition.checkIn();
        enabledBinding.checkIn();
        // Registered under "choosePopup", the name used by the button's popup display command. It
        // is aligned NORTH with its hot spot at SOUTH and is a child of the button itself.
        String popupName = "choosePopup";
        Popup choosePopup = new Popup();
        choosePopup.init();
        choosePopup.setElementMap(currentElementMap);
        if (currentElementMap != null && popupName != null) {
            currentElementMap.put(popupName, choosePopup);
        }
        choosePopup.setAlign(CompassAnchor.NORTH);
        choosePopup.setHotSpotPosition(CompassAnchor.SOUTH);
        chooseButton.add(choosePopup);
        choosePopup.attach();
        // Popup body styled "popup" with preferred size 10 by 0. It is placed in the CENTER region
        // by a BorderPlacement and laid out by a vertical LinearLayout aligned NORTH.
        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(currentElementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        choosePopup.add(popupPanel);
        popupPanel.attach();
        BorderPlacement popupPlacement = BorderPlacement.checkOut();
        popupPlacement.setElementMap(currentElementMap);
        popupPlacement.setData(BorderRegion.CENTER);
        popupPanel.add(popupPlacement);
        popupPlacement.attach();
        popupPlacement.checkIn();
        LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupLayout.setAlign(CompassAnchor.NORTH);
        popupPanel.add(popupLayout);
        popupLayout.attach();
        popupLayout.checkIn();
        // Adds the information label and then the disabled message label to popupPanel, after its
        // layout. Both run before popupPanel is checked in, so the popup is complete when it is
        // checked in.
        this.buildPopupInformation(popupPanel);
        this.buildDisabledMessage(popupPanel);
        // Check-ins unwind innermost first: popup panel, popup, button, button area, footer. This
        // mirrors the order in which these containers were opened.
        popupPanel.checkIn();
        choosePopup.checkIn();
        chooseButton.checkIn();
        buttonArea.checkIn();
        footerPanel.checkIn();
        // These three subtrees are added to the cell only after the footer is finished. They
        // follow it in the cell's child order: nation info, then passport stamp, then encyclopedia
        // pane.
        this.buildNationInfo(nationCell);
        this.buildPassportStamp(nationCell);
        this.buildEncyclopediaPane(nationCell);
        // The cell, renderer, list, content container, content panel and frame are checked in from
        // the innermost outward, each after all its children.
        nationCell.checkIn();
        itemList.checkIn();
        gridList.checkIn();
        contentContainer.checkIn();
        contentPanel.checkIn();
        framePanel.checkIn();
        // Appended to the window after framePanel is checked in, so the second background, the
        // close button and the positioner come last among the window's children.
        this.buildBackground(window);
        this.buildCloseButton(window);
        this.buildHiddenAnchor(window);
        // The window is checked in last of all, after every descendant, and is returned as the
        // finished tree.
        window.checkIn();
        return window;
    }

    /**
     * Adds a label styled "PopupInformation" showing the translated "choose" text, with its
     * appearance aligned WEST, and returns the label. The map comes from the top of elementStack,
     * so this must run inside build or after it.
     */
    public UiElement buildPopupInformation(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        BasicLabel label = new BasicLabel();
        label.init();
        label.setElementMap(currentElementMap);
        label.setStyle("PopupInformation");
        label.setText("%choose%".replace("%choose%", Translator.getInstance().translate("choose")));
        container2.add(label);
        label.attach();
        Appearance labelAppearance = label.getAppearance();
        labelAppearance.setElementMap(currentElementMap);
        ((AlignableAppearance)labelAppearance).setAlignment(CompassAnchor.WEST);
        label.add(labelAppearance);
        labelAppearance.attach();
        labelAppearance.checkIn();
        label.checkIn();
        return label;
    }

    /**
     * Adds a not-expandable SelectableLabel styled "PopupInformation" that has no fixed text, and
     * returns it. Its text and visible attributes are both bound to the
     * "nationSelectionDisabledMessage" source, and its appearance is aligned WEST and given a
     * ColorElement.
     */
    public UiElement buildDisabledMessage(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        SelectableLabel label = new SelectableLabel();
        label.init();
        label.setElementMap(currentElementMap);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        container2.add(label);
        label.attach();
        Appearance labelAppearance = label.getAppearance();
        labelAppearance.setElementMap(currentElementMap);
        ((AlignableAppearance)labelAppearance).setAlignment(CompassAnchor.WEST);
        label.add(labelAppearance);
        labelAppearance.attach();
        ColorElement textColor = ColorElement.checkOut();
        textColor.setElementMap(currentElementMap);
        textColor.setColor(new Color2(0.8F, 0.1F, 0.1F, 1.0F));
        labelAppearance.add(textColor);
        textColor.attach();
        textColor.checkIn();
        labelAppearance.checkIn();
        // Text binding straight to the source with no condition. The visibility binding below
        // wraps the same source in a ConditionBlock.
        DataBinding textBinding = DataBinding.checkOut();
        textBinding.setElementMap(currentElementMap);
        textBinding.setAttribute("text");
        textBinding.setName("nationSelectionDisabledMessage");
        label.add(textBinding);
        textBinding.attach();
        textBinding.checkIn();
        DataBinding visibleBinding = DataBinding.checkOut();
        visibleBinding.setElementMap(currentElementMap);
        visibleBinding.setAttribute("visible");
        visibleBinding.setName("nationSelectionDisabledMessage");
        label.add(visibleBinding);
        visibleBinding.attach();
        // The visibility condition's only child is a Placeholder with no configuration beyond its
        // map.
        ConditionBlock visibleCondition = new ConditionBlock();
        visibleCondition.init();
        visibleCondition.setElementMap(currentElementMap);
        visibleBinding.add(visibleCondition);
        visibleCondition.attach();
        Placeholder visiblePlaceholder = new Placeholder();
        visiblePlaceholder.init();
        visiblePlaceholder.setElementMap(currentElementMap);
        visibleCondition.add(visiblePlaceholder);
        visiblePlaceholder.attach();
        visiblePlaceholder.checkIn();
        visibleCondition.checkIn();
        visibleBinding.checkIn();
        label.checkIn();
        return label;
    }

    /**
     * Adds a scroll panel styled "tiledScroll" to the given cell and returns it. Inside, infoPanel
     * holds a title panel with the nation name, then five pairs of a heading row and a value
     * label: richness, population, governor, territories and alignments. The first four rows are
     * built inline. The alignments row reuses buildSpacer, buildSeparator, buildQuestionIcon and
     * buildAlignmentsLabel, which create the same pieces, and buildAlignmentsTitle adds its value
     * label.
     */
    public UiElement buildNationInfo(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        ContainerWidget scrollPanel = ContainerWidget.checkOut();
        scrollPanel.setElementMap(currentElementMap);
        scrollPanel.setStyle("tiledScroll");
        scrollPanel.setNonBlocking(false);
        container2.add(scrollPanel);
        scrollPanel.attach();
        Positioner scrollPositioner = new Positioner();
        scrollPositioner.init();
        scrollPositioner.setElementMap(currentElementMap);
        scrollPositioner.setAlign(Anchor.CENTER);
        scrollPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        scrollPanel.add(scrollPositioner);
        scrollPositioner.attach();
        scrollPositioner.checkIn();
        Appearance scrollAppearance = scrollPanel.getAppearance();
        scrollAppearance.setElementMap(currentElementMap);
        scrollPanel.add(scrollAppearance);
        scrollAppearance.attach();
        // A margin of 0 on all four sides. The spacing comes from the Padding below: 17 top, 12
        // left, 55 bottom and 30 right.
        PaddingElement scrollMargin = new PaddingElement();
        scrollMargin.init();
        scrollMargin.setElementMap(currentElementMap);
        scrollMargin.setInsets(new Insets(0, 0, 0, 0));
        scrollAppearance.add(scrollMargin);
        scrollMargin.attach();
        scrollMargin.checkIn();
        Padding scrollPadding = Padding.checkOut();
        scrollPadding.setElementMap(currentElementMap);
        scrollPadding.setInsets(new Insets(17, 12, 55, 30));
        scrollAppearance.add(scrollPadding);
        scrollPadding.attach();
        scrollPadding.checkIn();
        scrollAppearance.checkIn();
        ContentSizer scrollSizer = new ContentSizer();
        scrollSizer.init();
        scrollSizer.setAdaptToContentSize(true);
        scrollPanel.add(scrollSizer);
        scrollSizer.attach();
        scrollSizer.checkIn();
        ContainerWidget infoPanel = ContainerWidget.checkOut();
        infoPanel.setElementMap(currentElementMap);
        scrollPanel.add(infoPanel);
        infoPanel.attach();
        Positioner infoPositioner = new Positioner();
        infoPositioner.init();
        infoPositioner.setElementMap(currentElementMap);
        infoPositioner.setAlign(Anchor.CENTER);
        infoPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        infoPanel.add(infoPositioner);
        infoPositioner.attach();
        infoPositioner.checkIn();
        LinearLayout infoLayout = LinearLayout.checkOut();
        infoLayout.setHorizontal(false);
        infoLayout.setAlign(CompassAnchor.NORTH);
        infoPanel.add(infoLayout);
        infoLayout.attach();
        infoLayout.checkIn();
        // Title panel styled "EncyclopediaSplashTitle", not expandable, with preferred size 0 by
        // 30. Its appearance has a margin of 0, 10, 3, 10 and a top padding of 5.
        ContainerWidget titlePanel = ContainerWidget.checkOut();
        titlePanel.setElementMap(currentElementMap);
        titlePanel.setStyle("EncyclopediaSplashTitle");
        titlePanel.setPrefSize(new ExtendedDimension(0, 30));
        titlePanel.setExpandable(false);
        infoPanel.add(titlePanel);
        titlePanel.attach();
        Aligner titleAligner = new Aligner();
        titleAligner.init();
        titleAligner.setElementMap(currentElementMap);
        titleAligner.setAlign(CompassAnchor.CENTER);
        titlePanel.add(titleAligner);
        titleAligner.attach();
        titleAligner.checkIn();
        Appearance titleAppearance = titlePanel.getAppearance();
        titleAppearance.setElementMap(currentElementMap);
        titlePanel.add(titleAppearance);
        titleAppearance.attach();
        PaddingElement titleMargin = new PaddingElement();
        titleMargin.init();
        titleMargin.setElementMap(currentElementMap);
        titleMargin.setInsets(new Insets(0, 10, 3, 10));
        titleAppearance.add(titleMargin);
        titleMargin.attach();
        titleMargin.checkIn();
        Padding titlePadding = Padding.checkOut();
        titlePadding.setElementMap(currentElementMap);
        titlePadding.setInsets(new Insets(5, 0, 0, 0));
        titleAppearance.add(titlePadding);
        titlePadding.attach();
        titlePadding.checkIn();
        titleAppearance.checkIn();
        LinearLayout titleLayout = LinearLayout.checkOut();
        titleLayout.setAlign(CompassAnchor.CENTER);
        titlePanel.add(titleLayout);
        titleLayout.attach();
        titleLayout.checkIn();
        SelectableLabel nameLabel = new SelectableLabel();
        nameLabel.init();
        nameLabel.setElementMap(currentElementMap);
        nameLabel.setStyle("StyledBold16White");
        nameLabel.setNonBlocking(true);
        nameLabel.setExpandable(false);
        titlePanel.add(nameLabel);
        nameLabel.attach();
        // The nation name comes from the field path "nation/name". The value labels further down
        // bind single names such as "totalCash" and "governorName".
        FieldBinding nameBinding = new FieldBinding();
        nameBinding.init();
        nameBinding.setElementMap(currentElementMap);
        nameBinding.setAttribute("text");
        nameBinding.setField("nation/name");
        nameLabel.add(nameBinding);
        nameBinding.attach();
        nameBinding.checkIn();
        nameLabel.checkIn();
        titlePanel.checkIn();
        // Heading row for richness. Each inline row holds a ContentSizer, a "lineSeparator"
        // aligned SOUTH at 100 by 7, an icon aligned WEST, and a translated title label aligned
        // WEST with a left margin of 32 from Insets(0, 32, 0, 0).
        ContainerWidget richnessRow = ContainerWidget.checkOut();
        richnessRow.setElementMap(currentElementMap);
        richnessRow.setExpandable(false);
        infoPanel.add(richnessRow);
        richnessRow.attach();
        ContentSizer richnessSizer = new ContentSizer();
        richnessSizer.init();
        richnessSizer.setAdaptToContentSize(true);
        richnessRow.add(richnessSizer);
        richnessSizer.attach();
        richnessSizer.checkIn();
        ContainerWidget richnessSeparator = ContainerWidget.checkOut();
        richnessSeparator.setElementMap(currentElementMap);
        richnessSeparator.setExpandable(false);
        richnessSeparator.setStyle("lineSeparator");
        richnessRow.add(richnessSeparator);
        richnessSeparator.attach();
        Positioner richnessSeparatorPositioner = new Positioner();
        richnessSeparatorPositioner.init();
        richnessSeparatorPositioner.setElementMap(currentElementMap);
        richnessSeparatorPositioner.setAlign(Anchor.SOUTH);
        // Same separator size as in every heading row and in buildSeparator: 100 by 7, aligned
        // SOUTH.
        richnessSeparatorPositioner.setSize(new ExtendedDimension(100.0F, 7));
        richnessSeparator.add(richnessSeparatorPositioner);
        richnessSeparatorPositioner.attach();
        richnessSeparatorPositioner.checkIn();
        richnessSeparator.checkIn();
        Icon richnessIcon = new Icon();
        richnessIcon.init();
        richnessIcon.setElementMap(currentElementMap);
        richnessIcon.setExpandable(false);
        richnessIcon.setStyle("KamaPoi");
        richnessRow.add(richnessIcon);
        richnessIcon.attach();
        Positioner richnessIconPositioner = new Positioner();
        richnessIconPositioner.init();
        richnessIconPositioner.setElementMap(currentElementMap);
        richnessIconPositioner.setAlign(Anchor.WEST);
        richnessIcon.add(richnessIconPositioner);
        richnessIconPositioner.attach();
        richnessIconPositioner.checkIn();
        richnessIcon.checkIn();
        SelectableLabel richnessTitleLabel = new SelectableLabel();
        richnessTitleLabel.init();
        richnessTitleLabel.setElementMap(currentElementMap);
        richnessTitleLabel.setStyle("StyledBoldDark12");
        // Heading text from the "richness" translation key, styled "StyledBoldDark12" like the
        // other heading labels.
        richnessTitleLabel.setText("%richness%".replace("%richness%", Translator.getInstance().translate("richness")));
        richnessRow.add(richnessTitleLabel);
        richnessTitleLabel.attach();
        Positioner richnessTitlePositioner = new Positioner();
        richnessTitlePositioner.init();
        richnessTitlePositioner.setElementMap(currentElementMap);
        richnessTitlePositioner.setAlign(Anchor.WEST);
        richnessTitleLabel.add(richnessTitlePositioner);
        richnessTitlePositioner.attach();
        richnessTitlePositioner.checkIn();
        Appearance richnessTitleAppearance = richnessTitleLabel.getAppearance();
        richnessTitleAppearance.setElementMap(currentElementMap);
        richnessTitleLabel.add(richnessTitleAppearance);
        richnessTitleAppearance.attach();
        PaddingElement richnessTitleMargin = new PaddingElement();
        richnessTitleMargin.init();
        richnessTitleMargin.setElementMap(currentElementMap);
        richnessTitleMargin.setInsets(new Insets(0, 32, 0, 0));
        richnessTitleAppearance.add(richnessTitleMargin);
        richnessTitleMargin.attach();
        richnessTitleMargin.checkIn();
        richnessTitleAppearance.checkIn();
        richnessTitleLabel.checkIn();
        richnessRow.checkIn();
        // Value label for richness: not expandable, style "titleName12", centered by an Aligner,
        // with text bound to the "totalCash" field. It is added to infoPanel, not to the row, so
        // it is a sibling of its heading row.
        SelectableLabel cashLabel = new SelectableLabel();
        cashLabel.init();
        cashLabel.setElementMap(currentElementMap);
        cashLabel.setStyle("titleName12");
        cashLabel.setExpandable(false);
        infoPanel.add(cashLabel);
        cashLabel.attach();
        Aligner cashAligner = new Aligner();
        cashAligner.init();
        cashAligner.setElementMap(currentElementMap);
        cashAligner.setAlign(CompassAnchor.CENTER);
        cashLabel.add(cashAligner);
        cashAligner.attach();
        cashAligner.checkIn();
        FieldBinding cashBinding = new FieldBinding();
        cashBinding.init();
        cashBinding.setElementMap(currentElementMap);
        cashBinding.setAttribute("text");
        cashBinding.setField("totalCash");
        cashLabel.add(cashBinding);
        cashBinding.attach();
        cashBinding.checkIn();
        cashLabel.checkIn();
        // Population heading row, identical in shape to the richness row except for the "ChestPoi"
        // icon and the "inhabitantCount" translation key.
        ContainerWidget populationRow = ContainerWidget.checkOut();
        populationRow.setElementMap(currentElementMap);
        populationRow.setExpandable(false);
        infoPanel.add(populationRow);
        populationRow.attach();
        ContentSizer populationSizer = new ContentSizer();
        populationSizer.init();
        populationSizer.setAdaptToContentSize(true);
        populationRow.add(populationSizer);
        populationSizer.attach();
        populationSizer.checkIn();
        ContainerWidget populationSeparator = ContainerWidget.checkOut();
        populationSeparator.setElementMap(currentElementMap);
        populationSeparator.setExpandable(false);
        populationSeparator.setStyle("lineSeparator");
        populationRow.add(populationSeparator);
        populationSeparator.attach();
        Positioner populationSeparatorPositioner = new Positioner();
        populationSeparatorPositioner.init();
        populationSeparatorPositioner.setElementMap(currentElementMap);
        populationSeparatorPositioner.setAlign(Anchor.SOUTH);
        populationSeparatorPositioner.setSize(new ExtendedDimension(100.0F, 7));
        populationSeparator.add(populationSeparatorPositioner);
        populationSeparatorPositioner.attach();
        populationSeparatorPositioner.checkIn();
        populationSeparator.checkIn();
        Icon populationIcon = new Icon();
        populationIcon.init();
        populationIcon.setElementMap(currentElementMap);
        populationIcon.setExpandable(false);
        populationIcon.setStyle("ChestPoi");
        populationRow.add(populationIcon);
        populationIcon.attach();
        Positioner populationIconPositioner = new Positioner();
        populationIconPositioner.init();
        populationIconPositioner.setElementMap(currentElementMap);
        populationIconPositioner.setAlign(Anchor.WEST);
        populationIcon.add(populationIconPositioner);
        populationIconPositioner.attach();
        populationIconPositioner.checkIn();
        populationIcon.checkIn();
        SelectableLabel populationTitleLabel = new SelectableLabel();
        populationTitleLabel.init();
        populationTitleLabel.setElementMap(currentElementMap);
        populationTitleLabel.setStyle("StyledBoldDark12");
        populationTitleLabel.setText("%inhabitantCount%".replace("%inhabitantCount%", Translator.getInstance().translate("inhabitantCount")));
        populationRow.add(populationTitleLabel);
        populationTitleLabel.attach();
        Positioner populationTitlePositioner = new Positioner();
        populationTitlePositioner.init();
        populationTitlePositioner.setElementMap(currentElementMap);
        populationTitlePositioner.setAlign(Anchor.WEST);
        populationTitleLabel.add(populationTitlePositioner);
        populationTitlePositioner.attach();
        populationTitlePositioner.checkIn();
        Appearance populationTitleAppearance = populationTitleLabel.getAppearance();
        populationTitleAppearance.setElementMap(currentElementMap);
        populationTitleLabel.add(populationTitleAppearance);
        populationTitleAppearance.attach();
        PaddingElement populationTitleMargin = new PaddingElement();
        populationTitleMargin.init();
        populationTitleMargin.setElementMap(currentElementMap);
        populationTitleMargin.setInsets(new Insets(0, 32, 0, 0));
        populationTitleAppearance.add(populationTitleMargin);
        populationTitleMargin.attach();
        populationTitleMargin.checkIn();
        populationTitleAppearance.checkIn();
        populationTitleLabel.checkIn();
        populationRow.checkIn();
        // Population value, bound to the "populationSize" field and built like cashLabel.
        SelectableLabel populationLabel = new SelectableLabel();
        populationLabel.init();
        populationLabel.setElementMap(currentElementMap);
        populationLabel.setStyle("titleName12");
        populationLabel.setExpandable(false);
        infoPanel.add(populationLabel);
        populationLabel.attach();
        Aligner populationAligner = new Aligner();
        populationAligner.init();
        populationAligner.setElementMap(currentElementMap);
        populationAligner.setAlign(CompassAnchor.CENTER);
        populationLabel.add(populationAligner);
        populationAligner.attach();
        populationAligner.checkIn();
        FieldBinding populationBinding = new FieldBinding();
        populationBinding.init();
        populationBinding.setElementMap(currentElementMap);
        populationBinding.setAttribute("text");
        populationBinding.setField("populationSize");
        populationLabel.add(populationBinding);
        populationBinding.attach();
        populationBinding.checkIn();
        populationLabel.checkIn();
        // Governor heading row, identical in shape except for the "swordPoi" icon and the
        // "nation.governor" translation key.
        ContainerWidget governorRow = ContainerWidget.checkOut();
        governorRow.setElementMap(currentElementMap);
        governorRow.setExpandable(false);
        infoPanel.add(governorRow);
        governorRow.attach();
        ContentSizer governorSizer = new ContentSizer();
        governorSizer.init();
        governorSizer.setAdaptToContentSize(true);
        governorRow.add(governorSizer);
        governorSizer.attach();
        governorSizer.checkIn();
        ContainerWidget governorSeparator = ContainerWidget.checkOut();
        governorSeparator.setElementMap(currentElementMap);
        governorSeparator.setExpandable(false);
        governorSeparator.setStyle("lineSeparator");
        governorRow.add(governorSeparator);
        governorSeparator.attach();
        Positioner governorSeparatorPositioner = new Positioner();
        governorSeparatorPositioner.init();
        governorSeparatorPositioner.setElementMap(currentElementMap);
        governorSeparatorPositioner.setAlign(Anchor.SOUTH);
        governorSeparatorPositioner.setSize(new ExtendedDimension(100.0F, 7));
        governorSeparator.add(governorSeparatorPositioner);
        governorSeparatorPositioner.attach();
        governorSeparatorPositioner.checkIn();
        governorSeparator.checkIn();
        Icon governorIcon = new Icon();
        governorIcon.init();
        governorIcon.setElementMap(currentElementMap);
        governorIcon.setExpandable(false);
        governorIcon.setStyle("swordPoi");
        governorRow.add(governorIcon);
        governorIcon.attach();
        Positioner governorIconPositioner = new Positioner();
        governorIconPositioner.init();
        governorIconPositioner.setElementMap(currentElementMap);
        governorIconPositioner.setAlign(Anchor.WEST);
        governorIcon.add(governorIconPositioner);
        governorIconPositioner.attach();
        governorIconPositioner.checkIn();
        governorIcon.checkIn();
        SelectableLabel governorTitleLabel = new SelectableLabel();
        governorTitleLabel.init();
        governorTitleLabel.setElementMap(currentElementMap);
        governorTitleLabel.setStyle("StyledBoldDark12");
        governorTitleLabel.setText("%nation.governor%".replace("%nation.governor%", Translator.getInstance().translate("nation.governor")));
        governorRow.add(governorTitleLabel);
        governorTitleLabel.attach();
        Positioner governorTitlePositioner = new Positioner();
        governorTitlePositioner.init();
        governorTitlePositioner.setElementMap(currentElementMap);
        governorTitlePositioner.setAlign(Anchor.WEST);
        governorTitleLabel.add(governorTitlePositioner);
        governorTitlePositioner.attach();
        governorTitlePositioner.checkIn();
        Appearance governorTitleAppearance = governorTitleLabel.getAppearance();
        governorTitleAppearance.setElementMap(currentElementMap);
        governorTitleLabel.add(governorTitleAppearance);
        governorTitleAppearance.attach();
        PaddingElement governorTitleMargin = new PaddingElement();
        governorTitleMargin.init();
        governorTitleMargin.setElementMap(currentElementMap);
        governorTitleMargin.setInsets(new Insets(0, 32, 0, 0));
        governorTitleAppearance.add(governorTitleMargin);
        governorTitleMargin.attach();
        governorTitleMargin.checkIn();
        governorTitleAppearance.checkIn();
        governorTitleLabel.checkIn();
        governorRow.checkIn();
        // Governor value, bound to the "governorName" field.
        SelectableLabel governorLabel = new SelectableLabel();
        governorLabel.init();
        governorLabel.setElementMap(currentElementMap);
        governorLabel.setStyle("titleName12");
        governorLabel.setExpandable(false);
        infoPanel.add(governorLabel);
        governorLabel.attach();
        Aligner governorAligner = new Aligner();
        governorAligner.init();
        governorAligner.setElementMap(currentElementMap);
        governorAligner.setAlign(CompassAnchor.CENTER);
        governorLabel.add(governorAligner);
        governorAligner.attach();
        governorAligner.checkIn();
        FieldBinding governorBinding = new FieldBinding();
        governorBinding.init();
        governorBinding.setElementMap(currentElementMap);
        governorBinding.setAttribute("text");
        governorBinding.setField("governorName");
        governorLabel.add(governorBinding);
        governorBinding.attach();
        governorBinding.checkIn();
        governorLabel.checkIn();
        // Territories heading row. Unlike the three rows above, its "flagPoi" icon is shifted 5 on
        // x; buildQuestionIcon uses the same offset.
        ContainerWidget territoriesRow = ContainerWidget.checkOut();
        territoriesRow.setElementMap(currentElementMap);
        territoriesRow.setExpandable(false);
        infoPanel.add(territoriesRow);
        territoriesRow.attach();
        ContentSizer territoriesSizer = new ContentSizer();
        territoriesSizer.init();
        territoriesSizer.setAdaptToContentSize(true);
        territoriesRow.add(territoriesSizer);
        territoriesSizer.attach();
        territoriesSizer.checkIn();
        ContainerWidget territoriesSeparator = ContainerWidget.checkOut();
        territoriesSeparator.setElementMap(currentElementMap);
        territoriesSeparator.setExpandable(false);
        territoriesSeparator.setStyle("lineSeparator");
        territoriesRow.add(territoriesSeparator);
        territoriesSeparator.attach();
        Positioner territoriesSeparatorPositioner = new Positioner();
        territoriesSeparatorPositioner.init();
        territoriesSeparatorPositioner.setElementMap(currentElementMap);
        territoriesSeparatorPositioner.setAlign(Anchor.SOUTH);
        territoriesSeparatorPositioner.setSize(new ExtendedDimension(100.0F, 7));
        territoriesSeparator.add(territoriesSeparatorPositioner);
        territoriesSeparatorPositioner.attach();
        territoriesSeparatorPositioner.checkIn();
        territoriesSeparator.checkIn();
        Icon territoriesIcon = new Icon();
        territoriesIcon.init();
        territoriesIcon.setElementMap(currentElementMap);
        territoriesIcon.setExpandable(false);
        territoriesIcon.setStyle("flagPoi");
        territoriesRow.add(territoriesIcon);
        territoriesIcon.attach();
        Positioner territoriesIconPositioner = new Positioner();
        territoriesIconPositioner.init();
        territoriesIconPositioner.setElementMap(currentElementMap);
        territoriesIconPositioner.setAlign(Anchor.WEST);
        territoriesIconPositioner.setXOffset(5);
        territoriesIcon.add(territoriesIconPositioner);
        territoriesIconPositioner.attach();
        territoriesIconPositioner.checkIn();
        territoriesIcon.checkIn();
        SelectableLabel territoriesTitleLabel = new SelectableLabel();
        territoriesTitleLabel.init();
        territoriesTitleLabel.setElementMap(currentElementMap);
        territoriesTitleLabel.setStyle("StyledBoldDark12");
        territoriesTitleLabel.setText("%territoriesCount%".replace("%territoriesCount%", Translator.getInstance().translate("territoriesCount")));
        territoriesRow.add(territoriesTitleLabel);
        territoriesTitleLabel.attach();
        Positioner territoriesTitlePositioner = new Positioner();
        territoriesTitlePositioner.init();
        territoriesTitlePositioner.setElementMap(currentElementMap);
        territoriesTitlePositioner.setAlign(Anchor.WEST);
        territoriesTitleLabel.add(territoriesTitlePositioner);
        territoriesTitlePositioner.attach();
        territoriesTitlePositioner.checkIn();
        Appearance territoriesTitleAppearance = territoriesTitleLabel.getAppearance();
        territoriesTitleAppearance.setElementMap(currentElementMap);
        territoriesTitleLabel.add(territoriesTitleAppearance);
        territoriesTitleAppearance.attach();
        PaddingElement territoriesTitleMargin = new PaddingElement();
        territoriesTitleMargin.init();
        territoriesTitleMargin.setElementMap(currentElementMap);
        territoriesTitleMargin.setInsets(new Insets(0, 32, 0, 0));
        territoriesTitleAppearance.add(territoriesTitleMargin);
        territoriesTitleMargin.attach();
        territoriesTitleMargin.checkIn();
        territoriesTitleAppearance.checkIn();
        territoriesTitleLabel.checkIn();
        territoriesRow.checkIn();
        // Territories value, bound to the "territoriesCount" field. The same name is used as the
        // heading's translation key.
        SelectableLabel territoriesLabel = new SelectableLabel();
        territoriesLabel.init();
        territoriesLabel.setElementMap(currentElementMap);
        territoriesLabel.setStyle("titleName12");
        territoriesLabel.setExpandable(false);
        infoPanel.add(territoriesLabel);
        territoriesLabel.attach();
        Aligner territoriesAligner = new Aligner();
        territoriesAligner.init();
        territoriesAligner.setElementMap(currentElementMap);
        territoriesAligner.setAlign(CompassAnchor.CENTER);
        territoriesLabel.add(territoriesAligner);
        territoriesAligner.attach();
        territoriesAligner.checkIn();
        FieldBinding territoriesBinding = new FieldBinding();
        territoriesBinding.init();
        territoriesBinding.setElementMap(currentElementMap);
        territoriesBinding.setAttribute("text");
        territoriesBinding.setField("territoriesCount");
        territoriesLabel.add(territoriesBinding);
        territoriesBinding.attach();
        territoriesBinding.checkIn();
        territoriesLabel.checkIn();
        // The alignments row is filled by helpers called in the same order as the inline rows'
        // pieces: sizer, separator, icon, title label.
        ContainerWidget alignmentsRow = ContainerWidget.checkOut();
        alignmentsRow.setElementMap(currentElementMap);
        alignmentsRow.setExpandable(false);
        infoPanel.add(alignmentsRow);
        alignmentsRow.attach();
        this.buildSpacer(alignmentsRow);
        this.buildSeparator(alignmentsRow);
        this.buildQuestionIcon(alignmentsRow);
        this.buildAlignmentsLabel(alignmentsRow);
        alignmentsRow.checkIn();
        // Added to infoPanel rather than to alignmentsRow, so, like the other four value labels,
        // the alignments value is a sibling of its heading row.
        this.buildAlignmentsTitle(infoPanel);
        infoPanel.checkIn();
        scrollPanel.checkIn();
        return scrollPanel;
    }

    /**
     * Adds a ContentSizer with adaptToContentSize to the container and returns null, not the
     * sizer; buildNationInfo ignores the result. The map read from the stack goes unused here,
     * matching the other sizers in this class, which are never given a map.
     */
    public UiElement buildSpacer(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        ContentSizer sizer = new ContentSizer();
        sizer.init();
        sizer.setAdaptToContentSize(true);
        container2.add(sizer);
        sizer.attach();
        sizer.checkIn();
        return null;
    }

    /**
     * Adds a not-expandable "lineSeparator" container with a SOUTH positioner sized 100 by 7, the
     * same as each inline row's separator, and returns the separator.
     */
    public UiElement buildSeparator(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        ContainerWidget separator = ContainerWidget.checkOut();
        separator.setElementMap(currentElementMap);
        separator.setExpandable(false);
        separator.setStyle("lineSeparator");
        container2.add(separator);
        separator.attach();
        Positioner separatorPositioner = new Positioner();
        separatorPositioner.init();
        separatorPositioner.setElementMap(currentElementMap);
        separatorPositioner.setAlign(Anchor.SOUTH);
        separatorPositioner.setSize(new ExtendedDimension(100.0F, 7));
        separator.add(separatorPositioner);
        separatorPositioner.attach();
        separatorPositioner.checkIn();
        separator.checkIn();
        return separator;
    }

    /**
     * Adds a not-expandable icon styled "questionPoi", aligned WEST and shifted 5 on x like the
     * territories icon, and returns it.
     */
    public UiElement buildQuestionIcon(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        Icon questionIcon = new Icon();
        questionIcon.init();
        questionIcon.setElementMap(currentElementMap);
        questionIcon.setExpandable(false);
        questionIcon.setStyle("questionPoi");
        container2.add(questionIcon);
        questionIcon.attach();
        Positioner questionIconPositioner = new Positioner();
        questionIconPositioner.init();
        questionIconPositioner.setElementMap(currentElementMap);
        questionIconPositioner.setAlign(Anchor.WEST);
        questionIconPositioner.setXOffset(5);
        questionIcon.add(questionIconPositioner);
        questionIconPositioner.attach();
        questionIconPositioner.checkIn();
        questionIcon.checkIn();
        return questionIcon;
    }

    /**
     * Adds the alignments heading label: text from the "nationAlignments" translation key, style
     * "StyledBoldDark12", aligned WEST with a left margin of 32. This matches the inline heading
     * labels, and the method returns the label.
     */
    public UiElement buildAlignmentsLabel(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        SelectableLabel label = new SelectableLabel();
        label.init();
        label.setElementMap(currentElementMap);
        label.setStyle("StyledBoldDark12");
        label.setText("%nationAlignments%".replace("%nationAlignments%", Translator.getInstance().translate("nationAlignments")));
        container2.add(label);
        label.attach();
        Positioner labelPositioner = new Positioner();
        labelPositioner.init();
        labelPositioner.setElementMap(currentElementMap);
        labelPositioner.setAlign(Anchor.WEST);
        label.add(labelPositioner);
        labelPositioner.attach();
        labelPositioner.checkIn();
        Appearance labelAppearance = label.getAppearance();
        labelAppearance.setElementMap(currentElementMap);
        label.add(labelAppearance);
        labelAppearance.attach();
        PaddingElement labelMargin = new PaddingElement();
        labelMargin.init();
        labelMargin.setElementMap(currentElementMap);
        labelMargin.setInsets(new Insets(0, 32, 0, 0));
        labelAppearance.add(labelMargin);
        labelMargin.attach();
        labelMargin.checkIn();
        labelAppearance.checkIn();
        label.checkIn();
        return label;
    }

    /**
     * Despite the title in its name, this builds the alignments value label, in the same shape as
     * cashLabel. It is centered, not expandable, styled "titleName12", with text bound to the
     * "nationAlignments" field, the same name as the heading's translation key. Returns the label.
     */
    public UiElement buildAlignmentsTitle(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        SelectableLabel label = new SelectableLabel();
        label.init();
        label.setElementMap(currentElementMap);
        label.setStyle("titleName12");
        label.setExpandable(false);
        container2.add(label);
        label.attach();
        Aligner labelAligner = new Aligner();
        labelAligner.init();
        labelAligner.setElementMap(currentElementMap);
        labelAligner.setAlign(CompassAnchor.CENTER);
        label.add(labelAligner);
        labelAligner.attach();
        labelAligner.checkIn();
        FieldBinding labelBinding = new FieldBinding();
        labelBinding.init();
        labelBinding.setElementMap(currentElementMap);
        labelBinding.setAttribute("text");
        labelBinding.setField("nationAlignments");
        label.add(labelBinding);
        labelBinding.attach();
        labelBinding.checkIn();
        label.checkIn();
        return label;
    }

    /**
     * Adds to the cell a not-expandable panel aligned SOUTH, 215 wide and offset 50 on y and -5 on
     * x, and returns it. The panel holds two icons whose textures come only from field bindings:
     * an 80 by 80 stamp at the WEST and a 140 by 100 icon at the EAST. Their widths add up to 220,
     * five more than the panel's 215 and equal to the footer's preferred width.
     */
    public UiElement buildPassportStamp(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        ContainerWidget stampPanel = ContainerWidget.checkOut();
        stampPanel.setElementMap(currentElementMap);
        stampPanel.setExpandable(false);
        container2.add(stampPanel);
        stampPanel.attach();
        Positioner stampPanelPositioner = new Positioner();
        stampPanelPositioner.init();
        stampPanelPositioner.setElementMap(currentElementMap);
        stampPanelPositioner.setAlign(Anchor.SOUTH);
        stampPanelPositioner.setSize(new ExtendedDimension(215, -2));
        stampPanelPositioner.setYOffset(50);
        stampPanelPositioner.setXOffset(-5);
        stampPanel.add(stampPanelPositioner);
        stampPanelPositioner.attach();
        stampPanelPositioner.checkIn();
        ContentSizer stampPanelSizer = new ContentSizer();
        stampPanelSizer.init();
        stampPanelSizer.setAdaptToContentSize(true);
        stampPanel.add(stampPanelSizer);
        stampPanelSizer.attach();
        stampPanelSizer.checkIn();
        Icon stampIcon = new Icon();
        stampIcon.init();
        stampIcon.setElementMap(currentElementMap);
        stampIcon.setExpandable(false);
        stampIcon.setDisplaySize(new ExtendedDimension(80, 80));
        stampPanel.add(stampIcon);
        stampIcon.attach();
        Positioner stampIconPositioner = new Positioner();
        stampIconPositioner.init();
        stampIconPositioner.setElementMap(currentElementMap);
        stampIconPositioner.setAlign(Anchor.WEST);
        stampIcon.add(stampIconPositioner);
        stampIconPositioner.attach();
        stampIconPositioner.checkIn();
        // The sprite is given no texture directly. Its texture attribute is filled by the binding
        // to "nation/passportStampIconUrl", and the sprite is checked in only after that binding.
        Sprite stampSprite = Sprite.checkOut();
        stampSprite.setElementMap(currentElementMap);
        stampIcon.add(stampSprite);
        stampSprite.attach();
        FieldBinding stampTextureBinding = new FieldBinding();
        stampTextureBinding.init();
        stampTextureBinding.setElementMap(currentElementMap);
        stampTextureBinding.setAttribute("texture");
        stampTextureBinding.setField("nation/passportStampIconUrl");
        stampSprite.add(stampTextureBinding);
        stampTextureBinding.attach();
        stampTextureBinding.checkIn();
        stampSprite.checkIn();
        stampIcon.checkIn();
        Icon selectionIcon = new Icon();
        selectionIcon.init();
        selectionIcon.setElementMap(currentElementMap);
        selectionIcon.setExpandable(false);
        selectionIcon.setDisplaySize(new ExtendedDimension(140, 100));
        stampPanel.add(selectionIcon);
        selectionIcon.attach();
        Positioner selectionIconPositioner = new Positioner();
        selectionIconPositioner.init();
        selectionIconPositioner.setElementMap(currentElementMap);
        selectionIconPositioner.setAlign(Anchor.EAST);
        selectionIcon.add(selectionIconPositioner);
        selectionIconPositioner.attach();
        selectionIconPositioner.checkIn();
        Sprite selectionSprite = Sprite.checkOut();
        selectionSprite.setElementMap(currentElementMap);
        selectionIcon.add(selectionSprite);
        selectionSprite.attach();
        // Same sprite setup as the stamp, but the texture is bound to the "selectionIcon" field.
        FieldBinding selectionTextureBinding = new FieldBinding();
        selectionTextureBinding.init();
        selectionTextureBinding.setElementMap(currentElementMap);
        selectionTextureBinding.setAttribute("texture");
        selectionTextureBinding.setField("selectionIcon");
        selectionSprite.add(selectionTextureBinding);
        selectionTextureBinding.attach();
        selectionTextureBinding.checkIn();
        selectionSprite.checkIn();
        selectionIcon.checkIn();
        stampPanel.checkIn();
        return stampPanel;
    }

    /**
     * Adds a nonBlocking container styled "EncyclopediaPane" to the cell and returns it. It is
     * aligned NORTH at size 260 by 100, offset -9 on x and 1 on y, with 35 of bottom padding from
     * Insets(0, 0, 35, 0). It is the last child added to the cell.
     */
    public UiElement buildEncyclopediaPane(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        ContainerWidget pane = ContainerWidget.checkOut();
        pane.setElementMap(currentElementMap);
        pane.setStyle("EncyclopediaPane");
        pane.setNonBlocking(true);
        container2.add(pane);
        pane.attach();
        Positioner panePositioner = new Positioner();
        panePositioner.init();
        panePositioner.setElementMap(currentElementMap);
        panePositioner.setAlign(Anchor.NORTH);
        panePositioner.setSize(new ExtendedDimension(260, 100.0F));
        panePositioner.setXOffset(-9);
        panePositioner.setYOffset(1);
        pane.add(panePositioner);
        panePositioner.attach();
        panePositioner.checkIn();
        Appearance paneAppearance = pane.getAppearance();
        paneAppearance.setElementMap(currentElementMap);
        pane.add(paneAppearance);
        paneAppearance.attach();
        Padding panePadding = Padding.checkOut();
        panePadding.setElementMap(currentElementMap);
        panePadding.setInsets(new Insets(0, 0, 35, 0));
        paneAppearance.add(panePadding);
        panePadding.attach();
        panePadding.checkIn();
        paneAppearance.checkIn();
        pane.checkIn();
        return pane;
    }

    /**
     * Adds a plain ContainerWidget with one Positioner sized 100 by 100, the same structure as the
     * background panel built near the start of build, and returns it.
     */
    public UiElement buildBackground(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        ContainerWidget backgroundPanel = ContainerWidget.checkOut();
        backgroundPanel.setElementMap(currentElementMap);
        container2.add(backgroundPanel);
        backgroundPanel.attach();
        Positioner backgroundPositioner = new Positioner();
        backgroundPositioner.init();
        backgroundPositioner.setElementMap(currentElementMap);
        backgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        backgroundPanel.add(backgroundPositioner);
        backgroundPositioner.attach();
        backgroundPositioner.checkIn();
        backgroundPanel.checkIn();
        return backgroundPanel;
    }

    /**
     * Adds a button styled "close" that runs "unloadDialog" on click, and returns it. It has no
     * text and is placed NORTH_EAST with offsets of -18 on x and -12 on y, using the same -2, -2
     * size as the positioner built by buildHiddenAnchor.
     */
    public UiElement buildCloseButton(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        ButtonWidget closeButton = new ButtonWidget();
        closeButton.init();
        closeButton.setElementMap(currentElementMap);
        closeButton.setStyle("close");
        closeButton.setExpandable(false);
        ClickAction closeAction = new ClickAction();
        closeAction.setCommand("unloadDialog");
        closeButton.setOnClick(closeAction);
        container2.add(closeButton);
        closeButton.attach();
        Positioner closeButtonPositioner = new Positioner();
        closeButtonPositioner.init();
        closeButtonPositioner.setElementMap(currentElementMap);
        closeButtonPositioner.setSize(new ExtendedDimension(-2, -2));
        closeButtonPositioner.setAlign(Anchor.NORTH_EAST);
        closeButtonPositioner.setXOffset(-18);
        closeButtonPositioner.setYOffset(-12);
        closeButton.add(closeButtonPositioner);
        closeButtonPositioner.attach();
        closeButtonPositioner.checkIn();
        closeButton.checkIn();
        return closeButton;
    }

    /**
     * Adds a Positioner directly to the container with no widget of its own. It is sized -2 by -2,
     * aligned CENTER and has initValue set to true, and the method returns it. build calls this
     * last, so it is the final child of the window.
     */
    public UiElement buildHiddenAnchor(UiElement container2) {
        ElementMap currentElementMap = this.elementStack.peek();
        Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(currentElementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.CENTER);
        positioner.setInitValue(true);
        container2.add(positioner);
        positioner.attach();
        positioner.checkIn();
        return positioner;
    }
}
