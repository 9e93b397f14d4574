package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the market search bar: the item-name field, the level and price range fields, and the
 * lowest-price toggle. Every element keeps one order: set its element map and attributes, attach
 * it to its parent, call onAttributesInitialized, build its children, then call onChildrenAdded. A
 * parent's onChildrenAdded comes only after all its children have finished.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class MarketColumns implements WindowBuilder {
	// Every build method reads the current map with peek and never pops it. On an empty stack peek
	// throws EmptyStackException, so a map must be on top before any build method runs.
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

	// Returns the outer panel, not parent. The returned panel is already attached to parent.
	public Container2 buildSearchPanel2(Container2 parent) {
		ElementMap elementMap = this.elementMapStack.peek();
		Panel2 element = Panel2.checkOut();
		element.setElementMap(elementMap);
		element.setExpandable(false);
		parent.addChild(element);
		element.onAttributesInitialized();
		// Horizontal row of columns, 3 pixels apart, packed toward the west edge.
		LinearLayout linearlayout = LinearLayout.checkOut();
		linearlayout.setAlign(CompassAnchor.WEST);
		linearlayout.setHgap((short) 3);
		element.addChild(linearlayout);
		linearlayout.onAttributesInitialized();
		linearlayout.onChildrenAdded();

		Panel2 element2 = Panel2.checkOut();
		element2.setElementMap(elementMap);
		element2.setExpandable(false);
		element.addChild(element2);
		element2.onAttributesInitialized();
		LinearLayout linearlayout2 = LinearLayout.checkOut();
		// Each column stacks a caption label above its input.
		linearlayout2.setHorizontal(false);
		linearlayout2.setAlign(CompassAnchor.NORTH);
		element2.addChild(linearlayout2);
		linearlayout2.onAttributesInitialized();
		linearlayout2.onChildrenAdded();
		Appearance appearance = element2.getAppearance();
		appearance.setElementMap(elementMap);
		element2.addChild(appearance);
		appearance.onAttributesInitialized();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		// Insets are (top, left, bottom, right), so this adds 15 on the right only, separating
		// this column from the next.
		padding.setInsets(new Insets(0, 0, 0, 15));
		appearance.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		Label label = new Label();
		label.onCheckOut();
		label.setElementMap(elementMap);
		// The template is nothing but the placeholder, so the label text equals the translation of
		// "itemName". The same holds for the other translated labels.
		label.setText("%itemName%".replace("%itemName%", Translator.getInstance().translate("itemName")));
		label.setExpandable(false);
		element2.addChild(label);
		label.onAttributesInitialized();
		label.onChildrenAdded();
		Panel2 element4 = Panel2.checkOut();
		element4.setElementMap(elementMap);
		element4.setStyle("ShortcutRowBackgroundFull");
		element4.setExpandable(false);
		element2.addChild(element4);
		element4.onAttributesInitialized();
		Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		element4.addChild(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		Appearance appearance2 = element4.getAppearance();
		appearance2.setElementMap(elementMap);
		element4.addChild(appearance2);
		appearance2.onAttributesInitialized();
		PaddingElement paddingelement5 = new PaddingElement();
		paddingelement5.onCheckOut();
		paddingelement5.setElementMap(elementMap);
		paddingelement5.setInsets(new Insets(3, 3, 3, 3));
		appearance2.addChild(paddingelement5);
		paddingelement5.onAttributesInitialized();
		paddingelement5.onChildrenAdded();
		appearance2.onChildrenAdded();
		// Elements made with new call onCheckOut themselves, matching the setup step that the
		// checkOut() factories perform.
		TextInput elem = new TextInput();
		elem.onCheckOut();
		elem.setElementMap(elementMap);
		// The field is registered under "textEditor" only when a map is present. With a null map
		// the field is still built and bound, but no callback argument can find it by that key.
		if (elementMap != null) {
			String key = "textEditor";
			if (key != null)
				elementMap.add(key, elem);
		}
		elem.setStyle("withoutBorder");
		elem.setPrefSize(new ExtendedDimension(250, 0));
		elem.setGhostText("%editSearch%".replace("%editSearch%", Translator.getInstance().translate("editSearch")));
		elem.setSelectOnFocus(true);
		KeyTypeAction keytypeaction3 = new KeyTypeAction();
		// Typing only marks the search dirty; the key-press action below runs the search. Both
		// callbacks name the six elementMap keys registered in this class (lowestPriceCB,
		// textEditor, minLevel, maxLevel, minPrice, maxPrice). Renaming a key means changing every
		// callback string that lists it.
		keytypeaction3.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem.setOnKeyType(keytypeaction3);
		KeyPressAction keypressaction4 = new KeyPressAction();
		keypressaction4.setCallback("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem.setOnKeyPress(keypressaction4);
		element4.addChild(elem);
		elem.onAttributesInitialized();
		Appearance appearance3 = elem.getAppearance();
		appearance3.setElementMap(elementMap);
		((AlignableAppearance) appearance3).setAlign(CompassAnchor.WEST);
		elem.addChild(appearance3);
		appearance3.onAttributesInitialized();
		appearance3.onChildrenAdded();
		// Fills the field's text from the "name" field of marketSavedSearch. The other inputs bind
		// levelMin, levelMax, priceMin, priceMax and isLowestPrice the same way.
		DataBinding databinding8 = DataBinding.checkOut();
		databinding8.setElementMap(elementMap);
		databinding8.setAttribute("text");
		databinding8.setName("marketSavedSearch");
		databinding8.setField("name");
		elem.addChild(databinding8);
		databinding8.onAttributesInitialized();
		databinding8.onChildrenAdded();
		elem.onChildrenAdded();
		element4.onChildrenAdded();
		element2.onChildrenAdded();
		Panel2 element9 = Panel2.checkOut();
		element9.setElementMap(elementMap);
		element9.setExpandable(false);
		element.addChild(element9);
		element9.onAttributesInitialized();
		LinearLayout linearlayout10 = LinearLayout.checkOut();
		linearlayout10.setHorizontal(false);
		linearlayout10.setAlign(CompassAnchor.NORTH);
		element9.addChild(linearlayout10);
		linearlayout10.onAttributesInitialized();
		linearlayout10.onChildrenAdded();
		Appearance appearance11 = element9.getAppearance();
		appearance11.setElementMap(elementMap);
		element9.addChild(appearance11);
		appearance11.onAttributesInitialized();
		Padding padding12 = Padding.checkOut();
		padding12.setElementMap(elementMap);
		padding12.setInsets(new Insets(0, 0, 0, 15));
		appearance11.addChild(padding12);
		padding12.onAttributesInitialized();
		padding12.onChildrenAdded();
		appearance11.onChildrenAdded();
		Label label13 = new Label();
		label13.onCheckOut();
		label13.setElementMap(elementMap);
		label13.setExpandable(false);
		label13.setText("%levelShort%".replace("%levelShort%", Translator.getInstance().translate("levelShort")));
		element9.addChild(label13);
		label13.onAttributesInitialized();
		label13.onChildrenAdded();
		// Inner row holding min field, "-" label, max field, in that order.
		Panel2 element15 = Panel2.checkOut();
		element15.setElementMap(elementMap);
		element15.setExpandable(false);
		element9.addChild(element15);
		element15.onAttributesInitialized();
		Panel2 element16 = Panel2.checkOut();
		element16.setElementMap(elementMap);
		element16.setStyle("ShortcutRowBackgroundFull");
		element16.setExpandable(false);
		element15.addChild(element16);
		element16.onAttributesInitialized();
		Aligner aligner17 = new Aligner();
		aligner17.onCheckOut();
		aligner17.setElementMap(elementMap);
		aligner17.setAlign(CompassAnchor.CENTER);
		element16.addChild(aligner17);
		aligner17.onAttributesInitialized();
		aligner17.onChildrenAdded();
		Appearance appearance18 = element16.getAppearance();
		appearance18.setElementMap(elementMap);
		element16.addChild(appearance18);
		appearance18.onAttributesInitialized();
		PaddingElement paddingelement19 = new PaddingElement();
		paddingelement19.onCheckOut();
		paddingelement19.setElementMap(elementMap);
		paddingelement19.setInsets(new Insets(3, 3, 3, 3));
		appearance18.addChild(paddingelement19);
		paddingelement19.onAttributesInitialized();
		paddingelement19.onChildrenAdded();
		appearance18.onChildrenAdded();
		TextInput elem20 = new TextInput();
		elem20.onCheckOut();
		elem20.setElementMap(elementMap);
		if (elementMap != null) {
			String key = "minLevel";
			if (key != null)
				elementMap.add(key, elem20);
		}
		elem20.setStyle("withoutBorder");
		elem20.setExpandable(false);
		// Width 30 fits the three-digit level entry.
		elem20.setPrefSize(new ExtendedDimension(30, 0));
		// Only digits are accepted. With setMaxChars(3) below, the level can range from 0 to 999.
		elem20.setRestrict("[0-9]+");
		elem20.setMaxChars(3);
		KeyTypeAction keytypeaction21 = new KeyTypeAction();
		keytypeaction21.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem20.setOnKeyType(keytypeaction21);
		KeyPressAction keypressaction22 = new KeyPressAction();
		keypressaction22.setCallback("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem20.setOnKeyPress(keypressaction22);
		element16.addChild(elem20);
		elem20.onAttributesInitialized();
		Appearance appearance23 = elem20.getAppearance();
		appearance23.setElementMap(elementMap);
		((AlignableAppearance) appearance23).setAlign(CompassAnchor.WEST);
		elem20.addChild(appearance23);
		appearance23.onAttributesInitialized();
		appearance23.onChildrenAdded();
		DataBinding databinding24 = DataBinding.checkOut();
		databinding24.setElementMap(elementMap);
		databinding24.setAttribute("text");
		databinding24.setName("marketSavedSearch");
		databinding24.setField("levelMin");
		elem20.addChild(databinding24);
		databinding24.onAttributesInitialized();
		databinding24.onChildrenAdded();
		elem20.onChildrenAdded();
		element16.onChildrenAdded();
		Label label25 = new Label();
		label25.onCheckOut();
		label25.setElementMap(elementMap);
		label25.setExpandable(false);
		label25.setText("-");
		element15.addChild(label25);
		label25.onAttributesInitialized();
		label25.onChildrenAdded();
		Panel2 element27 = Panel2.checkOut();
		element27.setElementMap(elementMap);
		element27.setStyle("ShortcutRowBackgroundFull");
		element27.setExpandable(false);
		element15.addChild(element27);
		element27.onAttributesInitialized();
		Aligner aligner28 = new Aligner();
		aligner28.onCheckOut();
		aligner28.setElementMap(elementMap);
		aligner28.setAlign(CompassAnchor.CENTER);
		element27.addChild(aligner28);
		aligner28.onAttributesInitialized();
		aligner28.onChildrenAdded();
		Appearance appearance29 = element27.getAppearance();
		appearance29.setElementMap(elementMap);
		element27.addChild(appearance29);
		appearance29.onAttributesInitialized();
		PaddingElement paddingelement30 = new PaddingElement();
		paddingelement30.onCheckOut();
		paddingelement30.setElementMap(elementMap);
		paddingelement30.setInsets(new Insets(3, 3, 3, 3));
		appearance29.addChild(paddingelement30);
		paddingelement30.onAttributesInitialized();
		paddingelement30.onChildrenAdded();
		appearance29.onChildrenAdded();
		TextInput elem31 = new TextInput();
		elem31.onCheckOut();
		elem31.setElementMap(elementMap);
		if (elementMap != null) {
			String key = "maxLevel";
			if (key != null)
				elementMap.add(key, elem31);
		}
		elem31.setStyle("withoutBorder");
		elem31.setExpandable(false);
		elem31.setPrefSize(new ExtendedDimension(30, 0));
		elem31.setRestrict("[0-9]+");
		elem31.setMaxChars(3);
		KeyTypeAction keytypeaction32 = new KeyTypeAction();
		keytypeaction32.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem31.setOnKeyType(keytypeaction32);
		KeyPressAction keypressaction33 = new KeyPressAction();
		keypressaction33.setCallback("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem31.setOnKeyPress(keypressaction33);
		element27.addChild(elem31);
		elem31.onAttributesInitialized();
		Appearance appearance34 = elem31.getAppearance();
		appearance34.setElementMap(elementMap);
		((AlignableAppearance) appearance34).setAlign(CompassAnchor.WEST);
		elem31.addChild(appearance34);
		appearance34.onAttributesInitialized();
		appearance34.onChildrenAdded();
		DataBinding databinding35 = DataBinding.checkOut();
		databinding35.setElementMap(elementMap);
		databinding35.setAttribute("text");
		databinding35.setName("marketSavedSearch");
		databinding35.setField("levelMax");
		elem31.addChild(databinding35);
		databinding35.onAttributesInitialized();
		databinding35.onChildrenAdded();
		elem31.onChildrenAdded();
		element27.onChildrenAdded();
		element15.onChildrenAdded();
		element9.onChildrenAdded();

		Panel2 element36 = Panel2.checkOut();
		element36.setElementMap(elementMap);
		element36.setExpandable(false);
		element.addChild(element36);
		element36.onAttributesInitialized();
		LinearLayout linearlayout37 = LinearLayout.checkOut();
		linearlayout37.setHorizontal(false);
		linearlayout37.setAlign(CompassAnchor.NORTH);
		element36.addChild(linearlayout37);
		linearlayout37.onAttributesInitialized();
		linearlayout37.onChildrenAdded();
		Appearance appearance38 = element36.getAppearance();
		appearance38.setElementMap(elementMap);
		element36.addChild(appearance38);
		appearance38.onAttributesInitialized();
		Padding padding39 = Padding.checkOut();
		padding39.setElementMap(elementMap);
		// Only 10 on the right here, against 15 for the earlier columns, before the lowest-price
		// column.
		padding39.setInsets(new Insets(0, 0, 0, 10));
		appearance38.addChild(padding39);
		padding39.onAttributesInitialized();
		padding39.onChildrenAdded();
		appearance38.onChildrenAdded();
		Label label40 = new Label();
		label40.onCheckOut();
		label40.setElementMap(elementMap);
		label40.setExpandable(false);
		label40.setText("%item.price%".replace("%item.price%", Translator.getInstance().translate("item.price")));
		element36.addChild(label40);
		label40.onAttributesInitialized();
		label40.onChildrenAdded();
		Panel2 element42 = Panel2.checkOut();
		element42.setElementMap(elementMap);
		element42.setExpandable(false);
		element36.addChild(element42);
		element42.onAttributesInitialized();
		Panel2 element43 = Panel2.checkOut();
		element43.setElementMap(elementMap);
		element43.setStyle("ShortcutRowBackgroundFull");
		element43.setExpandable(false);
		element42.addChild(element43);
		element43.onAttributesInitialized();
		Aligner aligner44 = new Aligner();
		aligner44.onCheckOut();
		aligner44.setElementMap(elementMap);
		aligner44.setAlign(CompassAnchor.CENTER);
		element43.addChild(aligner44);
		aligner44.onAttributesInitialized();
		aligner44.onChildrenAdded();
		Appearance appearance45 = element43.getAppearance();
		appearance45.setElementMap(elementMap);
		element43.addChild(appearance45);
		appearance45.onAttributesInitialized();
		PaddingElement paddingelement46 = new PaddingElement();
		paddingelement46.onCheckOut();
		paddingelement46.setElementMap(elementMap);
		paddingelement46.setInsets(new Insets(3, 3, 3, 3));
		appearance45.addChild(paddingelement46);
		paddingelement46.onAttributesInitialized();
		paddingelement46.onChildrenAdded();
		appearance45.onChildrenAdded();
		TextInput elem47 = new TextInput();
		elem47.onCheckOut();
		elem47.setElementMap(elementMap);
		if (elementMap != null) {
			String key = "minPrice";
			if (key != null)
				elementMap.add(key, elem47);
		}
		elem47.setStyle("withoutBorder");
		elem47.setExpandable(false);
		// Width 60 for up to nine digits, twice the level fields' width.
		elem47.setPrefSize(new ExtendedDimension(60, 0));
		elem47.setRestrict("[0-9]+");
		// Nine digits allow at most 999,999,999, which still fits in a 32-bit int (maximum
		// 2,147,483,647). A tenth digit could exceed that.
		elem47.setMaxChars(9);
		KeyTypeAction keytypeaction48 = new KeyTypeAction();
		keytypeaction48.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem47.setOnKeyType(keytypeaction48);
		KeyPressAction keypressaction49 = new KeyPressAction();
		keypressaction49.setCallback("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem47.setOnKeyPress(keypressaction49);
		element43.addChild(elem47);
		elem47.onAttributesInitialized();
		Appearance appearance50 = elem47.getAppearance();
		appearance50.setElementMap(elementMap);
		((AlignableAppearance) appearance50).setAlign(CompassAnchor.WEST);
		elem47.addChild(appearance50);
		appearance50.onAttributesInitialized();
		appearance50.onChildrenAdded();
		DataBinding databinding51 = DataBinding.checkOut();
		databinding51.setElementMap(elementMap);
		databinding51.setAttribute("text");
		databinding51.setName("marketSavedSearch");
		databinding51.setField("priceMin");
		elem47.addChild(databinding51);
		databinding51.onAttributesInitialized();
		databinding51.onChildrenAdded();
		elem47.onChildrenAdded();
		element43.onChildrenAdded();
		Label label52 = new Label();
		label52.onCheckOut();
		label52.setElementMap(elementMap);
		label52.setExpandable(false);
		label52.setText("-");
		element42.addChild(label52);
		label52.onAttributesInitialized();
		label52.onChildrenAdded();
		Panel2 element54 = Panel2.checkOut();
		element54.setElementMap(elementMap);
		element54.setStyle("ShortcutRowBackgroundFull");
		element54.setExpandable(false);
		element42.addChild(element54);
		element54.onAttributesInitialized();
		Aligner aligner55 = new Aligner();
		aligner55.onCheckOut();
		aligner55.setElementMap(elementMap);
		aligner55.setAlign(CompassAnchor.CENTER);
		element54.addChild(aligner55);
		aligner55.onAttributesInitialized();
		aligner55.onChildrenAdded();
		Appearance appearance56 = element54.getAppearance();
		appearance56.setElementMap(elementMap);
		element54.addChild(appearance56);
		appearance56.onAttributesInitialized();
		PaddingElement paddingelement57 = new PaddingElement();
		paddingelement57.onCheckOut();
		paddingelement57.setElementMap(elementMap);
		paddingelement57.setInsets(new Insets(3, 3, 3, 3));
		appearance56.addChild(paddingelement57);
		paddingelement57.onAttributesInitialized();
		paddingelement57.onChildrenAdded();
		appearance56.onChildrenAdded();
		TextInput elem58 = new TextInput();
		elem58.onCheckOut();
		elem58.setElementMap(elementMap);
		if (elementMap != null) {
			String key = "maxPrice";
			if (key != null)
				elementMap.add(key, elem58);
		}
		elem58.setStyle("withoutBorder");
		elem58.setExpandable(false);
		elem58.setPrefSize(new ExtendedDimension(60, 0));
		elem58.setRestrict("[0-9]+");
		// Same nine-digit limit as minPrice, so both ends of the price range stay within a 32-bit
		// int.
		elem58.setMaxChars(9);
		KeyTypeAction keytypeaction59 = new KeyTypeAction();
		keytypeaction59.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem58.setOnKeyType(keytypeaction59);
		KeyPressAction keypressaction60 = new KeyPressAction();
		keypressaction60.setCallback("wakfu.market:search(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem58.setOnKeyPress(keypressaction60);
		element54.addChild(elem58);
		elem58.onAttributesInitialized();
		Appearance appearance61 = elem58.getAppearance();
		appearance61.setElementMap(elementMap);
		((AlignableAppearance) appearance61).setAlign(CompassAnchor.WEST);
		elem58.addChild(appearance61);
		appearance61.onAttributesInitialized();
		appearance61.onChildrenAdded();
		DataBinding databinding62 = DataBinding.checkOut();
		databinding62.setElementMap(elementMap);
		databinding62.setAttribute("text");
		databinding62.setName("marketSavedSearch");
		databinding62.setField("priceMax");
		elem58.addChild(databinding62);
		databinding62.onAttributesInitialized();
		databinding62.onChildrenAdded();
		elem58.onChildrenAdded();
		element54.onChildrenAdded();
		element42.onChildrenAdded();
		element36.onChildrenAdded();
		Panel2 element63 = Panel2.checkOut();
		element63.setElementMap(elementMap);
		element63.setExpandable(false);
		// Fixed 40 by 15 cell holding the lowest-price icon, the checkbox and the hover popup.
		element63.setPrefSize(new ExtendedDimension(40, 15));
		PopupDisplayAction popupdisplayaction64 = new PopupDisplayAction();
		// The argument must match the key the popup is registered under further down,
		// "lowestPricePopup".
		popupdisplayaction64.setCallback("popup(lowestPricePopup)");
		element63.setOnPopupDisplay(popupdisplayaction64);
		PopupHideAction popuphideaction65 = new PopupHideAction();
		popuphideaction65.setCallback("closePopup");
		element63.setOnPopupHide(popuphideaction65);
		element.addChild(element63);
		element63.onAttributesInitialized();
		Popup popup66 = new Popup();
		popup66.onCheckOut();
		popup66.setElementMap(elementMap);
		if (elementMap != null) {
			String key = ("lowestPricePopup");
			if (key != null)
				elementMap.add(key, popup66);
		}
		// The popup opens aligned to the north of element63, with its hot spot on its south side.
		popup66.setAlign(CompassAnchor.NORTH);
		popup66.setHotSpotPosition(CompassAnchor.SOUTH);
		element63.addChild(popup66);
		popup66.onAttributesInitialized();
		Panel2 element67 = Panel2.checkOut();
		element67.setElementMap(elementMap);
		element67.setPrefSize(new ExtendedDimension(10, 0));
		element67.setStyle("popup");
		popup66.addChild(element67);
		element67.onAttributesInitialized();
		Placement2 placement = Placement2.checkOut();
		placement.setElementMap(elementMap);
		placement.setData(Direction2.CENTER);
		element67.addChild(placement);
		placement.onAttributesInitialized();
		placement.onChildrenAdded();
		Label label69 = new Label();
		label69.onCheckOut();
		label69.setElementMap(elementMap);
		label69.setStyle("PopupInformation");
		label69.setText("%desc.lowestPrice%".replace("%desc.lowestPrice%",
				Translator.getInstance().translate("desc.lowestPrice")));
		element67.addChild(label69);
		label69.onAttributesInitialized();
		Appearance appearance70 = label69.getAppearance();
		appearance70.setElementMap(elementMap);
		((AlignableAppearance) appearance70).setAlignment(CompassAnchor.WEST);
		label69.addChild(appearance70);
		appearance70.onAttributesInitialized();
		appearance70.onChildrenAdded();
		label69.onChildrenAdded();
		element67.onChildrenAdded();
		popup66.onChildrenAdded();
		// These four calls add children to element63 in this order, and it completes only
		// afterwards. The popup above is already attached, so it comes first among element63's
		// children.
		applyAppearanceInsets(element63);
		addAdaptiveContainer(element63);
		addLowestPricePopup(element63);
		addLowestPriceCheckbox(element63);
		element63.onChildrenAdded();
		// Each addChild on element appends a column, so call order here sets the left-to-right
		// order after the search, level, price and lowest-price columns.
		addPlaceholder(element);
		buildSearchPanel3(element);
		buildClearSearchPanel(element);

		// Called only after every column is attached, keeping the parent-completes-last order.
		element.onChildrenAdded();
		return element;
	}

	// Gives parent's appearance a 3-pixel left padding and returns that appearance, not parent.
	// Parent must be a Widget2, or the cast throws ClassCastException.
	public Container2 applyAppearanceInsets(Container2 parent) {
		ElementMap elementMap = this.elementMapStack.peek();

		Appearance appearance71 = ((Widget2) parent).getAppearance();
		appearance71.setElementMap(elementMap);
		parent.addChild(appearance71);
		appearance71.onAttributesInitialized();
		Padding padding72 = Padding.checkOut();
		padding72.setElementMap(elementMap);
		padding72.setInsets(new Insets(0, 0, 0, 3));
		appearance71.addChild(padding72);
		padding72.onAttributesInitialized();
		padding72.onChildrenAdded();
		appearance71.onChildrenAdded();

		return appearance71;
	}

	// Always returns null, not the sizer. A caller that uses the result must not dereference it.
	// The elementMap read here is never used, but the peek still requires a non-empty stack.
	public Container2 addAdaptiveContainer(Container2 parent) {
		ElementMap elementMap = this.elementMapStack.peek();

		ContentSizer contentsizer = new ContentSizer();
		contentsizer.onCheckOut();
		// The parent is sized from its content rather than from a fixed size alone.
		contentsizer.setAdaptToContentSize(true);
		parent.addChild(contentsizer);
		contentsizer.onAttributesInitialized();
		contentsizer.onChildrenAdded();
		return null;
	}

	// Adds the lowest-price icon to parent and returns the icon.
	public Container2 addLowestPricePopup(Container2 parent) {
		ElementMap elementMap = this.elementMapStack.peek();

		Icon element13 = new Icon();
		element13.onCheckOut();
		element13.setElementMap(elementMap);
		element13.setStyle("MarketLowestPrice");
		element13.setExpandable(false);
		element13.setNonBlocking(true);
		parent.addChild(element13);
		element13.onAttributesInitialized();
		Positioner positioner16 = new Positioner();
		positioner16.onCheckOut();
		positioner16.setElementMap(elementMap);
		positioner16.setAlign(Anchor.CENTER);
		// The size is given as floats, unlike the integer sizes elsewhere in this class.
		positioner16.setSize(new ExtendedDimension(100.0f, 100.0f));
		element13.addChild(positioner16);
		positioner16.onAttributesInitialized();
		positioner16.onChildrenAdded();
		element13.onChildrenAdded();

		return element13;
	}

	// Adds the lowest-price checkbox, registered as "lowestPriceCB", and returns it.
	public Container2 addLowestPriceCheckbox(Container2 parent) {
		ElementMap elementMap = this.elementMapStack.peek();

		CheckBox elem17 = new CheckBox();
		elem17.onCheckOut();
		elem17.setElementMap(elementMap);
		if (elementMap != null) {
			String key = "lowestPriceCB";
			if (key != null)
				elementMap.add(key, elem17);
		}
		elem17.setExpandable(false);
		// Starts selected. The "selected" binding below then sets it from isLowestPrice in
		// marketSavedSearch.
		elem17.setSelected(true);
		ClickAction clickaction18 = new ClickAction();
		// A click only marks the search dirty. Unlike the text fields, the checkbox has no action
		// that starts a search.
		clickaction18.setCallback("wakfu.market:setSearchDirty(lowestPriceCB,textEditor,minLevel,maxLevel,minPrice,maxPrice)");
		elem17.setOnClick(clickaction18);
		parent.addChild(elem17);
		elem17.onAttributesInitialized();
		Positioner positioner19 = new Positioner();
		positioner19.onCheckOut();
		positioner19.setElementMap(elementMap);
		positioner19.setAlign(Anchor.EAST);
		positioner19.setSize(new ExtendedDimension(-2, -2));
		elem17.addChild(positioner19);
		positioner19.onAttributesInitialized();
		positioner19.onChildrenAdded();
		Appearance appearance20 = elem17.getAppearance();
		appearance20.setElementMap(elementMap);
		elem17.addChild(appearance20);
		appearance20.onAttributesInitialized();
		PaddingElement paddingelement21 = new PaddingElement();
		paddingelement21.onCheckOut();
		paddingelement21.setElementMap(elementMap);
		// Insets (top, left, bottom, right): 37 on the left and 12 at the bottom.
		paddingelement21.setInsets(new Insets(0, 37, 12, 0));
		appearance20.addChild(paddingelement21);
		paddingelement21.onAttributesInitialized();
		paddingelement21.onChildrenAdded();
		appearance20.onChildrenAdded();
		DataBinding databinding22 = DataBinding.checkOut();
		databinding22.setElementMap(elementMap);
		databinding22.setAttribute("selected");
		databinding22.setName("marketSavedSearch");
		databinding22.setField("isLowestPrice");
		elem17.addChild(databinding22);
		databinding22.onAttributesInitialized();
		databinding22.onChildrenAdded();
		elem17.onChildrenAdded();

		return elem17;
	}

	// Adds an empty Spacer to parent and returns it.
	public Container2 addPlaceholder(Container2 parent) {

		ElementMap elementMap = this.elementMapStack.peek();

		Spacer spacer10 = new Spacer();
		spacer10.onCheckOut();
		spacer10.setElementMap(elementMap);
		parent.addChild(spacer10);
		spacer10.onAttributesInitialized();
		spacer10.onChildrenAdded();

		return spacer10;
	}

}
