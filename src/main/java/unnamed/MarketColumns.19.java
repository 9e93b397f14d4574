package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Each build method attaches one element subtree to the given parent and returns the root of that
 * subtree, not the parent. Every element follows the same sequence: obtain it, set its attributes,
 * add it to its parent, call onAttributesInitialized, build its children, then call
 * onChildrenAdded. Children are only ever added between those last two calls, so keep that order
 * when inserting new elements.
 */
public class MarketColumns implements WindowBuilder {

    /**
     * Every build method reads the top of this stack with peek, so the stack must hold at least
     * one entry whenever any of them runs, or java.util.Stack throws EmptyStackException. The
     * entry itself may be null; the name registrations below check for that before adding.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

    public Container2 buildMarketPage(final Container2 parent) {
        // The same map reference, possibly null, is handed to every element in this tree. Elements
        // that never receive setElementMap here, such as the layouts and sizers, are left with
        // whatever default they have.
        ElementMap elementMap = elementMapStack.peek();

        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        parent.addBasicElement(panel);
        panel.onAttributesInitialized();
        {
            Positioner positioner = new Positioner();
            positioner.onCheckOut();
            positioner.setElementMap(elementMap);
            positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
            panel.addBasicElement(positioner);
            positioner.onAttributesInitialized();
            positioner.onChildrenAdded();
        }
        {
            LinearLayout linearLayout = LinearLayout.checkOut();
            linearLayout.setAlign(CompassAnchor.WEST);
            panel.addBasicElement(linearLayout);
            linearLayout.onAttributesInitialized();
            linearLayout.onChildrenAdded();
        }
        {
            Panel2 panel1 = Panel2.checkOut();
            panel1.setElementMap(elementMap);
            // panel1 and each column below are set non-expandable.
            panel1.setExpandable(false);
            panel.addBasicElement(panel1);
            panel1.onAttributesInitialized();
            {
                // The appearance is taken from panel1 itself and then added to panel1 as a child,
                // instead of being checked out like the other elements.
                Appearance appearance = panel1.getAppearance();
                appearance.setElementMap(elementMap);
                panel1.addBasicElement(appearance);
                appearance.onAttributesInitialized();
                {
                    Padding padding = Padding.checkOut();
                    padding.setElementMap(elementMap);
                    // java.awt.Insets takes top, left, bottom, right, so this is 50 units of top
                    // padding only. The first column has no padding of its own, while the second
                    // and third each add a further 10 at the top.
                    padding.setInsets(new Insets(50, 0, 0, 0));
                    appearance.addBasicElement(padding);
                    padding.onAttributesInitialized();
                    padding.onChildrenAdded();
                }
                appearance.onChildrenAdded();
            }
            {
                Aligner aligner = new Aligner();
                aligner.onCheckOut();
                aligner.setElementMap(elementMap);
                aligner.setAlign(CompassAnchor.NORTH);
                panel1.addBasicElement(aligner);
                aligner.onAttributesInitialized();
                aligner.onChildrenAdded();
            }
            {
                LinearLayout linearLayout2 = LinearLayout.checkOut();
                linearLayout2.setHorizontal(false);
                panel1.addBasicElement(linearLayout2);
                linearLayout2.onAttributesInitialized();
                linearLayout2.onChildrenAdded();
            }
            {
                // This name is also the group id set on all three radio buttons below. Renaming
                // one side without the other separates the buttons from this group.
                String name = "marketPage";
                SelectionGroup selectionGroup = new SelectionGroup();
                selectionGroup.onCheckOut();
                selectionGroup.setElementMap(elementMap);
                if (elementMap != null && name != null) {
                    elementMap.add(name, (MappedElement) selectionGroup);
                }
                panel1.addBasicElement(selectionGroup);
                selectionGroup.onAttributesInitialized();
                {
                    // The group's "value" attribute is bound to a local "currentPage" entry. The
                    // buttons below carry the string values "0", "1" and "2" in column order: buy,
                    // sell, get back, matching their icon styles and popup names. Moving a column
                    // without its value changes that pairing.
                    DataBinding dataBinding = DataBinding.checkOut();
                    dataBinding.setElementMap(elementMap);
                    dataBinding.setAttribute("value");
                    dataBinding.setLocal(true);
                    dataBinding.setName("currentPage");
                    selectionGroup.addBasicElement(dataBinding);
                    dataBinding.onAttributesInitialized();
                    dataBinding.onChildrenAdded();
                }
                selectionGroup.onChildrenAdded();
            }
            {
                // Three columns follow with the same shape: a content sizer, a radio button
                // carrying its popup and positioner, and an icon with its own positioner. Only
                // this first column has no appearance with top padding.
                Panel2 column = Panel2.checkOut();
                column.setElementMap(elementMap);
                column.setExpandable(false);
                panel1.addBasicElement(column);
                column.onAttributesInitialized();
                {
                    ContentSizer contentSizer = new ContentSizer();
                    contentSizer.onCheckOut();
                    contentSizer.setAdaptToContentSize(true);
                    column.addBasicElement(contentSizer);
                    contentSizer.onAttributesInitialized();
                    contentSizer.onChildrenAdded();
                }
                {
                    // The button's display, hide and selection actions are all set before it is
                    // added to the column, so they are in place when onAttributesInitialized runs.
                    RadioButton radioButton = new RadioButton();
                    radioButton.onCheckOut();
                    radioButton.setElementMap(elementMap);
                    radioButton.setGroupId("marketPage");
                    radioButton.setValue("0");
                    radioButton.setStyle("bigLeftWindow");
                    {
                        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
                        popupDisplayAction.setCallFunc("popup(buyButtonPopup)");
                        radioButton.setOnPopupDisplay(popupDisplayAction);
                    }
                    {
                        PopupHideAction popupHideAction = new PopupHideAction();
                        popupHideAction.setCallFunc("closePopup");
                        radioButton.setOnPopupHide(popupHideAction);
                    }
                    {
                        // This selection function is the same on all three buttons. Between
                        // buttons, only the value, the popup name and the icon style differ.
                        SelectionAction selectionAction = new SelectionAction();
                        selectionAction.setCallFunc("wakfu.market:displayPage");
                        radioButton.setOnSelectionChange(selectionAction);
                    }
                    column.addBasicElement(radioButton);
                    radioButton.onAttributesInitialized();
                    {
                        // Registered under the exact name the button's display action names,
                        // "popup(buyButtonPopup)", so the two strings must change together.
                        // Registration is skipped when the map on the stack is null.
                        String name = "buyButtonPopup";
                        Popup popup = new Popup();
                        popup.onCheckOut();
                        popup.setElementMap(elementMap);
                        if (elementMap != null && name != null) {
                            elementMap.add(name, popup);
                        }
                        popup.setAlign(CompassAnchor.NORTH);
                        popup.setHotSpotPosition(CompassAnchor.SOUTH);
                        // The popup is a child of the radio button. It is added after the button's
                        // onAttributesInitialized and before its onChildrenAdded.
                        radioButton.addBasicElement(popup);
                        popup.onAttributesInitialized();
                        {
                            Panel2 panel2 = Panel2.checkOut();
                            panel2.setElementMap(elementMap);
                            panel2.setPrefSize(new ExtendedDimension(10, 0));
                            panel2.setStyle("popup");
                            popup.addBasicElement(panel2);
                            panel2.onAttributesInitialized();
                            {
                                Label4 label = new Label4();
                                label.onCheckOut();
                                label.setElementMap(elementMap);
                                label.setStyle("white");
                                label.setEnableShrinking(false);
                                // The template is exactly the placeholder, so the label text is
                                // the whole translation of "desc.buy". String.replace throws
                                // NullPointerException if translate returns null.
                                label.setText("%desc.buy%".replace("%desc.buy%", Translator.getInstance().translate("desc.buy")));
                                panel2.addBasicElement(label);
                                label.onAttributesInitialized();
                                {
                                    // The cast requires the label's appearance to be an
                                    // AlignableAppearance; any other type fails here with
                                    // ClassCastException.
                                    Appearance alignableAppearance = label.getAppearance();
                                    alignableAppearance.setElementMap(elementMap);
                                    ((AlignableAppearance) alignableAppearance).setAlignment(CompassAnchor.CENTER);
                                    label.addBasicElement(alignableAppearance);
                                    alignableAppearance.onAttributesInitialized();
                                    alignableAppearance.onChildrenAdded();
                                }
                                label.onChildrenAdded();
                            }
                            panel2.onChildrenAdded();
                        }
                        popup.onChildrenAdded();
                    }
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        // The button's positioner is aligned south. The icon positioners in each
                        // column are aligned north with their own offsets.
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.SOUTH);
                        radioButton.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    radioButton.onChildrenAdded();
                }
                {
                    Icon icon = new Icon();
                    icon.onCheckOut();
                    icon.setElementMap(elementMap);
                    // The icon is set non-blocking. It is added after the radio button in the same
                    // column.
                    icon.setNonBlocking(true);
                    icon.setStyle("MarketBuy");
                    column.addBasicElement(icon);
                    icon.onAttributesInitialized();
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.NORTH);
                        // These offsets are 3 across and 24 down. The sell icon uses 4 and 24 and
                        // the get-back icon 2 and 7, so a copied column keeps the wrong offsets
                        // unless they are adjusted for its icon.
                        positioner.setYOffset(24);
                        positioner.setXOffset(3);
                        icon.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    icon.onChildrenAdded();
                }
                column.onChildrenAdded();
            }
            {
                Panel2 column = Panel2.checkOut();
                column.setElementMap(elementMap);
                column.setExpandable(false);
                panel1.addBasicElement(column);
                column.onAttributesInitialized();
                {
                    Appearance appearance = column.getAppearance();
                    appearance.setElementMap(elementMap);
                    column.addBasicElement(appearance);
                    appearance.onAttributesInitialized();
                    {
                        // This gives 10 units of top padding, the same as the third column. The
                        // first column has none.
                        Padding padding = Padding.checkOut();
                        padding.setElementMap(elementMap);
                        padding.setInsets(new Insets(10, 0, 0, 0));
                        appearance.addBasicElement(padding);
                        padding.onAttributesInitialized();
                        padding.onChildrenAdded();
                    }
                    appearance.onChildrenAdded();
                }
                {
                    ContentSizer contentSizer = new ContentSizer();
                    contentSizer.onCheckOut();
                    contentSizer.setAdaptToContentSize(true);
                    column.addBasicElement(contentSizer);
                    contentSizer.onAttributesInitialized();
                    contentSizer.onChildrenAdded();
                }
                {
                    RadioButton radioButton = new RadioButton();
                    radioButton.onCheckOut();
                    radioButton.setElementMap(elementMap);
                    radioButton.setGroupId("marketPage");
                    radioButton.setValue("1");
                    radioButton.setStyle("bigLeftWindow");
                    {
                        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
                        popupDisplayAction.setCallFunc("popup(sellButtonPopup)");
                        radioButton.setOnPopupDisplay(popupDisplayAction);
                    }
                    {
                        PopupHideAction popupHideAction = new PopupHideAction();
                        popupHideAction.setCallFunc("closePopup");
                        radioButton.setOnPopupHide(popupHideAction);
                    }
                    {
                        SelectionAction selectionAction = new SelectionAction();
                        selectionAction.setCallFunc("wakfu.market:displayPage");
                        radioButton.setOnSelectionChange(selectionAction);
                    }
                    column.addBasicElement(radioButton);
                    radioButton.onAttributesInitialized();
                    {
                        // Must match "popup(sellButtonPopup)" on this button's display action. It
                        // is skipped when the map is null.
                        String name = "sellButtonPopup";
                        Popup popup = new Popup();
                        popup.onCheckOut();
                        popup.setElementMap(elementMap);
                        if (elementMap != null && name != null) {
                            elementMap.add(name, popup);
                        }
                        popup.setAlign(CompassAnchor.NORTH);
                        popup.setHotSpotPosition(CompassAnchor.SOUTH);
                        radioButton.addBasicElement(popup);
                        popup.onAttributesInitialized();
                        {
                            Panel2 panel2 = Panel2.checkOut();
                            panel2.setElementMap(elementMap);
                            panel2.setPrefSize(new ExtendedDimension(10, 0));
                            panel2.setStyle("popup");
                            popup.addBasicElement(panel2);
                            panel2.onAttributesInitialized();
                            {
                                Label4 label = new Label4();
                                label.onCheckOut();
                                label.setElementMap(elementMap);
                                label.setStyle("white");
                                label.setEnableShrinking(false);
                                // The whole text is the translation of "desc.sell". A null
                                // translation makes replace throw.
                                label.setText("%desc.sell%".replace("%desc.sell%", Translator.getInstance().translate("desc.sell")));
                                panel2.addBasicElement(label);
                                label.onAttributesInitialized();
                                {
                                    // Same cast requirement as the other labels: the appearance
                                    // must be an AlignableAppearance.
                                    Appearance alignableAppearance = label.getAppearance();
                                    alignableAppearance.setElementMap(elementMap);
                                    ((AlignableAppearance) alignableAppearance).setAlignment(CompassAnchor.CENTER);
                                    label.addBasicElement(alignableAppearance);
                                    alignableAppearance.onAttributesInitialized();
                                    alignableAppearance.onChildrenAdded();
                                }
                                label.onChildrenAdded();
                            }
                            panel2.onChildrenAdded();
                        }
                        popup.onChildrenAdded();
                    }
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.SOUTH);
                        radioButton.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    radioButton.onChildrenAdded();
                }
                {
                    Icon icon = new Icon();
                    icon.onCheckOut();
                    icon.setElementMap(elementMap);
                    icon.setNonBlocking(true);
                    icon.setStyle("MarketSell");
                    column.addBasicElement(icon);
                    icon.onAttributesInitialized();
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.NORTH);
                        positioner.setXOffset(4);
                        positioner.setYOffset(24);
                        icon.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    icon.onChildrenAdded();
                }
                column.onChildrenAdded();
            }
            {
                Panel2 column = Panel2.checkOut();
                column.setElementMap(elementMap);
                column.setExpandable(false);
                panel1.addBasicElement(column);
                column.onAttributesInitialized();
                {
                    Appearance appearance = column.getAppearance();
                    appearance.setElementMap(elementMap);
                    column.addBasicElement(appearance);
                    appearance.onAttributesInitialized();
                    {
                        Padding padding = Padding.checkOut();
                        padding.setElementMap(elementMap);
                        padding.setInsets(new Insets(10, 0, 0, 0));
                        appearance.addBasicElement(padding);
                        padding.onAttributesInitialized();
                        padding.onChildrenAdded();
                    }
                    appearance.onChildrenAdded();
                }
                {
                    ContentSizer contentSizer = new ContentSizer();
                    contentSizer.onCheckOut();
                    contentSizer.setAdaptToContentSize(true);
                    column.addBasicElement(contentSizer);
                    contentSizer.onAttributesInitialized();
                    contentSizer.onChildrenAdded();
                }
                {
                    RadioButton radioButton = new RadioButton();
                    radioButton.onCheckOut();
                    radioButton.setElementMap(elementMap);
                    radioButton.setGroupId("marketPage");
                    radioButton.setValue("2");
                    radioButton.setStyle("bigLeftWindow");
                    {
                        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
                        popupDisplayAction.setCallFunc("popup(getBackButtonPopup)");
                        radioButton.setOnPopupDisplay(popupDisplayAction);
                    }
                    {
                        PopupHideAction popupHideAction = new PopupHideAction();
                        popupHideAction.setCallFunc("closePopup");
                        radioButton.setOnPopupHide(popupHideAction);
                    }
                    {
                        SelectionAction selectionAction = new SelectionAction();
                        selectionAction.setCallFunc("wakfu.market:displayPage");
                        radioButton.setOnSelectionChange(selectionAction);
                    }
                    column.addBasicElement(radioButton);
                    radioButton.onAttributesInitialized();
                    {
                        // Must match "popup(getBackButtonPopup)" on this button's display action.
                        // It is skipped when the map is null.
                        String name = "getBackButtonPopup";
                        Popup popup = new Popup();
                        popup.onCheckOut();
                        popup.setElementMap(elementMap);
                        if (elementMap != null && name != null) {
                            elementMap.add(name, popup);
                        }
                        popup.setAlign(CompassAnchor.NORTH);
                        popup.setHotSpotPosition(CompassAnchor.SOUTH);
                        radioButton.addBasicElement(popup);
                        popup.onAttributesInitialized();
                        {
                            Panel2 panel2 = Panel2.checkOut();
                            panel2.setElementMap(elementMap);
                            panel2.setPrefSize(new ExtendedDimension(10, 0));
                            panel2.setStyle("popup");
                            popup.addBasicElement(panel2);
                            panel2.onAttributesInitialized();
                            {
                                Label4 label = new Label4();
                                label.onCheckOut();
                                label.setElementMap(elementMap);
                                label.setStyle("white");
                                label.setEnableShrinking(false);
                                // The whole text is the translation of "desc.getBack". A null
                                // translation makes replace throw.
                                label.setText("%desc.getBack%".replace("%desc.getBack%", Translator.getInstance().translate("desc.getBack")));
                                panel2.addBasicElement(label);
                                label.onAttributesInitialized();
                                {
                                    // Same cast requirement: the label's appearance must be an
                                    // AlignableAppearance.
                                    Appearance alignableAppearance = label.getAppearance();
                                    alignableAppearance.setElementMap(elementMap);
                                    ((AlignableAppearance) alignableAppearance).setAlignment(CompassAnchor.CENTER);
                                    label.addBasicElement(alignableAppearance);
                                    alignableAppearance.onAttributesInitialized();
                                    alignableAppearance.onChildrenAdded();
                                }
                                label.onChildrenAdded();
                            }
                            panel2.onChildrenAdded();
                        }
                        popup.onChildrenAdded();
                    }
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.SOUTH);
                        radioButton.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    radioButton.onChildrenAdded();
                }
                {
                    Icon icon = new Icon();
                    icon.onCheckOut();
                    icon.setElementMap(elementMap);
                    icon.setNonBlocking(true);
                    icon.setStyle("MarketGetBack");
                    column.addBasicElement(icon);
                    icon.onAttributesInitialized();
                    {
                        Positioner positioner = new Positioner();
                        positioner.onCheckOut();
                        positioner.setElementMap(elementMap);
                        positioner.setSize(new ExtendedDimension(-2, -2));
                        positioner.setAlign(Anchor.NORTH);
                        positioner.setXOffset(2);
                        positioner.setYOffset(7);
                        icon.addBasicElement(positioner);
                        positioner.onAttributesInitialized();
                        positioner.onChildrenAdded();
                    }
                    icon.onChildrenAdded();
                }
                column.onChildrenAdded();
            }
            panel1.onChildrenAdded();
        }
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Returns the button itself, already attached to parent. Its click action is set before it is
     * added, like the radio button actions.
     */
    public Container2 buildCloseButton(final Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        Button2 button = new Button2();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setStyle("close");
        button.setExpandable(false);
        {
            ClickAction clickAction = new ClickAction();
            clickAction.setCallFunc("unloadDialog");
            button.setOnClick(clickAction);
        }
        parent.addBasicElement(button);
        button.onAttributesInitialized();
        {
            Positioner positioner = new Positioner();
            positioner.onCheckOut();
            positioner.setElementMap(elementMap);
            positioner.setSize(new ExtendedDimension(-2, -2));
            positioner.setAlign(Anchor.NORTH_EAST);
            // The offsets are applied relative to the north-east alignment set just above.
            positioner.setXOffset(-18);
            positioner.setYOffset(-12);
            button.addBasicElement(positioner);
            positioner.onAttributesInitialized();
            positioner.onChildrenAdded();
        }
        button.onChildrenAdded();
        return button;
    }

