/*
 * Builds in code a fixed tree of UI elements for a window that edits character colors, and returns
 * the root window. build stores the caller's element map on a stack, and every element in the tree
 * reads that map from the top of the stack; the public helper methods call peek too, so they need
 * build to have pushed a map first. Each element is created, given the map and its attributes,
 * attached to its parent and told its attributes are set; after its own children are added it gets
 * onChildrenAdded, so children are always finalized before their parents. Several elements are
 * stored in the map under string keys, and the click, slider and key callback strings name those
 * same keys as arguments.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder through build; the other public methods each add one finished subtree
 * to a given container, and build calls them at fixed points while the tree is still open.
 */
public class CharacterColorEditor implements WindowBuilder
{
    /**
     * Holds the maps passed to build; build pushes onto it and nothing in this class pops, so
     * after two build calls the stack holds two maps and peek returns the second. Every helper
     * reads its map from the top entry.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    /**
     * Set from the argument of each build call, so a later call replaces the earlier value; the
     * methods here store it but do not read it back.
     */
    private ElementMapRegistry context;

    /**
     * Pushes the map, then reads it back through peek, so elementMap is the same reference as map;
     * Stack accepts null, so a null map gives a null elementMap, every setElementMap then receives
     * null and every key registration below is skipped. Returns window1 after finalizing it as the
     * very last step.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap map)
    {
        this.context = context;
        this.elementStack.push(map);
        // peek returns the entry just pushed, so this local and the helpers' own peek calls refer
        // to the same map during this build.
        ElementMap elementMap = this.elementStack.peek();

        // Root of the returned tree, preferred size 400 by 300 with packing turned on; its
        // onChildrenAdded call comes only after every descendant, including the helper-built rows
        // and the animation panel, has been finalized.
        Window window1 = new Window();
        window1.onCheckOut();
        window1.setElementMap(elementMap);
        window1.setPrefSize(new ExtendedDimension(400, 300));
        window1.setPack(true);
        // The sequence seen here is kept for every element in the file: create and check out, set
        // the map, set attributes, attach to the parent, onAttributesInitialized, add children,
        // then onChildrenAdded. New elements added to this tree should follow the same order and
        // finalize children before their parent.
        window1.onAttributesInitialized();

        // Positioner has no children, so it is finalized right after its attributes; center
        // alignment and an init flag are its only settings.
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setInitValue(true);
        window1.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        // Some types come from a static checkOut instead of new followed by onCheckOut; both forms
        // are used in this file, so a new element should be obtained the same way its type is
        // obtained elsewhere here. This title panel is fixed at 18 by 100 and not expandable.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        panel.setStyle("itemInventoryBarBackground");
        panel.setPrefSize(new ExtendedDimension(18, 100));
        panel.setNonBlocking(false);
        window1.addChild(panel);
        panel.onAttributesInitialized();

        // This Filler gets no element map of its own; it only wraps panel1 inside panel.
        Filler filler = new Filler();
        filler.onCheckOut();
        panel.addChild(filler);
        filler.onAttributesInitialized();

        // Container for the title bar: a center placement marker, then filler1, which holds the
        // title label and the close button.
        BlockingContainer panel1 = new BlockingContainer();
        panel1.onCheckOut();
        panel1.setElementMap(elementMap);
        filler.addChild(panel1);
        panel1.onAttributesInitialized();

        // The placement element is attached as a child of panel1 and tags it with the CENTER
        // border region; it has no children and is finalized at once.
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.CENTER);
        panel1.addChild(placement);
        placement.onAttributesInitialized();
        placement.onChildrenAdded();

        Filler filler1 = new Filler();
        filler1.onCheckOut();
        panel1.addChild(filler1);
        filler1.onAttributesInitialized();

        // Title label with NORTH text orientation, bold style and non-blocking set; its text is a
        // literal string, unlike the channel names in the row helpers, which go through
        // Translator.
        BasicLabel label3_1 = new BasicLabel();
        label3_1.onCheckOut();
        label3_1.setElementMap(elementMap);
        label3_1.setText("Editeur de couleur de personnage");
        label3_1.setOrientation(TextOrientation.NORTH);
        label3_1.setNonBlocking(true);
        label3_1.setStyle("bold");
        filler1.addChild(label3_1);
        label3_1.onAttributesInitialized();

        // Same CENTER placement pattern as above, here attached under the title label rather than
        // the container.
        BorderPlacement placement2_1 = BorderPlacement.checkOut();
        placement2_1.setElementMap(elementMap);
        placement2_1.setData(BorderRegion.CENTER);
        label3_1.addChild(placement2_1);
        placement2_1.onAttributesInitialized();
        placement2_1.onChildrenAdded();

        // getAppearance hands back the label's appearance object, which is then also attached as a
        // child so that padding can be nested beneath it; every appearance in this file is wired
        // the same way.
        Appearance appearance = label3_1.getAppearance();
        appearance.setElementMap(elementMap);
        label3_1.addChild(appearance);
        appearance.onAttributesInitialized();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right, so this gives 20 units of space below
        // the title and none on the other three sides.
        padding.setInsets(new Insets(0, 0, 20, 0));
        appearance.addChild(padding);
        padding.onAttributesInitialized();

        // Finalizes from the inside out: padding, then the appearance that holds it, then the
        // label that holds the appearance.
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        label3_1.onChildrenAdded();

        // Close-styled button in the title bar; its click callback is only a string, and this
        // method does not check that a handler by that name exists.
        ButtonWidget button2_1 = new ButtonWidget();
        button2_1.onCheckOut();
        button2_1.setElementMap(elementMap);
        button2_1.setStyle("closeWindow");

        ClickAction clickAction = new ClickAction();
        clickAction.setCallback("unloadDialog");
        button2_1.setOnClick(clickAction);
        filler1.addChild(button2_1);
        button2_1.onAttributesInitialized();

        // The button is tagged with the NORTH border region, while the title label beside it uses
        // CENTER.
        BorderPlacement placement2_2 = BorderPlacement.checkOut();
        placement2_2.setElementMap(elementMap);
        placement2_2.setData(BorderRegion.NORTH);
        button2_1.addChild(placement2_2);
        placement2_2.onAttributesInitialized();
        placement2_2.onChildrenAdded();

        Appearance appearance2 = button2_1.getAppearance();
        appearance2.setElementMap(elementMap);
        button2_1.addChild(appearance2);
        appearance2.onAttributesInitialized();

        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        // 10 units of top padding and nothing else for the close button.
        padding2.setInsets(new Insets(10, 0, 0, 0));
        appearance2.addChild(padding2);
        padding2.onAttributesInitialized();

        padding2.onChildrenAdded();
        appearance2.onChildrenAdded();
        button2_1.onChildrenAdded();

        // Unwinds the title bar from the innermost container outwards, filler1, panel1, filler and
        // then panel, the reverse of the order in which they were nested.
        filler1.onChildrenAdded();
        panel1.onChildrenAdded();
        filler.onChildrenAdded();
        panel.onChildrenAdded();

        // Main body of the window, added after the title panel; it stays open until near the end
        // of build, after the scroll area and the animation panel have been added beneath it.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setStyle("brownInventoryBackground");
        panel2.setNonBlocking(false);
        window1.addChild(panel2);
        panel2.onAttributesInitialized();

        Appearance appearance3 = panel2.getAppearance();
        appearance3.setElementMap(elementMap);
        panel2.addChild(appearance3);
        appearance3.onAttributesInitialized();

        // Insets of 15 top, 5 left, 10 bottom and 7 right around panel2's content; this uses
        // PaddingElement, a different type from the Padding elements checked out elsewhere.
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(15, 5, 10, 7));
        appearance3.addChild(paddingElement);
        paddingElement.onAttributesInitialized();

        paddingElement.onChildrenAdded();
        appearance3.onChildrenAdded();

        // Non-horizontal layout anchored north-west, finalized at once because it has no children;
        // panel2's later content is added in the order panel3, panel4, panel7, panel8.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH_WEST);
        panel2.addChild(linearLayout);
        linearLayout.onAttributesInitialized();

        linearLayout.onChildrenAdded();

        // Header row of the body: a title label, a spacer, then a button.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setExpandable(false);
        panel2.addChild(panel3);
        panel3.onAttributesInitialized();

        BasicLabel label3_2 = new BasicLabel();
        label3_2.onCheckOut();
        label3_2.setElementMap(elementMap);
        label3_2.setStyle("whiteTitle");
        // Literal text, not translated; the label is not expandable.
        label3_2.setText("Édition des couleurs");
        label3_2.setExpandable(false);
        panel3.addChild(label3_2);
        label3_2.onAttributesInitialized();

        label3_2.onChildrenAdded();

        Spacer spacer_1 = new Spacer();
        spacer_1.onCheckOut();
        spacer_1.setElementMap(elementMap);
        panel3.addChild(spacer_1);
        spacer_1.onAttributesInitialized();

        spacer_1.onChildrenAdded();

        // Button text is a literal; its click callback names an editor method with no arguments,
        // unlike the row callbacks that pass keys.
        ButtonWidget button2_2 = new ButtonWidget();
        button2_2.onCheckOut();
        button2_2.setElementMap(elementMap);
        button2_2.setText("Éditer les caracs");

        ClickAction clickAction2 = new ClickAction();
        clickAction2.setCallback("wakfu.adminCharacterEditor:openCharacterColorEditor");
        button2_2.setOnClick(clickAction2);
        button2_2.setExpandable(false);
        panel3.addChild(button2_2);
        button2_2.onAttributesInitialized();

        Appearance appearance4 = button2_2.getAppearance();
        appearance4.setElementMap(elementMap);
        button2_2.addChild(appearance4);
        appearance4.onAttributesInitialized();

        // 2 top, 10 left, 2 bottom and 10 right around the button text; the Padding added next
        // under the same appearance adds another 10 on the right.
        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.onCheckOut();
        paddingElement2.setElementMap(elementMap);
        paddingElement2.setInsets(new Insets(2, 10, 2, 10));
        appearance4.addChild(paddingElement2);
        paddingElement2.onAttributesInitialized();

        paddingElement2.onChildrenAdded();

        Padding padding4 = Padding.checkOut();
        padding4.setElementMap(elementMap);
        padding4.setInsets(new Insets(0, 0, 0, 10));
        appearance4.addChild(padding4);
        padding4.onAttributesInitialized();

        padding4.onChildrenAdded();
        appearance4.onChildrenAdded();
        button2_2.onChildrenAdded();

        // panel3 is finalized only after its label, spacer and button have all been finalized.
        panel3.onChildrenAdded();

        // Row for adding a part: a west aligner, a layout, a label, the list box and a confirm
        // button, in that child order.
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setExpandable(false);
        panel2.addChild(panel4);
        panel4.onAttributesInitialized();

        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.WEST);
        panel4.addChild(aligner);
        aligner.onAttributesInitialized();

        aligner.onChildrenAdded();

        LinearLayout linearLayout2 = LinearLayout.checkOut();
        linearLayout2.setAlign(CompassAnchor.WEST);
        panel4.addChild(linearLayout2);
        linearLayout2.onAttributesInitialized();

        linearLayout2.onChildrenAdded();

        BasicLabel label3_3 = new BasicLabel();
        label3_3.onCheckOut();
        label3_3.setElementMap(elementMap);
        label3_3.setStyle("whiteBold");
        label3_3.setText("Ajouter une Part à coloriser ");
        label3_3.setExpandable(false);
        panel4.addChild(label3_3);
        label3_3.onAttributesInitialized();

        label3_3.onChildrenAdded();

        // List box stored in the map under comboColor before its other attributes are set, so the
        // entry exists while the element is still being configured; preferred size 150 by 15.
        ListBox listBox = new ListBox();
        listBox.onCheckOut();
        listBox.setElementMap(elementMap);

        String key = "comboColor";

        // Only a null map can skip this, because the key is a non-null literal; the same check
        // guards every registration in this file.
        if(elementMap != null && key != null)
        {
            elementMap.add(key, listBox);
        }

        listBox.setExpandable(false);
        listBox.setPrefSize(new ExtendedDimension(150, 15));
        panel4.addChild(listBox);
        listBox.onAttributesInitialized();

        // Fills the list's content attribute from the data named adminInactiveColors; no field is
        // set on this binding.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("adminInactiveColors");
        listBox.addChild(dataBinding);
        dataBinding.onAttributesInitialized();

        dataBinding.onChildrenAdded();

        // First of two renderer branches under the list box; its item renderer holds panel5 with a
        // centered label whose text is bound to the field name.
        HandSlotElement handSlotElement = new HandSlotElement();
        handSlotElement.onCheckOut();
        handSlotElement.setElementMap(elementMap);
        listBox.addChild(handSlotElement);
        handSlotElement.onAttributesInitialized();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        handSlotElement.addChild(itemList);
        itemList.onAttributesInitialized();

        // panel5 is created with checkOut and never given a style or size, so it takes whatever
        // defaults ContainerWidget provides.
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        itemList.addChild(panel5);
        panel5.onAttributesInitialized();

        LinearLayout linearLayout3 = LinearLayout.checkOut();
        linearLayout3.setAlign(CompassAnchor.WEST);
        panel5.addChild(linearLayout3);
        linearLayout3.onAttributesInitialized();

        linearLayout3.onChildrenAdded();

        BasicLabel label3_4 = new BasicLabel();
        label3_4.onCheckOut();
        label3_4.setElementMap(elementMap);
        label3_4.setNonBlocking(true);
        label3_4.setExpandable(false);
        panel5.addChild(label3_4);
        label3_4.onAttributesInitialized();

        Aligner aligner1 = new Aligner();
        aligner1.onCheckOut();
        aligner1.setElementMap(elementMap);
        aligner1.setAlign(CompassAnchor.CENTER);
        label3_4.addChild(aligner1);
        aligner1.onAttributesInitialized();
        aligner1.onChildrenAdded();

        // Binds the label's text attribute to the field name; the binding has no children and is
        // finalized before the label.
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("text");
        fieldBinding.setField("name");
        label3_4.addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();

        fieldBinding.onChildrenAdded();
        label3_4.onChildrenAdded();

        // Closes the first branch from the inside out: panel5, the item renderer, then the
        // HandSlotElement.
        panel5.onChildrenAdded();
        itemList.onChildrenAdded();
        handSlotElement.onChildrenAdded();

        // Second renderer branch: a non-horizontal grid with 100 by 16 cells, whose item renderer
        // holds panel6 with 10 units of left padding and a centered label also bound to name.
        GridList gridList = new GridList();
        gridList.onCheckOut();
        gridList.setElementMap(elementMap);
        gridList.setHorizontal(false);
        gridList.setCellSize(new ExtendedDimension(100.0F, 16));
        listBox.addChild(gridList);
        gridList.onAttributesInitialized();

        ListItemRenderer itemList3 = new ListItemRenderer();
        itemList3.onCheckOut();
        itemList3.setElementMap(elementMap);
        gridList.addChild(itemList3);
        itemList3.onAttributesInitialized();

        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        itemList3.addChild(panel6);
        panel6.onAttributesInitialized();

        Appearance appearance5 = panel6.getAppearance();
        appearance5.setElementMap(elementMap);
        panel6.addChild(appearance5);
        appearance5.onAttributesInitialized();

        Padding padding7 = Padding.checkOut();
        padding7.setElementMap(elementMap);
        // 10 units of left padding only, so the grid label text is offset from the cell's left
        // edge while the first branch's label has none.
        padding7.setInsets(new Insets(0, 10, 0, 0));
        appearance5.addChild(padding7);
        padding7.onAttributesInitialized();

        padding7.onChildrenAdded();

        appearance5.onChildrenAdded();

        LinearLayout linearLayout4 = LinearLayout.checkOut();
        linearLayout4.setAlign(CompassAnchor.WEST);
        panel6.addChild(linearLayout4);
        linearLayout4.onAttributesInitialized();

        linearLayout4.onChildrenAdded();

        BasicLabel label3_5 = new BasicLabel();
        label3_5.onCheckOut();
        label3_5.setElementMap(elementMap);
        label3_5.setNonBlocking(true);
        label3_5.setExpandable(false);
        panel6.addChild(label3_5);
        label3_5.onAttributesInitialized();

        Aligner aligner2 = new Aligner();
        aligner2.onCheckOut();
        aligner2.setElementMap(elementMap);
        aligner2.setAlign(CompassAnchor.CENTER);
        label3_5.addChild(aligner2);
        aligner2.onAttributesInitialized();
        aligner2.onChildrenAdded();

        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("text");
        fieldBinding2.setField("name");
        label3_5.addChild(fieldBinding2);
        fieldBinding2.onAttributesInitialized();

        fieldBinding2.onChildrenAdded();
        label3_5.onChildrenAdded();

        panel6.onChildrenAdded();
        itemList3.onChildrenAdded();
        gridList.onChildrenAdded();
        // The list box is finalized only after both the HandSlotElement branch and the GridList
        // branch are complete.
        listBox.onChildrenAdded();

        // Confirm button styled smallValid; its click callback takes no arguments, so which entry
        // it acts on is decided outside this tree.
        ButtonWidget button2_3 = new ButtonWidget();
        button2_3.onCheckOut();
        button2_3.setElementMap(elementMap);
        button2_3.setStyle("smallValid");

        ClickAction clickAction4 = new ClickAction();
        clickAction4.setCallback("wakfu.adminCharacterEditor:activateColor");
        button2_3.setOnClick(clickAction4);
        button2_3.setExpandable(false);
        panel4.addChild(button2_3);
        button2_3.onAttributesInitialized();

        button2_3.onChildrenAdded();
        // panel4 is closed after the confirm button, which leaves its children in the order
        // aligner, layout, label, list box, button.
        panel4.onChildrenAdded();

        // Separator 0 wide and 7 high with 5 units of padding above and 2 below; addSeparatorLine
        // builds the same structure for any container.
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementMap);
        panel7.setStyle("lineSeparator");
        panel7.setExpandable(false);
        panel7.setPrefSize(new ExtendedDimension(0, 7));
        panel2.addChild(panel7);
        panel7.onAttributesInitialized();

        Appearance appearance7 = panel7.getAppearance();
        appearance7.setElementMap(elementMap);
        panel7.addChild(appearance7);
        appearance7.onAttributesInitialized();

        Padding padding8 = Padding.checkOut();
        padding8.setElementMap(elementMap);
        padding8.setInsets(new Insets(5, 0, 2, 0));
        appearance7.addChild(padding8);
        padding8.onAttributesInitialized();

        padding8.onChildrenAdded();
        appearance7.onChildrenAdded();

        panel7.onChildrenAdded();

        // Holds the scroll area and, added later through addAnimDebugPanel, the animation panel.
        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(elementMap);
        panel8.setExpandable(false);
        panel2.addChild(panel8);
        panel8.onAttributesInitialized();

        LinearLayout linearLayout5 = LinearLayout.checkOut();
        linearLayout5.setAlign(CompassAnchor.WEST);
        panel8.addChild(linearLayout5);
        linearLayout5.onAttributesInitialized();

        linearLayout5.onChildrenAdded();

        // Fixed 300 by 450 scroll area, not expandable, holding the column layout with the color
        // list.
        ScrollArea scrollArea = new ScrollArea();
        scrollArea.onCheckOut();
        scrollArea.setElementMap(elementMap);
        scrollArea.setExpandable(false);
        scrollArea.setPrefSize(new ExtendedDimension(300, 450));
        panel8.addChild(scrollArea);
        scrollArea.onAttributesInitialized();

        // Non-horizontal column layout; its children are an aligner, the adminColors content
        // binding, a layout and itemList5, whose subtree from panel9 down to the channel rows is
        // built below.
        ColumnLayout columnLayout = new ColumnLayout();
        columnLayout.onCheckOut();
        columnLayout.setElementMap(elementMap);
        columnLayout.setHorizontal(false);
        scrollArea.addChild(columnLayout);
        columnLayout.onAttributesInitialized();

        Aligner aligner5 = new Aligner();
        aligner5.onCheckOut();
        aligner5.setElementMap(elementMap);
        aligner5.setAlign(CompassAnchor.WEST);
        columnLayout.addChild(aligner5);
        aligner5.onAttributesInitialized();

        aligner5.onChildrenAdded();

        // Fills the column layout's content attribute from the data named adminColors.
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setAttribute("content");
        dataBinding3.setName("adminColors");
        columnLayout.addChild(dataBinding3);
        dataBinding3.onAttributesInitialized();

        dataBinding3.onChildrenAdded();

        LinearLayout linearLayout7 = LinearLayout.checkOut();
        linearLayout7.setHorizontal(false);
        linearLayout7.setAlign(CompassAnchor.NORTH);
        columnLayout.addChild(linearLayout7);
        linearLayout7.onAttributesInitialized();

        linearLayout7.onChildrenAdded();

        ListItemRenderer itemList5 = new ListItemRenderer();
        itemList5.onCheckOut();
        itemList5.setElementMap(elementMap);
        columnLayout.addChild(itemList5);
        itemList5.onAttributesInitialized();

        Aligner aligner6 = new Aligner();
        aligner6.onCheckOut();
        aligner6.setElementMap(elementMap);
        aligner6.setAlign(CompassAnchor.WEST);
        itemList5.addChild(aligner6);
        aligner6.onAttributesInitialized();

        aligner6.onChildrenAdded();

        ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(elementMap);
        panel9.setExpandable(false);
        // 290 wide, 10 less than the 300-wide scroll area, and 0 high.
        panel9.setPrefSize(new ExtendedDimension(290, 0));
        itemList5.addChild(panel9);
        panel9.onAttributesInitialized();

        LinearLayout linearLayout8 = LinearLayout.checkOut();
        linearLayout8.setHorizontal(false);
        linearLayout8.setAlign(CompassAnchor.NORTH);
        panel9.addChild(linearLayout8);
        linearLayout8.onAttributesInitialized();

        linearLayout8.onChildrenAdded();

        ContainerWidget panel10 = ContainerWidget.checkOut();
        panel10.setElementMap(elementMap);
        panel10.setExpandable(false);
        panel9.addChild(panel10);
        panel10.onAttributesInitialized();

        // colorElement is stored under color, the name that the delete button and all six channel
        // callbacks pass as an argument.
        String colorKey = "color";

        ColorElement colorElement = new ColorElement();
        colorElement.onCheckOut();
        colorElement.setElementMap(elementMap);

        if(elementMap != null && colorKey != null)
        {
            elementMap.add(colorKey, colorElement);
        }

        panel10.addChild(colorElement);
        colorElement.onAttributesInitialized();

        // Binds the element's value attribute with no setField call, unlike every other
        // FieldBinding in this file.
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("value");
        colorElement.addChild(fieldBinding3);
        fieldBinding3.onAttributesInitialized();

        fieldBinding3.onChildrenAdded();
        colorElement.onChildrenAdded();

        LinearLayout linearLayout9 = LinearLayout.checkOut();
        linearLayout9.setHorizontal(false);
        linearLayout9.setAlign(CompassAnchor.NORTH);
        panel10.addChild(linearLayout9);
        linearLayout9.onAttributesInitialized();

        linearLayout9.onChildrenAdded();

        // panel11 is the entry header: name label, a separator label, the float value label, a
        // spacer and the delete button, in that order.
        ContainerWidget panel11 = ContainerWidget.checkOut();
        panel11.setElementMap(elementMap);
        panel11.setExpandable(false);
        panel10.addChild(panel11);
        panel11.onAttributesInitialized();

        LinearLayout linearLayout10 = LinearLayout.checkOut();
        linearLayout10.setAlign(CompassAnchor.WEST);
        panel11.addChild(linearLayout10);
        linearLayout10.onAttributesInitialized();

        linearLayout10.onChildrenAdded();

        BasicLabel label3_7 = new BasicLabel();
        label3_7.onCheckOut();
        label3_7.setElementMap(elementMap);
        label3_7.setStyle("whiteBold");
        label3_7.setExpandable(false);
        panel11.addChild(label3_7);
        label3_7.onAttributesInitialized();

        // Binds this first label's text to the field name.
        FieldBinding fieldBinding4_1 = new FieldBinding();
        fieldBinding4_1.onCheckOut();
        fieldBinding4_1.setElementMap(elementMap);
        fieldBinding4_1.setAttribute("text");
        fieldBinding4_1.setField("name");
        label3_7.addChild(fieldBinding4_1);
        fieldBinding4_1.onAttributesInitialized();

        fieldBinding4_1.onChildrenAdded();

        label3_7.onChildrenAdded();

        // The variable is reused for a second label; the first stays attached to panel11 and is
        // already finalized, so only the local reference changes.
        label3_7 = new BasicLabel();
        label3_7.onCheckOut();
        label3_7.setElementMap(elementMap);
        label3_7.setStyle("whiteBold");
        // Replacing the whole placeholder leaves just the translated text, for example a
        // translation of ":" gives ":"; if translate returned null, String.replace would throw a
        // NullPointerException.
        label3_7.setText("%colon%".replace("%colon%", Translator.getInstance().translate("colon")));
        label3_7.setExpandable(false);
        panel11.addChild(label3_7);
        label3_7.onAttributesInitialized();

        label3_7.onChildrenAdded();

        // Selectable label 150 wide whose text comes from createFloatField, which binds it to the
        // field floatString.
        SelectableLabel label4 = new SelectableLabel();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setSelectable(true);
        label4.setStyle("whiteBold");
        label4.setExpandable(false);
        label4.setPrefSize(new ExtendedDimension(150, 0));
        panel11.addChild(label4);
        label4.onAttributesInitialized();

        // Attaches the binding before label4 is finalized, the same order an inline binding would
        // use.
        this.createFloatField(label4);

        label4.onChildrenAdded();

        // Spacer first, then the delete button, so the button comes last in panel11's child order.
        this.addSpacer(panel11);

        // panel11 is closed only after both helpers have attached and finalized their elements.
        this.addDeleteColorButton(panel11);
        panel11.onChildrenAdded();

        // Three channel rows are added to panel10 after panel11, in red, green, blue order; each
        // helper finalizes its own row before returning.
        this.addRedChannelRow(panel10);
        this.addGreenChannelRow(panel10);
        this.addBlueChannelRow(panel10);

        panel10.onChildrenAdded();
        // The separator goes to panel9 after panel10 is finalized, so it comes after all of
        // panel10's content.
        this.addSeparatorLine(panel9);
        panel9.onChildrenAdded();

        itemList5.onChildrenAdded();

        // Closes the list part from the inside out: column layout, then scroll area.
        columnLayout.onChildrenAdded();
        scrollArea.onChildrenAdded();

        // The animation panel is added to panel8 after the scroll area has been finalized, making
        // it panel8's last child.
        this.addAnimDebugPanel(panel8);
        panel8.onChildrenAdded();
        panel2.onChildrenAdded();
        // Root last, so every element in the tree has received onChildrenAdded before the window
        // does.
        window1.onChildrenAdded();


        return window1;
    }

    /**
     * Attaches a text binding to the field floatString under container2 and finalizes it at once,
     * since it has no children; container2 itself is left open, so the caller must still call its
     * onChildrenAdded. Needs a map on elementStack, otherwise Stack.peek throws
     * EmptyStackException.
     */
    public UiElement createFloatField(UiElement container2)
    {
        ElementMap elementMap = this.elementStack.peek();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("text");
        fieldBinding.setField("floatString");
        container2.addChild(fieldBinding);
        fieldBinding.onAttributesInitialized();
        fieldBinding.onChildrenAdded();
        return fieldBinding;
    }

