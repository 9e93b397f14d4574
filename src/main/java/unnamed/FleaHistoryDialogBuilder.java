/*
 * Builds a fixed tree of UI elements for a dialog that shows a paged sales history, and returns
 * the root Window. build pushes the given ElementMap onto a stack and registers three elements in
 * it by name. Every element is nested the same way: it is configured, attached with addChild to
 * its parent, opened with beginElement, given its own children, then closed with endElement. Most
 * values in the header and pager come from DataBinding entries that use the source name
 * "saleHistory". The per-sale row, built by helpers inside the outer grid's item renderer, uses
 * FieldBinding entries that give only a field. The helpers read the map on top of the stack, so
 * they work only after build has pushed one, and the order in which build calls them sets the
 * order of the children.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder through one entry point, build. The other public methods each attach
 * one subtree to the parent element passed in and return its root. build calls each of them
 * exactly once.
 */
public class FleaHistoryDialogBuilder implements WindowBuilder {
    /**
     * Holds the element maps handed to build. Every helper reads the top entry with peek, so
     * calling a helper before any build call makes java.util.Stack.peek throw EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    /**
     * Set from build's first argument. The helper methods also have a parameter named context, but
     * that one is the parent UiElement, not this registry.
     */
    private ElementMapRegistry context;

    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        this.context = context;
        // The pushed map becomes the top entry that every helper peeks. Each build call pushes
        // again, so after a second call the helpers see the newer map and the earlier one stays
        // beneath it.
        this.elementStack.push(elementMap);

