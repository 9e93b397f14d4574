/*
 * Assembles the element tree of a calendar event window, with title, description, date, type,
 * participant and invitation controls and action buttons, and returns its root Window. build
 * pushes the incoming ElementMap on a stack, and build and every helper read the map from the top
 * of that stack. As a result every setElementMap call in the class gets the same map, and the
 * helpers depend on build having pushed it. Elements are created or checked out, configured,
 * attached to their parent, sent onAdded, given children, and then checked in, innermost first.
 * Ids go into the map so callbacks can name them, and DataBinding children tie attributes to named
 * sources.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder with build as the entry point. Each public add method attaches one
 * section to the parent it receives and returns that section's top element, already checked in.
 * The helpers take no map argument and read it from the shared stack instead, so they are only
 * usable on an instance whose build has already pushed a map.
 */
public class EventWindowBuilder implements WindowBuilder
{
    /**
     * Stack of the maps given to build. build pushes and then peeks, and each helper peeks, so all
     * of them see the map from the most recent build call; no method here pops. On a fresh
     * instance the stack is empty, and java.util.Stack.peek then throws EmptyStackException. A
     * helper called before build therefore fails on its first line.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();
    /**
     * Holds the registry from the most recent build call; each call overwrites it.
     */
    private ElementMapRegistry context;
    
    /**
     * Only calls the superclass constructor. The stack starts empty and context stays null until
     * build runs.
     */
    public EventWindowBuilder() {
        super();
    }
    
