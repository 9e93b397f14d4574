/*
 * Builds the widget tree of a resources collector window in straight-line calls: a titled frame
 * with an explanation panel, a storage zone with an item grid, and a footer with stacked progress
 * bars and a collect button, plus a background, close button and filler on the window itself.
 * build pushes the caller's element map onto a stack that its eight helpers read back with peek.
 * Every element is created, configured, attached with addChild and given onAttributesInitialized;
 * its children are built next, and onChildrenAdded closes it after its subtree. Elements needed
 * later are registered in the map under string keys that handler strings reuse.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Holds state shared across calls: build records its element map on the stack and each helper
 * reads the top of it, so one instance's helpers always work with the map of its latest build
 * call. The helpers are public and accept any parent, but they rely on that build-time state,
 * since each one starts with peek.
 */
public class ResourcesCollectorWindowBuilder implements WindowBuilder {
    /**
     * The top of this stack is the element map that every helper passes to setElementMap and uses
     * for key registration. java.util.Stack.peek throws EmptyStackException when nothing has been
     * pushed, so calling a helper before any build call fails on its first statement. A null map
     * can be pushed; peek then returns null and every registration guard skips its add.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();
    private ElementMapRegistry context;

    /**
     * Assembles the whole window top-down and returns the finished root. The order of statements
     * is the tree order: each container is opened with addChild and onAttributesInitialized, its
     * children are built inside that span, and its onChildrenAdded comes only after its last
     * descendant is closed. Moving a child's construction after its parent's onChildrenAdded, or
     * adding to a container that is already closed, would put that element outside the span this
     * method keeps for its parent. Helpers called further down depend on the push made first.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        this.context = context;
        // The push happens before any element is built, so the helper calls made later in this
        // method find this map at the top of the stack.
        this.elementMapStack.push(elementMap);
        // Peeking right after the push returns the reference just pushed, so currentMap is the
        // elementMap argument, null included; it is read once and passed to every element built
        // inline below.
        ElementMap currentMap = this.elementMapStack.peek();

        // The root has no parent: it is the only element here never passed to addChild, and its
        // onAttributesInitialized runs right after its own setters. Its onChildrenAdded is
        // deferred to the very end of build, after the three window-level helpers have added their
        // children.
        Window window = new Window();
        window.onCheckOut();
        window.setElementMap(currentMap);
        // The string literal is never null, so the guard reduces to currentMap != null; with a
        // null map the window is still built but not registered. The key resourcesCollectorWindow
        // is the same name passed as the argument of the item click handler string in addItemGrid.
        if (currentMap != null && "resourcesCollectorWindow" != null)
            currentMap.add("resourcesCollectorWindow", window);
        window.setPack(true);
        window.onAttributesInitialized();

        // First child of the window, added before any panel and set to adapt to content size.
        // Content sizers here are leaves: onAttributesInitialized and onChildrenAdded are called
        // back to back because nothing is added between them.
        ContentSizer window_contentSizer = new ContentSizer();
        window_contentSizer.onCheckOut();
        window_contentSizer.setAdaptToContentSize(true);
        window.addChild(window_contentSizer);
        window_contentSizer.onAttributesInitialized();
        window_contentSizer.onChildrenAdded();

        // Checked out through the static ContainerWidget.checkOut factory, used here in place of
        // the new-plus-onCheckOut pair seen for Window and Positioner. This panel receives only a
        // positioner of 100f by 100f and no style.
        ContainerWidget window_panel_a = ContainerWidget.checkOut();
        window_panel_a.setElementMap(currentMap);
        window.addChild(window_panel_a);
        window_panel_a.onAttributesInitialized();

        Positioner window_panel_a_positioner = new Positioner();
        window_panel_a_positioner.onCheckOut();
        window_panel_a_positioner.setElementMap(currentMap);
        window_panel_a_positioner.setSize(new ExtendedDimension(100f, 100f));
        window_panel_a.addChild(window_panel_a_positioner);
        window_panel_a_positioner.onAttributesInitialized();
        window_panel_a_positioner.onChildrenAdded();

        // The panel closes before the next panel is started, so the window's second child is
        // complete before its third begins.
        window_panel_a.onChildrenAdded();

        // Main frame of the window, styled windowNew. The header, content, storage zone and footer
        // are all nested under it, so it stays open from here until its onChildrenAdded near the
        // end of build, after addFooter has returned.
        ContainerWidget window_panel_b = ContainerWidget.checkOut();
        window_panel_b.setElementMap(currentMap);
        window_panel_b.setStyle("windowNew");
        window.addChild(window_panel_b);
        window_panel_b.onAttributesInitialized();

        // getAppearance returns the appearance object belonging to this panel, and that same
        // object is then added as a child of the panel and given its own lifecycle calls; its
        // padding child has to be attached before the appearance's onChildrenAdded below.
        Appearance window_panel_b_appearance = window_panel_b.getAppearance();
        window_panel_b_appearance.setElementMap(currentMap);
        window_panel_b.addChild(window_panel_b_appearance);
        window_panel_b_appearance.onAttributesInitialized();

        PaddingElement window_panel_b_appearance_paddingelement = new PaddingElement();
        window_panel_b_appearance_paddingelement.onCheckOut();
        window_panel_b_appearance_paddingelement.setElementMap(currentMap);
        // java.awt.Insets takes top, left, bottom, right, so this pads the frame by 10 on top, 5
        // on the left, 12 at the bottom and 5 on the right; the vertical sum is 22 and the
        // horizontal sum is 10.
        window_panel_b_appearance_paddingelement.setInsets(new Insets(10, 5, 12, 5));
        window_panel_b_appearance.addChild(window_panel_b_appearance_paddingelement);
        window_panel_b_appearance_paddingelement.onAttributesInitialized();
        window_panel_b_appearance_paddingelement.onChildrenAdded();

        // The frame appearance closes after its single padding child; the frame's positioner,
        // layout, header and outer content container are then added directly to the frame in that
        // order.
        window_panel_b_appearance.onChildrenAdded();

        Positioner window_panel_b_positioner = new Positioner();
        window_panel_b_positioner.onCheckOut();
        window_panel_b_positioner.setElementMap(currentMap);
        window_panel_b_positioner.setSize(new ExtendedDimension(100f, 100f));
        window_panel_b.addChild(window_panel_b_positioner);
        window_panel_b_positioner.onAttributesInitialized();
        window_panel_b_positioner.onChildrenAdded();

        // Layouts come from the static factory and get no element map in this builder. This one
        // has horizontal false and a NORTH anchor, and the frame children added after it are the
        // header block and then the outer content container, in that order.
        LinearLayout window_panel_b_linearlayout = LinearLayout.checkOut();
        window_panel_b_linearlayout.setHorizontal(false);
        window_panel_b_linearlayout.setAlign(CompassAnchor.NORTH);
        window_panel_b.addChild(window_panel_b_linearlayout);
        window_panel_b_linearlayout.onAttributesInitialized();
        window_panel_b_linearlayout.onChildrenAdded();

        // Header block of the frame, made non-expandable. It owns an appearance with a side-only
        // margin and one title bar, and is closed once the title bar subtree is finished.
        BlockingContainer header = new BlockingContainer();
        header.onCheckOut();
        header.setElementMap(currentMap);
        header.setExpandable(false);
        window_panel_b.addChild(header);
        header.onAttributesInitialized();

        Appearance header_appearance = header.getAppearance();
        header_appearance.setElementMap(currentMap);
        header.addChild(header_appearance);
        header_appearance.onAttributesInitialized();

        Padding header_appearance_margin = Padding.checkOut();
        header_appearance_margin.setElementMap(currentMap);
        // Insets(0, 10, 0, 10) gives 10 on the left and right and nothing on top or bottom. This
        // appearance uses a Padding from the static factory, while the frame's appearance above
        // uses a PaddingElement created with new; both kinds are attached to an appearance the
        // same way.
        header_appearance_margin.setInsets(new Insets(0, 10, 0, 10));
        header_appearance.addChild(header_appearance_margin);
        header_appearance_margin.onAttributesInitialized();
        header_appearance_margin.onChildrenAdded();

        header_appearance.onChildrenAdded();

        // The titleBar style name is applied here and again on the content header built later in
        // build, so both bars share that one style entry.
        ContainerWidget header_titlebar = ContainerWidget.checkOut();
        header_titlebar.setElementMap(currentMap);
        header_titlebar.setStyle("titleBar");
        header.addChild(header_titlebar);
        header_titlebar.onAttributesInitialized();

        Appearance header_titlebar_appearance = header_titlebar.getAppearance();
        header_titlebar_appearance.setElementMap(currentMap);
        header_titlebar.addChild(header_titlebar_appearance);
        header_titlebar_appearance.onAttributesInitialized();

        PaddingElement header_titlebar_appearance_paddingelement = new PaddingElement();
        header_titlebar_appearance_paddingelement.onCheckOut();
        header_titlebar_appearance_paddingelement.setElementMap(currentMap);
        // Insets(3, 20, 3, 20) gives 3 on top and bottom and 20 on left and right, so the title
        // bar's padding totals 6 vertically and 40 horizontally.
        header_titlebar_appearance_paddingelement.setInsets(new Insets(3, 20, 3, 20));
        header_titlebar_appearance.addChild(header_titlebar_appearance_paddingelement);
        header_titlebar_appearance_paddingelement.onAttributesInitialized();
        header_titlebar_appearance_paddingelement.onChildrenAdded();

        header_titlebar_appearance.onChildrenAdded();

        // Layout with horizontal false and no anchor; the title bar's only other child is the
        // aligner container that follows.
        LinearLayout header_titlebar_linearlayout = LinearLayout.checkOut();
        header_titlebar_linearlayout.setHorizontal(false);
        header_titlebar.addChild(header_titlebar_linearlayout);
        header_titlebar_linearlayout.onAttributesInitialized();
        header_titlebar_linearlayout.onChildrenAdded();

        // Non-expandable wrapper grouping a CENTER Aligner with the title label, so the label is
        // nested in this container rather than placed directly in the title bar.
        ContainerWidget header_titlebar_aligner = ContainerWidget.checkOut();
        header_titlebar_aligner.setElementMap(currentMap);
        header_titlebar_aligner.setExpandable(false);
        header_titlebar.addChild(header_titlebar_aligner);
        header_titlebar_aligner.onAttributesInitialized();

        Aligner header_titlebar_aligner_aligner = new Aligner();
        header_titlebar_aligner_aligner.onCheckOut();
        header_titlebar_aligner_aligner.setElementMap(currentMap);
        header_titlebar_aligner_aligner.setAlign(CompassAnchor.CENTER);
        header_titlebar_aligner.addChild(header_titlebar_aligner_aligner);
        header_titlebar_aligner_aligner.onAttributesInitialized();
        header_titlebar_aligner_aligner.onChildrenAdded();

        BasicLabel header_titlebar_aligner_title = new BasicLabel();
        header_titlebar_aligner_title.onCheckOut();
        header_titlebar_aligner_title.setElementMap(currentMap);
        header_titlebar_aligner_title.setStyle("StyledBold16White");
        header_titlebar_aligner_title.setNonBlocking(true);
        // The literal equals the placeholder exactly, so replace swaps the whole string for the
        // translation: for a lookup returning T, the text becomes T. String.replace throws
        // NullPointerException on a null replacement, so the Translator lookup for
        // havenWorld.resourcesCollector must yield a non-null string or build stops here. Every
        // translated text in this builder is set with this same pattern.
        header_titlebar_aligner_title.setText("%havenWorld.resourcesCollector%".replace("%havenWorld.resourcesCollector%", Translator.getInstance().getString("havenWorld.resourcesCollector")));
        header_titlebar_aligner.addChild(header_titlebar_aligner_title);
        header_titlebar_aligner_title.onAttributesInitialized();

        // The cast below assumes the label's appearance is an AlignableAppearance; any other type
        // makes it throw ClassCastException. The alignment is set before the appearance is
        // attached, and since the appearance has no children its two lifecycle calls run back to
        // back.
        Appearance header_titlebar_aligner_title_appearance = header_titlebar_aligner_title.getAppearance();
        header_titlebar_aligner_title_appearance.setElementMap(currentMap);
        ((AlignableAppearance) header_titlebar_aligner_title_appearance).setAlignment(CompassAnchor.CENTER);
        header_titlebar_aligner_title.addChild(header_titlebar_aligner_title_appearance);
        header_titlebar_aligner_title_appearance.onAttributesInitialized();
        header_titlebar_aligner_title_appearance.onChildrenAdded();

        // Closing runs innermost first: the title label, then the aligner wrapper, the title bar
        // and the header block, mirroring the order in which they were opened.
        header_titlebar_aligner_title.onChildrenAdded();

        header_titlebar_aligner.onChildrenAdded();

        header_titlebar.onChildrenAdded();

        header.onChildrenAdded();

        // Outer content container with a 12-unit left and right margin from Insets(0, 12, 0, 12).
        // It is the frame's second child after the header and wraps everything below the header,
        // the footer included.
        ContainerWidget window_content_outer = ContainerWidget.checkOut();
        window_content_outer.setElementMap(currentMap);
        window_panel_b.addChild(window_content_outer);
        window_content_outer.onAttributesInitialized();

        Appearance window_content_outer_appearance = window_content_outer.getAppearance();
        window_content_outer_appearance.setElementMap(currentMap);
        window_content_outer.addChild(window_content_outer_appearance);
        window_content_outer_appearance.onAttributesInitialized();

        Padding window_content_outer_appearance_margin = Padding.checkOut();
        window_content_outer_appearance_margin.setElementMap(currentMap);
        window_content_outer_appearance_margin.setInsets(new Insets(0, 12, 0, 12));
        window_content_outer_appearance.addChild(window_content_outer_appearance_margin);
        window_content_outer_appearance_margin.onAttributesInitialized();
        window_content_outer_appearance_margin.onChildrenAdded();

        window_content_outer_appearance.onChildrenAdded();

        // Registered as windowContentContainer when a map exists. Its only child is the inner_b
        // container, so an element found by this key is one level above the node holding the body,
        // storage zone and footer.
        ContainerWidget window_content_inner_a = ContainerWidget.checkOut();
        window_content_inner_a.setElementMap(currentMap);
        if (currentMap != null && "windowContentContainer" != null)
            currentMap.add("windowContentContainer", window_content_inner_a);
        window_content_outer.addChild(window_content_inner_a);
        window_content_inner_a.onAttributesInitialized();

        ContainerWidget window_content_inner_b = ContainerWidget.checkOut();
        window_content_inner_b.setElementMap(currentMap);
        window_content_inner_a.addChild(window_content_inner_b);
        window_content_inner_b.onAttributesInitialized();

        // The children of inner_b added after this layout are, in order: the body, the content
        // header, the storage container, and finally the footer appended by addFooter just before
        // inner_b is closed.
        LinearLayout window_content_inner_b_linearlayout = LinearLayout.checkOut();
        window_content_inner_b_linearlayout.setHorizontal(false);
        window_content_inner_b_linearlayout.setAlign(CompassAnchor.NORTH);
        window_content_inner_b.addChild(window_content_inner_b_linearlayout);
        window_content_inner_b_linearlayout.onAttributesInitialized();
        window_content_inner_b_linearlayout.onChildrenAdded();

        // Body row holding the explanation column and a decorative pane. The content sizer is
        // added before the appearance, and the appearance pads only the top, by 5, through
        // Insets(5, 0, 0, 0).
        ContainerWidget body = ContainerWidget.checkOut();
        body.setElementMap(currentMap);
        window_content_inner_b.addChild(body);
        body.onAttributesInitialized();

        ContentSizer body_contentSizer = new ContentSizer();
        body_contentSizer.onCheckOut();
        body_contentSizer.setAdaptToContentSize(true);
        body.addChild(body_contentSizer);
        body_contentSizer.onAttributesInitialized();
        body_contentSizer.onChildrenAdded();

        Appearance body_appearance = body.getAppearance();
        body_appearance.setElementMap(currentMap);
        body.addChild(body_appearance);
        body_appearance.onAttributesInitialized();

        PaddingElement body_appearance_paddingelement = new PaddingElement();
        body_appearance_paddingelement.onCheckOut();
        body_appearance_paddingelement.setElementMap(currentMap);
        body_appearance_paddingelement.setInsets(new Insets(5, 0, 0, 0));
        body_appearance.addChild(body_appearance_paddingelement);
        body_appearance_paddingelement.onAttributesInitialized();
        body_appearance_paddingelement.onChildrenAdded();

        body_appearance.onChildrenAdded();

        // Explanation column, non-expandable, with a full-size positioner anchored CENTER.
        // Positioner anchors use the Anchor type, while aligners, layouts and popups in this
        // builder use CompassAnchor; the two are separate types, so a value of one cannot be
        // passed where the other is expected.
        ContainerWidget body_column_b = ContainerWidget.checkOut();
        body_column_b.setElementMap(currentMap);
        body_column_b.setExpandable(false);
        body.addChild(body_column_b);
        body_column_b.onAttributesInitialized();

        Positioner body_column_b_positioner = new Positioner();
        body_column_b_positioner.onCheckOut();
        body_column_b_positioner.setElementMap(currentMap);
        body_column_b_positioner.setSize(new ExtendedDimension(100f, 100f));
        body_column_b_positioner.setAlign(Anchor.CENTER);
        body_column_b.addChild(body_column_b_positioner);
        body_column_b_positioner.onAttributesInitialized();
        body_column_b_positioner.onChildrenAdded();

        Appearance body_column_b_appearance = body_column_b.getAppearance();
        body_column_b_appearance.setElementMap(currentMap);
        body_column_b.addChild(body_column_b_appearance);
        body_column_b_appearance.onAttributesInitialized();

        PaddingElement body_column_b_appearance_paddingelement = new PaddingElement();
        body_column_b_appearance_paddingelement.onCheckOut();
        body_column_b_appearance_paddingelement.setElementMap(currentMap);
        // The column gets both kinds of inset: the PaddingElement Insets(20, 0, 20, 0) sets 20
        // above and below, and the Padding Insets(0, 20, 0, 20) below sets 20 left and right, so
        // each of the four sides is set to 20 by one of the two.
        body_column_b_appearance_paddingelement.setInsets(new Insets(20, 0, 20, 0));
        body_column_b_appearance.addChild(body_column_b_appearance_paddingelement);
        body_column_b_appearance_paddingelement.onAttributesInitialized();
        body_column_b_appearance_paddingelement.onChildrenAdded();

        Padding body_column_b_appearance_margin = Padding.checkOut();
        body_column_b_appearance_margin.setElementMap(currentMap);
        body_column_b_appearance_margin.setInsets(new Insets(0, 20, 0, 20));
        body_column_b_appearance.addChild(body_column_b_appearance_margin);
        body_column_b_appearance_margin.onAttributesInitialized();
        body_column_b_appearance_margin.onChildrenAdded();

        body_column_b_appearance.onChildrenAdded();

        // Scroll-styled panel, non-expandable, holding the decorated title row and the
        // illustration-with-text row. Its appearance pairs a PaddingElement of Insets(5, 20, 10,
        // 20), which is 5 top, 20 left, 10 bottom and 20 right, with a Padding of zero on every
        // side.
        ContainerWidget scroll_panel = ContainerWidget.checkOut();
        scroll_panel.setElementMap(currentMap);
        scroll_panel.setStyle("tiledScroll");
        scroll_panel.setExpandable(false);
        body_column_b.addChild(scroll_panel);
        scroll_panel.onAttributesInitialized();

        Appearance scroll_panel_appearance = scroll_panel.getAppearance();
        scroll_panel_appearance.setElementMap(currentMap);
        scroll_panel.addChild(scroll_panel_appearance);
        scroll_panel_appearance.onAttributesInitialized();

        PaddingElement scroll_panel_appearance_paddingelement = new PaddingElement();
        scroll_panel_appearance_paddingelement.onCheckOut();
        scroll_panel_appearance_paddingelement.setElementMap(currentMap);
        scroll_panel_appearance_paddingelement.setInsets(new Insets(5, 20, 10, 20));
        scroll_panel_appearance.addChild(scroll_panel_appearance_paddingelement);
        scroll_panel_appearance_paddingelement.onAttributesInitialized();
        scroll_panel_appearance_paddingelement.onChildrenAdded();

        Padding scroll_panel_appearance_margin = Padding.checkOut();
        scroll_panel_appearance_margin.setElementMap(currentMap);
        scroll_panel_appearance_margin.setInsets(new Insets(0, 0, 0, 0));
        scroll_panel_appearance.addChild(scroll_panel_appearance_margin);
        scroll_panel_appearance_margin.onAttributesInitialized();
        scroll_panel_appearance_margin.onChildrenAdded();

        scroll_panel_appearance.onChildrenAdded();

        // Content column of the scroll panel; its layout sets a NORTH anchor and horizontal false,
        // and the title row is added first with the characteristics row second.
        ContainerWidget scroll_panel_content = ContainerWidget.checkOut();
        scroll_panel_content.setElementMap(currentMap);
        scroll_panel.addChild(scroll_panel_content);
        scroll_panel_content.onAttributesInitialized();

        LinearLayout scroll_panel_content_linearlayout = LinearLayout.checkOut();
        scroll_panel_content_linearlayout.setAlign(CompassAnchor.NORTH);
        scroll_panel_content_linearlayout.setHorizontal(false);
        scroll_panel_content.addChild(scroll_panel_content_linearlayout);
        scroll_panel_content_linearlayout.onAttributesInitialized();
        scroll_panel_content_linearlayout.onChildrenAdded();

        // Title row with preferred size ExtendedDimension(0, 30) and a bottom padding of 3 from
        // Insets(0, 0, 3, 0). Its layout sets only a CENTER anchor and leaves orientation at
        // LinearLayout's default, and its three children are added as left decoration, title,
        // right decoration.
        ContainerWidget scroll_titlewithdeco = ContainerWidget.checkOut();
        scroll_titlewithdeco.setElementMap(currentMap);
        scroll_titlewithdeco.setStyle("EncyclopediaSplashTitle");
        scroll_titlewithdeco.setPrefSize(new ExtendedDimension(0, 30));
        scroll_titlewithdeco.setExpandable(false);
        scroll_panel_content.addChild(scroll_titlewithdeco);
        scroll_titlewithdeco.onAttributesInitialized();

        Aligner scroll_titlewithdeco_aligner = new Aligner();
        scroll_titlewithdeco_aligner.onCheckOut();
        scroll_titlewithdeco_aligner.setElementMap(currentMap);
        scroll_titlewithdeco_aligner.setAlign(CompassAnchor.CENTER);
        scroll_titlewithdeco.addChild(scroll_titlewithdeco_aligner);
        scroll_titlewithdeco_aligner.onAttributesInitialized();
        scroll_titlewithdeco_aligner.onChildrenAdded();

        Appearance scroll_titlewithdeco_appearance = scroll_titlewithdeco.getAppearance();
        scroll_titlewithdeco_appearance.setElementMap(currentMap);
        scroll_titlewithdeco.addChild(scroll_titlewithdeco_appearance);
        scroll_titlewithdeco_appearance.onAttributesInitialized();

        PaddingElement scroll_titlewithdeco_appearance_paddingelement = new PaddingElement();
        scroll_titlewithdeco_appearance_paddingelement.onCheckOut();
        scroll_titlewithdeco_appearance_paddingelement.setElementMap(currentMap);
        scroll_titlewithdeco_appearance_paddingelement.setInsets(new Insets(0, 0, 3, 0));
        scroll_titlewithdeco_appearance.addChild(scroll_titlewithdeco_appearance_paddingelement);
        scroll_titlewithdeco_appearance_paddingelement.onAttributesInitialized();
        scroll_titlewithdeco_appearance_paddingelement.onChildrenAdded();

        scroll_titlewithdeco_appearance.onChildrenAdded();

        LinearLayout scroll_titlewithdeco_linearlayout = LinearLayout.checkOut();
        scroll_titlewithdeco_linearlayout.setAlign(CompassAnchor.CENTER);
        scroll_titlewithdeco.addChild(scroll_titlewithdeco_linearlayout);
        scroll_titlewithdeco_linearlayout.onAttributesInitialized();
        scroll_titlewithdeco_linearlayout.onChildrenAdded();

        Icon scroll_titlewithdeco_decoleft = new Icon();
        scroll_titlewithdeco_decoleft.onCheckOut();
        scroll_titlewithdeco_decoleft.setElementMap(currentMap);
        // Both decorations use the same 83 by 39 display size and differ only in their style name,
        // so the title is flanked by two icons of equal size.
        scroll_titlewithdeco_decoleft.setDisplaySize(new ExtendedDimension(83, 39));
        scroll_titlewithdeco_decoleft.setStyle("NationLeftDecorator");
        scroll_titlewithdeco_decoleft.setExpandable(false);
        scroll_titlewithdeco.addChild(scroll_titlewithdeco_decoleft);
        scroll_titlewithdeco_decoleft.onAttributesInitialized();
        scroll_titlewithdeco_decoleft.onChildrenAdded();

        SelectableLabel scroll_titlewithdeco_title = new SelectableLabel();
        scroll_titlewithdeco_title.onCheckOut();
        scroll_titlewithdeco_title.setElementMap(currentMap);
        scroll_titlewithdeco_title.setStyle("StyledBold16White");
        scroll_titlewithdeco_title.setNonBlocking(true);
        scroll_titlewithdeco_title.setExpandable(false);
        // Translated with the same whole-string replace as the header title. Width is bounded
        // between 1 and 250, and the label is non-blocking and non-expandable.
        scroll_titlewithdeco_title.setText("%desc.howDoesItWorks%".replace("%desc.howDoesItWorks%", Translator.getInstance().getString("desc.howDoesItWorks")));
        scroll_titlewithdeco_title.setMinWidth(1);
        scroll_titlewithdeco_title.setMaxWidth(250);
        scroll_titlewithdeco.addChild(scroll_titlewithdeco_title);
        scroll_titlewithdeco_title.onAttributesInitialized();
        scroll_titlewithdeco_title.onChildrenAdded();

        Icon scroll_titlewithdeco_decoright = new Icon();
        scroll_titlewithdeco_decoright.onCheckOut();
        scroll_titlewithdeco_decoright.setElementMap(currentMap);
        scroll_titlewithdeco_decoright.setDisplaySize(new ExtendedDimension(83, 39));
        scroll_titlewithdeco_decoright.setStyle("NationRightDecorator");
        scroll_titlewithdeco_decoright.setExpandable(false);
        scroll_titlewithdeco.addChild(scroll_titlewithdeco_decoright);
        scroll_titlewithdeco_decoright.onAttributesInitialized();
        scroll_titlewithdeco_decoright.onChildrenAdded();

        // The title row closes after its right decoration; the characteristics row is then added
        // to the same content column as its second child.
        scroll_titlewithdeco.onChildrenAdded();

        // Characteristics row, non-expandable: an illustration icon styled ResourcesCollectorIllu
        // followed by the explanatory text, both also non-expandable.
        ContainerWidget scroll_content_resourcescollector_caracs = ContainerWidget.checkOut();
        scroll_content_resourcescollector_caracs.setElementMap(currentMap);
        scroll_content_resourcescollector_caracs.setExpandable(false);
        scroll_panel_content.addChild(scroll_content_resourcescollector_caracs);
        scroll_content_resourcescollector_caracs.onAttributesInitialized();

        Icon scroll_content_resourcescollector_caracs_formulaIcon = new Icon();
        scroll_content_resourcescollector_caracs_formulaIcon.onCheckOut();
        scroll_content_resourcescollector_caracs_formulaIcon.setElementMap(currentMap);
        scroll_content_resourcescollector_caracs_formulaIcon.setExpandable(false);
        scroll_content_resourcescollector_caracs_formulaIcon.setStyle("ResourcesCollectorIllu");
        scroll_content_resourcescollector_caracs.addChild(scroll_content_resourcescollector_caracs_formulaIcon);
        scroll_content_resourcescollector_caracs_formulaIcon.onAttributesInitialized();
        scroll_content_resourcescollector_caracs_formulaIcon.onChildrenAdded();

        SelectableLabel scroll_content_resourcescollector_caracs_formulaText = new SelectableLabel();
        scroll_content_resourcescollector_caracs_formulaText.onCheckOut();
        scroll_content_resourcescollector_caracs_formulaText.setElementMap(currentMap);
        scroll_content_resourcescollector_caracs_formulaText.setStyle("darkBold");
        // The how-to text comes from desc.resourcesCollectorHowTo through the whole-string
        // replace. It is multiline with widths from 1 to 283, which is 33 more than the 250 cap on
        // the title above.
        scroll_content_resourcescollector_caracs_formulaText.setText("%desc.resourcesCollectorHowTo%".replace("%desc.resourcesCollectorHowTo%", Translator.getInstance().getString("desc.resourcesCollectorHowTo")));
        scroll_content_resourcescollector_caracs_formulaText.setMultiline(true);
        scroll_content_resourcescollector_caracs_formulaText.setMinWidth(1);
        scroll_content_resourcescollector_caracs_formulaText.setMaxWidth(283);
        scroll_content_resourcescollector_caracs_formulaText.setExpandable(false);
        scroll_content_resourcescollector_caracs.addChild(scroll_content_resourcescollector_caracs_formulaText);
        scroll_content_resourcescollector_caracs_formulaText.onAttributesInitialized();
        scroll_content_resourcescollector_caracs_formulaText.onChildrenAdded();

        // Closing order here: the characteristics row, the scroll content column, the scroll
        // panel, then the explanation column; only after that is the body's second child, the
        // pane, started.
        scroll_content_resourcescollector_caracs.onChildrenAdded();

        scroll_panel_content.onChildrenAdded();

        scroll_panel.onChildrenAdded();

        body_column_b.onChildrenAdded();

        // Second child of the body after the explanation column: a non-blocking pane styled
        // EncyclopediaPane with a full-size positioner anchored NORTH and no other children. The
        // body is closed right after it.
        ContainerWidget panel_a = ContainerWidget.checkOut();
        panel_a.setElementMap(currentMap);
        panel_a.setStyle("EncyclopediaPane");
        panel_a.setNonBlocking(true);
        body.addChild(panel_a);
        panel_a.onAttributesInitialized();

        Positioner panel_a_positioner = new Positioner();
        panel_a_positioner.onCheckOut();
        panel_a_positioner.setElementMap(currentMap);
        panel_a_positioner.setAlign(Anchor.NORTH);
        panel_a_positioner.setSize(new ExtendedDimension(100f, 100f));
        panel_a.addChild(panel_a_positioner);
        panel_a_positioner.onAttributesInitialized();
        panel_a_positioner.onChildrenAdded();

        panel_a.onChildrenAdded();

        body.onChildrenAdded();

        // Content header placed between the body and the storage zone, reusing the titleBar style.
        // Its appearance carries a Padding of Insets(0, 10, 0, 10) and a PaddingElement of
        // Insets(2, 20, 0, 20), the latter giving 2 on top, 20 on each side and nothing at the
        // bottom.
        ContainerWidget content_header = ContainerWidget.checkOut();
        content_header.setElementMap(currentMap);
        content_header.setStyle("titleBar");
        window_content_inner_b.addChild(content_header);
        content_header.onAttributesInitialized();

        Appearance content_header_appearance = content_header.getAppearance();
        content_header_appearance.setElementMap(currentMap);
        content_header.addChild(content_header_appearance);
        content_header_appearance.onAttributesInitialized();

        Padding content_header_appearance_margin = Padding.checkOut();
        content_header_appearance_margin.setElementMap(currentMap);
        content_header_appearance_margin.setInsets(new Insets(0, 10, 0, 10));
        content_header_appearance.addChild(content_header_appearance_margin);
        content_header_appearance_margin.onAttributesInitialized();
        content_header_appearance_margin.onChildrenAdded();

        PaddingElement content_header_appearance_paddingelement = new PaddingElement();
        content_header_appearance_paddingelement.onCheckOut();
        content_header_appearance_paddingelement.setElementMap(currentMap);
        content_header_appearance_paddingelement.setInsets(new Insets(2, 20, 0, 20));
        content_header_appearance.addChild(content_header_appearance_paddingelement);
        content_header_appearance_paddingelement.onAttributesInitialized();
        content_header_appearance_paddingelement.onChildrenAdded();

        content_header_appearance.onChildrenAdded();

        BasicLabel content_header_title = new BasicLabel();
        content_header_title.onCheckOut();
        content_header_title.setElementMap(currentMap);
        content_header_title.setStyle("StyledBold16White");
        content_header_title.setNonBlocking(true);
        // Text comes from desc.storageZone through the whole-string replace; the label is
        // non-blocking and non-expandable.
        content_header_title.setText("%desc.storageZone%".replace("%desc.storageZone%", Translator.getInstance().getString("desc.storageZone")));
        content_header_title.setExpandable(false);
        content_header.addChild(content_header_title);
        content_header_title.onAttributesInitialized();

        // The cast below throws ClassCastException if this appearance is of another type; the
        // alignment is set before the appearance is attached, and it closes right after since it
        // gets no children.
        Appearance content_header_title_appearance = content_header_title.getAppearance();
        content_header_title_appearance.setElementMap(currentMap);
        ((AlignableAppearance) content_header_title_appearance).setAlign(CompassAnchor.CENTER);
        content_header_title.addChild(content_header_title_appearance);
        content_header_title_appearance.onAttributesInitialized();
        content_header_title_appearance.onChildrenAdded();

        content_header_title.onChildrenAdded();

        content_header.onChildrenAdded();

        // Storage zone container: an appearance margin of 10 on the left and right, a content
        // sizer that adapts to content, then two children in add order, the left column and the
        // inventory holder.
        ContainerWidget content_storage = ContainerWidget.checkOut();
        content_storage.setElementMap(currentMap);
        window_content_inner_b.addChild(content_storage);
        content_storage.onAttributesInitialized();

        Appearance content_storage_appearance = content_storage.getAppearance();
        content_storage_appearance.setElementMap(currentMap);
        content_storage.addChild(content_storage_appearance);
        content_storage_appearance.onAttributesInitialized();

        Padding content_storage_appearance_margin = Padding.checkOut();
        content_storage_appearance_margin.setElementMap(currentMap);
        content_storage_appearance_margin.setInsets(new Insets(0, 10, 0, 10));
        content_storage_appearance.addChild(content_storage_appearance_margin);
        content_storage_appearance_margin.onAttributesInitialized();
        content_storage_appearance_margin.onChildrenAdded();

        content_storage_appearance.onChildrenAdded();

        ContentSizer content_storage_contentSizer = new ContentSizer();
        content_storage_contentSizer.onCheckOut();
        content_storage_contentSizer.setAdaptToContentSize(true);
        content_storage.addChild(content_storage_contentSizer);
        content_storage_contentSizer.onAttributesInitialized();
        content_storage_contentSizer.onChildrenAdded();

        // Left column styled caracs with a full-size CENTER positioner and no content children.
        // The appearance modulation color Color2(0.9f, 0.9f, 0.9f, 1f) has 0.9 in its first three
        // components and 1 in the fourth, and the Padding below is zero on every side.
        ContainerWidget content_storage_columnleft = ContainerWidget.checkOut();
        content_storage_columnleft.setElementMap(currentMap);
        content_storage_columnleft.setStyle("caracs");
        content_storage.addChild(content_storage_columnleft);
        content_storage_columnleft.onAttributesInitialized();

        Positioner content_storage_columnleft_positioner = new Positioner();
        content_storage_columnleft_positioner.onCheckOut();
        content_storage_columnleft_positioner.setElementMap(currentMap);
        content_storage_columnleft_positioner.setAlign(Anchor.CENTER);
        content_storage_columnleft_positioner.setSize(new ExtendedDimension(100f, 100f));
        content_storage_columnleft.addChild(content_storage_columnleft_positioner);
        content_storage_columnleft_positioner.onAttributesInitialized();
        content_storage_columnleft_positioner.onChildrenAdded();

        Appearance content_storage_columnleft_appearance = content_storage_columnleft.getAppearance();
        content_storage_columnleft_appearance.setElementMap(currentMap);
        content_storage_columnleft_appearance.setModulationColor(new Color2(0.9f, 0.9f, 0.9f, 1f));
        content_storage_columnleft.addChild(content_storage_columnleft_appearance);
        content_storage_columnleft_appearance.onAttributesInitialized();

        Padding content_storage_columnleft_appearance_margin = Padding.checkOut();
        content_storage_columnleft_appearance_margin.setElementMap(currentMap);
        content_storage_columnleft_appearance_margin.setInsets(new Insets(0, 0, 0, 0));
        content_storage_columnleft_appearance.addChild(content_storage_columnleft_appearance_margin);
        content_storage_columnleft_appearance_margin.onAttributesInitialized();
        content_storage_columnleft_appearance_margin.onChildrenAdded();

        content_storage_columnleft_appearance.onChildrenAdded();

        // The left column closes before the inventory holder opens, so the storage zone's children
        // are finished one at a time.
        content_storage_columnleft.onChildrenAdded();

        // Inventory holder, non-expandable. Its positioner adds an x offset of 3, and its margin
        // Insets(7, 1, 5, 0) gives 7 on top, 1 on the left, 5 at the bottom and none on the right.
        ContainerWidget content_storage_inventory = ContainerWidget.checkOut();
        content_storage_inventory.setElementMap(currentMap);
        content_storage_inventory.setExpandable(false);
        content_storage.addChild(content_storage_inventory);
        content_storage_inventory.onAttributesInitialized();

        Positioner content_storage_inventory_positioner = new Positioner();
        content_storage_inventory_positioner.onCheckOut();
        content_storage_inventory_positioner.setElementMap(currentMap);
        content_storage_inventory_positioner.setAlign(Anchor.CENTER);
        content_storage_inventory_positioner.setSize(new ExtendedDimension(100f, 100f));
        content_storage_inventory_positioner.setXOffset(3);
        content_storage_inventory.addChild(content_storage_inventory_positioner);
        content_storage_inventory_positioner.onAttributesInitialized();
        content_storage_inventory_positioner.onChildrenAdded();

        Appearance content_storage_inventory_appearance = content_storage_inventory.getAppearance();
        content_storage_inventory_appearance.setElementMap(currentMap);
        content_storage_inventory.addChild(content_storage_inventory_appearance);
        content_storage_inventory_appearance.onAttributesInitialized();

        Padding content_storage_inventory_appearance_margin = Padding.checkOut();
        content_storage_inventory_appearance_margin.setElementMap(currentMap);
        content_storage_inventory_appearance_margin.setInsets(new Insets(7, 1, 5, 0));
        content_storage_inventory_appearance.addChild(content_storage_inventory_appearance_margin);
        content_storage_inventory_appearance_margin.onAttributesInitialized();
        content_storage_inventory_appearance_margin.onChildrenAdded();

        content_storage_inventory_appearance.onChildrenAdded();

        // The item grid, registered as itemList when a map exists. Cell size is 40 by 40, the
        // scroll bar policy is FORCE_HIDE and horizontal is false.
        GridList content_storage_inventory_list = new GridList();
        content_storage_inventory_list.onCheckOut();
        content_storage_inventory_list.setElementMap(currentMap);
        if (currentMap != null && "itemList" != null)
            currentMap.add("itemList", content_storage_inventory_list);
        content_storage_inventory_list.setCellSize(new ExtendedDimension(40, 40));
        content_storage_inventory_list.setScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
        content_storage_inventory_list.setHorizontal(false);
        content_storage_inventory_list.setAutoIdealSize(true);
        // Minimum and maximum are set to the same numbers for columns (11) and rows (4), so the
        // auto ideal size has no range to choose within: 11 columns by 4 rows, 44 cells of 40 by
        // 40 each.
        content_storage_inventory_list.setIdealSizeMaxColumns(11);
        content_storage_inventory_list.setIdealSizeMinColumns(11);
        content_storage_inventory_list.setIdealSizeMaxRows(4);
        content_storage_inventory_list.setIdealSizeMinRows(4);
        // Selection toggling is turned off; nothing else in this builder touches the list's
        // selection.
        content_storage_inventory_list.setSelectionTogglable(false);
        content_storage_inventory.addChild(content_storage_inventory_list);
        content_storage_inventory_list.onAttributesInitialized();

        // The four helpers run while the list is open, between its onAttributesInitialized and
        // onChildrenAdded, so their results become list children in this order: a WEST aligner,
        // the content data binding, the item renderer and the background-slot renderer.
        addWestSpacer(content_storage_inventory_list);

        addItemListBinding(content_storage_inventory_list);

        addItemGrid(content_storage_inventory_list);

        addItemBackgroundSlot(content_storage_inventory_list);

        // The list closes only after all four helper children exist, followed by the inventory
        // holder and then the storage zone.
        content_storage_inventory_list.onChildrenAdded();

        content_storage_inventory.onChildrenAdded();

        content_storage.onChildrenAdded();

        // addFooter appends the footer as the last child of inner_b, after the storage zone; it
        // has to run before inner_b's onChildrenAdded below, because it adds to inner_b.
        addFooter(window_content_inner_b);

        // Closing back outward: inner_b, inner_a, the outer content container, then the frame
        // panel, each only after everything nested in it.
        window_content_inner_b.onChildrenAdded();

        window_content_inner_a.onChildrenAdded();

        window_content_outer.onChildrenAdded();

        window_panel_b.onChildrenAdded();

        // With the frame closed, three more children go straight onto the window: a background
        // container, the close button and a left filler positioner. They follow the frame in the
        // window's child order, and window.onChildrenAdded runs only after the last of them.
        addBackground(window);

        addCloseButton(window);

        addLeftFiller(window);

        window.onChildrenAdded();

        // The returned window has already received onChildrenAdded, so the caller gets a closed
        // tree; the keys registered during the build remain in the element map that was passed in.
        return window;
    }

    /**
     * Adds a WEST-anchored Aligner to the given parent and returns it. It has no children, so both
     * lifecycle calls follow addChild directly; the only builder state read is the element map on
     * top of the stack.
     */
    public UiElement addWestSpacer(UiElement parent) {
        ElementMap currentMap = this.elementMapStack.peek();

        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(currentMap);
        aligner.setAlign(CompassAnchor.WEST);
        parent.addChild(aligner);
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();

        return aligner;
    }

