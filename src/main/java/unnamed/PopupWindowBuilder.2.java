package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the item detail popup tree by hand. Each widget is checked out, given its attributes,
 * attached to its parent, then told onAttributesInitialized; once its own children are attached it
 * gets onChildrenAdded. So a parent's onChildrenAdded always comes after every child's.
 */
public class PopupWindowBuilder implements WindowBuilder {
	/**
	 * The element map on top of this stack is the one every build helper binds its widgets to.
	 * Helpers read it with peek() and never push, so the caller decides which map they use.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	private ElementRegistry mapRegistry;

	@Override
	public Container buildItemDetailPopup(ElementRegistry mapRegistry, ElementMap em) {
		this.mapRegistry = mapRegistry;
		elementStack.push(em);
		// Immediately after the push this is em itself, possibly null. The null checks below cover
		// that case.
		ElementMap dm = elementStack.peek();
		Panel p = Panel.checkOut();
		p.setElementMap(dm);
		p.onAttributesInitialized();
		String id = "itemDetailPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(dm);
		// Registering under "itemDetailPopup" lets other code look the popup up by id in this map.
		// It is skipped when there is no map.
		if (dm != null && id != null) {
			dm.register(id, popup);
		}
		popup.setAlign(CompassAnchor.NORTH_EAST);
		popup.setHotSpotPosition(CompassAnchor.NORTH_WEST);
		p.addChild(popup);
		popup.onAttributesInitialized();
		// Keeps the outer map so the inner one can name it as its parent. Bindings created under
		// the inner map can then reach values held by the outer one.
		ElementMap incomingReference = dm;
		// The inner map id is the outer id plus a fixed suffix. For example, outer id "inv" gives
		// "inv.itemDetailPopupInc". With no outer map the id is just ".itemDetailPopupInc".
		dm = this.mapRegistry.create((dm != null ? dm.getId() : "") + ".itemDetailPopupInc");
		dm.setParent(incomingReference);
		// From here until the pop below, every widget and every build helper binds to the inner
		// map, not to em.
		elementStack.push(dm);
		Panel innerPanel = Panel.checkOut();
		innerPanel.setElementMap(dm);
		popup.addChild(innerPanel);
		innerPanel.onAttributesInitialized();
		Panel p3 = Panel.checkOut();
		p3.setElementMap(dm);
		// Starts hidden; the "visible" binding added below drives its visibility from
		// itemPopupDetail.
		p3.setVisible(false);
		innerPanel.addChild(p3);
		p3.onAttributesInitialized();
		LinearLayout l = LinearLayout.checkOut();
		p3.addChild(l);
		l.onAttributesInitialized();
		// A layout has no children of its own, so its onChildrenAdded follows straight after
		// initialization.
		l.onChildrenAdded();
		DataBinding db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("visible");
		p3.addChild(db);
		db.onAttributesInitialized();
		// This Condition holds only a Placeholder, so visibility follows the bound value itself,
		// not a comparison.
		Condition c = new Condition();
		c.onCheckOut();
		c.setElementMap(dm);
		db.addChild(c);
		c.onAttributesInitialized();
		Placeholder placeholder = new Placeholder();
		placeholder.onCheckOut();
		placeholder.setElementMap(dm);
		c.addChild(placeholder);
		placeholder.onAttributesInitialized();
		placeholder.onChildrenAdded();
		c.onChildrenAdded();
		db.onChildrenAdded();
		Panel popupPanel = Panel.checkOut();
		popupPanel.setElementMap(dm);
		popupPanel.setExpandable(false);
		// The 250 width matches the 250 min/max widths used by the description, requirement and
		// detail rows below.
		popupPanel.setPrefSize(new ExtendedDimension(250, 0));
		popupPanel.setStyle("popup");
		p3.addChild(popupPanel);
		popupPanel.onAttributesInitialized();
		Appearance popupApp = popupPanel.getAppearance();
		popupApp.setElementMap(dm);
		popupPanel.addChild(popupApp);
		popupApp.onAttributesInitialized();
		popupApp.onChildrenAdded();
		LinearLayout l2 = LinearLayout.checkOut();
		l2.setAlign(CompassAnchor.NORTH);
		l2.setHorizontal(false);
		popupPanel.addChild(l2);
		l2.onAttributesInitialized();
		l2.onChildrenAdded();
		Label titleLabel = new Label();
		titleLabel.onCheckOut();
		titleLabel.setElementMap(dm);
		titleLabel.setStyle("DefaultBold14White");
		titleLabel.setExpandable(false);
		titleLabel.setMinWidth(210);
		popupPanel.addChild(titleLabel);
		titleLabel.onAttributesInitialized();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(dm);
		aligner.setAlign(CompassAnchor.WEST);
		titleLabel.addChild(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		// db is reused for each binding. Every reassignment starts a fresh checkOut, so earlier
		// bindings keep their own settings.
		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("text");
		db.setField("nameWithRarity");
		titleLabel.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		titleLabel.onChildrenAdded();
		Panel containerPanel = Panel.checkOut();
		containerPanel.setElementMap(dm);
		containerPanel.setExpandable(false);
		popupPanel.addChild(containerPanel);
		containerPanel.onAttributesInitialized();
		LinearLayout engulfing = LinearLayout.checkOut();
		containerPanel.addChild(engulfing);
		engulfing.onAttributesInitialized();
		engulfing.onChildrenAdded();

		Panel iconPanel = Panel.checkOut();
		iconPanel.setElementMap(dm);
		iconPanel.setExpandable(false);
		containerPanel.addChild(iconPanel);
		iconPanel.onAttributesInitialized();

		Aligner a0 = new Aligner();
		a0.onCheckOut();
		a0.setElementMap(dm);
		a0.setAlign(CompassAnchor.NORTH);
		iconPanel.addChild(a0);
		a0.onAttributesInitialized();
		a0.onChildrenAdded();
		ContentSizer adjustable = new ContentSizer();
		adjustable.onCheckOut();
		adjustable.setAdaptToContentSize(true);
		iconPanel.addChild(adjustable);
		adjustable.onAttributesInitialized();
		adjustable.onChildrenAdded();

		Appearance appearance = iconPanel.getAppearance();
		appearance.setElementMap(dm);
		iconPanel.addChild(appearance);
		appearance.onAttributesInitialized();

		// java.awt.Insets order is top, left, bottom, right, so this gives only a 2-pixel right
		// padding.
		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		pad.setInsets(new Insets(0, 0, 0, 2));
		appearance.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();
		appearance.onChildrenAdded();

		Panel panel = Panel.checkOut();
		panel.setElementMap(dm);
		panel.setStyle("caracs");
		iconPanel.addChild(panel);
		panel.onAttributesInitialized();
		Positioner p2 = new Positioner();
		p2.onCheckOut();
		p2.setElementMap(dm);
		p2.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel.addChild(p2);
		p2.onAttributesInitialized();
		p2.onChildrenAdded();
		panel.onChildrenAdded();

		Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(dm);
		icon.setDisplaySize(new ExtendedDimension(64, 64));
		iconPanel.addChild(icon);
		icon.onAttributesInitialized();
		Positioner p1 = new Positioner();
		p1.onCheckOut();
		p1.setElementMap(dm);
		p1.setAlign(Anchor.CENTER);
		p1.setSize(new ExtendedDimension(-2, -2));
		icon.addChild(p1);
		p1.onAttributesInitialized();
		p1.onChildrenAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(dm);
		icon.addChild(sprite);
		sprite.onAttributesInitialized();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("texture");
		db.setField("iconUrl");
		sprite.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		sprite.onChildrenAdded();
		icon.onChildrenAdded();
		iconPanel.onChildrenAdded();

		Panel panel2 = Panel.checkOut();
		panel2.setElementMap(dm);
		containerPanel.addChild(panel2);
		panel2.onAttributesInitialized();

		Appearance app4 = panel2.getAppearance();
		app4.setElementMap(dm);
		panel2.addChild(app4);
		app4.onAttributesInitialized();

		Padding pad2 = Padding.checkOut();
		pad2.setElementMap(dm);
		pad2.setInsets(new Insets(0, 0, 0, 0));
		app4.addChild(pad2);
		pad2.onAttributesInitialized();
		pad2.onChildrenAdded();
		app4.onChildrenAdded();

		LinearLayout overEngulfing = LinearLayout.checkOut();
		overEngulfing.setHorizontal(false);
		overEngulfing.setAlign(CompassAnchor.NORTH);
		panel2.addChild(overEngulfing);
		overEngulfing.onAttributesInitialized();
		overEngulfing.onChildrenAdded();

		Label label1 = new Label();
		label1.onCheckOut();
		label1.setElementMap(dm);
		label1.setStyle("11light");
		label1.setExpandable(false);
		panel2.addChild(label1);
		label1.onAttributesInitialized();

		Aligner a2 = new Aligner();
		a2.onCheckOut();
		a2.setElementMap(dm);
		a2.setAlign(CompassAnchor.EAST);
		label1.addChild(a2);
		a2.onAttributesInitialized();
		a2.onChildrenAdded();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("text");
		db.setField("levelDescription");
		label1.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		label1.onChildrenAdded();

		Label label2 = new Label();
		label2.onCheckOut();
		label2.setElementMap(dm);
		label2.setStyle("white11");
		label2.setMultiline(false);
		label2.setExpandable(false);
		panel2.addChild(label2);
		label2.onAttributesInitialized();

		Aligner a3 = new Aligner();
		a3.onCheckOut();
		a3.setElementMap(dm);
		a3.setAlign(CompassAnchor.WEST);
		label2.addChild(a3);
		a3.onAttributesInitialized();
		a3.onChildrenAdded();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setAttribute("text");
		db.setName("itemPopupDetail");
		db.setField("type");
		label2.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		label2.onChildrenAdded();

		Panel pContainer = Panel.checkOut();
		pContainer.setElementMap(dm);
		pContainer.setExpandable(false);
		panel2.addChild(pContainer);
		pContainer.onAttributesInitialized();

		Aligner a4 = new Aligner();
		a4.onCheckOut();
		a4.setElementMap(dm);
		a4.setAlign(CompassAnchor.EAST);
		pContainer.addChild(a4);
		a4.onAttributesInitialized();
		a4.onChildrenAdded();

		// The ap block is shown only when both rules under the AndCondition hold: ap is not "0",
		// and the usableInFight comparison passes.
		DataBinding apVisibility = DataBinding.checkOut();
		apVisibility.setElementMap(dm);
		apVisibility.setName("itemPopupDetail");
		apVisibility.setAttribute("visible");
		apVisibility.setField("ap");
		pContainer.addChild(apVisibility);
		apVisibility.onAttributesInitialized();
		Condition cd6 = new Condition();
		cd6.onCheckOut();
		cd6.setElementMap(dm);
		apVisibility.addChild(cd6);
		cd6.onAttributesInitialized();
		AndCondition andCdt = new AndCondition();
		andCdt.onCheckOut();
		andCdt.setElementMap(dm);
		cd6.addChild(andCdt);
		andCdt.onAttributesInitialized();
		IsNotEqualRule condRule = new IsNotEqualRule();
		condRule.onCheckOut();
		condRule.setElementMap(dm);
		condRule.setValue("0");
		andCdt.addChild(condRule);
		condRule.onAttributesInitialized();
		condRule.onChildrenAdded();
		Comparison comparison = new Comparison();
		comparison.onCheckOut();
		comparison.setElementMap(dm);
		andCdt.addChild(comparison);
		comparison.onAttributesInitialized();
		// Feeds usableInFight into the Comparison as its comparedValue, separate from the ap field
		// the outer binding watches.
		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("comparedValue");
		db.setField("usableInFight");
		comparison.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		comparison.onChildrenAdded();
		andCdt.onChildrenAdded();
		cd6.onChildrenAdded();
		apVisibility.onChildrenAdded();

		Panel apPanel = Panel.checkOut();
		apPanel.setElementMap(dm);
		apPanel.setExpandable(false);
		pContainer.addChild(apPanel);
		apPanel.onAttributesInitialized();

		Aligner a7 = new Aligner();
		a7.onCheckOut();
		a7.setElementMap(dm);
		a7.setAlign(CompassAnchor.EAST);
		apPanel.addChild(a7);
		a7.onAttributesInitialized();
		a7.onChildrenAdded();

		LinearLayout layout = LinearLayout.checkOut();
		// 2-pixel horizontal gap between the ap text and its icon.
		layout.setHgap((short) 2);
		apPanel.addChild(layout);
		layout.onAttributesInitialized();
		layout.onChildrenAdded();

		StaticText text = new StaticText();
		text.onCheckOut();
		text.setElementMap(dm);
		text.setStyle("11Light");
		apPanel.addChild(text);
		text.onAttributesInitialized();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("text");
		db.setField("ap");
		text.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		text.onChildrenAdded();
		Icon i = new Icon();
		i.onCheckOut();
		i.setElementMap(dm);
		i.setStyle("iconAP");
		i.setExpandable(false);
		apPanel.addChild(i);
		i.onAttributesInitialized();
		i.onChildrenAdded();
		apPanel.onChildrenAdded();
		pContainer.onChildrenAdded();

		Panel pApC = Panel.checkOut();
		pApC.setElementMap(dm);
		pApC.setExpandable(false);
		panel2.addChild(pApC);
		pApC.onAttributesInitialized();
		Aligner aC = new Aligner();
		aC.onCheckOut();
		aC.setElementMap(dm);
		aC.setAlign(CompassAnchor.EAST);
		pApC.addChild(aC);
		aC.onAttributesInitialized();
		aC.onChildrenAdded();
		// The range block appears under the same placeholder-style condition as the other optional
		// fields, keyed on range.
		DataBinding dbcpApC = DataBinding.checkOut();
		dbcpApC.setElementMap(dm);
		dbcpApC.setName("itemPopupDetail");
		dbcpApC.setAttribute("visible");
		dbcpApC.setField("range");
		pApC.addChild(dbcpApC);
		dbcpApC.onAttributesInitialized();
		Condition cnPApC = new Condition();
		cnPApC.onCheckOut();
		cnPApC.setElementMap(dm);
		dbcpApC.addChild(cnPApC);
		cnPApC.onAttributesInitialized();

		Placeholder phPApC = new Placeholder();
		phPApC.onCheckOut();
		phPApC.setElementMap(dm);
		cnPApC.addChild(phPApC);
		phPApC.onAttributesInitialized();
		phPApC.onChildrenAdded();
		cnPApC.onChildrenAdded();
		dbcpApC.onChildrenAdded();

		Panel panelC = Panel.checkOut();
		panelC.setElementMap(dm);
		panelC.setExpandable(false);
		pApC.addChild(panelC);
		panelC.onAttributesInitialized();
		Aligner aC1 = new Aligner();
		aC1.onCheckOut();
		aC1.setElementMap(dm);
		aC1.setAlign(CompassAnchor.EAST);
		panelC.addChild(aC1);
		aC1.onAttributesInitialized();
		aC1.onChildrenAdded();
		LinearLayout lC = LinearLayout.checkOut();
		lC.setHgap((short) 2);
		panelC.addChild(lC);
		lC.onAttributesInitialized();
		lC.onChildrenAdded();
		StaticText text1 = new StaticText();
		text1.onCheckOut();
		text1.setElementMap(dm);
		text1.setStyle("11Light");
		panelC.addChild(text1);
		text1.onAttributesInitialized();
		DataBinding dbCpC = DataBinding.checkOut();
		dbCpC.setElementMap(dm);
		dbCpC.setName("itemPopupDetail");
		dbCpC.setAttribute("text");
		dbCpC.setField("range");
		text1.addChild(dbCpC);
		dbCpC.onAttributesInitialized();
		dbCpC.onChildrenAdded();
		text1.onChildrenAdded();
		Icon iC = new Icon();
		iC.onCheckOut();
		iC.setElementMap(dm);
		iC.setStyle("rangeIcon");
		iC.setExpandable(false);
		panelC.addChild(iC);
		iC.onAttributesInitialized();
		iC.onChildrenAdded();
		panelC.onChildrenAdded();
		pApC.onChildrenAdded();

		Label labelguild = new Label();
		labelguild.onCheckOut();
		labelguild.setElementMap(dm);
		labelguild.setStyle("bold");
		labelguild.setExpandable(false);
		panel2.addChild(labelguild);
		labelguild.onAttributesInitialized();

		Appearance app2 = labelguild.getAppearance();
		app2.setElementMap(dm);
		labelguild.addChild(app2);
		app2.onAttributesInitialized();

		ColorElement couleur = ColorElement.checkOut();
		couleur.setElementMap(dm);
		couleur.setName("text");
		couleur.setColor(new Color(1.0F, 1.0F, 1.0F, 1.0F));
		app2.addChild(couleur);
		couleur.onAttributesInitialized();
		couleur.onChildrenAdded();
		app2.onChildrenAdded();

		Aligner a8 = new Aligner();
		a8.onCheckOut();
		a8.setElementMap(dm);
		a8.setAlign(CompassAnchor.WEST);
		labelguild.addChild(a8);
		a8.onAttributesInitialized();
		a8.onChildrenAdded();

		// The bound-description label takes two bindings on one field: one sets visibility, the
		// other sets the text.
		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("visible");
		db.setField("boundDescription");
		labelguild.addChild(db);
		db.onAttributesInitialized();

		Condition cgld = new Condition();
		cgld.onCheckOut();
		cgld.setElementMap(dm);
		db.addChild(cgld);
		cgld.onAttributesInitialized();

		Placeholder pgld = new Placeholder();
		pgld.onCheckOut();
		pgld.setElementMap(dm);
		cgld.addChild(pgld);
		pgld.onAttributesInitialized();
		pgld.onChildrenAdded();
		cgld.onChildrenAdded();
		db.onChildrenAdded();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setName("itemPopupDetail");
		db.setAttribute("text");
		db.setField("boundDescription");
		labelguild.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		labelguild.onChildrenAdded();
		panel2.onChildrenAdded();
		containerPanel.onChildrenAdded();

		Panel panel5 = Panel.checkOut();
		panel5.setElementMap(dm);
		panel5.setExpandable(false);
		popupPanel.addChild(panel5);
		panel5.onAttributesInitialized();

		LinearLayout l6 = LinearLayout.checkOut();
		l6.setHorizontal(false);
		panel5.addChild(l6);
		l6.onAttributesInitialized();
		l6.onChildrenAdded();

		DataBinding db1 = DataBinding.checkOut();
		db1.setElementMap(dm);
		db1.setAttribute("visible");
		db1.setName("itemPopupDetail");
		db1.setField("description");
		panel5.addChild(db1);
		db1.onAttributesInitialized();
		Condition c1 = new Condition();
		c1.onCheckOut();
		c1.setElementMap(dm);
		db1.addChild(c1);
		c1.onAttributesInitialized();
		Placeholder placeholder1 = new Placeholder();
		placeholder1.onCheckOut();
		placeholder1.setElementMap(dm);
		c1.addChild(placeholder1);
		placeholder1.onAttributesInitialized();
		placeholder1.onChildrenAdded();
		c1.onChildrenAdded();
		db1.onChildrenAdded();

		// Separator and description go under panel5, which itself is shown only when description
		// is set.
		buildLineSeparator(panel5);
		buildDescription(panel5);
		panel5.onChildrenAdded();
		// Each section helper adds one self-contained panel to popupPanel and finishes it. Their
		// call order is their vertical order in the column layout.
		buildRequirement(popupPanel);
		buildUseRequirement(popupPanel);
		buildCaracteristic(popupPanel);
		buildEffect(popupPanel);
		buildStoringCapacity(popupPanel);
		buildCompanionLevel(popupPanel);
		// Closed from the innermost container outwards, matching the order in which they were
		// opened.
		popupPanel.onChildrenAdded();
		p3.onChildrenAdded();
		innerPanel.onChildrenAdded();
		// Drops the inner map. Everything built afterwards, including the helpers on p, binds to
		// the map that was below it.
		elementStack.pop();
		ElementMap em2Use = elementStack.peek();
		// The popup is finished only after the inner panel tree is complete.
		popup.onChildrenAdded();
		// These helpers attach to the outer panel p, not to the popup, and they use the outer map.
		buildSpacer(p);
		buildDivider(p);
		buildAchievementSplash(p);
		buildCornerIcon(p);
		buildTopBorder(p);
		buildBottomBorder(p);
		buildCloseButton(p);
		buildBigBook(p);
		p.onChildrenAdded();
		return p;
	}

	/**
	 * Adds a 1-pixel-high separator panel with 5 pixels of padding above and below and 20 on each
	 * side. The helper is completely built before it returns.
	 */
	public Container buildLineSeparator(Container parent) {
		ElementMap dm = elementStack.peek();
		Panel line = Panel.checkOut();
		line.setElementMap(dm);
		line.setExpandable(false);
		line.setStyle("lineSeparator2");
		line.setPrefSize(new ExtendedDimension(50, 1));
		parent.addChild(line);
		line.onAttributesInitialized();

		Appearance app3 = line.getAppearance();
		app3.setElementMap(dm);
		line.addChild(app3);
		app3.onAttributesInitialized();

		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		pad.setInsets(new Insets(5, 20, 5, 20));
		app3.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();
		app3.onChildrenAdded();
		line.onChildrenAdded();
		return line;
	}

