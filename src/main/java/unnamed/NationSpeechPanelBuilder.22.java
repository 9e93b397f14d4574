package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation speech panel widget trees in code. Every element follows the same order:
 * create or check out, set the element map and properties, addChild to its parent, onAttach, build
 * its own children, then onChildrenAdded once all children are in place.
 */
public class NationSpeechPanelBuilder implements WindowBuilder
{
	/**
	 * The shown build methods only read the top entry with peek and never push or pop. The map in
	 * use is whatever the caller left on top.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
	
	/**
	 * Builds a panel of scroll frame decorations and attaches it to parent. The panel holds four
	 * corner icons, two vertical edge icons and two horizontal edge icons. Returns the new panel,
	 * not parent.
	 */
	public Container2 buildScrollDecorators(Container2 parent)
	{
        // java.util.Stack.peek throws EmptyStackException on an empty stack, so a map must be
        // pushed before this method runs. Peek leaves the map in place, so every element built
        // here shares that one map.
        ElementMap elementMap = elementMapStack.peek();
        
		// Scroll decorators
		Panel2 scrollDecorators = Panel2.checkOut();
		scrollDecorators.setElementMap(elementMap);
		// Attach to parent
		parent.addChild(scrollDecorators);
		// onAttach follows addChild, so the panel already has its parent when notified. Its
		// children are built only after that.
		scrollDecorators.onAttach();
		// Positioner scrollDecoratorsPositioner
		// parent: scrollDecorators
		{
			// Elements made with new get onCheckOut before any setter runs. Types taken from a
			// static checkOut, such as Panel2, DataBinding, LinearLayout, ColorElement, Padding,
			// Placement2 and Sprite, skip that call.
			Positioner scrollDecoratorsPositioner = new Positioner();
			scrollDecoratorsPositioner.onCheckOut();
			scrollDecoratorsPositioner.setElementMap(elementMap);
			scrollDecoratorsPositioner.setAlign(Anchor.CENTER);
			scrollDecoratorsPositioner.setSize(new ExtendedDimension(100f, 100f));
			// Attach to parent
			scrollDecorators.addChild(scrollDecoratorsPositioner);
			scrollDecoratorsPositioner.onAttach();
			// End of element scrollDecoratorsPositioner
			scrollDecoratorsPositioner.onChildrenAdded();
		}
		// ContentSizer scrollDecoratorsContentSizer
		// parent: scrollDecorators
		{
			ContentSizer scrollDecoratorsContentSizer = new ContentSizer();
			scrollDecoratorsContentSizer.onCheckOut();
			scrollDecoratorsContentSizer.setAdaptToContentSize(true);
			// Attach to parent
			scrollDecorators.addChild(scrollDecoratorsContentSizer);
			scrollDecoratorsContentSizer.onAttach();
			// End of element scrollDecoratorsContentSizer
			scrollDecoratorsContentSizer.onChildrenAdded();
		}
		// Icon corner_nw_decorator
		// parent: scrollDecorators
		{
			Icon corner_nw_decorator = new Icon();
			corner_nw_decorator.onCheckOut();
			corner_nw_decorator.setElementMap(elementMap);
			corner_nw_decorator.setStyle("ScrollCornerDecoratorNW");
			corner_nw_decorator.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(corner_nw_decorator);
			corner_nw_decorator.onAttach();
			// Positioner corner_nw_decoratorPositioner
			// parent: corner_nw_decorator
			{
				Positioner corner_nw_decoratorPositioner = new Positioner();
				corner_nw_decoratorPositioner.onCheckOut();
				corner_nw_decoratorPositioner.setElementMap(elementMap);
				corner_nw_decoratorPositioner.setAlign(Anchor.NORTH_WEST);
				// Attach to parent
				corner_nw_decorator.addChild(corner_nw_decoratorPositioner);
				corner_nw_decoratorPositioner.onAttach();
				// End of element corner_nw_decoratorPositioner
				corner_nw_decoratorPositioner.onChildrenAdded();
			}
			// End of element corner_nw_decorator
			corner_nw_decorator.onChildrenAdded();
		}
		// Icon corner_ne_decorator
		// parent: scrollDecorators
		{
			Icon corner_ne_decorator = new Icon();
			corner_ne_decorator.onCheckOut();
			corner_ne_decorator.setElementMap(elementMap);
			corner_ne_decorator.setStyle("ScrollCornerDecoratorNE");
			corner_ne_decorator.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(corner_ne_decorator);
			corner_ne_decorator.onAttach();
			// Positioner corner_ne_decoratorPositioner
			// parent: corner_ne_decorator
			{
				Positioner corner_ne_decoratorPositioner = new Positioner();
				corner_ne_decoratorPositioner.onCheckOut();
				corner_ne_decoratorPositioner.setElementMap(elementMap);
				corner_ne_decoratorPositioner.setAlign(Anchor.NORTH_EAST);
				// Attach to parent
				corner_ne_decorator.addChild(corner_ne_decoratorPositioner);
				corner_ne_decoratorPositioner.onAttach();
				// End of element corner_ne_decoratorPositioner
				corner_ne_decoratorPositioner.onChildrenAdded();
			}
			// End of element corner_ne_decorator
			corner_ne_decorator.onChildrenAdded();
		}
		// Icon corner_se_decorator
		// parent: scrollDecorators
		{
			Icon corner_se_decorator = new Icon();
			corner_se_decorator.onCheckOut();
			corner_se_decorator.setElementMap(elementMap);
			corner_se_decorator.setStyle("ScrollCornerDecoratorSE");
			corner_se_decorator.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(corner_se_decorator);
			corner_se_decorator.onAttach();
			// Positioner corner_se_decoratorPositioner
			// parent: corner_se_decorator
			{
				Positioner corner_se_decoratorPositioner = new Positioner();
				corner_se_decoratorPositioner.onCheckOut();
				corner_se_decoratorPositioner.setElementMap(elementMap);
				corner_se_decoratorPositioner.setAlign(Anchor.SOUTH_EAST);
				// Attach to parent
				corner_se_decorator.addChild(corner_se_decoratorPositioner);
				corner_se_decoratorPositioner.onAttach();
				// End of element corner_se_decoratorPositioner
				corner_se_decoratorPositioner.onChildrenAdded();
			}
			// End of element corner_se_decorator
			corner_se_decorator.onChildrenAdded();
		}
		// Icon corner_sw_decorator
		// parent: scrollDecorators
		{
			Icon corner_sw_decorator = new Icon();
			corner_sw_decorator.onCheckOut();
			corner_sw_decorator.setElementMap(elementMap);
			corner_sw_decorator.setStyle("ScrollCornerDecoratorSW");
			corner_sw_decorator.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(corner_sw_decorator);
			corner_sw_decorator.onAttach();
			// Positioner corner_sw_decoratorPositioner
			// parent: corner_sw_decorator
			{
				Positioner corner_sw_decoratorPositioner = new Positioner();
				corner_sw_decoratorPositioner.onCheckOut();
				corner_sw_decoratorPositioner.setElementMap(elementMap);
				corner_sw_decoratorPositioner.setAlign(Anchor.SOUTH_WEST);
				// Attach to parent
				corner_sw_decorator.addChild(corner_sw_decoratorPositioner);
				corner_sw_decoratorPositioner.onAttach();
				// End of element corner_sw_decoratorPositioner
				corner_sw_decoratorPositioner.onChildrenAdded();
			}
			// End of element corner_sw_decorator
			corner_sw_decorator.onChildrenAdded();
		}
		// Icon vertical_scroll_decorator_w
		// parent: scrollDecorators
		{
			Icon vertical_scroll_decorator_w = new Icon();
			vertical_scroll_decorator_w.onCheckOut();
			vertical_scroll_decorator_w.setElementMap(elementMap);
			// Both vertical edges share this style. Only the WEST or EAST anchor of their
			// positioners tells them apart.
			vertical_scroll_decorator_w.setStyle("ScrollVerticalDecorator");
			vertical_scroll_decorator_w.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(vertical_scroll_decorator_w);
			vertical_scroll_decorator_w.onAttach();
			// Positioner vertical_scroll_decorator_wPositioner
			// parent: vertical_scroll_decorator_w
			{
				Positioner vertical_scroll_decorator_wPositioner = new Positioner();
				vertical_scroll_decorator_wPositioner.onCheckOut();
				vertical_scroll_decorator_wPositioner.setElementMap(elementMap);
				vertical_scroll_decorator_wPositioner.setAlign(Anchor.WEST);
				// Attach to parent
				vertical_scroll_decorator_w.addChild(vertical_scroll_decorator_wPositioner);
				vertical_scroll_decorator_wPositioner.onAttach();
				// End of element vertical_scroll_decorator_wPositioner
				vertical_scroll_decorator_wPositioner.onChildrenAdded();
			}
			// End of element vertical_scroll_decorator_w
			vertical_scroll_decorator_w.onChildrenAdded();
		}
		// Icon vertical_scroll_decorator_e
		// parent: scrollDecorators
		{
			Icon vertical_scroll_decorator_e = new Icon();
			vertical_scroll_decorator_e.onCheckOut();
			vertical_scroll_decorator_e.setElementMap(elementMap);
			// Same style as the west edge. The EAST anchor below is the only difference.
			vertical_scroll_decorator_e.setStyle("ScrollVerticalDecorator");
			vertical_scroll_decorator_e.setNonBlocking(true);
			// Attach to parent
			scrollDecorators.addChild(vertical_scroll_decorator_e);
			vertical_scroll_decorator_e.onAttach();
			// Positioner vertical_scroll_decorator_ePositioner
			// parent: vertical_scroll_decorator_e
			{
				Positioner vertical_scroll_decorator_ePositioner = new Positioner();
				vertical_scroll_decorator_ePositioner.onCheckOut();
				vertical_scroll_decorator_ePositioner.setElementMap(elementMap);
				vertical_scroll_decorator_ePositioner.setAlign(Anchor.EAST);
				// Attach to parent
				vertical_scroll_decorator_e.addChild(vertical_scroll_decorator_ePositioner);
				vertical_scroll_decorator_ePositioner.onAttach();
				// End of element vertical_scroll_decorator_ePositioner
				vertical_scroll_decorator_ePositioner.onChildrenAdded();
			}
			// End of element vertical_scroll_decorator_e
			vertical_scroll_decorator_e.onChildrenAdded();
		}
		// Icon horizontal_scroll_decorator_s
		// parent: scrollDecorators
		{
			Icon horizontal_scroll_decorator_s = new Icon();
			horizontal_scroll_decorator_s.onCheckOut();
			horizontal_scroll_decorator_s.setElementMap(elementMap);
			// The top and bottom edges both use TiledScrollBottom. Only the SOUTH or NORTH anchor
			// of their positioners tells them apart.
			horizontal_scroll_decorator_s.setStyle("TiledScrollBottom");
			horizontal_scroll_decorator_s.setNonBlocking(true);
			// The icon's display size and its positioner's size are set separately. Both
			// horizontal edges use the same pair of values.
			horizontal_scroll_decorator_s.setDisplaySize(new ExtendedDimension(300, 2));
			// Attach to parent
			scrollDecorators.addChild(horizontal_scroll_decorator_s);
			horizontal_scroll_decorator_s.onAttach();
			// Positioner horizontal_scroll_decorator_sPositioner
			// parent: horizontal_scroll_decorator_s
			{
				Positioner horizontal_scroll_decorator_sPositioner = new Positioner();
				horizontal_scroll_decorator_sPositioner.onCheckOut();
				horizontal_scroll_decorator_sPositioner.setElementMap(elementMap);
				horizontal_scroll_decorator_sPositioner.setAlign(Anchor.SOUTH);
				horizontal_scroll_decorator_sPositioner.setSize(new ExtendedDimension(100, -2));
				// Attach to parent
				horizontal_scroll_decorator_s.addChild(horizontal_scroll_decorator_sPositioner);
				horizontal_scroll_decorator_sPositioner.onAttach();
				// End of element horizontal_scroll_decorator_sPositioner
				horizontal_scroll_decorator_sPositioner.onChildrenAdded();
			}
			// End of element horizontal_scroll_decorator_s
			horizontal_scroll_decorator_s.onChildrenAdded();
		}
		// Icon horizontal_scroll_decorator_n
		// parent: scrollDecorators
		{
			Icon horizontal_scroll_decorator_n = new Icon();
			horizontal_scroll_decorator_n.onCheckOut();
			horizontal_scroll_decorator_n.setElementMap(elementMap);
			// Same style, display size and positioner size as the south edge. Only the NORTH
			// anchor differs.
			horizontal_scroll_decorator_n.setStyle("TiledScrollBottom");
			horizontal_scroll_decorator_n.setNonBlocking(true);
			horizontal_scroll_decorator_n.setDisplaySize(new ExtendedDimension(300, 2));
			// Attach to parent
			scrollDecorators.addChild(horizontal_scroll_decorator_n);
			horizontal_scroll_decorator_n.onAttach();
			// Positioner horizontal_scroll_decorator_nPositioner
			// parent: horizontal_scroll_decorator_n
			{
				Positioner horizontal_scroll_decorator_nPositioner = new Positioner();
				horizontal_scroll_decorator_nPositioner.onCheckOut();
				horizontal_scroll_decorator_nPositioner.setElementMap(elementMap);
				horizontal_scroll_decorator_nPositioner.setAlign(Anchor.NORTH);
				horizontal_scroll_decorator_nPositioner.setSize(new ExtendedDimension(100, -2));
				// Attach to parent
				horizontal_scroll_decorator_n.addChild(horizontal_scroll_decorator_nPositioner);
				horizontal_scroll_decorator_nPositioner.onAttach();
				// End of element horizontal_scroll_decorator_nPositioner
				horizontal_scroll_decorator_nPositioner.onChildrenAdded();
			}
			// End of element horizontal_scroll_decorator_n
			horizontal_scroll_decorator_n.onChildrenAdded();
		}
		// End of element scrollDecorators
		scrollDecorators.onChildrenAdded();
		
		return scrollDecorators;
	}
	
