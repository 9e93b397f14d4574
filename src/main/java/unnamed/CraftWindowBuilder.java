/*
 * Builds the crafting window's widget tree in code and returns its root Window. build pushes the
 * given element map onto elementStack. It then creates the window shell, a title bar, a label
 * shown when no recipes are linked, and a scrolling list of recipe groups, and hands repeated
 * sub-trees to the add* helpers. Each helper reads the map back with peek() and attaches what it
 * makes to the container it is given. Most elements follow one order: create, set the map,
 * configure, addChild to the parent, onAttached(), build the children, finish(). Widgets other
 * code must find are stored in the map under string keys.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The two fields carry state from build into the helper methods. An instance therefore needs build
 * to run before any helper is called directly.
 */
public class CraftWindowBuilder implements WindowBuilder {
    /**
     * build pushes onto this stack and no method in the class pops it, so the top entry is always
     * the map from the latest build call. Every helper reads that entry with peek(). On an empty
     * java.util.Stack, peek() throws EmptyStackException, which is what a helper call before any
     * build would hit.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    /**
     * Holds the registry passed to build, and each new build call overwrites it. The helpers take
     * the map from elementStack, not from this field.
     */
    private ElementMapRegistry context;

    /**
     * Returns the Window after calling finish() on it, and by then every sub-tree is attached,
     * including those made by helpers. Call order matters: each helper runs while its container is
     * still open, meaning before that container's finish(). For example, addProducedItemIcon runs
     * before panel8.finish(), and addContentArea runs before window.finish(). Moving a helper call
     * past its container's finish() would attach children to a finished element.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        this.context = context;
        // The map stays on the stack; the helper methods below read it with peek()
        elementStack.push(elementMap);
        // current is whatever was just pushed, null included, because java.util.Stack accepts a
        // null push. With a null map, every setElementMap call below receives null and every
        // guarded put into the map is skipped.
        ElementMap current = elementStack.peek();
        String windowId = "craftWindow";
        Window window = new Window();
        window.init();
        window.setElementMap(current);
        // The id is a non-null literal, so only a null map decides whether the window is
        // registered. The key craftWindow is the same one that the item-click commands further
        // down pass as their argument.
        if (current != null && windowId != null) {
            current.put(windowId, window);
        }
        window.setPack(true);
        // The window is attached before any child is added. Each child below likewise gets
        // onAttached() right after its addChild call, while its parent is still open, and gets
        // finish() only after its own children are in place.
        window.onAttached();
        // The content sizer has no children, so it is finished straight away. Like the
        // LinearLayouts in this class, it is never given the element map.
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.init();
        contentSizer.setAdaptToContentSize(true);
        window.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.finish();
        // ContainerWidget instances come from the static checkOut() factory, so no init() call
        // follows as it does for constructor-built elements.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(current);
        window.addChild(panel);
        panel.onAttached();
        Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(current);
        // The float form of ExtendedDimension is used here and in addContentArea. The other sizes
        // in the class are given as ints.
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel.addChild(positioner);
        positioner.onAttached();
        positioner.finish();
        panel.finish();
        // panel1 carries the windowNew style and stays open until near the end of build. Only
        // after finish() is called on it do the helpers add further children directly to the
        // window.
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(current);
        panel1.setStyle("windowNew");
        window.addChild(panel1);
        panel1.onAttached();
        // The appearance comes from the panel itself and is then added back to that same panel as
        // a child. Every widget appearance in the class uses this pattern.
        Appearance appearance = panel1.getAppearance();
        appearance.setElementMap(current);
        panel1.addChild(appearance);
        appearance.onAttached();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.init();
        paddingElement.setElementMap(current);
        // java.awt.Insets takes top, left, bottom, right, so this is 10 on top, 5 on each side and
        // 12 at the bottom.
        paddingElement.setInsets(new Insets(10, 5, 12, 5));
        appearance.addChild(paddingElement);
        paddingElement.onAttached();
        paddingElement.finish();
        appearance.finish();
        Positioner positioner1 = new Positioner();
        positioner1.init();
        positioner1.setElementMap(current);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel1.addChild(positioner1);
        positioner1.onAttached();
        positioner1.finish();
        LinearLayout layout = LinearLayout.checkOut();
        // setHorizontal(false) makes this a vertical layout anchored north. The title box and
        // panel4 that follow are both later children of panel1.
        layout.setHorizontal(false);
        layout.setAlign(CompassAnchor.NORTH);
        panel1.addChild(layout);
        layout.onAttached();
        layout.finish();
        Box box = new Box();
        box.init();
        box.setElementMap(current);
        // The box is not expandable. It holds the title bar panel2 together with its own
        // appearance, whose padding is 10 on the left and right and 0 on top and bottom.
        box.setExpandable(false);
        panel1.addChild(box);
        box.onAttached();
        Appearance appearance1 = box.getAppearance();
        appearance1.setElementMap(current);
        box.addChild(appearance1);
        appearance1.onAttached();
        Padding padding = Padding.checkOut();
        padding.setElementMap(current);
        padding.setInsets(new Insets(0, 10, 0, 10));
        appearance1.addChild(padding);
        padding.onAttached();
        padding.finish();
        appearance1.finish();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(current);
        panel2.setStyle("titleBar");
        box.addChild(panel2);
        panel2.onAttached();
        Appearance appearance2 = panel2.getAppearance();
        appearance2.setElementMap(current);
        panel2.addChild(appearance2);
        appearance2.onAttached();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.init();
        paddingElement1.setElementMap(current);
        // Title bar padding is 3 on top and bottom and 20 on the left and right.
        paddingElement1.setInsets(new Insets(3, 20, 3, 20));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAttached();
        paddingElement1.finish();
        appearance2.finish();
        LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setHorizontal(false);
        panel2.addChild(layout1);
        layout1.onAttached();
        layout1.finish();
        // panel3 centers its content through the Aligner and holds only the title label.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(current);
        panel3.setExpandable(false);
        panel2.addChild(panel3);
        panel3.onAttached();
        Aligner aligner = new Aligner();
        aligner.init();
        aligner.setElementMap(current);
        aligner.setAlign(CompassAnchor.CENTER);
        panel3.addChild(aligner);
        aligner.onAttached();
        aligner.finish();
        BasicLabel styledLabel = new BasicLabel();
        styledLabel.init();
        styledLabel.setElementMap(current);
        styledLabel.setStyle("StyledBold16White");
        // The title label is non-blocking and centered through its AlignableAppearance. It has no
        // fixed text; its text comes from the DataBinding below.
        styledLabel.setNonBlocking(true);
        panel3.addChild(styledLabel);
        styledLabel.onAttached();
        Appearance appearance3 = styledLabel.getAppearance();
        appearance3.setElementMap(current);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.CENTER);
        styledLabel.addChild(appearance3);
        appearance3.onAttached();
        appearance3.finish();
        // This binding ties the label's text attribute to the named data linkedRecipesItemName, so
        // the title shows a bound value rather than a translated key.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(current);
        dataBinding.setName("linkedRecipesItemName");
        dataBinding.setAttribute("text");
        styledLabel.addChild(dataBinding);
        dataBinding.onAttached();
        dataBinding.finish();
        styledLabel.finish();
        panel3.finish();
        // The finish() calls here run innermost first: label, panel3, title bar, then box. This
        // mirrors the order in which the elements were opened.
        panel2.finish();
        box.finish();
        // panel4 wraps the content area with 12 on the left and right and nothing on top or
        // bottom. It stays open until the scroll list and its renderers are complete.
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(current);
        panel1.addChild(panel4);
        panel4.onAttached();
        Appearance appearance4 = panel4.getAppearance();
        appearance4.setElementMap(current);
        panel4.addChild(appearance4);
        appearance4.onAttached();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(current);
        padding1.setInsets(new Insets(0, 12, 0, 12));
        appearance4.addChild(padding1);
        padding1.onAttached();
        padding1.finish();
        appearance4.finish();
        // The content container is registered under windowContentContainer. Its preferred width of
        // 330 is the same as the no-recipe label's maximum width and the recipe grid's cell width,
        // so these three widths line up.
        String contentContainerId = "windowContentContainer";
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(current);
        if (current != null && contentContainerId != null) {
            current.put(contentContainerId, panel5);
        }
        panel5.setPrefSize(new ExtendedDimension(330, 0));
        panel4.addChild(panel5);
        panel5.onAttached();
        Appearance appearance5 = panel5.getAppearance();
        appearance5.setElementMap(current);
        panel5.addChild(appearance5);
        appearance5.onAttached();
        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.init();
        paddingElement2.setElementMap(current);
        // The all-zero insets give this padding element no offset on any side.
        paddingElement2.setInsets(new Insets(0, 0, 0, 0));
        appearance5.addChild(paddingElement2);
        paddingElement2.onAttached();
        paddingElement2.finish();
        appearance5.finish();
        // This label uses the title style, and its width may vary from 1 to 330. Its visibility is
        // set by the binding chain below, not by a fixed flag.
        SelectableLabel label = new SelectableLabel();
        label.init();
        label.setElementMap(current);
        label.setStyle("title");
        // The %key% placeholder is replaced by the translated text
        label.setText("%craft.noRecipeFound%".replace("%craft.noRecipeFound%", Translator.getInstance().getString("craft.noRecipeFound")));
        label.setMinWidth(1);
        label.setMaxWidth(330);
        panel5.addChild(label);
        label.onAttached();
        Appearance appearance6 = label.getAppearance();
        appearance6.setElementMap(current);
        ((AlignableAppearance) appearance6).setAlign(CompassAnchor.CENTER);
        label.addChild(appearance6);
        appearance6.onAttached();
        appearance6.finish();
        // The visible attribute follows the named data linkedRecipes. A KeyCondition reads its
        // size key and an IsEqualRule compares it with the string "0".
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(current);
        dataBinding1.setName("linkedRecipes");
        dataBinding1.setAttribute("visible");
        label.addChild(dataBinding1);
        dataBinding1.onAttached();
        // The scroll container's binding uses the same key and value but an IsNotEqualRule. By
        // those rule types, a size of 0 selects this label and a size of 3 selects the list, so
        // the two are meant to be visible one at a time.
        ConditionBlock condition1 = new ConditionBlock();
        condition1.init();
        condition1.setElementMap(current);
        dataBinding1.addChild(condition1);
        condition1.onAttached();
        KeyCondition keyCondition = new KeyCondition();
        keyCondition.init();
        keyCondition.setElementMap(current);
        keyCondition.setKey("size");
        condition1.addChild(keyCondition);
        keyCondition.onAttached();
        IsEqualRule isEqualRule = new IsEqualRule();
        isEqualRule.init();
        isEqualRule.setElementMap(current);
        isEqualRule.setValue("0");
        keyCondition.addChild(isEqualRule);
        isEqualRule.onAttached();
        isEqualRule.finish();
        keyCondition.finish();
        condition1.finish();
        // Nested elements finish inside out: rule, key condition, condition block, binding, and
        // then the label that owns them.
        dataBinding1.finish();
        label.finish();
        // The scroll container is not expandable and its size is capped at 10000 by 585. The
        // horizontal scroll bar is forced hidden, and page jumps use a ratio of 0.3. It stays open
        // until the whole recipe list has been built inside it.
        ScrollContainer scrollContainer = new ScrollContainer();
        scrollContainer.init();
        scrollContainer.setElementMap(current);
        scrollContainer.setExpandable(false);
        scrollContainer.setMaxSize(new ExtendedDimension(10000, 585));
        scrollContainer.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
        scrollContainer.setPageJumpRatio(0.3F);
        panel5.addChild(scrollContainer);
        scrollContainer.onAttached();
        // This is the visibility chain mentioned above, using IsNotEqualRule against "0". A
        // linkedRecipes size of 1 or more would match it, while a size of 0 leaves the list to the
        // no-recipe label.
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(current);
        dataBinding2.setName("linkedRecipes");
        dataBinding2.setAttribute("visible");
        scrollContainer.addChild(dataBinding2);
        dataBinding2.onAttached();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.init();
        condition2.setElementMap(current);
        dataBinding2.addChild(condition2);
        condition2.onAttached();
        KeyCondition keyCondition1 = new KeyCondition();
        keyCondition1.init();
        keyCondition1.setElementMap(current);
        keyCondition1.setKey("size");
        condition2.addChild(keyCondition1);
        keyCondition1.onAttached();
        IsNotEqualRule isNotEqualRule = new IsNotEqualRule();
        isNotEqualRule.init();
        isNotEqualRule.setElementMap(current);
        isNotEqualRule.setValue("0");
        keyCondition1.addChild(isNotEqualRule);
        isNotEqualRule.onAttached();
        isNotEqualRule.finish();
        keyCondition1.finish();
        condition2.finish();
        dataBinding2.finish();
        // This is the only ContainerWidget in the class built with a constructor and init()
        // instead of checkOut(). It holds the vertical layout, the content binding and the entry
        // renderer.
        ContainerWidget listContainer = new ContainerWidget();
        listContainer.init();
        listContainer.setElementMap(current);
        listContainer.setExpandable(false);
        scrollContainer.addChild(listContainer);
        listContainer.onAttached();
        LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setHorizontal(false);
        listContainer.addChild(layout2);
        layout2.onAttached();
        layout2.finish();
        // The container's content is bound to linkedRecipes. The ListItemRenderer added next
        // supplies the sub-tree used for its entries, and the field bindings inside that sub-tree
        // read fields such as name and recipes.
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(current);
        dataBinding3.setName("linkedRecipes");
        dataBinding3.setAttribute("content");
        listContainer.addChild(dataBinding3);
        dataBinding3.onAttached();
        dataBinding3.finish();
        // Each rendered entry is a white panel6 with its own vertical layout, a title bar showing
        // the field name, and the single-column recipe grid.
        ListItemRenderer itemList1 = new ListItemRenderer();
        itemList1.init();
        itemList1.setElementMap(current);
        listContainer.addChild(itemList1);
        itemList1.onAttached();
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(current);
        panel6.setStyle("white");
        itemList1.addChild(panel6);
        panel6.onAttached();
        Appearance appearance7 = panel6.getAppearance();
        appearance7.setElementMap(current);
        panel6.addChild(appearance7);
        appearance7.onAttached();
        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.init();
        paddingElement3.setElementMap(current);
        // Entry padding is 7 on the top, left and right, with 10 at the bottom.
        paddingElement3.setInsets(new Insets(7, 7, 10, 7));
        appearance7.addChild(paddingElement3);
        paddingElement3.onAttached();
        paddingElement3.finish();
        appearance7.finish();
        LinearLayout layout3 = LinearLayout.checkOut();
        layout3.setHorizontal(false);
        panel6.addChild(layout3);
        layout3.onAttached();
        layout3.finish();
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(current);
        panel7.setStyle("titleBar");
        panel7.setExpandable(false);
        panel6.addChild(panel7);
        panel7.onAttached();
        BasicLabel styledLabel1 = new BasicLabel();
        styledLabel1.init();
        styledLabel1.setElementMap(current);
        // In the entry title, the whiteTitle label is non-blocking and not expandable, and it is
        // aligned north through its AlignableAppearance.
        styledLabel1.setStyle("whiteTitle");
        styledLabel1.setNonBlocking(true);
        styledLabel1.setExpandable(false);
        panel7.addChild(styledLabel1);
        styledLabel1.onAttached();
        Appearance appearance8 = styledLabel1.getAppearance();
        appearance8.setElementMap(current);
        ((AlignableAppearance) appearance8).setAlign(CompassAnchor.NORTH);
        styledLabel1.addChild(appearance8);
        appearance8.onAttached();
        appearance8.finish();
        // FieldBinding names a field instead of a data name. Here the label's text attribute is
        // bound to the entry's name field.
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.init();
        fieldBinding1.setElementMap(current);
        fieldBinding1.setAttribute("text");
        fieldBinding1.setField("name");
        styledLabel1.addChild(fieldBinding1);
        fieldBinding1.onAttached();
        fieldBinding1.finish();
        styledLabel1.finish();
        panel7.finish();
        // The recipe grid is registered under recipeList. It is built here but stays open until
        // addRecipeList, addEvenRow and addOddRow have attached their renderers to it.
        String recipeListId = "recipeList";
        GridList recipeList = new GridList();
        recipeList.init();
        recipeList.setElementMap(current);
        if (current != null && recipeListId != null) {
            current.put(recipeListId, recipeList);
        }
        // Cells are 330 by 55. With the ideal-size minimum and maximum columns both set to 1 and
        // automatic ideal sizing on, the grid is held to exactly one column of 330-wide cells.
        recipeList.setCellSize(new ExtendedDimension(330, 55));
        recipeList.setExpandable(false);
        recipeList.setHorizontal(false);
        recipeList.setAutoIdealSize(true);
        recipeList.setIdealSizeMinColumns(1);
        recipeList.setIdealSizeMaxColumns(1);
        panel6.addChild(recipeList);
        recipeList.onAttached();
        // The grid's content is bound to the entry's recipes field. Each recipe is then drawn by
        // whichever of the four renderers attached to this grid applies to it.
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.init();
        fieldBinding2.setElementMap(current);
        fieldBinding2.setAttribute("content");
        fieldBinding2.setField("recipes");
        recipeList.addChild(fieldBinding2);
        fieldBinding2.onAttached();
        fieldBinding2.finish();
        // This renderer's item-click command passes craftWindow, the key under which build
        // registered the window. addRecipeList attaches a renderer with the identical command.
        ListItemRenderer itemList2 = new ListItemRenderer();
        itemList2.init();
        itemList2.setElementMap(current);
        ItemClickAction itemClickAction = new ItemClickAction();
        itemClickAction.setCommand("wakfu.crafts:openProducedItemDescription(craftWindow)");
        itemList2.setOnItemClick(itemClickAction);
        recipeList.addChild(itemList2);
        itemList2.onAttached();
        // The condition is an AndCondition of a wrapped Placeholder and an IndexCondition on
        // evenIndex that must be true. addRecipeList builds the same structure on oddIndex, so
        // consecutive recipes are split between the two renderers, for example index 0 here and
        // index 1 there.
        ConditionBlock condition3 = new ConditionBlock();
        condition3.init();
        condition3.setElementMap(current);
        itemList2.addChild(condition3);
        condition3.onAttached();
        AndCondition andCondition = new AndCondition();
        andCondition.init();
        andCondition.setElementMap(current);
        condition3.addChild(andCondition);
        andCondition.onAttached();
        Wrapper wrapper = new Wrapper();
        wrapper.init();
        wrapper.setElementMap(current);
        andCondition.addChild(wrapper);
        wrapper.onAttached();
        Placeholder placeholder = new Placeholder();
        placeholder.init();
        placeholder.setElementMap(current);
        wrapper.addChild(placeholder);
        placeholder.onAttached();
        placeholder.finish();
        wrapper.finish();
        IndexCondition indexCondition = new IndexCondition();
        indexCondition.init();
        indexCondition.setElementMap(current);
        indexCondition.setKey("evenIndex");
        andCondition.addChild(indexCondition);
        indexCondition.onAttached();
        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.init();
        comparison2.setElementMap(current);
        indexCondition.addChild(comparison2);
        comparison2.onAttached();
        comparison2.finish();
        indexCondition.finish();
        andCondition.finish();
        condition3.finish();
        // The named slot is registered under recipe, and its value attribute gets a FieldBinding.
        // addRecipeList later registers a second slot under the same recipe key in the same map.
        String recipeId = "recipe";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.init();
        namedSlot.setElementMap(current);
        if (current != null && recipeId != null) {
            current.put(recipeId, namedSlot);
        }
        itemList2.addChild(namedSlot);
        namedSlot.onAttached();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.init();
        fieldBinding3.setElementMap(current);
        fieldBinding3.setAttribute("value");
        namedSlot.addChild(fieldBinding3);
        fieldBinding3.onAttached();
        fieldBinding3.finish();
        namedSlot.finish();
        // The display command popup(recipeDesc) names the Popup registered under recipeDesc a few
        // steps below, and hiding runs closePopup. Both commands are set before the panel is
        // attached.
        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(current);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCommand("popup(recipeDesc)");
        panel8.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCommand("closePopup");
        panel8.setOnPopupHide(popupHideAction);
        itemList2.addChild(panel8);
        panel8.onAttached();
        Appearance appearance9 = panel8.getAppearance();
        appearance9.setElementMap(current);
        panel8.addChild(appearance9);
        appearance9.onAttached();
        ColorFill colorFill = new ColorFill();
        colorFill.init();
        colorFill.setElementMap(current);
        // This fill is paired with the one in addRecipeList, which uses 0.45, 0.52 and 0.51. Each
        // of the first three components there is 0.08 higher, and the fourth is 1.0 in both.
        // addEvenRow and addOddRow repeat the same pair of colors for the same even and odd split.
        colorFill.setColor(new Color2(0.37F, 0.44F, 0.43F, 1.0F));
        appearance9.addChild(colorFill);
        colorFill.onAttached();
        colorFill.finish();
        appearance9.finish();
        // The popup is registered under recipeDesc, the name used by panel8's display command. It
        // is aligned north with its hot spot at the south.
        String recipeDescId = "recipeDesc";
        Popup popup = new Popup();
        popup.init();
        popup.setElementMap(current);
        if (current != null && recipeDescId != null) {
            current.put(recipeDescId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        panel8.addChild(popup);
        popup.onAttached();
        // The popup body has a preferred size of 10 by 0 and the popup style. Its layout data
        // centers it, and its second label has a minimum width of 150.
        ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(current);
        panel9.setPrefSize(new ExtendedDimension(10, 0));
        panel9.setStyle("popup");
        popup.addChild(panel9);
        panel9.onAttached();
        LayoutData layoutData = LayoutData.checkOut();
        layoutData.setElementMap(current);
        layoutData.setData(LayoutAlignment.CENTER);
        panel9.addChild(layoutData);
        layoutData.onAttached();
        layoutData.finish();
        SelectableLabel label1 = new SelectableLabel();
        label1.init();
        label1.setElementMap(current);
        label1.setStyle("PopupInformation");
        label1.setExpandable(false);
        // The hint text is the translation of rightClickToShowDetailWindow alone, because the
        // placeholder fills the whole string.
        label1.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().getString("rightClickToShowDetailWindow")));
        panel9.addChild(label1);
        label1.onAttached();
        Appearance appearance10 = label1.getAppearance();
        appearance10.setElementMap(current);
        ((AlignableAppearance) appearance10).setAlignment(CompassAnchor.WEST);
        label1.addChild(appearance10);
        appearance10.onAttached();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(current);
        // The hint label's appearance is aligned west and colored with all four components set to
        // 0.8.
        colorElement.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
        appearance10.addChild(colorElement);
        colorElement.onAttached();
        colorElement.finish();
        appearance10.finish();
        label1.finish();
        SelectableLabel label2 = new SelectableLabel();
        label2.init();
        label2.setElementMap(current);
        label2.setStyle("white");
        label2.setMinWidth(150);
        panel9.addChild(label2);
        label2.onAttached();
        // The visible attribute of label2 is bound to the field criterionDescription. addFiller
        // puts a condition block holding a Placeholder under this binding while it is still open,
        // so finish() on the binding runs only after that.
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.init();
        fieldBinding4.setElementMap(current);
        fieldBinding4.setAttribute("visible");
        fieldBinding4.setField("criterionDescription");
        label2.addChild(fieldBinding4);
        fieldBinding4.onAttached();
        addFiller(fieldBinding4);
        fieldBinding4.finish();
        // The two helpers finish the label in the same order that addRecipeList writes out inline:
        // a west-aligned appearance first, then the text binding to criterionDescription.
        addWestAligned(label2);
        addCriterionLabel(label2);
        label2.finish();
        panel9.finish();
        popup.finish();
        // panel8 receives a west layout, the 54 by 54 produced-item icon, and the ingredient and
        // level column, in that order. Each helper finishes its own sub-tree before returning, so
        // panel8.finish() runs last.
        addWestLayout(panel8);
        addProducedItemIcon(panel8);
        addIngredientRow(panel8);
        panel8.finish();
        // Finishing itemList2 only now ensures that the whole even-row template, including the
        // helper-built parts, is inside it.
        itemList2.finish();
        // Three more renderers join recipeList. addRecipeList supplies the full odd-index row.
        // addEvenRow and addOddRow each add only a colored panel, gated by evenIndex and oddIndex
        // respectively.
        addRecipeList(recipeList);
        addEvenRow(recipeList);
        addOddRow(recipeList);
        // The open containers close innermost first: grid, entry panel, entry renderer, list
        // container, scroll container, content container, panel4, and then panel1.
        recipeList.finish();
        panel6.finish();
        itemList1.finish();
        listContainer.finish();
        scrollContainer.finish();
        panel5.finish();
        panel4.finish();
        panel1.finish();
        // After panel1 is finished, the window itself gets a content panel, the close button and
        // an east-anchored positioner. Then window.finish() completes the tree before it is
        // returned.
        addContentArea(window);
        addCloseButton(window);
        addEastSpacer(window);
        window.finish();
        return window;
    }

    /**
     * Adds a ConditionBlock holding a single Placeholder to the given container and returns the
     * condition.
     */
    public UiElement addFiller(UiElement container) {
        // Each helper starts by reading the top of elementStack. That is the map pushed by the
        // latest build call, and it throws EmptyStackException if no build has run. A null top
        // entry is passed on unchanged to every element the helper creates.
        ElementMap elementMap = elementStack.peek();
        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(elementMap);
        container.addChild(condition);
        condition.onAttached();
        Placeholder placeholder = new Placeholder();
        placeholder.init();
        placeholder.setElementMap(elementMap);
        condition.addChild(placeholder);
        placeholder.onAttached();
        placeholder.finish();
        condition.finish();
        return condition;
    }

