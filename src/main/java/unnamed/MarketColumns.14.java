package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * This builder creates the market price column and a tiled splash panel. Both methods add to the
 * given container and use the element map currently on top of the stack.
 */
public class MarketColumns implements WindowBuilder {
	private Stack<ElementMap> elementMaps = new Stack<>();

	/**
	 * Builds the price column of the market list: the item cell with its
	 * detail popup, the price label and the remove button with its popup.
	 */
	public Container2 buildPriceColumn(Container2 container) {
		// peek() only reads the top map and never pops it, so a map must already be on the stack.
		// An empty stack throws EmptyStackException before anything is built. Every element below
		// is tied to this same map.
		ElementMap elements = this.elementMaps.peek();
		Column priceColumn = new Column();
		priceColumn.resetDefaults();
		priceColumn.setElementMap(elements);
		priceColumn.setCellWidth(130);
		// Replacing the whole placeholder token leaves just the translated text for "item.price".
		// The same pattern is used for the detail hint and the remove description.
		priceColumn.setName("%item.price%".replace("%item.price%", Translator
				.getInstance().translate("item.price")));
		priceColumn.setColumnId("price");
		priceColumn.setSortable(false);
		// Each element follows the same order: attach it to its parent, checkIn, add its children,
		// then release. Children are always added between their parent's checkIn and release, and
		// releases run innermost first. Moving an addChild after its parent's release breaks this
		// order.
		container.addChild(priceColumn);
		priceColumn.checkIn();
		// Clicking an item shows its details. Hovering opens the recipe popup and leaving closes
		// it, so over and out must stay paired.
		ItemList3 itemList = new ItemList3();
		itemList.resetDefaults();
		itemList.setElementMap(elements);
		ItemClickAction itemClick = new ItemClickAction();
		itemClick.setAction("wakfu.market:showItemDetails");
		itemList.setOnItemClick(itemClick);
		ItemOverTooltipProvider itemOver = new ItemOverTooltipProvider();
		itemOver.setAction("popup(recipeDesc)");
		itemList.setOnItemOver(itemOver);
		ItemOutPacket itemOut = new ItemOutPacket();
		itemOut.setAction("closePopup");
		itemList.setOnItemOut(itemOut);
		priceColumn.addChild(itemList);
		itemList.checkIn();
		String itemSlotName = "item";
		NamedSlot itemSlot = new NamedSlot();
		itemSlot.resetDefaults();
		itemSlot.setElementMap(elements);
		// register the element under its name so it can be looked up later
		if (elements != null && itemSlotName != null) {
			elements.add(itemSlotName, itemSlot);
		}

		itemList.addChild(itemSlot);
		itemSlot.checkIn();
		FieldBinding itemBinding = new FieldBinding();
		itemBinding.resetDefaults();
		itemBinding.setElementMap(elements);
		itemBinding.setAttribute("value");
		itemSlot.addChild(itemBinding);
		itemBinding.checkIn();
		itemBinding.release();
		itemSlot.release();
		String recipePopupName = "recipeDesc";
		Popup recipePopup = new Popup();
		recipePopup.resetDefaults();
		recipePopup.setElementMap(elements);
		// "recipeDesc" must match the name in the item-over action "popup(recipeDesc)" set above.
		// If they differ, hovering an item no longer refers to this popup.
		if (elements != null && recipePopupName != null) {
			elements.add(recipePopupName, recipePopup);
		}

		recipePopup.setAlign(CompassAnchor.NORTH);
		recipePopup.setHotSpotPosition(CompassAnchor.SOUTH);
		itemList.addChild(recipePopup);
		recipePopup.checkIn();
		Panel2 recipePanel = Panel2.checkOut();
		recipePanel.setElementMap(elements);
		recipePanel.setPrefSize(new ExtendedDimension(10, 0));
		recipePanel.setStyle("popup");
		recipePopup.addChild(recipePanel);
		recipePanel.checkIn();
		FieldBinding recipeVisibleBinding = new FieldBinding();
		recipeVisibleBinding.resetDefaults();
		recipeVisibleBinding.setElementMap(elements);
		recipeVisibleBinding.setAttribute("visible");
		recipePanel.addChild(recipeVisibleBinding);
		recipeVisibleBinding.checkIn();
		Condition3 recipeCondition = new Condition3();
		recipeCondition.resetDefaults();
		recipeCondition.setElementMap(elements);
		recipeVisibleBinding.addChild(recipeCondition);
		recipeCondition.checkIn();
		Placeholder recipePlaceholder = new Placeholder();
		recipePlaceholder.resetDefaults();
		recipePlaceholder.setElementMap(elements);
		recipeCondition.addChild(recipePlaceholder);
		recipePlaceholder.checkIn();
		recipePlaceholder.release();
		recipeCondition.release();
		recipeVisibleBinding.release();
		Placement2 recipePlacement = Placement2.checkOut();
		recipePlacement.setElementMap(elements);
		recipePlacement.setData(Direction2.CENTER);
		recipePanel.addChild(recipePlacement);
		recipePlacement.checkIn();
		recipePlacement.release();
		Label4 detailHint = new Label4();
		detailHint.resetDefaults();
		detailHint.setElementMap(elements);
		detailHint.setStyle("PopupInformation");
		detailHint.setExpandable(false);
		detailHint.setText("%rightClickToShowDetailWindow%"
				.replace("%rightClickToShowDetailWindow%", Translator.getInstance()
						.translate("rightClickToShowDetailWindow")));
		recipePanel.addChild(detailHint);
		detailHint.checkIn();
		Appearance detailHintAppearance = detailHint.getAppearance();
		detailHintAppearance.setElementMap(elements);
		((AlignableAppearance) detailHintAppearance).setAlignment(CompassAnchor.WEST);
		detailHint.addChild(detailHintAppearance);
		detailHintAppearance.checkIn();
		ColorElement detailHintColor = ColorElement.checkOut();
		detailHintColor.setElementMap(elements);
		// This is light grey at 80% alpha, which dims the hint text against the popup.
		detailHintColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
		detailHintAppearance.addChild(detailHintColor);
		detailHintColor.checkIn();
		detailHintColor.release();
		detailHintAppearance.release();
		detailHint.release();
		recipePanel.release();
		recipePopup.release();
		Panel2 cellPanel = Panel2.checkOut();
		cellPanel.setElementMap(elements);
		itemList.addChild(cellPanel);
		cellPanel.checkIn();
		Appearance cellAppearance = cellPanel.getAppearance();
		cellAppearance.setElementMap(elements);
		cellPanel.addChild(cellAppearance);
		cellAppearance.checkIn();
		PaddingElement cellPadding = new PaddingElement();
		cellPadding.resetDefaults();
		cellPadding.setElementMap(elements);
		// java.awt.Insets runs top, left, bottom, right, so this is a 5-pixel left indent for the
		// whole cell.
		cellPadding.setInsets(new Insets(0, 5, 0, 0));
		cellAppearance.addChild(cellPadding);
		cellPadding.checkIn();
		cellPadding.release();
		cellAppearance.release();
		Panel2 pricePanel = Panel2.checkOut();
		pricePanel.setElementMap(elements);
		cellPanel.addChild(pricePanel);
		pricePanel.checkIn();
		Appearance pricePanelAppearance = pricePanel.getAppearance();
		pricePanelAppearance.setElementMap(elements);
		pricePanel.addChild(pricePanelAppearance);
		pricePanelAppearance.checkIn();
		PaddingElement pricePanelPadding = new PaddingElement();
		pricePanelPadding.resetDefaults();
		pricePanelPadding.setElementMap(elements);
		// This gives 1 pixel on top, 3 on the left, 2 at the bottom and 3 on the right around the
		// price and its icon.
		pricePanelPadding.setInsets(new Insets(1, 3, 2, 3));
		pricePanelAppearance.addChild(pricePanelPadding);
		pricePanelPadding.checkIn();
		pricePanelPadding.release();
		pricePanelAppearance.release();
		Aligner priceAligner = new Aligner();
		priceAligner.resetDefaults();
		priceAligner.setElementMap(elements);
		priceAligner.setAlign(CompassAnchor.CENTER);
		pricePanel.addChild(priceAligner);
		priceAligner.checkIn();
		priceAligner.release();
		FieldBinding priceVisibleBinding = new FieldBinding();
		priceVisibleBinding.resetDefaults();
		priceVisibleBinding.setElementMap(elements);
		priceVisibleBinding.setAttribute("visible");
		pricePanel.addChild(priceVisibleBinding);
		priceVisibleBinding.checkIn();
		Condition3 priceCondition = new Condition3();
		priceCondition.resetDefaults();
		priceCondition.setElementMap(elements);
		priceVisibleBinding.addChild(priceCondition);
		priceCondition.checkIn();
		Placeholder pricePlaceholder = new Placeholder();
		pricePlaceholder.resetDefaults();
		pricePlaceholder.setElementMap(elements);
		priceCondition.addChild(pricePlaceholder);
		pricePlaceholder.checkIn();
		pricePlaceholder.release();
		priceCondition.release();
		priceVisibleBinding.release();
		Label4 priceLabel = new Label4();
		priceLabel.resetDefaults();
		priceLabel.setElementMap(elements);
		priceLabel.setNonBlocking(true);
		priceLabel.setStyle("white");
		pricePanel.addChild(priceLabel);
		priceLabel.checkIn();
		Appearance priceLabelAppearance = priceLabel.getAppearance();
		priceLabelAppearance.setElementMap(elements);
		((AlignableAppearance) priceLabelAppearance).setAlign(CompassAnchor.EAST);
		priceLabel.addChild(priceLabelAppearance);
		priceLabelAppearance.checkIn();
		Padding priceLabelPadding = Padding.checkOut();
		priceLabelPadding.setElementMap(elements);
		// This adds 3 pixels on the right, which keeps the east-aligned price text off the kamas
		// icon added after it.
		priceLabelPadding.setInsets(new Insets(0, 0, 0, 3));
		priceLabelAppearance.addChild(priceLabelPadding);
		priceLabelPadding.checkIn();
		priceLabelPadding.release();
		priceLabelAppearance.release();
		FieldBinding priceBinding = new FieldBinding();
		priceBinding.resetDefaults();
		priceBinding.setElementMap(elements);
		priceBinding.setAttribute("text");
		// The label's "text" attribute is bound to the "price" field. The item binding above names
		// no field.
		priceBinding.setField("price");
		priceLabel.addChild(priceBinding);
		priceBinding.checkIn();
		priceBinding.release();
		priceLabel.release();
		// The icon is added after the label, so it follows the price inside the same panel.
		Icon kamasIcon = new Icon();
		kamasIcon.resetDefaults();
		kamasIcon.setElementMap(elements);
		kamasIcon.setStyle("kamas");
		kamasIcon.setExpandable(false);
		pricePanel.addChild(kamasIcon);
		kamasIcon.checkIn();
		kamasIcon.release();
		pricePanel.release();
		Panel2 removePanel = Panel2.checkOut();
		removePanel.setElementMap(elements);
		removePanel.setExpandable(false);
		cellPanel.addChild(removePanel);
		removePanel.checkIn();
		ContentSizer removeSizer = new ContentSizer();
		removeSizer.resetDefaults();
		removeSizer.setAdaptToContentSize(true);
		removePanel.addChild(removeSizer);
		removeSizer.checkIn();
		removeSizer.release();
		FieldBinding removeVisibleBinding = new FieldBinding();
		removeVisibleBinding.resetDefaults();
		removeVisibleBinding.setElementMap(elements);
		removeVisibleBinding.setAttribute("visible");
		removePanel.addChild(removeVisibleBinding);
		removeVisibleBinding.checkIn();
		Condition3 removeCondition = new Condition3();
		removeCondition.resetDefaults();
		removeCondition.setElementMap(elements);
		removeVisibleBinding.addChild(removeCondition);
		removeCondition.checkIn();
		Placeholder removePlaceholder = new Placeholder();
		removePlaceholder.resetDefaults();
		removePlaceholder.setElementMap(elements);
		removeCondition.addChild(removePlaceholder);
		removePlaceholder.checkIn();
		removePlaceholder.release();
		removeCondition.release();
		removeVisibleBinding.release();
		Button2 removeButton = new Button2();
		removeButton.resetDefaults();
		removeButton.setElementMap(elements);
		removeButton.setStyle("smallDeleteYellow");
		removeButton.setExpandable(false);
		ClickAction removeClick = new ClickAction();
		// The click action passes the slot registered as "item" to the remove handler.
		removeClick.setAction("wakfu.market:removeItem(item)");
		removeButton.setOnClick(removeClick);
		PopupDisplayAction removePopupDisplay = new PopupDisplayAction();
		removePopupDisplay.setAction("popup(removePopup)");
		removeButton.setOnPopupDisplay(removePopupDisplay);
		PopupHideAction removePopupHide = new PopupHideAction();
		removePopupHide.setAction("closePopup");
		removeButton.setOnPopupHide(removePopupHide);
		removePanel.addChild(removeButton);
		removeButton.checkIn();
		Positioner removeButtonPositioner = new Positioner();
		removeButtonPositioner.resetDefaults();
		removeButtonPositioner.setElementMap(elements);
		removeButtonPositioner.setAlign(Anchor.CENTER);
		removeButtonPositioner.setSize(new ExtendedDimension(30, 30));
		removeButton.addChild(removeButtonPositioner);
		removeButtonPositioner.checkIn();
		removeButtonPositioner.release();
		String removePopupName = "removePopup";
		Popup removePopup = new Popup();
		removePopup.resetDefaults();
		removePopup.setElementMap(elements);
		// "removePopup" must match the name in the button's "popup(removePopup)" action, the same
		// way the recipe popup matches its hover action.
		if (elements != null && removePopupName != null) {
			elements.add(removePopupName, removePopup);
		}

		removePopup.setAlign(CompassAnchor.NORTH);
		removePopup.setHotSpotPosition(CompassAnchor.SOUTH);
		removeButton.addChild(removePopup);
		removePopup.checkIn();
		Panel2 removePopupPanel = Panel2.checkOut();
		removePopupPanel.setElementMap(elements);
		removePopupPanel.setStyle("popup");
		removePopup.addChild(removePopupPanel);
		removePopupPanel.checkIn();
		LinearLayout removePopupLayout = LinearLayout.checkOut();
		removePopupLayout.setHorizontal(false);
		removePopupPanel.addChild(removePopupLayout);
		removePopupLayout.checkIn();
		removePopupLayout.release();
		Label3 removeDescription = new Label3();
		removeDescription.resetDefaults();
		removeDescription.setElementMap(elements);
		removeDescription.setStyle("white");
		removeDescription.setText("%desc.removeItem%".replace("%desc.removeItem%",
				Translator.getInstance().translate("desc.removeItem")));
		removeDescription.setExpandable(false);
		removePopupPanel.addChild(removeDescription);
		removeDescription.checkIn();
		removeDescription.release();
		removePopupPanel.release();
		removePopup.release();
		removeButton.release();
		removePanel.release();
		cellPanel.release();
		itemList.release();
		priceColumn.release();
		return priceColumn;
	}

