package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the market item cell and the level and pack-type columns of the result list.
 */
public class MarketColumns implements WindowBuilder {

	/** Element maps of the builds in progress; each build registers its elements in the top one. */
	private Stack<ElementMap> elementMapStack = new Stack<>();

	/**
	 * One item cell: the item icon with its perfect-variant overlay, followed by the item name.
	 */
	public Container2 buildItemCell(Container2 parent) {
		// Throws EmptyStackException when no build has pushed an element map. Every element
		// created below is registered in this same map.
		ElementMap elementMap = this.elementMapStack.peek();
		Panel2 cell = Panel2.checkOut();
		cell.setElementMap(elementMap);
		parent.add(cell);
		// Each element follows the same sequence. It is created or checked out, gets its element
		// map and attributes, and is added to its parent. Then onAttributesInitialized runs, then
		// its own children are built, then onChildrenAdded runs once all of them are in. Building
		// a child after its parent's onChildrenAdded breaks this sequence.
		cell.onAttributesInitialized();
		LinearLayout layout = LinearLayout.checkOut();
		layout.setAlign(CompassAnchor.WEST);
		cell.add(layout);
		layout.onAttributesInitialized();
		layout.onChildrenAdded();
		Appearance appearance = cell.getAppearance();
		appearance.setElementMap(elementMap);
		cell.add(appearance);
		appearance.onAttributesInitialized();
		Border border = new Border();
		border.onCheckOut();
		border.setElementMap(elementMap);
		// Insets are top, left, bottom, right, so this draws a 1-wide line on the right edge only.
		// The insets and color are the same as the column cell borders, so the cell separators
		// match.
		border.setInsets(new Insets(0, 0, 0, 1));
		border.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
		appearance.add(border);
		border.onAttributesInitialized();
		border.onChildrenAdded();
		PaddingElement padding = new PaddingElement();
		padding.onCheckOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 3, 0, 0));
		appearance.add(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		Panel2 iconContainer = Panel2.checkOut();
		iconContainer.setElementMap(elementMap);
		iconContainer.setExpandable(false);
		cell.add(iconContainer);
		iconContainer.onAttributesInitialized();
		// The icon container's visibility comes from a condition whose only child is a
		// placeholder. The popup panel and value panel in the columns use the same structure.
		FieldBinding visibleBinding = new FieldBinding();
		visibleBinding.onCheckOut();
		visibleBinding.setElementMap(elementMap);
		visibleBinding.setAttribute("visible");
		iconContainer.add(visibleBinding);
		visibleBinding.onAttributesInitialized();
		Condition3 condition = new Condition3();
		condition.onCheckOut();
		condition.setElementMap(elementMap);
		visibleBinding.add(condition);
		condition.onAttributesInitialized();
		Placeholder placeholder = new Placeholder();
		placeholder.onCheckOut();
		placeholder.setElementMap(elementMap);
		condition.add(placeholder);
		placeholder.onAttributesInitialized();
		placeholder.onChildrenAdded();
		condition.onChildrenAdded();
		visibleBinding.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		iconContainer.add(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		ContentSizer contentSizer = new ContentSizer();
		contentSizer.onCheckOut();
		contentSizer.setAdaptToContentSize(true);
		iconContainer.add(contentSizer);
		contentSizer.onAttributesInitialized();
		contentSizer.onChildrenAdded();
		Panel2 itemBackground = Panel2.checkOut();
		itemBackground.setElementMap(elementMap);
		itemBackground.setStyle("itemBackground");
		iconContainer.add(itemBackground);
		itemBackground.onAttributesInitialized();
		Appearance backgroundAppearance = itemBackground.getAppearance();
		backgroundAppearance.setElementMap(elementMap);
		itemBackground.add(backgroundAppearance);
		backgroundAppearance.onAttributesInitialized();
		PaddingElement backgroundPadding = new PaddingElement();
		backgroundPadding.onCheckOut();
		backgroundPadding.setElementMap(elementMap);
		backgroundPadding.setInsets(new Insets(3, 3, 3, 3));
		backgroundAppearance.add(backgroundPadding);
		backgroundPadding.onAttributesInitialized();
		backgroundPadding.onChildrenAdded();
		backgroundAppearance.onChildrenAdded();
		Positioner iconPositioner = new Positioner();
		iconPositioner.onCheckOut();
		iconPositioner.setElementMap(elementMap);
		iconPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		itemBackground.add(iconPositioner);
		iconPositioner.onAttributesInitialized();
		iconPositioner.onChildrenAdded();
		Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		// The icon is drawn at 24 x 24.
		icon.setDisplaySize(new ExtendedDimension(24, 24));
		icon.setNonBlocking(true);
		itemBackground.add(icon);
		icon.onAttributesInitialized();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.add(sprite);
		sprite.onAttributesInitialized();
		FieldBinding textureBinding = new FieldBinding();
		textureBinding.onCheckOut();
		textureBinding.setElementMap(elementMap);
		textureBinding.setAttribute("texture");
		// The sprite's texture is taken from the item's iconUrl field.
		textureBinding.setField("iconUrl");
		sprite.add(textureBinding);
		textureBinding.onAttributesInitialized();
		textureBinding.onChildrenAdded();
		sprite.onChildrenAdded();
		icon.onChildrenAdded();
		itemBackground.onChildrenAdded();
		// Added to iconContainer after itemBackground, so it follows the icon in child order. Its
		// 100 x 100 positioner matches the one on the icon background.
		Panel2 perfectBackground = Panel2.checkOut();
		perfectBackground.setElementMap(elementMap);
		perfectBackground.setNonBlocking(true);
		perfectBackground.setStyle("ItemBackgroundPerfectVariant");
		iconContainer.add(perfectBackground);
		perfectBackground.onAttributesInitialized();
		Positioner perfectPositioner = new Positioner();
		perfectPositioner.onCheckOut();
		perfectPositioner.setElementMap(elementMap);
		perfectPositioner.setAlign(Anchor.CENTER);
		perfectPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		perfectBackground.add(perfectPositioner);
		perfectPositioner.onAttributesInitialized();
		perfectPositioner.onChildrenAdded();
		FieldBinding perfectBinding = new FieldBinding();
		perfectBinding.onCheckOut();
		perfectBinding.setElementMap(elementMap);
		perfectBinding.setAttribute("visible");
		// The overlay is visible only when the item's isPerfect field is true.
		perfectBinding.setField("isPerfect");
		perfectBackground.add(perfectBinding);
		perfectBinding.onAttributesInitialized();
		perfectBinding.onChildrenAdded();
		perfectBackground.onChildrenAdded();
		iconContainer.onChildrenAdded();
		Label4 nameLabel = new Label4();
		nameLabel.onCheckOut();
		nameLabel.setElementMap(elementMap);
		nameLabel.setStyle("white");
		nameLabel.setExpandable(false);
		// The name label does not expand and is capped at a width of 150.
		nameLabel.setMaxWidth(150);
		nameLabel.setNonBlocking(true);
		cell.add(nameLabel);
		nameLabel.onAttributesInitialized();
		Appearance labelAppearance = nameLabel.getAppearance();
		labelAppearance.setElementMap(elementMap);
		((AlignableAppearance) labelAppearance).setAlign(CompassAnchor.WEST);
		nameLabel.add(labelAppearance);
		labelAppearance.onAttributesInitialized();
		Padding labelPadding = Padding.checkOut();
		labelPadding.setElementMap(elementMap);
		labelPadding.setInsets(new Insets(0, 5, 0, 0));
		labelAppearance.add(labelPadding);
		labelPadding.onAttributesInitialized();
		labelPadding.onChildrenAdded();
		labelAppearance.onChildrenAdded();
		FieldBinding nameBinding = new FieldBinding();
		nameBinding.onCheckOut();
		nameBinding.setElementMap(elementMap);
		nameBinding.setAttribute("text");
		nameBinding.setField("name");
		nameLabel.add(nameBinding);
		nameBinding.onAttributesInitialized();
		nameBinding.onChildrenAdded();
		nameLabel.onChildrenAdded();
		cell.onChildrenAdded();
		return cell;
	}

	/**
	 * Pack-type column of the result list; hovering a cell shows a hint popup,
	 * clicking it shows the item details.
	 */
	public Container2 buildPackTypeColumn(Container2 parent) {
		ElementMap elementMap = this.elementMapStack.peek();
		Column column = new Column();
		column.onCheckOut();
		column.setElementMap(elementMap);
		// 50 wide and not sortable, the same as the level column.
		column.setCellWidth(50);
		// The template is nothing but the placeholder, so the column name is exactly the
		// translated "packTypeShort" text. String.replace throws NullPointerException if the
		// translation is null.
		column.setName(
				"%packTypeShort%".replace("%packTypeShort%", Translator.getInstance().translate("packTypeShort")));
		column.setColumnId("packType");
		column.setSortable(false);
		parent.add(column);
		column.onAttributesInitialized();
		ItemList3 itemList = new ItemList3();
		itemList.onCheckOut();
		itemList.setElementMap(elementMap);
		ItemClickAction clickAction = new ItemClickAction();
		// A click calls showItemDetails. Hovering opens the "recipeDesc" popup, and leaving the
		// cell closes it.
		clickAction.setCallback("wakfu.market:showItemDetails");
		itemList.setOnItemClick(clickAction);
		ItemOverTooltipProvider overAction = new ItemOverTooltipProvider();
		overAction.setCallback("popup(recipeDesc)");
		itemList.setOnItemOver(overAction);
		ItemOutPacket outAction = new ItemOutPacket();
		outAction.setCallback("closePopup");
		itemList.setOnItemOut(outAction);
		column.add(itemList);
		itemList.onAttributesInitialized();
		// Must match the id inside the "popup(recipeDesc)" hover callback above. buildLevelColumn
		// registers its own popup under this same id in the same map.
		String popupId = "recipeDesc";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		// popupId is a literal, so it is never null here. Registration is skipped only for a null
		// element map, and the popup is then still attached to the list.
		if (elementMap != null && popupId != null) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemList.add(popup);
		popup.onAttributesInitialized();
		Panel2 popupPanel = Panel2.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.add(popupPanel);
		popupPanel.onAttributesInitialized();
		FieldBinding popupVisibleBinding = new FieldBinding();
		popupVisibleBinding.onCheckOut();
		popupVisibleBinding.setElementMap(elementMap);
		popupVisibleBinding.setAttribute("visible");
		popupPanel.add(popupVisibleBinding);
		popupVisibleBinding.onAttributesInitialized();
		Condition3 popupCondition = new Condition3();
		popupCondition.onCheckOut();
		popupCondition.setElementMap(elementMap);
		popupVisibleBinding.add(popupCondition);
		popupCondition.onAttributesInitialized();
		Placeholder popupPlaceholder = new Placeholder();
		popupPlaceholder.onCheckOut();
		popupPlaceholder.setElementMap(elementMap);
		popupCondition.add(popupPlaceholder);
		popupPlaceholder.onAttributesInitialized();
		popupPlaceholder.onChildrenAdded();
		popupCondition.onChildrenAdded();
		popupVisibleBinding.onChildrenAdded();
		Placement2 placement = Placement2.checkOut();
		placement.setElementMap(elementMap);
		placement.setData(Direction2.CENTER);
		popupPanel.add(placement);
		placement.onAttributesInitialized();
		placement.onChildrenAdded();
		Label4 hintLabel = new Label4();
		hintLabel.onCheckOut();
		hintLabel.setElementMap(elementMap);
		hintLabel.setStyle("PopupInformation");
		hintLabel.setExpandable(false);
		hintLabel.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%",
				Translator.getInstance().translate("rightClickToShowDetailWindow")));
		popupPanel.add(hintLabel);
		hintLabel.onAttributesInitialized();
		Appearance hintAppearance = hintLabel.getAppearance();
		hintAppearance.setElementMap(elementMap);
		((AlignableAppearance) hintAppearance).setAlignment(CompassAnchor.WEST);
		hintLabel.add(hintAppearance);
		hintAppearance.onAttributesInitialized();
		ColorElement hintColor = ColorElement.checkOut();
		hintColor.setElementMap(elementMap);
		// Hint text tint, 0.8 on every color channel and alpha.
		hintColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
		hintAppearance.add(hintColor);
		hintColor.onAttributesInitialized();
		hintColor.onChildrenAdded();
		hintAppearance.onChildrenAdded();
		hintLabel.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();
		Panel2 cellPanel = Panel2.checkOut();
		cellPanel.setElementMap(elementMap);
		itemList.add(cellPanel);
		cellPanel.onAttributesInitialized();
		Appearance cellAppearance = cellPanel.getAppearance();
		cellAppearance.setElementMap(elementMap);
		cellPanel.add(cellAppearance);
		cellAppearance.onAttributesInitialized();
		Border border = new Border();
		border.onCheckOut();
		border.setElementMap(elementMap);
		border.setInsets(new Insets(0, 0, 0, 1));
		border.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
		cellAppearance.add(border);
		border.onAttributesInitialized();
		border.onChildrenAdded();
		PaddingElement cellPadding = new PaddingElement();
		cellPadding.onCheckOut();
		cellPadding.setElementMap(elementMap);
		// Left-only padding of 5. The level column uses 2 on all sides instead.
		cellPadding.setInsets(new Insets(0, 5, 0, 0));
		cellAppearance.add(cellPadding);
		cellPadding.onAttributesInitialized();
		cellPadding.onChildrenAdded();
		cellAppearance.onChildrenAdded();
		Panel2 valuePanel = Panel2.checkOut();
		valuePanel.setElementMap(elementMap);
		valuePanel.setExpandable(false);
		cellPanel.add(valuePanel);
		valuePanel.onAttributesInitialized();
		Appearance valueAppearance = valuePanel.getAppearance();
		valueAppearance.setElementMap(elementMap);
		valuePanel.add(valueAppearance);
		valueAppearance.onAttributesInitialized();
		PaddingElement valuePadding = new PaddingElement();
		valuePadding.onCheckOut();
		valuePadding.setElementMap(elementMap);
		// Top 1, left 3, bottom 2, right 3 around the value.
		valuePadding.setInsets(new Insets(1, 3, 2, 3));
		valueAppearance.add(valuePadding);
		valuePadding.onAttributesInitialized();
		valuePadding.onChildrenAdded();
		valueAppearance.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		valuePanel.add(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		FieldBinding valueVisibleBinding = new FieldBinding();
		valueVisibleBinding.onCheckOut();
		valueVisibleBinding.setElementMap(elementMap);
		valueVisibleBinding.setAttribute("visible");
		valuePanel.add(valueVisibleBinding);
		valueVisibleBinding.onAttributesInitialized();
		Condition3 valueCondition = new Condition3();
		valueCondition.onCheckOut();
		valueCondition.setElementMap(elementMap);
		valueVisibleBinding.add(valueCondition);
		valueCondition.onAttributesInitialized();
		Placeholder valuePlaceholder = new Placeholder();
		valuePlaceholder.onCheckOut();
		valuePlaceholder.setElementMap(elementMap);
		valueCondition.add(valuePlaceholder);
		valuePlaceholder.onAttributesInitialized();
		valuePlaceholder.onChildrenAdded();
		valueCondition.onChildrenAdded();
		valueVisibleBinding.onChildrenAdded();
		Label4 valueLabel = new Label4();
		valueLabel.onCheckOut();
		valueLabel.setElementMap(elementMap);
		valueLabel.setNonBlocking(true);
		valueLabel.setStyle("white");
		valuePanel.add(valueLabel);
		valueLabel.onAttributesInitialized();
		Appearance valueLabelAppearance = valueLabel.getAppearance();
		valueLabelAppearance.setElementMap(elementMap);
		((AlignableAppearance) valueLabelAppearance).setAlign(CompassAnchor.CENTER);
		valueLabel.add(valueLabelAppearance);
		valueLabelAppearance.onAttributesInitialized();
		// Closed right after initialization because it has no children. onChildrenAdded is still
		// called, so every element goes through both steps.
		valueLabelAppearance.onChildrenAdded();
		FieldBinding valueBinding = new FieldBinding();
		valueBinding.onCheckOut();
		valueBinding.setElementMap(elementMap);
		valueBinding.setAttribute("text");
		// The cell text is the item's packType field.
		valueBinding.setField("packType");
		valueLabel.add(valueBinding);
		valueBinding.onAttributesInitialized();
		valueBinding.onChildrenAdded();
		valueLabel.onChildrenAdded();
		valuePanel.onChildrenAdded();
		cellPanel.onChildrenAdded();
		// Containers close innermost first: the list, then the column.
		itemList.onChildrenAdded();
		column.onChildrenAdded();
		return column;
	}

	/**
	 * Level column of the result list; hovering a cell shows a hint popup,
	 * clicking it shows the item details.
	 */
	public Container2 buildLevelColumn(Container2 parent) {
		// Same structure as buildPackTypeColumn except for the column id, the name key, the cell
		// padding and the bound field. Shared values such as the border color, widths and
		// callbacks appear in both methods.
		ElementMap elementMap = this.elementMapStack.peek();
		Column column = new Column();
		column.onCheckOut();
		column.setElementMap(elementMap);
		column.setCellWidth(50);
		// The template is nothing but the placeholder, so the name is exactly the translated
		// "levelShort" text. A null translation makes String.replace throw NullPointerException.
		column.setName("%levelShort%".replace("%levelShort%", Translator.getInstance().translate("levelShort")));
		column.setColumnId("level");
		column.setSortable(false);
		parent.add(column);
		column.onAttributesInitialized();
		ItemList3 itemList = new ItemList3();
		itemList.onCheckOut();
		itemList.setElementMap(elementMap);
		ItemClickAction clickAction = new ItemClickAction();
		// The same click, hover and out callbacks as the pack-type column.
		clickAction.setCallback("wakfu.market:showItemDetails");
		itemList.setOnItemClick(clickAction);
		ItemOverTooltipProvider overAction = new ItemOverTooltipProvider();
		overAction.setCallback("popup(recipeDesc)");
		itemList.setOnItemOver(overAction);
		ItemOutPacket outAction = new ItemOutPacket();
		outAction.setCallback("closePopup");
		itemList.setOnItemOut(outAction);
		column.add(itemList);
		itemList.onAttributesInitialized();
		String popupId = "recipeDesc";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if (elementMap != null && popupId != null) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemList.add(popup);
		popup.onAttributesInitialized();
		Panel2 popupPanel = Panel2.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.add(popupPanel);
		popupPanel.onAttributesInitialized();
		FieldBinding popupVisibleBinding = new FieldBinding();
		popupVisibleBinding.onCheckOut();
		popupVisibleBinding.setElementMap(elementMap);
		popupVisibleBinding.setAttribute("visible");
		popupPanel.add(popupVisibleBinding);
		popupVisibleBinding.onAttributesInitialized();
		Condition3 popupCondition = new Condition3();
		popupCondition.onCheckOut();
		popupCondition.setElementMap(elementMap);
		popupVisibleBinding.add(popupCondition);
		popupCondition.onAttributesInitialized();
		Placeholder popupPlaceholder = new Placeholder();
		popupPlaceholder.onCheckOut();
		popupPlaceholder.setElementMap(elementMap);
		popupCondition.add(popupPlaceholder);
		popupPlaceholder.onAttributesInitialized();
		popupPlaceholder.onChildrenAdded();
		popupCondition.onChildrenAdded();
		popupVisibleBinding.onChildrenAdded();
		Placement2 placement = Placement2.checkOut();
		placement.setElementMap(elementMap);
		placement.setData(Direction2.CENTER);
		popupPanel.add(placement);
		placement.onAttributesInitialized();
		placement.onChildrenAdded();
		Label4 hintLabel = new Label4();
		hintLabel.onCheckOut();
		hintLabel.setElementMap(elementMap);
		hintLabel.setStyle("PopupInformation");
		hintLabel.setExpandable(false);
		hintLabel.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%",
				Translator.getInstance().translate("rightClickToShowDetailWindow")));
		popupPanel.add(hintLabel);
		hintLabel.onAttributesInitialized();
		Appearance hintAppearance = hintLabel.getAppearance();
		hintAppearance.setElementMap(elementMap);
		((AlignableAppearance) hintAppearance).setAlignment(CompassAnchor.WEST);
		hintLabel.add(hintAppearance);
		hintAppearance.onAttributesInitialized();
		ColorElement hintColor = ColorElement.checkOut();
		hintColor.setElementMap(elementMap);
		hintColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
		hintAppearance.add(hintColor);
		hintColor.onAttributesInitialized();
		hintColor.onChildrenAdded();
		hintAppearance.onChildrenAdded();
		hintLabel.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();
		Panel2 cellPanel = Panel2.checkOut();
		cellPanel.setElementMap(elementMap);
		itemList.add(cellPanel);
		cellPanel.onAttributesInitialized();
		Appearance cellAppearance = cellPanel.getAppearance();
		cellAppearance.setElementMap(elementMap);
		cellPanel.add(cellAppearance);
		cellAppearance.onAttributesInitialized();
		Border border = new Border();
		border.onCheckOut();
		border.setElementMap(elementMap);
		border.setInsets(new Insets(0, 0, 0, 1));
		border.setColor(new Color2(0.28F, 0.49F, 0.44F, 1.0F));
		cellAppearance.add(border);
		border.onAttributesInitialized();
		border.onChildrenAdded();
		PaddingElement cellPadding = new PaddingElement();
		cellPadding.onCheckOut();
		cellPadding.setElementMap(elementMap);
		// Uniform padding of 2, unlike the left-only 5 of the pack-type column.
		cellPadding.setInsets(new Insets(2, 2, 2, 2));
		cellAppearance.add(cellPadding);
		cellPadding.onAttributesInitialized();
		cellPadding.onChildrenAdded();
		cellAppearance.onChildrenAdded();
		Panel2 valuePanel = Panel2.checkOut();
		valuePanel.setElementMap(elementMap);
		valuePanel.setExpandable(false);
		cellPanel.add(valuePanel);
		valuePanel.onAttributesInitialized();
		Appearance valueAppearance = valuePanel.getAppearance();
		valueAppearance.setElementMap(elementMap);
		valuePanel.add(valueAppearance);
		valueAppearance.onAttributesInitialized();
		PaddingElement valuePadding = new PaddingElement();
		valuePadding.onCheckOut();
		valuePadding.setElementMap(elementMap);
		valuePadding.setInsets(new Insets(1, 3, 2, 3));
		valueAppearance.add(valuePadding);
		valuePadding.onAttributesInitialized();
		valuePadding.onChildrenAdded();
		valueAppearance.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		valuePanel.add(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		FieldBinding valueVisibleBinding = new FieldBinding();
		valueVisibleBinding.onCheckOut();
		valueVisibleBinding.setElementMap(elementMap);
		valueVisibleBinding.setAttribute("visible");
		valuePanel.add(valueVisibleBinding);
		valueVisibleBinding.onAttributesInitialized();
		Condition3 valueCondition = new Condition3();
		valueCondition.onCheckOut();
		valueCondition.setElementMap(elementMap);
		valueVisibleBinding.add(valueCondition);
		valueCondition.onAttributesInitialized();
		Placeholder valuePlaceholder = new Placeholder();
		valuePlaceholder.onCheckOut();
		valuePlaceholder.setElementMap(elementMap);
		valueCondition.add(valuePlaceholder);
		valuePlaceholder.onAttributesInitialized();
		valuePlaceholder.onChildrenAdded();
		valueCondition.onChildrenAdded();
		valueVisibleBinding.onChildrenAdded();
		Label4 valueLabel = new Label4();
		valueLabel.onCheckOut();
		valueLabel.setElementMap(elementMap);
		valueLabel.setStyle("white");
		valueLabel.setNonBlocking(true);
		valuePanel.add(valueLabel);
		valueLabel.onAttributesInitialized();
		Appearance valueLabelAppearance = valueLabel.getAppearance();
		valueLabelAppearance.setElementMap(elementMap);
		((AlignableAppearance) valueLabelAppearance).setAlign(CompassAnchor.CENTER);
		valueLabel.add(valueLabelAppearance);
		valueLabelAppearance.onAttributesInitialized();
		valueLabelAppearance.onChildrenAdded();
		FieldBinding valueBinding = new FieldBinding();
		valueBinding.onCheckOut();
		valueBinding.setElementMap(elementMap);
		valueBinding.setAttribute("text");
		// The cell text is the item's level field.
		valueBinding.setField("level");
		valueLabel.add(valueBinding);
		valueBinding.onAttributesInitialized();
		valueBinding.onChildrenAdded();
		valueLabel.onChildrenAdded();
		valuePanel.onChildrenAdded();
		cellPanel.onChildrenAdded();
		itemList.onChildrenAdded();
		column.onChildrenAdded();
		return column;
	}
}
