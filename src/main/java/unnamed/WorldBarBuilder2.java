/*
 * Builds a window tree of buttons, tooltips and two drawers in a single build call, and returns
 * the root Window. The root holds a NORTH-aligned Positioner and a BlockingContainer, whose main
 * panel gets every button and drawer either directly or through small wrapper panels. Each button
 * gets a click action, a popup display and hide pair that names a Popup registered in the element
 * map, an Icon and, for most, a three-label tooltip: translated text, a shortcutsList key binding
 * and a closing parenthesis. Data bindings on isInFight, localPlayer, map and unlock flags feed
 * ConditionBlock children that drive visibility, enabled state, icon style and modulationColor.
 * build pushes its element map onto a stack, and every add helper reads that map back with peek,
 * so the helpers work only after build has run. build calls the helpers in a fixed order, and that
 * order is the order of the main panel's children.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder through build. Each public add method attaches one finished subtree to
 * the parent it is given. All of them take the element map from the shared stack rather than from
 * a parameter, so their results depend on the most recent build call.
 */
public class WorldBarBuilder2 implements WindowBuilder {
  /**
   * Each build call pushes its map here and nothing in this class pops it, so peek always yields
   * the map from the latest build. On a builder that has never run build, peek throws
   * EmptyStackException, so calling any add method first fails before it creates anything.
   */
  private Stack<ElementMap> elementMapStack = new Stack<>();
  /**
   * Holds the registry passed to the most recent build call. Named elements are registered through
   * the ElementMap, not through this field.
   */
  private ElementMapRegistry context;

