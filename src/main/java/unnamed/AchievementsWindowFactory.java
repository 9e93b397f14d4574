/*
 * Builds the achievements window as a single tree of UI elements, with every attribute, binding
 * and callback name written inline. build creates the root Window, the background and the
 * scrolling achievement list, then hands the window to five add* helpers in turn; each helper
 * builds one subtree under the parent it receives and returns that subtree's top element. The
 * methods share elementStack: build pushes the root map, and every helper reads it with peek, so
 * all named registrations land in that one map. Each element is set up in the same order: check
 * out, set the map and attributes, addChild to its parent, onAttributesInitialized, build its
 * children, then onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder through build(registry, root). The public add* methods can also be
 * called directly, but only after build has pushed a map, because each of them reads the map with
 * elementStack.peek() and an empty java.util.Stack throws EmptyStackException on peek.
 */
public class AchievementsWindowFactory implements WindowBuilder
{
  /**
   * Holds root maps. build pushes one entry per call and the helpers only peek, never pop, so each
   * helper builds against the root passed to the most recent build call on this instance.
   */
  private Stack<ElementMap> elementStack = new Stack<>();
  /**
   * Replaced by the registry argument on every build call. Elements built here take their map from
   * the root on elementStack, not from this registry.
   */
  private ElementMapRegistry context;