    /**
     * Binds the parent's content attribute to the itemList field of the source named
     * havenWorldResourcesCollector and returns the binding, already closed. The footer's two
     * progress bars, its text label, the collect button and the recycle icon bind to the same
     * source name.
     */
    public UiElement addItemListBinding(UiElement parent) {
        ElementMap currentMap = this.elementMapStack.peek();

        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(currentMap);
        dataBinding.setAttribute("content");
        dataBinding.setName("havenWorldResourcesCollector");
        dataBinding.setField("itemList");
        parent.addChild(dataBinding);
        dataBinding.onAttributesInitialized();
        dataBinding.onChildrenAdded();

        return dataBinding;
    }

    /**
     * Builds the item-cell renderer under the given parent and returns it after its subtree is
     * closed. It sets five handler strings on the renderer, then adds three children in order: a
     * condition block, a named slot registered as currentItem, and the cell wrapper holding the
     * item container, its popup, drop target, icon, quantity label and a variant overlay. The keys
     * currentItem, itemContainer and itemPopup are registered in the map on top of the stack.
     */
    public UiElement addItemGrid(UiElement parent) {
        ElementMap currentMap = this.elementMapStack.peek();

        ListItemRenderer gridCloned = new ListItemRenderer();
        gridCloned.onCheckOut();
        gridCloned.setElementMap(currentMap);

        // Drag, drop, double-click, click and drop-out each name a handler: drop on the renderer
        // maps to dropItem while drop-out maps to removeItem, so moving an item onto the grid and
        // out of it call different handlers. As everywhere in this builder, the handlers are set
        // before the element is attached.
        DragHandler onDragExtension = new DragHandler();
        onDragExtension.setCallback("wakfu.havenWorldResourcesCollector:dragItem");
        gridCloned.setOnDrag(onDragExtension);

        DropAction onDropExtension = new DropAction();
        onDropExtension.setCallback("wakfu.havenWorldResourcesCollector:dropItem");
        gridCloned.setOnDrop(onDropExtension);

        DoubleClickItemAction onItemDoubleClickExtension = new DoubleClickItemAction();
        onItemDoubleClickExtension.setCallback("wakfu.havenWorldResourcesCollector:onItemDoubleClick");
        gridCloned.setOnItemDoubleClick(onItemDoubleClickExtension);

        // The click handler string passes resourcesCollectorWindow as its argument, the same key
        // under which build registers the window.
        ItemClickAction onItemClickExtension = new ItemClickAction();
        onItemClickExtension.setCallback("wakfu.equipment:openItemDetailWindow(resourcesCollectorWindow)");
        gridCloned.setOnItemClick(onItemClickExtension);

        DropOutTransition onDropOutExtension = new DropOutTransition();
        onDropOutExtension.setCallback("wakfu.havenWorldResourcesCollector:removeItem");
        gridCloned.setOnDropOut(onDropOutExtension);

        parent.addChild(gridCloned);
        gridCloned.onAttributesInitialized();

        // Condition block holding a Wrapper with a childless Placeholder; none of the three gets a
        // value or field here, and they close innermost first.
        ConditionBlock grid_cloned_condition = new ConditionBlock();
        grid_cloned_condition.onCheckOut();
        grid_cloned_condition.setElementMap(currentMap);
        gridCloned.addChild(grid_cloned_condition);
        grid_cloned_condition.onAttributesInitialized();

        Wrapper grid_cloned_condition_wrapper = new Wrapper();
        grid_cloned_condition_wrapper.onCheckOut();
        grid_cloned_condition_wrapper.setElementMap(currentMap);
        grid_cloned_condition.addChild(grid_cloned_condition_wrapper);
        grid_cloned_condition_wrapper.onAttributesInitialized();

        Placeholder grid_cloned_condition_wrapper_placeholder = new Placeholder();
        grid_cloned_condition_wrapper_placeholder.onCheckOut();
        grid_cloned_condition_wrapper_placeholder.setElementMap(currentMap);
        grid_cloned_condition_wrapper.addChild(grid_cloned_condition_wrapper_placeholder);
        grid_cloned_condition_wrapper_placeholder.onAttributesInitialized();
        grid_cloned_condition_wrapper_placeholder.onChildrenAdded();

        grid_cloned_condition_wrapper.onChildrenAdded();

        grid_cloned_condition.onChildrenAdded();

        // Named slot registered as currentItem; the mouse handlers on the item container below
        // pass currentItem as their first argument. Its child field binding targets the slot's
        // value attribute.
        NamedSlot grid_cloned_currentItemSlot = new NamedSlot();
        grid_cloned_currentItemSlot.onCheckOut();
        grid_cloned_currentItemSlot.setElementMap(currentMap);
        if (currentMap != null && "currentItem" != null)
            currentMap.add("currentItem", grid_cloned_currentItemSlot);
        gridCloned.addChild(grid_cloned_currentItemSlot);
        grid_cloned_currentItemSlot.onAttributesInitialized();

        FieldBinding grid_cloned_currentItemSlot_fieldbinding = new FieldBinding();
        grid_cloned_currentItemSlot_fieldbinding.onCheckOut();
        grid_cloned_currentItemSlot_fieldbinding.setElementMap(currentMap);
        grid_cloned_currentItemSlot_fieldbinding.setAttribute("value");
        grid_cloned_currentItemSlot.addChild(grid_cloned_currentItemSlot_fieldbinding);
        grid_cloned_currentItemSlot_fieldbinding.onAttributesInitialized();
        grid_cloned_currentItemSlot_fieldbinding.onChildrenAdded();

        // The named slot closes after its field binding; the cell wrapper that follows is the
        // renderer's third and last child.
        grid_cloned_currentItemSlot.onChildrenAdded();

        // Cell wrapper holding a content sizer, the item container and the perfect-variant
        // overlay, in that order; the overlay is a sibling of the item container, not a child of
        // it.
        ContainerWidget grid_cloned_item = ContainerWidget.checkOut();
        grid_cloned_item.setElementMap(currentMap);
        gridCloned.addChild(grid_cloned_item);
        grid_cloned_item.onAttributesInitialized();

        ContentSizer grid_cloned_item_contentSizer = new ContentSizer();
        grid_cloned_item_contentSizer.onCheckOut();
        grid_cloned_item.addChild(grid_cloned_item_contentSizer);
        grid_cloned_item_contentSizer.onAttributesInitialized();
        grid_cloned_item_contentSizer.onChildrenAdded();

        // Registered as itemContainer, made blocking and styled itemBackground. Mouse enter and
        // mouse exit carry the same handler string, changeItemBackground(currentItem,itemPopup),
        // whose two arguments are the keys registered in this method for the named slot above and
        // the popup below.
        ContainerWidget grid_cloned_item_item = ContainerWidget.checkOut();
        grid_cloned_item_item.setElementMap(currentMap);
        if (currentMap != null && "itemContainer" != null)
            currentMap.add("itemContainer", grid_cloned_item_item);
        grid_cloned_item_item.setNonBlocking(false);
        grid_cloned_item_item.setStyle("itemBackground");

        MouseExitHandler onMouseExitExtension = new MouseExitHandler();
        onMouseExitExtension.setCallback("wakfu.havenWorldResourcesCollector:changeItemBackground(currentItem,itemPopup)");
        grid_cloned_item_item.setOnMouseExit(onMouseExitExtension);

        MouseEnterHandler onMouseEnterExtension = new MouseEnterHandler();
        onMouseEnterExtension.setCallback("wakfu.havenWorldResourcesCollector:changeItemBackground(currentItem,itemPopup)");
        grid_cloned_item_item.setOnMouseEnter(onMouseEnterExtension);

        grid_cloned_item.addChild(grid_cloned_item_item);
        grid_cloned_item_item.onAttributesInitialized();

        Positioner grid_cloned_item_item_positioner = new Positioner();
        grid_cloned_item_item_positioner.onCheckOut();
        grid_cloned_item_item_positioner.setElementMap(currentMap);
        grid_cloned_item_item_positioner.setAlign(Anchor.CENTER);
        // The 43 by 43 size is used for the item container, the perfect overlay and the background
        // slot in the other renderer; it is 3 more than the 40 by 40 grid cell and 5 more than the
        // 38 by 38 icon.
        grid_cloned_item_item_positioner.setSize(new ExtendedDimension(43, 43));
        grid_cloned_item_item.addChild(grid_cloned_item_item_positioner);
        grid_cloned_item_item_positioner.onAttributesInitialized();
        grid_cloned_item_item_positioner.onChildrenAdded();

        // Registered as itemPopup, anchored NORTH with its hot spot at SOUTH, the same pair used
        // by the collect button's popup in the footer.
        Popup grid_cloned_item_item_popup = new Popup();
        grid_cloned_item_item_popup.onCheckOut();
        grid_cloned_item_item_popup.setElementMap(currentMap);
        if (currentMap != null && "itemPopup" != null)
            currentMap.add("itemPopup", grid_cloned_item_item_popup);
        grid_cloned_item_item_popup.setAlign(CompassAnchor.NORTH);
        grid_cloned_item_item_popup.setHotSpotPosition(CompassAnchor.SOUTH);
        grid_cloned_item_item.addChild(grid_cloned_item_item_popup);
        grid_cloned_item_item_popup.onAttributesInitialized();

        ContainerWidget grid_cloned_item_item_popup_panel = ContainerWidget.checkOut();
        grid_cloned_item_item_popup_panel.setElementMap(currentMap);
        // Popup body with preferred size ExtendedDimension(10, 0) and style popup; its first child
        // is a BorderPlacement with BorderRegion.CENTER.
        grid_cloned_item_item_popup_panel.setPrefSize(new ExtendedDimension(10, 0));
        grid_cloned_item_item_popup_panel.setStyle("popup");
        grid_cloned_item_item_popup.addChild(grid_cloned_item_item_popup_panel);
        grid_cloned_item_item_popup_panel.onAttributesInitialized();

        BorderPlacement grid_cloned_item_item_popup_panel_placement = BorderPlacement.checkOut();
        grid_cloned_item_item_popup_panel_placement.setElementMap(currentMap);
        grid_cloned_item_item_popup_panel_placement.setData(BorderRegion.CENTER);
        grid_cloned_item_item_popup_panel.addChild(grid_cloned_item_item_popup_panel_placement);
        grid_cloned_item_item_popup_panel_placement.onAttributesInitialized();
        grid_cloned_item_item_popup_panel_placement.onChildrenAdded();

        // The popup body's visible attribute is bound to the item's name field through a condition
        // block whose NotCondition wraps an IsEqualCondition, so the result is the negation of
        // that equality test against the constant set on it. Binding, block, negation and
        // comparison close innermost first.
        FieldBinding grid_cloned_item_item_popup_panel_visible_fieldbinding = new FieldBinding();
        grid_cloned_item_item_popup_panel_visible_fieldbinding.onCheckOut();
        grid_cloned_item_item_popup_panel_visible_fieldbinding.setElementMap(currentMap);
        grid_cloned_item_item_popup_panel_visible_fieldbinding.setAttribute("visible");
        grid_cloned_item_item_popup_panel_visible_fieldbinding.setField("name");
        grid_cloned_item_item_popup_panel.addChild(grid_cloned_item_item_popup_panel_visible_fieldbinding);
        grid_cloned_item_item_popup_panel_visible_fieldbinding.onAttributesInitialized();

        ConditionBlock grid_cloned_item_item_popup_panel_visible_fieldbinding_condition = new ConditionBlock();
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition.onCheckOut();
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition.setElementMap(currentMap);
        grid_cloned_item_item_popup_panel_visible_fieldbinding.addChild(grid_cloned_item_item_popup_panel_visible_fieldbinding_condition);
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition.onAttributesInitialized();

        NotCondition grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not = new NotCondition();
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not.onCheckOut();
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not.setElementMap(currentMap);
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition.addChild(grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not);
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not.onAttributesInitialized();

        IsEqualCondition grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not_constantvalue = new IsEqualCondition();
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not_constantvalue.onCheckOut();
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not_constantvalue.setElementMap(currentMap);
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not_constantvalue.setValue("");
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not.addChild(grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not_constantvalue);
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not_constantvalue.onAttributesInitialized();
        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not_constantvalue.onChildrenAdded();

        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition_not.onChildrenAdded();

        grid_cloned_item_item_popup_panel_visible_fieldbinding_condition.onChildrenAdded();

        grid_cloned_item_item_popup_panel_visible_fieldbinding.onChildrenAdded();

        // Layout with horizontal false and a NORTH anchor; the popup body's one content child is
        // the label, whose text is bound to the same name field that drives the body's visibility.
        LinearLayout grid_cloned_item_item_popup_panel_linearlayout = LinearLayout.checkOut();
        grid_cloned_item_item_popup_panel_linearlayout.setHorizontal(false);
        grid_cloned_item_item_popup_panel_linearlayout.setAlign(CompassAnchor.NORTH);
        grid_cloned_item_item_popup_panel.addChild(grid_cloned_item_item_popup_panel_linearlayout);
        grid_cloned_item_item_popup_panel_linearlayout.onAttributesInitialized();
        grid_cloned_item_item_popup_panel_linearlayout.onChildrenAdded();

        BasicLabel grid_cloned_item_item_popup_panel_label = new BasicLabel();
        grid_cloned_item_item_popup_panel_label.onCheckOut();
        grid_cloned_item_item_popup_panel_label.setElementMap(currentMap);
        grid_cloned_item_item_popup_panel_label.setStyle("PopupInformation");
        grid_cloned_item_item_popup_panel_label.setExpandable(false);
        grid_cloned_item_item_popup_panel.addChild(grid_cloned_item_item_popup_panel_label);
        grid_cloned_item_item_popup_panel_label.onAttributesInitialized();

        // The cast below throws ClassCastException if this appearance is of another type; WEST
        // alignment is set before attaching, and the appearance closes at once since it has no
        // children.
        Appearance grid_cloned_item_item_popup_panel_label_appearance = grid_cloned_item_item_popup_panel_label.getAppearance();
        grid_cloned_item_item_popup_panel_label_appearance.setElementMap(currentMap);
        ((AlignableAppearance) grid_cloned_item_item_popup_panel_label_appearance).setAlignment(CompassAnchor.WEST);
        grid_cloned_item_item_popup_panel_label.addChild(grid_cloned_item_item_popup_panel_label_appearance);
        grid_cloned_item_item_popup_panel_label_appearance.onAttributesInitialized();
        grid_cloned_item_item_popup_panel_label_appearance.onChildrenAdded();

        FieldBinding grid_cloned_item_item_popup_panel_label_fieldbinding = new FieldBinding();
        grid_cloned_item_item_popup_panel_label_fieldbinding.onCheckOut();
        grid_cloned_item_item_popup_panel_label_fieldbinding.setElementMap(currentMap);
        grid_cloned_item_item_popup_panel_label_fieldbinding.setAttribute("text");
        grid_cloned_item_item_popup_panel_label_fieldbinding.setField("name");
        grid_cloned_item_item_popup_panel_label.addChild(grid_cloned_item_item_popup_panel_label_fieldbinding);
        grid_cloned_item_item_popup_panel_label_fieldbinding.onAttributesInitialized();
        grid_cloned_item_item_popup_panel_label_fieldbinding.onChildrenAdded();

        grid_cloned_item_item_popup_panel_label.onChildrenAdded();

        // The popup body and then the popup close before the drop target is started, so the popup
        // is finished as the item container's second child after its positioner.
        grid_cloned_item_item_popup_panel.onChildrenAdded();

        grid_cloned_item_item_popup.onChildrenAdded();

        // Drop target inside the item container; dropping here calls removeItem, the same handler
        // used for drop-out on the renderer. Its dragEnabled attribute is bound by name to
        // recycleRunning through an IsNotTrueCondition, whereas the background slot's drop target
        // fixes dragEnabled to false.
        DropTarget grid_cloned_item_item_droptarget = new DropTarget();
        grid_cloned_item_item_droptarget.onCheckOut();
        grid_cloned_item_item_droptarget.setElementMap(currentMap);

        DropAction onDrop2Extension = new DropAction();
        onDrop2Extension.setCallback("wakfu.havenWorldResourcesCollector:removeItem");
        grid_cloned_item_item_droptarget.setOnDrop(onDrop2Extension);

        grid_cloned_item_item.addChild(grid_cloned_item_item_droptarget);
        grid_cloned_item_item_droptarget.onAttributesInitialized();

        DataBinding grid_cloned_item_item_droptarget_databinding = DataBinding.checkOut();
        grid_cloned_item_item_droptarget_databinding.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_databinding.setAttribute("dragEnabled");
        grid_cloned_item_item_droptarget_databinding.setName("recycleRunning");
        grid_cloned_item_item_droptarget.addChild(grid_cloned_item_item_droptarget_databinding);
        grid_cloned_item_item_droptarget_databinding.onAttributesInitialized();

        ConditionBlock grid_cloned_item_item_droptarget_databinding_condition = new ConditionBlock();
        grid_cloned_item_item_droptarget_databinding_condition.onCheckOut();
        grid_cloned_item_item_droptarget_databinding_condition.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_databinding.addChild(grid_cloned_item_item_droptarget_databinding_condition);
        grid_cloned_item_item_droptarget_databinding_condition.onAttributesInitialized();

        IsNotTrueCondition grid_cloned_item_item_droptarget_databinding_condition_placeholder = new IsNotTrueCondition();
        grid_cloned_item_item_droptarget_databinding_condition_placeholder.onCheckOut();
        grid_cloned_item_item_droptarget_databinding_condition_placeholder.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_databinding_condition.addChild(grid_cloned_item_item_droptarget_databinding_condition_placeholder);
        grid_cloned_item_item_droptarget_databinding_condition_placeholder.onAttributesInitialized();
        grid_cloned_item_item_droptarget_databinding_condition_placeholder.onChildrenAdded();

        grid_cloned_item_item_droptarget_databinding_condition.onChildrenAdded();

        grid_cloned_item_item_droptarget_databinding.onChildrenAdded();

        // Children of the drop target, in add order: this content sizer, the item icon and the
        // quantity label.
        ContentSizer grid_cloned_item_item_droptarget_contentSizer = new ContentSizer();
        grid_cloned_item_item_droptarget_contentSizer.onCheckOut();
        grid_cloned_item_item_droptarget.addChild(grid_cloned_item_item_droptarget_contentSizer);
        grid_cloned_item_item_droptarget_contentSizer.onAttributesInitialized();
        grid_cloned_item_item_droptarget_contentSizer.onChildrenAdded();

        // Item icon, non-blocking, displayed at 38 by 38 and centered by its positioner; its
        // sprite's texture attribute is bound to the item's iconUrl field.
        Icon grid_cloned_item_item_droptarget_icon = new Icon();
        grid_cloned_item_item_droptarget_icon.onCheckOut();
        grid_cloned_item_item_droptarget_icon.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_icon.setNonBlocking(true);
        grid_cloned_item_item_droptarget_icon.setDisplaySize(new ExtendedDimension(38, 38));
        grid_cloned_item_item_droptarget.addChild(grid_cloned_item_item_droptarget_icon);
        grid_cloned_item_item_droptarget_icon.onAttributesInitialized();

        Positioner grid_cloned_item_item_droptarget_icon_positioner = new Positioner();
        grid_cloned_item_item_droptarget_icon_positioner.onCheckOut();
        grid_cloned_item_item_droptarget_icon_positioner.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_icon_positioner.setAlign(Anchor.CENTER);
        grid_cloned_item_item_droptarget_icon.addChild(grid_cloned_item_item_droptarget_icon_positioner);
        grid_cloned_item_item_droptarget_icon_positioner.onAttributesInitialized();
        grid_cloned_item_item_droptarget_icon_positioner.onChildrenAdded();

        Sprite grid_cloned_item_item_droptarget_icon_sprite = Sprite.checkOut();
        grid_cloned_item_item_droptarget_icon_sprite.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_icon.addChild(grid_cloned_item_item_droptarget_icon_sprite);
        grid_cloned_item_item_droptarget_icon_sprite.onAttributesInitialized();

        FieldBinding grid_cloned_item_item_droptarget_icon_sprite_fieldbinding = new FieldBinding();
        grid_cloned_item_item_droptarget_icon_sprite_fieldbinding.onCheckOut();
        grid_cloned_item_item_droptarget_icon_sprite_fieldbinding.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_icon_sprite_fieldbinding.setAttribute("texture");
        grid_cloned_item_item_droptarget_icon_sprite_fieldbinding.setField("iconUrl");
        grid_cloned_item_item_droptarget_icon_sprite.addChild(grid_cloned_item_item_droptarget_icon_sprite_fieldbinding);
        grid_cloned_item_item_droptarget_icon_sprite_fieldbinding.onAttributesInitialized();
        grid_cloned_item_item_droptarget_icon_sprite_fieldbinding.onChildrenAdded();

        grid_cloned_item_item_droptarget_icon_sprite.onChildrenAdded();

        grid_cloned_item_item_droptarget_icon.onChildrenAdded();

        // Quantity label styled White10Bordered and non-blocking. It carries two field bindings on
        // the same quantity field: the first sets visible through a condition block holding a
        // ConstantValue of 1, the second sets text. The positioner anchors it SOUTH_WEST, and the
        // margin Insets(0, 6, 6, 0) gives 6 on the left and 6 at the bottom.
        BasicLabel grid_cloned_item_item_droptarget_quantity = new BasicLabel();
        grid_cloned_item_item_droptarget_quantity.onCheckOut();
        grid_cloned_item_item_droptarget_quantity.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_quantity.setNonBlocking(true);
        grid_cloned_item_item_droptarget_quantity.setStyle("White10Bordered");
        grid_cloned_item_item_droptarget.addChild(grid_cloned_item_item_droptarget_quantity);
        grid_cloned_item_item_droptarget_quantity.onAttributesInitialized();

        FieldBinding grid_cloned_item_item_droptarget_quantity_fieldbinding = new FieldBinding();
        grid_cloned_item_item_droptarget_quantity_fieldbinding.onCheckOut();
        grid_cloned_item_item_droptarget_quantity_fieldbinding.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_quantity_fieldbinding.setAttribute("visible");
        grid_cloned_item_item_droptarget_quantity_fieldbinding.setField("quantity");
        grid_cloned_item_item_droptarget_quantity.addChild(grid_cloned_item_item_droptarget_quantity_fieldbinding);
        grid_cloned_item_item_droptarget_quantity_fieldbinding.onAttributesInitialized();

        ConditionBlock grid_cloned_item_item_droptarget_quantity_fieldbinding_condition = new ConditionBlock();
        grid_cloned_item_item_droptarget_quantity_fieldbinding_condition.onCheckOut();
        grid_cloned_item_item_droptarget_quantity_fieldbinding_condition.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_quantity_fieldbinding.addChild(grid_cloned_item_item_droptarget_quantity_fieldbinding_condition);
        grid_cloned_item_item_droptarget_quantity_fieldbinding_condition.onAttributesInitialized();

        ConstantValue grid_cloned_item_item_droptarget_quantity_fieldbinding_condition_constantvalue = new ConstantValue();
        grid_cloned_item_item_droptarget_quantity_fieldbinding_condition_constantvalue.onCheckOut();
        grid_cloned_item_item_droptarget_quantity_fieldbinding_condition_constantvalue.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_quantity_fieldbinding_condition_constantvalue.setValue("1");
        grid_cloned_item_item_droptarget_quantity_fieldbinding_condition.addChild(grid_cloned_item_item_droptarget_quantity_fieldbinding_condition_constantvalue);
        grid_cloned_item_item_droptarget_quantity_fieldbinding_condition_constantvalue.onAttributesInitialized();
        grid_cloned_item_item_droptarget_quantity_fieldbinding_condition_constantvalue.onChildrenAdded();

        grid_cloned_item_item_droptarget_quantity_fieldbinding_condition.onChildrenAdded();

        grid_cloned_item_item_droptarget_quantity_fieldbinding.onChildrenAdded();

        Positioner grid_cloned_item_item_droptarget_quantity_positioner = new Positioner();
        grid_cloned_item_item_droptarget_quantity_positioner.onCheckOut();
        grid_cloned_item_item_droptarget_quantity_positioner.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_quantity_positioner.setAlign(Anchor.SOUTH_WEST);
        grid_cloned_item_item_droptarget_quantity.addChild(grid_cloned_item_item_droptarget_quantity_positioner);
        grid_cloned_item_item_droptarget_quantity_positioner.onAttributesInitialized();
        grid_cloned_item_item_droptarget_quantity_positioner.onChildrenAdded();

        Appearance grid_cloned_item_item_droptarget_quantity_appearance = grid_cloned_item_item_droptarget_quantity.getAppearance();
        grid_cloned_item_item_droptarget_quantity_appearance.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_quantity.addChild(grid_cloned_item_item_droptarget_quantity_appearance);
        grid_cloned_item_item_droptarget_quantity_appearance.onAttributesInitialized();

        Padding grid_cloned_item_item_droptarget_quantity_appearance_margin = Padding.checkOut();
        grid_cloned_item_item_droptarget_quantity_appearance_margin.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_quantity_appearance_margin.setInsets(new Insets(0, 6, 6, 0));
        grid_cloned_item_item_droptarget_quantity_appearance.addChild(grid_cloned_item_item_droptarget_quantity_appearance_margin);
        grid_cloned_item_item_droptarget_quantity_appearance_margin.onAttributesInitialized();
        grid_cloned_item_item_droptarget_quantity_appearance_margin.onChildrenAdded();

        grid_cloned_item_item_droptarget_quantity_appearance.onChildrenAdded();

        // Second binding on quantity, this time for the text attribute; it needs no condition
        // block and closes right away.
        FieldBinding grid_cloned_item_item_droptarget_quantity_fieldbinding_2 = new FieldBinding();
        grid_cloned_item_item_droptarget_quantity_fieldbinding_2.onCheckOut();
        grid_cloned_item_item_droptarget_quantity_fieldbinding_2.setElementMap(currentMap);
        grid_cloned_item_item_droptarget_quantity_fieldbinding_2.setAttribute("text");
        grid_cloned_item_item_droptarget_quantity_fieldbinding_2.setField("quantity");
        grid_cloned_item_item_droptarget_quantity.addChild(grid_cloned_item_item_droptarget_quantity_fieldbinding_2);
        grid_cloned_item_item_droptarget_quantity_fieldbinding_2.onAttributesInitialized();
        grid_cloned_item_item_droptarget_quantity_fieldbinding_2.onChildrenAdded();

        grid_cloned_item_item_droptarget_quantity.onChildrenAdded();

        // The drop target and then the item container close here; the overlay, the cell wrapper's
        // third child, is built next, before the wrapper itself closes.
        grid_cloned_item_item_droptarget.onChildrenAdded();

        grid_cloned_item_item.onChildrenAdded();

        // Perfect-variant overlay: non-blocking, styled ItemBackgroundPerfectVariant, with a
        // CENTER positioner of 43 by 43 matching the item container's, and its visible attribute
        // bound to the isPerfect field.
        ContainerWidget grid_cloned_item_item_isPerfectPanel = ContainerWidget.checkOut();
        grid_cloned_item_item_isPerfectPanel.setElementMap(currentMap);
        grid_cloned_item_item_isPerfectPanel.setNonBlocking(true);
        grid_cloned_item_item_isPerfectPanel.setStyle("ItemBackgroundPerfectVariant");
        grid_cloned_item.addChild(grid_cloned_item_item_isPerfectPanel);
        grid_cloned_item_item_isPerfectPanel.onAttributesInitialized();

        Positioner grid_cloned_item_item_isPerfectPanel_positioner = new Positioner();
        grid_cloned_item_item_isPerfectPanel_positioner.onCheckOut();
        grid_cloned_item_item_isPerfectPanel_positioner.setElementMap(currentMap);
        grid_cloned_item_item_isPerfectPanel_positioner.setAlign(Anchor.CENTER);
        grid_cloned_item_item_isPerfectPanel_positioner.setSize(new ExtendedDimension(43, 43));
        grid_cloned_item_item_isPerfectPanel.addChild(grid_cloned_item_item_isPerfectPanel_positioner);
        grid_cloned_item_item_isPerfectPanel_positioner.onAttributesInitialized();
        grid_cloned_item_item_isPerfectPanel_positioner.onChildrenAdded();

        FieldBinding grid_cloned_item_item_isPerfectPanel_fieldbinding = new FieldBinding();
        grid_cloned_item_item_isPerfectPanel_fieldbinding.onCheckOut();
        grid_cloned_item_item_isPerfectPanel_fieldbinding.setElementMap(currentMap);
        grid_cloned_item_item_isPerfectPanel_fieldbinding.setAttribute("visible");
        grid_cloned_item_item_isPerfectPanel_fieldbinding.setField("isPerfect");
        grid_cloned_item_item_isPerfectPanel.addChild(grid_cloned_item_item_isPerfectPanel_fieldbinding);
        grid_cloned_item_item_isPerfectPanel_fieldbinding.onAttributesInitialized();
        grid_cloned_item_item_isPerfectPanel_fieldbinding.onChildrenAdded();

        grid_cloned_item_item_isPerfectPanel.onChildrenAdded();

        // The cell wrapper and then the renderer close last; the renderer returns to build, which
        // still has the list open.
        grid_cloned_item.onChildrenAdded();

        gridCloned.onChildrenAdded();

        return gridCloned;
    }

