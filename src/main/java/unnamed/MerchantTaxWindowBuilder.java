/*
 * Builds a window tree with a quantity column, a pack-size list, a price-per-pack input, a deposit
 * tax line and cancel and apply buttons, and returns its root Window. build saves the registry,
 * pushes the element map on elementStack and creates the elements, binding labels, the list and
 * the input to the data names merchantItem, stackTax and kamas and attaching packChanged,
 * priceChanged, valid and cancel callback strings. The add* helpers build repeated subtrees under
 * a given parent and read the map from the top of elementStack, so they rely on build having
 * pushed it. Each element is attached to its parent before its own children are built and is
 * closed with onChildrenAdded after them.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class MerchantTaxWindowBuilder implements WindowBuilder {
   /**
    * build pushes its elementMap here and every add* helper reads the top with peek, so a helper
    * called before any build finds an empty Stack and peek throws EmptyStackException. Nothing in
    * this class pops, so after several builds the top is the map of the latest one.
    */
   private Stack<ElementMap> elementStack = new Stack<>();
   /**
    * Overwritten by each build call with the registry it receives; the other methods here take
    * their map from elementStack instead.
    */
   private ElementMapRegistry context;

   /**
    * Builds the whole window in one pass and returns the root Window with all descendants
    * attached. Nesting is expressed only by call order: an element is added to its parent, gets
    * onAttributesInitialized, has its own children built, and then gets onChildrenAdded, so
    * closing calls run innermost first, e.g. panel13, panel7, panel6, panel5, panel3 near the end.
    * Moving an onChildrenAdded earlier would fire it before later children exist.
    */
   @Override
   public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
      this.context = context;
      // peek right after push returns the same elementMap, so this map and the map the helpers
      // peek are one object; a null elementMap is pushed as well and handed on through
      // setElementMap.
      this.elementStack.push(elementMap);
      ElementMap map = this.elementStack.peek();
      // The root is never passed to addElement; it only receives children, first the sizer, then
      // panel3, then the filler and the centered box at the end of build.
      Window rootContainer = new Window();
      rootContainer.onCheckOut();
      rootContainer.setElementMap(map);
      rootContainer.onAttributesInitialized();
      // The sizer's adaptToContentSize flag is set before addElement and onAttributesInitialized,
      // the same set-then-attach order used for attributes throughout this method.
      ContentSizer sizer = new ContentSizer();
      sizer.onCheckOut();
      sizer.setAdaptToContentSize(true);
      rootContainer.addElement(sizer);
      sizer.onAttributesInitialized();
      sizer.onChildrenAdded();
      // Two ways of obtaining an element appear: static checkOut() for ContainerWidget, Padding,
      // LinearLayout and DataBinding, and new plus onCheckOut() for most other element types; the
      // action and listener objects are only constructed and given a callback string.
      ContainerWidget panel3 = ContainerWidget.checkOut();
      panel3.setElementMap(map);
      panel3.setStyle("new");
      rootContainer.addElement(panel3);
      panel3.onAttributesInitialized();
      // The appearance obtained from the panel is still added to it as a child, so the Padding
      // under it goes through the same attach and close steps. java.awt.Insets takes top, left,
      // bottom, right, so this is 50 on all four sides.
      Appearance appearance3 = panel3.getAppearance();
      appearance3.setElementMap(map);
      panel3.addElement(appearance3);
      appearance3.onAttributesInitialized();
      Padding padding2 = Padding.checkOut();
      padding2.setElementMap(map);
      padding2.setInsets(new Insets(50, 50, 50, 50));
      appearance3.addElement(padding2);
      padding2.onAttributesInitialized();
      padding2.onChildrenAdded();
      appearance3.onChildrenAdded();
      // The positioner and the layout below have no children of their own, so each is closed with
      // onChildrenAdded right after onAttributesInitialized.
      Positioner positioner2 = new Positioner();
      positioner2.onCheckOut();
      positioner2.setElementMap(map);
      positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
      panel3.addElement(positioner2);
      positioner2.onAttributesInitialized();
      positioner2.onChildrenAdded();
      // Vertical (horizontal false) and aligned to CompassAnchor.NORTH; it is attached to panel3
      // before panel4 and panel5.
      LinearLayout linearLayout = LinearLayout.checkOut();
      linearLayout.setHorizontal(false);
      linearLayout.setAlign(CompassAnchor.NORTH);
      panel3.addElement(linearLayout);
      linearLayout.onAttributesInitialized();
      linearLayout.onChildrenAdded();
      // panel4 is a non-expandable BlockingContainer whose only content is its appearance with
      // Insets(0, 15, 0, 15), i.e. 15 left and right and nothing above or below; it is fully
      // closed before panel5 starts.
      BlockingContainer panel4 = new BlockingContainer();
      panel4.onCheckOut();
      panel4.setElementMap(map);
      panel4.setExpandable(false);
      panel3.addElement(panel4);
      panel4.onAttributesInitialized();
      Appearance appearance5 = panel4.getAppearance();
      appearance5.setElementMap(map);
      panel4.addElement(appearance5);
      appearance5.onAttributesInitialized();
      Padding padding5 = Padding.checkOut();
      padding5.setElementMap(map);
      padding5.setInsets(new Insets(0, 15, 0, 15));
      appearance5.addElement(padding5);
      padding5.onAttributesInitialized();
      padding5.onChildrenAdded();
      appearance5.onChildrenAdded();
      panel4.onChildrenAdded();
      // panel5 pads its content by 3 on top and 12 on each side with no bottom inset, and stays
      // open until near the end of build because the whole content tree nests inside it through
      // panel6.
      ContainerWidget panel5 = ContainerWidget.checkOut();
      panel5.setElementMap(map);
      panel3.addElement(panel5);
      panel5.onAttributesInitialized();
      Appearance appearance6 = panel5.getAppearance();
      appearance6.setElementMap(map);
      panel5.addElement(appearance6);
      appearance6.onAttributesInitialized();
      Padding padding7 = Padding.checkOut();
      padding7.setElementMap(map);
      padding7.setInsets(new Insets(3, 12, 0, 12));
      appearance6.addElement(padding7);
      padding7.onAttributesInitialized();
      padding7.onChildrenAdded();
      appearance6.onChildrenAdded();
      // id is a non-null literal, so the check below only skips registration when build was given
      // a null elementMap; panel6 still gets that null map from setElementMap.
      String id = "windowContentContainer";
      ContainerWidget panel6 = ContainerWidget.checkOut();
      panel6.setElementMap(map);
      // registers the content container so it can be looked up by its id
      if (map != null && id != null) {
         map.add(id, panel6);
      }

      panel5.addElement(panel6);
      panel6.onAttributesInitialized();
      // panel7 is the body column: padding 8 top, 6 left, 10 bottom, 6 right and a vertical
      // layout, then two children in this order, panel8 with the three input columns and panel13
      // with the tax line and buttons.
      ContainerWidget panel7 = ContainerWidget.checkOut();
      panel7.setElementMap(map);
      panel6.addElement(panel7);
      panel7.onAttributesInitialized();
      Appearance appearance8 = panel7.getAppearance();
      appearance8.setElementMap(map);
      panel7.addElement(appearance8);
      appearance8.onAttributesInitialized();
      PaddingElement paddingElement = new PaddingElement();
      paddingElement.onCheckOut();
      paddingElement.setElementMap(map);
      paddingElement.setInsets(new Insets(8, 6, 10, 6));
      appearance8.addElement(paddingElement);
      paddingElement.onAttributesInitialized();
      paddingElement.onChildrenAdded();
      appearance8.onChildrenAdded();
      LinearLayout linearLayout2 = LinearLayout.checkOut();
      linearLayout2.setHorizontal(false);
      panel7.addElement(linearLayout2);
      linearLayout2.onAttributesInitialized();
      linearLayout2.onChildrenAdded();
      // panel8 gets preferred size 0 by 50 and holds three flat columns added in order: panel9 for
      // quantity, panel10 for pack size and panel11 for price per pack; it is closed only after
      // panel11 at the end of the price column.
      ContainerWidget panel8 = ContainerWidget.checkOut();
      panel8.setElementMap(map);
      panel8.setPrefSize(new ExtendedDimension(0, 50));
      panel7.addElement(panel8);
      panel8.onAttributesInitialized();
      ContainerWidget panel9 = ContainerWidget.checkOut();
      panel9.setElementMap(map);
      panel9.setStyle("flat");
      panel8.addElement(panel9);
      panel9.onAttributesInitialized();
      Appearance appearance9 = panel9.getAppearance();
      appearance9.setElementMap(map);
      panel9.addElement(appearance9);
      appearance9.onAttributesInitialized();
      PaddingElement paddingElement2 = new PaddingElement();
      paddingElement2.onCheckOut();
      paddingElement2.setElementMap(map);
      paddingElement2.setInsets(new Insets(5, 5, 10, 5));
      appearance9.addElement(paddingElement2);
      paddingElement2.onAttributesInitialized();
      paddingElement2.onChildrenAdded();
      appearance9.onChildrenAdded();
      LinearLayout linearLayout3 = LinearLayout.checkOut();
      linearLayout3.setHorizontal(false);
      panel9.addElement(linearLayout3);
      linearLayout3.onAttributesInitialized();
      linearLayout3.onChildrenAdded();
      // Column header labels share min width 1, max width 75 and bold style.
      SelectableLabel label5 = new SelectableLabel();
      label5.onCheckOut();
      label5.setElementMap(map);
      label5.setMinWidth(1);
      label5.setMaxWidth(75);
      label5.setStyle("bold");
      // The template is exactly the placeholder, so replace swaps the whole string for the
      // translation: if translate("totalQuantity") returns "Quantity", the text is "Quantity".
      // String.replace throws NullPointerException for a null replacement, so a null translation
      // would stop build here.
      label5.setText("%totalQuantity%".replace("%totalQuantity%", Translator.getInstance().translate("totalQuantity")));
      panel9.addElement(label5);
      label5.onAttributesInitialized();
      // The cast below assumes the label's appearance is an AlignableAppearance; any other type
      // throws ClassCastException and aborts build. The same cast is repeated for each centered or
      // right-aligned label and input below.
      Appearance appearance10 = label5.getAppearance();
      appearance10.setElementMap(map);
      ((AlignableAppearance)appearance10).setAlign(CompassAnchor.CENTER);
      label5.addElement(appearance10);
      appearance10.onAttributesInitialized();
      appearance10.onChildrenAdded();
      label5.onChildrenAdded();
      // label6 has no setText; its text comes only from the binding below to field quantity of
      // merchantItem.
      SelectableLabel label6 = new SelectableLabel();
      label6.onCheckOut();
      label6.setElementMap(map);
      label6.setStyle("bold");
      label6.setExpandable(false);
      panel9.addElement(label6);
      label6.onAttributesInitialized();
      DataBinding dataBinding = DataBinding.checkOut();
      dataBinding.setElementMap(map);
      dataBinding.setName("merchantItem");
      dataBinding.setAttribute("text");
      dataBinding.setField("quantity");
      label6.addElement(dataBinding);
      dataBinding.onAttributesInitialized();
      dataBinding.onChildrenAdded();
      Appearance appearance11 = label6.getAppearance();
      appearance11.setElementMap(map);
      ((AlignableAppearance)appearance11).setAlign(CompassAnchor.CENTER);
      label6.addElement(appearance11);
      appearance11.onAttributesInitialized();
      appearance11.onChildrenAdded();
      label6.onChildrenAdded();
      panel9.onChildrenAdded();
      // panel10's padding is 5 on all sides, while panel9 above has 10 at the bottom, Insets(5, 5,
      // 10, 5).
      ContainerWidget panel10 = ContainerWidget.checkOut();
      panel10.setElementMap(map);
      panel10.setStyle("flat");
      panel8.addElement(panel10);
      panel10.onAttributesInitialized();
      Appearance appearance12 = panel10.getAppearance();
      appearance12.setElementMap(map);
      panel10.addElement(appearance12);
      appearance12.onAttributesInitialized();
      PaddingElement paddingElement3 = new PaddingElement();
      paddingElement3.onCheckOut();
      paddingElement3.setElementMap(map);
      paddingElement3.setInsets(new Insets(5, 5, 5, 5));
      appearance12.addElement(paddingElement3);
      paddingElement3.onAttributesInitialized();
      paddingElement3.onChildrenAdded();
      appearance12.onChildrenAdded();
      LinearLayout linearLayout4 = LinearLayout.checkOut();
      linearLayout4.setHorizontal(false);
      panel10.addElement(linearLayout4);
      linearLayout4.onAttributesInitialized();
      linearLayout4.onChildrenAdded();
      SelectableLabel label10 = new SelectableLabel();
      label10.onCheckOut();
      label10.setElementMap(map);
      label10.setMinWidth(1);
      label10.setMaxWidth(75);
      label10.setStyle("bold");
      label10.setText("%packSize%".replace("%packSize%", Translator.getInstance().translate("packSize")));
      panel10.addElement(label10);
      label10.onAttributesInitialized();
      Appearance appearance13 = label10.getAppearance();
      appearance13.setElementMap(map);
      ((AlignableAppearance)appearance13).setAlign(CompassAnchor.CENTER);
      label10.addElement(appearance13);
      appearance13.onAttributesInitialized();
      appearance13.onChildrenAdded();
      label10.onChildrenAdded();
      // The list box gets three links: content from merchantItem.packList, selectedValue from
      // merchantItem.packType, and the packChanged callback on selection change. The listener is
      // set before addElement and onAttributesInitialized, like the other attributes.
      ListBox listBox = new ListBox();
      listBox.onCheckOut();
      listBox.setElementMap(map);
      listBox.setStyle("blue2");
      SelectionChangedListener selectionChangedListener = new SelectionChangedListener();
      selectionChangedListener.setCallback("wakfu.merchant.tax:packChanged");
      listBox.setOnListSelectionChange(selectionChangedListener);
      listBox.setExpandable(false);
      panel10.addElement(listBox);
      listBox.onAttributesInitialized();
      DataBinding dataBinding2 = DataBinding.checkOut();
      dataBinding2.setElementMap(map);
      dataBinding2.setAttribute("content");
      dataBinding2.setName("merchantItem");
      dataBinding2.setField("packList");
      listBox.addElement(dataBinding2);
      dataBinding2.onAttributesInitialized();
      dataBinding2.onChildrenAdded();
      DataBinding dataBinding3 = DataBinding.checkOut();
      dataBinding3.setElementMap(map);
      dataBinding3.setAttribute("selectedValue");
      dataBinding3.setName("merchantItem");
      dataBinding3.setField("packType");
      listBox.addElement(dataBinding3);
      dataBinding3.onAttributesInitialized();
      dataBinding3.onChildrenAdded();
      // Two item renderers follow: one inside a HandSlotElement with a label of preferred size 30
      // by 0, one inside a vertical GridList of 100.0F by 16 cells with a label of 20 by 0; both
      // labels are non-blocking, whiteBold and centered.
      HandSlotElement handSlotElement2 = new HandSlotElement();
      handSlotElement2.onCheckOut();
      handSlotElement2.setElementMap(map);
      listBox.addElement(handSlotElement2);
      handSlotElement2.onAttributesInitialized();
      ListItemRenderer itemList2 = new ListItemRenderer();
      itemList2.onCheckOut();
      itemList2.setElementMap(map);
      handSlotElement2.addElement(itemList2);
      itemList2.onAttributesInitialized();
      BasicLabel label11 = new BasicLabel();
      label11.onCheckOut();
      label11.setElementMap(map);
      label11.setPrefSize(new ExtendedDimension(30, 0));
      label11.setNonBlocking(true);
      label11.setStyle("whiteBold");
      itemList2.addElement(label11);
      label11.onAttributesInitialized();
      // Unlike the DataBinding elements, this FieldBinding sets only the attribute text and no
      // name or field.
      FieldBinding fieldBinding = new FieldBinding();
      fieldBinding.onCheckOut();
      fieldBinding.setElementMap(map);
      fieldBinding.setAttribute("text");
      label11.addElement(fieldBinding);
      fieldBinding.onAttributesInitialized();
      fieldBinding.onChildrenAdded();
      Appearance appearance14 = label11.getAppearance();
      appearance14.setElementMap(map);
      ((AlignableAppearance)appearance14).setAlign(CompassAnchor.CENTER);
      label11.addElement(appearance14);
      appearance14.onAttributesInitialized();
      appearance14.onChildrenAdded();
      label11.onChildrenAdded();
      itemList2.onChildrenAdded();
      handSlotElement2.onChildrenAdded();
      GridList gridList = new GridList();
      gridList.onCheckOut();
      gridList.setElementMap(map);
      gridList.setHorizontal(false);
      gridList.setCellSize(new ExtendedDimension(100.0F, 16));
      listBox.addElement(gridList);
      gridList.onAttributesInitialized();
      ListItemRenderer itemList3 = new ListItemRenderer();
      itemList3.onCheckOut();
      itemList3.setElementMap(map);
      gridList.addElement(itemList3);
      itemList3.onAttributesInitialized();
      BasicLabel label12 = new BasicLabel();
      label12.onCheckOut();
      label12.setElementMap(map);
      label12.setPrefSize(new ExtendedDimension(20, 0));
      label12.setNonBlocking(true);
      label12.setStyle("whiteBold");
      itemList3.addElement(label12);
      label12.onAttributesInitialized();
      FieldBinding fieldBinding2 = new FieldBinding();
      fieldBinding2.onCheckOut();
      fieldBinding2.setElementMap(map);
      fieldBinding2.setAttribute("text");
      label12.addElement(fieldBinding2);
      fieldBinding2.onAttributesInitialized();
      fieldBinding2.onChildrenAdded();
      Appearance appearance15 = label12.getAppearance();
      appearance15.setElementMap(map);
      ((AlignableAppearance)appearance15).setAlign(CompassAnchor.CENTER);
      label12.addElement(appearance15);
      appearance15.onAttributesInitialized();
      appearance15.onChildrenAdded();
      label12.onChildrenAdded();
      itemList3.onChildrenAdded();
      gridList.onChildrenAdded();
      // The list box is closed only after both renderer subtrees, and panel10 right after it, so
      // the column holds the header label and the list box.
      listBox.onChildrenAdded();
      panel10.onChildrenAdded();
      // panel11 is the price column with preferred size 100 by 0; it repeats panel10's padding and
      // layout and adds a header label plus panel12, the input row.
      ContainerWidget panel11 = ContainerWidget.checkOut();
      panel11.setElementMap(map);
      panel11.setStyle("flat");
      panel11.setPrefSize(new ExtendedDimension(100, 0));
      panel8.addElement(panel11);
      panel11.onAttributesInitialized();
      Appearance appearance16 = panel11.getAppearance();
      appearance16.setElementMap(map);
      panel11.addElement(appearance16);
      appearance16.onAttributesInitialized();
      PaddingElement paddingElement4 = new PaddingElement();
      paddingElement4.onCheckOut();
      paddingElement4.setElementMap(map);
      paddingElement4.setInsets(new Insets(5, 5, 5, 5));
      appearance16.addElement(paddingElement4);
      paddingElement4.onAttributesInitialized();
      paddingElement4.onChildrenAdded();
      appearance16.onChildrenAdded();
      LinearLayout linearLayout5 = LinearLayout.checkOut();
      linearLayout5.setHorizontal(false);
      panel11.addElement(linearLayout5);
      linearLayout5.onAttributesInitialized();
      linearLayout5.onChildrenAdded();
      SelectableLabel label13 = new SelectableLabel();
      label13.onCheckOut();
      label13.setElementMap(map);
      label13.setMinWidth(1);
      label13.setMaxWidth(75);
      label13.setStyle("bold");
      label13.setText("%pricePerPack%".replace("%pricePerPack%", Translator.getInstance().translate("pricePerPack")));
      panel11.addElement(label13);
      label13.onAttributesInitialized();
      Appearance appearance17 = label13.getAppearance();
      appearance17.setElementMap(map);
      ((AlignableAppearance)appearance17).setAlign(CompassAnchor.CENTER);
      label13.addElement(appearance17);
      appearance17.onAttributesInitialized();
      appearance17.onChildrenAdded();
      label13.onChildrenAdded();
      // panel12 is a non-expandable row with 3 padding on every side holding the price input
      // followed by a kamas-style icon.
      ContainerWidget panel12 = ContainerWidget.checkOut();
      panel12.setElementMap(map);
      panel12.setStyle("ShortcutRowBackgroundFull");
      panel12.setExpandable(false);
      panel11.addElement(panel12);
      panel12.onAttributesInitialized();
      Appearance appearance18 = panel12.getAppearance();
      appearance18.setElementMap(map);
      panel12.addElement(appearance18);
      appearance18.onAttributesInitialized();
      PaddingElement paddingElement5 = new PaddingElement();
      paddingElement5.onCheckOut();
      paddingElement5.setElementMap(map);
      paddingElement5.setInsets(new Insets(3, 3, 3, 3));
      appearance18.addElement(paddingElement5);
      paddingElement5.onAttributesInitialized();
      paddingElement5.onChildrenAdded();
      appearance18.onChildrenAdded();
      // The input has preferred size 40 by 0, accepts at most 10 characters and is restricted by
      // "[0-9]+", a pattern matching one or more ASCII digits such as "250" but not "2.5" or "-3".
      // It is both focusable and focused at creation.
      TextInput textInput = new TextInput();
      textInput.onCheckOut();
      textInput.setElementMap(map);
      textInput.setStyle("withoutBorder");
      textInput.setPrefSize(new ExtendedDimension(40, 0));
      textInput.setMaxChars(10);
      textInput.setRestrict("[0-9]+");
      textInput.setFocused(true);
      textInput.setFocusable(true);
      KeyTypeAction keyTypeAction = new KeyTypeAction();
      keyTypeAction.setCallback("wakfu.merchant.tax:priceChanged");
      textInput.setOnKeyType(keyTypeAction);
      // Key typing sends the priceChanged callback, while a key press sends valid, the same
      // callback string as the apply button's click.
      KeyPressAction keyPressAction = new KeyPressAction();
      keyPressAction.setCallback("wakfu.merchant.tax:valid");
      textInput.setOnKeyPress(keyPressAction);
      panel12.addElement(textInput);
      textInput.onAttributesInitialized();
      // The input's text is bound to merchantItem.price, the field the apply button's enabled
      // binding also reads.
      DataBinding dataBinding4 = DataBinding.checkOut();
      dataBinding4.setElementMap(map);
      dataBinding4.setName("merchantItem");
      dataBinding4.setAttribute("text");
      dataBinding4.setField("price");
      textInput.addElement(dataBinding4);
      dataBinding4.onAttributesInitialized();
      dataBinding4.onChildrenAdded();
      Appearance appearance19 = textInput.getAppearance();
      appearance19.setElementMap(map);
      ((AlignableAppearance)appearance19).setAlign(CompassAnchor.EAST);
      textInput.addElement(appearance19);
      appearance19.onAttributesInitialized();
      appearance19.onChildrenAdded();
      textInput.onChildrenAdded();
      // Unlike the icon from addKamasSymbol, this one has an appearance with Insets(0, 3, 0, 0), a
      // 3-wide gap on its left side.
      Icon icon3 = new Icon();
      icon3.onCheckOut();
      icon3.setElementMap(map);
      icon3.setStyle("kamas");
      icon3.setExpandable(false);
      panel12.addElement(icon3);
      icon3.onAttributesInitialized();
      Appearance appearance20 = icon3.getAppearance();
      appearance20.setElementMap(map);
      icon3.addElement(appearance20);
      appearance20.onAttributesInitialized();
      Padding padding8 = Padding.checkOut();
      padding8.setElementMap(map);
      padding8.setInsets(new Insets(0, 3, 0, 0));
      appearance20.addElement(padding8);
      padding8.onAttributesInitialized();
      padding8.onChildrenAdded();
      appearance20.onChildrenAdded();
      icon3.onChildrenAdded();
      panel12.onChildrenAdded();
      panel11.onChildrenAdded();
      panel8.onChildrenAdded();
      // panel13 is non-expandable; setHorizontal is not called on its LinearLayout, unlike the
      // other layouts, and its children come in this order: panel14 with the tax line, the cancel
      // row, the apply row.
      ContainerWidget panel13 = ContainerWidget.checkOut();
      panel13.setElementMap(map);
      panel13.setExpandable(false);
      panel7.addElement(panel13);
      panel13.onAttributesInitialized();
      LinearLayout linearLayout6 = LinearLayout.checkOut();
      panel13.addElement(linearLayout6);
      linearLayout6.onAttributesInitialized();
      linearLayout6.onChildrenAdded();
      ContainerWidget panel14 = ContainerWidget.checkOut();
      panel14.setElementMap(map);
      panel14.setStyle("flat");
      panel13.addElement(panel14);
      panel14.onAttributesInitialized();
      // Same placeholder pattern as the column headers: the text is just the translation of
      // desc.depositTax.
      BasicLabel label15 = new BasicLabel();
      label15.onCheckOut();
      label15.setElementMap(map);
      label15.setStyle("bold");
      label15.setText("%desc.depositTax%".replace("%desc.depositTax%", Translator.getInstance().translate("desc.depositTax")));
      panel14.addElement(label15);
      label15.onAttributesInitialized();
      label15.onChildrenAdded();
      // label16 shows the tax: text bound to stackTax with no field set, right-aligned (EAST),
      // preferred size 100 by 0 and padding 3 left and right.
      SelectableLabel label16 = new SelectableLabel();
      label16.onCheckOut();
      label16.setElementMap(map);
      label16.setStyle("bold");
      label16.setExpandable(false);
      label16.setPrefSize(new ExtendedDimension(100, 0));
      panel14.addElement(label16);
      label16.onAttributesInitialized();
      DataBinding dataBinding5 = DataBinding.checkOut();
      dataBinding5.setElementMap(map);
      dataBinding5.setName("stackTax");
      dataBinding5.setAttribute("text");
      label16.addElement(dataBinding5);
      dataBinding5.onAttributesInitialized();
      dataBinding5.onChildrenAdded();
      Appearance appearance21 = label16.getAppearance();
      appearance21.setElementMap(map);
      ((AlignableAppearance)appearance21).setAlign(CompassAnchor.EAST);
      label16.addElement(appearance21);
      appearance21.onAttributesInitialized();
      Padding padding9 = Padding.checkOut();
      padding9.setElementMap(map);
      padding9.setInsets(new Insets(0, 3, 0, 3));
      appearance21.addElement(padding9);
      padding9.onAttributesInitialized();
      padding9.onChildrenAdded();
      appearance21.onChildrenAdded();
      // A second binding on the same label drives its style instead of its text; its
      // ConditionalValue carries redBold as value and bold as else value.
      DataBinding dataBinding6 = DataBinding.checkOut();
      dataBinding6.setElementMap(map);
      dataBinding6.setAttribute("style");
      dataBinding6.setName("stackTax");
      label16.addElement(dataBinding6);
      dataBinding6.onAttributesInitialized();
      ConditionalValue conditionalValue = new ConditionalValue();
      conditionalValue.onCheckOut();
      conditionalValue.setElementMap(map);
      conditionalValue.setValue("redBold");
      conditionalValue.setElseValue("bold");
      dataBinding6.addElement(conditionalValue);
      conditionalValue.onAttributesInitialized();
      // addKamasValue runs between onAttributesInitialized and onChildrenAdded of
      // conditionalValue, so its ConstantValue, whose value is bound to kamas, is already a child
      // when conditionalValue is closed.
      this.addKamasValue(conditionalValue);
      conditionalValue.onChildrenAdded();
      dataBinding6.onChildrenAdded();
      label16.onChildrenAdded();
      // The kamas icon from addKamasSymbol lands after label16 in panel14 because it is added
      // before panel14.onChildrenAdded.
      this.addKamasSymbol(panel14);
      panel14.onChildrenAdded();
      // Cancel row is added first and apply row second, which sets their order inside panel13.
      this.addCancelButtonRow(panel13);
      this.addApplyButtonRow(panel13);
      panel13.onChildrenAdded();
      panel7.onChildrenAdded();
      panel6.onChildrenAdded();
      panel5.onChildrenAdded();
      panel3.onChildrenAdded();
      // Filler and centered box go directly under the root after panel3 is closed, then the root
      // itself is closed last and returned.
      this.addFiller(rootContainer);
      this.addCenteredBox(rootContainer);
      rootContainer.onChildrenAdded();
      return rootContainer;
   }

   /**
    * Adds to parent a ConstantValue whose value attribute is bound to kamas and returns it. The
    * ConstantValue is closed here, but the caller still has to close parent afterwards, as build
    * does for conditionalValue.
    */
   public UiElement addKamasValue(UiElement parent) {
      ElementMap map = this.elementStack.peek();
      ConstantValue constantValue = new ConstantValue();
      constantValue.onCheckOut();
      constantValue.setElementMap(map);
      parent.addElement(constantValue);
      constantValue.onAttributesInitialized();
      DataBinding binding = DataBinding.checkOut();
      binding.setElementMap(map);
      binding.setAttribute("value");
      binding.setName("kamas");
      constantValue.addElement(binding);
      binding.onAttributesInitialized();
      binding.onChildrenAdded();
      constantValue.onChildrenAdded();
      return constantValue;
   }

   /**
    * Appends a non-expandable kamas-style Icon to parent and returns it; the icon has no
    * appearance, padding or positioner of its own.
    */
   public UiElement addKamasSymbol(UiElement parent) {
      ElementMap map = this.elementStack.peek();
      Icon icon = new Icon();
      icon.onCheckOut();
      icon.setElementMap(map);
      icon.setStyle("kamas");
      icon.setExpandable(false);
      parent.addElement(icon);
      icon.onAttributesInitialized();
      icon.onChildrenAdded();
      return icon;
   }

   /**
    * Builds a non-expandable row holding a yellow button that sends the cancel callback plus a
    * cancel icon, and returns the row. The icon is a sibling of the button, added after it under
    * the same panel, and both are centered by their own Positioner of 100.0F by 100.0F; the icon's
    * display size is 16 by 16 and it is non-blocking.
    */
   public UiElement addCancelButtonRow(UiElement parent) {
      ElementMap map = this.elementStack.peek();
      ContainerWidget panel = ContainerWidget.checkOut();
      panel.setElementMap(map);
      panel.setExpandable(false);
      parent.addElement(panel);
      panel.onAttributesInitialized();
      // The row's appearance has no padding child, so it is closed at once.
      Appearance appearance = panel.getAppearance();
      appearance.setElementMap(map);
      panel.addElement(appearance);
      appearance.onAttributesInitialized();
      appearance.onChildrenAdded();
      // adaptToContentSize is set before the sizer is attached, as with the root sizer in build.
      ContentSizer sizer = new ContentSizer();
      sizer.onCheckOut();
      sizer.setAdaptToContentSize(true);
      panel.addElement(sizer);
      sizer.onAttributesInitialized();
      sizer.onChildrenAdded();
      ButtonWidget button = new ButtonWidget();
      button.onCheckOut();
      button.setElementMap(map);
      button.setStyle("yellow");
      button.setExpandable(false);
      ClickAction clickAction = new ClickAction();
      clickAction.setCallback("wakfu.merchant.tax:cancel");
      button.setOnClick(clickAction);
      panel.addElement(button);
      button.onAttributesInitialized();
      Positioner positioner = new Positioner();
      positioner.onCheckOut();
      positioner.setElementMap(map);
      positioner.setAlign(Anchor.CENTER);
      positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      button.addElement(positioner);
      positioner.onAttributesInitialized();
      positioner.onChildrenAdded();
      Appearance appearance2 = button.getAppearance();
      appearance2.setElementMap(map);
      button.addElement(appearance2);
      appearance2.onAttributesInitialized();
      // The button's own padding is 3 on every side.
      PaddingElement paddingElement = new PaddingElement();
      paddingElement.onCheckOut();
      paddingElement.setElementMap(map);
      paddingElement.setInsets(new Insets(3, 3, 3, 3));
      appearance2.addElement(paddingElement);
      paddingElement.onAttributesInitialized();
      paddingElement.onChildrenAdded();
      appearance2.onChildrenAdded();
      button.onChildrenAdded();
      Icon icon = new Icon();
      icon.onCheckOut();
      icon.setElementMap(map);
      icon.setStyle("cancel");
      icon.setDisplaySize(new ExtendedDimension(16, 16));
      icon.setNonBlocking(true);
      panel.addElement(icon);
      icon.onAttributesInitialized();
      Positioner positioner1 = new Positioner();
      positioner1.onCheckOut();
      positioner1.setElementMap(map);
      positioner1.setAlign(Anchor.CENTER);
      positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
      icon.addElement(positioner1);
      positioner1.onAttributesInitialized();
      positioner1.onChildrenAdded();
      icon.onChildrenAdded();
      panel.onChildrenAdded();
      return panel;
   }

   /**
    * Same row as addCancelButtonRow except for the valid callback, the apply icon style, and an
    * enabled binding on the button that is built before the button is closed.
    */
   public UiElement addApplyButtonRow(UiElement parent) {
      ElementMap map = this.elementStack.peek();
      ContainerWidget panel = ContainerWidget.checkOut();
      panel.setElementMap(map);
      panel.setExpandable(false);
      parent.addElement(panel);
      panel.onAttributesInitialized();
      Appearance appearance = panel.getAppearance();
      appearance.setElementMap(map);
      panel.addElement(appearance);
      appearance.onAttributesInitialized();
      appearance.onChildrenAdded();
      ContentSizer sizer = new ContentSizer();
      sizer.onCheckOut();
      sizer.setAdaptToContentSize(true);
      panel.addElement(sizer);
      sizer.onAttributesInitialized();
      sizer.onChildrenAdded();
      ButtonWidget button = new ButtonWidget();
      button.onCheckOut();
      button.setElementMap(map);
      button.setStyle("yellow");
      button.setExpandable(false);
      ClickAction clickAction = new ClickAction();
      clickAction.setCallback("wakfu.merchant.tax:valid");
      button.setOnClick(clickAction);
      panel.addElement(button);
      button.onAttributesInitialized();
      Positioner positioner = new Positioner();
      positioner.onCheckOut();
      positioner.setElementMap(map);
      positioner.setAlign(Anchor.CENTER);
      positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      button.addElement(positioner);
      positioner.onAttributesInitialized();
      positioner.onChildrenAdded();
      Appearance appearance2 = button.getAppearance();
      appearance2.setElementMap(map);
      button.addElement(appearance2);
      appearance2.onAttributesInitialized();
      PaddingElement paddingElement = new PaddingElement();
      paddingElement.onCheckOut();
      paddingElement.setElementMap(map);
      paddingElement.setInsets(new Insets(3, 3, 3, 3));
      appearance2.addElement(paddingElement);
      paddingElement.onAttributesInitialized();
      paddingElement.onChildrenAdded();
      appearance2.onChildrenAdded();
      // the button is enabled only for a non-zero price and a tax the player can pay
      DataBinding buttonBinding = DataBinding.checkOut();
      buttonBinding.setElementMap(map);
      buttonBinding.setAttribute("enabled");
      buttonBinding.setName("merchantItem");
      buttonBinding.setField("price");
      button.addElement(buttonBinding);
      buttonBinding.onAttributesInitialized();
      ConditionalValue buttonConditionValue = new ConditionalValue();
      buttonConditionValue.onCheckOut();
      buttonConditionValue.setElementMap(map);
      buttonBinding.addElement(buttonConditionValue);
      buttonConditionValue.onAttributesInitialized();
      // The AndCondition gets two operands, in this order. The first is a NotCondition over the
      // constant "0". The second is a IsNotTrueCondition whose comparedValue is bound to stackTax
      // through a ConditionalValue.
      AndCondition andCondition = new AndCondition();
      andCondition.onCheckOut();
      andCondition.setElementMap(map);
      buttonConditionValue.addElement(andCondition);
      andCondition.onAttributesInitialized();
      NotCondition notCondition = new NotCondition();
      notCondition.onCheckOut();
      notCondition.setElementMap(map);
      andCondition.addElement(notCondition);
      notCondition.onAttributesInitialized();
      // constantValue2 is an IsEqualCondition, not a ConstantValue; its value is the string "0".
      IsEqualCondition constantValue2 = new IsEqualCondition();
      constantValue2.onCheckOut();
      constantValue2.setElementMap(map);
      constantValue2.setValue("0");
      notCondition.addElement(constantValue2);
      constantValue2.onAttributesInitialized();
      constantValue2.onChildrenAdded();
      notCondition.onChildrenAdded();
      IsNotTrueCondition placeholder = new IsNotTrueCondition();
      placeholder.onCheckOut();
      placeholder.setElementMap(map);
      andCondition.addElement(placeholder);
      placeholder.onAttributesInitialized();
      // Binds the placeholder's comparedValue to stackTax; the ConditionalValue under the binding
      // holds a ConstantValue bound to kamas, the same pair addKamasValue builds, written out
      // inline here.
      DataBinding placeholderBinding = DataBinding.checkOut();
      placeholderBinding.setElementMap(map);
      placeholderBinding.setAttribute("comparedValue");
      placeholderBinding.setName("stackTax");
      placeholder.addElement(placeholderBinding);
      placeholderBinding.onAttributesInitialized();
      ConditionalValue comparedValue = new ConditionalValue();
      comparedValue.onCheckOut();
      comparedValue.setElementMap(map);
      placeholderBinding.addElement(comparedValue);
      comparedValue.onAttributesInitialized();
      ConstantValue constantValue3 = new ConstantValue();
      constantValue3.onCheckOut();
      constantValue3.setElementMap(map);
      comparedValue.addElement(constantValue3);
      constantValue3.onAttributesInitialized();
      DataBinding comparedValueBinding = DataBinding.checkOut();
      comparedValueBinding.setElementMap(map);
      comparedValueBinding.setAttribute("value");
      comparedValueBinding.setName("kamas");
      constantValue3.addElement(comparedValueBinding);
      comparedValueBinding.onAttributesInitialized();
      comparedValueBinding.onChildrenAdded();
      constantValue3.onChildrenAdded();
      // Closing runs from the innermost node out: comparedValue, placeholderBinding, placeholder,
      // andCondition, buttonConditionValue, buttonBinding, and only then the button, so each node
      // is closed after all of its operands exist.
      comparedValue.onChildrenAdded();
      placeholderBinding.onChildrenAdded();
      placeholder.onChildrenAdded();
      andCondition.onChildrenAdded();
      buttonConditionValue.onChildrenAdded();
      buttonBinding.onChildrenAdded();
      button.onChildrenAdded();
      // The apply icon, like the cancel one, is a 16 by 16 non-blocking sibling of the button,
      // centered by its own positioner.
      Icon icon = new Icon();
      icon.onCheckOut();
      icon.setElementMap(map);
      icon.setStyle("apply");
      icon.setDisplaySize(new ExtendedDimension(16, 16));
      icon.setNonBlocking(true);
      panel.addElement(icon);
      icon.onAttributesInitialized();
      Positioner positioner1 = new Positioner();
      positioner1.onCheckOut();
      positioner1.setElementMap(map);
      positioner1.setAlign(Anchor.CENTER);
      positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
      icon.addElement(positioner1);
      positioner1.onAttributesInitialized();
      positioner1.onChildrenAdded();
      icon.onChildrenAdded();
      panel.onChildrenAdded();
      return panel;
   }

   /**
    * Adds an unstyled ContainerWidget sized 100.0F by 100.0F through a Positioner, with no other
    * content, and returns it; build attaches it to the root after panel3.
    */
   public UiElement addFiller(UiElement parent) {
      ElementMap map = this.elementStack.peek();
      ContainerWidget panel = ContainerWidget.checkOut();
      panel.setElementMap(map);
      parent.addElement(panel);
      panel.onAttributesInitialized();
      Positioner positioner = new Positioner();
      positioner.onCheckOut();
      positioner.setElementMap(map);
      positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      panel.addElement(positioner);
      positioner.onAttributesInitialized();
      positioner.onChildrenAdded();
      panel.onChildrenAdded();
      return panel;
   }

   /**
    * Adds a Positioner aligned to Anchor.CENTER directly to parent, with no size set, and returns
    * it; build calls it last on the root, just before closing the root.
    */
   public UiElement addCenteredBox(UiElement parent) {
      ElementMap map = this.elementStack.peek();
      Positioner positioner = new Positioner();
      positioner.onCheckOut();
      positioner.setElementMap(map);
      positioner.setAlign(Anchor.CENTER);
      parent.addElement(positioner);
      positioner.onAttributesInitialized();
      positioner.onChildrenAdded();
      return positioner;
   }
}