	/**
	 * Builds the nation information panel and attaches it to parent. In order it adds a visibility
	 * binding, a vertical layout, the territories title, the territories content and the diplomacy
	 * title, then the sections from createDiplomacyPanel and createOtherNationsSection. Returns
	 * nation_territories.
	 */
	public Container2 buildNationInfoPanel(Container2 parent)
	{
        // Same stack precondition as buildScrollDecorators: peek throws EmptyStackException when
        // no map has been pushed.
        ElementMap elementMap = elementMapStack.peek();
        
		// Panel nation_territories
		Panel2 nation_territories = Panel2.checkOut();
		nation_territories.setElementMap(elementMap);
		// Attach to parent
		parent.addChild(nation_territories);
		nation_territories.onAttach();
		// DataBinding input_nationCurrentPageIndex
		// parent: nation_territories
		{
			DataBinding input_nationCurrentPageIndex = DataBinding.checkOut();
			input_nationCurrentPageIndex.setElementMap(elementMap);
			// Drives the "visible" attribute of nation_territories from the value named
			// nationCurrentPageIndex, through the condition below.
			input_nationCurrentPageIndex.setAttribute("visible");
			input_nationCurrentPageIndex.setName("nationCurrentPageIndex");
			// Attach to parent
			nation_territories.addChild(input_nationCurrentPageIndex);
			input_nationCurrentPageIndex.onAttach();
			// Condition3 condition
			// parent: input_nationCurrentPageIndex
			{
				Condition3 condition = new Condition3();
				condition.onCheckOut();
				condition.setElementMap(elementMap);
				// Attach to parent
				input_nationCurrentPageIndex.addChild(condition);
				condition.onAttach();
				// ConstantValue2 conditionConstant
				// parent: condition
				{
					ConstantValue2 conditionConstant = new ConstantValue2();
					conditionConstant.onCheckOut();
					conditionConstant.setElementMap(elementMap);
					// The constant is given as the string "3", not as a number.
					conditionConstant.setValue("3");
					// Attach to parent
					condition.addChild(conditionConstant);
					conditionConstant.onAttach();
					// End of element conditionConstant
					conditionConstant.onChildrenAdded();
				}
				// End of element condition
				condition.onChildrenAdded();
			}
			// End of element input_nationCurrentPageIndex
			input_nationCurrentPageIndex.onChildrenAdded();
		}
		// LinearLayout nationLLayout
		// parent: nation_territories
		{
			// Vertical layout anchored north. The panels after it are added to nation_territories
			// in the order they appear in this method.
			LinearLayout nationLLayout = LinearLayout.checkOut();
			nationLLayout.setAlign(CompassAnchor.NORTH);
			nationLLayout.setHorizontal(false);
			// Attach to parent
			nation_territories.addChild(nationLLayout);
			nationLLayout.onAttach();
			// End of element nationLLayout
			nationLLayout.onChildrenAdded();
		}
		// Appearance nation_territoriesAppearance
		// parent: nation_territories
		{
			// Appearances are taken from their own widget with getAppearance rather than checked
			// out, then added to that same widget as a child.
			Appearance nation_territoriesAppearance = nation_territories.getAppearance();
			nation_territoriesAppearance.setElementMap(elementMap);
			// Attach to parent
			nation_territories.addChild(nation_territoriesAppearance);
			nation_territoriesAppearance.onAttach();
			// PaddingElement nation_territoriesPadding
			// parent: nation_territoriesAppearance
			{
				PaddingElement nation_territoriesPadding = new PaddingElement();
				nation_territoriesPadding.onCheckOut();
				nation_territoriesPadding.setElementMap(elementMap);
				// java.awt.Insets takes top, left, bottom, right, so this pads 15 on the left
				// only.
				nation_territoriesPadding.setInsets(new Insets(0, 15, 0, 0));
				// Attach to parent
				nation_territoriesAppearance.addChild(nation_territoriesPadding);
				nation_territoriesPadding.onAttach();
				// End of element nation_territoriesPadding
				nation_territoriesPadding.onChildrenAdded();
			}
			// End of element nation_territoriesAppearance
			nation_territoriesAppearance.onChildrenAdded();
		}
		// Panel nationTitle_territories
		// parent: nation_territories
		Panel2 nationTitle_territories = Panel2.checkOut();
		nationTitle_territories.setElementMap(elementMap);
		nationTitle_territories.setStyle("EncyclopediaSplashTitle");
		// The diplomacy title repeats this style and the 280x38 size, so change both titles
		// together.
		nationTitle_territories.setPrefSize(new ExtendedDimension(280, 38));
		nationTitle_territories.setExpandable(false);
		// Attach to parent
		nation_territories.addChild(nationTitle_territories);
		nationTitle_territories.onAttach();
		// ContentSizer nationTitle_territoriesContentSizer
		// parent: nationTitle_territories
		{
			ContentSizer nationTitle_territoriesContentSizer = new ContentSizer();
			nationTitle_territoriesContentSizer.onCheckOut();
			nationTitle_territoriesContentSizer.setAdaptToContentSize(true);
			// Attach to parent
			nationTitle_territories.addChild(nationTitle_territoriesContentSizer);
			nationTitle_territoriesContentSizer.onAttach();
			// End of element nationTitle_territoriesContentSizer
			nationTitle_territoriesContentSizer.onChildrenAdded();
		}
		// Appearance nationTitle_territoriesAppearance
		// parent: nationTitle_territories
		{
			Appearance nationTitle_territoriesAppearance = nationTitle_territories.getAppearance();
			nationTitle_territoriesAppearance.setElementMap(elementMap);
			// Attach to parent
			nationTitle_territories.addChild(nationTitle_territoriesAppearance);
			nationTitle_territoriesAppearance.onAttach();
			// PaddingElement nationTitle_territoriesPadding
			// parent: nationTitle_territoriesAppearance
			{
				PaddingElement nationTitle_territoriesPadding = new PaddingElement();
				nationTitle_territoriesPadding.onCheckOut();
				nationTitle_territoriesPadding.setElementMap(elementMap);
				// Pads 20 on the left only, the same inset as the diplomacy title further down.
				nationTitle_territoriesPadding.setInsets(new Insets(0, 20, 0, 0));
				// Attach to parent
				nationTitle_territoriesAppearance.addChild(nationTitle_territoriesPadding);
				nationTitle_territoriesPadding.onAttach();
				// End of element nationTitle_territoriesPadding
				nationTitle_territoriesPadding.onChildrenAdded();
			}
			// End of element nationTitle_territoriesAppearance
			nationTitle_territoriesAppearance.onChildrenAdded();
		}
		// Label3 nationTitle_territoriesLabel
		// parent: nationTitle_territories
		{
			Label3 nationTitle_territoriesLabel = new Label3();
			nationTitle_territoriesLabel.onCheckOut();
			nationTitle_territoriesLabel.setElementMap(elementMap);
			nationTitle_territoriesLabel.setStyle("StyledBold16White");
			nationTitle_territoriesLabel.setNonBlocking(true);
			nationTitle_territoriesLabel.setExpandable(false);
			// The source string is exactly the placeholder, so the label text ends up as the
			// translation alone. For example, if the key translates to "Territories", the label
			// shows "Territories". String.replace throws NullPointerException if translate returns
			// null.
			nationTitle_territoriesLabel.setText("%map.territories%".replace("%map.territories%", Translator.getInstance().translate("map.territories")));
			// Attach to parent
			nationTitle_territories.addChild(nationTitle_territoriesLabel);
			nationTitle_territoriesLabel.onAttach();
			// Positioner nationTitle_territoriesLabelPositioner
			// parent: nationTitle_territoriesLabel
			{
				Positioner nationTitle_territoriesLabelPositioner = new Positioner();
				nationTitle_territoriesLabelPositioner.onCheckOut();
				nationTitle_territoriesLabelPositioner.setElementMap(elementMap);
				nationTitle_territoriesLabelPositioner.setAlign(Anchor.WEST);
				// Attach to parent
				nationTitle_territoriesLabel.addChild(nationTitle_territoriesLabelPositioner);
				nationTitle_territoriesLabelPositioner.onAttach();
				// End of element nationTitle_territoriesLabelPositioner
				nationTitle_territoriesLabelPositioner.onChildrenAdded();
			}
			// Appearance nationTitle_territoriesLabelAppearance
			// parent: nationTitle_territoriesLabel
			{
				// This appearance is cast to AlignableAppearance below, so a label whose
				// appearance is another type throws ClassCastException.
				Appearance nationTitle_territoriesLabelAppearance = nationTitle_territoriesLabel.getAppearance();
				nationTitle_territoriesLabelAppearance.setElementMap(elementMap);
				((AlignableAppearance) nationTitle_territoriesLabelAppearance).setAlignment(CompassAnchor.WEST);
				// Attach to parent
				nationTitle_territoriesLabel.addChild(nationTitle_territoriesLabelAppearance);
				nationTitle_territoriesLabelAppearance.onAttach();
				// End of element nationTitle_territoriesLabelAppearance
				nationTitle_territoriesLabelAppearance.onChildrenAdded();
			}
			// End of element nationTitle_territoriesLabel
			nationTitle_territoriesLabel.onChildrenAdded();
		}
		// End of element nationTitle_territories
		nationTitle_territories.onChildrenAdded();
		// Panel nation_territories_content
		// parent: nation_territories
		Panel2 nation_territories_content = Panel2.checkOut();
		nation_territories_content.setElementMap(elementMap);
		nation_territories_content.setExpandable(false);
		// Fixed preferred size of 395x75 and not expandable. The decorators, the bar list, the
		// progress bar panel and the 350-wide plot list are all placed inside it.
		nation_territories_content.setPrefSize(new ExtendedDimension(395, 75));
		// Attach to parent
		nation_territories.addChild(nation_territories_content);
		nation_territories_content.onAttach();
		// Aligner nation_territories_contentAligner
		// parent: nation_territories_content
		{
			Aligner nation_territories_contentAligner = new Aligner();
			nation_territories_contentAligner.onCheckOut();
			nation_territories_contentAligner.setElementMap(elementMap);
			nation_territories_contentAligner.setAlign(CompassAnchor.WEST);
			// Attach to parent
			nation_territories_content.addChild(nation_territories_contentAligner);
			nation_territories_contentAligner.onAttach();
			// End of element nation_territories_contentAligner
			nation_territories_contentAligner.onChildrenAdded();
		}
		// ContentSizer nation_territories_contentContentSizer
		// parent: nation_territories_content
		{
			ContentSizer nation_territories_contentContentSizer = new ContentSizer();
			nation_territories_contentContentSizer.onCheckOut();
			nation_territories_contentContentSizer.setAdaptToContentSize(true);
			// Attach to parent
			nation_territories_content.addChild(nation_territories_contentContentSizer);
			nation_territories_contentContentSizer.onAttach();
			// End of element nation_territories_contentContentSizer
			nation_territories_contentContentSizer.onChildrenAdded();
		}
		// Icon left_decorator
		// parent: nation_territories_content
		{
			Icon left_decorator = new Icon();
			left_decorator.onCheckOut();
			left_decorator.setElementMap(elementMap);
			// Display size and positioner size are both 83x39, and the right decorator repeats the
			// same pair. All four values have to change together to stay matched.
			left_decorator.setDisplaySize(new ExtendedDimension(83, 39));
			left_decorator.setStyle("NationLeftDecorator");
			// Attach to parent
			nation_territories_content.addChild(left_decorator);
			left_decorator.onAttach();
			// Positioner left_decoratorPositioner
			// parent: left_decorator
			{
				Positioner left_decoratorPositioner = new Positioner();
				left_decoratorPositioner.onCheckOut();
				left_decoratorPositioner.setElementMap(elementMap);
				left_decoratorPositioner.setAlign(Anchor.NORTH_WEST);
				left_decoratorPositioner.setSize(new ExtendedDimension(83, 39));
				// Attach to parent
				left_decorator.addChild(left_decoratorPositioner);
				left_decoratorPositioner.onAttach();
				// End of element left_decoratorPositioner
				left_decoratorPositioner.onChildrenAdded();
			}
			// End of element left_decorator
			left_decorator.onChildrenAdded();
		}
		// Icon right_decorator
		// parent: nation_territories_content
		{
			Icon right_decorator = new Icon();
			right_decorator.onCheckOut();
			right_decorator.setElementMap(elementMap);
			right_decorator.setDisplaySize(new ExtendedDimension(83, 39));
			right_decorator.setStyle("NationRightDecorator");
			// Attach to parent
			nation_territories_content.addChild(right_decorator);
			right_decorator.onAttach();
			// Positioner right_decoratorPositioner
			// parent: right_decorator
			{
				Positioner right_decoratorPositioner = new Positioner();
				right_decoratorPositioner.onCheckOut();
				right_decoratorPositioner.setElementMap(elementMap);
				right_decoratorPositioner.setAlign(Anchor.NORTH_EAST);
				right_decoratorPositioner.setSize(new ExtendedDimension(83, 39));
				// Attach to parent
				right_decorator.addChild(right_decoratorPositioner);
				right_decoratorPositioner.onAttach();
				// End of element right_decoratorPositioner
				right_decoratorPositioner.onChildrenAdded();
			}
			// End of element right_decorator
			right_decorator.onChildrenAdded();
		}
		// ColumnLayout nation_territories_contentList
		// parent: nation_territories_content
		{
			ColumnLayout nation_territories_contentList = new ColumnLayout();
			nation_territories_contentList.onCheckOut();
			nation_territories_contentList.setElementMap(elementMap);
			// Attach to parent
			nation_territories_content.addChild(nation_territories_contentList);
			nation_territories_contentList.onAttach();
			// Positioner nation_territories_contentListPositioner
			// parent: nation_territories_contentList
			{
				Positioner nation_territories_contentListPositioner = new Positioner();
				nation_territories_contentListPositioner.onCheckOut();
				nation_territories_contentListPositioner.setElementMap(elementMap);
				// The list's positioner and each item's positioner both use 330x15. The progress
				// bar panel below uses 330x16.
				nation_territories_contentListPositioner.setSize(new ExtendedDimension(330, 15));
				nation_territories_contentListPositioner.setAlign(Anchor.NORTH);
				// Attach to parent
				nation_territories_contentList.addChild(nation_territories_contentListPositioner);
				nation_territories_contentListPositioner.onAttach();
				// End of element nation_territories_contentListPositioner
				nation_territories_contentListPositioner.onChildrenAdded();
			}
			// DataBinding input_nationSortedTerritories
			// parent: nation_territories_contentList
			{
				// Fills the column layout's content from sortedNationTerritoriesList on the
				// binding named "nation". The plot marker list further down binds the same field.
				DataBinding input_nationSortedTerritories = DataBinding.checkOut();
				input_nationSortedTerritories.setElementMap(elementMap);
				input_nationSortedTerritories.setAttribute("content");
				input_nationSortedTerritories.setName("nation");
				input_nationSortedTerritories.setField("sortedNationTerritoriesList");
				// Attach to parent
				nation_territories_contentList.addChild(input_nationSortedTerritories);
				input_nationSortedTerritories.onAttach();
				// End of element input_nationSortedTerritories
				input_nationSortedTerritories.onChildrenAdded();
			}
			// ContentSizer nation_territories_contentListContentSizer
			// parent: nation_territories_contentList
			{
				ContentSizer nation_territories_contentListContentSizer = new ContentSizer();
				nation_territories_contentListContentSizer.onCheckOut();
				// Attach to parent
				nation_territories_contentList.addChild(nation_territories_contentListContentSizer);
				nation_territories_contentListContentSizer.onAttach();
				// End of element nation_territories_contentListContentSizer
				nation_territories_contentListContentSizer.onChildrenAdded();
			}
			// ItemList3 nation_territories_contentListList
			// parent: nation_territories_contentList
			{
				ItemList3 nation_territories_contentListList = new ItemList3();
				nation_territories_contentListList.onCheckOut();
				nation_territories_contentListList.setElementMap(elementMap);
				// Attach to parent
				nation_territories_contentList.addChild(nation_territories_contentListList);
				nation_territories_contentListList.onAttach();
				// Condition3 nation_territories_contentListListCondition
				// parent: nation_territories_contentListList
				{
					Condition3 nation_territories_contentListListCondition = new Condition3();
					nation_territories_contentListListCondition.onCheckOut();
					nation_territories_contentListListCondition.setElementMap(elementMap);
					// Attach to parent
					nation_territories_contentListList.addChild(nation_territories_contentListListCondition);
					nation_territories_contentListListCondition.onAttach();
					// Wrapper nation_territories_contentListListConditionTrue
					// parent: nation_territories_contentListListCondition
					{
						Wrapper nation_territories_contentListListConditionTrue = new Wrapper();
						nation_territories_contentListListConditionTrue.onCheckOut();
						nation_territories_contentListListConditionTrue.setElementMap(elementMap);
						// Attach to parent
						nation_territories_contentListListCondition.addChild(nation_territories_contentListListConditionTrue);
						nation_territories_contentListListConditionTrue.onAttach();
						// Placeholder input_color2
						// parent: nation_territories_contentListListConditionTrue
						{
							Placeholder input_color2 = new Placeholder();
							input_color2.onCheckOut();
							input_color2.setElementMap(elementMap);
							// Attach to parent
							nation_territories_contentListListConditionTrue.addChild(input_color2);
							input_color2.onAttach();
							// End of element input_color2
							input_color2.onChildrenAdded();
						}
						// End of element nation_territories_contentListListConditionTrue
						nation_territories_contentListListConditionTrue.onChildrenAdded();
					}
					// End of element nation_territories_contentListListCondition
					nation_territories_contentListListCondition.onChildrenAdded();
				}
				// Positioner nation_territories_contentListListPositioner
				// parent: nation_territories_contentListList
				{
					Positioner nation_territories_contentListListPositioner = new Positioner();
					nation_territories_contentListListPositioner.onCheckOut();
					nation_territories_contentListListPositioner.setElementMap(elementMap);
					nation_territories_contentListListPositioner.setSize(new ExtendedDimension(330, 15));
					// Attach to parent
					nation_territories_contentListList.addChild(nation_territories_contentListListPositioner);
					nation_territories_contentListListPositioner.onAttach();
					// End of element nation_territories_contentListListPositioner
					nation_territories_contentListListPositioner.onChildrenAdded();
				}
				// ProgressBar nation_territories_contentListListProgressBar
				// parent: nation_territories_contentListList
				{
					ProgressBar nation_territories_contentListListProgressBar = new ProgressBar();
					nation_territories_contentListListProgressBar.onCheckOut();
					nation_territories_contentListListProgressBar.setElementMap(elementMap);
					nation_territories_contentListListProgressBar.setStyle("xp2");
					// Both tweens are off, so the bar is not animated toward a new value in either
					// direction.
					nation_territories_contentListListProgressBar.setUseIncreaseProgressTween(false);
					nation_territories_contentListListProgressBar.setUseDecreaseProgressTween(false);
					// Attach to parent
					nation_territories_contentListList.addChild(nation_territories_contentListListProgressBar);
					nation_territories_contentListListProgressBar.onAttach();
					// FieldBinding nation_territories_contentListListProgressBarValue
					// parent: nation_territories_contentListListProgressBar
					{
						FieldBinding nation_territories_contentListListProgressBarValue = new FieldBinding();
						nation_territories_contentListListProgressBarValue.onCheckOut();
						nation_territories_contentListListProgressBarValue.setElementMap(elementMap);
						nation_territories_contentListListProgressBarValue.setAttribute("value");
						// Each bar's value is read from its item's territoriesRatio. The plot
						// markers use territoriesRatioPerc instead.
						nation_territories_contentListListProgressBarValue.setField("territoriesRatio");
						// Attach to parent
						nation_territories_contentListListProgressBar.addChild(nation_territories_contentListListProgressBarValue);
						nation_territories_contentListListProgressBarValue.onAttach();
						// End of element nation_territories_contentListListProgressBarValue
						nation_territories_contentListListProgressBarValue.onChildrenAdded();
					}
					// Appearance nation_territories_contentListListProgressBarAppearance
					// parent: nation_territories_contentListListProgressBar
					{
						Appearance nation_territories_contentListListProgressBarAppearance = nation_territories_contentListListProgressBar.getAppearance();
						nation_territories_contentListListProgressBarAppearance.setElementMap(elementMap);
						// Attach to parent
						nation_territories_contentListListProgressBar.addChild(nation_territories_contentListListProgressBarAppearance);
						nation_territories_contentListListProgressBarAppearance.onAttach();
						// ColorElement progressColor
						// parent: nation_territories_contentListListProgressBarAppearance
						{
							ColorElement progressColor = ColorElement.checkOut();
							progressColor.setElementMap(elementMap);
							progressColor.setName("progressBar");
							// Attach to parent
							nation_territories_contentListListProgressBarAppearance.addChild(progressColor);
							progressColor.onAttach();
							// FieldBinding territoriesRatio
							// parent: progressColor
							{
								// Despite its variable name, this binding reads nationColor, not a
								// ratio. It feeds the "color" attribute of the progressBar color
								// element, so each item's bar takes that item's color.
								FieldBinding territoriesRatio = new FieldBinding();
								territoriesRatio.onCheckOut();
								territoriesRatio.setElementMap(elementMap);
								territoriesRatio.setAttribute("color");
								territoriesRatio.setField("nationColor");
								// Attach to parent
								progressColor.addChild(territoriesRatio);
								territoriesRatio.onAttach();
								// End of element territoriesRatio
								territoriesRatio.onChildrenAdded();
							}
							// End of element progressColor
							progressColor.onChildrenAdded();
						}
						// End of element nation_territories_contentListListProgressBarAppearance
						nation_territories_contentListListProgressBarAppearance.onChildrenAdded();
					}
					// End of element nation_territories_contentListListProgressBar
					nation_territories_contentListListProgressBar.onChildrenAdded();
				}
				// End of element nation_territories_contentListList
				nation_territories_contentListList.onChildrenAdded();
			}
			// End of element nation_territories_contentList
			nation_territories_contentList.onChildrenAdded();
		}
		// Panel nation_territories_progressBar
		// parent: nation_territories_content
		{
			Panel2 nation_territories_progressBar = Panel2.checkOut();
			nation_territories_progressBar.setElementMap(elementMap);
			nation_territories_progressBar.setStyle("ProgressBar");
			// Preferred width is 0 here, while the positioner below sizes this panel to 330x16.
			nation_territories_progressBar.setPrefSize(new ExtendedDimension(0, 16));
			// Attach to parent
			nation_territories_content.addChild(nation_territories_progressBar);
			nation_territories_progressBar.onAttach();
			// Positioner nation_territories_progressBarPositioner
			// parent: nation_territories_progressBar
			{
				Positioner nation_territories_progressBarPositioner = new Positioner();
				nation_territories_progressBarPositioner.onCheckOut();
				nation_territories_progressBarPositioner.setElementMap(elementMap);
				nation_territories_progressBarPositioner.setSize(new ExtendedDimension(330, 16));
				nation_territories_progressBarPositioner.setAlign(Anchor.NORTH);
				// Attach to parent
				nation_territories_progressBar.addChild(nation_territories_progressBarPositioner);
				nation_territories_progressBarPositioner.onAttach();
				// End of element nation_territories_progressBarPositioner
				nation_territories_progressBarPositioner.onChildrenAdded();
			}
			// End of element nation_territories_progressBar
			nation_territories_progressBar.onChildrenAdded();
		}
		// ColumnLayout nation_plots_content
		// parent: nation_territories_content
		{
			ColumnLayout nation_plots_content = new ColumnLayout();
			nation_plots_content.onCheckOut();
			nation_plots_content.setElementMap(elementMap);
			// Preferred size and positioner size are both 350x64.
			nation_plots_content.setPrefSize(new ExtendedDimension(350, 64));
			// Attach to parent
			nation_territories_content.addChild(nation_plots_content);
			nation_plots_content.onAttach();
			// Positioner nation_plots_contentPositioner
			// parent: nation_plots_content
			{
				Positioner nation_plots_contentPositioner = new Positioner();
				nation_plots_contentPositioner.onCheckOut();
				nation_plots_contentPositioner.setElementMap(elementMap);
				nation_plots_contentPositioner.setSize(new ExtendedDimension(350, 64));
				nation_plots_contentPositioner.setAlign(Anchor.SOUTH);
				// Attach to parent
				nation_plots_content.addChild(nation_plots_contentPositioner);
				nation_plots_contentPositioner.onAttach();
				// End of element nation_plots_contentPositioner
				nation_plots_contentPositioner.onChildrenAdded();
			}
			// DataBinding input_nationPlotsRatios
			// parent: nation_plots_content
			{
				// Same binding name and field as input_nationSortedTerritories. The bar list and
				// the plot marker list therefore read one source list, and renaming the field
				// means changing both bindings.
				DataBinding input_nationPlotsRatios = DataBinding.checkOut();
				input_nationPlotsRatios.setElementMap(elementMap);
				input_nationPlotsRatios.setAttribute("content");
				input_nationPlotsRatios.setName("nation");
				input_nationPlotsRatios.setField("sortedNationTerritoriesList");
				// Attach to parent
				nation_plots_content.addChild(input_nationPlotsRatios);
				input_nationPlotsRatios.onAttach();
				// End of element input_nationPlotsRatios
				input_nationPlotsRatios.onChildrenAdded();
			}
			// ContentSizer nation_plots_contentContentSizer
			// parent: nation_plots_content
			{
				ContentSizer nation_plots_contentContentSizer = new ContentSizer();
				nation_plots_contentContentSizer.onCheckOut();
				nation_plots_contentContentSizer.setAdaptToContentSize(true);
				// Attach to parent
				nation_plots_content.addChild(nation_plots_contentContentSizer);
				nation_plots_contentContentSizer.onAttach();
				// End of element nation_plots_contentContentSizer
				nation_plots_contentContentSizer.onChildrenAdded();
			}
			// Appearance nation_plots_contentAppearance
			// parent: nation_plots_content
			{
				Appearance nation_plots_contentAppearance = nation_plots_content.getAppearance();
				nation_plots_contentAppearance.setElementMap(elementMap);
				// Attach to parent
				nation_plots_content.addChild(nation_plots_contentAppearance);
				nation_plots_contentAppearance.onAttach();
				// Padding nation_plots_contentPadding
				// parent: nation_plots_contentAppearance
				{
					Padding nation_plots_contentPadding = Padding.checkOut();
					nation_plots_contentPadding.setElementMap(elementMap);
					// Pads 10 on the left only.
					nation_plots_contentPadding.setInsets(new Insets(0, 10, 0, 0));
					// Attach to parent
					nation_plots_contentAppearance.addChild(nation_plots_contentPadding);
					nation_plots_contentPadding.onAttach();
					// End of element nation_plots_contentPadding
					nation_plots_contentPadding.onChildrenAdded();
				}
				// End of element nation_plots_contentAppearance
				nation_plots_contentAppearance.onChildrenAdded();
			}
			// ItemList3 plot_ratio_list
			// parent: nation_plots_content
			{
				ItemList3 plot_ratio_list = new ItemList3();
				plot_ratio_list.onCheckOut();
				plot_ratio_list.setElementMap(elementMap);
				// Attach to parent
				nation_plots_content.addChild(plot_ratio_list);
				plot_ratio_list.onAttach();
				// Condition3 plot_ratio_listCondition
				// parent: plot_ratio_list
				{
					Condition3 plot_ratio_listCondition = new Condition3();
					plot_ratio_listCondition.onCheckOut();
					plot_ratio_listCondition.setElementMap(elementMap);
					// Attach to parent
					plot_ratio_list.addChild(plot_ratio_listCondition);
					plot_ratio_listCondition.onAttach();
					// Wrapper plot_ratio_listConditionTrue
					// parent: plot_ratio_listCondition
					{
						Wrapper plot_ratio_listConditionTrue = new Wrapper();
						plot_ratio_listConditionTrue.onCheckOut();
						plot_ratio_listConditionTrue.setElementMap(elementMap);
						// Attach to parent
						plot_ratio_listCondition.addChild(plot_ratio_listConditionTrue);
						plot_ratio_listConditionTrue.onAttach();
						// Placeholder input_color3
						// parent: plot_ratio_listConditionTrue
						{
							Placeholder input_color3 = new Placeholder();
							input_color3.onCheckOut();
							input_color3.setElementMap(elementMap);
							// Attach to parent
							plot_ratio_listConditionTrue.addChild(input_color3);
							input_color3.onAttach();
							// End of element input_color3
							input_color3.onChildrenAdded();
						}
						// End of element plot_ratio_listConditionTrue
						plot_ratio_listConditionTrue.onChildrenAdded();
					}
					// End of element plot_ratio_listCondition
					plot_ratio_listCondition.onChildrenAdded();
				}
				// Positioner plot_ratio_listPositioner
				// parent: plot_ratio_list
				{
					Positioner plot_ratio_listPositioner = new Positioner();
					plot_ratio_listPositioner.onCheckOut();
					plot_ratio_listPositioner.setElementMap(elementMap);
					// The item positioner, the item panel and the glow icon all use 41x64.
					plot_ratio_listPositioner.setSize(new ExtendedDimension(41, 64));
					// Attach to parent
					plot_ratio_list.addChild(plot_ratio_listPositioner);
					plot_ratio_listPositioner.onAttach();
					// FieldBinding plot_ratio_listPositionerXPerc
					// parent: plot_ratio_listPositioner
					{
						FieldBinding plot_ratio_listPositionerXPerc = new FieldBinding();
						plot_ratio_listPositionerXPerc.onCheckOut();
						plot_ratio_listPositionerXPerc.setElementMap(elementMap);
						plot_ratio_listPositionerXPerc.setAttribute("xPerc");
						// Sets each plot marker's horizontal position from its item's
						// territoriesRatioPerc. This is a different field from the
						// territoriesRatio that drives the bar values.
						plot_ratio_listPositionerXPerc.setField("territoriesRatioPerc");
						// Attach to parent
						plot_ratio_listPositioner.addChild(plot_ratio_listPositionerXPerc);
						plot_ratio_listPositionerXPerc.onAttach();
						// End of element plot_ratio_listPositionerXPerc
						plot_ratio_listPositionerXPerc.onChildrenAdded();
					}
					// End of element plot_ratio_listPositioner
					plot_ratio_listPositioner.onChildrenAdded();
				}
				// Panel plot_ratio_listList
				// parent: plot_ratio_list
				Panel2 plot_ratio_listList = Panel2.checkOut();
				plot_ratio_listList.setElementMap(elementMap);
				plot_ratio_listList.setPrefSize(new ExtendedDimension(41, 64));
				// Attach to parent
				plot_ratio_list.addChild(plot_ratio_listList);
				plot_ratio_listList.onAttach();
				// ContentSizer nationPlotGlowContentSizer
				// parent: plot_ratio_listList
				{
					ContentSizer nationPlotGlowContentSizer = new ContentSizer();
					nationPlotGlowContentSizer.onCheckOut();
					nationPlotGlowContentSizer.setAdaptToContentSize(true);
					// Attach to parent
					plot_ratio_listList.addChild(nationPlotGlowContentSizer);
					nationPlotGlowContentSizer.onAttach();
					// End of element nationPlotGlowContentSizer
					nationPlotGlowContentSizer.onChildrenAdded();
				}
				// Icon nationPlotGlow
				// parent: plot_ratio_listList
				{
					Icon nationPlotGlow = new Icon();
					nationPlotGlow.onCheckOut();
					nationPlotGlow.setElementMap(elementMap);
					nationPlotGlow.setStyle("NationPlot");
					// Attach to parent
					plot_ratio_listList.addChild(nationPlotGlow);
					nationPlotGlow.onAttach();
					// Positioner nationPlotGlowPositioner
					// parent: nationPlotGlow
					{
						Positioner nationPlotGlowPositioner = new Positioner();
						nationPlotGlowPositioner.onCheckOut();
						nationPlotGlowPositioner.setElementMap(elementMap);
						nationPlotGlowPositioner.setAlign(Anchor.CENTER);
						nationPlotGlowPositioner.setSize(new ExtendedDimension(41, 64));
						// Attach to parent
						nationPlotGlow.addChild(nationPlotGlowPositioner);
						nationPlotGlowPositioner.onAttach();
						// End of element nationPlotGlowPositioner
						nationPlotGlowPositioner.onChildrenAdded();
					}
					// End of element nationPlotGlow
					nationPlotGlow.onChildrenAdded();
				}
				// Icon nationPlotIcon
				// parent: plot_ratio_listList
				{
					Icon nationPlotIcon = new Icon();
					nationPlotIcon.onCheckOut();
					nationPlotIcon.setElementMap(elementMap);
					// The icon is 30x30. It is drawn by the sprite bound to flagIconUrl below.
					nationPlotIcon.setDisplaySize(new ExtendedDimension(30, 30));
					PopupDisplayAction popupAction = new PopupDisplayAction();
					// The name inside the parentheses must match the id under which the popup is
					// added to elementMap further down. The hide callback below names no id.
					popupAction.setCallback("popup(nationPlotPopup)");
					nationPlotIcon.setOnPopupDisplay(popupAction);
					PopupHideAction closePopupAction = new PopupHideAction();
					closePopupAction.setCallback("closePopup");
					nationPlotIcon.setOnPopupHide(closePopupAction);
					// Attach to parent
					plot_ratio_listList.addChild(nationPlotIcon);
					nationPlotIcon.onAttach();
					// Popup nationPlotDescriptionPopup
					// parent: nationPlotIcon
					{
						String iD = "nationPlotPopup";
						Popup nationPlotDescriptionPopup = new Popup();
						nationPlotDescriptionPopup.onCheckOut();
						nationPlotDescriptionPopup.setElementMap(elementMap);
						// Registers the popup in elementMap under the id "nationPlotPopup", the
						// same name used in the display callback "popup(nationPlotPopup)" set
						// above. Renaming one without the other breaks the link between them. iD
						// is a literal, so only the elementMap null check decides whether the
						// popup is registered at all. Registration happens before addChild, so the
						// id is in the map before the popup is attached.
						if (elementMap != null && iD != null) elementMap.add(iD, nationPlotDescriptionPopup);
						nationPlotDescriptionPopup.setAlign(CompassAnchor.NORTH);
						nationPlotDescriptionPopup.setHotSpotPosition(CompassAnchor.SOUTH);
						// Attach to parent
						nationPlotIcon.addChild(nationPlotDescriptionPopup);
						nationPlotDescriptionPopup.onAttach();
						// Panel nationPlotPopupContent
						// parent: nationPlotDescriptionPopup
						{
							Panel2 nationPlotPopupContent = Panel2.checkOut();
							nationPlotPopupContent.setElementMap(elementMap);
							nationPlotPopupContent.setPrefSize(new ExtendedDimension(10, 0));
							nationPlotPopupContent.setStyle("popup");
							// Attach to parent
							nationPlotDescriptionPopup.addChild(nationPlotPopupContent);
							nationPlotPopupContent.onAttach();
							// Placement2 nationPlotPopupContentPlacement
							// parent: nationPlotPopupContent
							{
								Placement2 nationPlotPopupContentPlacement = Placement2.checkOut();
								nationPlotPopupContentPlacement.setElementMap(elementMap);
								nationPlotPopupContentPlacement.setData(Direction2.WEST);
								// Attach to parent
								nationPlotPopupContent.addChild(nationPlotPopupContentPlacement);
								nationPlotPopupContentPlacement.onAttach();
								// End of element nationPlotPopupContentPlacement
								nationPlotPopupContentPlacement.onChildrenAdded();
							}
							// Label3 nationPlotPopupLabel
							// parent: nationPlotPopupContent
							{
								Label3 nationPlotPopupLabel = new Label3();
								nationPlotPopupLabel.onCheckOut();
								nationPlotPopupLabel.setElementMap(elementMap);
								nationPlotPopupLabel.setStyle("PopupInformation");
								// Attach to parent
								nationPlotPopupContent.addChild(nationPlotPopupLabel);
								nationPlotPopupLabel.onAttach();
								// Appearance nationPlotPopupAppearance
								// parent: nationPlotPopupLabel
								{
									Appearance nationPlotPopupAppearance = nationPlotPopupLabel.getAppearance();
									nationPlotPopupAppearance.setElementMap(elementMap);
									((AlignableAppearance) nationPlotPopupAppearance).setAlignment(CompassAnchor.WEST);
									// Attach to parent
									nationPlotPopupLabel.addChild(nationPlotPopupAppearance);
									nationPlotPopupAppearance.onAttach();
									// End of element nationPlotPopupAppearance
									nationPlotPopupAppearance.onChildrenAdded();
								}
								// FieldBinding nationPlotName
								// parent: nationPlotPopupLabel
								{
									FieldBinding nationPlotName = new FieldBinding();
									nationPlotName.onCheckOut();
									nationPlotName.setElementMap(elementMap);
									nationPlotName.setAttribute("text");
									// The popup text is the current item's name field.
									nationPlotName.setField("name");
									// Attach to parent
									nationPlotPopupLabel.addChild(nationPlotName);
									nationPlotName.onAttach();
									// End of element nationPlotName
									nationPlotName.onChildrenAdded();
								}
								// End of element nationPlotPopupLabel
								nationPlotPopupLabel.onChildrenAdded();
							}
							// End of element nationPlotPopupContent
							nationPlotPopupContent.onChildrenAdded();
						}
						// End of element nationPlotDescriptionPopup
						nationPlotDescriptionPopup.onChildrenAdded();
					}
					// Positioner nationPlotIconPositioner
					// parent: nationPlotIcon
					{
						Positioner nationPlotIconPositioner = new Positioner();
						nationPlotIconPositioner.onCheckOut();
						nationPlotIconPositioner.setElementMap(elementMap);
						nationPlotIconPositioner.setAlign(Anchor.SOUTH);
						nationPlotIconPositioner.setYOffset(6);
						// Attach to parent
						nationPlotIcon.addChild(nationPlotIconPositioner);
						nationPlotIconPositioner.onAttach();
						// End of element nationPlotIconPositioner
						nationPlotIconPositioner.onChildrenAdded();
					}
					// Sprite nationPlotSprite
					// parent: nationPlotIcon
					{
						Sprite nationPlotSprite = Sprite.checkOut();
						nationPlotSprite.setElementMap(elementMap);
						// Attach to parent
						nationPlotIcon.addChild(nationPlotSprite);
						nationPlotSprite.onAttach();
						// FieldBinding nationFlagUrl
						// parent: nationPlotSprite
						{
							FieldBinding nationFlagUrl = new FieldBinding();
							nationFlagUrl.onCheckOut();
							nationFlagUrl.setElementMap(elementMap);
							nationFlagUrl.setAttribute("texture");
							// The sprite's texture comes from the current item's flagIconUrl.
							nationFlagUrl.setField("flagIconUrl");
							// Attach to parent
							nationPlotSprite.addChild(nationFlagUrl);
							nationFlagUrl.onAttach();
							// End of element nationFlagUrl
							nationFlagUrl.onChildrenAdded();
						}
						// End of element nationPlotSprite
						nationPlotSprite.onChildrenAdded();
					}
					// End of element nationPlotIcon
					nationPlotIcon.onChildrenAdded();
				}
				// Label4 nationPlotCount
				// parent: plot_ratio_listList
				{
					Label4 nationPlotCount = new Label4();
					nationPlotCount.onCheckOut();
					nationPlotCount.setElementMap(elementMap);
					nationPlotCount.setStyle("White16Bordered");
					// Attach to parent
					plot_ratio_listList.addChild(nationPlotCount);
					nationPlotCount.onAttach();
					// Positioner nationPlotCountPositioner
					// parent: nationPlotCount
					{
						Positioner nationPlotCountPositioner = new Positioner();
						nationPlotCountPositioner.onCheckOut();
						nationPlotCountPositioner.setElementMap(elementMap);
						nationPlotCountPositioner.setAlign(Anchor.CENTER);
						nationPlotCountPositioner.setYOffset(13);
						nationPlotCountPositioner.setXOffset(0);
						// Attach to parent
						nationPlotCount.addChild(nationPlotCountPositioner);
						nationPlotCountPositioner.onAttach();
						// End of element nationPlotCountPositioner
						nationPlotCountPositioner.onChildrenAdded();
					}
					// FieldBinding nationTerritoriesCount
					// parent: nationPlotCount
					{
						FieldBinding nationTerritoriesCount = new FieldBinding();
						nationTerritoriesCount.onCheckOut();
						nationTerritoriesCount.setElementMap(elementMap);
						nationTerritoriesCount.setAttribute("text");
						// The count label's text is the current item's territoriesCount.
						nationTerritoriesCount.setField("territoriesCount");
						// Attach to parent
						nationPlotCount.addChild(nationTerritoriesCount);
						nationTerritoriesCount.onAttach();
						// End of element nationTerritoriesCount
						nationTerritoriesCount.onChildrenAdded();
					}
					// End of element nationPlotCount
					nationPlotCount.onChildrenAdded();
				}
				// End of element plot_ratio_listList
				plot_ratio_listList.onChildrenAdded();
			}
			// End of element nation_plots_content
			nation_plots_content.onChildrenAdded();
		}
		// End of element nation_territories_content
		nation_territories_content.onChildrenAdded();
		// Panel nation_diplomacy
		// parent: nation_territories
		{
			Panel2 nation_diplomacy = Panel2.checkOut();
			nation_diplomacy.setElementMap(elementMap);
			// Same style, size, content sizer and padding as nationTitle_territories. The label
			// here uses the shared west helpers instead of inline blocks.
			nation_diplomacy.setStyle("EncyclopediaSplashTitle");
			nation_diplomacy.setPrefSize(new ExtendedDimension(280, 38));
			nation_diplomacy.setExpandable(false);
			// Attach to parent
			nation_territories.addChild(nation_diplomacy);
			nation_diplomacy.onAttach();
			// ContentSizer nation_diplomacyContentSizer
			// parent: nation_diplomacy
			{
				ContentSizer nation_diplomacyContentSizer = new ContentSizer();
				nation_diplomacyContentSizer.onCheckOut();
				nation_diplomacyContentSizer.setAdaptToContentSize(true);
				// Attach to parent
				nation_diplomacy.addChild(nation_diplomacyContentSizer);
				nation_diplomacyContentSizer.onAttach();
				// End of element nation_diplomacyContentSizer
				nation_diplomacyContentSizer.onChildrenAdded();
			}
			// Appearance nation_diplomacyAppearance
			// parent: nation_diplomacy
			{
				Appearance nation_diplomacyAppearance = nation_diplomacy.getAppearance();
				nation_diplomacyAppearance.setElementMap(elementMap);
				// Attach to parent
				nation_diplomacy.addChild(nation_diplomacyAppearance);
				nation_diplomacyAppearance.onAttach();
				// PaddingElement input_horizontal3
				// parent: nation_diplomacyAppearance
				{
					PaddingElement input_horizontal3 = new PaddingElement();
					input_horizontal3.onCheckOut();
					input_horizontal3.setElementMap(elementMap);
					// Same left inset of 20 as the territories title padding. Top, bottom and
					// right are 0.
					input_horizontal3.setInsets(new Insets(0, 20, 0, 0));
					// Attach to parent
					nation_diplomacyAppearance.addChild(input_horizontal3);
					input_horizontal3.onAttach();
					// End of element input_horizontal3
					input_horizontal3.onChildrenAdded();
				}
				// End of element nation_diplomacyAppearance
				nation_diplomacyAppearance.onChildrenAdded();
			}
			// Label3 nation_diplomacyLabel
			// parent: nation_diplomacy
			{
				Label3 nation_diplomacyLabel = new Label3();
				nation_diplomacyLabel.onCheckOut();
				nation_diplomacyLabel.setElementMap(elementMap);
				nation_diplomacyLabel.setStyle("StyledBold16White");
				nation_diplomacyLabel.setNonBlocking(true);
				nation_diplomacyLabel.setExpandable(false);
				// Same placeholder pattern as the territories title. The whole literal is
				// replaced, so the label shows only the translated "nation.diplomacy" text, and a
				// null translation throws NullPointerException.
				nation_diplomacyLabel.setText("%nation.diplomacy%".replace("%nation.diplomacy%", Translator.getInstance().translate("nation.diplomacy")));
				// Attach to parent
				nation_diplomacy.addChild(nation_diplomacyLabel);
				nation_diplomacyLabel.onAttach();
				// These two helpers add the same west-anchored Positioner and west-aligned
				// appearance that the territories title label builds inline above. The two copies
				// are separate, so a change to one does not reach the other.
				buildWestPositioner(nation_diplomacyLabel);
				buildWestAlignedAppearance(nation_diplomacyLabel);
				// End of element nation_diplomacyLabel
				nation_diplomacyLabel.onChildrenAdded();
			}
			// End of element nation_diplomacy
			nation_diplomacy.onChildrenAdded();
		}
		// Both sections are attached to nation_territories after the diplomacy title and before
		// onChildrenAdded closes the panel.
		createDiplomacyPanel(nation_territories);
		createOtherNationsSection(nation_territories);
		// End of element nation_territories
		nation_territories.onChildrenAdded();
		
		return nation_territories;
	}
	
