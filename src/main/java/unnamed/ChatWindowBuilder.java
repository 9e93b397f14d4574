/*
 * Assembles the whole chat window as a tree of UI elements in one pass and returns its root. build
 * stores the registry, pushes the given element map onto elementStack and creates the window. It
 * builds the west scroll-button column inline and hands the other subtrees to helper methods, each
 * of which reads the same map with elementStack.peek() and attaches its result to the parent
 * passed in. Every element goes through the same order: create or check out, give it the map,
 * configure, addChild to its parent, afterAdd, build its own children, then release. Widget
 * attributes are tied to data through DataBinding and ItemDataBinding nodes, often filtered by
 * condition trees, and action scripts name other elements by the ids this builder puts into the
 * map. createChatForm also needs the registry that build stores, and holds the form as a layer
 * only while its children are built.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the element tree of the chat window.
 */
public class ChatWindowBuilder implements WindowBuilder {

  /**
   * Holds the element map that every builder method works against. build pushes its dummy argument
   * and each helper reads the top with peek; nothing here pops, so the top is the map from the
   * latest build call. java.util.Stack.peek throws EmptyStackException on an empty stack, so none
   * of the public helper methods can run on a fresh builder before build has pushed a map.
   */
  private Stack<ElementMap> elementStack = new Stack<>();
  /**
   * Registry stored by build and read only by createChatForm, which adds the chat form as a layer
   * and later unregisters it under the same key. The field stays null until build runs, so
   * createChatForm reached any other way first would fail with a NullPointerException on addLayer.
   */
  private ElementMapRegistry windowManager;

