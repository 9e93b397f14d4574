/*
 * Builds a notification popup as a widget tree in code and returns its root container. build
 * pushes the caller's ElementMap onto elementStack and wires most elements to it. The three add*
 * helpers read that same map with peek, so they work only after a push; on an empty
 * java.util.Stack, peek throws EmptyStackException. Elements follow one order: obtain the element
 * (checkOut, new plus initialize, or an owner's getAppearance), set the map, optionally register
 * it under a name, configure it, addChild to its parent, attach, build its own children, then
 * release. Under the hand slot, three ListItemRenderer branches compare the item's "type" field
 * with "0", "2" and "1"; build writes the first itself and delegates the other two to helpers.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class PopupBuilder implements WindowBuilder
{
  /**
   * Maps that named elements register into. build pushes and the helpers only peek, so the top is
   * the map passed to the most recent build call.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();
  /**
   * Registry passed to the most recent build call.
   */
  private ElementMapRegistry context;

  /**
   * Creates the root ContainerWidget, registered as "mainContainer", and a 350-wide content panel.
   * The panel holds a selectable message grid and a hand slot whose content switches by
   * notification type. Each parent's release follows the attach of its last child, so any
   * reordering must keep that nesting. Returns the root after releasing it; the helpers' return
   * values are not used.
   */
  @Override
  public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
    this.context = context;
    // The push comes first because the helpers called near the end read this map through peek.
    elementStack.push(elementMap);
    // Read right after the push, so elementMap1 is the same reference as elementMap, including
    // when the caller passed null.
    ElementMap elementMap1 = elementStack.peek();
    String variableName = "mainContainer";
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(elementMap1);
    // variableName is a non-null literal at every such guard in this file, so only a null map
    // skips the registration.
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, container);
    }
    container.attach();

    // Root positioner: 350 wide with height -2, anchored SOUTH with offsets -200 on y and 20 on x,
    // and setResizeOnce(true).
    Positioner positioner = new Positioner();
    positioner.initialize();
    positioner.setElementMap(elementMap1);
    positioner.setSize(new ExtendedDimension(350, -2));
    positioner.setAlign(Anchor.SOUTH);
    positioner.setYOffset(-200);
    positioner.setXOffset(20);
    positioner.setResizeOnce(true);
    container.addChild(positioner);
    positioner.attach();
    positioner.release();

    // Vertical layout anchored SOUTH for the root's children. LinearLayout, ContentSizer and the
    // action objects are never given the element map; the widgets are.
    LinearLayout layout2 = LinearLayout.checkOut();
    layout2.setAlign(CompassAnchor.SOUTH);
    layout2.setHorizontal(false);
    container.addChild(layout2);
    layout2.attach();
    layout2.release();

    // Non-expandable content panel with a preferred size of 350 by 85. Its width matches the root
    // positioner's 350.
    ContainerWidget contentPanel = ContainerWidget.checkOut();
    contentPanel.setElementMap(elementMap1);
    contentPanel.setExpandable(false);

    ExtendedDimension extendedDimension = new ExtendedDimension(350, 85);
    contentPanel.setPrefSize(extendedDimension);

    container.addChild(contentPanel);
    contentPanel.attach();

    // The same adapt-to-content sizer is also added to the grid cell panel, the popup header
    // panels and the reward cell panel.
    ContentSizer sizer = new ContentSizer();
    sizer.initialize();
    sizer.setAdaptToContentSize(true);
    contentPanel.addChild(sizer);
    sizer.attach();
    sizer.release();

    variableName = "messageGroup";
    
    // SelectionGroup registered as "messageGroup". Each grid cell's radio button names it through
    // setGroupId. Its value is bound to the data named "currentNotification", the name the hand
    // slot's content binding also uses.
    SelectionGroup group = new SelectionGroup();
    group.initialize();
    group.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, group);
    }
    contentPanel.addChild(group);
    group.attach();

    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap1);
    binding.setAttribute("value");
    binding.setName("currentNotification");
    group.addChild(binding);
    binding.attach();
    binding.release();
    group.release();

    variableName = "messagesList";
    
    // Message grid registered as "messagesList". Cells are 35 by 35, and the column count used for
    // ideal sizing is bounded to 1 through 9.
    GridList list = new GridList();
    list.initialize();
    list.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, list);
    }
    list.setAutoIdealSize(true);
    list.setExpandable(false);

    extendedDimension = new ExtendedDimension(35, 35);
    list.setCellSize(extendedDimension);
    list.setIdealSizeMinColumns(1);
    list.setIdealSizeMaxColumns(9);
    contentPanel.addChild(list);
    list.attach();

    // Anchors the grid to the north-east corner of its parent.
    positioner = new Positioner();
    positioner.initialize();
    positioner.setElementMap(elementMap1);
    positioner.setAlign(Anchor.NORTH_EAST);
    list.addChild(positioner);
    positioner.attach();
    positioner.release();

    // The grid's own appearance is added as its child so it can carry padding. java.awt.Insets
    // takes top, left, bottom, right, so Insets(0, 0, 0, 17) pads only the right side, by 17.
    Appearance appearance = list.getAppearance();
    appearance.setElementMap(elementMap1);
    list.addChild(appearance);
    appearance.attach();

    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap1);

    Insets insets = new Insets(0, 0, 0, 17);
    padding.setInsets(insets);
    appearance.addChild(padding);

    padding.attach();
    padding.release();
    appearance.release();

    // Grid content comes from the data named "notificationPanel", unlike the hand slot, which
    // reads "currentNotification".
    DataBinding contentBinding = DataBinding.checkOut();
    contentBinding.setElementMap(elementMap1);
    contentBinding.setAttribute("content");
    contentBinding.setName("notificationPanel");
    list.addChild(contentBinding);

    contentBinding.attach();
    contentBinding.release();

    // Cell renderer: clicking an item fires the selectMessage action. Its first child is a
    // ConditionBlock whose Wrapper has no field and holds only a Placeholder, unlike the typed
    // branches of the hand slot.
    ListItemRenderer list3 = new ListItemRenderer();
    list3.initialize();
    list3.setElementMap(elementMap1);

    ItemClickAction itemClickAction = new ItemClickAction();
    itemClickAction.setAction("wakfu.notificationPanel:selectMessage");
    list3.setOnItemClick(itemClickAction);

    list.addChild(list3);

    list3.attach();

    ConditionBlock condition3 = new ConditionBlock();
    condition3.initialize();
    condition3.setElementMap(elementMap1);
    list3.addChild(condition3);

    condition3.attach();

    Wrapper wrapper = new Wrapper();
    wrapper.initialize();
    wrapper.setElementMap(elementMap1);
    condition3.addChild(wrapper);

    wrapper.attach();

    Placeholder placeholder = new Placeholder();
    placeholder.initialize();
    placeholder.setElementMap(elementMap1);
    wrapper.addChild(placeholder);

    placeholder.attach();
    placeholder.release();
    wrapper.release();

    condition3.release();

    // Cell panel that stacks a radio button as the "background" and an icon, both sized by a
    // content sizer.
    ContainerWidget cellPanel = ContainerWidget.checkOut();
    cellPanel.setElementMap(elementMap1);
    list3.addChild(cellPanel);

    cellPanel.attach();

    sizer = new ContentSizer();
    sizer.initialize();
    sizer.setAdaptToContentSize(true);
    cellPanel.addChild(sizer);

    sizer.attach();
    sizer.release();

    variableName = "background";
    
    RadioButton radioButton = new RadioButton();
    radioButton.initialize();
    radioButton.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, radioButton);
    }
    // The group id must equal the name "messageGroup" registered for the SelectionGroup above, or
    // the cells are not tied to it.
    radioButton.setGroupId("messageGroup");
    radioButton.setStyle("Tab");
    radioButton.setNonBlocking(false);
    cellPanel.addChild(radioButton);

    radioButton.attach();

    // Centers a 35 by 30 area on the button, moved 4 on y.
    positioner = new Positioner();
    positioner.initialize();
    positioner.setElementMap(elementMap1);
    positioner.setAlign(Anchor.CENTER);

    ExtendedDimension extendedDimension1 = new ExtendedDimension(35, 30);
    positioner.setSize(extendedDimension1);
    positioner.setYOffset(4);
    radioButton.addChild(positioner);

    positioner.attach();
    positioner.release();

    // Value binding with no field name. The icon's style binding below reads the "iconStyle" field
    // instead.
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.initialize();
    fieldBinding.setElementMap(elementMap1);
    fieldBinding.setAttribute("value");
    radioButton.addChild(fieldBinding);

    fieldBinding.attach();
    fieldBinding.release();
    radioButton.release();

    variableName = "icon";
    
    Icon icon = new Icon();
    icon.initialize();
    icon.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, icon);
    }
    // The icon is non-blocking, while the radio button under it has setNonBlocking(false).
    icon.setNonBlocking(true);
    cellPanel.addChild(icon);

    icon.attach();

    positioner = new Positioner();
    positioner.initialize();
    positioner.setElementMap(elementMap1);
    positioner.setAlign(Anchor.CENTER);
    positioner.setYOffset(1);
    icon.addChild(positioner);

    positioner.attach();
    positioner.release();

    // The icon's style attribute is taken from each item's "iconStyle" field.
    FieldBinding styleBinding = new FieldBinding();
    styleBinding.initialize();
    styleBinding.setElementMap(elementMap1);
    styleBinding.setAttribute("style");
    styleBinding.setField("iconStyle");
    icon.addChild(styleBinding);

    styleBinding.attach();
    styleBinding.release();
    icon.release();

    cellPanel.release();

    // Releases the renderer, then the grid, after all their children are attached.
    list3.release();
    list.release();

    variableName = "renderableContainer";
    
    // Hand slot registered as "renderableContainer". Mouse enter and exit fire the overMessage and
    // outMessage actions. Its three ListItemRenderer children each begin with a ConditionBlock on
    // the "type" field.
    HandSlotElement handSlotElement = new HandSlotElement();
    handSlotElement.initialize();
    handSlotElement.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, handSlotElement);
    }
    handSlotElement.setExpandable(false);

    MouseEnterHandler enterHandler = new MouseEnterHandler();
    enterHandler.setAction("wakfu.notificationPanel:overMessage");
    handSlotElement.setOnMouseEnter(enterHandler);

    MouseExitHandler exitHandler = new MouseExitHandler();
    exitHandler.setAction("wakfu.notificationPanel:outMessage");
    handSlotElement.setOnMouseExit(exitHandler);
    contentPanel.addChild(handSlotElement);

    handSlotElement.attach();

    Appearance slotAppearance = handSlotElement.getAppearance();
    slotAppearance.setElementMap(elementMap1);
    handSlotElement.addChild(slotAppearance);

    slotAppearance.attach();

    // Insets(20, 0, 0, 0) pads only the top of the slot, by 20.
    Padding slotPadding = Padding.checkOut();
    slotPadding.setElementMap(elementMap1);

    Insets insets1 = new Insets(20, 0, 0, 0);
    slotPadding.setInsets(insets1);
    slotAppearance.addChild(slotPadding);

    slotPadding.attach();
    slotPadding.release();
    slotAppearance.release();

    // Centers a 100 by 100 area (float overload of ExtendedDimension) on the slot.
    Positioner slotPositioner = new Positioner();
    slotPositioner.initialize();
    slotPositioner.setElementMap(elementMap1);
    slotPositioner.setAlign(Anchor.CENTER);

    ExtendedDimension extendedDimension2 = new ExtendedDimension(100.0F, 100.0F);
    slotPositioner.setSize(extendedDimension2);
    handSlotElement.addChild(slotPositioner);

    slotPositioner.attach();

    slotPositioner.release();

    // The slot's content is the data named "currentNotification", the same name the
    // SelectionGroup's value is bound to.
    DataBinding notificationBinding = DataBinding.checkOut();
    notificationBinding.setElementMap(elementMap1);
    notificationBinding.setAttribute("content");
    notificationBinding.setName("currentNotification");
    handSlotElement.addChild(notificationBinding);

    notificationBinding.attach();
    notificationBinding.release();

    // First branch: its ConditionBlock holds a Wrapper on the "type" field with the constant "0".
    // Under it go a "message" slot and a popup with a header and a body text.
    ListItemRenderer messageList = new ListItemRenderer();
    messageList.initialize();
    messageList.setElementMap(elementMap1);
    handSlotElement.addChild(messageList);

    messageList.attach();

    ConditionBlock typeCondition = new ConditionBlock();
    typeCondition.initialize();
    typeCondition.setElementMap(elementMap1);
    messageList.addChild(typeCondition);

    typeCondition.attach();

    Wrapper typeWrapper = new Wrapper();
    typeWrapper.initialize();
    typeWrapper.setElementMap(elementMap1);
    typeWrapper.setField("type");
    typeCondition.addChild(typeWrapper);

    typeWrapper.attach();

    ConstantValue typeValue = new ConstantValue();
    typeValue.initialize();
    typeValue.setElementMap(elementMap1);
    // The compared value is the string "0". The other two branches use "2" and "1" in the same
    // shape.
    typeValue.setValue("0");
    typeWrapper.addChild(typeValue);

    typeValue.attach();
    typeValue.release();
    typeWrapper.release();

    typeCondition.release();

    variableName = "message";
    
    // NamedSlot registered as "message"; both other branches register this key again. The body
    // label's click action passes "message" as its argument.
    NamedSlot resourceSlot = new NamedSlot();
    resourceSlot.initialize();
    resourceSlot.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, resourceSlot);
    }
    messageList.addChild(resourceSlot);

    resourceSlot.attach();

    // Binds the slot's value attribute with no field, the same binding addValueBinding creates for
    // the second branch.
    FieldBinding fieldBinding1 = new FieldBinding();
    fieldBinding1.initialize();
    fieldBinding1.setElementMap(elementMap1);
    fieldBinding1.setAttribute("value");
    resourceSlot.addChild(fieldBinding1);

    fieldBinding1.attach();
    fieldBinding1.release();
    resourceSlot.release();

    variableName = "container";
    
    // Popup-styled container, also registered as "container" by both helpers; clicking it fires
    // forceCycle. From here to the title label, the tree matches what addPopupContainer builds;
    // this branch then adds the body text.
    ContainerWidget popupContainer = ContainerWidget.checkOut();
    popupContainer.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, popupContainer);
    }
    popupContainer.setStyle("popup");
    popupContainer.setNonBlocking(false);

    ClickAction clickAction = new ClickAction();
    clickAction.setAction("wakfu.notificationPanel:forceCycle");
    popupContainer.setOnClick(clickAction);
    messageList.addChild(popupContainer);

    popupContainer.attach();

    // Vertical layout aligned NORTH, so the header and then the text stack from the top.
    LinearLayout popupLayout = LinearLayout.checkOut();
    popupLayout.setHorizontal(false);
    popupLayout.setAlign(CompassAnchor.NORTH);
    popupContainer.addChild(popupLayout);

    popupLayout.attach();
    popupLayout.release();

    // Non-expandable header panel holding the separator line and the title.
    ContainerWidget headerPanel = ContainerWidget.checkOut();
    headerPanel.setElementMap(elementMap1);
    headerPanel.setExpandable(false);
    popupContainer.addChild(headerPanel);

    headerPanel.attach();

    sizer = new ContentSizer();
    sizer.initialize();
    sizer.setAdaptToContentSize(true);
    headerPanel.addChild(sizer);

    sizer.attach();
    sizer.release();

    variableName = "lineContainer";
    
    // Separator registered as "lineContainer".
    ContainerWidget lineContainer = ContainerWidget.checkOut();
    lineContainer.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, lineContainer);
    }
    headerPanel.addChild(lineContainer);

    lineContainer.attach();

    // The separator is 100 by 1, anchored SOUTH and moved 5 on y.
    Positioner linePositioner = new Positioner();
    linePositioner.initialize();
    linePositioner.setElementMap(elementMap1);
    linePositioner.setAlign(Anchor.SOUTH);

    ExtendedDimension extendedDimension3 = new ExtendedDimension(100.0F, 1);
    linePositioner.setSize(extendedDimension3);
    linePositioner.setYOffset(5);
    lineContainer.addChild(linePositioner);
    linePositioner.attach();
    linePositioner.release();

    Appearance appearance1 = lineContainer.getAppearance();
    appearance1.setElementMap(elementMap1);
    appearance1.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    lineContainer.addChild(appearance1);

    appearance1.attach();

    // Border insets (0, 0, 1, 0) give a width of 1 on the bottom edge only. The padding after it
    // adds 15 on the left and right.
    Border border = new Border();
    border.initialize();
    border.setElementMap(elementMap1);
    border.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));

    Insets insets2 = new Insets(0, 0, 1, 0);
    border.setInsets(insets2);
    appearance1.addChild(border);
    border.attach();
    border.release();

    Padding linePadding = Padding.checkOut();
    linePadding.setElementMap(elementMap1);

    Insets insets3 = new Insets(0, 15, 0, 15);
    linePadding.setInsets(insets3);
    appearance1.addChild(linePadding);
    linePadding.attach();
    linePadding.release();
    appearance1.release();
    lineContainer.release();

    variableName = "title";
    
    // Title label registered as "title": "title" style, max width 300, text from the "title"
    // field. addPopupContainer repeats this setup; addRewardDetail changes the style and adds a
    // min width of 1.
    SelectableLabel label4 = new SelectableLabel();
    label4.initialize();
    label4.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, label4);
    }
    label4.setStyle("title");
    label4.setExpandable(false);
    label4.setNonBlocking(true);

    label4.setMaxWidth(300);
    headerPanel.addChild(label4);
    label4.attach();

    Positioner titlePositioner = new Positioner();
    titlePositioner.initialize();
    titlePositioner.setElementMap(elementMap1);
    titlePositioner.setAlign(Anchor.CENTER);

    ExtendedDimension extendedDimension4 = new ExtendedDimension(100.0F, 100.0F);
    titlePositioner.setSize(extendedDimension4);
    titlePositioner.setYOffset(5);
    label4.addChild(titlePositioner);
    titlePositioner.attach();
    titlePositioner.release();

    // The cast at the next statement requires the label's appearance to be an AlignableAppearance;
    // otherwise it throws ClassCastException. The text is aligned WEST.
    Appearance appearance2 = label4.getAppearance();
    appearance2.setElementMap(elementMap1);
    ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);
    appearance2.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    label4.addChild(appearance2);
    appearance2.attach();

    ColorElement colorElement = ColorElement.checkOut();
    colorElement.setElementMap(elementMap1);

    // The same title color values appear in both helpers, so all three copies must be edited
    // together.
    Color2 color2 = new Color2(0.94F, 0.8F, 0.04F, 1.0F);
    colorElement.setColor(color2);
    appearance2.addChild(colorElement);
    colorElement.attach();
    colorElement.release();

    Padding titlePadding = Padding.checkOut();
    titlePadding.setElementMap(elementMap1);

    // Insets(0, 22, 0, 0) indents the title 22 on the left.
    Insets insets4 = new Insets(0, 22, 0, 0);
    titlePadding.setInsets(insets4);
    appearance2.addChild(titlePadding);
    titlePadding.attach();
    titlePadding.release();
    appearance2.release();

    FieldBinding textBinding = new FieldBinding();
    textBinding.initialize();
    textBinding.setElementMap(elementMap1);
    textBinding.setAttribute("text");
    textBinding.setField("title");
    label4.addChild(textBinding);

    textBinding.attach();
    textBinding.release();
    label4.release();

    headerPanel.release();

    variableName = "text";
    
    // Body label registered as "text". Equal min and max widths of 280 fix its width, and the max
    // size of 280 by 75 also caps its height at 75. Only its selectable parts react, per
    // setEnableOnlySelectablePartInteraction(true).
    SelectableLabel textLabel = new SelectableLabel();
    textLabel.initialize();
    textLabel.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, textLabel);
    }
    textLabel.setExpandable(false);
    textLabel.setEnableOnlySelectablePartInteraction(true);
    textLabel.setNonBlocking(true);

    textLabel.setMinWidth(280);
    textLabel.setMaxWidth(280);

    ExtendedDimension extendedDimension5 = new ExtendedDimension(280, 75);
    textLabel.setMaxSize(extendedDimension5);

    ClickAction linkClick = new ClickAction();

    // The argument "message" is the name of the NamedSlot registered above in this branch.
    linkClick.setAction("wakfu.notificationPanel:gotoNotificationLink(message)");
    textLabel.setOnClick(linkClick);

    PopupDisplayAction popupDisplay = new PopupDisplayAction();

    // The argument "rightClickPopup" is the name under which the Popup created just below
    // registers; the two strings must stay equal.
    popupDisplay.setAction("wakfu.notificationPanel:gotoNotificationLinkTooltip(rightClickPopup)");

    textLabel.setOnPopupDisplay(popupDisplay);

    PopupHideAction popupHide = new PopupHideAction();

    popupHide.setAction("closePopup");
    textLabel.setOnPopupHide(popupHide);
    popupContainer.addChild(textLabel);

    textLabel.attach();

    variableName = "rightClickPopup";
    
    // Popup aligned EAST with its hot spot on the WEST side. It holds a popup-styled panel with a
    // preferred size of 10 by 0 and one single-line label.
    Popup rightClickPopup = new Popup();
    rightClickPopup.initialize();
    rightClickPopup.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, rightClickPopup);
    }
    rightClickPopup.setAlign(CompassAnchor.EAST);
    rightClickPopup.setHotSpotPosition(CompassAnchor.WEST);

    textLabel.addChild(rightClickPopup);

    rightClickPopup.attach();

    ContainerWidget popupPanel = ContainerWidget.checkOut();
    popupPanel.setElementMap(elementMap1);

    extendedDimension5 = new ExtendedDimension(10, 0);
    popupPanel.setPrefSize(extendedDimension5);
    popupPanel.setStyle("popup");
    rightClickPopup.addChild(popupPanel);

    popupPanel.attach();

    SelectableLabel hintLabel = new SelectableLabel();
    hintLabel.initialize();
    hintLabel.setElementMap(elementMap1);
    hintLabel.setStyle("white11");
    hintLabel.setMultiline(false);
    hintLabel.setExpandable(false);
    // The template is exactly the placeholder, so the whole text becomes the translation: if
    // translate returns "Open dialog", the label shows "Open dialog". String.replace matches
    // literally, not as a regex, so the % signs need no escaping.
    hintLabel.setText("%rightClickToOpenLinkedDialog%".replace("%rightClickToOpenLinkedDialog%", Translator.get().translate("rightClickToOpenLinkedDialog")));
    popupPanel.addChild(hintLabel);

    hintLabel.attach();
    hintLabel.release();
    popupPanel.release();
    rightClickPopup.release();

    // Centers the label's content; added after the popup and before the appearance.
    Aligner aligner = new Aligner();
    aligner.initialize();
    aligner.setElementMap(elementMap1);
    aligner.setAlign(CompassAnchor.CENTER);
    textLabel.addChild(aligner);

    aligner.attach();
    aligner.release();

    // Reuses the appearance variable for the body label's own appearance. The cast carries the
    // same AlignableAppearance requirement as the title's.
    appearance = textLabel.getAppearance();
    appearance.setElementMap(elementMap1);
    ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
    appearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    textLabel.addChild(appearance);

    appearance.attach();

    ColorElement textColor = ColorElement.checkOut();
    textColor.setElementMap(elementMap1);
    // The body's text color (1, 1, 1, 1) differs from the title's.
    color2 = new Color2(1.0F, 1.0F, 1.0F, 1.0F);
    textColor.setColor(color2);
    appearance.addChild(textColor);

    textColor.attach();
    textColor.release();
    appearance.release();

    // Reuses textBinding for a new FieldBinding that fills the body from the "text" field.
    textBinding = new FieldBinding();
    textBinding.initialize();
    textBinding.setElementMap(elementMap1);
    textBinding.setAttribute("text");
    textBinding.setField("text");
    textLabel.addChild(textBinding);

    textBinding.attach();
    textBinding.release();
    textLabel.release();

    // Closes the type "0" branch in reverse order of opening: the popup container, then the
    // renderer.
    popupContainer.release();

    messageList.release();

    // Second branch: the same renderer and condition shape, with "type" compared to "2". Its slot
    // gets only a value binding, and its popup has a title but no body text.
    messageList = new ListItemRenderer();
    messageList.initialize();
    messageList.setElementMap(elementMap1);
    handSlotElement.addChild(messageList);

    messageList.attach();

    typeCondition = new ConditionBlock();
    typeCondition.initialize();
    typeCondition.setElementMap(elementMap1);
    messageList.addChild(typeCondition);

    typeCondition.attach();

    typeWrapper = new Wrapper();
    typeWrapper.initialize();
    typeWrapper.setElementMap(elementMap1);
    typeWrapper.setField("type");
    typeCondition.addChild(typeWrapper);

    typeWrapper.attach();

    typeValue = new ConstantValue();
    typeValue.initialize();
    typeValue.setElementMap(elementMap1);
    typeValue.setValue("2");
    typeWrapper.addChild(typeValue);

    typeValue.attach();
    typeValue.release();
    typeWrapper.release();

    typeCondition.release();

    variableName = "message";
    
    resourceSlot = new NamedSlot();
    resourceSlot.initialize();
    resourceSlot.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, resourceSlot);
    }
    messageList.addChild(resourceSlot);

    resourceSlot.attach();
    // Both helpers take the element to build under as parent and read the map from elementStack,
    // which build pushed at its start.
    addValueBinding(resourceSlot);
    resourceSlot.release();
    addPopupContainer(messageList);

    messageList.release();

    // Third branch, for "type" equal to "1"; addRewardDetail builds it entirely under the hand
    // slot.
    addRewardDetail(handSlotElement);

    handSlotElement.release();

    contentPanel.release();

    // The root is released last, after every descendant, and returned in that state.
    container.release();
    return container;
  }

  /**
   * Adds a FieldBinding on the "value" attribute, with no field name, under parent and returns it
   * after release. The map comes from the top of elementStack, so a push must have happened first.
   */
  public UiElement addValueBinding(UiElement parent)
  {
    ElementMap elementMap1 = elementStack.peek();
    FieldBinding fieldBinding1 = new FieldBinding();
    fieldBinding1.initialize();
    fieldBinding1.setElementMap(elementMap1);
    fieldBinding1.setAttribute("value");
    parent.addChild(fieldBinding1);
    fieldBinding1.attach();
    fieldBinding1.release();
    return fieldBinding1;
  }

  /**
   * Builds the popup for the type "2" branch. It is a popup-styled container registered as
   * "container" that fires forceCycle on click. It holds a vertical layout aligned NORTH and a
   * non-expandable panel with a separator ("lineContainer") and a "title" label bound to the
   * "title" field. It registers the same names as the type "0" branch and returns the container
   * after release.
   */
  public UiElement addPopupContainer(UiElement parent)
  {
    ElementMap elementMap1 = elementStack.peek();
    String variableName = "container";
    
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, container);
    }
    container.setStyle("popup");
    container.setNonBlocking(false);

    ClickAction clickAction = new ClickAction();
    clickAction.setAction("wakfu.notificationPanel:forceCycle");
    container.setOnClick(clickAction);
    // The container joins parent and attaches before its own children are added, the order build
    // uses.
    parent.addChild(container);

    container.attach();

    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    layout.setAlign(CompassAnchor.NORTH);
    container.addChild(layout);

    layout.attach();
    layout.release();

    ContainerWidget messagePanel = ContainerWidget.checkOut();
    messagePanel.setElementMap(elementMap1);
    messagePanel.setExpandable(false);
    container.addChild(messagePanel);

    messagePanel.attach();

    ContentSizer sizer = new ContentSizer();
    sizer.initialize();
    sizer.setAdaptToContentSize(true);
    messagePanel.addChild(sizer);

    sizer.attach();
    sizer.release();

    variableName = "lineContainer";
    
    ContainerWidget lineContainer = ContainerWidget.checkOut();
    lineContainer.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, lineContainer);
    }
    messagePanel.addChild(lineContainer);

    lineContainer.attach();

    Positioner positioner = new Positioner();
    positioner.initialize();
    positioner.setElementMap(elementMap1);
    positioner.setAlign(Anchor.SOUTH);

    ExtendedDimension extendedDimension = new ExtendedDimension(100.0F, 1);
    positioner.setSize(extendedDimension);
    positioner.setYOffset(5);
    lineContainer.addChild(positioner);
    positioner.attach();
    positioner.release();

    Appearance appearance = lineContainer.getAppearance();
    appearance.setElementMap(elementMap1);
    appearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    lineContainer.addChild(appearance);

    appearance.attach();

    Border border = new Border();
    border.initialize();
    border.setElementMap(elementMap1);
    border.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));

    // A bottom-only border of 1, then 15 padding on the left and right, as in build's separator.
    Insets insets = new Insets(0, 0, 1, 0);
    border.setInsets(insets);
    appearance.addChild(border);
    border.attach();
    border.release();

    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap1);

    Insets insets2 = new Insets(0, 15, 0, 15);
    padding.setInsets(insets2);
    appearance.addChild(padding);
    padding.attach();
    padding.release();
    appearance.release();
    lineContainer.release();

    variableName = "title";
    
    SelectableLabel title = new SelectableLabel();
    title.initialize();
    title.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, title);
    }
    title.setStyle("title");
    title.setExpandable(false);
    title.setNonBlocking(true);

    title.setMaxWidth(300);
    messagePanel.addChild(title);
    title.attach();

    Positioner titlePositioner = new Positioner();
    titlePositioner.initialize();
    titlePositioner.setElementMap(elementMap1);
    titlePositioner.setAlign(Anchor.CENTER);

    ExtendedDimension extendedDimension2 = new ExtendedDimension(100.0F, 100.0F);
    titlePositioner.setSize(extendedDimension2);
    titlePositioner.setYOffset(5);
    title.addChild(titlePositioner);
    titlePositioner.attach();
    titlePositioner.release();

    // Requires an AlignableAppearance, as in build; the title text is aligned WEST with a 22 left
    // indent.
    Appearance titleAppearance = title.getAppearance();
    titleAppearance.setElementMap(elementMap1);
    ((AlignableAppearance)titleAppearance).setAlignment(CompassAnchor.WEST);
    titleAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    title.addChild(titleAppearance);
    titleAppearance.attach();

    ColorElement titleColorElement = ColorElement.checkOut();
    titleColorElement.setElementMap(elementMap1);

    Color2 color2 = new Color2(0.94F, 0.8F, 0.04F, 1.0F);
    titleColorElement.setColor(color2);
    titleAppearance.addChild(titleColorElement);
    titleColorElement.attach();
    titleColorElement.release();

    Padding titlePadding = Padding.checkOut();
    titlePadding.setElementMap(elementMap1);

    Insets insets3 = new Insets(0, 22, 0, 0);
    titlePadding.setInsets(insets3);
    titleAppearance.addChild(titlePadding);
    titlePadding.attach();
    titlePadding.release();
    titleAppearance.release();

    FieldBinding titleBinding = new FieldBinding();
    titleBinding.initialize();
    titleBinding.setElementMap(elementMap1);
    titleBinding.setAttribute("text");
    titleBinding.setField("title");
    title.addChild(titleBinding);

    titleBinding.attach();
    titleBinding.release();
    title.release();

    messagePanel.release();

    // The container is released after the message panel, keeping the nested order.
    container.release();
    return container;
  }

  /**
   * Builds the type "1" branch under parent. It has a renderer whose condition compares "type"
   * with "1", a "message" slot with a value binding, and a popup container. The container holds a
   * header and a six-column reward grid. Each reward cell shows a background icon, an image, a
   * quantity label and a description popup. Returns the renderer after release; it reads the map
   * via peek, so a prior push is required.
   */
  public UiElement addRewardDetail(UiElement parent)
  {
    ElementMap elementMap1 = elementStack.peek();
    ListItemRenderer list3 = new ListItemRenderer();
    list3.initialize();
    list3.setElementMap(elementMap1);
    parent.addChild(list3);

    list3.attach();

    ConditionBlock condition3 = new ConditionBlock();
    condition3.initialize();
    condition3.setElementMap(elementMap1);
    list3.addChild(condition3);

    condition3.attach();

    Wrapper wrapper = new Wrapper();
    wrapper.initialize();
    wrapper.setElementMap(elementMap1);
    wrapper.setField("type");
    condition3.addChild(wrapper);

    wrapper.attach();

    ConstantValue constantValue = new ConstantValue();
    constantValue.initialize();
    constantValue.setElementMap(elementMap1);
    // The constant for this branch is the string "1"; build uses "0" and "2" for the other two.
    constantValue.setValue("1");
    wrapper.addChild(constantValue);

    constantValue.attach();
    constantValue.release();
    wrapper.release();

    condition3.release();

    String variableName = "message";
    
    NamedSlot namedSlot = new NamedSlot();
    namedSlot.initialize();
    namedSlot.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, namedSlot);
    }
    list3.addChild(namedSlot);

    namedSlot.attach();

    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.initialize();
    fieldBinding.setElementMap(elementMap1);
    fieldBinding.setAttribute("value");
    namedSlot.addChild(fieldBinding);

    fieldBinding.attach();
    fieldBinding.release();
    namedSlot.release();

    variableName = "container";
    
    ContainerWidget popupContainer = ContainerWidget.checkOut();
    popupContainer.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, popupContainer);
    }
    popupContainer.setStyle("popup");
    popupContainer.setNonBlocking(false);

    ClickAction clickForce = new ClickAction();
    clickForce.setAction("wakfu.notificationPanel:forceCycle");
    popupContainer.setOnClick(clickForce);
    // This popup container is a child of the renderer, beside the "message" slot, as in the other
    // two branches.
    list3.addChild(popupContainer);

    popupContainer.attach();

    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    layout.setAlign(CompassAnchor.NORTH);
    popupContainer.addChild(layout);

    layout.attach();
    layout.release();

    ContainerWidget messagePanel = ContainerWidget.checkOut();
    messagePanel.setElementMap(elementMap1);
    messagePanel.setExpandable(false);
    popupContainer.addChild(messagePanel);

    messagePanel.attach();

    ContentSizer sizer = new ContentSizer();
    sizer.initialize();
    sizer.setAdaptToContentSize(true);
    messagePanel.addChild(sizer);

    sizer.attach();
    sizer.release();

    variableName = "lineContainer";
    
    ContainerWidget lineContainer = ContainerWidget.checkOut();
    lineContainer.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, lineContainer);
    }
    messagePanel.addChild(lineContainer);

    lineContainer.attach();

    Positioner linePositioner = new Positioner();
    linePositioner.initialize();
    linePositioner.setElementMap(elementMap1);
    linePositioner.setAlign(Anchor.SOUTH);

    ExtendedDimension extendedDimension = new ExtendedDimension(100.0F, 1);
    linePositioner.setSize(extendedDimension);
    linePositioner.setYOffset(5);
    lineContainer.addChild(linePositioner);
    linePositioner.attach();
    linePositioner.release();

    Appearance appearance = lineContainer.getAppearance();
    appearance.setElementMap(elementMap1);
    appearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    lineContainer.addChild(appearance);

    appearance.attach();

    Border border = new Border();
    border.initialize();
    border.setElementMap(elementMap1);
    border.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));

    Insets insets = new Insets(0, 0, 1, 0);
    border.setInsets(insets);
    appearance.addChild(border);
    border.attach();
    border.release();

    Padding linePadding = Padding.checkOut();
    linePadding.setElementMap(elementMap1);

    Insets insets2 = new Insets(0, 15, 0, 15);
    linePadding.setInsets(insets2);
    appearance.addChild(linePadding);
    linePadding.attach();
    linePadding.release();
    appearance.release();
    lineContainer.release();

    variableName = "title";
    
    SelectableLabel title = new SelectableLabel();
    title.initialize();
    title.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, title);
    }
    // Differs from the other titles: style "styledBoldDark12" and a min width of 1. The color and
    // the 22 left padding are the same.
    title.setStyle("styledBoldDark12");
    title.setExpandable(false);
    title.setNonBlocking(true);

    title.setMinWidth(1);
    title.setMaxWidth(300);
    messagePanel.addChild(title);
    title.attach();

    Positioner titlePositioner = new Positioner();
    titlePositioner.initialize();
    titlePositioner.setElementMap(elementMap1);
    titlePositioner.setAlign(Anchor.CENTER);

    ExtendedDimension extendedDimension2 = new ExtendedDimension(100.0F, 100.0F);
    titlePositioner.setSize(extendedDimension2);
    titlePositioner.setYOffset(5);
    title.addChild(titlePositioner);
    titlePositioner.attach();
    titlePositioner.release();

    Appearance titleAppearance = title.getAppearance();
    titleAppearance.setElementMap(elementMap1);
    ((AlignableAppearance)titleAppearance).setAlignment(CompassAnchor.WEST);
    titleAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    title.addChild(titleAppearance);
    titleAppearance.attach();

    ColorElement titleColorElement = ColorElement.checkOut();
    titleColorElement.setElementMap(elementMap1);

    Color2 titleColor = new Color2(0.94F, 0.8F, 0.04F, 1.0F);
    titleColorElement.setColor(titleColor);
    titleAppearance.addChild(titleColorElement);
    titleColorElement.attach();
    titleColorElement.release();

    Padding titlePadding = Padding.checkOut();
    titlePadding.setElementMap(elementMap1);

    Insets insets3 = new Insets(0, 22, 0, 0);
    titlePadding.setInsets(insets3);
    titleAppearance.addChild(titlePadding);
    titlePadding.attach();
    titlePadding.release();
    titleAppearance.release();

    FieldBinding titleBinding = new FieldBinding();
    titleBinding.initialize();
    titleBinding.setElementMap(elementMap1);
    titleBinding.setAttribute("text");
    titleBinding.setField("title");
    title.addChild(titleBinding);

    titleBinding.attach();
    titleBinding.release();
    title.release();

    // The message panel is released before the grid is built, so the grid is its sibling inside
    // the popup container.
    messagePanel.release();

    // Reward grid with 32 by 32 cells. Min and max columns are both 6, which fixes the column
    // count used for ideal sizing.
    GridList rewardList = new GridList();
    rewardList.initialize();
    rewardList.setElementMap(elementMap1);

    ExtendedDimension extendedDimension3 = new ExtendedDimension(32, 32);
    rewardList.setCellSize(extendedDimension3);
    rewardList.setExpandable(false);
    rewardList.setAutoIdealSize(true);
    rewardList.setIdealSizeMinColumns(6);
    rewardList.setIdealSizeMaxColumns(6);
    popupContainer.addChild(rewardList);

    rewardList.attach();

    FieldBinding fieldBinding2 = new FieldBinding();
    fieldBinding2.initialize();
    fieldBinding2.setElementMap(elementMap1);
    // Grid content comes from each notification's "rewards" field.
    fieldBinding2.setField("rewards");
    fieldBinding2.setAttribute("content");
    rewardList.addChild(fieldBinding2);

    fieldBinding2.attach();
    fieldBinding2.release();

    Aligner aligner = new Aligner();
    aligner.initialize();
    aligner.setElementMap(elementMap1);
    aligner.setAlign(CompassAnchor.CENTER);
    rewardList.addChild(aligner);

    aligner.attach();
    aligner.release();

    // Clicking a reward runs openItemDetailWindow(). As in build's message grid, the first child
    // is a ConditionBlock whose Wrapper holds only a Placeholder.
    ListItemRenderer itemList3 = new ListItemRenderer();
    itemList3.initialize();
    itemList3.setElementMap(elementMap1);

    ItemClickAction itemClickAction = new ItemClickAction();
    itemClickAction.setAction("wakfu:openItemDetailWindow()");
    itemList3.setOnItemClick(itemClickAction);
    rewardList.addChild(itemList3);

    itemList3.attach();

    ConditionBlock condition4 = new ConditionBlock();
    condition4.initialize();
    condition4.setElementMap(elementMap1);
    itemList3.addChild(condition4);

    condition4.attach();

    Wrapper wrapper2 = new Wrapper();
    wrapper2.initialize();
    wrapper2.setElementMap(elementMap1);
    condition4.addChild(wrapper2);

    wrapper2.attach();

    Placeholder placeholder2 = new Placeholder();
    placeholder2.initialize();
    placeholder2.setElementMap(elementMap1);
    wrapper2.addChild(placeholder2);

    placeholder2.attach();
    placeholder2.release();
    wrapper2.release();

    condition4.release();

    // Reward cell: showing the popup opens "rewardDetailPopup", the name the Popup added at the
    // end of this panel registers, and hiding it runs closePopup.
    ContainerWidget panel4 = ContainerWidget.checkOut();
    panel4.setElementMap(elementMap1);

    PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
    popupDisplayAction.setAction("popup(rewardDetailPopup)");

    panel4.setOnPopupDisplay(popupDisplayAction);

    PopupHideAction popupHideAction = new PopupHideAction();
    popupHideAction.setAction("closePopup");

    panel4.setOnPopupHide(popupHideAction);
    itemList3.addChild(panel4);

    panel4.attach();

    ContentSizer contentSizer2 = new ContentSizer();
    contentSizer2.initialize();
    contentSizer2.setAdaptToContentSize(true);
    panel4.addChild(contentSizer2);

    contentSizer2.attach();
    contentSizer2.release();

    variableName = "imageBG";
    
    // "imageBG" icon with the fixed style IconEmptyEmote and a display size of 32, matching the 32
    // cells.
    Icon icon = new Icon();
    icon.initialize();
    icon.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, icon);
    }
    icon.setStyle("IconEmptyEmote");

    ExtendedDimension extendedDimension4 = new ExtendedDimension(32, 32);
    icon.setDisplaySize(extendedDimension4);
    panel4.addChild(icon);

    icon.attach();

    Positioner positioner = new Positioner();
    positioner.initialize();
    positioner.setElementMap(elementMap1);

    ExtendedDimension extendedDimension5 = new ExtendedDimension(-2, -2);
    positioner.setSize(extendedDimension5);
    positioner.setAlign(Anchor.CENTER);
    icon.addChild(positioner);

    positioner.attach();
    positioner.release();

    icon.release();

    variableName = "image";
    
    // "image" icon: its texture comes from the "iconUrl" field through a Sprite child.
    Icon icon2 = new Icon();
    icon2.initialize();
    icon2.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, icon2);
    }

    ExtendedDimension extendedDimension6 = new ExtendedDimension(32, 32);
    icon2.setDisplaySize(extendedDimension6);
    panel4.addChild(icon2);

    icon2.attach();

    Positioner positioner2 = new Positioner();
    positioner2.initialize();
    positioner2.setElementMap(elementMap1);
    positioner2.setAlign(Anchor.CENTER);

    ExtendedDimension extendedDimension7 = new ExtendedDimension(-2, -2);
    positioner2.setSize(extendedDimension7);
    icon2.addChild(positioner2);

    positioner2.attach();
    positioner2.release();

    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap1);
    icon2.addChild(sprite);

    sprite.attach();

    FieldBinding fieldBinding4 = new FieldBinding();
    fieldBinding4.initialize();
    fieldBinding4.setElementMap(elementMap1);
    fieldBinding4.setAttribute("texture");
    fieldBinding4.setField("iconUrl");
    sprite.addChild(fieldBinding4);

    fieldBinding4.attach();
    fieldBinding4.release();

    sprite.release();

    icon2.release();

    variableName = "quantityLabel";
    
    // Quantity label registered as "quantityLabel": bold style, 5 padding on all sides, a color
    // element named "text", anchored SOUTH_EAST, with its text taken from the "quantity" field.
    BasicLabel label3 = new BasicLabel();
    label3.initialize();
    label3.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, label3);
    }
    label3.setStyle("bold");
    panel4.addChild(label3);

    label3.attach();

    Appearance appearance2 = label3.getAppearance();
    appearance2.setElementMap(elementMap1);
    label3.addChild(appearance2);

    appearance2.attach();

    Padding quantityPadding = Padding.checkOut();
    quantityPadding.setElementMap(elementMap1);

    Insets insets4 = new Insets(5, 5, 5, 5);
    quantityPadding.setInsets(insets4);
    appearance2.addChild(quantityPadding);

    quantityPadding.attach();
    quantityPadding.release();

    ColorElement quantityColor = ColorElement.checkOut();
    quantityColor.setElementMap(elementMap1);

    Color2 color2 = new Color2(0.29F, 0.17F, 0.07F, 1.0F);
    quantityColor.setColor(color2);
    quantityColor.setName("text");
    appearance2.addChild(quantityColor);

    quantityColor.attach();
    quantityColor.release();
    appearance2.release();

    Positioner quantityPositioner = new Positioner();
    quantityPositioner.initialize();
    quantityPositioner.setElementMap(elementMap1);

    ExtendedDimension extendedDimension8 = new ExtendedDimension(-2, -2);
    quantityPositioner.setSize(extendedDimension8);
    quantityPositioner.setAlign(Anchor.SOUTH_EAST);
    label3.addChild(quantityPositioner);

    quantityPositioner.attach();
    quantityPositioner.release();

    FieldBinding quantityBinding = new FieldBinding();
    quantityBinding.initialize();
    quantityBinding.setElementMap(elementMap1);
    quantityBinding.setAttribute("text");
    quantityBinding.setField("quantity");
    label3.addChild(quantityBinding);

    quantityBinding.attach();
    quantityBinding.release();

    // The visible attribute also reads "quantity". It passes through a ConditionBlock holding an
    // IsEqualCondition with the string "1"; the condition is a child of this binding, not of the
    // label.
    FieldBinding fieldBinding5 = new FieldBinding();
    fieldBinding5.initialize();
    fieldBinding5.setElementMap(elementMap1);
    fieldBinding5.setAttribute("visible");
    fieldBinding5.setField("quantity");
    label3.addChild(fieldBinding5);

    fieldBinding5.attach();

    ConditionBlock condition5 = new ConditionBlock();
    condition5.initialize();
    condition5.setElementMap(elementMap1);
    fieldBinding5.addChild(condition5);

    condition5.attach();

    IsEqualCondition conditionValue = new IsEqualCondition();
    conditionValue.initialize();
    conditionValue.setElementMap(elementMap1);
    conditionValue.setValue("1");
    condition5.addChild(conditionValue);

    conditionValue.attach();
    conditionValue.release();
    condition5.release();
    fieldBinding5.release();

    label3.release();

    variableName = "rewardDetailPopup";
    
    // Popup aligned NORTH with its hot spot SOUTH, unlike the EAST and WEST pair used for build's
    // text popup.
    Popup popup = new Popup();
    popup.initialize();
    popup.setElementMap(elementMap1);
    if ((elementMap1 != null) && (variableName != null)) {
      elementMap1.put(variableName, popup);
    }
    popup.setAlign(CompassAnchor.NORTH);
    popup.setHotSpotPosition(CompassAnchor.SOUTH);
    panel4.addChild(popup);

    popup.attach();

    // Popup-styled panel with a preferred size of 10 by 0, as in the right-click popup.
    ContainerWidget descriptionPanel = ContainerWidget.checkOut();
    descriptionPanel.setElementMap(elementMap1);

    ExtendedDimension extendedDimension9 = new ExtendedDimension(10, 0);
    descriptionPanel.setPrefSize(extendedDimension9);
    descriptionPanel.setStyle("popup");
    popup.addChild(descriptionPanel);

    descriptionPanel.attach();

    BasicLabel desc = new BasicLabel();
    desc.initialize();
    desc.setElementMap(elementMap1);
    desc.setStyle("11");
    descriptionPanel.addChild(desc);

    desc.attach();

    // Same cast requirement as the titles; here the WEST anchor is set through setAlign.
    Appearance appearance3 = desc.getAppearance();
    appearance3.setElementMap(elementMap1);
    ((AlignableAppearance)appearance3).setAlign(CompassAnchor.WEST);
    desc.addChild(appearance3);

    appearance3.attach();

    ColorElement descriptionColor = ColorElement.checkOut();
    descriptionColor.setElementMap(elementMap1);

    Color2 color3 = new Color2(1.0F, 1.0F, 1.0F, 1.0F);
    descriptionColor.setColor(color3);
    appearance3.addChild(descriptionColor);

    descriptionColor.attach();
    descriptionColor.release();
    appearance3.release();

    FieldBinding fieldBinding3 = new FieldBinding();
    fieldBinding3.initialize();
    fieldBinding3.setElementMap(elementMap1);
    fieldBinding3.setAttribute("text");
    // The description text comes from each reward's "description" field.
    fieldBinding3.setField("description");
    desc.addChild(fieldBinding3);

    fieldBinding3.attach();
    fieldBinding3.release();
    desc.release();

    descriptionPanel.release();
    popup.release();

    // Releases undo the openings in reverse: cell panel, reward renderer, grid, popup container.
    panel4.release();

    itemList3.release();
    rewardList.release();

    popupContainer.release();

    // The outer renderer is released last and returned; build ignores the returned value.
    list3.release();
    return list3;
  }
}
