package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the fixed widget tree for the nation diplomacy proposal panel. It has two rows: one with
 * a validate button and one with a cancel button. Each button carries a hover popup and sits next
 * to a 16x16 icon.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {

    /**
     * Only the top entry is read here. Every widget built by one call shares that single element
     * map.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

    /**
     * Builds the tree under the given container and returns its root. The root is already attached
     * to the container when it is returned. Each widget goes through the same steps in this order:
     * checked out, attributes set, attached to its parent, onAttributesInitialized, its own
     * children built, then onChildrenAdded.
     */
    public Container2 buildDiplomacyContent(final Container2 container) {
        // The stack must not be empty: Stack.peek throws EmptyStackException when it is. The entry
        // itself may be null, and the popup registration below checks for that.
        final ElementMap elementMap = this.elementMapStack.peek();

        {
            final Panel2 root = Panel2.checkOut();
            root.setElementMap(elementMap);
            root.setExpandable(false);

            // The root is attached to the container before onAttributesInitialized. All children
            // below follow the same attach-then-initialize order.
            container.addChild(root);
            root.onAttributesInitialized();

            {
                // Holds the validate row: a west-aligned layout, then the button panel.
                final Panel2 content = Panel2.checkOut();
                content.setElementMap(elementMap);
                content.setExpandable(false);
                root.addChild(content);
                content.onAttributesInitialized();

                {
                    final LinearLayout layout = LinearLayout.checkOut();
                    layout.setAlign(CompassAnchor.WEST);
                    content.addChild(layout);
                    layout.onAttributesInitialized();
                    layout.onChildrenAdded();
                }
                {
                    final Panel2 buttons = Panel2.checkOut();
                    buttons.setElementMap(elementMap);
                    buttons.setExpandable(false);
                    content.addChild(buttons);
                    buttons.onAttributesInitialized();

                    {
                        // Widgets without a static checkOut are built with new and then
                        // onCheckOut. That call comes before any setter, as in every such block in
                        // this method.
                        final ContentSizer sizer = new ContentSizer();
                        sizer.onCheckOut();
                        sizer.setAdaptToContentSize(true);
                        buttons.addChild(sizer);
                        sizer.onAttributesInitialized();
                        sizer.onChildrenAdded();
                    }
                    {
                        final Button2 button2 = new Button2();
                        button2.onCheckOut();
                        button2.setElementMap(elementMap);
                        // Both buttons use the "yellow" style. Change them together to keep the
                        // two rows matching.
                        button2.setStyle("yellow");
                        button2.setExpandable(false);

                        final ClickAction onClick = new ClickAction();
                        // Runs the validate command against nationDiplomacy. The cancel button
                        // below passes the same argument to cancelProposal.
                        onClick.setCommand("wakfu.nation:validProposal(nationDiplomacy)");

                        button2.setOnClick(onClick);
                        final PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
                        // The name inside popup(...) must equal the id registered in the element
                        // map below. If they differ, the display command refers to a different id
                        // than the popup actually added to this button.
                        onPopupDisplay.setCommand("popup(proposalValidPopup)");
                        button2.setOnPopupDisplay(onPopupDisplay);
                        final PopupHideAction onPopupHide = new PopupHideAction();
                        onPopupHide.setCommand("closePopup");
                        button2.setOnPopupHide(onPopupHide);
                        buttons.addChild(button2);
                        button2.onAttributesInitialized();

                        {
                            // Registered in the shared element map under this id, so the display
                            // command above can name it. With a null map the popup is still
                            // attached to the button but is never registered.
                            final String popupId = "proposalValidPopup";
                            final Popup popup = new Popup();
                            popup.onCheckOut();
                            popup.setElementMap(elementMap);
                            if (elementMap != null && popupId != null) {
                                elementMap.add(popupId, popup);
                            }
                            popup.setAlign(CompassAnchor.NORTH);
                            popup.setHotSpotPosition(CompassAnchor.SOUTH);
                            button2.addChild(popup);
                            popup.onAttributesInitialized();

                            {
                                final Panel2 contentPanel = Panel2.checkOut();
                                contentPanel.setElementMap(elementMap);
                                // Both popups use the same preferred size (10, 0) and the "popup"
                                // style.
                                contentPanel.setPrefSize(new ExtendedDimension<Integer>(10, 0));
                                contentPanel.setStyle("popup");
                                popup.addChild(contentPanel);
                                contentPanel.onAttributesInitialized();

                                {
                                    final Placement2 placement = Placement2.checkOut();
                                    placement.setElementMap(elementMap);
                                    placement.setData(Direction2.WEST);
                                    contentPanel.addChild(placement);
                                    placement.onAttributesInitialized();
                                    placement.onChildrenAdded();
                                }
                                {
                                    // A vertical layout stacks the popup's labels top to bottom in
                                    // the order they are added.
                                    final LinearLayout layout2 = LinearLayout.checkOut();
                                    layout2.setHorizontal(false);
                                    contentPanel.addChild(layout2);
                                    layout2.onAttributesInitialized();
                                    layout2.onChildrenAdded();
                                }
                                {
                                    final Label3 label = new Label3();
                                    label.onCheckOut();
                                    label.setElementMap(elementMap);
                                    label.setStyle("PopupInformation");
                                    // The template is exactly the placeholder. So the label ends
                                    // up showing the translation of "desc.accept" and nothing
                                    // else.
                                    label.setText("%desc.accept%".replace("%desc.accept%", Translator.getInstance().translate("desc.accept")));
                                    label.setExpandable(false);
                                    contentPanel.addChild(label);
                                    label.onAttributesInitialized();

                                    {
                                        // The label's own appearance is added back as a child, so
                                        // the attributes set on it go through the same
                                        // initialization steps. The cast assumes the appearance is
                                        // an AlignableAppearance and throws ClassCastException if
                                        // it is not.
                                        final Appearance appearance = label.getAppearance();
                                        appearance.setElementMap(elementMap);
                                        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
                                        label.addChild(appearance);
                                        appearance.onAttributesInitialized();
                                        appearance.onChildrenAdded();
                                    }
                                    label.onChildrenAdded();
                                }
                                {
                                    final Label4 label2 = new Label4();
                                    label2.onCheckOut();
                                    label2.setElementMap(elementMap);
                                    label2.setStyle("white");
                                    // Same error text as the cancel popup. Both use the key
                                    // "error.playerNotSubscribed".
                                    label2.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
                                    label2.setEnableShrinking(false);
                                    label2.setExpandable(false);
                                    contentPanel.addChild(label2);
                                    label2.onAttributesInitialized();
                                    {
                                        // Drives this label's visible attribute from
                                        // "subscribedAccount" through the nested condition. The
                                        // button's enabled attribute is bound to the same name
                                        // below, so the error label and the button both follow one
                                        // value.
                                        final DataBinding binding = DataBinding.checkOut();
                                        binding.setElementMap(elementMap);
                                        binding.setName("subscribedAccount");
                                        binding.setAttribute("visible");
                                        label2.addChild(binding);
                                        binding.onAttributesInitialized();

                                        {
                                            final Condition3 condition = new Condition3();
                                            condition.onCheckOut();
                                            condition.setElementMap(elementMap);
                                            binding.addChild(condition);
                                            condition.onAttributesInitialized();

                                            {
                                                final Placeholder2 placeholder = new Placeholder2();
                                                placeholder.onCheckOut();
                                                placeholder.setElementMap(elementMap);
                                                condition.addChild(placeholder);
                                                placeholder.onAttributesInitialized();
                                                // Leaf of the condition. It completes its own
                                                // lifecycle before the condition calls
                                                // onChildrenAdded.
                                                placeholder.onChildrenAdded();
                                            }
                                            condition.onChildrenAdded();
                                        }
                                        binding.onChildrenAdded();
                                    }
                                    {
                                        final Appearance appearance2 = label2.getAppearance();
                                        appearance2.setElementMap(elementMap);
                                        ((AlignableAppearance)appearance2).setAlign(CompassAnchor.WEST);
                                        label2.addChild(appearance2);
                                        appearance2.onAttributesInitialized();
                                        {
                                            final ColorElement colorElement = ColorElement.checkOut();
                                            colorElement.setElementMap(elementMap);
                                            // Both error labels use this same color. Change them
                                            // together.
                                            colorElement.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
                                            appearance2.addChild(colorElement);
                                            colorElement.onAttributesInitialized();
                                            colorElement.onChildrenAdded();
                                        }
                                        appearance2.onChildrenAdded();
                                    }
                                    label2.onChildrenAdded();
                                }
                                contentPanel.onChildrenAdded();
                            }
                            popup.onChildrenAdded();
                        }
                        {
                            // All four positioners use Anchor.CENTER with size (100.0, 100.0).
                            // Button and icon children line up the same way in both rows.
                            final Positioner positioner = new Positioner();
                            positioner.onCheckOut();
                            positioner.setElementMap(elementMap);
                            positioner.setAlign(Anchor.CENTER);
                            positioner.setSize(new ExtendedDimension<Float>(100.0f, 100.0f));
                            button2.addChild(positioner);
                            positioner.onAttributesInitialized();
                            positioner.onChildrenAdded();
                        }
                        {
                            // The button's appearance gets 3 pixels of padding on every side: new
                            // Insets(3, 3, 3, 3) is top, left, bottom, right.
                            final Appearance appearance3 = button2.getAppearance();
                            appearance3.setElementMap(elementMap);
                            button2.addChild(appearance3);
                            appearance3.onAttributesInitialized();

                            {
                                final PaddingElement paddingElement = new PaddingElement();
                                paddingElement.onCheckOut();
                                paddingElement.setElementMap(elementMap);
                                paddingElement.setInsets(new Insets(3, 3, 3, 3));
                                appearance3.addChild(paddingElement);
                                paddingElement.onAttributesInitialized();
                                paddingElement.onChildrenAdded();
                            }
                            appearance3.onChildrenAdded();
                        }
                        {
                            // Binds the button's enabled attribute to "subscribedAccount", the
                            // same value that shows or hides the error label in its popup.
                            final DataBinding binding2 = DataBinding.checkOut();
                            binding2.setElementMap(elementMap);
                            binding2.setName("subscribedAccount");
                            binding2.setAttribute("enabled");
                            button2.addChild(binding2);
                            binding2.onAttributesInitialized();
                            binding2.onChildrenAdded();
                        }
                        // Runs only after the popup, positioner, appearance and binding are all
                        // attached.
                        button2.onChildrenAdded();
                    }
                    {
                        final Icon icon = new Icon();
                        icon.onCheckOut();
                        icon.setElementMap(elementMap);
                        icon.setStyle("apply");
                        // Both icons are 16 by 16 and non-blocking. Only the style differs:
                        // "apply" here, "cancel" in the second row.
                        icon.setDisplaySize(new ExtendedDimension<Integer>(16, 16));
                        icon.setNonBlocking(true);
                        buttons.addChild(icon);
                        icon.onAttributesInitialized();
                        {
                            final Positioner positioner2 = new Positioner();
                            positioner2.onCheckOut();
                            positioner2.setElementMap(elementMap);
                            positioner2.setAlign(Anchor.CENTER);
                            positioner2.setSize(new ExtendedDimension<Float>(100.0f, 100.0f));
                            icon.addChild(positioner2);
                            positioner2.onAttributesInitialized();
                            positioner2.onChildrenAdded();
                        }
                        icon.onChildrenAdded();
                    }
                    buttons.onChildrenAdded();
                }
                content.onChildrenAdded();
            }
            {
                // Cancel row. It mirrors the validate row, except the padding and sizer sit
                // directly on this panel instead of on a nested button panel.
                final Panel2 panel2 = Panel2.checkOut();
                panel2.setElementMap(elementMap);
                panel2.setExpandable(false);
                root.addChild(panel2);
                panel2.onAttributesInitialized();
                {
                    final Appearance appearance4 = panel2.getAppearance();
                    appearance4.setElementMap(elementMap);
                    panel2.addChild(appearance4);
                    appearance4.onAttributesInitialized();

                    {
                        final Padding padding = Padding.checkOut();
                        padding.setElementMap(elementMap);
                        // java.awt.Insets takes top, left, bottom, right. This gives 2 above, 1
                        // below and nothing at the sides.
                        padding.setInsets(new Insets(2, 0, 1, 0));
                        appearance4.addChild(padding);
                        padding.onAttributesInitialized();
                        padding.onChildrenAdded();
                    }
                    appearance4.onChildrenAdded();
                }
                {
                    final ContentSizer sizer2 = new ContentSizer();
                    sizer2.onCheckOut();
                    sizer2.setAdaptToContentSize(true);
                    panel2.addChild(sizer2);
                    sizer2.onAttributesInitialized();
                    sizer2.onChildrenAdded();
                }
                {
                    final Button2 button3 = new Button2();
                    button3.onCheckOut();
                    button3.setElementMap(elementMap);
                    button3.setStyle("yellow");
                    button3.setExpandable(false);

                    final ClickAction onClick2 = new ClickAction();
                    // Cancels the proposal for nationDiplomacy. Its popup id and commands must
                    // stay distinct from the validate button's.
                    onClick2.setCommand("wakfu.nation:cancelProposal(nationDiplomacy)");
                    button3.setOnClick(onClick2);

                    final PopupDisplayAction onPopupDisplay2 = new PopupDisplayAction();
                    onPopupDisplay2.setCommand("popup(proposalCancelPopup)");
                    button3.setOnPopupDisplay(onPopupDisplay2);
                    final PopupHideAction onPopupHide2 = new PopupHideAction();
                    onPopupHide2.setCommand("closePopup");
                    button3.setOnPopupHide(onPopupHide2);
                    panel2.addChild(button3);
                    button3.onAttributesInitialized();

                    {
                        // A different id from the validate popup's. Reusing "proposalValidPopup"
                        // here would give both popups the same key in the shared element map.
                        final String popupId2 = "proposalCancelPopup";
                        final Popup popup2 = new Popup();
                        popup2.onCheckOut();
                        popup2.setElementMap(elementMap);
                        if (elementMap != null && popupId2 != null) {
                            elementMap.add(popupId2, popup2);
                        }
                        popup2.setAlign(CompassAnchor.NORTH);
                        popup2.setHotSpotPosition(CompassAnchor.SOUTH);
                        button3.addChild(popup2);
                        popup2.onAttributesInitialized();

                        {
                            final Panel2 contentPanel2 = Panel2.checkOut();
                            contentPanel2.setElementMap(elementMap);
                            contentPanel2.setPrefSize(new ExtendedDimension<Integer>(10, 0));
                            contentPanel2.setStyle("popup");
                            popup2.addChild(contentPanel2);
                            contentPanel2.onAttributesInitialized();

                            {
                                final LinearLayout layout3 = LinearLayout.checkOut();
                                layout3.setHorizontal(false);
                                contentPanel2.addChild(layout3);
                                layout3.onAttributesInitialized();
                                layout3.onChildrenAdded();
                            }
                            {
                                final Label4 label3 = new Label4();
                                label3.onCheckOut();
                                label3.setElementMap(elementMap);
                                label3.setStyle("white");
                                label3.setEnableShrinking(false);
                                label3.setText("%desc.refuse%".replace("%desc.refuse%", Translator.getInstance().translate("desc.refuse")));
                                label3.setExpandable(false);
                                contentPanel2.addChild(label3);
                                label3.onAttributesInitialized();

                                {
                                    final Appearance appearance5 = label3.getAppearance();
                                    appearance5.setElementMap(elementMap);
                                    ((AlignableAppearance)appearance5).setAlign(CompassAnchor.CENTER);
                                    label3.addChild(appearance5);
                                    appearance5.onAttributesInitialized();
                                    appearance5.onChildrenAdded();
                                }
                                label3.onChildrenAdded();
                            }
                            {
                                final Label4 label4 = new Label4();
                                label4.onCheckOut();
                                label4.setElementMap(elementMap);
                                label4.setStyle("white");
                                // The template equals the placeholder, so the text is just the
                                // translation of "error.playerNotSubscribed".
                                label4.setText("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().translate("error.playerNotSubscribed")));
                                label4.setEnableShrinking(false);
                                label4.setExpandable(false);
                                contentPanel2.addChild(label4);
                                label4.onAttributesInitialized();
                                {
                                    // Same visible binding as the validate popup's error label, so
                                    // both popups show this error under the same
                                    // "subscribedAccount" value.
                                    final DataBinding binding3 = DataBinding.checkOut();
                                    binding3.setElementMap(elementMap);
                                    binding3.setName("subscribedAccount");
                                    binding3.setAttribute("visible");
                                    label4.addChild(binding3);
                                    binding3.onAttributesInitialized();

                                    {
                                        final Condition3 condition2 = new Condition3();
                                        condition2.onCheckOut();
                                        condition2.setElementMap(elementMap);
                                        binding3.addChild(condition2);
                                        condition2.onAttributesInitialized();

                                        {
                                            final Placeholder2 placeholder2 = new Placeholder2();
                                            placeholder2.onCheckOut();
                                            placeholder2.setElementMap(elementMap);
                                            condition2.addChild(placeholder2);
                                            placeholder2.onAttributesInitialized();
                                            placeholder2.onChildrenAdded();
                                        }
                                        condition2.onChildrenAdded();
                                    }
                                    binding3.onChildrenAdded();
                                }
                                {
                                    final Appearance appearance6 = label4.getAppearance();
                                    appearance6.setElementMap(elementMap);
                                    ((AlignableAppearance)appearance6).setAlign(CompassAnchor.WEST);
                                    label4.addChild(appearance6);
                                    appearance6.onAttributesInitialized();
                                    {
                                        final ColorElement colorElement2 = ColorElement.checkOut();
                                        colorElement2.setElementMap(elementMap);
                                        colorElement2.setColor(new Color2(0.8f, 0.0f, 0.0f, 1.0f));
                                        appearance6.addChild(colorElement2);
                                        colorElement2.onAttributesInitialized();
                                        colorElement2.onChildrenAdded();
                                    }
                                    appearance6.onChildrenAdded();
                                }
                                label4.onChildrenAdded();
                            }
                            contentPanel2.onChildrenAdded();
                        }
                        popup2.onChildrenAdded();
                    }
                    {
                        final Positioner positioner3 = new Positioner();
                        positioner3.onCheckOut();
                        positioner3.setElementMap(elementMap);
                        positioner3.setAlign(Anchor.CENTER);
                        positioner3.setSize(new ExtendedDimension<Float>(100.0f, 100.0f));
                        button3.addChild(positioner3);
                        positioner3.onAttributesInitialized();
                        positioner3.onChildrenAdded();
                    }
                    {
                        final Appearance appearance7 = button3.getAppearance();
                        appearance7.setElementMap(elementMap);
                        button3.addChild(appearance7);
                        appearance7.onAttributesInitialized();

                        {
                            final PaddingElement paddingElement2 = new PaddingElement();
                            paddingElement2.onCheckOut();
                            paddingElement2.setElementMap(elementMap);
                            paddingElement2.setInsets(new Insets(3, 3, 3, 3));
                            appearance7.addChild(paddingElement2);
                            paddingElement2.onAttributesInitialized();
                            paddingElement2.onChildrenAdded();
                        }
                        appearance7.onChildrenAdded();
                    }
                    {
                        // Like the validate button, this button is enabled from
                        // "subscribedAccount". Both buttons follow the same value.
                        final DataBinding binding4 = DataBinding.checkOut();
                        binding4.setElementMap(elementMap);
                        binding4.setName("subscribedAccount");
                        binding4.setAttribute("enabled");
                        button3.addChild(binding4);
                        binding4.onAttributesInitialized();
                        binding4.onChildrenAdded();
                    }
                    button3.onChildrenAdded();
                }
                {
                    final Icon icon2 = new Icon();
                    icon2.onCheckOut();
                    icon2.setElementMap(elementMap);
                    icon2.setStyle("cancel");
                    icon2.setDisplaySize(new ExtendedDimension<Integer>(16, 16));
                    icon2.setNonBlocking(true);
                    panel2.addChild(icon2);
                    icon2.onAttributesInitialized();
                    {
                        final Positioner positioner4 = new Positioner();
                        positioner4.onCheckOut();
                        positioner4.setElementMap(elementMap);
                        positioner4.setAlign(Anchor.CENTER);
                        positioner4.setSize(new ExtendedDimension<Float>(100.0f, 100.0f));
                        icon2.addChild(positioner4);
                        positioner4.onAttributesInitialized();
                        positioner4.onChildrenAdded();
                    }
                    icon2.onChildrenAdded();
                }
                panel2.onChildrenAdded();
            }
            // Called last, after both rows have finished their own onChildrenAdded, so the root
            // runs this step only once its whole subtree is complete.
            root.onChildrenAdded();

            // The root is already a child of the container. Callers get it back to reach the tree,
            // not to attach it again.
            return root;
        }
    }
}