	/**
	 * Adds the wrapped, gold-coloured description label bound to the description field. It can
	 * grow from 1 to 250 pixels wide.
	 */
	public Container buildDescription(Container parent) {
		ElementMap dm = elementStack.peek();
		Label description = new Label();
		description.onCheckOut();
		description.setElementMap(dm);
		description.setStyle("narrow12");
		description.setMinWidth(1);
		description.setMaxWidth(250);
		description.setExpandable(false);
		parent.addChild(description);
		description.onAttributesInitialized();
		Appearance app4 = description.getAppearance();
		app4.setElementMap(dm);
		description.addChild(app4);
		app4.onAttributesInitialized();
		ColorElement couleur2 = ColorElement.checkOut();
		couleur2.setElementMap(dm);
		// The colour components are floats in the 0 to 1 range, with alpha 1 for fully opaque.
		couleur2.setColor(new Color(0.98F, 0.77F, 0.0F, 1.0F));
		app4.addChild(couleur2);
		couleur2.onAttributesInitialized();
		couleur2.onChildrenAdded();
		app4.onChildrenAdded();
		DataBinding dbdescription = DataBinding.checkOut();
		dbdescription.setElementMap(dm);
		dbdescription.setName("itemPopupDetail");
		dbdescription.setAttribute("text");
		dbdescription.setField("description");
		description.addChild(dbdescription);
		dbdescription.onAttributesInitialized();
		dbdescription.onChildrenAdded();
		description.onChildrenAdded();
		return description;
	}

	/**
	 * Adds the requirement section: a separator, then the requirement text. The whole panel is
	 * hidden when requirement equals the empty string.
	 */
	public Container buildRequirement(Container parent) {
		ElementMap dm = elementStack.peek();
		Panel reqUIPanel = Panel.checkOut();
		reqUIPanel.setElementMap(dm);
		reqUIPanel.setExpandable(false);
		parent.addChild(reqUIPanel);
		reqUIPanel.onAttributesInitialized();

		DataBinding db1 = DataBinding.checkOut();
		db1.setElementMap(dm);
		db1.setAttribute("visible");
		db1.setName("itemPopupDetail");
		db1.setField("requirement");
		reqUIPanel.addChild(db1);
		db1.onAttributesInitialized();
		Condition c1 = new Condition();
		c1.onCheckOut();
		c1.setElementMap(dm);
		db1.addChild(c1);
		c1.onAttributesInitialized();
		IsNotEqualRule rule = new IsNotEqualRule();
		rule.onCheckOut();
		rule.setElementMap(dm);
		// The rule compares against "", so the section shows only for a non-empty requirement.
		rule.setValue("");
		c1.addChild(rule);
		rule.onAttributesInitialized();
		rule.onChildrenAdded();
		c1.onChildrenAdded();
		db1.onChildrenAdded();

		LinearLayout l3 = LinearLayout.checkOut();
		l3.setHorizontal(false);
		reqUIPanel.addChild(l3);
		l3.onAttributesInitialized();
		l3.onChildrenAdded();

		Panel line2 = Panel.checkOut();
		line2.setElementMap(dm);
		line2.setExpandable(false);
		line2.setStyle("lineSeparator2");
		line2.setPrefSize(new ExtendedDimension(50, 1));
		reqUIPanel.addChild(line2);
		line2.onAttributesInitialized();

		Appearance app3 = line2.getAppearance();
		app3.setElementMap(dm);
		line2.addChild(app3);
		app3.onAttributesInitialized();

		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		pad.setInsets(new Insets(5, 20, 5, 20));
		app3.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();
		app3.onChildrenAdded();
		line2.onChildrenAdded();

		Label requirement = new Label();
		requirement.onCheckOut();
		requirement.setElementMap(dm);
		requirement.setExpandable(false);
		requirement.setStyle("white11");
		requirement.setMinWidth(250);
		reqUIPanel.addChild(requirement);
		requirement.onAttributesInitialized();
		Appearance app4 = requirement.getAppearance();
		app4.setElementMap(dm);
		requirement.addChild(app4);
		app4.onAttributesInitialized();
		Padding pad2 = Padding.checkOut();
		pad2.setElementMap(dm);
		pad2.setInsets(new Insets(0, 0, 0, 0));
		app4.addChild(pad2);
		pad2.onAttributesInitialized();
		pad2.onChildrenAdded();
		app4.onChildrenAdded();
		DataBinding dbrequirement = DataBinding.checkOut();
		dbrequirement.setElementMap(dm);
		dbrequirement.setName("itemPopupDetail");
		dbrequirement.setAttribute("text");
		dbrequirement.setField("requirement");
		requirement.addChild(dbrequirement);
		dbrequirement.onAttributesInitialized();
		dbrequirement.onChildrenAdded();
		requirement.onChildrenAdded();
		reqUIPanel.onChildrenAdded();
		return reqUIPanel;
	}

