package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds market search widgets by hand. Every element follows the same order: setters, then
 * addChild to its parent, then onAttributesInitialized, then its own children, then
 * onChildrenAdded. Because of this, a parent's onChildrenAdded always runs after all of its
 * descendants have finished theirs.
 */
public class MarketColumns implements WindowBuilder {
    /**
     * Both builders read the top map with peek and leave the stack unchanged. Whoever calls them
     * must push a map first, because peek on an empty Stack throws EmptyStackException.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

    /**
     * Builds the category panel inside parent and returns its root, which is already attached. The
     * panel holds a list box with two row templates plus a disabled check box.
     */
    public Container2 buildCategoryPanel(final Container2 parent) {
        // Every element below is given this same map, so ids registered during the build land in
        // it.
        final ElementMap elementMap = this.elementMapStack.peek();
        final Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
		panel2.setExpandable(false);
        parent.addChild(panel2);
        panel2.onAttributesInitialized();
        final ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.onCheckOut();
		contentSizer2.setAdaptToContentSize(true);
        panel2.addChild(contentSizer2);
        contentSizer2.onAttributesInitialized();
        contentSizer2.onChildrenAdded();
        // Elements made with new get onCheckOut() called by hand before any setter, the same as
        // every other new element in this method.
        final ListBox listBox = new ListBox();
        listBox.onCheckOut();
		listBox.setElementMap(elementMap);
		listBox.setStyle("chat");
		listBox.setExpandable(false);
        final SelectionChangedListener selectionChangedListener = new SelectionChangedListener();
        // The handler is a plain string. Nothing here checks the function name or its argument
        // names, so renaming any of them must be mirrored by hand.
        selectionChangedListener.setCallFunction("wakfu.market:chooseCategory(2,lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
        listBox.setOnListSelectionChange(selectionChangedListener);
        panel2.addChild(listBox);
        listBox.onAttributesInitialized();
        final Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        listBox.addChild(positioner2);
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();
        // Rows come from market's currentSearchCategory2/searchSubCategories. The selection
        // follows currentSearchCategory2/itemType.
        final DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setName("market");
        dataBinding2.setAttribute("content");
        dataBinding2.setField("currentSearchCategory2/searchSubCategories");
        listBox.addChild(dataBinding2);
        dataBinding2.onAttributesInitialized();
        dataBinding2.onChildrenAdded();
        final DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setName("market");
        dataBinding3.setAttribute("selectedValue");
        dataBinding3.setField("currentSearchCategory2/itemType");
        listBox.addChild(dataBinding3);
        dataBinding3.onAttributesInitialized();
        dataBinding3.onChildrenAdded();
        final DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setName("market");
        dataBinding4.setAttribute("visible");
        dataBinding4.setField("currentSearchCategory2");
        listBox.addChild(dataBinding4);
        dataBinding4.onAttributesInitialized();
        // The visible binding goes through a condition. That condition and its placeholder are
        // closed before dataBinding4 is.
        final Condition3 condition3 = new Condition3();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        dataBinding4.addChild(condition3);
        condition3.onAttributesInitialized();
        final Placeholder placeholder2 = new Placeholder();
        placeholder2.onCheckOut();
        placeholder2.setElementMap(elementMap);
        condition3.addChild(placeholder2);
        placeholder2.onAttributesInitialized();
        placeholder2.onChildrenAdded();
        condition3.onChildrenAdded();
        dataBinding4.onChildrenAdded();
        // The appearance is taken from the list box, not created, so it gets no onCheckOut. It is
        // still added back as a child so that its padding is attached through the normal order.
        final Appearance appearance2 = listBox.getAppearance();
        appearance2.setElementMap(elementMap);
        listBox.addChild(appearance2);
        appearance2.onAttributesInitialized();
        final Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        // Insets are top, left, bottom, right, so this is a 5-pixel left inset only.
        padding2.setInsets(new Insets(0, 5, 0, 0));
        appearance2.addChild(padding2);
        padding2.onAttributesInitialized();
        padding2.onChildrenAdded();
        appearance2.onChildrenAdded();
        // First row template, hosted by a HandSlotElement. Its layout is a check box with a popup,
        // followed by an icon.
        final HandSlotElement handSlotElement = new HandSlotElement();
        handSlotElement.onCheckOut();
        handSlotElement.setElementMap(elementMap);
        listBox.addChild(handSlotElement);
        handSlotElement.onAttributesInitialized();
        final ItemList3 itemList2 = new ItemList3();
        itemList2.onCheckOut();
        itemList2.setElementMap(elementMap);
        handSlotElement.addChild(itemList2);
        itemList2.onAttributesInitialized();
        final Condition3 condition4 = new Condition3();
        condition4.onCheckOut();
        condition4.setElementMap(elementMap);
        itemList2.addChild(condition4);
        condition4.onAttributesInitialized();
        final Wrapper wrapper2 = new Wrapper();
        wrapper2.onCheckOut();
        wrapper2.setElementMap(elementMap);
        condition4.addChild(wrapper2);
        wrapper2.onAttributesInitialized();
        final Placeholder placeholder3 = new Placeholder();
        placeholder3.onCheckOut();
        placeholder3.setElementMap(elementMap);
        wrapper2.addChild(placeholder3);
        placeholder3.onAttributesInitialized();
        placeholder3.onChildrenAdded();
        wrapper2.onChildrenAdded();
        condition4.onChildrenAdded();
        final Panel2 panel3 = Panel2.checkOut();
        panel3.setElementMap(elementMap);
        itemList2.addChild(panel3);
        panel3.onAttributesInitialized();
        final ContentSizer contentSizer3 = new ContentSizer();
        contentSizer3.onCheckOut();
        contentSizer3.setAdaptToContentSize(true);
        panel3.addChild(contentSizer3);
        contentSizer3.onAttributesInitialized();
        contentSizer3.onChildrenAdded();
        final CheckBox checkBox2 = new CheckBox();
        checkBox2.onCheckOut();
        checkBox2.setElementMap(elementMap);
        // Showing the check box's popup runs popup(categoryPopup), and hiding it runs closePopup.
        // The name must match the id the popup is registered under below.
        final PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
        popupDisplayAction2.setCallFunction("popup(categoryPopup)");
        checkBox2.setOnPopupDisplay(popupDisplayAction2);
        final PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setCallFunction("closePopup");
        checkBox2.setOnPopupHide(popupHideAction2);
        checkBox2.setStyle("ChannelList");
        panel3.addChild(checkBox2);
        checkBox2.onAttributesInitialized();
        final Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(100.0F, 25));
        checkBox2.addChild(positioner3);
        positioner3.onAttributesInitialized();
        positioner3.onChildrenAdded();
        // No source name and no field are set on this binding; "enabled" comes from its condition
        // child. The AND combines a placeholder with a comparison against market's
        // currentSearchCategory2.
        final FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("enabled");
        checkBox2.addChild(fieldBinding2);
        fieldBinding2.onAttributesInitialized();
        final Condition3 condition5 = new Condition3();
        condition5.onCheckOut();
        condition5.setElementMap(elementMap);
        fieldBinding2.addChild(condition5);
        condition5.onAttributesInitialized();
        final AndCondition andCondition2 = new AndCondition();
        andCondition2.onCheckOut();
        andCondition2.setElementMap(elementMap);
        condition5.addChild(andCondition2);
        andCondition2.onAttributesInitialized();
        final Placeholder placeholder4 = new Placeholder();
        placeholder4.onCheckOut();
        placeholder4.setElementMap(elementMap);
        andCondition2.addChild(placeholder4);
        placeholder4.onAttributesInitialized();
        placeholder4.onChildrenAdded();
        final Comparison2 comparison = new Comparison2();
        comparison.onCheckOut();
        comparison.setElementMap(elementMap);
        andCondition2.addChild(comparison);
        comparison.onAttributesInitialized();
        final DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(elementMap);
        dataBinding5.setName("market");
        dataBinding5.setAttribute("comparedValue");
        dataBinding5.setField("currentSearchCategory2");
        comparison.addChild(dataBinding5);
        dataBinding5.onAttributesInitialized();
        final Condition3 condition6 = new Condition3();
        condition6.onCheckOut();
        condition6.setElementMap(elementMap);
        dataBinding5.addChild(condition6);
        condition6.onAttributesInitialized();
        final Placeholder placeholder5 = new Placeholder();
        placeholder5.onCheckOut();
        placeholder5.setElementMap(elementMap);
        condition6.addChild(placeholder5);
        placeholder5.onAttributesInitialized();
        placeholder5.onChildrenAdded();
        condition6.onChildrenAdded();
        dataBinding5.onChildrenAdded();
        comparison.onChildrenAdded();
        andCondition2.onChildrenAdded();
        condition5.onChildrenAdded();
        fieldBinding2.onChildrenAdded();
        // Same id as the one the display action opens.
        final String name = "categoryPopup";
        final Popup popup2 = new Popup();
		popup2.onCheckOut();
        popup2.setElementMap(elementMap);
        // register the popup under its id so it can be opened by name
        if (elementMap != null && name != null) {
            elementMap.add(name, popup2);
        }
        // The popup is aligned NORTH with its hot spot SOUTH. The grid template's popup uses EAST
        // and WEST instead.
        popup2.setAlign(CompassAnchor.NORTH);
        popup2.setHotSpotPosition(CompassAnchor.SOUTH);
        checkBox2.addChild(popup2);
        popup2.onAttributesInitialized();
        final Panel2 panel4 = Panel2.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setPrefSize(new ExtendedDimension(10, 0));
        panel4.setStyle("popup");
        popup2.addChild(panel4);
        panel4.onAttributesInitialized();
        final Placement2 placement2 = Placement2.checkOut();
        placement2.setElementMap(elementMap);
        placement2.setData(Direction2.CENTER);
        panel4.addChild(placement2);
        placement2.onAttributesInitialized();
        placement2.onChildrenAdded();
        final Label3 label3 = new Label3();
        label3.onCheckOut();
        label3.setElementMap(elementMap);
        label3.setStyle("PopupInformation");
        panel4.addChild(label3);
        label3.onAttributesInitialized();
        // The cast assumes a label's appearance is a LabelAppearance. Any other type throws
        // ClassCastException here.
        final Appearance appearance3 = label3.getAppearance();
        appearance3.setElementMap(elementMap);
        ((LabelAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        label3.addChild(appearance3);
        appearance3.onAttributesInitialized();
        appearance3.onChildrenAdded();
        // Unlike the DataBindings above, this binding names no source, only the field "name" for
        // the label text.
        final FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("text");
        fieldBinding3.setField("name");
        label3.addChild(fieldBinding3);
        fieldBinding3.onAttributesInitialized();
        fieldBinding3.onChildrenAdded();
        label3.onChildrenAdded();
        panel4.onChildrenAdded();
        popup2.onChildrenAdded();
        checkBox2.onChildrenAdded();
        // The icon is set non-blocking, and it is added to panel3 after the check box is closed.
        final Icon icon0 = new Icon();
        icon0.onCheckOut();
        icon0.setElementMap(elementMap);
        icon0.setNonBlocking(true);
		panel3.addChild(icon0);
        icon0.onAttributesInitialized();
        final Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.CENTER);
        icon0.addChild(positioner4);
        positioner4.onAttributesInitialized();
        positioner4.onChildrenAdded();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        icon0.addChild(sprite2);
        sprite2.onAttributesInitialized();
        // The sprite's texture is bound to the field "iconUrl". The grid template repeats this
        // binding.
        final FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.onCheckOut();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("texture");
        fieldBinding4.setField("iconUrl");
        sprite2.addChild(fieldBinding4);
        fieldBinding4.onAttributesInitialized();
        fieldBinding4.onChildrenAdded();
        sprite2.onChildrenAdded();
        icon0.onChildrenAdded();
        panel3.onChildrenAdded();
        itemList2.onChildrenAdded();
        handSlotElement.onChildrenAdded();
		// Second row template, laid out as a vertical GridList. It repeats the first template's
		// structure but uses a different popup side and an extra panel for the icon.
		GridList gridList2 = new GridList();
		gridList2.onCheckOut();
		gridList2.setElementMap(elementMap);
		gridList2.setHorizontal(false);
        gridList2.setCellSize(new ExtendedDimension(100.0F, 25));
        gridList2.setPrefSize(new ExtendedDimension(31, 31));
		listBox.addChild(gridList2);
		gridList2.onAttributesInitialized();
        final ItemList3 itemList3 = new ItemList3();
        itemList3.onCheckOut();
        itemList3.setElementMap(elementMap);
        gridList2.addChild(itemList3);
        itemList3.onAttributesInitialized();
        final Condition3 condition8 = new Condition3();
        condition8.onCheckOut();
        condition8.setElementMap(elementMap);
        itemList3.addChild(condition8);
        condition8.onAttributesInitialized();
        final Wrapper wrapper3 = new Wrapper();
        wrapper3.onCheckOut();
        wrapper3.setElementMap(elementMap);
        condition8.addChild(wrapper3);
        wrapper3.onAttributesInitialized();
        final Placeholder placeholder7 = new Placeholder();
        placeholder7.onCheckOut();
        placeholder7.setElementMap(elementMap);
        wrapper3.addChild(placeholder7);
        placeholder7.onAttributesInitialized();
        placeholder7.onChildrenAdded();
        wrapper3.onChildrenAdded();
        condition8.onChildrenAdded();
        final Panel2 panel5 = Panel2.checkOut();
        panel5.setElementMap(elementMap);
        itemList3.addChild(panel5);
        panel5.onAttributesInitialized();
        final ContentSizer contentSizer4 = new ContentSizer();
        contentSizer4.onCheckOut();
        contentSizer4.setAdaptToContentSize(true);
        panel5.addChild(contentSizer4);
        contentSizer4.onAttributesInitialized();
        contentSizer4.onChildrenAdded();
        final CheckBox checkBox3 = new CheckBox();
        checkBox3.onCheckOut();
        checkBox3.setElementMap(elementMap);
        final PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
        popupDisplayAction3.setCallFunction("popup(categoryPopup)");
        checkBox3.setOnPopupDisplay(popupDisplayAction3);
        final PopupHideAction popupHideAction3 = new PopupHideAction();
        popupHideAction3.setCallFunction("closePopup");
        checkBox3.setOnPopupHide(popupHideAction3);
        checkBox3.setStyle("ChannelList");
        panel5.addChild(checkBox3);
        checkBox3.onAttributesInitialized();
        final Positioner positioner5 = new Positioner();
        positioner5.onCheckOut();
        positioner5.setElementMap(elementMap);
        positioner5.setAlign(Anchor.CENTER);
        positioner5.setSize(new ExtendedDimension(100.0F, 100.0F));
        checkBox3.addChild(positioner5);
        positioner5.onAttributesInitialized();
        positioner5.onChildrenAdded();
        // This popup is registered under the same id as the one in the first template. Both check
        // boxes' display actions name that id.
        final String s2 = "categoryPopup";
        final Popup popup3 = new Popup();
        popup3.onCheckOut();
        popup3.setElementMap(elementMap);
        // When the map is null, registration is skipped, but the popup is still built and attached
        // to the check box.
        if (elementMap != null && s2 != null) {
            elementMap.add(s2, popup3);
        }
        popup3.setAlign(CompassAnchor.EAST);
        popup3.setHotSpotPosition(CompassAnchor.WEST);
        checkBox3.addChild(popup3);
        popup3.onAttributesInitialized();
        final Panel2 panel6 = Panel2.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setPrefSize(new ExtendedDimension(10, 0));
        panel6.setStyle("popup");
        popup3.addChild(panel6);
        panel6.onAttributesInitialized();
        final Placement2 placement3 = Placement2.checkOut();
        placement3.setElementMap(elementMap);
        placement3.setData(Direction2.CENTER);
        panel6.addChild(placement3);
        placement3.onAttributesInitialized();
        placement3.onChildrenAdded();
        final Label3 label4 = new Label3();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("PopupInformation");
        panel6.addChild(label4);
        label4.onAttributesInitialized();
        final Appearance appearance4 = label4.getAppearance();
        appearance4.setElementMap(elementMap);
        ((LabelAppearance) appearance4).setAlignment(CompassAnchor.WEST);
        label4.addChild(appearance4);
        appearance4.onAttributesInitialized();
        appearance4.onChildrenAdded();
        final FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.onCheckOut();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("text");
        fieldBinding5.setField("name");
        label4.addChild(fieldBinding5);
        fieldBinding5.onAttributesInitialized();
        fieldBinding5.onChildrenAdded();
        label4.onChildrenAdded();
        panel6.onChildrenAdded();
        popup3.onChildrenAdded();
        checkBox3.onChildrenAdded();
        // Holds the left-aligned icon row. Its padding, set below, gives a 3-pixel left inset
        // through Insets(0, 3, 0, 0).
        final Panel2 panel7 = Panel2.checkOut();
        panel7.setElementMap(elementMap);
        panel5.addChild(panel7);
        panel7.onAttributesInitialized();
        final Positioner positioner6 = new Positioner();
        positioner6.onCheckOut();
        positioner6.setElementMap(elementMap);
		positioner6.setAlign(Anchor.CENTER);
        positioner6.setSize(new ExtendedDimension(100.0F, -2));
        panel7.addChild(positioner6);
        positioner6.onAttributesInitialized();
        positioner6.onChildrenAdded();
        final LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.WEST);
		panel7.addChild(linearLayout);
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();
        // As with the list box, the panel's own appearance is re-added so that its padding child
        // is attached.
        final Appearance appearance5 = panel7.getAppearance();
        appearance5.setElementMap(elementMap);
        panel7.addChild(appearance5);
        appearance5.onAttributesInitialized();
        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(0, 3, 0, 0));
        appearance5.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        appearance5.onChildrenAdded();
        final Icon icon2 = new Icon();
        icon2.onCheckOut();
        icon2.setElementMap(elementMap);
        icon2.setNonBlocking(true);
        icon2.setExpandable(false);
        panel7.addChild(icon2);
        icon2.onAttributesInitialized();
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        icon2.addChild(sprite3);
        sprite3.onAttributesInitialized();
        final FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.onCheckOut();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("texture");
        fieldBinding6.setField("iconUrl");
        sprite3.addChild(fieldBinding6);
        fieldBinding6.onAttributesInitialized();
        fieldBinding6.onChildrenAdded();
        sprite3.onChildrenAdded();
        icon2.onChildrenAdded();
        panel7.onChildrenAdded();
        panel5.onChildrenAdded();
        itemList3.onChildrenAdded();
        gridList2.onChildrenAdded();
        // The list box is closed only after its positioner, bindings, appearance and both
        // templates are added.
        listBox.onChildrenAdded();
		// This box starts disabled. Its visibility is bound to market's currentSearchCategory2
		// through a condition holding a Comparison.
		CheckBox checkBox4 = new CheckBox();
		checkBox4.onCheckOut();
		checkBox4.setElementMap(elementMap);
		checkBox4.setEnabled(false);
		checkBox4.setStyle("ChannelList");
		panel2.addChild(checkBox4);
		checkBox4.onAttributesInitialized();
		final Positioner positioner7 = new Positioner();
		positioner7.onCheckOut();
		positioner7.setElementMap(elementMap);
        positioner7.setSize(new ExtendedDimension(25, 25));
		positioner7.setAlign(Anchor.CENTER);
		checkBox4.addChild(positioner7);
		positioner7.onAttributesInitialized();
		positioner7.onChildrenAdded();
        final DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(elementMap);
        dataBinding6.setName("market");
        dataBinding6.setAttribute("visible");
        dataBinding6.setField("currentSearchCategory2");
        checkBox4.addChild(dataBinding6);
        dataBinding6.onAttributesInitialized();
        final Condition3 condition7 = new Condition3();
        condition7.onCheckOut();
        condition7.setElementMap(elementMap);
        dataBinding6.addChild(condition7);
        condition7.onAttributesInitialized();
        final Comparison comparison2 = new Comparison();
        comparison2.onCheckOut();
        comparison2.setElementMap(elementMap);
        condition7.addChild(comparison2);
        comparison2.onAttributesInitialized();
        comparison2.onChildrenAdded();
        condition7.onChildrenAdded();
        dataBinding6.onChildrenAdded();
		checkBox4.onChildrenAdded();
        // The root is closed last, and it is already a child of parent when returned.
        panel2.onChildrenAdded();
        return panel2;
    }

    /**
     * Adds a non-expandable icon styled "rightArrowMarket" to parent and returns it already
     * attached. It reads the top of the map stack, which must not be empty.
     */
    public Container2 buildRightArrow(final Container2 parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Icon icon0 = new Icon();
        icon0.onCheckOut();
		icon0.setElementMap(elementMap);
		icon0.setStyle("rightArrowMarket");
		icon0.setExpandable(false);
        parent.addChild(icon0);
        icon0.onAttributesInitialized();
        // The appearance comes from the icon itself and is re-added so its padding follows the
        // usual init order.
        final Appearance appearance0 = icon0.getAppearance();
        appearance0.setElementMap(elementMap);
        icon0.addChild(appearance0);
        appearance0.onAttributesInitialized();
        final Padding padding0 = Padding.checkOut();
        padding0.setElementMap(elementMap);
        // Left inset of 5 pixels; the top, bottom and right insets are zero.
        padding0.setInsets(new Insets(0, 5, 0, 0));
        appearance0.addChild(padding0);
        padding0.onAttributesInitialized();
        padding0.onChildrenAdded();
        appearance0.onChildrenAdded();
        icon0.onChildrenAdded();
        return icon0;
    }
}