    /**
     * Builds a second renderer for the same parent and returns it closed. Compared with
     * addItemGrid it sets only a drop handler (dropItem), its condition wrapper holds a Comparison
     * instead of a Placeholder, and its drop target's dragEnabled is fixed to false instead of
     * bound.
     */
    public UiElement addItemBackgroundSlot(UiElement parent) {
        ElementMap currentMap = this.elementMapStack.peek();

        ListItemRenderer slotCloned = new ListItemRenderer();
        slotCloned.onCheckOut();
        slotCloned.setElementMap(currentMap);

        DropAction onDropExtension = new DropAction();
        onDropExtension.setCallback("wakfu.havenWorldResourcesCollector:dropItem");
        slotCloned.setOnDrop(onDropExtension);

        // The drop handler is set before addChild; when called from build, this renderer becomes
        // the list's fourth child, after the item renderer.
        parent.addChild(slotCloned);
        slotCloned.onAttributesInitialized();

        ConditionBlock slot_cloned_condition = new ConditionBlock();
        slot_cloned_condition.onCheckOut();
        slot_cloned_condition.setElementMap(currentMap);
        slotCloned.addChild(slot_cloned_condition);
        slot_cloned_condition.onAttributesInitialized();

        Wrapper slot_cloned_condition_wrapper = new Wrapper();
        slot_cloned_condition_wrapper.onCheckOut();
        slot_cloned_condition_wrapper.setElementMap(currentMap);
        slot_cloned_condition.addChild(slot_cloned_condition_wrapper);
        slot_cloned_condition_wrapper.onAttributesInitialized();

        Comparison slot_cloned_condition_wrapper_placeholder = new Comparison();
        slot_cloned_condition_wrapper_placeholder.onCheckOut();
        slot_cloned_condition_wrapper_placeholder.setElementMap(currentMap);
        slot_cloned_condition_wrapper.addChild(slot_cloned_condition_wrapper_placeholder);
        slot_cloned_condition_wrapper_placeholder.onAttributesInitialized();
        slot_cloned_condition_wrapper_placeholder.onChildrenAdded();

        slot_cloned_condition_wrapper.onChildrenAdded();

        slot_cloned_condition.onChildrenAdded();

        // Slot container holding one drop target; dropping on that target calls removeItem, and
        // its handler is set before it is attached.
        ContainerWidget slot_cloned_slot = ContainerWidget.checkOut();
        slot_cloned_slot.setElementMap(currentMap);
        slotCloned.addChild(slot_cloned_slot);
        slot_cloned_slot.onAttributesInitialized();

        DropTarget slot_cloned_slot_droptarget = new DropTarget();
        slot_cloned_slot_droptarget.onCheckOut();
        slot_cloned_slot_droptarget.setElementMap(currentMap);

        DropAction onDrop3Extension = new DropAction();
        onDrop3Extension.setCallback("wakfu.havenWorldResourcesCollector:removeItem");
        slot_cloned_slot_droptarget.setOnDrop(onDrop3Extension);
        // Constant false, where the item drop target in addItemGrid binds dragEnabled through
        // recycleRunning.
        slot_cloned_slot_droptarget.setDragEnabled(false);
        slot_cloned_slot.addChild(slot_cloned_slot_droptarget);
        slot_cloned_slot_droptarget.onAttributesInitialized();

        ContentSizer slot_cloned_slot_droptarget_contentSizer = new ContentSizer();
        slot_cloned_slot_droptarget_contentSizer.onCheckOut();
        slot_cloned_slot_droptarget.addChild(slot_cloned_slot_droptarget_contentSizer);
        slot_cloned_slot_droptarget_contentSizer.onAttributesInitialized();
        slot_cloned_slot_droptarget_contentSizer.onChildrenAdded();

        // Registered as itemBackgroundContainer and styled itemBackground, the same style as the
        // item container in addItemGrid, with the same centered 43 by 43 positioner.
        ContainerWidget slot_cloned_slot_droptarget_itemBackgroundContainer = ContainerWidget.checkOut();
        slot_cloned_slot_droptarget_itemBackgroundContainer.setElementMap(currentMap);
        if (currentMap != null && "itemBackgroundContainer" != null)
            currentMap.add("itemBackgroundContainer", slot_cloned_slot_droptarget_itemBackgroundContainer);
        slot_cloned_slot_droptarget_itemBackgroundContainer.setStyle("itemBackground");
        slot_cloned_slot_droptarget.addChild(slot_cloned_slot_droptarget_itemBackgroundContainer);
        slot_cloned_slot_droptarget_itemBackgroundContainer.onAttributesInitialized();

        Positioner slot_cloned_slot_droptarget_itemBackgroundContainer_positioner = new Positioner();
        slot_cloned_slot_droptarget_itemBackgroundContainer_positioner.onCheckOut();
        slot_cloned_slot_droptarget_itemBackgroundContainer_positioner.setElementMap(currentMap);
        slot_cloned_slot_droptarget_itemBackgroundContainer_positioner.setAlign(Anchor.CENTER);
        slot_cloned_slot_droptarget_itemBackgroundContainer_positioner.setSize(new ExtendedDimension(43, 43));
        slot_cloned_slot_droptarget_itemBackgroundContainer.addChild(slot_cloned_slot_droptarget_itemBackgroundContainer_positioner);
        slot_cloned_slot_droptarget_itemBackgroundContainer_positioner.onAttributesInitialized();
        slot_cloned_slot_droptarget_itemBackgroundContainer_positioner.onChildrenAdded();

        slot_cloned_slot_droptarget_itemBackgroundContainer.onChildrenAdded();

        // Closing order: the background container, the drop target, the slot container, then the
        // renderer itself.
        slot_cloned_slot_droptarget.onChildrenAdded();

        slot_cloned_slot.onChildrenAdded();

        slotCloned.onChildrenAdded();

        return slotCloned;
    }