  /**
   * Entry point that returns the root Window. Its children are the scroll-button column, the view
   * selection group, the views bar, the main container and eight resize points. The map passed as
   * dummy receives every id registered below and may be null; in that case each put is skipped by
   * its guard.
   */
  @Override
  public UiElement build(ElementMapRegistry windowManager, ElementMap dummy) {
    // Saved first because createChatForm, reached through createMainContainer and createInputBar,
    // needs it near the end of this method.
    this.windowManager = windowManager;
    // Pushing the map and reading it back with peek gives elementMap the same reference as dummy.
    // The helpers below obtain it the same way, so they all register into one map without taking
    // it as a parameter.
    elementStack.push(dummy);
    ElementMap elementMap = elementStack.peek();
    String windowId = "chatWindow";
    Window window = new Window();
    window.init();
    window.setElementMap(elementMap);
    // windowId is a non-null literal, so the guard only decides on the map: with a null map the
    // window is built but never registered under "chatWindow". The same two-part guard precedes
    // every put in this file.
    if (elementMap != null && windowId != null) {
      elementMap.put(windowId, window);
    }
    window.setStyle("chat");
    window.setPrefSize(new ExtendedDimension(0, 180));
    window.setNonBlocking(true);
    // The focus-change script passes "chat", the same name the window's visibility binding and the
    // "chat" named slot below use for their data.
    FocusChangeAction focusChange = new FocusChangeAction();
    focusChange.setScript("wakfu.chat:windowFocusChange(chat)");
    window.setOnFocusChange(focusChange);
    // The window has no parent to be added to, yet afterAdd is still called here, after its own
    // settings and before any child is attached, keeping the step order every other element
    // follows.
    window.afterAdd();
    // Places the window at the south-west anchor with offsets of 5 on x and 50 on y; this is the
    // only positioner in the file that gets setInitValue(true).
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.SOUTH_WEST);
    positioner.setInitValue(true);
    positioner.setXOffset(5);
    positioner.setYOffset(50);
    window.addChild(positioner);
    positioner.afterAdd();
    // Released right after afterAdd because a positioner receives no children. Leaf elements
    // throughout follow this add-then-release step, while containers stay open until their whole
    // subtree is attached.
    positioner.release();
    // Drives the window's visible attribute from the local "chat" data. The value passes through a
    // ConditionalValue holding an AndCondition with two parts: an unconfigured Placeholder and an
    // EqualsCondition whose comparedValue comes from the currentView field of the same data. That
    // inner binding carries its own ConditionalValue with another Placeholder; none of these nodes
    // gets a literal value here.
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setLocal(true);
    binding.setName("chat");
    binding.setAttribute("visible");
    window.addChild(binding);
    binding.afterAdd();
    ConditionalValue conditional = new ConditionalValue();
    conditional.init();
    conditional.setElementMap(elementMap);
    binding.addChild(conditional);
    conditional.afterAdd();
    AndCondition and = new AndCondition();
    and.init();
    and.setElementMap(elementMap);
    conditional.addChild(and);
    and.afterAdd();
    Placeholder placeholder = new Placeholder();
    placeholder.init();
    placeholder.setElementMap(elementMap);
    and.addChild(placeholder);
    placeholder.afterAdd();
    placeholder.release();
    EqualsCondition equals = new EqualsCondition();
    equals.init();
    equals.setElementMap(elementMap);
    and.addChild(equals);
    equals.afterAdd();
    // This binding supplies the comparedValue of the EqualsCondition above rather than an
    // attribute of a widget, which is why it is added under equals and not under the window.
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setName("chat");
    binding1.setAttribute("comparedValue");
    binding1.setLocal(true);
    binding1.setField("currentView");
    equals.addChild(binding1);
    binding1.afterAdd();
    ConditionalValue conditional1 = new ConditionalValue();
    conditional1.init();
    conditional1.setElementMap(elementMap);
    binding1.addChild(conditional1);
    conditional1.afterAdd();
    Placeholder placeholder1 = new Placeholder();
    placeholder1.init();
    placeholder1.setElementMap(elementMap);
    conditional1.addChild(placeholder1);
    placeholder1.afterAdd();
    placeholder1.release();
    // The nested condition tree is closed innermost first: conditional1, binding1, equals, and,
    // conditional, then binding, the reverse of the order they were opened. Each element is
    // released only after its last child has been attached.
    conditional1.release();
    binding1.release();
    equals.release();
    and.release();
    conditional.release();
    binding.release();
    // Two named slots expose data under ids: "chat" holds the local chat value and
    // "chatCurrentView" holds its currentView field. Several scripts in this file pass
    // chatCurrentView as an argument, for example processLinkAction on the text view,
    // chooseChannel on the channel list, addItem on the chat form and activateDisactivateFilter on
    // the filter toggles.
    String chatSlotId = "chat";
    NamedSlot slot = new NamedSlot();
    slot.init();
    slot.setElementMap(elementMap);
    if (elementMap != null && chatSlotId != null) {
      elementMap.put(chatSlotId, slot);
    }
    window.addChild(slot);
    slot.afterAdd();
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setLocal(true);
    binding2.setName("chat");
    binding2.setAttribute("value");
    slot.addChild(binding2);
    binding2.afterAdd();
    binding2.release();
    slot.release();
    String currentViewId = "chatCurrentView";
    NamedSlot slot1 = new NamedSlot();
    slot1.init();
    slot1.setElementMap(elementMap);
    if (elementMap != null && currentViewId != null) {
      elementMap.put(currentViewId, slot1);
    }
    window.addChild(slot1);
    slot1.afterAdd();
    // Unlike binding2 above, this binding names the currentView field, so the slot registered as
    // "chatCurrentView" carries that field while "chat" carries the whole value.
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    binding3.setName("chat");
    binding3.setAttribute("value");
    binding3.setLocal(true);
    binding3.setField("currentView");
    slot1.addChild(binding3);
    binding3.afterAdd();
    binding3.release();
    slot1.release();
    // Lets the window adapt to its content size. Like every ContentSizer and LinearLayout in this
    // file, it is never given the element map.
    ContentSizer sizer = new ContentSizer();
    sizer.init();
    sizer.setAdaptToContentSize(true);
    window.addChild(sizer);
    sizer.afterAdd();
    sizer.release();
    // Column panel on the window's west side. It holds, in the order added, an unscripted button
    // with an image and a move point, the scroll-up pair, the scroll-down pair and the
    // down-boundary pair from createDownBoundaryButton. It stays open until every row, including
    // the one the helper adds, has been attached.
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    window.addChild(panel);
    panel.afterAdd();
    Positioner positioner1 = new Positioner();
    positioner1.init();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.WEST);
    positioner1.setSize(new ExtendedDimension(-2, 100.0F));
    panel.addChild(positioner1);
    positioner1.afterAdd();
    positioner1.release();
    // The appearance is taken from the panel itself and then added back to it as a child; padding
    // and color nodes throughout the file hang under an appearance obtained this way.
    Appearance appearance = panel.getAppearance();
    appearance.setElementMap(elementMap);
    panel.addChild(appearance);
    appearance.afterAdd();
    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap);
    // java.awt.Insets takes top, left, bottom, right, so Insets(0, 0, 13, 0) leaves 13 units of
    // space only at the bottom of the column.
    padding.setInsets(new Insets(0, 0, 13, 0));
    appearance.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance.release();
    // The layout is made vertical and aligned SOUTH, and it is attached before the four row panels
    // that it arranges.
    LinearLayout layout = LinearLayout.checkOut();
    layout.setAlign(CompassAnchor.SOUTH);
    layout.setHorizontal(false);
    panel.addChild(layout);
    layout.afterAdd();
    layout.release();
    // First row: a Yellow button with no action, a non-blocking image styled
    // "multidirectionnalCross" and a MovePoint, all centered in one non-expandable panel sized by
    // its ContentSizer.
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setExpandable(false);
    panel.addChild(panel1);
    panel1.afterAdd();
    ContentSizer sizer1 = new ContentSizer();
    sizer1.init();
    sizer1.setAdaptToContentSize(true);
    panel1.addChild(sizer1);
    sizer1.afterAdd();
    sizer1.release();
    ButtonWidget button = new ButtonWidget();
    button.init();
    button.setElementMap(elementMap);
    button.setStyle("Yellow");
    button.setExpandable(false);
    panel1.addChild(button);
    button.afterAdd();
    Positioner positioner2 = new Positioner();
    positioner2.init();
    positioner2.setElementMap(elementMap);
    positioner2.setAlign(Anchor.CENTER);
    positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
    button.addChild(positioner2);
    positioner2.afterAdd();
    positioner2.release();
    Appearance appearance1 = button.getAppearance();
    appearance1.setElementMap(elementMap);
    button.addChild(appearance1);
    appearance1.afterAdd();
    PaddingElement paddingElement = new PaddingElement();
    paddingElement.init();
    paddingElement.setElementMap(elementMap);
    // Insets(2, 2, 2, 3) gives 2 above, 2 left, 2 below and 3 on the right; every Yellow button in
    // the west column uses these same insets.
    paddingElement.setInsets(new Insets(2, 2, 2, 3));
    appearance1.addChild(paddingElement);
    paddingElement.afterAdd();
    paddingElement.release();
    appearance1.release();
    button.release();
    ImageElement image = new ImageElement();
    image.init();
    image.setElementMap(elementMap);
    image.setStyle("multidirectionnalCross");
    image.setNonBlocking(true);
    panel1.addChild(image);
    image.afterAdd();
    Positioner positioner3 = new Positioner();
    positioner3.init();
    positioner3.setElementMap(elementMap);
    positioner3.setAlign(Anchor.CENTER);
    image.addChild(positioner3);
    positioner3.afterAdd();
    positioner3.release();
    image.release();
    // The move point gets the same center alignment and 100.0F by 100.0F size as the button's
    // positioner, and it is the last child of the row.
    MovePoint movePoint = new MovePoint();
    movePoint.init();
    movePoint.setElementMap(elementMap);
    panel1.addChild(movePoint);
    movePoint.afterAdd();
    Positioner positioner4 = new Positioner();
    positioner4.init();
    positioner4.setElementMap(elementMap);
    positioner4.setAlign(Anchor.CENTER);
    positioner4.setSize(new ExtendedDimension(100.0F, 100.0F));
    movePoint.addChild(positioner4);
    positioner4.afterAdd();
    positioner4.release();
    movePoint.release();
    panel1.release();
    // scroll up button and arrow, enabled while the scroll offset is neither 1 nor -1
    ContainerWidget panel2 = ContainerWidget.checkOut();
    panel2.setElementMap(elementMap);
    panel2.setExpandable(false);
    panel.addChild(panel2);
    panel2.afterAdd();
    ContentSizer sizer2 = new ContentSizer();
    sizer2.init();
    sizer2.setAdaptToContentSize(true);
    panel2.addChild(sizer2);
    sizer2.afterAdd();
    sizer2.release();
    ButtonWidget button1 = new ButtonWidget();
    button1.init();
    button1.setElementMap(elementMap);
    button1.setStyle("Yellow");
    button1.setExpandable(false);
    // The scroll-up script names chatScrollContainer, an id that createMainContainer registers
    // only later, when build reaches that call after this column is finished.
    MousePressedTrigger mousePress = new MousePressedTrigger();
    mousePress.setScript("wakfu.chat:goUpText(chatScrollContainer)");
    button1.setOnMousePress(mousePress);
    panel2.addChild(button1);
    button1.afterAdd();
    Positioner positioner5 = new Positioner();
    positioner5.init();
    positioner5.setElementMap(elementMap);
    positioner5.setAlign(Anchor.CENTER);
    positioner5.setSize(new ExtendedDimension(100.0F, 100.0F));
    button1.addChild(positioner5);
    positioner5.afterAdd();
    positioner5.release();
    Appearance appearance2 = button1.getAppearance();
    appearance2.setElementMap(elementMap);
    button1.addChild(appearance2);
    appearance2.afterAdd();
    PaddingElement paddingElement1 = new PaddingElement();
    paddingElement1.init();
    paddingElement1.setElementMap(elementMap);
    paddingElement1.setInsets(new Insets(2, 2, 2, 3));
    appearance2.addChild(paddingElement1);
    paddingElement1.afterAdd();
    paddingElement1.release();
    appearance2.release();
    // Enabled state of the up button: the chat.scrollOffset value runs through an AndCondition of
    // two NotCondition wrappers around IsEqualCondition constants. Tracing a value of 1f, the
    // first IsEqualCondition matches, its NotCondition fails and so does the AndCondition. For any
    // value other than the two constants both NotConditions hold, so the AndCondition holds.
    DataBinding binding4 = DataBinding.checkOut();
    binding4.setElementMap(elementMap);
    binding4.setAttribute("enabled");
    binding4.setName("chat.scrollOffset");
    binding4.setLocal(true);
    button1.addChild(binding4);
    binding4.afterAdd();
    ConditionalValue conditional2 = new ConditionalValue();
    conditional2.init();
    conditional2.setElementMap(elementMap);
    binding4.addChild(conditional2);
    conditional2.afterAdd();
    AndCondition and1 = new AndCondition();
    and1.init();
    and1.setElementMap(elementMap);
    conditional2.addChild(and1);
    and1.afterAdd();
    NotCondition not = new NotCondition();
    not.init();
    not.setElementMap(elementMap);
    and1.addChild(not);
    not.afterAdd();
    IsEqualCondition constant = new IsEqualCondition();
    constant.init();
    constant.setElementMap(elementMap);
    // The constant is written as the string "1f"; the down and down-boundary buttons put "0f" in
    // this first slot, and every one of these conditions uses "-1f" in the second.
    constant.setValue("1f");
    not.addChild(constant);
    constant.afterAdd();
    constant.release();
    not.release();
    NotCondition not1 = new NotCondition();
    not1.init();
    not1.setElementMap(elementMap);
    and1.addChild(not1);
    not1.afterAdd();
    IsEqualCondition constant1 = new IsEqualCondition();
    constant1.init();
    constant1.setElementMap(elementMap);
    constant1.setValue("-1f");
    not1.addChild(constant1);
    constant1.afterAdd();
    constant1.release();
    not1.release();
    and1.release();
    conditional2.release();
    binding4.release();
    button1.release();
    // The arrow is a separate non-blocking button in the same panel. Its enabled state repeats the
    // full condition tree of button1 instead of reading the state of that button.
    ButtonWidget button2 = new ButtonWidget();
    button2.init();
    button2.setElementMap(elementMap);
    button2.setExpandable(false);
    button2.setStyle("YellowUpArrow");
    button2.setNonBlocking(true);
    panel2.addChild(button2);
    button2.afterAdd();
    Positioner positioner6 = new Positioner();
    positioner6.init();
    positioner6.setElementMap(elementMap);
    positioner6.setAlign(Anchor.CENTER);
    button2.addChild(positioner6);
    positioner6.afterAdd();
    positioner6.release();
    // Built node for node like binding4, so any change to the up button's enabled rule has to be
    // made in both trees to keep button and arrow in step.
    DataBinding binding5 = DataBinding.checkOut();
    binding5.setElementMap(elementMap);
    binding5.setAttribute("enabled");
    binding5.setName("chat.scrollOffset");
    binding5.setLocal(true);
    button2.addChild(binding5);
    binding5.afterAdd();
    ConditionalValue conditional3 = new ConditionalValue();
    conditional3.init();
    conditional3.setElementMap(elementMap);
    binding5.addChild(conditional3);
    conditional3.afterAdd();
    AndCondition and2 = new AndCondition();
    and2.init();
    and2.setElementMap(elementMap);
    conditional3.addChild(and2);
    and2.afterAdd();
    NotCondition not2 = new NotCondition();
    not2.init();
    not2.setElementMap(elementMap);
    and2.addChild(not2);
    not2.afterAdd();
    IsEqualCondition constant2 = new IsEqualCondition();
    constant2.init();
    constant2.setElementMap(elementMap);
    constant2.setValue("1f");
    not2.addChild(constant2);
    constant2.afterAdd();
    constant2.release();
    not2.release();
    NotCondition not3 = new NotCondition();
    not3.init();
    not3.setElementMap(elementMap);
    and2.addChild(not3);
    not3.afterAdd();
    IsEqualCondition constant3 = new IsEqualCondition();
    constant3.init();
    constant3.setElementMap(elementMap);
    constant3.setValue("-1f");
    not3.addChild(constant3);
    constant3.afterAdd();
    constant3.release();
    not3.release();
    and2.release();
    conditional3.release();
    binding5.release();
    button2.release();
    panel2.release();
    // scroll down button and arrow, enabled while the scroll offset is neither 0 nor -1
    ContainerWidget panel3 = ContainerWidget.checkOut();
    panel3.setElementMap(elementMap);
    panel3.setExpandable(false);
    panel.addChild(panel3);
    panel3.afterAdd();
    ContentSizer sizer3 = new ContentSizer();
    sizer3.init();
    sizer3.setAdaptToContentSize(true);
    panel3.addChild(sizer3);
    sizer3.afterAdd();
    sizer3.release();
    ButtonWidget button3 = new ButtonWidget();
    button3.init();
    button3.setElementMap(elementMap);
    button3.setStyle("Yellow");
    button3.setExpandable(false);
    // goDownText also targets chatScrollContainer. Both scroll buttons react through a
    // MousePressedTrigger, whereas the down-boundary button uses a ClickAction.
    MousePressedTrigger mousePress1 = new MousePressedTrigger();
    mousePress1.setScript("wakfu.chat:goDownText(chatScrollContainer)");
    button3.setOnMousePress(mousePress1);
    panel3.addChild(button3);
    button3.afterAdd();
    Positioner positioner7 = new Positioner();
    positioner7.init();
    positioner7.setElementMap(elementMap);
    positioner7.setAlign(Anchor.CENTER);
    positioner7.setSize(new ExtendedDimension(100.0F, 100.0F));
    button3.addChild(positioner7);
    positioner7.afterAdd();
    positioner7.release();
    Appearance appearance3 = button3.getAppearance();
    appearance3.setElementMap(elementMap);
    button3.addChild(appearance3);
    appearance3.afterAdd();
    PaddingElement paddingElement2 = new PaddingElement();
    paddingElement2.init();
    paddingElement2.setElementMap(elementMap);
    paddingElement2.setInsets(new Insets(2, 2, 2, 3));
    appearance3.addChild(paddingElement2);
    paddingElement2.afterAdd();
    paddingElement2.release();
    appearance3.release();
    DataBinding binding6 = DataBinding.checkOut();
    binding6.setElementMap(elementMap);
    binding6.setAttribute("enabled");
    binding6.setName("chat.scrollOffset");
    binding6.setLocal(true);
    button3.addChild(binding6);
    binding6.afterAdd();
    ConditionalValue conditional4 = new ConditionalValue();
    conditional4.init();
    conditional4.setElementMap(elementMap);
    binding6.addChild(conditional4);
    conditional4.afterAdd();
    AndCondition and3 = new AndCondition();
    and3.init();
    and3.setElementMap(elementMap);
    conditional4.addChild(and3);
    and3.afterAdd();
    NotCondition not4 = new NotCondition();
    not4.init();
    not4.setElementMap(elementMap);
    and3.addChild(not4);
    not4.afterAdd();
    // Here the first excluded value is "0f" instead of "1f". Tracing 0f, this NotCondition fails
    // and the down button's AndCondition fails, while the up button's AndCondition holds for the
    // same value.
    IsEqualCondition constant4 = new IsEqualCondition();
    constant4.init();
    constant4.setElementMap(elementMap);
    constant4.setValue("0f");
    not4.addChild(constant4);
    constant4.afterAdd();
    constant4.release();
    not4.release();
    NotCondition not5 = new NotCondition();
    not5.init();
    not5.setElementMap(elementMap);
    and3.addChild(not5);
    not5.afterAdd();
    IsEqualCondition constant5 = new IsEqualCondition();
    constant5.init();
    constant5.setElementMap(elementMap);
    constant5.setValue("-1f");
    not5.addChild(constant5);
    constant5.afterAdd();
    constant5.release();
    not5.release();
    and3.release();
    conditional4.release();
    binding6.release();
    button3.release();
    // The down arrow mirrors button2 with the "YellowDownArrow" style and is likewise non-blocking
    // and non-expandable.
    ButtonWidget button4 = new ButtonWidget();
    button4.init();
    button4.setElementMap(elementMap);
    button4.setExpandable(false);
    button4.setStyle("YellowDownArrow");
    button4.setNonBlocking(true);
    panel3.addChild(button4);
    button4.afterAdd();
    Positioner positioner8 = new Positioner();
    positioner8.init();
    positioner8.setElementMap(elementMap);
    positioner8.setAlign(Anchor.CENTER);
    button4.addChild(positioner8);
    positioner8.afterAdd();
    positioner8.release();
    DataBinding binding7 = DataBinding.checkOut();
    binding7.setElementMap(elementMap);
    binding7.setAttribute("enabled");
    binding7.setName("chat.scrollOffset");
    binding7.setLocal(true);
    button4.addChild(binding7);
    binding7.afterAdd();
    ConditionalValue conditional5 = new ConditionalValue();
    conditional5.init();
    conditional5.setElementMap(elementMap);
    binding7.addChild(conditional5);
    conditional5.afterAdd();
    AndCondition and4 = new AndCondition();
    and4.init();
    and4.setElementMap(elementMap);
    conditional5.addChild(and4);
    and4.afterAdd();
    NotCondition not6 = new NotCondition();
    not6.init();
    not6.setElementMap(elementMap);
    and4.addChild(not6);
    not6.afterAdd();
    IsEqualCondition constant6 = new IsEqualCondition();
    constant6.init();
    constant6.setElementMap(elementMap);
    constant6.setValue("0f");
    not6.addChild(constant6);
    constant6.afterAdd();
    constant6.release();
    not6.release();
    // addMinusOneBinding appends to and4 the same NotCondition over an IsEqualCondition of "-1f"
    // that is written out inline for and3, so both down-row conditions end up identical. It must
    // run while and4 is still open, before and4.release.
    addMinusOneBinding(and4);
    and4.release();
    conditional5.release();
    binding7.release();
    button4.release();
    panel3.release();
    // Adds the fourth row under panel; panel is released only after this call so the helper can
    // still attach to it.
    createDownBoundaryButton(panel);
    panel.release();
    // The remaining window children come from helpers in this order: the view selection group, the
    // views bar, the main container (which also builds the input bar and the chat form) and the
    // eight resize points.
    createViewGroup(window);
    createViewsBar(window);
    createMainContainer(window);
    createResizePointNorth(window);
    createResizePointSouth(window);
    createResizePointEast(window);
    createResizePointWest(window);
    createResizePointNorthEast(window);
    createResizePointNorthWest(window);
    createResizePointSouthEast(window);
    createResizePointSouthWest(window);
    // The root is released like every other element once its subtree is complete, and the same
    // reference is then returned, as each helper does with its own element.
    window.release();
    return window;
  }

  /**
   * Appends one NotCondition wrapping an IsEqualCondition with value "-1f" under parent and
   * returns the NotCondition. It reads the map from the top of elementStack, so a map must already
   * be pushed; build is its only caller here and ignores the returned element.
   */
  public UiElement addMinusOneBinding(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    NotCondition not = new NotCondition();
    not.init();
    not.setElementMap(elementMap);
    parent.addChild(not);
    not.afterAdd();
    IsEqualCondition constant = new IsEqualCondition();
    constant.init();
    constant.setElementMap(elementMap);
    constant.setValue("-1f");
    not.addChild(constant);
    constant.afterAdd();
    constant.release();
    not.release();
    return not;
  }

  /**
   * Builds the fourth row of the west column: a Yellow button registered as "downBundaryButton"
   * that runs goDownBundaryText on chatScrollContainer when clicked, and a non-blocking arrow
   * styled "YellowDownBundaryArrow". Both use the same enabled rule as the scroll-down pair,
   * excluding the chat.scrollOffset values "0f" and "-1f". Returns the row panel after releasing
   * it.
   */
  public UiElement createDownBoundaryButton(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.afterAdd();
    ContentSizer sizer = new ContentSizer();
    sizer.init();
    sizer.setAdaptToContentSize(true);
    panel.addChild(sizer);
    sizer.afterAdd();
    sizer.release();
    // Registered under the key "downBundaryButton"; code that looks this button up in the map must
    // use that exact string.
    String buttonId = "downBundaryButton";
    ButtonWidget button = new ButtonWidget();
    button.init();
    button.setElementMap(elementMap);
    if (elementMap != null && buttonId != null) {
      elementMap.put(buttonId, button);
    }
    button.setStyle("Yellow");
    button.setExpandable(false);
    ClickAction click = new ClickAction();
    click.setScript("wakfu.chat:goDownBundaryText(chatScrollContainer)");
    button.setOnClick(click);
    panel.addChild(button);
    button.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.CENTER);
    positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    button.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    Appearance appearance = button.getAppearance();
    appearance.setElementMap(elementMap);
    button.addChild(appearance);
    appearance.afterAdd();
    PaddingElement paddingElement = new PaddingElement();
    paddingElement.init();
    paddingElement.setElementMap(elementMap);
    paddingElement.setInsets(new Insets(2, 2, 2, 3));
    appearance.addChild(paddingElement);
    paddingElement.afterAdd();
    paddingElement.release();
    appearance.release();
    // Same AndCondition of NotCondition over "0f" and NotCondition over "-1f" as the scroll-down
    // button, built inline rather than through addMinusOneBinding.
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("enabled");
    binding.setName("chat.scrollOffset");
    binding.setLocal(true);
    button.addChild(binding);
    binding.afterAdd();
    ConditionalValue conditional = new ConditionalValue();
    conditional.init();
    conditional.setElementMap(elementMap);
    binding.addChild(conditional);
    conditional.afterAdd();
    AndCondition and = new AndCondition();
    and.init();
    and.setElementMap(elementMap);
    conditional.addChild(and);
    and.afterAdd();
    NotCondition not = new NotCondition();
    not.init();
    not.setElementMap(elementMap);
    and.addChild(not);
    not.afterAdd();
    IsEqualCondition constant = new IsEqualCondition();
    constant.init();
    constant.setElementMap(elementMap);
    constant.setValue("0f");
    not.addChild(constant);
    constant.afterAdd();
    constant.release();
    not.release();
    NotCondition not1 = new NotCondition();
    not1.init();
    not1.setElementMap(elementMap);
    and.addChild(not1);
    not1.afterAdd();
    IsEqualCondition constant1 = new IsEqualCondition();
    constant1.init();
    constant1.setElementMap(elementMap);
    constant1.setValue("-1f");
    not1.addChild(constant1);
    constant1.afterAdd();
    constant1.release();
    not1.release();
    and.release();
    conditional.release();
    binding.release();
    button.release();
    // The arrow has no action of its own and is non-blocking; its enabled state is computed
    // separately from the same chat.scrollOffset rule as the button beside it.
    ButtonWidget arrowHint = new ButtonWidget();
    arrowHint.init();
    arrowHint.setElementMap(elementMap);
    arrowHint.setExpandable(false);
    arrowHint.setStyle("YellowDownBundaryArrow");
    arrowHint.setNonBlocking(true);
    panel.addChild(arrowHint);
    arrowHint.afterAdd();
    Positioner positioner1 = new Positioner();
    positioner1.init();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.CENTER);
    arrowHint.addChild(positioner1);
    positioner1.afterAdd();
    positioner1.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("enabled");
    binding1.setName("chat.scrollOffset");
    binding1.setLocal(true);
    arrowHint.addChild(binding1);
    binding1.afterAdd();
    ConditionalValue conditional1 = new ConditionalValue();
    conditional1.init();
    conditional1.setElementMap(elementMap);
    binding1.addChild(conditional1);
    conditional1.afterAdd();
    AndCondition and1 = new AndCondition();
    and1.init();
    and1.setElementMap(elementMap);
    conditional1.addChild(and1);
    and1.afterAdd();
    NotCondition not2 = new NotCondition();
    not2.init();
    not2.setElementMap(elementMap);
    and1.addChild(not2);
    not2.afterAdd();
    IsEqualCondition constant2 = new IsEqualCondition();
    constant2.init();
    constant2.setElementMap(elementMap);
    constant2.setValue("0f");
    not2.addChild(constant2);
    constant2.afterAdd();
    constant2.release();
    not2.release();
    NotCondition not3 = new NotCondition();
    not3.init();
    not3.setElementMap(elementMap);
    and1.addChild(not3);
    not3.afterAdd();
    IsEqualCondition constant3 = new IsEqualCondition();
    constant3.init();
    constant3.setElementMap(elementMap);
    constant3.setValue("-1f");
    not3.addChild(constant3);
    constant3.afterAdd();
    constant3.release();
    not3.release();
    and1.release();
    conditional1.release();
    binding1.release();
    arrowHint.release();
    panel.release();
    return panel;
  }

  /**
   * Creates the SelectionGroup registered as "viewGroup", whose value is bound to the currentView
   * field of the local chat data. The radio button built in createViewsBar joins it through
   * setGroupId, passing the same "viewGroup" string used for the registration key here. Returns
   * the group after release.
   */
  public UiElement createViewGroup(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    String groupId = "viewGroup";
    SelectionGroup viewGroup = new SelectionGroup();
    viewGroup.init();
    viewGroup.setElementMap(elementMap);
    if (elementMap != null && groupId != null) {
      elementMap.put(groupId, viewGroup);
    }
    parent.addChild(viewGroup);
    viewGroup.afterAdd();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("chat");
    binding.setAttribute("value");
    binding.setLocal(true);
    binding.setField("currentView");
    viewGroup.addChild(binding);
    binding.afterAdd();
    binding.release();
    viewGroup.release();
    return viewGroup;
  }

  /**
   * Builds the view strip along the top of the window. A non-expandable container with preferred
   * size (0, 20), anchored NORTH, holds a GridList of views followed by the add-view button from
   * createAddViewButton. Each rendered view gets a drop-target panel holding a named slot, a radio
   * button with a popup, a name label, a delete button and an inline name editor, then a thin
   * separator. The list content comes from the list field of the local chat data.
   */
  public UiElement createViewsBar(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(elementMap);
    container.setExpandable(false);
    container.setPrefSize(new ExtendedDimension(0, 20));
    parent.addChild(container);
    container.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.NORTH);
    positioner.setSize(new ExtendedDimension(100.0F, 20));
    container.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setAlign(CompassAnchor.WEST);
    container.addChild(layout);
    layout.afterAdd();
    layout.release();
    Appearance appearance = container.getAppearance();
    appearance.setElementMap(elementMap);
    container.addChild(appearance);
    appearance.afterAdd();
    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap);
    // Insets(0, 35, 0, 0) puts 35 units of space on the left only, before the first view.
    padding.setInsets(new Insets(0, 35, 0, 0));
    appearance.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance.release();
    String viewsListId = "viewsList";
    GridList viewsList = new GridList();
    viewsList.init();
    viewsList.setElementMap(elementMap);
    if (elementMap != null && viewsListId != null) {
      elementMap.put(viewsListId, viewsList);
    }
    viewsList.setExpandable(false);
    // Cells are 68 by 20, and the automatic ideal size is bounded by a minimum and maximum of 1
    // row.
    viewsList.setCellSize(new ExtendedDimension(68, 20));
    viewsList.setAutoIdealSize(true);
    viewsList.setIdealSizeMinRows(1);
    viewsList.setIdealSizeMaxRows(1);
    container.addChild(viewsList);
    viewsList.afterAdd();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("content");
    binding.setLocal(true);
    binding.setName("chat");
    binding.setField("list");
    viewsList.addChild(binding);
    binding.afterAdd();
    binding.release();
    ItemRenderer renderer = new ItemRenderer();
    renderer.init();
    renderer.setElementMap(elementMap);
    // Drag handlers on each rendered view: dragging calls dragView(chat), a drop calls dropView()
    // with no argument, and the drop-out transition calls dropView(chat); the two dropView calls
    // differ only in that argument.
    DropOutTransition dropOut = new DropOutTransition();
    dropOut.setScript("wakfu.chat:dropView(chat)");
    renderer.setOnDropOut(dropOut);
    DropAction drop = new DropAction();
    drop.setScript("wakfu.chat:dropView()");
    renderer.setOnDrop(drop);
    DragHandler dragHandler = new DragHandler();
    dragHandler.setScript("wakfu.chat:dragView(chat)");
    renderer.setOnDrag(dragHandler);
    viewsList.addChild(renderer);
    renderer.afterAdd();
    // The renderer's first child is a ConditionalValue holding an OrCondition around a single
    // unconfigured Placeholder; the two filter renderers in createMainContainer start with the
    // same three-node shape.
    ConditionalValue conditional = new ConditionalValue();
    conditional.init();
    conditional.setElementMap(elementMap);
    renderer.addChild(conditional);
    conditional.afterAdd();
    OrCondition or = new OrCondition();
    or.init();
    or.setElementMap(elementMap);
    conditional.addChild(or);
    or.afterAdd();
    Placeholder placeholder = new Placeholder();
    placeholder.init();
    placeholder.setElementMap(elementMap);
    or.addChild(placeholder);
    placeholder.afterAdd();
    placeholder.release();
    or.release();
    conditional.release();
    ContainerWidget itemPanel = ContainerWidget.checkOut();
    itemPanel.setElementMap(elementMap);
    // Drag-over and drag-out on the item panel call onMouseEnterIntersection and
    // onMouseExitIntersection, both without arguments.
    DragOverAction dragOver = new DragOverAction();
    dragOver.setScript("wakfu.chat:onMouseEnterIntersection()");
    itemPanel.setOnDragOver(dragOver);
    DragOutAction dragOut = new DragOutAction();
    dragOut.setScript("wakfu.chat:onMouseExitIntersection()");
    itemPanel.setOnDragOut(dragOut);
    renderer.addChild(itemPanel);
    itemPanel.afterAdd();
    // The "chatView" slot carries the rendered item; selectView and deleteView both pass chatView.
    // Its ItemDataBinding sets only the value attribute and no field, unlike the name bindings
    // further down.
    String viewSlotId = "chatView";
    NamedSlot slot = new NamedSlot();
    slot.init();
    slot.setElementMap(elementMap);
    if (elementMap != null && viewSlotId != null) {
      elementMap.put(viewSlotId, slot);
    }
    itemPanel.addChild(slot);
    slot.afterAdd();
    ItemDataBinding itemBinding = new ItemDataBinding();
    itemBinding.init();
    itemBinding.setElementMap(elementMap);
    itemBinding.setAttribute("value");
    slot.addChild(itemBinding);
    itemBinding.afterAdd();
    itemBinding.release();
    slot.release();
    LinearLayout layout1 = LinearLayout.checkOut();
    layout1.setAlign(CompassAnchor.WEST);
    itemPanel.addChild(layout1);
    layout1.afterAdd();
    layout1.release();
    String dndContainerId = "viewDndc";
    DragNDropContainer dndContainer = new DragNDropContainer();
    dndContainer.init();
    dndContainer.setElementMap(elementMap);
    if (elementMap != null && dndContainerId != null) {
      elementMap.put(dndContainerId, dndContainer);
    }
    dndContainer.setExpandable(false);
    // setNonBlocking(false) is set explicitly on the drop container, while decorative elements
    // such as the spacer and the view label are set non-blocking.
    dndContainer.setNonBlocking(false);
    itemPanel.addChild(dndContainer);
    dndContainer.afterAdd();
    ContentSizer sizer = new ContentSizer();
    sizer.init();
    sizer.setAdaptToContentSize(true);
    dndContainer.addChild(sizer);
    sizer.afterAdd();
    sizer.release();
    // Radio button for one view, joined to "viewGroup" and registered as "viewButton". Clicking
    // runs selectView with chat, chatView and viewNameEditor, all ids registered in this same
    // method. The popup display action shows viewPopup with a second argument of 1, and closePopup
    // hides it.
    String viewButtonId = "viewButton";
    RadioButton viewButton = new RadioButton();
    viewButton.init();
    viewButton.setElementMap(elementMap);
    if (elementMap != null && viewButtonId != null) {
      elementMap.put(viewButtonId, viewButton);
    }
    viewButton.setGroupId("viewGroup");
    ClickAction click = new ClickAction();
    click.setScript("wakfu.chat:selectView(chat,chatView,viewNameEditor)");
    viewButton.setOnClick(click);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setScript("popup(viewPopup,1)");
    viewButton.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide = new PopupHideAction();
    popupHide.setScript("closePopup");
    viewButton.setOnPopupHide(popupHide);
    viewButton.setStyle("chatView");
    dndContainer.addChild(viewButton);
    viewButton.afterAdd();
    Positioner positioner1 = new Positioner();
    positioner1.init();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.CENTER);
    positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
    viewButton.addChild(positioner1);
    positioner1.afterAdd();
    positioner1.release();
    Appearance appearance1 = viewButton.getAppearance();
    appearance1.setElementMap(elementMap);
    viewButton.addChild(appearance1);
    appearance1.afterAdd();
    PaddingElement paddingElement = new PaddingElement();
    paddingElement.init();
    paddingElement.setElementMap(elementMap);
    // Insets(2, 5, 2, 5) gives 2 above and below and 5 on each side of the view button.
    paddingElement.setInsets(new Insets(2, 5, 2, 5));
    appearance1.addChild(paddingElement);
    paddingElement.afterAdd();
    paddingElement.release();
    appearance1.release();
    // The button's value attribute takes the rendered item, like the "chatView" slot, again with
    // no field set.
    ItemDataBinding itemBinding1 = new ItemDataBinding();
    itemBinding1.init();
    itemBinding1.setElementMap(elementMap);
    itemBinding1.setAttribute("value");
    viewButton.addChild(itemBinding1);
    itemBinding1.afterAdd();
    itemBinding1.release();
    // Popup registered as "viewPopup" and attached to the view button, aligned NORTH with its hot
    // spot at SOUTH, the same pair the create-view and channel popups use. Its panel stacks the
    // view's name and two translated hint lines vertically.
    String viewPopupId = "viewPopup";
    Popup viewPopup = new Popup();
    viewPopup.init();
    viewPopup.setElementMap(elementMap);
    if (elementMap != null && viewPopupId != null) {
      elementMap.put(viewPopupId, viewPopup);
    }
    viewPopup.setAlign(CompassAnchor.NORTH);
    viewPopup.setHotSpotPosition(CompassAnchor.SOUTH);
    viewButton.addChild(viewPopup);
    viewPopup.afterAdd();
    ContainerWidget popupPanel = ContainerWidget.checkOut();
    popupPanel.setElementMap(elementMap);
    popupPanel.setPrefSize(new ExtendedDimension(10, 0));
    popupPanel.setStyle("popup");
    viewPopup.addChild(popupPanel);
    popupPanel.afterAdd();
    StaticLayoutData layoutData = StaticLayoutData.checkOut();
    layoutData.setElementMap(elementMap);
    layoutData.setData(LayoutAlignment.CENTER);
    popupPanel.addChild(layoutData);
    layoutData.afterAdd();
    layoutData.release();
    LinearLayout layout2 = LinearLayout.checkOut();
    layout2.setHorizontal(false);
    popupPanel.addChild(layout2);
    layout2.afterAdd();
    layout2.release();
    Label nameLabel = new Label();
    nameLabel.init();
    nameLabel.setElementMap(elementMap);
    nameLabel.setStyle("whiteBold");
    nameLabel.setExpandable(false);
    popupPanel.addChild(nameLabel);
    nameLabel.afterAdd();
    // The cast in the next statement requires the label's appearance to be a TextAppearance;
    // otherwise it throws ClassCastException. Every text element in this file relies on the same
    // cast to set its alignment.
    Appearance appearance2 = nameLabel.getAppearance();
    appearance2.setElementMap(elementMap);
    ((TextAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    nameLabel.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    ItemDataBinding itemBinding2 = new ItemDataBinding();
    itemBinding2.init();
    itemBinding2.setElementMap(elementMap);
    itemBinding2.setAttribute("text");
    itemBinding2.setField("name");
    nameLabel.addChild(itemBinding2);
    itemBinding2.afterAdd();
    itemBinding2.release();
    nameLabel.release();
    TextView detachText = new TextView();
    detachText.init();
    detachText.setElementMap(elementMap);
    detachText.setStyle("PopupInformation");
    detachText.setExpandable(false);
    // The format string is only the placeholder, so replace yields exactly the translated text for
    // the key dragAndDropToDetach. If getString returned null, String.replace would throw a
    // NullPointerException. The same pattern feeds rightClickToEditName, chat.createView and
    // desc.chatChannels.
    detachText.setText("%dragAndDropToDetach%".replace("%dragAndDropToDetach%", Translator.getInstance().getString("dragAndDropToDetach")));
    popupPanel.addChild(detachText);
    detachText.afterAdd();
    Appearance appearance3 = detachText.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlignment(CompassAnchor.WEST);
    detachText.addChild(appearance3);
    appearance3.afterAdd();
    ColorElement color = ColorElement.checkOut();
    color.setElementMap(elementMap);
    // Both hint lines get a ColorElement with the same four 0.8F components, so they share one
    // tint.
    color.setColor(new Color(0.8F, 0.8F, 0.8F, 0.8F));
    appearance3.addChild(color);
    color.afterAdd();
    color.release();
    appearance3.release();
    detachText.release();
    TextView renameText = new TextView();
    renameText.init();
    renameText.setElementMap(elementMap);
    renameText.setStyle("PopupInformation");
    renameText.setExpandable(false);
    renameText.setText("%rightClickToEditName%".replace("%rightClickToEditName%", Translator.getInstance().getString("rightClickToEditName")));
    popupPanel.addChild(renameText);
    renameText.afterAdd();
    Appearance appearance4 = renameText.getAppearance();
    appearance4.setElementMap(elementMap);
    ((TextAppearance) appearance4).setAlignment(CompassAnchor.WEST);
    renameText.addChild(appearance4);
    appearance4.afterAdd();
    ColorElement color1 = ColorElement.checkOut();
    color1.setElementMap(elementMap);
    color1.setColor(new Color(0.8F, 0.8F, 0.8F, 0.8F));
    appearance4.addChild(color1);
    color1.afterAdd();
    color1.release();
    appearance4.release();
    renameText.release();
    popupPanel.release();
    viewPopup.release();
    viewButton.release();
    // Label panel inside the drop container: a CENTER-aligned layout of the view name label, a
    // spacer and the delete button. It is sized (63, 100.0F) and shifted by yOffset -2, the same
    // offset the name editor's positioner uses.
    ContainerWidget labelPanel = ContainerWidget.checkOut();
    labelPanel.setElementMap(elementMap);
    dndContainer.addChild(labelPanel);
    labelPanel.afterAdd();
    Positioner positioner2 = new Positioner();
    positioner2.init();
    positioner2.setElementMap(elementMap);
    positioner2.setAlign(Anchor.CENTER);
    positioner2.setSize(new ExtendedDimension(63, 100.0F));
    positioner2.setYOffset(-2);
    labelPanel.addChild(positioner2);
    positioner2.afterAdd();
    positioner2.release();
    LinearLayout layout3 = LinearLayout.checkOut();
    layout3.setAlign(CompassAnchor.CENTER);
    labelPanel.addChild(layout3);
    layout3.afterAdd();
    layout3.release();
    String viewLabelId = "viewLabel";
    Label viewLabel = new Label();
    viewLabel.init();
    viewLabel.setElementMap(elementMap);
    if (elementMap != null && viewLabelId != null) {
      elementMap.put(viewLabelId, viewLabel);
    }
    viewLabel.setStyle("whiteBold");
    viewLabel.setNonBlocking(true);
    // The label is capped at a maximum width of 50, and Insets(0, 5, 0, 0) adds 5 units on its
    // left only.
    viewLabel.setMaxWidth(50);
    viewLabel.setExpandable(false);
    labelPanel.addChild(viewLabel);
    viewLabel.afterAdd();
    Appearance appearance5 = viewLabel.getAppearance();
    appearance5.setElementMap(elementMap);
    ((TextAppearance) appearance5).setAlignment(CompassAnchor.CENTER);
    viewLabel.addChild(appearance5);
    appearance5.afterAdd();
    Padding padding1 = Padding.checkOut();
    padding1.setElementMap(elementMap);
    padding1.setInsets(new Insets(0, 5, 0, 0));
    appearance5.addChild(padding1);
    padding1.afterAdd();
    padding1.release();
    // red label while the view is paused
    ItemDataBinding itemBinding3 = new ItemDataBinding();
    itemBinding3.init();
    itemBinding3.setElementMap(elementMap);
    itemBinding3.setField("isPaused");
    itemBinding3.setAttribute("modulationColor");
    appearance5.addChild(itemBinding3);
    itemBinding3.afterAdd();
    ConditionalValue conditional1 = new ConditionalValue();
    conditional1.init();
    conditional1.setElementMap(elementMap);
    // The bound isPaused value selects "1,0,0" when the condition holds and "1,1,1" otherwise; the
    // EqualsCondition under it is added with no settings of its own.
    conditional1.setValue("1,0,0");
    conditional1.setElseValue("1,1,1");
    itemBinding3.addChild(conditional1);
    conditional1.afterAdd();
    EqualsCondition equals = new EqualsCondition();
    equals.init();
    equals.setElementMap(elementMap);
    conditional1.addChild(equals);
    equals.afterAdd();
    equals.release();
    conditional1.release();
    itemBinding3.release();
    appearance5.release();
    ItemDataBinding itemBinding4 = new ItemDataBinding();
    itemBinding4.init();
    itemBinding4.setElementMap(elementMap);
    itemBinding4.setAttribute("text");
    itemBinding4.setField("name");
    viewLabel.addChild(itemBinding4);
    itemBinding4.afterAdd();
    itemBinding4.release();
    // The label and the name editor use opposite tests on chat.editedView. Here the item value is
    // compared with an IsEqualCondition under a NotCondition, while the editor below uses the same
    // IsEqualCondition without the NotCondition. For a row whose item matches the edited view the
    // two conditions give opposite results, so the label and the editor never pass at the same
    // time.
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("visible");
    binding1.setName("chat.editedView");
    viewLabel.addChild(binding1);
    binding1.afterAdd();
    ConditionalValue conditional2 = new ConditionalValue();
    conditional2.init();
    conditional2.setElementMap(elementMap);
    binding1.addChild(conditional2);
    conditional2.afterAdd();
    NotCondition not = new NotCondition();
    not.init();
    not.setElementMap(elementMap);
    conditional2.addChild(not);
    not.afterAdd();
    IsEqualCondition constant = new IsEqualCondition();
    constant.init();
    constant.setElementMap(elementMap);
    not.addChild(constant);
    constant.afterAdd();
    ItemDataBinding itemBinding5 = new ItemDataBinding();
    itemBinding5.init();
    itemBinding5.setElementMap(elementMap);
    itemBinding5.setAttribute("value");
    constant.addChild(itemBinding5);
    itemBinding5.afterAdd();
    itemBinding5.release();
    constant.release();
    not.release();
    conditional2.release();
    binding1.release();
    viewLabel.release();
    Spacer spacer = new Spacer();
    spacer.init();
    spacer.setElementMap(elementMap);
    spacer.setNonBlocking(true);
    labelPanel.addChild(spacer);
    spacer.afterAdd();
    spacer.release();
    // Delete button registered as "viewDeleteButton"; clicking runs deleteView on chatView. Its
    // enabled state follows chat.enableInteractions, and its visibility comes from the item's
    // isDefaultView field through an IsFalseCondition, so only rows whose isDefaultView is false
    // pass that condition.
    String deleteButtonId = "viewDeleteButton";
    ButtonWidget deleteButton = new ButtonWidget();
    deleteButton.init();
    deleteButton.setElementMap(elementMap);
    if (elementMap != null && deleteButtonId != null) {
      elementMap.put(deleteButtonId, deleteButton);
    }
    deleteButton.setStyle("smallDelete");
    ClickAction click1 = new ClickAction();
    click1.setScript("wakfu.chat:deleteView(chatView)");
    deleteButton.setOnClick(click1);
    deleteButton.setExpandable(false);
    labelPanel.addChild(deleteButton);
    deleteButton.afterAdd();
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setAttribute("enabled");
    binding2.setName("chat.enableInteractions");
    deleteButton.addChild(binding2);
    binding2.afterAdd();
    binding2.release();
    ItemDataBinding itemBinding6 = new ItemDataBinding();
    itemBinding6.init();
    itemBinding6.setElementMap(elementMap);
    itemBinding6.setAttribute("visible");
    itemBinding6.setField("isDefaultView");
    deleteButton.addChild(itemBinding6);
    itemBinding6.afterAdd();
    ConditionalValue conditional3 = new ConditionalValue();
    conditional3.init();
    conditional3.setElementMap(elementMap);
    itemBinding6.addChild(conditional3);
    conditional3.afterAdd();
    IsFalseCondition isFalse = new IsFalseCondition();
    isFalse.init();
    isFalse.setElementMap(elementMap);
    conditional3.addChild(isFalse);
    isFalse.afterAdd();
    isFalse.release();
    conditional3.release();
    itemBinding6.release();
    deleteButton.release();
    labelPanel.release();
    // Inline name editor registered as "viewNameEditor", the id selectView receives. Both a key
    // press and a focus change call setViewName with the editor and chat, so either event runs the
    // same update. Input is limited to 20 characters and a maximum width of 30, with the same
    // restrict pattern as the chat input.
    String nameEditorId = "viewNameEditor";
    TextEditor nameEditor = new TextEditor();
    nameEditor.init();
    nameEditor.setElementMap(elementMap);
    if (elementMap != null && nameEditorId != null) {
      elementMap.put(nameEditorId, nameEditor);
    }
    nameEditor.setAutoHorizontalScrolled(true);
    nameEditor.setRestrict("[.*&[^<>]]");
    nameEditor.setStyle("dark");
    nameEditor.setMaxWidth(30);
    KeyPressAction keyPress = new KeyPressAction();
    keyPress.setScript("wakfu.chat:setViewName(viewNameEditor,chat)");
    nameEditor.setOnKeyPress(keyPress);
    FocusChangeAction focusChange = new FocusChangeAction();
    focusChange.setScript("wakfu.chat:setViewName(viewNameEditor,chat)");
    nameEditor.setOnFocusChange(focusChange);
    nameEditor.setMaxChars(20);
    dndContainer.addChild(nameEditor);
    nameEditor.afterAdd();
    Positioner positioner3 = new Positioner();
    positioner3.init();
    positioner3.setElementMap(elementMap);
    positioner3.setAlign(Anchor.CENTER);
    positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
    positioner3.setYOffset(-2);
    nameEditor.addChild(positioner3);
    positioner3.afterAdd();
    positioner3.release();
    // Visibility uses the plain IsEqualCondition of the item value against chat.editedView, the
    // counterpart of the NotCondition form on the view label above.
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    binding3.setAttribute("visible");
    binding3.setName("chat.editedView");
    nameEditor.addChild(binding3);
    binding3.afterAdd();
    ConditionalValue conditional4 = new ConditionalValue();
    conditional4.init();
    conditional4.setElementMap(elementMap);
    binding3.addChild(conditional4);
    conditional4.afterAdd();
    IsEqualCondition constant1 = new IsEqualCondition();
    constant1.init();
    constant1.setElementMap(elementMap);
    conditional4.addChild(constant1);
    constant1.afterAdd();
    ItemDataBinding itemBinding7 = new ItemDataBinding();
    itemBinding7.init();
    itemBinding7.setElementMap(elementMap);
    itemBinding7.setAttribute("value");
    constant1.addChild(itemBinding7);
    itemBinding7.afterAdd();
    itemBinding7.release();
    constant1.release();
    conditional4.release();
    binding3.release();
    Appearance appearance6 = nameEditor.getAppearance();
    appearance6.setElementMap(elementMap);
    ((TextAppearance) appearance6).setAlignment(CompassAnchor.CENTER);
    nameEditor.addChild(appearance6);
    appearance6.afterAdd();
    Padding padding2 = Padding.checkOut();
    padding2.setElementMap(elementMap);
    // Insets(0, 5, 0, 5) puts 5 units on both the left and the right of the edited text.
    padding2.setInsets(new Insets(0, 5, 0, 5));
    appearance6.addChild(padding2);
    padding2.afterAdd();
    padding2.release();
    appearance6.release();
    // Binds the editor's text to the name field of chat.editedView; it runs while nameEditor is
    // still open, just before its release.
    bindEditedViewName(nameEditor);
    nameEditor.release();
    dndContainer.release();
    // The separator is attached to the item panel after the drop container, so it is the last
    // child of each rendered view.
    createViewSeparator(itemPanel);
    itemPanel.release();
    renderer.release();
    viewsList.release();
    // The add-view control is the container's last child, attached after the views list is closed.
    createAddViewButton(container);
    container.release();
    return container;
  }

  /**
   * Adds to parent a DataBinding of the text attribute to the name field of chat.editedView and
   * returns that binding after releasing it. createViewsBar is its only caller, passing the name
   * editor.
   */
  public UiElement bindEditedViewName(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("text");
    binding.setName("chat.editedView");
    binding.setField("name");
    parent.addChild(binding);
    binding.afterAdd();
    binding.release();
    return binding;
  }

  /**
   * Thin separator panel with preferred size (2, 100.0F), not expandable. Its appearance carries a
   * PlainBackground registered under the id "background" with all four color components at 0.0F,
   * plus Insets(5, 0, 2, 0) for 5 units on top and 2 at the bottom.
   */
  public UiElement createViewSeparator(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setPrefSize(new ExtendedDimension(2, 100.0F));
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.afterAdd();
    Appearance appearance = panel.getAppearance();
    appearance.setElementMap(elementMap);
    panel.addChild(appearance);
    appearance.afterAdd();
    String backgroundId = "background";
    PlainBackground background = new PlainBackground();
    background.init();
    background.setElementMap(elementMap);
    if (elementMap != null && backgroundId != null) {
      elementMap.put(backgroundId, background);
    }
    background.setColor(new Color(0.0F, 0.0F, 0.0F, 0.0F));
    appearance.addChild(background);
    background.afterAdd();
    background.release();
    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(5, 0, 2, 0));
    appearance.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance.release();
    panel.release();
    return panel;
  }

  /**
   * Builds the add-view control: a button registered as "addButton" that runs createView(chat) on
   * click and shows "createViewPopup" with a translated hint, plus a non-blocking "+" label
   * registered as "addLabel" in the same panel. The button's visibility follows
   * chat.enableInteractions and its enabled state follows the local chat data's canAddView field.
   * Returns the panel after release.
   */
  public UiElement createAddViewButton(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.afterAdd();
    ContentSizer sizer = new ContentSizer();
    sizer.init();
    sizer.setAdaptToContentSize(true);
    panel.addChild(sizer);
    sizer.afterAdd();
    sizer.release();
    String addButtonId = "addButton";
    ButtonWidget addButton = new ButtonWidget();
    addButton.init();
    addButton.setElementMap(elementMap);
    if (elementMap != null && addButtonId != null) {
      elementMap.put(addButtonId, addButton);
    }
    addButton.setStyle("yellow");
    addButton.setExpandable(false);
    ClickAction click = new ClickAction();
    click.setScript("wakfu.chat:createView(chat)");
    addButton.setOnClick(click);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setScript("popup(createViewPopup)");
    addButton.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide = new PopupHideAction();
    popupHide.setScript("closePopup");
    addButton.setOnPopupHide(popupHide);
    panel.addChild(addButton);
    addButton.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.CENTER);
    positioner.setSize(new ExtendedDimension(-2, -2));
    addButton.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    // Two separate bindings on one button: visible reads the non-local chat.enableInteractions,
    // while enabled reads canAddView from the local chat data.
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("visible");
    binding.setName("chat.enableInteractions");
    addButton.addChild(binding);
    binding.afterAdd();
    binding.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("enabled");
    binding1.setName("chat");
    binding1.setField("canAddView");
    binding1.setLocal(true);
    addButton.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    String popupId = "createViewPopup";
    Popup popup = new Popup();
    popup.init();
    popup.setElementMap(elementMap);
    if (elementMap != null && popupId != null) {
      elementMap.put(popupId, popup);
    }
    popup.setAlign(CompassAnchor.NORTH);
    popup.setHotSpotPosition(CompassAnchor.SOUTH);
    addButton.addChild(popup);
    popup.afterAdd();
    ContainerWidget popupPanel = ContainerWidget.checkOut();
    popupPanel.setElementMap(elementMap);
    popupPanel.setPrefSize(new ExtendedDimension(10, 0));
    popupPanel.setStyle("popup");
    popup.addChild(popupPanel);
    popupPanel.afterAdd();
    StaticLayoutData layoutData = StaticLayoutData.checkOut();
    layoutData.setElementMap(elementMap);
    layoutData.setData(LayoutAlignment.CENTER);
    popupPanel.addChild(layoutData);
    layoutData.afterAdd();
    layoutData.release();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setAlign(CompassAnchor.WEST);
    popupPanel.addChild(layout);
    layout.afterAdd();
    layout.release();
    Label label = new Label();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    label.setExpandable(false);
    label.setText("%chat.createView%".replace("%chat.createView%", Translator.getInstance().getString("chat.createView")));
    popupPanel.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((TextAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    popupPanel.release();
    popup.release();
    addButton.release();
    String addLabelId = "addLabel";
    // The "+" text sits on the button's panel with offsets of x -1 and y 1 from center and is
    // non-blocking.
    Label addLabel = new Label();
    addLabel.init();
    addLabel.setElementMap(elementMap);
    if (elementMap != null && addLabelId != null) {
      elementMap.put(addLabelId, addLabel);
    }
    addLabel.setText("+");
    addLabel.setStyle("white");
    addLabel.setExpandable(false);
    addLabel.setNonBlocking(true);
    panel.addChild(addLabel);
    addLabel.afterAdd();
    Positioner positioner1 = new Positioner();
    positioner1.init();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.CENTER);
    positioner1.setYOffset(1);
    positioner1.setXOffset(-1);
    addLabel.addChild(positioner1);
    positioner1.afterAdd();
    positioner1.release();
    Appearance appearance1 = addLabel.getAppearance();
    appearance1.setElementMap(elementMap);
    addLabel.addChild(appearance1);
    appearance1.afterAdd();
    ColorElement color = ColorElement.checkOut();
    color.setElementMap(elementMap);
    // This ColorElement is named "text", unlike the unnamed color nodes on the popup hint lines.
    color.setName("text");
    color.setColor(new Color(0.0F, 0.0F, 0.0F, 1.0F));
    appearance1.addChild(color);
    color.afterAdd();
    color.release();
    appearance1.release();
    addLabel.release();
    panel.release();
    return panel;
  }

  /**
   * Builds the main chat area registered as "chatMainContainer": a vertical stack with the move
   * point, which holds the message scroll area, the filter column and the alpha corner, followed
   * by the bottom panel with the shortcuts popup and the input bar. Insets(14, 17, 0, 0) leaves 14
   * on top and 17 on the left. The chat form, and with it the registry layer, is created further
   * down through createInputBar.
   */
  public UiElement createMainContainer(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    String mainContainerId = "chatMainContainer";
    ContainerWidget mainContainer = ContainerWidget.checkOut();
    mainContainer.setElementMap(elementMap);
    if (elementMap != null && mainContainerId != null) {
      elementMap.put(mainContainerId, mainContainer);
    }
    mainContainer.setStyle("popup");
    mainContainer.setNonBlocking(true);
    mainContainer.setPrefSize(new ExtendedDimension(300, 0));
    parent.addChild(mainContainer);
    mainContainer.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    mainContainer.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    Appearance appearance = mainContainer.getAppearance();
    appearance.setElementMap(elementMap);
    mainContainer.addChild(appearance);
    appearance.afterAdd();
    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(14, 17, 0, 0));
    appearance.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance.release();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    mainContainer.addChild(layout);
    layout.afterAdd();
    layout.release();
    // Registered as "windowMovePoint1"; it is the expandable, non-blocking child of the vertical
    // layout, while the bottom panel added after it is not expandable.
    String movePointId = "windowMovePoint1";
    MovePoint movePoint = new MovePoint();
    movePoint.init();
    movePoint.setElementMap(elementMap);
    if (elementMap != null && movePointId != null) {
      elementMap.put(movePointId, movePoint);
    }
    movePoint.setNonBlocking(true);
    movePoint.setExpandable(true);
    mainContainer.addChild(movePoint);
    movePoint.afterAdd();
    StaticLayoutData layoutData = StaticLayoutData.checkOut();
    layoutData.setElementMap(elementMap);
    layoutData.setData(LayoutAlignment.CENTER);
    movePoint.addChild(layoutData);
    layoutData.afterAdd();
    layoutData.release();
    // This is the only ContentSizer in the file left without setAdaptToContentSize(true).
    ContentSizer sizer = new ContentSizer();
    sizer.init();
    movePoint.addChild(sizer);
    sizer.afterAdd();
    sizer.release();
    // Message area registered as "chatScrollContainer", the id the scroll-up, scroll-down and
    // down-boundary scripts pass. Both scroll bars are forced hidden, so the west column's buttons
    // are the scroll controls this file builds; the page jump ratio is 0.8. Insets(0, 0, 0, 12)
    // reserves 12 units on the right.
    String scrollContainerId = "chatScrollContainer";
    ScrollContainer scrollContainer = new ScrollContainer();
    scrollContainer.init();
    scrollContainer.setElementMap(elementMap);
    if (elementMap != null && scrollContainerId != null) {
      elementMap.put(scrollContainerId, scrollContainer);
    }
    scrollContainer.setNonBlocking(true);
    scrollContainer.setPrefSize(new ExtendedDimension(0, 100));
    scrollContainer.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
    scrollContainer.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
    scrollContainer.setPageJumpRatio(0.8F);
    movePoint.addChild(scrollContainer);
    scrollContainer.afterAdd();
    Positioner positioner1 = new Positioner();
    positioner1.init();
    positioner1.setElementMap(elementMap);
    positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
    scrollContainer.addChild(positioner1);
    positioner1.afterAdd();
    positioner1.release();
    Appearance appearance1 = scrollContainer.getAppearance();
    appearance1.setElementMap(elementMap);
    scrollContainer.addChild(appearance1);
    appearance1.afterAdd();
    Padding padding1 = Padding.checkOut();
    padding1.setElementMap(elementMap);
    padding1.setInsets(new Insets(0, 0, 0, 12));
    appearance1.addChild(padding1);
    padding1.afterAdd();
    padding1.release();
    appearance1.release();
    // Message text registered as "chatTextView", aligned to the south. Only selectable parts of
    // the text react to the mouse; both a click and a mouse enter run processLinkAction on
    // chatCurrentView, and leaving runs onMouseExitSelectableText.
    String textViewId = "chatTextView";
    TextView textView = new TextView();
    textView.init();
    textView.setElementMap(elementMap);
    if (elementMap != null && textViewId != null) {
      elementMap.put(textViewId, textView);
    }
    textView.setEnableOnlySelectablePartInteraction(true);
    textView.setNonBlocking(false);
    textView.setVerticalAlignment(VerticalAlignment.SOUTH);
    ClickAction click = new ClickAction();
    click.setScript("wakfu.chat:processLinkAction(chatCurrentView)");
    textView.setOnClick(click);
    MouseEnterAction mouseEnter = new MouseEnterAction();
    mouseEnter.setScript("wakfu.chat:processLinkAction(chatCurrentView)");
    textView.setOnMouseEnter(mouseEnter);
    MouseExitAction mouseExit = new MouseExitAction();
    mouseExit.setScript("wakfu.chat:onMouseExitSelectableText");
    textView.setOnMouseExit(mouseExit);
    textView.setPrefSize(new ExtendedDimension(0, 80));
    scrollContainer.addChild(textView);
    textView.afterAdd();
    Appearance appearance2 = textView.getAppearance();
    appearance2.setElementMap(elementMap);
    textView.addChild(appearance2);
    appearance2.afterAdd();
    PaddingElement paddingElement = new PaddingElement();
    paddingElement.init();
    paddingElement.setElementMap(elementMap);
    paddingElement.setInsets(new Insets(0, 1, 0, 0));
    appearance2.addChild(paddingElement);
    paddingElement.afterAdd();
    paddingElement.release();
    appearance2.release();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setLocal(true);
    binding.setName("chat");
    // The field is a slash-separated path into the local chat data, here the current view's
    // history; other bindings use the same form, such as currentView/allFiltersList and
    // currentView/currentChannel/command.
    binding.setField("currentView/history");
    binding.setAttribute("text");
    textView.addChild(binding);
    binding.afterAdd();
    binding.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    // The text style comes from chatManager's chatTextStyle field, through a binding without
    // setLocal(true), unlike the chat bindings around it.
    binding1.setAttribute("style");
    binding1.setName("chatManager");
    binding1.setField("chatTextStyle");
    textView.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    textView.release();
    scrollContainer.release();
    // Filter column registered as "filterList": 12 by 12 cells, one column as both minimum and
    // maximum, and a preferred size of (12, 108), so 108 / 12 = 9 cells fit that length. Its popup
    // actions show "filtersPopup", which has hideOnClick set to false. The column's content
    // binding is attached after that popup subtree and reads the same currentView/allFiltersList
    // field as the popup's list.
    String filterListId = "filterList";
    GridList filterList = new GridList();
    filterList.init();
    filterList.setElementMap(elementMap);
    if (elementMap != null && filterListId != null) {
      elementMap.put(filterListId, filterList);
    }
    filterList.setCellSize(new ExtendedDimension(12, 12));
    filterList.setPrefSize(new ExtendedDimension(12, 108));
    filterList.setAutoIdealSize(true);
    filterList.setIdealSizeMinColumns(1);
    filterList.setIdealSizeMaxColumns(1);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setScript("popup(filtersPopup)");
    filterList.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide = new PopupHideAction();
    popupHide.setScript("closePopup");
    filterList.setOnPopupHide(popupHide);
    movePoint.addChild(filterList);
    filterList.afterAdd();
    String filtersPopupId = "filtersPopup";
    Popup filtersPopup = new Popup();
    filtersPopup.init();
    filtersPopup.setElementMap(elementMap);
    if (elementMap != null && filtersPopupId != null) {
      elementMap.put(filtersPopupId, filtersPopup);
    }
    filtersPopup.setAlign(CompassAnchor.EAST);
    filtersPopup.setHotSpotPosition(CompassAnchor.WEST);
    filtersPopup.setHideOnClick(false);
    filterList.addChild(filtersPopup);
    filtersPopup.afterAdd();
    ContainerWidget popupPanel = ContainerWidget.checkOut();
    popupPanel.setElementMap(elementMap);
    popupPanel.setPrefSize(new ExtendedDimension(10, 0));
    popupPanel.setStyle("popup");
    filtersPopup.addChild(popupPanel);
    popupPanel.afterAdd();
    StaticLayoutData layoutData1 = StaticLayoutData.checkOut();
    layoutData1.setElementMap(elementMap);
    layoutData1.setData(LayoutAlignment.CENTER);
    popupPanel.addChild(layoutData1);
    layoutData1.afterAdd();
    layoutData1.release();
    // Vertical SimpleList inside the filters popup with non-expandable inner items, showing each
    // filter's name tinted by its color field. It is visible when the current view's isPrivateView
    // field passes the IsFalseCondition.
    SimpleList filtersList = new SimpleList();
    filtersList.init();
    filtersList.setElementMap(elementMap);
    filtersList.setHorizontal(false);
    filtersList.setInnerExpandable(false);
    popupPanel.addChild(filtersList);
    filtersList.afterAdd();
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setLocal(true);
    binding2.setName("chat");
    binding2.setAttribute("content");
    binding2.setField("currentView/allFiltersList");
    filtersList.addChild(binding2);
    binding2.afterAdd();
    binding2.release();
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    binding3.setAttribute("visible");
    binding3.setLocal(true);
    binding3.setField("currentView/isPrivateView");
    binding3.setName("chat");
    filtersList.addChild(binding3);
    binding3.afterAdd();
    ConditionalValue conditional = new ConditionalValue();
    conditional.init();
    conditional.setElementMap(elementMap);
    binding3.addChild(conditional);
    conditional.afterAdd();
    IsFalseCondition isFalse = new IsFalseCondition();
    isFalse.init();
    isFalse.setElementMap(elementMap);
    conditional.addChild(isFalse);
    isFalse.afterAdd();
    isFalse.release();
    conditional.release();
    binding3.release();
    ItemRenderer renderer = new ItemRenderer();
    renderer.init();
    renderer.setElementMap(elementMap);
    filtersList.addChild(renderer);
    renderer.afterAdd();
    ConditionalValue conditional1 = new ConditionalValue();
    conditional1.init();
    conditional1.setElementMap(elementMap);
    renderer.addChild(conditional1);
    conditional1.afterAdd();
    OrCondition or = new OrCondition();
    or.init();
    or.setElementMap(elementMap);
    conditional1.addChild(or);
    or.afterAdd();
    Placeholder placeholder = new Placeholder();
    placeholder.init();
    placeholder.setElementMap(elementMap);
    or.addChild(placeholder);
    placeholder.afterAdd();
    placeholder.release();
    or.release();
    conditional1.release();
    ContainerWidget itemPanel = ContainerWidget.checkOut();
    itemPanel.setElementMap(elementMap);
    renderer.addChild(itemPanel);
    itemPanel.afterAdd();
    LinearLayout layout1 = LinearLayout.checkOut();
    layout1.setAlign(CompassAnchor.WEST);
    itemPanel.addChild(layout1);
    layout1.afterAdd();
    layout1.release();
    Label nameLabel = new Label();
    nameLabel.init();
    nameLabel.setElementMap(elementMap);
    nameLabel.setStyle("whiteBold");
    nameLabel.setExpandable(false);
    itemPanel.addChild(nameLabel);
    nameLabel.afterAdd();
    Appearance appearance3 = nameLabel.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlignment(CompassAnchor.WEST);
    nameLabel.addChild(appearance3);
    appearance3.afterAdd();
    // The name label's appearance takes the item's color field as its modulationColor, the same
    // field the filter toggles below use.
    ItemDataBinding itemBinding = new ItemDataBinding();
    itemBinding.init();
    itemBinding.setElementMap(elementMap);
    itemBinding.setAttribute("modulationColor");
    itemBinding.setField("color");
    appearance3.addChild(itemBinding);
    itemBinding.afterAdd();
    itemBinding.release();
    appearance3.release();
    ItemDataBinding itemBinding1 = new ItemDataBinding();
    itemBinding1.init();
    itemBinding1.setElementMap(elementMap);
    itemBinding1.setAttribute("text");
    itemBinding1.setField("name");
    nameLabel.addChild(itemBinding1);
    itemBinding1.afterAdd();
    itemBinding1.release();
    nameLabel.release();
    itemPanel.release();
    renderer.release();
    filtersList.release();
    popupPanel.release();
    filtersPopup.release();
    // The column's own positioner aligns it NORTH_EAST and is attached only after the popup
    // subtree has been closed.
    Positioner positioner2 = new Positioner();
    positioner2.init();
    positioner2.setElementMap(elementMap);
    positioner2.setAlign(Anchor.NORTH_EAST);
    filterList.addChild(positioner2);
    positioner2.afterAdd();
    positioner2.release();
    DataBinding binding4 = DataBinding.checkOut();
    binding4.setElementMap(elementMap);
    binding4.setLocal(true);
    binding4.setName("chat");
    binding4.setAttribute("content");
    binding4.setField("currentView/allFiltersList");
    filterList.addChild(binding4);
    binding4.afterAdd();
    binding4.release();
    // The column's visibility combines an IsFalseCondition on currentView/isPrivateView with an
    // EqualsCondition whose comparedValue is bound to chat.enableInteractions; channelButton's
    // enabled state in createInputBar uses the same pair.
    DataBinding binding5 = DataBinding.checkOut();
    binding5.setElementMap(elementMap);
    binding5.setAttribute("visible");
    binding5.setLocal(true);
    binding5.setField("currentView/isPrivateView");
    binding5.setName("chat");
    filterList.addChild(binding5);
    binding5.afterAdd();
    ConditionalValue conditional2 = new ConditionalValue();
    conditional2.init();
    conditional2.setElementMap(elementMap);
    binding5.addChild(conditional2);
    conditional2.afterAdd();
    AndCondition and = new AndCondition();
    and.init();
    and.setElementMap(elementMap);
    conditional2.addChild(and);
    and.afterAdd();
    IsFalseCondition isFalse1 = new IsFalseCondition();
    isFalse1.init();
    isFalse1.setElementMap(elementMap);
    and.addChild(isFalse1);
    isFalse1.afterAdd();
    isFalse1.release();
    EqualsCondition equals = new EqualsCondition();
    equals.init();
    equals.setElementMap(elementMap);
    and.addChild(equals);
    equals.afterAdd();
    DataBinding binding6 = DataBinding.checkOut();
    binding6.setElementMap(elementMap);
    binding6.setAttribute("comparedValue");
    binding6.setName("chat.enableInteractions");
    equals.addChild(binding6);
    binding6.afterAdd();
    binding6.release();
    equals.release();
    and.release();
    conditional2.release();
    binding5.release();
    // Each filter cell stacks a "filterName" slot carrying the item's name, a "filterBg"
    // background image and a "filterBtn" toggle. Clicking the toggle runs
    // activateDisactivateFilter with chatCurrentView and filterName, so the script receives that
    // slot. The toggle's selected state is the item's enabled field and its tint the item's color
    // field.
    ItemRenderer renderer1 = new ItemRenderer();
    renderer1.init();
    renderer1.setElementMap(elementMap);
    filterList.addChild(renderer1);
    renderer1.afterAdd();
    ConditionalValue conditional3 = new ConditionalValue();
    conditional3.init();
    conditional3.setElementMap(elementMap);
    renderer1.addChild(conditional3);
    conditional3.afterAdd();
    OrCondition or1 = new OrCondition();
    or1.init();
    or1.setElementMap(elementMap);
    conditional3.addChild(or1);
    or1.afterAdd();
    Placeholder placeholder1 = new Placeholder();
    placeholder1.init();
    placeholder1.setElementMap(elementMap);
    or1.addChild(placeholder1);
    placeholder1.afterAdd();
    placeholder1.release();
    or1.release();
    conditional3.release();
    ContainerWidget itemPanel1 = ContainerWidget.checkOut();
    itemPanel1.setElementMap(elementMap);
    renderer1.addChild(itemPanel1);
    itemPanel1.afterAdd();
    String filterNameId = "filterName";
    NamedSlot filterName = new NamedSlot();
    filterName.init();
    filterName.setElementMap(elementMap);
    if (elementMap != null && filterNameId != null) {
      elementMap.put(filterNameId, filterName);
    }
    itemPanel1.addChild(filterName);
    filterName.afterAdd();
    ItemDataBinding itemBinding2 = new ItemDataBinding();
    itemBinding2.init();
    itemBinding2.setElementMap(elementMap);
    itemBinding2.setAttribute("value");
    itemBinding2.setField("name");
    filterName.addChild(itemBinding2);
    itemBinding2.afterAdd();
    itemBinding2.release();
    filterName.release();
    ContentSizer sizer1 = new ContentSizer();
    sizer1.init();
    sizer1.setAdaptToContentSize(true);
    itemPanel1.addChild(sizer1);
    sizer1.afterAdd();
    sizer1.release();
    String filterBackgroundId = "filterBg";
    ImageElement filterBackground = new ImageElement();
    filterBackground.init();
    filterBackground.setElementMap(elementMap);
    if (elementMap != null && filterBackgroundId != null) {
      elementMap.put(filterBackgroundId, filterBackground);
    }
    filterBackground.setStyle("ChatFilterBackground");
    itemPanel1.addChild(filterBackground);
    filterBackground.afterAdd();
    Positioner positioner3 = new Positioner();
    positioner3.init();
    positioner3.setElementMap(elementMap);
    positioner3.setAlign(Anchor.CENTER);
    positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
    filterBackground.addChild(positioner3);
    positioner3.afterAdd();
    positioner3.release();
    filterBackground.release();
    String filterButtonId = "filterBtn";
    ToggleButton filterButton = new ToggleButton();
    filterButton.init();
    filterButton.setElementMap(elementMap);
    if (elementMap != null && filterButtonId != null) {
      elementMap.put(filterButtonId, filterButton);
    }
    ClickAction click1 = new ClickAction();
    click1.setScript("wakfu.chat:activateDisactivateFilter(chatCurrentView,filterName)");
    filterButton.setOnClick(click1);
    filterButton.setStyle("ChatFilter");
    itemPanel1.addChild(filterButton);
    filterButton.afterAdd();
    ItemDataBinding itemBinding3 = new ItemDataBinding();
    itemBinding3.init();
    itemBinding3.setElementMap(elementMap);
    itemBinding3.setAttribute("selected");
    itemBinding3.setField("enabled");
    filterButton.addChild(itemBinding3);
    itemBinding3.afterAdd();
    itemBinding3.release();
    Positioner positioner4 = new Positioner();
    positioner4.init();
    positioner4.setElementMap(elementMap);
    positioner4.setAlign(Anchor.CENTER);
    positioner4.setSize(new ExtendedDimension(100.0F, 100.0F));
    filterButton.addChild(positioner4);
    positioner4.afterAdd();
    positioner4.release();
    ItemDataBinding itemBinding4 = new ItemDataBinding();
    itemBinding4.init();
    itemBinding4.setElementMap(elementMap);
    itemBinding4.setAttribute("modulationColor");
    itemBinding4.setField("color");
    filterButton.addChild(itemBinding4);
    itemBinding4.afterAdd();
    itemBinding4.release();
    filterButton.release();
    itemPanel1.release();
    renderer1.release();
    filterList.release();
    // Non-blocking container styled "AlphaCorner", registered as "alphaCorner", aligned NORTH with
    // size (100.0F, 54) and offsets of x -10 and y 13; it is the move point's last child.
    String alphaCornerId = "alphaCorner";
    ContainerWidget alphaCorner = ContainerWidget.checkOut();
    alphaCorner.setElementMap(elementMap);
    if (elementMap != null && alphaCornerId != null) {
      elementMap.put(alphaCornerId, alphaCorner);
    }
    alphaCorner.setStyle("AlphaCorner");
    alphaCorner.setNonBlocking(true);
    movePoint.addChild(alphaCorner);
    alphaCorner.afterAdd();
    Positioner positioner5 = new Positioner();
    positioner5.init();
    positioner5.setElementMap(elementMap);
    positioner5.setAlign(Anchor.NORTH);
    positioner5.setSize(new ExtendedDimension(100.0F, 54));
    positioner5.setYOffset(13);
    positioner5.setXOffset(-10);
    alphaCorner.addChild(positioner5);
    positioner5.afterAdd();
    positioner5.release();
    alphaCorner.release();
    movePoint.release();
    // Bottom panel with preferred size (300, 20), sharing the first dimension 300 with the main
    // container, and anchored SOUTH through its StaticLayoutData.
    ContainerWidget bottomPanel = ContainerWidget.checkOut();
    bottomPanel.setElementMap(elementMap);
    bottomPanel.setPrefSize(new ExtendedDimension(300, 20));
    bottomPanel.setExpandable(false);
    mainContainer.addChild(bottomPanel);
    bottomPanel.afterAdd();
    StaticLayoutData layoutData2 = StaticLayoutData.checkOut();
    layoutData2.setElementMap(elementMap);
    layoutData2.setData(LayoutAlignment.SOUTH);
    bottomPanel.addChild(layoutData2);
    layoutData2.afterAdd();
    layoutData2.release();
    // Popup registered as "descChatShortcutsPopup", the one the input bar's display action names.
    // It is attached to the bottom panel rather than to the input bar, aligned NORTH_EAST with its
    // hot spot at SOUTH_WEST.
    String shortcutsPopupId = "descChatShortcutsPopup";
    Popup shortcutsPopup = new Popup();
    shortcutsPopup.init();
    shortcutsPopup.setElementMap(elementMap);
    if (elementMap != null && shortcutsPopupId != null) {
      elementMap.put(shortcutsPopupId, shortcutsPopup);
    }
    shortcutsPopup.setAlign(CompassAnchor.NORTH_EAST);
    shortcutsPopup.setHotSpotPosition(CompassAnchor.SOUTH_WEST);
    bottomPanel.addChild(shortcutsPopup);
    shortcutsPopup.afterAdd();
    ContainerWidget shortcutsPanel = ContainerWidget.checkOut();
    shortcutsPanel.setElementMap(elementMap);
    shortcutsPanel.setPrefSize(new ExtendedDimension(10, 0));
    shortcutsPanel.setStyle("popup");
    shortcutsPopup.addChild(shortcutsPanel);
    shortcutsPanel.afterAdd();
    // The shortcuts panel gets CENTER layout data and a vertical NORTH layout, then four rows in
    // this order: chat, last contact, first contact and player-name auto-complete.
    addCenterLayoutData(shortcutsPanel);
    addVerticalNorthLayout(shortcutsPanel);
    createChatShortcutLine(shortcutsPanel);
    createLastContactShortcutLine(shortcutsPanel);
    createFirstContactShortcutLine(shortcutsPanel);
    createAutoCompleteShortcutLine(shortcutsPanel);
    shortcutsPanel.release();
    shortcutsPopup.release();
    // The SOUTH layout is added after the shortcuts popup and before the visibility binding and
    // the input bar; the binding ties the whole bottom panel's visible attribute to
    // chat.enableInteractions.
    addVerticalSouthLayout(bottomPanel);
    bindEnableInteractionsVisibility(bottomPanel);
    createInputBar(bottomPanel);
    bottomPanel.release();
    mainContainer.release();
    return mainContainer;
  }

  /**
   * Adds a StaticLayoutData with CENTER alignment to parent and returns it after release;
   * createMainContainer uses it for the shortcuts panel.
   */
  public UiElement addCenterLayoutData(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    StaticLayoutData layoutData = StaticLayoutData.checkOut();
    layoutData.setElementMap(elementMap);
    layoutData.setData(LayoutAlignment.CENTER);
    parent.addChild(layoutData);
    layoutData.afterAdd();
    layoutData.release();
    return layoutData;
  }

  /**
   * Adds a vertical LinearLayout aligned NORTH to parent. It returns null rather than the layout,
   * and its one caller ignores the result; the elementMap it reads is not passed to the layout, as
   * with every LinearLayout here.
   */
  public UiElement addVerticalNorthLayout(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    layout.setAlign(CompassAnchor.NORTH);
    parent.addChild(layout);
    layout.afterAdd();
    layout.release();
    return null;
  }

  /**
   * Builds one shortcut row as four labels in a WEST-aligned layout: the effect bound to
   * shortcutsList chat/effect, a literal " (", the key bound to chat/key and a literal ")". If
   * effect were "Reply" and key "R", the row would read "Reply (R)". The other three shortcut
   * methods repeat this structure with a different field prefix.
   */
  public UiElement createChatShortcutLine(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.afterAdd();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setAlign(CompassAnchor.WEST);
    panel.addChild(layout);
    layout.afterAdd();
    layout.release();
    Label effectLabel = new Label();
    effectLabel.init();
    effectLabel.setElementMap(elementMap);
    effectLabel.setStyle("PopupInformation");
    effectLabel.setExpandable(false);
    panel.addChild(effectLabel);
    effectLabel.afterAdd();
    Appearance appearance = effectLabel.getAppearance();
    appearance.setElementMap(elementMap);
    ((TextAppearance) appearance).setAlignment(CompassAnchor.WEST);
    effectLabel.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("text");
    binding.setName("shortcutsList");
    binding.setField("chat/effect");
    effectLabel.addChild(binding);
    binding.afterAdd();
    binding.release();
    effectLabel.release();
    Label openLabel = new Label();
    openLabel.init();
    openLabel.setElementMap(elementMap);
    openLabel.setStyle("PopupInformation");
    openLabel.setText(" (");
    openLabel.setExpandable(false);
    panel.addChild(openLabel);
    openLabel.afterAdd();
    Appearance appearance1 = openLabel.getAppearance();
    appearance1.setElementMap(elementMap);
    ((TextAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    openLabel.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    openLabel.release();
    Label keyLabel = new Label();
    keyLabel.init();
    keyLabel.setElementMap(elementMap);
    keyLabel.setStyle("PopupInformation");
    keyLabel.setExpandable(false);
    panel.addChild(keyLabel);
    keyLabel.afterAdd();
    Appearance appearance2 = keyLabel.getAppearance();
    appearance2.setElementMap(elementMap);
    ((TextAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    keyLabel.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("text");
    binding1.setName("shortcutsList");
    binding1.setField("chat/key");
    keyLabel.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    keyLabel.release();
    Label closeLabel = new Label();
    closeLabel.init();
    closeLabel.setElementMap(elementMap);
    closeLabel.setStyle("PopupInformation");
    closeLabel.setText(")");
    closeLabel.setExpandable(false);
    panel.addChild(closeLabel);
    closeLabel.afterAdd();
    Appearance appearance3 = closeLabel.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlignment(CompassAnchor.WEST);
    closeLabel.addChild(appearance3);
    appearance3.afterAdd();
    appearance3.release();
    closeLabel.release();
    panel.release();
    return panel;
  }

  /**
   * Same four-label row as createChatShortcutLine, reading lastContact/effect and lastContact/key
   * from shortcutsList.
   */
  public UiElement createLastContactShortcutLine(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.afterAdd();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setAlign(CompassAnchor.WEST);
    panel.addChild(layout);
    layout.afterAdd();
    layout.release();
    Label effectLabel = new Label();
    effectLabel.init();
    effectLabel.setElementMap(elementMap);
    effectLabel.setStyle("PopupInformation");
    effectLabel.setExpandable(false);
    panel.addChild(effectLabel);
    effectLabel.afterAdd();
    Appearance appearance = effectLabel.getAppearance();
    appearance.setElementMap(elementMap);
    ((TextAppearance) appearance).setAlignment(CompassAnchor.WEST);
    effectLabel.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("text");
    binding.setName("shortcutsList");
    binding.setField("lastContact/effect");
    effectLabel.addChild(binding);
    binding.afterAdd();
    binding.release();
    effectLabel.release();
    Label openLabel = new Label();
    openLabel.init();
    openLabel.setElementMap(elementMap);
    openLabel.setStyle("PopupInformation");
    openLabel.setText(" (");
    openLabel.setExpandable(false);
    panel.addChild(openLabel);
    openLabel.afterAdd();
    Appearance appearance1 = openLabel.getAppearance();
    appearance1.setElementMap(elementMap);
    ((TextAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    openLabel.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    openLabel.release();
    Label keyLabel = new Label();
    keyLabel.init();
    keyLabel.setElementMap(elementMap);
    keyLabel.setStyle("PopupInformation");
    keyLabel.setExpandable(false);
    panel.addChild(keyLabel);
    keyLabel.afterAdd();
    Appearance appearance2 = keyLabel.getAppearance();
    appearance2.setElementMap(elementMap);
    ((TextAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    keyLabel.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("text");
    binding1.setName("shortcutsList");
    binding1.setField("lastContact/key");
    keyLabel.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    keyLabel.release();
    Label closeLabel = new Label();
    closeLabel.init();
    closeLabel.setElementMap(elementMap);
    closeLabel.setStyle("PopupInformation");
    closeLabel.setText(")");
    closeLabel.setExpandable(false);
    panel.addChild(closeLabel);
    closeLabel.afterAdd();
    Appearance appearance3 = closeLabel.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlignment(CompassAnchor.WEST);
    closeLabel.addChild(appearance3);
    appearance3.afterAdd();
    appearance3.release();
    closeLabel.release();
    panel.release();
    return panel;
  }

  /**
   * Same four-label row as createChatShortcutLine, reading firstContact/effect and
   * firstContact/key from shortcutsList.
   */
  public UiElement createFirstContactShortcutLine(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.afterAdd();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setAlign(CompassAnchor.WEST);
    panel.addChild(layout);
    layout.afterAdd();
    layout.release();
    Label effectLabel = new Label();
    effectLabel.init();
    effectLabel.setElementMap(elementMap);
    effectLabel.setStyle("PopupInformation");
    effectLabel.setExpandable(false);
    panel.addChild(effectLabel);
    effectLabel.afterAdd();
    Appearance appearance = effectLabel.getAppearance();
    appearance.setElementMap(elementMap);
    ((TextAppearance) appearance).setAlignment(CompassAnchor.WEST);
    effectLabel.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("text");
    binding.setName("shortcutsList");
    binding.setField("firstContact/effect");
    effectLabel.addChild(binding);
    binding.afterAdd();
    binding.release();
    effectLabel.release();
    Label openLabel = new Label();
    openLabel.init();
    openLabel.setElementMap(elementMap);
    openLabel.setStyle("PopupInformation");
    openLabel.setText(" (");
    openLabel.setExpandable(false);
    panel.addChild(openLabel);
    openLabel.afterAdd();
    Appearance appearance1 = openLabel.getAppearance();
    appearance1.setElementMap(elementMap);
    ((TextAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    openLabel.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    openLabel.release();
    Label keyLabel = new Label();
    keyLabel.init();
    keyLabel.setElementMap(elementMap);
    keyLabel.setStyle("PopupInformation");
    keyLabel.setExpandable(false);
    panel.addChild(keyLabel);
    keyLabel.afterAdd();
    Appearance appearance2 = keyLabel.getAppearance();
    appearance2.setElementMap(elementMap);
    ((TextAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    keyLabel.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("text");
    binding1.setName("shortcutsList");
    binding1.setField("firstContact/key");
    keyLabel.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    keyLabel.release();
    Label closeLabel = new Label();
    closeLabel.init();
    closeLabel.setElementMap(elementMap);
    closeLabel.setStyle("PopupInformation");
    closeLabel.setText(")");
    closeLabel.setExpandable(false);
    panel.addChild(closeLabel);
    closeLabel.afterAdd();
    Appearance appearance3 = closeLabel.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlignment(CompassAnchor.WEST);
    closeLabel.addChild(appearance3);
    appearance3.afterAdd();
    appearance3.release();
    closeLabel.release();
    panel.release();
    return panel;
  }

  /**
   * Same four-label row as createChatShortcutLine, reading autoCompletePlayerName/effect and
   * autoCompletePlayerName/key from shortcutsList.
   */
  public UiElement createAutoCompleteShortcutLine(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.afterAdd();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setAlign(CompassAnchor.WEST);
    panel.addChild(layout);
    layout.afterAdd();
    layout.release();
    Label effectLabel = new Label();
    effectLabel.init();
    effectLabel.setElementMap(elementMap);
    effectLabel.setStyle("PopupInformation");
    effectLabel.setExpandable(false);
    panel.addChild(effectLabel);
    effectLabel.afterAdd();
    Appearance appearance = effectLabel.getAppearance();
    appearance.setElementMap(elementMap);
    ((TextAppearance) appearance).setAlignment(CompassAnchor.WEST);
    effectLabel.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("text");
    binding.setName("shortcutsList");
    binding.setField("autoCompletePlayerName/effect");
    effectLabel.addChild(binding);
    binding.afterAdd();
    binding.release();
    effectLabel.release();
    Label openLabel = new Label();
    openLabel.init();
    openLabel.setElementMap(elementMap);
    openLabel.setStyle("PopupInformation");
    openLabel.setText(" (");
    openLabel.setExpandable(false);
    panel.addChild(openLabel);
    openLabel.afterAdd();
    Appearance appearance1 = openLabel.getAppearance();
    appearance1.setElementMap(elementMap);
    ((TextAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    openLabel.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    openLabel.release();
    Label keyLabel = new Label();
    keyLabel.init();
    keyLabel.setElementMap(elementMap);
    keyLabel.setStyle("PopupInformation");
    keyLabel.setExpandable(false);
    panel.addChild(keyLabel);
    keyLabel.afterAdd();
    Appearance appearance2 = keyLabel.getAppearance();
    appearance2.setElementMap(elementMap);
    ((TextAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    keyLabel.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("text");
    binding1.setName("shortcutsList");
    binding1.setField("autoCompletePlayerName/key");
    keyLabel.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    keyLabel.release();
    Label closeLabel = new Label();
    closeLabel.init();
    closeLabel.setElementMap(elementMap);
    closeLabel.setStyle("PopupInformation");
    closeLabel.setText(")");
    closeLabel.setExpandable(false);
    panel.addChild(closeLabel);
    closeLabel.afterAdd();
    Appearance appearance3 = closeLabel.getAppearance();
    appearance3.setElementMap(elementMap);
    ((TextAppearance) appearance3).setAlignment(CompassAnchor.WEST);
    closeLabel.addChild(appearance3);
    appearance3.afterAdd();
    appearance3.release();
    closeLabel.release();
    panel.release();
    return panel;
  }

  /**
   * Adds a vertical LinearLayout aligned SOUTH to parent and, like addVerticalNorthLayout, returns
   * null; createMainContainer uses it for the bottom panel.
   */
  public UiElement addVerticalSouthLayout(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    layout.setAlign(CompassAnchor.SOUTH);
    parent.addChild(layout);
    layout.afterAdd();
    layout.release();
    return null;
  }

  /**
   * Ties parent's visible attribute to chat.enableInteractions through a binding without setLocal
   * and returns the released binding; createMainContainer applies it to the bottom panel.
   */
  public UiElement bindEnableInteractionsVisibility(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("visible");
    binding.setName("chat.enableInteractions");
    parent.addChild(binding);
    binding.afterAdd();
    binding.release();
    return binding;
  }

  /**
   * Builds the input row: a channel combo box on the left, then the chat form from createChatForm.
   * Its popup actions show "descChatShortcutsPopup", built earlier in createMainContainer, and
   * closePopup hides it. The combo box's choices come from currentView/channelsList and its
   * selection from currentView/currentChannel; changing the selection runs chooseChannel on
   * chatCurrentView.
   */
  public UiElement createInputBar(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    ContainerWidget inputBar = ContainerWidget.checkOut();
    inputBar.setElementMap(elementMap);
    inputBar.setExpandable(false);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setScript("popup(descChatShortcutsPopup)");
    inputBar.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide = new PopupHideAction();
    popupHide.setScript("closePopup");
    inputBar.setOnPopupHide(popupHide);
    parent.addChild(inputBar);
    inputBar.afterAdd();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setAlign(CompassAnchor.WEST);
    inputBar.addChild(layout);
    layout.afterAdd();
    layout.release();
    ContainerWidget channelPanel = ContainerWidget.checkOut();
    channelPanel.setElementMap(elementMap);
    channelPanel.setExpandable(false);
    inputBar.addChild(channelPanel);
    channelPanel.afterAdd();
    Appearance appearance = channelPanel.getAppearance();
    appearance.setElementMap(elementMap);
    channelPanel.addChild(appearance);
    appearance.afterAdd();
    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap);
    // Insets(0, 0, 0, 1) adds 1 unit only on the right of the channel selector.
    padding.setInsets(new Insets(0, 0, 0, 1));
    appearance.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance.release();
    ContentSizer sizer = new ContentSizer();
    sizer.init();
    sizer.setAdaptToContentSize(true);
    channelPanel.addChild(sizer);
    sizer.afterAdd();
    sizer.release();
    ComboBox channelList = new ComboBox();
    channelList.init();
    channelList.setElementMap(elementMap);
    channelList.setStyle("chat");
    channelList.setExpandable(false);
    ListSelectionChangeAction selectionChange = new ListSelectionChangeAction();
    selectionChange.setScript("wakfu.chat:chooseChannel(chatCurrentView)");
    channelList.setOnListSelectionChange(selectionChange);
    channelList.setAlign(CompassAnchor.NORTH);
    channelList.setHotSpotPosition(CompassAnchor.SOUTH);
    channelPanel.addChild(channelList);
    channelList.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.CENTER);
    // The combo box is sized (52, 25), 2 more in its first dimension than the (50, 25) channel
    // button inside it.
    positioner.setSize(new ExtendedDimension(52, 25));
    channelList.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("content");
    binding.setField("currentView/channelsList");
    binding.setName("chat");
    binding.setLocal(true);
    channelList.addChild(binding);
    binding.afterAdd();
    binding.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setLocal(true);
    binding1.setName("chat");
    binding1.setField("currentView/currentChannel");
    binding1.setAttribute("selectedValue");
    channelList.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    // rendering of the selected channel
    RenderableContainer selectedRenderable = new RenderableContainer();
    selectedRenderable.init();
    selectedRenderable.setElementMap(elementMap);
    channelList.addChild(selectedRenderable);
    selectedRenderable.afterAdd();
    // The selected-channel rendering is an item renderer inside a RenderableContainer; its panel
    // holds the channel toggle and a command panel.
    ItemRenderer renderer = new ItemRenderer();
    renderer.init();
    renderer.setElementMap(elementMap);
    selectedRenderable.addChild(renderer);
    renderer.afterAdd();
    ContainerWidget itemPanel = ContainerWidget.checkOut();
    itemPanel.setElementMap(elementMap);
    renderer.addChild(itemPanel);
    itemPanel.afterAdd();
    ContentSizer sizer1 = new ContentSizer();
    sizer1.init();
    sizer1.setAdaptToContentSize(true);
    itemPanel.addChild(sizer1);
    sizer1.afterAdd();
    sizer1.release();
    String channelButtonId = "channelButton";
    ToggleButton channelButton = new ToggleButton();
    channelButton.init();
    channelButton.setElementMap(elementMap);
    if (elementMap != null && channelButtonId != null) {
      elementMap.put(channelButtonId, channelButton);
    }
    PopupDisplayAction popupDisplay1 = new PopupDisplayAction();
    popupDisplay1.setScript("popup(channelPopup)");
    channelButton.setOnPopupDisplay(popupDisplay1);
    PopupHideAction popupHide1 = new PopupHideAction();
    popupHide1.setScript("closePopup");
    channelButton.setOnPopupHide(popupHide1);
    channelButton.setStyle("ChannelList");
    itemPanel.addChild(channelButton);
    channelButton.afterAdd();
    Positioner positioner1 = new Positioner();
    positioner1.init();
    positioner1.setElementMap(elementMap);
    positioner1.setAlign(Anchor.CENTER);
    positioner1.setSize(new ExtendedDimension(50, 25));
    channelButton.addChild(positioner1);
    positioner1.afterAdd();
    positioner1.release();
    // The toggle is registered as "channelButton". Its selected state follows the local
    // chat.channels.list.displayed value, and its enabled state uses the same
    // IsFalse-on-isPrivateView and Equals-with-chat.enableInteractions pair that controls the
    // filter column's visibility.
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setAttribute("selected");
    binding2.setName("chat.channels.list.displayed");
    binding2.setLocal(true);
    channelButton.addChild(binding2);
    binding2.afterAdd();
    binding2.release();
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    binding3.setAttribute("enabled");
    binding3.setLocal(true);
    binding3.setField("currentView/isPrivateView");
    binding3.setName("chat");
    channelButton.addChild(binding3);
    binding3.afterAdd();
    ConditionalValue conditional = new ConditionalValue();
    conditional.init();
    conditional.setElementMap(elementMap);
    binding3.addChild(conditional);
    conditional.afterAdd();
    AndCondition and = new AndCondition();
    and.init();
    and.setElementMap(elementMap);
    conditional.addChild(and);
    and.afterAdd();
    IsFalseCondition isFalse = new IsFalseCondition();
    isFalse.init();
    isFalse.setElementMap(elementMap);
    and.addChild(isFalse);
    isFalse.afterAdd();
    isFalse.release();
    EqualsCondition equals = new EqualsCondition();
    equals.init();
    equals.setElementMap(elementMap);
    and.addChild(equals);
    equals.afterAdd();
    DataBinding binding4 = DataBinding.checkOut();
    binding4.setElementMap(elementMap);
    binding4.setAttribute("comparedValue");
    binding4.setName("chat.enableInteractions");
    equals.addChild(binding4);
    binding4.afterAdd();
    binding4.release();
    equals.release();
    and.release();
    conditional.release();
    binding3.release();
    // Popup registered as "channelPopup", shown by channelButton's display action; its panel is
    // visible only when currentView/isPrivateView passes the IsFalseCondition, and it holds the
    // translated desc.chatChannels text.
    String channelPopupId = "channelPopup";
    Popup channelPopup = new Popup();
    channelPopup.init();
    channelPopup.setElementMap(elementMap);
    if (elementMap != null && channelPopupId != null) {
      elementMap.put(channelPopupId, channelPopup);
    }
    channelPopup.setAlign(CompassAnchor.NORTH);
    channelPopup.setHotSpotPosition(CompassAnchor.SOUTH);
    channelButton.addChild(channelPopup);
    channelPopup.afterAdd();
    ContainerWidget popupPanel = ContainerWidget.checkOut();
    popupPanel.setElementMap(elementMap);
    popupPanel.setPrefSize(new ExtendedDimension(10, 0));
    popupPanel.setStyle("popup");
    channelPopup.addChild(popupPanel);
    popupPanel.afterAdd();
    DataBinding binding5 = DataBinding.checkOut();
    binding5.setElementMap(elementMap);
    binding5.setAttribute("visible");
    binding5.setLocal(true);
    binding5.setField("currentView/isPrivateView");
    binding5.setName("chat");
    popupPanel.addChild(binding5);
    binding5.afterAdd();
    ConditionalValue conditional1 = new ConditionalValue();
    conditional1.init();
    conditional1.setElementMap(elementMap);
    binding5.addChild(conditional1);
    conditional1.afterAdd();
    IsFalseCondition isFalse1 = new IsFalseCondition();
    isFalse1.init();
    isFalse1.setElementMap(elementMap);
    conditional1.addChild(isFalse1);
    isFalse1.afterAdd();
    isFalse1.release();
    conditional1.release();
    binding5.release();
    StaticLayoutData layoutData = StaticLayoutData.checkOut();
    layoutData.setElementMap(elementMap);
    layoutData.setData(LayoutAlignment.CENTER);
    popupPanel.addChild(layoutData);
    layoutData.afterAdd();
    layoutData.release();
    Label descriptionLabel = new Label();
    descriptionLabel.init();
    descriptionLabel.setElementMap(elementMap);
    descriptionLabel.setStyle("PopupInformation");
    descriptionLabel.setText("%desc.chatChannels%".replace("%desc.chatChannels%", Translator.getInstance().getString("desc.chatChannels")));
    popupPanel.addChild(descriptionLabel);
    descriptionLabel.afterAdd();
    Appearance appearance1 = descriptionLabel.getAppearance();
    appearance1.setElementMap(elementMap);
    ((TextAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    descriptionLabel.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    descriptionLabel.release();
    popupPanel.release();
    channelPopup.release();
    // The button is tinted with the current channel's colorString through a local binding on its
    // appearance; each drop-down row is tinted from its own item's colorString the same way.
    Appearance appearance2 = channelButton.getAppearance();
    appearance2.setElementMap(elementMap);
    channelButton.addChild(appearance2);
    appearance2.afterAdd();
    DataBinding binding6 = DataBinding.checkOut();
    binding6.setElementMap(elementMap);
    binding6.setLocal(true);
    binding6.setName("chat");
    binding6.setField("currentView/currentChannel/colorString");
    binding6.setAttribute("modulationColor");
    appearance2.addChild(binding6);
    binding6.afterAdd();
    binding6.release();
    appearance2.release();
    channelButton.release();
    // Command panel over the selected channel: a non-blocking arrow image and a label with the
    // current channel's command. Insets(0, 10, 0, 0) indents them 10 on the left, and the label's
    // own padding adds 2 more.
    ContainerWidget commandPanel = ContainerWidget.checkOut();
    commandPanel.setElementMap(elementMap);
    itemPanel.addChild(commandPanel);
    commandPanel.afterAdd();
    Positioner positioner2 = new Positioner();
    positioner2.init();
    positioner2.setElementMap(elementMap);
    positioner2.setAlign(Anchor.CENTER);
    positioner2.setSize(new ExtendedDimension(100.0F, -2));
    commandPanel.addChild(positioner2);
    positioner2.afterAdd();
    positioner2.release();
    Appearance appearance3 = commandPanel.getAppearance();
    appearance3.setElementMap(elementMap);
    commandPanel.addChild(appearance3);
    appearance3.afterAdd();
    PaddingElement paddingElement = new PaddingElement();
    paddingElement.init();
    paddingElement.setElementMap(elementMap);
    paddingElement.setInsets(new Insets(0, 10, 0, 0));
    appearance3.addChild(paddingElement);
    paddingElement.afterAdd();
    paddingElement.release();
    appearance3.release();
    LinearLayout layout1 = LinearLayout.checkOut();
    layout1.setAlign(CompassAnchor.WEST);
    commandPanel.addChild(layout1);
    layout1.afterAdd();
    layout1.release();
    ImageElement arrow = new ImageElement();
    arrow.init();
    arrow.setElementMap(elementMap);
    arrow.setStyle("ArrowChannelList");
    arrow.setNonBlocking(true);
    arrow.setExpandable(false);
    commandPanel.addChild(arrow);
    arrow.afterAdd();
    arrow.release();
    Label commandLabel = new Label();
    commandLabel.init();
    commandLabel.setElementMap(elementMap);
    commandLabel.setNonBlocking(true);
    commandLabel.setStyle("whiteBold");
    commandLabel.setExpandable(false);
    commandPanel.addChild(commandLabel);
    commandLabel.afterAdd();
    Appearance appearance4 = commandLabel.getAppearance();
    appearance4.setElementMap(elementMap);
    ((TextAppearance) appearance4).setAlignment(CompassAnchor.CENTER);
    commandLabel.addChild(appearance4);
    appearance4.afterAdd();
    Padding padding1 = Padding.checkOut();
    padding1.setElementMap(elementMap);
    padding1.setInsets(new Insets(0, 2, 0, 0));
    appearance4.addChild(padding1);
    padding1.afterAdd();
    padding1.release();
    appearance4.release();
    DataBinding binding7 = DataBinding.checkOut();
    binding7.setElementMap(elementMap);
    binding7.setLocal(true);
    binding7.setName("chat");
    binding7.setField("currentView/currentChannel/command");
    binding7.setAttribute("text");
    commandLabel.addChild(binding7);
    binding7.afterAdd();
    binding7.release();
    commandLabel.release();
    commandPanel.release();
    itemPanel.release();
    renderer.release();
    selectedRenderable.release();
    // list of the available channels
    GridList channelsList = new GridList();
    channelsList.init();
    channelsList.setElementMap(elementMap);
    channelsList.setHorizontal(false);
    channelsList.setCellSize(new ExtendedDimension(100.0F, 20));
    channelsList.setPrefSize(new ExtendedDimension(150, 20));
    channelList.addChild(channelsList);
    channelsList.afterAdd();
    ItemRenderer renderer1 = new ItemRenderer();
    renderer1.init();
    renderer1.setElementMap(elementMap);
    channelsList.addChild(renderer1);
    renderer1.afterAdd();
    ContainerWidget itemPanel1 = ContainerWidget.checkOut();
    itemPanel1.setElementMap(elementMap);
    renderer1.addChild(itemPanel1);
    itemPanel1.afterAdd();
    ContentSizer sizer2 = new ContentSizer();
    sizer2.init();
    sizer2.setAdaptToContentSize(true);
    itemPanel1.addChild(sizer2);
    sizer2.afterAdd();
    sizer2.release();
    ToggleButton channelItemButton = new ToggleButton();
    channelItemButton.init();
    channelItemButton.setElementMap(elementMap);
    channelItemButton.setPrefSize(new ExtendedDimension(25, 20));
    channelItemButton.setStyle("ChannelList");
    itemPanel1.addChild(channelItemButton);
    channelItemButton.afterAdd();
    Positioner positioner3 = new Positioner();
    positioner3.init();
    positioner3.setElementMap(elementMap);
    positioner3.setAlign(Anchor.CENTER);
    positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
    channelItemButton.addChild(positioner3);
    positioner3.afterAdd();
    positioner3.release();
    // A row's toggle is selected when the current channel's command equals the row item's command:
    // the IsEqualCondition takes its value from the item's command field instead of a constant. If
    // the current command were "X", only the row whose command is "X" would pass.
    DataBinding binding8 = DataBinding.checkOut();
    binding8.setElementMap(elementMap);
    binding8.setLocal(true);
    binding8.setName("chat");
    binding8.setField("currentView/currentChannel/command");
    binding8.setAttribute("selected");
    channelItemButton.addChild(binding8);
    binding8.afterAdd();
    ConditionalValue conditional2 = new ConditionalValue();
    conditional2.init();
    conditional2.setElementMap(elementMap);
    binding8.addChild(conditional2);
    conditional2.afterAdd();
    IsEqualCondition constant = new IsEqualCondition();
    constant.init();
    constant.setElementMap(elementMap);
    conditional2.addChild(constant);
    constant.afterAdd();
    ItemDataBinding itemBinding = new ItemDataBinding();
    itemBinding.init();
    itemBinding.setElementMap(elementMap);
    itemBinding.setAttribute("value");
    itemBinding.setField("command");
    constant.addChild(itemBinding);
    itemBinding.afterAdd();
    itemBinding.release();
    constant.release();
    conditional2.release();
    binding8.release();
    Appearance appearance5 = channelItemButton.getAppearance();
    appearance5.setElementMap(elementMap);
    channelItemButton.addChild(appearance5);
    appearance5.afterAdd();
    ItemDataBinding itemBinding1 = new ItemDataBinding();
    itemBinding1.init();
    itemBinding1.setElementMap(elementMap);
    itemBinding1.setField("colorString");
    itemBinding1.setAttribute("modulationColor");
    appearance5.addChild(itemBinding1);
    itemBinding1.afterAdd();
    itemBinding1.release();
    PaddingElement paddingElement1 = new PaddingElement();
    paddingElement1.init();
    paddingElement1.setElementMap(elementMap);
    // This appearance gets both a PaddingElement of 5 on every side and a Padding of 1 on top only
    // from Insets(1, 0, 0, 0).
    paddingElement1.setInsets(new Insets(5, 5, 5, 5));
    appearance5.addChild(paddingElement1);
    paddingElement1.afterAdd();
    paddingElement1.release();
    Padding padding2 = Padding.checkOut();
    padding2.setElementMap(elementMap);
    padding2.setInsets(new Insets(1, 0, 0, 0));
    appearance5.addChild(padding2);
    padding2.afterAdd();
    padding2.release();
    appearance5.release();
    channelItemButton.release();
    // Text panel with offsets x -1 and y 1, a WEST layout and Insets(0, 10, 0, 0) for 10 units on
    // the left.
    ContainerWidget itemTextPanel = ContainerWidget.checkOut();
    itemTextPanel.setElementMap(elementMap);
    itemPanel1.addChild(itemTextPanel);
    itemTextPanel.afterAdd();
    Positioner positioner4 = new Positioner();
    positioner4.init();
    positioner4.setElementMap(elementMap);
    positioner4.setAlign(Anchor.CENTER);
    positioner4.setXOffset(-1);
    positioner4.setYOffset(1);
    positioner4.setSize(new ExtendedDimension(100.0F, -2));
    itemTextPanel.addChild(positioner4);
    positioner4.afterAdd();
    positioner4.release();
    LinearLayout layout2 = LinearLayout.checkOut();
    layout2.setAlign(CompassAnchor.WEST);
    itemTextPanel.addChild(layout2);
    layout2.afterAdd();
    layout2.release();
    Appearance appearance6 = itemTextPanel.getAppearance();
    appearance6.setElementMap(elementMap);
    itemTextPanel.addChild(appearance6);
    appearance6.afterAdd();
    PaddingElement paddingElement2 = new PaddingElement();
    paddingElement2.init();
    paddingElement2.setElementMap(elementMap);
    paddingElement2.setInsets(new Insets(0, 10, 0, 0));
    appearance6.addChild(paddingElement2);
    paddingElement2.afterAdd();
    paddingElement2.release();
    appearance6.release();
    Label commandItemLabel = new Label();
    commandItemLabel.init();
    commandItemLabel.setElementMap(elementMap);
    commandItemLabel.setNonBlocking(true);
    commandItemLabel.setStyle("whiteBold");
    commandItemLabel.setExpandable(false);
    itemTextPanel.addChild(commandItemLabel);
    commandItemLabel.afterAdd();
    Appearance appearance7 = commandItemLabel.getAppearance();
    appearance7.setElementMap(elementMap);
    ((TextAppearance) appearance7).setAlignment(CompassAnchor.WEST);
    commandItemLabel.addChild(appearance7);
    appearance7.afterAdd();
    appearance7.release();
    ItemDataBinding itemBinding2 = new ItemDataBinding();
    itemBinding2.init();
    itemBinding2.setElementMap(elementMap);
    itemBinding2.setAttribute("text");
    itemBinding2.setField("command");
    commandItemLabel.addChild(itemBinding2);
    itemBinding2.afterAdd();
    itemBinding2.release();
    commandItemLabel.release();
    // With command "X" and name "Y", the three labels read "X - Y"; the middle one is the literal
    // " - ".
    Label separatorLabel = new Label();
    separatorLabel.init();
    separatorLabel.setElementMap(elementMap);
    separatorLabel.setNonBlocking(true);
    separatorLabel.setStyle("whiteBold");
    separatorLabel.setText(" - ");
    separatorLabel.setExpandable(false);
    itemTextPanel.addChild(separatorLabel);
    separatorLabel.afterAdd();
    Appearance appearance8 = separatorLabel.getAppearance();
    appearance8.setElementMap(elementMap);
    ((TextAppearance) appearance8).setAlignment(CompassAnchor.WEST);
    separatorLabel.addChild(appearance8);
    appearance8.afterAdd();
    appearance8.release();
    separatorLabel.release();
    Label channelNameLabel = new Label();
    channelNameLabel.init();
    channelNameLabel.setElementMap(elementMap);
    channelNameLabel.setNonBlocking(true);
    channelNameLabel.setStyle("whiteBold");
    channelNameLabel.setExpandable(false);
    itemTextPanel.addChild(channelNameLabel);
    channelNameLabel.afterAdd();
    Appearance appearance9 = channelNameLabel.getAppearance();
    appearance9.setElementMap(elementMap);
    ((TextAppearance) appearance9).setAlignment(CompassAnchor.WEST);
    channelNameLabel.addChild(appearance9);
    appearance9.afterAdd();
    appearance9.release();
    // bindItemName adds the name binding while channelNameLabel is still open, before its release.
    bindItemName(channelNameLabel);
    channelNameLabel.release();
    itemTextPanel.release();
    itemPanel1.release();
    renderer1.release();
    channelsList.release();
    channelList.release();
    channelPanel.release();
    // The chat form is added to inputBar after channelPanel is released, so it is the selector's
    // sibling in the WEST layout, not its child.
    createChatForm(inputBar);
    inputBar.release();
    return inputBar;
  }

  /**
   * Adds an ItemDataBinding from the rendered item's name field to parent's text attribute and
   * returns it after release; createInputBar uses it for channel names in the drop-down.
   */
  public UiElement bindItemName(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    ItemDataBinding itemBinding = new ItemDataBinding();
    itemBinding.init();
    itemBinding.setElementMap(elementMap);
    itemBinding.setField("name");
    itemBinding.setAttribute("text");
    parent.addChild(itemBinding);
    itemBinding.afterAdd();
    itemBinding.release();
    return itemBinding;
  }

  /**
   * Builds the form registered as "chatForm" that holds the chat input: a RenderableContainer and
   * an item renderer wrap a drag-and-drop container that receives drops, holding the TextEditor
   * registered as "chatInput". It uses the registry stored by build, so it can only run after
   * build has set windowManager.
   */
  public UiElement createChatForm(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    String formId = "chatForm";
    Form chatForm = new Form();
    chatForm.init();
    chatForm.setElementMap(elementMap);
    if (elementMap != null && formId != null) {
      elementMap.put(formId, chatForm);
    }
    // the form is registered under "<map id>.chatForm" while its children are built
    windowManager.addLayer((elementMap != null ? elementMap.getId() : "") + ".chatForm", chatForm);
    parent.addChild(chatForm);
    chatForm.afterAdd();
    String renderableId = "textEditorRenderableContainer";
    RenderableContainer renderable = new RenderableContainer();
    renderable.init();
    renderable.setElementMap(elementMap);
    if (elementMap != null && renderableId != null) {
      elementMap.put(renderableId, renderable);
    }
    chatForm.addChild(renderable);
    renderable.afterAdd();
    StaticLayoutData layoutData = StaticLayoutData.checkOut();
    layoutData.setElementMap(elementMap);
    layoutData.setData(LayoutAlignment.CENTER);
    renderable.addChild(layoutData);
    layoutData.afterAdd();
    layoutData.release();
    ItemRenderer renderer = new ItemRenderer();
    renderer.init();
    renderer.setElementMap(elementMap);
    renderable.addChild(renderer);
    renderer.afterAdd();
    DragNDropContainer dndContainer = new DragNDropContainer();
    dndContainer.init();
    dndContainer.setElementMap(elementMap);
    // Dropping on the input runs addItem(chatCurrentView), and setDragEnabled(false) turns
    // dragging off for this container.
    DropAction drop = new DropAction();
    drop.setScript("wakfu.chat:addItem(chatCurrentView)");
    dndContainer.setOnDrop(drop);
    dndContainer.setDragEnabled(false);
    renderer.addChild(dndContainer);
    dndContainer.afterAdd();
    // The chat input, registered as "chatInput", is set focused and accepts up to 225 characters,
    // against 20 for the view name editor, with the same restrict pattern. Each key press runs
    // processInputKeyEvent with chatForm and chatCurrentView, and a focus change runs
    // notifyFocusChange(chat).
    String chatInputId = "chatInput";
    TextEditor chatInput = new TextEditor();
    chatInput.init();
    chatInput.setElementMap(elementMap);
    if (elementMap != null && chatInputId != null) {
      elementMap.put(chatInputId, chatInput);
    }
    FocusChangeAction focusChange = new FocusChangeAction();
    focusChange.setScript("wakfu.chat:notifyFocusChange(chat)");
    chatInput.setOnFocusChange(focusChange);
    chatInput.setAutoHorizontalScrolled(true);
    chatInput.setStyle("dark");
    chatInput.setRestrict("[.*&[^<>]]");
    chatInput.setFocused(true);
    KeyPressAction keyPress = new KeyPressAction();
    keyPress.setScript("wakfu.chat:processInputKeyEvent(chatForm,chatCurrentView)");
    chatInput.setOnKeyPress(keyPress);
    chatInput.setMaxChars(225);
    chatInput.setPrefSize(new ExtendedDimension(200, 0));
    dndContainer.addChild(chatInput);
    chatInput.afterAdd();
    // Text is bound to currentView/input of the local chat data and the editable attribute to
    // chat.enableInteractions, the same flag bound to the bottom panel's visibility.
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setLocal(true);
    binding.setName("chat");
    binding.setField("currentView/input");
    binding.setAttribute("text");
    chatInput.addChild(binding);
    binding.afterAdd();
    binding.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("editable");
    binding1.setName("chat.enableInteractions");
    chatInput.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    Appearance appearance = chatInput.getAppearance();
    appearance.setElementMap(elementMap);
    chatInput.addChild(appearance);
    appearance.afterAdd();
    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap);
    // Insets(2, 0, 2, 0) adds 2 units above and below the input text.
    padding.setInsets(new Insets(2, 0, 2, 0));
    appearance.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance.release();
    chatInput.release();
    dndContainer.release();
    renderer.release();
    renderable.release();
    chatForm.release();
    // Uses the same key expression as addLayer: with a map whose id is "m" both calls use
    // "m.chatForm", and with a null map both use ".chatForm". Unregistering happens after the form
    // and all its children have been released, which limits the layer to this method's span.
    windowManager.unregister((elementMap != null ? elementMap.getId() : "") + ".chatForm");
    return chatForm;
  }

  /**
   * Top edge grip registered as "resizePoint0". The eight resize methods register resizePoint0
   * through resizePoint7 for NORTH, SOUTH, EAST, WEST, NORTH_EAST, NORTH_WEST, SOUTH_EAST and
   * SOUTH_WEST in that order; edges have one preferred dimension of 15 and corners are 15 by 15.
   * Here Insets(0, 25, 0, 10) trims 25 on the left and 10 on the right, and the positioner uses
   * yOffset -17.
   */
  public UiElement createResizePointNorth(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    String resizePointId = "resizePoint0";
    ResizePoint resizePoint = new ResizePoint();
    resizePoint.init();
    resizePoint.setElementMap(elementMap);
    if (elementMap != null && resizePointId != null) {
      elementMap.put(resizePointId, resizePoint);
    }
    resizePoint.setPointAlign(CompassAnchor.NORTH);
    resizePoint.setPrefSize(new ExtendedDimension(0, 15));
    parent.addChild(resizePoint);
    resizePoint.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.NORTH);
    positioner.setSize(new ExtendedDimension(100.0F, -2));
    positioner.setYOffset(-17);
    resizePoint.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    Appearance appearance = resizePoint.getAppearance();
    appearance.setElementMap(elementMap);
    resizePoint.addChild(appearance);
    appearance.afterAdd();
    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(0, 25, 0, 10));
    appearance.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance.release();
    resizePoint.release();
    return resizePoint;
  }

  /**
   * Bottom edge grip "resizePoint1": same preferred size and insets as the top one, but anchored
   * SOUTH with a yOffset of 0.
   */
  public UiElement createResizePointSouth(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    String resizePointId = "resizePoint1";
    ResizePoint resizePoint = new ResizePoint();
    resizePoint.init();
    resizePoint.setElementMap(elementMap);
    if (elementMap != null && resizePointId != null) {
      elementMap.put(resizePointId, resizePoint);
    }
    resizePoint.setPointAlign(CompassAnchor.SOUTH);
    resizePoint.setPrefSize(new ExtendedDimension(0, 15));
    parent.addChild(resizePoint);
    resizePoint.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.SOUTH);
    positioner.setSize(new ExtendedDimension(100.0F, -2));
    positioner.setYOffset(0);
    resizePoint.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    Appearance appearance = resizePoint.getAppearance();
    appearance.setElementMap(elementMap);
    resizePoint.addChild(appearance);
    appearance.afterAdd();
    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(0, 25, 0, 10));
    appearance.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance.release();
    resizePoint.release();
    return resizePoint;
  }

  /**
   * Right edge grip "resizePoint2": preferred size (15, 0) with xOffset 5, and Insets(15, 0, 15,
   * 0) keep 15 units clear at the top and bottom, matching the 15 by 15 corner grips.
   */
  public UiElement createResizePointEast(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    String resizePointId = "resizePoint2";
    ResizePoint resizePoint = new ResizePoint();
    resizePoint.init();
    resizePoint.setElementMap(elementMap);
    if (elementMap != null && resizePointId != null) {
      elementMap.put(resizePointId, resizePoint);
    }
    resizePoint.setPointAlign(CompassAnchor.EAST);
    resizePoint.setPrefSize(new ExtendedDimension(15, 0));
    parent.addChild(resizePoint);
    resizePoint.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.EAST);
    positioner.setSize(new ExtendedDimension(-2, 100.0F));
    positioner.setXOffset(5);
    resizePoint.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    Appearance appearance = resizePoint.getAppearance();
    appearance.setElementMap(elementMap);
    resizePoint.addChild(appearance);
    appearance.afterAdd();
    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(15, 0, 15, 0));
    appearance.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance.release();
    resizePoint.release();
    return resizePoint;
  }

  /**
   * Left edge grip "resizePoint3": same size and insets as the east one, with xOffset 25, the
   * value the west corner grips also use on x.
   */
  public UiElement createResizePointWest(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    String resizePointId = "resizePoint3";
    ResizePoint resizePoint = new ResizePoint();
    resizePoint.init();
    resizePoint.setElementMap(elementMap);
    if (elementMap != null && resizePointId != null) {
      elementMap.put(resizePointId, resizePoint);
    }
    resizePoint.setPointAlign(CompassAnchor.WEST);
    resizePoint.setPrefSize(new ExtendedDimension(15, 0));
    parent.addChild(resizePoint);
    resizePoint.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.WEST);
    positioner.setSize(new ExtendedDimension(-2, 100.0F));
    positioner.setXOffset(25);
    resizePoint.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    Appearance appearance = resizePoint.getAppearance();
    appearance.setElementMap(elementMap);
    resizePoint.addChild(appearance);
    appearance.afterAdd();
    Padding padding = Padding.checkOut();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(15, 0, 15, 0));
    appearance.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance.release();
    resizePoint.release();
    return resizePoint;
  }

  /**
   * Corner grips get only a positioner, with no appearance or padding; this NORTH_EAST one,
   * "resizePoint4", uses yOffset -15 and xOffset 5.
   */
  public UiElement createResizePointNorthEast(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    String resizePointId = "resizePoint4";
    ResizePoint resizePoint = new ResizePoint();
    resizePoint.init();
    resizePoint.setElementMap(elementMap);
    if (elementMap != null && resizePointId != null) {
      elementMap.put(resizePointId, resizePoint);
    }
    resizePoint.setPointAlign(CompassAnchor.NORTH_EAST);
    resizePoint.setPrefSize(new ExtendedDimension(15, 15));
    parent.addChild(resizePoint);
    resizePoint.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.NORTH_EAST);
    positioner.setSize(new ExtendedDimension(-2, -2));
    positioner.setYOffset(-15);
    positioner.setXOffset(5);
    resizePoint.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    resizePoint.release();
    return resizePoint;
  }

  /**
   * "resizePoint5" at NORTH_WEST uses yOffset -15 and xOffset 25, matching the north-east corner
   * vertically and the west edge horizontally.
   */
  public UiElement createResizePointNorthWest(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    String resizePointId = "resizePoint5";
    ResizePoint resizePoint = new ResizePoint();
    resizePoint.init();
    resizePoint.setElementMap(elementMap);
    if (elementMap != null && resizePointId != null) {
      elementMap.put(resizePointId, resizePoint);
    }
    resizePoint.setPointAlign(CompassAnchor.NORTH_WEST);
    resizePoint.setPrefSize(new ExtendedDimension(15, 15));
    parent.addChild(resizePoint);
    resizePoint.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.NORTH_WEST);
    positioner.setSize(new ExtendedDimension(-2, -2));
    positioner.setYOffset(-15);
    positioner.setXOffset(25);
    resizePoint.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    resizePoint.release();
    return resizePoint;
  }

  /**
   * "resizePoint6" at SOUTH_EAST uses 5 for both offsets, matching the east edge's xOffset.
   */
  public UiElement createResizePointSouthEast(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    String resizePointId = "resizePoint6";
    ResizePoint resizePoint = new ResizePoint();
    resizePoint.init();
    resizePoint.setElementMap(elementMap);
    if (elementMap != null && resizePointId != null) {
      elementMap.put(resizePointId, resizePoint);
    }
    resizePoint.setPointAlign(CompassAnchor.SOUTH_EAST);
    resizePoint.setPrefSize(new ExtendedDimension(15, 15));
    parent.addChild(resizePoint);
    resizePoint.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.SOUTH_EAST);
    positioner.setSize(new ExtendedDimension(-2, -2));
    positioner.setYOffset(5);
    positioner.setXOffset(5);
    resizePoint.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    resizePoint.release();
    return resizePoint;
  }

  /**
   * "resizePoint7" at SOUTH_WEST uses yOffset 5 and xOffset 25; it is the last child build adds to
   * the window.
   */
  public UiElement createResizePointSouthWest(UiElement parent) {
    ElementMap elementMap = elementStack.peek();
    String resizePointId = "resizePoint7";
    ResizePoint resizePoint = new ResizePoint();
    resizePoint.init();
    resizePoint.setElementMap(elementMap);
    if (elementMap != null && resizePointId != null) {
      elementMap.put(resizePointId, resizePoint);
    }
    resizePoint.setPointAlign(CompassAnchor.SOUTH_WEST);
    resizePoint.setPrefSize(new ExtendedDimension(15, 15));
    parent.addChild(resizePoint);
    resizePoint.afterAdd();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(elementMap);
    positioner.setAlign(Anchor.SOUTH_WEST);
    positioner.setSize(new ExtendedDimension(-2, -2));
    positioner.setYOffset(5);
    positioner.setXOffset(25);
    resizePoint.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    resizePoint.release();
    return resizePoint;
  }
}
