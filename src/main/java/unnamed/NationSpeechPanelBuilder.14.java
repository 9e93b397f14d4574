package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation economy section as a widget tree. Every node goes through the same lifecycle:
 * check out or construct with onCheckOut, set attributes, attach to its parent with addChild,
 * onAttributesInitialized, build its own children, then onChildrenAdded. A parent's
 * onChildrenAdded always comes after every child's, so the closing calls run innermost first.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

	// node Panel2 creation
	public Container2 buildEconomyPanel(Container2 parent) {
		// peek() throws EmptyStackException when the stack is empty, so a map must be on top
		// before any build method runs. Every node built here uses that same map, and so do the
		// helper builders called at the end. Each helper peeks again, so the top must not change
		// while the tree is being built.
		ElementMap elementMap = this.elementMapStack.peek();
		Panel2 panel = Panel2.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		parent.addChild(panel);
		panel.onAttributesInitialized();

		ContentSizer contentSizer = new ContentSizer();
		contentSizer.onCheckOut();
		contentSizer.setAdaptToContentSize(true);
		panel.addChild(contentSizer);
		contentSizer.onAttributesInitialized();
		contentSizer.onChildrenAdded();

		Panel2 panel2 = Panel2.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setExpandable(false);
		panel.addChild(panel2);
		panel2.onAttributesInitialized();

		Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		positioner.setXOffset(5);
		panel2.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();

		// The appearance is taken from panel2 itself and then attached back to it through addChild
		// and the usual lifecycle. This way its padding children are added like any other node.
		Appearance appearance = panel2.getAppearance();
		appearance.setElementMap(elementMap);
		panel2.addChild(appearance);
		appearance.onAttributesInitialized();

		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		// java.awt.Insets order is top, left, bottom, right, so this is 2 below only. The
		// PaddingElement after it uses 2 below and 9 on the right.
		padding.setInsets(new Insets(0, 0, 2, 0));
		appearance.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();

		PaddingElement paddingElement = new PaddingElement();
		paddingElement.onCheckOut();
		paddingElement.setElementMap(elementMap);
		paddingElement.setInsets(new Insets(0, 0, 2, 9));
		appearance.addChild(paddingElement);
		paddingElement.onAttributesInitialized();
		paddingElement.onChildrenAdded();
		appearance.onChildrenAdded();

		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		linearLayout.setAlign(CompassAnchor.NORTH);
		panel2.addChild(linearLayout);
		linearLayout.onAttributesInitialized();
		linearLayout.onChildrenAdded();

		Panel2 panel22 = Panel2.checkOut();
		panel22.setElementMap(elementMap);
		panel22.setStyle("EncyclopediaSplashTitle");
		// Title bar with a preferred size of 280 x 38. It holds the title label on the west and
		// the button panel on the east.
		panel22.setPrefSize(new ExtendedDimension(280, 38));
		panel2.addChild(panel22);
		panel22.onAttributesInitialized();

		ContentSizer contentSizer2 = new ContentSizer();
		contentSizer2.onCheckOut();
		contentSizer2.setAdaptToContentSize(true);
		panel22.addChild(contentSizer2);
		contentSizer2.onAttributesInitialized();
		contentSizer2.onChildrenAdded();

		Appearance titleAppearance = panel22.getAppearance();
		titleAppearance.setElementMap(elementMap);
		panel22.addChild(titleAppearance);
		titleAppearance.onAttributesInitialized();

		PaddingElement titlePadding = new PaddingElement();
		titlePadding.onCheckOut();
		titlePadding.setElementMap(elementMap);
		// 20 of left inset before the title text.
		titlePadding.setInsets(new Insets(0, 20, 0, 0));
		titleAppearance.addChild(titlePadding);
		titlePadding.onAttributesInitialized();
		titlePadding.onChildrenAdded();
		titleAppearance.onChildrenAdded();

		Label3 label = new Label3();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("StyledBold16White");
		label.setNonBlocking(true);
		label.setExpandable(false);
		String text = "%nation.economy%";
		// The template is nothing but the placeholder, so the result is exactly the translation of
		// "nation.economy". String.replace throws NullPointerException if translate returns null.
		text = text.replace("%nation.economy%", Translator.getInstance().translate("nation.economy"));
		label.setText(text);
		panel22.addChild(label);
		label.onAttributesInitialized();

		Positioner positioner2 = new Positioner();
		positioner2.onCheckOut();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.WEST);
		label.addChild(positioner2);
		positioner2.onAttributesInitialized();
		positioner2.onChildrenAdded();
		label.onChildrenAdded();

		Panel2 panel222 = Panel2.checkOut();
		panel222.setElementMap(elementMap);
		panel222.setExpandable(false);
		panel22.addChild(panel222);
		panel222.onAttributesInitialized();

		Positioner positioner22 = new Positioner();
		positioner22.onCheckOut();
		positioner22.setElementMap(elementMap);
		positioner22.setAlign(Anchor.EAST);
		// Mirrors the +5 offset of the outer positioner, anchored on the opposite (east) side.
		positioner22.setXOffset(-5);
		panel222.addChild(positioner22);
		positioner22.onAttributesInitialized();
		positioner22.onChildrenAdded();

		ContentSizer contentSizer22 = new ContentSizer();
		contentSizer22.onCheckOut();
		contentSizer22.setAdaptToContentSize(true);
		panel222.addChild(contentSizer22);
		contentSizer22.onAttributesInitialized();
		contentSizer22.onChildrenAdded();

		Button2 button2 = new Button2();
		button2.onCheckOut();
		button2.setElementMap(elementMap);
		// Both buttons in this header share the net-enabled id "nationLock".
		button2.setNetEnabledId("nationLock");
		button2.setStyle("Yellow");
		button2.setExpandable(false);

		ClickAction clickAction = new ClickAction();
		// The arguments are element ids, not Java variable names. They must match the ids
		// "economyButton" and "economyContainer" registered below, so renaming either id means
		// editing this string too.
		clickAction.setCallFunction("wakfu.nation:switchEconomyVisibility(economyButton,economyContainer)");
		button2.setOnClick(clickAction);
		panel222.addChild(button2);
		button2.onAttributesInitialized();

		Positioner positioner222 = new Positioner();
		positioner222.onCheckOut();
		positioner222.setElementMap(elementMap);
		positioner222.setAlign(Anchor.CENTER);
		positioner222.setSize(new ExtendedDimension(100.0F, 100.0F));
		button2.addChild(positioner222);
		positioner222.onAttributesInitialized();
		positioner222.onChildrenAdded();

		Appearance appearance222 = button2.getAppearance();
		appearance222.setElementMap(elementMap);
		button2.addChild(appearance222);
		appearance222.onAttributesInitialized();

		PaddingElement buttonPadding = new PaddingElement();
		buttonPadding.onCheckOut();
		buttonPadding.setElementMap(elementMap);
		buttonPadding.setInsets(new Insets(2, 2, 2, 3));
		appearance222.addChild(buttonPadding);
		buttonPadding.onAttributesInitialized();
		buttonPadding.onChildrenAdded();
		appearance222.onChildrenAdded();

		button2.onChildrenAdded();

		// This id is how the click action on the yellow button reaches the arrow button. The arrow
		// is found by name, not by reference. When the element map is null, registration is
		// skipped and the name cannot be looked up through it.
		String id = "economyButton";
		Button2 arrowButton = new Button2();
		arrowButton.onCheckOut();
		arrowButton.setElementMap(elementMap);
		// id is never null here; only the map check can fail.
		if (elementMap != null && id != null) {
			elementMap.add(id, arrowButton);
		}
		arrowButton.setNetEnabledId("nationLock");
		arrowButton.setExpandable(false);
		arrowButton.setStyle("YellowDownArrow");
		// Non-blocking, with no click action of its own. The action on the yellow button receives
		// this arrow by id. Both buttons are centered in the same panel, so they overlap.
		arrowButton.setNonBlocking(true);
		panel222.addChild(arrowButton);
		arrowButton.onAttributesInitialized();

		Positioner arrowPositioner = new Positioner();
		arrowPositioner.onCheckOut();
		arrowPositioner.setElementMap(elementMap);
		arrowPositioner.setAlign(Anchor.CENTER);
		arrowButton.addChild(arrowPositioner);
		arrowPositioner.onAttributesInitialized();
		arrowPositioner.onChildrenAdded();
		arrowButton.onChildrenAdded();
		// panel222 and then panel22 are closed only now, after both buttons are complete, keeping
		// the innermost-first order of onChildrenAdded.
		panel222.onChildrenAdded();
		panel22.onChildrenAdded();

		// Registered under the second name used by the click action. The container starts hidden
		// (setVisible(false) below), so its rows are built but not shown until something changes
		// its visibility.
		id = "economyContainer";
		Panel2 economyContainer = Panel2.checkOut();
		economyContainer.setElementMap(elementMap);
		if (elementMap != null && id != null) {
			elementMap.add(id, economyContainer);
		}
		// Preferred height 65; the width given is 0.
		economyContainer.setPrefSize(new ExtendedDimension(0, 65));
		economyContainer.setExpandable(false);
		economyContainer.setVisible(false);
		panel2.addChild(economyContainer);
		economyContainer.onAttributesInitialized();

		LinearLayout containerLayout = LinearLayout.checkOut();
		containerLayout.setHorizontal(false);
		containerLayout.setAlign(CompassAnchor.NORTH);
		economyContainer.addChild(containerLayout);
		containerLayout.onAttributesInitialized();
		containerLayout.onChildrenAdded();

		// The funds and taxes rows, and the row built by buildTotalCostRow, share one layout. Each
		// has 15 left padding and a three-part tiled background: a center strip sized (100.0F,
		// 30), with top and bottom caps pinned north-west and south-west. Then comes an
		// east-anchored content panel with 20 right padding that holds the caption, a spacer and
		// the bound value. A style or inset change must be made in all three places.
		Panel2 fundsRow = Panel2.checkOut();
		fundsRow.setElementMap(elementMap);
		fundsRow.setExpandable(false);
		economyContainer.addChild(fundsRow);
		fundsRow.onAttributesInitialized();

		Appearance fundsRowAppearance = fundsRow.getAppearance();
		fundsRowAppearance.setElementMap(elementMap);
		fundsRow.addChild(fundsRowAppearance);
		fundsRowAppearance.onAttributesInitialized();

		Padding fundsRowPadding = Padding.checkOut();
		fundsRowPadding.setElementMap(elementMap);
		fundsRowPadding.setInsets(new Insets(0, 15, 0, 0));
		fundsRowAppearance.addChild(fundsRowPadding);
		fundsRowPadding.onAttributesInitialized();
		fundsRowPadding.onChildrenAdded();
		fundsRowAppearance.onChildrenAdded();

		ContentSizer fundsContentSizer = new ContentSizer();
		fundsContentSizer.onCheckOut();
		fundsContentSizer.setAdaptToContentSize(true);
		fundsRow.addChild(fundsContentSizer);
		fundsContentSizer.onAttributesInitialized();
		fundsContentSizer.onChildrenAdded();

		Panel2 fundsBackground = Panel2.checkOut();
		fundsBackground.setElementMap(elementMap);
		fundsBackground.setStyle("TiledScrollCenter");
		fundsRow.addChild(fundsBackground);
		fundsBackground.onAttributesInitialized();

		Positioner fundsBackgroundPositioner = new Positioner();
		fundsBackgroundPositioner.onCheckOut();
		fundsBackgroundPositioner.setElementMap(elementMap);
		fundsBackgroundPositioner.setAlign(Anchor.WEST);
		fundsBackgroundPositioner.setSize(new ExtendedDimension(100.0F, 30));
		fundsBackground.addChild(fundsBackgroundPositioner);
		fundsBackgroundPositioner.onAttributesInitialized();
		fundsBackgroundPositioner.onChildrenAdded();
		fundsBackground.onChildrenAdded();

		Icon fundsTopIcon = new Icon();
		fundsTopIcon.onCheckOut();
		fundsTopIcon.setElementMap(elementMap);
		fundsTopIcon.setStyle("TiledScrollTop");
		fundsRow.addChild(fundsTopIcon);
		fundsTopIcon.onAttributesInitialized();

		Positioner fundsTopPositioner = new Positioner();
		fundsTopPositioner.onCheckOut();
		fundsTopPositioner.setElementMap(elementMap);
		fundsTopPositioner.setAlign(Anchor.NORTH_WEST);
		fundsTopIcon.addChild(fundsTopPositioner);
		fundsTopPositioner.onAttributesInitialized();
		fundsTopPositioner.onChildrenAdded();
		fundsTopIcon.onChildrenAdded();

		Icon fundsBottomIcon = new Icon();
		fundsBottomIcon.onCheckOut();
		fundsBottomIcon.setElementMap(elementMap);
		fundsBottomIcon.setStyle("TiledScrollBottom");
		fundsRow.addChild(fundsBottomIcon);
		fundsBottomIcon.onAttributesInitialized();

		Positioner fundsBottomPositioner = new Positioner();
		fundsBottomPositioner.onCheckOut();
		fundsBottomPositioner.setElementMap(elementMap);
		fundsBottomPositioner.setAlign(Anchor.SOUTH_WEST);
		fundsBottomIcon.addChild(fundsBottomPositioner);
		fundsBottomPositioner.onAttributesInitialized();
		fundsBottomPositioner.onChildrenAdded();
		fundsBottomIcon.onChildrenAdded();

		Panel2 fundsContent = Panel2.checkOut();
		fundsContent.setElementMap(elementMap);
		fundsRow.addChild(fundsContent);
		fundsContent.onAttributesInitialized();

		Appearance fundsContentAppearance = fundsContent.getAppearance();
		fundsContentAppearance.setElementMap(elementMap);
		fundsContent.addChild(fundsContentAppearance);
		fundsContentAppearance.onAttributesInitialized();

		Padding fundsContentPadding = Padding.checkOut();
		fundsContentPadding.setElementMap(elementMap);
		fundsContentPadding.setInsets(new Insets(0, 0, 0, 20));
		fundsContentAppearance.addChild(fundsContentPadding);
		fundsContentPadding.onAttributesInitialized();
		fundsContentPadding.onChildrenAdded();
		fundsContentAppearance.onChildrenAdded();

		Positioner fundsContentPositioner = new Positioner();
		fundsContentPositioner.onCheckOut();
		fundsContentPositioner.setElementMap(elementMap);
		fundsContentPositioner.setAlign(Anchor.EAST);
		fundsContentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		fundsContent.addChild(fundsContentPositioner);
		fundsContentPositioner.onAttributesInitialized();
		fundsContentPositioner.onChildrenAdded();

		LinearLayout fundsLayout = LinearLayout.checkOut();
		fundsLayout.setAlign(CompassAnchor.WEST);
		fundsContent.addChild(fundsLayout);
		fundsLayout.onAttributesInitialized();
		fundsLayout.onChildrenAdded();

		Label3 fundsLabel = new Label3();
		fundsLabel.onCheckOut();
		fundsLabel.setElementMap(elementMap);
		fundsLabel.setStyle("blackBold");
		fundsLabel.setExpandable(false);
		text = "%economy.nationalFunds%";
		text = text.replace("%economy.nationalFunds%", Translator.getInstance().translate("economy.nationalFunds"));
		fundsLabel.setText(text);
		fundsContent.addChild(fundsLabel);
		fundsLabel.onAttributesInitialized();
		fundsLabel.onChildrenAdded();

		Spacer fundsSpacer = new Spacer();
		fundsSpacer.onCheckOut();
		fundsSpacer.setElementMap(elementMap);
		fundsContent.addChild(fundsSpacer);
		fundsSpacer.onAttributesInitialized();
		fundsSpacer.onChildrenAdded();

		Label4 fundsValue = new Label4();
		fundsValue.onCheckOut();
		fundsValue.setElementMap(elementMap);
		fundsValue.setExpandable(false);
		fundsValue.setStyle("DefaultDarkBold14");
		fundsContent.addChild(fundsValue);
		fundsValue.onAttributesInitialized();

		// Binds the value label's "text" attribute to the field "economy/nationalFunds" of the
		// data named "nation". The label has no static text, so it shows only what the binding
		// supplies.
		DataBinding fundsBinding = DataBinding.checkOut();
		fundsBinding.setElementMap(elementMap);
		fundsBinding.setAttribute("text");
		fundsBinding.setName("nation");
		fundsBinding.setField("economy/nationalFunds");
		fundsValue.addChild(fundsBinding);
		fundsBinding.onAttributesInitialized();
		fundsBinding.onChildrenAdded();
		fundsValue.onChildrenAdded();
		fundsContent.onChildrenAdded();
		fundsRow.onChildrenAdded();

		// Header placed between the funds row and the taxes row, with a preferred size of 250 x
		// 25.
		Panel2 resultsHeader = Panel2.checkOut();
		resultsHeader.setElementMap(elementMap);
		resultsHeader.setPrefSize(new ExtendedDimension(250, 25));
		economyContainer.addChild(resultsHeader);
		resultsHeader.onAttributesInitialized();

		Aligner resultsAligner = new Aligner();
		resultsAligner.onCheckOut();
		resultsAligner.setElementMap(elementMap);
		resultsAligner.setAlign(CompassAnchor.WEST);
		resultsHeader.addChild(resultsAligner);
		resultsAligner.onAttributesInitialized();
		resultsAligner.onChildrenAdded();

		ContentSizer resultsContentSizer = new ContentSizer();
		resultsContentSizer.onCheckOut();
		resultsContentSizer.setAdaptToContentSize(true);
		resultsHeader.addChild(resultsContentSizer);
		resultsContentSizer.onAttributesInitialized();
		resultsContentSizer.onChildrenAdded();

		Appearance resultsAppearance = resultsHeader.getAppearance();
		resultsAppearance.setElementMap(elementMap);
		resultsHeader.addChild(resultsAppearance);
		resultsAppearance.onAttributesInitialized();

		PaddingElement resultsPadding = new PaddingElement();
		resultsPadding.onCheckOut();
		resultsPadding.setElementMap(elementMap);
		resultsPadding.setInsets(new Insets(0, 10, 0, 0));
		resultsAppearance.addChild(resultsPadding);
		resultsPadding.onAttributesInitialized();
		resultsPadding.onChildrenAdded();
		resultsAppearance.onChildrenAdded();

		Panel2 resultsTitle = Panel2.checkOut();
		resultsTitle.setElementMap(elementMap);
		resultsTitle.setStyle("EncyclopediaSplashTitle");
		resultsHeader.addChild(resultsTitle);
		resultsTitle.onAttributesInitialized();

		Positioner resultsTitlePositioner = new Positioner();
		resultsTitlePositioner.onCheckOut();
		resultsTitlePositioner.setElementMap(elementMap);
		resultsTitlePositioner.setAlign(Anchor.WEST);
		resultsTitlePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		resultsTitle.addChild(resultsTitlePositioner);
		resultsTitlePositioner.onAttributesInitialized();
		resultsTitlePositioner.onChildrenAdded();
		resultsTitle.onChildrenAdded();

		// The label variable is reused for the results caption; the title label it held was
		// already closed above.
		label = new Label3();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setStyle("whiteBold");
		label.setNonBlocking(true);
		label.setExpandable(false);
		text = "%economy.governmentResults%";
		text = text.replace("%economy.governmentResults%", Translator.getInstance().translate("economy.governmentResults"));
		label.setText(text);
		resultsHeader.addChild(label);
		label.onAttributesInitialized();

		Positioner labelPositioner = new Positioner();
		labelPositioner.onCheckOut();
		labelPositioner.setElementMap(elementMap);
		labelPositioner.setAlign(Anchor.WEST);
		label.addChild(labelPositioner);
		labelPositioner.onAttributesInitialized();
		labelPositioner.onChildrenAdded();

		Appearance labelAppearance = label.getAppearance();
		labelAppearance.setElementMap(elementMap);
		((AlignableAppearance) labelAppearance).setAlignment(CompassAnchor.WEST);
		label.addChild(labelAppearance);
		labelAppearance.onAttributesInitialized();

		PaddingElement paddingElement2 = new PaddingElement();
		paddingElement2.onCheckOut();
		paddingElement2.setElementMap(elementMap);
		paddingElement2.setInsets(new Insets(5, 10, 5, 10));
		labelAppearance.addChild(paddingElement2);
		paddingElement2.onAttributesInitialized();
		paddingElement2.onChildrenAdded();
		labelAppearance.onChildrenAdded();

		label.onChildrenAdded();
		resultsHeader.onChildrenAdded();

		Panel2 taxesRow = Panel2.checkOut();
		taxesRow.setElementMap(elementMap);
		taxesRow.setExpandable(false);
		economyContainer.addChild(taxesRow);
		taxesRow.onAttributesInitialized();

		Appearance taxesRowAppearance = taxesRow.getAppearance();
		taxesRowAppearance.setElementMap(elementMap);
		taxesRow.addChild(taxesRowAppearance);
		taxesRowAppearance.onAttributesInitialized();

		Padding taxesRowPadding = Padding.checkOut();
		taxesRowPadding.setElementMap(elementMap);
		taxesRowPadding.setInsets(new Insets(0, 15, 0, 0));
		taxesRowAppearance.addChild(taxesRowPadding);
		taxesRowPadding.onAttributesInitialized();
		taxesRowPadding.onChildrenAdded();
		taxesRowAppearance.onChildrenAdded();

		ContentSizer taxesContentSizer = new ContentSizer();
		taxesContentSizer.onCheckOut();
		taxesContentSizer.setAdaptToContentSize(true);
		taxesRow.addChild(taxesContentSizer);
		taxesContentSizer.onAttributesInitialized();
		taxesContentSizer.onChildrenAdded();

		Panel2 taxesBackground = Panel2.checkOut();
		taxesBackground.setElementMap(elementMap);
		taxesBackground.setStyle("TiledScrollCenter");
		taxesRow.addChild(taxesBackground);
		taxesBackground.onAttributesInitialized();

		Positioner taxesBackgroundPositioner = new Positioner();
		taxesBackgroundPositioner.onCheckOut();
		taxesBackgroundPositioner.setElementMap(elementMap);
		taxesBackgroundPositioner.setAlign(Anchor.WEST);
		taxesBackgroundPositioner.setSize(new ExtendedDimension(100.0F, 30));
		taxesBackground.addChild(taxesBackgroundPositioner);
		taxesBackgroundPositioner.onAttributesInitialized();
		taxesBackgroundPositioner.onChildrenAdded();
		taxesBackground.onChildrenAdded();

		Icon taxesTopIcon = new Icon();
		taxesTopIcon.onCheckOut();
		taxesTopIcon.setElementMap(elementMap);
		taxesTopIcon.setStyle("TiledScrollTop");
		taxesRow.addChild(taxesTopIcon);
		taxesTopIcon.onAttributesInitialized();

		Positioner taxesTopPositioner = new Positioner();
		taxesTopPositioner.onCheckOut();
		taxesTopPositioner.setElementMap(elementMap);
		taxesTopPositioner.setAlign(Anchor.NORTH_WEST);
		taxesTopIcon.addChild(taxesTopPositioner);
		taxesTopPositioner.onAttributesInitialized();
		taxesTopPositioner.onChildrenAdded();
		taxesTopIcon.onChildrenAdded();

		Icon taxesBottomIcon = new Icon();
		taxesBottomIcon.onCheckOut();
		taxesBottomIcon.setElementMap(elementMap);
		taxesBottomIcon.setStyle("TiledScrollBottom");
		taxesRow.addChild(taxesBottomIcon);
		taxesBottomIcon.onAttributesInitialized();

		Positioner taxesBottomPositioner = new Positioner();
		taxesBottomPositioner.onCheckOut();
		taxesBottomPositioner.setElementMap(elementMap);
		taxesBottomPositioner.setAlign(Anchor.SOUTH_WEST);
		taxesBottomIcon.addChild(taxesBottomPositioner);
		taxesBottomPositioner.onAttributesInitialized();
		taxesBottomPositioner.onChildrenAdded();
		taxesBottomIcon.onChildrenAdded();

		Panel2 taxesContent = Panel2.checkOut();
		taxesContent.setElementMap(elementMap);
		taxesRow.addChild(taxesContent);
		taxesContent.onAttributesInitialized();

		Appearance taxesContentAppearance = taxesContent.getAppearance();
		taxesContentAppearance.setElementMap(elementMap);
		taxesContent.addChild(taxesContentAppearance);
		taxesContentAppearance.onAttributesInitialized();

		Padding taxesContentPadding = Padding.checkOut();
		taxesContentPadding.setElementMap(elementMap);
		taxesContentPadding.setInsets(new Insets(0, 0, 0, 20));
		taxesContentAppearance.addChild(taxesContentPadding);
		taxesContentPadding.onAttributesInitialized();
		taxesContentPadding.onChildrenAdded();
		taxesContentAppearance.onChildrenAdded();

		Positioner taxesContentPositioner = new Positioner();
		taxesContentPositioner.onCheckOut();
		taxesContentPositioner.setElementMap(elementMap);
		taxesContentPositioner.setAlign(Anchor.EAST);
		taxesContentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		taxesContent.addChild(taxesContentPositioner);
		taxesContentPositioner.onAttributesInitialized();
		taxesContentPositioner.onChildrenAdded();

		LinearLayout taxesLayout = LinearLayout.checkOut();
		taxesLayout.setAlign(CompassAnchor.WEST);
		taxesContent.addChild(taxesLayout);
		taxesLayout.onAttributesInitialized();
		taxesLayout.onChildrenAdded();

		Label3 taxesLabel = new Label3();
		taxesLabel.onCheckOut();
		taxesLabel.setElementMap(elementMap);
		taxesLabel.setStyle("blackBold");
		taxesLabel.setExpandable(false);
		text = "%economy.collectedTaxes%";
		text = text.replace("%economy.collectedTaxes%", Translator.getInstance().translate("economy.collectedTaxes"));
		taxesLabel.setText(text);
		taxesContent.addChild(taxesLabel);
		taxesLabel.onAttributesInitialized();
		taxesLabel.onChildrenAdded();

		Spacer taxesSpacer = new Spacer();
		taxesSpacer.onCheckOut();
		taxesSpacer.setElementMap(elementMap);
		taxesContent.addChild(taxesSpacer);
		taxesSpacer.onAttributesInitialized();
		taxesSpacer.onChildrenAdded();

		// The return value is not used, because the helper already attaches the label to
		// taxesContent. taxesContent is closed only after the helper returns.
		buildCollectedTaxesLabel(taxesContent);
		taxesContent.onChildrenAdded();
		taxesRow.onChildrenAdded();

		// Children of economyContainer are added in this order: layout, funds row, results header,
		// taxes row, then the total, challenges, climate and animal cost sections. Moving a call
		// changes where that section sits among its siblings.
		buildTotalCostRow(economyContainer);
		buildChallengesCost(economyContainer);
		buildClimateCost(economyContainer);
		buildAnimalCost(economyContainer);
		economyContainer.onChildrenAdded();

		panel2.onChildrenAdded();
		panel.onChildrenAdded();

		return panel;
	}

	/**
	 * Adds to parent a Label4 whose text is bound to "economy/collectedTaxes" of "nation", and
	 * returns the label, not the parent. Uses the map on top of elementMapStack, which must not be
	 * empty.
	 */
	public Container2 buildCollectedTaxesLabel(Container2 parent) {
		ElementMap elementMap = this.elementMapStack.peek();
		Label4 label = new Label4();
		label.onCheckOut();
		label.setElementMap(elementMap);
		label.setExpandable(false);
		label.setStyle("DefaultDarkBold14");
		parent.addChild(label);
		label.onAttributesInitialized();

		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap(elementMap);
		binding.setAttribute("text");
		binding.setName("nation");
		binding.setField("economy/collectedTaxes");
		label.addChild(binding);
		binding.onAttributesInitialized();
		binding.onChildrenAdded();
		label.onChildrenAdded();

		return label;
	}

	/**
	 * Adds one total-cost row to parent and returns the row. It has the same layout as the funds
	 * and taxes rows, with the value bound to "economy/totalCost". The row is attached before its
	 * children are built, as everywhere else, and it uses the map on top of elementMapStack.
	 */
	public Container2 buildTotalCostRow(Container2 parent) {
		ElementMap elementMap = this.elementMapStack.peek();
		Panel2 row = Panel2.checkOut();
		row.setElementMap(elementMap);
		row.setExpandable(false);
		parent.addChild(row);
		row.onAttributesInitialized();

		Appearance appearance = row.getAppearance();
		appearance.setElementMap(elementMap);
		row.addChild(appearance);
		appearance.onAttributesInitialized();

		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 15, 0, 0));
		appearance.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();

		ContentSizer contentSizer = new ContentSizer();
		contentSizer.onCheckOut();
		contentSizer.setAdaptToContentSize(true);
		row.addChild(contentSizer);
		contentSizer.onAttributesInitialized();
		contentSizer.onChildrenAdded();

		Panel2 panel = Panel2.checkOut();
		panel.setElementMap(elementMap);
		panel.setStyle("TiledScrollCenter");
		row.addChild(panel);
		panel.onAttributesInitialized();

		Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setAlign(Anchor.WEST);
		positioner.setSize(new ExtendedDimension(100.0F, 30));
		panel.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		panel.onChildrenAdded();

		Icon icon2 = new Icon();
		icon2.onCheckOut();
		icon2.setElementMap(elementMap);
		icon2.setStyle("TiledScrollTop");
		row.addChild(icon2);
		icon2.onAttributesInitialized();

		Positioner positioner2 = new Positioner();
		positioner2.onCheckOut();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.NORTH_WEST);
		icon2.addChild(positioner2);
		positioner2.onAttributesInitialized();
		positioner2.onChildrenAdded();
		icon2.onChildrenAdded();

		Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		icon.setStyle("TiledScrollBottom");
		row.addChild(icon);
		icon.onAttributesInitialized();

		Positioner positioner3 = new Positioner();
		positioner3.onCheckOut();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.SOUTH_WEST);
		icon.addChild(positioner3);
		positioner3.onAttributesInitialized();
		positioner3.onChildrenAdded();
		icon.onChildrenAdded();

		Panel2 panel2 = Panel2.checkOut();
		panel2.setElementMap(elementMap);
		row.addChild(panel2);
		panel2.onAttributesInitialized();

		Appearance appearance2 = panel2.getAppearance();
		appearance2.setElementMap(elementMap);
		panel2.addChild(appearance2);
		appearance2.onAttributesInitialized();

		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		padding2.setInsets(new Insets(0, 0, 0, 20));
		appearance2.addChild(padding2);
		padding2.onAttributesInitialized();
		padding2.onChildrenAdded();
		appearance2.onChildrenAdded();

		Positioner positioner4 = new Positioner();
		positioner4.onCheckOut();
		positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.EAST);
		positioner4.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel2.addChild(positioner4);
		positioner4.onAttributesInitialized();
		positioner4.onChildrenAdded();

		LinearLayout linearLayout2 = LinearLayout.checkOut();
		linearLayout2.setAlign(CompassAnchor.WEST);
		panel2.addChild(linearLayout2);
		linearLayout2.onAttributesInitialized();
		linearLayout2.onChildrenAdded();

		Label3 label2 = new Label3();
		label2.onCheckOut();
		label2.setElementMap(elementMap);
		label2.setStyle("blackBold");
		label2.setExpandable(false);
		String text2 = "%economy.totalCost%";
		text2 = text2.replace("%economy.totalCost%", Translator.getInstance().translate("economy.totalCost"));
		label2.setText(text2);
		panel2.addChild(label2);
		label2.onAttributesInitialized();
		label2.onChildrenAdded();

		Spacer spacer2 = new Spacer();
		spacer2.onCheckOut();
		spacer2.setElementMap(elementMap);
		panel2.addChild(spacer2);
		spacer2.onAttributesInitialized();
		spacer2.onChildrenAdded();

		Label4 label3 = new Label4();
		label3.onCheckOut();
		label3.setElementMap(elementMap);
		label3.setExpandable(false);
		label3.setStyle("DefaultDarkBold14");
		panel2.addChild(label3);
		label3.onAttributesInitialized();

		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elementMap);
		dataBinding2.setAttribute("text");
		dataBinding2.setName("nation");
		dataBinding2.setField("economy/totalCost");
		label3.addChild(dataBinding2);
		dataBinding2.onAttributesInitialized();
		dataBinding2.onChildrenAdded();
		label3.onChildrenAdded();

		panel2.onChildrenAdded();
		row.onChildrenAdded();

		return row;
	}

}