  /**
   * Returns the Window after its whole subtree has been attached and released. The map is pushed
   * and then read back with peek, so current is simply the argument. A null map is accepted: Stack
   * takes a null push, every element gets setElementMap(null), and every guarded put is skipped,
   * so no element is registered under any name.
   */
  @Override
  public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
    this.context = context;
    // The push must come before any add method runs, because each of them reads its map with
    // elementMapStack.peek() rather than taking it as an argument.
    elementMapStack.push(elementMap);
    ElementMap current = elementMapStack.peek();
    // The window is registered under this key. Because s is a non-null literal, the null test on
    // it always passes and only a null current skips the put; every named element below follows
    // the same guarded pattern.
    String s = "worldBar";
    Window window = new Window();
    // Elements built with new get init() before any setter, while elements obtained through
    // checkOut go straight to setElementMap; every block in the class keeps this split.
    window.init();
    window.setElementMap(current);
    if (current != null && s != null) {
      current.put(s, window);
    }
    StickHandler stickAction = new StickHandler();
    stickAction.setAction("wakfu.windowStick:stickWindow");
    window.setOnStick(stickAction);
    // The window is the root and has no parent, so afterAdd is called on it directly instead of
    // after an addChild, and before any of its children exist.
    window.setPack(true);
    window.afterAdd();
    // The Positioner has no children, so it is added, finished with afterAdd and released at once.
    // It carries the NORTH alignment, the init flag and the x offset of 200 for the whole window.
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(current);
    positioner.setAlign(Anchor.NORTH);
    positioner.setInitValue(true);
    positioner.setXOffset(200);
    window.addChild(positioner);
    positioner.afterAdd();
    positioner.release();
    // The single content child of the window; everything visible is nested under it through the
    // main panel.
    BlockingContainer content = new BlockingContainer();
    content.init();
    content.setElementMap(current);
    window.addChild(content);
    content.afterAdd();
    // The main panel comes from checkOut, so it gets no init. Its preferred size is 0, 100 and its
    // style is VerticalMainBackground. It is the parent that every add method called at the end of
    // build receives, and it is released only after addPaddedAppearance and addVerticalBox have
    // given it padding and a layout.
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(current);
    panel.setPrefSize(new ExtendedDimension(0, 100));
    panel.setStyle("VerticalMainBackground");
    content.addChild(panel);
    panel.afterAdd();
    // panel1 wraps only the character sheet button, so the isInFight visibility binding attached
    // to it affects that button alone. The spell and inventory buttons that follow are added
    // straight to panel and carry no such binding.
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(current);
    panel.addChild(panel1);
    panel1.afterAdd();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(current);
    // Binds the sub-panel's visibility to "isInFight". The ConditionBlock with only a IsNotTrueCondition
    // child decides the resulting value, so this group follows the fight state.
    binding.setAttribute("visible");
    binding.setName("isInFight");
    panel1.addChild(binding);
    binding.afterAdd();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.init();
    condition1.setElementMap(current);
    binding.addChild(condition1);
    condition1.afterAdd();
    // The IsNotTrueCondition takes no settings. It is released first, then its ConditionBlock,
    // then the binding: children are always released before their parent, and each element is
    // added and given afterAdd before its own children are attached.
    IsNotTrueCondition placeholder1 = new IsNotTrueCondition();
    placeholder1.init();
    placeholder1.setElementMap(current);
    condition1.addChild(placeholder1);
    placeholder1.afterAdd();
    placeholder1.release();
    condition1.release();
    binding.release();
    // fightInfoBtn sets the shape that every button here repeats: the worldBar2 style,
    // non-expandable, a click action, a popup display action naming its Popup's key, a closePopup
    // hide action and the 33, 35 preferred size. Its click action names openCharacterSheet in the
    // controlCenter group.
    String s1 = "fightInfoBtn";
    ButtonWidget button = new ButtonWidget();
    button.init();
    button.setElementMap(current);
    if (current != null && s1 != null) {
      current.put(s1, button);
    }
    button.setStyle("worldBar2");
    button.setExpandable(false);
    ClickAction clickAction1 = new ClickAction();
    clickAction1.setAction("wakfu.controlCenter:openCharacterSheet");
    button.setOnClick(clickAction1);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    // The argument of popup(...) is descCharacteristicsPopup, the key under which the Popup below
    // is registered in current. Renaming either one alone breaks the link between the button and
    // its tooltip.
    popupDisplay.setAction("popup(descCharacteristicsPopup)");
    button.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide1 = new PopupHideAction();
    popupHide1.setAction("closePopup");
    button.setOnPopupHide(popupHide1);
    button.setPrefSize(new ExtendedDimension(33, 35));
    panel1.addChild(button);
    button.afterAdd();
    // A SOUTH Aligner sits directly under this button, as it does under the spell, inventory and
    // menu buttons. The craft button, the drawer buttons and the bag and map buttons use a CENTER
    // Aligner instead.
    Aligner aligner1 = new Aligner();
    aligner1.init();
    aligner1.setElementMap(current);
    aligner1.setAlign(CompassAnchor.SOUTH);
    button.addChild(aligner1);
    aligner1.afterAdd();
    aligner1.release();
    // The tooltip Popup is a child of the button and is registered under the same key that the
    // display action names. It is aligned NORTH with its hot spot SOUTH, like the other tooltips
    // on the main row; most tooltips inside the drawers use EAST and WEST instead.
    String s2 = "descCharacteristicsPopup";
    Popup popup = new Popup();
    popup.init();
    popup.setElementMap(current);
    if (current != null && s2 != null) {
      current.put(s2, popup);
    }
    popup.setAlign(CompassAnchor.NORTH);
    popup.setHotSpotPosition(CompassAnchor.SOUTH);
    button.addChild(popup);
    popup.afterAdd();
    // Every three-label tooltip holds the same content panel: a preferred size of 10, 0, the popup
    // style and a CENTER BorderPlacement, followed by the text label, the shortcut label and the
    // closing label, in that order.
    ContainerWidget panel2 = ContainerWidget.checkOut();
    panel2.setElementMap(current);
    panel2.setPrefSize(new ExtendedDimension(10, 0));
    panel2.setStyle("popup");
    popup.addChild(panel2);
    panel2.afterAdd();
    // BorderPlacement has no children, so it is added, finished with afterAdd and released
    // immediately, as in every tooltip.
    BorderPlacement placement1 = BorderPlacement.checkOut();
    placement1.setElementMap(current);
    placement1.setData(BorderRegion.CENTER);
    panel2.addChild(placement1);
    placement1.afterAdd();
    placement1.release();
    // The text is built by replacing the %characteristics% placeholder with
    // translate("characteristics"). If that call returns Stats, the label reads "Stats (". In
    // every tooltip the translation key is the placeholder without its percent signs, and
    // String.replace does not rescan the inserted text.
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(current);
    label.setStyle("PopupInformation");
    label.setText("%characteristics% (".replace("%characteristics%", Translator.getInstance().translate("characteristics")));
    panel2.addChild(label);
    label.afterAdd();
    // The label's own appearance is fetched, configured and then added back as the label's child.
    // The cast to AlignableAppearance throws ClassCastException if BasicLabel ever returns another
    // Appearance type. WEST alignment keeps the three tooltip labels flush left.
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(current);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    // The middle label is given no text. Its text comes from binding1, so with the first and last
    // labels the tooltip reads as the translated name, then the key, then the closing parenthesis.
    BasicLabel label1 = new BasicLabel();
    label1.init();
    label1.setElementMap(current);
    label1.setStyle("PopupInformation");
    panel2.addChild(label1);
    label1.afterAdd();
    Appearance appearance1 = label1.getAppearance();
    appearance1.setElementMap(current);
    ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    label1.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    // Every shortcut label binds its text attribute to shortcutsList; only the field changes, here
    // characterBook/key. The part before /key must match the entry that the button's click action
    // belongs to, or the tooltip shows another shortcut.
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(current);
    binding1.setAttribute("text");
    binding1.setName("shortcutsList");
    binding1.setField("characterBook/key");
    label1.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    label1.release();
    // The literal ")" closes the parenthesis that ends the first label's text; the menu tooltip
    // and the drawer headline tooltips have no such closing label.
    BasicLabel label2 = new BasicLabel();
    label2.init();
    label2.setElementMap(current);
    label2.setStyle("PopupInformation");
    label2.setText(")");
    panel2.addChild(label2);
    label2.afterAdd();
    Appearance appearance2 = label2.getAppearance();
    appearance2.setElementMap(current);
    ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    label2.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    label2.release();
    // The tooltip panel and its Popup are released only after all three labels are finished, which
    // keeps the children-before-parent release order.
    panel2.release();
    popup.release();
    // The Icon is non-blocking and comes after the Popup, so this button's children are Aligner,
    // Popup, Icon. The spell button below adds its Icon before the Popup, so the child order is
    // not the same for every button.
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(current);
    icon.setNonBlocking(true);
    icon.setStyle("singleCharacterIcon");
    button.addChild(icon);
    icon.afterAdd();
    icon.release();
    // The button is released before panel1, its wrapper, to keep the same child-then-parent order.
    button.release();
    panel1.release();
    // spellButton goes straight into panel, not into a wrapper, so no isInFight binding governs
    // it. Its click action names openSpellsPage.
    String s3 = "spellButton";
    ButtonWidget button1 = new ButtonWidget();
    button1.init();
    button1.setElementMap(current);
    if (current != null && s3 != null) {
      current.put(s3, button1);
    }
    button1.setStyle("worldBar2");
    button1.setExpandable(false);
    ClickAction clickAction2 = new ClickAction();
    clickAction2.setAction("wakfu.controlCenter:openSpellsPage");
    button1.setOnClick(clickAction2);
    PopupDisplayAction popupDisplay1 = new PopupDisplayAction();
    // The popup(...) argument names descOpenSpellsBookPopup, the key that popup1 is registered
    // under below.
    popupDisplay1.setAction("popup(descOpenSpellsBookPopup)");
    button1.setOnPopupDisplay(popupDisplay1);
    PopupHideAction popupHide2 = new PopupHideAction();
    popupHide2.setAction("closePopup");
    button1.setOnPopupHide(popupHide2);
    button1.setPrefSize(new ExtendedDimension(33, 35));
    panel.addChild(button1);
    button1.afterAdd();
    Aligner aligner2 = new Aligner();
    aligner2.init();
    aligner2.setElementMap(current);
    aligner2.setAlign(CompassAnchor.SOUTH);
    button1.addChild(aligner2);
    aligner2.afterAdd();
    aligner2.release();
    // Here the Icon is attached before the Popup, unlike fightInfoBtn and inventoryButton; a
    // maintainer reordering children should keep each button's own order.
    Icon icon1 = new Icon();
    icon1.init();
    icon1.setElementMap(current);
    icon1.setNonBlocking(true);
    icon1.setStyle("spell");
    button1.addChild(icon1);
    icon1.afterAdd();
    icon1.release();
    String s4 = "descOpenSpellsBookPopup";
    Popup popup1 = new Popup();
    popup1.init();
    popup1.setElementMap(current);
    if (current != null && s4 != null) {
      current.put(s4, popup1);
    }
    popup1.setAlign(CompassAnchor.NORTH);
    popup1.setHotSpotPosition(CompassAnchor.SOUTH);
    button1.addChild(popup1);
    popup1.afterAdd();
    ContainerWidget panel3 = ContainerWidget.checkOut();
    panel3.setElementMap(current);
    panel3.setPrefSize(new ExtendedDimension(10, 0));
    panel3.setStyle("popup");
    popup1.addChild(panel3);
    panel3.afterAdd();
    BorderPlacement placement2 = BorderPlacement.checkOut();
    placement2.setElementMap(current);
    placement2.setData(BorderRegion.CENTER);
    panel3.addChild(placement2);
    placement2.afterAdd();
    placement2.release();
    BasicLabel label3 = new BasicLabel();
    label3.init();
    label3.setElementMap(current);
    label3.setStyle("PopupInformation");
    // With translate("desc.characterBook.spellPage") returning Spells, the first label reads
    // "Spells (". The shortcut label that follows completes the parenthesis.
    label3.setText("%desc.characterBook.spellPage% (".replace("%desc.characterBook.spellPage%", Translator.getInstance().translate("desc.characterBook.spellPage")));
    panel3.addChild(label3);
    label3.afterAdd();
    Appearance appearance3 = label3.getAppearance();
    appearance3.setElementMap(current);
    ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
    label3.addChild(appearance3);
    appearance3.afterAdd();
    appearance3.release();
    label3.release();
    BasicLabel label4 = new BasicLabel();
    label4.init();
    label4.setElementMap(current);
    label4.setStyle("PopupInformation");
    panel3.addChild(label4);
    label4.afterAdd();
    Appearance appearance4 = label4.getAppearance();
    appearance4.setElementMap(current);
    ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
    label4.addChild(appearance4);
    appearance4.afterAdd();
    appearance4.release();
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(current);
    binding2.setAttribute("text");
    binding2.setName("shortcutsList");
    // The shortcut field for this button is spellsInventory/key under the same shortcutsList
    // source.
    binding2.setField("spellsInventory/key");
    label4.addChild(binding2);
    binding2.afterAdd();
    binding2.release();
    label4.release();
    BasicLabel label5 = new BasicLabel();
    label5.init();
    label5.setElementMap(current);
    label5.setStyle("PopupInformation");
    label5.setText(")");
    panel3.addChild(label5);
    label5.afterAdd();
    Appearance appearance5 = label5.getAppearance();
    appearance5.setElementMap(current);
    ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.WEST);
    label5.addChild(appearance5);
    appearance5.afterAdd();
    appearance5.release();
    label5.release();
    panel3.release();
    popup1.release();
    button1.release();
    // inventoryButton also sits directly in panel. Its click action names openInventory, and its
    // icon uses bagIcon, the same style that the dimensional bag icon starts with.
    String s5 = "inventoryButton";
    ButtonWidget button2 = new ButtonWidget();
    button2.init();
    button2.setElementMap(current);
    if (current != null && s5 != null) {
      current.put(s5, button2);
    }
    button2.setStyle("worldBar2");
    button2.setExpandable(false);
    ClickAction clickAction3 = new ClickAction();
    clickAction3.setAction("wakfu.controlCenter:openInventory");
    button2.setOnClick(clickAction3);
    PopupDisplayAction popupDisplay2 = new PopupDisplayAction();
    // The argument descOpenInventoryPopup matches the key that popup2 is registered under below.
    popupDisplay2.setAction("popup(descOpenInventoryPopup)");
    button2.setOnPopupDisplay(popupDisplay2);
    PopupHideAction popupHide3 = new PopupHideAction();
    popupHide3.setAction("closePopup");
    button2.setOnPopupHide(popupHide3);
    button2.setPrefSize(new ExtendedDimension(33, 35));
    panel.addChild(button2);
    button2.afterAdd();
    Aligner aligner3 = new Aligner();
    aligner3.init();
    aligner3.setElementMap(current);
    aligner3.setAlign(CompassAnchor.SOUTH);
    button2.addChild(aligner3);
    aligner3.afterAdd();
    aligner3.release();
    String s6 = "descOpenInventoryPopup";
    Popup popup2 = new Popup();
    popup2.init();
    popup2.setElementMap(current);
    if (current != null && s6 != null) {
      current.put(s6, popup2);
    }
    popup2.setAlign(CompassAnchor.NORTH);
    popup2.setHotSpotPosition(CompassAnchor.SOUTH);
    button2.addChild(popup2);
    popup2.afterAdd();
    ContainerWidget panel4 = ContainerWidget.checkOut();
    panel4.setElementMap(current);
    panel4.setPrefSize(new ExtendedDimension(10, 0));
    panel4.setStyle("popup");
    popup2.addChild(panel4);
    panel4.afterAdd();
    BorderPlacement placement3 = BorderPlacement.checkOut();
    placement3.setElementMap(current);
    placement3.setData(BorderRegion.CENTER);
    panel4.addChild(placement3);
    placement3.afterAdd();
    placement3.release();
    BasicLabel label6 = new BasicLabel();
    label6.init();
    label6.setElementMap(current);
    label6.setStyle("PopupInformation");
    // translate("desc.mru.openInventory") replaces its placeholder, so the text ends in " (" and
    // the bound key follows in the next label.
    label6.setText("%desc.mru.openInventory% (".replace("%desc.mru.openInventory%", Translator.getInstance().translate("desc.mru.openInventory")));
    panel4.addChild(label6);
    label6.afterAdd();
    Appearance appearance6 = label6.getAppearance();
    appearance6.setElementMap(current);
    ((AlignableAppearance) appearance6).setAlignment(CompassAnchor.WEST);
    label6.addChild(appearance6);
    appearance6.afterAdd();
    appearance6.release();
    label6.release();
    BasicLabel label7 = new BasicLabel();
    label7.init();
    label7.setElementMap(current);
    label7.setStyle("PopupInformation");
    panel4.addChild(label7);
    label7.afterAdd();
    Appearance appearance7 = label7.getAppearance();
    appearance7.setElementMap(current);
    ((AlignableAppearance) appearance7).setAlignment(CompassAnchor.WEST);
    label7.addChild(appearance7);
    appearance7.afterAdd();
    appearance7.release();
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(current);
    binding3.setAttribute("text");
    binding3.setName("shortcutsList");
    // Shortcut field inventory/key; it has to stay in step with the click action's target for the
    // tooltip to show the right key.
    binding3.setField("inventory/key");
    label7.addChild(binding3);
    binding3.afterAdd();
    binding3.release();
    label7.release();
    BasicLabel label8 = new BasicLabel();
    label8.init();
    label8.setElementMap(current);
    label8.setStyle("PopupInformation");
    label8.setText(")");
    panel4.addChild(label8);
    label8.afterAdd();
    Appearance appearance8 = label8.getAppearance();
    appearance8.setElementMap(current);
    ((AlignableAppearance) appearance8).setAlignment(CompassAnchor.WEST);
    label8.addChild(appearance8);
    appearance8.afterAdd();
    appearance8.release();
    label8.release();
    panel4.release();
    popup2.release();
    Icon icon2 = new Icon();
    icon2.init();
    icon2.setElementMap(current);
    icon2.setNonBlocking(true);
    icon2.setStyle("bagIcon");
    button2.addChild(icon2);
    icon2.afterAdd();
    icon2.release();
    button2.release();
    // panel5 is a non-expandable wrapper for the craft button. It gets the same isInFight
    // visibility binding as panel1 and a SOUTH Aligner, and addDimensionalBagButton and
    // addMapButton repeat this wrapper shape.
    ContainerWidget panel5 = ContainerWidget.checkOut();
    panel5.setElementMap(current);
    panel5.setExpandable(false);
    panel.addChild(panel5);
    panel5.afterAdd();
    DataBinding binding4 = DataBinding.checkOut();
    binding4.setElementMap(current);
    binding4.setAttribute("visible");
    binding4.setName("isInFight");
    panel5.addChild(binding4);
    binding4.afterAdd();
    // As for panel1, the ConditionBlock holds a single unconfigured IsNotTrueCondition, which
    // turns the isInFight value into this wrapper's visible value.
    ConditionBlock condition2 = new ConditionBlock();
    condition2.init();
    condition2.setElementMap(current);
    binding4.addChild(condition2);
    condition2.afterAdd();
    IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
    placeholder2.init();
    placeholder2.setElementMap(current);
    condition2.addChild(placeholder2);
    placeholder2.afterAdd();
    placeholder2.release();
    condition2.release();
    binding4.release();
    Aligner aligner4 = new Aligner();
    aligner4.init();
    aligner4.setElementMap(current);
    aligner4.setAlign(CompassAnchor.SOUTH);
    panel5.addChild(aligner4);
    aligner4.afterAdd();
    aligner4.release();
    // craftButton's click action names openCloseCraftDialog. Only the first half of its tooltip is
    // built inline; the rest comes from the add methods called below.
    String s7 = "craftButton";
    ButtonWidget button3 = new ButtonWidget();
    button3.init();
    button3.setElementMap(current);
    if (current != null && s7 != null) {
      current.put(s7, button3);
    }
    button3.setStyle("worldBar2");
    button3.setExpandable(false);
    ClickAction clickAction4 = new ClickAction();
    clickAction4.setAction("wakfu.controlCenter:openCloseCraftDialog");
    button3.setOnClick(clickAction4);
    PopupDisplayAction popupDisplay3 = new PopupDisplayAction();
    popupDisplay3.setAction("popup(descOpenCraftPopup)");
    button3.setOnPopupDisplay(popupDisplay3);
    PopupHideAction popupHide4 = new PopupHideAction();
    popupHide4.setAction("closePopup");
    button3.setOnPopupHide(popupHide4);
    button3.setPrefSize(new ExtendedDimension(33, 35));
    panel5.addChild(button3);
    button3.afterAdd();
    Aligner aligner5 = new Aligner();
    aligner5.init();
    aligner5.setElementMap(current);
    // The craft button takes a CENTER Aligner while the wrapper around it has a SOUTH one, the
    // same split as the bag and map buttons.
    aligner5.setAlign(CompassAnchor.CENTER);
    button3.addChild(aligner5);
    aligner5.afterAdd();
    aligner5.release();
    String s8 = "descOpenCraftPopup";
    Popup popup3 = new Popup();
    popup3.init();
    popup3.setElementMap(current);
    if (current != null && s8 != null) {
      current.put(s8, popup3);
    }
    popup3.setAlign(CompassAnchor.NORTH);
    popup3.setHotSpotPosition(CompassAnchor.SOUTH);
    button3.addChild(popup3);
    popup3.afterAdd();
    ContainerWidget panel6 = ContainerWidget.checkOut();
    panel6.setElementMap(current);
    panel6.setPrefSize(new ExtendedDimension(10, 0));
    panel6.setStyle("popup");
    popup3.addChild(panel6);
    panel6.afterAdd();
    BorderPlacement placement4 = BorderPlacement.checkOut();
    placement4.setElementMap(current);
    placement4.setData(BorderRegion.CENTER);
    panel6.addChild(placement4);
    placement4.afterAdd();
    placement4.release();
    BasicLabel label9 = new BasicLabel();
    label9.init();
    label9.setElementMap(current);
    label9.setStyle("PopupInformation");
    // The first tooltip label substitutes translate("desc.characterBook.craftPage") into its
    // placeholder, keeping the trailing " (" that the shortcut label completes.
    label9.setText("%desc.characterBook.craftPage% (".replace("%desc.characterBook.craftPage%", Translator.getInstance().translate("desc.characterBook.craftPage")));
    panel6.addChild(label9);
    label9.afterAdd();
    Appearance appearance9 = label9.getAppearance();
    appearance9.setElementMap(current);
    ((AlignableAppearance) appearance9).setAlignment(CompassAnchor.WEST);
    label9.addChild(appearance9);
    appearance9.afterAdd();
    appearance9.release();
    label9.release();
    // label10 is the empty middle label. addAppearance gives it the WEST-aligned appearance, and
    // addCraftShortcut then attaches the craft/key binding, the same order the inline tooltips
    // use.
    BasicLabel label10 = new BasicLabel();
    label10.init();
    label10.setElementMap(current);
    label10.setStyle("PopupInformation");
    panel6.addChild(label10);
    label10.afterAdd();
    addAppearance(label10);
    addCraftShortcut(label10);
    label10.release();
    // addCraftCloseText must run after label10 is finished so that the ")" label comes third in
    // panel6; moving it earlier would put the parenthesis before the key.
    addCraftCloseText(panel6);
    panel6.release();
    popup3.release();
    // The options icon is attached after popup3 is released, giving the craft button the order
    // Aligner, Popup, Icon.
    addOptionsIcon(button3);
    button3.release();
    panel5.release();
    // The add methods run in the order the main panel shows its children: companions, community
    // drawer, achievements drawer, dimensional bag, map and menu. Moving a call moves that button
    // or drawer in the panel.
    addCompanionsButton(panel);
    addCommunityDrawer(panel);
    addAchievementsDrawer(panel);
    addDimensionalBagButton(panel);
    addMapButton(panel);
    addMenuButton(panel);
    // Padding and the vertical layout are attached after all the buttons, as the last children of
    // the main panel.
    addPaddedAppearance(panel);
    addVerticalBox(panel);
    // The main panel, then content, then the window are released, innermost first. The window is
    // returned only after its own release call.
    panel.release();
    content.release();
    window.release();
    return window;
  }
  
  /**
   * Attaches the label's appearance, aligned WEST, as its child. parent must be a PlacedWidget whose
   * appearance is an AlignableAppearance, or a cast fails.
   */
  public UiElement addAppearance(UiElement parent) {
    // Reads the map pushed by the latest build, so it throws EmptyStackException on a builder
    // where build has not yet run.
    ElementMap elementMap = elementMapStack.peek();
    // The cast to PlacedWidget is what provides getAppearance on a plain UiElement parent. The
    // appearance returned by this method has already been released, and build discards it.
    Appearance appearance = ((PlacedWidget)parent).getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    parent.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    return appearance;
  }
  
  /**
   * Attaches the craft/key shortcut binding to the middle craft tooltip label. It must be called
   * after addAppearance on the same label so its child order matches the inline tooltips. The
   * returned binding is already released, and build ignores it.
   */
  public UiElement addCraftShortcut(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("text");
    binding.setName("shortcutsList");
    binding.setField("craft/key");
    parent.addChild(binding);
    binding.afterAdd();
    binding.release();
    return binding;
  }
  
  /**
   * Builds the closing ")" label for the craft tooltip with its own WEST-aligned appearance and
   * adds it to the given parent, normally the craft tooltip panel. The label is returned after its
   * release.
   */
  public UiElement addCraftCloseText(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    label.setText(")");
    parent.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    return label;
  }
  
  /**
   * Adds the non-blocking optionsIcon Icon to the craft button; it is the only child of the
   * returned icon and carries no binding.
   */
  public UiElement addOptionsIcon(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setStyle("optionsIcon");
    parent.addChild(icon);
    icon.afterAdd();
    icon.release();
    return icon;
  }
  
  /**
   * Builds a wrapper panel holding the companions button. Unlike the craft, bag and map wrappers,
   * this panel is neither set non-expandable nor bound to isInFight. Its SOUTH Aligner sits on the
   * wrapper, and the button itself gets no Aligner. It registers companionsButton and
   * descOpenCompanionsManagementPopup, and returns the released wrapper.
   */
  public UiElement addCompanionsButton(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    parent.addChild(panel);
    panel.afterAdd();
    Aligner aligner1 = new Aligner();
    aligner1.init();
    aligner1.setElementMap(elementMap);
    aligner1.setAlign(CompassAnchor.SOUTH);
    panel.addChild(aligner1);
    aligner1.afterAdd();
    aligner1.release();
    String s = "companionsButton";
    ButtonWidget button = new ButtonWidget();
    button.init();
    button.setElementMap(elementMap);
    if (elementMap != null && s != null) {
      elementMap.put(s, button);
    }
    button.setStyle("worldBar2");
    button.setExpandable(false);
    ClickAction clickAction1 = new ClickAction();
    clickAction1.setAction("wakfu.controlCenter:openCompanionsManagement");
    button.setOnClick(clickAction1);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    // The display action names descOpenCompanionsManagementPopup, the key under which the popup
    // below is registered.
    popupDisplay.setAction("popup(descOpenCompanionsManagementPopup)");
    button.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide1 = new PopupHideAction();
    popupHide1.setAction("closePopup");
    button.setOnPopupHide(popupHide1);
    button.setPrefSize(new ExtendedDimension(33, 35));
    panel.addChild(button);
    button.afterAdd();
    // The Icon comes before the Popup here, so the button's children are Icon, Popup.
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setStyle("CompanionsManagement");
    button.addChild(icon);
    icon.afterAdd();
    icon.release();
    String s1 = "descOpenCompanionsManagementPopup";
    Popup popup = new Popup();
    popup.init();
    popup.setElementMap(elementMap);
    if (elementMap != null && s1 != null) {
      elementMap.put(s1, popup);
    }
    popup.setAlign(CompassAnchor.NORTH);
    popup.setHotSpotPosition(CompassAnchor.SOUTH);
    button.addChild(popup);
    popup.afterAdd();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setPrefSize(new ExtendedDimension(10, 0));
    panel1.setStyle("popup");
    popup.addChild(panel1);
    panel1.afterAdd();
    BorderPlacement placement1 = BorderPlacement.checkOut();
    placement1.setElementMap(elementMap);
    placement1.setData(BorderRegion.CENTER);
    panel1.addChild(placement1);
    placement1.afterAdd();
    placement1.release();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    // translate("companionsManagement") replaces its placeholder; with the shortcut label and ")"
    // below, the tooltip reads as name, key, parenthesis.
    label.setText("%companionsManagement% (".replace("%companionsManagement%", Translator.getInstance().translate("companionsManagement")));
    panel1.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    BasicLabel label1 = new BasicLabel();
    label1.init();
    label1.setElementMap(elementMap);
    label1.setStyle("PopupInformation");
    panel1.addChild(label1);
    label1.afterAdd();
    Appearance appearance1 = label1.getAppearance();
    appearance1.setElementMap(elementMap);
    ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    label1.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("text");
    binding.setName("shortcutsList");
    // Shortcut field companionManagement/key; it is singular, while the placeholder key above is
    // the plural companionsManagement.
    binding.setField("companionManagement/key");
    label1.addChild(binding);
    binding.afterAdd();
    binding.release();
    label1.release();
    BasicLabel label2 = new BasicLabel();
    label2.init();
    label2.setElementMap(elementMap);
    label2.setStyle("PopupInformation");
    label2.setText(")");
    panel1.addChild(label2);
    label2.afterAdd();
    Appearance appearance2 = label2.getAppearance();
    appearance2.setElementMap(elementMap);
    ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    label2.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    label2.release();
    panel1.release();
    popup.release();
    button.release();
    panel.release();
    return panel;
  }
  
  /**
   * Builds the community drawer as a Popup registered under communityDrawer: non-expandable,
   * aligned EAST with its hot spot WEST, and bound to isInFight through an IsNotTrueCondition like
   * panel1. It holds a staticContainer panel with the headline button, then a popupContainer panel
   * with the passport, contact list, guild and nation buttons. The released drawer is returned.
   */
  public UiElement addCommunityDrawer(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    String s = "communityDrawer";
    Popup drawer = new Popup();
    drawer.init();
    drawer.setElementMap(elementMap);
    if (elementMap != null && s != null) {
      elementMap.put(s, drawer);
    }
    drawer.setExpandable(false);
    drawer.setAlign(CompassAnchor.EAST);
    drawer.setHotSpotPosition(CompassAnchor.WEST);
    parent.addChild(drawer);
    drawer.afterAdd();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("visible");
    binding.setName("isInFight");
    drawer.addChild(binding);
    binding.afterAdd();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.afterAdd();
    IsNotTrueCondition placeholder1 = new IsNotTrueCondition();
    placeholder1.init();
    placeholder1.setElementMap(elementMap);
    condition.addChild(placeholder1);
    placeholder1.afterAdd();
    placeholder1.release();
    condition.release();
    binding.release();
    Aligner aligner1 = new Aligner();
    aligner1.init();
    aligner1.setElementMap(elementMap);
    aligner1.setAlign(CompassAnchor.SOUTH);
    drawer.addChild(aligner1);
    aligner1.afterAdd();
    aligner1.release();
    // The staticContainer panel holds only the headline button, so the drawer's first child after
    // its binding and Aligner is the button that opens and closes it.
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setThemeElementName("staticContainer");
    drawer.addChild(panel);
    panel.afterAdd();
    String s1 = "communityButton";
    ButtonWidget button = new ButtonWidget();
    button.init();
    button.setElementMap(elementMap);
    if (elementMap != null && s1 != null) {
      elementMap.put(s1, button);
    }
    button.setStyle("worldBar2");
    button.setExpandable(false);
    ClickAction clickAction1 = new ClickAction();
    // switchDrawer names communityDrawer, the key the enclosing drawer was registered under above.
    // The two must stay equal for the headline button to act on its own drawer.
    clickAction1.setAction("switchDrawer(communityDrawer)");
    button.setOnClick(clickAction1);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setAction("popup(descOpenCommunityBarPopup)");
    button.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide1 = new PopupHideAction();
    popupHide1.setAction("closePopup");
    button.setOnPopupHide(popupHide1);
    button.setPrefSize(new ExtendedDimension(33, 35));
    panel.addChild(button);
    button.afterAdd();
    Aligner aligner2 = new Aligner();
    aligner2.init();
    aligner2.setElementMap(elementMap);
    aligner2.setAlign(CompassAnchor.CENTER);
    button.addChild(aligner2);
    aligner2.afterAdd();
    aligner2.release();
    String s2 = "descOpenCommunityBarPopup";
    Popup popup = new Popup();
    popup.init();
    popup.setElementMap(elementMap);
    if (elementMap != null && s2 != null) {
      elementMap.put(s2, popup);
    }
    popup.setAlign(CompassAnchor.NORTH);
    popup.setHotSpotPosition(CompassAnchor.SOUTH);
    button.addChild(popup);
    popup.afterAdd();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setPrefSize(new ExtendedDimension(10, 0));
    panel1.setStyle("popup");
    popup.addChild(panel1);
    panel1.afterAdd();
    BorderPlacement placement1 = BorderPlacement.checkOut();
    placement1.setElementMap(elementMap);
    placement1.setData(BorderRegion.CENTER);
    panel1.addChild(placement1);
    placement1.afterAdd();
    placement1.release();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    // The headline tooltip is a single label without a shortcut or parentheses; the whole text is
    // translate("desc.community").
    label.setText("%desc.community%".replace("%desc.community%", Translator.getInstance().translate("desc.community")));
    panel1.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    panel1.release();
    popup.release();
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setStyle("contactsIcon");
    button.addChild(icon);
    icon.afterAdd();
    icon.release();
    button.release();
    panel.release();
    // The second drawer panel uses the MainBackground style and the popupContainer theme element
    // name. It gets a vertical LinearLayout and padded appearance before its buttons are added.
    ContainerWidget panel2 = ContainerWidget.checkOut();
    panel2.setElementMap(elementMap);
    panel2.setStyle("MainBackground");
    panel2.setThemeElementName("popupContainer");
    drawer.addChild(panel2);
    panel2.afterAdd();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    panel2.addChild(layout);
    layout.afterAdd();
    layout.release();
    // This appearance is not cast to AlignableAppearance; it is given only a PaddingElement with
    // java.awt.Insets of 5 on the top, left, bottom and right.
    Appearance appearance1 = panel2.getAppearance();
    appearance1.setElementMap(elementMap);
    panel2.addChild(appearance1);
    appearance1.afterAdd();
    PaddingElement padding = new PaddingElement();
    padding.init();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(5, 5, 5, 5));
    appearance1.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance1.release();
    // The passport button gets no name, so unlike its siblings it is never put into the element
    // map and cannot be looked up by key. Its click action names openClosePassport.
    ButtonWidget button1 = new ButtonWidget();
    button1.init();
    button1.setElementMap(elementMap);
    button1.setStyle("worldBar2");
    button1.setExpandable(false);
    ClickAction clickAction2 = new ClickAction();
    clickAction2.setAction("wakfu.controlCenter:openClosePassport");
    button1.setOnClick(clickAction2);
    PopupDisplayAction popupDisplay1 = new PopupDisplayAction();
    popupDisplay1.setAction("popup(descPassportPopup)");
    button1.setOnPopupDisplay(popupDisplay1);
    PopupHideAction popupHide2 = new PopupHideAction();
    popupHide2.setAction("closePopup");
    button1.setOnPopupHide(popupHide2);
    button1.setPrefSize(new ExtendedDimension(33, 35));
    panel2.addChild(button1);
    button1.afterAdd();
    Aligner aligner3 = new Aligner();
    aligner3.init();
    aligner3.setElementMap(elementMap);
    aligner3.setAlign(CompassAnchor.CENTER);
    button1.addChild(aligner3);
    aligner3.afterAdd();
    aligner3.release();
    // The enabled attribute binds straight to localPlayer.hasNation with no ConditionBlock, while
    // the guild and nation buttons wrap the same kind of flag in an IsTrueCondition.
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("enabled");
    binding1.setName("localPlayer");
    binding1.setField("hasNation");
    button1.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    String s3 = "descPassportPopup";
    Popup popup1 = new Popup();
    popup1.init();
    popup1.setElementMap(elementMap);
    if (elementMap != null && s3 != null) {
      elementMap.put(s3, popup1);
    }
    // The passport tooltip opens EAST with its hot spot WEST, like the other tooltips in the
    // drawer's button panel.
    popup1.setAlign(CompassAnchor.EAST);
    popup1.setHotSpotPosition(CompassAnchor.WEST);
    button1.addChild(popup1);
    popup1.afterAdd();
    ContainerWidget panel3 = ContainerWidget.checkOut();
    panel3.setElementMap(elementMap);
    panel3.setPrefSize(new ExtendedDimension(10, 0));
    panel3.setStyle("popup");
    popup1.addChild(panel3);
    panel3.afterAdd();
    BorderPlacement placement2 = BorderPlacement.checkOut();
    placement2.setElementMap(elementMap);
    placement2.setData(BorderRegion.CENTER);
    panel3.addChild(placement2);
    placement2.afterAdd();
    placement2.release();
    BasicLabel label1 = new BasicLabel();
    label1.init();
    label1.setElementMap(elementMap);
    label1.setStyle("PopupInformation");
    // The first label substitutes translate("passport") for %passport%; the next label binds
    // passport/key.
    label1.setText("%passport% (".replace("%passport%", Translator.getInstance().translate("passport")));
    panel3.addChild(label1);
    label1.afterAdd();
    Appearance appearance2 = label1.getAppearance();
    appearance2.setElementMap(elementMap);
    ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    label1.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    label1.release();
    BasicLabel label2 = new BasicLabel();
    label2.init();
    label2.setElementMap(elementMap);
    label2.setStyle("PopupInformation");
    panel3.addChild(label2);
    label2.afterAdd();
    Appearance appearance3 = label2.getAppearance();
    appearance3.setElementMap(elementMap);
    ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
    label2.addChild(appearance3);
    appearance3.afterAdd();
    appearance3.release();
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setAttribute("text");
    binding2.setName("shortcutsList");
    binding2.setField("passport/key");
    label2.addChild(binding2);
    binding2.afterAdd();
    binding2.release();
    label2.release();
    BasicLabel label3 = new BasicLabel();
    label3.init();
    label3.setElementMap(elementMap);
    label3.setStyle("PopupInformation");
    label3.setText(")");
    panel3.addChild(label3);
    label3.afterAdd();
    Appearance appearance4 = label3.getAppearance();
    appearance4.setElementMap(elementMap);
    ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
    label3.addChild(appearance4);
    appearance4.afterAdd();
    appearance4.release();
    label3.release();
    panel3.release();
    popup1.release();
    Icon icon1 = new Icon();
    icon1.init();
    icon1.setElementMap(elementMap);
    icon1.setNonBlocking(true);
    icon1.setStyle("characterBookIcon");
    button1.addChild(icon1);
    icon1.afterAdd();
    // The icon's modulationColor follows localPlayer.hasNation. The ConditionBlock picks between
    // the value string "1,1,1" and the else string "1,1,1,0.5", which differ only by the trailing
    // ,0.5. The guild, nation, almanax, bag and map icons use this same pair.
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    binding3.setAttribute("modulationColor");
    binding3.setName("localPlayer");
    binding3.setField("hasNation");
    icon1.addChild(binding3);
    binding3.afterAdd();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.init();
    condition1.setElementMap(elementMap);
    condition1.setValue("1,1,1");
    condition1.setElseValue("1,1,1,0.5");
    binding3.addChild(condition1);
    condition1.afterAdd();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.init();
    comparison.setElementMap(elementMap);
    condition1.addChild(comparison);
    comparison.afterAdd();
    comparison.release();
    condition1.release();
    binding3.release();
    icon1.release();
    button1.release();
    // contactListButton's click action names openCloseContactList in the chat group rather than
    // controlCenter. Its tooltip key is descContactListPopup.
    String s4 = "contactListButton";
    ButtonWidget button2 = new ButtonWidget();
    button2.init();
    button2.setElementMap(elementMap);
    if (elementMap != null && s4 != null) {
      elementMap.put(s4, button2);
    }
    button2.setStyle("worldBar2");
    button2.setExpandable(false);
    ClickAction clickAction3 = new ClickAction();
    clickAction3.setAction("wakfu.chat:openCloseContactList");
    button2.setOnClick(clickAction3);
    PopupDisplayAction popupDisplay2 = new PopupDisplayAction();
    popupDisplay2.setAction("popup(descContactListPopup)");
    button2.setOnPopupDisplay(popupDisplay2);
    PopupHideAction popupHide3 = new PopupHideAction();
    popupHide3.setAction("closePopup");
    button2.setOnPopupHide(popupHide3);
    button2.setPrefSize(new ExtendedDimension(33, 35));
    panel2.addChild(button2);
    button2.afterAdd();
    Aligner aligner4 = new Aligner();
    aligner4.init();
    aligner4.setElementMap(elementMap);
    aligner4.setAlign(CompassAnchor.CENTER);
    button2.addChild(aligner4);
    aligner4.afterAdd();
    aligner4.release();
    String s5 = "descContactListPopup";
    Popup popup2 = new Popup();
    popup2.init();
    popup2.setElementMap(elementMap);
    if (elementMap != null && s5 != null) {
      elementMap.put(s5, popup2);
    }
    popup2.setAlign(CompassAnchor.EAST);
    popup2.setHotSpotPosition(CompassAnchor.WEST);
    button2.addChild(popup2);
    popup2.afterAdd();
    ContainerWidget panel4 = ContainerWidget.checkOut();
    panel4.setElementMap(elementMap);
    panel4.setPrefSize(new ExtendedDimension(10, 0));
    panel4.setStyle("popup");
    popup2.addChild(panel4);
    panel4.afterAdd();
    BorderPlacement placement3 = BorderPlacement.checkOut();
    placement3.setElementMap(elementMap);
    placement3.setData(BorderRegion.CENTER);
    panel4.addChild(placement3);
    placement3.afterAdd();
    placement3.release();
    BasicLabel label4 = new BasicLabel();
    label4.init();
    label4.setElementMap(elementMap);
    label4.setStyle("PopupInformation");
    // translate("chat.contactList") fills the placeholder, leaving the text ending in " (".
    label4.setText("%chat.contactList% (".replace("%chat.contactList%", Translator.getInstance().translate("chat.contactList")));
    panel4.addChild(label4);
    label4.afterAdd();
    Appearance appearance5 = label4.getAppearance();
    appearance5.setElementMap(elementMap);
    ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.WEST);
    label4.addChild(appearance5);
    appearance5.afterAdd();
    appearance5.release();
    label4.release();
    BasicLabel label5 = new BasicLabel();
    label5.init();
    label5.setElementMap(elementMap);
    label5.setStyle("PopupInformation");
    panel4.addChild(label5);
    label5.afterAdd();
    Appearance appearance6 = label5.getAppearance();
    appearance6.setElementMap(elementMap);
    ((AlignableAppearance) appearance6).setAlignment(CompassAnchor.WEST);
    label5.addChild(appearance6);
    appearance6.afterAdd();
    appearance6.release();
    DataBinding binding4 = DataBinding.checkOut();
    binding4.setElementMap(elementMap);
    binding4.setAttribute("text");
    binding4.setName("shortcutsList");
    binding4.setField("contactList/key");
    label5.addChild(binding4);
    binding4.afterAdd();
    binding4.release();
    label5.release();
    BasicLabel label6 = new BasicLabel();
    label6.init();
    label6.setElementMap(elementMap);
    label6.setStyle("PopupInformation");
    label6.setText(")");
    panel4.addChild(label6);
    label6.afterAdd();
    Appearance appearance7 = label6.getAppearance();
    appearance7.setElementMap(elementMap);
    ((AlignableAppearance) appearance7).setAlignment(CompassAnchor.WEST);
    label6.addChild(appearance7);
    appearance7.afterAdd();
    appearance7.release();
    label6.release();
    panel4.release();
    popup2.release();
    Icon icon2 = new Icon();
    icon2.init();
    icon2.setElementMap(elementMap);
    icon2.setNonBlocking(true);
    // The contact list button's icon uses the Biography style.
    icon2.setStyle("Biography");
    button2.addChild(icon2);
    icon2.afterAdd();
    icon2.release();
    button2.release();
    // guildButton registers under its name and opens openCloseGuildManagement. Its enabled state
    // and icon color both follow localPlayer.hasGuild.
    String s6 = "guildButton";
    ButtonWidget button3 = new ButtonWidget();
    button3.init();
    button3.setElementMap(elementMap);
    if (elementMap != null && s6 != null) {
      elementMap.put(s6, button3);
    }
    button3.setStyle("worldBar2");
    button3.setExpandable(false);
    ClickAction clickAction4 = new ClickAction();
    clickAction4.setAction("wakfu.controlCenter:openCloseGuildManagement");
    button3.setOnClick(clickAction4);
    PopupDisplayAction popupDisplay3 = new PopupDisplayAction();
    popupDisplay3.setAction("popup(descGuildPopup)");
    button3.setOnPopupDisplay(popupDisplay3);
    PopupHideAction popupHide4 = new PopupHideAction();
    popupHide4.setAction("closePopup");
    button3.setOnPopupHide(popupHide4);
    button3.setPrefSize(new ExtendedDimension(33, 35));
    panel2.addChild(button3);
    button3.afterAdd();
    Aligner aligner5 = new Aligner();
    aligner5.init();
    aligner5.setElementMap(elementMap);
    aligner5.setAlign(CompassAnchor.CENTER);
    button3.addChild(aligner5);
    aligner5.afterAdd();
    aligner5.release();
    // hasGuild reaches the enabled attribute through a ConditionBlock holding a single
    // IsTrueCondition. The name is set before the attribute here, an order of setters that also
    // appears in other bindings in this class.
    DataBinding binding5 = DataBinding.checkOut();
    binding5.setElementMap(elementMap);
    binding5.setName("localPlayer");
    binding5.setAttribute("enabled");
    binding5.setField("hasGuild");
    button3.addChild(binding5);
    binding5.afterAdd();
    ConditionBlock condition2 = new ConditionBlock();
    condition2.init();
    condition2.setElementMap(elementMap);
    binding5.addChild(condition2);
    condition2.afterAdd();
    IsTrueCondition comparison1 = new IsTrueCondition();
    comparison1.init();
    comparison1.setElementMap(elementMap);
    condition2.addChild(comparison1);
    comparison1.afterAdd();
    comparison1.release();
    condition2.release();
    binding5.release();
    String s7 = "descGuildPopup";
    Popup popup3 = new Popup();
    popup3.init();
    popup3.setElementMap(elementMap);
    if (elementMap != null && s7 != null) {
      elementMap.put(s7, popup3);
    }
    popup3.setAlign(CompassAnchor.EAST);
    popup3.setHotSpotPosition(CompassAnchor.WEST);
    button3.addChild(popup3);
    popup3.afterAdd();
    // The guild tooltip panel has a vertical LinearLayout and no BorderPlacement. Its children are
    // panel6, a row with the three shortcut labels, then the error label from addGuildNotFound.
    ContainerWidget panel5 = ContainerWidget.checkOut();
    panel5.setElementMap(elementMap);
    panel5.setPrefSize(new ExtendedDimension(10, 0));
    panel5.setStyle("popup");
    popup3.addChild(panel5);
    panel5.afterAdd();
    LinearLayout layout1 = LinearLayout.checkOut();
    layout1.setHorizontal(false);
    panel5.addChild(layout1);
    layout1.afterAdd();
    layout1.release();
    // panel6's LinearLayout is WEST-aligned, and every label in this row, including the one from
    // addGuildCloseText, is set non-expandable, unlike the other tooltip labels.
    ContainerWidget panel6 = ContainerWidget.checkOut();
    panel6.setElementMap(elementMap);
    panel5.addChild(panel6);
    panel6.afterAdd();
    LinearLayout layout2 = LinearLayout.checkOut();
    layout2.setAlign(CompassAnchor.WEST);
    panel6.addChild(layout2);
    layout2.afterAdd();
    layout2.release();
    BasicLabel label7 = new BasicLabel();
    label7.init();
    label7.setElementMap(elementMap);
    label7.setStyle("PopupInformation");
    // translate("chat.pipeName.guild") fills its placeholder, giving the first of the three row
    // labels.
    label7.setText("%chat.pipeName.guild% (".replace("%chat.pipeName.guild%", Translator.getInstance().translate("chat.pipeName.guild")));
    label7.setExpandable(false);
    panel6.addChild(label7);
    label7.afterAdd();
    Appearance appearance8 = label7.getAppearance();
    appearance8.setElementMap(elementMap);
    ((AlignableAppearance) appearance8).setAlignment(CompassAnchor.WEST);
    label7.addChild(appearance8);
    appearance8.afterAdd();
    appearance8.release();
    label7.release();
    BasicLabel label8 = new BasicLabel();
    label8.init();
    label8.setElementMap(elementMap);
    label8.setStyle("PopupInformation");
    label8.setExpandable(false);
    panel6.addChild(label8);
    label8.afterAdd();
    // The middle row label gets its WEST appearance first and its guild/key binding second,
    // matching the inline order.
    addGuildAppearance(label8);
    addGuildShortcut(label8);
    label8.release();
    addGuildCloseText(panel6);
    panel6.release();
    // The error label is added to panel5, not to the row, so it sits below the shortcut line.
    addGuildNotFound(panel5);
    panel5.release();
    popup3.release();
    addGuildIcon(button3);
    button3.release();
    // Both are added to panel2 after the guild button. addHorizontalBox appends a horizontal
    // LinearLayout even though panel2 already received a vertical one at its start.
    addNationButton(panel2);
    addHorizontalBox(panel2);
    panel2.release();
    drawer.release();
    return drawer;
  }
  
  /**
   * Performs the same steps as addAppearance: the parent must be a PlacedWidget whose appearance
   * is an AlignableAppearance, or a cast throws ClassCastException. Its appearance is aligned WEST
   * and added back as the parent's child. The appearance is returned already released.
   */
  public UiElement addGuildAppearance(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    Appearance appearance = ((PlacedWidget)parent).getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    parent.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    return appearance;
  }
  
  /**
   * Binds the guild/key field of shortcutsList to the parent's text. It must be called on the
   * middle guild row label after addGuildAppearance.
   */
  public UiElement addGuildShortcut(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("text");
    binding.setName("shortcutsList");
    binding.setField("guild/key");
    parent.addChild(binding);
    binding.afterAdd();
    binding.release();
    return binding;
  }
  
  /**
   * Builds the closing ")" label for the guild row. It differs from addCraftCloseText only by
   * setExpandable(false), which matches the other two labels in the WEST-aligned row.
   */
  public UiElement addGuildCloseText(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    label.setText(")");
    label.setExpandable(false);
    parent.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    return label;
  }
  
  /**
   * A label whose visibility is bound to localPlayer.hasGuild through a ConditionBlock, drawn with a
   * text color of Color2(1, 0, 0, 1).
   */
  public UiElement addGuildNotFound(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    // The text is translate("error.guild.notExisting") alone, with no parenthesis or shortcut.
    label.setText("%error.guild.notExisting%".replace("%error.guild.notExisting%", Translator.getInstance().translate("error.guild.notExisting")));
    parent.addChild(label);
    label.afterAdd();
    // This appearance is not cast or aligned. Its only child is a ColorElement named text.
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    label.addChild(appearance);
    appearance.afterAdd();
    ColorElement textColor = ColorElement.checkOut();
    textColor.setElementMap(elementMap);
    textColor.setName("text");
    textColor.setColor(new Color2(1.0F, 0.0F, 0.0F, 1.0F));
    appearance.addChild(textColor);
    textColor.afterAdd();
    textColor.release();
    appearance.release();
    // The visible binding uses IsNotTrueCondition on localPlayer.hasGuild, the opposite condition
    // type to the guild button's enabled binding and to addGuildIcon, which both use
    // IsTrueCondition on the same field.
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("localPlayer");
    binding.setAttribute("visible");
    binding.setField("hasGuild");
    label.addChild(binding);
    binding.afterAdd();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.afterAdd();
    IsNotTrueCondition placeholder1 = new IsNotTrueCondition();
    placeholder1.init();
    placeholder1.setElementMap(elementMap);
    condition.addChild(placeholder1);
    placeholder1.afterAdd();
    placeholder1.release();
    condition.release();
    binding.release();
    label.release();
    return label;
  }
  
  /**
   * Adds the Guild-styled, non-blocking icon to the guild button. Its modulationColor follows
   * hasGuild through the same "1,1,1" and "1,1,1,0.5" ConditionBlock pair used by the passport
   * icon. Returns the released icon.
   */
  public UiElement addGuildIcon(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setStyle("Guild");
    parent.addChild(icon);
    icon.afterAdd();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("modulationColor");
    binding.setName("localPlayer");
    binding.setField("hasGuild");
    icon.addChild(binding);
    binding.afterAdd();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(elementMap);
    condition.setValue("1,1,1");
    condition.setElseValue("1,1,1,0.5");
    binding.addChild(condition);
    condition.afterAdd();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.init();
    comparison.setElementMap(elementMap);
    condition.addChild(comparison);
    comparison.afterAdd();
    comparison.release();
    condition.release();
    binding.release();
    icon.release();
    return icon;
  }
  
  /**
   * Builds the nation button on the given parent and registers it as nationButton with the tooltip
   * key descPoliticPopup. Its enabled state and icon color follow localPlayer.hasNation, and it
   * returns the released button.
   */
  public UiElement addNationButton(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    String s = "nationButton";
    ButtonWidget button = new ButtonWidget();
    button.init();
    button.setElementMap(elementMap);
    if (elementMap != null && s != null) {
      elementMap.put(s, button);
    }
    button.setStyle("worldBar2");
    button.setExpandable(false);
    ClickAction clickAction1 = new ClickAction();
    clickAction1.setAction("wakfu.controlCenter:openCloseCitizen");
    button.setOnClick(clickAction1);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setAction("popup(descPoliticPopup)");
    button.setOnPopupDisplay(popupDisplay);
    // enabled is set to true as a literal before the hasNation binding below is attached to the
    // same attribute; this is the only button here with an explicit setEnabled call.
    button.setEnabled(true);
    PopupHideAction popupHide1 = new PopupHideAction();
    popupHide1.setAction("closePopup");
    button.setOnPopupHide(popupHide1);
    button.setPrefSize(new ExtendedDimension(33, 35));
    parent.addChild(button);
    button.afterAdd();
    Aligner aligner1 = new Aligner();
    aligner1.init();
    aligner1.setElementMap(elementMap);
    aligner1.setAlign(CompassAnchor.CENTER);
    button.addChild(aligner1);
    aligner1.afterAdd();
    aligner1.release();
    // hasNation goes through a ConditionBlock with an IsTrueCondition, whereas the passport button
    // binds the same field to enabled directly.
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setName("localPlayer");
    binding.setAttribute("enabled");
    binding.setField("hasNation");
    button.addChild(binding);
    binding.afterAdd();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.afterAdd();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.init();
    comparison.setElementMap(elementMap);
    condition.addChild(comparison);
    comparison.afterAdd();
    comparison.release();
    condition.release();
    binding.release();
    String s1 = "descPoliticPopup";
    Popup popup = new Popup();
    popup.init();
    popup.setElementMap(elementMap);
    if (elementMap != null && s1 != null) {
      elementMap.put(s1, popup);
    }
    popup.setAlign(CompassAnchor.EAST);
    popup.setHotSpotPosition(CompassAnchor.WEST);
    button.addChild(popup);
    popup.afterAdd();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setPrefSize(new ExtendedDimension(10, 0));
    panel.setStyle("popup");
    popup.addChild(panel);
    panel.afterAdd();
    BorderPlacement placement1 = BorderPlacement.checkOut();
    placement1.setElementMap(elementMap);
    placement1.setData(BorderRegion.CENTER);
    panel.addChild(placement1);
    placement1.afterAdd();
    placement1.release();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    // translate("desc.politic") fills the placeholder, and nation/key supplies the shortcut in the
    // middle label.
    label.setText("%desc.politic% (".replace("%desc.politic%", Translator.getInstance().translate("desc.politic")));
    panel.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    BasicLabel label1 = new BasicLabel();
    label1.init();
    label1.setElementMap(elementMap);
    label1.setStyle("PopupInformation");
    panel.addChild(label1);
    label1.afterAdd();
    Appearance appearance1 = label1.getAppearance();
    appearance1.setElementMap(elementMap);
    ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    label1.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("text");
    binding1.setName("shortcutsList");
    binding1.setField("nation/key");
    label1.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    label1.release();
    BasicLabel label2 = new BasicLabel();
    label2.init();
    label2.setElementMap(elementMap);
    label2.setStyle("PopupInformation");
    label2.setText(")");
    panel.addChild(label2);
    label2.afterAdd();
    Appearance appearance2 = label2.getAppearance();
    appearance2.setElementMap(elementMap);
    ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    label2.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    label2.release();
    panel.release();
    popup.release();
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setStyle("balanceIcon");
    button.addChild(icon);
    icon.afterAdd();
    // The balanceIcon's modulationColor comes from hasNation with the shared "1,1,1" and
    // "1,1,1,0.5" value pair.
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setAttribute("modulationColor");
    binding2.setName("localPlayer");
    binding2.setField("hasNation");
    icon.addChild(binding2);
    binding2.afterAdd();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.init();
    condition1.setElementMap(elementMap);
    condition1.setValue("1,1,1");
    condition1.setElseValue("1,1,1,0.5");
    binding2.addChild(condition1);
    condition1.afterAdd();
    IsTrueCondition comparison1 = new IsTrueCondition();
    comparison1.init();
    comparison1.setElementMap(elementMap);
    condition1.addChild(comparison1);
    comparison1.afterAdd();
    comparison1.release();
    condition1.release();
    binding2.release();
    icon.release();
    button.release();
    return button;
  }
  
  /**
   * Appends a horizontal LinearLayout to the parent. The map read from the stack is not applied,
   * since the layout never receives setElementMap. The method returns null, which every caller in
   * this class discards.
   */
  public UiElement addHorizontalBox(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(true);
    parent.addChild(layout);
    layout.afterAdd();
    layout.release();
    return null;
  }
  
  /**
   * Builds the achievements drawer, registered as achievementsDrawer, with the same shape as the
   * community drawer: the isInFight visibility binding, a SOUTH Aligner, a staticContainer with
   * the headline button, and a popupContainer panel. That panel holds the almanax, quests,
   * achievements, dungeon and tutorial buttons, then addSpacerBox's layout. Returns the released
   * drawer.
   */
  public UiElement addAchievementsDrawer(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    String s = "achievementsDrawer";
    Popup drawer = new Popup();
    drawer.init();
    drawer.setElementMap(elementMap);
    if (elementMap != null && s != null) {
      elementMap.put(s, drawer);
    }
    drawer.setExpandable(false);
    drawer.setAlign(CompassAnchor.EAST);
    drawer.setHotSpotPosition(CompassAnchor.WEST);
    parent.addChild(drawer);
    drawer.afterAdd();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("visible");
    binding.setName("isInFight");
    drawer.addChild(binding);
    binding.afterAdd();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.afterAdd();
    IsNotTrueCondition placeholder1 = new IsNotTrueCondition();
    placeholder1.init();
    placeholder1.setElementMap(elementMap);
    condition.addChild(placeholder1);
    placeholder1.afterAdd();
    placeholder1.release();
    condition.release();
    binding.release();
    Aligner aligner1 = new Aligner();
    aligner1.init();
    aligner1.setElementMap(elementMap);
    aligner1.setAlign(CompassAnchor.SOUTH);
    drawer.addChild(aligner1);
    aligner1.afterAdd();
    aligner1.release();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setThemeElementName("staticContainer");
    drawer.addChild(panel);
    panel.afterAdd();
    String s1 = "achievementDrawerButton";
    ButtonWidget button = new ButtonWidget();
    button.init();
    button.setElementMap(elementMap);
    if (elementMap != null && s1 != null) {
      elementMap.put(s1, button);
    }
    button.setStyle("worldBar2");
    button.setExpandable(false);
    ClickAction clickAction1 = new ClickAction();
    // switchDrawer(achievementsDrawer) must equal the key s that this drawer is registered under
    // above.
    clickAction1.setAction("switchDrawer(achievementsDrawer)");
    button.setOnClick(clickAction1);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setAction("popup(descOpenAchievementsBarPopup)");
    button.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide1 = new PopupHideAction();
    popupHide1.setAction("closePopup");
    button.setOnPopupHide(popupHide1);
    button.setPrefSize(new ExtendedDimension(33, 35));
    panel.addChild(button);
    button.afterAdd();
    Aligner aligner2 = new Aligner();
    aligner2.init();
    aligner2.setElementMap(elementMap);
    aligner2.setAlign(CompassAnchor.CENTER);
    button.addChild(aligner2);
    aligner2.afterAdd();
    aligner2.release();
    String s2 = "descOpenAchievementsBarPopup";
    Popup popup = new Popup();
    popup.init();
    popup.setElementMap(elementMap);
    if (elementMap != null && s2 != null) {
      elementMap.put(s2, popup);
    }
    popup.setAlign(CompassAnchor.NORTH);
    popup.setHotSpotPosition(CompassAnchor.SOUTH);
    button.addChild(popup);
    popup.afterAdd();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setPrefSize(new ExtendedDimension(10, 0));
    panel1.setStyle("popup");
    popup.addChild(panel1);
    panel1.afterAdd();
    BorderPlacement placement1 = BorderPlacement.checkOut();
    placement1.setElementMap(elementMap);
    placement1.setData(BorderRegion.CENTER);
    panel1.addChild(placement1);
    placement1.afterAdd();
    placement1.release();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    // Single-label headline tooltip: translate("desc.achievements") with no shortcut and no
    // parentheses.
    label.setText("%desc.achievements%".replace("%desc.achievements%", Translator.getInstance().translate("desc.achievements")));
    panel1.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    panel1.release();
    popup.release();
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    // characterBookIcon is shared by this headline button, the passport button and the quests
    // button.
    icon.setStyle("characterBookIcon");
    button.addChild(icon);
    icon.afterAdd();
    icon.release();
    button.release();
    panel.release();
    // The button panel is set up like the community drawer's: MainBackground style, popupContainer
    // theme name, a vertical LinearLayout, and padding with Insets of 5 on each side through an
    // uncast appearance.
    ContainerWidget panel2 = ContainerWidget.checkOut();
    panel2.setElementMap(elementMap);
    panel2.setStyle("MainBackground");
    panel2.setThemeElementName("popupContainer");
    drawer.addChild(panel2);
    panel2.afterAdd();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    panel2.addChild(layout);
    layout.afterAdd();
    layout.release();
    Appearance appearance1 = panel2.getAppearance();
    appearance1.setElementMap(elementMap);
    panel2.addChild(appearance1);
    appearance1.afterAdd();
    PaddingElement padding = new PaddingElement();
    padding.init();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(5, 5, 5, 5));
    appearance1.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance1.release();
    // almanaxButton sets setExpandable(false) after its preferred size, a different order from the
    // other buttons. Its tooltip is a single bound SelectableLabel, not the three-label shortcut
    // form.
    String s3 = "almanaxButton";
    ButtonWidget button1 = new ButtonWidget();
    button1.init();
    button1.setElementMap(elementMap);
    if (elementMap != null && s3 != null) {
      elementMap.put(s3, button1);
    }
    button1.setStyle("worldBar2");
    ClickAction clickAction2 = new ClickAction();
    clickAction2.setAction("wakfu.controlCenter:openCloseAlmanach");
    button1.setOnClick(clickAction2);
    PopupDisplayAction popupDisplay1 = new PopupDisplayAction();
    popupDisplay1.setAction("popup(almanachPopup)");
    button1.setOnPopupDisplay(popupDisplay1);
    PopupHideAction popupHide2 = new PopupHideAction();
    popupHide2.setAction("closePopup");
    button1.setOnPopupHide(popupHide2);
    button1.setPrefSize(new ExtendedDimension(33, 35));
    button1.setExpandable(false);
    panel2.addChild(button1);
    button1.afterAdd();
    Aligner aligner3 = new Aligner();
    aligner3.init();
    aligner3.setElementMap(elementMap);
    aligner3.setAlign(CompassAnchor.CENTER);
    button1.addChild(aligner3);
    aligner3.afterAdd();
    aligner3.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    // enabled binds to almanachUnlocked by name alone, with no field and no ConditionBlock.
    binding1.setName("almanachUnlocked");
    binding1.setAttribute("enabled");
    button1.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    // almanachPopup is the key that popupDisplay1 names. This tooltip opens NORTH with its hot
    // spot SOUTH, unlike its EAST-opening siblings in the same panel.
    String s4 = "almanachPopup";
    Popup popup1 = new Popup();
    popup1.init();
    popup1.setElementMap(elementMap);
    if (elementMap != null && s4 != null) {
      elementMap.put(s4, popup1);
    }
    popup1.setAlign(CompassAnchor.NORTH);
    popup1.setHotSpotPosition(CompassAnchor.SOUTH);
    button1.addChild(popup1);
    popup1.afterAdd();
    ContainerWidget panel3 = ContainerWidget.checkOut();
    panel3.setElementMap(elementMap);
    panel3.setPrefSize(new ExtendedDimension(10, 0));
    panel3.setStyle("popup");
    popup1.addChild(panel3);
    panel3.afterAdd();
    SelectableLabel tooltipLabel = new SelectableLabel();
    tooltipLabel.init();
    tooltipLabel.setElementMap(elementMap);
    // The almanax tooltip is a single SelectableLabel whose text comes entirely from the binding, with no
    // translated prefix. Shrinking is disabled so the description keeps its size.
    tooltipLabel.setStyle("white");
    tooltipLabel.setEnableShrinking(false);
    panel3.addChild(tooltipLabel);
    tooltipLabel.afterAdd();
    // The text comes from almanachTooltipDescription as a whole binding, with no field.
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setName("almanachTooltipDescription");
    binding2.setAttribute("text");
    tooltipLabel.addChild(binding2);
    binding2.afterAdd();
    binding2.release();
    // This appearance is aligned CENTER, unlike the WEST alignment of every BasicLabel tooltip.
    Appearance appearance2 = tooltipLabel.getAppearance();
    appearance2.setElementMap(elementMap);
    ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);
    tooltipLabel.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    tooltipLabel.release();
    panel3.release();
    popup1.release();
    // almanaxIcon is the only Icon in this class registered in the element map by name.
    String s5 = "almanaxIcon";
    Icon icon1 = new Icon();
    icon1.init();
    icon1.setElementMap(elementMap);
    if (elementMap != null && s5 != null) {
      elementMap.put(s5, icon1);
    }
    icon1.setNonBlocking(true);
    icon1.setStyle("almanaxIcon");
    button1.addChild(icon1);
    icon1.afterAdd();
    // The icon's modulationColor follows almanachUnlocked, the same flag that drives the button's
    // enabled state, through the shared "1,1,1" and "1,1,1,0.5" pair.
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    binding3.setAttribute("modulationColor");
    binding3.setName("almanachUnlocked");
    icon1.addChild(binding3);
    binding3.afterAdd();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.init();
    condition1.setElementMap(elementMap);
    condition1.setValue("1,1,1");
    condition1.setElseValue("1,1,1,0.5");
    binding3.addChild(condition1);
    condition1.afterAdd();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.init();
    comparison.setElementMap(elementMap);
    condition1.addChild(comparison);
    comparison.afterAdd();
    comparison.release();
    condition1.release();
    binding3.release();
    icon1.release();
    button1.release();
    // questsButton opens openCloseQuestsDialog, and its tooltip key descQuestsPopup opens EAST.
    String s6 = "questsButton";
    ButtonWidget button2 = new ButtonWidget();
    button2.init();
    button2.setElementMap(elementMap);
    if (elementMap != null && s6 != null) {
      elementMap.put(s6, button2);
    }
    button2.setStyle("worldBar2");
    button2.setExpandable(false);
    ClickAction clickAction3 = new ClickAction();
    clickAction3.setAction("wakfu.controlCenter:openCloseQuestsDialog");
    button2.setOnClick(clickAction3);
    PopupDisplayAction popupDisplay2 = new PopupDisplayAction();
    popupDisplay2.setAction("popup(descQuestsPopup)");
    button2.setOnPopupDisplay(popupDisplay2);
    PopupHideAction popupHide3 = new PopupHideAction();
    popupHide3.setAction("closePopup");
    button2.setOnPopupHide(popupHide3);
    button2.setPrefSize(new ExtendedDimension(33, 35));
    panel2.addChild(button2);
    button2.afterAdd();
    Aligner aligner4 = new Aligner();
    aligner4.init();
    aligner4.setElementMap(elementMap);
    aligner4.setAlign(CompassAnchor.CENTER);
    button2.addChild(aligner4);
    aligner4.afterAdd();
    aligner4.release();
    String s7 = "descQuestsPopup";
    Popup popup2 = new Popup();
    popup2.init();
    popup2.setElementMap(elementMap);
    if (elementMap != null && s7 != null) {
      elementMap.put(s7, popup2);
    }
    popup2.setAlign(CompassAnchor.EAST);
    popup2.setHotSpotPosition(CompassAnchor.WEST);
    button2.addChild(popup2);
    popup2.afterAdd();
    ContainerWidget panel4 = ContainerWidget.checkOut();
    panel4.setElementMap(elementMap);
    panel4.setPrefSize(new ExtendedDimension(10, 0));
    panel4.setStyle("popup");
    popup2.addChild(panel4);
    panel4.afterAdd();
    BorderPlacement placement2 = BorderPlacement.checkOut();
    placement2.setElementMap(elementMap);
    placement2.setData(BorderRegion.CENTER);
    panel4.addChild(placement2);
    placement2.afterAdd();
    placement2.release();
    BasicLabel label1 = new BasicLabel();
    label1.init();
    label1.setElementMap(elementMap);
    label1.setStyle("PopupInformation");
    // translate("achievements.quests") fills the placeholder; quests/key supplies the shortcut in
    // the next label.
    label1.setText("%achievements.quests% (".replace("%achievements.quests%", Translator.getInstance().translate("achievements.quests")));
    panel4.addChild(label1);
    label1.afterAdd();
    Appearance appearance3 = label1.getAppearance();
    appearance3.setElementMap(elementMap);
    ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
    label1.addChild(appearance3);
    appearance3.afterAdd();
    appearance3.release();
    label1.release();
    BasicLabel label2 = new BasicLabel();
    label2.init();
    label2.setElementMap(elementMap);
    label2.setStyle("PopupInformation");
    panel4.addChild(label2);
    label2.afterAdd();
    Appearance appearance4 = label2.getAppearance();
    appearance4.setElementMap(elementMap);
    ((AlignableAppearance) appearance4).setAlignment(CompassAnchor.WEST);
    label2.addChild(appearance4);
    appearance4.afterAdd();
    appearance4.release();
    DataBinding binding4 = DataBinding.checkOut();
    binding4.setElementMap(elementMap);
    binding4.setAttribute("text");
    binding4.setName("shortcutsList");
    binding4.setField("quests/key");
    label2.addChild(binding4);
    binding4.afterAdd();
    binding4.release();
    label2.release();
    BasicLabel label3 = new BasicLabel();
    label3.init();
    label3.setElementMap(elementMap);
    label3.setStyle("PopupInformation");
    label3.setText(")");
    panel4.addChild(label3);
    label3.afterAdd();
    Appearance appearance5 = label3.getAppearance();
    appearance5.setElementMap(elementMap);
    ((AlignableAppearance) appearance5).setAlignment(CompassAnchor.WEST);
    label3.addChild(appearance5);
    appearance5.afterAdd();
    appearance5.release();
    label3.release();
    panel4.release();
    popup2.release();
    Icon icon2 = new Icon();
    icon2.init();
    icon2.setElementMap(elementMap);
    icon2.setNonBlocking(true);
    icon2.setStyle("characterBookIcon");
    button2.addChild(icon2);
    icon2.afterAdd();
    icon2.release();
    button2.release();
    // achievementsButton names descEncyclopediaPopup as its tooltip. The key differs from the
    // button's own name but matches s9, under which popup3 is registered.
    String s8 = "achievementsButton";
    ButtonWidget button3 = new ButtonWidget();
    button3.init();
    button3.setElementMap(elementMap);
    if (elementMap != null && s8 != null) {
      elementMap.put(s8, button3);
    }
    button3.setStyle("worldBar2");
    button3.setExpandable(false);
    ClickAction clickAction4 = new ClickAction();
    clickAction4.setAction("wakfu.controlCenter:openCloseAchievementsDialog");
    button3.setOnClick(clickAction4);
    PopupDisplayAction popupDisplay3 = new PopupDisplayAction();
    popupDisplay3.setAction("popup(descEncyclopediaPopup)");
    button3.setOnPopupDisplay(popupDisplay3);
    PopupHideAction popupHide4 = new PopupHideAction();
    popupHide4.setAction("closePopup");
    button3.setOnPopupHide(popupHide4);
    button3.setPrefSize(new ExtendedDimension(33, 35));
    panel2.addChild(button3);
    button3.afterAdd();
    Aligner aligner5 = new Aligner();
    aligner5.init();
    aligner5.setElementMap(elementMap);
    aligner5.setAlign(CompassAnchor.CENTER);
    button3.addChild(aligner5);
    aligner5.afterAdd();
    aligner5.release();
    String s9 = "descEncyclopediaPopup";
    Popup popup3 = new Popup();
    popup3.init();
    popup3.setElementMap(elementMap);
    if (elementMap != null && s9 != null) {
      elementMap.put(s9, popup3);
    }
    popup3.setAlign(CompassAnchor.EAST);
    popup3.setHotSpotPosition(CompassAnchor.WEST);
    button3.addChild(popup3);
    popup3.afterAdd();
    ContainerWidget panel5 = ContainerWidget.checkOut();
    panel5.setElementMap(elementMap);
    panel5.setPrefSize(new ExtendedDimension(10, 0));
    panel5.setStyle("popup");
    popup3.addChild(panel5);
    panel5.afterAdd();
    BorderPlacement placement3 = BorderPlacement.checkOut();
    placement3.setElementMap(elementMap);
    placement3.setData(BorderRegion.CENTER);
    panel5.addChild(placement3);
    placement3.afterAdd();
    placement3.release();
    BasicLabel label4 = new BasicLabel();
    label4.init();
    label4.setElementMap(elementMap);
    label4.setStyle("PopupInformation");
    // translate("achievement.achievements") fills the first label; achievements/key binds the
    // shortcut.
    label4.setText("%achievement.achievements% (".replace("%achievement.achievements%", Translator.getInstance().translate("achievement.achievements")));
    panel5.addChild(label4);
    label4.afterAdd();
    Appearance appearance6 = label4.getAppearance();
    appearance6.setElementMap(elementMap);
    ((AlignableAppearance) appearance6).setAlignment(CompassAnchor.WEST);
    label4.addChild(appearance6);
    appearance6.afterAdd();
    appearance6.release();
    label4.release();
    BasicLabel label5 = new BasicLabel();
    label5.init();
    label5.setElementMap(elementMap);
    label5.setStyle("PopupInformation");
    panel5.addChild(label5);
    label5.afterAdd();
    Appearance appearance7 = label5.getAppearance();
    appearance7.setElementMap(elementMap);
    ((AlignableAppearance) appearance7).setAlignment(CompassAnchor.WEST);
    label5.addChild(appearance7);
    appearance7.afterAdd();
    appearance7.release();
    DataBinding binding5 = DataBinding.checkOut();
    binding5.setElementMap(elementMap);
    binding5.setAttribute("text");
    binding5.setName("shortcutsList");
    binding5.setField("achievements/key");
    label5.addChild(binding5);
    binding5.afterAdd();
    binding5.release();
    label5.release();
    BasicLabel label6 = new BasicLabel();
    label6.init();
    label6.setElementMap(elementMap);
    label6.setStyle("PopupInformation");
    label6.setText(")");
    panel5.addChild(label6);
    label6.afterAdd();
    Appearance appearance8 = label6.getAppearance();
    appearance8.setElementMap(elementMap);
    ((AlignableAppearance) appearance8).setAlignment(CompassAnchor.WEST);
    label6.addChild(appearance8);
    appearance8.afterAdd();
    appearance8.release();
    label6.release();
    panel5.release();
    popup3.release();
    Icon icon3 = new Icon();
    icon3.init();
    icon3.setElementMap(elementMap);
    icon3.setNonBlocking(true);
    // smallLaurel is the achievements button's icon style.
    icon3.setStyle("smallLaurel");
    button3.addChild(icon3);
    icon3.afterAdd();
    icon3.release();
    button3.release();
    // dungeonButton's children come from three add methods in the order Aligner, Popup, Icon, the
    // same order as most inline buttons.
    String s10 = "dungeonButton";
    ButtonWidget button4 = new ButtonWidget();
    button4.init();
    button4.setElementMap(elementMap);
    if (elementMap != null && s10 != null) {
      elementMap.put(s10, button4);
    }
    button4.setStyle("worldBar2");
    button4.setExpandable(false);
    ClickAction clickAction5 = new ClickAction();
    clickAction5.setAction("wakfu.controlCenter:openCloseDungeonListDialog");
    button4.setOnClick(clickAction5);
    PopupDisplayAction popupDisplay4 = new PopupDisplayAction();
    // This name must match the key addDungeonPopup registers its popup under.
    popupDisplay4.setAction("popup(descDungeonListPopup)");
    button4.setOnPopupDisplay(popupDisplay4);
    PopupHideAction popupHide5 = new PopupHideAction();
    popupHide5.setAction("closePopup");
    button4.setOnPopupHide(popupHide5);
    button4.setPrefSize(new ExtendedDimension(33, 35));
    panel2.addChild(button4);
    button4.afterAdd();
    // The CENTER Aligner must be added before the popup and icon to keep the same child order as
    // the inline drawer buttons.
    addCenterSpacer(button4);
    addDungeonPopup(button4);
    addDungeonIcon(button4);
    button4.release();
    // The tutorial button is added after the dungeon button, and addSpacerBox appends the
    // horizontal layout last.
    addTutorialButton(panel2);
    addSpacerBox(panel2);
    panel2.release();
    drawer.release();
    return drawer;
  }
  
  /**
   * Adds a CENTER Aligner with no children to the parent and returns it after release. It is used
   * for the dungeon button.
   */
  public UiElement addCenterSpacer(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    Aligner aligner1 = new Aligner();
    aligner1.init();
    aligner1.setElementMap(elementMap);
    aligner1.setAlign(CompassAnchor.CENTER);
    parent.addChild(aligner1);
    aligner1.afterAdd();
    aligner1.release();
    return aligner1;
  }
  
  /**
   * Builds the dungeon tooltip as a child of the parent and registers it as descDungeonListPopup,
   * which must match the dungeon button's display action. It opens EAST with its hot spot WEST,
   * holds the three-label form with dungeonList/key, and returns the released Popup.
   */
  public UiElement addDungeonPopup(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    String s = "descDungeonListPopup";
    Popup popup = new Popup();
    popup.init();
    popup.setElementMap(elementMap);
    if (elementMap != null && s != null) {
      elementMap.put(s, popup);
    }
    popup.setAlign(CompassAnchor.EAST);
    popup.setHotSpotPosition(CompassAnchor.WEST);
    parent.addChild(popup);
    popup.afterAdd();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setPrefSize(new ExtendedDimension(10, 0));
    panel.setStyle("popup");
    popup.addChild(panel);
    panel.afterAdd();
    BorderPlacement placement1 = BorderPlacement.checkOut();
    placement1.setElementMap(elementMap);
    placement1.setData(BorderRegion.CENTER);
    panel.addChild(placement1);
    placement1.afterAdd();
    placement1.release();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    // translate("dungeonList") replaces %dungeonList%, leaving "name (" for the shortcut label to
    // continue.
    label.setText("%dungeonList% (".replace("%dungeonList%", Translator.getInstance().translate("dungeonList")));
    panel.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    BasicLabel label1 = new BasicLabel();
    label1.init();
    label1.setElementMap(elementMap);
    label1.setStyle("PopupInformation");
    panel.addChild(label1);
    label1.afterAdd();
    Appearance appearance1 = label1.getAppearance();
    appearance1.setElementMap(elementMap);
    ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    label1.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("text");
    binding.setName("shortcutsList");
    binding.setField("dungeonList/key");
    label1.addChild(binding);
    binding.afterAdd();
    binding.release();
    label1.release();
    BasicLabel label2 = new BasicLabel();
    label2.init();
    label2.setElementMap(elementMap);
    label2.setStyle("PopupInformation");
    label2.setText(")");
    panel.addChild(label2);
    label2.afterAdd();
    Appearance appearance2 = label2.getAppearance();
    appearance2.setElementMap(elementMap);
    ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    label2.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    label2.release();
    panel.release();
    popup.release();
    return popup;
  }
  
  /**
   * Adds the non-blocking DungeonSmallIcon Icon to the parent. It must be called after
   * addDungeonPopup so the icon follows the tooltip.
   */
  public UiElement addDungeonIcon(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setStyle("DungeonSmallIcon");
    parent.addChild(icon);
    icon.afterAdd();
    icon.release();
    return icon;
  }
  
  /**
   * Builds tutorialBookButton with the descTutorialBookPopup tooltip, opening EAST. Its children
   * are in the order Aligner, Popup, Icon, and the button is returned after release.
   */
  public UiElement addTutorialButton(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    String s = "tutorialBookButton";
    ButtonWidget button = new ButtonWidget();
    button.init();
    button.setElementMap(elementMap);
    if (elementMap != null && s != null) {
      elementMap.put(s, button);
    }
    button.setStyle("worldBar2");
    button.setExpandable(false);
    ClickAction clickAction1 = new ClickAction();
    clickAction1.setAction("wakfu.controlCenter:openCloseTutorialBookDialog");
    button.setOnClick(clickAction1);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setAction("popup(descTutorialBookPopup)");
    button.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide1 = new PopupHideAction();
    popupHide1.setAction("closePopup");
    button.setOnPopupHide(popupHide1);
    button.setPrefSize(new ExtendedDimension(33, 35));
    parent.addChild(button);
    button.afterAdd();
    Aligner aligner1 = new Aligner();
    aligner1.init();
    aligner1.setElementMap(elementMap);
    aligner1.setAlign(CompassAnchor.CENTER);
    button.addChild(aligner1);
    aligner1.afterAdd();
    aligner1.release();
    String s1 = "descTutorialBookPopup";
    Popup popup = new Popup();
    popup.init();
    popup.setElementMap(elementMap);
    if (elementMap != null && s1 != null) {
      elementMap.put(s1, popup);
    }
    popup.setAlign(CompassAnchor.EAST);
    popup.setHotSpotPosition(CompassAnchor.WEST);
    button.addChild(popup);
    popup.afterAdd();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setPrefSize(new ExtendedDimension(10, 0));
    panel.setStyle("popup");
    popup.addChild(panel);
    panel.afterAdd();
    BorderPlacement placement1 = BorderPlacement.checkOut();
    placement1.setElementMap(elementMap);
    placement1.setData(BorderRegion.CENTER);
    panel.addChild(placement1);
    placement1.afterAdd();
    placement1.release();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    // translate("tutorials") fills the placeholder; tutorialBook/key binds the shortcut in the
    // next label.
    label.setText("%tutorials% (".replace("%tutorials%", Translator.getInstance().translate("tutorials")));
    panel.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    BasicLabel label1 = new BasicLabel();
    label1.init();
    label1.setElementMap(elementMap);
    label1.setStyle("PopupInformation");
    panel.addChild(label1);
    label1.afterAdd();
    Appearance appearance1 = label1.getAppearance();
    appearance1.setElementMap(elementMap);
    ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    label1.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("text");
    binding.setName("shortcutsList");
    binding.setField("tutorialBook/key");
    label1.addChild(binding);
    binding.afterAdd();
    binding.release();
    label1.release();
    BasicLabel label2 = new BasicLabel();
    label2.init();
    label2.setElementMap(elementMap);
    label2.setStyle("PopupInformation");
    label2.setText(")");
    panel.addChild(label2);
    label2.afterAdd();
    Appearance appearance2 = label2.getAppearance();
    appearance2.setElementMap(elementMap);
    ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    label2.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    label2.release();
    panel.release();
    popup.release();
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setStyle("TutorialIcon");
    button.addChild(icon);
    icon.afterAdd();
    icon.release();
    button.release();
    return button;
  }
  
  /**
   * Performs the same steps as addHorizontalBox: it appends a horizontal LinearLayout without
   * setting an element map and returns null, which the caller discards.
   */
  public UiElement addSpacerBox(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(true);
    parent.addChild(layout);
    layout.afterAdd();
    layout.release();
    return null;
  }
  
  /**
   * Builds a non-expandable wrapper panel with the isInFight visibility binding and a SOUTH
   * Aligner, in the same shape as the craft wrapper, holding dimensionalBagButton. Both the
   * button's enabled state and its icon color follow hasUnlockedDimensionalBag, and its icon style
   * follows isInDimensionalBag. Returns the released wrapper.
   */
  public UiElement addDimensionalBagButton(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.afterAdd();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("visible");
    binding.setName("isInFight");
    panel.addChild(binding);
    binding.afterAdd();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.afterAdd();
    IsNotTrueCondition placeholder1 = new IsNotTrueCondition();
    placeholder1.init();
    placeholder1.setElementMap(elementMap);
    condition.addChild(placeholder1);
    placeholder1.afterAdd();
    placeholder1.release();
    condition.release();
    binding.release();
    Aligner aligner1 = new Aligner();
    aligner1.init();
    aligner1.setElementMap(elementMap);
    aligner1.setAlign(CompassAnchor.SOUTH);
    panel.addChild(aligner1);
    aligner1.afterAdd();
    aligner1.release();
    String s = "dimensionalBagButton";
    ButtonWidget button = new ButtonWidget();
    button.init();
    button.setElementMap(elementMap);
    if (elementMap != null && s != null) {
      elementMap.put(s, button);
    }
    button.setStyle("worldBar2");
    button.setExpandable(false);
    ClickAction clickAction1 = new ClickAction();
    clickAction1.setAction("wakfu.controlCenter:openCloseDimensionalBag");
    button.setOnClick(clickAction1);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    // This name must match the key the bag popup is registered under below.
    popupDisplay.setAction("popup(descDimensionalBagPopup)");
    button.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide1 = new PopupHideAction();
    popupHide1.setAction("closePopup");
    button.setOnPopupHide(popupHide1);
    button.setPrefSize(new ExtendedDimension(33, 35));
    panel.addChild(button);
    button.afterAdd();
    Aligner aligner2 = new Aligner();
    aligner2.init();
    aligner2.setElementMap(elementMap);
    aligner2.setAlign(CompassAnchor.CENTER);
    button.addChild(aligner2);
    aligner2.afterAdd();
    aligner2.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    // enabled binds straight to hasUnlockedDimensionalBag, with no field and no ConditionBlock.
    binding1.setName("hasUnlockedDimensionalBag");
    binding1.setAttribute("enabled");
    button.addChild(binding1);
    binding1.afterAdd();
    binding1.release();
    String s1 = "descDimensionalBagPopup";
    Popup popup = new Popup();
    popup.init();
    popup.setElementMap(elementMap);
    if (elementMap != null && s1 != null) {
      elementMap.put(s1, popup);
    }
    popup.setAlign(CompassAnchor.NORTH);
    popup.setHotSpotPosition(CompassAnchor.SOUTH);
    button.addChild(popup);
    popup.afterAdd();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setPrefSize(new ExtendedDimension(10, 0));
    panel1.setStyle("popup");
    popup.addChild(panel1);
    panel1.afterAdd();
    BorderPlacement placement1 = BorderPlacement.checkOut();
    placement1.setElementMap(elementMap);
    placement1.setData(BorderRegion.CENTER);
    panel1.addChild(placement1);
    placement1.afterAdd();
    placement1.release();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    // translate("shortcutEffect.enterLeaveBag") fills the first label, and enterLeaveBag/key
    // supplies the bound shortcut.
    label.setText("%shortcutEffect.enterLeaveBag% (".replace("%shortcutEffect.enterLeaveBag%", Translator.getInstance().translate("shortcutEffect.enterLeaveBag")));
    panel1.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    BasicLabel label1 = new BasicLabel();
    label1.init();
    label1.setElementMap(elementMap);
    label1.setStyle("PopupInformation");
    panel1.addChild(label1);
    label1.afterAdd();
    Appearance appearance1 = label1.getAppearance();
    appearance1.setElementMap(elementMap);
    ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    label1.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setAttribute("text");
    binding2.setName("shortcutsList");
    binding2.setField("enterLeaveBag/key");
    label1.addChild(binding2);
    binding2.afterAdd();
    binding2.release();
    label1.release();
    BasicLabel label2 = new BasicLabel();
    label2.init();
    label2.setElementMap(elementMap);
    label2.setStyle("PopupInformation");
    label2.setText(")");
    panel1.addChild(label2);
    label2.afterAdd();
    Appearance appearance2 = label2.getAppearance();
    appearance2.setElementMap(elementMap);
    ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    label2.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    label2.release();
    panel1.release();
    popup.release();
    // The icon starts with the bagIcon style, the same as the inventory button, before the style
    // binding below is attached.
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setStyle("bagIcon");
    button.addChild(icon);
    icon.afterAdd();
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    // The style attribute is bound to isInDimensionalBag. The ConditionBlock with an
    // IsNotTrueCondition chooses between the style names enterBagIcon and leaveBagIcon, so both
    // styles must exist for either state to render.
    binding3.setName("isInDimensionalBag");
    binding3.setAttribute("style");
    icon.addChild(binding3);
    binding3.afterAdd();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.init();
    condition1.setElementMap(elementMap);
    condition1.setValue("enterBagIcon");
    condition1.setElseValue("leaveBagIcon");
    binding3.addChild(condition1);
    condition1.afterAdd();
    IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
    placeholder2.init();
    placeholder2.setElementMap(elementMap);
    condition1.addChild(placeholder2);
    placeholder2.afterAdd();
    placeholder2.release();
    condition1.release();
    binding3.release();
    // A second binding on the same icon drives modulationColor from hasUnlockedDimensionalBag with
    // the shared "1,1,1" and "1,1,1,0.5" pair, independent of the style binding.
    DataBinding binding4 = DataBinding.checkOut();
    binding4.setElementMap(elementMap);
    binding4.setAttribute("modulationColor");
    binding4.setName("hasUnlockedDimensionalBag");
    icon.addChild(binding4);
    binding4.afterAdd();
    ConditionBlock condition2 = new ConditionBlock();
    condition2.init();
    condition2.setElementMap(elementMap);
    condition2.setValue("1,1,1");
    condition2.setElseValue("1,1,1,0.5");
    binding4.addChild(condition2);
    condition2.afterAdd();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.init();
    comparison.setElementMap(elementMap);
    condition2.addChild(comparison);
    comparison.afterAdd();
    comparison.release();
    condition2.release();
    binding4.release();
    icon.release();
    button.release();
    panel.release();
    return panel;
  }
  
  /**
   * Builds a wrapper panel in the same non-expandable, isInFight-bound, SOUTH-aligned shape,
   * holding mapButton. The button's enabled state and its icon color both follow
   * map.isMapAvailable through IsTrueCondition. Returns the released wrapper.
   */
  public UiElement addMapButton(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setExpandable(false);
    parent.addChild(panel);
    panel.afterAdd();
    DataBinding binding = DataBinding.checkOut();
    binding.setElementMap(elementMap);
    binding.setAttribute("visible");
    binding.setName("isInFight");
    panel.addChild(binding);
    binding.afterAdd();
    ConditionBlock condition = new ConditionBlock();
    condition.init();
    condition.setElementMap(elementMap);
    binding.addChild(condition);
    condition.afterAdd();
    IsNotTrueCondition placeholder1 = new IsNotTrueCondition();
    placeholder1.init();
    placeholder1.setElementMap(elementMap);
    condition.addChild(placeholder1);
    placeholder1.afterAdd();
    placeholder1.release();
    condition.release();
    binding.release();
    Aligner aligner1 = new Aligner();
    aligner1.init();
    aligner1.setElementMap(elementMap);
    aligner1.setAlign(CompassAnchor.SOUTH);
    panel.addChild(aligner1);
    aligner1.afterAdd();
    aligner1.release();
    String s = "mapButton";
    ButtonWidget button = new ButtonWidget();
    button.init();
    button.setElementMap(elementMap);
    if (elementMap != null && s != null) {
      elementMap.put(s, button);
    }
    button.setStyle("worldBar2");
    button.setExpandable(false);
    ClickAction clickAction1 = new ClickAction();
    clickAction1.setAction("wakfu.controlCenter:openCloseGlobalMap");
    button.setOnClick(clickAction1);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setAction("popup(descOpenMapPopup)");
    button.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide1 = new PopupHideAction();
    popupHide1.setAction("closePopup");
    button.setOnPopupHide(popupHide1);
    button.setPrefSize(new ExtendedDimension(33, 35));
    panel.addChild(button);
    button.afterAdd();
    Aligner aligner2 = new Aligner();
    aligner2.init();
    aligner2.setElementMap(elementMap);
    aligner2.setAlign(CompassAnchor.CENTER);
    button.addChild(aligner2);
    aligner2.afterAdd();
    aligner2.release();
    DataBinding binding1 = DataBinding.checkOut();
    binding1.setElementMap(elementMap);
    binding1.setAttribute("enabled");
    // The binding name is map with field isMapAvailable, and the icon's modulationColor binding
    // further down uses the same pair.
    binding1.setName("map");
    binding1.setField("isMapAvailable");
    button.addChild(binding1);
    binding1.afterAdd();
    ConditionBlock condition1 = new ConditionBlock();
    condition1.init();
    condition1.setElementMap(elementMap);
    binding1.addChild(condition1);
    condition1.afterAdd();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.init();
    comparison.setElementMap(elementMap);
    condition1.addChild(comparison);
    comparison.afterAdd();
    comparison.release();
    condition1.release();
    binding1.release();
    String s1 = "descOpenMapPopup";
    Popup popup = new Popup();
    popup.init();
    popup.setElementMap(elementMap);
    if (elementMap != null && s1 != null) {
      elementMap.put(s1, popup);
    }
    popup.setAlign(CompassAnchor.NORTH);
    popup.setHotSpotPosition(CompassAnchor.SOUTH);
    button.addChild(popup);
    popup.afterAdd();
    ContainerWidget panel1 = ContainerWidget.checkOut();
    panel1.setElementMap(elementMap);
    panel1.setPrefSize(new ExtendedDimension(10, 0));
    panel1.setStyle("popup");
    popup.addChild(panel1);
    panel1.afterAdd();
    BorderPlacement placement1 = BorderPlacement.checkOut();
    placement1.setElementMap(elementMap);
    placement1.setData(BorderRegion.CENTER);
    panel1.addChild(placement1);
    placement1.afterAdd();
    placement1.release();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    // translate("desc.map") fills the first label, and map/key binds the shortcut.
    label.setText("%desc.map% (".replace("%desc.map%", Translator.getInstance().translate("desc.map")));
    panel1.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    BasicLabel label1 = new BasicLabel();
    label1.init();
    label1.setElementMap(elementMap);
    label1.setStyle("PopupInformation");
    panel1.addChild(label1);
    label1.afterAdd();
    Appearance appearance1 = label1.getAppearance();
    appearance1.setElementMap(elementMap);
    ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
    label1.addChild(appearance1);
    appearance1.afterAdd();
    appearance1.release();
    DataBinding binding2 = DataBinding.checkOut();
    binding2.setElementMap(elementMap);
    binding2.setAttribute("text");
    binding2.setName("shortcutsList");
    binding2.setField("map/key");
    label1.addChild(binding2);
    binding2.afterAdd();
    binding2.release();
    label1.release();
    BasicLabel label2 = new BasicLabel();
    label2.init();
    label2.setElementMap(elementMap);
    label2.setStyle("PopupInformation");
    label2.setText(")");
    panel1.addChild(label2);
    label2.afterAdd();
    Appearance appearance2 = label2.getAppearance();
    appearance2.setElementMap(elementMap);
    ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
    label2.addChild(appearance2);
    appearance2.afterAdd();
    appearance2.release();
    label2.release();
    panel1.release();
    popup.release();
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setStyle("mapIcon");
    button.addChild(icon);
    icon.afterAdd();
    DataBinding binding3 = DataBinding.checkOut();
    binding3.setElementMap(elementMap);
    binding3.setAttribute("modulationColor");
    binding3.setName("map");
    binding3.setField("isMapAvailable");
    icon.addChild(binding3);
    binding3.afterAdd();
    ConditionBlock condition2 = new ConditionBlock();
    condition2.init();
    condition2.setElementMap(elementMap);
    condition2.setValue("1,1,1");
    condition2.setElseValue("1,1,1,0.5");
    binding3.addChild(condition2);
    condition2.afterAdd();
    IsTrueCondition comparison1 = new IsTrueCondition();
    comparison1.init();
    comparison1.setElementMap(elementMap);
    condition2.addChild(comparison1);
    comparison1.afterAdd();
    comparison1.release();
    condition2.release();
    binding3.release();
    icon.release();
    button.release();
    panel.release();
    return panel;
  }
  
  /**
   * The menu button is neither wrapped nor registered by name. It opens openMenuDialog and has a
   * SOUTH Aligner, a NORTH-opening descOpenMenuPopup tooltip and an Options-styled icon. It is
   * returned after release.
   */
  public UiElement addMenuButton(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    ButtonWidget button = new ButtonWidget();
    button.init();
    button.setElementMap(elementMap);
    button.setStyle("worldBar2");
    button.setExpandable(false);
    ClickAction clickAction1 = new ClickAction();
    clickAction1.setAction("wakfu:openMenuDialog");
    button.setOnClick(clickAction1);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setAction("popup(descOpenMenuPopup)");
    button.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide1 = new PopupHideAction();
    popupHide1.setAction("closePopup");
    button.setOnPopupHide(popupHide1);
    button.setPrefSize(new ExtendedDimension(33, 35));
    parent.addChild(button);
    button.afterAdd();
    Aligner aligner1 = new Aligner();
    aligner1.init();
    aligner1.setElementMap(elementMap);
    aligner1.setAlign(CompassAnchor.SOUTH);
    button.addChild(aligner1);
    aligner1.afterAdd();
    aligner1.release();
    String s = "descOpenMenuPopup";
    Popup popup = new Popup();
    popup.init();
    popup.setElementMap(elementMap);
    if (elementMap != null && s != null) {
      elementMap.put(s, popup);
    }
    popup.setAlign(CompassAnchor.NORTH);
    popup.setHotSpotPosition(CompassAnchor.SOUTH);
    button.addChild(popup);
    popup.afterAdd();
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setPrefSize(new ExtendedDimension(10, 0));
    panel.setStyle("popup");
    popup.addChild(panel);
    panel.afterAdd();
    BorderPlacement placement1 = BorderPlacement.checkOut();
    placement1.setElementMap(elementMap);
    placement1.setData(BorderRegion.CENTER);
    panel.addChild(placement1);
    placement1.afterAdd();
    placement1.release();
    BasicLabel label = new BasicLabel();
    label.init();
    label.setElementMap(elementMap);
    label.setStyle("PopupInformation");
    // The menu tooltip has one label. translate("menu") replaces %menu%, and the literal " (esc)"
    // stays as written instead of a shortcutsList binding.
    label.setText("%menu% (esc)".replace("%menu%", Translator.getInstance().translate("menu")));
    panel.addChild(label);
    label.afterAdd();
    Appearance appearance = label.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    label.addChild(appearance);
    appearance.afterAdd();
    appearance.release();
    label.release();
    panel.release();
    popup.release();
    Icon icon = new Icon();
    icon.init();
    icon.setElementMap(elementMap);
    icon.setNonBlocking(true);
    icon.setStyle("Options");
    button.addChild(icon);
    icon.afterAdd();
    icon.release();
    button.release();
    return button;
  }
  
  /**
   * The parent is cast to PlacedWidget, and its appearance is added without an alignment cast. The
   * PaddingElement uses java.awt.Insets of 10 on the top and bottom and 7 on the left and right,
   * the only padding here that is not 5 on every side.
   */
  public UiElement addPaddedAppearance(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    Appearance appearance = ((PlacedWidget)parent).getAppearance();
    appearance.setElementMap(elementMap);
    parent.addChild(appearance);
    appearance.afterAdd();
    PaddingElement padding = new PaddingElement();
    padding.init();
    padding.setElementMap(elementMap);
    padding.setInsets(new Insets(10, 7, 10, 7));
    appearance.addChild(padding);
    padding.afterAdd();
    padding.release();
    appearance.release();
    return appearance;
  }
  
  /**
   * Appends a vertical LinearLayout aligned NORTH as the main panel's last child. The map read
   * from the stack is not applied to it. The method returns null, which build discards.
   */
  public UiElement addVerticalBox(UiElement parent) {
    ElementMap elementMap = elementMapStack.peek();
    LinearLayout layout = LinearLayout.checkOut();
    layout.setHorizontal(false);
    layout.setAlign(CompassAnchor.NORTH);
    parent.addChild(layout);
    layout.afterAdd();
    layout.release();
    return null;
  }
}
