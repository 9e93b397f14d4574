package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the citizen-rights part of the nation window as a tree of elements. Every element follows
 * one order: obtain it, set its element map, add it to its parent, call finishAdd, add its own
 * children, then release it. Releasing an element before its last child is added breaks that
 * order.
 */
public class NationSpeechPanelBuilder implements WindowBuilder
{
	/**
	 * Attaches the rights panel to parent and returns it. The element map on top of
	 * elementMapStack must already be pushed, because peek on an empty java.util.Stack throws
	 * EmptyStackException.
	 */
	public Container2 buildNationRights(Container2 parent)
	{
		// Every element in this tree shares the map on top of the stack, so ids registered here
		// land in that map.
		ElementMap elementMap = elementMapStack.peek();

		Panel2 panel = Panel2.checkOut();
		panel.setElementMap(elementMap);
		parent.addChild(panel);
		panel.finishAdd();

		DataBinding attributeBinding1 = DataBinding.checkOut();
		attributeBinding1.setElementMap(elementMap);
		// The panel's visibility is bound to nationCurrentPageIndex through the condition below,
		// which holds the constant "2".
		attributeBinding1.setAttribute("visible");
		attributeBinding1.setName("nationCurrentPageIndex");
		panel.addChild(attributeBinding1);
		attributeBinding1.finishAdd();

		Condition3 condition1 = new Condition3();
		condition1.resetDefaults();
		condition1.setElementMap(elementMap);
		attributeBinding1.addChild(condition1);
		condition1.finishAdd();

		ConstantValue2 constantValue1 = new ConstantValue2();
		constantValue1.resetDefaults();
		constantValue1.setElementMap(elementMap);
		constantValue1.setValue("2");
		condition1.addChild(constantValue1);
		constantValue1.finishAdd();
		// The constant, condition and binding are released innermost first, and only after each
		// one's child is attached.
		constantValue1.release();
		condition1.release();
		attributeBinding1.release();

		LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setAlign(CompassAnchor.NORTH);
		linearLayout1.setHorizontal(false);
		panel.addChild(linearLayout1);
		linearLayout1.finishAdd();
		linearLayout1.release();

		// The panel's own appearance is added back as a child so the padding below can hang under
		// it. It is released only after that padding is attached.
		Appearance appearance1 = panel.getAppearance();
		appearance1.setElementMap(elementMap);
		panel.addChild(appearance1);
		appearance1.finishAdd();

		PaddingElement paddingElement1 = new PaddingElement();
		paddingElement1.resetDefaults();
		paddingElement1.setElementMap(elementMap);
		// java.awt.Insets takes top, left, bottom, right, so this indents the content 15 on the
		// left only.
		paddingElement1.setInsets(new Insets(0, 15, 0, 0));
		appearance1.addChild(paddingElement1);
		paddingElement1.finishAdd();
		paddingElement1.release();
		appearance1.release();

		Panel2 panel2 = Panel2.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setStyle("EncyclopediaSplashTitle");
		// The title strip prefers 280 by 38 and does not expand. The content sizer below lets it
		// follow its content size.
		panel2.setPrefSize(new ExtendedDimension(280, 38));
		panel2.setExpandable(false);
		panel.addChild(panel2);
		panel2.finishAdd();

		ContentSizer contentSizer1 = new ContentSizer();
		contentSizer1.resetDefaults();
		contentSizer1.setAdaptToContentSize(true);
		panel2.addChild(contentSizer1);
		contentSizer1.finishAdd();
		contentSizer1.release();

		Appearance appearance2 = panel2.getAppearance();
		appearance2.setElementMap(elementMap);
		panel2.addChild(appearance2);
		appearance2.finishAdd();

		PaddingElement paddingElement2 = new PaddingElement();
		paddingElement2.resetDefaults();
		paddingElement2.setElementMap(elementMap);
		paddingElement2.setInsets(new Insets(0, 20, 0, 0));
		appearance2.addChild(paddingElement2);
		paddingElement2.finishAdd();
		paddingElement2.release();
		appearance2.release();

		Label3 label1 = new Label3();
		label1.resetDefaults();
		label1.setElementMap(elementMap);
		label1.setStyle("StyledBold16White");
		label1.setNonBlocking(true);
		label1.setExpandable(false);
		// The literal is exactly the token being replaced, so the label text is the whole
		// translation of nation.citizenRights.
		label1.setText("%nation.citizenRights%".replace("%nation.citizenRights%", Translator.getInstance().translate("nation.citizenRights")));
		panel2.addChild(label1);
		label1.finishAdd();

		Positioner positioner1 = new Positioner();
		positioner1.resetDefaults();
		positioner1.setElementMap(elementMap);
		positioner1.setAlign(Anchor.WEST);
		label1.addChild(positioner1);
		positioner1.finishAdd();
		positioner1.release();

		Appearance appearance3 = label1.getAppearance();
		appearance3.setElementMap(elementMap);
		((AlignableAppearance)appearance3).setAlignment(CompassAnchor.WEST);
		label1.addChild(appearance3);
		appearance3.finishAdd();
		appearance3.release();
		label1.release();
		panel2.release();

		ColumnLayout columnLayout1 = new ColumnLayout();
		columnLayout1.resetDefaults();
		columnLayout1.setElementMap(elementMap);
		columnLayout1.setExpandable(false);
		columnLayout1.setHorizontal(false);
		columnLayout1.setInnerExpandable(false);
		panel.addChild(columnLayout1);
		columnLayout1.finishAdd();

		Aligner aligner1 = new Aligner();
		aligner1.resetDefaults();
		aligner1.setElementMap(elementMap);
		aligner1.setAlign(CompassAnchor.WEST);
		columnLayout1.addChild(aligner1);
		aligner1.finishAdd();
		aligner1.release();

		LinearLayout linearLayout2 = LinearLayout.checkOut();
		linearLayout2.setHorizontal(false);
		linearLayout2.setAlign(CompassAnchor.NORTH);
		columnLayout1.addChild(linearLayout2);
		linearLayout2.finishAdd();
		linearLayout2.release();

		// The column's content is bound to the laws/rights field of "nation". This binding is
		// added before the item list that shares the column.
		DataBinding contentBind1 = DataBinding.checkOut();
		contentBind1.setElementMap(elementMap);
		contentBind1.setAttribute("content");
		contentBind1.setName("nation");
		contentBind1.setField("laws/rights");
		columnLayout1.addChild(contentBind1);
		contentBind1.finishAdd();
		contentBind1.release();

		ItemList3 itemList1 = new ItemList3();
		itemList1.resetDefaults();
		itemList1.setElementMap(elementMap);
		columnLayout1.addChild(itemList1);
		itemList1.finishAdd();

		// The condition, wrapper and placeholder form the item list's first child. panel3 follows
		// as its second child.
		Condition3 condition2 = new Condition3();
		condition2.resetDefaults();
		condition2.setElementMap(elementMap);
		itemList1.addChild(condition2);
		condition2.finishAdd();

		Wrapper wrapper1 = new Wrapper();
		wrapper1.resetDefaults();
		wrapper1.setElementMap(elementMap);
		condition2.addChild(wrapper1);
		wrapper1.finishAdd();

		Placeholder placeholder1 = new Placeholder();
		placeholder1.resetDefaults();
		placeholder1.setElementMap(elementMap);
		wrapper1.addChild(placeholder1);
		placeholder1.finishAdd();
		placeholder1.release();
		wrapper1.release();
		condition2.release();

		Panel2 panel3 = Panel2.checkOut();
		panel3.setElementMap(elementMap);
		itemList1.addChild(panel3);
		panel3.finishAdd();

		Appearance appearance4 = panel3.getAppearance();
		appearance4.setElementMap(elementMap);
		panel3.addChild(appearance4);
		appearance4.finishAdd();

		Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elementMap);
		// Leaves 5 below each law row and nothing on the other sides.
		padding1.setInsets(new Insets(0, 0, 5, 0));
		appearance4.addChild(padding1);
		padding1.finishAdd();
		padding1.release();
		appearance4.release();

