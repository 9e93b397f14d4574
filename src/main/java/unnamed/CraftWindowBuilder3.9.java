package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Every build method reads its ElementMap with peek() on elementMapStack, so a map must already be
 * on the stack before any of them runs. peek() on an empty java.util.Stack throws
 * EmptyStackException. Each element goes through the same steps in order: check out, set
 * attributes, addChild to its parent, onAttributesInitialized, build its own children, then
 * onChildrenAdded. A child therefore always finishes before its parent reports that its children
 * are complete.
 */
public class CraftWindowBuilder3 implements WindowBuilder {
	private Stack<ElementMap> elementMapStack = new Stack<>();


	/**
	 * Adds a FieldBinding that ties the parent's visible attribute to the "multiple" field and
	 * returns the binding. buildRecipeDetailRow attaches the same binding to its
	 * tripleCharacterIcon.
	 */
	public Container2 buildMultipleIndicator(Container2 element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		fieldBinding.setField("multiple");
		element.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		return fieldBinding;
	}

	/**
	 * Adds an empty Spacer to element and returns it. It is the same spacer that
	 * buildRecipeDetailRow places between its hover panel and its button panel.
	 */
	public Container2 buildBox(Container2 element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final Spacer spacer = new Spacer();
		spacer.onCheckOut();
		spacer.setElementMap(elementMap);
		element.addChild(spacer);
		spacer.onAttributesInitialized();
		spacer.onChildrenAdded();
		return spacer;
	}

	/**
	 * Builds the linked-recipes button panel under element and returns the panel. Its visibility
	 * follows "canUseAsIngredient", and the click command receives the "harvestItem" id.
	 */
	public Container2 buildLinkedRecipesPanel(Container2 element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		// Panel, Padding, LinearLayout, ColorElement, Sprite and DataBinding are obtained through
		// their static checkOut(). Every other element is constructed and given onCheckOut()
		// before any setter is called.
		final Panel panel = Panel.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		element.addChild(panel);
		panel.onAttributesInitialized();
		// The appearance comes from the panel itself and is then added to it as a child, so it
		// goes through the same initialized and children-added steps as any other child.
		final Appearance appearance = panel.getAppearance();
		appearance.setElementMap(elementMap);
		panel.addChild(appearance);
		appearance.onAttributesInitialized();
		final Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		// java.awt.Insets takes top, left, bottom, right, so this puts 5 on the right edge only.
		padding.setInsets(new Insets(0, 0, 0, 5));
		appearance.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		final Aligner aligner = new Aligner();
		aligner.onCheckOut();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.CENTER);
		panel.addChild(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		final ContentSizer contentSizer = new ContentSizer();
		contentSizer.onCheckOut();
		contentSizer.setAdaptToContentSize(true);
		panel.addChild(contentSizer);
		contentSizer.onAttributesInitialized();
		contentSizer.onChildrenAdded();
		final String id = "displayLinkedRecipesButton";
		final Button2 button = new Button2();
		button.onCheckOut();
		button.setElementMap(elementMap);
		if ((elementMap != null) && (id != null)) {
			// The id is a constant and never null, so only a null elementMap skips this step. The
			// button is then still built and attached, but it is not registered.
			// "displayLinkedRecipesButton" is also the second argument of the popup command below,
			// so the two strings must change together.
			elementMap.add(id, button);
		}
		button.setStyle("yellowSmall");
		final ClickAction clickAction = new ClickAction();
		clickAction.setCommand("wakfu.crafts:displayRecipesWithIngredient(harvestItem)");
		button.setOnClick(clickAction);
		final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCommand("popup(displayLinkedRecipesPopup,displayLinkedRecipesButton)");
		button.setOnPopupDisplay(popupDisplayAction);
		final PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCommand("closePopup");
		button.setOnPopupHide(popupHideAction);
		panel.addChild(button);
		button.onAttributesInitialized();
		final Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		button.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		button.onChildrenAdded();
		final Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		icon.setStyle("magnifyingGlass");
		icon.setNonBlocking(true);
		panel.addChild(icon);
		icon.onAttributesInitialized();
		final Appearance appearance2 = icon.getAppearance();
		appearance2.setElementMap(elementMap);
		icon.addChild(appearance2);
		appearance2.onAttributesInitialized();
		final Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		// Uniform inset of 3 on all four sides, identical to the one in buildMagnifyingGlass.
		padding2.setInsets(new Insets(3, 3, 3, 3));
		appearance2.addChild(padding2);
		padding2.onAttributesInitialized();
		padding2.onChildrenAdded();
		appearance2.onChildrenAdded();
		final Positioner positioner2 = new Positioner();
		positioner2.onCheckOut();
		positioner2.setElementMap(elementMap);
		positioner2.setSize(new ExtendedDimension(-2, -2));
		positioner2.setAlign(Anchor.CENTER);
		icon.addChild(positioner2);
		positioner2.onAttributesInitialized();
		positioner2.onChildrenAdded();
		icon.onChildrenAdded();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		fieldBinding.setField("canUseAsIngredient");
		panel.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		panel.onChildrenAdded();
		return panel;
	}