        ElementMap current;
        String name;
        // Reading the map back with peek gives the one just pushed. This same reference goes to
        // setElementMap on most elements below and receives the named registrations. The
        // LinearLayout and ContentSizer instances here are never given it.
        current = this.elementStack.peek();
        name = "fleaHistoryDialog";
        // Elements built with new are followed by initialize before any setter. Elements obtained
        // from a static checkOut, such as ContainerWidget, LinearLayout, Padding, DataBinding and
        // Sprite, get no initialize call anywhere in this class.
        Window window = new Window();
        window.initialize();
        window.setElementMap(current);
        // name is a non-null literal, so only current decides this test. If build receives a null
        // map, the window is still built and returned, but it is registered under no name.
        if ((current != null) && (name != null)) {
            current.add(name, window);
        }
        // (< 4>) [Declaration of Window: fleaHistoryDialog]
        window.setPack(true);
        // Pack is set before beginElement opens the window. Every element here likewise receives
        // its properties before it is attached and opened.
        window.beginElement();
        // This is the first child of the window. Its beginElement and endElement calls are back to
        // back, which is how each leaf element in this tree is written.
        ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.initialize();
        contentSizer2.setAdaptToContentSize(true);
        window.addChild(contentSizer2);
        // (< 6>) [Start of ContentSizer]
        contentSizer2.beginElement();
        contentSizer2.endElement();
        // (< 6/>) [End of ContentSizer]
        ContainerWidget panel4 = ContainerWidget.checkOut();
        // panel4 holds only a Positioner sized with the float pair 100.0f, 100.0f. positioner53,
        // positioner99 and the background helper use the same float pair, while every other
        // ExtendedDimension here is built from ints.
        panel4.setElementMap(current);
        window.addChild(panel4);
        // (< 6>) [Start of ContainerWidget]
        panel4.beginElement();
        Positioner positioner6 = new Positioner();
        positioner6.initialize();
        positioner6.setElementMap(current);
        positioner6.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel4.addChild(positioner6);
        // (< 8>) [Start of Positioner]
        positioner6.beginElement();
        positioner6.endElement();
        // (< 8/>) [End of Positioner]
        panel4.endElement();
        // (< 6/>) [End of ContainerWidget]
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(current);
        // panel5 carries the visible content: padding, a title bar and the content container. It
        // is the window's third child, after contentSizer2 and panel4, and before the three
        // helper-built children that follow its endElement.
        panel5.setStyle("windowNew");
        window.addChild(panel5);
        // (< 6>) [Start of ContainerWidget]
        panel5.beginElement();
        // The appearance is fetched from its owner and then added back as that owner's child, the
        // pattern used for every Appearance in this class. Its own children, such as padding, are
        // attached between its beginElement and endElement.
        Appearance appearance51 = panel5.getAppearance();
        appearance51.setElementMap(current);
        panel5.addChild(appearance51);
        // (< 8>) [Start of Appearance]
        appearance51.beginElement();
        PaddingElement paddingElement52 = new PaddingElement();
        paddingElement52.initialize();
        paddingElement52.setElementMap(current);
        // java.awt.Insets takes top, left, bottom and right in that order. So this gives 10 above,
        // 5 on the left, 12 below and 5 on the right.
        paddingElement52.setInsets(new Insets(10, 5, 12, 5));
        appearance51.addChild(paddingElement52);
        // (< 10>) [Start of PaddingElement]
        paddingElement52.beginElement();
        paddingElement52.endElement();
        // (< 10/>) [End of PaddingElement]
        appearance51.endElement();
        // (< 8/>) [End of Appearance]
        Positioner positioner53 = new Positioner();
        positioner53.initialize();
        positioner53.setElementMap(current);
        positioner53.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel5.addChild(positioner53);
        // (< 8>) [Start of Positioner]
        positioner53.beginElement();
        positioner53.endElement();
        // (< 8/>) [End of Positioner]
        LinearLayout linearLayout62 = LinearLayout.checkOut();
        // This layout for panel5's children has horizontal set to false and aligns to
        // CompassAnchor.NORTH. It is added after the appearance and positioner, before the content
        // panels.
        linearLayout62.setHorizontal(false);
        linearLayout62.setAlign(CompassAnchor.NORTH);
        panel5.addChild(linearLayout62);
        // (< 8>) [Start of LinearLayout]
        linearLayout62.beginElement();
        linearLayout62.endElement();
        // (< 8/>) [End of LinearLayout]
        BlockingContainer panel63 = new BlockingContainer();
        // panel63 is a BlockingContainer made with new and initialize, unlike the ContainerWidget
        // panels taken from checkOut. It holds the title bar and is marked not expandable.
        panel63.initialize();
        panel63.setElementMap(current);
        panel63.setExpandable(false);
        panel5.addChild(panel63);
        // (< 8>) [Start of BlockingContainer]
        panel63.beginElement();
        Appearance appearance64 = panel63.getAppearance();
        appearance64.setElementMap(current);
        panel63.addChild(appearance64);
        // (< 10>) [Start of Appearance]
        appearance64.beginElement();
        Padding padding65 = Padding.checkOut();
        padding65.setElementMap(current);
        // Insets(0, 10, 0, 10) gives no vertical padding and 10 on each side. Padding comes from
        // checkOut, while PaddingElement is constructed, but both take their insets through
        // setInsets in the same way.
        padding65.setInsets(new Insets(0, 10, 0, 10));
        appearance64.addChild(padding65);
        // (< 12>) [Start of Padding]
        padding65.beginElement();
        padding65.endElement();
        // (< 12/>) [End of Padding]
        appearance64.endElement();
        // (< 10/>) [End of Appearance]
        ContainerWidget panel66 = ContainerWidget.checkOut();
        panel66.setElementMap(current);
        // This panel uses the titleBar style. The PaddingElement below pads it by 3 above and
        // below and by 20 on each side.
        panel66.setStyle("titleBar");
        panel63.addChild(panel66);
        // (< 10>) [Start of ContainerWidget]
        panel66.beginElement();
        Appearance appearance67 = panel66.getAppearance();
        appearance67.setElementMap(current);
        panel66.addChild(appearance67);
        // (< 12>) [Start of Appearance]
        appearance67.beginElement();
        PaddingElement paddingElement68 = new PaddingElement();
        paddingElement68.initialize();
        paddingElement68.setElementMap(current);
        paddingElement68.setInsets(new Insets(3, 20, 3, 20));
        appearance67.addChild(paddingElement68);
        // (< 14>) [Start of PaddingElement]
        paddingElement68.beginElement();
        paddingElement68.endElement();
        // (< 14/>) [End of PaddingElement]
        appearance67.endElement();
        // (< 12/>) [End of Appearance]
        LinearLayout linearLayout69 = LinearLayout.checkOut();
        linearLayout69.setHorizontal(false);
        panel66.addChild(linearLayout69);
        // (< 12>) [Start of LinearLayout]
        linearLayout69.beginElement();
        linearLayout69.endElement();
        // (< 12/>) [End of LinearLayout]
        ContainerWidget panel70 = ContainerWidget.checkOut();
        panel70.setElementMap(current);
        // panel70 is not expandable and holds the Aligner, set to CENTER, ahead of the title
        // label.
        panel70.setExpandable(false);
        panel66.addChild(panel70);
        // (< 12>) [Start of ContainerWidget]
        panel70.beginElement();
        Aligner aligner72 = new Aligner();
        aligner72.initialize();
        aligner72.setElementMap(current);
        aligner72.setAlign(CompassAnchor.CENTER);
        panel70.addChild(aligner72);
        // (< 14>) [Start of Aligner]
        aligner72.beginElement();
        aligner72.endElement();
        // (< 14/>) [End of Aligner]
        BasicLabel label73 = new BasicLabel();
        label73.initialize();
        label73.setElementMap(current);
        label73.setStyle("StyledBold16White");
        // The title label is non-blocking, and its only content is the translated text set next.
        label73.setNonBlocking(true);
        // The source string is the whole token "%flea.salesLog%", so replace swaps all of it. The
        // label text therefore equals exactly what Translator returns for the key flea.salesLog.
        // Every translated label in this class follows this same shape.
        label73.setText("%flea.salesLog%".replace("%flea.salesLog%", Translator.getInstance().getString("flea.salesLog")));
        panel70.addChild(label73);
        // (< 14>) [Start of BasicLabel]
        label73.beginElement();
        // The cast below assumes getAppearance returns an AlignableAppearance. If it does not, a
        // ClassCastException ends build before the window is returned. This label calls
        // setAlignment, while most labels here call setAlign.
        Appearance appearance74 = label73.getAppearance();
        appearance74.setElementMap(current);
        ((AlignableAppearance) appearance74).setAlignment(CompassAnchor.CENTER);
        label73.addChild(appearance74);
        // (< 16>) [Start of Appearance]
        appearance74.beginElement();
        appearance74.endElement();
        // (< 16/>) [End of Appearance]
        label73.endElement();
        // (< 14/>) [End of BasicLabel]
        panel70.endElement();
        // (< 12/>) [End of ContainerWidget]
        panel66.endElement();
        // (< 10/>) [End of ContainerWidget]
        panel63.endElement();
        // (< 8/>) [End of BlockingContainer]
        ContainerWidget panel75 = ContainerWidget.checkOut();
        // panel75 wraps the content container with 12 of left and right padding. It is the last
        // child panel5 receives.
        panel75.setElementMap(current);
        panel5.addChild(panel75);
        // (< 8>) [Start of ContainerWidget]
        panel75.beginElement();
        Appearance appearance76 = panel75.getAppearance();
        appearance76.setElementMap(current);
        panel75.addChild(appearance76);
        // (< 10>) [Start of Appearance]
        appearance76.beginElement();
        Padding padding77 = Padding.checkOut();
        padding77.setElementMap(current);
        padding77.setInsets(new Insets(0, 12, 0, 12));
        appearance76.addChild(padding77);
        // (< 12>) [Start of Padding]
        padding77.beginElement();
        padding77.endElement();
        // (< 12/>) [End of Padding]
        appearance76.endElement();
        // (< 10/>) [End of Appearance]
        String name78 = "windowContentContainer";
        ContainerWidget panel79 = ContainerWidget.checkOut();
        panel79.setElementMap(current);
        if ((current != null) && (name78 != null)) {
            current.add(name78, panel79);
        }
        panel75.addChild(panel79);
        // (< 10>) [Start of ContainerWidget]
        panel79.beginElement();
        // panel81 holds both the empty-history label and the list panel. Each of them binds its
        // visible attribute to the hasSales field of saleHistory.
        ContainerWidget panel81 = ContainerWidget.checkOut();
        panel81.setElementMap(current);
        panel79.addChild(panel81);
        // (< 12>) [Start of ContainerWidget]
        panel81.beginElement();
        // This is configured like contentSizer2, with adapt-to-content set to true, but it sits
        // under panel81 rather than the window.
        ContentSizer contentSizer82 = new ContentSizer();
        contentSizer82.initialize();
        contentSizer82.setAdaptToContentSize(true);
        panel81.addChild(contentSizer82);
        // (< 14>) [Start of ContentSizer]
        contentSizer82.beginElement();
        contentSizer82.endElement();
        // (< 14/>) [End of ContentSizer]
        Appearance appearance83 = panel81.getAppearance();
        appearance83.setElementMap(current);
        panel81.addChild(appearance83);
        // (< 14>) [Start of Appearance]
        appearance83.beginElement();
        PaddingElement paddingElement84 = new PaddingElement();
        paddingElement84.initialize();
        paddingElement84.setElementMap(current);
        paddingElement84.setInsets(new Insets(0, 0, 0, 0));
        appearance83.addChild(paddingElement84);
        // (< 16>) [Start of PaddingElement]
        paddingElement84.beginElement();
        paddingElement84.endElement();
        // (< 16/>) [End of PaddingElement]
        appearance83.endElement();
        // (< 14/>) [End of Appearance]
        BasicLabel label85 = new BasicLabel();
        label85.initialize();
        label85.setElementMap(current);
        label85.setStyle("bold");
        // This translated label uses the key noSale, with the same whole-token replace as the
        // title.
        label85.setText("%noSale%".replace("%noSale%", Translator.getInstance().getString("noSale")));
        panel81.addChild(label85);
        // (< 14>) [Start of BasicLabel]
        label85.beginElement();
        Positioner positioner86 = new Positioner();
        positioner86.initialize();
        positioner86.setElementMap(current);
        // The Positioner takes Anchor.CENTER, while the appearance below takes
        // CompassAnchor.CENTER. These are two separate enum types, and each setter uses its own.
        positioner86.setAlign(Anchor.CENTER);
        label85.addChild(positioner86);
        // (< 16>) [Start of Positioner]
        positioner86.beginElement();
        positioner86.endElement();
        // (< 16/>) [End of Positioner]
        Appearance appearance87 = label85.getAppearance();
        appearance87.setElementMap(current);
        ((AlignableAppearance) appearance87).setAlign(CompassAnchor.CENTER);
        label85.addChild(appearance87);
        // (< 16>) [Start of Appearance]
        appearance87.beginElement();
        appearance87.endElement();
        // (< 16/>) [End of Appearance]
        DataBinding dataBinding90 = DataBinding.checkOut();
        dataBinding90.setElementMap(current);
        dataBinding90.setAttribute("visible");
        dataBinding90.setName("saleHistory");
        dataBinding90.setField("hasSales");
        label85.addChild(dataBinding90);
        // (< 16>) [Start of DataBinding]
        dataBinding90.beginElement();
        // The condition's only child is a IsNotTrueCondition, and it sits under the hasSales binding for
        // this label.
        ConditionBlock condition91 = new ConditionBlock();
        condition91.initialize();
        condition91.setElementMap(current);
        dataBinding90.addChild(condition91);
        // (< 18>) [Start of ConditionBlock]
        condition91.beginElement();
        IsNotTrueCondition placeholder92 = new IsNotTrueCondition();
        placeholder92.initialize();
        placeholder92.setElementMap(current);
        condition91.addChild(placeholder92);
        // (< 20>) [Start of IsNotTrueCondition]
        placeholder92.beginElement();
        placeholder92.endElement();
        // (< 20/>) [End of IsNotTrueCondition]
        condition91.endElement();
        // (< 18/>) [End of ConditionBlock]
        dataBinding90.endElement();
        // (< 16/>) [End of DataBinding]
        label85.endElement();
        // (< 14/>) [End of BasicLabel]
        ContainerWidget panel94 = ContainerWidget.checkOut();
        // panel94 holds the pager row and the sales grid. Its first child binds visible to the
        // same hasSales field, but with no condition nested inside it, unlike the label's binding.
        panel94.setElementMap(current);
        panel81.addChild(panel94);
        // (< 14>) [Start of ContainerWidget]
        panel94.beginElement();
        // This binding is opened and closed with nothing between, so hasSales reaches panel94's
        // visible attribute unchanged.
        DataBinding dataBinding95 = DataBinding.checkOut();
        dataBinding95.setElementMap(current);
        dataBinding95.setAttribute("visible");
        dataBinding95.setName("saleHistory");
        dataBinding95.setField("hasSales");
        panel94.addChild(dataBinding95);
        // (< 16>) [Start of DataBinding]
        dataBinding95.beginElement();
        dataBinding95.endElement();
        // (< 16/>) [End of DataBinding]
        LinearLayout linearLayout98 = LinearLayout.checkOut();
        // Horizontal is set to false for panel94. Its children come in this order: positioner99,
        // the pager row panel102, then the sales grid.
        linearLayout98.setHorizontal(false);
        panel94.addChild(linearLayout98);
        // (< 16>) [Start of LinearLayout]
        linearLayout98.beginElement();
        linearLayout98.endElement();
        // (< 16/>) [End of LinearLayout]
        Positioner positioner99 = new Positioner();
        positioner99.initialize();
        positioner99.setElementMap(current);
        positioner99.setAlign(Anchor.CENTER);
        positioner99.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel94.addChild(positioner99);
        // (< 16>) [Start of Positioner]
        positioner99.beginElement();
        positioner99.endElement();
        // (< 16/>) [End of Positioner]
        ContainerWidget panel102 = ContainerWidget.checkOut();
        // panel102 is the pager row. It holds, in the order added, the previous button, the date
        // box, the next button, a spacer and the day's total.
        panel102.setElementMap(current);
        panel94.addChild(panel102);
        // (< 16>) [Start of ContainerWidget]
        panel102.beginElement();
        Appearance appearance103 = panel102.getAppearance();
        appearance103.setElementMap(current);
        panel102.addChild(appearance103);
        // (< 18>) [Start of Appearance]
        appearance103.beginElement();
        Padding padding104 = Padding.checkOut();
        padding104.setElementMap(current);
        // Insets(5, 0, 10, 0) gives 5 above and 10 below, with nothing at the sides.
        padding104.setInsets(new Insets(5, 0, 10, 0));
        appearance103.addChild(padding104);
        // (< 20>) [Start of Padding]
        padding104.beginElement();
        padding104.endElement();
        // (< 20/>) [End of Padding]
        appearance103.endElement();
        // (< 18/>) [End of Appearance]
        ButtonWidget button106 = new ButtonWidget();
        // The previous-page button sends its callback string through a ClickAction on click. Its
        // enabled attribute is bound to hasPrevious instead of being set here.
        button106.initialize();
        button106.setElementMap(current);
        button106.setStyle("whiteLeftArrow");
        ClickAction clickAction107 = new ClickAction();
        clickAction107.setCallback("wakfu.dimensionalBagFleaHistory:previousPage");
        button106.setOnClick(clickAction107);
        button106.setExpandable(false);
        panel102.addChild(button106);
        // (< 18>) [Start of ButtonWidget]
        button106.beginElement();
        DataBinding dataBinding108 = DataBinding.checkOut();
        dataBinding108.setElementMap(current);
        dataBinding108.setAttribute("enabled");
        dataBinding108.setName("saleHistory");
        dataBinding108.setField("hasPrevious");
        button106.addChild(dataBinding108);
        // (< 20>) [Start of DataBinding]
        dataBinding108.beginElement();
        dataBinding108.endElement();
        // (< 20/>) [End of DataBinding]
        button106.endElement();
        // (< 18/>) [End of ButtonWidget]
        ContainerWidget panel110 = ContainerWidget.checkOut();
        // This date box is 150 wide with 0 as the second preferred-size value, and it is not
        // expandable.
        panel110.setElementMap(current);
        panel110.setStyle("ShortcutRowBackgroundFull");
        panel110.setExpandable(false);
        panel110.setPrefSize(new ExtendedDimension(150, 0));
        panel102.addChild(panel110);
        // (< 18>) [Start of ContainerWidget]
        panel110.beginElement();
        Appearance appearance111 = panel110.getAppearance();
        appearance111.setElementMap(current);
        panel110.addChild(appearance111);
        // (< 20>) [Start of Appearance]
        appearance111.beginElement();
        PaddingElement paddingElement112 = new PaddingElement();
        paddingElement112.initialize();
        paddingElement112.setElementMap(current);
        paddingElement112.setInsets(new Insets(2, 5, 2, 5));
        appearance111.addChild(paddingElement112);
        // (< 22>) [Start of PaddingElement]
        paddingElement112.beginElement();
        paddingElement112.endElement();
        // (< 22/>) [End of PaddingElement]
        appearance111.endElement();
        // (< 20/>) [End of Appearance]
        BasicLabel label113 = new BasicLabel();
        label113.initialize();
        label113.setElementMap(current);
        label113.setStyle("bold");
        panel110.addChild(label113);
        // (< 20>) [Start of BasicLabel]
        label113.beginElement();
        Appearance appearance114 = label113.getAppearance();
        appearance114.setElementMap(current);
        ((AlignableAppearance) appearance114).setAlign(CompassAnchor.CENTER);
        label113.addChild(appearance114);
        // (< 22>) [Start of Appearance]
        appearance114.beginElement();
        appearance114.endElement();
        // (< 22/>) [End of Appearance]
        DataBinding dataBinding115 = DataBinding.checkOut();
        dataBinding115.setElementMap(current);
        dataBinding115.setAttribute("text");
        dataBinding115.setName("saleHistory");
        // The path sales/date contains a slash, as do sales/totalSales and sales/sales below. By
        // contrast, hasSales, hasPrevious and hasNext are single names under the same saleHistory
        // source.
        dataBinding115.setField("sales/date");
        label113.addChild(dataBinding115);
        // (< 22>) [Start of DataBinding]
        dataBinding115.beginElement();
        dataBinding115.endElement();
        // (< 22/>) [End of DataBinding]
        label113.endElement();
        // (< 20/>) [End of BasicLabel]
        panel110.endElement();
        // (< 18/>) [End of ContainerWidget]
        ButtonWidget button117 = new ButtonWidget();
        // The next-page button mirrors the previous one, but with a right-arrow style, its own
        // callback string and enabled bound to hasNext.
        button117.initialize();
        button117.setElementMap(current);
        button117.setStyle("whiteRightArrow");
        ClickAction clickAction118 = new ClickAction();
        clickAction118.setCallback("wakfu.dimensionalBagFleaHistory:nextPage");
        button117.setOnClick(clickAction118);
        button117.setExpandable(false);
        panel102.addChild(button117);
        // (< 18>) [Start of ButtonWidget]
        button117.beginElement();
        DataBinding dataBinding119 = DataBinding.checkOut();
        dataBinding119.setElementMap(current);
        dataBinding119.setAttribute("enabled");
        dataBinding119.setName("saleHistory");
        dataBinding119.setField("hasNext");
        button117.addChild(dataBinding119);
        // (< 20>) [Start of DataBinding]
        dataBinding119.beginElement();
        dataBinding119.endElement();
        // (< 20/>) [End of DataBinding]
        button117.endElement();
        // (< 18/>) [End of ButtonWidget]
        Spacer spacer121 = new Spacer();
        // This spacer sits between the next button and the day's total in panel102's child order.
        spacer121.initialize();
        spacer121.setElementMap(current);
        panel102.addChild(spacer121);
        // (< 18>) [Start of Spacer]
        spacer121.beginElement();
        spacer121.endElement();
        // (< 18/>) [End of Spacer]
        ContainerWidget panel122 = ContainerWidget.checkOut();
        // This flat, non-expandable panel holds the translated day-total caption, then a box with
        // the bound amount and an icon.
        panel122.setElementMap(current);
        panel122.setStyle("flat");
        panel122.setExpandable(false);
        panel102.addChild(panel122);
        // (< 18>) [Start of ContainerWidget]
        panel122.beginElement();
        BasicLabel label123 = new BasicLabel();
        label123.initialize();
        label123.setElementMap(current);
        label123.setStyle("bold");
        // The caption text is the translation for the key totalSalesOfTheDay, produced by the same
        // whole-token replace.
        label123.setText("%totalSalesOfTheDay%".replace("%totalSalesOfTheDay%", Translator.getInstance().getString("totalSalesOfTheDay")));
        panel122.addChild(label123);
        // (< 20>) [Start of BasicLabel]
        label123.beginElement();
        Appearance appearance124 = label123.getAppearance();
        appearance124.setElementMap(current);
        label123.addChild(appearance124);
        // (< 22>) [Start of Appearance]
        appearance124.beginElement();
        Padding padding125 = Padding.checkOut();
        padding125.setElementMap(current);
        padding125.setInsets(new Insets(0, 3, 0, 3));
        appearance124.addChild(padding125);
        // (< 24>) [Start of Padding]
        padding125.beginElement();
        padding125.endElement();
        // (< 24/>) [End of Padding]
        appearance124.endElement();
        // (< 22/>) [End of Appearance]
        label123.endElement();
        // (< 20/>) [End of BasicLabel]
        ContainerWidget panel127 = ContainerWidget.checkOut();
        panel127.setElementMap(current);
        panel127.setStyle("ShortcutRowBackgroundFull");
        panel127.setExpandable(false);
        // Preferred width is 100 here, against 150 for the date box and for the player and total
        // boxes built by the helpers.
        panel127.setPrefSize(new ExtendedDimension(100, 0));
        panel122.addChild(panel127);
        // (< 20>) [Start of ContainerWidget]
        panel127.beginElement();
        Appearance appearance128 = panel127.getAppearance();
        appearance128.setElementMap(current);
        panel127.addChild(appearance128);
        // (< 22>) [Start of Appearance]
        appearance128.beginElement();
        PaddingElement paddingElement129 = new PaddingElement();
        paddingElement129.initialize();
        paddingElement129.setElementMap(current);
        paddingElement129.setInsets(new Insets(2, 5, 2, 5));
        appearance128.addChild(paddingElement129);
        // (< 24>) [Start of PaddingElement]
        paddingElement129.beginElement();
        paddingElement129.endElement();
        // (< 24/>) [End of PaddingElement]
        appearance128.endElement();
        // (< 22/>) [End of Appearance]
        BasicLabel label130 = new BasicLabel();
        label130.initialize();
        label130.setElementMap(current);
        label130.setStyle("bold");
        panel127.addChild(label130);
        // (< 22>) [Start of BasicLabel]
        label130.beginElement();
        DataBinding dataBinding131 = DataBinding.checkOut();
        dataBinding131.setElementMap(current);
        dataBinding131.setAttribute("text");
        dataBinding131.setName("saleHistory");
        // The amount label's text is bound to sales/totalSales of saleHistory, and it has no text
        // set directly.
        dataBinding131.setField("sales/totalSales");
        label130.addChild(dataBinding131);
        // (< 24>) [Start of DataBinding]
        dataBinding131.beginElement();
        dataBinding131.endElement();
        // (< 24/>) [End of DataBinding]
        Appearance appearance133 = label130.getAppearance();
        // The amount is aligned EAST and padded by Insets(0, 0, 0, 3), which puts 3 on the right
        // only. The icon is added after this label in the same panel.
        appearance133.setElementMap(current);
        ((AlignableAppearance) appearance133).setAlign(CompassAnchor.EAST);
        label130.addChild(appearance133);
        // (< 24>) [Start of Appearance]
        appearance133.beginElement();
        Padding padding134 = Padding.checkOut();
        padding134.setElementMap(current);
        padding134.setInsets(new Insets(0, 0, 0, 3));
        appearance133.addChild(padding134);
        // (< 26>) [Start of Padding]
        padding134.beginElement();
        padding134.endElement();
        // (< 26/>) [End of Padding]
        appearance133.endElement();
        // (< 24/>) [End of Appearance]
        label130.endElement();
        // (< 22/>) [End of BasicLabel]
        Icon icon136 = new Icon();
        // This icon is styled by name, not expandable and has no binding. addTotalsRow adds an
        // icon with the same settings.
        icon136.initialize();
        icon136.setElementMap(current);
        icon136.setStyle("kamas");
        icon136.setExpandable(false);
        panel127.addChild(icon136);
        // (< 22>) [Start of Icon]
        icon136.beginElement();
        icon136.endElement();
        // (< 22/>) [End of Icon]
        panel127.endElement();
        // (< 20/>) [End of ContainerWidget]
        panel122.endElement();
        // (< 18/>) [End of ContainerWidget]
        panel102.endElement();
        // (< 16/>) [End of ContainerWidget]
        GridList gridList138 = new GridList();
        // gridList138 lists the sales of the current page. Its content is bound to sales/sales,
        // and each cell is 600 by 48.
        gridList138.initialize();
        gridList138.setElementMap(current);
        gridList138.setHorizontal(false);
        // The cell size is given in ints, width first: 600 wide and 48 high.
        gridList138.setCellSize(new ExtendedDimension(600, 48));
        gridList138.setExpandable(false);
        gridList138.setAutoIdealSize(true);
        // Both the minimum and maximum column counts are 1. The row counts below range from 1 to
        // 5.
        gridList138.setIdealSizeMinColumns(1);
        gridList138.setIdealSizeMaxColumns(1);
        gridList138.setIdealSizeMinRows(1);
        gridList138.setIdealSizeMaxRows(5);
        panel94.addChild(gridList138);
        // (< 16>) [Start of GridList]
        gridList138.beginElement();
        DataBinding dataBinding139 = DataBinding.checkOut();
        dataBinding139.setElementMap(current);
        dataBinding139.setAttribute("content");
        dataBinding139.setName("saleHistory");
        // Content comes from sales/sales. The item renderer that follows defines what each entry
        // draws.
        dataBinding139.setField("sales/sales");
        gridList138.addChild(dataBinding139);
        // (< 18>) [Start of DataBinding]
        dataBinding139.beginElement();
        dataBinding139.endElement();
        // (< 18/>) [End of DataBinding]
        ListItemRenderer itemList141 = new ListItemRenderer();
        // This is the renderer for each sale. The helpers called further down add FieldBinding
        // entries that name a field with no source, unlike the DataBinding entries elsewhere in
        // build.
        itemList141.initialize();
        itemList141.setElementMap(current);
        gridList138.addChild(itemList141);
        // (< 18>) [Start of ListItemRenderer]
        itemList141.beginElement();
        // A condition block holding a wrapper and a Placeholder. addItemsGrid builds the same
        // three-level block for its first renderer.
        ConditionBlock condition142 = new ConditionBlock();
        condition142.initialize();
        condition142.setElementMap(current);
        itemList141.addChild(condition142);
        // (< 20>) [Start of ConditionBlock]
        condition142.beginElement();
        Wrapper wrapper143 = new Wrapper();
        wrapper143.initialize();
        wrapper143.setElementMap(current);
        condition142.addChild(wrapper143);
        // (< 22>) [Start of Wrapper]
        wrapper143.beginElement();
        Placeholder placeholder144 = new Placeholder();
        placeholder144.initialize();
        placeholder144.setElementMap(current);
        wrapper143.addChild(placeholder144);
        // (< 24>) [Start of Placeholder]
        placeholder144.beginElement();
        placeholder144.endElement();
        // (< 24/>) [End of Placeholder]
        wrapper143.endElement();
        // (< 22/>) [End of Wrapper]
        condition142.endElement();
        // (< 20/>) [End of ConditionBlock]
        ContainerWidget panel146 = ContainerWidget.checkOut();
        // panel146 is one sale row. It holds a header panel with the buyer caption and player
        // name, then the item grid and the totals row.
        panel146.setElementMap(current);
        panel146.setStyle("flat");
        itemList141.addChild(panel146);
        // (< 20>) [Start of ContainerWidget]
        panel146.beginElement();
        // This layout sets only WEST alignment and leaves horizontal unset, unlike the other
        // LinearLayouts here.
        LinearLayout linearLayout147 = LinearLayout.checkOut();
        linearLayout147.setAlign(CompassAnchor.WEST);
        panel146.addChild(linearLayout147);
        // (< 22>) [Start of LinearLayout]
        linearLayout147.beginElement();
        linearLayout147.endElement();
        // (< 22/>) [End of LinearLayout]
        ContainerWidget panel148 = ContainerWidget.checkOut();
        panel148.setElementMap(current);
        panel148.setStyle("flat");
        // Preferred size is 0 wide and 35 high, the same pair addTotalsRow uses for its row.
        panel148.setPrefSize(new ExtendedDimension(0, 35));
        panel146.addChild(panel148);
        // (< 22>) [Start of ContainerWidget]
        panel148.beginElement();
        Aligner aligner149 = new Aligner();
        aligner149.initialize();
        aligner149.setElementMap(current);
        aligner149.setAlign(CompassAnchor.CENTER);
        panel148.addChild(aligner149);
        // (< 24>) [Start of Aligner]
        aligner149.beginElement();
        aligner149.endElement();
        // (< 24/>) [End of Aligner]
        this.addSpacer(panel148);
        // The spacer layout added just before is the first child of panel148 after its aligner.
        // The buyer label and then the player box follow it. build ignores all three return
        // values.
        this.addBuyerLabel(panel148);
        this.addPlayerRow(panel148);
        panel148.endElement();
        // (< 22/>) [End of ContainerWidget]
        this.addItemsGrid(panel146);
        // Like addItemsGrid just before it, this call attaches to panel146 rather than panel148.
        // That places both below the header panel in panel146's child order.
        this.addTotalsRow(panel146);
        // Closing panel146 starts a run of endElement calls in reverse order of opening, innermost
        // first: renderer, grid, panel94, panel81, panel79, panel75, then panel5.
        panel146.endElement();
        // (< 20/>) [End of ContainerWidget]
        itemList141.endElement();
        // (< 18/>) [End of ListItemRenderer]
        gridList138.endElement();
        // (< 16/>) [End of GridList]
        panel94.endElement();
        // (< 14/>) [End of ContainerWidget]
        panel81.endElement();
        // (< 12/>) [End of ContainerWidget]
        panel79.endElement();
        // (< 10/>) [End of ContainerWidget]
        panel75.endElement();
        // (< 8/>) [End of ContainerWidget]
        panel5.endElement();
        // (< 6/>) [End of ContainerWidget]
        this.addBackground(window);
        // The background, close button and positioner attach to the window itself, after panel5
        // has been closed. This makes them the window's last three children, and the window's
        // endElement runs only after them.
        this.addCloseButton(window);
        this.addHiddenTrigger(window);
        window.endElement();
        // (< 4/>) [End of Window]
        return window;
    }

    /**
     * Adds a LinearLayout with horizontal set to false to the given parent and returns null, so
     * callers get no handle to the layout.
     */
    public UiElement addSpacer(UiElement context) {
        ElementMap current;
        current = this.elementStack.peek();
        LinearLayout linearLayout27 = LinearLayout.checkOut();
        linearLayout27.setHorizontal(false);
        context.addChild(linearLayout27);
        // (< 24>) [Start of LinearLayout]
        linearLayout27.beginElement();
        linearLayout27.endElement();
        // (< 24/>) [End of LinearLayout]
        return null;
    }

    /**
     * Adds a bold, centered label with the translated text for the key buyer to the given parent,
     * and returns that label.
     */
    public UiElement addBuyerLabel(UiElement context) {
        ElementMap current;
        current = this.elementStack.peek();
        BasicLabel label29 = new BasicLabel();
        label29.initialize();
        label29.setElementMap(current);
        label29.setText("%buyer%".replace("%buyer%", Translator.getInstance().getString("buyer")));
        label29.setStyle("bold");
        context.addChild(label29);
        // (< 26>) [Start of BasicLabel]
        label29.beginElement();
        Appearance appearance30 = label29.getAppearance();
        appearance30.setElementMap(current);
        ((AlignableAppearance) appearance30).setAlign(CompassAnchor.CENTER);
        label29.addChild(appearance30);
        // (< 28>) [Start of Appearance]
        appearance30.beginElement();
        appearance30.endElement();
        // (< 28/>) [End of Appearance]
        label29.endElement();
        // (< 26/>) [End of BasicLabel]
        return label29;
    }

    /**
     * Adds a 150-wide box holding a bold, centered label whose text is bound to playerName, and
     * returns the box. The FieldBinding names no source. In build, this box lands inside the
     * renderer of the sales grid.
     */
    public UiElement addPlayerRow(UiElement context) {
        ElementMap current;
        current = this.elementStack.peek();
        ContainerWidget panel32 = ContainerWidget.checkOut();
        panel32.setElementMap(current);
        panel32.setStyle("ShortcutRowBackgroundFull");
        panel32.setPrefSize(new ExtendedDimension(150, 0));
        context.addChild(panel32);
        // (< 26>) [Start of ContainerWidget]
        panel32.beginElement();
        Appearance appearance33 = panel32.getAppearance();
        appearance33.setElementMap(current);
        panel32.addChild(appearance33);
        // (< 28>) [Start of Appearance]
        appearance33.beginElement();
        PaddingElement paddingElement34 = new PaddingElement();
        paddingElement34.initialize();
        paddingElement34.setElementMap(current);
        paddingElement34.setInsets(new Insets(2, 5, 2, 5));
        appearance33.addChild(paddingElement34);
        // (< 30>) [Start of PaddingElement]
        paddingElement34.beginElement();
        paddingElement34.endElement();
        // (< 30/>) [End of PaddingElement]
        appearance33.endElement();
        // (< 28/>) [End of Appearance]
        BasicLabel label35 = new BasicLabel();
        label35.initialize();
        label35.setElementMap(current);
        label35.setStyle("bold");
        panel32.addChild(label35);
        // (< 28>) [Start of BasicLabel]
        label35.beginElement();
        FieldBinding fieldBinding36 = new FieldBinding();
        fieldBinding36.initialize();
        fieldBinding36.setElementMap(current);
        fieldBinding36.setAttribute("text");
        // Only the field is set on this binding. There is no setName call, unlike the DataBinding
        // entries in build.
        fieldBinding36.setField("playerName");
        label35.addChild(fieldBinding36);
        // (< 30>) [Start of FieldBinding]
        fieldBinding36.beginElement();
        fieldBinding36.endElement();
        // (< 30/>) [End of FieldBinding]
        Appearance appearance37 = label35.getAppearance();
        appearance37.setElementMap(current);
        ((AlignableAppearance) appearance37).setAlign(CompassAnchor.CENTER);
        label35.addChild(appearance37);
        // (< 30>) [Start of Appearance]
        appearance37.beginElement();
        appearance37.endElement();
        // (< 30/>) [End of Appearance]
        label35.endElement();
        // (< 28/>) [End of BasicLabel]
        panel32.endElement();
        // (< 26/>) [End of ContainerWidget]
        return panel32;
    }

    /**
     * Adds a non-expandable panel that holds a six-column grid bound to the items field, and
     * returns the panel. The grid has two renderers. The first builds an icon, a quantity label
     * and a name popup. The second builds only a tinted background panel.
     */
    public UiElement addItemsGrid(UiElement context) {
        ElementMap current;
        current = this.elementStack.peek();
        ContainerWidget panel39 = ContainerWidget.checkOut();
        panel39.setElementMap(current);
        panel39.setExpandable(false);
        context.addChild(panel39);
        // (< 26>) [Start of ContainerWidget]
        panel39.beginElement();
        Appearance appearance40 = panel39.getAppearance();
        appearance40.setElementMap(current);
        panel39.addChild(appearance40);
        // (< 28>) [Start of Appearance]
        appearance40.beginElement();
        Padding padding41 = Padding.checkOut();
        padding41.setElementMap(current);
        // Insets(0, 0, 0, 2) gives 2 on the right only.
        padding41.setInsets(new Insets(0, 0, 0, 2));
        appearance40.addChild(padding41);
        // (< 30>) [Start of Padding]
        padding41.beginElement();
        padding41.endElement();
        // (< 30/>) [End of Padding]
        appearance40.endElement();
        // (< 28/>) [End of Appearance]
        Aligner aligner43 = new Aligner();
        aligner43.initialize();
        aligner43.setElementMap(current);
        // A NORTH-aligned Aligner, placed before the grid in the panel's child order.
        aligner43.setAlign(CompassAnchor.NORTH);
        panel39.addChild(aligner43);
        // (< 28>) [Start of Aligner]
        aligner43.beginElement();
        aligner43.endElement();
        // (< 28/>) [End of Aligner]
        GridList gridList45 = new GridList();
        gridList45.initialize();
        gridList45.setElementMap(current);
        // Each cell is 42 by 42.
        gridList45.setCellSize(new ExtendedDimension(42, 42));
        gridList45.setExpandable(false);
        // A preferred width of 252 is six cells of 42, which matches the minimum and maximum
        // column count of 6 set below.
        gridList45.setPrefSize(new ExtendedDimension(252, 0));
        gridList45.setAutoIdealSize(true);
        gridList45.setIdealSizeMinColumns(6);
        gridList45.setIdealSizeMaxColumns(6);
        panel39.addChild(gridList45);
        // (< 28>) [Start of GridList]
        gridList45.beginElement();
        Appearance appearance46 = gridList45.getAppearance();
        appearance46.setElementMap(current);
        gridList45.addChild(appearance46);
        // (< 30>) [Start of Appearance]
        appearance46.beginElement();
        Padding padding47 = Padding.checkOut();
        padding47.setElementMap(current);
        padding47.setInsets(new Insets(0, 0, 0, 0));
        appearance46.addChild(padding47);
        // (< 32>) [Start of Padding]
        padding47.beginElement();
        padding47.endElement();
        // (< 32/>) [End of Padding]
        appearance46.endElement();
        // (< 30/>) [End of Appearance]
        FieldBinding fieldBinding49 = new FieldBinding();
        fieldBinding49.initialize();
        fieldBinding49.setElementMap(current);
        fieldBinding49.setAttribute("content");
        // The grid's content is bound to the items field, with no source name.
        fieldBinding49.setField("items");
        gridList45.addChild(fieldBinding49);
        // (< 30>) [Start of FieldBinding]
        fieldBinding49.beginElement();
        fieldBinding49.endElement();
        // (< 30/>) [End of FieldBinding]
        ListItemRenderer itemList51 = new ListItemRenderer();
        itemList51.initialize();
        itemList51.setElementMap(current);
        ItemClickAction itemClickAction = new ItemClickAction();
        // The click callback's argument is fleaHistoryDialog, the same name build registers the
        // window under.
        itemClickAction.setCallback("wakfu:openItemDetailWindow(fleaHistoryDialog)");
        itemList51.setOnItemClick(itemClickAction);
        gridList45.addChild(itemList51);
        // (< 30>) [Start of ListItemRenderer]
        itemList51.beginElement();
        // A condition block, wrapper and Placeholder, the same shape as the block in the
        // sales-list renderer.
        ConditionBlock condition52 = new ConditionBlock();
        condition52.initialize();
        condition52.setElementMap(current);
        itemList51.addChild(condition52);
        // (< 32>) [Start of ConditionBlock]
        condition52.beginElement();
        Wrapper wrapper53 = new Wrapper();
        wrapper53.initialize();
        wrapper53.setElementMap(current);
        condition52.addChild(wrapper53);
        // (< 34>) [Start of Wrapper]
        wrapper53.beginElement();
        Placeholder placeholder54 = new Placeholder();
        placeholder54.initialize();
        placeholder54.setElementMap(current);
        wrapper53.addChild(placeholder54);
        // (< 36>) [Start of Placeholder]
        placeholder54.beginElement();
        placeholder54.endElement();
        // (< 36/>) [End of Placeholder]
        wrapper53.endElement();
        // (< 34/>) [End of Wrapper]
        condition52.endElement();
        // (< 32/>) [End of ConditionBlock]
        ContainerWidget panel56 = ContainerWidget.checkOut();
        panel56.setElementMap(current);
        // The show-popup callback names fightItemNamePopup, the name this method registers for the
        // Popup later in the same panel. Hiding the popup uses a separate callback.
        panel56.setStyle("itemBackground");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallback("popup(fightItemNamePopup)");
        panel56.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallback("closePopup");
        panel56.setOnPopupHide(popupHideAction);
        // nonBlocking is false here, while the title label and the quantity label are set to true.
        panel56.setNonBlocking(false);
        itemList51.addChild(panel56);
        // (< 32>) [Start of ContainerWidget]
        panel56.beginElement();
        Appearance appearance57 = panel56.getAppearance();
        appearance57.setElementMap(current);
        panel56.addChild(appearance57);
        // (< 34>) [Start of Appearance]
        appearance57.beginElement();
        Padding padding58 = Padding.checkOut();
        padding58.setElementMap(current);
        // Insets(0, 1, 0, 1) gives 1 on each side and none above or below.
        padding58.setInsets(new Insets(0, 1, 0, 1));
        appearance57.addChild(padding58);
        // (< 36>) [Start of Padding]
        padding58.beginElement();
        padding58.endElement();
        // (< 36/>) [End of Padding]
        appearance57.endElement();
        // (< 34/>) [End of Appearance]
        ContentSizer contentSizer60 = new ContentSizer();
        // This ContentSizer gets no element map and no adapt-to-content setting, unlike the other
        // two in this class.
        contentSizer60.initialize();
        panel56.addChild(contentSizer60);
        // (< 34>) [Start of ContentSizer]
        contentSizer60.beginElement();
        contentSizer60.endElement();
        // (< 34/>) [End of ContentSizer]
        Icon icon62 = new Icon();
        icon62.initialize();
        icon62.setElementMap(current);
        // The icon is scaled to a 32 by 32 display size, which is 10 less than the 42 by 42 cell
        // in each dimension.
        icon62.setScaled(true);
        icon62.setDisplaySize(new ExtendedDimension(32, 32));
        panel56.addChild(icon62);
        // (< 34>) [Start of Icon]
        icon62.beginElement();
        Positioner positioner63 = new Positioner();
        positioner63.initialize();
        positioner63.setElementMap(current);
        positioner63.setAlign(Anchor.CENTER);
        icon62.addChild(positioner63);
        // (< 36>) [Start of Positioner]
        positioner63.beginElement();
        positioner63.endElement();
        // (< 36/>) [End of Positioner]
        Sprite sprite66 = Sprite.checkOut();
        // The Sprite comes from checkOut and draws a texture bound to the iconUrl field.
        sprite66.setElementMap(current);
        icon62.addChild(sprite66);
        // (< 36>) [Start of Sprite]
        sprite66.beginElement();
        FieldBinding fieldBinding67 = new FieldBinding();
        fieldBinding67.initialize();
        fieldBinding67.setElementMap(current);
        fieldBinding67.setAttribute("texture");
        fieldBinding67.setField("iconUrl");
        sprite66.addChild(fieldBinding67);
        // (< 38>) [Start of FieldBinding]
        fieldBinding67.beginElement();
        fieldBinding67.endElement();
        // (< 38/>) [End of FieldBinding]
        sprite66.endElement();
        // (< 36/>) [End of Sprite]
        icon62.endElement();
        // (< 34/>) [End of Icon]
        BasicLabel label69 = new BasicLabel();
        label69.initialize();
        label69.setElementMap(current);
        // The quantity label is non-blocking and uses the White10Bordered style.
        label69.setNonBlocking(true);
        label69.setStyle("White10Bordered");
        panel56.addChild(label69);
        // (< 34>) [Start of BasicLabel]
        label69.beginElement();
        FieldBinding fieldBinding70 = new FieldBinding();
        fieldBinding70.initialize();
        fieldBinding70.setElementMap(current);
        // Visible is bound to quantity, with a condition block holding a ConstantValue of "1". The
        // text binding below reads the same field, so one field drives both attributes.
        fieldBinding70.setAttribute("visible");
        fieldBinding70.setField("quantity");
        label69.addChild(fieldBinding70);
        // (< 36>) [Start of FieldBinding]
        fieldBinding70.beginElement();
        ConditionBlock condition71 = new ConditionBlock();
        condition71.initialize();
        condition71.setElementMap(current);
        fieldBinding70.addChild(condition71);
        // (< 38>) [Start of ConditionBlock]
        condition71.beginElement();
        ConstantValue constantValue72 = new ConstantValue();
        constantValue72.initialize();
        constantValue72.setElementMap(current);
        constantValue72.setValue("1");
        condition71.addChild(constantValue72);
        // (< 40>) [Start of ConstantValue]
        constantValue72.beginElement();
        constantValue72.endElement();
        // (< 40/>) [End of ConstantValue]
        condition71.endElement();
        // (< 38/>) [End of ConditionBlock]
        fieldBinding70.endElement();
        // (< 36/>) [End of FieldBinding]
        Positioner positioner74 = new Positioner();
        positioner74.initialize();
        positioner74.setElementMap(current);
        // The label is anchored SOUTH_WEST, and the padding below adds 5 on its left.
        positioner74.setAlign(Anchor.SOUTH_WEST);
        label69.addChild(positioner74);
        // (< 36>) [Start of Positioner]
        positioner74.beginElement();
        positioner74.endElement();
        // (< 36/>) [End of Positioner]
        Appearance appearance75 = label69.getAppearance();
        appearance75.setElementMap(current);
        label69.addChild(appearance75);
        // (< 36>) [Start of Appearance]
        appearance75.beginElement();
        Padding padding76 = Padding.checkOut();
        padding76.setElementMap(current);
        padding76.setInsets(new Insets(0, 5, 0, 0));
        appearance75.addChild(padding76);
        // (< 38>) [Start of Padding]
        padding76.beginElement();
        padding76.endElement();
        // (< 38/>) [End of Padding]
        appearance75.endElement();
        // (< 36/>) [End of Appearance]
        FieldBinding fieldBinding78 = new FieldBinding();
        fieldBinding78.initialize();
        fieldBinding78.setElementMap(current);
        fieldBinding78.setAttribute("text");
        fieldBinding78.setField("quantity");
        label69.addChild(fieldBinding78);
        // (< 36>) [Start of FieldBinding]
        fieldBinding78.beginElement();
        fieldBinding78.endElement();
        // (< 36/>) [End of FieldBinding]
        label69.endElement();
        // (< 34/>) [End of BasicLabel]
        String name80 = "fightItemNamePopup";
        // The popup is the third element registered by name, guarded by the same null check on
        // current as the other two.
        Popup popup80 = new Popup();
        popup80.initialize();
        popup80.setElementMap(current);
        if ((current != null) && (name80 != null)) {
            current.add(name80, popup80);
        }
        // The popup aligns NORTH and puts its hot spot at SOUTH.
        popup80.setAlign(CompassAnchor.NORTH);
        popup80.setHotSpotPosition(CompassAnchor.SOUTH);
        panel56.addChild(popup80);
        // (< 34>) [Start of Popup]
        popup80.beginElement();
        ContainerWidget panel82 = ContainerWidget.checkOut();
        panel82.setElementMap(current);
        // The popup panel has a preferred size of 10 by 0 and uses the popup style.
        panel82.setPrefSize(new ExtendedDimension(10, 0));
        panel82.setStyle("popup");
        popup80.addChild(panel82);
        // (< 36>) [Start of ContainerWidget]
        panel82.beginElement();
        BasicLabel label83 = new BasicLabel();
        label83.initialize();
        label83.setElementMap(current);
        label83.setStyle("PopupInformation");
        panel82.addChild(label83);
        // (< 38>) [Start of BasicLabel]
        label83.beginElement();
        Appearance appearance84 = label83.getAppearance();
        // The popup label's appearance is aligned WEST through setAlignment, like the title label.
        appearance84.setElementMap(current);
        ((AlignableAppearance) appearance84).setAlignment(CompassAnchor.WEST);
        label83.addChild(appearance84);
        // (< 40>) [Start of Appearance]
        appearance84.beginElement();
        appearance84.endElement();
        // (< 40/>) [End of Appearance]
        FieldBinding fieldBinding86 = new FieldBinding();
        fieldBinding86.initialize();
        fieldBinding86.setElementMap(current);
        fieldBinding86.setAttribute("text");
        // The popup text is bound to the name field.
        fieldBinding86.setField("name");
        label83.addChild(fieldBinding86);
        // (< 40>) [Start of FieldBinding]
        fieldBinding86.beginElement();
        fieldBinding86.endElement();
        // (< 40/>) [End of FieldBinding]
        label83.endElement();
        // (< 38/>) [End of BasicLabel]
        panel82.endElement();
        // (< 36/>) [End of ContainerWidget]
        popup80.endElement();
        // (< 34/>) [End of Popup]
        panel56.endElement();
        // (< 32/>) [End of ContainerWidget]
        itemList51.endElement();
        // (< 30/>) [End of ListItemRenderer]
        ListItemRenderer itemList89 = new ListItemRenderer();
        // The second renderer of the item grid holds a condition block whose wrapper contains a
        // Comparison with no settings, then a single background panel.
        itemList89.initialize();
        itemList89.setElementMap(current);
        gridList45.addChild(itemList89);
        // (< 30>) [Start of ListItemRenderer]
        itemList89.beginElement();
        ConditionBlock condition90 = new ConditionBlock();
        condition90.initialize();
        condition90.setElementMap(current);
        itemList89.addChild(condition90);
        // (< 32>) [Start of ConditionBlock]
        condition90.beginElement();
        Wrapper wrapper91 = new Wrapper();
        wrapper91.initialize();
        wrapper91.setElementMap(current);
        condition90.addChild(wrapper91);
        // (< 34>) [Start of Wrapper]
        wrapper91.beginElement();
        Comparison comparison92 = new Comparison();
        comparison92.initialize();
        comparison92.setElementMap(current);
        wrapper91.addChild(comparison92);
        // (< 36>) [Start of Comparison]
        comparison92.beginElement();
        comparison92.endElement();
        // (< 36/>) [End of Comparison]
        wrapper91.endElement();
        // (< 34/>) [End of Wrapper]
        condition90.endElement();
        // (< 32/>) [End of ConditionBlock]
        ContainerWidget panel94 = ContainerWidget.checkOut();
        // This panel uses the same itemBackground style as the first renderer's panel, but it has
        // no icon, label or popup.
        panel94.setElementMap(current);
        panel94.setStyle("itemBackground");
        itemList89.addChild(panel94);
        // (< 32>) [Start of ContainerWidget]
        panel94.beginElement();
        Appearance appearance95 = panel94.getAppearance();
        appearance95.setElementMap(current);
        // Color2 is given 1.0 for its first three values and 0.4 for the fourth. This appearance
        // has no children.
        appearance95.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.4f));
        panel94.addChild(appearance95);
        // (< 34>) [Start of Appearance]
        appearance95.beginElement();
        appearance95.endElement();
        // (< 34/>) [End of Appearance]
        panel94.endElement();
        // (< 32/>) [End of ContainerWidget]
        itemList89.endElement();
        // (< 30/>) [End of ListItemRenderer]
        gridList45.endElement();
        // (< 28/>) [End of GridList]
        panel39.endElement();
        // (< 26/>) [End of ContainerWidget]
        return panel39;
    }

    /**
     * Adds a 35-high flat row to the given parent and returns it. The row holds a translated
     * totalSales caption and a 150-wide box with a bold label bound to kamas, followed by an icon.
     */
    public UiElement addTotalsRow(UiElement context) {
        ElementMap current;
        current = this.elementStack.peek();
        ContainerWidget panel98 = ContainerWidget.checkOut();
        panel98.setElementMap(current);
        panel98.setStyle("flat");
        // 0 wide and 35 high, the same pair as the header panel in build.
        panel98.setPrefSize(new ExtendedDimension(0, 35));
        context.addChild(panel98);
        // (< 26>) [Start of ContainerWidget]
        panel98.beginElement();
        Aligner aligner99 = new Aligner();
        aligner99.initialize();
        aligner99.setElementMap(current);
        aligner99.setAlign(CompassAnchor.CENTER);
        panel98.addChild(aligner99);
        // (< 28>) [Start of Aligner]
        aligner99.beginElement();
        aligner99.endElement();
        // (< 28/>) [End of Aligner]
        LinearLayout linearLayout101 = LinearLayout.checkOut();
        // A layout with horizontal set to false, placed after the CENTER aligner and before the
        // caption.
        linearLayout101.setHorizontal(false);
        panel98.addChild(linearLayout101);
        // (< 28>) [Start of LinearLayout]
        linearLayout101.beginElement();
        linearLayout101.endElement();
        // (< 28/>) [End of LinearLayout]
        BasicLabel label103 = new BasicLabel();
        label103.initialize();
        label103.setElementMap(current);
        // The text is the translation for the key totalSales, produced by the whole-token replace.
        label103.setText("%totalSales%".replace("%totalSales%", Translator.getInstance().getString("totalSales")));
        label103.setStyle("bold");
        panel98.addChild(label103);
        // (< 28>) [Start of BasicLabel]
        label103.beginElement();
        Appearance appearance104 = label103.getAppearance();
        appearance104.setElementMap(current);
        ((AlignableAppearance) appearance104).setAlign(CompassAnchor.CENTER);
        label103.addChild(appearance104);
        // (< 30>) [Start of Appearance]
        appearance104.beginElement();
        appearance104.endElement();
        // (< 30/>) [End of Appearance]
        label103.endElement();
        // (< 28/>) [End of BasicLabel]
        ContainerWidget panel106 = ContainerWidget.checkOut();
        panel106.setElementMap(current);
        panel106.setStyle("ShortcutRowBackgroundFull");
        // This box has no setExpandable call, unlike the 100-wide total box in build's pager row.
        panel106.setPrefSize(new ExtendedDimension(150, 0));
        panel98.addChild(panel106);
        // (< 28>) [Start of ContainerWidget]
        panel106.beginElement();
        Appearance appearance107 = panel106.getAppearance();
        appearance107.setElementMap(current);
        panel106.addChild(appearance107);
        // (< 30>) [Start of Appearance]
        appearance107.beginElement();
        PaddingElement paddingElement108 = new PaddingElement();
        paddingElement108.initialize();
        paddingElement108.setElementMap(current);
        paddingElement108.setInsets(new Insets(2, 5, 2, 5));
        appearance107.addChild(paddingElement108);
        // (< 32>) [Start of PaddingElement]
        paddingElement108.beginElement();
        paddingElement108.endElement();
        // (< 32/>) [End of PaddingElement]
        appearance107.endElement();
        // (< 30/>) [End of Appearance]
        BasicLabel label109 = new BasicLabel();
        label109.initialize();
        label109.setElementMap(current);
        label109.setStyle("bold");
        panel106.addChild(label109);
        // (< 30>) [Start of BasicLabel]
        label109.beginElement();
        FieldBinding fieldBinding110 = new FieldBinding();
        fieldBinding110.initialize();
        fieldBinding110.setElementMap(current);
        fieldBinding110.setAttribute("text");
        // Bound to the kamas field, with no source name.
        fieldBinding110.setField("kamas");
        label109.addChild(fieldBinding110);
        // (< 32>) [Start of FieldBinding]
        fieldBinding110.beginElement();
        fieldBinding110.endElement();
        // (< 32/>) [End of FieldBinding]
        Appearance appearance112 = label109.getAppearance();
        // EAST alignment plus Insets(0, 0, 0, 3) below gives a 3 right inset, the same setup as
        // the day-total amount in build.
        appearance112.setElementMap(current);
        ((AlignableAppearance) appearance112).setAlign(CompassAnchor.EAST);
        label109.addChild(appearance112);
        // (< 32>) [Start of Appearance]
        appearance112.beginElement();
        Padding padding113 = Padding.checkOut();
        padding113.setElementMap(current);
        padding113.setInsets(new Insets(0, 0, 0, 3));
        appearance112.addChild(padding113);
        // (< 34>) [Start of Padding]
        padding113.beginElement();
        padding113.endElement();
        // (< 34/>) [End of Padding]
        appearance112.endElement();
        // (< 32/>) [End of Appearance]
        label109.endElement();
        // (< 30/>) [End of BasicLabel]
        Icon icon115 = new Icon();
        icon115.initialize();
        icon115.setElementMap(current);
        // Same style and non-expandable setting as the icon beside the day total.
        icon115.setStyle("kamas");
        icon115.setExpandable(false);
        panel106.addChild(icon115);
        // (< 30>) [Start of Icon]
        icon115.beginElement();
        icon115.endElement();
        // (< 30/>) [End of Icon]
        panel106.endElement();
        // (< 28/>) [End of ContainerWidget]
        panel98.endElement();
        // (< 26/>) [End of ContainerWidget]
        return panel98;
    }

    /**
     * Adds a ContainerWidget whose only child is a Positioner sized 100.0f by 100.0f, set up the
     * same way as panel4 in build, and returns the panel.
     */
    public UiElement addBackground(UiElement context) {
        ElementMap current;
        current = this.elementStack.peek();
        ContainerWidget panel117 = ContainerWidget.checkOut();
        panel117.setElementMap(current);
        context.addChild(panel117);
        // (< 26>) [Start of ContainerWidget]
        panel117.beginElement();
        Positioner positioner118 = new Positioner();
        positioner118.initialize();
        positioner118.setElementMap(current);
        positioner118.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel117.addChild(positioner118);
        // (< 28>) [Start of Positioner]
        positioner118.beginElement();
        positioner118.endElement();
        // (< 28/>) [End of Positioner]
        panel117.endElement();
        // (< 26/>) [End of ContainerWidget]
        return panel117;
    }

    /**
     * Adds a non-expandable button in the close style that sends its callback through a
     * ClickAction. A NORTH_EAST positioner places it. The button is returned.
     */
    public UiElement addCloseButton(UiElement context) {
        ElementMap current;
        current = this.elementStack.peek();
        ButtonWidget button120 = new ButtonWidget();
        button120.initialize();
        button120.setElementMap(current);
        button120.setStyle("close");
        button120.setExpandable(false);
        ClickAction clickAction121 = new ClickAction();
        clickAction121.setCallback("wakfu.dimensionalBagFleaHistory:closeDialog");
        button120.setOnClick(clickAction121);
        context.addChild(button120);
        // (< 26>) [Start of ButtonWidget]
        button120.beginElement();
        Positioner positioner123 = new Positioner();
        positioner123.initialize();
        positioner123.setElementMap(current);
        // The size is the int pair -2, -2, which addHiddenTrigger also uses.
        positioner123.setSize(new ExtendedDimension(-2, -2));
        positioner123.setAlign(Anchor.NORTH_EAST);
        // The x offset is -18 and the y offset, set next, is -12, both relative to the NORTH_EAST
        // anchor.
        positioner123.setXOffset(-18);
        positioner123.setYOffset(-12);
        button120.addChild(positioner123);
        // (< 28>) [Start of Positioner]
        positioner123.beginElement();
        positioner123.endElement();
        // (< 28/>) [End of Positioner]
        button120.endElement();
        // (< 26/>) [End of ButtonWidget]
        return button120;
    }

    /**
     * Adds a childless Positioner straight to the window and returns it. It is centered with size
     * -2, -2, has an x offset of -120 and has its init value set to true.
     */
    public UiElement addHiddenTrigger(UiElement context) {
        ElementMap current;
        current = this.elementStack.peek();
        Positioner positioner125 = new Positioner();
        positioner125.initialize();
        positioner125.setElementMap(current);
        positioner125.setSize(new ExtendedDimension(-2, -2));
        positioner125.setAlign(Anchor.CENTER);
        // Only the x offset is set here, so the y offset keeps whatever default Positioner has.
        positioner125.setXOffset(-120);
        positioner125.setInitValue(true);
        context.addChild(positioner125);
        // (< 26>) [Start of Positioner]
        positioner125.beginElement();
        positioner125.endElement();
        // (< 26/>) [End of Positioner]
        return positioner125;
    }
}
