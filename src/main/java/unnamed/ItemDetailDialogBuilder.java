/*
 * Builds an item detail window as a tree of UI elements and returns it from build. Most nodes go
 * through the same steps: created, configured, attached to their parent, initialised with
 * onAttributesInitialized, given their own children, then recycled. A stack of element maps
 * decides which map each node uses and where ids are registered. build pushes the caller's map,
 * and each nested popup pushes a child map and pops it when done. The helper methods read whatever
 * map is on top. Text, visibility, styles and icons come from bindings on named sources and on
 * rendered rows, not from fixed values.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Keeps builder state for the length of one build call. Every public helper below begins with
 * mapStack.peek(). On an instance whose stack is empty, such as one where build has never run, a
 * helper called directly throws EmptyStackException. The helpers are written to be called from
 * build, or from each other, while the right map is on top.
 */
public class ItemDetailDialogBuilder implements WindowBuilder
{
  /**
   * The top entry is the map that new nodes point at and that ids are registered in. Within each
   * popup builder, pushes and pops come in pairs, so after a nested popup finishes, the caller's
   * map is on top again. build pushes currentMap and does not pop it, so each build call on a
   * reused instance leaves one more entry on the stack.
   */
  private Stack<ElementMap> mapStack = new Stack<ElementMap>();
  /**
   * Set from build's argument and used only by the popup builders to create the child maps for
   * popup content. It is null until build has run.
   */
  private ElementMapRegistry mapFactory;