    /**
     * Returns a positioner with no children, attached directly to parent. Resize-once is set
     * before it is added, so it is in place for onAttributesInitialized.
     */
    public Container2 buildEastAnchor(final Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        Positioner anchor = new Positioner();
        anchor.onCheckOut();
        anchor.setElementMap(elementMap);
        anchor.setSize(new ExtendedDimension(-2, -2));
        anchor.setAlign(Anchor.EAST);
        anchor.setResizeOnce(true);
        parent.addBasicElement(anchor);
        anchor.onAttributesInitialized();
        anchor.onChildrenAdded();
        return anchor;
    }

    /**
     * Registers the popup under "searchBySeller". Unlike the other popup names in this file, this
     * one has no "Popup" suffix, so lookups must use this exact key. Calling the method twice
     * against the same map adds the key twice; what happens then is decided by ElementMap.add.
     */
    public Container2 buildSearchBySellerPopup(final Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        String name = "searchBySeller";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null && name != null) {
            elementMap.add(name, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        parent.addBasicElement(popup);
        popup.onAttributesInitialized();
        {
            Panel2 panel2 = Panel2.checkOut();
            panel2.setElementMap(elementMap);
            panel2.setPrefSize(new ExtendedDimension(10, 0));
            panel2.setStyle("popup");
            popup.addBasicElement(panel2);
            panel2.onAttributesInitialized();
            {
                Placement2 placement2 = Placement2.checkOut();
                placement2.setElementMap(elementMap);
                // The popup content is centered by this placement, and the label inside it is
                // aligned west.
                placement2.setData(Direction2.CENTER);
                panel2.addBasicElement(placement2);
                placement2.onAttributesInitialized();
                placement2.onChildrenAdded();
            }
            {
                Label3 label = new Label3();
                label.onCheckOut();
                label.setElementMap(elementMap);
                label.setStyle("PopupInformation");
                // The template is only the placeholder, so the text is the whole translation of
                // "marketBoard.searchBySeller". A null translation makes replace throw
                // NullPointerException.
                label.setText("%marketBoard.searchBySeller%".replace("%marketBoard.searchBySeller%", Translator.getInstance().translate("marketBoard.searchBySeller")));
                panel2.addBasicElement(label);
                label.onAttributesInitialized();
                {
                    // The cast requires an AlignableAppearance. These popup labels align west,
                    // while the button popups above align center.
                    Appearance alignableAppearance = label.getAppearance();
                    alignableAppearance.setElementMap(elementMap);
                    ((AlignableAppearance) alignableAppearance).setAlignment(CompassAnchor.WEST);
                    label.addBasicElement(alignableAppearance);
                    alignableAppearance.onAttributesInitialized();
                    alignableAppearance.onChildrenAdded();
                }
                label.onChildrenAdded();
            }
            panel2.onChildrenAdded();
        }
        popup.onChildrenAdded();
        return popup;
    }

    /**
     * Registers the popup under "addSellerToMapPopup", with the same duplicate-key caveat as the
     * search popup. Apart from its name and translation key, this popup is built exactly like the
     * search popup.
     */
    public Container2 buildAddSellerToMapPopup(final Container2 parent) {
        ElementMap elementMap = elementMapStack.peek();
        String name = "addSellerToMapPopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null && name != null) {
            elementMap.add(name, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        parent.addBasicElement(popup);
        popup.onAttributesInitialized();
        {
            Panel2 panel2 = Panel2.checkOut();
            panel2.setElementMap(elementMap);
            panel2.setPrefSize(new ExtendedDimension(10, 0));
            panel2.setStyle("popup");
            popup.addBasicElement(panel2);
            panel2.onAttributesInitialized();
            {
                Placement2 placement2 = Placement2.checkOut();
                placement2.setElementMap(elementMap);
                placement2.setData(Direction2.CENTER);
                panel2.addBasicElement(placement2);
                placement2.onAttributesInitialized();
                placement2.onChildrenAdded();
            }
            {
                Label3 label = new Label3();
                label.onCheckOut();
                label.setElementMap(elementMap);
                label.setStyle("PopupInformation");
                // The whole text is the translation of "marketBoard.addSellerToMap". A null
                // translation makes replace throw.
                label.setText("%marketBoard.addSellerToMap%".replace("%marketBoard.addSellerToMap%", Translator.getInstance().translate("marketBoard.addSellerToMap")));
                panel2.addBasicElement(label);
                label.onAttributesInitialized();
                {
                    // The cast requires the label's appearance to be an AlignableAppearance.
                    Appearance alignableAppearance = label.getAppearance();
                    alignableAppearance.setElementMap(elementMap);
                    ((AlignableAppearance) alignableAppearance).setAlignment(CompassAnchor.WEST);
                    label.addBasicElement(alignableAppearance);
                    alignableAppearance.onAttributesInitialized();
                    alignableAppearance.onChildrenAdded();
                }
                label.onChildrenAdded();
            }
            panel2.onChildrenAdded();
        }
        popup.onChildrenAdded();
        return popup;
    }
}
