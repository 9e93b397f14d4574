/*
 * Assembles, in one pass, the widget tree of a guild ranking dialog and returns its root
 * ContainerWidget: a 450 by 612 background, a title bar, a nine-row table with five columns fed
 * from the "guildLadder" source, a page-switching bar and a close button. build pushes the
 * ElementMap it receives onto a stack, then creates elements itself or through the add helpers,
 * which read that same map with peek and so rely on build having pushed it first. Each element
 * below the root is attached with its parent's appendChild and finished with endAttributes and
 * closeElement in depth-first order, so the order of the helper calls fixes the order of children
 * in the tree. Several elements are registered by id in the ElementMap, and the table cells and
 * page labels take their values from DataBinding and FieldBinding children rather than from set
 * values.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class GuildLadderBuilder implements WindowBuilder {
    /**
     * Shared between build and the helpers: build pushes its ElementMap here and every add helper
     * reads the top entry with peek instead of taking the map as a parameter. A helper called
     * before any build call meets an empty java.util.Stack, and peek then throws
     * EmptyStackException. After several build calls the helpers use the map of the most recent
     * one.
     */
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
    /**
     * Holds the registry passed to the most recent build call; it is overwritten on each call.
     */
    private ElementMapRegistry context;

    /**
     * The returned element is the root ContainerWidget, fully closed. Its direct children, in
     * appendChild order, are a centering Positioner, a ContentSizer, the background Icon, the
     * dialog content container and, last, the close button added by addCloseButton. The table
     * columns after the name column, the pagination bar and the close button come from helpers, so
     * this method and those helpers together make up one tree.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        // Builds the guild ladder dialog: background, title, ranking table, pagination bar and close button
        this.context = context;
        // The map is pushed before anything else so that every helper called later in this method
        // finds it on top of the stack. Stack accepts null, so a null elementMap is pushed as
        // well; current is then null, every setElementMap below receives null and each registerAs
        // block is skipped.
        this.elementMapStack.push(elementMap);
        ElementMap current = this.elementMapStack.peek();
        // The root panel is taken with checkOut rather than new, like the other ContainerWidget, Sprite,
        // DataBinding, LinearLayout and Padding instances here. The rest are built with new
        // followed by markChildrenAdded().
        ContainerWidget root = ContainerWidget.checkOut();
        root.setElementMap(current);
        // The root takes no attributes, so endAttributes follows setElementMap at once. Its
        // children are added only after this call, matching the order used for every element in
        // this builder.
        root.endAttributes();
        // Centers the root in its own parent; it carries an alignment but no size, unlike the
        // background's Positioner below, which also fixes the size.
        Positioner rootPositioner = new Positioner();
        rootPositioner.markChildrenAdded();
        rootPositioner.setElementMap(current);
        rootPositioner.setAlign(Anchor.CENTER);
        root.appendChild(rootPositioner);
        // The same call sequence is used for every element below: create, configure, pass to the
        // parent's appendChild, call endAttributes, add its own children, then call closeElement.
        // A child's closeElement always comes before its parent's closeElement.
        rootPositioner.endAttributes();
        rootPositioner.closeElement();
        // Marked to adapt to content size, so the root's size follows its children rather than a
        // fixed value; the fixed dimensions come from the background's Positioner.
        ContentSizer rootSizer = new ContentSizer();
        rootSizer.markChildrenAdded();
        rootSizer.setAdaptToContentSize(true);
        root.appendChild(rootSizer);
        rootSizer.endAttributes();
        rootSizer.closeElement();
        // The background Icon is registered under "background" in the ElementMap, so other code
        // can look it up by that id after the build.
        Icon background = new Icon();
        background.markChildrenAdded();
        background.setElementMap(current);
        String backgroundId = "background";
        // The id is a non-null literal, so only the current null check decides whether
        // registration happens; with a null map the element is still built and attached, just not
        // registered.
        if (current != null && backgroundId != null) {
            current.registerAs(backgroundId, background);
        }
        root.appendChild(background);
        background.endAttributes();
        Positioner backgroundPositioner = new Positioner();
        backgroundPositioner.markChildrenAdded();
        backgroundPositioner.setElementMap(current);
        backgroundPositioner.setAlign(Anchor.CENTER);
        // 450 by 612 is the only fixed outer size in the dialog. The table columns add up to 40 +
        // 145 + 50 + 85 + 80 = 400, which together with the 25-unit left and right insets of the
        // content padding below gives 400 + 25 + 25 = 450, the background width.
        backgroundPositioner.setSize(new ExtendedDimension(450, 612));
        background.appendChild(backgroundPositioner);
        backgroundPositioner.endAttributes();
        backgroundPositioner.closeElement();
        Sprite backgroundSprite = Sprite.checkOut();
        backgroundSprite.setElementMap(current);
        background.appendChild(backgroundSprite);
        backgroundSprite.endAttributes();
        // The texture comes from a DataBinding naming the source "dungeonLadderBackgroundImage"
        // with no field set, unlike the table's content binding, which names both a source and a
        // field.
        DataBinding backgroundTexture = DataBinding.checkOut();
        backgroundTexture.setElementMap(current);
        backgroundTexture.setAttribute("texture");
        backgroundTexture.setName("dungeonLadderBackgroundImage");
        backgroundSprite.appendChild(backgroundTexture);
        backgroundTexture.endAttributes();
        backgroundTexture.closeElement();
        backgroundSprite.closeElement();
        background.closeElement();
        // dialogContent is a sibling of the background, both children of root, so it is laid over
        // the background rather than nested inside it. Its own Positioner centers it the same way
        // the background is centered.
        ContainerWidget dialogContent = ContainerWidget.checkOut();
        dialogContent.setElementMap(current);
        root.appendChild(dialogContent);
        dialogContent.endAttributes();
        Positioner dialogPositioner = new Positioner();
        dialogPositioner.markChildrenAdded();
        dialogPositioner.setElementMap(current);
        dialogPositioner.setAlign(Anchor.CENTER);
        dialogContent.appendChild(dialogPositioner);
        dialogPositioner.endAttributes();
        dialogPositioner.closeElement();
        // This LinearLayout gets no direction and no alignment, and like every LinearLayout in
        // this builder it is never given setElementMap; only the elements that are registered or
        // bound receive the map.
        LinearLayout dialogLayout = LinearLayout.checkOut();
        dialogContent.appendChild(dialogLayout);
        dialogLayout.endAttributes();
        dialogLayout.closeElement();
        // content holds the visible page in vertical order: the title container, the ranking table
        // and the pagination bar, each passed to content's appendChild in that order further down.
        ContainerWidget content = ContainerWidget.checkOut();
        content.setElementMap(current);
        dialogContent.appendChild(content);
        content.endAttributes();
        // The Appearance is not created here; it is taken from the widget with getAppearance and
        // then appended to that same widget. The padding appended to it afterwards therefore
        // applies to content's own appearance. This pattern repeats for labels, cells, the
        // pagination bar and the close button.
        Appearance contentAppearance = content.getAppearance();
        contentAppearance.setElementMap(current);
        content.appendChild(contentAppearance);
        contentAppearance.endAttributes();
        Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(current);
        // java.awt.Insets takes top, left, bottom, right, so this is 10 at the top and 25 on the
        // other three sides. The 25 on the left and right is what leaves 450 − 50 = 400 for the
        // table, whose column widths sum to exactly 400.
        contentPadding.setInsets(new Insets(10, 25, 25, 25));
        contentAppearance.appendChild(contentPadding);
        contentPadding.endAttributes();
        contentPadding.closeElement();
        contentAppearance.closeElement();
        LinearLayout contentLayout = LinearLayout.checkOut();
        // Vertical, aligned north: title, then table, then pagination bar, stacked top to bottom
        // in the order they are passed to content's appendChild.
        contentLayout.setHorizontal(false);
        contentLayout.setAlign(CompassAnchor.NORTH);
        content.appendChild(contentLayout);
        contentLayout.endAttributes();
        contentLayout.closeElement();
        // Not expandable, so the vertical layout gives it only the space it needs; the
        // ContentSizer below lets its size follow its two children, the splash icon and the title
        // bar.
        ContainerWidget titleContainer = ContainerWidget.checkOut();
        titleContainer.setElementMap(current);
        titleContainer.setExpandable(false);
        content.appendChild(titleContainer);
        titleContainer.endAttributes();
        ContentSizer titleSizer = new ContentSizer();
        titleSizer.markChildrenAdded();
        titleSizer.setAdaptToContentSize(true);
        titleContainer.appendChild(titleSizer);
        titleSizer.endAttributes();
        titleSizer.closeElement();
        // The splash icon is sized with float values 100.0f by 100.0f, while the background uses
        // the integer form 450, 612 of ExtendedDimension; the two constructor forms are kept as
        // written.
        Icon titleSplash = new Icon();
        titleSplash.markChildrenAdded();
        titleSplash.setElementMap(current);
        titleSplash.setStyle("SplashTitle");
        titleContainer.appendChild(titleSplash);
        titleSplash.endAttributes();
        Positioner titleSplashPositioner = new Positioner();
        titleSplashPositioner.markChildrenAdded();
        titleSplashPositioner.setElementMap(current);
        titleSplashPositioner.setAlign(Anchor.CENTER);
        titleSplashPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        titleSplash.appendChild(titleSplashPositioner);
        titleSplashPositioner.endAttributes();
        titleSplashPositioner.closeElement();
        titleSplash.closeElement();
        // The title bar holds three children in this order: the left decorator anchored WEST, the
        // right decorator anchored EAST and the title label centered between them. Changing an
        // anchor moves a decorator without reordering the children.
        ContainerWidget titleBar = ContainerWidget.checkOut();
        titleBar.setElementMap(current);
        titleBar.setExpandable(false);
        titleContainer.appendChild(titleBar);
        titleBar.endAttributes();
        Positioner titleBarPositioner = new Positioner();
        titleBarPositioner.markChildrenAdded();
        titleBarPositioner.setElementMap(current);
        titleBarPositioner.setAlign(Anchor.CENTER);
        titleBar.appendChild(titleBarPositioner);
        titleBarPositioner.endAttributes();
        titleBarPositioner.closeElement();
        ContentSizer titleBarSizer = new ContentSizer();
        titleBarSizer.markChildrenAdded();
        titleBarSizer.setAdaptToContentSize(true);
        titleBar.appendChild(titleBarSizer);
        titleBarSizer.endAttributes();
        titleBarSizer.closeElement();
        Icon leftDecorator = new Icon();
        leftDecorator.markChildrenAdded();
        leftDecorator.setElementMap(current);
        leftDecorator.setStyle("TitleDecoratorLeft");
        titleBar.appendChild(leftDecorator);
        leftDecorator.endAttributes();
        Positioner leftDecoratorPositioner = new Positioner();
        leftDecoratorPositioner.markChildrenAdded();
        leftDecoratorPositioner.setElementMap(current);
        leftDecoratorPositioner.setAlign(Anchor.WEST);
        leftDecorator.appendChild(leftDecoratorPositioner);
        leftDecoratorPositioner.endAttributes();
        leftDecoratorPositioner.closeElement();
        leftDecorator.closeElement();
        Icon rightDecorator = new Icon();
        rightDecorator.markChildrenAdded();
        rightDecorator.setElementMap(current);
        rightDecorator.setStyle("TitleDecoratorRight");
        titleBar.appendChild(rightDecorator);
        rightDecorator.endAttributes();
        Positioner rightDecoratorPositioner = new Positioner();
        rightDecoratorPositioner.markChildrenAdded();
        rightDecoratorPositioner.setElementMap(current);
        rightDecoratorPositioner.setAlign(Anchor.EAST);
        rightDecorator.appendChild(rightDecoratorPositioner);
        rightDecoratorPositioner.endAttributes();
        rightDecoratorPositioner.closeElement();
        rightDecorator.closeElement();
        // The label is capped at 300 wide and centered through both its Positioner and its
        // AlignableAppearance, so a long translation stays within the cap instead of widening the
        // title bar.
        SelectableLabel titleLabel = new SelectableLabel();
        titleLabel.markChildrenAdded();
        titleLabel.setElementMap(current);
        titleLabel.setStyle("StyledBold16Dark");
        titleLabel.setMaxWidth(300);
        // The template consists of the placeholder alone, so the replace call returns exactly what
        // localize returns for "guild.ladder". If localize returned null, String.replace would
        // throw NullPointerException and the whole build would fail at this line.
        titleLabel.setText("%guild.ladder%".replace("%guild.ladder%", Translator.getTranslator().localize("guild.ladder")));
        titleBar.appendChild(titleLabel);
        titleLabel.endAttributes();
        Positioner titlePositioner = new Positioner();
        titlePositioner.markChildrenAdded();
        titlePositioner.setElementMap(current);
        titlePositioner.setAlign(Anchor.CENTER);
        // The title is pushed 12 units down from its centered position and given the float width
        // 100.0f; the second value, -2, is passed through unchanged.
        titlePositioner.setYOffset(12);
        titlePositioner.setSize(new ExtendedDimension(100.0f, -2));
        titleLabel.appendChild(titlePositioner);
        titlePositioner.endAttributes();
        titlePositioner.closeElement();
        // The cast assumes the label's Appearance is an AlignableAppearance; if getAppearance
        // returned any other type, this line would throw ClassCastException. The same cast is made
        // for every label that sets an alignment.
        Appearance titleAppearance = titleLabel.getAppearance();
        titleAppearance.setElementMap(current);
        ((AlignableAppearance)titleAppearance).setAlignment(CompassAnchor.CENTER);
        titleLabel.appendChild(titleAppearance);
        titleAppearance.endAttributes();
        PaddingElement titlePadding = new PaddingElement();
        titlePadding.markChildrenAdded();
        titlePadding.setElementMap(current);
        // 50 units of padding on the left and right only, with nothing at the top or bottom,
        // keeping the title text clear of the two decorators at the ends of the bar.
        titlePadding.setInsets(new Insets(0, 50, 0, 50));
        titleAppearance.appendChild(titlePadding);
        titlePadding.endAttributes();
        titlePadding.closeElement();
        titleAppearance.closeElement();
        titleLabel.closeElement();
        titleBar.closeElement();
        titleContainer.closeElement();
        // The table is registered under "ladderTable", so code outside this builder can reach it
        // by id; as with "background", registration is skipped when current is null.
        String tableId = "ladderTable";
        TableList ladderTable = new TableList();
        ladderTable.markChildrenAdded();
        ladderTable.setElementMap(current);
        if (current != null && tableId != null) {
            current.registerAs(tableId, ladderTable);
        }
        // Minimum and maximum rows are both 9, so the table always lays out nine rows of 45, a
        // body height of 9 × 45 = 405 whether the bound list holds fewer or more entries.
        ladderTable.setCellHeight(45);
        ladderTable.setMinRows(9);
        ladderTable.setMaxRows(9);
        ladderTable.setExpandable(false);
        ladderTable.setStyle("dark");
        // Rows cannot be selected; the cells react to pointer events through their popup display
        // and hide actions instead.
        ladderTable.setSelectionable(false);
        content.appendChild(ladderTable);
        ladderTable.endAttributes();
        Aligner tableAligner = new Aligner();
        tableAligner.markChildrenAdded();
        tableAligner.setElementMap(current);
        tableAligner.setAlign(CompassAnchor.NORTH);
        ladderTable.appendChild(tableAligner);
        tableAligner.endAttributes();
        tableAligner.closeElement();
        // The rows come from the "currentList" field of the "guildLadder" source. The same source
        // supplies "currentPage" and "totalPage" to the pagination bar, so one source drives both
        // the table and the page controls.
        DataBinding tableContent = DataBinding.checkOut();
        tableContent.setElementMap(current);
        tableContent.setAttribute("content");
        tableContent.setName("guildLadder");
        tableContent.setField("currentList");
        ladderTable.appendChild(tableContent);
        tableContent.endAttributes();
        tableContent.closeElement();
        // Column widths are 40 here, then 145, 50, 85 and 80 in the later columns. The cells
        // inside each column use the same width in their preferred size, except the name cell,
        // which sets only a height.
        Column rankColumn = new Column();
        rankColumn.markChildrenAdded();
        rankColumn.setElementMap(current);
        rankColumn.setCellWidth(40);
        // Each column header is built the same way as the title, from a template that is only its
        // placeholder, so the header equals localize("rank").
        rankColumn.setName("%rank%".replace("%rank%", Translator.getTranslator().localize("rank")));
        rankColumn.setColumnId("rank");
        // Only the rank and name columns call setSortable(false); the level, guild points and
        // conquest columns leave sortability at Column's default.
        rankColumn.setSortable(false);
        ladderTable.appendChild(rankColumn);
        rankColumn.endAttributes();
        // Each column holds two ListItemRenderer children: the first builds the normal cell, the second
        // holds a condition on a Comparison and a bare alternate cell. The alternate width must
        // equal the column width, just as the normal cell's does.
        ListItemRenderer rankCells = new ListItemRenderer();
        rankCells.markChildrenAdded();
        rankCells.setElementMap(current);
        rankColumn.appendChild(rankCells);
        rankCells.endAttributes();
        // A ConditionBlock with a Wrapper holding an empty Placeholder. It has no Comparison, unlike
        // the alternate list below.
        ConditionBlock rankCondition = new ConditionBlock();
        rankCondition.markChildrenAdded();
        rankCondition.setElementMap(current);
        rankCells.appendChild(rankCondition);
        rankCondition.endAttributes();
        Wrapper rankWrapper = new Wrapper();
        rankWrapper.markChildrenAdded();
        rankWrapper.setElementMap(current);
        rankCondition.appendChild(rankWrapper);
        rankWrapper.endAttributes();
        Placeholder rankPlaceholder = new Placeholder();
        rankPlaceholder.markChildrenAdded();
        rankPlaceholder.setElementMap(current);
        rankWrapper.appendChild(rankPlaceholder);
        rankPlaceholder.endAttributes();
        rankPlaceholder.closeElement();
        rankWrapper.closeElement();
        rankCondition.closeElement();
        // The rank cell is fixed at 40 wide, matching the column, and is not expandable. Its
        // children in order are the description popup, a centered LinearLayout and the rank label.
        ContainerWidget rankCell = ContainerWidget.checkOut();
        rankCell.setElementMap(current);
        rankCell.setExpandable(false);
        rankCell.setPrefSize(new ExtendedDimension(40, 0));
        // Hovering the cell runs the script "popup(descriptionPopup)" and leaving it runs
        // "closePopup". Each popup-bearing cell in this builder uses the same two script strings.
        final PopupDisplayAction rankPopupDisplay = new PopupDisplayAction();
        rankPopupDisplay.setCallbackScript("popup(descriptionPopup)");
        rankCell.setOnPopupDisplay(rankPopupDisplay);
        rankCell.setNonBlocking(false);
        PopupHideAction rankPopupHide = new PopupHideAction();
        rankPopupHide.setCallbackScript("closePopup");
        rankCell.setOnPopupHide(rankPopupHide);
        rankCells.appendChild(rankCell);
        rankCell.endAttributes();
        // The same id "descriptionPopup" is registered for the rank, name, level, guild points and
        // conquest popups, so registerAs receives this id five times in a single build call, once
        // per column.
        final String rankPopupId = "descriptionPopup";
        Popup rankPopup = new Popup();
        rankPopup.markChildrenAdded();
        rankPopup.setElementMap(current);
        if (current != null && rankPopupId != null) {
            current.registerAs(rankPopupId, rankPopup);
        }
        // The popup is anchored NORTH with its hot spot SOUTH, the same pair used by every popup
        // in the table.
        rankPopup.setAlign(CompassAnchor.NORTH);
        rankPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        rankCell.appendChild(rankPopup);
        rankPopup.endAttributes();
        // The preferred width of 10 is far below the 300 minimum width set on the description
        // label inside, so in practice the label sets the popup's width.
        ContainerWidget rankPopupPanel = ContainerWidget.checkOut();
        rankPopupPanel.setElementMap(current);
        rankPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        rankPopupPanel.setStyle("popup");
        rankPopup.appendChild(rankPopupPanel);
        rankPopupPanel.endAttributes();
        LinearLayout rankPopupLayout = LinearLayout.checkOut();
        rankPopupLayout.setHorizontal(false);
        rankPopupLayout.setAlign(CompassAnchor.NORTH);
        rankPopupPanel.appendChild(rankPopupLayout);
        rankPopupLayout.endAttributes();
        rankPopupLayout.closeElement();
        // A FieldBinding on the "visible" attribute, reading the row's "description" field through
        // a ConditionBlock that holds an empty Placeholder. Each popup panel in the table carries
        // this same structure before its text.
        FieldBinding rankDescriptionVisible = new FieldBinding();
        rankDescriptionVisible.markChildrenAdded();
        rankDescriptionVisible.setElementMap(current);
        rankDescriptionVisible.setAttribute("visible");
        rankDescriptionVisible.setField("description");
        rankPopupPanel.appendChild(rankDescriptionVisible);
        rankDescriptionVisible.endAttributes();
        ConditionBlock rankDescriptionCondition = new ConditionBlock();
        rankDescriptionCondition.markChildrenAdded();
        rankDescriptionCondition.setElementMap(current);
        rankDescriptionVisible.appendChild(rankDescriptionCondition);
        rankDescriptionCondition.endAttributes();
        Placeholder rankDescriptionPlaceholder = new Placeholder();
        rankDescriptionPlaceholder.markChildrenAdded();
        rankDescriptionPlaceholder.setElementMap(current);
        rankDescriptionCondition.appendChild(rankDescriptionPlaceholder);
        rankDescriptionPlaceholder.endAttributes();
        rankDescriptionPlaceholder.closeElement();
        rankDescriptionCondition.closeElement();
        rankDescriptionVisible.closeElement();
        // Unlike the other four popups, the rank popup shows the description label alone, without
        // the "description" title label that addPopupDescription and the three later column
        // helpers place above it.
        SelectableLabel rankDescription = new SelectableLabel();
        rankDescription.markChildrenAdded();
        rankDescription.setElementMap(current);
        rankDescription.setStyle("PopupInformation");
        rankDescription.setMultiline(true);
        rankDescription.setMinWidth(300);
        rankPopupPanel.appendChild(rankDescription);
        rankDescription.endAttributes();
        Appearance rankDescriptionAppearance = rankDescription.getAppearance();
        rankDescriptionAppearance.setElementMap(current);
        ((AlignableAppearance)rankDescriptionAppearance).setAlignment(CompassAnchor.WEST);
        rankDescription.appendChild(rankDescriptionAppearance);
        rankDescriptionAppearance.endAttributes();
        rankDescriptionAppearance.closeElement();
        FieldBinding rankDescriptionText = new FieldBinding();
        rankDescriptionText.markChildrenAdded();
        rankDescriptionText.setElementMap(current);
        rankDescriptionText.setAttribute("text");
        rankDescriptionText.setField("description");
        rankDescription.appendChild(rankDescriptionText);
        rankDescriptionText.endAttributes();
        rankDescriptionText.closeElement();
        rankDescription.closeElement();
        rankPopupPanel.closeElement();
        rankPopup.closeElement();
        // Centers the rank label inside the 40-wide cell; the other value cells use a CENTER
        // LinearLayout in the same way, while the name cell aligns WEST.
        LinearLayout rankCellLayout = LinearLayout.checkOut();
        rankCellLayout.setAlign(CompassAnchor.CENTER);
        rankCell.appendChild(rankCellLayout);
        rankCellLayout.endAttributes();
        rankCellLayout.closeElement();
        // The label's width is fixed by equal minimum and maximum values of 20, and auto-zoom
        // shrink is enabled, so a rank that needs more than 20 units is scaled down rather than
        // widening the 40-wide cell. Each value column uses the same pairing: 30 in 50, 70 in 85,
        // 60 in 80.
        BasicLabel rankLabel = new BasicLabel();
        rankLabel.markChildrenAdded();
        rankLabel.setElementMap(current);
        rankLabel.setStyle("blackBold");
        rankLabel.setNonBlocking(true);
        rankLabel.setMinWidth(20);
        rankLabel.setMaxWidth(20);
        rankLabel.setExpandable(false);
        rankLabel.setEnableAutoZoomShrink(true);
        rankCell.appendChild(rankLabel);
        rankLabel.endAttributes();
        // The bound field "rank" equals the column id set above; each column in the table uses
        // matching column id and field names.
        FieldBinding rankText = new FieldBinding();
        rankText.markChildrenAdded();
        rankText.setElementMap(current);
        rankText.setAttribute("text");
        rankText.setField("rank");
        rankLabel.appendChild(rankText);
        rankText.endAttributes();
        rankText.closeElement();
        Appearance rankAppearance = rankLabel.getAppearance();
        rankAppearance.setElementMap(current);
        rankLabel.appendChild(rankAppearance);
        rankAppearance.endAttributes();
        Padding rankPadding = Padding.checkOut();
        rankPadding.setElementMap(current);
        // Three units of left padding only; each of the three value columns uses the same insets
        // on its label.
        rankPadding.setInsets(new Insets(0, 3, 0, 0));
        rankAppearance.appendChild(rankPadding);
        rankPadding.endAttributes();
        rankPadding.closeElement();
        rankAppearance.closeElement();
        rankLabel.closeElement();
        rankCell.closeElement();
        rankCells.closeElement();
        // The second renderer of the column builds the alternate cell: a ConditionBlock whose
        // Wrapper holds a Comparison, followed by a 40-wide bare ContainerWidget. The same
        // condition shape, with a Comparison rather than a Placeholder, is repeated in the name,
        // level, guild points and conquest columns.
        final ListItemRenderer rankAlternateCells = new ListItemRenderer();
        rankAlternateCells.markChildrenAdded();
        rankAlternateCells.setElementMap(current);
        rankColumn.appendChild(rankAlternateCells);
        rankAlternateCells.endAttributes();
        final ConditionBlock rankAlternateCondition = new ConditionBlock();
        rankAlternateCondition.markChildrenAdded();
        rankAlternateCondition.setElementMap(current);
        rankAlternateCells.appendChild(rankAlternateCondition);
        rankAlternateCondition.endAttributes();
        final Wrapper rankAlternateWrapper = new Wrapper();
        rankAlternateWrapper.markChildrenAdded();
        rankAlternateWrapper.setElementMap(current);
        rankAlternateCondition.appendChild(rankAlternateWrapper);
        rankAlternateWrapper.endAttributes();
        final Comparison rankComparison = new Comparison();
        rankComparison.markChildrenAdded();
        rankComparison.setElementMap(current);
        rankAlternateWrapper.appendChild(rankComparison);
        rankComparison.endAttributes();
        rankComparison.closeElement();
        rankAlternateWrapper.closeElement();
        rankAlternateCondition.closeElement();
        ContainerWidget rankAlternateCell = ContainerWidget.checkOut();
        rankAlternateCell.setElementMap(current);
        rankAlternateCell.setPrefSize(new ExtendedDimension(40, 0));
        rankAlternateCells.appendChild(rankAlternateCell);
        rankAlternateCell.endAttributes();
        rankAlternateCell.closeElement();
        rankAlternateCells.closeElement();
        rankColumn.closeElement();
        // At 145, the name column is the widest, holding both the blazon icon and the guild name
        // label.
        final Column nameColumn = new Column();
        nameColumn.markChildrenAdded();
        nameColumn.setElementMap(current);
        nameColumn.setCellWidth(145);
        nameColumn.setName("%guild.name%".replace("%guild.name%", Translator.getTranslator().localize("guild.name")));
        nameColumn.setColumnId("name");
        nameColumn.setSortable(false);
        ladderTable.appendChild(nameColumn);
        nameColumn.endAttributes();
        ListItemRenderer nameCells = new ListItemRenderer();
        nameCells.markChildrenAdded();
        nameCells.setElementMap(current);
        nameColumn.appendChild(nameCells);
        nameCells.endAttributes();
        ConditionBlock nameCondition = new ConditionBlock();
        nameCondition.markChildrenAdded();
        nameCondition.setElementMap(current);
        nameCells.appendChild(nameCondition);
        nameCondition.endAttributes();
        Wrapper nameWrapper = new Wrapper();
        nameWrapper.markChildrenAdded();
        nameWrapper.setElementMap(current);
        nameCondition.appendChild(nameWrapper);
        nameWrapper.endAttributes();
        Placeholder namePlaceholder = new Placeholder();
        namePlaceholder.markChildrenAdded();
        namePlaceholder.setElementMap(current);
        nameWrapper.appendChild(namePlaceholder);
        namePlaceholder.endAttributes();
        namePlaceholder.closeElement();
        nameWrapper.closeElement();
        nameCondition.closeElement();
        // The NamedSlot is registered under "zone" and placed in the name renderer between its
        // ConditionBlock and its cell, so the name renderer has three children where the rank
        // renderer has two.
        String zoneId = "zone";
        NamedSlot zone = new NamedSlot();
        zone.markChildrenAdded();
        zone.setElementMap(current);
        if (current != null && zoneId != null) {
            current.registerAs(zoneId, zone);
        }
        nameCells.appendChild(zone);
        zone.endAttributes();
        FieldBinding zoneValue = new FieldBinding();
        zoneValue.markChildrenAdded();
        zoneValue.setElementMap(current);
        zoneValue.setAttribute("value");
        zone.appendChild(zoneValue);
        zoneValue.endAttributes();
        zoneValue.closeElement();
        zone.closeElement();
        // The preferred size sets a height of 40 and a width of 0, so the cell's width comes from
        // the 145 column; the other value cells do the reverse, giving a width and a height of 0.
        ContainerWidget nameCell = ContainerWidget.checkOut();
        nameCell.setElementMap(current);
        final PopupDisplayAction namePopupDisplay = new PopupDisplayAction();
        namePopupDisplay.setCallbackScript("popup(descriptionPopup)");
        nameCell.setOnPopupDisplay(namePopupDisplay);
        nameCell.setNonBlocking(false);
        PopupHideAction namePopupHide = new PopupHideAction();
        namePopupHide.setCallbackScript("closePopup");
        nameCell.setOnPopupHide(namePopupHide);
        nameCell.setPrefSize(new ExtendedDimension(0, 40));
        nameCells.appendChild(nameCell);
        nameCell.endAttributes();
        final String namePopupId = "descriptionPopup";
        Popup namePopup = new Popup();
        namePopup.markChildrenAdded();
        namePopup.setElementMap(current);
        if (current != null && namePopupId != null) {
            current.registerAs(namePopupId, namePopup);
        }
        namePopup.setAlign(CompassAnchor.NORTH);
        namePopup.setHotSpotPosition(CompassAnchor.SOUTH);
        nameCell.appendChild(namePopup);
        namePopup.endAttributes();
        ContainerWidget namePopupPanel = ContainerWidget.checkOut();
        namePopupPanel.setElementMap(current);
        namePopupPanel.setPrefSize(new ExtendedDimension(10, 0));
        namePopupPanel.setStyle("popup");
        namePopup.appendChild(namePopupPanel);
        namePopupPanel.endAttributes();
        LinearLayout namePopupLayout = LinearLayout.checkOut();
        namePopupLayout.setHorizontal(false);
        namePopupLayout.setAlign(CompassAnchor.NORTH);
        namePopupPanel.appendChild(namePopupLayout);
        namePopupLayout.endAttributes();
        namePopupLayout.closeElement();
        FieldBinding nameDescriptionVisible = new FieldBinding();
        nameDescriptionVisible.markChildrenAdded();
        nameDescriptionVisible.setElementMap(current);
        nameDescriptionVisible.setAttribute("visible");
        nameDescriptionVisible.setField("description");
        namePopupPanel.appendChild(nameDescriptionVisible);
        nameDescriptionVisible.endAttributes();
        // The condition's only child comes from addFiller, which appends an empty Placeholder just
        // like the one built inline for the rank popup, so both popups have the same condition
        // structure.
        ConditionBlock nameDescriptionCondition = new ConditionBlock();
        nameDescriptionCondition.markChildrenAdded();
        nameDescriptionCondition.setElementMap(current);
        nameDescriptionVisible.appendChild(nameDescriptionCondition);
        nameDescriptionCondition.endAttributes();
        this.addFiller(nameDescriptionCondition);
        nameDescriptionCondition.closeElement();
        nameDescriptionVisible.closeElement();
        // addPopupDescription appends a non-expandable panel with the title and the multi-line
        // description label to the popup panel; it must run before popupPanel.closeElement, as
        // each helper here only appends to a parent that is still open.
        this.addPopupDescription(namePopupPanel);
        namePopupPanel.closeElement();
        namePopup.closeElement();
        // The four calls add, in this order, a WEST LinearLayout, the cell's own appearance with
        // its left border, the clipped blazon icon and the name panel. The blazon is appended
        // before the label, so it comes first under the WEST layout.
        this.addLeftAlignedBox(nameCell);
        this.addBorderedFrame(nameCell);
        this.addBlazonIcon(nameCell);
        this.addNameLabel(nameCell);
        nameCell.closeElement();
        nameCells.closeElement();
        // Despite its name, this helper creates no Column; it appends the name column's alternate
        // renderer to nameColumn, so it has to run while nameColumn is still open.
        this.addGuildNameColumn(nameColumn);
        nameColumn.closeElement();
        // The remaining columns are added in this order, which is the left-to-right order in the
        // table. Each helper passes its own Column to the grid's appendChild.
        this.addLevelColumn(ladderTable);
        this.addGuildPointsColumn(ladderTable);
        this.addConquestColumn(ladderTable);
        // Closed only after the three helper columns have been appended, which keeps the column
        // order rank, name, level, guild points, conquest.
        ladderTable.closeElement();
        // Appended after the table, so the pagination bar sits at the bottom of content's vertical
        // stack.
        this.addPaginationBar(content);
        content.closeElement();
        dialogContent.closeElement();
        // Added to root after dialogContent has been closed, so the close button is a direct child
        // of root, placed last, rather than part of the padded content.
        this.addCloseButton(root);
        root.closeElement();
        return root;
    }
    
    /**
     * Appends an empty Placeholder to parent and returns it. It takes the map from the stack top,
     * so it needs the stack to be non-empty.
     */
    public UiElement addFiller(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Placeholder placeholder = new Placeholder();
        placeholder.markChildrenAdded();
        placeholder.setElementMap(elementMap);
        parent.appendChild(placeholder);
        placeholder.endAttributes();
        placeholder.closeElement();
        return placeholder;
    }
    
    /**
     * Builds the shared popup body: a non-expandable panel with a vertical NORTH layout, a title
     * label aligned WEST and a multi-line label bound to the "description" field. It returns the
     * panel, already closed; the caller still has to close parent.
     */
    public UiElement addPopupDescription(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        parent.appendChild(panel);
        panel.endAttributes();
        final LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        layout.setAlign(CompassAnchor.NORTH);
        panel.appendChild(layout);
        layout.endAttributes();
        layout.closeElement();
        final BasicLabel titleLabel = new BasicLabel();
        titleLabel.markChildrenAdded();
        titleLabel.setElementMap(elementMap);
        titleLabel.setStyle("PopupInformation");
        // Two replace calls run in sequence: the first puts localize("description") in place of
        // %description%, and the second then replaces %colon% in the result. With hypothetical
        // translations "Description" and ":", the text becomes "Description:". Because the second
        // replace scans the whole result, a translation of "description" that itself contained
        // %colon% would also be replaced.
        titleLabel.setText("%description%%colon%".replace("%description%", Translator.getTranslator().localize("description")).replace("%colon%", Translator.getTranslator().localize("colon")));
        titleLabel.setExpandable(false);
        panel.appendChild(titleLabel);
        titleLabel.endAttributes();
        final Aligner titleAligner = new Aligner();
        titleAligner.markChildrenAdded();
        titleAligner.setElementMap(elementMap);
        titleAligner.setAlign(CompassAnchor.WEST);
        titleLabel.appendChild(titleAligner);
        titleAligner.endAttributes();
        titleAligner.closeElement();
        titleLabel.closeElement();
        final SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.markChildrenAdded();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        descriptionLabel.setMultiline(true);
        // A minimum width of 300 makes this label, not the 10-wide popup panel, set the popup's
        // width; multiline lets long descriptions wrap rather than widen further.
        descriptionLabel.setMinWidth(300);
        panel.appendChild(descriptionLabel);
        descriptionLabel.endAttributes();
        final Appearance appearance = descriptionLabel.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        descriptionLabel.appendChild(appearance);
        appearance.endAttributes();
        appearance.closeElement();
        final FieldBinding descriptionText = new FieldBinding();
        descriptionText.markChildrenAdded();
        descriptionText.setElementMap(elementMap);
        descriptionText.setAttribute("text");
        descriptionText.setField("description");
        descriptionLabel.appendChild(descriptionText);
        descriptionText.endAttributes();
        descriptionText.closeElement();
        descriptionLabel.closeElement();
        panel.closeElement();
        return panel;
    }
    
    /**
     * Appends one WEST-aligned LinearLayout to parent and returns null rather than the layout;
     * build ignores the return value, so nothing downstream reads it.
     */
    public UiElement addLeftAlignedBox(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.WEST);
        parent.appendChild(layout);
        layout.endAttributes();
        layout.closeElement();
        return null;
    }
    
    /**
     * Adds a 1-pixel left border and a 1-pixel left padding to the widget's own appearance. parent
     * must be a PlacedWidget, or the cast throws ClassCastException.
     */
    public UiElement addBorderedFrame(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Appearance appearance = ((PlacedWidget)parent).getAppearance();
        appearance.setElementMap(elementMap);
        parent.appendChild(appearance);
        appearance.endAttributes();
        // A one-unit border on the left edge only (Insets are top, left, bottom, right). All eight
        // Borders in this builder share this inset and this color, so changing the look of the
        // column separators means editing every one of them.
        final Border border = new Border();
        border.markChildrenAdded();
        border.setElementMap(elementMap);
        border.setInsets(new Insets(0, 1, 0, 0));
        border.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        appearance.appendChild(border);
        border.endAttributes();
        border.closeElement();
        // One unit of padding on the left, matching the border width, so the cell's content starts
        // after the border line.
        final PaddingElement padding = new PaddingElement();
        padding.markChildrenAdded();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 1, 0, 0));
        appearance.appendChild(padding);
        padding.endAttributes();
        padding.closeElement();
        appearance.closeElement();
        return appearance;
    }
    
    /**
     * Builds the guild emblem area: an outer non-expandable frame sized by its content, an inner
     * clip container, a centered Positioner of 35 by 36 and an Icon of 36 by 36 whose sprite
     * texture is bound to the row's "blazon" field. Returns the outer frame, already closed.
     */
    public UiElement addBlazonIcon(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final ContainerWidget frame = ContainerWidget.checkOut();
        frame.setElementMap(elementMap);
        // Both the frame and the inner clip ask for scissoring, so the 36-wide icon drawn inside
        // the 35-wide positioned area is clipped to its container.
        frame.setNeedsScissor(true);
        frame.setExpandable(false);
        parent.appendChild(frame);
        frame.endAttributes();
        final ContentSizer sizer = new ContentSizer();
        sizer.markChildrenAdded();
        sizer.setAdaptToContentSize(true);
        frame.appendChild(sizer);
        sizer.endAttributes();
        sizer.closeElement();
        final ContainerWidget clip = ContainerWidget.checkOut();
        clip.setElementMap(elementMap);
        clip.setNeedsScissor(true);
        frame.appendChild(clip);
        clip.endAttributes();
        final Positioner positioner = new Positioner();
        positioner.markChildrenAdded();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        // The Positioner is 35 wide while the Icon's display size is 36, so one unit of the icon's
        // width falls outside the positioned area.
        positioner.setSize(new ExtendedDimension(35, 36));
        clip.appendChild(positioner);
        positioner.endAttributes();
        positioner.closeElement();
        final Icon icon = new Icon();
        icon.markChildrenAdded();
        icon.setElementMap(elementMap);
        icon.setDisplaySize(new ExtendedDimension(36, 36));
        icon.setExpandable(false);
        icon.setNonBlocking(true);
        clip.appendChild(icon);
        icon.endAttributes();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.appendChild(sprite);
        sprite.endAttributes();
        final FieldBinding texture = new FieldBinding();
        texture.markChildrenAdded();
        texture.setElementMap(elementMap);
        texture.setAttribute("texture");
        texture.setField("blazon");
        sprite.appendChild(texture);
        texture.endAttributes();
        texture.closeElement();
        sprite.closeElement();
        icon.closeElement();
        clip.closeElement();
        frame.closeElement();
        return frame;
    }
    
    /**
     * Adds a vertical panel holding one label bound to the row's "name" field and returns the
     * panel. The label's width ranges from 1 to 100 with auto-zoom shrink, so a long guild name is
     * scaled down rather than growing past 100.
     */
    public UiElement addNameLabel(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        parent.appendChild(panel);
        panel.endAttributes();
        final LinearLayout layout = LinearLayout.checkOut();
        layout.setHorizontal(false);
        layout.setAlign(CompassAnchor.NORTH);
        panel.appendChild(layout);
        layout.endAttributes();
        layout.closeElement();
        final SelectableLabel label = new SelectableLabel();
        label.markChildrenAdded();
        label.setElementMap(elementMap);
        label.setStyle("blackBold");
        // Width budget in the 145-wide column: a 1-unit border and 1-unit padding, a 36-wide icon
        // and a label of at most 100 plus 2 units of left padding add up to 140, leaving 5 units
        // to spare.
        label.setMinWidth(1);
        label.setMaxWidth(100);
        label.setNonBlocking(true);
        label.setExpandable(false);
        label.setEnableAutoZoomShrink(true);
        panel.appendChild(label);
        label.endAttributes();
        final FieldBinding text = new FieldBinding();
        text.markChildrenAdded();
        text.setElementMap(elementMap);
        text.setAttribute("text");
        text.setField("name");
        label.appendChild(text);
        text.endAttributes();
        text.closeElement();
        final Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        label.appendChild(appearance);
        appearance.endAttributes();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Five units at the top and two on the left, which nudges the name down and away from the
        // blazon.
        padding.setInsets(new Insets(5, 2, 0, 0));
        appearance.appendChild(padding);
        padding.endAttributes();
        padding.closeElement();
        appearance.closeElement();
        label.closeElement();
        panel.closeElement();
        return panel;
    }
    
    /**
     * Appends a second ListItemRenderer to parent: a ConditionBlock with a Comparison, then a
     * 145-wide cell with a one-unit left border. It returns the renderer, not a column, and must
     * be given a Column that is still open.
     */
    public UiElement addGuildNameColumn(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final ListItemRenderer cells = new ListItemRenderer();
        cells.markChildrenAdded();
        cells.setElementMap(elementMap);
        parent.appendChild(cells);
        cells.endAttributes();
        final ConditionBlock condition = new ConditionBlock();
        condition.markChildrenAdded();
        condition.setElementMap(elementMap);
        cells.appendChild(condition);
        condition.endAttributes();
        final Wrapper wrapper = new Wrapper();
        wrapper.markChildrenAdded();
        wrapper.setElementMap(elementMap);
        condition.appendChild(wrapper);
        wrapper.endAttributes();
        final Comparison comparison = new Comparison();
        comparison.markChildrenAdded();
        comparison.setElementMap(elementMap);
        wrapper.appendChild(comparison);
        comparison.endAttributes();
        comparison.closeElement();
        wrapper.closeElement();
        condition.closeElement();
        final ContainerWidget cell = ContainerWidget.checkOut();
        cell.setElementMap(elementMap);
        cell.setPrefSize(new ExtendedDimension(145, 0));
        cells.appendChild(cell);
        cell.endAttributes();
        final Appearance appearance = cell.getAppearance();
        appearance.setElementMap(elementMap);
        cell.appendChild(appearance);
        appearance.endAttributes();
        final Border border = new Border();
        border.markChildrenAdded();
        border.setElementMap(elementMap);
        border.setInsets(new Insets(0, 1, 0, 0));
        border.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        appearance.appendChild(border);
        border.endAttributes();
        border.closeElement();
        appearance.closeElement();
        cell.closeElement();
        cells.closeElement();
        return cells;
    }
    
    /**
     * Appends a complete 50-wide "level" column to parent and returns it. Its layout is: a normal
     * renderer with a popup cell, a bordered appearance, a centered 30-wide value label bound to
     * "level", then an alternate renderer with a Comparison and a bordered cell. The guild points
     * and conquest helpers follow the same shape with other widths and fields.
     */
    public UiElement addLevelColumn(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Column column = new Column();
        column.markChildrenAdded();
        column.setElementMap(elementMap);
        column.setCellWidth(50);
        column.setName("%level%".replace("%level%", Translator.getTranslator().localize("level")));
        column.setColumnId("level");
        parent.appendChild(column);
        column.endAttributes();
        final ListItemRenderer cells = new ListItemRenderer();
        cells.markChildrenAdded();
        cells.setElementMap(elementMap);
        column.appendChild(cells);
        cells.endAttributes();
        final ConditionBlock condition = new ConditionBlock();
        condition.markChildrenAdded();
        condition.setElementMap(elementMap);
        cells.appendChild(condition);
        condition.endAttributes();
        final Wrapper wrapper = new Wrapper();
        wrapper.markChildrenAdded();
        wrapper.setElementMap(elementMap);
        condition.appendChild(wrapper);
        wrapper.endAttributes();
        final Placeholder placeholder = new Placeholder();
        placeholder.markChildrenAdded();
        placeholder.setElementMap(elementMap);
        wrapper.appendChild(placeholder);
        placeholder.endAttributes();
        placeholder.closeElement();
        wrapper.closeElement();
        condition.closeElement();
        final ContainerWidget cell = ContainerWidget.checkOut();
        cell.setElementMap(elementMap);
        cell.setExpandable(false);
        cell.setPrefSize(new ExtendedDimension(50, 0));
        // The same display and hide scripts as the rank and name cells, which all point at the
        // single "descriptionPopup" id.
        final PopupDisplayAction popupDisplay = new PopupDisplayAction();
        popupDisplay.setCallbackScript("popup(descriptionPopup)");
        cell.setOnPopupDisplay(popupDisplay);
        cell.setNonBlocking(false);
        final PopupHideAction popupHide = new PopupHideAction();
        popupHide.setCallbackScript("closePopup");
        cell.setOnPopupHide(popupHide);
        cells.appendChild(cell);
        cell.endAttributes();
        // The fourth registration of "descriptionPopup" in one build, after rank and name; the
        // map's null check applies here too.
        final String popupId = "descriptionPopup";
        final Popup popup = new Popup();
        popup.markChildrenAdded();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.registerAs(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        cell.appendChild(popup);
        popup.endAttributes();
        final ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.appendChild(popupPanel);
        popupPanel.endAttributes();
        final LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupLayout.setAlign(CompassAnchor.NORTH);
        popupPanel.appendChild(popupLayout);
        popupLayout.endAttributes();
        popupLayout.closeElement();
        final FieldBinding descriptionVisible = new FieldBinding();
        descriptionVisible.markChildrenAdded();
        descriptionVisible.setElementMap(elementMap);
        descriptionVisible.setAttribute("visible");
        descriptionVisible.setField("description");
        popupPanel.appendChild(descriptionVisible);
        descriptionVisible.endAttributes();
        final ConditionBlock descriptionCondition = new ConditionBlock();
        descriptionCondition.markChildrenAdded();
        descriptionCondition.setElementMap(elementMap);
        descriptionVisible.appendChild(descriptionCondition);
        descriptionCondition.endAttributes();
        final Placeholder descriptionPlaceholder = new Placeholder();
        descriptionPlaceholder.markChildrenAdded();
        descriptionPlaceholder.setElementMap(elementMap);
        descriptionCondition.appendChild(descriptionPlaceholder);
        descriptionPlaceholder.endAttributes();
        descriptionPlaceholder.closeElement();
        descriptionCondition.closeElement();
        descriptionVisible.closeElement();
        // Built inline with the same elements, order and settings that addPopupDescription
        // produces, so a change to the popup body has to be made here, in the two later column
        // helpers and in that helper.
        final ContainerWidget descriptionPanel = ContainerWidget.checkOut();
        descriptionPanel.setElementMap(elementMap);
        descriptionPanel.setExpandable(false);
        popupPanel.appendChild(descriptionPanel);
        descriptionPanel.endAttributes();
        final LinearLayout descriptionLayout = LinearLayout.checkOut();
        descriptionLayout.setHorizontal(false);
        descriptionLayout.setAlign(CompassAnchor.NORTH);
        descriptionPanel.appendChild(descriptionLayout);
        descriptionLayout.endAttributes();
        descriptionLayout.closeElement();
        final BasicLabel descriptionTitle = new BasicLabel();
        descriptionTitle.markChildrenAdded();
        descriptionTitle.setElementMap(elementMap);
        descriptionTitle.setStyle("PopupInformation");
        descriptionTitle.setText("%description%%colon%".replace("%description%", Translator.getTranslator().localize("description")).replace("%colon%", Translator.getTranslator().localize("colon")));
        descriptionTitle.setExpandable(false);
        descriptionPanel.appendChild(descriptionTitle);
        descriptionTitle.endAttributes();
        final Aligner descriptionTitleAligner = new Aligner();
        descriptionTitleAligner.markChildrenAdded();
        descriptionTitleAligner.setElementMap(elementMap);
        descriptionTitleAligner.setAlign(CompassAnchor.WEST);
        descriptionTitle.appendChild(descriptionTitleAligner);
        descriptionTitleAligner.endAttributes();
        descriptionTitleAligner.closeElement();
        descriptionTitle.closeElement();
        final SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.markChildrenAdded();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        descriptionLabel.setMultiline(true);
        descriptionLabel.setMinWidth(300);
        descriptionPanel.appendChild(descriptionLabel);
        descriptionLabel.endAttributes();
        final Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(elementMap);
        ((AlignableAppearance)descriptionAppearance).setAlignment(CompassAnchor.WEST);
        descriptionLabel.appendChild(descriptionAppearance);
        descriptionAppearance.endAttributes();
        descriptionAppearance.closeElement();
        final FieldBinding descriptionText = new FieldBinding();
        descriptionText.markChildrenAdded();
        descriptionText.setElementMap(elementMap);
        descriptionText.setAttribute("text");
        descriptionText.setField("description");
        descriptionLabel.appendChild(descriptionText);
        descriptionText.endAttributes();
        descriptionText.closeElement();
        descriptionLabel.closeElement();
        descriptionPanel.closeElement();
        popupPanel.closeElement();
        popup.closeElement();
        // In the level, guild points and conquest cells, the bordered appearance is appended
        // before the centered layout and the label. In the name cell, the layout comes before the
        // appearance.
        final Appearance cellAppearance = cell.getAppearance();
        cellAppearance.setElementMap(elementMap);
        cell.appendChild(cellAppearance);
        cellAppearance.endAttributes();
        final Border cellBorder = new Border();
        cellBorder.markChildrenAdded();
        cellBorder.setElementMap(elementMap);
        cellBorder.setInsets(new Insets(0, 1, 0, 0));
        cellBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        cellAppearance.appendChild(cellBorder);
        cellBorder.endAttributes();
        cellBorder.closeElement();
        cellAppearance.closeElement();
        final LinearLayout cellLayout = LinearLayout.checkOut();
        cellLayout.setAlign(CompassAnchor.CENTER);
        cell.appendChild(cellLayout);
        cellLayout.endAttributes();
        cellLayout.closeElement();
        // Minimum and maximum width are both 30 inside the 50-wide cell, so the label keeps a
        // fixed width and relies on auto-zoom shrink for large levels.
        final BasicLabel valueLabel = new BasicLabel();
        valueLabel.markChildrenAdded();
        valueLabel.setElementMap(elementMap);
        valueLabel.setStyle("blackBold");
        valueLabel.setNonBlocking(true);
        valueLabel.setMinWidth(30);
        valueLabel.setMaxWidth(30);
        valueLabel.setExpandable(false);
        valueLabel.setEnableAutoZoomShrink(true);
        cell.appendChild(valueLabel);
        valueLabel.endAttributes();
        final FieldBinding valueText = new FieldBinding();
        valueText.markChildrenAdded();
        valueText.setElementMap(elementMap);
        valueText.setAttribute("text");
        valueText.setField("level");
        valueLabel.appendChild(valueText);
        valueText.endAttributes();
        valueText.closeElement();
        final Appearance valueAppearance = valueLabel.getAppearance();
        valueAppearance.setElementMap(elementMap);
        valueLabel.appendChild(valueAppearance);
        valueAppearance.endAttributes();
        final Padding valuePadding = Padding.checkOut();
        valuePadding.setElementMap(elementMap);
        valuePadding.setInsets(new Insets(0, 3, 0, 0));
        valueAppearance.appendChild(valuePadding);
        valuePadding.endAttributes();
        valuePadding.closeElement();
        valueAppearance.closeElement();
        valueLabel.closeElement();
        cell.closeElement();
        cells.closeElement();
        // The alternate cell of this column is 40 wide, while the column and its normal cell are
        // 50 wide.
        final ListItemRenderer alternateCells = new ListItemRenderer();
        alternateCells.markChildrenAdded();
        alternateCells.setElementMap(elementMap);
        column.appendChild(alternateCells);
        alternateCells.endAttributes();
        final ConditionBlock alternateCondition = new ConditionBlock();
        alternateCondition.markChildrenAdded();
        alternateCondition.setElementMap(elementMap);
        alternateCells.appendChild(alternateCondition);
        alternateCondition.endAttributes();
        final Wrapper alternateWrapper = new Wrapper();
        alternateWrapper.markChildrenAdded();
        alternateWrapper.setElementMap(elementMap);
        alternateCondition.appendChild(alternateWrapper);
        alternateWrapper.endAttributes();
        final Comparison comparison = new Comparison();
        comparison.markChildrenAdded();
        comparison.setElementMap(elementMap);
        alternateWrapper.appendChild(comparison);
        comparison.endAttributes();
        comparison.closeElement();
        alternateWrapper.closeElement();
        alternateCondition.closeElement();
        final ContainerWidget alternateCell = ContainerWidget.checkOut();
        alternateCell.setElementMap(elementMap);
        alternateCell.setPrefSize(new ExtendedDimension(40, 0));
        alternateCells.appendChild(alternateCell);
        alternateCell.endAttributes();
        final Appearance alternateAppearance = alternateCell.getAppearance();
        alternateAppearance.setElementMap(elementMap);
        alternateCell.appendChild(alternateAppearance);
        alternateAppearance.endAttributes();
        final Border alternateBorder = new Border();
        alternateBorder.markChildrenAdded();
        alternateBorder.setElementMap(elementMap);
        alternateBorder.setInsets(new Insets(0, 1, 0, 0));
        alternateBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        alternateAppearance.appendChild(alternateBorder);
        alternateBorder.endAttributes();
        alternateBorder.closeElement();
        alternateAppearance.closeElement();
        alternateCell.closeElement();
        alternateCells.closeElement();
        column.closeElement();
        return column;
    }
    
    /**
     * Appends the 85-wide guild points column, built in the same order as addLevelColumn, with a
     * 70-wide label bound to "guildPoints".
     */
    public UiElement addGuildPointsColumn(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Column column = new Column();
        column.markChildrenAdded();
        column.setElementMap(elementMap);
        column.setCellWidth(85);
        column.setName("%guild.guildPoints%".replace("%guild.guildPoints%", Translator.getTranslator().localize("guild.guildPoints")));
        column.setColumnId("guildPoints");
        parent.appendChild(column);
        column.endAttributes();
        final ListItemRenderer cells = new ListItemRenderer();
        cells.markChildrenAdded();
        cells.setElementMap(elementMap);
        column.appendChild(cells);
        cells.endAttributes();
        final ConditionBlock condition = new ConditionBlock();
        condition.markChildrenAdded();
        condition.setElementMap(elementMap);
        cells.appendChild(condition);
        condition.endAttributes();
        final Wrapper wrapper = new Wrapper();
        wrapper.markChildrenAdded();
        wrapper.setElementMap(elementMap);
        condition.appendChild(wrapper);
        wrapper.endAttributes();
        final Placeholder placeholder = new Placeholder();
        placeholder.markChildrenAdded();
        placeholder.setElementMap(elementMap);
        wrapper.appendChild(placeholder);
        placeholder.endAttributes();
        placeholder.closeElement();
        wrapper.closeElement();
        condition.closeElement();
        final ContainerWidget cell = ContainerWidget.checkOut();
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
        cells.appendChild(cell);
        cell.endAttributes();
        final String popupId = "descriptionPopup";
        final Popup popup = new Popup();
        popup.markChildrenAdded();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.registerAs(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        cell.appendChild(popup);
        popup.endAttributes();
        final ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.appendChild(popupPanel);
        popupPanel.endAttributes();
        final LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupLayout.setAlign(CompassAnchor.NORTH);
        popupPanel.appendChild(popupLayout);
        popupLayout.endAttributes();
        popupLayout.closeElement();
        final FieldBinding descriptionVisible = new FieldBinding();
        descriptionVisible.markChildrenAdded();
        descriptionVisible.setElementMap(elementMap);
        descriptionVisible.setAttribute("visible");
        descriptionVisible.setField("description");
        popupPanel.appendChild(descriptionVisible);
        descriptionVisible.endAttributes();
        final ConditionBlock descriptionCondition = new ConditionBlock();
        descriptionCondition.markChildrenAdded();
        descriptionCondition.setElementMap(elementMap);
        descriptionVisible.appendChild(descriptionCondition);
        descriptionCondition.endAttributes();
        final Placeholder descriptionPlaceholder = new Placeholder();
        descriptionPlaceholder.markChildrenAdded();
        descriptionPlaceholder.setElementMap(elementMap);
        descriptionCondition.appendChild(descriptionPlaceholder);
        descriptionPlaceholder.endAttributes();
        descriptionPlaceholder.closeElement();
        descriptionCondition.closeElement();
        descriptionVisible.closeElement();
        final ContainerWidget descriptionPanel = ContainerWidget.checkOut();
        descriptionPanel.setElementMap(elementMap);
        descriptionPanel.setExpandable(false);
        popupPanel.appendChild(descriptionPanel);
        descriptionPanel.endAttributes();
        final LinearLayout descriptionLayout = LinearLayout.checkOut();
        descriptionLayout.setHorizontal(false);
        descriptionLayout.setAlign(CompassAnchor.NORTH);
        descriptionPanel.appendChild(descriptionLayout);
        descriptionLayout.endAttributes();
        descriptionLayout.closeElement();
        final BasicLabel descriptionTitle = new BasicLabel();
        descriptionTitle.markChildrenAdded();
        descriptionTitle.setElementMap(elementMap);
        descriptionTitle.setStyle("PopupInformation");
        descriptionTitle.setText("%description%%colon%".replace("%description%", Translator.getTranslator().localize("description")).replace("%colon%", Translator.getTranslator().localize("colon")));
        descriptionTitle.setExpandable(false);
        descriptionPanel.appendChild(descriptionTitle);
        descriptionTitle.endAttributes();
        final Aligner descriptionTitleAligner = new Aligner();
        descriptionTitleAligner.markChildrenAdded();
        descriptionTitleAligner.setElementMap(elementMap);
        descriptionTitleAligner.setAlign(CompassAnchor.WEST);
        descriptionTitle.appendChild(descriptionTitleAligner);
        descriptionTitleAligner.endAttributes();
        descriptionTitleAligner.closeElement();
        descriptionTitle.closeElement();
        final SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.markChildrenAdded();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        descriptionLabel.setMultiline(true);
        descriptionLabel.setMinWidth(300);
        descriptionPanel.appendChild(descriptionLabel);
        descriptionLabel.endAttributes();
        final Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(elementMap);
        ((AlignableAppearance)descriptionAppearance).setAlignment(CompassAnchor.WEST);
        descriptionLabel.appendChild(descriptionAppearance);
        descriptionAppearance.endAttributes();
        descriptionAppearance.closeElement();
        final FieldBinding descriptionText = new FieldBinding();
        descriptionText.markChildrenAdded();
        descriptionText.setElementMap(elementMap);
        descriptionText.setAttribute("text");
        descriptionText.setField("description");
        descriptionLabel.appendChild(descriptionText);
        descriptionText.endAttributes();
        descriptionText.closeElement();
        descriptionLabel.closeElement();
        descriptionPanel.closeElement();
        popupPanel.closeElement();
        popup.closeElement();
        final Appearance cellAppearance = cell.getAppearance();
        cellAppearance.setElementMap(elementMap);
        cell.appendChild(cellAppearance);
        cellAppearance.endAttributes();
        final Border cellBorder = new Border();
        cellBorder.markChildrenAdded();
        cellBorder.setElementMap(elementMap);
        cellBorder.setInsets(new Insets(0, 1, 0, 0));
        cellBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        cellAppearance.appendChild(cellBorder);
        cellBorder.endAttributes();
        cellBorder.closeElement();
        cellAppearance.closeElement();
        final LinearLayout cellLayout = LinearLayout.checkOut();
        cellLayout.setAlign(CompassAnchor.CENTER);
        cell.appendChild(cellLayout);
        cellLayout.endAttributes();
        cellLayout.closeElement();
        final BasicLabel valueLabel = new BasicLabel();
        valueLabel.markChildrenAdded();
        valueLabel.setElementMap(elementMap);
        valueLabel.setStyle("blackBold");
        valueLabel.setNonBlocking(true);
        // A fixed 70-unit label in an 85-wide cell, leaving 15 for the border and the 3-unit left
        // padding.
        valueLabel.setMinWidth(70);
        valueLabel.setMaxWidth(70);
        valueLabel.setExpandable(false);
        valueLabel.setEnableAutoZoomShrink(true);
        cell.appendChild(valueLabel);
        valueLabel.endAttributes();
        final FieldBinding valueText = new FieldBinding();
        valueText.markChildrenAdded();
        valueText.setElementMap(elementMap);
        valueText.setAttribute("text");
        // Field name and column id are both "guildPoints"; renaming one without the other breaks
        // the match kept in every other column.
        valueText.setField("guildPoints");
        valueLabel.appendChild(valueText);
        valueText.endAttributes();
        valueText.closeElement();
        final Appearance valueAppearance = valueLabel.getAppearance();
        valueAppearance.setElementMap(elementMap);
        valueLabel.appendChild(valueAppearance);
        valueAppearance.endAttributes();
        final Padding valuePadding = Padding.checkOut();
        valuePadding.setElementMap(elementMap);
        valuePadding.setInsets(new Insets(0, 3, 0, 0));
        valueAppearance.appendChild(valuePadding);
        valuePadding.endAttributes();
        valuePadding.closeElement();
        valueAppearance.closeElement();
        valueLabel.closeElement();
        cell.closeElement();
        cells.closeElement();
        final ListItemRenderer alternateCells = new ListItemRenderer();
        alternateCells.markChildrenAdded();
        alternateCells.setElementMap(elementMap);
        column.appendChild(alternateCells);
        alternateCells.endAttributes();
        final ConditionBlock alternateCondition = new ConditionBlock();
        alternateCondition.markChildrenAdded();
        alternateCondition.setElementMap(elementMap);
        alternateCells.appendChild(alternateCondition);
        alternateCondition.endAttributes();
        final Wrapper alternateWrapper = new Wrapper();
        alternateWrapper.markChildrenAdded();
        alternateWrapper.setElementMap(elementMap);
        alternateCondition.appendChild(alternateWrapper);
        alternateWrapper.endAttributes();
        final Comparison comparison = new Comparison();
        comparison.markChildrenAdded();
        comparison.setElementMap(elementMap);
        alternateWrapper.appendChild(comparison);
        comparison.endAttributes();
        comparison.closeElement();
        alternateWrapper.closeElement();
        alternateCondition.closeElement();
        final ContainerWidget alternateCell = ContainerWidget.checkOut();
        alternateCell.setElementMap(elementMap);
        // The alternate cell here is 70 wide, while the column and its normal cell are 85 wide.
        alternateCell.setPrefSize(new ExtendedDimension(70, 0));
        alternateCells.appendChild(alternateCell);
        alternateCell.endAttributes();
        final Appearance alternateAppearance = alternateCell.getAppearance();
        alternateAppearance.setElementMap(elementMap);
        alternateCell.appendChild(alternateAppearance);
        alternateAppearance.endAttributes();
        final Border alternateBorder = new Border();
        alternateBorder.markChildrenAdded();
        alternateBorder.setElementMap(elementMap);
        alternateBorder.setInsets(new Insets(0, 1, 0, 0));
        alternateBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        alternateAppearance.appendChild(alternateBorder);
        alternateBorder.endAttributes();
        alternateBorder.closeElement();
        alternateAppearance.closeElement();
        alternateCell.closeElement();
        alternateCells.closeElement();
        column.closeElement();
        return column;
    }
    
    /**
     * Appends the 80-wide conquest column, built in the same order as addLevelColumn, with a
     * 60-wide label. Its header uses the translation key "conquest", while its column id and bound
     * field are "conquestPoints".
     */
    public UiElement addConquestColumn(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final Column column = new Column();
        column.markChildrenAdded();
        column.setElementMap(elementMap);
        column.setCellWidth(80);
        column.setName("%conquest%".replace("%conquest%", Translator.getTranslator().localize("conquest")));
        column.setColumnId("conquestPoints");
        parent.appendChild(column);
        column.endAttributes();
        final ListItemRenderer cells = new ListItemRenderer();
        cells.markChildrenAdded();
        cells.setElementMap(elementMap);
        column.appendChild(cells);
        cells.endAttributes();
        final ConditionBlock condition = new ConditionBlock();
        condition.markChildrenAdded();
        condition.setElementMap(elementMap);
        cells.appendChild(condition);
        condition.endAttributes();
        final Wrapper wrapper = new Wrapper();
        wrapper.markChildrenAdded();
        wrapper.setElementMap(elementMap);
        condition.appendChild(wrapper);
        wrapper.endAttributes();
        final Placeholder placeholder = new Placeholder();
        placeholder.markChildrenAdded();
        placeholder.setElementMap(elementMap);
        wrapper.appendChild(placeholder);
        placeholder.endAttributes();
        placeholder.closeElement();
        wrapper.closeElement();
        condition.closeElement();
        final ContainerWidget cell = ContainerWidget.checkOut();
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
        cells.appendChild(cell);
        cell.endAttributes();
        final String popupId = "descriptionPopup";
        final Popup popup = new Popup();
        popup.markChildrenAdded();
        popup.setElementMap(elementMap);
        if (elementMap != null && popupId != null) {
            elementMap.registerAs(popupId, popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        cell.appendChild(popup);
        popup.endAttributes();
        final ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.appendChild(popupPanel);
        popupPanel.endAttributes();
        final LinearLayout popupLayout = LinearLayout.checkOut();
        popupLayout.setHorizontal(false);
        popupLayout.setAlign(CompassAnchor.NORTH);
        popupPanel.appendChild(popupLayout);
        popupLayout.endAttributes();
        popupLayout.closeElement();
        final FieldBinding descriptionVisible = new FieldBinding();
        descriptionVisible.markChildrenAdded();
        descriptionVisible.setElementMap(elementMap);
        descriptionVisible.setAttribute("visible");
        descriptionVisible.setField("description");
        popupPanel.appendChild(descriptionVisible);
        descriptionVisible.endAttributes();
        final ConditionBlock descriptionCondition = new ConditionBlock();
        descriptionCondition.markChildrenAdded();
        descriptionCondition.setElementMap(elementMap);
        descriptionVisible.appendChild(descriptionCondition);
        descriptionCondition.endAttributes();
        final Placeholder descriptionPlaceholder = new Placeholder();
        descriptionPlaceholder.markChildrenAdded();
        descriptionPlaceholder.setElementMap(elementMap);
        descriptionCondition.appendChild(descriptionPlaceholder);
        descriptionPlaceholder.endAttributes();
        descriptionPlaceholder.closeElement();
        descriptionCondition.closeElement();
        descriptionVisible.closeElement();
        final ContainerWidget descriptionPanel = ContainerWidget.checkOut();
        descriptionPanel.setElementMap(elementMap);
        descriptionPanel.setExpandable(false);
        popupPanel.appendChild(descriptionPanel);
        descriptionPanel.endAttributes();
        final LinearLayout descriptionLayout = LinearLayout.checkOut();
        descriptionLayout.setHorizontal(false);
        descriptionLayout.setAlign(CompassAnchor.NORTH);
        descriptionPanel.appendChild(descriptionLayout);
        descriptionLayout.endAttributes();
        descriptionLayout.closeElement();
        final BasicLabel descriptionTitle = new BasicLabel();
        descriptionTitle.markChildrenAdded();
        descriptionTitle.setElementMap(elementMap);
        descriptionTitle.setStyle("PopupInformation");
        descriptionTitle.setText("%description%%colon%".replace("%description%", Translator.getTranslator().localize("description")).replace("%colon%", Translator.getTranslator().localize("colon")));
        descriptionTitle.setExpandable(false);
        descriptionPanel.appendChild(descriptionTitle);
        descriptionTitle.endAttributes();
        final Aligner descriptionTitleAligner = new Aligner();
        descriptionTitleAligner.markChildrenAdded();
        descriptionTitleAligner.setElementMap(elementMap);
        descriptionTitleAligner.setAlign(CompassAnchor.WEST);
        descriptionTitle.appendChild(descriptionTitleAligner);
        descriptionTitleAligner.endAttributes();
        descriptionTitleAligner.closeElement();
        descriptionTitle.closeElement();
        final SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.markChildrenAdded();
        descriptionLabel.setElementMap(elementMap);
        descriptionLabel.setStyle("PopupInformation");
        descriptionLabel.setMultiline(true);
        descriptionLabel.setMinWidth(300);
        descriptionPanel.appendChild(descriptionLabel);
        descriptionLabel.endAttributes();
        final Appearance descriptionAppearance = descriptionLabel.getAppearance();
        descriptionAppearance.setElementMap(elementMap);
        ((AlignableAppearance)descriptionAppearance).setAlignment(CompassAnchor.WEST);
        descriptionLabel.appendChild(descriptionAppearance);
        descriptionAppearance.endAttributes();
        descriptionAppearance.closeElement();
        final FieldBinding descriptionText = new FieldBinding();
        descriptionText.markChildrenAdded();
        descriptionText.setElementMap(elementMap);
        descriptionText.setAttribute("text");
        descriptionText.setField("description");
        descriptionLabel.appendChild(descriptionText);
        descriptionText.endAttributes();
        descriptionText.closeElement();
        descriptionLabel.closeElement();
        descriptionPanel.closeElement();
        popupPanel.closeElement();
        popup.closeElement();
        final Appearance cellAppearance = cell.getAppearance();
        cellAppearance.setElementMap(elementMap);
        cell.appendChild(cellAppearance);
        cellAppearance.endAttributes();
        final Border cellBorder = new Border();
        cellBorder.markChildrenAdded();
        cellBorder.setElementMap(elementMap);
        cellBorder.setInsets(new Insets(0, 1, 0, 0));
        cellBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        cellAppearance.appendChild(cellBorder);
        cellBorder.endAttributes();
        cellBorder.closeElement();
        cellAppearance.closeElement();
        final LinearLayout cellLayout = LinearLayout.checkOut();
        cellLayout.setAlign(CompassAnchor.CENTER);
        cell.appendChild(cellLayout);
        cellLayout.endAttributes();
        cellLayout.closeElement();
        final BasicLabel valueLabel = new BasicLabel();
        valueLabel.markChildrenAdded();
        valueLabel.setElementMap(elementMap);
        valueLabel.setStyle("blackBold");
        valueLabel.setNonBlocking(true);
        // A fixed 60-unit label inside the 80-wide cell, with auto-zoom shrink for values that
        // need more room.
        valueLabel.setMinWidth(60);
        valueLabel.setMaxWidth(60);
        valueLabel.setExpandable(false);
        valueLabel.setEnableAutoZoomShrink(true);
        cell.appendChild(valueLabel);
        valueLabel.endAttributes();
        final FieldBinding valueText = new FieldBinding();
        valueText.markChildrenAdded();
        valueText.setElementMap(elementMap);
        valueText.setAttribute("text");
        valueText.setField("conquestPoints");
        valueLabel.appendChild(valueText);
        valueText.endAttributes();
        valueText.closeElement();
        final Appearance valueAppearance = valueLabel.getAppearance();
        valueAppearance.setElementMap(elementMap);
        valueLabel.appendChild(valueAppearance);
        valueAppearance.endAttributes();
        final Padding valuePadding = Padding.checkOut();
        valuePadding.setElementMap(elementMap);
        valuePadding.setInsets(new Insets(0, 3, 0, 0));
        valueAppearance.appendChild(valuePadding);
        valuePadding.endAttributes();
        valuePadding.closeElement();
        valueAppearance.closeElement();
        valueLabel.closeElement();
        cell.closeElement();
        cells.closeElement();
        final ListItemRenderer alternateCells = new ListItemRenderer();
        alternateCells.markChildrenAdded();
        alternateCells.setElementMap(elementMap);
        column.appendChild(alternateCells);
        alternateCells.endAttributes();
        final ConditionBlock alternateCondition = new ConditionBlock();
        alternateCondition.markChildrenAdded();
        alternateCondition.setElementMap(elementMap);
        alternateCells.appendChild(alternateCondition);
        alternateCondition.endAttributes();
        final Wrapper alternateWrapper = new Wrapper();
        alternateWrapper.markChildrenAdded();
        alternateWrapper.setElementMap(elementMap);
        alternateCondition.appendChild(alternateWrapper);
        alternateWrapper.endAttributes();
        final Comparison comparison = new Comparison();
        comparison.markChildrenAdded();
        comparison.setElementMap(elementMap);
        alternateWrapper.appendChild(comparison);
        comparison.endAttributes();
        comparison.closeElement();
        alternateWrapper.closeElement();
        alternateCondition.closeElement();
        final ContainerWidget alternateCell = ContainerWidget.checkOut();
        alternateCell.setElementMap(elementMap);
        // The alternate cell here is 60 wide, while the column and its normal cell are 80 wide.
        alternateCell.setPrefSize(new ExtendedDimension(60, 0));
        alternateCells.appendChild(alternateCell);
        alternateCell.endAttributes();
        final Appearance alternateAppearance = alternateCell.getAppearance();
        alternateAppearance.setElementMap(elementMap);
        alternateCell.appendChild(alternateAppearance);
        alternateAppearance.endAttributes();
        final Border alternateBorder = new Border();
        alternateBorder.markChildrenAdded();
        alternateBorder.setElementMap(elementMap);
        alternateBorder.setInsets(new Insets(0, 1, 0, 0));
        alternateBorder.setColor(new Color2(0.94f, 0.86f, 0.66f, 0.8f));
        alternateAppearance.appendChild(alternateBorder);
        alternateBorder.endAttributes();
        alternateBorder.closeElement();
        alternateAppearance.closeElement();
        alternateCell.closeElement();
        alternateCells.closeElement();
        column.closeElement();
        return column;
    }
    
    /**
     * Builds the bottom bar and returns it closed. Its children, in appendChild order, are the
     * previous button, a spacer, the page counter, a second spacer and the next button, laid out
     * by a CENTER LinearLayout with 10 units of padding on the left and right.
     */
    public UiElement addPaginationBar(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final ContainerWidget bar = ContainerWidget.checkOut();
        bar.setElementMap(elementMap);
        bar.setExpandable(false);
        parent.appendChild(bar);
        bar.endAttributes();
        final LinearLayout barLayout = LinearLayout.checkOut();
        barLayout.setAlign(CompassAnchor.CENTER);
        bar.appendChild(barLayout);
        barLayout.endAttributes();
        barLayout.closeElement();
        final Appearance barAppearance = bar.getAppearance();
        barAppearance.setElementMap(elementMap);
        bar.appendChild(barAppearance);
        barAppearance.endAttributes();
        final Padding barPadding = Padding.checkOut();
        barPadding.setElementMap(elementMap);
        barPadding.setInsets(new Insets(0, 10, 0, 10));
        barAppearance.appendChild(barPadding);
        barPadding.endAttributes();
        barPadding.closeElement();
        barAppearance.closeElement();
        // The previous arrow runs the callback script "…:previousPage" on click. Whether it is
        // enabled is decided by the binding that follows, not by a fixed value.
        final ButtonWidget previousButton = new ButtonWidget();
        previousButton.markChildrenAdded();
        previousButton.setElementMap(elementMap);
        previousButton.setExpandable(false);
        previousButton.setStyle("CharacterCreationLeftArrow");
        final ClickAction previousClick = new ClickAction();
        previousClick.setCallbackScript("wakfu.guildLadder:previousPage");
        previousButton.setOnClick(previousClick);
        bar.appendChild(previousButton);
        previousButton.endAttributes();
        // The "enabled" attribute is bound to guildLadder's "currentPage" through a ConditionBlock
        // that wraps a NotCondition around an IsEqualCondition. The limit for this button is the
        // fixed string "1", while the next button compares against the bound "totalPage".
        final DataBinding previousEnabled = DataBinding.checkOut();
        previousEnabled.setElementMap(elementMap);
        previousEnabled.setAttribute("enabled");
        previousEnabled.setName("guildLadder");
        previousEnabled.setField("currentPage");
        previousButton.appendChild(previousEnabled);
        previousEnabled.endAttributes();
        final ConditionBlock previousCondition = new ConditionBlock();
        previousCondition.markChildrenAdded();
        previousCondition.setElementMap(elementMap);
        previousEnabled.appendChild(previousCondition);
        previousCondition.endAttributes();
        final NotCondition previousNot = new NotCondition();
        previousNot.markChildrenAdded();
        previousNot.setElementMap(elementMap);
        previousCondition.appendChild(previousNot);
        previousNot.endAttributes();
        final IsEqualCondition firstPage = new IsEqualCondition();
        firstPage.markChildrenAdded();
        firstPage.setElementMap(elementMap);
        firstPage.setValue("1");
        previousNot.appendChild(firstPage);
        firstPage.endAttributes();
        firstPage.closeElement();
        previousNot.closeElement();
        previousCondition.closeElement();
        previousEnabled.closeElement();
        previousButton.closeElement();
        // The two spacers sit on either side of the page counter, separating it from the arrow
        // buttons.
        final Spacer leftSpacer = new Spacer();
        leftSpacer.markChildrenAdded();
        leftSpacer.setElementMap(elementMap);
        bar.appendChild(leftSpacer);
        leftSpacer.endAttributes();
        leftSpacer.closeElement();
        // The counter is three non-expandable labels side by side: the bound current page, a fixed
        // "/" and the bound total page. For page 2 of 5 it reads "2/5".
        final ContainerWidget pageInfo = ContainerWidget.checkOut();
        pageInfo.setElementMap(elementMap);
        pageInfo.setExpandable(false);
        bar.appendChild(pageInfo);
        pageInfo.endAttributes();
        final LinearLayout pageInfoLayout = LinearLayout.checkOut();
        pageInfoLayout.setAlign(CompassAnchor.CENTER);
        pageInfo.appendChild(pageInfoLayout);
        pageInfoLayout.endAttributes();
        pageInfoLayout.closeElement();
        final SelectableLabel currentPageLabel = new SelectableLabel();
        currentPageLabel.markChildrenAdded();
        currentPageLabel.setElementMap(elementMap);
        currentPageLabel.setStyle("StyledBold16Dark");
        currentPageLabel.setExpandable(false);
        pageInfo.appendChild(currentPageLabel);
        currentPageLabel.endAttributes();
        // Bound through DataBinding with the source name "guildLadder", unlike the cell labels,
        // which use FieldBinding with only a field name.
        final DataBinding currentPageText = DataBinding.checkOut();
        currentPageText.setElementMap(elementMap);
        currentPageText.setAttribute("text");
        currentPageText.setName("guildLadder");
        currentPageText.setField("currentPage");
        currentPageLabel.appendChild(currentPageText);
        currentPageText.endAttributes();
        currentPageText.closeElement();
        currentPageLabel.closeElement();
        final SelectableLabel separatorLabel = new SelectableLabel();
        separatorLabel.markChildrenAdded();
        separatorLabel.setElementMap(elementMap);
        separatorLabel.setStyle("StyledBold16Dark");
        separatorLabel.setText("/");
        separatorLabel.setExpandable(false);
        pageInfo.appendChild(separatorLabel);
        separatorLabel.endAttributes();
        separatorLabel.closeElement();
        final SelectableLabel totalPageLabel = new SelectableLabel();
        totalPageLabel.markChildrenAdded();
        totalPageLabel.setElementMap(elementMap);
        totalPageLabel.setStyle("StyledBold16Dark");
        totalPageLabel.setExpandable(false);
        pageInfo.appendChild(totalPageLabel);
        totalPageLabel.endAttributes();
        final DataBinding totalPageText = DataBinding.checkOut();
        totalPageText.setElementMap(elementMap);
        totalPageText.setAttribute("text");
        totalPageText.setName("guildLadder");
        totalPageText.setField("totalPage");
        totalPageLabel.appendChild(totalPageText);
        totalPageText.endAttributes();
        totalPageText.closeElement();
        totalPageLabel.closeElement();
        pageInfo.closeElement();
        final Spacer rightSpacer = new Spacer();
        rightSpacer.markChildrenAdded();
        rightSpacer.setElementMap(elementMap);
        bar.appendChild(rightSpacer);
        rightSpacer.endAttributes();
        rightSpacer.closeElement();
        // The next arrow mirrors the previous one: it runs "…:nextPage" and has its "enabled"
        // attribute bound to "currentPage" through a NotCondition around an IsEqualCondition.
        final ButtonWidget nextButton = new ButtonWidget();
        nextButton.markChildrenAdded();
        nextButton.setElementMap(elementMap);
        nextButton.setExpandable(false);
        nextButton.setStyle("CharacterCreationRightArrow");
        final ClickAction nextClick = new ClickAction();
        nextClick.setCallbackScript("wakfu.guildLadder:nextPage");
        nextButton.setOnClick(nextClick);
        bar.appendChild(nextButton);
        nextButton.endAttributes();
        final DataBinding nextEnabled = DataBinding.checkOut();
        nextEnabled.setElementMap(elementMap);
        nextEnabled.setAttribute("enabled");
        nextEnabled.setName("guildLadder");
        nextEnabled.setField("currentPage");
        nextButton.appendChild(nextEnabled);
        nextEnabled.endAttributes();
        final ConditionBlock nextCondition = new ConditionBlock();
        nextCondition.markChildrenAdded();
        nextCondition.setElementMap(elementMap);
        nextEnabled.appendChild(nextCondition);
        nextCondition.endAttributes();
        final NotCondition nextNot = new NotCondition();
        nextNot.markChildrenAdded();
        nextNot.setElementMap(elementMap);
        nextCondition.appendChild(nextNot);
        nextNot.endAttributes();
        // No fixed value is set here; the compared value comes from the nested DataBinding on
        // guildLadder's "totalPage". The next button's limit therefore follows the model, while
        // the previous button's limit stays fixed at "1".
        final IsEqualCondition lastPage = new IsEqualCondition();
        lastPage.markChildrenAdded();
        lastPage.setElementMap(elementMap);
        nextNot.appendChild(lastPage);
        lastPage.endAttributes();
        final DataBinding lastPageValue = DataBinding.checkOut();
        lastPageValue.setElementMap(elementMap);
        lastPageValue.setAttribute("value");
        lastPageValue.setName("guildLadder");
        lastPageValue.setField("totalPage");
        lastPage.appendChild(lastPageValue);
        lastPageValue.endAttributes();
        lastPageValue.closeElement();
        lastPage.closeElement();
        nextNot.closeElement();
        nextCondition.closeElement();
        nextEnabled.closeElement();
        nextButton.closeElement();
        bar.closeElement();
        return bar;
    }
    
    /**
     * Creates the close button registered as "closeButton", which runs the "unloadDialog" script
     * on click, and appends it to parent. It returns the button, already closed.
     */
    public UiElement addCloseButton(final UiElement parent) {
        final ElementMap elementMap = this.elementMapStack.peek();
        final String buttonId = "closeButton";
        final ButtonWidget button = new ButtonWidget();
        button.markChildrenAdded();
        button.setElementMap(elementMap);
        if (elementMap != null && buttonId != null) {
            elementMap.registerAs(buttonId, button);
        }
        button.setStyle("backgroundDisplayClose");
        final ClickAction click = new ClickAction();
        click.setCallbackScript("unloadDialog");
        button.setOnClick(click);
        parent.appendChild(button);
        button.endAttributes();
        final Positioner positioner = new Positioner();
        positioner.markChildrenAdded();
        positioner.setElementMap(elementMap);
        // Anchored to the top-right corner of the root. The padding below adds 10 at the top and
        // 20 on the right, keeping the button inside the background's corner.
        positioner.setAlign(Anchor.NORTH_EAST);
        button.appendChild(positioner);
        positioner.endAttributes();
        positioner.closeElement();
        final Appearance appearance = button.getAppearance();
        appearance.setElementMap(elementMap);
        button.appendChild(appearance);
        appearance.endAttributes();
        final Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(10, 0, 0, 20));
        appearance.appendChild(padding);
        padding.endAttributes();
        padding.closeElement();
        appearance.closeElement();
        button.closeElement();
        return button;
    }
}
