package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation government panel as a tree of UI elements. Each element goes through the same
 * steps in order: create or check it out, configure it, add it to its parent, call onAdded, build
 * its children, and call recycle only once its whole subtree is in place.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
	private ElementRegistry2 context;

	/**
	 * Adds the government panel to container. It holds a title bar with the toggle and arrow
	 * buttons, plus a hidden grid list whose content is bound to the government field of nation.
	 * Returns the outermost panel it added.
	 */
	public Container2 buildGovernmentPanel(Container2 container) {
		// Every builder here reads the top of the stack with peek and never pops it, so a map must
		// already be pushed before the call. java.util.Stack.peek throws EmptyStackException on an
		// empty stack. All elements built in one call share that one map.
		ElementMap elementMap = this.elementMapStack.peek();
		Panel2 panel = Panel2.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		container.addChild(panel);
		// onAdded runs right after addChild and before any child is attached. This holds for every
		// element in this class.
		panel.onAdded();
		ContentSizer sizer = new ContentSizer();
		sizer.resetDefaults();
		sizer.setAdaptToContentSize(true);
		panel.addChild(sizer);
		sizer.onAdded();
		sizer.recycle();
		Panel2 panel1 = Panel2.checkOut();
		panel1.setElementMap(elementMap);
		panel1.setExpandable(false);
		panel.addChild(panel1);
		panel1.onAdded();
		Positioner positioner = new Positioner();
		positioner.resetDefaults();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		positioner.setXOffset(5);
		panel1.addChild(positioner);
		positioner.onAdded();
		positioner.recycle();
		Appearance appearance = panel1.getAppearance();
		appearance.setElementMap(elementMap);
		panel1.addChild(appearance);
		appearance.onAdded();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 2, 0));
		appearance.addChild(padding);
		padding.onAdded();
		padding.recycle();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.resetDefaults();
		paddingElement.setElementMap(elementMap);
		// java.awt.Insets takes top, left, bottom, right, so this gives 2 at the bottom and 9 on
		// the right. The Padding above gives only 2 at the bottom.
		paddingElement.setInsets(new Insets(0, 0, 2, 9));
		appearance.addChild(paddingElement);
		paddingElement.onAdded();
		paddingElement.recycle();
		appearance.recycle();
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		linearLayout.setAlign(CompassAnchor.NORTH);
		panel1.addChild(linearLayout);
		linearLayout.onAdded();
		linearLayout.recycle();
		Panel2 panel2 = Panel2.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setStyle("EncyclopediaSplashTitle");
		panel2.setPrefSize(new ExtendedDimension(280, 38));
		panel1.addChild(panel2);
		panel2.onAdded();
		ContentSizer sizer1 = new ContentSizer();
		sizer1.resetDefaults();
		sizer1.setAdaptToContentSize(true);
		panel2.addChild(sizer1);
		sizer1.onAdded();
		sizer1.recycle();
		Appearance appearance1 = panel2.getAppearance();
		appearance1.setElementMap(elementMap);
		panel2.addChild(appearance1);
		appearance1.onAdded();
		PaddingElement paddingElement1 = new PaddingElement();
		paddingElement1.resetDefaults();
		paddingElement1.setElementMap(elementMap);
		paddingElement1.setInsets(new Insets(0, 20, 0, 0));
		appearance1.addChild(paddingElement1);
		paddingElement1.onAdded();
		paddingElement1.recycle();
		appearance1.recycle();
		Label3 label3 = new Label3();
		label3.resetDefaults();
		label3.setElementMap(elementMap);
		label3.setStyle("StyledBold16White");
		label3.setNonBlocking(true);
		label3.setExpandable(false);
		// Replacing the whole placeholder leaves exactly the translation of nation.vip.government
		// as the text. The other translated texts in this file follow the same pattern.
		label3.setText(
				"%nation.vip.government%".replace("%nation.vip.government%", Translator.getInstance().translate("nation.vip.government")));
		panel2.addChild(label3);
		label3.onAdded();
		Positioner positioner1 = new Positioner();
		positioner1.resetDefaults();
		positioner1.setElementMap(elementMap);
		positioner1.setAlign(Anchor.WEST);
		label3.addChild(positioner1);
		positioner1.onAdded();
		positioner1.recycle();
		Appearance appearance2 = label3.getAppearance();
		appearance2.setElementMap(elementMap);
		((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
		label3.addChild(appearance2);
		appearance2.onAdded();
		appearance2.recycle();
		label3.recycle();
		Panel2 panel3 = Panel2.checkOut();
		panel3.setElementMap(elementMap);
		panel3.setExpandable(false);
		panel2.addChild(panel3);
		panel3.onAdded();
		Positioner positioner2 = new Positioner();
		positioner2.resetDefaults();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.EAST);
		positioner2.setXOffset(-5);
		panel3.addChild(positioner2);
		positioner2.onAdded();
		positioner2.recycle();
		ContentSizer sizer2 = new ContentSizer();
		sizer2.resetDefaults();
		sizer2.setAdaptToContentSize(true);
		panel3.addChild(sizer2);
		sizer2.onAdded();
		sizer2.recycle();
		Button2 button2 = new Button2();
		button2.resetDefaults();
		button2.setElementMap(elementMap);
		button2.setNetEnabledId("nationLock");
		button2.setStyle("Yellow");
		button2.setExpandable(false);
		MousePressedTrigger mousePressedTrigger = new MousePressedTrigger();
		// The script reaches its targets by the names governmentButton and governmentContainer.
		// This method registers both in the element map, at the arrow button and at panel4, so
		// renaming either key means changing this string too.
		mousePressedTrigger.setScript("wakfu.nation:switchGovernmentVisibility(governmentButton,governmentContainer)");
		button2.setOnMousePress(mousePressedTrigger);
		panel3.addChild(button2);
		button2.onAdded();
		Positioner positioner3 = new Positioner();
		positioner3.resetDefaults();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.CENTER);
		positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
		button2.addChild(positioner3);
		positioner3.onAdded();
		positioner3.recycle();
		Appearance appearance3 = button2.getAppearance();
		appearance3.setElementMap(elementMap);
		button2.addChild(appearance3);
		appearance3.onAdded();
		PaddingElement paddingElement2 = new PaddingElement();
		paddingElement2.resetDefaults();
		paddingElement2.setElementMap(elementMap);
		// In top, left, bottom, right order, this is 2 on three sides and 3 on the right.
		paddingElement2.setInsets(new Insets(2, 2, 2, 3));
		appearance3.addChild(paddingElement2);
		paddingElement2.onAdded();
		paddingElement2.recycle();
		appearance3.recycle();
		button2.recycle();
		// This button and the one above share nationLock as their net-enabled id. Only the one
		// above has a press trigger.
		String mapKey = "governmentButton";
		Button2 button3 = new Button2();
		button3.resetDefaults();
		button3.setElementMap(elementMap);
		// Only a null map skips registration, because the key is a literal. In that case the names
		// used in the scripts have no entry.
		if (elementMap != null && mapKey != null) {
			elementMap.put(mapKey, button3);
		}
		button3.setNetEnabledId("nationLock");
		button3.setExpandable(false);
		button3.setStyle("YellowDownArrow");
		button3.setNonBlocking(true);
		panel3.addChild(button3);
		button3.onAdded();
		Positioner positioner4 = new Positioner();
		positioner4.resetDefaults();
		positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.CENTER);
		button3.addChild(positioner4);
		positioner4.onAdded();
		positioner4.recycle();
		button3.recycle();
		panel3.recycle();
		panel2.recycle();
		String s = "governmentContainer";
		Panel2 panel4 = Panel2.checkOut();
		panel4.setElementMap(elementMap);
		if (elementMap != null && s != null) {
			elementMap.put(s, panel4);
		}
		// The container starts hidden. Its only handle for the scripts is the name
		// governmentContainer, registered just above.
		panel4.setPrefSize(new ExtendedDimension(0, 65));
		panel4.setExpandable(false);
		panel4.setVisible(false);
		panel1.addChild(panel4);
		panel4.onAdded();
		GridList gridList = new GridList();
		gridList.resetDefaults();
		gridList.setElementMap(elementMap);
		// The cell height splits the preferred height into 210 / 30 = 7 rows of 370-wide cells.
		gridList.setPrefSize(new ExtendedDimension(370, 210));
		gridList.setCellSize(new ExtendedDimension(370, 30));
		gridList.setNonBlocking(true);
		panel4.addChild(gridList);
		gridList.onAdded();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setAttribute("content");
		dataBinding.setName("nation");
		dataBinding.setField("government");
		gridList.addChild(dataBinding);
		dataBinding.onAdded();
		dataBinding.recycle();
		ItemList3 itemList = new ItemList3();
		itemList.resetDefaults();
		itemList.setElementMap(elementMap);
		gridList.addChild(itemList);
		itemList.onAdded();
		Condition3 condition3 = new Condition3();
		condition3.resetDefaults();
		condition3.setElementMap(elementMap);
		itemList.addChild(condition3);
		condition3.onAdded();
		Wrapper wrapper = new Wrapper();
		wrapper.resetDefaults();
		wrapper.setElementMap(elementMap);
		condition3.addChild(wrapper);
		wrapper.onAdded();
		Placeholder placeholder = new Placeholder();
		placeholder.resetDefaults();
		placeholder.setElementMap(elementMap);
		wrapper.addChild(placeholder);
		placeholder.onAdded();
		placeholder.recycle();
		wrapper.recycle();
		condition3.recycle();
		Panel2 panel5 = Panel2.checkOut();
		panel5.setElementMap(elementMap);
		itemList.addChild(panel5);
		panel5.onAdded();
		LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setHorizontal(false);
		panel5.addChild(linearLayout1);
		linearLayout1.onAdded();
		linearLayout1.recycle();
		Panel2 panel6 = Panel2.checkOut();
		panel6.setElementMap(elementMap);
		panel6.setExpandable(false);
		panel5.addChild(panel6);
		panel6.onAdded();
		LinearLayout linearLayout2 = LinearLayout.checkOut();
		linearLayout2.setAlign(CompassAnchor.WEST);
		panel6.addChild(linearLayout2);
		linearLayout2.onAdded();
		linearLayout2.recycle();
		String s2 = "rank";
		NamedSlot namedSlot = new NamedSlot();
		namedSlot.resetDefaults();
		namedSlot.setElementMap(elementMap);
		if (elementMap != null && s2 != null) {
			elementMap.put(s2, namedSlot);
		}
		panel6.addChild(namedSlot);
		namedSlot.onAdded();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elementMap);
		// The slot binds value with no field set, unlike the other field bindings in this file.
		fieldBinding.setAttribute("value");
		namedSlot.addChild(fieldBinding);
		fieldBinding.onAdded();
		fieldBinding.recycle();
		namedSlot.recycle();
		Icon icon = new Icon();
		icon.resetDefaults();
		icon.setElementMap(elementMap);
		icon.setExpandable(false);
		icon.setDisplaySize(new ExtendedDimension(26, 26));
		panel6.addChild(icon);
		icon.onAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.addChild(sprite);
		sprite.onAdded();
		FieldBinding fieldBinding1 = new FieldBinding();
		fieldBinding1.resetDefaults();
		fieldBinding1.setElementMap(elementMap);
		fieldBinding1.setAttribute("texture");
		fieldBinding1.setField("iconUrl");
		sprite.addChild(fieldBinding1);
		fieldBinding1.onAdded();
		fieldBinding1.recycle();
		sprite.recycle();
		icon.recycle();
		Panel2 panel7 = Panel2.checkOut();
		panel7.setElementMap(elementMap);
		// This panel carries the show and hide actions for the rank popup. It is the only element
		// in this file set explicitly to blocking.
		panel7.setNonBlocking(false);
		panel7.setExpandable(false);
		panel7.setPrefSize(new ExtendedDimension(135, 0));
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		// rankDescPopup must stay equal to the key under which the Popup below is registered. The
		// script names the popup and holds no reference to it.
		popupDisplayAction.setScript("popup(rankDescPopup)");
		panel7.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setScript("closePopup");
		panel7.setOnPopupHide(popupHideAction);
		panel6.addChild(panel7);
		panel7.onAdded();
		String s3 = "rankDescPopup";
		Popup popup = new Popup();
		popup.resetDefaults();
		popup.setElementMap(elementMap);
		if (elementMap != null && s3 != null) {
			elementMap.put(s3, popup);
		}
		popup.setAlign(CompassAnchor.NORTH_WEST);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		panel7.addChild(popup);
		popup.onAdded();
		Panel2 panel8 = Panel2.checkOut();
		panel8.setElementMap(elementMap);
		panel8.setPrefSize(new ExtendedDimension(10, 0));
		panel8.setStyle("popup");
		popup.addChild(panel8);
		panel8.onAdded();
		LinearLayout linearLayout3 = LinearLayout.checkOut();
		linearLayout3.setHorizontal(false);
		panel8.addChild(linearLayout3);
		linearLayout3.onAdded();
		linearLayout3.recycle();
		Label4 label4 = new Label4();
		label4.resetDefaults();
		label4.setElementMap(elementMap);
		label4.setStyle("white");
		label4.setEnableShrinking(false);
		label4.setExpandable(false);
		// Width is held between 150 and 200, with shrinking turned off.
		label4.setMinWidth(150);
		label4.setMaxWidth(200);
		panel8.addChild(label4);
		label4.onAdded();
		Aligner aligner = new Aligner();
		aligner.resetDefaults();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.WEST);
		label4.addChild(aligner);
		aligner.onAdded();
		aligner.recycle();
		Appearance appearance4 = label4.getAppearance();
		appearance4.setElementMap(elementMap);
		((AlignableAppearance) appearance4).setAlignment(CompassAnchor.CENTER);
		label4.addChild(appearance4);
		appearance4.onAdded();
		appearance4.recycle();
		FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.resetDefaults();
		fieldBinding2.setElementMap(elementMap);
		fieldBinding2.setAttribute("text");
		fieldBinding2.setField("description");
		label4.addChild(fieldBinding2);
		fieldBinding2.onAdded();
		fieldBinding2.recycle();
		label4.recycle();
		panel8.recycle();
		popup.recycle();
		LinearLayout linearLayout4 = LinearLayout.checkOut();
		linearLayout4.setAlign(CompassAnchor.WEST);
		panel7.addChild(linearLayout4);
		linearLayout4.onAdded();
		linearLayout4.recycle();
		Label3 label5 = new Label3();
		label5.resetDefaults();
		label5.setElementMap(elementMap);
		label5.setStyle("blackBold");
		label5.setExpandable(false);
		panel7.addChild(label5);
		label5.onAdded();
		Appearance appearance5 = label5.getAppearance();
		appearance5.setElementMap(elementMap);
		((AlignableAppearance) appearance5).setAlignment(CompassAnchor.WEST);
		label5.addChild(appearance5);
		appearance5.onAdded();
		appearance5.recycle();
		FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.resetDefaults();
		fieldBinding3.setElementMap(elementMap);
		fieldBinding3.setAttribute("text");
		fieldBinding3.setField("name");
		label5.addChild(fieldBinding3);
		fieldBinding3.onAdded();
		fieldBinding3.recycle();
		label5.recycle();
		Label3 label6 = new Label3();
		label6.resetDefaults();
		label6.setElementMap(elementMap);
		label6.setStyle("blackBold");
		label6.setExpandable(false);
		label6.setText("%colon%".replace("%colon%", Translator.getInstance().translate("colon")));
		panel7.addChild(label6);
		label6.onAdded();
		label6.recycle();
		panel7.recycle();
		Label3 label7 = new Label3();
		label7.resetDefaults();
		label7.setElementMap(elementMap);
		label7.setStyle("darkBold");
		label7.setExpandable(false);
		label7.setPrefSize(new ExtendedDimension(150, 0));
		panel6.addChild(label7);
		label7.onAdded();
		Appearance appearance6 = label7.getAppearance();
		appearance6.setElementMap(elementMap);
		((AlignableAppearance) appearance6).setAlignment(CompassAnchor.WEST);
		label7.addChild(appearance6);
		appearance6.onAdded();
		appearance6.recycle();
		FieldBinding fieldBinding4 = new FieldBinding();
		fieldBinding4.resetDefaults();
		fieldBinding4.setElementMap(elementMap);
		// Visibility follows localPlayerHasRightToNominate, filtered by the condition chain below,
		// which also compares against ownerName. label8 binds the same field through a different
		// condition.
		fieldBinding4.setAttribute("visible");
		fieldBinding4.setField("localPlayerHasRightToNominate");
		label7.addChild(fieldBinding4);
		fieldBinding4.onAdded();
		Condition3 condition4 = new Condition3();
		condition4.resetDefaults();
		condition4.setElementMap(elementMap);
		fieldBinding4.addChild(condition4);
		condition4.onAdded();
		AndCondition andCondition = new AndCondition();
		andCondition.resetDefaults();
		andCondition.setElementMap(elementMap);
		condition4.addChild(andCondition);
		andCondition.onAdded();
		Comparison2 comparison2 = new Comparison2();
		comparison2.resetDefaults();
		comparison2.setElementMap(elementMap);
		andCondition.addChild(comparison2);
		comparison2.onAdded();
		comparison2.recycle();
		Comparison2 comparison3 = new Comparison2();
		comparison3.resetDefaults();
		comparison3.setElementMap(elementMap);
		andCondition.addChild(comparison3);
		comparison3.onAdded();
		FieldBinding fieldBinding5 = new FieldBinding();
		fieldBinding5.resetDefaults();
		fieldBinding5.setElementMap(elementMap);
		fieldBinding5.setAttribute("comparedValue");
		fieldBinding5.setField("ownerName");
		comparison3.addChild(fieldBinding5);
		fieldBinding5.onAdded();
		Condition3 condition5 = new Condition3();
		condition5.resetDefaults();
		condition5.setElementMap(elementMap);
		fieldBinding5.addChild(condition5);
		condition5.onAdded();
		Placeholder placeholder2 = new Placeholder();
		placeholder2.resetDefaults();
		placeholder2.setElementMap(elementMap);
		condition5.addChild(placeholder2);
		placeholder2.onAdded();
		placeholder2.recycle();
		condition5.recycle();
		fieldBinding5.recycle();
		comparison3.recycle();
		andCondition.recycle();
		condition4.recycle();
		fieldBinding4.recycle();
		FieldBinding fieldBinding6 = new FieldBinding();
		fieldBinding6.resetDefaults();
		fieldBinding6.setElementMap(elementMap);
		fieldBinding6.setAttribute("text");
		fieldBinding6.setField("ownerName");
		label7.addChild(fieldBinding6);
		fieldBinding6.onAdded();
		fieldBinding6.recycle();
		label7.recycle();
		Label3 label8 = new Label3();
		label8.resetDefaults();
		label8.setElementMap(elementMap);
		label8.setStyle("darkBold");
		label8.setExpandable(false);
		label8.setPrefSize(new ExtendedDimension(150, 0));
		panel6.addChild(label8);
		label8.onAdded();
		Appearance appearance7 = label8.getAppearance();
		appearance7.setElementMap(elementMap);
		((AlignableAppearance) appearance7).setAlignment(CompassAnchor.WEST);
		label8.addChild(appearance7);
		appearance7.onAdded();
		appearance7.recycle();
		FieldBinding fieldBinding7 = new FieldBinding();
		fieldBinding7.resetDefaults();
		fieldBinding7.setElementMap(elementMap);
		fieldBinding7.setAttribute("visible");
		fieldBinding7.setField("localPlayerHasRightToNominate");
		label8.addChild(fieldBinding7);
		fieldBinding7.onAdded();
		Condition3 condition6 = new Condition3();
		condition6.resetDefaults();
		condition6.setElementMap(elementMap);
		fieldBinding7.addChild(condition6);
		condition6.onAdded();
		Placeholder2 placeholder3 = new Placeholder2();
		placeholder3.resetDefaults();
		placeholder3.setElementMap(elementMap);
		condition6.addChild(placeholder3);
		placeholder3.onAdded();
		placeholder3.recycle();
		condition6.recycle();
		fieldBinding7.recycle();
		// Adds the ownerName text binding to label8. When the condition's else value applies, the
		// text is the translation of noOne.
		this.buildOwnerNameLabel(label8);
		label8.recycle();
		// These three rows, and then the footer, are appended after the labels. This call order is
		// therefore the child order within panel6 and panel5.
		this.buildMemberDetailRow(panel6);
		this.buildRevokePanel(panel6);
		this.buildNominatePanel(panel6);
		panel6.recycle();
		this.buildFooterPanel(panel5);
		panel5.recycle();
		itemList.recycle();
		gridList.recycle();
		panel4.recycle();
		panel1.recycle();
		// The outer panel is recycled as the last step and then returned. buildMemberDetailRow
		// uses the same order.
		panel.recycle();
		return panel;
	}

	/**
	 * Attaches a text binding on ownerName to container, with a condition whose else value is the
	 * translated noOne. It returns the binding rather than the container, and the only caller here
	 * ignores the result.
	 */
	public Container2 buildOwnerNameLabel(Container2 container) {
		// Same precondition as buildGovernmentPanel: a map must be on the stack.
		ElementMap elementMap = this.elementMapStack.peek();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("ownerName");
		container.addChild(fieldBinding);
		fieldBinding.onAdded();
		Condition3 condition3 = new Condition3();
		condition3.resetDefaults();
		condition3.setElementMap(elementMap);
		condition3
				.setElseValue("%noOne%".replace("%noOne%", Translator.getInstance().translate("noOne")));
		condition3.setReturnOriginalValue(true);
		fieldBinding.addChild(condition3);
		condition3.onAdded();
		Placeholder placeholder = new Placeholder();
		placeholder.resetDefaults();
		placeholder.setElementMap(elementMap);
		condition3.addChild(placeholder);
		placeholder.onAdded();
		placeholder.recycle();
		condition3.recycle();
		fieldBinding.recycle();
		return fieldBinding;
	}

	/**
	 * Adds one padded panel to container, with its visibility bound to ownerName. The panel holds
	 * a button that runs detailRankMember(rank) on click and shows detailPopup, plus a
	 * non-blocking icon. The same stack precondition applies.
	 */
	public Container2 buildMemberDetailRow(Container2 container) {
		ElementMap elementMap = this.elementMapStack.peek();
		Panel2 panel = Panel2.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		container.addChild(panel);
		panel.onAdded();
		Appearance appearance = panel.getAppearance();
		appearance.setElementMap(elementMap);
		panel.addChild(appearance);
		appearance.onAdded();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(2, 0, 1, 0));
		appearance.addChild(padding);
		padding.onAdded();
		padding.recycle();
		appearance.recycle();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		// Visibility is driven by ownerName through the condition below. The row therefore depends
		// on the same field as the owner name label.
		fieldBinding.setField("ownerName");
		panel.addChild(fieldBinding);
		fieldBinding.onAdded();
		Condition3 condition3 = new Condition3();
		condition3.resetDefaults();
		condition3.setElementMap(elementMap);
		fieldBinding.addChild(condition3);
		condition3.onAdded();
		Placeholder placeholder = new Placeholder();
		placeholder.resetDefaults();
		placeholder.setElementMap(elementMap);
		condition3.addChild(placeholder);
		placeholder.onAdded();
		placeholder.recycle();
		condition3.recycle();
		fieldBinding.recycle();
		ContentSizer sizer = new ContentSizer();
		sizer.resetDefaults();
		sizer.setAdaptToContentSize(true);
		panel.addChild(sizer);
		sizer.onAdded();
		sizer.recycle();
		Button2 button2 = new Button2();
		button2.resetDefaults();
		button2.setElementMap(elementMap);
		button2.setStyle("yellow");
		button2.setExpandable(false);
		ClickAction clickAction = new ClickAction();
		// The argument rank is the key that buildGovernmentPanel registers for the NamedSlot
		// before it calls this method. With a null element map nothing is registered under that
		// name.
		clickAction.setScript("wakfu.nation:detailRankMember(rank)");
		button2.setOnClick(clickAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		// detailPopup must stay equal to the key under which the Popup below is registered.
		popupDisplayAction.setScript("popup(detailPopup)");
		button2.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setScript("closePopup");
		button2.setOnPopupHide(popupHideAction);
		panel.addChild(button2);
		button2.onAdded();
		String s = "detailPopup";
		Popup popup = new Popup();
		popup.resetDefaults();
		popup.setElementMap(elementMap);
		if (elementMap != null && s != null) {
			elementMap.put(s, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		button2.addChild(popup);
		popup.onAdded();
		Panel2 panel2 = Panel2.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setPrefSize(new ExtendedDimension(10, 0));
		panel2.setStyle("popup");
		popup.addChild(panel2);
		panel2.onAdded();
		Label4 label4 = new Label4();
		label4.resetDefaults();
		label4.setElementMap(elementMap);
		label4.setStyle("white");
		label4.setEnableShrinking(false);
		label4.setText("%desc.seeGovernmentMemberDetails%".replace("%desc.seeGovernmentMemberDetails%",
				Translator.getInstance().translate("desc.seeGovernmentMemberDetails")));
		panel2.addChild(label4);
		label4.onAdded();
		Appearance appearance2 = label4.getAppearance();
		appearance2.setElementMap(elementMap);
		((AlignableAppearance) appearance2).setAlign(CompassAnchor.CENTER);
		label4.addChild(appearance2);
		appearance2.onAdded();
		appearance2.recycle();
		label4.recycle();
		panel2.recycle();
		popup.recycle();
		Positioner positioner = new Positioner();
		positioner.resetDefaults();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		button2.addChild(positioner);
		positioner.onAdded();
		positioner.recycle();
		Appearance appearance3 = button2.getAppearance();
		appearance3.setElementMap(elementMap);
		button2.addChild(appearance3);
		appearance3.onAdded();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.resetDefaults();
		paddingElement.setElementMap(elementMap);
		paddingElement.setInsets(new Insets(3, 3, 3, 3));
		appearance3.addChild(paddingElement);
		paddingElement.onAdded();
		paddingElement.recycle();
		appearance3.recycle();
		button2.recycle();
		Icon icon = new Icon();
		icon.resetDefaults();
		icon.setElementMap(elementMap);
		icon.setStyle("partyInviteIcon");
		icon.setNonBlocking(true);
		panel.addChild(icon);
		icon.onAdded();
		Positioner positioner2 = new Positioner();
		positioner2.resetDefaults();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
		// The icon is centred on the panel at full size and shifted 1 to the left.
		positioner2.setXOffset(-1);
		icon.addChild(positioner2);
		positioner2.onAdded();
		positioner2.recycle();
		icon.recycle();
		panel.recycle();
		return panel;
	}

}
