package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the widget trees of the governor-speech screen. Each public method attaches one new
 * non-expandable root panel under the given parent and returns that root. Elements from checkOut()
 * are never passed through resetDefaults(), while elements made with new always call it first;
 * keep that pairing when swapping one kind for the other.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
	/**
	 * Every build method reads only the top map through peek() and never pushes or pops. A map
	 * must therefore be on the stack before any build call, because peek() on an empty Stack
	 * throws EmptyStackException. All elements of one tree share that map.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

	/**
	 * Builds the flag and governor-portrait block. Each element is added to its parent before its
	 * own children are added. finish() runs on the children before the parent, and on the root
	 * last, just before it is returned.
	 */
	public Container2 buildNationPanel(Container2 parent) {
		// accesseurs.
		ElementMap elementMap = elementMapStack.peek();
		
		// 0.
		Panel2 cT0 = Panel2.checkOut();
		cT0.setElementMap(elementMap);
		cT0.setExpandable(false);
		parent.addChild(cT0);
		cT0.detachDecorator();
		
		// 1.
		Positioner c1 = new Positioner();
		c1.resetDefaults();
		c1.setElementMap(elementMap);
		c1.setAlign(Anchor.WEST);
		c1.setSize(new ExtendedDimension(-2, 100f));
		cT0.addChild(c1);
		c1.detachDecorator();
		c1.finish();
		
		// 2.
		ContentSizer c2 = new ContentSizer();
		c2.resetDefaults();
		c2.setAdaptToContentSize(true);
		cT0.addChild(c2);
		c2.detachDecorator();
		c2.finish();
		
		// 3.
		Icon cT3 = new Icon();
		cT3.resetDefaults();
		cT3.setElementMap(elementMap);
		cT3.setStyle("Pennon");
		cT3.setDisplaySize(new ExtendedDimension(79, 113));
		cT0.addChild(cT3);
		cT3.detachDecorator();
		
		// 4.
		Positioner c4 = new Positioner();
		c4.resetDefaults();
		c4.setElementMap(elementMap);
		c4.setAlign(Anchor.SOUTH);
		cT3.addChild(c4);
		c4.detachDecorator();
		c4.finish();
		
		//end cT3
		cT3.finish();
		
		// 5.
		Icon cT5 = new Icon();
		cT5.resetDefaults();
		cT5.setElementMap(elementMap);
		cT5.setDisplaySize(new ExtendedDimension(38, 38));
		cT0.addChild(cT5);
		cT5.detachDecorator();
		
		// 6.
		Positioner c6 = new Positioner();
		c6.resetDefaults();
		c6.setElementMap(elementMap);
		c6.setAlign(Anchor.CENTER);
		c6.setYOffset(-26);
		c6.setXOffset(-1);
		cT5.addChild(c6);
		c6.detachDecorator();
		c6.finish();
		
		// 7.
		DataBinding c7 = DataBinding.checkOut();
		c7.setElementMap(elementMap);
		// The visibility of cT5 and the texture of the sprite cT10 (binding c11) both read
		// nation/flagIconUrl. Renaming that field means changing both bindings.
		c7.setAttribute("visible");
		c7.setName("nation");
		c7.setField("flagIconUrl");
		cT5.addChild(c7);
		c7.detachDecorator();
		
		// 7':
		Condition3 cT7 = new Condition3();
		cT7.resetDefaults();
		cT7.setElementMap(elementMap);
		c7.addChild(cT7);
		cT7.detachDecorator();
		
		//8.
		Placeholder c8 = new Placeholder();
		c8.resetDefaults();
		c8.setElementMap(elementMap);
		cT7.addChild(c8);
		c8.detachDecorator();
		c8.finish();
		
		//end cT7
		cT7.finish();
		
		//end c7
		c7.finish();
		
		// 10.
		Sprite cT10 = Sprite.checkOut();
		cT10.setElementMap(elementMap);
		cT5.addChild(cT10);
		cT10.detachDecorator();
		
		// 11.
		DataBinding c11 = DataBinding.checkOut();
		c11.setElementMap(elementMap);
		c11.setAttribute("texture");
		c11.setName("nation");
		c11.setField("flagIconUrl");
		cT10.addChild(c11);
		c11.detachDecorator();
		
		//end c11
		c11.finish();
		
		//end cT10
		cT10.finish();
		
		//end cT5
		cT5.finish();
		
		// 12.
		Panel2 cT12 = Panel2.checkOut();
		cT12.setElementMap(elementMap);
		cT0.addChild(cT12);
		cT12.detachDecorator();
		
		// 13.
		Positioner c13 = new Positioner();
		c13.resetDefaults();
		c13.setElementMap(elementMap);
		c13.setAlign(Anchor.NORTH);
		cT12.addChild(c13);
		c13.detachDecorator();
		c13.finish();
		
		// 14.
		ContentSizer c14 = new ContentSizer();
		c14.resetDefaults();
		c14.setAdaptToContentSize(true);
		cT12.addChild(c14);
		c14.detachDecorator();
		c14.finish();
		
		//15.
		Icon cT15 = new Icon();
		cT15.resetDefaults();
		cT15.setElementMap(elementMap);
		cT15.setStyle("Portrait");
		cT12.addChild(cT15);
		cT15.detachDecorator();
		
		//16.
		Positioner c16 = new Positioner();
		c16.resetDefaults();
		c16.setElementMap(elementMap);
		c16.setAlign(Anchor.CENTER);
		c16.setSize(new ExtendedDimension(87, 102));
		cT15.addChild(c16);
		c16.detachDecorator();
		c16.finish();
		
		//end cT15
		cT15.finish();
		
		// 17.
		Panel2 cT17 = Panel2.checkOut();
		cT17.setElementMap(elementMap);
		// This panel holds the animated governor figure cT19, whose fixed offsets and 2.2 scale
		// are set below.
		cT17.setNeedsScissor(true);
		cT12.addChild(cT17);
		cT17.detachDecorator();
		
		//18.
		Positioner c18 = new Positioner();
		c18.resetDefaults();
		c18.setElementMap(elementMap);
		c18.setAlign(Anchor.CENTER);
		c18.setSize(new ExtendedDimension(55, 68));
		c18.setXOffset(-1);
		cT17.addChild(c18);
		c18.detachDecorator();
		c18.finish();
		
		//19.
		AnimatedElement cT19 = new AnimatedElement();
		cT19.resetDefaults();
		cT19.setElementMap(elementMap);
		cT19.setOffsetY(-125f);
		cT19.setOffsetX(0f);
		cT19.setScale(2.2f);
		cT19.setAnimName("AnimStatique");
		cT19.setDirection(2);
		cT17.addChild(cT19);
		cT19.detachDecorator();
		
		// 20.
		DataBinding c20 = DataBinding.checkOut();
		c20.setElementMap(elementMap);
		// The animation source reads governor/actorDescriptorLibrary, while the visibility binding
		// c21 reads governor itself. Both paths hang off the same "nation" name.
		c20.setField("governor/actorDescriptorLibrary");
		c20.setName("nation");
		c20.setAttribute("animatedElement");
		cT19.addChild(c20);
		c20.detachDecorator();
		
		//end c20
		c20.finish();
		
		// 21.
		DataBinding c21 = DataBinding.checkOut();
		c21.setElementMap(elementMap);
		c21.setField("governor");
		c21.setName("nation");
		c21.setAttribute("visible");
		cT19.addChild(c21);
		c21.detachDecorator();
		
		// 21':
		Condition3 cT21 = new Condition3();
		cT21.resetDefaults();
		cT21.setElementMap(elementMap);
		c21.addChild(cT21);
		cT21.detachDecorator();
		
		//22.
		Placeholder c22 = new Placeholder();
		c22.resetDefaults();
		c22.setElementMap(elementMap);
		cT21.addChild(c22);
		c22.detachDecorator();
		c22.finish();
		
		//end cT21
		cT21.finish();
		
		//end c21
		c21.finish();
		
		//end 19.
		cT19.finish();
		
		//end cT17
		cT17.finish();
		
		//end cT12
		cT12.finish();
		
		//end cT0
		cT0.finish();		
		

		return cT0;
	}

	/**
	 * Builds the fixed title bar. Its label text comes only from the translation, not from any
	 * binding.
	 */
	public Container2 buildSpeechTitlePanel(Container2 parent) {
		// accesseurs.
		ElementMap elementMap = elementMapStack.peek();
		
		// 0.
		Panel2 cT0 = Panel2.checkOut();
		cT0.setElementMap(elementMap);
		cT0.setStyle("EncyclopediaSplashTitle");
		cT0.setPrefSize(new ExtendedDimension(280, 38));
		cT0.setExpandable(false);
		parent.addChild(cT0);
		cT0.detachDecorator();
		
		// 1.
		ContentSizer c1 = new ContentSizer();
		c1.resetDefaults();
		c1.setAdaptToContentSize(true);
		cT0.addChild(c1);
		c1.detachDecorator();
		c1.finish();
		
		// 2.
		Appearance cFContainerElement0 = cT0.getAppearance();
		cFContainerElement0.setElementMap(elementMap);
		
		cT0.addChild(cFContainerElement0);
		// appearance
		cFContainerElement0.detachDecorator();
		// <padding left="20" right="0"/>
		PaddingElement cFPaddingElement3 = new PaddingElement();
		cFPaddingElement3.resetDefaults();
		cFPaddingElement3.setElementMap(elementMap);
		// java.awt.Insets takes (top, left, bottom, right), so padding left=20 right=0 becomes
		// Insets(0, 20, 0, 0).
		cFPaddingElement3.setInsets(new Insets(0, 20, 0, 0));
		cFContainerElement0.addChild(cFPaddingElement3);
		cFPaddingElement3.detachDecorator();	
		cFPaddingElement3.finish();	
		cFContainerElement0.finish();
		
		// 3.
		Label3 c3 = new Label3();
		c3.resetDefaults();
		c3.setElementMap(elementMap);
		c3.setStyle("StyledBold16White");
		c3.setNonBlocking(true);
		c3.setExpandable(false);
		// The literal equals the placeholder it replaces, so the label text is exactly the
		// translation of "nation.governorSpeech". String.replace throws NullPointerException on a
		// null replacement, so translate() must return a non-null string here.
		c3.setText("%nation.governorSpeech%"
				.replace("%nation.governorSpeech%", Translator.getInstance()
						.translate("nation.governorSpeech")));
		cT0.addChild(c3);
		c3.detachDecorator();
		
		// 4.
		Positioner c4 = new Positioner();
		c4.resetDefaults();
		c4.setElementMap(elementMap);
		c4.setAlign(Anchor.WEST);
		c3.addChild(c4);
		c4.detachDecorator();
		c4.finish();
		
		// 5.
		Appearance cFContainerElement5 = c3.getAppearance();
		// The cast on the next line assumes c3's appearance is an AlignableAppearance. Any other
		// type throws ClassCastException while the panel is being built.
		cFContainerElement5.setElementMap(elementMap);
		
		((AlignableAppearance) cFContainerElement5).setAlignment(CompassAnchor.WEST);
		c3.addChild(cFContainerElement5);
		// appearance
		cFContainerElement5.detachDecorator();			
		cFContainerElement5.finish();
		
		//end c3
		c3.finish();
		
		//end cT0
		cT0.finish();
		

		return cT0;
	}

	/**
	 * Builds the speech body: the speech text, a fallback text, and the switch, cancel and
	 * validate buttons. Bindings on governorIsLocalPlayer sit on both cT0 (c1) and the button row
	 * cT20 (c21).
	 */
	public Container2 buildGovernorSpeechPanel(Container2 parent) {
		// accesseurs.
		ElementMap elementMap = elementMapStack.peek();
		
		// 0.
		Panel2 cT0 = Panel2.checkOut();
		cT0.setElementMap(elementMap);
		cT0.setExpandable(false);
		parent.addChild(cT0);
		cT0.detachDecorator();
		
		// 1.
		DataBinding c1 = DataBinding.checkOut();
		c1.setElementMap(elementMap);
		c1.setField("governorIsLocalPlayer");
		c1.setName("nation");
		c1.setAttribute("visible");
		cT0.addChild(c1);
		c1.detachDecorator();
		
		// 1':
		Condition3 cT1 = new Condition3();
		cT1.resetDefaults();
		cT1.setElementMap(elementMap);
		c1.addChild(cT1);
		cT1.detachDecorator();
		
		//2.
		OrCondition c2 = new OrCondition();
		c2.resetDefaults();
		c2.setElementMap(elementMap);
		cT1.addChild(c2);
		c2.detachDecorator();
		
		//3.
		Placeholder2 c3 = new Placeholder2();
		c3.resetDefaults();
		c3.setElementMap(elementMap);
		c2.addChild(c3);
		c3.detachDecorator();

		
		
		//end c3
		c3.finish();
		
		
		//4.
		Comparison2 c4 = new Comparison2();
		c4.resetDefaults();
		c4.setElementMap(elementMap);
		c2.addChild(c4);
		c4.detachDecorator();
		
		//5.
		DataBinding c5 = DataBinding.checkOut();
		c5.setElementMap(elementMap);
		// No field path is set, so the compared value is the whole speechVisualisationMode value,
		// not a sub-field.
		c5.setName("speechVisualisationMode");
		c5.setAttribute("comparedValue");
		c4.addChild(c5);
		c5.detachDecorator();

		
		
		//end c5
		c5.finish();
		
		
		
		//end c4
		c4.finish();
		
		
		//end c2
		c2.finish();
		
		
		//end cT1
		cT1.finish();
		
		
		//end c1
		c1.finish();
		
		
		//6.
		LinearLayout c6 = LinearLayout.checkOut();
		c6.setHorizontal(false);
		c6.setAlign(CompassAnchor.NORTH);
		cT0.addChild(c6);
		c6.detachDecorator();

		
		
		//end c6
		c6.finish();
		
		
		//7.
		Appearance cFContainerElement7 = cT0.getAppearance();
		cFContainerElement7.setElementMap(elementMap);
		
		cT0.addChild(cFContainerElement7);
		// appearance
		cFContainerElement7.detachDecorator();
		// <padding bottom="10"/>
		Padding cFPadding5 = Padding.checkOut();
		cFPadding5.setElementMap(elementMap);
		// Padding bottom=10 becomes Insets(0, 0, 10, 0) in top, left, bottom, right order.
		cFPadding5.setInsets(new Insets(0, 0, 10, 0));
		cFContainerElement7.addChild(cFPadding5);
		cFPadding5.detachDecorator();	
		cFPadding5.finish();	
		cFContainerElement7.finish();
		
		//8.
		Label4 c8 = new Label4();
		c8.resetDefaults();
		c8.setElementMap(elementMap);
		c8.setStyle("titleName");
		c8.setMinWidth(250);
		c8.setMaxWidth(370);
		// The width here must stay equal to setMaxWidth(370), or the two limits disagree. c15
		// repeats the same 250 to 370 width range and the same 90 height cap.
		c8.setMaxSize(new ExtendedDimension(370, 90));
		c8.setExpandable(false);
		cT0.addChild(c8);
		c8.detachDecorator();
		
		//9.
		DataBinding c9 = DataBinding.checkOut();
		c9.setElementMap(elementMap);
		// nation/governor/speech is read in three places: the text of c8, the visibility of c8,
		// and the visibility of c15 (through a Comparison rather than a Placeholder). A renamed
		// path must be changed in all three.
		c9.setField("governor/speech");
		c9.setName("nation");
		c9.setAttribute("text");
		c8.addChild(c9);
		c9.detachDecorator();
		
		//end c9
		c9.finish();
		
		
		//11.
		DataBinding c11 = DataBinding.checkOut();
		c11.setElementMap(elementMap);
		c11.setField("governor/speech");
		c11.setName("nation");
		c11.setAttribute("visible");
		c8.addChild(c11);
		c11.detachDecorator();
		
		// 11':
		Condition3 cT11 = new Condition3();
		cT11.resetDefaults();
		cT11.setElementMap(elementMap);
		c11.addChild(cT11);
		cT11.detachDecorator();
		
		//12.
		Placeholder c12 = new Placeholder();
		c12.resetDefaults();
		c12.setElementMap(elementMap);
		cT11.addChild(c12);
		c12.detachDecorator();
		c12.finish();
		
		//end cT11
		cT11.finish();
		
		//end c11
		c11.finish();
		
		
		//14.
		Appearance cFContainerElement14 = c8.getAppearance();
		cFContainerElement14.setElementMap(elementMap);
		
		c8.addChild(cFContainerElement14);
		// appearance
		cFContainerElement14.detachDecorator();
		// <padding left="5"/>
		PaddingElement cFPaddingElement16 = new PaddingElement();
		cFPaddingElement16.resetDefaults();
		cFPaddingElement16.setElementMap(elementMap);
		cFPaddingElement16.setInsets(new Insets(0, 5, 0, 0));
		cFContainerElement14.addChild(cFPaddingElement16);
		cFPaddingElement16.detachDecorator();	
		cFPaddingElement16.finish();	
		
		// text color
		ColorElement cFColorElement17 = ColorElement.checkOut();
		cFColorElement17.setElementMap(elementMap);
		cFColorElement17.setName("text");
		// The same text color is repeated for c15; change both together to keep the two labels
		// matching.
		cFColorElement17.setColor(new Color(0.29f, 0.17f, 0.07f, 1.00f));
		cFContainerElement14.addChild(cFColorElement17);
		cFColorElement17.detachDecorator();	
		cFColorElement17.finish();
		
		cFContainerElement14.finish();
		//end c8
		c8.finish();
		
		//15.
		Label4 c15 = new Label4();
		c15.resetDefaults();
		c15.setElementMap(elementMap);
		c15.setStyle("titleName");
		c15.setMinWidth(250);
		c15.setMaxWidth(370);
		c15.setMaxSize(new ExtendedDimension(370, 90));
		c15.setText("%nation.noGovernorSpeech%"
				.replace("%nation.noGovernorSpeech%", Translator.getInstance()
						.translate("nation.noGovernorSpeech")));
		cT0.addChild(c15);
		c15.detachDecorator();
		
		// 16.
		DataBinding c16 = DataBinding.checkOut();
		c16.setElementMap(elementMap);
		c16.setField("governor/speech");
		c16.setName("nation");
		c16.setAttribute("visible");
		c15.addChild(c16);
		c16.detachDecorator();
		
		// 16':
		Condition3 cT16 = new Condition3();
		cT16.resetDefaults();
		cT16.setElementMap(elementMap);
		c16.addChild(cT16);
		cT16.detachDecorator();
		
		// 17.
		Comparison c17 = new Comparison();
		c17.resetDefaults();
		c17.setElementMap(elementMap);
		cT16.addChild(c17);
		c17.detachDecorator();
				
		//end c17
		c17.finish();
		
		//end cT16
		cT16.finish();
		
		//end c16
		c16.finish();
		
		// 19.
		Appearance cFContainerElement19 = c15.getAppearance();
		cFContainerElement19.setElementMap(elementMap);
		
		c15.addChild(cFContainerElement19);
		// appearance
		cFContainerElement19.detachDecorator();
		// <padding left="5"/>
		PaddingElement cFPaddingElement22 = new PaddingElement();
		cFPaddingElement22.resetDefaults();
		cFPaddingElement22.setElementMap(elementMap);
		cFPaddingElement22.setInsets(new Insets(0, 5, 0, 0));
		cFContainerElement19.addChild(cFPaddingElement22);
		cFPaddingElement22.detachDecorator();	
		cFPaddingElement22.finish();	
		
		// text color
		ColorElement cFColorElement23 = ColorElement.checkOut();
		cFColorElement23.setElementMap(elementMap);
		cFColorElement23.setName("text");
		cFColorElement23.setColor(new Color(0.29f, 0.17f, 0.07f, 1.00f));
		cFContainerElement19.addChild(cFColorElement23);
		cFColorElement23.detachDecorator();	
		cFColorElement23.finish();
		
		cFContainerElement19.finish();
		//end c15
		c15.finish();
		
		//20.
		Panel2 cT20 = Panel2.checkOut();
		cT20.setElementMap(elementMap);
		cT20.setExpandable(false);
		cT0.addChild(cT20);
		cT20.detachDecorator();
		
		//21.
		DataBinding c21 = DataBinding.checkOut();
		c21.setElementMap(elementMap);
		c21.setField("governorIsLocalPlayer");
		c21.setName("nation");
		c21.setAttribute("visible");
		cT20.addChild(c21);
		c21.detachDecorator();
		
		//end c21
		c21.finish();
		
		//22.
		Aligner c22 = new Aligner();
		c22.resetDefaults();
		c22.setElementMap(elementMap);
		c22.setAlign(CompassAnchor.EAST);
		cT20.addChild(c22);
		c22.detachDecorator();

		
		
		//end c22
		c22.finish();
		
		
		//23.
		Panel2 cT23 = Panel2.checkOut();
		cT23.setElementMap(elementMap);
		cT23.setExpandable(false);
		cT20.addChild(cT23);
		cT23.detachDecorator();

		
		
		//24.
		ContentSizer c24 = new ContentSizer();
		c24.resetDefaults();
		c24.setAdaptToContentSize(true);
		cT23.addChild(c24);
		c24.detachDecorator();

		
		
		//end c24
		c24.finish();
		
		
		//25.
		Aligner c25 = new Aligner();
		c25.resetDefaults();
		c25.setElementMap(elementMap);
		c25.setAlign(CompassAnchor.EAST);
		cT23.addChild(c25);
		c25.detachDecorator();

		
		
		//end c25
		c25.finish();
		
		
		//26.
		Appearance cFContainerElement26 = cT23.getAppearance();
		cFContainerElement26.setElementMap(elementMap);
		
		cT23.addChild(cFContainerElement26);
		// appearance
		cFContainerElement26.detachDecorator();
		// <padding right="10"/>
		Padding cFPadding28 = Padding.checkOut();
		cFPadding28.setElementMap(elementMap);
		cFPadding28.setInsets(new Insets(0, 0, 0, 10));
		cFContainerElement26.addChild(cFPadding28);
		cFPadding28.detachDecorator();	
		cFPadding28.finish();	
		cFContainerElement26.finish();
		
		//27.
		Button2 cT27 = new Button2();
		cT27.resetDefaults();
		cT27.setElementMap(elementMap);
		cT27.setExpandable(false);
		cT27.setStyle("yellow");
		ClickAction a27 = new ClickAction();
		// The "enabled" state of this button comes from subscribedAccount (binding c36). The popup
		// below is wired to it through the display and hide actions.
		a27.setCallback("wakfu.nation:switchVisualizeSpeech(speech)");
		cT27.setOnClick(a27);
		cT27.setPrefSize(new ExtendedDimension(45, 10));
		PopupDisplayAction a29 = new PopupDisplayAction();
		// The name inside popup(...) must match c28name, under which the Popup is registered in
		// the element map. Renaming either one alone breaks the link.
		a29.setCallback("popup(subscriptionErrorPopup)");
		cT27.setOnPopupDisplay(a29);
		PopupHideAction a30 = new PopupHideAction();
		a30.setCallback("closePopup");
		cT27.setOnPopupHide(a30);
		cT23.addChild(cT27);
		cT27.detachDecorator();
		
		//28.
		String c28name = "subscriptionErrorPopup";
		Popup c28 = new Popup();
		c28.resetDefaults();
		c28.setElementMap(elementMap);
		// When elementMap is null the popup is not registered by name, but it is still built and
		// attached to the button.
		if (elementMap != null && c28name != null)
			elementMap.add(c28name, c28);
		c28.setAlign(CompassAnchor.NORTH);
		c28.setHotSpotPosition(CompassAnchor.SOUTH);
		cT27.addChild(c28);
		c28.detachDecorator();
		
		//29.
		Panel2 cT29 = Panel2.checkOut();
		cT29.setElementMap(elementMap);
		cT29.setPrefSize(new ExtendedDimension(10, 0));
		cT29.setStyle("popup");
		c28.addChild(cT29);
		cT29.detachDecorator();
		
		//30.
		DataBinding c30 = DataBinding.checkOut();
		c30.setElementMap(elementMap);
		c30.setName("subscribedAccount");
		c30.setAttribute("visible");
		cT29.addChild(c30);
		c30.detachDecorator();
		
		// 30':
		Condition3 cT30 = new Condition3();
		cT30.resetDefaults();
		cT30.setElementMap(elementMap);
		c30.addChild(cT30);
		cT30.detachDecorator();
		
		// 31.
		Placeholder2 c31 = new Placeholder2();
		c31.resetDefaults();
		c31.setElementMap(elementMap);
		cT30.addChild(c31);
		c31.detachDecorator();
				
		//end c31
		c31.finish();
		
		//end cT30
		cT30.finish();
		
		//end c30
		c30.finish();
		
		//33.
		Label4 c33 = new Label4();
		c33.resetDefaults();
		c33.setElementMap(elementMap);
		c33.setStyle("white");
		c33.setText("%error.playerNotSubscribed%"
				.replace("%error.playerNotSubscribed%", Translator.getInstance()
						.translate("error.playerNotSubscribed")));
		c33.setEnableShrinking(false);
		cT29.addChild(c33);
		c33.detachDecorator();
		
		// 34.
		Appearance cFContainerElement34 = c33.getAppearance();
		cFContainerElement34.setElementMap(elementMap);
		
		((AlignableAppearance) cFContainerElement34).setAlign(CompassAnchor.WEST);
		c33.addChild(cFContainerElement34);
		// appearance
		cFContainerElement34.detachDecorator();
		
		// <color value="#CC0000FF"/>
		ColorElement cFColorElement35 = ColorElement.checkOut();
		cFColorElement35.setElementMap(elementMap);
		// The hex pairs are divided by 255: CC = 204/255 = 0.80, 00 = 0.00, FF = 255/255 = 1.00.
		cFColorElement35.setColor(new Color(0.80f, 0.00f, 0.00f, 1.00f));
		cFContainerElement34.addChild(cFColorElement35);
		cFColorElement35.detachDecorator();	
		cFColorElement35.finish();
		
		cFContainerElement34.finish();
		//end c33
		c33.finish();
		
		//end cT29
		cT29.finish();
		
		//end c28
		c28.finish();
		
		//36.
		DataBinding c36 = DataBinding.checkOut();
		c36.setElementMap(elementMap);
		c36.setName("subscribedAccount");
		// subscribedAccount drives both this button's enabled state and the visibility of the
		// popup content (binding c30). Both therefore follow the same value.
		c36.setAttribute("enabled");
		cT27.addChild(c36);
		c36.detachDecorator();
		
		//end c36
		c36.finish();
		
		
		//38.
		Positioner c38 = new Positioner();
		c38.resetDefaults();
		c38.setElementMap(elementMap);
		c38.setAlign(Anchor.CENTER);
		cT27.addChild(c38);
		c38.detachDecorator();
		c38.finish();
		
		//end cT27
		cT27.finish();
		
		//39.
		Label3 c39 = new Label3();
		c39.resetDefaults();
		c39.setElementMap(elementMap);
		c39.setStyle("darkBold");
		c39.setText("%edit%"
				.replace("%edit%", Translator.getInstance()
						.translate("edit")));
		c39.setNonBlocking(true);
		cT23.addChild(c39);
		c39.detachDecorator();
		
		//40.
		Positioner c40 = new Positioner();
		c40.resetDefaults();
		c40.setElementMap(elementMap);
		c40.setAlign(Anchor.CENTER);
		c39.addChild(c40);
		c40.detachDecorator();
		c40.finish();
		
		//end c39
		c39.finish();
		
		//end cT23
		cT23.finish();
		
		
		//41.
		Panel2 cT41 = Panel2.checkOut();
		cT41.setElementMap(elementMap);
		cT41.setExpandable(false);
		cT20.addChild(cT41);
		cT41.detachDecorator();

		//42.
		ContentSizer c42 = new ContentSizer();
		c42.resetDefaults();
		c42.setAdaptToContentSize(true);
		cT41.addChild(c42);
		c42.detachDecorator();

		
		
		//end c42
		c42.finish();
		
		
		//43.
		Aligner c43 = new Aligner();
		c43.resetDefaults();
		c43.setElementMap(elementMap);
		c43.setAlign(CompassAnchor.EAST);
		cT41.addChild(c43);
		c43.detachDecorator();

		
		
		//end c43
		c43.finish();
		
		
		//44.
		Appearance cFContainerElement44 = cT41.getAppearance();
		cFContainerElement44.setElementMap(elementMap);
		
		cT41.addChild(cFContainerElement44);
		// appearance
		cFContainerElement44.detachDecorator();
		// <padding right="10"/>
		Padding cFPadding46 = Padding.checkOut();
		cFPadding46.setElementMap(elementMap);
		cFPadding46.setInsets(new Insets(0, 0, 0, 10));
		cFContainerElement44.addChild(cFPadding46);
		cFPadding46.detachDecorator();	
		cFPadding46.finish();	
		cFContainerElement44.finish();
		
		//45.
		Button2 cT45 = new Button2();
		cT45.resetDefaults();
		cT45.setElementMap(elementMap);
		cT45.setExpandable(false);
		cT45.setStyle("yellow");
		ClickAction a47 = new ClickAction();
		a47.setCallback("wakfu.nation:cancelGovernorSpeech");
		cT45.setOnClick(a47);
		cT45.setPrefSize(new ExtendedDimension(40, 10));
		cT41.addChild(cT45);
		cT45.detachDecorator();
		
		//48.
		Positioner c48 = new Positioner();
		c48.resetDefaults();
		c48.setElementMap(elementMap);
		c48.setAlign(Anchor.CENTER);
		cT45.addChild(c48);
		c48.detachDecorator();
		c48.finish();
		
		//49.
		DataBinding c49 = DataBinding.checkOut();
		c49.setElementMap(elementMap);
		c49.setAttribute("enabled");
		// Cancel is enabled from speechDirty, the same value that enables the validate button
		// through c62.
		c49.setName("speechDirty");
		cT45.addChild(c49);
		c49.detachDecorator();

		
		
		//end c49
		c49.finish();
		
		//end cT45
		cT45.finish();
		
		//50.
		Label3 c50 = new Label3();
		c50.resetDefaults();
		c50.setElementMap(elementMap);
		c50.setStyle("darkBold");
		c50.setText("%cancel%"
				.replace("%cancel%", Translator.getInstance()
						.translate("cancel")));
		c50.setNonBlocking(true);
		cT41.addChild(c50);
		c50.detachDecorator();
		
		//51.
		Positioner c51 = new Positioner();
		c51.resetDefaults();
		c51.setElementMap(elementMap);
		c51.setAlign(Anchor.CENTER);
		c50.addChild(c51);
		c51.detachDecorator();
		c51.finish();
		
		//end c50
		c50.finish();
		
		//end cT41
		cT41.finish();
		
		//52.
		Panel2 cT52 = Panel2.checkOut();
		cT52.setElementMap(elementMap);
		cT52.setExpandable(false);
		cT20.addChild(cT52);
		cT52.detachDecorator();

		//53.
		ContentSizer c53 = new ContentSizer();
		c53.resetDefaults();
		c53.setAdaptToContentSize(true);
		cT52.addChild(c53);
		c53.detachDecorator();

		
		
		//end c53
		c53.finish();
		
		
		//54.
		Aligner c54 = new Aligner();
		c54.resetDefaults();
		c54.setElementMap(elementMap);
		c54.setAlign(CompassAnchor.EAST);
		cT52.addChild(c54);
		c54.detachDecorator();

		
		
		//end c54
		c54.finish();
		
		
		//55.
		Appearance cFContainerElement55 = cT52.getAppearance();
		cFContainerElement55.setElementMap(elementMap);
		
		cT52.addChild(cFContainerElement55);
		// appearance
		cFContainerElement55.detachDecorator();
		// <padding right="15"/>
		Padding cFPadding57 = Padding.checkOut();
		cFPadding57.setElementMap(elementMap);
		// This uses a right padding of 15, against 10 for the switch and cancel panels: Insets(0,
		// 0, 0, 15).
		cFPadding57.setInsets(new Insets(0, 0, 0, 15));
		cFContainerElement55.addChild(cFPadding57);
		cFPadding57.detachDecorator();	
		cFPadding57.finish();	
		cFContainerElement55.finish();
		
		//58.
		Button2 cT58 = new Button2();
		cT58.resetDefaults();
		cT58.setElementMap(elementMap);
		cT58.setExpandable(false);
		cT58.setStyle("yellow");
		ClickAction a60 = new ClickAction();
		// This passes the same "speech" argument as the switch button's callback.
		a60.setCallback("wakfu.nation:validateGovernorSpeech(speech)");
		cT58.setOnClick(a60);
		cT58.setPrefSize(new ExtendedDimension(40, 10));
		cT52.addChild(cT58);
		cT58.detachDecorator();
		
		//61.
		Positioner c61 = new Positioner();
		c61.resetDefaults();
		c61.setElementMap(elementMap);
		c61.setAlign(Anchor.CENTER);
		cT58.addChild(c61);
		c61.detachDecorator();
		c61.finish();
		
		//62.
		DataBinding c62 = DataBinding.checkOut();
		c62.setElementMap(elementMap);
		c62.setAttribute("enabled");
		c62.setName("speechDirty");
		cT58.addChild(c62);
		c62.detachDecorator();

		
		
		//end c62
		c62.finish();
		
		//end cT58
		cT58.finish();
		

		//63.
		Label3 c63 = new Label3();
		c63.resetDefaults();
		c63.setElementMap(elementMap);
		c63.setStyle("darkBold");
		c63.setText("%valid%"
				.replace("%valid%", Translator.getInstance()
						.translate("valid")));
		c63.setNonBlocking(true);
		cT52.addChild(c63);
		c63.detachDecorator();
		
		//64.
		Positioner c64 = new Positioner();
		c64.resetDefaults();
		c64.setElementMap(elementMap);
		c64.setAlign(Anchor.CENTER);
		c63.addChild(c64);
		c64.detachDecorator();
		c64.finish();
		
		//end c63
		c63.finish();
		
		//end cT52
		cT52.finish();
		
		
		//end cT20
		cT20.finish();
		
		
		
		//end cT0
		cT0.finish();		
		

		return cT0;
	}
}
