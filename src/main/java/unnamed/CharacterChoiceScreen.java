/*
 * Builds the character selection screen as one tree of UI elements and returns its root. build
 * lays out the root panel, its backgrounds, the titles and a horizontal character list, then hands
 * subtrees to the add* helpers, each of which builds one piece under the parent it receives. Every
 * element is created or checked out, given the shared element map, configured, added to its
 * parent, attached, filled with children and released, in that order. The selected character
 * travels through the value path characterChoice.selectedCharacter. The helpers read the map from
 * elementStack, which only build fills, so build must run first.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builder for the selection window. Per-build state lives in the two fields, so every helper works
 * against whatever the most recent build call supplied rather than taking the map as a parameter.
 */
public class CharacterChoiceScreen implements WindowBuilder {
	/**
	 * Holds the element maps passed to build. Each build call pushes one map and nothing here
	 * pops, so peek always returns the map from the latest call. On an empty stack,
	 * java.util.Stack.peek throws EmptyStackException, which is what any add* helper hits if it
	 * runs before build.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();
	/**
	 * Registry handed to the latest build call. It is stored before any element is created.
	 */
	private ElementMapRegistry context;

	/**
	 * Builds the whole screen and returns the root panel. The shared map is pushed first so the
	 * helpers called near the end can peek it. Children are added in a fixed order: fill
	 * positioner, appearance, sizer, named slot, selection group, bottom gradient, side
	 * decorations, title area, admin create button, the list with its four renderers, then the
	 * arrows and action buttons. The helpers' return values are ignored here; each one attaches
	 * its own subtree to the parent it was given.
	 */
	@Override public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
		this.context = context;
		// Pushing before peeking makes elementMap1 the very map just passed in. Every element in
		// this method is tied to it, and so is everything the helpers build later through their
		// own peek.
		elementStack.push(elementMap);
		ElementMap elementMap1 = elementStack.peek();
		// Some types come from a static checkOut, others from new followed by init. The shown code
		// never calls init on a checked-out element, so keep whichever creation style a type
		// already uses when adding more of it.
		ContainerWidget rootPanel = ContainerWidget.checkOut();
		rootPanel.setElementMap(elementMap1);
		rootPanel.setNonBlocking(false);
		rootPanel.attach();
		// Gives the root panel the size 100.0F by 100.0F, using float arguments, whereas most
		// pixel-like sizes further down are passed as ints. Keep the float form if this sizing is
		// changed.
		Positioner fillPositioner = new Positioner();
		fillPositioner.init();
		fillPositioner.setElementMap(elementMap1);
		fillPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		rootPanel.addChild(fillPositioner);
		fillPositioner.attach();
		fillPositioner.release();
		// The appearance is taken from the widget and then added back to it as a child before any
		// decoration is added to it. Every widget in this file that gets padding, margin, fill or
		// a border follows this same three-step order.
		Appearance appearance = rootPanel.getAppearance();
		appearance.setElementMap(elementMap1);
		rootPanel.addChild(appearance);
		appearance.attach();
		ColorFill colorFill1 = new ColorFill();
		colorFill1.init();
		colorFill1.setElementMap(elementMap1);
		// All four components of the fill colour are 1.0, and the fill belongs to the root panel's
		// appearance, so it sits behind every other child of the root.
		colorFill1.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
		appearance.addChild(colorFill1);
		colorFill1.attach();
		colorFill1.release();
		appearance.release();
		// The content sizer is added straight to the root panel, with no element map set, as is
		// also done for the Filler and RowLayout elements elsewhere in this file.
		ContentSizer contentSizer = new ContentSizer();
		contentSizer.init();
		rootPanel.addChild(contentSizer);
		contentSizer.attach();
		contentSizer.release();
		// Registers the slot under "selectedCharacterInfo", the name that the play button's click
		// call string passes to enterWorld in addActionButtons. The null check on the map means a
		// null map still yields a built and attached slot, just one that is not stored under a
		// name.
		String selectedInfoName = "selectedCharacterInfo";
		NamedSlot selectedInfoSlot = new NamedSlot();
		selectedInfoSlot.init();
		selectedInfoSlot.setElementMap(elementMap1);
		if (elementMap1 != null && selectedInfoName != null) {
			elementMap1.put(selectedInfoName, selectedInfoSlot);
		}
		rootPanel.addChild(selectedInfoSlot);
		selectedInfoSlot.attach();
		// Binds the slot's value attribute to characterChoice.selectedCharacter, so the named slot
		// always carries the character currently chosen in the selection group below.
		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap(elementMap1);
		binding.setAttribute("value");
		binding.setName("characterChoice.selectedCharacter");
		selectedInfoSlot.addChild(binding);
		binding.attach();
		binding.release();
		selectedInfoSlot.release();
		// The group's registered name "selectedCharacterRadioGroup" is the same string each
		// character radio button passes to setGroupId in addCharacterSlot. Renaming either side
		// alone breaks the link between the buttons and this group.
		String selectedRadioName = "selectedCharacterRadioGroup";
		SelectionGroup radioGroup = new SelectionGroup();
		radioGroup.init();
		radioGroup.setElementMap(elementMap1);
		if (elementMap1 != null && selectedRadioName != null) {
			elementMap1.put(selectedRadioName, radioGroup);
		}
		rootPanel.addChild(radioGroup);
		radioGroup.attach();
		// The group binds its value to the same path as the named slot above, so a choice made
		// through the radio buttons and the slot's contents stay on one source of truth.
		DataBinding binding1 = DataBinding.checkOut();
		binding1.setElementMap(elementMap1);
		binding1.setAttribute("value");
		binding1.setName("characterChoice.selectedCharacter");
		radioGroup.addChild(binding1);
		binding1.attach();
		binding1.release();
		radioGroup.release();
		// A styled strip anchored SOUTH with size 100.0F by 250 (the width a float, the height an
		// int); it holds no content beyond its positioner.
		ContainerWidget bottomPanel = ContainerWidget.checkOut();
		bottomPanel.setElementMap(elementMap1);
		bottomPanel.setStyle("loginGradientBottom");
		rootPanel.addChild(bottomPanel);
		bottomPanel.attach();
		Positioner bottomPositioner = new Positioner();
		bottomPositioner.init();
		bottomPositioner.setElementMap(elementMap1);
		bottomPositioner.setAlign(Anchor.SOUTH);
		bottomPositioner.setSize(new ExtendedDimension(100.0F, 250));
		bottomPanel.addChild(bottomPositioner);
		bottomPositioner.attach();
		bottomPositioner.release();
		bottomPanel.release();

		// Left decoration column: a panel with 100 of top padding, anchored NORTH_WEST, showing
		// the icon style characterChoiceLeftBackgroundDecorator. The right column built next
		// mirrors it with NORTH_EAST and its own style.
		ContainerWidget leftPanel = ContainerWidget.checkOut();
		leftPanel.setElementMap(elementMap1);
		rootPanel.addChild(leftPanel);
		leftPanel.attach();
		Appearance leftAppearance = leftPanel.getAppearance();
		leftAppearance.setElementMap(elementMap1);
		leftPanel.addChild(leftAppearance);
		leftAppearance.attach();
		Padding leftPadding = Padding.checkOut();
		leftPadding.setElementMap(elementMap1);
		// java.awt.Insets takes top, left, bottom, right, so Insets(100, 0, 0, 0) pads only the
		// top, by 100. The same order holds for every Insets in this file.
		leftPadding.setInsets(new Insets(100, 0, 0, 0));
		leftAppearance.addChild(leftPadding);
		leftPadding.attach();
		leftPadding.release();
		leftAppearance.release();
		Positioner leftPositioner = new Positioner();
		leftPositioner.init();
		leftPositioner.setElementMap(elementMap1);
		leftPositioner.setAlign(Anchor.NORTH_WEST);
		leftPanel.addChild(leftPositioner);
		leftPositioner.attach();
		leftPositioner.release();
		Icon leftIcon = new Icon();
		leftIcon.init();
		leftIcon.setElementMap(elementMap1);
		leftIcon.setStyle("characterChoiceLeftBackgroundDecorator");
		leftPanel.addChild(leftIcon);
		leftIcon.attach();

		leftIcon.release();

		leftPanel.release();

		// Mirror of the left column: identical padding, an EAST-side anchor and the right-hand
		// decorator style. Keep both in step when changing one.
		ContainerWidget rightPanel = ContainerWidget.checkOut();
		rightPanel.setElementMap(elementMap1);
		rootPanel.addChild(rightPanel);
		rightPanel.attach();
		Appearance rightAppearance = rightPanel.getAppearance();
		rightAppearance.setElementMap(elementMap1);
		rightPanel.addChild(rightAppearance);
		rightAppearance.attach();
		Padding rightPadding = Padding.checkOut();
		rightPadding.setElementMap(elementMap1);
		rightPadding.setInsets(new Insets(100, 0, 0, 0));
		rightAppearance.addChild(rightPadding);
		rightPadding.attach();
		rightPadding.release();
		rightAppearance.release();
		Positioner rightPositioner = new Positioner();
		rightPositioner.init();
		rightPositioner.setElementMap(elementMap1);
		rightPositioner.setAlign(Anchor.NORTH_EAST);
		rightPanel.addChild(rightPositioner);
		rightPositioner.attach();
		rightPositioner.release();
		Icon rightIcon = new Icon();
		rightIcon.init();
		rightIcon.setElementMap(elementMap1);
		rightIcon.setStyle("characterChoiceRightBackgroundDecorator");
		rightPanel.addChild(rightIcon);
		rightIcon.attach();

		rightIcon.release();

		rightPanel.release();