	/**
	 * Same shape as buildRequirement, with a translated title line above the use-requirement text.
	 */
	public Container buildUseRequirement(Container parent) {
		ElementMap dm = elementStack.peek();
		Panel useReqPanel = Panel.checkOut();
		useReqPanel.setElementMap(dm);
		useReqPanel.setExpandable(false);
		parent.addChild(useReqPanel);
		useReqPanel.onAttributesInitialized();

		DataBinding db1 = DataBinding.checkOut();
		db1.setElementMap(dm);
		db1.setAttribute("visible");
		db1.setName("itemPopupDetail");
		db1.setField("useRequirement");
		useReqPanel.addChild(db1);
		db1.onAttributesInitialized();
		Condition c1 = new Condition();
		c1.onCheckOut();
		c1.setElementMap(dm);
		db1.addChild(c1);
		c1.onAttributesInitialized();
		IsNotEqualRule rule = new IsNotEqualRule();
		rule.onCheckOut();
		rule.setElementMap(dm);
		rule.setValue("");
		c1.addChild(rule);
		rule.onAttributesInitialized();
		rule.onChildrenAdded();
		c1.onChildrenAdded();
		db1.onChildrenAdded();
		LinearLayout l3 = LinearLayout.checkOut();
		l3.setHorizontal(false);
		useReqPanel.addChild(l3);
		l3.onAttributesInitialized();
		l3.onChildrenAdded();

		Panel line2 = Panel.checkOut();
		line2.setElementMap(dm);
		line2.setExpandable(false);
		line2.setStyle("lineSeparator2");
		line2.setPrefSize(new ExtendedDimension(50, 1));
		useReqPanel.addChild(line2);
		line2.onAttributesInitialized();

		Appearance app3 = line2.getAppearance();
		app3.setElementMap(dm);
		line2.addChild(app3);
		app3.onAttributesInitialized();

		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		pad.setInsets(new Insets(5, 20, 5, 20));
		app3.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();
		app3.onChildrenAdded();
		line2.onChildrenAdded();

		StaticText useRequirementTitle = new StaticText();
		useRequirementTitle.onCheckOut();
		useRequirementTitle.setElementMap(dm);
		useRequirementTitle.setExpandable(false);
		// The placeholder string is replaced wholesale, so the text ends up being exactly the
		// translation of "use.requirements".
		useRequirementTitle.setText("%use.requirements%".replace("%use.requirements%",
				Translator.getInstance().getString("use.requirements")));
		useRequirementTitle.setStyle("11BoldLight");
		useRequirementTitle.setNonBlocking(true);
		useReqPanel.addChild(useRequirementTitle);
		useRequirementTitle.onAttributesInitialized();
		Appearance app4 = useRequirementTitle.getAppearance();
		app4.setElementMap(dm);
		useRequirementTitle.addChild(app4);
		app4.onAttributesInitialized();
		Padding pad2 = Padding.checkOut();
		pad2.setElementMap(dm);
		pad2.setInsets(new Insets(0, 5, 5, 0));
		app4.addChild(pad2);
		pad2.onAttributesInitialized();
		pad2.onChildrenAdded();
		app4.onChildrenAdded();
		useRequirementTitle.onChildrenAdded();

		Label useRequirement = new Label();
		useRequirement.onCheckOut();
		useRequirement.setElementMap(dm);
		useRequirement.setExpandable(false);
		useRequirement.setStyle("white11");
		useRequirement.setMinWidth(1);
		useRequirement.setMaxWidth(250);
		// Non-blocking widgets let input through to what lies beneath them.
		useRequirement.setNonBlocking(true);
		useReqPanel.addChild(useRequirement);
		useRequirement.onAttributesInitialized();
		Appearance app5 = useRequirement.getAppearance();
		app5.setElementMap(dm);
		useRequirement.addChild(app5);
		app5.onAttributesInitialized();
		Padding pad3 = Padding.checkOut();
		pad3.setElementMap(dm);
		pad3.setInsets(new Insets(0, 20, 0, 0));
		app5.addChild(pad3);
		pad3.onAttributesInitialized();
		pad3.onChildrenAdded();
		app5.onChildrenAdded();
		DataBinding dbUseRequirement = DataBinding.checkOut();
		dbUseRequirement.setElementMap(dm);
		dbUseRequirement.setName("itemPopupDetail");
		dbUseRequirement.setAttribute("text");
		dbUseRequirement.setField("useRequirement");
		useRequirement.addChild(dbUseRequirement);
		dbUseRequirement.onAttributesInitialized();
		dbUseRequirement.onChildrenAdded();
		useRequirement.onChildrenAdded();
		useReqPanel.onChildrenAdded();

		return useReqPanel;
	}

	/**
	 * Adds the characteristics section. Visibility comes from a Comparison on hasCaracteristic,
	 * and the rows come from an ItemList filled through the "content" binding on caracteristic.
	 */
	public Container buildCaracteristic(Container parent) {
		ElementMap dm = elementStack.peek();
		Panel carPanel = Panel.checkOut();
		carPanel.setElementMap(dm);
		carPanel.setExpandable(false);
		parent.addChild(carPanel);
		carPanel.onAttributesInitialized();

		DataBinding carVisibility = DataBinding.checkOut();
		carVisibility.setElementMap(dm);
		carVisibility.setAttribute("visible");
		carVisibility.setName("itemPopupDetail");
		carVisibility.setField("hasCaracteristic");
		carPanel.addChild(carVisibility);
		carVisibility.onAttributesInitialized();
		Condition c1 = new Condition();
		c1.onCheckOut();
		c1.setElementMap(dm);
		carVisibility.addChild(c1);
		c1.onAttributesInitialized();
		Comparison comparison = new Comparison();
		comparison.onCheckOut();
		comparison.setElementMap(dm);
		c1.addChild(comparison);
		comparison.onAttributesInitialized();
		comparison.onChildrenAdded();
		c1.onChildrenAdded();
		carVisibility.onChildrenAdded();

		LinearLayout l3 = LinearLayout.checkOut();
		l3.setHorizontal(false);
		carPanel.addChild(l3);
		l3.onAttributesInitialized();
		l3.onChildrenAdded();

		Panel line2 = Panel.checkOut();
		line2.setElementMap(dm);
		line2.setExpandable(false);
		line2.setStyle("lineSeparator2");
		// Preferred width 0 here, where the other separators use 50. The padding still sets the
		// separator's left and right margins.
		line2.setPrefSize(new ExtendedDimension(0, 1));
		carPanel.addChild(line2);
		line2.onAttributesInitialized();

		Appearance app3 = line2.getAppearance();
		app3.setElementMap(dm);
		line2.addChild(app3);
		app3.onAttributesInitialized();

		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		pad.setInsets(new Insets(5, 20, 5, 20));
		app3.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();
		app3.onChildrenAdded();
		line2.onChildrenAdded();

		ColumnLayout cl1 = new ColumnLayout();
		cl1.onCheckOut();
		cl1.setElementMap(dm);
		cl1.setHorizontal(false);
		carPanel.addChild(cl1);
		cl1.onAttributesInitialized();

		Aligner a7 = new Aligner();
		a7.onCheckOut();
		a7.setElementMap(dm);
		a7.setAlign(CompassAnchor.WEST);
		cl1.addChild(a7);
		a7.onAttributesInitialized();
		a7.onChildrenAdded();

		DataBinding caracteristicName = DataBinding.checkOut();
		caracteristicName.setElementMap(dm);
		caracteristicName.setName("itemPopupDetail");
		caracteristicName.setAttribute("content");
		caracteristicName.setField("caracteristic");
		cl1.addChild(caracteristicName);
		caracteristicName.onAttributesInitialized();
		caracteristicName.onChildrenAdded();

		// The ItemList children act as templates. The Condition with a Wrapper and Placeholder
		// comes first, then carRow, whose Label takes each item's text through a FieldBinding.
		ItemList il = new ItemList();
		il.onCheckOut();
		il.setElementMap(dm);
		cl1.addChild(il);
		il.onAttributesInitialized();

		Condition c = new Condition();
		c.onCheckOut();
		c.setElementMap(dm);
		il.addChild(c);
		c.onAttributesInitialized();

		Wrapper row = new Wrapper();
		row.onCheckOut();
		row.setElementMap(dm);
		c.addChild(row);
		row.onAttributesInitialized();

		Placeholder ph = new Placeholder();
		ph.onCheckOut();
		ph.setElementMap(dm);
		row.addChild(ph);
		ph.onAttributesInitialized();
		ph.onChildrenAdded();
		row.onChildrenAdded();
		c.onChildrenAdded();

		Panel carRow = Panel.checkOut();
		carRow.setElementMap(dm);
		il.addChild(carRow);
		carRow.onAttributesInitialized();

		Label caracteristicDetail = new Label();
		caracteristicDetail.onCheckOut();
		caracteristicDetail.setElementMap(dm);
		caracteristicDetail.setStyle("white11");
		caracteristicDetail.setMultiline(false);
		caracteristicDetail.setMinWidth(250);
		caracteristicDetail.setMaxWidth(250);
		caracteristicDetail.setExpandable(false);
		carRow.addChild(caracteristicDetail);
		caracteristicDetail.onAttributesInitialized();
		Appearance app4 = caracteristicDetail.getAppearance();
		app4.setElementMap(dm);
		caracteristicDetail.addChild(app4);
		app4.onAttributesInitialized();
		Padding pad2 = Padding.checkOut();
		pad2.setElementMap(dm);
		pad2.setInsets(new Insets(0, 5, 0, 0));
		app4.addChild(pad2);
		pad2.onAttributesInitialized();
		pad2.onChildrenAdded();
		app4.onChildrenAdded();
		// FieldBinding has no name or field set. It binds text to the current list item rather
		// than to itemPopupDetail.
		FieldBinding fb = new FieldBinding();
		fb.onCheckOut();
		fb.setElementMap(dm);
		fb.setAttribute("text");
		caracteristicDetail.addChild(fb);
		fb.onAttributesInitialized();
		fb.onChildrenAdded();
		caracteristicDetail.onChildrenAdded();
		carRow.onChildrenAdded();
		il.onChildrenAdded();
		cl1.onChildrenAdded();
		carPanel.onChildrenAdded();
		return carPanel;
	}

