package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the guild ladder dialog as one tree of widgets. Every helper reads the element map from
 * the top of elementMapStack, so a helper only sees the map pushed by buildLadderDialog.
 */
public class GuildLadderBuilder implements WindowBuilder {
    /**
     * Holds the element map for the dialog being built. Helpers peek at it and never pop it, so
     * each call to buildLadderDialog leaves one more entry on the stack.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
    private ElementMapRegistry context;

    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        // Builds the guild ladder dialog: background, title, ranking table, pagination bar and close button
        this.context = context;
        // Pushed before any helper runs, because every add* method peeks at this stack instead of
        // taking the map as an argument.
        this.elementMapStack.push(elementMap);
        // Reads the map back from the stack so this method and the helpers use the same object. It
        // may be null; every registration below checks for null first.
        ElementMap current = this.elementMapStack.peek();
        // The root panel is taken with checkOut rather than new, like the other Panel2, Sprite,
        // DataBinding, LinearLayout and Padding instances here. The rest are built with new
        // followed by bc().
        Panel2 root = Panel2.checkOut();
        root.setElementMap(current);
        root.byF();
        // Centres the root. The ContentSizer that follows makes it as large as its content, which
        // here is the 450 x 612 background.
        Positioner rootPositioner = new Positioner();
        rootPositioner.bc();
        rootPositioner.setElementMap(current);
        rootPositioner.setAlign(Anchor.CENTER);
        root.bd(rootPositioner);
        // The same call sequence is used for every element below: create, configure, pass to the
        // parent's bd, call byF, add its own children, then call tK. A child's tK always comes
        // before its parent's tK.
        rootPositioner.byF();
        rootPositioner.tK();
        ContentSizer rootSizer = new ContentSizer();
        rootSizer.bc();
        rootSizer.setAdaptToContentSize(true);
        root.bd(rootSizer);
        rootSizer.byF();
        rootSizer.tK();
        Icon background = new Icon();
        background.bc();
        background.setElementMap(current);
        // Registered under this id so that code holding the element map can find the background by
        // name.
        String backgroundId = "background";
        // The id is a non-null literal, so only current can make this check fail. With a null map
        // the widget is still built but is not registered.
        if (current != null && backgroundId != null) {
            current.registerAs(backgroundId, background);
        }
        root.bd(background);
        background.byF();
        Positioner backgroundPositioner = new Positioner();
        backgroundPositioner.bc();
        backgroundPositioner.setElementMap(current);
        backgroundPositioner.setAlign(Anchor.CENTER);
        // Fixed 450 x 612 frame. The content padding of 25 on each side leaves 450 - 50 = 400 for
        // the table, which matches the column widths 40 + 145 + 50 + 85 + 80 = 400.
        backgroundPositioner.setSize(new ExtendedDimension(450, 612));
        background.bd(backgroundPositioner);
        backgroundPositioner.byF();
        backgroundPositioner.tK();
        Sprite backgroundSprite = Sprite.checkOut();
        backgroundSprite.setElementMap(current);
        background.bd(backgroundSprite);
        backgroundSprite.byF();
        // The texture comes from the data source named "dungeonLadderBackgroundImage", not from a
        // style. That source has to exist in the binding context, or the background has no image.
        DataBinding backgroundTexture = DataBinding.checkOut();
        backgroundTexture.setElementMap(current);
        backgroundTexture.setAttribute("texture");
        backgroundTexture.setName("dungeonLadderBackgroundImage");
        backgroundSprite.bd(backgroundTexture);
        backgroundTexture.byF();
        backgroundTexture.tK();
        backgroundSprite.tK();
        background.tK();
        // A second centred panel sits on top of the background, so the text and table are placed
        // without depending on the background's own layout.
        Panel2 dialogContent = Panel2.checkOut();
        dialogContent.setElementMap(current);
        root.bd(dialogContent);
        dialogContent.byF();
        Positioner dialogPositioner = new Positioner();
        dialogPositioner.bc();
        dialogPositioner.setElementMap(current);
        dialogPositioner.setAlign(Anchor.CENTER);
        dialogContent.bd(dialogPositioner);
        dialogPositioner.byF();
        dialogPositioner.tK();
        // A default LinearLayout. Its direction and alignment are left as they are, because this
        // panel has only one child.
        LinearLayout dialogLayout = LinearLayout.checkOut();
        dialogContent.bd(dialogLayout);
        dialogLayout.byF();
        dialogLayout.tK();
        Panel2 content = Panel2.checkOut();
        content.setElementMap(current);
        dialogContent.bd(content);
        content.byF();
        Appearance contentAppearance = content.getAppearance();
        contentAppearance.setElementMap(current);
        content.bd(contentAppearance);
        contentAppearance.byF();
        Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(current);
        // Insets are top, left, bottom, right: 10 at the top so the title sits high, and 25 on the
        // other three sides. The table width noted above depends on these 25s.
        contentPadding.setInsets(new Insets(10, 25, 25, 25));
        contentAppearance.bd(contentPadding);
        contentPadding.byF();
        contentPadding.tK();
        contentAppearance.tK();
        LinearLayout contentLayout = LinearLayout.checkOut();
        // Vertical, aligned north: title, then table, then pagination bar, stacked top to bottom
        // in the order they are passed to content's bd.
        contentLayout.setHorizontal(false);
        contentLayout.setAlign(CompassAnchor.NORTH);
        content.bd(contentLayout);
        contentLayout.byF();
        contentLayout.tK();
        Panel2 titleContainer = Panel2.checkOut();
        titleContainer.setElementMap(current);
        // Not expandable, so the vertical layout gives the table and bar the spare height instead
        // of the title.
        titleContainer.setExpandable(false);
        content.bd(titleContainer);
        titleContainer.byF();
        ContentSizer titleSizer = new ContentSizer();
        titleSizer.bc();
        titleSizer.setAdaptToContentSize(true);
        titleContainer.bd(titleSizer);
        titleSizer.byF();
        titleSizer.tK();
        // The splash icon is a fixed 100 x 100, centred behind the title bar. Both sit in
        // titleContainer, whose size follows its content.
        Icon titleSplash = new Icon();
        titleSplash.bc();
        titleSplash.setElementMap(current);
        titleSplash.setStyle("SplashTitle");
        titleContainer.bd(titleSplash);
        titleSplash.byF();
        Positioner titleSplashPositioner = new Positioner();
        titleSplashPositioner.bc();
        titleSplashPositioner.setElementMap(current);
        titleSplashPositioner.setAlign(Anchor.CENTER);
        titleSplashPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        titleSplash.bd(titleSplashPositioner);
        titleSplashPositioner.byF();
        titleSplashPositioner.tK();
        titleSplash.tK();
        Panel2 titleBar = Panel2.checkOut();
        titleBar.setElementMap(current);
        titleBar.setExpandable(false);
        titleContainer.bd(titleBar);
        titleBar.byF();
        Positioner titleBarPositioner = new Positioner();
        titleBarPositioner.bc();
        titleBarPositioner.setElementMap(current);
        titleBarPositioner.setAlign(Anchor.CENTER);
        titleBar.bd(titleBarPositioner);
        titleBarPositioner.byF();
        titleBarPositioner.tK();
        ContentSizer titleBarSizer = new ContentSizer();
        titleBarSizer.bc();
        titleBarSizer.setAdaptToContentSize(true);
        titleBar.bd(titleBarSizer);
        titleBarSizer.byF();
        titleBarSizer.tK();
        // The left and right decorators are anchored WEST and EAST inside titleBar. The label's
        // 50-pixel side padding keeps its text clear of them.
        Icon leftDecorator = new Icon();
        leftDecorator.bc();
        leftDecorator.setElementMap(current);
        leftDecorator.setStyle("TitleDecoratorLeft");
        titleBar.bd(leftDecorator);
        leftDecorator.byF();
        Positioner leftDecoratorPositioner = new Positioner();
        leftDecoratorPositioner.bc();
        leftDecoratorPositioner.setElementMap(current);
        leftDecoratorPositioner.setAlign(Anchor.WEST);
        leftDecorator.bd(leftDecoratorPositioner);
        leftDecoratorPositioner.byF();
        leftDecoratorPositioner.tK();
        leftDecorator.tK();
        Icon rightDecorator = new Icon();
        rightDecorator.bc();
        rightDecorator.setElementMap(current);
        rightDecorator.setStyle("TitleDecoratorRight");
        titleBar.bd(rightDecorator);
        rightDecorator.byF();
        Positioner rightDecoratorPositioner = new Positioner();
        rightDecoratorPositioner.bc();
        rightDecoratorPositioner.setElementMap(current);
        rightDecoratorPositioner.setAlign(Anchor.EAST);
        rightDecorator.bd(rightDecoratorPositioner);
        rightDecoratorPositioner.byF();
        rightDecoratorPositioner.tK();
        rightDecorator.tK();
        SelectableLabel titleLabel = new SelectableLabel();
        titleLabel.bc();
        titleLabel.setElementMap(current);
        titleLabel.setStyle("StyledBold16Dark");
        // Caps the title at 300 pixels, so a long translation wraps or is cut within the 400-pixel
        // content width rather than spreading under the decorators.
        titleLabel.setMaxWidth(300);
        // The placeholder "%guild.ladder%" is replaced with its translation. The whole literal is
        // the placeholder, so the label text is exactly the translated string.
        titleLabel.setText("%guild.ladder%".replace("%guild.ladder%", Translator.getTranslator().localize("guild.ladder")));
        titleBar.bd(titleLabel);
        titleLabel.byF();
        Positioner titlePositioner = new Positioner();
        titlePositioner.bc();
        titlePositioner.setElementMap(current);
        titlePositioner.setAlign(Anchor.CENTER);
        // Moves the title 12 pixels from the centre of the bar. The height -2 passed with it is a
        // special size value whose meaning is set by ExtendedDimension.
        titlePositioner.setYOffset(12);
        titlePositioner.setSize(new ExtendedDimension(100.0f, -2));
        titleLabel.bd(titlePositioner);
        titlePositioner.byF();
        titlePositioner.tK();
        Appearance titleAppearance = titleLabel.getAppearance();
        titleAppearance.setElementMap(current);
        ((AlignableAppearance)titleAppearance).setAlignment(CompassAnchor.CENTER);
        titleLabel.bd(titleAppearance);
        titleAppearance.byF();
        PaddingElement titlePadding = new PaddingElement();
        titlePadding.bc();
        titlePadding.setElementMap(current);
        // 50 pixels left and right. With the 300 maximum width this leaves at most 200 pixels for
        // the text itself.
        titlePadding.setInsets(new Insets(0, 50, 0, 50));
        titleAppearance.bd(titlePadding);
        titlePadding.byF();
        titlePadding.tK();
        titleAppearance.tK();
        titleLabel.tK();
        titleBar.tK();
        titleContainer.tK();
        // Registered as "ladderTable" so code outside this builder can reach the grid through the
        // element map.
        String tableId = "ladderTable";
        TableList ladderTable = new TableList();
        ladderTable.bc();
        ladderTable.setElementMap(current);
        if (current != null && tableId != null) {
            current.registerAs(tableId, ladderTable);
        }
        // Nine rows of 45 pixels give a fixed body of 9 x 45 = 405 pixels. Minimum and maximum
        // rows are equal, so the table never grows or shrinks with the number of entries and one
        // page shows at most nine guilds.
        ladderTable.setCellHeight(45);
        ladderTable.setMinRows(9);
        ladderTable.setMaxRows(9);
        ladderTable.setExpandable(false);
        ladderTable.setStyle("dark");
        // Rows are display only. Clicking a row selects nothing; the popups come from each cell's
        // own display and hide actions.
        ladderTable.setSelectionable(false);
        content.bd(ladderTable);
        ladderTable.byF();
        Aligner tableAligner = new Aligner();
        tableAligner.bc();
        tableAligner.setElementMap(current);
        tableAligner.setAlign(CompassAnchor.NORTH);
        ladderTable.bd(tableAligner);
        tableAligner.byF();
        tableAligner.tK();
        // The rows come from field "currentList" of the "guildLadder" data source. The pagination
        // bar reads "currentPage" and "totalPage" from the same source, so they must describe the
        // same list.
        DataBinding tableContent = DataBinding.checkOut();
        tableContent.setElementMap(current);
        tableContent.setAttribute("content");
        tableContent.setName("guildLadder");
        tableContent.setField("currentList");
        ladderTable.bd(tableContent);
        tableContent.byF();
        tableContent.tK();
        // Rank column, 40 pixels wide. Each column width here must match its cells' preferred
        // width, or the border lines will not line up with the headers.
        Column rankColumn = new Column();
        rankColumn.bc();
        rankColumn.setElementMap(current);
        rankColumn.setCellWidth(40);
        // The header text is the translation of "rank". The sortable flag is false on rank and
        // name only; the other three columns leave it unset.
        rankColumn.setName("%rank%".replace("%rank%", Translator.getTranslator().localize("rank")));
        rankColumn.setColumnId("rank");
        rankColumn.setSortable(false);
        ladderTable.bd(rankColumn);
        rankColumn.byF();
        // Each column holds two ItemList3 children: the first builds the normal cell, the second
        // holds a condition on a Comparison and a bare alternate cell. The alternate width must
        // equal the column width, just as the normal cell's does.
        ItemList3 rankCells = new ItemList3();
        rankCells.bc();
        rankCells.setElementMap(current);
        rankColumn.bd(rankCells);
        rankCells.byF();
        // A Condition3 with a Wrapper holding an empty Placeholder. It has no Comparison, unlike
        // the alternate list below.
        Condition3 rankCondition = new Condition3();
        rankCondition.bc();
        rankCondition.setElementMap(current);
        rankCells.bd(rankCondition);
        rankCondition.byF();
        Wrapper rankWrapper = new Wrapper();
        rankWrapper.bc();
        rankWrapper.setElementMap(current);
        rankCondition.bd(rankWrapper);
        rankWrapper.byF();
        Placeholder rankPlaceholder = new Placeholder();
        rankPlaceholder.bc();
        rankPlaceholder.setElementMap(current);
        rankWrapper.bd(rankPlaceholder);
        rankPlaceholder.byF();
        rankPlaceholder.tK();
        rankWrapper.tK();
        rankCondition.tK();
        Panel2 rankCell = Panel2.checkOut();
        rankCell.setElementMap(current);
        rankCell.setExpandable(false);
        // Width 40, height 0. Only the width is fixed; the row height comes from the 45-pixel cell
        // height of the grid.
        rankCell.setPrefSize(new ExtendedDimension(40, 0));
        // Hovering shows the popup named "descriptionPopup", and "closePopup" hides it. The name
        // has to match the id the popup is registered under just below.
        final PopupDisplayAction rankPopupDisplay = new PopupDisplayAction();
        rankPopupDisplay.setCallbackScript("popup(descriptionPopup)");
        rankCell.setOnPopupDisplay(rankPopupDisplay);
        // Blocking, so the cell takes pointer events and can raise its popup. The label inside is
        // non-blocking, so it passes events through to the cell.
        rankCell.setNonBlocking(false);
        PopupHideAction rankPopupHide = new PopupHideAction();
        rankPopupHide.setCallbackScript("closePopup");
        rankCell.setOnPopupHide(rankPopupHide);
        rankCells.bd(rankCell);
        rankCell.byF();
        // Every column registers its popup under this same id in the same element map. Each call
        // to a() therefore uses a key that was already used, and what a later lookup returns
        // depends on how a() treats a key it already holds.
        final String rankPopupId = "descriptionPopup";
        Popup rankPopup = new Popup();
        rankPopup.bc();
        rankPopup.setElementMap(current);
        if (current != null && rankPopupId != null) {
            current.registerAs(rankPopupId, rankPopup);
        }
        rankPopup.setAlign(CompassAnchor.NORTH);
        // The popup opens above the cell, with its hot spot on its south edge.
        rankPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        rankCell.bd(rankPopup);
        rankPopup.byF();
        Panel2 rankPopupPanel = Panel2.checkOut();
        rankPopupPanel.setElementMap(current);
        // Width 10 is only a preferred size. The 300-pixel minimum width of the description label
        // inside makes the popup wider than that.
        rankPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        rankPopupPanel.setStyle("popup");
        rankPopup.bd(rankPopupPanel);
        rankPopupPanel.byF();
        LinearLayout rankPopupLayout = LinearLayout.checkOut();
        rankPopupLayout.setHorizontal(false);
        rankPopupLayout.setAlign(CompassAnchor.NORTH);
        rankPopupPanel.bd(rankPopupLayout);
        rankPopupLayout.byF();
        rankPopupLayout.tK();
        // The panel's "visible" attribute is bound to the row's "description" field through a
        // condition. Rows with no description are meant to show no popup.
        FieldBinding rankDescriptionVisible = new FieldBinding();
        rankDescriptionVisible.bc();
        rankDescriptionVisible.setElementMap(current);
        rankDescriptionVisible.setAttribute("visible");
        rankDescriptionVisible.setField("description");
        rankPopupPanel.bd(rankDescriptionVisible);
        rankDescriptionVisible.byF();
        Condition3 rankDescriptionCondition = new Condition3();
        rankDescriptionCondition.bc();
        rankDescriptionCondition.setElementMap(current);
        rankDescriptionVisible.bd(rankDescriptionCondition);
        rankDescriptionCondition.byF();
        Placeholder rankDescriptionPlaceholder = new Placeholder();
        rankDescriptionPlaceholder.bc();
        rankDescriptionPlaceholder.setElementMap(current);
        rankDescriptionCondition.bd(rankDescriptionPlaceholder);
        rankDescriptionPlaceholder.byF();
        rankDescriptionPlaceholder.tK();
        rankDescriptionCondition.tK();
        rankDescriptionVisible.tK();
        SelectableLabel rankDescription = new SelectableLabel();
        rankDescription.bc();
        rankDescription.setElementMap(current);
        rankDescription.setStyle("PopupInformation");
        // Multiline with at least 300 pixels, so long descriptions wrap instead of being cut.
        rankDescription.setMultiline(true);
        rankDescription.setMinWidth(300);
        rankPopupPanel.bd(rankDescription);
        rankDescription.byF();
        Appearance rankDescriptionAppearance = rankDescription.getAppearance();
        rankDescriptionAppearance.setElementMap(current);
        ((AlignableAppearance)rankDescriptionAppearance).setAlignment(CompassAnchor.WEST);
        rankDescription.bd(rankDescriptionAppearance);
        rankDescriptionAppearance.byF();
        rankDescriptionAppearance.tK();
        FieldBinding rankDescriptionText = new FieldBinding();
        rankDescriptionText.bc();
        rankDescriptionText.setElementMap(current);
        rankDescriptionText.setAttribute("text");
        rankDescriptionText.setField("description");
        rankDescription.bd(rankDescriptionText);
        rankDescriptionText.byF();
        rankDescriptionText.tK();
        rankDescription.tK();
        rankPopupPanel.tK();
        rankPopup.tK();
        LinearLayout rankCellLayout = LinearLayout.checkOut();
        rankCellLayout.setAlign(CompassAnchor.CENTER);
        rankCell.bd(rankCellLayout);
        rankCellLayout.byF();
        rankCellLayout.tK();
        BasicLabel rankLabel = new BasicLabel();
        rankLabel.bc();
        rankLabel.setElementMap(current);
        rankLabel.setStyle("blackBold");
        rankLabel.setNonBlocking(true);
        // Minimum and maximum width are both 20, so the label is always 20 pixels wide. Auto zoom
        // shrink then scales down rank text that would overflow.
        rankLabel.setMinWidth(20);
        rankLabel.setMaxWidth(20);
        rankLabel.setExpandable(false);
        rankLabel.setEnableAutoZoomShrink(true);
        rankCell.bd(rankLabel);
        rankLabel.byF();
        FieldBinding rankText = new FieldBinding();
        rankText.bc();
        rankText.setElementMap(current);
        rankText.setAttribute("text");
        rankText.setField("rank");
        rankLabel.bd(rankText);
        rankText.byF();
        rankText.tK();
        Appearance rankAppearance = rankLabel.getAppearance();
        rankAppearance.setElementMap(current);
        rankLabel.bd(rankAppearance);
        rankAppearance.byF();
        Padding rankPadding = Padding.checkOut();
        rankPadding.setElementMap(current);
        // Three pixels of left padding inside the label. The same value is used for the value
        // labels of the level, points and conquest columns.
        rankPadding.setInsets(new Insets(0, 3, 0, 0));
        rankAppearance.bd(rankPadding);
        rankPadding.byF();
        rankPadding.tK();
        rankAppearance.tK();
        rankLabel.tK();
        rankCell.tK();
        rankCells.tK();
        // Alternate cell list for this column. Its cell is 40 wide to match the column, and has no
        // content or popup.
        final ItemList3 rankAlternateCells = new ItemList3();
        rankAlternateCells.bc();
        rankAlternateCells.setElementMap(current);
        rankColumn.bd(rankAlternateCells);
        rankAlternateCells.byF();
        final Condition3 rankAlternateCondition = new Condition3();
        rankAlternateCondition.bc();
        rankAlternateCondition.setElementMap(current);
        rankAlternateCells.bd(rankAlternateCondition);
        rankAlternateCondition.byF();
        final Wrapper rankAlternateWrapper = new Wrapper();
        rankAlternateWrapper.bc();
        rankAlternateWrapper.setElementMap(current);
        rankAlternateCondition.bd(rankAlternateWrapper);
        rankAlternateWrapper.byF();
        final Comparison rankComparison = new Comparison();
        rankComparison.bc();
        rankComparison.setElementMap(current);
        rankAlternateWrapper.bd(rankComparison);
        rankComparison.byF();
        rankComparison.tK();
        rankAlternateWrapper.tK();
        rankAlternateCondition.tK();
        Panel2 rankAlternateCell = Panel2.checkOut();
        rankAlternateCell.setElementMap(current);
        rankAlternateCell.setPrefSize(new ExtendedDimension(40, 0));
        rankAlternateCells.bd(rankAlternateCell);
        rankAlternateCell.byF();
        rankAlternateCell.tK();
        rankAlternateCells.tK();
        rankColumn.tK();
        final Column nameColumn = new Column();
        nameColumn.bc();
        nameColumn.setElementMap(current);
        // Name column, 145 pixels. This width is repeated by the cell that addGuildNameColumn
        // adds.
        nameColumn.setCellWidth(145);
        nameColumn.setName("%guild.name%".replace("%guild.name%", Translator.getTranslator().localize("guild.name")));
        nameColumn.setColumnId("name");
        nameColumn.setSortable(false);
        ladderTable.bd(nameColumn);
        nameColumn.byF();
        ItemList3 nameCells = new ItemList3();
        nameCells.bc();
        nameCells.setElementMap(current);
        nameColumn.bd(nameCells);
        nameCells.byF();
        Condition3 nameCondition = new Condition3();
        nameCondition.bc();
        nameCondition.setElementMap(current);
        nameCells.bd(nameCondition);
        nameCondition.byF();
        Wrapper nameWrapper = new Wrapper();
        nameWrapper.bc();
        nameWrapper.setElementMap(current);
        nameCondition.bd(nameWrapper);
        nameWrapper.byF();
        Placeholder namePlaceholder = new Placeholder();
        namePlaceholder.bc();
        namePlaceholder.setElementMap(current);
        nameWrapper.bd(namePlaceholder);
        namePlaceholder.byF();
        namePlaceholder.tK();
        nameWrapper.tK();
        nameCondition.tK();
        // Registered as "zone" in the element map. Its "value" attribute is bound with no field
        // name set, unlike the other FieldBindings, which all name a field.
        String zoneId = "zone";
        NamedSlot zone = new NamedSlot();
        zone.bc();
        zone.setElementMap(current);
        if (current != null && zoneId != null) {
            current.registerAs(zoneId, zone);
        }
        nameCells.bd(zone);
        zone.byF();
        FieldBinding zoneValue = new FieldBinding();
        zoneValue.bc();
        zoneValue.setElementMap(current);
        zoneValue.setAttribute("value");
        zone.bd(zoneValue);
        zoneValue.byF();
        zoneValue.tK();
        zone.tK();
        Panel2 nameCell = Panel2.checkOut();
        nameCell.setElementMap(current);
        final PopupDisplayAction namePopupDisplay = new PopupDisplayAction();
        namePopupDisplay.setCallbackScript("popup(descriptionPopup)");
        nameCell.setOnPopupDisplay(namePopupDisplay);
        nameCell.setNonBlocking(false);
        PopupHideAction namePopupHide = new PopupHideAction();
        namePopupHide.setCallbackScript("closePopup");
        nameCell.setOnPopupHide(namePopupHide);
        // Width 0, height 40: only the height is fixed for the name cell, so its width follows the
        // 145-pixel column.
        nameCell.setPrefSize(new ExtendedDimension(0, 40));
        nameCells.bd(nameCell);
        nameCell.byF();
        // Registered under the same "descriptionPopup" id as the rank popup; see the note there.
        final String namePopupId = "descriptionPopup";
        Popup namePopup = new Popup();
        namePopup.bc();
        namePopup.setElementMap(current);
        if (current != null && namePopupId != null) {
            current.registerAs(namePopupId, namePopup);
        }
        namePopup.setAlign(CompassAnchor.NORTH);
        namePopup.setHotSpotPosition(CompassAnchor.SOUTH);
        nameCell.bd(namePopup);
        namePopup.byF();
        Panel2 namePopupPanel = Panel2.checkOut();
        namePopupPanel.setElementMap(current);
        namePopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        namePopupPanel.setStyle("popup");
        namePopup.bd(namePopupPanel);
        namePopupPanel.byF();
        LinearLayout namePopupLayout = LinearLayout.checkOut();
        namePopupLayout.setHorizontal(false);
        namePopupLayout.setAlign(CompassAnchor.NORTH);
        namePopupPanel.bd(namePopupLayout);
        namePopupLayout.byF();
        namePopupLayout.tK();
        FieldBinding nameDescriptionVisible = new FieldBinding();
        nameDescriptionVisible.bc();
        nameDescriptionVisible.setElementMap(current);
        nameDescriptionVisible.setAttribute("visible");
        nameDescriptionVisible.setField("description");
        namePopupPanel.bd(nameDescriptionVisible);
        nameDescriptionVisible.byF();
        Condition3 nameDescriptionCondition = new Condition3();
        nameDescriptionCondition.bc();
        nameDescriptionCondition.setElementMap(current);
        nameDescriptionVisible.bd(nameDescriptionCondition);
        nameDescriptionCondition.byF();
        // The filler inside this condition is built by addFiller, which yields the same empty
        // Placeholder that the rank column builds inline.
        this.addFiller(nameDescriptionCondition);
        nameDescriptionCondition.tK();
        nameDescriptionVisible.tK();
        // The name popup's body comes from addPopupDescription, so it has a "description:" title
        // above the text. The rank popup has no such title.
        this.addPopupDescription(namePopupPanel);
        namePopupPanel.tK();
        namePopup.tK();
        // The order is layout, border, blazon icon, name label. The layout is a horizontal row
        // aligned WEST, so the blazon appears to the left of the name.
        this.addLeftAlignedBox(nameCell);
        this.addBorderedFrame(nameCell);
        this.addBlazonIcon(nameCell);
        this.addNameLabel(nameCell);
        nameCell.tK();
        nameCells.tK();
        // Adds the alternate cell list for the name column. It must come after the normal cells,
        // in the same order as the other columns.
        this.addGuildNameColumn(nameColumn);
        nameColumn.tK();
        // The remaining columns are added in this order, which is the left-to-right order in the
        // table. Each helper passes its own Column to the grid's bd.
        this.addLevelColumn(ladderTable);
        this.addGuildPointsColumn(ladderTable);
        this.addConquestColumn(ladderTable);
        ladderTable.tK();
        // The bar is added to content after the table, so the vertical layout places it below the
        // nine rows.
        this.addPaginationBar(content);
        content.tK();
        dialogContent.tK();
        // The close button is added to root last, after the dialog content, so it is the last
        // child in the root's list.
        this.addCloseButton(root);
        root.tK();
        return root;
    }
    
    /**
     * Adds an empty Placeholder to parent and returns it. Used where a condition needs a child to
     * compare against.
     */
    public UiElement addFiller(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Placeholder placeholder = new Placeholder();
        placeholder.bc();
        placeholder.setElementMap(elementMap);
        parent.bd(placeholder);
        placeholder.byF();
        placeholder.tK();
        return placeholder;
    }
    