    /**
     * Adds a Spacer to container2 using the top map and returns it already finalized; container2
     * is not finalized here.
     */
    public UiElement addSpacer(UiElement container2)
    {
        ElementMap elementMap = this.elementStack.peek();

        Spacer spacer = new Spacer();
        spacer.onCheckOut();
        spacer.setElementMap(elementMap);
        container2.addChild(spacer);
        spacer.onAttributesInitialized();

        spacer.onChildrenAdded();

        return spacer;
    }

    /**
     * Close-styled, non-expandable button whose click callback passes color, the key under which
     * build stores colorElement; it is attached to container2 and finalized, while container2
     * stays open.
     */
    public UiElement addDeleteColorButton(UiElement container2)
    {
        ElementMap elementMap = this.elementStack.peek();

        ButtonWidget button2_2 = new ButtonWidget();
        button2_2.onCheckOut();
        button2_2.setElementMap(elementMap);
        button2_2.setExpandable(false);
        button2_2.setStyle("closeWindow");

        ClickAction clickAction2 = new ClickAction();
        clickAction2.setCallback("wakfu.adminCharacterEditor:deleteActiveColor(color)");
        button2_2.setOnClick(clickAction2);
        container2.addChild(button2_2);
        button2_2.onAttributesInitialized();

        button2_2.onChildrenAdded();

        return button2_2;
    }

