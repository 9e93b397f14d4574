package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the craft window as one element tree. Every element goes through the same steps: check
 * out, set attributes, attach to the parent, onAttributesInitialized, build its own children, then
 * onChildrenAdded. A parent's onChildrenAdded always comes after all of its children have been
 * closed.
 */
public class CraftWindowBuilder3 implements WindowBuilder {
    private Stack<ElementMap> elementMapStack = new Stack<>();
    private ElementRegistry2 builderHelper;

    /**
     * Returns the root window with every child already closed. The given map becomes the top of
     * elementMapStack, and every helper method below reads it from there.
     */
    @Override
    public Container2 build(ElementRegistry2 builderHelper, ElementMap elementMap) {
        this.builderHelper = builderHelper;
        // build does not pop this entry. The helper methods therefore keep seeing the map from the
        // most recent build. On an empty stack, their peek() would throw EmptyStackException.
        elementMapStack.push(elementMap);

        ElementMap currentMap = elementMapStack.peek();
        String windowId = "craftWindow";
        Window window = new Window();
        // The window is registered under "craftWindow" only when currentMap is non-null. With a
        // null map, the tree is still built but nothing can be found by id.
        window.onCheckOut();
            window.setElementMap(currentMap);
            if (currentMap != null && windowId != null) {
                currentMap.add(windowId, window);
            }

        // The window has no parent, so it is initialized as soon as its own attributes are set. It
        // is closed only at the very end of build, after every subtree has been added.
        window.onAttributesInitialized();

        ContentSizer windowSizer = new ContentSizer();
        windowSizer.onCheckOut();
            windowSizer.setAdaptToContentSize(true);

            // The child is attached before its onAttributesInitialized, as everywhere in this
            // builder. A leaf like this sizer is closed straight away.
            window.addChild(windowSizer);
        windowSizer.onAttributesInitialized();
        windowSizer.onChildrenAdded();

        Panel2 backgroundPanel = Panel2.checkOut();
        backgroundPanel.setElementMap(currentMap);

        window.addChild(backgroundPanel);
        backgroundPanel.onAttributesInitialized();

        Positioner backgroundPosition = new Positioner();
        backgroundPosition.onCheckOut();
            backgroundPosition.setElementMap(currentMap);
            backgroundPosition.setSize(new ExtendedDimension(100.0F, 100.0F));

            backgroundPanel.addChild(backgroundPosition);
        backgroundPosition.onAttributesInitialized();
        backgroundPosition.onChildrenAdded();
        // The background panel is closed only after its single Positioner child has been closed.
        backgroundPanel.onChildrenAdded();

        Panel2 mainPanel = Panel2.checkOut();
        mainPanel.setElementMap(currentMap);
        mainPanel.setStyle("windowNew");

        window.addChild(mainPanel);
        mainPanel.onAttributesInitialized();

        // The appearance object belongs to mainPanel and is then added as that panel's own child.
        // It must be attached to the element it came from.
        Appearance appearance = mainPanel.getAppearance();
        appearance.setElementMap(currentMap);

        mainPanel.addChild(appearance);
        appearance.onAttributesInitialized();

        PaddingElement mainPadding = new PaddingElement();
        mainPadding.onCheckOut();
            mainPadding.setElementMap(currentMap);
            // java.awt.Insets takes top, left, bottom, right. Here that is 10 above, 5 left, 12
            // below and 5 right, for 10 of horizontal and 22 of vertical padding.
            mainPadding.setInsets(new Insets(10, 5, 12, 5));

            appearance.addChild(mainPadding);
        mainPadding.onAttributesInitialized();
        mainPadding.onChildrenAdded();
        appearance.onChildrenAdded();

        Positioner mainPosition = new Positioner();
        mainPosition.onCheckOut();
            mainPosition.setElementMap(currentMap);
            mainPosition.setSize(new ExtendedDimension(100.0F, 100.0F));

            mainPanel.addChild(mainPosition);
        mainPosition.onAttributesInitialized();
        mainPosition.onChildrenAdded();

        // This is a vertical layout anchored to the north, so mainPanel's children stack from the
        // top in the order they are added.
        LinearLayout mainLayout = LinearLayout.checkOut();
        mainLayout.setHorizontal(false);
        mainLayout.setAlign(CompassAnchor.NORTH);


        mainPanel.addChild(mainLayout);
        mainLayout.onAttributesInitialized();
        mainLayout.onChildrenAdded();

        Panel3 titleContainer = new Panel3();
        titleContainer.onCheckOut();
            titleContainer.setElementMap(currentMap);
            titleContainer.setExpandable(false);

            mainPanel.addChild(titleContainer);
        titleContainer.onAttributesInitialized();

        Appearance appearance1 = titleContainer.getAppearance();
        appearance1.setElementMap(currentMap);

        titleContainer.addChild(appearance1);
        appearance1.onAttributesInitialized();

        Padding titleContainerPadding = Padding.checkOut();
        titleContainerPadding.setElementMap(currentMap);
        titleContainerPadding.setInsets(new Insets(0, 10, 0, 10));

        appearance1.addChild(titleContainerPadding);
        titleContainerPadding.onAttributesInitialized();
        titleContainerPadding.onChildrenAdded();
        appearance1.onChildrenAdded();

        Panel2 titleBar = Panel2.checkOut();
        titleBar.setElementMap(currentMap);
        titleBar.setStyle("titleBar");

        titleContainer.addChild(titleBar);
        titleBar.onAttributesInitialized();

        Appearance appearance2 = titleBar.getAppearance();
        appearance2.setElementMap(currentMap);

        titleBar.addChild(appearance2);
        appearance2.onAttributesInitialized();

        PaddingElement titleBarPadding = new PaddingElement();
        titleBarPadding.onCheckOut();
            titleBarPadding.setElementMap(currentMap);
            titleBarPadding.setInsets(new Insets(3, 20, 3, 20));

            appearance2.addChild(titleBarPadding);
        titleBarPadding.onAttributesInitialized();
        titleBarPadding.onChildrenAdded();
        appearance2.onChildrenAdded();

        LinearLayout titleBarLayout = LinearLayout.checkOut();
        titleBarLayout.setHorizontal(true);


        titleBar.addChild(titleBarLayout);
        titleBarLayout.onAttributesInitialized();
        titleBarLayout.onChildrenAdded();

        Label3 titleLabel = new Label3();
        titleLabel.onCheckOut();
            titleLabel.setElementMap(currentMap);
            titleLabel.setStyle("StyledBold16White");
            titleLabel.setNonBlocking(true);
            // The literal is exactly the placeholder, so replace() yields the whole translated
            // string for "desc.characterBook.craftPage" and nothing else.
            titleLabel.setText("%desc.characterBook.craftPage%".replace("%desc.characterBook.craftPage%", Translator.getInstance().translate("desc.characterBook.craftPage")));

            titleBar.addChild(titleLabel);
        titleLabel.onAttributesInitialized();

        // This appearance is cast to AlignableAppearance before it is aligned. If the label's
        // appearance is of another type, this throws ClassCastException.
        Appearance appearance3 = titleLabel.getAppearance();
        appearance3.setElementMap(currentMap);

        ((AlignableAppearance)appearance3).setAlignment(CompassAnchor.CENTER);

        titleLabel.addChild(appearance3);
        appearance3.onAttributesInitialized();

        // The subtree is closed from the inside out: appearance, label, title bar, then title
        // container.
        appearance3.onChildrenAdded();
        titleLabel.onChildrenAdded();
        titleBar.onChildrenAdded();
        titleContainer.onChildrenAdded();

        Panel2 contentWrapper = Panel2.checkOut();
        contentWrapper.setElementMap(currentMap);

        mainPanel.addChild(contentWrapper);
        contentWrapper.onAttributesInitialized();

        Appearance appearance4 = contentWrapper.getAppearance();
        appearance4.setElementMap(currentMap);

        contentWrapper.addChild(appearance4);
        appearance4.onAttributesInitialized();

        Padding contentWrapperPadding = Padding.checkOut();
        contentWrapperPadding.setElementMap(currentMap);
        contentWrapperPadding.setInsets(new Insets(0, 12, 0, 12));

        appearance4.addChild(contentWrapperPadding);
        contentWrapperPadding.onAttributesInitialized();
        contentWrapperPadding.onChildrenAdded();
        appearance4.onChildrenAdded();

        // The content container is registered under "windowContentContainer" so it can be found by
        // id, again only when the map is non-null.
        String contentContainerId = "windowContentContainer";
        Panel2 contentContainer = Panel2.checkOut();
        contentContainer.setElementMap(currentMap);
        if (currentMap != null && contentContainerId != null) {
            currentMap.add(contentContainerId, contentContainer);
        }

        contentWrapper.addChild(contentContainer);
        contentContainer.onAttributesInitialized();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
            contentSizer.setAdaptToContentSize(true);

            contentContainer.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();

        Appearance appearance5 = contentContainer.getAppearance();
        appearance5.setElementMap(currentMap);

        contentContainer.addChild(appearance5);
        appearance5.onAttributesInitialized();

        PaddingElement contentContainerPadding = new PaddingElement();
        contentContainerPadding.onCheckOut();
            contentContainerPadding.setElementMap(currentMap);
            contentContainerPadding.setInsets(new Insets(20, 0, 0, 0));

            appearance5.addChild(contentContainerPadding);
        contentContainerPadding.onAttributesInitialized();
        contentContainerPadding.onChildrenAdded();
        appearance5.onChildrenAdded();

        // The scroll string is a sibling of the scroll area inside contentContainer. It is built
        // and closed before the scroll area starts.
        Panel2 scrollString = Panel2.checkOut();
        scrollString.setElementMap(currentMap);
        scrollString.setStyle("ScrollString");

        contentContainer.addChild(scrollString);
        scrollString.onAttributesInitialized();

        Positioner scrollStringPosition = new Positioner();
        scrollStringPosition.onCheckOut();
            scrollStringPosition.setElementMap(currentMap);
            scrollStringPosition.setAlign(Anchor.EAST);
            scrollStringPosition.setSize(new ExtendedDimension(10, 100.0F));
            scrollStringPosition.setXOffset(-15);

            scrollString.addChild(scrollStringPosition);
        scrollStringPosition.onAttributesInitialized();
        scrollStringPosition.onChildrenAdded();

        Appearance appearance6 = scrollString.getAppearance();
        appearance6.setElementMap(currentMap);

        scrollString.addChild(appearance6);
        appearance6.onAttributesInitialized();

        Padding scrollStringPadding = Padding.checkOut();
        scrollStringPadding.setElementMap(currentMap);
        scrollStringPadding.setInsets(new Insets(30, 0, 40, 0));

        appearance6.addChild(scrollStringPadding);
        scrollStringPadding.onAttributesInitialized();
        scrollStringPadding.onChildrenAdded();
        appearance6.onChildrenAdded();
        scrollString.onChildrenAdded();

        // "selectedCraft" is a registered slot whose value comes from the local binding named
        // "craft".
        String selectedCraftId = "selectedCraft";
        NamedSlot selectedCraft = new NamedSlot();
        selectedCraft.onCheckOut();
            selectedCraft.setElementMap(currentMap);
            if (currentMap != null && selectedCraftId != null) {
                currentMap.add(selectedCraftId, selectedCraft);
            }

            contentContainer.addChild(selectedCraft);
        selectedCraft.onAttributesInitialized();

        DataBinding selectedCraftBinding = DataBinding.checkOut();
        selectedCraftBinding.setElementMap(currentMap);
        // Local bindings named "craft" appear in three places: the "value" of selectedCraft, the
        // "value" of craftGroup (read through idString), and each button's "selected" state in
        // buildCraftSelection.
        selectedCraftBinding.setLocal(true);
        selectedCraftBinding.setName("craft");
        selectedCraftBinding.setAttribute("value");

        selectedCraft.addChild(selectedCraftBinding);
        selectedCraftBinding.onAttributesInitialized();
        selectedCraftBinding.onChildrenAdded();
        selectedCraft.onChildrenAdded();

        ScrollArea scrollArea = new ScrollArea();
        scrollArea.onCheckOut();
            scrollArea.setElementMap(currentMap);
            scrollArea.setStyle("Encyclopedia");
            scrollArea.setExpandable(false);
            // Horizontal scrolling is always hidden and the vertical bar is always shown. A page
            // jump moves 0.3 of the page.
            scrollArea.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
            scrollArea.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
            scrollArea.setPageJumpRatio(0.3F);

            contentContainer.addChild(scrollArea);
        scrollArea.onAttributesInitialized();

        Positioner scrollAreaPosition = new Positioner();
        scrollAreaPosition.onCheckOut();
            scrollAreaPosition.setElementMap(currentMap);
            scrollAreaPosition.setSize(new ExtendedDimension(100.0F, 100.0F));
            scrollAreaPosition.setAlign(Anchor.CENTER);

            scrollArea.addChild(scrollAreaPosition);
        scrollAreaPosition.onAttributesInitialized();
        scrollAreaPosition.onChildrenAdded();

        Appearance appearance7 = scrollArea.getAppearance();
        appearance7.setElementMap(currentMap);

        scrollArea.addChild(appearance7);
        appearance7.onAttributesInitialized();

        Padding scrollAreaPadding = Padding.checkOut();
        scrollAreaPadding.setElementMap(currentMap);
        // The outer padding is 17 top, 3 left, 20 bottom and 0 right. The inner PaddingElement
        // below then adds 18 left and 4 right.
        scrollAreaPadding.setInsets(new Insets(17, 3, 20, 0));

        appearance7.addChild(scrollAreaPadding);
        scrollAreaPadding.onAttributesInitialized();
        scrollAreaPadding.onChildrenAdded();

        PaddingElement scrollAreaInnerPadding = new PaddingElement();
        scrollAreaInnerPadding.onCheckOut();
            scrollAreaInnerPadding.setElementMap(currentMap);
            scrollAreaInnerPadding.setInsets(new Insets(0, 18, 0, 4));

            appearance7.addChild(scrollAreaInnerPadding);
        scrollAreaInnerPadding.onAttributesInitialized();
        scrollAreaInnerPadding.onChildrenAdded();
        appearance7.onChildrenAdded();

        Panel2 tiledPanel = Panel2.checkOut();
        tiledPanel.setElementMap(currentMap);
        tiledPanel.setStyle("tiledScroll");
        tiledPanel.setExpandable(false);
        // The tiled panel asks for a preferred width of 415 and is not expandable.
        tiledPanel.setPrefSize(new ExtendedDimension(415, 0));

        scrollArea.addChild(tiledPanel);
        tiledPanel.onAttributesInitialized();

        Positioner tiledPanelPosition = new Positioner();
        tiledPanelPosition.onCheckOut();
            tiledPanelPosition.setElementMap(currentMap);
            tiledPanelPosition.setAlign(Anchor.CENTER);

            tiledPanel.addChild(tiledPanelPosition);
        tiledPanelPosition.onAttributesInitialized();
        tiledPanelPosition.onChildrenAdded();

        Appearance appearance8 = tiledPanel.getAppearance();
        appearance8.setElementMap(currentMap);

        tiledPanel.addChild(appearance8);
        appearance8.onAttributesInitialized();

        PaddingElement tiledPanelPadding = new PaddingElement();
        tiledPanelPadding.onCheckOut();
            tiledPanelPadding.setElementMap(currentMap);
            tiledPanelPadding.setInsets(new Insets(20, 0, 25, 0));

            appearance8.addChild(tiledPanelPadding);
        tiledPanelPadding.onAttributesInitialized();
        tiledPanelPadding.onChildrenAdded();

        Padding tiledPanelInnerPadding = Padding.checkOut();
        tiledPanelInnerPadding.setElementMap(currentMap);
        tiledPanelInnerPadding.setInsets(new Insets(0, 0, 0, 10));

        appearance8.addChild(tiledPanelInnerPadding);
        tiledPanelInnerPadding.onAttributesInitialized();
        tiledPanelInnerPadding.onChildrenAdded();
        appearance8.onChildrenAdded();

        LinearLayout tiledPanelLayout = LinearLayout.checkOut();
        tiledPanelLayout.setHorizontal(false);
        tiledPanelLayout.setAlign(CompassAnchor.NORTH);


        tiledPanel.addChild(tiledPanelLayout);
        tiledPanelLayout.onAttributesInitialized();
        tiledPanelLayout.onChildrenAdded();

        // The id "craftGroupId" is also passed to craftButton.setGroupId further down. Both
        // strings must stay equal, or the radio buttons fall out of this group.
        String craftGroupId = "craftGroupId";
        SelectionGroup craftGroup = new SelectionGroup();
        craftGroup.onCheckOut();
            craftGroup.setElementMap(currentMap);
            if (currentMap != null && craftGroupId != null) {
                currentMap.add(craftGroupId, (MappedElement) craftGroup);
            }

            tiledPanel.addChild(craftGroup);
        craftGroup.onAttributesInitialized();

        DataBinding craftGroupBinding = DataBinding.checkOut();
        craftGroupBinding.setElementMap(currentMap);
        craftGroupBinding.setLocal(true);
        craftGroupBinding.setName("craft");
        craftGroupBinding.setAttribute("value");
        // The group value reads the "idString" field of the local "craft". bindId gives each
        // button a value from the same field.
        craftGroupBinding.setField("idString");

        craftGroup.addChild(craftGroupBinding);
        craftGroupBinding.onAttributesInitialized();
        craftGroupBinding.onChildrenAdded();
        craftGroup.onChildrenAdded();

        Panel2 splashTitle = Panel2.checkOut();
        splashTitle.setElementMap(currentMap);
        splashTitle.setStyle("EncyclopediaSplashTitle");
        splashTitle.setExpandable(false);

        tiledPanel.addChild(splashTitle);
        splashTitle.onAttributesInitialized();

        LinearLayout splashTitleLayout = LinearLayout.checkOut();
        splashTitleLayout.setAlign(CompassAnchor.WEST);


        splashTitle.addChild(splashTitleLayout);
        splashTitleLayout.onAttributesInitialized();
        splashTitleLayout.onChildrenAdded();

        Appearance appearance9 = splashTitle.getAppearance();
        appearance9.setElementMap(currentMap);

        splashTitle.addChild(appearance9);
        appearance9.onAttributesInitialized();

        PaddingElement splashTitlePadding = new PaddingElement();
        splashTitlePadding.onCheckOut();
            splashTitlePadding.setElementMap(currentMap);
            splashTitlePadding.setInsets(new Insets(0, 25, 0, 0));

            appearance9.addChild(splashTitlePadding);
        splashTitlePadding.onAttributesInitialized();
        splashTitlePadding.onChildrenAdded();
        appearance9.onChildrenAdded();

        Label3 craftTitleLabel = new Label3();
        craftTitleLabel.onCheckOut();
            craftTitleLabel.setElementMap(currentMap);
            craftTitleLabel.setStyle("StyledBold16White");
            craftTitleLabel.setNonBlocking(true);
            craftTitleLabel.setExpandable(false);
            // As with the window title, the result is the full translation of the key "craft".
            craftTitleLabel.setText("%craft%".replace("%craft%", Translator.getInstance().translate("craft")));

            splashTitle.addChild(craftTitleLabel);
        craftTitleLabel.onAttributesInitialized();

        Appearance appearance10 = craftTitleLabel.getAppearance();
        appearance10.setElementMap(currentMap);

        ((AlignableAppearance)appearance10).setAlign(CompassAnchor.WEST);

        craftTitleLabel.addChild(appearance10);
        appearance10.onAttributesInitialized();

        Padding craftTitlePadding = Padding.checkOut();
        craftTitlePadding.setElementMap(currentMap);
        craftTitlePadding.setInsets(new Insets(5, 0, 10, 0));

        appearance10.addChild(craftTitlePadding);
        craftTitlePadding.onAttributesInitialized();
        craftTitlePadding.onChildrenAdded();
        appearance10.onChildrenAdded();
        craftTitleLabel.onChildrenAdded();
        splashTitle.onChildrenAdded();

        GridList craftGrid = new GridList();
        craftGrid.onCheckOut();
            craftGrid.setElementMap(currentMap);
            // Cells are 54 by 49, with between 1 and 6 columns. At 6 columns the grid needs 6 × 54
            // = 324 across, which is less than the tiled panel's 415.
            craftGrid.setCellSize(new ExtendedDimension(54, 49));
            craftGrid.setAutoIdealSize(true);
            craftGrid.setIdealSizeMinColumns(1);
            craftGrid.setIdealSizeMaxColumns(6);
            craftGrid.setExpandable(false);

            tiledPanel.addChild(craftGrid);
        craftGrid.onAttributesInitialized();

        Aligner craftGridAligner = new Aligner();
        craftGridAligner.onCheckOut();
            craftGridAligner.setElementMap(currentMap);
            craftGridAligner.setAlign(CompassAnchor.CENTER);

            craftGrid.addChild(craftGridAligner);
        craftGridAligner.onAttributesInitialized();
        craftGridAligner.onChildrenAdded();

        DataBinding craftsBinding = DataBinding.checkOut();
        craftsBinding.setElementMap(currentMap);
        // The grid content is the "craft/craftsByKnown" field of "localPlayer". This binding is
        // not local, unlike the "craft" bindings.
        craftsBinding.setName("localPlayer");
        craftsBinding.setAttribute("content");
        craftsBinding.setField("craft/craftsByKnown");

        craftGrid.addChild(craftsBinding);
        craftsBinding.onAttributesInitialized();
        craftsBinding.onChildrenAdded();

        ItemList3 itemList = new ItemList3();
        itemList.onCheckOut();
            itemList.setElementMap(currentMap);

            ItemClickAction selectCraftAction = new ItemClickAction();
            // A click on any item in the list calls this function name.
            selectCraftAction.setCallFunction("wakfu.craft:selectCraft");

            itemList.setOnItemClick(selectCraftAction);
            craftGrid.addChild(itemList);
        itemList.onAttributesInitialized();

        Condition3 itemCondition = new Condition3();
        itemCondition.onCheckOut();
            itemCondition.setElementMap(currentMap);

            itemList.addChild(itemCondition);
        itemCondition.onAttributesInitialized();

        // Both operands must hold for the item condition. The second operand reads the item's
        // "isUnknown" field.
        AndCondition andCondition = new AndCondition();
        andCondition.onCheckOut();
            andCondition.setElementMap(currentMap);

            itemCondition.addChild(andCondition);
        andCondition.onAttributesInitialized();

        Wrapper firstOperand = new Wrapper();
        firstOperand.onCheckOut();
            firstOperand.setElementMap(currentMap);

            andCondition.addChild(firstOperand);
        firstOperand.onAttributesInitialized();

        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
            placeholder.setElementMap(currentMap);

            firstOperand.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        firstOperand.onChildrenAdded();

        Wrapper unknownOperand = new Wrapper();
        unknownOperand.onCheckOut();
            unknownOperand.setElementMap(currentMap);
            unknownOperand.setField("isUnknown");

            andCondition.addChild(unknownOperand);
        unknownOperand.onAttributesInitialized();

        Placeholder2 unknownPlaceholder = new Placeholder2();
        unknownPlaceholder.onCheckOut();
            unknownPlaceholder.setElementMap(currentMap);

            unknownOperand.addChild(unknownPlaceholder);
        unknownPlaceholder.onAttributesInitialized();
        unknownPlaceholder.onChildrenAdded();
        unknownOperand.onChildrenAdded();
        andCondition.onChildrenAdded();
        itemCondition.onChildrenAdded();

        // The slot id "craft" is the same name the local DataBindings use. The slot sits inside
        // itemList, so each item carries its own value.
        String craftId = "craft";
        NamedSlot craftSlot = new NamedSlot();
        craftSlot.onCheckOut();
            craftSlot.setElementMap(currentMap);
            if (currentMap != null && craftId != null) {
                currentMap.add(craftId, craftSlot);
            }

            itemList.addChild(craftSlot);
        craftSlot.onAttributesInitialized();

        FieldBinding craftValueBinding = new FieldBinding();
        craftValueBinding.onCheckOut();
            craftValueBinding.setElementMap(currentMap);
            // No field is set, so the slot's "value" is bound without naming a field of the item.
            craftValueBinding.setAttribute("value");

            craftSlot.addChild(craftValueBinding);
        craftValueBinding.onAttributesInitialized();
        craftValueBinding.onChildrenAdded();
        craftSlot.onChildrenAdded();

        Panel2 itemPanel = Panel2.checkOut();
        itemPanel.setElementMap(currentMap);

        itemList.addChild(itemPanel);
        itemPanel.onAttributesInitialized();

        ContentSizer itemSizer = new ContentSizer();
        itemSizer.onCheckOut();
            itemSizer.setAdaptToContentSize(true);

            itemPanel.addChild(itemSizer);
        itemSizer.onAttributesInitialized();
        itemSizer.onChildrenAdded();

        RadioButton craftButton = new RadioButton();
        craftButton.onCheckOut();
            craftButton.setElementMap(currentMap);
            craftButton.setStyle("scroll");

            // "popup(descCraft)" names the popup registered below under "descCraft". Renaming
            // either side breaks the hover popup.
            PopupDisplayAction showPopupAction = new PopupDisplayAction();
            showPopupAction.setCallFunction("popup(descCraft)");

            craftButton.setOnPopupDisplay(showPopupAction);

            PopupHideAction hidePopupAction = new PopupHideAction();
            hidePopupAction.setCallFunction("closePopup");

            craftButton.setOnPopupHide(hidePopupAction);
            // This must match the id of the SelectionGroup registered above.
            craftButton.setGroupId("craftGroupId");

            itemPanel.addChild(craftButton);
        craftButton.onAttributesInitialized();

        Positioner craftButtonPosition = new Positioner();
        craftButtonPosition.onCheckOut();
            craftButtonPosition.setElementMap(currentMap);
            craftButtonPosition.setSize(new ExtendedDimension(100.0F, 100.0F));

            craftButton.addChild(craftButtonPosition);
        craftButtonPosition.onAttributesInitialized();
        craftButtonPosition.onChildrenAdded();

        // The popup is registered under "descCraft" so that the button's display action can find
        // it by that id.
        String descCraftId = "descCraft";
        Popup descPopup = new Popup();
        descPopup.onCheckOut();
            descPopup.setElementMap(currentMap);
            if (currentMap != null && descCraftId != null) {
                currentMap.add(descCraftId, descPopup);
            }
            // The popup is anchored north of the button, with its hot spot at its own south edge.
            descPopup.setAlign(CompassAnchor.NORTH);
            descPopup.setHotSpotPosition(CompassAnchor.SOUTH);

            craftButton.addChild(descPopup);
        descPopup.onAttributesInitialized();

        Panel2 popupPanel = Panel2.checkOut();
        popupPanel.setElementMap(currentMap);
        // The popup panel asks for a preferred width of 10 and a height of 0.
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");

        descPopup.addChild(popupPanel);
        popupPanel.onAttributesInitialized();

        LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupLayout.setAlign(CompassAnchor.NORTH);


        popupPanel.addChild(popupLayout);
        popupLayout.onAttributesInitialized();
        popupLayout.onChildrenAdded();

        Label4 popupLabel = new Label4();
        popupLabel.onCheckOut();
            popupLabel.setElementMap(currentMap);
            popupLabel.setStyle("white");
            popupLabel.setExpandable(false);

            popupPanel.addChild(popupLabel);
        popupLabel.onAttributesInitialized();

        Appearance appearance11 = popupLabel.getAppearance();
        appearance11.setElementMap(currentMap);

        ((AlignableAppearance)appearance11).setAlign(CompassAnchor.WEST);

        popupLabel.addChild(appearance11);
        appearance11.onAttributesInitialized();
        appearance11.onChildrenAdded();

        // The popup label's text comes from the item's "name" field. It is added after the label's
        // appearance and before the label is closed.
        this.bindName(popupLabel);

        popupLabel.onChildrenAdded();
        popupPanel.onChildrenAdded();
        descPopup.onChildrenAdded();

        // The button's value comes from "idString", the same field the craft group binding reads.
        this.bindId(craftButton);

        // The selected-state binding has to be attached before craftButton is closed.
        this.buildCraftSelection(craftButton);

        // The button closes only after its position, popup, value binding and selected binding
        // have all been added.
        craftButton.onChildrenAdded();

        // The icon, level background and level label are added to itemPanel in this order, after
        // the button, and all before itemPanel is closed.
        this.buildPassportIcon(itemPanel);

        this.buildCraftLevelBackground(itemPanel);

        this.buildLevelLabel(itemPanel);

        itemPanel.onChildrenAdded();
        itemList.onChildrenAdded();

        // The remaining subtrees are added through helpers in this fixed order. Each helper must
        // run before its parent's onChildrenAdded.
        this.buildCraftDetails(craftGrid);

        craftGrid.onChildrenAdded();

        this.buildCollectHeader(tiledPanel);

        this.buildCraftList2(tiledPanel);

        this.buildCraftModeBar(tiledPanel);

        this.buildCraftInfoPanel(tiledPanel);

        this.buildRecipeWindow(tiledPanel);

        this.buildCraftList(tiledPanel);

        this.createPageNavigator(tiledPanel);

        tiledPanel.onChildrenAdded();
        scrollArea.onChildrenAdded();

        this.createEncyclopediaPane(contentContainer);

        this.createNationPanel(contentContainer);

        contentContainer.onChildrenAdded();
        contentWrapper.onChildrenAdded();

        this.createTitleBar(mainPanel);

        mainPanel.onChildrenAdded();

        this.createSpacerBox(window);

        this.createCloseButton(window);

        this.createEastAnchorBox(window);

        this.createRecipesDonePopup(window);

        this.createLinkedRecipesPopup(window);

        this.createActionDurationPopup(window);

        this.createRecipeLevelPopup(window);

        this.createRecipeSuccessRatePopup(window);

        this.createSwitchModePopup(window);

        this.createHarvestDurationPopup(window);

        // The window closes last, after every window-level popup and box has been added.
        window.onChildrenAdded();
        return window;
    }