    /**
     * Builds the popup body: a "description:" title, then the row's description as wrapped text.
     * Returns the new panel, which the caller closes after this returns.
     */
    public UiElement addPopupDescription(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        parent.bd(panel);
        panel.byF();
        final LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        layout.setAlign(CompassAnchor.NORTH);
        panel.bd(layout);
        layout.byF();
        layout.tK();
        final BasicLabel titleLabel = new BasicLabel();
        titleLabel.bc();
        titleLabel.setElementMap(elementMap);
        titleLabel.setStyle("PopupInformation");
        // Both placeholders are replaced with their translations. For example
        // "%description%%colon%" becomes the translation of "description" followed directly by the
        // translation of "colon".
        titleLabel.setText("%description%%colon%".replace("%description%", Translator.getTranslator().localize("description")).replace("%colon%", Translator.getTranslator().localize("colon")));
        titleLabel.setExpandable(false);
        panel.bd(titleLabel);
        titleLabel.byF();
        final Aligner titleAligner = new Aligner();
        titleAligner.bc();
        titleAligner.setElementMap(elementMap);
        titleAligner.setAlign(CompassAnchor.WEST);
        titleLabel.bd(titleAligner);
        titleAligner.byF();
        titleAligner.tK();
        titleLabel.tK();
        final SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.bc();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        descriptionLabel.setMultiline(true);
        descriptionLabel.setMinWidth(300);
        panel.bd(descriptionLabel);
        descriptionLabel.byF();
        final Appearance appearance = descriptionLabel.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        descriptionLabel.bd(appearance);
        appearance.byF();
        appearance.tK();
        final FieldBinding descriptionText = new FieldBinding();
        descriptionText.bc();
        descriptionText.setElementMap(elementMap);
        descriptionText.setAttribute("text");
        descriptionText.setField("description");
        descriptionLabel.bd(descriptionText);
        descriptionText.byF();
        descriptionText.tK();
        descriptionLabel.tK();
        panel.tK();
        return panel;
    }
    