    /**
     * Builds one finished row under container2: translated channel label, a "0" label, a slider, a
     * "100%" label and a three-character text input, in that order. Only this red row gets an
     * appearance with 5 units of top padding; the green and blue rows have none.
     */
    public UiElement addRedChannelRow(UiElement container2)
    {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget panel12 = ContainerWidget.checkOut();
        panel12.setElementMap(elementMap);
        panel12.setExpandable(false);
        container2.addChild(panel12);
        panel12.onAttributesInitialized();

        // Appearance with 5 top padding that separates the red row from the panel11 header above
        // it.
        Appearance appearance10 = panel12.getAppearance();
        appearance10.setElementMap(elementMap);
        panel12.addChild(appearance10);
        appearance10.onAttributesInitialized();

        Padding padding11 = Padding.checkOut();
        padding11.setElementMap(elementMap);
        padding11.setInsets(new Insets(5, 0, 0, 0));
        appearance10.addChild(padding11);
        padding11.onAttributesInitialized();

        padding11.onChildrenAdded();
        appearance10.onChildrenAdded();

        LinearLayout linearLayout11 = LinearLayout.checkOut();
        linearLayout11.setAlign(CompassAnchor.WEST);
        panel12.addChild(linearLayout11);
        linearLayout11.onAttributesInitialized();

        linearLayout11.onChildrenAdded();

        // Label text comes from Translator for red and is 50 wide; the green and blue rows use the
        // same width.
        BasicLabel label3_8 = new BasicLabel();
        label3_8.onCheckOut();
        label3_8.setElementMap(elementMap);
        label3_8.setStyle("whiteBold");
        label3_8.setExpandable(false);
        label3_8.setText("%red%".replace("%red%", Translator.getInstance().translate("red")));
        label3_8.setPrefSize(new ExtendedDimension(50, 0));
        panel12.addChild(label3_8);
        label3_8.onAttributesInitialized();

        label3_8.onChildrenAdded();

        // The "0" before the slider and the "100%" after it are fixed texts set once here; nothing
        // in this method changes them later.
        BasicLabel label3_9 = new BasicLabel();
        label3_9.onCheckOut();
        label3_9.setElementMap(elementMap);
        label3_9.setStyle("whiteBold");
        label3_9.setExpandable(false);
        label3_9.setText("0");
        panel12.addChild(label3_9);
        label3_9.onAttributesInitialized();

        label3_9.onChildrenAdded();

        // Horizontal slider 100 wide; each move fires the red filter callback with color as its
        // argument, and its value attribute is bound to the field red.
        Slider slider1 = new Slider();
        slider1.onCheckOut();
        slider1.setElementMap(elementMap);
        slider1.setExpandable(false);
        slider1.setHorizontal(true);
        slider1.setStyle("volume");
        slider1.setPrefSize(new ExtendedDimension(100, 0));

        SliderMoveAction sliderMoveAction = new SliderMoveAction();
        sliderMoveAction.setCallback("wakfu.adminCharacterEditor:setFilterRed(color)");
        slider1.setOnSliderMove(sliderMoveAction);
        panel12.addChild(slider1);
        slider1.onAttributesInitialized();

        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.onCheckOut();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("value");
        fieldBinding5.setField("red");
        slider1.addChild(fieldBinding5);
        fieldBinding5.onAttributesInitialized();

        fieldBinding5.onChildrenAdded();

        Appearance appearance11 = slider1.getAppearance();
        appearance11.setElementMap(elementMap);
        slider1.addChild(appearance11);
        appearance11.onAttributesInitialized();

        Padding padding12 = Padding.checkOut();
        padding12.setElementMap(elementMap);
        // 5 units on the left and right of the slider and nothing above or below it.
        padding12.setInsets(new Insets(0, 5, 0, 5));
        appearance11.addChild(padding12);
        padding12.onAttributesInitialized();

        padding12.onChildrenAdded();

        appearance11.onChildrenAdded();
        slider1.onChildrenAdded();

        BasicLabel label3_10 = new BasicLabel();
        label3_10.onCheckOut();
        label3_10.setElementMap(elementMap);
        label3_10.setStyle("whiteBold");
        label3_10.setExpandable(false);
        label3_10.setText("100%");
        panel12.addChild(label3_10);
        label3_10.onAttributesInitialized();

        label3_10.onChildrenAdded();

        // Stored in the map as redTextEditor, the first argument of its own key-type callback,
        // with color as the second.
        TextInput textInput1 = new TextInput();
        textInput1.onCheckOut();
        textInput1.setElementMap(elementMap);
        String redKey = "redTextEditor";
        if(elementMap != null && redKey != null)
        {
            elementMap.add(redKey, textInput1);
        }

        textInput1.setPrefSize(new ExtendedDimension(25, 15));
        textInput1.setExpandable(false);
        // Accepts digits only and at most three characters; for example "255" fits, while a fourth
        // digit goes past the limit.
        textInput1.setMaxChars(3);
        textInput1.setRestrict("[0-9]+");

        KeyTypeAction keyTypeAction1 = new KeyTypeAction();
        keyTypeAction1.setCallback("wakfu.adminCharacterEditor:setFilterRed(redTextEditor,color)");
        textInput1.setOnKeyType(keyTypeAction1);
        panel12.addChild(textInput1);
        textInput1.onAttributesInitialized();

        FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.onCheckOut();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("text");
        // The text is bound to red255, while the slider uses red.
        fieldBinding6.setField("red255");
        textInput1.addChild(fieldBinding6);
        fieldBinding6.onAttributesInitialized();

        fieldBinding6.onChildrenAdded();

        Appearance appearance12 = textInput1.getAppearance();
        appearance12.setElementMap(elementMap);
        ((AlignableAppearance)appearance12).setAlign(CompassAnchor.EAST);
        textInput1.addChild(appearance12);
        appearance12.onAttributesInitialized();

        appearance12.onChildrenAdded();

        // getAppearance is called a second time and attached again, this time with 5 units of left
        // padding nested under it.
        Appearance appearance13 = textInput1.getAppearance();
        appearance13.setElementMap(elementMap);
        textInput1.addChild(appearance13);
        appearance13.onAttributesInitialized();

        Padding padding13 = Padding.checkOut();
        padding13.setElementMap(elementMap);
        padding13.setInsets(new Insets(0, 5, 0, 0));
        appearance13.addChild(padding13);
        padding13.onAttributesInitialized();

        padding13.onChildrenAdded();
        appearance13.onChildrenAdded();
        textInput1.onChildrenAdded();

        // The row is finalized before it is returned, so the caller only has to finalize
        // container2.
        panel12.onChildrenAdded();

        return panel12;
    }