	// Adds a west-aligned positioner to the given element
	public Container2 buildWestPositioner(Container2 parent)
	{
        // Same stack precondition as the other build methods: peek throws EmptyStackException when
        // no map has been pushed.
        ElementMap elementMap = elementMapStack.peek();
        
		Positioner westPositioner = new Positioner();
		westPositioner.onCheckOut();
		westPositioner.setElementMap(elementMap);
		westPositioner.setAlign(Anchor.WEST);
		// Attach to parent
		parent.addChild(westPositioner);
		westPositioner.onAttach();
		// End of element westPositioner
		westPositioner.onChildrenAdded();
		
		// Returns the new positioner, not parent.
		return westPositioner;
	}
	
	// Aligns the appearance of the given element to the west
	public Container2 buildWestAlignedAppearance(Container2 parent)
	{
        // Same stack precondition: the map must be on the stack before this runs.
        ElementMap elementMap = elementMapStack.peek();
        
		// parent is cast to Widget to reach its appearance, so a Container2 that is not a Widget
		// throws ClassCastException here. The appearance is then cast to AlignableAppearance,
		// which throws the same way if it is another type. It comes from the widget rather than
		// from a checkout, so it gets no onCheckOut call.
		Appearance westAppearance = ((Widget) parent).getAppearance();
		westAppearance.setElementMap(elementMap);
		((AlignableAppearance) westAppearance).setAlignment(CompassAnchor.WEST);
		// Attach to parent
		parent.addChild(westAppearance);
		westAppearance.onAttach();
		// End of element westAppearance
		westAppearance.onChildrenAdded();
		
		// Returns the appearance, which is parent's own appearance object and not a new one.
		return westAppearance;
	}
}