	/**
	 * Adds the effects section. The list content is bound last, through db7 on effectDetails,
	 * after the ItemList template is complete.
	 */
	public Container buildEffect(Container parent) {
		ElementMap dm = elementStack.peek();
		Panel effectPanel = Panel.checkOut();
		effectPanel.setElementMap(dm);
		effectPanel.setExpandable(false);
		parent.addChild(effectPanel);
		effectPanel.onAttributesInitialized();

		DataBinding db2 = DataBinding.checkOut();
		db2.setElementMap(dm);
		db2.setAttribute("visible");
		db2.setName("itemPopupDetail");
		db2.setField("effect");
		effectPanel.addChild(db2);
		db2.onAttributesInitialized();
		Condition c2 = new Condition();
		c2.onCheckOut();
		c2.setElementMap(dm);
		db2.addChild(c2);
		c2.onAttributesInitialized();
		Placeholder placeholder1 = new Placeholder();
		placeholder1.onCheckOut();
		placeholder1.setElementMap(dm);
		c2.addChild(placeholder1);
		placeholder1.onAttributesInitialized();
		placeholder1.onChildrenAdded();
		c2.onChildrenAdded();
		db2.onChildrenAdded();

		LinearLayout l4 = LinearLayout.checkOut();
		l4.setHorizontal(false);
		effectPanel.addChild(l4);
		l4.onAttributesInitialized();
		l4.onChildrenAdded();

		Panel line3 = Panel.checkOut();
		line3.setElementMap(dm);
		line3.setExpandable(false);
		line3.setStyle("lineSeparator2");
		line3.setPrefSize(new ExtendedDimension(50, 1));
		effectPanel.addChild(line3);
		line3.onAttributesInitialized();

		Appearance app7 = line3.getAppearance();
		app7.setElementMap(dm);
		line3.addChild(app7);
		app7.onAttributesInitialized();

		Padding pad7 = Padding.checkOut();
		pad7.setElementMap(dm);
		pad7.setInsets(new Insets(5, 20, 5, 20));
		app7.addChild(pad7);
		pad7.onAttributesInitialized();
		pad7.onChildrenAdded();
		app7.onChildrenAdded();
		line3.onChildrenAdded();

		ColumnLayout cl2 = new ColumnLayout();
		cl2.onCheckOut();
		cl2.setElementMap(dm);
		cl2.setHorizontal(false);
		effectPanel.addChild(cl2);
		cl2.onAttributesInitialized();

		Aligner a7 = new Aligner();
		a7.onCheckOut();
		a7.setElementMap(dm);
		a7.setAlign(CompassAnchor.WEST);
		cl2.addChild(a7);
		a7.onAttributesInitialized();
		a7.onChildrenAdded();

		ItemList il2 = new ItemList();
		il2.onCheckOut();
		il2.setElementMap(dm);
		cl2.addChild(il2);
		il2.onAttributesInitialized();

		Condition c3 = new Condition();
		c3.onCheckOut();
		c3.setElementMap(dm);
		il2.addChild(c3);
		c3.onAttributesInitialized();

		Wrapper row2 = new Wrapper();
		row2.onCheckOut();
		row2.setElementMap(dm);
		c3.addChild(row2);
		row2.onAttributesInitialized();

		Placeholder ph2 = new Placeholder();
		ph2.onCheckOut();
		ph2.setElementMap(dm);
		row2.addChild(ph2);
		ph2.onAttributesInitialized();
		ph2.onChildrenAdded();
		row2.onChildrenAdded();
		c3.onChildrenAdded();

		Panel effectRow = Panel.checkOut();
		effectRow.setElementMap(dm);
		il2.addChild(effectRow);
		effectRow.onAttributesInitialized();

		Label effectDetail = new Label();
		effectDetail.onCheckOut();
		effectDetail.setElementMap(dm);
		effectDetail.setStyle("white11");
		effectDetail.setMultiline(false);
		effectDetail.setMinWidth(250);
		effectDetail.setMaxWidth(250);
		effectDetail.setExpandable(false);
		effectRow.addChild(effectDetail);
		effectDetail.onAttributesInitialized();
		Appearance app8 = effectDetail.getAppearance();
		app8.setElementMap(dm);
		effectDetail.addChild(app8);
		app8.onAttributesInitialized();
		Padding pad4 = Padding.checkOut();
		pad4.setElementMap(dm);
		pad4.setInsets(new Insets(0, 5, 0, 0));
		app8.addChild(pad4);
		pad4.onAttributesInitialized();
		pad4.onChildrenAdded();
		app8.onChildrenAdded();
		FieldBinding fb1 = new FieldBinding();
		fb1.onCheckOut();
		fb1.setElementMap(dm);
		fb1.setAttribute("text");
		effectDetail.addChild(fb1);
		fb1.onAttributesInitialized();
		fb1.onChildrenAdded();
		effectDetail.onChildrenAdded();
		effectRow.onChildrenAdded();
		il2.onChildrenAdded();

		// Attached to the column layout, not to il2, so the "content" binding feeds the list from
		// its container.
		DataBinding db7 = DataBinding.checkOut();
		db7.setElementMap(dm);
		db7.setName("itemPopupDetail");
		db7.setAttribute("content");
		db7.setField("effectDetails");
		cl2.addChild(db7);
		db7.onAttributesInitialized();
		db7.onChildrenAdded();
		cl2.onChildrenAdded();
		effectPanel.onChildrenAdded();

		return effectPanel;
	}

	/**
	 * Adds the storage capacity section. A ConstantValue of "0" sits under the condition on
	 * storingCapacity.
	 */
	public Container buildStoringCapacity(Container parent) {
		ElementMap dm = elementStack.peek();
		Panel storingPanel = Panel.checkOut();
		storingPanel.setElementMap(dm);
		storingPanel.setExpandable(false);
		parent.addChild(storingPanel);
		storingPanel.onAttributesInitialized();

		DataBinding db6 = DataBinding.checkOut();
		db6.setElementMap(dm);
		db6.setAttribute("visible");
		db6.setName("itemPopupDetail");
		db6.setField("storingCapacity");
		storingPanel.addChild(db6);
		db6.onAttributesInitialized();
		Condition c5 = new Condition();
		c5.onCheckOut();
		c5.setElementMap(dm);
		db6.addChild(c5);
		c5.onAttributesInitialized();
		ConstantValue constantValue = new ConstantValue();
		constantValue.onCheckOut();
		constantValue.setElementMap(dm);
		constantValue.setValue("0");
		c5.addChild(constantValue);
		constantValue.onAttributesInitialized();
		constantValue.onChildrenAdded();
		c5.onChildrenAdded();
		db6.onChildrenAdded();

		LinearLayout l6 = LinearLayout.checkOut();
		l6.setHorizontal(false);
		storingPanel.addChild(l6);
		l6.onAttributesInitialized();
		l6.onChildrenAdded();

		Panel line5 = Panel.checkOut();
		line5.setElementMap(dm);
		line5.setExpandable(false);
		line5.setStyle("lineSeparator2");
		line5.setPrefSize(new ExtendedDimension(50, 1));
		storingPanel.addChild(line5);
		line5.onAttributesInitialized();

		Appearance app9 = line5.getAppearance();
		app9.setElementMap(dm);
		line5.addChild(app9);
		app9.onAttributesInitialized();

		Padding pad8 = Padding.checkOut();
		pad8.setElementMap(dm);
		pad8.setInsets(new Insets(5, 20, 5, 20));
		app9.addChild(pad8);
		pad8.onAttributesInitialized();
		pad8.onChildrenAdded();
		app9.onChildrenAdded();
		line5.onChildrenAdded();

		Panel capaCont = Panel.checkOut();
		capaCont.setElementMap(dm);
		storingPanel.addChild(capaCont);
		capaCont.onAttributesInitialized();

		LinearLayout capa = LinearLayout.checkOut();
		capa.setAlign(CompassAnchor.WEST);
		capaCont.addChild(capa);
		capa.onAttributesInitialized();
		capa.onChildrenAdded();

		StaticText capaTitle = new StaticText();
		capaTitle.onCheckOut();
		capaTitle.setElementMap(dm);
		capaTitle.setStyle("whiteBold");
		capaTitle.setNonBlocking(true);
		// The translated capacity string replaces the placeholder as a whole.
		capaTitle.setText("%capacity%".replace("%capacity%", Translator.getInstance().getString("capacity")));
		capaTitle.setExpandable(false);
		capaCont.addChild(capaTitle);
		capaTitle.onAttributesInitialized();
		// Places the title on the south side within its container.
		Placement p2 = Placement.checkOut();
		p2.setElementMap(dm);
		p2.setData(Direction.SOUTH);
		capaTitle.addChild(p2);
		p2.onAttributesInitialized();
		p2.onChildrenAdded();
		Appearance app10 = capaTitle.getAppearance();
		app10.setElementMap(dm);
		capaTitle.addChild(app10);
		app10.onAttributesInitialized();
		Padding pad5 = Padding.checkOut();
		pad5.setElementMap(dm);
		pad5.setInsets(new Insets(0, 5, 0, 0));
		app10.addChild(pad5);
		pad5.onAttributesInitialized();
		pad5.onChildrenAdded();
		app10.onChildrenAdded();
		capaTitle.onChildrenAdded();

		StaticText capaValue = new StaticText();
		capaValue.onCheckOut();
		capaValue.setElementMap(dm);
		capaValue.setStyle("white");
		capaValue.setNonBlocking(true);
		capaValue.setText("%capacity%".replace("%capacity%", Translator.getInstance().getString("capacity")));
		capaValue.setExpandable(false);
		capaCont.addChild(capaValue);
		capaValue.onAttributesInitialized();
		Placement p3 = Placement.checkOut();
		p3.setElementMap(dm);
		p3.setData(Direction.SOUTH);
		capaValue.addChild(p3);
		p3.onAttributesInitialized();
		p3.onChildrenAdded();
		Appearance app11 = capaValue.getAppearance();
		app11.setElementMap(dm);
		capaValue.addChild(app11);
		app11.onAttributesInitialized();
		Padding pad6 = Padding.checkOut();
		pad6.setElementMap(dm);
		pad6.setInsets(new Insets(0, 5, 0, 0));
		app11.addChild(pad6);
		pad6.onAttributesInitialized();
		pad6.onChildrenAdded();
		app11.onChildrenAdded();
		// The text binding is attached after the static text is set, so the bound storingCapacity
		// value sets the label text once data arrives.
		DataBinding db2 = DataBinding.checkOut();
		db2.setElementMap(dm);
		db2.setAttribute("text");
		db2.setName("itemPopupDetail");
		db2.setField("storingCapacity");
		capaValue.addChild(db2);
		db2.onAttributesInitialized();
		db2.onChildrenAdded();
		capaValue.onChildrenAdded();
		capaCont.onChildrenAdded();
		storingPanel.onChildrenAdded();
		return storingPanel;
	}

	/**
	 * Adds the companion level section, shown when companionLevel passes the placeholder
	 * condition. It has no title text, only the bound value.
	 */
	public Container buildCompanionLevel(Container parent) {
		ElementMap dm = elementStack.peek();
		Panel compPanel = Panel.checkOut();
		compPanel.setElementMap(dm);
		compPanel.setExpandable(false);
		parent.addChild(compPanel);
		compPanel.onAttributesInitialized();

		DataBinding db7 = DataBinding.checkOut();
		db7.setElementMap(dm);
		db7.setAttribute("visible");
		db7.setName("itemPopupDetail");
		db7.setField("companionLevel");
		compPanel.addChild(db7);
		db7.onAttributesInitialized();
		Condition c6 = new Condition();
		c6.onCheckOut();
		c6.setElementMap(dm);
		db7.addChild(c6);
		c6.onAttributesInitialized();
		Placeholder placeholder7 = new Placeholder();
		placeholder7.onCheckOut();
		placeholder7.setElementMap(dm);
		c6.addChild(placeholder7);
		placeholder7.onAttributesInitialized();
		placeholder7.onChildrenAdded();
		c6.onChildrenAdded();
		db7.onChildrenAdded();

		LinearLayout l7 = LinearLayout.checkOut();
		l7.setHorizontal(false);
		compPanel.addChild(l7);
		l7.onAttributesInitialized();
		l7.onChildrenAdded();

		Panel line6 = Panel.checkOut();
		line6.setElementMap(dm);
		line6.setExpandable(false);
		line6.setStyle("lineSeparator2");
		line6.setPrefSize(new ExtendedDimension(50, 1));
		compPanel.addChild(line6);
		line6.onAttributesInitialized();

		Appearance app18 = line6.getAppearance();
		app18.setElementMap(dm);
		line6.addChild(app18);
		app18.onAttributesInitialized();

		Padding pad12 = Padding.checkOut();
		pad12.setElementMap(dm);
		pad12.setInsets(new Insets(5, 20, 5, 20));
		app18.addChild(pad12);
		pad12.onAttributesInitialized();
		pad12.onChildrenAdded();
		app18.onChildrenAdded();
		line6.onChildrenAdded();

		Panel capaCont = Panel.checkOut();
		capaCont.setElementMap(dm);
		capaCont.setExpandable(false);
		compPanel.addChild(capaCont);
		capaCont.onAttributesInitialized();

		LinearLayout capa = LinearLayout.checkOut();
		capa.setAlign(CompassAnchor.WEST);
		capaCont.addChild(capa);
		capa.onAttributesInitialized();
		capa.onChildrenAdded();

		StaticText compValue = new StaticText();
		compValue.onCheckOut();
		compValue.setElementMap(dm);
		compValue.setStyle("white");
		compValue.setNonBlocking(true);
		compValue.setExpandable(false);
		capaCont.addChild(compValue);
		compValue.onAttributesInitialized();
		Placement p3 = Placement.checkOut();
		p3.setElementMap(dm);
		p3.setData(Direction.SOUTH);
		compValue.addChild(p3);
		p3.onAttributesInitialized();
		p3.onChildrenAdded();
		Appearance app19 = compValue.getAppearance();
		app19.setElementMap(dm);
		compValue.addChild(app19);
		app19.onAttributesInitialized();
		Padding pad13 = Padding.checkOut();
		pad13.setElementMap(dm);
		// Adds 5 pixels of padding on the left and on the right of the value.
		pad13.setInsets(new Insets(0, 5, 0, 5));
		app19.addChild(pad13);
		pad13.onAttributesInitialized();
		pad13.onChildrenAdded();
		app19.onChildrenAdded();
		DataBinding db8 = DataBinding.checkOut();
		db8.setElementMap(dm);
		db8.setAttribute("text");
		db8.setName("itemPopupDetail");
		db8.setField("companionLevel");
		compValue.addChild(db8);
		db8.onAttributesInitialized();
		db8.onChildrenAdded();
		compValue.onChildrenAdded();
		capaCont.onChildrenAdded();
		compPanel.onChildrenAdded();
		return compPanel;
	}

