package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the market board sales grid ("sells") and the cell layouts of its columns.
 */
public class MarketColumns implements WindowBuilder {
    /**
     * Each build method reads its element map from the top of this stack with peek, which throws
     * EmptyStackException while the stack is empty. A null top is accepted and only skips the id
     * registrations.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds the sales panel into container and returns the outer panel. The outer panel is padded
     * and holds a content-sized panel with the "sells" grid and a splash background. The grid gets
     * the name and level columns here, then the columns added by the create builders. Every
     * element goes through the same steps: set the element map, add it to its parent, call
     * onAdded, build its children, then recycle. Pooled parts come from checkOut; the rest come
     * from new followed by resetDefaults.
     */
    public Container2 buildSalesPanel(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        Panel2 alignmentContainer0 = Panel2.checkOut();
        alignmentContainer0.setElementMap(elementMap);
        container.addChild(alignmentContainer0);
        alignmentContainer0.onAdded();
        Appearance appearance0 = alignmentContainer0.getAppearance();
        appearance0.setElementMap(elementMap);
        alignmentContainer0.addChild(appearance0);
        appearance0.onAdded();
        Padding padding0 = Padding.checkOut();
        padding0.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right: 3 above the content, 24 below, none at
        // the sides.
        padding0.setInsets(new Insets(3, 0, 24, 0));
        appearance0.addChild(padding0);
        padding0.onAdded();
        padding0.recycle();
        appearance0.recycle();
        Panel2 alignmentContainer1 = Panel2.checkOut();
        alignmentContainer1.setElementMap(elementMap);
        alignmentContainer0.addChild(alignmentContainer1);
        alignmentContainer1.onAdded();
        ContentSizer contentSizer0 = new ContentSizer();
        contentSizer0.resetDefaults();
        contentSizer0.setAdaptToContentSize(true);
        alignmentContainer1.addChild(contentSizer0);
        contentSizer0.onAdded();
        contentSizer0.recycle();
        Appearance appearance1 = alignmentContainer1.getAppearance();
        appearance1.setElementMap(elementMap);
        alignmentContainer1.addChild(appearance1);
        appearance1.onAdded();
        PaddingElement paddingElement0 = new PaddingElement();
        paddingElement0.resetDefaults();
        paddingElement0.setElementMap(elementMap);
        paddingElement0.setInsets(new Insets(0, 0, 0, 0));
        appearance1.addChild(paddingElement0);
        paddingElement0.onAdded();
        paddingElement0.recycle();
        appearance1.recycle();
        String gridId0 = "sells";
        GridLayout2 grid0 = new GridLayout2();
        grid0.resetDefaults();
        grid0.setElementMap(elementMap);
        // gridId0 is a literal, so only a null element map skips registering the grid as "sells".
        if (elementMap != null && gridId0 != null) {
            elementMap.register(gridId0, grid0);
        }
        grid0.setStyle("market");
        grid0.setNetEnabledId("marketBoardSearchLock");
        grid0.setCellHeight(32);
        // Minimum and maximum rows are both 10. At cell height 32 that gives 320 for the rows,
        // against the 338 given to the positioner below.
        grid0.setMinRows(10);
        grid0.setMaxRows(10);
        grid0.setScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
        alignmentContainer1.addChild(grid0);
        grid0.onAdded();
        Positioner positioner0 = new Positioner();
        positioner0.resetDefaults();
        positioner0.setElementMap(elementMap);
        positioner0.setAlign(Anchor.NORTH);
        positioner0.setSize(new ExtendedDimension(100.0F, 338));
        grid0.addChild(positioner0);
        positioner0.onAdded();
        positioner0.recycle();
        DataBinding dataBinding0 = DataBinding.checkOut();
        dataBinding0.setElementMap(elementMap);
        dataBinding0.setName("market");
        // The grid's content comes from field "results" of the "market" binding. The cell bindings
        // in the columns read the fields name, iconUrl, quantity, isPerfect and level, so those
        // names must match what each entry provides.
        dataBinding0.setField("results");
        dataBinding0.setAttribute("content");
        grid0.addChild(dataBinding0);
        dataBinding0.onAdded();
        dataBinding0.recycle();
        Appearance appearance2 = grid0.getAppearance();
        appearance2.setElementMap(elementMap);
        grid0.addChild(appearance2);
        appearance2.onAdded();
        ColorFill colorFill0 = new ColorFill();
        colorFill0.resetDefaults();
        colorFill0.setElementMap(elementMap);
        colorFill0.setColor(new Color2(0.14f, 0.26f, 0.21f, 1.0f));
        appearance2.addChild(colorFill0);
        colorFill0.onAdded();
        colorFill0.recycle();
        appearance2.recycle();
        Column column0 = new Column();
        column0.resetDefaults();
        column0.setElementMap(elementMap);
        column0.setCellWidth(200);
        // The literal is only the placeholder, so the column title is exactly the translation of
        // "name". The same holds for every "%key%".replace("%key%", ...) in this file.
        column0.setName("%name%".replace("%name%", Translator.getInstance().translate("name")));
        column0.setColumnId("name");
        column0.setSortable(false);
        grid0.addChild(column0);
        column0.onAdded();
        ItemList3 itemList0 = new ItemList3();
        itemList0.resetDefaults();
        itemList0.setElementMap(elementMap);
        // The actions are plain strings. The argument of popup(...) is an element map id, and the
        // popup is registered under that id a few lines below.
        ItemClickAction onItemClick0 = new ItemClickAction();
        onItemClick0.setAction("wakfu.market:showItemDetails");
        itemList0.setOnItemClick(onItemClick0);
        ItemOverTooltipProvider onItemOver0 = new ItemOverTooltipProvider();
        onItemOver0.setAction("popup(recipeDesc)");
        itemList0.setOnItemOver(onItemOver0);
        ItemOutPacket onItemOut0 = new ItemOutPacket();
        onItemOut0.setAction("closePopup");
        itemList0.setOnItemOut(onItemOut0);
        column0.addChild(itemList0);
        itemList0.onAdded();
        String elementMapId0 = "recipeDesc";
        Popup popup0 = new Popup();
        popup0.resetDefaults();
        popup0.setElementMap(elementMap);
        // The hover action above is "popup(recipeDesc)", so this id must stay equal to the name
        // inside that action string. With a null map the popup is still built and attached, just
        // not registered.
        if (elementMap != null && elementMapId0 != null) {
            elementMap.register(elementMapId0, popup0);
        }
        popup0.setAlign(CompassAnchor.NORTH);
        popup0.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList0.addChild(popup0);
        popup0.onAdded();
        Panel2 alignmentContainer2 = Panel2.checkOut();
        alignmentContainer2.setElementMap(elementMap);
        // The popup panel's preferred size is 10 by 0, and it uses the "popup" style.
        alignmentContainer2.setPrefSize(new ExtendedDimension(10, 0));
        alignmentContainer2.setStyle("popup");
        popup0.addChild(alignmentContainer2);
        alignmentContainer2.onAdded();
        FieldBinding fieldBinding0 = new FieldBinding();
        fieldBinding0.resetDefaults();
        fieldBinding0.setElementMap(elementMap);
        fieldBinding0.setAttribute("visible");
        alignmentContainer2.addChild(fieldBinding0);
        fieldBinding0.onAdded();
        Condition3 condition0 = new Condition3();
        condition0.resetDefaults();
        condition0.setElementMap(elementMap);
        fieldBinding0.addChild(condition0);
        condition0.onAdded();
        Placeholder placeholder0 = new Placeholder();
        placeholder0.resetDefaults();
        placeholder0.setElementMap(elementMap);
        condition0.addChild(placeholder0);
        placeholder0.onAdded();
        placeholder0.recycle();
        condition0.recycle();
        fieldBinding0.recycle();
        Placement2 match0 = Placement2.checkOut();
        match0.setElementMap(elementMap);
        match0.setData(Direction2.CENTER);
        alignmentContainer2.addChild(match0);
        match0.onAdded();
        match0.recycle();
        Label4 label0 = new Label4();
        label0.resetDefaults();
        label0.setElementMap(elementMap);
        label0.setStyle("PopupInformation");
        label0.setExpandable(false);
        label0.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        alignmentContainer2.addChild(label0);
        label0.onAdded();
        // The appearance is cast to AlignableAppearance, so a label whose appearance is of another
        // type throws ClassCastException at this cast.
        Appearance appearance3 = label0.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.WEST);
        label0.addChild(appearance3);
        appearance3.onAdded();
        ColorElement colorElement0 = ColorElement.checkOut();
        colorElement0.setElementMap(elementMap);
        colorElement0.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance3.addChild(colorElement0);
        colorElement0.onAdded();
        colorElement0.recycle();
        appearance3.recycle();
        label0.recycle();
        alignmentContainer2.recycle();
        popup0.recycle();
        Panel2 alignmentContainer3 = Panel2.checkOut();
        alignmentContainer3.setElementMap(elementMap);
        itemList0.addChild(alignmentContainer3);
        alignmentContainer3.onAdded();
        // The linear layout is aligned west. The icon box is added to this cell before the name
        // label.
        LinearLayout linearLayout0 = LinearLayout.checkOut();
        linearLayout0.setAlign(CompassAnchor.WEST);
        alignmentContainer3.addChild(linearLayout0);
        linearLayout0.onAdded();
        linearLayout0.recycle();
        Appearance appearance4 = alignmentContainer3.getAppearance();
        appearance4.setElementMap(elementMap);
        alignmentContainer3.addChild(appearance4);
        appearance4.onAdded();
        Border border0 = new Border();
        border0.resetDefaults();
        border0.setElementMap(elementMap);
        // With the top, left, bottom, right order, the border has width 1 on the right edge only.
        border0.setInsets(new Insets(0, 0, 0, 1));
        border0.setColor(new Color2(0.28f, 0.49f, 0.44f, 1.0f));
        appearance4.addChild(border0);
        border0.onAdded();
        border0.recycle();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.resetDefaults();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(0, 3, 0, 0));
        appearance4.addChild(paddingElement1);
        paddingElement1.onAdded();
        paddingElement1.recycle();
        appearance4.recycle();
        Panel2 alignmentContainer4 = Panel2.checkOut();
        alignmentContainer4.setElementMap(elementMap);
        // This non-expandable box holds, in the order added, the icon frame, a quantity badge, the
        // perfect-variant overlay and a second quantity badge.
        alignmentContainer4.setExpandable(false);
        alignmentContainer3.addChild(alignmentContainer4);
        alignmentContainer4.onAdded();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.resetDefaults();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("visible");
        alignmentContainer4.addChild(fieldBinding1);
        fieldBinding1.onAdded();
        Condition3 condition1 = new Condition3();
        condition1.resetDefaults();
        condition1.setElementMap(elementMap);
        fieldBinding1.addChild(condition1);
        condition1.onAdded();
        Placeholder placeholder1 = new Placeholder();
        placeholder1.resetDefaults();
        placeholder1.setElementMap(elementMap);
        condition1.addChild(placeholder1);
        placeholder1.onAdded();
        placeholder1.recycle();
        condition1.recycle();
        fieldBinding1.recycle();
        Aligner aligner0 = new Aligner();
        aligner0.resetDefaults();
        aligner0.setElementMap(elementMap);
        aligner0.setAlign(CompassAnchor.CENTER);
        alignmentContainer4.addChild(aligner0);
        aligner0.onAdded();
        aligner0.recycle();
        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.resetDefaults();
        contentSizer1.setAdaptToContentSize(true);
        alignmentContainer4.addChild(contentSizer1);
        contentSizer1.onAdded();
        contentSizer1.recycle();
        Panel2 alignmentContainer5 = Panel2.checkOut();
        alignmentContainer5.setElementMap(elementMap);
        alignmentContainer5.setStyle("itemBackground");
        alignmentContainer4.addChild(alignmentContainer5);
        alignmentContainer5.onAdded();
        Appearance appearance5 = alignmentContainer5.getAppearance();
        appearance5.setElementMap(elementMap);
        alignmentContainer5.addChild(appearance5);
        appearance5.onAdded();
        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.resetDefaults();
        paddingElement2.setElementMap(elementMap);
        paddingElement2.setInsets(new Insets(3, 3, 3, 3));
        appearance5.addChild(paddingElement2);
        paddingElement2.onAdded();
        paddingElement2.recycle();
        appearance5.recycle();
        Positioner positioner1 = new Positioner();
        positioner1.resetDefaults();
        positioner1.setElementMap(elementMap);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        alignmentContainer5.addChild(positioner1);
        positioner1.onAdded();
        positioner1.recycle();
        // The icon is displayed at 24 by 24, and its sprite texture is bound to iconUrl. Like the
        // labels and overlay here, it is non-blocking.
        Icon icon0 = new Icon();
        icon0.resetDefaults();
        icon0.setElementMap(elementMap);
        icon0.setDisplaySize(new ExtendedDimension(24, 24));
        icon0.setNonBlocking(true);
        alignmentContainer5.addChild(icon0);
        icon0.onAdded();
        Sprite sprite0 = Sprite.checkOut();
        sprite0.setElementMap(elementMap);
        icon0.addChild(sprite0);
        sprite0.onAdded();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.resetDefaults();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("texture");
        fieldBinding2.setField("iconUrl");
        sprite0.addChild(fieldBinding2);
        fieldBinding2.onAdded();
        fieldBinding2.recycle();
        sprite0.recycle();
        icon0.recycle();
        alignmentContainer5.recycle();
        // Quantity badge: visibility is bound to quantity, the preferred size is 9 by 9, and its
        // positioner anchors it south-east.
        Panel2 alignmentContainer6 = Panel2.checkOut();
        alignmentContainer6.setElementMap(elementMap);
        alignmentContainer6.setStyle("backgroundPopupLight");
        alignmentContainer6.setPrefSize(new ExtendedDimension(9, 9));
        alignmentContainer4.addChild(alignmentContainer6);
        alignmentContainer6.onAdded();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.resetDefaults();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("visible");
        fieldBinding3.setField("quantity");
        alignmentContainer6.addChild(fieldBinding3);
        fieldBinding3.onAdded();
        Condition3 condition2 = new Condition3();
        condition2.resetDefaults();
        condition2.setElementMap(elementMap);
        fieldBinding3.addChild(condition2);
        condition2.onAdded();
        Placeholder placeholder2 = new Placeholder();
        placeholder2.resetDefaults();
        placeholder2.setElementMap(elementMap);
        condition2.addChild(placeholder2);
        placeholder2.onAdded();
        placeholder2.recycle();
        condition2.recycle();
        fieldBinding3.recycle();
        Appearance appearance6 = alignmentContainer6.getAppearance();
        appearance6.setElementMap(elementMap);
        alignmentContainer6.addChild(appearance6);
        appearance6.onAdded();
        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.resetDefaults();
        paddingElement3.setElementMap(elementMap);
        paddingElement3.setInsets(new Insets(2, 2, 2, 2));
        appearance6.addChild(paddingElement3);
        paddingElement3.onAdded();
        paddingElement3.recycle();
        appearance6.recycle();
        Positioner positioner2 = new Positioner();
        positioner2.resetDefaults();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.SOUTH_EAST);
        alignmentContainer6.addChild(positioner2);
        positioner2.onAdded();
        positioner2.recycle();
        Label4 label1 = new Label4();
        label1.resetDefaults();
        label1.setElementMap(elementMap);
        // "5" is only the initial text. The binding attached below targets the same text attribute
        // with quantity.
        label1.setText("5");
        label1.setStyle("white");
        label1.setNonBlocking(true);
        alignmentContainer6.addChild(label1);
        label1.onAdded();
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.resetDefaults();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setAttribute("text");
        fieldBinding4.setField("quantity");
        label1.addChild(fieldBinding4);
        fieldBinding4.onAdded();
        fieldBinding4.recycle();
        Appearance appearance7 = label1.getAppearance();
        appearance7.setElementMap(elementMap);
        ((AlignableAppearance) appearance7).setAlign(CompassAnchor.CENTER);
        label1.addChild(appearance7);
        appearance7.onAdded();
        appearance7.recycle();
        label1.recycle();
        alignmentContainer6.recycle();
        // The overlay's visibility is bound to isPerfect. It is non-blocking, centred and sized
        // 100 by 100, the same size as the icon frame's positioner.
        Panel2 alignmentContainer7 = Panel2.checkOut();
        alignmentContainer7.setElementMap(elementMap);
        alignmentContainer7.setNonBlocking(true);
        alignmentContainer7.setStyle("ItemBackgroundPerfectVariant");
        alignmentContainer4.addChild(alignmentContainer7);
        alignmentContainer7.onAdded();
        Positioner positioner3 = new Positioner();
        positioner3.resetDefaults();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
        alignmentContainer7.addChild(positioner3);
        positioner3.onAdded();
        positioner3.recycle();
        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.resetDefaults();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("visible");
        fieldBinding5.setField("isPerfect");
        alignmentContainer7.addChild(fieldBinding5);
        fieldBinding5.onAdded();
        fieldBinding5.recycle();
        alignmentContainer7.recycle();
        // This second badge has the same style, size, bindings and anchor as the first. It is
        // added after the perfect-variant overlay, so it comes last among this box's children.
        Panel2 alignmentContainer8 = Panel2.checkOut();
        alignmentContainer8.setElementMap(elementMap);
        alignmentContainer8.setStyle("backgroundPopupLight");
        alignmentContainer8.setPrefSize(new ExtendedDimension(9, 9));
        alignmentContainer4.addChild(alignmentContainer8);
        alignmentContainer8.onAdded();
        FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.resetDefaults();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("visible");
        fieldBinding6.setField("quantity");
        alignmentContainer8.addChild(fieldBinding6);
        fieldBinding6.onAdded();
        Condition3 condition3 = new Condition3();
        condition3.resetDefaults();
        condition3.setElementMap(elementMap);
        fieldBinding6.addChild(condition3);
        condition3.onAdded();
        Placeholder placeholder3 = new Placeholder();
        placeholder3.resetDefaults();
        placeholder3.setElementMap(elementMap);
        condition3.addChild(placeholder3);
        placeholder3.onAdded();
        placeholder3.recycle();
        condition3.recycle();
        fieldBinding6.recycle();
        Appearance appearance8 = alignmentContainer8.getAppearance();
        appearance8.setElementMap(elementMap);
        alignmentContainer8.addChild(appearance8);
        appearance8.onAdded();
        PaddingElement paddingElement4 = new PaddingElement();
        paddingElement4.resetDefaults();
        paddingElement4.setElementMap(elementMap);
        paddingElement4.setInsets(new Insets(2, 2, 2, 2));
        appearance8.addChild(paddingElement4);
        paddingElement4.onAdded();
        paddingElement4.recycle();
        appearance8.recycle();
        Positioner positioner4 = new Positioner();
        positioner4.resetDefaults();
        positioner4.setElementMap(elementMap);
        positioner4.setAlign(Anchor.SOUTH_EAST);
        alignmentContainer8.addChild(positioner4);
        positioner4.onAdded();
        positioner4.recycle();
        Label4 label2 = new Label4();
        label2.resetDefaults();
        label2.setElementMap(elementMap);
        // "5" is only the initial text. The binding attached below targets the same text attribute
        // with quantity.
        label2.setText("5");
        label2.setStyle("white");
        label2.setNonBlocking(true);
        alignmentContainer8.addChild(label2);
        label2.onAdded();
        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.resetDefaults();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("text");
        fieldBinding7.setField("quantity");
        label2.addChild(fieldBinding7);
        fieldBinding7.onAdded();
        fieldBinding7.recycle();
        Appearance appearance9 = label2.getAppearance();
        appearance9.setElementMap(elementMap);
        ((AlignableAppearance) appearance9).setAlign(CompassAnchor.CENTER);
        label2.addChild(appearance9);
        appearance9.onAdded();
        appearance9.recycle();
        label2.recycle();
        alignmentContainer8.recycle();
        alignmentContainer4.recycle();
        Label4 label3 = new Label4();
        label3.resetDefaults();
        label3.setElementMap(elementMap);
        label3.setStyle("white");
        label3.setExpandable(false);
        // The name text is capped at width 150 inside the 200-wide column, with a left padding of
        // 5 set in its appearance.
        label3.setMaxWidth(150);
        label3.setNonBlocking(true);
        alignmentContainer3.addChild(label3);
        label3.onAdded();
        Appearance appearance10 = label3.getAppearance();
        appearance10.setElementMap(elementMap);
        ((AlignableAppearance) appearance10).setAlign(CompassAnchor.WEST);
        label3.addChild(appearance10);
        appearance10.onAdded();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        padding1.setInsets(new Insets(0, 5, 0, 0));
        appearance10.addChild(padding1);
        padding1.onAdded();
        padding1.recycle();
        appearance10.recycle();
        FieldBinding fieldBinding8 = new FieldBinding();
        fieldBinding8.resetDefaults();
        fieldBinding8.setElementMap(elementMap);
        fieldBinding8.setAttribute("text");
        fieldBinding8.setField("name");
        label3.addChild(fieldBinding8);
        fieldBinding8.onAdded();
        fieldBinding8.recycle();
        label3.recycle();
        alignmentContainer3.recycle();
        itemList0.recycle();
        column0.recycle();
        Column column1 = new Column();
        column1.resetDefaults();
        column1.setElementMap(elementMap);
        column1.setCellWidth(50);
        column1.setName("%levelShort%".replace("%levelShort%", Translator.getInstance().translate("levelShort")));
        column1.setColumnId("level");
        column1.setSortable(false);
        grid0.addChild(column1);
        column1.onAdded();
        // The level column's cells come from buildRecipePopup, which also registers its own
        // "recipeDesc" popup in the same map.
        buildRecipePopup(column1);
        column1.recycle();
        // These builders all receive grid0 after the name and level columns are attached, and they
        // run in this order.
        createRemainingTimeColumn(grid0);
        createPackTypeColumn(grid0);
        createPriceColumn(grid0);
        createSellerColumn(grid0);
        // grid0 is recycled only after every column builder has run on it.
        grid0.recycle();
        // The splash background is added to alignmentContainer1 after the grid, so it follows the
        // grid among that container's children.
        createSplashBackground(alignmentContainer1);
        alignmentContainer1.recycle();
        alignmentContainer0.recycle();
        return alignmentContainer0;
    }

    /**
     * Builds the level column's cell list into container. It repeats the name column's click,
     * hover and out actions and its "recipeDesc" popup, then adds a bordered, centred label bound
     * to level. It returns the item list, not the container passed in.
     */
    public Container2 buildRecipePopup(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        ItemList3 itemList0 = new ItemList3();
        itemList0.resetDefaults();
        itemList0.setElementMap(elementMap);
        ItemClickAction onItemClick0 = new ItemClickAction();
        onItemClick0.setAction("wakfu.market:showItemDetails");
        itemList0.setOnItemClick(onItemClick0);
        ItemOverTooltipProvider onItemOver0 = new ItemOverTooltipProvider();
        onItemOver0.setAction("popup(recipeDesc)");
        itemList0.setOnItemOver(onItemOver0);
        ItemOutPacket onItemOut0 = new ItemOutPacket();
        onItemOut0.setAction("closePopup");
        itemList0.setOnItemOut(onItemOut0);
        container.addChild(itemList0);
        itemList0.onAdded();
        String elementMapId0 = "recipeDesc";
        Popup popup0 = new Popup();
        popup0.resetDefaults();
        popup0.setElementMap(elementMap);
        // This is the same id and the same hover action string as the name column's popup. When
        // both columns are built into one map, register is called twice with "recipeDesc".
        if (elementMap != null && elementMapId0 != null) {
            elementMap.register(elementMapId0, popup0);
        }
        popup0.setAlign(CompassAnchor.NORTH);
        popup0.setHotSpotPosition(CompassAnchor.SOUTH);
        itemList0.addChild(popup0);
        popup0.onAdded();
        Panel2 alignmentContainer0 = Panel2.checkOut();
        alignmentContainer0.setElementMap(elementMap);
        alignmentContainer0.setPrefSize(new ExtendedDimension(10, 0));
        alignmentContainer0.setStyle("popup");
        popup0.addChild(alignmentContainer0);
        alignmentContainer0.onAdded();
        FieldBinding fieldBinding0 = new FieldBinding();
        fieldBinding0.resetDefaults();
        fieldBinding0.setElementMap(elementMap);
        fieldBinding0.setAttribute("visible");
        alignmentContainer0.addChild(fieldBinding0);
        fieldBinding0.onAdded();
        Condition3 condition0 = new Condition3();
        condition0.resetDefaults();
        condition0.setElementMap(elementMap);
        fieldBinding0.addChild(condition0);
        condition0.onAdded();
        Placeholder placeholder0 = new Placeholder();
        placeholder0.resetDefaults();
        placeholder0.setElementMap(elementMap);
        condition0.addChild(placeholder0);
        placeholder0.onAdded();
        placeholder0.recycle();
        condition0.recycle();
        fieldBinding0.recycle();
        Placement2 match0 = Placement2.checkOut();
        match0.setElementMap(elementMap);
        match0.setData(Direction2.CENTER);
        alignmentContainer0.addChild(match0);
        match0.onAdded();
        match0.recycle();
        Label4 label0 = new Label4();
        label0.resetDefaults();
        label0.setElementMap(elementMap);
        label0.setStyle("PopupInformation");
        label0.setExpandable(false);
        label0.setText("%rightClickToShowDetailWindow%"
                .replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
        alignmentContainer0.addChild(label0);
        label0.onAdded();
        Appearance appearance0 = label0.getAppearance();
        appearance0.setElementMap(elementMap);
        ((AlignableAppearance) appearance0).setAlignment(CompassAnchor.WEST);
        label0.addChild(appearance0);
        appearance0.onAdded();
        ColorElement colorElement0 = ColorElement.checkOut();
        colorElement0.setElementMap(elementMap);
        colorElement0.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
        appearance0.addChild(colorElement0);
        colorElement0.onAdded();
        colorElement0.recycle();
        appearance0.recycle();
        label0.recycle();
        alignmentContainer0.recycle();
        popup0.recycle();
        Panel2 alignmentContainer1 = Panel2.checkOut();
        alignmentContainer1.setElementMap(elementMap);
        itemList0.addChild(alignmentContainer1);
        alignmentContainer1.onAdded();
        Appearance appearance1 = alignmentContainer1.getAppearance();
        appearance1.setElementMap(elementMap);
        alignmentContainer1.addChild(appearance1);
        appearance1.onAdded();
        Border border0 = new Border();
        border0.resetDefaults();
        border0.setElementMap(elementMap);
        border0.setInsets(new Insets(0, 0, 0, 1));
        border0.setColor(new Color2(0.28f, 0.49f, 0.44f, 1.0f));
        appearance1.addChild(border0);
        border0.onAdded();
        border0.recycle();
        PaddingElement paddingElement0 = new PaddingElement();
        paddingElement0.resetDefaults();
        paddingElement0.setElementMap(elementMap);
        // The bordered level cell has a padding of 2 on every side. The inner box below adds 1
        // top, 3 left, 2 bottom and 3 right around the label.
        paddingElement0.setInsets(new Insets(2, 2, 2, 2));
        appearance1.addChild(paddingElement0);
        paddingElement0.onAdded();
        paddingElement0.recycle();
        appearance1.recycle();
        Panel2 alignmentContainer2 = Panel2.checkOut();
        alignmentContainer2.setElementMap(elementMap);
        alignmentContainer2.setExpandable(false);
        alignmentContainer1.addChild(alignmentContainer2);
        alignmentContainer2.onAdded();
        Appearance appearance2 = alignmentContainer2.getAppearance();
        appearance2.setElementMap(elementMap);
        alignmentContainer2.addChild(appearance2);
        appearance2.onAdded();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.resetDefaults();
        paddingElement1.setElementMap(elementMap);
        paddingElement1.setInsets(new Insets(1, 3, 2, 3));
        appearance2.addChild(paddingElement1);
        paddingElement1.onAdded();
        paddingElement1.recycle();
        appearance2.recycle();
        Aligner aligner0 = new Aligner();
        aligner0.resetDefaults();
        aligner0.setElementMap(elementMap);
        aligner0.setAlign(CompassAnchor.CENTER);
        alignmentContainer2.addChild(aligner0);
        aligner0.onAdded();
        aligner0.recycle();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.resetDefaults();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("visible");
        alignmentContainer2.addChild(fieldBinding1);
        fieldBinding1.onAdded();
        Condition3 condition1 = new Condition3();
        condition1.resetDefaults();
        condition1.setElementMap(elementMap);
        fieldBinding1.addChild(condition1);
        condition1.onAdded();
        Placeholder placeholder1 = new Placeholder();
        placeholder1.resetDefaults();
        placeholder1.setElementMap(elementMap);
        condition1.addChild(placeholder1);
        placeholder1.onAdded();
        placeholder1.recycle();
        condition1.recycle();
        fieldBinding1.recycle();
        Label4 label1 = new Label4();
        label1.resetDefaults();
        label1.setElementMap(elementMap);
        label1.setStyle("white");
        label1.setNonBlocking(true);
        alignmentContainer2.addChild(label1);
        label1.onAdded();
        Appearance appearance3 = label1.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance) appearance3).setAlign(CompassAnchor.CENTER);
        label1.addChild(appearance3);
        appearance3.onAdded();
        appearance3.recycle();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.resetDefaults();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("text");
        fieldBinding2.setField("level");
        label1.addChild(fieldBinding2);
        fieldBinding2.onAdded();
        fieldBinding2.recycle();
        label1.recycle();
        alignmentContainer2.recycle();
        alignmentContainer1.recycle();
        itemList0.recycle();
        return itemList0;
    }

}