    /**
     * Takes the container's own appearance, aligns it west and adds it back to the same container,
     * then returns it. The container must be a Widget whose appearance is an AlignableAppearance;
     * otherwise one of the two casts throws ClassCastException.
     */
    public UiElement addWestAligned(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        Appearance appearance = ((Widget) container).getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
        container.addChild(appearance);
        appearance.onAttached();
        appearance.finish();
        return appearance;
    }

    /**
     * Binds the container's text attribute to the field criterionDescription and returns the
     * finished binding. In build it follows addWestAligned, so the label ends up with a visibility
     * binding, an appearance and a text binding in the same order as the inline version in
     * addRecipeList.
     */
    public UiElement addCriterionLabel(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.init();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("text");
        fieldBinding.setField("criterionDescription");
        container.addChild(fieldBinding);
        fieldBinding.onAttached();
        fieldBinding.finish();
        return fieldBinding;
    }

    /**
     * Adds a LinearLayout anchored west to the container and finishes it at once, since it has no
     * children. The layout is not given the element map, and build does not use the return value.
     */
    public UiElement addWestLayout(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.WEST);
        container.addChild(linearLayout);
        linearLayout.onAttached();
        linearLayout.finish();
        return null;
    }

    /**
     * Builds the 54 by 54 produced-item cell and returns its panel. The panel's preferred size
     * equals the icon's display size, and the only padding is 2 on the right. Unlike the 26 by 26
     * ingredient icons, this icon is blocking, because setNonBlocking is false.
     */
    public UiElement addProducedItemIcon(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        panel.setPrefSize(new ExtendedDimension(54, 54));
        container.addChild(panel);
        panel.onAttached();
        Aligner aligner = new Aligner();
        aligner.init();
        aligner.setElementMap(elementMap);
        // The Aligner anchors the icon north within the panel, and the ContentSizer is told to
        // adapt to content size.
        aligner.setAlign(CompassAnchor.NORTH);
        panel.addChild(aligner);
        aligner.onAttached();
        aligner.finish();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.init();
        contentSizer.setAdaptToContentSize(true);
        panel.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.finish();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttached();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 0, 0, 2));
        appearance.addChild(padding);
        padding.onAttached();
        padding.finish();
        appearance.finish();
        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(elementMap);
        icon.setDisplaySize(new ExtendedDimension(54, 54));
        icon.setNonBlocking(false);
        panel.addChild(icon);
        icon.onAttached();
        Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        // The size of -2 by -2 with a CENTER anchor is the same positioner setup used for every
        // sprite icon in the class.
        positioner.setSize(new ExtendedDimension(-2, -2));
        icon.addChild(positioner);
        positioner.onAttached();
        positioner.finish();
        // The Sprite is a child of the icon, and its texture attribute is bound to the field
        // iconUrl. The Sprite is finished before the icon that holds it.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttached();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.init();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("texture");
        fieldBinding.setField("iconUrl");
        sprite.addChild(fieldBinding);
        fieldBinding.onAttached();
        fieldBinding.finish();
        sprite.finish();
        icon.finish();
        panel.finish();
        return panel;
    }

    /**
     * Builds the ingredient and level column of an even recipe row and returns its outer panel. It
     * writes out inline the same tree that addRecipeList assembles using addRightPadding,
     * addIconBlock, addQuantityLabel and addLevelBlock. A change to one copy therefore has to be
     * made in the other for the even and odd rows to match.
     */
    public UiElement addIngredientRow(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        container.addChild(panel);
        panel.onAttached();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttached();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.init();
        paddingElement.setElementMap(elementMap);
        // The column has 3 of top padding and no other inset, and its horizontal layout is
        // anchored west.
        paddingElement.setInsets(new Insets(3, 0, 0, 0));
        appearance.addChild(paddingElement);
        paddingElement.onAttached();
        paddingElement.finish();
        appearance.finish();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.WEST);
        panel.addChild(layout);
        layout.onAttached();
        layout.finish();
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel1.setExpandable(false);
        panel.addChild(panel1);
        panel1.onAttached();
        BasicLabel styledLabel = new BasicLabel();
        styledLabel.init();
        styledLabel.setElementMap(elementMap);
        styledLabel.setStyle("title");
        // The "=" text is a literal and is not translated. Its appearance adds white color and 5
        // of right padding.
        styledLabel.setText("=");
        styledLabel.setExpandable(false);
        panel1.addChild(styledLabel);
        styledLabel.onAttached();
        Appearance appearance1 = styledLabel.getAppearance();
        appearance1.setElementMap(elementMap);
        styledLabel.addChild(appearance1);
        appearance1.onAttached();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance1.addChild(colorElement);
        colorElement.onAttached();
        colorElement.finish();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 0, 0, 5));
        appearance1.addChild(padding);
        padding.onAttached();
        padding.finish();
        appearance1.finish();
        styledLabel.finish();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);
        panel1.addChild(panel2);
        panel2.onAttached();
        // A vertical layout anchored north stacks the recipe name above the ingredient grid.
        LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setAlign(CompassAnchor.NORTH);
        layout1.setHorizontal(false);
        panel2.addChild(layout1);
        layout1.onAttached();
        layout1.finish();
        BasicLabel styledLabel1 = new BasicLabel();
        styledLabel1.init();
        styledLabel1.setElementMap(elementMap);
        styledLabel1.setStyle("Bold");
        styledLabel1.setExpandable(false);
        // The name label has a preferred width of 150 and a height of 0, its text is bound to the
        // field name, and it is colored white.
        styledLabel1.setPrefSize(new ExtendedDimension(150, 0));
        panel2.addChild(styledLabel1);
        styledLabel1.onAttached();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.init();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("text");
        fieldBinding1.setField("name");
        styledLabel1.addChild(fieldBinding1);
        fieldBinding1.onAttached();
        fieldBinding1.finish();
        Appearance appearance2 = styledLabel1.getAppearance();
        appearance2.setElementMap(elementMap);
        styledLabel1.addChild(appearance2);
        appearance2.onAttached();
        ColorElement colorElement1 = ColorElement.checkOut();
        colorElement1.setElementMap(elementMap);
        colorElement1.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance2.addChild(colorElement1);
        colorElement1.onAttached();
        colorElement1.finish();
        appearance2.finish();
        styledLabel1.finish();
        // The ingredient grid is registered under ingredientList, and addRecipeList later
        // registers a second grid under the same key. With 27 by 26 cells and a preferred size of
        // 216 by 26, one row holds 216 / 27 = 8 cells.
        String ingredientListId = "ingredientList";
        GridList ingredientList = new GridList();
        ingredientList.init();
        ingredientList.setElementMap(elementMap);
        if (elementMap != null && ingredientListId != null) {
            elementMap.put(ingredientListId, ingredientList);
        }
        ingredientList.setCellSize(new ExtendedDimension(27, 26));
        ingredientList.setPrefSize(new ExtendedDimension(216, 26));
        ingredientList.setExpandable(false);
        panel2.addChild(ingredientList);
        ingredientList.onAttached();
        Appearance appearance3 = ingredientList.getAppearance();
        appearance3.setElementMap(elementMap);
        ingredientList.addChild(appearance3);
        appearance3.onAttached();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        padding1.setInsets(new Insets(3, 0, 0, 0));
        appearance3.addChild(padding1);
        padding1.onAttached();
        padding1.finish();
        appearance3.finish();
        // The grid's content is bound to the field ingredients. Only one renderer is attached to
        // this grid, so every ingredient cell uses the sub-tree below.
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.init();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("content");
        fieldBinding2.setField("ingredients");
        ingredientList.addChild(fieldBinding2);
        fieldBinding2.onAttached();
        fieldBinding2.finish();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.init();
        itemList.setElementMap(elementMap);
        ingredientList.addChild(itemList);
        itemList.onAttached();
        // The renderer's condition is just a wrapped Placeholder. There is no IndexCondition here,
        // unlike the recipe renderers.
        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttached();
        Wrapper wrapper = new Wrapper();
        wrapper.init();
        wrapper.setElementMap(elementMap);
        condition.addChild(wrapper);
        wrapper.onAttached();
        Placeholder placeholder = new Placeholder();
        placeholder.init();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttached();
        placeholder.finish();
        wrapper.finish();
        condition.finish();
        // The cell panel is blocking. Its display command popup(descIngredient) names the Popup
        // registered under descIngredient just below, and closePopup hides it.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setNonBlocking(false);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCommand("popup(descIngredient)");
        panel3.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCommand("closePopup");
        panel3.setOnPopupHide(popupHideAction);
        itemList.addChild(panel3);
        panel3.onAttached();
        // The ingredient popup is registered under descIngredient, and addRecipeList registers
        // another popup under the same key later. It has the same north alignment and south hot
        // spot as the recipe popup.
        String popupId = "descIngredient";
        Popup popup = new Popup();
        popup.init();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.put(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        panel3.addChild(popup);
        popup.onAttached();
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setPrefSize(new ExtendedDimension(10, 0));
        panel4.setStyle("popup");
        popup.addChild(panel4);
        panel4.onAttached();
        LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setHorizontal(false);
        layout2.setAlign(CompassAnchor.NORTH);
        panel4.addChild(layout2);
        layout2.onAttached();
        layout2.finish();
        // The first popup label shows the field name, aligned west, in the white style.
        SelectableLabel label = new SelectableLabel();
        label.init();
        label.setElementMap(elementMap);
        label.setStyle("white");
        label.setExpandable(false);
        panel4.addChild(label);
        label.onAttached();
        Appearance appearance4 = label.getAppearance();
        appearance4.setElementMap(elementMap);
        ((AlignableAppearance) appearance4).setAlign(CompassAnchor.WEST);
        label.addChild(appearance4);
        appearance4.onAttached();
        appearance4.finish();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.init();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("text");
        fieldBinding3.setField("name");
        label.addChild(fieldBinding3);
        fieldBinding3.onAttached();
        fieldBinding3.finish();
        label.finish();
        SelectableLabel label1 = new SelectableLabel();
        label1.init();
        label1.setElementMap(elementMap);
        label1.setStyle("white");
        // Only the placeholder is replaced, so the parentheses stay around the translation. A
        // translation of missing would give the text (missing).
        label1.setText("(%desc.missingIngredient%)"
                .replace("%desc.missingIngredient%", Translator.getInstance().getString("desc.missingIngredient")));
        label1.setExpandable(false);
        panel4.addChild(label1);
        label1.onAttached();
        Appearance appearance5 = label1.getAppearance();
        appearance5.setElementMap(elementMap);
        ((AlignableAppearance) appearance5).setAlign(CompassAnchor.WEST);
        label1.addChild(appearance5);
        appearance5.onAttached();
        appearance5.finish();
        // This label's visibility follows the field isPossessed through a ConditionBlock holding a
        // Comparison. No operands are set on the Comparison in this code.
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.init();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("visible");
        fieldBinding4.setField("isPossessed");
        label1.addChild(fieldBinding4);
        fieldBinding4.onAttached();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.init();
        condition1.setElementMap(elementMap);
        fieldBinding4.addChild(condition1);
        condition1.onAttached();
        Comparison comparison = new Comparison();
        comparison.init();
        comparison.setElementMap(elementMap);
        condition1.addChild(comparison);
        comparison.onAttached();
        comparison.finish();
        condition1.finish();
        fieldBinding4.finish();
        label1.finish();
        panel4.finish();
        popup.finish();
        // The icon cell is not expandable and its ContentSizer adapts to content size. It holds
        // the icon and the quantity label.
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        panel5.setExpandable(false);
        panel3.addChild(panel5);
        panel5.onAttached();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.init();
        contentSizer.setAdaptToContentSize(true);
        panel5.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.finish();
        Appearance appearance6 = panel5.getAppearance();
        appearance6.setElementMap(elementMap);
        panel5.addChild(appearance6);
        appearance6.onAttached();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        // The padding is 1 on the right only. The 26-wide icon plus this 1 adds up to the grid's
        // cell width of 27.
        padding2.setInsets(new Insets(0, 0, 0, 1));
        appearance6.addChild(padding2);
        padding2.onAttached();
        padding2.finish();
        appearance6.finish();
        // Each ingredient icon is registered under icon, and addIconBlock reuses the same key. The
        // 26 by 26 display size equals the grid's cell height, and the icon is non-blocking.
        String iconId = "icon";
        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(elementMap);
        if (elementMap != null && iconId != null) {
            elementMap.put(iconId, icon);
        }
        icon.setDisplaySize(new ExtendedDimension(26, 26));
        icon.setNonBlocking(true);
        panel5.addChild(icon);
        icon.onAttached();
        Appearance appearance7 = icon.getAppearance();
        appearance7.setElementMap(elementMap);
        icon.addChild(appearance7);
        appearance7.onAttached();
        // The appearance's modulationColor is bound to isPossessed. IsTrueCondition selects the
        // value "1,1,1,1" when it holds and the else value "1,1,1,0.5" otherwise, so only the
        // fourth component changes, from 1 to 0.5.
        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.init();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("modulationColor");
        fieldBinding5.setField("isPossessed");
        appearance7.addChild(fieldBinding5);
        fieldBinding5.onAttached();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.init();
        condition2.setElementMap(elementMap);
        condition2.setValue("1,1,1,1");
        condition2.setElseValue("1,1,1,0.5");
        fieldBinding5.addChild(condition2);
        condition2.onAttached();
        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.init();
        comparison2.setElementMap(elementMap);
        condition2.addChild(comparison2);
        comparison2.onAttached();
        comparison2.finish();
        condition2.finish();
        fieldBinding5.finish();
        appearance7.finish();
        Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(-2, -2));
        icon.addChild(positioner);
        positioner.onAttached();
        positioner.finish();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttached();
        FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.init();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("texture");
        fieldBinding6.setField("iconUrl");
        sprite.addChild(fieldBinding6);
        fieldBinding6.onAttached();
        fieldBinding6.finish();
        sprite.finish();
        icon.finish();
        // The quantity label is non-blocking and anchored SOUTH_EAST by its positioner. Its
        // padding is 4 at the bottom and 4 on the right, and its text is bound to the field
        // quantity.
        BasicLabel styledLabel2 = new BasicLabel();
        styledLabel2.init();
        styledLabel2.setElementMap(elementMap);
        styledLabel2.setStyle("White10Bordered");
        styledLabel2.setNonBlocking(true);
        panel5.addChild(styledLabel2);
        styledLabel2.onAttached();
        Positioner positioner1 = new Positioner();
        positioner1.init();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.SOUTH_EAST);
        styledLabel2.addChild(positioner1);
        positioner1.onAttached();
        positioner1.finish();
        Appearance appearance8 = styledLabel2.getAppearance();
        appearance8.setElementMap(elementMap);
        styledLabel2.addChild(appearance8);
        appearance8.onAttached();
        Padding padding3 = Padding.checkOut();
        padding3.setElementMap(elementMap);
        padding3.setInsets(new Insets(0, 0, 4, 4));
        appearance8.addChild(padding3);
        padding3.onAttached();
        padding3.finish();
        appearance8.finish();
        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.init();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("text");
        fieldBinding7.setField("quantity");
        styledLabel2.addChild(fieldBinding7);
        fieldBinding7.onAttached();
        fieldBinding7.finish();
        styledLabel2.finish();
        panel5.finish();
        panel3.finish();
        itemList.finish();
        ingredientList.finish();
        panel2.finish();
        panel1.finish();
        // The level block has 5 of right padding and a vertical layout anchored south. It holds a
        // bold level label and a CraftBubble icon, and it is the same tree that addLevelBlock
        // builds.
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setExpandable(false);
        panel.addChild(panel6);
        panel6.onAttached();
        Appearance appearance9 = panel6.getAppearance();
        appearance9.setElementMap(elementMap);
        panel6.addChild(appearance9);
        appearance9.onAttached();
        Padding padding4 = Padding.checkOut();
        padding4.setElementMap(elementMap);
        padding4.setInsets(new Insets(0, 0, 0, 5));
        appearance9.addChild(padding4);
        padding4.onAttached();
        padding4.finish();
        appearance9.finish();
        LinearLayout layout3 = LinearLayout.checkOut();
        layout3.setAlign(CompassAnchor.SOUTH);
        layout3.setHorizontal(false);
        panel6.addChild(layout3);
        layout3.onAttached();
        layout3.finish();
        BasicLabel styledLabel3 = new BasicLabel();
        styledLabel3.init();
        styledLabel3.setElementMap(elementMap);
        styledLabel3.setStyle("bold");
        styledLabel3.setExpandable(false);
        panel6.addChild(styledLabel3);
        styledLabel3.onAttached();
        FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.init();
        fieldBinding8.setElementMap(elementMap);
        fieldBinding8.setAttribute("text");
        // The level label's text is bound to levelShort, and it is aligned west and colored white.
        fieldBinding8.setField("levelShort");
        styledLabel3.addChild(fieldBinding8);
        fieldBinding8.onAttached();
        fieldBinding8.finish();
        Appearance appearance10 = styledLabel3.getAppearance();
        appearance10.setElementMap(elementMap);
        ((AlignableAppearance) appearance10).setAlignment(CompassAnchor.WEST);
        styledLabel3.addChild(appearance10);
        appearance10.onAttached();
        ColorElement colorElement2 = ColorElement.checkOut();
        colorElement2.setElementMap(elementMap);
        colorElement2.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance10.addChild(colorElement2);
        colorElement2.onAttached();
        colorElement2.finish();
        appearance10.finish();
        // This is a DataBinding with setLocal(true), not a FieldBinding. It names craft and reads
        // the field isConceptual for the label's visibility, and the condition chain below uses a
        // Comparison with no configured operands.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setLocal(true);
        dataBinding.setName("craft");
        dataBinding.setAttribute("visible");
        dataBinding.setField("isConceptual");
        styledLabel3.addChild(dataBinding);
        dataBinding.onAttached();
        ConditionBlock condition3 = new ConditionBlock();
        condition3.init();
        condition3.setElementMap(elementMap);
        dataBinding.addChild(condition3);
        condition3.onAttached();
        Comparison comparison1 = new Comparison();
        comparison1.init();
        comparison1.setElementMap(elementMap);
        condition3.addChild(comparison1);
        comparison1.onAttached();
        comparison1.finish();
        condition3.finish();
        dataBinding.finish();
        styledLabel3.finish();
        Icon icon1 = new Icon();
        icon1.init();
        icon1.setElementMap(elementMap);
        // The CraftBubble icon is not expandable and is aligned east. Its visibility is bound to
        // the field hasCriterion without any condition block.
        icon1.setStyle("CraftBubble");
        icon1.setExpandable(false);
        panel6.addChild(icon1);
        icon1.onAttached();
        Aligner aligner = new Aligner();
        aligner.init();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.EAST);
        icon1.addChild(aligner);
        aligner.onAttached();
        aligner.finish();
        FieldBinding fieldBinding9 = new FieldBinding();
        fieldBinding9.init();
        fieldBinding9.setElementMap(elementMap);
        fieldBinding9.setAttribute("visible");
        fieldBinding9.setField("hasCriterion");
        icon1.addChild(fieldBinding9);
        fieldBinding9.onAttached();
        fieldBinding9.finish();
        icon1.finish();
        panel6.finish();
        // Only the outer panel is finished here. The ingredient sub-panels were all finished
        // earlier, innermost first.
        panel.finish();
        return panel;
    }

    /**
     * Adds the odd-index recipe renderer to the container and returns the finished renderer. It
     * matches build's even-index renderer except for the oddIndex key and the lighter fill. It
     * re-registers recipe, recipeDesc, ingredientList, descIngredient and, through addIconBlock,
     * icon under keys already used, with these puts running after the ones from build and
     * addIngredientRow.
     */
    public UiElement addRecipeList(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.init();
        itemList.setElementMap(elementMap);
        ItemClickAction itemClickAction = new ItemClickAction();
        // The click command is identical to the even renderer's, so a click on either kind of row
        // passes craftWindow as the argument.
        itemClickAction.setCommand("wakfu.crafts:openProducedItemDescription(craftWindow)");
        itemList.setOnItemClick(itemClickAction);
        container.addChild(itemList);
        itemList.onAttached();
        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttached();
        AndCondition andCondition = new AndCondition();
        andCondition.init();
        andCondition.setElementMap(elementMap);
        condition.addChild(andCondition);
        andCondition.onAttached();
        Wrapper wrapper = new Wrapper();
        wrapper.init();
        wrapper.setElementMap(elementMap);
        andCondition.addChild(wrapper);
        wrapper.onAttached();
        Placeholder placeholder = new Placeholder();
        placeholder.init();
        placeholder.setElementMap(elementMap);
        wrapper.addChild(placeholder);
        placeholder.onAttached();
        placeholder.finish();
        wrapper.finish();
        IndexCondition indexCondition = new IndexCondition();
        indexCondition.init();
        indexCondition.setElementMap(elementMap);
        // The key is oddIndex here, where build uses evenIndex. Both are tested with
        // IsTrueCondition, so the two renderers share the recipes by index parity.
        indexCondition.setKey("oddIndex");
        andCondition.addChild(indexCondition);
        indexCondition.onAttached();
        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.init();
        comparison2.setElementMap(elementMap);
        indexCondition.addChild(comparison2);
        comparison2.onAttached();
        comparison2.finish();
        indexCondition.finish();
        andCondition.finish();
        condition.finish();
        String recipeId = "recipe";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.init();
        namedSlot.setElementMap(elementMap);
        if (elementMap != null && recipeId != null) {
            elementMap.put(recipeId, namedSlot);
        }
        itemList.addChild(namedSlot);
        namedSlot.onAttached();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.init();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("value");
        namedSlot.addChild(fieldBinding1);
        fieldBinding1.onAttached();
        fieldBinding1.finish();
        namedSlot.finish();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCommand("popup(recipeDesc)");
        panel.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCommand("closePopup");
        panel.setOnPopupHide(popupHideAction);
        itemList.addChild(panel);
        panel.onAttached();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttached();
        ColorFill colorFill = new ColorFill();
        colorFill.init();
        colorFill.setElementMap(elementMap);
        // These values match addOddRow's fill, keeping the odd rows 0.08 lighter in each of the
        // first three components than the even rows.
        colorFill.setColor(new Color2(0.45F, 0.52F, 0.51F, 1.0F));
        appearance.addChild(colorFill);
        colorFill.onAttached();
        colorFill.finish();
        appearance.finish();
        String popupId = "recipeDesc";
        Popup popup = new Popup();
        popup.init();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.put(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        panel.addChild(popup);
        popup.onAttached();
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel1.setPrefSize(new ExtendedDimension(10, 0));
        panel1.setStyle("popup");
        popup.addChild(panel1);
        panel1.onAttached();
        LayoutData layoutData = LayoutData.checkOut();
        layoutData.setElementMap(elementMap);
        layoutData.setData(LayoutAlignment.CENTER);
        panel1.addChild(layoutData);
        layoutData.onAttached();
        layoutData.finish();
        SelectableLabel label = new SelectableLabel();
        label.init();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setExpandable(false);
        label.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().getString("rightClickToShowDetailWindow")));
        panel1.addChild(label);
        label.onAttached();
        Appearance appearance1 = label.getAppearance();
        appearance1.setElementMap(elementMap);
        ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
        label.addChild(appearance1);
        appearance1.onAttached();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
        appearance1.addChild(colorElement);
        colorElement.onAttached();
        colorElement.finish();
        appearance1.finish();
        label.finish();
        SelectableLabel label1 = new SelectableLabel();
        label1.init();
        label1.setElementMap(elementMap);
        label1.setStyle("white");
        label1.setMinWidth(150);
        panel1.addChild(label1);
        label1.onAttached();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.init();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("visible");
        fieldBinding2.setField("criterionDescription");
        label1.addChild(fieldBinding2);
        fieldBinding2.onAttached();
        // This visibility condition with a Placeholder is written inline, where build uses
        // addFiller. The appearance and text binding that follow likewise match addWestAligned and
        // addCriterionLabel.
        ConditionBlock condition1 = new ConditionBlock();
        condition1.init();
        condition1.setElementMap(elementMap);
        fieldBinding2.addChild(condition1);
        condition1.onAttached();
        Placeholder placeholder1 = new Placeholder();
        placeholder1.init();
        placeholder1.setElementMap(elementMap);
        condition1.addChild(placeholder1);
        placeholder1.onAttached();
        placeholder1.finish();
        condition1.finish();
        fieldBinding2.finish();
        Appearance appearance2 = label1.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance) appearance2).setAlign(CompassAnchor.WEST);
        label1.addChild(appearance2);
        appearance2.onAttached();
        appearance2.finish();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.init();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("text");
        fieldBinding3.setField("criterionDescription");
        label1.addChild(fieldBinding3);
        fieldBinding3.onAttached();
        fieldBinding3.finish();
        label1.finish();
        panel1.finish();
        popup.finish();
        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.WEST);
        panel.addChild(layout);
        layout.onAttached();
        layout.finish();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);
        // The produced-item cell is built inline here, with the same 54 by 54 panel and icon that
        // addProducedItemIcon creates for the even rows.
        panel2.setPrefSize(new ExtendedDimension(54, 54));
        panel.addChild(panel2);
        panel2.onAttached();
        Aligner aligner = new Aligner();
        aligner.init();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.NORTH);
        panel2.addChild(aligner);
        aligner.onAttached();
        aligner.finish();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.init();
        contentSizer.setAdaptToContentSize(true);
        panel2.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.finish();
        Appearance appearance3 = panel2.getAppearance();
        appearance3.setElementMap(elementMap);
        panel2.addChild(appearance3);
        appearance3.onAttached();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 0, 0, 2));
        appearance3.addChild(padding);
        padding.onAttached();
        padding.finish();
        appearance3.finish();
        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(elementMap);
        icon.setDisplaySize(new ExtendedDimension(54, 54));
        icon.setNonBlocking(false);
        panel2.addChild(icon);
        icon.onAttached();
        Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(-2, -2));
        icon.addChild(positioner);
        positioner.onAttached();
        positioner.finish();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttached();
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.init();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("texture");
        fieldBinding4.setField("iconUrl");
        sprite.addChild(fieldBinding4);
        fieldBinding4.onAttached();
        fieldBinding4.finish();
        sprite.finish();
        icon.finish();
        panel2.finish();
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setExpandable(false);
        panel.addChild(panel3);
        panel3.onAttached();
        Appearance appearance4 = panel3.getAppearance();
        appearance4.setElementMap(elementMap);
        panel3.addChild(appearance4);
        appearance4.onAttached();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.init();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(3, 0, 0, 0));
        appearance4.addChild(paddingElement);
        paddingElement.onAttached();
        paddingElement.finish();
        appearance4.finish();
        LinearLayout layout1 = LinearLayout.checkOut();
        layout1.setAlign(CompassAnchor.WEST);
        panel3.addChild(layout1);
        layout1.onAttached();
        layout1.finish();
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setExpandable(false);
        panel3.addChild(panel4);
        panel4.onAttached();
        BasicLabel styledLabel = new BasicLabel();
        styledLabel.init();
        styledLabel.setElementMap(elementMap);
        styledLabel.setStyle("title");
        styledLabel.setText("=");
        styledLabel.setExpandable(false);
        panel4.addChild(styledLabel);
        styledLabel.onAttached();
        Appearance appearance5 = styledLabel.getAppearance();
        appearance5.setElementMap(elementMap);
        styledLabel.addChild(appearance5);
        appearance5.onAttached();
        ColorElement colorElement1 = ColorElement.checkOut();
        colorElement1.setElementMap(elementMap);
        colorElement1.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance5.addChild(colorElement1);
        colorElement1.onAttached();
        colorElement1.finish();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        padding1.setInsets(new Insets(0, 0, 0, 5));
        appearance5.addChild(padding1);
        padding1.onAttached();
        padding1.finish();
        appearance5.finish();
        styledLabel.finish();
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        panel5.setExpandable(false);
        panel4.addChild(panel5);
        panel5.onAttached();
        LinearLayout layout2 = LinearLayout.checkOut();
        layout2.setAlign(CompassAnchor.NORTH);
        layout2.setHorizontal(false);
        panel5.addChild(layout2);
        layout2.onAttached();
        layout2.finish();
        BasicLabel styledLabel1 = new BasicLabel();
        styledLabel1.init();
        styledLabel1.setElementMap(elementMap);
        styledLabel1.setStyle("Bold");
        styledLabel1.setExpandable(false);
        styledLabel1.setPrefSize(new ExtendedDimension(150, 0));
        panel5.addChild(styledLabel1);
        styledLabel1.onAttached();
        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.init();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("text");
        fieldBinding5.setField("name");
        styledLabel1.addChild(fieldBinding5);
        fieldBinding5.onAttached();
        fieldBinding5.finish();
        Appearance appearance6 = styledLabel1.getAppearance();
        appearance6.setElementMap(elementMap);
        styledLabel1.addChild(appearance6);
        appearance6.onAttached();
        ColorElement colorElement2 = ColorElement.checkOut();
        colorElement2.setElementMap(elementMap);
        colorElement2.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance6.addChild(colorElement2);
        colorElement2.onAttached();
        colorElement2.finish();
        appearance6.finish();
        styledLabel1.finish();
        // This second registration under ingredientList targets the same map as the one made
        // during build. Code that looks up the key gets whatever the map keeps for repeated puts.
        String ingredientListId = "ingredientList";
        GridList ingredientList = new GridList();
        ingredientList.init();
        ingredientList.setElementMap(elementMap);
        if (elementMap != null && ingredientListId != null) {
            elementMap.put(ingredientListId, ingredientList);
        }
        ingredientList.setCellSize(new ExtendedDimension(27, 26));
        ingredientList.setPrefSize(new ExtendedDimension(216, 26));
        ingredientList.setExpandable(false);
        panel5.addChild(ingredientList);
        ingredientList.onAttached();
        Appearance appearance7 = ingredientList.getAppearance();
        appearance7.setElementMap(elementMap);
        ingredientList.addChild(appearance7);
        appearance7.onAttached();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        padding2.setInsets(new Insets(3, 0, 0, 0));
        appearance7.addChild(padding2);
        padding2.onAttached();
        padding2.finish();
        appearance7.finish();
        FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.init();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("content");
        fieldBinding6.setField("ingredients");
        ingredientList.addChild(fieldBinding6);
        fieldBinding6.onAttached();
        fieldBinding6.finish();
        ListItemRenderer itemList1 = new ListItemRenderer();
        itemList1.init();
        itemList1.setElementMap(elementMap);
        ingredientList.addChild(itemList1);
        itemList1.onAttached();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.init();
        condition2.setElementMap(elementMap);
        itemList1.addChild(condition2);
        condition2.onAttached();
        Wrapper wrapper1 = new Wrapper();
        wrapper1.init();
        wrapper1.setElementMap(elementMap);
        condition2.addChild(wrapper1);
        wrapper1.onAttached();
        Placeholder placeholder2 = new Placeholder();
        placeholder2.init();
        placeholder2.setElementMap(elementMap);
        wrapper1.addChild(placeholder2);
        placeholder2.onAttached();
        placeholder2.finish();
        wrapper1.finish();
        condition2.finish();
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setNonBlocking(false);
        PopupDisplayAction popupDisplayAction1 = new PopupDisplayAction();
        popupDisplayAction1.setCommand("popup(descIngredient)");
        panel6.setOnPopupDisplay(popupDisplayAction1);
        PopupHideAction popupHideAction1 = new PopupHideAction();
        popupHideAction1.setCommand("closePopup");
        panel6.setOnPopupHide(popupHideAction1);
        itemList1.addChild(panel6);
        panel6.onAttached();
        String ingredientPopupId = "descIngredient";
        Popup popup1 = new Popup();
        popup1.init();
        popup1.setElementMap(elementMap);
        if (elementMap != null && ingredientPopupId != null) {
            elementMap.put(ingredientPopupId, popup1);
        }
        popup1.setAlign(CompassAnchor.NORTH);
        popup1.setHotSpotPosition(CompassAnchor.SOUTH);
        panel6.addChild(popup1);
        popup1.onAttached();
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementMap);
        panel7.setPrefSize(new ExtendedDimension(10, 0));
        panel7.setStyle("popup");
        popup1.addChild(panel7);
        panel7.onAttached();
        LinearLayout layout3 = LinearLayout.checkOut();
        layout3.setHorizontal(false);
        layout3.setAlign(CompassAnchor.NORTH);
        panel7.addChild(layout3);
        layout3.onAttached();
        layout3.finish();
        SelectableLabel label2 = new SelectableLabel();
        label2.init();
        label2.setElementMap(elementMap);
        label2.setStyle("white");
        label2.setExpandable(false);
        panel7.addChild(label2);
        label2.onAttached();
        Appearance appearance8 = label2.getAppearance();
        appearance8.setElementMap(elementMap);
        ((AlignableAppearance) appearance8).setAlign(CompassAnchor.WEST);
        label2.addChild(appearance8);
        appearance8.onAttached();
        appearance8.finish();
        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.init();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("text");
        fieldBinding7.setField("name");
        label2.addChild(fieldBinding7);
        fieldBinding7.onAttached();
        fieldBinding7.finish();
        label2.finish();
        SelectableLabel label3 = new SelectableLabel();
        label3.init();
        label3.setElementMap(elementMap);
        label3.setStyle("white");
        label3.setText("(%desc.missingIngredient%)"
                .replace("%desc.missingIngredient%", Translator.getInstance().getString("desc.missingIngredient")));
        label3.setExpandable(false);
        panel7.addChild(label3);
        label3.onAttached();
        Appearance appearance9 = label3.getAppearance();
        appearance9.setElementMap(elementMap);
        ((AlignableAppearance) appearance9).setAlign(CompassAnchor.WEST);
        label3.addChild(appearance9);
        appearance9.onAttached();
        appearance9.finish();
        FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.init();
        fieldBinding8.setElementMap(elementMap);
        fieldBinding8.setAttribute("visible");
        fieldBinding8.setField("isPossessed");
        label3.addChild(fieldBinding8);
        fieldBinding8.onAttached();
        ConditionBlock condition3 = new ConditionBlock();
        condition3.init();
        condition3.setElementMap(elementMap);
        fieldBinding8.addChild(condition3);
        condition3.onAttached();
        Comparison comparison = new Comparison();
        comparison.init();
        comparison.setElementMap(elementMap);
        condition3.addChild(comparison);
        comparison.onAttached();
        comparison.finish();
        condition3.finish();
        fieldBinding8.finish();
        label3.finish();
        panel7.finish();
        popup1.finish();
        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(elementMap);
        panel8.setExpandable(false);
        panel6.addChild(panel8);
        panel8.onAttached();
        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.init();
        contentSizer1.setAdaptToContentSize(true);
        panel8.addChild(contentSizer1);
        contentSizer1.onAttached();
        contentSizer1.finish();
        Appearance appearance10 = panel8.getAppearance();
        appearance10.setElementMap(elementMap);
        panel8.addChild(appearance10);
        appearance10.onAttached();
        // The right padding, icon and quantity label are added through helpers while their parents
        // are still open: appearance10 before its finish(), then panel8 twice before
        // panel8.finish().
        addRightPadding(appearance10);
        appearance10.finish();
        addIconBlock(panel8);
        addQuantityLabel(panel8);
        panel8.finish();
        panel6.finish();
        itemList1.finish();
        ingredientList.finish();
        panel5.finish();
        panel4.finish();
        // The level block is added to panel3 only after panel4 has finished, so it follows the
        // name and ingredient column inside the horizontal layout.
        addLevelBlock(panel3);
        panel3.finish();
        panel.finish();
        itemList.finish();
        return itemList;
    }

    /**
     * Adds a Padding of 1 on the right to the container and returns it. addRecipeList passes an
     * open Appearance, which gives the same 26 + 1 = 27 width as the inline version.
     */
    public UiElement addRightPadding(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 0, 0, 1));
        container.addChild(padding);
        padding.onAttached();
        padding.finish();
        return padding;
    }

    /**
     * Builds a 26 by 26 non-blocking ingredient icon, registers it under icon and returns it. The
     * icon's alpha-like fourth modulation component switches between 1 and 0.5 on isPossessed, and
     * its sprite texture is bound to iconUrl.
     */
    public UiElement addIconBlock(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        String iconId = "icon";
        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(elementMap);
        if (elementMap != null && iconId != null) {
            elementMap.put(iconId, icon);
        }
        icon.setDisplaySize(new ExtendedDimension(26, 26));
        icon.setNonBlocking(true);
        container.addChild(icon);
        icon.onAttached();
        Appearance appearance = icon.getAppearance();
        appearance.setElementMap(elementMap);
        icon.addChild(appearance);
        appearance.onAttached();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.init();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("modulationColor");
        fieldBinding.setField("isPossessed");
        appearance.addChild(fieldBinding);
        fieldBinding.onAttached();
        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(elementMap);
        condition.setValue("1,1,1,1");
        condition.setElseValue("1,1,1,0.5");
        fieldBinding.addChild(condition);
        condition.onAttached();
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.init();
        comparison.setElementMap(elementMap);
        condition.addChild(comparison);
        comparison.onAttached();
        comparison.finish();
        condition.finish();
        fieldBinding.finish();
        appearance.finish();
        Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(-2, -2));
        icon.addChild(positioner);
        positioner.onAttached();
        positioner.finish();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addChild(sprite);
        sprite.onAttached();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.init();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("texture");
        fieldBinding1.setField("iconUrl");
        sprite.addChild(fieldBinding1);
        fieldBinding1.onAttached();
        fieldBinding1.finish();
        sprite.finish();
        icon.finish();
        return icon;
    }

    /**
     * Adds the White10Bordered quantity label to the container and returns it. It is anchored
     * SOUTH_EAST, padded 4 at the bottom and 4 on the right, and its text is bound to quantity.
     */
    public UiElement addQuantityLabel(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        BasicLabel label3 = new BasicLabel();
        label3.init();
        label3.setElementMap(elementMap);
        label3.setStyle("White10Bordered");
        label3.setNonBlocking(true);
        container.addChild(label3);
        label3.onAttached();
        Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.SOUTH_EAST);
        label3.addChild(positioner);
        positioner.onAttached();
        positioner.finish();
        Appearance appearance = label3.getAppearance();
        appearance.setElementMap(elementMap);
        label3.addChild(appearance);
        appearance.onAttached();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 0, 4, 4));
        appearance.addChild(padding);
        padding.onAttached();
        padding.finish();
        appearance.finish();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.init();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("text");
        fieldBinding.setField("quantity");
        label3.addChild(fieldBinding);
        fieldBinding.onAttached();
        fieldBinding.finish();
        label3.finish();
        return label3;
    }

    /**
     * Builds the level block and returns its panel. It has a south-anchored vertical layout, a
     * bold west-aligned levelShort label made visible through the local craft binding on
     * isConceptual, and a CraftBubble icon aligned east whose visibility follows hasCriterion.
     */
    public UiElement addLevelBlock(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        container.addChild(panel);
        panel.onAttached();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttached();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 0, 0, 5));
        appearance.addChild(padding);
        padding.onAttached();
        padding.finish();
        appearance.finish();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.SOUTH);
        linearLayout.setHorizontal(false);
        panel.addChild(linearLayout);
        linearLayout.onAttached();
        linearLayout.finish();
        BasicLabel label3 = new BasicLabel();
        label3.init();
        label3.setElementMap(elementMap);
        label3.setStyle("bold");
        label3.setExpandable(false);
        panel.addChild(label3);
        label3.onAttached();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.init();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("text");
        fieldBinding.setField("levelShort");
        label3.addChild(fieldBinding);
        fieldBinding.onAttached();
        fieldBinding.finish();
        Appearance appearance1 = label3.getAppearance();
        appearance1.setElementMap(elementMap);
        ((AlignableAppearance) appearance1).setAlignment(CompassAnchor.WEST);
        label3.addChild(appearance1);
        appearance1.onAttached();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance1.addChild(colorElement);
        colorElement.onAttached();
        colorElement.finish();
        appearance1.finish();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setLocal(true);
        dataBinding.setName("craft");
        dataBinding.setAttribute("visible");
        dataBinding.setField("isConceptual");
        label3.addChild(dataBinding);
        dataBinding.onAttached();
        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(elementMap);
        dataBinding.addChild(condition);
        condition.onAttached();
        Comparison comparison = new Comparison();
        comparison.init();
        comparison.setElementMap(elementMap);
        condition.addChild(comparison);
        comparison.onAttached();
        comparison.finish();
        condition.finish();
        dataBinding.finish();
        label3.finish();
        Icon icon = new Icon();
        icon.init();
        icon.setElementMap(elementMap);
        icon.setStyle("CraftBubble");
        icon.setExpandable(false);
        panel.addChild(icon);
        icon.onAttached();
        Aligner aligner = new Aligner();
        aligner.init();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.EAST);
        icon.addChild(aligner);
        aligner.onAttached();
        aligner.finish();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.init();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("visible");
        fieldBinding1.setField("hasCriterion");
        icon.addChild(fieldBinding1);
        fieldBinding1.onAttached();
        fieldBinding1.finish();
        icon.finish();
        panel.finish();
        return panel;
    }

    /**
     * Adds a renderer whose AndCondition pairs a wrapped LeafCondition with evenIndex, and returns
     * it. Its sub-tree is only a panel with the darker fill from build's even row, with no
     * bindings, popup or click action.
     */
    public UiElement addEvenRow(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.init();
        itemList.setElementMap(elementMap);
        container.addChild(itemList);
        itemList.onAttached();
        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttached();
        AndCondition andCondition = new AndCondition();
        andCondition.init();
        andCondition.setElementMap(elementMap);
        condition.addChild(andCondition);
        andCondition.onAttached();
        Wrapper wrapper = new Wrapper();
        wrapper.init();
        wrapper.setElementMap(elementMap);
        andCondition.addChild(wrapper);
        wrapper.onAttached();
        // A LeafCondition sits in the wrapper here, where the full-row renderers use a
        // Placeholder. The index part of the condition is the same as in build's even-row
        // renderer.
        LeafCondition leafCondition = new LeafCondition();
        leafCondition.init();
        leafCondition.setElementMap(elementMap);
        wrapper.addChild(leafCondition);
        leafCondition.onAttached();
        leafCondition.finish();
        wrapper.finish();
        IndexCondition indexCondition = new IndexCondition();
        indexCondition.init();
        indexCondition.setElementMap(elementMap);
        indexCondition.setKey("evenIndex");
        andCondition.addChild(indexCondition);
        indexCondition.onAttached();
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.init();
        comparison.setElementMap(elementMap);
        indexCondition.addChild(comparison);
        comparison.onAttached();
        comparison.finish();
        indexCondition.finish();
        andCondition.finish();
        condition.finish();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        itemList.addChild(panel);
        panel.onAttached();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttached();
        ColorFill colorFill = new ColorFill();
        colorFill.init();
        colorFill.setElementMap(elementMap);
        colorFill.setColor(new Color2(0.37F, 0.44F, 0.43F, 1.0F));
        appearance.addChild(colorFill);
        colorFill.onAttached();
        colorFill.finish();
        appearance.finish();
        panel.finish();
        itemList.finish();
        return itemList;
    }

    /**
     * This is the odd-index counterpart of addEvenRow. It has the same structure, with the
     * oddIndex key and the lighter 0.45, 0.52, 0.51 fill used by addRecipeList.
     */
    public UiElement addOddRow(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.init();
        itemList.setElementMap(elementMap);
        container.addChild(itemList);
        itemList.onAttached();
        ConditionBlock condition = new ConditionBlock();
        condition.init();
        condition.setElementMap(elementMap);
        itemList.addChild(condition);
        condition.onAttached();
        AndCondition andCondition = new AndCondition();
        andCondition.init();
        andCondition.setElementMap(elementMap);
        condition.addChild(andCondition);
        andCondition.onAttached();
        Wrapper wrapper = new Wrapper();
        wrapper.init();
        wrapper.setElementMap(elementMap);
        andCondition.addChild(wrapper);
        wrapper.onAttached();
        LeafCondition leafCondition = new LeafCondition();
        leafCondition.init();
        leafCondition.setElementMap(elementMap);
        wrapper.addChild(leafCondition);
        leafCondition.onAttached();
        leafCondition.finish();
        wrapper.finish();
        IndexCondition indexCondition = new IndexCondition();
        indexCondition.init();
        indexCondition.setElementMap(elementMap);
        indexCondition.setKey("oddIndex");
        andCondition.addChild(indexCondition);
        indexCondition.onAttached();
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.init();
        comparison.setElementMap(elementMap);
        indexCondition.addChild(comparison);
        comparison.onAttached();
        comparison.finish();
        indexCondition.finish();
        andCondition.finish();
        condition.finish();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        itemList.addChild(panel);
        panel.onAttached();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addChild(appearance);
        appearance.onAttached();
        ColorFill colorFill = new ColorFill();
        colorFill.init();
        colorFill.setElementMap(elementMap);
        colorFill.setColor(new Color2(0.45F, 0.52F, 0.51F, 1.0F));
        appearance.addChild(colorFill);
        colorFill.onAttached();
        colorFill.finish();
        appearance.finish();
        panel.finish();
        itemList.finish();
        return itemList;
    }

    /**
     * Adds a panel holding a positioner sized 100 by 100 in float form to the container, and
     * returns the panel. It is the same setup as the panel added to the window at the start of
     * build.
     */
    public UiElement addContentArea(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        container.addChild(panel);
        panel.onAttached();
        Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel.addChild(positioner);
        positioner.onAttached();
        positioner.finish();
        panel.finish();
        return panel;
    }

    /**
     * Adds a non-expandable button with the close style, whose click runs the unloadDialog
     * command, and returns the finished button. The click action is attached before addChild, as
     * all actions in the class are.
     */
    public UiElement addCloseButton(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        ButtonWidget button2 = new ButtonWidget();
        button2.init();
        button2.setElementMap(elementMap);
        button2.setStyle("close");
        button2.setExpandable(false);
        ClickAction clickAction = new ClickAction();
        clickAction.setCommand("unloadDialog");
        button2.setOnClick(clickAction);
        container.addChild(button2);
        button2.onAttached();
        Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.NORTH_EAST);
        // Offsets of -18 and -12 are applied relative to the NORTH_EAST anchor, together with the
        // same -2 by -2 size used for the icons.
        positioner.setXOffset(-18);
        positioner.setYOffset(-12);
        button2.addChild(positioner);
        positioner.onAttached();
        positioner.finish();
        button2.finish();
        return button2;
    }

    /**
     * Adds a positioner anchored east with size -2 by -2 and setInitValue(true) directly to the
     * container, and returns it. In build it is the window's last child before window.finish().
     */
    public UiElement addEastSpacer(UiElement container) {
        ElementMap elementMap = elementStack.peek();
        Positioner positioner = new Positioner();
        positioner.init();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.EAST);
        positioner.setInitValue(true);
        container.addChild(positioner);
        positioner.onAttached();
        positioner.finish();
        return positioner;
    }
}
