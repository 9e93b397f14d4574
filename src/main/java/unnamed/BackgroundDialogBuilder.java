/*
 * Builds a fixed widget tree for a two-page background display and returns its root panel. The
 * tree holds a sized root with a background image, a left and a right page that each carry four
 * layout variants, and previous, next and close buttons. build pushes the caller's element map
 * onto elementStack and then builds the tree top-down. Every helper peeks that same map, so the
 * helpers only work after build has pushed one. Most elements follow one sequence: create or check
 * out, set the map, optionally register under a string key, configure, add to the parent, call
 * onAttached, build children, then release.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder through build. Each public helper below adds one subtree to the parent
 * it is given and returns the root element of that subtree, although build ignores those return
 * values.
 */
public class BackgroundDialogBuilder implements WindowBuilder {
	/**
	 * Holds the element maps for building. build pushes its argument here, and all eight helpers
	 * read the top entry with peek. Calling any helper before a build has pushed a map makes
	 * Stack.peek throw EmptyStackException.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	/**
	 * Registry handed to the most recent build call.
	 */
	private ElementMapRegistry context;

	@Override
	public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
		// The registry is stored before the map is pushed. Nothing between here and the end of
		// build reads it back.
		this.context = context;
		elementStack.push(elementMap);
		// peek returns the entry pushed one line earlier, so map is the argument itself. If the
		// argument is null, every registration guard below skips map.put, but the tree is still
		// built and returned.
		ElementMap map = elementStack.peek();
		// Root of the dialog and the element that build returns. The content panel, the background
		// icon and the three buttons are all attached directly under it.
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(map);
		panel.onAttached();
		// Centered positioner whose only child binds its size attribute to the backgroundSize
		// field of the backgroundDisplay source. This is the only binding to that field in the
		// file.
		Positioner positioner = new Positioner();
		positioner.initialize();
		positioner.setElementMap(map);
		positioner.setAlign(Anchor.CENTER);
		panel.addChild(positioner);
		positioner.onAttached();
		// Bindings are checked out from the DataBinding class rather than constructed. Each one is
		// configured with the map, an attribute, a field and the source name backgroundDisplay
		// before it is added to its parent.
		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap(map);
		binding.setAttribute("size");
		binding.setField("backgroundSize");
		binding.setName("backgroundDisplay");
		positioner.addChild(binding);
		binding.onAttached();
		// The children of a block are released before the element that holds them is released.
		// Here the binding is released before positioner, and the same inner-before-outer order
		// repeats in every block of this file.
		binding.release();
		positioner.release();
		// ContentSizer and LinearLayout are the two kinds of element here that never get
		// setElementMap; they are only initialized, attached and released.
		ContentSizer sizer = new ContentSizer();
		sizer.initialize();
		panel.addChild(sizer);
		sizer.onAttached();
		sizer.release();
		// The key is a non-null literal, so in the guard below only the map null check can fail.
		// The same holds for every key-then-register step in this file.
		String key = "background";
		// Background icon registered under "background". Its visibility and its sprite texture are
		// both bound to the backgroundImage field.
		Icon icon = new Icon();
		icon.initialize();
		icon.setElementMap(map);
		if (map != null && key != null)
			map.put(key, icon);
		panel.addChild(icon);
		icon.onAttached();
		// The visible binding wraps a ConditionBlock that holds only a Placeholder. Every image in
		// this file repeats this binding, condition and placeholder chain for its visible
		// attribute.
		DataBinding binding1 = DataBinding.checkOut();
		binding1.setElementMap(map);
		binding1.setAttribute("visible");
		binding1.setField("backgroundImage");
		binding1.setName("backgroundDisplay");
		icon.addChild(binding1);
		binding1.onAttached();
		// The ConditionBlock has no value or else value set here, unlike the two blocks under the
		// close button.
		ConditionBlock condition1 = new ConditionBlock();
		condition1.initialize();
		condition1.setElementMap(map);
		binding1.addChild(condition1);
		condition1.onAttached();
		Placeholder placeholder = new Placeholder();
		placeholder.initialize();
		placeholder.setElementMap(map);
		condition1.addChild(placeholder);
		placeholder.onAttached();
		placeholder.release();
		condition1.release();
		binding1.release();
		// Positioner sizes in this file use the float ExtendedDimension constructor. The preferred
		// sizes set on panels use the int constructor instead.
		Positioner positioner1 = new Positioner();
		positioner1.initialize();
		positioner1.setElementMap(map);
		positioner1.setAlign(Anchor.CENTER);
		positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
		icon.addChild(positioner1);
		positioner1.onAttached();
		positioner1.release();
		// The sprite is the icon's drawable child. Its texture comes from the same field that
		// drives the icon's visibility.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		icon.addChild(sprite);
		sprite.onAttached();
		DataBinding binding2 = DataBinding.checkOut();
		binding2.setElementMap(map);
		binding2.setAttribute("texture");
		binding2.setField("backgroundImage");
		binding2.setName("backgroundDisplay");
		sprite.addChild(binding2);
		binding2.onAttached();
		binding2.release();
		sprite.release();
		icon.release();
		// Content panel that holds both pages. panel2, the left page, is added here, and
		// buildRightPage later appends the right page to the same panel. As a result, the left
		// page precedes the right page among this panel's children.
		ContainerWidget panel1 = ContainerWidget.checkOut();
		panel1.setElementMap(map);
		panel.addChild(panel1);
		panel1.onAttached();
		Positioner positioner2 = new Positioner();
		positioner2.initialize();
		positioner2.setElementMap(map);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel1.addChild(positioner2);
		positioner2.onAttached();
		positioner2.release();
		// LinearLayout left at its defaults. In contrast, the page variants below call
		// setHorizontal(false) and align to NORTH.
		LinearLayout layout = LinearLayout.checkOut();
		panel1.addChild(layout);
		layout.onAttached();
		layout.release();
		// Left page. It has its own padding and content sizer, and four variant panels follow it,
		// each added straight to panel2.
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(map);
		panel1.addChild(panel2);
		panel2.onAttached();
		// getAppearance returns panel2's own appearance, which is then attached back to panel2 as
		// a child. justifyText uses the same round trip for labels.
		Appearance appearance = panel2.getAppearance();
		appearance.setElementMap(map);
		panel2.addChild(appearance);
		appearance.onAttached();
		// The padding is registered under "margin1" with no insets set in this file. Anything that
		// sizes this margin has to reach it through the element map.
		String key1 = "margin1";
		Padding padding = Padding.checkOut();
		padding.setElementMap(map);
		if (map != null && key1 != null)
			map.put(key1, padding);
		appearance.addChild(padding);
		padding.onAttached();
		padding.release();
		appearance.release();
		ContentSizer sizer1 = new ContentSizer();
		sizer1.initialize();
		panel2.addChild(sizer1);
		sizer1.onAttached();
		sizer1.release();
		// Left variant 1 is a single full-width text column.
		ContainerWidget panel3 = ContainerWidget.checkOut();
		panel3.setElementMap(map);
		panel2.addChild(panel3);
		panel3.onAttached();
		Positioner positioner3 = new Positioner();
		positioner3.initialize();
		positioner3.setElementMap(map);
		positioner3.setAlign(Anchor.CENTER);
		positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel3.addChild(positioner3);
		positioner3.onAttached();
		positioner3.release();
		// The same visible binding on leftPage/templateLayoutId appears on all four left variants.
		// The only part that differs is the constant in the IsEqualCondition below: 1, 2, 3 and 4,
		// in that order.
		DataBinding binding3 = DataBinding.checkOut();
		binding3.setElementMap(map);
		binding3.setAttribute("visible");
		binding3.setField("leftPage/templateLayoutId");
		binding3.setName("backgroundDisplay");
		panel3.addChild(binding3);
		binding3.onAttached();
		ConditionBlock condition2 = new ConditionBlock();
		condition2.initialize();
		condition2.setElementMap(map);
		binding3.addChild(condition2);
		condition2.onAttached();
		// This condition carries the constant "1" and sits below the ConditionBlock, which sits
		// below the visible binding.
		IsEqualCondition constant = new IsEqualCondition();
		constant.initialize();
		constant.setElementMap(map);
		constant.setValue("1");
		condition2.addChild(constant);
		constant.onAttached();
		constant.release();
		condition2.release();
		binding3.release();
		// A vertical, north-aligned layout stacks this panel's children from the top down.
		LinearLayout layout1 = LinearLayout.checkOut();
		layout1.setHorizontal(false);
		layout1.setAlign(CompassAnchor.NORTH);
		panel3.addChild(layout1);
		layout1.onAttached();
		layout1.release();
		String key2 = "text1";
		// Label registered under "text1". Its min and max widths are both 400, so the layout has
		// one width to give it, and setExpandable(false) keeps it from growing.
		SelectableLabel label = new SelectableLabel();
		label.initialize();
		label.setElementMap(map);
		if (map != null && key2 != null)
			map.put(key2, label);
		label.setStyle("background");
		label.setExpandable(false);
		label.setMinWidth(400);
		label.setMaxWidth(400);
		panel3.addChild(label);
		label.onAttached();
		DataBinding binding4 = DataBinding.checkOut();
		binding4.setElementMap(map);
		binding4.setAttribute("text");
		binding4.setField("leftPage/text1");
		binding4.setName("backgroundDisplay");
		label.addChild(binding4);
		binding4.onAttached();
		binding4.release();
		// The appearance is cast to AlignableAppearance to turn on justification. If the label's
		// appearance is of another type, this throws ClassCastException. Every justified label in
		// this file repeats the cast.
		Appearance appearance1 = label.getAppearance();
		appearance1.setElementMap(map);
		((AlignableAppearance) appearance1).setJustify(true);
		label.addChild(appearance1);
		appearance1.onAttached();
		appearance1.release();
		label.release();
		panel3.release();
		// Left variant 2 shows only an image, with no text. It is selected by the constant "2".
		ContainerWidget panel4 = ContainerWidget.checkOut();
		panel4.setElementMap(map);
		panel2.addChild(panel4);
		panel4.onAttached();
		Positioner positioner4 = new Positioner();
		positioner4.initialize();
		positioner4.setElementMap(map);
		positioner4.setAlign(Anchor.CENTER);
		positioner4.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel4.addChild(positioner4);
		positioner4.onAttached();
		positioner4.release();
		DataBinding binding5 = DataBinding.checkOut();
		binding5.setElementMap(map);
		binding5.setAttribute("visible");
		binding5.setField("leftPage/templateLayoutId");
		binding5.setName("backgroundDisplay");
		panel4.addChild(binding5);
		binding5.onAttached();
		ConditionBlock condition3 = new ConditionBlock();
		condition3.initialize();
		condition3.setElementMap(map);
		binding5.addChild(condition3);
		condition3.onAttached();
		IsEqualCondition constant1 = new IsEqualCondition();
		constant1.initialize();
		constant1.setElementMap(map);
		constant1.setValue("2");
		condition3.addChild(constant1);
		constant1.onAttached();
		constant1.release();
		condition3.release();
		binding5.release();
		// Icon "image1" is built the same way as the background icon. Its visibility and its
		// sprite texture are both bound to leftPage/imageUrl.
		String key3 = "image1";
		Icon icon1 = new Icon();
		icon1.initialize();
		icon1.setElementMap(map);
		if (map != null && key3 != null)
			map.put(key3, icon1);
		panel4.addChild(icon1);
		icon1.onAttached();
		DataBinding binding6 = DataBinding.checkOut();
		binding6.setElementMap(map);
		binding6.setAttribute("visible");
		binding6.setField("leftPage/imageUrl");
		binding6.setName("backgroundDisplay");
		icon1.addChild(binding6);
		binding6.onAttached();
		ConditionBlock condition4 = new ConditionBlock();
		condition4.initialize();
		condition4.setElementMap(map);
		binding6.addChild(condition4);
		condition4.onAttached();
		Placeholder placeholder1 = new Placeholder();
		placeholder1.initialize();
		placeholder1.setElementMap(map);
		condition4.addChild(placeholder1);
		placeholder1.onAttached();
		placeholder1.release();
		condition4.release();
		binding6.release();
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(map);
		icon1.addChild(sprite1);
		sprite1.onAttached();
		DataBinding binding7 = DataBinding.checkOut();
		binding7.setElementMap(map);
		binding7.setAttribute("texture");
		binding7.setField("leftPage/imageUrl");
		binding7.setName("backgroundDisplay");
		sprite1.addChild(binding7);
		binding7.onAttached();
		binding7.release();
		sprite1.release();
		icon1.release();
		panel4.release();
		// Left variant 3 has an image-and-text row followed by a full-width label. It is selected
		// by the constant "3".
		ContainerWidget panel5 = ContainerWidget.checkOut();
		panel5.setElementMap(map);
		panel2.addChild(panel5);
		panel5.onAttached();
		Positioner positioner5 = new Positioner();
		positioner5.initialize();
		positioner5.setElementMap(map);
		positioner5.setAlign(Anchor.CENTER);
		positioner5.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel5.addChild(positioner5);
		positioner5.onAttached();
		positioner5.release();
		DataBinding binding8 = DataBinding.checkOut();
		binding8.setElementMap(map);
		binding8.setAttribute("visible");
		binding8.setField("leftPage/templateLayoutId");
		binding8.setName("backgroundDisplay");
		panel5.addChild(binding8);
		binding8.onAttached();
		ConditionBlock condition5 = new ConditionBlock();
		condition5.initialize();
		condition5.setElementMap(map);
		binding8.addChild(condition5);
		condition5.onAttached();
		IsEqualCondition constant2 = new IsEqualCondition();
		constant2.initialize();
		constant2.setElementMap(map);
		constant2.setValue("3");
		condition5.addChild(constant2);
		constant2.onAttached();
		constant2.release();
		condition5.release();
		binding8.release();
		LinearLayout layout2 = LinearLayout.checkOut();
		layout2.setHorizontal(false);
		layout2.setAlign(CompassAnchor.NORTH);
		panel5.addChild(layout2);
		layout2.onAttached();
		layout2.release();
		// Non-expandable row panel whose LinearLayout is aligned WEST with no setHorizontal call.
		// It holds icon "image2" and then label "text2", in that order.
		ContainerWidget panel6 = ContainerWidget.checkOut();
		panel6.setElementMap(map);
		panel6.setExpandable(false);
		panel5.addChild(panel6);
		panel6.onAttached();
		LinearLayout layout3 = LinearLayout.checkOut();
		layout3.setAlign(CompassAnchor.WEST);
		panel6.addChild(layout3);
		layout3.onAttached();
		layout3.release();
		String key4 = "image2";
		Icon icon2 = new Icon();
		icon2.initialize();
		icon2.setElementMap(map);
		if (map != null && key4 != null)
			map.put(key4, icon2);
		icon2.setExpandable(false);
		panel6.addChild(icon2);
		icon2.onAttached();
		DataBinding binding9 = DataBinding.checkOut();
		binding9.setElementMap(map);
		binding9.setAttribute("visible");
		binding9.setField("leftPage/imageUrl");
		binding9.setName("backgroundDisplay");
		icon2.addChild(binding9);
		binding9.onAttached();
		ConditionBlock condition6 = new ConditionBlock();
		condition6.initialize();
		condition6.setElementMap(map);
		binding9.addChild(condition6);
		condition6.onAttached();
		Placeholder placeholder2 = new Placeholder();
		placeholder2.initialize();
		placeholder2.setElementMap(map);
		condition6.addChild(placeholder2);
		placeholder2.onAttached();
		placeholder2.release();
		condition6.release();
		binding9.release();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(map);
		icon2.addChild(sprite2);
		sprite2.onAttached();
		DataBinding binding10 = DataBinding.checkOut();
		binding10.setElementMap(map);
		binding10.setAttribute("texture");
		binding10.setField("leftPage/imageUrl");
		binding10.setName("backgroundDisplay");
		sprite2.addChild(binding10);
		binding10.onAttached();
		binding10.release();
		sprite2.release();
		icon2.release();
		// Label "text2" is 200 wide because min and max are equal. It reads leftPage/text1, the
		// same field as "text1", and it has a north Aligner added before its binding.
		String key5 = "text2";
		SelectableLabel label1 = new SelectableLabel();
		label1.initialize();
		label1.setElementMap(map);
		if (map != null && key5 != null)
			map.put(key5, label1);
		label1.setStyle("background");
		label1.setExpandable(false);
		label1.setMinWidth(200);
		label1.setMaxWidth(200);
		panel6.addChild(label1);
		label1.onAttached();
		Aligner aligner = new Aligner();
		aligner.initialize();
		aligner.setElementMap(map);
		aligner.setAlign(CompassAnchor.NORTH);
		label1.addChild(aligner);
		aligner.onAttached();
		aligner.release();
		DataBinding binding11 = DataBinding.checkOut();
		binding11.setElementMap(map);
		binding11.setAttribute("text");
		binding11.setField("leftPage/text1");
		binding11.setName("backgroundDisplay");
		label1.addChild(binding11);
		binding11.onAttached();
		binding11.release();
		Appearance appearance2 = label1.getAppearance();
		appearance2.setElementMap(map);
		((AlignableAppearance) appearance2).setJustify(true);
		label1.addChild(appearance2);
		appearance2.onAttached();
		appearance2.release();
		label1.release();
		panel6.release();
		// Label "text3" is added to panel5 rather than panel6. In panel5's vertical layout it
		// therefore follows the image-and-text row. It reads leftPage/text2.
		String key6 = "text3";
		SelectableLabel label2 = new SelectableLabel();
		label2.initialize();
		label2.setElementMap(map);
		if (map != null && key6 != null)
			map.put(key6, label2);
		label2.setExpandable(false);
		label2.setStyle("background");
		label2.setMinWidth(400);
		label2.setMaxWidth(400);
		panel5.addChild(label2);
		label2.onAttached();
		DataBinding binding12 = DataBinding.checkOut();
		binding12.setElementMap(map);
		binding12.setAttribute("text");
		binding12.setField("leftPage/text2");
		binding12.setName("backgroundDisplay");
		label2.addChild(binding12);
		binding12.onAttached();
		binding12.release();
		Appearance appearance3 = label2.getAppearance();
		appearance3.setElementMap(map);
		((AlignableAppearance) appearance3).setJustify(true);
		label2.addChild(appearance3);
		appearance3.onAttached();
		appearance3.release();
		label2.release();
		panel5.release();
		// Left variant 4 has a full-width label above a row of a text block and an image. It is
		// selected by the constant "4".
		ContainerWidget panel7 = ContainerWidget.checkOut();
		panel7.setElementMap(map);
		panel2.addChild(panel7);
		panel7.onAttached();
		Positioner positioner6 = new Positioner();
		positioner6.initialize();
		positioner6.setElementMap(map);
		positioner6.setAlign(Anchor.CENTER);
		positioner6.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel7.addChild(positioner6);
		positioner6.onAttached();
		positioner6.release();
		DataBinding binding13 = DataBinding.checkOut();
		binding13.setElementMap(map);
		binding13.setAttribute("visible");
		binding13.setField("leftPage/templateLayoutId");
		binding13.setName("backgroundDisplay");
		panel7.addChild(binding13);
		binding13.onAttached();
		ConditionBlock condition7 = new ConditionBlock();
		condition7.initialize();
		condition7.setElementMap(map);
		binding13.addChild(condition7);
		condition7.onAttached();
		IsEqualCondition constant3 = new IsEqualCondition();
		constant3.initialize();
		constant3.setElementMap(map);
		constant3.setValue("4");
		condition7.addChild(constant3);
		constant3.onAttached();
		constant3.release();
		condition7.release();
		binding13.release();
		LinearLayout layout4 = LinearLayout.checkOut();
		layout4.setHorizontal(false);
		layout4.setAlign(CompassAnchor.NORTH);
		panel7.addChild(layout4);
		layout4.onAttached();
		layout4.release();
		// Label "text4" is pinned to 400 wide like "text1", but unlike it there is no
		// setExpandable(false) call.
		String key7 = "text4";
		SelectableLabel label3 = new SelectableLabel();
		label3.initialize();
		label3.setElementMap(map);
		if (map != null && key7 != null)
			map.put(key7, label3);
		label3.setStyle("background");
		label3.setMinWidth(400);
		label3.setMaxWidth(400);
		panel7.addChild(label3);
		label3.onAttached();
		DataBinding binding14 = DataBinding.checkOut();
		binding14.setElementMap(map);
		binding14.setAttribute("text");
		binding14.setField("leftPage/text1");
		binding14.setName("backgroundDisplay");
		label3.addChild(binding14);
		binding14.onAttached();
		binding14.release();
		Appearance appearance4 = label3.getAppearance();
		appearance4.setElementMap(map);
		((AlignableAppearance) appearance4).setJustify(true);
		label3.addChild(appearance4);
		appearance4.onAttached();
		appearance4.release();
		label3.release();
		// Non-expandable row whose LinearLayout is aligned WEST. It holds the fixed-size text box
		// panel9 first and the image block second.
		ContainerWidget panel8 = ContainerWidget.checkOut();
		panel8.setElementMap(map);
		panel8.setExpandable(false);
		panel7.addChild(panel8);
		panel8.onAttached();
		LinearLayout layout5 = LinearLayout.checkOut();
		layout5.setAlign(CompassAnchor.WEST);
		panel8.addChild(layout5);
		layout5.onAttached();
		layout5.release();
		// Preferred size of 200 by 200 given with the int constructor. The 200-wide label inside
		// it fills that width.
		ContainerWidget panel9 = ContainerWidget.checkOut();
		panel9.setElementMap(map);
		panel9.setPrefSize(new ExtendedDimension(200, 200));
		panel8.addChild(panel9);
		panel9.onAttached();
		// Label "text5" gets its children from the three helpers instead of inline code. This
		// yields the same aligner, binding and appearance sequence as "text2", but the binding
		// reads leftPage/text2.
		String key8 = "text5";
		SelectableLabel label4 = new SelectableLabel();
		label4.initialize();
		label4.setElementMap(map);
		if (map != null && key8 != null)
			map.put(key8, label4);
		label4.setStyle("background");
		label4.setMinWidth(200);
		label4.setMaxWidth(200);
		panel9.addChild(label4);
		label4.onAttached();
		// The helper order matches the inline order used for "text2": aligner first, then the text
		// binding, then the justified appearance.
		addFiller(label4);
		bindPageText(label4);
		// justifyText casts label4 to PlacedWidget and its appearance to AlignableAppearance.
		// label4 is released only after this call returns.
		justifyText(label4);
		label4.release();
		panel9.release();
		// addImageBlock appends icon "image3" after panel9, so in panel8's WEST row the image
		// follows the text box.
		addImageBlock(panel8);
		panel8.release();
		panel7.release();
		panel2.release();
		// The right page is built into panel1 after panel2 has been released, so it becomes the
		// last child of the content panel.
		buildRightPage(panel1);
		panel1.release();
		// The buttons are added to the root panel after all page content, in the order previous,
		// next, close.
		buildPreviousButton(panel);
		buildNextButton(panel);
		buildCloseButton(panel);
		panel.release();
		return panel;
	}

	/**
	 * Adds a north-aligned Aligner to parent, using the map on top of elementStack. It returns the
	 * Aligner after it has been released.
	 */
	public UiElement addFiller(UiElement parent) {
		ElementMap map = elementStack.peek();
		Aligner aligner = new Aligner();
		aligner.initialize();
		aligner.setElementMap(map);
		aligner.setAlign(CompassAnchor.NORTH);
		parent.addChild(aligner);
		aligner.onAttached();
		aligner.release();
		return aligner;
	}

	/**
	 * Binds parent's text attribute to leftPage/text2. The field is fixed, so this helper only
	 * serves left-page text. For example, label "text5" is bound through it.
	 */
	public UiElement bindPageText(UiElement parent) {
		ElementMap map = elementStack.peek();
		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap(map);
		binding.setAttribute("text");
		binding.setField("leftPage/text2");
		binding.setName("backgroundDisplay");
		parent.addChild(binding);
		binding.onAttached();
		binding.release();
		return binding;
	}

	/**
	 * Turns on justification in parent's own appearance and attaches that appearance back to
	 * parent. parent must be a PlacedWidget whose appearance is an AlignableAppearance, or one of the
	 * two casts throws ClassCastException.
	 */
	public UiElement justifyText(UiElement parent) {
		// The map comes from the top of elementStack, like every other helper here.
		ElementMap map = elementStack.peek();
		Appearance appearance = ((PlacedWidget) parent).getAppearance();
		appearance.setElementMap(map);
		((AlignableAppearance) appearance).setJustify(true);
		parent.addChild(appearance);
		appearance.onAttached();
		appearance.release();
		return appearance;
	}

	/**
	 * Builds an icon registered under "image3" whose visibility and sprite texture both follow
	 * leftPage/imageUrl. It is non-expandable, with a north Aligner added before its bindings.
	 * Because the key is a literal, every call registers its icon under the same "image3" key.
	 */
	public UiElement addImageBlock(UiElement parent) {
		ElementMap map = elementStack.peek();
		String key = "image3";
		Icon icon = new Icon();
		icon.initialize();
		icon.setElementMap(map);
		if (map != null && key != null)
			map.put(key, icon);
		icon.setExpandable(false);
		parent.addChild(icon);
		icon.onAttached();
		// The Aligner is added to the icon before the visible binding and the sprite. This matches
		// the child order used for the 200-wide labels.
		Aligner aligner = new Aligner();
		aligner.initialize();
		aligner.setElementMap(map);
		aligner.setAlign(CompassAnchor.NORTH);
		icon.addChild(aligner);
		aligner.onAttached();
		aligner.release();
		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap(map);
		binding.setAttribute("visible");
		binding.setField("leftPage/imageUrl");
		binding.setName("backgroundDisplay");
		icon.addChild(binding);
		binding.onAttached();
		ConditionBlock condition = new ConditionBlock();
		condition.initialize();
		condition.setElementMap(map);
		binding.addChild(condition);
		condition.onAttached();
		Placeholder placeholder = new Placeholder();
		placeholder.initialize();
		placeholder.setElementMap(map);
		condition.addChild(placeholder);
		placeholder.onAttached();
		placeholder.release();
		condition.release();
		binding.release();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		icon.addChild(sprite);
		sprite.onAttached();
		DataBinding binding1 = DataBinding.checkOut();
		binding1.setElementMap(map);
		binding1.setAttribute("texture");
		binding1.setField("leftPage/imageUrl");
		binding1.setName("backgroundDisplay");
		sprite.addChild(binding1);
		binding1.onAttached();
		binding1.release();
		sprite.release();
		icon.release();
		return icon;
	}

	/**
	 * Builds the right page inside parent. It mirrors the left page with rightPage fields and with
	 * the keys "margin2", "text6" to "text10" and "image4" to "image6". Unlike the left page, its
	 * own visibility is bound to the rightPage field through a ConditionBlock and Placeholder.
	 */
	public UiElement buildRightPage(UiElement parent) {
		ElementMap map = elementStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(map);
		parent.addChild(panel);
		panel.onAttached();
		Appearance appearance = panel.getAppearance();
		appearance.setElementMap(map);
		panel.addChild(appearance);
		appearance.onAttached();
		// Padding registered under "margin2" with no insets set here, the same as "margin1" on the
		// left page.
		String key = "margin2";
		Padding padding = Padding.checkOut();
		padding.setElementMap(map);
		if (map != null && key != null)
			map.put(key, padding);
		appearance.addChild(padding);
		padding.onAttached();
		padding.release();
		appearance.release();
		// Visible binding on the whole right-page panel. It is added before the ContentSizer and
		// the variant panels, so it governs everything this method builds under panel.
		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap(map);
		binding.setAttribute("visible");
		binding.setField("rightPage");
		binding.setName("backgroundDisplay");
		panel.addChild(binding);
		binding.onAttached();
		ConditionBlock condition = new ConditionBlock();
		condition.initialize();
		condition.setElementMap(map);
		binding.addChild(condition);
		condition.onAttached();
		Placeholder placeholder = new Placeholder();
		placeholder.initialize();
		placeholder.setElementMap(map);
		condition.addChild(placeholder);
		placeholder.onAttached();
		placeholder.release();
		condition.release();
		binding.release();
		ContentSizer sizer = new ContentSizer();
		sizer.initialize();
		panel.addChild(sizer);
		sizer.onAttached();
		sizer.release();
		// Right variant 1 holds label "text6", 400 wide and bound to rightPage/text1. It is
		// selected by the constant "1" on rightPage/templateLayoutId.
		ContainerWidget panel1 = ContainerWidget.checkOut();
		panel1.setElementMap(map);
		panel.addChild(panel1);
		panel1.onAttached();
		Positioner positioner = new Positioner();
		positioner.initialize();
		positioner.setElementMap(map);
		positioner.setAlign(Anchor.CENTER);
		positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel1.addChild(positioner);
		positioner.onAttached();
		positioner.release();
		DataBinding binding1 = DataBinding.checkOut();
		binding1.setElementMap(map);
		binding1.setAttribute("visible");
		binding1.setField("rightPage/templateLayoutId");
		binding1.setName("backgroundDisplay");
		panel1.addChild(binding1);
		binding1.onAttached();
		ConditionBlock condition1 = new ConditionBlock();
		condition1.initialize();
		condition1.setElementMap(map);
		binding1.addChild(condition1);
		condition1.onAttached();
		IsEqualCondition constant = new IsEqualCondition();
		constant.initialize();
		constant.setElementMap(map);
		constant.setValue("1");
		condition1.addChild(constant);
		constant.onAttached();
		constant.release();
		condition1.release();
		binding1.release();
		LinearLayout layout = LinearLayout.checkOut();
		layout.setHorizontal(false);
		layout.setAlign(CompassAnchor.NORTH);
		panel1.addChild(layout);
		layout.onAttached();
		layout.release();
		String key1 = "text6";
		SelectableLabel label = new SelectableLabel();
		label.initialize();
		label.setElementMap(map);
		if (map != null && key1 != null)
			map.put(key1, label);
		label.setStyle("background");
		label.setExpandable(false);
		label.setMinWidth(400);
		label.setMaxWidth(400);
		panel1.addChild(label);
		label.onAttached();
		DataBinding binding2 = DataBinding.checkOut();
		binding2.setElementMap(map);
		binding2.setAttribute("text");
		binding2.setField("rightPage/text1");
		binding2.setName("backgroundDisplay");
		label.addChild(binding2);
		binding2.onAttached();
		binding2.release();
		Appearance appearance1 = label.getAppearance();
		appearance1.setElementMap(map);
		((AlignableAppearance) appearance1).setJustify(true);
		label.addChild(appearance1);
		appearance1.onAttached();
		appearance1.release();
		label.release();
		panel1.release();
		// Right variant 2 holds only icon "image4", driven by rightPage/imageUrl. It is selected
		// by the constant "2".
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(map);
		panel.addChild(panel2);
		panel2.onAttached();
		Positioner positioner1 = new Positioner();
		positioner1.initialize();
		positioner1.setElementMap(map);
		positioner1.setAlign(Anchor.CENTER);
		positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel2.addChild(positioner1);
		positioner1.onAttached();
		positioner1.release();
		DataBinding binding3 = DataBinding.checkOut();
		binding3.setElementMap(map);
		binding3.setAttribute("visible");
		binding3.setField("rightPage/templateLayoutId");
		binding3.setName("backgroundDisplay");
		panel2.addChild(binding3);
		binding3.onAttached();
		ConditionBlock condition2 = new ConditionBlock();
		condition2.initialize();
		condition2.setElementMap(map);
		binding3.addChild(condition2);
		condition2.onAttached();
		IsEqualCondition constant1 = new IsEqualCondition();
		constant1.initialize();
		constant1.setElementMap(map);
		constant1.setValue("2");
		condition2.addChild(constant1);
		constant1.onAttached();
		constant1.release();
		condition2.release();
		binding3.release();
		String key2 = "image4";
		Icon icon = new Icon();
		icon.initialize();
		icon.setElementMap(map);
		if (map != null && key2 != null)
			map.put(key2, icon);
		panel2.addChild(icon);
		icon.onAttached();
		DataBinding binding4 = DataBinding.checkOut();
		binding4.setElementMap(map);
		binding4.setAttribute("visible");
		binding4.setField("rightPage/imageUrl");
		binding4.setName("backgroundDisplay");
		icon.addChild(binding4);
		binding4.onAttached();
		ConditionBlock condition3 = new ConditionBlock();
		condition3.initialize();
		condition3.setElementMap(map);
		binding4.addChild(condition3);
		condition3.onAttached();
		Placeholder placeholder1 = new Placeholder();
		placeholder1.initialize();
		placeholder1.setElementMap(map);
		condition3.addChild(placeholder1);
		placeholder1.onAttached();
		placeholder1.release();
		condition3.release();
		binding4.release();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		icon.addChild(sprite);
		sprite.onAttached();
		DataBinding binding5 = DataBinding.checkOut();
		binding5.setElementMap(map);
		binding5.setAttribute("texture");
		binding5.setField("rightPage/imageUrl");
		binding5.setName("backgroundDisplay");
		sprite.addChild(binding5);
		binding5.onAttached();
		binding5.release();
		sprite.release();
		icon.release();
		panel2.release();
		// Right variant 3 has a row of image and text, then label "text8" bound to
		// rightPage/text2. It is selected by the constant "3".
		ContainerWidget panel3 = ContainerWidget.checkOut();
		panel3.setElementMap(map);
		panel.addChild(panel3);
		panel3.onAttached();
		Positioner positioner2 = new Positioner();
		positioner2.initialize();
		positioner2.setElementMap(map);
		positioner2.setAlign(Anchor.CENTER);
		positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel3.addChild(positioner2);
		positioner2.onAttached();
		positioner2.release();
		DataBinding binding6 = DataBinding.checkOut();
		binding6.setElementMap(map);
		binding6.setAttribute("visible");
		binding6.setField("rightPage/templateLayoutId");
		binding6.setName("backgroundDisplay");
		panel3.addChild(binding6);
		binding6.onAttached();
		ConditionBlock condition4 = new ConditionBlock();
		condition4.initialize();
		condition4.setElementMap(map);
		binding6.addChild(condition4);
		condition4.onAttached();
		IsEqualCondition constant2 = new IsEqualCondition();
		constant2.initialize();
		constant2.setElementMap(map);
		constant2.setValue("3");
		condition4.addChild(constant2);
		constant2.onAttached();
		constant2.release();
		condition4.release();
		binding6.release();
		LinearLayout layout1 = LinearLayout.checkOut();
		layout1.setHorizontal(false);
		layout1.setAlign(CompassAnchor.NORTH);
		panel3.addChild(layout1);
		layout1.onAttached();
		layout1.release();
		ContainerWidget panel4 = ContainerWidget.checkOut();
		panel4.setElementMap(map);
		panel4.setExpandable(false);
		panel3.addChild(panel4);
		panel4.onAttached();
		LinearLayout layout2 = LinearLayout.checkOut();
		layout2.setAlign(CompassAnchor.WEST);
		panel4.addChild(layout2);
		layout2.onAttached();
		layout2.release();
		// Icon "image5" has no setExpandable(false), unlike "image2" in the matching left variant.
		String key3 = "image5";
		Icon icon1 = new Icon();
		icon1.initialize();
		icon1.setElementMap(map);
		if (map != null && key3 != null)
			map.put(key3, icon1);
		panel4.addChild(icon1);
		icon1.onAttached();
		DataBinding binding7 = DataBinding.checkOut();
		binding7.setElementMap(map);
		binding7.setAttribute("visible");
		binding7.setField("rightPage/imageUrl");
		binding7.setName("backgroundDisplay");
		icon1.addChild(binding7);
		binding7.onAttached();
		ConditionBlock condition5 = new ConditionBlock();
		condition5.initialize();
		condition5.setElementMap(map);
		binding7.addChild(condition5);
		condition5.onAttached();
		Placeholder placeholder2 = new Placeholder();
		placeholder2.initialize();
		placeholder2.setElementMap(map);
		condition5.addChild(placeholder2);
		placeholder2.onAttached();
		placeholder2.release();
		condition5.release();
		binding7.release();
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(map);
		icon1.addChild(sprite1);
		sprite1.onAttached();
		DataBinding binding8 = DataBinding.checkOut();
		binding8.setElementMap(map);
		binding8.setAttribute("texture");
		binding8.setField("rightPage/imageUrl");
		binding8.setName("backgroundDisplay");
		sprite1.addChild(binding8);
		binding8.onAttached();
		binding8.release();
		sprite1.release();
		icon1.release();
		// Label "text7" is 200 wide, bound to rightPage/text1 and has a north Aligner. Unlike
		// "text2", it has no setExpandable(false).
		String key4 = "text7";
		SelectableLabel label1 = new SelectableLabel();
		label1.initialize();
		label1.setElementMap(map);
		if (map != null && key4 != null)
			map.put(key4, label1);
		label1.setStyle("background");
		label1.setMinWidth(200);
		label1.setMaxWidth(200);
		panel4.addChild(label1);
		label1.onAttached();
		Aligner aligner1 = new Aligner();
		aligner1.initialize();
		aligner1.setElementMap(map);
		aligner1.setAlign(CompassAnchor.NORTH);
		label1.addChild(aligner1);
		aligner1.onAttached();
		aligner1.release();
		DataBinding binding9 = DataBinding.checkOut();
		binding9.setElementMap(map);
		binding9.setAttribute("text");
		binding9.setField("rightPage/text1");
		binding9.setName("backgroundDisplay");
		label1.addChild(binding9);
		binding9.onAttached();
		binding9.release();
		Appearance appearance2 = label1.getAppearance();
		appearance2.setElementMap(map);
		((AlignableAppearance) appearance2).setJustify(true);
		label1.addChild(appearance2);
		appearance2.onAttached();
		appearance2.release();
		label1.release();
		panel4.release();
		String key5 = "text8";
		SelectableLabel label2 = new SelectableLabel();
		label2.initialize();
		label2.setElementMap(map);
		if (map != null && key5 != null)
			map.put(key5, label2);
		label2.setExpandable(false);
		label2.setStyle("background");
		label2.setMinWidth(400);
		label2.setMaxWidth(400);
		panel3.addChild(label2);
		label2.onAttached();
		DataBinding binding10 = DataBinding.checkOut();
		binding10.setElementMap(map);
		binding10.setAttribute("text");
		binding10.setField("rightPage/text2");
		binding10.setName("backgroundDisplay");
		label2.addChild(binding10);
		binding10.onAttached();
		binding10.release();
		Appearance appearance3 = label2.getAppearance();
		appearance3.setElementMap(map);
		((AlignableAppearance) appearance3).setJustify(true);
		label2.addChild(appearance3);
		appearance3.onAttached();
		appearance3.release();
		label2.release();
		panel3.release();
		// Right variant 4 has a full-width label above a row holding a fixed-size text box and an
		// image. It is selected by the constant "4".
		ContainerWidget panel5 = ContainerWidget.checkOut();
		panel5.setElementMap(map);
		panel.addChild(panel5);
		panel5.onAttached();
		Positioner positioner3 = new Positioner();
		positioner3.initialize();
		positioner3.setElementMap(map);
		positioner3.setAlign(Anchor.CENTER);
		positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
		panel5.addChild(positioner3);
		positioner3.onAttached();
		positioner3.release();
		DataBinding binding11 = DataBinding.checkOut();
		binding11.setElementMap(map);
		binding11.setAttribute("visible");
		binding11.setField("rightPage/templateLayoutId");
		binding11.setName("backgroundDisplay");
		panel5.addChild(binding11);
		binding11.onAttached();
		ConditionBlock condition6 = new ConditionBlock();
		condition6.initialize();
		condition6.setElementMap(map);
		binding11.addChild(condition6);
		condition6.onAttached();
		IsEqualCondition constant3 = new IsEqualCondition();
		constant3.initialize();
		constant3.setElementMap(map);
		constant3.setValue("4");
		condition6.addChild(constant3);
		constant3.onAttached();
		constant3.release();
		condition6.release();
		binding11.release();
		LinearLayout layout3 = LinearLayout.checkOut();
		layout3.setHorizontal(false);
		layout3.setAlign(CompassAnchor.NORTH);
		panel5.addChild(layout3);
		layout3.onAttached();
		layout3.release();
		String key6 = "text9";
		SelectableLabel label3 = new SelectableLabel();
		label3.initialize();
		label3.setElementMap(map);
		if (map != null && key6 != null)
			map.put(key6, label3);
		label3.setExpandable(false);
		label3.setStyle("background");
		// Min 1 and max 400 let "text9" take any width from 1 to 400. Every other 400-wide label
		// here has min and max both set to 400, which leaves a single width.
		label3.setMinWidth(1);
		label3.setMaxWidth(400);
		panel5.addChild(label3);
		label3.onAttached();
		DataBinding binding12 = DataBinding.checkOut();
		binding12.setElementMap(map);
		binding12.setAttribute("text");
		binding12.setField("rightPage/text1");
		binding12.setName("backgroundDisplay");
		label3.addChild(binding12);
		binding12.onAttached();
		binding12.release();
		Appearance appearance4 = label3.getAppearance();
		appearance4.setElementMap(map);
		((AlignableAppearance) appearance4).setJustify(true);
		label3.addChild(appearance4);
		appearance4.onAttached();
		appearance4.release();
		label3.release();
		ContainerWidget panel6 = ContainerWidget.checkOut();
		panel6.setElementMap(map);
		panel6.setExpandable(false);
		panel5.addChild(panel6);
		panel6.onAttached();
		LinearLayout layout4 = LinearLayout.checkOut();
		layout4.setAlign(CompassAnchor.WEST);
		panel6.addChild(layout4);
		layout4.onAttached();
		layout4.release();
		// Preferred size of 200 by 200 for the box that holds the 200-wide label "text10". It
		// matches panel9 on the left page.
		ContainerWidget panel7 = ContainerWidget.checkOut();
		panel7.setElementMap(map);
		panel7.setPrefSize(new ExtendedDimension(200, 200));
		panel6.addChild(panel7);
		panel7.onAttached();
		String key7 = "text10";
		SelectableLabel label4 = new SelectableLabel();
		label4.initialize();
		label4.setElementMap(map);
		if (map != null && key7 != null)
			map.put(key7, label4);
		label4.setStyle("background");
		label4.setMinWidth(200);
		label4.setMaxWidth(200);
		panel7.addChild(label4);
		label4.onAttached();
		// The aligner, binding and justified appearance are built inline here. On the left page,
		// the same three children are added through addFiller, bindPageText and justifyText.
		Aligner aligner2 = new Aligner();
		aligner2.initialize();
		aligner2.setElementMap(map);
		aligner2.setAlign(CompassAnchor.NORTH);
		label4.addChild(aligner2);
		aligner2.onAttached();
		aligner2.release();
		DataBinding binding13 = DataBinding.checkOut();
		binding13.setElementMap(map);
		binding13.setAttribute("text");
		binding13.setField("rightPage/text2");
		binding13.setName("backgroundDisplay");
		label4.addChild(binding13);
		binding13.onAttached();
		binding13.release();
		Appearance appearance5 = label4.getAppearance();
		appearance5.setElementMap(map);
		((AlignableAppearance) appearance5).setJustify(true);
		label4.addChild(appearance5);
		appearance5.onAttached();
		appearance5.release();
		label4.release();
		panel7.release();
		// Icon "image6" follows the text box in the WEST row, which is the same order as "image3"
		// on the left page. It is not marked non-expandable.
		String key8 = "image6";
		Icon icon2 = new Icon();
		icon2.initialize();
		icon2.setElementMap(map);
		if (map != null && key8 != null)
			map.put(key8, icon2);
		panel6.addChild(icon2);
		icon2.onAttached();
		DataBinding binding14 = DataBinding.checkOut();
		binding14.setElementMap(map);
		binding14.setAttribute("visible");
		binding14.setField("rightPage/imageUrl");
		binding14.setName("backgroundDisplay");
		icon2.addChild(binding14);
		binding14.onAttached();
		ConditionBlock condition7 = new ConditionBlock();
		condition7.initialize();
		condition7.setElementMap(map);
		binding14.addChild(condition7);
		condition7.onAttached();
		Placeholder placeholder3 = new Placeholder();
		placeholder3.initialize();
		placeholder3.setElementMap(map);
		condition7.addChild(placeholder3);
		placeholder3.onAttached();
		placeholder3.release();
		condition7.release();
		binding14.release();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(map);
		icon2.addChild(sprite2);
		sprite2.onAttached();
		DataBinding binding15 = DataBinding.checkOut();
		binding15.setElementMap(map);
		binding15.setAttribute("texture");
		binding15.setField("rightPage/imageUrl");
		binding15.setName("backgroundDisplay");
		sprite2.addChild(binding15);
		binding15.onAttached();
		binding15.release();
		sprite2.release();
		icon2.release();
		panel6.release();
		panel5.release();
		panel.release();
		return panel;
	}

	/**
	 * Builds the previous-page button with its hover popup and two bindings, and attaches it to
	 * parent. It returns the released button.
	 */
	public UiElement buildPreviousButton(UiElement parent) {
		ElementMap map = elementStack.peek();
		String key = "previousButton";
		ButtonWidget button = new ButtonWidget();
		button.initialize();
		button.setElementMap(map);
		if (map != null && key != null)
			map.put(key, button);
		// The sound id is passed through unchanged; the next button uses 600151.
		button.setClickSoundId(600150);
		button.setStyle("whiteLeftArrow");
		button.setExpandable(false);
		// The display command names "previousPagePopup", which is the same string used below as
		// the popup's registration key. If either is renamed, the other must be renamed with it.
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCommand("popup(previousPagePopup)");
		button.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCommand("closePopup");
		button.setOnPopupHide(popupHideAction);
		// Command string run on click. The next button sends a sibling command that ends in
		// setNextPage.
		ClickAction clickAction = new ClickAction();
		clickAction.setCommand("wakfu.background:setPreviousPage");
		button.setOnClick(clickAction);
		parent.addChild(button);
		button.onAttached();
		// A WEST positioner places the button on the left edge of the root panel. The next button
		// uses EAST.
		Positioner positioner = new Positioner();
		positioner.initialize();
		positioner.setElementMap(map);
		positioner.setAlign(Anchor.WEST);
		button.addChild(positioner);
		positioner.onAttached();
		positioner.release();
		Appearance appearance = button.getAppearance();
		appearance.setElementMap(map);
		button.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(map);
		// java.awt.Insets takes top, left, bottom and right, in that order. So (0, 10, 0, 0) pads
		// only the left side, by 10.
		padding.setInsets(new Insets(0, 10, 0, 0));
		appearance.addChild(padding);
		padding.onAttached();
		padding.release();
		appearance.release();
		String key1 = "previousPagePopup";
		// Popup registered under "previousPagePopup", aligned NORTH_WEST with its hot spot at
		// SOUTH_WEST. The next button's popup uses the same two anchors.
		Popup popup = new Popup();
		popup.initialize();
		popup.setElementMap(map);
		if (map != null && key1 != null)
			map.put(key1, popup);
		popup.setAlign(CompassAnchor.NORTH_WEST);
		popup.setHotSpotPosition(CompassAnchor.SOUTH_WEST);
		button.addChild(popup);
		popup.onAttached();
		// Popup body with the "popup" style and a preferred size of 10 by 0. Its single label is
		// placed in the WEST border region.
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(map);
		panel.setPrefSize(new ExtendedDimension(10, 0));
		panel.setStyle("popup");
		popup.addChild(panel);
		panel.onAttached();
		BorderPlacement placement = BorderPlacement.checkOut();
		placement.setElementMap(map);
		placement.setData(BorderRegion.WEST);
		panel.addChild(placement);
		placement.onAttached();
		placement.release();
		BasicLabel label = new BasicLabel();
		label.initialize();
		label.setElementMap(map);
		label.setStyle("PopupInformation");
		// The pattern string is exactly the token, so the text equals the whole translation. For
		// example, if translate returns "Previous", the text is "Previous". If translate returns
		// null, String.replace throws NullPointerException.
		label.setText("%previous%".replace("%previous%",
				Translator.getInstance().translate("previous")));
		panel.addChild(label);
		label.onAttached();
		Appearance appearance1 = label.getAppearance();
		appearance1.setElementMap(map);
		((AlignableAppearance) appearance1).setAlign(CompassAnchor.WEST);
		label.addChild(appearance1);
		appearance1.onAttached();
		appearance1.release();
		label.release();
		panel.release();
		popup.release();
		// Two bindings on the button itself: visible follows hasPages and enabled follows
		// previousExisting. The next button binds enabled to nextExisting instead.
		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap(map);
		binding.setAttribute("visible");
		binding.setField("hasPages");
		binding.setName("backgroundDisplay");
		button.addChild(binding);
		binding.onAttached();
		binding.release();
		DataBinding binding1 = DataBinding.checkOut();
		binding1.setElementMap(map);
		binding1.setAttribute("enabled");
		binding1.setField("previousExisting");
		binding1.setName("backgroundDisplay");
		button.addChild(binding1);
		binding1.onAttached();
		binding1.release();
		button.release();
		return button;
	}

	/**
	 * Builds the next-page button. Compared with buildPreviousButton, the differences are the
	 * sound id, the whiteRightArrow style, the "nextPagePopup" key and command, the EAST position,
	 * right-side padding, the dialog.next translation key, and nextExisting for enabled.
	 */
	public UiElement buildNextButton(UiElement parent) {
		ElementMap map = elementStack.peek();
		String key = "nextButton";
		ButtonWidget button = new ButtonWidget();
		button.initialize();
		button.setElementMap(map);
		if (map != null && key != null)
			map.put(key, button);
		button.setClickSoundId(600151);
		button.setStyle("whiteRightArrow");
		button.setExpandable(false);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCommand("popup(nextPagePopup)");
		button.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCommand("closePopup");
		button.setOnPopupHide(popupHideAction);
		ClickAction clickAction = new ClickAction();
		clickAction.setCommand("wakfu.background:setNextPage");
		button.setOnClick(clickAction);
		parent.addChild(button);
		button.onAttached();
		Positioner positioner = new Positioner();
		positioner.initialize();
		positioner.setElementMap(map);
		positioner.setAlign(Anchor.EAST);
		button.addChild(positioner);
		positioner.onAttached();
		positioner.release();
		Appearance appearance = button.getAppearance();
		appearance.setElementMap(map);
		button.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(map);
		// Insets (0, 0, 0, 10) pad only the right side, by 10. This mirrors the previous button's
		// left padding.
		padding.setInsets(new Insets(0, 0, 0, 10));
		appearance.addChild(padding);
		padding.onAttached();
		padding.release();
		appearance.release();
		String key1 = "nextPagePopup";
		Popup popup = new Popup();
		popup.initialize();
		popup.setElementMap(map);
		if (map != null && key1 != null)
			map.put(key1, popup);
		popup.setAlign(CompassAnchor.NORTH_WEST);
		popup.setHotSpotPosition(CompassAnchor.SOUTH_WEST);
		button.addChild(popup);
		popup.onAttached();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(map);
		panel.setPrefSize(new ExtendedDimension(10, 0));
		panel.setStyle("popup");
		popup.addChild(panel);
		panel.onAttached();
		BorderPlacement placement = BorderPlacement.checkOut();
		placement.setElementMap(map);
		placement.setData(BorderRegion.WEST);
		panel.addChild(placement);
		placement.onAttached();
		placement.release();
		BasicLabel label = new BasicLabel();
		label.initialize();
		label.setElementMap(map);
		label.setStyle("PopupInformation");
		// As with the previous button, the text is the whole translation of "dialog.next". A null
		// translation makes replace throw NullPointerException.
		label.setText("%dialog.next%".replace("%dialog.next%",
				Translator.getInstance().translate("dialog.next")));
		panel.addChild(label);
		label.onAttached();
		Appearance appearance1 = label.getAppearance();
		appearance1.setElementMap(map);
		((AlignableAppearance) appearance1).setAlign(CompassAnchor.WEST);
		label.addChild(appearance1);
		appearance1.onAttached();
		appearance1.release();
		label.release();
		panel.release();
		popup.release();
		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap(map);
		binding.setAttribute("visible");
		binding.setField("hasPages");
		binding.setName("backgroundDisplay");
		button.addChild(binding);
		binding.onAttached();
		binding.release();
		DataBinding binding1 = DataBinding.checkOut();
		binding1.setElementMap(map);
		binding1.setAttribute("enabled");
		binding1.setField("nextExisting");
		binding1.setName("backgroundDisplay");
		button.addChild(binding1);
		binding1.onAttached();
		binding1.release();
		button.release();
		return button;
	}

	/**
	 * Builds the close button in the NORTH_EAST corner. Unlike the page buttons, it sets no sound,
	 * popup or expandable flag, and it sends "unloadDialog" on click.
	 */
	public UiElement buildCloseButton(UiElement parent) {
		ElementMap map = elementStack.peek();
		String key = "closeButton";
		ButtonWidget button = new ButtonWidget();
		button.initialize();
		button.setElementMap(map);
		if (map != null && key != null)
			map.put(key, button);
		button.setStyle("backgroundDisplayClose");
		ClickAction clickAction = new ClickAction();
		clickAction.setCommand("unloadDialog");
		button.setOnClick(clickAction);
		parent.addChild(button);
		button.onAttached();
		Positioner positioner = new Positioner();
		positioner.initialize();
		positioner.setElementMap(map);
		positioner.setAlign(Anchor.NORTH_EAST);
		button.addChild(positioner);
		positioner.onAttached();
		// yOffset is bound to backgroundImage through a ConditionBlock that holds "0" as its value
		// and "-45" as its else value. The offset therefore receives one of those two strings,
		// depending on how the block evaluates the field.
		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap(map);
		binding.setAttribute("yOffset");
		binding.setField("backgroundImage");
		binding.setName("backgroundDisplay");
		positioner.addChild(binding);
		binding.onAttached();
		ConditionBlock condition = new ConditionBlock();
		condition.initialize();
		condition.setElementMap(map);
		condition.setValue("0");
		condition.setElseValue("-45");
		binding.addChild(condition);
		condition.onAttached();
		Placeholder placeholder = new Placeholder();
		placeholder.initialize();
		placeholder.setElementMap(map);
		condition.addChild(placeholder);
		placeholder.onAttached();
		placeholder.release();
		condition.release();
		binding.release();
		// xOffset follows the same pattern with "0" and "-5". Both offsets hang off the one
		// positioner, which is released only after both bindings are complete.
		DataBinding binding1 = DataBinding.checkOut();
		binding1.setElementMap(map);
		binding1.setAttribute("xOffset");
		binding1.setField("backgroundImage");
		binding1.setName("backgroundDisplay");
		positioner.addChild(binding1);
		binding1.onAttached();
		ConditionBlock condition1 = new ConditionBlock();
		condition1.initialize();
		condition1.setElementMap(map);
		condition1.setValue("0");
		condition1.setElseValue("-5");
		binding1.addChild(condition1);
		condition1.onAttached();
		Placeholder placeholder1 = new Placeholder();
		placeholder1.initialize();
		placeholder1.setElementMap(map);
		condition1.addChild(placeholder1);
		placeholder1.onAttached();
		placeholder1.release();
		condition1.release();
		binding1.release();
		positioner.release();
		Appearance appearance = button.getAppearance();
		appearance.setElementMap(map);
		button.addChild(appearance);
		appearance.onAttached();
		Padding padding = Padding.checkOut();
		padding.setElementMap(map);
		// Insets (10, 0, 0, 20) give 10 on the top and 20 on the right, with nothing on the left
		// or bottom.
		padding.setInsets(new Insets(10, 0, 0, 20));
		appearance.addChild(padding);
		padding.onAttached();
		padding.release();
		appearance.release();
		button.release();
		return button;
	}
}