    /**
     * Sets context, pushes elementMap and peeks it back, so the local map is the very reference
     * passed in. It then grows the tree top down and returns the Window. When elementMap is null,
     * the push and peek still succeed, every element is handed null, and each register guard
     * evaluates false, so no id is recorded. Sections too long to inline are delegated to the
     * helpers, which receive their parent as an argument and take the map from the stack.
     */
    @Override
    public UiElement build(final ElementMapRegistry context, final ElementMap elementMap) {
        this.context = context;
        this.elementMapStack.push(elementMap);
        // Reading the map back with peek means the local map and the one each helper peeks during
        // this call are the same stack entry, since nothing pushes in between.
        final ElementMap map = this.elementMapStack.peek();
        final Window window = new Window();
        window.initialize();
        window.setElementMap(map);
        window.setPack(true);
        // The window has no parent to be added to, so onAdded follows its configuration directly.
        // Its own checkIn is held back until the last helper has returned, so the root is checked
        // in only after every descendant has been attached.
        window.onAdded();
        // The ContentSizer is set to adapt to content and becomes the window's first child. Like
        // every ContentSizer in this class, it is never given the element map. It is checked in
        // straight away because it gets no children.
        final ContentSizer sizer = new ContentSizer();
        sizer.initialize();
        sizer.setAdaptToContentSize(true);
        window.addChild(sizer);
        sizer.onAdded();
        sizer.checkIn();
        // First panel: it holds only a Positioner built with the float pair 100.0f, 100.0f.
        // addFiller later appends a second panel with the same structure to the window after the
        // main panel, so the window ends up with two such panels.
        final Panel panel = Panel.checkOut();
        panel.setElementMap(map);
        window.addChild(panel);
        panel.onAdded();
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(map);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel.addChild(positioner);
        positioner.onAdded();
        positioner.checkIn();
        panel.checkIn();
        // Main body panel with style windowNew. It carries the body padding, a NORTH-aligned
        // LinearLayout, the header and the content panel. Its checkIn waits until all content
        // sections, including the ones built by helpers, have been added.
        final Panel panel1 = Panel.checkOut();
        panel1.setElementMap(map);
        panel1.setStyle("windowNew");
        window.addChild(panel1);
        panel1.onAdded();
        // The appearance comes from the panel's getAppearance and is then added back to the same
        // panel as a child. Every appearance in this class is handled this way, and padding is
        // hung under the appearance, not under the owner itself.
        final Appearance appearance = panel1.getAppearance();
        appearance.setElementMap(map);
        panel1.addChild(appearance);
        appearance.onAdded();
        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(map);
        // java.awt.Insets takes top, left, bottom, right, so this gives 10 above, 5 on the left,
        // 12 below and 5 on the right. A PaddingElement is created with new and initialize,
        // whereas the Padding type used elsewhere comes from Padding.checkOut; the code uses both.
        paddingElement.setInsets(new Insets(10, 5, 12, 5));
        appearance.addChild(paddingElement);
        paddingElement.onAdded();
        paddingElement.checkIn();
        appearance.checkIn();
        // Second Positioner with the same 100.0f, 100.0f size. It is added to the body panel after
        // its appearance and before the layout.
        final Positioner positioner1 = new Positioner();
        positioner1.initialize();
        positioner1.setElementMap(map);
        positioner1.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel1.addChild(positioner1);
        positioner1.onAdded();
        positioner1.checkIn();
        // LinearLayout instances come only from LinearLayout.checkOut and never receive the
        // element map. They are checked in right after onAdded because they get no children. Here
        // horizontal is off and alignment is NORTH.
        final LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        layout.setAlign(CompassAnchor.NORTH);
        panel1.addChild(layout);
        layout.onAdded();
        layout.checkIn();
        // The header is a non-expandable HeaderPanel, built entirely before the content panel. It
        // holds padding on its appearance of 10 on the left and right only, then a titleBar panel.
        // That panel's inner panel holds a centering Aligner and the translated title label.
        final HeaderPanel header = new HeaderPanel();
        header.initialize();
        header.setElementMap(map);
        header.setExpandable(false);
        panel1.addChild(header);
        header.onAdded();
        final Appearance appearance1 = header.getAppearance();
        appearance1.setElementMap(map);
        header.addChild(appearance1);
        appearance1.onAdded();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(map);
        padding.setInsets(new Insets(0, 10, 0, 10));
        appearance1.addChild(padding);
        padding.onAdded();
        padding.checkIn();
        appearance1.checkIn();
        final Panel panel2 = Panel.checkOut();
        panel2.setElementMap(map);
        panel2.setStyle("titleBar");
        header.addChild(panel2);
        panel2.onAdded();
        final Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(map);
        panel2.addChild(appearance2);
        appearance2.onAdded();
        // Title bar padding goes through a PaddingElement: 3 above and below, 20 on each side.
        final PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.initialize();
        paddingElement1.setElementMap(map);
        paddingElement1.setInsets(new Insets(3, 20, 3, 20));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAdded();
        paddingElement1.checkIn();
        appearance2.checkIn();
        final LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setHorizontal(false);
        panel2.addChild(layout1);
        layout1.onAdded();
        layout1.checkIn();
        // panel3 is non-expandable and sits inside the title bar's vertical layout. The CENTER
        // Aligner is added before the label it accompanies.
        final Panel panel3 = Panel.checkOut();
        panel3.setElementMap(map);
        panel3.setExpandable(false);
        panel2.addChild(panel3);
        panel3.onAdded();
        final Aligner aligner1 = new Aligner();
        aligner1.initialize();
        aligner1.setElementMap(map);
        aligner1.setAlign(CompassAnchor.CENTER);
        panel3.addChild(aligner1);
        aligner1.onAdded();
        aligner1.checkIn();
        // Title label with style StyledBold16White and nonBlocking set; the same flag is set on
        // both calendar icons.
        final Label label = new Label();
        label.initialize();
        label.setElementMap(map);
        label.setStyle("StyledBold16White");
        label.setNonBlocking(true);
        // Every translated text uses the same idiom: the literal is exactly the placeholder it
        // replaces, so the result is just the translation. If getString returned T, then
        // "%k%".replace("%k%", T) yields T. String.replace throws NullPointerException when the
        // replacement is null, so a key whose lookup returns null fails at this call.
        label.setText("%eventsCalendar.display.title%"
                .replace("%eventsCalendar.display.title%", Translator.getInstance().getString("eventsCalendar.display.title")));
        panel3.addChild(label);
        label.onAdded();
        // The appearance is cast to AlignableAppearance before setAlign. A ClassCastException
        // follows if getAppearance ever returns another Appearance type. The popup labels call
        // setAlignment on the same cast.
        final Appearance appearance3 = label.getAppearance();
        appearance3.setElementMap(map);
        ((AlignableAppearance)appearance3).setAlign(CompassAnchor.CENTER);
        label.addChild(appearance3);
        appearance3.onAdded();
        appearance3.checkIn();
        // Check-ins unwind from the innermost element outward: label, its panel, the title bar,
        // then the header, the reverse of the order in which they were opened.
        label.checkIn();
        panel3.checkIn();
        panel2.checkIn();
        header.checkIn();
        // Content wrapper panel4 pads 12 on the left and right only. It holds the content column
        // panel5 and is checked in after panel5.
        final Panel panel4 = Panel.checkOut();
        panel4.setElementMap(map);
        panel1.addChild(panel4);
        panel4.onAdded();
        final Appearance appearance4 = panel4.getAppearance();
        appearance4.setElementMap(map);
        panel4.addChild(appearance4);
        appearance4.onAdded();
        final Padding padding1 = Padding.checkOut();
        padding1.setElementMap(map);
        padding1.setInsets(new Insets(0, 12, 0, 12));
        appearance4.addChild(padding1);
        padding1.onAdded();
        padding1.checkIn();
        appearance4.checkIn();
        // The id literal can never be null, so the guard only tests map; with a null map the panel
        // is built but not registered. The same guard shape precedes every register call in the
        // class, so registration is skipped as a whole when the map is null.
        final String elementId = "windowContentContainer";
        final Panel panel5 = Panel.checkOut();
        panel5.setElementMap(map);
        if (map != null && elementId != null) {
            map.register(elementId, panel5);
        }
        // 450 is the preferred width of the whole content column. The registered and validated
        // list panels placed inside it later ask for 200 each.
        panel5.setPrefSize(new ExtendedDimension(450, 0));
        panel4.addChild(panel5);
        panel5.onAdded();
        final LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setHorizontal(false);
        // Vertical layout for the content column with a vertical gap of 3. The sections built by
        // the helpers are appended to this same panel after the rows built here.
        layout2.setVgap((short)3);
        panel5.addChild(layout2);
        layout2.onAdded();
        layout2.checkIn();
        // Title row: a bold translated caption followed by an input. panel6 is checked in only
        // after the input and its bindings are complete.
        final Panel panel6 = Panel.checkOut();
        panel6.setElementMap(map);
        panel6.setExpandable(false);
        panel5.addChild(panel6);
        panel6.onAdded();
        final LinearLayout layout3 = LinearLayout.checkOut();
        layout3.setHorizontal(false);
        panel6.addChild(layout3);
        layout3.onAdded();
        layout3.checkIn();
        final Label label1 = new Label();
        label1.initialize();
        label1.setElementMap(map);
        label1.setStyle("bold");
        label1.setText("%eventsCalendar.eventTitle%"
                .replace("%eventsCalendar.eventTitle%", Translator.getInstance().getString("eventsCalendar.eventTitle")));
        label1.setExpandable(false);
        panel6.addChild(label1);
        label1.onAdded();
        label1.checkIn();
        final String elementId1 = "title";
        // Registered under title, which is the first argument in the editEvent click callback in
        // addRegisterButtons. The two strings must stay equal for that callback to name this
        // input.
        final TextInput textInput = new TextInput();
        textInput.initialize();
        textInput.setElementMap(map);
        if (map != null && elementId1 != null) {
            map.register(elementId1, textInput);
        }
        // The title length limit is a fixed 50 characters here, whereas the description input gets
        // its maxChars from a binding.
        textInput.setMaxChars(50);
        textInput.setSelectable(true);
        panel6.addChild(textInput);
        textInput.onAdded();
        // The title input has two bindings: text to field title of the calendar.event.editable
        // source, and editable to calendar.event.editable.isOwner with no field set. Every isOwner
        // binding in the class is configured without a field. DataBinding instances come from
        // checkOut and, unless they carry a condition, are checked in right after onAdded.
        final DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(map);
        binding.setName("calendar.event.editable");
        binding.setAttribute("text");
        binding.setField("title");
        textInput.addChild(binding);
        binding.onAdded();
        binding.checkIn();
        final DataBinding binding1 = DataBinding.checkOut();
        binding1.setElementMap(map);
        binding1.setName("calendar.event.editable.isOwner");
        binding1.setAttribute("editable");
        textInput.addChild(binding1);
        binding1.onAdded();
        binding1.checkIn();
        textInput.checkIn();
        panel6.checkIn();
        // Description row: panel7 holds a bold caption and a panel styled textEditor that contains
        // the scroll area.
        final Panel panel7 = Panel.checkOut();
        panel7.setElementMap(map);
        panel7.setExpandable(false);
        panel5.addChild(panel7);
        panel7.onAdded();
        final LinearLayout layout4 = LinearLayout.checkOut();
        layout4.setHorizontal(false);
        panel7.addChild(layout4);
        layout4.onAdded();
        layout4.checkIn();
        final Label label2 = new Label();
        label2.initialize();
        label2.setElementMap(map);
        label2.setExpandable(false);
        label2.setText("%description%".replace("%description%", Translator.getInstance().getString("description")));
        label2.setStyle("bold");
        panel7.addChild(label2);
        label2.onAdded();
        label2.checkIn();
        final Panel panel8 = Panel.checkOut();
        panel8.setElementMap(map);
        panel8.setStyle("textEditor");
        panel7.addChild(panel8);
        panel8.onAdded();
        // The scroll area always shows its vertical bar and never the horizontal one, with a
        // preferred size of 180 by 55. The multiline input is its only child.
        final ScrollArea scrollArea = new ScrollArea();
        scrollArea.initialize();
        scrollArea.setElementMap(map);
        scrollArea.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
        scrollArea.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
        scrollArea.setPrefSize(new ExtendedDimension(180, 55));
        panel8.addChild(scrollArea);
        scrollArea.onAdded();
        final String elementId2 = "description";
        // Registered as description, the second id named by the editEvent callback. The input is
        // multiline, not expandable, has shrinking disabled and uses the withoutBorder style.
        final TextInput textInput1 = new TextInput();
        textInput1.initialize();
        textInput1.setElementMap(map);
        if (map != null && elementId2 != null) {
            map.register(elementId2, textInput1);
        }
        textInput1.setStyle("withoutBorder");
        textInput1.setExpandable(false);
        textInput1.setMultiline(true);
        textInput1.setEnableShrinking(false);
        scrollArea.addChild(textInput1);
        textInput1.onAdded();
        final DataBinding binding2 = DataBinding.checkOut();
        binding2.setElementMap(map);
        binding2.setName("calendar.event.editable");
        binding2.setAttribute("text");
        binding2.setField("description");
        textInput1.addChild(binding2);
        binding2.onAdded();
        binding2.checkIn();
        final DataBinding binding3 = DataBinding.checkOut();
        binding3.setElementMap(map);
        binding3.setName("calendar.event.editable.isOwner");
        binding3.setAttribute("editable");
        textInput1.addChild(binding3);
        binding3.onAdded();
        binding3.checkIn();
        // Unlike the title input, the length limit here is not a constant: maxChars is bound to
        // the calendar.event.desc.maxChars source.
        final DataBinding binding4 = DataBinding.checkOut();
        binding4.setElementMap(map);
        binding4.setName("calendar.event.desc.maxChars");
        binding4.setAttribute("maxChars");
        textInput1.addChild(binding4);
        binding4.onAdded();
        binding4.checkIn();
        textInput1.checkIn();
        scrollArea.checkIn();
        panel8.checkIn();
        panel7.checkIn();
        // Start date row panel9. Its LinearLayout is aligned WEST and, unlike the column layouts,
        // gets no setHorizontal(false) call; the end date row uses the same form. Its children, in
        // order, are the caption, the date description and the selector panel.
        final Panel panel9 = Panel.checkOut();
        panel9.setElementMap(map);
        panel5.addChild(panel9);
        panel9.onAdded();
        final LinearLayout layout5 = LinearLayout.checkOut();
        layout5.setAlign(CompassAnchor.WEST);
        panel9.addChild(layout5);
        layout5.onAdded();
        layout5.checkIn();
        // The caption gets a centered Aligner and, through its appearance, a right padding of 10
        // (Insets 0, 0, 0, 10, so zero top, left and bottom). The end date caption gets identical
        // padding through addRightMargin.
        final Label label3 = new Label();
        label3.initialize();
        label3.setElementMap(map);
        label3.setText("%eventsCalendar.startDate%"
                .replace("%eventsCalendar.startDate%", Translator.getInstance().getString("eventsCalendar.startDate")));
        label3.setStyle("bold");
        label3.setExpandable(false);
        panel9.addChild(label3);
        label3.onAdded();
        final Aligner aligner2 = new Aligner();
        aligner2.initialize();
        aligner2.setElementMap(map);
        aligner2.setAlign(CompassAnchor.CENTER);
        label3.addChild(aligner2);
        aligner2.onAdded();
        aligner2.checkIn();
        final Appearance appearance5 = label3.getAppearance();
        appearance5.setElementMap(map);
        label3.addChild(appearance5);
        appearance5.onAdded();
        final Padding padding2 = Padding.checkOut();
        padding2.setElementMap(map);
        padding2.setInsets(new Insets(0, 0, 0, 10));
        appearance5.addChild(padding2);
        padding2.onAdded();
        padding2.checkIn();
        appearance5.checkIn();
        label3.checkIn();
        // The date description has no fixed text. Its text is bound to field startDateDesc of
        // calendar.event.editable, and the end date row binds endDateDesc in the same way.
        final DynamicLabel dynamicLabel = new DynamicLabel();
        dynamicLabel.initialize();
        dynamicLabel.setElementMap(map);
        dynamicLabel.setExpandable(false);
        panel9.addChild(dynamicLabel);
        dynamicLabel.onAdded();
        final Aligner aligner3 = new Aligner();
        aligner3.initialize();
        aligner3.setElementMap(map);
        aligner3.setAlign(CompassAnchor.CENTER);
        dynamicLabel.addChild(aligner3);
        aligner3.onAdded();
        aligner3.checkIn();
        final DataBinding binding5 = DataBinding.checkOut();
        binding5.setElementMap(map);
        binding5.setName("calendar.event.editable");
        binding5.setAttribute("text");
        binding5.setField("startDateDesc");
        dynamicLabel.addChild(binding5);
        binding5.onAdded();
        binding5.checkIn();
        dynamicLabel.checkIn();
        // Selector panel: its visible attribute is bound to the isOwner source. It holds, in
        // order, a left padding of 3, a ContentSizer, the flat button and the calendar icon.
        final Panel panel10 = Panel.checkOut();
        panel10.setElementMap(map);
        panel10.setExpandable(false);
        panel9.addChild(panel10);
        panel10.onAdded();
        final DataBinding binding6 = DataBinding.checkOut();
        binding6.setElementMap(map);
        binding6.setName("calendar.event.editable.isOwner");
        binding6.setAttribute("visible");
        panel10.addChild(binding6);
        binding6.onAdded();
        binding6.checkIn();
        final Appearance appearance6 = panel10.getAppearance();
        appearance6.setElementMap(map);
        panel10.addChild(appearance6);
        appearance6.onAdded();
        final Padding padding3 = Padding.checkOut();
        padding3.setElementMap(map);
        padding3.setInsets(new Insets(0, 3, 0, 0));
        appearance6.addChild(padding3);
        padding3.onAdded();
        padding3.checkIn();
        appearance6.checkIn();
        final ContentSizer sizer1 = new ContentSizer();
        sizer1.initialize();
        sizer1.setAdaptToContentSize(true);
        panel10.addChild(sizer1);
        sizer1.onAdded();
        sizer1.checkIn();
        // The start button is registered as start and carries three listeners. The popup-display
        // callback text names descSelectStartDatePopup, which must match the id registered for the
        // popup just below. The hide callback is closePopup.
        final String elementId3 = "start";
        final Button button = new Button();
        button.initialize();
        button.setElementMap(map);
        if (map != null && elementId3 != null) {
            map.register(elementId3, button);
        }
        button.setStyle("flat");
        final ClickListener clickListener = new ClickListener();
        clickListener.setCallback("wakfu.eventsCalendar:selectStartDate");
        button.setOnClick(clickListener);
        final PopupDisplayListener popupDisplayListener = new PopupDisplayListener();
        popupDisplayListener.setCallback("popup(descSelectStartDatePopup)");
        button.setOnPopupDisplay(popupDisplayListener);
        final PopupHideListener popupHideListener = new PopupHideListener();
        popupHideListener.setCallback("closePopup");
        button.setOnPopupHide(popupHideListener);
        panel10.addChild(button);
        button.onAdded();
        final String elementId4 = "descSelectStartDatePopup";
        // The popup is a child of the button, aligned EAST with its hotspot WEST. Its content is
        // one panel styled popup with a preferred width of 10, a BorderPlacement of CENTER, and a
        // translated information label aligned WEST. addEndDateSelector and addInviteRow build the
        // same popup shape.
        final Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(map);
        if (map != null && elementId4 != null) {
            map.register(elementId4, popup);
        }
        popup.setAlign(CompassAnchor.EAST);
        popup.setHotSpotPosition(CompassAnchor.WEST);
        button.addChild(popup);
        popup.onAdded();
        final Panel panel11 = Panel.checkOut();
        panel11.setElementMap(map);
        panel11.setPrefSize(new ExtendedDimension(10, 0));
        panel11.setStyle("popup");
        popup.addChild(panel11);
        panel11.onAdded();
        final BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(map);
        placement.setData(BorderRegion.CENTER);
        panel11.addChild(placement);
        placement.onAdded();
        placement.checkIn();
        final Label label4 = new Label();
        label4.initialize();
        label4.setElementMap(map);
        label4.setStyle("PopupInformation");
        label4.setText("%eventsCalendar.selectStartDate%"
                .replace("%eventsCalendar.selectStartDate%", Translator.getInstance().getString("eventsCalendar.selectStartDate")));
        panel11.addChild(label4);
        label4.onAdded();
        final Appearance appearance7 = label4.getAppearance();
        appearance7.setElementMap(map);
        ((AlignableAppearance)appearance7).setAlignment(CompassAnchor.WEST);
        label4.addChild(appearance7);
        appearance7.onAdded();
        appearance7.checkIn();
        label4.checkIn();
        panel11.checkIn();
        popup.checkIn();
        // A 100.0f, 100.0f Positioner is added to the button after the popup, and only then is the
        // button checked in.
        final Positioner positioner2 = new Positioner();
        positioner2.initialize();
        positioner2.setElementMap(map);
        positioner2.setSize(new ExtendedDimension(100.0f, 100.0f));
        button.addChild(positioner2);
        positioner2.onAdded();
        positioner2.checkIn();
        button.checkIn();
        // The calendar icon is a sibling of the button within the selector panel, not its child.
        // Its Positioner uses -2, -2 with CENTER alignment, and its appearance adds padding of 5
        // on every side.
        final Icon icon = new Icon();
        icon.initialize();
        icon.setElementMap(map);
        icon.setStyle("calendarIcon");
        icon.setNonBlocking(true);
        panel10.addChild(icon);
        icon.onAdded();
        final Positioner positioner3 = new Positioner();
        positioner3.initialize();
        positioner3.setElementMap(map);
        positioner3.setSize(new ExtendedDimension(-2, -2));
        positioner3.setAlign(Anchor.CENTER);
        icon.addChild(positioner3);
        positioner3.onAdded();
        positioner3.checkIn();
        final Appearance appearance8 = icon.getAppearance();
        appearance8.setElementMap(map);
        icon.addChild(appearance8);
        appearance8.onAdded();
        final Padding padding4 = Padding.checkOut();
        padding4.setElementMap(map);
        padding4.setInsets(new Insets(5, 5, 5, 5));
        appearance8.addChild(padding4);
        padding4.onAdded();
        padding4.checkIn();
        appearance8.checkIn();
        icon.checkIn();
        panel10.checkIn();
        panel9.checkIn();
        // End date row panel12 matches the start row, but only its caption is built inline. The
        // caption's right margin, the date description and the selector come from helpers called
        // in that order, so the children line up the same way as in the start row.
        final Panel panel12 = Panel.checkOut();
        panel12.setElementMap(map);
        panel5.addChild(panel12);
        panel12.onAdded();
        final LinearLayout layout6 = LinearLayout.checkOut();
        layout6.setAlign(CompassAnchor.WEST);
        panel12.addChild(layout6);
        layout6.onAdded();
        layout6.checkIn();
        final Label label5 = new Label();
        label5.initialize();
        label5.setElementMap(map);
        label5.setText("%eventsCalendar.endDate%"
                .replace("%eventsCalendar.endDate%", Translator.getInstance().getString("eventsCalendar.endDate")));
        label5.setStyle("bold");
        label5.setExpandable(false);
        panel12.addChild(label5);
        label5.onAdded();
        final Aligner aligner4 = new Aligner();
        aligner4.initialize();
        aligner4.setElementMap(map);
        aligner4.setAlign(CompassAnchor.CENTER);
        label5.addChild(aligner4);
        aligner4.onAdded();
        aligner4.checkIn();
        final Appearance appearance9 = label5.getAppearance();
        appearance9.setElementMap(map);
        label5.addChild(appearance9);
        appearance9.onAdded();
        // addRightMargin hangs a 0, 0, 0, 10 Padding under this appearance, the same insets used
        // inline for the start date caption. The appearance is checked in only after the helper
        // returns.
        this.addRightMargin(appearance9);
        appearance9.checkIn();
        label5.checkIn();
        this.addEndDateRow(panel12);
        this.addEndDateSelector(panel12);
        panel12.checkIn();
        // The remaining sections are appended to the content column in call order: separator,
        // event type choice, participant limits with lists and invites, separator, then action
        // buttons. Reordering these calls reorders panel5's children.
        this.addHeaderSeparator(panel5);
        this.addEventTypeSelector(panel5);
        this.addParticipantsLimitRow(panel5);
        this.addFooterSeparator(panel5);
        this.addRegisterButtons(panel5);
        // After the helpers return, the open panels are checked in innermost first: content
        // column, its padded wrapper, then the body panel.
        panel5.checkIn();
        panel4.checkIn();
        panel1.checkIn();
        // The window-level helpers run after the body panel is complete, so the filler panel,
        // close button and centered Positioner follow it among the window's children. The window
        // itself is checked in last, just before being returned.
        this.addFiller(window);
        this.addCloseButton(window);
        this.addCenteredSpacer(window);
        window.checkIn();
        return window;
    }
    
