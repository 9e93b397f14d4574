package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the shortcut bar window and the popups it opens, as one element tree. Each builder method
 * reads its element map from the top of elementStack, so the stack's top decides which map every
 * element registers in.
 */
public class PopupWindowBuilder implements WindowBuilder {
  /**
   * The top entry is the map that names are registered under and that bindings resolve against.
   * Pushes and pops must pair around each sub-tree that uses its own map.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();
  private ElementRegistry2 loader;

  @Override
  public Container2 createWindow(ElementRegistry2 loader, ElementMap elementMap) {
    this.loader = loader;
    elementStack.push(elementMap);
    ElementMap rootMap = elementStack.peek();

    // The script below refers to this element by the name "window", so renaming it would leave the
    // script without its target.
    String name = "window";
    Window window = new Window();
    window.init();
    window.setElementMap(rootMap);
    // With a null root map, nothing is registered by name, and lookups by name from scripts would
    // then find nothing.
    if (rootMap != null && name != null) {
      rootMap.putElement(name, window);
    }
    window.setPack(true);
    StickHandler onStick = new StickHandler();
    // The script argument "shortcutBar" is the name given to the NamedSlot in buildShortcutBar.
    // Both names must stay in step.
    onStick.setScript("wakfu.windowStick:stickShortcutBar(shortcutBar)");
    window.setOnStick(onStick);
    window.onAdded();

    // Each element follows the same order: configure it, attach it to its parent, call onAdded,
    // then release it once its own children are attached. Releasing a parent before its children
    // are added would break that order.
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(rootMap);
    dataBinding.setAttribute("visible");
    dataBinding.setName("localPlayer");
    dataBinding.setField("shortcutBarManager/displaySymbiotBar");
    window.addChild(dataBinding);
    dataBinding.onAdded();
    Condition3 condition = new Condition3();
    condition.init();
    condition.setElementMap(rootMap);
    dataBinding.addChild(condition);
    condition.onAdded();
    Placeholder2 placeholder = new Placeholder2();
    placeholder.init();
    placeholder.setElementMap(rootMap);
    condition.addChild(placeholder);
    placeholder.onAdded();
    placeholder.release();
    condition.release();
    dataBinding.release();

    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(rootMap);
    // The size (-2, -2) is used as it stands. The same value appears on the item icon positioner.
    positioner.setSize(new ExtendedDimension(-2, -2));
    // Anchors the window to the south-east corner, and the next line lifts it 50 units along the Y
    // axis.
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
    if (rootMap != null && name != null) {
      rootMap.putElement(name, spellDetailPopup);
    }
    // The popup is aligned NORTH with its hot spot at SOUTH, which is the same pairing as
    // itemDetailPopup and emotePopup.
    spellDetailPopup.setAlign(CompassAnchor.NORTH);
    spellDetailPopup.setHotSpotPosition(CompassAnchor.SOUTH);
    window.addChild(spellDetailPopup);
    spellDetailPopup.onAdded();

    // the popup content uses its own element map, child of the root map
    ElementMap spellDetailPopupMap = rootMap;
    // The id is the root map's id plus ".itemDetailPopupInc". For example, a root id of "bar"
    // gives "bar.itemDetailPopupInc". With a null root map the id is just ".itemDetailPopupInc".
    // buildItemSimplePopup uses the same suffix.
    ElementMap spellDetailPopupIncMap = this.loader.create((rootMap != null ? rootMap.getId() : "") + ".itemDetailPopupInc");
    // Parenting the include map to the root map lets names missing from the include map be looked
    // up in the root map.
    spellDetailPopupIncMap.setParent(spellDetailPopupMap);
    // From here until the pop below, every helper that peeks the stack builds into the include
    // map. The pop must come after the last helper call that belongs to the popup.
    elementStack.push(spellDetailPopupIncMap);

    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(spellDetailPopupIncMap);
    spellDetailPopup.addChild(panel);
    panel.onAdded();

    Panel2 rootPanel = Panel2.checkOut();
    rootPanel.setElementMap(spellDetailPopupIncMap);
    rootPanel.setStyle("popup");
    // The width is fixed at 240 and the height is given as 0, the same form used for the 250 wide
    // item popups.
    rootPanel.setPrefSize(new ExtendedDimension(240, 0));
    panel.addChild(rootPanel);
    rootPanel.onAdded();

    // No field is set, so the visibility binding reads "describedSpell" itself.
    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(spellDetailPopupIncMap);
    visibleBinding.setName("describedSpell");
    visibleBinding.setAttribute("visible");
    rootPanel.addChild(visibleBinding);
    visibleBinding.onAdded();
    Condition3 visibleCondition = new Condition3();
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

    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    lineLayout.setAlign(CompassAnchor.NORTH);
    rootPanel.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    Panel2 headerPanel = Panel2.checkOut();
    headerPanel.setElementMap(spellDetailPopupIncMap);
    headerPanel.setExpandable(false);
    rootPanel.addChild(headerPanel);
    headerPanel.onAdded();
    LinearLayout headerLayout = LinearLayout.checkOut();
    headerLayout.setHorizontal(false);
    headerPanel.addChild(headerLayout);
    headerLayout.onAdded();
    headerLayout.release();

    Panel2 titleRow = Panel2.checkOut();
    titleRow.setElementMap(spellDetailPopupIncMap);
    headerPanel.addChild(titleRow);
    titleRow.onAdded();

    Panel2 titlePanel = Panel2.checkOut();
    titlePanel.setElementMap(spellDetailPopupIncMap);
    titlePanel.setExpandable(false);
    titleRow.addChild(titlePanel);
    titlePanel.onAdded();
    LinearLayout titleLayout = LinearLayout.checkOut();
    titleLayout.setAlign(CompassAnchor.WEST);
    titlePanel.addChild(titleLayout);
    titleLayout.onAdded();
    titleLayout.release();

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

    // Widths from 1 to 180 leave room beside the 24×24 elements icon inside the 240 wide popup.
    Label4 nameLabel = new Label4();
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
    Appearance nameAppearance = nameLabel.getAppearance();
    nameAppearance.setElementMap(spellDetailPopupIncMap);
    ((AlignableAppearance) nameAppearance).setAlign(CompassAnchor.NORTH_WEST);
    nameLabel.addChild(nameAppearance);
    nameAppearance.onAdded();
    Padding namePadding = Padding.checkOut();
    namePadding.setElementMap(spellDetailPopupIncMap);
    // java.awt.Insets take (top, left, bottom, right), so this gives 5 units of left padding only.
    namePadding.setInsets(new Insets(0, 5, 0, 0));
    nameAppearance.addChild(namePadding);
    namePadding.onAdded();
    namePadding.release();
    nameAppearance.release();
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

    Spacer spacer = new Spacer();
    spacer.init();
    spacer.setElementMap(spellDetailPopupIncMap);
    titleRow.addChild(spacer);
    spacer.onAdded();
    spacer.release();

    Panel2 levelPanel = Panel2.checkOut();
    levelPanel.setElementMap(spellDetailPopupIncMap);
    levelPanel.setExpandable(false);
    titleRow.addChild(levelPanel);
    levelPanel.onAdded();
    Label3 levelLabel = new Label3();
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
    Panel2 costsPanel = Panel2.checkOut();
    costsPanel.setElementMap(spellDetailPopupIncMap);
    costsPanel.setExpandable(false);
    headerPanel.addChild(costsPanel);
    costsPanel.onAdded();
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
    LinearLayout costsLayout = LinearLayout.checkOut();
    costsLayout.setAlign(CompassAnchor.EAST);
    costsPanel.addChild(costsLayout);
    costsLayout.onAdded();
    costsLayout.release();

    Panel2 apPanel = Panel2.checkOut();
    apPanel.setElementMap(spellDetailPopupIncMap);
    apPanel.setExpandable(false);
    apPanel.setVisible(false);
    costsPanel.addChild(apPanel);
    apPanel.onAdded();
    LinearLayout apLayout = LinearLayout.checkOut();
    // Hgap 2 puts 2 units between a cost value and its icon.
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
    Condition3 apCondition = new Condition3();
    apCondition.init();
    apCondition.setElementMap(spellDetailPopupIncMap);
    apVisibleBinding.addChild(apCondition);
    apCondition.onAdded();
    // Compares the bound field with the constant "0". The AP, charge, MP and WP blocks all use
    // this same check.
    ConstantValue apZero = new ConstantValue();
    apZero.init();
    apZero.setElementMap(spellDetailPopupIncMap);
    apZero.setValue("0");
    apCondition.addChild(apZero);
    apZero.onAdded();
    apZero.release();
    apCondition.release();
    apVisibleBinding.release();
    Label3 apLabel = new Label3();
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
    Icon apIcon = new Icon();
    apIcon.init();
    apIcon.setElementMap(spellDetailPopupIncMap);
    apIcon.setStyle("iconAP");
    apIcon.setExpandable(false);
    apPanel.addChild(apIcon);
    apIcon.onAdded();
    apIcon.release();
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

    Panel2 chargePanel = Panel2.checkOut();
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
    Condition3 chargeCondition = new Condition3();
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
    Label3 chargeLabel = new Label3();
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

    Panel2 mpPanel = Panel2.checkOut();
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
    Condition3 mpCondition = new Condition3();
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
    Label3 mpLabel = new Label3();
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

    Panel2 wpPanel = Panel2.checkOut();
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
    Condition3 wpCondition = new Condition3();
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
    Label3 wpLabel = new Label3();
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
    // The WP icon and padded appearance are built by helpers that peek the stack, so the include
    // map must still be on top at this point.
    addWpIcon(wpPanel);
    addPaddedAppearance(wpPanel);
    wpPanel.release();

    // Builds the range row inside costsPanel using the map on the top of the stack, which is still
    // the include map.
    addRangeRow(costsPanel);
    costsPanel.release();
    headerPanel.release();

    // These sections are added to rootPanel in order, and that order is the order in which they
    // are stacked.
    addEffectDescription(rootPanel);
    addConditionsSection(rootPanel);
    addSeparatorLine(rootPanel);
    addRightClickHint(rootPanel);
    rootPanel.release();
    panel.release();

    // Pops the include map so that later builders register into the root map again. This must
    // follow the last helper of the spell popup and come before buildItemDetailPopup.
    elementStack.pop();
    ElementMap currentMap = elementStack.peek();
    spellDetailPopup.release();

    // These builders run with the root map on top. itemDetailPopup, itemSimplePopup, emotePopup,
    // shortcutBar and the others are therefore registered in the root map.
    buildItemDetailPopup(window);
    buildItemSimplePopup(window);
    buildEmotePopup(window);
    buildShortcutBar(window);
    window.release();
    return window;
  }

  /**
   * Adds the "iconWP" icon to parent. The icon uses the map on the top of the stack.
   */
  public Container2 addWpIcon(Container2 parent) {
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
   * The parent must be a Widget2, or the cast throws. This helper adds the parent's own appearance
   * to it with 3 units of left padding.
   */
  public Container2 addPaddedAppearance(Container2 parent) {
    ElementMap map = elementStack.peek();
    Appearance root = ((Widget2) parent).getAppearance();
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
   * Builds the range row: the range text, a line-of-sight icon, and the modifiable-range and
   * in-line icons. All of it binds to "describedSpell".
   */
  public Container2 addRangeRow(Container2 parent) {
    ElementMap map = elementStack.peek();
    Panel2 root = Panel2.checkOut();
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
    // 2 units of top padding separate the range row from the costs above it.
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
    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHgap((short) 2);
    root.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    Label3 label = new Label3();
    label.init();
    label.setElementMap(map);
    label.setStyle("11Light");
    root.addChild(label);
    label.onAdded();
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setName("describedSpell");
    dataBinding.setAttribute("text");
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
    DataBinding lineOfSightBinding = DataBinding.checkOut();
    lineOfSightBinding.setElementMap(map);
    lineOfSightBinding.setName("describedSpell");
    // The binding sets the icon's style and not its visibility. The condition picks "rangeIcon"
    // when it holds and "noLineOfSightIcon" otherwise, based on "testLineOfSight".
    lineOfSightBinding.setAttribute("style");
    lineOfSightBinding.setField("testLineOfSight");
    rangeIcon.addChild(lineOfSightBinding);
    lineOfSightBinding.onAdded();
    Condition3 condition = new Condition3();
    condition.init();
    condition.setElementMap(map);
    condition.setValue("rangeIcon");
    condition.setElseValue("noLineOfSightIcon");
    lineOfSightBinding.addChild(condition);
    condition.onAdded();
    Comparison2 comparison = new Comparison2();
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
    // With setNonBlocking(false) the icon takes pointer events, unlike the labels elsewhere that
    // are marked non-blocking.
    unlockedRangeIcon.setNonBlocking(false);
    root.addChild(unlockedRangeIcon);
    unlockedRangeIcon.onAdded();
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
    DataBinding inLineBinding = DataBinding.checkOut();
    inLineBinding.setElementMap(map);
    inLineBinding.setName("describedSpell");
    inLineBinding.setAttribute("visible");
    inLineBinding.setField("castOnlyInLine");
    inLineIcon.addChild(inLineBinding);
    inLineBinding.onAdded();
    inLineBinding.release();
    inLineIcon.release();

    // The second appearance on this row adds 3 units of left padding after the first one added 2
    // units of top padding.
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
   * "shortDescription", and each line is shown through the ItemList3 template.
   */
  public Container2 addEffectDescription(Container2 parent) {
    ElementMap map = elementStack.peek();
    Panel2 root = Panel2.checkOut();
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

    Panel2 separator = Panel2.checkOut();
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
    // The separator padding is 5 units top and bottom and 20 units left and right, around a
    // separator with a preferred size of 50×1.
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

    // The "visible" binding on "effectNumber" is compared with the constant "0", and the condition
    // gives "false" or "true" as the result.
    DataBinding dataBinding = DataBinding.checkOut();
    dataBinding.setElementMap(map);
    dataBinding.setAttribute("visible");
    dataBinding.setName("describedSpell");
    dataBinding.setField("effectNumber");
    columnLayout.addChild(dataBinding);
    dataBinding.onAdded();
    Condition3 condition = new Condition3();
    condition.init();
    condition.setElementMap(map);
    condition.setValue("false");
    condition.setElseValue("true");
    dataBinding.addChild(condition);
    condition.onAdded();
    ConstantValue2 constantValue = new ConstantValue2();
    constantValue.init();
    constantValue.setElementMap(map);
    constantValue.setValue("0");
    condition.addChild(constantValue);
    constantValue.onAdded();
    constantValue.release();
    condition.release();
    dataBinding.release();

    // The ItemList3 holds the per-entry template. Its label binds "text" through a FieldBinding
    // with no field name, so the text comes from the entry itself.
    ItemList3 itemList = new ItemList3();
    itemList.init();
    itemList.setElementMap(map);
    columnLayout.addChild(itemList);
    itemList.onAdded();
    Condition3 itemCondition = new Condition3();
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
    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    itemList.addChild(panel);
    panel.onAdded();
    Label4 label = new Label4();
    label.init();
    label.setElementMap(map);
    label.setStyle("white11");
    label.setMultiline(false);
    // Equal minimum and maximum widths fix each line at 250 units, with no line wrapping.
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
   * Same layout as addEffectDescription, but it binds "conditionsDescription". The whole section
   * also carries a "visible" binding on that field.
   */
  public Container2 addConditionsSection(Container2 parent) {
    ElementMap map = elementStack.peek();
    Panel2 root = Panel2.checkOut();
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

    Panel2 separator = Panel2.checkOut();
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

    ItemList3 itemList = new ItemList3();
    itemList.init();
    itemList.setElementMap(map);
    columnLayout.addChild(itemList);
    itemList.onAdded();
    Condition3 itemCondition = new Condition3();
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
    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    itemList.addChild(panel);
    panel.onAdded();
    Label4 label = new Label4();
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
    contentBinding.setName("describedSpell");
    contentBinding.setAttribute("content");
    contentBinding.setField("conditionsDescription");
    columnLayout.addChild(contentBinding);
    contentBinding.onAdded();
    contentBinding.release();
    columnLayout.release();

    DataBinding visibleBinding = DataBinding.checkOut();
    visibleBinding.setElementMap(map);
    visibleBinding.setAttribute("visible");
    visibleBinding.setName("describedSpell");
    visibleBinding.setField("conditionsDescription");
    root.addChild(visibleBinding);
    visibleBinding.onAdded();
    Condition3 visibleCondition = new Condition3();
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
   * A standalone separator using the same style, size and padding as the section separators.
   */
  public Container2 addSeparatorLine(Container2 parent) {
    ElementMap map = elementStack.peek();
    Panel2 root = Panel2.checkOut();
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

  public Container2 addRightClickHint(Container2 parent) {
    ElementMap map = elementStack.peek();
    Label3 root = new Label3();
    root.init();
    root.setElementMap(map);
    root.setExpandable(false);
    root.setMultiline(true);
    root.setMinWidth(0);
    root.setStyle("PopupInformation");
    // Replacing the whole token with its translation leaves only the translated text for
    // "rightClickToShowDetailWindow".
    root.setText("%rightClickToShowDetailWindow%"
        .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
    parent.addChild(root);
    root.onAdded();
    Appearance appearance = root.getAppearance();
    appearance.setElementMap(map);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    root.addChild(appearance);
    appearance.onAdded();
    appearance.release();
    root.release();
    return root;
  }

  /**
   * Builds "itemDetailPopup" straight into the map on the top of the stack. Unlike the spell and
   * simple popups, it pushes no include map.
   */
  public Container2 buildItemDetailPopup(Container2 parent) {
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

    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    root.addChild(panel);
    panel.onAdded();
    Panel2 rootPanel = Panel2.checkOut();
    rootPanel.setElementMap(map);
    // The panel starts hidden, and its visibility comes from the binding on "itemPopupDetail"
    // below.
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
    Condition3 visibleCondition = new Condition3();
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

    Panel2 innerPanel = Panel2.checkOut();
    innerPanel.setElementMap(map);
    innerPanel.setExpandable(false);
    // The width is fixed at 250. The name label below has a minimum width of 210 inside it.
    innerPanel.setPrefSize(new ExtendedDimension(250, 0));
    innerPanel.setStyle("popup");
    rootPanel.addChild(innerPanel);
    innerPanel.onAdded();
    Appearance innerAppearance = innerPanel.getAppearance();
    innerAppearance.setElementMap(map);
    innerPanel.addChild(innerAppearance);
    innerAppearance.onAdded();
    innerAppearance.release();
    LinearLayout innerLayout = LinearLayout.checkOut();
    innerLayout.setAlign(CompassAnchor.NORTH);
    innerLayout.setHorizontal(false);
    innerPanel.addChild(innerLayout);
    innerLayout.onAdded();
    innerLayout.release();

    Label4 nameLabel = new Label4();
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

    Panel2 bodyPanel = Panel2.checkOut();
    bodyPanel.setElementMap(map);
    bodyPanel.setExpandable(false);
    innerPanel.addChild(bodyPanel);
    bodyPanel.onAdded();
    LinearLayout bodyLayout = LinearLayout.checkOut();
    bodyPanel.addChild(bodyLayout);
    bodyLayout.onAdded();
    bodyLayout.release();

    // item icon
    Panel2 iconPanel = Panel2.checkOut();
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
    // The icon panel sizes itself to its content, the 64×64 item icon.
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
    // 2 units of right padding separate the icon from the information column.
    iconPadding.setInsets(new Insets(0, 0, 0, 2));
    iconAppearance.addChild(iconPadding);
    iconPadding.onAdded();
    iconPadding.release();
    iconAppearance.release();
    Panel2 caracsPanel = Panel2.checkOut();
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
    Panel2 infoPanel = Panel2.checkOut();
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
    LinearLayout infoLayout = LinearLayout.checkOut();
    infoLayout.setHorizontal(false);
    infoLayout.setAlign(CompassAnchor.NORTH);
    infoPanel.addChild(infoLayout);
    infoLayout.onAdded();
    infoLayout.release();

    Label4 levelLabel = new Label4();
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

    Label4 typeLabel = new Label4();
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
    Panel2 apRow = Panel2.checkOut();
    apRow.setElementMap(map);
    apRow.setExpandable(false);
    infoPanel.addChild(apRow);
    apRow.onAdded();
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
    Condition3 apCondition = new Condition3();
    apCondition.init();
    apCondition.setElementMap(map);
    apVisibleBinding.addChild(apCondition);
    apCondition.onAdded();
    // Both rules must hold: "ap" is not "0", and the comparison on "usableInFight" passes.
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
    Comparison2 comparison = new Comparison2();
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
    Panel2 apPanel = Panel2.checkOut();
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
    apLayout.setHgap((short) 2);
    apPanel.addChild(apLayout);
    apLayout.onAdded();
    apLayout.release();
    Label3 apLabel = new Label3();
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
    Panel2 rangeRow = Panel2.checkOut();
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
    DataBinding rangeVisibleBinding = DataBinding.checkOut();
    rangeVisibleBinding.setElementMap(map);
    rangeVisibleBinding.setName("itemPopupDetail");
    rangeVisibleBinding.setAttribute("visible");
    rangeVisibleBinding.setField("range");
    rangeRow.addChild(rangeVisibleBinding);
    rangeVisibleBinding.onAdded();
    Condition3 rangeCondition = new Condition3();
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
    Panel2 rangePanel = Panel2.checkOut();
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
    Label3 rangeLabel = new Label3();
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

    Label4 boundLabel = new Label4();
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
    // The color element is named "text" and set to opaque white, with 1.0 for every channel.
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
    DataBinding boundVisibleBinding = DataBinding.checkOut();
    boundVisibleBinding.setElementMap(map);
    boundVisibleBinding.setName("itemPopupDetail");
    boundVisibleBinding.setAttribute("visible");
    boundVisibleBinding.setField("boundDescription");
    boundLabel.addChild(boundVisibleBinding);
    boundVisibleBinding.onAdded();
    Condition3 boundCondition = new Condition3();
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
    Panel2 requirementPanel = Panel2.checkOut();
    requirementPanel.setElementMap(map);
    requirementPanel.setExpandable(false);
    innerPanel.addChild(requirementPanel);
    requirementPanel.onAdded();
    DataBinding requirementVisibleBinding = DataBinding.checkOut();
    requirementVisibleBinding.setElementMap(map);
    requirementVisibleBinding.setAttribute("visible");
    requirementVisibleBinding.setName("itemPopupDetail");
    requirementVisibleBinding.setField("useRequirement");
    requirementPanel.addChild(requirementVisibleBinding);
    requirementVisibleBinding.onAdded();
    Condition3 requirementCondition = new Condition3();
    requirementCondition.init();
    requirementCondition.setElementMap(map);
    requirementVisibleBinding.addChild(requirementCondition);
    requirementCondition.onAdded();
    // The requirement section is shown only when "useRequirement" is not equal to the empty
    // string.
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
    Panel2 separatorPanel = Panel2.checkOut();
    separatorPanel.setElementMap(map);
    separatorPanel.setExpandable(false);
    separatorPanel.setStyle("lineSeparator2");
    separatorPanel.setPrefSize(new ExtendedDimension(50, 1));
    requirementPanel.addChild(separatorPanel);
    separatorPanel.onAdded();
    // The separator panel must be a Widget2 for the helper's cast to work.
    addSeparatorAppearance(separatorPanel);
    separatorPanel.release();
    addUseRequirementsLabel(requirementPanel);
    addUseRequirementValue(requirementPanel);
    requirementPanel.release();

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
   * The parent must be a Widget2. This helper gives it 5 units of padding top and bottom and 20
   * units left and right.
   */
  public Container2 addSeparatorAppearance(Container2 parent) {
    ElementMap map = elementStack.peek();
    Appearance root = ((Widget2) parent).getAppearance();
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

  public Container2 addUseRequirementsLabel(Container2 parent) {
    ElementMap map = elementStack.peek();
    Label3 root = new Label3();
    root.init();
    root.setElementMap(map);
    root.setExpandable(false);
    // The text becomes the translation of "use.requirements" once the token is replaced.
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
    // The padding is 5 units on the left and 5 on the bottom, which separates the heading from the
    // value below it.
    padding.setInsets(new Insets(0, 5, 5, 0));
    appearance.addChild(padding);
    padding.onAdded();
    padding.release();
    appearance.release();
    root.release();
    return root;
  }

  public Container2 addUseRequirementValue(Container2 parent) {
    ElementMap map = elementStack.peek();
    Label4 root = new Label4();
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
    // 20 units of left padding indent the requirement text under its heading.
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
   * A section shown through the "effect" binding. It lists "shortEffectDetails" using the same
   * one-line template as the spell popup.
   */
  public Container2 addShortEffectSection(Container2 parent) {
    ElementMap map = elementStack.peek();
    Panel2 root = Panel2.checkOut();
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
    Condition3 visibleCondition = new Condition3();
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

    Panel2 separator = Panel2.checkOut();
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
    ItemList3 itemList = new ItemList3();
    itemList.init();
    itemList.setElementMap(map);
    columnLayout.addChild(itemList);
    itemList.onAdded();
    Condition3 itemCondition = new Condition3();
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
    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    itemList.addChild(panel);
    panel.onAdded();
    Label4 label = new Label4();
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
   * A section shown through the "storingCapacity" binding compared with "0". It holds a capacity
   * title and then the bound value.
   */
  public Container2 addStoringCapacitySection(Container2 parent) {
    ElementMap map = elementStack.peek();
    Panel2 root = Panel2.checkOut();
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
    Condition3 condition = new Condition3();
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

    Panel2 separator = Panel2.checkOut();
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

    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    root.addChild(panel);
    panel.onAdded();
    LinearLayout panelLayout = LinearLayout.checkOut();
    panelLayout.setAlign(CompassAnchor.WEST);
    panel.addChild(panelLayout);
    panelLayout.onAdded();
    panelLayout.release();

    Label3 titleLabel = new Label3();
    titleLabel.init();
    titleLabel.setElementMap(map);
    titleLabel.setStyle("whiteBold");
    titleLabel.setNonBlocking(true);
    titleLabel.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
    titleLabel.setExpandable(false);
    panel.addChild(titleLabel);
    titleLabel.onAdded();
    Placement2 titlePlacement = Placement2.checkOut();
    titlePlacement.setElementMap(map);
    // Placement SOUTH is set on each label in this row.
    titlePlacement.setData(Direction2.SOUTH);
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

    Label3 valueLabel = new Label3();
    valueLabel.init();
    valueLabel.setElementMap(map);
    valueLabel.setStyle("white");
    valueLabel.setNonBlocking(true);
    // The fixed text set here is followed by a "text" binding to "storingCapacity" further down.
    valueLabel.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
    valueLabel.setExpandable(false);
    panel.addChild(valueLabel);
    valueLabel.onAdded();
    Placement2 valuePlacement = Placement2.checkOut();
    valuePlacement.setElementMap(map);
    valuePlacement.setData(Direction2.SOUTH);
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
   * A section shown through the "companionLevel" binding. Its label has 5 units of padding on both
   * the left and the right.
   */
  public Container2 addCompanionLevelSection(Container2 parent) {
    ElementMap map = elementStack.peek();
    Panel2 root = Panel2.checkOut();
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
    Condition3 condition = new Condition3();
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

    Panel2 separator = Panel2.checkOut();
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

    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    panel.setExpandable(false);
    root.addChild(panel);
    panel.onAdded();
    LinearLayout panelLayout = LinearLayout.checkOut();
    panelLayout.setAlign(CompassAnchor.WEST);
    panel.addChild(panelLayout);
    panelLayout.onAdded();
    panelLayout.release();
    Label3 label = new Label3();
    label.init();
    label.setElementMap(map);
    label.setStyle("white");
    label.setNonBlocking(true);
    label.setExpandable(false);
    panel.addChild(label);
    label.onAdded();
    Placement2 placement = Placement2.checkOut();
    placement.setElementMap(map);
    placement.setData(Direction2.SOUTH);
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
   * Builds "itemSimplePopup". Its content goes into an include map, so names registered inside it
   * do not land in the current map.
   */
  public Container2 buildItemSimplePopup(Container2 parent) {
    ElementMap map = elementStack.peek();
    String name = "itemSimplePopup";
    Popup root = new Popup();
    root.init();
    root.setElementMap(map);
    if (map != null && name != null) {
      map.putElement(name, root);
    }
    // Unlike the other popups, this one aligns NORTH_EAST with its hot spot at NORTH_WEST.
    root.setAlign(CompassAnchor.NORTH_EAST);
    root.setHotSpotPosition(CompassAnchor.NORTH_WEST);
    parent.addChild(root);
    root.onAdded();

    // the popup content uses its own element map, child of the current one
    ElementMap simplePopupMap = map;
    // The id is the current map's id plus ".itemDetailPopupInc". This is the same suffix used by
    // the spell popup's include map.
    ElementMap includeMap = loader.create((map != null ? map.getId() : "") + ".itemDetailPopupInc");
    includeMap.setParent(simplePopupMap);
    // The helpers called before the pop below build into includeMap.
    elementStack.push(includeMap);

    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(includeMap);
    root.addChild(panel);
    panel.onAdded();
    Panel2 rootPanel = Panel2.checkOut();
    rootPanel.setElementMap(includeMap);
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
    Condition3 visibleCondition = new Condition3();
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

    Panel2 innerPanel = Panel2.checkOut();
    innerPanel.setElementMap(includeMap);
    innerPanel.setExpandable(false);
    innerPanel.setPrefSize(new ExtendedDimension(250, 0));
    innerPanel.setStyle("popup");
    rootPanel.addChild(innerPanel);
    innerPanel.onAdded();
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

    Label4 nameLabel = new Label4();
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

    Panel2 bodyPanel = Panel2.checkOut();
    bodyPanel.setElementMap(includeMap);
    bodyPanel.setExpandable(false);
    innerPanel.addChild(bodyPanel);
    bodyPanel.onAdded();
    LinearLayout bodyLayout = LinearLayout.checkOut();
    bodyPanel.addChild(bodyLayout);
    bodyLayout.onAdded();
    bodyLayout.release();

    // item icon
    Panel2 iconPanel = Panel2.checkOut();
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
    Panel2 caracsPanel = Panel2.checkOut();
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
    Panel2 infoPanel = Panel2.checkOut();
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

    Label4 levelLabel = new Label4();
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

    Label4 typeLabel = new Label4();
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
    Panel2 apRow = Panel2.checkOut();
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
    Condition3 apCondition = new Condition3();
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
    Comparison2 comparison = new Comparison2();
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
    Panel2 apPanel = Panel2.checkOut();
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
    Label3 apLabel = new Label3();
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
    Panel2 rangeRow = Panel2.checkOut();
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
    Condition3 rangeCondition = new Condition3();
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
    Panel2 rangePanel = Panel2.checkOut();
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
    Label3 rangeLabel = new Label3();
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

    Label4 boundLabel = new Label4();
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
    Condition3 boundCondition = new Condition3();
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
    Panel2 requirementPanel = Panel2.checkOut();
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
    Condition3 requirementCondition = new Condition3();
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
    Panel2 separatorPanel = Panel2.checkOut();
    separatorPanel.setElementMap(includeMap);
    separatorPanel.setExpandable(false);
    separatorPanel.setStyle("lineSeparator2");
    separatorPanel.setPrefSize(new ExtendedDimension(50, 1));
    requirementPanel.addChild(separatorPanel);
    separatorPanel.onAdded();
    addSimpleSeparatorAppearance(separatorPanel);
    separatorPanel.release();
    addSimpleUseRequirementsLabel(requirementPanel);
    addSimpleUseRequirementValue(requirementPanel);
    requirementPanel.release();

    addSimpleShortEffectSection(innerPanel);
    addSimpleStoringCapacitySection(innerPanel);
    addSimpleCompanionLevelSection(innerPanel);
    innerPanel.release();
    rootPanel.release();
    panel.release();
    // Pops includeMap so that buildEmotePopup and buildShortcutBar register into the root map
    // again.
    elementStack.pop();
    ElementMap currentMap = elementStack.peek();
    root.release();
    return root;
  }

  /**
   * The parent must be a Widget2, or the cast throws.
   */
  public Container2 addSimpleSeparatorAppearance(Container2 parent) {
    ElementMap map = elementStack.peek();
    Appearance root = ((Widget2) parent).getAppearance();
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

  public Container2 addSimpleUseRequirementsLabel(Container2 parent) {
    ElementMap map = elementStack.peek();
    Label3 root = new Label3();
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

  public Container2 addSimpleUseRequirementValue(Container2 parent) {
    ElementMap map = elementStack.peek();
    Label4 root = new Label4();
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

  public Container2 addSimpleShortEffectSection(Container2 parent) {
    ElementMap map = elementStack.peek();
    Panel2 root = Panel2.checkOut();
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
    Condition3 visibleCondition = new Condition3();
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

    Panel2 separator = Panel2.checkOut();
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
    ItemList3 itemList = new ItemList3();
    itemList.init();
    itemList.setElementMap(map);
    columnLayout.addChild(itemList);
    itemList.onAdded();
    Condition3 itemCondition = new Condition3();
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
    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    itemList.addChild(panel);
    panel.onAdded();
    Label4 label = new Label4();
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

  public Container2 addSimpleStoringCapacitySection(Container2 parent) {
    ElementMap map = elementStack.peek();
    Panel2 root = Panel2.checkOut();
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
    Condition3 condition = new Condition3();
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

    Panel2 separator = Panel2.checkOut();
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

    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    root.addChild(panel);
    panel.onAdded();
    LinearLayout panelLayout = LinearLayout.checkOut();
    panelLayout.setAlign(CompassAnchor.WEST);
    panel.addChild(panelLayout);
    panelLayout.onAdded();
    panelLayout.release();

    Label3 titleLabel = new Label3();
    titleLabel.init();
    titleLabel.setElementMap(map);
    titleLabel.setStyle("whiteBold");
    titleLabel.setNonBlocking(true);
    titleLabel.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
    titleLabel.setExpandable(false);
    panel.addChild(titleLabel);
    titleLabel.onAdded();
    Placement2 titlePlacement = Placement2.checkOut();
    titlePlacement.setElementMap(map);
    titlePlacement.setData(Direction2.SOUTH);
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

    Label3 valueLabel = new Label3();
    valueLabel.init();
    valueLabel.setElementMap(map);
    valueLabel.setStyle("white");
    valueLabel.setNonBlocking(true);
    valueLabel.setText("%capacity%".replace("%capacity%", Translator.getInstance().translate("capacity")));
    valueLabel.setExpandable(false);
    panel.addChild(valueLabel);
    valueLabel.onAdded();
    Placement2 valuePlacement = Placement2.checkOut();
    valuePlacement.setElementMap(map);
    valuePlacement.setData(Direction2.SOUTH);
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

  public Container2 addSimpleCompanionLevelSection(Container2 parent) {
    ElementMap map = elementStack.peek();
    Panel2 root = Panel2.checkOut();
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
    Condition3 condition = new Condition3();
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

    Panel2 separator = Panel2.checkOut();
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

    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    panel.setExpandable(false);
    root.addChild(panel);
    panel.onAdded();
    LinearLayout panelLayout = LinearLayout.checkOut();
    panelLayout.setAlign(CompassAnchor.WEST);
    panel.addChild(panelLayout);
    panelLayout.onAdded();
    panelLayout.release();
    Label3 label = new Label3();
    label.init();
    label.setElementMap(map);
    label.setStyle("white");
    label.setNonBlocking(true);
    label.setExpandable(false);
    panel.addChild(label);
    label.onAdded();
    Placement2 placement = Placement2.checkOut();
    placement.setElementMap(map);
    placement.setData(Direction2.SOUTH);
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
   * Builds "emotePopup", showing the "description" of "currentDescribedEmote" as white text.
   */
  public Container2 buildEmotePopup(Container2 parent) {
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
    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    // A preferred width of 10 is set together with a height of 0.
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
    Label4 label = new Label4();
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
   * Builds the vertical shortcut bar: the named slots, the slot grid, the bar index, and the key
   * list beside it.
   */
  public Container2 buildShortcutBar(Container2 parent) {
    ElementMap map = elementStack.peek();
    Panel2 root = Panel2.checkOut();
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
    // java.awt.Insets give a 1 unit margin on every side.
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

    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    panel.setNonBlocking(true);
    root.addChild(panel);
    panel.onAdded();
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(map);
    positioner.setAlign(Anchor.NORTH);
    positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    panel.addChild(positioner);
    positioner.onAdded();
    positioner.release();

    // "shortcutBar" is the name used by the window's stick script, and local bindings here read
    // the value from this slot.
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
    // Local bindings resolve "shortcutBar" against the slot registered above, not against a global
    // name.
    barBinding.setLocal(true);
    namedSlot.addChild(barBinding);
    barBinding.onAdded();
    barBinding.release();
    namedSlot.release();

    // "shortcutBarIndex" is passed to the drop, drag and drop-out scripts, so the name must match
    // those script arguments.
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

    LinearLayout lineLayout = LinearLayout.checkOut();
    lineLayout.setHorizontal(false);
    panel.addChild(lineLayout);
    lineLayout.onAdded();
    lineLayout.release();

    // shortcut slots
    GridList gridList = new GridList();
    gridList.init();
    gridList.setElementMap(map);
    gridList.setExpandable(false);
    // The preferred width of 31 matches the cell width, and the 31×33 cells with exactly one
    // column keep the grid a single vertical strip.
    gridList.setPrefSize(new ExtendedDimension(31, 0));
    gridList.setScrollBar(false);
    gridList.setCellSize(new ExtendedDimension(31, 33));
    gridList.setHorizontal(false);
    gridList.setAutoIdealSize(true);
    gridList.setIdealSizeMinColumns(1);
    gridList.setIdealSizeMaxColumns(1);
    DropOutTransition dropOutTransition = new DropOutTransition();
    // Dropping an item outside the grid runs this script with the bar index.
    dropOutTransition.setScript("wakfu.shortcutBar:dropOutItem(shortcutBarIndex)");
    gridList.setOnDropOut(dropOutTransition);
    panel.addChild(gridList);
    gridList.onAdded();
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
    ItemList3 emptyItemList = new ItemList3();
    emptyItemList.init();
    emptyItemList.setElementMap(map);
    gridList.addChild(emptyItemList);
    emptyItemList.onAdded();
    Condition3 emptyCondition = new Condition3();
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
    // The same name "borderContainer" is registered again for the filled-slot panel below, in the
    // same map.
    String emptyBorderName = "borderContainer";
    Panel2 emptyBorderPanel = Panel2.checkOut();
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
    // A margin of 4 units left and right is applied to each empty slot.
    emptyBorderMargin.setInsets(new Insets(0, 4, 0, 4));
    emptyBorderAppearance.addChild(emptyBorderMargin);
    emptyBorderMargin.onAdded();
    emptyBorderMargin.release();
    emptyBorderAppearance.release();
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
    ItemList3 itemList = new ItemList3();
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
    Condition3 condition = new Condition3();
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
    Panel2 borderPanel = Panel2.checkOut();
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
    // The binding drives "dragEnabled" on the drop target, using "isInFight" and
    // "isInFightPlacement" through an OR condition.
    dragBinding.setAttribute("dragEnabled");
    dragBinding.setName("isInFight");
    dropTarget.addChild(dragBinding);
    dragBinding.onAdded();
    Condition3 dragCondition = new Condition3();
    dragCondition.init();
    dragCondition.setElementMap(map);
    dragBinding.addChild(dragCondition);
    dragCondition.onAdded();
    OrCondition orCondition = new OrCondition();
    orCondition.init();
    orCondition.setElementMap(map);
    dragCondition.addChild(orCondition);
    orCondition.onAdded();
    Placeholder2 notInFight = new Placeholder2();
    notInFight.init();
    notInFight.setElementMap(map);
    orCondition.addChild(notInFight);
    notInFight.onAdded();
    notInFight.release();
    Comparison2 placementComparison = new Comparison2();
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

    Icon backgroundIcon = new Icon();
    backgroundIcon.init();
    backgroundIcon.setElementMap(map);
    backgroundIcon.setNonBlocking(true);
    backgroundIcon.setScaled(true);
    // The background and shortcut icons are both scaled to 31×31, which matches the cell width.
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

    Label3 quantityLabel = new Label3();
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
    // The padding is 5 units left and 6 units bottom, on a label anchored SOUTH_EAST.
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
    Panel2 notAllowedPanel = Panel2.checkOut();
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
    FieldBinding usableBinding = new FieldBinding();
    usableBinding.init();
    usableBinding.setElementMap(map);
    // The overlay binds "usedInLayout" to "usable" rather than to "visible".
    usableBinding.setAttribute("usedInLayout");
    usableBinding.setField("usable");
    notAllowedPanel.addChild(usableBinding);
    usableBinding.onAdded();
    Condition3 usableCondition = new Condition3();
    usableCondition.init();
    usableCondition.setElementMap(map);
    usableBinding.addChild(usableCondition);
    usableCondition.onAdded();
    Placeholder2 usablePlaceholder = new Placeholder2();
    usablePlaceholder.init();
    usablePlaceholder.setElementMap(map);
    usableCondition.addChild(usablePlaceholder);
    usablePlaceholder.onAdded();
    usablePlaceholder.release();
    usableCondition.release();
    usableBinding.release();
    notAllowedPanel.release();

    Label4 cooldownLabel = new Label4();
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
    Panel3 indexPanel = new Panel3();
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
    Panel2 backgroundPanel = Panel2.checkOut();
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
    Label3 indexLabel = new Label3();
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
    Placement2 placement = Placement2.checkOut();
    placement.setElementMap(map);
    placement.setData(Direction2.CENTER);
    indexLabel.addChild(placement);
    placement.onAdded();
    placement.release();
    addShortcutIndexText(indexLabel);
    indexLabel.release();
    backgroundPanel.release();
    indexPanel.release();
    panel.release();

    // The key list is added to root rather than to panel, after the slot grid and the index.
    addShortcutKeyList(root);
    root.release();
    return root;
  }

  /**
   * Adds a local binding that sets the parent's text from the "indexText" field of "shortcutBar".
   */
  public Container2 addShortcutIndexText(Container2 parent) {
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
   * A grid with the same 31×33 cells and single column as the slot grid, filled from the "keyList"
   * field of "shortcutBar".
   */
  public Container2 addShortcutKeyList(Container2 parent) {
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

    ItemList3 itemList = new ItemList3();
    itemList.init();
    itemList.setElementMap(map);
    root.addChild(itemList);
    itemList.onAdded();
    Condition3 condition = new Condition3();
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
    Panel2 panel = Panel2.checkOut();
    panel.setElementMap(map);
    itemList.addChild(panel);
    panel.onAdded();
    ContentSizer contentSizer = new ContentSizer();
    contentSizer.init();
    panel.addChild(contentSizer);
    contentSizer.onAdded();
    contentSizer.release();
    Label4 label = new Label4();
    label.init();
    label.setElementMap(map);
    label.setNonBlocking(true);
    label.setMultiline(true);
    label.setMinWidth(1);
    // A maximum width of 31 keeps the key text within one cell, and multiline lets longer text
    // wrap.
    label.setMaxWidth(31);
    label.setStyle("smallBold");
    panel.addChild(label);
    label.onAdded();
    Positioner labelPositioner = new Positioner();
    labelPositioner.init();
    labelPositioner.setElementMap(map);
    labelPositioner.setAlign(Anchor.NORTH_WEST);
    labelPositioner.setSize(new ExtendedDimension(100.0F, -2));
    label.addChild(labelPositioner);
    labelPositioner.onAdded();
    labelPositioner.release();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(map);
    ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
    // The modulation color keeps RGB at 1.0 and sets alpha to 0.7, so the text is drawn at 70%
    // opacity.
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
}