		String name1 = "law";
		NamedSlot namedSlot1 = new NamedSlot();
		namedSlot1.resetDefaults();
		namedSlot1.setElementMap(elementMap);
		// make the slot reachable by its id through the element map
		if ((elementMap != null) && (name1 != null) )
			elementMap.register(name1, namedSlot1);
		panel3.addChild(namedSlot1);
		namedSlot1.finishAdd();

		// No field is set here, unlike the other field bindings. This one binds only the slot's
		// "value" attribute.
		FieldBinding fieldBinding1 = new FieldBinding();
		fieldBinding1.resetDefaults();
		fieldBinding1.setElementMap(elementMap);
		fieldBinding1.setAttribute("value");
		namedSlot1.addChild(fieldBinding1);
		fieldBinding1.finishAdd();
		fieldBinding1.release();
		namedSlot1.release();

		ContentSizer contentSizer2 = new ContentSizer();
		contentSizer2.resetDefaults();
		contentSizer2.setAdaptToContentSize(true);
		panel3.addChild(contentSizer2);
		contentSizer2.finishAdd();
		contentSizer2.release();

		Panel2 panel4 = Panel2.checkOut();
		panel4.setElementMap(elementMap);
		panel3.addChild(panel4);
		panel4.finishAdd();

		Positioner positioner2 = new Positioner();
		positioner2.resetDefaults();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		// The row content is centred with a width of 385.
		positioner2.setSize(new ExtendedDimension(385, 100f));
		panel4.addChild(positioner2);
		positioner2.finishAdd();
		positioner2.release();

