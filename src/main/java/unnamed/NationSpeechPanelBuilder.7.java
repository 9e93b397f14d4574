package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation speech UI pieces into a caller-supplied container. Every element gets the map
 * on top of elementMapStack, and the named ones are also registered in it by id.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {

	/**
	 * Only the top entry is read. The builders never push or pop, so the stack's contents stay the
	 * caller's concern.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

	public Container2 buildCrownCursor(Container2 container) {
		// peek() on a java.util.Stack throws EmptyStackException when the stack is empty, so an
		// ElementMap must be pushed before either build method runs. A null entry is allowed and
		// only skips the id registrations below.
		ElementMap elements = this.elementMapStack.peek();

		String id = "crownCursorContainer";
		Panel2 panel2Graphic = Panel2.checkOut();

		panel2Graphic.setElementMap(elements);

		if (elements != null && id != null) {
			elements.put(id, panel2Graphic);
		}

		container.addChild(panel2Graphic);
		// Each element is added to its parent and checked in before its own children are attached.
		// It is disposed only after its last child is added, so nesting follows the order of the
		// checkIn and dispose calls.
		panel2Graphic.checkIn();

		Positioner positioner_2 = new Positioner();
		positioner_2.initialize();
		positioner_2.setElementMap(elements);
		positioner_2.setAlign(Anchor.CENTER);
		positioner_2.setYOffset(0);
		positioner_2.setSize(new ExtendedDimension(100.0f, 100.0f));
		panel2Graphic.addChild(positioner_2);
		positioner_2.checkIn();
		positioner_2.dispose();

		Appearance appearance = panel2Graphic.getAppearance();

		appearance.setElementMap(elements);
		panel2Graphic.addChild(appearance);
		appearance.checkIn();

		PaddingElement paddingElement_1 = new PaddingElement();
		paddingElement_1.initialize();
		paddingElement_1.setElementMap(elements);
		// AWT Insets run top, left, bottom, right, so this pads 30 on the left and 30 on the
		// right, 60 horizontally in all, and nothing vertically.
		paddingElement_1.setInsets(new Insets(0, 30, 0, 30));
		appearance.addChild(paddingElement_1);
		paddingElement_1.checkIn();
		paddingElement_1.dispose();
		appearance.dispose();

		ContentSizer contentSizer_2 = new ContentSizer();
		contentSizer_2.initialize();
		contentSizer_2.setAdaptToContentSize(true);
		panel2Graphic.addChild(contentSizer_2);
		contentSizer_2.checkIn();
		contentSizer_2.dispose();

		Icon icon = new Icon();
		icon.initialize();
		icon.setElementMap(elements);
		icon.setStyle("CrownCursor");
		icon.setDisplaySize(new ExtendedDimension(18, 23));
		icon.setNonBlocking(true);
		panel2Graphic.addChild(icon);
		icon.checkIn();

		// The icon's horizontal place comes from the xPerc binding on currentGovernorOpinionValue.
		// The fixed 5 only shifts it vertically.
		Positioner positioner_3 = new Positioner();
		positioner_3.initialize();
		positioner_3.setElementMap(elements);
		positioner_3.setAlign(Anchor.CENTER);
		positioner_3.setYOffset(5);
		icon.addChild(positioner_3);
		positioner_3.checkIn();

		DataBinding dataBinding = DataBinding.checkOut();

		dataBinding.setElementMap(elements);
		dataBinding.setAttribute("xPerc");
		dataBinding.setName("nation");
		dataBinding.setField("currentGovernorOpinionValue");
		positioner_3.addChild(dataBinding);
		dataBinding.checkIn();
		dataBinding.dispose();
		positioner_3.dispose();
		icon.dispose();
		// The panel is returned after dispose. Callers get the same instance that was added to the
		// container.
		panel2Graphic.dispose();

		return panel2Graphic;
	}

	/**
	 * Builds the opinion row: a caption, three radio choices (bad, neutral, good) each with a
	 * hover popup, a confirm button, and a red label for the reason no opinion can be given.
	 */
	public Container2 buildOpinionPanel(Container2 container) {
		ElementMap elements = this.elementMapStack.peek();

		Panel2 panel2 = Panel2.checkOut();
		panel2.setElementMap(elements);
		panel2.setExpandable(false);
		container.addChild(panel2);
		panel2.checkIn();

		Appearance appearance = panel2.getAppearance();
		appearance.setElementMap(elements);
		panel2.addChild(appearance);
		appearance.checkIn();

		Padding padding = Padding.checkOut();
		padding.setElementMap(elements);
		// Top inset of 3 only, since Insets order is top, left, bottom, right.
		padding.setInsets(new Insets(3, 0, 0, 0));
		appearance.addChild(padding);
		padding.checkIn();
		padding.dispose();
		appearance.dispose();

		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setAlign(CompassAnchor.WEST);
		panel2.addChild(linearLayout);
		linearLayout.checkIn();
		linearLayout.dispose();

		Label3 label = new Label3();
		label.initialize();
		label.setElementMap(elements);
		label.setStyle("blackBold");
		label.setExpandable(false);
		// The template is filled by plain string replacement. With, say, "My opinion" for
		// nation.myOpinion and ":" for colon, the text becomes "My opinion:".
		label.setText("%nation.myOpinion%%colon%".replace("%nation.myOpinion%", Translator.getInstance().translate("nation.myOpinion"))
				.replace("%colon%", Translator.getInstance().translate("colon")));
		panel2.addChild(label);
		label.checkIn();

		Aligner aligner = new Aligner();
		aligner.initialize();
		aligner.setElementMap(elements);
		aligner.setAlign(CompassAnchor.NORTH);
		label.addChild(aligner);
		aligner.checkIn();
		aligner.dispose();
		label.dispose();

		Panel2 panel2_2 = Panel2.checkOut();
		panel2_2.setElementMap(elements);
		panel2_2.setExpandable(false);
		panel2.addChild(panel2_2);
		panel2_2.checkIn();

		// The same cantGiveOpinionReason field also drives the visibility and text of the reason
		// label at the end. A rename must touch all three bindings. The Comparison child decides
		// how the field's value becomes true or false here.
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elements);
		dataBinding.setAttribute("visible");
		dataBinding.setName("nation");
		dataBinding.setField("cantGiveOpinionReason");
		panel2_2.addChild(dataBinding);
		dataBinding.checkIn();

		Condition3 condition = new Condition3();
		condition.initialize();
		condition.setElementMap(elements);
		dataBinding.addChild(condition);
		condition.checkIn();

		Comparison comparison = new Comparison();
		comparison.initialize();
		comparison.setElementMap(elements);
		condition.addChild(comparison);
		comparison.checkIn();
		comparison.dispose();
		condition.dispose();
		dataBinding.dispose();

		LinearLayout linearLayout_2 = LinearLayout.checkOut();
		linearLayout_2.setAlign(CompassAnchor.WEST);
		panel2_2.addChild(linearLayout_2);
		linearLayout_2.checkIn();
		linearLayout_2.dispose();

		String id = "opinionGroup";
		SelectionGroup selectionGroup = new SelectionGroup();
		selectionGroup.initialize();
		selectionGroup.setElementMap(elements);

		// The literal id is never null, so only a null element map skips registration. In that
		// case the radio buttons' group lookup by "opinionGroup" has nothing registered to find.
		if (elements != null && id != null) {
			elements.put(id, (UiElement) selectionGroup);
		}

		panel2_2.addChild(selectionGroup);
		selectionGroup.checkIn();

		DataBinding dataBinding_2 = DataBinding.checkOut();
		dataBinding_2.setElementMap(elements);
		dataBinding_2.setAttribute("value");
		dataBinding_2.setName("nation");
		dataBinding_2.setField("currentGovernorOpinionId");
		selectionGroup.addChild(dataBinding_2);
		dataBinding_2.checkIn();
		dataBinding_2.dispose();
		selectionGroup.dispose();

		Panel2 panel2_3 = Panel2.checkOut();
		panel2_3.setElementMap(elements);
		panel2_3.setExpandable(false);
		panel2_3.setStyle("ShortcutRowBackground");
		panel2_2.addChild(panel2_3);
		panel2_3.checkIn();

		Appearance appearance_2 = panel2_3.getAppearance();
		appearance_2.setElementMap(elements);
		// Black at alpha 0.5 tints the row background. The same tint is repeated on all three
		// choice rows.
		appearance_2.setModulationColor(new Color2(0.0f, 0.0f, 0.0f, 0.5f));
		panel2_3.addChild(appearance_2);
		appearance_2.checkIn();
		appearance_2.dispose();

		Icon icon = new Icon();
		icon.initialize();
		icon.setElementMap(elements);
		icon.setStyle("PassportMDCBadBuff");
		icon.setExpandable(false);
		panel2_3.addChild(icon);
		icon.checkIn();
		icon.dispose();

		RadioButton radioButton = new RadioButton();
		radioButton.initialize();
		radioButton.setElementMap(elements);
		radioButton.setStyle("ChatChannel");
		radioButton.setExpandable(false);
		// Must match the "opinionGroup" id of the SelectionGroup above. That group's value is
		// bound to currentGovernorOpinionId, so this button's value "-1" is what gets selected
		// when that field holds -1.
		radioButton.setGroupId("opinionGroup");

		// The action names its popup by the id "opinionBadPopup", which is registered in the
		// element map further down. The id string and the action text must stay identical.
		PopupDisplayAction displayPopupBad = new PopupDisplayAction();
		displayPopupBad.setAction("popup(opinionBadPopup)");
		radioButton.setOnPopupDisplay(displayPopupBad);

		radioButton.setValue("-1");

		PopupHideAction hidePopupBad = new PopupHideAction();
		hidePopupBad.setAction("closePopup");
		radioButton.setOnPopupHide(hidePopupBad);

		// The argument to changeOpinion matches the radio value set above (-1, 0, 1 across the
		// three rows). Change both together or the highlighted choice and the sent opinion
		// disagree.
		ClickAction actionChangeOpinionToMinus1 = new ClickAction();
		actionChangeOpinionToMinus1.setAction("wakfu.nation:changeOpinion(-1)");
		radioButton.setOnClick(actionChangeOpinionToMinus1);
		// All three radio buttons and the confirm button share the "nationLock" net-enabled id, so
		// they are enabled or disabled as one set.
		radioButton.setNetEnabledId("nationLock");
		panel2_3.addChild(radioButton);
		radioButton.checkIn();

		String id_2 = "opinionBadPopup";
		Popup popup = new Popup();
		popup.initialize();
		popup.setElementMap(elements);

		if (elements != null && id_2 != null) {
			elements.put(id_2, popup);
		}

		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		radioButton.addChild(popup);
		popup.checkIn();

		Panel2 panel2_4 = Panel2.checkOut();
		panel2_4.setElementMap(elements);
		// Preferred width 10 and height 0 give the popup panel only a minimal size. Its actual
		// extent comes from the text inside.
		panel2_4.setPrefSize(new ExtendedDimension(10, 0));
		panel2_4.setStyle("popup");
		popup.addChild(panel2_4);
		panel2_4.checkIn();

		TextView label_2 = new TextView();
		label_2.initialize();
		label_2.setElementMap(elements);
		label_2.setStyle("white");
		label_2.setEnableShrinking(false);
		label_2.setText("%nation.opinionBad%".replace("%nation.opinionBad%", Translator.getInstance().translate("nation.opinionBad")));
		panel2_4.addChild(label_2);
		label_2.checkIn();

		Appearance appearance_3 = label_2.getAppearance();
		// The cast throws ClassCastException unless a TextView's appearance is an
		// AlignableAppearance. The same holds for the two other popup labels.
		appearance_3.setElementMap(elements);
		((AlignableAppearance) appearance_3).setAlignment(CompassAnchor.CENTER);
		label_2.addChild(appearance_3);
		appearance_3.checkIn();
		appearance_3.dispose();
		label_2.dispose();
		panel2_4.dispose();
		popup.dispose();
		radioButton.dispose();
		panel2_3.dispose();

		Panel2 panel2_5 = Panel2.checkOut();
		panel2_5.setElementMap(elements);
		panel2_5.setExpandable(false);
		panel2_5.setStyle("ShortcutRowBackground");
		panel2_2.addChild(panel2_5);
		panel2_5.checkIn();

		Appearance appearance_4 = panel2_5.getAppearance();
		appearance_4.setElementMap(elements);
		appearance_4.setModulationColor(new Color2(0.0f, 0.0f, 0.0f, 0.5f));
		panel2_5.addChild(appearance_4);
		appearance_4.checkIn();

		Padding padding_2 = Padding.checkOut();
		padding_2.setElementMap(elements);
		// Insets(0, 3, 0, 0) pads 3 on the left only.
		padding_2.setInsets(new Insets(0, 3, 0, 0));
		appearance_4.addChild(padding_2);
		padding_2.checkIn();
		padding_2.dispose();
		appearance_4.dispose();

		Icon icon_2 = new Icon();
		icon_2.initialize();
		icon_2.setElementMap(elements);
		icon_2.setStyle("PassportMDCMediumBuff");
		icon_2.setExpandable(false);
		panel2_5.addChild(icon_2);
		icon_2.checkIn();
		icon_2.dispose();

		RadioButton radioButton_2 = new RadioButton();
		radioButton_2.initialize();
		radioButton_2.setElementMap(elements);
		radioButton_2.setStyle("ChatChannel");
		radioButton_2.setExpandable(false);
		radioButton_2.setGroupId("opinionGroup");

		PopupDisplayAction displayPopupNeutral = new PopupDisplayAction();
		displayPopupNeutral.setAction("popup(opinionNeutralPopup)");
		radioButton_2.setOnPopupDisplay(displayPopupNeutral);

		radioButton_2.setValue("0");

		PopupHideAction hidePopupNeutral = new PopupHideAction();
		hidePopupNeutral.setAction("closePopup");
		radioButton_2.setOnPopupHide(hidePopupNeutral);

		ClickAction actionChangeOpinionTo0 = new ClickAction();
		actionChangeOpinionTo0.setAction("wakfu.nation:changeOpinion(0)");
		radioButton_2.setOnClick(actionChangeOpinionTo0);
		radioButton_2.setNetEnabledId("nationLock");
		panel2_5.addChild(radioButton_2);
		radioButton_2.checkIn();

		String id_3 = "opinionNeutralPopup";
		Popup popup_2 = new Popup();
		popup_2.initialize();
		popup_2.setElementMap(elements);

		if (elements != null && id_3 != null) {
			elements.put(id_3, popup_2);
		}

		popup_2.setAlign(CompassAnchor.NORTH);
		popup_2.setHotSpotPosition(CompassAnchor.SOUTH);
		radioButton_2.addChild(popup_2);
		popup_2.checkIn();

		Panel2 panel2_6 = Panel2.checkOut();
		panel2_6.setElementMap(elements);
		panel2_6.setPrefSize(new ExtendedDimension(10, 0));
		panel2_6.setStyle("popup");
		popup_2.addChild(panel2_6);
		panel2_6.checkIn();

		TextView label_3 = new TextView();
		label_3.initialize();
		label_3.setElementMap(elements);
		label_3.setStyle("white");
		label_3.setEnableShrinking(false);
		label_3.setText("%nation.opinionNeutral%".replace("%nation.opinionNeutral%", Translator.getInstance().translate("nation.opinionNeutral")));
		panel2_6.addChild(label_3);
		label_3.checkIn();

		Appearance appearance_5 = label_3.getAppearance();
		appearance_5.setElementMap(elements);
		((AlignableAppearance) appearance_5).setAlignment(CompassAnchor.CENTER);
		label_3.addChild(appearance_5);
		appearance_5.checkIn();
		appearance_5.dispose();
		label_3.dispose();
		panel2_6.dispose();
		popup_2.dispose();
		radioButton_2.dispose();
		panel2_5.dispose();

		Panel2 panel2_7 = Panel2.checkOut();
		panel2_7.setElementMap(elements);
		panel2_7.setExpandable(false);
		panel2_7.setStyle("ShortcutRowBackground");
		panel2_2.addChild(panel2_7);
		panel2_7.checkIn();

		Appearance appearance_6 = panel2_7.getAppearance();
		appearance_6.setElementMap(elements);
		appearance_6.setModulationColor(new Color2(0.0f, 0.0f, 0.0f, 0.5f));
		panel2_7.addChild(appearance_6);
		appearance_6.checkIn();

		Padding padding_3 = Padding.checkOut();
		padding_3.setElementMap(elements);
		padding_3.setInsets(new Insets(0, 3, 0, 0));
		appearance_6.addChild(padding_3);
		padding_3.checkIn();
		padding_3.dispose();
		appearance_6.dispose();

		Icon icon_3 = new Icon();
		icon_3.initialize();
		icon_3.setElementMap(elements);
		icon_3.setStyle("PassportMDCGoodBuff");
		icon_3.setExpandable(false);
		panel2_7.addChild(icon_3);
		icon_3.checkIn();
		icon_3.dispose();

		RadioButton radioButton_3 = new RadioButton();
		radioButton_3.initialize();
		radioButton_3.setElementMap(elements);
		radioButton_3.setStyle("ChatChannel");
		radioButton_3.setExpandable(false);
		radioButton_3.setGroupId("opinionGroup");

		PopupDisplayAction displayPopupGood = new PopupDisplayAction();
		displayPopupGood.setAction("popup(opinionGoodPopup)");
		radioButton_3.setOnPopupDisplay(displayPopupGood);

		radioButton_3.setValue("1");

		PopupHideAction hidePopupGood = new PopupHideAction();
		hidePopupGood.setAction("closePopup");
		radioButton_3.setOnPopupHide(hidePopupGood);

		ClickAction actionChangeOpinionTo1 = new ClickAction();
		actionChangeOpinionTo1.setAction("wakfu.nation:changeOpinion(1)");
		radioButton_3.setOnClick(actionChangeOpinionTo1);
		radioButton_3.setNetEnabledId("nationLock");
		panel2_7.addChild(radioButton_3);
		radioButton_3.checkIn();

		String id_4 = "opinionGoodPopup";
		Popup popup_3 = new Popup();
		popup_3.initialize();
		popup_3.setElementMap(elements);

		if (elements != null && id_4 != null) {
			elements.put(id_4, popup_3);
		}

		popup_3.setAlign(CompassAnchor.NORTH);
		popup_3.setHotSpotPosition(CompassAnchor.SOUTH);
		radioButton_3.addChild(popup_3);
		popup_3.checkIn();

		Panel2 panel2_8 = Panel2.checkOut();
		panel2_8.setElementMap(elements);
		panel2_8.setPrefSize(new ExtendedDimension(10, 0));
		panel2_8.setStyle("popup");
		popup_3.addChild(panel2_8);
		panel2_8.checkIn();

		TextView label_4 = new TextView();
		label_4.initialize();
		label_4.setElementMap(elements);
		label_4.setStyle("white");
		label_4.setEnableShrinking(false);
		label_4.setText("%nation.opinionGood%".replace("%nation.opinionGood%", Translator.getInstance().translate("nation.opinionGood")));
		panel2_8.addChild(label_4);
		label_4.checkIn();

		Appearance appearance_7 = label_4.getAppearance();
		appearance_7.setElementMap(elements);
		((AlignableAppearance) appearance_7).setAlignment(CompassAnchor.CENTER);
		label_4.addChild(appearance_7);
		appearance_7.checkIn();
		appearance_7.dispose();
		label_4.dispose();
		panel2_8.dispose();
		popup_3.dispose();
		radioButton_3.dispose();
		panel2_7.dispose();

		Panel2 panel2_9 = Panel2.checkOut();
		panel2_9.setElementMap(elements);
		panel2_9.setExpandable(false);
		panel2_2.addChild(panel2_9);
		panel2_9.checkIn();

		Appearance appearance_8 = panel2_9.getAppearance();
		appearance_8.setElementMap(elements);
		panel2_9.addChild(appearance_8);
		appearance_8.checkIn();

		Padding padding_4 = Padding.checkOut();
		padding_4.setElementMap(elements);
		padding_4.setInsets(new Insets(0, 3, 0, 0));
		appearance_8.addChild(padding_4);
		padding_4.checkIn();
		padding_4.dispose();
		appearance_8.dispose();

		ContentSizer contentSizer_3 = new ContentSizer();
		contentSizer_3.initialize();
		contentSizer_3.setAdaptToContentSize(true);
		panel2_9.addChild(contentSizer_3);
		contentSizer_3.checkIn();
		contentSizer_3.dispose();

		Button2 button2 = new Button2();
		button2.initialize();
		button2.setElementMap(elements);
		button2.setExpandable(false);
		button2.setStyle("yellow");

		// Opinion rows only stage a choice. This confirm action sends it, and the enabled binding
		// below on opinionDirty keeps the button inactive until the choice differs.
		ClickAction actionChangeOpinion = new ClickAction();
		actionChangeOpinion.setAction("wakfu.nation:confirmOpinionChange");
		button2.setOnClick(actionChangeOpinion);
		button2.setPrefSize(new ExtendedDimension(40, 10));
		button2.setNetEnabledId("nationLock");
		panel2_9.addChild(button2);
		button2.checkIn();

		Positioner positioner = new Positioner();
		positioner.initialize();
		positioner.setElementMap(elements);
		positioner.setAlign(Anchor.CENTER);
		button2.addChild(positioner);
		positioner.checkIn();
		positioner.dispose();

		DataBinding dataBinding_3 = DataBinding.checkOut();
		dataBinding_3.setElementMap(elements);
		dataBinding_3.setAttribute("enabled");
		dataBinding_3.setName("nation");
		dataBinding_3.setField("opinionDirty");
		button2.addChild(dataBinding_3);
		dataBinding_3.checkIn();
		dataBinding_3.dispose();
		button2.dispose();

		Label3 label_5 = new Label3();
		label_5.initialize();
		label_5.setElementMap(elements);
		label_5.setStyle("darkBold");
		label_5.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
		// This label is non-blocking and is laid out in the same panel as the button, so it is
		// drawn with the button but does not take its input.
		label_5.setNonBlocking(true);
		panel2_9.addChild(label_5);
		label_5.checkIn();

		Positioner positioner_2 = new Positioner();
		positioner_2.initialize();
		positioner_2.setElementMap(elements);
		positioner_2.setAlign(Anchor.CENTER);
		label_5.addChild(positioner_2);
		positioner_2.checkIn();
		positioner_2.dispose();
		label_5.dispose();
		panel2_9.dispose();
		panel2_2.dispose();

		TextView label_6 = new TextView();
		label_6.initialize();
		label_6.setElementMap(elements);
		label_6.setStyle("bold");
		label_6.setExpandable(false);
		// The reason text is limited to between 50 and 300 in width. Longer translated reasons
		// have to wrap or fit within 300.
		label_6.setMaxWidth(300);
		label_6.setMinWidth(50);
		panel2.addChild(label_6);
		label_6.checkIn();

		DataBinding dataBinding_4 = DataBinding.checkOut();
		dataBinding_4.setElementMap(elements);
		dataBinding_4.setAttribute("visible");
		dataBinding_4.setName("nation");
		dataBinding_4.setField("cantGiveOpinionReason");
		label_6.addChild(dataBinding_4);
		dataBinding_4.checkIn();

		Condition3 condition_2 = new Condition3();
		condition_2.initialize();
		condition_2.setElementMap(elements);
		dataBinding_4.addChild(condition_2);
		condition_2.checkIn();

		Placeholder placeholder = new Placeholder();
		placeholder.initialize();
		placeholder.setElementMap(elements);
		condition_2.addChild(placeholder);
		placeholder.checkIn();
		placeholder.dispose();
		condition_2.dispose();
		dataBinding_4.dispose();

		DataBinding dataBinding_5 = DataBinding.checkOut();
		dataBinding_5.setElementMap(elements);
		dataBinding_5.setAttribute("text");
		dataBinding_5.setName("nation");
		dataBinding_5.setField("cantGiveOpinionReason");
		label_6.addChild(dataBinding_5);
		dataBinding_5.checkIn();
		dataBinding_5.dispose();

		Appearance appearance_9 = label_6.getAppearance();
		appearance_9.setElementMap(elements);
		label_6.addChild(appearance_9);
		appearance_9.checkIn();

		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elements);
		// Opaque red (0.8, 0, 0, 1) marks the reason text as a refusal message.
		colorElement.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
		appearance_9.addChild(colorElement);
		colorElement.checkIn();
		colorElement.dispose();
		appearance_9.dispose();
		label_6.dispose();
		panel2.dispose();
		return panel2;
	}

}
