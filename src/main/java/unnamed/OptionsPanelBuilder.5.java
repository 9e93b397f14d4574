package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the option widgets of an options window, each a small tree of elements hung under a given
 * parent. Every element goes through the same steps: set its element map and attributes, attach it
 * to its parent with addBasicElement, call onAttributesInitialized, build its children, then call
 * onChildrenAdded. A child always finishes with onChildrenAdded before its parent does.
 */
public class OptionsPanelBuilder implements WindowBuilder {
	/**
	 * The top entry is the element map that every create method registers ids in and passes to
	 * each element. A create method fails if the stack is empty, because Stack.peek throws
	 * EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();
	private ElementRegistry2 context;

	public Container2 createLodLevelSlider(Container2 parent) {
		// This must read the top entry before anything is built so the whole tree shares one
		// element map.
		ElementMap elementMap = this.elementStack.peek();
		Panel2 panel = Panel2.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		parent.addBasicElement(panel);
		// Attributes are finished only after the panel is attached to parent. Its children are
		// added after that, and onChildrenAdded closes the panel at the end of the method.
		panel.onAttributesInitialized();

		LinearLayout layout = LinearLayout.checkOut();
		layout.setAlign(CompassAnchor.WEST);
		panel.addBasicElement(layout);
		layout.onAttributesInitialized();
		// The layout has no children, so it is closed right after its attributes.
		layout.onChildrenAdded();
		// The appearance comes from the panel itself but is still attached as the panel's child
		// and goes through the same initialise and close steps.
		Appearance panelAppearance = panel.getAppearance();
		panelAppearance.setElementMap(elementMap);
		panel.addBasicElement(panelAppearance);
		panelAppearance.onAttributesInitialized();

		Padding panelPadding = Padding.checkOut();
		panelPadding.setElementMap(elementMap);
		// Insets are top, left, bottom, right, so this leaves 10 below the whole row and nothing
		// on the other sides.
		panelPadding.setInsets(new Insets(0, 0, 10, 0));
		panelAppearance.addBasicElement(panelPadding);
		panelPadding.onAttributesInitialized();
		panelPadding.onChildrenAdded();
		panelAppearance.onChildrenAdded();

		Label3 minLabel = new Label3();
		minLabel.onCheckOut();
		minLabel.setElementMap(elementMap);
		minLabel.setExpandable(false);
		// The result is the translation of "options.LODLevel", one space, then the translation of
		// "min". Each placeholder is replaced once by its own key's translation.
		minLabel.setText("%options.LODLevel% %min%".replace("%options.LODLevel%", Translator.getInstance().translate("options.LODLevel"))
				.replace("%min%", Translator.getInstance().translate("min")));
		panel.addBasicElement(minLabel);
		minLabel.onAttributesInitialized();

		Appearance minLabelAppearance = minLabel.getAppearance();
		minLabelAppearance.setElementMap(elementMap);
		minLabel.addBasicElement(minLabelAppearance);
		minLabelAppearance.onAttributesInitialized();

		Padding minLabelPadding = Padding.checkOut();
		minLabelPadding.setElementMap(elementMap);
		// This leaves 3 to the right of the min label. Together with the 3 to the left of the max
		// label, the slider has the same gap on each side.
		minLabelPadding.setInsets(new Insets(0, 0, 0, 3));
		minLabelAppearance.addBasicElement(minLabelPadding);
		minLabelPadding.onAttributesInitialized();
		minLabelPadding.onChildrenAdded();
		minLabelAppearance.onChildrenAdded();
		minLabel.onChildrenAdded();

		String sliderId = "lod";
		Slider slider = new Slider();
		slider.onCheckOut();
		slider.setElementMap(elementMap);
		// sliderId is a non-null literal, so only a null element map can skip this. The slider is
		// then built and attached as usual but is not registered under "lod".
		if ((elementMap != null) && (sliderId != null)) {
			elementMap.add(sliderId, slider);
		}
		slider.setExpandable(false);
		slider.setHorizontal(true);
		slider.setStyle("volume");
		// 150 is the preferred width. The height of 0 leaves the height to the layout or the
		// style.
		slider.setPrefSize(new ExtendedDimension(150, 0));
		SliderMoveAction sliderMoveAction = new SliderMoveAction();
		// The slider hands this name to SliderMoveAction as a string. It is not checked here, so a
		// misspelled name is not reported while the window is built.
		sliderMoveAction.setCallback("wakfu.options:setLODLevel");
		slider.setOnSliderMove(sliderMoveAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		// The name inside popup(...) must match popupId below, or showing the popup has no
		// registered element to open. The same holds for every popup callback in this class.
		popupDisplayAction.setCallback("popup(lodPopup,1)");
		slider.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		slider.setOnPopupHide(popupHideAction);
		panel.addBasicElement(slider);
		slider.onAttributesInitialized();

		String popupId = "lodPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		// The popup is looked up by this id, so it must be added under exactly the name used in
		// the "popup(lodPopup,1)" callback above.
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		// The popup is a child of the slider, not of the panel, and it stays open until the
		// slider's onChildrenAdded below.
		slider.addBasicElement(popup);
		popup.onAttributesInitialized();

		Panel2 popupPanel = Panel2.checkOut();
		popupPanel.setElementMap(elementMap);
		// The preferred width is only 10. The description label inside sets its own width between
		// 1 and 200.
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		Label4 description = new Label4();
		description.onCheckOut();
		description.setElementMap(elementMap);
		// The text gets at most 200 in width. The minimum of 1 keeps the label from collapsing to
		// zero width.
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.detailLevel%".replace("%options.desc.detailLevel%", Translator.getInstance().translate("options.desc.detailLevel")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		// The popup is closed before the slider's data bindings are added. The slider itself stays
		// open until all its children are in.
		popup.onChildrenAdded();

		// The slider position is bound to field "LODLevel" of "gamePreferences" through the
		// slider's "value" attribute.
		DataBinding valueBinding = DataBinding.checkOut();
		valueBinding.setElementMap(elementMap);
		valueBinding.setName("gamePreferences");
		valueBinding.setAttribute("value");
		valueBinding.setField("LODLevel");
		slider.addBasicElement(valueBinding);
		valueBinding.onAttributesInitialized();
		valueBinding.onChildrenAdded();

		// The number of fixed slider steps comes from "options.numLOD". Unlike the value binding,
		// this one sets no field.
		DataBinding countBinding = DataBinding.checkOut();
		countBinding.setElementMap(elementMap);
		countBinding.setName("options.numLOD");
		countBinding.setAttribute("numFixedValues");
		slider.addBasicElement(countBinding);
		countBinding.onAttributesInitialized();
		countBinding.onChildrenAdded();

		// The slider is closed only after its popup and both bindings are attached.
		slider.onChildrenAdded();

		Label3 maxLabel = new Label3();
		maxLabel.onCheckOut();
		maxLabel.setElementMap(elementMap);
		maxLabel.setExpandable(false);
		maxLabel.setText("%max%".replace("%max%", Translator.getInstance().translate("max")));
		panel.addBasicElement(maxLabel);
		maxLabel.onAttributesInitialized();

		Appearance maxLabelAppearance = maxLabel.getAppearance();
		maxLabelAppearance.setElementMap(elementMap);
		maxLabel.addBasicElement(maxLabelAppearance);
		maxLabelAppearance.onAttributesInitialized();

		Padding maxLabelPadding = Padding.checkOut();
		maxLabelPadding.setElementMap(elementMap);
		maxLabelPadding.setInsets(new Insets(0, 3, 0, 0));
		maxLabelAppearance.addBasicElement(maxLabelPadding);
		maxLabelPadding.onAttributesInitialized();
		maxLabelPadding.onChildrenAdded();
		maxLabelAppearance.onChildrenAdded();
		maxLabel.onChildrenAdded();

		// The panel is closed last, after the min label, the slider and the max label were added
		// in that order. That order is the left-to-right order in the row.
		panel.onChildrenAdded();
		// The panel is already attached to parent. Callers use the returned panel and must not add
		// it again.
		return panel;
	}

	/**
	 * This is the same tree as the LOD slider. It uses its own ids "fightLod" and "fightLodPopup",
	 * the callback setFightLODLevel, field "FightLODLevel" and the step count
	 * "options.numFightLOD". Both sliders can share one element map because their ids differ.
	 */
	public Container2 createFightLodLevelSlider(Container2 parent) {
		ElementMap elementMap = this.elementStack.peek();
		Panel2 panel = Panel2.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		parent.addBasicElement(panel);
		panel.onAttributesInitialized();

		LinearLayout layout = LinearLayout.checkOut();
		layout.setAlign(CompassAnchor.WEST);
		panel.addBasicElement(layout);
		layout.onAttributesInitialized();
		layout.onChildrenAdded();
		Appearance panelAppearance = panel.getAppearance();
		panelAppearance.setElementMap(elementMap);
		panel.addBasicElement(panelAppearance);
		panelAppearance.onAttributesInitialized();

		Padding panelPadding = Padding.checkOut();
		panelPadding.setElementMap(elementMap);
		panelPadding.setInsets(new Insets(0, 0, 10, 0));
		panelAppearance.addBasicElement(panelPadding);
		panelPadding.onAttributesInitialized();
		panelPadding.onChildrenAdded();
		panelAppearance.onChildrenAdded();

		Label3 minLabel = new Label3();
		minLabel.onCheckOut();
		minLabel.setElementMap(elementMap);
		minLabel.setExpandable(false);
		// The result is the translation of "options.FightLODLevel", a space, then the translation
		// of "min".
		minLabel.setText("%options.FightLODLevel% %min%"
				.replace("%options.FightLODLevel%", Translator.getInstance().translate("options.FightLODLevel"))
				.replace("%min%", Translator.getInstance().translate("min")));
		panel.addBasicElement(minLabel);
		minLabel.onAttributesInitialized();

		Appearance minLabelAppearance = minLabel.getAppearance();
		minLabelAppearance.setElementMap(elementMap);
		minLabel.addBasicElement(minLabelAppearance);
		minLabelAppearance.onAttributesInitialized();

		Padding minLabelPadding = Padding.checkOut();
		minLabelPadding.setElementMap(elementMap);
		minLabelPadding.setInsets(new Insets(0, 0, 0, 3));
		minLabelAppearance.addBasicElement(minLabelPadding);
		minLabelPadding.onAttributesInitialized();
		minLabelPadding.onChildrenAdded();
		minLabelAppearance.onChildrenAdded();
		minLabel.onChildrenAdded();

		String sliderId = "fightLod";
		Slider slider = new Slider();
		slider.onCheckOut();
		slider.setElementMap(elementMap);
		if ((elementMap != null) && (sliderId != null)) {
			elementMap.add(sliderId, slider);
		}
		slider.setExpandable(false);
		slider.setHorizontal(true);
		slider.setStyle("volume");
		slider.setPrefSize(new ExtendedDimension(150, 0));
		SliderMoveAction sliderMoveAction = new SliderMoveAction();
		sliderMoveAction.setCallback("wakfu.options:setFightLODLevel");
		slider.setOnSliderMove(sliderMoveAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCallback("popup(fightLodPopup,1)");
		slider.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		slider.setOnPopupHide(popupHideAction);
		panel.addBasicElement(slider);
		slider.onAttributesInitialized();

		String popupId = "fightLodPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		slider.addBasicElement(popup);
		popup.onAttributesInitialized();

		Panel2 popupPanel = Panel2.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		Label4 description = new Label4();
		description.onCheckOut();
		description.setElementMap(elementMap);
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.detailFightLevel%"
				.replace("%options.desc.detailFightLevel%", Translator.getInstance().translate("options.desc.detailFightLevel")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();

		DataBinding valueBinding = DataBinding.checkOut();
		valueBinding.setElementMap(elementMap);
		valueBinding.setName("gamePreferences");
		valueBinding.setAttribute("value");
		valueBinding.setField("FightLODLevel");
		slider.addBasicElement(valueBinding);
		valueBinding.onAttributesInitialized();
		valueBinding.onChildrenAdded();

		DataBinding countBinding = DataBinding.checkOut();
		countBinding.setElementMap(elementMap);
		countBinding.setName("options.numFightLOD");
		countBinding.setAttribute("numFixedValues");
		slider.addBasicElement(countBinding);
		countBinding.onAttributesInitialized();
		countBinding.onChildrenAdded();

		slider.onChildrenAdded();

		Label3 maxLabel = new Label3();
		maxLabel.onCheckOut();
		maxLabel.setElementMap(elementMap);
		maxLabel.setExpandable(false);
		maxLabel.setText("%max%".replace("%max%", Translator.getInstance().translate("max")));
		panel.addBasicElement(maxLabel);
		maxLabel.onAttributesInitialized();

		Appearance maxLabelAppearance = maxLabel.getAppearance();
		maxLabelAppearance.setElementMap(elementMap);
		maxLabel.addBasicElement(maxLabelAppearance);
		maxLabelAppearance.onAttributesInitialized();

		Padding maxLabelPadding = Padding.checkOut();
		maxLabelPadding.setElementMap(elementMap);
		maxLabelPadding.setInsets(new Insets(0, 3, 0, 0));
		maxLabelAppearance.addBasicElement(maxLabelPadding);
		maxLabelPadding.onAttributesInitialized();
		maxLabelPadding.onChildrenAdded();
		maxLabelAppearance.onChildrenAdded();
		maxLabel.onChildrenAdded();

		panel.onChildrenAdded();
		return panel;
	}

	/**
	 * Builds a check box whose selected state is bound to "vsyncActivated" of "gamePreferences",
	 * with a description popup. The check box itself is returned, already attached to parent.
	 */
	public Container2 createVSyncCheckBox(Container2 parent) {
		ElementMap elementMap = this.elementStack.peek();
		CheckBox checkBox = new CheckBox();
		checkBox.onCheckOut();
		checkBox.setElementMap(elementMap);
		checkBox.setText("%options.activateVSync%".replace("%options.activateVSync%", Translator.getInstance().translate("options.activateVSync")));
		checkBox.setExpandable(false);
		SelectionChangeAction selectionChangeAction = new SelectionChangeAction();
		selectionChangeAction.setCallback("wakfu.options:activateVSync");
		checkBox.setOnSelectionChange(selectionChangeAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCallback("popup(vsyncPopup,1)");
		checkBox.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		checkBox.setOnPopupHide(popupHideAction);
		// The check box is attached to parent before its popup, appearance and binding are added
		// as its children.
		parent.addBasicElement(checkBox);
		checkBox.onAttributesInitialized();

		String popupId = "vsyncPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		checkBox.addBasicElement(popup);
		popup.onAttributesInitialized();

		Panel2 popupPanel = Panel2.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		Label4 description = new Label4();
		description.onCheckOut();
		description.setElementMap(elementMap);
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.verticalSync%"
				.replace("%options.desc.verticalSync%", Translator.getInstance().translate("options.desc.verticalSync")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();

		// For a check box the appearance and padding come after the popup, whereas the slider
		// panel gets its appearance before its other children.
		Appearance checkBoxAppearance = checkBox.getAppearance();
		checkBoxAppearance.setElementMap(elementMap);
		checkBox.addBasicElement(checkBoxAppearance);
		checkBoxAppearance.onAttributesInitialized();

		Padding checkBoxPadding = Padding.checkOut();
		checkBoxPadding.setElementMap(elementMap);
		// This leaves 10 below the check box, the same gap as below the slider rows.
		checkBoxPadding.setInsets(new Insets(0, 0, 10, 0));
		checkBoxAppearance.addBasicElement(checkBoxPadding);
		checkBoxPadding.onAttributesInitialized();
		checkBoxPadding.onChildrenAdded();
		checkBoxAppearance.onChildrenAdded();

		DataBinding selectedBinding = DataBinding.checkOut();
		selectedBinding.setElementMap(elementMap);
		// The binding drives the check box's "selected" attribute. Changes made by the user go
		// through the selection callback above.
		selectedBinding.setAttribute("selected");
		selectedBinding.setName("gamePreferences");
		selectedBinding.setField("vsyncActivated");
		checkBox.addBasicElement(selectedBinding);
		selectedBinding.onAttributesInitialized();
		selectedBinding.onChildrenAdded();

		checkBox.onChildrenAdded();
		return checkBox;
	}

	/**
	 * Same structure as the VSync check box, bound to "enableRunningRadius" and using the popup id
	 * "runnninRadiusPopup".
	 */
	public Container2 createRunningRadiusCheckBox(Container2 parent) {
		ElementMap elementMap = this.elementStack.peek();
		CheckBox checkBox = new CheckBox();
		checkBox.onCheckOut();
		checkBox.setElementMap(elementMap);
		checkBox.setText("%options.enableRunningRadius%"
				.replace("%options.enableRunningRadius%", Translator.getInstance().translate("options.enableRunningRadius")));
		checkBox.setExpandable(false);
		SelectionChangeAction selectionChangeAction = new SelectionChangeAction();
		selectionChangeAction.setCallback("wakfu.options:enableRunningRadius");
		checkBox.setOnSelectionChange(selectionChangeAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		// "runnninRadiusPopup" must be spelled the same here and in popupId below. Correcting only
		// one of the two breaks the lookup.
		popupDisplayAction.setCallback("popup(runnninRadiusPopup,1)");
		checkBox.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		checkBox.setOnPopupHide(popupHideAction);
		parent.addBasicElement(checkBox);
		checkBox.onAttributesInitialized();

		String popupId = "runnninRadiusPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		checkBox.addBasicElement(popup);
		popup.onAttributesInitialized();

		Panel2 popupPanel = Panel2.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		Label4 description = new Label4();
		description.onCheckOut();
		description.setElementMap(elementMap);
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.runningRadius%"
				.replace("%options.desc.runningRadius%", Translator.getInstance().translate("options.desc.runningRadius")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();

		Appearance checkBoxAppearance = checkBox.getAppearance();
		checkBoxAppearance.setElementMap(elementMap);
		checkBox.addBasicElement(checkBoxAppearance);
		checkBoxAppearance.onAttributesInitialized();

		Padding checkBoxPadding = Padding.checkOut();
		checkBoxPadding.setElementMap(elementMap);
		checkBoxPadding.setInsets(new Insets(0, 0, 10, 0));
		checkBoxAppearance.addBasicElement(checkBoxPadding);
		checkBoxPadding.onAttributesInitialized();
		checkBoxPadding.onChildrenAdded();
		checkBoxAppearance.onChildrenAdded();

		DataBinding selectedBinding = DataBinding.checkOut();
		selectedBinding.setElementMap(elementMap);
		selectedBinding.setAttribute("selected");
		selectedBinding.setName("gamePreferences");
		selectedBinding.setField("enableRunningRadius");
		checkBox.addBasicElement(selectedBinding);
		selectedBinding.onAttributesInitialized();
		selectedBinding.onChildrenAdded();

		checkBox.onChildrenAdded();
		return checkBox;
	}

	/**
	 * This check box has no popup actions and no popup. It has only the appearance, the padding
	 * and the "alphaMaskActivated" binding.
	 */
	public Container2 createMaskWorldCheckBox(Container2 parent) {
		ElementMap elementMap = this.elementStack.peek();
		CheckBox checkBox = new CheckBox();
		checkBox.onCheckOut();
		checkBox.setElementMap(elementMap);
		checkBox.setText("%options.maskWorld%".replace("%options.maskWorld%", Translator.getInstance().translate("options.maskWorld")));
		checkBox.setExpandable(false);
		SelectionChangeAction selectionChangeAction = new SelectionChangeAction();
		selectionChangeAction.setCallback("wakfu.options:setMaskWorld");
		checkBox.setOnSelectionChange(selectionChangeAction);
		parent.addBasicElement(checkBox);
		checkBox.onAttributesInitialized();

		Appearance checkBoxAppearance = checkBox.getAppearance();
		checkBoxAppearance.setElementMap(elementMap);
		checkBox.addBasicElement(checkBoxAppearance);
		checkBoxAppearance.onAttributesInitialized();

		Padding checkBoxPadding = Padding.checkOut();
		checkBoxPadding.setElementMap(elementMap);
		checkBoxPadding.setInsets(new Insets(0, 0, 10, 0));
		checkBoxAppearance.addBasicElement(checkBoxPadding);
		checkBoxPadding.onAttributesInitialized();
		checkBoxPadding.onChildrenAdded();
		checkBoxAppearance.onChildrenAdded();

		DataBinding selectedBinding = DataBinding.checkOut();
		selectedBinding.setElementMap(elementMap);
		selectedBinding.setAttribute("selected");
		selectedBinding.setName("gamePreferences");
		selectedBinding.setField("alphaMaskActivated");
		checkBox.addBasicElement(selectedBinding);
		selectedBinding.onAttributesInitialized();
		selectedBinding.onChildrenAdded();

		checkBox.onChildrenAdded();
		return checkBox;
	}

	/**
	 * Same structure as the VSync check box, but it has two bindings. "selected" follows
	 * "shadersActivated", and "enabled" follows hardware support.
	 */
	public Container2 createShadersCheckBox(Container2 parent) {
		ElementMap elementMap = this.elementStack.peek();
		CheckBox checkBox = new CheckBox();
		checkBox.onCheckOut();
		checkBox.setElementMap(elementMap);
		checkBox.setText("%options.activateShaders%"
				.replace("%options.activateShaders%", Translator.getInstance().translate("options.activateShaders")));
		checkBox.setExpandable(false);
		SelectionChangeAction selectionChangeAction = new SelectionChangeAction();
		selectionChangeAction.setCallback("wakfu.options:activateShaders");
		checkBox.setOnSelectionChange(selectionChangeAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCallback("popup(shadersPopup,1)");
		checkBox.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		checkBox.setOnPopupHide(popupHideAction);
		parent.addBasicElement(checkBox);
		checkBox.onAttributesInitialized();

		String popupId = "shadersPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		checkBox.addBasicElement(popup);
		popup.onAttributesInitialized();

		Panel2 popupPanel = Panel2.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		Label4 description = new Label4();
		description.onCheckOut();
		description.setElementMap(elementMap);
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.shaders%".replace("%options.desc.shaders%", Translator.getInstance().translate("options.desc.shaders")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();

		Appearance checkBoxAppearance = checkBox.getAppearance();
		checkBoxAppearance.setElementMap(elementMap);
		checkBox.addBasicElement(checkBoxAppearance);
		checkBoxAppearance.onAttributesInitialized();

		Padding checkBoxPadding = Padding.checkOut();
		checkBoxPadding.setElementMap(elementMap);
		checkBoxPadding.setInsets(new Insets(0, 0, 10, 0));
		checkBoxAppearance.addBasicElement(checkBoxPadding);
		checkBoxPadding.onAttributesInitialized();
		checkBoxPadding.onChildrenAdded();
		checkBoxAppearance.onChildrenAdded();

		DataBinding selectedBinding = DataBinding.checkOut();
		selectedBinding.setElementMap(elementMap);
		selectedBinding.setAttribute("selected");
		selectedBinding.setName("gamePreferences");
		selectedBinding.setField("shadersActivated");
		checkBox.addBasicElement(selectedBinding);
		selectedBinding.onAttributesInitialized();
		selectedBinding.onChildrenAdded();

		// "enabled" is bound to "fragmentShadersSupported" of "hardwareManager", so whether the
		// box can be used depends on that value and not on the preference.
		DataBinding enabledBinding = DataBinding.checkOut();
		enabledBinding.setElementMap(elementMap);
		enabledBinding.setAttribute("enabled");
		enabledBinding.setName("hardwareManager");
		enabledBinding.setField("fragmentShadersSupported");
		checkBox.addBasicElement(enabledBinding);
		enabledBinding.onAttributesInitialized();
		enabledBinding.onChildrenAdded();

		checkBox.onChildrenAdded();
		return checkBox;
	}

	/**
	 * Same structure as the VSync check box, bound to "meteoEffectActivated" with the popup id
	 * "meteoEffectPopup".
	 */
	public Container2 createMeteoEffectCheckBox(Container2 parent) {
		ElementMap elementMap = this.elementStack.peek();
		CheckBox checkBox = new CheckBox();
		checkBox.onCheckOut();
		checkBox.setElementMap(elementMap);
		checkBox.setText("%options.activateMeteoEffect%"
				.replace("%options.activateMeteoEffect%", Translator.getInstance().translate("options.activateMeteoEffect")));
		checkBox.setExpandable(false);
		SelectionChangeAction selectionChangeAction = new SelectionChangeAction();
		selectionChangeAction.setCallback("wakfu.options:activateMeteoEffect");
		checkBox.setOnSelectionChange(selectionChangeAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCallback("popup(meteoEffectPopup,1)");
		checkBox.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		checkBox.setOnPopupHide(popupHideAction);
		parent.addBasicElement(checkBox);
		checkBox.onAttributesInitialized();

		String popupId = "meteoEffectPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		checkBox.addBasicElement(popup);
		popup.onAttributesInitialized();

		Panel2 popupPanel = Panel2.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		Label4 description = new Label4();
		description.onCheckOut();
		description.setElementMap(elementMap);
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.meteoEffect%"
				.replace("%options.desc.meteoEffect%", Translator.getInstance().translate("options.desc.meteoEffect")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();

		Appearance checkBoxAppearance = checkBox.getAppearance();
		checkBoxAppearance.setElementMap(elementMap);
		checkBox.addBasicElement(checkBoxAppearance);
		checkBoxAppearance.onAttributesInitialized();

		Padding checkBoxPadding = Padding.checkOut();
		checkBoxPadding.setElementMap(elementMap);
		checkBoxPadding.setInsets(new Insets(0, 0, 10, 0));
		checkBoxAppearance.addBasicElement(checkBoxPadding);
		checkBoxPadding.onAttributesInitialized();
		checkBoxPadding.onChildrenAdded();
		checkBoxAppearance.onChildrenAdded();

		DataBinding selectedBinding = DataBinding.checkOut();
		selectedBinding.setElementMap(elementMap);
		selectedBinding.setAttribute("selected");
		selectedBinding.setName("gamePreferences");
		selectedBinding.setField("meteoEffectActivated");
		checkBox.addBasicElement(selectedBinding);
		selectedBinding.onAttributesInitialized();
		selectedBinding.onChildrenAdded();

		checkBox.onChildrenAdded();
		return checkBox;
	}
}