    /**
     * Same row as addRedChannelRow for green, but without the top padding appearance; it uses the
     * key greenTextEditor and the fields green and green255.
     */
    public UiElement addGreenChannelRow(UiElement container2)
    {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget panel13 = ContainerWidget.checkOut();
        panel13.setElementMap(elementMap);
        panel13.setExpandable(false);
        container2.addChild(panel13);
        panel13.onAttributesInitialized();

        LinearLayout linearLayout12 = LinearLayout.checkOut();
        linearLayout12.setAlign(CompassAnchor.WEST);
        panel13.addChild(linearLayout12);
        linearLayout12.onAttributesInitialized();

        linearLayout12.onChildrenAdded();

        BasicLabel label3_11 = new BasicLabel();
        label3_11.onCheckOut();
        label3_11.setElementMap(elementMap);
        label3_11.setStyle("whiteBold");
        label3_11.setExpandable(false);
        // Translated green label, 50 wide, matching the red row's column.
        label3_11.setText("%green%".replace("%green%", Translator.getInstance().translate("green")));
        label3_11.setPrefSize(new ExtendedDimension(50, 0));
        panel13.addChild(label3_11);
        label3_11.onAttributesInitialized();

        label3_11.onChildrenAdded();

        BasicLabel label3_12 = new BasicLabel();
        label3_12.onCheckOut();
        label3_12.setElementMap(elementMap);
        label3_12.setStyle("whiteBold");
        label3_12.setExpandable(false);
        label3_12.setText("0");
        panel13.addChild(label3_12);
        label3_12.onAttributesInitialized();

        label3_12.onChildrenAdded();

        Slider slider2 = new Slider();
        slider2.onCheckOut();
        slider2.setElementMap(elementMap);
        slider2.setExpandable(false);
        slider2.setHorizontal(true);
        slider2.setStyle("volume");
        slider2.setPrefSize(new ExtendedDimension(100, 0));

        SliderMoveAction sliderMoveAction2 = new SliderMoveAction();
        // The green filter callback gets only color when the slider moves; the key-type callback
        // below gets greenTextEditor and color.
        sliderMoveAction2.setCallback("wakfu.adminCharacterEditor:setFilterGreen(color)");
        slider2.setOnSliderMove(sliderMoveAction2);
        panel13.addChild(slider2);
        slider2.onAttributesInitialized();

        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.onCheckOut();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("value");
        fieldBinding7.setField("green");
        slider2.addChild(fieldBinding7);
        fieldBinding7.onAttributesInitialized();

        fieldBinding7.onChildrenAdded();

        Appearance appearance14 = slider2.getAppearance();
        appearance14.setElementMap(elementMap);
        slider2.addChild(appearance14);
        appearance14.onAttributesInitialized();

        Padding padding14 = Padding.checkOut();
        padding14.setElementMap(elementMap);
        padding14.setInsets(new Insets(0, 5, 0, 5));
        appearance14.addChild(padding14);
        padding14.onAttributesInitialized();

        padding14.onChildrenAdded();

        appearance14.onChildrenAdded();

        slider2.onChildrenAdded();

        BasicLabel label3_13 = new BasicLabel();
        label3_13.onCheckOut();
        label3_13.setElementMap(elementMap);
        label3_13.setStyle("whiteBold");
        label3_13.setExpandable(false);
        label3_13.setText("100%");
        panel13.addChild(label3_13);
        label3_13.onAttributesInitialized();

        label3_13.onChildrenAdded();

        TextInput textInput2 = new TextInput();
        textInput2.onCheckOut();
        textInput2.setElementMap(elementMap);
        // Stored as greenTextEditor before the callback that names it is set.
        String greenKey = "greenTextEditor";
        if(elementMap != null && greenKey != null)
        {
            elementMap.add(greenKey, textInput2);
        }

        textInput2.setPrefSize(new ExtendedDimension(25, 15));
        textInput2.setExpandable(false);
        textInput2.setMaxChars(3);
        textInput2.setRestrict("[0-9]+");

        KeyTypeAction keyTypeAction2 = new KeyTypeAction();
        keyTypeAction2.setCallback("wakfu.adminCharacterEditor:setFilterGreen(greenTextEditor,color)");
        textInput2.setOnKeyType(keyTypeAction2);
        panel13.addChild(textInput2);
        textInput2.onAttributesInitialized();

        FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.onCheckOut();
        fieldBinding8.setElementMap(elementMap);
        fieldBinding8.setAttribute("text");
        fieldBinding8.setField("green255");
        textInput2.addChild(fieldBinding8);
        fieldBinding8.onAttributesInitialized();

        fieldBinding8.onChildrenAdded();

        Appearance appearance15 = textInput2.getAppearance();
        appearance15.setElementMap(elementMap);
        ((AlignableAppearance)appearance15).setAlign(CompassAnchor.EAST);
        textInput2.addChild(appearance15);
        appearance15.onAttributesInitialized();

        appearance15.onChildrenAdded();

        Appearance appearance16 = textInput2.getAppearance();
        appearance16.setElementMap(elementMap);
        textInput2.addChild(appearance16);
        appearance16.onAttributesInitialized();

        Padding padding15 = Padding.checkOut();
        padding15.setElementMap(elementMap);
        padding15.setInsets(new Insets(0, 5, 0, 0));
        appearance16.addChild(padding15);
        padding15.onAttributesInitialized();

        padding15.onChildrenAdded();
        appearance16.onChildrenAdded();
        textInput2.onChildrenAdded();

        panel13.onChildrenAdded();
        return panel13;
    }