    /**
     * Builds the footer under the given parent and returns it closed: a dark container with a
     * resources icon and a data column, followed by a button area with the collect button and a
     * recycle icon. Three DataBindings read the quantity values and text from the
     * havenWorldResourcesCollector source, and two more read validEnabled, so the collect button's
     * enabled state and the recycle icon's color are driven by the same field.
     */
    public UiElement addFooter(UiElement parent) {
        ElementMap currentMap = this.elementMapStack.peek();

        ContainerWidget footer = ContainerWidget.checkOut();
        footer.setElementMap(currentMap);
        footer.setExpandable(false);
        parent.addChild(footer);
        footer.onAttributesInitialized();

        // The footer root sizes to its content; its children are the dark container and the button
        // area, in that order.
        ContentSizer footer_contentSizer = new ContentSizer();
        footer_contentSizer.onCheckOut();
        footer_contentSizer.setAdaptToContentSize(true);
        footer.addChild(footer_contentSizer);
        footer_contentSizer.onAttributesInitialized();
        footer_contentSizer.onChildrenAdded();

        // Dark container with margin Insets(0, 10, 0, 30), which is 10 on the left and 30 on the
        // right, plus a PaddingElement of Insets(0, 0, 2, 0) adding 2 at the bottom.
        ContainerWidget footer_container = ContainerWidget.checkOut();
        footer_container.setElementMap(currentMap);
        footer_container.setStyle("darkBackgrounded");
        footer.addChild(footer_container);
        footer_container.onAttributesInitialized();

        Appearance footer_container_appearance = footer_container.getAppearance();
        footer_container_appearance.setElementMap(currentMap);
        footer_container.addChild(footer_container_appearance);
        footer_container_appearance.onAttributesInitialized();

        Padding footer_container_appearance_margin = Padding.checkOut();
        footer_container_appearance_margin.setElementMap(currentMap);
        footer_container_appearance_margin.setInsets(new Insets(0, 10, 0, 30));
        footer_container_appearance.addChild(footer_container_appearance_margin);
        footer_container_appearance_margin.onAttributesInitialized();
        footer_container_appearance_margin.onChildrenAdded();

        PaddingElement footer_container_appearance_paddingelement = new PaddingElement();
        footer_container_appearance_paddingelement.onCheckOut();
        footer_container_appearance_paddingelement.setElementMap(currentMap);
        footer_container_appearance_paddingelement.setInsets(new Insets(0, 0, 2, 0));
        footer_container_appearance.addChild(footer_container_appearance_paddingelement);
        footer_container_appearance_paddingelement.onAttributesInitialized();
        footer_container_appearance_paddingelement.onChildrenAdded();

        footer_container_appearance.onChildrenAdded();

        Positioner footer_container_positioner = new Positioner();
        footer_container_positioner.onCheckOut();
        footer_container_positioner.setElementMap(currentMap);
        footer_container_positioner.setAlign(Anchor.CENTER);
        footer_container_positioner.setSize(new ExtendedDimension(100f, -2));
        footer_container.addChild(footer_container_positioner);
        footer_container_positioner.onAttributesInitialized();
        footer_container_positioner.onChildrenAdded();

        // Layout with a WEST anchor and no orientation set; the children after it, in add order,
        // are the resources icon and then the data column.
        LinearLayout footer_container_linearlayout = LinearLayout.checkOut();
        footer_container_linearlayout.setAlign(CompassAnchor.WEST);
        footer_container.addChild(footer_container_linearlayout);
        footer_container_linearlayout.onAttributesInitialized();
        footer_container_linearlayout.onChildrenAdded();

        // Non-expandable icon styled HavenWorldResourcesPoints, aligned SOUTH by its Aligner, with
        // a right margin of 5 from Insets(0, 0, 0, 5).
        Icon footer_icon = new Icon();
        footer_icon.onCheckOut();
        footer_icon.setElementMap(currentMap);
        footer_icon.setExpandable(false);
        footer_icon.setStyle("HavenWorldResourcesPoints");
        footer_container.addChild(footer_icon);
        footer_icon.onAttributesInitialized();

        Aligner footer_icon_aligner = new Aligner();
        footer_icon_aligner.onCheckOut();
        footer_icon_aligner.setElementMap(currentMap);
        footer_icon_aligner.setAlign(CompassAnchor.SOUTH);
        footer_icon.addChild(footer_icon_aligner);
        footer_icon_aligner.onAttributesInitialized();
        footer_icon_aligner.onChildrenAdded();

        Appearance footer_icon_appearance = footer_icon.getAppearance();
        footer_icon_appearance.setElementMap(currentMap);
        footer_icon.addChild(footer_icon_appearance);
        footer_icon_appearance.onAttributesInitialized();

        Padding footer_icon_appearance_margin = Padding.checkOut();
        footer_icon_appearance_margin.setElementMap(currentMap);
        footer_icon_appearance_margin.setInsets(new Insets(0, 0, 0, 5));
        footer_icon_appearance.addChild(footer_icon_appearance_margin);
        footer_icon_appearance_margin.onAttributesInitialized();
        footer_icon_appearance_margin.onChildrenAdded();

        footer_icon_appearance.onChildrenAdded();

        footer_icon.onChildrenAdded();

        // Data column with preferred size 367 by 0 and a layout with horizontal false and a NORTH
        // anchor; the translated quantity heading comes first and the stacked progress block
        // second.
        ContainerWidget footer_data = ContainerWidget.checkOut();
        footer_data.setElementMap(currentMap);
        footer_data.setExpandable(false);
        footer_data.setPrefSize(new ExtendedDimension(367, 0));
        footer_container.addChild(footer_data);
        footer_data.onAttributesInitialized();

        LinearLayout footer_data_linearlayout = LinearLayout.checkOut();
        footer_data_linearlayout.setAlign(CompassAnchor.NORTH);
        footer_data_linearlayout.setHorizontal(false);
        footer_data.addChild(footer_data_linearlayout);
        footer_data_linearlayout.onAttributesInitialized();
        footer_data_linearlayout.onChildrenAdded();

        BasicLabel footer_data_label = new BasicLabel();
        footer_data_label.onCheckOut();
        footer_data_label.setElementMap(currentMap);
        footer_data_label.setStyle("whiteBold");
        // Heading text from havenWorldResourcesCollector.resourcesQuantity through the
        // whole-string replace; its margin Insets(2, 0, 5, 0) puts 2 above and 5 below.
        footer_data_label.setText("%havenWorldResourcesCollector.resourcesQuantity%".replace("%havenWorldResourcesCollector.resourcesQuantity%", Translator.getInstance().getString("havenWorldResourcesCollector.resourcesQuantity")));
        footer_data_label.setExpandable(false);
        footer_data.addChild(footer_data_label);
        footer_data_label.onAttributesInitialized();

        Appearance footer_data_label_appearance = footer_data_label.getAppearance();
        footer_data_label_appearance.setElementMap(currentMap);
        footer_data_label.addChild(footer_data_label_appearance);
        footer_data_label_appearance.onAttributesInitialized();

        Padding footer_data_label_appearance_margin = Padding.checkOut();
        footer_data_label_appearance_margin.setElementMap(currentMap);
        footer_data_label_appearance_margin.setInsets(new Insets(2, 0, 5, 0));
        footer_data_label_appearance.addChild(footer_data_label_appearance_margin);
        footer_data_label_appearance_margin.onAttributesInitialized();
        footer_data_label_appearance_margin.onChildrenAdded();

        footer_data_label_appearance.onChildrenAdded();

        footer_data_label.onChildrenAdded();

        // Progress block, non-expandable and sized to content. Its children, in add order, are the
        // content sizer, an appearance with a ColorFill of Color2(0f, 0f, 0f, 1f), the quantity
        // bar, the base bar, a ProgressBar-styled background container and a text label; the bars,
        // background and label all use CENTER positioners of 100f by 20.
        ContainerWidget footer_data_progressbar = ContainerWidget.checkOut();
        footer_data_progressbar.setElementMap(currentMap);
        footer_data_progressbar.setExpandable(false);
        footer_data.addChild(footer_data_progressbar);
        footer_data_progressbar.onAttributesInitialized();

        ContentSizer footer_data_progressbar_contentSizer = new ContentSizer();
        footer_data_progressbar_contentSizer.onCheckOut();
        footer_data_progressbar_contentSizer.setAdaptToContentSize(true);
        footer_data_progressbar.addChild(footer_data_progressbar_contentSizer);
        footer_data_progressbar_contentSizer.onAttributesInitialized();
        footer_data_progressbar_contentSizer.onChildrenAdded();

        Appearance footer_data_progressbar_appearance = footer_data_progressbar.getAppearance();
        footer_data_progressbar_appearance.setElementMap(currentMap);
        footer_data_progressbar.addChild(footer_data_progressbar_appearance);
        footer_data_progressbar_appearance.onAttributesInitialized();

        ColorFill footer_data_progressbar_appearance_colorfill = new ColorFill();
        footer_data_progressbar_appearance_colorfill.onCheckOut();
        footer_data_progressbar_appearance_colorfill.setElementMap(currentMap);
        footer_data_progressbar_appearance_colorfill.setColor(new Color2(0f, 0f, 0f, 1f));
        footer_data_progressbar_appearance.addChild(footer_data_progressbar_appearance_colorfill);
        footer_data_progressbar_appearance_colorfill.onAttributesInitialized();
        footer_data_progressbar_appearance_colorfill.onChildrenAdded();

        footer_data_progressbar_appearance.onChildrenAdded();

        // Quantity bar bound to resourcesQuantityValue, with a tween duration of 1000 and the
        // decrease tween off. It is blocking, while the base bar below is non-blocking and
        // otherwise differs only in style and bound field.
        ProgressBar footer_data_progressbar_quantityProgressBar = new ProgressBar();
        footer_data_progressbar_quantityProgressBar.onCheckOut();
        footer_data_progressbar_quantityProgressBar.setElementMap(currentMap);
        footer_data_progressbar_quantityProgressBar.setUseDecreaseProgressTween(false);
        footer_data_progressbar_quantityProgressBar.setStyle("XP2Wakfu");
        footer_data_progressbar_quantityProgressBar.setNonBlocking(false);
        footer_data_progressbar_quantityProgressBar.setTweenDuration(1000);
        footer_data_progressbar.addChild(footer_data_progressbar_quantityProgressBar);
        footer_data_progressbar_quantityProgressBar.onAttributesInitialized();

        Positioner footer_data_progressbar_quantityProgressBar_positioner = new Positioner();
        footer_data_progressbar_quantityProgressBar_positioner.onCheckOut();
        footer_data_progressbar_quantityProgressBar_positioner.setElementMap(currentMap);
        footer_data_progressbar_quantityProgressBar_positioner.setSize(new ExtendedDimension(100f, 20));
        footer_data_progressbar_quantityProgressBar_positioner.setAlign(Anchor.CENTER);
        // Both bars get an x offset of 1, while the background container's positioner below has
        // none, so the bars are shifted by 1 along x relative to it.
        footer_data_progressbar_quantityProgressBar_positioner.setXOffset(1);
        footer_data_progressbar_quantityProgressBar.addChild(footer_data_progressbar_quantityProgressBar_positioner);
        footer_data_progressbar_quantityProgressBar_positioner.onAttributesInitialized();
        footer_data_progressbar_quantityProgressBar_positioner.onChildrenAdded();

        DataBinding footer_data_progressbar_quantityProgressBar_databinding = DataBinding.checkOut();
        footer_data_progressbar_quantityProgressBar_databinding.setElementMap(currentMap);
        footer_data_progressbar_quantityProgressBar_databinding.setName("havenWorldResourcesCollector");
        footer_data_progressbar_quantityProgressBar_databinding.setAttribute("value");
        footer_data_progressbar_quantityProgressBar_databinding.setField("resourcesQuantityValue");
        footer_data_progressbar_quantityProgressBar.addChild(footer_data_progressbar_quantityProgressBar_databinding);
        footer_data_progressbar_quantityProgressBar_databinding.onAttributesInitialized();
        footer_data_progressbar_quantityProgressBar_databinding.onChildrenAdded();

        footer_data_progressbar_quantityProgressBar.onChildrenAdded();

        // Base bar bound to baseResourcesQuantityValue, added after the quantity bar within the
        // same block.
        ProgressBar footer_data_progressbar_baseProgressBar = new ProgressBar();
        footer_data_progressbar_baseProgressBar.onCheckOut();
        footer_data_progressbar_baseProgressBar.setElementMap(currentMap);
        footer_data_progressbar_baseProgressBar.setUseDecreaseProgressTween(false);
        footer_data_progressbar_baseProgressBar.setStyle("XP2");
        footer_data_progressbar_baseProgressBar.setNonBlocking(true);
        footer_data_progressbar_baseProgressBar.setTweenDuration(1000);
        footer_data_progressbar.addChild(footer_data_progressbar_baseProgressBar);
        footer_data_progressbar_baseProgressBar.onAttributesInitialized();

        Positioner footer_data_progressbar_baseProgressBar_positioner = new Positioner();
        footer_data_progressbar_baseProgressBar_positioner.onCheckOut();
        footer_data_progressbar_baseProgressBar_positioner.setElementMap(currentMap);
        footer_data_progressbar_baseProgressBar_positioner.setSize(new ExtendedDimension(100f, 20));
        footer_data_progressbar_baseProgressBar_positioner.setAlign(Anchor.CENTER);
        footer_data_progressbar_baseProgressBar_positioner.setXOffset(1);
        footer_data_progressbar_baseProgressBar.addChild(footer_data_progressbar_baseProgressBar_positioner);
        footer_data_progressbar_baseProgressBar_positioner.onAttributesInitialized();
        footer_data_progressbar_baseProgressBar_positioner.onChildrenAdded();

        DataBinding footer_data_progressbar_baseProgressBar_databinding = DataBinding.checkOut();
        footer_data_progressbar_baseProgressBar_databinding.setElementMap(currentMap);
        footer_data_progressbar_baseProgressBar_databinding.setName("havenWorldResourcesCollector");
        footer_data_progressbar_baseProgressBar_databinding.setAttribute("value");
        footer_data_progressbar_baseProgressBar_databinding.setField("baseResourcesQuantityValue");
        footer_data_progressbar_baseProgressBar.addChild(footer_data_progressbar_baseProgressBar_databinding);
        footer_data_progressbar_baseProgressBar_databinding.onAttributesInitialized();
        footer_data_progressbar_baseProgressBar_databinding.onChildrenAdded();

        footer_data_progressbar_baseProgressBar.onChildrenAdded();

        // Background container with preferred height 11 from ExtendedDimension(0, 11) but a
        // positioner of 100f by 20, added after both bars.
        ContainerWidget footer_data_progressbar_backgroundContainer = ContainerWidget.checkOut();
        footer_data_progressbar_backgroundContainer.setElementMap(currentMap);
        footer_data_progressbar_backgroundContainer.setStyle("ProgressBar");
        footer_data_progressbar_backgroundContainer.setPrefSize(new ExtendedDimension(0, 11));
        footer_data_progressbar.addChild(footer_data_progressbar_backgroundContainer);
        footer_data_progressbar_backgroundContainer.onAttributesInitialized();

        Positioner footer_data_progressbar_backgroundContainer_positioner = new Positioner();
        footer_data_progressbar_backgroundContainer_positioner.onCheckOut();
        footer_data_progressbar_backgroundContainer_positioner.setElementMap(currentMap);
        footer_data_progressbar_backgroundContainer_positioner.setSize(new ExtendedDimension(100f, 20));
        footer_data_progressbar_backgroundContainer_positioner.setAlign(Anchor.CENTER);
        footer_data_progressbar_backgroundContainer.addChild(footer_data_progressbar_backgroundContainer_positioner);
        footer_data_progressbar_backgroundContainer_positioner.onAttributesInitialized();
        footer_data_progressbar_backgroundContainer_positioner.onChildrenAdded();

        footer_data_progressbar_backgroundContainer.onChildrenAdded();

        // Text label of the block, centered through an AlignableAppearance cast that throws
        // ClassCastException on another appearance type, with its text bound to
        // resourcesQuantityText.
        SelectableLabel footer_data_progressbar_label = new SelectableLabel();
        footer_data_progressbar_label.onCheckOut();
        footer_data_progressbar_label.setElementMap(currentMap);
        footer_data_progressbar_label.setStyle("White10Bordered");
        footer_data_progressbar_label.setExpandable(false);
        footer_data_progressbar.addChild(footer_data_progressbar_label);
        footer_data_progressbar_label.onAttributesInitialized();

        Positioner footer_data_progressbar_label_positioner = new Positioner();
        footer_data_progressbar_label_positioner.onCheckOut();
        footer_data_progressbar_label_positioner.setElementMap(currentMap);
        footer_data_progressbar_label_positioner.setSize(new ExtendedDimension(100f, 20));
        footer_data_progressbar_label_positioner.setAlign(Anchor.CENTER);
        footer_data_progressbar_label.addChild(footer_data_progressbar_label_positioner);
        footer_data_progressbar_label_positioner.onAttributesInitialized();
        footer_data_progressbar_label_positioner.onChildrenAdded();

        Appearance footer_data_progressbar_label_appearance = footer_data_progressbar_label.getAppearance();
        footer_data_progressbar_label_appearance.setElementMap(currentMap);
        ((AlignableAppearance) footer_data_progressbar_label_appearance).setAlignment(CompassAnchor.CENTER);
        footer_data_progressbar_label.addChild(footer_data_progressbar_label_appearance);
        footer_data_progressbar_label_appearance.onAttributesInitialized();
        footer_data_progressbar_label_appearance.onChildrenAdded();

        DataBinding footer_data_progressbar_label_databinding = DataBinding.checkOut();
        footer_data_progressbar_label_databinding.setElementMap(currentMap);
        footer_data_progressbar_label_databinding.setAttribute("text");
        footer_data_progressbar_label_databinding.setName("havenWorldResourcesCollector");
        footer_data_progressbar_label_databinding.setField("resourcesQuantityText");
        footer_data_progressbar_label.addChild(footer_data_progressbar_label_databinding);
        footer_data_progressbar_label_databinding.onAttributesInitialized();
        footer_data_progressbar_label_databinding.onChildrenAdded();

        footer_data_progressbar_label.onChildrenAdded();

        footer_data_progressbar.onChildrenAdded();

        footer_data.onChildrenAdded();

        // The dark container closes before the button area is opened as the footer's second child.
        footer_container.onChildrenAdded();

        // Button area anchored SOUTH_EAST and sized to its content, holding the collect button and
        // then the recycle icon.
        ContainerWidget footer_buttonContainer = ContainerWidget.checkOut();
        footer_buttonContainer.setElementMap(currentMap);
        footer.addChild(footer_buttonContainer);
        footer_buttonContainer.onAttributesInitialized();

        Positioner footer_buttonContainer_positioner = new Positioner();
        footer_buttonContainer_positioner.onCheckOut();
        footer_buttonContainer_positioner.setElementMap(currentMap);
        footer_buttonContainer_positioner.setAlign(Anchor.SOUTH_EAST);
        footer_buttonContainer.addChild(footer_buttonContainer_positioner);
        footer_buttonContainer_positioner.onAttributesInitialized();
        footer_buttonContainer_positioner.onChildrenAdded();

        ContentSizer footer_buttonContainer_contentSizer = new ContentSizer();
        footer_buttonContainer_contentSizer.onCheckOut();
        footer_buttonContainer_contentSizer.setAdaptToContentSize(true);
        footer_buttonContainer.addChild(footer_buttonContainer_contentSizer);
        footer_buttonContainer_contentSizer.onAttributesInitialized();
        footer_buttonContainer_contentSizer.onChildrenAdded();

        // Collect button, registered as startButton. Its popup-display handler string names
        // startButtonPopup, the key registered for the popup built a few statements below, so the
        // handler and the registration have to use the same string; the hide handler is closePopup
        // and a click calls validCollect.
        ButtonWidget footer_buttonContainer_collectButton = new ButtonWidget();
        footer_buttonContainer_collectButton.onCheckOut();
        footer_buttonContainer_collectButton.setElementMap(currentMap);
        if (currentMap != null && "startButton" != null)
            currentMap.add("startButton", footer_buttonContainer_collectButton);
        footer_buttonContainer_collectButton.setExpandable(false);
        footer_buttonContainer_collectButton.setStyle("StartCraft");

        PopupDisplayAction onPopupDisplayExtension = new PopupDisplayAction();
        onPopupDisplayExtension.setCallback("popup(startButtonPopup)");
        footer_buttonContainer_collectButton.setOnPopupDisplay(onPopupDisplayExtension);

        PopupHideAction onPopupHideExtension = new PopupHideAction();
        onPopupHideExtension.setCallback("closePopup");
        footer_buttonContainer_collectButton.setOnPopupHide(onPopupHideExtension);

        ClickAction onClickExtension = new ClickAction();
        onClickExtension.setCallback("wakfu.havenWorldResourcesCollector:validCollect");
        footer_buttonContainer_collectButton.setOnClick(onClickExtension);

        footer_buttonContainer.addChild(footer_buttonContainer_collectButton);
        footer_buttonContainer_collectButton.onAttributesInitialized();

        Positioner footer_buttonContainer_collectButton_positioner = new Positioner();
        footer_buttonContainer_collectButton_positioner.onCheckOut();
        footer_buttonContainer_collectButton_positioner.setElementMap(currentMap);
        footer_buttonContainer_collectButton_positioner.setAlign(Anchor.CENTER);
        footer_buttonContainer_collectButton.addChild(footer_buttonContainer_collectButton_positioner);
        footer_buttonContainer_collectButton_positioner.onAttributesInitialized();
        footer_buttonContainer_collectButton_positioner.onChildrenAdded();

        // Enabled state comes from validEnabled on the havenWorldResourcesCollector source; the
        // recycle icon's modulation color reads the same field below.
        DataBinding footer_buttonContainer_collectButton_enabledBinding = DataBinding.checkOut();
        footer_buttonContainer_collectButton_enabledBinding.setElementMap(currentMap);
        footer_buttonContainer_collectButton_enabledBinding.setAttribute("enabled");
        footer_buttonContainer_collectButton_enabledBinding.setName("havenWorldResourcesCollector");
        footer_buttonContainer_collectButton_enabledBinding.setField("validEnabled");
        footer_buttonContainer_collectButton.addChild(footer_buttonContainer_collectButton_enabledBinding);
        footer_buttonContainer_collectButton_enabledBinding.onAttributesInitialized();
        footer_buttonContainer_collectButton_enabledBinding.onChildrenAdded();

        // Popup registered as startButtonPopup, anchored NORTH with its hot spot SOUTH like the
        // item popup; it holds a popup-styled container of preferred size 10 by 0 with a WEST
        // layout and one translated label.
        Popup footer_buttonContainer_collectButton_popup = new Popup();
        footer_buttonContainer_collectButton_popup.onCheckOut();
        footer_buttonContainer_collectButton_popup.setElementMap(currentMap);
        if (currentMap != null && "startButtonPopup" != null)
            currentMap.add("startButtonPopup", footer_buttonContainer_collectButton_popup);
        footer_buttonContainer_collectButton_popup.setAlign(CompassAnchor.NORTH);
        footer_buttonContainer_collectButton_popup.setHotSpotPosition(CompassAnchor.SOUTH);
        footer_buttonContainer_collectButton.addChild(footer_buttonContainer_collectButton_popup);
        footer_buttonContainer_collectButton_popup.onAttributesInitialized();

        ContainerWidget footer_buttonContainer_collectButton_popup_container = ContainerWidget.checkOut();
        footer_buttonContainer_collectButton_popup_container.setElementMap(currentMap);
        footer_buttonContainer_collectButton_popup_container.setPrefSize(new ExtendedDimension(10, 0));
        footer_buttonContainer_collectButton_popup_container.setStyle("popup");
        footer_buttonContainer_collectButton_popup.addChild(footer_buttonContainer_collectButton_popup_container);
        footer_buttonContainer_collectButton_popup_container.onAttributesInitialized();

        LinearLayout footer_buttonContainer_collectButton_popup_container_linearlayout = LinearLayout.checkOut();
        footer_buttonContainer_collectButton_popup_container_linearlayout.setAlign(CompassAnchor.WEST);
        footer_buttonContainer_collectButton_popup_container.addChild(footer_buttonContainer_collectButton_popup_container_linearlayout);
        footer_buttonContainer_collectButton_popup_container_linearlayout.onAttributesInitialized();
        footer_buttonContainer_collectButton_popup_container_linearlayout.onChildrenAdded();

        SelectableLabel footer_buttonContainer_collectButton_popup_container_label = new SelectableLabel();
        footer_buttonContainer_collectButton_popup_container_label.onCheckOut();
        footer_buttonContainer_collectButton_popup_container_label.setElementMap(currentMap);
        footer_buttonContainer_collectButton_popup_container_label.setStyle("White11");
        footer_buttonContainer_collectButton_popup_container_label.setExpandable(false);
        // Text from desc.collect through the whole-string replace; the label is aligned WEST
        // through an AlignableAppearance cast.
        footer_buttonContainer_collectButton_popup_container_label.setText("%desc.collect%".replace("%desc.collect%", Translator.getInstance().getString("desc.collect")));
        footer_buttonContainer_collectButton_popup_container.addChild(footer_buttonContainer_collectButton_popup_container_label);
        footer_buttonContainer_collectButton_popup_container_label.onAttributesInitialized();

        Appearance footer_buttonContainer_collectButton_popup_container_label_appearance = footer_buttonContainer_collectButton_popup_container_label.getAppearance();
        footer_buttonContainer_collectButton_popup_container_label_appearance.setElementMap(currentMap);
        ((AlignableAppearance) footer_buttonContainer_collectButton_popup_container_label_appearance).setAlignment(CompassAnchor.WEST);
        footer_buttonContainer_collectButton_popup_container_label.addChild(footer_buttonContainer_collectButton_popup_container_label_appearance);
        footer_buttonContainer_collectButton_popup_container_label_appearance.onAttributesInitialized();
        footer_buttonContainer_collectButton_popup_container_label_appearance.onChildrenAdded();

        footer_buttonContainer_collectButton_popup_container_label.onChildrenAdded();

        footer_buttonContainer_collectButton_popup_container.onChildrenAdded();

        footer_buttonContainer_collectButton_popup.onChildrenAdded();

        // The collect button closes after its positioner, enabled binding and popup; the recycle
        // icon is then added after it in the button area.
        footer_buttonContainer_collectButton.onChildrenAdded();

        // Recycle icon, non-blocking, centered with an x offset of -2. Unlike the footer's other
        // bindings, its DataBinding is added to the icon's appearance rather than to the icon, and
        // targets the modulationColor attribute.
        Icon footer_buttonContainer_icon = new Icon();
        footer_buttonContainer_icon.onCheckOut();
        footer_buttonContainer_icon.setElementMap(currentMap);
        footer_buttonContainer_icon.setNonBlocking(true);
        footer_buttonContainer_icon.setStyle("recycle");
        footer_buttonContainer.addChild(footer_buttonContainer_icon);
        footer_buttonContainer_icon.onAttributesInitialized();

        Positioner footer_buttonContainer_icon_positioner = new Positioner();
        footer_buttonContainer_icon_positioner.onCheckOut();
        footer_buttonContainer_icon_positioner.setElementMap(currentMap);
        footer_buttonContainer_icon_positioner.setAlign(Anchor.CENTER);
        footer_buttonContainer_icon_positioner.setSize(new ExtendedDimension(-2, -2));
        footer_buttonContainer_icon_positioner.setXOffset(-2);
        footer_buttonContainer_icon.addChild(footer_buttonContainer_icon_positioner);
        footer_buttonContainer_icon_positioner.onAttributesInitialized();
        footer_buttonContainer_icon_positioner.onChildrenAdded();

        Appearance footer_buttonContainer_icon_appearance = footer_buttonContainer_icon.getAppearance();
        footer_buttonContainer_icon_appearance.setElementMap(currentMap);
        footer_buttonContainer_icon.addChild(footer_buttonContainer_icon_appearance);
        footer_buttonContainer_icon_appearance.onAttributesInitialized();

        DataBinding footer_buttonContainer_icon_databinding = DataBinding.checkOut();
        footer_buttonContainer_icon_databinding.setElementMap(currentMap);
        footer_buttonContainer_icon_databinding.setAttribute("modulationColor");
        footer_buttonContainer_icon_databinding.setName("havenWorldResourcesCollector");
        footer_buttonContainer_icon_databinding.setField("validEnabled");
        footer_buttonContainer_icon_appearance.addChild(footer_buttonContainer_icon_databinding);
        footer_buttonContainer_icon_databinding.onAttributesInitialized();

        ConditionBlock footer_buttonContainer_icon_databinding_condition = new ConditionBlock();
        footer_buttonContainer_icon_databinding_condition.onCheckOut();
        footer_buttonContainer_icon_databinding_condition.setElementMap(currentMap);
        // The block holds two colour strings, 1,1,1,1 and 1,1,1,0.5, that differ only in the
        // fourth component, and has an IsTrueCondition as its one child. The block, binding,
        // appearance, icon, button area and footer then close in that order.
        footer_buttonContainer_icon_databinding_condition.setValue("1,1,1,1");
        footer_buttonContainer_icon_databinding_condition.setElseValue("1,1,1,0.5");
        footer_buttonContainer_icon_databinding.addChild(footer_buttonContainer_icon_databinding_condition);
        footer_buttonContainer_icon_databinding_condition.onAttributesInitialized();

        IsTrueCondition footer_buttonContainer_icon_databinding_condition_operator = new IsTrueCondition();
        footer_buttonContainer_icon_databinding_condition_operator.onCheckOut();
        footer_buttonContainer_icon_databinding_condition_operator.setElementMap(currentMap);
        footer_buttonContainer_icon_databinding_condition.addChild(footer_buttonContainer_icon_databinding_condition_operator);
        footer_buttonContainer_icon_databinding_condition_operator.onAttributesInitialized();
        footer_buttonContainer_icon_databinding_condition_operator.onChildrenAdded();

        footer_buttonContainer_icon_databinding_condition.onChildrenAdded();

        footer_buttonContainer_icon_databinding.onChildrenAdded();

        footer_buttonContainer_icon_appearance.onChildrenAdded();

        footer_buttonContainer_icon.onChildrenAdded();

        footer_buttonContainer.onChildrenAdded();

        footer.onChildrenAdded();

        return footer;
    }