    /**
     * Sets a horizontal layout aligned WEST on parent, for the name cell's row of blazon and name.
     * The return value is always null, so callers must not use it.
     */
    public UiElement addLeftAlignedBox(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.WEST);
        parent.bd(layout);
        layout.byF();
        layout.tK();
        return null;
    }
    
    /**
     * Adds a 1-pixel left border and a 1-pixel left padding to the widget's own appearance. parent
     * must be a Widget2, or the cast throws ClassCastException.
     */
    public UiElement addBorderedFrame(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Appearance appearance = ((Widget2)parent).getAppearance();
        appearance.setElementMap(elementMap);
        parent.bd(appearance);
        appearance.byF();
        final Border border = new Border();
        border.bc();
        border.setElementMap(elementMap);
        border.setInsets(new Insets(0, 1, 0, 0));
        // Colour components are given as floats from 0 to 1; the last one, 0.8, is the alpha. The
        // same colour and 1-pixel left inset are used for every column divider here.
        border.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        appearance.bd(border);
        border.byF();
        border.tK();
        final PaddingElement padding = new PaddingElement();
        padding.bc();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 1, 0, 0));
        appearance.bd(padding);
        padding.byF();
        padding.tK();
        appearance.tK();
        return appearance;
    }
    
    /**
     * Builds a clipped frame holding the guild's blazon. The returned frame sizes itself to its
     * content.
     */
    public UiElement addBlazonIcon(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Panel2 frame = Panel2.checkOut();
        frame.setElementMap(elementMap);
        // Both the frame and the inner clip panel enable the scissor, so the 36 x 36 icon is cut
        // to the 35 x 36 clip area.
        frame.setNeedsScissor(true);
        frame.setExpandable(false);
        parent.bd(frame);
        frame.byF();
        final ContentSizer sizer = new ContentSizer();
        sizer.bc();
        sizer.setAdaptToContentSize(true);
        frame.bd(sizer);
        sizer.byF();
        sizer.tK();
        final Panel2 clip = Panel2.checkOut();
        clip.setElementMap(elementMap);
        clip.setNeedsScissor(true);
        frame.bd(clip);
        clip.byF();
        final Positioner positioner = new Positioner();
        positioner.bc();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        // The clip is 35 wide and the icon 36, so one column of pixels of the blazon is always cut
        // off by the scissor.
        positioner.setSize(new ExtendedDimension(35, 36));
        clip.bd(positioner);
        positioner.byF();
        positioner.tK();
        final Icon icon = new Icon();
        icon.bc();
        icon.setElementMap(elementMap);
        icon.setDisplaySize(new ExtendedDimension(36, 36));
        icon.setExpandable(false);
        // Non-blocking, so pointer events go through the icon to the cell that owns the popup.
        icon.setNonBlocking(true);
        clip.bd(icon);
        icon.byF();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.bd(sprite);
        sprite.byF();
        final FieldBinding texture = new FieldBinding();
        texture.bc();
        texture.setElementMap(elementMap);
        texture.setAttribute("texture");
        // The texture is read from the row's "blazon" field. Rows without one show an empty icon.
        texture.setField("blazon");
        sprite.bd(texture);
        texture.byF();
        texture.tK();
        sprite.tK();
        icon.tK();
        clip.tK();
        frame.tK();
        return frame;
    }
    
    /**
     * Builds the guild name label, bound to the row's "name" field, inside a vertical panel.
     */
    public UiElement addNameLabel(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Panel2 panel = Panel2.checkOut();
        panel.setElementMap(elementMap);
        parent.bd(panel);
        panel.byF();
        final LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        layout.setAlign(CompassAnchor.NORTH);
        panel.bd(layout);
        layout.byF();
        layout.tK();
        final SelectableLabel label = new SelectableLabel();
        label.bc();
        label.setElementMap(elementMap);
        label.setStyle("blackBold");
        // The width is kept between 1 and 100 pixels. Longer names are shrunk by auto zoom instead
        // of pushing the cell past its 145-pixel column.
        label.setMinWidth(1);
        label.setMaxWidth(100);
        label.setNonBlocking(true);
        label.setExpandable(false);
        label.setEnableAutoZoomShrink(true);
        panel.bd(label);
        label.byF();
        final FieldBinding text = new FieldBinding();
        text.bc();
        text.setElementMap(elementMap);
        text.setAttribute("text");
        text.setField("name");
        label.bd(text);
        text.byF();
        text.tK();
        final Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        label.bd(appearance);
        appearance.byF();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Five pixels from the top to line the text up with the blazon, and 2 from the left to
        // clear the border.
        padding.setInsets(new Insets(5, 2, 0, 0));
        appearance.bd(padding);
        padding.byF();
        padding.tK();
        appearance.tK();
        label.tK();
        panel.tK();
        return panel;
    }
    
    /**
     * Adds the name column's alternate cell list: a condition holding a Comparison, then a
     * 145-pixel bordered cell. Returns the list, not the column; the caller closes the column
     * itself.
     */
    public UiElement addGuildNameColumn(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final ItemList3 cells = new ItemList3();
        cells.bc();
        cells.setElementMap(elementMap);
        parent.bd(cells);
        cells.byF();
        final Condition3 condition = new Condition3();
        condition.bc();
        condition.setElementMap(elementMap);
        cells.bd(condition);
        condition.byF();
        final Wrapper wrapper = new Wrapper();
        wrapper.bc();
        wrapper.setElementMap(elementMap);
        condition.bd(wrapper);
        wrapper.byF();
        final Comparison comparison = new Comparison();
        comparison.bc();
        comparison.setElementMap(elementMap);
        wrapper.bd(comparison);
        comparison.byF();
        comparison.tK();
        wrapper.tK();
        condition.tK();
        final Panel2 cell = Panel2.checkOut();
        cell.setElementMap(elementMap);
        // 145 must equal the name column's width, as the alternate cells of the other columns
        // equal theirs.
        cell.setPrefSize(new ExtendedDimension(145, 0));
        cells.bd(cell);
        cell.byF();
        final Appearance appearance = cell.getAppearance();
        appearance.setElementMap(elementMap);
        cell.bd(appearance);
        appearance.byF();
        final Border border = new Border();
        border.bc();
        border.setElementMap(elementMap);
        border.setInsets(new Insets(0, 1, 0, 0));
        border.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        appearance.bd(border);
        border.byF();
        border.tK();
        appearance.tK();
        cell.tK();
        cells.tK();
        return cells;
    }
    
    /**
     * Adds the level column, 50 pixels wide, with a popup, a bordered cell and a value label bound
     * to "level". Returns the finished column.
     */
    public UiElement addLevelColumn(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Column column = new Column();
        column.bc();
        column.setElementMap(elementMap);
        column.setCellWidth(50);
        column.setName("%level%".replace("%level%", Translator.getTranslator().localize("level")));
        column.setColumnId("level");
        parent.bd(column);
        column.byF();
        final ItemList3 cells = new ItemList3();
        cells.bc();
        cells.setElementMap(elementMap);
        column.bd(cells);
        cells.byF();
        final Condition3 condition = new Condition3();
        condition.bc();
        condition.setElementMap(elementMap);
        cells.bd(condition);
        condition.byF();
        final Wrapper wrapper = new Wrapper();
        wrapper.bc();
        wrapper.setElementMap(elementMap);
        condition.bd(wrapper);
        wrapper.byF();
        final Placeholder placeholder = new Placeholder();
        placeholder.bc();
        placeholder.setElementMap(elementMap);
        wrapper.bd(placeholder);
        placeholder.byF();
        placeholder.tK();
        wrapper.tK();
        condition.tK();
        final Panel2 cell = Panel2.checkOut();
        cell.setElementMap(elementMap);
        cell.setExpandable(false);
        // Matches the 50-pixel column width. The 30-pixel label below plus its 3-pixel padding
        // fits inside it.
        cell.setPrefSize(new ExtendedDimension(50, 0));
        final PopupDisplayAction popupDisplay = new PopupDisplayAction();
        popupDisplay.setCallbackScript("popup(descriptionPopup)");
        cell.setOnPopupDisplay(popupDisplay);
        cell.setNonBlocking(false);
        final PopupHideAction popupHide = new PopupHideAction();
        popupHide.setCallbackScript("closePopup");
        cell.setOnPopupHide(popupHide);
        cells.bd(cell);
        cell.byF();
        final String popupId = "descriptionPopup";
        final Popup popup = new Popup();
        popup.bc();
        popup.setElementMap(elementMap);
        // Same shared "descriptionPopup" id as the other columns.
        if (elementMap != null && popupId != null) {
            elementMap.registerAs(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        cell.bd(popup);
        popup.byF();
        final Panel2 popupPanel = Panel2.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.bd(popupPanel);
        popupPanel.byF();
        final LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupLayout.setAlign(CompassAnchor.NORTH);
        popupPanel.bd(popupLayout);
        popupLayout.byF();
        popupLayout.tK();
        final FieldBinding descriptionVisible = new FieldBinding();
        descriptionVisible.bc();
        descriptionVisible.setElementMap(elementMap);
        descriptionVisible.setAttribute("visible");
        descriptionVisible.setField("description");
        popupPanel.bd(descriptionVisible);
        descriptionVisible.byF();
        final Condition3 descriptionCondition = new Condition3();
        descriptionCondition.bc();
        descriptionCondition.setElementMap(elementMap);
        descriptionVisible.bd(descriptionCondition);
        descriptionCondition.byF();
        final Placeholder descriptionPlaceholder = new Placeholder();
        descriptionPlaceholder.bc();
        descriptionPlaceholder.setElementMap(elementMap);
        descriptionCondition.bd(descriptionPlaceholder);
        descriptionPlaceholder.byF();
        descriptionPlaceholder.tK();
        descriptionCondition.tK();
        descriptionVisible.tK();
        // Built inline here, with the same title and description labels that addPopupDescription
        // makes.
        final Panel2 descriptionPanel = Panel2.checkOut();
        descriptionPanel.setElementMap(elementMap);
        descriptionPanel.setExpandable(false);
        popupPanel.bd(descriptionPanel);
        descriptionPanel.byF();
        final LinearLayout descriptionLayout = LinearLayout.checkOut();
        descriptionLayout.setHorizontal(false);
        descriptionLayout.setAlign(CompassAnchor.NORTH);
        descriptionPanel.bd(descriptionLayout);
        descriptionLayout.byF();
        descriptionLayout.tK();
        final BasicLabel descriptionTitle = new BasicLabel();
        descriptionTitle.bc();
        descriptionTitle.setElementMap(elementMap);
        descriptionTitle.setStyle("PopupInformation");
        descriptionTitle.setText("%description%%colon%".replace("%description%", Translator.getTranslator().localize("description")).replace("%colon%", Translator.getTranslator().localize("colon")));
        descriptionTitle.setExpandable(false);
        descriptionPanel.bd(descriptionTitle);
        descriptionTitle.byF();
        final Aligner descriptionTitleAligner = new Aligner();
        descriptionTitleAligner.bc();
        descriptionTitleAligner.setElementMap(elementMap);
        descriptionTitleAligner.setAlign(CompassAnchor.WEST);
        descriptionTitle.bd(descriptionTitleAligner);
        descriptionTitleAligner.byF();
        descriptionTitleAligner.tK();
        descriptionTitle.tK();
        final SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.bc();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        descriptionLabel.setMultiline(true);
        descriptionLabel.setMinWidth(300);
        descriptionPanel.bd(descriptionLabel);
        descriptionLabel.byF();
        final Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(elementMap);
        ((AlignableAppearance)descriptionAppearance).setAlignment(CompassAnchor.WEST);
        descriptionLabel.bd(descriptionAppearance);
        descriptionAppearance.byF();
        descriptionAppearance.tK();
        final FieldBinding descriptionText = new FieldBinding();
        descriptionText.bc();
        descriptionText.setElementMap(elementMap);
        descriptionText.setAttribute("text");
        descriptionText.setField("description");
        descriptionLabel.bd(descriptionText);
        descriptionText.byF();
        descriptionText.tK();
        descriptionLabel.tK();
        descriptionPanel.tK();
        popupPanel.tK();
        popup.tK();
        final Appearance cellAppearance = cell.getAppearance();
        cellAppearance.setElementMap(elementMap);
        cell.bd(cellAppearance);
        cellAppearance.byF();
        final Border cellBorder = new Border();
        cellBorder.bc();
        cellBorder.setElementMap(elementMap);
        cellBorder.setInsets(new Insets(0, 1, 0, 0));
        cellBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        cellAppearance.bd(cellBorder);
        cellBorder.byF();
        cellBorder.tK();
        cellAppearance.tK();
        final LinearLayout cellLayout = LinearLayout.checkOut();
        cellLayout.setAlign(CompassAnchor.CENTER);
        cell.bd(cellLayout);
        cellLayout.byF();
        cellLayout.tK();
        final BasicLabel valueLabel = new BasicLabel();
        valueLabel.bc();
        valueLabel.setElementMap(elementMap);
        valueLabel.setStyle("blackBold");
        valueLabel.setNonBlocking(true);
        // Fixed at 30 pixels; longer numbers are shrunk by auto zoom.
        valueLabel.setMinWidth(30);
        valueLabel.setMaxWidth(30);
        valueLabel.setExpandable(false);
        valueLabel.setEnableAutoZoomShrink(true);
        cell.bd(valueLabel);
        valueLabel.byF();
        final FieldBinding valueText = new FieldBinding();
        valueText.bc();
        valueText.setElementMap(elementMap);
        valueText.setAttribute("text");
        valueText.setField("level");
        valueLabel.bd(valueText);
        valueText.byF();
        valueText.tK();
        final Appearance valueAppearance = valueLabel.getAppearance();
        valueAppearance.setElementMap(elementMap);
        valueLabel.bd(valueAppearance);
        valueAppearance.byF();
        final Padding valuePadding = Padding.checkOut();
        valuePadding.setElementMap(elementMap);
        valuePadding.setInsets(new Insets(0, 3, 0, 0));
        valueAppearance.bd(valuePadding);
        valuePadding.byF();
        valuePadding.tK();
        valueAppearance.tK();
        valueLabel.tK();
        cell.tK();
        cells.tK();
        final ItemList3 alternateCells = new ItemList3();
        alternateCells.bc();
        alternateCells.setElementMap(elementMap);
        column.bd(alternateCells);
        alternateCells.byF();
        final Condition3 alternateCondition = new Condition3();
        alternateCondition.bc();
        alternateCondition.setElementMap(elementMap);
        alternateCells.bd(alternateCondition);
        alternateCondition.byF();
        final Wrapper alternateWrapper = new Wrapper();
        alternateWrapper.bc();
        alternateWrapper.setElementMap(elementMap);
        alternateCondition.bd(alternateWrapper);
        alternateWrapper.byF();
        final Comparison comparison = new Comparison();
        comparison.bc();
        comparison.setElementMap(elementMap);
        alternateWrapper.bd(comparison);
        comparison.byF();
        comparison.tK();
        alternateWrapper.tK();
        alternateCondition.tK();
        final Panel2 alternateCell = Panel2.checkOut();
        alternateCell.setElementMap(elementMap);
        // This alternate cell is 40 wide while the level column is 50, so it does not match the
        // column width the way the other columns' alternate cells do.
        alternateCell.setPrefSize(new ExtendedDimension(40, 0));
        alternateCells.bd(alternateCell);
        alternateCell.byF();
        final Appearance alternateAppearance = alternateCell.getAppearance();
        alternateAppearance.setElementMap(elementMap);
        alternateCell.bd(alternateAppearance);
        alternateAppearance.byF();
        final Border alternateBorder = new Border();
        alternateBorder.bc();
        alternateBorder.setElementMap(elementMap);
        alternateBorder.setInsets(new Insets(0, 1, 0, 0));
        alternateBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        alternateAppearance.bd(alternateBorder);
        alternateBorder.byF();
        alternateBorder.tK();
        alternateAppearance.tK();
        alternateCell.tK();
        alternateCells.tK();
        column.tK();
        return column;
    }
    
    /**
     * Adds the guild points column, 85 pixels wide. It has the same structure as the level column,
     * with its value bound to "guildPoints".
     */
    public UiElement addGuildPointsColumn(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Column column = new Column();
        column.bc();
        column.setElementMap(elementMap);
        column.setCellWidth(85);
        column.setName("%guild.guildPoints%".replace("%guild.guildPoints%", Translator.getTranslator().localize("guild.guildPoints")));
        column.setColumnId("guildPoints");
        parent.bd(column);
        column.byF();
        final ItemList3 cells = new ItemList3();
        cells.bc();
        cells.setElementMap(elementMap);
        column.bd(cells);
        cells.byF();
        final Condition3 condition = new Condition3();
        condition.bc();
        condition.setElementMap(elementMap);
        cells.bd(condition);
        condition.byF();
        final Wrapper wrapper = new Wrapper();
        wrapper.bc();
        wrapper.setElementMap(elementMap);
        condition.bd(wrapper);
        wrapper.byF();
        final Placeholder placeholder = new Placeholder();
        placeholder.bc();
        placeholder.setElementMap(elementMap);
        wrapper.bd(placeholder);
        placeholder.byF();
        placeholder.tK();
        wrapper.tK();
        condition.tK();
        final Panel2 cell = Panel2.checkOut();
        cell.setElementMap(elementMap);
        cell.setExpandable(false);
        cell.setPrefSize(new ExtendedDimension(85, 0));
        final PopupDisplayAction popupDisplay = new PopupDisplayAction();
        popupDisplay.setCallbackScript("popup(descriptionPopup)");
        cell.setOnPopupDisplay(popupDisplay);
        cell.setNonBlocking(false);
        final PopupHideAction popupHide = new PopupHideAction();
        popupHide.setCallbackScript("closePopup");
        cell.setOnPopupHide(popupHide);
        cells.bd(cell);
        cell.byF();
        final String popupId = "descriptionPopup";
        final Popup popup = new Popup();
        popup.bc();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.registerAs(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        cell.bd(popup);
        popup.byF();
        final Panel2 popupPanel = Panel2.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.bd(popupPanel);
        popupPanel.byF();
        final LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupLayout.setAlign(CompassAnchor.NORTH);
        popupPanel.bd(popupLayout);
        popupLayout.byF();
        popupLayout.tK();
        final FieldBinding descriptionVisible = new FieldBinding();
        descriptionVisible.bc();
        descriptionVisible.setElementMap(elementMap);
        descriptionVisible.setAttribute("visible");
        descriptionVisible.setField("description");
        popupPanel.bd(descriptionVisible);
        descriptionVisible.byF();
        final Condition3 descriptionCondition = new Condition3();
        descriptionCondition.bc();
        descriptionCondition.setElementMap(elementMap);
        descriptionVisible.bd(descriptionCondition);
        descriptionCondition.byF();
        final Placeholder descriptionPlaceholder = new Placeholder();
        descriptionPlaceholder.bc();
        descriptionPlaceholder.setElementMap(elementMap);
        descriptionCondition.bd(descriptionPlaceholder);
        descriptionPlaceholder.byF();
        descriptionPlaceholder.tK();
        descriptionCondition.tK();
        descriptionVisible.tK();
        final Panel2 descriptionPanel = Panel2.checkOut();
        descriptionPanel.setElementMap(elementMap);
        descriptionPanel.setExpandable(false);
        popupPanel.bd(descriptionPanel);
        descriptionPanel.byF();
        final LinearLayout descriptionLayout = LinearLayout.checkOut();
        descriptionLayout.setHorizontal(false);
        descriptionLayout.setAlign(CompassAnchor.NORTH);
        descriptionPanel.bd(descriptionLayout);
        descriptionLayout.byF();
        descriptionLayout.tK();
        final BasicLabel descriptionTitle = new BasicLabel();
        descriptionTitle.bc();
        descriptionTitle.setElementMap(elementMap);
        descriptionTitle.setStyle("PopupInformation");
        descriptionTitle.setText("%description%%colon%".replace("%description%", Translator.getTranslator().localize("description")).replace("%colon%", Translator.getTranslator().localize("colon")));
        descriptionTitle.setExpandable(false);
        descriptionPanel.bd(descriptionTitle);
        descriptionTitle.byF();
        final Aligner descriptionTitleAligner = new Aligner();
        descriptionTitleAligner.bc();
        descriptionTitleAligner.setElementMap(elementMap);
        descriptionTitleAligner.setAlign(CompassAnchor.WEST);
        descriptionTitle.bd(descriptionTitleAligner);
        descriptionTitleAligner.byF();
        descriptionTitleAligner.tK();
        descriptionTitle.tK();
        final SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.bc();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        descriptionLabel.setMultiline(true);
        descriptionLabel.setMinWidth(300);
        descriptionPanel.bd(descriptionLabel);
        descriptionLabel.byF();
        final Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(elementMap);
        ((AlignableAppearance)descriptionAppearance).setAlignment(CompassAnchor.WEST);
        descriptionLabel.bd(descriptionAppearance);
        descriptionAppearance.byF();
        descriptionAppearance.tK();
        final FieldBinding descriptionText = new FieldBinding();
        descriptionText.bc();
        descriptionText.setElementMap(elementMap);
        descriptionText.setAttribute("text");
        descriptionText.setField("description");
        descriptionLabel.bd(descriptionText);
        descriptionText.byF();
        descriptionText.tK();
        descriptionLabel.tK();
        descriptionPanel.tK();
        popupPanel.tK();
        popup.tK();
        final Appearance cellAppearance = cell.getAppearance();
        cellAppearance.setElementMap(elementMap);
        cell.bd(cellAppearance);
        cellAppearance.byF();
        final Border cellBorder = new Border();
        cellBorder.bc();
        cellBorder.setElementMap(elementMap);
        cellBorder.setInsets(new Insets(0, 1, 0, 0));
        cellBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        cellAppearance.bd(cellBorder);
        cellBorder.byF();
        cellBorder.tK();
        cellAppearance.tK();
        final LinearLayout cellLayout = LinearLayout.checkOut();
        cellLayout.setAlign(CompassAnchor.CENTER);
        cell.bd(cellLayout);
        cellLayout.byF();
        cellLayout.tK();
        final BasicLabel valueLabel = new BasicLabel();
        valueLabel.bc();
        valueLabel.setElementMap(elementMap);
        valueLabel.setStyle("blackBold");
        valueLabel.setNonBlocking(true);
        // A 70-pixel label plus 3 pixels of padding fits in the 85-pixel cell.
        valueLabel.setMinWidth(70);
        valueLabel.setMaxWidth(70);
        valueLabel.setExpandable(false);
        valueLabel.setEnableAutoZoomShrink(true);
        cell.bd(valueLabel);
        valueLabel.byF();
        final FieldBinding valueText = new FieldBinding();
        valueText.bc();
        valueText.setElementMap(elementMap);
        valueText.setAttribute("text");
        valueText.setField("guildPoints");
        valueLabel.bd(valueText);
        valueText.byF();
        valueText.tK();
        final Appearance valueAppearance = valueLabel.getAppearance();
        valueAppearance.setElementMap(elementMap);
        valueLabel.bd(valueAppearance);
        valueAppearance.byF();
        final Padding valuePadding = Padding.checkOut();
        valuePadding.setElementMap(elementMap);
        valuePadding.setInsets(new Insets(0, 3, 0, 0));
        valueAppearance.bd(valuePadding);
        valuePadding.byF();
        valuePadding.tK();
        valueAppearance.tK();
        valueLabel.tK();
        cell.tK();
        cells.tK();
        final ItemList3 alternateCells = new ItemList3();
        alternateCells.bc();
        alternateCells.setElementMap(elementMap);
        column.bd(alternateCells);
        alternateCells.byF();
        final Condition3 alternateCondition = new Condition3();
        alternateCondition.bc();
        alternateCondition.setElementMap(elementMap);
        alternateCells.bd(alternateCondition);
        alternateCondition.byF();
        final Wrapper alternateWrapper = new Wrapper();
        alternateWrapper.bc();
        alternateWrapper.setElementMap(elementMap);
        alternateCondition.bd(alternateWrapper);
        alternateWrapper.byF();
        final Comparison comparison = new Comparison();
        comparison.bc();
        comparison.setElementMap(elementMap);
        alternateWrapper.bd(comparison);
        comparison.byF();
        comparison.tK();
        alternateWrapper.tK();
        alternateCondition.tK();
        final Panel2 alternateCell = Panel2.checkOut();
        alternateCell.setElementMap(elementMap);
        // 70 here against a column width of 85; the normal cell uses 85.
        alternateCell.setPrefSize(new ExtendedDimension(70, 0));
        alternateCells.bd(alternateCell);
        alternateCell.byF();
        final Appearance alternateAppearance = alternateCell.getAppearance();
        alternateAppearance.setElementMap(elementMap);
        alternateCell.bd(alternateAppearance);
        alternateAppearance.byF();
        final Border alternateBorder = new Border();
        alternateBorder.bc();
        alternateBorder.setElementMap(elementMap);
        alternateBorder.setInsets(new Insets(0, 1, 0, 0));
        alternateBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        alternateAppearance.bd(alternateBorder);
        alternateBorder.byF();
        alternateBorder.tK();
        alternateAppearance.tK();
        alternateCell.tK();
        alternateCells.tK();
        column.tK();
        return column;
    }
    
    /**
     * Adds the conquest column, 80 pixels wide, with the id "conquestPoints" and its value bound
     * to the field of the same name.
     */
    public UiElement addConquestColumn(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Column column = new Column();
        column.bc();
        column.setElementMap(elementMap);
        column.setCellWidth(80);
        column.setName("%conquest%".replace("%conquest%", Translator.getTranslator().localize("conquest")));
        // The column id matches the bound field name, as it does in the level and points columns.
        column.setColumnId("conquestPoints");
        parent.bd(column);
        column.byF();
        final ItemList3 cells = new ItemList3();
        cells.bc();
        cells.setElementMap(elementMap);
        column.bd(cells);
        cells.byF();
        final Condition3 condition = new Condition3();
        condition.bc();
        condition.setElementMap(elementMap);
        cells.bd(condition);
        condition.byF();
        final Wrapper wrapper = new Wrapper();
        wrapper.bc();
        wrapper.setElementMap(elementMap);
        condition.bd(wrapper);
        wrapper.byF();
        final Placeholder placeholder = new Placeholder();
        placeholder.bc();
        placeholder.setElementMap(elementMap);
        wrapper.bd(placeholder);
        placeholder.byF();
        placeholder.tK();
        wrapper.tK();
        condition.tK();
        final Panel2 cell = Panel2.checkOut();
        cell.setElementMap(elementMap);
        cell.setExpandable(false);
        cell.setPrefSize(new ExtendedDimension(80, 0));
        final PopupDisplayAction popupDisplay = new PopupDisplayAction();
        popupDisplay.setCallbackScript("popup(descriptionPopup)");
        cell.setOnPopupDisplay(popupDisplay);
        cell.setNonBlocking(false);
        final PopupHideAction popupHide = new PopupHideAction();
        popupHide.setCallbackScript("closePopup");
        cell.setOnPopupHide(popupHide);
        cells.bd(cell);
        cell.byF();
        final String popupId = "descriptionPopup";
        final Popup popup = new Popup();
        popup.bc();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.registerAs(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        cell.bd(popup);
        popup.byF();
        final Panel2 popupPanel = Panel2.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.bd(popupPanel);
        popupPanel.byF();
        final LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupLayout.setAlign(CompassAnchor.NORTH);
        popupPanel.bd(popupLayout);
        popupLayout.byF();
        popupLayout.tK();
        final FieldBinding descriptionVisible = new FieldBinding();
        descriptionVisible.bc();
        descriptionVisible.setElementMap(elementMap);
        descriptionVisible.setAttribute("visible");
        descriptionVisible.setField("description");
        popupPanel.bd(descriptionVisible);
        descriptionVisible.byF();
        final Condition3 descriptionCondition = new Condition3();
        descriptionCondition.bc();
        descriptionCondition.setElementMap(elementMap);
        descriptionVisible.bd(descriptionCondition);
        descriptionCondition.byF();
        final Placeholder descriptionPlaceholder = new Placeholder();
        descriptionPlaceholder.bc();
        descriptionPlaceholder.setElementMap(elementMap);
        descriptionCondition.bd(descriptionPlaceholder);
        descriptionPlaceholder.byF();
        descriptionPlaceholder.tK();
        descriptionCondition.tK();
        descriptionVisible.tK();
        final Panel2 descriptionPanel = Panel2.checkOut();
        descriptionPanel.setElementMap(elementMap);
        descriptionPanel.setExpandable(false);
        popupPanel.bd(descriptionPanel);
        descriptionPanel.byF();
        final LinearLayout descriptionLayout = LinearLayout.checkOut();
        descriptionLayout.setHorizontal(false);
        descriptionLayout.setAlign(CompassAnchor.NORTH);
        descriptionPanel.bd(descriptionLayout);
        descriptionLayout.byF();
        descriptionLayout.tK();
        final BasicLabel descriptionTitle = new BasicLabel();
        descriptionTitle.bc();
        descriptionTitle.setElementMap(elementMap);
        descriptionTitle.setStyle("PopupInformation");
        descriptionTitle.setText("%description%%colon%".replace("%description%", Translator.getTranslator().localize("description")).replace("%colon%", Translator.getTranslator().localize("colon")));
        descriptionTitle.setExpandable(false);
        descriptionPanel.bd(descriptionTitle);
        descriptionTitle.byF();
        final Aligner descriptionTitleAligner = new Aligner();
        descriptionTitleAligner.bc();
        descriptionTitleAligner.setElementMap(elementMap);
        descriptionTitleAligner.setAlign(CompassAnchor.WEST);
        descriptionTitle.bd(descriptionTitleAligner);
        descriptionTitleAligner.byF();
        descriptionTitleAligner.tK();
        descriptionTitle.tK();
        final SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.bc();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        descriptionLabel.setMultiline(true);
        descriptionLabel.setMinWidth(300);
        descriptionPanel.bd(descriptionLabel);
        descriptionLabel.byF();
        final Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(elementMap);
        ((AlignableAppearance)descriptionAppearance).setAlignment(CompassAnchor.WEST);
        descriptionLabel.bd(descriptionAppearance);
        descriptionAppearance.byF();
        descriptionAppearance.tK();
        final FieldBinding descriptionText = new FieldBinding();
        descriptionText.bc();
        descriptionText.setElementMap(elementMap);
        descriptionText.setAttribute("text");
        descriptionText.setField("description");
        descriptionLabel.bd(descriptionText);
        descriptionText.byF();
        descriptionText.tK();
        descriptionLabel.tK();
        descriptionPanel.tK();
        popupPanel.tK();
        popup.tK();
        final Appearance cellAppearance = cell.getAppearance();
        cellAppearance.setElementMap(elementMap);
        cell.bd(cellAppearance);
        cellAppearance.byF();
        final Border cellBorder = new Border();
        cellBorder.bc();
        cellBorder.setElementMap(elementMap);
        cellBorder.setInsets(new Insets(0, 1, 0, 0));
        cellBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        cellAppearance.bd(cellBorder);
        cellBorder.byF();
        cellBorder.tK();
        cellAppearance.tK();
        final LinearLayout cellLayout = LinearLayout.checkOut();
        cellLayout.setAlign(CompassAnchor.CENTER);
        cell.bd(cellLayout);
        cellLayout.byF();
        cellLayout.tK();
        final BasicLabel valueLabel = new BasicLabel();
        valueLabel.bc();
        valueLabel.setElementMap(elementMap);
        valueLabel.setStyle("blackBold");
        valueLabel.setNonBlocking(true);
        // A 60-pixel label plus 3 pixels of padding fits in the 80-pixel cell.
        valueLabel.setMinWidth(60);
        valueLabel.setMaxWidth(60);
        valueLabel.setExpandable(false);
        valueLabel.setEnableAutoZoomShrink(true);
        cell.bd(valueLabel);
        valueLabel.byF();
        final FieldBinding valueText = new FieldBinding();
        valueText.bc();
        valueText.setElementMap(elementMap);
        valueText.setAttribute("text");
        valueText.setField("conquestPoints");
        valueLabel.bd(valueText);
        valueText.byF();
        valueText.tK();
        final Appearance valueAppearance = valueLabel.getAppearance();
        valueAppearance.setElementMap(elementMap);
        valueLabel.bd(valueAppearance);
        valueAppearance.byF();
        final Padding valuePadding = Padding.checkOut();
        valuePadding.setElementMap(elementMap);
        valuePadding.setInsets(new Insets(0, 3, 0, 0));
        valueAppearance.bd(valuePadding);
        valuePadding.byF();
        valuePadding.tK();
        valueAppearance.tK();
        valueLabel.tK();
        cell.tK();
        cells.tK();
        final ItemList3 alternateCells = new ItemList3();
        alternateCells.bc();
        alternateCells.setElementMap(elementMap);
        column.bd(alternateCells);
        alternateCells.byF();
        final Condition3 alternateCondition = new Condition3();
        alternateCondition.bc();
        alternateCondition.setElementMap(elementMap);
        alternateCells.bd(alternateCondition);
        alternateCondition.byF();
        final Wrapper alternateWrapper = new Wrapper();
        alternateWrapper.bc();
        alternateWrapper.setElementMap(elementMap);
        alternateCondition.bd(alternateWrapper);
        alternateWrapper.byF();
        final Comparison comparison = new Comparison();
        comparison.bc();
        comparison.setElementMap(elementMap);
        alternateWrapper.bd(comparison);
        comparison.byF();
        comparison.tK();
        alternateWrapper.tK();
        alternateCondition.tK();
        final Panel2 alternateCell = Panel2.checkOut();
        alternateCell.setElementMap(elementMap);
        // 60 here against a column width of 80.
        alternateCell.setPrefSize(new ExtendedDimension(60, 0));
        alternateCells.bd(alternateCell);
        alternateCell.byF();
        final Appearance alternateAppearance = alternateCell.getAppearance();
        alternateAppearance.setElementMap(elementMap);
        alternateCell.bd(alternateAppearance);
        alternateAppearance.byF();
        final Border alternateBorder = new Border();
        alternateBorder.bc();
        alternateBorder.setElementMap(elementMap);
        alternateBorder.setInsets(new Insets(0, 1, 0, 0));
        alternateBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        alternateAppearance.bd(alternateBorder);
        alternateBorder.byF();
        alternateBorder.tK();
        alternateAppearance.tK();
        alternateCell.tK();
        alternateCells.tK();
        column.tK();
        return column;
    }
    
    /**
     * Builds the row below the table: previous button, spacer, "current / total", spacer, next
     * button. The two spacers push the page text to the centre.
     */
    public UiElement addPaginationBar(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Panel2 bar = Panel2.checkOut();
        bar.setElementMap(elementMap);
        bar.setExpandable(false);
        parent.bd(bar);
        bar.byF();
        final LinearLayout barLayout = LinearLayout.checkOut();
        barLayout.setAlign(CompassAnchor.CENTER);
        bar.bd(barLayout);
        barLayout.byF();
        barLayout.tK();
        final Appearance barAppearance = bar.getAppearance();
        barAppearance.setElementMap(elementMap);
        bar.bd(barAppearance);
        barAppearance.byF();
        final Padding barPadding = Padding.checkOut();
        barPadding.setElementMap(elementMap);
        // Ten pixels on the left and right keep the arrow buttons away from the content edges.
        barPadding.setInsets(new Insets(0, 10, 0, 10));
        barAppearance.bd(barPadding);
        barPadding.byF();
        barPadding.tK();
        barAppearance.tK();
        final Button2 previousButton = new Button2();
        previousButton.bc();
        previousButton.setElementMap(elementMap);
        previousButton.setExpandable(false);
        previousButton.setStyle("CharacterCreationLeftArrow");
        final ClickAction previousClick = new ClickAction();
        // Clicking sends the action string "...:previousPage", which is handled outside this
        // builder.
        previousClick.setCallbackScript("wakfu.guildLadder:previousPage");
        previousButton.setOnClick(previousClick);
        bar.bd(previousButton);
        previousButton.byF();
        // "enabled" is bound to currentPage through NOT with the constant "1". The intent is to
        // disable the button on the first page, so the bound value must compare correctly against
        // the string "1".
        final DataBinding previousEnabled = DataBinding.checkOut();
        previousEnabled.setElementMap(elementMap);
        previousEnabled.setAttribute("enabled");
        previousEnabled.setName("guildLadder");
        previousEnabled.setField("currentPage");
        previousButton.bd(previousEnabled);
        previousEnabled.byF();
        final Condition3 previousCondition = new Condition3();
        previousCondition.bc();
        previousCondition.setElementMap(elementMap);
        previousEnabled.bd(previousCondition);
        previousCondition.byF();
        final NotCondition previousNot = new NotCondition();
        previousNot.bc();
        previousNot.setElementMap(elementMap);
        previousCondition.bd(previousNot);
        previousNot.byF();
        // The constant is the string "1", not a number, so the page value has to match it in the
        // form the comparison expects.
        final IsEqualCondition firstPage = new IsEqualCondition();
        firstPage.bc();
        firstPage.setElementMap(elementMap);
        firstPage.setValue("1");
        previousNot.bd(firstPage);
        firstPage.byF();
        firstPage.tK();
        previousNot.tK();
        previousCondition.tK();
        previousEnabled.tK();
        previousButton.tK();
        final Spacer leftSpacer = new Spacer();
        leftSpacer.bc();
        leftSpacer.setElementMap(elementMap);
        bar.bd(leftSpacer);
        leftSpacer.byF();
        leftSpacer.tK();
        final Panel2 pageInfo = Panel2.checkOut();
        pageInfo.setElementMap(elementMap);
        pageInfo.setExpandable(false);
        bar.bd(pageInfo);
        pageInfo.byF();
        final LinearLayout pageInfoLayout = LinearLayout.checkOut();
        pageInfoLayout.setAlign(CompassAnchor.CENTER);
        pageInfo.bd(pageInfoLayout);
        pageInfoLayout.byF();
        pageInfoLayout.tK();
        final SelectableLabel currentPageLabel = new SelectableLabel();
        currentPageLabel.bc();
        currentPageLabel.setElementMap(elementMap);
        currentPageLabel.setStyle("StyledBold16Dark");
        currentPageLabel.setExpandable(false);
        pageInfo.bd(currentPageLabel);
        currentPageLabel.byF();
        final DataBinding currentPageText = DataBinding.checkOut();
        currentPageText.setElementMap(elementMap);
        currentPageText.setAttribute("text");
        currentPageText.setName("guildLadder");
        currentPageText.setField("currentPage");
        currentPageLabel.bd(currentPageText);
        currentPageText.byF();
        currentPageText.tK();
        currentPageLabel.tK();
        // A literal "/" between the two bound labels, so the bar reads for example "3/7".
        final SelectableLabel separatorLabel = new SelectableLabel();
        separatorLabel.bc();
        separatorLabel.setElementMap(elementMap);
        separatorLabel.setStyle("StyledBold16Dark");
        separatorLabel.setText("/");
        separatorLabel.setExpandable(false);
        pageInfo.bd(separatorLabel);
        separatorLabel.byF();
        separatorLabel.tK();
        final SelectableLabel totalPageLabel = new SelectableLabel();
        totalPageLabel.bc();
        totalPageLabel.setElementMap(elementMap);
        totalPageLabel.setStyle("StyledBold16Dark");
        totalPageLabel.setExpandable(false);
        pageInfo.bd(totalPageLabel);
        totalPageLabel.byF();
        final DataBinding totalPageText = DataBinding.checkOut();
        totalPageText.setElementMap(elementMap);
        totalPageText.setAttribute("text");
        totalPageText.setName("guildLadder");
        totalPageText.setField("totalPage");
        totalPageLabel.bd(totalPageText);
        totalPageText.byF();
        totalPageText.tK();
        totalPageLabel.tK();
        pageInfo.tK();
        final Spacer rightSpacer = new Spacer();
        rightSpacer.bc();
        rightSpacer.setElementMap(elementMap);
        bar.bd(rightSpacer);
        rightSpacer.byF();
        rightSpacer.tK();
        final Button2 nextButton = new Button2();
        nextButton.bc();
        nextButton.setElementMap(elementMap);
        nextButton.setExpandable(false);
        nextButton.setStyle("CharacterCreationRightArrow");
        final ClickAction nextClick = new ClickAction();
        // Clicking sends the action string "...:nextPage", which is handled outside this builder.
        nextClick.setCallbackScript("wakfu.guildLadder:nextPage");
        nextButton.setOnClick(nextClick);
        bar.bd(nextButton);
        nextButton.byF();
        // "enabled" is bound through NOT to a comparison of currentPage with totalPage, so the
        // button turns off on the last page. With a totalPage of 1 both arrows are off.
        final DataBinding nextEnabled = DataBinding.checkOut();
        nextEnabled.setElementMap(elementMap);
        nextEnabled.setAttribute("enabled");
        nextEnabled.setName("guildLadder");
        nextEnabled.setField("currentPage");
        nextButton.bd(nextEnabled);
        nextEnabled.byF();
        final Condition3 nextCondition = new Condition3();
        nextCondition.bc();
        nextCondition.setElementMap(elementMap);
        nextEnabled.bd(nextCondition);
        nextCondition.byF();
        final NotCondition nextNot = new NotCondition();
        nextNot.bc();
        nextNot.setElementMap(elementMap);
        nextCondition.bd(nextNot);
        nextNot.byF();
        final IsEqualCondition lastPage = new IsEqualCondition();
        lastPage.bc();
        lastPage.setElementMap(elementMap);
        nextNot.bd(lastPage);
        lastPage.byF();
        // The value to compare against is bound live to totalPage rather than fixed, so it follows
        // changes to the total page count.
        final DataBinding lastPageValue = DataBinding.checkOut();
        lastPageValue.setElementMap(elementMap);
        lastPageValue.setAttribute("value");
        lastPageValue.setName("guildLadder");
        lastPageValue.setField("totalPage");
        lastPage.bd(lastPageValue);
        lastPageValue.byF();
        lastPageValue.tK();
        lastPage.tK();
        nextNot.tK();
        nextCondition.tK();
        nextEnabled.tK();
        nextButton.tK();
        bar.tK();
        return bar;
    }
    
    /**
     * Builds the close button, registered as "closeButton". Its click sends "unloadDialog".
     */
    public UiElement addCloseButton(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final String buttonId = "closeButton";
        final Button2 button = new Button2();
        button.bc();
        button.setElementMap(elementMap);
        if (elementMap != null && buttonId != null) {
            elementMap.registerAs(buttonId, button);
        }
        button.setStyle("backgroundDisplayClose");
        final ClickAction click = new ClickAction();
        click.setCallbackScript("unloadDialog");
        button.setOnClick(click);
        parent.bd(button);
        button.byF();
        final Positioner positioner = new Positioner();
        positioner.bc();
        positioner.setElementMap(elementMap);
        // Anchored to the north-east corner of root. The padding below moves it 10 pixels down and
        // keeps it 20 pixels in from the right edge.
        positioner.setAlign(Anchor.NORTH_EAST);
        button.bd(positioner);
        positioner.byF();
        positioner.tK();
        final Appearance appearance = button.getAppearance();
        appearance.setElementMap(elementMap);
        button.bd(appearance);
        appearance.byF();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(10, 0, 0, 20));
        appearance.bd(padding);
        padding.byF();
        padding.tK();
        appearance.tK();
        button.tK();
        return button;
    }
}