  /**
   * Returns the window once the whole tree is attached. Order matters here. The set-detail popup
   * is built while its own child map is on top, that map is popped, and only then are the item
   * popup, the two named slots, the state popup and the container popup added, so these register
   * in currentMap. If currentMap is null, no ids are registered and child map ids consist of the
   * suffix alone.
   */
  @Override
  public UiElement build(ElementMapRegistry elementMapFactory, ElementMap currentMap)
  {
    // Stored now because the popup builders called later create their child maps through this
    // registry, not through the argument.
    mapFactory = elementMapFactory;
    // Makes currentMap the top of the stack. The peek on the next line therefore returns it, and
    // so do the peeks in the helpers called after the nested map is popped.
    mapStack.push(currentMap);
    ElementMap win = mapStack.peek();
    String id="itemDetailWindow";
    
    // Window is made with new plus onCheckOut(), while pooled types such as ContainerWidget and
    // DataBinding come from a static checkOut(). After either form, the node goes through the same
    // setter, add, onAttributesInitialized sequence.
    Window itemDetailWindow = new Window();
    itemDetailWindow.onCheckOut();
    itemDetailWindow.setElementMap(win);
    // The id is a literal and never null, so only a null win skips registering the window under
    // itemDetailWindow. The same guard shape appears at every addElement call in this file.
    if (win != null && id != null)
    {
      win.addElement(id, itemDetailWindow);
    }
    itemDetailWindow.setPack(true);
    itemDetailWindow.onAttributesInitialized();
    
    // The first two children attach straight to the window: a positioner with resize-once set,
    // then a content sizer. Both are recycled right after initialisation because they have no
    // children of their own.
    Positioner DETAILS_positioner = new Positioner();
    DETAILS_positioner.onCheckOut();
    DETAILS_positioner.setElementMap(win);
    DETAILS_positioner.setResizeOnce(true);
    itemDetailWindow.add(DETAILS_positioner);
    DETAILS_positioner.onAttributesInitialized();
    DETAILS_positioner.recycle();
    
    // viewSizer gets no element map. This file never calls setElementMap on ContentSizer or
    // LinearLayout nodes, while the other nodes are given the map on top of the stack.
    ContentSizer viewSizer = new ContentSizer();
    viewSizer.onCheckOut();
    viewSizer.setAdaptToContentSize(true);
    itemDetailWindow.add(viewSizer);
    viewSizer.onAttributesInitialized();
    viewSizer.recycle();

    String id1="setDetailPopup";
    // Registered in win under setDetailPopup. Its content is built below after a child map is
    // pushed, so ids registered inside the popup go to that child map, not to win.
    Popup ITEM_DETAIL_CONTAINER_popup = new Popup();
    ITEM_DETAIL_CONTAINER_popup.onCheckOut();
    ITEM_DETAIL_CONTAINER_popup.setElementMap(win);
    if (win != null && id1 != null)
    {
      win.addElement(id1, ITEM_DETAIL_CONTAINER_popup);
    }
    ITEM_DETAIL_CONTAINER_popup.setAlign(CompassAnchor.NORTH_EAST);
    ITEM_DETAIL_CONTAINER_popup.setHotSpotPosition(CompassAnchor.NORTH_WEST);
    itemDetailWindow.add(ITEM_DETAIL_CONTAINER_popup);
    ITEM_DETAIL_CONTAINER_popup.onAttributesInitialized();

    // child element map holding the popup's content
    ElementMap parentMap = win;
    // The child map id is the parent's id plus a fixed suffix. For a parent with id main, the
    // result is main.setDetailPopupInc. The parent link is set before the push, and every node
    // attached until the matching pop near the end of build uses this map.
    final ElementMap incMap = this.mapFactory.createElementMap((win != null ? win.getId() : "") + ".setDetailPopupInc");
    incMap.setParent(parentMap);
    mapStack.push(incMap);
    // setContainerPopup is registered here in the child map. buildContainerPopup later registers a
    // different container under the same id in currentMap. Because these are two separate maps,
    // neither registration replaces the other.
    String id2="setContainerPopup";
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(incMap);
    if (incMap != null && id2 != null)
    {
      incMap.addElement(id2, container);
    }
    // The preferred width of 260 matches the title's minimum width of 260 set below. The rows
    // after the title are narrower: the grid is 205 wide and the bound text labels are at least
    // 190.
    container.setPrefSize(new ExtendedDimension(260,0));
    container.setStyle("popup");
    ITEM_DETAIL_CONTAINER_popup.add(container);
    container.onAttributesInitialized();

    // setHorizontal(false) on the container's layout stacks its children in the order they are
    // added: title, separator, item grid, characteristic block, set bonus block.
    LinearLayout layout2 = LinearLayout.checkOut();
    layout2.setHorizontal(false);
    container.add(layout2);
    layout2.onAttributesInitialized();
    layout2.recycle();

    // The title has no static text. Its text attribute is filled by the DataBinding below from
    // field nameAndNumber of source itemPopupDetail, and an aligner anchors it to the west.
    Label title = new Label();
    title.onCheckOut();
    title.setElementMap(incMap);
    title.setStyle("bigTitle");
    title.setExpandable(false);
    title.setMinWidth(260);
    container.add(title);
    title.onAttributesInitialized();

    Aligner aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(incMap);
    aligner.setAlign(CompassAnchor.WEST);
    title.add(aligner);
    aligner.onAttributesInitialized();
    aligner.recycle();

    // A DataBinding takes a source name, the attribute on its parent that it drives, and usually a
    // field of that source. This one drives the title's text. The same three-part pattern is used
    // for every visible, text, texture and content binding in this file.
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(incMap);
    dataBinding.setName("itemPopupDetail");
    dataBinding.setAttribute("text");
    dataBinding.setField("nameAndNumber");
    title.add(dataBinding);
    dataBinding.onAttributesInitialized();
    dataBinding.recycle();
    title.recycle();

    // Separator block: a 50 by 1 container styled lineSeparator2, whose appearance holds
    // Insets(5,20,5,20). With java.awt.Insets order (top, left, bottom, right), that is 5 above
    // and below and 20 on each side. addPaddedAppearance builds the same padding; here it is
    // written inline.
    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(incMap);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50,1));
    container.add(separator);
    separator.onAttributesInitialized();

    // The appearance is taken from the widget and then added back to it as a child, so its padding
    // and colour children are attached through the usual add and onAttributesInitialized path.
    Appearance appearance = separator.getAppearance();
    appearance.setElementMap(incMap);
    separator.add(appearance);
    appearance.onAttributesInitialized();

    Padding padding = Padding.checkOut();
    padding.setElementMap(incMap);
    padding.setInsets(new Insets(5,20,5,20));
    appearance.add(padding);
    padding.onAttributesInitialized();
    padding.recycle();
    appearance.recycle();
    separator.recycle();

    // The grid sizes itself from auto-ideal-size. Columns are fixed at 5 because the minimum and
    // maximum are equal, and rows range from 1 to 3, so the ideal grid spans 5 to 15 cells. Its
    // preferred width of 205 sits inside the 260-wide container.
    GridList list = new GridList();
    list.onCheckOut();
    list.setElementMap(incMap);
    list.setExpandable(false);
    list.setPrefSize(new ExtendedDimension(205,0));
    list.setCellSize(new ExtendedDimension(20.0F,41));
    list.setHorizontal(false);
    list.setAutoIdealSize(true);
    list.setIdealSizeMaxColumns(5);
    list.setIdealSizeMinColumns(5);
    list.setIdealSizeMaxRows(3);
    list.setIdealSizeMinRows(1);
    container.add(list);
    list.onAttributesInitialized();

    Aligner listAligner = new Aligner();
    listAligner.onCheckOut();
    listAligner.setElementMap(incMap);
    listAligner.setAlign(CompassAnchor.CENTER);
    list.add(listAligner);
    listAligner.onAttributesInitialized();
    listAligner.recycle();

    // Field items of itemPopupDetail becomes the grid's content, and the ItemRenderer below draws
    // each entry. The FieldBindings inside that renderer set no source name, unlike the
    // DataBindings above. They read fields such as iconUrl, isInInventory and isEquiped.
    DataBinding itemsBinding = DataBinding.checkOut();
    itemsBinding.setElementMap(incMap);
    itemsBinding.setName("itemPopupDetail");
    itemsBinding.setField("items");
    itemsBinding.setAttribute("content");
    list.add(itemsBinding);
    itemsBinding.onAttributesInitialized();
    itemsBinding.recycle();

    // The renderer receives a ConditionBlock wrapping a Placeholder first, and then the panel that
    // makes up each cell. The characteristic, effect and state-effect lists later in this file
    // repeat the same shape.
    ItemRenderer itemRenderer = new ItemRenderer();
    itemRenderer.onCheckOut();
    itemRenderer.setElementMap(incMap);
    list.add(itemRenderer);
    itemRenderer.onAttributesInitialized();

    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(incMap);
    itemRenderer.add(condition);
    condition.onAttributesInitialized();

    Wrapper wrapper = new Wrapper();
    wrapper.onCheckOut();
    wrapper.setElementMap(incMap);
    condition.add(wrapper);
    wrapper.onAttributesInitialized();

    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(incMap);
    wrapper.add(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.recycle();
    wrapper.recycle();
    condition.recycle();

    ContainerWidget rendererPanel = ContainerWidget.checkOut();
    rendererPanel.setElementMap(incMap);
    itemRenderer.add(rendererPanel);
    rendererPanel.onAttributesInitialized();

    ContentSizer contentSizer = new ContentSizer();
    contentSizer.onCheckOut();
    rendererPanel.add(contentSizer);
    contentSizer.onAttributesInitialized();

    ContainerWidget iconPanel = ContainerWidget.checkOut();
    iconPanel.setElementMap(incMap);
    contentSizer.add(iconPanel);
    iconPanel.onAttributesInitialized();

    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(incMap);
    positioner.setSize(new ExtendedDimension(100.0F,100.0F));
    iconPanel.add(positioner);
    positioner.onAttributesInitialized();
    positioner.recycle();

    // Switches the icon panel's style between itemVirtualBackground (the block's value) and
    // itemBackground (its else value). The test is an AndCondition of two IsNotTrueCondition
    // nodes, fed with isInInventory and isEquiped through their comparedValue bindings.
    FieldBinding style = new FieldBinding();
    style.onCheckOut();
    style.setElementMap(incMap);
    style.setAttribute("style");
    iconPanel.add(style);
    style.onAttributesInitialized();

    ConditionBlock styleCondition = new ConditionBlock();
    styleCondition.onCheckOut();
    styleCondition.setElementMap(incMap);
    styleCondition.setValue("itemVirtualBackground");
    styleCondition.setElseValue("itemBackground");
    style.add(styleCondition);
    styleCondition.onAttributesInitialized();

    AndCondition andCondition = new AndCondition();
    andCondition.onCheckOut();
    andCondition.setElementMap(incMap);
    styleCondition.add(andCondition);
    andCondition.onAttributesInitialized();

    // placeholder2 is an IsNotTrueCondition. Its compared value comes from the FieldBinding
    // attached under it, not from a setter on the condition itself.
    IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
    placeholder2.onCheckOut();
    placeholder2.setElementMap(incMap);
    andCondition.add(placeholder2);
    placeholder2.onAttributesInitialized();

    FieldBinding virtual = new FieldBinding();
    virtual.onCheckOut();
    virtual.setElementMap(incMap);
    virtual.setAttribute("comparedValue");
    virtual.setField("isInInventory");
    placeholder2.add(virtual);
    virtual.onAttributesInitialized();
    virtual.recycle();
    placeholder2.recycle();

    IsNotTrueCondition placeholder3 = new IsNotTrueCondition();
    placeholder3.onCheckOut();
    placeholder3.setElementMap(incMap);
    andCondition.add(placeholder3);
    placeholder3.onAttributesInitialized();

    FieldBinding equiped = new FieldBinding();
    equiped.onCheckOut();
    equiped.setElementMap(incMap);
    equiped.setAttribute("comparedValue");
    equiped.setField("isEquiped");
    placeholder3.add(equiped);
    equiped.onAttributesInitialized();
    equiped.recycle();
    placeholder3.recycle();
    andCondition.recycle();
    styleCondition.recycle();
    style.recycle();

    // The icon panel's appearance gets a 2-pixel inset on all four sides, so the 32 by 32 icon
    // added next sits inside the styled background.
    Appearance iconAppearance = iconPanel.getAppearance();
    iconAppearance.setElementMap(incMap);
    iconPanel.add(iconAppearance);
    iconAppearance.onAttributesInitialized();

    Padding iconPadding = Padding.checkOut();
    iconPadding.setElementMap(incMap);
    iconPadding.setInsets(new Insets(2,2,2,2));
    iconAppearance.add(iconPadding);
    iconPadding.onAttributesInitialized();
    iconPadding.recycle();
    iconAppearance.recycle();

    // The icon is marked non-blocking and shown at 32 by 32. Its Sprite texture is bound to the
    // row's iconUrl field.
    Icon icon = new Icon();
    icon.onCheckOut();
    icon.setElementMap(incMap);
    icon.setNonBlocking(true);
    icon.setDisplaySize(new ExtendedDimension(32,32));
    iconPanel.add(icon);
    icon.onAttributesInitialized();

    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(incMap);
    icon.add(sprite);
    sprite.onAttributesInitialized();

    FieldBinding field = new FieldBinding();
    field.onCheckOut();
    field.setElementMap(incMap);
    field.setAttribute("texture");
    field.setField("iconUrl");
    sprite.add(field);
    field.onAttributesInitialized();
    field.recycle();
    sprite.recycle();
    icon.recycle();
    iconPanel.recycle();

    // This overlay is styled itemDisabled and is shown through its visible attribute. Its test is
    // an AndCondition of IsTrueCondition on isInInventory and IsNotTrueCondition on isEquiped. The
    // icon style test above uses IsNotTrue for both fields, so the two tests differ only in how
    // they treat isInInventory.
    ContainerWidget disabled = ContainerWidget.checkOut();
    disabled.setElementMap(incMap);
    disabled.setStyle("itemDisabled");
    contentSizer.add(disabled);
    disabled.onAttributesInitialized();

    // positioner2 gets the same 100 by 100 size as the icon panel's positioner, so the overlay is
    // placed like the icon panel beneath it.
    Positioner positioner2 = new Positioner();
    positioner2.onCheckOut();
    positioner2.setElementMap(incMap);
    positioner2.setSize(new ExtendedDimension(100.0F,100.0F));
    disabled.add(positioner2);
    positioner2.onAttributesInitialized();
    positioner2.recycle();

    FieldBinding visible = new FieldBinding();
    visible.onCheckOut();
    visible.setElementMap(incMap);
    visible.setAttribute("visible");
    disabled.add(visible);
    visible.onAttributesInitialized();

    ConditionBlock visibleCondition = new ConditionBlock();
    visibleCondition.onCheckOut();
    visibleCondition.setElementMap(incMap);
    visible.add(visibleCondition);
    visibleCondition.onAttributesInitialized();

    AndCondition disabledCondition = new AndCondition();
    disabledCondition.onCheckOut();
    disabledCondition.setElementMap(incMap);
    visibleCondition.add(disabledCondition);
    disabledCondition.onAttributesInitialized();

    IsTrueCondition comparison2 = new IsTrueCondition();
    comparison2.onCheckOut();
    comparison2.setElementMap(incMap);
    disabledCondition.add(comparison2);
    comparison2.onAttributesInitialized();

    FieldBinding inInventory = new FieldBinding();
    inInventory.onCheckOut();
    inInventory.setElementMap(incMap);
    inInventory.setAttribute("comparedValue");
    inInventory.setField("isInInventory");
    comparison2.add(inInventory);
    inInventory.onAttributesInitialized();
    inInventory.recycle();
    comparison2.recycle();

    IsNotTrueCondition placeholder4 = new IsNotTrueCondition();
    placeholder4.onCheckOut();
    placeholder4.setElementMap(incMap);
    disabledCondition.add(placeholder4);
    placeholder4.onAttributesInitialized();

    FieldBinding isEquiped = new FieldBinding();
    isEquiped.onCheckOut();
    isEquiped.setElementMap(incMap);
    isEquiped.setAttribute("comparedValue");
    isEquiped.setField("isEquiped");
    placeholder4.add(isEquiped);
    isEquiped.onAttributesInitialized();
    isEquiped.recycle();
    placeholder4.recycle();
    disabledCondition.recycle();
    visibleCondition.recycle();
    visible.recycle();
    disabled.recycle();
    // Recycling runs from the inside out: contentSizer, rendererPanel, itemRenderer, then list.
    // Each is recycled only after all of its own children were recycled, and this file keeps that
    // order throughout.
    contentSizer.recycle();
    rendererPanel.recycle();
    itemRenderer.recycle();
    list.recycle();

    // Characteristic block. The visible attribute comes from field characteristic through a
    // ConditionBlock whose value is false and else value is true, with an IsEqualCondition
    // compared to an empty value. The same field also feeds title2's text below.
    ContainerWidget container2 = ContainerWidget.checkOut();
    container2.setElementMap(incMap);
    container2.setExpandable(false);
    container.add(container2);
    container2.onAttributesInitialized();

    DataBinding characteristicBinding = DataBinding.checkOut();
    characteristicBinding.setElementMap(incMap);
    characteristicBinding.setAttribute("visible");
    characteristicBinding.setName("itemPopupDetail");
    characteristicBinding.setField("characteristic");
    container2.add(characteristicBinding);
    characteristicBinding.onAttributesInitialized();

    ConditionBlock condition1 = new ConditionBlock();
    condition1.onCheckOut();
    condition1.setElementMap(incMap);
    condition1.setValue("false");
    condition1.setElseValue("true");
    characteristicBinding.add(condition1);
    condition1.onAttributesInitialized();

    IsEqualCondition constantValue = new IsEqualCondition();
    constantValue.onCheckOut();
    constantValue.setElementMap(incMap);
    constantValue.setValue("");
    condition1.add(constantValue);
    constantValue.onAttributesInitialized();
    constantValue.recycle();
    condition1.recycle();
    characteristicBinding.recycle();

    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    container2.add(layout);
    layout.onAttributesInitialized();
    layout.recycle();

    ContainerWidget separator2 = ContainerWidget.checkOut();
    separator2.setElementMap(incMap);
    separator2.setExpandable(false);
    separator2.setStyle("lineSeparator2");
    separator2.setPrefSize(new ExtendedDimension(50,1));
    container2.add(separator2);
    separator2.onAttributesInitialized();

    Appearance appearance2 = separator2.getAppearance();
    appearance2.setElementMap(incMap);
    separator2.add(appearance2);
    appearance2.onAttributesInitialized();

    Padding padding2 = Padding.checkOut();
    padding2.setElementMap(incMap);
    padding2.setInsets(new Insets(5,20,5,20));
    appearance2.add(padding2);
    padding2.onAttributesInitialized();
    padding2.recycle();
    appearance2.recycle();
    separator2.recycle();

    StaticText label = new StaticText();
    label.onCheckOut();
    label.setElementMap(incMap);
    label.setExpandable(false);
    // The literal is made up only of the placeholder, so the replace swaps the whole string. For
    // example, %bonusPenalties% becomes exactly translate("bonusPenalties"), and that string is
    // what setText receives.
    label.setText("%bonusPenalties%".replace("%bonusPenalties%", Translator.getInstance().translate("bonusPenalties")));
    label.setStyle("11BoldLight");
    container2.add(label);
    label.onAttributesInitialized();

    Appearance appearance3 = label.getAppearance();
    appearance3.setElementMap(incMap);
    label.add(appearance3);
    appearance3.onAttributesInitialized();

    Padding padding3 = Padding.checkOut();
    padding3.setElementMap(incMap);
    // Insets(0,5,5,0) leaves 5 on the left and 5 below the caption, separating it from the bound
    // text row that follows.
    padding3.setInsets(new Insets(0,5,5,0));
    appearance3.add(padding3);
    padding3.onAttributesInitialized();
    padding3.recycle();
    appearance3.recycle();
    label.recycle();

    // The bound text row has a minimum width of 190 and a left inset of 20 from Insets(0,20,0,0).
    // indentAppearance applies the same 20-unit indent to title3 in the set bonus block.
    Label title2 = new Label();
    title2.onCheckOut();
    title2.setElementMap(incMap);
    title2.setExpandable(false);
    title2.setStyle("white11");
    title2.setMinWidth(190);
    container2.add(title2);
    title2.onAttributesInitialized();

    Appearance appearance4 = title2.getAppearance();
    appearance4.setElementMap(incMap);
    title2.add(appearance4);
    appearance4.onAttributesInitialized();

    Padding padding4 = Padding.checkOut();
    padding4.setElementMap(incMap);
    padding4.setInsets(new Insets(0,20,0,0));
    appearance4.add(padding4);
    padding4.onAttributesInitialized();
    padding4.recycle();
    appearance4.recycle();

    // The same characteristic field that decides container2's visibility also supplies this
    // label's text.
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(incMap);
    binding2.setName("itemPopupDetail");
    binding2.setAttribute("text");
    binding2.setField("characteristic");
    title2.add(binding2);
    binding2.onAttributesInitialized();
    binding2.recycle();
    title2.recycle();
    container2.recycle();

    // The set bonus block repeats the characteristic block, with bonusByEquiped as its field. The
    // visibility binding, separator and caption are written inline, and title3's indent and text
    // come from the two helpers called after it.
    ContainerWidget container3 = ContainerWidget.checkOut();
    container3.setElementMap(incMap);
    container3.setExpandable(false);
    container.add(container3);
    container3.onAttributesInitialized();

    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(incMap);
    binding3.setName("itemPopupDetail");
    binding3.setAttribute("visible");
    binding3.setField("bonusByEquiped");
    container3.add(binding3);
    binding3.onAttributesInitialized();

    ConditionBlock condition2 = new ConditionBlock();
    condition2.onCheckOut();
    condition2.setElementMap(incMap);
    condition2.setValue("false");
    condition2.setElseValue("true");
    binding3.add(condition2);
    condition2.onAttributesInitialized();

    IsEqualCondition constantValue2 = new IsEqualCondition();
    constantValue2.onCheckOut();
    constantValue2.setElementMap(incMap);
    constantValue2.setValue("");
    condition2.add(constantValue2);
    constantValue2.onAttributesInitialized();
    constantValue2.recycle();
    condition2.recycle();
    binding3.recycle();

    LinearLayout layout3 = LinearLayout.checkOut();
    layout3.setHorizontal(false);
    container3.add(layout3);
    layout3.onAttributesInitialized();
    layout3.recycle();

    ContainerWidget separator3 = ContainerWidget.checkOut();
    separator3.setElementMap(incMap);
    separator3.setExpandable(false);
    separator3.setStyle("lineSeparator2");
    separator3.setPrefSize(new ExtendedDimension(50,1));
    container3.add(separator3);
    separator3.onAttributesInitialized();

    Appearance appearance5 = separator3.getAppearance();
    appearance5.setElementMap(incMap);
    separator3.add(appearance5);
    appearance5.onAttributesInitialized();

    Padding padding5 = Padding.checkOut();
    padding5.setElementMap(incMap);
    padding5.setInsets(new Insets(5,20,5,20));
    appearance5.add(padding5);
    padding5.onAttributesInitialized();
    padding5.recycle();
    appearance5.recycle();
    separator3.recycle();

    StaticText label2 = new StaticText();
    label2.onCheckOut();
    label2.setElementMap(incMap);
    label2.setExpandable(false);
    // As with the caption above, the whole literal is the placeholder, so the text becomes
    // translate("set.bonus") unchanged.
    label2.setText("%set.bonus%".replace("%set.bonus%", Translator.getInstance().translate("set.bonus")));
    label2.setStyle("11BoldLight");
    container3.add(label2);
    label2.onAttributesInitialized();

    Appearance appearance6 = label2.getAppearance();
    appearance6.setElementMap(incMap);
    label2.add(appearance6);
    appearance6.onAttributesInitialized();

    Padding padding6 = Padding.checkOut();
    padding6.setElementMap(incMap);
    padding6.setInsets(new Insets(0,5,5,0));
    appearance6.add(padding6);
    padding6.onAttributesInitialized();
    padding6.recycle();
    appearance6.recycle();
    label2.recycle();

    Label title3 = new Label();
    title3.onCheckOut();
    title3.setElementMap(incMap);
    title3.setExpandable(false);
    title3.setStyle("white11");
    title3.setMinWidth(190);
    container3.add(title3);
    title3.onAttributesInitialized();

    // Both helpers take their map from mapStack.peek(), so they have to run before the pop below.
    // Here they pick up the child map, which matches the inline code for title2 that passes incMap
    // directly.
    indentAppearance(title3);
    addBonusByEquipedText(title3);
    title3.recycle();
    container3.recycle();
    container.recycle();

    // Pops the setDetailPopup child map, so currentMap is on top again. The five builders called
    // next register their ids in currentMap.
    mapStack.pop();
    win=mapStack.peek();
    ITEM_DETAIL_CONTAINER_popup.recycle();
    // The call order sets the order of the window's children: item popup, the itemDetail and setId
    // slots, state popup, and finally the blocking container popup.
    buildItemDetailPopup(itemDetailWindow);
    addItemDetailBinding(itemDetailWindow);
    addSetIdBinding(itemDetailWindow);
    buildStateDetailPopup(itemDetailWindow);
    buildContainerPopup(itemDetailWindow);
    
    itemDetailWindow.recycle();
    return itemDetailWindow;
  }
  
  /**
   * Adds a left indent of 20 to the container's appearance in the current top map. textContainer
   * must be a PlacedWidget, otherwise the cast throws ClassCastException. Returns the appearance,
   * already recycled.
   */
  public UiElement indentAppearance(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
  
    Appearance t_appearance = ((PlacedWidget)textContainer).getAppearance();
    t_appearance.setElementMap(map);
    textContainer.add(t_appearance);
    t_appearance.onAttributesInitialized();
  
    Padding t_padding = Padding.checkOut();
    t_padding.setElementMap(map);
    t_padding.setInsets(new java.awt.Insets(0,20,0,0));
    t_appearance.add(t_padding);
    t_padding.onAttributesInitialized();
    t_padding.recycle();
    
    t_appearance.recycle();
    
    return t_appearance;
  }
  
  /**
   * Binds the parent's text to field bonusByEquiped of itemPopupDetail, using the map on top of
   * the stack. It returns the binding after recycle has been called on it.
   */
  public UiElement addBonusByEquipedText(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(map);
    binding.setName("itemPopupDetail");
    binding.setAttribute("text");
    binding.setField("bonusByEquiped");
    textContainer.add(binding);
    binding.onAttributesInitialized();
    binding.recycle();
    return binding;
  }

  /**
   * Adds a popup registered as itemDetailPopup in the current top map, then pushes a child map and
   * builds the popup's content under it. The section helpers are called while that child map is on
   * top, and it is popped before returning, which restores the stack to its state on entry.
   */
  public UiElement buildItemDetailPopup(UiElement popupContainer)
  {
    ElementMap map = mapStack.peek();
    String id="itemDetailPopup";
    Popup itemDetailPopup = new Popup();
    itemDetailPopup.onCheckOut();
    itemDetailPopup.setElementMap(map);
    if (map != null && id != null)
    {
      map.addElement(id, itemDetailPopup);
    }
    itemDetailPopup.setAlign(CompassAnchor.NORTH_EAST);
    itemDetailPopup.setHotSpotPosition(CompassAnchor.NORTH_WEST);
    
    popupContainer.add(itemDetailPopup);
    itemDetailPopup.onAttributesInitialized();
    
    ElementMap parentMap = map;
    // Named like the set-detail child map. For a parent with id main, the result is
    // main.itemDetailPopupInc. The parent link is set before the push.
    final ElementMap incMap = mapFactory.createElementMap((map != null ? map.getId() : "") + ".itemDetailPopupInc");
    incMap.setParent(parentMap);
    mapStack.push(incMap);

    ContainerWidget backgroundPanel = ContainerWidget.checkOut();
    backgroundPanel.setElementMap(incMap);
    itemDetailPopup.add(backgroundPanel);
    backgroundPanel.onAttributesInitialized();

    // The panel starts invisible. Its visible attribute is then driven by a binding on
    // itemPopupDetail that sets no field, so the value passed to the ConditionBlock is the source
    // itself, not one of its fields.
    ContainerWidget hiddenPanel = ContainerWidget.checkOut();
    hiddenPanel.setElementMap(incMap);
    hiddenPanel.setVisible(false);
    backgroundPanel.add(hiddenPanel);
    hiddenPanel.onAttributesInitialized();

    LinearLayout fillLayout = LinearLayout.checkOut();
    hiddenPanel.add(fillLayout);
    fillLayout.onAttributesInitialized();
    fillLayout.recycle();

    DataBinding nameVisibility = DataBinding.checkOut();
    nameVisibility.setElementMap(incMap);
    nameVisibility.setName("itemPopupDetail");
    nameVisibility.setAttribute("visible");
    hiddenPanel.add(nameVisibility);
    nameVisibility.onAttributesInitialized();

    ConditionBlock isEmptyString = new ConditionBlock();
    isEmptyString.onCheckOut();
    isEmptyString.setElementMap(incMap);
    nameVisibility.add(isEmptyString);
    isEmptyString.onAttributesInitialized();

    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(incMap);
    isEmptyString.add(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.recycle();
    isEmptyString.recycle();
    nameVisibility.recycle();

    // Preferred width 250. The title below has a minimum width of 210, and the requirement,
    // characteristic and effect labels added by the helpers use 250.
    ContainerWidget mainPanel = ContainerWidget.checkOut();
    mainPanel.setElementMap(incMap);
    mainPanel.setExpandable(false);
    mainPanel.setPrefSize(new ExtendedDimension(250,0));
    mainPanel.setStyle("popup");
    hiddenPanel.add(mainPanel);
    mainPanel.onAttributesInitialized();

    // The appearance is attached with no padding or colour children; the panel's popup style
    // supplies its look.
    Appearance appearance = mainPanel.getAppearance();
    appearance.setElementMap(incMap);
    mainPanel.add(appearance);
    appearance.onAttributesInitialized();
    appearance.recycle();

    LinearLayout linearLayout = LinearLayout.checkOut();
    linearLayout.setAlign(CompassAnchor.NORTH);
    linearLayout.setHorizontal(false);
    mainPanel.add(linearLayout);
    linearLayout.onAttributesInitialized();
    linearLayout.recycle();

    // The popup title reads nameWithRarity from itemPopupDetail and is anchored west, the same way
    // the set-detail title reads nameAndNumber.
    Label title = new Label();
    title.onCheckOut();
    title.setElementMap(incMap);
    title.setStyle("DefaultBold14White");
    title.setExpandable(false);
    title.setMinWidth(210);
    mainPanel.add(title);
    title.onAttributesInitialized();

    Aligner aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(incMap);
    aligner.setAlign(CompassAnchor.WEST);
    title.add(aligner);
    aligner.onAttributesInitialized();
    aligner.recycle();

    DataBinding name = DataBinding.checkOut();
    name.setElementMap(incMap);
    name.setName("itemPopupDetail");
    name.setAttribute("text");
    name.setField("nameWithRarity");
    title.add(name);
    name.onAttributesInitialized();
    name.recycle();
    title.recycle();

    // The level panel puts the icon column and the bottom text column side by side through a
    // LinearLayout with default orientation. The column inside bottomPanel sets horizontal to
    // false.
    ContainerWidget levelPanel = ContainerWidget.checkOut();
    levelPanel.setElementMap(incMap);
    levelPanel.setExpandable(false);
    mainPanel.add(levelPanel);
    levelPanel.onAttributesInitialized();

    LinearLayout levelLayout = LinearLayout.checkOut();
    levelPanel.add(levelLayout);
    levelLayout.onAttributesInitialized();
    levelLayout.recycle();

    ContainerWidget iconPanel = ContainerWidget.checkOut();
    iconPanel.setElementMap(incMap);
    iconPanel.setExpandable(false);
    levelPanel.add(iconPanel);
    iconPanel.onAttributesInitialized();

    Aligner iconAligner = new Aligner();
    iconAligner.onCheckOut();
    iconAligner.setElementMap(incMap);
    iconAligner.setAlign(CompassAnchor.NORTH);
    iconPanel.add(iconAligner);
    iconAligner.onAttributesInitialized();
    iconAligner.recycle();

    ContentSizer contentSizer = new ContentSizer();
    contentSizer.onCheckOut();
    contentSizer.setAdaptToContentSize(true);
    iconPanel.add(contentSizer);
    contentSizer.onAttributesInitialized();
    contentSizer.recycle();

    // Insets(0,0,0,2) leaves 2 on the right, between the icon column and the text column.
    Appearance iconAppearance = iconPanel.getAppearance();
    iconAppearance.setElementMap(incMap);
    iconPanel.add(iconAppearance);
    iconAppearance.onAttributesInitialized();

    Padding iconPadding = Padding.checkOut();
    iconPadding.setElementMap(incMap);
    iconPadding.setInsets(new Insets(0,0,0,2));
    iconAppearance.add(iconPadding);
    iconPadding.onAttributesInitialized();
    iconPadding.recycle();
    iconAppearance.recycle();

    // The caracs panel gets the same 100 by 100 positioner size used for the background panels of
    // the item cells.
    ContainerWidget caracsPanel = ContainerWidget.checkOut();
    caracsPanel.setElementMap(incMap);
    caracsPanel.setStyle("caracs");
    iconPanel.add(caracsPanel);
    caracsPanel.onAttributesInitialized();

    Positioner caracsPositioner = new Positioner();
    caracsPositioner.onCheckOut();
    caracsPositioner.setElementMap(incMap);
    caracsPositioner.setSize(new ExtendedDimension(100.0F,100.0F));
    caracsPanel.add(caracsPositioner);
    caracsPositioner.onAttributesInitialized();
    caracsPositioner.recycle();
    caracsPanel.recycle();

    // The 64 by 64 icon gets its texture from field iconUrl of itemPopupDetail through a Sprite.
    // Its positioner is anchored at the centre with the size values given here.
    Icon icon = new Icon();
    icon.onCheckOut();
    icon.setElementMap(incMap);
    icon.setDisplaySize(new ExtendedDimension(64,64));
    iconPanel.add(icon);
    icon.onAttributesInitialized();

    Positioner iconPositioner = new Positioner();
    iconPositioner.onCheckOut();
    iconPositioner.setElementMap(incMap);
    iconPositioner.setAlign(Anchor.CENTER);
    iconPositioner.setSize(new ExtendedDimension(-2,-2));
    icon.add(iconPositioner);
    iconPositioner.onAttributesInitialized();
    iconPositioner.recycle();

    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(incMap);
    icon.add(sprite);
    sprite.onAttributesInitialized();

    DataBinding iconBinding = DataBinding.checkOut();
    iconBinding.setElementMap(incMap);
    iconBinding.setName("itemPopupDetail");
    iconBinding.setAttribute("texture");
    iconBinding.setField("iconUrl");
    sprite.add(iconBinding);
    iconBinding.onAttributesInitialized();
    iconBinding.recycle();
    sprite.recycle();
    icon.recycle();
    iconPanel.recycle();

    // The appearance here is held in a variable named animation. Its padding is Insets(0,0,0,0),
    // so the text column has no extra margin.
    ContainerWidget bottomPanel = ContainerWidget.checkOut();
    bottomPanel.setElementMap(incMap);
    levelPanel.add(bottomPanel);
    bottomPanel.onAttributesInitialized();

    Appearance animation = bottomPanel.getAppearance();
    animation.setElementMap(incMap);
    bottomPanel.add(animation);
    animation.onAttributesInitialized();

    Padding paddingInBorder = Padding.checkOut();
    paddingInBorder.setElementMap(incMap);
    paddingInBorder.setInsets(new Insets(0,0,0,0));
    animation.add(paddingInBorder);
    paddingInBorder.onAttributesInitialized();
    paddingInBorder.recycle();
    animation.recycle();

    LinearLayout columnsLayout = LinearLayout.checkOut();
    columnsLayout.setHorizontal(false);
    columnsLayout.setAlign(CompassAnchor.NORTH);
    bottomPanel.add(columnsLayout);
    columnsLayout.onAttributesInitialized();
    columnsLayout.recycle();

    // levels and type
    Label levelAndType = new Label();
    levelAndType.onCheckOut();
    levelAndType.setElementMap(incMap);
    levelAndType.setStyle("11light");
    levelAndType.setExpandable(false);
    bottomPanel.add(levelAndType);
    levelAndType.onAttributesInitialized();

    Aligner alignerId = new Aligner();
    alignerId.onCheckOut();
    alignerId.setElementMap(incMap);
    alignerId.setAlign(CompassAnchor.EAST);
    levelAndType.add(alignerId);
    alignerId.onAttributesInitialized();
    alignerId.recycle();

    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(incMap);
    dataBinding.setName("itemPopupDetail");
    dataBinding.setAttribute("text");
    dataBinding.setField("levelDescription");
    levelAndType.add(dataBinding);
    dataBinding.onAttributesInitialized();
    dataBinding.recycle();
    levelAndType.recycle();

    Label type = new Label();
    type.onCheckOut();
    type.setElementMap(incMap);
    type.setStyle("white11");
    type.setMultiline(false);
    type.setExpandable(false);
    bottomPanel.add(type);
    type.onAttributesInitialized();

    Aligner typeAligner = new Aligner();
    typeAligner.onCheckOut();
    typeAligner.setElementMap(incMap);
    typeAligner.setAlign(CompassAnchor.WEST);
    type.add(typeAligner);
    typeAligner.onAttributesInitialized();
    typeAligner.recycle();

    DataBinding typeBinding = DataBinding.checkOut();
    typeBinding.setElementMap(incMap);
    typeBinding.setAttribute("text");
    typeBinding.setName("itemPopupDetail");
    typeBinding.setField("type");
    type.add(typeBinding);
    typeBinding.onAttributesInitialized();
    typeBinding.recycle();
    type.recycle();

    // The AP row is shown through an AndCondition of an IsNotEqualRule with value 0 and an
    // IsTrueCondition fed with usableInFight. The IsNotEqualRule has no field binding of its own,
    // while the IsTrueCondition gets its value through a comparedValue binding.
    ContainerWidget bottomPanel2 = ContainerWidget.checkOut();
    bottomPanel2.setElementMap(incMap);
    bottomPanel2.setExpandable(false);
    bottomPanel.add(bottomPanel2);
    bottomPanel2.onAttributesInitialized();

    Aligner alignerId2 = new Aligner();
    alignerId2.onCheckOut();
    alignerId2.setElementMap(incMap);
    alignerId2.setAlign(CompassAnchor.EAST);
    bottomPanel2.add(alignerId2);
    alignerId2.onAttributesInitialized();
    alignerId2.recycle();

    DataBinding ap = DataBinding.checkOut();
    ap.setElementMap(incMap);
    ap.setName("itemPopupDetail");
    ap.setAttribute("visible");
    ap.setField("ap");
    bottomPanel2.add(ap);
    ap.onAttributesInitialized();

    ConditionBlock isItemApVisible = new ConditionBlock();
    isItemApVisible.onCheckOut();
    isItemApVisible.setElementMap(incMap);
    ap.add(isItemApVisible);
    isItemApVisible.onAttributesInitialized();

    AndCondition andCondition2 = new AndCondition();
    andCondition2.onCheckOut();
    andCondition2.setElementMap(incMap);
    isItemApVisible.add(andCondition2);
    andCondition2.onAttributesInitialized();

    IsNotEqualRule isApEmpty = new IsNotEqualRule();
    isApEmpty.onCheckOut();
    isApEmpty.setElementMap(incMap);
    isApEmpty.setValue("0");
    andCondition2.add(isApEmpty);
    isApEmpty.onAttributesInitialized();
    isApEmpty.recycle();

    IsTrueCondition comparison2 = new IsTrueCondition();
    comparison2.onCheckOut();
    comparison2.setElementMap(incMap);
    andCondition2.add(comparison2);
    comparison2.onAttributesInitialized();

    DataBinding usableInFight = DataBinding.checkOut();
    usableInFight.setElementMap(incMap);
    usableInFight.setName("itemPopupDetail");
    usableInFight.setAttribute("comparedValue");
    usableInFight.setField("usableInFight");
    comparison2.add(usableInFight);
    usableInFight.onAttributesInitialized();
    usableInFight.recycle();
    comparison2.recycle();
    andCondition2.recycle();
    isItemApVisible.recycle();
    ap.recycle();

    ContainerWidget apPanel = ContainerWidget.checkOut();
    apPanel.setElementMap(incMap);
    apPanel.setExpandable(false);
    bottomPanel2.add(apPanel);
    apPanel.onAttributesInitialized();

    Aligner apAligner = new Aligner();
    apAligner.onCheckOut();
    apAligner.setElementMap(incMap);
    apAligner.setAlign(CompassAnchor.EAST);
    apPanel.add(apAligner);
    apAligner.onAttributesInitialized();
    apAligner.recycle();

    // The horizontal gap of 2 separates the AP value text from the iconAP icon that follows it in
    // the same panel.
    LinearLayout linearLayout2 = LinearLayout.checkOut();
    linearLayout2.setHgap((short)2);
    apPanel.add(linearLayout2);
    linearLayout2.onAttributesInitialized();
    linearLayout2.recycle();

    StaticText apText = new StaticText();
    apText.onCheckOut();
    apText.setElementMap(incMap);
    apText.setStyle("11Light");
    apPanel.add(apText);
    apText.onAttributesInitialized();

    DataBinding apBinding = DataBinding.checkOut();
    apBinding.setElementMap(incMap);
    apBinding.setName("itemPopupDetail");
    apBinding.setAttribute("text");
    apBinding.setField("ap");
    apText.add(apBinding);
    apBinding.onAttributesInitialized();
    apBinding.recycle();
    apText.recycle();

    Icon icon2 = new Icon();
    icon2.onCheckOut();
    icon2.setElementMap(incMap);
    icon2.setStyle("iconAP");
    icon2.setExpandable(false);
    apPanel.add(icon2);
    icon2.onAttributesInitialized();
    icon2.recycle();
    apPanel.recycle();
    bottomPanel2.recycle();

    // The range row matches the AP row: a visibility binding on range with a Placeholder
    // condition, then the value text and a rangeIcon icon, with a gap of 2.
    ContainerWidget bottomPanel3 = ContainerWidget.checkOut();
    bottomPanel3.setElementMap(incMap);
    bottomPanel3.setExpandable(false);
    bottomPanel.add(bottomPanel3);
    bottomPanel3.onAttributesInitialized();

    Aligner alignerId3 = new Aligner();
    alignerId3.onCheckOut();
    alignerId3.setElementMap(incMap);
    alignerId3.setAlign(CompassAnchor.EAST);
    bottomPanel3.add(alignerId3);
    alignerId3.onAttributesInitialized();
    alignerId3.recycle();

    DataBinding range = DataBinding.checkOut();
    range.setElementMap(incMap);
    range.setName("itemPopupDetail");
    range.setAttribute("visible");
    range.setField("range");
    bottomPanel3.add(range);
    range.onAttributesInitialized();

    ConditionBlock rangeVisibility = new ConditionBlock();
    rangeVisibility.onCheckOut();
    rangeVisibility.setElementMap(incMap);
    range.add(rangeVisibility);
    rangeVisibility.onAttributesInitialized();

    Placeholder rangePlaceholder = new Placeholder();
    rangePlaceholder.onCheckOut();
    rangePlaceholder.setElementMap(incMap);
    rangeVisibility.add(rangePlaceholder);
    rangePlaceholder.onAttributesInitialized();
    rangePlaceholder.recycle();
    rangeVisibility.recycle();
    range.recycle();

    ContainerWidget rangePanel = ContainerWidget.checkOut();
    rangePanel.setElementMap(incMap);
    rangePanel.setExpandable(false);
    bottomPanel3.add(rangePanel);
    rangePanel.onAttributesInitialized();

    Aligner rangeAligner = new Aligner();
    rangeAligner.onCheckOut();
    rangeAligner.setElementMap(incMap);
    rangeAligner.setAlign(CompassAnchor.EAST);
    rangePanel.add(rangeAligner);
    rangeAligner.onAttributesInitialized();
    rangeAligner.recycle();

    LinearLayout linearLayout3 = LinearLayout.checkOut();
    linearLayout3.setHgap((short)2);
    rangePanel.add(linearLayout3);
    linearLayout3.onAttributesInitialized();
    linearLayout3.recycle();

    StaticText rangeText = new StaticText();
    rangeText.onCheckOut();
    rangeText.setElementMap(incMap);
    rangeText.setStyle("11Light");
    rangePanel.add(rangeText);
    rangeText.onAttributesInitialized();

    DataBinding rangeBinding = DataBinding.checkOut();
    rangeBinding.setElementMap(incMap);
    rangeBinding.setName("itemPopupDetail");
    rangeBinding.setAttribute("text");
    rangeBinding.setField("range");
    rangeText.add(rangeBinding);
    rangeBinding.onAttributesInitialized();
    rangeBinding.recycle();
    rangeText.recycle();

    Icon icon3 = new Icon();
    icon3.onCheckOut();
    icon3.setElementMap(incMap);
    icon3.setStyle("rangeIcon");
    icon3.setExpandable(false);
    rangePanel.add(icon3);
    icon3.onAttributesInitialized();
    icon3.recycle();
    rangePanel.recycle();
    bottomPanel3.recycle();

    // The bound label gets a colour element named text with all four components at 1.0. Field
    // boundDescription both decides its visibility, through a Placeholder condition, and supplies
    // its text.
    Label boundLabel = new Label();
    boundLabel.onCheckOut();
    boundLabel.setElementMap(incMap);
    boundLabel.setStyle("bold");
    boundLabel.setExpandable(false);
    bottomPanel.add(boundLabel);
    boundLabel.onAttributesInitialized();

    Appearance boundAppearance = boundLabel.getAppearance();
    boundAppearance.setElementMap(incMap);
    boundLabel.add(boundAppearance);
    boundAppearance.onAttributesInitialized();

    ColorElement colorElement = ColorElement.checkOut();
    colorElement.setElementMap(incMap);
    colorElement.setName("text");
    colorElement.setColor(new Color2(1.0F,1.0F,1.0F,1.0F));
    boundAppearance.add(colorElement);
    colorElement.onAttributesInitialized();
    colorElement.recycle();
    boundAppearance.recycle();

    Aligner boundAligner = new Aligner();
    boundAligner.onCheckOut();
    boundAligner.setElementMap(incMap);
    boundAligner.setAlign(CompassAnchor.WEST);
    boundLabel.add(boundAligner);
    boundAligner.onAttributesInitialized();
    boundAligner.recycle();

    DataBinding boundDescription = DataBinding.checkOut();
    boundDescription.setElementMap(incMap);
    boundDescription.setName("itemPopupDetail");
    boundDescription.setAttribute("visible");
    boundDescription.setField("boundDescription");
    boundLabel.add(boundDescription);
    boundDescription.onAttributesInitialized();

    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(incMap);
    boundDescription.add(condition);
    condition.onAttributesInitialized();

    Placeholder boundPlaceholder = new Placeholder();
    boundPlaceholder.onCheckOut();
    boundPlaceholder.setElementMap(incMap);
    condition.add(boundPlaceholder);
    boundPlaceholder.onAttributesInitialized();
    boundPlaceholder.recycle();
    condition.recycle();
    boundDescription.recycle();

    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(incMap);
    binding2.setName("itemPopupDetail");
    binding2.setAttribute("text");
    binding2.setField("boundDescription");
    boundLabel.add(binding2);
    binding2.onAttributesInitialized();
    binding2.recycle();
    boundLabel.recycle();
    bottomPanel.recycle();
    levelPanel.recycle();

    // Description block: a vertical container whose visibility comes from field description. It
    // holds a separator padded by addPaddedAppearance and a label added by addDescriptionLabel,
    // and both helpers read the child map from the top of the stack.
    ContainerWidget container2 = ContainerWidget.checkOut();
    container2.setElementMap(incMap);
    container2.setExpandable(false);
    mainPanel.add(container2);
    container2.onAttributesInitialized();

    LinearLayout layout2 = LinearLayout.checkOut();
    layout2.setHorizontal(false);
    container2.add(layout2);
    layout2.onAttributesInitialized();
    layout2.recycle();

    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(incMap);
    binding3.setAttribute("visible");
    binding3.setName("itemPopupDetail");
    binding3.setField("description");
    container2.add(binding3);
    binding3.onAttributesInitialized();

    ConditionBlock condition2 = new ConditionBlock();
    condition2.onCheckOut();
    condition2.setElementMap(incMap);
    binding3.add(condition2);
    condition2.onAttributesInitialized();

    Placeholder descriptionPlaceholder = new Placeholder();
    descriptionPlaceholder.onCheckOut();
    descriptionPlaceholder.setElementMap(incMap);
    condition2.add(descriptionPlaceholder);
    descriptionPlaceholder.onAttributesInitialized();
    descriptionPlaceholder.recycle();
    condition2.recycle();
    binding3.recycle();

    ContainerWidget container3 = ContainerWidget.checkOut();
    container3.setElementMap(incMap);
    container3.setExpandable(false);
    container3.setStyle("lineSeparator2");
    container3.setPrefSize(new ExtendedDimension(50,1));
    container2.add(container3);
    container3.onAttributesInitialized();

    addPaddedAppearance(container3);
    container3.recycle();

    addDescriptionLabel(container2);
    container2.recycle();

    // Each section helper adds a container to mainPanel in the order called, using the child map
    // still on top. Their return values are not used here.
    addRequirementSection(mainPanel);
    addUseRequirementSection(mainPanel);
    addCaracteristicSection(mainPanel);
    addEffectSection(mainPanel);
    addStoringCapacitySection(mainPanel);
    addCompanionLevelSection(mainPanel);
    mainPanel.recycle();
    hiddenPanel.recycle();
    backgroundPanel.recycle();

    // Pops the itemDetailPopup child map before returning, so the next builder called from build
    // finds currentMap on top.
    mapStack.pop();
    map=mapStack.peek();
    itemDetailPopup.recycle();
    
    return itemDetailPopup;
  }
  
  /**
   * Gives the container a (5,20,5,20) padding, the same value used for separators elsewhere.
   * textContainer must be a PlacedWidget.
   */
  public UiElement addPaddedAppearance(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
  
    Appearance t_appearance = ((PlacedWidget)textContainer).getAppearance();
    t_appearance.setElementMap(map);
    textContainer.add(t_appearance);
    t_appearance.onAttributesInitialized();
  
    Padding t_padding = Padding.checkOut();
    t_padding.setElementMap(map);
    t_padding.setInsets(new java.awt.Insets(5,20,5,20));
    t_appearance.add(t_padding);
    t_padding.onAttributesInitialized();
    t_padding.recycle();
    
    t_appearance.recycle();
    
    return t_appearance;
  }
  
  /**
   * Adds a description label, 1 to 250 wide, with a colour element whose components (0.98, 0.77,
   * 0.0, 1.0) match the description labels in the state popup and the container popup. Its text is
   * bound to description of itemPopupDetail. The label is returned after recycle.
   */
  public UiElement addDescriptionLabel(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
    
    Label description = new Label();
    description.onCheckOut();
    description.setElementMap(map);
    description.setStyle("narrow12");
    description.setMinWidth(1);
    description.setMaxWidth(250);
    description.setExpandable(false);
    textContainer.add(description);
    description.onAttributesInitialized();

    Appearance animation = description.getAppearance();
    animation.setElementMap(map);
    description.add(animation);
    animation.onAttributesInitialized();

    ColorElement colorElement = ColorElement.checkOut();
    colorElement.setElementMap(map);
    colorElement.setColor(new Color2(0.98F,0.77F,0.0F,1.0F));
    animation.add(colorElement);
    colorElement.onAttributesInitialized();
    colorElement.recycle();
    animation.recycle();

    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(map);
    binding2.setName("itemPopupDetail");
    binding2.setAttribute("text");
    binding2.setField("description");
    description.add(binding2);
    binding2.onAttributesInitialized();
    binding2.recycle();
    description.recycle();
    
    return description;
  }
  
  /**
   * Adds a section whose visibility comes from field requirement, tested by an IsNotEqualRule
   * against an empty value. The section holds a separator and a label that is at least 250 wide,
   * has zero padding and shows the same field as text. The container is returned after recycle.
   */
  public UiElement addRequirementSection(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
    
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(map);
    container.setExpandable(false);
    textContainer.add(container);
    container.onAttributesInitialized();

    DataBinding requirement = DataBinding.checkOut();
    requirement.setElementMap(map);
    requirement.setAttribute("visible");
    requirement.setName("itemPopupDetail");
    requirement.setField("requirement");
    container.add(requirement);
    requirement.onAttributesInitialized();

    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(map);
    requirement.add(condition);
    condition.onAttributesInitialized();

    IsNotEqualRule notEmpty = new IsNotEqualRule();
    notEmpty.onCheckOut();
    notEmpty.setElementMap(map);
    notEmpty.setValue("");
    condition.add(notEmpty);
    notEmpty.onAttributesInitialized();
    notEmpty.recycle();
    condition.recycle();
    requirement.recycle();
    
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    container.add(layout);
    layout.onAttributesInitialized();
    layout.recycle();
    
    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50,1));
    container.add(separator);
    separator.onAttributesInitialized();

    addPaddedAppearance(separator);
    separator.recycle();
    
    Label use = new Label();
    use.onCheckOut();
    use.setElementMap(map);
    use.setExpandable(false);
    use.setStyle("white11");
    use.setMinWidth(250);
    container.add(use);
    use.onAttributesInitialized();

    Appearance appearance = use.getAppearance();
    appearance.setElementMap(map);
    use.add(appearance);
    appearance.onAttributesInitialized();

    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0,0,0,0));
    appearance.add(padding);
    padding.onAttributesInitialized();
    padding.recycle();
    appearance.recycle();

    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setName("itemPopupDetail");
    dataBinding.setAttribute("text");
    dataBinding.setField("requirement");
    use.add(dataBinding);
    dataBinding.onAttributesInitialized();
    dataBinding.recycle();
    use.recycle();
    container.recycle();
    
    return container;
  }
  
  /**
   * Same structure as addRequirementSection, using field useRequirement. It adds a translated
   * caption, and the text label is non-blocking, 1 to 250 wide and indented 20 on the left.
   */
  public UiElement addUseRequirementSection(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
    
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(map);
    container.setExpandable(false);
    textContainer.add(container);
    container.onAttributesInitialized();

    DataBinding requirement = DataBinding.checkOut();
    requirement.setElementMap(map);
    requirement.setAttribute("visible");
    requirement.setName("itemPopupDetail");
    requirement.setField("useRequirement");
    container.add(requirement);
    requirement.onAttributesInitialized();

    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(map);
    requirement.add(condition);
    condition.onAttributesInitialized();

    IsNotEqualRule notEmpty = new IsNotEqualRule();
    notEmpty.onCheckOut();
    notEmpty.setElementMap(map);
    notEmpty.setValue("");
    condition.add(notEmpty);
    notEmpty.onAttributesInitialized();
    notEmpty.recycle();
    condition.recycle();
    requirement.recycle();
    
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    container.add(layout);
    layout.onAttributesInitialized();
    layout.recycle();
    
    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50,1));
    container.add(separator);
    separator.onAttributesInitialized();

    addPaddedAppearance(separator);
    separator.recycle();
    
    StaticText caract = new StaticText();
    caract.onCheckOut();
    caract.setElementMap(map);
    caract.setExpandable(false);
    // The literal is the whole placeholder, so the caption becomes translate("use.requirements")
    // unchanged.
    caract.setText("%use.requirements%".replace("%use.requirements%", Translator.getInstance().translate("use.requirements")));
    caract.setStyle("11BoldLight");
    caract.setNonBlocking(true);
    container.add(caract);
    caract.onAttributesInitialized();

    Appearance appearance = caract.getAppearance();
    appearance.setElementMap(map);
    caract.add(appearance);
    appearance.onAttributesInitialized();

    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0,5,5,0));
    appearance.add(padding);
    padding.onAttributesInitialized();
    padding.recycle();
    appearance.recycle();
    caract.recycle();
    
    Label use = new Label();
    use.onCheckOut();
    use.setElementMap(map);
    use.setExpandable(false);
    use.setStyle("white11");
    use.setMinWidth(1);
    use.setMaxWidth(250);
    use.setNonBlocking(true);
    container.add(use);
    use.onAttributesInitialized();

    // appearance and padding are reassigned from a fresh getAppearance() and checkOut() before the
    // second label uses them, so nothing from the caption is changed after it was recycled.
    appearance = use.getAppearance();
    appearance.setElementMap(map);
    use.add(appearance);
    appearance.onAttributesInitialized();

    padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0,20,0,0));
    appearance.add(padding);
    padding.onAttributesInitialized();
    padding.recycle();
    appearance.recycle();

    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setName("itemPopupDetail");
    dataBinding.setAttribute("text");
    dataBinding.setField("useRequirement");
    use.add(dataBinding);
    dataBinding.onAttributesInitialized();
    dataBinding.recycle();
    use.recycle();
    container.recycle();
    
    return container;
  }
  
  /**
   * Adds a section shown when hasCaracteristic passes an IsTrueCondition. Its separator has a
   * preferred width of 0, where the other sections use 50. A ColumnLayout lists the entries of
   * field caracteristic, one fixed 250-wide label per entry.
   */
  public UiElement addCaracteristicSection(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
    
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(map);
    container.setExpandable(false);
    textContainer.add(container);
    container.onAttributesInitialized();
    
    DataBinding hasCaracteristic = DataBinding.checkOut();
    hasCaracteristic.setElementMap(map);
    hasCaracteristic.setAttribute("visible");
    hasCaracteristic.setName("itemPopupDetail");
    hasCaracteristic.setField("hasCaracteristic");
    container.add(hasCaracteristic);
    hasCaracteristic.onAttributesInitialized();

    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(map);
    hasCaracteristic.add(condition);
    condition.onAttributesInitialized();

    IsTrueCondition caracComparison = new IsTrueCondition();
    caracComparison.onCheckOut();
    caracComparison.setElementMap(map);
    condition.add(caracComparison);
    caracComparison.onAttributesInitialized();
    caracComparison.recycle();
    condition.recycle();
    hasCaracteristic.recycle();
    
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    container.add(layout);
    layout.onAttributesInitialized();
    layout.recycle();
    
    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(0,1));
    container.add(separator);
    separator.onAttributesInitialized();

    addPaddedAppearance(separator);
    separator.recycle();
    
    ColumnLayout caracList = new ColumnLayout();
    caracList.onCheckOut();
    caracList.setElementMap(map);
    caracList.setHorizontal(false);
    container.add(caracList);
    caracList.onAttributesInitialized();

    Aligner aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(map);
    aligner.setAlign(CompassAnchor.WEST);
    caracList.add(aligner);
    aligner.onAttributesInitialized();
    aligner.recycle();

    // Here the content binding is added before the ItemRenderer. addEffectSection adds its
    // effectDetails content binding after the renderer.
    DataBinding caracteristic = DataBinding.checkOut();
    caracteristic.setElementMap(map);
    caracteristic.setName("itemPopupDetail");
    caracteristic.setAttribute("content");
    caracteristic.setField("caracteristic");
    caracList.add(caracteristic);
    caracteristic.onAttributesInitialized();
    caracteristic.recycle();

    ItemRenderer renderer = new ItemRenderer();
    renderer.onCheckOut();
    renderer.setElementMap(map);
    caracList.add(renderer);
    renderer.onAttributesInitialized();

    ConditionBlock rendererCondition = new ConditionBlock();
    rendererCondition.onCheckOut();
    rendererCondition.setElementMap(map);
    renderer.add(rendererCondition);
    rendererCondition.onAttributesInitialized();

    Wrapper wrapper = new Wrapper();
    wrapper.onCheckOut();
    wrapper.setElementMap(map);
    rendererCondition.add(wrapper);
    wrapper.onAttributesInitialized();

    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(map);
    wrapper.add(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.recycle();
    wrapper.recycle();
    rendererCondition.recycle();

    ContainerWidget rendererPanel = ContainerWidget.checkOut();
    rendererPanel.setElementMap(map);
    renderer.add(rendererPanel);
    rendererPanel.onAttributesInitialized();

    Label caracLabel = new Label();
    caracLabel.onCheckOut();
    caracLabel.setElementMap(map);
    caracLabel.setStyle("white11");
    caracLabel.setMultiline(false);
    caracLabel.setMinWidth(250);
    caracLabel.setMaxWidth(250);
    caracLabel.setExpandable(false);
    rendererPanel.add(caracLabel);
    caracLabel.onAttributesInitialized();

    Appearance appearance = caracLabel.getAppearance();
    appearance.setElementMap(map);
    caracLabel.add(appearance);
    appearance.onAttributesInitialized();

    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0,5,0,0));
    appearance.add(padding);
    padding.onAttributesInitialized();
    padding.recycle();
    appearance.recycle();

    // This FieldBinding sets no field, so the label's text is driven by the rendered entry itself,
    // not by one of its fields.
    FieldBinding textBinding = new FieldBinding();
    textBinding.onCheckOut();
    textBinding.setElementMap(map);
    textBinding.setAttribute("text");
    caracLabel.add(textBinding);
    textBinding.onAttributesInitialized();
    textBinding.recycle();
    caracLabel.recycle();
    rendererPanel.recycle();
    renderer.recycle();
    caracList.recycle();
    container.recycle();
    
    return container;
  }
  
  /**
   * Adds a section shown through a Placeholder condition on field effect. It contains a separator
   * and a ColumnLayout of 250-wide labels, and the list's content comes from effectDetails, bound
   * after the renderer is attached.
   */
  public UiElement addEffectSection(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
    
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(map);
    container.setExpandable(false);
    textContainer.add(container);
    container.onAttributesInitialized();

    DataBinding effect = DataBinding.checkOut();
    effect.setElementMap(map);
    effect.setAttribute("visible");
    effect.setName("itemPopupDetail");
    effect.setField("effect");
    container.add(effect);
    effect.onAttributesInitialized();

    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(map);
    effect.add(condition);
    condition.onAttributesInitialized();

    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(map);
    condition.add(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.recycle();
    condition.recycle();
    effect.recycle();
    
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    container.add(layout);
    layout.onAttributesInitialized();
    layout.recycle();
    
    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50,1));
    container.add(separator);
    separator.onAttributesInitialized();

    addPaddedAppearance(separator);
    separator.recycle();
    
    ColumnLayout effectList = new ColumnLayout();
    effectList.onCheckOut();
    effectList.setElementMap(map);
    effectList.setHorizontal(false);
    container.add(effectList);
    effectList.onAttributesInitialized();

    Aligner aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(map);
    aligner.setAlign(CompassAnchor.WEST);
    effectList.add(aligner);
    aligner.onAttributesInitialized();
    aligner.recycle();

    ItemRenderer renderer = new ItemRenderer();
    renderer.onCheckOut();
    renderer.setElementMap(map);
    effectList.add(renderer);
    renderer.onAttributesInitialized();

    ConditionBlock rendererCondition = new ConditionBlock();
    rendererCondition.onCheckOut();
    rendererCondition.setElementMap(map);
    renderer.add(rendererCondition);
    rendererCondition.onAttributesInitialized();

    Wrapper wrapper = new Wrapper();
    wrapper.onCheckOut();
    wrapper.setElementMap(map);
    rendererCondition.add(wrapper);
    wrapper.onAttributesInitialized();

    Placeholder wrappedPlaceholder = new Placeholder();
    wrappedPlaceholder.onCheckOut();
    wrappedPlaceholder.setElementMap(map);
    wrapper.add(wrappedPlaceholder);
    wrappedPlaceholder.onAttributesInitialized();
    wrappedPlaceholder.recycle();
    wrapper.recycle();
    rendererCondition.recycle();

    ContainerWidget rendererPanel = ContainerWidget.checkOut();
    rendererPanel.setElementMap(map);
    renderer.add(rendererPanel);
    rendererPanel.onAttributesInitialized();

    Label effectLabel = new Label();
    effectLabel.onCheckOut();
    effectLabel.setElementMap(map);
    effectLabel.setStyle("white11");
    effectLabel.setMultiline(false);
    effectLabel.setMinWidth(250);
    effectLabel.setMaxWidth(250);
    effectLabel.setExpandable(false);
    rendererPanel.add(effectLabel);
    effectLabel.onAttributesInitialized();

    Appearance appearance = effectLabel.getAppearance();
    appearance.setElementMap(map);
    effectLabel.add(appearance);
    appearance.onAttributesInitialized();

    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0,5,0,0));
    appearance.add(padding);
    padding.onAttributesInitialized();
    padding.recycle();
    appearance.recycle();

    FieldBinding textBinding = new FieldBinding();
    textBinding.onCheckOut();
    textBinding.setElementMap(map);
    textBinding.setAttribute("text");
    effectLabel.add(textBinding);
    textBinding.onAttributesInitialized();
    textBinding.recycle();
    effectLabel.recycle();
    rendererPanel.recycle();
    renderer.recycle();

    DataBinding effectDetails = DataBinding.checkOut();
    effectDetails.setElementMap(map);
    effectDetails.setName("itemPopupDetail");
    effectDetails.setAttribute("content");
    effectDetails.setField("effectDetails");
    effectList.add(effectDetails);
    effectDetails.onAttributesInitialized();
    effectDetails.recycle();
    effectList.recycle();
    container.recycle();
    
    return container;
  }
  
  /**
   * Adds a section shown through a ConditionBlock that holds a ConstantValue of 0 on field
   * storingCapacity. Two captions carry the same translated capacity text and are both placed in
   * the SOUTH border region. The second caption then also gets a binding from its text to
   * storingCapacity.
   */
  public UiElement addStoringCapacitySection(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
    
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(map);
    container.setExpandable(false);
    textContainer.add(container);
    container.onAttributesInitialized();

    DataBinding storingCapacity = DataBinding.checkOut();
    storingCapacity.setElementMap(map);
    storingCapacity.setAttribute("visible");
    storingCapacity.setName("itemPopupDetail");
    storingCapacity.setField("storingCapacity");
    container.add(storingCapacity);
    storingCapacity.onAttributesInitialized();

    ConditionBlock storingCapacityVisibility = new ConditionBlock();
    storingCapacityVisibility.onCheckOut();
    storingCapacityVisibility.setElementMap(map);
    storingCapacity.add(storingCapacityVisibility);
    storingCapacityVisibility.onAttributesInitialized();

    ConstantValue val = new ConstantValue();
    val.onCheckOut();
    val.setElementMap(map);
    val.setValue("0");
    storingCapacityVisibility.add(val);
    val.onAttributesInitialized();
    val.recycle();
    storingCapacityVisibility.recycle();
    storingCapacity.recycle();
    
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    container.add(layout);
    layout.onAttributesInitialized();
    layout.recycle();
    
    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50,1));
    container.add(separator);
    separator.onAttributesInitialized();

    addPaddedAppearance(separator);
    separator.recycle();
    
    ContainerWidget growablePanel = ContainerWidget.checkOut();
    growablePanel.setElementMap(map);
    container.add(growablePanel);
    growablePanel.onAttributesInitialized();

    LinearLayout layout2 = LinearLayout.checkOut();
    layout2.setAlign(CompassAnchor.WEST);
    growablePanel.add(layout2);
    layout2.onAttributesInitialized();
    layout2.recycle();

    StaticText caption = new StaticText();
    caption.onCheckOut();
    caption.setElementMap(map);
    caption.setStyle("whiteBold");
    caption.setNonBlocking(true);
    caption.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
    caption.setExpandable(false);
    growablePanel.add(caption);
    caption.onAttributesInitialized();

    BorderPlacement placement2 = BorderPlacement.checkOut();
    placement2.setElementMap(map);
    placement2.setData(BorderRegion.SOUTH);
    caption.add(placement2);
    placement2.onAttributesInitialized();
    placement2.recycle();

    Appearance appearance = caption.getAppearance();
    appearance.setElementMap(map);
    caption.add(appearance);
    appearance.onAttributesInitialized();

    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0,5,0,0));
    appearance.add(padding);
    padding.onAttributesInitialized();
    padding.recycle();
    appearance.recycle();
    caption.recycle();

    // The caption, placement2, appearance and padding variables are reused for the second caption.
    // Each is given a new instance before use.
    caption = new StaticText();
    caption.onCheckOut();
    caption.setElementMap(map);
    caption.setStyle("white");
    caption.setNonBlocking(true);
    caption.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
    caption.setExpandable(false);
    growablePanel.add(caption);
    caption.onAttributesInitialized();

    placement2 = BorderPlacement.checkOut();
    placement2.setElementMap(map);
    placement2.setData(BorderRegion.SOUTH);
    caption.add(placement2);
    placement2.onAttributesInitialized();
    placement2.recycle();

    appearance = caption.getAppearance();
    appearance.setElementMap(map);
    caption.add(appearance);
    appearance.onAttributesInitialized();

    padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0,5,0,0));
    appearance.add(padding);
    padding.onAttributesInitialized();
    padding.recycle();
    appearance.recycle();

    DataBinding stringBinding = DataBinding.checkOut();
    stringBinding.setElementMap(map);
    stringBinding.setAttribute("text");
    stringBinding.setName("itemPopupDetail");
    stringBinding.setField("storingCapacity");
    caption.add(stringBinding);
    stringBinding.onAttributesInitialized();
    stringBinding.recycle();
    caption.recycle();
    growablePanel.recycle();
    container.recycle();
    
    return container;
  }
  
  /**
   * Adds a section shown through a Placeholder condition on companionLevel. Its single caption has
   * no static text; the text comes from companionLevel, with insets of 5 on the left and 5 on the
   * right.
   */
  public UiElement addCompanionLevelSection(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
    
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(map);
    container.setExpandable(false);
    textContainer.add(container);
    container.onAttributesInitialized();

    DataBinding companionLevel = DataBinding.checkOut();
    companionLevel.setElementMap(map);
    companionLevel.setAttribute("visible");
    companionLevel.setName("itemPopupDetail");
    companionLevel.setField("companionLevel");
    container.add(companionLevel);
    companionLevel.onAttributesInitialized();

    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(map);
    companionLevel.add(condition);
    condition.onAttributesInitialized();

    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(map);
    condition.add(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.recycle();
    condition.recycle();
    companionLevel.recycle();
    
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    container.add(layout);
    layout.onAttributesInitialized();
    layout.recycle();
    
    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50,1));
    container.add(separator);
    separator.onAttributesInitialized();

    addPaddedAppearance(separator);
    separator.recycle();
    
    ContainerWidget growablePanel = ContainerWidget.checkOut();
    growablePanel.setElementMap(map);
    growablePanel.setExpandable(false);
    container.add(growablePanel);
    growablePanel.onAttributesInitialized();

    LinearLayout layout2 = LinearLayout.checkOut();
    layout2.setAlign(CompassAnchor.WEST);
    growablePanel.add(layout2);
    layout2.onAttributesInitialized();
    layout2.recycle();

    StaticText caption = new StaticText();
    caption.onCheckOut();
    caption.setElementMap(map);
    caption.setStyle("white");
    caption.setNonBlocking(true);
    caption.setExpandable(false);
    growablePanel.add(caption);
    caption.onAttributesInitialized();

    BorderPlacement placement2 = BorderPlacement.checkOut();
    placement2.setElementMap(map);
    placement2.setData(BorderRegion.SOUTH);
    caption.add(placement2);
    placement2.onAttributesInitialized();
    placement2.recycle();

    Appearance appearance = caption.getAppearance();
    appearance.setElementMap(map);
    caption.add(appearance);
    appearance.onAttributesInitialized();

    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0,5,0,5));
    appearance.add(padding);
    padding.onAttributesInitialized();
    padding.recycle();
    appearance.recycle();

    DataBinding stringBinding = DataBinding.checkOut();
    stringBinding.setElementMap(map);
    stringBinding.setAttribute("text");
    stringBinding.setName("itemPopupDetail");
    stringBinding.setField("companionLevel");
    caption.add(stringBinding);
    stringBinding.onAttributesInitialized();
    stringBinding.recycle();
    caption.recycle();
    growablePanel.recycle();
    container.recycle();
    
    return container;
  }

  /**
   * Registers a NamedSlot under itemDetail in the top map, and a local DataBinding named
   * itemDetail feeds its value. buildContainerPopup's local bindings use the same name,
   * itemDetail. build calls this after the first pop, so the slot lands in currentMap.
   */
  public UiElement addItemDetailBinding(UiElement itemContainer)
  {
    ElementMap map = mapStack.peek();
    String id="itemDetail";
    NamedSlot itemDetail = new NamedSlot();
    itemDetail.onCheckOut();
    itemDetail.setElementMap(map);
    if (map != null && id != null)
    {
      map.addElement(id, itemDetail);
    }
    itemContainer.add(itemDetail);
    itemDetail.onAttributesInitialized();

    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(map);
    binding.setLocal(true);
    binding.setName("itemDetail");
    binding.setAttribute("value");
    itemDetail.add(binding);
    binding.onAttributesInitialized();
    binding.recycle();
    itemDetail.recycle();
    return itemDetail;
  }

  /**
   * Same as addItemDetailBinding, but registered under setId. The value is read through the
   * slash-separated field path set/id of the local itemDetail source.
   */
  public UiElement addSetIdBinding(UiElement itemContainer)
  {
    ElementMap map = mapStack.peek();
    String id="setId";
    NamedSlot setId = new NamedSlot();
    setId.onCheckOut();
    setId.setElementMap(map);
    if (map != null && id != null)
    {
      map.addElement(id, setId);
    }
    itemContainer.add(setId);
    setId.onAttributesInitialized();

    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(map);
    binding.setLocal(true);
    binding.setName("itemDetail");
    binding.setAttribute("value");
    binding.setField("set/id");
    setId.add(binding);
    binding.onAttributesInitialized();
    binding.recycle();
    setId.recycle();
    return setId;
  }

  /**
   * Adds a popup registered as stateDetailPopup in the top map, and builds its content under a
   * pushed child map that is popped before returning. Effect labels in this popup and the
   * characteristic title in buildContainerPopup send commands that name stateDetailPopup.
   */
  public UiElement buildStateDetailPopup(UiElement stateDetailWindow)
  {
    ElementMap map = mapStack.peek();
    String id="stateDetailPopup";
    Popup stateDetailPopupVir = new Popup();
    stateDetailPopupVir.onCheckOut();
    stateDetailPopupVir.setElementMap(map);
    if (map != null && id != null)
    {
      map.addElement(id, stateDetailPopupVir);
    }
    stateDetailPopupVir.setAlign(CompassAnchor.NORTH_EAST);
    stateDetailPopupVir.setHotSpotPosition(CompassAnchor.NORTH_WEST);
    
    stateDetailWindow.add(stateDetailPopupVir);
    stateDetailPopupVir.onAttributesInitialized();
    
    ElementMap parentMap = map;
    final ElementMap incMap = mapFactory.createElementMap((map != null ? map.getId() : "") + ".itemDetailPopupInc");
    incMap.setParent(parentMap);
    mapStack.push(incMap);

    ContainerWidget BACKGROUND_container = ContainerWidget.checkOut();
    BACKGROUND_container.setElementMap(incMap);
    BACKGROUND_container.setStyle("popup");
    stateDetailPopupVir.add(BACKGROUND_container);
    BACKGROUND_container.onAttributesInitialized();

    LinearLayout LinearLayout1 = LinearLayout.checkOut();
    LinearLayout1.setHorizontal(false);
    LinearLayout1.setAlign(CompassAnchor.NORTH);
    BACKGROUND_container.add(LinearLayout1);
    LinearLayout1.onAttributesInitialized();
    LinearLayout1.recycle();

    // This row starts hidden. Its visible attribute comes from the describedIcon source through a
    // Placeholder condition, and a single-line label shows the same source as text.
    ContainerWidget DESCRIBED_ELEMENT_ICON_LABEL_container = ContainerWidget.checkOut();
    DESCRIBED_ELEMENT_ICON_LABEL_container.setElementMap(incMap);
    DESCRIBED_ELEMENT_ICON_LABEL_container.setExpandable(false);
    DESCRIBED_ELEMENT_ICON_LABEL_container.setVisible(false);
    BACKGROUND_container.add(DESCRIBED_ELEMENT_ICON_LABEL_container);
    DESCRIBED_ELEMENT_ICON_LABEL_container.onAttributesInitialized();

    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(incMap);
    binding.setName("describedIcon");
    binding.setAttribute("visible");
    DESCRIBED_ELEMENT_ICON_LABEL_container.add(binding);
    binding.onAttributesInitialized();

    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(incMap);
    binding.add(condition);
    condition.onAttributesInitialized();

    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(incMap);
    condition.add(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.recycle();
    condition.recycle();
    binding.recycle();

    Label DESCRIBED_ELEMENT_ICON_LABEL_label = new Label();
    DESCRIBED_ELEMENT_ICON_LABEL_label.onCheckOut();
    DESCRIBED_ELEMENT_ICON_LABEL_label.setElementMap(incMap);
    DESCRIBED_ELEMENT_ICON_LABEL_label.setStyle("white11");
    DESCRIBED_ELEMENT_ICON_LABEL_label.setMultiline(false);
    DESCRIBED_ELEMENT_ICON_LABEL_container.add(DESCRIBED_ELEMENT_ICON_LABEL_label);
    DESCRIBED_ELEMENT_ICON_LABEL_label.onAttributesInitialized();

    DataBinding DESCRIBED_ELEMENT_ICON_LABEL_binding = DataBinding.checkOut();
    DESCRIBED_ELEMENT_ICON_LABEL_binding.setElementMap(incMap);
    DESCRIBED_ELEMENT_ICON_LABEL_binding.setName("describedIcon");
    DESCRIBED_ELEMENT_ICON_LABEL_binding.setAttribute("text");
    DESCRIBED_ELEMENT_ICON_LABEL_label.add(DESCRIBED_ELEMENT_ICON_LABEL_binding);
    DESCRIBED_ELEMENT_ICON_LABEL_binding.onAttributesInitialized();
    DESCRIBED_ELEMENT_ICON_LABEL_binding.recycle();
    DESCRIBED_ELEMENT_ICON_LABEL_label.recycle();
    DESCRIBED_ELEMENT_ICON_LABEL_container.recycle();

    // The main column is shown through a Placeholder condition on the describedState source. Its
    // rows are: icon with name and level, description, and effect list.
    ContainerWidget CONTAINER_COL1_CONTAINER = ContainerWidget.checkOut();
    CONTAINER_COL1_CONTAINER.setElementMap(incMap);
    CONTAINER_COL1_CONTAINER.setExpandable(false);
    BACKGROUND_container.add(CONTAINER_COL1_CONTAINER);
    CONTAINER_COL1_CONTAINER.onAttributesInitialized();
    
    DataBinding STATE_binding = DataBinding.checkOut();
    STATE_binding.setElementMap(incMap);
    STATE_binding.setName("describedState");
    STATE_binding.setAttribute("visible");
    CONTAINER_COL1_CONTAINER.add(STATE_binding);
    STATE_binding.onAttributesInitialized();

    ConditionBlock STATE_condition = new ConditionBlock();
    STATE_condition.onCheckOut();
    STATE_condition.setElementMap(incMap);
    STATE_binding.add(STATE_condition);
    STATE_condition.onAttributesInitialized();

    Placeholder STATE_placeholder = new Placeholder();
    STATE_placeholder.onCheckOut();
    STATE_placeholder.setElementMap(incMap);
    STATE_condition.add(STATE_placeholder);
    STATE_placeholder.onAttributesInitialized();
    STATE_placeholder.recycle();
    STATE_condition.recycle();
    STATE_binding.recycle();
    
    LinearLayout STATE_linearLayout = LinearLayout.checkOut();
    STATE_linearLayout.setHorizontal(false);
    CONTAINER_COL1_CONTAINER.add(STATE_linearLayout);
    STATE_linearLayout.onAttributesInitialized();
    STATE_linearLayout.recycle();
    
    ContainerWidget STATE_CONTAINER_ICON_container = ContainerWidget.checkOut();
    STATE_CONTAINER_ICON_container.setElementMap(incMap);
    CONTAINER_COL1_CONTAINER.add(STATE_CONTAINER_ICON_container);
    STATE_CONTAINER_ICON_container.onAttributesInitialized();

    LinearLayout STATE_CONTAINER_ICON_linearLayout = LinearLayout.checkOut();
    STATE_CONTAINER_ICON_linearLayout.setAlign(CompassAnchor.WEST);
    STATE_CONTAINER_ICON_container.add(STATE_CONTAINER_ICON_linearLayout);
    STATE_CONTAINER_ICON_linearLayout.onAttributesInitialized();
    STATE_CONTAINER_ICON_linearLayout.recycle();

    // The state icon is 32 by 32 and anchored west, and its Sprite texture comes from iconUrl of
    // describedState.
    Icon STATE_ICON = new Icon();
    STATE_ICON.onCheckOut();
    STATE_ICON.setElementMap(incMap);
    STATE_ICON.setExpandable(false);
    STATE_ICON.setDisplaySize(new ExtendedDimension(32,32));
    STATE_CONTAINER_ICON_container.add(STATE_ICON);
    STATE_ICON.onAttributesInitialized();

    Aligner aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(incMap);
    aligner.setAlign(CompassAnchor.WEST);
    STATE_ICON.add(aligner);
    aligner.onAttributesInitialized();
    aligner.recycle();

    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(incMap);
    STATE_ICON.add(sprite);
    sprite.onAttributesInitialized();

    DataBinding STATE_ICON_binding = DataBinding.checkOut();
    STATE_ICON_binding.setElementMap(incMap);
    STATE_ICON_binding.setName("describedState");
    STATE_ICON_binding.setAttribute("texture");
    STATE_ICON_binding.setField("iconUrl");
    sprite.add(STATE_ICON_binding);
    STATE_ICON_binding.onAttributesInitialized();
    STATE_ICON_binding.recycle();
    sprite.recycle();
    STATE_ICON.recycle();
    
    // The info column sits to the right of the icon, with a left inset of 5 from Insets(0,5,0,0),
    // and stacks the name row above the cumulable icon.
    ContainerWidget STATE_INFO_container = ContainerWidget.checkOut();
    STATE_INFO_container.setElementMap(incMap);
    STATE_CONTAINER_ICON_container.add(STATE_INFO_container);
    STATE_INFO_container.onAttributesInitialized();

    Appearance STATE_INFO_appearance = STATE_INFO_container.getAppearance();
    STATE_INFO_appearance.setElementMap(incMap);
    STATE_INFO_container.add(STATE_INFO_appearance);
    STATE_INFO_appearance.onAttributesInitialized();

    Padding STATE_INFO_padding = Padding.checkOut();
    STATE_INFO_padding.setElementMap(incMap);
    STATE_INFO_padding.setInsets(new Insets(0,5,0,0));
    STATE_INFO_appearance.add(STATE_INFO_padding);
    STATE_INFO_padding.onAttributesInitialized();
    STATE_INFO_padding.recycle();
    STATE_INFO_appearance.recycle();

    LinearLayout STATE_INFO_LinearLayout = LinearLayout.checkOut();
    STATE_INFO_LinearLayout.setHorizontal(false);
    STATE_INFO_container.add(STATE_INFO_LinearLayout);
    STATE_INFO_LinearLayout.onAttributesInitialized();
    STATE_INFO_LinearLayout.recycle();
    
    ContainerWidget STATE_NAME_CONTAINER_container = ContainerWidget.checkOut();
    STATE_NAME_CONTAINER_container.setElementMap(incMap);
    STATE_NAME_CONTAINER_container.setExpandable(false);
    STATE_INFO_container.add(STATE_NAME_CONTAINER_container);
    STATE_NAME_CONTAINER_container.onAttributesInitialized();
    
    LinearLayout STATE_NAME_CONTAINER_LinearLayout = LinearLayout.checkOut();
    STATE_NAME_CONTAINER_LinearLayout.setAlign(CompassAnchor.WEST);
    STATE_NAME_CONTAINER_container.add(STATE_NAME_CONTAINER_LinearLayout);
    STATE_NAME_CONTAINER_LinearLayout.onAttributesInitialized();
    STATE_NAME_CONTAINER_LinearLayout.recycle();

    // Title min width 190, non-blocking, with text from nameWithFormat of describedState. Its
    // appearance is cast to TextAppearance to set the north-west alignment, so the label's
    // appearance has to be a TextAppearance or the cast throws ClassCastException.
    Label STATE_NAME_CONTAINER_STATE_TITLE = new Label();
    STATE_NAME_CONTAINER_STATE_TITLE.onCheckOut();
    STATE_NAME_CONTAINER_STATE_TITLE.setElementMap(incMap);
    STATE_NAME_CONTAINER_STATE_TITLE.setStyle("bigTitle");
    STATE_NAME_CONTAINER_STATE_TITLE.setExpandable(false);
    STATE_NAME_CONTAINER_STATE_TITLE.setMinWidth(190);
    STATE_NAME_CONTAINER_STATE_TITLE.setNonBlocking(true);
    STATE_NAME_CONTAINER_container.add(STATE_NAME_CONTAINER_STATE_TITLE);
    STATE_NAME_CONTAINER_STATE_TITLE.onAttributesInitialized();

    Appearance STATE_NAME_CONTAINER_STATE_TITLE_appearance = STATE_NAME_CONTAINER_STATE_TITLE.getAppearance();
    STATE_NAME_CONTAINER_STATE_TITLE_appearance.setElementMap(incMap);
    ((TextAppearance) STATE_NAME_CONTAINER_STATE_TITLE_appearance).setAlign(CompassAnchor.NORTH_WEST);
    STATE_NAME_CONTAINER_STATE_TITLE.add(STATE_NAME_CONTAINER_STATE_TITLE_appearance);
    STATE_NAME_CONTAINER_STATE_TITLE_appearance.onAttributesInitialized();
    STATE_NAME_CONTAINER_STATE_TITLE_appearance.recycle();

    DataBinding STATE_NAME_CONTAINER_NAME_DATA_BINDING = DataBinding.checkOut();
    STATE_NAME_CONTAINER_NAME_DATA_BINDING.setElementMap(incMap);
    STATE_NAME_CONTAINER_NAME_DATA_BINDING.setName("describedState");
    STATE_NAME_CONTAINER_NAME_DATA_BINDING.setAttribute("text");
    STATE_NAME_CONTAINER_NAME_DATA_BINDING.setField("nameWithFormat");
    STATE_NAME_CONTAINER_STATE_TITLE.add(STATE_NAME_CONTAINER_NAME_DATA_BINDING);
    STATE_NAME_CONTAINER_NAME_DATA_BINDING.onAttributesInitialized();
    STATE_NAME_CONTAINER_NAME_DATA_BINDING.recycle();
    STATE_NAME_CONTAINER_STATE_TITLE.recycle();

    // The spacer sits between the title and the level text in the west-aligned name row.
    Spacer spacer = new Spacer();
    spacer.onCheckOut();
    spacer.setElementMap(incMap);
    STATE_NAME_CONTAINER_container.add(spacer);
    spacer.onAttributesInitialized();
    spacer.recycle();

    StaticText STATE_NAME_CONTAINER_LEVEL_label = new StaticText();
    STATE_NAME_CONTAINER_LEVEL_label.onCheckOut();
    STATE_NAME_CONTAINER_LEVEL_label.setElementMap(incMap);
    STATE_NAME_CONTAINER_LEVEL_label.setStyle("11light");
    STATE_NAME_CONTAINER_LEVEL_label.setExpandable(false);
    STATE_NAME_CONTAINER_container.add(STATE_NAME_CONTAINER_LEVEL_label);
    STATE_NAME_CONTAINER_LEVEL_label.onAttributesInitialized();

    Appearance STATE_NAME_CONTAINER_LEVEL_label_appearance = STATE_NAME_CONTAINER_LEVEL_label.getAppearance();
    STATE_NAME_CONTAINER_LEVEL_label_appearance.setElementMap(incMap);
    STATE_NAME_CONTAINER_LEVEL_label.add(STATE_NAME_CONTAINER_LEVEL_label_appearance);
    STATE_NAME_CONTAINER_LEVEL_label_appearance.onAttributesInitialized();
    
    Padding STATE_NAME_CONTAINER_paddingLevel = Padding.checkOut();
    STATE_NAME_CONTAINER_paddingLevel.setElementMap(incMap);
    STATE_NAME_CONTAINER_paddingLevel.setInsets(new Insets(0,5,0,0));
    STATE_NAME_CONTAINER_LEVEL_label_appearance.add(STATE_NAME_CONTAINER_paddingLevel);
    STATE_NAME_CONTAINER_paddingLevel.onAttributesInitialized();
    STATE_NAME_CONTAINER_paddingLevel.recycle();
    
    ColorElement STATE_NAME_CONTAINER_LEVEL_color = ColorElement.checkOut();
    STATE_NAME_CONTAINER_LEVEL_color.setElementMap(incMap);
    STATE_NAME_CONTAINER_LEVEL_color.setColor(new Color2(1.0F,1.0F,1.0F,1.0F));
    STATE_NAME_CONTAINER_LEVEL_label_appearance.add(STATE_NAME_CONTAINER_LEVEL_color);
    STATE_NAME_CONTAINER_LEVEL_color.onAttributesInitialized();
    STATE_NAME_CONTAINER_LEVEL_color.recycle();
    STATE_NAME_CONTAINER_LEVEL_label_appearance.recycle();
    
    // The level text is shown through a ConditionBlock that holds a ConstantValue of 1 on field
    // maxLevelValue, and its text comes from field level.
    DataBinding STATE_NAME_CONTAINER_LEVEL_visibility_data_binding = DataBinding.checkOut();
    STATE_NAME_CONTAINER_LEVEL_visibility_data_binding.setElementMap(incMap);
    STATE_NAME_CONTAINER_LEVEL_visibility_data_binding.setAttribute("visible");
    STATE_NAME_CONTAINER_LEVEL_visibility_data_binding.setName("describedState");
    STATE_NAME_CONTAINER_LEVEL_visibility_data_binding.setField("maxLevelValue");
    STATE_NAME_CONTAINER_LEVEL_label.add(STATE_NAME_CONTAINER_LEVEL_visibility_data_binding);
    STATE_NAME_CONTAINER_LEVEL_visibility_data_binding.onAttributesInitialized();
    
    ConditionBlock STATE_NAME_CONTAINER_LEVEL_visibility_condition = new ConditionBlock();
    STATE_NAME_CONTAINER_LEVEL_visibility_condition.onCheckOut();
    STATE_NAME_CONTAINER_LEVEL_visibility_condition.setElementMap(incMap);
    STATE_NAME_CONTAINER_LEVEL_visibility_data_binding.add(STATE_NAME_CONTAINER_LEVEL_visibility_condition);
    STATE_NAME_CONTAINER_LEVEL_visibility_condition.onAttributesInitialized();
    
    ConstantValue STATE_NAME_CONTAINER_LEVEL_max_value = new ConstantValue();
    STATE_NAME_CONTAINER_LEVEL_max_value.onCheckOut();
    STATE_NAME_CONTAINER_LEVEL_max_value.setElementMap(incMap);
    STATE_NAME_CONTAINER_LEVEL_max_value.setValue("1");
    STATE_NAME_CONTAINER_LEVEL_visibility_condition.add(STATE_NAME_CONTAINER_LEVEL_max_value);
    STATE_NAME_CONTAINER_LEVEL_max_value.onAttributesInitialized();
    STATE_NAME_CONTAINER_LEVEL_max_value.recycle();
    STATE_NAME_CONTAINER_LEVEL_visibility_condition.recycle();
    STATE_NAME_CONTAINER_LEVEL_visibility_data_binding.recycle();
    
    DataBinding STATE_NAME_CONTAINER_LEVEL_DATA_BINDING = DataBinding.checkOut();
    STATE_NAME_CONTAINER_LEVEL_DATA_BINDING.setElementMap(incMap);
    STATE_NAME_CONTAINER_LEVEL_DATA_BINDING.setName("describedState");
    STATE_NAME_CONTAINER_LEVEL_DATA_BINDING.setAttribute("text");
    STATE_NAME_CONTAINER_LEVEL_DATA_BINDING.setField("level");
    STATE_NAME_CONTAINER_LEVEL_label.add(STATE_NAME_CONTAINER_LEVEL_DATA_BINDING);
    STATE_NAME_CONTAINER_LEVEL_DATA_BINDING.onAttributesInitialized();
    STATE_NAME_CONTAINER_LEVEL_DATA_BINDING.recycle();
    STATE_NAME_CONTAINER_LEVEL_label.recycle();
    STATE_NAME_CONTAINER_container.recycle();
    
    // The cumulable icon's visibility is bound straight to isCumulable, with no ConditionBlock in
    // between, unlike the other visibility bindings in this popup.
    Icon STATE_INFO_ICON_cumulable = new Icon();
    STATE_INFO_ICON_cumulable.onCheckOut();
    STATE_INFO_ICON_cumulable.setElementMap(incMap);
    STATE_INFO_ICON_cumulable.setStyle("stateCumulable");
    STATE_INFO_container.add(STATE_INFO_ICON_cumulable);
    STATE_INFO_ICON_cumulable.onAttributesInitialized();
    
    Aligner STATE_INFO_ICON_cumulable_aligner = new Aligner();
    STATE_INFO_ICON_cumulable_aligner.onCheckOut();
    STATE_INFO_ICON_cumulable_aligner.setElementMap(incMap);
    STATE_INFO_ICON_cumulable_aligner.setAlign(CompassAnchor.WEST);
    STATE_INFO_ICON_cumulable.add(STATE_INFO_ICON_cumulable_aligner);
    STATE_INFO_ICON_cumulable_aligner.onAttributesInitialized();
    STATE_INFO_ICON_cumulable_aligner.recycle();
    
    DataBinding STATE_INFO_ICON_cumulable_DATA_BINDING = DataBinding.checkOut();
    STATE_INFO_ICON_cumulable_DATA_BINDING.setElementMap(incMap);
    STATE_INFO_ICON_cumulable_DATA_BINDING.setName("describedState");
    STATE_INFO_ICON_cumulable_DATA_BINDING.setAttribute("visible");
    STATE_INFO_ICON_cumulable_DATA_BINDING.setField("isCumulable");
    STATE_INFO_ICON_cumulable.add(STATE_INFO_ICON_cumulable_DATA_BINDING);
    STATE_INFO_ICON_cumulable_DATA_BINDING.onAttributesInitialized();
    STATE_INFO_ICON_cumulable_DATA_BINDING.recycle();
    STATE_INFO_ICON_cumulable.recycle();
    STATE_INFO_container.recycle();
    STATE_CONTAINER_ICON_container.recycle();
  
    // Description Panel
    ContainerWidget DESCRIPTION_SUBPANEL = ContainerWidget.checkOut();
    DESCRIPTION_SUBPANEL.setElementMap(incMap);
    CONTAINER_COL1_CONTAINER.add(DESCRIPTION_SUBPANEL);
    DESCRIPTION_SUBPANEL.onAttributesInitialized();
    
    LinearLayout DESCRIPTION_SUBPANEL_linearLayout = LinearLayout.checkOut();
    DESCRIPTION_SUBPANEL_linearLayout.setHorizontal(false);
    DESCRIPTION_SUBPANEL.add(DESCRIPTION_SUBPANEL_linearLayout);
    DESCRIPTION_SUBPANEL_linearLayout.onAttributesInitialized();
    DESCRIPTION_SUBPANEL_linearLayout.recycle();
    
    // The description subpanel is shown through an AndCondition that holds a Placeholder and an
    // IsNotEqualRule against an empty value, applied to description of describedState.
    DataBinding DESCRIPTION_SLOT_visibility = DataBinding.checkOut();
    DESCRIPTION_SLOT_visibility.setElementMap(incMap);
    DESCRIPTION_SLOT_visibility.setName("describedState");
    DESCRIPTION_SLOT_visibility.setAttribute("visible");
    DESCRIPTION_SLOT_visibility.setField("description");
    DESCRIPTION_SUBPANEL.add(DESCRIPTION_SLOT_visibility);
    DESCRIPTION_SLOT_visibility.onAttributesInitialized();
    
    ConditionBlock DESCRIPTION_DISPLAY = new ConditionBlock();
    DESCRIPTION_DISPLAY.onCheckOut();
    DESCRIPTION_DISPLAY.setElementMap(incMap);
    DESCRIPTION_SLOT_visibility.add(DESCRIPTION_DISPLAY);
    DESCRIPTION_DISPLAY.onAttributesInitialized();

    AndCondition DESCRIPTION_ANDCONDITION = new AndCondition();
    DESCRIPTION_ANDCONDITION.onCheckOut();
    DESCRIPTION_ANDCONDITION.setElementMap(incMap);
    DESCRIPTION_DISPLAY.add(DESCRIPTION_ANDCONDITION);
    DESCRIPTION_ANDCONDITION.onAttributesInitialized();
    
    Placeholder DESCRIPTION_placeholder = new Placeholder();
    DESCRIPTION_placeholder.onCheckOut();
    DESCRIPTION_placeholder.setElementMap(incMap);
    DESCRIPTION_ANDCONDITION.add(DESCRIPTION_placeholder);
    DESCRIPTION_placeholder.onAttributesInitialized();
    DESCRIPTION_placeholder.recycle();
    
    IsNotEqualRule DESCRIPTION_VIRTUAL = new IsNotEqualRule();
    DESCRIPTION_VIRTUAL.onCheckOut();
    DESCRIPTION_VIRTUAL.setElementMap(incMap);
    DESCRIPTION_VIRTUAL.setValue("");
    DESCRIPTION_ANDCONDITION.add(DESCRIPTION_VIRTUAL);
    DESCRIPTION_VIRTUAL.onAttributesInitialized();
    DESCRIPTION_VIRTUAL.recycle();
    DESCRIPTION_ANDCONDITION.recycle();
    DESCRIPTION_DISPLAY.recycle();
    DESCRIPTION_SLOT_visibility.recycle();
    
    ContainerWidget SEPARATOR_PANEL = ContainerWidget.checkOut();
    SEPARATOR_PANEL.setElementMap(incMap);
    SEPARATOR_PANEL.setExpandable(false);
    SEPARATOR_PANEL.setStyle("lineSeparator2");
    SEPARATOR_PANEL.setPrefSize(new ExtendedDimension(50,1));
    DESCRIPTION_SUBPANEL.add(SEPARATOR_PANEL);
    SEPARATOR_PANEL.onAttributesInitialized();
    
    Appearance SEPARATOR_PANEL_appearance = SEPARATOR_PANEL.getAppearance();
    SEPARATOR_PANEL_appearance.setElementMap(incMap);
    SEPARATOR_PANEL.add(SEPARATOR_PANEL_appearance);
    SEPARATOR_PANEL_appearance.onAttributesInitialized();
    
    Padding SEPARATOR_PANEL_padding = Padding.checkOut();
    SEPARATOR_PANEL_padding.setElementMap(incMap);
    SEPARATOR_PANEL_padding.setInsets(new Insets(5,20,5,20));
    SEPARATOR_PANEL_appearance.add(SEPARATOR_PANEL_padding);
    SEPARATOR_PANEL_padding.onAttributesInitialized();
    SEPARATOR_PANEL_padding.recycle();
    SEPARATOR_PANEL_appearance.recycle();
    SEPARATOR_PANEL.recycle();
    
    // DESCRIPTION
    Label DESCRIPTION_LABEL = new Label();
    DESCRIPTION_LABEL.onCheckOut();
    DESCRIPTION_LABEL.setElementMap(incMap);
    DESCRIPTION_LABEL.setExpandable(false);  
    DESCRIPTION_LABEL.setStyle("narrow12");  
    DESCRIPTION_LABEL.setMinWidth(230);  
    DESCRIPTION_SUBPANEL.add(DESCRIPTION_LABEL);
    DESCRIPTION_LABEL.onAttributesInitialized();
    
    Aligner DESCRIPTION_LABEL_aligner = new Aligner();
    DESCRIPTION_LABEL_aligner.onCheckOut();
    DESCRIPTION_LABEL_aligner.setElementMap(incMap);
    DESCRIPTION_LABEL_aligner.setAlign(CompassAnchor.WEST);
    DESCRIPTION_LABEL.add(DESCRIPTION_LABEL_aligner);
    DESCRIPTION_LABEL_aligner.onAttributesInitialized();
    DESCRIPTION_LABEL_aligner.recycle();
    
    Appearance DESCRIPTION_LABEL_appearance = DESCRIPTION_LABEL.getAppearance();
    DESCRIPTION_LABEL_appearance.setElementMap(incMap);
    DESCRIPTION_LABEL.add(DESCRIPTION_LABEL_appearance);
    DESCRIPTION_LABEL_appearance.onAttributesInitialized();
        
    Padding DESCRIPTION_LABEL_padding = Padding.checkOut();
    DESCRIPTION_LABEL_padding.setElementMap(incMap);
    DESCRIPTION_LABEL_padding.setInsets(new Insets(0,10,0,0));  
    DESCRIPTION_LABEL_appearance.add(DESCRIPTION_LABEL_padding);
    DESCRIPTION_LABEL_padding.onAttributesInitialized();
    DESCRIPTION_LABEL_padding.recycle();
    
    ColorElement DESCRIPTION_LABEL_color = ColorElement.checkOut();
    DESCRIPTION_LABEL_color.setElementMap(incMap);
    DESCRIPTION_LABEL_color.setColor(new Color2(0.98F,0.77F,0.0F,1.0F));  
    DESCRIPTION_LABEL_appearance.add(DESCRIPTION_LABEL_color);
    DESCRIPTION_LABEL_color.onAttributesInitialized();
    DESCRIPTION_LABEL_color.recycle();
    DESCRIPTION_LABEL_appearance.recycle();
    
    DataBinding DESCRPTION_LABEL_binding = DataBinding.checkOut();
    DESCRPTION_LABEL_binding.setElementMap(incMap);
    DESCRPTION_LABEL_binding.setName("describedState");
    DESCRPTION_LABEL_binding.setAttribute("text");
    DESCRPTION_LABEL_binding.setField("description");
    DESCRIPTION_LABEL.add(DESCRPTION_LABEL_binding);
    DESCRPTION_LABEL_binding.onAttributesInitialized();
    DESCRPTION_LABEL_binding.recycle();
    DESCRIPTION_LABEL.recycle();
    DESCRIPTION_SUBPANEL.recycle();
    
    // Effect description panel
    ContainerWidget EFFECTS_SUBPANEL = ContainerWidget.checkOut();
    EFFECTS_SUBPANEL.setElementMap(incMap);
    CONTAINER_COL1_CONTAINER.add(EFFECTS_SUBPANEL);
    EFFECTS_SUBPANEL.onAttributesInitialized();
    
    LinearLayout EFFECTS_SUBPANEL_linearLayout = LinearLayout.checkOut();
    EFFECTS_SUBPANEL_linearLayout.setHorizontal(false);
    EFFECTS_SUBPANEL.add(EFFECTS_SUBPANEL_linearLayout);
    EFFECTS_SUBPANEL_linearLayout.onAttributesInitialized();
    EFFECTS_SUBPANEL_linearLayout.recycle();
    
    DataBinding EFFECT_SLOT_visibility = DataBinding.checkOut();
    EFFECT_SLOT_visibility.setElementMap(incMap);
    EFFECT_SLOT_visibility.setName("describedState");
    EFFECT_SLOT_visibility.setAttribute("visible");
    EFFECT_SLOT_visibility.setField("effectDescription");
    EFFECTS_SUBPANEL.add(EFFECT_SLOT_visibility);
    EFFECT_SLOT_visibility.onAttributesInitialized();
    
    ConditionBlock EFFECT_SLOT_condition = new ConditionBlock();
    EFFECT_SLOT_condition.onCheckOut();
    EFFECT_SLOT_condition.setElementMap(incMap);
    EFFECT_SLOT_visibility.add(EFFECT_SLOT_condition);
    EFFECT_SLOT_condition.onAttributesInitialized();
    
    AndCondition EFFECT_SLOT_ANDCONDITION = new AndCondition();
    EFFECT_SLOT_ANDCONDITION.onCheckOut();
    EFFECT_SLOT_ANDCONDITION.setElementMap(incMap);
    EFFECT_SLOT_condition.add(EFFECT_SLOT_ANDCONDITION);
    EFFECT_SLOT_ANDCONDITION.onAttributesInitialized();
    
    Placeholder EFFECT_SLOT_placeholder = new Placeholder();
    EFFECT_SLOT_placeholder.onCheckOut();
    EFFECT_SLOT_placeholder.setElementMap(incMap);
    EFFECT_SLOT_ANDCONDITION.add(EFFECT_SLOT_placeholder);
    EFFECT_SLOT_placeholder.onAttributesInitialized();
    EFFECT_SLOT_placeholder.recycle();
    
    IsNotEqualRule EFFECT_DISPLAY_condition = new IsNotEqualRule();
    EFFECT_DISPLAY_condition.onCheckOut();
    EFFECT_DISPLAY_condition.setElementMap(incMap);
    EFFECT_DISPLAY_condition.setValue("");
    EFFECT_SLOT_ANDCONDITION.add(EFFECT_DISPLAY_condition);
    EFFECT_DISPLAY_condition.onAttributesInitialized();
    EFFECT_DISPLAY_condition.recycle();
    EFFECT_SLOT_ANDCONDITION.recycle();
    EFFECT_SLOT_condition.recycle();
    EFFECT_SLOT_visibility.recycle();
    
    ContainerWidget EFFECTS_SEPARATOR = ContainerWidget.checkOut();
    EFFECTS_SEPARATOR.setElementMap(incMap);
    EFFECTS_SEPARATOR.setExpandable(false);
    EFFECTS_SEPARATOR.setStyle("lineSeparator2");
    EFFECTS_SEPARATOR.setPrefSize(new ExtendedDimension(50,1));
    EFFECTS_SUBPANEL.add(EFFECTS_SEPARATOR);
    EFFECTS_SEPARATOR.onAttributesInitialized();
    
    Appearance EFFECTS_SEPARATOR_appearance = EFFECTS_SEPARATOR.getAppearance();
    EFFECTS_SEPARATOR_appearance.setElementMap(incMap);
    EFFECTS_SEPARATOR.add(EFFECTS_SEPARATOR_appearance);
    EFFECTS_SEPARATOR_appearance.onAttributesInitialized();
    
    Padding EFFECTS_SEPARATOR_padding = Padding.checkOut();
    EFFECTS_SEPARATOR_padding.setElementMap(incMap);
    EFFECTS_SEPARATOR_padding.setInsets(new Insets(5,20,5,20));
    EFFECTS_SEPARATOR_appearance.add(EFFECTS_SEPARATOR_padding);
    EFFECTS_SEPARATOR_padding.onAttributesInitialized();
    EFFECTS_SEPARATOR_padding.recycle();
    EFFECTS_SEPARATOR_appearance.recycle();
    EFFECTS_SEPARATOR.recycle();
      
    // effectDescription supplies both the subpanel's visibility, through the AndCondition above,
    // and this list's content. An ItemRenderer draws each entry.
    ColumnLayout EFFECTS_LIST = new ColumnLayout();
    EFFECTS_LIST.onCheckOut();
    EFFECTS_LIST.setElementMap(incMap);
    EFFECTS_LIST.setHorizontal(false);
    EFFECTS_SUBPANEL.add(EFFECTS_LIST);
    EFFECTS_LIST.onAttributesInitialized();

    DataBinding EFFECTS_LIST_binding = DataBinding.checkOut();
    EFFECTS_LIST_binding.setElementMap(incMap);
    EFFECTS_LIST_binding.setName("describedState");
    EFFECTS_LIST_binding.setAttribute("content");
    EFFECTS_LIST_binding.setField("effectDescription");
    EFFECTS_LIST.add(EFFECTS_LIST_binding);
    EFFECTS_LIST_binding.onAttributesInitialized();
    EFFECTS_LIST_binding.recycle();

    ItemRenderer EFFECTS_RENDERER = new ItemRenderer();
    EFFECTS_RENDERER.onCheckOut();
    EFFECTS_RENDERER.setElementMap(incMap);
    EFFECTS_LIST.add(EFFECTS_RENDERER);
    EFFECTS_RENDERER.onAttributesInitialized();

    ConditionBlock EFFECTS_RENDERER_condition = new ConditionBlock();
    EFFECTS_RENDERER_condition.onCheckOut();
    EFFECTS_RENDERER_condition.setElementMap(incMap);
    EFFECTS_RENDERER.add(EFFECTS_RENDERER_condition);
    EFFECTS_RENDERER_condition.onAttributesInitialized();

    Wrapper EFFECTS_RENDERER_wrapper = new Wrapper();
    EFFECTS_RENDERER_wrapper.onCheckOut();
    EFFECTS_RENDERER_wrapper.setElementMap(incMap);
    EFFECTS_RENDERER_condition.add(EFFECTS_RENDERER_wrapper);
    EFFECTS_RENDERER_wrapper.onAttributesInitialized();

    Placeholder EFFECTS_RENDERER_placeholder = new Placeholder();
    EFFECTS_RENDERER_placeholder.onCheckOut();
    EFFECTS_RENDERER_placeholder.setElementMap(incMap);
    EFFECTS_RENDERER_wrapper.add(EFFECTS_RENDERER_placeholder);
    EFFECTS_RENDERER_placeholder.onAttributesInitialized();
    EFFECTS_RENDERER_placeholder.recycle();
    EFFECTS_RENDERER_wrapper.recycle();
    EFFECTS_RENDERER_condition.recycle();

    ContainerWidget EFFECTS_RENDERER_panel = ContainerWidget.checkOut();
    EFFECTS_RENDERER_panel.setElementMap(incMap);
    EFFECTS_RENDERER.add(EFFECTS_RENDERER_panel);
    EFFECTS_RENDERER_panel.onAttributesInitialized();

    // Each effect label is 230 wide and allows interaction only on selectable parts. On mouse
    // enter it sends a command naming container and stateDetailPopup, and on mouse exit it closes
    // the popup.
    Label EFFECT_LABEL = new Label();
    EFFECT_LABEL.onCheckOut();
    EFFECT_LABEL.setElementMap(incMap);
    EFFECT_LABEL.setStyle("white11");
    EFFECT_LABEL.setMinWidth(230);
    EFFECT_LABEL.setMaxWidth(230);
    EFFECT_LABEL.setExpandable(false);
    EFFECT_LABEL.setEnableOnlySelectablePartInteraction(true);
    MouseEnterAction mouseEnterAction = new MouseEnterAction();
    mouseEnterAction.setCommand("wakfu.spellDetails:processText(container,stateDetailPopup)");
    EFFECT_LABEL.setOnMouseEnter(mouseEnterAction);
    MouseExitAction mouseExitAction = new MouseExitAction();
    mouseExitAction.setCommand("xulor:closePopup");
    EFFECT_LABEL.setOnMouseExit(mouseExitAction);
    EFFECTS_RENDERER_panel.add(EFFECT_LABEL);
    EFFECT_LABEL.onAttributesInitialized();

    Appearance EFFECT_LABEL_appearance = EFFECT_LABEL.getAppearance();
    EFFECT_LABEL_appearance.setElementMap(incMap);
    EFFECT_LABEL.add(EFFECT_LABEL_appearance);
    EFFECT_LABEL_appearance.onAttributesInitialized();
    // addTextIndent puts a left padding of 5 on this appearance, and addTextAttribute binds the
    // label's text to the rendered entry. Both read the state popup's child map from the top of
    // the stack.
    addTextIndent(EFFECT_LABEL_appearance);
    EFFECT_LABEL_appearance.recycle();
    addTextAttribute(EFFECT_LABEL);
    EFFECT_LABEL.recycle();
    EFFECTS_RENDERER_panel.recycle();
    EFFECTS_RENDERER.recycle();
    EFFECTS_LIST.recycle();
    EFFECTS_SUBPANEL.recycle();
    CONTAINER_COL1_CONTAINER.recycle();
    BACKGROUND_container.recycle();
    
    // Pops the state popup's child map, so buildContainerPopup, which build calls next, works in
    // currentMap.
    mapStack.pop();
    map=mapStack.peek();
    stateDetailPopupVir.recycle();
    
    return stateDetailPopupVir;
  }
  
  /**
   * Unlike indentAppearance, this adds a Padding of Insets(0,5,0,0), 5 on the left, straight to
   * the element passed in. The caller therefore passes an Appearance, not a widget. The padding is
   * returned after recycle.
   */
  public UiElement addTextIndent(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
    Padding t_padding = Padding.checkOut();
    t_padding.setElementMap(map);
    t_padding.setInsets(new Insets(0,5,0,0));
    textContainer.add(t_padding);
    t_padding.onAttributesInitialized();
    t_padding.recycle();
    return t_padding;
  }
  
  /**
   * Adds a FieldBinding with no field that drives the parent's text attribute. It returns the
   * binding after recycle.
   */
  public UiElement addTextAttribute(UiElement textContainer)
  {
    ElementMap map = mapStack.peek();
    FieldBinding t_binding = new FieldBinding();
    t_binding.onCheckOut();
    t_binding.setElementMap(map);
    t_binding.setAttribute("text");
    textContainer.add(t_binding);
    t_binding.onAttributesInitialized();
    t_binding.recycle();
    return t_binding;
  }
  
  /**
   * Builds a blocking background with a titled details container, but pushes no child map. Every
   * node uses the map on top, and both setContainerPopup and itemPopup are registered there. Most
   * bindings use the local itemDetail source, which addItemDetailBinding also names.
   */
  public UiElement buildContainerPopup(UiElement itemContainer)
  {
    ElementMap win = mapStack.peek();
    BlockingContainer backgroundPanel = new BlockingContainer();
    backgroundPanel.onCheckOut();
    backgroundPanel.setElementMap(win);
    itemContainer.add(backgroundPanel);
    backgroundPanel.onAttributesInitialized();
      
    Positioner DETAILS_positioner = new Positioner();
    DETAILS_positioner.onCheckOut();
    DETAILS_positioner.setElementMap(win);
    DETAILS_positioner.setSize(new ExtendedDimension(100.0F,100.0F));
    backgroundPanel.add(DETAILS_positioner);
    DETAILS_positioner.onAttributesInitialized();
    DETAILS_positioner.recycle();
    
    String id="setContainerPopup";
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(win);
    if (win != null && id != null)
    {
      win.addElement(id, container);
    }
    container.setPrefSize(new ExtendedDimension(260,0));
    container.setStyle("darkBackgrounded");
    backgroundPanel.add(container);
    container.onAttributesInitialized();
    
    // The container's appearance gets a modulation colour of (1.0, 1.0, 1.0, 0.9), unlike the
    // popup panels, which rely on style alone.
    Appearance appearance = container.getAppearance();
    appearance.setElementMap(win);
    appearance.setModulationColor(new Color2(1.0F,1.0F,1.0F,0.9F));
    container.add(appearance);
    appearance.onAttributesInitialized();
    appearance.recycle();

    LinearLayout linearLayout = LinearLayout.checkOut();
    linearLayout.setHorizontal(false);
    container.add(linearLayout);
    linearLayout.onAttributesInitialized();
    linearLayout.recycle();

    ContainerWidget detailsTitlePanel = ContainerWidget.checkOut();
    detailsTitlePanel.setElementMap(win);
    detailsTitlePanel.setExpandable(false);
    container.add(detailsTitlePanel);
    detailsTitlePanel.onAttributesInitialized();

    Label title = new Label();
    title.onCheckOut();
    title.setElementMap(win);
    title.setStyle("bigTitle");
    title.setMinWidth(260);
    title.setNonBlocking(true);
    detailsTitlePanel.add(title);
    title.onAttributesInitialized();

    Aligner aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(win);
    aligner.setAlign(CompassAnchor.WEST);
    title.add(aligner);
    aligner.onAttributesInitialized();
    aligner.recycle();

    // This is local, like the other itemDetail bindings in this method, and it reads
    // nameAndNumber, the field the set-detail popup title reads from itemPopupDetail.
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(win);
    dataBinding.setName("itemDetail");
    dataBinding.setLocal(true);
    dataBinding.setAttribute("text");
    dataBinding.setField("nameAndNumber");
    title.add(dataBinding);
    dataBinding.onAttributesInitialized();
    dataBinding.recycle();
    title.recycle();

    // The close button runs the unloadDialog command on click and is not expandable, so the title
    // keeps the rest of the row.
    ButtonWidget closeDetailButton = new ButtonWidget();
    closeDetailButton.onCheckOut();
    closeDetailButton.setElementMap(win);
    closeDetailButton.setStyle("close");
    closeDetailButton.setExpandable(false);
    ClickAction clickAction = new ClickAction();
    clickAction.setCommand("unloadDialog");
    closeDetailButton.setOnClick(clickAction);
    detailsTitlePanel.add(closeDetailButton);
    closeDetailButton.onAttributesInitialized();
    closeDetailButton.recycle();
    detailsTitlePanel.recycle();

    ContainerWidget DETAILS_description_container = ContainerWidget.checkOut();
    DETAILS_description_container.setElementMap(win);
    DETAILS_description_container.setExpandable(false);
    container.add(DETAILS_description_container);
    DETAILS_description_container.onAttributesInitialized();

    // The description block's visible attribute comes from the local description field. It goes
    // through a ConditionBlock with value false and else value true, whose test is an
    // IsEqualCondition against an empty value.
    DataBinding DETAILS_DESCRIPTION_binding = DataBinding.checkOut();
    DETAILS_DESCRIPTION_binding.setElementMap(win);
    DETAILS_DESCRIPTION_binding.setAttribute("visible");
    DETAILS_DESCRIPTION_binding.setName("itemDetail");
    DETAILS_DESCRIPTION_binding.setLocal(true);
    DETAILS_DESCRIPTION_binding.setField("description");
    DETAILS_description_container.add(DETAILS_DESCRIPTION_binding);
    DETAILS_DESCRIPTION_binding.onAttributesInitialized();

    ConditionBlock DETAILS_DESCRIPTION_VISIBILITY_Condition = new ConditionBlock();
    DETAILS_DESCRIPTION_VISIBILITY_Condition.onCheckOut();
    DETAILS_DESCRIPTION_VISIBILITY_Condition.setElementMap(win);
    DETAILS_DESCRIPTION_VISIBILITY_Condition.setValue("false");
    DETAILS_DESCRIPTION_VISIBILITY_Condition.setElseValue("true");
    DETAILS_DESCRIPTION_binding.add(DETAILS_DESCRIPTION_VISIBILITY_Condition);
    DETAILS_DESCRIPTION_VISIBILITY_Condition.onAttributesInitialized();

    IsEqualCondition DETAILS_CONSTANTE_DESCRIPTION_ALLWAYS_FALSE = new IsEqualCondition();
    DETAILS_CONSTANTE_DESCRIPTION_ALLWAYS_FALSE.onCheckOut();
    DETAILS_CONSTANTE_DESCRIPTION_ALLWAYS_FALSE.setElementMap(win);
    DETAILS_CONSTANTE_DESCRIPTION_ALLWAYS_FALSE.setValue("");
    DETAILS_DESCRIPTION_VISIBILITY_Condition.add(DETAILS_CONSTANTE_DESCRIPTION_ALLWAYS_FALSE);
    DETAILS_CONSTANTE_DESCRIPTION_ALLWAYS_FALSE.onAttributesInitialized();
    DETAILS_CONSTANTE_DESCRIPTION_ALLWAYS_FALSE.recycle();
    DETAILS_DESCRIPTION_VISIBILITY_Condition.recycle();
    DETAILS_DESCRIPTION_binding.recycle();

    LinearLayout DETAILS_description_linear = LinearLayout.checkOut();
    DETAILS_description_linear.setHorizontal(false);
    DETAILS_description_container.add(DETAILS_description_linear);
    DETAILS_description_linear.onAttributesInitialized();
    DETAILS_description_linear.recycle();

    ContainerWidget separator3 = ContainerWidget.checkOut();
    separator3.setElementMap(win);
    separator3.setExpandable(false);
    separator3.setStyle("lineSeparator2");
    separator3.setPrefSize(new ExtendedDimension(50,1));
    DETAILS_description_container.add(separator3);
    separator3.onAttributesInitialized();

    Appearance appearance3 = separator3.getAppearance();
    appearance3.setElementMap(win);
    separator3.add(appearance3);
    appearance3.onAttributesInitialized();

    Padding padding2 = Padding.checkOut();
    padding2.setElementMap(win);
    padding2.setInsets(new Insets(5,20,5,20));
    appearance3.add(padding2);
    padding2.onAttributesInitialized();
    padding2.recycle();
    appearance3.recycle();
    separator3.recycle();

    ContainerWidget descriptionPanel = ContainerWidget.checkOut();
    descriptionPanel.setElementMap(win);
    DETAILS_description_container.add(descriptionPanel);
    descriptionPanel.onAttributesInitialized();

    LinearLayout descriptionLayout = LinearLayout.checkOut();
    descriptionLayout.setAlign(CompassAnchor.NORTH);
    descriptionLayout.setHorizontal(false);
    descriptionPanel.add(descriptionLayout);
    descriptionLayout.onAttributesInitialized();
    descriptionLayout.recycle();

    // Minimum width 240, non-blocking and selectable-part interaction only, with the same colour
    // components as the other description labels.
    Label labelDescription = new Label();
    labelDescription.onCheckOut();
    labelDescription.setElementMap(win);
    labelDescription.setStyle("narrow12");
    labelDescription.setMinWidth(240);
    labelDescription.setExpandable(false);
    labelDescription.setNonBlocking(true);
    labelDescription.setEnableOnlySelectablePartInteraction(true);
    descriptionPanel.add(labelDescription);
    labelDescription.onAttributesInitialized();

    Appearance appearance4 = labelDescription.getAppearance();
    appearance4.setElementMap(win);
    labelDescription.add(appearance4);
    appearance4.onAttributesInitialized();

    ColorElement element = ColorElement.checkOut();
    element.setElementMap(win);
    element.setColor(new Color2(0.98F,0.77F,0.0F,1.0F));
    appearance4.add(element);
    element.onAttributesInitialized();
    element.recycle();
    appearance4.recycle();

    DataBinding DESCRIPTION_detailDataBinding = DataBinding.checkOut();
    DESCRIPTION_detailDataBinding.setElementMap(win);
    DESCRIPTION_detailDataBinding.setAttribute("text");
    DESCRIPTION_detailDataBinding.setName("itemDetail");
    DESCRIPTION_detailDataBinding.setLocal(true);
    DESCRIPTION_detailDataBinding.setField("description");
    labelDescription.add(DESCRIPTION_detailDataBinding);
    DESCRIPTION_detailDataBinding.onAttributesInitialized();
    DESCRIPTION_detailDataBinding.recycle();
    labelDescription.recycle();
    descriptionPanel.recycle();
    DETAILS_description_container.recycle();

    ContainerWidget DETAILS_caracteristic_container = ContainerWidget.checkOut();
    DETAILS_caracteristic_container.setElementMap(win);
    DETAILS_caracteristic_container.setExpandable(false);
    container.add(DETAILS_caracteristic_container);
    DETAILS_caracteristic_container.onAttributesInitialized();

    // The characteristic block uses the same false/true ConditionBlock with an empty-value
    // IsEqualCondition, applied to local field bonusByItem, which also supplies the title's text
    // below.
    DataBinding DETAILS_CARACTERISTICS_VISIBILITY_binding = DataBinding.checkOut();
    DETAILS_CARACTERISTICS_VISIBILITY_binding.setElementMap(win);
    DETAILS_CARACTERISTICS_VISIBILITY_binding.setAttribute("visible");
    DETAILS_CARACTERISTICS_VISIBILITY_binding.setName("itemDetail");
    DETAILS_CARACTERISTICS_VISIBILITY_binding.setLocal(true);
    DETAILS_CARACTERISTICS_VISIBILITY_binding.setField("bonusByItem");
    DETAILS_caracteristic_container.add(DETAILS_CARACTERISTICS_VISIBILITY_binding);
    DETAILS_CARACTERISTICS_VISIBILITY_binding.onAttributesInitialized();

    ConditionBlock DETAILS_CARACTERISTICS_VISIBILITY_Condition = new ConditionBlock();
    DETAILS_CARACTERISTICS_VISIBILITY_Condition.onCheckOut();
    DETAILS_CARACTERISTICS_VISIBILITY_Condition.setElementMap(win);
    DETAILS_CARACTERISTICS_VISIBILITY_Condition.setValue("false");
    DETAILS_CARACTERISTICS_VISIBILITY_Condition.setElseValue("true");
    DETAILS_CARACTERISTICS_VISIBILITY_binding.add(DETAILS_CARACTERISTICS_VISIBILITY_Condition);
    DETAILS_CARACTERISTICS_VISIBILITY_Condition.onAttributesInitialized();

    IsEqualCondition DETAILS_CARACTERISTICS_VISIBILITY_FALSE = new IsEqualCondition();
    DETAILS_CARACTERISTICS_VISIBILITY_FALSE.onCheckOut();
    DETAILS_CARACTERISTICS_VISIBILITY_FALSE.setElementMap(win);
    DETAILS_CARACTERISTICS_VISIBILITY_FALSE.setValue("");
    DETAILS_CARACTERISTICS_VISIBILITY_Condition.add(DETAILS_CARACTERISTICS_VISIBILITY_FALSE);
    DETAILS_CARACTERISTICS_VISIBILITY_FALSE.onAttributesInitialized();
    DETAILS_CARACTERISTICS_VISIBILITY_FALSE.recycle();
    DETAILS_CARACTERISTICS_VISIBILITY_Condition.recycle();
    DETAILS_CARACTERISTICS_VISIBILITY_binding.recycle();

    LinearLayout DETAILS_CARACTERISTICS_linear = LinearLayout.checkOut();
    DETAILS_CARACTERISTICS_linear.setHorizontal(false);
    DETAILS_caracteristic_container.add(DETAILS_CARACTERISTICS_linear);
    DETAILS_CARACTERISTICS_linear.onAttributesInitialized();
    DETAILS_CARACTERISTICS_linear.recycle();

    ContainerWidget DETAILS_CARACTERISTICS_separator = ContainerWidget.checkOut();
    DETAILS_CARACTERISTICS_separator.setElementMap(win);
    DETAILS_CARACTERISTICS_separator.setExpandable(false);
    DETAILS_CARACTERISTICS_separator.setStyle("lineSeparator2");
    DETAILS_CARACTERISTICS_separator.setPrefSize(new ExtendedDimension(50,1));
    DETAILS_caracteristic_container.add(DETAILS_CARACTERISTICS_separator);
    DETAILS_CARACTERISTICS_separator.onAttributesInitialized();

    Appearance DETAILS_CARACTERISTICS_SEPARATOR_appearance = DETAILS_CARACTERISTICS_separator.getAppearance();
    DETAILS_CARACTERISTICS_SEPARATOR_appearance.setElementMap(win);
    DETAILS_CARACTERISTICS_separator.add(DETAILS_CARACTERISTICS_SEPARATOR_appearance);
    DETAILS_CARACTERISTICS_SEPARATOR_appearance.onAttributesInitialized();

    Padding DETAILS_CARACTERISTICS_SEPARATOR_padding = Padding.checkOut();
    DETAILS_CARACTERISTICS_SEPARATOR_padding.setElementMap(win);
    DETAILS_CARACTERISTICS_SEPARATOR_padding.setInsets(new Insets(5,20,5,20));
    DETAILS_CARACTERISTICS_SEPARATOR_appearance.add(DETAILS_CARACTERISTICS_SEPARATOR_padding);
    DETAILS_CARACTERISTICS_SEPARATOR_padding.onAttributesInitialized();
    DETAILS_CARACTERISTICS_SEPARATOR_padding.recycle();
    DETAILS_CARACTERISTICS_SEPARATOR_appearance.recycle();
    DETAILS_CARACTERISTICS_separator.recycle();

    Label DETAILS_CARACTERISTICS_Title = new Label();
    DETAILS_CARACTERISTICS_Title.onCheckOut();
    DETAILS_CARACTERISTICS_Title.setElementMap(win);
    DETAILS_CARACTERISTICS_Title.setExpandable(false);
    DETAILS_CARACTERISTICS_Title.setStyle("white11");
    DETAILS_CARACTERISTICS_Title.setMinWidth(240);
    // Set as blocking, unlike most labels here, because it handles clicks and popup display. Both
    // of those send the same command naming setContainerPopup and stateDetailPopup, which are
    // registered in this map and by buildStateDetailPopup. Popup hide sends closePopup.
    DETAILS_CARACTERISTICS_Title.setNonBlocking(false);
    DETAILS_CARACTERISTICS_Title.setEnableOnlySelectablePartInteraction(true);

    clickAction = new ClickAction();
    clickAction.setCommand("wakfu.itemDetails:processText(setContainerPopup,stateDetailPopup)");
    DETAILS_CARACTERISTICS_Title.setOnClick(clickAction);

    PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
    popupDisplayAction.setCommand("wakfu.itemDetails:processText(setContainerPopup,stateDetailPopup)");
    DETAILS_CARACTERISTICS_Title.setOnPopupDisplay(popupDisplayAction);

    PopupHideAction popupHideAction = new PopupHideAction();
    popupHideAction.setCommand("closePopup");
    DETAILS_CARACTERISTICS_Title.setOnPopupHide(popupHideAction);

    DETAILS_caracteristic_container.add(DETAILS_CARACTERISTICS_Title);
    DETAILS_CARACTERISTICS_Title.onAttributesInitialized();

    Aligner DETAILS_CARACTERISTICS_aligner = new Aligner();
    DETAILS_CARACTERISTICS_aligner.onCheckOut();
    DETAILS_CARACTERISTICS_aligner.setElementMap(win);
    DETAILS_CARACTERISTICS_aligner.setAlign(CompassAnchor.WEST);
    DETAILS_CARACTERISTICS_Title.add(DETAILS_CARACTERISTICS_aligner);
    DETAILS_CARACTERISTICS_aligner.onAttributesInitialized();
    DETAILS_CARACTERISTICS_aligner.recycle();

    DataBinding DETAILS_CARACTERISTICS_DetailDataBinding = DataBinding.checkOut();
    DETAILS_CARACTERISTICS_DetailDataBinding.setElementMap(win);
    DETAILS_CARACTERISTICS_DetailDataBinding.setName("itemDetail");
    DETAILS_CARACTERISTICS_DetailDataBinding.setLocal(true);
    DETAILS_CARACTERISTICS_DetailDataBinding.setAttribute("text");
    DETAILS_CARACTERISTICS_DetailDataBinding.setField("bonusByItem");
    DETAILS_CARACTERISTICS_Title.add(DETAILS_CARACTERISTICS_DetailDataBinding);
    DETAILS_CARACTERISTICS_DetailDataBinding.onAttributesInitialized();
    DETAILS_CARACTERISTICS_DetailDataBinding.recycle();
    DETAILS_CARACTERISTICS_Title.recycle();
    DETAILS_caracteristic_container.recycle();

    ContainerWidget separator2 = ContainerWidget.checkOut();
    separator2.setElementMap(win);
    separator2.setExpandable(false);
    separator2.setStyle("lineSeparator2");
    separator2.setPrefSize(new ExtendedDimension(50,1));
    container.add(separator2);
    separator2.onAttributesInitialized();

    appearance = separator2.getAppearance();
    appearance.setElementMap(win);
    separator2.add(appearance);
    appearance.onAttributesInitialized();

    Padding padding = Padding.checkOut();
    padding.setElementMap(win);
    padding.setInsets(new Insets(5,20,5,20));
    appearance.add(padding);
    padding.onAttributesInitialized();
    padding.recycle();
    appearance.recycle();
    separator2.recycle();

    // The grid matches the one in the set-detail popup, with 5 fixed columns and 1 to 3 rows. The
    // differences are a preferred width of 250, a cell height of 50 instead of 41, and content
    // from the local items field.
    GridList DETAILS_ITEM_BY_SET_container = new GridList();
    DETAILS_ITEM_BY_SET_container.onCheckOut();
    DETAILS_ITEM_BY_SET_container.setElementMap(win);
    DETAILS_ITEM_BY_SET_container.setExpandable(false);
    DETAILS_ITEM_BY_SET_container.setPrefSize(new ExtendedDimension(250,0));
    DETAILS_ITEM_BY_SET_container.setCellSize(new ExtendedDimension(20.0F,50));
    DETAILS_ITEM_BY_SET_container.setHorizontal(false);
    DETAILS_ITEM_BY_SET_container.setAutoIdealSize(true);
    DETAILS_ITEM_BY_SET_container.setIdealSizeMaxColumns(5);
    DETAILS_ITEM_BY_SET_container.setIdealSizeMinColumns(5);
    DETAILS_ITEM_BY_SET_container.setIdealSizeMaxRows(3);
    DETAILS_ITEM_BY_SET_container.setIdealSizeMinRows(1);
    container.add(DETAILS_ITEM_BY_SET_container);
    DETAILS_ITEM_BY_SET_container.onAttributesInitialized();

    aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(win);
    aligner.setAlign(CompassAnchor.CENTER);
    DETAILS_ITEM_BY_SET_container.add(aligner);
    aligner.onAttributesInitialized();
    aligner.recycle();

    DataBinding d_dataBinding = DataBinding.checkOut();
    d_dataBinding.setElementMap(win);
    d_dataBinding.setName("itemDetail");
    d_dataBinding.setLocal(true);
    d_dataBinding.setField("items");
    d_dataBinding.setAttribute("content");
    DETAILS_ITEM_BY_SET_container.add(d_dataBinding);
    d_dataBinding.onAttributesInitialized();
    d_dataBinding.recycle();

    ItemRenderer itemRenderer = new ItemRenderer();
    itemRenderer.onCheckOut();
    itemRenderer.setElementMap(win);
    DETAILS_ITEM_BY_SET_container.add(itemRenderer);
    itemRenderer.onAttributesInitialized();

    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(win);
    itemRenderer.add(condition);
    condition.onAttributesInitialized();

    Wrapper wrapper = new Wrapper();
    wrapper.onCheckOut();
    wrapper.setElementMap(win);
    condition.add(wrapper);
    wrapper.onAttributesInitialized();

    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(win);
    wrapper.add(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.recycle();
    wrapper.recycle();
    condition.recycle();

    // ITEM POPUP
    ContainerWidget ITEM_DETAIL_SUB_ITEM_POPUP_panel = ContainerWidget.checkOut();
    ITEM_DETAIL_SUB_ITEM_POPUP_panel.setElementMap(win);

    PopupDisplayAction displayAction = new PopupDisplayAction();
    displayAction.setCommand("popup(itemPopup)");
    ITEM_DETAIL_SUB_ITEM_POPUP_panel.setOnPopupDisplay(displayAction);

    PopupHideAction hideAction = new PopupHideAction();
    hideAction.setCommand("closePopup");
    ITEM_DETAIL_SUB_ITEM_POPUP_panel.setOnPopupHide(hideAction);

    ITEM_DETAIL_SUB_ITEM_POPUP_panel.setNonBlocking(false);
    itemRenderer.add(ITEM_DETAIL_SUB_ITEM_POPUP_panel);
    ITEM_DETAIL_SUB_ITEM_POPUP_panel.onAttributesInitialized();

    // itemPopup is registered once in win while this template is built, even though the renderer
    // produces it for every entry.
    String id2="itemPopup";

    Popup ITEM_DETAIL_SUB_ITEM_POPUP = new Popup();
    ITEM_DETAIL_SUB_ITEM_POPUP.onCheckOut();
    ITEM_DETAIL_SUB_ITEM_POPUP.setElementMap(win);
    if (win != null && id2 != null)
    {
      win.addElement(id2, ITEM_DETAIL_SUB_ITEM_POPUP);
    }
    ITEM_DETAIL_SUB_ITEM_POPUP.setAlign(CompassAnchor.NORTH);
    ITEM_DETAIL_SUB_ITEM_POPUP.setHotSpotPosition(CompassAnchor.SOUTH);
    ITEM_DETAIL_SUB_ITEM_POPUP_panel.add(ITEM_DETAIL_SUB_ITEM_POPUP);
    ITEM_DETAIL_SUB_ITEM_POPUP.onAttributesInitialized();

    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(win);
    panel.setStyle("popup");
    ITEM_DETAIL_SUB_ITEM_POPUP.add(panel);
    panel.onAttributesInitialized();

    BorderPlacement placement = BorderPlacement.checkOut();
    placement.setElementMap(win);
    placement.setData(BorderRegion.CENTER);
    panel.add(placement);
    placement.onAttributesInitialized();
    placement.recycle();

    LinearLayout linearLayoutPopup = LinearLayout.checkOut();
    linearLayoutPopup.setHorizontal(false);
    panel.add(linearLayoutPopup);
    linearLayoutPopup.onAttributesInitialized();
    linearLayoutPopup.recycle();

    // The popup name reads nameWithRarity from the rendered entry. Its appearance is cast to
    // TextAppearance for west alignment, which needs the label's appearance to be a
    // TextAppearance.
    Label name = new Label();
    name.onCheckOut();
    name.setElementMap(win);
    name.setStyle("whiteBold");
    name.setExpandable(false);
    panel.add(name);
    name.onAttributesInitialized();

    appearance = name.getAppearance();
    appearance.setElementMap(win);
    ((TextAppearance) appearance).setAlignment(CompassAnchor.WEST);
    name.add(appearance);
    appearance.onAttributesInitialized();
    appearance.recycle();

    FieldBinding binding4 = new FieldBinding();
    binding4.onCheckOut();
    binding4.setElementMap(win);
    binding4.setAttribute("text");
    binding4.setField("nameWithRarity");
    name.add(binding4);
    binding4.onAttributesInitialized();
    binding4.recycle();
    name.recycle();

    // The first information line is shown through an AndCondition of IsTrueCondition on
    // isInInventory and IsNotTrueCondition on isEquiped, and its text is
    // translate("item.unequiped").
    StaticText label4 = new StaticText();
    label4.onCheckOut();
    label4.setElementMap(win);
    label4.setStyle("PopupInformation");
    label4.setExpandable(false);
    label4.setText("%item.unequiped%".replace("%item.unequiped%", Translator.getInstance().translate("item.unequiped")));
    panel.add(label4);
    label4.onAttributesInitialized();

    appearance = label4.getAppearance();
    appearance.setElementMap(win);
    ((TextAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label4.add(appearance);
    appearance.onAttributesInitialized();

    element = ColorElement.checkOut();
    element.setElementMap(win);
    element.setColor(new Color2(0.8F,0.8F,0.8F,0.8F));
    appearance.add(element);
    element.onAttributesInitialized();
    element.recycle();
    appearance.recycle();

    // binding4 and condition are reassigned to new instances for the first label's visibility,
    // after the name binding was recycled.
    binding4 = new FieldBinding();
    binding4.onCheckOut();
    binding4.setElementMap(win);
    binding4.setAttribute("visible");
    label4.add(binding4);
    binding4.onAttributesInitialized();

    condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(win);
    binding4.add(condition);
    condition.onAttributesInitialized();

    AndCondition inventoryStateCondition = new AndCondition();
    inventoryStateCondition.onCheckOut();
    inventoryStateCondition.setElementMap(win);
    condition.add(inventoryStateCondition);
    inventoryStateCondition.onAttributesInitialized();

    IsTrueCondition comparison1 = new IsTrueCondition();
    comparison1.onCheckOut();
    comparison1.setElementMap(win);
    inventoryStateCondition.add(comparison1);
    comparison1.onAttributesInitialized();

    FieldBinding inventoryBinding = new FieldBinding();
    inventoryBinding.onCheckOut();
    inventoryBinding.setElementMap(win);
    inventoryBinding.setAttribute("comparedValue");
    inventoryBinding.setField("isInInventory");
    comparison1.add(inventoryBinding);
    inventoryBinding.onAttributesInitialized();
    inventoryBinding.recycle();
    comparison1.recycle();

    IsNotTrueCondition equipedPlaceholder = new IsNotTrueCondition();
    equipedPlaceholder.onCheckOut();
    equipedPlaceholder.setElementMap(win);
    inventoryStateCondition.add(equipedPlaceholder);
    equipedPlaceholder.onAttributesInitialized();

    FieldBinding isEquipedBinding = new FieldBinding();
    isEquipedBinding.onCheckOut();
    isEquipedBinding.setElementMap(win);
    isEquipedBinding.setAttribute("comparedValue");
    isEquipedBinding.setField("isEquiped");
    equipedPlaceholder.add(isEquipedBinding);
    isEquipedBinding.onAttributesInitialized();
    isEquipedBinding.recycle();
    equipedPlaceholder.recycle();
    inventoryStateCondition.recycle();
    condition.recycle();
    binding4.recycle();
    label4.recycle();

    // The second information line uses addInventoryStateConditions, where both tests are
    // IsNotTrueCondition. It therefore differs from the first line only in the isInInventory test,
    // and its text is translate("item.unpossessed").
    label4 = new StaticText();
    label4.onCheckOut();
    label4.setElementMap(win);
    label4.setStyle("PopupInformation");
    label4.setExpandable(false);
    label4.setText("%item.unpossessed%".replace("%item.unpossessed%", Translator.getInstance().translate("item.unpossessed")));
    panel.add(label4);
    label4.onAttributesInitialized();

    appearance = label4.getAppearance();
    appearance.setElementMap(win);
    ((TextAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label4.add(appearance);
    appearance.onAttributesInitialized();

    element = ColorElement.checkOut();
    element.setElementMap(win);
    element.setColor(new Color2(1.0F,0.0F,0.0F,0.8F));
    appearance.add(element);
    element.onAttributesInitialized();
    element.recycle();
    appearance.recycle();

    binding4 = new FieldBinding();
    binding4.onCheckOut();
    binding4.setElementMap(win);
    binding4.setAttribute("visible");
    label4.add(binding4);
    binding4.onAttributesInitialized();

    condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(win);
    binding4.add(condition);
    condition.onAttributesInitialized();

    addInventoryStateConditions(condition);
    condition.recycle();
    binding4.recycle();
    label4.recycle();

    // The craftability line is added last to the popup panel, after the two inventory state lines.
    addCraftableLabel(panel);
    panel.recycle();
    ITEM_DETAIL_SUB_ITEM_POPUP.recycle();

    // The cell icon is added to the cell panel after the itemPopup popup, so it follows the popup
    // among the panel's children.
    addItemIcon(ITEM_DETAIL_SUB_ITEM_POPUP_panel);
    ITEM_DETAIL_SUB_ITEM_POPUP_panel.recycle();
    itemRenderer.recycle();
    DETAILS_ITEM_BY_SET_container.recycle();
    container.recycle();
    backgroundPanel.recycle();
    // Returns the outer BlockingContainer after it has been recycled.
    return backgroundPanel;
  }
  
  /**
   * Adds an AndCondition of two IsNotTrueCondition tests, on isInInventory and isEquiped, each fed
   * through a comparedValue FieldBinding. It uses the top map and returns the AndCondition after
   * recycle.
   */
  public UiElement addInventoryStateConditions(UiElement textContainer)
  {
    ElementMap win = mapStack.peek();
    AndCondition inventoryStateCondition = new AndCondition();
    inventoryStateCondition.onCheckOut();
    inventoryStateCondition.setElementMap(win);
    textContainer.add(inventoryStateCondition);
    inventoryStateCondition.onAttributesInitialized();

    IsNotTrueCondition inventoryPlaceholder = new IsNotTrueCondition();
    inventoryPlaceholder.onCheckOut();
    inventoryPlaceholder.setElementMap(win);
    inventoryStateCondition.add(inventoryPlaceholder);
    inventoryPlaceholder.onAttributesInitialized();

    FieldBinding inventoryBinding = new FieldBinding();
    inventoryBinding.onCheckOut();
    inventoryBinding.setElementMap(win);
    inventoryBinding.setAttribute("comparedValue");
    inventoryBinding.setField("isInInventory");
    inventoryPlaceholder.add(inventoryBinding);
    inventoryBinding.onAttributesInitialized();
    inventoryBinding.recycle();
    inventoryPlaceholder.recycle();

    IsNotTrueCondition placeholder = new IsNotTrueCondition();
    placeholder.onCheckOut();
    placeholder.setElementMap(win);
    inventoryStateCondition.add(placeholder);
    placeholder.onAttributesInitialized();

    FieldBinding isEquipedBinding = new FieldBinding();
    isEquipedBinding.onCheckOut();
    isEquipedBinding.setElementMap(win);
    isEquipedBinding.setAttribute("comparedValue");
    isEquipedBinding.setField("isEquiped");
    placeholder.add(isEquipedBinding);
    isEquipedBinding.onAttributesInitialized();
    isEquipedBinding.recycle();
    placeholder.recycle();
    inventoryStateCondition.recycle();
    return inventoryStateCondition;
  }

  /**
   * Adds a west-aligned label whose text starts empty and is then driven by field isCraftable. A
   * ConditionBlock chooses between the translated item.fromCraft value and the item.fromDrop else
   * value. The label is returned after recycle.
   */
  public UiElement addCraftableLabel(UiElement textContainer)
  {
    ElementMap win = mapStack.peek();
    StaticText craftabilityLabel = new StaticText();
    craftabilityLabel.onCheckOut();
    craftabilityLabel.setElementMap(win);
    craftabilityLabel.setStyle("PopupInformation");
    craftabilityLabel.setExpandable(false);
    craftabilityLabel.setText("");
    textContainer.add(craftabilityLabel);
    craftabilityLabel.onAttributesInitialized();

    Appearance appearance = craftabilityLabel.getAppearance();
    appearance.setElementMap(win);
    ((TextAppearance) appearance).setAlignment(CompassAnchor.WEST);
    craftabilityLabel.add(appearance);
    appearance.onAttributesInitialized();
    appearance.recycle();

    FieldBinding craftabilityBinding = new FieldBinding();
    craftabilityBinding.onCheckOut();
    craftabilityBinding.setElementMap(win);
    craftabilityBinding.setAttribute("text");
    craftabilityBinding.setField("isCraftable");
    craftabilityLabel.add(craftabilityBinding);
    craftabilityBinding.onAttributesInitialized();

    ConditionBlock craftabilityCondition = new ConditionBlock();
    craftabilityCondition.onCheckOut();
    craftabilityCondition.setElementMap(win);
    // Each literal is the whole placeholder, so the value is exactly translate("item.fromCraft")
    // and the else value exactly translate("item.fromDrop").
    craftabilityCondition.setValue("%item.fromCraft%".replace("%item.fromCraft%", Translator.getInstance().translate("item.fromCraft")) );
    craftabilityCondition.setElseValue("%item.fromDrop%".replace("%item.fromDrop%", Translator.getInstance().translate("item.fromDrop")));
    craftabilityBinding.add(craftabilityCondition);
    craftabilityCondition.onAttributesInitialized();

    // The IsTrueCondition has no comparedValue binding of its own, unlike the IsTrueCondition
    // tests elsewhere that are fed by a FieldBinding.
    IsTrueCondition comparison1 = new IsTrueCondition();
    comparison1.onCheckOut();
    comparison1.setElementMap(win);
    craftabilityCondition.add(comparison1);
    comparison1.onAttributesInitialized();
    comparison1.recycle();
    craftabilityCondition.recycle();
    craftabilityBinding.recycle();
    craftabilityLabel.recycle();
    return craftabilityLabel;
  }

  /**
   * Adds a content sizer holding the padded icon cell and a craft badge, using the top map. It
   * returns the inner container, not the content sizer, after recycle.
   */
  public UiElement addItemIcon(UiElement testContainer)
  {
    ElementMap win = mapStack.peek();
    ContentSizer contentSizer = new ContentSizer();
    contentSizer.onCheckOut();
    testContainer.add(contentSizer);
    contentSizer.onAttributesInitialized();

    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(win);
    contentSizer.add(container);
    container.onAttributesInitialized();

    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(win);
    positioner.setSize(new ExtendedDimension(100.0F,100.0F));
    container.add(positioner);
    positioner.onAttributesInitialized();
    positioner.recycle();

    FieldBinding styleBinding = new FieldBinding();
    styleBinding.onCheckOut();
    styleBinding.setElementMap(win);
    styleBinding.setAttribute("style");
    // The style is bound to isEquiped and switches between itemVirtualBackground and
    // itemBackground. Its single IsNotTrueCondition has no field binding, unlike the two-field
    // test used for the cells in build.
    styleBinding.setField("isEquiped");
    container.add(styleBinding);
    styleBinding.onAttributesInitialized();

    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(win);
    condition.setValue("itemVirtualBackground");
    condition.setElseValue("itemBackground");
    styleBinding.add(condition);
    condition.onAttributesInitialized();

    IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
    placeholder2.onCheckOut();
    placeholder2.setElementMap(win);
    condition.add(placeholder2);
    placeholder2.onAttributesInitialized();
    placeholder2.recycle();
    condition.recycle();
    styleBinding.recycle();
    
    Appearance appearance = container.getAppearance();
    appearance.setElementMap(win);
    container.add(appearance);
    appearance.onAttributesInitialized();

    Padding padding = Padding.checkOut();
    padding.setElementMap(win);
    padding.setInsets(new Insets(2,2,2,2));
    appearance.add(padding);
    padding.onAttributesInitialized();
    padding.recycle();
    appearance.recycle();

    Icon icon = new Icon();
    icon.onCheckOut();
    icon.setElementMap(win);
    icon.setNonBlocking(true);
    icon.setDisplaySize(new ExtendedDimension(32,32));
    container.add(icon);
    icon.onAttributesInitialized();

    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(win);
    icon.add(sprite);
    sprite.onAttributesInitialized();

    FieldBinding FIELD_ICON_URL_binding = new FieldBinding();
    FIELD_ICON_URL_binding.onCheckOut();
    FIELD_ICON_URL_binding.setElementMap(win);
    FIELD_ICON_URL_binding.setAttribute("texture");
    FIELD_ICON_URL_binding.setField("iconUrl");
    sprite.add(FIELD_ICON_URL_binding);
    FIELD_ICON_URL_binding.onAttributesInitialized();
    FIELD_ICON_URL_binding.recycle();
    sprite.recycle();
    icon.recycle();
    container.recycle();

    Icon icon2 = new Icon();
    icon2.onCheckOut();
    icon2.setElementMap(win);
    icon2.setExpandable(false);
    icon2.setStyle("IconPerfectCraft");
    contentSizer.add(icon2);
    icon2.onAttributesInitialized();

    // The badge is anchored north-east and shifted -7 on both axes from that corner. Its
    // visibility is bound straight to isCraftable, with no ConditionBlock.
    Positioner positioner2 = new Positioner();
    positioner2.onCheckOut();
    positioner2.setElementMap(win);
    positioner2.setAlign(Anchor.NORTH_EAST);
    positioner2.setXOffset(-7);
    positioner2.setYOffset(-7);
    icon2.add(positioner2);
    positioner2.onAttributesInitialized();
    positioner2.recycle();

    FieldBinding FIELD_IS_CRAFTABLE_binding = new FieldBinding();
    FIELD_IS_CRAFTABLE_binding.onCheckOut();
    FIELD_IS_CRAFTABLE_binding.setElementMap(win);
    FIELD_IS_CRAFTABLE_binding.setAttribute("visible");
    FIELD_IS_CRAFTABLE_binding.setField("isCraftable");
    icon2.add(FIELD_IS_CRAFTABLE_binding);
    FIELD_IS_CRAFTABLE_binding.onAttributesInitialized();
    FIELD_IS_CRAFTABLE_binding.recycle();
    icon2.recycle();
    contentSizer.recycle();
    return container;
  }
}