    /**
     * Adds a style-less container with a 100f by 100f positioner to the given parent, which in
     * build is the window after the frame panel has closed, and returns it closed.
     */
    public UiElement addBackground(UiElement parent) {
        ElementMap currentMap = this.elementMapStack.peek();

        ContainerWidget background = ContainerWidget.checkOut();
        background.setElementMap(currentMap);
        parent.addChild(background);
        background.onAttributesInitialized();

        Positioner background_positioner = new Positioner();
        background_positioner.onCheckOut();
        background_positioner.setElementMap(currentMap);
        background_positioner.setSize(new ExtendedDimension(100f, 100f));
        background.addChild(background_positioner);
        background_positioner.onAttributesInitialized();
        background_positioner.onChildrenAdded();

        background.onChildrenAdded();

        return background;
    }

    /**
     * Adds a close-styled, non-expandable button whose click calls the closeWindow handler. Its
     * positioner anchors NORTH_EAST with offsets of -18 on x and -12 on y; the button is returned
     * closed.
     */
    public UiElement addCloseButton(UiElement parent) {
        ElementMap currentMap = this.elementMapStack.peek();

        ButtonWidget closeButton = new ButtonWidget();
        closeButton.onCheckOut();
        closeButton.setElementMap(currentMap);
        closeButton.setStyle("close");
        closeButton.setExpandable(false);

        ClickAction onClickExtension = new ClickAction();
        onClickExtension.setCallback("wakfu.havenWorldResourcesCollector:closeWindow");
        closeButton.setOnClick(onClickExtension);

        parent.addChild(closeButton);
        closeButton.onAttributesInitialized();

        Positioner close_button_positioner = new Positioner();
        close_button_positioner.onCheckOut();
        close_button_positioner.setElementMap(currentMap);
        close_button_positioner.setSize(new ExtendedDimension(-2, -2));
        close_button_positioner.setAlign(Anchor.NORTH_EAST);
        close_button_positioner.setXOffset(-18);
        close_button_positioner.setYOffset(-12);
        closeButton.addChild(close_button_positioner);
        close_button_positioner.onAttributesInitialized();
        close_button_positioner.onChildrenAdded();

        closeButton.onChildrenAdded();

        return closeButton;
    }

    /**
     * Adds a bare Positioner directly to the parent with no container around it: WEST anchor, init
     * value true, and the same ExtendedDimension(-2, -2) size as the close button's positioner. It
     * is returned after both lifecycle calls.
     */
    public UiElement addLeftFiller(UiElement parent) {
        ElementMap currentMap = this.elementMapStack.peek();

        Positioner leftFiller = new Positioner();
        leftFiller.onCheckOut();
        leftFiller.setElementMap(currentMap);
        leftFiller.setSize(new ExtendedDimension(-2, -2));
        leftFiller.setAlign(Anchor.WEST);
        leftFiller.setInitValue(true);
        parent.addChild(leftFiller);
        leftFiller.onAttributesInitialized();
        leftFiller.onChildrenAdded();

        return leftFiller;
    }
}
