package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds parts of the options window as element trees. Each element goes through the same steps.
 * Elements made with new get initialize first; those taken from checkOut do not. Then the element
 * map is set, a name is registered where one is given, and the element is configured, added to its
 * parent and sent onAttached. Its children are built next, and release is called only after all of
 * them have been added. The root each method returns has already had release called.
 */
public class OptionsPanelBuilder
  implements WindowBuilder
{
  /**
   * This class only ever reads the top of the stack with peek, so a map must already be pushed
   * before any build method runs. On an empty stack, Stack.peek throws EmptyStackException. Every
   * element built in one call shares that single map.
   */
  private Stack<ElementMap> elementStack = new Stack();
  
  /**
   * Builds the regions section. A title element, whose "enabled" attribute is bound to the
   * "enabled" field of "regions", holds a white panel. That panel holds a bold label, a named data
   * slot, the regions list box and a translated description. The returned title element is already
   * attached to context.
   */
  public Container2 buildRegionsOptions(Container2 context) {
    ElementMap elementMap = this.elementStack.peek();
    
    TitleElement warfareOptionsTagCloud = new TitleElement();
    warfareOptionsTagCloud.initialize();
    warfareOptionsTagCloud.setElementMap(elementMap);
    // The literal is nothing but the placeholder, so the text ends up as exactly the translation
    // of "regions". Every translated text in this class uses the same replace pattern.
    warfareOptionsTagCloud.setText("%regions%"
      .replace("%regions%", Translator.getInstance().translate("regions")));
    context.addChild(warfareOptionsTagCloud);
    warfareOptionsTagCloud.onAttached();
    

    DataBinding regionsOptionsVisibilityDataBinding = DataBinding.checkOut();
    regionsOptionsVisibilityDataBinding.setElementMap(elementMap);
    regionsOptionsVisibilityDataBinding.setAttribute("enabled");
    regionsOptionsVisibilityDataBinding.setName("regions");
    regionsOptionsVisibilityDataBinding.setField("enabled");
    // The binding hangs under the title element, and the condition tree built next hangs under the
    // binding. That whole tree is finished before the binding is released.
    warfareOptionsTagCloud.addChild(regionsOptionsVisibilityDataBinding);
    regionsOptionsVisibilityDataBinding.onAttached();
    
    Condition3 condition = new Condition3();
    condition.initialize();
    condition.setElementMap(elementMap);
    regionsOptionsVisibilityDataBinding.addChild(condition);
    condition.onAttached();
    
    AndCondition andCondition = new AndCondition();
    andCondition.initialize();
    andCondition.setElementMap(elementMap);
    condition.addChild(andCondition);
    andCondition.onAttached();
    
    Comparison2 comparison = new Comparison2();
    comparison.initialize();
    comparison.setElementMap(elementMap);
    andCondition.addChild(comparison);
    comparison.onAttached();
    
    comparison.release();
    
    Placeholder2 placeholder = new Placeholder2();
    placeholder.initialize();
    placeholder.setElementMap(elementMap);
    andCondition.addChild(placeholder);
    placeholder.onAttached();
    
    // Feeds "isConnected" into the placeholder's "comparedValue" attribute; the placeholder is the
    // and-condition's second child, after the comparison.
    DataBinding isConnectedDataBinding = DataBinding.checkOut();
    isConnectedDataBinding.setElementMap(elementMap);
    isConnectedDataBinding.setAttribute("comparedValue");
    isConnectedDataBinding.setName("isConnected");
    placeholder.addChild(isConnectedDataBinding);
    isConnectedDataBinding.onAttached();
    
    isConnectedDataBinding.release();
    
    placeholder.release();
    
    andCondition.release();
    
    condition.release();
    
    regionsOptionsVisibilityDataBinding.release();
    
    Panel2 whitePanel = Panel2.checkOut();
    whitePanel.setElementMap(elementMap);
    whitePanel.setStyle("white");
    warfareOptionsTagCloud.addChild(whitePanel);
    whitePanel.onAttached();
    
    Appearance whitePanelAppearance = whitePanel.getAppearance();
    whitePanelAppearance.setElementMap(elementMap);
    whitePanel.addChild(whitePanelAppearance);
    whitePanelAppearance.onAttached();
    
    PaddingElement whitePanelPaddingElement = new PaddingElement();
    whitePanelPaddingElement.initialize();
    whitePanelPaddingElement.setElementMap(elementMap);
    // java.awt.Insets takes top, left, bottom, right: 30 above, 15 on each side and 10 below.
    whitePanelPaddingElement.setInsets(new Insets(30, 15, 10, 15));
    whitePanelAppearance.addChild(whitePanelPaddingElement);
    whitePanelPaddingElement.onAttached();
    
    whitePanelPaddingElement.release();
    
    whitePanelAppearance.release();
    
    LinearLayout linearLayout = LinearLayout.checkOut();
    linearLayout.setAlign(CompassAnchor.NORTH);
    linearLayout.setHorizontal(false);
    whitePanel.addChild(linearLayout);
    linearLayout.onAttached();
    
    linearLayout.release();
    
    Label3 regionsLabel = new Label3();
    regionsLabel.initialize();
    regionsLabel.setElementMap(elementMap);
    regionsLabel.setStyle("bold");
    regionsLabel.setText("%options.regions%"
      .replace("%options.regions%", Translator.getInstance().translate("options.regions")));
    regionsLabel.setExpandable(false);
    whitePanel.addChild(regionsLabel);
    regionsLabel.onAttached();
    
    Appearance regionsLabelAppearance = regionsLabel.getAppearance();
    regionsLabelAppearance.setElementMap(elementMap);
    regionsLabel.addChild(regionsLabelAppearance);
    regionsLabelAppearance.onAttached();
    
    Padding regionsLabelPadding = Padding.checkOut();
    regionsLabelPadding.setElementMap(elementMap);
    // Only the right inset is non-zero, leaving 10 between the label and what follows it.
    regionsLabelPadding.setInsets(new Insets(0, 0, 0, 10));
    regionsLabelAppearance.addChild(regionsLabelPadding);
    regionsLabelPadding.onAttached();
    
    regionsLabelPadding.release();
    
    regionsLabelAppearance.release();
    
    regionsLabel.release();
    
    String regionsDataName = "regionsData";
    NamedSlot regionsData = new NamedSlot();
    regionsData.initialize();
    regionsData.setElementMap(elementMap);
    // With a null map nothing is registered, so no element is held under the name the list-box
    // command passes.
    if ((elementMap != null) && (regionsDataName != null)) {
      elementMap.register(regionsDataName, regionsData);
    }
    whitePanel.addChild(regionsData);
    regionsData.onAttached();
    
    // Binds the slot's value to the whole "regions" source with no field. The three other bindings
    // on "regions" pick the fields "enabled", "list" and "selectedRegion".
    DataBinding regionsDataBinding = DataBinding.checkOut();
    regionsDataBinding.setElementMap(elementMap);
    regionsDataBinding.setAttribute("value");
    regionsDataBinding.setName("regions");
    regionsData.addChild(regionsDataBinding);
    regionsDataBinding.onAttached();
    
    regionsDataBinding.release();
    
    regionsData.release();
    
    String regionsComboBoxName = "regionsComboBox";
    ListBox regionsComboBox = new ListBox();
    regionsComboBox.initialize();
    regionsComboBox.setElementMap(elementMap);
    if ((elementMap != null) && (regionsComboBoxName != null)) {
      elementMap.register(regionsComboBoxName, regionsComboBox);
    }
    regionsComboBox.setExpandable(false);
    regionsComboBox.setPrefSize(new ExtendedDimension(200, 0));
    
    // The listener is set before the list box is added and attached, so it is in place by the time
    // onAttached runs.
    SelectionChangedListener onListSelectionChange = new SelectionChangedListener();
    // The argument is the name the slot above is registered under. Renaming "regionsData" in one
    // place and not the other breaks the link between this command and the slot.
    onListSelectionChange.setCommand("wakfu.options:onRegionChanged(regionsData)");
    regionsComboBox.setOnListSelectionChange(onListSelectionChange);
    
    whitePanel.addChild(regionsComboBox);
    regionsComboBox.onAttached();
    
    // The entries come from the "list" field of "regions". The next binding ties the selected
    // value to its "selectedRegion" field.
    DataBinding comboBoxContentDataBinding = DataBinding.checkOut();
    comboBoxContentDataBinding.setElementMap(elementMap);
    comboBoxContentDataBinding.setAttribute("content");
    comboBoxContentDataBinding.setName("regions");
    comboBoxContentDataBinding.setField("list");
    regionsComboBox.addChild(comboBoxContentDataBinding);
    comboBoxContentDataBinding.onAttached();
    
    comboBoxContentDataBinding.release();
    
    DataBinding comboBoxValueDataBinding = DataBinding.checkOut();
    comboBoxValueDataBinding.setElementMap(elementMap);
    comboBoxValueDataBinding.setAttribute("selectedValue");
    comboBoxValueDataBinding.setName("regions");
    comboBoxValueDataBinding.setField("selectedRegion");
    regionsComboBox.addChild(comboBoxValueDataBinding);
    comboBoxValueDataBinding.onAttached();
    
    comboBoxValueDataBinding.release();
    
    // Two entry templates follow, one under a HandSlotElement and one inside a GridList. Both show
    // each entry's "name" field as label text, so a change to what an entry shows must be made in
    // both.
    HandSlotElement handSlotElement = new HandSlotElement();
    handSlotElement.initialize();
    handSlotElement.setElementMap(elementMap);
    regionsComboBox.addChild(handSlotElement);
    handSlotElement.onAttached();
    
    ItemList3 itemList3 = new ItemList3();
    itemList3.initialize();
    itemList3.setElementMap(elementMap);
    handSlotElement.addChild(itemList3);
    itemList3.onAttached();
    
    Label3 label = new Label3();
    label.initialize();
    label.setElementMap(elementMap);
    label.setNonBlocking(true);
    itemList3.addChild(label);
    label.onAttached();
    

    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.initialize();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("text");
    fieldBinding.setField("name");
    label.addChild(fieldBinding);
    fieldBinding.onAttached();
    
    fieldBinding.release();
    
    label.release();
    
    itemList3.release();
    
    handSlotElement.release();
    
    GridList gridList = new GridList();
    gridList.initialize();
    gridList.setElementMap(elementMap);
    gridList.setHorizontal(false);
    gridList.setCellSize(new ExtendedDimension(100.0F, 16));
    regionsComboBox.addChild(gridList);
    gridList.onAttached();
    
    ItemList3 itemList3_1 = new ItemList3();
    itemList3_1.initialize();
    itemList3_1.setElementMap(elementMap);
    gridList.addChild(itemList3_1);
    itemList3_1.onAttached();
    
    Label3 label_1 = new Label3();
    label_1.initialize();
    label_1.setElementMap(elementMap);
    label_1.setNonBlocking(true);
    itemList3_1.addChild(label_1);
    label_1.onAttached();
    
    FieldBinding fieldBinding_1 = new FieldBinding();
    fieldBinding_1.initialize();
    fieldBinding_1.setElementMap(elementMap);
    fieldBinding_1.setAttribute("text");
    fieldBinding_1.setField("name");
    label_1.addChild(fieldBinding_1);
    fieldBinding_1.onAttached();
    
    fieldBinding_1.release();
    
    label_1.release();
    
    itemList3_1.release();
    
    gridList.release();
    
    regionsComboBox.release();
    
    Label4 regionsDescriptionLabel = new Label4();
    regionsDescriptionLabel.initialize();
    regionsDescriptionLabel.setElementMap(elementMap);
    regionsDescriptionLabel.setText("%options.desc.regions%"
      .replace("%options.desc.regions%", Translator.getInstance().translate("options.desc.regions")));
    whitePanel.addChild(regionsDescriptionLabel);
    regionsDescriptionLabel.onAttached();
    
    regionsDescriptionLabel.release();
    
    whitePanel.release();
    
    warfareOptionsTagCloud.release();
    
    return warfareOptionsTagCloud;
  }
  
  /**
   * Builds the restore button. A click runs "wakfu.options:restore", and the button's popup,
   * registered as "restorePopup", shows the translated "restore" text. An icon and a positioner
   * are added as further children. The button is added to context and returned.
   */
  public Container2 buildRestorePopup(Container2 context) {
    ElementMap elementMap = this.elementStack.peek();
    
    Button2 restoreButton = new Button2();
    restoreButton.initialize();
    restoreButton.setElementMap(elementMap);
    restoreButton.setExpandable(false);
    
    ClickAction restoreButtonClickAction = new ClickAction();
    restoreButtonClickAction.setCommand("wakfu.options:restore");
    restoreButton.setOnClick(restoreButtonClickAction);
    

    PopupDisplayAction onDisplay = new PopupDisplayAction();
    // "restorePopup" must match the name the popup is registered under below, because the command
    // refers to the popup only by that name.
    onDisplay.setCommand("popup(restorePopup)");
    restoreButton.setOnPopupDisplay(onDisplay);
    
    PopupHideAction onPopupHide = new PopupHideAction();
    onPopupHide.setCommand("closePopup");
    restoreButton.setOnPopupHide(onPopupHide);
    
    context.addChild(restoreButton);
    restoreButton.onAttached();
    
    String restorePopupName = "restorePopup";
    Popup restorePopup = new Popup();
    restorePopup.initialize();
    restorePopup.setElementMap(elementMap);
    // With a null map the popup is not registered, and "popup(restorePopup)" has no registered
    // element of that name.
    if ((elementMap != null) && (restorePopupName != null)) {
      elementMap.register(restorePopupName, restorePopup);
    }
    // NORTH alignment with a SOUTH hot spot; the cancel and apply popups use the same pair.
    restorePopup.setAlign(CompassAnchor.NORTH);
    restorePopup.setHotSpotPosition(CompassAnchor.SOUTH);
    restoreButton.addChild(restorePopup);
    restorePopup.onAttached();
    
    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(elementMap);
    panel.setPrefSize(new ExtendedDimension(10, 0));
    panel.setStyle("popup");
    restorePopup.addChild(panel);
    panel.onAttached();
    
    Label3 restoreLabel = new Label3();
    restoreLabel.initialize();
    restoreLabel.setElementMap(elementMap);
    restoreLabel.setStyle("PopupInformation");
    restoreLabel.setText("%restore%"
      .replace("%restore%", Translator.getInstance().translate("restore")));
    panel.addChild(restoreLabel);
    restoreLabel.onAttached();
    
    Appearance restoreLabelAppearance = restoreLabel.getAppearance();
    restoreLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance)restoreLabelAppearance).setAlign(CompassAnchor.WEST);
    restoreLabel.addChild(restoreLabelAppearance);
    restoreLabelAppearance.onAttached();
    
    restoreLabelAppearance.release();
    
    restoreLabel.release();
    
    panel.release();
    
    restorePopup.release();
    
    Icon restoreIcon = new Icon();
    restoreIcon.initialize();
    restoreIcon.setElementMap(elementMap);
    restoreIcon.setStyle("GoBackIcon");
    restoreButton.addChild(restoreIcon);
    restoreIcon.onAttached();
    
    restoreIcon.release();
    
    // The -7 x and -47 y offsets are applied from the NORTH_EAST anchor.
    Positioner restoreButtonPositioner = new Positioner();
    restoreButtonPositioner.initialize();
    restoreButtonPositioner.setElementMap(elementMap);
    restoreButtonPositioner.setAlign(Anchor.NORTH_EAST);
    restoreButtonPositioner.setYOffset(-47);
    restoreButtonPositioner.setXOffset(-7);
    restoreButton.addChild(restoreButtonPositioner);
    restoreButtonPositioner.onAttached();
    
    restoreButtonPositioner.release();
    
    restoreButton.release();
    
    return restoreButton;
  }
  

  /**
   * Builds a bar holding the cancel and apply buttons with a spacer between them. Each button sits
   * on its own content-sized background panel with an icon beside it. Each button also owns a
   * popup of translated text registered under its own name. The bar panel is returned.
   */
  public Container2 buildCancelAndApplyPopups(Container2 context)
  {
    ElementMap elementMap = this.elementStack.peek();
    
    Panel2 decorationPanel = Panel2.checkOut();
    decorationPanel.setElementMap(elementMap);
    decorationPanel.setExpandable(false);
    context.addChild(decorationPanel);
    decorationPanel.onAttached();
    
    Appearance decorationPanelAppearance = decorationPanel.getAppearance();
    decorationPanelAppearance.setElementMap(elementMap);
    decorationPanel.addChild(decorationPanelAppearance);
    decorationPanelAppearance.onAttached();
    


    Padding decorationPanelPadding = Padding.checkOut();
    decorationPanelPadding.setElementMap(elementMap);
    // Top 1, left 3, bottom 0, right 3.
    decorationPanelPadding.setInsets(new Insets(1, 3, 0, 3));
    decorationPanelAppearance.addChild(decorationPanelPadding);
    decorationPanelPadding.onAttached();
    
    decorationPanelPadding.release();
    
    decorationPanelAppearance.release();
    
    LinearLayout horizontalLinearLayout = LinearLayout.checkOut();
    horizontalLinearLayout.setAlign(CompassAnchor.WEST);
    decorationPanel.addChild(horizontalLinearLayout);
    horizontalLinearLayout.onAttached();
    
    horizontalLinearLayout.release();
    
    Panel2 cancelButtonBackground = Panel2.checkOut();
    cancelButtonBackground.setElementMap(elementMap);
    cancelButtonBackground.setExpandable(false);
    decorationPanel.addChild(cancelButtonBackground);
    cancelButtonBackground.onAttached();
    
    ContentSizer cancelButtonBackgroundContentSizer = new ContentSizer();
    cancelButtonBackgroundContentSizer.initialize();
    // The background panel takes the size of what it holds: the button and the icon added after
    // it.
    cancelButtonBackgroundContentSizer.setAdaptToContentSize(true);
    cancelButtonBackground.addChild(cancelButtonBackgroundContentSizer);
    cancelButtonBackgroundContentSizer.onAttached();
    
    cancelButtonBackgroundContentSizer.release();
    
    Button2 cancelButton = new Button2();
    cancelButton.initialize();
    cancelButton.setElementMap(elementMap);
    cancelButton.setStyle("yellow");
    
    ClickAction cancelButtonClickAction = new ClickAction();
    cancelButtonClickAction.setCommand("wakfu.options:cancel");
    cancelButton.setOnClick(cancelButtonClickAction);
    

    PopupDisplayAction onDisplay = new PopupDisplayAction();
    // Must stay equal to cancelPopupName, the name the popup below is registered under.
    onDisplay.setCommand("popup(cancelPopup)");
    cancelButton.setOnPopupDisplay(onDisplay);
    
    PopupHideAction onPopupHide = new PopupHideAction();
    onPopupHide.setCommand("closePopup");
    cancelButton.setOnPopupHide(onPopupHide);
    
    cancelButtonBackground.addChild(cancelButton);
    cancelButton.onAttached();
    
    String cancelPopupName = "cancelPopup";
    Popup cancelPopup = new Popup();
    cancelPopup.initialize();
    cancelPopup.setElementMap(elementMap);
    if ((elementMap != null) && (cancelPopupName != null)) {
      elementMap.register(cancelPopupName, cancelPopup);
    }
    cancelPopup.setAlign(CompassAnchor.NORTH);
    cancelPopup.setHotSpotPosition(CompassAnchor.SOUTH);
    cancelButton.addChild(cancelPopup);
    cancelPopup.onAttached();
    
    Panel2 cancelPopupContainer = Panel2.checkOut();
    cancelPopupContainer.setElementMap(elementMap);
    cancelPopupContainer.setPrefSize(new ExtendedDimension(10, 0));
    cancelPopupContainer.setStyle("popup");
    cancelPopup.addChild(cancelPopupContainer);
    cancelPopupContainer.onAttached();
    
    Label4 cancelLabel = new Label4();
    cancelLabel.initialize();
    cancelLabel.setElementMap(elementMap);
    cancelLabel.setStyle("white");
    cancelLabel.setText("%options.desc.cancel%"
      .replace("%options.desc.cancel%", Translator.getInstance().translate("options.desc.cancel")));
    cancelPopupContainer.addChild(cancelLabel);
    cancelLabel.onAttached();
    
    Appearance cancelLabelAppearance = cancelLabel.getAppearance();
    cancelLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance)cancelLabelAppearance).setAlign(CompassAnchor.WEST);
    cancelLabel.addChild(cancelLabelAppearance);
    cancelLabelAppearance.onAttached();
    
    cancelLabelAppearance.release();
    
    cancelLabel.release();
    
    cancelPopupContainer.release();
    
    cancelPopup.release();
    
    Positioner cancelButtonPositioner = new Positioner();
    cancelButtonPositioner.initialize();
    cancelButtonPositioner.setElementMap(elementMap);
    cancelButtonPositioner.setAlign(Anchor.CENTER);
    cancelButtonPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    cancelButton.addChild(cancelButtonPositioner);
    cancelButtonPositioner.onAttached();
    
    cancelButtonPositioner.release();
    
    Appearance cancelButtonAppearance = cancelButton.getAppearance();
    cancelButtonAppearance.setElementMap(elementMap);
    cancelButton.addChild(cancelButtonAppearance);
    cancelButtonAppearance.onAttached();
    
    PaddingElement cancelButtonBackgroundPadding = new PaddingElement();
    cancelButtonBackgroundPadding.initialize();
    cancelButtonBackgroundPadding.setElementMap(elementMap);
    // 7 on all four sides; the apply button uses the same insets.
    cancelButtonBackgroundPadding.setInsets(new Insets(7, 7, 7, 7));
    cancelButtonAppearance.addChild(cancelButtonBackgroundPadding);
    cancelButtonBackgroundPadding.onAttached();
    
    cancelButtonBackgroundPadding.release();
    
    cancelButtonAppearance.release();
    
    cancelButton.release();
    
    // The icon is the button's sibling on the background panel, added after the button, not a
    // child of the button.
    Icon cancelIcon = new Icon();
    cancelIcon.initialize();
    cancelIcon.setElementMap(elementMap);
    cancelIcon.setStyle("cancel");
    cancelIcon.setNonBlocking(true);
    cancelButtonBackground.addChild(cancelIcon);
    cancelIcon.onAttached();
    
    Positioner iconPositioner = new Positioner();
    iconPositioner.initialize();
    iconPositioner.setElementMap(elementMap);
    iconPositioner.setAlign(Anchor.CENTER);
    iconPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    cancelIcon.addChild(iconPositioner);
    iconPositioner.onAttached();
    
    iconPositioner.release();
    
    cancelIcon.release();
    
    cancelButtonBackground.release();
    
    // Separates the cancel background from the apply background; nothing is configured on it.
    Spacer spacer = new Spacer();
    spacer.initialize();
    spacer.setElementMap(elementMap);
    decorationPanel.addChild(spacer);
    spacer.onAttached();
    
    spacer.release();
    
    Panel2 applyButtonBackground = Panel2.checkOut();
    applyButtonBackground.setElementMap(elementMap);
    applyButtonBackground.setExpandable(false);
    decorationPanel.addChild(applyButtonBackground);
    applyButtonBackground.onAttached();
    
    // Same content sizing as the cancel background.
    ContentSizer applyButtonBackgroundContentSizer = new ContentSizer();
    applyButtonBackgroundContentSizer.initialize();
    applyButtonBackgroundContentSizer.setAdaptToContentSize(true);
    applyButtonBackground.addChild(applyButtonBackgroundContentSizer);
    applyButtonBackgroundContentSizer.onAttached();
    
    applyButtonBackgroundContentSizer.release();
    
    Button2 applyButton = new Button2();
    applyButton.initialize();
    applyButton.setElementMap(elementMap);
    applyButton.setStyle("yellow");
    
    ClickAction applyButtonClickAction = new ClickAction();
    applyButtonClickAction.setCommand("wakfu.options:apply");
    applyButton.setOnClick(applyButtonClickAction);
    applyButton.setExpandable(false);
    

    PopupDisplayAction applyOnDisplay = new PopupDisplayAction();
    // Must stay equal to applyPopupName, the name the popup below is registered under.
    applyOnDisplay.setCommand("popup(applyPopup)");
    applyButton.setOnPopupDisplay(applyOnDisplay);
    
    PopupHideAction applyOnPopupHide = new PopupHideAction();
    applyOnPopupHide.setCommand("closePopup");
    applyButton.setOnPopupHide(applyOnPopupHide);
    
    applyButtonBackground.addChild(applyButton);
    applyButton.onAttached();
    
    String applyPopupName = "applyPopup";
    Popup applyPopup = new Popup();
    applyPopup.initialize();
    applyPopup.setElementMap(elementMap);
    if ((elementMap != null) && (applyPopupName != null)) {
      elementMap.register(applyPopupName, applyPopup);
    }
    applyPopup.setAlign(CompassAnchor.NORTH);
    applyPopup.setHotSpotPosition(CompassAnchor.SOUTH);
    applyButton.addChild(applyPopup);
    applyPopup.onAttached();
    
    Panel2 applyPopupContainer = Panel2.checkOut();
    applyPopupContainer.setElementMap(elementMap);
    applyPopupContainer.setPrefSize(new ExtendedDimension(10, 0));
    applyPopupContainer.setStyle("popup");
    applyPopup.addChild(applyPopupContainer);
    applyPopupContainer.onAttached();
    
    Label4 applyLabel = new Label4();
    applyLabel.initialize();
    applyLabel.setElementMap(elementMap);
    applyLabel.setStyle("white");
    applyLabel.setText("%options.desc.apply%"
      .replace("%options.desc.apply%", Translator.getInstance().translate("options.desc.apply")));
    applyPopupContainer.addChild(applyLabel);
    applyLabel.onAttached();
    
    Appearance applyLabelAppearance = applyLabel.getAppearance();
    applyLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance)applyLabelAppearance).setAlign(CompassAnchor.WEST);
    applyLabel.addChild(applyLabelAppearance);
    applyLabelAppearance.onAttached();
    
    applyLabelAppearance.release();
    
    applyLabel.release();
    
    applyPopupContainer.release();
    
    applyPopup.release();
    
    Positioner applyButtonPositioner = new Positioner();
    applyButtonPositioner.initialize();
    applyButtonPositioner.setElementMap(elementMap);
    applyButtonPositioner.setAlign(Anchor.CENTER);
    applyButtonPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    applyButton.addChild(applyButtonPositioner);
    applyButtonPositioner.onAttached();
    
    applyButtonPositioner.release();
    
    Appearance applyButtonAppearance = applyButton.getAppearance();
    applyButtonAppearance.setElementMap(elementMap);
    applyButton.addChild(applyButtonAppearance);
    applyButtonAppearance.onAttached();
    
    PaddingElement applyTextPaddingElement = new PaddingElement();
    applyTextPaddingElement.initialize();
    applyTextPaddingElement.setElementMap(elementMap);
    applyTextPaddingElement.setInsets(new Insets(7, 7, 7, 7));
    applyButtonAppearance.addChild(applyTextPaddingElement);
    applyTextPaddingElement.onAttached();
    
    applyTextPaddingElement.release();
    
    applyButtonAppearance.release();
    
    applyButton.release();
    
    Icon applyIcon = new Icon();
    applyIcon.initialize();
    applyIcon.setElementMap(elementMap);
    applyIcon.setStyle("apply");
    applyIcon.setNonBlocking(true);
    applyButtonBackground.addChild(applyIcon);
    applyIcon.onAttached();
    
    Positioner applyIconPositioner = new Positioner();
    applyIconPositioner.initialize();
    applyIconPositioner.setElementMap(elementMap);
    applyIconPositioner.setAlign(Anchor.CENTER);
    applyIconPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    applyIcon.addChild(applyIconPositioner);
    applyIconPositioner.onAttached();
    
    applyIconPositioner.release();
    
    applyIcon.release();
    
    applyButtonBackground.release();
    
    decorationPanel.release();
    
    return decorationPanel;
  }
  
  /**
   * Builds a panel whose only child is a positioner sized 100.0F by 100.0F. The panel is added to
   * context and returned.
   */
  public Container2 buildEmptyContainer(Container2 context) {
    ElementMap elementMap = this.elementStack.peek();
    
    Panel2 ratioPanel = Panel2.checkOut();
    ratioPanel.setElementMap(elementMap);
    context.addChild(ratioPanel);
    ratioPanel.onAttached();
    
    Positioner positioner = new Positioner();
    positioner.initialize();
    positioner.setElementMap(elementMap);
    positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    ratioPanel.addChild(positioner);
    positioner.onAttached();
    
    positioner.release();
    
    ratioPanel.release();
    
    return ratioPanel;
  }
  
  /**
   * Builds a lone positioner with no children, adds it to context and returns it.
   */
  public Container2 buildCenteredToggle(Container2 context) {
    ElementMap elementMap = this.elementStack.peek();
    
    Positioner toggle3 = new Positioner();
    toggle3.initialize();
    toggle3.setElementMap(elementMap);
    toggle3.setSize(new ExtendedDimension(-2, -2));
    toggle3.setAlign(Anchor.CENTER);
    toggle3.setInitValue(true);
    context.addChild(toggle3);
    toggle3.onAttached();
    
    toggle3.release();
    
    return toggle3;
  }
  

  /**
   * Builds the key-combination overlay. The outer panel's visibility is bound to
   * "waitingForKeyTyped", and it sends key presses to "wakfu.options:onKeyPressed". It holds a
   * filler followed by a centered popup panel, which shows the title text between two leaf icons.
   */
  public Container2 buildKeyCombiningPopup(Container2 context)
  {
    ElementMap elementMap = this.elementStack.peek();
    
    Panel2 keySelectionPopOver = Panel2.checkOut();
    keySelectionPopOver.setElementMap(elementMap);
    // Explicitly blocking, unlike the non-blocking labels and icons elsewhere in this class.
    keySelectionPopOver.setNonBlocking(false);
    
    KeyPressAction keyPressAction = new KeyPressAction();
    keyPressAction.setCommand("wakfu.options:onKeyPressed");
    // The key action is set before the panel is added and attached, so it is in place by the time
    // onAttached runs.
    keySelectionPopOver.setOnKeyPress(keyPressAction);
    
    context.addChild(keySelectionPopOver);
    keySelectionPopOver.onAttached();
    
    Positioner popover = new Positioner();
    popover.initialize();
    popover.setElementMap(elementMap);
    popover.setAlign(Anchor.CENTER);
    popover.setSize(new ExtendedDimension(100.0F, 100.0F));
    keySelectionPopOver.addChild(popover);
    popover.onAttached();
    
    popover.release();
    
    Appearance keySelectionPopOverAppearance = keySelectionPopOver.getAppearance();
    keySelectionPopOverAppearance.setElementMap(elementMap);
    keySelectionPopOver.addChild(keySelectionPopOverAppearance);
    keySelectionPopOverAppearance.onAttached();
    
    ColorFill keySelectionPopOverAppearanceColorFill = new ColorFill();
    keySelectionPopOverAppearanceColorFill.initialize();
    keySelectionPopOverAppearanceColorFill.setElementMap(elementMap);
    keySelectionPopOverAppearanceColorFill.setColor(new Color2(0.1F, 0.1F, 0.1F, 0.2F));
    keySelectionPopOverAppearance.addChild(keySelectionPopOverAppearanceColorFill);
    keySelectionPopOverAppearanceColorFill.onAttached();
    
    keySelectionPopOverAppearanceColorFill.release();
    
    keySelectionPopOverAppearance.release();
    
    DataBinding keySelectionPopOverVisibilityBinding = DataBinding.checkOut();
    keySelectionPopOverVisibilityBinding.setElementMap(elementMap);
    keySelectionPopOverVisibilityBinding.setAttribute("visible");
    keySelectionPopOverVisibilityBinding.setName("waitingForKeyTyped");
    keySelectionPopOver.addChild(keySelectionPopOverVisibilityBinding);
    keySelectionPopOverVisibilityBinding.onAttached();
    
    keySelectionPopOverVisibilityBinding.release();
    
    Filler filler = new Filler();
    filler.initialize();
    keySelectionPopOver.addChild(filler);
    filler.onAttached();
    
    filler.release();
    
    Panel2 contentPanel = Panel2.checkOut();
    contentPanel.setElementMap(elementMap);
    contentPanel.setPrefSize(new ExtendedDimension(0, 50));
    contentPanel.setExpandable(false);
    contentPanel.setStyle("popup");
    keySelectionPopOver.addChild(contentPanel);
    contentPanel.onAttached();
    
    Placement2 contentPanelPlacement = Placement2.checkOut();
    contentPanelPlacement.setElementMap(elementMap);
    contentPanelPlacement.setData(Direction2.CENTER);
    contentPanel.addChild(contentPanelPlacement);
    contentPanelPlacement.onAttached();
    
    contentPanelPlacement.release();
    
    Panel2 decorationPanel = Panel2.checkOut();
    decorationPanel.setElementMap(elementMap);
    decorationPanel.setExpandable(false);
    contentPanel.addChild(decorationPanel);
    decorationPanel.onAttached();
    
    // The generic names "image1", "container2" and "text" go into the same map as the names
    // registered by the other build methods.
    String leftLeafName = "image1";
    Icon leftLeaf = new Icon();
    leftLeaf.initialize();
    leftLeaf.setElementMap(elementMap);
    if ((elementMap != null) && (leftLeafName != null)) {
      elementMap.register(leftLeafName, leftLeaf);
    }
    leftLeaf.setStyle("leftLeafDecorator");
    decorationPanel.addChild(leftLeaf);
    leftLeaf.onAttached();
    
    leftLeaf.release();
    
    String containerName = "container2";
    Panel2 titleElementContainer = Panel2.checkOut();
    titleElementContainer.setElementMap(elementMap);
    if ((elementMap != null) && (containerName != null)) {
      elementMap.register(containerName, titleElementContainer);
    }
    titleElementContainer.setStyle("leafDecorator");
    decorationPanel.addChild(titleElementContainer);
    titleElementContainer.onAttached();
    
    // Registered under "text" before the binding below is added to it.
    String titleElementName = "text";
    Label4 titleElement = new Label4();
    titleElement.initialize();
    titleElement.setElementMap(elementMap);
    if ((elementMap != null) && (titleElementName != null)) {
      elementMap.register(titleElementName, titleElement);
    }
    titleElement.setStyle("WhiteTitle");
    titleElement.setText("%options.enterKeysCombining%"
      .replace("%options.enterKeysCombining%", Translator.getInstance().translate("options.enterKeysCombining")));
    titleElementContainer.addChild(titleElement);
    titleElement.onAttached();
    
    // Both the translated literal set above and this binding target the label's "text" attribute.
    DataBinding descriptionDataBinding = DataBinding.checkOut();
    descriptionDataBinding.setElementMap(elementMap);
    descriptionDataBinding.setName("waitingForKeyTypedDescription");
    descriptionDataBinding.setAttribute("text");
    titleElement.addChild(descriptionDataBinding);
    descriptionDataBinding.onAttached();
    
    descriptionDataBinding.release();
    
    Appearance titleElementAppearance = titleElement.getAppearance();
    titleElementAppearance.setElementMap(elementMap);
    ((AlignableAppearance)titleElementAppearance).setAlign(CompassAnchor.CENTER);
    titleElement.addChild(titleElementAppearance);
    titleElementAppearance.onAttached();
    
    titleElementAppearance.release();
    
    titleElement.release();
    
    titleElementContainer.release();
    
    String rightLeafName = "image2";
    Icon rightLeaf = new Icon();
    rightLeaf.initialize();
    rightLeaf.setElementMap(elementMap);
    if ((elementMap != null) && (rightLeafName != null)) {
      elementMap.register(rightLeafName, rightLeaf);
    }
    rightLeaf.setStyle("rightLeafDecorator");
    decorationPanel.addChild(rightLeaf);
    rightLeaf.onAttached();
    
    rightLeaf.release();
    
    // Centers the row of leaf icons and title inside the content panel.
    Positioner decorationPanelPositioner = new Positioner();
    decorationPanelPositioner.initialize();
    decorationPanelPositioner.setElementMap(elementMap);
    decorationPanelPositioner.setAlign(Anchor.CENTER);
    decorationPanel.addChild(decorationPanelPositioner);
    decorationPanelPositioner.onAttached();
    
    decorationPanelPositioner.release();
    
    decorationPanel.release();
    
    contentPanel.release();
    
    keySelectionPopOver.release();
    
    return keySelectionPopOver;
  }
}