    /**
     * Same row for blue, also without top padding; it uses the key blueTextEditor and the fields
     * blue and blue255.
     */
    public UiElement addBlueChannelRow(UiElement container2)
    {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget panel14 = ContainerWidget.checkOut();
        panel14.setElementMap(elementMap);
        panel14.setExpandable(false);
        container2.addChild(panel14);
        panel14.onAttributesInitialized();

        LinearLayout linearLayout13 = LinearLayout.checkOut();
        linearLayout13.setAlign(CompassAnchor.WEST);
        panel14.addChild(linearLayout13);
        linearLayout13.onAttributesInitialized();

        linearLayout13.onChildrenAdded();

        BasicLabel label3_14 = new BasicLabel();
        label3_14.onCheckOut();
        label3_14.setElementMap(elementMap);
        label3_14.setStyle("whiteBold");
        label3_14.setExpandable(false);
        // Translated blue label, 50 wide, lined up with the other two channel labels.
        label3_14.setText("%blue%".replace("%blue%", Translator.getInstance().translate("blue")));
        label3_14.setPrefSize(new ExtendedDimension(50, 0));
        panel14.addChild(label3_14);
        label3_14.onAttributesInitialized();

        label3_14.onChildrenAdded();

        BasicLabel label3_15 = new BasicLabel();
        label3_15.onCheckOut();
        label3_15.setElementMap(elementMap);
        label3_15.setStyle("whiteBold");
        label3_15.setExpandable(false);
        label3_15.setText("0");
        panel14.addChild(label3_15);
        label3_15.onAttributesInitialized();

        label3_15.onChildrenAdded();

        Slider slider3 = new Slider();
        slider3.onCheckOut();
        slider3.setElementMap(elementMap);
        slider3.setExpandable(false);
        slider3.setHorizontal(true);
        slider3.setStyle("volume");
        slider3.setPrefSize(new ExtendedDimension(100, 0));

        SliderMoveAction sliderMoveAction3 = new SliderMoveAction();
        // The blue filter callback with color, fired on each slider move.
        sliderMoveAction3.setCallback("wakfu.adminCharacterEditor:setFilterBlue(color)");
        slider3.setOnSliderMove(sliderMoveAction3);
        panel14.addChild(slider3);
        slider3.onAttributesInitialized();

        FieldBinding fieldBinding9 = new FieldBinding();
        fieldBinding9.onCheckOut();
        fieldBinding9.setElementMap(elementMap);
        fieldBinding9.setAttribute("value");
        fieldBinding9.setField("blue");
        slider3.addChild(fieldBinding9);
        fieldBinding9.onAttributesInitialized();

        fieldBinding9.onChildrenAdded();

        Appearance appearance17 = slider3.getAppearance();
        appearance17.setElementMap(elementMap);
        slider3.addChild(appearance17);
        appearance17.onAttributesInitialized();

        Padding padding16 = Padding.checkOut();
        padding16.setElementMap(elementMap);
        padding16.setInsets(new Insets(0, 5, 0, 5));
        appearance17.addChild(padding16);
        padding16.onAttributesInitialized();

        padding16.onChildrenAdded();

        appearance17.onChildrenAdded();
        slider3.onChildrenAdded();

        BasicLabel label3_16 = new BasicLabel();
        label3_16.onCheckOut();
        label3_16.setElementMap(elementMap);
        label3_16.setStyle("whiteBold");
        label3_16.setExpandable(false);
        label3_16.setText("100%");
        panel14.addChild(label3_16);
        label3_16.onAttributesInitialized();

        label3_16.onChildrenAdded();

        TextInput textInput3 = new TextInput();
        textInput3.onCheckOut();
        textInput3.setElementMap(elementMap);
        // Stored as blueTextEditor, which the key-type callback below names together with color.
        String blueKey = "blueTextEditor";
        if(elementMap != null && blueKey != null)
        {
            elementMap.add(blueKey, textInput3);
        }

        textInput3.setPrefSize(new ExtendedDimension(25, 15));
        textInput3.setExpandable(false);
        // Same three-digit limit and digits-only pattern as the red and green inputs.
        textInput3.setMaxChars(3);
        textInput3.setRestrict("[0-9]+");

        KeyTypeAction keyTypeAction3 = new KeyTypeAction();
        keyTypeAction3.setCallback("wakfu.adminCharacterEditor:setFilterBlue(blueTextEditor,color)");
        textInput3.setOnKeyType(keyTypeAction3);
        panel14.addChild(textInput3);
        textInput3.onAttributesInitialized();

        FieldBinding fieldBinding10 = new FieldBinding();
        fieldBinding10.onCheckOut();
        fieldBinding10.setElementMap(elementMap);
        fieldBinding10.setAttribute("text");
        fieldBinding10.setField("blue255");
        textInput3.addChild(fieldBinding10);
        fieldBinding10.onAttributesInitialized();

        fieldBinding10.onChildrenAdded();

        Appearance appearance18 = textInput3.getAppearance();
        appearance18.setElementMap(elementMap);
        ((AlignableAppearance)appearance18).setAlign(CompassAnchor.EAST);
        textInput3.addChild(appearance18);
        appearance18.onAttributesInitialized();

        appearance18.onChildrenAdded();

        Appearance appearance19 = textInput3.getAppearance();
        appearance19.setElementMap(elementMap);
        textInput3.addChild(appearance19);
        appearance19.onAttributesInitialized();

        Padding padding17 = Padding.checkOut();
        padding17.setElementMap(elementMap);
        padding17.setInsets(new Insets(0, 5, 0, 0));
        appearance19.addChild(padding17);
        padding17.onAttributesInitialized();

        padding17.onChildrenAdded();
        appearance19.onChildrenAdded();
        textInput3.onChildrenAdded();

        panel14.onChildrenAdded();

        return panel14;
    }