    /**
     * Adds a FieldBinding that fills the container's "text" from the item's "name" field, and
     * returns that binding. It needs a map already pushed by build.
     */
    public Container2 bindName(Container2 container) {
        // This reads the map pushed by build without removing it.
        ElementMap currentMap = elementMapStack.peek();
        FieldBinding nameBinding = new FieldBinding();
        nameBinding.onCheckOut();
            nameBinding.setElementMap(currentMap);
            nameBinding.setAttribute("text");
            nameBinding.setField("name");

            container.addChild(nameBinding);
        nameBinding.onAttributesInitialized();
        nameBinding.onChildrenAdded();
        return nameBinding;
    }

    /**
     * Adds a FieldBinding that sets the container's "value" from "idString", and returns that
     * binding.
     */
    public Container2 bindId(Container2 container) {
        ElementMap currentMap = elementMapStack.peek();
        FieldBinding idBinding = new FieldBinding();
        idBinding.onCheckOut();
            idBinding.setElementMap(currentMap);
            idBinding.setAttribute("value");
            idBinding.setField("idString");

            container.addChild(idBinding);
        idBinding.onAttributesInitialized();
        idBinding.onChildrenAdded();
        return idBinding;
    }

    /**
     * Binds the container's "selected" attribute to the local "craft" through a condition. The
     * condition's constant is the item's own "value".
     */
    public Container2 buildCraftSelection(Container2 container) {
        ElementMap currentMap = elementMapStack.peek();
        DataBinding selectedBinding = DataBinding.checkOut();
        selectedBinding.setElementMap(currentMap);
            selectedBinding.setLocal(true);
            selectedBinding.setName("craft");
            selectedBinding.setAttribute("selected");

            // The binding is attached first. The condition, constant and field binding are nested
            // under it and closed innermost-first.
            container.addChild(selectedBinding);
        selectedBinding.onAttributesInitialized();

        Condition3 condition = new Condition3();
        condition.onCheckOut();
            condition.setElementMap(currentMap);

            selectedBinding.addChild(condition);
        condition.onAttributesInitialized();

        ConstantValue2 constantValue = new ConstantValue2();
        constantValue.onCheckOut();
            constantValue.setElementMap(currentMap);

            condition.addChild(constantValue);
        constantValue.onAttributesInitialized();

        FieldBinding valueBinding = new FieldBinding();
        valueBinding.onCheckOut();
            valueBinding.setElementMap(currentMap);
            valueBinding.setAttribute("value");

            constantValue.addChild(valueBinding);
        valueBinding.onAttributesInitialized();
        valueBinding.onChildrenAdded();
        constantValue.onChildrenAdded();
        condition.onChildrenAdded();
        selectedBinding.onChildrenAdded();
        return selectedBinding;
    }

