package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation speech window as fixed element trees. Each build method reads the element map
 * on top of elementMapStack, attaches what it builds under the given parent, and returns the top
 * element it built.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {
	/**
	 * Only peeked in these methods; its top entry is the map given to every element.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

	/**
	 * Builds one fixed-size row of the economy list: a tinted, padded panel holding a translated
	 * caption, a spacer and a bound value label. The returned row is already attached to parent.
	 */
	public ContainerElement buildChallengesCost(ContainerElement parent) {
		// peek on an empty Stack throws EmptyStackException, so a map must already be on
		// elementMapStack before any build method runs. It is only read here, never pushed or
		// popped, and every element built below shares this one map.
		final ElementMap elementMap = elementMapStack.peek();
		final Panel panel0 = Panel.checkOut();
		panel0.setElementMap(elementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		// Every element goes through the same order: obtain it, set its attributes, attach it to
		// its parent, call onAttributesInitialized, add its own children, then call
		// onChildrenAdded. A parent's onChildrenAdded comes only after all of its children are
		// closed, so panel0 stays open until the end of the method.
		panel0.onAttributesInitialized();
		
		// The Appearance is the panel's own instance, not a new one. It is still added to the
		// panel as a child and gets its own lifecycle calls.
		final Appearance appearance0 = panel0.getAppearance();
		appearance0.setElementMap(elementMap);
		panel0.addChild(appearance0);
		appearance0.onAttributesInitialized();
		
		final Padding padding0 = Padding.checkOut();
		padding0.setElementMap(elementMap);
		// java.awt.Insets takes top, left, bottom, right, so this gives 15 on the left, 5 on the
		// right and no vertical space. The PaddingElement below uses 15 on both sides.
		padding0.setInsets(new Insets(0, 15, 0, 5));
		appearance0.addChild(padding0);
		padding0.onAttributesInitialized();
		padding0.onChildrenAdded();
		
		final PaddingElement paddingElement0 = new PaddingElement();
		paddingElement0.onCheckOut();
		paddingElement0.setElementMap(elementMap);
		paddingElement0.setInsets(new Insets(0, 15, 0, 15));
		appearance0.addChild(paddingElement0);
		paddingElement0.onAttributesInitialized();
		paddingElement0.onChildrenAdded();
		
		final ColorFill colorFill0 = new ColorFill();
		colorFill0.onCheckOut();
		colorFill0.setElementMap(elementMap);
		colorFill0.setColor(new Color2(0.46F,0.43F,0.36F,0.4F));
		appearance0.addChild(colorFill0);
		colorFill0.onAttributesInitialized();
		colorFill0.onChildrenAdded();
		appearance0.onChildrenAdded();
		
		final LinearLayout linearLayout0 = LinearLayout.checkOut();
		linearLayout0.setAlign(CompassAnchor.WEST);
		panel0.addChild(linearLayout0);
		linearLayout0.onAttributesInitialized();
		linearLayout0.onChildrenAdded();
		
		final Label label0 = new Label();
		label0.onCheckOut();
		label0.setElementMap(elementMap);
		label0.setStyle("blackBold");
		label0.setExpandable(false);
		// The template holds only the placeholder after "- ", so the result is "- " followed by
		// the translation of economy.challengesCost. If that translation were "Challenges", the
		// label would read "- Challenges".
		label0.setText("- %economy.challengesCost%".replace("%economy.challengesCost%", Translator.getInstance().translate("economy.challengesCost")));
		panel0.addChild(label0);
		label0.onAttributesInitialized();
		label0.onChildrenAdded();
		
		final Spacer spacer0 = new Spacer();
		spacer0.onCheckOut();
		spacer0.setElementMap(elementMap);
		panel0.addChild(spacer0);
		spacer0.onAttributesInitialized();
		spacer0.onChildrenAdded();
		
		final TextLabel textLabel0 = new TextLabel();
		textLabel0.onCheckOut();
		textLabel0.setElementMap(elementMap);
		textLabel0.setExpandable(false);
		textLabel0.setStyle("DefaultDarkBold14");
		panel0.addChild(textLabel0);
		textLabel0.onAttributesInitialized();
		
		// The value text is never set directly. It comes from the "economy/challengeCost" field of
		// the "nation" binding, applied to the label's text attribute.
		final DataBinding dataBinding0 = DataBinding.checkOut();
		dataBinding0.setElementMap(elementMap);
		dataBinding0.setAttribute("text");
		dataBinding0.setName("nation");
		dataBinding0.setField("economy/challengeCost");
		textLabel0.addChild(dataBinding0);
		dataBinding0.onAttributesInitialized();
		dataBinding0.onChildrenAdded();
		textLabel0.onChildrenAdded();
		
		panel0.onChildrenAdded();
		return panel0;
	}
	
	/**
	 * Same layout as buildChallengesCost; only the translation key and the bound field differ. A
	 * styling change to one cost row has to be copied to all three builders to keep the rows
	 * alike.
	 */
	public ContainerElement buildClimateCost(ContainerElement parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final Panel panel0 = Panel.checkOut();
		panel0.setElementMap(elementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.onAttributesInitialized();
		
		final Appearance appearance0 = panel0.getAppearance();
		appearance0.setElementMap(elementMap);
		panel0.addChild(appearance0);
		appearance0.onAttributesInitialized();
		
		final Padding padding0 = Padding.checkOut();
		padding0.setElementMap(elementMap);
		padding0.setInsets(new Insets(0, 15, 0, 5));
		appearance0.addChild(padding0);
		padding0.onAttributesInitialized();
		padding0.onChildrenAdded();
		
		final PaddingElement paddingElement0 = new PaddingElement();
		paddingElement0.onCheckOut();
		paddingElement0.setElementMap(elementMap);
		paddingElement0.setInsets(new Insets(0, 15, 0, 15));
		appearance0.addChild(paddingElement0);
		paddingElement0.onAttributesInitialized();
		paddingElement0.onChildrenAdded();
		
		final ColorFill colorFill0 = new ColorFill();
		colorFill0.onCheckOut();
		colorFill0.setElementMap(elementMap);
		colorFill0.setColor(new Color2(0.46F,0.43F,0.36F,0.4F));
		appearance0.addChild(colorFill0);
		colorFill0.onAttributesInitialized();
		colorFill0.onChildrenAdded();
		appearance0.onChildrenAdded();
		
		final LinearLayout linearLayout0 = LinearLayout.checkOut();
		linearLayout0.setAlign(CompassAnchor.WEST);
		panel0.addChild(linearLayout0);
		linearLayout0.onAttributesInitialized();
		linearLayout0.onChildrenAdded();
		
		final Label label0 = new Label();
		label0.onCheckOut();
		label0.setElementMap(elementMap);
		label0.setStyle("blackBold");
		label0.setExpandable(false);
		label0.setText("- %economy.climateCost%".replace("%economy.climateCost%", Translator.getInstance().translate("economy.climateCost")));
		panel0.addChild(label0);
		label0.onAttributesInitialized();
		label0.onChildrenAdded();
		
		final Spacer spacer0 = new Spacer();
		spacer0.onCheckOut();
		spacer0.setElementMap(elementMap);
		panel0.addChild(spacer0);
		spacer0.onAttributesInitialized();
		spacer0.onChildrenAdded();
		
		final TextLabel textLabel0 = new TextLabel();
		textLabel0.onCheckOut();
		textLabel0.setElementMap(elementMap);
		textLabel0.setExpandable(false);
		textLabel0.setStyle("DefaultDarkBold14");
		panel0.addChild(textLabel0);
		textLabel0.onAttributesInitialized();
		
		final DataBinding dataBinding0 = DataBinding.checkOut();
		dataBinding0.setElementMap(elementMap);
		dataBinding0.setAttribute("text");
		dataBinding0.setName("nation");
		dataBinding0.setField("economy/climateCost");
		textLabel0.addChild(dataBinding0);
		dataBinding0.onAttributesInitialized();
		dataBinding0.onChildrenAdded();
		textLabel0.onChildrenAdded();
		
		panel0.onChildrenAdded();
		return panel0;
	}
	
	/**
	 * Same layout as buildChallengesCost, using the animal cost key and field.
	 */
	public ContainerElement buildAnimalCost(ContainerElement parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final Panel panel0 = Panel.checkOut();
		panel0.setElementMap(elementMap);
		panel0.setExpandable(false);
		parent.addChild(panel0);
		panel0.onAttributesInitialized();
		
		final Appearance appearance0 = panel0.getAppearance();
		appearance0.setElementMap(elementMap);
		panel0.addChild(appearance0);
		appearance0.onAttributesInitialized();
		
		final Padding padding0 = Padding.checkOut();
		padding0.setElementMap(elementMap);
		padding0.setInsets(new Insets(0, 15, 0, 5));
		appearance0.addChild(padding0);
		padding0.onAttributesInitialized();
		padding0.onChildrenAdded();
		
		final PaddingElement paddingElement0 = new PaddingElement();
		paddingElement0.onCheckOut();
		paddingElement0.setElementMap(elementMap);
		paddingElement0.setInsets(new Insets(0, 15, 0, 15));
		appearance0.addChild(paddingElement0);
		paddingElement0.onAttributesInitialized();
		paddingElement0.onChildrenAdded();
		
		final ColorFill colorFill0 = new ColorFill();
		colorFill0.onCheckOut();
		colorFill0.setElementMap(elementMap);
		colorFill0.setColor(new Color2(0.46F,0.43F,0.36F,0.4F));
		appearance0.addChild(colorFill0);
		colorFill0.onAttributesInitialized();
		colorFill0.onChildrenAdded();
		appearance0.onChildrenAdded();
		
		final LinearLayout linearLayout0 = LinearLayout.checkOut();
		linearLayout0.setAlign(CompassAnchor.WEST);
		panel0.addChild(linearLayout0);
		linearLayout0.onAttributesInitialized();
		linearLayout0.onChildrenAdded();
		
		final Label label0 = new Label();
		label0.onCheckOut();
		label0.setElementMap(elementMap);
		label0.setStyle("blackBold");
		label0.setExpandable(false);
		label0.setText("- %economy.animalCost%".replace("%economy.animalCost%", Translator.getInstance().translate("economy.animalCost")));
		panel0.addChild(label0);
		label0.onAttributesInitialized();
		label0.onChildrenAdded();
		
		final Spacer spacer0 = new Spacer();
		spacer0.onCheckOut();
		spacer0.setElementMap(elementMap);
		panel0.addChild(spacer0);
		spacer0.onAttributesInitialized();
		spacer0.onChildrenAdded();
		
		final TextLabel textLabel0 = new TextLabel();
		textLabel0.onCheckOut();
		textLabel0.setElementMap(elementMap);
		textLabel0.setExpandable(false);
		textLabel0.setStyle("DefaultDarkBold14");
		panel0.addChild(textLabel0);
		textLabel0.onAttributesInitialized();
		
		final DataBinding dataBinding0 = DataBinding.checkOut();
		dataBinding0.setElementMap(elementMap);
		dataBinding0.setAttribute("text");
		dataBinding0.setName("nation");
		dataBinding0.setField("economy/animalCost");
		textLabel0.addChild(dataBinding0);
		dataBinding0.onAttributesInitialized();
		dataBinding0.onChildrenAdded();
		textLabel0.onChildrenAdded();
		
		panel0.onChildrenAdded();
		return panel0;
	}
	
	/**
	 * Builds the speech panel under parent and returns its root, already attached. The root is a
	 * vertical layout holding a content-sized column with a title bar, a governor row and a
	 * satisfied-wills row. After that column come the flag panel and the no-governor panel, added
	 * by other builders.
	 */
	public ContainerElement buildSpeechPanel(ContainerElement parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final Panel panel0 = Panel.checkOut();
		panel0.setElementMap(elementMap);
		parent.addChild(panel0);
		panel0.onAttributesInitialized();
		
		// The root's visible attribute is bound to nationCurrentPageIndex through a Condition
		// holding the constant "1". Its visibility therefore follows that index and is not set
		// anywhere in this method.
		final DataBinding dataBinding0 = DataBinding.checkOut();
		dataBinding0.setElementMap(elementMap);
		dataBinding0.setAttribute("visible");
		dataBinding0.setName("nationCurrentPageIndex");
		panel0.addChild(dataBinding0);
		dataBinding0.onAttributesInitialized();
		
		final Condition condition0 = new Condition();
		condition0.onCheckOut();
		condition0.setElementMap(elementMap);
		dataBinding0.addChild(condition0);
		condition0.onAttributesInitialized();
		
		final ConstantValue constantValue0 = new ConstantValue();
		constantValue0.onCheckOut();
		constantValue0.setElementMap(elementMap);
		constantValue0.setValue("1");
		condition0.addChild(constantValue0);
		constantValue0.onAttributesInitialized();
		constantValue0.onChildrenAdded();
		condition0.onChildrenAdded();
		dataBinding0.onChildrenAdded();
		
		final Appearance appearance0 = panel0.getAppearance();
		appearance0.setElementMap(elementMap);
		panel0.addChild(appearance0);
		appearance0.onAttributesInitialized();
		
		final PaddingElement paddingElement0 = new PaddingElement();
		paddingElement0.onCheckOut();
		paddingElement0.setElementMap(elementMap);
		paddingElement0.setInsets(new Insets(0, 5, 0, 0));
		appearance0.addChild(paddingElement0);
		paddingElement0.onAttributesInitialized();
		paddingElement0.onChildrenAdded();
		appearance0.onChildrenAdded();
		
		final LinearLayout linearLayout0 = LinearLayout.checkOut();
		linearLayout0.setHorizontal(false);
		panel0.addChild(linearLayout0);
		linearLayout0.onAttributesInitialized();
		linearLayout0.onChildrenAdded();
		
		// panel1 wraps panel2 and later receives the flag panel, so it is closed only after
		// buildFlagPanel has added to it.
		final Panel panel1 = Panel.checkOut();
		panel1.setElementMap(elementMap);
		panel1.setExpandable(false);
		panel0.addChild(panel1);
		panel1.onAttributesInitialized();
		
		final ContentSizer contentSizer0 = new ContentSizer();
		contentSizer0.onCheckOut();
		contentSizer0.setAdaptToContentSize(true);
		panel1.addChild(contentSizer0);
		contentSizer0.onAttributesInitialized();
		contentSizer0.onChildrenAdded();
		
		final Panel panel2 = Panel.checkOut();
		panel2.setElementMap(elementMap);
		panel1.addChild(panel2);
		panel2.onAttributesInitialized();
		
		final Positioner positioner0 = new Positioner();
		positioner0.onCheckOut();
		positioner0.setElementMap(elementMap);
		positioner0.setAlign(Anchor.NORTH_EAST);
		positioner0.setSize(new ExtendedDimension(330, -2));
		positioner0.setXOffset(-15);
		panel2.addChild(positioner0);
		positioner0.onAttributesInitialized();
		positioner0.onChildrenAdded();
		
		final LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setHorizontal(false);
		linearLayout1.setAlign(CompassAnchor.NORTH);
		panel2.addChild(linearLayout1);
		linearLayout1.onAttributesInitialized();
		linearLayout1.onChildrenAdded();
		
		final Panel panel3 = Panel.checkOut();
		panel3.setElementMap(elementMap);
		panel3.setExpandable(false);
		panel2.addChild(panel3);
		panel3.onAttributesInitialized();
		
		final ContentSizer contentSizer1 = new ContentSizer();
		contentSizer1.onCheckOut();
		contentSizer1.setAdaptToContentSize(true);
		panel3.addChild(contentSizer1);
		contentSizer1.onAttributesInitialized();
		contentSizer1.onChildrenAdded();
		
		final Panel panel4 = Panel.checkOut();
		panel4.setElementMap(elementMap);
		panel4.setExpandable(false);
		panel3.addChild(panel4);
		panel4.onAttributesInitialized();
		
		final Positioner positioner1 = new Positioner();
		positioner1.onCheckOut();
		positioner1.setElementMap(elementMap);
		positioner1.setAlign(Anchor.CENTER);
		positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel4.addChild(positioner1);
		positioner1.onAttributesInitialized();
		positioner1.onChildrenAdded();
		
		final Appearance appearance1 = panel4.getAppearance();
		appearance1.setElementMap(elementMap);
		panel4.addChild(appearance1);
		appearance1.onAttributesInitialized();
		
		final PaddingElement paddingElement1 = new PaddingElement();
		paddingElement1.onCheckOut();
		paddingElement1.setElementMap(elementMap);
		paddingElement1.setInsets(new Insets(0, 9, 0, 9));
		appearance1.addChild(paddingElement1);
		paddingElement1.onAttributesInitialized();
		paddingElement1.onChildrenAdded();
		appearance1.onChildrenAdded();
		
		final ContentSizer contentSizer2 = new ContentSizer();
		contentSizer2.onCheckOut();
		contentSizer2.setAdaptToContentSize(true);
		panel4.addChild(contentSizer2);
		contentSizer2.onAttributesInitialized();
		contentSizer2.onChildrenAdded();
		
		final Panel panel5 = Panel.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setStyle("EncyclopediaSplashTitle");
		panel4.addChild(panel5);
		panel5.onAttributesInitialized();
		
		final Positioner positioner2 = new Positioner();
		positioner2.onCheckOut();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.WEST);
		positioner2.setSize(new ExtendedDimension(362, 38));
		positioner2.setXOffset(-20);
		panel5.addChild(positioner2);
		positioner2.onAttributesInitialized();
		positioner2.onChildrenAdded();
		
		final ContentSizer contentSizer3 = new ContentSizer();
		contentSizer3.onCheckOut();
		contentSizer3.setAdaptToContentSize(true);
		panel5.addChild(contentSizer3);
		contentSizer3.onAttributesInitialized();
		contentSizer3.onChildrenAdded();
		
		final Appearance appearance2 = panel5.getAppearance();
		appearance2.setElementMap(elementMap);
		panel5.addChild(appearance2);
		appearance2.onAttributesInitialized();
		
		final PaddingElement paddingElement2 = new PaddingElement();
		paddingElement2.onCheckOut();
		paddingElement2.setElementMap(elementMap);
		paddingElement2.setInsets(new Insets(0, 25, 0, 0));
		appearance2.addChild(paddingElement2);
		paddingElement2.onAttributesInitialized();
		paddingElement2.onChildrenAdded();
		appearance2.onChildrenAdded();
		
		final Label label0 = new Label();
		label0.onCheckOut();
		label0.setElementMap(elementMap);
		label0.setStyle("StyledBold16White");
		label0.setNonBlocking(true);
		label0.setExpandable(false);
		panel5.addChild(label0);
		label0.onAttributesInitialized();
		
		final Positioner positioner3 = new Positioner();
		positioner3.onCheckOut();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.WEST);
		label0.addChild(positioner3);
		positioner3.onAttributesInitialized();
		positioner3.onChildrenAdded();
		
		// The cast throws ClassCastException if the label's appearance is not an
		// AlignableAppearance. The same cast is repeated for every west-aligned label below.
		final Appearance appearance3 = label0.getAppearance();
		appearance3.setElementMap(elementMap);
		((AlignableAppearance)(appearance3)).setAlignment(CompassAnchor.WEST);
		label0.addChild(appearance3);
		appearance3.onAttributesInitialized();
		appearance3.onChildrenAdded();
		
		// Two bindings read the same "name" field. This one drives visibility through a Condition
		// holding a Placeholder, and the next one supplies the text.
		final DataBinding dataBinding1 = DataBinding.checkOut();
		dataBinding1.setElementMap(elementMap);
		dataBinding1.setField("name");
		dataBinding1.setName("nation");
		dataBinding1.setAttribute("visible");
		label0.addChild(dataBinding1);
		dataBinding1.onAttributesInitialized();
		
		final Condition condition1 = new Condition();
		condition1.onCheckOut();
		condition1.setElementMap(elementMap);
		dataBinding1.addChild(condition1);
		condition1.onAttributesInitialized();
		
		final Placeholder placeholder0 = new Placeholder();
		placeholder0.onCheckOut();
		placeholder0.setElementMap(elementMap);
		condition1.addChild(placeholder0);
		placeholder0.onAttributesInitialized();
		placeholder0.onChildrenAdded();
		condition1.onChildrenAdded();
		dataBinding1.onChildrenAdded();
		
		final DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elementMap);
		dataBinding2.setField("name");
		dataBinding2.setName("nation");
		dataBinding2.setAttribute("text");
		label0.addChild(dataBinding2);
		dataBinding2.onAttributesInitialized();
		dataBinding2.onChildrenAdded();
		label0.onChildrenAdded();
		
		// The title branch is closed innermost first (panel5, then panel4, then panel3), so panel3
		// is finished before panel6 is added beside it in panel2.
		panel5.onChildrenAdded();
		panel4.onChildrenAdded();
		panel3.onChildrenAdded();
		
		final Panel panel6 = Panel.checkOut();
		panel6.setElementMap(elementMap);
		panel6.setExpandable(false);
		panel2.addChild(panel6);
		panel6.onAttributesInitialized();
		
		final Appearance appearance4 = panel6.getAppearance();
		appearance4.setElementMap(elementMap);
		panel6.addChild(appearance4);
		appearance4.onAttributesInitialized();
		
		final Padding padding0 = Padding.checkOut();
		padding0.setElementMap(elementMap);
		padding0.setInsets(new Insets(0, 15, 0, 0));
		appearance4.addChild(padding0);
		padding0.onAttributesInitialized();
		padding0.onChildrenAdded();
		appearance4.onChildrenAdded();
		
		final ContentSizer contentSizer4 = new ContentSizer();
		contentSizer4.onCheckOut();
		contentSizer4.setAdaptToContentSize(true);
		panel6.addChild(contentSizer4);
		contentSizer4.onAttributesInitialized();
		contentSizer4.onChildrenAdded();
		
		// The same strip style and display size appear again at icon1 in the satisfied-wills row;
		// changing one without the other makes the two rows differ.
		final Icon icon0 = new Icon();
		icon0.onCheckOut();
		icon0.setElementMap(elementMap);
		icon0.setStyle("TiledScrollBottom");
		icon0.setDisplaySize(new ExtendedDimension(200, 4));
		panel6.addChild(icon0);
		icon0.onAttributesInitialized();
		
		final Positioner positioner4 = new Positioner();
		positioner4.onCheckOut();
		positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.SOUTH_WEST);
		positioner4.setSize(new ExtendedDimension(-2, 4));
		icon0.addChild(positioner4);
		positioner4.onAttributesInitialized();
		positioner4.onChildrenAdded();
		icon0.onChildrenAdded();
		
		final Panel panel7 = Panel.checkOut();
		panel7.setElementMap(elementMap);
		panel6.addChild(panel7);
		panel7.onAttributesInitialized();
		
		final Positioner positioner5 = new Positioner();
		positioner5.onCheckOut();
		positioner5.setElementMap(elementMap);
		positioner5.setAlign(Anchor.WEST);
		positioner5.setSize(new ExtendedDimension(100.0F, 20));
		panel7.addChild(positioner5);
		positioner5.onAttributesInitialized();
		positioner5.onChildrenAdded();
		
		final LinearLayout linearLayout2 = LinearLayout.checkOut();
		linearLayout2.setAlign(CompassAnchor.WEST);
		panel7.addChild(linearLayout2);
		linearLayout2.onAttributesInitialized();
		linearLayout2.onChildrenAdded();
		
		final Label label1 = new Label();
		label1.onCheckOut();
		label1.setElementMap(elementMap);
		label1.setStyle("blackBold");
		label1.setExpandable(false);
		// Two keys are translated separately and joined with no space between them. For example,
		// "Governor" and ":" give "Governor:".
		label1.setText("%nation.governor%%colon%".replace("%nation.governor%", Translator.getInstance().translate("nation.governor")).replace("%colon%", Translator.getInstance().translate("colon")));
		panel7.addChild(label1);
		label1.onAttributesInitialized();
		
		final Appearance appearance5 = label1.getAppearance();
		appearance5.setElementMap(elementMap);
		((AlignableAppearance)(appearance5)).setAlignment(CompassAnchor.WEST);
		label1.addChild(appearance5);
		appearance5.onAttributesInitialized();
		appearance5.onChildrenAdded();
		label1.onChildrenAdded();
		
		final TextLabel textLabel0 = new TextLabel();
		textLabel0.onCheckOut();
		textLabel0.setElementMap(elementMap);
		textLabel0.setStyle("DefaultDarkBold14");
		textLabel0.setNonBlocking(true);
		textLabel0.setExpandable(false);
		panel7.addChild(textLabel0);
		textLabel0.onAttributesInitialized();
		
		final Positioner positioner6 = new Positioner();
		positioner6.onCheckOut();
		positioner6.setElementMap(elementMap);
		positioner6.setAlign(Anchor.WEST);
		textLabel0.addChild(positioner6);
		positioner6.onAttributesInitialized();
		positioner6.onChildrenAdded();
		
		final Appearance appearance6 = textLabel0.getAppearance();
		appearance6.setElementMap(elementMap);
		((AlignableAppearance)(appearance6)).setAlignment(CompassAnchor.WEST);
		textLabel0.addChild(appearance6);
		appearance6.onAttributesInitialized();
		appearance6.onChildrenAdded();
		
		// textLabel0 and textLabel1 both bind visibility to the same "governor" field, but with
		// different conditions: a Placeholder here and a Comparison for the no-governor text
		// below. Renaming the field means changing both bindings.
		final DataBinding dataBinding3 = DataBinding.checkOut();
		dataBinding3.setElementMap(elementMap);
		dataBinding3.setField("governor");
		dataBinding3.setName("nation");
		dataBinding3.setAttribute("visible");
		textLabel0.addChild(dataBinding3);
		dataBinding3.onAttributesInitialized();
		
		final Condition condition2 = new Condition();
		condition2.onCheckOut();
		condition2.setElementMap(elementMap);
		dataBinding3.addChild(condition2);
		condition2.onAttributesInitialized();
		
		final Placeholder placeholder1 = new Placeholder();
		placeholder1.onCheckOut();
		placeholder1.setElementMap(elementMap);
		condition2.addChild(placeholder1);
		placeholder1.onAttributesInitialized();
		placeholder1.onChildrenAdded();
		condition2.onChildrenAdded();
		dataBinding3.onChildrenAdded();
		
		final DataBinding dataBinding4 = DataBinding.checkOut();
		dataBinding4.setElementMap(elementMap);
		// The text reads the nested path "governor/name", while the visibility binding above reads
		// "governor" itself.
		dataBinding4.setField("governor/name");
		dataBinding4.setName("nation");
		dataBinding4.setAttribute("text");
		textLabel0.addChild(dataBinding4);
		dataBinding4.onAttributesInitialized();
		dataBinding4.onChildrenAdded();
		textLabel0.onChildrenAdded();
		
		// This label's text is fixed at build time from the translation; only its visibility is
		// bound.
		final TextLabel textLabel1 = new TextLabel();
		textLabel1.onCheckOut();
		textLabel1.setElementMap(elementMap);
		textLabel1.setStyle("DefaultDarkBold14");
		textLabel1.setText("%nation.noGovernorDesc%".replace("%nation.noGovernorDesc%", Translator.getInstance().translate("nation.noGovernorDesc")));
		textLabel1.setNonBlocking(true);
		textLabel1.setExpandable(false);
		panel7.addChild(textLabel1);
		textLabel1.onAttributesInitialized();
		
		final Positioner positioner7 = new Positioner();
		positioner7.onCheckOut();
		positioner7.setElementMap(elementMap);
		positioner7.setAlign(Anchor.WEST);
		textLabel1.addChild(positioner7);
		positioner7.onAttributesInitialized();
		positioner7.onChildrenAdded();
		
		final Appearance appearance7 = textLabel1.getAppearance();
		appearance7.setElementMap(elementMap);
		((AlignableAppearance)(appearance7)).setAlignment(CompassAnchor.WEST);
		textLabel1.addChild(appearance7);
		appearance7.onAttributesInitialized();
		appearance7.onChildrenAdded();
		
		final DataBinding dataBinding5 = DataBinding.checkOut();
		dataBinding5.setElementMap(elementMap);
		dataBinding5.setField("governor");
		dataBinding5.setName("nation");
		dataBinding5.setAttribute("visible");
		textLabel1.addChild(dataBinding5);
		dataBinding5.onAttributesInitialized();
		
		final Condition condition3 = new Condition();
		condition3.onCheckOut();
		condition3.setElementMap(elementMap);
		dataBinding5.addChild(condition3);
		condition3.onAttributesInitialized();
		
		final Comparison comparison0 = new Comparison();
		comparison0.onCheckOut();
		comparison0.setElementMap(elementMap);
		condition3.addChild(comparison0);
		comparison0.onAttributesInitialized();
		comparison0.onChildrenAdded();
		condition3.onChildrenAdded();
		dataBinding5.onChildrenAdded();
		textLabel1.onChildrenAdded();
		panel7.onChildrenAdded();
		panel6.onChildrenAdded();
		
		final Panel panel8 = Panel.checkOut();
		panel8.setElementMap(elementMap);
		panel8.setExpandable(false);
		panel2.addChild(panel8);
		panel8.onAttributesInitialized();
		
		final Appearance appearance8 = panel8.getAppearance();
		appearance8.setElementMap(elementMap);
		panel8.addChild(appearance8);
		appearance8.onAttributesInitialized();
		
		final Padding padding1 = Padding.checkOut();
		padding1.setElementMap(elementMap);
		padding1.setInsets(new Insets(0, 15, 0, 0));
		appearance8.addChild(padding1);
		padding1.onAttributesInitialized();
		padding1.onChildrenAdded();
		appearance8.onChildrenAdded();
		
		final ContentSizer contentSizer5 = new ContentSizer();
		contentSizer5.onCheckOut();
		contentSizer5.setAdaptToContentSize(true);
		panel8.addChild(contentSizer5);
		contentSizer5.onAttributesInitialized();
		contentSizer5.onChildrenAdded();
		
		final Icon icon1 = new Icon();
		icon1.onCheckOut();
		icon1.setElementMap(elementMap);
		icon1.setStyle("TiledScrollBottom");
		icon1.setDisplaySize(new ExtendedDimension(200, 4));
		panel8.addChild(icon1);
		icon1.onAttributesInitialized();
		
		final Positioner positioner8 = new Positioner();
		positioner8.onCheckOut();
		positioner8.setElementMap(elementMap);
		positioner8.setAlign(Anchor.SOUTH_WEST);
		positioner8.setSize(new ExtendedDimension(-2, 4));
		icon1.addChild(positioner8);
		positioner8.onAttributesInitialized();
		positioner8.onChildrenAdded();
		icon1.onChildrenAdded();
		
		final Panel panel9 = Panel.checkOut();
		panel9.setElementMap(elementMap);
		panel8.addChild(panel9);
		panel9.onAttributesInitialized();
		
		final Positioner positioner9 = new Positioner();
		positioner9.onCheckOut();
		positioner9.setElementMap(elementMap);
		positioner9.setAlign(Anchor.WEST);
		positioner9.setSize(new ExtendedDimension(100.0F, 20));
		panel9.addChild(positioner9);
		positioner9.onAttributesInitialized();
		positioner9.onChildrenAdded();
		
		final LinearLayout linearLayout3 = LinearLayout.checkOut();
		linearLayout3.setAlign(CompassAnchor.WEST);
		panel9.addChild(linearLayout3);
		linearLayout3.onAttributesInitialized();
		linearLayout3.onChildrenAdded();
		
		final Label label2 = new Label();
		label2.onCheckOut();
		label2.setElementMap(elementMap);
		label2.setStyle("blackBold");
		label2.setExpandable(false);
		label2.setText("%nation.satisfiedWills%".replace("%nation.satisfiedWills%", Translator.getInstance().translate("nation.satisfiedWills")));
		panel9.addChild(label2);
		label2.onAttributesInitialized();
		
		final Appearance appearance9 = label2.getAppearance();
		appearance9.setElementMap(elementMap);
		((AlignableAppearance)(appearance9)).setAlignment(CompassAnchor.WEST);
		label2.addChild(appearance9);
		appearance9.onAttributesInitialized();
		appearance9.onChildrenAdded();
		label2.onChildrenAdded();
		
		final Panel panel10 = Panel.checkOut();
		panel10.setElementMap(elementMap);
		panel9.addChild(panel10);
		panel10.onAttributesInitialized();
		
		final Positioner positioner10 = new Positioner();
		positioner10.onCheckOut();
		positioner10.setElementMap(elementMap);
		positioner10.setAlign(Anchor.WEST);
		panel10.addChild(positioner10);
		positioner10.onAttributesInitialized();
		positioner10.onChildrenAdded();
		
		final LinearLayout linearLayout4 = LinearLayout.checkOut();
		linearLayout4.setAlign(CompassAnchor.WEST);
		panel10.addChild(linearLayout4);
		linearLayout4.onAttributesInitialized();
		linearLayout4.onChildrenAdded();
		
		final TextLabel textLabel2 = new TextLabel();
		textLabel2.onCheckOut();
		textLabel2.setElementMap(elementMap);
		textLabel2.setStyle("DefaultDarkBold14");
		textLabel2.setNonBlocking(true);
		textLabel2.setExpandable(false);
		panel10.addChild(textLabel2);
		textLabel2.onAttributesInitialized();
		
		final Appearance appearance10 = textLabel2.getAppearance();
		appearance10.setElementMap(elementMap);
		((AlignableAppearance)(appearance10)).setAlignment(CompassAnchor.WEST);
		textLabel2.addChild(appearance10);
		appearance10.onAttributesInitialized();
		appearance10.onChildrenAdded();
		
		final DataBinding dataBinding6 = DataBinding.checkOut();
		dataBinding6.setElementMap(elementMap);
		// The count comes from the binding and the slash below is literal text. Whatever
		// buildProtectorTable adds follows the slash inside panel10.
		dataBinding6.setField("protectorSatisfiedWillsSize");
		dataBinding6.setName("nation");
		dataBinding6.setAttribute("text");
		textLabel2.addChild(dataBinding6);
		dataBinding6.onAttributesInitialized();
		dataBinding6.onChildrenAdded();
		textLabel2.onChildrenAdded();
		
		final TextLabel textLabel3 = new TextLabel();
		textLabel3.onCheckOut();
		textLabel3.setElementMap(elementMap);
		textLabel3.setStyle("DefaultDarkBold14");
		textLabel3.setNonBlocking(true);
		textLabel3.setExpandable(false);
		textLabel3.setText("/");
		panel10.addChild(textLabel3);
		textLabel3.onAttributesInitialized();
		textLabel3.onChildrenAdded();
		// This runs after the slash label is added and before panel10.onChildrenAdded. Its
		// elements therefore join panel10 while it is still open and come after the slash in
		// panel10's child order.
		buildProtectorTable(panel10);
		panel10.onChildrenAdded();
		panel9.onChildrenAdded();
		panel8.onChildrenAdded();
		// panel10, panel9, panel8 and then panel2 are closed innermost first. panel2 closes only
		// after its last row, panel8, is complete.
		panel2.onChildrenAdded();
		
		// The flag panel goes under panel1, after panel2, and before panel1 is closed.
		buildFlagPanel(panel1);
		panel1.onChildrenAdded();
		// The no-governor panel is added directly under the root, after panel1, and before the
		// root is closed.
		buildNoGovernorPanel(panel0);
		panel0.onChildrenAdded();
		
		return panel0;
	}
	
}
