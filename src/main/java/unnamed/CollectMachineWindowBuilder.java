/*
 * Assembles in code the widget tree of a dialog that shows a collect machine's kama and item
 * content beside its stock, and returns the root Window. build pushes the given ElementMap on a
 * stack, builds the frame, title bar and content panes inline, and passes open parents to public
 * add methods that read the same map back with peek and attach one closed subtree each. Each
 * element below the root is created or checked out, configured, added to its parent, sent
 * onAttributesSet, filled with children and then sent onChildrenAdded, so a parent closes only
 * after all its descendants. Named widgets are registered in the map, and bindings tie attributes
 * to collectMachine fields.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

// Builds the element tree of the collect machine dialog.
public class CollectMachineWindowBuilder implements WindowBuilder {
    /**
     * Holds the element maps passed to build. Every add method takes its map from the top of this
     * stack with peek instead of a parameter, so they all use whichever map build pushed last.
     * Nothing in this class pops it, so a builder used for several builds keeps each earlier map
     * beneath the newest one.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    /**
     * Set to the registry of the latest build call and replaced, not stacked, on each call; none
     * of the methods shown here read it back, so the dialog's elements are tied only to the
     * ElementMap.
     */
    private ElementMapRegistry context;

    /**
     * Builds the dialog and returns the Window root, whose tree is complete and fully closed on
     * return. The return values of the add methods it calls are discarded; only their side effect
     * of attaching to the given parent matters. A null elementMap is accepted, because
     * java.util.Stack permits null entries: every setElementMap then receives null and each
     * register guard below skips its registration, while the tree is still built.
     */
    @Override
    public UiElement build(ElementMapRegistry registry, ElementMap elementMap) {
        this.context = registry;
        // The push must come before any add method runs, since each of them calls peek first, and
        // java.util.Stack.peek throws EmptyStackException on an empty stack.
        this.elementStack.push(elementMap);

        // current is the map that was just pushed, captured once so all inline elements share it;
        // the add methods fetch the same object again through peek, so inline and helper-built
        // elements register into one map.
        ElementMap current = elementStack.peek();
        // The root has no parent, so its onAttributesSet follows its own setters directly; its
        // onChildrenAdded is the last call of build, after the three window-level add methods.
        Window window = new Window();
        // Every element gets onCheckOut before its setters run. Pooled types such as ContainerWidget,
        // LinearLayout, DataBinding and Padding come from a static checkOut() instead and skip
        // this call.
        window.onCheckOut();
        window.setElementMap(current);
        window.setPack(true);
        window.onAttributesSet();
        // A ContentSizer takes no children, so its onChildrenAdded follows onAttributesSet at
        // once. Sizers in this class, like LinearLayout instances, never receive the element map,
        // unlike the widgets around them.
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        // Attaching a child before its onAttributesSet call is the order used for every child
        // element in this class; new elements should keep it so their lifecycle calls arrive in
        // the same sequence as their siblings'.
        window.addChild(sizer);
        sizer.onAttributesSet();
        sizer.onChildrenAdded();
        // This unstyled pane holds only a Positioner of 100.0F by 100.0F with no align value, the
        // same shape addBackgroundPanel later attaches to the window as its own child.
        ContainerWidget pane = ContainerWidget.checkOut();
        pane.setElementMap(current);
        window.addChild(pane);
        pane.onAttributesSet();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(current);
        // Both arguments are float literals, so the float constructor of ExtendedDimension is
        // chosen; the int pairs such as (50, 0) and (-2, -2) and the mixed pairs such as (100.0F,
        // 10) elsewhere select other overloads, which matters if the constructors are changed.
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        pane.onChildrenAdded();
        // The windowNew pane holds the padded frame, the title bar and the whole content area. It
        // stays open until near the end of build, and is closed just before the window receives
        // its background panel, close button and positioner.
        ContainerWidget pane1 = ContainerWidget.checkOut();
        pane1.setElementMap(current);
        pane1.setStyle("windowNew");
        window.addChild(pane1);
        pane1.onAttributesSet();
        // The appearance is not created here: getAppearance returns the widget's own object, which
        // is then attached as a child of that same widget, so it takes setElementMap but no
        // onCheckOut.
        Appearance appearance = pane1.getAppearance();
        appearance.setElementMap(current);
        pane1.addChild(appearance);
        appearance.onAttributesSet();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(current);
        // java.awt.Insets takes top, left, bottom, right, so this pad is 10 above, 5 left, 12
        // below and 5 right: the area inside is 10 units narrower (5 + 5) and 22 units shorter (10
        // + 12) than the pane.
        paddingElement.setInsets(new Insets(10, 5, 12, 5));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesSet();
        paddingElement.onChildrenAdded();
        appearance.onChildrenAdded();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(current);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane1.addChild(positioner1);
        positioner1.onAttributesSet();
        positioner1.onChildrenAdded();
        // setHorizontal(false) selects a vertical arrangement and NORTH the anchor. A layout is
        // closed right after it is attached, before the sibling widgets it arranges are added, so
        // its onChildrenAdded never waits for those siblings.
        LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        layout.setAlign(CompassAnchor.NORTH);
        pane1.addChild(layout);
        layout.onAttributesSet();
        layout.onChildrenAdded();
        // The header is a non-expandable BlockingContainer holding a side padding and the titleBar
        // pane; its own onChildrenAdded runs only after the title label and its binding are
        // complete.
        BlockingContainer headerPanel = new BlockingContainer();
        headerPanel.onCheckOut();
        headerPanel.setElementMap(current);
        headerPanel.setExpandable(false);
        pane1.addChild(headerPanel);
        headerPanel.onAttributesSet();
        Appearance appearance1 = headerPanel.getAppearance();
        appearance1.setElementMap(current);
        headerPanel.addChild(appearance1);
        appearance1.onAttributesSet();
        Padding padding = Padding.checkOut();
        padding.setElementMap(current);
        // With top and bottom at 0, this padding only adds 10 on the left and 10 on the right, 20
        // units of width in total.
        padding.setInsets(new Insets(0, 10, 0, 10));
        appearance1.addChild(padding);
        padding.onAttributesSet();
        padding.onChildrenAdded();
        appearance1.onChildrenAdded();
        // The titleBar pane carries a 3 above and below, 20 each side padding through its own
        // appearance, a vertical layout, and the pane that centres the title label.
        ContainerWidget pane2 = ContainerWidget.checkOut();
        pane2.setElementMap(current);
        pane2.setStyle("titleBar");
        headerPanel.addChild(pane2);
        pane2.onAttributesSet();
        Appearance appearance2 = pane2.getAppearance();
        appearance2.setElementMap(current);
        pane2.addChild(appearance2);
        appearance2.onAttributesSet();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap(current);
        // Top, left, bottom, right of 3, 20, 3, 20 take 6 units of height and 40 of width from the
        // title bar's inner area.
        paddingElement1.setInsets(new Insets(3, 20, 3, 20));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAttributesSet();
        paddingElement1.onChildrenAdded();
        appearance2.onChildrenAdded();
        // No setAlign call is made on this layout, unlike the NORTH, WEST or CENTER values given
        // to most others here, so it keeps whatever default LinearLayout has.
        LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setHorizontal(false);
        pane2.addChild(layout1);
        layout1.onAttributesSet();
        layout1.onChildrenAdded();
        // This non-expandable pane centres its label through an Aligner with CENTER; the aligner
        // is attached and closed before the label is added.
        ContainerWidget pane3 = ContainerWidget.checkOut();
        pane3.setElementMap(current);
        pane3.setExpandable(false);
        pane2.addChild(pane3);
        pane3.onAttributesSet();
        Aligner aligner1 = new Aligner();
        aligner1.onCheckOut();
        aligner1.setElementMap(current);
        aligner1.setAlign(CompassAnchor.CENTER);
        pane3.addChild(aligner1);
        aligner1.onAttributesSet();
        aligner1.onChildrenAdded();
        // The title label is non-blocking and styled StyledBold16White; it gets translated text, a
        // centred appearance and a binding on its text attribute.
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(current);
        label.setStyle("StyledBold16White");
        label.setNonBlocking(true);
        // The literal is exactly the token being replaced, and String.replace replaces every
        // occurrence, so the result is simply the translation: if getString returns "X" the label
        // text is "X". A null translation makes String.replace throw NullPointerException.
        label.setText("%chat.contactList%".replace("%chat.contactList%", Translator.getInstance().getString("chat.contactList")));
        pane3.addChild(label);
        label.onAttributesSet();
        // The appearance is cast to AlignableAppearance to set CENTER; if a label returned any
        // other appearance type, the cast would throw ClassCastException during build.
        Appearance appearance3 = label.getAppearance();
        appearance3.setElementMap(current);
        ((AlignableAppearance)appearance3).setAlignment(CompassAnchor.CENTER);
        label.addChild(appearance3);
        appearance3.onAttributesSet();
        appearance3.onChildrenAdded();
        // This binding reads the name field of collectMachine into the text attribute, the same
        // attribute the translated literal above was written to.
        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(current);
        binding.setAttribute("text");
        binding.setName("collectMachine");
        binding.setField("name");
        label.addChild(binding);
        binding.onAttributesSet();
        binding.onChildrenAdded();
        // These four calls close the label, pane3, pane2 and the header, innermost first; moving
        // one above the children of the element it closes would send onChildrenAdded before those
        // children exist.
        label.onChildrenAdded();
        pane3.onChildrenAdded();
        pane2.onChildrenAdded();
        headerPanel.onChildrenAdded();
        // pane4 is padded 12 on left and right and wraps the registered content container that
        // holds all of the dialog's data panes.
        ContainerWidget pane4 = ContainerWidget.checkOut();
        pane4.setElementMap(current);
        pane1.addChild(pane4);
        pane4.onAttributesSet();
        Appearance appearance4 = pane4.getAppearance();
        appearance4.setElementMap(current);
        pane4.addChild(appearance4);
        appearance4.onAttributesSet();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(current);
        padding1.setInsets(new Insets(0, 12, 0, 12));
        appearance4.addChild(padding1);
        padding1.onAttributesSet();
        padding1.onChildrenAdded();
        appearance4.onChildrenAdded();
        // The id under which the content container is registered in the element map.
        String contentContainerId = "windowContentContainer";
        ContainerWidget pane5 = ContainerWidget.checkOut();
        pane5.setElementMap(current);
        // The id is a non-null literal, so this test only skips registration when current is null;
        // pane5 is still built and attached either way.
        if(current != null && contentContainerId != null) {
            current.register(contentContainerId, pane5);
        }
        pane4.addChild(pane5);
        pane5.onAttributesSet();
        // pane6 stacks its single child pane7 vertically from the top.
        ContainerWidget pane6 = ContainerWidget.checkOut();
        pane6.setElementMap(current);
        pane5.addChild(pane6);
        pane6.onAttributesSet();
        LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setAlign(CompassAnchor.NORTH);
        layout2.setHorizontal(false);
        pane6.addChild(layout2);
        layout2.onAttributesSet();
        layout2.onChildrenAdded();
        // pane7 receives pane8 first and then, near the end of build, the subtree from
        // addStockPanel, so the stock area follows the inventory area among its children.
        ContainerWidget pane7 = ContainerWidget.checkOut();
        pane7.setElementMap(current);
        pane7.setExpandable(false);
        pane6.addChild(pane7);
        pane7.onAttributesSet();
        // pane8 holds a content sizer, the inventory header pane9 and then pane12 with the kama
        // row and item list; all three are attached before pane8 closes.
        ContainerWidget pane8 = ContainerWidget.checkOut();
        pane8.setElementMap(current);
        pane8.setExpandable(false);
        pane7.addChild(pane8);
        pane8.onAttributesSet();
        ContentSizer sizer1 = new ContentSizer();
        sizer1.onCheckOut();
        sizer1.setAdaptToContentSize(true);
        pane8.addChild(sizer1);
        sizer1.onAttributesSet();
        sizer1.onChildrenAdded();
        // pane9 is the inventory header: a centred full-size positioner, a right padding, a
        // vertical layout, a flat pane with the translated title and a white tinted pane.
        ContainerWidget pane9 = ContainerWidget.checkOut();
        pane9.setElementMap(current);
        pane8.addChild(pane9);
        pane9.onAttributesSet();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(current);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane9.addChild(positioner2);
        positioner2.onAttributesSet();
        positioner2.onChildrenAdded();
        Appearance appearance5 = pane9.getAppearance();
        appearance5.setElementMap(current);
        pane9.addChild(appearance5);
        appearance5.onAttributesSet();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(current);
        // Insets(0, 0, 0, 20) leaves only a 20-unit gap on the right side of the header.
        padding2.setInsets(new Insets(0, 0, 0, 20));
        appearance5.addChild(padding2);
        padding2.onAttributesSet();
        padding2.onChildrenAdded();
        appearance5.onChildrenAdded();
        LinearLayout layout3 = LinearLayout.checkOut();
        layout3.setAlign(CompassAnchor.NORTH);
        layout3.setHorizontal(false);
        pane9.addChild(layout3);
        layout3.onAttributesSet();
        layout3.onChildrenAdded();
        // The flat, non-expandable pane holding the bold inventory label; the pane closes right
        // after its single label.
        ContainerWidget pane10 = ContainerWidget.checkOut();
        pane10.setElementMap(current);
        pane10.setStyle("flat");
        pane10.setExpandable(false);
        pane9.addChild(pane10);
        pane10.onAttributesSet();
        BasicLabel label1 = new BasicLabel();
        label1.onCheckOut();
        label1.setElementMap(current);
        label1.setStyle("bold");
        // As with the title, the whole literal is the token, so the text becomes the inventory
        // translation itself; a null translation would throw in String.replace.
        label1.setText("%inventory%".replace("%inventory%", Translator.getInstance().getString("inventory")));
        pane10.addChild(label1);
        label1.onAttributesSet();
        Appearance appearance6 = label1.getAppearance();
        appearance6.setElementMap(current);
        ((AlignableAppearance)appearance6).setAlignment(CompassAnchor.CENTER);
        label1.addChild(appearance6);
        appearance6.onAttributesSet();
        appearance6.onChildrenAdded();
        label1.onChildrenAdded();
        pane10.onChildrenAdded();
        // The white pane has no children except its own appearance, whose modulation colour is set
        // before that appearance is attached.
        ContainerWidget pane11 = ContainerWidget.checkOut();
        pane11.setElementMap(current);
        pane11.setStyle("white");
        pane9.addChild(pane11);
        pane11.onAttributesSet();
        Appearance appearance7 = pane11.getAppearance();
        appearance7.setElementMap(current);
        // These are the same four values addStockPanel gives its white pane, so changing one
        // header's tint without the other makes them differ.
        appearance7.setModulationColor(new Color2(0.73F, 0.77F, 0.79F, 1.0F));
        pane11.addChild(appearance7);
        appearance7.onAttributesSet();
        appearance7.onChildrenAdded();
        pane11.onChildrenAdded();
        pane9.onChildrenAdded();
        // pane12 carries a top and left padding, a full-size positioner, a vertical layout, then
        // the kama row pane13 and the list added by addContentList.
        ContainerWidget pane12 = ContainerWidget.checkOut();
        pane12.setElementMap(current);
        pane8.addChild(pane12);
        pane12.onAttributesSet();
        Appearance appearance8 = pane12.getAppearance();
        appearance8.setElementMap(current);
        pane12.addChild(appearance8);
        appearance8.onAttributesSet();
        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.onCheckOut();
        paddingElement2.setElementMap(current);
        // Top 22 and left 5 with nothing at the bottom or right; the 22-unit top gap is the
        // largest top inset in build.
        paddingElement2.setInsets(new Insets(22, 5, 0, 0));
        appearance8.addChild(paddingElement2);
        paddingElement2.onAttributesSet();
        paddingElement2.onChildrenAdded();
        appearance8.onChildrenAdded();
        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(current);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane12.addChild(positioner3);
        positioner3.onAttributesSet();
        positioner3.onChildrenAdded();
        LinearLayout layout4 = LinearLayout.checkOut();
        layout4.setAlign(CompassAnchor.NORTH);
        layout4.setHorizontal(false);
        pane12.addChild(layout4);
        layout4.onAttributesSet();
        layout4.onChildrenAdded();
        // pane13 is the kama row; its visibility is bound to kama/maxQuantity, and
        // addLeftArrowIcon appends an arrow icon to it after pane14 closes.
        ContainerWidget pane13 = ContainerWidget.checkOut();
        pane13.setElementMap(current);
        pane13.setExpandable(false);
        pane12.addChild(pane13);
        pane13.onAttributesSet();
        // The visibility binding reads kama/maxQuantity through the tree ConditionBlock >
        // NotCondition > IsEqualCondition with value "0", the same tree addStockPanel attaches to
        // its pane5 for the same field.
        DataBinding binding1 = DataBinding.checkOut();
        binding1.setElementMap(current);
        binding1.setName("collectMachine");
        binding1.setAttribute("visible");
        binding1.setField("kama/maxQuantity");
        pane13.addChild(binding1);
        binding1.onAttributesSet();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap(current);
        binding1.addChild(condition1);
        condition1.onAttributesSet();
        NotCondition notCondition = new NotCondition();
        notCondition.onCheckOut();
        notCondition.setElementMap(current);
        condition1.addChild(notCondition);
        notCondition.onAttributesSet();
        IsEqualCondition constant = new IsEqualCondition();
        constant.onCheckOut();
        constant.setElementMap(current);
        // The comparison value is the string "0", not a number; the condition receives it as text.
        constant.setValue("0");
        notCondition.addChild(constant);
        constant.onAttributesSet();
        constant.onChildrenAdded();
        notCondition.onChildrenAdded();
        condition1.onChildrenAdded();
        binding1.onChildrenAdded();
        // pane14 aligns its content to the south, sizes it to content, and layers a white
        // background pane15 with the padded content pane16.
        ContainerWidget pane14 = ContainerWidget.checkOut();
        pane14.setElementMap(current);
        pane14.setExpandable(false);
        pane13.addChild(pane14);
        pane14.onAttributesSet();
        Aligner aligner2 = new Aligner();
        aligner2.onCheckOut();
        aligner2.setElementMap(current);
        aligner2.setAlign(CompassAnchor.SOUTH);
        pane14.addChild(aligner2);
        aligner2.onAttributesSet();
        aligner2.onChildrenAdded();
        // The sizer is attached before pane15 and pane16, so it is the first child after the
        // aligner.
        ContentSizer sizer2 = new ContentSizer();
        sizer2.onCheckOut();
        sizer2.setAdaptToContentSize(true);
        pane14.addChild(sizer2);
        sizer2.onAttributesSet();
        sizer2.onChildrenAdded();
        // pane15 is a white pane with only a centred full-size positioner, acting as background
        // behind pane16's content.
        ContainerWidget pane15 = ContainerWidget.checkOut();
        pane15.setElementMap(current);
        pane15.setStyle("white");
        pane14.addChild(pane15);
        pane15.onAttributesSet();
        Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(current);
        positioner4.setAlign(Anchor.CENTER);
        positioner4.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane15.addChild(positioner4);
        positioner4.onAttributesSet();
        positioner4.onChildrenAdded();
        pane15.onChildrenAdded();
        // pane16 holds the kama editor row pane17 and then the validation panel added by
        // addKamaValidationPanel after pane17 closes.
        ContainerWidget pane16 = ContainerWidget.checkOut();
        pane16.setElementMap(current);
        pane14.addChild(pane16);
        pane16.onAttributesSet();
        Appearance appearance9 = pane16.getAppearance();
        appearance9.setElementMap(current);
        pane16.addChild(appearance9);
        appearance9.onAttributesSet();
        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.onCheckOut();
        paddingElement3.setElementMap(current);
        // Insets(6, 5, 8, 10) take 14 units of height (6 + 8) and 15 of width (5 + 10) from
        // pane16's inner area.
        paddingElement3.setInsets(new Insets(6, 5, 8, 10));
        appearance9.addChild(paddingElement3);
        paddingElement3.onAttributesSet();
        paddingElement3.onChildrenAdded();
        appearance9.onChildrenAdded();
        Positioner positioner5 = new Positioner();
        positioner5.onCheckOut();
        positioner5.setElementMap(current);
        positioner5.setAlign(Anchor.CENTER);
        positioner5.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane16.addChild(positioner5);
        positioner5.onAttributesSet();
        positioner5.onChildrenAdded();
        // Only an align value is set, so this layout keeps LinearLayout's default orientation,
        // while its NORTH siblings pass false to setHorizontal.
        LinearLayout layout5 = LinearLayout.checkOut();
        layout5.setAlign(CompassAnchor.WEST);
        pane16.addChild(layout5);
        layout5.onAttributesSet();
        layout5.onChildrenAdded();
        // pane17 stacks pane18 (slot, editor and overlay) above the max button that
        // addKamaMaxButton adds once pane18 is closed.
        ContainerWidget pane17 = ContainerWidget.checkOut();
        pane17.setElementMap(current);
        pane17.setExpandable(false);
        pane16.addChild(pane17);
        pane17.onAttributesSet();
        LinearLayout layout6 = LinearLayout.checkOut();
        layout6.setAlign(CompassAnchor.NORTH);
        layout6.setHorizontal(false);
        pane17.addChild(layout6);
        layout6.onAttributesSet();
        layout6.onChildrenAdded();
        // pane18 centres its content and holds the kama slot, the quantity editor and the overlay
        // pane19, in that order.
        ContainerWidget pane18 = ContainerWidget.checkOut();
        pane18.setElementMap(current);
        pane18.setExpandable(false);
        pane17.addChild(pane18);
        pane18.onAttributesSet();
        Aligner aligner3 = new Aligner();
        aligner3.onCheckOut();
        aligner3.setElementMap(current);
        aligner3.setAlign(CompassAnchor.CENTER);
        pane18.addChild(aligner3);
        aligner3.onAttributesSet();
        aligner3.onChildrenAdded();
        ContentSizer sizer3 = new ContentSizer();
        sizer3.onCheckOut();
        sizer3.setAdaptToContentSize(true);
        pane18.addChild(sizer3);
        sizer3.onAttributesSet();
        sizer3.onChildrenAdded();
        // The id for the kama slot; it matches the second argument of the key-type callback and
        // the argument of the max and valid callbacks.
        String kamaSlotId = "kama";
        // The slot takes its value attribute from the kama field and is registered in the map
        // before it is attached.
        NamedSlot slot = new NamedSlot();
        slot.onCheckOut();
        slot.setElementMap(current);
        if(current != null && kamaSlotId != null) {
            current.register(kamaSlotId, slot);
        }
        pane18.addChild(slot);
        slot.onAttributesSet();
        DataBinding binding2 = DataBinding.checkOut();
        binding2.setElementMap(current);
        binding2.setName("collectMachine");
        binding2.setAttribute("value");
        binding2.setField("kama");
        slot.addChild(binding2);
        binding2.onAttributesSet();
        binding2.onChildrenAdded();
        slot.onChildrenAdded();
        String kamaEditorId = "kamaQuantityTextEditor";
        // The kama quantity editor is registered as kamaQuantityTextEditor before its other
        // setters run, so the map holds it even if a later setter fails.
        TextInput textInput = new TextInput();
        textInput.onCheckOut();
        textInput.setElementMap(current);
        if(current != null && kamaEditorId != null) {
            current.register(kamaEditorId, textInput);
        }
        // A preferred size of 50 by 0 uses the int constructor; only the width is given a non-zero
        // value.
        textInput.setPrefSize(new ExtendedDimension(50, 0));
        textInput.setAutoHorizontalScrolled(true);
        // The restriction pattern [0-9] matches a single digit and maxChars caps the text at 10
        // characters, so at most ten characters can be entered.
        textInput.setRestrict("[0-9]");
        textInput.setMaxChars(10);
        // Action objects are plain values: each is made with new, given a callback string and
        // passed to a setter, with no onCheckOut, element map or addChild.
        KeyTypeAction keyTypeAction = new KeyTypeAction();
        // The arguments kamaQuantityTextEditor and kama repeat the ids registered for the editor
        // and the slot, so renaming either id means changing this string as well.
        keyTypeAction.setCallback("wakfu.collectMachine:keyType(kamaQuantityTextEditor,kama)");
        textInput.setOnKeyType(keyTypeAction);
        textInput.setExpandable(false);
        pane18.addChild(textInput);
        textInput.onAttributesSet();
        // A centred full-size positioner is the editor's first child, ahead of its appearance and
        // bindings.
        Positioner positioner6 = new Positioner();
        positioner6.onCheckOut();
        positioner6.setElementMap(current);
        positioner6.setAlign(Anchor.CENTER);
        positioner6.setSize(new ExtendedDimension(100.0F, 100.0F));
        textInput.addChild(positioner6);
        positioner6.onAttributesSet();
        positioner6.onChildrenAdded();
        // The editor's appearance is cast to AlignableAppearance and aligned EAST; it then
        // receives a colour binding before it closes.
        Appearance appearance10 = textInput.getAppearance();
        appearance10.setElementMap(current);
        ((AlignableAppearance)appearance10).setAlignment(CompassAnchor.EAST);
        textInput.addChild(appearance10);
        appearance10.onAttributesSet();
        // The modulation colour comes from kama/editable through a ConditionBlock whose test is an
        // IsNotTrueCondition.
        DataBinding binding3 = DataBinding.checkOut();
        binding3.setElementMap(current);
        binding3.setName("collectMachine");
        binding3.setAttribute("modulationColor");
        binding3.setField("kama/editable");
        appearance10.addChild(binding3);
        binding3.onAttributesSet();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.onCheckOut();
        condition2.setElementMap(current);
        // The block carries 0.7,0.7,0.7,1 as its value and 1,1,1,1 as its else value, four
        // comma-separated components in each.
        condition2.setValue("0.7,0.7,0.7,1");
        condition2.setElseValue("1,1,1,1");
        binding3.addChild(condition2);
        condition2.onAttributesSet();
        IsNotTrueCondition valuePlaceholder1 = new IsNotTrueCondition();
        valuePlaceholder1.onCheckOut();
        valuePlaceholder1.setElementMap(current);
        condition2.addChild(valuePlaceholder1);
        valuePlaceholder1.onAttributesSet();
        valuePlaceholder1.onChildrenAdded();
        condition2.onChildrenAdded();
        binding3.onChildrenAdded();
        appearance10.onChildrenAdded();
        // The editor's text is bound to kama/currentPlayerQuantity, a different field from the
        // kama/totalPlayerQuantity shown by the validation panel.
        DataBinding binding4 = DataBinding.checkOut();
        binding4.setElementMap(current);
        binding4.setName("collectMachine");
        binding4.setAttribute("text");
        binding4.setField("kama/currentPlayerQuantity");
        textInput.addChild(binding4);
        binding4.onAttributesSet();
        binding4.onChildrenAdded();
        // Editability reads kama/editable, the same field that drives the editor colour above and
        // the visibility of pane19 below.
        DataBinding binding5 = DataBinding.checkOut();
        binding5.setElementMap(current);
        binding5.setName("collectMachine");
        binding5.setAttribute("editable");
        binding5.setField("kama/editable");
        textInput.addChild(binding5);
        binding5.onAttributesSet();
        binding5.onChildrenAdded();
        textInput.onChildrenAdded();
        // pane19 is set blocking, unlike the labels and icons marked non-blocking; its two
        // children come from addFullSizePositioner and addKamaEditableBinding.
        ContainerWidget pane19 = ContainerWidget.checkOut();
        pane19.setElementMap(current);
        pane19.setNonBlocking(false);
        pane18.addChild(pane19);
        pane19.onAttributesSet();
        // Both add methods attach to pane19 and return closed elements; pane19 itself is closed
        // only after both calls.
        this.addFullSizePositioner(pane19);
        this.addKamaEditableBinding(pane19);
        pane19.onChildrenAdded();
        pane18.onChildrenAdded();
        // The max button joins pane17 after pane18 has closed, so it follows the whole slot and
        // editor group among pane17's children.
        this.addKamaMaxButton(pane17);
        pane17.onChildrenAdded();
        // The validation panel is the last child of pane16, attached after pane17 closes.
        this.addKamaValidationPanel(pane16);
        pane16.onChildrenAdded();
        pane14.onChildrenAdded();
        // The arrow icon is appended to pane13 after pane14 closes, so it comes after the bound
        // content among pane13's children.
        this.addLeftArrowIcon(pane13);
        pane13.onChildrenAdded();
        // The item list becomes pane12's last child; pane12, then pane8, close right after it.
        this.addContentList(pane12);
        pane12.onChildrenAdded();
        pane8.onChildrenAdded();
        // The stock panel is appended to pane7 after pane8 closes; then pane7 down to pane1 close
        // outward in that order.
        this.addStockPanel(pane7);
        pane7.onChildrenAdded();
        pane6.onChildrenAdded();
        pane5.onChildrenAdded();
        pane4.onChildrenAdded();
        pane1.onChildrenAdded();
        // These three window children are added after pane1 closes; the root window is closed last
        // of all.
        this.addBackgroundPanel(window);
        this.addCloseButton(window);
        this.addWindowPositioner(window);
        window.onChildrenAdded();
        return window;
    }


    /**
     * Adds a Positioner centred on Anchor.CENTER and sized 100.0F by 100.0F to parent and returns
     * it already closed; build uses it only for pane19. Like each add method, it reads the map
     * with peek, so calling it on a builder whose build has not yet run throws
     * EmptyStackException, and it leaves parent open for its caller to close.
     */
    public UiElement addFullSizePositioner(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        parent.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        return positioner;
    }


    /**
     * Adds a visible binding on kama/editable to parent, with a ConditionBlock whose only child is
     * an IsNotTrueCondition and which sets no value or else value. addContentList builds the same
     * tree inline with a FieldBinding on editable instead of a named DataBinding.
     */
    public UiElement addKamaEditableBinding(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(elementMap);
        binding.setName("collectMachine");
        binding.setAttribute("visible");
        binding.setField("kama/editable");
        parent.addChild(binding);
        binding.onAttributesSet();
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        binding.addChild(condition);
        condition.onAttributesSet();
        IsNotTrueCondition valuePlaceholder1 = new IsNotTrueCondition();
        valuePlaceholder1.onCheckOut();
        valuePlaceholder1.setElementMap(elementMap);
        condition.addChild(valuePlaceholder1);
        valuePlaceholder1.onAttributesSet();
        valuePlaceholder1.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        return binding;
    }


    /**
     * Adds a non-expandable YellowSmallBlue button showing the translated max text, whose click
     * runs setContentToMax(kama) and whose enabled attribute is bound to kama/canMax. The button
     * receives the binding, an EAST aligner and a 1-unit top padding, and is returned closed.
     * addContentList builds the same button inline for item.
     */
    public UiElement addKamaMaxButton(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setStyle("YellowSmallBlue");
        // The literal is only the token, so the text is the max translation; a null translation
        // makes String.replace throw NullPointerException.
        button.setText("%max%".replace("%max%", Translator.getInstance().getString("max")));
        button.setExpandable(false);
        ClickAction clickAction1 = new ClickAction();
        // The argument kama matches the id of the kama slot registered in build.
        clickAction1.setCallback("wakfu.collectMachine:setContentToMax(kama)");
        button.setOnClick(clickAction1);
        // A preferred size of 0 by 15 uses the int constructor and sets only the height.
        button.setPrefSize(new ExtendedDimension(0, 15));
        parent.addChild(button);
        button.onAttributesSet();
        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(elementMap);
        binding.setAttribute("enabled");
        binding.setName("collectMachine");
        binding.setField("kama/canMax");
        button.addChild(binding);
        binding.onAttributesSet();
        binding.onChildrenAdded();
        Aligner aligner1 = new Aligner();
        aligner1.onCheckOut();
        aligner1.setElementMap(elementMap);
        aligner1.setAlign(CompassAnchor.EAST);
        button.addChild(aligner1);
        aligner1.onAttributesSet();
        aligner1.onChildrenAdded();
        Appearance appearance = button.getAppearance();
        appearance.setElementMap(elementMap);
        button.addChild(appearance);
        appearance.onAttributesSet();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(1, 0, 0, 0));
        appearance.addChild(padding);
        padding.onAttributesSet();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        button.onChildrenAdded();
        return button;
    }


    /**
     * Adds the kama validation panel and returns it closed. A vertical pane padded 5 on the left
     * holds a row with a slash label and a 75-wide label bound to kama/totalPlayerQuantity, then
     * an east-aligned pane with a yellow button that calls valid(kama) and a 15 by 15 apply icon.
     * Both the button's enabled state and the icon's tint come from kama/valid.
     */
    public UiElement addKamaValidationPanel(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget pane = ContainerWidget.checkOut();
        pane.setElementMap(elementMap);
        pane.setExpandable(false);
        parent.addChild(pane);
        pane.onAttributesSet();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.NORTH);
        layout.setHorizontal(false);
        pane.addChild(layout);
        layout.onAttributesSet();
        layout.onChildrenAdded();
        Appearance appearance = pane.getAppearance();
        appearance.setElementMap(elementMap);
        pane.addChild(appearance);
        appearance.onAttributesSet();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 5, 0, 0));
        appearance.addChild(padding);
        padding.onAttributesSet();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        ContainerWidget pane1 = ContainerWidget.checkOut();
        pane1.setElementMap(elementMap);
        pane1.setExpandable(false);
        pane.addChild(pane1);
        pane1.onAttributesSet();
        LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setAlign(CompassAnchor.WEST);
        pane1.addChild(layout1);
        layout1.onAttributesSet();
        layout1.onChildrenAdded();
        Appearance appearance1 = pane1.getAppearance();
        appearance1.setElementMap(elementMap);
        pane1.addChild(appearance1);
        appearance1.onAttributesSet();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        // Only the top is padded, 2 units, pushing the slash and total labels down.
        padding1.setInsets(new Insets(2, 0, 0, 0));
        appearance1.addChild(padding1);
        padding1.onAttributesSet();
        padding1.onChildrenAdded();
        appearance1.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("bold");
        // A fixed slash with no binding; the label beside it has a 75 by 0 preferred size and
        // takes its text from the bound total.
        label.setText("/");
        label.setExpandable(false);
        pane1.addChild(label);
        label.onAttributesSet();
        label.onChildrenAdded();
        BasicLabel label1 = new BasicLabel();
        label1.onCheckOut();
        label1.setElementMap(elementMap);
        label1.setStyle("bold");
        label1.setExpandable(false);
        label1.setPrefSize(new ExtendedDimension(75, 0));
        pane1.addChild(label1);
        label1.onAttributesSet();
        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(elementMap);
        binding.setName("collectMachine");
        binding.setAttribute("text");
        binding.setField("kama/totalPlayerQuantity");
        label1.addChild(binding);
        binding.onAttributesSet();
        binding.onChildrenAdded();
        label1.onChildrenAdded();
        pane1.onChildrenAdded();
        ContainerWidget pane2 = ContainerWidget.checkOut();
        pane2.setElementMap(elementMap);
        pane2.setExpandable(false);
        pane.addChild(pane2);
        pane2.onAttributesSet();
        Aligner aligner1 = new Aligner();
        aligner1.onCheckOut();
        aligner1.setElementMap(elementMap);
        aligner1.setAlign(CompassAnchor.EAST);
        pane2.addChild(aligner1);
        aligner1.onAttributesSet();
        aligner1.onChildrenAdded();
        Appearance appearance2 = pane2.getAppearance();
        appearance2.setElementMap(elementMap);
        pane2.addChild(appearance2);
        appearance2.onAttributesSet();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        // A 7-unit top padding is the only inset on the button pane.
        padding2.setInsets(new Insets(7, 0, 0, 0));
        appearance2.addChild(padding2);
        padding2.onAttributesSet();
        padding2.onChildrenAdded();
        appearance2.onChildrenAdded();
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        pane2.addChild(sizer);
        sizer.onAttributesSet();
        sizer.onChildrenAdded();
        // The yellow button has no label text; the icon added after it supplies the visible
        // content.
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setStyle("yellow");
        button.setExpandable(false);
        ClickAction clickAction1 = new ClickAction();
        // valid(kama) passes the same kama id used by the key-type and max callbacks.
        clickAction1.setCallback("wakfu.collectMachine:valid(kama)");
        button.setOnClick(clickAction1);
        pane2.addChild(button);
        button.onAttributesSet();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        button.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        Appearance appearance3 = button.getAppearance();
        appearance3.setElementMap(elementMap);
        button.addChild(appearance3);
        appearance3.onAttributesSet();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        // Insets(4, 3, 3, 4) give 7 units top plus bottom and 7 left plus right around the
        // button's content.
        paddingElement.setInsets(new Insets(4, 3, 3, 4));
        appearance3.addChild(paddingElement);
        paddingElement.onAttributesSet();
        paddingElement.onChildrenAdded();
        appearance3.onChildrenAdded();
        DataBinding binding1 = DataBinding.checkOut();
        binding1.setElementMap(elementMap);
        binding1.setAttribute("enabled");
        binding1.setName("collectMachine");
        binding1.setField("kama/valid");
        button.addChild(binding1);
        binding1.onAttributesSet();
        binding1.onChildrenAdded();
        button.onChildrenAdded();
        // The apply icon is added to pane2 after the button, not inside it, and is set
        // non-blocking; its 15 by 15 display size uses the int constructor.
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setStyle("apply");
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(15, 15));
        pane2.addChild(icon);
        icon.onAttributesSet();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.CENTER);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        icon.addChild(positioner1);
        positioner1.onAttributesSet();
        positioner1.onChildrenAdded();
        Appearance appearance4 = icon.getAppearance();
        appearance4.setElementMap(elementMap);
        icon.addChild(appearance4);
        appearance4.onAttributesSet();
        DataBinding binding2 = DataBinding.checkOut();
        binding2.setElementMap(elementMap);
        binding2.setAttribute("modulationColor");
        binding2.setName("collectMachine");
        binding2.setField("kama/valid");
        appearance4.addChild(binding2);
        binding2.onAttributesSet();
        // When its IsNotTrueCondition test applies, the block uses 0.5,0.5,0.5,0.5, otherwise
        // 1,1,1,1, so both the tint and the button's enabled binding follow kama/valid.
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        condition.setValue("0.5,0.5,0.5,0.5");
        condition.setElseValue("1,1,1,1");
        binding2.addChild(condition);
        condition.onAttributesSet();
        IsNotTrueCondition valuePlaceholder1 = new IsNotTrueCondition();
        valuePlaceholder1.onCheckOut();
        valuePlaceholder1.setElementMap(elementMap);
        condition.addChild(valuePlaceholder1);
        valuePlaceholder1.onAttributesSet();
        valuePlaceholder1.onChildrenAdded();
        condition.onChildrenAdded();
        binding2.onChildrenAdded();
        appearance4.onChildrenAdded();
        icon.onChildrenAdded();
        pane2.onChildrenAdded();
        pane.onChildrenAdded();
        return pane;
    }


    /**
     * Adds a non-expandable CollectMachineLeftArrow icon to parent and returns it closed; unlike
     * addItemLeftArrowIcon it sets no preferred size.
     */
    public UiElement addLeftArrowIcon(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setStyle("CollectMachineLeftArrow");
        icon.setExpandable(false);
        parent.addChild(icon);
        icon.onAttributesSet();
        icon.onChildrenAdded();
        return icon;
    }


    /**
     * Adds a GridList bound to collectMachine content and returns it closed. Its ListItemRenderer
     * template repeats the kama controls for one item, using FieldBinding with short field names
     * such as editable and canMax instead of DataBinding with kama/ paths. The callbacks in the
     * template pass item and quantityTextEditor, the ids registered inside it.
     */
    public UiElement addContentList(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        GridList list = new GridList();
        list.onCheckOut();
        list.setElementMap(elementMap);
        // Cells are 200 by 60 through the int constructor.
        list.setCellSize(new ExtendedDimension(200, 60));
        list.setExpandable(false);
        list.setHorizontal(false);
        list.setAutoIdealSize(true);
        // Minimum and maximum ideal columns are both 1, so the automatic ideal size has a single
        // column count to choose.
        list.setIdealSizeMaxColumns(1);
        list.setIdealSizeMinColumns(1);
        list.setSelectionTogglable(false);
        parent.addChild(list);
        list.onAttributesSet();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        list.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        // The list's content attribute reads the content field, the same field addStockContentList
        // binds for its ColumnLayout.
        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(elementMap);
        binding.setName("collectMachine");
        binding.setAttribute("content");
        binding.setField("content");
        list.addChild(binding);
        binding.onAttributesSet();
        binding.onChildrenAdded();
        // The ListItemRenderer children act as the per-item template. The condition and slot come first,
        // then the row panel.
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        list.addChild(itemList);
        itemList.onAttributesSet();
        // The block under the template holds a Wrapper around a Placeholder and sets neither a
        // test nor values, unlike the other condition blocks here.
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttributesSet();
        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttributesSet();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttributesSet();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();
        // item is also registered in addStockPanel and addStockContentList, each time into the map
        // read by peek, so one map receives the id three times during a build.
        String itemId = "item";
        NamedSlot slot = new NamedSlot();
        slot.onCheckOut();
        slot.setElementMap(elementMap);
        if(elementMap != null && itemId != null) {
            elementMap.register(itemId, slot);
        }
        itemList.addChild(slot);
        slot.onAttributesSet();
        // This FieldBinding sets only the value attribute and no field.
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("value");
        slot.addChild(fieldBinding1);
        fieldBinding1.onAttributesSet();
        fieldBinding1.onChildrenAdded();
        slot.onChildrenAdded();
        // The row pane lays its children out to the WEST: the content pane pane1, then the arrow
        // icon added by addItemLeftArrowIcon.
        ContainerWidget pane = ContainerWidget.checkOut();
        pane.setElementMap(elementMap);
        itemList.addChild(pane);
        pane.onAttributesSet();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.WEST);
        pane.addChild(layout);
        layout.onAttributesSet();
        layout.onChildrenAdded();
        ContainerWidget pane1 = ContainerWidget.checkOut();
        pane1.setElementMap(elementMap);
        pane1.setExpandable(false);
        pane.addChild(pane1);
        pane1.onAttributesSet();
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        pane1.addChild(sizer);
        sizer.onAttributesSet();
        sizer.onChildrenAdded();
        ContainerWidget pane2 = ContainerWidget.checkOut();
        pane2.setElementMap(elementMap);
        pane2.setStyle("white");
        pane1.addChild(pane2);
        pane2.onAttributesSet();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.CENTER);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane2.addChild(positioner1);
        positioner1.onAttributesSet();
        positioner1.onChildrenAdded();
        pane2.onChildrenAdded();
        ContainerWidget pane3 = ContainerWidget.checkOut();
        pane3.setElementMap(elementMap);
        pane1.addChild(pane3);
        pane3.onAttributesSet();
        Appearance appearance = pane3.getAppearance();
        appearance.setElementMap(elementMap);
        pane3.addChild(appearance);
        appearance.onAttributesSet();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        // Insets(6, 5, 15, 10) take 21 units of height and 15 of width; the 15-unit bottom is
        // larger than the 8 used for the kama row.
        paddingElement.setInsets(new Insets(6, 5, 15, 10));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesSet();
        paddingElement.onChildrenAdded();
        appearance.onChildrenAdded();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane3.addChild(positioner2);
        positioner2.onAttributesSet();
        positioner2.onChildrenAdded();
        LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setAlign(CompassAnchor.WEST);
        pane3.addChild(layout1);
        layout1.onAttributesSet();
        layout1.onChildrenAdded();
        ContainerWidget pane4 = ContainerWidget.checkOut();
        pane4.setElementMap(elementMap);
        pane4.setExpandable(false);
        pane3.addChild(pane4);
        pane4.onAttributesSet();
        LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setAlign(CompassAnchor.NORTH);
        layout2.setHorizontal(false);
        pane4.addChild(layout2);
        layout2.onAttributesSet();
        layout2.onChildrenAdded();
        ContainerWidget pane5 = ContainerWidget.checkOut();
        pane5.setElementMap(elementMap);
        pane5.setExpandable(false);
        pane4.addChild(pane5);
        pane5.onAttributesSet();
        Aligner aligner1 = new Aligner();
        aligner1.onCheckOut();
        aligner1.setElementMap(elementMap);
        aligner1.setAlign(CompassAnchor.CENTER);
        pane5.addChild(aligner1);
        aligner1.onAttributesSet();
        aligner1.onChildrenAdded();
        ContentSizer sizer1 = new ContentSizer();
        sizer1.onCheckOut();
        sizer1.setAdaptToContentSize(true);
        pane5.addChild(sizer1);
        sizer1.onAttributesSet();
        sizer1.onChildrenAdded();
        // quantityTextEditor is the id repeated in this template's key-type callback.
        String editorId = "quantityTextEditor";
        TextInput textInput = new TextInput();
        textInput.onCheckOut();
        textInput.setElementMap(elementMap);
        if(elementMap != null && editorId != null) {
            elementMap.register(editorId, textInput);
        }
        textInput.setPrefSize(new ExtendedDimension(50, 0));
        textInput.setAutoHorizontalScrolled(true);
        textInput.setRestrict("[0-9]");
        textInput.setMaxChars(10);
        KeyTypeAction keyTypeAction = new KeyTypeAction();
        // The arguments quantityTextEditor and item match the editor and slot ids registered in
        // this template.
        keyTypeAction.setCallback("wakfu.collectMachine:keyType(quantityTextEditor,item)");
        textInput.setOnKeyType(keyTypeAction);
        textInput.setExpandable(false);
        pane5.addChild(textInput);
        textInput.onAttributesSet();
        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
        textInput.addChild(positioner3);
        positioner3.onAttributesSet();
        positioner3.onChildrenAdded();
        Appearance appearance1 = textInput.getAppearance();
        appearance1.setElementMap(elementMap);
        ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.EAST);
        textInput.addChild(appearance1);
        appearance1.onAttributesSet();
        // The field name is editable, without the kama/ prefix the window-level binding uses for
        // the same colour rule.
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("modulationColor");
        fieldBinding2.setField("editable");
        appearance1.addChild(fieldBinding2);
        fieldBinding2.onAttributesSet();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap(elementMap);
        condition1.setValue("0.7,0.7,0.7,1");
        condition1.setElseValue("1,1,1,1");
        fieldBinding2.addChild(condition1);
        condition1.onAttributesSet();
        IsNotTrueCondition valuePlaceholder1 = new IsNotTrueCondition();
        valuePlaceholder1.onCheckOut();
        valuePlaceholder1.setElementMap(elementMap);
        condition1.addChild(valuePlaceholder1);
        valuePlaceholder1.onAttributesSet();
        valuePlaceholder1.onChildrenAdded();
        condition1.onChildrenAdded();
        fieldBinding2.onChildrenAdded();
        appearance1.onChildrenAdded();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("text");
        fieldBinding3.setField("currentPlayerQuantity");
        textInput.addChild(fieldBinding3);
        fieldBinding3.onAttributesSet();
        fieldBinding3.onChildrenAdded();
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.onCheckOut();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("editable");
        fieldBinding4.setField("editable");
        textInput.addChild(fieldBinding4);
        fieldBinding4.onAttributesSet();
        fieldBinding4.onChildrenAdded();
        textInput.onChildrenAdded();
        // pane6 is the inline counterpart of pane19 in build, with a FieldBinding on editable
        // instead of addKamaEditableBinding.
        ContainerWidget pane6 = ContainerWidget.checkOut();
        pane6.setElementMap(elementMap);
        pane6.setNonBlocking(false);
        pane5.addChild(pane6);
        pane6.onAttributesSet();
        Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(elementMap);
        positioner4.setAlign(Anchor.CENTER);
        positioner4.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane6.addChild(positioner4);
        positioner4.onAttributesSet();
        positioner4.onChildrenAdded();
        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.onCheckOut();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("visible");
        fieldBinding5.setField("editable");
        pane6.addChild(fieldBinding5);
        fieldBinding5.onAttributesSet();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.onCheckOut();
        condition2.setElementMap(elementMap);
        fieldBinding5.addChild(condition2);
        condition2.onAttributesSet();
        IsNotTrueCondition valuePlaceholder2 = new IsNotTrueCondition();
        valuePlaceholder2.onCheckOut();
        valuePlaceholder2.setElementMap(elementMap);
        condition2.addChild(valuePlaceholder2);
        valuePlaceholder2.onAttributesSet();
        valuePlaceholder2.onChildrenAdded();
        condition2.onChildrenAdded();
        fieldBinding5.onChildrenAdded();
        pane6.onChildrenAdded();
        pane5.onChildrenAdded();
        // button1 repeats addKamaMaxButton inline, with the item argument and a FieldBinding on
        // canMax.
        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(elementMap);
        button1.setStyle("YellowSmallBlue");
        button1.setText("%max%".replace("%max%", Translator.getInstance().getString("max")));
        button1.setExpandable(false);
        ClickAction clickAction1 = new ClickAction();
        clickAction1.setCallback("wakfu.collectMachine:setContentToMax(item)");
        button1.setOnClick(clickAction1);
        button1.setPrefSize(new ExtendedDimension(0, 15));
        pane4.addChild(button1);
        button1.onAttributesSet();
        FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.onCheckOut();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("enabled");
        fieldBinding6.setField("canMax");
        button1.addChild(fieldBinding6);
        fieldBinding6.onAttributesSet();
        fieldBinding6.onChildrenAdded();
        Aligner aligner2 = new Aligner();
        aligner2.onCheckOut();
        aligner2.setElementMap(elementMap);
        aligner2.setAlign(CompassAnchor.EAST);
        button1.addChild(aligner2);
        aligner2.onAttributesSet();
        aligner2.onChildrenAdded();
        Appearance appearance2 = button1.getAppearance();
        appearance2.setElementMap(elementMap);
        button1.addChild(appearance2);
        appearance2.onAttributesSet();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(1, 0, 0, 0));
        appearance2.addChild(padding);
        padding.onAttributesSet();
        padding.onChildrenAdded();
        appearance2.onChildrenAdded();
        button1.onChildrenAdded();
        pane4.onChildrenAdded();
        // pane7 repeats addKamaValidationPanel inline, with FieldBinding children on
        // totalPlayerQuantity and valid.
        ContainerWidget pane7 = ContainerWidget.checkOut();
        pane7.setElementMap(elementMap);
        pane7.setExpandable(false);
        pane3.addChild(pane7);
        pane7.onAttributesSet();
        LinearLayout layout3 = LinearLayout.checkOut();
        layout3.setAlign(CompassAnchor.NORTH);
        layout3.setHorizontal(false);
        pane7.addChild(layout3);
        layout3.onAttributesSet();
        layout3.onChildrenAdded();
        Appearance appearance3 = pane7.getAppearance();
        appearance3.setElementMap(elementMap);
        pane7.addChild(appearance3);
        appearance3.onAttributesSet();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        padding1.setInsets(new Insets(0, 5, 0, 0));
        appearance3.addChild(padding1);
        padding1.onAttributesSet();
        padding1.onChildrenAdded();
        appearance3.onChildrenAdded();
        ContainerWidget pane8 = ContainerWidget.checkOut();
        pane8.setElementMap(elementMap);
        pane8.setExpandable(false);
        pane7.addChild(pane8);
        pane8.onAttributesSet();
        LinearLayout layout4 = LinearLayout.checkOut();
        layout4.setAlign(CompassAnchor.WEST);
        pane8.addChild(layout4);
        layout4.onAttributesSet();
        layout4.onChildrenAdded();
        Appearance appearance4 = pane8.getAppearance();
        appearance4.setElementMap(elementMap);
        pane8.addChild(appearance4);
        appearance4.onAttributesSet();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        padding2.setInsets(new Insets(2, 0, 0, 0));
        appearance4.addChild(padding2);
        padding2.onAttributesSet();
        padding2.onChildrenAdded();
        appearance4.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("bold");
        label.setText("/");
        label.setExpandable(false);
        pane8.addChild(label);
        label.onAttributesSet();
        label.onChildrenAdded();
        BasicLabel label1 = new BasicLabel();
        label1.onCheckOut();
        label1.setElementMap(elementMap);
        label1.setStyle("bold");
        label1.setExpandable(false);
        label1.setPrefSize(new ExtendedDimension(75, 0));
        pane8.addChild(label1);
        label1.onAttributesSet();
        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.onCheckOut();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("text");
        fieldBinding7.setField("totalPlayerQuantity");
        label1.addChild(fieldBinding7);
        fieldBinding7.onAttributesSet();
        fieldBinding7.onChildrenAdded();
        label1.onChildrenAdded();
        pane8.onChildrenAdded();
        ContainerWidget pane9 = ContainerWidget.checkOut();
        pane9.setElementMap(elementMap);
        pane9.setExpandable(false);
        pane7.addChild(pane9);
        pane9.onAttributesSet();
        Aligner aligner3 = new Aligner();
        aligner3.onCheckOut();
        aligner3.setElementMap(elementMap);
        aligner3.setAlign(CompassAnchor.EAST);
        pane9.addChild(aligner3);
        aligner3.onAttributesSet();
        aligner3.onChildrenAdded();
        Appearance appearance5 = pane9.getAppearance();
        appearance5.setElementMap(elementMap);
        pane9.addChild(appearance5);
        appearance5.onAttributesSet();
        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(elementMap);
        padding3.setInsets(new Insets(7, 0, 0, 0));
        appearance5.addChild(padding3);
        padding3.onAttributesSet();
        padding3.onChildrenAdded();
        appearance5.onChildrenAdded();
        ContentSizer sizer2 = new ContentSizer();
        sizer2.onCheckOut();
        sizer2.setAdaptToContentSize(true);
        pane9.addChild(sizer2);
        sizer2.onAttributesSet();
        sizer2.onChildrenAdded();
        ButtonWidget button2 = new ButtonWidget();
        button2.onCheckOut();
        button2.setElementMap(elementMap);
        button2.setStyle("yellow");
        button2.setExpandable(false);
        ClickAction clickAction2 = new ClickAction();
        // The argument item matches the slot id registered at the top of the template.
        clickAction2.setCallback("wakfu.collectMachine:valid(item)");
        button2.setOnClick(clickAction2);
        pane9.addChild(button2);
        button2.onAttributesSet();
        Positioner positioner5 = new Positioner();
        positioner5.onCheckOut();
        positioner5.setElementMap(elementMap);
        positioner5.setAlign(Anchor.CENTER);
        positioner5.setSize(new ExtendedDimension(100.0F, 100.0F));
        button2.addChild(positioner5);
        positioner5.onAttributesSet();
        positioner5.onChildrenAdded();
        Appearance appearance6 = button2.getAppearance();
        appearance6.setElementMap(elementMap);
        button2.addChild(appearance6);
        appearance6.onAttributesSet();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(4, 3, 3, 4));
        appearance6.addChild(paddingElement1);
        paddingElement1.onAttributesSet();
        paddingElement1.onChildrenAdded();
        appearance6.onChildrenAdded();
        FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.onCheckOut();
        fieldBinding8.setElementMap(elementMap);
        fieldBinding8.setAttribute("enabled");
        fieldBinding8.setField("valid");
        button2.addChild(fieldBinding8);
        fieldBinding8.onAttributesSet();
        fieldBinding8.onChildrenAdded();
        button2.onChildrenAdded();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setStyle("apply");
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(15, 15));
        pane9.addChild(icon);
        icon.onAttributesSet();
        Positioner positioner6 = new Positioner();
        positioner6.onCheckOut();
        positioner6.setElementMap(elementMap);
        positioner6.setAlign(Anchor.CENTER);
        positioner6.setSize(new ExtendedDimension(100.0F, 100.0F));
        icon.addChild(positioner6);
        positioner6.onAttributesSet();
        positioner6.onChildrenAdded();
        Appearance appearance7 = icon.getAppearance();
        appearance7.setElementMap(elementMap);
        icon.addChild(appearance7);
        appearance7.onAttributesSet();
        FieldBinding fieldBinding9 = new FieldBinding();
        fieldBinding9.onCheckOut();
        fieldBinding9.setElementMap(elementMap);
        fieldBinding9.setAttribute("modulationColor");
        fieldBinding9.setField("valid");
        appearance7.addChild(fieldBinding9);
        fieldBinding9.onAttributesSet();
        ConditionBlock condition3 = new ConditionBlock();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        // Same values as the kama panel's icon: 0.5,0.5,0.5,0.5 when the test applies, else
        // 1,1,1,1.
        condition3.setValue("0.5,0.5,0.5,0.5");
        condition3.setElseValue("1,1,1,1");
        fieldBinding9.addChild(condition3);
        condition3.onAttributesSet();
        IsNotTrueCondition valuePlaceholder3 = new IsNotTrueCondition();
        valuePlaceholder3.onCheckOut();
        valuePlaceholder3.setElementMap(elementMap);
        condition3.addChild(valuePlaceholder3);
        valuePlaceholder3.onAttributesSet();
        valuePlaceholder3.onChildrenAdded();
        condition3.onChildrenAdded();
        fieldBinding9.onChildrenAdded();
        appearance7.onChildrenAdded();
        icon.onChildrenAdded();
        pane9.onChildrenAdded();
        pane7.onChildrenAdded();
        pane3.onChildrenAdded();
        pane1.onChildrenAdded();
        // The arrow is appended to the row pane after pane1 closes, then the row, the template and
        // the list close in that order.
        this.addItemLeftArrowIcon(pane);
        pane.onChildrenAdded();
        itemList.onChildrenAdded();
        list.onChildrenAdded();
        return list;
    }


    /**
     * Adds a non-expandable CollectMachineLeftArrow icon with a 40 by 42 preferred size and
     * returns it closed; the size is what separates it from addLeftArrowIcon.
     */
    public UiElement addItemLeftArrowIcon(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setStyle("CollectMachineLeftArrow");
        icon.setExpandable(false);
        icon.setPrefSize(new ExtendedDimension(40, 42));
        parent.addChild(icon);
        icon.onAttributesSet();
        icon.onChildrenAdded();
        return icon;
    }


    /**
     * Adds the stock panel and returns it closed. A header with a translated stock label sits
     * above a padded pane holding the kama stock row, whose visibility follows kama/maxQuantity: a
     * coins icon with a kamaPopup popup, quantity and maximum labels, a progress bar on
     * kama/quantityRatio, and the citizen points panel. addStockContentList then appends the
     * per-item stock list to the same padded pane.
     */
    public UiElement addStockPanel(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget pane = ContainerWidget.checkOut();
        pane.setElementMap(elementMap);
        pane.setExpandable(false);
        parent.addChild(pane);
        pane.onAttributesSet();
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        pane.addChild(sizer);
        sizer.onAttributesSet();
        sizer.onChildrenAdded();
        ContainerWidget pane1 = ContainerWidget.checkOut();
        pane1.setElementMap(elementMap);
        pane.addChild(pane1);
        pane1.onAttributesSet();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane1.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.NORTH);
        layout.setHorizontal(false);
        pane1.addChild(layout);
        layout.onAttributesSet();
        layout.onChildrenAdded();
        ContainerWidget pane2 = ContainerWidget.checkOut();
        pane2.setElementMap(elementMap);
        // The flat pane holds the bold stock label, whose appearance is cast to
        // AlignableAppearance for CENTER.
        pane2.setStyle("flat");
        pane2.setExpandable(false);
        pane1.addChild(pane2);
        pane2.onAttributesSet();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("bold");
        label.setText("%stock%".replace("%stock%", Translator.getInstance().getString("stock")));
        pane2.addChild(label);
        label.onAttributesSet();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        label.addChild(appearance);
        appearance.onAttributesSet();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        pane2.onChildrenAdded();
        ContainerWidget pane3 = ContainerWidget.checkOut();
        pane3.setElementMap(elementMap);
        pane3.setStyle("white");
        pane1.addChild(pane3);
        pane3.onAttributesSet();
        Appearance appearance1 = pane3.getAppearance();
        appearance1.setElementMap(elementMap);
        // These match the tint on pane11 in build, so both white header panes look the same.
        appearance1.setModulationColor(new Color2(0.73F, 0.77F, 0.79F, 1.0F));
        pane3.addChild(appearance1);
        appearance1.onAttributesSet();
        appearance1.onChildrenAdded();
        pane3.onChildrenAdded();
        pane1.onChildrenAdded();
        ContainerWidget pane4 = ContainerWidget.checkOut();
        pane4.setElementMap(elementMap);
        pane.addChild(pane4);
        pane4.onAttributesSet();
        Appearance appearance2 = pane4.getAppearance();
        appearance2.setElementMap(elementMap);
        pane4.addChild(appearance2);
        appearance2.onAttributesSet();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        // A 20-unit top gap with 5 on the other three sides.
        paddingElement.setInsets(new Insets(20, 5, 5, 5));
        appearance2.addChild(paddingElement);
        paddingElement.onAttributesSet();
        paddingElement.onChildrenAdded();
        appearance2.onChildrenAdded();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.CENTER);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane4.addChild(positioner1);
        positioner1.onAttributesSet();
        positioner1.onChildrenAdded();
        LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setAlign(CompassAnchor.NORTH);
        layout1.setHorizontal(false);
        pane4.addChild(layout1);
        layout1.onAttributesSet();
        layout1.onChildrenAdded();
        ContainerWidget pane5 = ContainerWidget.checkOut();
        pane5.setElementMap(elementMap);
        pane5.setExpandable(false);
        pane4.addChild(pane5);
        pane5.onAttributesSet();
        Aligner aligner1 = new Aligner();
        aligner1.onCheckOut();
        aligner1.setElementMap(elementMap);
        aligner1.setAlign(CompassAnchor.WEST);
        pane5.addChild(aligner1);
        aligner1.onAttributesSet();
        aligner1.onChildrenAdded();
        // Same visibility tree as pane13 in build: ConditionBlock > NotCondition >
        // IsEqualCondition with "0", bound to kama/maxQuantity.
        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(elementMap);
        binding.setName("collectMachine");
        binding.setAttribute("visible");
        binding.setField("kama/maxQuantity");
        pane5.addChild(binding);
        binding.onAttributesSet();
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        binding.addChild(condition);
        condition.onAttributesSet();
        NotCondition notCondition = new NotCondition();
        notCondition.onCheckOut();
        notCondition.setElementMap(elementMap);
        condition.addChild(notCondition);
        notCondition.onAttributesSet();
        IsEqualCondition constant = new IsEqualCondition();
        constant.onCheckOut();
        constant.setElementMap(elementMap);
        constant.setValue("0");
        notCondition.addChild(constant);
        constant.onAttributesSet();
        constant.onChildrenAdded();
        notCondition.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        ContainerWidget pane6 = ContainerWidget.checkOut();
        pane6.setElementMap(elementMap);
        pane6.setExpandable(false);
        pane5.addChild(pane6);
        pane6.onAttributesSet();
        Aligner aligner2 = new Aligner();
        aligner2.onCheckOut();
        aligner2.setElementMap(elementMap);
        aligner2.setAlign(CompassAnchor.SOUTH);
        pane6.addChild(aligner2);
        aligner2.onAttributesSet();
        aligner2.onChildrenAdded();
        Appearance appearance3 = pane6.getAppearance();
        appearance3.setElementMap(elementMap);
        pane6.addChild(appearance3);
        appearance3.onAttributesSet();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Only a 5-unit bottom padding is set, under the south-aligned content.
        padding.setInsets(new Insets(0, 0, 5, 0));
        appearance3.addChild(padding);
        padding.onAttributesSet();
        padding.onChildrenAdded();
        appearance3.onChildrenAdded();
        ContainerWidget pane7 = ContainerWidget.checkOut();
        pane7.setElementMap(elementMap);
        pane6.addChild(pane7);
        pane7.onAttributesSet();
        // The third registration of item into the same map during a build, alongside
        // addContentList and addStockContentList.
        String itemId = "item";
        NamedSlot slot = new NamedSlot();
        slot.onCheckOut();
        slot.setElementMap(elementMap);
        if(elementMap != null && itemId != null) {
            elementMap.register(itemId, slot);
        }
        pane7.addChild(slot);
        slot.onAttributesSet();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("value");
        slot.addChild(fieldBinding1);
        fieldBinding1.onAttributesSet();
        fieldBinding1.onChildrenAdded();
        slot.onChildrenAdded();
        ContentSizer sizer1 = new ContentSizer();
        sizer1.onCheckOut();
        sizer1.setAdaptToContentSize(true);
        pane7.addChild(sizer1);
        sizer1.onAttributesSet();
        sizer1.onChildrenAdded();
        ContainerWidget pane8 = ContainerWidget.checkOut();
        pane8.setElementMap(elementMap);
        pane8.setStyle("white");
        pane7.addChild(pane8);
        pane8.onAttributesSet();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane8.addChild(positioner2);
        positioner2.onAttributesSet();
        positioner2.onChildrenAdded();
        Appearance appearance4 = pane8.getAppearance();
        appearance4.setElementMap(elementMap);
        pane8.addChild(appearance4);
        appearance4.onAttributesSet();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        // Insets(2, 2, 2, 0) pad three sides and leave the right edge at 0.
        padding1.setInsets(new Insets(2, 2, 2, 0));
        appearance4.addChild(padding1);
        padding1.onAttributesSet();
        padding1.onChildrenAdded();
        appearance4.onChildrenAdded();
        pane8.onChildrenAdded();
        ContainerWidget pane9 = ContainerWidget.checkOut();
        pane9.setElementMap(elementMap);
        pane9.setExpandable(false);
        pane7.addChild(pane9);
        pane9.onAttributesSet();
        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane9.addChild(positioner3);
        positioner3.onAttributesSet();
        positioner3.onChildrenAdded();
        LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setAlign(CompassAnchor.WEST);
        pane9.addChild(layout2);
        layout2.onAttributesSet();
        layout2.onChildrenAdded();
        // The item background pane is blocking and carries popup show and hide actions; the popup
        // they name is registered a few lines below.
        ContainerWidget pane10 = ContainerWidget.checkOut();
        pane10.setElementMap(elementMap);
        pane10.setStyle("itemBackground");
        pane10.setExpandable(false);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        // kamaPopup is the id registered for the Popup just below, after this callback string is
        // already set.
        popupDisplayAction.setCallback("popup(kamaPopup)");
        pane10.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction1 = new PopupHideAction();
        popupHideAction1.setCallback("closePopup");
        pane10.setOnPopupHide(popupHideAction1);
        pane10.setNonBlocking(false);
        pane9.addChild(pane10);
        pane10.onAttributesSet();
        String popupId = "kamaPopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if(elementMap != null && popupId != null) {
            elementMap.register(popupId, popup);
        }
        // The popup uses NORTH for its align value and SOUTH for its hot spot position.
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        pane10.addChild(popup);
        popup.onAttributesSet();
        ContainerWidget pane11 = ContainerWidget.checkOut();
        pane11.setElementMap(elementMap);
        pane11.setStyle("popup");
        popup.addChild(pane11);
        pane11.onAttributesSet();
        // BorderPlacement is pooled and placed in BorderRegion.CENTER of the popup pane.
        BorderPlacement placement1 = BorderPlacement.checkOut();
        placement1.setElementMap(elementMap);
        placement1.setData(BorderRegion.CENTER);
        pane11.addChild(placement1);
        placement1.onAttributesSet();
        placement1.onChildrenAdded();
        LinearLayout layout3 = LinearLayout.checkOut();
        layout3.setHorizontal(false);
        pane11.addChild(layout3);
        layout3.onAttributesSet();
        layout3.onChildrenAdded();
        BasicLabel label1 = new BasicLabel();
        label1.onCheckOut();
        label1.setElementMap(elementMap);
        label1.setStyle("whiteBold");
        label1.setExpandable(false);
        // The whole literal is the token, so the popup text becomes the kamas translation.
        label1.setText("%kamas%".replace("%kamas%", Translator.getInstance().getString("kamas")));
        pane11.addChild(label1);
        label1.onAttributesSet();
        Appearance appearance5 = label1.getAppearance();
        appearance5.setElementMap(elementMap);
        ((AlignableAppearance)appearance5).setAlignment(CompassAnchor.WEST);
        label1.addChild(appearance5);
        appearance5.onAttributesSet();
        appearance5.onChildrenAdded();
        label1.onChildrenAdded();
        pane11.onChildrenAdded();
        popup.onChildrenAdded();
        ContentSizer sizer2 = new ContentSizer();
        sizer2.onCheckOut();
        sizer2.setAdaptToContentSize(true);
        pane10.addChild(sizer2);
        sizer2.onAttributesSet();
        sizer2.onChildrenAdded();
        Appearance appearance6 = pane10.getAppearance();
        appearance6.setElementMap(elementMap);
        pane10.addChild(appearance6);
        appearance6.onAttributesSet();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(5, 5, 5, 5));
        appearance6.addChild(paddingElement1);
        paddingElement1.onAttributesSet();
        paddingElement1.onChildrenAdded();
        appearance6.onChildrenAdded();
        // The coins icon is 38 by 38 and non-blocking; its Positioner sets only an align value and
        // no size, unlike most positioners in this class.
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(38, 38));
        icon.setStyle("coins");
        pane10.addChild(icon);
        icon.onAttributesSet();
        Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(elementMap);
        positioner4.setAlign(Anchor.CENTER);
        icon.addChild(positioner4);
        positioner4.onAttributesSet();
        positioner4.onChildrenAdded();
        icon.onChildrenAdded();
        pane10.onChildrenAdded();
        // A preferred width of 142 with height 0, through the int constructor; the same 142 width
        // is used in addStockContentList.
        ContainerWidget pane12 = ContainerWidget.checkOut();
        pane12.setElementMap(elementMap);
        pane12.setExpandable(false);
        pane12.setPrefSize(new ExtendedDimension(142, 0));
        pane9.addChild(pane12);
        pane12.onAttributesSet();
        LinearLayout layout4 = LinearLayout.checkOut();
        layout4.setAlign(CompassAnchor.CENTER);
        layout4.setHorizontal(false);
        pane12.addChild(layout4);
        layout4.onAttributesSet();
        layout4.onChildrenAdded();
        Appearance appearance7 = pane12.getAppearance();
        appearance7.setElementMap(elementMap);
        pane12.addChild(appearance7);
        appearance7.onAttributesSet();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        padding2.setInsets(new Insets(0, 5, 0, 5));
        appearance7.addChild(padding2);
        padding2.onAttributesSet();
        padding2.onChildrenAdded();
        appearance7.onChildrenAdded();
        ContainerWidget pane13 = ContainerWidget.checkOut();
        pane13.setElementMap(elementMap);
        pane13.setExpandable(false);
        pane12.addChild(pane13);
        pane13.onAttributesSet();
        LinearLayout layout5 = LinearLayout.checkOut();
        layout5.setAlign(CompassAnchor.CENTER);
        pane13.addChild(layout5);
        layout5.onAttributesSet();
        layout5.onChildrenAdded();
        // The row reads kama/quantity, then a fixed slash, then kama/maxQuantity, followed by a
        // kamas icon with a 2-unit left padding.
        BasicLabel label2 = new BasicLabel();
        label2.onCheckOut();
        label2.setElementMap(elementMap);
        label2.setStyle("bold");
        label2.setExpandable(false);
        pane13.addChild(label2);
        label2.onAttributesSet();
        DataBinding binding1 = DataBinding.checkOut();
        binding1.setElementMap(elementMap);
        binding1.setName("collectMachine");
        binding1.setAttribute("text");
        binding1.setField("kama/quantity");
        label2.addChild(binding1);
        binding1.onAttributesSet();
        binding1.onChildrenAdded();
        label2.onChildrenAdded();
        BasicLabel label3 = new BasicLabel();
        label3.onCheckOut();
        label3.setElementMap(elementMap);
        label3.setStyle("bold");
        label3.setExpandable(false);
        label3.setText("/");
        pane13.addChild(label3);
        label3.onAttributesSet();
        label3.onChildrenAdded();
        BasicLabel label4 = new BasicLabel();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("bold");
        label4.setExpandable(false);
        pane13.addChild(label4);
        label4.onAttributesSet();
        DataBinding binding2 = DataBinding.checkOut();
        binding2.setElementMap(elementMap);
        binding2.setName("collectMachine");
        binding2.setAttribute("text");
        binding2.setField("kama/maxQuantity");
        label4.addChild(binding2);
        binding2.onAttributesSet();
        binding2.onChildrenAdded();
        label4.onChildrenAdded();
        Icon icon1 = new Icon();
        icon1.onCheckOut();
        icon1.setElementMap(elementMap);
        icon1.setStyle("kamas");
        icon1.setExpandable(false);
        pane13.addChild(icon1);
        icon1.onAttributesSet();
        Appearance appearance8 = icon1.getAppearance();
        appearance8.setElementMap(elementMap);
        icon1.addChild(appearance8);
        appearance8.onAttributesSet();
        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(elementMap);
        padding3.setInsets(new Insets(0, 2, 0, 0));
        appearance8.addChild(padding3);
        padding3.onAttributesSet();
        padding3.onChildrenAdded();
        appearance8.onChildrenAdded();
        icon1.onChildrenAdded();
        pane13.onChildrenAdded();
        ContainerWidget pane14 = ContainerWidget.checkOut();
        pane14.setElementMap(elementMap);
        pane14.setExpandable(false);
        pane12.addChild(pane14);
        pane14.onAttributesSet();
        ContentSizer sizer3 = new ContentSizer();
        sizer3.onCheckOut();
        sizer3.setAdaptToContentSize(true);
        pane14.addChild(sizer3);
        sizer3.onAttributesSet();
        sizer3.onChildrenAdded();
        Appearance appearance9 = pane14.getAppearance();
        appearance9.setElementMap(elementMap);
        pane14.addChild(appearance9);
        appearance9.onAttributesSet();
        Padding padding4 = Padding.checkOut();
        padding4.setElementMap(elementMap);
        padding4.setInsets(new Insets(2, 0, 3, 0));
        appearance9.addChild(padding4);
        padding4.onAttributesSet();
        padding4.onChildrenAdded();
        appearance9.onChildrenAdded();
        // The bar is blocking, styled XP2, has decrease tweening turned off and a tween duration
        // of 1000L; its value is bound to kama/quantityRatio.
        ProgressBar progressBar = new ProgressBar();
        progressBar.onCheckOut();
        progressBar.setElementMap(elementMap);
        progressBar.setUseDecreaseProgressTween(false);
        progressBar.setStyle("XP2");
        progressBar.setNonBlocking(false);
        progressBar.setTweenDuration(1000L);
        pane14.addChild(progressBar);
        progressBar.onAttributesSet();
        Positioner positioner5 = new Positioner();
        positioner5.onCheckOut();
        positioner5.setElementMap(elementMap);
        // Mixing a float width and an int height selects a different ExtendedDimension constructor
        // from the all-float 100.0F pairs.
        positioner5.setSize(new ExtendedDimension(100.0F, 10));
        positioner5.setAlign(Anchor.CENTER);
        progressBar.addChild(positioner5);
        positioner5.onAttributesSet();
        positioner5.onChildrenAdded();
        DataBinding binding3 = DataBinding.checkOut();
        binding3.setElementMap(elementMap);
        binding3.setName("collectMachine");
        binding3.setAttribute("value");
        binding3.setField("kama/quantityRatio");
        progressBar.addChild(binding3);
        binding3.onAttributesSet();
        binding3.onChildrenAdded();
        Appearance appearance10 = progressBar.getAppearance();
        appearance10.setElementMap(elementMap);
        progressBar.addChild(appearance10);
        appearance10.onAttributesSet();
        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.onCheckOut();
        paddingElement2.setElementMap(elementMap);
        paddingElement2.setInsets(new Insets(0, 2, 0, 1));
        appearance10.addChild(paddingElement2);
        paddingElement2.onAttributesSet();
        paddingElement2.onChildrenAdded();
        // The colour fill is added to the bar's appearance after its padding element, so the
        // padding precedes it among the appearance's children.
        ColorFill colorFill1 = new ColorFill();
        colorFill1.onCheckOut();
        colorFill1.setElementMap(elementMap);
        colorFill1.setColor(new Color2(0.72F, 0.75F, 0.79F, 1.0F));
        appearance10.addChild(colorFill1);
        colorFill1.onAttributesSet();
        colorFill1.onChildrenAdded();
        appearance10.onChildrenAdded();
        progressBar.onChildrenAdded();
        // pane15 is attached after the progress bar in the same pane14, with an 11-unit preferred
        // height and a Positioner of 100.0F by 11.
        ContainerWidget pane15 = ContainerWidget.checkOut();
        pane15.setElementMap(elementMap);
        pane15.setStyle("ProgressBar");
        pane15.setPrefSize(new ExtendedDimension(0, 11));
        pane14.addChild(pane15);
        pane15.onAttributesSet();
        Positioner positioner6 = new Positioner();
        positioner6.onCheckOut();
        positioner6.setElementMap(elementMap);
        positioner6.setSize(new ExtendedDimension(100.0F, 11));
        positioner6.setAlign(Anchor.CENTER);
        pane15.addChild(positioner6);
        positioner6.onAttributesSet();
        positioner6.onChildrenAdded();
        pane15.onChildrenAdded();
        pane14.onChildrenAdded();
        pane12.onChildrenAdded();
        // The citizen points panel is appended to pane9 after pane12 closes, as its last child.
        this.addKamaCitizenPointsPanel(pane9);
        pane9.onChildrenAdded();
        pane7.onChildrenAdded();
        pane6.onChildrenAdded();
        pane5.onChildrenAdded();
        // The stock list is appended to pane4 after pane5 closes; pane4 and then the outer pane
        // close after it.
        this.addStockContentList(pane4);
        pane4.onChildrenAdded();
        pane.onChildrenAdded();
        return pane;
    }


    /**
     * Adds a blocking itemBackground pane whose popup actions name citizenPopup, returns it
     * closed, and binds its visibility to kama/citizenPoints. The pane's children are the binding,
     * the popup registered as citizenPopup with a label on kama/citizenPointsText, a 5-unit
     * padding and a 38 by 38 LawLaurel icon. addStockContentList builds the same structure with
     * FieldBinding and registers citizenPopup again.
     */
    public UiElement addKamaCitizenPointsPanel(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget pane = ContainerWidget.checkOut();
        pane.setElementMap(elementMap);
        pane.setStyle("itemBackground");
        pane.setExpandable(false);
        pane.setNonBlocking(false);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(citizenPopup)");
        pane.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction1 = new PopupHideAction();
        popupHideAction1.setCallback("closePopup");
        pane.setOnPopupHide(popupHideAction1);
        parent.addChild(pane);
        pane.onAttributesSet();
        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(elementMap);
        binding.setName("collectMachine");
        binding.setField("kama/citizenPoints");
        binding.setAttribute("visible");
        pane.addChild(binding);
        binding.onAttributesSet();
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        binding.addChild(condition);
        condition.onAttributesSet();
        // This uses ConstantValue directly under the condition, with no NotCondition, unlike the
        // maxQuantity rule, which wraps IsEqualCondition in a NotCondition.
        ConstantValue constant = new ConstantValue();
        constant.onCheckOut();
        constant.setElementMap(elementMap);
        constant.setValue("0");
        condition.addChild(constant);
        constant.onAttributesSet();
        constant.onChildrenAdded();
        condition.onChildrenAdded();
        binding.onChildrenAdded();
        // The same literal id is registered in addStockContentList, into the same map.
        String popupId = "citizenPopup";
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if(elementMap != null && popupId != null) {
            elementMap.register(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        pane.addChild(popup);
        popup.onAttributesSet();
        ContainerWidget pane1 = ContainerWidget.checkOut();
        pane1.setElementMap(elementMap);
        pane1.setStyle("popup");
        popup.addChild(pane1);
        pane1.onAttributesSet();
        BorderPlacement placement1 = BorderPlacement.checkOut();
        placement1.setElementMap(elementMap);
        placement1.setData(BorderRegion.CENTER);
        pane1.addChild(placement1);
        placement1.onAttributesSet();
        placement1.onChildrenAdded();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        pane1.addChild(layout);
        layout.onAttributesSet();
        layout.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("whiteBold");
        label.setExpandable(false);
        pane1.addChild(label);
        label.onAttributesSet();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance);
        appearance.onAttributesSet();
        appearance.onChildrenAdded();
        DataBinding binding1 = DataBinding.checkOut();
        binding1.setElementMap(elementMap);
        binding1.setName("collectMachine");
        binding1.setAttribute("text");
        binding1.setField("kama/citizenPointsText");
        label.addChild(binding1);
        binding1.onAttributesSet();
        binding1.onChildrenAdded();
        label.onChildrenAdded();
        pane1.onChildrenAdded();
        popup.onChildrenAdded();
        // The padded appearance is attached after the popup and before the icon;
        // addStockContentList keeps that order through its helper calls.
        Appearance appearance1 = pane.getAppearance();
        appearance1.setElementMap(elementMap);
        pane.addChild(appearance1);
        appearance1.onAttributesSet();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(5, 5, 5, 5));
        appearance1.addChild(paddingElement);
        paddingElement.onAttributesSet();
        paddingElement.onChildrenAdded();
        appearance1.onChildrenAdded();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setStyle("LawLaurel");
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(38, 38));
        pane.addChild(icon);
        icon.onAttributesSet();
        Appearance appearance2 = icon.getAppearance();
        appearance2.setElementMap(elementMap);
        // Same four values as addCitizenPointsIcon, which builds this icon for the per-item row.
        appearance2.setModulationColor(new Color2(0.82F, 0.98F, 0.32F, 1.0F));
        icon.addChild(appearance2);
        appearance2.onAttributesSet();
        appearance2.onChildrenAdded();
        icon.onChildrenAdded();
        pane.onChildrenAdded();
        return pane;
    }


    /**
     * Adds a vertical, non-expandable ColumnLayout bound to the content field and returns it
     * closed. Its ListItemRenderer template registers currentItem directly under the renderer and
     * item inside the row, and shows the item icon with an itemPopup name popup, quantity over
     * maxQuantity, a quantityRatio bar and a citizen points pane. Every template binding is a
     * FieldBinding with short field names.
     */
    public UiElement addStockContentList(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ColumnLayout columns = new ColumnLayout();
        columns.onCheckOut();
        columns.setElementMap(elementMap);
        columns.setExpandable(false);
        columns.setHorizontal(false);
        parent.addChild(columns);
        columns.onAttributesSet();
        Aligner aligner1 = new Aligner();
        aligner1.onCheckOut();
        aligner1.setElementMap(elementMap);
        aligner1.setAlign(CompassAnchor.WEST);
        columns.addChild(aligner1);
        aligner1.onAttributesSet();
        aligner1.onChildrenAdded();
        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(elementMap);
        binding.setName("collectMachine");
        binding.setAttribute("content");
        binding.setField("content");
        columns.addChild(binding);
        binding.onAttributesSet();
        binding.onChildrenAdded();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        columns.addChild(itemList);
        itemList.onAttributesSet();
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttributesSet();
        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttributesSet();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttributesSet();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();
        // currentItem sits directly under the renderer, while the item slot below sits deeper
        // inside pane2.
        String currentItemId = "currentItem";
        NamedSlot slot = new NamedSlot();
        slot.onCheckOut();
        slot.setElementMap(elementMap);
        if(elementMap != null && currentItemId != null) {
            elementMap.register(currentItemId, slot);
        }
        itemList.addChild(slot);
        slot.onAttributesSet();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("value");
        slot.addChild(fieldBinding1);
        fieldBinding1.onAttributesSet();
        fieldBinding1.onChildrenAdded();
        slot.onChildrenAdded();
        ContainerWidget pane = ContainerWidget.checkOut();
        pane.setElementMap(elementMap);
        itemList.addChild(pane);
        pane.onAttributesSet();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.WEST);
        pane.addChild(layout);
        layout.onAttributesSet();
        layout.onChildrenAdded();
        ContainerWidget pane1 = ContainerWidget.checkOut();
        pane1.setElementMap(elementMap);
        pane1.setExpandable(false);
        pane.addChild(pane1);
        pane1.onAttributesSet();
        Appearance appearance = pane1.getAppearance();
        appearance.setElementMap(elementMap);
        pane1.addChild(appearance);
        appearance.onAttributesSet();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(5, 0, 7, 0));
        appearance.addChild(padding);
        padding.onAttributesSet();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        ContainerWidget pane2 = ContainerWidget.checkOut();
        pane2.setElementMap(elementMap);
        pane1.addChild(pane2);
        pane2.onAttributesSet();
        // The item id registered here repeats the one from addContentList and addStockPanel.
        String itemId = "item";
        NamedSlot slot1 = new NamedSlot();
        slot1.onCheckOut();
        slot1.setElementMap(elementMap);
        if(elementMap != null && itemId != null) {
            elementMap.register(itemId, slot1);
        }
        pane2.addChild(slot1);
        slot1.onAttributesSet();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("value");
        slot1.addChild(fieldBinding2);
        fieldBinding2.onAttributesSet();
        fieldBinding2.onChildrenAdded();
        slot1.onChildrenAdded();
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        pane2.addChild(sizer);
        sizer.onAttributesSet();
        sizer.onChildrenAdded();
        ContainerWidget pane3 = ContainerWidget.checkOut();
        pane3.setElementMap(elementMap);
        pane3.setStyle("white");
        pane2.addChild(pane3);
        pane3.onAttributesSet();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane3.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        Appearance appearance1 = pane3.getAppearance();
        appearance1.setElementMap(elementMap);
        pane3.addChild(appearance1);
        appearance1.onAttributesSet();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        padding1.setInsets(new Insets(2, 2, 2, 0));
        appearance1.addChild(padding1);
        padding1.onAttributesSet();
        padding1.onChildrenAdded();
        appearance1.onChildrenAdded();
        pane3.onChildrenAdded();
        ContainerWidget pane4 = ContainerWidget.checkOut();
        pane4.setElementMap(elementMap);
        pane4.setExpandable(false);
        pane2.addChild(pane4);
        pane4.onAttributesSet();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.CENTER);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane4.addChild(positioner1);
        positioner1.onAttributesSet();
        positioner1.onChildrenAdded();
        LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setAlign(CompassAnchor.WEST);
        pane4.addChild(layout1);
        layout1.onAttributesSet();
        layout1.onChildrenAdded();
        ContainerWidget pane5 = ContainerWidget.checkOut();
        pane5.setElementMap(elementMap);
        pane5.setStyle("itemBackground");
        pane5.setExpandable(false);
        pane5.setNonBlocking(false);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        // itemPopup is the id registered for popup1 right after this action is set.
        popupDisplayAction.setCallback("popup(itemPopup)");
        pane5.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction1 = new PopupHideAction();
        popupHideAction1.setCallback("closePopup");
        pane5.setOnPopupHide(popupHideAction1);
        pane4.addChild(pane5);
        pane5.onAttributesSet();
        String popupId = "itemPopup";
        Popup popup1 = new Popup();
        popup1.onCheckOut();
        popup1.setElementMap(elementMap);
        if(elementMap != null && popupId != null) {
            elementMap.register(popupId, popup1);
        }
        popup1.setAlign(CompassAnchor.NORTH);
        popup1.setHotSpotPosition(CompassAnchor.SOUTH);
        pane5.addChild(popup1);
        popup1.onAttributesSet();
        ContainerWidget pane6 = ContainerWidget.checkOut();
        pane6.setElementMap(elementMap);
        pane6.setStyle("popup");
        popup1.addChild(pane6);
        pane6.onAttributesSet();
        BorderPlacement placement1 = BorderPlacement.checkOut();
        placement1.setElementMap(elementMap);
        placement1.setData(BorderRegion.CENTER);
        pane6.addChild(placement1);
        placement1.onAttributesSet();
        placement1.onChildrenAdded();
        LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setHorizontal(false);
        pane6.addChild(layout2);
        layout2.onAttributesSet();
        layout2.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("whiteBold");
        label.setExpandable(false);
        pane6.addChild(label);
        label.onAttributesSet();
        Appearance appearance2 = label.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance2);
        appearance2.onAttributesSet();
        appearance2.onChildrenAdded();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("text");
        // The popup label shows the item's name field.
        fieldBinding3.setField("name");
        label.addChild(fieldBinding3);
        fieldBinding3.onAttributesSet();
        fieldBinding3.onChildrenAdded();
        label.onChildrenAdded();
        pane6.onChildrenAdded();
        popup1.onChildrenAdded();
        ContentSizer sizer1 = new ContentSizer();
        sizer1.onCheckOut();
        sizer1.setAdaptToContentSize(true);
        pane5.addChild(sizer1);
        sizer1.onAttributesSet();
        sizer1.onChildrenAdded();
        Appearance appearance3 = pane5.getAppearance();
        appearance3.setElementMap(elementMap);
        pane5.addChild(appearance3);
        appearance3.onAttributesSet();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(5, 5, 5, 5));
        appearance3.addChild(paddingElement);
        paddingElement.onAttributesSet();
        paddingElement.onChildrenAdded();
        appearance3.onChildrenAdded();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(38, 38));
        pane5.addChild(icon);
        icon.onAttributesSet();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        icon.addChild(positioner2);
        positioner2.onAttributesSet();
        positioner2.onChildrenAdded();
        // Sprite is pooled, so it comes from checkOut; its texture attribute is bound to iconUrl.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttributesSet();
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.onCheckOut();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("texture");
        fieldBinding4.setField("iconUrl");
        sprite.addChild(fieldBinding4);
        fieldBinding4.onAttributesSet();
        fieldBinding4.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        pane5.onChildrenAdded();
        ContainerWidget pane7 = ContainerWidget.checkOut();
        pane7.setElementMap(elementMap);
        pane7.setExpandable(false);
        // The same 142 by 0 preferred size as pane12 in addStockPanel.
        pane7.setPrefSize(new ExtendedDimension(142, 0));
        pane4.addChild(pane7);
        pane7.onAttributesSet();
        LinearLayout layout3 = LinearLayout.checkOut();
        layout3.setAlign(CompassAnchor.CENTER);
        layout3.setHorizontal(false);
        pane7.addChild(layout3);
        layout3.onAttributesSet();
        layout3.onChildrenAdded();
        Appearance appearance4 = pane7.getAppearance();
        appearance4.setElementMap(elementMap);
        pane7.addChild(appearance4);
        appearance4.onAttributesSet();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        padding2.setInsets(new Insets(0, 5, 0, 5));
        appearance4.addChild(padding2);
        padding2.onAttributesSet();
        padding2.onChildrenAdded();
        appearance4.onChildrenAdded();
        ContainerWidget pane8 = ContainerWidget.checkOut();
        pane8.setElementMap(elementMap);
        pane8.setExpandable(false);
        pane7.addChild(pane8);
        pane8.onAttributesSet();
        LinearLayout layout4 = LinearLayout.checkOut();
        layout4.setAlign(CompassAnchor.CENTER);
        pane8.addChild(layout4);
        layout4.onAttributesSet();
        layout4.onChildrenAdded();
        BasicLabel label1 = new BasicLabel();
        label1.onCheckOut();
        label1.setElementMap(elementMap);
        label1.setStyle("bold");
        label1.setExpandable(false);
        pane8.addChild(label1);
        label1.onAttributesSet();
        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.onCheckOut();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("text");
        // The fields quantity and maxQuantity here replace kama/quantity and kama/maxQuantity from
        // addStockPanel.
        fieldBinding5.setField("quantity");
        label1.addChild(fieldBinding5);
        fieldBinding5.onAttributesSet();
        fieldBinding5.onChildrenAdded();
        label1.onChildrenAdded();
        BasicLabel label2 = new BasicLabel();
        label2.onCheckOut();
        label2.setElementMap(elementMap);
        label2.setStyle("bold");
        label2.setExpandable(false);
        label2.setText("/");
        pane8.addChild(label2);
        label2.onAttributesSet();
        label2.onChildrenAdded();
        BasicLabel label3 = new BasicLabel();
        label3.onCheckOut();
        label3.setElementMap(elementMap);
        label3.setStyle("bold");
        label3.setExpandable(false);
        pane8.addChild(label3);
        label3.onAttributesSet();
        FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.onCheckOut();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("text");
        fieldBinding6.setField("maxQuantity");
        label3.addChild(fieldBinding6);
        fieldBinding6.onAttributesSet();
        fieldBinding6.onChildrenAdded();
        label3.onChildrenAdded();
        pane8.onChildrenAdded();
        ContainerWidget pane9 = ContainerWidget.checkOut();
        pane9.setElementMap(elementMap);
        pane9.setExpandable(false);
        pane7.addChild(pane9);
        pane9.onAttributesSet();
        ContentSizer sizer2 = new ContentSizer();
        sizer2.onCheckOut();
        sizer2.setAdaptToContentSize(true);
        pane9.addChild(sizer2);
        sizer2.onAttributesSet();
        sizer2.onChildrenAdded();
        Appearance appearance5 = pane9.getAppearance();
        appearance5.setElementMap(elementMap);
        pane9.addChild(appearance5);
        appearance5.onAttributesSet();
        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(elementMap);
        padding3.setInsets(new Insets(2, 0, 3, 0));
        appearance5.addChild(padding3);
        padding3.onAttributesSet();
        padding3.onChildrenAdded();
        appearance5.onChildrenAdded();
        ProgressBar progressBar = new ProgressBar();
        progressBar.onCheckOut();
        progressBar.setElementMap(elementMap);
        progressBar.setUseDecreaseProgressTween(false);
        progressBar.setStyle("XP2");
        progressBar.setNonBlocking(false);
        progressBar.setTweenDuration(1000L);
        pane9.addChild(progressBar);
        progressBar.onAttributesSet();
        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setSize(new ExtendedDimension(100.0F, 10));
        positioner3.setAlign(Anchor.CENTER);
        progressBar.addChild(positioner3);
        positioner3.onAttributesSet();
        positioner3.onChildrenAdded();
        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.onCheckOut();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("value");
        // The bar value reads quantityRatio, the short form of kama/quantityRatio.
        fieldBinding7.setField("quantityRatio");
        progressBar.addChild(fieldBinding7);
        fieldBinding7.onAttributesSet();
        fieldBinding7.onChildrenAdded();
        Appearance appearance6 = progressBar.getAppearance();
        appearance6.setElementMap(elementMap);
        progressBar.addChild(appearance6);
        appearance6.onAttributesSet();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(0, 2, 0, 1));
        appearance6.addChild(paddingElement1);
        paddingElement1.onAttributesSet();
        paddingElement1.onChildrenAdded();
        ColorFill colorFill1 = new ColorFill();
        colorFill1.onCheckOut();
        colorFill1.setElementMap(elementMap);
        colorFill1.setColor(new Color2(0.72F, 0.75F, 0.79F, 1.0F));
        appearance6.addChild(colorFill1);
        colorFill1.onAttributesSet();
        colorFill1.onChildrenAdded();
        appearance6.onChildrenAdded();
        progressBar.onChildrenAdded();
        ContainerWidget pane10 = ContainerWidget.checkOut();
        pane10.setElementMap(elementMap);
        pane10.setStyle("ProgressBar");
        pane10.setPrefSize(new ExtendedDimension(0, 11));
        pane9.addChild(pane10);
        pane10.onAttributesSet();
        Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(elementMap);
        positioner4.setSize(new ExtendedDimension(100.0F, 11));
        positioner4.setAlign(Anchor.CENTER);
        pane10.addChild(positioner4);
        positioner4.onAttributesSet();
        positioner4.onChildrenAdded();
        pane10.onChildrenAdded();
        pane9.onChildrenAdded();
        pane7.onChildrenAdded();
        // pane11 repeats addKamaCitizenPointsPanel with a FieldBinding on citizenPoints, and
        // builds its text binding, padding and icon through helper calls.
        ContainerWidget pane11 = ContainerWidget.checkOut();
        pane11.setElementMap(elementMap);
        pane11.setStyle("itemBackground");
        pane11.setExpandable(false);
        pane11.setNonBlocking(false);
        PopupDisplayAction popupDisplayAction1 = new PopupDisplayAction();
        popupDisplayAction1.setCallback("popup(citizenPopup)");
        pane11.setOnPopupDisplay(popupDisplayAction1);
        PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setCallback("closePopup");
        pane11.setOnPopupHide(popupHideAction2);
        pane4.addChild(pane11);
        pane11.onAttributesSet();
        FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.onCheckOut();
        fieldBinding8.setElementMap(elementMap);
        fieldBinding8.setAttribute("visible");
        fieldBinding8.setField("citizenPoints");
        pane11.addChild(fieldBinding8);
        fieldBinding8.onAttributesSet();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap(elementMap);
        fieldBinding8.addChild(condition1);
        condition1.onAttributesSet();
        ConstantValue constant = new ConstantValue();
        constant.onCheckOut();
        constant.setElementMap(elementMap);
        constant.setValue("0");
        condition1.addChild(constant);
        constant.onAttributesSet();
        constant.onChildrenAdded();
        condition1.onChildrenAdded();
        fieldBinding8.onChildrenAdded();
        // citizenPopup is the same id addKamaCitizenPointsPanel registers.
        String citizenPopupId = "citizenPopup";
        Popup popup2 = new Popup();
        popup2.onCheckOut();
        popup2.setElementMap(elementMap);
        if(elementMap != null && citizenPopupId != null) {
            elementMap.register(citizenPopupId, popup2);
        }
        popup2.setAlign(CompassAnchor.NORTH);
        popup2.setHotSpotPosition(CompassAnchor.SOUTH);
        pane11.addChild(popup2);
        popup2.onAttributesSet();
        ContainerWidget pane12 = ContainerWidget.checkOut();
        pane12.setElementMap(elementMap);
        pane12.setStyle("popup");
        popup2.addChild(pane12);
        pane12.onAttributesSet();
        BorderPlacement placement2 = BorderPlacement.checkOut();
        placement2.setElementMap(elementMap);
        placement2.setData(BorderRegion.CENTER);
        pane12.addChild(placement2);
        placement2.onAttributesSet();
        placement2.onChildrenAdded();
        LinearLayout layout5 = LinearLayout.checkOut();
        layout5.setHorizontal(false);
        pane12.addChild(layout5);
        layout5.onAttributesSet();
        layout5.onChildrenAdded();
        BasicLabel label4 = new BasicLabel();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("whiteBold");
        label4.setExpandable(false);
        pane12.addChild(label4);
        label4.onAttributesSet();
        Appearance appearance7 = label4.getAppearance();
        appearance7.setElementMap(elementMap);
        ((AlignableAppearance)appearance7).setAlignment(CompassAnchor.WEST);
        label4.addChild(appearance7);
        appearance7.onAttributesSet();
        appearance7.onChildrenAdded();
        // The helper adds the citizenPointsText binding before label4 closes.
        this.addCitizenPointsTextBinding(label4);
        label4.onChildrenAdded();
        pane12.onChildrenAdded();
        popup2.onChildrenAdded();
        // The padding helper runs before the icon helper, keeping the appearance ahead of the icon
        // among pane11's children.
        this.addPaddedAppearance(pane11);
        this.addCitizenPointsIcon(pane11);
        pane11.onChildrenAdded();
        pane4.onChildrenAdded();
        pane2.onChildrenAdded();
        pane1.onChildrenAdded();
        pane.onChildrenAdded();
        itemList.onChildrenAdded();
        columns.onChildrenAdded();
        return columns;
    }


    /**
     * Adds a FieldBinding of the text attribute to citizenPointsText and returns it closed; it
     * sets no name and takes no children.
     */
    public UiElement addCitizenPointsTextBinding(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("text");
        fieldBinding1.setField("citizenPointsText");
        parent.addChild(fieldBinding1);
        fieldBinding1.onAttributesSet();
        fieldBinding1.onChildrenAdded();
        return fieldBinding1;
    }


    /**
     * Casts the parent to PlacedWidget to take its appearance, so a parent that is not a PlacedWidget throws
     * ClassCastException. It adds 5-pixel insets on all sides.
     */
    public UiElement addPaddedAppearance(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        Appearance appearance = ((PlacedWidget)parent).getAppearance();
        appearance.setElementMap(elementMap);
        parent.addChild(appearance);
        appearance.onAttributesSet();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(5, 5, 5, 5));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesSet();
        paddingElement.onChildrenAdded();
        appearance.onChildrenAdded();
        return appearance;
    }


    /**
     * Adds a non-blocking 38 by 38 LawLaurel icon whose appearance tint is set before it is
     * attached, and returns the icon closed.
     */
    public UiElement addCitizenPointsIcon(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setStyle("LawLaurel");
        icon.setNonBlocking(true);
        icon.setDisplaySize(new ExtendedDimension(38, 38));
        parent.addChild(icon);
        icon.onAttributesSet();
        Appearance appearance = icon.getAppearance();
        appearance.setElementMap(elementMap);
        appearance.setModulationColor(new Color2(0.82F, 0.98F, 0.32F, 1.0F));
        icon.addChild(appearance);
        appearance.onAttributesSet();
        appearance.onChildrenAdded();
        icon.onChildrenAdded();
        return icon;
    }


    /**
     * Adds an unstyled pane with a 100.0F by 100.0F Positioner that has no align value and returns
     * it closed.
     */
    public UiElement addBackgroundPanel(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget pane = ContainerWidget.checkOut();
        pane.setElementMap(elementMap);
        parent.addChild(pane);
        pane.onAttributesSet();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        pane.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        pane.onChildrenAdded();
        return pane;
    }


    /**
     * Adds a non-expandable close-styled button whose click callback is unloadDialog, with no
     * collectMachine prefix, and returns it closed. Its Positioner is sized -2 by -2 through the
     * int constructor, anchored NORTH_EAST and offset -18 on x and -12 on y.
     */
    public UiElement addCloseButton(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setStyle("close");
        button.setExpandable(false);
        ClickAction clickAction1 = new ClickAction();
        clickAction1.setCallback("unloadDialog");
        button.setOnClick(clickAction1);
        parent.addChild(button);
        button.onAttributesSet();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setXOffset(-18);
        positioner.setYOffset(-12);
        button.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        button.onChildrenAdded();
        return button;
    }


    /**
     * Adds a Positioner sized -2 by -2, anchored WEST, with resizeOnce set to true, and returns it
     * closed; build attaches it as the window's last child.
     */
    public UiElement addWindowPositioner(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.WEST);
        positioner.setResizeOnce(true);
        parent.addChild(positioner);
        positioner.onAttributesSet();
        positioner.onChildrenAdded();
        return positioner;
    }

}