    /**
     * Adds a 40 by 40 icon that does not block input, with its texture taken from the
     * "passportIconUrl" field. It returns the icon.
     */
    public Container2 buildPassportIcon(Container2 container) {
        ElementMap currentMap = elementMapStack.peek();
        Icon icon = new Icon();
        icon.onCheckOut();
            icon.setElementMap(currentMap);
            icon.setDisplaySize(new ExtendedDimension(40, 40));
            icon.setNonBlocking(true);

            container.addChild(icon);
        icon.onAttributesInitialized();

        Positioner iconPosition = new Positioner();
        iconPosition.onCheckOut();
            iconPosition.setElementMap(currentMap);
            iconPosition.setAlign(Anchor.CENTER);
            // The Positioner size is set to -2 by -2 as given.
            iconPosition.setSize(new ExtendedDimension(-2, -2));

            icon.addChild(iconPosition);
        iconPosition.onAttributesInitialized();
        iconPosition.onChildrenAdded();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);

        icon.addChild(sprite);
        sprite.onAttributesInitialized();

        FieldBinding textureBinding = new FieldBinding();
        textureBinding.onCheckOut();
            textureBinding.setElementMap(currentMap);
            textureBinding.setAttribute("texture");
            textureBinding.setField("passportIconUrl");

            sprite.addChild(textureBinding);
        textureBinding.onAttributesInitialized();
        textureBinding.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        return icon;
    }

    /**
     * Adds a 31 by 20 background icon anchored south-east. Its visibility follows the
     * "isConceptual" field through a condition. It returns the icon.
     */
    public Container2 buildCraftLevelBackground(Container2 container) {
        ElementMap currentMap = elementMapStack.peek();
        Icon background = new Icon();
        background.onCheckOut();
            background.setElementMap(currentMap);
            background.setStyle("CraftLevelBackground");
            // This is one unit narrower than the 32 by 20 level label, which is also anchored
            // south-east on the same item panel.
            background.setDisplaySize(new ExtendedDimension(31, 20));
            background.setNonBlocking(true);

            container.addChild(background);
        background.onAttributesInitialized();

        Positioner backgroundPosition = new Positioner();
        backgroundPosition.onCheckOut();
            backgroundPosition.setElementMap(currentMap);
            backgroundPosition.setAlign(Anchor.SOUTH_EAST);

            background.addChild(backgroundPosition);
        backgroundPosition.onAttributesInitialized();
        backgroundPosition.onChildrenAdded();

        FieldBinding visibleBinding = new FieldBinding();
        visibleBinding.onCheckOut();
            visibleBinding.setElementMap(currentMap);
            visibleBinding.setAttribute("visible");
            visibleBinding.setField("isConceptual");

            background.addChild(visibleBinding);
        visibleBinding.onAttributesInitialized();

        Condition3 condition = new Condition3();
        condition.onCheckOut();
            condition.setElementMap(currentMap);

            visibleBinding.addChild(condition);
        condition.onAttributesInitialized();

        Placeholder2 placeholder = new Placeholder2();
        placeholder.onCheckOut();
            placeholder.setElementMap(currentMap);

            condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        visibleBinding.onChildrenAdded();
        background.onChildrenAdded();
        return background;
    }

    /**
     * Adds a 32 by 20 label anchored south-east, showing the item's "level". Its visibility is
     * bound to "isConceptual" through the same condition pattern as the level background. It
     * returns the label.
     */
    public Container2 buildLevelLabel(Container2 container) {
        ElementMap currentMap = elementMapStack.peek();
        Label3 levelLabel = new Label3();
        levelLabel.onCheckOut();
            levelLabel.setElementMap(currentMap);
            levelLabel.setStyle("whiteBold");
            levelLabel.setPrefSize(new ExtendedDimension(32, 20));
            levelLabel.setNonBlocking(true);

            container.addChild(levelLabel);
        levelLabel.onAttributesInitialized();

        Positioner labelPosition = new Positioner();
        labelPosition.onCheckOut();
            labelPosition.setElementMap(currentMap);
            labelPosition.setAlign(Anchor.SOUTH_EAST);

            levelLabel.addChild(labelPosition);
        labelPosition.onAttributesInitialized();
        labelPosition.onChildrenAdded();

        Appearance appearance = levelLabel.getAppearance();
        appearance.setElementMap(currentMap);

        ((AlignableAppearance)appearance).setAlign(CompassAnchor.CENTER);

        levelLabel.addChild(appearance);
        appearance.onAttributesInitialized();

        appearance.onChildrenAdded();

        // The text binding is added after the appearance is closed, and before the visibility
        // binding.
        FieldBinding levelBinding = new FieldBinding();
        levelBinding.onCheckOut();
            levelBinding.setElementMap(currentMap);
            levelBinding.setAttribute("text");
            levelBinding.setField("level");

            levelLabel.addChild(levelBinding);
        levelBinding.onAttributesInitialized();
        levelBinding.onChildrenAdded();

        FieldBinding visibleBinding = new FieldBinding();
        visibleBinding.onCheckOut();
            visibleBinding.setElementMap(currentMap);
            visibleBinding.setAttribute("visible");
            visibleBinding.setField("isConceptual");

            levelLabel.addChild(visibleBinding);
        visibleBinding.onAttributesInitialized();

        Condition3 condition = new Condition3();
        condition.onCheckOut();
            condition.setElementMap(currentMap);

            visibleBinding.addChild(condition);
        condition.onAttributesInitialized();

        Placeholder2 placeholder = new Placeholder2();
        placeholder.onCheckOut();
            placeholder.setElementMap(currentMap);

            condition.addChild(placeholder);
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition.onChildrenAdded();
        visibleBinding.onChildrenAdded();
        levelLabel.onChildrenAdded();
        return levelLabel;
    }
}