	/**
	 * Adds one empty Positioner centred in the parent, with no other children.
	 */
	public Container buildSpacer(Container parent) {
		ElementMap dm = elementStack.peek();
		Positioner dropZoneGhostPainter = new Positioner();
		dropZoneGhostPainter.onCheckOut();
		dropZoneGhostPainter.setElementMap(dm);
		dropZoneGhostPainter.setSize(new ExtendedDimension(-2, -2));
		dropZoneGhostPainter.setAlign(Anchor.CENTER);
		parent.addChild(dropZoneGhostPainter);
		dropZoneGhostPainter.onAttributesInitialized();
		dropZoneGhostPainter.onChildrenAdded();
		return dropZoneGhostPainter;
	}

	/**
	 * Adds a content-sized sizer to the parent. Callers get null back, not the sizer.
	 */
	public Container buildDivider(Container parent) {
		ElementMap dm = elementStack.peek();
		ContentSizer adjustable = new ContentSizer();
		adjustable.onCheckOut();
		adjustable.setAdaptToContentSize(true);
		parent.addChild(adjustable);
		adjustable.onAttributesInitialized();
		adjustable.onChildrenAdded();
		return null;
	}

	/**
	 * Builds the achievement splash panel. All of its bindings are local and read the
	 * displayedAchievement value.
	 */
	public Container buildAchievementSplash(Container parent) {
		ElementMap dm = elementStack.peek();

		Panel testPopupTest = Panel.checkOut();
		testPopupTest.setElementMap(dm);
		testPopupTest.setStyle("tiledScroll");
		testPopupTest.setNonBlocking(false);
		parent.addChild(testPopupTest);
		testPopupTest.onAttributesInitialized();

		Appearance pApp = testPopupTest.getAppearance();
		pApp.setElementMap(dm);
		testPopupTest.addChild(pApp);
		pApp.onAttributesInitialized();

		Padding pad = Padding.checkOut();
		pad.setElementMap(dm);
		// Outer padding of 80 top, 12 left, 60 bottom and 13 right. The PaddingElement below adds
		// its own 13/20 insets as a separate appearance child.
		pad.setInsets(new Insets(80, 12, 60, 13));
		pApp.addChild(pad);
		pad.onAttributesInitialized();
		pad.onChildrenAdded();

		PaddingElement pad1 = new PaddingElement();
		pad1.onCheckOut();
		pad1.setElementMap(dm);
		pad1.setInsets(new Insets(13, 20, 13, 20));
		pApp.addChild(pad1);
		pad1.onAttributesInitialized();
		pad1.onChildrenAdded();
		pApp.onChildrenAdded();

		Positioner p = new Positioner();
		p.onCheckOut();
		p.setElementMap(dm);
		p.setSize(new ExtendedDimension(100.0F, 100.0F));
		testPopupTest.addChild(p);
		p.onAttributesInitialized();
		p.onChildrenAdded();

		LinearLayout realContentsLayout = LinearLayout.checkOut();
		realContentsLayout.setHorizontal(false);
		testPopupTest.addChild(realContentsLayout);
		realContentsLayout.onAttributesInitialized();
		realContentsLayout.onChildrenAdded();

		Panel iconPanel = Panel.checkOut();
		iconPanel.setElementMap(dm);
		iconPanel.setStyle("AchievementUnlockedSplashScaled2");
		iconPanel.setExpandable(false);
		testPopupTest.addChild(iconPanel);
		iconPanel.onAttributesInitialized();

		ContentSizer adjustable = new ContentSizer();
		adjustable.onCheckOut();
		adjustable.setAdaptToContentSize(true);
		iconPanel.addChild(adjustable);
		adjustable.onAttributesInitialized();
		adjustable.onChildrenAdded();

		Appearance app3 = iconPanel.getAppearance();
		app3.setElementMap(dm);
		iconPanel.addChild(app3);
		app3.onAttributesInitialized();

		Padding pad3 = Padding.checkOut();
		pad3.setElementMap(dm);
		pad3.setInsets(new Insets(0, 13, 0, 0));
		app3.addChild(pad3);
		pad3.onAttributesInitialized();
		pad3.onChildrenAdded();

		PaddingElement pad4 = new PaddingElement();
		pad4.onCheckOut();
		pad4.setElementMap(dm);
		pad4.setInsets(new Insets(13, 20, 13, 20));
		app3.addChild(pad4);
		pad4.onAttributesInitialized();
		pad4.onChildrenAdded();
		app3.onChildrenAdded();

		Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(dm);
		icon.setDisplaySize(new ExtendedDimension(32, 32));
		iconPanel.addChild(icon);
		icon.onAttributesInitialized();
		Positioner p1 = new Positioner();
		p1.onCheckOut();
		p1.setElementMap(dm);
		p1.setAlign(Anchor.WEST);
		icon.addChild(p1);
		p1.onAttributesInitialized();
		p1.onChildrenAdded();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(dm);
		icon.addChild(sprite);
		sprite.onAttributesInitialized();
		DataBinding db2 = DataBinding.checkOut();
		db2.setElementMap(dm);
		// Local bindings look up displayedAchievement locally, unlike the itemPopupDetail bindings
		// above, which set no local flag.
		db2.setLocal(true);
		db2.setName("displayedAchievement");
		db2.setAttribute("texture");
		db2.setField("iconUrl");
		sprite.addChild(db2);
		db2.onAttributesInitialized();
		db2.onChildrenAdded();
		sprite.onChildrenAdded();
		icon.onChildrenAdded();

		Panel textContainer = Panel.checkOut();
		textContainer.setElementMap(dm);
		iconPanel.addChild(textContainer);
		textContainer.onAttributesInitialized();

		Appearance tCApp = textContainer.getAppearance();
		tCApp.setElementMap(dm);
		textContainer.addChild(tCApp);
		tCApp.onAttributesInitialized();

		Padding tCPad = Padding.checkOut();
		tCPad.setElementMap(dm);
		tCPad.setInsets(new Insets(0, 32, 0, 20));
		tCApp.addChild(tCPad);
		tCPad.onAttributesInitialized();
		tCPad.onChildrenAdded();
		tCApp.onChildrenAdded();

		Positioner p2 = new Positioner();
		p2.onCheckOut();
		p2.setElementMap(dm);
		p2.setSize(new ExtendedDimension(100.0F, -2));
		p2.setAlign(Anchor.CENTER);
		textContainer.addChild(p2);
		p2.onAttributesInitialized();
		p2.onChildrenAdded();
		ContentSizer adjustable2 = new ContentSizer();
		adjustable2.onCheckOut();
		adjustable2.setAdaptToContentSize(true);
		textContainer.addChild(adjustable2);
		adjustable2.onAttributesInitialized();
		adjustable2.onChildrenAdded();

		Label titleLabel = new Label();
		titleLabel.onCheckOut();
		titleLabel.setElementMap(dm);
		titleLabel.setStyle("styledBoldWhite12");
		titleLabel.setMinWidth(1);
		titleLabel.setMaxWidth(250);
		titleLabel.setExpandable(false);
		textContainer.addChild(titleLabel);
		titleLabel.onAttributesInitialized();

		DataBinding db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setAttribute("text");
		db.setLocal(true);
		db.setName("displayedAchievement");
		db.setField("name");
		titleLabel.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		Positioner pT = new Positioner();
		pT.onCheckOut();
		pT.setElementMap(dm);
		pT.setAlign(Anchor.NORTH);
		pT.setSize(new ExtendedDimension(100.0F, -2));
		// Shifts the title 3 pixels up from its north anchor.
		pT.setYOffset(-3);
		titleLabel.addChild(pT);
		pT.onAttributesInitialized();
		pT.onChildrenAdded();
		Appearance app4 = titleLabel.getAppearance();
		app4.setElementMap(dm);
		titleLabel.addChild(app4);
		app4.onAttributesInitialized();

		Padding pad5 = Padding.checkOut();
		pad5.setElementMap(dm);
		pad5.setInsets(new Insets(0, 0, 20, 0));
		app4.addChild(pad5);
		pad5.onAttributesInitialized();
		pad5.onChildrenAdded();

		ColorElement color = ColorElement.checkOut();
		color.setElementMap(dm);
		color.setColor(new Color(0.94F, 0.86F, 0.66F, 1.0F));
		app4.addChild(color);
		color.onAttributesInitialized();
		color.onChildrenAdded();
		app4.onChildrenAdded();
		titleLabel.onChildrenAdded();
		textContainer.onChildrenAdded();
		iconPanel.onChildrenAdded();

		Panel textContainer2 = Panel.checkOut();
		textContainer2.setElementMap(dm);
		testPopupTest.addChild(textContainer2);
		textContainer2.onAttributesInitialized();

		// The rewards block appears only when hasRewards is set. This binding has no condition
		// child, so it uses the value directly.
		DataBinding db6 = DataBinding.checkOut();
		db6.setElementMap(dm);
		db6.setAttribute("visible");
		db6.setLocal(true);
		db6.setName("displayedAchievement");
		db6.setField("hasRewards");
		textContainer2.addChild(db6);
		db6.onAttributesInitialized();
		db6.onChildrenAdded();

		LinearLayout realContentsLayout2 = LinearLayout.checkOut();
		realContentsLayout2.setHorizontal(false);
		textContainer2.addChild(realContentsLayout2);
		realContentsLayout2.onAttributesInitialized();
		realContentsLayout2.onChildrenAdded();

		Label endReasonLabel = new Label();
		endReasonLabel.onCheckOut();
		endReasonLabel.setElementMap(dm);
		endReasonLabel.setStyle("styledBoldDark12");
		endReasonLabel.setMinWidth(1);
		endReasonLabel.setMaxWidth(200);
		textContainer2.addChild(endReasonLabel);
		endReasonLabel.onAttributesInitialized();

		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setAttribute("text");
		db.setLocal(true);
		db.setName("displayedAchievement");
		db.setField("endReason");
		endReasonLabel.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();

		// The end reason label gets a text binding and a visibility binding on the same field, so
		// it hides when endReason is empty.
		DataBinding db7 = DataBinding.checkOut();
		db7.setElementMap(dm);
		db7.setAttribute("visible");
		db7.setLocal(true);
		db7.setName("displayedAchievement");
		db7.setField("endReason");
		endReasonLabel.addChild(db7);
		db7.onAttributesInitialized();
		Condition cdt = new Condition();
		cdt.onCheckOut();
		cdt.setElementMap(dm);
		db7.addChild(cdt);
		cdt.onAttributesInitialized();
		Placeholder ph = new Placeholder();
		ph.onCheckOut();
		ph.setElementMap(dm);
		cdt.addChild(ph);
		ph.onAttributesInitialized();
		ph.onChildrenAdded();
		cdt.onChildrenAdded();
		db7.onChildrenAdded();
		endReasonLabel.onChildrenAdded();

		Panel endReasonPanel = Panel.checkOut();
		endReasonPanel.setElementMap(dm);
		textContainer2.addChild(endReasonPanel);
		endReasonPanel.onAttributesInitialized();

		// The score and ranking rows appear only when ranking passes the placeholder condition.
		db7 = DataBinding.checkOut();
		db7.setElementMap(dm);
		db7.setAttribute("visible");
		db7.setLocal(true);
		db7.setName("displayedAchievement");
		db7.setField("ranking");
		endReasonPanel.addChild(db7);
		db7.onAttributesInitialized();
		Condition cdt2 = new Condition();
		cdt2.onCheckOut();
		cdt2.setElementMap(dm);
		db7.addChild(cdt2);
		cdt2.onAttributesInitialized();
		Placeholder ph2 = new Placeholder();
		ph2.onCheckOut();
		ph2.setElementMap(dm);
		cdt2.addChild(ph2);
		ph2.onAttributesInitialized();
		ph2.onChildrenAdded();
		cdt2.onChildrenAdded();
		db7.onChildrenAdded();

		Panel scoreIconPanel = Panel.checkOut();
		scoreIconPanel.setElementMap(dm);
		scoreIconPanel.setStyle("encyclopediaSplashTitle");
		endReasonPanel.addChild(scoreIconPanel);
		scoreIconPanel.onAttributesInitialized();

		LinearLayout l2 = LinearLayout.checkOut();
		l2.setAlign(CompassAnchor.WEST);
		scoreIconPanel.addChild(l2);
		l2.onAttributesInitialized();
		l2.onChildrenAdded();
		Appearance pScoreIconPApp = scoreIconPanel.getAppearance();
		pScoreIconPApp.setElementMap(dm);
		scoreIconPanel.addChild(pScoreIconPApp);
		pScoreIconPApp.onAttributesInitialized();

		PaddingElement pScoreIconPadding = new PaddingElement();
		pScoreIconPadding.onCheckOut();
		pScoreIconPadding.setElementMap(dm);
		pScoreIconPadding.setInsets(new Insets(5, 10, 7, 5));
		pScoreIconPApp.addChild(pScoreIconPadding);
		pScoreIconPadding.onAttributesInitialized();
		pScoreIconPadding.onChildrenAdded();
		pScoreIconPApp.onChildrenAdded();

		StaticText titleScore = new StaticText();
		titleScore.onCheckOut();
		titleScore.setElementMap(dm);
		titleScore.setStyle("whiteBold");
		// Two placeholders are replaced in turn. If the translations are "Score" and ":", the text
		// becomes "Score:".
		titleScore.setText("%desc.score%%colon%".replace("%desc.score%", Translator.getInstance().getString("desc.score"))
				.replace("%colon%", Translator.getInstance().getString("colon")));
		titleScore.setNonBlocking(true);
		titleScore.setExpandable(false);
		scoreIconPanel.addChild(titleScore);
		titleScore.onAttributesInitialized();
		Appearance titleScoreApp = titleScore.getAppearance();
		titleScoreApp.setElementMap(dm);
		((AlignableAppearance) titleScoreApp).setAlign(CompassAnchor.CENTER);
		titleScore.addChild(titleScoreApp);
		titleScoreApp.onAttributesInitialized();
		titleScoreApp.onChildrenAdded();
		titleScore.onChildrenAdded();

		Label scoreLabel = new Label();
		scoreLabel.onCheckOut();
		scoreLabel.setElementMap(dm);
		scoreLabel.setStyle("whiteBold");
		scoreLabel.setNonBlocking(true);
		scoreLabel.setExpandable(false);
		scoreIconPanel.addChild(scoreLabel);
		scoreLabel.onAttributesInitialized();
		db = DataBinding.checkOut();
		db.setElementMap(dm);
		db.setAttribute("text");
		db.setLocal(true);
		db.setName("displayedAchievement");
		db.setField("score");
		scoreLabel.addChild(db);
		db.onAttributesInitialized();
		db.onChildrenAdded();
		scoreLabel.onChildrenAdded();
		scoreIconPanel.onChildrenAdded();

		Panel rankingPanel = Panel.checkOut();
		rankingPanel.setElementMap(dm);
		rankingPanel.setStyle("encyclopediaSplashTitle");
		// Hovering the ranking panel opens the popup registered below as "rankingPopup". The hide
		// action calls closePopup.
		PopupDisplayAction pda = new PopupDisplayAction();
		pda.setCallFunc("popup(rankingPopup)");
		rankingPanel.setOnPopupDisplay(pda);
		PopupHideAction pha = new PopupHideAction();
		pha.setCallFunc("closePopup");
		rankingPanel.setOnPopupHide(pha);
		rankingPanel.setNonBlocking(false);
		endReasonPanel.addChild(rankingPanel);
		rankingPanel.onAttributesInitialized();

		LinearLayout l4 = LinearLayout.checkOut();
		l4.setAlign(CompassAnchor.WEST);
		rankingPanel.addChild(l4);
		l4.onAttributesInitialized();
		l4.onChildrenAdded();

		// Registers under the same id that the popup(rankingPopup) call above refers to. Renaming
		// one requires renaming the other.
		String id = "rankingPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(dm);
		if (dm != null && id != null) {
			dm.register(id, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		rankingPanel.addChild(popup);
		popup.onAttributesInitialized();

		Panel dummyPanel = Panel.checkOut();
		dummyPanel.setElementMap(dm);
		dummyPanel.setStyle("popup");
		popup.addChild(dummyPanel);
		dummyPanel.onAttributesInitialized();

		StaticText dummyLabel = new StaticText();
		dummyLabel.onCheckOut();
		dummyLabel.setElementMap(dm);
		dummyLabel.setStyle("white");
		dummyLabel.setText("%desc.ranking%".replace("%desc.ranking%", Translator.getInstance().getString("desc.ranking")));
		dummyPanel.addChild(dummyLabel);
		dummyLabel.onAttributesInitialized();
		dummyLabel.onChildrenAdded();
		dummyPanel.onChildrenAdded();
		popup.onChildrenAdded();
		Icon rankingIcon = new Icon();
		rankingIcon.onCheckOut();
		rankingIcon.setElementMap(dm);
		rankingIcon.setStyle("challengeRanking");
		rankingIcon.setExpandable(false);
		rankingIcon.setNonBlocking(true);
		rankingPanel.addChild(rankingIcon);
		rankingIcon.onAttributesInitialized();
		Appearance rankingIconApp = rankingIcon.getAppearance();
		rankingIconApp.setElementMap(dm);
		rankingIcon.addChild(rankingIconApp);
		rankingIconApp.onAttributesInitialized();
		PaddingElement rankingPadding = new PaddingElement();
		rankingPadding.onCheckOut();
		rankingPadding.setElementMap(dm);
		rankingPadding.setInsets(new Insets(0, 3, 0, 2));
		rankingIconApp.addChild(rankingPadding);
		rankingPadding.onAttributesInitialized();
		rankingPadding.onChildrenAdded();
		rankingIconApp.onChildrenAdded();
		rankingIcon.onChildrenAdded();

		Label rankingLabel = new Label();
		rankingLabel.onCheckOut();
		rankingLabel.setElementMap(dm);
		rankingLabel.setStyle("whiteBold");
		rankingLabel.setNonBlocking(true);
		rankingLabel.setExpandable(false);
		// Starts empty; the ranking binding below fills it in.
		rankingLabel.setText("");
		rankingPanel.addChild(rankingLabel);
		rankingLabel.onAttributesInitialized();
		Appearance titleScoreApp2 = rankingLabel.getAppearance();
		titleScoreApp2.setElementMap(dm);
		((AlignableAppearance) titleScoreApp2).setAlign(CompassAnchor.CENTER);
		rankingLabel.addChild(titleScoreApp2);
		titleScoreApp2.onAttributesInitialized();
		titleScoreApp2.onChildrenAdded();
		DataBinding db3 = DataBinding.checkOut();
		db3.setElementMap(dm);
		db3.setAttribute("text");
		db3.setLocal(true);
		db3.setName("displayedAchievement");
		db3.setField("ranking");
		rankingLabel.addChild(db3);
		db3.onAttributesInitialized();
		db3.onChildrenAdded();
		rankingLabel.onChildrenAdded();
		rankingPanel.onChildrenAdded();
		endReasonPanel.onChildrenAdded();

		Panel achievementRewardPanel = Panel.checkOut();
		achievementRewardPanel.setElementMap(dm);
		textContainer2.addChild(achievementRewardPanel);
		achievementRewardPanel.onAttributesInitialized();
		// The reward panel uses the negated form of the endReason condition, so it shows only when
		// the end reason panel does not.
		db7 = DataBinding.checkOut();
		db7.setElementMap(dm);
		db7.setAttribute("visible");
		db7.setLocal(true);
		db7.setName("displayedAchievement");
		db7.setField("endReason");
		achievementRewardPanel.addChild(db7);
		db7.onAttributesInitialized();
		Condition cdt3 = new Condition();
		cdt3.onCheckOut();
		cdt3.setElementMap(dm);
		db7.addChild(cdt3);
		cdt3.onAttributesInitialized();
		NegatedRule noEndReason = new NegatedRule();
		noEndReason.onCheckOut();
		noEndReason.setElementMap(dm);
		cdt3.addChild(noEndReason);
		noEndReason.onAttributesInitialized();
		noEndReason.onChildrenAdded();
		cdt3.onChildrenAdded();
		db7.onChildrenAdded();

		LinearLayout rewardsLayout = LinearLayout.checkOut();
		rewardsLayout.setHorizontal(false);
		achievementRewardPanel.addChild(rewardsLayout);
		rewardsLayout.onAttributesInitialized();
		rewardsLayout.onChildrenAdded();

		Panel rewardTitlePanel = Panel.checkOut();
		rewardTitlePanel.setElementMap(dm);
		rewardTitlePanel.setExpandable(false);
		achievementRewardPanel.addChild(rewardTitlePanel);
		rewardTitlePanel.onAttributesInitialized();
		Appearance a8 = rewardTitlePanel.getAppearance();
		a8.setElementMap(dm);
		rewardTitlePanel.addChild(a8);
		a8.onAttributesInitialized();
		Padding pad7 = Padding.checkOut();
		pad7.setElementMap(dm);
		pad7.setInsets(new Insets(5, 0, 5, 0));
		a8.addChild(pad7);
		pad7.onAttributesInitialized();
		pad7.onChildrenAdded();
		a8.onChildrenAdded();

		ContentSizer adjustable8 = new ContentSizer();
		adjustable8.onCheckOut();
		adjustable8.setAdaptToContentSize(true);
		rewardTitlePanel.addChild(adjustable8);
		adjustable8.onAttributesInitialized();
		adjustable8.onChildrenAdded();

		Icon emptyIcon = new Icon();
		emptyIcon.onCheckOut();
		emptyIcon.setElementMap(dm);
		emptyIcon.setStyle("scrollTitleBar");
		emptyIcon.setDisplaySize(new ExtendedDimension(340, 29));
		rewardTitlePanel.addChild(emptyIcon);
		emptyIcon.onAttributesInitialized();
		Positioner p7z = new Positioner();
		p7z.onCheckOut();
		p7z.setElementMap(dm);
		p7z.setSize(new ExtendedDimension(-2, -2));
		p7z.setAlign(Anchor.WEST);
		emptyIcon.addChild(p7z);
		p7z.onAttributesInitialized();
		p7z.onChildrenAdded();
		emptyIcon.onChildrenAdded();

		Label rewardsLabel = new Label();
		rewardsLabel.onCheckOut();
		rewardsLabel.setElementMap(dm);
		rewardsLabel.setStyle("styledBoldWhite12");
		rewardsLabel.setNonBlocking(true);
		rewardsLabel.setText("%achievement.reward%".replace("%achievement.reward%",
				Translator.getInstance().getString("achievement.reward")));
		rewardTitlePanel.addChild(rewardsLabel);
		rewardsLabel.onAttributesInitialized();

		Positioner p10zz = new Positioner();
		p10zz.onCheckOut();
		p10zz.setElementMap(dm);
		p10zz.setAlign(Anchor.WEST);
		// Full width, 2 pixels high, anchored west on the rewards title.
		p10zz.setSize(new ExtendedDimension(100.0F, 2));
		rewardsLabel.addChild(p10zz);
		p10zz.onAttributesInitialized();
		p10zz.onChildrenAdded();

		buildTitleAppearance(rewardsLabel);
		rewardsLabel.onChildrenAdded();
		rewardTitlePanel.onChildrenAdded();

		buildRewardSection(achievementRewardPanel);
		achievementRewardPanel.onChildrenAdded();
		textContainer2.onChildrenAdded();
		testPopupTest.onChildrenAdded();
		return testPopupTest;
	}

	/**
	 * Centres the parent's appearance and gives its text a light brown colour. The parent must be
	 * a Widget with an AlignableAppearance, or the casts throw ClassCastException.
	 */
	public Container buildTitleAppearance(Container parent) {
		ElementMap dm = elementStack.peek();
		Appearance a9 = ((Widget) parent).getAppearance();
		a9.setElementMap(dm);
		((AlignableAppearance) a9).setAlign(CompassAnchor.CENTER);
		parent.addChild(a9);
		a9.onAttributesInitialized();
		ColorElement lightBrown = ColorElement.checkOut();
		lightBrown.setElementMap(dm);
		lightBrown.setColor(new Color(0.94F, 0.86F, 0.66F, 1.0F));
		a9.addChild(lightBrown);
		lightBrown.onAttributesInitialized();
		lightBrown.onChildrenAdded();
		a9.onChildrenAdded();
		return a9;
	}

	/**
	 * Builds the reward rows: an item row shown when finalReward is set, an xp row, and a "no
	 * reward" label shown by the negated rule when finalReward is absent.
	 */
	public Container buildRewardSection(Container parent) {
		ElementMap dm = elementStack.peek();
		String id = "rewardContainer";
		Panel rewardContainer = Panel.checkOut();
		rewardContainer.setElementMap(dm);
		if (dm != null && id != null) {
			// Registered as "rewardContainer" so other code can reach it through the map.
			// Registration is skipped with no map.
			dm.register(id, rewardContainer);
		}
		parent.addChild(rewardContainer);
		rewardContainer.onAttributesInitialized();

		Panel rewardLine = Panel.checkOut();
		rewardLine.setElementMap(dm);
		rewardContainer.addChild(rewardLine);
		rewardLine.onAttributesInitialized();

		DataBinding bt4 = DataBinding.checkOut();
		bt4.setElementMap(dm);
		bt4.setAttribute("visible");
		bt4.setLocal(true);
		bt4.setName("displayedAchievement");
		bt4.setField("finalReward");
		rewardLine.addChild(bt4);
		bt4.onAttributesInitialized();

		Condition btCond = new Condition();
		btCond.onCheckOut();
		btCond.setElementMap(dm);
		bt4.addChild(btCond);
		btCond.onAttributesInitialized();
		Placeholder ph = new Placeholder();
		ph.onCheckOut();
		ph.setElementMap(dm);
		btCond.addChild(ph);
		ph.onAttributesInitialized();
		ph.onChildrenAdded();
		btCond.onChildrenAdded();
		bt4.onChildrenAdded();

		LinearLayout ll7 = LinearLayout.checkOut();
		ll7.setAlign(CompassAnchor.WEST);
		rewardLine.addChild(ll7);
		ll7.onAttributesInitialized();
		ll7.onChildrenAdded();

		Panel itemPanel = Panel.checkOut();
		itemPanel.setElementMap(dm);
		itemPanel.setExpandable(false);
		rewardLine.addChild(itemPanel);
		itemPanel.onAttributesInitialized();

		Appearance a11 = itemPanel.getAppearance();
		a11.setElementMap(dm);
		itemPanel.addChild(a11);
		a11.onAttributesInitialized();
		Padding padZ = Padding.checkOut();
		padZ.setElementMap(dm);
		padZ.setInsets(new Insets(0, 0, 0, 5));
		a11.addChild(padZ);
		padZ.onAttributesInitialized();
		padZ.onChildrenAdded();
		a11.onChildrenAdded();

		ContentSizer adjustable12 = new ContentSizer();
		adjustable12.onCheckOut();
		adjustable12.setAdaptToContentSize(true);
		itemPanel.addChild(adjustable12);
		adjustable12.onAttributesInitialized();
		adjustable12.onChildrenAdded();

		// The empty slot icon is drawn first, and the item sprite is drawn over it at 48x48.
		Icon emptyIcon = new Icon();
		emptyIcon.onCheckOut();
		emptyIcon.setElementMap(dm);
		emptyIcon.setStyle("IconEmptyEmote");
		itemPanel.addChild(emptyIcon);
		emptyIcon.onAttributesInitialized();
		Positioner p7z = new Positioner();
		p7z.onCheckOut();
		p7z.setElementMap(dm);
		p7z.setSize(new ExtendedDimension(-2, -2));
		p7z.setAlign(Anchor.CENTER);
		emptyIcon.addChild(p7z);
		p7z.onAttributesInitialized();
		p7z.onChildrenAdded();
		emptyIcon.onChildrenAdded();

		Icon itemIcon = new Icon();
		itemIcon.onCheckOut();
		itemIcon.setElementMap(dm);
		itemIcon.setDisplaySize(new ExtendedDimension(48, 48));
		itemPanel.addChild(itemIcon);
		itemIcon.onAttributesInitialized();
		Positioner p1 = new Positioner();
		p1.onCheckOut();
		p1.setElementMap(dm);
		p1.setAlign(Anchor.CENTER);
		p1.setSize(new ExtendedDimension(-2, -2));
		itemIcon.addChild(p1);
		p1.onAttributesInitialized();
		p1.onChildrenAdded();
		Sprite sp = Sprite.checkOut();
		sp.setElementMap(dm);
		itemIcon.addChild(sp);
		sp.onAttributesInitialized();
		DataBinding bt6 = DataBinding.checkOut();
		bt6.setElementMap(dm);
		bt6.setAttribute("texture");
		bt6.setLocal(true);
		bt6.setName("displayedAchievement");
		// Slash-separated fields walk nested values: finalReward, then item, then iconUrl.
		bt6.setField("finalReward/item/iconUrl");
		sp.addChild(bt6);
		bt6.onAttributesInitialized();
		bt6.onChildrenAdded();
		sp.onChildrenAdded();
		itemIcon.onChildrenAdded();

		StaticText kamasCount = new StaticText();
		kamasCount.onCheckOut();
		kamasCount.setElementMap(dm);
		kamasCount.setStyle("bold");
		itemPanel.addChild(kamasCount);
		kamasCount.onAttributesInitialized();
		Appearance txtApp = kamasCount.getAppearance();
		txtApp.setElementMap(dm);
		kamasCount.addChild(txtApp);
		txtApp.onAttributesInitialized();
		Padding padX = Padding.checkOut();
		padX.setElementMap(dm);
		padX.setInsets(new Insets(5, 5, 5, 5));
		txtApp.addChild(padX);
		padX.onAttributesInitialized();
		padX.onChildrenAdded();
		ColorElement eColor = ColorElement.checkOut();
		eColor.setElementMap(dm);
		eColor.setColor(new Color(0.29F, 0.17F, 0.07F, 1.0F));
		eColor.setName("text");
		txtApp.addChild(eColor);
		eColor.onAttributesInitialized();
		eColor.onChildrenAdded();
		txtApp.onChildrenAdded();

		Positioner p1a1 = new Positioner();
		p1a1.onCheckOut();
		p1a1.setElementMap(dm);
		p1a1.setSize(new ExtendedDimension(-2, -2));
		p1a1.setAlign(Anchor.SOUTH_EAST);
		kamasCount.addChild(p1a1);
		p1a1.onAttributesInitialized();
		p1a1.onChildrenAdded();

		DataBinding bt32 = DataBinding.checkOut();
		bt32.setElementMap(dm);
		bt32.setAttribute("text");
		bt32.setLocal(true);
		bt32.setName("displayedAchievement");
		bt32.setField("finalReward/quantity");
		kamasCount.addChild(bt32);
		bt32.onAttributesInitialized();
		bt32.onChildrenAdded();

		// Quantity gets a text binding and a visibility binding. The visibility condition holds a
		// ConstantValue of "1".
		DataBinding bt42 = DataBinding.checkOut();
		bt42.setElementMap(dm);
		bt42.setAttribute("visible");
		bt42.setLocal(true);
		bt42.setName("displayedAchievement");
		bt42.setField("finalReward/quantity");
		kamasCount.addChild(bt42);
		bt42.onAttributesInitialized();

		Condition eCond = new Condition();
		eCond.onCheckOut();
		eCond.setElementMap(dm);
		bt42.addChild(eCond);
		eCond.onAttributesInitialized();
		ConstantValue cV = new ConstantValue();
		cV.onCheckOut();
		cV.setElementMap(dm);
		cV.setValue("1");
		eCond.addChild(cV);
		cV.onAttributesInitialized();
		cV.onChildrenAdded();
		eCond.onChildrenAdded();
		bt42.onChildrenAdded();
		kamasCount.onChildrenAdded();
		itemPanel.onChildrenAdded();

		Label displayName = new Label();
		displayName.onCheckOut();
		displayName.setElementMap(dm);
		displayName.setStyle("styledBoldDark10");
		displayName.setMinWidth(1);
		displayName.setMaxWidth(115);
		displayName.setExpandable(false);
		rewardLine.addChild(displayName);
		displayName.onAttributesInitialized();

		DataBinding bt5 = DataBinding.checkOut();
		bt5.setElementMap(dm);
		bt5.setAttribute("text");
		bt5.setLocal(true);
		bt5.setName("displayedAchievement");
		bt5.setField("finalReward/item/name");
		displayName.addChild(bt5);
		bt5.onAttributesInitialized();
		bt5.onChildrenAdded();

		Appearance dnApp = displayName.getAppearance();
		dnApp.setElementMap(dm);
		((AlignableAppearance) dnApp).setAlign(CompassAnchor.NORTH);
		displayName.addChild(dnApp);
		dnApp.onAttributesInitialized();
		Padding padZz = Padding.checkOut();
		padZz.setElementMap(dm);
		padZz.setInsets(new Insets(10, 0, 0, 0));
		dnApp.addChild(padZz);
		padZz.onAttributesInitialized();
		padZz.onChildrenAdded();
		dnApp.onChildrenAdded();
		displayName.onChildrenAdded();
		rewardLine.onChildrenAdded();

		Panel xpPanel = Panel.checkOut();
		xpPanel.setElementMap(dm);
		rewardContainer.addChild(xpPanel);
		xpPanel.onAttributesInitialized();

		DataBinding bt3Xp = DataBinding.checkOut();
		bt3Xp.setElementMap(dm);
		bt3Xp.setAttribute("visible");
		bt3Xp.setLocal(true);
		bt3Xp.setName("displayedAchievement");
		bt3Xp.setField("finalReward");
		xpPanel.addChild(bt3Xp);
		bt3Xp.onAttributesInitialized();

		Condition btCondXp = new Condition();
		btCondXp.onCheckOut();
		btCondXp.setElementMap(dm);
		bt3Xp.addChild(btCondXp);
		btCondXp.onAttributesInitialized();
		// The xp row requires both rules: the placeholder on finalReward, and finalReward/xp not
		// equal to "0".
		AndCondition andCdt = new AndCondition();
		andCdt.onCheckOut();
		andCdt.setElementMap(dm);
		btCondXp.addChild(andCdt);
		andCdt.onAttributesInitialized();
		Placeholder phZ = new Placeholder();
		phZ.onCheckOut();
		phZ.setElementMap(dm);
		andCdt.addChild(phZ);
		phZ.onAttributesInitialized();
		phZ.onChildrenAdded();
		IsNotEqualRule rX = new IsNotEqualRule();
		rX.onCheckOut();
		rX.setElementMap(dm);
		rX.setValue("0");
		andCdt.addChild(rX);
		rX.onAttributesInitialized();
		// Supplies finalReward/xp as the value that rX compares against "0".
		DataBinding xpCompareB = DataBinding.checkOut();
		xpCompareB.setElementMap(dm);
		xpCompareB.setAttribute("comparedValue");
		xpCompareB.setLocal(true);
		xpCompareB.setName("displayedAchievement");
		xpCompareB.setField("finalReward/xp");
		rX.addChild(xpCompareB);
		xpCompareB.onAttributesInitialized();
		xpCompareB.onChildrenAdded();
		rX.onChildrenAdded();
		andCdt.onChildrenAdded();
		btCondXp.onChildrenAdded();
		bt3Xp.onChildrenAdded();

		LinearLayout xpLayout = LinearLayout.checkOut();
		xpLayout.setAlign(CompassAnchor.WEST);
		xpPanel.addChild(xpLayout);
		xpLayout.onAttributesInitialized();
		xpLayout.onChildrenAdded();

		Panel xpIconPanel = Panel.checkOut();
		xpIconPanel.setElementMap(dm);
		xpIconPanel.setExpandable(false);
		xpPanel.addChild(xpIconPanel);
		xpIconPanel.onAttributesInitialized();

		Appearance xpIconApp = xpIconPanel.getAppearance();
		xpIconApp.setElementMap(dm);
		xpIconPanel.addChild(xpIconApp);
		xpIconApp.onAttributesInitialized();
		Padding xpIconPad = Padding.checkOut();
		xpIconPad.setElementMap(dm);
		xpIconPad.setInsets(new Insets(0, 0, 0, 5));
		xpIconApp.addChild(xpIconPad);
		xpIconPad.onAttributesInitialized();
		xpIconPad.onChildrenAdded();
		xpIconApp.onChildrenAdded();

		ContentSizer xpSizer = new ContentSizer();
		xpSizer.onCheckOut();
		xpSizer.setAdaptToContentSize(true);
		xpIconPanel.addChild(xpSizer);
		xpSizer.onAttributesInitialized();
		xpSizer.onChildrenAdded();

		Icon xpEmptyIcon = new Icon();
		xpEmptyIcon.onCheckOut();
		xpEmptyIcon.setElementMap(dm);
		xpEmptyIcon.setStyle("IconEmptyEmote");
		xpIconPanel.addChild(xpEmptyIcon);
		xpEmptyIcon.onAttributesInitialized();
		Positioner xpEmptyPos = new Positioner();
		xpEmptyPos.onCheckOut();
		xpEmptyPos.setElementMap(dm);
		xpEmptyPos.setSize(new ExtendedDimension(-2, -2));
		xpEmptyPos.setAlign(Anchor.CENTER);
		xpEmptyIcon.addChild(xpEmptyPos);
		xpEmptyPos.onAttributesInitialized();
		xpEmptyPos.onChildrenAdded();
		xpEmptyIcon.onChildrenAdded();

		Icon xpIcon = new Icon();
		xpIcon.onCheckOut();
		xpIcon.setElementMap(dm);
		xpIcon.setDisplaySize(new ExtendedDimension(48, 48));
		xpIconPanel.addChild(xpIcon);
		xpIcon.onAttributesInitialized();
		Positioner xpIconPos = new Positioner();
		xpIconPos.onCheckOut();
		xpIconPos.setElementMap(dm);
		xpIconPos.setAlign(Anchor.CENTER);
		xpIconPos.setSize(new ExtendedDimension(-2, -2));
		xpIcon.addChild(xpIconPos);
		xpIconPos.onAttributesInitialized();
		xpIconPos.onChildrenAdded();
		Sprite xpSprite = Sprite.checkOut();
		xpSprite.setElementMap(dm);
		xpIcon.addChild(xpSprite);
		xpSprite.onAttributesInitialized();
		DataBinding xpIconDb = DataBinding.checkOut();
		xpIconDb.setElementMap(dm);
		xpIconDb.setAttribute("texture");
		xpIconDb.setLocal(true);
		xpIconDb.setName("displayedAchievement");
		xpIconDb.setField("finalReward/xpIconUrl");
		xpSprite.addChild(xpIconDb);
		xpIconDb.onAttributesInitialized();
		xpIconDb.onChildrenAdded();
		xpSprite.onChildrenAdded();
		xpIcon.onChildrenAdded();
		xpIconPanel.onChildrenAdded();

		Label xpLabel = new Label();
		xpLabel.onCheckOut();
		xpLabel.setElementMap(dm);
		xpLabel.setStyle("styledBoldDark10");
		xpLabel.setMinWidth(1);
		xpLabel.setMaxWidth(115);
		xpLabel.setExpandable(false);
		xpPanel.addChild(xpLabel);
		xpLabel.onAttributesInitialized();

		DataBinding xpTextDb = DataBinding.checkOut();
		xpTextDb.setElementMap(dm);
		xpTextDb.setAttribute("text");
		xpTextDb.setLocal(true);
		xpTextDb.setName("displayedAchievement");
		xpTextDb.setField("finalReward/xp");
		xpLabel.addChild(xpTextDb);
		xpTextDb.onAttributesInitialized();
		xpTextDb.onChildrenAdded();

		Appearance xpLabelApp = xpLabel.getAppearance();
		xpLabelApp.setElementMap(dm);
		((AlignableAppearance) xpLabelApp).setAlign(CompassAnchor.NORTH);
		xpLabel.addChild(xpLabelApp);
		xpLabelApp.onAttributesInitialized();
		Padding xpLabelPad = Padding.checkOut();
		xpLabelPad.setElementMap(dm);
		xpLabelPad.setInsets(new Insets(10, 0, 0, 0));
		xpLabelApp.addChild(xpLabelPad);
		xpLabelPad.onAttributesInitialized();
		xpLabelPad.onChildrenAdded();
		xpLabelApp.onChildrenAdded();
		xpLabel.onChildrenAdded();
		xpPanel.onChildrenAdded();

		Label noReward = new Label();
		noReward.onCheckOut();
		noReward.setElementMap(dm);
		noReward.setStyle("StyledBoldDark12");
		noReward.setText("%noReward%".replace("%noReward%", Translator.getInstance().getString("noReward")));
		noReward.setMaxWidth(100);
		noReward.setMinWidth(100);
		rewardContainer.addChild(noReward);
		noReward.onAttributesInitialized();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(dm);
		aligner.setAlign(CompassAnchor.CENTER);
		noReward.addChild(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		Appearance app9 = noReward.getAppearance();
		app9.setElementMap(dm);
		((AlignableAppearance) app9).setAlign(CompassAnchor.CENTER);
		noReward.addChild(app9);
		app9.onAttributesInitialized();
		app9.onChildrenAdded();
		DataBinding dbNoReward = DataBinding.checkOut();
		dbNoReward.setElementMap(dm);
		dbNoReward.setAttribute("visible");
		dbNoReward.setLocal(true);
		dbNoReward.setName("displayedAchievement");
		dbNoReward.setField("finalReward");
		noReward.addChild(dbNoReward);
		dbNoReward.onAttributesInitialized();
		Condition vCNoReward = new Condition();
		vCNoReward.onCheckOut();
		vCNoReward.setElementMap(dm);
		dbNoReward.addChild(vCNoReward);
		vCNoReward.onAttributesInitialized();
		// The negated rule shows this label only when finalReward fails the check, which is the
		// opposite case from the reward rows.
		NegatedRule vCNoRewardRule = new NegatedRule();
		vCNoRewardRule.onCheckOut();
		vCNoRewardRule.setElementMap(dm);
		vCNoReward.addChild(vCNoRewardRule);
		vCNoRewardRule.onAttributesInitialized();
		vCNoRewardRule.onChildrenAdded();
		vCNoReward.onChildrenAdded();
		dbNoReward.onChildrenAdded();
		noReward.onChildrenAdded();
		rewardContainer.onChildrenAdded();
		return rewardContainer;
	}

	/**
	 * Adds an icon anchored at the top-right corner, offset 30 pixels left and 85 up. Its texture
	 * comes from resultDescriptionIconUrl.
	 */
	public Container buildCornerIcon(Container parent) {
		ElementMap dm = elementStack.peek();
		Icon cornerIcon = new Icon();
		cornerIcon.onCheckOut();
		cornerIcon.setElementMap(dm);
		parent.addChild(cornerIcon);
		cornerIcon.onAttributesInitialized();
		Positioner pX = new Positioner();
		pX.onCheckOut();
		pX.setElementMap(dm);
		pX.setAlign(Anchor.NORTH_EAST);
		pX.setSize(new ExtendedDimension(-2, -2));
		pX.setXOffset(-30);
		pX.setYOffset(-85);
		cornerIcon.addChild(pX);
		pX.onAttributesInitialized();
		pX.onChildrenAdded();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(dm);
		cornerIcon.addChild(sprite2);
		sprite2.onAttributesInitialized();
		DataBinding db3 = DataBinding.checkOut();
		db3.setElementMap(dm);
		db3.setAttribute("texture");
		db3.setLocal(true);
		db3.setName("displayedAchievement");
		db3.setField("resultDescriptionIconUrl");
		sprite2.addChild(db3);
		db3.onAttributesInitialized();
		db3.onChildrenAdded();
		sprite2.onChildrenAdded();
		cornerIcon.onChildrenAdded();
		return cornerIcon;
	}

	/**
	 * Adds the top scroll border as a 405x100 icon spanning the full width at the top, keeping its
	 * aspect ratio.
	 */
	public Container buildTopBorder(Container parent) {
		ElementMap dm = elementStack.peek();
		Icon borderTop = new Icon();
		borderTop.onCheckOut();
		borderTop.setElementMap(dm);
		borderTop.setStyle("ScrollBorderTop3");
		borderTop.setDisplaySize(new ExtendedDimension(405, 100));
		borderTop.setKeepAspectRatio(true);
		parent.addChild(borderTop);
		borderTop.onAttributesInitialized();
		Positioner p = new Positioner();
		p.onCheckOut();
		p.setElementMap(dm);
		p.setAlign(Anchor.NORTH);
		p.setSize(new ExtendedDimension(100.0F, -2));
		borderTop.addChild(p);
		p.onAttributesInitialized();
		p.onChildrenAdded();
		borderTop.onChildrenAdded();
		return borderTop;
	}

	/**
	 * Adds the bottom scroll border as a 405x75 icon along the bottom edge, keeping its aspect
	 * ratio.
	 */
	public Container buildBottomBorder(Container parent) {
		ElementMap dm = elementStack.peek();
		Icon borderBottom = new Icon();
		borderBottom.onCheckOut();
		borderBottom.setElementMap(dm);
		borderBottom.setStyle("ScrollBorderBottom3");
		borderBottom.setDisplaySize(new ExtendedDimension(405, 75));
		borderBottom.setKeepAspectRatio(true);
		parent.addChild(borderBottom);
		borderBottom.onAttributesInitialized();
		Positioner p2 = new Positioner();
		p2.onCheckOut();
		p2.setElementMap(dm);
		p2.setAlign(Anchor.SOUTH);
		p2.setSize(new ExtendedDimension(100.0F, -2));
		borderBottom.addChild(p2);
		p2.onAttributesInitialized();
		p2.onChildrenAdded();
		borderBottom.onChildrenAdded();
		return borderBottom;
	}

	/**
	 * Adds a close button near the top-right corner that calls unloadDialog when clicked.
	 */
	public Container buildCloseButton(Container parent) {
		ElementMap dm = elementStack.peek();
		Button closeButton = new Button();
		closeButton.onCheckOut();
		closeButton.setElementMap(dm);
		closeButton.setStyle("close");
		ClickAction click = new ClickAction();
		click.setCallFunc("unloadDialog");
		closeButton.setOnClick(click);
		parent.addChild(closeButton);
		closeButton.onAttributesInitialized();
		Positioner pX = new Positioner();
		pX.onCheckOut();
		pX.setElementMap(dm);
		pX.setAlign(Anchor.NORTH_EAST);
		pX.setSize(new ExtendedDimension(-2, -2));
		pX.setXOffset(-31);
		pX.setYOffset(-6);
		closeButton.addChild(pX);
		pX.onAttributesInitialized();
		pX.onChildrenAdded();
		closeButton.onChildrenAdded();
		return closeButton;
	}

	/**
	 * Adds the bigBook icon, centred at the top and raised 25 pixels.
	 */
	public Container buildBigBook(Container parent) {
		ElementMap dm = elementStack.peek();
		Icon iconR = new Icon();
		iconR.onCheckOut();
		iconR.setElementMap(dm);
		iconR.setStyle("bigBook");
		parent.addChild(iconR);
		iconR.onAttributesInitialized();
		Positioner pXY = new Positioner();
		pXY.onCheckOut();
		pXY.setElementMap(dm);
		pXY.setAlign(Anchor.NORTH);
		pXY.setYOffset(-25);
		iconR.addChild(pXY);
		pXY.onAttributesInitialized();
		pXY.onChildrenAdded();
		iconR.onChildrenAdded();
		return iconR;
	}

}