	/**
	 * Builds the tiled splash panel with a faded appearance.
	 */
	public Container2 buildTiledSplash(Container2 container) {
		// This has the same precondition as the price column: a map must be on the stack, or
		// peek() throws EmptyStackException.
		ElementMap elements = this.elementMaps.peek();
		Panel2 splashPanel = Panel2.checkOut();
		splashPanel.setElementMap(elements);
		splashPanel.setStyle("TiledSplash");
		container.addChild(splashPanel);
		splashPanel.checkIn();
		Positioner splashPositioner = new Positioner();
		splashPositioner.resetDefaults();
		splashPositioner.setElementMap(elements);
		splashPositioner.setAlign(Anchor.CENTER);
		splashPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		splashPanel.addChild(splashPositioner);
		splashPositioner.checkIn();
		splashPositioner.release();
		Appearance splashAppearance = splashPanel.getAppearance();
		splashAppearance.setElementMap(elements);
		// White modulation with alpha 0.2 keeps the splash's colours and draws it at 20% opacity,
		// which gives the faded look.
		splashAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.2F));
		splashPanel.addChild(splashAppearance);
		splashAppearance.checkIn();
		Padding splashPadding = Padding.checkOut();
		splashPadding.setElementMap(elements);
		// This adds a 25-pixel top inset and nothing on the other sides.
		splashPadding.setInsets(new Insets(25, 0, 0, 0));
		splashAppearance.addChild(splashPadding);
		splashPadding.checkIn();
		splashPadding.release();
		splashAppearance.release();
		splashPanel.release();
		return splashPanel;
	}

}
