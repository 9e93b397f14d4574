/*
 * Builds widget trees in code rather than from markup: a window holding a spell detail popup, item
 * detail, simple item and emote popups and a vertical shortcut bar, plus a second, separate tree
 * with another item detail popup and an achievement splash. Helpers never take a map argument;
 * they peek elementStack, so the builders push the caller's map first and push a child include map
 * around the parts that need their own naming scope, popping it so later helpers see the outer map
 * again. Each element is created, given the current map, optionally registered by name,
 * configured, attached with addChild and announced before its own children are added. Displayed
 * values come from DataBinding children that name a data source and field, with ConditionBlock
 * children shaping attributes such as visible. The second tree has the same shape but uses
 * onCheckOut, onAttributesInitialized and onChildrenAdded in place of init, onAdded and release.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Each instance keeps mutable state between calls: build replaces loader and pushes its map, and
 * that first map is still on elementStack when build returns, because only the include map pushed
 * inside build is popped again. Every public helper depends on some map already being on the
 * stack, so the helpers are meant to run inside a build, or after one.
 */
public class PopupWindowBuilder implements WindowBuilder {
  /**
   * Stack of naming scopes. Whatever map is on top when a helper runs decides where its elements
   * are registered and what their bindings resolve against. The package constructor stores the
   * caller's Stack object itself, so pushes and pops made here are seen by that caller, and the
   * reverse.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();
  /**
   * Registry that creates the include maps in build and buildItemSimplePopup. It is null after the
   * no-arg constructor until build assigns it, so calling buildItemSimplePopup before build would
   * throw NullPointerException at loader.create.
   */
  private ElementMapRegistry loader;

  /**
   * Starts with an empty stack and no registry, so build has to be the first call: every other
   * public method begins with elementStack.peek(), and java.util.Stack.peek throws
   * EmptyStackException when the stack is empty.
   */
  public PopupWindowBuilder() {
  }

  /**
   * A builder that adds the item popups to another builder's window: it reads and pushes that
   * builder's map stack and creates its include maps with that builder's registry.
   */
  PopupWindowBuilder(Stack<ElementMap> elementStack, ElementMapRegistry loader) {
    this.elementStack = elementStack;
    this.loader = loader;
  }

  /**
   * Builds and returns the window. The loader argument replaces the field and elementMap is
   * pushed, so include maps come from this call's registry and every helper sees elementMap.
   * Children are appended to the window in this order: visibility binding, positioner, spell
   * detail popup, item detail popup, simple item popup, emote popup, shortcut bar. The spell
   * popup's header and costs are built inline; its later sections and every other part come from
   * helper methods.
   */
  @Override
  public UiElement build(ElementMapRegistry loader, ElementMap elementMap) {
    // Assigning the field here means an instance made with the package constructor uses this
    // call's registry, not the one it was constructed with, for both include maps created during
    // this build.
    this.loader = loader;
    elementStack.push(elementMap);
    // Right after the push, peek returns elementMap itself. It may be null: the registration
    // guards below and the id prefix of the include map both check for that instead of calling
    // methods on it.
    ElementMap rootMap = elementStack.peek();

    // name is one local reused for each registration in build. The null half of each guard passes
    // for every string literal assigned to it, so only the map check can skip a registration.
    String name = "window";
    // Types created with new are set up with init(), while types obtained from a static checkOut()
    // get no init call; in both cases the sequence is configure, addChild, onAdded, attach
    // children, release.
    Window window = new Window();
    window.init();
    window.setElementMap(rootMap);
    if (rootMap != null && name != null) {
      // The name window matches the argument passed by the filled shortcut slot's item-over and
      // item-out scripts in buildShortcutBar, so registering the window here is what lets those
      // scripts name it.
      rootMap.putElement(name, window);
    }
    window.setPack(true);
    StickHandler onStick = new StickHandler();
    // The script's argument shortcutBar is the name under which buildShortcutBar registers its
    // NamedSlot in this same map; the handler is set before that slot exists, since the shortcut
    // bar is the last part built.
    onStick.setScript("wakfu.windowStick:stickShortcutBar(shortcutBar)");
    window.setOnStick(onStick);
    // The window has no parent, yet onAdded still follows its own configuration and precedes all
    // child attachment, the same order that every element in this class follows.
    window.onAdded();

    // The window's first child is a binding that drives its visible attribute from the localPlayer
    // source, reading the slash-separated field path shortcutBarManager/displaySymbiotBar, passed
    // through the IsNotTrueCondition held by the ConditionBlock below.
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(rootMap);
    dataBinding.setAttribute("visible");
    dataBinding.setName("localPlayer");
    dataBinding.setField("shortcutBarManager/displaySymbiotBar");
    window.addChild(dataBinding);
    dataBinding.onAdded();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(rootMap);
    dataBinding.addChild(condition);
    condition.onAdded();
    IsNotTrueCondition placeholder = new IsNotTrueCondition();
    placeholder.init();
    placeholder.setElementMap(rootMap);
    condition.addChild(placeholder);
    placeholder.onAdded();
    // Releases run from the innermost element outward: rule, then ConditionBlock, then binding.
    // Each element is released only after every child it will receive has been attached and
    // announced.
    placeholder.release();
    condition.release();
    dataBinding.release();

    // Window-level Positioner anchored to the south-east corner with a Y offset of 50; it is added
    // before any popup, so it precedes them among the window's children.
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(rootMap);
    positioner.setSize(new ExtendedDimension(-2, -2));
    positioner.setAlign(Anchor.SOUTH_EAST);
    positioner.setYOffset(50);
    positioner.setInitValue(true);
    window.addChild(positioner);
    positioner.onAdded();
    positioner.release();

    // spell detail popup
    name = "spellDetailPopup";
    Popup spellDetailPopup = new Popup();
    spellDetailPopup.init();
    spellDetailPopup.setElementMap(rootMap);
    // Registered as spellDetailPopup in the root map, not the include map, because the include map
    // is created and pushed only after this registration.
    if (rootMap != null && name != null) {
      rootMap.putElement(name, spellDetailPopup);
    }
    // NORTH alignment with a SOUTH hot spot is the pairing also used by the item detail and emote
    // popups; only the simple item popup uses NORTH_EAST with NORTH_WEST.
    spellDetailPopup.setAlign(CompassAnchor.NORTH);
    spellDetailPopup.setHotSpotPosition(CompassAnchor.SOUTH);
    window.addChild(spellDetailPopup);
    // onAdded runs once the popup is attached to the window and before any content goes into it,
    // so the popup is announced while still empty.
    spellDetailPopup.onAdded();

    // the popup content uses its own element map, child of the root map
    ElementMap spellDetailPopupMap = rootMap;
    // The id is the parent's id plus .itemDetailPopupInc: a root map with id hud yields
    // hud.itemDetailPopupInc. With a null root map the prefix falls back to an empty string and
    // setParent on the next line receives null.
    ElementMap spellDetailPopupIncMap = this.loader.create((rootMap != null ? rootMap.getId() : "") + ".itemDetailPopupInc");
    spellDetailPopupIncMap.setParent(spellDetailPopupMap);
    // From this push until the pop near the end of build, every helper called here (addWpIcon,
    // addPaddedAppearance, addRangeRow, addEffectDescription, addConditionsSection,
    // addSeparatorLine, addRightClickHint) peeks this include map, so their elements land in the
    // same scope as the inline ones.
    elementStack.push(spellDetailPopupIncMap);

    // Two nested containers: panel is the popup's only direct child and carries no style, while
    // rootPanel inside it holds the popup style, the 240 preferred width and every visible section
    // of the spell popup.
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(spellDetailPopupIncMap);
    spellDetailPopup.addChild(panel);
    panel.onAdded();

    ContainerWidget rootPanel = ContainerWidget.checkOut();
    rootPanel.setElementMap(spellDetailPopupIncMap);
    rootPanel.setStyle("popup");
    rootPanel.setPrefSize(new ExtendedDimension(240, 0));
    panel.addChild(rootPanel);
    rootPanel.onAdded();

    // rootPanel's visible attribute is bound to describedSpell as a whole, with no field, through
    // a Placeholder condition; the item popups gate their hidden root panels on itemPopupDetail in
    // the same way.
    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(spellDetailPopupIncMap);
    visibleBinding.setName("describedSpell");
    visibleBinding.setAttribute("visible");
    rootPanel.addChild(visibleBinding);
    visibleBinding.onAdded();
    ConditionBlock visibleCondition = new ConditionBlock();
    visibleCondition.init();
    visibleCondition.setElementMap(spellDetailPopupIncMap);
    visibleBinding.addChild(visibleCondition);
    visibleCondition.onAdded();
    Placeholder visiblePlaceholder = new Placeholder();
    visiblePlaceholder.init();
    visiblePlaceholder.setElementMap(spellDetailPopupIncMap);
    visibleCondition.addChild(visiblePlaceholder);
    visiblePlaceholder.onAdded();
    visiblePlaceholder.release();
    visibleCondition.release();
    visibleBinding.release();

    // setHorizontal(false) stacks rootPanel's remaining children top to bottom in the order they
    // are added: header, effect list, conditions list, separator line, right-click hint.
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    lineLayout.setAlign(CompassAnchor.NORTH);
    rootPanel.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    // The header is not expandable and stacks two rows vertically: the title row (element icon,
    // name, spacer, level) and, further down, the costs row.
    ContainerWidget headerPanel = ContainerWidget.checkOut();
    headerPanel.setElementMap(spellDetailPopupIncMap);
    headerPanel.setExpandable(false);
    rootPanel.addChild(headerPanel);
    headerPanel.onAdded();
    LinearLayout headerLayout = LinearLayout.checkOut();
    headerLayout.setHorizontal(false);
    headerPanel.addChild(headerLayout);
    headerLayout.onAdded();
    headerLayout.release();

    // titleRow gets no layout of its own here; it holds the title panel, a Spacer and the level
    // panel, in that order.
    ContainerWidget titleRow = ContainerWidget.checkOut();
    titleRow.setElementMap(spellDetailPopupIncMap);
    headerPanel.addChild(titleRow);
    titleRow.onAdded();

    ContainerWidget titlePanel = ContainerWidget.checkOut();
    titlePanel.setElementMap(spellDetailPopupIncMap);
    titlePanel.setExpandable(false);
    titleRow.addChild(titlePanel);
    titlePanel.onAdded();
    LinearLayout titleLayout = LinearLayout.checkOut();
    titleLayout.setAlign(CompassAnchor.WEST);
    titlePanel.addChild(titleLayout);
    titleLayout.onAdded();
    titleLayout.release();

    // A fixed 24 by 24 icon whose Sprite child takes its texture from
    // describedSpell.elementsUsedIconURL; its own Aligner is CENTER while the surrounding title
    // layout aligns WEST.
    Icon elementsIcon = new Icon();
    elementsIcon.init();
    elementsIcon.setElementMap(spellDetailPopupIncMap);
    elementsIcon.setPrefSize(new ExtendedDimension(24, 24));
    elementsIcon.setExpandable(false);
    titlePanel.addChild(elementsIcon);
    elementsIcon.onAdded();
    Aligner elementsAligner = new Aligner();
    elementsAligner.init();
    elementsAligner.setElementMap(spellDetailPopupIncMap);
    elementsAligner.setAlign(CompassAnchor.CENTER);
    elementsIcon.addChild(elementsAligner);
    elementsAligner.onAdded();
    elementsAligner.release();
    // The Sprite comes from checkOut and gets no init call; its only child is the binding that
    // supplies the texture attribute.
    Sprite elementsSprite = Sprite.checkOut();
    elementsSprite.setElementMap(spellDetailPopupIncMap);
    elementsIcon.addChild(elementsSprite);
    elementsSprite.onAdded();
    DataBinding elementsBinding = DataBinding.checkOut();
    elementsBinding.setElementMap(spellDetailPopupIncMap);
    elementsBinding.setName("describedSpell");
    elementsBinding.setAttribute("texture");
    elementsBinding.setField("elementsUsedIconURL");
    elementsSprite.addChild(elementsBinding);
    elementsBinding.onAdded();
    elementsBinding.release();
    elementsSprite.release();
    elementsIcon.release();

    // Name width is bounded between 1 and 180. As a worked budget inside the 240-wide rootPanel:
    // 24 for the element icon, up to 180 for the name and 5 of left padding add to 209, leaving 31
    // for the spacer and level label.
    SelectableLabel nameLabel = new SelectableLabel();
    nameLabel.init();
    nameLabel.setElementMap(spellDetailPopupIncMap);
    nameLabel.setStyle("DefaultBold14White");
    nameLabel.setExpandable(false);
    nameLabel.setMinWidth(1);
    nameLabel.setMaxWidth(180);
    titlePanel.addChild(nameLabel);
    nameLabel.onAdded();
    Aligner nameAligner = new Aligner();
    nameAligner.init();
    nameAligner.setElementMap(spellDetailPopupIncMap);
    nameAligner.setAlign(CompassAnchor.CENTER);
    nameLabel.addChild(nameAligner);
    nameAligner.onAdded();
    nameAligner.release();
    // getAppearance returns the label's own appearance object, which is then attached to the label
    // as an ordinary child and configured through it.
    Appearance nameAppearance = nameLabel.getAppearance();
    // The cast on the next line throws ClassCastException if the label's appearance is not an
    // AlignableAppearance.
    nameAppearance.setElementMap(spellDetailPopupIncMap);
    ((AlignableAppearance) nameAppearance).setAlign(CompassAnchor.NORTH_WEST);
    nameLabel.addChild(nameAppearance);
    nameAppearance.onAdded();
    // Insets are in java.awt.Insets order (top, left, bottom, right), so (0, 5, 0, 0) adds 5 units
    // on the left only.
    Padding namePadding = Padding.checkOut();
    namePadding.setElementMap(spellDetailPopupIncMap);
    namePadding.setInsets(new Insets(0, 5, 0, 0));
    nameAppearance.addChild(namePadding);
    namePadding.onAdded();
    namePadding.release();
    nameAppearance.release();
    // The spell name text comes from describedSpell.name; the binding is attached after the
    // padding, as the last child of the label.
    DataBinding nameBinding = DataBinding.checkOut();
    nameBinding.setElementMap(spellDetailPopupIncMap);
    nameBinding.setName("describedSpell");
    nameBinding.setAttribute("text");
    nameBinding.setField("name");
    nameLabel.addChild(nameBinding);
    nameBinding.onAdded();
    nameBinding.release();
    nameLabel.release();
    titlePanel.release();

    // The Spacer sits between the title panel and the level panel inside titleRow.
    Spacer spacer = new Spacer();
    spacer.init();
    spacer.setElementMap(spellDetailPopupIncMap);
    titleRow.addChild(spacer);
    spacer.onAdded();
    spacer.release();

    // Level panel: a short level text from describedSpell.levelTextShort, with 5 units of left
    // padding and its own ColorElement on the label's appearance.
    ContainerWidget levelPanel = ContainerWidget.checkOut();
    levelPanel.setElementMap(spellDetailPopupIncMap);
    levelPanel.setExpandable(false);
    titleRow.addChild(levelPanel);
    levelPanel.onAdded();
    BasicLabel levelLabel = new BasicLabel();
    levelLabel.init();
    levelLabel.setElementMap(spellDetailPopupIncMap);
    levelLabel.setStyle("11light");
    levelPanel.addChild(levelLabel);
    levelLabel.onAdded();
    Appearance levelAppearance = levelLabel.getAppearance();
    levelAppearance.setElementMap(spellDetailPopupIncMap);
    levelLabel.addChild(levelAppearance);
    levelAppearance.onAdded();
    Padding levelPadding = Padding.checkOut();
    levelPadding.setElementMap(spellDetailPopupIncMap);
    levelPadding.setInsets(new Insets(0, 5, 0, 0));
    levelAppearance.addChild(levelPadding);
    levelPadding.onAdded();
    levelPadding.release();
    ColorElement levelColor = ColorElement.checkOut();
    levelColor.setElementMap(spellDetailPopupIncMap);
    levelColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    levelAppearance.addChild(levelColor);
    levelColor.onAdded();
    levelColor.release();
    levelAppearance.release();
    DataBinding levelBinding = DataBinding.checkOut();
    levelBinding.setElementMap(spellDetailPopupIncMap);
    levelBinding.setName("describedSpell");
    levelBinding.setAttribute("text");
    levelBinding.setField("levelTextShort");
    levelLabel.addChild(levelBinding);
    levelBinding.onAdded();
    levelBinding.release();
    levelLabel.release();
    levelPanel.release();
    titleRow.release();

    // costs: AP, charge, MP, WP and range
    ContainerWidget costsPanel = ContainerWidget.checkOut();
    costsPanel.setElementMap(spellDetailPopupIncMap);
    costsPanel.setExpandable(false);
    headerPanel.addChild(costsPanel);
    costsPanel.onAdded();
    // (0, 0, 0, 0) adds a Padding with no space on any side; it is still attached and released
    // like the non-zero ones.
    Appearance costsAppearance = costsPanel.getAppearance();
    costsAppearance.setElementMap(spellDetailPopupIncMap);
    costsPanel.addChild(costsAppearance);
    costsAppearance.onAdded();
    Padding costsPadding = Padding.checkOut();
    costsPadding.setElementMap(spellDetailPopupIncMap);
    costsPadding.setInsets(new Insets(0, 0, 0, 0));
    costsAppearance.addChild(costsPadding);
    costsPadding.onAdded();
    costsPadding.release();
    costsAppearance.release();
    // The costs layout aligns EAST; its children are added in the order AP, charge, MP, WP, then
    // the range row from addRangeRow.
    LinearLayout costsLayout = LinearLayout.checkOut();
    costsLayout.setAlign(CompassAnchor.EAST);
    costsPanel.addChild(costsLayout);
    costsLayout.onAdded();
    costsLayout.release();

    // Each cost block starts with setVisible(false). Its visible binding reads the same
    // describedSpell field that its label displays, through a ConditionBlock holding the constant
    // 0, so whether the block shows is decided by that binding rather than by this initial value.
    ContainerWidget apPanel = ContainerWidget.checkOut();
    apPanel.setElementMap(spellDetailPopupIncMap);
    apPanel.setExpandable(false);
    apPanel.setVisible(false);
    costsPanel.addChild(apPanel);
    apPanel.onAdded();
    LinearLayout apLayout = LinearLayout.checkOut();
    // The (short) cast matters when setHgap takes a short: Java does not narrow an int literal
    // implicitly in a method argument. The gap of 2 separates the number from its icon.
    apLayout.setHgap((short) 2);
    apPanel.addChild(apLayout);
    apLayout.onAdded();
    apLayout.release();
    DataBinding apVisibleBinding = DataBinding.checkOut();
    apVisibleBinding.setElementMap(spellDetailPopupIncMap);
    apVisibleBinding.setAttribute("visible");
    apVisibleBinding.setName("describedSpell");
    apVisibleBinding.setField("ap");
    apPanel.addChild(apVisibleBinding);
    apVisibleBinding.onAdded();
    ConditionBlock apCondition = new ConditionBlock();
    apCondition.init();
    apCondition.setElementMap(spellDetailPopupIncMap);
    apVisibleBinding.addChild(apCondition);
    apCondition.onAdded();
    // ConstantValue 0 is the only rule under the AP block's ConditionBlock; the charge, MP and WP
    // blocks use the same constant.
    ConstantValue apZero = new ConstantValue();
    apZero.init();
    apZero.setElementMap(spellDetailPopupIncMap);
    apZero.setValue("0");
    apCondition.addChild(apZero);
    apZero.onAdded();
    apZero.release();
    apCondition.release();
    apVisibleBinding.release();
    BasicLabel apLabel = new BasicLabel();
    apLabel.init();
    apLabel.setElementMap(spellDetailPopupIncMap);
    apLabel.setStyle("11Light");
    apLabel.setExpandable(false);
    apPanel.addChild(apLabel);
    apLabel.onAdded();
    DataBinding apBinding = DataBinding.checkOut();
    apBinding.setElementMap(spellDetailPopupIncMap);
    apBinding.setName("describedSpell");
    apBinding.setAttribute("text");
    apBinding.setField("ap");
    apLabel.addChild(apBinding);
    apBinding.onAdded();
    apBinding.release();
    apLabel.release();
    // The AP icon is added after the number, so the block reads value then icon with the gap of 2
    // between them.
    Icon apIcon = new Icon();
    apIcon.init();
    apIcon.setElementMap(spellDetailPopupIncMap);
    apIcon.setStyle("iconAP");
    apIcon.setExpandable(false);
    apPanel.addChild(apIcon);
    apIcon.onAdded();
    apIcon.release();
    // The AP panel's own appearance is attached after its icon and gets 3 units of left padding;
    // the WP block gets the same treatment from addPaddedAppearance.
    Appearance apAppearance = apPanel.getAppearance();
    apAppearance.setElementMap(spellDetailPopupIncMap);
    apPanel.addChild(apAppearance);
    apAppearance.onAdded();
    Padding apPadding = Padding.checkOut();
    apPadding.setElementMap(spellDetailPopupIncMap);
    apPadding.setInsets(new Insets(0, 3, 0, 0));
    apAppearance.addChild(apPadding);
    apPadding.onAdded();
    apPadding.release();
    apAppearance.release();
    apPanel.release();

    // Charge block: same shape as the AP block, reading the describedSpell field chrage for both
    // visibility and text and using the iconCHRAGE icon style; these strings must match the data
    // field and style names exactly.
    ContainerWidget chargePanel = ContainerWidget.checkOut();
    chargePanel.setElementMap(spellDetailPopupIncMap);
    chargePanel.setExpandable(false);
    chargePanel.setVisible(false);
    costsPanel.addChild(chargePanel);
    chargePanel.onAdded();
    LinearLayout chargeLayout = LinearLayout.checkOut();
    chargeLayout.setHgap((short) 2);
    chargePanel.addChild(chargeLayout);
    chargeLayout.onAdded();
    chargeLayout.release();
    DataBinding chargeVisibleBinding = DataBinding.checkOut();
    chargeVisibleBinding.setElementMap(spellDetailPopupIncMap);
    chargeVisibleBinding.setAttribute("visible");
    chargeVisibleBinding.setName("describedSpell");
    chargeVisibleBinding.setField("chrage");
    chargePanel.addChild(chargeVisibleBinding);
    chargeVisibleBinding.onAdded();
    ConditionBlock chargeCondition = new ConditionBlock();
    chargeCondition.init();
    chargeCondition.setElementMap(spellDetailPopupIncMap);
    chargeVisibleBinding.addChild(chargeCondition);
    chargeCondition.onAdded();
    ConstantValue chargeZero = new ConstantValue();
    chargeZero.init();
    chargeZero.setElementMap(spellDetailPopupIncMap);
    chargeZero.setValue("0");
    chargeCondition.addChild(chargeZero);
    chargeZero.onAdded();
    chargeZero.release();
    chargeCondition.release();
    chargeVisibleBinding.release();
    BasicLabel chargeLabel = new BasicLabel();
    chargeLabel.init();
    chargeLabel.setElementMap(spellDetailPopupIncMap);
    chargeLabel.setStyle("11Light");
    chargeLabel.setExpandable(false);
    chargePanel.addChild(chargeLabel);
    chargeLabel.onAdded();
    DataBinding chargeBinding = DataBinding.checkOut();
    chargeBinding.setElementMap(spellDetailPopupIncMap);
    chargeBinding.setName("describedSpell");
    chargeBinding.setAttribute("text");
    chargeBinding.setField("chrage");
    chargeLabel.addChild(chargeBinding);
    chargeBinding.onAdded();
    chargeBinding.release();
    chargeLabel.release();
    Icon chargeIcon = new Icon();
    chargeIcon.init();
    chargeIcon.setElementMap(spellDetailPopupIncMap);
    chargeIcon.setStyle("iconCHRAGE");
    chargeIcon.setExpandable(false);
    chargePanel.addChild(chargeIcon);
    chargeIcon.onAdded();
    chargeIcon.release();
    Appearance chargeAppearance = chargePanel.getAppearance();
    chargeAppearance.setElementMap(spellDetailPopupIncMap);
    chargePanel.addChild(chargeAppearance);
    chargeAppearance.onAdded();
    Padding chargePadding = Padding.checkOut();
    chargePadding.setElementMap(spellDetailPopupIncMap);
    chargePadding.setInsets(new Insets(0, 3, 0, 0));
    chargeAppearance.addChild(chargePadding);
    chargePadding.onAdded();
    chargePadding.release();
    chargeAppearance.release();
    chargePanel.release();

    // MP block: same shape as the AP and charge blocks, reading describedSpell.mp for visibility
    // and text with the iconMP style.
    ContainerWidget mpPanel = ContainerWidget.checkOut();
    mpPanel.setElementMap(spellDetailPopupIncMap);
    mpPanel.setExpandable(false);
    mpPanel.setVisible(false);
    costsPanel.addChild(mpPanel);
    mpPanel.onAdded();
    LinearLayout mpLayout = LinearLayout.checkOut();
    mpLayout.setHgap((short) 2);
    mpPanel.addChild(mpLayout);
    mpLayout.onAdded();
    mpLayout.release();
    DataBinding mpVisibleBinding = DataBinding.checkOut();
    mpVisibleBinding.setElementMap(spellDetailPopupIncMap);
    mpVisibleBinding.setAttribute("visible");
    mpVisibleBinding.setName("describedSpell");
    mpVisibleBinding.setField("mp");
    mpPanel.addChild(mpVisibleBinding);
    mpVisibleBinding.onAdded();
    ConditionBlock mpCondition = new ConditionBlock();
    mpCondition.init();
    mpCondition.setElementMap(spellDetailPopupIncMap);
    mpVisibleBinding.addChild(mpCondition);
    mpCondition.onAdded();
    ConstantValue mpZero = new ConstantValue();
    mpZero.init();
    mpZero.setElementMap(spellDetailPopupIncMap);
    mpZero.setValue("0");
    mpCondition.addChild(mpZero);
    mpZero.onAdded();
    mpZero.release();
    mpCondition.release();
    mpVisibleBinding.release();
    BasicLabel mpLabel = new BasicLabel();
    mpLabel.init();
    mpLabel.setElementMap(spellDetailPopupIncMap);
    mpLabel.setStyle("11Light");
    mpLabel.setExpandable(false);
    mpPanel.addChild(mpLabel);
    mpLabel.onAdded();
    DataBinding mpBinding = DataBinding.checkOut();
    mpBinding.setElementMap(spellDetailPopupIncMap);
    mpBinding.setName("describedSpell");
    mpBinding.setAttribute("text");
    mpBinding.setField("mp");
    mpLabel.addChild(mpBinding);
    mpBinding.onAdded();
    mpBinding.release();
    mpLabel.release();
    Icon mpIcon = new Icon();
    mpIcon.init();
    mpIcon.setElementMap(spellDetailPopupIncMap);
    mpIcon.setStyle("iconMP");
    mpIcon.setExpandable(false);
    mpPanel.addChild(mpIcon);
    mpIcon.onAdded();
    mpIcon.release();
    Appearance mpAppearance = mpPanel.getAppearance();
    mpAppearance.setElementMap(spellDetailPopupIncMap);
    mpPanel.addChild(mpAppearance);
    mpAppearance.onAdded();
    Padding mpPadding = Padding.checkOut();
    mpPadding.setElementMap(spellDetailPopupIncMap);
    mpPadding.setInsets(new Insets(0, 3, 0, 0));
    mpAppearance.addChild(mpPadding);
    mpPadding.onAdded();
    mpPadding.release();
    mpAppearance.release();
    mpPanel.release();

    // WP block: its visibility binding, condition and label are inline like the other blocks,
    // reading describedSpell.wp.
    ContainerWidget wpPanel = ContainerWidget.checkOut();
    wpPanel.setElementMap(spellDetailPopupIncMap);
    wpPanel.setExpandable(false);
    wpPanel.setVisible(false);
    costsPanel.addChild(wpPanel);
    wpPanel.onAdded();
    LinearLayout wpLayout = LinearLayout.checkOut();
    wpLayout.setHgap((short) 2);
    wpPanel.addChild(wpLayout);
    wpLayout.onAdded();
    wpLayout.release();
    DataBinding wpVisibleBinding = DataBinding.checkOut();
    wpVisibleBinding.setElementMap(spellDetailPopupIncMap);
    wpVisibleBinding.setAttribute("visible");
    wpVisibleBinding.setName("describedSpell");
    wpVisibleBinding.setField("wp");
    wpPanel.addChild(wpVisibleBinding);
    wpVisibleBinding.onAdded();
    ConditionBlock wpCondition = new ConditionBlock();
    wpCondition.init();
    wpCondition.setElementMap(spellDetailPopupIncMap);
    wpVisibleBinding.addChild(wpCondition);
    wpCondition.onAdded();
    ConstantValue wpZero = new ConstantValue();
    wpZero.init();
    wpZero.setElementMap(spellDetailPopupIncMap);
    wpZero.setValue("0");
    wpCondition.addChild(wpZero);
    wpZero.onAdded();
    wpZero.release();
    wpCondition.release();
    wpVisibleBinding.release();
    BasicLabel wpLabel = new BasicLabel();
    wpLabel.init();
    wpLabel.setElementMap(spellDetailPopupIncMap);
    wpLabel.setStyle("11Light");
    wpLabel.setExpandable(false);
    wpPanel.addChild(wpLabel);
    wpLabel.onAdded();
    DataBinding wpBinding = DataBinding.checkOut();
    wpBinding.setElementMap(spellDetailPopupIncMap);
    wpBinding.setName("describedSpell");
    wpBinding.setAttribute("text");
    wpBinding.setField("wp");
    wpLabel.addChild(wpBinding);
    wpBinding.onAdded();
    wpBinding.release();
    wpLabel.release();
    // The WP icon and padded appearance come from helpers that peek the stack, which still holds
    // the include map here, so they land in the same scope as the inline elements of the other
    // blocks.
    addWpIcon(wpPanel);
    addPaddedAppearance(wpPanel);
    wpPanel.release();

    // The range row becomes the last child of costsPanel, after the four cost blocks; the helper
    // binds to describedSpell itself through the include map.
    addRangeRow(costsPanel);
    costsPanel.release();
    headerPanel.release();

    // These four helpers append to rootPanel in order after headerPanel: effect list, conditions
    // list, a separator, then the right-click hint text.
    addEffectDescription(rootPanel);
    addConditionsSection(rootPanel);
    addSeparatorLine(rootPanel);
    addRightClickHint(rootPanel);
    rootPanel.release();
    panel.release();

    // Popping here restores rootMap to the top before the remaining popups are built, so
    // buildItemDetailPopup, buildItemSimplePopup, buildEmotePopup and buildShortcutBar all peek
    // rootMap and register their names there.
    elementStack.pop();
    ElementMap currentMap = elementStack.peek();
    // The popup is released only after its whole subtree, including the content built in the
    // include map, is finished.
    spellDetailPopup.release();

    // Each call appends one child to the window; together they follow the spell popup among the
    // window's children in this order.
    buildItemDetailPopup(window);
    buildItemSimplePopup(window);
    buildEmotePopup(window);
    buildShortcutBar(window);
    // The window is released after its last child, and the same instance is returned to the
    // caller.
    window.release();
    return window;
  }

