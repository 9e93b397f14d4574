package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds market table columns and a splash background as element trees. Every element follows the
 * same sequence: configure it, attach it to its parent with addChild, enter it, build its
 * children, then release it. Releases run in the reverse order of enters, so each child is closed
 * before its parent.
 */
public class MarketColumns implements WindowBuilder {

	/**
	 * Supplies the ElementMap for every element built here. The add methods only peek, so they
	 * never push or pop this stack.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

	/**
	 * Adds a column 50 wide, headed by the translated packTypeShort, that shows each item's
	 * packType field. A map must be on the stack: peek on an empty Stack throws
	 * EmptyStackException before anything is attached to the container.
	 */
	public Container2 addPackTypeColumn(Container2 container) {
		ElementMap elementMap = this.elementMapStack.peek();
		Column column = new Column();
		column.init();
		column.setElementMap(elementMap);
		column.setCellWidth(50);
		// The pattern is the whole string, so the column name becomes exactly the translated text.
		// A null translation would make String.replace throw NullPointerException.
		column.setName("%packTypeShort%".replace("%packTypeShort%", Translator.getInstance().translate(
				"packTypeShort")));
		column.setColumnId("packType");
		container.addChild(column);
		column.enter();
		ItemList3 itemList = new ItemList3();
		itemList.init();
		itemList.setElementMap(elementMap);
		ItemClickAction clickAction = new ItemClickAction();
		clickAction.setScript("wakfu.market:showItemDetails");
		itemList.setOnItemClick(clickAction);
		ItemOverTooltipProvider tooltipProvider = new ItemOverTooltipProvider();
		// This script names the popup registered below under recipeDesc; keep the two strings
		// identical.
		tooltipProvider.setScript("popup(recipeDesc)");
		itemList.setOnItemOver(tooltipProvider);
		ItemOutPacket onItemOut = new ItemOutPacket();
		onItemOut.setScript("closePopup");
		itemList.setOnItemOut(onItemOut);
		column.addChild(itemList);
		itemList.enter();
		String str = "recipeDesc";
		Popup popup = new Popup();
		popup.init();
		popup.setElementMap(elementMap);
		// With a null map the popup is still built and attached, but it is not put under
		// recipeDesc.
		if (elementMap != null && str != null) {
			elementMap.put(str, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemList.addChild(popup);
		popup.enter();
		// Panel2, Placement2, ColorElement, Padding, DataBinding and LinearLayout come from
		// checkOut() and get no init() call here, unlike the elements made with new.
		Panel2 panel2 = Panel2.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setPrefSize(new ExtendedDimension(10, 0));
		panel2.setStyle("popup");
		popup.addChild(panel2);
		panel2.enter();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.init();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		panel2.addChild(fieldBinding);
		fieldBinding.enter();
		Condition3 condition3 = new Condition3();
		condition3.init();
		condition3.setElementMap(elementMap);
		fieldBinding.addChild(condition3);
		condition3.enter();
		Placeholder placeholder2 = new Placeholder();
		placeholder2.init();
		placeholder2.setElementMap(elementMap);
		condition3.addChild(placeholder2);
		placeholder2.enter();
		placeholder2.release();
		condition3.release();
		fieldBinding.release();
		Placement2 placement2 = Placement2.checkOut();
		placement2.setElementMap(elementMap);
		placement2.setData(Direction2.CENTER);
		panel2.addChild(placement2);
		placement2.enter();
		placement2.release();
		Label4 label42 = new Label4();
		label42.init();
		label42.setElementMap(elementMap);
		label42.setStyle("PopupInformation");
		label42.setExpandable(false);
		label42.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator
				.getInstance().translate("rightClickToShowDetailWindow")));
		panel2.addChild(label42);
		label42.enter();
		Appearance appearance = label42.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
		label42.addChild(appearance);
		appearance.enter();
		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elementMap);
		colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
		appearance.addChild(colorElement);
		colorElement.enter();
		colorElement.release();
		appearance.release();
		label42.release();
		panel2.release();
		popup.release();
		Panel2 panel4 = Panel2.checkOut();
		panel4.setElementMap(elementMap);
		// Cell template for each row of the item list. This outer panel carries the border and
		// left padding, and panel6 inside it holds the visible content.
		itemList.addChild(panel4);
		panel4.enter();
		Appearance appearance2 = panel4.getAppearance();
		appearance2.setElementMap(elementMap);
		panel4.addChild(appearance2);
		appearance2.enter();
		Border border = new Border();
		border.init();
		border.setElementMap(elementMap);
		// Insets are top, left, bottom, right, so this border has width 1 on the right side only.
		border.setInsets(new Insets(0, 0, 0, 1));
		border.setColor(new Color2(0.28f, 0.49f, 0.44f, 1.0f));
		appearance2.addChild(border);
		border.enter();
		border.release();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.init();
		paddingElement.setElementMap(elementMap);
		// Padding of 5 on the left side only.
		paddingElement.setInsets(new Insets(0, 5, 0, 0));
		appearance2.addChild(paddingElement);
		paddingElement.enter();
		paddingElement.release();
		appearance2.release();
		Panel2 panel6 = Panel2.checkOut();
		panel6.setElementMap(elementMap);
		panel6.setExpandable(false);
		panel4.addChild(panel6);
		panel6.enter();
		Appearance appearance7 = panel6.getAppearance();
		appearance7.setElementMap(elementMap);
		panel6.addChild(appearance7);
		appearance7.enter();
		PaddingElement paddingElement3 = new PaddingElement();
		paddingElement3.init();
		paddingElement3.setElementMap(elementMap);
		// Padding of top 1, left 3, bottom 2, right 3.
		paddingElement3.setInsets(new Insets(1, 3, 2, 3));
		appearance7.addChild(paddingElement3);
		paddingElement3.enter();
		paddingElement3.release();
		appearance7.release();
		Aligner aligner = new Aligner();
		aligner.init();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		panel6.addChild(aligner);
		aligner.enter();
		aligner.release();
		FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.init();
		fieldBinding2.setElementMap(elementMap);
		fieldBinding2.setAttribute("visible");
		panel6.addChild(fieldBinding2);
		fieldBinding2.enter();
		Condition3 condition32 = new Condition3();
		condition32.init();
		condition32.setElementMap(elementMap);
		fieldBinding2.addChild(condition32);
		condition32.enter();
		Placeholder placeholder3 = new Placeholder();
		placeholder3.init();
		placeholder3.setElementMap(elementMap);
		condition32.addChild(placeholder3);
		placeholder3.enter();
		placeholder3.release();
		condition32.release();
		fieldBinding2.release();
		Label4 label43 = new Label4();
		label43.init();
		label43.setElementMap(elementMap);
		label43.setNonBlocking(true);
		label43.setStyle("white");
		panel6.addChild(label43);
		label43.enter();
		Appearance appearance8 = label43.getAppearance();
		appearance8.setElementMap(elementMap);
		((AlignableAppearance) appearance8).setAlign(CompassAnchor.CENTER);
		label43.addChild(appearance8);
		appearance8.enter();
		appearance8.release();
		FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.init();
		fieldBinding3.setElementMap(elementMap);
		fieldBinding3.setAttribute("text");
		// Text comes from each item's packType field, the same id given to the column.
		fieldBinding3.setField("packType");
		label43.addChild(fieldBinding3);
		fieldBinding3.enter();
		fieldBinding3.release();
		label43.release();
		panel6.release();
		panel4.release();
		itemList.release();
		column.release();
		return column;
	}

	/**
	 * Adds a column 140 wide, headed by the translated item.price. Each row shows the price, a
	 * kamas icon and a panel holding the purchase button. The row's slot is registered as item so
	 * the purchase script can name it. Like the pack-type column, it throws EmptyStackException if
	 * the stack is empty.
	 */
	public Container2 addPriceColumn(Container2 container) {
		ElementMap elementMap = this.elementMapStack.peek();
		Column column = new Column();
		column.init();
		column.setElementMap(elementMap);
		column.setCellWidth(140);
		// The column name is exactly the translated item.price, and a null translation throws
		// NullPointerException.
		column.setName("%item.price%".replace("%item.price%", Translator.getInstance().translate("item.price")));
		column.setColumnId("price");
		container.addChild(column);
		column.enter();
		ItemList3 itemList = new ItemList3();
		itemList.init();
		itemList.setElementMap(elementMap);
		ItemClickAction clickAction = new ItemClickAction();
		clickAction.setScript("wakfu.market:showItemDetails");
		itemList.setOnItemClick(clickAction);
		ItemOverTooltipProvider tooltipProvider = new ItemOverTooltipProvider();
		// Must match the recipeDesc key put in the map below.
		tooltipProvider.setScript("popup(recipeDesc)");
		itemList.setOnItemOver(tooltipProvider);
		ItemOutPacket onItemOut = new ItemOutPacket();
		onItemOut.setScript("closePopup");
		itemList.setOnItemOut(onItemOut);
		column.addChild(itemList);
		itemList.enter();
		String str = "recipeDesc";
		Popup popup = new Popup();
		popup.init();
		popup.setElementMap(elementMap);
		if (elementMap != null && str != null) {
			elementMap.put(str, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemList.addChild(popup);
		popup.enter();
		Panel2 panel2 = Panel2.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setPrefSize(new ExtendedDimension(10, 0));
		panel2.setStyle("popup");
		popup.addChild(panel2);
		panel2.enter();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.init();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		panel2.addChild(fieldBinding);
		fieldBinding.enter();
		Condition3 condition3 = new Condition3();
		condition3.init();
		condition3.setElementMap(elementMap);
		fieldBinding.addChild(condition3);
		condition3.enter();
		Placeholder placeholder2 = new Placeholder();
		placeholder2.init();
		placeholder2.setElementMap(elementMap);
		condition3.addChild(placeholder2);
		placeholder2.enter();
		placeholder2.release();
		condition3.release();
		fieldBinding.release();
		Placement2 placement2 = Placement2.checkOut();
		placement2.setElementMap(elementMap);
		placement2.setData(Direction2.CENTER);
		panel2.addChild(placement2);
		placement2.enter();
		placement2.release();
		Label4 label42 = new Label4();
		label42.init();
		label42.setElementMap(elementMap);
		label42.setStyle("PopupInformation");
		label42.setExpandable(false);
		label42.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator
				.getInstance().translate("rightClickToShowDetailWindow")));
		panel2.addChild(label42);
		label42.enter();
		Appearance appearance = label42.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
		label42.addChild(appearance);
		appearance.enter();
		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elementMap);
		colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
		appearance.addChild(colorElement);
		colorElement.enter();
		colorElement.release();
		appearance.release();
		label42.release();
		panel2.release();
		popup.release();
		Panel2 panel4 = Panel2.checkOut();
		panel4.setElementMap(elementMap);
		itemList.addChild(panel4);
		panel4.enter();
		Appearance appearance2 = panel4.getAppearance();
		appearance2.setElementMap(elementMap);
		panel4.addChild(appearance2);
		appearance2.enter();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.init();
		paddingElement.setElementMap(elementMap);
		// Unlike the pack-type column, this cell has no border, only 5 of left padding.
		paddingElement.setInsets(new Insets(0, 5, 0, 0));
		appearance2.addChild(paddingElement);
		paddingElement.enter();
		paddingElement.release();
		appearance2.release();
		Panel2 panel6 = Panel2.checkOut();
		panel6.setElementMap(elementMap);
		panel4.addChild(panel6);
		panel6.enter();
		Appearance appearance7 = panel6.getAppearance();
		appearance7.setElementMap(elementMap);
		panel6.addChild(appearance7);
		appearance7.enter();
		PaddingElement paddingElement3 = new PaddingElement();
		paddingElement3.init();
		paddingElement3.setElementMap(elementMap);
		paddingElement3.setInsets(new Insets(1, 3, 2, 3));
		appearance7.addChild(paddingElement3);
		paddingElement3.enter();
		paddingElement3.release();
		appearance7.release();
		Aligner aligner = new Aligner();
		aligner.init();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		panel6.addChild(aligner);
		aligner.enter();
		aligner.release();
		FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.init();
		fieldBinding2.setElementMap(elementMap);
		fieldBinding2.setAttribute("visible");
		panel6.addChild(fieldBinding2);
		fieldBinding2.enter();
		Condition3 condition32 = new Condition3();
		condition32.init();
		condition32.setElementMap(elementMap);
		fieldBinding2.addChild(condition32);
		condition32.enter();
		Placeholder placeholder3 = new Placeholder();
		placeholder3.init();
		placeholder3.setElementMap(elementMap);
		condition32.addChild(placeholder3);
		placeholder3.enter();
		placeholder3.release();
		condition32.release();
		fieldBinding2.release();
		// Registered as item, the name passed in wakfu.market:purchaseItem(marketWindow,item)
		// below; keep both strings the same. With a null map the slot is not registered.
		String str2 = "item";
		NamedSlot namedSlot = new NamedSlot();
		namedSlot.init();
		namedSlot.setElementMap(elementMap);
		if (elementMap != null && str2 != null) {
			elementMap.put(str2, namedSlot);
		}
		panel6.addChild(namedSlot);
		namedSlot.enter();
		FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.init();
		fieldBinding3.setElementMap(elementMap);
		fieldBinding3.setAttribute("value");
		namedSlot.addChild(fieldBinding3);
		fieldBinding3.enter();
		fieldBinding3.release();
		namedSlot.release();
		Label4 label43 = new Label4();
		label43.init();
		label43.setElementMap(elementMap);
		label43.setNonBlocking(true);
		label43.setStyle("white");
		panel6.addChild(label43);
		label43.enter();
		Appearance appearance8 = label43.getAppearance();
		appearance8.setElementMap(elementMap);
		((AlignableAppearance) appearance8).setAlign(CompassAnchor.EAST);
		label43.addChild(appearance8);
		appearance8.enter();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		padding2.setInsets(new Insets(0, 0, 0, 3));
		appearance8.addChild(padding2);
		padding2.enter();
		padding2.release();
		FieldBinding fieldBinding5 = new FieldBinding();
		fieldBinding5.init();
		fieldBinding5.setElementMap(elementMap);
		fieldBinding5.setAttribute("textColor");
		fieldBinding5.setField("price");
		appearance8.addChild(fieldBinding5);
		fieldBinding5.enter();
		Condition3 condition33 = new Condition3();
		condition33.init();
		condition33.setElementMap(elementMap);
		// Text color is 0.7,0,0 when the condition holds and 1,1,1 otherwise. The condition ANDs
		// the kamas value with a comparison of the row's sellerName against a NOT of
		// localPlayer.name.
		condition33.setValue("0.7,0,0");
		condition33.setElseValue("1,1,1");
		fieldBinding5.addChild(condition33);
		condition33.enter();
		AndCondition andCondition = new AndCondition();
		andCondition.init();
		andCondition.setElementMap(elementMap);
		condition33.addChild(andCondition);
		andCondition.enter();
		ConstantValue constantValue = new ConstantValue();
		constantValue.init();
		constantValue.setElementMap(elementMap);
		andCondition.addChild(constantValue);
		constantValue.enter();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setAttribute("value");
		dataBinding.setName("kamas");
		constantValue.addChild(dataBinding);
		dataBinding.enter();
		dataBinding.release();
		constantValue.release();
		Comparison2 comparison2 = new Comparison2();
		comparison2.init();
		comparison2.setElementMap(elementMap);
		andCondition.addChild(comparison2);
		comparison2.enter();
		FieldBinding fieldBinding6 = new FieldBinding();
		fieldBinding6.init();
		fieldBinding6.setElementMap(elementMap);
		fieldBinding6.setAttribute("comparedValue");
		fieldBinding6.setField("sellerName");
		comparison2.addChild(fieldBinding6);
		fieldBinding6.enter();
		Condition3 condition34 = new Condition3();
		condition34.init();
		condition34.setElementMap(elementMap);
		fieldBinding6.addChild(condition34);
		condition34.enter();
		NotCondition notCondition = new NotCondition();
		notCondition.init();
		notCondition.setElementMap(elementMap);
		condition34.addChild(notCondition);
		notCondition.enter();
		ConstantValue2 constantValue2 = new ConstantValue2();
		constantValue2.init();
		constantValue2.setElementMap(elementMap);
		notCondition.addChild(constantValue2);
		constantValue2.enter();
		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elementMap);
		dataBinding2.setAttribute("value");
		dataBinding2.setName("localPlayer");
		dataBinding2.setField("name");
		constantValue2.addChild(dataBinding2);
		dataBinding2.enter();
		dataBinding2.release();
		constantValue2.release();
		notCondition.release();
		condition34.release();
		fieldBinding6.release();
		comparison2.release();
		andCondition.release();
		condition33.release();
		fieldBinding5.release();
		appearance8.release();
		FieldBinding fieldBinding7 = new FieldBinding();
		fieldBinding7.init();
		fieldBinding7.setElementMap(elementMap);
		fieldBinding7.setAttribute("text");
		// Same price field that drives the text color above, so the displayed number and its color
		// always come from one value.
		fieldBinding7.setField("price");
		label43.addChild(fieldBinding7);
		fieldBinding7.enter();
		fieldBinding7.release();
		label43.release();
		Icon icon = new Icon();
		icon.init();
		icon.setElementMap(elementMap);
		icon.setStyle("kamas");
		icon.setExpandable(false);
		panel6.addChild(icon);
		icon.enter();
		icon.release();
		// Holds the buy button and its icon. Its visibility is bound to sellerName tested against
		// a NOT of localPlayer.name, the same test used for the price color.
		Panel2 panel8 = Panel2.checkOut();
		panel8.setElementMap(elementMap);
		panel8.setExpandable(false);
		panel6.addChild(panel8);
		panel8.enter();
		FieldBinding fieldBinding8 = new FieldBinding();
		fieldBinding8.init();
		fieldBinding8.setElementMap(elementMap);
		fieldBinding8.setAttribute("visible");
		fieldBinding8.setField("sellerName");
		panel8.addChild(fieldBinding8);
		fieldBinding8.enter();
		Condition3 condition35 = new Condition3();
		condition35.init();
		condition35.setElementMap(elementMap);
		fieldBinding8.addChild(condition35);
		condition35.enter();
		NotCondition notCondition2 = new NotCondition();
		notCondition2.init();
		notCondition2.setElementMap(elementMap);
		condition35.addChild(notCondition2);
		notCondition2.enter();
		ConstantValue2 constantValue3 = new ConstantValue2();
		constantValue3.init();
		constantValue3.setElementMap(elementMap);
		notCondition2.addChild(constantValue3);
		constantValue3.enter();
		DataBinding dataBinding3 = DataBinding.checkOut();
		dataBinding3.setElementMap(elementMap);
		dataBinding3.setAttribute("value");
		dataBinding3.setName("localPlayer");
		dataBinding3.setField("name");
		constantValue3.addChild(dataBinding3);
		dataBinding3.enter();
		dataBinding3.release();
		constantValue3.release();
		notCondition2.release();
		condition35.release();
		fieldBinding8.release();
		ContentSizer contentSizer = new ContentSizer();
		contentSizer.init();
		// Lets panel8 size itself to the button and icon instead of expanding, matching
		// setExpandable(false) above.
		contentSizer.setAdaptToContentSize(true);
		panel8.addChild(contentSizer);
		contentSizer.enter();
		contentSizer.release();
		Button2 button = new Button2();
		button.init();
		button.setElementMap(elementMap);
		button.setStyle("Yellow");
		button.setExpandable(false);
		ClickAction clickAction2 = new ClickAction();
		// marketWindow and item are passed by name; item is the slot registered above.
		clickAction2.setScript("wakfu.market:purchaseItem(marketWindow,item)");
		button.setOnClick(clickAction2);
		PopupDisplayAction popup2 = new PopupDisplayAction();
		// Must match the purchasePopup key registered below.
		popup2.setScript("popup(purchasePopup)");
		button.setOnPopupDisplay(popup2);
		PopupHideAction popupHide2 = new PopupHideAction();
		popupHide2.setScript("closePopup");
		button.setOnPopupHide(popupHide2);
		panel8.addChild(button);
		button.enter();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		// Fixes the button at 30 by 30, centered in panel8.
		positioner.setSize(new ExtendedDimension(30, 30));
		button.addChild(positioner);
		positioner.enter();
		positioner.release();
		DataBinding dataBinding4 = DataBinding.checkOut();
		dataBinding4.setElementMap(elementMap);
		// The button's enabled state is bound to subscribedZoneAccount, under an AND that also
		// compares the row's price with a NOT of the kamas value.
		dataBinding4.setAttribute("enabled");
		dataBinding4.setName("subscribedZoneAccount");
		button.addChild(dataBinding4);
		dataBinding4.enter();
		Condition3 condition36 = new Condition3();
		condition36.init();
		condition36.setElementMap(elementMap);
		dataBinding4.addChild(condition36);
		condition36.enter();
		AndCondition andCondition2 = new AndCondition();
		andCondition2.init();
		andCondition2.setElementMap(elementMap);
		condition36.addChild(andCondition2);
		andCondition2.enter();
		Comparison2 comparison3 = new Comparison2();
		comparison3.init();
		comparison3.setElementMap(elementMap);
		andCondition2.addChild(comparison3);
		comparison3.enter();
		comparison3.release();
		Comparison2 comparison4 = new Comparison2();
		comparison4.init();
		comparison4.setElementMap(elementMap);
		andCondition2.addChild(comparison4);
		comparison4.enter();
		FieldBinding fieldBinding9 = new FieldBinding();
		fieldBinding9.init();
		fieldBinding9.setElementMap(elementMap);
		fieldBinding9.setAttribute("comparedValue");
		fieldBinding9.setField("price");
		comparison4.addChild(fieldBinding9);
		fieldBinding9.enter();
		Condition3 condition37 = new Condition3();
		condition37.init();
		condition37.setElementMap(elementMap);
		fieldBinding9.addChild(condition37);
		condition37.enter();
		NotCondition notCondition3 = new NotCondition();
		notCondition3.init();
		notCondition3.setElementMap(elementMap);
		condition37.addChild(notCondition3);
		notCondition3.enter();
		ConstantValue constantValue4 = new ConstantValue();
		constantValue4.init();
		constantValue4.setElementMap(elementMap);
		notCondition3.addChild(constantValue4);
		constantValue4.enter();
		DataBinding dataBinding5 = DataBinding.checkOut();
		dataBinding5.setElementMap(elementMap);
		dataBinding5.setAttribute("value");
		dataBinding5.setName("kamas");
		constantValue4.addChild(dataBinding5);
		dataBinding5.enter();
		dataBinding5.release();
		constantValue4.release();
		notCondition3.release();
		condition37.release();
		fieldBinding9.release();
		comparison4.release();
		andCondition2.release();
		condition36.release();
		dataBinding4.release();
		// Key named by popup(purchasePopup) on this button; with a null map the popup is attached
		// but not registered.
		String str3 = "purchasePopup";
		Popup popup3 = new Popup();
		popup3.init();
		popup3.setElementMap(elementMap);
		if (elementMap != null && str3 != null) {
			elementMap.put(str3, popup3);
		}
		popup3.setAlign(CompassAnchor.NORTH);
		popup3.setHotSpotPosition(CompassAnchor.SOUTH);
		button.addChild(popup3);
		popup3.enter();
		Panel2 panel62 = Panel2.checkOut();
		panel62.setElementMap(elementMap);
		panel62.setStyle("popup");
		popup3.addChild(panel62);
		panel62.enter();
		// Vertical layout, so the buy label sits above the subscription message.
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		panel62.addChild(linearLayout);
		linearLayout.enter();
		linearLayout.release();
		Label3 label3 = new Label3();
		label3.init();
		label3.setElementMap(elementMap);
		label3.setStyle("white");
		label3.setText("%buy%".replace("%buy%", Translator.getInstance().translate("buy")));
		label3.setExpandable(false);
		panel62.addChild(label3);
		label3.enter();
		label3.release();
		Label4 label44 = new Label4();
		label44.init();
		label44.setElementMap(elementMap);
		label44.setStyle("white");
		label44.setEnableShrinking(false);
		label44.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator
				.getInstance().translate("error.playerNotSubscribed")));
		panel62.addChild(label44);
		label44.enter();
		Appearance appearance9 = label44.getAppearance();
		appearance9.setElementMap(elementMap);
		((AlignableAppearance) appearance9).setAlignment(CompassAnchor.CENTER);
		label44.addChild(appearance9);
		appearance9.enter();
		ColorElement colorElement3 = ColorElement.checkOut();
		colorElement3.setElementMap(elementMap);
		// The not-subscribed message is drawn in a fixed color, unlike the white labels above.
		colorElement3.setColor(new Color2(1.0f, 0.0f, 0.0f, 1.0f));
		appearance9.addChild(colorElement3);
		colorElement3.enter();
		colorElement3.release();
		appearance9.release();
		DataBinding dataBinding6 = DataBinding.checkOut();
		dataBinding6.setElementMap(elementMap);
		// Visibility is bound to subscribedZoneAccount, the same value that drives the button's
		// enabled state.
		dataBinding6.setAttribute("visible");
		dataBinding6.setName("subscribedZoneAccount");
		label44.addChild(dataBinding6);
		dataBinding6.enter();
		Condition3 condition38 = new Condition3();
		condition38.init();
		condition38.setElementMap(elementMap);
		dataBinding6.addChild(condition38);
		condition38.enter();
		Placeholder2 placeholder4 = new Placeholder2();
		placeholder4.init();
		placeholder4.setElementMap(elementMap);
		condition38.addChild(placeholder4);
		placeholder4.enter();
		placeholder4.release();
		condition38.release();
		dataBinding6.release();
		label44.release();
		panel62.release();
		popup3.release();
		button.release();
		Icon icon2 = new Icon();
		icon2.init();
		icon2.setElementMap(elementMap);
		// The icon is 20 by 20 and non-blocking, so it is drawn with the button and centered by
		// its Positioner.
		icon2.setDisplaySize(new ExtendedDimension(20, 20));
		icon2.setStyle("TaxProtectorManagement");
		icon2.setNonBlocking(true);
		panel8.addChild(icon2);
		icon2.enter();
		Positioner positioner2 = new Positioner();
		positioner2.init();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		icon2.addChild(positioner2);
		positioner2.enter();
		positioner2.release();
		icon2.release();
		panel8.release();
		panel6.release();
		panel4.release();
		itemList.release();
		column.release();
		return column;
	}

	/**
	 * Adds a TiledSplash panel centered in the container, sized by its Positioner to 100 by 100.
	 * It is tinted through the appearance's modulation color and has 25 of top padding. Peek
	 * throws EmptyStackException if the stack is empty.
	 */
	public Container2 addSplashBackground(Container2 container) {
		ElementMap elementMap = this.elementMapStack.peek();
		Panel2 splashBackground = Panel2.checkOut();
		splashBackground.setElementMap(elementMap);
		splashBackground.setStyle("TiledSplash");
		container.addChild(splashBackground);
		splashBackground.enter();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		splashBackground.addChild(positioner);
		positioner.enter();
		positioner.release();
		Appearance appearance2 = splashBackground.getAppearance();
		appearance2.setElementMap(elementMap);
		appearance2.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.2f));
		splashBackground.addChild(appearance2);
		appearance2.enter();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		// Padding of 25 on the top only.
		padding2.setInsets(new Insets(25, 0, 0, 0));
		appearance2.addChild(padding2);
		padding2.enter();
		padding2.release();
		appearance2.release();
		splashBackground.release();
		// Returned after release, like the columns above; callers get the same instance that was
		// attached to the container.
		return splashBackground;
	}
}