    /**
     * Builds a Padding with only a 10 right inset, attaches it to parent, checks it in and returns
     * it. The map comes from the stack top rather than a parameter, so this works only after build
     * has pushed one.
     */
    public UiElement addRightMargin(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(map);
        padding.setInsets(new Insets(0, 0, 0, 10));
        parent.addChild(padding);
        padding.onAdded();
        padding.checkIn();
        return padding;
    }
    
    /**
     * Adds a non-expandable DynamicLabel with a centered Aligner and a text binding to field
     * endDateDesc of calendar.event.editable, and returns the label after check-in. It is the
     * end-date counterpart of the start date description built inline in build.
     */
    public UiElement addEndDateRow(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final DynamicLabel dynamicLabel = new DynamicLabel();
        dynamicLabel.initialize();
        dynamicLabel.setElementMap(map);
        dynamicLabel.setExpandable(false);
        parent.addChild(dynamicLabel);
        dynamicLabel.onAdded();
        final Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(map);
        aligner.setAlign(CompassAnchor.CENTER);
        dynamicLabel.addChild(aligner);
        aligner.onAdded();
        aligner.checkIn();
        final DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(map);
        binding.setName("calendar.event.editable");
        binding.setAttribute("text");
        binding.setField("endDateDesc");
        dynamicLabel.addChild(binding);
        binding.onAdded();
        binding.checkIn();
        dynamicLabel.checkIn();
        return dynamicLabel;
    }
    
