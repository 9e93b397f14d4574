/*
 * Builds the window in which a budget amount is entered for the selected protector: a framed
 * window with a bound title, a wallet slot, a digit-only amount field, a read-only funds value,
 * and cancel and confirm buttons. Most elements follow one sequence: create or checkOut, set the
 * current element map, configure, add to the parent, call onAttached, build the element's own
 * children, then release it, so the tree is assembled depth first. The map passed to build is
 * pushed on elementStack and read back by peek, both in build and in the three add helpers that
 * build calls at the end. Five elements are registered in that map under string ids, and the key
 * and click commands name three of those ids as arguments.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ProtectorBudgetWindowBuilder implements WindowBuilder
{
    /**
     * Holds the element map of each build call. Build pushes a map and nothing pops it, so peek
     * always yields the map of the latest build, and the add helpers read that map. If a helper is
     * called before any build, peek throws EmptyStackException.
     */
    private Stack<ElementMap> elementStack;
    private ElementMapRegistry context;
    
    public ProtectorBudgetWindowBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public UiElement build(final ElementMapRegistry context, final ElementMap elementMap) {
        this.context = context;
        // Pushing and then peeking makes currentElementMap the argument itself, null included;
        // with a null map each id registration below is skipped, but setElementMap still receives
        // null.
        this.elementStack.push(elementMap);
        final ElementMap currentElementMap = this.elementStack.peek();
        final String windowId = "confirmPurchaseWindow";
        final Window window = new Window();
        window.initialize();
        window.setElementMap(currentElementMap);
        // The id is a constant, so only a null map skips this registration; otherwise the window
        // can be found in the map as confirmPurchaseWindow.
        if (currentElementMap != null && windowId != null) {
            currentElementMap.put(windowId, window);
        }
        window.setPack(true);
        window.onAttached();
        // A content sizer that adapts to content is the window's first child; the cancel and
        // confirm containers below start with the same kind of sizer.
        final ContentSizer contentSizer = new ContentSizer();
        contentSizer.initialize();
        contentSizer.setAdaptToContentSize(true);
        window.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.release();
        // This first background panel holds only a positioner of size 100.0f by 100.0f; build
        // appends a second panel of the same shape through addBackgroundPanel at the end.
        final ContainerWidget backgroundPanel = ContainerWidget.checkOut();
        backgroundPanel.setElementMap(currentElementMap);
        window.addChild(backgroundPanel);
        backgroundPanel.onAttached();
        final Positioner backgroundPositioner = new Positioner();
        backgroundPositioner.initialize();
        backgroundPositioner.setElementMap(currentElementMap);
        backgroundPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        backgroundPanel.addChild(backgroundPositioner);
        backgroundPositioner.onAttached();
        backgroundPositioner.release();
        backgroundPanel.release();
        // The frame panel styled windowNew holds the visible parts in this child order: a padding
        // appearance, a sized positioner, a vertical layout aligned NORTH, then the title panel
        // and the content panel.
        final ContainerWidget framePanel = ContainerWidget.checkOut();
        framePanel.setElementMap(currentElementMap);
        framePanel.setStyle("windowNew");
        window.addChild(framePanel);
        framePanel.onAttached();
        final Appearance frameAppearance = framePanel.getAppearance();
        frameAppearance.setElementMap(currentElementMap);
        framePanel.addChild(frameAppearance);
        frameAppearance.onAttached();
        final PaddingElement framePadding = new PaddingElement();
        framePadding.initialize();
        framePadding.setElementMap(currentElementMap);
        // java.awt.Insets takes top, left, bottom, right, so the frame content is padded 10 above,
        // 12 below and 5 on each side.
        framePadding.setInsets(new Insets(10, 5, 12, 5));
        frameAppearance.addChild(framePadding);
        framePadding.onAttached();
        framePadding.release();
        frameAppearance.release();
        final Positioner framePositioner = new Positioner();
        framePositioner.initialize();
        framePositioner.setElementMap(currentElementMap);
        framePositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        framePanel.addChild(framePositioner);
        framePositioner.onAttached();
        framePositioner.release();
        // As everywhere in this method, the layout is added as a child of the panel it arranges,
        // after that panel's padding and positioner and before its content; layouts get no element
        // map.
        final LinearLayout frameLayout = LinearLayout.checkOut();
        frameLayout.setHorizontal(false);
        frameLayout.setAlign(CompassAnchor.NORTH);
        framePanel.addChild(frameLayout);
        frameLayout.onAttached();
        frameLayout.release();
        // The title panel is not expandable and gets side padding only: Insets(0, 10, 0, 10) gives
        // 10 left and right and nothing above or below.
        final BlockingContainer titlePanel = new BlockingContainer();
        titlePanel.initialize();
        titlePanel.setElementMap(currentElementMap);
        titlePanel.setExpandable(false);
        framePanel.addChild(titlePanel);
        titlePanel.onAttached();
        final Appearance titleAppearance = titlePanel.getAppearance();
        titleAppearance.setElementMap(currentElementMap);
        titlePanel.addChild(titleAppearance);
        titleAppearance.onAttached();
        final Padding titlePadding = Padding.checkOut();
        titlePadding.setElementMap(currentElementMap);
        titlePadding.setInsets(new Insets(0, 10, 0, 10));
        titleAppearance.addChild(titlePadding);
        titlePadding.onAttached();
        titlePadding.release();
        titleAppearance.release();
        final ContainerWidget titleBar = ContainerWidget.checkOut();
        titleBar.setElementMap(currentElementMap);
        titleBar.setStyle("titleBar");
        titlePanel.addChild(titleBar);
        titleBar.onAttached();
        final Appearance titleBarAppearance = titleBar.getAppearance();
        titleBarAppearance.setElementMap(currentElementMap);
        titleBar.addChild(titleBarAppearance);
        titleBarAppearance.onAttached();
        final PaddingElement titleBarPadding = new PaddingElement();
        titleBarPadding.initialize();
        titleBarPadding.setElementMap(currentElementMap);
        // Insets(3, 20, 3, 20) pads the title bar 3 above and below and 20 on each side.
        titleBarPadding.setInsets(new Insets(3, 20, 3, 20));
        titleBarAppearance.addChild(titleBarPadding);
        titleBarPadding.onAttached();
        titleBarPadding.release();
        titleBarAppearance.release();
        final LinearLayout titleBarLayout = LinearLayout.checkOut();
        titleBarLayout.setHorizontal(false);
        titleBar.addChild(titleBarLayout);
        titleBarLayout.onAttached();
        titleBarLayout.release();
        final ContainerWidget titleContainer = ContainerWidget.checkOut();
        titleContainer.setElementMap(currentElementMap);
        titleContainer.setExpandable(false);
        titleBar.addChild(titleContainer);
        titleContainer.onAttached();
        final Aligner titleAligner = new Aligner();
        titleAligner.initialize();
        titleAligner.setElementMap(currentElementMap);
        titleAligner.setAlign(CompassAnchor.CENTER);
        titleContainer.addChild(titleAligner);
        titleAligner.onAttached();
        titleAligner.release();
        // The title label is non-blocking and at least 250 wide; it has no setText call, so its
        // text comes only from the binding below.
        final SelectableLabel titleLabel = new SelectableLabel();
        titleLabel.initialize();
        titleLabel.setElementMap(currentElementMap);
        titleLabel.setStyle("StyledBold16White");
        titleLabel.setNonBlocking(true);
        titleLabel.setMinWidth(250);
        titleContainer.addChild(titleLabel);
        titleLabel.onAttached();
        // Binds the label's text attribute to the name field of the selectedProtectorBudget value,
        // so the title follows whichever budget is selected.
        final DataBinding titleBinding = DataBinding.checkOut();
        titleBinding.setElementMap(currentElementMap);
        titleBinding.setName("selectedProtectorBudget");
        titleBinding.setAttribute("text");
        titleBinding.setField("name");
        titleLabel.addChild(titleBinding);
        titleBinding.onAttached();
        titleBinding.release();
        final Appearance titleLabelAppearance = titleLabel.getAppearance();
        // The cast on the next line requires the label's appearance to be an AlignableAppearance
        // and throws ClassCastException for any other kind; the budget label, amount editor and
        // funds value below carry the same requirement.
        titleLabelAppearance.setElementMap(currentElementMap);
        ((AlignableAppearance)titleLabelAppearance).setAlign(CompassAnchor.CENTER);
        titleLabel.addChild(titleLabelAppearance);
        titleLabelAppearance.onAttached();
        final Padding titleLabelPadding = Padding.checkOut();
        titleLabelPadding.setElementMap(currentElementMap);
        titleLabelPadding.setInsets(new Insets(0, 0, 0, 0));
        titleLabelAppearance.addChild(titleLabelPadding);
        titleLabelPadding.onAttached();
        titleLabelPadding.release();
        titleLabelAppearance.release();
        titleLabel.release();
        titleContainer.release();
        titleBar.release();
        titlePanel.release();
        // The content panel pads its content 12 on the left and right and nothing above or below,
        // as Insets(0, 12, 0, 12) gives.
        final ContainerWidget contentPanel = ContainerWidget.checkOut();
        contentPanel.setElementMap(currentElementMap);
        framePanel.addChild(contentPanel);
        contentPanel.onAttached();
        final Appearance contentAppearance = contentPanel.getAppearance();
        contentAppearance.setElementMap(currentElementMap);
        contentPanel.addChild(contentAppearance);
        contentAppearance.onAttached();
        final Padding contentPadding = Padding.checkOut();
        contentPadding.setElementMap(currentElementMap);
        contentPadding.setInsets(new Insets(0, 12, 0, 12));
        contentAppearance.addChild(contentPadding);
        contentPadding.onAttached();
        contentPadding.release();
        contentAppearance.release();
        // Registered as windowContentContainer. Its layout is horizontal, and its children are the
        // fields panel first and then the buttons panel.
        final String contentContainerId = "windowContentContainer";
        final ContainerWidget contentContainer = ContainerWidget.checkOut();
        contentContainer.setElementMap(currentElementMap);
        if (currentElementMap != null && contentContainerId != null) {
            currentElementMap.put(contentContainerId, contentContainer);
        }
        contentPanel.addChild(contentContainer);
        contentContainer.onAttached();
        final LinearLayout contentLayout = LinearLayout.checkOut();
        contentLayout.setHorizontal(true);
        contentContainer.addChild(contentLayout);
        contentLayout.onAttached();
        contentLayout.release();
        final ContainerWidget fieldsPanel = ContainerWidget.checkOut();
        fieldsPanel.setElementMap(currentElementMap);
        contentContainer.addChild(fieldsPanel);
        fieldsPanel.onAttached();
        // The wallet slot is registered as wallet, which is the second argument of the confirm
        // command. Its binding sets the value attribute from selectedProtectorBudget with no
        // field, whereas the title binding reads the name field.
        final String walletId = "wallet";
        final NamedSlot wallet = new NamedSlot();
        wallet.initialize();
        wallet.setElementMap(currentElementMap);
        if (currentElementMap != null && walletId != null) {
            currentElementMap.put(walletId, wallet);
        }
        fieldsPanel.addChild(wallet);
        wallet.onAttached();
        final DataBinding walletBinding = DataBinding.checkOut();
        walletBinding.setElementMap(currentElementMap);
        walletBinding.setName("selectedProtectorBudget");
        walletBinding.setAttribute("value");
        wallet.addChild(walletBinding);
        walletBinding.onAttached();
        walletBinding.release();
        wallet.release();
        // The fields panel's layout is horizontal and is added after the wallet slot; the budget
        // row and the funds row follow it.
        final LinearLayout fieldsLayout = LinearLayout.checkOut();
        fieldsLayout.setHorizontal(true);
        fieldsPanel.addChild(fieldsLayout);
        fieldsLayout.onAttached();
        fieldsLayout.release();
        // Both rows share one shape: flat style, preferred size 0 by 35, a centred aligner and a
        // vertical layout. The budget row holds its label and the amount field, and the funds row
        // holds its label and the funds value.
        final ContainerWidget budgetRow = ContainerWidget.checkOut();
        budgetRow.setElementMap(currentElementMap);
        budgetRow.setStyle("flat");
        budgetRow.setPrefSize(new ExtendedDimension(0, 35));
        fieldsPanel.addChild(budgetRow);
        budgetRow.onAttached();
        final Aligner budgetRowAligner = new Aligner();
        budgetRowAligner.initialize();
        budgetRowAligner.setElementMap(currentElementMap);
        budgetRowAligner.setAlign(CompassAnchor.CENTER);
        budgetRow.addChild(budgetRowAligner);
        budgetRowAligner.onAttached();
        budgetRowAligner.release();
        final LinearLayout budgetRowLayout = LinearLayout.checkOut();
        budgetRowLayout.setHorizontal(false);
        budgetRow.addChild(budgetRowLayout);
        budgetRowLayout.onAttached();
        budgetRowLayout.release();
        final BasicLabel budgetLabel = new BasicLabel();
        budgetLabel.initialize();
        budgetLabel.setElementMap(currentElementMap);
        // The literal is exactly the placeholder token, so replace leaves only the translated
        // text; if protector.budgetToAllocate translates to Budget, the label reads Budget.
        budgetLabel.setText("%protector.budgetToAllocate%"
                .replace("%protector.budgetToAllocate%", Translator.getInstance().getText("protector.budgetToAllocate")));
        budgetLabel.setStyle("bold");
        budgetRow.addChild(budgetLabel);
        budgetLabel.onAttached();
        final Appearance budgetLabelAppearance = budgetLabel.getAppearance();
        budgetLabelAppearance.setElementMap(currentElementMap);
        ((AlignableAppearance)budgetLabelAppearance).setAlign(CompassAnchor.CENTER);
        budgetLabel.addChild(budgetLabelAppearance);
        budgetLabelAppearance.onAttached();
        budgetLabelAppearance.release();
        budgetLabel.release();
        final ContainerWidget amountBackground = ContainerWidget.checkOut();
        amountBackground.setElementMap(currentElementMap);
        amountBackground.setStyle("ShortcutRowBackgroundFull");
        // The amount field's background is 150 wide, against 100 for the funds background below.
        amountBackground.setPrefSize(new ExtendedDimension(150, 0));
        budgetRow.addChild(amountBackground);
        amountBackground.onAttached();
        final Appearance amountBackgroundAppearance = amountBackground.getAppearance();
        amountBackgroundAppearance.setElementMap(currentElementMap);
        amountBackground.addChild(amountBackgroundAppearance);
        amountBackgroundAppearance.onAttached();
        final PaddingElement amountBackgroundPadding = new PaddingElement();
        amountBackgroundPadding.initialize();
        amountBackgroundPadding.setElementMap(currentElementMap);
        amountBackgroundPadding.setInsets(new Insets(2, 5, 2, 5));
        amountBackgroundAppearance.addChild(amountBackgroundPadding);
        amountBackgroundPadding.onAttached();
        amountBackgroundPadding.release();
        amountBackgroundAppearance.release();
        // Registered as amountTextEditor, the first argument of the confirm command; renaming this
        // id also requires changing that command string.
        final String amountEditorId = "amountTextEditor";
        final TextEditor amountEditor = new TextEditor();
        amountEditor.initialize();
        amountEditor.setElementMap(currentElementMap);
        if (currentElementMap != null && amountEditorId != null) {
            currentElementMap.put(amountEditorId, amountEditor);
        }
        amountEditor.setStyle("dark");
        amountEditor.setText("0");
        // The pattern [0-9]+ matches one or more digits, and the initial text 0 matches it; the
        // field starts focused and has select-on-focus set.
        amountEditor.setRestrict("[0-9]+");
        amountEditor.setFocused(true);
        amountEditor.setSelectOnFocus(true);
        // Each key typed in the field issues validateBudgetAllocation naming confirmButton, the id
        // registered later in this method; the command string and that id must stay the same.
        final KeyTypeAction keyTypeAction = new KeyTypeAction();
        keyTypeAction.setCommand("wakfu.protectorManagement:validateBudgetAllocation(confirmButton)");
        amountEditor.setOnKeyType(keyTypeAction);
        amountBackground.addChild(amountEditor);
        amountEditor.onAttached();
        // EAST alignment places the amount at the right of its background, as it does for the
        // funds value.
        final Appearance amountEditorAppearance = amountEditor.getAppearance();
        amountEditorAppearance.setElementMap(currentElementMap);
        ((AlignableAppearance)amountEditorAppearance).setAlign(CompassAnchor.EAST);
        amountEditor.addChild(amountEditorAppearance);
        amountEditorAppearance.onAttached();
        final Padding amountEditorPadding = Padding.checkOut();
        amountEditorPadding.setElementMap(currentElementMap);
        amountEditorPadding.setInsets(new Insets(0, 0, 0, 0));
        amountEditorAppearance.addChild(amountEditorPadding);
        amountEditorPadding.onAttached();
        amountEditorPadding.release();
        amountEditorAppearance.release();
        amountEditor.release();
        amountBackground.release();
        budgetRow.release();
        final ContainerWidget fundsRow = ContainerWidget.checkOut();
        fundsRow.setElementMap(currentElementMap);
        fundsRow.setStyle("flat");
        fundsRow.setPrefSize(new ExtendedDimension(0, 35));
        fieldsPanel.addChild(fundsRow);
        fundsRow.onAttached();
        final Aligner fundsRowAligner = new Aligner();
        fundsRowAligner.initialize();
        fundsRowAligner.setElementMap(currentElementMap);
        fundsRowAligner.setAlign(CompassAnchor.CENTER);
        fundsRow.addChild(fundsRowAligner);
        fundsRowAligner.onAttached();
        fundsRowAligner.release();
        final LinearLayout fundsRowLayout = LinearLayout.checkOut();
        fundsRowLayout.setHorizontal(false);
        fundsRow.addChild(fundsRowLayout);
        fundsRowLayout.onAttached();
        fundsRowLayout.release();
        final BasicLabel fundsLabel = new BasicLabel();
        fundsLabel.initialize();
        fundsLabel.setElementMap(currentElementMap);
        // As with the budget label, the literal is only the placeholder, so the text is the
        // translation of protector.funds.
        fundsLabel.setText("%protector.funds%".replace("%protector.funds%", Translator.getInstance().getText("protector.funds")));
        fundsLabel.setStyle("bold");
        fundsRow.addChild(fundsLabel);
        fundsLabel.onAttached();
        final Appearance fundsLabelAppearance = fundsLabel.getAppearance();
        fundsLabelAppearance.setElementMap(currentElementMap);
        ((AlignableAppearance)fundsLabelAppearance).setAlign(CompassAnchor.CENTER);
        fundsLabel.addChild(fundsLabelAppearance);
        fundsLabelAppearance.onAttached();
        fundsLabelAppearance.release();
        fundsLabel.release();
        final ContainerWidget fundsBackground = ContainerWidget.checkOut();
        fundsBackground.setElementMap(currentElementMap);
        fundsBackground.setStyle("ShortcutRowBackgroundFull");
        fundsBackground.setPrefSize(new ExtendedDimension(100, 0));
        fundsRow.addChild(fundsBackground);
        fundsBackground.onAttached();
        final Appearance fundsBackgroundAppearance = fundsBackground.getAppearance();
        fundsBackgroundAppearance.setElementMap(currentElementMap);
        fundsBackground.addChild(fundsBackgroundAppearance);
        fundsBackgroundAppearance.onAttached();
        final PaddingElement fundsBackgroundPadding = new PaddingElement();
        fundsBackgroundPadding.initialize();
        fundsBackgroundPadding.setElementMap(currentElementMap);
        fundsBackgroundPadding.setInsets(new Insets(2, 5, 2, 5));
        fundsBackgroundAppearance.addChild(fundsBackgroundPadding);
        fundsBackgroundPadding.onAttached();
        fundsBackgroundPadding.release();
        fundsBackgroundAppearance.release();
        final BasicLabel fundsValue = new BasicLabel();
        fundsValue.initialize();
        fundsValue.setElementMap(currentElementMap);
        fundsValue.setStyle("bold");
        fundsBackground.addChild(fundsValue);
        fundsValue.onAttached();
        final Appearance fundsValueAppearance = fundsValue.getAppearance();
        fundsValueAppearance.setElementMap(currentElementMap);
        ((AlignableAppearance)fundsValueAppearance).setAlign(CompassAnchor.EAST);
        fundsValue.addChild(fundsValueAppearance);
        fundsValueAppearance.onAttached();
        final Padding fundsValuePadding = Padding.checkOut();
        fundsValuePadding.setElementMap(currentElementMap);
        // Insets(0, 0, 0, 3) keeps the right-aligned funds figure 3 away from its right edge and
        // adds no padding anywhere else.
        fundsValuePadding.setInsets(new Insets(0, 0, 0, 3));
        fundsValueAppearance.addChild(fundsValuePadding);
        fundsValuePadding.onAttached();
        fundsValuePadding.release();
        fundsValueAppearance.release();
        // This binding reads from the protector value rather than selectedProtectorBudget, through
        // the field path walletHandler/totalAmount, into the label's text.
        final DataBinding fundsBinding = DataBinding.checkOut();
        fundsBinding.setElementMap(currentElementMap);
        fundsBinding.setName("protector");
        fundsBinding.setAttribute("text");
        fundsBinding.setField("walletHandler/totalAmount");
        fundsValue.addChild(fundsBinding);
        fundsBinding.onAttached();
        fundsBinding.release();
        fundsValue.release();
        fundsBackground.release();
        fundsRow.release();
        fieldsPanel.release();
        // The buttons layout only sets EAST alignment and has no setHorizontal call, unlike the
        // other layouts in this window.
        final ContainerWidget buttonsPanel = ContainerWidget.checkOut();
        buttonsPanel.setElementMap(currentElementMap);
        contentContainer.addChild(buttonsPanel);
        buttonsPanel.onAttached();
        final LinearLayout buttonsLayout = LinearLayout.checkOut();
        buttonsLayout.setAlign(CompassAnchor.EAST);
        buttonsPanel.addChild(buttonsLayout);
        buttonsLayout.onAttached();
        buttonsLayout.release();
        // Each button sits in its own non-expandable container: a content sizer, then the button
        // with a centred 100.0f by 100.0f positioner and 7 padding on all sides, then a
        // non-blocking icon added after it to the same container.
        final ContainerWidget cancelContainer = ContainerWidget.checkOut();
        cancelContainer.setElementMap(currentElementMap);
        cancelContainer.setExpandable(false);
        buttonsPanel.addChild(cancelContainer);
        cancelContainer.onAttached();
        final ContentSizer cancelSizer = new ContentSizer();
        cancelSizer.initialize();
        cancelSizer.setAdaptToContentSize(true);
        cancelContainer.addChild(cancelSizer);
        cancelSizer.onAttached();
        cancelSizer.release();
        final ButtonWidget cancelButton = new ButtonWidget();
        cancelButton.initialize();
        cancelButton.setElementMap(currentElementMap);
        cancelButton.setStyle("yellow");
        cancelButton.setExpandable(false);
        final ClickAction cancelAction = new ClickAction();
        // Cancel issues unloadDialog, the same command the close button from addCloseButton sends.
        cancelAction.setCommand("unloadDialog");
        cancelButton.setOnClick(cancelAction);
        cancelContainer.addChild(cancelButton);
        cancelButton.onAttached();
        final Positioner cancelButtonPositioner = new Positioner();
        cancelButtonPositioner.initialize();
        cancelButtonPositioner.setElementMap(currentElementMap);
        cancelButtonPositioner.setAlign(Anchor.CENTER);
        cancelButtonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        cancelButton.addChild(cancelButtonPositioner);
        cancelButtonPositioner.onAttached();
        cancelButtonPositioner.release();
        final Appearance cancelButtonAppearance = cancelButton.getAppearance();
        cancelButtonAppearance.setElementMap(currentElementMap);
        cancelButton.addChild(cancelButtonAppearance);
        cancelButtonAppearance.onAttached();
        final PaddingElement cancelButtonPadding = new PaddingElement();
        cancelButtonPadding.initialize();
        cancelButtonPadding.setElementMap(currentElementMap);
        cancelButtonPadding.setInsets(new Insets(7, 7, 7, 7));
        cancelButtonAppearance.addChild(cancelButtonPadding);
        cancelButtonPadding.onAttached();
        cancelButtonPadding.release();
        cancelButtonAppearance.release();
        cancelButton.release();
        final Icon cancelIcon = new Icon();
        cancelIcon.initialize();
        cancelIcon.setElementMap(currentElementMap);
        cancelIcon.setStyle("cancel");
        cancelIcon.setNonBlocking(true);
        cancelContainer.addChild(cancelIcon);
        cancelIcon.onAttached();
        final Positioner cancelIconPositioner = new Positioner();
        cancelIconPositioner.initialize();
        cancelIconPositioner.setElementMap(currentElementMap);
        cancelIconPositioner.setAlign(Anchor.CENTER);
        cancelIconPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        cancelIcon.addChild(cancelIconPositioner);
        cancelIconPositioner.onAttached();
        cancelIconPositioner.release();
        cancelIcon.release();
        cancelContainer.release();
        final ContainerWidget confirmContainer = ContainerWidget.checkOut();
        confirmContainer.setElementMap(currentElementMap);
        confirmContainer.setExpandable(false);
        buttonsPanel.addChild(confirmContainer);
        confirmContainer.onAttached();
        final ContentSizer confirmSizer = new ContentSizer();
        confirmSizer.initialize();
        confirmSizer.setAdaptToContentSize(true);
        confirmContainer.addChild(confirmSizer);
        confirmSizer.onAttached();
        confirmSizer.release();
        final String confirmButtonId = "confirmButton";
        final ButtonWidget confirmButton = new ButtonWidget();
        confirmButton.initialize();
        confirmButton.setElementMap(currentElementMap);
        if (currentElementMap != null && confirmButtonId != null) {
            currentElementMap.put(confirmButtonId, confirmButton);
        }
        confirmButton.setStyle("yellow");
        confirmButton.setExpandable(false);
        // The confirm button starts enabled; the key-type command on the amount field names this
        // button by its id.
        confirmButton.setEnabled(true);
        final ClickAction confirmAction = new ClickAction();
        // The confirm command names amountTextEditor and wallet, both registered earlier in the
        // same map.
        confirmAction.setCommand("wakfu.protectorManagement:allocateBudget(amountTextEditor,wallet)");
        confirmButton.setOnClick(confirmAction);
        confirmContainer.addChild(confirmButton);
        confirmButton.onAttached();
        final Positioner confirmButtonPositioner = new Positioner();
        confirmButtonPositioner.initialize();
        confirmButtonPositioner.setElementMap(currentElementMap);
        confirmButtonPositioner.setAlign(Anchor.CENTER);
        confirmButtonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        confirmButton.addChild(confirmButtonPositioner);
        confirmButtonPositioner.onAttached();
        confirmButtonPositioner.release();
        final Appearance confirmButtonAppearance = confirmButton.getAppearance();
        confirmButtonAppearance.setElementMap(currentElementMap);
        confirmButton.addChild(confirmButtonAppearance);
        confirmButtonAppearance.onAttached();
        final PaddingElement confirmButtonPadding = new PaddingElement();
        confirmButtonPadding.initialize();
        confirmButtonPadding.setElementMap(currentElementMap);
        confirmButtonPadding.setInsets(new Insets(7, 7, 7, 7));
        confirmButtonAppearance.addChild(confirmButtonPadding);
        confirmButtonPadding.onAttached();
        confirmButtonPadding.release();
        confirmButtonAppearance.release();
        confirmButton.release();
        final Icon confirmIcon = new Icon();
        confirmIcon.initialize();
        confirmIcon.setElementMap(currentElementMap);
        confirmIcon.setStyle("apply");
        confirmIcon.setNonBlocking(true);
        confirmContainer.addChild(confirmIcon);
        confirmIcon.onAttached();
        final Positioner confirmIconPositioner = new Positioner();
        confirmIconPositioner.initialize();
        confirmIconPositioner.setElementMap(currentElementMap);
        confirmIconPositioner.setAlign(Anchor.CENTER);
        confirmIconPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        confirmIcon.addChild(confirmIconPositioner);
        confirmIconPositioner.onAttached();
        confirmIconPositioner.release();
        confirmIcon.release();
        confirmContainer.release();
        buttonsPanel.release();
        contentContainer.release();
        contentPanel.release();
        framePanel.release();
        // The helpers run after the frame, so their elements follow it among the window's
        // children. They take the map from elementStack.peek, which is the map this call pushed.
        this.addBackgroundPanel(window);
        this.addCloseButton(window);
        this.addCenterPositioner(window);
        window.release();
        return window;
    }
    
    /**
     * Appends to container an unstyled panel holding only a 100.0f by 100.0f positioner, using the
     * map on top of elementStack. It returns the panel after releasing it, and build ignores that
     * return value.
     */
    public UiElement addBackgroundPanel(final UiElement container) {
        final ElementMap currentElementMap = this.elementStack.peek();
        final ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(currentElementMap);
        container.addChild(panel);
        panel.onAttached();
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(currentElementMap);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel.addChild(positioner);
        positioner.onAttached();
        positioner.release();
        panel.release();
        return panel;
    }
    
    /**
     * Appends a non-expandable button styled close whose click issues unloadDialog, using the map
     * on top of elementStack.
     */
    public UiElement addCloseButton(final UiElement container) {
        final ElementMap currentElementMap = this.elementStack.peek();
        final ButtonWidget button = new ButtonWidget();
        button.initialize();
        button.setElementMap(currentElementMap);
        button.setStyle("close");
        button.setExpandable(false);
        final ClickAction clickAction = new ClickAction();
        clickAction.setCommand("unloadDialog");
        button.setOnClick(clickAction);
        container.addChild(button);
        button.onAttached();
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(currentElementMap);
        // The positioner anchors the button at the container's NORTH_EAST corner and then offsets
        // it by -18 on x and -12 on y.
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setXOffset(-18);
        positioner.setYOffset(-12);
        button.addChild(positioner);
        positioner.onAttached();
        positioner.release();
        button.release();
        return button;
    }
    
    /**
     * Appends a positioner aligned to CENTER with no size set, unlike the sized positioners
     * elsewhere; in build it is the last child added to the window.
     */
    public UiElement addCenterPositioner(final UiElement container) {
        final ElementMap currentElementMap = this.elementStack.peek();
        final Positioner positioner = new Positioner();
        positioner.initialize();
        positioner.setElementMap(currentElementMap);
        positioner.setAlign(Anchor.CENTER);
        container.addChild(positioner);
        positioner.onAttached();
        positioner.release();
        return positioner;
    }
}
