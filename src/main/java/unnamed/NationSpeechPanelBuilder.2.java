package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds element trees by hand. Every element goes through the same order: configure it, add it to
 * its parent, checkIn, attach its own children, then release. Releases run innermost first, so a
 * new child belongs between its parent's checkIn and that parent's release.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Adds the governor title row (title selection dropdown, or the current title) to the given parent.
     */
    public Container2 createGovernorTitlePanel(Container2 parent) {
        // Stack.peek throws EmptyStackException on an empty stack, so an ElementMap must already
        // be on the stack before either create method runs. The map is only read, not popped, so
        // the stack is left as it was.
        ElementMap elementMap = elementMapStack.peek();
        Panel2 root = Panel2.checkOut();
        root.setElementMap(elementMap);
        root.setExpandable(false);
        parent.addChild(root);
        root.checkIn();
        Appearance rootAppearance = root.getAppearance();
        rootAppearance.setElementMap(elementMap);
        root.addChild(rootAppearance);
        rootAppearance.checkIn();
        Padding rootPadding = Padding.checkOut();
        rootPadding.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so this is a left inset of 15 only. The
        // content panel adds a right inset of 10 (0, 0, 0, 10), and grid cells a left inset of 5.
        rootPadding.setInsets(new Insets(0, 15, 0, 0));
        rootAppearance.addChild(rootPadding);
        rootPadding.checkIn();
        rootPadding.release();
        rootAppearance.release();
        ContentSizer sizer = new ContentSizer();
        sizer.resetDefaults();
        sizer.setAdaptToContentSize(true);
        root.addChild(sizer);
        sizer.checkIn();
        sizer.release();
        Panel2 centerPanel = Panel2.checkOut();
        centerPanel.setElementMap(elementMap);
        centerPanel.setStyle("TiledScrollCenter");
        root.addChild(centerPanel);
        centerPanel.checkIn();
        Positioner centerPositioner = new Positioner();
        centerPositioner.resetDefaults();
        centerPositioner.setElementMap(elementMap);
        centerPositioner.setAlign(Anchor.WEST);
        centerPositioner.setSize(new ExtendedDimension(100.0F, 30));
        centerPanel.addChild(centerPositioner);
        centerPositioner.checkIn();
        centerPositioner.release();
        centerPanel.release();
        Icon topIcon = new Icon();
        topIcon.resetDefaults();
        topIcon.setElementMap(elementMap);
        topIcon.setStyle("TiledScrollTop");
        root.addChild(topIcon);
        topIcon.checkIn();
        Positioner topPositioner = new Positioner();
        topPositioner.resetDefaults();
        topPositioner.setElementMap(elementMap);
        topPositioner.setAlign(Anchor.NORTH_WEST);
        topIcon.addChild(topPositioner);
        topPositioner.checkIn();
        topPositioner.release();
        topIcon.release();
        Icon bottomIcon = new Icon();
        bottomIcon.resetDefaults();
        bottomIcon.setElementMap(elementMap);
        bottomIcon.setStyle("TiledScrollBottom");
        root.addChild(bottomIcon);
        bottomIcon.checkIn();
        Positioner bottomPositioner = new Positioner();
        bottomPositioner.resetDefaults();
        bottomPositioner.setElementMap(elementMap);
        bottomPositioner.setAlign(Anchor.SOUTH_WEST);
        bottomIcon.addChild(bottomPositioner);
        bottomPositioner.checkIn();
        bottomPositioner.release();
        bottomIcon.release();
        Panel2 contentPanel = Panel2.checkOut();
        contentPanel.setElementMap(elementMap);
        root.addChild(contentPanel);
        contentPanel.checkIn();
        Appearance contentAppearance = contentPanel.getAppearance();
        contentAppearance.setElementMap(elementMap);
        contentPanel.addChild(contentAppearance);
        contentAppearance.checkIn();
        Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(elementMap);
        contentPadding.setInsets(new Insets(0, 0, 0, 10));
        contentAppearance.addChild(contentPadding);
        contentPadding.checkIn();
        contentPadding.release();
        contentAppearance.release();
        Positioner contentPositioner = new Positioner();
        contentPositioner.resetDefaults();
        contentPositioner.setElementMap(elementMap);
        contentPositioner.setAlign(Anchor.EAST);
        contentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        contentPanel.addChild(contentPositioner);
        contentPositioner.checkIn();
        contentPositioner.release();
        LinearLayout contentLayout = LinearLayout.checkOut();
        contentLayout.setAlign(CompassAnchor.WEST);
        contentPanel.addChild(contentLayout);
        contentLayout.checkIn();
        contentLayout.release();
        Label3 titleLabel = new Label3();
        titleLabel.resetDefaults();
        titleLabel.setElementMap(elementMap);
        titleLabel.setStyle("blackBold");
        titleLabel.setExpandable(false);
        // The template is exactly the placeholder, so the label text ends up as the plain
        // translation of "nation.honorificTitle". Every fixed text in this class uses the same
        // pattern.
        titleLabel.setText("%nation.honorificTitle%".replace("%nation.honorificTitle%", Translator.getInstance().translate("nation.honorificTitle")));
        contentPanel.addChild(titleLabel);
        titleLabel.checkIn();
        titleLabel.release();
        Dropdown titleDropdown = new Dropdown();
        titleDropdown.resetDefaults();
        titleDropdown.setElementMap(elementMap);
        titleDropdown.setStyle("yellow");
        titleDropdown.setExpandable(false);
        titleDropdown.setPrefSize(new ExtendedDimension(153, 0));
        // Selecting an entry fires the "wakfu.nation:changeTitle" target. The entries come from
        // nation's "governorTitles" and the shown selection from "governor/title"; both are bound
        // further down on this dropdown.
        ClassListSelectionListener selectionListener = new ClassListSelectionListener();
        selectionListener.setTarget("wakfu.nation:changeTitle");
        titleDropdown.setOnListSelectionChange(selectionListener);
        PopupShowAction popupShowAction = new PopupShowAction();
        // The name in parentheses is the id under which the error popup is registered further
        // down. Keep the two strings identical.
        popupShowAction.setTarget("popup(subscriptionError1Popup)");
        titleDropdown.setOnPopupDisplay(popupShowAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setTarget("closePopup");
        titleDropdown.setOnPopupHide(popupHideAction);
        contentPanel.addChild(titleDropdown);
        titleDropdown.checkIn();
        // This id must match the name inside the "popup(subscriptionError1Popup)" target set on
        // the dropdown above. The display action refers to the popup by that name, so renaming one
        // string without the other leaves the action pointing at an id nothing is registered
        // under.
        String popupId = "subscriptionError1Popup";
        Popup errorPopup = new Popup();
        errorPopup.resetDefaults();
        errorPopup.setElementMap(elementMap);
        // registered under its id so that the "popup(...)" action can find it
        if (elementMap != null && popupId != null) {
            elementMap.add(popupId, errorPopup);
        }
        errorPopup.setAlign(CompassAnchor.NORTH);
        errorPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        titleDropdown.addChild(errorPopup);
        errorPopup.checkIn();
        Panel2 popupPanel = Panel2.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        errorPopup.addChild(popupPanel);
        popupPanel.checkIn();
        // The popup panel's visibility and the dropdown's enabled state (bound below) both come
        // from "subscribedAccount". Here it passes through a BooleanCheck condition; on the
        // dropdown it is bound directly. Renaming the property means editing both bindings.
        DataBinding popupVisibleBinding = DataBinding.checkOut();
        popupVisibleBinding.setElementMap(elementMap);
        popupVisibleBinding.setName("subscribedAccount");
        popupVisibleBinding.setAttribute("visible");
        popupPanel.addChild(popupVisibleBinding);
        popupVisibleBinding.checkIn();
        Condition3 popupVisibleCondition = new Condition3();
        popupVisibleCondition.resetDefaults();
        popupVisibleCondition.setElementMap(elementMap);
        popupVisibleBinding.addChild(popupVisibleCondition);
        popupVisibleCondition.checkIn();
        BooleanCheck popupVisibleCheck = new BooleanCheck();
        popupVisibleCheck.resetDefaults();
        popupVisibleCheck.setElementMap(elementMap);
        popupVisibleCondition.addChild(popupVisibleCheck);
        popupVisibleCheck.checkIn();
        popupVisibleCheck.release();
        popupVisibleCondition.release();
        popupVisibleBinding.release();
        Label4 errorLabel = new Label4();
        errorLabel.resetDefaults();
        errorLabel.setElementMap(elementMap);
        errorLabel.setStyle("white");
        errorLabel.setText("%error.playerNotSubscribed%"
                .replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
        errorLabel.setEnableShrinking(false);
        popupPanel.addChild(errorLabel);
        errorLabel.checkIn();
        // The cast below requires this label's appearance to be an AlignableAppearance. Any other
        // type throws ClassCastException while the panel is being built.
        Appearance errorAppearance = errorLabel.getAppearance();
        errorAppearance.setElementMap(elementMap);
        ((AlignableAppearance) errorAppearance).setAlign(CompassAnchor.WEST);
        errorLabel.addChild(errorAppearance);
        errorAppearance.checkIn();
        ColorElement errorColor = ColorElement.checkOut();
        errorColor.setElementMap(elementMap);
        errorColor.setColor(new Color2(0.8F, 0.0F, 0.0F, 1.0F));
        errorAppearance.addChild(errorColor);
        errorColor.checkIn();
        errorColor.release();
        errorAppearance.release();
        errorLabel.release();
        popupPanel.release();
        errorPopup.release();
        DataBinding enabledBinding = DataBinding.checkOut();
        enabledBinding.setElementMap(elementMap);
        enabledBinding.setName("subscribedAccount");
        enabledBinding.setAttribute("enabled");
        titleDropdown.addChild(enabledBinding);
        enabledBinding.checkIn();
        enabledBinding.release();
        DataBinding contentBinding = DataBinding.checkOut();
        contentBinding.setElementMap(elementMap);
        contentBinding.setAttribute("content");
        contentBinding.setName("nation");
        contentBinding.setField("governorTitles");
        titleDropdown.addChild(contentBinding);
        contentBinding.checkIn();
        contentBinding.release();
        DataBinding selectedValueBinding = DataBinding.checkOut();
        selectedValueBinding.setElementMap(elementMap);
        selectedValueBinding.setAttribute("selectedValue");
        selectedValueBinding.setName("nation");
        selectedValueBinding.setField("governor/title");
        titleDropdown.addChild(selectedValueBinding);
        selectedValueBinding.checkIn();
        selectedValueBinding.release();
        // The dropdown and the governor panel below both take their visibility from nation's
        // "governorIsLocalPlayer". The dropdown binds it directly and the panel goes through a
        // BooleanCheck condition. Change the field or the condition on both together, or the two
        // rows stop switching as a pair.
        DataBinding dropdownVisibleBinding = DataBinding.checkOut();
        dropdownVisibleBinding.setElementMap(elementMap);
        dropdownVisibleBinding.setField("governorIsLocalPlayer");
        dropdownVisibleBinding.setName("nation");
        dropdownVisibleBinding.setAttribute("visible");
        titleDropdown.addChild(dropdownVisibleBinding);
        dropdownVisibleBinding.checkIn();
        dropdownVisibleBinding.release();
        Aligner dropdownAligner = new Aligner();
        dropdownAligner.resetDefaults();
        dropdownAligner.setElementMap(elementMap);
        dropdownAligner.setAlign(CompassAnchor.CENTER);
        titleDropdown.addChild(dropdownAligner);
        dropdownAligner.checkIn();
        dropdownAligner.release();
        // The selected-item view built here and the grid cells built after it have the same
        // structure. They differ only in label style ("darkBold" here, "dark" in the grid) and the
        // grid's extra left inset of 5. A change to one usually belongs in the other.
        HandSlotElement selectedItemElement = new HandSlotElement();
        selectedItemElement.resetDefaults();
        selectedItemElement.setElementMap(elementMap);
        titleDropdown.addChild(selectedItemElement);
        selectedItemElement.checkIn();
        ItemList3 selectedItemList = new ItemList3();
        selectedItemList.resetDefaults();
        selectedItemList.setElementMap(elementMap);
        selectedItemElement.addChild(selectedItemList);
        selectedItemList.checkIn();
        Condition3 selectedCondition = new Condition3();
        selectedCondition.resetDefaults();
        selectedCondition.setElementMap(elementMap);
        selectedItemList.addChild(selectedCondition);
        selectedCondition.checkIn();
        Wrapper selectedWrapper = new Wrapper();
        selectedWrapper.resetDefaults();
        selectedWrapper.setElementMap(elementMap);
        selectedCondition.addChild(selectedWrapper);
        selectedWrapper.checkIn();
        Placeholder selectedPlaceholder = new Placeholder();
        selectedPlaceholder.resetDefaults();
        selectedPlaceholder.setElementMap(elementMap);
        selectedWrapper.addChild(selectedPlaceholder);
        selectedPlaceholder.checkIn();
        selectedPlaceholder.release();
        selectedWrapper.release();
        selectedCondition.release();
        Panel2 selectedPanel = Panel2.checkOut();
        selectedPanel.setElementMap(elementMap);
        selectedItemList.addChild(selectedPanel);
        selectedPanel.checkIn();
        LinearLayout selectedLayout = LinearLayout.checkOut();
        selectedLayout.setAlign(CompassAnchor.WEST);
        selectedPanel.addChild(selectedLayout);
        selectedLayout.checkIn();
        selectedLayout.release();
        Label3 selectedLabel = new Label3();
        selectedLabel.resetDefaults();
        selectedLabel.setElementMap(elementMap);
        selectedLabel.setStyle("darkBold");
        selectedLabel.setNonBlocking(true);
        selectedLabel.setExpandable(false);
        selectedPanel.addChild(selectedLabel);
        selectedLabel.checkIn();
        Aligner selectedAligner = new Aligner();
        selectedAligner.resetDefaults();
        selectedAligner.setElementMap(elementMap);
        selectedAligner.setAlign(CompassAnchor.CENTER);
        selectedLabel.addChild(selectedAligner);
        selectedAligner.checkIn();
        selectedAligner.release();
        FieldBinding selectedTextBinding = new FieldBinding();
        selectedTextBinding.resetDefaults();
        selectedTextBinding.setElementMap(elementMap);
        selectedTextBinding.setAttribute("text");
        selectedTextBinding.setField("titleText");
        selectedLabel.addChild(selectedTextBinding);
        selectedTextBinding.checkIn();
        Condition3 selectedTextCondition = new Condition3();
        selectedTextCondition.resetDefaults();
        selectedTextCondition.setElementMap(elementMap);
        // This is the same translated "player.title.no.title" text used by the no-title label
        // further down. Changing the key here without changing it there makes the dropdown and the
        // read-only row disagree.
        selectedTextCondition.setValue("%player.title.no.title%".replace("%player.title.no.title%", Translator.getInstance().translate("player.title.no.title")));
        selectedTextCondition.setReturnOriginalValue(true);
        selectedTextBinding.addChild(selectedTextCondition);
        selectedTextCondition.checkIn();
        Comparison selectedTextComparison = new Comparison();
        selectedTextComparison.resetDefaults();
        selectedTextComparison.setElementMap(elementMap);
        selectedTextCondition.addChild(selectedTextComparison);
        selectedTextComparison.checkIn();
        selectedTextComparison.release();
        selectedTextCondition.release();
        selectedTextBinding.release();
        selectedLabel.release();
        selectedPanel.release();
        selectedItemList.release();
        selectedItemElement.release();
        GridList titleGrid = new GridList();
        titleGrid.resetDefaults();
        titleGrid.setElementMap(elementMap);
        titleGrid.setHorizontal(false);
        // With horizontal set to false the titles are listed one per row, each cell sized 100.0F
        // by 16.
        titleGrid.setCellSize(new ExtendedDimension(100.0F, 16));
        titleDropdown.addChild(titleGrid);
        titleGrid.checkIn();
        ItemList3 gridItemList = new ItemList3();
        gridItemList.resetDefaults();
        gridItemList.setElementMap(elementMap);
        titleGrid.addChild(gridItemList);
        gridItemList.checkIn();
        Condition3 gridCondition = new Condition3();
        gridCondition.resetDefaults();
        gridCondition.setElementMap(elementMap);
        gridItemList.addChild(gridCondition);
        gridCondition.checkIn();
        Wrapper gridWrapper = new Wrapper();
        gridWrapper.resetDefaults();
        gridWrapper.setElementMap(elementMap);
        gridCondition.addChild(gridWrapper);
        gridWrapper.checkIn();
        Placeholder gridPlaceholder = new Placeholder();
        gridPlaceholder.resetDefaults();
        gridPlaceholder.setElementMap(elementMap);
        gridWrapper.addChild(gridPlaceholder);
        gridPlaceholder.checkIn();
        gridPlaceholder.release();
        gridWrapper.release();
        gridCondition.release();
        Panel2 gridPanel = Panel2.checkOut();
        gridPanel.setElementMap(elementMap);
        gridItemList.addChild(gridPanel);
        gridPanel.checkIn();
        Appearance gridAppearance = gridPanel.getAppearance();
        gridAppearance.setElementMap(elementMap);
        gridPanel.addChild(gridAppearance);
        gridAppearance.checkIn();
        Padding gridPadding = Padding.checkOut();
        gridPadding.setElementMap(elementMap);
        gridPadding.setInsets(new Insets(0, 5, 0, 0));
        gridAppearance.addChild(gridPadding);
        gridPadding.checkIn();
        gridPadding.release();
        gridAppearance.release();
        LinearLayout gridLayout = LinearLayout.checkOut();
        gridLayout.setAlign(CompassAnchor.WEST);
        gridPanel.addChild(gridLayout);
        gridLayout.checkIn();
        gridLayout.release();
        Label3 gridLabel = new Label3();
        gridLabel.resetDefaults();
        gridLabel.setElementMap(elementMap);
        gridLabel.setStyle("dark");
        gridLabel.setNonBlocking(true);
        gridLabel.setExpandable(false);
        gridPanel.addChild(gridLabel);
        gridLabel.checkIn();
        Aligner gridAligner = new Aligner();
        gridAligner.resetDefaults();
        gridAligner.setElementMap(elementMap);
        gridAligner.setAlign(CompassAnchor.CENTER);
        gridLabel.addChild(gridAligner);
        gridAligner.checkIn();
        gridAligner.release();
        FieldBinding gridTextBinding = new FieldBinding();
        gridTextBinding.resetDefaults();
        gridTextBinding.setElementMap(elementMap);
        gridTextBinding.setAttribute("text");
        gridTextBinding.setField("titleText");
        gridLabel.addChild(gridTextBinding);
        gridTextBinding.checkIn();
        Condition3 gridTextCondition = new Condition3();
        gridTextCondition.resetDefaults();
        gridTextCondition.setElementMap(elementMap);
        gridTextCondition.setValue("%player.title.no.title%".replace("%player.title.no.title%", Translator.getInstance().translate("player.title.no.title")));
        gridTextCondition.setReturnOriginalValue(true);
        gridTextBinding.addChild(gridTextCondition);
        gridTextCondition.checkIn();
        Comparison gridTextComparison = new Comparison();
        gridTextComparison.resetDefaults();
        gridTextComparison.setElementMap(elementMap);
        gridTextCondition.addChild(gridTextComparison);
        gridTextComparison.checkIn();
        gridTextComparison.release();
        gridTextCondition.release();
        gridTextBinding.release();
        gridLabel.release();
        gridPanel.release();
        gridItemList.release();
        titleGrid.release();
        titleDropdown.release();
        Panel2 governorPanel = Panel2.checkOut();
        governorPanel.setElementMap(elementMap);
        governorPanel.setExpandable(false);
        contentPanel.addChild(governorPanel);
        governorPanel.checkIn();
        LinearLayout governorLayout = LinearLayout.checkOut();
        governorLayout.setAlign(CompassAnchor.WEST);
        governorPanel.addChild(governorLayout);
        governorLayout.checkIn();
        governorLayout.release();
        DataBinding governorVisibleBinding = DataBinding.checkOut();
        governorVisibleBinding.setElementMap(elementMap);
        governorVisibleBinding.setField("governorIsLocalPlayer");
        governorVisibleBinding.setName("nation");
        governorVisibleBinding.setAttribute("visible");
        governorPanel.addChild(governorVisibleBinding);
        governorVisibleBinding.checkIn();
        Condition3 governorVisibleCondition = new Condition3();
        governorVisibleCondition.resetDefaults();
        governorVisibleCondition.setElementMap(elementMap);
        governorVisibleBinding.addChild(governorVisibleCondition);
        governorVisibleCondition.checkIn();
        BooleanCheck governorVisibleCheck = new BooleanCheck();
        governorVisibleCheck.resetDefaults();
        governorVisibleCheck.setElementMap(elementMap);
        governorVisibleCondition.addChild(governorVisibleCheck);
        governorVisibleCheck.checkIn();
        governorVisibleCheck.release();
        governorVisibleCondition.release();
        governorVisibleBinding.release();
        Label4 governorTitleLabel = new Label4();
        governorTitleLabel.resetDefaults();
        governorTitleLabel.setElementMap(elementMap);
        governorTitleLabel.setExpandable(false);
        governorTitleLabel.setStyle("DefaultDarkBold14");
        governorPanel.addChild(governorTitleLabel);
        governorTitleLabel.checkIn();
        DataBinding governorTitleTextBinding = DataBinding.checkOut();
        governorTitleTextBinding.setElementMap(elementMap);
        governorTitleTextBinding.setAttribute("text");
        governorTitleTextBinding.setName("nation");
        governorTitleTextBinding.setField("governor/title/titleText");
        governorTitleLabel.addChild(governorTitleTextBinding);
        governorTitleTextBinding.checkIn();
        governorTitleTextBinding.release();
        // The title label and the no-title label below both base their visibility on
        // "governor/title/titleText". This one tests it with a Placeholder condition and the other
        // with a Comparison. Keep both bindings on the same field path when it changes, or the two
        // labels can show or hide out of step.
        DataBinding governorTitleVisibleBinding = DataBinding.checkOut();
        governorTitleVisibleBinding.setElementMap(elementMap);
        governorTitleVisibleBinding.setAttribute("visible");
        governorTitleVisibleBinding.setName("nation");
        governorTitleVisibleBinding.setField("governor/title/titleText");
        governorTitleLabel.addChild(governorTitleVisibleBinding);
        governorTitleVisibleBinding.checkIn();
        Condition3 governorTitleCondition = new Condition3();
        governorTitleCondition.resetDefaults();
        governorTitleCondition.setElementMap(elementMap);
        governorTitleVisibleBinding.addChild(governorTitleCondition);
        governorTitleCondition.checkIn();
        Placeholder governorTitlePlaceholder = new Placeholder();
        governorTitlePlaceholder.resetDefaults();
        governorTitlePlaceholder.setElementMap(elementMap);
        governorTitleCondition.addChild(governorTitlePlaceholder);
        governorTitlePlaceholder.checkIn();
        governorTitlePlaceholder.release();
        governorTitleCondition.release();
        governorTitleVisibleBinding.release();
        governorTitleLabel.release();
        Label4 noTitleLabel = new Label4();
        noTitleLabel.resetDefaults();
        noTitleLabel.setElementMap(elementMap);
        noTitleLabel.setExpandable(false);
        // Unlike the title label above, whose text is bound to "governor/title/titleText", this
        // label always shows the translated "player.title.no.title". Only its visibility depends
        // on the governor's title.
        noTitleLabel.setText("%player.title.no.title%".replace("%player.title.no.title%", Translator.getInstance().translate("player.title.no.title")));
        noTitleLabel.setStyle("DefaultDarkBold14");
        governorPanel.addChild(noTitleLabel);
        noTitleLabel.checkIn();
        DataBinding noTitleVisibleBinding = DataBinding.checkOut();
        noTitleVisibleBinding.setElementMap(elementMap);
        noTitleVisibleBinding.setAttribute("visible");
        noTitleVisibleBinding.setName("nation");
        noTitleVisibleBinding.setField("governor/title/titleText");
        noTitleLabel.addChild(noTitleVisibleBinding);
        noTitleVisibleBinding.checkIn();
        Condition3 noTitleCondition = new Condition3();
        noTitleCondition.resetDefaults();
        noTitleCondition.setElementMap(elementMap);
        noTitleVisibleBinding.addChild(noTitleCondition);
        noTitleCondition.checkIn();
        Comparison noTitleComparison = new Comparison();
        noTitleComparison.resetDefaults();
        noTitleComparison.setElementMap(elementMap);
        noTitleCondition.addChild(noTitleComparison);
        noTitleComparison.checkIn();
        noTitleComparison.release();
        noTitleCondition.release();
        noTitleVisibleBinding.release();
        noTitleLabel.release();
        governorPanel.release();
        contentPanel.release();
        // Root was added to parent at the start, so the reference returned after release is the
        // same node the parent now holds.
        root.release();
        return root;
    }

    /**
     * Adds the governor rank row (rank description and wakfu/stasis value) to the given parent.
     */
    public Container2 createGovernorRankPanel(Container2 parent) {
        // The frame built here matches the one in createGovernorTitlePanel: left inset 15, sizer,
        // TiledScroll center, top and bottom pieces, then a content panel with right inset 10.
        // Keep the two methods in step when changing layout or styles.
        ElementMap elementMap = elementMapStack.peek();
        Panel2 root = Panel2.checkOut();
        root.setElementMap(elementMap);
        root.setExpandable(false);
        parent.addChild(root);
        root.checkIn();
        Appearance rootAppearance = root.getAppearance();
        rootAppearance.setElementMap(elementMap);
        root.addChild(rootAppearance);
        rootAppearance.checkIn();
        Padding rootPadding = Padding.checkOut();
        rootPadding.setElementMap(elementMap);
        rootPadding.setInsets(new Insets(0, 15, 0, 0));
        rootAppearance.addChild(rootPadding);
        rootPadding.checkIn();
        rootPadding.release();
        rootAppearance.release();
        ContentSizer sizer = new ContentSizer();
        sizer.resetDefaults();
        sizer.setAdaptToContentSize(true);
        root.addChild(sizer);
        sizer.checkIn();
        sizer.release();
        Panel2 centerPanel = Panel2.checkOut();
        centerPanel.setElementMap(elementMap);
        centerPanel.setStyle("TiledScrollCenter");
        root.addChild(centerPanel);
        centerPanel.checkIn();
        Positioner centerPositioner = new Positioner();
        centerPositioner.resetDefaults();
        centerPositioner.setElementMap(elementMap);
        centerPositioner.setAlign(Anchor.WEST);
        centerPositioner.setSize(new ExtendedDimension(100.0F, 30));
        centerPanel.addChild(centerPositioner);
        centerPositioner.checkIn();
        centerPositioner.release();
        centerPanel.release();
        Icon topIcon = new Icon();
        topIcon.resetDefaults();
        topIcon.setElementMap(elementMap);
        topIcon.setStyle("TiledScrollTop");
        root.addChild(topIcon);
        topIcon.checkIn();
        Positioner topPositioner = new Positioner();
        topPositioner.resetDefaults();
        topPositioner.setElementMap(elementMap);
        topPositioner.setAlign(Anchor.NORTH_WEST);
        topIcon.addChild(topPositioner);
        topPositioner.checkIn();
        topPositioner.release();
        topIcon.release();
        Icon bottomIcon = new Icon();
        bottomIcon.resetDefaults();
        bottomIcon.setElementMap(elementMap);
        bottomIcon.setStyle("TiledScrollBottom");
        root.addChild(bottomIcon);
        bottomIcon.checkIn();
        Positioner bottomPositioner = new Positioner();
        bottomPositioner.resetDefaults();
        bottomPositioner.setElementMap(elementMap);
        bottomPositioner.setAlign(Anchor.SOUTH_WEST);
        bottomIcon.addChild(bottomPositioner);
        bottomPositioner.checkIn();
        bottomPositioner.release();
        bottomIcon.release();
        Panel2 contentPanel = Panel2.checkOut();
        contentPanel.setElementMap(elementMap);
        root.addChild(contentPanel);
        contentPanel.checkIn();
        Appearance contentAppearance = contentPanel.getAppearance();
        contentAppearance.setElementMap(elementMap);
        contentPanel.addChild(contentAppearance);
        contentAppearance.checkIn();
        Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(elementMap);
        contentPadding.setInsets(new Insets(0, 0, 0, 10));
        contentAppearance.addChild(contentPadding);
        contentPadding.checkIn();
        contentPadding.release();
        contentAppearance.release();
        Positioner contentPositioner = new Positioner();
        contentPositioner.resetDefaults();
        contentPositioner.setElementMap(elementMap);
        contentPositioner.setAlign(Anchor.EAST);
        contentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        contentPanel.addChild(contentPositioner);
        contentPositioner.checkIn();
        contentPositioner.release();
        LinearLayout contentLayout = LinearLayout.checkOut();
        contentLayout.setAlign(CompassAnchor.WEST);
        contentPanel.addChild(contentLayout);
        contentLayout.checkIn();
        contentLayout.release();
        Label3 rankTitleLabel = new Label3();
        rankTitleLabel.resetDefaults();
        rankTitleLabel.setElementMap(elementMap);
        rankTitleLabel.setStyle("blackBold");
        rankTitleLabel.setExpandable(false);
        // Both keys are wrapped in percent signs and each placeholder is replaced by its
        // translation. So the text is the "nation.rank" translation followed directly by the
        // "colon" translation: "Rank" and ":" give "Rank:".
        rankTitleLabel.setText("%nation.rank%%colon%".replace("%nation.rank%", Translator.getInstance().translate("nation.rank"))
                .replace("%colon%", Translator.getInstance().translate("colon")));
        contentPanel.addChild(rankTitleLabel);
        rankTitleLabel.checkIn();
        rankTitleLabel.release();
        Label4 rankLabel = new Label4();
        rankLabel.resetDefaults();
        rankLabel.setElementMap(elementMap);
        rankLabel.setStyle("DefaultDarkBold14");
        rankLabel.setExpandable(false);
        contentPanel.addChild(rankLabel);
        rankLabel.checkIn();
        DataBinding rankBinding = DataBinding.checkOut();
        rankBinding.setElementMap(elementMap);
        rankBinding.setAttribute("text");
        rankBinding.setName("nation");
        rankBinding.setField("governor/rankDescription");
        rankLabel.addChild(rankBinding);
        rankBinding.checkIn();
        rankBinding.release();
        rankLabel.release();
        Spacer spacer = new Spacer();
        spacer.resetDefaults();
        spacer.setElementMap(elementMap);
        contentPanel.addChild(spacer);
        spacer.checkIn();
        spacer.release();
        Icon wakfuIcon = new Icon();
        wakfuIcon.resetDefaults();
        wakfuIcon.setElementMap(elementMap);
        wakfuIcon.setExpandable(false);
        contentPanel.addChild(wakfuIcon);
        wakfuIcon.checkIn();
        Positioner wakfuIconPositioner = new Positioner();
        wakfuIconPositioner.resetDefaults();
        wakfuIconPositioner.setElementMap(elementMap);
        wakfuIconPositioner.setAlign(Anchor.EAST);
        wakfuIcon.addChild(wakfuIconPositioner);
        wakfuIconPositioner.checkIn();
        wakfuIconPositioner.release();
        DataBinding styleBinding = DataBinding.checkOut();
        styleBinding.setElementMap(elementMap);
        styleBinding.setName("nation");
        styleBinding.setAttribute("style");
        styleBinding.setField("governor/wakfuValue");
        wakfuIcon.addChild(styleBinding);
        styleBinding.checkIn();
        // The icon style is chosen between "StasisIcon" and "WakfuIcon" by testing
        // "governor/wakfuValue" against the Value "0" added below. The tint is bound separately
        // from "governor/wakfuStasisColor", so style and colour come from different fields and can
        // disagree if only one is renamed.
        Condition3 styleCondition = new Condition3();
        styleCondition.resetDefaults();
        styleCondition.setElementMap(elementMap);
        styleCondition.setValue("StasisIcon");
        styleCondition.setElseValue("WakfuIcon");
        styleBinding.addChild(styleCondition);
        styleCondition.checkIn();
        Value zeroValue = new Value();
        zeroValue.resetDefaults();
        zeroValue.setElementMap(elementMap);
        zeroValue.setValue("0");
        styleCondition.addChild(zeroValue);
        zeroValue.checkIn();
        zeroValue.release();
        styleCondition.release();
        styleBinding.release();
        Appearance wakfuIconAppearance = wakfuIcon.getAppearance();
        wakfuIconAppearance.setElementMap(elementMap);
        wakfuIcon.addChild(wakfuIconAppearance);
        wakfuIconAppearance.checkIn();
        DataBinding colorBinding = DataBinding.checkOut();
        colorBinding.setElementMap(elementMap);
        colorBinding.setName("nation");
        colorBinding.setAttribute("modulationColor");
        colorBinding.setField("governor/wakfuStasisColor");
        wakfuIconAppearance.addChild(colorBinding);
        colorBinding.checkIn();
        colorBinding.release();
        wakfuIconAppearance.release();
        wakfuIcon.release();
        Label3 wakfuLabel = new Label3();
        wakfuLabel.resetDefaults();
        wakfuLabel.setElementMap(elementMap);
        wakfuLabel.setStyle("darkBold");
        wakfuLabel.setExpandable(false);
        contentPanel.addChild(wakfuLabel);
        wakfuLabel.checkIn();
        DataBinding wakfuTextBinding = DataBinding.checkOut();
        wakfuTextBinding.setElementMap(elementMap);
        wakfuTextBinding.setName("nation");
        wakfuTextBinding.setAttribute("text");
        wakfuTextBinding.setField("governor/wakfuStasisDescription");
        wakfuLabel.addChild(wakfuTextBinding);
        wakfuTextBinding.checkIn();
        wakfuTextBinding.release();
        wakfuLabel.release();
        contentPanel.release();
        root.release();
        return root;
    }
}