    /**
     * Builds the end date selector panel and returns it: isOwner visibility, left padding of 3, a
     * ContentSizer, a flat button with a popup, and a calendar icon. It repeats the start selector
     * from build, using the ids end and descSelectStartEndPopup and the end-date callback and text
     * key.
     */
    public UiElement addEndDateSelector(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Panel panel = Panel.checkOut();
        panel.setElementMap(map);
        panel.setExpandable(false);
        parent.addChild(panel);
        panel.onAdded();
        final DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(map);
        binding.setName("calendar.event.editable.isOwner");
        binding.setAttribute("visible");
        panel.addChild(binding);
        binding.onAdded();
        binding.checkIn();
        final Appearance appearance = panel.getAppearance();
        appearance.setElementMap(map);
        panel.addChild(appearance);
        appearance.onAdded();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(map);
        padding.setInsets(new Insets(0, 3, 0, 0));
        appearance.addChild(padding);
        padding.onAdded();
        padding.checkIn();
        appearance.checkIn();
        final ContentSizer sizer = new ContentSizer();
        sizer.initialize();
        sizer.setAdaptToContentSize(true);
        panel.addChild(sizer);
        sizer.onAdded();
        sizer.checkIn();
        // Registered as end. The popup-display callback below names descSelectStartEndPopup, the
        // same string registered for the popup, and the two must stay equal.
        final String elementId = "end";
        final Button button = new Button();
        button.initialize();
        button.setElementMap(map);
        if (map != null && elementId != null) {
            map.register(elementId, button);
        }
        button.setStyle("flat");
        final ClickListener clickListener = new ClickListener();
        clickListener.setCallback("wakfu.eventsCalendar:selectEndDate");
        button.setOnClick(clickListener);
        final PopupDisplayListener popupDisplayListener = new PopupDisplayListener();
        popupDisplayListener.setCallback("popup(descSelectStartEndPopup)");
        button.setOnPopupDisplay(popupDisplayListener);
        final PopupHideListener popupHideListener = new PopupHideListener();
        popupHideListener.setCallback("closePopup");
        button.setOnPopupHide(popupHideListener);
        panel.addChild(button);
        button.onAdded();
        final String elementId1 = "descSelectStartEndPopup";
        // Popup for the end selector, a child of the button, aligned EAST with its hotspot WEST
        // like the start popup.
        final Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(map);
        if (map != null && elementId1 != null) {
            map.register(elementId1, popup);
        }
        popup.setAlign(CompassAnchor.EAST);
        popup.setHotSpotPosition(CompassAnchor.WEST);
        button.addChild(popup);
        popup.onAdded();
        // Popup content panel: preferred width 10 and style popup, followed by the BorderPlacement
        // and the translated select-end-date label aligned WEST.
        final Panel panel1 = Panel.checkOut();
        panel1.setElementMap(map);
        panel1.setPrefSize(new ExtendedDimension(10, 0));
        panel1.setStyle("popup");
        popup.addChild(panel1);
        panel1.onAdded();
        final BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(map);
        placement.setData(BorderRegion.CENTER);
        panel1.addChild(placement);
        placement.onAdded();
        placement.checkIn();
        final Label label = new Label();
        label.initialize();
        label.setElementMap(map);
        label.setStyle("PopupInformation");
        label.setText("%eventsCalendar.selectEndDate%"
                .replace("%eventsCalendar.selectEndDate%", Translator.getInstance().getString("eventsCalendar.selectEndDate")));
        panel1.addChild(label);
        label.onAdded();
        final Appearance appearance1 = label.getAppearance();
        appearance1.setElementMap(map);
        ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance1);
        appearance1.onAdded();
        appearance1.checkIn();
        label.checkIn();
        panel1.checkIn();
        popup.checkIn();
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(map);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        button.addChild(positioner);
        positioner.onAdded();
        positioner.checkIn();
        button.checkIn();
        // The icon is a sibling of the button: a -2, -2 Positioner centered, padding of 5 on each
        // side, and nonBlocking like the start icon.
        final Icon icon = new Icon();
        icon.initialize();
        icon.setElementMap(map);
        icon.setStyle("calendarIcon");
        icon.setNonBlocking(true);
        panel.addChild(icon);
        icon.onAdded();
        final Positioner positioner1 = new Positioner();
        positioner1.initialize();
        positioner1.setElementMap(map);
        positioner1.setSize(new ExtendedDimension(-2, -2));
        positioner1.setAlign(Anchor.CENTER);
        icon.addChild(positioner1);
        positioner1.onAdded();
        positioner1.checkIn();
        final Appearance appearance2 = icon.getAppearance();
        appearance2.setElementMap(map);
        icon.addChild(appearance2);
        appearance2.onAdded();
        final Padding padding1 = Padding.checkOut();
        padding1.setElementMap(map);
        padding1.setInsets(new Insets(5, 5, 5, 5));
        appearance2.addChild(padding1);
        padding1.onAdded();
        padding1.checkIn();
        appearance2.checkIn();
        icon.checkIn();
        panel.checkIn();
        return panel;
    }
    
    /**
     * Adds a non-expandable panel styled lineSeparator2 with a preferred size of 50 by 1 and
     * padding of 5 above and below and 20 on each side, and returns it. addFooterSeparator builds
     * exactly the same panel.
     */
    public UiElement addHeaderSeparator(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Panel panel = Panel.checkOut();
        panel.setElementMap(map);
        panel.setExpandable(false);
        panel.setStyle("lineSeparator2");
        panel.setPrefSize(new ExtendedDimension(50, 1));
        parent.addChild(panel);
        panel.onAdded();
        final Appearance appearance = panel.getAppearance();
        appearance.setElementMap(map);
        panel.addChild(appearance);
        appearance.onAdded();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(map);
        padding.setInsets(new Insets(5, 20, 5, 20));
        appearance.addChild(padding);
        padding.onAdded();
        padding.checkIn();
        appearance.checkIn();
        panel.checkIn();
        return panel;
    }
    
    /**
     * Builds the event type choice: a registered RadioGroup followed by three RadioButtons as
     * siblings in one vertical panel, and returns that panel.
     */
    public UiElement addEventTypeSelector(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Panel panel = Panel.checkOut();
        panel.setElementMap(map);
        parent.addChild(panel);
        panel.onAdded();
        final LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        panel.addChild(layout);
        layout.onAdded();
        layout.checkIn();
        final String elementId = "eventType";
        // The group is registered as eventType, and its value is bound to the slash path
        // selectedType/value of calendar.event.editable.
        final RadioGroup radioGroup = new RadioGroup();
        radioGroup.initialize();
        radioGroup.setElementMap(map);
        if (map != null && elementId != null) {
            map.register(elementId, radioGroup);
        }
        panel.addChild(radioGroup);
        radioGroup.onAdded();
        final DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(map);
        binding.setName("calendar.event.editable");
        binding.setAttribute("value");
        binding.setField("selectedType/value");
        radioGroup.addChild(binding);
        binding.onAdded();
        binding.checkIn();
        // The group is checked in before any button exists because the buttons are not its
        // children. Each button joins it only through setGroupId, whose string eventType equals
        // the group's registered id.
        radioGroup.checkIn();
        final RadioButton radioButton = new RadioButton();
        radioButton.initialize();
        radioButton.setElementMap(map);
        // All three buttons are built with enabled set to false and share one selection-change
        // callback. Their values 1, 2 and 3 match the numeric suffixes of their
        // calendar.event.type text keys.
        radioButton.setEnabled(false);
        radioButton.setGroupId("eventType");
        final SelectionChangeListener selectionListener = new SelectionChangeListener();
        selectionListener.setCallback("wakfu.eventsCalendar:setEventType");
        radioButton.setOnSelectionChange(selectionListener);
        radioButton.setValue("1");
        radioButton.setText("%calendar.event.type.1%".replace("%calendar.event.type.1%", Translator.getInstance().getString("calendar.event.type.1")));
        panel.addChild(radioButton);
        radioButton.onAdded();
        radioButton.checkIn();
        final RadioButton radioButton1 = new RadioButton();
        radioButton1.initialize();
        radioButton1.setElementMap(map);
        radioButton1.setEnabled(false);
        radioButton1.setGroupId("eventType");
        final SelectionChangeListener selectionListener1 = new SelectionChangeListener();
        selectionListener1.setCallback("wakfu.eventsCalendar:setEventType");
        radioButton1.setOnSelectionChange(selectionListener1);
        radioButton1.setValue("2");
        radioButton1.setText("%calendar.event.type.2%".replace("%calendar.event.type.2%", Translator.getInstance().getString("calendar.event.type.2")));
        panel.addChild(radioButton1);
        radioButton1.onAdded();
        // The second option's visible attribute is bound to field hasGuild of the localPlayer
        // source.
        final DataBinding binding1 = DataBinding.checkOut();
        binding1.setElementMap(map);
        binding1.setName("localPlayer");
        binding1.setAttribute("visible");
        binding1.setField("hasGuild");
        radioButton1.addChild(binding1);
        binding1.onAdded();
        binding1.checkIn();
        radioButton1.checkIn();
        final RadioButton radioButton2 = new RadioButton();
        radioButton2.initialize();
        radioButton2.setElementMap(map);
        radioButton2.setEnabled(false);
        radioButton2.setGroupId("eventType");
        final SelectionChangeListener selectionListener2 = new SelectionChangeListener();
        selectionListener2.setCallback("wakfu.eventsCalendar:setEventType");
        radioButton2.setOnSelectionChange(selectionListener2);
        radioButton2.setValue("3");
        radioButton2.setText("%calendar.event.type.3%".replace("%calendar.event.type.3%", Translator.getInstance().getString("calendar.event.type.3")));
        panel.addChild(radioButton2);
        radioButton2.onAdded();
        // The third option's visibility is bound to the isAdmin source with no field; the first
        // option has no binding at all.
        final DataBinding binding2 = DataBinding.checkOut();
        binding2.setElementMap(map);
        binding2.setName("isAdmin");
        binding2.setAttribute("visible");
        radioButton2.addChild(binding2);
        binding2.onAdded();
        binding2.checkIn();
        radioButton2.checkIn();
        panel.checkIn();
        return panel;
    }
    
    /**
     * Builds the participant limit section and returns its outer panel. It contains a checkbox,
     * then an inner block with the two numeric limits, the registered and validated lists with
     * arrow buttons between them, and the invite controls. The inner block is finished by
     * addValidatedList, addInviteRow and addInviteAllButton before it is checked in.
     */
    public UiElement addParticipantsLimitRow(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Panel panel = Panel.checkOut();
        panel.setElementMap(map);
        parent.addChild(panel);
        panel.onAdded();
        final LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        panel.addChild(layout);
        layout.onAdded();
        layout.checkIn();
        final CheckBox checkBox = new CheckBox();
        checkBox.initialize();
        checkBox.setElementMap(map);
        checkBox.setText("%eventsCalendar.limitParticipants%"
                .replace("%eventsCalendar.limitParticipants%", Translator.getInstance().getString("eventsCalendar.limitParticipants")));
        final SelectionChangeListener selectionListener = new SelectionChangeListener();
        selectionListener.setCallback("wakfu.eventsCalendar:setParticipantsLimited");
        checkBox.setOnSelectionChange(selectionListener);
        panel.addChild(checkBox);
        checkBox.onAdded();
        // The checkbox's selected attribute is bound to areParticipantsLimited and its enabled
        // attribute to canEditParticipantsLimit. Its selection change fires the
        // setParticipantsLimited callback.
        final DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(map);
        binding.setName("calendar.event.editable");
        binding.setAttribute("selected");
        binding.setField("areParticipantsLimited");
        checkBox.addChild(binding);
        binding.onAdded();
        binding.checkIn();
        final DataBinding binding1 = DataBinding.checkOut();
        binding1.setElementMap(map);
        binding1.setName("calendar.event.editable");
        binding1.setAttribute("enabled");
        binding1.setField("canEditParticipantsLimit");
        checkBox.addChild(binding1);
        binding1.onAdded();
        binding1.checkIn();
        checkBox.checkIn();
        // panel1 gets a top padding of 2, and its visible attribute is bound to the same
        // areParticipantsLimited field as the checkbox selection. Everything added under panel1
        // later, including the invite row and invite-all button from the helpers, sits inside this
        // block.
        final Panel panel1 = Panel.checkOut();
        panel1.setElementMap(map);
        panel.addChild(panel1);
        panel1.onAdded();
        final Appearance appearance = panel1.getAppearance();
        appearance.setElementMap(map);
        panel1.addChild(appearance);
        appearance.onAdded();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(map);
        padding.setInsets(new Insets(2, 0, 0, 0));
        appearance.addChild(padding);
        padding.onAdded();
        padding.checkIn();
        appearance.checkIn();
        final LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setHorizontal(false);
        panel1.addChild(layout1);
        layout1.onAdded();
        layout1.checkIn();
        final DataBinding binding2 = DataBinding.checkOut();
        binding2.setElementMap(map);
        binding2.setName("calendar.event.editable");
        binding2.setAttribute("visible");
        binding2.setField("areParticipantsLimited");
        panel1.addChild(binding2);
        binding2.onAdded();
        binding2.checkIn();
        // Row for the registration limit, registered as numRegisteredContainer. It holds a caption
        // padded 10 on the right and the maxRegistrations input.
        final String elementId = "numRegisteredContainer";
        final Panel panel2 = Panel.checkOut();
        panel2.setElementMap(map);
        if (map != null && elementId != null) {
            map.register(elementId, panel2);
        }
        panel2.setExpandable(false);
        panel1.addChild(panel2);
        panel2.onAdded();
        final LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setAlign(CompassAnchor.WEST);
        panel2.addChild(layout2);
        layout2.onAdded();
        layout2.checkIn();
        final Label label = new Label();
        label.initialize();
        label.setElementMap(map);
        label.setStyle("bold");
        label.setText("%eventsCalendar.eventMaxRegistered%"
                .replace("%eventsCalendar.eventMaxRegistered%", Translator.getInstance().getString("eventsCalendar.eventMaxRegistered")));
        label.setExpandable(false);
        panel2.addChild(label);
        label.onAdded();
        final Appearance appearance1 = label.getAppearance();
        appearance1.setElementMap(map);
        label.addChild(appearance1);
        appearance1.onAdded();
        final Padding padding1 = Padding.checkOut();
        padding1.setElementMap(map);
        padding1.setInsets(new Insets(0, 0, 0, 10));
        appearance1.addChild(padding1);
        padding1.onAdded();
        padding1.checkIn();
        appearance1.checkIn();
        label.checkIn();
        // Registered as maxRegistrations, the fourth id named by the editEvent callback. The input
        // allows at most 2 characters with the pattern [0-9] passed to setRestrict, so if the
        // pattern admits only digits, entries run from 0 to 99. Its text binds to field
        // maxRegistrations and its editable attribute to isOwner.
        final String elementId1 = "maxRegistrations";
        final TextInput textInput = new TextInput();
        textInput.initialize();
        textInput.setElementMap(map);
        if (map != null && elementId1 != null) {
            map.register(elementId1, textInput);
        }
        textInput.setSelectOnFocus(true);
        textInput.setExpandable(false);
        textInput.setMaxChars(2);
        textInput.setRestrict("[0-9]");
        textInput.setPrefSize(new ExtendedDimension(15, 0));
        // Each numeric input wires its own KeyTypeListener with a distinct callback:
        // changeMaxRegistrations here and changeMaxParticipants for the other input.
        final KeyTypeListener keyTypeListener = new KeyTypeListener();
        keyTypeListener.setCallback("wakfu.eventsCalendar:changeMaxRegistrations");
        textInput.setOnKeyType(keyTypeListener);
        panel2.addChild(textInput);
        textInput.onAdded();
        // The input's appearance is aligned EAST, while the Aligner added after it is set to WEST;
        // both are children of the input.
        final Appearance appearance2 = textInput.getAppearance();
        appearance2.setElementMap(map);
        ((AlignableAppearance)appearance2).setAlign(CompassAnchor.EAST);
        textInput.addChild(appearance2);
        appearance2.onAdded();
        appearance2.checkIn();
        final Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(map);
        aligner.setAlign(CompassAnchor.WEST);
        textInput.addChild(aligner);
        aligner.onAdded();
        aligner.checkIn();
        final DataBinding binding3 = DataBinding.checkOut();
        binding3.setElementMap(map);
        binding3.setName("calendar.event.editable");
        binding3.setAttribute("text");
        binding3.setField("maxRegistrations");
        textInput.addChild(binding3);
        binding3.onAdded();
        binding3.checkIn();
        final DataBinding binding4 = DataBinding.checkOut();
        binding4.setElementMap(map);
        binding4.setName("calendar.event.editable.isOwner");
        binding4.setAttribute("editable");
        textInput.addChild(binding4);
        binding4.onAdded();
        binding4.checkIn();
        textInput.checkIn();
        panel2.checkIn();
        // Participant limit row, registered as numParticipantsContainer. It repeats the
        // registration row with the maxParticipants id, text key, field and key-type callback.
        final String elementId2 = "numParticipantsContainer";
        final Panel panel3 = Panel.checkOut();
        panel3.setElementMap(map);
        if (map != null && elementId2 != null) {
            map.register(elementId2, panel3);
        }
        panel3.setExpandable(false);
        panel1.addChild(panel3);
        panel3.onAdded();
        final LinearLayout layout3 = LinearLayout.checkOut();
        layout3.setAlign(CompassAnchor.WEST);
        panel3.addChild(layout3);
        layout3.onAdded();
        layout3.checkIn();
        final Label label1 = new Label();
        label1.initialize();
        label1.setElementMap(map);
        label1.setStyle("bold");
        label1.setText("%eventsCalendar.eventMaxParticipants%"
                .replace("%eventsCalendar.eventMaxParticipants%", Translator.getInstance().getString("eventsCalendar.eventMaxParticipants")));
        label1.setExpandable(false);
        panel3.addChild(label1);
        label1.onAdded();
        final Appearance appearance3 = label1.getAppearance();
        appearance3.setElementMap(map);
        label1.addChild(appearance3);
        appearance3.onAdded();
        final Padding padding2 = Padding.checkOut();
        padding2.setElementMap(map);
        padding2.setInsets(new Insets(0, 0, 0, 10));
        appearance3.addChild(padding2);
        padding2.onAdded();
        padding2.checkIn();
        appearance3.checkIn();
        label1.checkIn();
        final String elementId3 = "maxParticipants";
        final TextInput textInput1 = new TextInput();
        textInput1.initialize();
        textInput1.setElementMap(map);
        if (map != null && elementId3 != null) {
            map.register(elementId3, textInput1);
        }
        textInput1.setSelectOnFocus(true);
        textInput1.setExpandable(false);
        textInput1.setMaxChars(2);
        textInput1.setRestrict("[0-9]");
        textInput1.setPrefSize(new ExtendedDimension(15, 0));
        final KeyTypeListener keyTypeListener1 = new KeyTypeListener();
        keyTypeListener1.setCallback("wakfu.eventsCalendar:changeMaxParticipants");
        textInput1.setOnKeyType(keyTypeListener1);
        panel3.addChild(textInput1);
        textInput1.onAdded();
        final Appearance appearance4 = textInput1.getAppearance();
        appearance4.setElementMap(map);
        ((AlignableAppearance)appearance4).setAlign(CompassAnchor.EAST);
        textInput1.addChild(appearance4);
        appearance4.onAdded();
        appearance4.checkIn();
        final Aligner aligner1 = new Aligner();
        aligner1.initialize();
        aligner1.setElementMap(map);
        aligner1.setAlign(CompassAnchor.WEST);
        textInput1.addChild(aligner1);
        aligner1.onAdded();
        aligner1.checkIn();
        final DataBinding binding5 = DataBinding.checkOut();
        binding5.setElementMap(map);
        binding5.setName("calendar.event.editable");
        binding5.setAttribute("text");
        binding5.setField("maxParticipants");
        textInput1.addChild(binding5);
        binding5.onAdded();
        binding5.checkIn();
        final DataBinding binding6 = DataBinding.checkOut();
        binding6.setElementMap(map);
        binding6.setName("calendar.event.editable.isOwner");
        binding6.setAttribute("editable");
        textInput1.addChild(binding6);
        binding6.onAdded();
        binding6.checkIn();
        textInput1.checkIn();
        panel3.checkIn();
        // panel4 receives, in order, the registered list panel5, the arrow column panel9, and then
        // the validated list added by addValidatedList. Its top padding is 3.
        final Panel panel4 = Panel.checkOut();
        panel4.setElementMap(map);
        panel1.addChild(panel4);
        panel4.onAdded();
        final Appearance appearance5 = panel4.getAppearance();
        appearance5.setElementMap(map);
        panel4.addChild(appearance5);
        appearance5.onAdded();
        final Padding padding3 = Padding.checkOut();
        padding3.setElementMap(map);
        padding3.setInsets(new Insets(3, 0, 0, 0));
        appearance5.addChild(padding3);
        padding3.onAdded();
        padding3.checkIn();
        appearance5.checkIn();
        // Registered list column: preferred width 200 and style caracs, holding a count header and
        // the grid. The grid cells set below are 180 wide, 20 less than this preferred width.
        final Panel panel5 = Panel.checkOut();
        panel5.setElementMap(map);
        panel5.setStyle("caracs");
        panel5.setPrefSize(new ExtendedDimension(200, 0));
        panel4.addChild(panel5);
        panel5.onAdded();
        final LinearLayout layout4 = LinearLayout.checkOut();
        layout4.setHorizontal(false);
        layout4.setAlign(CompassAnchor.NORTH);
        panel5.addChild(layout4);
        layout4.onAdded();
        layout4.checkIn();
        final Panel panel6 = Panel.checkOut();
        panel6.setElementMap(map);
        panel6.setExpandable(false);
        panel5.addChild(panel6);
        panel6.onAdded();
        final Label label2 = new Label();
        label2.initialize();
        label2.setElementMap(map);
        // Two placeholders are replaced in turn, the list title first and then the colon. If the
        // lookups returned Registered and :, the text would be Registered:. A null translation for
        // either key throws NullPointerException in String.replace.
        label2.setText("%eventsCalendar.edit.registeredList%%colon%"
                .replace("%eventsCalendar.edit.registeredList%", Translator.getInstance().getString("eventsCalendar.edit.registeredList"))
                .replace("%colon%", Translator.getInstance().getString("colon")));
        label2.setExpandable(false);
        label2.setStyle("11Bold");
        panel6.addChild(label2);
        label2.onAdded();
        final Appearance appearance6 = label2.getAppearance();
        appearance6.setElementMap(map);
        ((AlignableAppearance)appearance6).setAlign(CompassAnchor.CENTER);
        label2.addChild(appearance6);
        appearance6.onAdded();
        appearance6.checkIn();
        label2.checkIn();
        // Second header label with no fixed text; its text binds to numRegistrationsDesc.
        final Label label3 = new Label();
        label3.initialize();
        label3.setElementMap(map);
        label3.setExpandable(false);
        label3.setStyle("11Bold");
        panel6.addChild(label3);
        label3.onAdded();
        final DataBinding binding7 = DataBinding.checkOut();
        binding7.setElementMap(map);
        binding7.setName("calendar.event.editable");
        binding7.setAttribute("text");
        binding7.setField("numRegistrationsDesc");
        label3.addChild(binding7);
        binding7.onAdded();
        binding7.checkIn();
        label3.checkIn();
        panel6.checkIn();
        final String elementId4 = "registered";
        // Registered as registered, the id named by the right arrow's callback. Cells are 180 by
        // 20, and the ideal size is held to one column and 0 to 10 rows; as arithmetic, ten
        // 20-high cells stack to 200. The validated list uses a minimum of 1 row instead of 0.
        final GridList gridList = new GridList();
        gridList.initialize();
        gridList.setElementMap(map);
        if (map != null && elementId4 != null) {
            map.register(elementId4, gridList);
        }
        gridList.setCellSize(new ExtendedDimension(180, 20));
        gridList.setExpandable(false);
        gridList.setAutoIdealSize(true);
        gridList.setIdealSizeMinColumns(1);
        gridList.setIdealSizeMaxColumns(1);
        gridList.setIdealSizeMinRows(0);
        gridList.setIdealSizeMaxRows(10);
        panel5.addChild(gridList);
        gridList.onAdded();
        final Appearance appearance7 = gridList.getAppearance();
        appearance7.setElementMap(map);
        gridList.addChild(appearance7);
        appearance7.onAdded();
        // The ColorElement is checked out and placed under the grid's appearance; the validated
        // grid uses the same color values.
        final ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(map);
        colorElement.setColor(new Color(0.0f, 0.0f, 0.0f, 0.3f));
        appearance7.addChild(colorElement);
        colorElement.onAdded();
        colorElement.checkIn();
        appearance7.checkIn();
        final Aligner aligner2 = new Aligner();
        aligner2.initialize();
        aligner2.setElementMap(map);
        aligner2.setAlign(CompassAnchor.CENTER);
        gridList.addChild(aligner2);
        aligner2.onAdded();
        aligner2.checkIn();
        // The grid's content attribute is bound to field registeredList; the two ItemRenderer
        // children follow.
        final DataBinding binding8 = DataBinding.checkOut();
        binding8.setElementMap(map);
        binding8.setName("calendar.event.editable");
        binding8.setField("registeredList");
        binding8.setAttribute("content");
        gridList.addChild(binding8);
        binding8.onAdded();
        binding8.checkIn();
        // First renderer: a ConditionBlock holding a KeyCondition on key selected with an
        // unconfigured Comparison, then a panel with a bold name label and a participantId slot.
        final ItemRenderer itemRenderer = new ItemRenderer();
        itemRenderer.initialize();
        itemRenderer.setElementMap(map);
        gridList.addChild(itemRenderer);
        itemRenderer.onAdded();
        final ConditionBlock condition = new ConditionBlock();
        condition.initialize();
        condition.setElementMap(map);
        itemRenderer.addChild(condition);
        condition.onAdded();
        final KeyCondition keyCondition = new KeyCondition();
        keyCondition.initialize();
        keyCondition.setElementMap(map);
        keyCondition.setKey("selected");
        condition.addChild(keyCondition);
        keyCondition.onAdded();
        final Comparison comparison = new Comparison();
        comparison.initialize();
        comparison.setElementMap(map);
        keyCondition.addChild(comparison);
        comparison.onAdded();
        comparison.checkIn();
        keyCondition.checkIn();
        condition.checkIn();
        final Panel panel7 = Panel.checkOut();
        panel7.setElementMap(map);
        itemRenderer.addChild(panel7);
        panel7.onAdded();
        final Label label4 = new Label();
        label4.initialize();
        label4.setElementMap(map);
        label4.setStyle("bold");
        panel7.addChild(label4);
        label4.onAdded();
        final Appearance appearance8 = label4.getAppearance();
        appearance8.setElementMap(map);
        ((AlignableAppearance)appearance8).setAlign(CompassAnchor.CENTER);
        label4.addChild(appearance8);
        appearance8.onAdded();
        appearance8.checkIn();
        // FieldBinding is set up without setName. It maps the label's text to field name here and,
        // in the slot below, value to field id.
        final FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.initialize();
        fieldBinding.setElementMap(map);
        fieldBinding.setAttribute("text");
        fieldBinding.setField("name");
        label4.addChild(fieldBinding);
        fieldBinding.onAdded();
        fieldBinding.checkIn();
        label4.checkIn();
        // Each of the three renderers in this class registers a NamedSlot under the same id
        // participantId in the same map. How a repeated id is stored is decided by
        // ElementMap.register.
        final String elementId5 = "participantId";
        final NamedSlot slot = new NamedSlot();
        slot.initialize();
        slot.setElementMap(map);
        if (map != null && elementId5 != null) {
            map.register(elementId5, slot);
        }
        panel7.addChild(slot);
        slot.onAdded();
        final FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.initialize();
        fieldBinding1.setElementMap(map);
        fieldBinding1.setAttribute("value");
        fieldBinding1.setField("id");
        slot.addChild(fieldBinding1);
        fieldBinding1.onAdded();
        fieldBinding1.checkIn();
        slot.checkIn();
        panel7.checkIn();
        itemRenderer.checkIn();
        // Second renderer for the registered grid: the same panel, name label and participantId
        // slot as the first, but no condition block and no bold style.
        final ItemRenderer itemRenderer1 = new ItemRenderer();
        itemRenderer1.initialize();
        itemRenderer1.setElementMap(map);
        gridList.addChild(itemRenderer1);
        itemRenderer1.onAdded();
        final Panel panel8 = Panel.checkOut();
        panel8.setElementMap(map);
        itemRenderer1.addChild(panel8);
        panel8.onAdded();
        final Label label5 = new Label();
        label5.initialize();
        label5.setElementMap(map);
        label5.setStyle("");
        panel8.addChild(label5);
        label5.onAdded();
        final Appearance appearance9 = label5.getAppearance();
        appearance9.setElementMap(map);
        ((AlignableAppearance)appearance9).setAlign(CompassAnchor.CENTER);
        label5.addChild(appearance9);
        appearance9.onAdded();
        appearance9.checkIn();
        final FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.initialize();
        fieldBinding2.setElementMap(map);
        fieldBinding2.setAttribute("text");
        fieldBinding2.setField("name");
        label5.addChild(fieldBinding2);
        fieldBinding2.onAdded();
        fieldBinding2.checkIn();
        label5.checkIn();
        final String elementId6 = "participantId";
        final NamedSlot slot1 = new NamedSlot();
        slot1.initialize();
        slot1.setElementMap(map);
        if (map != null && elementId6 != null) {
            map.register(elementId6, slot1);
        }
        panel8.addChild(slot1);
        slot1.onAdded();
        final FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.initialize();
        fieldBinding3.setElementMap(map);
        fieldBinding3.setAttribute("value");
        fieldBinding3.setField("id");
        slot1.addChild(fieldBinding3);
        fieldBinding3.onAdded();
        fieldBinding3.checkIn();
        slot1.checkIn();
        panel8.checkIn();
        itemRenderer1.checkIn();
        gridList.checkIn();
        panel5.checkIn();
        // Arrow column between the lists: visibility bound to isOwner, a centered vertical layout,
        // and two non-expandable arrow buttons.
        final Panel panel9 = Panel.checkOut();
        panel9.setElementMap(map);
        panel4.addChild(panel9);
        panel9.onAdded();
        final DataBinding binding9 = DataBinding.checkOut();
        binding9.setElementMap(map);
        binding9.setName("calendar.event.editable.isOwner");
        binding9.setAttribute("visible");
        panel9.addChild(binding9);
        binding9.onAdded();
        binding9.checkIn();
        final LinearLayout layout5 = LinearLayout.checkOut();
        layout5.setHorizontal(false);
        layout5.setAlign(CompassAnchor.CENTER);
        panel9.addChild(layout5);
        layout5.onAdded();
        layout5.checkIn();
        // The left arrow's callback names validated, the id of the grid built by addValidatedList,
        // and the right arrow's callback names registered, the grid above. These arguments must
        // track those registered ids.
        final Button button = new Button();
        button.initialize();
        button.setElementMap(map);
        button.setExpandable(false);
        button.setStyle("whiteLeftArrow");
        final ClickListener clickListener = new ClickListener();
        clickListener.setCallback("wakfu.eventsCalendar:unvalidate(validated)");
        button.setOnClick(clickListener);
        button.setText("{");
        panel9.addChild(button);
        button.onAdded();
        button.checkIn();
        final Button button1 = new Button();
        button1.initialize();
        button1.setElementMap(map);
        button1.setExpandable(false);
        button1.setStyle("whiteRightArrow");
        final ClickListener clickListener1 = new ClickListener();
        clickListener1.setCallback("wakfu.eventsCalendar:validate(registered)");
        button1.setOnClick(clickListener1);
        button1.setText("}");
        panel9.addChild(button1);
        button1.onAdded();
        button1.checkIn();
        panel9.checkIn();
        // addValidatedList appends after the arrow column, and then panel4 closes. addInviteRow
        // and addInviteAllButton append to panel1 after panel4, so they come last inside the limit
        // block.
        this.addValidatedList(panel4);
        panel4.checkIn();
        this.addInviteRow(panel1);
        this.addInviteAllButton(panel1);
        panel1.checkIn();
        panel.checkIn();
        return panel;
    }
    
    /**
     * Builds the validated list column and returns it. It matches the registered column except for
     * these points: the title key validatedList, a count bound to numParticipantsDesc, a grid
     * registered as validated with content from validatedList, a minimum of 1 ideal row, and a
     * single renderer without a condition.
     */
    public UiElement addValidatedList(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Panel panel = Panel.checkOut();
        panel.setElementMap(map);
        panel.setStyle("caracs");
        panel.setPrefSize(new ExtendedDimension(200, 0));
        parent.addChild(panel);
        panel.onAdded();
        final LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        layout.setAlign(CompassAnchor.NORTH);
        panel.addChild(layout);
        layout.onAdded();
        layout.checkIn();
        // Header panel with the translated validated-list title plus colon, centered, and a count
        // label. Both are styled 11Bold like the registered header.
        final Panel panel1 = Panel.checkOut();
        panel1.setElementMap(map);
        panel1.setExpandable(false);
        panel.addChild(panel1);
        panel1.onAdded();
        final Label label = new Label();
        label.initialize();
        label.setElementMap(map);
        label.setText("%eventsCalendar.edit.validatedList%%colon%"
                .replace("%eventsCalendar.edit.validatedList%", Translator.getInstance().getString("eventsCalendar.edit.validatedList"))
                .replace("%colon%", Translator.getInstance().getString("colon")));
        label.setExpandable(false);
        label.setStyle("11Bold");
        panel1.addChild(label);
        label.onAdded();
        final Appearance appearance = label.getAppearance();
        appearance.setElementMap(map);
        ((AlignableAppearance)appearance).setAlign(CompassAnchor.CENTER);
        label.addChild(appearance);
        appearance.onAdded();
        appearance.checkIn();
        label.checkIn();
        final Label label1 = new Label();
        label1.initialize();
        label1.setElementMap(map);
        label1.setExpandable(false);
        label1.setStyle("11Bold");
        panel1.addChild(label1);
        label1.onAdded();
        final DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(map);
        binding.setName("calendar.event.editable");
        binding.setAttribute("text");
        binding.setField("numParticipantsDesc");
        label1.addChild(binding);
        binding.onAdded();
        binding.checkIn();
        label1.checkIn();
        panel1.checkIn();
        final String elementId = "validated";
        final GridList gridList = new GridList();
        gridList.initialize();
        gridList.setElementMap(map);
        if (map != null && elementId != null) {
            map.register(elementId, gridList);
        }
        gridList.setCellSize(new ExtendedDimension(180, 20));
        gridList.setExpandable(false);
        gridList.setAutoIdealSize(true);
        gridList.setIdealSizeMinColumns(1);
        gridList.setIdealSizeMaxColumns(1);
        gridList.setIdealSizeMinRows(1);
        gridList.setIdealSizeMaxRows(10);
        panel.addChild(gridList);
        gridList.onAdded();
        final Appearance appearance1 = gridList.getAppearance();
        appearance1.setElementMap(map);
        gridList.addChild(appearance1);
        appearance1.onAdded();
        final ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(map);
        colorElement.setColor(new Color(0.0f, 0.0f, 0.0f, 0.3f));
        appearance1.addChild(colorElement);
        colorElement.onAdded();
        colorElement.checkIn();
        appearance1.checkIn();
        final Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(map);
        aligner.setAlign(CompassAnchor.CENTER);
        gridList.addChild(aligner);
        aligner.onAdded();
        aligner.checkIn();
        // Grid content binds to field validatedList. The item renderer below uses non-bold name
        // text and a participantId slot whose value comes from field id.
        final DataBinding binding1 = DataBinding.checkOut();
        binding1.setElementMap(map);
        binding1.setName("calendar.event.editable");
        binding1.setField("validatedList");
        binding1.setAttribute("content");
        gridList.addChild(binding1);
        binding1.onAdded();
        binding1.checkIn();
        final ItemRenderer itemRenderer = new ItemRenderer();
        itemRenderer.initialize();
        itemRenderer.setElementMap(map);
        gridList.addChild(itemRenderer);
        itemRenderer.onAdded();
        final Panel panel2 = Panel.checkOut();
        panel2.setElementMap(map);
        itemRenderer.addChild(panel2);
        panel2.onAdded();
        final Label label2 = new Label();
        label2.initialize();
        label2.setElementMap(map);
        label2.setStyle("");
        panel2.addChild(label2);
        label2.onAdded();
        final Appearance appearance2 = label2.getAppearance();
        appearance2.setElementMap(map);
        ((AlignableAppearance)appearance2).setAlign(CompassAnchor.CENTER);
        label2.addChild(appearance2);
        appearance2.onAdded();
        appearance2.checkIn();
        final FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.initialize();
        fieldBinding.setElementMap(map);
        fieldBinding.setAttribute("text");
        fieldBinding.setField("name");
        label2.addChild(fieldBinding);
        fieldBinding.onAdded();
        fieldBinding.checkIn();
        label2.checkIn();
        final String elementId1 = "participantId";
        final NamedSlot slot = new NamedSlot();
        slot.initialize();
        slot.setElementMap(map);
        if (map != null && elementId1 != null) {
            map.register(elementId1, slot);
        }
        panel2.addChild(slot);
        slot.onAdded();
        final FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.initialize();
        fieldBinding1.setElementMap(map);
        fieldBinding1.setAttribute("value");
        fieldBinding1.setField("id");
        slot.addChild(fieldBinding1);
        fieldBinding1.onAdded();
        fieldBinding1.checkIn();
        slot.checkIn();
        panel2.checkIn();
        itemRenderer.checkIn();
        gridList.checkIn();
        panel.checkIn();
        return panel;
    }
    
    /**
     * Builds the invite row and returns its panel, whose visibility is bound to isOwner. The row
     * holds a top padding of 3, a text input registered as inviteToEvent, and an add button with
     * the shared popup shape.
     */
    public UiElement addInviteRow(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Panel panel = Panel.checkOut();
        panel.setElementMap(map);
        parent.addChild(panel);
        panel.onAdded();
        final DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(map);
        binding.setName("calendar.event.editable.isOwner");
        binding.setAttribute("visible");
        panel.addChild(binding);
        binding.onAdded();
        binding.checkIn();
        final Appearance appearance = panel.getAppearance();
        appearance.setElementMap(map);
        panel.addChild(appearance);
        appearance.onAdded();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(map);
        padding.setInsets(new Insets(3, 0, 0, 0));
        appearance.addChild(padding);
        padding.onAdded();
        padding.checkIn();
        appearance.checkIn();
        final String elementId = "inviteToEvent";
        final TextInput textInput = new TextInput();
        textInput.initialize();
        textInput.setElementMap(map);
        if (map != null && elementId != null) {
            map.register(elementId, textInput);
        }
        // The invite input is checked in right after onAdded since it gets no children or
        // bindings. The button callback below names its id, inviteToEvent.
        panel.addChild(textInput);
        textInput.onAdded();
        textInput.checkIn();
        final Button button = new Button();
        button.initialize();
        button.setElementMap(map);
        button.setStyle("add");
        button.setExpandable(false);
        final ClickListener clickListener = new ClickListener();
        // The callback argument inviteToEvent equals the input's registered id. The popup-display
        // callback names descInviteToEventPopup, which is registered for the popup just below.
        clickListener.setCallback("wakfu.eventsCalendar:inviteToEvent(inviteToEvent)");
        button.setOnClick(clickListener);
        final PopupDisplayListener popupDisplayListener = new PopupDisplayListener();
        popupDisplayListener.setCallback("popup(descInviteToEventPopup)");
        button.setOnPopupDisplay(popupDisplayListener);
        final PopupHideListener popupHideListener = new PopupHideListener();
        popupHideListener.setCallback("closePopup");
        button.setOnPopupHide(popupHideListener);
        panel.addChild(button);
        button.onAdded();
        final String elementId1 = "descInviteToEventPopup";
        final Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(map);
        if (map != null && elementId1 != null) {
            map.register(elementId1, popup);
        }
        popup.setAlign(CompassAnchor.EAST);
        popup.setHotSpotPosition(CompassAnchor.WEST);
        button.addChild(popup);
        popup.onAdded();
        final Panel panel1 = Panel.checkOut();
        panel1.setElementMap(map);
        panel1.setPrefSize(new ExtendedDimension(10, 0));
        panel1.setStyle("popup");
        popup.addChild(panel1);
        panel1.onAdded();
        final BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(map);
        placement.setData(BorderRegion.CENTER);
        panel1.addChild(placement);
        placement.onAdded();
        placement.checkIn();
        final Label label = new Label();
        label.initialize();
        label.setElementMap(map);
        label.setStyle("PopupInformation");
        label.setText("%eventsCalendar.edit.inviteToEvent%"
                .replace("%eventsCalendar.edit.inviteToEvent%", Translator.getInstance().getString("eventsCalendar.edit.inviteToEvent")));
        panel1.addChild(label);
        label.onAdded();
        final Appearance appearance1 = label.getAppearance();
        appearance1.setElementMap(map);
        ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance1);
        appearance1.onAdded();
        appearance1.checkIn();
        label.checkIn();
        panel1.checkIn();
        popup.checkIn();
        // A PaddingElement of 3 on the left and right only sits directly under the button, after
        // its popup.
        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(map);
        paddingElement.setInsets(new Insets(0, 3, 0, 3));
        button.addChild(paddingElement);
        paddingElement.onAdded();
        paddingElement.checkIn();
        button.checkIn();
        panel.checkIn();
        return panel;
    }
    
    /**
     * Adds a flat, non-expandable button with the translated invite-all text and the
     * inviteAllParticipants callback, and returns it. Its appearance gets both a Padding of 3 on
     * top and a PaddingElement of 3 above and below and 10 on each side. This is the same pair the
     * four buttons of addRegisterButtons use.
     */
    public UiElement addInviteAllButton(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Button button = new Button();
        button.initialize();
        button.setElementMap(map);
        button.setStyle("flat");
        button.setExpandable(false);
        button.setText("%eventsCalendar.edit.inviteAllParticipants%"
                .replace("%eventsCalendar.edit.inviteAllParticipants%",
                Translator.getInstance().getString("eventsCalendar.edit.inviteAllParticipants")));
        final ClickListener clickListener = new ClickListener();
        clickListener.setCallback("wakfu.eventsCalendar:inviteAllParticipants");
        button.setOnClick(clickListener);
        parent.addChild(button);
        button.onAdded();
        final Appearance appearance = button.getAppearance();
        appearance.setElementMap(map);
        button.addChild(appearance);
        appearance.onAdded();
        // The Padding comes from checkOut and the PaddingElement from new and initialize; both
        // hang under the same appearance, which is checked in after both.
        final Padding padding = Padding.checkOut();
        padding.setElementMap(map);
        padding.setInsets(new Insets(3, 0, 0, 0));
        appearance.addChild(padding);
        padding.onAdded();
        padding.checkIn();
        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(map);
        paddingElement.setInsets(new Insets(3, 10, 3, 10));
        appearance.addChild(paddingElement);
        paddingElement.onAdded();
        paddingElement.checkIn();
        appearance.checkIn();
        button.checkIn();
        return button;
    }
    
    /**
     * Identical to addHeaderSeparator: a 50 by 1 lineSeparator2 panel padded 5 vertically and 20
     * horizontally. build calls it just before the action buttons.
     */
    public UiElement addFooterSeparator(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Panel panel = Panel.checkOut();
        panel.setElementMap(map);
        panel.setExpandable(false);
        panel.setStyle("lineSeparator2");
        panel.setPrefSize(new ExtendedDimension(50, 1));
        parent.addChild(panel);
        panel.onAdded();
        final Appearance appearance = panel.getAppearance();
        appearance.setElementMap(map);
        panel.addChild(appearance);
        appearance.onAdded();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(map);
        padding.setInsets(new Insets(5, 20, 5, 20));
        appearance.addChild(padding);
        padding.onAdded();
        padding.checkIn();
        appearance.checkIn();
        panel.checkIn();
        return panel;
    }
    
    /**
     * Builds the action area and returns its panel. panel1, with an EAST Aligner, holds the
     * register and edit buttons; panel2, with a WEST Aligner, holds unregister and delete.
     */
    public UiElement addRegisterButtons(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Panel panel = Panel.checkOut();
        panel.setElementMap(map);
        parent.addChild(panel);
        panel.onAdded();
        final Panel panel1 = Panel.checkOut();
        panel1.setElementMap(map);
        panel.addChild(panel1);
        panel1.onAdded();
        final LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        panel1.addChild(layout);
        layout.onAdded();
        layout.checkIn();
        final Aligner aligner = new Aligner();
        aligner.initialize();
        aligner.setElementMap(map);
        aligner.setAlign(CompassAnchor.EAST);
        panel1.addChild(aligner);
        aligner.onAdded();
        aligner.checkIn();
        final Button button = new Button();
        button.initialize();
        button.setElementMap(map);
        button.setStyle("flat");
        button.setText("%eventsCalendar.edit.register%"
                .replace("%eventsCalendar.edit.register%", Translator.getInstance().getString("eventsCalendar.edit.register")));
        final ClickListener clickListener = new ClickListener();
        clickListener.setCallback("wakfu.eventsCalendar:registerEvent");
        button.setOnClick(clickListener);
        panel1.addChild(button);
        button.onAdded();
        // Register visibility is bound to areParticipantsLimited. Its enabled binding to
        // isRegistered is not checked in right away, because a ConditionBlock is nested under it
        // first; the binding closes only after the condition.
        final DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(map);
        binding.setName("calendar.event.editable");
        binding.setAttribute("visible");
        binding.setField("areParticipantsLimited");
        button.addChild(binding);
        binding.onAdded();
        binding.checkIn();
        final DataBinding binding1 = DataBinding.checkOut();
        binding1.setElementMap(map);
        binding1.setName("calendar.event.editable");
        binding1.setField("isRegistered");
        binding1.setAttribute("enabled");
        button.addChild(binding1);
        binding1.onAdded();
        final ConditionBlock condition = new ConditionBlock();
        condition.initialize();
        condition.setElementMap(map);
        binding1.addChild(condition);
        condition.onAdded();
        // The condition is an AndCondition with two PlaceholderElement children. Only the second
        // carries a binding, taking comparedValue from field isValidated.
        final AndCondition andCondition = new AndCondition();
        andCondition.initialize();
        andCondition.setElementMap(map);
        condition.addChild(andCondition);
        andCondition.onAdded();
        final PlaceholderElement placeholderElement = new PlaceholderElement();
        placeholderElement.initialize();
        placeholderElement.setElementMap(map);
        andCondition.addChild(placeholderElement);
        placeholderElement.onAdded();
        placeholderElement.checkIn();
        final PlaceholderElement placeholderElement1 = new PlaceholderElement();
        placeholderElement1.initialize();
        placeholderElement1.setElementMap(map);
        andCondition.addChild(placeholderElement1);
        placeholderElement1.onAdded();
        final DataBinding binding2 = DataBinding.checkOut();
        binding2.setElementMap(map);
        binding2.setName("calendar.event.editable");
        binding2.setField("isValidated");
        binding2.setAttribute("comparedValue");
        placeholderElement1.addChild(binding2);
        binding2.onAdded();
        binding2.checkIn();
        placeholderElement1.checkIn();
        andCondition.checkIn();
        condition.checkIn();
        binding1.checkIn();
        final Appearance appearance = button.getAppearance();
        appearance.setElementMap(map);
        button.addChild(appearance);
        appearance.onAdded();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(map);
        padding.setInsets(new Insets(3, 0, 0, 0));
        appearance.addChild(padding);
        padding.onAdded();
        padding.checkIn();
        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(map);
        paddingElement.setInsets(new Insets(3, 10, 3, 10));
        appearance.addChild(paddingElement);
        paddingElement.onAdded();
        paddingElement.checkIn();
        appearance.checkIn();
        button.checkIn();
        // Edit button: flat, with translated edit text and no enabled binding.
        final Button button1 = new Button();
        button1.initialize();
        button1.setElementMap(map);
        button1.setStyle("flat");
        button1.setText("%eventsCalendar.edit.action%"
                .replace("%eventsCalendar.edit.action%", Translator.getInstance().getString("eventsCalendar.edit.action")));
        final ClickListener clickListener1 = new ClickListener();
        // The editEvent callback lists title, description, maxParticipants and maxRegistrations,
        // the ids registered for the four inputs in build and addParticipantsLimitRow. Renaming
        // any of those ids requires updating this string.
        clickListener1.setCallback("wakfu.eventsCalendar:editEvent(title,description,maxParticipants,maxRegistrations)");
        button1.setOnClick(clickListener1);
        panel1.addChild(button1);
        button1.onAdded();
        // Edit visibility is bound to isOwner, and its appearance takes the same padding pair as
        // the register button.
        final DataBinding binding3 = DataBinding.checkOut();
        binding3.setElementMap(map);
        binding3.setName("calendar.event.editable.isOwner");
        binding3.setAttribute("visible");
        button1.addChild(binding3);
        binding3.onAdded();
        binding3.checkIn();
        final Appearance appearance1 = button1.getAppearance();
        appearance1.setElementMap(map);
        button1.addChild(appearance1);
        appearance1.onAdded();
        final Padding padding1 = Padding.checkOut();
        padding1.setElementMap(map);
        padding1.setInsets(new Insets(3, 0, 0, 0));
        appearance1.addChild(padding1);
        padding1.onAdded();
        padding1.checkIn();
        final PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.initialize();
        paddingElement1.setElementMap(map);
        paddingElement1.setInsets(new Insets(3, 10, 3, 10));
        appearance1.addChild(paddingElement1);
        paddingElement1.onAdded();
        paddingElement1.checkIn();
        appearance1.checkIn();
        button1.checkIn();
        panel1.checkIn();
        // panel2 mirrors panel1 with a WEST Aligner and holds the unregister and delete buttons.
        final Panel panel2 = Panel.checkOut();
        panel2.setElementMap(map);
        panel.addChild(panel2);
        panel2.onAdded();
        final LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setHorizontal(false);
        panel2.addChild(layout1);
        layout1.onAdded();
        layout1.checkIn();
        final Aligner aligner1 = new Aligner();
        aligner1.initialize();
        aligner1.setElementMap(map);
        aligner1.setAlign(CompassAnchor.WEST);
        panel2.addChild(aligner1);
        aligner1.onAdded();
        aligner1.checkIn();
        final Button button2 = new Button();
        button2.initialize();
        button2.setElementMap(map);
        button2.setStyle("flat");
        button2.setText("%eventsCalendar.edit.unregister%"
                .replace("%eventsCalendar.edit.unregister%", Translator.getInstance().getString("eventsCalendar.edit.unregister")));
        final ClickListener clickListener2 = new ClickListener();
        clickListener2.setCallback("wakfu.eventsCalendar:unregisterEvent");
        button2.setOnClick(clickListener2);
        panel2.addChild(button2);
        button2.onAdded();
        // Unregister shares the register button's visibility on areParticipantsLimited and its
        // enabled binding on isRegistered. Its condition, however, is a ConditionGroup of two
        // Comparison children, the second taking comparedValue from isValidated.
        final DataBinding binding4 = DataBinding.checkOut();
        binding4.setElementMap(map);
        binding4.setName("calendar.event.editable");
        binding4.setAttribute("visible");
        binding4.setField("areParticipantsLimited");
        button2.addChild(binding4);
        binding4.onAdded();
        binding4.checkIn();
        final DataBinding binding5 = DataBinding.checkOut();
        binding5.setElementMap(map);
        binding5.setName("calendar.event.editable");
        binding5.setField("isRegistered");
        binding5.setAttribute("enabled");
        button2.addChild(binding5);
        binding5.onAdded();
        final ConditionBlock condition1 = new ConditionBlock();
        condition1.initialize();
        condition1.setElementMap(map);
        binding5.addChild(condition1);
        condition1.onAdded();
        final ConditionGroup conditionGroup = new ConditionGroup();
        conditionGroup.initialize();
        conditionGroup.setElementMap(map);
        condition1.addChild(conditionGroup);
        conditionGroup.onAdded();
        final Comparison comparison = new Comparison();
        comparison.initialize();
        comparison.setElementMap(map);
        conditionGroup.addChild(comparison);
        comparison.onAdded();
        comparison.checkIn();
        final Comparison comparison1 = new Comparison();
        comparison1.initialize();
        comparison1.setElementMap(map);
        conditionGroup.addChild(comparison1);
        comparison1.onAdded();
        final DataBinding binding6 = DataBinding.checkOut();
        binding6.setElementMap(map);
        binding6.setName("calendar.event.editable");
        binding6.setField("isValidated");
        binding6.setAttribute("comparedValue");
        comparison1.addChild(binding6);
        binding6.onAdded();
        binding6.checkIn();
        comparison1.checkIn();
        conditionGroup.checkIn();
        condition1.checkIn();
        binding5.checkIn();
        final Appearance appearance2 = button2.getAppearance();
        appearance2.setElementMap(map);
        button2.addChild(appearance2);
        appearance2.onAdded();
        final Padding padding2 = Padding.checkOut();
        padding2.setElementMap(map);
        padding2.setInsets(new Insets(3, 0, 0, 0));
        appearance2.addChild(padding2);
        padding2.onAdded();
        padding2.checkIn();
        final PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.initialize();
        paddingElement2.setElementMap(map);
        paddingElement2.setInsets(new Insets(3, 10, 3, 10));
        appearance2.addChild(paddingElement2);
        paddingElement2.onAdded();
        paddingElement2.checkIn();
        appearance2.checkIn();
        button2.checkIn();
        final Button button3 = new Button();
        button3.initialize();
        button3.setElementMap(map);
        button3.setStyle("flat");
        button3.setText("%eventsCalendar.edit.delete%"
                .replace("%eventsCalendar.edit.delete%", Translator.getInstance().getString("eventsCalendar.edit.delete")));
        // Delete uses the deleteEvent callback and, like edit, has its visibility bound to
        // isOwner.
        final ClickListener clickListener3 = new ClickListener();
        clickListener3.setCallback("wakfu.eventsCalendar:deleteEvent");
        button3.setOnClick(clickListener3);
        panel2.addChild(button3);
        button3.onAdded();
        final DataBinding binding7 = DataBinding.checkOut();
        binding7.setElementMap(map);
        binding7.setName("calendar.event.editable.isOwner");
        binding7.setAttribute("visible");
        button3.addChild(binding7);
        binding7.onAdded();
        binding7.checkIn();
        final Appearance appearance3 = button3.getAppearance();
        appearance3.setElementMap(map);
        button3.addChild(appearance3);
        appearance3.onAdded();
        final Padding padding3 = Padding.checkOut();
        padding3.setElementMap(map);
        padding3.setInsets(new Insets(3, 0, 0, 0));
        appearance3.addChild(padding3);
        padding3.onAdded();
        padding3.checkIn();
        final PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.initialize();
        paddingElement3.setElementMap(map);
        paddingElement3.setInsets(new Insets(3, 10, 3, 10));
        appearance3.addChild(paddingElement3);
        paddingElement3.onAdded();
        paddingElement3.checkIn();
        appearance3.checkIn();
        button3.checkIn();
        panel2.checkIn();
        panel.checkIn();
        return panel;
    }
    
    /**
     * Appends a panel holding only a 100.0f, 100.0f Positioner, the same structure as the first
     * panel build puts in the window, and returns the panel.
     */
    public UiElement addFiller(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Panel panel = Panel.checkOut();
        panel.setElementMap(map);
        parent.addChild(panel);
        panel.onAdded();
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(map);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel.addChild(positioner);
        positioner.onAdded();
        positioner.checkIn();
        panel.checkIn();
        return panel;
    }
    
    /**
     * Adds the non-expandable button styled close with the closeEditEventDialog callback and
     * returns it. Its Positioner, sized -2, -2, anchors it NORTH_EAST with offsets of -18 on x and
     * -12 on y.
     */
    public UiElement addCloseButton(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Button button = new Button();
        button.initialize();
        button.setElementMap(map);
        button.setStyle("close");
        button.setExpandable(false);
        final ClickListener clickListener = new ClickListener();
        clickListener.setCallback("wakfu.eventsCalendar:closeEditEventDialog");
        button.setOnClick(clickListener);
        parent.addChild(button);
        button.onAdded();
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(map);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setXOffset(-18);
        positioner.setYOffset(-12);
        button.addChild(positioner);
        positioner.onAdded();
        positioner.checkIn();
        button.checkIn();
        return button;
    }
    
    /**
     * Appends a Positioner sized -2, -2, aligned CENTER and with setInitValue(true), directly to
     * parent and returns it. build calls this last, so it is the window's final child.
     */
    public UiElement addCenteredSpacer(final UiElement parent) {
        final ElementMap map = this.elementMapStack.peek();
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(map);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.CENTER);
        positioner.setInitValue(true);
        parent.addChild(positioner);
        positioner.onAdded();
        positioner.checkIn();
        return positioner;
    }
}
