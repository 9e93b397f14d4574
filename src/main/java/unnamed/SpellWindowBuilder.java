/*
 * Builds, in one pass, a window whose main area is a one-column grid list bound to the spells of
 * fight.resultDescription. Each item shows a spell icon, experience bars with a level label, an
 * experience-gain label, a level-gain group and two hover popups. Every element goes through the
 * same steps: it is checked out, given the element map and its attributes, added to its parent,
 * then gets onAttributesInitialized, its own children, and onChildrenAdded. build pushes the map
 * onto elementStack and the add helpers peek it, so they depend on build having run first.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class SpellWindowBuilder implements WindowBuilder
{
	/**
	 * Maps handed to build, newest on top; the add helpers take no map argument and read the top
	 * with peek, so calling one before any build throws EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	private ElementMapRegistry context;

	/**
	 * Returns the root Window; when the map passed in is not null it receives the ids
	 * craftPageContainer, windowContentContainer, spellXpPopup and spellNamePopup.
	 */
	@Override
	public UiElement build(ElementMapRegistry context, ElementMap map)
	{
		this.context = context;
		// Pushing first lets the add helpers reach this same map through peek.
		this.elementStack.push(map);

		// peek returns the map just pushed, possibly null, which the null checks below allow for.
		final ElementMap elementMap = this.elementStack.peek();
		final String windowId = "craftPageContainer";
		final Window window = new Window();
		window.onCheckOut();
		window.setElementMap(elementMap);
		// windowId is a constant, so only a null map skips registration; building still continues
		// and the window is just not reachable by id.
		if(elementMap != null && windowId != null)
		{
			elementMap.add(windowId, window);
		}
		window.setStyle("new");
		// The window has no parent, so its attributes are closed here directly; its
		// onChildrenAdded waits until the close button and spacer are added at the end of build.
		window.onAttributesInitialized();

		// The sizer gets no element map; like every child below, it is added to its parent before
		// onAttributesInitialized is called on it.
		final ContentSizer windowSizer = new ContentSizer();
		windowSizer.onCheckOut();
		windowSizer.setAdaptToContentSize(true);
		window.add(windowSizer);
		windowSizer.onAttributesInitialized();
		// A leaf with no children is closed right away, so onAttributesInitialized and
		// onChildrenAdded follow each other directly.
		windowSizer.onChildrenAdded();

		final BlockingContainer framePanel = new BlockingContainer();
		framePanel.onCheckOut();
		framePanel.setElementMap(elementMap);
		window.add(framePanel);
		framePanel.onAttributesInitialized();
		// The panel's own Appearance is fetched and then added back to the panel as a child,
		// giving padding and colour elements a parent; the same pattern repeats for every panel
		// and label below.
		final Appearance frameAppearance = framePanel.getAppearance();
		frameAppearance.setElementMap(elementMap);
		framePanel.add(frameAppearance);
		frameAppearance.onAttributesInitialized();

		final PaddingElement framePaddingElement = new PaddingElement();
		framePaddingElement.onCheckOut();
		framePaddingElement.setElementMap(elementMap);
		// java.awt.Insets takes top, left, bottom, right, so the frame gets 10 above, 12 below and
		// 15 on each side.
		framePaddingElement.setInsets(new Insets(10, 15, 12, 15));
		frameAppearance.add(framePaddingElement);
		framePaddingElement.onAttributesInitialized();

		// The padding has no children, yet onChildrenAdded is still called, and the appearance is
		// closed only after it.
		framePaddingElement.onChildrenAdded();

		frameAppearance.onChildrenAdded();

		final Positioner framePositioner = new Positioner();
		framePositioner.onCheckOut();
		framePositioner.setElementMap(elementMap);
		framePositioner.setSize(new ExtendedDimension(100F, 100F));
		framePanel.add(framePositioner);
		framePositioner.onAttributesInitialized();

		framePositioner.onChildrenAdded();

		// LinearLayout.checkOut() replaces the new plus onCheckOut pair used for most types; this
		// layout also gets no element map.
		final LinearLayout frameLayout = LinearLayout.checkOut();
		// Vertical stacking anchored north, the same settings the content panel's layout uses
		// further down.
		frameLayout.setHorizontal(false);
		frameLayout.setAlign(CompassAnchor.NORTH);
		framePanel.add(frameLayout);
		frameLayout.onAttributesInitialized();

		frameLayout.onChildrenAdded();

		// Wraps the content panel and is not expandable; its padding of 3 above and 4 at each side
		// leaves the bottom at 0.
		final ContainerWidget outerPanel = ContainerWidget.checkOut();
		outerPanel.setElementMap(elementMap);
		outerPanel.setExpandable(false);
		framePanel.add(outerPanel);
		outerPanel.onAttributesInitialized();
		final Appearance outerAppearance = outerPanel.getAppearance();
		outerAppearance.setElementMap(elementMap);
		outerPanel.add(outerAppearance);
		outerAppearance.onAttributesInitialized();
		final Padding outerPadding = Padding.checkOut();
		outerPadding.setElementMap(elementMap);
		outerPadding.setInsets(new Insets(3, 4, 0, 4));
		outerAppearance.add(outerPadding);
		outerPadding.onAttributesInitialized();
		outerPadding.onChildrenAdded();
		outerAppearance.onChildrenAdded();
		// Registered under this id so that code holding the element map can find the content
		// container.
		final String contentId = "windowContentContainer";
		final ContainerWidget contentPanel = ContainerWidget.checkOut();
		contentPanel.setElementMap(elementMap);
		if(elementMap != null && contentId != null)
		{
			elementMap.add(contentId, contentPanel);
		}
		outerPanel.add(contentPanel);
		contentPanel.onAttributesInitialized();

		final LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		linearLayout.setAlign(CompassAnchor.NORTH);
		contentPanel.add(linearLayout);
		linearLayout.onAttributesInitialized();

		linearLayout.onChildrenAdded();

		final Appearance contentAppearance = contentPanel.getAppearance();
		contentAppearance.setElementMap(elementMap);
		contentPanel.add(contentAppearance);
		contentAppearance.onAttributesInitialized();

		final Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		// Only the right side is padded here, by 8.
		padding.setInsets(new Insets(0, 0, 0, 8));
		contentAppearance.add(padding);
		padding.onAttributesInitialized();

		padding.onChildrenAdded();

		contentAppearance.onChildrenAdded();

		// Cells are 300 by 50; with auto ideal size on, the ideal size is bounded to between 1 and
		// 5 rows and exactly 1 column, so the list grows vertically in a single column.
		final GridList grid = new GridList();
		grid.onCheckOut();
		grid.setElementMap(elementMap);
		grid.setCellSize(new ExtendedDimension(300, 50));
		// Non-blocking, unlike centerPanel below, which sets it false.
		grid.setNonBlocking(true);
		grid.setHorizontal(false);
		grid.setAutoIdealSize(true);
		grid.setIdealSizeMinRows(1);
		grid.setIdealSizeMaxRows(5);
		grid.setIdealSizeMinColumns(1);
		grid.setIdealSizeMaxColumns(1);
		contentPanel.add(grid);
		grid.onAttributesInitialized();

		// Binds the grid's content attribute to the spells field of fight.resultDescription, the
		// only binding in build that names a source; the bindings inside each item name only
		// fields such as smallIconUrl, name and spellXpValue paths.
		final DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setAttribute("content");
		dataBinding.setName("fight.resultDescription");
		dataBinding.setField("spells");
		grid.add(dataBinding);
		dataBinding.onAttributesInitialized();

		dataBinding.onChildrenAdded();

		// The renderer's children, a condition block and centerPanel, make up what each grid item
		// shows; it stays open until centerPanel and everything under it are finished near the end
		// of build.
		final ListItemRenderer item = new ListItemRenderer();
		item.onCheckOut();
		item.setElementMap(elementMap);
		grid.add(item);
		item.onAttributesInitialized();

		// Condition block holding a wrapper and a placeholder; none of the three is given
		// attributes here.
		final ConditionBlock itemCondition = new ConditionBlock();
		itemCondition.onCheckOut();
		itemCondition.setElementMap(elementMap);
		item.add(itemCondition);
		itemCondition.onAttributesInitialized();

		final Wrapper wrapper = new Wrapper();
		wrapper.onCheckOut();
		wrapper.setElementMap(elementMap);
		itemCondition.add(wrapper);
		wrapper.onAttributesInitialized();

		final Placeholder itemPlaceholder = new Placeholder();
		itemPlaceholder.onCheckOut();
		itemPlaceholder.setElementMap(elementMap);
		wrapper.add(itemPlaceholder);
		itemPlaceholder.onAttributesInitialized();

		// Closing runs innermost first, placeholder, wrapper, then condition block, matching the
		// nesting as everywhere in build.
		itemPlaceholder.onChildrenAdded();

		wrapper.onChildrenAdded();

		itemCondition.onChildrenAdded();

		// The row itself, 35 high: hovering shows the popup that addSpellNamePopup registers as
		// spellNamePopup, and hiding calls closePopup, so the callback string must stay equal to
		// that id.
		final ContainerWidget centerPanel = ContainerWidget.checkOut();
		centerPanel.setElementMap(elementMap);
		centerPanel.setPrefSize(new ExtendedDimension(0, 35));
		final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCallback("popup(spellNamePopup)");
		centerPanel.setOnPopupDisplay(popupDisplayAction);
		final PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		centerPanel.setOnPopupHide(popupHideAction);
		centerPanel.setStyle("darkBackgrounded");
		// Blocking, unlike the grid and panel4.
		centerPanel.setNonBlocking(false);
		item.add(centerPanel);
		centerPanel.onAttributesInitialized();

		final Appearance centerAppearance = centerPanel.getAppearance();
		centerAppearance.setElementMap(elementMap);
		centerPanel.add(centerAppearance);
		centerAppearance.onAttributesInitialized();

		// Two padding elements stack on one appearance: a PaddingElement of 2 on every side, then
		// a Padding of 2 at the bottom only.
		final PaddingElement paddingElement = new PaddingElement();
		paddingElement.onCheckOut();
		paddingElement.setElementMap(elementMap);
		paddingElement.setInsets(new Insets(2, 2, 2, 2));
		centerAppearance.add(paddingElement);
		paddingElement.onAttributesInitialized();

		paddingElement.onChildrenAdded();

		final Padding centerPadding = Padding.checkOut();
		centerPadding.setElementMap(elementMap);
		centerPadding.setInsets(new Insets(0, 0, 2, 0));
		centerAppearance.add(centerPadding);
		centerPadding.onAttributesInitialized();

		centerPadding.onChildrenAdded();

		centerAppearance.onChildrenAdded();

		// Only the alignment is set, to the west; horizontal is left untouched, unlike the two
		// vertical layouts above.
		final LinearLayout layout1 = LinearLayout.checkOut();
		layout1.setAlign(CompassAnchor.WEST);
		centerPanel.add(layout1);
		layout1.onAttributesInitialized();

		layout1.onChildrenAdded();

		// Fixed, non-expandable column 31 wide, exactly fitting the 31 by 31 icon below.
		final ContainerWidget left = ContainerWidget.checkOut();
		left.setElementMap(elementMap);
		left.setExpandable(false);
		left.setPrefSize(new ExtendedDimension(31, 0));
		left.setStyle("ShortcutBarBoxBackground");
		centerPanel.add(left);
		left.onAttributesInitialized();

		final Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		icon.setNonBlocking(false);
		// Scaled to the 31 by 31 display size, and blocking.
		icon.setScaled(true);
		icon.setDisplaySize(new ExtendedDimension(31, 31));
		left.add(icon);
		icon.onAttributesInitialized();

		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.add(sprite);
		sprite.onAttributesInitialized();

		// The sprite's texture follows each item's smallIconUrl field.
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("texture");
		fieldBinding.setField("smallIconUrl");
		sprite.add(fieldBinding);
		fieldBinding.onAttributesInitialized();

		fieldBinding.onChildrenAdded();

		sprite.onChildrenAdded();

		icon.onChildrenAdded();

		left.onChildrenAdded();

		// Column 50 wide for experience: hovering shows spellXpPopup, registered below inside this
		// same column, and hiding calls closePopup.
		final ContainerWidget right = ContainerWidget.checkOut();
		right.setElementMap(elementMap);
		right.setPrefSize(new ExtendedDimension(50, 0));
		right.setExpandable(false);
		final PopupDisplayAction popupDisplayAction1 = new PopupDisplayAction();
		popupDisplayAction1.setCallback("popup(spellXpPopup)");
		right.setOnPopupDisplay(popupDisplayAction1);
		final PopupHideAction popupHideAction1 = new PopupHideAction();
		popupHideAction1.setCallback("closePopup");
		right.setOnPopupHide(popupHideAction1);
		centerPanel.add(right);
		right.onAttributesInitialized();

		final Appearance rightAppearance = right.getAppearance();
		rightAppearance.setElementMap(elementMap);
		right.add(rightAppearance);
		rightAppearance.onAttributesInitialized();

		final Padding rightPadding = Padding.checkOut();
		rightPadding.setElementMap(elementMap);
		// Left padding of 15 only.
		rightPadding.setInsets(new Insets(0, 15, 0, 0));
		rightAppearance.add(rightPadding);
		rightPadding.onAttributesInitialized();

		rightPadding.onChildrenAdded();

		rightAppearance.onChildrenAdded();

		final ContentSizer rightSizer = new ContentSizer();
		rightSizer.onCheckOut();
		rightSizer.setAdaptToContentSize(true);
		right.add(rightSizer);
		rightSizer.onAttributesInitialized();

		rightSizer.onChildrenAdded();

		// Must match the callback string popup(spellXpPopup) set on this column above;
		// registration is skipped when the map is null.
		final String xpPopupId = "spellXpPopup";
		final Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if(elementMap != null && xpPopupId != null)
		{
			elementMap.add(xpPopupId, popup);
		}
		// Aligned north with its hot spot south, while the name popup uses east and west.
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		right.add(popup);
		popup.onAttributesInitialized();

		final ContainerWidget popupPanel = ContainerWidget.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.add(popupPanel);
		popupPanel.onAttributesInitialized();

		// Puts this content in the west region of the 10-wide popup panel; the name popup has no
		// such placement.
		final BorderPlacement placement = BorderPlacement.checkOut();
		placement.setElementMap(elementMap);
		placement.setData(BorderRegion.WEST);
		popupPanel.add(placement);
		placement.onAttributesInitialized();

		placement.onChildrenAdded();

		final BasicLabel label = new BasicLabel();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("PopupInformation");
		popupPanel.add(label);
		label.onAttributesInitialized();

		final Appearance labelAppearance = label.getAppearance();
		labelAppearance.setElementMap(elementMap);
		((AlignableAppearance) labelAppearance).setAlignment(CompassAnchor.WEST);
		label.add(labelAppearance);
		labelAppearance.onAttributesInitialized();

		labelAppearance.onChildrenAdded();

		final FieldBinding fieldBinding1 = new FieldBinding();
		fieldBinding1.onCheckOut();
		fieldBinding1.setElementMap(elementMap);
		fieldBinding1.setAttribute("text");
		// The popup text follows spellXpValue/xp, the same spellXpValue prefix used by the bars
		// and the level label.
		fieldBinding1.setField("spellXpValue/xp");
		label.add(fieldBinding1);
		fieldBinding1.onAttributesInitialized();

		fieldBinding1.onChildrenAdded();

		label.onChildrenAdded();

		popupPanel.onChildrenAdded();

		popup.onChildrenAdded();

		// First of two bars stacked in this column: its value follows
		// spellXpValue/percentageInLevel and animates with a tween duration of 1000.
		final ProgressBar progressBar = new ProgressBar();
		progressBar.onCheckOut();
		progressBar.setElementMap(elementMap);
		progressBar.setStyle("XP2Wakfu");
		progressBar.setTweenDuration(1000L);
		right.add(progressBar);
		progressBar.onAttributesInitialized();

		final Positioner progressPositioner = new Positioner();
		progressPositioner.onCheckOut();
		progressPositioner.setElementMap(elementMap);
		// 100F wide and 15 high, centred, with an x offset of 1; the second bar repeats these
		// values.
		progressPositioner.setSize(new ExtendedDimension(100F, 15));
		progressPositioner.setAlign(Anchor.CENTER);
		progressPositioner.setXOffset(1);
		progressBar.add(progressPositioner);
		progressPositioner.onAttributesInitialized();

		progressPositioner.onChildrenAdded();

		final FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.onCheckOut();
		fieldBinding2.setElementMap(elementMap);
		fieldBinding2.setField("spellXpValue/percentageInLevel");
		fieldBinding2.setAttribute("value");
		progressBar.add(fieldBinding2);
		fieldBinding2.onAttributesInitialized();

		fieldBinding2.onChildrenAdded();

		progressBar.onChildrenAdded();

		// Second bar: its value and its visibility both follow previousPercentageInLevel, and its
		// increase tween is turned off.
		final ProgressBar progressBar1 = new ProgressBar();
		progressBar1.onCheckOut();
		progressBar1.setElementMap(elementMap);
		progressBar1.setStyle("XP2");
		progressBar1.setUseIncreaseProgressTween(false);
		right.add(progressBar1);
		progressBar1.onAttributesInitialized();

		final Positioner progressPositioner1 = new Positioner();
		progressPositioner1.onCheckOut();
		progressPositioner1.setElementMap(elementMap);
		progressPositioner1.setSize(new ExtendedDimension(100F, 15));
		progressPositioner1.setAlign(Anchor.CENTER);
		progressPositioner1.setXOffset(1);
		progressBar1.add(progressPositioner1);
		progressPositioner1.onAttributesInitialized();

		progressPositioner1.onChildrenAdded();

		final FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.onCheckOut();
		fieldBinding3.setElementMap(elementMap);
		fieldBinding3.setField("spellXpValue/previousPercentageInLevel");
		// Visibility comes from the same field as the value below, through a condition block
		// holding only a placeholder.
		fieldBinding3.setAttribute("visible");
		progressBar1.add(fieldBinding3);
		fieldBinding3.onAttributesInitialized();

		final ConditionBlock condition = new ConditionBlock();
		condition.onCheckOut();
		condition.setElementMap(elementMap);
		fieldBinding3.add(condition);
		condition.onAttributesInitialized();

		final Placeholder placeholder = new Placeholder();
		placeholder.onCheckOut();
		placeholder.setElementMap(elementMap);
		condition.add(placeholder);
		placeholder.onAttributesInitialized();

		placeholder.onChildrenAdded();

		condition.onChildrenAdded();

		fieldBinding3.onChildrenAdded();

		final FieldBinding fieldBinding4 = new FieldBinding();
		fieldBinding4.onCheckOut();
		fieldBinding4.setElementMap(elementMap);
		fieldBinding4.setField("spellXpValue/previousPercentageInLevel");
		fieldBinding4.setAttribute("value");
		progressBar1.add(fieldBinding4);
		fieldBinding4.onAttributesInitialized();

		fieldBinding4.onChildrenAdded();

		progressBar1.onChildrenAdded();

		// Added after both bars and non-blocking; its positioner matches their centred 100F by 15
		// size but has no x offset.
		final ContainerWidget panel4 = ContainerWidget.checkOut();
		panel4.setElementMap(elementMap);
		panel4.setStyle("ProgressBar");
		panel4.setNonBlocking(true);
		right.add(panel4);
		panel4.onAttributesInitialized();

		final Positioner progressFramePositioner = new Positioner();
		progressFramePositioner.onCheckOut();
		progressFramePositioner.setElementMap(elementMap);
		progressFramePositioner.setSize(new ExtendedDimension(100F, 15));
		progressFramePositioner.setAlign(Anchor.CENTER);
		panel4.add(progressFramePositioner);
		progressFramePositioner.onAttributesInitialized();

		progressFramePositioner.onChildrenAdded();

		panel4.onChildrenAdded();

		// Level number in white, a Color2 with all four components at 1F, with its text bound to
		// spellXpValue/level.
		final BasicLabel label3 = new BasicLabel();
		label3.onCheckOut();
		label3.setElementMap(elementMap);
		label3.setStyle("title");
		right.add(label3);
		label3.onAttributesInitialized();

		final Positioner levelPositioner = new Positioner();
		levelPositioner.onCheckOut();
		levelPositioner.setElementMap(elementMap);
		levelPositioner.setAlign(Anchor.CENTER);
		label3.add(levelPositioner);
		levelPositioner.onAttributesInitialized();

		levelPositioner.onChildrenAdded();

		final Appearance levelAppearance = label3.getAppearance();
		levelAppearance.setElementMap(elementMap);
		((AlignableAppearance) levelAppearance).setAlignment(CompassAnchor.CENTER);
		label3.add(levelAppearance);
		levelAppearance.onAttributesInitialized();

		final ColorElement levelColor = ColorElement.checkOut();
		levelColor.setElementMap(elementMap);
		levelColor.setColor(new Color2(1F, 1F, 1F, 1F));
		levelAppearance.add(levelColor);
		levelColor.onAttributesInitialized();

		levelColor.onChildrenAdded();

		levelAppearance.onChildrenAdded();

		final FieldBinding fieldBinding5 = new FieldBinding();
		fieldBinding5.onCheckOut();
		fieldBinding5.setElementMap(elementMap);
		fieldBinding5.setField("spellXpValue/level");
		fieldBinding5.setAttribute("text");
		label3.add(fieldBinding5);
		fieldBinding5.onAttributesInitialized();

		fieldBinding5.onChildrenAdded();

		label3.onChildrenAdded();

		// The experience column closes only now, after its appearance, sizer, popup, both bars,
		// frame and level label were all added.
		right.onChildrenAdded();

		// Experience gain for the row, with its text bound to spellXpGain and a left padding of 5.
		final BasicLabel bottomLabel = new BasicLabel();
		bottomLabel.onCheckOut();
		bottomLabel.setElementMap(elementMap);
		bottomLabel.setStyle("whiteBold");
		bottomLabel.setExpandable(false);
		centerPanel.add(bottomLabel);
		bottomLabel.onAttributesInitialized();

		final FieldBinding fieldBinding6 = new FieldBinding();
		fieldBinding6.onCheckOut();
		fieldBinding6.setElementMap(elementMap);
		fieldBinding6.setAttribute("text");
		fieldBinding6.setField("spellXpGain");
		bottomLabel.add(fieldBinding6);
		fieldBinding6.onAttributesInitialized();

		fieldBinding6.onChildrenAdded();

		// Here the binding is added before the appearance, the reverse of the level label; both
		// still end up as children before onChildrenAdded.
		final Appearance bottomAppearance = bottomLabel.getAppearance();
		bottomAppearance.setElementMap(elementMap);
		((AlignableAppearance) bottomAppearance).setAlignment(CompassAnchor.CENTER);
		bottomLabel.add(bottomAppearance);
		bottomAppearance.onAttributesInitialized();

		final Padding bottomPadding = Padding.checkOut();
		bottomPadding.setElementMap(elementMap);
		bottomPadding.setInsets(new Insets(0, 5, 0, 0));
		bottomAppearance.add(bottomPadding);
		bottomPadding.onAttributesInitialized();

		bottomPadding.onChildrenAdded();

		bottomAppearance.onChildrenAdded();

		bottomLabel.onChildrenAdded();

		// Level-gain group: its visibility is bound to spellLevelGain through a condition block,
		// and it holds a sizer, a centred 1 by 1 particle panel and a white title label.
		final ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setExpandable(false);
		centerPanel.add(panel2);
		panel2.onAttributesInitialized();

		final FieldBinding fieldBinding7 = new FieldBinding();
		fieldBinding7.onCheckOut();
		fieldBinding7.setElementMap(elementMap);
		fieldBinding7.setAttribute("visible");
		fieldBinding7.setField("spellLevelGain");
		panel2.add(fieldBinding7);
		fieldBinding7.onAttributesInitialized();

		final ConditionBlock condition1 = new ConditionBlock();
		condition1.onCheckOut();
		condition1.setElementMap(elementMap);
		fieldBinding7.add(condition1);
		condition1.onAttributesInitialized();

		final Placeholder placeholder1 = new Placeholder();
		placeholder1.onCheckOut();
		placeholder1.setElementMap(elementMap);
		condition1.add(placeholder1);
		placeholder1.onAttributesInitialized();

		placeholder1.onChildrenAdded();

		condition1.onChildrenAdded();

		fieldBinding7.onChildrenAdded();

		final ContentSizer levelGainSizer = new ContentSizer();
		levelGainSizer.onCheckOut();
		levelGainSizer.setAdaptToContentSize(true);
		panel2.add(levelGainSizer);
		levelGainSizer.onAttributesInitialized();

		levelGainSizer.onChildrenAdded();

		final ContainerWidget panel3 = ContainerWidget.checkOut();
		panel3.setElementMap(elementMap);
		panel3.setStyle("LevelGainParticle");
		panel2.add(panel3);
		panel3.onAttributesInitialized();

		final Positioner particlePositioner = new Positioner();
		particlePositioner.onCheckOut();
		particlePositioner.setElementMap(elementMap);
		particlePositioner.setSize(new ExtendedDimension(1, 1));
		particlePositioner.setAlign(Anchor.CENTER);
		panel3.add(particlePositioner);
		particlePositioner.onAttributesInitialized();

		particlePositioner.onChildrenAdded();

		panel3.onChildrenAdded();

		final BasicLabel label4 = new BasicLabel();
		label4.onCheckOut();
		label4.setElementMap(elementMap);
		label4.setStyle("title");
		panel2.add(label4);
		label4.onAttributesInitialized();

		final Appearance levelGainAppearance = label4.getAppearance();
		levelGainAppearance.setElementMap(elementMap);
		label4.add(levelGainAppearance);
		levelGainAppearance.onAttributesInitialized();

		final Padding levelGainPadding = Padding.checkOut();
		levelGainPadding.setElementMap(elementMap);
		levelGainPadding.setInsets(new Insets(0, 5, 0, 0));
		levelGainAppearance.add(levelGainPadding);
		levelGainPadding.onAttributesInitialized();

		levelGainPadding.onChildrenAdded();

		final ColorElement levelGainColor = ColorElement.checkOut();
		levelGainColor.setElementMap(elementMap);
		levelGainColor.setColor(new Color2(1F, 1F, 1F, 1F));
		levelGainAppearance.add(levelGainColor);
		levelGainColor.onAttributesInitialized();

		levelGainColor.onChildrenAdded();

		levelGainAppearance.onChildrenAdded();

		final Positioner levelGainPositioner = new Positioner();
		levelGainPositioner.onCheckOut();
		levelGainPositioner.setElementMap(elementMap);
		levelGainPositioner.setAlign(Anchor.CENTER);
		label4.add(levelGainPositioner);
		levelGainPositioner.onAttributesInitialized();

		levelGainPositioner.onChildrenAdded();

		// Adds the text binding to spellLevelGain; this must run before label4.onChildrenAdded,
		// since the helper closes only its own binding and not the label.
		this.addSpellLevelGainLabel(label4);

		label4.onChildrenAdded();

		panel2.onChildrenAdded();

		// Attaches the popup that centerPanel's display callback names, before centerPanel is
		// closed.
		this.addSpellNamePopup(centerPanel);

		// Closing now runs outward through every still-open ancestor: centerPanel, item, grid,
		// contentPanel, outerPanel, then framePanel.
		centerPanel.onChildrenAdded();

		item.onChildrenAdded();

		grid.onChildrenAdded();

		contentPanel.onChildrenAdded();

		outerPanel.onChildrenAdded();

		framePanel.onChildrenAdded();

		// The close button and spacer go directly on the window, after framePanel is closed, and
		// the window itself is closed last.
		this.addCloseButton(window);

		this.addSpacer(window);

		window.onChildrenAdded();

		// Returns the root; build discards the helpers' return values.
		return window;
	}

	/**
	 * Adds a leaf binding of the parent's text attribute to spellLevelGain and returns the
	 * binding, not the parent; its map comes from the top of elementStack, so without a prior
	 * build peek throws EmptyStackException.
	 */
	public UiElement addSpellLevelGainLabel(UiElement parent)
	{
		final ElementMap elementMap = this.elementStack.peek();

		final FieldBinding binding = new FieldBinding();
		binding.onCheckOut();
		binding.setElementMap(elementMap);
		binding.setAttribute("text");
		binding.setField("spellLevelGain");
		parent.add(binding);
		binding.onAttributesInitialized();

		binding.onChildrenAdded();

		return binding;
	}

	/**
	 * Builds the popup named by centerPanel's display callback: registered as spellNamePopup when
	 * the map is not null, aligned east with its hot spot west, holding a 10-wide popup-styled
	 * panel with a west-aligned label bound to name. Returns the popup.
	 */
	public UiElement addSpellNamePopup(UiElement parent)
	{
		final ElementMap elementMap = this.elementStack.peek();

		final String popupId = "spellNamePopup";
		final Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if(elementMap != null && popupId != null)
		{
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.EAST);
		popup.setHotSpotPosition(CompassAnchor.WEST);
		parent.add(popup);
		popup.onAttributesInitialized();

		final ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		panel.setPrefSize(new ExtendedDimension(10, 0));
		panel.setStyle("popup");
		popup.add(panel);
		panel.onAttributesInitialized();

		final BasicLabel label = new BasicLabel();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("PopupInformation");
		panel.add(label);
		label.onAttributesInitialized();

		final Appearance labelAppearance = label.getAppearance();
		labelAppearance.setElementMap(elementMap);
		((AlignableAppearance) labelAppearance).setAlignment(CompassAnchor.WEST);
		label.add(labelAppearance);
		labelAppearance.onAttributesInitialized();

		labelAppearance.onChildrenAdded();

		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("name");
		label.add(fieldBinding);
		fieldBinding.onAttributesInitialized();

		fieldBinding.onChildrenAdded();

		label.onChildrenAdded();

		panel.onChildrenAdded();

		popup.onChildrenAdded();

		return popup;
	}

	/**
	 * Adds a close-styled, non-expandable, blocking button whose click calls unloadDialog,
	 * anchored north-east with offsets of -20 and -11, and returns the button.
	 */
	public UiElement addCloseButton(UiElement parent)
	{
		final ElementMap elementMap = this.elementStack.peek();

		final ButtonWidget button = new ButtonWidget();
		button.onCheckOut();
		button.setElementMap(elementMap);
		button.setStyle("close");
		button.setExpandable(false);
		button.setNonBlocking(false);
		final ClickAction clickAction = new ClickAction();
		clickAction.setCallback("unloadDialog");
		button.setOnClick(clickAction);
		parent.add(button);
		button.onAttributesInitialized();

		final Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(-2, -2));
		positioner.setAlign(Anchor.NORTH_EAST);
		positioner.setXOffset(-20);
		positioner.setYOffset(-11);
		button.add(positioner);
		positioner.onAttributesInitialized();

		positioner.onChildrenAdded();

		button.onChildrenAdded();

		return button;
	}

	/**
	 * Adds a positioner directly under the parent, sized -2 by -2, aligned east and with its init
	 * value set, and returns it; in build it is the window's last child.
	 */
	public UiElement addSpacer(UiElement parent)
	{
		final ElementMap elementMap = this.elementStack.peek();

		final Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(-2, -2));
		positioner.setAlign(Anchor.EAST);
		positioner.setInitValue(true);
		parent.add(positioner);
		positioner.onAttributesInitialized();

		positioner.onChildrenAdded();

		return positioner;
	}
}