		// Title area, anchored NORTH with 30 of top padding. It holds a filler, the title block in
		// its NORTH border position and, below that, layoutPanel in CENTER.
		ContainerWidget centerTopPanel = ContainerWidget.checkOut();
		centerTopPanel.setElementMap(elementMap1);
		rootPanel.addChild(centerTopPanel);
		centerTopPanel.attach();
		Positioner centerTopPositioner = new Positioner();
		centerTopPositioner.init();
		centerTopPositioner.setElementMap(elementMap1);
		centerTopPositioner.setAlign(Anchor.NORTH);
		centerTopPanel.addChild(centerTopPositioner);
		centerTopPositioner.attach();
		centerTopPositioner.release();
		Appearance centerTopAppearance = centerTopPanel.getAppearance();
		centerTopAppearance.setElementMap(elementMap1);
		centerTopPanel.addChild(centerTopAppearance);
		centerTopAppearance.attach();
		Padding centerTopPadding = Padding.checkOut();
		centerTopPadding.setElementMap(elementMap1);
		centerTopPadding.setInsets(new Insets(30, 0, 0, 0));
		centerTopAppearance.addChild(centerTopPadding);
		centerTopPadding.attach();
		centerTopPadding.release();
		centerTopAppearance.release();
		// The filler is added ahead of the border-positioned children, and the same filler-first
		// order repeats in titleBlockPanel, titleInnerPanel and headerPanel.
		Filler topFiller = new Filler();
		topFiller.init();
		centerTopPanel.addChild(topFiller);
		topFiller.attach();
		topFiller.release();
		ContainerWidget titleBlockPanel = ContainerWidget.checkOut();
		titleBlockPanel.setElementMap(elementMap1);
		centerTopPanel.addChild(titleBlockPanel);
		titleBlockPanel.attach();
		// A BorderLayoutData is added as a child of the element whose position it describes. Here
		// titleBlockPanel gets NORTH for itself, while leftLine, rightLine and yourCharacterTitle
		// each get their own data as children.
		BorderLayoutData titleBlockData = BorderLayoutData.checkOut();
		titleBlockData.setElementMap(elementMap1);
		titleBlockData.setData(BorderPosition.NORTH);
		titleBlockPanel.addChild(titleBlockData);
		titleBlockData.attach();
		titleBlockData.release();
		Filler titleBlockFiller = new Filler();
		titleBlockFiller.init();
		titleBlockPanel.addChild(titleBlockFiller);
		titleBlockFiller.attach();
		titleBlockFiller.release();
		ContainerWidget titleInnerPanel = ContainerWidget.checkOut();
		titleInnerPanel.setElementMap(elementMap1);
		titleBlockPanel.addChild(titleInnerPanel);
		titleInnerPanel.attach();
		BorderLayoutData titleInnerData = BorderLayoutData.checkOut();
		titleInnerData.setElementMap(elementMap1);
		titleInnerData.setData(BorderPosition.CENTER);
		titleInnerPanel.addChild(titleInnerData);
		titleInnerData.attach();
		titleInnerData.release();
		Filler titleFiller = new Filler();
		titleFiller.init();
		titleInnerPanel.addChild(titleFiller);
		titleFiller.attach();
		titleFiller.release();
		// Two line icons sit WEST and EAST of titleTextPanel, which takes CENTER, so the
		// translated heading is framed by a line on each side.
		Icon leftLine = new Icon();
		leftLine.init();
		leftLine.setElementMap(elementMap1);
		leftLine.setStyle("leftLine");
		titleInnerPanel.addChild(leftLine);
		leftLine.attach();
		BorderLayoutData leftLineData = BorderLayoutData.checkOut();
		leftLineData.setElementMap(elementMap1);
		leftLineData.setData(BorderPosition.WEST);
		leftLine.addChild(leftLineData);
		leftLineData.attach();
		leftLineData.release();
		leftLine.release();
		Icon rightLine = new Icon();
		rightLine.init();
		rightLine.setElementMap(elementMap1);
		rightLine.setStyle("rightLine");
		titleInnerPanel.addChild(rightLine);
		rightLine.attach();
		BorderLayoutData rightLineData = BorderLayoutData.checkOut();
		rightLineData.setElementMap(elementMap1);
		rightLineData.setData(BorderPosition.EAST);
		rightLine.addChild(rightLineData);
		rightLineData.attach();
		rightLineData.release();
		rightLine.release();
		ContainerWidget titleTextPanel = ContainerWidget.checkOut();
		titleTextPanel.setElementMap(elementMap1);
		titleInnerPanel.addChild(titleTextPanel);
		titleTextPanel.attach();
		Appearance titleTextAppearance = titleTextPanel.getAppearance();
		titleTextAppearance.setElementMap(elementMap1);
		titleTextPanel.addChild(titleTextAppearance);
		titleTextAppearance.attach();
		Padding titleTextPadding = Padding.checkOut();
		titleTextPadding.setElementMap(elementMap1);
		// Insets(0, 5, 0, 5) gives 5 of padding on the left and right only, keeping the heading
		// text off the flanking line icons.
		titleTextPadding.setInsets(new Insets(0, 5, 0, 5));
		titleTextAppearance.addChild(titleTextPadding);
		titleTextPadding.attach();
		titleTextPadding.release();
		titleTextAppearance.release();
		BorderLayoutData titleTextData = BorderLayoutData.checkOut();
		titleTextData.setElementMap(elementMap1);
		titleTextData.setData(BorderPosition.CENTER);
		titleTextPanel.addChild(titleTextData);
		titleTextData.attach();
		titleTextData.release();
		TextLabel selectionTitle = new TextLabel();
		selectionTitle.init();
		selectionTitle.setElementMap(elementMap1);
		// The literal consists solely of the placeholder, so replace swaps the whole string for
		// the translation. For example, getString("selection") returning "Selection" yields
		// exactly "Selection". String.replace throws NullPointerException if the translation is
		// null, and the same holds for every translated text in this file.
		selectionTitle.setText("%selection%".replace("%selection%", Translator.getInstance().getString("selection")));
		selectionTitle.setStyle("characterCreationMainTitle");
		titleTextPanel.addChild(selectionTitle);
		selectionTitle.attach();
		selectionTitle.release();
		titleTextPanel.release();
		titleInnerPanel.release();
		// Subtitle placed SOUTH in titleBlockPanel, below the framed heading in CENTER, and
		// centred through its text appearance.
		TextLabel yourCharacterTitle = new TextLabel();
		yourCharacterTitle.init();
		yourCharacterTitle.setElementMap(elementMap1);
		yourCharacterTitle.setText("%yourCharacter%".replace("%yourCharacter%", Translator.getInstance().getString("yourCharacter")));
		yourCharacterTitle.setStyle("characterCreationTitle");
		titleBlockPanel.addChild(yourCharacterTitle);
		yourCharacterTitle.attach();
		BorderLayoutData yourCharacterData = BorderLayoutData.checkOut();
		yourCharacterData.setElementMap(elementMap1);
		yourCharacterData.setData(BorderPosition.SOUTH);
		yourCharacterTitle.addChild(yourCharacterData);
		yourCharacterData.attach();
		yourCharacterData.release();
		// The cast assumes a TextLabel's appearance is a TextAppearance; any other type makes the
		// cast throw ClassCastException. The same precondition applies to every TextAppearance
		// cast in this file.
		Appearance yourCharacterAppearance = yourCharacterTitle.getAppearance();
		yourCharacterAppearance.setElementMap(elementMap1);
		((TextAppearance) yourCharacterAppearance).setAlignment(Alignment.CENTER);
		yourCharacterTitle.addChild(yourCharacterAppearance);
		yourCharacterAppearance.attach();
		yourCharacterAppearance.release();
		yourCharacterTitle.release();
		titleBlockPanel.release();
		// CENTER panel of the title area with 20 of top padding and a non-horizontal row layout.
		// Nothing besides its layout and decorations is added to it.
		ContainerWidget layoutPanel = ContainerWidget.checkOut();
		layoutPanel.setElementMap(elementMap1);
		centerTopPanel.addChild(layoutPanel);
		layoutPanel.attach();
		Appearance layoutAppearance = layoutPanel.getAppearance();
		layoutAppearance.setElementMap(elementMap1);
		layoutPanel.addChild(layoutAppearance);
		layoutAppearance.attach();
		Padding layoutPadding = Padding.checkOut();
		layoutPadding.setElementMap(elementMap1);
		layoutPadding.setInsets(new Insets(20, 0, 0, 0));
		layoutAppearance.addChild(layoutPadding);
		layoutPadding.attach();
		layoutPadding.release();
		layoutAppearance.release();
		BorderLayoutData layoutData = BorderLayoutData.checkOut();
		layoutData.setElementMap(elementMap1);
		layoutData.setData(BorderPosition.CENTER);
		layoutPanel.addChild(layoutData);
		layoutData.attach();
		layoutData.release();
		RowLayout layout = RowLayout.checkOut();
		layout.setHorizontal(false);
		layoutPanel.addChild(layout);
		layout.attach();
		layout.release();
		layoutPanel.release();
		centerTopPanel.release();
		// Top-left create button with 5 of top and left padding. It calls the same characterChoice
		// function createNewCharacter that the empty-slot button in addNewCharacterSlot uses on
		// click and double click.
		Button createButton = new Button();
		createButton.init();
		createButton.setElementMap(elementMap1);
		createButton.setText("%characterChoice.createANewCharacter%"
				.replace("%characterChoice.createANewCharacter%", Translator.getInstance().getString("characterChoice.createANewCharacter")));
		ClickListener createClickListener = new ClickListener();
		createClickListener.setCallFunc("wakfu.characterChoice:createNewCharacter");
		createButton.setOnClick(createClickListener);
		rootPanel.addChild(createButton);
		createButton.attach();
		Positioner createPositioner = new Positioner();
		createPositioner.init();
		createPositioner.setElementMap(elementMap1);
		createPositioner.setAlign(Anchor.NORTH_WEST);
		createButton.addChild(createPositioner);
		createPositioner.attach();
		createPositioner.release();
		Appearance createAppearance = createButton.getAppearance();
		createAppearance.setElementMap(elementMap1);
		createButton.addChild(createAppearance);
		createAppearance.attach();
		Padding createPadding = Padding.checkOut();
		createPadding.setElementMap(elementMap1);
		createPadding.setInsets(new Insets(5, 5, 0, 0));
		createAppearance.addChild(createPadding);
		createPadding.attach();
		createPadding.release();
		createAppearance.release();
		// only visible to administrators
		DataBinding adminBinding = DataBinding.checkOut();
		adminBinding.setElementMap(elementMap1);
		adminBinding.setName("isAdmin");
		adminBinding.setAttribute("visible");
		createButton.addChild(adminBinding);
		adminBinding.attach();
		adminBinding.release();
		createButton.release();
		// Holds the character list, centred, 800 by 560 in size, with a y offset of 30.
		ContainerWidget listPanel = ContainerWidget.checkOut();
		listPanel.setElementMap(elementMap1);
		rootPanel.addChild(listPanel);
		listPanel.attach();
		Positioner listPositioner = new Positioner();
		listPositioner.init();
		listPositioner.setElementMap(elementMap1);
		listPositioner.setAlign(Anchor.CENTER);
		listPositioner.setSize(new ExtendedDimension(800, 560));
		listPositioner.setYOffset(30);
		listPanel.addChild(listPositioner);
		listPositioner.attach();
		listPositioner.release();
		// The list is registered as "characterList"; the rest of this class never looks it up
		// again.
		String listName = "characterList";
		ListView characterList = new ListView();
		characterList.init();
		characterList.setElementMap(elementMap1);
		if (elementMap1 != null && listName != null) {
			elementMap1.put(listName, characterList);
		}
		characterList.setHorizontal(true);
		// Each cell is 160 by 560, one row high, and the ideal column count ranges from 1 to 5.
		// Five columns of 160 make 800, exactly the width given to listPanel's positioner.
		characterList.setCellSize(new ExtendedDimension(160, 560));
		characterList.setAutoIdealSize(false);
		characterList.setIdealSizeMinColumns(1);
		characterList.setIdealSizeMaxColumns(5);
		characterList.setIdealSizeMinRows(1);
		characterList.setIdealSizeMaxRows(1);
		// The scroll bar is forced hidden; the only scroll controls built here are the two arrow
		// buttons, which call startScrollLeft, startScrollRight and stopScroll.
		characterList.setScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
		listPanel.addChild(characterList);
		characterList.attach();
		// The list content comes from the slots field of characterChoice.characterInfosList. Each
		// entry is the item that the renderers' FieldTests and FieldBindings read through keys
		// such as type, character and article.
		DataBinding listBinding = DataBinding.checkOut();
		listBinding.setElementMap(elementMap1);
		listBinding.setAttribute("content");
		listBinding.setName("characterChoice.characterInfosList");
		listBinding.setField("slots");
		characterList.addChild(listBinding);
		listBinding.attach();
		listBinding.release();
		// renderer for a character slot that is still loading
		ItemRenderer loadingRenderer = new ItemRenderer();
		loadingRenderer.init();
		loadingRenderer.setElementMap(elementMap1);
		characterList.addChild(loadingRenderer);
		loadingRenderer.attach();
		// The entry must satisfy all of: preloading.isLoading passes a boolean test, the item's
		// type equals "1", its character is not null, and character/breedId is not equal to "17".
		// The character renderer added later also accepts type 1 with a non-null character, so
		// when the extra tests here hold an entry matches both renderers. Keep that overlap in
		// mind when changing either.
		ConditionBlock loadingCondition = new ConditionBlock();
		loadingCondition.init();
		loadingCondition.setElementMap(elementMap1);
		loadingRenderer.addChild(loadingCondition);
		loadingCondition.attach();
		AndCondition loadingAnd = new AndCondition();
		loadingAnd.init();
		loadingAnd.setElementMap(elementMap1);
		loadingCondition.addChild(loadingAnd);
		loadingAnd.attach();
		// The tested value is not an item field. A binding feeds preloading.isLoading into the
		// test's comparedValue attribute, so this condition depends on global loading state as
		// well as on the entry.
		BooleanTest loadingTest = new BooleanTest();
		loadingTest.init();
		loadingTest.setElementMap(elementMap1);
		loadingAnd.addChild(loadingTest);
		loadingTest.attach();
		DataBinding loadingBinding = DataBinding.checkOut();
		loadingBinding.setElementMap(elementMap1);
		loadingBinding.setName("preloading.isLoading");
		loadingBinding.setAttribute("comparedValue");
		loadingTest.addChild(loadingBinding);
		loadingBinding.attach();
		loadingBinding.release();
		loadingTest.release();
		FieldTest typeTest = new FieldTest();
		typeTest.init();
		typeTest.setElementMap(elementMap1);
		typeTest.setKey("type");
		loadingAnd.addChild(typeTest);
		typeTest.attach();
		EqualsTest typeEquals = new EqualsTest();
		typeEquals.init();
		typeEquals.setElementMap(elementMap1);
		typeEquals.setValue("1");
		typeTest.addChild(typeEquals);
		typeEquals.attach();
		typeEquals.release();
		typeTest.release();
		FieldTest characterTest = new FieldTest();
		characterTest.init();
		characterTest.setElementMap(elementMap1);
		characterTest.setKey("character");
		loadingAnd.addChild(characterTest);
		characterTest.attach();
		NotNullTest characterNotNull = new NotNullTest();
		characterNotNull.init();
		characterNotNull.setElementMap(elementMap1);
		characterTest.addChild(characterNotNull);
		characterNotNull.attach();
		characterNotNull.release();
		characterTest.release();
		// The key character/breedId reaches through the entry's character. Entries whose breed id
		// equals "17" fail this test and so do not match this renderer.
		FieldTest breedTest = new FieldTest();
		breedTest.init();
		breedTest.setElementMap(elementMap1);
		breedTest.setKey("character/breedId");
		loadingAnd.addChild(breedTest);
		breedTest.attach();
		NotEqualsTest breedNotEquals = new NotEqualsTest();
		breedNotEquals.init();
		breedNotEquals.setElementMap(elementMap1);
		breedNotEquals.setValue("17");
		breedTest.addChild(breedNotEquals);
		breedNotEquals.attach();
		breedNotEquals.release();
		breedTest.release();
		loadingAnd.release();
		loadingCondition.release();
		// The loading slot's content, in child order: a sizer, a disabled background button, the
		// status panel, the new-character background, the bottom spacer and the progress ring.
		ContainerWidget slotPanel = ContainerWidget.checkOut();
		slotPanel.setElementMap(elementMap1);
		loadingRenderer.addChild(slotPanel);
		slotPanel.attach();
		ContentSizer slotSizer = new ContentSizer();
		slotSizer.init();
		slotPanel.addChild(slotSizer);
		slotSizer.attach();
		slotSizer.release();
		// The button is disabled and uses the same style and the same 160 by 350 SOUTH placement
		// as the radio button in addCharacterSlot. This gives a loading slot the frame of a real
		// slot without accepting clicks.
		Button backgroundButton = new Button();
		backgroundButton.init();
		backgroundButton.setElementMap(elementMap1);
		backgroundButton.setStyle("characterChoiceInformationBackground");
		backgroundButton.setEnabled(false);
		slotPanel.addChild(backgroundButton);
		backgroundButton.attach();
		Positioner backgroundPositioner = new Positioner();
		backgroundPositioner.init();
		backgroundPositioner.setElementMap(elementMap1);
		backgroundPositioner.setSize(new ExtendedDimension(160, 350));
		backgroundPositioner.setAlign(Anchor.SOUTH);
		backgroundButton.addChild(backgroundPositioner);
		backgroundPositioner.attach();
		backgroundPositioner.release();
		backgroundButton.release();
		// Status block anchored SOUTH with 50 of bottom padding. The two helper calls below fill
		// it with a non-horizontal row layout and the translated not-ready text.
		ContainerWidget statusPanel = ContainerWidget.checkOut();
		statusPanel.setElementMap(elementMap1);
		slotPanel.addChild(statusPanel);
		statusPanel.attach();
		Positioner statusPositioner = new Positioner();
		statusPositioner.init();
		statusPositioner.setElementMap(elementMap1);
		statusPositioner.setAlign(Anchor.SOUTH);
		statusPanel.addChild(statusPositioner);
		statusPositioner.attach();
		statusPositioner.release();
		Appearance statusAppearance = statusPanel.getAppearance();
		statusAppearance.setElementMap(elementMap1);
		statusPanel.addChild(statusAppearance);
		statusAppearance.attach();
		Padding statusPadding = Padding.checkOut();
		statusPadding.setElementMap(elementMap1);
		statusPadding.setInsets(new Insets(0, 0, 50, 0));
		statusAppearance.addChild(statusPadding);
		statusPadding.attach();
		statusPadding.release();
		statusAppearance.release();
		// The helpers append children in call order, so the layout is added before the text here.
		// The later calls on slotPanel stack the new-character background, spacer and progress
		// ring in that order.
		addStatusLayout(statusPanel);
		addNotReadyText(statusPanel);
		statusPanel.release();
		addNewCharacterBackground(slotPanel);
		addBottomSpacer(slotPanel);
		addPreloadingProgress(slotPanel);
		slotPanel.release();
		loadingRenderer.release();
		// Renderers are added in the order loading, character, empty slot, buy slot. The type and
		// character tests in each decide which entries it accepts.
		addCharacterSlot(characterList);
		addNewCharacterSlot(characterList);
		addBuySlot(characterList);
		characterList.release();
		listPanel.release();
		// Added after listPanel, the arrows and the action bar come later in the root panel's
		// child list than the character list.
		addLeftArrow(rootPanel);
		addRightArrow(rootPanel);
		addActionButtons(rootPanel);
		// The root is released before being returned; the caller receives the same reference that
		// every subtree here was attached to.
		rootPanel.release();
		return rootPanel;
	}

	/**
	 * Adds a non-horizontal RowLayout to the parent and returns null. build ignores every helper's
	 * return value, so nothing depends on the result.
	 */
	public UiElement addStatusLayout(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		RowLayout layout = RowLayout.checkOut();
		layout.setHorizontal(false);
		parent.addChild(layout);
		layout.attach();
		layout.release();
		return null;
	}

	/**
	 * Adds the translated characterChoice.characterNotReady text, with a maximum width of 140, and
	 * returns it. The other slot texts use a maximum of 150. Centring is applied twice, once
	 * through the TextAppearance align and once through a TextViewAlignment child.
	 */
	public UiElement addNotReadyText(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		TextView textView = new TextView();
		textView.init();
		textView.setElementMap(elementMap);
		textView.setText("%characterChoice.characterNotReady%"
				.replace("%characterChoice.characterNotReady%", Translator.getInstance().getString("characterChoice.characterNotReady")));
		textView.setNonBlocking(true);
		textView.setStyle("title");
		textView.setMinWidth(1);
		textView.setMaxWidth(140);
		parent.addChild(textView);
		textView.attach();
		Appearance appearance = textView.getAppearance();
		appearance.setElementMap(elementMap);
		((TextAppearance) appearance).setAlign(Alignment.CENTER);
		textView.addChild(appearance);
		appearance.attach();
		appearance.release();
		// The separate TextViewAlignment child repeats the CENTER setting that the appearance
		// already received, so both must change together to move the text.
		TextViewAlignment textAlignment = new TextViewAlignment();
		textAlignment.init();
		textAlignment.setElementMap(elementMap);
		textAlignment.setAlign(Alignment.CENTER);
		textView.addChild(textAlignment);
		textAlignment.attach();
		textAlignment.release();
		textView.release();
		return textView;
	}

	/**
	 * Adds a non-blocking background icon anchored SOUTH, sized 100.0F by 400, with 100 of bottom
	 * padding. addNewCharacterSlot and addBuySlot repeat these exact values inline, so change all
	 * three together.
	 */
	public UiElement addNewCharacterBackground(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		Icon background = new Icon();
		background.init();
		background.setElementMap(elementMap);
		background.setNonBlocking(true);
		background.setStyle("characterChoiceNewCharacterBackground");
		parent.addChild(background);
		background.attach();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.SOUTH);
		positioner.setSize(new ExtendedDimension(100.0F, 400));
		background.addChild(positioner);
		positioner.attach();
		positioner.release();
		Appearance appearance = background.getAppearance();
		appearance.setElementMap(elementMap);
		background.addChild(appearance);
		appearance.attach();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 100, 0));
		appearance.addChild(padding);
		padding.attach();
		padding.release();
		appearance.release();
		background.release();
		return background;
	}

	/**
	 * Adds an unstyled panel with the same 100 bottom padding and the same 100.0F by 400 SOUTH
	 * positioner as the background helper, and returns it. addNewCharacterSlot repeats these
	 * values inline.
	 */
	public UiElement addBottomSpacer(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		parent.addChild(panel);
		panel.attach();
		Appearance appearance = panel.getAppearance();
		appearance.setElementMap(elementMap);
		panel.addChild(appearance);
		appearance.attach();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 100, 0));
		appearance.addChild(padding);
		padding.attach();
		padding.release();
		appearance.release();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.SOUTH);
		positioner.setSize(new ExtendedDimension(100.0F, 400));
		panel.addChild(positioner);
		positioner.attach();
		positioner.release();
		panel.release();
		return panel;
	}

	/**
	 * Adds a centred panel that adapts to its content and holds a progress ring fed by
	 * preloading.percent, then returns the panel. Both positioners use the size -2 by -2.
	 */
	public UiElement addPreloadingProgress(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		parent.addChild(panel);
		panel.attach();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(-2, -2));
		positioner.setYOffset(0);
		panel.addChild(positioner);
		positioner.attach();
		positioner.release();
		ContentSizer sizer = new ContentSizer();
		sizer.init();
		sizer.setAdaptToContentSize(true);
		panel.addChild(sizer);
		sizer.attach();
		sizer.release();
		ProgressBar progressBar = new ProgressBar();
		progressBar.init();
		progressBar.setElementMap(elementMap);
		progressBar.setStyle("preloading2");
		// The preferred size is 180 by 250, set before the bounds and value, with the display type
		// CIRCLEDESAT.
		progressBar.setPrefSize(new ExtendedDimension(180, 250));
		progressBar.setDisplayType(ProgressDisplayType.CIRCLEDESAT);
		// The value starts at 1.0 within bounds 0 to 100 until the percent binding supplies one. A
		// bound value of 50, for example, sits halfway between the two bounds.
		progressBar.setValue(1.0F);
		progressBar.setMinBound(0.0F);
		progressBar.setMaxBound(100.0F);
		panel.addChild(progressBar);
		progressBar.attach();
		Positioner progressPositioner = new Positioner();
		progressPositioner.init();
		progressPositioner.setElementMap(elementMap);
		progressPositioner.setSize(new ExtendedDimension(-2, -2));
		progressPositioner.setAlign(Anchor.CENTER);
		progressBar.addChild(progressPositioner);
		progressPositioner.attach();
		progressPositioner.release();
		DataBinding percentBinding = DataBinding.checkOut();
		percentBinding.setElementMap(elementMap);
		percentBinding.setName("preloading.percent");
		percentBinding.setAttribute("value");
		progressBar.addChild(percentBinding);
		percentBinding.attach();
		percentBinding.release();
		progressBar.release();
		panel.release();
		return panel;
	}

	/**
	 * Builds the renderer for a filled character slot and returns it. It accepts entries with type
	 * "1" and a non-null character, and holds the named slot, the illustration, the radio button,
	 * the info card, the delete button, the breed background and the animated view. Names
	 * registered here, such as characterInfo, illustration and characterDOV, are the names the
	 * radio button and delete button call strings pass along.
	 */
	public UiElement addCharacterSlot(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		ItemRenderer renderer = new ItemRenderer();
		renderer.init();
		renderer.setElementMap(elementMap);
		parent.addChild(renderer);
		renderer.attach();
		// This is the And of type equals "1" and character not null. addNewCharacterSlot uses the
		// same type test but with a null test on character, so a type-1 entry matches exactly one
		// of the two.
		ConditionBlock condition = new ConditionBlock();
		condition.init();
		condition.setElementMap(elementMap);
		renderer.addChild(condition);
		condition.attach();
		AndCondition andCondition = new AndCondition();
		andCondition.init();
		andCondition.setElementMap(elementMap);
		condition.addChild(andCondition);
		andCondition.attach();
		FieldTest typeTest = new FieldTest();
		typeTest.init();
		typeTest.setElementMap(elementMap);
		typeTest.setKey("type");
		andCondition.addChild(typeTest);
		typeTest.attach();
		EqualsTest typeEquals = new EqualsTest();
		typeEquals.init();
		typeEquals.setElementMap(elementMap);
		typeEquals.setValue("1");
		typeTest.addChild(typeEquals);
		typeEquals.attach();
		typeEquals.release();
		typeTest.release();
		FieldTest characterTest = new FieldTest();
		characterTest.init();
		characterTest.setElementMap(elementMap);
		characterTest.setKey("character");
		andCondition.addChild(characterTest);
		characterTest.attach();
		NotNullTest characterNotNull = new NotNullTest();
		characterNotNull.init();
		characterNotNull.setElementMap(elementMap);
		characterTest.addChild(characterNotNull);
		characterNotNull.attach();
		characterNotNull.release();
		characterTest.release();
		andCondition.release();
		condition.release();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		renderer.addChild(panel);
		panel.attach();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		positioner.setAlign(Anchor.SOUTH);
		panel.addChild(positioner);
		positioner.attach();
		positioner.release();
		// Registers the slot as "characterInfo" and binds its value to the entry's character
		// field. The key press, double click, mouse press, mouse enter and delete call strings all
		// pass this name.
		String infoName = "characterInfo";
		NamedSlot infoSlot = new NamedSlot();
		infoSlot.init();
		infoSlot.setElementMap(elementMap);
		if (elementMap != null && infoName != null) {
			elementMap.put(infoName, infoSlot);
		}
		panel.addChild(infoSlot);
		infoSlot.attach();
		FieldBinding infoBinding = new FieldBinding();
		infoBinding.init();
		infoBinding.setElementMap(elementMap);
		infoBinding.setAttribute("value");
		infoBinding.setField("character");
		infoSlot.addChild(infoBinding);
		infoBinding.attach();
		infoBinding.release();
		infoSlot.release();
		ContentSizer sizer = new ContentSizer();
		sizer.init();
		panel.addChild(sizer);
		sizer.attach();
		sizer.release();
		// Registered as "illustration", non-blocking and built hidden. It is passed to
		// selectCharacter on mouse press and to the mouse enter and exit handlers. The image
		// texture comes from character/characterChoiceIllustrationUrl.
		String illustrationName = "illustration";
		Icon illustration = new Icon();
		illustration.init();
		illustration.setElementMap(elementMap);
		if (elementMap != null && illustrationName != null) {
			elementMap.put(illustrationName, illustration);
		}
		illustration.setNonBlocking(true);
		illustration.setVisible(false);
		panel.addChild(illustration);
		illustration.attach();
		Positioner illustrationPositioner = new Positioner();
		illustrationPositioner.init();
		illustrationPositioner.setElementMap(elementMap);
		illustrationPositioner.setAlign(Anchor.NORTH);
		illustrationPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		// The illustration is anchored NORTH, sized 100.0F by 100.0F, and shifted by 120 on y and
		// -2 on x.
		illustrationPositioner.setYOffset(120);
		illustrationPositioner.setXOffset(-2);
		illustration.addChild(illustrationPositioner);
		illustrationPositioner.attach();
		illustrationPositioner.release();
		ImageElement illustrationImage = ImageElement.checkOut();
		illustrationImage.setElementMap(elementMap);
		illustration.addChild(illustrationImage);
		illustrationImage.attach();
		FieldBinding textureBinding = new FieldBinding();
		textureBinding.init();
		textureBinding.setElementMap(elementMap);
		textureBinding.setAttribute("texture");
		textureBinding.setField("character/characterChoiceIllustrationUrl");
		illustrationImage.addChild(textureBinding);
		textureBinding.attach();
		textureBinding.release();
		illustrationImage.release();
		illustration.release();
		// The button joins the selection group through its group id and carries five listeners. A
		// key press calls enterWorld and a double click calls enterWorldDoubleClick, both with
		// characterInfo. A mouse press calls selectCharacter with characterInfo and illustration,
		// and mouse enter and exit pass characterInfo, characterDOV and illustration.
		RadioButton radioButton = new RadioButton();
		radioButton.init();
		radioButton.setElementMap(elementMap);
		radioButton.setStyle("characterChoiceInformationBackground");
		radioButton.setGroupId("selectedCharacterRadioGroup");
		KeyPressListener keyPressListener = new KeyPressListener();
		keyPressListener.setCallFunc("wakfu.characterChoice:enterWorld(characterInfo)");
		radioButton.setOnKeyPress(keyPressListener);
		DoubleClickListener doubleClickListener = new DoubleClickListener();
		doubleClickListener.setCallFunc("wakfu.characterChoice:enterWorldDoubleClick(characterInfo)");
		radioButton.setOnDoubleClick(doubleClickListener);
		MousePressListener mousePressListener = new MousePressListener();
		mousePressListener.setCallFunc("wakfu.characterChoice:selectCharacter(characterInfo,illustration)");
		radioButton.setOnMousePress(mousePressListener);
		MouseEnterListener mouseEnterListener = new MouseEnterListener();
		mouseEnterListener.setCallFunc("wakfu.characterChoice:onMouseOverCharacter(characterInfo,characterDOV,illustration)");
		radioButton.setOnMouseEnter(mouseEnterListener);
		MouseExitListener mouseExitListener = new MouseExitListener();
		mouseExitListener.setCallFunc("wakfu.characterChoice:onMouseOutCharacter(characterInfo,characterDOV,illustration)");
		radioButton.setOnMouseExit(mouseExitListener);
		panel.addChild(radioButton);
		radioButton.attach();
		// The button's value is the entry's character, the same object the characterInfo slot
		// holds, so the group's value, and through it characterChoice.selectedCharacter, is a
		// character.
		FieldBinding valueBinding = new FieldBinding();
		valueBinding.init();
		valueBinding.setElementMap(elementMap);
		valueBinding.setAttribute("value");
		valueBinding.setField("character");
		radioButton.addChild(valueBinding);
		valueBinding.attach();
		valueBinding.release();
		// selected when this character is the selected one
		FieldBinding selectedBinding = new FieldBinding();
		selectedBinding.init();
		selectedBinding.setElementMap(elementMap);
		selectedBinding.setAttribute("selected");
		selectedBinding.setField("character");
		radioButton.addChild(selectedBinding);
		selectedBinding.attach();
		// Both children of the And must pass: an equality test whose compared value is bound to
		// characterChoice.selectedCharacter, and a not-null test. The result goes through the
		// field binding on character into the selected attribute.
		ConditionBlock selectedCondition = new ConditionBlock();
		selectedCondition.init();
		selectedCondition.setElementMap(elementMap);
		selectedBinding.addChild(selectedCondition);
		selectedCondition.attach();
		AndCondition selectedAnd = new AndCondition();
		selectedAnd.init();
		selectedAnd.setElementMap(elementMap);
		selectedCondition.addChild(selectedAnd);
		selectedAnd.attach();
		EqualsTest selectedEquals = new EqualsTest();
		selectedEquals.init();
		selectedEquals.setElementMap(elementMap);
		selectedAnd.addChild(selectedEquals);
		selectedEquals.attach();
		DataBinding selectedCharacterBinding = DataBinding.checkOut();
		selectedCharacterBinding.setElementMap(elementMap);
		selectedCharacterBinding.setName("characterChoice.selectedCharacter");
		selectedCharacterBinding.setAttribute("value");
		selectedEquals.addChild(selectedCharacterBinding);
		selectedCharacterBinding.attach();
		selectedCharacterBinding.release();
		selectedEquals.release();
		NotNullTest selectedNotNull = new NotNullTest();
		selectedNotNull.init();
		selectedNotNull.setElementMap(elementMap);
		selectedAnd.addChild(selectedNotNull);
		selectedNotNull.attach();
		selectedNotNull.release();
		selectedAnd.release();
		selectedCondition.release();
		selectedBinding.release();
		// The 160 by 350 SOUTH placement matches the loading slot's background button and the
		// create and buy buttons, so every slot type presents the same clickable area.
		Positioner radioPositioner = new Positioner();
		radioPositioner.init();
		radioPositioner.setElementMap(elementMap);
		radioPositioner.setSize(new ExtendedDimension(160, 350));
		radioPositioner.setAlign(Anchor.SOUTH);
		radioButton.addChild(radioPositioner);
		radioPositioner.attach();
		radioPositioner.release();
		radioButton.release();
		// Info card anchored SOUTH, 160 by 175, raised by a y offset of -15. Its inner content has
		// 15 of left and right margin, 30 of bottom margin, 50 of top padding and a NORTH-aligned
		// non-horizontal row layout.
		ContainerWidget infoPanel = ContainerWidget.checkOut();
		infoPanel.setElementMap(elementMap);
		panel.addChild(infoPanel);
		infoPanel.attach();
		Positioner infoPositioner = new Positioner();
		infoPositioner.init();
		infoPositioner.setElementMap(elementMap);
		infoPositioner.setAlign(Anchor.SOUTH);
		infoPositioner.setSize(new ExtendedDimension(160, 175));
		infoPositioner.setYOffset(-15);
		infoPanel.addChild(infoPositioner);
		infoPositioner.attach();
		infoPositioner.release();
		ContainerWidget infoContent = ContainerWidget.checkOut();
		infoContent.setElementMap(elementMap);
		infoPanel.addChild(infoContent);
		infoContent.attach();
		Appearance infoAppearance = infoContent.getAppearance();
		infoAppearance.setElementMap(elementMap);
		infoContent.addChild(infoAppearance);
		infoAppearance.attach();
		Margin infoMargin = new Margin();
		infoMargin.init();
		infoMargin.setElementMap(elementMap);
		infoMargin.setInsets(new Insets(0, 15, 30, 15));
		infoAppearance.addChild(infoMargin);
		infoMargin.attach();
		infoMargin.release();
		Padding infoPadding = Padding.checkOut();
		infoPadding.setElementMap(elementMap);
		infoPadding.setInsets(new Insets(50, 0, 0, 0));
		infoAppearance.addChild(infoPadding);
		infoPadding.attach();
		infoPadding.release();
		infoAppearance.release();
		RowLayout infoLayout = RowLayout.checkOut();
		infoLayout.setHorizontal(false);
		infoLayout.setAlign(Alignment.NORTH);
		infoContent.addChild(infoLayout);
		infoLayout.attach();
		infoLayout.release();
		// Header with preferred size 0 by 40, not expandable. Its children use border positions:
		// name NORTH, stats SOUTH, and the nation panel CENTER by way of addCenterData.
		ContainerWidget headerPanel = ContainerWidget.checkOut();
		headerPanel.setElementMap(elementMap);
		headerPanel.setPrefSize(new ExtendedDimension(0, 40));
		headerPanel.setExpandable(false);
		infoContent.addChild(headerPanel);
		headerPanel.attach();
		Filler headerFiller = new Filler();
		headerFiller.init();
		headerPanel.addChild(headerFiller);
		headerFiller.attach();
		headerFiller.release();
		// The name comes from character/name. The label is capped at 120 wide with auto zoom
		// shrink enabled, which applies when a long name exceeds that cap.
		TextLabel nameLabel = new TextLabel();
		nameLabel.init();
		nameLabel.setElementMap(elementMap);
		nameLabel.setNonBlocking(true);
		nameLabel.setStyle("TitleName");
		nameLabel.setMaxWidth(120);
		nameLabel.setEnableAutoZoomShrink(true);
		headerPanel.addChild(nameLabel);
		nameLabel.attach();
		Appearance nameAppearance = nameLabel.getAppearance();
		nameAppearance.setElementMap(elementMap);
		((TextAppearance) nameAppearance).setAlign(Alignment.CENTER);
		nameLabel.addChild(nameAppearance);
		nameAppearance.attach();
		nameAppearance.release();
		BorderLayoutData nameData = BorderLayoutData.checkOut();
		nameData.setElementMap(elementMap);
		nameData.setData(BorderPosition.NORTH);
		nameLabel.addChild(nameData);
		nameData.attach();
		nameData.release();
		FieldBinding nameBinding = new FieldBinding();
		nameBinding.init();
		nameBinding.setElementMap(elementMap);
		nameBinding.setAttribute("text");
		nameBinding.setField("character/name");
		nameLabel.addChild(nameBinding);
		nameBinding.attach();
		nameBinding.release();
		nameLabel.release();
		// Stats block placed SOUTH with 5 top and 15 bottom padding. It stacks the level panel and
		// the reroll panel in a non-horizontal row layout.
		ContainerWidget statsPanel = ContainerWidget.checkOut();
		statsPanel.setElementMap(elementMap);
		headerPanel.addChild(statsPanel);
		statsPanel.attach();
		Appearance statsAppearance = statsPanel.getAppearance();
		statsAppearance.setElementMap(elementMap);
		statsPanel.addChild(statsAppearance);
		statsAppearance.attach();
		Padding statsPadding = Padding.checkOut();
		statsPadding.setElementMap(elementMap);
		statsPadding.setInsets(new Insets(5, 0, 15, 0));
		statsAppearance.addChild(statsPadding);
		statsPadding.attach();
		statsPadding.release();
		statsAppearance.release();
		BorderLayoutData statsData = BorderLayoutData.checkOut();
		statsData.setElementMap(elementMap);
		statsData.setData(BorderPosition.SOUTH);
		statsPanel.addChild(statsData);
		statsData.attach();
		statsData.release();
		RowLayout statsLayout = RowLayout.checkOut();
		statsLayout.setHorizontal(false);
		statsPanel.addChild(statsLayout);
		statsLayout.attach();
		statsLayout.release();
		// Level badge in the "caracs" style. The panel's appearance modulation colour ends in 0.4
		// and the label's in 0.8, and the text is bound to character/level.
		ContainerWidget levelPanel = ContainerWidget.checkOut();
		levelPanel.setElementMap(elementMap);
		levelPanel.setStyle("caracs");
		levelPanel.setExpandable(false);
		statsPanel.addChild(levelPanel);
		levelPanel.attach();
		Appearance levelPanelAppearance = levelPanel.getAppearance();
		levelPanelAppearance.setElementMap(elementMap);
		levelPanelAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.4F));
		levelPanel.addChild(levelPanelAppearance);
		levelPanelAppearance.attach();
		levelPanelAppearance.release();
		TextLabel levelLabel = new TextLabel();
		levelLabel.init();
		levelLabel.setElementMap(elementMap);
		levelLabel.setStyle("DarkBold");
		levelLabel.setNonBlocking(true);
		levelPanel.addChild(levelLabel);
		levelLabel.attach();
		FieldBinding levelBinding = new FieldBinding();
		levelBinding.init();
		levelBinding.setElementMap(elementMap);
		levelBinding.setAttribute("text");
		levelBinding.setField("character/level");
		levelLabel.addChild(levelBinding);
		levelBinding.attach();
		levelBinding.release();
		Appearance levelAppearance = levelLabel.getAppearance();
		levelAppearance.setElementMap(elementMap);
		((TextAppearance) levelAppearance).setAlign(Alignment.CENTER);
		levelAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.8F));
		levelLabel.addChild(levelAppearance);
		levelAppearance.attach();
		levelAppearance.release();
		levelLabel.release();
		levelPanel.release();
		// Second "caracs" badge showing character/rerollXpBonus. A popup display calls
		// popup(rerollXpPopup), using the same name the popup below is registered under, and popup
		// hide calls closePopup.
		ContainerWidget rerollPanel = ContainerWidget.checkOut();
		rerollPanel.setElementMap(elementMap);
		rerollPanel.setStyle("caracs");
		rerollPanel.setExpandable(false);
		PopupDisplayListener popupDisplayListener = new PopupDisplayListener();
		popupDisplayListener.setCallFunc("popup(rerollXpPopup)");
		rerollPanel.setOnPopupDisplay(popupDisplayListener);
		PopupHideListener popupHideListener = new PopupHideListener();
		popupHideListener.setCallFunc("closePopup");
		rerollPanel.setOnPopupHide(popupHideListener);
		rerollPanel.setNonBlocking(false);
		statsPanel.addChild(rerollPanel);
		rerollPanel.attach();
		// Registered as "rerollXpPopup". The popup aligns NORTH with its hot spot SOUTH and shows
		// character/rerollXpBonusDescription, west aligned and at most 200 wide.
		String popupName = "rerollXpPopup";
		Popup rerollPopup = new Popup();
		rerollPopup.init();
		rerollPopup.setElementMap(elementMap);
		if (elementMap != null && popupName != null) {
			elementMap.put(popupName, rerollPopup);
		}
		rerollPopup.setAlign(Alignment.NORTH);
		rerollPopup.setHotSpotPosition(Alignment.SOUTH);
		rerollPanel.addChild(rerollPopup);
		rerollPopup.attach();
		ContainerWidget popupPanel = ContainerWidget.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		rerollPopup.addChild(popupPanel);
		popupPanel.attach();
		TextView descriptionView = new TextView();
		descriptionView.init();
		descriptionView.setElementMap(elementMap);
		descriptionView.setStyle("11");
		descriptionView.setMinWidth(1);
		descriptionView.setMaxWidth(200);
		popupPanel.addChild(descriptionView);
		descriptionView.attach();
		FieldBinding descriptionBinding = new FieldBinding();
		descriptionBinding.init();
		descriptionBinding.setElementMap(elementMap);
		descriptionBinding.setAttribute("text");
		descriptionBinding.setField("character/rerollXpBonusDescription");
		descriptionView.addChild(descriptionBinding);
		descriptionBinding.attach();
		descriptionBinding.release();
		Appearance descriptionAppearance = descriptionView.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((TextAppearance) descriptionAppearance).setAlign(Alignment.WEST);
		descriptionView.addChild(descriptionAppearance);
		descriptionAppearance.attach();
		TextColor descriptionColor = TextColor.checkOut();
		descriptionColor.setElementMap(elementMap);
		descriptionColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
		descriptionAppearance.addChild(descriptionColor);
		descriptionColor.attach();
		descriptionColor.release();
		descriptionAppearance.release();
		descriptionView.release();
		popupPanel.release();
		rerollPopup.release();
		// Visibility of the whole reroll badge comes from the rerollXpBonus.enable field of
		// systemConfiguration, passed through a boolean test. It therefore depends on
		// configuration and not on the entry.
		DataBinding enabledBinding = DataBinding.checkOut();
		enabledBinding.setElementMap(elementMap);
		enabledBinding.setAttribute("visible");
		enabledBinding.setName("systemConfiguration");
		enabledBinding.setField("rerollXpBonus.enable");
		rerollPanel.addChild(enabledBinding);
		enabledBinding.attach();
		ConditionBlock enabledCondition = new ConditionBlock();
		enabledCondition.init();
		enabledCondition.setElementMap(elementMap);
		enabledBinding.addChild(enabledCondition);
		enabledCondition.attach();
		BooleanTest enabledTest = new BooleanTest();
		enabledTest.init();
		enabledTest.setElementMap(elementMap);
		enabledCondition.addChild(enabledTest);
		enabledTest.attach();
		enabledTest.release();
		enabledCondition.release();
		enabledBinding.release();
		Appearance rerollAppearance = rerollPanel.getAppearance();
		rerollAppearance.setElementMap(elementMap);
		rerollPanel.addChild(rerollAppearance);
		rerollAppearance.attach();
		// Feeds character/hasRerollXpBonus through a boolean test into the appearance's
		// modulationColor. The condition's value and else value are both "1,1,1,0.4".
		FieldBinding colorBinding = new FieldBinding();
		colorBinding.init();
		colorBinding.setElementMap(elementMap);
		colorBinding.setAttribute("modulationColor");
		colorBinding.setField("character/hasRerollXpBonus");
		rerollAppearance.addChild(colorBinding);
		colorBinding.attach();
		ConditionBlock colorCondition = new ConditionBlock();
		colorCondition.init();
		colorCondition.setElementMap(elementMap);
		colorCondition.setValue("1,1,1,0.4");
		colorCondition.setElseValue("1,1,1,0.4");
		colorBinding.addChild(colorCondition);
		colorCondition.attach();
		BooleanTest colorTest = new BooleanTest();
		colorTest.init();
		colorTest.setElementMap(elementMap);
		colorCondition.addChild(colorTest);
		colorTest.attach();
		colorTest.release();
		colorCondition.release();
		colorBinding.release();
		rerollAppearance.release();
		TextLabel rerollLabel = new TextLabel();
		rerollLabel.init();
		rerollLabel.setElementMap(elementMap);
		rerollLabel.setStyle("DarkBold");
		rerollLabel.setNonBlocking(true);
		rerollPanel.addChild(rerollLabel);
		rerollLabel.attach();
		FieldBinding rerollBinding = new FieldBinding();
		rerollBinding.init();
		rerollBinding.setElementMap(elementMap);
		rerollBinding.setAttribute("text");
		rerollBinding.setField("character/rerollXpBonus");
		rerollLabel.addChild(rerollBinding);
		rerollBinding.attach();
		rerollBinding.release();
		// Chooses the label style from character/hasRerollXpBonus. When the boolean test passes
		// the style is DarkBold, the value also set directly above; otherwise the else value
		// applies, so false gives RedBold.
		FieldBinding styleBinding = new FieldBinding();
		styleBinding.init();
		styleBinding.setElementMap(elementMap);
		styleBinding.setAttribute("style");
		styleBinding.setField("character/hasRerollXpBonus");
		rerollLabel.addChild(styleBinding);
		styleBinding.attach();
		ConditionBlock styleCondition = new ConditionBlock();
		styleCondition.init();
		styleCondition.setElementMap(elementMap);
		styleCondition.setValue("DarkBold");
		styleCondition.setElseValue("RedBold");
		styleBinding.addChild(styleCondition);
		styleCondition.attach();
		BooleanTest styleTest = new BooleanTest();
		styleTest.init();
		styleTest.setElementMap(elementMap);
		styleCondition.addChild(styleTest);
		styleTest.attach();
		styleTest.release();
		styleCondition.release();
		styleBinding.release();
		Appearance rerollLabelAppearance = rerollLabel.getAppearance();
		rerollLabelAppearance.setElementMap(elementMap);
		((TextAppearance) rerollLabelAppearance).setAlign(Alignment.CENTER);
		rerollLabelAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.8F));
		rerollLabel.addChild(rerollLabelAppearance);
		rerollLabelAppearance.attach();
		rerollLabelAppearance.release();
		rerollLabel.release();
		rerollPanel.release();
		statsPanel.release();
		// Nation panel for the header's CENTER slot. The three helpers give it border data, a top
		// border and the nation label, in that order.
		ContainerWidget nationPanel = ContainerWidget.checkOut();
		nationPanel.setElementMap(elementMap);
		headerPanel.addChild(nationPanel);
		nationPanel.attach();
		addCenterData(nationPanel);
		addSeparatorBorder(nationPanel);
		addNationLabel(nationPanel);
		nationPanel.release();
		headerPanel.release();
		infoContent.release();
		infoPanel.release();
		// These three helpers add their subtrees to the slot panel after the info card, in the
		// order delete button, breed background, character view.
		addDeleteButton(panel);
		addBreedBackground(panel);
		addCharacterView(panel);
		panel.release();
		renderer.release();
		return renderer;
	}

	/**
	 * Adds a CENTER BorderLayoutData to the parent and returns that data element, not the parent.
	 */
	public UiElement addCenterData(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		BorderLayoutData layoutData = BorderLayoutData.checkOut();
		layoutData.setElementMap(elementMap);
		layoutData.setData(BorderPosition.CENTER);
		parent.addChild(layoutData);
		layoutData.attach();
		layoutData.release();
		return layoutData;
	}

	/**
	 * Gives the parent a one-sided coloured border through its appearance and returns the
	 * appearance. The parent must be a Widget, because the cast throws ClassCastException for any
	 * other UiElement.
	 */
	public UiElement addSeparatorBorder(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		Appearance appearance = ((Widget) parent).getAppearance();
		appearance.setElementMap(elementMap);
		parent.addChild(appearance);
		appearance.attach();
		ColoredBorder border = new ColoredBorder();
		border.init();
		border.setElementMap(elementMap);
		// Insets(1, 0, 0, 0) makes the border 1 thick on the top edge only, separating the nation
		// panel from the content above it.
		border.setColor(new Color2(0.32F, 0.39F, 0.42F, 0.4F));
		border.setInsets(new Insets(1, 0, 0, 0));
		appearance.addChild(border);
		border.attach();
		border.release();
		appearance.release();
		return appearance;
	}

	/**
	 * Adds the nation label, bound to character/characterListNation and placed SOUTH within its
	 * parent. It is capped at 120 wide with auto zoom shrink, non-expandable and centred, and the
	 * method returns it.
	 */
	public UiElement addNationLabel(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		TextLabel nationLabel = new TextLabel();
		nationLabel.init();
		nationLabel.setElementMap(elementMap);
		nationLabel.setNonBlocking(true);
		nationLabel.setStyle("11BoldBlue");
		nationLabel.setMaxWidth(120);
		nationLabel.setEnableAutoZoomShrink(true);
		nationLabel.setExpandable(false);
		parent.addChild(nationLabel);
		nationLabel.attach();
		BorderLayoutData layoutData = BorderLayoutData.checkOut();
		layoutData.setElementMap(elementMap);
		layoutData.setData(BorderPosition.SOUTH);
		nationLabel.addChild(layoutData);
		layoutData.attach();
		layoutData.release();
		FieldBinding nationBinding = new FieldBinding();
		nationBinding.init();
		nationBinding.setElementMap(elementMap);
		nationBinding.setAttribute("text");
		nationBinding.setField("character/characterListNation");
		nationLabel.addChild(nationBinding);
		nationBinding.attach();
		nationBinding.release();
		Appearance appearance = nationLabel.getAppearance();
		appearance.setElementMap(elementMap);
		((TextAppearance) appearance).setAlign(Alignment.CENTER);
		nationLabel.addChild(appearance);
		appearance.attach();
		appearance.release();
		nationLabel.release();
		return nationLabel;
	}

	/**
	 * Builds the small cancel-style delete button for a character slot, with its hover popup, and
	 * returns the button. A click calls deleteCharacter with characterInfo. Mouse enter and exit
	 * pass characterInfo, characterDOV and deleteCharacterPopup, the names registered in this and
	 * the related helpers.
	 */
	public UiElement addDeleteButton(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		Button deleteButton = new Button();
		deleteButton.init();
		deleteButton.setElementMap(elementMap);
		deleteButton.setStyle("smallCancel");
		ClickListener clickListener = new ClickListener();
		clickListener.setCallFunc("wakfu.characterChoice:deleteCharacter(characterInfo)");
		deleteButton.setOnClick(clickListener);
		MouseEnterListener mouseEnterListener = new MouseEnterListener();
		mouseEnterListener.setCallFunc("wakfu.characterChoice:onMouseOverDeletionButton(characterInfo,characterDOV,deleteCharacterPopup)");
		deleteButton.setOnMouseEnter(mouseEnterListener);
		MouseExitListener mouseExitListener = new MouseExitListener();
		mouseExitListener.setCallFunc("wakfu.characterChoice:onMouseOutDeletionButton(characterInfo,characterDOV,deleteCharacterPopup)");
		deleteButton.setOnMouseExit(mouseExitListener);
		parent.addChild(deleteButton);
		deleteButton.attach();
		Appearance appearance = deleteButton.getAppearance();
		appearance.setElementMap(elementMap);
		deleteButton.addChild(appearance);
		appearance.attach();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 0, 0));
		appearance.addChild(padding);
		padding.attach();
		padding.release();
		appearance.release();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		// Anchored SOUTH_EAST, then shifted by -18 on x and 18 on y from that corner, with -2 by
		// -2 as its size.
		positioner.setSize(new ExtendedDimension(-2, -2));
		positioner.setAlign(Anchor.SOUTH_EAST);
		positioner.setXOffset(-18);
		positioner.setYOffset(18);
		deleteButton.addChild(positioner);
		positioner.attach();
		positioner.release();
		// Registered as "deleteCharacterPopup", the name passed by the mouse enter and exit
		// handlers set above. The popup aligns NORTH with its hot spot SOUTH and shows a
		// translated desc.CharacterDelete label.
		String popupName = "deleteCharacterPopup";
		Popup deletePopup = new Popup();
		deletePopup.init();
		deletePopup.setElementMap(elementMap);
		if (elementMap != null && popupName != null) {
			elementMap.put(popupName, deletePopup);
		}
		deletePopup.setAlign(Alignment.NORTH);
		deletePopup.setHotSpotPosition(Alignment.SOUTH);
		deleteButton.addChild(deletePopup);
		deletePopup.attach();
		ContainerWidget popupPanel = ContainerWidget.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		deletePopup.addChild(popupPanel);
		popupPanel.attach();
		BorderLayoutData layoutData = BorderLayoutData.checkOut();
		layoutData.setElementMap(elementMap);
		layoutData.setData(BorderPosition.WEST);
		popupPanel.addChild(layoutData);
		layoutData.attach();
		layoutData.release();
		TextLabel popupLabel = new TextLabel();
		popupLabel.init();
		popupLabel.setElementMap(elementMap);
		popupLabel.setStyle("PopupInformation");
		popupLabel.setText("%desc.CharacterDelete%".replace("%desc.CharacterDelete%", Translator.getInstance().getString("desc.CharacterDelete")));
		popupPanel.addChild(popupLabel);
		popupLabel.attach();
		Appearance popupLabelAppearance = popupLabel.getAppearance();
		popupLabelAppearance.setElementMap(elementMap);
		((TextAppearance) popupLabelAppearance).setAlignment(Alignment.WEST);
		popupLabel.addChild(popupLabelAppearance);
		popupLabelAppearance.attach();
		popupLabelAppearance.release();
		popupLabel.release();
		popupPanel.release();
		deletePopup.release();
		deleteButton.release();
		return deleteButton;
	}

	/**
	 * Adds a non-blocking icon whose texture is bound to character/breedInfo/smallBackgroundUrl,
	 * anchored SOUTH with 110 of bottom padding, and returns it.
	 */
	public UiElement addBreedBackground(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		Icon background = new Icon();
		background.init();
		background.setElementMap(elementMap);
		background.setNonBlocking(true);
		parent.addChild(background);
		background.attach();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.SOUTH);
		positioner.setSize(new ExtendedDimension(-2, -2));
		background.addChild(positioner);
		positioner.attach();
		positioner.release();
		Appearance appearance = background.getAppearance();
		appearance.setElementMap(elementMap);
		background.addChild(appearance);
		appearance.attach();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 110, 0));
		appearance.addChild(padding);
		padding.attach();
		padding.release();
		appearance.release();
		ImageElement image = ImageElement.checkOut();
		image.setElementMap(elementMap);
		background.addChild(image);
		image.attach();
		FieldBinding textureBinding = new FieldBinding();
		textureBinding.init();
		textureBinding.setElementMap(elementMap);
		textureBinding.setAttribute("texture");
		textureBinding.setField("character/breedInfo/smallBackgroundUrl");
		image.addChild(textureBinding);
		textureBinding.attach();
		textureBinding.release();
		image.release();
		background.release();
		return background;
	}

	/**
	 * Builds the animated character view and returns its panel. The panel is anchored SOUTH, sized
	 * 100.0F by 350, with 160 of bottom padding, and holds an AnimatedElementViewer whose element,
	 * animation name and direction all come from the character entry.
	 */
	public UiElement addCharacterView(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		parent.addChild(panel);
		panel.attach();
		Appearance appearance = panel.getAppearance();
		appearance.setElementMap(elementMap);
		panel.addChild(appearance);
		appearance.attach();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 160, 0));
		appearance.addChild(padding);
		padding.attach();
		padding.release();
		appearance.release();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.SOUTH);
		positioner.setSize(new ExtendedDimension(100.0F, 350));
		panel.addChild(positioner);
		positioner.attach();
		positioner.release();
		// Registered as "characterDOV", the name that the radio button's mouse enter and exit
		// strings and the delete button's hover strings pass along.
		String viewerName = "characterDOV";
		AnimatedElementViewer viewer = new AnimatedElementViewer();
		viewer.init();
		viewer.setElementMap(elementMap);
		if (elementMap != null && viewerName != null) {
			elementMap.put(viewerName, viewer);
		}
		// Fixed offsets of 0 on x and -30 on y, scale 1.5 and direction 3 are set before the
		// bindings are attached. The direction binding added below also targets the direction
		// attribute.
		viewer.setOffsetY(-30.0F);
		viewer.setOffsetX(0.0F);
		viewer.setScale(1.5F);
		viewer.setDirection(3);
		viewer.setNonBlocking(true);
		panel.addChild(viewer);
		viewer.attach();
		// The three bindings read character/actorDescriptorLibrary into animatedElement,
		// character/actorAnimation into animName, and character/direction into direction.
		FieldBinding animatedElementBinding = new FieldBinding();
		animatedElementBinding.init();
		animatedElementBinding.setElementMap(elementMap);
		animatedElementBinding.setAttribute("animatedElement");
		animatedElementBinding.setField("character/actorDescriptorLibrary");
		viewer.addChild(animatedElementBinding);
		animatedElementBinding.attach();
		animatedElementBinding.release();
		FieldBinding animNameBinding = new FieldBinding();
		animNameBinding.init();
		animNameBinding.setElementMap(elementMap);
		animNameBinding.setAttribute("animName");
		animNameBinding.setField("character/actorAnimation");
		viewer.addChild(animNameBinding);
		animNameBinding.attach();
		animNameBinding.release();
		FieldBinding directionBinding = new FieldBinding();
		directionBinding.init();
		directionBinding.setElementMap(elementMap);
		directionBinding.setAttribute("direction");
		directionBinding.setField("character/direction");
		viewer.addChild(directionBinding);
		directionBinding.attach();
		directionBinding.release();
		viewer.release();
		panel.release();
		return panel;
	}

	/**
	 * Builds the renderer for an empty slot and returns it. It accepts entries with type "1" whose
	 * character is null, and offers a create button with a translated caption plus the same
	 * background and spacer values as addNewCharacterBackground and addBottomSpacer.
	 */
	public UiElement addNewCharacterSlot(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		ItemRenderer renderer = new ItemRenderer();
		renderer.init();
		renderer.setElementMap(elementMap);
		parent.addChild(renderer);
		renderer.attach();
		ConditionBlock condition = new ConditionBlock();
		condition.init();
		condition.setElementMap(elementMap);
		renderer.addChild(condition);
		condition.attach();
		AndCondition andCondition = new AndCondition();
		andCondition.init();
		andCondition.setElementMap(elementMap);
		condition.addChild(andCondition);
		andCondition.attach();
		FieldTest typeTest = new FieldTest();
		typeTest.init();
		typeTest.setElementMap(elementMap);
		typeTest.setKey("type");
		andCondition.addChild(typeTest);
		typeTest.attach();
		EqualsTest typeEquals = new EqualsTest();
		typeEquals.init();
		typeEquals.setElementMap(elementMap);
		typeEquals.setValue("1");
		typeTest.addChild(typeEquals);
		typeEquals.attach();
		typeEquals.release();
		typeTest.release();
		FieldTest characterTest = new FieldTest();
		characterTest.init();
		characterTest.setElementMap(elementMap);
		characterTest.setKey("character");
		andCondition.addChild(characterTest);
		characterTest.attach();
		// The null test is the only difference from addCharacterSlot's condition, where the same
		// key takes a NotNullTest. Changing one without the other can leave a type-1 entry
		// matching both renderers or neither.
		NullTest characterNull = new NullTest();
		characterNull.init();
		characterNull.setElementMap(elementMap);
		characterTest.addChild(characterNull);
		characterNull.attach();
		characterNull.release();
		characterTest.release();
		andCondition.release();
		condition.release();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		renderer.addChild(panel);
		panel.attach();
		ContentSizer sizer = new ContentSizer();
		sizer.init();
		panel.addChild(sizer);
		sizer.attach();
		sizer.release();
		// Click and double click both call the characterChoice function createNewCharacter, the
		// same call as the top-left create button in build.
		Button createButton = new Button();
		createButton.init();
		createButton.setElementMap(elementMap);
		createButton.setStyle("characterChoiceInformationBackground");
		ClickListener clickListener = new ClickListener();
		clickListener.setCallFunc("wakfu.characterChoice:createNewCharacter");
		createButton.setOnClick(clickListener);
		DoubleClickListener doubleClickListener = new DoubleClickListener();
		doubleClickListener.setCallFunc("wakfu.characterChoice:createNewCharacter");
		createButton.setOnDoubleClick(doubleClickListener);
		panel.addChild(createButton);
		createButton.attach();
		Positioner buttonPositioner = new Positioner();
		buttonPositioner.init();
		buttonPositioner.setElementMap(elementMap);
		buttonPositioner.setSize(new ExtendedDimension(160, 350));
		buttonPositioner.setAlign(Anchor.SOUTH);
		createButton.addChild(buttonPositioner);
		buttonPositioner.attach();
		buttonPositioner.release();
		createButton.release();
		ContainerWidget textPanel = ContainerWidget.checkOut();
		textPanel.setElementMap(elementMap);
		panel.addChild(textPanel);
		textPanel.attach();
		Positioner textPositioner = new Positioner();
		textPositioner.init();
		textPositioner.setElementMap(elementMap);
		textPositioner.setAlign(Anchor.SOUTH);
		textPanel.addChild(textPositioner);
		textPositioner.attach();
		textPositioner.release();
		Appearance textPanelAppearance = textPanel.getAppearance();
		textPanelAppearance.setElementMap(elementMap);
		textPanel.addChild(textPanelAppearance);
		textPanelAppearance.attach();
		Padding textPadding = Padding.checkOut();
		textPadding.setElementMap(elementMap);
		textPadding.setInsets(new Insets(0, 0, 50, 0));
		textPanelAppearance.addChild(textPadding);
		textPadding.attach();
		textPadding.release();
		textPanelAppearance.release();
		RowLayout textLayout = RowLayout.checkOut();
		textLayout.setHorizontal(false);
		textPanel.addChild(textLayout);
		textLayout.attach();
		textLayout.release();
		TextView textView = new TextView();
		textView.init();
		textView.setElementMap(elementMap);
		textView.setText("%characterChoice.createANewCharacter%"
				.replace("%characterChoice.createANewCharacter%", Translator.getInstance().getString("characterChoice.createANewCharacter")));
		textView.setNonBlocking(true);
		textView.setStyle("title");
		textView.setMinWidth(1);
		textView.setMaxWidth(150);
		textPanel.addChild(textView);
		textView.attach();
		Appearance textAppearance = textView.getAppearance();
		textAppearance.setElementMap(elementMap);
		((TextAppearance) textAppearance).setAlign(Alignment.CENTER);
		textView.addChild(textAppearance);
		textAppearance.attach();
		textAppearance.release();
		textView.release();
		textPanel.release();
		// Inline copy of addNewCharacterBackground: same style, 100.0F by 400 SOUTH placement and
		// 100 bottom padding.
		Icon background = new Icon();
		background.init();
		background.setElementMap(elementMap);
		background.setNonBlocking(true);
		background.setStyle("characterChoiceNewCharacterBackground");
		panel.addChild(background);
		background.attach();
		Positioner backgroundPositioner = new Positioner();
		backgroundPositioner.init();
		backgroundPositioner.setElementMap(elementMap);
		backgroundPositioner.setAlign(Anchor.SOUTH);
		backgroundPositioner.setSize(new ExtendedDimension(100.0F, 400));
		background.addChild(backgroundPositioner);
		backgroundPositioner.attach();
		backgroundPositioner.release();
		Appearance backgroundAppearance = background.getAppearance();
		backgroundAppearance.setElementMap(elementMap);
		background.addChild(backgroundAppearance);
		backgroundAppearance.attach();
		Padding backgroundPadding = Padding.checkOut();
		backgroundPadding.setElementMap(elementMap);
		backgroundPadding.setInsets(new Insets(0, 0, 100, 0));
		backgroundAppearance.addChild(backgroundPadding);
		backgroundPadding.attach();
		backgroundPadding.release();
		backgroundAppearance.release();
		background.release();
		// Inline copy of addBottomSpacer: same 100 bottom padding and 100.0F by 400 SOUTH
		// positioner.
		ContainerWidget spacerPanel = ContainerWidget.checkOut();
		spacerPanel.setElementMap(elementMap);
		panel.addChild(spacerPanel);
		spacerPanel.attach();
		Appearance spacerAppearance = spacerPanel.getAppearance();
		spacerAppearance.setElementMap(elementMap);
		spacerPanel.addChild(spacerAppearance);
		spacerAppearance.attach();
		Padding spacerPadding = Padding.checkOut();
		spacerPadding.setElementMap(elementMap);
		spacerPadding.setInsets(new Insets(0, 0, 100, 0));
		spacerAppearance.addChild(spacerPadding);
		spacerPadding.attach();
		spacerPadding.release();
		spacerAppearance.release();
		Positioner spacerPositioner = new Positioner();
		spacerPositioner.init();
		spacerPositioner.setElementMap(elementMap);
		spacerPositioner.setAlign(Anchor.SOUTH);
		spacerPositioner.setSize(new ExtendedDimension(100.0F, 400));
		spacerPanel.addChild(spacerPositioner);
		spacerPositioner.attach();
		spacerPositioner.release();
		spacerPanel.release();
		panel.release();
		renderer.release();
		return renderer;
	}

	/**
	 * Builds the renderer for entries with type "2" and returns it. Its condition block holds the
	 * type test directly, with no And. The entry's article field goes into a slot named "article",
	 * which the buy button passes to buySlot.
	 */
	public UiElement addBuySlot(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		ItemRenderer renderer = new ItemRenderer();
		renderer.init();
		renderer.setElementMap(elementMap);
		parent.addChild(renderer);
		renderer.attach();
		ConditionBlock condition = new ConditionBlock();
		condition.init();
		condition.setElementMap(elementMap);
		renderer.addChild(condition);
		condition.attach();
		FieldTest typeTest = new FieldTest();
		typeTest.init();
		typeTest.setElementMap(elementMap);
		typeTest.setKey("type");
		condition.addChild(typeTest);
		typeTest.attach();
		EqualsTest typeEquals = new EqualsTest();
		typeEquals.init();
		typeEquals.setElementMap(elementMap);
		typeEquals.setValue("2");
		typeTest.addChild(typeEquals);
		typeEquals.attach();
		typeEquals.release();
		typeTest.release();
		condition.release();
		// Registering the slot as "article" matches the argument in the buySlot(article) call
		// strings below; both strings must change together.
		String articleName = "article";
		NamedSlot articleSlot = new NamedSlot();
		articleSlot.init();
		articleSlot.setElementMap(elementMap);
		if (elementMap != null && articleName != null) {
			elementMap.put(articleName, articleSlot);
		}
		renderer.addChild(articleSlot);
		articleSlot.attach();
		FieldBinding articleBinding = new FieldBinding();
		articleBinding.init();
		articleBinding.setElementMap(elementMap);
		articleBinding.setAttribute("value");
		articleBinding.setField("article");
		articleSlot.addChild(articleBinding);
		articleBinding.attach();
		articleBinding.release();
		articleSlot.release();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		renderer.addChild(panel);
		panel.attach();
		ContentSizer sizer = new ContentSizer();
		sizer.init();
		panel.addChild(sizer);
		sizer.attach();
		sizer.release();
		Button buyButton = new Button();
		buyButton.init();
		buyButton.setElementMap(elementMap);
		buyButton.setStyle("characterChoiceInformationBackground");
		ClickListener clickListener = new ClickListener();
		// Click and double click both call buySlot with the article slot, mirroring the create
		// button in addNewCharacterSlot.
		clickListener.setCallFunc("wakfu.characterChoice:buySlot(article)");
		buyButton.setOnClick(clickListener);
		DoubleClickListener doubleClickListener = new DoubleClickListener();
		doubleClickListener.setCallFunc("wakfu.characterChoice:buySlot(article)");
		buyButton.setOnDoubleClick(doubleClickListener);
		panel.addChild(buyButton);
		buyButton.attach();
		Positioner buttonPositioner = new Positioner();
		buttonPositioner.init();
		buttonPositioner.setElementMap(elementMap);
		buttonPositioner.setSize(new ExtendedDimension(160, 350));
		buttonPositioner.setAlign(Anchor.SOUTH);
		buyButton.addChild(buttonPositioner);
		buttonPositioner.attach();
		buttonPositioner.release();
		buyButton.release();
		ContainerWidget textPanel = ContainerWidget.checkOut();
		textPanel.setElementMap(elementMap);
		panel.addChild(textPanel);
		textPanel.attach();
		Positioner textPositioner = new Positioner();
		textPositioner.init();
		textPositioner.setElementMap(elementMap);
		textPositioner.setAlign(Anchor.SOUTH);
		textPanel.addChild(textPositioner);
		textPositioner.attach();
		textPositioner.release();
		Appearance textPanelAppearance = textPanel.getAppearance();
		textPanelAppearance.setElementMap(elementMap);
		textPanel.addChild(textPanelAppearance);
		textPanelAppearance.attach();
		Padding textPadding = Padding.checkOut();
		textPadding.setElementMap(elementMap);
		textPadding.setInsets(new Insets(0, 0, 50, 0));
		textPanelAppearance.addChild(textPadding);
		textPadding.attach();
		textPadding.release();
		textPanelAppearance.release();
		RowLayout textLayout = RowLayout.checkOut();
		textLayout.setHorizontal(false);
		textPanel.addChild(textLayout);
		textLayout.attach();
		textLayout.release();
		TextView textView = new TextView();
		textView.init();
		textView.setElementMap(elementMap);
		textView.setText("%buy.additionalCharacterSlot%"
				.replace("%buy.additionalCharacterSlot%", Translator.getInstance().getString("buy.additionalCharacterSlot")));
		textView.setNonBlocking(true);
		textView.setStyle("title");
		textView.setMinWidth(1);
		textView.setMaxWidth(150);
		textPanel.addChild(textView);
		textView.attach();
		Appearance textAppearance = textView.getAppearance();
		textAppearance.setElementMap(elementMap);
		((TextAppearance) textAppearance).setAlign(Alignment.CENTER);
		textView.addChild(textAppearance);
		textAppearance.attach();
		textAppearance.release();
		textView.release();
		textPanel.release();
		// Same background values as addNewCharacterBackground, repeated inline.
		Icon background = new Icon();
		background.init();
		background.setElementMap(elementMap);
		background.setNonBlocking(true);
		background.setStyle("characterChoiceNewCharacterBackground");
		panel.addChild(background);
		background.attach();
		Positioner backgroundPositioner = new Positioner();
		backgroundPositioner.init();
		backgroundPositioner.setElementMap(elementMap);
		backgroundPositioner.setAlign(Anchor.SOUTH);
		backgroundPositioner.setSize(new ExtendedDimension(100.0F, 400));
		background.addChild(backgroundPositioner);
		backgroundPositioner.attach();
		backgroundPositioner.release();
		Appearance backgroundAppearance = background.getAppearance();
		backgroundAppearance.setElementMap(elementMap);
		background.addChild(backgroundAppearance);
		backgroundAppearance.attach();
		Padding backgroundPadding = Padding.checkOut();
		backgroundPadding.setElementMap(elementMap);
		backgroundPadding.setInsets(new Insets(0, 0, 100, 0));
		backgroundAppearance.addChild(backgroundPadding);
		backgroundPadding.attach();
		backgroundPadding.release();
		backgroundAppearance.release();
		background.release();
		// A non-blocking icon in the marketSell style, anchored SOUTH with a y offset of 200 and
		// -2 by -2 as its size.
		Icon marketIcon = new Icon();
		marketIcon.init();
		marketIcon.setElementMap(elementMap);
		marketIcon.setStyle("marketSell");
		marketIcon.setNonBlocking(true);
		panel.addChild(marketIcon);
		marketIcon.attach();
		Positioner marketPositioner = new Positioner();
		marketPositioner.init();
		marketPositioner.setElementMap(elementMap);
		marketPositioner.setAlign(Anchor.SOUTH);
		marketPositioner.setSize(new ExtendedDimension(-2, -2));
		marketPositioner.setYOffset(200);
		marketIcon.addChild(marketPositioner);
		marketPositioner.attach();
		marketPositioner.release();
		marketIcon.release();
		panel.release();
		renderer.release();
		return renderer;
	}

	/**
	 * Builds the left scroll arrow and returns it. A press calls startScrollLeft, and both release
	 * and exit call stopScroll. Its visibility depends on the number of slots.
	 */
	public UiElement addLeftArrow(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		Button arrowButton = new Button();
		arrowButton.init();
		arrowButton.setElementMap(elementMap);
		arrowButton.setStyle("CharacterCreationBigLeftArrow");
		MousePressListener mousePressListener = new MousePressListener();
		mousePressListener.setCallFunc("wakfu.characterChoice:startScrollLeft");
		arrowButton.setOnMousePress(mousePressListener);
		MouseReleaseListener mouseReleaseListener = new MouseReleaseListener();
		mouseReleaseListener.setCallFunc("wakfu.characterChoice:stopScroll");
		arrowButton.setOnMouseRelease(mouseReleaseListener);
		// Because exit also calls stopScroll, scrolling stops if the pointer leaves the button
		// while held, not only when it is released over it.
		MouseExitListener mouseExitListener = new MouseExitListener();
		mouseExitListener.setCallFunc("wakfu.characterChoice:stopScroll");
		arrowButton.setOnMouseExit(mouseExitListener);
		parent.addChild(arrowButton);
		arrowButton.attach();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(-2, -2));
		positioner.setAlign(Anchor.WEST);
		// Anchored WEST, then moved 25 inward on x and -30 on y. The right arrow uses -25 on x to
		// mirror this.
		positioner.setXOffset(25);
		positioner.setYOffset(-30);
		arrowButton.addChild(positioner);
		positioner.attach();
		positioner.release();
		// visible only when there are more than three slots
		DataBinding visibleBinding = DataBinding.checkOut();
		visibleBinding.setElementMap(elementMap);
		visibleBinding.setName("characterChoice.characterInfosList");
		visibleBinding.setField("slots");
		visibleBinding.setAttribute("visible");
		arrowButton.addChild(visibleBinding);
		visibleBinding.attach();
		ConditionBlock condition = new ConditionBlock();
		condition.init();
		condition.setElementMap(elementMap);
		visibleBinding.addChild(condition);
		condition.attach();
		// The collection test reads the size of the bound slots list and compares it with the
		// string "3". A list of 4 passes and the arrow shows; a list of 3 fails and it hides.
		CollectionTest sizeTest = new CollectionTest();
		sizeTest.init();
		sizeTest.setElementMap(elementMap);
		sizeTest.setKey("size");
		condition.addChild(sizeTest);
		sizeTest.attach();
		GreaterThanTest greaterThanTest = new GreaterThanTest();
		greaterThanTest.init();
		greaterThanTest.setElementMap(elementMap);
		greaterThanTest.setValue("3");
		sizeTest.addChild(greaterThanTest);
		greaterThanTest.attach();
		greaterThanTest.release();
		sizeTest.release();
		condition.release();
		visibleBinding.release();
		arrowButton.release();
		return arrowButton;
	}

	/**
	 * Mirror of addLeftArrow: a press calls startScrollRight, release and exit call stopScroll,
	 * and the same slot-count condition sets visibility.
	 */
	public UiElement addRightArrow(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		Button arrowButton = new Button();
		arrowButton.init();
		arrowButton.setElementMap(elementMap);
		arrowButton.setStyle("CharacterCreationBigRightArrow");
		MousePressListener mousePressListener = new MousePressListener();
		mousePressListener.setCallFunc("wakfu.characterChoice:startScrollRight");
		arrowButton.setOnMousePress(mousePressListener);
		MouseReleaseListener mouseReleaseListener = new MouseReleaseListener();
		mouseReleaseListener.setCallFunc("wakfu.characterChoice:stopScroll");
		arrowButton.setOnMouseRelease(mouseReleaseListener);
		MouseExitListener mouseExitListener = new MouseExitListener();
		mouseExitListener.setCallFunc("wakfu.characterChoice:stopScroll");
		arrowButton.setOnMouseExit(mouseExitListener);
		parent.addChild(arrowButton);
		arrowButton.attach();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(-2, -2));
		positioner.setAlign(Anchor.EAST);
		// Anchored EAST with -25 on x and -30 on y, the mirror of the left arrow's 25 and -30.
		positioner.setXOffset(-25);
		positioner.setYOffset(-30);
		arrowButton.addChild(positioner);
		positioner.attach();
		positioner.release();
		// visible only when there are more than three slots
		DataBinding visibleBinding = DataBinding.checkOut();
		visibleBinding.setElementMap(elementMap);
		visibleBinding.setName("characterChoice.characterInfosList");
		visibleBinding.setField("slots");
		visibleBinding.setAttribute("visible");
		arrowButton.addChild(visibleBinding);
		visibleBinding.attach();
		ConditionBlock condition = new ConditionBlock();
		condition.init();
		condition.setElementMap(elementMap);
		visibleBinding.addChild(condition);
		condition.attach();
		CollectionTest sizeTest = new CollectionTest();
		sizeTest.init();
		sizeTest.setElementMap(elementMap);
		sizeTest.setKey("size");
		condition.addChild(sizeTest);
		sizeTest.attach();
		GreaterThanTest greaterThanTest = new GreaterThanTest();
		greaterThanTest.init();
		greaterThanTest.setElementMap(elementMap);
		greaterThanTest.setValue("3");
		sizeTest.addChild(greaterThanTest);
		greaterThanTest.attach();
		greaterThanTest.release();
		sizeTest.release();
		condition.release();
		visibleBinding.release();
		arrowButton.release();
		return arrowButton;
	}

	/**
	 * Builds the bottom action bar and returns it. The bar is anchored SOUTH with 10 of top and
	 * bottom padding and a centred non-horizontal row layout, and holds the play button in a grey
	 * panel, a back button and a subscribe button, in that order.
	 */
	public UiElement addActionButtons(UiElement parent) {
		ElementMap elementMap = elementStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		parent.addChild(panel);
		panel.attach();
		Positioner positioner = new Positioner();
		positioner.init();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.SOUTH);
		panel.addChild(positioner);
		positioner.attach();
		positioner.release();
		Appearance appearance = panel.getAppearance();
		appearance.setElementMap(elementMap);
		panel.addChild(appearance);
		appearance.attach();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(10, 0, 10, 0));
		appearance.addChild(padding);
		padding.attach();
		padding.release();
		appearance.release();
		RowLayout layout = RowLayout.checkOut();
		layout.setHorizontal(false);
		layout.setAlign(Alignment.CENTER);
		panel.addChild(layout);
		layout.attach();
		layout.release();
		// A non-expandable panel in the greyBackgrounded style with a 2-wide margin on every side
		// around the play button.
		ContainerWidget playPanel = ContainerWidget.checkOut();
		playPanel.setElementMap(elementMap);
		playPanel.setStyle("greyBackgrounded");
		playPanel.setExpandable(false);
		panel.addChild(playPanel);
		playPanel.attach();
		Appearance playPanelAppearance = playPanel.getAppearance();
		playPanelAppearance.setElementMap(elementMap);
		playPanel.addChild(playPanelAppearance);
		playPanelAppearance.attach();
		Margin playPanelMargin = new Margin();
		playPanelMargin.init();
		playPanelMargin.setElementMap(elementMap);
		playPanelMargin.setInsets(new Insets(2, 2, 2, 2));
		playPanelAppearance.addChild(playPanelMargin);
		playPanelMargin.attach();
		playPanelMargin.release();
		playPanelAppearance.release();
		Button playButton = new Button();
		playButton.init();
		playButton.setElementMap(elementMap);
		playButton.setStyle("big");
		// The big play button is focusable and set focused at build time, with 10 of left and
		// right margin.
		playButton.setText("%characterChoice.play%".replace("%characterChoice.play%", Translator.getInstance().getString("characterChoice.play")));
		playButton.setFocusable(true);
		playButton.setFocused(true);
		ClickListener playClickListener = new ClickListener();
		// Passes "selectedCharacterInfo", the named slot from build whose value tracks
		// characterChoice.selectedCharacter, so a click enters the world with whatever is selected
		// at that moment.
		playClickListener.setCallFunc("wakfu.characterChoice:enterWorld(selectedCharacterInfo)");
		playButton.setOnClick(playClickListener);
		playPanel.addChild(playButton);
		playButton.attach();
		Appearance playAppearance = playButton.getAppearance();
		playAppearance.setElementMap(elementMap);
		playButton.addChild(playAppearance);
		playAppearance.attach();
		Margin playMargin = new Margin();
		playMargin.init();
		playMargin.setElementMap(elementMap);
		playMargin.setInsets(new Insets(0, 10, 0, 10));
		playAppearance.addChild(playMargin);
		playMargin.attach();
		playMargin.release();
		playAppearance.release();
		// enabled only while a character is selected
		DataBinding enabledBinding = DataBinding.checkOut();
		enabledBinding.setElementMap(elementMap);
		enabledBinding.setName("characterChoice.selectedCharacter");
		enabledBinding.setAttribute("enabled");
		playButton.addChild(enabledBinding);
		enabledBinding.attach();
		// The not-null test is applied to the bound characterChoice.selectedCharacter. A null
		// selection gives disabled and any character gives enabled, so the enterWorld click above
		// is only reachable with a selection.
		ConditionBlock enabledCondition = new ConditionBlock();
		enabledCondition.init();
		enabledCondition.setElementMap(elementMap);
		enabledBinding.addChild(enabledCondition);
		enabledCondition.attach();
		NotNullTest selectedNotNull = new NotNullTest();
		selectedNotNull.init();
		selectedNotNull.setElementMap(elementMap);
		enabledCondition.addChild(selectedNotNull);
		selectedNotNull.attach();
		selectedNotNull.release();
		enabledCondition.release();
		enabledBinding.release();
		playButton.release();
		playPanel.release();
		// Calls cancelCharacterChoice on click. It is non-expandable with 5 of top and bottom
		// padding, and passes a fixed id to setClickSoundId.
		Button backButton = new Button();
		backButton.init();
		backButton.setElementMap(elementMap);
		backButton.setText("%back%".replace("%back%", Translator.getInstance().getString("back")));
		backButton.setClickSoundId(600084);
		ClickListener backClickListener = new ClickListener();
		backClickListener.setCallFunc("wakfu.characterChoice:cancelCharacterChoice");
		backButton.setOnClick(backClickListener);
		backButton.setExpandable(false);
		panel.addChild(backButton);
		backButton.attach();
		Appearance backAppearance = backButton.getAppearance();
		backAppearance.setElementMap(elementMap);
		backButton.addChild(backAppearance);
		backAppearance.attach();
		Padding backPadding = Padding.checkOut();
		backPadding.setElementMap(elementMap);
		backPadding.setInsets(new Insets(5, 0, 5, 0));
		backAppearance.addChild(backPadding);
		backPadding.attach();
		backPadding.release();
		backAppearance.release();
		backButton.release();
		// The subscribe button is built hidden and disabled, with a translated caption and no
		// listener. Nothing in this class changes either setting.
		Button subscribeButton = new Button();
		subscribeButton.init();
		subscribeButton.setElementMap(elementMap);
		subscribeButton.setVisible(false);
		subscribeButton.setEnabled(false);
		subscribeButton.setText("%subscribe%".replace("%subscribe%", Translator.getInstance().getString("subscribe")));
		panel.addChild(subscribeButton);
		subscribeButton.attach();
		subscribeButton.release();
		// Returns the bar after release, as the other helpers do with their top element.
		panel.release();
		return panel;
	}
}