		LinearLayout linearLayout3 = LinearLayout.checkOut();
		linearLayout3.setHorizontal(false);
		linearLayout3.setAlign(CompassAnchor.NORTH);
		panel4.addChild(linearLayout3);
		linearLayout3.finishAdd();
		linearLayout3.release();

		Panel2 panel5 = Panel2.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setExpandable(false);
		panel4.addChild(panel5);
		panel5.finishAdd();

		ContentSizer contentSizer3 = new ContentSizer();
		contentSizer3.resetDefaults();
		contentSizer3.setAdaptToContentSize(true);
		panel5.addChild(contentSizer3);
		contentSizer3.finishAdd();
		contentSizer3.release();

		Appearance appearance5 = panel5.getAppearance();
		appearance5.setElementMap(elementMap);
		panel5.addChild(appearance5);
		appearance5.finishAdd();

		PaddingElement paddingElement3 = new PaddingElement();
		paddingElement3.resetDefaults();
		paddingElement3.setElementMap(elementMap);
		// Indents 10 on the left, the same as paddingElement4 below.
		paddingElement3.setInsets(new Insets(0, 10, 0, 0));
		appearance5.addChild(paddingElement3);
		paddingElement3.finishAdd();
		paddingElement3.release();
		appearance5.release();

		Panel2 panel6 = Panel2.checkOut();
		panel6.setElementMap(elementMap);
		panel6.setStyle("TiledScrollCenter");
		panel5.addChild(panel6);
		panel6.finishAdd();

