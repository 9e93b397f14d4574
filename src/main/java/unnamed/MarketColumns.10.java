package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class MarketColumns implements WindowBuilder {

	private Stack<ElementMap> elementMapStack = new Stack<>();

	public Container2 buildPaddedAppearance(Container2 container) {
		// A map must be on the stack before any build method runs. Stack.peek throws
		// EmptyStackException when it is empty, and it leaves the map on the stack.
		ElementMap elementMap = this.elementMapStack.peek();
		// The container must be a Widget2, or this cast throws ClassCastException. Its own
		// appearance is then re-added as a child and returned instead of the container.
		Appearance appearance = ((Widget2) container).getAppearance();
		appearance.setElementMap(elementMap);
		container.add(appearance);
		appearance.onAttributesInitialized();

		PaddingElement paddingElement = new PaddingElement();
		paddingElement.onCheckOut();
		paddingElement.setElementMap(elementMap);
		Insets insets = new Insets(3, 3, 3, 3);
		paddingElement.setInsets(insets);
		appearance.add(paddingElement);
		// Each element gets onAttributesInitialized only after it has been added to its parent.
		// Its parent gets onChildrenAdded only after every child has closed, so the appearance
		// closes after its padding.
		paddingElement.onAttributesInitialized();
		paddingElement.onChildrenAdded();
		appearance.onChildrenAdded();
		return appearance;
	}

	public Container2 buildAlignedSpacer(Container2 container) {
		ElementMap elementMap = this.elementMapStack.peek();
		LinearLayout linearLayout = LinearLayout.checkOut();
	    linearLayout.setAlign(CompassAnchor.WEST);
	    container.add(linearLayout);
	    linearLayout.onAttributesInitialized();
	    linearLayout.onChildrenAdded();
		return null;
	}

	public Container2 buildTotalQuantityLabel(Container2 container) {
		ElementMap elementMap = this.elementMapStack.peek();
		Label4 label = new Label4();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setMinWidth(1);
		label.setMaxWidth(150);
		label.setStyle("bold");
		// Replacing the whole placeholder leaves only the translation, so the text equals
		// translate("totalQuantity").
		label.setText("%totalQuantity%".replace("%totalQuantity%", Translator.getInstance().translate("totalQuantity")));
		container.add(label);
		label.onAttributesInitialized();

		Appearance appearance = label.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance)appearance).setAlign(CompassAnchor.CENTER);
		label.add(appearance);
	    appearance.onAttributesInitialized();
	    appearance.onChildrenAdded();
	    label.onChildrenAdded();
		return label;
	}

	public Container2 buildQuantityHeader(Container2 container) {
		ElementMap elementMap = this.elementMapStack.peek();
		Label4 label = new Label4();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("bold");
		label.setExpandable(false);
		container.add(label);
		label.onAttributesInitialized();

		Appearance appearance = label.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance)appearance).setAlign(CompassAnchor.CENTER);
		label.add(appearance);

	    appearance.onAttributesInitialized();
	    appearance.onChildrenAdded();

	    // The text is bound to the quantity field of merchantItem, so it stays empty until that
	    // binding supplies a value.
	    DataBinding dataBinding = DataBinding.checkOut();
	    dataBinding.setElementMap(elementMap);
	    dataBinding.setName("merchantItem");
	    dataBinding.setAttribute("text");
	    dataBinding.setField("quantity");
	    label.add(dataBinding);
	    dataBinding.onAttributesInitialized();
	    dataBinding.onChildrenAdded();
	    label.onChildrenAdded();
		return label;
	}

	public Container2 buildPackSizeRow(Container2 container) {
		ElementMap elementMap = this.elementMapStack.peek();
		Panel2 panel = Panel2.checkOut();
	    panel.setElementMap(elementMap);
	    panel.setStyle("flat");
	    container.add(panel);
	    panel.onAttributesInitialized();

	    Appearance appearance = panel.getAppearance();
	    appearance.setElementMap(elementMap);
	    panel.add(appearance);
	    appearance.onAttributesInitialized();

	    PaddingElement paddingElement = new PaddingElement();
	    paddingElement.onCheckOut();
	    paddingElement.setElementMap(elementMap);
	    Insets insets = new Insets(3, 3, 3, 3);
	    paddingElement.setInsets(insets);
	    appearance.add(paddingElement);

	    paddingElement.onAttributesInitialized();
	    paddingElement.onChildrenAdded();
	    appearance.onChildrenAdded();

	    LinearLayout linearLayout = LinearLayout.checkOut();
	    // The layout gets no element map. Unlike the other elements, it only has its alignment set
	    // before it is added.
	    linearLayout.setAlign(CompassAnchor.WEST);
	    panel.add(linearLayout);
	    linearLayout.onAttributesInitialized();
	    linearLayout.onChildrenAdded();

	    Label4 label_packSize = new Label4(); // Pack size label
	    label_packSize.onCheckOut();
	    label_packSize.setElementMap(elementMap);
	    label_packSize.setMinWidth(1);
	    label_packSize.setMaxWidth(150);
	    label_packSize.setStyle("bold");
	    label_packSize.setText("%packSize%".replace("%packSize%", Translator.getInstance().translate("packSize")));
	    panel.add(label_packSize);
	    label_packSize.onAttributesInitialized();

	    Appearance appearance_packSizeLabel = label_packSize.getAppearance();
	    appearance_packSizeLabel.setElementMap(elementMap);
	    ((AlignableAppearance)appearance_packSizeLabel).setAlign(CompassAnchor.CENTER);
	    label_packSize.add(appearance_packSizeLabel);
	    appearance_packSizeLabel.onAttributesInitialized();
	    appearance_packSizeLabel.onChildrenAdded();
	    label_packSize.onChildrenAdded();

	    // The dropdown's style and change callback must be set before it is added and initialized,
	    // like every other attribute here.
	    ListBox listBox = new ListBox(); // Pack dropdown
	    listBox.onCheckOut();
	    listBox.setElementMap(elementMap);
	    listBox.setStyle("blue2");
	    listBox.setExpandable(false);
	    SelectionChangedListener selectionChangedListener = new SelectionChangedListener();
	    selectionChangedListener.setCallFunc("wakfu.merchant.tax:packChanged");
	    listBox.setOnListSelectionChange(selectionChangedListener);
	    panel.add(listBox);
	    listBox.onAttributesInitialized();

	    // The hand slot shows the selected pack with a 30-wide label. The grid below lists the
	    // choices with 20-wide labels.
	    HandSlotElement handSlotElement = new HandSlotElement();
	    handSlotElement.onCheckOut();
	    handSlotElement.setElementMap(elementMap);
	    listBox.add(handSlotElement);
	    handSlotElement.onAttributesInitialized();

	    ItemList3 itemList = new ItemList3();
	    itemList.onCheckOut();
	    itemList.setElementMap(elementMap);
	    handSlotElement.add(itemList);

	    itemList.onAttributesInitialized();

	    Label3 selected_packItem = new Label3();
	    selected_packItem.onCheckOut();
	    selected_packItem.setElementMap(elementMap);
	    selected_packItem.setPrefSize(new ExtendedDimension(30, 0));
	    selected_packItem.setNonBlocking(true);
	    selected_packItem.setStyle("whiteBold");
	    itemList.add(selected_packItem);
	    selected_packItem.onAttributesInitialized();
	    FieldBinding binding_1 = new FieldBinding();
	    binding_1.onCheckOut();
	    binding_1.setElementMap(elementMap);
	    binding_1.setAttribute("text");
	    selected_packItem.add(binding_1);
	    binding_1.onAttributesInitialized();
	    binding_1.onChildrenAdded();

	    Appearance appearance_1 = selected_packItem.getAppearance();
	    appearance_1.setElementMap(elementMap);
	    ((AlignableAppearance)appearance_1).setAlign(CompassAnchor.CENTER);
	    selected_packItem.add(appearance_1);
	    appearance_1.onAttributesInitialized();
	    appearance_1.onChildrenAdded();
	    selected_packItem.onChildrenAdded();
	    itemList.onChildrenAdded();
	    // The hand slot closes only after its item list and label, before the grid list is added
	    // to the same list box.
	    handSlotElement.onChildrenAdded();

	    GridList gridList = new GridList();
	    gridList.onCheckOut();
	    gridList.setElementMap(elementMap);
	    gridList.setHorizontal(false);
	    // The grid is vertical, so it stacks one column of cells, each 100 wide and 16 high.
	    gridList.setCellSize(new ExtendedDimension(100.0F, 16));
	    listBox.add(gridList);
	    gridList.onAttributesInitialized();

	    ItemList3 itemList2 = new ItemList3();
	    itemList2.onCheckOut();
	    itemList2.setElementMap(elementMap);
	    gridList.add(itemList2);
	    itemList2.onAttributesInitialized();

	    Label3 listBox_packItem = new Label3();
	    listBox_packItem.onCheckOut();
	    listBox_packItem.setElementMap(elementMap);
	    listBox_packItem.setPrefSize(new ExtendedDimension(20, 0));
	    listBox_packItem.setNonBlocking(true);
	    listBox_packItem.setStyle("whiteBold");
	    itemList2.add(listBox_packItem);
	    listBox_packItem.onAttributesInitialized();

	    FieldBinding binding_2 = new FieldBinding();
	    binding_2.onCheckOut();
	    binding_2.setElementMap(elementMap);
	    binding_2.setAttribute("text");
	    listBox_packItem.add(binding_2);
	    binding_2.onAttributesInitialized();
	    binding_2.onChildrenAdded();

	    Appearance appearance_2 = listBox_packItem.getAppearance();
	    appearance_2.setElementMap(elementMap);
	    ((AlignableAppearance)appearance_2).setAlign(CompassAnchor.CENTER);
	    listBox_packItem.add(appearance_2);
	    appearance_2.onAttributesInitialized();
	    appearance_2.onChildrenAdded();
	    listBox_packItem.onChildrenAdded();
	    itemList2.onChildrenAdded();
	    gridList.onChildrenAdded();

	    // The content comes from packList and the selection from packType. Both are bound to the
	    // list box itself, not to the grid.
	    DataBinding dataBinding = DataBinding.checkOut();
	    dataBinding.setElementMap(elementMap);
	    dataBinding.setName("merchantItem");
	    dataBinding.setAttribute("content");
	    dataBinding.setField("packList");
	    listBox.add(dataBinding);
	    dataBinding.onAttributesInitialized();
	    dataBinding.onChildrenAdded();

	    DataBinding dataBinding_1 = DataBinding.checkOut();
	    dataBinding_1.setElementMap(elementMap);
	    dataBinding_1.setAttribute("selectedValue");
	    dataBinding_1.setName("merchantItem");
	    dataBinding_1.setField("packType");
	    listBox.add(dataBinding_1);
	    dataBinding_1.onAttributesInitialized();
	    dataBinding_1.onChildrenAdded();
	    // The list box closes after both bindings, then the panel closes last. Closing it earlier
	    // would run onChildrenAdded before its bindings exist.
	    listBox.onChildrenAdded();
	    panel.onChildrenAdded();
		return panel;
	}

	public Container2 buildPricePerPackRow(Container2 container) {
		ElementMap elementMap = this.elementMapStack.peek();
		Panel2 panel = Panel2.checkOut();
	    panel.setElementMap(elementMap);
	    panel.setStyle("flat");
	    panel.setPrefSize(new ExtendedDimension(100, 0));
	    container.add(panel);
	    panel.onAttributesInitialized();

	    Appearance appearance = panel.getAppearance();
	    appearance.setElementMap(elementMap);
	    panel.add(appearance);
	    appearance.onAttributesInitialized();

	    PaddingElement paddingElement = new PaddingElement();
	    paddingElement.onCheckOut();
	    paddingElement.setElementMap(elementMap);
	    Insets insets = new Insets(3, 3, 3, 3);
	    paddingElement.setInsets(insets);
	    appearance.add(paddingElement);

	    paddingElement.onAttributesInitialized();
	    paddingElement.onChildrenAdded();
	    appearance.onChildrenAdded();

	    LinearLayout linearLayout = LinearLayout.checkOut();
	    linearLayout.setAlign(CompassAnchor.WEST);
	    panel.add(linearLayout);
	    linearLayout.onAttributesInitialized();
	    linearLayout.onChildrenAdded();

	    Label4 label_pricePerPack = new Label4(); // Price per pack label
	    label_pricePerPack.onCheckOut();
	    label_pricePerPack.setElementMap(elementMap);
	    label_pricePerPack.setMinWidth(1);
	    label_pricePerPack.setMaxWidth(150);
	    label_pricePerPack.setStyle("bold");
	    label_pricePerPack.setText("%pricePerPack%".replace("%pricePerPack%", Translator.getInstance().translate("pricePerPack")));
	    panel.add(label_pricePerPack);
	    label_pricePerPack.onAttributesInitialized();

	    Appearance appearance_pricePerPackLabel = label_pricePerPack.getAppearance();
	    appearance_pricePerPackLabel.setElementMap(elementMap);
	    ((AlignableAppearance)appearance_pricePerPackLabel).setAlign(CompassAnchor.CENTER);
	    label_pricePerPack.add(appearance_pricePerPackLabel);
	    appearance_pricePerPackLabel.onAttributesInitialized();
	    appearance_pricePerPackLabel.onChildrenAdded();
	    label_pricePerPack.onChildrenAdded();

	    Panel2 priceBox = Panel2.checkOut(); // Price input box with kamas icon
	    priceBox.setElementMap(elementMap);
	    priceBox.setStyle("ShortcutRowBackgroundFull");
	    priceBox.setExpandable(false);
	    panel.add(priceBox);
	    priceBox.onAttributesInitialized();

	    Appearance appearance_2 = priceBox.getAppearance();
	    appearance_2.setElementMap(elementMap);
	    priceBox.add(appearance_2);
	    appearance_2.onAttributesInitialized();

	    PaddingElement paddingElement_1 = new PaddingElement();
	    paddingElement_1.onCheckOut();
	    paddingElement_1.setElementMap(elementMap);
	    Insets insets_1 = new Insets(3, 3, 3, 3);
	    paddingElement_1.setInsets(insets_1);
	    appearance_2.add(paddingElement_1);

	    paddingElement_1.onAttributesInitialized();
	    paddingElement_1.onChildrenAdded();
	    appearance_2.onChildrenAdded();

	    TextInput textInput = new TextInput();
	    textInput.onCheckOut();
	    textInput.setElementMap(elementMap);
	    textInput.setStyle("withoutBorder");
	    textInput.setPrefSize(new ExtendedDimension(40, 0));
	    // Together with the digit-only pattern below, input is at most ten digits, so the largest
	    // value is 9999999999.
	    textInput.setMaxChars(10);
	    textInput.setRestrict("[0-9]+");
	    // Each typed key calls priceChanged. A key press calls valid, which is handled separately.
	    KeyTypeAction keyTypeAction = new KeyTypeAction();
	    keyTypeAction.setCallFunc("wakfu.merchant.tax:priceChanged");
	    textInput.setOnKeyType(keyTypeAction);
	    KeyPressAction keyPressAction = new KeyPressAction();
	    keyPressAction.setCallFunc("wakfu.merchant.tax:valid");
	    textInput.setOnKeyPress(keyPressAction);

	    priceBox.add(textInput);
	    textInput.onAttributesInitialized();

	    // Both bindings on this input map its text to merchantItem.price.
	    DataBinding dataBinding_1 = DataBinding.checkOut();
	    dataBinding_1.setElementMap(elementMap);
	    dataBinding_1.setName("merchantItem");
	    dataBinding_1.setAttribute("text");
	    dataBinding_1.setField("price");

	    textInput.add(dataBinding_1);
	    dataBinding_1.onAttributesInitialized();
	    dataBinding_1.onChildrenAdded();

	    Appearance appearance_3 = textInput.getAppearance();
	    appearance_3.setElementMap(elementMap);
	    ((AlignableAppearance)appearance_3).setAlign(CompassAnchor.EAST);
	    textInput.add(appearance_3);
	    appearance_3.onAttributesInitialized();
	    appearance_3.onChildrenAdded();

	    DataBinding dataBinding_2 = DataBinding.checkOut();
	    dataBinding_2.setElementMap(elementMap);
	    dataBinding_2.setName("merchantItem");
	    dataBinding_2.setAttribute("text");
	    dataBinding_2.setField("price");
	    textInput.add(dataBinding_2);
	    dataBinding_2.onAttributesInitialized();
	    dataBinding_2.onChildrenAdded();
	    textInput.onChildrenAdded();

	    Icon icon = new Icon(); // Kamas icon
	    icon.onCheckOut();
	    icon.setElementMap(elementMap);
	    icon.setStyle("kamas");
	    icon.setExpandable(false);
	    priceBox.add(icon);
	    icon.onAttributesInitialized();

	    Appearance appearance_4 = icon.getAppearance();
	    appearance_4.setElementMap(elementMap);
	    icon.add(appearance_4);
	    appearance_4.onAttributesInitialized();

	    Padding paddingValue = Padding.checkOut();
	    paddingValue.setElementMap(elementMap);
	    // Insets run top, left, bottom, right, so this adds 3 only on the left, between the text
	    // input and the icon.
	    Insets insets_2 = new Insets(0, 3, 0, 0);
	    paddingValue.setInsets(insets_2);
	    appearance_4.add(paddingValue);
	    paddingValue.onAttributesInitialized();
	    paddingValue.onChildrenAdded();
	    appearance_4.onChildrenAdded();
	    icon.onChildrenAdded();
	    // The price box closes after both its children. The outer panel closes only after the
	    // price box.
	    priceBox.onChildrenAdded();
	    panel.onChildrenAdded();
		return panel;
	}

}