	/**
	 * Registers a NamedSlot under "harvestItem" before attaching it, then binds the slot's value
	 * attribute. The returned slot is the element that the linked-recipes click commands name by
	 * that id.
	 */
	public Container2 buildHarvestItemLabel(Container2 element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final String id = "harvestItem";
		final NamedSlot namedSlot = new NamedSlot();
		namedSlot.onCheckOut();
		namedSlot.setElementMap(elementMap);
		// The same string "harvestItem" is the argument of the displayRecipesWithIngredient click
		// commands in this class. If this id is renamed, keep those commands in step.
		if ((elementMap != null) && (id != null)) {
			elementMap.add(id, namedSlot);
		}
		element.addChild(namedSlot);
		namedSlot.onAttributesInitialized();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("value");
		namedSlot.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		namedSlot.onChildrenAdded();
		return namedSlot;
	}

	/**
	 * Builds one list row under element and returns the ItemList3. Each row panel holds a hover
	 * panel with the recipe popup, icon, texts and duration, then a spacer, then the
	 * linked-recipes button panel. It ends with buildRecipeFooter and createHarvestItemSlot on the
	 * same row panel.
	 */
	public Container2 buildRecipeDetailRow(Container2 element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final ItemList3 itemList = new ItemList3();
		itemList.onCheckOut();
		itemList.setElementMap(elementMap);
		final ItemClickAction itemClickAction = new ItemClickAction();
		itemClickAction.setCommand("wakfu.crafts:openProducedItemDescription(craftWindow)");
		itemList.setOnItemClick(itemClickAction);
		element.addChild(itemList);
		itemList.onAttributesInitialized();
		// This ConditionalValue gets no value or else value here. It only joins the
		// Wrapper/Placeholder branch with the "oddIndex" index condition through an AndCondition.
		final ConditionalValue condition = new ConditionalValue();
		condition.onCheckOut();
		condition.setElementMap(elementMap);
		itemList.addChild(condition);
		condition.onAttributesInitialized();
		final AndCondition andCondition = new AndCondition();
		andCondition.onCheckOut();
		andCondition.setElementMap(elementMap);
		condition.addChild(andCondition);
		andCondition.onAttributesInitialized();
		final Wrapper wrapper = new Wrapper();
		wrapper.onCheckOut();
		wrapper.setElementMap(elementMap);
		andCondition.addChild(wrapper);
		wrapper.onAttributesInitialized();
		final Placeholder placeholder = new Placeholder();
		placeholder.onCheckOut();
		placeholder.setElementMap(elementMap);
		wrapper.addChild(placeholder);
		placeholder.onAttributesInitialized();
		placeholder.onChildrenAdded();
		wrapper.onChildrenAdded();
		final IndexCondition indexCondition = new IndexCondition();
		indexCondition.onCheckOut();
		indexCondition.setElementMap(elementMap);
		indexCondition.setKey("oddIndex");
		andCondition.addChild(indexCondition);
		indexCondition.onAttributesInitialized();
		final Comparison2 comparison = new Comparison2();
		comparison.onCheckOut();
		comparison.setElementMap(elementMap);
		indexCondition.addChild(comparison);
		comparison.onAttributesInitialized();
		comparison.onChildrenAdded();
		indexCondition.onChildrenAdded();
		andCondition.onChildrenAdded();
		condition.onChildrenAdded();
		final Panel panel = Panel.checkOut();
		panel.setElementMap(elementMap);
		// The row panel is added before its children are built, and its onChildrenAdded is
		// deferred until after createHarvestItemSlot near the end of this method.
		itemList.addChild(panel);
		panel.onAttributesInitialized();
		final Panel panel2 = Panel.checkOut();
		panel2.setElementMap(elementMap);
		final PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCommand("popup(recipeDesc)");
		panel2.setOnPopupDisplay(popupDisplayAction);
		final PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCommand("closePopup");
		panel2.setOnPopupHide(popupHideAction);
		panel2.setNonBlocking(false);
		panel2.setExpandable(false);
		panel.addChild(panel2);
		panel2.onAttributesInitialized();
		// "recipeDesc" is the name passed to popup(recipeDesc) on panel2 above, so both strings
		// have to stay identical.
		final String id = "recipeDesc";
		final Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (id != null)) {
			elementMap.add(id, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		panel2.addChild(popup);
		popup.onAttributesInitialized();
		final Panel panel3 = Panel.checkOut();
		panel3.setElementMap(elementMap);
		panel3.setPrefSize(new ExtendedDimension(10, 0));
		panel3.setStyle("popup");
		popup.addChild(panel3);
		panel3.onAttributesInitialized();
		final LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		linearLayout.setAlign(CompassAnchor.NORTH);
		panel3.addChild(linearLayout);
		linearLayout.onAttributesInitialized();
		linearLayout.onChildrenAdded();
		final Label4 label4 = new Label4();
		label4.onCheckOut();
		label4.setElementMap(elementMap);
		label4.setStyle("white");
		label4.setExpandable(false);
		panel3.addChild(label4);
		label4.onAttributesInitialized();
		final Appearance appearance = label4.getAppearance();
		// The cast on the next line requires label4's appearance to be an AlignableAppearance. Any
		// other type throws ClassCastException.
		appearance.setElementMap(elementMap);
		((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
		label4.addChild(appearance);
		appearance.onAttributesInitialized();
		appearance.onChildrenAdded();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("name");
		label4.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		label4.onChildrenAdded();
		final Label4 label5 = new Label4();
		label5.onCheckOut();
		label5.setElementMap(elementMap);
		label5.setStyle("PopupInformation");
		label5.setExpandable(false);
		// The whole template is the placeholder, so the result is exactly the translation of
		// "rightClickToShowDetailWindow". String.replace throws NullPointerException if the
		// translator returns null.
		label5.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%",
				Translator.getInstance().translate("rightClickToShowDetailWindow")));
		panel3.addChild(label5);
		label5.onAttributesInitialized();
		final Appearance appearance2 = label5.getAppearance();
		// The same cast requirement applies to label5's appearance. This call uses setAlignment,
		// whereas label4 uses setAlign, both with WEST.
		appearance2.setElementMap(elementMap);
		((AlignableAppearance) appearance2).setAlignment(CompassAnchor.WEST);
		label5.addChild(appearance2);
		appearance2.onAttributesInitialized();
		final ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elementMap);
		colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
		appearance2.addChild(colorElement);
		colorElement.onAttributesInitialized();
		colorElement.onChildrenAdded();
		appearance2.onChildrenAdded();
		label5.onChildrenAdded();
		panel3.onChildrenAdded();
		popup.onChildrenAdded();
		final Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		// The icon is displayed at a fixed 32 by 32 and does not expand.
		icon.setDisplaySize(new ExtendedDimension(32, 32));
		icon.setExpandable(false);
		panel2.addChild(icon);
		icon.onAttributesInitialized();
		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.addChild(sprite);
		sprite.onAttributesInitialized();
		final FieldBinding fieldBinding2 = new FieldBinding();
		fieldBinding2.onCheckOut();
		fieldBinding2.setElementMap(elementMap);
		fieldBinding2.setAttribute("texture");
		fieldBinding2.setField("iconUrl");
		sprite.addChild(fieldBinding2);
		fieldBinding2.onAttributesInitialized();
		fieldBinding2.onChildrenAdded();
		sprite.onChildrenAdded();
		final Appearance appearance3 = icon.getAppearance();
		appearance3.setElementMap(elementMap);
		icon.addChild(appearance3);
		appearance3.onAttributesInitialized();
		final FieldBinding fieldBinding3 = new FieldBinding();
		fieldBinding3.onCheckOut();
		fieldBinding3.setElementMap(elementMap);
		fieldBinding3.setAttribute("modulationColor");
		fieldBinding3.setField("level");
		appearance3.addChild(fieldBinding3);
		fieldBinding3.onAttributesInitialized();
		final ConditionalValue conditionalValue = new ConditionalValue();
		conditionalValue.onCheckOut();
		conditionalValue.setElementMap(elementMap);
		// The else value carries a fourth component of 0.5, while the plain value has only three.
		// So when the NotCondition over the local "craft" level does not hold, the modulation
		// color carries alpha 0.5. The same condition tree is repeated for the label6, label7 and
		// label8 colors, and all four copies must stay identical for the row to be tinted the same
		// way.
		conditionalValue.setValue("1,1,1");
		conditionalValue.setElseValue("1,1,1,0.5");
		fieldBinding3.addChild(conditionalValue);
		conditionalValue.onAttributesInitialized();
		final NotCondition notCondition = new NotCondition();
		notCondition.onCheckOut();
		notCondition.setElementMap(elementMap);
		conditionalValue.addChild(notCondition);
		notCondition.onAttributesInitialized();
		final ConstantValue constantValue = new ConstantValue();
		constantValue.onCheckOut();
		constantValue.setElementMap(elementMap);
		notCondition.addChild(constantValue);
		constantValue.onAttributesInitialized();
		final DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setName("craft");
		dataBinding.setLocal(true);
		dataBinding.setAttribute("value");
		dataBinding.setField("level");
		constantValue.addChild(dataBinding);
		dataBinding.onAttributesInitialized();
		dataBinding.onChildrenAdded();
		constantValue.onChildrenAdded();
		notCondition.onChildrenAdded();
		conditionalValue.onChildrenAdded();
		fieldBinding3.onChildrenAdded();
		appearance3.onChildrenAdded();
		icon.onChildrenAdded();
		final Panel panel4 = Panel.checkOut();
		panel4.setElementMap(elementMap);
		panel4.setExpandable(false);
		panel2.addChild(panel4);
		panel4.onAttributesInitialized();
		final Appearance appearance4 = panel4.getAppearance();
		appearance4.setElementMap(elementMap);
		panel4.addChild(appearance4);
		appearance4.onAttributesInitialized();
		final Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		// Insets(0, 5, 0, 5) pads left and right by 5 each and leaves top and bottom at 0.
		padding.setInsets(new Insets(0, 5, 0, 5));
		appearance4.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance4.onChildrenAdded();
		final LinearLayout linearLayout2 = LinearLayout.checkOut();
		linearLayout2.setHorizontal(false);
		panel4.addChild(linearLayout2);
		linearLayout2.onAttributesInitialized();
		linearLayout2.onChildrenAdded();
		final Label4 label6 = new Label4();
		label6.onCheckOut();
		label6.setElementMap(elementMap);
		label6.setStyle("StyledBoldDark10");
		label6.setExpandable(false);
		// Equal minimum and maximum widths fix this label at 250 wide.
		label6.setMinWidth(250);
		label6.setMaxWidth(250);
		panel4.addChild(label6);
		label6.onAttributesInitialized();
		final Appearance appearance5 = label6.getAppearance();
		appearance5.setElementMap(elementMap);
		label6.addChild(appearance5);
		appearance5.onAttributesInitialized();
		appearance5.onChildrenAdded();
		final FieldBinding fieldBinding4 = new FieldBinding();
		fieldBinding4.onCheckOut();
		fieldBinding4.setElementMap(elementMap);
		fieldBinding4.setAttribute("text");
		fieldBinding4.setField("actionDescription");
		label6.addChild(fieldBinding4);
		fieldBinding4.onAttributesInitialized();
		fieldBinding4.onChildrenAdded();
		final Appearance appearance6 = label6.getAppearance();
		appearance6.setElementMap(elementMap);
		label6.addChild(appearance6);
		appearance6.onAttributesInitialized();
		final FieldBinding fieldBinding5 = new FieldBinding();
		fieldBinding5.onCheckOut();
		fieldBinding5.setElementMap(elementMap);
		fieldBinding5.setAttribute("modulationColor");
		fieldBinding5.setField("level");
		appearance6.addChild(fieldBinding5);
		fieldBinding5.onAttributesInitialized();
		final ConditionalValue conditionalValue2 = new ConditionalValue();
		conditionalValue2.onCheckOut();
		conditionalValue2.setElementMap(elementMap);
		conditionalValue2.setValue("1,1,1");
		conditionalValue2.setElseValue("1,1,1,0.5");
		fieldBinding5.addChild(conditionalValue2);
		conditionalValue2.onAttributesInitialized();
		final NotCondition notCondition2 = new NotCondition();
		notCondition2.onCheckOut();
		notCondition2.setElementMap(elementMap);
		conditionalValue2.addChild(notCondition2);
		notCondition2.onAttributesInitialized();
		final ConstantValue constantValue2 = new ConstantValue();
		constantValue2.onCheckOut();
		constantValue2.setElementMap(elementMap);
		notCondition2.addChild(constantValue2);
		constantValue2.onAttributesInitialized();
		final DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elementMap);
		dataBinding2.setName("craft");
		dataBinding2.setLocal(true);
		dataBinding2.setAttribute("value");
		dataBinding2.setField("level");
		constantValue2.addChild(dataBinding2);
		dataBinding2.onAttributesInitialized();
		dataBinding2.onChildrenAdded();
		constantValue2.onChildrenAdded();
		notCondition2.onChildrenAdded();
		conditionalValue2.onChildrenAdded();
		fieldBinding5.onChildrenAdded();
		appearance6.onChildrenAdded();
		label6.onChildrenAdded();
		final Label4 label7 = new Label4();
		label7.onCheckOut();
		label7.setElementMap(elementMap);
		label7.setStyle("StyledBoldDark10");
		label7.setExpandable(false);
		panel4.addChild(label7);
		label7.onAttributesInitialized();
		final Appearance appearance7 = label7.getAppearance();
		appearance7.setElementMap(elementMap);
		label7.addChild(appearance7);
		appearance7.onAttributesInitialized();
		appearance7.onChildrenAdded();
		final FieldBinding fieldBinding6 = new FieldBinding();
		fieldBinding6.onCheckOut();
		fieldBinding6.setElementMap(elementMap);
		fieldBinding6.setAttribute("text");
		fieldBinding6.setField("levelText");
		label7.addChild(fieldBinding6);
		fieldBinding6.onAttributesInitialized();
		fieldBinding6.onChildrenAdded();
		final Appearance appearance8 = label7.getAppearance();
		appearance8.setElementMap(elementMap);
		label7.addChild(appearance8);
		appearance8.onAttributesInitialized();
		final FieldBinding fieldBinding7 = new FieldBinding();
		fieldBinding7.onCheckOut();
		fieldBinding7.setElementMap(elementMap);
		fieldBinding7.setAttribute("modulationColor");
		fieldBinding7.setField("level");
		appearance8.addChild(fieldBinding7);
		fieldBinding7.onAttributesInitialized();
		final ConditionalValue conditionalValue3 = new ConditionalValue();
		conditionalValue3.onCheckOut();
		conditionalValue3.setElementMap(elementMap);
		conditionalValue3.setValue("1,1,1");
		conditionalValue3.setElseValue("1,1,1,0.5");
		fieldBinding7.addChild(conditionalValue3);
		conditionalValue3.onAttributesInitialized();
		final NotCondition notCondition3 = new NotCondition();
		notCondition3.onCheckOut();
		notCondition3.setElementMap(elementMap);
		conditionalValue3.addChild(notCondition3);
		notCondition3.onAttributesInitialized();
		final ConstantValue constantValue3 = new ConstantValue();
		constantValue3.onCheckOut();
		constantValue3.setElementMap(elementMap);
		notCondition3.addChild(constantValue3);
		constantValue3.onAttributesInitialized();
		final DataBinding dataBinding3 = DataBinding.checkOut();
		dataBinding3.setElementMap(elementMap);
		dataBinding3.setName("craft");
		dataBinding3.setLocal(true);
		dataBinding3.setAttribute("value");
		dataBinding3.setField("level");
		constantValue3.addChild(dataBinding3);
		dataBinding3.onAttributesInitialized();
		dataBinding3.onChildrenAdded();
		constantValue3.onChildrenAdded();
		notCondition3.onChildrenAdded();
		conditionalValue3.onChildrenAdded();
		fieldBinding7.onChildrenAdded();
		appearance8.onChildrenAdded();
		label7.onChildrenAdded();
		panel4.onChildrenAdded();
		// "durationText" is repeated as the second argument of the popup command set on this label
		// a few lines below. Rename both together.
		final String id2 = "durationText";
		final Label4 label8 = new Label4();
		label8.onCheckOut();
		label8.setElementMap(elementMap);
		if ((elementMap != null) && (id2 != null)) {
			elementMap.add(id2, label8);
		}
		label8.setStyle("StyledBoldDark10");
		label8.setExpandable(false);
		final PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
		popupDisplayAction2.setCommand("popup(harvestDurationPopup,durationText)");
		label8.setOnPopupDisplay(popupDisplayAction2);
		final PopupHideAction popupHideAction2 = new PopupHideAction();
		popupHideAction2.setCommand("closePopup");
		label8.setOnPopupHide(popupHideAction2);
		panel2.addChild(label8);
		label8.onAttributesInitialized();
		// Two identical text bindings to "duration" are attached to this label, and both go
		// through the full lifecycle.
		final FieldBinding fieldBinding8 = new FieldBinding();
		fieldBinding8.onCheckOut();
		fieldBinding8.setElementMap(elementMap);
		fieldBinding8.setAttribute("text");
		fieldBinding8.setField("duration");
		label8.addChild(fieldBinding8);
		fieldBinding8.onAttributesInitialized();
		fieldBinding8.onChildrenAdded();
		final FieldBinding fieldBinding9 = new FieldBinding();
		fieldBinding9.onCheckOut();
		fieldBinding9.setElementMap(elementMap);
		fieldBinding9.setAttribute("text");
		fieldBinding9.setField("duration");
		label8.addChild(fieldBinding9);
		fieldBinding9.onAttributesInitialized();
		fieldBinding9.onChildrenAdded();
		final Appearance appearance9 = label8.getAppearance();
		appearance9.setElementMap(elementMap);
		label8.addChild(appearance9);
		appearance9.onAttributesInitialized();
		final FieldBinding fieldBinding10 = new FieldBinding();
		fieldBinding10.onCheckOut();
		fieldBinding10.setElementMap(elementMap);
		fieldBinding10.setAttribute("modulationColor");
		fieldBinding10.setField("level");
		appearance9.addChild(fieldBinding10);
		fieldBinding10.onAttributesInitialized();
		final ConditionalValue conditionalValue4 = new ConditionalValue();
		conditionalValue4.onCheckOut();
		conditionalValue4.setElementMap(elementMap);
		conditionalValue4.setValue("1,1,1");
		conditionalValue4.setElseValue("1,1,1,0.5");
		fieldBinding10.addChild(conditionalValue4);
		conditionalValue4.onAttributesInitialized();
		final NotCondition notCondition4 = new NotCondition();
		notCondition4.onCheckOut();
		notCondition4.setElementMap(elementMap);
		conditionalValue4.addChild(notCondition4);
		notCondition4.onAttributesInitialized();
		final ConstantValue constantValue4 = new ConstantValue();
		constantValue4.onCheckOut();
		constantValue4.setElementMap(elementMap);
		notCondition4.addChild(constantValue4);
		constantValue4.onAttributesInitialized();
		final DataBinding dataBinding4 = DataBinding.checkOut();
		dataBinding4.setElementMap(elementMap);
		dataBinding4.setName("craft");
		dataBinding4.setLocal(true);
		dataBinding4.setAttribute("value");
		dataBinding4.setField("level");
		constantValue4.addChild(dataBinding4);
		dataBinding4.onAttributesInitialized();
		dataBinding4.onChildrenAdded();
		constantValue4.onChildrenAdded();
		notCondition4.onChildrenAdded();
		conditionalValue4.onChildrenAdded();
		fieldBinding10.onChildrenAdded();
		appearance9.onChildrenAdded();
		label8.onChildrenAdded();
		final Icon icon2 = new Icon();
		icon2.onCheckOut();
		icon2.setElementMap(elementMap);
		icon2.setStyle("tripleCharacterIcon");
		icon2.setExpandable(false);
		panel2.addChild(icon2);
		icon2.onAttributesInitialized();
		final Appearance appearance10 = icon2.getAppearance();
		appearance10.setElementMap(elementMap);
		icon2.addChild(appearance10);
		appearance10.onAttributesInitialized();
		final Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		// Insets(0, 3, 0, 0) puts 3 on the left edge only.
		padding2.setInsets(new Insets(0, 3, 0, 0));
		appearance10.addChild(padding2);
		padding2.onAttributesInitialized();
		padding2.onChildrenAdded();
		appearance10.onChildrenAdded();
		final FieldBinding fieldBinding11 = new FieldBinding();
		fieldBinding11.onCheckOut();
		fieldBinding11.setElementMap(elementMap);
		fieldBinding11.setAttribute("visible");
		fieldBinding11.setField("multiple");
		icon2.addChild(fieldBinding11);
		fieldBinding11.onAttributesInitialized();
		fieldBinding11.onChildrenAdded();
		icon2.onChildrenAdded();
		panel2.onChildrenAdded();
		final Spacer spacer = new Spacer();
		spacer.onCheckOut();
		spacer.setElementMap(elementMap);
		panel.addChild(spacer);
		spacer.onAttributesInitialized();
		spacer.onChildrenAdded();
		// panel5 builds the same subtree as buildLinkedRecipesPanel: right padding 5, centered
		// aligner, content sizer, the yellowSmall button with a 100 by 100 positioner, the
		// magnifying glass icon and the canUseAsIngredient visibility binding. Here the button
		// content, icon and binding come from buildLargeBox, buildMagnifyingGlass and
		// buildIngredientVisibility instead of inline code, so a change to one version must be
		// repeated in the other.
		final Panel panel5 = Panel.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setExpandable(false);
		panel.addChild(panel5);
		panel5.onAttributesInitialized();
		final Appearance appearance11 = panel5.getAppearance();
		appearance11.setElementMap(elementMap);
		panel5.addChild(appearance11);
		appearance11.onAttributesInitialized();
		final Padding padding3 = Padding.checkOut();
		padding3.setElementMap(elementMap);
		padding3.setInsets(new Insets(0, 0, 0, 5));
		appearance11.addChild(padding3);
		padding3.onAttributesInitialized();
		padding3.onChildrenAdded();
		appearance11.onChildrenAdded();
		final Aligner aligner2 = new Aligner();
		aligner2.onCheckOut();
		aligner2.setElementMap(elementMap);
		aligner2.setAlign(CompassAnchor.CENTER);
		panel5.addChild(aligner2);
		aligner2.onAttributesInitialized();
		aligner2.onChildrenAdded();
		final ContentSizer contentSizer2 = new ContentSizer();
		contentSizer2.onCheckOut();
		contentSizer2.setAdaptToContentSize(true);
		panel5.addChild(contentSizer2);
		contentSizer2.onAttributesInitialized();
		contentSizer2.onChildrenAdded();
		// This registers "displayLinkedRecipesButton" under the same id that
		// buildLinkedRecipesPanel uses. If both run against one map, which entry a lookup returns
		// depends on ElementMap.add.
		final String id3 = "displayLinkedRecipesButton";
		final Button2 button2 = new Button2();
		button2.onCheckOut();
		button2.setElementMap(elementMap);
		if ((elementMap != null) && (id3 != null)) {
			elementMap.add(id3, button2);
		}
		button2.setStyle("yellowSmall");
		final ClickAction clickAction2 = new ClickAction();
		clickAction2.setCommand("wakfu.crafts:displayRecipesWithIngredient(harvestItem)");
		button2.setOnClick(clickAction2);
		final PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
		popupDisplayAction3.setCommand("popup(displayLinkedRecipesPopup,displayLinkedRecipesButton)");
		button2.setOnPopupDisplay(popupDisplayAction3);
		final PopupHideAction popupHideAction3 = new PopupHideAction();
		popupHideAction3.setCommand("closePopup");
		button2.setOnPopupHide(popupHideAction3);
		panel5.addChild(button2);
		button2.onAttributesInitialized();
		// The helpers peek the stack again instead of receiving elementMap, so they use this same
		// map only while the top of the stack is unchanged. Their return values are ignored,
		// because each adds its result to the container it is given.
		this.buildLargeBox(button2);
		button2.onChildrenAdded();
		this.buildMagnifyingGlass(panel5);
		this.buildIngredientVisibility(panel5);
		panel5.onChildrenAdded();
		this.buildRecipeFooter(panel);
		this.createHarvestItemSlot(panel);
		panel.onChildrenAdded();
		itemList.onChildrenAdded();
		return itemList;
	}

	/**
	 * Adds the 100 by 100 Positioner that buildLinkedRecipesPanel builds inline inside its button,
	 * and returns it.
	 */
	public Container2 buildLargeBox(Container2 element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
		element.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		return positioner;
	}

	/**
	 * Adds the magnifying glass icon with 3 padding and a centered positioner, matching the inline
	 * icon in buildLinkedRecipesPanel, and returns the icon.
	 */
	public Container2 buildMagnifyingGlass(Container2 element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final Icon icon = new Icon();
		icon.onCheckOut();
		icon.setElementMap(elementMap);
		icon.setStyle("magnifyingGlass");
		icon.setNonBlocking(true);
		element.addChild(icon);
		icon.onAttributesInitialized();
		final Appearance appearance = icon.getAppearance();
		appearance.setElementMap(elementMap);
		icon.addChild(appearance);
		appearance.onAttributesInitialized();
		final Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(3, 3, 3, 3));
		appearance.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		final Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setSize(new ExtendedDimension(-2, -2));
		positioner.setAlign(Anchor.CENTER);
		icon.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		icon.onChildrenAdded();
		return icon;
	}

	/**
	 * Adds the binding of the parent's visible attribute to "canUseAsIngredient", as
	 * buildLinkedRecipesPanel does inline, and returns it.
	 */
	public Container2 buildIngredientVisibility(Container2 element) {
		final ElementMap elementMap = this.elementMapStack.peek();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.onCheckOut();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("visible");
		fieldBinding.setField("canUseAsIngredient");
		element.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		return fieldBinding;
	}
}