		Positioner positioner3 = new Positioner();
		positioner3.resetDefaults();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.WEST);
		// The tiled strip is anchored west and is 30 high.
		positioner3.setSize(new ExtendedDimension(100f, 30));
		panel6.addChild(positioner3);
		positioner3.finishAdd();
		positioner3.release();
		panel6.release();

		Panel2 panel7 = Panel2.checkOut();
		panel7.setElementMap(elementMap);
		panel5.addChild(panel7);
		panel7.finishAdd();

		Positioner positioner4 = new Positioner();
		positioner4.resetDefaults();
		positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.EAST);
		positioner4.setSize(new ExtendedDimension(100f, 100f));
		panel7.addChild(positioner4);
		positioner4.finishAdd();
		positioner4.release();

		LinearLayout linearLayout4 = LinearLayout.checkOut();
		linearLayout4.setAlign(CompassAnchor.WEST);
		panel7.addChild(linearLayout4);
		linearLayout4.finishAdd();
		linearLayout4.release();

		Appearance appearance6 = panel7.getAppearance();
		appearance6.setElementMap(elementMap);
		panel7.addChild(appearance6);
		appearance6.finishAdd();

		PaddingElement paddingElement4 = new PaddingElement();
		paddingElement4.resetDefaults();
		paddingElement4.setElementMap(elementMap);
		paddingElement4.setInsets(new Insets(0, 10, 0, 0));
		appearance6.addChild(paddingElement4);
		paddingElement4.finishAdd();
		paddingElement4.release();
		appearance6.release();

		Label4 label2 = new Label4();
		label2.resetDefaults();
		label2.setElementMap(elementMap);
		label2.setStyle("DefaultDarkBold14");
		label2.setExpandable(false);
		// The name label prefers a width of 50 and a height of 0, and does not expand.
		label2.setPrefSize(new ExtendedDimension(50, 0));
		panel7.addChild(label2);
		label2.finishAdd();

		FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.resetDefaults();
		fieldBinding2.setElementMap(elementMap);
		fieldBinding2.setAttribute("text");
		fieldBinding2.setField("name");
		label2.addChild(fieldBinding2);
		fieldBinding2.finishAdd();
		fieldBinding2.release();
		label2.release();
		panel7.release();
		panel5.release();

		Panel2 panel8 = Panel2.checkOut();
		panel8.setElementMap(elementMap);
		panel8.setExpandable(false);
		panel4.addChild(panel8);
		panel8.finishAdd();

		ContentSizer contentSizer4 = new ContentSizer();
		contentSizer4.resetDefaults();
		contentSizer4.setAdaptToContentSize(true);
		panel8.addChild(contentSizer4);
		contentSizer4.finishAdd();
		contentSizer4.release();

		Panel2 panel9 = Panel2.checkOut();
		panel9.setElementMap(elementMap);
		panel8.addChild(panel9);
		panel9.finishAdd();

		Positioner positioner5 = new Positioner();
		positioner5.resetDefaults();
		positioner5.setElementMap(elementMap);
		positioner5.setAlign(Anchor.CENTER);
		positioner5.setSize(new ExtendedDimension(100f, 100f));
		panel9.addChild(positioner5);
		positioner5.finishAdd();
		positioner5.release();

		LinearLayout linearLayout5 = LinearLayout.checkOut();
		linearLayout5.setAlign(CompassAnchor.WEST);
		panel9.addChild(linearLayout5);
		linearLayout5.finishAdd();
		linearLayout5.release();

		Icon icon1 = new Icon();
		icon1.resetDefaults();
		icon1.setElementMap(elementMap);
		icon1.setDisplaySize(new ExtendedDimension(64, 64));
		icon1.setExpandable(false);
		panel9.addChild(icon1);
		icon1.finishAdd();

		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(elementMap);
		icon1.addChild(sprite1);
		sprite1.finishAdd();

		FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.resetDefaults();
		fieldBinding3.setElementMap(elementMap);
		fieldBinding3.setAttribute("texture");
		// The sprite texture comes from each row's iconUrl field, drawn at 64 by 64.
		fieldBinding3.setField("iconUrl");
		sprite1.addChild(fieldBinding3);
		fieldBinding3.finishAdd();
		fieldBinding3.release();
		sprite1.release();
		icon1.release();

		Panel2 panel10 = Panel2.checkOut();
		panel10.setElementMap(elementMap);
		panel9.addChild(panel10);
		panel10.finishAdd();

		Appearance appearance7 = panel10.getAppearance();
		appearance7.setElementMap(elementMap);
		panel10.addChild(appearance7);
		appearance7.finishAdd();

		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		// Pads 5 on the left and right of the text column, with none above or below.
		padding2.setInsets(new Insets(0, 5, 0, 5));
		appearance7.addChild(padding2);
		padding2.finishAdd();
		padding2.release();
		appearance7.release();

		LinearLayout linearLayout6 = LinearLayout.checkOut();
		linearLayout6.setHorizontal(false);
		linearLayout6.setAlign(CompassAnchor.NORTH);
		panel10.addChild(linearLayout6);
		linearLayout6.finishAdd();
		linearLayout6.release();

		Label4 label3 = new Label4();
		label3.resetDefaults();
		label3.setElementMap(elementMap);
		label3.setStyle("Dark14");
		// The description wraps between widths 1 and 280. Its height prefers 50 and is capped at
		// 75, so text beyond that height is limited by the label.
		label3.setMinWidth(1);
		label3.setMaxWidth(280);
		label3.setPrefSize(new ExtendedDimension(280, 50));
		label3.setMaxSize(new ExtendedDimension(280, 75));
		label3.setExpandable(false);
		panel10.addChild(label3);
		label3.finishAdd();

		Aligner aligner2 = new Aligner();
		aligner2.resetDefaults();
		aligner2.setElementMap(elementMap);
		aligner2.setAlign(CompassAnchor.WEST);
		label3.addChild(aligner2);
		aligner2.finishAdd();
		aligner2.release();

		FieldBinding fieldBinding4 = new FieldBinding();
		fieldBinding4.resetDefaults();
		fieldBinding4.setElementMap(elementMap);
		fieldBinding4.setAttribute("text");
		fieldBinding4.setField("description");
		label3.addChild(fieldBinding4);
		fieldBinding4.finishAdd();
		fieldBinding4.release();
		label3.release();

		Panel2 panel11 = Panel2.checkOut();
		panel11.setElementMap(elementMap);
		panel11.setExpandable(false);
		panel10.addChild(panel11);
		panel11.finishAdd();

		Aligner aligner3 = new Aligner();
		aligner3.resetDefaults();
		aligner3.setElementMap(elementMap);
		// The points row sits at the east edge: percentPoints, then points, then the laurel icon,
		// in the order they are added.
		aligner3.setAlign(CompassAnchor.EAST);
		panel11.addChild(aligner3);
		aligner3.finishAdd();
		aligner3.release();

		LinearLayout linearLayout7 = LinearLayout.checkOut();
		linearLayout7.setAlign(CompassAnchor.EAST);
		panel11.addChild(linearLayout7);
		linearLayout7.finishAdd();
		linearLayout7.release();

		Label4 label4 = new Label4();
		label4.resetDefaults();
		label4.setElementMap(elementMap);
		label4.setStyle("WhiteBordered");
		label4.setExpandable(false);
		panel11.addChild(label4);
		label4.finishAdd();

		FieldBinding fieldBinding5 = new FieldBinding();
		fieldBinding5.resetDefaults();
		fieldBinding5.setElementMap(elementMap);
		fieldBinding5.setAttribute("text");
		fieldBinding5.setField("percentPoints");
		label4.addChild(fieldBinding5);
		fieldBinding5.finishAdd();
		fieldBinding5.release();

		Aligner aligner4 = new Aligner();
		aligner4.resetDefaults();
		aligner4.setElementMap(elementMap);
		aligner4.setAlign(CompassAnchor.CENTER);
		label4.addChild(aligner4);
		aligner4.finishAdd();
		aligner4.release();
		label4.release();

		Label4 label5 = new Label4();
		label5.resetDefaults();
		label5.setElementMap(elementMap);
		label5.setStyle("WhiteBordered");
		label5.setExpandable(false);
		panel11.addChild(label5);
		label5.finishAdd();

		FieldBinding fieldBinding6 = new FieldBinding();
		fieldBinding6.resetDefaults();
		fieldBinding6.setElementMap(elementMap);
		fieldBinding6.setAttribute("text");
		fieldBinding6.setField("points");
		label5.addChild(fieldBinding6);
		fieldBinding6.finishAdd();
		fieldBinding6.release();

		Aligner aligner5 = new Aligner();
		aligner5.resetDefaults();
		aligner5.setElementMap(elementMap);
		aligner5.setAlign(CompassAnchor.CENTER);
		label5.addChild(aligner5);
		aligner5.finishAdd();
		aligner5.release();
		label5.release();

		Icon laurelIcon = new Icon();
		laurelIcon.resetDefaults();
		laurelIcon.setElementMap(elementMap);
		laurelIcon.setStyle("LawLaurel");
		laurelIcon.setDisplaySize(new ExtendedDimension(24, 24));
		laurelIcon.setExpandable(false);
		panel11.addChild(laurelIcon);
		laurelIcon.finishAdd();

		Appearance appearance8 = laurelIcon.getAppearance();
		appearance8.setElementMap(elementMap);
		// Color2 takes red, green, blue, alpha in the 0 to 1 range. Alpha 1 tints the laurel
		// without fading it.
		appearance8.setModulationColor(new Color2(0.82f, 0.98f, 0.32f, 1f));
		laurelIcon.addChild(appearance8);
		appearance8.finishAdd();

		Padding padding3 = Padding.checkOut();
		padding3.setElementMap(elementMap);
		// Pads 3 at the left and 3 at the bottom of the 24 by 24 laurel.
		padding3.setInsets(new Insets(0, 3, 3, 0));
		appearance8.addChild(padding3);
		padding3.finishAdd();
		padding3.release();
		appearance8.release();

		Aligner aligner6 = new Aligner();
		aligner6.resetDefaults();
		aligner6.setElementMap(elementMap);
		aligner6.setAlign(CompassAnchor.CENTER);
		laurelIcon.addChild(aligner6);
		aligner6.finishAdd();
		aligner6.release();
		laurelIcon.release();
		panel11.release();
		panel10.release();
		panel9.release();

		Panel2 panel12 = Panel2.checkOut();
		panel12.setElementMap(elementMap);
		panel8.addChild(panel12);
		panel12.finishAdd();

		Positioner positioner6 = new Positioner();
		positioner6.resetDefaults();
		positioner6.setElementMap(elementMap);
		positioner6.setAlign(Anchor.CENTER);
		positioner6.setSize(new ExtendedDimension(100f, 100f));
		panel12.addChild(positioner6);
		positioner6.finishAdd();
		positioner6.release();

		Appearance appearance9 = panel12.getAppearance();
		appearance9.setElementMap(elementMap);
		panel12.addChild(appearance9);
		appearance9.finishAdd();

		// The dim overlay is attached to panel12's appearance before it is released. The activated
		// indicator goes on panel12 itself.
		addDimOverlay(appearance9);
		appearance9.release();
		addActivatedIndicator(panel12);
		panel12.release();

		// panel8 and panel3 are handed to their helper builders before they are released, so the
		// helpers add children to panels that are still open.
		buildLawsList(panel8);
		panel8.release();
		panel4.release();
		buildScrollFrame(panel3);
		panel3.release();
		// The remaining open containers are released from the inside out: itemList1, then
		// columnLayout1, and panel last.
		itemList1.release();
		columnLayout1.release();

		// The title and the panel built next are added to panel after the column, so they follow
		// it in child order.
		buildLawsTitle(panel);

		buildLawsPanel(panel);
		panel.release();

		return panel;
	}

	/**
	 * The top of this stack is the element map every builder method reads with peek. Each method
	 * needs it to hold at least one map.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

	/**
	 * Adds a fill to parent that covers it with black at 0.3 alpha, so 30 percent of black is
	 * blended over the content beneath.
	 */
	public Container2 addDimOverlay(Container2 parent)
	{
		ElementMap elementMap = elementMapStack.peek();

		ColorFill colorFill1 = new ColorFill();
		colorFill1.resetDefaults();
		colorFill1.setElementMap(elementMap);
		colorFill1.setColor(new Color2(0f, 0f, 0f, 0.3f));
		parent.addChild(colorFill1);
		colorFill1.finishAdd();
		colorFill1.release();

		return colorFill1;
	}

	/**
	 * Binds parent's visibility to the row's activated field. The condition and placeholder below
	 * sit under that binding.
	 */
	public Container2 addActivatedIndicator(Container2 parent)
	{
		ElementMap elementMap = elementMapStack.peek();

		FieldBinding fieldBinding1 = new FieldBinding();
		fieldBinding1.resetDefaults();
		fieldBinding1.setElementMap(elementMap);
		fieldBinding1.setAttribute("visible");
		// The field is read from the row each item is bound to, so each law row shows this
		// independently.
		fieldBinding1.setField("activated");
		parent.addChild(fieldBinding1);
		fieldBinding1.finishAdd();

		Condition3 condition1 = new Condition3();
		condition1.resetDefaults();
		condition1.setElementMap(elementMap);
		fieldBinding1.addChild(condition1);
		condition1.finishAdd();

		Placeholder2 placeholder1 = new Placeholder2();
		placeholder1.resetDefaults();
		placeholder1.setElementMap(elementMap);
		condition1.addChild(placeholder1);
		placeholder1.finishAdd();
		placeholder1.release();
		condition1.release();
		fieldBinding1.release();

		return fieldBinding1;
	}

}