  /**
   * Returns the finished Window. The body first builds the background and the achievement list
   * inline, then calls five helpers that add the back pane, filter bar, quick navigation, category
   * list and close button. addChild calls on the window run in that order, so that is the window's
   * child order. root may be null: each named registration tests the map for null and is skipped
   * in that case, but every element is still created, given the null map and attached.
   */
  @Override
  public UiElement build(ElementMapRegistry registry, ElementMap root)
  {
    // Only stored here. Every element below reads its map from the stack, so a later build with
    // another registry does not change elements already built.
    this.context = registry;
    // Pushed before any element exists, so the helpers called at the end of build, which peek the
    // stack, see this same root rather than a map from an earlier call.
    elementStack.push(root);
    // peek returns the entry just pushed, so elementMap is root itself. Every element below that
    // gets setElementMap receives this same reference.
    ElementMap elementMap = elementStack.peek();
    Window window = new Window();
    // The window stays open for children until its onChildrenAdded, the last call in build, which
    // comes after all five helpers have attached their subtrees.
    window.onCheckOut();
    window.setElementMap(elementMap);
    window.onAttributesInitialized();
    // First child of the window, with no children of its own, so onAttributesInitialized and
    // onChildrenAdded come straight after addChild. Its -2, -2 size pair is the same one given to
    // the close button's Positioner in addUnloadButton.
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setSize(new ExtendedDimension(-2, -2));
    positioner.setAlign(Anchor.CENTER);
    positioner.setInitValue(true);
    window.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    // No ContentSizer in this file gets setElementMap. Here only the adapt flag is set before the
    // sizer is attached, and it is closed at once because it takes no children.
    ContentSizer sizer = new ContentSizer();
    sizer.onCheckOut();
    sizer.setAdaptToContentSize(true);
    window.addChild(sizer);
    sizer.onAttributesInitialized();
    sizer.onChildrenAdded();
    // ContainerWidget, Margin, DataBinding, LinearLayout, Sprite, ColorElement and BorderPlacement come from
    // checkOut() and are not built with new. Other element types are built with new and then given
    // onCheckOut(), so both paths give an element ready for attributes.
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setStyle("EncyclopediaBackground");
    panel.setNonBlocking(true);
    window.addChild(panel);
    panel.onAttributesInitialized();
    Positioner positioner1 = new Positioner();
    positioner1.onCheckOut();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.CENTER);
    positioner1.setSize(new ExtendedDimension(915, 653));
    panel.addChild(positioner1);
    positioner1.onAttributesInitialized();
    positioner1.onChildrenAdded();
    panel.onChildrenAdded();
    // panel1 holds the list side of the window: a ContentSizer, the narrow ScrollString strip and
    // the scroll area. panel1 stays open while the whole scroll area is built and is closed just
    // before the helpers run.
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    window.addChild(panel1);
    panel1.onAttributesInitialized();
    Positioner positioner2 = new Positioner();
    positioner2.onCheckOut();
    positioner2.setElementMap(elementMap);
    // East-aligned 440 by 521 block with offsets -26 and 8. The pane from addBackPane is also
    // east-aligned with a y offset of 8, at 448 by 553 with x offset -41, so the two east blocks
    // share their vertical offset and differ by 8 in width and 32 in height.
    positioner2.setAlign(Anchor.EAST);
    positioner2.setSize(new ExtendedDimension(440, 521));
    positioner2.setXOffset(-26);
    positioner2.setYOffset(8);
    panel1.addChild(positioner2);
    positioner2.onAttributesInitialized();
    positioner2.onChildrenAdded();
    ContentSizer sizer1 = new ContentSizer();
    sizer1.onCheckOut();
    sizer1.setAdaptToContentSize(true);
    panel1.addChild(sizer1);
    sizer1.onAttributesInitialized();
    sizer1.onChildrenAdded();
    // A strip beside the scroll area, sized by its Positioner to width 10 and the float height
    // 100.0F, and moved 11 in from the east edge. Its appearance carries a 15-unit margin at top
    // and bottom.
    ContainerWidget panel2 = ContainerWidget.checkOut();
    panel2.setElementMap(elementMap);
    panel2.setStyle("ScrollString");
    panel1.addChild(panel2);
    panel2.onAttributesInitialized();
    Positioner positioner3 = new Positioner();
    positioner3.onCheckOut();
    positioner3.setElementMap(elementMap);
    positioner3.setAlign(Anchor.EAST);
    positioner3.setSize(new ExtendedDimension(10, 100.0F));
    positioner3.setXOffset(-11);
    panel2.addChild(positioner3);
    positioner3.onAttributesInitialized();
    positioner3.onChildrenAdded();
    // The appearance comes from the widget itself, not from new or checkOut, and is then attached
    // back to the same widget with addChild. Its margin child is built and closed before the
    // appearance, and the appearance before panel2, keeping the rule that a parent is closed only
    // after its children.
    Appearance appearance = panel2.getAppearance();
    appearance.setElementMap(elementMap);
    panel2.addChild(appearance);
    appearance.onAttributesInitialized();
    Margin margin = Margin.checkOut();
    margin.setElementMap(elementMap);
    // java.awt.Insets takes top, left, bottom, right. Insets(15, 0, 15, 0) therefore means 15
    // above, 15 below and nothing at either side.
    margin.setInsets(new Insets(15, 0, 15, 0));
    appearance.addChild(margin);
    margin.onAttributesInitialized();
    margin.onChildrenAdded();
    appearance.onChildrenAdded();
    panel2.onChildrenAdded();
    // The scroll area has fixed scroll bar policies: the horizontal bar is forced hidden and the
    // vertical bar forced shown, so neither bar depends on content size. Its page jump ratio is
    // set to 0.33. Its only children are a Positioner and panel3.
    ScrollArea scrollArea = new ScrollArea();
    scrollArea.onCheckOut();
    scrollArea.setElementMap(elementMap);
    scrollArea.setStyle("Encyclopedia");
    scrollArea.setExpandable(false);
    scrollArea.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
    scrollArea.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
    scrollArea.setPageJumpRatio(0.33F);
    panel1.addChild(scrollArea);
    scrollArea.onAttributesInitialized();
    Positioner positioner4 = new Positioner();
    positioner4.onCheckOut();
    positioner4.setElementMap(elementMap);
    positioner4.setSize(new ExtendedDimension(100.0F, 100.0F));
    positioner4.setAlign(Anchor.CENTER);
    scrollArea.addChild(positioner4);
    positioner4.onAttributesInitialized();
    positioner4.onChildrenAdded();
    // panel3 is the scroll area's content, with a 390 by 410 preferred size, padding of 25 above
    // and below and 10 on the left, and a 10 margin on the right. It stays open across the list
    // column and addAchievementDetails, so both become its children, the list first.
    ContainerWidget panel3 = ContainerWidget.checkOut();
    panel3.setElementMap(elementMap);
    panel3.setStyle("tiledScroll");
    panel3.setPrefSize(new ExtendedDimension(390, 410));
    scrollArea.addChild(panel3);
    panel3.onAttributesInitialized();
    Appearance appearance1 = panel3.getAppearance();
    appearance1.setElementMap(elementMap);
    panel3.addChild(appearance1);
    appearance1.onAttributesInitialized();
    PaddingElement padding = new PaddingElement();
    padding.onCheckOut();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(25, 10, 25, 0));
    appearance1.addChild(padding);
    padding.onAttributesInitialized();
    padding.onChildrenAdded();
    Margin margin1 = Margin.checkOut();
    margin1.setElementMap(elementMap);
    margin1.setInsets(new Insets(0, 0, 0, 10));
    appearance1.addChild(margin1);
    margin1.onAttributesInitialized();
    margin1.onChildrenAdded();
    appearance1.onChildrenAdded();
    ContentSizer sizer2 = new ContentSizer();
    sizer2.onCheckOut();
    sizer2.setAdaptToContentSize(true);
    panel3.addChild(sizer2);
    sizer2.onAttributesInitialized();
    sizer2.onChildrenAdded();
    // The column lists the achievements of the selected root category. Its children are, in order:
    // a Positioner, its appearance, a visibility binding, a content binding, a LinearLayout and
    // the item renderer. The renderer's own subtree is the template for each row.
    ColumnLayout column = new ColumnLayout();
    column.onCheckOut();
    column.setElementMap(elementMap);
    column.setClickSoundId(600117);
    column.setHorizontal(false);
    column.setInnerExpandable(false);
    panel3.addChild(column);
    column.onAttributesInitialized();
    Positioner positioner5 = new Positioner();
    positioner5.onCheckOut();
    positioner5.setElementMap(elementMap);
    positioner5.setAlign(Anchor.CENTER);
    positioner5.setSize(new ExtendedDimension(100.0F, 100.0F));
    column.addChild(positioner5);
    positioner5.onAttributesInitialized();
    positioner5.onChildrenAdded();
    Appearance appearance2 = column.getAppearance();
    appearance2.setElementMap(elementMap);
    column.addChild(appearance2);
    appearance2.onAttributesInitialized();
    Margin margin2 = Margin.checkOut();
    margin2.setElementMap(elementMap);
    // Insets(0, 0, 30, 0) puts 30 below the column and nothing elsewhere.
    margin2.setInsets(new Insets(0, 0, 30, 0));
    appearance2.addChild(margin2);
    margin2.onAttributesInitialized();
    margin2.onChildrenAdded();
    appearance2.onChildrenAdded();
    // Visibility of the list uses two inputs under an AndCondition. One is achievementsManager's
    // selectedRootCategory, carried by this binding and tested through the Placeholder. The other
    // is an IsTrueCondition whose compared value comes from a second binding on
    // selectedAchievement, with only an empty Comparison beneath it.
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("achievementsManager");
    binding.setField("selectedRootCategory");
    binding.setAttribute("visible");
    column.addChild(binding);
    binding.onAttributesInitialized();
    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.onAttributesInitialized();
    AndCondition andCondition = new AndCondition();
    andCondition.onCheckOut();
    andCondition.setElementMap(elementMap);
    condition.addChild(andCondition);
    andCondition.onAttributesInitialized();
    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(elementMap);
    andCondition.addChild(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.onChildrenAdded();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.onCheckOut();
    comparison.setElementMap(elementMap);
    andCondition.addChild(comparison);
    comparison.onAttributesInitialized();
    // Gives no field, so the compared value is selectedAchievement as a whole rather than one of
    // its members.
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setName("selectedAchievement");
    binding1.setAttribute("comparedValue");
    comparison.addChild(binding1);
    binding1.onAttributesInitialized();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.onCheckOut();
    condition1.setElementMap(elementMap);
    binding1.addChild(condition1);
    condition1.onAttributesInitialized();
    Comparison check = new Comparison();
    check.onCheckOut();
    check.setElementMap(elementMap);
    condition1.addChild(check);
    check.onAttributesInitialized();
    check.onChildrenAdded();
    condition1.onChildrenAdded();
    binding1.onChildrenAdded();
    comparison.onChildrenAdded();
    andCondition.onChildrenAdded();
    condition.onChildrenAdded();
    binding.onChildrenAdded();
    // The content source is a slash-separated field path, selectedRootCategory/achievements, on
    // achievementsManager. addQuickNavigation binds selectedRootCategory/achievementsQuickList on
    // the same name, so both lists hang off the same selected category.
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setAttribute("content");
    binding2.setName("achievementsManager");
    binding2.setField("selectedRootCategory/achievements");
    column.addChild(binding2);
    binding2.onAttributesInitialized();
    binding2.onChildrenAdded();
    // LinearLayout is checked out but never given setElementMap. Only its direction and alignment
    // are set, vertical and north, before it joins the column.
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    layout.setAlign(CompassAnchor.NORTH);
    column.addChild(layout);
    layout.onAttributesInitialized();
    layout.onChildrenAdded();
    // Each row reports three events to named callbacks: click goes to selectAchievement, and mouse
    // over and mouse out go to the quick-list handlers. addQuickNavigation sets exactly these
    // three callback strings on its own renderer, so rows in both places trigger the same
    // handlers.
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.onCheckOut();
    itemList.setElementMap(elementMap);
    ItemClickAction itemClick = new ItemClickAction();
    itemClick.setCallback("wakfu.achievements:selectAchievement");
    itemList.setOnItemClick(itemClick);
    ItemOverTooltipProvider itemOver = new ItemOverTooltipProvider();
    itemOver.setCallback("wakfu.achievements:mouseOverAchievementQuickList");
    itemList.setOnItemOver(itemOver);
    ItemOutPacket itemOut = new ItemOutPacket();
    itemOut.setCallback("wakfu.achievements:mouseOutAchievementQuickList");
    itemList.setOnItemOut(itemOut);
    column.addChild(itemList);
    itemList.onAttributesInitialized();
    // Like the renderers in addAchievementDetails, addRewardItems and addCategoryList, this one
    // starts with a ConditionBlock holding a Wrapper around a Placeholder, closed before the row
    // panel is added.
    ConditionBlock condition2 = new ConditionBlock();
    condition2.onCheckOut();
    condition2.setElementMap(elementMap);
    itemList.addChild(condition2);
    condition2.onAttributesInitialized();
    Wrapper wrapper = new Wrapper();
    wrapper.onCheckOut();
    wrapper.setElementMap(elementMap);
    condition2.addChild(wrapper);
    wrapper.onAttributesInitialized();
    Placeholder placeholder1 = new Placeholder();
    placeholder1.onCheckOut();
    placeholder1.setElementMap(elementMap);
    wrapper.addChild(placeholder1);
    placeholder1.onAttributesInitialized();
    placeholder1.onChildrenAdded();
    wrapper.onChildrenAdded();
    condition2.onChildrenAdded();
    // panel4 is the row template. It holds a slot carrying the row's value, a ContentSizer, and
    // panel5 with the icon box, the name block and the completion marker.
    ContainerWidget panel4 = ContainerWidget.checkOut();
    panel4.setElementMap(elementMap);
    itemList.addChild(panel4);
    panel4.onAttributesInitialized();
    // The slot is registered under selectedAchievement in the shared map. addAchievementDetails
    // later registers a different NamedSlot under the same key in the same map. Of the two null
    // tests only the map test can fail, because slotName is a non-null literal. With a null map
    // the slot is still attached but not registered.
    String slotName = "selectedAchievement";
    NamedSlot slot = new NamedSlot();
    slot.onCheckOut();
    slot.setElementMap(elementMap);
    if (elementMap != null && slotName != null)
    {
      elementMap.add(slotName, slot);
    }
    panel4.addChild(slot);
    slot.onAttributesInitialized();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.onCheckOut();
    fieldBinding.setElementMap(elementMap);
    // No setField call follows, so this binding names only the value attribute, unlike the iconUrl
    // and name bindings further down the row.
    fieldBinding.setAttribute("value");
    slot.addChild(fieldBinding);
    fieldBinding.onAttributesInitialized();
    fieldBinding.onChildrenAdded();
    slot.onChildrenAdded();
    ContentSizer sizer3 = new ContentSizer();
    sizer3.onCheckOut();
    sizer3.setAdaptToContentSize(true);
    panel4.addChild(sizer3);
    sizer3.onAttributesInitialized();
    sizer3.onChildrenAdded();
    ContainerWidget panel5 = ContainerWidget.checkOut();
    panel5.setElementMap(elementMap);
    panel5.setNonBlocking(false);
    panel4.addChild(panel5);
    panel5.onAttributesInitialized();
    Positioner positioner6 = new Positioner();
    positioner6.onCheckOut();
    positioner6.setElementMap(elementMap);
    positioner6.setAlign(Anchor.CENTER);
    positioner6.setSize(new ExtendedDimension(100.0F, 100.0F));
    panel5.addChild(positioner6);
    positioner6.onAttributesInitialized();
    positioner6.onChildrenAdded();
    ContentSizer sizer4 = new ContentSizer();
    sizer4.onCheckOut();
    sizer4.setAdaptToContentSize(true);
    panel5.addChild(sizer4);
    sizer4.onAttributesInitialized();
    sizer4.onChildrenAdded();
    // A 45 by 40 box for the achievement icon. Both icon sizes chosen below, 40,40 and 32,32, fit
    // inside it; the larger one fills its height exactly.
    ContainerWidget panel6 = ContainerWidget.checkOut();
    panel6.setElementMap(elementMap);
    panel6.setStyle("EncyclopediaSplash");
    panel6.setExpandable(false);
    panel6.setPrefSize(new ExtendedDimension(45, 40));
    panel5.addChild(panel6);
    panel6.onAttributesInitialized();
    Positioner positioner7 = new Positioner();
    positioner7.onCheckOut();
    positioner7.setElementMap(elementMap);
    positioner7.setAlign(Anchor.WEST);
    panel6.addChild(positioner7);
    positioner7.onAttributesInitialized();
    positioner7.onChildrenAdded();
    Icon icon = new Icon();
    icon.onCheckOut();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setExpandable(false);
    panel6.addChild(icon);
    icon.onAttributesInitialized();
    Positioner positioner8 = new Positioner();
    positioner8.onCheckOut();
    positioner8.setElementMap(elementMap);
    positioner8.setAlign(Anchor.CENTER);
    icon.addChild(positioner8);
    positioner8.onAttributesInitialized();
    positioner8.onChildrenAdded();
    FieldBinding fieldBinding1 = new FieldBinding();
    fieldBinding1.onCheckOut();
    fieldBinding1.setElementMap(elementMap);
    // The icon's display size switches between "40,40" and "32,32". The ConditionBlock picks one of
    // them based on the overQuickAchievement value below.
    fieldBinding1.setAttribute("displaySize");
    icon.addChild(fieldBinding1);
    fieldBinding1.onAttributesInitialized();
    ConditionBlock condition3 = new ConditionBlock();
    condition3.onCheckOut();
    condition3.setElementMap(elementMap);
    condition3.setValue("40,40");
    condition3.setElseValue("32,32");
    fieldBinding1.addChild(condition3);
    condition3.onAttributesInitialized();
    // This IsEqualCondition is given no value of its own. Its only input is the
    // overQuickAchievement value bound under it by name.
    IsEqualCondition constant = new IsEqualCondition();
    constant.onCheckOut();
    constant.setElementMap(elementMap);
    condition3.addChild(constant);
    constant.onAttributesInitialized();
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    binding3.setAttribute("value");
    binding3.setName("overQuickAchievement");
    constant.addChild(binding3);
    binding3.onAttributesInitialized();
    binding3.onChildrenAdded();
    constant.onChildrenAdded();
    condition3.onChildrenAdded();
    fieldBinding1.onChildrenAdded();
    // The sprite texture comes from the row item's iconUrl through a FieldBinding. The detail view
    // instead reads iconUrl from selectedAchievement with a DataBinding.
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap);
    icon.addChild(sprite);
    sprite.onAttributesInitialized();
    FieldBinding fieldBinding2 = new FieldBinding();
    fieldBinding2.onCheckOut();
    fieldBinding2.setElementMap(elementMap);
    fieldBinding2.setAttribute("texture");
    fieldBinding2.setField("iconUrl");
    sprite.addChild(fieldBinding2);
    fieldBinding2.onAttributesInitialized();
    fieldBinding2.onChildrenAdded();
    sprite.onChildrenAdded();
    icon.onChildrenAdded();
    panel6.onChildrenAdded();
    // The name block is a tiled scroll made of a centre panel 30 high, a top icon and a bottom
    // icon, with the name label over them. They are added in the order centre, top, bottom, label,
    // which is their child order in panel7. The goals list in addAchievementDetails repeats this
    // layout.
    ContainerWidget panel7 = ContainerWidget.checkOut();
    panel7.setElementMap(elementMap);
    panel7.setExpandable(false);
    panel5.addChild(panel7);
    panel7.onAttributesInitialized();
    Positioner positioner9 = new Positioner();
    positioner9.onCheckOut();
    positioner9.setElementMap(elementMap);
    positioner9.setAlign(Anchor.CENTER);
    panel7.addChild(positioner9);
    positioner9.onAttributesInitialized();
    positioner9.onChildrenAdded();
    ContentSizer sizer5 = new ContentSizer();
    sizer5.onCheckOut();
    sizer5.setAdaptToContentSize(true);
    panel7.addChild(sizer5);
    sizer5.onAttributesInitialized();
    sizer5.onChildrenAdded();
    ContainerWidget panel8 = ContainerWidget.checkOut();
    panel8.setElementMap(elementMap);
    panel8.setStyle("TiledScrollCenter");
    panel8.setPrefSize(new ExtendedDimension(0, 30));
    panel7.addChild(panel8);
    panel8.onAttributesInitialized();
    Positioner positioner10 = new Positioner();
    positioner10.onCheckOut();
    positioner10.setElementMap(elementMap);
    positioner10.setAlign(Anchor.WEST);
    positioner10.setSize(new ExtendedDimension(100.0F, -2));
    panel8.addChild(positioner10);
    positioner10.onAttributesInitialized();
    positioner10.onChildrenAdded();
    panel8.onChildrenAdded();
    Icon icon1 = new Icon();
    icon1.onCheckOut();
    icon1.setElementMap(elementMap);
    icon1.setStyle("TiledScrollTop");
    panel7.addChild(icon1);
    icon1.onAttributesInitialized();
    Positioner positioner11 = new Positioner();
    positioner11.onCheckOut();
    positioner11.setElementMap(elementMap);
    positioner11.setAlign(Anchor.NORTH_WEST);
    positioner11.setSize(new ExtendedDimension(100.0F, -2));
    icon1.addChild(positioner11);
    positioner11.onAttributesInitialized();
    positioner11.onChildrenAdded();
    icon1.onChildrenAdded();
    Icon icon2 = new Icon();
    icon2.onCheckOut();
    icon2.setElementMap(elementMap);
    icon2.setStyle("TiledScrollBottom");
    panel7.addChild(icon2);
    icon2.onAttributesInitialized();
    Positioner positioner12 = new Positioner();
    positioner12.onCheckOut();
    positioner12.setElementMap(elementMap);
    positioner12.setAlign(Anchor.SOUTH_WEST);
    positioner12.setSize(new ExtendedDimension(100.0F, -2));
    icon2.addChild(positioner12);
    positioner12.onAttributesInitialized();
    positioner12.onChildrenAdded();
    icon2.onChildrenAdded();
    // Width is held between 1 and 280. The margin on its appearance, Insets(0, 25, 0, 0), moves
    // the text 25 in from the left, and its text comes from the row item's name.
    BasicLabel label = new BasicLabel();
    label.onCheckOut();
    label.setElementMap(elementMap);
    label.setStyle("darkBold");
    label.setExpandable(false);
    label.setMinWidth(1);
    label.setMaxWidth(280);
    panel7.addChild(label);
    label.onAttributesInitialized();
    Positioner positioner13 = new Positioner();
    positioner13.onCheckOut();
    positioner13.setElementMap(elementMap);
    positioner13.setAlign(Anchor.WEST);
    label.addChild(positioner13);
    positioner13.onAttributesInitialized();
    positioner13.onChildrenAdded();
    Appearance appearance3 = label.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance3);
    appearance3.onAttributesInitialized();
    Margin margin3 = Margin.checkOut();
    margin3.setElementMap(elementMap);
    margin3.setInsets(new Insets(0, 25, 0, 0));
    appearance3.addChild(margin3);
    margin3.onAttributesInitialized();
    margin3.onChildrenAdded();
    appearance3.onChildrenAdded();
    FieldBinding fieldBinding3 = new FieldBinding();
    fieldBinding3.onCheckOut();
    fieldBinding3.setElementMap(elementMap);
    fieldBinding3.setAttribute("text");
    fieldBinding3.setField("name");
    label.addChild(fieldBinding3);
    fieldBinding3.onAttributesInitialized();
    fieldBinding3.onChildrenAdded();
    label.onChildrenAdded();
    panel7.onChildrenAdded();
    // The completion marker at the east end of the row, 10 in from the edge. Its style is either
    // "nonvalid" or "valid", chosen under the isCompleted binding by the IsNotTrueCondition that
    // addSpacer puts in the block.
    Icon icon3 = new Icon();
    icon3.onCheckOut();
    icon3.setElementMap(elementMap);
    panel5.addChild(icon3);
    icon3.onAttributesInitialized();
    Positioner positioner14 = new Positioner();
    positioner14.onCheckOut();
    positioner14.setElementMap(elementMap);
    positioner14.setAlign(Anchor.EAST);
    positioner14.setXOffset(-10);
    icon3.addChild(positioner14);
    positioner14.onAttributesInitialized();
    positioner14.onChildrenAdded();
    FieldBinding fieldBinding4 = new FieldBinding();
    fieldBinding4.onCheckOut();
    fieldBinding4.setElementMap(elementMap);
    fieldBinding4.setAttribute("style");
    fieldBinding4.setField("isCompleted");
    icon3.addChild(fieldBinding4);
    fieldBinding4.onAttributesInitialized();
    ConditionBlock condition4 = new ConditionBlock();
    condition4.onCheckOut();
    condition4.setElementMap(elementMap);
    condition4.setValue("nonvalid");
    condition4.setElseValue("valid");
    fieldBinding4.addChild(condition4);
    condition4.onAttributesInitialized();
    // addSpacer peeks the same map already in use, so calling it here while condition4 is open
    // gives the same subtree as building the condition inline. addCompletionStatus builds an
    // identical block inline for the goal rows.
    addSpacer(condition4);
    condition4.onChildrenAdded();
    fieldBinding4.onChildrenAdded();
    icon3.onChildrenAdded();
    // Closing runs from the innermost open element outward: panel5, panel4, the renderer and the
    // column. Only after that does panel3 receive the detail view.
    panel5.onChildrenAdded();
    panel4.onChildrenAdded();
    itemList.onChildrenAdded();
    column.onChildrenAdded();
    // Runs after the column is closed but before panel3 is, so the detail panel becomes panel3's
    // last child, after the list column. Closing panel3 first would leave the details attached to
    // a parent that has already finished.
    addAchievementDetails(panel3);
    panel3.onChildrenAdded();
    scrollArea.onChildrenAdded();
    panel1.onChildrenAdded();
    // Each helper attaches one subtree to the still-open window, in this order, after panel1 is
    // closed. The window is closed only after the last helper returns.
    addBackPane(window);
    addFilterBar(window);
    addQuickNavigation(window);
    addCategoryList(window);
    addUnloadButton(window);
    window.onChildrenAdded();
    return window;
  }

  /**
   * Adds an empty IsNotTrueCondition under parent and returns it. It needs a map already pushed on
   * elementStack.
   */
  public UiElement addSpacer(UiElement parent)
  {
    // peek, not pop, so the root stays on the stack for the caller and for any helper called
    // later.
    ElementMap elementMap = elementStack.peek();
    IsNotTrueCondition spacer = new IsNotTrueCondition();
    spacer.onCheckOut();
    spacer.setElementMap(elementMap);
    parent.addChild(spacer);
    spacer.onAttributesInitialized();
    spacer.onChildrenAdded();
    return spacer;
  }

  /**
   * Builds the detail view under parent and returns its top panel. The view holds, in order, a
   * title row with name and icon, the goal progress line, the background text, the goals list and
   * the reward blocks. Most bindings here name selectedAchievement, unlike the rows in build,
   * which read fields of their own item through FieldBinding.
   */
  public UiElement addAchievementDetails(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    parent.addChild(panel);
    panel.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.CENTER);
    positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    panel.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    // A second NamedSlot under selectedAchievement, in the same map as the one in build's row
    // template. Its value comes from a DataBinding on selectedAchievement rather than a
    // FieldBinding on a row item.
    String slotName = "selectedAchievement";
    NamedSlot slot = new NamedSlot();
    slot.onCheckOut();
    slot.setElementMap(elementMap);
    if (elementMap != null && slotName != null)
    {
      elementMap.add(slotName, slot);
    }
    panel.addChild(slot);
    slot.onAttributesInitialized();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("selectedAchievement");
    binding.setAttribute("value");
    slot.addChild(binding);
    binding.onAttributesInitialized();
    binding.onChildrenAdded();
    slot.onChildrenAdded();
    // Visibility follows selectedAchievement through a lone Placeholder. The go-back button in
    // addBackPane and the xp and aptitude panels are built with the same shape.
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setName("selectedAchievement");
    binding1.setAttribute("visible");
    panel.addChild(binding1);
    binding1.onAttributesInitialized();
    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(elementMap);
    binding1.addChild(condition);
    condition.onAttributesInitialized();
    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(elementMap);
    condition.addChild(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.onChildrenAdded();
    condition.onChildrenAdded();
    binding1.onChildrenAdded();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    layout.setAlign(CompassAnchor.NORTH);
    panel.addChild(layout);
    layout.onAttributesInitialized();
    layout.onChildrenAdded();
    Appearance appearance = panel.getAppearance();
    appearance.setElementMap(elementMap);
    panel.addChild(appearance);
    appearance.onAttributesInitialized();
    Margin margin = Margin.checkOut();
    margin.setElementMap(elementMap);
    // Insets(0, 10, 0, 10) gives 10 on each side and nothing above or below.
    margin.setInsets(new Insets(0, 10, 0, 10));
    appearance.addChild(margin);
    margin.onAttributesInitialized();
    margin.onChildrenAdded();
    appearance.onChildrenAdded();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setExpandable(false);
    panel.addChild(panel1);
    panel1.onAttributesInitialized();
    ContentSizer sizer = new ContentSizer();
    sizer.onCheckOut();
    sizer.setAdaptToContentSize(true);
    panel1.addChild(sizer);
    sizer.onAttributesInitialized();
    sizer.onChildrenAdded();
    ContainerWidget panel2 = ContainerWidget.checkOut();
    panel2.setElementMap(elementMap);
    panel2.setNonBlocking(false);
    panel1.addChild(panel2);
    panel2.onAttributesInitialized();
    Positioner positioner1 = new Positioner();
    positioner1.onCheckOut();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.CENTER);
    positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
    panel2.addChild(positioner1);
    positioner1.onAttributesInitialized();
    positioner1.onChildrenAdded();
    ContentSizer sizer1 = new ContentSizer();
    sizer1.onCheckOut();
    sizer1.setAdaptToContentSize(true);
    panel2.addChild(sizer1);
    sizer1.onAttributesInitialized();
    sizer1.onChildrenAdded();
    // Title strip, 320 wide and moved 35 from the west edge. It holds a bold selectable label
    // capped at 300 wide, with margins of 10 above, 10 on the left and 15 below, showing
    // selectedAchievement's name.
    ContainerWidget panel3 = ContainerWidget.checkOut();
    panel3.setElementMap(elementMap);
    panel3.setStyle("EncyclopediaSplashTitle");
    panel2.addChild(panel3);
    panel3.onAttributesInitialized();
    Positioner positioner2 = new Positioner();
    positioner2.onCheckOut();
    positioner2.setElementMap(elementMap);
    positioner2.setAlign(Anchor.WEST);
    positioner2.setXOffset(35);
    positioner2.setSize(new ExtendedDimension(320, -2));
    panel3.addChild(positioner2);
    positioner2.onAttributesInitialized();
    positioner2.onChildrenAdded();
    ContentSizer sizer2 = new ContentSizer();
    sizer2.onCheckOut();
    sizer2.setAdaptToContentSize(true);
    panel3.addChild(sizer2);
    sizer2.onAttributesInitialized();
    sizer2.onChildrenAdded();
    SelectableLabel textLabel = new SelectableLabel();
    textLabel.onCheckOut();
    textLabel.setElementMap(elementMap);
    textLabel.setStyle("bold");
    textLabel.setExpandable(false);
    textLabel.setMinWidth(1);
    textLabel.setMaxWidth(300);
    panel3.addChild(textLabel);
    textLabel.onAttributesInitialized();
    Positioner positioner3 = new Positioner();
    positioner3.onCheckOut();
    positioner3.setElementMap(elementMap);
    positioner3.setAlign(Anchor.WEST);
    textLabel.addChild(positioner3);
    positioner3.onAttributesInitialized();
    positioner3.onChildrenAdded();
    Appearance appearance1 = textLabel.getAppearance();
    appearance1.setElementMap(elementMap);
    ((TextAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    textLabel.addChild(appearance1);
    appearance1.onAttributesInitialized();
    Margin margin1 = Margin.checkOut();
    margin1.setElementMap(elementMap);
    margin1.setInsets(new Insets(10, 10, 15, 0));
    appearance1.addChild(margin1);
    margin1.onAttributesInitialized();
    margin1.onChildrenAdded();
    ColorElement color = ColorElement.checkOut();
    color.setElementMap(elementMap);
    // All four components are 1.0F. The same Color2 is used for the reward, xp, aptitude and
    // history text further down.
    color.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    appearance1.addChild(color);
    color.onAttributesInitialized();
    color.onChildrenAdded();
    appearance1.onChildrenAdded();
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setName("selectedAchievement");
    binding2.setAttribute("text");
    binding2.setField("name");
    textLabel.addChild(binding2);
    binding2.onAttributesInitialized();
    binding2.onChildrenAdded();
    textLabel.onChildrenAdded();
    panel3.onChildrenAdded();
    // Same 45 by 40 EncyclopediaSplash box as the row icon in build. Here the icon has a fixed 32
    // by 32 display size and no size binding; that size equals the else value of build's size
    // condition.
    ContainerWidget panel4 = ContainerWidget.checkOut();
    panel4.setElementMap(elementMap);
    panel4.setStyle("EncyclopediaSplash");
    panel4.setExpandable(false);
    panel4.setPrefSize(new ExtendedDimension(45, 40));
    panel2.addChild(panel4);
    panel4.onAttributesInitialized();
    Positioner positioner4 = new Positioner();
    positioner4.onCheckOut();
    positioner4.setElementMap(elementMap);
    positioner4.setAlign(Anchor.WEST);
    panel4.addChild(positioner4);
    positioner4.onAttributesInitialized();
    positioner4.onChildrenAdded();
    Icon icon = new Icon();
    icon.onCheckOut();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setExpandable(false);
    icon.setDisplaySize(new ExtendedDimension(32, 32));
    panel4.addChild(icon);
    icon.onAttributesInitialized();
    Positioner positioner5 = new Positioner();
    positioner5.onCheckOut();
    positioner5.setElementMap(elementMap);
    positioner5.setAlign(Anchor.CENTER);
    icon.addChild(positioner5);
    positioner5.onAttributesInitialized();
    positioner5.onChildrenAdded();
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap);
    icon.addChild(sprite);
    sprite.onAttributesInitialized();
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    binding3.setName("selectedAchievement");
    binding3.setAttribute("texture");
    binding3.setField("iconUrl");
    sprite.addChild(binding3);
    binding3.onAttributesInitialized();
    binding3.onChildrenAdded();
    sprite.onChildrenAdded();
    icon.onChildrenAdded();
    panel4.onChildrenAdded();
    panel2.onChildrenAdded();
    panel1.onChildrenAdded();
    ContainerWidget panel5 = ContainerWidget.checkOut();
    panel5.setElementMap(elementMap);
    panel5.setExpandable(false);
    panel.addChild(panel5);
    panel5.onAttributesInitialized();
    Appearance appearance2 = panel5.getAppearance();
    appearance2.setElementMap(elementMap);
    panel5.addChild(appearance2);
    appearance2.onAttributesInitialized();
    Margin margin2 = Margin.checkOut();
    margin2.setElementMap(elementMap);
    margin2.setInsets(new Insets(0, 5, 0, 10));
    appearance2.addChild(margin2);
    margin2.onAttributesInitialized();
    margin2.onChildrenAdded();
    appearance2.onChildrenAdded();
    // Separates the title row from the progress line; it is closed at once because it has no
    // children.
    Divider2 divider = new Divider2();
    divider.onCheckOut();
    divider.setElementMap(elementMap);
    panel5.addChild(divider);
    divider.onAttributesInitialized();
    divider.onChildrenAdded();
    BasicLabel label = new BasicLabel();
    label.onCheckOut();
    label.setElementMap(elementMap);
    label.setExpandable(false);
    // The template is nothing but the placeholder, so the label text is exactly the translated
    // completedGoals string. A null from getString would make String.replace throw
    // NullPointerException.
    label.setText("%completedGoals%".replace("%completedGoals%", Translator.getInstance().getString("completedGoals")));
    label.setStyle("darkBold");
    label.setNonBlocking(true);
    panel5.addChild(label);
    label.onAttributesInitialized();
    label.onChildrenAdded();
    BasicLabel label1 = new BasicLabel();
    label1.onCheckOut();
    label1.setElementMap(elementMap);
    label1.setNonBlocking(true);
    label1.setExpandable(false);
    label1.setStyle("darkBold");
    panel5.addChild(label1);
    label1.onAttributesInitialized();
    Appearance appearance3 = label1.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlignment(CompassAnchor.CENTER);
    label1.addChild(appearance3);
    appearance3.onAttributesInitialized();
    appearance3.onChildrenAdded();
    Positioner positioner6 = new Positioner();
    positioner6.onCheckOut();
    positioner6.setElementMap(elementMap);
    positioner6.setAlign(Anchor.CENTER);
    positioner6.setYOffset(1);
    label1.addChild(positioner6);
    positioner6.onAttributesInitialized();
    positioner6.onChildrenAdded();
    // progressionText of selectedAchievement feeds this centred label, moved 1 down by its
    // Positioner. The goal rows bind the same field name on each goal item.
    DataBinding binding4 = DataBinding.checkOut();
    binding4.setElementMap(elementMap);
    binding4.setName("selectedAchievement");
    binding4.setAttribute("text");
    binding4.setField("progressionText");
    label1.addChild(binding4);
    binding4.onAttributesInitialized();
    binding4.onChildrenAdded();
    label1.onChildrenAdded();
    panel5.onChildrenAdded();
    ContainerWidget panel6 = ContainerWidget.checkOut();
    panel6.setElementMap(elementMap);
    panel6.setExpandable(false);
    panel.addChild(panel6);
    panel6.onAttributesInitialized();
    Appearance appearance4 = panel6.getAppearance();
    appearance4.setElementMap(elementMap);
    panel6.addChild(appearance4);
    appearance4.onAttributesInitialized();
    Margin margin3 = Margin.checkOut();
    margin3.setElementMap(elementMap);
    margin3.setInsets(new Insets(5, 5, 5, 5));
    appearance4.addChild(margin3);
    margin3.onAttributesInitialized();
    margin3.onChildrenAdded();
    appearance4.onChildrenAdded();
    // Multiline selectable text, width 1 to 280, style "11", showing selectedAchievement's
    // backgroundText. Its appearance is attached with no children.
    SelectableLabel textLabel1 = new SelectableLabel();
    textLabel1.onCheckOut();
    textLabel1.setElementMap(elementMap);
    textLabel1.setMultiline(true);
    textLabel1.setMinWidth(1);
    textLabel1.setMaxWidth(280);
    textLabel1.setStyle("11");
    panel6.addChild(textLabel1);
    textLabel1.onAttributesInitialized();
    Appearance appearance5 = textLabel1.getAppearance();
    appearance5.setElementMap(elementMap);
    textLabel1.addChild(appearance5);
    appearance5.onAttributesInitialized();
    appearance5.onChildrenAdded();
    DataBinding binding5 = DataBinding.checkOut();
    binding5.setElementMap(elementMap);
    binding5.setName("selectedAchievement");
    binding5.setAttribute("text");
    binding5.setField("backgroundText");
    textLabel1.addChild(binding5);
    binding5.onAttributesInitialized();
    binding5.onChildrenAdded();
    textLabel1.onChildrenAdded();
    panel6.onChildrenAdded();
    // The goals list. Its content is selectedAchievement's goals, and each row has the
    // tiled-scroll layout from build's name block with a description label, followed by a progress
    // block built by helper calls.
    ColumnLayout column = new ColumnLayout();
    column.onCheckOut();
    column.setElementMap(elementMap);
    column.setHorizontal(false);
    column.setExpandable(false);
    panel.addChild(column);
    column.onAttributesInitialized();
    DataBinding binding6 = DataBinding.checkOut();
    binding6.setElementMap(elementMap);
    binding6.setName("selectedAchievement");
    binding6.setAttribute("content");
    binding6.setField("goals");
    column.addChild(binding6);
    binding6.onAttributesInitialized();
    binding6.onChildrenAdded();
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.onCheckOut();
    itemList.setElementMap(elementMap);
    column.addChild(itemList);
    itemList.onAttributesInitialized();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.onCheckOut();
    condition1.setElementMap(elementMap);
    itemList.addChild(condition1);
    condition1.onAttributesInitialized();
    Wrapper wrapper = new Wrapper();
    wrapper.onCheckOut();
    wrapper.setElementMap(elementMap);
    condition1.addChild(wrapper);
    wrapper.onAttributesInitialized();
    Placeholder placeholder1 = new Placeholder();
    placeholder1.onCheckOut();
    placeholder1.setElementMap(elementMap);
    wrapper.addChild(placeholder1);
    placeholder1.onAttributesInitialized();
    placeholder1.onChildrenAdded();
    wrapper.onChildrenAdded();
    condition1.onChildrenAdded();
    ContainerWidget panel7 = ContainerWidget.checkOut();
    panel7.setElementMap(elementMap);
    itemList.addChild(panel7);
    panel7.onAttributesInitialized();
    LinearLayout layout1 = LinearLayout.checkOut();
    layout1.setAlign(CompassAnchor.WEST);
    panel7.addChild(layout1);
    layout1.onAttributesInitialized();
    layout1.onChildrenAdded();
    // Preferred size 0 by 0; only its content sizer, tiled parts and label give it extent.
    ContainerWidget panel8 = ContainerWidget.checkOut();
    panel8.setElementMap(elementMap);
    panel8.setExpandable(false);
    panel8.setPrefSize(new ExtendedDimension(0, 0));
    panel7.addChild(panel8);
    panel8.onAttributesInitialized();
    ContentSizer sizer3 = new ContentSizer();
    sizer3.onCheckOut();
    sizer3.setAdaptToContentSize(true);
    panel8.addChild(sizer3);
    sizer3.onAttributesInitialized();
    sizer3.onChildrenAdded();
    ContainerWidget panel9 = ContainerWidget.checkOut();
    panel9.setElementMap(elementMap);
    panel9.setStyle("TiledScrollCenter");
    panel9.setPrefSize(new ExtendedDimension(0, 30));
    panel8.addChild(panel9);
    panel9.onAttributesInitialized();
    Positioner positioner7 = new Positioner();
    positioner7.onCheckOut();
    positioner7.setElementMap(elementMap);
    positioner7.setAlign(Anchor.WEST);
    positioner7.setSize(new ExtendedDimension(100.0F, -2));
    panel9.addChild(positioner7);
    positioner7.onAttributesInitialized();
    positioner7.onChildrenAdded();
    panel9.onChildrenAdded();
    Icon icon1 = new Icon();
    icon1.onCheckOut();
    icon1.setElementMap(elementMap);
    icon1.setStyle("TiledScrollTop");
    panel8.addChild(icon1);
    icon1.onAttributesInitialized();
    Positioner positioner8 = new Positioner();
    positioner8.onCheckOut();
    positioner8.setElementMap(elementMap);
    positioner8.setAlign(Anchor.NORTH_WEST);
    icon1.addChild(positioner8);
    positioner8.onAttributesInitialized();
    positioner8.onChildrenAdded();
    icon1.onChildrenAdded();
    Icon icon2 = new Icon();
    icon2.onCheckOut();
    icon2.setElementMap(elementMap);
    icon2.setStyle("TiledScrollBottom");
    panel8.addChild(icon2);
    icon2.onAttributesInitialized();
    Positioner positioner9 = new Positioner();
    positioner9.onCheckOut();
    positioner9.setElementMap(elementMap);
    positioner9.setAlign(Anchor.SOUTH_WEST);
    icon2.addChild(positioner9);
    positioner9.onAttributesInitialized();
    positioner9.onChildrenAdded();
    icon2.onChildrenAdded();
    SelectableLabel textLabel2 = new SelectableLabel();
    textLabel2.onCheckOut();
    textLabel2.setElementMap(elementMap);
    textLabel2.setStyle("darkBold");
    textLabel2.setExpandable(false);
    textLabel2.setMinWidth(1);
    textLabel2.setMaxWidth(340);
    panel8.addChild(textLabel2);
    textLabel2.onAttributesInitialized();
    Positioner positioner10 = new Positioner();
    positioner10.onCheckOut();
    positioner10.setElementMap(elementMap);
    positioner10.setAlign(Anchor.WEST);
    textLabel2.addChild(positioner10);
    positioner10.onAttributesInitialized();
    positioner10.onChildrenAdded();
    Appearance appearance6 = textLabel2.getAppearance();
    appearance6.setElementMap(elementMap);
    ((TextAppearance) appearance6).setAlignment(CompassAnchor.WEST);
    textLabel2.addChild(appearance6);
    appearance6.onAttributesInitialized();
    Margin margin4 = Margin.checkOut();
    margin4.setElementMap(elementMap);
    // Margin Insets(0, 15, 0, 0) moves the text 15 from the left, and the padding below, Insets(7,
    // 0, 7, 0), adds 7 above and below. Both sit on the same appearance.
    margin4.setInsets(new Insets(0, 15, 0, 0));
    appearance6.addChild(margin4);
    margin4.onAttributesInitialized();
    margin4.onChildrenAdded();
    PaddingElement padding = new PaddingElement();
    padding.onCheckOut();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(7, 0, 7, 0));
    appearance6.addChild(padding);
    padding.onAttributesInitialized();
    padding.onChildrenAdded();
    appearance6.onChildrenAdded();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.onCheckOut();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("text");
    fieldBinding.setField("description");
    textLabel2.addChild(fieldBinding);
    fieldBinding.onAttributesInitialized();
    fieldBinding.onChildrenAdded();
    textLabel2.onChildrenAdded();
    panel8.onChildrenAdded();
    ContainerWidget panel10 = ContainerWidget.checkOut();
    panel10.setElementMap(elementMap);
    panel10.setExpandable(false);
    panel7.addChild(panel10);
    panel10.onAttributesInitialized();
    Appearance appearance7 = panel10.getAppearance();
    appearance7.setElementMap(elementMap);
    panel10.addChild(appearance7);
    appearance7.onAttributesInitialized();
    Margin margin5 = Margin.checkOut();
    margin5.setElementMap(elementMap);
    // Insets(10, 0, 10, 2) gives 10 above and below and 2 on the right.
    margin5.setInsets(new Insets(10, 0, 10, 2));
    appearance7.addChild(margin5);
    margin5.onAttributesInitialized();
    margin5.onChildrenAdded();
    appearance7.onChildrenAdded();
    // This sizer, unlike most here, has its adapt flag left unset.
    ContentSizer sizer4 = new ContentSizer();
    sizer4.onCheckOut();
    panel10.addChild(sizer4);
    sizer4.onAttributesInitialized();
    sizer4.onChildrenAdded();
    BasicLabel label2 = new BasicLabel();
    label2.onCheckOut();
    label2.setElementMap(elementMap);
    label2.setExpandable(false);
    label2.setStyle("darkBold");
    label2.setNonBlocking(true);
    panel10.addChild(label2);
    label2.onAttributesInitialized();
    Positioner positioner11 = new Positioner();
    positioner11.onCheckOut();
    positioner11.setElementMap(elementMap);
    positioner11.setAlign(Anchor.CENTER);
    label2.addChild(positioner11);
    positioner11.onAttributesInitialized();
    positioner11.onChildrenAdded();
    // The three helpers run against label2 while it is still open: first its centred appearance,
    // then the text binding, then the visibility binding. label2 is closed only after all three
    // return, and the completion icon is then added as its sibling.
    centerTextAppearance(label2);
    addProgressionText(label2);
    addCompletionBinding(label2);
    label2.onChildrenAdded();
    addCompletionStatus(panel10);
    panel10.onChildrenAdded();
    panel7.onChildrenAdded();
    itemList.onChildrenAdded();
    column.onChildrenAdded();
    // The five reward helpers add to panel in this order: heading, item rewards, text rewards, xp,
    // aptitude. panel is closed after the last of them and returned to the caller.
    addRewardsSection(panel);
    addRewardItems(panel);
    addTextRewards(panel);
    addXpReward(panel);
    addAptitudeReward(panel);
    panel.onChildrenAdded();
    return panel;
  }

  /**
   * Re-attaches the widget's own appearance with centred text. parent must be a PlacedWidget whose
   * appearance is a TextAppearance, or the casts throw ClassCastException.
   */
  public UiElement centerTextAppearance(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    Appearance appearance = ((PlacedWidget) parent).getAppearance();
    appearance.setElementMap(elementMap);
    ((TextAppearance) appearance).setAlignment(CompassAnchor.CENTER);
    // Attached after its alignment is set and given no children, so both lifecycle calls follow at
    // once.
    parent.addChild(appearance);
    appearance.onAttributesInitialized();
    appearance.onChildrenAdded();
    return appearance;
  }

  /**
   * Binds parent's text to the current item's progressionText and returns the binding, which has
   * no children. build's goal rows use it on the centred label.
   */
  public UiElement addProgressionText(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.onCheckOut();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("text");
    fieldBinding.setField("progressionText");
    parent.addChild(fieldBinding);
    fieldBinding.onAttributesInitialized();
    fieldBinding.onChildrenAdded();
    return fieldBinding;
  }

  /**
   * Binds parent's visible attribute to the item's isCompleted through a condition tree and
   * returns that binding. An AndCondition holds an empty IsNotTrueCondition and a second
   * IsNotTrueCondition whose compared value is progressionText, tested for equality with "-1".
   * addCompletionStatus builds the OrCondition of IsTrueCondition tests over the same two inputs
   * for the status icon.
   */
  public UiElement addCompletionBinding(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.onCheckOut();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("visible");
    fieldBinding.setField("isCompleted");
    parent.addChild(fieldBinding);
    fieldBinding.onAttributesInitialized();
    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(elementMap);
    fieldBinding.addChild(condition);
    condition.onAttributesInitialized();
    AndCondition andCondition = new AndCondition();
    andCondition.onCheckOut();
    andCondition.setElementMap(elementMap);
    condition.addChild(andCondition);
    andCondition.onAttributesInitialized();
    IsNotTrueCondition spacer = new IsNotTrueCondition();
    spacer.onCheckOut();
    spacer.setElementMap(elementMap);
    andCondition.addChild(spacer);
    spacer.onAttributesInitialized();
    spacer.onChildrenAdded();
    IsNotTrueCondition spacer1 = new IsNotTrueCondition();
    spacer1.onCheckOut();
    spacer1.setElementMap(elementMap);
    andCondition.addChild(spacer1);
    spacer1.onAttributesInitialized();
    FieldBinding fieldBinding1 = new FieldBinding();
    fieldBinding1.onCheckOut();
    fieldBinding1.setElementMap(elementMap);
    fieldBinding1.setAttribute("comparedValue");
    fieldBinding1.setField("progressionText");
    spacer1.addChild(fieldBinding1);
    fieldBinding1.onAttributesInitialized();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.onCheckOut();
    condition1.setElementMap(elementMap);
    fieldBinding1.addChild(condition1);
    condition1.onAttributesInitialized();
    IsEqualCondition constant = new IsEqualCondition();
    constant.onCheckOut();
    constant.setElementMap(elementMap);
    // The constant is the string "-1", set with setValue and checked against the progressionText
    // fetched by the FieldBinding above it.
    constant.setValue("-1");
    condition1.addChild(constant);
    constant.onAttributesInitialized();
    constant.onChildrenAdded();
    condition1.onChildrenAdded();
    fieldBinding1.onChildrenAdded();
    spacer1.onChildrenAdded();
    andCondition.onChildrenAdded();
    condition.onChildrenAdded();
    fieldBinding.onChildrenAdded();
    return fieldBinding;
  }

  /**
   * Adds an icon whose visibility and style both come from the item's isCompleted, and returns it.
   * Visibility uses an OrCondition of an empty IsTrueCondition and an IsTrueCondition on
   * progressionText equal to "-1". Style is "nonvalid" or "valid" through an empty
   * IsNotTrueCondition, the same block that addSpacer adds for build's rows.
   */
  public UiElement addCompletionStatus(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    Icon icon = new Icon();
    icon.onCheckOut();
    icon.setElementMap(elementMap);
    parent.addChild(icon);
    icon.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.CENTER);
    icon.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.onCheckOut();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("visible");
    fieldBinding.setField("isCompleted");
    icon.addChild(fieldBinding);
    fieldBinding.onAttributesInitialized();
    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(elementMap);
    fieldBinding.addChild(condition);
    condition.onAttributesInitialized();
    OrCondition orCondition = new OrCondition();
    orCondition.onCheckOut();
    orCondition.setElementMap(elementMap);
    condition.addChild(orCondition);
    orCondition.onAttributesInitialized();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.onCheckOut();
    comparison.setElementMap(elementMap);
    orCondition.addChild(comparison);
    comparison.onAttributesInitialized();
    comparison.onChildrenAdded();
    IsTrueCondition comparison1 = new IsTrueCondition();
    comparison1.onCheckOut();
    comparison1.setElementMap(elementMap);
    orCondition.addChild(comparison1);
    comparison1.onAttributesInitialized();
    FieldBinding fieldBinding1 = new FieldBinding();
    fieldBinding1.onCheckOut();
    fieldBinding1.setElementMap(elementMap);
    fieldBinding1.setAttribute("comparedValue");
    fieldBinding1.setField("progressionText");
    comparison1.addChild(fieldBinding1);
    fieldBinding1.onAttributesInitialized();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.onCheckOut();
    condition1.setElementMap(elementMap);
    fieldBinding1.addChild(condition1);
    condition1.onAttributesInitialized();
    IsEqualCondition constant = new IsEqualCondition();
    constant.onCheckOut();
    constant.setElementMap(elementMap);
    constant.setValue("-1");
    condition1.addChild(constant);
    constant.onAttributesInitialized();
    constant.onChildrenAdded();
    condition1.onChildrenAdded();
    fieldBinding1.onChildrenAdded();
    comparison1.onChildrenAdded();
    orCondition.onChildrenAdded();
    condition.onChildrenAdded();
    fieldBinding.onChildrenAdded();
    FieldBinding fieldBinding2 = new FieldBinding();
    fieldBinding2.onCheckOut();
    fieldBinding2.setElementMap(elementMap);
    fieldBinding2.setAttribute("style");
    fieldBinding2.setField("isCompleted");
    icon.addChild(fieldBinding2);
    fieldBinding2.onAttributesInitialized();
    ConditionBlock condition2 = new ConditionBlock();
    condition2.onCheckOut();
    condition2.setElementMap(elementMap);
    condition2.setValue("nonvalid");
    condition2.setElseValue("valid");
    fieldBinding2.addChild(condition2);
    condition2.onAttributesInitialized();
    IsNotTrueCondition spacer = new IsNotTrueCondition();
    spacer.onCheckOut();
    spacer.setElementMap(elementMap);
    condition2.addChild(spacer);
    spacer.onAttributesInitialized();
    spacer.onChildrenAdded();
    condition2.onChildrenAdded();
    fieldBinding2.onChildrenAdded();
    icon.onChildrenAdded();
    return icon;
  }

  /**
   * Adds the reward heading, bound to selectedAchievement's hasBaseRewards for visibility, and
   * returns it. It holds only a 175 by 38 title strip with the translated achievement.reward text;
   * the rewards themselves are added by the helpers called after it.
   */
  public UiElement addRewardsSection(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.onAttributesInitialized();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("selectedAchievement");
    binding.setField("hasBaseRewards");
    binding.setAttribute("visible");
    panel.addChild(binding);
    binding.onAttributesInitialized();
    binding.onChildrenAdded();
    Appearance appearance = panel.getAppearance();
    appearance.setElementMap(elementMap);
    panel.addChild(appearance);
    appearance.onAttributesInitialized();
    Margin margin = Margin.checkOut();
    margin.setElementMap(elementMap);
    margin.setInsets(new Insets(5, 0, 0, 0));
    appearance.addChild(margin);
    margin.onAttributesInitialized();
    margin.onChildrenAdded();
    appearance.onChildrenAdded();
    Aligner aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(elementMap);
    aligner.setAlign(CompassAnchor.WEST);
    panel.addChild(aligner);
    aligner.onAttributesInitialized();
    aligner.onChildrenAdded();
    ContentSizer sizer = new ContentSizer();
    sizer.onCheckOut();
    sizer.setAdaptToContentSize(true);
    panel.addChild(sizer);
    sizer.onAttributesInitialized();
    sizer.onChildrenAdded();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setStyle("EncyclopediaSplashTitle");
    panel.addChild(panel1);
    panel1.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.WEST);
    positioner.setSize(new ExtendedDimension(175, 38));
    panel1.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    ContentSizer sizer1 = new ContentSizer();
    sizer1.onCheckOut();
    panel1.addChild(sizer1);
    sizer1.onAttributesInitialized();
    sizer1.onChildrenAdded();
    BasicLabel label = new BasicLabel();
    label.onCheckOut();
    label.setElementMap(elementMap);
    label.setStyle("bold");
    label.setNonBlocking(true);
    // As elsewhere here, the template is only the placeholder, so the text is the translation of
    // achievement.reward as returned.
    label.setText("%achievement.reward%".replace("%achievement.reward%", Translator.getInstance().getString("achievement.reward")));
    panel1.addChild(label);
    label.onAttributesInitialized();
    Positioner positioner1 = new Positioner();
    positioner1.onCheckOut();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.WEST);
    label.addChild(positioner1);
    positioner1.onAttributesInitialized();
    positioner1.onChildrenAdded();
    Appearance appearance1 = label.getAppearance();
    appearance1.setElementMap(elementMap);
    ((TextAppearance) appearance1).setAlignment(CompassAnchor.CENTER);
    label.addChild(appearance1);
    appearance1.onAttributesInitialized();
    ColorElement color = ColorElement.checkOut();
    color.setElementMap(elementMap);
    color.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    appearance1.addChild(color);
    color.onAttributesInitialized();
    color.onChildrenAdded();
    Margin margin1 = Margin.checkOut();
    margin1.setElementMap(elementMap);
    margin1.setInsets(new Insets(0, 10, 5, 0));
    appearance1.addChild(margin1);
    margin1.onAttributesInitialized();
    margin1.onChildrenAdded();
    appearance1.onChildrenAdded();
    label.onChildrenAdded();
    panel1.onChildrenAdded();
    panel.onChildrenAdded();
    return panel;
  }

  /**
   * Adds a column listing selectedAchievement's visualRewards and returns it. Each row is a 45 by
   * 40 box with the reward icon, a quantity label aligned south-east, and a popup with the
   * reward's description. Clicking a row calls the openItemDetailWindow callback.
   */
  public UiElement addRewardItems(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    ColumnLayout column = new ColumnLayout();
    column.onCheckOut();
    column.setElementMap(elementMap);
    column.setExpandable(false);
    parent.addChild(column);
    column.onAttributesInitialized();
    Aligner aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(elementMap);
    aligner.setAlign(CompassAnchor.WEST);
    column.addChild(aligner);
    aligner.onAttributesInitialized();
    aligner.onChildrenAdded();
    Appearance appearance = column.getAppearance();
    appearance.setElementMap(elementMap);
    column.addChild(appearance);
    appearance.onAttributesInitialized();
    Margin margin = Margin.checkOut();
    margin.setElementMap(elementMap);
    margin.setInsets(new Insets(0, 5, 0, 0));
    appearance.addChild(margin);
    margin.onAttributesInitialized();
    margin.onChildrenAdded();
    appearance.onChildrenAdded();
    // hasBaseRewards is bound to visible here, in addRewardsSection and in addTextRewards, so the
    // heading and both reward lists depend on the same field.
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("selectedAchievement");
    binding.setField("hasBaseRewards");
    binding.setAttribute("visible");
    column.addChild(binding);
    binding.onAttributesInitialized();
    binding.onChildrenAdded();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setName("selectedAchievement");
    binding1.setField("visualRewards");
    binding1.setAttribute("content");
    column.addChild(binding1);
    binding1.onAttributesInitialized();
    binding1.onChildrenAdded();
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.onCheckOut();
    itemList.setElementMap(elementMap);
    ItemClickAction itemClick = new ItemClickAction();
    itemClick.setCallback("wakfu:openItemDetailWindow");
    itemList.setOnItemClick(itemClick);
    column.addChild(itemList);
    itemList.onAttributesInitialized();
    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(elementMap);
    itemList.addChild(condition);
    condition.onAttributesInitialized();
    Wrapper wrapper = new Wrapper();
    wrapper.onCheckOut();
    wrapper.setElementMap(elementMap);
    condition.addChild(wrapper);
    wrapper.onAttributesInitialized();
    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(elementMap);
    wrapper.addChild(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.onChildrenAdded();
    wrapper.onChildrenAdded();
    condition.onChildrenAdded();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setStyle("EncyclopediaSplash");
    panel.setExpandable(false);
    panel.setPrefSize(new ExtendedDimension(45, 40));
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    // The text inside popup(...) is rewardDetailPopup, the key under which the Popup further down
    // is registered in the shared map. closePopup is the hide callback on every popup owner in
    // this file.
    popupDisplay.setCallback("popup(rewardDetailPopup)");
    panel.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide = new PopupHideAction();
    popupHide.setCallback("closePopup");
    panel.setOnPopupHide(popupHide);
    itemList.addChild(panel);
    panel.onAttributesInitialized();
    Appearance appearance1 = panel.getAppearance();
    appearance1.setElementMap(elementMap);
    panel.addChild(appearance1);
    appearance1.onAttributesInitialized();
    Margin margin1 = Margin.checkOut();
    margin1.setElementMap(elementMap);
    margin1.setInsets(new Insets(5, 5, 5, 5));
    appearance1.addChild(margin1);
    margin1.onAttributesInitialized();
    margin1.onChildrenAdded();
    appearance1.onChildrenAdded();
    ContentSizer sizer = new ContentSizer();
    sizer.onCheckOut();
    sizer.setAdaptToContentSize(true);
    panel.addChild(sizer);
    sizer.onAttributesInitialized();
    sizer.onChildrenAdded();
    Icon icon = new Icon();
    icon.onCheckOut();
    icon.setElementMap(elementMap);
    icon.setDisplaySize(new ExtendedDimension(32, 32));
    panel.addChild(icon);
    icon.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.CENTER);
    positioner.setSize(new ExtendedDimension(-2, -2));
    icon.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap);
    icon.addChild(sprite);
    sprite.onAttributesInitialized();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.onCheckOut();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("texture");
    fieldBinding.setField("iconUrl");
    sprite.addChild(fieldBinding);
    fieldBinding.onAttributesInitialized();
    fieldBinding.onChildrenAdded();
    sprite.onChildrenAdded();
    icon.onChildrenAdded();
    BasicLabel label = new BasicLabel();
    label.onCheckOut();
    label.setElementMap(elementMap);
    label.setStyle("bold");
    panel.addChild(label);
    label.onAttributesInitialized();
    Appearance appearance2 = label.getAppearance();
    appearance2.setElementMap(elementMap);
    label.addChild(appearance2);
    appearance2.onAttributesInitialized();
    ColorElement color = ColorElement.checkOut();
    color.setElementMap(elementMap);
    // The only ColorElement in this file given a name, "text".
    color.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
    color.setName("text");
    appearance2.addChild(color);
    color.onAttributesInitialized();
    color.onChildrenAdded();
    appearance2.onChildrenAdded();
    Positioner positioner1 = new Positioner();
    positioner1.onCheckOut();
    positioner1.setElementMap(elementMap);
    positioner1.setSize(new ExtendedDimension(-2, -2));
    positioner1.setAlign(Anchor.SOUTH_EAST);
    label.addChild(positioner1);
    positioner1.onAttributesInitialized();
    positioner1.onChildrenAdded();
    FieldBinding fieldBinding1 = new FieldBinding();
    fieldBinding1.onCheckOut();
    fieldBinding1.setElementMap(elementMap);
    fieldBinding1.setAttribute("text");
    fieldBinding1.setField("quantity");
    label.addChild(fieldBinding1);
    fieldBinding1.onAttributesInitialized();
    fieldBinding1.onChildrenAdded();
    FieldBinding fieldBinding2 = new FieldBinding();
    fieldBinding2.onCheckOut();
    fieldBinding2.setElementMap(elementMap);
    fieldBinding2.setAttribute("visible");
    // The quantity label's visibility compares quantity with the constant "1" through the
    // condition below. This uses ConstantValue and not IsEqualCondition.
    fieldBinding2.setField("quantity");
    label.addChild(fieldBinding2);
    fieldBinding2.onAttributesInitialized();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.onCheckOut();
    condition1.setElementMap(elementMap);
    fieldBinding2.addChild(condition1);
    condition1.onAttributesInitialized();
    ConstantValue constant = new ConstantValue();
    constant.onCheckOut();
    constant.setElementMap(elementMap);
    constant.setValue("1");
    condition1.addChild(constant);
    constant.onAttributesInitialized();
    constant.onChildrenAdded();
    condition1.onChildrenAdded();
    fieldBinding2.onChildrenAdded();
    label.onChildrenAdded();
    String popupName = "rewardDetailPopup";
    Popup popup = new Popup();
    popup.onCheckOut();
    popup.setElementMap(elementMap);
    if (elementMap != null && popupName != null)
    {
      elementMap.add(popupName, popup);
    }
    // Alignment and hot spot use opposite compass points, NORTH with SOUTH. The other popups pair
    // NORTH_WEST with SOUTH_EAST and NORTH_EAST with SOUTH_WEST the same way.
    popup.setAlign(CompassAnchor.NORTH);
    popup.setHotSpotPosition(CompassAnchor.SOUTH);
    panel.addChild(popup);
    popup.onAttributesInitialized();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    // Every popup panel in this file has this 10 by 0 preferred size and the "popup" style.
    panel1.setPrefSize(new ExtendedDimension(10, 0));
    panel1.setStyle("popup");
    popup.addChild(panel1);
    panel1.onAttributesInitialized();
    BasicLabel label1 = new BasicLabel();
    label1.onCheckOut();
    label1.setElementMap(elementMap);
    label1.setStyle("11");
    panel1.addChild(label1);
    label1.onAttributesInitialized();
    Appearance appearance3 = label1.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlign(CompassAnchor.WEST);
    label1.addChild(appearance3);
    appearance3.onAttributesInitialized();
    ColorElement color1 = ColorElement.checkOut();
    color1.setElementMap(elementMap);
    color1.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    appearance3.addChild(color1);
    color1.onAttributesInitialized();
    color1.onChildrenAdded();
    appearance3.onChildrenAdded();
    FieldBinding fieldBinding3 = new FieldBinding();
    fieldBinding3.onCheckOut();
    fieldBinding3.setElementMap(elementMap);
    fieldBinding3.setAttribute("text");
    fieldBinding3.setField("description");
    label1.addChild(fieldBinding3);
    fieldBinding3.onAttributesInitialized();
    fieldBinding3.onChildrenAdded();
    label1.onChildrenAdded();
    panel1.onChildrenAdded();
    popup.onChildrenAdded();
    panel.onChildrenAdded();
    itemList.onChildrenAdded();
    column.onChildrenAdded();
    return column;
  }

  /**
   * Adds a vertical GridList of selectedAchievement's textRewards and returns it. Each cell is
   * 100.0F by 15 and holds a selectable label capped at 300 wide showing the reward's description.
   * Its renderer has no ConditionBlock prefix, unlike the one in addRewardItems.
   */
  public UiElement addTextRewards(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    GridList grid = new GridList();
    grid.onCheckOut();
    grid.setElementMap(elementMap);
    grid.setCellSize(new ExtendedDimension(100.0F, 15));
    grid.setHorizontal(false);
    grid.setExpandable(false);
    parent.addChild(grid);
    grid.onAttributesInitialized();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("selectedAchievement");
    binding.setField("hasBaseRewards");
    binding.setAttribute("visible");
    grid.addChild(binding);
    binding.onAttributesInitialized();
    binding.onChildrenAdded();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setName("selectedAchievement");
    binding1.setField("textRewards");
    binding1.setAttribute("content");
    grid.addChild(binding1);
    binding1.onAttributesInitialized();
    binding1.onChildrenAdded();
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.onCheckOut();
    itemList.setElementMap(elementMap);
    grid.addChild(itemList);
    itemList.onAttributesInitialized();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    itemList.addChild(panel);
    panel.onAttributesInitialized();
    SelectableLabel textLabel = new SelectableLabel();
    textLabel.onCheckOut();
    textLabel.setElementMap(elementMap);
    textLabel.setStyle("darkBold");
    textLabel.setMinWidth(1);
    textLabel.setMaxWidth(300);
    textLabel.setExpandable(false);
    panel.addChild(textLabel);
    textLabel.onAttributesInitialized();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.onCheckOut();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("text");
    fieldBinding.setField("description");
    textLabel.addChild(fieldBinding);
    fieldBinding.onAttributesInitialized();
    fieldBinding.onChildrenAdded();
    textLabel.onChildrenAdded();
    panel.onChildrenAdded();
    itemList.onChildrenAdded();
    grid.onChildrenAdded();
    return grid;
  }

  /**
   * Adds a 40-high panel, bound to selectedAchievement's xpReward/description for visibility, and
   * returns it. Inside, a panel with margins of 10 left, 5 bottom and 70 right holds a bold
   * translated heading and a description label capped at 220 wide with auto zoom shrink enabled.
   */
  public UiElement addXpReward(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setStyle("EncyclopediaSplashTitle");
    panel.setPrefSize(new ExtendedDimension(0, 40));
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.onAttributesInitialized();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("selectedAchievement");
    // The visibility source and the text source for label1 below are the same slash path,
    // xpReward/description.
    binding.setField("xpReward/description");
    binding.setAttribute("visible");
    panel.addChild(binding);
    binding.onAttributesInitialized();
    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.onAttributesInitialized();
    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(elementMap);
    condition.addChild(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.onChildrenAdded();
    condition.onChildrenAdded();
    binding.onChildrenAdded();
    Appearance appearance = panel.getAppearance();
    appearance.setElementMap(elementMap);
    panel.addChild(appearance);
    appearance.onAttributesInitialized();
    Margin margin = Margin.checkOut();
    margin.setElementMap(elementMap);
    margin.setInsets(new Insets(5, 0, 0, 0));
    appearance.addChild(margin);
    margin.onAttributesInitialized();
    margin.onChildrenAdded();
    appearance.onChildrenAdded();
    Aligner aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(elementMap);
    aligner.setAlign(CompassAnchor.WEST);
    panel.addChild(aligner);
    aligner.onAttributesInitialized();
    aligner.onChildrenAdded();
    ContentSizer sizer = new ContentSizer();
    sizer.onCheckOut();
    sizer.setAdaptToContentSize(true);
    panel.addChild(sizer);
    sizer.onAttributesInitialized();
    sizer.onChildrenAdded();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel.addChild(panel1);
    panel1.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.WEST);
    positioner.setSize(new ExtendedDimension(-2, -2));
    panel1.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    Appearance appearance1 = panel1.getAppearance();
    appearance1.setElementMap(elementMap);
    panel1.addChild(appearance1);
    appearance1.onAttributesInitialized();
    Margin margin1 = Margin.checkOut();
    margin1.setElementMap(elementMap);
    margin1.setInsets(new Insets(0, 10, 5, 70));
    appearance1.addChild(margin1);
    margin1.onAttributesInitialized();
    margin1.onChildrenAdded();
    appearance1.onChildrenAdded();
    BasicLabel label = new BasicLabel();
    label.onCheckOut();
    label.setElementMap(elementMap);
    label.setStyle("bold");
    label.setNonBlocking(true);
    // Two placeholders are replaced in turn. If experience translates to "Experience" and colon to
    // ":", the text becomes "Experience:". Because %experience% is replaced first, a translated
    // experience string that itself contained "%colon%" would also be replaced by the second call.
    label.setText("%experience%%colon%".replace("%experience%", Translator.getInstance().getString("experience"))
        .replace("%colon%", Translator.getInstance().getString("colon")));
    panel1.addChild(label);
    label.onAttributesInitialized();
    Appearance appearance2 = label.getAppearance();
    appearance2.setElementMap(elementMap);
    ((TextAppearance) appearance2).setAlign(CompassAnchor.CENTER);
    label.addChild(appearance2);
    appearance2.onAttributesInitialized();
    ColorElement color = ColorElement.checkOut();
    color.setElementMap(elementMap);
    color.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    appearance2.addChild(color);
    color.onAttributesInitialized();
    color.onChildrenAdded();
    appearance2.onChildrenAdded();
    label.onChildrenAdded();
    BasicLabel label1 = new BasicLabel();
    label1.onCheckOut();
    label1.setElementMap(elementMap);
    label1.setStyle("DefaultBold14");
    label1.setNonBlocking(true);
    label1.setMaxWidth(220);
    label1.setEnableAutoZoomShrink(true);
    panel1.addChild(label1);
    label1.onAttributesInitialized();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setName("selectedAchievement");
    binding1.setField("xpReward/description");
    binding1.setAttribute("text");
    label1.addChild(binding1);
    binding1.onAttributesInitialized();
    binding1.onChildrenAdded();
    Appearance appearance3 = label1.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlign(CompassAnchor.CENTER);
    label1.addChild(appearance3);
    appearance3.onAttributesInitialized();
    ColorElement color1 = ColorElement.checkOut();
    color1.setElementMap(elementMap);
    color1.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    appearance3.addChild(color1);
    color1.onAttributesInitialized();
    color1.onChildrenAdded();
    Margin margin2 = Margin.checkOut();
    margin2.setElementMap(elementMap);
    margin2.setInsets(new Insets(0, 3, 0, 0));
    appearance3.addChild(margin2);
    margin2.onAttributesInitialized();
    margin2.onChildrenAdded();
    appearance3.onChildrenAdded();
    label1.onChildrenAdded();
    panel1.onChildrenAdded();
    panel.onChildrenAdded();
    return panel;
  }

  /**
   * Same structure as addXpReward, with aptitudeReward/description as both the visibility source
   * and the text. The heading is the translated achievement.reward.aptitude text, and the
   * description uses the "bold" style in place of "DefaultBold14".
   */
  public UiElement addAptitudeReward(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setStyle("EncyclopediaSplashTitle");
    panel.setPrefSize(new ExtendedDimension(0, 40));
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.onAttributesInitialized();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("selectedAchievement");
    binding.setField("aptitudeReward/description");
    binding.setAttribute("visible");
    panel.addChild(binding);
    binding.onAttributesInitialized();
    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.onAttributesInitialized();
    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(elementMap);
    condition.addChild(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.onChildrenAdded();
    condition.onChildrenAdded();
    binding.onChildrenAdded();
    Appearance appearance = panel.getAppearance();
    appearance.setElementMap(elementMap);
    panel.addChild(appearance);
    appearance.onAttributesInitialized();
    Margin margin = Margin.checkOut();
    margin.setElementMap(elementMap);
    margin.setInsets(new Insets(5, 0, 0, 0));
    appearance.addChild(margin);
    margin.onAttributesInitialized();
    margin.onChildrenAdded();
    appearance.onChildrenAdded();
    Aligner aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(elementMap);
    aligner.setAlign(CompassAnchor.WEST);
    panel.addChild(aligner);
    aligner.onAttributesInitialized();
    aligner.onChildrenAdded();
    ContentSizer sizer = new ContentSizer();
    sizer.onCheckOut();
    sizer.setAdaptToContentSize(true);
    panel.addChild(sizer);
    sizer.onAttributesInitialized();
    sizer.onChildrenAdded();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel.addChild(panel1);
    panel1.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.WEST);
    positioner.setSize(new ExtendedDimension(-2, -2));
    panel1.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    Appearance appearance1 = panel1.getAppearance();
    appearance1.setElementMap(elementMap);
    panel1.addChild(appearance1);
    appearance1.onAttributesInitialized();
    Margin margin1 = Margin.checkOut();
    margin1.setElementMap(elementMap);
    margin1.setInsets(new Insets(0, 10, 5, 70));
    appearance1.addChild(margin1);
    margin1.onAttributesInitialized();
    margin1.onChildrenAdded();
    appearance1.onChildrenAdded();
    BasicLabel label = new BasicLabel();
    label.onCheckOut();
    label.setElementMap(elementMap);
    label.setStyle("bold");
    label.setNonBlocking(true);
    label.setText("%achievement.reward.aptitude%"
        .replace("%achievement.reward.aptitude%", Translator.getInstance().getString("achievement.reward.aptitude")));
    panel1.addChild(label);
    label.onAttributesInitialized();
    Appearance appearance2 = label.getAppearance();
    appearance2.setElementMap(elementMap);
    ((TextAppearance) appearance2).setAlign(CompassAnchor.CENTER);
    label.addChild(appearance2);
    appearance2.onAttributesInitialized();
    ColorElement color = ColorElement.checkOut();
    color.setElementMap(elementMap);
    color.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    appearance2.addChild(color);
    color.onAttributesInitialized();
    color.onChildrenAdded();
    appearance2.onChildrenAdded();
    label.onChildrenAdded();
    BasicLabel label1 = new BasicLabel();
    label1.onCheckOut();
    label1.setElementMap(elementMap);
    label1.setStyle("bold");
    label1.setNonBlocking(true);
    label1.setMaxWidth(220);
    label1.setEnableAutoZoomShrink(true);
    panel1.addChild(label1);
    label1.onAttributesInitialized();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setName("selectedAchievement");
    binding1.setField("aptitudeReward/description");
    binding1.setAttribute("text");
    label1.addChild(binding1);
    binding1.onAttributesInitialized();
    binding1.onChildrenAdded();
    Appearance appearance3 = label1.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlign(CompassAnchor.CENTER);
    label1.addChild(appearance3);
    appearance3.onAttributesInitialized();
    ColorElement color1 = ColorElement.checkOut();
    color1.setElementMap(elementMap);
    color1.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    appearance3.addChild(color1);
    color1.onAttributesInitialized();
    color1.onChildrenAdded();
    Margin margin2 = Margin.checkOut();
    margin2.setElementMap(elementMap);
    margin2.setInsets(new Insets(0, 3, 0, 0));
    appearance3.addChild(margin2);
    margin2.onAttributesInitialized();
    margin2.onChildrenAdded();
    appearance3.onChildrenAdded();
    label1.onChildrenAdded();
    panel1.onChildrenAdded();
    panel.onChildrenAdded();
    return panel;
  }

  /**
   * Adds the pane holding the go-back button and returns it. The panel is 448 by 553, east-aligned
   * with offsets -41 and 8. Its button calls goBackCategory on click, shows the goBackPopup hint,
   * and is visible according to selectedAchievement.
   */
  public UiElement addBackPane(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setStyle("EncyclopediaPane");
    panel.setNonBlocking(true);
    parent.addChild(panel);
    panel.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.EAST);
    positioner.setXOffset(-41);
    positioner.setSize(new ExtendedDimension(448, 553));
    positioner.setYOffset(8);
    panel.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    ContentSizer sizer = new ContentSizer();
    sizer.onCheckOut();
    panel.addChild(sizer);
    sizer.onAttributesInitialized();
    sizer.onChildrenAdded();
    // The three actions are set before addChild, like all attributes here, so they are in place
    // when onAttributesInitialized runs.
    ButtonWidget button = new ButtonWidget();
    button.onCheckOut();
    button.setElementMap(elementMap);
    button.setStyle("AchievementsGoBack");
    button.setExpandable(false);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setCallback("popup(goBackPopup)");
    button.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide = new PopupHideAction();
    popupHide.setCallback("closePopup");
    button.setOnPopupHide(popupHide);
    ClickAction click = new ClickAction();
    click.setCallback("wakfu.achievements:goBackCategory");
    button.setOnClick(click);
    panel.addChild(button);
    button.onAttributesInitialized();
    // Registered under goBackPopup, the same name inside the popup(...) text given to the button
    // above.
    String popupName = "goBackPopup";
    Popup popup = new Popup();
    popup.onCheckOut();
    popup.setElementMap(elementMap);
    if (elementMap != null && popupName != null)
    {
      elementMap.add(popupName, popup);
    }
    popup.setAlign(CompassAnchor.NORTH_WEST);
    popup.setHotSpotPosition(CompassAnchor.SOUTH_EAST);
    button.addChild(popup);
    popup.onAttributesInitialized();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setPrefSize(new ExtendedDimension(10, 0));
    panel1.setStyle("popup");
    popup.addChild(panel1);
    panel1.onAttributesInitialized();
    BorderPlacement placement = BorderPlacement.checkOut();
    placement.setElementMap(elementMap);
    // BorderRegion.WEST is passed as placement data inside the popup panel.
    placement.setData(BorderRegion.WEST);
    panel1.addChild(placement);
    placement.onAttributesInitialized();
    placement.onChildrenAdded();
    BasicLabel label = new BasicLabel();
    label.onCheckOut();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    // The popup text is the translation of back, since the template is only the placeholder.
    label.setText("%back%".replace("%back%", Translator.getInstance().getString("back")));
    panel1.addChild(label);
    label.onAttributesInitialized();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((TextAppearance) appearance).setAlign(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.onAttributesInitialized();
    appearance.onChildrenAdded();
    label.onChildrenAdded();
    panel1.onChildrenAdded();
    popup.onChildrenAdded();
    Positioner positioner1 = new Positioner();
    positioner1.onCheckOut();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.NORTH_EAST);
    positioner1.setXOffset(-30);
    positioner1.setYOffset(-20);
    button.addChild(positioner1);
    positioner1.onAttributesInitialized();
    positioner1.onChildrenAdded();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("selectedAchievement");
    binding.setAttribute("visible");
    button.addChild(binding);
    binding.onAttributesInitialized();
    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.onAttributesInitialized();
    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(elementMap);
    condition.addChild(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.onChildrenAdded();
    condition.onChildrenAdded();
    binding.onChildrenAdded();
    button.onChildrenAdded();
    panel.onChildrenAdded();
    return panel;
  }

  /**
   * Adds a 400-wide filter bar, north-aligned with offsets 210 and -30, and returns it. A
   * SelectionGroup named achievementFilter is bound to achievementsManager's selectedFilter, and
   * the renderer creates one RadioButton per entry of achievementsManager's filters, each naming
   * that group.
   */
  public UiElement addFilterBar(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    panel.setPrefSize(new ExtendedDimension(400, 0));
    parent.addChild(panel);
    panel.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.NORTH);
    positioner.setXOffset(210);
    positioner.setYOffset(-30);
    panel.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(true);
    layout.setAlign(CompassAnchor.WEST);
    panel.addChild(layout);
    layout.onAttributesInitialized();
    layout.onChildrenAdded();
    // The group is registered, and its value binding attached, before any RadioButton naming
    // achievementFilter is created under the same panel.
    String groupName = "achievementFilter";
    SelectionGroup selectionGroup = new SelectionGroup();
    selectionGroup.onCheckOut();
    selectionGroup.setElementMap(elementMap);
    if (elementMap != null && groupName != null)
    {
      elementMap.add(groupName, selectionGroup);
    }
    panel.addChild(selectionGroup);
    selectionGroup.onAttributesInitialized();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("value");
    binding.setName("achievementsManager");
    binding.setField("selectedFilter");
    selectionGroup.addChild(binding);
    binding.onAttributesInitialized();
    binding.onChildrenAdded();
    selectionGroup.onChildrenAdded();
    ColumnLayout column = new ColumnLayout();
    column.onCheckOut();
    column.setElementMap(elementMap);
    column.setExpandable(true);
    column.setInnerExpandable(false);
    panel.addChild(column);
    column.onAttributesInitialized();
    LinearLayout layout1 = LinearLayout.checkOut();
    layout1.setHorizontal(true);
    layout1.setAlign(CompassAnchor.CENTER);
    column.addChild(layout1);
    layout1.onAttributesInitialized();
    layout1.onChildrenAdded();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("content");
    binding1.setName("achievementsManager");
    binding1.setField("filters");
    column.addChild(binding1);
    binding1.onAttributesInitialized();
    binding1.onChildrenAdded();
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.onCheckOut();
    itemList.setElementMap(elementMap);
    column.addChild(itemList);
    itemList.onAttributesInitialized();
    // The slot key filter is the same word passed in the changeAchievementFilter(filter) callback
    // text on the radio button below.
    String slotName = "filter";
    NamedSlot slot = new NamedSlot();
    slot.onCheckOut();
    slot.setElementMap(elementMap);
    if (elementMap != null && slotName != null)
    {
      elementMap.add(slotName, slot);
    }
    itemList.addChild(slot);
    slot.onAttributesInitialized();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.onCheckOut();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("value");
    slot.addChild(fieldBinding);
    fieldBinding.onAttributesInitialized();
    fieldBinding.onChildrenAdded();
    slot.onChildrenAdded();
    RadioButton radioButton = new RadioButton();
    radioButton.onCheckOut();
    radioButton.setElementMap(elementMap);
    radioButton.setGroupId("achievementFilter");
    SelectionAction selectionChange = new SelectionAction();
    selectionChange.setCallback("wakfu.achievements:changeAchievementFilter(filter)");
    radioButton.setOnSelectionChange(selectionChange);
    itemList.addChild(radioButton);
    radioButton.onAttributesInitialized();
    // Both bindings on the radio button name an attribute, value and text, but no field.
    FieldBinding fieldBinding1 = new FieldBinding();
    fieldBinding1.onCheckOut();
    fieldBinding1.setElementMap(elementMap);
    fieldBinding1.setAttribute("value");
    radioButton.addChild(fieldBinding1);
    fieldBinding1.onAttributesInitialized();
    fieldBinding1.onChildrenAdded();
    FieldBinding fieldBinding2 = new FieldBinding();
    fieldBinding2.onCheckOut();
    fieldBinding2.setElementMap(elementMap);
    fieldBinding2.setAttribute("text");
    radioButton.addChild(fieldBinding2);
    fieldBinding2.onAttributesInitialized();
    fieldBinding2.onChildrenAdded();
    Appearance appearance = radioButton.getAppearance();
    appearance.setElementMap(elementMap);
    radioButton.addChild(appearance);
    appearance.onAttributesInitialized();
    Margin margin = Margin.checkOut();
    margin.setElementMap(elementMap);
    margin.setInsets(new Insets(0, 10, 0, 10));
    appearance.addChild(margin);
    margin.onAttributesInitialized();
    margin.onChildrenAdded();
    appearance.onChildrenAdded();
    radioButton.onChildrenAdded();
    itemList.onChildrenAdded();
    column.onChildrenAdded();
    panel.onChildrenAdded();
    return panel;
  }

  /**
   * Adds the bottom navigation bar and returns it: a 450 by 50 panel, south-aligned with offsets
   * 200 and 20. In child order it holds a previous button, a column with one icon per entry of
   * selectedRootCategory/achievementsQuickList, and a next button. Visibility combines
   * selectedAchievement, through a Placeholder, with an IsTrueCondition on that same quick list.
   */
  public UiElement addQuickNavigation(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    panel.setPrefSize(new ExtendedDimension(450, 50));
    parent.addChild(panel);
    panel.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.SOUTH);
    positioner.setYOffset(20);
    positioner.setXOffset(200);
    panel.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("selectedAchievement");
    binding.setAttribute("visible");
    panel.addChild(binding);
    binding.onAttributesInitialized();
    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.onAttributesInitialized();
    AndCondition andCondition = new AndCondition();
    andCondition.onCheckOut();
    andCondition.setElementMap(elementMap);
    condition.addChild(andCondition);
    andCondition.onAttributesInitialized();
    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(elementMap);
    andCondition.addChild(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.onChildrenAdded();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.onCheckOut();
    comparison.setElementMap(elementMap);
    andCondition.addChild(comparison);
    comparison.onAttributesInitialized();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("comparedValue");
    binding1.setName("achievementsManager");
    binding1.setField("selectedRootCategory/achievementsQuickList");
    comparison.addChild(binding1);
    binding1.onAttributesInitialized();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.onCheckOut();
    condition1.setElementMap(elementMap);
    binding1.addChild(condition1);
    condition1.onAttributesInitialized();
    Placeholder placeholder1 = new Placeholder();
    placeholder1.onCheckOut();
    placeholder1.setElementMap(elementMap);
    condition1.addChild(placeholder1);
    placeholder1.onAttributesInitialized();
    placeholder1.onChildrenAdded();
    condition1.onChildrenAdded();
    binding1.onChildrenAdded();
    comparison.onChildrenAdded();
    andCondition.onChildrenAdded();
    condition.onChildrenAdded();
    binding.onChildrenAdded();
    ButtonWidget button = new ButtonWidget();
    button.onCheckOut();
    button.setElementMap(elementMap);
    button.setClickSoundId(600014);
    button.setStyle("characterCreationLeftArrow");
    button.setExpandable(false);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setCallback("popup(previousAchievementPopup)");
    button.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide = new PopupHideAction();
    popupHide.setCallback("closePopup");
    button.setOnPopupHide(popupHide);
    ClickAction click = new ClickAction();
    click.setCallback("wakfu.achievements:selectPreviousAchievementQuickList");
    button.setOnClick(click);
    panel.addChild(button);
    button.onAttributesInitialized();
    // Registered under previousAchievementPopup, the name in the popup(...) text on this button.
    String popupName = "previousAchievementPopup";
    Popup popup = new Popup();
    popup.onCheckOut();
    popup.setElementMap(elementMap);
    if (elementMap != null && popupName != null)
    {
      elementMap.add(popupName, popup);
    }
    popup.setAlign(CompassAnchor.NORTH_WEST);
    popup.setHotSpotPosition(CompassAnchor.SOUTH_EAST);
    button.addChild(popup);
    popup.onAttributesInitialized();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setPrefSize(new ExtendedDimension(10, 0));
    panel1.setStyle("popup");
    popup.addChild(panel1);
    panel1.onAttributesInitialized();
    BorderPlacement placement = BorderPlacement.checkOut();
    placement.setElementMap(elementMap);
    placement.setData(BorderRegion.WEST);
    panel1.addChild(placement);
    placement.onAttributesInitialized();
    placement.onChildrenAdded();
    BasicLabel label = new BasicLabel();
    label.onCheckOut();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    label.setText("%achievements.previousAchievemment%"
        .replace("%achievements.previousAchievemment%", Translator.getInstance().getString("achievements.previousAchievemment")));
    panel1.addChild(label);
    label.onAttributesInitialized();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((TextAppearance) appearance).setAlign(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.onAttributesInitialized();
    appearance.onChildrenAdded();
    label.onChildrenAdded();
    panel1.onChildrenAdded();
    popup.onChildrenAdded();
    button.onChildrenAdded();
    ColumnLayout column = new ColumnLayout();
    column.onCheckOut();
    column.setElementMap(elementMap);
    column.setInnerExpandable(false);
    panel.addChild(column);
    column.onAttributesInitialized();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setAlign(CompassAnchor.CENTER);
    column.addChild(layout);
    layout.onAttributesInitialized();
    layout.onChildrenAdded();
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setAttribute("content");
    binding2.setName("achievementsManager");
    binding2.setField("selectedRootCategory/achievementsQuickList");
    column.addChild(binding2);
    binding2.onAttributesInitialized();
    binding2.onChildrenAdded();
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.onCheckOut();
    itemList.setElementMap(elementMap);
    ItemClickAction itemClick = new ItemClickAction();
    itemClick.setCallback("wakfu.achievements:selectAchievement");
    itemList.setOnItemClick(itemClick);
    ItemOverTooltipProvider itemOver = new ItemOverTooltipProvider();
    itemOver.setCallback("wakfu.achievements:mouseOverAchievementQuickList");
    itemList.setOnItemOver(itemOver);
    ItemOutPacket itemOut = new ItemOutPacket();
    itemOut.setCallback("wakfu.achievements:mouseOutAchievementQuickList");
    itemList.setOnItemOut(itemOut);
    column.addChild(itemList);
    itemList.onAttributesInitialized();
    // Each quick-list entry is a 50 by 40 box with a name popup and a 32 by 32 icon. The icon's
    // display size and its modulation colour are both chosen from overQuickAchievement by
    // IsEqualCondition blocks of the same shape, so a change in that value switches both.
    ContainerWidget panel2 = ContainerWidget.checkOut();
    panel2.setElementMap(elementMap);
    panel2.setPrefSize(new ExtendedDimension(50, 40));
    PopupDisplayAction popupDisplay1 = new PopupDisplayAction();
    popupDisplay1.setCallback("popup(quickAchievementNamePopup)");
    panel2.setOnPopupDisplay(popupDisplay1);
    PopupHideAction popupHide1 = new PopupHideAction();
    popupHide1.setCallback("closePopup");
    panel2.setOnPopupHide(popupHide1);
    panel2.setNonBlocking(false);
    itemList.addChild(panel2);
    panel2.onAttributesInitialized();
    // Registered under quickAchievementNamePopup, the name set in panel2's display action; its
    // label shows the entry's name.
    String popupName1 = "quickAchievementNamePopup";
    Popup popup1 = new Popup();
    popup1.onCheckOut();
    popup1.setElementMap(elementMap);
    if (elementMap != null && popupName1 != null)
    {
      elementMap.add(popupName1, popup1);
    }
    popup1.setAlign(CompassAnchor.NORTH);
    popup1.setHotSpotPosition(CompassAnchor.SOUTH);
    panel2.addChild(popup1);
    popup1.onAttributesInitialized();
    ContainerWidget panel3 = ContainerWidget.checkOut();
    panel3.setElementMap(elementMap);
    panel3.setPrefSize(new ExtendedDimension(10, 0));
    panel3.setStyle("popup");
    popup1.addChild(panel3);
    panel3.onAttributesInitialized();
    BasicLabel label1 = new BasicLabel();
    label1.onCheckOut();
    label1.setElementMap(elementMap);
    label1.setStyle("PopupInformation");
    panel3.addChild(label1);
    label1.onAttributesInitialized();
    Appearance appearance1 = label1.getAppearance();
    appearance1.setElementMap(elementMap);
    ((TextAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    label1.addChild(appearance1);
    appearance1.onAttributesInitialized();
    appearance1.onChildrenAdded();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.onCheckOut();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("text");
    fieldBinding.setField("name");
    label1.addChild(fieldBinding);
    fieldBinding.onAttributesInitialized();
    fieldBinding.onChildrenAdded();
    label1.onChildrenAdded();
    panel3.onChildrenAdded();
    popup1.onChildrenAdded();
    Icon icon = new Icon();
    icon.onCheckOut();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setDisplaySize(new ExtendedDimension(32, 32));
    icon.setExpandable(false);
    panel2.addChild(icon);
    icon.onAttributesInitialized();
    FieldBinding fieldBinding1 = new FieldBinding();
    fieldBinding1.onCheckOut();
    fieldBinding1.setElementMap(elementMap);
    fieldBinding1.setAttribute("displaySize");
    icon.addChild(fieldBinding1);
    fieldBinding1.onAttributesInitialized();
    ConditionBlock condition2 = new ConditionBlock();
    condition2.onCheckOut();
    condition2.setElementMap(elementMap);
    condition2.setValue("40,40");
    condition2.setElseValue("32,32");
    fieldBinding1.addChild(condition2);
    condition2.onAttributesInitialized();
    IsEqualCondition constant = new IsEqualCondition();
    constant.onCheckOut();
    constant.setElementMap(elementMap);
    condition2.addChild(constant);
    constant.onAttributesInitialized();
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    binding3.setAttribute("value");
    binding3.setName("overQuickAchievement");
    constant.addChild(binding3);
    binding3.onAttributesInitialized();
    binding3.onChildrenAdded();
    constant.onChildrenAdded();
    condition2.onChildrenAdded();
    fieldBinding1.onChildrenAdded();
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap);
    icon.addChild(sprite);
    sprite.onAttributesInitialized();
    FieldBinding fieldBinding2 = new FieldBinding();
    fieldBinding2.onCheckOut();
    fieldBinding2.setElementMap(elementMap);
    fieldBinding2.setAttribute("texture");
    fieldBinding2.setField("iconUrl");
    sprite.addChild(fieldBinding2);
    fieldBinding2.onAttributesInitialized();
    fieldBinding2.onChildrenAdded();
    sprite.onChildrenAdded();
    Appearance appearance2 = icon.getAppearance();
    appearance2.setElementMap(elementMap);
    icon.addChild(appearance2);
    appearance2.onAttributesInitialized();
    FieldBinding fieldBinding3 = new FieldBinding();
    fieldBinding3.onCheckOut();
    fieldBinding3.setElementMap(elementMap);
    fieldBinding3.setAttribute("modulationColor");
    appearance2.addChild(fieldBinding3);
    fieldBinding3.onAttributesInitialized();
    ConditionBlock condition3 = new ConditionBlock();
    condition3.onCheckOut();
    condition3.setElementMap(elementMap);
    // Two four-part strings are the candidates for the icon's modulation colour; the "1,1,1,1"
    // else value is the same form used for the category icons in addCategoryList.
    condition3.setValue("0.9,0.9,0.9,1");
    condition3.setElseValue("1,1,1,1");
    fieldBinding3.addChild(condition3);
    condition3.onAttributesInitialized();
    IsEqualCondition constant1 = new IsEqualCondition();
    constant1.onCheckOut();
    constant1.setElementMap(elementMap);
    condition3.addChild(constant1);
    constant1.onAttributesInitialized();
    DataBinding binding4 = DataBinding.checkOut();
    binding4.setElementMap(elementMap);
    binding4.setAttribute("value");
    binding4.setName("overQuickAchievement");
    constant1.addChild(binding4);
    binding4.onAttributesInitialized();
    binding4.onChildrenAdded();
    constant1.onChildrenAdded();
    condition3.onChildrenAdded();
    fieldBinding3.onChildrenAdded();
    appearance2.onChildrenAdded();
    icon.onChildrenAdded();
    panel2.onChildrenAdded();
    itemList.onChildrenAdded();
    column.onChildrenAdded();
    // Mirror of the previous button: calls selectNextAchievementQuickList and shows
    // nextAchievementPopup, whose popup pairs NORTH_EAST with SOUTH_WEST.
    ButtonWidget button1 = new ButtonWidget();
    button1.onCheckOut();
    button1.setElementMap(elementMap);
    button1.setClickSoundId(600015);
    button1.setStyle("characterCreationRightArrow");
    button1.setExpandable(false);
    PopupDisplayAction popupDisplay2 = new PopupDisplayAction();
    popupDisplay2.setCallback("popup(nextAchievementPopup)");
    button1.setOnPopupDisplay(popupDisplay2);
    PopupHideAction popupHide2 = new PopupHideAction();
    popupHide2.setCallback("closePopup");
    button1.setOnPopupHide(popupHide2);
    ClickAction click1 = new ClickAction();
    click1.setCallback("wakfu.achievements:selectNextAchievementQuickList");
    button1.setOnClick(click1);
    panel.addChild(button1);
    button1.onAttributesInitialized();
    String popupName2 = "nextAchievementPopup";
    Popup popup2 = new Popup();
    popup2.onCheckOut();
    popup2.setElementMap(elementMap);
    if (elementMap != null && popupName2 != null)
    {
      elementMap.add(popupName2, popup2);
    }
    popup2.setAlign(CompassAnchor.NORTH_EAST);
    popup2.setHotSpotPosition(CompassAnchor.SOUTH_WEST);
    button1.addChild(popup2);
    popup2.onAttributesInitialized();
    ContainerWidget panel4 = ContainerWidget.checkOut();
    panel4.setElementMap(elementMap);
    panel4.setPrefSize(new ExtendedDimension(10, 0));
    panel4.setStyle("popup");
    popup2.addChild(panel4);
    panel4.onAttributesInitialized();
    BorderPlacement placement1 = BorderPlacement.checkOut();
    placement1.setElementMap(elementMap);
    placement1.setData(BorderRegion.WEST);
    panel4.addChild(placement1);
    placement1.onAttributesInitialized();
    placement1.onChildrenAdded();
    BasicLabel label2 = new BasicLabel();
    label2.onCheckOut();
    label2.setElementMap(elementMap);
    label2.setStyle("PopupInformation");
    label2.setText("%achievements.nextAchievemment%"
        .replace("%achievements.nextAchievemment%", Translator.getInstance().getString("achievements.nextAchievemment")));
    panel4.addChild(label2);
    label2.onAttributesInitialized();
    Appearance appearance3 = label2.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlign(CompassAnchor.WEST);
    label2.addChild(appearance3);
    appearance3.onAttributesInitialized();
    appearance3.onChildrenAdded();
    label2.onChildrenAdded();
    panel4.onChildrenAdded();
    popup2.onChildrenAdded();
    button1.onChildrenAdded();
    panel.onChildrenAdded();
    return panel;
  }

  /**
   * Adds the west column of root categories and returns it: a 340 by 620 panel shifted 30 from the
   * west edge. It holds the overall progress bar, a grid of category rows, a divider and the
   * history section. The rootCategories SelectionGroup is registered first, and both the category
   * RadioButtons and the history RadioButton from addHistorySection name it.
   */
  public UiElement addCategoryList(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    parent.addChild(panel);
    panel.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.WEST);
    positioner.setSize(new ExtendedDimension(340, 620));
    positioner.setXOffset(30);
    panel.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    String groupName = "rootCategories";
    SelectionGroup selectionGroup = new SelectionGroup();
    selectionGroup.onCheckOut();
    selectionGroup.setElementMap(elementMap);
    if (elementMap != null && groupName != null)
    {
      elementMap.add(groupName, selectionGroup);
    }
    panel.addChild(selectionGroup);
    selectionGroup.onAttributesInitialized();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("achievementsManager");
    binding.setAttribute("value");
    binding.setField("selectedRootCategory");
    selectionGroup.addChild(binding);
    binding.onAttributesInitialized();
    binding.onChildrenAdded();
    selectionGroup.onChildrenAdded();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setAlign(CompassAnchor.NORTH);
    layout.setHorizontal(false);
    panel.addChild(layout);
    layout.onAttributesInitialized();
    layout.onChildrenAdded();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setStyle("white");
    panel1.setPrefSize(new ExtendedDimension(0, 20));
    panel1.setExpandable(false);
    panel.addChild(panel1);
    panel1.onAttributesInitialized();
    Appearance appearance = panel1.getAppearance();
    appearance.setElementMap(elementMap);
    panel1.addChild(appearance);
    appearance.onAttributesInitialized();
    // Insets(3, 6, 3, 6) pads 3 above and below and 6 on each side.
    PaddingElement padding = new PaddingElement();
    padding.onCheckOut();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(3, 6, 3, 6));
    appearance.addChild(padding);
    padding.onAttributesInitialized();
    padding.onChildrenAdded();
    appearance.onChildrenAdded();
    ContainerWidget panel2 = ContainerWidget.checkOut();
    panel2.setElementMap(elementMap);
    panel2.setPrefSize(new ExtendedDimension(0, 18));
    panel1.addChild(panel2);
    panel2.onAttributesInitialized();
    Appearance appearance1 = panel2.getAppearance();
    appearance1.setElementMap(elementMap);
    panel2.addChild(appearance1);
    appearance1.onAttributesInitialized();
    Margin margin = Margin.checkOut();
    margin.setElementMap(elementMap);
    margin.setInsets(new Insets(0, 2, 0, 0));
    appearance1.addChild(margin);
    margin.onAttributesInitialized();
    margin.onChildrenAdded();
    appearance1.onChildrenAdded();
    ContentSizer sizer = new ContentSizer();
    sizer.onCheckOut();
    sizer.setAdaptToContentSize(true);
    panel2.addChild(sizer);
    sizer.onAttributesInitialized();
    sizer.onChildrenAdded();
    // Both progress tweens are turned off here, and on the per-category bar below. The bar's value
    // comes from achievementsManager's totalProgressionValue, and the label below shows
    // totalProgressionText.
    ProgressBar progressBar = new ProgressBar();
    progressBar.onCheckOut();
    progressBar.setElementMap(elementMap);
    progressBar.setStyle("XP2");
    progressBar.setUseIncreaseProgressTween(false);
    progressBar.setUseDecreaseProgressTween(false);
    panel2.addChild(progressBar);
    progressBar.onAttributesInitialized();
    Appearance appearance2 = progressBar.getAppearance();
    appearance2.setElementMap(elementMap);
    progressBar.addChild(appearance2);
    appearance2.onAttributesInitialized();
    Margin margin1 = Margin.checkOut();
    margin1.setElementMap(elementMap);
    margin1.setInsets(new Insets(0, 1, 0, 1));
    appearance2.addChild(margin1);
    margin1.onAttributesInitialized();
    margin1.onChildrenAdded();
    appearance2.onChildrenAdded();
    Positioner positioner1 = new Positioner();
    positioner1.onCheckOut();
    positioner1.setElementMap(elementMap);
    positioner1.setSize(new ExtendedDimension(100.0F, 14));
    positioner1.setAlign(Anchor.CENTER);
    progressBar.addChild(positioner1);
    positioner1.onAttributesInitialized();
    positioner1.onChildrenAdded();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setName("achievementsManager");
    binding1.setField("totalProgressionValue");
    binding1.setAttribute("value");
    progressBar.addChild(binding1);
    binding1.onAttributesInitialized();
    binding1.onChildrenAdded();
    progressBar.onChildrenAdded();
    // A non-blocking panel with the same 100.0F by 14 Positioner as the bar, added after it in
    // panel2.
    ContainerWidget panel3 = ContainerWidget.checkOut();
    panel3.setElementMap(elementMap);
    panel3.setStyle("ProgressBar");
    panel3.setNonBlocking(true);
    panel2.addChild(panel3);
    panel3.onAttributesInitialized();
    Positioner positioner2 = new Positioner();
    positioner2.onCheckOut();
    positioner2.setElementMap(elementMap);
    positioner2.setSize(new ExtendedDimension(100.0F, 14));
    positioner2.setAlign(Anchor.CENTER);
    panel3.addChild(positioner2);
    positioner2.onAttributesInitialized();
    positioner2.onChildrenAdded();
    panel3.onChildrenAdded();
    BasicLabel label = new BasicLabel();
    label.onCheckOut();
    label.setElementMap(elementMap);
    label.setNonBlocking(true);
    label.setStyle("blackBold");
    panel2.addChild(label);
    label.onAttributesInitialized();
    Positioner positioner3 = new Positioner();
    positioner3.onCheckOut();
    positioner3.setElementMap(elementMap);
    positioner3.setAlign(Anchor.CENTER);
    positioner3.setYOffset(1);
    label.addChild(positioner3);
    positioner3.onAttributesInitialized();
    positioner3.onChildrenAdded();
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setAttribute("text");
    binding2.setName("achievementsManager");
    binding2.setField("totalProgressionText");
    label.addChild(binding2);
    binding2.onAttributesInitialized();
    binding2.onChildrenAdded();
    label.onChildrenAdded();
    panel2.onChildrenAdded();
    panel1.onChildrenAdded();
    GridList grid = new GridList();
    grid.onCheckOut();
    grid.setElementMap(elementMap);
    // One column and 3 to 7 rows of 337 by 88 cells. For scale, seven cells of 88 make 616, just
    // under the 620 height of the panel's Positioner, and 337 is 3 less than its 340 width.
    grid.setCellSize(new ExtendedDimension(337, 88));
    grid.setExpandable(false);
    grid.setAutoIdealSize(true);
    grid.setIdealSizeMinColumns(1);
    grid.setIdealSizeMaxColumns(1);
    grid.setIdealSizeMinRows(3);
    grid.setIdealSizeMaxRows(7);
    grid.setHorizontal(false);
    panel.addChild(grid);
    grid.onAttributesInitialized();
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    binding3.setName("achievementsManager");
    binding3.setAttribute("content");
    binding3.setField("rootCategories");
    grid.addChild(binding3);
    binding3.onAttributesInitialized();
    binding3.onChildrenAdded();
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.onCheckOut();
    itemList.setElementMap(elementMap);
    ItemClickAction itemClick = new ItemClickAction();
    // A click on a category row calls selectCategory. Selection is also tracked through the radio
    // button in each row.
    itemClick.setCallback("wakfu.achievements:selectCategory");
    itemList.setOnItemClick(itemClick);
    grid.addChild(itemList);
    itemList.onAttributesInitialized();
    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(elementMap);
    itemList.addChild(condition);
    condition.onAttributesInitialized();
    Wrapper wrapper = new Wrapper();
    wrapper.onCheckOut();
    wrapper.setElementMap(elementMap);
    condition.addChild(wrapper);
    wrapper.onAttributesInitialized();
    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(elementMap);
    wrapper.addChild(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.onChildrenAdded();
    wrapper.onChildrenAdded();
    condition.onChildrenAdded();
    ContainerWidget panel4 = ContainerWidget.checkOut();
    panel4.setElementMap(elementMap);
    itemList.addChild(panel4);
    panel4.onAttributesInitialized();
    Appearance appearance3 = panel4.getAppearance();
    appearance3.setElementMap(elementMap);
    panel4.addChild(appearance3);
    appearance3.onAttributesInitialized();
    Margin margin2 = Margin.checkOut();
    margin2.setElementMap(elementMap);
    margin2.setInsets(new Insets(0, 0, 10, 0));
    appearance3.addChild(margin2);
    margin2.onAttributesInitialized();
    margin2.onChildrenAdded();
    appearance3.onChildrenAdded();
    ContentSizer sizer1 = new ContentSizer();
    sizer1.onCheckOut();
    panel4.addChild(sizer1);
    sizer1.onAttributesInitialized();
    sizer1.onChildrenAdded();
    Icon icon = new Icon();
    icon.onCheckOut();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setDisplaySize(new ExtendedDimension(303, 48));
    icon.setExpandable(false);
    panel4.addChild(icon);
    icon.onAttributesInitialized();
    Appearance appearance4 = icon.getAppearance();
    appearance4.setElementMap(elementMap);
    icon.addChild(appearance4);
    appearance4.onAttributesInitialized();
    // The row icon's modulation colour is one of two four-part strings, chosen by an empty
    // IsTrueCondition under the binding to the row's isCompleted.
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.onCheckOut();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("modulationColor");
    fieldBinding.setField("isCompleted");
    appearance4.addChild(fieldBinding);
    fieldBinding.onAttributesInitialized();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.onCheckOut();
    condition1.setElementMap(elementMap);
    condition1.setValue("1,0.88,0.33,1");
    condition1.setElseValue("1,1,1,1");
    fieldBinding.addChild(condition1);
    condition1.onAttributesInitialized();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.onCheckOut();
    comparison.setElementMap(elementMap);
    condition1.addChild(comparison);
    comparison.onAttributesInitialized();
    comparison.onChildrenAdded();
    condition1.onChildrenAdded();
    fieldBinding.onChildrenAdded();
    appearance4.onChildrenAdded();
    Positioner positioner4 = new Positioner();
    positioner4.onCheckOut();
    positioner4.setElementMap(elementMap);
    positioner4.setAlign(Anchor.CENTER);
    icon.addChild(positioner4);
    positioner4.onAttributesInitialized();
    positioner4.onChildrenAdded();
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap);
    icon.addChild(sprite);
    sprite.onAttributesInitialized();
    FieldBinding fieldBinding1 = new FieldBinding();
    fieldBinding1.onCheckOut();
    fieldBinding1.setElementMap(elementMap);
    fieldBinding1.setAttribute("texture");
    fieldBinding1.setField("rootIconUrl");
    sprite.addChild(fieldBinding1);
    fieldBinding1.onAttributesInitialized();
    fieldBinding1.onChildrenAdded();
    sprite.onChildrenAdded();
    icon.onChildrenAdded();
    ContainerWidget panel5 = ContainerWidget.checkOut();
    panel5.setElementMap(elementMap);
    panel4.addChild(panel5);
    panel5.onAttributesInitialized();
    Positioner positioner5 = new Positioner();
    positioner5.onCheckOut();
    positioner5.setElementMap(elementMap);
    positioner5.setAlign(Anchor.CENTER);
    positioner5.setSize(new ExtendedDimension(100.0F, 100.0F));
    panel5.addChild(positioner5);
    positioner5.onAttributesInitialized();
    positioner5.onChildrenAdded();
    Appearance appearance5 = panel5.getAppearance();
    appearance5.setElementMap(elementMap);
    panel5.addChild(appearance5);
    appearance5.onAttributesInitialized();
    Margin margin3 = Margin.checkOut();
    margin3.setElementMap(elementMap);
    margin3.setInsets(new Insets(10, 10, 10, 10));
    appearance5.addChild(margin3);
    margin3.onAttributesInitialized();
    margin3.onChildrenAdded();
    appearance5.onChildrenAdded();
    panel5.onChildrenAdded();
    RadioButton radioButton = new RadioButton();
    radioButton.onCheckOut();
    radioButton.setElementMap(elementMap);
    radioButton.setStyle("EncylcopediaSubCategory");
    radioButton.setGroupId("rootCategories");
    panel4.addChild(radioButton);
    radioButton.onAttributesInitialized();
    Positioner positioner6 = new Positioner();
    positioner6.onCheckOut();
    positioner6.setElementMap(elementMap);
    positioner6.setAlign(Anchor.CENTER);
    positioner6.setSize(new ExtendedDimension(100.0F, 100.0F));
    radioButton.addChild(positioner6);
    positioner6.onAttributesInitialized();
    positioner6.onChildrenAdded();
    // selected is bound to achievementsManager's selectedRootCategory and tested with
    // IsEqualCondition against the row's own value, which is read by a FieldBinding with no field.
    DataBinding binding4 = DataBinding.checkOut();
    binding4.setElementMap(elementMap);
    binding4.setName("achievementsManager");
    binding4.setAttribute("selected");
    binding4.setField("selectedRootCategory");
    radioButton.addChild(binding4);
    binding4.onAttributesInitialized();
    ConditionBlock condition2 = new ConditionBlock();
    condition2.onCheckOut();
    condition2.setElementMap(elementMap);
    binding4.addChild(condition2);
    condition2.onAttributesInitialized();
    IsEqualCondition constant = new IsEqualCondition();
    constant.onCheckOut();
    constant.setElementMap(elementMap);
    condition2.addChild(constant);
    constant.onAttributesInitialized();
    FieldBinding fieldBinding2 = new FieldBinding();
    fieldBinding2.onCheckOut();
    fieldBinding2.setElementMap(elementMap);
    fieldBinding2.setAttribute("value");
    constant.addChild(fieldBinding2);
    fieldBinding2.onAttributesInitialized();
    fieldBinding2.onChildrenAdded();
    constant.onChildrenAdded();
    condition2.onChildrenAdded();
    binding4.onChildrenAdded();
    radioButton.onChildrenAdded();
    BasicLabel label1 = new BasicLabel();
    label1.onCheckOut();
    label1.setElementMap(elementMap);
    label1.setNonBlocking(true);
    label1.setStyle("bold");
    panel4.addChild(label1);
    label1.onAttributesInitialized();
    Positioner positioner7 = new Positioner();
    positioner7.onCheckOut();
    positioner7.setElementMap(elementMap);
    positioner7.setAlign(Anchor.SOUTH_WEST);
    positioner7.setXOffset(32);
    positioner7.setYOffset(14);
    label1.addChild(positioner7);
    positioner7.onAttributesInitialized();
    positioner7.onChildrenAdded();
    Appearance appearance6 = label1.getAppearance();
    appearance6.setElementMap(elementMap);
    ((TextAppearance) appearance6).setAlign(CompassAnchor.WEST);
    label1.addChild(appearance6);
    appearance6.onAttributesInitialized();
    appearance6.onChildrenAdded();
    FieldBinding fieldBinding3 = new FieldBinding();
    fieldBinding3.onCheckOut();
    fieldBinding3.setElementMap(elementMap);
    fieldBinding3.setAttribute("text");
    fieldBinding3.setField("name");
    label1.addChild(fieldBinding3);
    fieldBinding3.onAttributesInitialized();
    fieldBinding3.onChildrenAdded();
    label1.onChildrenAdded();
    // Per-category progress block, 120 by 23, aligned south-east with offsets -31 and 9. Its bar
    // takes the row's progressionValue and its centred label the row's progressionText.
    ContainerWidget panel6 = ContainerWidget.checkOut();
    panel6.setElementMap(elementMap);
    panel6.setExpandable(false);
    panel6.setPrefSize(new ExtendedDimension(120, 23));
    panel4.addChild(panel6);
    panel6.onAttributesInitialized();
    Positioner positioner8 = new Positioner();
    positioner8.onCheckOut();
    positioner8.setElementMap(elementMap);
    positioner8.setAlign(Anchor.SOUTH_EAST);
    positioner8.setXOffset(-31);
    positioner8.setYOffset(9);
    panel6.addChild(positioner8);
    positioner8.onAttributesInitialized();
    positioner8.onChildrenAdded();
    ContentSizer sizer2 = new ContentSizer();
    sizer2.onCheckOut();
    sizer2.setAdaptToContentSize(true);
    panel6.addChild(sizer2);
    sizer2.onAttributesInitialized();
    sizer2.onChildrenAdded();
    ProgressBar progressBar1 = new ProgressBar();
    progressBar1.onCheckOut();
    progressBar1.setElementMap(elementMap);
    progressBar1.setUseIncreaseProgressTween(false);
    progressBar1.setUseDecreaseProgressTween(false);
    progressBar1.setStyle("XP2");
    progressBar1.setNonBlocking(true);
    panel6.addChild(progressBar1);
    progressBar1.onAttributesInitialized();
    Positioner positioner9 = new Positioner();
    positioner9.onCheckOut();
    positioner9.setElementMap(elementMap);
    positioner9.setSize(new ExtendedDimension(100.0F, 13));
    positioner9.setAlign(Anchor.CENTER);
    progressBar1.addChild(positioner9);
    positioner9.onAttributesInitialized();
    positioner9.onChildrenAdded();
    Appearance appearance7 = progressBar1.getAppearance();
    appearance7.setElementMap(elementMap);
    progressBar1.addChild(appearance7);
    appearance7.onAttributesInitialized();
    Margin margin4 = Margin.checkOut();
    margin4.setElementMap(elementMap);
    margin4.setInsets(new Insets(0, 1, 0, 1));
    appearance7.addChild(margin4);
    margin4.onAttributesInitialized();
    margin4.onChildrenAdded();
    appearance7.onChildrenAdded();
    FieldBinding fieldBinding4 = new FieldBinding();
    fieldBinding4.onCheckOut();
    fieldBinding4.setElementMap(elementMap);
    fieldBinding4.setAttribute("value");
    fieldBinding4.setField("progressionValue");
    progressBar1.addChild(fieldBinding4);
    fieldBinding4.onAttributesInitialized();
    fieldBinding4.onChildrenAdded();
    progressBar1.onChildrenAdded();
    ContainerWidget panel7 = ContainerWidget.checkOut();
    panel7.setElementMap(elementMap);
    panel7.setStyle("ProgressBar");
    panel7.setPrefSize(new ExtendedDimension(0, 14));
    panel6.addChild(panel7);
    panel7.onAttributesInitialized();
    Positioner positioner10 = new Positioner();
    positioner10.onCheckOut();
    positioner10.setElementMap(elementMap);
    positioner10.setSize(new ExtendedDimension(100.0F, 14));
    positioner10.setAlign(Anchor.CENTER);
    panel7.addChild(positioner10);
    positioner10.onAttributesInitialized();
    positioner10.onChildrenAdded();
    panel7.onChildrenAdded();
    BasicLabel label2 = new BasicLabel();
    label2.onCheckOut();
    label2.setElementMap(elementMap);
    label2.setNonBlocking(true);
    panel6.addChild(label2);
    label2.onAttributesInitialized();
    Appearance appearance8 = label2.getAppearance();
    appearance8.setElementMap(elementMap);
    ((TextAppearance) appearance8).setAlignment(CompassAnchor.CENTER);
    label2.addChild(appearance8);
    appearance8.onAttributesInitialized();
    ColorElement color = ColorElement.checkOut();
    color.setElementMap(elementMap);
    color.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));
    appearance8.addChild(color);
    color.onAttributesInitialized();
    color.onChildrenAdded();
    appearance8.onChildrenAdded();
    Positioner positioner11 = new Positioner();
    positioner11.onCheckOut();
    positioner11.setElementMap(elementMap);
    positioner11.setAlign(Anchor.CENTER);
    positioner11.setYOffset(1);
    label2.addChild(positioner11);
    positioner11.onAttributesInitialized();
    positioner11.onChildrenAdded();
    FieldBinding fieldBinding5 = new FieldBinding();
    fieldBinding5.onCheckOut();
    fieldBinding5.setElementMap(elementMap);
    fieldBinding5.setAttribute("text");
    fieldBinding5.setField("progressionText");
    label2.addChild(fieldBinding5);
    fieldBinding5.onAttributesInitialized();
    fieldBinding5.onChildrenAdded();
    label2.onChildrenAdded();
    panel6.onChildrenAdded();
    panel4.onChildrenAdded();
    itemList.onChildrenAdded();
    grid.onChildrenAdded();
    Divider2 divider = new Divider2();
    divider.onCheckOut();
    divider.setElementMap(elementMap);
    panel.addChild(divider);
    divider.onAttributesInitialized();
    divider.onChildrenAdded();
    // Runs while panel is still open and after rootCategories was registered at the start of this
    // method, so the history RadioButton joins a group that already exists.
    addHistorySection(panel);
    panel.onChildrenAdded();
    return panel;
  }

  /**
   * Adds the history control and returns its panel: an east-aligned panel holding an
   * AchievementsHistory icon and a RadioButton in the rootCategories group. The button calls
   * displayHistory on click, is enabled according to lastCompletedAchievement, is selected when
   * selectedRootCategory equals its own value, and shows historyPopup.
   */
  public UiElement addHistorySection(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.onAttributesInitialized();
    Aligner aligner = new Aligner();
    aligner.onCheckOut();
    aligner.setElementMap(elementMap);
    aligner.setAlign(CompassAnchor.EAST);
    panel.addChild(aligner);
    aligner.onAttributesInitialized();
    aligner.onChildrenAdded();
    Appearance appearance = panel.getAppearance();
    appearance.setElementMap(elementMap);
    panel.addChild(appearance);
    appearance.onAttributesInitialized();
    Margin margin = Margin.checkOut();
    margin.setElementMap(elementMap);
    margin.setInsets(new Insets(5, 0, 0, 0));
    appearance.addChild(margin);
    margin.onAttributesInitialized();
    margin.onChildrenAdded();
    appearance.onChildrenAdded();
    ContentSizer sizer = new ContentSizer();
    sizer.onCheckOut();
    sizer.setAdaptToContentSize(true);
    panel.addChild(sizer);
    sizer.onAttributesInitialized();
    sizer.onChildrenAdded();
    Icon icon = new Icon();
    icon.onCheckOut();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setStyle("AchievementsHistory");
    panel.addChild(icon);
    icon.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.CENTER);
    positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    icon.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    icon.onChildrenAdded();
    RadioButton radioButton = new RadioButton();
    radioButton.onCheckOut();
    radioButton.setElementMap(elementMap);
    radioButton.setGroupId("rootCategories");
    radioButton.setExpandable(false);
    ClickAction click = new ClickAction();
    click.setCallback("wakfu.achievements:displayHistory");
    radioButton.setOnClick(click);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setCallback("popup(historyPopup)");
    radioButton.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide = new PopupHideAction();
    popupHide.setCallback("closePopup");
    radioButton.setOnPopupHide(popupHide);
    radioButton.setStyle("AchievementsHistory");
    panel.addChild(radioButton);
    radioButton.onAttributesInitialized();
    Positioner positioner1 = new Positioner();
    positioner1.onCheckOut();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.EAST);
    positioner1.setYOffset(10);
    positioner1.setXOffset(-32);
    radioButton.addChild(positioner1);
    positioner1.onAttributesInitialized();
    positioner1.onChildrenAdded();
    // enabled follows achievementsManager's lastCompletedAchievement through a lone Placeholder.
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("enabled");
    binding.setName("achievementsManager");
    binding.setField("lastCompletedAchievement");
    radioButton.addChild(binding);
    binding.onAttributesInitialized();
    ConditionBlock condition = new ConditionBlock();
    condition.onCheckOut();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.onAttributesInitialized();
    Placeholder placeholder = new Placeholder();
    placeholder.onCheckOut();
    placeholder.setElementMap(elementMap);
    condition.addChild(placeholder);
    placeholder.onAttributesInitialized();
    placeholder.onChildrenAdded();
    condition.onChildrenAdded();
    binding.onChildrenAdded();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setName("achievementsManager");
    binding1.setAttribute("selected");
    binding1.setField("selectedRootCategory");
    radioButton.addChild(binding1);
    binding1.onAttributesInitialized();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.onCheckOut();
    condition1.setElementMap(elementMap);
    binding1.addChild(condition1);
    condition1.onAttributesInitialized();
    IsEqualCondition constant = new IsEqualCondition();
    constant.onCheckOut();
    constant.setElementMap(elementMap);
    condition1.addChild(constant);
    constant.onAttributesInitialized();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.onCheckOut();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("value");
    constant.addChild(fieldBinding);
    fieldBinding.onAttributesInitialized();
    fieldBinding.onChildrenAdded();
    constant.onChildrenAdded();
    condition1.onChildrenAdded();
    binding1.onChildrenAdded();
    // Registered under historyPopup, the name in the radio button's popup(...) text.
    String popupName = "historyPopup";
    Popup popup = new Popup();
    popup.onCheckOut();
    popup.setElementMap(elementMap);
    if (elementMap != null && popupName != null)
    {
      elementMap.add(popupName, popup);
    }
    popup.setAlign(CompassAnchor.NORTH);
    popup.setHotSpotPosition(CompassAnchor.SOUTH);
    radioButton.addChild(popup);
    popup.onAttributesInitialized();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setPrefSize(new ExtendedDimension(10, 0));
    panel1.setStyle("popup");
    popup.addChild(panel1);
    panel1.onAttributesInitialized();
    BasicLabel label = new BasicLabel();
    label.onCheckOut();
    label.setElementMap(elementMap);
    label.setStyle("11");
    panel1.addChild(label);
    label.onAttributesInitialized();
    Appearance appearance1 = label.getAppearance();
    appearance1.setElementMap(elementMap);
    ((TextAppearance) appearance1).setAlign(CompassAnchor.WEST);
    label.addChild(appearance1);
    appearance1.onAttributesInitialized();
    ColorElement color = ColorElement.checkOut();
    color.setElementMap(elementMap);
    color.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    appearance1.addChild(color);
    color.onAttributesInitialized();
    color.onChildrenAdded();
    appearance1.onChildrenAdded();
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setAttribute("text");
    binding2.setName("achievementsManager");
    binding2.setField("lastCompletedAchievement");
    label.addChild(binding2);
    binding2.onAttributesInitialized();
    ConditionBlock condition2 = new ConditionBlock();
    condition2.onCheckOut();
    condition2.setElementMap(elementMap);
    // The two candidate texts are the translations of achievement.noHistory and showHistory. An
    // empty Comparison under the lastCompletedAchievement binding chooses between them.
    condition2.setValue("%achievement.noHistory%".replace("%achievement.noHistory%", Translator.getInstance().getString("achievement.noHistory")));
    condition2.setElseValue("%showHistory%".replace("%showHistory%", Translator.getInstance().getString("showHistory")));
    binding2.addChild(condition2);
    condition2.onAttributesInitialized();
    Comparison check = new Comparison();
    check.onCheckOut();
    check.setElementMap(elementMap);
    condition2.addChild(check);
    check.onAttributesInitialized();
    check.onChildrenAdded();
    condition2.onChildrenAdded();
    binding2.onChildrenAdded();
    label.onChildrenAdded();
    panel1.onChildrenAdded();
    popup.onChildrenAdded();
    radioButton.onChildrenAdded();
    panel.onChildrenAdded();
    return panel;
  }

  /**
   * Adds a smallCancel button that fires the unloadDialog callback on click, placed north-east
   * with offsets -15 and -19, and returns it. Its only child is its Positioner, so it is closed
   * right after that, and build closes the window once this returns.
   */
  public UiElement addUnloadButton(UiElement parent)
  {
    ElementMap elementMap = elementStack.peek();
    ButtonWidget button = new ButtonWidget();
    button.onCheckOut();
    button.setElementMap(elementMap);
    ClickAction click = new ClickAction();
    click.setCallback("unloadDialog");
    button.setOnClick(click);
    button.setStyle("smallCancel");
    parent.addChild(button);
    button.onAttributesInitialized();
    Positioner positioner = new Positioner();
    positioner.onCheckOut();
    positioner.setElementMap(elementMap);
    positioner.setSize(new ExtendedDimension(-2, -2));
    positioner.setAlign(Anchor.NORTH_EAST);
    positioner.setXOffset(-15);
    positioner.setYOffset(-19);
    button.addChild(positioner);
    positioner.onAttributesInitialized();
    positioner.onChildrenAdded();
    button.onChildrenAdded();
    return button;
  }
}
