package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the video section of an options window as a tree of widgets. Each element goes through
 * the same steps in this order: it is created (new elements get initialize() first, checkOut()
 * ones do not), it gets the element map and its attributes, it is added to its parent, and then
 * onAttributesInitialized() is called. Its children are then built the same way, and
 * onChildrenAdded() is called last. Closing calls therefore run from the deepest child up to the
 * root, and moving one changes which children a parent sees when it closes.
 */
public class OptionsPanelBuilder implements WindowBuilder {
	
	/**
	 * Every method here reads the top map with peek() and never pushes or pops, so a map must be
	 * on the stack before any build call. On an empty stack, peek() throws EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	/**
	 * Must be set before buildDecoratedPanel runs, because addLayer and unlistLayer are called on
	 * it without a null check.
	 */
	private UiContext context;

	/**
	 * Attaches the title element to the given container and returns it, already fully closed.
	 * Nesting: title > white panel > scroll area > panel > vertical layout, holding the display
	 * heading, the resolution form, the graphical presets heading and combo, and then the option
	 * rows.
	 */
	public Container2 buildDecoratedPanel(Container2 container) {
		ElementMap elementMap = elementStack.peek();
		TitleElement titleElement = new TitleElement();
		titleElement.initialize();
		titleElement.setElementMap(elementMap);
		// The template is the whole placeholder, so the result is exactly the translated text for
		// "video". The same pattern recurs for every translated label below.
		titleElement.setText("%video%".replace("%video%", Translator.getInstance().translate("video")));
		container.addChild(titleElement);
		titleElement.onAttributesInitialized();
		Panel2 panel = Panel2.checkOut();
		panel.setElementMap(elementMap);
		panel.setStyle("white");
		titleElement.addChild(panel);
		panel.onAttributesInitialized();
		// The panel's own appearance is added back to the panel as a child, with a padding element
		// under it. java.awt.Insets takes top, left, bottom, right, so (0, 15, 10, 15) means 15 on
		// each side, 10 at the bottom and nothing on top.
		Appearance appearance = panel.getAppearance();
		appearance.setElementMap(elementMap);
		panel.addChild(appearance);
		appearance.onAttributesInitialized();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.initialize();
		paddingElement.setElementMap(elementMap);
		paddingElement.setInsets(new Insets(0, 15, 10, 15));
		appearance.addChild(paddingElement);
		paddingElement.onAttributesInitialized();
		paddingElement.onChildrenAdded();
		appearance.onChildrenAdded();
		ScrollArea scrollArea = new ScrollArea();
		scrollArea.initialize();
		scrollArea.setElementMap(elementMap);
		scrollArea.setVerticalScrollBarPosition(50.000000f);
		panel.addChild(scrollArea);
		scrollArea.onAttributesInitialized();
		Appearance appearance2 = scrollArea.getAppearance();
		appearance2.setElementMap(elementMap);
		scrollArea.addChild(appearance2);
		appearance2.onAttributesInitialized();
		PaddingElement paddingElement2 = new PaddingElement();
		paddingElement2.initialize();
		paddingElement2.setElementMap(elementMap);
		paddingElement2.setInsets(new Insets(10, 0, 0, 0));
		appearance2.addChild(paddingElement2);
		paddingElement2.onAttributesInitialized();
		paddingElement2.onChildrenAdded();
		appearance2.onChildrenAdded();
		Panel2 panel2 = Panel2.checkOut();
		panel2.setElementMap(elementMap);
		scrollArea.addChild(panel2);
		panel2.onAttributesInitialized();
		// Vertical and anchored north, so every child added to this layout stacks top to bottom in
		// the order of the addChild calls.
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		linearLayout.setAlign(CompassAnchor.NORTH);
		panel2.addChild(linearLayout);
		linearLayout.onAttributesInitialized();
		Label3 label = new Label3();
		label.initialize();
		label.setElementMap(elementMap);
		label.setStyle("bold");
		label.setText("%options.display%".replace("%options.display%", Translator.getInstance().translate("options.display")));
		label.setExpandable(false);
		linearLayout.addChild(label);
		label.onAttributesInitialized();
		Appearance appearance1069 = label.getAppearance();
		appearance1069.setElementMap(elementMap);
		label.addChild(appearance1069);
		appearance1069.onAttributesInitialized();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		// Right inset of 10 keeps a gap after the heading.
		padding.setInsets(new Insets(0, 0, 0, 10));
		appearance1069.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance1069.onChildrenAdded();
		label.onChildrenAdded();
		// Each non-null map registers elements under their literal names so they can be found by
		// name later. The name literal is never null, so only the map decides whether registration
		// happens.
		String elementMapFormName1070 = "resolutionForm";
		Form form = new Form();
		form.initialize();
		form.setElementMap(elementMap);
		if (elementMap != null && elementMapFormName1070 != null) {
			elementMap.add(elementMapFormName1070, form);
		}
		// With no map, the prefix is dropped and the key is just ".resolutionForm". This key must
		// match the one passed to unlistLayer after the form closes. The form stays listed as a
		// layer only while its children are built.
		context.addLayer((elementMap != null ? elementMap.getId() : "") + ".resolutionForm", form);
		linearLayout.addChild(form);
		form.onAttributesInitialized();
		Panel2 panel21071 = Panel2.checkOut();
		panel21071.setElementMap(elementMap);
		// Fixed-height row: height 26, width 0, not expandable.
		panel21071.setPrefSize(new ExtendedDimension(0, 26));
		panel21071.setExpandable(false);
		form.addChild(panel21071);
		panel21071.onAttributesInitialized();
		Appearance appearance1072 = panel21071.getAppearance();
		appearance1072.setElementMap(elementMap);
		panel21071.addChild(appearance1072);
		appearance1072.onAttributesInitialized();
		Padding padding1073 = Padding.checkOut();
		padding1073.setElementMap(elementMap);
		padding1073.setInsets(new Insets(0, 0, 10, 0));
		appearance1072.addChild(padding1073);
		padding1073.onAttributesInitialized();
		padding1073.onChildrenAdded();
		appearance1072.onChildrenAdded();
		LinearLayout linearLayout1074 = LinearLayout.checkOut();
		// Horizontal row anchored west, so the combo box sits on the left.
		linearLayout1074.setAlign(CompassAnchor.WEST);
		panel21071.addChild(linearLayout1074);
		linearLayout1074.onAttributesInitialized();
		// The combo registers under this name. Its selection callback fires when the chosen screen
		// mode changes.
		String elementMapFormName1075 = "screenModeComboBox";
		ListBox listBox = new ListBox();
		listBox.initialize();
		listBox.setElementMap(elementMap);
		if (elementMap != null && elementMapFormName1075 != null) {
			elementMap.add(elementMapFormName1075, listBox);
		}
		listBox.setExpandable(false);
		listBox.setPrefSize(new ExtendedDimension(200, 0));
		SelectionChangedListener selectionChangedListener = new SelectionChangedListener();
		selectionChangedListener.setCallbackFunc("wakfu.options:onScreenModeChanged()");
		listBox.setOnListSelectionChange(selectionChangedListener);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		// The callback names the popup by the same string it is registered under below, so a
		// rename must change both.
		popupDisplayAction.setCallbackFunc("popup(displayModePopup,1)");
		listBox.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallbackFunc("closePopup");
		listBox.setOnPopupHide(popupHideAction);
		linearLayout1074.addChild(listBox);
		listBox.onAttributesInitialized();
		String elementMapPopupName1076 = "displayModePopup";
		Popup popup = new Popup();
		popup.initialize();
		popup.setElementMap(elementMap);
		if (elementMap != null && elementMapPopupName1076 != null) {
			elementMap.add(elementMapPopupName1076, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		listBox.addChild(popup);
		popup.onAttributesInitialized();
		Panel2 panel21077 = Panel2.checkOut();
		panel21077.setElementMap(elementMap);
		panel21077.setPrefSize(new ExtendedDimension(10, 0));
		panel21077.setStyle("popup");
		popup.addChild(panel21077);
		panel21077.onAttributesInitialized();
		Label4 label1078 = new Label4();
		label1078.initialize();
		label1078.setElementMap(elementMap);
		label1078.setMaxWidth(200);
		label1078.setMinWidth(1);
		label1078.setStyle("white");
		label1078.setText("%options.desc.display%".replace("%options.desc.display%", Translator.getInstance().translate("options.desc.display")));
		panel21077.addChild(label1078);
		label1078.onAttributesInitialized();
		Appearance appearance1079 = label1078.getAppearance();
		appearance1079.setElementMap(elementMap);
		((AlignableAppearance)appearance1079).setAlign(CompassAnchor.WEST);
		label1078.addChild(appearance1079);
		appearance1079.onAttributesInitialized();
		appearance1079.onChildrenAdded();
		label1078.onChildrenAdded();
		panel21077.onChildrenAdded();
		popup.onChildrenAdded();
		// Items come from resolutionsManager.availableModes, and the selection is bound both ways
		// to selectedMode.
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setAttribute("content");
		dataBinding.setName("resolutionsManager");
		dataBinding.setField("availableModes");
		listBox.addChild(dataBinding);
		dataBinding.onAttributesInitialized();
		dataBinding.onChildrenAdded();
		DataBinding dataBinding1080 = DataBinding.checkOut();
		dataBinding1080.setElementMap(elementMap);
		dataBinding1080.setAttribute("selectedValue");
		dataBinding1080.setName("resolutionsManager");
		dataBinding1080.setField("selectedMode");
		listBox.addChild(dataBinding1080);
		dataBinding1080.onAttributesInitialized();
		dataBinding1080.onChildrenAdded();
		// This element, its item list and its label are built the same way as in buildNameField.
		// The difference is that this label's text binding sets no field.
		HandSlotElement component = new HandSlotElement();
		component.initialize();
		component.setElementMap(elementMap);
		listBox.addChild(component);
		component.onAttributesInitialized();
		ItemList3 itemList3 = new ItemList3();
		itemList3.initialize();
		itemList3.setElementMap(elementMap);
		component.addChild(itemList3);
		itemList3.onAttributesInitialized();
		Label3 label1081 = new Label3();
		label1081.initialize();
		label1081.setElementMap(elementMap);
		label1081.setNonBlocking(true);
		itemList3.addChild(label1081);
		label1081.onAttributesInitialized();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.initialize();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		label1081.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		label1081.onChildrenAdded();
		itemList3.onChildrenAdded();
		component.onChildrenAdded();
		GridList gridList = new GridList();
		gridList.initialize();
		gridList.setElementMap(elementMap);
		gridList.setHorizontal(false);
		// Vertical list with cells 100 wide and 16 high.
		gridList.setCellSize(new ExtendedDimension(100.000000f, 16));
		listBox.addChild(gridList);
		gridList.onAttributesInitialized();
		ItemList3 itemList31 = new ItemList3();
		itemList31.initialize();
		itemList31.setElementMap(elementMap);
		gridList.addChild(itemList31);
		itemList31.onAttributesInitialized();
		Label3 label1082 = new Label3();
		label1082.initialize();
		label1082.setElementMap(elementMap);
		label1082.setNonBlocking(true);
		itemList31.addChild(label1082);
		label1082.onAttributesInitialized();
		FieldBinding fieldBinding1083 = new FieldBinding();
		fieldBinding1083.initialize();
		fieldBinding1083.setElementMap(elementMap);
		fieldBinding1083.setAttribute("text");
		label1082.addChild(fieldBinding1083);
		fieldBinding1083.onAttributesInitialized();
		fieldBinding1083.onChildrenAdded();
		label1082.onChildrenAdded();
		itemList31.onChildrenAdded();
		gridList.onChildrenAdded();
		listBox.onChildrenAdded();
		linearLayout1074.onChildrenAdded();
		panel21071.onChildrenAdded();
		Panel2 panel21084 = Panel2.checkOut();
		panel21084.setElementMap(elementMap);
		panel21084.setPrefSize(new ExtendedDimension(0, 26));
		panel21084.setExpandable(false);
		// Second row of the form. Its visible attribute follows
		// resolutionsManager.isFullScreenModeSelected, so the resolution picker is shown only
		// while that value is true.
		form.addChild(panel21084);
		panel21084.onAttributesInitialized();
		Appearance appearance1085 = panel21084.getAppearance();
		appearance1085.setElementMap(elementMap);
		panel21084.addChild(appearance1085);
		appearance1085.onAttributesInitialized();
		Padding padding1086 = Padding.checkOut();
		padding1086.setElementMap(elementMap);
		padding1086.setInsets(new Insets(0, 0, 10, 0));
		appearance1085.addChild(padding1086);
		padding1086.onAttributesInitialized();
		padding1086.onChildrenAdded();
		appearance1085.onChildrenAdded();
		DataBinding dataBinding1087 = DataBinding.checkOut();
		dataBinding1087.setElementMap(elementMap);
		dataBinding1087.setAttribute("visible");
		dataBinding1087.setName("resolutionsManager");
		dataBinding1087.setField("isFullScreenModeSelected");
		panel21084.addChild(dataBinding1087);
		dataBinding1087.onAttributesInitialized();
		dataBinding1087.onChildrenAdded();
		LinearLayout linearLayout1088 = LinearLayout.checkOut();
		linearLayout1088.setAlign(CompassAnchor.WEST);
		panel21084.addChild(linearLayout1088);
		linearLayout1088.onAttributesInitialized();
		Label3 label1089 = new Label3();
		label1089.initialize();
		label1089.setElementMap(elementMap);
		label1089.setText("%resolution%".replace("%resolution%", Translator.getInstance().translate("resolution")));
		label1089.setExpandable(false);
		linearLayout1088.addChild(label1089);
		label1089.onAttributesInitialized();
		Appearance appearance1090 = label1089.getAppearance();
		appearance1090.setElementMap(elementMap);
		label1089.addChild(appearance1090);
		appearance1090.onAttributesInitialized();
		Padding padding1091 = Padding.checkOut();
		padding1091.setElementMap(elementMap);
		padding1091.setInsets(new Insets(0, 0, 0, 10));
		appearance1090.addChild(padding1091);
		padding1091.onAttributesInitialized();
		padding1091.onChildrenAdded();
		appearance1090.onChildrenAdded();
		label1089.onChildrenAdded();
		// Same structure as the screen mode combo, but 150 wide instead of 200. It is fed by
		// availableResolutions and selectedResolution, and it opens the popup registered as
		// "resolutionPopup".
		String elementMapFormName1092 = "screenResolutionComboBox";
		ListBox listBox1 = new ListBox();
		listBox1.initialize();
		listBox1.setElementMap(elementMap);
		if (elementMap != null && elementMapFormName1092 != null) {
			elementMap.add(elementMapFormName1092, listBox1);
		}
		listBox1.setExpandable(false);
		listBox1.setPrefSize(new ExtendedDimension(150, 0));
		SelectionChangedListener selectionChangedListener1093 = new SelectionChangedListener();
		selectionChangedListener1093.setCallbackFunc("wakfu.options:onScreenSizeChanged()");
		listBox1.setOnListSelectionChange(selectionChangedListener1093);
		PopupDisplayAction popupDisplayAction1094 = new PopupDisplayAction();
		popupDisplayAction1094.setCallbackFunc("popup(resolutionPopup,1)");
		listBox1.setOnPopupDisplay(popupDisplayAction1094);
		PopupHideAction popupHideAction1095 = new PopupHideAction();
		popupHideAction1095.setCallbackFunc("closePopup");
		listBox1.setOnPopupHide(popupHideAction1095);
		linearLayout1088.addChild(listBox1);
		listBox1.onAttributesInitialized();
		String elementMapPopupName1096 = "resolutionPopup";
		Popup popup1 = new Popup();
		popup1.initialize();
		popup1.setElementMap(elementMap);
		if (elementMap != null && elementMapPopupName1096 != null) {
			elementMap.add(elementMapPopupName1096, popup1);
		}
		popup1.setAlign(CompassAnchor.NORTH);
		popup1.setHotSpotPosition(CompassAnchor.SOUTH);
		listBox1.addChild(popup1);
		popup1.onAttributesInitialized();
		Panel2 panel21097 = Panel2.checkOut();
		panel21097.setElementMap(elementMap);
		panel21097.setPrefSize(new ExtendedDimension(10, 0));
		panel21097.setStyle("popup");
		popup1.addChild(panel21097);
		panel21097.onAttributesInitialized();
		Label4 label1098 = new Label4();
		label1098.initialize();
		label1098.setElementMap(elementMap);
		label1098.setMaxWidth(200);
		label1098.setMinWidth(1);
		label1098.setStyle("white");
		label1098.setText("%options.desc.resolution%".replace("%options.desc.resolution%", Translator.getInstance().translate("options.desc.resolution")));
		panel21097.addChild(label1098);
		label1098.onAttributesInitialized();
		Appearance appearance1099 = label1098.getAppearance();
		appearance1099.setElementMap(elementMap);
		((AlignableAppearance)appearance1099).setAlign(CompassAnchor.WEST);
		label1098.addChild(appearance1099);
		appearance1099.onAttributesInitialized();
		appearance1099.onChildrenAdded();
		label1098.onChildrenAdded();
		panel21097.onChildrenAdded();
		popup1.onChildrenAdded();
		DataBinding dataBinding1100 = DataBinding.checkOut();
		dataBinding1100.setElementMap(elementMap);
		dataBinding1100.setAttribute("content");
		dataBinding1100.setName("resolutionsManager");
		dataBinding1100.setField("availableResolutions");
		listBox1.addChild(dataBinding1100);
		dataBinding1100.onAttributesInitialized();
		dataBinding1100.onChildrenAdded();
		DataBinding dataBinding1101 = DataBinding.checkOut();
		dataBinding1101.setElementMap(elementMap);
		dataBinding1101.setAttribute("selectedValue");
		dataBinding1101.setName("resolutionsManager");
		dataBinding1101.setField("selectedResolution");
		listBox1.addChild(dataBinding1101);
		dataBinding1101.onAttributesInitialized();
		dataBinding1101.onChildrenAdded();
		HandSlotElement component1102 = new HandSlotElement();
		component1102.initialize();
		component1102.setElementMap(elementMap);
		listBox1.addChild(component1102);
		component1102.onAttributesInitialized();
		ItemList3 itemList32 = new ItemList3();
		itemList32.initialize();
		itemList32.setElementMap(elementMap);
		component1102.addChild(itemList32);
		itemList32.onAttributesInitialized();
		Label3 label1103 = new Label3();
		label1103.initialize();
		label1103.setElementMap(elementMap);
		label1103.setNonBlocking(true);
		itemList32.addChild(label1103);
		label1103.onAttributesInitialized();
		FieldBinding fieldBinding1104 = new FieldBinding();
		fieldBinding1104.initialize();
		fieldBinding1104.setElementMap(elementMap);
		fieldBinding1104.setAttribute("text");
		label1103.addChild(fieldBinding1104);
		fieldBinding1104.onAttributesInitialized();
		fieldBinding1104.onChildrenAdded();
		label1103.onChildrenAdded();
		itemList32.onChildrenAdded();
		component1102.onChildrenAdded();
		GridList gridList1105 = new GridList();
		gridList1105.initialize();
		gridList1105.setElementMap(elementMap);
		gridList1105.setHorizontal(false);
		gridList1105.setCellSize(new ExtendedDimension(100.000000f, 16));
		listBox1.addChild(gridList1105);
		gridList1105.onAttributesInitialized();
		ItemList3 itemList33 = new ItemList3();
		itemList33.initialize();
		itemList33.setElementMap(elementMap);
		gridList1105.addChild(itemList33);
		itemList33.onAttributesInitialized();
		Label3 label1106 = new Label3();
		label1106.initialize();
		label1106.setElementMap(elementMap);
		label1106.setNonBlocking(true);
		itemList33.addChild(label1106);
		label1106.onAttributesInitialized();
		FieldBinding fieldBinding1107 = new FieldBinding();
		fieldBinding1107.initialize();
		fieldBinding1107.setElementMap(elementMap);
		fieldBinding1107.setAttribute("text");
		label1106.addChild(fieldBinding1107);
		fieldBinding1107.onAttributesInitialized();
		fieldBinding1107.onChildrenAdded();
		label1106.onChildrenAdded();
		itemList33.onChildrenAdded();
		gridList1105.onChildrenAdded();
		listBox1.onChildrenAdded();
		linearLayout1088.onChildrenAdded();
		panel21084.onChildrenAdded();
		// The form closes only after both rows are complete. Its layer is unlisted right after,
		// under the same key built at addLayer.
		form.onChildrenAdded();
		context.unlistLayer((elementMap != null ? elementMap.getId() : "") + ".resolutionForm");
		// Added directly to the vertical layout, so this heading sits above the combo box rather
		// than beside it. That is why its padding is all zero, unlike the 10-unit right gap on the
		// side-by-side labels.
		Label3 label1108 = new Label3();
		label1108.initialize();
		label1108.setElementMap(elementMap);
		label1108.setStyle("bold");
		label1108.setText("%options.graphicalPresets%".replace("%options.graphicalPresets%", Translator.getInstance().translate("options.graphicalPresets")));
		label1108.setExpandable(false);
		linearLayout.addChild(label1108);
		label1108.onAttributesInitialized();
		Appearance appearance1109 = label1108.getAppearance();
		appearance1109.setElementMap(elementMap);
		label1108.addChild(appearance1109);
		appearance1109.onAttributesInitialized();
		Padding padding1110 = Padding.checkOut();
		padding1110.setElementMap(elementMap);
		padding1110.setInsets(new Insets(0, 0, 0, 0));
		appearance1109.addChild(padding1110);
		padding1110.onAttributesInitialized();
		padding1110.onChildrenAdded();
		appearance1109.onChildrenAdded();
		label1108.onChildrenAdded();
		String elementMapFormName1111 = "graphicalPresetsComboBox";
		ListBox listBox2 = new ListBox();
		listBox2.initialize();
		listBox2.setElementMap(elementMap);
		if (elementMap != null && elementMapFormName1111 != null) {
			elementMap.add(elementMapFormName1111, listBox2);
		}
		listBox2.setExpandable(false);
		listBox2.setPrefSize(new ExtendedDimension(200, 0));
		SelectionChangedListener selectionChangedListener1112 = new SelectionChangedListener();
		selectionChangedListener1112.setCallbackFunc("wakfu.options:onGraphicalPresetsChanged");
		listBox2.setOnListSelectionChange(selectionChangedListener1112);
		PopupDisplayAction popupDisplayAction1113 = new PopupDisplayAction();
		popupDisplayAction1113.setCallbackFunc("popup(graphicalPresetsPopup,1)");
		listBox2.setOnPopupDisplay(popupDisplayAction1113);
		PopupHideAction popupHideAction1114 = new PopupHideAction();
		popupHideAction1114.setCallbackFunc("closePopup");
		listBox2.setOnPopupHide(popupHideAction1114);
		// Also a direct child of the vertical layout. The aligner keeps it west, and a bottom
		// inset of 5 separates it from the rows that follow.
		linearLayout.addChild(listBox2);
		listBox2.onAttributesInitialized();
		Aligner aligner = new Aligner();
		aligner.initialize();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.WEST);
		listBox2.addChild(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		Appearance appearance1115 = listBox2.getAppearance();
		appearance1115.setElementMap(elementMap);
		listBox2.addChild(appearance1115);
		appearance1115.onAttributesInitialized();
		Padding padding1116 = Padding.checkOut();
		padding1116.setElementMap(elementMap);
		padding1116.setInsets(new Insets(0, 0, 5, 0));
		appearance1115.addChild(padding1116);
		padding1116.onAttributesInitialized();
		padding1116.onChildrenAdded();
		appearance1115.onChildrenAdded();
		String elementMapPopupName1117 = "graphicalPresetsPopup";
		Popup popup2 = new Popup();
		popup2.initialize();
		popup2.setElementMap(elementMap);
		if (elementMap != null && elementMapPopupName1117 != null) {
			elementMap.add(elementMapPopupName1117, popup2);
		}
		popup2.setAlign(CompassAnchor.NORTH);
		popup2.setHotSpotPosition(CompassAnchor.SOUTH);
		listBox2.addChild(popup2);
		popup2.onAttributesInitialized();
		Panel2 panel21118 = Panel2.checkOut();
		panel21118.setElementMap(elementMap);
		panel21118.setPrefSize(new ExtendedDimension(10, 0));
		panel21118.setStyle("popup");
		popup2.addChild(panel21118);
		panel21118.onAttributesInitialized();
		Label4 label1119 = new Label4();
		label1119.initialize();
		label1119.setElementMap(elementMap);
		label1119.setMaxWidth(200);
		label1119.setMinWidth(1);
		label1119.setStyle("white");
		label1119.setText("%options.desc.graphicalPresets%".replace("%options.desc.graphicalPresets%", Translator.getInstance().translate("options.desc.graphicalPresets")));
		panel21118.addChild(label1119);
		label1119.onAttributesInitialized();
		// Shared helper, equivalent to the inline west-aligned appearance blocks used for the
		// other two description labels.
		alignAppearanceWest(label1119);
		label1119.onChildrenAdded();
		panel21118.onChildrenAdded();
		popup2.onChildrenAdded();
		// Options come from "options.graphicalPresets", and the selection is bound to
		// gamePreferences.graphicalPresets. Both helpers add their element to the combo box, which
		// closes only after all four are attached.
		bindGraphicalPresetsOptions(listBox2);
		bindGraphicalPresetsSelection(listBox2);
		buildNameField(listBox2);
		buildNameList(listBox2);
		listBox2.onChildrenAdded();
		// The remaining option rows are appended to the same vertical layout in this order, and
		// the layout closes only after the last one.
		createLodOptions(linearLayout);
		createFightLodOptions(linearLayout);
		createVSyncOption(linearLayout);
		createRunningRadiusOption(linearLayout);
		createMaskWorldOption(linearLayout);
		createShadersOption(linearLayout);
		createMeteoEffectOption(linearLayout);
		linearLayout.onChildrenAdded();
		panel2.onChildrenAdded();
		scrollArea.onChildrenAdded();
		panel.onChildrenAdded();
		titleElement.onChildrenAdded();
		return titleElement;
	}
	
	/**
	 * Attaches the widget's own appearance to it, aligned west, and returns that appearance
	 * already closed. A ClassCastException is thrown if the argument is not a Widget2 or its
	 * appearance is not an AlignableAppearance. The caller still has to close the widget itself.
	 */
	public Container2 alignAppearanceWest(Container2 widget2) {
		ElementMap elementMap = elementStack.peek();
		Appearance appearance = ((Widget2)widget2).getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
		widget2.addChild(appearance);
		appearance.onAttributesInitialized();
		appearance.onChildrenAdded();
		return appearance;
	}
	
	/**
	 * Binds the container's content to "options.graphicalPresets" with no field set, and returns
	 * the binding, already closed.
	 */
	public Container2 bindGraphicalPresetsOptions(Container2 container) {
		ElementMap elementMap = elementStack.peek();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setAttribute("content");
		dataBinding.setName("options.graphicalPresets");
		container.addChild(dataBinding);
		dataBinding.onAttributesInitialized();
		dataBinding.onChildrenAdded();
		return dataBinding;
	}
	
	/**
	 * Binds the container's selected value to gamePreferences.graphicalPresets, and returns the
	 * binding, already closed.
	 */
	public Container2 bindGraphicalPresetsSelection(Container2 container) {
		ElementMap elementMap = elementStack.peek();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setAttribute("selectedValue");
		dataBinding.setName("gamePreferences");
		dataBinding.setField("graphicalPresets");
		container.addChild(dataBinding);
		dataBinding.onAttributesInitialized();
		dataBinding.onChildrenAdded();
		return dataBinding;
	}
	
	/**
	 * Adds an element holding one label whose text is bound to the item's "name" field. The whole
	 * subtree is closed before returning.
	 */
	public Container2 buildNameField(Container2 container) {
		ElementMap elementMap = elementStack.peek();
		HandSlotElement component = new HandSlotElement();
		component.initialize();
		component.setElementMap(elementMap);
		container.addChild(component);
		component.onAttributesInitialized();
		ItemList3 itemList3 = new ItemList3();
		itemList3.initialize();
		itemList3.setElementMap(elementMap);
		component.addChild(itemList3);
		itemList3.onAttributesInitialized();
		Label3 label = new Label3();
		label.initialize();
		label.setElementMap(elementMap);
		label.setNonBlocking(true);
		itemList3.addChild(label);
		label.onAttributesInitialized();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.initialize();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("name");
		label.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		label.onChildrenAdded();
		itemList3.onChildrenAdded();
		component.onChildrenAdded();
		return component;
	}
	
	/**
	 * Adds a vertical grid list with 100 by 16 cells. Each item is shown as a non-blocking label
	 * bound to the item's "name" field.
	 */
	public Container2 buildNameList(Container2 container) {
		ElementMap elementMap = elementStack.peek();
		GridList gridList = new GridList();
		gridList.initialize();
		gridList.setElementMap(elementMap);
		gridList.setHorizontal(false);
		gridList.setCellSize(new ExtendedDimension(100.000000f, 16));
		container.addChild(gridList);
		gridList.onAttributesInitialized();
		ItemList3 itemList3 = new ItemList3();
		itemList3.initialize();
		itemList3.setElementMap(elementMap);
		gridList.addChild(itemList3);
		itemList3.onAttributesInitialized();
		Label3 label = new Label3();
		label.initialize();
		label.setElementMap(elementMap);
		label.setNonBlocking(true);
		itemList3.addChild(label);
		label.onAttributesInitialized();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.initialize();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("name");
		label.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		label.onChildrenAdded();
		itemList3.onChildrenAdded();
		gridList.onChildrenAdded();
		return gridList;
	}

}
