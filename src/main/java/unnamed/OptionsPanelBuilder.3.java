package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the UI of the options.
 */
public class OptionsPanelBuilder implements WindowBuilder
{
	/**
	 * Every build method reads its ElementMap with peek, so one must be pushed before any of them
	 * is called; on an empty stack java.util.Stack throws EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	/**
	 * Builds the censor checkbox, adds it to parent and hangs a description popup on it. Selection
	 * changes send "wakfu.options:setCensorActivated". Returns the same checkbox that was added to
	 * parent.
	 */
	public Container2 buildCensorPopup(Container2 parent)
	{
		ElementMap elementMap = this.elementStack.peek();
		CheckBox censorActivatedCheckBox = new CheckBox();
		censorActivatedCheckBox.reset();
		censorActivatedCheckBox.setElementMap(elementMap);
		// The pattern is the whole placeholder, so the text becomes exactly the translation of
		// "options.censorActivated".
		censorActivatedCheckBox.setText("%options.censorActivated%".replace("%options.censorActivated%", Translator.getInstance().translate("options.censorActivated")));
		censorActivatedCheckBox.setExpandable(false);
		SelectionAction selectionAction1 = new SelectionAction();
		selectionAction1.setCommand("wakfu.options:setCensorActivated");
		censorActivatedCheckBox.setOnSelectionChange(selectionAction1);
		PopupDisplayAction popupDisplayAction1 = new PopupDisplayAction();
		popupDisplayAction1.setCommand("popup(censorPopup,1)");
		censorActivatedCheckBox.setOnPopupDisplay(popupDisplayAction1);
		PopupHideAction popupHideAction1 = new PopupHideAction();
		popupHideAction1.setCommand("closePopup");
		censorActivatedCheckBox.setOnPopupHide(popupHideAction1);
		parent.add(censorActivatedCheckBox);
		censorActivatedCheckBox.onAttached();
		String popupName = "censorPopup";
		Popup censorPopup = new Popup();
		censorPopup.reset();
		censorPopup.setElementMap(elementMap);
		// Only a non-null ElementMap gets the popup registered. The key is the same name the
		// display command above passes, "popup(censorPopup,1)".
		if ((elementMap != null) && (popupName != null))
		{
			elementMap.put(popupName, censorPopup);
		}
		censorPopup.setAlign(CompassAnchor.NORTH);
		censorPopup.setHotSpotPosition(CompassAnchor.SOUTH);
		censorActivatedCheckBox.add(censorPopup);
		censorPopup.onAttached();
		Panel2 panel1 = Panel2.checkOut();
		panel1.setElementMap(elementMap);
		panel1.setPrefSize(new ExtendedDimension(10, 0));
		panel1.setStyle("popup");
		censorPopup.add(panel1);
		panel1.onAttached();
		Label4 label1 = new Label4();
		label1.reset();
		label1.setElementMap(elementMap);
		label1.setMaxWidth(200);
		label1.setMinWidth(1);
		label1.setStyle("white");
		label1.setText("%options.desc.censor%".replace("%options.desc.censor%", Translator.getInstance().translate("options.desc.censor")));
		panel1.add(label1);
		label1.onAttached();
		Appearance appearance1 = label1.getAppearance();
		appearance1.setElementMap(elementMap);
		((AlignableAppearance) appearance1).setAlign(CompassAnchor.WEST);
		label1.add(appearance1);
		appearance1.onAttached();
		// Each element is released only after its onAttached call. The release order runs from the
		// innermost outward: appearance, label, panel, popup.
		appearance1.release();
		label1.release();
		panel1.release();
		censorPopup.release();
		// The checkbox's "selected" attribute is bound to gamePreferences.censorActivated. The
		// Condition3 tree nested under this binding compares against
		// systemConfiguration.clientCanDisableProfanityFilter.
		DataBinding dataBinding1 = DataBinding.checkOut();
		dataBinding1.setElementMap(elementMap);
		dataBinding1.setAttribute("selected");
		dataBinding1.setName("gamePreferences");
		dataBinding1.setField("censorActivated");
		censorActivatedCheckBox.add(dataBinding1);
		dataBinding1.onAttached();
		Condition3 condition1 = new Condition3();
		condition1.reset();
		condition1.setElementMap(elementMap);
		dataBinding1.add(condition1);
		condition1.onAttached();
		OrCondition orCondition1 = new OrCondition();
		orCondition1.reset();
		orCondition1.setElementMap(elementMap);
		condition1.add(orCondition1);
		orCondition1.onAttached();
		Comparison2 comparison1 = new Comparison2();
		comparison1.reset();
		comparison1.setElementMap(elementMap);
		orCondition1.add(comparison1);
		comparison1.onAttached();
		comparison1.release();
		// The placeholder supplies the comparedValue for the OrCondition. Its value comes from the
		// binding attached to it, not from a literal.
		Placeholder2 placeholder1 = new Placeholder2();
		placeholder1.reset();
		placeholder1.setElementMap(elementMap);
		orCondition1.add(placeholder1);
		placeholder1.onAttached();
		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elementMap);
		dataBinding2.setName("systemConfiguration");
		dataBinding2.setAttribute("comparedValue");
		dataBinding2.setField("clientCanDisableProfanityFilter");
		placeholder1.add(dataBinding2);
		dataBinding2.onAttached();
		dataBinding2.release();
		placeholder1.release();
		orCondition1.release();
		condition1.release();
		dataBinding1.release();
		// The checkbox's "enabled" attribute is bound to the same clientCanDisableProfanityFilter
		// field that the condition above reads.
		DataBinding dataBinding3 = DataBinding.checkOut();
		dataBinding3.setElementMap(elementMap);
		dataBinding3.setName("systemConfiguration");
		dataBinding3.setAttribute("enabled");
		dataBinding3.setField("clientCanDisableProfanityFilter");
		censorActivatedCheckBox.add(dataBinding3);
		dataBinding3.onAttached();
		dataBinding3.release();
		censorActivatedCheckBox.release();
		return censorActivatedCheckBox;
	}

	/**
	 * Builds the tips checkbox the same way as the censor one. It has only the "selected" binding
	 * to gamePreferences.tipsActivated, with no condition and no "enabled" binding.
	 */
	public Container2 buildTipsPopup(Container2 parent)
	{
		ElementMap elementMap = this.elementStack.peek();
		CheckBox displayTipsCheckBox = new CheckBox();
		displayTipsCheckBox.reset();
		displayTipsCheckBox.setElementMap(elementMap);
		displayTipsCheckBox.setText("%options.tipsActivated%".replace("%options.tipsActivated%", Translator.getInstance().translate("options.tipsActivated")));
		displayTipsCheckBox.setExpandable(false);
		SelectionAction selectionAction2 = new SelectionAction();
		selectionAction2.setCommand("wakfu.options:setTipsActivated");
		displayTipsCheckBox.setOnSelectionChange(selectionAction2);
		PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
		popupDisplayAction2.setCommand("popup(tipsActivatedPopup,1)");
		displayTipsCheckBox.setOnPopupDisplay(popupDisplayAction2);
		PopupHideAction popupHideAction2 = new PopupHideAction();
		popupHideAction2.setCommand("closePopup");
		displayTipsCheckBox.setOnPopupHide(popupHideAction2);
		parent.add(displayTipsCheckBox);
		displayTipsCheckBox.onAttached();
		String popupName = "tipsActivatedPopup";
		Popup tipsActivatedPopup = new Popup();
		tipsActivatedPopup.reset();
		tipsActivatedPopup.setElementMap(elementMap);
		// The key matches the name in the display command "popup(tipsActivatedPopup,1)".
		if ((elementMap != null) && (popupName != null))
		{
			elementMap.put(popupName, tipsActivatedPopup);
		}
		tipsActivatedPopup.setAlign(CompassAnchor.NORTH);
		tipsActivatedPopup.setHotSpotPosition(CompassAnchor.SOUTH);
		displayTipsCheckBox.add(tipsActivatedPopup);
		tipsActivatedPopup.onAttached();
		Panel2 panel2 = Panel2.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setPrefSize(new ExtendedDimension(10, 0));
		panel2.setStyle("popup");
		tipsActivatedPopup.add(panel2);
		panel2.onAttached();
		Label4 label2 = new Label4();
		label2.reset();
		label2.setElementMap(elementMap);
		label2.setMaxWidth(200);
		label2.setMinWidth(1);
		label2.setStyle("white");
		label2.setText("%options.desc.tipsActivated%".replace("%options.desc.tipsActivated%", Translator.getInstance().translate("options.desc.tipsActivated")));
		panel2.add(label2);
		label2.onAttached();
		Appearance appearance2 = label2.getAppearance();
		appearance2.setElementMap(elementMap);
		((AlignableAppearance) appearance2).setAlign(CompassAnchor.WEST);
		label2.add(appearance2);
		appearance2.onAttached();
		appearance2.release();
		label2.release();
		panel2.release();
		tipsActivatedPopup.release();
		DataBinding dataBinding4 = DataBinding.checkOut();
		dataBinding4.setElementMap(elementMap);
		dataBinding4.setAttribute("selected");
		dataBinding4.setName("gamePreferences");
		dataBinding4.setField("tipsActivated");
		displayTipsCheckBox.add(dataBinding4);
		dataBinding4.onAttached();
		dataBinding4.release();
		displayTipsCheckBox.release();
		return displayTipsCheckBox;
	}

	/**
	 * Builds a panel 50 wide holding a caption and a 150x10 horizontal slider bound to
	 * gamePreferences.overHeadDelay. Slider moves send "wakfu.options:setOverHeadDelay". Returns
	 * the outer panel that was added to parent.
	 */
	public Container2 buildOverHeadDelayWidget(Container2 parent)
	{
		ElementMap elementMap = this.elementStack.peek();
		Panel2 panel3 = Panel2.checkOut();
		panel3.setElementMap(elementMap);
		panel3.setPrefSize(new ExtendedDimension(50, 0));
		panel3.setExpandable(false);
		parent.add(panel3);
		panel3.onAttached();
		Appearance appearance3 = panel3.getAppearance();
		appearance3.setElementMap(elementMap);
		panel3.add(appearance3);
		appearance3.onAttached();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		padding2.setInsets(new Insets(0, 0, 10, 0));
		appearance3.add(padding2);
		padding2.onAttached();
		padding2.release();
		appearance3.release();
		LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setAlign(CompassAnchor.WEST);
		panel3.add(linearLayout1);
		linearLayout1.onAttached();
		linearLayout1.release();
		Appearance appearance4 = panel3.getAppearance();
		appearance4.setElementMap(elementMap);
		panel3.add(appearance4);
		appearance4.onAttached();
		Padding padding3 = Padding.checkOut();
		padding3.setElementMap(elementMap);
		padding3.setInsets(new Insets(0, 0, 10, 0));
		appearance4.add(padding3);
		padding3.onAttached();
		padding3.release();
		appearance4.release();
		Label3 label5 = new Label3();
		label5.reset();
		label5.setElementMap(elementMap);
		label5.setExpandable(false);
		label5.setText("%options.setOverHeadDelay%".replace("%options.setOverHeadDelay%", Translator.getInstance().translate("options.setOverHeadDelay")));
		panel3.add(label5);
		label5.onAttached();
		Appearance appearance5 = label5.getAppearance();
		appearance5.setElementMap(elementMap);
		label5.add(appearance5);
		appearance5.onAttached();
		Padding padding4 = Padding.checkOut();
		padding4.setElementMap(elementMap);
		padding4.setInsets(new Insets(0, 0, 0, 3));
		appearance5.add(padding4);
		padding4.onAttached();
		padding4.release();
		appearance5.release();
		label5.release();
		Panel2 panel4 = Panel2.checkOut();
		panel4.setElementMap(elementMap);
		panel4.setExpandable(false);
		// The panel's preferred height is 30, and the ContentSizer below lets it adapt to its
		// content. It holds the slider and its three tick labels.
		panel4.setPrefSize(new ExtendedDimension(0, 30));
		panel3.add(panel4);
		panel4.onAttached();
		ContentSizer contentSizer1 = new ContentSizer();
		contentSizer1.reset();
		contentSizer1.setAdaptToContentSize(true);
		panel4.add(contentSizer1);
		contentSizer1.onAttached();
		contentSizer1.release();
		Slider slider1 = new Slider();
		slider1.reset();
		slider1.setElementMap(elementMap);
		slider1.setExpandable(false);
		slider1.setHorizontal(true);
		slider1.setStyle("volume");
		// Three fixed values line up with the three labels below: 0s at SOUTH_WEST, 0,5s at SOUTH
		// and 1s at SOUTH_EAST. The value count and the label count have to change together.
		slider1.setNumFixedValues(3);
		slider1.setPrefSize(new ExtendedDimension(150, 10));
		SliderMoveAction sliderMoveAction1 = new SliderMoveAction();
		sliderMoveAction1.setCommand("wakfu.options:setOverHeadDelay");
		slider1.setOnSliderMove(sliderMoveAction1);
		PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
		popupDisplayAction3.setCommand("popup(overlayDelayPopup,1)");
		slider1.setOnPopupDisplay(popupDisplayAction3);
		PopupHideAction popupHideAction3 = new PopupHideAction();
		popupHideAction3.setCommand("closePopup");
		slider1.setOnPopupHide(popupHideAction3);
		panel4.add(slider1);
		slider1.onAttached();
		String popupName = "overlayDelayPopup";
		Popup overlayDelayPopup = new Popup();
		overlayDelayPopup.reset();
		overlayDelayPopup.setElementMap(elementMap);
		// The key matches the name in the slider's display command "popup(overlayDelayPopup,1)",
		// not the text key options.desc.tooltipTime.
		if ((elementMap != null) && (popupName != null))
		{
			elementMap.put(popupName, overlayDelayPopup);
		}
		overlayDelayPopup.setAlign(CompassAnchor.NORTH);
		overlayDelayPopup.setHotSpotPosition(CompassAnchor.SOUTH);
		slider1.add(overlayDelayPopup);
		overlayDelayPopup.onAttached();
		Panel2 panel5 = Panel2.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setPrefSize(new ExtendedDimension(10, 0));
		panel5.setStyle("popup");
		overlayDelayPopup.add(panel5);
		panel5.onAttached();
		Label4 label6 = new Label4();
		label6.reset();
		label6.setElementMap(elementMap);
		label6.setMaxWidth(200);
		label6.setMinWidth(1);
		label6.setStyle("white");
		label6.setText("%options.desc.tooltipTime%".replace("%options.desc.tooltipTime%", Translator.getInstance().translate("options.desc.tooltipTime")));
		panel5.add(label6);
		label6.onAttached();
		Appearance appearance6 = label6.getAppearance();
		appearance6.setElementMap(elementMap);
		((AlignableAppearance) appearance6).setAlign(CompassAnchor.WEST);
		label6.add(appearance6);
		appearance6.onAttached();
		appearance6.release();
		label6.release();
		panel5.release();
		overlayDelayPopup.release();
		Positioner positioner2 = new Positioner();
		positioner2.reset();
		positioner2.setElementMap(elementMap);
		// The slider is centred inside panel4, and the tick labels anchor to that panel's corners
		// and bottom edge.
		positioner2.setAlign(Anchor.CENTER);
		slider1.add(positioner2);
		positioner2.onAttached();
		positioner2.release();
		DataBinding dataBinding3 = DataBinding.checkOut();
		dataBinding3.setElementMap(elementMap);
		dataBinding3.setAttribute("value");
		dataBinding3.setName("gamePreferences");
		dataBinding3.setField("overHeadDelay");
		slider1.add(dataBinding3);
		dataBinding3.onAttached();
		dataBinding3.release();
		slider1.release();
		Label3 label7 = new Label3();
		label7.reset();
		label7.setElementMap(elementMap);
		label7.setText("0s");
		panel4.add(label7);
		label7.onAttached();
		Positioner positioner3 = new Positioner();
		positioner3.reset();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.SOUTH_WEST);
		// Only the left label gets an x offset of 5; all three labels are raised by 5 through the
		// y offset of -5.
		positioner3.setXOffset(5);
		positioner3.setYOffset(-5);
		label7.add(positioner3);
		positioner3.onAttached();
		positioner3.release();
		label7.release();
		Label3 label8 = new Label3();
		label8.reset();
		label8.setElementMap(elementMap);
		// This literal uses a decimal comma and does not go through the Translator, unlike the
		// other texts.
		label8.setText("0,5s");
		panel4.add(label8);
		label8.onAttached();
		Positioner positioner4 = new Positioner();
		positioner4.reset();
		positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.SOUTH);
		positioner4.setYOffset(-5);
		label8.add(positioner4);
		positioner4.onAttached();
		positioner4.release();
		label8.release();
		Label3 label9 = new Label3();
		label9.reset();
		label9.setElementMap(elementMap);
		label9.setText("1s");
		panel4.add(label9);
		label9.onAttached();
		Positioner positioner5 = new Positioner();
		positioner5.reset();
		positioner5.setElementMap(elementMap);
		positioner5.setAlign(Anchor.SOUTH_EAST);
		positioner5.setYOffset(-5);
		label9.add(positioner5);
		positioner5.onAttached();
		positioner5.release();
		label9.release();
		panel4.release();
		panel3.release();
		return panel3;
	}
}