    /**
     * Builds the same 0 by 7 lineSeparator as panel7 in build, with 5 units above and 2 below,
     * finalizes it and returns it; container2 stays open.
     */
    public UiElement addSeparatorLine(UiElement container2)
    {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget panel15 = ContainerWidget.checkOut();
        panel15.setElementMap(elementMap);
        panel15.setStyle("lineSeparator");
        panel15.setExpandable(false);
        panel15.setPrefSize(new ExtendedDimension(0, 7));
        container2.addChild(panel15);
        panel15.onAttributesInitialized();

        Appearance appearance20 = panel15.getAppearance();
        appearance20.setElementMap(elementMap);
        panel15.addChild(appearance20);
        appearance20.onAttributesInitialized();

        Padding padding18 = Padding.checkOut();
        padding18.setElementMap(elementMap);
        padding18.setInsets(new Insets(5, 0, 2, 0));
        appearance20.addChild(padding18);
        padding18.onAttributesInitialized();

        padding18.onChildrenAdded();
        appearance20.onChildrenAdded();

        panel15.onChildrenAdded();

        return panel15;
    }

    /**
     * Adds a finished panel to container2: a border on the left, a row of two debug buttons, then
     * a viewer stored as localPlayerDisplay with four data bindings.
     */
    public UiElement addAnimDebugPanel(UiElement container2)
    {
        ElementMap elementMap = this.elementStack.peek();

        ContainerWidget panel16 = ContainerWidget.checkOut();
        panel16.setElementMap(elementMap);
        panel16.setExpandable(false);
        container2.addChild(panel16);
        panel16.onAttributesInitialized();

        Appearance appearance21 = panel16.getAppearance();
        appearance21.setElementMap(elementMap);
        panel16.addChild(appearance21);
        appearance21.onAttributesInitialized();

        Border border = new Border();
        border.onCheckOut();
        border.setElementMap(elementMap);
        // Color2 with four float components, drawn through insets of 0, 1, 0, 0, which gives a
        // border only on the left side, 1 unit wide.
        border.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));
        border.setInsets(new Insets(0, 1, 0, 0));
        appearance21.addChild(border);
        border.onAttributesInitialized();

        border.onChildrenAdded();
        appearance21.onChildrenAdded();

        // Layout anchored north and not horizontal, finalized at once because it has no children.
        LinearLayout linearLayout14 = LinearLayout.checkOut();
        linearLayout14.setAlign(CompassAnchor.NORTH);
        linearLayout14.setHorizontal(false);
        panel16.addChild(linearLayout14);
        linearLayout14.onAttributesInitialized();

        linearLayout14.onChildrenAdded();

        ContainerWidget panel17 = ContainerWidget.checkOut();
        panel17.setElementMap(elementMap);
        panel17.setExpandable(false);
        panel16.addChild(panel17);
        panel17.onAttributesInitialized();

        LinearLayout linearLayout15 = LinearLayout.checkOut();
        linearLayout15.setAlign(CompassAnchor.WEST);
        panel17.addChild(linearLayout15);
        linearLayout15.onAttributesInitialized();

        linearLayout15.onChildrenAdded();

        // Both debug buttons have literal English texts and click callbacks with no arguments.
        ButtonWidget button2_4 = new ButtonWidget();
        button2_4.onCheckOut();
        button2_4.setElementMap(elementMap);
        button2_4.setText("Anm Debugger");
        button2_4.setExpandable(false);

        ClickAction clickAction5 = new ClickAction();
        clickAction5.setCallback("wakfu.adminCharacterEditor:loadAnmDebugger");
        button2_4.setOnClick(clickAction5);
        panel17.addChild(button2_4);
        button2_4.onAttributesInitialized();

        button2_4.onChildrenAdded();

        ButtonWidget button2_5 = new ButtonWidget();
        button2_5.onCheckOut();
        button2_5.setElementMap(elementMap);
        button2_5.setText("Reload Anm");
        button2_5.setExpandable(false);

        ClickAction clickAction6 = new ClickAction();
        clickAction6.setCallback("wakfu.adminCharacterEditor:reloadAnmimation");
        button2_5.setOnClick(clickAction6);
        panel17.addChild(button2_5);
        button2_5.onAttributesInitialized();

        button2_5.onChildrenAdded();

        panel17.onChildrenAdded();

        // The viewer is stored under localPlayerDisplay before its attributes are set, following
        // the same registration pattern as the list box.
        AnimatedElementViewer panel18 = new AnimatedElementViewer();
        panel18.onCheckOut();
        panel18.setElementMap(elementMap);
        String displayKey = "localPlayerDisplay";
        if(elementMap != null && displayKey != null)
        {
            elementMap.add(displayKey, panel18);
        }

        // Offset of -200 on the vertical axis and a scale of 2; preferred width 100, height 0, not
        // expandable.
        panel18.setOffsetY(-200.0F);
        panel18.setScale(2.0F);
        panel18.setExpandable(false);
        panel18.setPrefSize(new ExtendedDimension(100, 0));
        panel16.addChild(panel18);
        panel18.onAttributesInitialized();

        Appearance appearance22 = panel18.getAppearance();
        appearance22.setElementMap(elementMap);
        panel18.addChild(appearance22);
        appearance22.onAttributesInitialized();

        Padding padding19 = Padding.checkOut();
        padding19.setElementMap(elementMap);
        // 30 units of left padding and nothing else around the viewer.
        padding19.setInsets(new Insets(0, 30, 0, 0));
        appearance22.addChild(padding19);
        padding19.onAttributesInitialized();

        padding19.onChildrenAdded();
        appearance22.onChildrenAdded();

        // The first two bindings read from localPlayer through a field, actorDescriptorLibrary
        // into animatedElement and actorEquipment into equipment; the last two bind whole named
        // data with no field.
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setName("localPlayer");
        dataBinding4.setAttribute("animatedElement");
        dataBinding4.setField("actorDescriptorLibrary");
        panel18.addChild(dataBinding4);
        dataBinding4.onAttributesInitialized();

        dataBinding4.onChildrenAdded();

        DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(elementMap);
        dataBinding5.setName("localPlayer");
        dataBinding5.setAttribute("equipment");
        dataBinding5.setField("actorEquipment");
        panel18.addChild(dataBinding5);
        dataBinding5.onAttributesInitialized();

        dataBinding5.onChildrenAdded();

        DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(elementMap);
        // Direction and animation name come from adminAnimDirection and adminAnimName, not from
        // localPlayer.
        dataBinding6.setName("adminAnimDirection");
        dataBinding6.setAttribute("direction");
        panel18.addChild(dataBinding6);
        dataBinding6.onAttributesInitialized();

        dataBinding6.onChildrenAdded();

        DataBinding dataBinding7 = DataBinding.checkOut();
        dataBinding7.setElementMap(elementMap);
        dataBinding7.setName("adminAnimName");
        dataBinding7.setAttribute("animName");
        panel18.addChild(dataBinding7);
        dataBinding7.onAttributesInitialized();

        dataBinding7.onChildrenAdded();

        // The viewer, then panel16, are closed only after all four bindings have been finalized.
        panel18.onChildrenAdded();
        panel16.onChildrenAdded();

        return panel16;
    }
}
