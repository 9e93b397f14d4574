package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the speech panel by hand, one element at a time. The nesting of addElement calls defines
 * the tree, so the order of statements is the layout.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
    private Stack<ElementMap> elementMapStack = new Stack<>();
    /**
     * Builds the nation speech panel under parent and returns its root. Every element follows the
     * same order: check out, set the element map and attributes, add to its parent, call
     * onAttributesInitialized, build its children, then call onChildrenAdded. Children always
     * finish before their parent does, so moving an onChildrenAdded call above a child's
     * construction changes what the parent sees when it completes.
     */
    public Container2 buildSpeechPanel(final Container2 parent) {
        // peek throws EmptyStackException when the stack is empty, so an ElementMap must already
        // be pushed before this method is called. Every element built below shares that one map.
        final ElementMap elementMap = this.elementMapStack.peek();
        final Panel2 panel50 = Panel2.checkOut();
        panel50.setElementMap(elementMap);
        panel50.setExpandable(false);
        parent.addElement(panel50);
        panel50.onAttributesInitialized();
        // The root panel's visibility follows generalIsLocalPlayer only through the condition
        // below. That condition ORs a placeholder with a comparison against the
        // speechVisualisationMode binding.
        final DataBinding dataBinding102 = DataBinding.checkOut();
        dataBinding102.setElementMap(elementMap);
        dataBinding102.setField("generalIsLocalPlayer");
        dataBinding102.setName("nation");
        dataBinding102.setAttribute("visible");
        panel50.addElement(dataBinding102);
        dataBinding102.onAttributesInitialized();
        final Condition3 condition25 = new Condition3();
        condition25.onCheckOut();
        condition25.setElementMap(elementMap);
        dataBinding102.addElement(condition25);
        condition25.onAttributesInitialized();
        final OrCondition orCondition5 = new OrCondition();
        orCondition5.onCheckOut();
        orCondition5.setElementMap(elementMap);
        condition25.addElement(orCondition5);
        orCondition5.onAttributesInitialized();
        final Placeholder2 placeholder3 = new Placeholder2();
        placeholder3.onCheckOut();
        placeholder3.setElementMap(elementMap);
        orCondition5.addElement(placeholder3);
        placeholder3.onAttributesInitialized();
        placeholder3.onChildrenAdded();
        final Comparison2 comparison24 = new Comparison2();
        comparison24.onCheckOut();
        comparison24.setElementMap(elementMap);
        orCondition5.addElement(comparison24);
        comparison24.onAttributesInitialized();
        final DataBinding dataBinding103 = DataBinding.checkOut();
        dataBinding103.setElementMap(elementMap);
        dataBinding103.setName("speechVisualisationMode");
        // This binding feeds the comparison's comparedValue rather than a visible attribute. It is
        // closed before the comparison, the or and the outer condition, in that inner-to-outer
        // order.
        dataBinding103.setAttribute("comparedValue");
        comparison24.addElement(dataBinding103);
        dataBinding103.onAttributesInitialized();
        dataBinding103.onChildrenAdded();
        comparison24.onChildrenAdded();
        orCondition5.onChildrenAdded();
        condition25.onChildrenAdded();
        dataBinding102.onChildrenAdded();
        final LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setHorizontal(false);
        linearLayout5.setAlign(CompassAnchor.NORTH);
        panel50.addElement(linearLayout5);
        linearLayout5.onAttributesInitialized();
        linearLayout5.onChildrenAdded();
        // The appearance comes from the panel itself, yet it is still added back as a child and
        // run through the same lifecycle calls, so its padding child applies.
        final Appearance appearance44 = panel50.getAppearance();
        appearance44.setElementMap(elementMap);
        panel50.addElement(appearance44);
        appearance44.onAttributesInitialized();
        final Padding padding22 = Padding.checkOut();
        padding22.setElementMap(elementMap);
        // Insets are top, left, bottom, right, so this leaves 10 below the panel's content.
        padding22.setInsets(new Insets(0, 0, 10, 0));
        appearance44.addElement(padding22);
        padding22.onAttributesInitialized();
        padding22.onChildrenAdded();
        appearance44.onChildrenAdded();
        final Label4 label411 = new Label4();
        label411.onCheckOut();
        label411.setElementMap(elementMap);
        label411.setStyle("background");
        label411.setMinWidth(250);
        label411.setMaxWidth(370);
        label411.setMaxSize(new ExtendedDimension(370, 90));
        label411.setExpandable(false);
        panel50.addElement(label411);
        label411.onAttributesInitialized();
        // The two bindings on this label share the field general/speech. The first sets the text;
        // the second sets visibility through a condition holding only a placeholder.
        final DataBinding dataBinding104 = DataBinding.checkOut();
        dataBinding104.setElementMap(elementMap);
        dataBinding104.setField("general/speech");
        dataBinding104.setName("nation");
        dataBinding104.setAttribute("text");
        label411.addElement(dataBinding104);
        dataBinding104.onAttributesInitialized();
        dataBinding104.onChildrenAdded();
        final DataBinding dataBinding105 = DataBinding.checkOut();
        dataBinding105.setElementMap(elementMap);
        dataBinding105.setField("general/speech");
        dataBinding105.setName("nation");
        dataBinding105.setAttribute("visible");
        label411.addElement(dataBinding105);
        dataBinding105.onAttributesInitialized();
        final Condition3 condition26 = new Condition3();
        condition26.onCheckOut();
        condition26.setElementMap(elementMap);
        dataBinding105.addElement(condition26);
        condition26.onAttributesInitialized();
        final Placeholder placeholder4 = new Placeholder();
        placeholder4.onCheckOut();
        placeholder4.setElementMap(elementMap);
        condition26.addElement(placeholder4);
        placeholder4.onAttributesInitialized();
        placeholder4.onChildrenAdded();
        condition26.onChildrenAdded();
        dataBinding105.onChildrenAdded();
        final Appearance appearance45 = label411.getAppearance();
        appearance45.setElementMap(elementMap);
        label411.addElement(appearance45);
        appearance45.onAttributesInitialized();
        final PaddingElement paddingElement23 = new PaddingElement();
        paddingElement23.onCheckOut();
        paddingElement23.setElementMap(elementMap);
        // 5 on the left, so the text does not touch the label's edge.
        paddingElement23.setInsets(new Insets(0, 5, 0, 0));
        appearance45.addElement(paddingElement23);
        paddingElement23.onAttributesInitialized();
        paddingElement23.onChildrenAdded();
        appearance45.onChildrenAdded();
        label411.onChildrenAdded();
        final Label4 label412 = new Label4();
        label412.onCheckOut();
        label412.setElementMap(elementMap);
        label412.setStyle("background");
        label412.setMinWidth(250);
        label412.setMaxWidth(370);
        label412.setMaxSize(new ExtendedDimension(370, 90));
        // Replacing the whole "%...%" token with the translation makes the label text exactly the
        // translated string. The same pattern is used for the button captions below.
        label412.setText("%nation.noGeneralSpeech%".replace("%nation.noGeneralSpeech%", Translator.getInstance().translate("nation.noGeneralSpeech")));
        panel50.addElement(label412);
        label412.onAttributesInitialized();
        // This label binds visibility to the same general/speech field as the speech label above,
        // but through a comparison instead of a placeholder. Which of the two shows therefore
        // depends on those two conditions. Unlike the speech label, this one is not set
        // non-expandable.
        final DataBinding dataBinding106 = DataBinding.checkOut();
        dataBinding106.setElementMap(elementMap);
        dataBinding106.setField("general/speech");
        dataBinding106.setName("nation");
        dataBinding106.setAttribute("visible");
        label412.addElement(dataBinding106);
        dataBinding106.onAttributesInitialized();
        final Condition3 condition27 = new Condition3();
        condition27.onCheckOut();
        condition27.setElementMap(elementMap);
        dataBinding106.addElement(condition27);
        condition27.onAttributesInitialized();
        final Comparison comparison25 = new Comparison();
        comparison25.onCheckOut();
        comparison25.setElementMap(elementMap);
        condition27.addElement(comparison25);
        comparison25.onAttributesInitialized();
        comparison25.onChildrenAdded();
        condition27.onChildrenAdded();
        dataBinding106.onChildrenAdded();
        final Appearance appearance46 = label412.getAppearance();
        appearance46.setElementMap(elementMap);
        label412.addElement(appearance46);
        appearance46.onAttributesInitialized();
        final PaddingElement paddingElement24 = new PaddingElement();
        paddingElement24.onCheckOut();
        paddingElement24.setElementMap(elementMap);
        paddingElement24.setInsets(new Insets(0, 5, 0, 0));
        appearance46.addElement(paddingElement24);
        paddingElement24.onAttributesInitialized();
        paddingElement24.onChildrenAdded();
        appearance46.onChildrenAdded();
        label412.onChildrenAdded();
        final Panel2 panel51 = Panel2.checkOut();
        panel51.setElementMap(elementMap);
        panel51.setExpandable(false);
        panel50.addElement(panel51);
        panel51.onAttributesInitialized();
        // This sub-panel binds generalIsLocalPlayer to visible directly, with no condition. Its
        // own visibility therefore uses the raw value, while the root panel's uses the
        // or-condition.
        final DataBinding dataBinding107 = DataBinding.checkOut();
        dataBinding107.setElementMap(elementMap);
        dataBinding107.setField("generalIsLocalPlayer");
        dataBinding107.setName("nation");
        dataBinding107.setAttribute("visible");
        panel51.addElement(dataBinding107);
        dataBinding107.onAttributesInitialized();
        dataBinding107.onChildrenAdded();
        final Aligner aligner52 = new Aligner();
        aligner52.onCheckOut();
        aligner52.setElementMap(elementMap);
        aligner52.setAlign(CompassAnchor.EAST);
        panel51.addElement(aligner52);
        aligner52.onAttributesInitialized();
        aligner52.onChildrenAdded();
        // Each of the three button panels sizes to its content and is aligned east inside panel51.
        // Each holds a button and a caption label as siblings.
        final Panel2 panel52 = Panel2.checkOut();
        panel52.setElementMap(elementMap);
        panel52.setExpandable(false);
        panel51.addElement(panel52);
        panel52.onAttributesInitialized();
        final ContentSizer contentSizer8 = new ContentSizer();
        contentSizer8.onCheckOut();
        contentSizer8.setAdaptToContentSize(true);
        panel52.addElement(contentSizer8);
        contentSizer8.onAttributesInitialized();
        contentSizer8.onChildrenAdded();
        final Aligner aligner53 = new Aligner();
        aligner53.onCheckOut();
        aligner53.setElementMap(elementMap);
        aligner53.setAlign(CompassAnchor.EAST);
        panel52.addElement(aligner53);
        aligner53.onAttributesInitialized();
        aligner53.onChildrenAdded();
        final Appearance appearance47 = panel52.getAppearance();
        appearance47.setElementMap(elementMap);
        panel52.addElement(appearance47);
        appearance47.onAttributesInitialized();
        final Padding padding23 = Padding.checkOut();
        padding23.setElementMap(elementMap);
        // 10 on the right separates this panel from the next one.
        padding23.setInsets(new Insets(0, 0, 0, 10));
        appearance47.addElement(padding23);
        padding23.onAttributesInitialized();
        padding23.onChildrenAdded();
        appearance47.onChildrenAdded();
        final Button2 button254 = new Button2();
        button254.onCheckOut();
        button254.setElementMap(elementMap);
        button254.setExpandable(false);
        button254.setStyle("yellow");
        final ClickAction clickAction21 = new ClickAction();
        // The edit and validate actions pass generalSpeech as an argument; the cancel action
        // passes none.
        clickAction21.setFunction("wakfu.nation:switchVisualizeSpeech(generalSpeech)");
        button254.setOnClick(clickAction21);
        // Preferred size is 40 by 10. The caption label, not the button, carries the text.
        button254.setPrefSize(new ExtendedDimension(40, 10));
        panel52.addElement(button254);
        button254.onAttributesInitialized();
        final Positioner positioner47 = new Positioner();
        positioner47.onCheckOut();
        positioner47.setElementMap(elementMap);
        positioner47.setAlign(Anchor.CENTER);
        button254.addElement(positioner47);
        positioner47.onAttributesInitialized();
        positioner47.onChildrenAdded();
        button254.onChildrenAdded();
        // The caption is a sibling of the button, added after it and centered by its own
        // positioner just as the button is. It is marked non-blocking.
        final Label3 label413 = new Label3();
        label413.onCheckOut();
        label413.setElementMap(elementMap);
        label413.setStyle("darkBold");
        label413.setText("%edit%".replace("%edit%", Translator.getInstance().translate("edit")));
        label413.setNonBlocking(true);
        panel52.addElement(label413);
        label413.onAttributesInitialized();
        final Positioner positioner48 = new Positioner();
        positioner48.onCheckOut();
        positioner48.setElementMap(elementMap);
        positioner48.setAlign(Anchor.CENTER);
        label413.addElement(positioner48);
        positioner48.onAttributesInitialized();
        positioner48.onChildrenAdded();
        label413.onChildrenAdded();
        panel52.onChildrenAdded();
        final Panel2 panel53 = Panel2.checkOut();
        panel53.setElementMap(elementMap);
        panel53.setExpandable(false);
        panel51.addElement(panel53);
        panel53.onAttributesInitialized();
        final ContentSizer contentSizer9 = new ContentSizer();
        contentSizer9.onCheckOut();
        contentSizer9.setAdaptToContentSize(true);
        panel53.addElement(contentSizer9);
        contentSizer9.onAttributesInitialized();
        contentSizer9.onChildrenAdded();
        final Aligner aligner54 = new Aligner();
        aligner54.onCheckOut();
        aligner54.setElementMap(elementMap);
        aligner54.setAlign(CompassAnchor.EAST);
        panel53.addElement(aligner54);
        aligner54.onAttributesInitialized();
        aligner54.onChildrenAdded();
        final Appearance appearance48 = panel53.getAppearance();
        appearance48.setElementMap(elementMap);
        panel53.addElement(appearance48);
        appearance48.onAttributesInitialized();
        final Padding padding24 = Padding.checkOut();
        padding24.setElementMap(elementMap);
        padding24.setInsets(new Insets(0, 0, 0, 10));
        appearance48.addElement(padding24);
        padding24.onAttributesInitialized();
        padding24.onChildrenAdded();
        appearance48.onChildrenAdded();
        final Button2 button255 = new Button2();
        button255.onCheckOut();
        button255.setElementMap(elementMap);
        button255.setExpandable(false);
        button255.setStyle("yellow");
        final ClickAction clickAction22 = new ClickAction();
        clickAction22.setFunction("wakfu.nation:cancelGeneralSpeech");
        button255.setOnClick(clickAction22);
        button255.setPrefSize(new ExtendedDimension(40, 10));
        panel53.addElement(button255);
        button255.onAttributesInitialized();
        final Positioner positioner49 = new Positioner();
        positioner49.onCheckOut();
        positioner49.setElementMap(elementMap);
        positioner49.setAlign(Anchor.CENTER);
        button255.addElement(positioner49);
        positioner49.onAttributesInitialized();
        positioner49.onChildrenAdded();
        // Cancel is enabled by the speechDirty value as a whole, since no field is set. The edit
        // button has no enabled binding.
        final DataBinding dataBinding108 = DataBinding.checkOut();
        dataBinding108.setElementMap(elementMap);
        dataBinding108.setAttribute("enabled");
        dataBinding108.setName("speechDirty");
        button255.addElement(dataBinding108);
        dataBinding108.onAttributesInitialized();
        dataBinding108.onChildrenAdded();
        button255.onChildrenAdded();
        final Label3 label414 = new Label3();
        label414.onCheckOut();
        label414.setElementMap(elementMap);
        label414.setStyle("darkBold");
        label414.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
        label414.setNonBlocking(true);
        panel53.addElement(label414);
        label414.onAttributesInitialized();
        final Positioner positioner50 = new Positioner();
        positioner50.onCheckOut();
        positioner50.setElementMap(elementMap);
        positioner50.setAlign(Anchor.CENTER);
        label414.addElement(positioner50);
        positioner50.onAttributesInitialized();
        positioner50.onChildrenAdded();
        label414.onChildrenAdded();
        panel53.onChildrenAdded();
        final Panel2 panel54 = Panel2.checkOut();
        panel54.setElementMap(elementMap);
        panel54.setExpandable(false);
        panel51.addElement(panel54);
        panel54.onAttributesInitialized();
        final ContentSizer contentSizer10 = new ContentSizer();
        contentSizer10.onCheckOut();
        contentSizer10.setAdaptToContentSize(true);
        panel54.addElement(contentSizer10);
        contentSizer10.onAttributesInitialized();
        contentSizer10.onChildrenAdded();
        final Aligner aligner55 = new Aligner();
        aligner55.onCheckOut();
        aligner55.setElementMap(elementMap);
        aligner55.setAlign(CompassAnchor.EAST);
        panel54.addElement(aligner55);
        aligner55.onAttributesInitialized();
        aligner55.onChildrenAdded();
        final Appearance appearance49 = panel54.getAppearance();
        appearance49.setElementMap(elementMap);
        panel54.addElement(appearance49);
        appearance49.onAttributesInitialized();
        final Padding padding25 = Padding.checkOut();
        padding25.setElementMap(elementMap);
        // 15 on the right instead of 10, so the last panel sits further from the edge.
        padding25.setInsets(new Insets(0, 0, 0, 15));
        appearance49.addElement(padding25);
        padding25.onAttributesInitialized();
        padding25.onChildrenAdded();
        appearance49.onChildrenAdded();
        final Button2 button256 = new Button2();
        button256.onCheckOut();
        button256.setElementMap(elementMap);
        button256.setExpandable(false);
        button256.setStyle("yellow");
        final ClickAction clickAction23 = new ClickAction();
        clickAction23.setFunction("wakfu.nation:validateGeneralSpeech(generalSpeech)");
        button256.setOnClick(clickAction23);
        button256.setPrefSize(new ExtendedDimension(40, 10));
        panel54.addElement(button256);
        button256.onAttributesInitialized();
        final Positioner positioner51 = new Positioner();
        positioner51.onCheckOut();
        positioner51.setElementMap(elementMap);
        positioner51.setAlign(Anchor.CENTER);
        button256.addElement(positioner51);
        positioner51.onAttributesInitialized();
        positioner51.onChildrenAdded();
        // Validate shares the speechDirty enable rule with cancel, so both turn on and off
        // together.
        final DataBinding dataBinding109 = DataBinding.checkOut();
        dataBinding109.setElementMap(elementMap);
        dataBinding109.setAttribute("enabled");
        dataBinding109.setName("speechDirty");
        button256.addElement(dataBinding109);
        dataBinding109.onAttributesInitialized();
        dataBinding109.onChildrenAdded();
        button256.onChildrenAdded();
        final Label3 label415 = new Label3();
        label415.onCheckOut();
        label415.setElementMap(elementMap);
        label415.setStyle("darkBold");
        label415.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
        label415.setNonBlocking(true);
        panel54.addElement(label415);
        label415.onAttributesInitialized();
        final Positioner positioner52 = new Positioner();
        positioner52.onCheckOut();
        positioner52.setElementMap(elementMap);
        positioner52.setAlign(Anchor.CENTER);
        label415.addElement(positioner52);
        positioner52.onAttributesInitialized();
        positioner52.onChildrenAdded();
        label415.onChildrenAdded();
        panel54.onChildrenAdded();
        panel51.onChildrenAdded();
        // The root is completed last, after every nested element has run onChildrenAdded, and only
        // then is it returned to the caller.
        panel50.onChildrenAdded();
        return panel50;
    }
}
