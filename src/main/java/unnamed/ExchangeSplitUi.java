/*
 * Builds the split-stack window used to pick a quantity: a row with a left arrow, a digits-only
 * text field and a right arrow, plus an OK button on the east side. Each element follows the same
 * sequence: obtain it, set the element map, attach it to its parent, finish it, add its own
 * children, then release it. The container and the text field are registered in the element map
 * under their ids, and button presses and key typing emit the exchange action keys set below.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ExchangeSplitUi implements WindowBuilder {
   private Stack<ElementMap> elementMaps = new Stack<>();
   private ElementMapRegistry context;

   @Override
   public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
      this.context = context;
      this.elementMaps.push(elementMap);
      ElementMap currentElementMap = this.elementMaps.peek();
      String id = "splitStackContainer";
      ContainerWidget splitStackContainer = ContainerWidget.checkOut();
      splitStackContainer.setElementMap(currentElementMap);
      // Registration is skipped when no element map is given; the container is still built.
      if (currentElementMap != null && id != null) {
         currentElementMap.put(id, splitStackContainer);
      }

      splitStackContainer.setStyle("spellInventory");
      splitStackContainer.setPack(true);
      splitStackContainer.finish();
      Separator separator2 = new Separator();
      separator2.init();
      splitStackContainer.add(separator2);
      separator2.finish();
      ContainerWidget panel4 = ContainerWidget.checkOut();
      panel4.setElementMap(currentElementMap);
      separator2.add(panel4);
      panel4.finish();
      // The panel's appearance gets a 5-pixel left inset (Insets order is top, left, bottom,
      // right), and the panel takes the CENTER border region of its parent.
      Appearance appearance6 = panel4.getAppearance();
      appearance6.setElementMap(currentElementMap);
      panel4.add(appearance6);
      appearance6.finish();
      Padding padding8 = Padding.checkOut();
      padding8.setElementMap(currentElementMap);
      padding8.setInsets(new Insets(0, 5, 0, 0));
      appearance6.add(padding8);
      padding8.finish();
      padding8.release();
      appearance6.release();
      BorderPlacement placement10 = BorderPlacement.checkOut();
      placement10.setElementMap(currentElementMap);
      placement10.setData(BorderRegion.CENTER);
      panel4.add(placement10);
      placement10.finish();
      placement10.release();
      Separator separator11 = new Separator();
      separator11.init();
      panel4.add(separator11);
      separator11.finish();
      // The arrow buttons fire on mouse press rather than on click; the left one sits in the WEST
      // region and issues decreaseSplitCount.
      ButtonWidget leftArrowButton = new ButtonWidget();
      leftArrowButton.init();
      leftArrowButton.setElementMap(currentElementMap);
      leftArrowButton.setStyle("yellowLeftArrow");
      MousePressedTrigger mousePressedTrigger1 = new MousePressedTrigger();
      mousePressedTrigger1.setActionKey("wakfu.exchange:decreaseSplitCount");
      leftArrowButton.setOnMousePress(mousePressedTrigger1);
      separator11.add(leftArrowButton);
      leftArrowButton.finish();
      BorderPlacement placement17 = BorderPlacement.checkOut();
      placement17.setElementMap(currentElementMap);
      placement17.setData(BorderRegion.WEST);
      leftArrowButton.add(placement17);
      placement17.finish();
      placement17.release();
      leftArrowButton.release();
      String id18 = "quantityTextEditor";
      TextInput quantityTextInput = new TextInput();
      quantityTextInput.init();
      quantityTextInput.setElementMap(currentElementMap);
      // Registered as quantityTextEditor, the same id that appears inside the key-type action key
      // below.
      if (currentElementMap != null && id18 != null) {
         currentElementMap.put(id18, quantityTextInput);
      }

      quantityTextInput.setStyle("dark");
      quantityTextInput.setPrefSize(new ExtendedDimension(40, 0));
      quantityTextInput.setMaxChars(10);
      // Input accepts only digits, at most 10 characters, and the whole text is selected when the
      // field gains focus, which it is given here.
      quantityTextInput.setRestrict("[0-9]+");
      quantityTextInput.setSelectOnFocus(true);
      quantityTextInput.setFocused(true);
      KeyTypeAction keyTypeAction20 = new KeyTypeAction();
      keyTypeAction20.setActionKey("wakfu.exchange:keyType(quantityTextEditor)");
      quantityTextInput.setOnKeyType(keyTypeAction20);
      separator11.add(quantityTextInput);
      quantityTextInput.finish();
      // Binds the field's text attribute to the name itemToSplit.
      DataBinding dataBinding21 = DataBinding.checkOut();
      dataBinding21.setElementMap(currentElementMap);
      dataBinding21.setName("itemToSplit");
      dataBinding21.setAttribute("text");
      quantityTextInput.add(dataBinding21);
      dataBinding21.finish();
      dataBinding21.release();
      BorderPlacement placement22 = BorderPlacement.checkOut();
      placement22.setElementMap(currentElementMap);
      placement22.setData(BorderRegion.CENTER);
      quantityTextInput.add(placement22);
      placement22.finish();
      placement22.release();
      // Text aligns to the east edge, with 8 pixels of padding above and 5 below.
      Appearance appearance24 = quantityTextInput.getAppearance();
      appearance24.setElementMap(currentElementMap);
      ((AlignableAppearance)appearance24).setAlign(CompassAnchor.EAST);
      quantityTextInput.add(appearance24);
      appearance24.finish();
      Padding padding26 = Padding.checkOut();
      padding26.setElementMap(currentElementMap);
      padding26.setInsets(new Insets(8, 0, 5, 0));
      appearance24.add(padding26);
      padding26.finish();
      padding26.release();
      appearance24.release();
      quantityTextInput.release();
      // Mirrors the left arrow: EAST region, and increaseSplitCount on mouse press.
      ButtonWidget rightArrowButton = new ButtonWidget();
      rightArrowButton.init();
      rightArrowButton.setElementMap(currentElementMap);
      rightArrowButton.setStyle("yellowRightArrow");
      MousePressedTrigger action29 = new MousePressedTrigger();
      action29.setActionKey("wakfu.exchange:increaseSplitCount");
      rightArrowButton.setOnMousePress(action29);
      separator11.add(rightArrowButton);
      rightArrowButton.finish();
      BorderPlacement placement31 = BorderPlacement.checkOut();
      placement31.setElementMap(currentElementMap);
      placement31.setData(BorderRegion.EAST);
      rightArrowButton.add(placement31);
      placement31.finish();
      placement31.release();
      rightArrowButton.release();
      // Releases run innermost first, so each container is released only after all its children
      // are attached.
      separator11.release();
      panel4.release();
      // The OK button sits in the outer separator rather than in the arrow row, at its EAST edge;
      // a click issues applyQuantity, and its padding is 3 on top and 5 on each side.
      ButtonWidget okButton = new ButtonWidget();
      okButton.init();
      okButton.setElementMap(currentElementMap);
      okButton.setStyle("smallValid");
      ClickAction clickAction33 = new ClickAction();
      clickAction33.setActionKey("wakfu.exchange:applyQuantity");
      okButton.setOnClick(clickAction33);
      separator2.add(okButton);
      okButton.finish();
      BorderPlacement placement35 = BorderPlacement.checkOut();
      placement35.setElementMap(currentElementMap);
      placement35.setData(BorderRegion.EAST);
      okButton.add(placement35);
      placement35.finish();
      placement35.release();
      Appearance appearance37 = okButton.getAppearance();
      appearance37.setElementMap(currentElementMap);
      okButton.add(appearance37);
      appearance37.finish();
      Padding padding39 = Padding.checkOut();
      padding39.setElementMap(currentElementMap);
      padding39.setInsets(new Insets(3, 5, 0, 5));
      appearance37.add(padding39);
      padding39.finish();
      padding39.release();
      appearance37.release();
      okButton.release();
      separator2.release();
      splitStackContainer.release();
      return splitStackContainer;
   }
}