  /**
   * Adds a non-expandable Icon styled iconWP to parent in the map on top of the stack. The
   * returned icon has already had release called on it.
   */
  public UiElement addWpIcon(UiElement parent) {
    ElementMap map = elementStack.peek();
    Icon root = new Icon();
    root.init();
    root.setElementMap(map);
    root.setStyle("iconWP");
    root.setExpandable(false);
    parent.addChild(root);
    root.onAdded();
    root.release();
    return root;
  }

  /**
   * The parent must be a PlacedWidget, or the cast throws. This helper adds the parent's own appearance
   * to it with 3 units of left padding.
   */
  public UiElement addPaddedAppearance(UiElement parent) {
    ElementMap map = elementStack.peek();
    // No new widget is created: the element padded and returned is the parent's own appearance,
    // attached back onto that same parent. The caller gets the appearance, not the parent.
    Appearance root = ((PlacedWidget) parent).getAppearance();
    root.setElementMap(map);
    parent.addChild(root);
    root.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 3, 0, 0));
    root.addChild(padding);
    padding.onAdded();
    padding.release();
    root.release();
    return root;
  }

  /**
   * Builds the spell header's range row: a non-expandable, east-aligned line holding the range
   * text, a range icon whose style depends on line of sight, and two icons whose visibility
   * follows modifiableRange and castOnlyInLine. Everything binds to describedSpell in the map on
   * top of the stack, and the returned row is already released.
   */
  public UiElement addRangeRow(UiElement parent) {
    ElementMap map = elementStack.peek();
    ContainerWidget root = ContainerWidget.checkOut();
    root.setElementMap(map);
    root.setExpandable(false);
    parent.addChild(root);
    root.onAdded();
    Appearance appearance = root.getAppearance();
    appearance.setElementMap(map);
    root.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    // Insets (2, 0, 0, 0) put 2 units of padding above the row and none on the other sides.
    padding.setInsets(new Insets(2, 0, 0, 0));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    Aligner aligner = new Aligner();
    aligner.init();
    aligner.setElementMap(map);
    aligner.setAlign(CompassAnchor.EAST);
    root.addChild(aligner);
    aligner.onAdded();
    aligner.release();
    // Gap of 2 between the row's items, the same gap the cost blocks use between value and icon.
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHgap((short) 2);
    root.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(map);
    label.setStyle("11Light");
    root.addChild(label);
    label.onAdded();
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setName("describedSpell");
    dataBinding.setAttribute("text");
    // The range text comes from describedSpell.range; the label is added before the icons, so it
    // comes first in the row.
    dataBinding.setField("range");
    label.addChild(dataBinding);
    dataBinding.onAdded();
    dataBinding.release();
    label.release();

    Icon rangeIcon = new Icon();
    rangeIcon.init();
    rangeIcon.setElementMap(map);
    rangeIcon.setStyle("rangeIcon");
    rangeIcon.setExpandable(false);
    root.addChild(rangeIcon);
    rangeIcon.onAdded();
    // Bound with attribute style, so the result of the ConditionBlock below becomes the icon's
    // style name rather than a visibility flag.
    DataBinding lineOfSightBinding = DataBinding.checkOut();
    lineOfSightBinding.setElementMap(map);
    lineOfSightBinding.setName("describedSpell");
    lineOfSightBinding.setAttribute("style");
    lineOfSightBinding.setField("testLineOfSight");
    rangeIcon.addChild(lineOfSightBinding);
    lineOfSightBinding.onAdded();
    // The style takes the condition's value when the IsTrueCondition holds and its else value
    // otherwise: testLineOfSight true gives rangeIcon, the style the icon already starts with, and
    // false switches it to noLineOfSightIcon.
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(map);
    condition.setValue("rangeIcon");
    condition.setElseValue("noLineOfSightIcon");
    lineOfSightBinding.addChild(condition);
    condition.onAdded();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.init();
    comparison.setElementMap(map);
    condition.addChild(comparison);
    comparison.onAdded();
    comparison.release();
    condition.release();
    lineOfSightBinding.release();
    rangeIcon.release();

    Icon unlockedRangeIcon = new Icon();
    unlockedRangeIcon.init();
    unlockedRangeIcon.setElementMap(map);
    unlockedRangeIcon.setStyle("UnlockedRange");
    unlockedRangeIcon.setExpandable(false);
    unlockedRangeIcon.setNonBlocking(false);
    root.addChild(unlockedRangeIcon);
    unlockedRangeIcon.onAdded();
    // Unlike the cost blocks, this visible binding has no ConditionBlock child; the icon's
    // visibility follows modifiableRange as bound.
    DataBinding modifiableRangeBinding = DataBinding.checkOut();
    modifiableRangeBinding.setElementMap(map);
    modifiableRangeBinding.setName("describedSpell");
    modifiableRangeBinding.setAttribute("visible");
    modifiableRangeBinding.setField("modifiableRange");
    unlockedRangeIcon.addChild(modifiableRangeBinding);
    modifiableRangeBinding.onAdded();
    modifiableRangeBinding.release();
    unlockedRangeIcon.release();

    Icon inLineIcon = new Icon();
    inLineIcon.init();
    inLineIcon.setElementMap(map);
    inLineIcon.setStyle("SpellInLine");
    inLineIcon.setExpandable(false);
    inLineIcon.setNonBlocking(false);
    root.addChild(inLineIcon);
    inLineIcon.onAdded();
    // Same pattern with castOnlyInLine for the in-line icon; both conditional icons are added
    // after the range icon, so they follow it in the row.
    DataBinding inLineBinding = DataBinding.checkOut();
    inLineBinding.setElementMap(map);
    inLineBinding.setName("describedSpell");
    inLineBinding.setAttribute("visible");
    inLineBinding.setField("castOnlyInLine");
    inLineIcon.addChild(inLineBinding);
    inLineBinding.onAdded();
    inLineBinding.release();
    inLineIcon.release();

    // After the icons, the row's appearance gets 3 units of left padding; this Padding is in
    // addition to the 2-unit top padding attached to the appearance earlier.
    Appearance rowAppearance = root.getAppearance();
    rowAppearance.setElementMap(map);
    root.addChild(rowAppearance);
    rowAppearance.onAdded();
    Padding rowPadding = Padding.checkOut();
    rowPadding.setElementMap(map);
    rowPadding.setInsets(new Insets(0, 3, 0, 0));
    rowAppearance.addChild(rowPadding);
    rowPadding.onAdded();
    rowPadding.release();
    rowAppearance.release();
    root.release();
    return root;
  }

  /**
   * Builds a separator followed by a column of effect lines. The column content comes from
   * "shortDescription", and each line is shown through the ListItemRenderer template.
   */
  public UiElement addEffectDescription(UiElement parent) {
    // Peeks instead of taking a map, so when called from build this is the spell popup's include
    // map.
    ElementMap map = elementStack.peek();
    ContainerWidget root = ContainerWidget.checkOut();
    root.setElementMap(map);
    root.setExpandable(false);
    parent.addChild(root);
    root.onAdded();
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    lineLayout.setAlign(CompassAnchor.NORTH);
    root.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    // The separator is a 50 by 1 panel styled lineSeparator2 with 5 units above and below and 20
    // on each side; addSeparatorLine builds the same element on its own.
    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50, 1));
    root.addChild(separator);
    separator.onAdded();
    Appearance separatorAppearance = separator.getAppearance();
    separatorAppearance.setElementMap(map);
    separator.addChild(separatorAppearance);
    separatorAppearance.onAdded();
    Padding separatorPadding = Padding.checkOut();
    separatorPadding.setElementMap(map);
    separatorPadding.setInsets(new Insets(5, 20, 5, 20));
    separatorAppearance.addChild(separatorPadding);
    separatorPadding.onAdded();
    separatorPadding.release();
    separatorAppearance.release();
    separator.release();

    // The ColumnLayout with horizontal false is the list container; its children are the west
    // Aligner, the visibility binding, the per-entry renderer and finally the content binding.
    ColumnLayout columnLayout = new ColumnLayout();
    columnLayout.init();
    columnLayout.setElementMap(map);
    columnLayout.setHorizontal(false);
    root.addChild(columnLayout);
    columnLayout.onAdded();
    Aligner aligner = new Aligner();
    aligner.init();
    aligner.setElementMap(map);
    aligner.setAlign(CompassAnchor.WEST);
    columnLayout.addChild(aligner);
    aligner.onAdded();
    aligner.release();

    // The list's visible attribute comes from describedSpell.effectNumber: the ConditionBlock
    // yields its value when the IsEqualCondition matches 0 and its else value otherwise, so
    // effectNumber 0 gives false and effectNumber 3 gives true.
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setAttribute("visible");
    dataBinding.setName("describedSpell");
    dataBinding.setField("effectNumber");
    columnLayout.addChild(dataBinding);
    dataBinding.onAdded();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(map);
    condition.setValue("false");
    condition.setElseValue("true");
    dataBinding.addChild(condition);
    condition.onAdded();
    IsEqualCondition constantValue = new IsEqualCondition();
    constantValue.init();
    constantValue.setElementMap(map);
    constantValue.setValue("0");
    condition.addChild(constantValue);
    constantValue.onAdded();
    constantValue.release();
    condition.release();
    dataBinding.release();

    // The ListItemRenderer holds the per-entry template. Its label binds "text" through a FieldBinding
    // with no field name, so the text comes from the entry itself.
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.init();
    itemList.setElementMap(map);
    columnLayout.addChild(itemList);
    itemList.onAdded();
    ConditionBlock itemCondition = new ConditionBlock();
    itemCondition.init();
    itemCondition.setElementMap(map);
    itemList.addChild(itemCondition);
    itemCondition.onAdded();
    Wrapper wrapper = new Wrapper();
    wrapper.init();
    wrapper.setElementMap(map);
    itemCondition.addChild(wrapper);
    wrapper.onAdded();
    Placeholder placeholder = new Placeholder();
    placeholder.init();
    placeholder.setElementMap(map);
    wrapper.addChild(placeholder);
    placeholder.onAdded();
    placeholder.release();
    wrapper.release();
    itemCondition.release();
    // Per-entry template: a panel with one padded single-line label whose text comes from the
    // FieldBinding below.
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    itemList.addChild(panel);
    panel.onAdded();
    SelectableLabel label = new SelectableLabel();
    label.init();
    label.setElementMap(map);
    label.setStyle("white11");
    label.setMultiline(false);
    // Equal minimum and maximum widths pin every effect line at 250 units, and setMultiline(false)
    // keeps each entry on one line.
    label.setMinWidth(250);
    label.setMaxWidth(250);
    label.setExpandable(false);
    panel.addChild(label);
    label.onAdded();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(map);
    label.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 5, 0, 0));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.init();
    fieldBinding.setElementMap(map);
    fieldBinding.setAttribute("text");
    label.addChild(fieldBinding);
    fieldBinding.onAdded();
    fieldBinding.release();
    label.release();
    panel.release();
    itemList.release();

    // The content binding is attached after the renderer, the order used by the other lists in the
    // first builder; it supplies the entries that the template above renders.
    DataBinding contentBinding = DataBinding.checkOut();
    contentBinding.setElementMap(map);
    contentBinding.setName("describedSpell");
    contentBinding.setAttribute("content");
    contentBinding.setField("shortDescription");
    columnLayout.addChild(contentBinding);
    contentBinding.onAdded();
    contentBinding.release();
    columnLayout.release();
    root.release();
    return root;
  }

  /**
   * Conditions section: the same separator and single-line list shape as addEffectDescription,
   * filled from describedSpell.conditionsDescription. Visibility works differently: instead of a
   * binding on the column, a binding on the section root, added last, covers the whole section
   * including its separator. Returns the released section root.
   */
  public UiElement addConditionsSection(UiElement parent) {
    ElementMap map = elementStack.peek();
    ContainerWidget root = ContainerWidget.checkOut();
    root.setElementMap(map);
    root.setExpandable(false);
    parent.addChild(root);
    root.onAdded();
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    lineLayout.setAlign(CompassAnchor.NORTH);
    root.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50, 1));
    root.addChild(separator);
    separator.onAdded();
    Appearance separatorAppearance = separator.getAppearance();
    separatorAppearance.setElementMap(map);
    separator.addChild(separatorAppearance);
    separatorAppearance.onAdded();
    Padding separatorPadding = Padding.checkOut();
    separatorPadding.setElementMap(map);
    separatorPadding.setInsets(new Insets(5, 20, 5, 20));
    separatorAppearance.addChild(separatorPadding);
    separatorPadding.onAdded();
    separatorPadding.release();
    separatorAppearance.release();
    separator.release();

    ColumnLayout columnLayout = new ColumnLayout();
    columnLayout.init();
    columnLayout.setElementMap(map);
    columnLayout.setHorizontal(false);
    root.addChild(columnLayout);
    columnLayout.onAdded();
    Aligner aligner = new Aligner();
    aligner.init();
    aligner.setElementMap(map);
    aligner.setAlign(CompassAnchor.WEST);
    columnLayout.addChild(aligner);
    aligner.onAdded();
    aligner.release();

    // The renderer and its template are built exactly as in addEffectDescription: a ConditionBlock
    // with a wrapped Placeholder, then a panel holding one 250-wide label.
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.init();
    itemList.setElementMap(map);
    columnLayout.addChild(itemList);
    itemList.onAdded();
    ConditionBlock itemCondition = new ConditionBlock();
    itemCondition.init();
    itemCondition.setElementMap(map);
    itemList.addChild(itemCondition);
    itemCondition.onAdded();
    Wrapper wrapper = new Wrapper();
    wrapper.init();
    wrapper.setElementMap(map);
    itemCondition.addChild(wrapper);
    wrapper.onAdded();
    Placeholder placeholder = new Placeholder();
    placeholder.init();
    placeholder.setElementMap(map);
    wrapper.addChild(placeholder);
    placeholder.onAdded();
    placeholder.release();
    wrapper.release();
    itemCondition.release();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    itemList.addChild(panel);
    panel.onAdded();
    SelectableLabel label = new SelectableLabel();
    label.init();
    label.setElementMap(map);
    label.setStyle("white11");
    label.setMultiline(false);
    label.setMinWidth(250);
    label.setMaxWidth(250);
    label.setExpandable(false);
    panel.addChild(label);
    label.onAdded();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(map);
    label.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 5, 0, 0));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.init();
    fieldBinding.setElementMap(map);
    fieldBinding.setAttribute("text");
    label.addChild(fieldBinding);
    fieldBinding.onAdded();
    fieldBinding.release();
    label.release();
    panel.release();
    itemList.release();

    // Entries come from conditionsDescription, the same field that drives the whole section's
    // visibility below.
    DataBinding contentBinding = DataBinding.checkOut();
    contentBinding.setElementMap(map);
    contentBinding.setName("describedSpell");
    contentBinding.setAttribute("content");
    contentBinding.setField("conditionsDescription");
    columnLayout.addChild(contentBinding);
    contentBinding.onAdded();
    contentBinding.release();
    columnLayout.release();

    // Bound on the section root rather than the column, and attached after the column is finished,
    // so the separator and the list are shown or hidden together according to
    // conditionsDescription.
    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(map);
    visibleBinding.setAttribute("visible");
    visibleBinding.setName("describedSpell");
    visibleBinding.setField("conditionsDescription");
    root.addChild(visibleBinding);
    visibleBinding.onAdded();
    ConditionBlock visibleCondition = new ConditionBlock();
    visibleCondition.init();
    visibleCondition.setElementMap(map);
    visibleBinding.addChild(visibleCondition);
    visibleCondition.onAdded();
    Placeholder visiblePlaceholder = new Placeholder();
    visiblePlaceholder.init();
    visiblePlaceholder.setElementMap(map);
    visibleCondition.addChild(visiblePlaceholder);
    visiblePlaceholder.onAdded();
    visiblePlaceholder.release();
    visibleCondition.release();
    visibleBinding.release();
    root.release();
    return root;
  }

  /**
   * Adds a standalone 50 by 1 lineSeparator2 panel with the same 5/20 padding used by the section
   * separators and returns it already released.
   */
  public UiElement addSeparatorLine(UiElement parent) {
    ElementMap map = elementStack.peek();
    ContainerWidget root = ContainerWidget.checkOut();
    root.setElementMap(map);
    root.setExpandable(false);
    root.setStyle("lineSeparator2");
    root.setPrefSize(new ExtendedDimension(50, 1));
    parent.addChild(root);
    root.onAdded();
    Appearance appearance = root.getAppearance();
    appearance.setElementMap(map);
    root.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(5, 20, 5, 20));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    root.release();
    return root;
  }

  /**
   * Adds a multiline hint label with translated text under parent, with a west-aligned appearance;
   * its minimum width is 0, where the other wrapped labels here use 1.
   */
  public UiElement addRightClickHint(UiElement parent) {
    ElementMap map = elementStack.peek();
    BasicLabel root = new BasicLabel();
    root.init();
    root.setElementMap(map);
    root.setExpandable(false);
    root.setMultiline(true);
    root.setMinWidth(0);
    root.setStyle("PopupInformation");
    // The literal is exactly the placeholder, so the label text becomes the whole translation of
    // rightClickToShowDetailWindow. If translate returned null, String.replace would throw
    // NullPointerException.
    root.setText("%rightClickToShowDetailWindow%"
        .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
    parent.addChild(root);
    root.onAdded();
    Appearance appearance = root.getAppearance();
    // The cast on the next line throws ClassCastException if the label's appearance is not an
    // AlignableAppearance.
    appearance.setElementMap(map);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    root.addChild(appearance);
    appearance.onAdded();
    appearance.release();
    root.release();
    return root;
  }

  /**
   * Builds the item detail popup directly in the map on top of the stack and registers it there as
   * itemDetailPopup. Unlike buildItemSimplePopup it pushes no include map; its content repeats
   * what addItemPopupContent builds, using the non-Simple helpers for the separator and the
   * requirement title and value, and it returns the released popup.
   */
  public UiElement buildItemDetailPopup(UiElement parent) {
    ElementMap map = elementStack.peek();
    String name = "itemDetailPopup";
    Popup root = new Popup();
    root.init();
    root.setElementMap(map);
    if (map != null && name != null) {
      map.putElement(name, root);
    }
    root.setAlign(CompassAnchor.NORTH);
    root.setHotSpotPosition(CompassAnchor.SOUTH);
    parent.addChild(root);
    root.onAdded();

    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    root.addChild(panel);
    panel.onAdded();
    ContainerWidget rootPanel = ContainerWidget.checkOut();
    rootPanel.setElementMap(map);
    // The popup's root panel starts hidden; the binding below on itemPopupDetail, with no field,
    // decides its visibility.
    rootPanel.setVisible(false);
    panel.addChild(rootPanel);
    rootPanel.onAdded();
    LinearLayout rootLayout = LinearLayout.checkOut();
    rootPanel.addChild(rootLayout);
    rootLayout.onAdded();
    rootLayout.release();
    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(map);
    visibleBinding.setName("itemPopupDetail");
    visibleBinding.setAttribute("visible");
    rootPanel.addChild(visibleBinding);
    visibleBinding.onAdded();
    ConditionBlock visibleCondition = new ConditionBlock();
    visibleCondition.init();
    visibleCondition.setElementMap(map);
    visibleBinding.addChild(visibleCondition);
    visibleCondition.onAdded();
    Placeholder visiblePlaceholder = new Placeholder();
    visiblePlaceholder.init();
    visiblePlaceholder.setElementMap(map);
    visibleCondition.addChild(visiblePlaceholder);
    visiblePlaceholder.onAdded();
    visiblePlaceholder.release();
    visibleCondition.release();
    visibleBinding.release();

    ContainerWidget innerPanel = ContainerWidget.checkOut();
    innerPanel.setElementMap(map);
    innerPanel.setExpandable(false);
    // Preferred width 250 with height 0; the name label's 210 minimum and the 250-wide effect
    // lines sit inside it.
    innerPanel.setPrefSize(new ExtendedDimension(250, 0));
    innerPanel.setStyle("popup");
    rootPanel.addChild(innerPanel);
    innerPanel.onAdded();
    // innerPanel's own appearance is attached with no padding or colour children and released at
    // once.
    Appearance innerAppearance = innerPanel.getAppearance();
    innerAppearance.setElementMap(map);
    innerPanel.addChild(innerAppearance);
    innerAppearance.onAdded();
    innerAppearance.release();
    // innerPanel stacks its children vertically from the top: name, body, requirement panel, then
    // the three sections added at the end.
    LinearLayout innerLayout = LinearLayout.checkOut();
    innerLayout.setAlign(CompassAnchor.NORTH);
    innerLayout.setHorizontal(false);
    innerPanel.addChild(innerLayout);
    innerLayout.onAdded();
    innerLayout.release();

    // Item name with rarity, bold 14 style, west-aligned, at least 210 wide.
    SelectableLabel nameLabel = new SelectableLabel();
    nameLabel.init();
    nameLabel.setElementMap(map);
    nameLabel.setStyle("DefaultBold14White");
    nameLabel.setExpandable(false);
    nameLabel.setMinWidth(210);
    innerPanel.addChild(nameLabel);
    nameLabel.onAdded();
    Aligner nameAligner = new Aligner();
    nameAligner.init();
    nameAligner.setElementMap(map);
    nameAligner.setAlign(CompassAnchor.WEST);
    nameLabel.addChild(nameAligner);
    nameAligner.onAdded();
    nameAligner.release();
    DataBinding nameBinding = DataBinding.checkOut();
    nameBinding.setElementMap(map);
    nameBinding.setName("itemPopupDetail");
    nameBinding.setAttribute("text");
    nameBinding.setField("nameWithRarity");
    nameLabel.addChild(nameBinding);
    nameBinding.onAdded();
    nameBinding.release();
    nameLabel.release();

    // bodyPanel holds the icon panel and the information panel, in that order, under a
    // LinearLayout with default settings.
    ContainerWidget bodyPanel = ContainerWidget.checkOut();
    bodyPanel.setElementMap(map);
    bodyPanel.setExpandable(false);
    innerPanel.addChild(bodyPanel);
    bodyPanel.onAdded();
    LinearLayout bodyLayout = LinearLayout.checkOut();
    bodyPanel.addChild(bodyLayout);
    bodyLayout.onAdded();
    bodyLayout.release();

    // item icon
    ContainerWidget iconPanel = ContainerWidget.checkOut();
    iconPanel.setElementMap(map);
    iconPanel.setExpandable(false);
    bodyPanel.addChild(iconPanel);
    iconPanel.onAdded();
    Aligner iconAligner = new Aligner();
    iconAligner.init();
    iconAligner.setElementMap(map);
    iconAligner.setAlign(CompassAnchor.NORTH);
    iconPanel.addChild(iconAligner);
    iconAligner.onAdded();
    iconAligner.release();
    ContentSizer contentSizer = new ContentSizer();
    contentSizer.init();
    contentSizer.setAdaptToContentSize(true);
    iconPanel.addChild(contentSizer);
    contentSizer.onAdded();
    contentSizer.release();
    Appearance iconAppearance = iconPanel.getAppearance();
    iconAppearance.setElementMap(map);
    iconPanel.addChild(iconAppearance);
    iconAppearance.onAdded();
    Padding iconPadding = Padding.checkOut();
    iconPadding.setElementMap(map);
    // Insets (0, 0, 0, 2) leave 2 units on the right of the icon panel and none elsewhere.
    iconPadding.setInsets(new Insets(0, 0, 0, 2));
    iconAppearance.addChild(iconPadding);
    iconPadding.onAdded();
    iconPadding.release();
    iconAppearance.release();
    // The caracs-styled panel is added before the item icon, so it comes first among iconPanel's
    // children; it has its own Positioner sized 100 by 100.
    ContainerWidget caracsPanel = ContainerWidget.checkOut();
    caracsPanel.setElementMap(map);
    caracsPanel.setStyle("caracs");
    iconPanel.addChild(caracsPanel);
    caracsPanel.onAdded();
    Positioner caracsPositioner = new Positioner();
    caracsPositioner.init();
    caracsPositioner.setElementMap(map);
    caracsPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    caracsPanel.addChild(caracsPositioner);
    caracsPositioner.onAdded();
    caracsPositioner.release();
    caracsPanel.release();
    Icon itemIcon = new Icon();
    itemIcon.init();
    itemIcon.setElementMap(map);
    // The item icon is displayed at 64 by 64 and centred by its Positioner; its Sprite's texture
    // comes from itemPopupDetail.iconUrl.
    itemIcon.setDisplaySize(new ExtendedDimension(64, 64));
    iconPanel.addChild(itemIcon);
    itemIcon.onAdded();
    Positioner itemIconPositioner = new Positioner();
    itemIconPositioner.init();
    itemIconPositioner.setElementMap(map);
    itemIconPositioner.setAlign(Anchor.CENTER);
    itemIconPositioner.setSize(new ExtendedDimension(-2, -2));
    itemIcon.addChild(itemIconPositioner);
    itemIconPositioner.onAdded();
    itemIconPositioner.release();
    Sprite itemSprite = Sprite.checkOut();
    itemSprite.setElementMap(map);
    itemIcon.addChild(itemSprite);
    itemSprite.onAdded();
    DataBinding iconBinding = DataBinding.checkOut();
    iconBinding.setElementMap(map);
    iconBinding.setName("itemPopupDetail");
    iconBinding.setAttribute("texture");
    iconBinding.setField("iconUrl");
    itemSprite.addChild(iconBinding);
    iconBinding.onAdded();
    iconBinding.release();
    itemSprite.release();
    itemIcon.release();
    iconPanel.release();

    // item information
    ContainerWidget infoPanel = ContainerWidget.checkOut();
    infoPanel.setElementMap(map);
    bodyPanel.addChild(infoPanel);
    infoPanel.onAdded();
    Appearance infoAppearance = infoPanel.getAppearance();
    infoAppearance.setElementMap(map);
    infoPanel.addChild(infoAppearance);
    infoAppearance.onAdded();
    Padding infoPadding = Padding.checkOut();
    infoPadding.setElementMap(map);
    infoPadding.setInsets(new Insets(0, 0, 0, 0));
    infoAppearance.addChild(infoPadding);
    infoPadding.onAdded();
    infoPadding.release();
    infoAppearance.release();
    // The information column stacks level, type, AP row, range row and bound label vertically from
    // the top.
    LinearLayout infoLayout = LinearLayout.checkOut();
    infoLayout.setHorizontal(false);
    infoLayout.setAlign(CompassAnchor.NORTH);
    infoPanel.addChild(infoLayout);
    infoLayout.onAdded();
    infoLayout.release();

    // Level description, east-aligned, in the 11light style, from
    // itemPopupDetail.levelDescription.
    SelectableLabel levelLabel = new SelectableLabel();
    levelLabel.init();
    levelLabel.setElementMap(map);
    levelLabel.setStyle("11light");
    levelLabel.setExpandable(false);
    infoPanel.addChild(levelLabel);
    levelLabel.onAdded();
    Aligner levelAligner = new Aligner();
    levelAligner.init();
    levelAligner.setElementMap(map);
    levelAligner.setAlign(CompassAnchor.EAST);
    levelLabel.addChild(levelAligner);
    levelAligner.onAdded();
    levelAligner.release();
    DataBinding levelBinding = DataBinding.checkOut();
    levelBinding.setElementMap(map);
    levelBinding.setName("itemPopupDetail");
    levelBinding.setAttribute("text");
    levelBinding.setField("levelDescription");
    levelLabel.addChild(levelBinding);
    levelBinding.onAdded();
    levelBinding.release();
    levelLabel.release();

    // Item type on a single line, west-aligned, from itemPopupDetail.type.
    SelectableLabel typeLabel = new SelectableLabel();
    typeLabel.init();
    typeLabel.setElementMap(map);
    typeLabel.setStyle("white11");
    typeLabel.setMultiline(false);
    typeLabel.setExpandable(false);
    infoPanel.addChild(typeLabel);
    typeLabel.onAdded();
    Aligner typeAligner = new Aligner();
    typeAligner.init();
    typeAligner.setElementMap(map);
    typeAligner.setAlign(CompassAnchor.WEST);
    typeLabel.addChild(typeAligner);
    typeAligner.onAdded();
    typeAligner.release();
    DataBinding typeBinding = DataBinding.checkOut();
    typeBinding.setElementMap(map);
    typeBinding.setAttribute("text");
    typeBinding.setName("itemPopupDetail");
    typeBinding.setField("type");
    typeLabel.addChild(typeBinding);
    typeBinding.onAdded();
    typeBinding.release();
    typeLabel.release();

    // AP cost, shown only when not zero and usable in fight
    ContainerWidget apRow = ContainerWidget.checkOut();
    apRow.setElementMap(map);
    apRow.setExpandable(false);
    infoPanel.addChild(apRow);
    apRow.onAdded();
    // The row-level Aligner is EAST, and the inner apPanel repeats the EAST alignment for its own
    // contents.
    Aligner apRowAligner = new Aligner();
    apRowAligner.init();
    apRowAligner.setElementMap(map);
    apRowAligner.setAlign(CompassAnchor.EAST);
    apRow.addChild(apRowAligner);
    apRowAligner.onAdded();
    apRowAligner.release();
    DataBinding apVisibleBinding = DataBinding.checkOut();
    apVisibleBinding.setElementMap(map);
    apVisibleBinding.setName("itemPopupDetail");
    apVisibleBinding.setAttribute("visible");
    apVisibleBinding.setField("ap");
    apRow.addChild(apVisibleBinding);
    apVisibleBinding.onAdded();
    ConditionBlock apCondition = new ConditionBlock();
    apCondition.init();
    apCondition.setElementMap(map);
    apVisibleBinding.addChild(apCondition);
    apCondition.onAdded();
    // The IsTrueCondition gets its compared value from its own usableInFight binding, while the
    // outer binding feeds ap to the IsNotEqualRule; the AndCondition needs both, so ap 2 with
    // usableInFight false still hides the row.
    AndCondition andCondition = new AndCondition();
    andCondition.init();
    andCondition.setElementMap(map);
    apCondition.addChild(andCondition);
    andCondition.onAdded();
    IsNotEqualRule apNotZero = new IsNotEqualRule();
    apNotZero.init();
    apNotZero.setElementMap(map);
    apNotZero.setValue("0");
    andCondition.addChild(apNotZero);
    apNotZero.onAdded();
    apNotZero.release();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.init();
    comparison.setElementMap(map);
    andCondition.addChild(comparison);
    comparison.onAdded();
    DataBinding usableInFightBinding = DataBinding.checkOut();
    usableInFightBinding.setElementMap(map);
    usableInFightBinding.setName("itemPopupDetail");
    usableInFightBinding.setAttribute("comparedValue");
    usableInFightBinding.setField("usableInFight");
    comparison.addChild(usableInFightBinding);
    usableInFightBinding.onAdded();
    usableInFightBinding.release();
    comparison.release();
    andCondition.release();
    apCondition.release();
    apVisibleBinding.release();
    ContainerWidget apPanel = ContainerWidget.checkOut();
    apPanel.setElementMap(map);
    apPanel.setExpandable(false);
    apRow.addChild(apPanel);
    apPanel.onAdded();
    Aligner apAligner = new Aligner();
    apAligner.init();
    apAligner.setElementMap(map);
    apAligner.setAlign(CompassAnchor.EAST);
    apPanel.addChild(apAligner);
    apAligner.onAdded();
    apAligner.release();
    LinearLayout apLayout = LinearLayout.checkOut();
    // Gap of 2 between the AP value and its icon.
    apLayout.setHgap((short) 2);
    apPanel.addChild(apLayout);
    apLayout.onAdded();
    apLayout.release();
    BasicLabel apLabel = new BasicLabel();
    apLabel.init();
    apLabel.setElementMap(map);
    apLabel.setStyle("11Light");
    apPanel.addChild(apLabel);
    apLabel.onAdded();
    DataBinding apBinding = DataBinding.checkOut();
    apBinding.setElementMap(map);
    apBinding.setName("itemPopupDetail");
    apBinding.setAttribute("text");
    apBinding.setField("ap");
    apLabel.addChild(apBinding);
    apBinding.onAdded();
    apBinding.release();
    apLabel.release();
    Icon apIcon = new Icon();
    apIcon.init();
    apIcon.setElementMap(map);
    apIcon.setStyle("iconAP");
    apIcon.setExpandable(false);
    apPanel.addChild(apIcon);
    apIcon.onAdded();
    apIcon.release();
    apPanel.release();
    apRow.release();

    // range
    ContainerWidget rangeRow = ContainerWidget.checkOut();
    rangeRow.setElementMap(map);
    rangeRow.setExpandable(false);
    infoPanel.addChild(rangeRow);
    rangeRow.onAdded();
    Aligner rangeRowAligner = new Aligner();
    rangeRowAligner.init();
    rangeRowAligner.setElementMap(map);
    rangeRowAligner.setAlign(CompassAnchor.EAST);
    rangeRow.addChild(rangeRowAligner);
    rangeRowAligner.onAdded();
    rangeRowAligner.release();
    // Range row: shown through a Placeholder condition on itemPopupDetail.range, with the value
    // and the range icon aligned east.
    DataBinding rangeVisibleBinding = DataBinding.checkOut();
    rangeVisibleBinding.setElementMap(map);
    rangeVisibleBinding.setName("itemPopupDetail");
    rangeVisibleBinding.setAttribute("visible");
    rangeVisibleBinding.setField("range");
    rangeRow.addChild(rangeVisibleBinding);
    rangeVisibleBinding.onAdded();
    ConditionBlock rangeCondition = new ConditionBlock();
    rangeCondition.init();
    rangeCondition.setElementMap(map);
    rangeVisibleBinding.addChild(rangeCondition);
    rangeCondition.onAdded();
    Placeholder rangePlaceholder = new Placeholder();
    rangePlaceholder.init();
    rangePlaceholder.setElementMap(map);
    rangeCondition.addChild(rangePlaceholder);
    rangePlaceholder.onAdded();
    rangePlaceholder.release();
    rangeCondition.release();
    rangeVisibleBinding.release();
    ContainerWidget rangePanel = ContainerWidget.checkOut();
    rangePanel.setElementMap(map);
    rangePanel.setExpandable(false);
    rangeRow.addChild(rangePanel);
    rangePanel.onAdded();
    Aligner rangeAligner = new Aligner();
    rangeAligner.init();
    rangeAligner.setElementMap(map);
    rangeAligner.setAlign(CompassAnchor.EAST);
    rangePanel.addChild(rangeAligner);
    rangeAligner.onAdded();
    rangeAligner.release();
    LinearLayout rangeLayout = LinearLayout.checkOut();
    rangeLayout.setHgap((short) 2);
    rangePanel.addChild(rangeLayout);
    rangeLayout.onAdded();
    rangeLayout.release();
    BasicLabel rangeLabel = new BasicLabel();
    rangeLabel.init();
    rangeLabel.setElementMap(map);
    rangeLabel.setStyle("11Light");
    rangePanel.addChild(rangeLabel);
    rangeLabel.onAdded();
    DataBinding rangeBinding = DataBinding.checkOut();
    rangeBinding.setElementMap(map);
    rangeBinding.setName("itemPopupDetail");
    rangeBinding.setAttribute("text");
    rangeBinding.setField("range");
    rangeLabel.addChild(rangeBinding);
    rangeBinding.onAdded();
    rangeBinding.release();
    rangeLabel.release();
    Icon rangeIcon = new Icon();
    rangeIcon.init();
    rangeIcon.setElementMap(map);
    rangeIcon.setStyle("rangeIcon");
    rangeIcon.setExpandable(false);
    rangePanel.addChild(rangeIcon);
    rangeIcon.onAdded();
    rangeIcon.release();
    rangePanel.release();
    rangeRow.release();

    // Bound description: bold style with a ColorElement named text on its appearance,
    // west-aligned.
    SelectableLabel boundLabel = new SelectableLabel();
    boundLabel.init();
    boundLabel.setElementMap(map);
    boundLabel.setStyle("bold");
    boundLabel.setExpandable(false);
    infoPanel.addChild(boundLabel);
    boundLabel.onAdded();
    Appearance boundAppearance = boundLabel.getAppearance();
    boundAppearance.setElementMap(map);
    boundLabel.addChild(boundAppearance);
    boundAppearance.onAdded();
    ColorElement colorElement = ColorElement.checkOut();
    colorElement.setElementMap(map);
    colorElement.setName("text");
    colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    boundAppearance.addChild(colorElement);
    colorElement.onAdded();
    colorElement.release();
    boundAppearance.release();
    Aligner boundAligner = new Aligner();
    boundAligner.init();
    boundAligner.setElementMap(map);
    boundAligner.setAlign(CompassAnchor.WEST);
    boundLabel.addChild(boundAligner);
    boundAligner.onAdded();
    boundAligner.release();
    // Two bindings on boundDescription: this one, through a Placeholder condition, sets visible;
    // the next one fills the text.
    DataBinding boundVisibleBinding = DataBinding.checkOut();
    boundVisibleBinding.setElementMap(map);
    boundVisibleBinding.setName("itemPopupDetail");
    boundVisibleBinding.setAttribute("visible");
    boundVisibleBinding.setField("boundDescription");
    boundLabel.addChild(boundVisibleBinding);
    boundVisibleBinding.onAdded();
    ConditionBlock boundCondition = new ConditionBlock();
    boundCondition.init();
    boundCondition.setElementMap(map);
    boundVisibleBinding.addChild(boundCondition);
    boundCondition.onAdded();
    Placeholder boundPlaceholder = new Placeholder();
    boundPlaceholder.init();
    boundPlaceholder.setElementMap(map);
    boundCondition.addChild(boundPlaceholder);
    boundPlaceholder.onAdded();
    boundPlaceholder.release();
    boundCondition.release();
    boundVisibleBinding.release();
    DataBinding boundBinding = DataBinding.checkOut();
    boundBinding.setElementMap(map);
    boundBinding.setName("itemPopupDetail");
    boundBinding.setAttribute("text");
    boundBinding.setField("boundDescription");
    boundLabel.addChild(boundBinding);
    boundBinding.onAdded();
    boundBinding.release();
    boundLabel.release();
    infoPanel.release();
    bodyPanel.release();

    // use requirements
    ContainerWidget requirementPanel = ContainerWidget.checkOut();
    requirementPanel.setElementMap(map);
    requirementPanel.setExpandable(false);
    innerPanel.addChild(requirementPanel);
    requirementPanel.onAdded();
    // The requirement panel is shown or hidden according to useRequirement through an
    // IsNotEqualRule, and contains a separator, a translated title and the requirement text.
    DataBinding requirementVisibleBinding = DataBinding.checkOut();
    requirementVisibleBinding.setElementMap(map);
    requirementVisibleBinding.setAttribute("visible");
    requirementVisibleBinding.setName("itemPopupDetail");
    requirementVisibleBinding.setField("useRequirement");
    requirementPanel.addChild(requirementVisibleBinding);
    requirementVisibleBinding.onAdded();
    ConditionBlock requirementCondition = new ConditionBlock();
    requirementCondition.init();
    requirementCondition.setElementMap(map);
    requirementVisibleBinding.addChild(requirementCondition);
    requirementCondition.onAdded();
    IsNotEqualRule requirementNotEmpty = new IsNotEqualRule();
    requirementNotEmpty.init();
    requirementNotEmpty.setElementMap(map);
    requirementNotEmpty.setValue("");
    requirementCondition.addChild(requirementNotEmpty);
    requirementNotEmpty.onAdded();
    requirementNotEmpty.release();
    requirementCondition.release();
    requirementVisibleBinding.release();
    LinearLayout requirementLayout = LinearLayout.checkOut();
    requirementLayout.setHorizontal(false);
    requirementPanel.addChild(requirementLayout);
    requirementLayout.onAdded();
    requirementLayout.release();
    ContainerWidget separatorPanel = ContainerWidget.checkOut();
    separatorPanel.setElementMap(map);
    separatorPanel.setExpandable(false);
    separatorPanel.setStyle("lineSeparator2");
    separatorPanel.setPrefSize(new ExtendedDimension(50, 1));
    requirementPanel.addChild(separatorPanel);
    separatorPanel.onAdded();
    // The separator panel must be a PlacedWidget for the helper's cast to work.
    addSeparatorAppearance(separatorPanel);
    separatorPanel.release();
    // The title and the value are appended after the separator, so the vertical requirement layout
    // reads separator, title, value from the top.
    addUseRequirementsLabel(requirementPanel);
    addUseRequirementValue(requirementPanel);
    requirementPanel.release();

    // The last three sections are appended to innerPanel after the requirement panel: short
    // effects, storing capacity, companion level; each one carries its own visibility binding.
    addShortEffectSection(innerPanel);
    addStoringCapacitySection(innerPanel);
    addCompanionLevelSection(innerPanel);
    innerPanel.release();
    rootPanel.release();
    panel.release();
    root.release();
    return root;
  }

  /**
   * The parent must be a PlacedWidget. This helper gives it 5 units of padding top and bottom and 20
   * units left and right.
   */
  public UiElement addSeparatorAppearance(UiElement parent) {
    ElementMap map = elementStack.peek();
    // Returns the appearance, not the parent; the body is the same as
    // addSimpleSeparatorAppearance.
    Appearance root = ((PlacedWidget) parent).getAppearance();
    root.setElementMap(map);
    parent.addChild(root);
    root.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(5, 20, 5, 20));
    root.addChild(padding);
    padding.onAdded();
    padding.release();
    root.release();
    return root;
  }

  /**
   * Adds the translated use.requirements title with 5 units of padding on the left and below,
   * marked non-blocking, and returns it already released.
   */
  public UiElement addUseRequirementsLabel(UiElement parent) {
    ElementMap map = elementStack.peek();
    BasicLabel root = new BasicLabel();
    root.init();
    root.setElementMap(map);
    root.setExpandable(false);
    // The literal is only the placeholder, so the text is the whole translation of
    // use.requirements; a null translation would make String.replace throw NullPointerException.
    root.setText("%use.requirements%".replace("%use.requirements%", Translator.getInstance().translate("use.requirements")));
    root.setStyle("11BoldLight");
    root.setNonBlocking(true);
    parent.addChild(root);
    root.onAdded();
    Appearance appearance = root.getAppearance();
    appearance.setElementMap(map);
    root.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 5, 5, 0));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    root.release();
    return root;
  }

  /**
   * Adds the requirement text bound to itemPopupDetail.useRequirement, wrapped between widths 1
   * and 250 and indented 20 units from the left under its title.
   */
  public UiElement addUseRequirementValue(UiElement parent) {
    ElementMap map = elementStack.peek();
    SelectableLabel root = new SelectableLabel();
    root.init();
    root.setElementMap(map);
    root.setExpandable(false);
    root.setStyle("white11");
    root.setMinWidth(1);
    root.setMaxWidth(250);
    root.setNonBlocking(true);
    parent.addChild(root);
    root.onAdded();
    Appearance appearance = root.getAppearance();
    appearance.setElementMap(map);
    root.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 20, 0, 0));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setName("itemPopupDetail");
    dataBinding.setAttribute("text");
    dataBinding.setField("useRequirement");
    root.addChild(dataBinding);
    dataBinding.onAdded();
    dataBinding.release();
    root.release();
    return root;
  }

  /**
   * Short effects section: visible according to itemPopupDetail.effect, then a separator and a
   * list of 250-wide single-line entries filled from shortEffectDetails, each rendered through a
   * FieldBinding that has no field.
   */
  public UiElement addShortEffectSection(UiElement parent) {
    ElementMap map = elementStack.peek();
    ContainerWidget root = ContainerWidget.checkOut();
    root.setElementMap(map);
    root.setExpandable(false);
    parent.addChild(root);
    root.onAdded();
    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(map);
    visibleBinding.setAttribute("visible");
    visibleBinding.setName("itemPopupDetail");
    visibleBinding.setField("effect");
    root.addChild(visibleBinding);
    visibleBinding.onAdded();
    ConditionBlock visibleCondition = new ConditionBlock();
    visibleCondition.init();
    visibleCondition.setElementMap(map);
    visibleBinding.addChild(visibleCondition);
    visibleCondition.onAdded();
    Placeholder visiblePlaceholder = new Placeholder();
    visiblePlaceholder.init();
    visiblePlaceholder.setElementMap(map);
    visibleCondition.addChild(visiblePlaceholder);
    visiblePlaceholder.onAdded();
    visiblePlaceholder.release();
    visibleCondition.release();
    visibleBinding.release();
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    root.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50, 1));
    root.addChild(separator);
    separator.onAdded();
    Appearance separatorAppearance = separator.getAppearance();
    separatorAppearance.setElementMap(map);
    separator.addChild(separatorAppearance);
    separatorAppearance.onAdded();
    Padding separatorPadding = Padding.checkOut();
    separatorPadding.setElementMap(map);
    separatorPadding.setInsets(new Insets(5, 20, 5, 20));
    separatorAppearance.addChild(separatorPadding);
    separatorPadding.onAdded();
    separatorPadding.release();
    separatorAppearance.release();
    separator.release();

    ColumnLayout columnLayout = new ColumnLayout();
    columnLayout.init();
    columnLayout.setElementMap(map);
    columnLayout.setHorizontal(false);
    root.addChild(columnLayout);
    columnLayout.onAdded();
    Aligner aligner = new Aligner();
    aligner.init();
    aligner.setElementMap(map);
    aligner.setAlign(CompassAnchor.WEST);
    columnLayout.addChild(aligner);
    aligner.onAdded();
    aligner.release();
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.init();
    itemList.setElementMap(map);
    columnLayout.addChild(itemList);
    itemList.onAdded();
    ConditionBlock itemCondition = new ConditionBlock();
    itemCondition.init();
    itemCondition.setElementMap(map);
    itemList.addChild(itemCondition);
    itemCondition.onAdded();
    Wrapper wrapper = new Wrapper();
    wrapper.init();
    wrapper.setElementMap(map);
    itemCondition.addChild(wrapper);
    wrapper.onAdded();
    Placeholder placeholder = new Placeholder();
    placeholder.init();
    placeholder.setElementMap(map);
    wrapper.addChild(placeholder);
    placeholder.onAdded();
    placeholder.release();
    wrapper.release();
    itemCondition.release();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    itemList.addChild(panel);
    panel.onAdded();
    SelectableLabel label = new SelectableLabel();
    label.init();
    label.setElementMap(map);
    label.setStyle("white11");
    label.setMultiline(false);
    label.setMinWidth(250);
    label.setMaxWidth(250);
    label.setExpandable(false);
    panel.addChild(label);
    label.onAdded();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(map);
    label.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 5, 0, 0));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.init();
    fieldBinding.setElementMap(map);
    fieldBinding.setAttribute("text");
    label.addChild(fieldBinding);
    fieldBinding.onAdded();
    fieldBinding.release();
    label.release();
    panel.release();
    itemList.release();
    DataBinding contentBinding = DataBinding.checkOut();
    contentBinding.setElementMap(map);
    contentBinding.setName("itemPopupDetail");
    contentBinding.setAttribute("content");
    contentBinding.setField("shortEffectDetails");
    columnLayout.addChild(contentBinding);
    contentBinding.onAdded();
    contentBinding.release();
    columnLayout.release();
    root.release();
    return root;
  }

  /**
   * Storing capacity section: shown through a ConstantValue 0 condition on storingCapacity, then a
   * separator and a west-aligned row holding a bold title and the value.
   */
  public UiElement addStoringCapacitySection(UiElement parent) {
    ElementMap map = elementStack.peek();
    ContainerWidget root = ContainerWidget.checkOut();
    root.setElementMap(map);
    root.setExpandable(false);
    parent.addChild(root);
    root.onAdded();
    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(map);
    visibleBinding.setAttribute("visible");
    visibleBinding.setName("itemPopupDetail");
    visibleBinding.setField("storingCapacity");
    root.addChild(visibleBinding);
    visibleBinding.onAdded();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(map);
    visibleBinding.addChild(condition);
    condition.onAdded();
    ConstantValue constantValue = new ConstantValue();
    constantValue.init();
    constantValue.setElementMap(map);
    constantValue.setValue("0");
    condition.addChild(constantValue);
    constantValue.onAdded();
    constantValue.release();
    condition.release();
    visibleBinding.release();
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    root.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50, 1));
    root.addChild(separator);
    separator.onAdded();
    Appearance separatorAppearance = separator.getAppearance();
    separatorAppearance.setElementMap(map);
    separator.addChild(separatorAppearance);
    separatorAppearance.onAdded();
    Padding separatorPadding = Padding.checkOut();
    separatorPadding.setElementMap(map);
    separatorPadding.setInsets(new Insets(5, 20, 5, 20));
    separatorAppearance.addChild(separatorPadding);
    separatorPadding.onAdded();
    separatorPadding.release();
    separatorAppearance.release();
    separator.release();

    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    root.addChild(panel);
    panel.onAdded();
    LinearLayout panelLayout = LinearLayout.checkOut();
    panelLayout.setAlign(CompassAnchor.WEST);
    panel.addChild(panelLayout);
    panelLayout.onAdded();
    panelLayout.release();

    // Both labels in this row get the same translated capacity text; only the second one also gets
    // a text binding on storingCapacity, attached after its padding.
    BasicLabel titleLabel = new BasicLabel();
    titleLabel.init();
    titleLabel.setElementMap(map);
    titleLabel.setStyle("whiteBold");
    titleLabel.setNonBlocking(true);
    titleLabel.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
    titleLabel.setExpandable(false);
    panel.addChild(titleLabel);
    titleLabel.onAdded();
    BorderPlacement titlePlacement = BorderPlacement.checkOut();
    titlePlacement.setElementMap(map);
    titlePlacement.setData(BorderRegion.SOUTH);
    titleLabel.addChild(titlePlacement);
    titlePlacement.onAdded();
    titlePlacement.release();
    Appearance titleAppearance = titleLabel.getAppearance();
    titleAppearance.setElementMap(map);
    titleLabel.addChild(titleAppearance);
    titleAppearance.onAdded();
    Padding titlePadding = Padding.checkOut();
    titlePadding.setElementMap(map);
    titlePadding.setInsets(new Insets(0, 5, 0, 0));
    titleAppearance.addChild(titlePadding);
    titlePadding.onAdded();
    titlePadding.release();
    titleAppearance.release();
    titleLabel.release();

    BasicLabel valueLabel = new BasicLabel();
    valueLabel.init();
    valueLabel.setElementMap(map);
    valueLabel.setStyle("white");
    valueLabel.setNonBlocking(true);
    // Starts with the translated capacity text, like the title; its storingCapacity text binding
    // is attached further down, as the label's last child.
    valueLabel.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
    valueLabel.setExpandable(false);
    panel.addChild(valueLabel);
    valueLabel.onAdded();
    BorderPlacement valuePlacement = BorderPlacement.checkOut();
    valuePlacement.setElementMap(map);
    valuePlacement.setData(BorderRegion.SOUTH);
    valueLabel.addChild(valuePlacement);
    valuePlacement.onAdded();
    valuePlacement.release();
    Appearance valueAppearance = valueLabel.getAppearance();
    valueAppearance.setElementMap(map);
    valueLabel.addChild(valueAppearance);
    valueAppearance.onAdded();
    Padding valuePadding = Padding.checkOut();
    valuePadding.setElementMap(map);
    valuePadding.setInsets(new Insets(0, 5, 0, 0));
    valueAppearance.addChild(valuePadding);
    valuePadding.onAdded();
    valuePadding.release();
    valueAppearance.release();
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setAttribute("text");
    dataBinding.setName("itemPopupDetail");
    dataBinding.setField("storingCapacity");
    valueLabel.addChild(dataBinding);
    dataBinding.onAdded();
    dataBinding.release();
    valueLabel.release();
    panel.release();
    root.release();
    return root;
  }

  /**
   * Companion level section: visible through a Placeholder condition on companionLevel, then a
   * separator and one label bound to the same field, padded 5 units on the left and on the right.
   */
  public UiElement addCompanionLevelSection(UiElement parent) {
    ElementMap map = elementStack.peek();
    ContainerWidget root = ContainerWidget.checkOut();
    root.setElementMap(map);
    root.setExpandable(false);
    parent.addChild(root);
    root.onAdded();
    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(map);
    visibleBinding.setAttribute("visible");
    visibleBinding.setName("itemPopupDetail");
    visibleBinding.setField("companionLevel");
    root.addChild(visibleBinding);
    visibleBinding.onAdded();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(map);
    visibleBinding.addChild(condition);
    condition.onAdded();
    Placeholder placeholder = new Placeholder();
    placeholder.init();
    placeholder.setElementMap(map);
    condition.addChild(placeholder);
    placeholder.onAdded();
    placeholder.release();
    condition.release();
    visibleBinding.release();
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    root.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50, 1));
    root.addChild(separator);
    separator.onAdded();
    Appearance separatorAppearance = separator.getAppearance();
    separatorAppearance.setElementMap(map);
    separator.addChild(separatorAppearance);
    separatorAppearance.onAdded();
    Padding separatorPadding = Padding.checkOut();
    separatorPadding.setElementMap(map);
    separatorPadding.setInsets(new Insets(5, 20, 5, 20));
    separatorAppearance.addChild(separatorPadding);
    separatorPadding.onAdded();
    separatorPadding.release();
    separatorAppearance.release();
    separator.release();

    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    panel.setExpandable(false);
    root.addChild(panel);
    panel.onAdded();
    LinearLayout panelLayout = LinearLayout.checkOut();
    panelLayout.setAlign(CompassAnchor.WEST);
    panel.addChild(panelLayout);
    panelLayout.onAdded();
    panelLayout.release();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(map);
    label.setStyle("white");
    label.setNonBlocking(true);
    label.setExpandable(false);
    panel.addChild(label);
    label.onAdded();
    BorderPlacement placement = BorderPlacement.checkOut();
    placement.setElementMap(map);
    placement.setData(BorderRegion.SOUTH);
    label.addChild(placement);
    placement.onAdded();
    placement.release();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(map);
    label.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 5, 0, 5));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setAttribute("text");
    dataBinding.setName("itemPopupDetail");
    dataBinding.setField("companionLevel");
    label.addChild(dataBinding);
    dataBinding.onAdded();
    dataBinding.release();
    label.release();
    panel.release();
    root.release();
    return root;
  }

  /**
   * Registers itemSimplePopup in the current map, then pushes a new include map whose parent is
   * that map, so addItemPopupContent and its Simple helpers attach there. The include map is
   * popped before the popup is released, leaving the stack as it was on entry. It depends on the
   * loader field, set by build or by the package constructor.
   */
  public UiElement buildItemSimplePopup(UiElement parent) {
    ElementMap map = elementStack.peek();
    String name = "itemSimplePopup";
    Popup root = new Popup();
    root.init();
    root.setElementMap(map);
    if (map != null && name != null) {
      map.putElement(name, root);
    }
    // NORTH_EAST alignment with a NORTH_WEST hot spot, unlike the NORTH/SOUTH pairing of the other
    // popups in the first builder.
    root.setAlign(CompassAnchor.NORTH_EAST);
    root.setHotSpotPosition(CompassAnchor.NORTH_WEST);
    parent.addChild(root);
    root.onAdded();

    // the popup content uses its own element map, child of the current one
    ElementMap simplePopupMap = map;
    // The id is derived as in build: the current map's id plus .itemDetailPopupInc, or only the
    // suffix when the map is null, in which case the include map's parent is null.
    ElementMap includeMap = loader.create((map != null ? map.getId() : "") + ".itemDetailPopupInc");
    includeMap.setParent(simplePopupMap);
    elementStack.push(includeMap);

    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(includeMap);
    root.addChild(panel);
    panel.onAdded();
    ContainerWidget rootPanel = ContainerWidget.checkOut();
    rootPanel.setElementMap(includeMap);
    // Hidden until the itemPopupDetail binding below sets its visibility.
    rootPanel.setVisible(false);
    panel.addChild(rootPanel);
    rootPanel.onAdded();
    LinearLayout rootLayout = LinearLayout.checkOut();
    rootPanel.addChild(rootLayout);
    rootLayout.onAdded();
    rootLayout.release();
    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(includeMap);
    visibleBinding.setName("itemPopupDetail");
    visibleBinding.setAttribute("visible");
    rootPanel.addChild(visibleBinding);
    visibleBinding.onAdded();
    ConditionBlock visibleCondition = new ConditionBlock();
    visibleCondition.init();
    visibleCondition.setElementMap(includeMap);
    visibleBinding.addChild(visibleCondition);
    visibleCondition.onAdded();
    Placeholder visiblePlaceholder = new Placeholder();
    visiblePlaceholder.init();
    visiblePlaceholder.setElementMap(includeMap);
    visibleCondition.addChild(visiblePlaceholder);
    visiblePlaceholder.onAdded();
    visiblePlaceholder.release();
    visibleCondition.release();
    visibleBinding.release();

    ContainerWidget innerPanel = ContainerWidget.checkOut();
    innerPanel.setElementMap(includeMap);
    innerPanel.setExpandable(false);
    innerPanel.setPrefSize(new ExtendedDimension(250, 0));
    innerPanel.setStyle("popup");
    rootPanel.addChild(innerPanel);
    innerPanel.onAdded();
    // addItemPopupContent fills innerPanel and returns it without releasing it, so the release on
    // the next line remains the caller's job.
    addItemPopupContent(innerPanel);
    innerPanel.release();
    rootPanel.release();
    panel.release();
    // Popped before the popup is released; any helper called after this peek sees the outer map
    // again.
    elementStack.pop();
    ElementMap currentMap = elementStack.peek();
    root.release();
    return root;
  }

  /**
   * Fills the 250-wide popup panel of an item popup (the itemDetailPopupInc include): name,
   * description, requirements and effect sections, bound to "itemPopupDetail" in the map on top
   * of the stack.
   */
  public UiElement addItemPopupContent(ContainerWidget innerPanel) {
    // Peeks instead of taking a map, so it has to run while the include map pushed by
    // buildItemSimplePopup is on top.
    ElementMap includeMap = elementStack.peek();
    Appearance innerAppearance = innerPanel.getAppearance();
    innerAppearance.setElementMap(includeMap);
    innerPanel.addChild(innerAppearance);
    innerAppearance.onAdded();
    innerAppearance.release();
    LinearLayout innerLayout = LinearLayout.checkOut();
    innerLayout.setAlign(CompassAnchor.NORTH);
    innerLayout.setHorizontal(false);
    innerPanel.addChild(innerLayout);
    innerLayout.onAdded();
    innerLayout.release();

    SelectableLabel nameLabel = new SelectableLabel();
    nameLabel.init();
    nameLabel.setElementMap(includeMap);
    nameLabel.setStyle("DefaultBold14White");
    nameLabel.setExpandable(false);
    nameLabel.setMinWidth(210);
    innerPanel.addChild(nameLabel);
    nameLabel.onAdded();
    Aligner nameAligner = new Aligner();
    nameAligner.init();
    nameAligner.setElementMap(includeMap);
    nameAligner.setAlign(CompassAnchor.WEST);
    nameLabel.addChild(nameAligner);
    nameAligner.onAdded();
    nameAligner.release();
    DataBinding nameBinding = DataBinding.checkOut();
    nameBinding.setElementMap(includeMap);
    nameBinding.setName("itemPopupDetail");
    nameBinding.setAttribute("text");
    nameBinding.setField("nameWithRarity");
    nameLabel.addChild(nameBinding);
    nameBinding.onAdded();
    nameBinding.release();
    nameLabel.release();

    ContainerWidget bodyPanel = ContainerWidget.checkOut();
    bodyPanel.setElementMap(includeMap);
    bodyPanel.setExpandable(false);
    innerPanel.addChild(bodyPanel);
    bodyPanel.onAdded();
    LinearLayout bodyLayout = LinearLayout.checkOut();
    bodyPanel.addChild(bodyLayout);
    bodyLayout.onAdded();
    bodyLayout.release();

    // item icon
    ContainerWidget iconPanel = ContainerWidget.checkOut();
    iconPanel.setElementMap(includeMap);
    iconPanel.setExpandable(false);
    bodyPanel.addChild(iconPanel);
    iconPanel.onAdded();
    Aligner iconAligner = new Aligner();
    iconAligner.init();
    iconAligner.setElementMap(includeMap);
    iconAligner.setAlign(CompassAnchor.NORTH);
    iconPanel.addChild(iconAligner);
    iconAligner.onAdded();
    iconAligner.release();
    ContentSizer contentSizer = new ContentSizer();
    contentSizer.init();
    contentSizer.setAdaptToContentSize(true);
    iconPanel.addChild(contentSizer);
    contentSizer.onAdded();
    contentSizer.release();
    Appearance iconAppearance = iconPanel.getAppearance();
    iconAppearance.setElementMap(includeMap);
    iconPanel.addChild(iconAppearance);
    iconAppearance.onAdded();
    Padding iconPadding = Padding.checkOut();
    iconPadding.setElementMap(includeMap);
    iconPadding.setInsets(new Insets(0, 0, 0, 2));
    iconAppearance.addChild(iconPadding);
    iconPadding.onAdded();
    iconPadding.release();
    iconAppearance.release();
    ContainerWidget caracsPanel = ContainerWidget.checkOut();
    caracsPanel.setElementMap(includeMap);
    caracsPanel.setStyle("caracs");
    iconPanel.addChild(caracsPanel);
    caracsPanel.onAdded();
    Positioner caracsPositioner = new Positioner();
    caracsPositioner.init();
    caracsPositioner.setElementMap(includeMap);
    caracsPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    caracsPanel.addChild(caracsPositioner);
    caracsPositioner.onAdded();
    caracsPositioner.release();
    caracsPanel.release();
    Icon itemIcon = new Icon();
    itemIcon.init();
    itemIcon.setElementMap(includeMap);
    itemIcon.setDisplaySize(new ExtendedDimension(64, 64));
    iconPanel.addChild(itemIcon);
    itemIcon.onAdded();
    Positioner itemIconPositioner = new Positioner();
    itemIconPositioner.init();
    itemIconPositioner.setElementMap(includeMap);
    itemIconPositioner.setAlign(Anchor.CENTER);
    itemIconPositioner.setSize(new ExtendedDimension(-2, -2));
    itemIcon.addChild(itemIconPositioner);
    itemIconPositioner.onAdded();
    itemIconPositioner.release();
    Sprite itemSprite = Sprite.checkOut();
    itemSprite.setElementMap(includeMap);
    itemIcon.addChild(itemSprite);
    itemSprite.onAdded();
    DataBinding iconBinding = DataBinding.checkOut();
    iconBinding.setElementMap(includeMap);
    iconBinding.setName("itemPopupDetail");
    iconBinding.setAttribute("texture");
    iconBinding.setField("iconUrl");
    itemSprite.addChild(iconBinding);
    iconBinding.onAdded();
    iconBinding.release();
    itemSprite.release();
    itemIcon.release();
    iconPanel.release();

    // item information
    ContainerWidget infoPanel = ContainerWidget.checkOut();
    infoPanel.setElementMap(includeMap);
    bodyPanel.addChild(infoPanel);
    infoPanel.onAdded();
    Appearance infoAppearance = infoPanel.getAppearance();
    infoAppearance.setElementMap(includeMap);
    infoPanel.addChild(infoAppearance);
    infoAppearance.onAdded();
    Padding infoPadding = Padding.checkOut();
    infoPadding.setElementMap(includeMap);
    infoPadding.setInsets(new Insets(0, 0, 0, 0));
    infoAppearance.addChild(infoPadding);
    infoPadding.onAdded();
    infoPadding.release();
    infoAppearance.release();
    LinearLayout infoLayout = LinearLayout.checkOut();
    infoLayout.setHorizontal(false);
    infoLayout.setAlign(CompassAnchor.NORTH);
    infoPanel.addChild(infoLayout);
    infoLayout.onAdded();
    infoLayout.release();

    SelectableLabel levelLabel = new SelectableLabel();
    levelLabel.init();
    levelLabel.setElementMap(includeMap);
    levelLabel.setStyle("11light");
    levelLabel.setExpandable(false);
    infoPanel.addChild(levelLabel);
    levelLabel.onAdded();
    Aligner levelAligner = new Aligner();
    levelAligner.init();
    levelAligner.setElementMap(includeMap);
    levelAligner.setAlign(CompassAnchor.EAST);
    levelLabel.addChild(levelAligner);
    levelAligner.onAdded();
    levelAligner.release();
    DataBinding levelBinding = DataBinding.checkOut();
    levelBinding.setElementMap(includeMap);
    levelBinding.setName("itemPopupDetail");
    levelBinding.setAttribute("text");
    levelBinding.setField("levelDescription");
    levelLabel.addChild(levelBinding);
    levelBinding.onAdded();
    levelBinding.release();
    levelLabel.release();

    SelectableLabel typeLabel = new SelectableLabel();
    typeLabel.init();
    typeLabel.setElementMap(includeMap);
    typeLabel.setStyle("white11");
    typeLabel.setMultiline(false);
    typeLabel.setExpandable(false);
    infoPanel.addChild(typeLabel);
    typeLabel.onAdded();
    Aligner typeAligner = new Aligner();
    typeAligner.init();
    typeAligner.setElementMap(includeMap);
    typeAligner.setAlign(CompassAnchor.WEST);
    typeLabel.addChild(typeAligner);
    typeAligner.onAdded();
    typeAligner.release();
    DataBinding typeBinding = DataBinding.checkOut();
    typeBinding.setElementMap(includeMap);
    typeBinding.setAttribute("text");
    typeBinding.setName("itemPopupDetail");
    typeBinding.setField("type");
    typeLabel.addChild(typeBinding);
    typeBinding.onAdded();
    typeBinding.release();
    typeLabel.release();

    // AP cost, shown only when not zero and usable in fight
    ContainerWidget apRow = ContainerWidget.checkOut();
    apRow.setElementMap(includeMap);
    apRow.setExpandable(false);
    infoPanel.addChild(apRow);
    apRow.onAdded();
    Aligner apRowAligner = new Aligner();
    apRowAligner.init();
    apRowAligner.setElementMap(includeMap);
    apRowAligner.setAlign(CompassAnchor.EAST);
    apRow.addChild(apRowAligner);
    apRowAligner.onAdded();
    apRowAligner.release();
    DataBinding apVisibleBinding = DataBinding.checkOut();
    apVisibleBinding.setElementMap(includeMap);
    apVisibleBinding.setName("itemPopupDetail");
    apVisibleBinding.setAttribute("visible");
    apVisibleBinding.setField("ap");
    apRow.addChild(apVisibleBinding);
    apVisibleBinding.onAdded();
    ConditionBlock apCondition = new ConditionBlock();
    apCondition.init();
    apCondition.setElementMap(includeMap);
    apVisibleBinding.addChild(apCondition);
    apCondition.onAdded();
    AndCondition andCondition = new AndCondition();
    andCondition.init();
    andCondition.setElementMap(includeMap);
    apCondition.addChild(andCondition);
    andCondition.onAdded();
    IsNotEqualRule apNotZero = new IsNotEqualRule();
    apNotZero.init();
    apNotZero.setElementMap(includeMap);
    apNotZero.setValue("0");
    andCondition.addChild(apNotZero);
    apNotZero.onAdded();
    apNotZero.release();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.init();
    comparison.setElementMap(includeMap);
    andCondition.addChild(comparison);
    comparison.onAdded();
    DataBinding usableInFightBinding = DataBinding.checkOut();
    usableInFightBinding.setElementMap(includeMap);
    usableInFightBinding.setName("itemPopupDetail");
    usableInFightBinding.setAttribute("comparedValue");
    usableInFightBinding.setField("usableInFight");
    comparison.addChild(usableInFightBinding);
    usableInFightBinding.onAdded();
    usableInFightBinding.release();
    comparison.release();
    andCondition.release();
    apCondition.release();
    apVisibleBinding.release();
    ContainerWidget apPanel = ContainerWidget.checkOut();
    apPanel.setElementMap(includeMap);
    apPanel.setExpandable(false);
    apRow.addChild(apPanel);
    apPanel.onAdded();
    Aligner apAligner = new Aligner();
    apAligner.init();
    apAligner.setElementMap(includeMap);
    apAligner.setAlign(CompassAnchor.EAST);
    apPanel.addChild(apAligner);
    apAligner.onAdded();
    apAligner.release();
    LinearLayout apLayout = LinearLayout.checkOut();
    apLayout.setHgap((short) 2);
    apPanel.addChild(apLayout);
    apLayout.onAdded();
    apLayout.release();
    BasicLabel apLabel = new BasicLabel();
    apLabel.init();
    apLabel.setElementMap(includeMap);
    apLabel.setStyle("11Light");
    apPanel.addChild(apLabel);
    apLabel.onAdded();
    DataBinding apBinding = DataBinding.checkOut();
    apBinding.setElementMap(includeMap);
    apBinding.setName("itemPopupDetail");
    apBinding.setAttribute("text");
    apBinding.setField("ap");
    apLabel.addChild(apBinding);
    apBinding.onAdded();
    apBinding.release();
    apLabel.release();
    Icon apIcon = new Icon();
    apIcon.init();
    apIcon.setElementMap(includeMap);
    apIcon.setStyle("iconAP");
    apIcon.setExpandable(false);
    apPanel.addChild(apIcon);
    apIcon.onAdded();
    apIcon.release();
    apPanel.release();
    apRow.release();

    // range
    ContainerWidget rangeRow = ContainerWidget.checkOut();
    rangeRow.setElementMap(includeMap);
    rangeRow.setExpandable(false);
    infoPanel.addChild(rangeRow);
    rangeRow.onAdded();
    Aligner rangeRowAligner = new Aligner();
    rangeRowAligner.init();
    rangeRowAligner.setElementMap(includeMap);
    rangeRowAligner.setAlign(CompassAnchor.EAST);
    rangeRow.addChild(rangeRowAligner);
    rangeRowAligner.onAdded();
    rangeRowAligner.release();
    DataBinding rangeVisibleBinding = DataBinding.checkOut();
    rangeVisibleBinding.setElementMap(includeMap);
    rangeVisibleBinding.setName("itemPopupDetail");
    rangeVisibleBinding.setAttribute("visible");
    rangeVisibleBinding.setField("range");
    rangeRow.addChild(rangeVisibleBinding);
    rangeVisibleBinding.onAdded();
    ConditionBlock rangeCondition = new ConditionBlock();
    rangeCondition.init();
    rangeCondition.setElementMap(includeMap);
    rangeVisibleBinding.addChild(rangeCondition);
    rangeCondition.onAdded();
    Placeholder rangePlaceholder = new Placeholder();
    rangePlaceholder.init();
    rangePlaceholder.setElementMap(includeMap);
    rangeCondition.addChild(rangePlaceholder);
    rangePlaceholder.onAdded();
    rangePlaceholder.release();
    rangeCondition.release();
    rangeVisibleBinding.release();
    ContainerWidget rangePanel = ContainerWidget.checkOut();
    rangePanel.setElementMap(includeMap);
    rangePanel.setExpandable(false);
    rangeRow.addChild(rangePanel);
    rangePanel.onAdded();
    Aligner rangeAligner = new Aligner();
    rangeAligner.init();
    rangeAligner.setElementMap(includeMap);
    rangeAligner.setAlign(CompassAnchor.EAST);
    rangePanel.addChild(rangeAligner);
    rangeAligner.onAdded();
    rangeAligner.release();
    LinearLayout rangeLayout = LinearLayout.checkOut();
    rangeLayout.setHgap((short) 2);
    rangePanel.addChild(rangeLayout);
    rangeLayout.onAdded();
    rangeLayout.release();
    BasicLabel rangeLabel = new BasicLabel();
    rangeLabel.init();
    rangeLabel.setElementMap(includeMap);
    rangeLabel.setStyle("11Light");
    rangePanel.addChild(rangeLabel);
    rangeLabel.onAdded();
    DataBinding rangeBinding = DataBinding.checkOut();
    rangeBinding.setElementMap(includeMap);
    rangeBinding.setName("itemPopupDetail");
    rangeBinding.setAttribute("text");
    rangeBinding.setField("range");
    rangeLabel.addChild(rangeBinding);
    rangeBinding.onAdded();
    rangeBinding.release();
    rangeLabel.release();
    Icon rangeIcon = new Icon();
    rangeIcon.init();
    rangeIcon.setElementMap(includeMap);
    rangeIcon.setStyle("rangeIcon");
    rangeIcon.setExpandable(false);
    rangePanel.addChild(rangeIcon);
    rangeIcon.onAdded();
    rangeIcon.release();
    rangePanel.release();
    rangeRow.release();

    SelectableLabel boundLabel = new SelectableLabel();
    boundLabel.init();
    boundLabel.setElementMap(includeMap);
    boundLabel.setStyle("bold");
    boundLabel.setExpandable(false);
    infoPanel.addChild(boundLabel);
    boundLabel.onAdded();
    Appearance boundAppearance = boundLabel.getAppearance();
    boundAppearance.setElementMap(includeMap);
    boundLabel.addChild(boundAppearance);
    boundAppearance.onAdded();
    ColorElement colorElement = ColorElement.checkOut();
    colorElement.setElementMap(includeMap);
    colorElement.setName("text");
    colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    boundAppearance.addChild(colorElement);
    colorElement.onAdded();
    colorElement.release();
    boundAppearance.release();
    Aligner boundAligner = new Aligner();
    boundAligner.init();
    boundAligner.setElementMap(includeMap);
    boundAligner.setAlign(CompassAnchor.WEST);
    boundLabel.addChild(boundAligner);
    boundAligner.onAdded();
    boundAligner.release();
    DataBinding boundVisibleBinding = DataBinding.checkOut();
    boundVisibleBinding.setElementMap(includeMap);
    boundVisibleBinding.setName("itemPopupDetail");
    boundVisibleBinding.setAttribute("visible");
    boundVisibleBinding.setField("boundDescription");
    boundLabel.addChild(boundVisibleBinding);
    boundVisibleBinding.onAdded();
    ConditionBlock boundCondition = new ConditionBlock();
    boundCondition.init();
    boundCondition.setElementMap(includeMap);
    boundVisibleBinding.addChild(boundCondition);
    boundCondition.onAdded();
    Placeholder boundPlaceholder = new Placeholder();
    boundPlaceholder.init();
    boundPlaceholder.setElementMap(includeMap);
    boundCondition.addChild(boundPlaceholder);
    boundPlaceholder.onAdded();
    boundPlaceholder.release();
    boundCondition.release();
    boundVisibleBinding.release();
    DataBinding boundBinding = DataBinding.checkOut();
    boundBinding.setElementMap(includeMap);
    boundBinding.setName("itemPopupDetail");
    boundBinding.setAttribute("text");
    boundBinding.setField("boundDescription");
    boundLabel.addChild(boundBinding);
    boundBinding.onAdded();
    boundBinding.release();
    boundLabel.release();
    infoPanel.release();
    bodyPanel.release();

    // use requirements
    ContainerWidget requirementPanel = ContainerWidget.checkOut();
    requirementPanel.setElementMap(includeMap);
    requirementPanel.setExpandable(false);
    innerPanel.addChild(requirementPanel);
    requirementPanel.onAdded();
    DataBinding requirementVisibleBinding = DataBinding.checkOut();
    requirementVisibleBinding.setElementMap(includeMap);
    requirementVisibleBinding.setAttribute("visible");
    requirementVisibleBinding.setName("itemPopupDetail");
    requirementVisibleBinding.setField("useRequirement");
    requirementPanel.addChild(requirementVisibleBinding);
    requirementVisibleBinding.onAdded();
    ConditionBlock requirementCondition = new ConditionBlock();
    requirementCondition.init();
    requirementCondition.setElementMap(includeMap);
    requirementVisibleBinding.addChild(requirementCondition);
    requirementCondition.onAdded();
    IsNotEqualRule requirementNotEmpty = new IsNotEqualRule();
    requirementNotEmpty.init();
    requirementNotEmpty.setElementMap(includeMap);
    requirementNotEmpty.setValue("");
    requirementCondition.addChild(requirementNotEmpty);
    requirementNotEmpty.onAdded();
    requirementNotEmpty.release();
    requirementCondition.release();
    requirementVisibleBinding.release();
    LinearLayout requirementLayout = LinearLayout.checkOut();
    requirementLayout.setHorizontal(false);
    requirementPanel.addChild(requirementLayout);
    requirementLayout.onAdded();
    requirementLayout.release();
    ContainerWidget separatorPanel = ContainerWidget.checkOut();
    separatorPanel.setElementMap(includeMap);
    separatorPanel.setExpandable(false);
    separatorPanel.setStyle("lineSeparator2");
    separatorPanel.setPrefSize(new ExtendedDimension(50, 1));
    requirementPanel.addChild(separatorPanel);
    separatorPanel.onAdded();
    // The Simple helpers have the same bodies as their non-Simple counterparts; both peek the
    // stack, so called from here they attach to the include map.
    addSimpleSeparatorAppearance(separatorPanel);
    separatorPanel.release();
    addSimpleUseRequirementsLabel(requirementPanel);
    addSimpleUseRequirementValue(requirementPanel);
    requirementPanel.release();

    // The three sections are appended to innerPanel after the requirement panel; the caller
    // releases innerPanel.
    addSimpleShortEffectSection(innerPanel);
    addSimpleStoringCapacitySection(innerPanel);
    addSimpleCompanionLevelSection(innerPanel);
    // Returns the same panel it was given, not yet released.
    return innerPanel;
  }

  /**
   * The parent must be a PlacedWidget, or the cast throws.
   */
  public UiElement addSimpleSeparatorAppearance(UiElement parent) {
    // Returns the appearance; the padding matches addSeparatorAppearance.
    ElementMap map = elementStack.peek();
    Appearance root = ((PlacedWidget) parent).getAppearance();
    root.setElementMap(map);
    parent.addChild(root);
    root.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(5, 20, 5, 20));
    root.addChild(padding);
    padding.onAdded();
    padding.release();
    root.release();
    return root;
  }

  /**
   * Same translated title as addUseRequirementsLabel, placed in whatever map is on top of the
   * stack.
   */
  public UiElement addSimpleUseRequirementsLabel(UiElement parent) {
    ElementMap map = elementStack.peek();
    BasicLabel root = new BasicLabel();
    root.init();
    root.setElementMap(map);
    root.setExpandable(false);
    root.setText("%use.requirements%".replace("%use.requirements%", Translator.getInstance().translate("use.requirements")));
    root.setStyle("11BoldLight");
    root.setNonBlocking(true);
    parent.addChild(root);
    root.onAdded();
    Appearance appearance = root.getAppearance();
    appearance.setElementMap(map);
    root.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 5, 5, 0));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    root.release();
    return root;
  }

  /**
   * Same body as addUseRequirementValue: a 20-unit indented label bound to
   * itemPopupDetail.useRequirement.
   */
  public UiElement addSimpleUseRequirementValue(UiElement parent) {
    ElementMap map = elementStack.peek();
    SelectableLabel root = new SelectableLabel();
    root.init();
    root.setElementMap(map);
    root.setExpandable(false);
    root.setStyle("white11");
    root.setMinWidth(1);
    root.setMaxWidth(250);
    root.setNonBlocking(true);
    parent.addChild(root);
    root.onAdded();
    Appearance appearance = root.getAppearance();
    appearance.setElementMap(map);
    root.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 20, 0, 0));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setName("itemPopupDetail");
    dataBinding.setAttribute("text");
    dataBinding.setField("useRequirement");
    root.addChild(dataBinding);
    dataBinding.onAdded();
    dataBinding.release();
    root.release();
    return root;
  }

  /**
   * Same body as addShortEffectSection, binding to itemPopupDetail in the map on top of the stack.
   */
  public UiElement addSimpleShortEffectSection(UiElement parent) {
    ElementMap map = elementStack.peek();
    ContainerWidget root = ContainerWidget.checkOut();
    root.setElementMap(map);
    root.setExpandable(false);
    parent.addChild(root);
    root.onAdded();
    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(map);
    visibleBinding.setAttribute("visible");
    visibleBinding.setName("itemPopupDetail");
    visibleBinding.setField("effect");
    root.addChild(visibleBinding);
    visibleBinding.onAdded();
    ConditionBlock visibleCondition = new ConditionBlock();
    visibleCondition.init();
    visibleCondition.setElementMap(map);
    visibleBinding.addChild(visibleCondition);
    visibleCondition.onAdded();
    Placeholder visiblePlaceholder = new Placeholder();
    visiblePlaceholder.init();
    visiblePlaceholder.setElementMap(map);
    visibleCondition.addChild(visiblePlaceholder);
    visiblePlaceholder.onAdded();
    visiblePlaceholder.release();
    visibleCondition.release();
    visibleBinding.release();
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    root.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50, 1));
    root.addChild(separator);
    separator.onAdded();
    Appearance separatorAppearance = separator.getAppearance();
    separatorAppearance.setElementMap(map);
    separator.addChild(separatorAppearance);
    separatorAppearance.onAdded();
    Padding separatorPadding = Padding.checkOut();
    separatorPadding.setElementMap(map);
    separatorPadding.setInsets(new Insets(5, 20, 5, 20));
    separatorAppearance.addChild(separatorPadding);
    separatorPadding.onAdded();
    separatorPadding.release();
    separatorAppearance.release();
    separator.release();

    ColumnLayout columnLayout = new ColumnLayout();
    columnLayout.init();
    columnLayout.setElementMap(map);
    columnLayout.setHorizontal(false);
    root.addChild(columnLayout);
    columnLayout.onAdded();
    Aligner aligner = new Aligner();
    aligner.init();
    aligner.setElementMap(map);
    aligner.setAlign(CompassAnchor.WEST);
    columnLayout.addChild(aligner);
    aligner.onAdded();
    aligner.release();
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.init();
    itemList.setElementMap(map);
    columnLayout.addChild(itemList);
    itemList.onAdded();
    ConditionBlock itemCondition = new ConditionBlock();
    itemCondition.init();
    itemCondition.setElementMap(map);
    itemList.addChild(itemCondition);
    itemCondition.onAdded();
    Wrapper wrapper = new Wrapper();
    wrapper.init();
    wrapper.setElementMap(map);
    itemCondition.addChild(wrapper);
    wrapper.onAdded();
    Placeholder placeholder = new Placeholder();
    placeholder.init();
    placeholder.setElementMap(map);
    wrapper.addChild(placeholder);
    placeholder.onAdded();
    placeholder.release();
    wrapper.release();
    itemCondition.release();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    itemList.addChild(panel);
    panel.onAdded();
    SelectableLabel label = new SelectableLabel();
    label.init();
    label.setElementMap(map);
    label.setStyle("white11");
    label.setMultiline(false);
    label.setMinWidth(250);
    label.setMaxWidth(250);
    label.setExpandable(false);
    panel.addChild(label);
    label.onAdded();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(map);
    label.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 5, 0, 0));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.init();
    fieldBinding.setElementMap(map);
    fieldBinding.setAttribute("text");
    label.addChild(fieldBinding);
    fieldBinding.onAdded();
    fieldBinding.release();
    label.release();
    panel.release();
    itemList.release();
    DataBinding contentBinding = DataBinding.checkOut();
    contentBinding.setElementMap(map);
    contentBinding.setName("itemPopupDetail");
    contentBinding.setAttribute("content");
    contentBinding.setField("shortEffectDetails");
    columnLayout.addChild(contentBinding);
    contentBinding.onAdded();
    contentBinding.release();
    columnLayout.release();
    root.release();
    return root;
  }

  /**
   * Same body as addStoringCapacitySection, including the translated text on both labels and the
   * storingCapacity binding on the second.
   */
  public UiElement addSimpleStoringCapacitySection(UiElement parent) {
    ElementMap map = elementStack.peek();
    ContainerWidget root = ContainerWidget.checkOut();
    root.setElementMap(map);
    root.setExpandable(false);
    parent.addChild(root);
    root.onAdded();
    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(map);
    visibleBinding.setAttribute("visible");
    visibleBinding.setName("itemPopupDetail");
    visibleBinding.setField("storingCapacity");
    root.addChild(visibleBinding);
    visibleBinding.onAdded();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(map);
    visibleBinding.addChild(condition);
    condition.onAdded();
    ConstantValue constantValue = new ConstantValue();
    constantValue.init();
    constantValue.setElementMap(map);
    constantValue.setValue("0");
    condition.addChild(constantValue);
    constantValue.onAdded();
    constantValue.release();
    condition.release();
    visibleBinding.release();
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    root.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50, 1));
    root.addChild(separator);
    separator.onAdded();
    Appearance separatorAppearance = separator.getAppearance();
    separatorAppearance.setElementMap(map);
    separator.addChild(separatorAppearance);
    separatorAppearance.onAdded();
    Padding separatorPadding = Padding.checkOut();
    separatorPadding.setElementMap(map);
    separatorPadding.setInsets(new Insets(5, 20, 5, 20));
    separatorAppearance.addChild(separatorPadding);
    separatorPadding.onAdded();
    separatorPadding.release();
    separatorAppearance.release();
    separator.release();

    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    root.addChild(panel);
    panel.onAdded();
    LinearLayout panelLayout = LinearLayout.checkOut();
    panelLayout.setAlign(CompassAnchor.WEST);
    panel.addChild(panelLayout);
    panelLayout.onAdded();
    panelLayout.release();

    BasicLabel titleLabel = new BasicLabel();
    titleLabel.init();
    titleLabel.setElementMap(map);
    titleLabel.setStyle("whiteBold");
    titleLabel.setNonBlocking(true);
    titleLabel.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
    titleLabel.setExpandable(false);
    panel.addChild(titleLabel);
    titleLabel.onAdded();
    BorderPlacement titlePlacement = BorderPlacement.checkOut();
    titlePlacement.setElementMap(map);
    titlePlacement.setData(BorderRegion.SOUTH);
    titleLabel.addChild(titlePlacement);
    titlePlacement.onAdded();
    titlePlacement.release();
    Appearance titleAppearance = titleLabel.getAppearance();
    titleAppearance.setElementMap(map);
    titleLabel.addChild(titleAppearance);
    titleAppearance.onAdded();
    Padding titlePadding = Padding.checkOut();
    titlePadding.setElementMap(map);
    titlePadding.setInsets(new Insets(0, 5, 0, 0));
    titleAppearance.addChild(titlePadding);
    titlePadding.onAdded();
    titlePadding.release();
    titleAppearance.release();
    titleLabel.release();

    BasicLabel valueLabel = new BasicLabel();
    valueLabel.init();
    valueLabel.setElementMap(map);
    valueLabel.setStyle("white");
    valueLabel.setNonBlocking(true);
    valueLabel.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
    valueLabel.setExpandable(false);
    panel.addChild(valueLabel);
    valueLabel.onAdded();
    BorderPlacement valuePlacement = BorderPlacement.checkOut();
    valuePlacement.setElementMap(map);
    valuePlacement.setData(BorderRegion.SOUTH);
    valueLabel.addChild(valuePlacement);
    valuePlacement.onAdded();
    valuePlacement.release();
    Appearance valueAppearance = valueLabel.getAppearance();
    valueAppearance.setElementMap(map);
    valueLabel.addChild(valueAppearance);
    valueAppearance.onAdded();
    Padding valuePadding = Padding.checkOut();
    valuePadding.setElementMap(map);
    valuePadding.setInsets(new Insets(0, 5, 0, 0));
    valueAppearance.addChild(valuePadding);
    valuePadding.onAdded();
    valuePadding.release();
    valueAppearance.release();
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setAttribute("text");
    dataBinding.setName("itemPopupDetail");
    dataBinding.setField("storingCapacity");
    valueLabel.addChild(dataBinding);
    dataBinding.onAdded();
    dataBinding.release();
    valueLabel.release();
    panel.release();
    root.release();
    return root;
  }

  /**
   * Same body as addCompanionLevelSection.
   */
  public UiElement addSimpleCompanionLevelSection(UiElement parent) {
    ElementMap map = elementStack.peek();
    ContainerWidget root = ContainerWidget.checkOut();
    root.setElementMap(map);
    root.setExpandable(false);
    parent.addChild(root);
    root.onAdded();
    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(map);
    visibleBinding.setAttribute("visible");
    visibleBinding.setName("itemPopupDetail");
    visibleBinding.setField("companionLevel");
    root.addChild(visibleBinding);
    visibleBinding.onAdded();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(map);
    visibleBinding.addChild(condition);
    condition.onAdded();
    Placeholder placeholder = new Placeholder();
    placeholder.init();
    placeholder.setElementMap(map);
    condition.addChild(placeholder);
    placeholder.onAdded();
    placeholder.release();
    condition.release();
    visibleBinding.release();
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    root.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    ContainerWidget separator = ContainerWidget.checkOut();
    separator.setElementMap(map);
    separator.setExpandable(false);
    separator.setStyle("lineSeparator2");
    separator.setPrefSize(new ExtendedDimension(50, 1));
    root.addChild(separator);
    separator.onAdded();
    Appearance separatorAppearance = separator.getAppearance();
    separatorAppearance.setElementMap(map);
    separator.addChild(separatorAppearance);
    separatorAppearance.onAdded();
    Padding separatorPadding = Padding.checkOut();
    separatorPadding.setElementMap(map);
    separatorPadding.setInsets(new Insets(5, 20, 5, 20));
    separatorAppearance.addChild(separatorPadding);
    separatorPadding.onAdded();
    separatorPadding.release();
    separatorAppearance.release();
    separator.release();

    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    panel.setExpandable(false);
    root.addChild(panel);
    panel.onAdded();
    LinearLayout panelLayout = LinearLayout.checkOut();
    panelLayout.setAlign(CompassAnchor.WEST);
    panel.addChild(panelLayout);
    panelLayout.onAdded();
    panelLayout.release();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(map);
    label.setStyle("white");
    label.setNonBlocking(true);
    label.setExpandable(false);
    panel.addChild(label);
    label.onAdded();
    BorderPlacement placement = BorderPlacement.checkOut();
    placement.setElementMap(map);
    placement.setData(BorderRegion.SOUTH);
    label.addChild(placement);
    placement.onAdded();
    placement.release();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(map);
    label.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 5, 0, 5));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setAttribute("text");
    dataBinding.setName("itemPopupDetail");
    dataBinding.setField("companionLevel");
    label.addChild(dataBinding);
    dataBinding.onAdded();
    dataBinding.release();
    label.release();
    panel.release();
    root.release();
    return root;
  }

  /**
   * Registers emotePopup in the current map; its popup-styled panel with a preferred width of 10
   * holds one west-aligned label whose text is currentDescribedEmote.description. Returns the
   * released popup.
   */
  public UiElement buildEmotePopup(UiElement parent) {
    ElementMap map = elementStack.peek();
    String name = "emotePopup";
    Popup root = new Popup();
    root.init();
    root.setElementMap(map);
    if (map != null && name != null) {
      map.putElement(name, root);
    }
    root.setAlign(CompassAnchor.NORTH);
    root.setHotSpotPosition(CompassAnchor.SOUTH);
    parent.addChild(root);
    root.onAdded();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    panel.setPrefSize(new ExtendedDimension(10, 0));
    panel.setStyle("popup");
    root.addChild(panel);
    panel.onAdded();
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setAlign(CompassAnchor.NORTH);
    lineLayout.setHorizontal(false);
    panel.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();
    SelectableLabel label = new SelectableLabel();
    label.init();
    label.setElementMap(map);
    label.setStyle("white");
    panel.addChild(label);
    label.onAdded();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(map);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.onAdded();
    appearance.release();
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setName("currentDescribedEmote");
    dataBinding.setAttribute("text");
    dataBinding.setField("description");
    label.addChild(dataBinding);
    dataBinding.onAdded();
    dataBinding.release();
    label.release();
    panel.release();
    root.release();
    return root;
  }

  /**
   * Builds the vertical shortcut bar under parent: root holds a panel (two named value slots, a
   * one-column grid of shortcut slots and an index badge) followed by the key-label list from
   * addShortcutKeyList. Names registered in the top map are shortcutBar, shortcutBarIndex and
   * borderContainer.
   */
  public UiElement buildShortcutBar(UiElement parent) {
    ElementMap map = elementStack.peek();
    ContainerWidget root = ContainerWidget.checkOut();
    root.setElementMap(map);
    root.setNonBlocking(true);
    parent.addChild(root);
    root.onAdded();
    Appearance appearance = root.getAppearance();
    appearance.setElementMap(map);
    root.addChild(appearance);
    appearance.onAdded();
    Margin margin = new Margin();
    margin.init();
    margin.setElementMap(map);
    // Insets (1, 1, 1, 1): a margin of 1 unit on every side of the bar's root.
    margin.setInsets(new Insets(1, 1, 1, 1));
    appearance.addChild(margin);
    margin.onAdded();
    margin.release();
    appearance.release();
    ContentSizer contentSizer = new ContentSizer();
    contentSizer.init();
    contentSizer.setAdaptToContentSize(true);
    root.addChild(contentSizer);
    contentSizer.onAdded();
    contentSizer.release();

    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    panel.setNonBlocking(true);
    root.addChild(panel);
    panel.onAdded();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(map);
    // Positioner anchored north and sized 100 by 100 inside the slot panel.
    positioner.setAlign(Anchor.NORTH);
    positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    panel.addChild(positioner);
    positioner.onAdded();
    positioner.release();

    // The NamedSlot registered as shortcutBar takes its value from the local shortcutBar data;
    // this is the name the window's stick script passes as its argument.
    String name = "shortcutBar";
    NamedSlot namedSlot = new NamedSlot();
    namedSlot.init();
    namedSlot.setElementMap(map);
    if (map != null && name != null) {
      map.putElement(name, namedSlot);
    }
    panel.addChild(namedSlot);
    namedSlot.onAdded();
    DataBinding barBinding = DataBinding.checkOut();
    barBinding.setElementMap(map);
    barBinding.setName("shortcutBar");
    barBinding.setAttribute("value");
    barBinding.setLocal(true);
    namedSlot.addChild(barBinding);
    barBinding.onAdded();
    barBinding.release();
    namedSlot.release();

    // Registered as shortcutBarIndex and valued from shortcutBar's index field; the drop-out, drop
    // and drag scripts below all pass this name as their argument.
    String indexName = "shortcutBarIndex";
    NamedSlot indexSlot = new NamedSlot();
    indexSlot.init();
    indexSlot.setElementMap(map);
    if (map != null && indexName != null) {
      map.putElement(indexName, indexSlot);
    }
    panel.addChild(indexSlot);
    indexSlot.onAdded();
    DataBinding indexBinding = DataBinding.checkOut();
    indexBinding.setElementMap(map);
    indexBinding.setName("shortcutBar");
    indexBinding.setAttribute("value");
    indexBinding.setLocal(true);
    indexBinding.setField("index");
    indexSlot.addChild(indexBinding);
    indexBinding.onAdded();
    indexBinding.release();
    indexSlot.release();

    // Vertical layout of the slot panel, whose children follow in order: the grid, then the index
    // badge.
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    panel.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    // shortcut slots
    GridList gridList = new GridList();
    // One-column grid: minimum and maximum ideal columns are both 1, with 31 by 33 cells, no
    // scroll bar and a 31 preferred width equal to the cell width.
    gridList.init();
    gridList.setElementMap(map);
    gridList.setExpandable(false);
    gridList.setPrefSize(new ExtendedDimension(31, 0));
    gridList.setScrollBar(false);
    gridList.setCellSize(new ExtendedDimension(31, 33));
    gridList.setHorizontal(false);
    gridList.setAutoIdealSize(true);
    gridList.setIdealSizeMinColumns(1);
    gridList.setIdealSizeMaxColumns(1);
    // Dropping an item out of the grid runs the drop-out script with the bar index as argument.
    DropOutTransition dropOutTransition = new DropOutTransition();
    dropOutTransition.setScript("wakfu.shortcutBar:dropOutItem(shortcutBarIndex)");
    gridList.setOnDropOut(dropOutTransition);
    panel.addChild(gridList);
    gridList.onAdded();
    // Grid content comes from shortcutBar.shortcuts; the two ListItemRenderers added after it are
    // the templates for entries, the first with a Comparison-based condition and the second with a
    // Placeholder.
    DataBinding shortcutsBinding = DataBinding.checkOut();
    shortcutsBinding.setElementMap(map);
    shortcutsBinding.setName("shortcutBar");
    shortcutsBinding.setAttribute("content");
    shortcutsBinding.setLocal(true);
    shortcutsBinding.setField("shortcuts");
    gridList.addChild(shortcutsBinding);
    shortcutsBinding.onAdded();
    shortcutsBinding.release();

    // empty slot
    ListItemRenderer emptyItemList = new ListItemRenderer();
    emptyItemList.init();
    emptyItemList.setElementMap(map);
    gridList.addChild(emptyItemList);
    emptyItemList.onAdded();
    // The empty template's ConditionBlock holds an AndCondition wrapping a Comparison; the filled
    // template below wraps a Placeholder instead.
    ConditionBlock emptyCondition = new ConditionBlock();
    emptyCondition.init();
    emptyCondition.setElementMap(map);
    emptyItemList.addChild(emptyCondition);
    emptyCondition.onAdded();
    AndCondition emptyAndCondition = new AndCondition();
    emptyAndCondition.init();
    emptyAndCondition.setElementMap(map);
    emptyCondition.addChild(emptyAndCondition);
    emptyAndCondition.onAdded();
    Wrapper emptyWrapper = new Wrapper();
    emptyWrapper.init();
    emptyWrapper.setElementMap(map);
    emptyAndCondition.addChild(emptyWrapper);
    emptyWrapper.onAdded();
    Comparison comparison = new Comparison();
    comparison.init();
    comparison.setElementMap(map);
    emptyWrapper.addChild(comparison);
    comparison.onAdded();
    comparison.release();
    emptyWrapper.release();
    emptyAndCondition.release();
    emptyCondition.release();
    // Registered as borderContainer in the bar's map; it carries the
    // ShortcutBarBoxShadowBackground style with 4 units of margin left and right.
    String emptyBorderName = "borderContainer";
    ContainerWidget emptyBorderPanel = ContainerWidget.checkOut();
    emptyBorderPanel.setElementMap(map);
    if (map != null && emptyBorderName != null) {
      map.putElement(emptyBorderName, emptyBorderPanel);
    }
    emptyBorderPanel.setStyle("ShortcutBarBoxShadowBackground");
    emptyItemList.addChild(emptyBorderPanel);
    emptyBorderPanel.onAdded();
    Appearance emptyBorderAppearance = emptyBorderPanel.getAppearance();
    emptyBorderAppearance.setElementMap(map);
    emptyBorderPanel.addChild(emptyBorderAppearance);
    emptyBorderAppearance.onAdded();
    Margin emptyBorderMargin = new Margin();
    emptyBorderMargin.init();
    emptyBorderMargin.setElementMap(map);
    emptyBorderMargin.setInsets(new Insets(0, 4, 0, 4));
    emptyBorderAppearance.addChild(emptyBorderMargin);
    emptyBorderMargin.onAdded();
    emptyBorderMargin.release();
    emptyBorderAppearance.release();
    // The empty-slot template only accepts drops; it has no drag handler, unlike the filled slot.
    DropTarget emptyDropTarget = new DropTarget();
    emptyDropTarget.init();
    emptyDropTarget.setElementMap(map);
    DropAction emptyDropAction = new DropAction();
    emptyDropAction.setScript("wakfu.shortcutBar:dropItem(shortcutBarIndex)");
    emptyDropTarget.setOnDrop(emptyDropAction);
    emptyBorderPanel.addChild(emptyDropTarget);
    emptyDropTarget.onAdded();
    emptyDropTarget.release();
    emptyBorderPanel.release();
    emptyItemList.release();

    // filled slot
    ListItemRenderer itemList = new ListItemRenderer();
    // Filled-slot template: click and double click each run their own script, while item over and
    // item out run the same script with the window argument registered in build.
    itemList.init();
    itemList.setElementMap(map);
    ItemClickAction onItemClick = new ItemClickAction();
    onItemClick.setScript("wakfu.shortcutBar:useItem");
    itemList.setOnItemClick(onItemClick);
    ItemOverAction onItemOver = new ItemOverAction();
    onItemOver.setScript("wakfu.shortcutBar:openCloseShortcutDescription(window)");
    itemList.setOnItemOver(onItemOver);
    ItemOutAction onItemOut = new ItemOutAction();
    onItemOut.setScript("wakfu.shortcutBar:openCloseShortcutDescription(window)");
    itemList.setOnItemOut(onItemOut);
    ItemDoubleClickAction onItemDoubleClick = new ItemDoubleClickAction();
    onItemDoubleClick.setScript("wakfu.shortcutBar:doubleClickItem");
    itemList.setOnItemDoubleClick(onItemDoubleClick);
    gridList.addChild(itemList);
    itemList.onAdded();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(map);
    itemList.addChild(condition);
    condition.onAdded();
    AndCondition andCondition = new AndCondition();
    andCondition.init();
    andCondition.setElementMap(map);
    condition.addChild(andCondition);
    andCondition.onAdded();
    Wrapper wrapper = new Wrapper();
    wrapper.init();
    wrapper.setElementMap(map);
    andCondition.addChild(wrapper);
    wrapper.onAdded();
    Placeholder placeholder = new Placeholder();
    placeholder.init();
    placeholder.setElementMap(map);
    wrapper.addChild(placeholder);
    placeholder.onAdded();
    placeholder.release();
    wrapper.release();
    andCondition.release();
    condition.release();
    String borderName = "borderContainer";
    ContainerWidget borderPanel = ContainerWidget.checkOut();
    borderPanel.setElementMap(map);
    if (map != null && borderName != null) {
      map.putElement(borderName, borderPanel);
    }
    borderPanel.setStyle("ShortcutBarBoxShadowBackground");
    itemList.addChild(borderPanel);
    borderPanel.onAdded();
    Appearance borderAppearance = borderPanel.getAppearance();
    borderAppearance.setElementMap(map);
    borderPanel.addChild(borderAppearance);
    borderAppearance.onAdded();
    // The ParticleDisplay on the slot's appearance takes its file from particleFile through a
    // FieldBinding that names no source.
    ParticleDisplay particleDisplay = new ParticleDisplay();
    particleDisplay.init();
    particleDisplay.setElementMap(map);
    particleDisplay.setAlignment(CompassAnchor.CENTER);
    borderAppearance.addChild(particleDisplay);
    particleDisplay.onAdded();
    FieldBinding particleBinding = new FieldBinding();
    particleBinding.init();
    particleBinding.setElementMap(map);
    particleBinding.setAttribute("file");
    particleBinding.setField("particleFile");
    particleDisplay.addChild(particleBinding);
    particleBinding.onAdded();
    particleBinding.release();
    particleDisplay.release();
    borderAppearance.release();

    // Drag and drop on a filled slot both pass the bar index; dragging is further gated by the
    // dragEnabled binding below.
    DropTarget dropTarget = new DropTarget();
    dropTarget.init();
    dropTarget.setElementMap(map);
    DragHandler dragHandler = new DragHandler();
    dragHandler.setScript("wakfu.shortcutBar:dragItem(shortcutBarIndex)");
    dropTarget.setOnDrag(dragHandler);
    DropAction dropAction = new DropAction();
    dropAction.setScript("wakfu.shortcutBar:dropItem(shortcutBarIndex)");
    dropTarget.setOnDrop(dropAction);
    borderPanel.addChild(dropTarget);
    dropTarget.onAdded();
    // dragging is enabled out of fight or during fight placement
    DataBinding dragBinding = DataBinding.checkOut();
    dragBinding.setElementMap(map);
    dragBinding.setAttribute("dragEnabled");
    dragBinding.setName("isInFight");
    dropTarget.addChild(dragBinding);
    dragBinding.onAdded();
    ConditionBlock dragCondition = new ConditionBlock();
    dragCondition.init();
    dragCondition.setElementMap(map);
    dragBinding.addChild(dragCondition);
    dragCondition.onAdded();
    // Worked cases of the OR: isInFight false enables dragging whatever the placement flag says;
    // isInFight true with isInFightPlacement true also enables it; isInFight true with
    // isInFightPlacement false disables it.
    OrCondition orCondition = new OrCondition();
    orCondition.init();
    orCondition.setElementMap(map);
    dragCondition.addChild(orCondition);
    orCondition.onAdded();
    IsNotTrueCondition notInFight = new IsNotTrueCondition();
    notInFight.init();
    notInFight.setElementMap(map);
    orCondition.addChild(notInFight);
    notInFight.onAdded();
    notInFight.release();
    IsTrueCondition placementComparison = new IsTrueCondition();
    placementComparison.init();
    placementComparison.setElementMap(map);
    orCondition.addChild(placementComparison);
    placementComparison.onAdded();
    DataBinding placementBinding = DataBinding.checkOut();
    placementBinding.setElementMap(map);
    placementBinding.setAttribute("comparedValue");
    placementBinding.setName("isInFightPlacement");
    placementComparison.addChild(placementBinding);
    placementBinding.onAdded();
    placementBinding.release();
    placementComparison.release();
    orCondition.release();
    dragCondition.release();
    dragBinding.release();
    // The drop target's appearance gets a Padding with zero insets, and a ContentSizer follows
    // before the icons.
    Appearance dropAppearance = dropTarget.getAppearance();
    dropAppearance.setElementMap(map);
    dropTarget.addChild(dropAppearance);
    dropAppearance.onAdded();
    Padding dropPadding = Padding.checkOut();
    dropPadding.setElementMap(map);
    dropPadding.setInsets(new Insets(0, 0, 0, 0));
    dropAppearance.addChild(dropPadding);
    dropPadding.onAdded();
    dropPadding.release();
    dropAppearance.release();
    ContentSizer dropContentSizer = new ContentSizer();
    dropContentSizer.init();
    dropTarget.addChild(dropContentSizer);
    dropContentSizer.onAdded();
    dropContentSizer.release();

    // Background and shortcut icons are both 31 by 31, scaled and non-blocking, each with a 100 by
    // 100 Positioner; the shortcut icon is added after the background icon.
    Icon backgroundIcon = new Icon();
    backgroundIcon.init();
    backgroundIcon.setElementMap(map);
    backgroundIcon.setNonBlocking(true);
    backgroundIcon.setScaled(true);
    backgroundIcon.setDisplaySize(new ExtendedDimension(31, 31));
    dropTarget.addChild(backgroundIcon);
    backgroundIcon.onAdded();
    Positioner backgroundPositioner = new Positioner();
    backgroundPositioner.init();
    backgroundPositioner.setElementMap(map);
    backgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    backgroundIcon.addChild(backgroundPositioner);
    backgroundPositioner.onAdded();
    backgroundPositioner.release();
    Sprite backgroundSprite = Sprite.checkOut();
    backgroundSprite.setElementMap(map);
    backgroundIcon.addChild(backgroundSprite);
    backgroundSprite.onAdded();
    FieldBinding backgroundBinding = new FieldBinding();
    backgroundBinding.init();
    backgroundBinding.setElementMap(map);
    backgroundBinding.setAttribute("texture");
    backgroundBinding.setField("backgroundTypeIcon");
    backgroundSprite.addChild(backgroundBinding);
    backgroundBinding.onAdded();
    backgroundBinding.release();
    backgroundSprite.release();
    backgroundIcon.release();

    Icon shortcutIcon = new Icon();
    shortcutIcon.init();
    shortcutIcon.setElementMap(map);
    shortcutIcon.setNonBlocking(true);
    shortcutIcon.setScaled(true);
    shortcutIcon.setDisplaySize(new ExtendedDimension(31, 31));
    dropTarget.addChild(shortcutIcon);
    shortcutIcon.onAdded();
    Positioner shortcutPositioner = new Positioner();
    shortcutPositioner.init();
    shortcutPositioner.setElementMap(map);
    shortcutPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    shortcutIcon.addChild(shortcutPositioner);
    shortcutPositioner.onAdded();
    shortcutPositioner.release();
    Sprite shortcutSprite = Sprite.checkOut();
    shortcutSprite.setElementMap(map);
    shortcutIcon.addChild(shortcutSprite);
    shortcutSprite.onAdded();
    FieldBinding shortcutBinding = new FieldBinding();
    shortcutBinding.init();
    shortcutBinding.setElementMap(map);
    shortcutBinding.setAttribute("texture");
    shortcutBinding.setField("smallIconUrl");
    shortcutSprite.addChild(shortcutBinding);
    shortcutBinding.onAdded();
    shortcutBinding.release();
    shortcutSprite.release();
    shortcutIcon.release();

    // Quantity text from the entry's quantity field, anchored south-east, with 5 units of padding
    // on the left and 6 below.
    BasicLabel quantityLabel = new BasicLabel();
    quantityLabel.init();
    quantityLabel.setElementMap(map);
    quantityLabel.setNonBlocking(true);
    quantityLabel.setStyle("White10Bordered");
    dropTarget.addChild(quantityLabel);
    quantityLabel.onAdded();
    Positioner quantityPositioner = new Positioner();
    quantityPositioner.init();
    quantityPositioner.setElementMap(map);
    quantityPositioner.setAlign(Anchor.SOUTH_EAST);
    quantityLabel.addChild(quantityPositioner);
    quantityPositioner.onAdded();
    quantityPositioner.release();
    Appearance quantityAppearance = quantityLabel.getAppearance();
    quantityAppearance.setElementMap(map);
    quantityLabel.addChild(quantityAppearance);
    quantityAppearance.onAdded();
    Padding quantityPadding = Padding.checkOut();
    quantityPadding.setElementMap(map);
    quantityPadding.setInsets(new Insets(0, 5, 6, 0));
    quantityAppearance.addChild(quantityPadding);
    quantityPadding.onAdded();
    quantityPadding.release();
    quantityAppearance.release();
    FieldBinding quantityBinding = new FieldBinding();
    quantityBinding.init();
    quantityBinding.setElementMap(map);
    quantityBinding.setAttribute("text");
    quantityBinding.setField("quantity");
    quantityLabel.addChild(quantityBinding);
    quantityBinding.onAdded();
    quantityBinding.release();
    quantityLabel.release();

    // overlay shown when the shortcut is not usable
    ContainerWidget notAllowedPanel = ContainerWidget.checkOut();
    notAllowedPanel.setElementMap(map);
    notAllowedPanel.setStyle("fighterControlsNotAllowed");
    dropTarget.addChild(notAllowedPanel);
    notAllowedPanel.onAdded();
    Positioner notAllowedPositioner = new Positioner();
    notAllowedPositioner.init();
    notAllowedPositioner.setElementMap(map);
    notAllowedPositioner.setSize(new ExtendedDimension(31, 31));
    notAllowedPositioner.setAlign(Anchor.CENTER);
    notAllowedPanel.addChild(notAllowedPositioner);
    notAllowedPositioner.onAdded();
    notAllowedPositioner.release();
    // Binds usedInLayout, not visible, from the entry's usable field through an
    // IsNotTrueCondition.
    FieldBinding usableBinding = new FieldBinding();
    usableBinding.init();
    usableBinding.setElementMap(map);
    usableBinding.setAttribute("usedInLayout");
    usableBinding.setField("usable");
    notAllowedPanel.addChild(usableBinding);
    usableBinding.onAdded();
    ConditionBlock usableCondition = new ConditionBlock();
    usableCondition.init();
    usableCondition.setElementMap(map);
    usableBinding.addChild(usableCondition);
    usableCondition.onAdded();
    IsNotTrueCondition usablePlaceholder = new IsNotTrueCondition();
    usablePlaceholder.init();
    usablePlaceholder.setElementMap(map);
    usableCondition.addChild(usablePlaceholder);
    usablePlaceholder.onAdded();
    usablePlaceholder.release();
    usableCondition.release();
    usableBinding.release();
    notAllowedPanel.release();

    // Cooldown text in the bigTitle style, centred, from the entry's cooldown field.
    SelectableLabel cooldownLabel = new SelectableLabel();
    cooldownLabel.init();
    cooldownLabel.setElementMap(map);
    cooldownLabel.setNonBlocking(true);
    cooldownLabel.setStyle("bigTitle");
    dropTarget.addChild(cooldownLabel);
    cooldownLabel.onAdded();
    Positioner cooldownPositioner = new Positioner();
    cooldownPositioner.init();
    cooldownPositioner.setElementMap(map);
    cooldownPositioner.setAlign(Anchor.CENTER);
    cooldownLabel.addChild(cooldownPositioner);
    cooldownPositioner.onAdded();
    cooldownPositioner.release();
    FieldBinding cooldownBinding = new FieldBinding();
    cooldownBinding.init();
    cooldownBinding.setElementMap(map);
    cooldownBinding.setAttribute("text");
    cooldownBinding.setField("cooldown");
    cooldownLabel.addChild(cooldownBinding);
    cooldownBinding.onAdded();
    cooldownBinding.release();
    cooldownLabel.release();
    dropTarget.release();
    borderPanel.release();
    itemList.release();
    gridList.release();

    // bar index
    BlockingContainer indexPanel = new BlockingContainer();
    // Index badge after the grid: a BlockingContainer holding a mainBackground panel with 9 units
    // of margin above and 10 below, and a centred bold label whose text binding comes from
    // addShortcutIndexText.
    indexPanel.init();
    indexPanel.setElementMap(map);
    indexPanel.setExpandable(false);
    panel.addChild(indexPanel);
    indexPanel.onAdded();
    LinearLayout indexLayout = LinearLayout.checkOut();
    indexLayout.setHorizontal(false);
    indexPanel.addChild(indexLayout);
    indexLayout.onAdded();
    indexLayout.release();
    ContainerWidget backgroundPanel = ContainerWidget.checkOut();
    backgroundPanel.setElementMap(map);
    backgroundPanel.setStyle("mainBackground");
    indexPanel.addChild(backgroundPanel);
    backgroundPanel.onAdded();
    Appearance backgroundAppearance = backgroundPanel.getAppearance();
    backgroundAppearance.setElementMap(map);
    backgroundPanel.addChild(backgroundAppearance);
    backgroundAppearance.onAdded();
    Margin backgroundMargin = new Margin();
    backgroundMargin.init();
    backgroundMargin.setElementMap(map);
    backgroundMargin.setInsets(new Insets(9, 0, 10, 0));
    backgroundAppearance.addChild(backgroundMargin);
    backgroundMargin.onAdded();
    backgroundMargin.release();
    backgroundAppearance.release();
    BasicLabel indexLabel = new BasicLabel();
    indexLabel.init();
    indexLabel.setElementMap(map);
    indexLabel.setStyle("blackBold");
    indexLabel.setNonBlocking(true);
    backgroundPanel.addChild(indexLabel);
    indexLabel.onAdded();
    Appearance indexAppearance = indexLabel.getAppearance();
    indexAppearance.setElementMap(map);
    ((AlignableAppearance) indexAppearance).setAlign(CompassAnchor.CENTER);
    indexLabel.addChild(indexAppearance);
    indexAppearance.onAdded();
    indexAppearance.release();
    BorderPlacement placement = BorderPlacement.checkOut();
    placement.setElementMap(map);
    placement.setData(BorderRegion.CENTER);
    indexLabel.addChild(placement);
    placement.onAdded();
    placement.release();
    // The helper peeks the same map and attaches a local shortcutBar.indexText text binding to the
    // label.
    addShortcutIndexText(indexLabel);
    indexLabel.release();
    backgroundPanel.release();
    indexPanel.release();
    panel.release();

    // The key list is added to root after the slot panel, so it is root's last child.
    addShortcutKeyList(root);
    root.release();
    return root;
  }

  /**
   * Adds a text binding on the local shortcutBar's indexText field to parent and returns it
   * already released; it creates no widget.
   */
  public UiElement addShortcutIndexText(UiElement parent) {
    ElementMap map = elementStack.peek();
    DataBinding root = DataBinding.checkOut();
    root.setElementMap(map);
    root.setName("shortcutBar");
    root.setAttribute("text");
    root.setLocal(true);
    root.setField("indexText");
    parent.addChild(root);
    root.onAdded();
    root.release();
    return root;
  }

  /**
   * Builds a second one-column grid with the same 31 by 33 cells and single-column bounds as the
   * slot grid, so both grids share their row pitch; it is filled from shortcutBar.keyList and each
   * entry's label text comes from the entry itself.
   */
  public UiElement addShortcutKeyList(UiElement parent) {
    ElementMap map = elementStack.peek();
    GridList root = new GridList();
    root.init();
    root.setElementMap(map);
    root.setPrefSize(new ExtendedDimension(31, 0));
    root.setScrollBar(false);
    root.setCellSize(new ExtendedDimension(31, 33));
    root.setHorizontal(false);
    root.setAutoIdealSize(true);
    root.setIdealSizeMinColumns(1);
    root.setIdealSizeMaxColumns(1);
    root.setNonBlocking(true);
    parent.addChild(root);
    root.onAdded();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(map);
    positioner.setAlign(Anchor.NORTH);
    root.addChild(positioner);
    positioner.onAdded();
    positioner.release();
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setName("shortcutBar");
    dataBinding.setAttribute("content");
    dataBinding.setLocal(true);
    dataBinding.setField("keyList");
    root.addChild(dataBinding);
    dataBinding.onAdded();
    dataBinding.release();

    // Key-entry template: a ConditionBlock with a wrapped Placeholder, then a panel holding a
    // ContentSizer and one label.
    ListItemRenderer itemList = new ListItemRenderer();
    itemList.init();
    itemList.setElementMap(map);
    root.addChild(itemList);
    itemList.onAdded();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(map);
    itemList.addChild(condition);
    condition.onAdded();
    Wrapper wrapper = new Wrapper();
    wrapper.init();
    wrapper.setElementMap(map);
    condition.addChild(wrapper);
    wrapper.onAdded();
    Placeholder placeholder = new Placeholder();
    placeholder.init();
    placeholder.setElementMap(map);
    wrapper.addChild(placeholder);
    placeholder.onAdded();
    placeholder.release();
    wrapper.release();
    condition.release();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(map);
    itemList.addChild(panel);
    panel.onAdded();
    ContentSizer contentSizer = new ContentSizer();
    contentSizer.init();
    panel.addChild(contentSizer);
    contentSizer.onAdded();
    contentSizer.release();
    SelectableLabel label = new SelectableLabel();
    label.init();
    label.setElementMap(map);
    label.setNonBlocking(true);
    label.setMultiline(true);
    label.setMinWidth(1);
    // A maximum width of 31 equals the grid's cell width, so a key label wraps within one cell.
    label.setMaxWidth(31);
    label.setStyle("smallBold");
    panel.addChild(label);
    label.onAdded();
    Positioner labelPositioner = new Positioner();
    labelPositioner.init();
    labelPositioner.setElementMap(map);
    labelPositioner.setAlign(Anchor.NORTH_WEST);
    // Positioner anchored north-west with a width of 100 for the key label.
    labelPositioner.setSize(new ExtendedDimension(100.0F, -2));
    label.addChild(labelPositioner);
    labelPositioner.onAdded();
    labelPositioner.release();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(map);
    ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
    appearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.7F));
    label.addChild(appearance);
    appearance.onAdded();
    Padding padding = Padding.checkOut();
    padding.setElementMap(map);
    padding.setInsets(new Insets(0, 0, 0, 0));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.init();
    fieldBinding.setElementMap(map);
    fieldBinding.setAttribute("text");
    label.addChild(fieldBinding);
    fieldBinding.onAdded();
    fieldBinding.release();
    label.release();
    panel.release();
    itemList.release();
    root.release();
    return root;
  }


	/**
	 * Registry for the second builder, buildItemDetailPopup(ElementMapRegistry, ElementMap), which
	 * assigns it; the loader field of the first builder is not touched by that method.
	 */
	private ElementMapRegistry mapRegistry;

	/**
	 * Builds a standalone root Panel rather than a Window: an item detail popup registered as
	 * itemDetailPopup, whose content sits in an include map, followed by decorations and an
	 * achievement splash on the root. It pushes em and the include map, and only the include map
	 * is popped, so em is on top for the decoration builders. Elements go through onCheckOut,
	 * onAttributesInitialized after addChild and onChildrenAdded once their subtree is done; this
	 * builder and its helpers call no release.
	 */
	public UiElement buildItemDetailPopup(ElementMapRegistry mapRegistry, ElementMap em) {
		this.mapRegistry = mapRegistry;
		elementStack.push(em);
		ElementMap dm = elementStack.peek();
		// The root Panel is never added to a parent here; onAttributesInitialized runs as soon as
		// its map is set.
		Panel p = Panel.checkOut();
		p.setElementMap(dm);
		p.onAttributesInitialized();
		String id = "itemDetailPopup";
		Popup popup = new Popup();
		// Elements created with new get onCheckOut here, where the first builder calls init;
		// elements from checkOut get neither.
		popup.onCheckOut();
		popup.setElementMap(dm);
		// This builder registers with register instead of putElement, under the same null guard.
		if (dm != null && id != null) {
			dm.register(id, popup);
		}
		// NORTH_EAST alignment with a NORTH_WEST hot spot, as in buildItemSimplePopup.
		popup.setAlign(CompassAnchor.NORTH_EAST);
		popup.setHotSpotPosition(CompassAnchor.NORTH_WEST);
		p.addChild(popup);
		popup.onAttributesInitialized();
		// incomingReference keeps the outer map so it can become the include map's parent after dm
		// is reassigned on the next line.
		ElementMap incomingReference = dm;
		// Include id as in the first builder: outer id plus .itemDetailPopupInc, or only the
		// suffix when the outer map is null; the registry used is mapRegistry, not loader.
		dm = this.mapRegistry.create((dm != null ? dm.getId() : "") + ".itemDetailPopupInc");
		dm.setParent(incomingReference);
		// From here until the pop near the end, every build helper called peeks this include map.
		elementStack.push(dm);
		Panel innerPanel = Panel.checkOut();
		innerPanel.setElementMap(dm);
		popup.addChild(innerPanel);
		innerPanel.onAttributesInitialized();
		// p3 starts hidden; its visible attribute is bound below to itemPopupDetail with no field.
		Panel p3 = Panel.checkOut();
		p3.setElementMap(dm);
		p3.setVisible(false);
		innerPanel.addChild(p3);
		p3.onAttributesInitialized();
		// Layouts get no children, so onChildrenAdded follows onAttributesInitialized immediately;
		// every leaf element in this builder is completed the same way.
		LinearLayout l = LinearLayout.checkOut();
		p3.addChild(l);
		l.onAttributesInitialized();
		l.onChildrenAdded();
		DataBinding db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("visible");
		p3.addChild(db);
		db.onAttributesInitialized();
		ConditionBlock c = new ConditionBlock();
		c.onCheckOut();
		c.setElementMap(dm);
		db.addChild(c);
		c.onAttributesInitialized();
		Placeholder placeholder = new Placeholder();
		placeholder.onCheckOut();
		placeholder.setElementMap(dm);
		c.addChild(placeholder);
		placeholder.onAttributesInitialized();
		// Completion runs innermost first: placeholder, then condition, then binding each get
		// onChildrenAdded after their own children are attached.
		placeholder.onChildrenAdded();
		c.onChildrenAdded();
		db.onChildrenAdded();
		// Popup panel with preferred width 250; its vertical layout stacks the title, the body,
		// the description panel and the sections added by the helpers.
		Panel popupPanel = Panel.checkOut();
		popupPanel.setElementMap(dm);
		popupPanel.setExpandable(false);
		popupPanel.setPrefSize(new ExtendedDimension(250, 0));
		popupPanel.setStyle("popup");
		p3.addChild(popupPanel);
		popupPanel.onAttributesInitialized();
		Appearance popupApp = popupPanel.getAppearance();
		popupApp.setElementMap(dm);
		popupPanel.addChild(popupApp);
		popupApp.onAttributesInitialized();
		popupApp.onChildrenAdded();
		LinearLayout l2 = LinearLayout.checkOut();
		l2.setAlign(CompassAnchor.NORTH);
		l2.setHorizontal(false);
		popupPanel.addChild(l2);
		l2.onAttributesInitialized();
		l2.onChildrenAdded();
		// Title label: bold 14 style, at least 210 wide, west-aligned, text from
		// itemPopupDetail.nameWithRarity.
		Label titleLabel = new Label();
		titleLabel.onCheckOut();
		titleLabel.setElementMap(dm);
		titleLabel.setStyle("DefaultBold14White");
		titleLabel.setExpandable(false);
		titleLabel.setMinWidth(210);
		popupPanel.addChild(titleLabel);
		titleLabel.onAttributesInitialized();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(dm);
		aligner.setAlign(CompassAnchor.WEST);
		titleLabel.addChild(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		// db is reused as a variable; each assignment is a fresh checkOut, and the previous
		// binding was already completed with onChildrenAdded.
		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("text");
		db.setField("nameWithRarity");
		titleLabel.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		titleLabel.onChildrenAdded();
		Panel containerPanel = Panel.checkOut();
		containerPanel.setElementMap(dm);
		containerPanel.setExpandable(false);
		popupPanel.addChild(containerPanel);
		containerPanel.onAttributesInitialized();
		// containerPanel holds the icon column and the information column, in that order.
		LinearLayout engulfing = LinearLayout.checkOut();
		containerPanel.addChild(engulfing);
		engulfing.onAttributesInitialized();
		engulfing.onChildrenAdded();

		Panel iconPanel = Panel.checkOut();
		iconPanel.setElementMap(dm);
		iconPanel.setExpandable(false);
		containerPanel.addChild(iconPanel);
		iconPanel.onAttributesInitialized();

		Aligner a0 = new Aligner();
		a0.onCheckOut();
		a0.setElementMap(dm);
		a0.setAlign(CompassAnchor.NORTH);
		iconPanel.addChild(a0);
		a0.onAttributesInitialized();
		a0.onChildrenAdded();
		ContentSizer adjustable = new ContentSizer();
		adjustable.onCheckOut();
		adjustable.setAdaptToContentSize(true);
		iconPanel.addChild(adjustable);
		adjustable.onAttributesInitialized();
		adjustable.onChildrenAdded();

		Appearance appearance = iconPanel.getAppearance();
		appearance.setElementMap(dm);
		iconPanel.addChild(appearance);
		appearance.onAttributesInitialized();

		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		// Insets (0, 0, 0, 2): 2 units of padding on the right of the icon column.
		pad.setInsets(new Insets(0, 0, 0, 2));
		appearance.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();
		appearance.onChildrenAdded();

		Panel panel = Panel.checkOut();
		panel.setElementMap(dm);
		panel.setStyle("caracs");
		iconPanel.addChild(panel);
		panel.onAttributesInitialized();
		Positioner p2 = new Positioner();
		p2.onCheckOut();
		p2.setElementMap(dm);
		p2.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel.addChild(p2);
		p2.onAttributesInitialized();
		p2.onChildrenAdded();
		panel.onChildrenAdded();

		// 64 by 64 icon with a CENTER Positioner; its texture comes from itemPopupDetail.iconUrl.
		Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(dm);
		icon.setDisplaySize(new ExtendedDimension(64, 64));
		iconPanel.addChild(icon);
		icon.onAttributesInitialized();
		Positioner p1 = new Positioner();
		p1.onCheckOut();
		p1.setElementMap(dm);
		p1.setAlign(Anchor.CENTER);
		p1.setSize(new ExtendedDimension(-2, -2));
		icon.addChild(p1);
		p1.onAttributesInitialized();
		p1.onChildrenAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(dm);
		icon.addChild(sprite);
		sprite.onAttributesInitialized();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("texture");
		db.setField("iconUrl");
		sprite.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		sprite.onChildrenAdded();
		icon.onChildrenAdded();
		// iconPanel is completed only after its Aligner, ContentSizer, appearance, caracs panel
		// and icon have all been attached.
		iconPanel.onChildrenAdded();

		Panel panel2 = Panel.checkOut();
		panel2.setElementMap(dm);
		containerPanel.addChild(panel2);
		panel2.onAttributesInitialized();

		Appearance app4 = panel2.getAppearance();
		app4.setElementMap(dm);
		panel2.addChild(app4);
		app4.onAttributesInitialized();

		Padding pad2 = Padding.checkOut();
		pad2.setElementMap(dm);
		pad2.setInsets(new Insets(0, 0, 0, 0));
		app4.addChild(pad2);
		pad2.onAttributesInitialized();
		pad2.onChildrenAdded();
		app4.onChildrenAdded();

		// The information column stacks level, type, AP row, range row and bound label vertically
		// from the top.
		LinearLayout overEngulfing = LinearLayout.checkOut();
		overEngulfing.setHorizontal(false);
		overEngulfing.setAlign(CompassAnchor.NORTH);
		panel2.addChild(overEngulfing);
		overEngulfing.onAttributesInitialized();
		overEngulfing.onChildrenAdded();

		Label label1 = new Label();
		label1.onCheckOut();
		label1.setElementMap(dm);
		label1.setStyle("11light");
		label1.setExpandable(false);
		panel2.addChild(label1);
		label1.onAttributesInitialized();

		Aligner a2 = new Aligner();
		a2.onCheckOut();
		a2.setElementMap(dm);
		a2.setAlign(CompassAnchor.EAST);
		label1.addChild(a2);
		a2.onAttributesInitialized();
		a2.onChildrenAdded();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("text");
		db.setField("levelDescription");
		label1.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		label1.onChildrenAdded();

		Label label2 = new Label();
		label2.onCheckOut();
		label2.setElementMap(dm);
		label2.setStyle("white11");
		label2.setMultiline(false);
		label2.setExpandable(false);
		panel2.addChild(label2);
		label2.onAttributesInitialized();

		Aligner a3 = new Aligner();
		a3.onCheckOut();
		a3.setElementMap(dm);
		a3.setAlign(CompassAnchor.WEST);
		label2.addChild(a3);
		a3.onAttributesInitialized();
		a3.onChildrenAdded();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setAttribute("text");
		db.setName("itemPopupDetail");
		db.setField("type");
		label2.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		label2.onChildrenAdded();

		// AP row container, east-aligned, visible according to ap through the condition below.
		Panel pContainer = Panel.checkOut();
		pContainer.setElementMap(dm);
		pContainer.setExpandable(false);
		panel2.addChild(pContainer);
		pContainer.onAttributesInitialized();

		Aligner a4 = new Aligner();
		a4.onCheckOut();
		a4.setElementMap(dm);
		a4.setAlign(CompassAnchor.EAST);
		pContainer.addChild(a4);
		a4.onAttributesInitialized();
		a4.onChildrenAdded();

		DataBinding apVisibility = DataBinding.checkOut();
		apVisibility.setElementMap(dm);
		apVisibility.setName("itemPopupDetail");
		apVisibility.setAttribute("visible");
		apVisibility.setField("ap");
		pContainer.addChild(apVisibility);
		apVisibility.onAttributesInitialized();
		ConditionBlock cd6 = new ConditionBlock();
		cd6.onCheckOut();
		cd6.setElementMap(dm);
		apVisibility.addChild(cd6);
		cd6.onAttributesInitialized();
		// AndCondition of an IsNotEqualRule on 0 and a Comparison whose compared value is
		// usableInFight from its own binding; this builder uses Comparison where the first builder
		// uses IsTrueCondition for the same row.
		AndCondition andCdt = new AndCondition();
		andCdt.onCheckOut();
		andCdt.setElementMap(dm);
		cd6.addChild(andCdt);
		andCdt.onAttributesInitialized();
		IsNotEqualRule condRule = new IsNotEqualRule();
		condRule.onCheckOut();
		condRule.setElementMap(dm);
		condRule.setValue("0");
		andCdt.addChild(condRule);
		condRule.onAttributesInitialized();
		condRule.onChildrenAdded();
		Comparison comparison = new Comparison();
		comparison.onCheckOut();
		comparison.setElementMap(dm);
		andCdt.addChild(comparison);
		comparison.onAttributesInitialized();
		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("comparedValue");
		db.setField("usableInFight");
		comparison.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		comparison.onChildrenAdded();
		andCdt.onChildrenAdded();
		cd6.onChildrenAdded();
		apVisibility.onChildrenAdded();

		Panel apPanel = Panel.checkOut();
		apPanel.setElementMap(dm);
		apPanel.setExpandable(false);
		pContainer.addChild(apPanel);
		apPanel.onAttributesInitialized();

		Aligner a7 = new Aligner();
		a7.onCheckOut();
		a7.setElementMap(dm);
		a7.setAlign(CompassAnchor.EAST);
		apPanel.addChild(a7);
		a7.onAttributesInitialized();
		a7.onChildrenAdded();

		LinearLayout layout = LinearLayout.checkOut();
		layout.setHgap((short) 2);
		apPanel.addChild(layout);
		layout.onAttributesInitialized();
		layout.onChildrenAdded();

		// StaticText showing the ap value beside the iconAP icon, with a gap of 2 between them.
		StaticText text = new StaticText();
		text.onCheckOut();
		text.setElementMap(dm);
		text.setStyle("11Light");
		apPanel.addChild(text);
		text.onAttributesInitialized();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("text");
		db.setField("ap");
		text.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		text.onChildrenAdded();
		Icon i = new Icon();
		i.onCheckOut();
		i.setElementMap(dm);
		i.setStyle("iconAP");
		i.setExpandable(false);
		apPanel.addChild(i);
		i.onAttributesInitialized();
		i.onChildrenAdded();
		apPanel.onChildrenAdded();
		pContainer.onChildrenAdded();

		// Range row: visibility from itemPopupDetail.range through a Placeholder condition, with
		// the value and range icon aligned east.
		Panel pApC = Panel.checkOut();
		pApC.setElementMap(dm);
		pApC.setExpandable(false);
		panel2.addChild(pApC);
		pApC.onAttributesInitialized();
		Aligner aC = new Aligner();
		aC.onCheckOut();
		aC.setElementMap(dm);
		aC.setAlign(CompassAnchor.EAST);
		pApC.addChild(aC);
		aC.onAttributesInitialized();
		aC.onChildrenAdded();
		DataBinding dbcpApC = DataBinding.checkOut();
		dbcpApC.setElementMap(dm);
		dbcpApC.setName("itemPopupDetail");
		dbcpApC.setAttribute("visible");
		dbcpApC.setField("range");
		pApC.addChild(dbcpApC);
		dbcpApC.onAttributesInitialized();
		ConditionBlock cnPApC = new ConditionBlock();
		cnPApC.onCheckOut();
		cnPApC.setElementMap(dm);
		dbcpApC.addChild(cnPApC);
		cnPApC.onAttributesInitialized();

		Placeholder phPApC = new Placeholder();
		phPApC.onCheckOut();
		phPApC.setElementMap(dm);
		cnPApC.addChild(phPApC);
		phPApC.onAttributesInitialized();
		phPApC.onChildrenAdded();
		cnPApC.onChildrenAdded();
		dbcpApC.onChildrenAdded();

		Panel panelC = Panel.checkOut();
		panelC.setElementMap(dm);
		panelC.setExpandable(false);
		pApC.addChild(panelC);
		panelC.onAttributesInitialized();
		Aligner aC1 = new Aligner();
		aC1.onCheckOut();
		aC1.setElementMap(dm);
		aC1.setAlign(CompassAnchor.EAST);
		panelC.addChild(aC1);
		aC1.onAttributesInitialized();
		aC1.onChildrenAdded();
		LinearLayout lC = LinearLayout.checkOut();
		lC.setHgap((short) 2);
		panelC.addChild(lC);
		lC.onAttributesInitialized();
		lC.onChildrenAdded();
		StaticText text1 = new StaticText();
		text1.onCheckOut();
		text1.setElementMap(dm);
		text1.setStyle("11Light");
		panelC.addChild(text1);
		text1.onAttributesInitialized();
		DataBinding dbCpC = DataBinding.checkOut();
		dbCpC.setElementMap(dm);
		dbCpC.setName("itemPopupDetail");
		dbCpC.setAttribute("text");
		dbCpC.setField("range");
		text1.addChild(dbCpC);
		dbCpC.onAttributesInitialized();
		dbCpC.onChildrenAdded();
		text1.onChildrenAdded();
		Icon iC = new Icon();
		iC.onCheckOut();
		iC.setElementMap(dm);
		iC.setStyle("rangeIcon");
		iC.setExpandable(false);
		panelC.addChild(iC);
		iC.onAttributesInitialized();
		iC.onChildrenAdded();
		panelC.onChildrenAdded();
		pApC.onChildrenAdded();

		// Bound description label: bold, with a ColorElement named text, west-aligned; one binding
		// on boundDescription sets visibility and the next sets the text.
		Label labelguild = new Label();
		labelguild.onCheckOut();
		labelguild.setElementMap(dm);
		labelguild.setStyle("bold");
		labelguild.setExpandable(false);
		panel2.addChild(labelguild);
		labelguild.onAttributesInitialized();

		Appearance app2 = labelguild.getAppearance();
		app2.setElementMap(dm);
		labelguild.addChild(app2);
		app2.onAttributesInitialized();

		ColorElement couleur = ColorElement.checkOut();
		couleur.setElementMap(dm);
		couleur.setName("text");
		// This builder constructs Color where the first builder constructs Color2.
		couleur.setColor(new Color(1.0F, 1.0F, 1.0F, 1.0F));
		app2.addChild(couleur);
		couleur.onAttributesInitialized();
		couleur.onChildrenAdded();
		app2.onChildrenAdded();

		Aligner a8 = new Aligner();
		a8.onCheckOut();
		a8.setElementMap(dm);
		a8.setAlign(CompassAnchor.WEST);
		labelguild.addChild(a8);
		a8.onAttributesInitialized();
		a8.onChildrenAdded();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("visible");
		db.setField("boundDescription");
		labelguild.addChild(db);
		db.onAttributesInitialized();

		ConditionBlock cgld = new ConditionBlock();
		cgld.onCheckOut();
		cgld.setElementMap(dm);
		db.addChild(cgld);
		cgld.onAttributesInitialized();

		Placeholder pgld = new Placeholder();
		pgld.onCheckOut();
		pgld.setElementMap(dm);
		cgld.addChild(pgld);
		pgld.onAttributesInitialized();
		pgld.onChildrenAdded();
		cgld.onChildrenAdded();
		db.onChildrenAdded();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("text");
		db.setField("boundDescription");
		labelguild.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		labelguild.onChildrenAdded();
		panel2.onChildrenAdded();
		containerPanel.onChildrenAdded();

		// Description section: panel5 is shown according to itemPopupDetail.description and
		// contains a separator followed by the coloured description text.
		Panel panel5 = Panel.checkOut();
		panel5.setElementMap(dm);
		panel5.setExpandable(false);
		popupPanel.addChild(panel5);
		panel5.onAttributesInitialized();

		LinearLayout l6 = LinearLayout.checkOut();
		l6.setHorizontal(false);
		panel5.addChild(l6);
		l6.onAttributesInitialized();
		l6.onChildrenAdded();

		DataBinding db1 = DataBinding.checkOut();
		db1.setElementMap(dm);
		db1.setAttribute("visible");
		db1.setName("itemPopupDetail");
		db1.setField("description");
		panel5.addChild(db1);
		db1.onAttributesInitialized();
		ConditionBlock c1 = new ConditionBlock();
		c1.onCheckOut();
		c1.setElementMap(dm);
		db1.addChild(c1);
		c1.onAttributesInitialized();
		Placeholder placeholder1 = new Placeholder();
		placeholder1.onCheckOut();
		placeholder1.setElementMap(dm);
		c1.addChild(placeholder1);
		placeholder1.onAttributesInitialized();
		placeholder1.onChildrenAdded();
		c1.onChildrenAdded();
		db1.onChildrenAdded();

		// Both helpers peek the include map, which is still on top here.
		buildLineSeparator(panel5);
		buildDescription(panel5);
		panel5.onChildrenAdded();
		// Remaining sections are appended to popupPanel after the description, in order:
		// requirement, use requirement, characteristics, effects, storing capacity, companion
		// level.
		buildRequirement(popupPanel);
		buildUseRequirement(popupPanel);
		buildCaracteristic(popupPanel);
		buildEffect(popupPanel);
		buildStoringCapacity(popupPanel);
		buildCompanionLevel(popupPanel);
		popupPanel.onChildrenAdded();
		p3.onChildrenAdded();
		innerPanel.onChildrenAdded();
		// Popping the include map puts em back on top, so the decoration builders below register
		// in em, not in the include map.
		elementStack.pop();
		ElementMap em2Use = elementStack.peek();
		// The popup is completed after the pop; it remains a child of p regardless of the stack.
		popup.onChildrenAdded();
		// Decorations are appended to the root panel after the popup in this order: a centred
		// positioner, a content sizer, the achievement splash, a corner icon, top and bottom
		// borders, a close button and the bigBook icon.
		buildSpacer(p);
		buildDivider(p);
		buildAchievementSplash(p);
		buildCornerIcon(p);
		buildTopBorder(p);
		buildBottomBorder(p);
		buildCloseButton(p);
		buildBigBook(p);
		// p is completed last and returned as the result of this builder.
		p.onChildrenAdded();
		return p;
	}

	/**
	 * Adds a 50 by 1 lineSeparator2 panel with 5 units above and below and 20 on each side to
	 * parent, and returns it.
	 */
	public UiElement buildLineSeparator(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Panel line = Panel.checkOut();
		line.setElementMap(dm);
		line.setExpandable(false);
		line.setStyle("lineSeparator2");
		line.setPrefSize(new ExtendedDimension(50, 1));
		parent.addChild(line);
		line.onAttributesInitialized();

		Appearance app3 = line.getAppearance();
		app3.setElementMap(dm);
		line.addChild(app3);
		app3.onAttributesInitialized();

		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		pad.setInsets(new Insets(5, 20, 5, 20));
		app3.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();
		app3.onChildrenAdded();
		line.onChildrenAdded();
		return line;
	}

	/**
	 * Adds the item description label: narrow12 style, wrapped between widths 1 and 250, with its
	 * own ColorElement, text from itemPopupDetail.description.
	 */
	public UiElement buildDescription(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Label description = new Label();
		description.onCheckOut();
		description.setElementMap(dm);
		description.setStyle("narrow12");
		description.setMinWidth(1);
		description.setMaxWidth(250);
		description.setExpandable(false);
		parent.addChild(description);
		description.onAttributesInitialized();
		Appearance app4 = description.getAppearance();
		app4.setElementMap(dm);
		description.addChild(app4);
		app4.onAttributesInitialized();
		ColorElement couleur2 = ColorElement.checkOut();
		couleur2.setElementMap(dm);
		couleur2.setColor(new Color(0.98F, 0.77F, 0.0F, 1.0F));
		app4.addChild(couleur2);
		couleur2.onAttributesInitialized();
		couleur2.onChildrenAdded();
		app4.onChildrenAdded();
		DataBinding dbdescription = DataBinding.checkOut();
		dbdescription.setElementMap(dm);
		dbdescription.setName("itemPopupDetail");
		dbdescription.setAttribute("text");
		dbdescription.setField("description");
		description.addChild(dbdescription);
		dbdescription.onAttributesInitialized();
		dbdescription.onChildrenAdded();
		description.onChildrenAdded();
		return description;
	}

	/**
	 * Requirement section: shown through an IsNotEqualRule on itemPopupDetail.requirement, then a
	 * separator and a label at least 250 wide bound to the same field. Unlike the use-requirement
	 * section it has no title.
	 */
	public UiElement buildRequirement(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Panel reqUIPanel = Panel.checkOut();
		reqUIPanel.setElementMap(dm);
		reqUIPanel.setExpandable(false);
		parent.addChild(reqUIPanel);
		reqUIPanel.onAttributesInitialized();

		DataBinding db1 = DataBinding.checkOut();
		db1.setElementMap(dm);
		db1.setAttribute("visible");
		db1.setName("itemPopupDetail");
		db1.setField("requirement");
		reqUIPanel.addChild(db1);
		db1.onAttributesInitialized();
		ConditionBlock c1 = new ConditionBlock();
		c1.onCheckOut();
		c1.setElementMap(dm);
		db1.addChild(c1);
		c1.onAttributesInitialized();
		IsNotEqualRule rule = new IsNotEqualRule();
		rule.onCheckOut();
		rule.setElementMap(dm);
		rule.setValue("");
		c1.addChild(rule);
		rule.onAttributesInitialized();
		rule.onChildrenAdded();
		c1.onChildrenAdded();
		db1.onChildrenAdded();

		LinearLayout l3 = LinearLayout.checkOut();
		l3.setHorizontal(false);
		reqUIPanel.addChild(l3);
		l3.onAttributesInitialized();
		l3.onChildrenAdded();

		Panel line2 = Panel.checkOut();
		line2.setElementMap(dm);
		line2.setExpandable(false);
		line2.setStyle("lineSeparator2");
		line2.setPrefSize(new ExtendedDimension(50, 1));
		reqUIPanel.addChild(line2);
		line2.onAttributesInitialized();

		Appearance app3 = line2.getAppearance();
		app3.setElementMap(dm);
		line2.addChild(app3);
		app3.onAttributesInitialized();

		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		pad.setInsets(new Insets(5, 20, 5, 20));
		app3.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();
		app3.onChildrenAdded();
		line2.onChildrenAdded();

		Label requirement = new Label();
		requirement.onCheckOut();
		requirement.setElementMap(dm);
		requirement.setExpandable(false);
		requirement.setStyle("white11");
		requirement.setMinWidth(250);
		reqUIPanel.addChild(requirement);
		requirement.onAttributesInitialized();
		Appearance app4 = requirement.getAppearance();
		app4.setElementMap(dm);
		requirement.addChild(app4);
		app4.onAttributesInitialized();
		Padding pad2 = Padding.checkOut();
		pad2.setElementMap(dm);
		pad2.setInsets(new Insets(0, 0, 0, 0));
		app4.addChild(pad2);
		pad2.onAttributesInitialized();
		pad2.onChildrenAdded();
		app4.onChildrenAdded();
		DataBinding dbrequirement = DataBinding.checkOut();
		dbrequirement.setElementMap(dm);
		dbrequirement.setName("itemPopupDetail");
		dbrequirement.setAttribute("text");
		dbrequirement.setField("requirement");
		requirement.addChild(dbrequirement);
		dbrequirement.onAttributesInitialized();
		dbrequirement.onChildrenAdded();
		requirement.onChildrenAdded();
		reqUIPanel.onChildrenAdded();
		return reqUIPanel;
	}

	/**
	 * Use-requirement section: shown through an IsNotEqualRule on useRequirement, then a
	 * separator, a translated title and the requirement text indented 20 units.
	 */
	public UiElement buildUseRequirement(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Panel useReqPanel = Panel.checkOut();
		useReqPanel.setElementMap(dm);
		useReqPanel.setExpandable(false);
		parent.addChild(useReqPanel);
		useReqPanel.onAttributesInitialized();

		DataBinding db1 = DataBinding.checkOut();
		db1.setElementMap(dm);
		db1.setAttribute("visible");
		db1.setName("itemPopupDetail");
		db1.setField("useRequirement");
		useReqPanel.addChild(db1);
		db1.onAttributesInitialized();
		ConditionBlock c1 = new ConditionBlock();
		c1.onCheckOut();
		c1.setElementMap(dm);
		db1.addChild(c1);
		c1.onAttributesInitialized();
		IsNotEqualRule rule = new IsNotEqualRule();
		rule.onCheckOut();
		rule.setElementMap(dm);
		rule.setValue("");
		c1.addChild(rule);
		rule.onAttributesInitialized();
		rule.onChildrenAdded();
		c1.onChildrenAdded();
		db1.onChildrenAdded();
		LinearLayout l3 = LinearLayout.checkOut();
		l3.setHorizontal(false);
		useReqPanel.addChild(l3);
		l3.onAttributesInitialized();
		l3.onChildrenAdded();

		Panel line2 = Panel.checkOut();
		line2.setElementMap(dm);
		line2.setExpandable(false);
		line2.setStyle("lineSeparator2");
		line2.setPrefSize(new ExtendedDimension(50, 1));
		useReqPanel.addChild(line2);
		line2.onAttributesInitialized();

		Appearance app3 = line2.getAppearance();
		app3.setElementMap(dm);
		line2.addChild(app3);
		app3.onAttributesInitialized();

		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		pad.setInsets(new Insets(5, 20, 5, 20));
		app3.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();
		app3.onChildrenAdded();
		line2.onChildrenAdded();

		StaticText useRequirementTitle = new StaticText();
		useRequirementTitle.onCheckOut();
		useRequirementTitle.setElementMap(dm);
		useRequirementTitle.setExpandable(false);
		// This builder calls Translator.getString where the first builder calls translate; the
		// placeholder literal makes the text the whole translation of use.requirements.
		useRequirementTitle.setText("%use.requirements%".replace("%use.requirements%",
				Translator.getInstance().getString("use.requirements")));
		useRequirementTitle.setStyle("11BoldLight");
		useRequirementTitle.setNonBlocking(true);
		useReqPanel.addChild(useRequirementTitle);
		useRequirementTitle.onAttributesInitialized();
		Appearance app4 = useRequirementTitle.getAppearance();
		app4.setElementMap(dm);
		useRequirementTitle.addChild(app4);
		app4.onAttributesInitialized();
		Padding pad2 = Padding.checkOut();
		pad2.setElementMap(dm);
		pad2.setInsets(new Insets(0, 5, 5, 0));
		app4.addChild(pad2);
		pad2.onAttributesInitialized();
		pad2.onChildrenAdded();
		app4.onChildrenAdded();
		useRequirementTitle.onChildrenAdded();

		Label useRequirement = new Label();
		useRequirement.onCheckOut();
		useRequirement.setElementMap(dm);
		useRequirement.setExpandable(false);
		useRequirement.setStyle("white11");
		useRequirement.setMinWidth(1);
		useRequirement.setMaxWidth(250);
		useRequirement.setNonBlocking(true);
		useReqPanel.addChild(useRequirement);
		useRequirement.onAttributesInitialized();
		Appearance app5 = useRequirement.getAppearance();
		app5.setElementMap(dm);
		useRequirement.addChild(app5);
		app5.onAttributesInitialized();
		Padding pad3 = Padding.checkOut();
		pad3.setElementMap(dm);
		pad3.setInsets(new Insets(0, 20, 0, 0));
		app5.addChild(pad3);
		pad3.onAttributesInitialized();
		pad3.onChildrenAdded();
		app5.onChildrenAdded();
		DataBinding dbUseRequirement = DataBinding.checkOut();
		dbUseRequirement.setElementMap(dm);
		dbUseRequirement.setName("itemPopupDetail");
		dbUseRequirement.setAttribute("text");
		dbUseRequirement.setField("useRequirement");
		useRequirement.addChild(dbUseRequirement);
		dbUseRequirement.onAttributesInitialized();
		dbUseRequirement.onChildrenAdded();
		useRequirement.onChildrenAdded();
		useReqPanel.onChildrenAdded();

		return useReqPanel;
	}

	/**
	 * Characteristic section: visible according to hasCaracteristic through a Comparison, then a
	 * separator and a list of 250-wide single-line entries filled from
	 * itemPopupDetail.caracteristic.
	 */
	public UiElement buildCaracteristic(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Panel carPanel = Panel.checkOut();
		carPanel.setElementMap(dm);
		carPanel.setExpandable(false);
		parent.addChild(carPanel);
		carPanel.onAttributesInitialized();

		DataBinding carVisibility = DataBinding.checkOut();
		carVisibility.setElementMap(dm);
		carVisibility.setAttribute("visible");
		carVisibility.setName("itemPopupDetail");
		carVisibility.setField("hasCaracteristic");
		carPanel.addChild(carVisibility);
		carVisibility.onAttributesInitialized();
		ConditionBlock c1 = new ConditionBlock();
		c1.onCheckOut();
		c1.setElementMap(dm);
		carVisibility.addChild(c1);
		c1.onAttributesInitialized();
		Comparison comparison = new Comparison();
		comparison.onCheckOut();
		comparison.setElementMap(dm);
		c1.addChild(comparison);
		comparison.onAttributesInitialized();
		comparison.onChildrenAdded();
		c1.onChildrenAdded();
		carVisibility.onChildrenAdded();

		LinearLayout l3 = LinearLayout.checkOut();
		l3.setHorizontal(false);
		carPanel.addChild(l3);
		l3.onAttributesInitialized();
		l3.onChildrenAdded();

		Panel line2 = Panel.checkOut();
		line2.setElementMap(dm);
		line2.setExpandable(false);
		line2.setStyle("lineSeparator2");
		line2.setPrefSize(new ExtendedDimension(0, 1));
		carPanel.addChild(line2);
		line2.onAttributesInitialized();

		Appearance app3 = line2.getAppearance();
		app3.setElementMap(dm);
		line2.addChild(app3);
		app3.onAttributesInitialized();

		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		pad.setInsets(new Insets(5, 20, 5, 20));
		app3.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();
		app3.onChildrenAdded();
		line2.onChildrenAdded();

		ColumnLayout cl1 = new ColumnLayout();
		cl1.onCheckOut();
		cl1.setElementMap(dm);
		cl1.setHorizontal(false);
		carPanel.addChild(cl1);
		cl1.onAttributesInitialized();

		Aligner a7 = new Aligner();
		a7.onCheckOut();
		a7.setElementMap(dm);
		a7.setAlign(CompassAnchor.WEST);
		cl1.addChild(a7);
		a7.onAttributesInitialized();
		a7.onChildrenAdded();

		DataBinding caracteristicName = DataBinding.checkOut();
		caracteristicName.setElementMap(dm);
		caracteristicName.setName("itemPopupDetail");
		caracteristicName.setAttribute("content");
		caracteristicName.setField("caracteristic");
		cl1.addChild(caracteristicName);
		caracteristicName.onAttributesInitialized();
		caracteristicName.onChildrenAdded();

		ListItemRenderer il = new ListItemRenderer();
		il.onCheckOut();
		il.setElementMap(dm);
		cl1.addChild(il);
		il.onAttributesInitialized();

		ConditionBlock c = new ConditionBlock();
		c.onCheckOut();
		c.setElementMap(dm);
		il.addChild(c);
		c.onAttributesInitialized();

		Wrapper row = new Wrapper();
		row.onCheckOut();
		row.setElementMap(dm);
		c.addChild(row);
		row.onAttributesInitialized();

		Placeholder ph = new Placeholder();
		ph.onCheckOut();
		ph.setElementMap(dm);
		row.addChild(ph);
		ph.onAttributesInitialized();
		ph.onChildrenAdded();
		row.onChildrenAdded();
		c.onChildrenAdded();

		Panel carRow = Panel.checkOut();
		carRow.setElementMap(dm);
		il.addChild(carRow);
		carRow.onAttributesInitialized();

		Label caracteristicDetail = new Label();
		caracteristicDetail.onCheckOut();
		caracteristicDetail.setElementMap(dm);
		caracteristicDetail.setStyle("white11");
		caracteristicDetail.setMultiline(false);
		caracteristicDetail.setMinWidth(250);
		caracteristicDetail.setMaxWidth(250);
		caracteristicDetail.setExpandable(false);
		carRow.addChild(caracteristicDetail);
		caracteristicDetail.onAttributesInitialized();
		Appearance app4 = caracteristicDetail.getAppearance();
		app4.setElementMap(dm);
		caracteristicDetail.addChild(app4);
		app4.onAttributesInitialized();
		Padding pad2 = Padding.checkOut();
		pad2.setElementMap(dm);
		pad2.setInsets(new Insets(0, 5, 0, 0));
		app4.addChild(pad2);
		pad2.onAttributesInitialized();
		pad2.onChildrenAdded();
		app4.onChildrenAdded();
		FieldBinding fb = new FieldBinding();
		fb.onCheckOut();
		fb.setElementMap(dm);
		fb.setAttribute("text");
		caracteristicDetail.addChild(fb);
		fb.onAttributesInitialized();
		fb.onChildrenAdded();
		caracteristicDetail.onChildrenAdded();
		carRow.onChildrenAdded();
		il.onChildrenAdded();
		cl1.onChildrenAdded();
		carPanel.onChildrenAdded();
		return carPanel;
	}

	public UiElement buildEffect(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Panel effectPanel = Panel.checkOut();
		effectPanel.setElementMap(dm);
		effectPanel.setExpandable(false);
		parent.addChild(effectPanel);
		effectPanel.onAttributesInitialized();

		DataBinding db2 = DataBinding.checkOut();
		db2.setElementMap(dm);
		db2.setAttribute("visible");
		db2.setName("itemPopupDetail");
		db2.setField("effect");
		effectPanel.addChild(db2);
		db2.onAttributesInitialized();
		ConditionBlock c2 = new ConditionBlock();
		c2.onCheckOut();
		c2.setElementMap(dm);
		db2.addChild(c2);
		c2.onAttributesInitialized();
		Placeholder placeholder1 = new Placeholder();
		placeholder1.onCheckOut();
		placeholder1.setElementMap(dm);
		c2.addChild(placeholder1);
		placeholder1.onAttributesInitialized();
		placeholder1.onChildrenAdded();
		c2.onChildrenAdded();
		db2.onChildrenAdded();

		LinearLayout l4 = LinearLayout.checkOut();
		l4.setHorizontal(false);
		effectPanel.addChild(l4);
		l4.onAttributesInitialized();
		l4.onChildrenAdded();

		Panel line3 = Panel.checkOut();
		line3.setElementMap(dm);
		line3.setExpandable(false);
		line3.setStyle("lineSeparator2");
		line3.setPrefSize(new ExtendedDimension(50, 1));
		effectPanel.addChild(line3);
		line3.onAttributesInitialized();

		Appearance app7 = line3.getAppearance();
		app7.setElementMap(dm);
		line3.addChild(app7);
		app7.onAttributesInitialized();

		Padding pad7 = Padding.checkOut();
		pad7.setElementMap(dm);
		pad7.setInsets(new Insets(5, 20, 5, 20));
		app7.addChild(pad7);
		pad7.onAttributesInitialized();
		pad7.onChildrenAdded();
		app7.onChildrenAdded();
		line3.onChildrenAdded();

		ColumnLayout cl2 = new ColumnLayout();
		cl2.onCheckOut();
		cl2.setElementMap(dm);
		cl2.setHorizontal(false);
		effectPanel.addChild(cl2);
		cl2.onAttributesInitialized();

		Aligner a7 = new Aligner();
		a7.onCheckOut();
		a7.setElementMap(dm);
		a7.setAlign(CompassAnchor.WEST);
		cl2.addChild(a7);
		a7.onAttributesInitialized();
		a7.onChildrenAdded();

		ListItemRenderer il2 = new ListItemRenderer();
		il2.onCheckOut();
		il2.setElementMap(dm);
		cl2.addChild(il2);
		il2.onAttributesInitialized();

		ConditionBlock c3 = new ConditionBlock();
		c3.onCheckOut();
		c3.setElementMap(dm);
		il2.addChild(c3);
		c3.onAttributesInitialized();

		Wrapper row2 = new Wrapper();
		row2.onCheckOut();
		row2.setElementMap(dm);
		c3.addChild(row2);
		row2.onAttributesInitialized();

		Placeholder ph2 = new Placeholder();
		ph2.onCheckOut();
		ph2.setElementMap(dm);
		row2.addChild(ph2);
		ph2.onAttributesInitialized();
		ph2.onChildrenAdded();
		row2.onChildrenAdded();
		c3.onChildrenAdded();

		Panel effectRow = Panel.checkOut();
		effectRow.setElementMap(dm);
		il2.addChild(effectRow);
		effectRow.onAttributesInitialized();

		Label effectDetail = new Label();
		effectDetail.onCheckOut();
		effectDetail.setElementMap(dm);
		effectDetail.setStyle("white11");
		effectDetail.setMultiline(false);
		effectDetail.setMinWidth(250);
		effectDetail.setMaxWidth(250);
		effectDetail.setExpandable(false);
		effectRow.addChild(effectDetail);
		effectDetail.onAttributesInitialized();
		Appearance app8 = effectDetail.getAppearance();
		app8.setElementMap(dm);
		effectDetail.addChild(app8);
		app8.onAttributesInitialized();
		Padding pad4 = Padding.checkOut();
		pad4.setElementMap(dm);
		pad4.setInsets(new Insets(0, 5, 0, 0));
		app8.addChild(pad4);
		pad4.onAttributesInitialized();
		pad4.onChildrenAdded();
		app8.onChildrenAdded();
		FieldBinding fb1 = new FieldBinding();
		fb1.onCheckOut();
		fb1.setElementMap(dm);
		fb1.setAttribute("text");
		effectDetail.addChild(fb1);
		fb1.onAttributesInitialized();
		fb1.onChildrenAdded();
		effectDetail.onChildrenAdded();
		effectRow.onChildrenAdded();
		il2.onChildrenAdded();

		DataBinding db7 = DataBinding.checkOut();
		db7.setElementMap(dm);
		db7.setName("itemPopupDetail");
		db7.setAttribute("content");
		db7.setField("effectDetails");
		cl2.addChild(db7);
		db7.onAttributesInitialized();
		db7.onChildrenAdded();
		cl2.onChildrenAdded();
		effectPanel.onChildrenAdded();

		return effectPanel;
	}

	/**
	 * Storing capacity section with the same structure as addStoringCapacitySection, built from
	 * StaticText labels and the onAttributesInitialized/onChildrenAdded sequence.
	 */
	public UiElement buildStoringCapacity(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Panel storingPanel = Panel.checkOut();
		storingPanel.setElementMap(dm);
		storingPanel.setExpandable(false);
		parent.addChild(storingPanel);
		storingPanel.onAttributesInitialized();

		DataBinding db6 = DataBinding.checkOut();
		db6.setElementMap(dm);
		db6.setAttribute("visible");
		db6.setName("itemPopupDetail");
		db6.setField("storingCapacity");
		storingPanel.addChild(db6);
		db6.onAttributesInitialized();
		ConditionBlock c5 = new ConditionBlock();
		c5.onCheckOut();
		c5.setElementMap(dm);
		db6.addChild(c5);
		c5.onAttributesInitialized();
		ConstantValue constantValue = new ConstantValue();
		constantValue.onCheckOut();
		constantValue.setElementMap(dm);
		constantValue.setValue("0");
		c5.addChild(constantValue);
		constantValue.onAttributesInitialized();
		constantValue.onChildrenAdded();
		c5.onChildrenAdded();
		db6.onChildrenAdded();

		LinearLayout l6 = LinearLayout.checkOut();
		l6.setHorizontal(false);
		storingPanel.addChild(l6);
		l6.onAttributesInitialized();
		l6.onChildrenAdded();

		Panel line5 = Panel.checkOut();
		line5.setElementMap(dm);
		line5.setExpandable(false);
		line5.setStyle("lineSeparator2");
		line5.setPrefSize(new ExtendedDimension(50, 1));
		storingPanel.addChild(line5);
		line5.onAttributesInitialized();

		Appearance app9 = line5.getAppearance();
		app9.setElementMap(dm);
		line5.addChild(app9);
		app9.onAttributesInitialized();

		Padding pad8 = Padding.checkOut();
		pad8.setElementMap(dm);
		pad8.setInsets(new Insets(5, 20, 5, 20));
		app9.addChild(pad8);
		pad8.onAttributesInitialized();
		pad8.onChildrenAdded();
		app9.onChildrenAdded();
		line5.onChildrenAdded();

		Panel capaCont = Panel.checkOut();
		capaCont.setElementMap(dm);
		storingPanel.addChild(capaCont);
		capaCont.onAttributesInitialized();

		LinearLayout capa = LinearLayout.checkOut();
		capa.setAlign(CompassAnchor.WEST);
		capaCont.addChild(capa);
		capa.onAttributesInitialized();
		capa.onChildrenAdded();

		StaticText capaTitle = new StaticText();
		capaTitle.onCheckOut();
		capaTitle.setElementMap(dm);
		capaTitle.setStyle("whiteBold");
		capaTitle.setNonBlocking(true);
		// Translated through getString; both StaticTexts start with this same capacity text, and
		// only the value one then receives a storingCapacity text binding.
		capaTitle.setText("%capacity%".replace("%capacity%", Translator.getInstance().getString("capacity")));
		capaTitle.setExpandable(false);
		capaCont.addChild(capaTitle);
		capaTitle.onAttributesInitialized();
		BorderPlacement p2 = BorderPlacement.checkOut();
		p2.setElementMap(dm);
		p2.setData(BorderRegion.SOUTH);
		capaTitle.addChild(p2);
		p2.onAttributesInitialized();
		p2.onChildrenAdded();
		Appearance app10 = capaTitle.getAppearance();
		app10.setElementMap(dm);
		capaTitle.addChild(app10);
		app10.onAttributesInitialized();
		Padding pad5 = Padding.checkOut();
		pad5.setElementMap(dm);
		pad5.setInsets(new Insets(0, 5, 0, 0));
		app10.addChild(pad5);
		pad5.onAttributesInitialized();
		pad5.onChildrenAdded();
		app10.onChildrenAdded();
		capaTitle.onChildrenAdded();

		StaticText capaValue = new StaticText();
		capaValue.onCheckOut();
		capaValue.setElementMap(dm);
		capaValue.setStyle("white");
		capaValue.setNonBlocking(true);
		capaValue.setText("%capacity%".replace("%capacity%", Translator.getInstance().getString("capacity")));
		capaValue.setExpandable(false);
		capaCont.addChild(capaValue);
		capaValue.onAttributesInitialized();
		BorderPlacement p3 = BorderPlacement.checkOut();
		p3.setElementMap(dm);
		p3.setData(BorderRegion.SOUTH);
		capaValue.addChild(p3);
		p3.onAttributesInitialized();
		p3.onChildrenAdded();
		Appearance app11 = capaValue.getAppearance();
		app11.setElementMap(dm);
		capaValue.addChild(app11);
		app11.onAttributesInitialized();
		Padding pad6 = Padding.checkOut();
		pad6.setElementMap(dm);
		pad6.setInsets(new Insets(0, 5, 0, 0));
		app11.addChild(pad6);
		pad6.onAttributesInitialized();
		pad6.onChildrenAdded();
		app11.onChildrenAdded();
		DataBinding db2 = DataBinding.checkOut();
		db2.setElementMap(dm);
		db2.setAttribute("text");
		db2.setName("itemPopupDetail");
		db2.setField("storingCapacity");
		capaValue.addChild(db2);
		db2.onAttributesInitialized();
		db2.onChildrenAdded();
		capaValue.onChildrenAdded();
		capaCont.onChildrenAdded();
		storingPanel.onChildrenAdded();
		return storingPanel;
	}

	/**
	 * Companion level section: visible through a Placeholder on companionLevel, a separator, then
	 * a StaticText bound to companionLevel with 5 units of padding on the left and right.
	 */
	public UiElement buildCompanionLevel(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Panel compPanel = Panel.checkOut();
		compPanel.setElementMap(dm);
		compPanel.setExpandable(false);
		parent.addChild(compPanel);
		compPanel.onAttributesInitialized();

		DataBinding db7 = DataBinding.checkOut();
		db7.setElementMap(dm);
		db7.setAttribute("visible");
		db7.setName("itemPopupDetail");
		db7.setField("companionLevel");
		compPanel.addChild(db7);
		db7.onAttributesInitialized();
		ConditionBlock c6 = new ConditionBlock();
		c6.onCheckOut();
		c6.setElementMap(dm);
		db7.addChild(c6);
		c6.onAttributesInitialized();
		Placeholder placeholder7 = new Placeholder();
		placeholder7.onCheckOut();
		placeholder7.setElementMap(dm);
		c6.addChild(placeholder7);
		placeholder7.onAttributesInitialized();
		placeholder7.onChildrenAdded();
		c6.onChildrenAdded();
		db7.onChildrenAdded();

		LinearLayout l7 = LinearLayout.checkOut();
		l7.setHorizontal(false);
		compPanel.addChild(l7);
		l7.onAttributesInitialized();
		l7.onChildrenAdded();

		Panel line6 = Panel.checkOut();
		line6.setElementMap(dm);
		line6.setExpandable(false);
		line6.setStyle("lineSeparator2");
		line6.setPrefSize(new ExtendedDimension(50, 1));
		compPanel.addChild(line6);
		line6.onAttributesInitialized();

		Appearance app18 = line6.getAppearance();
		app18.setElementMap(dm);
		line6.addChild(app18);
		app18.onAttributesInitialized();

		Padding pad12 = Padding.checkOut();
		pad12.setElementMap(dm);
		pad12.setInsets(new Insets(5, 20, 5, 20));
		app18.addChild(pad12);
		pad12.onAttributesInitialized();
		pad12.onChildrenAdded();
		app18.onChildrenAdded();
		line6.onChildrenAdded();

		Panel capaCont = Panel.checkOut();
		capaCont.setElementMap(dm);
		capaCont.setExpandable(false);
		compPanel.addChild(capaCont);
		capaCont.onAttributesInitialized();

		LinearLayout capa = LinearLayout.checkOut();
		capa.setAlign(CompassAnchor.WEST);
		capaCont.addChild(capa);
		capa.onAttributesInitialized();
		capa.onChildrenAdded();

		StaticText compValue = new StaticText();
		compValue.onCheckOut();
		compValue.setElementMap(dm);
		compValue.setStyle("white");
		compValue.setNonBlocking(true);
		compValue.setExpandable(false);
		capaCont.addChild(compValue);
		compValue.onAttributesInitialized();
		BorderPlacement p3 = BorderPlacement.checkOut();
		p3.setElementMap(dm);
		p3.setData(BorderRegion.SOUTH);
		compValue.addChild(p3);
		p3.onAttributesInitialized();
		p3.onChildrenAdded();
		Appearance app19 = compValue.getAppearance();
		app19.setElementMap(dm);
		compValue.addChild(app19);
		app19.onAttributesInitialized();
		Padding pad13 = Padding.checkOut();
		pad13.setElementMap(dm);
		pad13.setInsets(new Insets(0, 5, 0, 5));
		app19.addChild(pad13);
		pad13.onAttributesInitialized();
		pad13.onChildrenAdded();
		app19.onChildrenAdded();
		DataBinding db8 = DataBinding.checkOut();
		db8.setElementMap(dm);
		db8.setAttribute("text");
		db8.setName("itemPopupDetail");
		db8.setField("companionLevel");
		compValue.addChild(db8);
		db8.onAttributesInitialized();
		db8.onChildrenAdded();
		compValue.onChildrenAdded();
		capaCont.onChildrenAdded();
		compPanel.onChildrenAdded();
		return compPanel;
	}

	/**
	 * Adds a centred Positioner straight to parent, with no widget of its own, and returns it.
	 */
	public UiElement buildSpacer(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Positioner dropZoneGhostPainter = new Positioner();
		dropZoneGhostPainter.onCheckOut();
		dropZoneGhostPainter.setElementMap(dm);
		dropZoneGhostPainter.setSize(new ExtendedDimension(-2, -2));
		dropZoneGhostPainter.setAlign(Anchor.CENTER);
		parent.addChild(dropZoneGhostPainter);
		dropZoneGhostPainter.onAttributesInitialized();
		dropZoneGhostPainter.onChildrenAdded();
		return dropZoneGhostPainter;
	}

	/**
	 * Adds a ContentSizer set to adapt to its content to parent, without giving it an element map;
	 * the value returned is null, so callers reach the sizer only through the parent.
	 */
	public UiElement buildDivider(UiElement parent) {
		ElementMap dm = elementStack.peek();
		ContentSizer adjustable = new ContentSizer();
		adjustable.onCheckOut();
		adjustable.setAdaptToContentSize(true);
		parent.addChild(adjustable);
		adjustable.onAttributesInitialized();
		adjustable.onChildrenAdded();
		return null;
	}

	/**
	 * Builds the achievement splash under parent, bound to the local displayedAchievement source:
	 * an icon and name header, then a block shown according to hasRewards holding the end reason,
	 * a score and ranking row with its own ranking popup, and the rewards area. Registers
	 * rankingPopup and, through buildRewardSection, rewardContainer in the map on top of the
	 * stack.
	 */
	public UiElement buildAchievementSplash(UiElement parent) {
		ElementMap dm = elementStack.peek();

		Panel testPopupTest = Panel.checkOut();
		testPopupTest.setElementMap(dm);
		testPopupTest.setStyle("tiledScroll");
		testPopupTest.setNonBlocking(false);
		parent.addChild(testPopupTest);
		testPopupTest.onAttributesInitialized();

		Appearance pApp = testPopupTest.getAppearance();
		pApp.setElementMap(dm);
		testPopupTest.addChild(pApp);
		pApp.onAttributesInitialized();

		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		// Insets (80, 12, 60, 13) mean 80 above, 12 left, 60 below and 13 right; a PaddingElement
		// with 13/20 insets is attached to the same appearance after this Padding.
		pad.setInsets(new Insets(80, 12, 60, 13));
		pApp.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();

		PaddingElement pad1 = new PaddingElement();
		pad1.onCheckOut();
		pad1.setElementMap(dm);
		pad1.setInsets(new Insets(13, 20, 13, 20));
		pApp.addChild(pad1);
		pad1.onAttributesInitialized();
		pad1.onChildrenAdded();
		pApp.onChildrenAdded();

		Positioner p = new Positioner();
		p.onCheckOut();
		p.setElementMap(dm);
		p.setSize(new ExtendedDimension(100.0F, 100.0F));
		testPopupTest.addChild(p);
		p.onAttributesInitialized();
		p.onChildrenAdded();

		LinearLayout realContentsLayout = LinearLayout.checkOut();
		realContentsLayout.setHorizontal(false);
		testPopupTest.addChild(realContentsLayout);
		realContentsLayout.onAttributesInitialized();
		realContentsLayout.onChildrenAdded();

		// Header panel with an icon and a title; 13 units of left padding precede the 32 by 32
		// west-anchored achievement icon.
		Panel iconPanel = Panel.checkOut();
		iconPanel.setElementMap(dm);
		iconPanel.setStyle("AchievementUnlockedSplashScaled2");
		iconPanel.setExpandable(false);
		testPopupTest.addChild(iconPanel);
		iconPanel.onAttributesInitialized();

		ContentSizer adjustable = new ContentSizer();
		adjustable.onCheckOut();
		adjustable.setAdaptToContentSize(true);
		iconPanel.addChild(adjustable);
		adjustable.onAttributesInitialized();
		adjustable.onChildrenAdded();

		Appearance app3 = iconPanel.getAppearance();
		app3.setElementMap(dm);
		iconPanel.addChild(app3);
		app3.onAttributesInitialized();

		Padding pad3 = Padding.checkOut();
		pad3.setElementMap(dm);
		pad3.setInsets(new Insets(0, 13, 0, 0));
		app3.addChild(pad3);
		pad3.onAttributesInitialized();
		pad3.onChildrenAdded();

		PaddingElement pad4 = new PaddingElement();
		pad4.onCheckOut();
		pad4.setElementMap(dm);
		pad4.setInsets(new Insets(13, 20, 13, 20));
		app3.addChild(pad4);
		pad4.onAttributesInitialized();
		pad4.onChildrenAdded();
		app3.onChildrenAdded();

		Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(dm);
		icon.setDisplaySize(new ExtendedDimension(32, 32));
		iconPanel.addChild(icon);
		icon.onAttributesInitialized();
		Positioner p1 = new Positioner();
		p1.onCheckOut();
		p1.setElementMap(dm);
		p1.setAlign(Anchor.WEST);
		icon.addChild(p1);
		p1.onAttributesInitialized();
		p1.onChildrenAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(dm);
		icon.addChild(sprite);
		sprite.onAttributesInitialized();
		DataBinding db2 = DataBinding.checkOut();
		db2.setElementMap(dm);
		db2.setLocal(true);
		db2.setName("displayedAchievement");
		db2.setAttribute("texture");
		db2.setField("iconUrl");
		sprite.addChild(db2);
		db2.onAttributesInitialized();
		db2.onChildrenAdded();
		sprite.onChildrenAdded();
		icon.onChildrenAdded();

		Panel textContainer = Panel.checkOut();
		textContainer.setElementMap(dm);
		iconPanel.addChild(textContainer);
		textContainer.onAttributesInitialized();

		Appearance tCApp = textContainer.getAppearance();
		tCApp.setElementMap(dm);
		textContainer.addChild(tCApp);
		tCApp.onAttributesInitialized();

		Padding tCPad = Padding.checkOut();
		tCPad.setElementMap(dm);
		// The text container keeps 32 units on the left, equal to the icon's 32 display width, and
		// 20 on the right.
		tCPad.setInsets(new Insets(0, 32, 0, 20));
		tCApp.addChild(tCPad);
		tCPad.onAttributesInitialized();
		tCPad.onChildrenAdded();
		tCApp.onChildrenAdded();

		Positioner p2 = new Positioner();
		p2.onCheckOut();
		p2.setElementMap(dm);
		p2.setSize(new ExtendedDimension(100.0F, -2));
		p2.setAlign(Anchor.CENTER);
		textContainer.addChild(p2);
		p2.onAttributesInitialized();
		p2.onChildrenAdded();
		ContentSizer adjustable2 = new ContentSizer();
		adjustable2.onCheckOut();
		adjustable2.setAdaptToContentSize(true);
		textContainer.addChild(adjustable2);
		adjustable2.onAttributesInitialized();
		adjustable2.onChildrenAdded();

		// Achievement name, wrapped between widths 1 and 250, positioned north with a Y offset of
		// -3 and 20 units of padding below, coloured through its own ColorElement.
		Label titleLabel = new Label();
		titleLabel.onCheckOut();
		titleLabel.setElementMap(dm);
		titleLabel.setStyle("styledBoldWhite12");
		titleLabel.setMinWidth(1);
		titleLabel.setMaxWidth(250);
		titleLabel.setExpandable(false);
		textContainer.addChild(titleLabel);
		titleLabel.onAttributesInitialized();

		DataBinding db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setAttribute("text");
		db.setLocal(true);
		db.setName("displayedAchievement");
		db.setField("name");
		titleLabel.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		Positioner pT = new Positioner();
		pT.onCheckOut();
		pT.setElementMap(dm);
		pT.setAlign(Anchor.NORTH);
		pT.setSize(new ExtendedDimension(100.0F, -2));
		pT.setYOffset(-3);
		titleLabel.addChild(pT);
		pT.onAttributesInitialized();
		pT.onChildrenAdded();
		Appearance app4 = titleLabel.getAppearance();
		app4.setElementMap(dm);
		titleLabel.addChild(app4);
		app4.onAttributesInitialized();

		Padding pad5 = Padding.checkOut();
		pad5.setElementMap(dm);
		pad5.setInsets(new Insets(0, 0, 20, 0));
		app4.addChild(pad5);
		pad5.onAttributesInitialized();
		pad5.onChildrenAdded();

		ColorElement color = ColorElement.checkOut();
		color.setElementMap(dm);
		color.setColor(new Color(0.94F, 0.86F, 0.66F, 1.0F));
		app4.addChild(color);
		color.onAttributesInitialized();
		color.onChildrenAdded();
		app4.onChildrenAdded();
		titleLabel.onChildrenAdded();
		textContainer.onChildrenAdded();
		iconPanel.onChildrenAdded();

		Panel textContainer2 = Panel.checkOut();
		textContainer2.setElementMap(dm);
		testPopupTest.addChild(textContainer2);
		textContainer2.onAttributesInitialized();

		// The whole lower block's visibility comes from hasRewards, bound directly with no
		// ConditionBlock.
		DataBinding db6 = DataBinding.checkOut();
		db6.setElementMap(dm);
		db6.setAttribute("visible");
		db6.setLocal(true);
		db6.setName("displayedAchievement");
		db6.setField("hasRewards");
		textContainer2.addChild(db6);
		db6.onAttributesInitialized();
		db6.onChildrenAdded();

		LinearLayout realContentsLayout2 = LinearLayout.checkOut();
		realContentsLayout2.setHorizontal(false);
		textContainer2.addChild(realContentsLayout2);
		realContentsLayout2.onAttributesInitialized();
		realContentsLayout2.onChildrenAdded();

		// End reason text, up to 200 wide, with one binding for the text and a second one, through
		// a Placeholder condition, for visibility.
		Label endReasonLabel = new Label();
		endReasonLabel.onCheckOut();
		endReasonLabel.setElementMap(dm);
		endReasonLabel.setStyle("styledBoldDark12");
		endReasonLabel.setMinWidth(1);
		endReasonLabel.setMaxWidth(200);
		textContainer2.addChild(endReasonLabel);
		endReasonLabel.onAttributesInitialized();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setAttribute("text");
		db.setLocal(true);
		db.setName("displayedAchievement");
		db.setField("endReason");
		endReasonLabel.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();

		DataBinding db7 = DataBinding.checkOut();
		db7.setElementMap(dm);
		db7.setAttribute("visible");
		db7.setLocal(true);
		db7.setName("displayedAchievement");
		db7.setField("endReason");
		endReasonLabel.addChild(db7);
		db7.onAttributesInitialized();
		ConditionBlock cdt = new ConditionBlock();
		cdt.onCheckOut();
		cdt.setElementMap(dm);
		db7.addChild(cdt);
		cdt.onAttributesInitialized();
		Placeholder ph = new Placeholder();
		ph.onCheckOut();
		ph.setElementMap(dm);
		cdt.addChild(ph);
		ph.onAttributesInitialized();
		ph.onChildrenAdded();
		cdt.onChildrenAdded();
		db7.onChildrenAdded();
		endReasonLabel.onChildrenAdded();

		// Score and ranking row, visible according to displayedAchievement.ranking through a
		// Placeholder condition.
		Panel endReasonPanel = Panel.checkOut();
		endReasonPanel.setElementMap(dm);
		textContainer2.addChild(endReasonPanel);
		endReasonPanel.onAttributesInitialized();

		db7 = DataBinding.checkOut();
		db7.setElementMap(dm);
		db7.setAttribute("visible");
		db7.setLocal(true);
		db7.setName("displayedAchievement");
		db7.setField("ranking");
		endReasonPanel.addChild(db7);
		db7.onAttributesInitialized();
		ConditionBlock cdt2 = new ConditionBlock();
		cdt2.onCheckOut();
		cdt2.setElementMap(dm);
		db7.addChild(cdt2);
		cdt2.onAttributesInitialized();
		Placeholder ph2 = new Placeholder();
		ph2.onCheckOut();
		ph2.setElementMap(dm);
		cdt2.addChild(ph2);
		ph2.onAttributesInitialized();
		ph2.onChildrenAdded();
		cdt2.onChildrenAdded();
		db7.onChildrenAdded();

		Panel scoreIconPanel = Panel.checkOut();
		scoreIconPanel.setElementMap(dm);
		scoreIconPanel.setStyle("encyclopediaSplashTitle");
		endReasonPanel.addChild(scoreIconPanel);
		scoreIconPanel.onAttributesInitialized();

		LinearLayout l2 = LinearLayout.checkOut();
		l2.setAlign(CompassAnchor.WEST);
		scoreIconPanel.addChild(l2);
		l2.onAttributesInitialized();
		l2.onChildrenAdded();
		Appearance pScoreIconPApp = scoreIconPanel.getAppearance();
		pScoreIconPApp.setElementMap(dm);
		scoreIconPanel.addChild(pScoreIconPApp);
		pScoreIconPApp.onAttributesInitialized();

		PaddingElement pScoreIconPadding = new PaddingElement();
		pScoreIconPadding.onCheckOut();
		pScoreIconPadding.setElementMap(dm);
		pScoreIconPadding.setInsets(new Insets(5, 10, 7, 5));
		pScoreIconPApp.addChild(pScoreIconPadding);
		pScoreIconPadding.onAttributesInitialized();
		pScoreIconPadding.onChildrenAdded();
		pScoreIconPApp.onChildrenAdded();

		StaticText titleScore = new StaticText();
		titleScore.onCheckOut();
		titleScore.setElementMap(dm);
		titleScore.setStyle("whiteBold");
		// Two placeholders are replaced in sequence: the text becomes the desc.score translation
		// followed by the colon translation. The second replace runs on the result of the first,
		// so a score translation containing %colon% would be replaced too.
		titleScore.setText("%desc.score%%colon%".replace("%desc.score%", Translator.getInstance().getString("desc.score"))
				.replace("%colon%", Translator.getInstance().getString("colon")));
		titleScore.setNonBlocking(true);
		titleScore.setExpandable(false);
		scoreIconPanel.addChild(titleScore);
		titleScore.onAttributesInitialized();
		Appearance titleScoreApp = titleScore.getAppearance();
		titleScoreApp.setElementMap(dm);
		((AlignableAppearance) titleScoreApp).setAlign(CompassAnchor.CENTER);
		titleScore.addChild(titleScoreApp);
		titleScoreApp.onAttributesInitialized();
		titleScoreApp.onChildrenAdded();
		titleScore.onChildrenAdded();

		Label scoreLabel = new Label();
		scoreLabel.onCheckOut();
		scoreLabel.setElementMap(dm);
		scoreLabel.setStyle("whiteBold");
		scoreLabel.setNonBlocking(true);
		scoreLabel.setExpandable(false);
		scoreIconPanel.addChild(scoreLabel);
		scoreLabel.onAttributesInitialized();
		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setAttribute("text");
		db.setLocal(true);
		db.setName("displayedAchievement");
		db.setField("score");
		scoreLabel.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		scoreLabel.onChildrenAdded();
		scoreIconPanel.onChildrenAdded();

		Panel rankingPanel = Panel.checkOut();
		rankingPanel.setElementMap(dm);
		rankingPanel.setStyle("encyclopediaSplashTitle");
		// Display and hide actions call popup(rankingPopup) and closePopup; the argument names the
		// Popup registered under rankingPopup a few lines below, inside this same panel.
		PopupDisplayAction pda = new PopupDisplayAction();
		pda.setCallFunc("popup(rankingPopup)");
		rankingPanel.setOnPopupDisplay(pda);
		PopupHideAction pha = new PopupHideAction();
		pha.setCallFunc("closePopup");
		rankingPanel.setOnPopupHide(pha);
		rankingPanel.setNonBlocking(false);
		endReasonPanel.addChild(rankingPanel);
		rankingPanel.onAttributesInitialized();

		LinearLayout l4 = LinearLayout.checkOut();
		l4.setAlign(CompassAnchor.WEST);
		rankingPanel.addChild(l4);
		l4.onAttributesInitialized();
		l4.onChildrenAdded();

		String id = "rankingPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(dm);
		if (dm != null && id != null) {
			// Registered in the map on top of the stack, which is em when called from the second
			// builder, under the name used by the display action above.
			dm.register(id, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		rankingPanel.addChild(popup);
		popup.onAttributesInitialized();

		Panel dummyPanel = Panel.checkOut();
		dummyPanel.setElementMap(dm);
		dummyPanel.setStyle("popup");
		popup.addChild(dummyPanel);
		dummyPanel.onAttributesInitialized();

		StaticText dummyLabel = new StaticText();
		dummyLabel.onCheckOut();
		dummyLabel.setElementMap(dm);
		dummyLabel.setStyle("white");
		dummyLabel.setText("%desc.ranking%".replace("%desc.ranking%", Translator.getInstance().getString("desc.ranking")));
		dummyPanel.addChild(dummyLabel);
		dummyLabel.onAttributesInitialized();
		dummyLabel.onChildrenAdded();
		dummyPanel.onChildrenAdded();
		popup.onChildrenAdded();
		Icon rankingIcon = new Icon();
		rankingIcon.onCheckOut();
		rankingIcon.setElementMap(dm);
		rankingIcon.setStyle("challengeRanking");
		rankingIcon.setExpandable(false);
		rankingIcon.setNonBlocking(true);
		rankingPanel.addChild(rankingIcon);
		rankingIcon.onAttributesInitialized();
		Appearance rankingIconApp = rankingIcon.getAppearance();
		rankingIconApp.setElementMap(dm);
		rankingIcon.addChild(rankingIconApp);
		rankingIconApp.onAttributesInitialized();
		PaddingElement rankingPadding = new PaddingElement();
		rankingPadding.onCheckOut();
		rankingPadding.setElementMap(dm);
		rankingPadding.setInsets(new Insets(0, 3, 0, 2));
		rankingIconApp.addChild(rankingPadding);
		rankingPadding.onAttributesInitialized();
		rankingPadding.onChildrenAdded();
		rankingIconApp.onChildrenAdded();
		rankingIcon.onChildrenAdded();

		Label rankingLabel = new Label();
		rankingLabel.onCheckOut();
		rankingLabel.setElementMap(dm);
		rankingLabel.setStyle("whiteBold");
		rankingLabel.setNonBlocking(true);
		rankingLabel.setExpandable(false);
		rankingLabel.setText("");
		rankingPanel.addChild(rankingLabel);
		rankingLabel.onAttributesInitialized();
		Appearance titleScoreApp2 = rankingLabel.getAppearance();
		titleScoreApp2.setElementMap(dm);
		((AlignableAppearance) titleScoreApp2).setAlign(CompassAnchor.CENTER);
		rankingLabel.addChild(titleScoreApp2);
		titleScoreApp2.onAttributesInitialized();
		titleScoreApp2.onChildrenAdded();
		DataBinding db3 = DataBinding.checkOut();
		db3.setElementMap(dm);
		db3.setAttribute("text");
		db3.setLocal(true);
		db3.setName("displayedAchievement");
		db3.setField("ranking");
		rankingLabel.addChild(db3);
		db3.onAttributesInitialized();
		db3.onChildrenAdded();
		rankingLabel.onChildrenAdded();
		rankingPanel.onChildrenAdded();
		endReasonPanel.onChildrenAdded();

		Panel achievementRewardPanel = Panel.checkOut();
		achievementRewardPanel.setElementMap(dm);
		textContainer2.addChild(achievementRewardPanel);
		achievementRewardPanel.onAttributesInitialized();
		db7 = DataBinding.checkOut();
		db7.setElementMap(dm);
		db7.setAttribute("visible");
		db7.setLocal(true);
		db7.setName("displayedAchievement");
		db7.setField("endReason");
		achievementRewardPanel.addChild(db7);
		db7.onAttributesInitialized();
		ConditionBlock cdt3 = new ConditionBlock();
		cdt3.onCheckOut();
		cdt3.setElementMap(dm);
		db7.addChild(cdt3);
		cdt3.onAttributesInitialized();
		// The rewards area uses a NotCondition on endReason, while the end-reason label above uses
		// a Placeholder on the same field.
		NotCondition noEndReason = new NotCondition();
		noEndReason.onCheckOut();
		noEndReason.setElementMap(dm);
		cdt3.addChild(noEndReason);
		noEndReason.onAttributesInitialized();
		noEndReason.onChildrenAdded();
		cdt3.onChildrenAdded();
		db7.onChildrenAdded();

		LinearLayout rewardsLayout = LinearLayout.checkOut();
		rewardsLayout.setHorizontal(false);
		achievementRewardPanel.addChild(rewardsLayout);
		rewardsLayout.onAttributesInitialized();
		rewardsLayout.onChildrenAdded();

		Panel rewardTitlePanel = Panel.checkOut();
		rewardTitlePanel.setElementMap(dm);
		rewardTitlePanel.setExpandable(false);
		achievementRewardPanel.addChild(rewardTitlePanel);
		rewardTitlePanel.onAttributesInitialized();
		Appearance a8 = rewardTitlePanel.getAppearance();
		a8.setElementMap(dm);
		rewardTitlePanel.addChild(a8);
		a8.onAttributesInitialized();
		Padding pad7 = Padding.checkOut();
		pad7.setElementMap(dm);
		pad7.setInsets(new Insets(5, 0, 5, 0));
		a8.addChild(pad7);
		pad7.onAttributesInitialized();
		pad7.onChildrenAdded();
		a8.onChildrenAdded();

		ContentSizer adjustable8 = new ContentSizer();
		adjustable8.onCheckOut();
		adjustable8.setAdaptToContentSize(true);
		rewardTitlePanel.addChild(adjustable8);
		adjustable8.onAttributesInitialized();
		adjustable8.onChildrenAdded();

		Icon emptyIcon = new Icon();
		emptyIcon.onCheckOut();
		emptyIcon.setElementMap(dm);
		emptyIcon.setStyle("scrollTitleBar");
		emptyIcon.setDisplaySize(new ExtendedDimension(340, 29));
		rewardTitlePanel.addChild(emptyIcon);
		emptyIcon.onAttributesInitialized();
		Positioner p7z = new Positioner();
		p7z.onCheckOut();
		p7z.setElementMap(dm);
		p7z.setSize(new ExtendedDimension(-2, -2));
		p7z.setAlign(Anchor.WEST);
		emptyIcon.addChild(p7z);
		p7z.onAttributesInitialized();
		p7z.onChildrenAdded();
		emptyIcon.onChildrenAdded();

		Label rewardsLabel = new Label();
		rewardsLabel.onCheckOut();
		rewardsLabel.setElementMap(dm);
		rewardsLabel.setStyle("styledBoldWhite12");
		rewardsLabel.setNonBlocking(true);
		rewardsLabel.setText("%achievement.reward%".replace("%achievement.reward%",
				Translator.getInstance().getString("achievement.reward")));
		rewardTitlePanel.addChild(rewardsLabel);
		rewardsLabel.onAttributesInitialized();

		Positioner p10zz = new Positioner();
		p10zz.onCheckOut();
		p10zz.setElementMap(dm);
		p10zz.setAlign(Anchor.WEST);
		p10zz.setSize(new ExtendedDimension(100.0F, 2));
		rewardsLabel.addChild(p10zz);
		p10zz.onAttributesInitialized();
		p10zz.onChildrenAdded();

		// Adds the label's own appearance, centre-aligned with a ColorElement, through the helper;
		// the label passed must be a Widget with an AlignableAppearance.
		buildTitleAppearance(rewardsLabel);
		rewardsLabel.onChildrenAdded();
		rewardTitlePanel.onChildrenAdded();

		// Reward lines go after the title panel inside the rewards area.
		buildRewardSection(achievementRewardPanel);
		achievementRewardPanel.onChildrenAdded();
		textContainer2.onChildrenAdded();
		testPopupTest.onChildrenAdded();
		return testPopupTest;
	}

	/**
	 * Fetches parent's own appearance, aligns it to CENTER and adds a ColorElement to it. The
	 * parent must be a Widget and its appearance an AlignableAppearance, or the casts throw
	 * ClassCastException. Returns the appearance, not the parent.
	 */
	public UiElement buildTitleAppearance(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Appearance a9 = ((Widget) parent).getAppearance();
		a9.setElementMap(dm);
		((AlignableAppearance) a9).setAlign(CompassAnchor.CENTER);
		parent.addChild(a9);
		a9.onAttributesInitialized();
		ColorElement lightBrown = ColorElement.checkOut();
		lightBrown.setElementMap(dm);
		lightBrown.setColor(new Color(0.94F, 0.86F, 0.66F, 1.0F));
		a9.addChild(lightBrown);
		lightBrown.onAttributesInitialized();
		lightBrown.onChildrenAdded();
		a9.onChildrenAdded();
		return a9;
	}

	/**
	 * Builds the rewardContainer registered in the top map with three children: an item reward
	 * line shown according to finalReward, an XP line shown when finalReward applies and
	 * finalReward/xp differs from 0, and a translated no-reward label governed by a NotCondition
	 * on finalReward.
	 */
	public UiElement buildRewardSection(UiElement parent) {
		ElementMap dm = elementStack.peek();
		String id = "rewardContainer";
		Panel rewardContainer = Panel.checkOut();
		rewardContainer.setElementMap(dm);
		if (dm != null && id != null) {
			dm.register(id, rewardContainer);
		}
		parent.addChild(rewardContainer);
		rewardContainer.onAttributesInitialized();

		Panel rewardLine = Panel.checkOut();
		rewardLine.setElementMap(dm);
		rewardContainer.addChild(rewardLine);
		rewardLine.onAttributesInitialized();

		DataBinding bt4 = DataBinding.checkOut();
		bt4.setElementMap(dm);
		bt4.setAttribute("visible");
		bt4.setLocal(true);
		bt4.setName("displayedAchievement");
		bt4.setField("finalReward");
		rewardLine.addChild(bt4);
		bt4.onAttributesInitialized();

		ConditionBlock btCond = new ConditionBlock();
		btCond.onCheckOut();
		btCond.setElementMap(dm);
		bt4.addChild(btCond);
		btCond.onAttributesInitialized();
		Placeholder ph = new Placeholder();
		ph.onCheckOut();
		ph.setElementMap(dm);
		btCond.addChild(ph);
		ph.onAttributesInitialized();
		ph.onChildrenAdded();
		btCond.onChildrenAdded();
		bt4.onChildrenAdded();

		LinearLayout ll7 = LinearLayout.checkOut();
		ll7.setAlign(CompassAnchor.WEST);
		rewardLine.addChild(ll7);
		ll7.onAttributesInitialized();
		ll7.onChildrenAdded();

		Panel itemPanel = Panel.checkOut();
		itemPanel.setElementMap(dm);
		itemPanel.setExpandable(false);
		rewardLine.addChild(itemPanel);
		itemPanel.onAttributesInitialized();

		Appearance a11 = itemPanel.getAppearance();
		a11.setElementMap(dm);
		itemPanel.addChild(a11);
		a11.onAttributesInitialized();
		Padding padZ = Padding.checkOut();
		padZ.setElementMap(dm);
		padZ.setInsets(new Insets(0, 0, 0, 5));
		a11.addChild(padZ);
		padZ.onAttributesInitialized();
		padZ.onChildrenAdded();
		a11.onChildrenAdded();

		ContentSizer adjustable12 = new ContentSizer();
		adjustable12.onCheckOut();
		adjustable12.setAdaptToContentSize(true);
		itemPanel.addChild(adjustable12);
		adjustable12.onAttributesInitialized();
		adjustable12.onChildrenAdded();

		// An IconEmptyEmote-styled icon is added before the 48 by 48 item icon; both are centred
		// by their own Positioners inside itemPanel.
		Icon emptyIcon = new Icon();
		emptyIcon.onCheckOut();
		emptyIcon.setElementMap(dm);
		emptyIcon.setStyle("IconEmptyEmote");
		itemPanel.addChild(emptyIcon);
		emptyIcon.onAttributesInitialized();
		Positioner p7z = new Positioner();
		p7z.onCheckOut();
		p7z.setElementMap(dm);
		p7z.setSize(new ExtendedDimension(-2, -2));
		p7z.setAlign(Anchor.CENTER);
		emptyIcon.addChild(p7z);
		p7z.onAttributesInitialized();
		p7z.onChildrenAdded();
		emptyIcon.onChildrenAdded();

		Icon itemIcon = new Icon();
		itemIcon.onCheckOut();
		itemIcon.setElementMap(dm);
		itemIcon.setDisplaySize(new ExtendedDimension(48, 48));
		itemPanel.addChild(itemIcon);
		itemIcon.onAttributesInitialized();
		Positioner p1 = new Positioner();
		p1.onCheckOut();
		p1.setElementMap(dm);
		p1.setAlign(Anchor.CENTER);
		p1.setSize(new ExtendedDimension(-2, -2));
		itemIcon.addChild(p1);
		p1.onAttributesInitialized();
		p1.onChildrenAdded();
		Sprite sp = Sprite.checkOut();
		sp.setElementMap(dm);
		itemIcon.addChild(sp);
		sp.onAttributesInitialized();
		DataBinding bt6 = DataBinding.checkOut();
		bt6.setElementMap(dm);
		bt6.setAttribute("texture");
		bt6.setLocal(true);
		bt6.setName("displayedAchievement");
		bt6.setField("finalReward/item/iconUrl");
		sp.addChild(bt6);
		bt6.onAttributesInitialized();
		bt6.onChildrenAdded();
		sp.onChildrenAdded();
		itemIcon.onChildrenAdded();

		// Quantity text anchored south-east, with its text from finalReward/quantity and its
		// visibility from the same field through a ConstantValue 1 condition.
		StaticText kamasCount = new StaticText();
		kamasCount.onCheckOut();
		kamasCount.setElementMap(dm);
		kamasCount.setStyle("bold");
		itemPanel.addChild(kamasCount);
		kamasCount.onAttributesInitialized();
		Appearance txtApp = kamasCount.getAppearance();
		txtApp.setElementMap(dm);
		kamasCount.addChild(txtApp);
		txtApp.onAttributesInitialized();
		Padding padX = Padding.checkOut();
		padX.setElementMap(dm);
		padX.setInsets(new Insets(5, 5, 5, 5));
		txtApp.addChild(padX);
		padX.onAttributesInitialized();
		padX.onChildrenAdded();
		ColorElement eColor = ColorElement.checkOut();
		eColor.setElementMap(dm);
		eColor.setColor(new Color(0.29F, 0.17F, 0.07F, 1.0F));
		eColor.setName("text");
		txtApp.addChild(eColor);
		eColor.onAttributesInitialized();
		eColor.onChildrenAdded();
		txtApp.onChildrenAdded();

		Positioner p1a1 = new Positioner();
		p1a1.onCheckOut();
		p1a1.setElementMap(dm);
		p1a1.setSize(new ExtendedDimension(-2, -2));
		p1a1.setAlign(Anchor.SOUTH_EAST);
		kamasCount.addChild(p1a1);
		p1a1.onAttributesInitialized();
		p1a1.onChildrenAdded();

		DataBinding bt32 = DataBinding.checkOut();
		bt32.setElementMap(dm);
		bt32.setAttribute("text");
		bt32.setLocal(true);
		bt32.setName("displayedAchievement");
		bt32.setField("finalReward/quantity");
		kamasCount.addChild(bt32);
		bt32.onAttributesInitialized();
		bt32.onChildrenAdded();

		DataBinding bt42 = DataBinding.checkOut();
		bt42.setElementMap(dm);
		bt42.setAttribute("visible");
		bt42.setLocal(true);
		bt42.setName("displayedAchievement");
		bt42.setField("finalReward/quantity");
		kamasCount.addChild(bt42);
		bt42.onAttributesInitialized();

		ConditionBlock eCond = new ConditionBlock();
		eCond.onCheckOut();
		eCond.setElementMap(dm);
		bt42.addChild(eCond);
		eCond.onAttributesInitialized();
		ConstantValue cV = new ConstantValue();
		cV.onCheckOut();
		cV.setElementMap(dm);
		cV.setValue("1");
		eCond.addChild(cV);
		cV.onAttributesInitialized();
		cV.onChildrenAdded();
		eCond.onChildrenAdded();
		bt42.onChildrenAdded();
		kamasCount.onChildrenAdded();
		itemPanel.onChildrenAdded();

		// Item name, wrapped between widths 1 and 115, top-aligned with 10 units of padding above.
		Label displayName = new Label();
		displayName.onCheckOut();
		displayName.setElementMap(dm);
		displayName.setStyle("styledBoldDark10");
		displayName.setMinWidth(1);
		displayName.setMaxWidth(115);
		displayName.setExpandable(false);
		rewardLine.addChild(displayName);
		displayName.onAttributesInitialized();

		DataBinding bt5 = DataBinding.checkOut();
		bt5.setElementMap(dm);
		bt5.setAttribute("text");
		bt5.setLocal(true);
		bt5.setName("displayedAchievement");
		bt5.setField("finalReward/item/name");
		displayName.addChild(bt5);
		bt5.onAttributesInitialized();
		bt5.onChildrenAdded();

		Appearance dnApp = displayName.getAppearance();
		dnApp.setElementMap(dm);
		((AlignableAppearance) dnApp).setAlign(CompassAnchor.NORTH);
		displayName.addChild(dnApp);
		dnApp.onAttributesInitialized();
		Padding padZz = Padding.checkOut();
		padZz.setElementMap(dm);
		padZz.setInsets(new Insets(10, 0, 0, 0));
		dnApp.addChild(padZz);
		padZz.onAttributesInitialized();
		padZz.onChildrenAdded();
		dnApp.onChildrenAdded();
		displayName.onChildrenAdded();
		rewardLine.onChildrenAdded();

		Panel xpPanel = Panel.checkOut();
		xpPanel.setElementMap(dm);
		rewardContainer.addChild(xpPanel);
		xpPanel.onAttributesInitialized();

		DataBinding bt3Xp = DataBinding.checkOut();
		bt3Xp.setElementMap(dm);
		bt3Xp.setAttribute("visible");
		bt3Xp.setLocal(true);
		bt3Xp.setName("displayedAchievement");
		bt3Xp.setField("finalReward");
		xpPanel.addChild(bt3Xp);
		bt3Xp.onAttributesInitialized();

		ConditionBlock btCondXp = new ConditionBlock();
		btCondXp.onCheckOut();
		btCondXp.setElementMap(dm);
		bt3Xp.addChild(btCondXp);
		btCondXp.onAttributesInitialized();
		// AndCondition of a Placeholder and an IsNotEqualRule on 0; the rule's compared value
		// comes from its own finalReward/xp binding, not from the outer finalReward field.
		AndCondition andCdt = new AndCondition();
		andCdt.onCheckOut();
		andCdt.setElementMap(dm);
		btCondXp.addChild(andCdt);
		andCdt.onAttributesInitialized();
		Placeholder phZ = new Placeholder();
		phZ.onCheckOut();
		phZ.setElementMap(dm);
		andCdt.addChild(phZ);
		phZ.onAttributesInitialized();
		phZ.onChildrenAdded();
		IsNotEqualRule rX = new IsNotEqualRule();
		rX.onCheckOut();
		rX.setElementMap(dm);
		rX.setValue("0");
		andCdt.addChild(rX);
		rX.onAttributesInitialized();
		DataBinding xpCompareB = DataBinding.checkOut();
		xpCompareB.setElementMap(dm);
		xpCompareB.setAttribute("comparedValue");
		xpCompareB.setLocal(true);
		xpCompareB.setName("displayedAchievement");
		xpCompareB.setField("finalReward/xp");
		rX.addChild(xpCompareB);
		xpCompareB.onAttributesInitialized();
		xpCompareB.onChildrenAdded();
		rX.onChildrenAdded();
		andCdt.onChildrenAdded();
		btCondXp.onChildrenAdded();
		bt3Xp.onChildrenAdded();

		LinearLayout xpLayout = LinearLayout.checkOut();
		xpLayout.setAlign(CompassAnchor.WEST);
		xpPanel.addChild(xpLayout);
		xpLayout.onAttributesInitialized();
		xpLayout.onChildrenAdded();

		Panel xpIconPanel = Panel.checkOut();
		xpIconPanel.setElementMap(dm);
		xpIconPanel.setExpandable(false);
		xpPanel.addChild(xpIconPanel);
		xpIconPanel.onAttributesInitialized();

		Appearance xpIconApp = xpIconPanel.getAppearance();
		xpIconApp.setElementMap(dm);
		xpIconPanel.addChild(xpIconApp);
		xpIconApp.onAttributesInitialized();
		Padding xpIconPad = Padding.checkOut();
		xpIconPad.setElementMap(dm);
		xpIconPad.setInsets(new Insets(0, 0, 0, 5));
		xpIconApp.addChild(xpIconPad);
		xpIconPad.onAttributesInitialized();
		xpIconPad.onChildrenAdded();
		xpIconApp.onChildrenAdded();

		ContentSizer xpSizer = new ContentSizer();
		xpSizer.onCheckOut();
		xpSizer.setAdaptToContentSize(true);
		xpIconPanel.addChild(xpSizer);
		xpSizer.onAttributesInitialized();
		xpSizer.onChildrenAdded();

		Icon xpEmptyIcon = new Icon();
		xpEmptyIcon.onCheckOut();
		xpEmptyIcon.setElementMap(dm);
		xpEmptyIcon.setStyle("IconEmptyEmote");
		xpIconPanel.addChild(xpEmptyIcon);
		xpEmptyIcon.onAttributesInitialized();
		Positioner xpEmptyPos = new Positioner();
		xpEmptyPos.onCheckOut();
		xpEmptyPos.setElementMap(dm);
		xpEmptyPos.setSize(new ExtendedDimension(-2, -2));
		xpEmptyPos.setAlign(Anchor.CENTER);
		xpEmptyIcon.addChild(xpEmptyPos);
		xpEmptyPos.onAttributesInitialized();
		xpEmptyPos.onChildrenAdded();
		xpEmptyIcon.onChildrenAdded();

		Icon xpIcon = new Icon();
		xpIcon.onCheckOut();
		xpIcon.setElementMap(dm);
		xpIcon.setDisplaySize(new ExtendedDimension(48, 48));
		xpIconPanel.addChild(xpIcon);
		xpIcon.onAttributesInitialized();
		Positioner xpIconPos = new Positioner();
		xpIconPos.onCheckOut();
		xpIconPos.setElementMap(dm);
		xpIconPos.setAlign(Anchor.CENTER);
		xpIconPos.setSize(new ExtendedDimension(-2, -2));
		xpIcon.addChild(xpIconPos);
		xpIconPos.onAttributesInitialized();
		xpIconPos.onChildrenAdded();
		Sprite xpSprite = Sprite.checkOut();
		xpSprite.setElementMap(dm);
		xpIcon.addChild(xpSprite);
		xpSprite.onAttributesInitialized();
		DataBinding xpIconDb = DataBinding.checkOut();
		xpIconDb.setElementMap(dm);
		xpIconDb.setAttribute("texture");
		xpIconDb.setLocal(true);
		xpIconDb.setName("displayedAchievement");
		xpIconDb.setField("finalReward/xpIconUrl");
		xpSprite.addChild(xpIconDb);
		xpIconDb.onAttributesInitialized();
		xpIconDb.onChildrenAdded();
		xpSprite.onChildrenAdded();
		xpIcon.onChildrenAdded();
		xpIconPanel.onChildrenAdded();

		Label xpLabel = new Label();
		xpLabel.onCheckOut();
		xpLabel.setElementMap(dm);
		xpLabel.setStyle("styledBoldDark10");
		xpLabel.setMinWidth(1);
		xpLabel.setMaxWidth(115);
		xpLabel.setExpandable(false);
		xpPanel.addChild(xpLabel);
		xpLabel.onAttributesInitialized();

		DataBinding xpTextDb = DataBinding.checkOut();
		xpTextDb.setElementMap(dm);
		xpTextDb.setAttribute("text");
		xpTextDb.setLocal(true);
		xpTextDb.setName("displayedAchievement");
		xpTextDb.setField("finalReward/xp");
		xpLabel.addChild(xpTextDb);
		xpTextDb.onAttributesInitialized();
		xpTextDb.onChildrenAdded();

		Appearance xpLabelApp = xpLabel.getAppearance();
		xpLabelApp.setElementMap(dm);
		((AlignableAppearance) xpLabelApp).setAlign(CompassAnchor.NORTH);
		xpLabel.addChild(xpLabelApp);
		xpLabelApp.onAttributesInitialized();
		Padding xpLabelPad = Padding.checkOut();
		xpLabelPad.setElementMap(dm);
		xpLabelPad.setInsets(new Insets(10, 0, 0, 0));
		xpLabelApp.addChild(xpLabelPad);
		xpLabelPad.onAttributesInitialized();
		xpLabelPad.onChildrenAdded();
		xpLabelApp.onChildrenAdded();
		xpLabel.onChildrenAdded();
		xpPanel.onChildrenAdded();

		// Fixed at 100 wide, centred, with text from the noReward translation and visibility from
		// a NotCondition on finalReward.
		Label noReward = new Label();
		noReward.onCheckOut();
		noReward.setElementMap(dm);
		noReward.setStyle("StyledBoldDark12");
		noReward.setText("%noReward%".replace("%noReward%", Translator.getInstance().getString("noReward")));
		noReward.setMaxWidth(100);
		noReward.setMinWidth(100);
		rewardContainer.addChild(noReward);
		noReward.onAttributesInitialized();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(dm);
		aligner.setAlign(CompassAnchor.CENTER);
		noReward.addChild(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		Appearance app9 = noReward.getAppearance();
		app9.setElementMap(dm);
		((AlignableAppearance) app9).setAlign(CompassAnchor.CENTER);
		noReward.addChild(app9);
		app9.onAttributesInitialized();
		app9.onChildrenAdded();
		DataBinding dbNoReward = DataBinding.checkOut();
		dbNoReward.setElementMap(dm);
		dbNoReward.setAttribute("visible");
		dbNoReward.setLocal(true);
		dbNoReward.setName("displayedAchievement");
		dbNoReward.setField("finalReward");
		noReward.addChild(dbNoReward);
		dbNoReward.onAttributesInitialized();
		ConditionBlock vCNoReward = new ConditionBlock();
		vCNoReward.onCheckOut();
		vCNoReward.setElementMap(dm);
		dbNoReward.addChild(vCNoReward);
		vCNoReward.onAttributesInitialized();
		NotCondition vCNoRewardRule = new NotCondition();
		vCNoRewardRule.onCheckOut();
		vCNoRewardRule.setElementMap(dm);
		vCNoReward.addChild(vCNoRewardRule);
		vCNoRewardRule.onAttributesInitialized();
		vCNoRewardRule.onChildrenAdded();
		vCNoReward.onChildrenAdded();
		dbNoReward.onChildrenAdded();
		noReward.onChildrenAdded();
		rewardContainer.onChildrenAdded();
		return rewardContainer;
	}

	/**
	 * Adds an icon anchored north-east at offsets -30 and -85, with its texture from
	 * displayedAchievement.resultDescriptionIconUrl.
	 */
	public UiElement buildCornerIcon(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Icon cornerIcon = new Icon();
		cornerIcon.onCheckOut();
		cornerIcon.setElementMap(dm);
		parent.addChild(cornerIcon);
		cornerIcon.onAttributesInitialized();
		Positioner pX = new Positioner();
		pX.onCheckOut();
		pX.setElementMap(dm);
		pX.setAlign(Anchor.NORTH_EAST);
		pX.setSize(new ExtendedDimension(-2, -2));
		pX.setXOffset(-30);
		pX.setYOffset(-85);
		cornerIcon.addChild(pX);
		pX.onAttributesInitialized();
		pX.onChildrenAdded();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(dm);
		cornerIcon.addChild(sprite2);
		sprite2.onAttributesInitialized();
		DataBinding db3 = DataBinding.checkOut();
		db3.setElementMap(dm);
		db3.setAttribute("texture");
		db3.setLocal(true);
		db3.setName("displayedAchievement");
		db3.setField("resultDescriptionIconUrl");
		sprite2.addChild(db3);
		db3.onAttributesInitialized();
		db3.onChildrenAdded();
		sprite2.onChildrenAdded();
		cornerIcon.onChildrenAdded();
		return cornerIcon;
	}

	/**
	 * Adds a 405 by 100 ScrollBorderTop3 icon that keeps its aspect ratio, anchored north with a
	 * width of 100.
	 */
	public UiElement buildTopBorder(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Icon borderTop = new Icon();
		borderTop.onCheckOut();
		borderTop.setElementMap(dm);
		borderTop.setStyle("ScrollBorderTop3");
		borderTop.setDisplaySize(new ExtendedDimension(405, 100));
		borderTop.setKeepAspectRatio(true);
		parent.addChild(borderTop);
		borderTop.onAttributesInitialized();
		Positioner p = new Positioner();
		p.onCheckOut();
		p.setElementMap(dm);
		p.setAlign(Anchor.NORTH);
		p.setSize(new ExtendedDimension(100.0F, -2));
		borderTop.addChild(p);
		p.onAttributesInitialized();
		p.onChildrenAdded();
		borderTop.onChildrenAdded();
		return borderTop;
	}

	/**
	 * Bottom counterpart of buildTopBorder: 405 by 75, ScrollBorderBottom3 style, anchored south.
	 */
	public UiElement buildBottomBorder(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Icon borderBottom = new Icon();
		borderBottom.onCheckOut();
		borderBottom.setElementMap(dm);
		borderBottom.setStyle("ScrollBorderBottom3");
		borderBottom.setDisplaySize(new ExtendedDimension(405, 75));
		borderBottom.setKeepAspectRatio(true);
		parent.addChild(borderBottom);
		borderBottom.onAttributesInitialized();
		Positioner p2 = new Positioner();
		p2.onCheckOut();
		p2.setElementMap(dm);
		p2.setAlign(Anchor.SOUTH);
		p2.setSize(new ExtendedDimension(100.0F, -2));
		borderBottom.addChild(p2);
		p2.onAttributesInitialized();
		p2.onChildrenAdded();
		borderBottom.onChildrenAdded();
		return borderBottom;
	}

	/**
	 * Adds a close-styled button whose click calls unloadDialog, anchored north-east at offsets
	 * -31 and -6.
	 */
	public UiElement buildCloseButton(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Button closeButton = new Button();
		closeButton.onCheckOut();
		closeButton.setElementMap(dm);
		closeButton.setStyle("close");
		ClickAction click = new ClickAction();
		click.setCallFunc("unloadDialog");
		closeButton.setOnClick(click);
		parent.addChild(closeButton);
		closeButton.onAttributesInitialized();
		Positioner pX = new Positioner();
		pX.onCheckOut();
		pX.setElementMap(dm);
		pX.setAlign(Anchor.NORTH_EAST);
		pX.setSize(new ExtendedDimension(-2, -2));
		pX.setXOffset(-31);
		pX.setYOffset(-6);
		closeButton.addChild(pX);
		pX.onAttributesInitialized();
		pX.onChildrenAdded();
		closeButton.onChildrenAdded();
		return closeButton;
	}

	/**
	 * Adds the bigBook icon anchored north with a Y offset of -25.
	 */
	public UiElement buildBigBook(UiElement parent) {
		ElementMap dm = elementStack.peek();
		Icon iconR = new Icon();
		iconR.onCheckOut();
		iconR.setElementMap(dm);
		iconR.setStyle("bigBook");
		parent.addChild(iconR);
		iconR.onAttributesInitialized();
		Positioner pXY = new Positioner();
		pXY.onCheckOut();
		pXY.setElementMap(dm);
		pXY.setAlign(Anchor.NORTH);
		pXY.setYOffset(-25);
		iconR.addChild(pXY);
		pXY.onAttributesInitialized();
		pXY.onChildrenAdded();
		iconR.onChildrenAdded();
		return iconR;
	}
}
