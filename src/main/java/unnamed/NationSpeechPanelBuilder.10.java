package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation speeches panel as a fixed tree of elements. Every element follows the same
 * order: configure it, add it to its parent, call onAttributesInitialized, build its children,
 * then call onChildrenAdded. A child's onChildrenAdded always runs before its parent's, so new
 * elements should be inserted in that same sequence.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
	/**
	 * Every builder method reads the top map with peek and never pushes or pops. A map must
	 * already be on the stack before any method is called, because Stack.peek throws
	 * EmptyStackException when the stack is empty.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<>();

	/**
	 * Attaches the outer panel to duiContainer0 and returns it. Nothing is added to duiContainer0
	 * after the outer panel's own onChildrenAdded.
	 */
	public Container2 createSpeechesPanel(Container2 duiContainer0) {
		// All elements in this method share the one map taken here, including the two elements
		// registered by id below.
		ElementMap elementMap = elementMapStack.peek();
		// Elements obtained from checkOut() are used directly. Elements built with new get
		// onCheckOut called before anything else is set on them.
		Panel2 duiContainer1 = Panel2.checkOut();
		duiContainer1.setElementMap(elementMap);
		duiContainer1.setExpandable(false);
		duiContainer0.add(duiContainer1);
		duiContainer1.onAttributesInitialized();
		ContentSizer rootSizer = new ContentSizer();
		rootSizer.onCheckOut();
		rootSizer.setAdaptToContentSize(true);
		duiContainer1.add(rootSizer);
		rootSizer.onAttributesInitialized();
		rootSizer.onChildrenAdded();
		Panel2 contentPanel = Panel2.checkOut();
		contentPanel.setElementMap(elementMap);
		contentPanel.setExpandable(false);
		duiContainer1.add(contentPanel);
		contentPanel.onAttributesInitialized();
		Positioner contentPositioner = new Positioner();
		contentPositioner.onCheckOut();
		contentPositioner.setElementMap(elementMap);
		contentPositioner.setAlign(Anchor.CENTER);
		contentPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		// The content is shifted 5 to the right here, and the buttons panel is shifted 5 to the
		// left further down.
		contentPositioner.setXOffset(5);
		contentPanel.add(contentPositioner);
		contentPositioner.onAttributesInitialized();
		contentPositioner.onChildrenAdded();
		// A panel's own appearance is fetched and then added to it as a child, like any other
		// element. Its padding children are attached before the appearance's onChildrenAdded.
		Appearance contentAppearance = contentPanel.getAppearance();
		contentAppearance.setElementMap(elementMap);
		contentPanel.add(contentAppearance);
		contentAppearance.onAttributesInitialized();
		Padding contentPadding = Padding.checkOut();
		contentPadding.setElementMap(elementMap);
		// Insets take top, left, bottom, right, so this is 2 at the bottom only. The margin below
		// adds 2 at the bottom and 9 on the right.
		contentPadding.setInsets(new Insets(0, 0, 2, 0));
		contentAppearance.add(contentPadding);
		contentPadding.onAttributesInitialized();
		contentPadding.onChildrenAdded();
		PaddingElement contentMargin = new PaddingElement();
		contentMargin.onCheckOut();
		contentMargin.setElementMap(elementMap);
		contentMargin.setInsets(new Insets(0, 0, 2, 9));
		contentAppearance.add(contentMargin);
		contentMargin.onAttributesInitialized();
		contentMargin.onChildrenAdded();
		contentAppearance.onChildrenAdded();
		LinearLayout contentLayout = LinearLayout.checkOut();
		contentLayout.setHorizontal(false);
		contentLayout.setAlign(CompassAnchor.NORTH);
		contentPanel.add(contentLayout);
		contentLayout.onAttributesInitialized();
		contentLayout.onChildrenAdded();
		Panel2 titlePanel = Panel2.checkOut();
		titlePanel.setElementMap(elementMap);
		titlePanel.setStyle("EncyclopediaSplashTitle");
		// Integer sizes are used here, while the positioners use float sizes such as 100.0f. The
		// two forms are kept as written.
		titlePanel.setPrefSize(new ExtendedDimension(280, 38));
		contentPanel.add(titlePanel);
		titlePanel.onAttributesInitialized();
		ContentSizer titleSizer = new ContentSizer();
		titleSizer.onCheckOut();
		titleSizer.setAdaptToContentSize(true);
		titlePanel.add(titleSizer);
		titleSizer.onAttributesInitialized();
		titleSizer.onChildrenAdded();
		Appearance titleAppearance = titlePanel.getAppearance();
		titleAppearance.setElementMap(elementMap);
		titlePanel.add(titleAppearance);
		titleAppearance.onAttributesInitialized();
		PaddingElement titleMargin = new PaddingElement();
		titleMargin.onCheckOut();
		titleMargin.setElementMap(elementMap);
		titleMargin.setInsets(new Insets(0, 20, 0, 0));
		titleAppearance.add(titleMargin);
		titleMargin.onAttributesInitialized();
		titleMargin.onChildrenAdded();
		titleAppearance.onChildrenAdded();
		Label3 titleLabel = new Label3();
		titleLabel.onCheckOut();
		titleLabel.setElementMap(elementMap);
		titleLabel.setStyle("StyledBold16White");
		titleLabel.setNonBlocking(true);
		titleLabel.setExpandable(false);
		// The source string is exactly the placeholder, so the replace returns the translated text
		// for "nation.speeches" unchanged. The same pattern is used for every translated label in
		// this class.
		titleLabel.setText("%nation.speeches%".replace("%nation.speeches%", Translator.getInstance().translate("nation.speeches")));
		titlePanel.add(titleLabel);
		titleLabel.onAttributesInitialized();
		Positioner titleLabelPositioner = new Positioner();
		titleLabelPositioner.onCheckOut();
		titleLabelPositioner.setElementMap(elementMap);
		titleLabelPositioner.setAlign(Anchor.WEST);
		titleLabel.add(titleLabelPositioner);
		titleLabelPositioner.onAttributesInitialized();
		titleLabelPositioner.onChildrenAdded();
		Appearance titleLabelAppearance = titleLabel.getAppearance();
		titleLabelAppearance.setElementMap(elementMap);
		((AlignableAppearance) titleLabelAppearance).setAlignment(CompassAnchor.WEST);
		titleLabel.add(titleLabelAppearance);
		titleLabelAppearance.onAttributesInitialized();
		titleLabelAppearance.onChildrenAdded();
		titleLabel.onChildrenAdded();
		Panel2 buttonsPanel = Panel2.checkOut();
		buttonsPanel.setElementMap(elementMap);
		buttonsPanel.setExpandable(false);
		titlePanel.add(buttonsPanel);
		buttonsPanel.onAttributesInitialized();
		Positioner buttonsPositioner = new Positioner();
		buttonsPositioner.onCheckOut();
		buttonsPositioner.setElementMap(elementMap);
		buttonsPositioner.setAlign(Anchor.EAST);
		buttonsPositioner.setXOffset(-5);
		buttonsPanel.add(buttonsPositioner);
		buttonsPositioner.onAttributesInitialized();
		buttonsPositioner.onChildrenAdded();
		ContentSizer buttonsSizer = new ContentSizer();
		buttonsSizer.onCheckOut();
		buttonsSizer.setAdaptToContentSize(true);
		buttonsPanel.add(buttonsSizer);
		buttonsSizer.onAttributesInitialized();
		buttonsSizer.onChildrenAdded();
		Button2 toggleButton = new Button2();
		toggleButton.onCheckOut();
		toggleButton.setElementMap(elementMap);
		// The toggle and arrow buttons share the net-enabled id "nationLock".
		toggleButton.setNetEnabledId("nationLock");
		toggleButton.setStyle("Yellow");
		toggleButton.setExpandable(false);
		MousePressedTrigger mousePressedTrigger = new MousePressedTrigger();
		// The arguments name the ids registered below for the arrow button and the speeches
		// container. Renaming either id means changing this string too.
		mousePressedTrigger.setCallback("wakfu.nation:switchGovernmentVisibility(speechesButton,speechesContainer)");
		toggleButton.setOnMousePress(mousePressedTrigger);
		buttonsPanel.add(toggleButton);
		toggleButton.onAttributesInitialized();
		Positioner toggleButtonPositioner = new Positioner();
		toggleButtonPositioner.onCheckOut();
		toggleButtonPositioner.setElementMap(elementMap);
		toggleButtonPositioner.setAlign(Anchor.CENTER);
		toggleButtonPositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		toggleButton.add(toggleButtonPositioner);
		toggleButtonPositioner.onAttributesInitialized();
		toggleButtonPositioner.onChildrenAdded();
		Appearance toggleButtonAppearance = toggleButton.getAppearance();
		toggleButtonAppearance.setElementMap(elementMap);
		toggleButton.add(toggleButtonAppearance);
		toggleButtonAppearance.onAttributesInitialized();
		PaddingElement toggleButtonMargin = new PaddingElement();
		toggleButtonMargin.onCheckOut();
		toggleButtonMargin.setElementMap(elementMap);
		toggleButtonMargin.setInsets(new Insets(2, 2, 2, 3));
		toggleButtonAppearance.add(toggleButtonMargin);
		toggleButtonMargin.onAttributesInitialized();
		toggleButtonMargin.onChildrenAdded();
		toggleButtonAppearance.onChildrenAdded();
		toggleButton.onChildrenAdded();
		// This id is registered in the shared map so the toggle callback can refer to the arrow
		// button by name.
		String duiId = "speechesButton";
		Button2 arrowButton = new Button2();
		arrowButton.onCheckOut();
		arrowButton.setElementMap(elementMap);
		if (elementMap != null && duiId != null) {
			elementMap.add(duiId, arrowButton);
		}
		arrowButton.setNetEnabledId("nationLock");
		arrowButton.setExpandable(false);
		arrowButton.setStyle("YellowDownArrow");
		arrowButton.setNonBlocking(true);
		buttonsPanel.add(arrowButton);
		arrowButton.onAttributesInitialized();
		Positioner arrowButtonPositioner = new Positioner();
		arrowButtonPositioner.onCheckOut();
		arrowButtonPositioner.setElementMap(elementMap);
		arrowButtonPositioner.setAlign(Anchor.CENTER);
		arrowButton.add(arrowButtonPositioner);
		arrowButtonPositioner.onAttributesInitialized();
		arrowButtonPositioner.onChildrenAdded();
		arrowButton.onChildrenAdded();
		buttonsPanel.onChildrenAdded();
		titlePanel.onChildrenAdded();
		// This id is the second name in the toggle callback.
		String duiId2 = "speechesContainer";
		Panel2 speechesContainer = Panel2.checkOut();
		speechesContainer.setElementMap(elementMap);
		if (elementMap != null && duiId2 != null) {
			elementMap.add(duiId2, speechesContainer);
		}
		// Width 0, height 65. The container is attached hidden and only shows once its visibility
		// is switched.
		speechesContainer.setPrefSize(new ExtendedDimension(0, 65));
		speechesContainer.setExpandable(false);
		speechesContainer.setVisible(false);
		contentPanel.add(speechesContainer);
		speechesContainer.onAttributesInitialized();
		// The layout is added before the header and speech panels, so it is in place when those
		// children arrive.
		LinearLayout speechesLayout = LinearLayout.checkOut();
		speechesLayout.setAlign(CompassAnchor.NORTH);
		speechesLayout.setHorizontal(false);
		speechesContainer.add(speechesLayout);
		speechesLayout.onAttributesInitialized();
		speechesLayout.onChildrenAdded();
		Panel2 headerPanel = Panel2.checkOut();
		headerPanel.setElementMap(elementMap);
		headerPanel.setExpandable(false);
		speechesContainer.add(headerPanel);
		headerPanel.onAttributesInitialized();
		Appearance headerAppearance = headerPanel.getAppearance();
		headerAppearance.setElementMap(elementMap);
		headerPanel.add(headerAppearance);
		headerAppearance.onAttributesInitialized();
		Padding headerPadding = Padding.checkOut();
		headerPadding.setElementMap(elementMap);
		headerPadding.setInsets(new Insets(0, 15, 0, 0));
		headerAppearance.add(headerPadding);
		headerPadding.onAttributesInitialized();
		headerPadding.onChildrenAdded();
		headerAppearance.onChildrenAdded();
		ContentSizer headerSizer = new ContentSizer();
		headerSizer.onCheckOut();
		headerSizer.setAdaptToContentSize(true);
		headerPanel.add(headerSizer);
		headerSizer.onAttributesInitialized();
		headerSizer.onChildrenAdded();
		Panel2 scrollCenterPanel = Panel2.checkOut();
		scrollCenterPanel.setElementMap(elementMap);
		scrollCenterPanel.setStyle("TiledScrollCenter");
		headerPanel.add(scrollCenterPanel);
		scrollCenterPanel.onAttributesInitialized();
		Positioner scrollCenterPositioner = new Positioner();
		scrollCenterPositioner.onCheckOut();
		scrollCenterPositioner.setElementMap(elementMap);
		scrollCenterPositioner.setAlign(Anchor.WEST);
		// Width 100.0f and height 30. The top and bottom scroll icons are pinned to the north-west
		// and south-west corners of the same header.
		scrollCenterPositioner.setSize(new ExtendedDimension(100.0f, 30));
		scrollCenterPanel.add(scrollCenterPositioner);
		scrollCenterPositioner.onAttributesInitialized();
		scrollCenterPositioner.onChildrenAdded();
		scrollCenterPanel.onChildrenAdded();
		Icon scrollTopIcon = new Icon();
		scrollTopIcon.onCheckOut();
		scrollTopIcon.setElementMap(elementMap);
		scrollTopIcon.setStyle("TiledScrollTop");
		headerPanel.add(scrollTopIcon);
		scrollTopIcon.onAttributesInitialized();
		Positioner scrollTopPositioner = new Positioner();
		scrollTopPositioner.onCheckOut();
		scrollTopPositioner.setElementMap(elementMap);
		scrollTopPositioner.setAlign(Anchor.NORTH_WEST);
		scrollTopIcon.add(scrollTopPositioner);
		scrollTopPositioner.onAttributesInitialized();
		scrollTopPositioner.onChildrenAdded();
		scrollTopIcon.onChildrenAdded();
		Icon scrollBottomIcon = new Icon();
		scrollBottomIcon.onCheckOut();
		scrollBottomIcon.setElementMap(elementMap);
		scrollBottomIcon.setStyle("TiledScrollBottom");
		headerPanel.add(scrollBottomIcon);
		scrollBottomIcon.onAttributesInitialized();
		Positioner scrollBottomPositioner = new Positioner();
		scrollBottomPositioner.onCheckOut();
		scrollBottomPositioner.setElementMap(elementMap);
		scrollBottomPositioner.setAlign(Anchor.SOUTH_WEST);
		scrollBottomIcon.add(scrollBottomPositioner);
		scrollBottomPositioner.onAttributesInitialized();
		scrollBottomPositioner.onChildrenAdded();
		scrollBottomIcon.onChildrenAdded();
		Panel2 headerTitlePanel = Panel2.checkOut();
		headerTitlePanel.setElementMap(elementMap);
		headerPanel.add(headerTitlePanel);
		headerTitlePanel.onAttributesInitialized();
		Appearance headerTitleAppearance = headerTitlePanel.getAppearance();
		headerTitleAppearance.setElementMap(elementMap);
		headerTitlePanel.add(headerTitleAppearance);
		headerTitleAppearance.onAttributesInitialized();
		Padding headerTitlePadding = Padding.checkOut();
		headerTitlePadding.setElementMap(elementMap);
		// Insets take top, left, bottom, right, so this is 10 on the right of the header title.
		headerTitlePadding.setInsets(new Insets(0, 0, 0, 10));
		headerTitleAppearance.add(headerTitlePadding);
		headerTitlePadding.onAttributesInitialized();
		headerTitlePadding.onChildrenAdded();
		headerTitleAppearance.onChildrenAdded();
		Positioner headerTitlePositioner = new Positioner();
		headerTitlePositioner.onCheckOut();
		headerTitlePositioner.setElementMap(elementMap);
		headerTitlePositioner.setAlign(Anchor.EAST);
		headerTitlePositioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		headerTitlePanel.add(headerTitlePositioner);
		headerTitlePositioner.onAttributesInitialized();
		headerTitlePositioner.onChildrenAdded();
		LinearLayout headerTitleLayout = LinearLayout.checkOut();
		headerTitleLayout.setAlign(CompassAnchor.WEST);
		headerTitlePanel.add(headerTitleLayout);
		headerTitleLayout.onAttributesInitialized();
		headerTitleLayout.onChildrenAdded();
		Label3 marshalSpeechTitle = new Label3();
		marshalSpeechTitle.onCheckOut();
		marshalSpeechTitle.setElementMap(elementMap);
		marshalSpeechTitle.setStyle("blackBold");
		marshalSpeechTitle.setExpandable(false);
		marshalSpeechTitle.setText("%nation.marshalSpeech%".replace("%nation.marshalSpeech%", Translator.getInstance().translate("nation.marshalSpeech")));
		headerTitlePanel.add(marshalSpeechTitle);
		marshalSpeechTitle.onAttributesInitialized();
		marshalSpeechTitle.onChildrenAdded();
		headerTitlePanel.onChildrenAdded();
		headerPanel.onChildrenAdded();
		Panel2 marshalSpeechPanel = Panel2.checkOut();
		marshalSpeechPanel.setElementMap(elementMap);
		marshalSpeechPanel.setExpandable(false);
		speechesContainer.add(marshalSpeechPanel);
		marshalSpeechPanel.onAttributesInitialized();
		// The marshal speech panel's visibility is bound to nation.marshalIsLocalPlayer, filtered
		// through the condition tree below. The edit bar reads the same field without a condition.
		DataBinding marshalVisibleBinding = DataBinding.checkOut();
		marshalVisibleBinding.setElementMap(elementMap);
		marshalVisibleBinding.setField("marshalIsLocalPlayer");
		marshalVisibleBinding.setName("nation");
		marshalVisibleBinding.setAttribute("visible");
		marshalSpeechPanel.add(marshalVisibleBinding);
		marshalVisibleBinding.onAttributesInitialized();
		Condition3 visibleCondition = new Condition3();
		visibleCondition.onCheckOut();
		visibleCondition.setElementMap(elementMap);
		marshalVisibleBinding.add(visibleCondition);
		visibleCondition.onAttributesInitialized();
		// The OR node holds a placeholder and a comparison. The comparison takes its compared
		// value from the speechVisualisationMode binding, which has no field set.
		OrCondition orCondition = new OrCondition();
		orCondition.onCheckOut();
		orCondition.setElementMap(elementMap);
		visibleCondition.add(orCondition);
		orCondition.onAttributesInitialized();
		Placeholder2 placeholder = new Placeholder2();
		placeholder.onCheckOut();
		placeholder.setElementMap(elementMap);
		orCondition.add(placeholder);
		placeholder.onAttributesInitialized();
		placeholder.onChildrenAdded();
		Comparison2 comparison = new Comparison2();
		comparison.onCheckOut();
		comparison.setElementMap(elementMap);
		orCondition.add(comparison);
		comparison.onAttributesInitialized();
		DataBinding visualisationModeBinding = DataBinding.checkOut();
		visualisationModeBinding.setElementMap(elementMap);
		visualisationModeBinding.setName("speechVisualisationMode");
		visualisationModeBinding.setAttribute("comparedValue");
		comparison.add(visualisationModeBinding);
		visualisationModeBinding.onAttributesInitialized();
		visualisationModeBinding.onChildrenAdded();
		comparison.onChildrenAdded();
		orCondition.onChildrenAdded();
		visibleCondition.onChildrenAdded();
		marshalVisibleBinding.onChildrenAdded();
		LinearLayout marshalSpeechLayout = LinearLayout.checkOut();
		marshalSpeechLayout.setHorizontal(false);
		marshalSpeechLayout.setAlign(CompassAnchor.NORTH);
		marshalSpeechPanel.add(marshalSpeechLayout);
		marshalSpeechLayout.onAttributesInitialized();
		marshalSpeechLayout.onChildrenAdded();
		Appearance marshalSpeechAppearance = marshalSpeechPanel.getAppearance();
		marshalSpeechAppearance.setElementMap(elementMap);
		marshalSpeechPanel.add(marshalSpeechAppearance);
		marshalSpeechAppearance.onAttributesInitialized();
		Padding marshalSpeechPadding = Padding.checkOut();
		marshalSpeechPadding.setElementMap(elementMap);
		marshalSpeechPadding.setInsets(new Insets(0, 0, 10, 0));
		marshalSpeechAppearance.add(marshalSpeechPadding);
		marshalSpeechPadding.onAttributesInitialized();
		marshalSpeechPadding.onChildrenAdded();
		marshalSpeechAppearance.onChildrenAdded();
		// Width is held between 250 and 370, and the maximum size caps it at 370 by 90. The
		// no-speech label uses the same limits so the two labels take the same space.
		Label4 speechLabel = new Label4();
		speechLabel.onCheckOut();
		speechLabel.setElementMap(elementMap);
		speechLabel.setStyle("background");
		speechLabel.setMinWidth(250);
		speechLabel.setMaxWidth(370);
		speechLabel.setMaxSize(new ExtendedDimension(370, 90));
		speechLabel.setExpandable(false);
		marshalSpeechPanel.add(speechLabel);
		speechLabel.onAttributesInitialized();
		// The text and visibility both come from nation's marshal/speech. The no-speech label
		// reads the same field, so a rename has to cover all three bindings.
		DataBinding speechTextBinding = DataBinding.checkOut();
		speechTextBinding.setElementMap(elementMap);
		speechTextBinding.setField("marshal/speech");
		speechTextBinding.setName("nation");
		speechTextBinding.setAttribute("text");
		speechLabel.add(speechTextBinding);
		speechTextBinding.onAttributesInitialized();
		speechTextBinding.onChildrenAdded();
		DataBinding speechVisibleBinding = DataBinding.checkOut();
		speechVisibleBinding.setElementMap(elementMap);
		speechVisibleBinding.setField("marshal/speech");
		speechVisibleBinding.setName("nation");
		speechVisibleBinding.setAttribute("visible");
		speechLabel.add(speechVisibleBinding);
		speechVisibleBinding.onAttributesInitialized();
		Condition3 speechCondition = new Condition3();
		speechCondition.onCheckOut();
		speechCondition.setElementMap(elementMap);
		speechVisibleBinding.add(speechCondition);
		speechCondition.onAttributesInitialized();
		// This label differs from the no-speech label only in the condition child: a Placeholder
		// here and a Comparison there.
		Placeholder speechPresentCheck = new Placeholder();
		speechPresentCheck.onCheckOut();
		speechPresentCheck.setElementMap(elementMap);
		speechCondition.add(speechPresentCheck);
		speechPresentCheck.onAttributesInitialized();
		speechPresentCheck.onChildrenAdded();
		speechCondition.onChildrenAdded();
		speechVisibleBinding.onChildrenAdded();
		Appearance speechLabelAppearance = speechLabel.getAppearance();
		speechLabelAppearance.setElementMap(elementMap);
		speechLabel.add(speechLabelAppearance);
		speechLabelAppearance.onAttributesInitialized();
		PaddingElement speechLabelMargin = new PaddingElement();
		speechLabelMargin.onCheckOut();
		speechLabelMargin.setElementMap(elementMap);
		speechLabelMargin.setInsets(new Insets(0, 5, 0, 0));
		speechLabelAppearance.add(speechLabelMargin);
		speechLabelMargin.onAttributesInitialized();
		speechLabelMargin.onChildrenAdded();
		speechLabelAppearance.onChildrenAdded();
		speechLabel.onChildrenAdded();
		Label4 noSpeechLabel = new Label4();
		noSpeechLabel.onCheckOut();
		noSpeechLabel.setElementMap(elementMap);
		noSpeechLabel.setStyle("background");
		noSpeechLabel.setMinWidth(250);
		noSpeechLabel.setMaxWidth(370);
		noSpeechLabel.setMaxSize(new ExtendedDimension(370, 90));
		// The no-speech label gets fixed translated text instead of a text binding. Only its
		// visibility follows marshal/speech.
		noSpeechLabel.setText("%nation.noMarshalSpeech%".replace("%nation.noMarshalSpeech%", Translator.getInstance().translate("nation.noMarshalSpeech")));
		marshalSpeechPanel.add(noSpeechLabel);
		noSpeechLabel.onAttributesInitialized();
		DataBinding noSpeechVisibleBinding = DataBinding.checkOut();
		noSpeechVisibleBinding.setElementMap(elementMap);
		noSpeechVisibleBinding.setField("marshal/speech");
		noSpeechVisibleBinding.setName("nation");
		noSpeechVisibleBinding.setAttribute("visible");
		noSpeechLabel.add(noSpeechVisibleBinding);
		noSpeechVisibleBinding.onAttributesInitialized();
		Condition3 noSpeechCondition = new Condition3();
		noSpeechCondition.onCheckOut();
		noSpeechCondition.setElementMap(elementMap);
		noSpeechVisibleBinding.add(noSpeechCondition);
		noSpeechCondition.onAttributesInitialized();
		Comparison speechMissingCheck = new Comparison();
		speechMissingCheck.onCheckOut();
		speechMissingCheck.setElementMap(elementMap);
		noSpeechCondition.add(speechMissingCheck);
		speechMissingCheck.onAttributesInitialized();
		speechMissingCheck.onChildrenAdded();
		noSpeechCondition.onChildrenAdded();
		noSpeechVisibleBinding.onChildrenAdded();
		Appearance noSpeechLabelAppearance = noSpeechLabel.getAppearance();
		noSpeechLabelAppearance.setElementMap(elementMap);
		noSpeechLabel.add(noSpeechLabelAppearance);
		noSpeechLabelAppearance.onAttributesInitialized();
		PaddingElement noSpeechLabelMargin = new PaddingElement();
		noSpeechLabelMargin.onCheckOut();
		noSpeechLabelMargin.setElementMap(elementMap);
		noSpeechLabelMargin.setInsets(new Insets(0, 5, 0, 0));
		noSpeechLabelAppearance.add(noSpeechLabelMargin);
		noSpeechLabelMargin.onAttributesInitialized();
		noSpeechLabelMargin.onChildrenAdded();
		noSpeechLabelAppearance.onChildrenAdded();
		noSpeechLabel.onChildrenAdded();
		// The edit bar holds the edit panel, then the cancel bar, then the validate bar, added in
		// that order.
		Panel2 editBar = Panel2.checkOut();
		editBar.setElementMap(elementMap);
		editBar.setExpandable(false);
		marshalSpeechPanel.add(editBar);
		editBar.onAttributesInitialized();
		DataBinding editBarVisibleBinding = DataBinding.checkOut();
		editBarVisibleBinding.setElementMap(elementMap);
		editBarVisibleBinding.setField("marshalIsLocalPlayer");
		editBarVisibleBinding.setName("nation");
		editBarVisibleBinding.setAttribute("visible");
		editBar.add(editBarVisibleBinding);
		editBarVisibleBinding.onAttributesInitialized();
		editBarVisibleBinding.onChildrenAdded();
		Aligner editBarAligner = new Aligner();
		editBarAligner.onCheckOut();
		editBarAligner.setElementMap(elementMap);
		editBarAligner.setAlign(CompassAnchor.EAST);
		editBar.add(editBarAligner);
		editBarAligner.onAttributesInitialized();
		editBarAligner.onChildrenAdded();
		Panel2 editPanel = Panel2.checkOut();
		editPanel.setElementMap(elementMap);
		editPanel.setExpandable(false);
		editBar.add(editPanel);
		editPanel.onAttributesInitialized();
		ContentSizer editSizer = new ContentSizer();
		editSizer.onCheckOut();
		editSizer.setAdaptToContentSize(true);
		editPanel.add(editSizer);
		editSizer.onAttributesInitialized();
		editSizer.onChildrenAdded();
		Aligner editAligner = new Aligner();
		editAligner.onCheckOut();
		editAligner.setElementMap(elementMap);
		editAligner.setAlign(CompassAnchor.EAST);
		editPanel.add(editAligner);
		editAligner.onAttributesInitialized();
		editAligner.onChildrenAdded();
		Appearance editAppearance = editPanel.getAppearance();
		editAppearance.setElementMap(elementMap);
		editPanel.add(editAppearance);
		editAppearance.onAttributesInitialized();
		// The spacer adds 10 on the right of the edit panel's appearance and must be in place
		// before the appearance's onChildrenAdded.
		addRightSpacer(editAppearance);
		editAppearance.onChildrenAdded();
		// The button is added before the label, so they become the edit panel's children in that
		// order.
		addVisualizeButton(editPanel);
		addEditLabel(editPanel);
		editPanel.onChildrenAdded();
		createCancelBar(editBar);
		createValidateBar(editBar);
		editBar.onChildrenAdded();
		marshalSpeechPanel.onChildrenAdded();
		// These calls add more children to speechesContainer after the marshal speech panel. They
		// must run before the container's onChildrenAdded.
		createMarshalSpeechPanel(speechesContainer);
		createGeneralSpeechPanel(speechesContainer);
		buildSpeechPanel(speechesContainer);
		appendSpeechPanel(speechesContainer);
		speechesContainer.onChildrenAdded();
		// The parents are closed innermost first: content panel, then the outer panel.
		contentPanel.onChildrenAdded();
		duiContainer1.onChildrenAdded();
		return duiContainer1;
	}

	/**
	 * Adds a Padding with 10 on the right to container2 and returns it. It reads the map on top of
	 * the stack, so that map must be present.
	 */
	public Container2 addRightSpacer(Container2 container2) {
		ElementMap elementMap = elementMapStack.peek();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 0, 10));
		container2.add(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		return padding;
	}

	/**
	 * Adds a 40 by 10 button to container2 and returns the button. The click callback names the id
	 * marshalSpeech.
	 */
	public Container2 addVisualizeButton(Container2 container2) {
		ElementMap elementMap = elementMapStack.peek();
		Button2 button = new Button2();
		button.onCheckOut();
		button.setElementMap(elementMap);
		button.setExpandable(false);
		// The style here is lowercase "yellow". The toggle button above uses "Yellow", and the two
		// strings are distinct values.
		button.setStyle("yellow");
		ClickAction clickAction = new ClickAction();
		clickAction.setCallback("wakfu.nation:switchVisualizeSpeech(marshalSpeech)");
		button.setOnClick(clickAction);
		button.setPrefSize(new ExtendedDimension(40, 10));
		container2.add(button);
		button.onAttributesInitialized();
		Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		button.add(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		button.onChildrenAdded();
		return button;
	}

	/**
	 * Adds a translated "edit" label to container2 and returns it. The label is non-blocking and
	 * centered.
	 */
	public Container2 addEditLabel(Container2 container2) {
		ElementMap elementMap = elementMapStack.peek();
		Label3 label = new Label3();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("darkBold");
		label.setText("%edit%".replace("%edit%", Translator.getInstance().translate("edit")));
		label.setNonBlocking(true);
		container2.add(label);
		label.onAttributesInitialized();
		Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		label.add(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		label.onChildrenAdded();
		return label;
	}

	/**
	 * Adds the cancel bar to the given container and returns the bar, not the container. The bar
	 * has 10 of right padding, while the validate bar uses 15.
	 */
	public Container2 createCancelBar(Container2 duiLabel) {
		ElementMap elementMap = this.elementMapStack.peek();
		Panel2 cancelBar = Panel2.checkOut();
		cancelBar.setElementMap(elementMap);
		cancelBar.setExpandable(false);
		duiLabel.add(cancelBar);
		cancelBar.onAttributesInitialized();
		ContentSizer sizer = new ContentSizer();
		sizer.onCheckOut();
		sizer.setAdaptToContentSize(true);
		cancelBar.add(sizer);
		sizer.onAttributesInitialized();
		sizer.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.EAST);
		cancelBar.add(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		Appearance appearance = cancelBar.getAppearance();
		appearance.setElementMap(elementMap);
		cancelBar.add(appearance);
		appearance.onAttributesInitialized();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 0, 10));
		appearance.add(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		Button2 button = new Button2();
		button.onCheckOut();
		button.setElementMap(elementMap);
		button.setExpandable(false);
		button.setStyle("yellow");
		ClickAction clickAction = new ClickAction();
		// This callback takes no arguments, unlike the validate callback, which passes
		// marshalSpeech.
		clickAction.setCallback("wakfu.nation:cancelMarshalSpeech");
		button.setOnClick(clickAction);
		button.setPrefSize(new ExtendedDimension(40, 10));
		cancelBar.add(button);
		button.onAttributesInitialized();
		Positioner buttonPositioner = new Positioner();
		buttonPositioner.onCheckOut();
		buttonPositioner.setElementMap(elementMap);
		buttonPositioner.setAlign(Anchor.CENTER);
		button.add(buttonPositioner);
		buttonPositioner.onAttributesInitialized();
		buttonPositioner.onChildrenAdded();
		// Only a name and an attribute are set, with no field. This differs from the nation
		// bindings, which all set a field. The validate button's binding is built the same way.
		DataBinding enabledBinding = DataBinding.checkOut();
		enabledBinding.setElementMap(elementMap);
		enabledBinding.setAttribute("enabled");
		enabledBinding.setName("speechDirty");
		button.add(enabledBinding);
		enabledBinding.onAttributesInitialized();
		enabledBinding.onChildrenAdded();
		button.onChildrenAdded();
		// The label is added after the button, so it becomes the bar's second child and sits in
		// the same bar as the button.
		Label3 label = new Label3();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("darkBold");
		label.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
		label.setNonBlocking(true);
		cancelBar.add(label);
		label.onAttributesInitialized();
		Positioner labelPositioner = new Positioner();
		labelPositioner.onCheckOut();
		labelPositioner.setElementMap(elementMap);
		labelPositioner.setAlign(Anchor.CENTER);
		label.add(labelPositioner);
		labelPositioner.onAttributesInitialized();
		labelPositioner.onChildrenAdded();
		label.onChildrenAdded();
		cancelBar.onChildrenAdded();
		return cancelBar;
	}

	/**
	 * Mirrors createCancelBar except for three things: 15 of right padding instead of 10, the
	 * validateMarshalSpeech callback, and the "valid" text.
	 */
	public Container2 createValidateBar(Container2 duiLabel) {
		ElementMap elementMap = this.elementMapStack.peek();
		Panel2 validateBar = Panel2.checkOut();
		validateBar.setElementMap(elementMap);
		validateBar.setExpandable(false);
		duiLabel.add(validateBar);
		validateBar.onAttributesInitialized();
		ContentSizer sizer = new ContentSizer();
		sizer.onCheckOut();
		sizer.setAdaptToContentSize(true);
		validateBar.add(sizer);
		sizer.onAttributesInitialized();
		sizer.onChildrenAdded();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.EAST);
		validateBar.add(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		Appearance appearance = validateBar.getAppearance();
		appearance.setElementMap(elementMap);
		validateBar.add(appearance);
		appearance.onAttributesInitialized();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		// Insets take top, left, bottom, right, so this is 15 on the right.
		padding.setInsets(new Insets(0, 0, 0, 15));
		appearance.add(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		Button2 button = new Button2();
		button.onCheckOut();
		button.setElementMap(elementMap);
		button.setExpandable(false);
		button.setStyle("yellow");
		ClickAction clickAction = new ClickAction();
		clickAction.setCallback("wakfu.nation:validateMarshalSpeech(marshalSpeech)");
		button.setOnClick(clickAction);
		button.setPrefSize(new ExtendedDimension(40, 10));
		validateBar.add(button);
		button.onAttributesInitialized();
		Positioner buttonPositioner = new Positioner();
		buttonPositioner.onCheckOut();
		buttonPositioner.setElementMap(elementMap);
		buttonPositioner.setAlign(Anchor.CENTER);
		button.add(buttonPositioner);
		buttonPositioner.onAttributesInitialized();
		buttonPositioner.onChildrenAdded();
		DataBinding enabledBinding = DataBinding.checkOut();
		enabledBinding.setElementMap(elementMap);
		enabledBinding.setAttribute("enabled");
		enabledBinding.setName("speechDirty");
		button.add(enabledBinding);
		enabledBinding.onAttributesInitialized();
		enabledBinding.onChildrenAdded();
		button.onChildrenAdded();
		Label3 label = new Label3();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("darkBold");
		label.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
		label.setNonBlocking(true);
		validateBar.add(label);
		label.onAttributesInitialized();
		Positioner labelPositioner = new Positioner();
		labelPositioner.onCheckOut();
		labelPositioner.setElementMap(elementMap);
		labelPositioner.setAlign(Anchor.CENTER);
		label.add(labelPositioner);
		labelPositioner.onAttributesInitialized();
		labelPositioner.onChildrenAdded();
		label.onChildrenAdded();
		validateBar.onChildrenAdded();
		return validateBar;
	}

}
