package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the crafting window's element tree. Each element goes through the same sequence: create
 * it (new plus resetDefaults, or checkOut), attach the element map, register its name if it has
 * one, configure it, add it to its parent, call afterAdd, build its children, then release it. A
 * parent is released only after its last child has been added.
 */
public class CraftWindowBuilder3 implements WindowBuilder {
	/**
	 * Every build method reads the map from the top of this stack and never pushes or pops it, so
	 * a map must already be on the stack. On an empty stack, Stack.peek throws
	 * EmptyStackException.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
	private UiContext builderHelper;

	// Builds the recipe list: one cell per recipe, with its result icon, name and ingredient list.
	public Element2 buildRecipeWindow(Element2 parent) {
		// The map may be null; then every named element below is still built, but none is
		// registered.
		final ElementMap elementMap = elementMapStack.peek();
		final String recipeListName = "recipeList";
		final GridList recipeList = new GridList();
		recipeList.resetDefaults();
		recipeList.setElementMap(elementMap);
		// The name is a literal, so only the map check can fail here.
		if ((elementMap != null) && (recipeListName != null)) {
			elementMap.put(recipeListName, recipeList);
		}
		
		recipeList.setCellSize(new Dimension2(100f, 50));
		recipeList.setExpandable(false);
		recipeList.setHorizontal(false);
		recipeList.setAutoIdealSize(true);
		// Min and max columns are both 1, and both row bounds below are bound to numPerPage. The
		// list is therefore one column of exactly numPerPage rows: with numPerPage 6 the ideal
		// grid is 1 by 6 cells of 100 by 50.
		recipeList.setIdealSizeMinColumns(1);
		recipeList.setIdealSizeMaxColumns(1);
		parent.addChild(recipeList);
		recipeList.afterAdd();
		// pd and pd2 are local bindings on "craft" that read the same field, so the minimum and
		// maximum row counts are always equal.
		final DataBinding pd = DataBinding.checkOut();
		pd.setElementMap(elementMap);
		pd.setName("craft");
		pd.setLocal(true);
		pd.setAttribute("idealSizeMinRows");
		pd.setField("numPerPage");
		recipeList.addChild(pd);
		pd.afterAdd();
		pd.release();
		final DataBinding pd2 = DataBinding.checkOut();
		pd2.setElementMap(elementMap);
		pd2.setName("craft");
		pd2.setLocal(true);
		pd2.setAttribute("idealSizeMaxRows");
		pd2.setField("numPerPage");
		recipeList.addChild(pd2);
		pd2.afterAdd();
		pd2.release();
		// Visibility comes from "craftDisplayType" through a conditional holding the constant "0".
		// Unlike the other bindings on this list, it is not marked local.
		final DataBinding pd3 = DataBinding.checkOut();
		pd3.setElementMap(elementMap);
		pd3.setName("craftDisplayType");
		pd3.setAttribute("visible");
		recipeList.addChild(pd3);
		pd3.afterAdd();
		final ConditionalValue o = new ConditionalValue();
		o.resetDefaults();
		o.setElementMap(elementMap);
		pd3.addChild(o);
		o.afterAdd();
		final ConstantValue xc = new ConstantValue();
		xc.resetDefaults();
		xc.setElementMap(elementMap);
		xc.setValue("0");
		o.addChild(xc);
		xc.afterAdd();
		xc.release();
		o.release();
		// Released only after its conditional and that conditional's constant, children first.
		pd3.release();
		final DataBinding pd4 = DataBinding.checkOut();
		pd4.setElementMap(elementMap);
		pd4.setLocal(true);
		pd4.setName("craft");
		pd4.setAttribute("content");
		pd4.setField("currentRecipesPage");
		recipeList.addChild(pd4);
		pd4.afterAdd();
		pd4.release();
		final Appearance appearance = recipeList.getAppearance();
		appearance.setElementMap(elementMap);
		recipeList.addChild(appearance);
		appearance.afterAdd();
		final Margin margin = Margin.checkOut();
		margin.setElementMap(elementMap);
		// java.awt.Insets takes top, left, bottom, right: 20 px on the left, 10 on the right, none
		// above or below.
		margin.setInsets(new Insets(0, 20, 0, 10));
		appearance.addChild(margin);
		margin.afterAdd();
		margin.release();
		appearance.release();
		final Cell3 cell = new Cell3();
		cell.resetDefaults();
		cell.setElementMap(elementMap);
		final ItemClickAction clickAction = new ItemClickAction();
		// Every cell in the list shares this one click command.
		clickAction.setCommand("wakfu.crafts:openProducedItemDescription(craftWindow)");
		cell.setOnItemClick(clickAction);
		recipeList.addChild(cell);
		cell.afterAdd();
		final ConditionalValue o2 = new ConditionalValue();
		o2.resetDefaults();
		o2.setElementMap(elementMap);
		cell.addChild(o2);
		o2.afterAdd();
		final BranchElement branch = new BranchElement();
		branch.resetDefaults();
		branch.setElementMap(elementMap);
		o2.addChild(branch);
		branch.afterAdd();
		final Wrapper wrapper = new Wrapper();
		wrapper.resetDefaults();
		wrapper.setElementMap(elementMap);
		branch.addChild(wrapper);
		wrapper.afterAdd();
		final Spacer2 spacer = new Spacer2();
		spacer.resetDefaults();
		spacer.setElementMap(elementMap);
		wrapper.addChild(spacer);
		spacer.afterAdd();
		spacer.release();
		wrapper.release();
		final IndexFilter indexFilter = new IndexFilter();
		indexFilter.resetDefaults();
		indexFilter.setElementMap(elementMap);
		indexFilter.setKey("evenIndex");
		branch.addChild(indexFilter);
		indexFilter.afterAdd();
		final Comparison2 comparison2 = new Comparison2();
		comparison2.resetDefaults();
		comparison2.setElementMap(elementMap);
		indexFilter.addChild(comparison2);
		comparison2.afterAdd();
		comparison2.release();
		indexFilter.release();
		branch.release();
		o2.release();
		final String recipeName = "recipe";
		final NamedWidget recipeWidget = new NamedWidget();
		recipeWidget.resetDefaults();
		recipeWidget.setElementMap(elementMap);
		if ((elementMap != null) && (recipeName != null)) {
			elementMap.put(recipeName, recipeWidget);
		}
		
		cell.addChild(recipeWidget);
		recipeWidget.afterAdd();
		final FieldBinding valueBinding = new FieldBinding();
		valueBinding.resetDefaults();
		valueBinding.setElementMap(elementMap);
		valueBinding.setAttribute("value");
		recipeWidget.addChild(valueBinding);
		valueBinding.afterAdd();
		valueBinding.release();
		recipeWidget.release();
		final Panel recipePanel = Panel.checkOut();
		recipePanel.setElementMap(elementMap);
		cell.addChild(recipePanel);
		recipePanel.afterAdd();
		final BoxLayout recipeLayout = BoxLayout.checkOut();
		recipeLayout.setAlign(Alignment.WEST);
		recipePanel.addChild(recipeLayout);
		recipeLayout.afterAdd();
		recipeLayout.release();
		final Panel recipeDetailsPanel = Panel.checkOut();
		recipeDetailsPanel.setElementMap(elementMap);
		recipeDetailsPanel.setExpandable(false);
		final PopupDisplayAction popupDisplay = new PopupDisplayAction();
		// The command names "recipeDesc", the same string the popup below is registered under, so
		// the two must change together.
		popupDisplay.setCommand("popup(recipeDesc)");
		recipeDetailsPanel.setOnPopupDisplay(popupDisplay);
		final PopupHideAction popupHide = new PopupHideAction();
		popupHide.setCommand("closePopup");
		recipeDetailsPanel.setOnPopupHide(popupHide);
		recipeDetailsPanel.setNonBlocking(false);
		recipePanel.addChild(recipeDetailsPanel);
		recipeDetailsPanel.afterAdd();
		final String recipeDescName = "recipeDesc";
		final Popup popup = new Popup();
		popup.resetDefaults();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (recipeDescName != null)) {
			elementMap.put(recipeDescName, popup);
		}
		
		popup.setAlign(Alignment.NORTH);
		popup.setHotSpotPosition(Alignment.SOUTH);
		recipeDetailsPanel.addChild(popup);
		popup.afterAdd();
		final Panel popupPanel = Panel.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new Dimension2(10, 0));
		popupPanel.setStyle("popup");
		popup.addChild(popupPanel);
		popupPanel.afterAdd();
		final BoxLayout popupLayout = BoxLayout.checkOut();
		popupLayout.setHorizontal(false);
		popupPanel.addChild(popupLayout);
		popupLayout.afterAdd();
		popupLayout.release();
		final Label4 rightClickHint = new Label4();
		rightClickHint.resetDefaults();
		rightClickHint.setElementMap(elementMap);
		rightClickHint.setStyle("PopupInformation");
		rightClickHint.setExpandable(false);
		// The placeholder is replaced by its whole translation, so the label shows exactly the
		// translated "rightClickToShowDetailWindow" text.
		rightClickHint.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().translate("rightClickToShowDetailWindow")));
		popupPanel.addChild(rightClickHint);
		rightClickHint.afterAdd();
		final Appearance labelAppearance = rightClickHint.getAppearance();
		labelAppearance.setElementMap(elementMap);
		// The cast requires the label's appearance to be an AlignableAppearance; any other type
		// throws ClassCastException here.
		final AlignableAppearance alignable = (AlignableAppearance) labelAppearance;
		
		final Alignment align = Alignment.WEST;
		
		alignable.setAlignment(align);
		rightClickHint.addChild(labelAppearance);
		labelAppearance.afterAdd();
		final ColorElement hintColor = ColorElement.checkOut();
		hintColor.setElementMap(elementMap);
		// All four colour components are 0.8.
		hintColor.setColor(new Color2(0.8f, 0.8f, 0.8f, 0.8f));
		labelAppearance.addChild(hintColor);
		hintColor.afterAdd();
		hintColor.release();
		labelAppearance.release();
		rightClickHint.release();
		final Label4 criterionLabel = new Label4();
		criterionLabel.resetDefaults();
		criterionLabel.setElementMap(elementMap);
		criterionLabel.setStyle("white");
		criterionLabel.setMinWidth(1);
		// The label's width is kept between 1 and 250.
		criterionLabel.setMaxWidth(250);
		popupPanel.addChild(criterionLabel);
		criterionLabel.afterAdd();
		// Both visibility and text come from "criterionDescription"; visibility goes through the
		// conditional below, text is bound directly.
		final FieldBinding visibleBinding = new FieldBinding();
		visibleBinding.resetDefaults();
		visibleBinding.setElementMap(elementMap);
		visibleBinding.setAttribute("visible");
		visibleBinding.setField("criterionDescription");
		criterionLabel.addChild(visibleBinding);
		visibleBinding.afterAdd();
		final ConditionalValue conditional2 = new ConditionalValue();
		conditional2.resetDefaults();
		conditional2.setElementMap(elementMap);
		visibleBinding.addChild(conditional2);
		conditional2.afterAdd();
		final Spacer2 spacer2 = new Spacer2();
		spacer2.resetDefaults();
		spacer2.setElementMap(elementMap);
		conditional2.addChild(spacer2);
		spacer2.afterAdd();
		spacer2.release();
		conditional2.release();
		visibleBinding.release();
		final Appearance labelAppearance2 = criterionLabel.getAppearance();
		labelAppearance2.setElementMap(elementMap);
		final AlignableAppearance alignable2 = (AlignableAppearance) labelAppearance2;
		
		final Alignment align2 = Alignment.WEST;
		
		alignable2.setAlign(align2);
		criterionLabel.addChild(labelAppearance2);
		labelAppearance2.afterAdd();
		labelAppearance2.release();
		final FieldBinding textBinding = new FieldBinding();
		textBinding.resetDefaults();
		textBinding.setElementMap(elementMap);
		textBinding.setAttribute("text");
		textBinding.setField("criterionDescription");
		criterionLabel.addChild(textBinding);
		textBinding.afterAdd();
		textBinding.release();
		criterionLabel.release();
		popupPanel.release();
		popup.release();
		final Panel iconPanel = Panel.checkOut();
		iconPanel.setElementMap(elementMap);
		iconPanel.setExpandable(false);
		// A 54 by 54 panel holds the 48 by 48 icon with 3 px to spare on each side.
		iconPanel.setPrefSize(new Dimension2(54, 54));
		recipeDetailsPanel.addChild(iconPanel);
		iconPanel.afterAdd();
		final Spacer3 iconSpacer = new Spacer3();
		iconSpacer.resetDefaults();
		iconSpacer.setElementMap(elementMap);
		iconSpacer.setAlign(Alignment.NORTH);
		iconPanel.addChild(iconSpacer);
		iconSpacer.afterAdd();
		iconSpacer.release();
		final AdaptiveBox adaptiveBox = new AdaptiveBox();
		adaptiveBox.resetDefaults();
		adaptiveBox.setAdaptToContentSize(true);
		iconPanel.addChild(adaptiveBox);
		adaptiveBox.afterAdd();
		adaptiveBox.release();
		final Appearance iconPanelAppearance = iconPanel.getAppearance();
		iconPanelAppearance.setElementMap(elementMap);
		iconPanel.addChild(iconPanelAppearance);
		iconPanelAppearance.afterAdd();
		final Margin iconPanelMargin = Margin.checkOut();
		iconPanelMargin.setElementMap(elementMap);
		// 2 px on the right only.
		iconPanelMargin.setInsets(new Insets(0, 0, 0, 2));
		iconPanelAppearance.addChild(iconPanelMargin);
		iconPanelMargin.afterAdd();
		iconPanelMargin.release();
		iconPanelAppearance.release();
		final String recipeIconName = "recipeIcon";
		final Icon2 recipeIcon = new Icon2();
		recipeIcon.resetDefaults();
		recipeIcon.setElementMap(elementMap);
		if ((elementMap != null) && (recipeIconName != null)) {
			elementMap.put(recipeIconName, recipeIcon);
		}
		
		recipeIcon.setDisplaySize(new Dimension2(48, 48));
		recipeIcon.setNonBlocking(true);
		iconPanel.addChild(recipeIcon);
		recipeIcon.afterAdd();
		final Positioner iconPositioner = new Positioner();
		iconPositioner.resetDefaults();
		iconPositioner.setElementMap(elementMap);
		iconPositioner.setAlign(Anchor.CENTER);
		iconPositioner.setSize(new Dimension2(-2, -2));
		recipeIcon.addChild(iconPositioner);
		iconPositioner.afterAdd();
		iconPositioner.release();
		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		recipeIcon.addChild(sprite);
		sprite.afterAdd();
		final FieldBinding spriteFieldBinding = new FieldBinding();
		spriteFieldBinding.resetDefaults();
		spriteFieldBinding.setElementMap(elementMap);
		spriteFieldBinding.setAttribute("texture");
		spriteFieldBinding.setField("iconUrl");
		sprite.addChild(spriteFieldBinding);
		spriteFieldBinding.afterAdd();
		spriteFieldBinding.release();
		sprite.release();
		recipeIcon.release();
		final Label3 quantityLabel = new Label3();
		quantityLabel.resetDefaults();
		quantityLabel.setElementMap(elementMap);
		quantityLabel.setNonBlocking(true);
		quantityLabel.setStyle("White10Bordered");
		iconPanel.addChild(quantityLabel);
		quantityLabel.afterAdd();
		final Positioner quantityPositioner = new Positioner();
		quantityPositioner.resetDefaults();
		quantityPositioner.setElementMap(elementMap);
		// The count sits in the bottom-right corner, with a margin of 6 px on the left and 6 px at
		// the bottom.
		quantityPositioner.setAlign(Anchor.SOUTH_EAST);
		quantityLabel.addChild(quantityPositioner);
		quantityPositioner.afterAdd();
		quantityPositioner.release();
		final Appearance quantityAppearance = quantityLabel.getAppearance();
		quantityAppearance.setElementMap(elementMap);
		quantityLabel.addChild(quantityAppearance);
		quantityAppearance.afterAdd();
		final Margin quantityMargin = Margin.checkOut();
		quantityMargin.setElementMap(elementMap);
		quantityMargin.setInsets(new Insets(0, 6, 6, 0));
		quantityAppearance.addChild(quantityMargin);
		quantityMargin.afterAdd();
		quantityMargin.release();
		quantityAppearance.release();
		final FieldBinding quantityFieldBinding = new FieldBinding();
		quantityFieldBinding.resetDefaults();
		quantityFieldBinding.setElementMap(elementMap);
		quantityFieldBinding.setAttribute("text");
		// The recipe count reads "quantityText", while the ingredient count reads "quantity".
		quantityFieldBinding.setField("quantityText");
		quantityLabel.addChild(quantityFieldBinding);
		quantityFieldBinding.afterAdd();
		quantityFieldBinding.release();
		quantityLabel.release();
		iconPanel.release();
		final Panel equalsPanel = Panel.checkOut();
		equalsPanel.setElementMap(elementMap);
		recipeDetailsPanel.addChild(equalsPanel);
		equalsPanel.afterAdd();
		final Appearance equalsAppearance = equalsPanel.getAppearance();
		equalsAppearance.setElementMap(elementMap);
		equalsPanel.addChild(equalsAppearance);
		equalsAppearance.afterAdd();
		final Padding equalsPadding = new Padding();
		equalsPadding.resetDefaults();
		equalsPadding.setElementMap(elementMap);
		// 3 px of padding at the top only.
		equalsPadding.setInsets(new Insets(3, 0, 0, 0));
		equalsAppearance.addChild(equalsPadding);
		equalsPadding.afterAdd();
		equalsPadding.release();
		equalsAppearance.release();
		final BoxLayout equalsLayout = BoxLayout.checkOut();
		equalsLayout.setAlign(Alignment.WEST);
		equalsPanel.addChild(equalsLayout);
		equalsLayout.afterAdd();
		equalsLayout.release();
		final Panel equalsSignPanel = Panel.checkOut();
		equalsSignPanel.setElementMap(elementMap);
		equalsSignPanel.setExpandable(false);
		equalsPanel.addChild(equalsSignPanel);
		equalsSignPanel.afterAdd();
		final Label4 equalsLabel = new Label4();
		equalsLabel.resetDefaults();
		equalsLabel.setElementMap(elementMap);
		equalsLabel.setStyle("StyledBoldDark10");
		equalsLabel.setText("=");
		equalsLabel.setExpandable(false);
		equalsLabel.setNonBlocking(true);
		equalsSignPanel.addChild(equalsLabel);
		equalsLabel.afterAdd();
		final Appearance appearance3 = equalsLabel.getAppearance();
		appearance3.setElementMap(elementMap);
		equalsLabel.addChild(appearance3);
		appearance3.afterAdd();
		final Margin margin2 = Margin.checkOut();
		margin2.setElementMap(elementMap);
		margin2.setInsets(new Insets(0, 0, 0, 5));
		appearance3.addChild(margin2);
		margin2.afterAdd();
		margin2.release();
		appearance3.release();
		equalsLabel.release();
		final Panel nameColumn = Panel.checkOut();
		nameColumn.setElementMap(elementMap);
		nameColumn.setExpandable(false);
		equalsSignPanel.addChild(nameColumn);
		nameColumn.afterAdd();
		final BoxLayout nameColumnLayout = BoxLayout.checkOut();
		nameColumnLayout.setAlign(Alignment.NORTH);
		nameColumnLayout.setHorizontal(false);
		nameColumn.addChild(nameColumnLayout);
		nameColumnLayout.afterAdd();
		nameColumnLayout.release();
		final Label4 recipeNameLabel = new Label4();
		recipeNameLabel.resetDefaults();
		recipeNameLabel.setElementMap(elementMap);
		recipeNameLabel.setStyle("StyledBoldDark10");
		recipeNameLabel.setExpandable(false);
		recipeNameLabel.setPrefSize(new Dimension2(150, 0));
		recipeNameLabel.setNonBlocking(true);
		nameColumn.addChild(recipeNameLabel);
		recipeNameLabel.afterAdd();
		final FieldBinding recipeNameBinding = new FieldBinding();
		recipeNameBinding.resetDefaults();
		recipeNameBinding.setElementMap(elementMap);
		recipeNameBinding.setAttribute("text");
		recipeNameBinding.setField("name");
		recipeNameLabel.addChild(recipeNameBinding);
		recipeNameBinding.afterAdd();
		recipeNameBinding.release();
		recipeNameLabel.release();
		final String ingredientListName = "ingredientList";
		final GridList ingredientList = new GridList();
		ingredientList.resetDefaults();
		ingredientList.setElementMap(elementMap);
		if ((elementMap != null) && (ingredientListName != null)) {
			elementMap.put(ingredientListName, ingredientList);
		}
		
		// Cells of 27 by 26 in a list of 216 by 26 give 216 / 27 = 8 ingredients in a single row.
		ingredientList.setCellSize(new Dimension2(27, 26));
		ingredientList.setPrefSize(new Dimension2(216, 26));
		ingredientList.setExpandable(false);
		nameColumn.addChild(ingredientList);
		ingredientList.afterAdd();
		final Appearance appearance4 = ingredientList.getAppearance();
		appearance4.setElementMap(elementMap);
		ingredientList.addChild(appearance4);
		appearance4.afterAdd();
		final Margin margin3 = Margin.checkOut();
		margin3.setElementMap(elementMap);
		// A 3 px top margin only.
		margin3.setInsets(new Insets(3, 0, 0, 0));
		appearance4.addChild(margin3);
		margin3.afterAdd();
		margin3.release();
		appearance4.release();
		final FieldBinding ingredientsBinding = new FieldBinding();
		ingredientsBinding.resetDefaults();
		ingredientsBinding.setElementMap(elementMap);
		ingredientsBinding.setAttribute("content");
		// The list content is each recipe's ingredients, laid out with the cell template below.
		ingredientsBinding.setField("ingredients");
		ingredientList.addChild(ingredientsBinding);
		ingredientsBinding.afterAdd();
		ingredientsBinding.release();
		final Cell3 ingredientCell = new Cell3();
		ingredientCell.resetDefaults();
		ingredientCell.setElementMap(elementMap);
		ingredientList.addChild(ingredientCell);
		ingredientCell.afterAdd();
		final ConditionalValue ingredientConditional = new ConditionalValue();
		ingredientConditional.resetDefaults();
		ingredientConditional.setElementMap(elementMap);
		ingredientCell.addChild(ingredientConditional);
		ingredientConditional.afterAdd();
		final Wrapper ingredientWrapper = new Wrapper();
		ingredientWrapper.resetDefaults();
		ingredientWrapper.setElementMap(elementMap);
		ingredientConditional.addChild(ingredientWrapper);
		ingredientWrapper.afterAdd();
		final Spacer2 ingredientSpacer = new Spacer2();
		ingredientSpacer.resetDefaults();
		ingredientSpacer.setElementMap(elementMap);
		ingredientWrapper.addChild(ingredientSpacer);
		ingredientSpacer.afterAdd();
		ingredientSpacer.release();
		ingredientWrapper.release();
		ingredientConditional.release();
		final Panel panel5 = Panel.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setNonBlocking(false);
		final PopupDisplayAction popupDisplay2 = new PopupDisplayAction();
		// The command names "descIngredient", the string the popup below is registered under; keep
		// them in step.
		popupDisplay2.setCommand("popup(descIngredient)");
		panel5.setOnPopupDisplay(popupDisplay2);
		final PopupHideAction popupHide2 = new PopupHideAction();
		popupHide2.setCommand("closePopup");
		panel5.setOnPopupHide(popupHide2);
		ingredientCell.addChild(panel5);
		panel5.afterAdd();
		final String descIngredientName = "descIngredient";
		final Popup popup2 = new Popup();
		popup2.resetDefaults();
		popup2.setElementMap(elementMap);
		if ((elementMap != null) && (descIngredientName != null)) {
			elementMap.put(descIngredientName, popup2);
		}
		
		popup2.setAlign(Alignment.NORTH);
		popup2.setHotSpotPosition(Alignment.SOUTH);
		panel5.addChild(popup2);
		popup2.afterAdd();
		final Panel panel6 = Panel.checkOut();
		panel6.setElementMap(elementMap);
		panel6.setPrefSize(new Dimension2(10, 0));
		panel6.setStyle("popup");
		popup2.addChild(panel6);
		panel6.afterAdd();
		// These four helpers fill the ingredient popup in this order: centered layout data,
		// vertical box layout, name label, missing label. panel6 is released only after all of
		// them have added their elements.
		buildCenterSlot(panel6);
		buildHeaderSpacer(panel6);
		buildNameLabel(panel6);
		buildMissingLabel(panel6);
		panel6.release();
		popup2.release();
		// The icon goes into panel5 next to the popup, so it sits in the panel that carries the
		// popup display and hide actions.
		buildIngredientIcon(panel5);
		panel5.release();
		ingredientCell.release();
		ingredientList.release();
		nameColumn.release();
		equalsSignPanel.release();
		// These helpers run while their parent is still held; the parent is released right after
		// them.
		buildIngredientPanelExtras(equalsPanel);
		equalsPanel.release();
		recipeDetailsPanel.release();
		buildRecipeRowExtras(recipePanel);
		buildRecipeRowFooter(recipePanel);
		recipePanel.release();
		cell.release();
		// These run after the cell template is complete and before the list itself is released.
		createCraftStatsPanel(recipeList);
		buildOddRowList(recipeList);
		recipeList.release();
		return recipeList;
	}
	
	// Adds a layout data element centered in its parent.
	public Element2 buildCenterSlot(Element2 parent) {
		// Like every build method here, this needs a map, or null, on top of the stack.
		final ElementMap elementMap = elementMapStack.peek();
		final LayoutData layoutData = LayoutData.checkOut();
		layoutData.setElementMap(elementMap);
		layoutData.setData(Direction2.CENTER);
		parent.addChild(layoutData);
		layoutData.afterAdd();
		layoutData.release();
		return layoutData;
	}
	
	// Adds a vertical, north-aligned box layout; returns null.
	public Element2 buildHeaderSpacer(Element2 parent) {
		// Unlike the other helpers, this returns null instead of the element it added.
		final ElementMap elementMap = elementMapStack.peek();
		final BoxLayout layout = BoxLayout.checkOut();
		layout.setHorizontal(false);
		layout.setAlign(Alignment.NORTH);
		parent.addChild(layout);
		layout.afterAdd();
		layout.release();
		return null;
	}
	
	// Adds a label bound to the "name" field.
	public Element2 buildNameLabel(Element2 parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final Label4 label = new Label4();
		label.resetDefaults();
		label.setElementMap(elementMap);
		label.setStyle("white");
		label.setExpandable(false);
		parent.addChild(label);
		label.afterAdd();
		final Appearance appearance = label.getAppearance();
		appearance.setElementMap(elementMap);
		final AlignableAppearance alignable = (AlignableAppearance) appearance;
		final Alignment align = Alignment.WEST;
		
		alignable.setAlign(align);
		label.addChild(appearance);
		appearance.afterAdd();
		appearance.release();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("name");
		label.addChild(fieldBinding);
		fieldBinding.afterAdd();
		fieldBinding.release();
		label.release();
		return label;
	}
	
	// Adds the "missing ingredient" label, whose visibility depends on "isPossessed".
	public Element2 buildMissingLabel(Element2 parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final Label4 label = new Label4();
		label.resetDefaults();
		label.setElementMap(elementMap);
		label.setStyle("white");
		// The translation is wrapped in parentheses: a translation "missing" becomes "(missing)".
		label.setText("(%desc.missingIngredient%)".replace("%desc.missingIngredient%", Translator.getInstance().translate("desc.missingIngredient")));
		label.setExpandable(false);
		parent.addChild(label);
		label.afterAdd();
		final Appearance appearance = label.getAppearance();
		appearance.setElementMap(elementMap);
		final AlignableAppearance alignable = (AlignableAppearance) appearance;
		final Alignment align = Alignment.WEST;
		
		alignable.setAlign(align);
		label.addChild(appearance);
		appearance.afterAdd();
		appearance.release();
		final FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.resetDefaults();
		fieldBinding.setElementMap(elementMap);
		// Only visibility is bound, through the comparison below on "isPossessed"; the text set
		// above stays fixed.
		fieldBinding.setAttribute("visible");
		fieldBinding.setField("isPossessed");
		label.addChild(fieldBinding);
		fieldBinding.afterAdd();
		final ConditionalValue conditionalValue = new ConditionalValue();
		conditionalValue.resetDefaults();
		conditionalValue.setElementMap(elementMap);
		fieldBinding.addChild(conditionalValue);
		conditionalValue.afterAdd();
		final Comparison comparison = new Comparison();
		comparison.resetDefaults();
		comparison.setElementMap(elementMap);
		conditionalValue.addChild(comparison);
		comparison.afterAdd();
		comparison.release();
		conditionalValue.release();
		fieldBinding.release();
		label.release();
		return label;
	}
	
	// Adds the ingredient icon panel with its quantity label.
	public Element2 buildIngredientIcon(Element2 parent) {
		final ElementMap elementMap = elementMapStack.peek();
		final Panel panel = Panel.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		parent.addChild(panel);
		panel.afterAdd();
		final AdaptiveBox adaptiveBox = new AdaptiveBox();
		adaptiveBox.resetDefaults();
		adaptiveBox.setAdaptToContentSize(true);
		panel.addChild(adaptiveBox);
		adaptiveBox.afterAdd();
		adaptiveBox.release();
		final Appearance appearance = panel.getAppearance();
		appearance.setElementMap(elementMap);
		panel.addChild(appearance);
		appearance.afterAdd();
		final Margin margin = Margin.checkOut();
		margin.setElementMap(elementMap);
		// A 1 px right margin plus the 26 px icon make 27 px, the ingredient cell width.
		margin.setInsets(new Insets(0, 0, 0, 1));
		appearance.addChild(margin);
		margin.afterAdd();
		margin.release();
		appearance.release();
		final String iconName = "icon";
		final Icon2 icon = new Icon2();
		icon.resetDefaults();
		icon.setElementMap(elementMap);
		if ((elementMap != null) && (iconName != null)) {
			elementMap.put(iconName, icon);
		}
		
		// 26 by 26 matches the 26 px height of an ingredient cell.
		icon.setDisplaySize(new Dimension2(26, 26));
		icon.setNonBlocking(true);
		panel.addChild(icon);
		icon.afterAdd();
		final Positioner iconPositioner = new Positioner();
		iconPositioner.resetDefaults();
		iconPositioner.setElementMap(elementMap);
		iconPositioner.setAlign(Anchor.CENTER);
		iconPositioner.setSize(new Dimension2(-2, -2));
		icon.addChild(iconPositioner);
		iconPositioner.afterAdd();
		iconPositioner.release();
		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		icon.addChild(sprite);
		sprite.afterAdd();
		final FieldBinding spriteFieldBinding = new FieldBinding();
		spriteFieldBinding.resetDefaults();
		spriteFieldBinding.setElementMap(elementMap);
		spriteFieldBinding.setAttribute("texture");
		spriteFieldBinding.setField("iconUrl");
		sprite.addChild(spriteFieldBinding);
		spriteFieldBinding.afterAdd();
		spriteFieldBinding.release();
		sprite.release();
		icon.release();
		final Label3 quantityLabel = new Label3();
		quantityLabel.resetDefaults();
		quantityLabel.setElementMap(elementMap);
		quantityLabel.setStyle("White10Bordered");
		quantityLabel.setNonBlocking(true);
		panel.addChild(quantityLabel);
		quantityLabel.afterAdd();
		final Positioner quantityPositioner = new Positioner();
		quantityPositioner.resetDefaults();
		quantityPositioner.setElementMap(elementMap);
		quantityPositioner.setAlign(Anchor.SOUTH_EAST);
		quantityLabel.addChild(quantityPositioner);
		quantityPositioner.afterAdd();
		quantityPositioner.release();
		final Appearance quantityAppearance = quantityLabel.getAppearance();
		quantityAppearance.setElementMap(elementMap);
		quantityLabel.addChild(quantityAppearance);
		quantityAppearance.afterAdd();
		final Margin quantityMargin = Margin.checkOut();
		quantityMargin.setElementMap(elementMap);
		// 4 px at the bottom and right; the recipe icon's count uses 6 px at the left and bottom
		// instead.
		quantityMargin.setInsets(new Insets(0, 0, 4, 4));
		quantityAppearance.addChild(quantityMargin);
		quantityMargin.afterAdd();
		quantityMargin.release();
		quantityAppearance.release();
		final FieldBinding quantityFieldBinding = new FieldBinding();
		quantityFieldBinding.resetDefaults();
		quantityFieldBinding.setElementMap(elementMap);
		quantityFieldBinding.setAttribute("text");
		// Reads "quantity", not the "quantityText" used by the recipe icon's count.
		quantityFieldBinding.setField("quantity");
		quantityLabel.addChild(quantityFieldBinding);
		quantityFieldBinding.afterAdd();
		quantityFieldBinding.release();
		quantityLabel.release();
		panel.release();
		return panel;
	}
}
