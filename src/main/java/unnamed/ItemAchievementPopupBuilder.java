/*
 * Builds a widget tree pairing an item detail popup with an achievement detail view and returns
 * its root panel. build pushes the caller's element map, pushes a child map while the item section
 * is built, then pops it so the achievement part, borders and buttons use the caller's map. Each
 * public init method reads the map on top of elementMapStack, so where its elements land depends
 * on when it runs. Elements go through the same steps in order: create, set attributes, add to
 * parent, onAttributesInitialized, children, then onChildrenAdded. Item values come from bindings
 * named itemPopupDetail, achievement values mostly from local ones named displayedAchievement.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * One instance keeps its element map stack and registry between calls, so build and the public
 * init methods share state. The init methods are not independent of call order: each takes the map
 * that happens to be on top of the stack at the moment it is called, and build is what pushes and
 * pops the maps they see.
 */
public class ItemAchievementPopupBuilder implements WindowBuilder
{
    //region members
    private Stack<ElementMap> elementMapStack;
    /**
     * Holds the registry passed to the most recent build call and stays null until build runs.
     * Inside this class it is read in one place only, where build asks it to create the child map
     * for the item popup's content.
     */
    private ElementMapRegistry mapManager;
    //endregion


    //region constructor

    public ItemAchievementPopupBuilder()
    {
        // The stack starts empty, so any init method called on a new builder before build throws
        // EmptyStackException from peek. build pops only the child map it creates and leaves the
        // caller's map on the stack when it returns. A second build call therefore pushes its map
        // on top of the first one, and the init methods then see the newest map.
        elementMapStack = new Stack<ElementMap>();
    }
    //endregion


    @Override
    public UiElement build(ElementMapRegistry elementRegistry, ElementMap em0)
    {
        // The registry is kept in a field because the child map for the item popup is created
        // further down in this method, after the root panel, caption panel and popup already
        // exist.
        mapManager = elementRegistry;
        // After the push, peek hands back the same reference as em0, so em and em0 name one map.
        // Every element above the item popup's content is given this map, and so is everything the
        // init methods add once the child map is popped again.
        elementMapStack.push(em0);
        ElementMap em = elementMapStack.peek();

        // The root panel comes from Panel's static checkOut. It receives onAttributesInitialized
        // before any child exists because it has no parent to be added to here. Its
        // onChildrenAdded is the last call in build, made only after the caption panel, both
        // borders, the close button and the book icon have all been added to it.
        Panel pPopupPanel = Panel.checkOut();
        pPopupPanel.setElementMap(em);
        pPopupPanel.onAttributesInitialized();

        // Positioner, AdaptiveBox, Popup, Icon, labels, conditions and similar types are created
        // with new followed by onCheckOut. Panel, LinearLayout, DataBinding, Margin, Sprite,
        // ColorElement and BorderPlacement use a static checkOut instead. No type in this file is
        // created both ways, so a new element of a type shown here should follow that type's
        // existing style.
        Positioner pPopupPositioner = new Positioner();
        pPopupPositioner.onCheckOut();
        pPopupPositioner.setElementMap(em);
        // This Positioner becomes the root's first child. Because it has no children of its own,
        // its onAttributesInitialized and onChildrenAdded follow straight after it is added, with
        // nothing in between.
        pPopupPositioner.setSize(new ExtendedDimension(-2, -2));
        pPopupPositioner.setAlign(Anchor.CENTER);
        pPopupPanel.addChild(pPopupPositioner);
        pPopupPositioner.onAttributesInitialized();
        pPopupPositioner.onChildrenAdded();

        // The AdaptiveBox is only told to adapt to its content size and is never given an element
        // map. The same holds for every AdaptiveBox built in this class, as well as for every
        // LinearLayout.
        AdaptiveBox pPopupDetailPopupContainer = new AdaptiveBox();
        pPopupDetailPopupContainer.onCheckOut();
        pPopupDetailPopupContainer.setAdaptToContentSize(true);
        pPopupPanel.addChild(pPopupDetailPopupContainer);
        pPopupDetailPopupContainer.onAttributesInitialized();
        pPopupDetailPopupContainer.onChildrenAdded();

        // The caption panel is the parent of the item Popup and of everything the twelve init
        // calls add after the item section. Its onChildrenAdded waits until all of those calls
        // have returned, so that every one of its children is in place before it is called.
        Panel pPopupDetailPopupCaption = Panel.checkOut();
        pPopupDetailPopupCaption.setElementMap(em);
        // Style tiledScroll on the caption, and setNonBlocking(false) set explicitly here, are the
        // only settings the caption panel gets besides its map before it is added to the root.
        pPopupDetailPopupCaption.setStyle("tiledScroll");
        pPopupDetailPopupCaption.setNonBlocking(false);
        pPopupPanel.addChild(pPopupDetailPopupCaption);
        pPopupDetailPopupCaption.onAttributesInitialized();

        // s is a string literal, so the null check below only ever matters for em. When the
        // caller's map is null, the popup is still built and attached to the caption, but it is
        // not put into any map under the key itemDetailPopup.
        String s = "itemDetailPopup";
        Popup pPopupDetailPopup = new Popup();
        pPopupDetailPopup.onCheckOut();
        pPopupDetailPopup.setElementMap(em);
        if (em != null && s != null) {
            em.put(s, pPopupDetailPopup);
        }
        // The popup is aligned NORTH_EAST with its hot spot at NORTH_WEST, both given as
        // CompassAnchor values. It is then added to the caption panel, not to the root panel.
        pPopupDetailPopup.setAlign(CompassAnchor.NORTH_EAST);
        pPopupDetailPopup.setHotSpotPosition(CompassAnchor.NORTH_WEST);
        pPopupDetailPopupCaption.addChild(pPopupDetailPopup);
        // This popup's onChildrenAdded is not called here. It waits until the whole item tree is
        // built and the child map has been popped off the stack, so that pRoot1 and all its
        // descendants exist before the popup is told its children were added.
        pPopupDetailPopup.onAttributesInitialized();

        // the popup content uses its own element map, child of the current one
        ElementMap emParent = em;
        // The child map's id is the caller map's id with .itemDetailPopupInc appended. For a
        // caller map whose id is main the new id is main.itemDetailPopupInc. When em is null the
        // prefix is empty and the id is .itemDetailPopupInc alone, and the next line then sets a
        // null parent.
        ElementMap emInclude = mapManager.create((em != null ? em.getId() : "") + ".itemDetailPopupInc");
        // Links the child map to the caller's map as its parent before anything is put into it.
        // With a null caller map the parent is set to null.
        emInclude.setParent(emParent);
        // While this map is on top of the stack, every init method called below, up to the pop,
        // puts its elements into the child map instead of the caller's. Anything registered by
        // name during that stretch lands in the child map.
        elementMapStack.push(emInclude);

        // pRoot1 is the popup's single child and holds the whole item tree. It and each element
        // added under it in this method are given emInclude explicitly rather than em. The
        // exception is the LinearLayouts, which get no map at all.
        Panel pRoot1 = Panel.checkOut();
        pRoot1.setElementMap(emInclude);
        pPopupDetailPopup.addChild(pRoot1);
        pRoot1.onAttributesInitialized();

        Panel pRoot11 = Panel.checkOut();
        pRoot11.setElementMap(emInclude);
        // pRoot11 is hidden from the start through setVisible(false), set before it is added to
        // pRoot1. Its children are added in this order: a layout, a visible binding on
        // itemPopupDetail and then pRoot12, which carries all the visible content.
        pRoot11.setVisible(false);
        pRoot1.addChild(pRoot11);
        pRoot11.onAttributesInitialized();

        // None of the LinearLayouts built in this class receive setElementMap. They are only
        // configured with alignment, orientation or gap, added to their parent and then
        // initialized and closed at once.
        LinearLayout pPopupDetailLayout = LinearLayout.checkOut();
        pRoot11.addChild(pPopupDetailLayout);
        pPopupDetailLayout.onAttributesInitialized();
        pPopupDetailLayout.onChildrenAdded();

        // Binds pRoot11's visible attribute to the itemPopupDetail source without naming a field.
        // Every other binding in the item section names a field. Its ConditionBlock holds one
        // Placeholder and nothing else.
        DataBinding pEmoteVisible = DataBinding.checkOut();
        pEmoteVisible.setElementMap(emInclude);
        pEmoteVisible.setName("itemPopupDetail");
        pEmoteVisible.setAttribute("visible");
        pRoot11.addChild(pEmoteVisible);
        pEmoteVisible.onAttributesInitialized();

        // The ConditionBlock is added under the binding and the Placeholder under the
        // ConditionBlock. The three are then closed innermost first: Placeholder, ConditionBlock,
        // binding.
        ConditionBlock pCondition4 = new ConditionBlock();
        pCondition4.onCheckOut();
        pCondition4.setElementMap(emInclude);
        pEmoteVisible.addChild(pCondition4);
        pCondition4.onAttributesInitialized();

        Placeholder pEmote1 = new Placeholder();
        pEmote1.onCheckOut();
        pEmote1.setElementMap(emInclude);
        pCondition4.addChild(pEmote1);
        pEmote1.onAttributesInitialized();
        pEmote1.onChildrenAdded();
        pCondition4.onChildrenAdded();
        pEmoteVisible.onChildrenAdded();

        // pRoot12 has a preferred size of 250 by 0, the style popup and is not expandable. It is
        // the parent of the title, the contents panel, the description row and the six sections
        // that the init methods add near the end of the item section.
        Panel pRoot12 = Panel.checkOut();
        pRoot12.setElementMap(emInclude);
        pRoot12.setExpandable(false);
        pRoot12.setPrefSize(new ExtendedDimension(250, 0));
        pRoot12.setStyle("popup");
        pRoot11.addChild(pRoot12);
        pRoot12.onAttributesInitialized();

        // The Appearance is not checked out. It is taken from pRoot12 itself and then added back
        // to pRoot12 as a child. Every Appearance in this class is obtained and attached this way,
        // from the widget it belongs to.
        Appearance pAppearance = pRoot12.getAppearance();
        pAppearance.setElementMap(emInclude);
        pRoot12.addChild(pAppearance);
        pAppearance.onAttributesInitialized();
        pAppearance.onChildrenAdded();

        // This layout is vertical and aligned NORTH. It is added to pRoot12 before the title
        // label, so it comes ahead of all content children in pRoot12's child order.
        LinearLayout pPopupLayout = LinearLayout.checkOut();
        pPopupLayout.setAlign(CompassAnchor.NORTH);
        pPopupLayout.setHorizontal(false);
        pRoot12.addChild(pPopupLayout);
        pPopupLayout.onAttributesInitialized();
        pPopupLayout.onChildrenAdded();

        // The title label has a minimum width of 210, against pRoot12's preferred width of 250. It
        // is aligned WEST by its Aligner and takes its text from the nameWithRarity field of
        // itemPopupDetail through the binding added after the Aligner.
        SelectableLabel pPopupTitleContainerTitle = new SelectableLabel();
        pPopupTitleContainerTitle.onCheckOut();
        pPopupTitleContainerTitle.setElementMap(emInclude);
        pPopupTitleContainerTitle.setStyle("DefaultBold14White");
        pPopupTitleContainerTitle.setExpandable(false);
        pPopupTitleContainerTitle.setMinWidth(210);
        pRoot12.addChild(pPopupTitleContainerTitle);
        pPopupTitleContainerTitle.onAttributesInitialized();

        Aligner pPopupTitleContainerTitleAligner = new Aligner();
        pPopupTitleContainerTitleAligner.onCheckOut();
        pPopupTitleContainerTitleAligner.setElementMap(emInclude);
        pPopupTitleContainerTitleAligner.setAlign(CompassAnchor.WEST);
        pPopupTitleContainerTitle.addChild(pPopupTitleContainerTitleAligner);
        pPopupTitleContainerTitleAligner.onAttributesInitialized();
        pPopupTitleContainerTitleAligner.onChildrenAdded();

        DataBinding pPopupTitleContainerTitleBinding = DataBinding.checkOut();
        pPopupTitleContainerTitleBinding.setElementMap(emInclude);
        pPopupTitleContainerTitleBinding.setName("itemPopupDetail");
        pPopupTitleContainerTitleBinding.setAttribute("text");
        pPopupTitleContainerTitleBinding.setField("nameWithRarity");
        pPopupTitleContainerTitle.addChild(pPopupTitleContainerTitleBinding);
        pPopupTitleContainerTitleBinding.onAttributesInitialized();
        pPopupTitleContainerTitleBinding.onChildrenAdded();
        // The title label is closed only after both its Aligner and its text binding have been
        // added and closed themselves.
        pPopupTitleContainerTitle.onChildrenAdded();

        // The contents panel holds two columns of content: the icon and characteristics container,
        // and then the information container. Its own onChildrenAdded waits until both are
        // complete.
        Panel pPopupContents = Panel.checkOut();
        pPopupContents.setElementMap(emInclude);
        pPopupContents.setExpandable(false);
        pRoot12.addChild(pPopupContents);
        pPopupContents.onAttributesInitialized();

        LinearLayout pPopupContentsLayout = LinearLayout.checkOut();
        pPopupContents.addChild(pPopupContentsLayout);
        pPopupContentsLayout.onAttributesInitialized();
        pPopupContentsLayout.onChildrenAdded();

        // The container's children are an Aligner set to NORTH, an AdaptiveBox, an Appearance with
        // a right margin, a panel styled caracs, and a 64 by 64 icon, added in that order.
        Panel pIconAndCaracsContainer = Panel.checkOut();
        pIconAndCaracsContainer.setElementMap(emInclude);
        pIconAndCaracsContainer.setExpandable(false);
        pPopupContents.addChild(pIconAndCaracsContainer);
        pIconAndCaracsContainer.onAttributesInitialized();

        Aligner pAlign1 = new Aligner();
        pAlign1.onCheckOut();
        pAlign1.setElementMap(emInclude);
        pAlign1.setAlign(CompassAnchor.NORTH);
        pIconAndCaracsContainer.addChild(pAlign1);
        pAlign1.onAttributesInitialized();
        pAlign1.onChildrenAdded();

        AdaptiveBox pPopupCaracsContainerBox = new AdaptiveBox();
        pPopupCaracsContainerBox.onCheckOut();
        pPopupCaracsContainerBox.setAdaptToContentSize(true);
        pIconAndCaracsContainer.addChild(pPopupCaracsContainerBox);
        pPopupCaracsContainerBox.onAttributesInitialized();
        pPopupCaracsContainerBox.onChildrenAdded();

        Appearance pAppearance1 = pIconAndCaracsContainer.getAppearance();
        pAppearance1.setElementMap(emInclude);
        pIconAndCaracsContainer.addChild(pAppearance1);
        pAppearance1.onAttributesInitialized();

        Margin pItemCaracsContainerMarging = Margin.checkOut();
        pItemCaracsContainerMarging.setElementMap(emInclude);
        // java.awt.Insets takes top, left, bottom, right, so Insets(0, 0, 0, 2) gives a margin of
        // 2 on the right side and nothing on the other three.
        pItemCaracsContainerMarging.setInsets(new Insets(0, 0, 0, 2));
        pAppearance1.addChild(pItemCaracsContainerMarging);
        pItemCaracsContainerMarging.onAttributesInitialized();
        pItemCaracsContainerMarging.onChildrenAdded();
        pAppearance1.onChildrenAdded();

        Panel pPopupCaracsContainerCaracsImage = Panel.checkOut();
        pPopupCaracsContainerCaracsImage.setElementMap(emInclude);
        // The caracs panel holds only a Positioner, given the float size 100.0F by 100.0F. The
        // panel is closed right after that Positioner.
        pPopupCaracsContainerCaracsImage.setStyle("caracs");
        pIconAndCaracsContainer.addChild(pPopupCaracsContainerCaracsImage);
        pPopupCaracsContainerCaracsImage.onAttributesInitialized();

        Positioner pPopupCaracsContainerCaracsImagePositioner = new Positioner();
        pPopupCaracsContainerCaracsImagePositioner.onCheckOut();
        pPopupCaracsContainerCaracsImagePositioner.setElementMap(emInclude);
        pPopupCaracsContainerCaracsImagePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        pPopupCaracsContainerCaracsImage.addChild(pPopupCaracsContainerCaracsImagePositioner);
        pPopupCaracsContainerCaracsImagePositioner.onAttributesInitialized();
        pPopupCaracsContainerCaracsImagePositioner.onChildrenAdded();
        pPopupCaracsContainerCaracsImage.onChildrenAdded();

        // The icon is displayed at 64 by 64. Its children are a Positioner of size -2 by -2
        // aligned CENTER, and a Sprite whose texture is bound to the iconUrl field of
        // itemPopupDetail.
        Icon pIcon11 = new Icon();
        pIcon11.onCheckOut();
        pIcon11.setElementMap(emInclude);
        pIcon11.setDisplaySize(new ExtendedDimension(64, 64));
        pIconAndCaracsContainer.addChild(pIcon11);
        pIcon11.onAttributesInitialized();

        Positioner pPopupIconContainerIconPositioner = new Positioner();
        pPopupIconContainerIconPositioner.onCheckOut();
        pPopupIconContainerIconPositioner.setElementMap(emInclude);
        pPopupIconContainerIconPositioner.setAlign(Anchor.CENTER);
        pPopupIconContainerIconPositioner.setSize(new ExtendedDimension(-2, -2));
        pIcon11.addChild(pPopupIconContainerIconPositioner);
        pPopupIconContainerIconPositioner.onAttributesInitialized();
        pPopupIconContainerIconPositioner.onChildrenAdded();

        Sprite pIconSprite11 = Sprite.checkOut();
        pIconSprite11.setElementMap(emInclude);
        pIcon11.addChild(pIconSprite11);
        pIconSprite11.onAttributesInitialized();

        DataBinding pIconUrlBinding = DataBinding.checkOut();
        pIconUrlBinding.setElementMap(emInclude);
        pIconUrlBinding.setName("itemPopupDetail");
        pIconUrlBinding.setAttribute("texture");
        pIconUrlBinding.setField("iconUrl");
        pIconSprite11.addChild(pIconUrlBinding);
        pIconUrlBinding.onAttributesInitialized();
        pIconUrlBinding.onChildrenAdded();
        pIconSprite11.onChildrenAdded();
        pIcon11.onChildrenAdded();
        // The container is closed only after the icon subtree is finished, which keeps the rule
        // that a parent's onChildrenAdded comes after all of its children's.
        pIconAndCaracsContainer.onChildrenAdded();

        // The information container gets an Appearance with a zero margin, a vertical NORTH
        // layout, and four rows in this order: the type row, the AP row, the AP panel, the range
        // panel and the bound row.
        Panel pInformationContainer = Panel.checkOut();
        pInformationContainer.setElementMap(emInclude);
        pPopupContents.addChild(pInformationContainer);
        pInformationContainer.onAttributesInitialized();

        Appearance pAppearance11 = pInformationContainer.getAppearance();
        pAppearance11.setElementMap(emInclude);
        pInformationContainer.addChild(pAppearance11);
        pAppearance11.onAttributesInitialized();

        Margin pMargin1 = Margin.checkOut();
        pMargin1.setElementMap(emInclude);
        // All four insets are 0, so this Margin adds no space on any side of the information
        // container.
        pMargin1.setInsets(new Insets(0, 0, 0, 0));
        pAppearance11.addChild(pMargin1);
        pMargin1.onAttributesInitialized();
        pMargin1.onChildrenAdded();
        pAppearance11.onChildrenAdded();

        LinearLayout pPopupContentsLevel = LinearLayout.checkOut();
        pPopupContentsLevel.setHorizontal(false);
        pPopupContentsLevel.setAlign(CompassAnchor.NORTH);
        pInformationContainer.addChild(pPopupContentsLevel);
        pPopupContentsLevel.onAttributesInitialized();
        pPopupContentsLevel.onChildrenAdded();

        // Despite its variable name, this row shows the levelDescription field. The row named for
        // AP below is the one that shows the type field. The row is styled 11light, is not
        // expandable and is aligned EAST.
        SelectableLabel pPopupContentsTypeRow = new SelectableLabel();
        pPopupContentsTypeRow.onCheckOut();
        pPopupContentsTypeRow.setElementMap(emInclude);
        pPopupContentsTypeRow.setStyle("11light");
        pPopupContentsTypeRow.setExpandable(false);
        pInformationContainer.addChild(pPopupContentsTypeRow);
        pPopupContentsTypeRow.onAttributesInitialized();

        Aligner pTypeRowAlign = new Aligner();
        pTypeRowAlign.onCheckOut();
        pTypeRowAlign.setElementMap(emInclude);
        pTypeRowAlign.setAlign(CompassAnchor.EAST);
        pPopupContentsTypeRow.addChild(pTypeRowAlign);
        pTypeRowAlign.onAttributesInitialized();
        pTypeRowAlign.onChildrenAdded();

        DataBinding pTypeRowField = DataBinding.checkOut();
        pTypeRowField.setElementMap(emInclude);
        pTypeRowField.setName("itemPopupDetail");
        pTypeRowField.setAttribute("text");
        pTypeRowField.setField("levelDescription");
        pPopupContentsTypeRow.addChild(pTypeRowField);
        pTypeRowField.onAttributesInitialized();
        pTypeRowField.onChildrenAdded();
        pPopupContentsTypeRow.onChildrenAdded();

        // Styled white11, single-line and aligned WEST, this row takes its text from the type
        // field of itemPopupDetail.
        SelectableLabel pPopupContentsApRow = new SelectableLabel();
        pPopupContentsApRow.onCheckOut();
        pPopupContentsApRow.setElementMap(emInclude);
        pPopupContentsApRow.setStyle("white11");
        pPopupContentsApRow.setMultiline(false);
        pPopupContentsApRow.setExpandable(false);
        pInformationContainer.addChild(pPopupContentsApRow);
        pPopupContentsApRow.onAttributesInitialized();

        Aligner pApRowAlign = new Aligner();
        pApRowAlign.onCheckOut();
        pApRowAlign.setElementMap(emInclude);
        pApRowAlign.setAlign(CompassAnchor.WEST);
        pPopupContentsApRow.addChild(pApRowAlign);
        pApRowAlign.onAttributesInitialized();
        pApRowAlign.onChildrenAdded();

        DataBinding pApRowField = DataBinding.checkOut();
        pApRowField.setElementMap(emInclude);
        pApRowField.setAttribute("text");
        pApRowField.setName("itemPopupDetail");
        pApRowField.setField("type");
        pPopupContentsApRow.addChild(pApRowField);
        pApRowField.onAttributesInitialized();
        pApRowField.onChildrenAdded();
        pPopupContentsApRow.onChildrenAdded();

        // The AP panel's visible attribute is bound to the ap field. Its ConditionBlock holds an
        // AndCondition with two children, an IsNotEqualRule set to 0 and an IsTrueCondition. The
        // visible content is a nested panel with a label bound to ap and an icon styled iconAP.
        Panel pPopupContentsApPanel = Panel.checkOut();
        pPopupContentsApPanel.setElementMap(emInclude);
        pPopupContentsApPanel.setExpandable(false);
        pInformationContainer.addChild(pPopupContentsApPanel);
        pPopupContentsApPanel.onAttributesInitialized();

        Aligner pAlign = new Aligner();
        pAlign.onCheckOut();
        pAlign.setElementMap(emInclude);
        pAlign.setAlign(CompassAnchor.EAST);
        pPopupContentsApPanel.addChild(pAlign);
        pAlign.onAttributesInitialized();
        pAlign.onChildrenAdded();

        DataBinding pAp1 = DataBinding.checkOut();
        pAp1.setElementMap(emInclude);
        pAp1.setName("itemPopupDetail");
        pAp1.setAttribute("visible");
        pAp1.setField("ap");
        pPopupContentsApPanel.addChild(pAp1);
        pAp1.onAttributesInitialized();

        ConditionBlock pCondition = new ConditionBlock();
        pCondition.onCheckOut();
        pCondition.setElementMap(emInclude);
        pAp1.addChild(pCondition);
        pCondition.onAttributesInitialized();

        AndCondition pAnd = new AndCondition();
        pAnd.onCheckOut();
        pAnd.setElementMap(emInclude);
        pCondition.addChild(pAnd);
        pAnd.onAttributesInitialized();

        // The IsNotEqualRule gets the value 0 and no binding of its own, while its sibling
        // IsTrueCondition receives a compared value from a binding. The AndCondition takes them as
        // children in that order.
        IsNotEqualRule pRule = new IsNotEqualRule();
        pRule.onCheckOut();
        pRule.setElementMap(emInclude);
        pRule.setValue("0");
        pAnd.addChild(pRule);
        pRule.onAttributesInitialized();
        pRule.onChildrenAdded();

        IsTrueCondition pGreaterThan = new IsTrueCondition();
        pGreaterThan.onCheckOut();
        pGreaterThan.setElementMap(emInclude);
        pAnd.addChild(pGreaterThan);
        pGreaterThan.onAttributesInitialized();

        // Feeds usableInFight as the compared value of the IsTrueCondition. The field driving the
        // visible attribute is "ap", so two fields take part in this one condition.
        DataBinding pValueBinding = DataBinding.checkOut();
        pValueBinding.setElementMap(emInclude);
        pValueBinding.setName("itemPopupDetail");
        pValueBinding.setAttribute("comparedValue");
        pValueBinding.setField("usableInFight");
        pGreaterThan.addChild(pValueBinding);
        pValueBinding.onAttributesInitialized();
        pValueBinding.onChildrenAdded();
        // Closing runs from the inside out: IsTrueCondition, AndCondition, ConditionBlock and
        // finally the ap binding, each only after its own children are done.
        pGreaterThan.onChildrenAdded();
        pAnd.onChildrenAdded();
        pCondition.onChildrenAdded();
        pAp1.onChildrenAdded();

        // The nested panel is not expandable and holds an Aligner set to EAST, a layout with a gap
        // of 2, the ap label and the AP icon.
        Panel pAPVisible = Panel.checkOut();
        pAPVisible.setElementMap(emInclude);
        pAPVisible.setExpandable(false);
        pPopupContentsApPanel.addChild(pAPVisible);
        pAPVisible.onAttributesInitialized();

        Aligner pPopupContentsApVisibleAlign = new Aligner();
        pPopupContentsApVisibleAlign.onCheckOut();
        pPopupContentsApVisibleAlign.setElementMap(emInclude);
        pPopupContentsApVisibleAlign.setAlign(CompassAnchor.EAST);
        pAPVisible.addChild(pPopupContentsApVisibleAlign);
        pPopupContentsApVisibleAlign.onAttributesInitialized();
        pPopupContentsApVisibleAlign.onChildrenAdded();

        LinearLayout pLayout = LinearLayout.checkOut();
        // setHgap takes a short, and Java does not narrow an int literal to short in a method
        // argument, so the explicit (short) cast is needed here.
        pLayout.setHgap((short) 2);
        pAPVisible.addChild(pLayout);
        pLayout.onAttributesInitialized();
        pLayout.onChildrenAdded();

        // The label is styled 11Light and its text comes from the same ap field that drives the
        // panel's visibility.
        BasicLabel pLabel = new BasicLabel();
        pLabel.onCheckOut();
        pLabel.setElementMap(emInclude);
        pLabel.setStyle("11Light");
        pAPVisible.addChild(pLabel);
        pLabel.onAttributesInitialized();

        DataBinding pTextBinding = DataBinding.checkOut();
        pTextBinding.setElementMap(emInclude);
        pTextBinding.setName("itemPopupDetail");
        pTextBinding.setAttribute("text");
        pTextBinding.setField("ap");
        pLabel.addChild(pTextBinding);
        pTextBinding.onAttributesInitialized();
        pTextBinding.onChildrenAdded();
        pLabel.onChildrenAdded();

        // The AP icon is styled iconAP and not expandable. It has no children, so onChildrenAdded
        // follows right after its initialization.
        Icon pIconAp = new Icon();
        pIconAp.onCheckOut();
        pIconAp.setElementMap(emInclude);
        pIconAp.setStyle("iconAP");
        pIconAp.setExpandable(false);
        pAPVisible.addChild(pIconAp);
        pIconAp.onAttributesInitialized();
        pIconAp.onChildrenAdded();
        pAPVisible.onChildrenAdded();
        pPopupContentsApPanel.onChildrenAdded();

        // The range panel copies the AP panel's shape, with two differences. Its visible binding
        // reads the range field, and its ConditionBlock holds a single Placeholder instead of an
        // AndCondition.
        Panel pPopupContentsRangePanel = Panel.checkOut();
        pPopupContentsRangePanel.setElementMap(emInclude);
        pPopupContentsRangePanel.setExpandable(false);
        pInformationContainer.addChild(pPopupContentsRangePanel);
        pPopupContentsRangePanel.onAttributesInitialized();

        Aligner pRangeAlign = new Aligner();
        pRangeAlign.onCheckOut();
        pRangeAlign.setElementMap(emInclude);
        pRangeAlign.setAlign(CompassAnchor.EAST);
        pPopupContentsRangePanel.addChild(pRangeAlign);
        pRangeAlign.onAttributesInitialized();
        pRangeAlign.onChildrenAdded();

        DataBinding pAp11 = DataBinding.checkOut();
        pAp11.setElementMap(emInclude);
        pAp11.setName("itemPopupDetail");
        pAp11.setAttribute("visible");
        pAp11.setField("range");
        pPopupContentsRangePanel.addChild(pAp11);
        pAp11.onAttributesInitialized();

        ConditionBlock pCondition1 = new ConditionBlock();
        pCondition1.onCheckOut();
        pCondition1.setElementMap(emInclude);
        pAp11.addChild(pCondition1);
        pCondition1.onAttributesInitialized();

        Placeholder pRangeNotEmpty = new Placeholder();
        pRangeNotEmpty.onCheckOut();
        pRangeNotEmpty.setElementMap(emInclude);
        pCondition1.addChild(pRangeNotEmpty);
        pRangeNotEmpty.onAttributesInitialized();
        pRangeNotEmpty.onChildrenAdded();
        pCondition1.onChildrenAdded();
        pAp11.onChildrenAdded();

        Panel pAPVisible1 = Panel.checkOut();
        pAPVisible1.setElementMap(emInclude);
        pAPVisible1.setExpandable(false);
        pPopupContentsRangePanel.addChild(pAPVisible1);
        pAPVisible1.onAttributesInitialized();

        Aligner pPopupContentsApVisibleAlign1 = new Aligner();
        pPopupContentsApVisibleAlign1.onCheckOut();
        pPopupContentsApVisibleAlign1.setElementMap(emInclude);
        pPopupContentsApVisibleAlign1.setAlign(CompassAnchor.EAST);
        pAPVisible1.addChild(pPopupContentsApVisibleAlign1);
        pPopupContentsApVisibleAlign1.onAttributesInitialized();
        pPopupContentsApVisibleAlign1.onChildrenAdded();

        LinearLayout pLayout1 = LinearLayout.checkOut();
        pLayout1.setHgap((short) 2);
        pAPVisible1.addChild(pLayout1);
        pLayout1.onAttributesInitialized();
        pLayout1.onChildrenAdded();

        // The label's text comes from the range field. The icon added after it is styled rangeIcon
        // and is not expandable.
        BasicLabel pLabel1 = new BasicLabel();
        pLabel1.onCheckOut();
        pLabel1.setElementMap(emInclude);
        pLabel1.setStyle("11Light");
        pAPVisible1.addChild(pLabel1);
        pLabel1.onAttributesInitialized();

        DataBinding pRangeTextBinding = DataBinding.checkOut();
        pRangeTextBinding.setElementMap(emInclude);
        pRangeTextBinding.setName("itemPopupDetail");
        pRangeTextBinding.setAttribute("text");
        pRangeTextBinding.setField("range");
        pLabel1.addChild(pRangeTextBinding);
        pRangeTextBinding.onAttributesInitialized();
        pRangeTextBinding.onChildrenAdded();
        pLabel1.onChildrenAdded();

        Icon pIconRange = new Icon();
        pIconRange.onCheckOut();
        pIconRange.setElementMap(emInclude);
        pIconRange.setStyle("rangeIcon");
        pIconRange.setExpandable(false);
        pAPVisible1.addChild(pIconRange);
        pIconRange.onAttributesInitialized();
        pIconRange.onChildrenAdded();
        pAPVisible1.onChildrenAdded();
        pPopupContentsRangePanel.onChildrenAdded();

        // The bound row is styled bold and aligned WEST. Its visible attribute and its text both
        // come from the boundDescription field, and the visible binding is added before the text
        // binding.
        SelectableLabel pPopupContentsBoundRow = new SelectableLabel();
        pPopupContentsBoundRow.onCheckOut();
        pPopupContentsBoundRow.setElementMap(emInclude);
        pPopupContentsBoundRow.setStyle("bold");
        pPopupContentsBoundRow.setExpandable(false);
        pInformationContainer.addChild(pPopupContentsBoundRow);
        pPopupContentsBoundRow.onAttributesInitialized();

        Appearance pAppearance2 = pPopupContentsBoundRow.getAppearance();
        pAppearance2.setElementMap(emInclude);
        pPopupContentsBoundRow.addChild(pAppearance2);
        pAppearance2.onAttributesInitialized();

        ColorElement pTextColor = ColorElement.checkOut();
        pTextColor.setElementMap(emInclude);
        pTextColor.setName("text");
        // This ColorElement is given the name text and the color Color2(1.0F, 1.0F, 1.0F, 1.0F).
        // The ColorElement in initDescriptionLabel receives no name.
        pTextColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        pAppearance2.addChild(pTextColor);
        pTextColor.onAttributesInitialized();
        pTextColor.onChildrenAdded();
        pAppearance2.onChildrenAdded();

        Aligner pBoundRowAlign = new Aligner();
        pBoundRowAlign.onCheckOut();
        pBoundRowAlign.setElementMap(emInclude);
        pBoundRowAlign.setAlign(CompassAnchor.WEST);
        pPopupContentsBoundRow.addChild(pBoundRowAlign);
        pBoundRowAlign.onAttributesInitialized();
        pBoundRowAlign.onChildrenAdded();

        DataBinding pVisibility = DataBinding.checkOut();
        pVisibility.setElementMap(emInclude);
        pVisibility.setName("itemPopupDetail");
        pVisibility.setAttribute("visible");
        pVisibility.setField("boundDescription");
        pPopupContentsBoundRow.addChild(pVisibility);
        pVisibility.onAttributesInitialized();

        ConditionBlock pBoundCondition = new ConditionBlock();
        pBoundCondition.onCheckOut();
        pBoundCondition.setElementMap(emInclude);
        pVisibility.addChild(pBoundCondition);
        pBoundCondition.onAttributesInitialized();

        Placeholder pBoundNotEmpty = new Placeholder();
        pBoundNotEmpty.onCheckOut();
        pBoundNotEmpty.setElementMap(emInclude);
        pBoundCondition.addChild(pBoundNotEmpty);
        pBoundNotEmpty.onAttributesInitialized();
        pBoundNotEmpty.onChildrenAdded();
        pBoundCondition.onChildrenAdded();
        pVisibility.onChildrenAdded();

        DataBinding pBoundField = DataBinding.checkOut();
        pBoundField.setElementMap(emInclude);
        pBoundField.setName("itemPopupDetail");
        pBoundField.setAttribute("text");
        pBoundField.setField("boundDescription");
        pPopupContentsBoundRow.addChild(pBoundField);
        pBoundField.onAttributesInitialized();
        pBoundField.onChildrenAdded();
        pPopupContentsBoundRow.onChildrenAdded();
        // The information container and then the contents panel are closed only after the bound
        // row, the last of their children, has been closed.
        pInformationContainer.onChildrenAdded();
        pPopupContents.onChildrenAdded();

        // The description row is not expandable and gets a vertical layout. The three init calls
        // below then add its remaining children.
        Panel pPopupTitleDescriptionRow = Panel.checkOut();
        pPopupTitleDescriptionRow.setElementMap(emInclude);
        pPopupTitleDescriptionRow.setExpandable(false);
        pRoot12.addChild(pPopupTitleDescriptionRow);
        pPopupTitleDescriptionRow.onAttributesInitialized();

        LinearLayout pPopupContentsDescriptionLayout = LinearLayout.checkOut();
        pPopupContentsDescriptionLayout.setHorizontal(false);
        pPopupTitleDescriptionRow.addChild(pPopupContentsDescriptionLayout);
        pPopupContentsDescriptionLayout.onAttributesInitialized();
        pPopupContentsDescriptionLayout.onChildrenAdded();

        // The three calls add to the row in this order: the visible binding on description, a
        // separator panel, then the description label. Each one peeks the stack, which still has
        // the child map on top at this point.
        initDescriptionVisibility(pPopupTitleDescriptionRow);
        initDescriptionSeparator(pPopupTitleDescriptionRow);
        initDescriptionLabel(pPopupTitleDescriptionRow);
        pPopupTitleDescriptionRow.onChildrenAdded();

        // The six sections go into pRoot12 after the description row, in this order, each as a
        // panel with its own visible binding. All of them run while the child map is on top of the
        // stack.
        initRequirement(pRoot12);
        initUseRequirement(pRoot12);
        initCaracteristics(pRoot12);
        initEffects(pRoot12);
        initStoringCapacity(pRoot12);
        initCompanionLevel(pRoot12);
        // pRoot12, pRoot11 and pRoot1 are closed innermost first, and all of this happens before
        // the child map is popped off the stack.
        pRoot12.onChildrenAdded();
        pRoot11.onChildrenAdded();
        pRoot1.onChildrenAdded();

        // Pops the child map. Since no method in this class other than build pushes onto the
        // stack, the top is em0 again after this line.
        elementMapStack.pop();
        // em is reassigned, but the init calls below read the stack themselves. From here on em
        // and the stack top both refer to the caller's map.
        em = elementMapStack.peek();

        // Only now is the item popup closed, once its entire subtree under the child map has been
        // built and that map has been popped.
        pPopupDetailPopup.onChildrenAdded();

        // These twelve calls fill the caption panel after the item popup, in this order and
        // against the caller's map: layout, header, background text, goals, duration, reward
        // title, rank rewards, xp reward, rewards grid, follow checkbox, then appearance and
        // positioner.
        initContentLayout(pPopupDetailPopupCaption);
        initAchievementHeader(pPopupDetailPopupCaption);
        initBackgroundText(pPopupDetailPopupCaption);
        initGoals(pPopupDetailPopupCaption);
        initDuration(pPopupDetailPopupCaption);
        initRewardTitle(pPopupDetailPopupCaption);
        initRankRewards(pPopupDetailPopupCaption);
        initXpReward(pPopupDetailPopupCaption);
        initRewardsGrid(pPopupDetailPopupCaption);
        initFollowAchievement(pPopupDetailPopupCaption);
        // The caption's Appearance and Positioner are added after all of its visible content, so
        // they come last in its child order.
        initContentAppearance(pPopupDetailPopupCaption);
        initContentPositioner(pPopupDetailPopupCaption);
        pPopupDetailPopupCaption.onChildrenAdded();

        // The root panel gets the top border, bottom border, close button and book icon after the
        // caption, so they follow the caption in the root's child order.
        initTopBorder(pPopupPanel);
        initBottomBorder(pPopupPanel);
        initCloseButton(pPopupPanel);
        initBookIcon(pPopupPanel);
        pPopupPanel.onChildrenAdded();

        // Returns the root panel. The caller's map stays on the stack after this method returns.
        return pPopupPanel;
    }

    /**
     * Adds a visible-attribute DataBinding to parent that reads the description field of
     * itemPopupDetail through a ConditionBlock holding one Placeholder, and returns that binding.
     * It uses whichever map is on top of the stack; when build calls it, that is the item popup's
     * child map.
     */
    public UiElement initDescriptionVisibility(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        DataBinding container;

        {
            DataBinding binding = DataBinding.checkOut();
            binding.setElementMap(em);
            binding.setAttribute("visible");
            binding.setName("itemPopupDetail");
            binding.setField("description");
            parent.addChild(binding);
            binding.onAttributesInitialized();

            {
                ConditionBlock condition = new ConditionBlock();
                condition.onCheckOut();
                condition.setElementMap(em);
                binding.addChild(condition);
                condition.onAttributesInitialized();
                {
                    Placeholder placeholder = new Placeholder();
                    placeholder.onCheckOut();
                    placeholder.setElementMap(em);
                    condition.addChild(placeholder);
                    placeholder.onAttributesInitialized();
                    placeholder.onChildrenAdded();
                }

                condition.onChildrenAdded();
            }

            // container is assigned before the binding's onChildrenAdded runs, but both names
            // refer to the same object. The returned binding is therefore fully closed once the
            // method returns.
            container = binding;
            binding.onChildrenAdded();
        }

        return container;
    }

    /**
     * Adds a non-expandable panel styled lineSeparator2 with a preferred size of 50 by 1 and
     * returns it. With Insets read as top, left, bottom, right, its margin is 5 above and below
     * and 20 on both sides.
     */
    public UiElement initDescriptionSeparator(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        Panel container;

        {
            Panel panel = Panel.checkOut();
            panel.setElementMap(em);
            panel.setExpandable(false);
            panel.setStyle("lineSeparator2");
            panel.setPrefSize(new ExtendedDimension(50, 1));
            parent.addChild(panel);
            panel.onAttributesInitialized();

            {
                Appearance appearance = panel.getAppearance();
                appearance.setElementMap(em);
                panel.addChild(appearance);
                appearance.onAttributesInitialized();

                {
                    Margin margin = Margin.checkOut();
                    margin.setElementMap(em);
                    margin.setInsets(new Insets(5, 20, 5, 20));
                    appearance.addChild(margin);
                    margin.onAttributesInitialized();
                    margin.onChildrenAdded();
                }

                appearance.onChildrenAdded();
            }

            container = panel;
            panel.onChildrenAdded();
        }

        return container;
    }

    /**
     * Adds a label styled narrow12, not expandable and between 1 and 250 wide, and returns it. Its
     * Appearance carries an unnamed ColorElement, and its text comes from the same description
     * field that the visibility binding reads.
     */
    public UiElement initDescriptionLabel(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        SelectableLabel container;

        {
            SelectableLabel label4 = new SelectableLabel();
            label4.onCheckOut();
            label4.setElementMap(em);
            label4.setStyle("narrow12");
            label4.setMinWidth(1);
            label4.setMaxWidth(250);
            label4.setExpandable(false);
            parent.addChild(label4);
            label4.onAttributesInitialized();

            {
                Appearance appearance = label4.getAppearance();
                appearance.setElementMap(em);
                label4.addChild(appearance);
                appearance.onAttributesInitialized();

                {
                    ColorElement colorElement = ColorElement.checkOut();
                    colorElement.setElementMap(em);
                    // The color is given as the four floats 0.98F, 0.77F, 0.0F and 1.0F. This
                    // ColorElement gets no name, unlike the ones named text elsewhere in this
                    // class.
                    colorElement.setColor(new Color2(0.98F, 0.77F, 0.0F, 1.0F));
                    appearance.addChild(colorElement);
                    colorElement.onAttributesInitialized();
                    colorElement.onChildrenAdded();
                }

                appearance.onChildrenAdded();
            }

            {
                DataBinding databinding = DataBinding.checkOut();
                databinding.setElementMap(em);
                databinding.setName("itemPopupDetail");
                databinding.setAttribute("text");
                databinding.setField("description");
                label4.addChild(databinding);
                databinding.onAttributesInitialized();
                databinding.onChildrenAdded();
            }

            container = label4;
            label4.onChildrenAdded();
        }

        return container;
    }

    /**
     * Adds a panel whose visibility follows the requirement field through a ConditionBlock holding
     * one IsNotEqualRule. After the binding come a vertical layout, a 50 by 1 separator and a
     * white11 label whose text is also the requirement field. Returns the outer panel.
     */
    public UiElement initRequirement(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        Panel container;

        {
            Panel panel = Panel.checkOut();
            panel.setElementMap(em);
            panel.setExpandable(false);
            parent.addChild(panel);
            panel.onAttributesInitialized();

            {
                DataBinding binding = DataBinding.checkOut();
                binding.setElementMap(em);
                binding.setAttribute("visible");
                binding.setName("itemPopupDetail");
                binding.setField("requirement");
                panel.addChild(binding);
                binding.onAttributesInitialized();

                {
                    ConditionBlock condition = new ConditionBlock();
                    condition.onCheckOut();
                    condition.setElementMap(em);
                    binding.addChild(condition);
                    condition.onAttributesInitialized();
                    {
                        IsNotEqualRule rule = new IsNotEqualRule();
                        rule.onCheckOut();
                        rule.setElementMap(em);
                        rule.setValue("");
                        condition.addChild(rule);
                        rule.onAttributesInitialized();
                        rule.onChildrenAdded();
                    }

                    condition.onChildrenAdded();
                }

                binding.onChildrenAdded();
            }

            {
                LinearLayout layout = LinearLayout.checkOut();
                layout.setHorizontal(false);
                panel.addChild(layout);
                layout.onAttributesInitialized();
                layout.onChildrenAdded();
            }

            {
                Panel panel1 = Panel.checkOut();
                panel1.setElementMap(em);
                panel1.setExpandable(false);
                // The separator repeats the one in initDescriptionSeparator: the same
                // lineSeparator2 style, the same 50 by 1 size and the same margin of 5 above and
                // below and 20 on each side.
                panel1.setStyle("lineSeparator2");
                panel1.setPrefSize(new ExtendedDimension(50, 1));
                panel.addChild(panel1);
                panel1.onAttributesInitialized();

                {
                    Appearance appearance = panel1.getAppearance();
                    appearance.setElementMap(em);
                    panel1.addChild(appearance);
                    appearance.onAttributesInitialized();

                    {
                        Margin margin = Margin.checkOut();
                        margin.setElementMap(em);
                        margin.setInsets(new Insets(5, 20, 5, 20));
                        appearance.addChild(margin);
                        margin.onAttributesInitialized();
                        margin.onChildrenAdded();
                    }

                    appearance.onChildrenAdded();
                }

                panel1.onChildrenAdded();
            }

            {
                SelectableLabel label4 = new SelectableLabel();
                label4.onCheckOut();
                label4.setElementMap(em);
                label4.setExpandable(false);
                label4.setStyle("white11");
                // The minimum width of 250 matches pRoot12's preferred width of 250 when build
                // calls this method. The label's margin is 0 on all four sides.
                label4.setMinWidth(250);
                panel.addChild(label4);
                label4.onAttributesInitialized();

                {
                    Appearance appearance = label4.getAppearance();
                    appearance.setElementMap(em);
                    label4.addChild(appearance);
                    appearance.onAttributesInitialized();

                    {
                        Margin margin = Margin.checkOut();
                        margin.setElementMap(em);
                        margin.setInsets(new Insets(0, 0, 0, 0));
                        appearance.addChild(margin);
                        margin.onAttributesInitialized();
                        margin.onChildrenAdded();
                    }

                    appearance.onChildrenAdded();
                }

                {
                    DataBinding databinding = DataBinding.checkOut();
                    databinding.setElementMap(em);
                    databinding.setName("itemPopupDetail");
                    databinding.setAttribute("text");
                    databinding.setField("requirement");
                    label4.addChild(databinding);
                    databinding.onAttributesInitialized();
                    databinding.onChildrenAdded();
                }

                label4.onChildrenAdded();
            }

            container = panel;
            panel.onChildrenAdded();
        }

        return container;
    }

    /**
     * Builds the same shape as initRequirement, driven by the useRequirement field. It adds a
     * translated heading label between the separator and the value label, and the value label gets
     * a left margin of 20 instead of no margin.
     */
    public UiElement initUseRequirement(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        Panel container;

        {
            Panel panel = Panel.checkOut();
            panel.setElementMap(em);
            panel.setExpandable(false);
            parent.addChild(panel);
            panel.onAttributesInitialized();

            {
                DataBinding binding = DataBinding.checkOut();
                binding.setElementMap(em);
                binding.setAttribute("visible");
                binding.setName("itemPopupDetail");
                binding.setField("useRequirement");
                panel.addChild(binding);
                binding.onAttributesInitialized();

                {
                    ConditionBlock condition = new ConditionBlock();
                    condition.onCheckOut();
                    condition.setElementMap(em);
                    binding.addChild(condition);
                    condition.onAttributesInitialized();
                    {
                        IsNotEqualRule rule = new IsNotEqualRule();
                        rule.onCheckOut();
                        rule.setElementMap(em);
                        rule.setValue("");
                        condition.addChild(rule);
                        rule.onAttributesInitialized();
                        rule.onChildrenAdded();
                    }

                    condition.onChildrenAdded();
                }

                binding.onChildrenAdded();
            }

            {
                LinearLayout layout = LinearLayout.checkOut();
                layout.setHorizontal(false);
                panel.addChild(layout);
                layout.onAttributesInitialized();
                layout.onChildrenAdded();
            }

            {
                Panel panel1 = Panel.checkOut();
                panel1.setElementMap(em);
                panel1.setExpandable(false);
                panel1.setStyle("lineSeparator2");
                panel1.setPrefSize(new ExtendedDimension(50, 1));
                panel.addChild(panel1);
                panel1.onAttributesInitialized();

                {
                    Appearance appearance = panel1.getAppearance();
                    appearance.setElementMap(em);
                    panel1.addChild(appearance);
                    appearance.onAttributesInitialized();

                    {
                        Margin margin = Margin.checkOut();
                        margin.setElementMap(em);
                        margin.setInsets(new Insets(5, 20, 5, 20));
                        appearance.addChild(margin);
                        margin.onAttributesInitialized();
                        margin.onChildrenAdded();
                    }

                    appearance.onChildrenAdded();
                }

                panel1.onChildrenAdded();
            }

            {
                BasicLabel label3 = new BasicLabel();
                label3.onCheckOut();
                label3.setElementMap(em);
                label3.setExpandable(false);
                // Replacing the whole pattern with the translation makes the label text exactly
                // Translator's string for use.requirements. If that lookup returned null,
                // String.replace would throw a NullPointerException.
                label3.setText("%use.requirements%".replace("%use.requirements%", Translator.getInstance().getString("use.requirements")));
                label3.setStyle("11BoldLight");
                label3.setNonBlocking(true);
                panel.addChild(label3);
                label3.onAttributesInitialized();

                {
                    Appearance appearance = label3.getAppearance();
                    appearance.setElementMap(em);
                    label3.addChild(appearance);
                    appearance.onAttributesInitialized();

                    {
                        Margin margin = Margin.checkOut();
                        margin.setElementMap(em);
                        // Insets(0, 5, 5, 0) gives the heading a left margin of 5 and a bottom
                        // margin of 5 and nothing at the top or right.
                        margin.setInsets(new Insets(0, 5, 5, 0));
                        appearance.addChild(margin);
                        margin.onAttributesInitialized();
                        margin.onChildrenAdded();
                    }

                    appearance.onChildrenAdded();
                }

                label3.onChildrenAdded();
            }

            {
                SelectableLabel label4 = new SelectableLabel();
                label4.onCheckOut();
                label4.setElementMap(em);
                label4.setExpandable(false);
                label4.setStyle("white11");
                // The value label ranges from 1 to 250 wide and is nonBlocking. Its left margin of
                // 20 sets it in from the heading, which has a left margin of 5.
                label4.setMinWidth(1);
                label4.setMaxWidth(250);
                label4.setNonBlocking(true);
                panel.addChild(label4);
                label4.onAttributesInitialized();

                {
                    Appearance appearance = label4.getAppearance();
                    appearance.setElementMap(em);
                    label4.addChild(appearance);
                    appearance.onAttributesInitialized();

                    {
                        Margin margin = Margin.checkOut();
                        margin.setElementMap(em);
                        margin.setInsets(new Insets(0, 20, 0, 0));
                        appearance.addChild(margin);
                        margin.onAttributesInitialized();
                        margin.onChildrenAdded();
                    }

                    appearance.onChildrenAdded();
                }

                {
                    DataBinding databinding = DataBinding.checkOut();
                    databinding.setElementMap(em);
                    databinding.setName("itemPopupDetail");
                    databinding.setAttribute("text");
                    databinding.setField("useRequirement");
                    label4.addChild(databinding);
                    databinding.onAttributesInitialized();
                    databinding.onChildrenAdded();
                }

                label4.onChildrenAdded();
            }

            container = panel;
            panel.onChildrenAdded();
        }

        return container;
    }

    /**
     * A caracteristic list shown when hasCaracteristic passes a bare IsTrueCondition. The list items
     * are built from the ListItemRenderer template.
     */
    public UiElement initCaracteristics(UiElement parent)
    {
        // Peeks the stack, which holds the item popup's child map when build calls this method.
        // Returns the outer panel, whose visibility depends on the hasCaracteristic field.
        ElementMap em = elementMapStack.peek();
        Panel container;

        {
            Panel panel = Panel.checkOut();
            panel.setElementMap(em);
            panel.setExpandable(false);
            parent.addChild(panel);
            panel.onAttributesInitialized();

            {
                DataBinding binding = DataBinding.checkOut();
                binding.setElementMap(em);
                binding.setAttribute("visible");
                binding.setName("itemPopupDetail");
                binding.setField("hasCaracteristic");
                panel.addChild(binding);
                binding.onAttributesInitialized();

                {
                    ConditionBlock condition = new ConditionBlock();
                    condition.onCheckOut();
                    condition.setElementMap(em);
                    binding.addChild(condition);
                    condition.onAttributesInitialized();
                    {
                        // The IsTrueCondition gets no compared-value binding and no children of
                        // its own. It is closed right after it is initialized.
                        IsTrueCondition comparison = new IsTrueCondition();
                        comparison.onCheckOut();
                        comparison.setElementMap(em);
                        condition.addChild(comparison);
                        comparison.onAttributesInitialized();
                        comparison.onChildrenAdded();
                    }

                    condition.onChildrenAdded();
                }

                binding.onChildrenAdded();
            }

            {
                LinearLayout layout = LinearLayout.checkOut();
                layout.setHorizontal(false);
                panel.addChild(layout);
                layout.onAttributesInitialized();
                layout.onChildrenAdded();
            }

            {
                Panel panel1 = Panel.checkOut();
                panel1.setElementMap(em);
                panel1.setExpandable(false);
                panel1.setStyle("lineSeparator2");
                // This separator's preferred width is 0, where every other item-section separator
                // uses 50. Its height is 1, the same as all the others.
                panel1.setPrefSize(new ExtendedDimension(0, 1));
                panel.addChild(panel1);
                panel1.onAttributesInitialized();

                {
                    Appearance appearance = panel1.getAppearance();
                    appearance.setElementMap(em);
                    panel1.addChild(appearance);
                    appearance.onAttributesInitialized();

                    {
                        Margin margin = Margin.checkOut();
                        margin.setElementMap(em);
                        margin.setInsets(new Insets(5, 20, 5, 20));
                        appearance.addChild(margin);
                        margin.onAttributesInitialized();
                        margin.onChildrenAdded();
                    }

                    appearance.onChildrenAdded();
                }

                panel1.onChildrenAdded();
            }

            {
                // The column is vertical, aligned WEST by its Aligner, and receives the
                // caracteristic content binding before the ListItemRenderer is added.
                Column column = new Column();
                column.onCheckOut();
                column.setElementMap(em);
                column.setHorizontal(false);
                panel.addChild(column);
                column.onAttributesInitialized();

                {
                    Aligner aligner = new Aligner();
                    aligner.onCheckOut();
                    aligner.setElementMap(em);
                    aligner.setAlign(CompassAnchor.WEST);
                    column.addChild(aligner);
                    aligner.onAttributesInitialized();
                    aligner.onChildrenAdded();
                }

                {
                    DataBinding databinding1 = DataBinding.checkOut();
                    databinding1.setElementMap(em);
                    databinding1.setName("itemPopupDetail");
                    // Fills the column's content from the caracteristic field. The ListItemRenderer added
                    // after it renders the entries.
                    databinding1.setAttribute("content");
                    databinding1.setField("caracteristic");
                    column.addChild(databinding1);
                    databinding1.onAttributesInitialized();
                    databinding1.onChildrenAdded();
                }

                {
                    // The renderer gets two children, a guard and a row panel. Its onChildrenAdded
                    // is called only after both of them are complete.
                    ListItemRenderer itemList3 = new ListItemRenderer();
                    itemList3.onCheckOut();
                    itemList3.setElementMap(em);
                    column.addChild(itemList3);
                    itemList3.onAttributesInitialized();

                    {
                        // The ConditionBlock around a Wrapper around a Placeholder is the per-entry
                        // guard. The Panel added next is the row for each entry.
                        ConditionBlock placeHolder2 = new ConditionBlock();
                        placeHolder2.onCheckOut();
                        placeHolder2.setElementMap(em);
                        itemList3.addChild(placeHolder2);
                        placeHolder2.onAttributesInitialized();
                        {
                            Wrapper wrapper = new Wrapper();
                            wrapper.onCheckOut();
                            wrapper.setElementMap(em);
                            placeHolder2.addChild(wrapper);
                            wrapper.onAttributesInitialized();

                            {
                                Placeholder placeholder = new Placeholder();
                                placeholder.onCheckOut();
                                placeholder.setElementMap(em);
                                wrapper.addChild(placeholder);
                                placeholder.onAttributesInitialized();
                                placeholder.onChildrenAdded();
                            }

                            wrapper.onChildrenAdded();
                        }

                        placeHolder2.onChildrenAdded();
                    }

                    {
                        Panel panel2 = Panel.checkOut();
                        panel2.setElementMap(em);
                        itemList3.addChild(panel2);
                        panel2.onAttributesInitialized();

                        {
                            // With minimum and maximum width both set to 250, each row label is
                            // exactly 250 wide. It is single-line and has a left margin of 5.
                            SelectableLabel label4 = new SelectableLabel();
                            label4.onCheckOut();
                            label4.setElementMap(em);
                            label4.setStyle("white11");
                            label4.setMultiline(false);
                            label4.setMinWidth(250);
                            label4.setMaxWidth(250);
                            label4.setExpandable(false);
                            panel2.addChild(label4);
                            label4.onAttributesInitialized();

                            {
                                Appearance appearance = label4.getAppearance();
                                appearance.setElementMap(em);
                                label4.addChild(appearance);
                                appearance.onAttributesInitialized();

                                {
                                    Margin margin = Margin.checkOut();
                                    margin.setElementMap(em);
                                    margin.setInsets(new Insets(0, 5, 0, 0));
                                    appearance.addChild(margin);
                                    margin.onAttributesInitialized();
                                    margin.onChildrenAdded();
                                }

                                appearance.onChildrenAdded();
                            }

                            {
                                // This FieldBinding sets only the text attribute. It names neither
                                // a field nor a source, unlike the DataBindings elsewhere in this
                                // method.
                                FieldBinding sdl = new FieldBinding();
                                sdl.onCheckOut();
                                sdl.setElementMap(em);
                                sdl.setAttribute("text");
                                label4.addChild(sdl);
                                sdl.onAttributesInitialized();
                                sdl.onChildrenAdded();
                            }

                            label4.onChildrenAdded();
                        }

                        panel2.onChildrenAdded();
                    }

                    itemList3.onChildrenAdded();
                }

                column.onChildrenAdded();
            }

            container = panel;
            panel.onChildrenAdded();
        }

        return container;
    }

    /**
     * Builds the same shape as initCaracteristics, but visibility is driven by the effect field
     * through a Placeholder, the separator is 50 wide, and the column's content comes from
     * effectDetails. Returns the outer panel.
     */
    public UiElement initEffects(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        Panel container;

        {
            Panel panel = Panel.checkOut();
            panel.setElementMap(em);
            panel.setExpandable(false);
            parent.addChild(panel);
            panel.onAttributesInitialized();

            {
                DataBinding binding = DataBinding.checkOut();
                binding.setElementMap(em);
                binding.setAttribute("visible");
                binding.setName("itemPopupDetail");
                binding.setField("effect");
                panel.addChild(binding);
                binding.onAttributesInitialized();

                {
                    ConditionBlock condition = new ConditionBlock();
                    condition.onCheckOut();
                    condition.setElementMap(em);
                    binding.addChild(condition);
                    condition.onAttributesInitialized();
                    {
                        Placeholder placeholder = new Placeholder();
                        placeholder.onCheckOut();
                        placeholder.setElementMap(em);
                        condition.addChild(placeholder);
                        placeholder.onAttributesInitialized();
                        placeholder.onChildrenAdded();
                    }

                    condition.onChildrenAdded();
                }

                binding.onChildrenAdded();
            }

            {
                LinearLayout layout = LinearLayout.checkOut();
                layout.setHorizontal(false);
                panel.addChild(layout);
                layout.onAttributesInitialized();
                layout.onChildrenAdded();
            }

            {
                Panel panel1 = Panel.checkOut();
                panel1.setElementMap(em);
                panel1.setExpandable(false);
                panel1.setStyle("lineSeparator2");
                panel1.setPrefSize(new ExtendedDimension(50, 1));
                panel.addChild(panel1);
                panel1.onAttributesInitialized();

                {
                    Appearance appearance = panel1.getAppearance();
                    appearance.setElementMap(em);
                    panel1.addChild(appearance);
                    appearance.onAttributesInitialized();

                    {
                        Margin margin = Margin.checkOut();
                        margin.setElementMap(em);
                        margin.setInsets(new Insets(5, 20, 5, 20));
                        appearance.addChild(margin);
                        margin.onAttributesInitialized();
                        margin.onChildrenAdded();
                    }

                    appearance.onChildrenAdded();
                }

                panel1.onChildrenAdded();
            }

            {
                Column column = new Column();
                column.onCheckOut();
                column.setElementMap(em);
                column.setHorizontal(false);
                panel.addChild(column);
                column.onAttributesInitialized();

                {
                    Aligner aligner = new Aligner();
                    aligner.onCheckOut();
                    aligner.setElementMap(em);
                    aligner.setAlign(CompassAnchor.WEST);
                    column.addChild(aligner);
                    aligner.onAttributesInitialized();
                    aligner.onChildrenAdded();
                }

                {
                    // The renderer and its two children, the guard and the row panel, are built
                    // the same way as in initCaracteristics, including the 250-wide single-line
                    // row label.
                    ListItemRenderer itemList3 = new ListItemRenderer();
                    itemList3.onCheckOut();
                    itemList3.setElementMap(em);
                    column.addChild(itemList3);
                    itemList3.onAttributesInitialized();

                    {
                        ConditionBlock placeHolder2 = new ConditionBlock();
                        placeHolder2.onCheckOut();
                        placeHolder2.setElementMap(em);
                        itemList3.addChild(placeHolder2);
                        placeHolder2.onAttributesInitialized();
                        {
                            Wrapper wrapper = new Wrapper();
                            wrapper.onCheckOut();
                            wrapper.setElementMap(em);
                            placeHolder2.addChild(wrapper);
                            wrapper.onAttributesInitialized();

                            {
                                Placeholder placeholder1 = new Placeholder();
                                placeholder1.onCheckOut();
                                placeholder1.setElementMap(em);
                                wrapper.addChild(placeholder1);
                                placeholder1.onAttributesInitialized();
                                placeholder1.onChildrenAdded();
                            }

                            wrapper.onChildrenAdded();
                        }

                        placeHolder2.onChildrenAdded();
                    }

                    {
                        Panel panel2 = Panel.checkOut();
                        panel2.setElementMap(em);
                        itemList3.addChild(panel2);
                        panel2.onAttributesInitialized();

                        {
                            SelectableLabel label4 = new SelectableLabel();
                            label4.onCheckOut();
                            label4.setElementMap(em);
                            label4.setStyle("white11");
                            label4.setMultiline(false);
                            label4.setMinWidth(250);
                            label4.setMaxWidth(250);
                            label4.setExpandable(false);
                            panel2.addChild(label4);
                            label4.onAttributesInitialized();

                            {
                                Appearance appearance = label4.getAppearance();
                                appearance.setElementMap(em);
                                label4.addChild(appearance);
                                appearance.onAttributesInitialized();

                                {
                                    Margin margin = Margin.checkOut();
                                    margin.setElementMap(em);
                                    margin.setInsets(new Insets(0, 5, 0, 0));
                                    appearance.addChild(margin);
                                    margin.onAttributesInitialized();
                                    margin.onChildrenAdded();
                                }

                                appearance.onChildrenAdded();
                            }

                            {
                                FieldBinding sdl = new FieldBinding();
                                sdl.onCheckOut();
                                sdl.setElementMap(em);
                                sdl.setAttribute("text");
                                label4.addChild(sdl);
                                sdl.onAttributesInitialized();
                                sdl.onChildrenAdded();
                            }

                            label4.onChildrenAdded();
                        }

                        panel2.onChildrenAdded();
                    }

                    itemList3.onChildrenAdded();
                }

                {
                    DataBinding databinding1 = DataBinding.checkOut();
                    databinding1.setElementMap(em);
                    databinding1.setName("itemPopupDetail");
                    databinding1.setAttribute("content");
                    // The content binding follows the ListItemRenderer in this column. In
                    // initCaracteristics the order is reversed.
                    databinding1.setField("effectDetails");
                    column.addChild(databinding1);
                    databinding1.onAttributesInitialized();
                    databinding1.onChildrenAdded();
                }

                column.onChildrenAdded();
            }

            container = panel;
            panel.onChildrenAdded();
        }

        return container;
    }

    /**
     * Adds a panel shown according to the storingCapacity field. Its contents are a separator and
     * an inner panel with two labels that both carry the translated capacity text; the second
     * label also binds its text to storingCapacity. Returns the outer panel.
     */
    public UiElement initStoringCapacity(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        Panel container;

        {
            Panel panel = Panel.checkOut();
            panel.setElementMap(em);
            panel.setExpandable(false);
            parent.addChild(panel);
            panel.onAttributesInitialized();

            {
                DataBinding binding = DataBinding.checkOut();
                binding.setElementMap(em);
                binding.setAttribute("visible");
                binding.setName("itemPopupDetail");
                binding.setField("storingCapacity");
                panel.addChild(binding);
                binding.onAttributesInitialized();

                {
                    ConditionBlock condition = new ConditionBlock();
                    condition.onCheckOut();
                    condition.setElementMap(em);
                    binding.addChild(condition);
                    condition.onAttributesInitialized();
                    {
                        // The ConditionBlock's only child here is a ConstantValue set to 0, where
                        // the other sections use a Placeholder or a rule in that position.
                        ConstantValue placeholder = new ConstantValue();
                        placeholder.onCheckOut();
                        placeholder.setElementMap(em);
                        placeholder.setValue("0");
                        condition.addChild(placeholder);
                        placeholder.onAttributesInitialized();
                        placeholder.onChildrenAdded();
                    }

                    condition.onChildrenAdded();
                }

                binding.onChildrenAdded();
            }

            {
                LinearLayout layout = LinearLayout.checkOut();
                layout.setHorizontal(false);
                panel.addChild(layout);
                layout.onAttributesInitialized();
                layout.onChildrenAdded();
            }

            {
                Panel panel1 = Panel.checkOut();
                panel1.setElementMap(em);
                panel1.setExpandable(false);
                panel1.setStyle("lineSeparator2");
                panel1.setPrefSize(new ExtendedDimension(50, 1));
                panel.addChild(panel1);
                panel1.onAttributesInitialized();

                {
                    Appearance appearance = panel1.getAppearance();
                    appearance.setElementMap(em);
                    panel1.addChild(appearance);
                    appearance.onAttributesInitialized();

                    {
                        Margin margin = Margin.checkOut();
                        margin.setElementMap(em);
                        margin.setInsets(new Insets(5, 20, 5, 20));
                        appearance.addChild(margin);
                        margin.onAttributesInitialized();
                        margin.onChildrenAdded();
                    }

                    appearance.onChildrenAdded();
                }

                panel1.onChildrenAdded();
            }

            {
                // The inner panel has a layout aligned WEST and, added in this order, a whiteBold
                // label and a white label.
                Panel panel2 = Panel.checkOut();
                panel2.setElementMap(em);
                panel.addChild(panel2);
                panel2.onAttributesInitialized();

                {
                    LinearLayout layout = LinearLayout.checkOut();
                    layout.setAlign(CompassAnchor.WEST);
                    panel2.addChild(layout);
                    layout.onAttributesInitialized();
                    layout.onChildrenAdded();
                }

                {
                    BasicLabel label3 = new BasicLabel();
                    label3.onCheckOut();
                    label3.setElementMap(em);
                    label3.setStyle("whiteBold");
                    label3.setNonBlocking(true);
                    // Like the heading in initUseRequirement, the replace produces exactly the
                    // translated capacity string.
                    label3.setText("%capacity%".replace("%capacity%", Translator.getInstance().getString("capacity")));
                    label3.setExpandable(false);
                    panel2.addChild(label3);
                    label3.onAttributesInitialized();

                    {
                        // Each of the two labels gets a checked-out BorderPlacement given
                        // BorderRegion.SOUTH through setData. It is added before the label's
                        // Appearance.
                        BorderPlacement placement2 = BorderPlacement.checkOut();
                        placement2.setElementMap(em);
                        // Both labels get a IsNotTrueCondition with SOUTH placement before their
                        // appearance is added.
                        placement2.setData(BorderRegion.SOUTH);
                        label3.addChild(placement2);
                        placement2.onAttributesInitialized();
                        placement2.onChildrenAdded();
                    }

                    {
                        Appearance appearance = label3.getAppearance();
                        appearance.setElementMap(em);
                        label3.addChild(appearance);
                        appearance.onAttributesInitialized();

                        {
                            Margin margin = Margin.checkOut();
                            margin.setElementMap(em);
                            margin.setInsets(new Insets(0, 5, 0, 0));
                            appearance.addChild(margin);
                            margin.onAttributesInitialized();
                            margin.onChildrenAdded();
                        }

                        appearance.onChildrenAdded();
                    }

                    label3.onChildrenAdded();
                }

                {
                    // The second label has the same translated capacity text as the first, but its
                    // style is white. After the Appearance it also gets a text binding on
                    // storingCapacity, added as its last child.
                    BasicLabel label3 = new BasicLabel();
                    label3.onCheckOut();
                    label3.setElementMap(em);
                    label3.setStyle("white");
                    label3.setNonBlocking(true);
                    label3.setText("%capacity%".replace("%capacity%", Translator.getInstance().getString("capacity")));
                    label3.setExpandable(false);
                    panel2.addChild(label3);
                    label3.onAttributesInitialized();

                    {
                        BorderPlacement placement2 = BorderPlacement.checkOut();
                        placement2.setElementMap(em);
                        placement2.setData(BorderRegion.SOUTH);
                        label3.addChild(placement2);
                        placement2.onAttributesInitialized();
                        placement2.onChildrenAdded();
                    }

                    {
                        Appearance appearance = label3.getAppearance();
                        appearance.setElementMap(em);
                        label3.addChild(appearance);
                        appearance.onAttributesInitialized();

                        {
                            Margin margin = Margin.checkOut();
                            margin.setElementMap(em);
                            margin.setInsets(new Insets(0, 5, 0, 0));
                            appearance.addChild(margin);
                            margin.onAttributesInitialized();
                            margin.onChildrenAdded();
                        }

                        appearance.onChildrenAdded();
                    }

                    {
                        DataBinding binding1 = DataBinding.checkOut();
                        binding1.setElementMap(em);
                        binding1.setAttribute("text");
                        binding1.setName("itemPopupDetail");
                        binding1.setField("storingCapacity");
                        label3.addChild(binding1);
                        binding1.onAttributesInitialized();
                        binding1.onChildrenAdded();
                    }

                    label3.onChildrenAdded();
                }

                panel2.onChildrenAdded();
            }

            container = panel;
            panel.onChildrenAdded();
        }

        return container;
    }

    /**
     * Adds a panel shown according to the companionLevel field. It contains a separator and an
     * inner panel with one white label whose text is bound to companionLevel. Returns the outer
     * panel.
     */
    public UiElement initCompanionLevel(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        Panel container;

        {
            Panel panel = Panel.checkOut();
            panel.setElementMap(em);
            panel.setExpandable(false);
            parent.addChild(panel);
            panel.onAttributesInitialized();
            {
                DataBinding pReputationVisible = DataBinding.checkOut();
                pReputationVisible.setElementMap(em);
                pReputationVisible.setAttribute("visible");
                pReputationVisible.setName("itemPopupDetail");
                pReputationVisible.setField("companionLevel");
                panel.addChild(pReputationVisible);
                pReputationVisible.onAttributesInitialized();

                {
                    ConditionBlock pReputationContainerCondition = new ConditionBlock();
                    pReputationContainerCondition.onCheckOut();
                    pReputationContainerCondition.setElementMap(em);
                    pReputationVisible.addChild(pReputationContainerCondition);
                    pReputationContainerCondition.onAttributesInitialized();
                    {
                        Placeholder placeholder = new Placeholder();
                        placeholder.onCheckOut();
                        placeholder.setElementMap(em);
                        pReputationContainerCondition.addChild(placeholder);
                        placeholder.onAttributesInitialized();
                        placeholder.onChildrenAdded();
                    }
                    pReputationContainerCondition.onChildrenAdded();
                }

                pReputationVisible.onChildrenAdded();
            }

            {
                LinearLayout layout = LinearLayout.checkOut();
                layout.setHorizontal(false);
                panel.addChild(layout);
                layout.onAttributesInitialized();
                layout.onChildrenAdded();
            }

            {
                Panel pReputationHr = Panel.checkOut();
                pReputationHr.setElementMap(em);
                pReputationHr.setExpandable(false);
                pReputationHr.setStyle("lineSeparator2");
                pReputationHr.setPrefSize(new ExtendedDimension(50, 1));
                panel.addChild(pReputationHr);
                pReputationHr.onAttributesInitialized();

                {
                    Appearance appearance = pReputationHr.getAppearance();
                    appearance.setElementMap(em);
                    pReputationHr.addChild(appearance);
                    appearance.onAttributesInitialized();
                    {
                        Margin margin = Margin.checkOut();
                        margin.setElementMap(em);
                        margin.setInsets(new Insets(5, 20, 5, 20));
                        appearance.addChild(margin);
                        margin.onAttributesInitialized();
                        margin.onChildrenAdded();
                    }
                    appearance.onChildrenAdded();
                }
                pReputationHr.onChildrenAdded();
            }

            {
                Panel panel2 = Panel.checkOut();
                panel2.setElementMap(em);
                panel2.setExpandable(false);
                panel.addChild(panel2);
                panel2.onAttributesInitialized();
                {
                    LinearLayout layout = LinearLayout.checkOut();
                    layout.setAlign(CompassAnchor.WEST);
                    panel2.addChild(layout);
                    layout.onAttributesInitialized();
                    layout.onChildrenAdded();
                }
                {
                    BasicLabel label3 = new BasicLabel();
                    label3.onCheckOut();
                    label3.setElementMap(em);
                    label3.setStyle("white");
                    label3.setNonBlocking(true);
                    label3.setExpandable(false);
                    panel2.addChild(label3);
                    label3.onAttributesInitialized();
                    {
                        // As in initStoringCapacity, the label's BorderPlacement is set to
                        // BorderRegion.SOUTH and is added before its Appearance.
                        BorderPlacement placement2 = BorderPlacement.checkOut();
                        placement2.setElementMap(em);
                        placement2.setData(BorderRegion.SOUTH);
                        label3.addChild(placement2);
                        placement2.onAttributesInitialized();
                        placement2.onChildrenAdded();
                    }
                    {
                        Appearance appearance = label3.getAppearance();
                        appearance.setElementMap(em);
                        label3.addChild(appearance);
                        appearance.onAttributesInitialized();
                        {
                            Margin margin = Margin.checkOut();
                            margin.setElementMap(em);
                            // Insets(0, 5, 0, 5) gives this label a margin of 5 on the left and
                            // right and nothing above or below.
                            margin.setInsets(new Insets(0, 5, 0, 5));
                            appearance.addChild(margin);
                            margin.onAttributesInitialized();
                            margin.onChildrenAdded();
                        }
                        appearance.onChildrenAdded();
                    }
                    {
                        DataBinding binding1 = DataBinding.checkOut();
                        binding1.setElementMap(em);
                        binding1.setAttribute("text");
                        binding1.setName("itemPopupDetail");
                        binding1.setField("companionLevel");
                        label3.addChild(binding1);
                        binding1.onAttributesInitialized();
                        binding1.onChildrenAdded();
                    }

                    label3.onChildrenAdded();
                }
                panel2.onChildrenAdded();
            }

            container = panel;
            panel.onChildrenAdded();
        }

        return container;
    }

    /**
     * Adds one vertical, NORTH-aligned layout to parent. It returns null because pBox is never
     * assigned, and build ignores the return value.
     */
    public UiElement initContentLayout(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        UiElement pBox = null;

        {
            LinearLayout pNotifLayout = LinearLayout.checkOut();
            pNotifLayout.setHorizontal(false);
            pNotifLayout.setAlign(CompassAnchor.NORTH);
            parent.addChild(pNotifLayout);
            pNotifLayout.onAttributesInitialized();
            pNotifLayout.onChildrenAdded();
        }

        return pBox;
    }

    /**
     * Builds the achievement header and returns its panel. Its children, in order, are an
     * AdaptiveBox, an Appearance with margin and padding, a 32 by 32 icon aligned WEST, and a text
     * panel holding the name label and a container with the level label, a spacer and the player
     * counter.
     */
    public UiElement initAchievementHeader(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();

        Panel pNotificationPanel = Panel.checkOut();
        pNotificationPanel.setElementMap(em);
        pNotificationPanel.setStyle("AchievementUnlockedSplashScaled2");
        pNotificationPanel.setExpandable(false);
        parent.addChild(pNotificationPanel);
        pNotificationPanel.onAttributesInitialized();

        AdaptiveBox adaptiveBox = new AdaptiveBox();
        adaptiveBox.onCheckOut();
        adaptiveBox.setAdaptToContentSize(true);
        pNotificationPanel.addChild(adaptiveBox);
        adaptiveBox.onAttributesInitialized();
        adaptiveBox.onChildrenAdded();

        Appearance pAppearance = pNotificationPanel.getAppearance();
        pAppearance.setElementMap(em);
        pNotificationPanel.addChild(pAppearance);
        pAppearance.onAttributesInitialized();

        Margin pMargin = Margin.checkOut();
        pMargin.setElementMap(em);
        // Insets(0, 13, 0, 0) gives the header a left margin of 13 only.
        pMargin.setInsets(new Insets(0, 13, 0, 0));
        pAppearance.addChild(pMargin);
        pMargin.onAttributesInitialized();
        pMargin.onChildrenAdded();

        PaddingElement pPadding = new PaddingElement();
        pPadding.onCheckOut();
        pPadding.setElementMap(em);
        // The padding is 13 above and below and 20 on the left and right.
        pPadding.setInsets(new Insets(13, 20, 13, 20));
        pAppearance.addChild(pPadding);
        pPadding.onAttributesInitialized();
        pPadding.onChildrenAdded();
        pAppearance.onChildrenAdded();

        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(em);
        icon.setDisplaySize(new ExtendedDimension(32, 32));
        pNotificationPanel.addChild(icon);
        icon.onAttributesInitialized();

        Positioner pIconContainerIconPositioner = new Positioner();
        pIconContainerIconPositioner.onCheckOut();
        pIconContainerIconPositioner.setElementMap(em);
        pIconContainerIconPositioner.setAlign(Anchor.WEST);
        icon.addChild(pIconContainerIconPositioner);
        pIconContainerIconPositioner.onAttributesInitialized();
        pIconContainerIconPositioner.onChildrenAdded();

        Sprite pIconSprite = Sprite.checkOut();
        pIconSprite.setElementMap(em);
        icon.addChild(pIconSprite);
        pIconSprite.onAttributesInitialized();

        DataBinding pIconBinding = DataBinding.checkOut();
        pIconBinding.setElementMap(em);
        // The achievement bindings call setLocal(true) and are named displayedAchievement. No
        // binding in the item section calls setLocal.
        pIconBinding.setLocal(true);
        pIconBinding.setName("displayedAchievement");
        pIconBinding.setAttribute("texture");
        pIconBinding.setField("iconUrl");
        pIconSprite.addChild(pIconBinding);
        pIconBinding.onAttributesInitialized();
        pIconBinding.onChildrenAdded();
        pIconSprite.onChildrenAdded();
        icon.onChildrenAdded();

        Panel pPanel11 = Panel.checkOut();
        pPanel11.setElementMap(em);
        pNotificationPanel.addChild(pPanel11);
        pPanel11.onAttributesInitialized();

        Appearance pAppearance11 = pPanel11.getAppearance();
        pAppearance11.setElementMap(em);
        pPanel11.addChild(pAppearance11);
        pAppearance11.onAttributesInitialized();

        Margin pMargin11 = Margin.checkOut();
        pMargin11.setElementMap(em);
        // The left margin of 32 equals the icon's display width of 32. The right margin is 20.
        pMargin11.setInsets(new Insets(0, 32, 0, 20));
        pAppearance11.addChild(pMargin11);
        pMargin11.onAttributesInitialized();
        pMargin11.onChildrenAdded();
        pAppearance11.onChildrenAdded();

        Positioner pPanelPositioner = new Positioner();
        pPanelPositioner.onCheckOut();
        pPanelPositioner.setElementMap(em);
        pPanelPositioner.setSize(new ExtendedDimension(100.0F, -2));
        pPanelPositioner.setAlign(Anchor.CENTER);
        pPanel11.addChild(pPanelPositioner);
        pPanelPositioner.onAttributesInitialized();
        pPanelPositioner.onChildrenAdded();

        AdaptiveBox adaptiveBox1 = new AdaptiveBox();
        adaptiveBox1.onCheckOut();
        adaptiveBox1.setAdaptToContentSize(true);
        pPanel11.addChild(adaptiveBox1);
        adaptiveBox1.onAttributesInitialized();
        adaptiveBox1.onChildrenAdded();

        SelectableLabel pNameLabel = new SelectableLabel();
        pNameLabel.onCheckOut();
        pNameLabel.setElementMap(em);
        pNameLabel.setStyle("styledBoldWhite12");
        pNameLabel.setMinWidth(1);
        pNameLabel.setMaxWidth(250);
        pNameLabel.setExpandable(false);
        pPanel11.addChild(pNameLabel);
        pNameLabel.onAttributesInitialized();

        DataBinding pNameBinding = DataBinding.checkOut();
        pNameBinding.setElementMap(em);
        pNameBinding.setLocal(true);
        pNameBinding.setName("displayedAchievement");
        pNameBinding.setAttribute("text");
        pNameBinding.setField("name");
        pNameLabel.addChild(pNameBinding);
        pNameBinding.onAttributesInitialized();
        pNameBinding.onChildrenAdded();

        Positioner pPanelPositioner1 = new Positioner();
        pPanelPositioner1.onCheckOut();
        pPanelPositioner1.setElementMap(em);
        pPanelPositioner1.setAlign(Anchor.NORTH);
        pPanelPositioner1.setSize(new ExtendedDimension(100.0F, -2));
        // The name label's Positioner is aligned NORTH, sized 100.0F by -2 and shifted by a y
        // offset of -3.
        pPanelPositioner1.setYOffset(-3);
        pNameLabel.addChild(pPanelPositioner1);
        pPanelPositioner1.onAttributesInitialized();
        pPanelPositioner1.onChildrenAdded();

        Appearance pAppearance2 = pNameLabel.getAppearance();
        pAppearance2.setElementMap(em);
        pNameLabel.addChild(pAppearance2);
        pAppearance2.onAttributesInitialized();

        Margin pMargin2 = Margin.checkOut();
        pMargin2.setElementMap(em);
        // The name label has 20 below it, and the description container further down has 20 above
        // it, through Insets(20, 0, 0, 0).
        pMargin2.setInsets(new Insets(0, 0, 20, 0));
        pAppearance2.addChild(pMargin2);
        pMargin2.onAttributesInitialized();
        pMargin2.onChildrenAdded();

        ColorElement pColor1 = ColorElement.checkOut();
        pColor1.setElementMap(em);
        pColor1.setColor(new Color2(0.94F, 0.86F, 0.66F, 1.0F));
        pAppearance2.addChild(pColor1);
        pColor1.onAttributesInitialized();
        pColor1.onChildrenAdded();
        pAppearance2.onChildrenAdded();
        pNameLabel.onChildrenAdded();

        Panel pDescriptionContainer = Panel.checkOut();
        pDescriptionContainer.setElementMap(em);
        pDescriptionContainer.setExpandable(false);
        pPanel11.addChild(pDescriptionContainer);
        pDescriptionContainer.onAttributesInitialized();

        Positioner pDescriptionContainerPositioner = new Positioner();
        pDescriptionContainerPositioner.onCheckOut();
        pDescriptionContainerPositioner.setElementMap(em);
        pDescriptionContainerPositioner.setSize(new ExtendedDimension(100.0F, -2));
        pDescriptionContainerPositioner.setAlign(Anchor.SOUTH);
        pDescriptionContainerPositioner.setYOffset(0);
        pDescriptionContainer.addChild(pDescriptionContainerPositioner);
        pDescriptionContainerPositioner.onAttributesInitialized();
        pDescriptionContainerPositioner.onChildrenAdded();

        Appearance pDescriptionContainerAppearance = pDescriptionContainer.getAppearance();
        pDescriptionContainerAppearance.setElementMap(em);
        pDescriptionContainer.addChild(pDescriptionContainerAppearance);
        pDescriptionContainerAppearance.onAttributesInitialized();

        Margin pDescriptionContainerMarginratio = Margin.checkOut();
        pDescriptionContainerMarginratio.setElementMap(em);
        pDescriptionContainerMarginratio.setInsets(new Insets(20, 0, 0, 0));
        pDescriptionContainerAppearance.addChild(pDescriptionContainerMarginratio);
        pDescriptionContainerMarginratio.onAttributesInitialized();
        pDescriptionContainerMarginratio.onChildrenAdded();
        pDescriptionContainerAppearance.onChildrenAdded();

        SelectableLabel pLevelLabel = new SelectableLabel();
        pLevelLabel.onCheckOut();
        pLevelLabel.setElementMap(em);
        pLevelLabel.setStyle("styledBoldWhite12");
        pLevelLabel.setMinWidth(1);
        pLevelLabel.setMaxWidth(250);
        // The level label is given the fixed text Niv. 25 first. A text binding on the
        // recommandedLevel field is then added as its first child.
        pLevelLabel.setText("Niv. 25");
        pLevelLabel.setExpandable(false);
        pDescriptionContainer.addChild(pLevelLabel);
        pLevelLabel.onAttributesInitialized();

        DataBinding pDescriptionContainerBinding = DataBinding.checkOut();
        pDescriptionContainerBinding.setElementMap(em);
        pDescriptionContainerBinding.setLocal(true);
        pDescriptionContainerBinding.setName("displayedAchievement");
        pDescriptionContainerBinding.setAttribute("text");
        pDescriptionContainerBinding.setField("recommandedLevel");
        pLevelLabel.addChild(pDescriptionContainerBinding);
        pDescriptionContainerBinding.onAttributesInitialized();
        pDescriptionContainerBinding.onChildrenAdded();

        Appearance pLevelAppearance = pLevelLabel.getAppearance();
        pLevelAppearance.setElementMap(em);
        pLevelLabel.addChild(pLevelAppearance);
        pLevelAppearance.onAttributesInitialized();

        ColorElement pLevelColor = ColorElement.checkOut();
        pLevelColor.setElementMap(em);
        // The level label's color is Color2(0.79F, 0.98F, 0.35F, 1.0F), set on an unnamed
        // ColorElement in its Appearance.
        pLevelColor.setColor(new Color2(0.79F, 0.98F, 0.35F, 1.0F));
        pLevelAppearance.addChild(pLevelColor);
        pLevelColor.onAttributesInitialized();
        pLevelColor.onChildrenAdded();
        pLevelAppearance.onChildrenAdded();
        pLevelLabel.onChildrenAdded();

        Spacer pSpace1 = new Spacer();
        pSpace1.onCheckOut();
        pSpace1.setElementMap(em);
        pDescriptionContainer.addChild(pSpace1);
        pSpace1.onAttributesInitialized();
        pSpace1.onChildrenAdded();

        // The counter starts with repeatNumber 1, style QuestNumPlayer and nonBlocking false. A
        // later binding feeds the same repeatNumber attribute from the recommandedPlayers field.
        CounterWidget pRecommandedPlayerWidget = new CounterWidget();
        pRecommandedPlayerWidget.onCheckOut();
        pRecommandedPlayerWidget.setElementMap(em);
        pRecommandedPlayerWidget.setExpandable(false);
        pRecommandedPlayerWidget.setRepeatNumber(1);
        pRecommandedPlayerWidget.setStyle("QuestNumPlayer");
        pRecommandedPlayerWidget.setNonBlocking(false);
        PopupDisplayAction pDisplayPopupAction = new PopupDisplayAction();
        // The command text names recommandedPlayersPopup, the key under which the Popup built
        // below is put into em. The key and the command text must be changed together.
        pDisplayPopupAction.setCommand("popup(recommandedPlayersPopup)");
        pRecommandedPlayerWidget.setOnPopupDisplay(pDisplayPopupAction);
        PopupHideAction pHidePopupAction = new PopupHideAction();
        // The hide action's command is closePopup. It carries no element name, unlike the display
        // command.
        pHidePopupAction.setCommand("closePopup");
        pRecommandedPlayerWidget.setOnPopupHide(pHidePopupAction);
        pDescriptionContainer.addChild(pRecommandedPlayerWidget);
        pRecommandedPlayerWidget.onAttributesInitialized();

        Appearance pWidgetAppearance = pRecommandedPlayerWidget.getAppearance();
        pWidgetAppearance.setElementMap(em);
        pRecommandedPlayerWidget.addChild(pWidgetAppearance);
        pWidgetAppearance.onAttributesInitialized();

        Margin pWidgetMargin = Margin.checkOut();
        pWidgetMargin.setElementMap(em);
        pWidgetMargin.setInsets(new Insets(0, 0, 0, 0));
        pWidgetAppearance.addChild(pWidgetMargin);
        pWidgetMargin.onAttributesInitialized();
        pWidgetMargin.onChildrenAdded();
        pWidgetAppearance.onChildrenAdded();

        DataBinding pCountBinding = DataBinding.checkOut();
        pCountBinding.setElementMap(em);
        pCountBinding.setLocal(true);
        pCountBinding.setName("displayedAchievement");
        pCountBinding.setField("recommandedPlayers");
        pCountBinding.setAttribute("repeatNumber");
        pRecommandedPlayerWidget.addChild(pCountBinding);
        pCountBinding.onAttributesInitialized();
        pCountBinding.onChildrenAdded();

        String s = "recommandedPlayersPopup";
        Popup pRecommandedPlayersPopup = new Popup();
        pRecommandedPlayersPopup.onCheckOut();
        pRecommandedPlayersPopup.setElementMap(em);
        // Registration is skipped when em is null. In that case the Popup is still built and
        // attached to the counter.
        if (em != null && s != null) {
            em.put(s, pRecommandedPlayersPopup);
        }
        pRecommandedPlayersPopup.setAlign(CompassAnchor.NORTH);
        pRecommandedPlayersPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        pRecommandedPlayerWidget.addChild(pRecommandedPlayersPopup);
        pRecommandedPlayersPopup.onAttributesInitialized();

        Panel pRecommandedPlayersContainer = Panel.checkOut();
        pRecommandedPlayersContainer.setElementMap(em);
        // The popup's panel is given a preferred size of 10 by 0 and the style popup, and holds
        // one translated information label.
        pRecommandedPlayersContainer.setPrefSize(new ExtendedDimension(10, 0));
        pRecommandedPlayersContainer.setStyle("popup");
        pRecommandedPlayersPopup.addChild(pRecommandedPlayersContainer);
        pRecommandedPlayersContainer.onAttributesInitialized();

        BasicLabel pRecommandedPlayersInformationLabel = new BasicLabel();
        pRecommandedPlayersInformationLabel.onCheckOut();
        pRecommandedPlayersInformationLabel.setElementMap(em);
        pRecommandedPlayersInformationLabel.setStyle("popupInformation");
        pRecommandedPlayersInformationLabel.setText("%quest.recommandedPlayers%"
                .replace("%quest.recommandedPlayers%", Translator.getInstance().getString("quest.recommandedPlayers")));
        pRecommandedPlayersContainer.addChild(pRecommandedPlayersInformationLabel);
        pRecommandedPlayersInformationLabel.onAttributesInitialized();

        Appearance pInformationAppearance = pRecommandedPlayersInformationLabel.getAppearance();
        // On the next line the appearance is cast to AlignableAppearance to set the WEST
        // alignment. That cast throws ClassCastException if this label's appearance is of some
        // other type.
        pInformationAppearance.setElementMap(em);
        ((AlignableAppearance) pInformationAppearance).setAlign(CompassAnchor.WEST);
        pRecommandedPlayersInformationLabel.addChild(pInformationAppearance);
        pInformationAppearance.onAttributesInitialized();
        pInformationAppearance.onChildrenAdded();
        pRecommandedPlayersInformationLabel.onChildrenAdded();
        pRecommandedPlayersContainer.onChildrenAdded();
        pRecommandedPlayersPopup.onChildrenAdded();
        pRecommandedPlayerWidget.onChildrenAdded();
        pDescriptionContainer.onChildrenAdded();
        pPanel11.onChildrenAdded();
        pNotificationPanel.onChildrenAdded();

        return pNotificationPanel;
    }

    /**
     * Adds a darkBold label, from 1 to 325 wide, with fixed text bg, a margin of 5 above and below
     * and 20 at the sides, and a WEST aligner. Both its text and its visibility read the
     * backgroundText field. Returns the label.
     */
    public UiElement initBackgroundText(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        SelectableLabel pLabelRow = null;

        {
            SelectableLabel label4 = new SelectableLabel();
            label4.onCheckOut();
            label4.setElementMap(em);
            label4.setStyle("darkBold");
            label4.setExpandable(false);
            label4.setMinWidth(1);
            // The maximum width of 325 is wider than the 250 used by most labels in the item
            // section.
            label4.setMaxWidth(325);
            label4.setText("bg");
            parent.addChild(label4);
            label4.onAttributesInitialized();

            {
                Appearance appearance = label4.getAppearance();
                appearance.setElementMap(em);
                label4.addChild(appearance);
                appearance.onAttributesInitialized();

                {
                    Margin margin = Margin.checkOut();
                    margin.setElementMap(em);
                    margin.setInsets(new Insets(5, 20, 5, 20));
                    appearance.addChild(margin);
                    margin.onAttributesInitialized();
                    margin.onChildrenAdded();
                }

                appearance.onChildrenAdded();
            }

            {
                Aligner aligner = new Aligner();
                aligner.onCheckOut();
                aligner.setElementMap(em);
                aligner.setAlign(CompassAnchor.WEST);
                label4.addChild(aligner);
                aligner.onAttributesInitialized();
                aligner.onChildrenAdded();
            }

            {
                DataBinding pText = DataBinding.checkOut();
                pText.setElementMap(em);
                pText.setLocal(true);
                pText.setName("displayedAchievement");
                pText.setAttribute("text");
                pText.setField("backgroundText");
                label4.addChild(pText);
                pText.onAttributesInitialized();
                pText.onChildrenAdded();
            }

            {
                DataBinding pVisibility = DataBinding.checkOut();
                pVisibility.setElementMap(em);
                pVisibility.setLocal(true);
                pVisibility.setName("displayedAchievement");
                pVisibility.setAttribute("visible");
                pVisibility.setField("backgroundText");
                label4.addChild(pVisibility);
                pVisibility.onAttributesInitialized();

                {
                    ConditionBlock condition = new ConditionBlock();
                    condition.onCheckOut();
                    condition.setElementMap(em);
                    pVisibility.addChild(condition);
                    condition.onAttributesInitialized();
                    {
                        // The visibility condition is an AndCondition with a Placeholder and an
                        // IsNotEqualRule as its children, in that order.
                        AndCondition and = new AndCondition();
                        and.onCheckOut();
                        and.setElementMap(em);
                        condition.addChild(and);
                        and.onAttributesInitialized();
                        {
                            Placeholder placeholder = new Placeholder();
                            placeholder.onCheckOut();
                            placeholder.setElementMap(em);
                            and.addChild(placeholder);
                            placeholder.onAttributesInitialized();
                            placeholder.onChildrenAdded();
                        }
                        {
                            IsNotEqualRule rule = new IsNotEqualRule();
                            rule.onCheckOut();
                            rule.setElementMap(em);
                            rule.setValue("");
                            and.addChild(rule);
                            rule.onAttributesInitialized();
                            rule.onChildrenAdded();
                        }
                        and.onChildrenAdded();
                    }

                    condition.onChildrenAdded();
                }

                pVisibility.onChildrenAdded();
            }

            pLabelRow = label4;
            label4.onChildrenAdded();
        }

        return pLabelRow;
    }

    /**
     * Builds a Column of goals, given a margin of 30 at each side, whose content comes from the
     * goals field. A ListItemRenderer inside it has a guard and a row. The row holds a slot, a
     * description label, a spacer, a progression label and a compass checkbox. Returns the column.
     */
    public UiElement initGoals(UiElement pGoalsContainer)
    {
        ElementMap em = elementMapStack.peek();

        Column pGoalContainer = new Column();
        pGoalContainer.onCheckOut();
        pGoalContainer.setElementMap(em);
        pGoalContainer.setHorizontal(false);
        pGoalContainer.setExpandable(false);
        pGoalsContainer.addChild(pGoalContainer);
        pGoalContainer.onAttributesInitialized();

        Appearance pAppearance = pGoalContainer.getAppearance();
        pAppearance.setElementMap(em);
        pGoalContainer.addChild(pAppearance);
        pAppearance.onAttributesInitialized();

        Margin pMargin = Margin.checkOut();
        pMargin.setElementMap(em);
        // Insets(0, 30, 0, 30) gives the goal column 30 on the left and 30 on the right and
        // nothing above or below.
        pMargin.setInsets(new Insets(0, 30, 0, 30));
        pAppearance.addChild(pMargin);
        pMargin.onAttributesInitialized();
        pMargin.onChildrenAdded();
        pAppearance.onChildrenAdded();

        DataBinding pGoalsBinding = DataBinding.checkOut();
        pGoalsBinding.setElementMap(em);
        pGoalsBinding.setLocal(true);
        pGoalsBinding.setName("displayedAchievement");
        pGoalsBinding.setAttribute("content");
        pGoalsBinding.setField("goals");
        pGoalContainer.addChild(pGoalsBinding);
        pGoalsBinding.onAttributesInitialized();
        pGoalsBinding.onChildrenAdded();

        ListItemRenderer pGoalList = new ListItemRenderer();
        pGoalList.onCheckOut();
        pGoalList.setElementMap(em);
        pGoalContainer.addChild(pGoalList);
        pGoalList.onAttributesInitialized();

        ConditionBlock pCondition = new ConditionBlock();
        pCondition.onCheckOut();
        pCondition.setElementMap(em);
        pGoalList.addChild(pCondition);
        pCondition.onAttributesInitialized();

        Wrapper pWrapper = new Wrapper();
        pWrapper.onCheckOut();
        pWrapper.setElementMap(em);
        pCondition.addChild(pWrapper);
        pWrapper.onAttributesInitialized();

        Placeholder pPlaceholder = new Placeholder();
        pPlaceholder.onCheckOut();
        pPlaceholder.setElementMap(em);
        pWrapper.addChild(pPlaceholder);
        pPlaceholder.onAttributesInitialized();
        pPlaceholder.onChildrenAdded();
        pWrapper.onChildrenAdded();
        pCondition.onChildrenAdded();

        Panel pGoalLine = Panel.checkOut();
        pGoalLine.setElementMap(em);
        pGoalList.addChild(pGoalLine);
        pGoalLine.onAttributesInitialized();

        LinearLayout layout = LinearLayout.checkOut();
        layout.setAlign(CompassAnchor.WEST);
        pGoalLine.addChild(layout);
        layout.onAttributesInitialized();
        layout.onChildrenAdded();

        // goal is put into em once, when this method runs, even though the slot sits inside the
        // renderer's row. The checkbox's selection command names goal, matching this key.
        String s = "goal";
        NamedSlot pGoalSlot = new NamedSlot();
        pGoalSlot.onCheckOut();
        pGoalSlot.setElementMap(em);
        if (em != null && s != null) {
            em.put(s, pGoalSlot);
        }
        pGoalLine.addChild(pGoalSlot);
        pGoalSlot.onAttributesInitialized();

        // The slot's FieldBinding sets only the value attribute and names no field.
        FieldBinding pFieldItem = new FieldBinding();
        pFieldItem.onCheckOut();
        pFieldItem.setElementMap(em);
        pFieldItem.setAttribute("value");
        pGoalSlot.addChild(pFieldItem);
        pFieldItem.onAttributesInitialized();
        pFieldItem.onChildrenAdded();
        pGoalSlot.onChildrenAdded();

        SelectableLabel label4 = new SelectableLabel();
        label4.onCheckOut();
        label4.setElementMap(em);
        label4.setStyle("styledBoldDark12");
        label4.setExpandable(false);
        label4.setMinWidth(1);
        // The label's maximum width starts at 200. The width binding added below targets the same
        // maxWidth attribute.
        label4.setMaxWidth(200);
        pGoalLine.addChild(label4);
        label4.onAttributesInitialized();

        Appearance appearance = label4.getAppearance();
        // The cast on the next line assumes this label's appearance is an AlignableAppearance;
        // otherwise it throws ClassCastException.
        appearance.setElementMap(em);
        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
        label4.addChild(appearance);
        appearance.onAttributesInitialized();

        Margin margin = Margin.checkOut();
        margin.setElementMap(em);
        margin.setInsets(new Insets(0, 0, 0, 0));
        appearance.addChild(margin);
        margin.onAttributesInitialized();
        margin.onChildrenAdded();

        PaddingElement padding = new PaddingElement();
        padding.onCheckOut();
        padding.setElementMap(em);
        // The padding is 7 above and 7 below the goal description and nothing at the sides.
        padding.setInsets(new Insets(7, 0, 7, 0));
        appearance.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();

        FieldBinding pTextItem = new FieldBinding();
        pTextItem.onCheckOut();
        pTextItem.setElementMap(em);
        pTextItem.setAttribute("text");
        pTextItem.setField("description");
        label4.addChild(pTextItem);
        pTextItem.onAttributesInitialized();
        pTextItem.onChildrenAdded();

        // Maps the achievement type through the condition to maxWidth. The condition holds value
        // "200" and else value "300", with IsEqualCondition "1" as its test.
        DataBinding widthBinding = DataBinding.checkOut();
        widthBinding.setElementMap(em);
        // The width binding is local like the other achievement bindings. It takes its value
        // through the ConditionBlock configured below.
        widthBinding.setLocal(true);
        widthBinding.setName("displayedAchievement");
        widthBinding.setField("type");
        widthBinding.setAttribute("maxWidth");
        label4.addChild(widthBinding);
        widthBinding.onAttributesInitialized();

        ConditionBlock widthCondition = new ConditionBlock();
        widthCondition.onCheckOut();
        widthCondition.setElementMap(em);
        widthCondition.setValue("200");
        widthCondition.setElseValue("300");
        widthBinding.addChild(widthCondition);
        widthCondition.onAttributesInitialized();

        IsEqualCondition widthType = new IsEqualCondition();
        widthType.onCheckOut();
        widthType.setElementMap(em);
        widthType.setValue("1");
        widthCondition.addChild(widthType);
        widthType.onAttributesInitialized();
        widthType.onChildrenAdded();
        widthCondition.onChildrenAdded();
        widthBinding.onChildrenAdded();
        label4.onChildrenAdded();

        Spacer pSpace = new Spacer();
        pSpace.onCheckOut();
        pSpace.setElementMap(em);
        pGoalLine.addChild(pSpace);
        pSpace.onAttributesInitialized();
        pSpace.onChildrenAdded();

        // The progression label is styled styledBoldDark12, nonBlocking and not expandable. It
        // gets a type-based visibility binding, a CENTER-aligned Appearance, a text FieldBinding,
        // and an isCompleted visibility binding, added in that order.
        SelectableLabel pProgressionTextRow = new SelectableLabel();
        pProgressionTextRow.onCheckOut();
        pProgressionTextRow.setElementMap(em);
        pProgressionTextRow.setExpandable(false);
        pProgressionTextRow.setStyle("styledBoldDark12");
        pProgressionTextRow.setNonBlocking(true);
        pGoalLine.addChild(pProgressionTextRow);
        pProgressionTextRow.onAttributesInitialized();

        // The progression text is shown only for the type matched by IsEqualCondition "1". The later
        // visibility binding on isCompleted also targets this label.
        DataBinding pLabelVisibility = DataBinding.checkOut();
        pLabelVisibility.setElementMap(em);
        pLabelVisibility.setLocal(true);
        pLabelVisibility.setName("displayedAchievement");
        pLabelVisibility.setField("type");
        pLabelVisibility.setAttribute("visible");
        pProgressionTextRow.addChild(pLabelVisibility);
        pLabelVisibility.onAttributesInitialized();

        ConditionBlock pTypeCondition = new ConditionBlock();
        pTypeCondition.onCheckOut();
        pTypeCondition.setElementMap(em);
        pLabelVisibility.addChild(pTypeCondition);
        pTypeCondition.onAttributesInitialized();

        IsEqualCondition pTypeValue = new IsEqualCondition();
        pTypeValue.onCheckOut();
        pTypeValue.setElementMap(em);
        pTypeValue.setValue("1");
        pTypeCondition.addChild(pTypeValue);
        pTypeValue.onAttributesInitialized();
        pTypeValue.onChildrenAdded();
        pTypeCondition.onChildrenAdded();
        pLabelVisibility.onChildrenAdded();

        Appearance progressionAppearance = pProgressionTextRow.getAppearance();
        progressionAppearance.setElementMap(em);
        ((AlignableAppearance) progressionAppearance).setAlign(CompassAnchor.CENTER);
        pProgressionTextRow.addChild(progressionAppearance);
        progressionAppearance.onAttributesInitialized();
        progressionAppearance.onChildrenAdded();

        FieldBinding text = new FieldBinding();
        text.onCheckOut();
        text.setElementMap(em);
        text.setAttribute("text");
        text.setField("progressionText");
        pProgressionTextRow.addChild(text);
        text.onAttributesInitialized();
        text.onChildrenAdded();

        // The second visibility binding reads isCompleted. Its ConditionBlock holds an
        // AndCondition over two ValueRules.
        FieldBinding visibility = new FieldBinding();
        visibility.onCheckOut();
        visibility.setElementMap(em);
        visibility.setAttribute("visible");
        visibility.setField("isCompleted");
        pProgressionTextRow.addChild(visibility);
        visibility.onAttributesInitialized();

        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap(em);
        visibility.addChild(condition1);
        condition1.onAttributesInitialized();

        AndCondition andCondition1 = new AndCondition();
        andCondition1.onCheckOut();
        andCondition1.setElementMap(em);
        condition1.addChild(andCondition1);
        andCondition1.onAttributesInitialized();

        // completedRule gets no value and no binding. progressionRule gets its compared value from
        // progressionText, and that binding is in turn wrapped in a ConditionBlock whose
        // IsEqualCondition checks -1.
        ValueRule completedRule = new ValueRule();
        completedRule.onCheckOut();
        completedRule.setElementMap(em);
        andCondition1.addChild(completedRule);
        completedRule.onAttributesInitialized();
        completedRule.onChildrenAdded();

        ValueRule progressionRule = new ValueRule();
        progressionRule.onCheckOut();
        progressionRule.setElementMap(em);
        andCondition1.addChild(progressionRule);
        progressionRule.onAttributesInitialized();

        FieldBinding progressionValue = new FieldBinding();
        progressionValue.onCheckOut();
        progressionValue.setElementMap(em);
        progressionValue.setAttribute("comparedValue");
        progressionValue.setField("progressionText");
        progressionRule.addChild(progressionValue);
        progressionValue.onAttributesInitialized();

        ConditionBlock progressionCondition = new ConditionBlock();
        progressionCondition.onCheckOut();
        progressionCondition.setElementMap(em);
        progressionValue.addChild(progressionCondition);
        progressionCondition.onAttributesInitialized();

        IsEqualCondition noProgression = new IsEqualCondition();
        noProgression.onCheckOut();
        noProgression.setElementMap(em);
        noProgression.setValue("-1");
        progressionCondition.addChild(noProgression);
        noProgression.onAttributesInitialized();
        noProgression.onChildrenAdded();
        progressionCondition.onChildrenAdded();
        progressionValue.onChildrenAdded();
        progressionRule.onChildrenAdded();
        andCondition1.onChildrenAdded();
        condition1.onChildrenAdded();
        visibility.onChildrenAdded();
        pProgressionTextRow.onChildrenAdded();

        // The compass checkbox is styled objectiveCompassed and shows compassPopup on display. Its
        // selection command passes goal. Its selected, visible and enabled attributes come from
        // isCompassed, canBeCompassed and canBeCompassedNow respectively.
        CheckBox pCompassCheckBox = new CheckBox();
        pCompassCheckBox.onCheckOut();
        pCompassCheckBox.setElementMap(em);
        pCompassCheckBox.setStyle("objectiveCompassed");
        PopupDisplayAction pDisplayPopupAction = new PopupDisplayAction();
        pDisplayPopupAction.setCommand("popup(compassPopup)");
        pCompassCheckBox.setOnPopupDisplay(pDisplayPopupAction);
        PopupHideAction pHidePopupAction = new PopupHideAction();
        pHidePopupAction.setCommand("closePopup");
        pCompassCheckBox.setOnPopupHide(pHidePopupAction);
        SelectionChangeAction pSelectionAction = new SelectionChangeAction();
        pSelectionAction.setCommand("wakfu.followedAchievements:compassObjective(goal)");
        pCompassCheckBox.setOnSelectionChange(pSelectionAction);
        pCompassCheckBox.setExpandable(false);
        pGoalLine.addChild(pCompassCheckBox);
        pCompassCheckBox.onAttributesInitialized();

        Appearance checkBoxAppearance = pCompassCheckBox.getAppearance();
        checkBoxAppearance.setElementMap(em);
        pCompassCheckBox.addChild(checkBoxAppearance);
        checkBoxAppearance.onAttributesInitialized();

        Margin checkBoxMargin = Margin.checkOut();
        checkBoxMargin.setElementMap(em);
        // Insets(0, 0, 0, 3) gives the checkbox a margin of 3 on its right only.
        checkBoxMargin.setInsets(new Insets(0, 0, 0, 3));
        checkBoxAppearance.addChild(checkBoxMargin);
        checkBoxMargin.onAttributesInitialized();
        checkBoxMargin.onChildrenAdded();
        checkBoxAppearance.onChildrenAdded();

        FieldBinding selectedBinding = new FieldBinding();
        selectedBinding.onCheckOut();
        selectedBinding.setElementMap(em);
        selectedBinding.setAttribute("selected");
        selectedBinding.setField("isCompassed");
        pCompassCheckBox.addChild(selectedBinding);
        selectedBinding.onAttributesInitialized();
        selectedBinding.onChildrenAdded();

        FieldBinding visibleBinding = new FieldBinding();
        visibleBinding.onCheckOut();
        visibleBinding.setElementMap(em);
        visibleBinding.setAttribute("visible");
        visibleBinding.setField("canBeCompassed");
        pCompassCheckBox.addChild(visibleBinding);
        visibleBinding.onAttributesInitialized();
        visibleBinding.onChildrenAdded();

        FieldBinding enabledBinding = new FieldBinding();
        enabledBinding.onCheckOut();
        enabledBinding.setElementMap(em);
        enabledBinding.setAttribute("enabled");
        enabledBinding.setField("canBeCompassedNow");
        pCompassCheckBox.addChild(enabledBinding);
        enabledBinding.onAttributesInitialized();
        enabledBinding.onChildrenAdded();

        // compassPopup is put into em like recommandedPlayersPopup, so the display command can
        // name it. It is aligned NORTH with its hot spot at SOUTH.
        String s1 = "compassPopup";
        Popup pCompassPopup = new Popup();
        pCompassPopup.onCheckOut();
        pCompassPopup.setElementMap(em);
        if (em != null && s1 != null) {
            em.put(s1, pCompassPopup);
        }
        pCompassPopup.setAlign(CompassAnchor.NORTH);
        pCompassPopup.setHotSpotPosition(CompassAnchor.SOUTH);
        pCompassCheckBox.addChild(pCompassPopup);
        pCompassPopup.onAttributesInitialized();

        Panel pCompassPopupContainer = Panel.checkOut();
        pCompassPopupContainer.setElementMap(em);
        // As in the header's player popup, the popup's panel is 10 by 0 with style popup.
        pCompassPopupContainer.setPrefSize(new ExtendedDimension(10, 0));
        pCompassPopupContainer.setStyle("popup");
        pCompassPopup.addChild(pCompassPopupContainer);
        pCompassPopupContainer.onAttributesInitialized();

        BasicLabel pCompassLabel = new BasicLabel();
        pCompassLabel.onCheckOut();
        pCompassLabel.setElementMap(em);
        pCompassLabel.setText("%compass%".replace("%compass%", Translator.getInstance().getString("compass")));
        pCompassPopupContainer.addChild(pCompassLabel);
        pCompassLabel.onAttributesInitialized();

        Appearance compassAppearance = pCompassLabel.getAppearance();
        compassAppearance.setElementMap(em);
        ((AlignableAppearance) compassAppearance).setAlign(CompassAnchor.WEST);
        pCompassLabel.addChild(compassAppearance);
        compassAppearance.onAttributesInitialized();

        ColorElement compassColor = ColorElement.checkOut();
        compassColor.setElementMap(em);
        // This is the same value, 1.0F in all four places, as the bound row's text color in the
        // item section.
        compassColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        compassAppearance.addChild(compassColor);
        compassColor.onAttributesInitialized();
        compassColor.onChildrenAdded();
        compassAppearance.onChildrenAdded();
        pCompassLabel.onChildrenAdded();
        pCompassPopupContainer.onChildrenAdded();
        pCompassPopup.onChildrenAdded();
        pCompassCheckBox.onChildrenAdded();
        // Closing runs from the row outward: goal line, renderer, then the column. Each happens
        // only after its last child is done.
        pGoalLine.onChildrenAdded();
        pGoalList.onChildrenAdded();
        pGoalContainer.onChildrenAdded();

        return pGoalContainer;
    }

    /**
     * Adds a header panel shown according to the duration field. It holds a 350 by 29 icon styled
     * scrollTitleBar and a duration label at most 275 wide. Returns the panel, assigned only after
     * it is closed.
     */
    public UiElement initDuration(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        Panel pPanel = null;

        {
            Panel pNotificationContainerHeader = Panel.checkOut();
            pNotificationContainerHeader.setElementMap(em);
            pNotificationContainerHeader.setExpandable(false);
            parent.addChild(pNotificationContainerHeader);
            pNotificationContainerHeader.onAttributesInitialized();

            {
                DataBinding pNotificationContainerHeaderVisibility = DataBinding.checkOut();
                pNotificationContainerHeaderVisibility.setElementMap(em);
                pNotificationContainerHeaderVisibility.setLocal(true);
                pNotificationContainerHeaderVisibility.setName("displayedAchievement");
                pNotificationContainerHeaderVisibility.setAttribute("visible");
                pNotificationContainerHeaderVisibility.setField("duration");
                pNotificationContainerHeader.addChild(pNotificationContainerHeaderVisibility);
                pNotificationContainerHeaderVisibility.onAttributesInitialized();
                {
                    ConditionBlock c = new ConditionBlock();
                    c.onCheckOut();
                    c.setElementMap(em);
                    pNotificationContainerHeaderVisibility.addChild(c);
                    c.onAttributesInitialized();
                    {
                        Placeholder p = new Placeholder();
                        p.onCheckOut();
                        p.setElementMap(em);
                        c.addChild(p);
                        p.onAttributesInitialized();
                        p.onChildrenAdded();
                    }
                    c.onChildrenAdded();
                }
                pNotificationContainerHeaderVisibility.onChildrenAdded();
            }

            {
                Appearance appearance = pNotificationContainerHeader.getAppearance();
                appearance.setElementMap(em);
                pNotificationContainerHeader.addChild(appearance);
                appearance.onAttributesInitialized();
                {
                    Margin margin = Margin.checkOut();
                    margin.setElementMap(em);
                    // The margin is 5 at the top, 13 on the left and right, and 0 at the bottom.
                    margin.setInsets(new Insets(5, 13, 0, 13));
                    appearance.addChild(margin);
                    margin.onAttributesInitialized();
                    margin.onChildrenAdded();
                }
                appearance.onChildrenAdded();
            }
            {
                Aligner aligner = new Aligner();
                aligner.onCheckOut();
                aligner.setElementMap(em);
                aligner.setAlign(CompassAnchor.WEST);
                pNotificationContainerHeader.addChild(aligner);
                aligner.onAttributesInitialized();
                aligner.onChildrenAdded();
            }

            {
                AdaptiveBox adaptiveBox = new AdaptiveBox();
                adaptiveBox.onCheckOut();
                adaptiveBox.setAdaptToContentSize(true);
                pNotificationContainerHeader.addChild(adaptiveBox);
                adaptiveBox.onAttributesInitialized();
                adaptiveBox.onChildrenAdded();
            }

            {
                Icon pDetailPopupIcon = new Icon();
                pDetailPopupIcon.onCheckOut();
                pDetailPopupIcon.setElementMap(em);
                pDetailPopupIcon.setStyle("scrollTitleBar");
                pDetailPopupIcon.setDisplaySize(new ExtendedDimension(350, 29));
                pNotificationContainerHeader.addChild(pDetailPopupIcon);
                pDetailPopupIcon.onAttributesInitialized();

                {
                    Positioner pDetailPopupIconPositioner = new Positioner();
                    pDetailPopupIconPositioner.onCheckOut();
                    pDetailPopupIconPositioner.setElementMap(em);
                    pDetailPopupIconPositioner.setSize(new ExtendedDimension(-2, -2));
                    pDetailPopupIconPositioner.setAlign(Anchor.WEST);
                    pDetailPopupIcon.addChild(pDetailPopupIconPositioner);
                    pDetailPopupIconPositioner.onAttributesInitialized();
                    pDetailPopupIconPositioner.onChildrenAdded();
                }

                pDetailPopupIcon.onChildrenAdded();
            }

            {
                SelectableLabel pNotificationDurationLabel = new SelectableLabel();
                pNotificationDurationLabel.onCheckOut();
                pNotificationDurationLabel.setElementMap(em);
                pNotificationDurationLabel.setStyle("styledBoldDark10");
                pNotificationDurationLabel.setExpandable(false);
                pNotificationDurationLabel.setMinWidth(1);
                pNotificationDurationLabel.setMaxWidth(275);
                pNotificationContainerHeader.addChild(pNotificationDurationLabel);
                pNotificationDurationLabel.onAttributesInitialized();

                {
                    Appearance appearance = pNotificationDurationLabel.getAppearance();
                    appearance.setElementMap(em);
                    pNotificationDurationLabel.addChild(appearance);
                    appearance.onAttributesInitialized();

                    {
                        Margin margin1 = Margin.checkOut();
                        margin1.setElementMap(em);
                        // The duration label has a margin of 10 on each side and the color
                        // Color2(0.94F, 0.86F, 0.66F, 1.0F).
                        margin1.setInsets(new Insets(0, 10, 0, 10));
                        appearance.addChild(margin1);
                        margin1.onAttributesInitialized();
                        margin1.onChildrenAdded();
                    }

                    {
                        ColorElement color = ColorElement.checkOut();
                        color.setElementMap(em);
                        color.setColor(new Color2(0.94F, 0.86F, 0.66F, 1.0F));
                        appearance.addChild(color);
                        color.onAttributesInitialized();
                        color.onChildrenAdded();
                    }
                    appearance.onChildrenAdded();
                }

                {
                    Positioner pPositioner2 = new Positioner();
                    pPositioner2.onCheckOut();
                    pPositioner2.setElementMap(em);
                    pPositioner2.setAlign(Anchor.WEST);
                    // The label's Positioner is aligned WEST and sized 100.0F by 2.
                    pPositioner2.setSize(new ExtendedDimension(100.0F, 2));
                    pNotificationDurationLabel.addChild(pPositioner2);
                    pPositioner2.onAttributesInitialized();
                    pPositioner2.onChildrenAdded();
                }

                {
                    DataBinding pNotificationDurationBinding = DataBinding.checkOut();
                    pNotificationDurationBinding.setElementMap(em);
                    pNotificationDurationBinding.setLocal(true);
                    pNotificationDurationBinding.setName("displayedAchievement");
                    pNotificationDurationBinding.setAttribute("text");
                    pNotificationDurationBinding.setField("duration");
                    pNotificationDurationLabel.addChild(pNotificationDurationBinding);
                    pNotificationDurationBinding.onAttributesInitialized();
                    pNotificationDurationBinding.onChildrenAdded();
                }

                pNotificationDurationLabel.onChildrenAdded();
            }

            pNotificationContainerHeader.onChildrenAdded();

            pPanel = pNotificationContainerHeader;
        }

        return pPanel;
    }

    /**
     * Builds the reward heading with a margin of 5 above and below and 13 at the sides, a 350 by
     * 29 title bar icon, and a centered translated label. Unlike most sections here it has no
     * visible binding. Returns the panel.
     */
    public UiElement initRewardTitle(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        Panel container;

        {
            Panel panel = Panel.checkOut();
            panel.setElementMap(em);
            panel.setExpandable(false);
            parent.addChild(panel);
            panel.onAttributesInitialized();

            {
                Appearance appearance = panel.getAppearance();
                appearance.setElementMap(em);
                panel.addChild(appearance);
                appearance.onAttributesInitialized();

                {
                    Margin margin = Margin.checkOut();
                    margin.setElementMap(em);
                    margin.setInsets(new Insets(5, 13, 5, 13));
                    appearance.addChild(margin);
                    margin.onAttributesInitialized();
                    margin.onChildrenAdded();
                }

                appearance.onChildrenAdded();
            }
            {
                Aligner aligner = new Aligner();
                aligner.onCheckOut();
                aligner.setElementMap(em);
                aligner.setAlign(CompassAnchor.WEST);
                panel.addChild(aligner);
                aligner.onAttributesInitialized();
                aligner.onChildrenAdded();
            }

            {
                AdaptiveBox adaptiveBox = new AdaptiveBox();
                adaptiveBox.onCheckOut();
                adaptiveBox.setAdaptToContentSize(true);
                panel.addChild(adaptiveBox);
                adaptiveBox.onAttributesInitialized();
                adaptiveBox.onChildrenAdded();
            }

            {
                Icon icon = new Icon();
                icon.onCheckOut();
                icon.setElementMap(em);
                icon.setStyle("scrollTitleBar");
                icon.setDisplaySize(new ExtendedDimension(350, 29));
                panel.addChild(icon);
                icon.onAttributesInitialized();

                {
                    Positioner iconPositioner = new Positioner();
                    iconPositioner.onCheckOut();
                    iconPositioner.setElementMap(em);
                    iconPositioner.setSize(new ExtendedDimension(-2, -2));
                    iconPositioner.setAlign(Anchor.WEST);
                    icon.addChild(iconPositioner);
                    iconPositioner.onAttributesInitialized();
                    iconPositioner.onChildrenAdded();
                }

                icon.onChildrenAdded();
            }

            {
                SelectableLabel label = new SelectableLabel();
                label.onCheckOut();
                label.setElementMap(em);
                label.setStyle("styledBoldWhite12");
                label.setNonBlocking(true);
                // As with the other translated labels, the replace produces exactly Translator's
                // string for achievement.reward.
                label.setText("%achievement.reward%".replace("%achievement.reward%", Translator.getInstance().getString("achievement.reward")));
                panel.addChild(label);
                label.onAttributesInitialized();

                {
                    Positioner pPositioner2 = new Positioner();
                    pPositioner2.onCheckOut();
                    pPositioner2.setElementMap(em);
                    pPositioner2.setAlign(Anchor.WEST);
                    pPositioner2.setSize(new ExtendedDimension(100.0F, 2));
                    label.addChild(pPositioner2);
                    pPositioner2.onAttributesInitialized();
                    pPositioner2.onChildrenAdded();
                }

                {
                    Appearance appearance = label.getAppearance();
                    appearance.setElementMap(em);
                    ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
                    label.addChild(appearance);
                    appearance.onAttributesInitialized();
                    {
                        ColorElement c = ColorElement.checkOut();
                        c.setElementMap(em);
                        c.setColor(new Color2(0.94F, 0.86F, 0.66F, 1.0F));
                        appearance.addChild(c);
                        c.onAttributesInitialized();
                        c.onChildrenAdded();
                    }
                    appearance.onChildrenAdded();
                }

                label.onChildrenAdded();
            }

            panel.onChildrenAdded();

            container = panel;
        }

        return container;
    }

    /**
     * Builds the ranked reward block and returns it. Its visibility requires type 2 together with
     * any of the three rank rewards. Three slots are registered, the first rank's title and lines
     * are built inline, and the second and third ranks are built by helpers.
     */
    public UiElement initRankRewards(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();

        String s = "rewardsContainer";
        Panel panel = Panel.checkOut();
        panel.setElementMap(em);
        if (em != null && s != null) {
            // The block is put into em under rewardsContainer before it is added to parent.
            em.put(s, panel);
        }
        parent.addChild(panel);
        panel.onAttributesInitialized();

        LinearLayout pRewardLayout = LinearLayout.checkOut();
        pRewardLayout.setHorizontal(false);
        panel.addChild(pRewardLayout);
        pRewardLayout.onAttributesInitialized();
        pRewardLayout.onChildrenAdded();

        DataBinding pRewardsVisibility = DataBinding.checkOut();
        pRewardsVisibility.setElementMap(em);
        pRewardsVisibility.setLocal(true);
        pRewardsVisibility.setName("displayedAchievement");
        pRewardsVisibility.setField("type");
        pRewardsVisibility.setAttribute("visible");
        panel.addChild(pRewardsVisibility);
        pRewardsVisibility.onAttributesInitialized();

        ConditionBlock pCondition = new ConditionBlock();
        pCondition.onCheckOut();
        pCondition.setElementMap(em);
        pRewardsVisibility.addChild(pCondition);
        pCondition.onAttributesInitialized();

        AndCondition pAnd = new AndCondition();
        pAnd.onCheckOut();
        pAnd.setElementMap(em);
        pCondition.addChild(pAnd);
        pAnd.onAttributesInitialized();

        IsEqualCondition pRankedType = new IsEqualCondition();
        pRankedType.onCheckOut();
        pRankedType.setElementMap(em);
        // Type 2 here is the same value initXpReward checks. Type 1 is what the rewards grid, the
        // goal width and the progression text check.
        pRankedType.setValue("2");
        pAnd.addChild(pRankedType);
        pRankedType.onAttributesInitialized();
        pRankedType.onChildrenAdded();

        OrCondition pOr = new OrCondition();
        pOr.onCheckOut();
        pOr.setElementMap(em);
        pAnd.addChild(pOr);
        pOr.onAttributesInitialized();

        // Each of the three Placeholders under the OrCondition gets a compared-value binding on
        // one rank reward field: first, second and third.
        Placeholder pFirstNotNull = new Placeholder();
        pFirstNotNull.onCheckOut();
        pFirstNotNull.setElementMap(em);
        pOr.addChild(pFirstNotNull);
        pFirstNotNull.onAttributesInitialized();

        DataBinding pBinding4 = DataBinding.checkOut();
        pBinding4.setElementMap(em);
        pBinding4.setLocal(true);
        pBinding4.setAttribute("comparedValue");
        pBinding4.setName("displayedAchievement");
        pBinding4.setField("firstRankReward");
        pFirstNotNull.addChild(pBinding4);
        pBinding4.onAttributesInitialized();
        pBinding4.onChildrenAdded();
        pFirstNotNull.onChildrenAdded();

        Placeholder pSecondNotNull = new Placeholder();
        pSecondNotNull.onCheckOut();
        pSecondNotNull.setElementMap(em);
        pOr.addChild(pSecondNotNull);
        pSecondNotNull.onAttributesInitialized();

        DataBinding pBinding5 = DataBinding.checkOut();
        pBinding5.setElementMap(em);
        pBinding5.setLocal(true);
        pBinding5.setAttribute("comparedValue");
        pBinding5.setName("displayedAchievement");
        pBinding5.setField("secondRankReward");
        pSecondNotNull.addChild(pBinding5);
        pBinding5.onAttributesInitialized();
        pBinding5.onChildrenAdded();
        pSecondNotNull.onChildrenAdded();

        Placeholder pThirdNotNull = new Placeholder();
        pThirdNotNull.onCheckOut();
        pThirdNotNull.setElementMap(em);
        pOr.addChild(pThirdNotNull);
        pThirdNotNull.onAttributesInitialized();

        DataBinding pBinding6 = DataBinding.checkOut();
        pBinding6.setElementMap(em);
        pBinding6.setLocal(true);
        pBinding6.setAttribute("comparedValue");
        pBinding6.setName("displayedAchievement");
        pBinding6.setField("thirdRankReward");
        pThirdNotNull.addChild(pBinding6);
        pBinding6.onAttributesInitialized();
        pBinding6.onChildrenAdded();
        pThirdNotNull.onChildrenAdded();
        pOr.onChildrenAdded();
        pAnd.onChildrenAdded();
        pCondition.onChildrenAdded();
        pRewardsVisibility.onChildrenAdded();

        // The three slots are registered under the same names as the fields they read:
        // firstRankReward, secondRankReward and thirdRankReward.
        String s1 = "firstRankReward";
        NamedSlot pFirstRankRewardNameSlot = new NamedSlot();
        pFirstRankRewardNameSlot.onCheckOut();
        pFirstRankRewardNameSlot.setElementMap(em);
        if (em != null && s1 != null) {
            em.put(s1, pFirstRankRewardNameSlot);
        }
        panel.addChild(pFirstRankRewardNameSlot);
        pFirstRankRewardNameSlot.onAttributesInitialized();

        DataBinding pFirstItemBinding = DataBinding.checkOut();
        pFirstItemBinding.setElementMap(em);
        pFirstItemBinding.setLocal(true);
        pFirstItemBinding.setAttribute("value");
        pFirstItemBinding.setName("displayedAchievement");
        // The slot's value is a slash path one level below the rank field. For the first rank it
        // is firstRankReward/item.
        pFirstItemBinding.setField("firstRankReward/item");
        pFirstRankRewardNameSlot.addChild(pFirstItemBinding);
        pFirstItemBinding.onAttributesInitialized();
        pFirstItemBinding.onChildrenAdded();
        pFirstRankRewardNameSlot.onChildrenAdded();

        String s2 = "secondRankReward";
        NamedSlot pSecondRankRewardSlot = new NamedSlot();
        pSecondRankRewardSlot.onCheckOut();
        pSecondRankRewardSlot.setElementMap(em);
        if (em != null && s2 != null) {
            em.put(s2, pSecondRankRewardSlot);
        }
        panel.addChild(pSecondRankRewardSlot);
        pSecondRankRewardSlot.onAttributesInitialized();

        DataBinding pSecondItemBinding = DataBinding.checkOut();
        pSecondItemBinding.setElementMap(em);
        pSecondItemBinding.setLocal(true);
        pSecondItemBinding.setAttribute("value");
        pSecondItemBinding.setName("displayedAchievement");
        pSecondItemBinding.setField("secondRankReward/item");
        pSecondRankRewardSlot.addChild(pSecondItemBinding);
        pSecondItemBinding.onAttributesInitialized();
        pSecondItemBinding.onChildrenAdded();
        pSecondRankRewardSlot.onChildrenAdded();

        String s3 = "thirdRankReward";
        NamedSlot pThirdRankRewardSlot = new NamedSlot();
        pThirdRankRewardSlot.onCheckOut();
        pThirdRankRewardSlot.setElementMap(em);
        if (em != null && s3 != null) {
            em.put(s3, pThirdRankRewardSlot);
        }
        panel.addChild(pThirdRankRewardSlot);
        pThirdRankRewardSlot.onAttributesInitialized();

        DataBinding pThirdItemBinding = DataBinding.checkOut();
        pThirdItemBinding.setElementMap(em);
        pThirdItemBinding.setLocal(true);
        pThirdItemBinding.setAttribute("value");
        pThirdItemBinding.setName("displayedAchievement");
        pThirdItemBinding.setField("thirdRankReward/item");
        pThirdRankRewardSlot.addChild(pThirdItemBinding);
        pThirdItemBinding.onAttributesInitialized();
        pThirdItemBinding.onChildrenAdded();
        pThirdRankRewardSlot.onChildrenAdded();

        Appearance pAppearance0 = panel.getAppearance();
        pAppearance0.setElementMap(em);
        panel.addChild(pAppearance0);
        pAppearance0.onAttributesInitialized();

        Margin pMargin = Margin.checkOut();
        pMargin.setElementMap(em);
        // Insets(0, 10, 0, 10) gives the whole block 10 on the left and right.
        pMargin.setInsets(new Insets(0, 10, 0, 10));
        pAppearance0.addChild(pMargin);
        pMargin.onAttributesInitialized();
        pMargin.onChildrenAdded();
        pAppearance0.onChildrenAdded();

        // The first rank's title line is built inline with the same structure that initRankTitle
        // builds for the second and third ranks, using rank.1 as its translation key.
        Panel pFirstRankRewardTitleLine = Panel.checkOut();
        pFirstRankRewardTitleLine.setElementMap(em);
        pFirstRankRewardTitleLine.setStyle("encyclopediaSplashTitle");
        panel.addChild(pFirstRankRewardTitleLine);
        pFirstRankRewardTitleLine.onAttributesInitialized();

        DataBinding pFirstRankRewardTitleVisibility = DataBinding.checkOut();
        pFirstRankRewardTitleVisibility.setElementMap(em);
        pFirstRankRewardTitleVisibility.setLocal(true);
        pFirstRankRewardTitleVisibility.setAttribute("visible");
        pFirstRankRewardTitleVisibility.setName("displayedAchievement");
        pFirstRankRewardTitleVisibility.setField("firstRankReward");
        pFirstRankRewardTitleLine.addChild(pFirstRankRewardTitleVisibility);
        pFirstRankRewardTitleVisibility.onAttributesInitialized();

        ConditionBlock pTitleCondition = new ConditionBlock();
        pTitleCondition.onCheckOut();
        pTitleCondition.setElementMap(em);
        pFirstRankRewardTitleVisibility.addChild(pTitleCondition);
        pTitleCondition.onAttributesInitialized();

        AndCondition pTitleAnd = new AndCondition();
        pTitleAnd.onCheckOut();
        pTitleAnd.setElementMap(em);
        pTitleCondition.addChild(pTitleAnd);
        pTitleAnd.onAttributesInitialized();

        Placeholder pTitleNotNull = new Placeholder();
        pTitleNotNull.onCheckOut();
        pTitleNotNull.setElementMap(em);
        pTitleAnd.addChild(pTitleNotNull);
        pTitleNotNull.onAttributesInitialized();
        pTitleNotNull.onChildrenAdded();

        IsTrueCondition pTitleComparison = new IsTrueCondition();
        pTitleComparison.onCheckOut();
        pTitleComparison.setElementMap(em);
        pTitleAnd.addChild(pTitleComparison);
        pTitleComparison.onAttributesInitialized();

        DataBinding pVisibilityBinding = DataBinding.checkOut();
        pVisibilityBinding.setElementMap(em);
        pVisibilityBinding.setLocal(true);
        pVisibilityBinding.setName("displayedAchievement");
        pVisibilityBinding.setField("hasMoreThanOneReward");
        pVisibilityBinding.setAttribute("comparedValue");
        pTitleComparison.addChild(pVisibilityBinding);
        pVisibilityBinding.onAttributesInitialized();
        pVisibilityBinding.onChildrenAdded();
        pTitleComparison.onChildrenAdded();
        pTitleAnd.onChildrenAdded();
        pTitleCondition.onChildrenAdded();
        pFirstRankRewardTitleVisibility.onChildrenAdded();

        Appearance pAppearance1 = pFirstRankRewardTitleLine.getAppearance();
        pAppearance1.setElementMap(em);
        pFirstRankRewardTitleLine.addChild(pAppearance1);
        pAppearance1.onAttributesInitialized();

        Margin pRewardWrapAppearenceDisplayed = Margin.checkOut();
        pRewardWrapAppearenceDisplayed.setElementMap(em);
        // The title has a left margin of 10. Its padding is 5 at the top, 5 on the left, 7 at the
        // bottom and 15 on the right.
        pRewardWrapAppearenceDisplayed.setInsets(new Insets(0, 10, 0, 0));
        pAppearance1.addChild(pRewardWrapAppearenceDisplayed);
        pRewardWrapAppearenceDisplayed.onAttributesInitialized();
        pRewardWrapAppearenceDisplayed.onChildrenAdded();

        PaddingElement pappdd = new PaddingElement();
        pappdd.onCheckOut();
        pappdd.setElementMap(em);
        pappdd.setInsets(new Insets(5, 5, 7, 15));
        pAppearance1.addChild(pappdd);
        pappdd.onAttributesInitialized();
        pappdd.onChildrenAdded();
        pAppearance1.onChildrenAdded();

        BasicLabel pFirstRankRewardTitleLabel = new BasicLabel();
        pFirstRankRewardTitleLabel.onCheckOut();
        pFirstRankRewardTitleLabel.setElementMap(em);
        pFirstRankRewardTitleLabel.setStyle("whiteBold");
        pFirstRankRewardTitleLabel.setText("%rank.1%".replace("%rank.1%", Translator.getInstance().getString("rank.1")));
        pFirstRankRewardTitleLine.addChild(pFirstRankRewardTitleLabel);
        pFirstRankRewardTitleLabel.onAttributesInitialized();
        pFirstRankRewardTitleLabel.onChildrenAdded();
        pFirstRankRewardTitleLine.onChildrenAdded();

        // The reward line has a left margin of 20. It is shown according to firstRankReward
        // through a single Placeholder.
        Panel pFirstRankRewardLine = Panel.checkOut();
        pFirstRankRewardLine.setElementMap(em);
        panel.addChild(pFirstRankRewardLine);
        pFirstRankRewardLine.onAttributesInitialized();

        Appearance pAppearance2 = pFirstRankRewardLine.getAppearance();
        pAppearance2.setElementMap(em);
        pFirstRankRewardLine.addChild(pAppearance2);
        pAppearance2.onAttributesInitialized();

        Margin pRewardLineAppearanceDisplayed = Margin.checkOut();
        pRewardLineAppearanceDisplayed.setElementMap(em);
        pRewardLineAppearanceDisplayed.setInsets(new Insets(0, 20, 0, 0));
        pAppearance2.addChild(pRewardLineAppearanceDisplayed);
        pRewardLineAppearanceDisplayed.onAttributesInitialized();
        pRewardLineAppearanceDisplayed.onChildrenAdded();
        pAppearance2.onChildrenAdded();

        DataBinding pFirstRankRewardLineVisibility = DataBinding.checkOut();
        pFirstRankRewardLineVisibility.setElementMap(em);
        pFirstRankRewardLineVisibility.setLocal(true);
        pFirstRankRewardLineVisibility.setAttribute("visible");
        pFirstRankRewardLineVisibility.setName("displayedAchievement");
        pFirstRankRewardLineVisibility.setField("firstRankReward");
        pFirstRankRewardLine.addChild(pFirstRankRewardLineVisibility);
        pFirstRankRewardLineVisibility.onAttributesInitialized();

        ConditionBlock pLineCondition = new ConditionBlock();
        pLineCondition.onCheckOut();
        pLineCondition.setElementMap(em);
        pFirstRankRewardLineVisibility.addChild(pLineCondition);
        pLineCondition.onAttributesInitialized();

        Placeholder pLineNotNull = new Placeholder();
        pLineNotNull.onCheckOut();
        pLineNotNull.setElementMap(em);
        pLineCondition.addChild(pLineNotNull);
        pLineNotNull.onAttributesInitialized();
        pLineNotNull.onChildrenAdded();
        pLineCondition.onChildrenAdded();
        pFirstRankRewardLineVisibility.onChildrenAdded();

        // The first rank's item container checks two things, a Placeholder and a Placeholder fed
        // by firstRankReward/item. The helper for the second and third ranks uses a single
        // Placeholder here.
        Panel pIconAndCaracContainer = Panel.checkOut();
        pIconAndCaracContainer.setElementMap(em);
        pFirstRankRewardLine.addChild(pIconAndCaracContainer);
        pIconAndCaracContainer.onAttributesInitialized();

        DataBinding pIconAndCaracVisibility = DataBinding.checkOut();
        pIconAndCaracVisibility.setElementMap(em);
        pIconAndCaracVisibility.setAttribute("visible");
        pIconAndCaracVisibility.setLocal(true);
        pIconAndCaracVisibility.setName("displayedAchievement");
        pIconAndCaracVisibility.setField("firstRankReward");
        pIconAndCaracContainer.addChild(pIconAndCaracVisibility);
        pIconAndCaracVisibility.onAttributesInitialized();

        ConditionBlock pItemCondition = new ConditionBlock();
        pItemCondition.onCheckOut();
        pItemCondition.setElementMap(em);
        pIconAndCaracVisibility.addChild(pItemCondition);
        pItemCondition.onAttributesInitialized();

        AndCondition pAndCondition = new AndCondition();
        pAndCondition.onCheckOut();
        pAndCondition.setElementMap(em);
        pItemCondition.addChild(pAndCondition);
        pAndCondition.onAttributesInitialized();

        Placeholder pRewardNotNull = new Placeholder();
        pRewardNotNull.onCheckOut();
        pRewardNotNull.setElementMap(em);
        pAndCondition.addChild(pRewardNotNull);
        pRewardNotNull.onAttributesInitialized();
        pRewardNotNull.onChildrenAdded();

        Placeholder pItemNotNull = new Placeholder();
        pItemNotNull.onCheckOut();
        pItemNotNull.setElementMap(em);
        pAndCondition.addChild(pItemNotNull);
        pItemNotNull.onAttributesInitialized();

        DataBinding pItemBinding = DataBinding.checkOut();
        pItemBinding.setElementMap(em);
        pItemBinding.setAttribute("comparedValue");
        pItemBinding.setLocal(true);
        pItemBinding.setName("displayedAchievement");
        pItemBinding.setField("firstRankReward/item");
        pItemNotNull.addChild(pItemBinding);
        pItemBinding.onAttributesInitialized();
        pItemBinding.onChildrenAdded();
        pItemNotNull.onChildrenAdded();
        pAndCondition.onChildrenAdded();
        pItemCondition.onChildrenAdded();
        pIconAndCaracVisibility.onChildrenAdded();

        LinearLayout pIconAndCaracLayout = LinearLayout.checkOut();
        pIconAndCaracLayout.setAlign(CompassAnchor.WEST);
        pIconAndCaracContainer.addChild(pIconAndCaracLayout);
        pIconAndCaracLayout.onAttributesInitialized();
        pIconAndCaracLayout.onChildrenAdded();

        // The icon container has a margin of 5 on its right. It stacks an empty emote icon, a 48
        // by 48 item icon and a quantity label, added in that order.
        Panel pFirstRewardIconContainer = Panel.checkOut();
        pFirstRewardIconContainer.setElementMap(em);
        pFirstRewardIconContainer.setExpandable(false);
        pIconAndCaracContainer.addChild(pFirstRewardIconContainer);
        pFirstRewardIconContainer.onAttributesInitialized();

        Appearance pFirstRankRewardIconContainerAppearence = pFirstRewardIconContainer.getAppearance();
        pFirstRankRewardIconContainerAppearence.setElementMap(em);
        pFirstRewardIconContainer.addChild(pFirstRankRewardIconContainerAppearence);
        pFirstRankRewardIconContainerAppearence.onAttributesInitialized();

        Margin pFirstRankRewardIconMarginratio = Margin.checkOut();
        pFirstRankRewardIconMarginratio.setElementMap(em);
        pFirstRankRewardIconMarginratio.setInsets(new Insets(0, 0, 0, 5));
        pFirstRankRewardIconContainerAppearence.addChild(pFirstRankRewardIconMarginratio);
        pFirstRankRewardIconMarginratio.onAttributesInitialized();
        pFirstRankRewardIconMarginratio.onChildrenAdded();
        pFirstRankRewardIconContainerAppearence.onChildrenAdded();

        AdaptiveBox pFirstRankRewardContainerAdaptive = new AdaptiveBox();
        pFirstRankRewardContainerAdaptive.onCheckOut();
        pFirstRankRewardContainerAdaptive.setAdaptToContentSize(true);
        pFirstRewardIconContainer.addChild(pFirstRankRewardContainerAdaptive);
        pFirstRankRewardContainerAdaptive.onAttributesInitialized();
        pFirstRankRewardContainerAdaptive.onChildrenAdded();

        Icon pItemIcon = new Icon();
        pItemIcon.onCheckOut();
        pItemIcon.setElementMap(em);
        pItemIcon.setStyle("IconEmptyEmote");
        pFirstRewardIconContainer.addChild(pItemIcon);
        pItemIcon.onAttributesInitialized();

        Positioner pEmoteIconPositioner = new Positioner();
        pEmoteIconPositioner.onCheckOut();
        pEmoteIconPositioner.setElementMap(em);
        pEmoteIconPositioner.setSize(new ExtendedDimension(-2, -2));
        pEmoteIconPositioner.setAlign(Anchor.CENTER);
        pItemIcon.addChild(pEmoteIconPositioner);
        pEmoteIconPositioner.onAttributesInitialized();
        pEmoteIconPositioner.onChildrenAdded();
        pItemIcon.onChildrenAdded();

        Icon pItemIcon2 = new Icon();
        pItemIcon2.onCheckOut();
        pItemIcon2.setElementMap(em);
        pItemIcon2.setDisplaySize(new ExtendedDimension(48, 48));
        pFirstRewardIconContainer.addChild(pItemIcon2);
        pItemIcon2.onAttributesInitialized();

        Positioner pPositioner1 = new Positioner();
        pPositioner1.onCheckOut();
        pPositioner1.setElementMap(em);
        pPositioner1.setAlign(Anchor.CENTER);
        pPositioner1.setSize(new ExtendedDimension(-2, -2));
        pItemIcon2.addChild(pPositioner1);
        pPositioner1.onAttributesInitialized();
        pPositioner1.onChildrenAdded();

        Sprite pItemIconSprite2 = Sprite.checkOut();
        pItemIconSprite2.setElementMap(em);
        pItemIcon2.addChild(pItemIconSprite2);
        pItemIconSprite2.onAttributesInitialized();

        DataBinding pIconBinding = DataBinding.checkOut();
        pIconBinding.setElementMap(em);
        pIconBinding.setAttribute("texture");
        pIconBinding.setLocal(true);
        pIconBinding.setName("displayedAchievement");
        pIconBinding.setField("firstRankReward/item/iconUrl");
        pItemIconSprite2.addChild(pIconBinding);
        pIconBinding.onAttributesInitialized();
        pIconBinding.onChildrenAdded();
        pItemIconSprite2.onChildrenAdded();
        pItemIcon2.onChildrenAdded();

        BasicLabel pFirstRankRewardItemNumberLabel = new BasicLabel();
        pFirstRankRewardItemNumberLabel.onCheckOut();
        pFirstRankRewardItemNumberLabel.setElementMap(em);
        pFirstRankRewardItemNumberLabel.setStyle("bold");
        pFirstRewardIconContainer.addChild(pFirstRankRewardItemNumberLabel);
        pFirstRankRewardItemNumberLabel.onAttributesInitialized();

        Appearance pNumberAppearance = pFirstRankRewardItemNumberLabel.getAppearance();
        pNumberAppearance.setElementMap(em);
        pFirstRankRewardItemNumberLabel.addChild(pNumberAppearance);
        pNumberAppearance.onAttributesInitialized();

        Margin pNumberMargin = Margin.checkOut();
        pNumberMargin.setElementMap(em);
        pNumberMargin.setInsets(new Insets(5, 5, 5, 5));
        pNumberAppearance.addChild(pNumberMargin);
        pNumberMargin.onAttributesInitialized();
        pNumberMargin.onChildrenAdded();

        ColorElement pColor = ColorElement.checkOut();
        pColor.setElementMap(em);
        // The quantity color is Color2(0.29F, 0.17F, 0.07F, 1.0F) on a ColorElement named text.
        // The quantity label is placed SOUTH_EAST.
        pColor.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        pColor.setName("text");
        pNumberAppearance.addChild(pColor);
        pColor.onAttributesInitialized();
        pColor.onChildrenAdded();
        pNumberAppearance.onChildrenAdded();

        Positioner pPositioner11 = new Positioner();
        pPositioner11.onCheckOut();
        pPositioner11.setElementMap(em);
        pPositioner11.setSize(new ExtendedDimension(-2, -2));
        pPositioner11.setAlign(Anchor.SOUTH_EAST);
        pFirstRankRewardItemNumberLabel.addChild(pPositioner11);
        pPositioner11.onAttributesInitialized();
        pPositioner11.onChildrenAdded();

        DataBinding pBinding = DataBinding.checkOut();
        pBinding.setElementMap(em);
        pBinding.setAttribute("text");
        pBinding.setLocal(true);
        pBinding.setName("displayedAchievement");
        pBinding.setField("firstRankReward/quantity");
        pFirstRankRewardItemNumberLabel.addChild(pBinding);
        pBinding.onAttributesInitialized();
        pBinding.onChildrenAdded();

        DataBinding pVisibilityRankRewardItemNumberLabel = DataBinding.checkOut();
        pVisibilityRankRewardItemNumberLabel.setElementMap(em);
        pVisibilityRankRewardItemNumberLabel.setAttribute("visible");
        pVisibilityRankRewardItemNumberLabel.setLocal(true);
        pVisibilityRankRewardItemNumberLabel.setName("displayedAchievement");
        pVisibilityRankRewardItemNumberLabel.setField("firstRankReward/quantity");
        pFirstRankRewardItemNumberLabel.addChild(pVisibilityRankRewardItemNumberLabel);
        pVisibilityRankRewardItemNumberLabel.onAttributesInitialized();

        ConditionBlock pQuantityCondition = new ConditionBlock();
        pQuantityCondition.onCheckOut();
        pQuantityCondition.setElementMap(em);
        pVisibilityRankRewardItemNumberLabel.addChild(pQuantityCondition);
        pQuantityCondition.onAttributesInitialized();

        // The quantity label's visibility condition holds a ConstantValue of 1. The same structure
        // appears in initRankReward and in the rewards grid.
        ConstantValue pOne = new ConstantValue();
        pOne.onCheckOut();
        pOne.setElementMap(em);
        pOne.setValue("1");
        pQuantityCondition.addChild(pOne);
        pOne.onAttributesInitialized();
        pOne.onChildrenAdded();
        pQuantityCondition.onChildrenAdded();
        pVisibilityRankRewardItemNumberLabel.onChildrenAdded();
        pFirstRankRewardItemNumberLabel.onChildrenAdded();
        pFirstRewardIconContainer.onChildrenAdded();

        // The item name label is at most 115 wide, aligned NORTH, has a top margin of 10 and reads
        // firstRankReward/item/name.
        SelectableLabel pFirstRankRewardItemNameLabel = new SelectableLabel();
        pFirstRankRewardItemNameLabel.onCheckOut();
        pFirstRankRewardItemNameLabel.setElementMap(em);
        pFirstRankRewardItemNameLabel.setStyle("styledBoldDark10");
        pFirstRankRewardItemNameLabel.setMinWidth(1);
        pFirstRankRewardItemNameLabel.setMaxWidth(115);
        pFirstRankRewardItemNameLabel.setExpandable(false);
        pIconAndCaracContainer.addChild(pFirstRankRewardItemNameLabel);
        pFirstRankRewardItemNameLabel.onAttributesInitialized();

        DataBinding pFirstRankRewardItemNameBinding = DataBinding.checkOut();
        pFirstRankRewardItemNameBinding.setElementMap(em);
        pFirstRankRewardItemNameBinding.setAttribute("text");
        pFirstRankRewardItemNameBinding.setLocal(true);
        pFirstRankRewardItemNameBinding.setName("displayedAchievement");
        pFirstRankRewardItemNameBinding.setField("firstRankReward/item/name");
        pFirstRankRewardItemNameLabel.addChild(pFirstRankRewardItemNameBinding);
        pFirstRankRewardItemNameBinding.onAttributesInitialized();
        pFirstRankRewardItemNameBinding.onChildrenAdded();

        Appearance pNameAppearance = pFirstRankRewardItemNameLabel.getAppearance();
        pNameAppearance.setElementMap(em);
        ((AlignableAppearance) pNameAppearance).setAlign(CompassAnchor.NORTH);
        pFirstRankRewardItemNameLabel.addChild(pNameAppearance);
        pNameAppearance.onAttributesInitialized();

        Margin pNameMargin = Margin.checkOut();
        pNameMargin.setElementMap(em);
        pNameMargin.setInsets(new Insets(10, 0, 0, 0));
        pNameAppearance.addChild(pNameMargin);
        pNameMargin.onAttributesInitialized();
        pNameMargin.onChildrenAdded();
        pNameAppearance.onChildrenAdded();
        pFirstRankRewardItemNameLabel.onChildrenAdded();
        pIconAndCaracContainer.onChildrenAdded();

        // The xp container's visibility binding reads firstRankReward. Its condition is supplied
        // by a helper before the binding is closed.
        Panel pFirstRankXpContainer = Panel.checkOut();
        pFirstRankXpContainer.setElementMap(em);
        pFirstRankRewardLine.addChild(pFirstRankXpContainer);
        pFirstRankXpContainer.onAttributesInitialized();

        DataBinding pDB = DataBinding.checkOut();
        pDB.setElementMap(em);
        pDB.setAttribute("visible");
        pDB.setLocal(true);
        pDB.setName("displayedAchievement");
        pDB.setField("firstRankReward");
        pFirstRankXpContainer.addChild(pDB);
        pDB.onAttributesInitialized();
        // initFirstRankXpCondition runs between the binding's onAttributesInitialized and
        // onChildrenAdded, so the condition is its child before the binding closes.
        initFirstRankXpCondition(pDB);
        pDB.onChildrenAdded();

        // The layout, icon container and amount label are added by three helpers in that order,
        // and the container closes after all three have returned.
        initFirstRankXpLayout(pFirstRankXpContainer);
        initFirstRankXpIcon(pFirstRankXpContainer);
        initFirstRankXpLabel(pFirstRankXpContainer);
        pFirstRankXpContainer.onChildrenAdded();
        pFirstRankRewardLine.onChildrenAdded();

        // The helpers add the second rank's title and line, then the third rank's. They are
        // children of the block, placed after the first rank's lines.
        initSecondRankTitle(panel);
        initSecondRankReward(panel);
        initThirdRankTitle(panel);
        initThirdRankReward(panel);
        panel.onChildrenAdded();

        return panel;
    }

    /**
     * Adds a ConditionBlock to pVisibility holding an AndCondition of a Placeholder and an
     * IsNotEqualRule set to 0. The rule's compared value comes from firstRankReward/xp. Returns
     * the ConditionBlock.
     */
    public UiElement initFirstRankXpCondition(UiElement pVisibility)
    {
        ElementMap em = elementMapStack.peek();
        ConditionBlock pMinimumVisibilityCondition = null;

        {
            ConditionBlock pMinimumVisibilityCondition1 = new ConditionBlock();
            pMinimumVisibilityCondition1.onCheckOut();
            pMinimumVisibilityCondition1.setElementMap(em);
            pVisibility.addChild(pMinimumVisibilityCondition1);
            pMinimumVisibilityCondition1.onAttributesInitialized();

            {
                AndCondition pAnd = new AndCondition();
                pAnd.onCheckOut();
                pAnd.setElementMap(em);
                pMinimumVisibilityCondition1.addChild(pAnd);
                pAnd.onAttributesInitialized();

                {
                    Placeholder pOpposite = new Placeholder();
                    pOpposite.onCheckOut();
                    pOpposite.setElementMap(em);
                    pAnd.addChild(pOpposite);
                    pOpposite.onAttributesInitialized();
                    pOpposite.onChildrenAdded();
                }

                {
                    IsNotEqualRule pRule = new IsNotEqualRule();
                    pRule.onCheckOut();
                    pRule.setElementMap(em);
                    pRule.setValue("0");
                    pAnd.addChild(pRule);
                    pRule.onAttributesInitialized();

                    {
                        DataBinding pValueBinding = DataBinding.checkOut();
                        pValueBinding.setElementMap(em);
                        pValueBinding.setAttribute("comparedValue");
                        pValueBinding.setLocal(true);
                        pValueBinding.setName("displayedAchievement");
                        pValueBinding.setField("firstRankReward/xp");
                        pRule.addChild(pValueBinding);
                        pValueBinding.onAttributesInitialized();
                        pValueBinding.onChildrenAdded();
                    }

                    pRule.onChildrenAdded();
                }

                pAnd.onChildrenAdded();
            }

            pMinimumVisibilityCondition1.onChildrenAdded();

            pMinimumVisibilityCondition = pMinimumVisibilityCondition1;
        }

        return pMinimumVisibilityCondition;
    }

    /**
     * Adds a WEST-aligned layout to the given parent and returns null. The caller ignores the
     * result.
     */
    public UiElement initFirstRankXpLayout(UiElement pXpAligner)
    {
        ElementMap em = elementMapStack.peek();

        {
            LinearLayout pPopupDetailLayout1 = LinearLayout.checkOut();
            pPopupDetailLayout1.setAlign(CompassAnchor.WEST);
            pXpAligner.addChild(pPopupDetailLayout1);
            pPopupDetailLayout1.onAttributesInitialized();
            pPopupDetailLayout1.onChildrenAdded();
        }

        return null;
    }

    /**
     * Adds an icon container with a margin of 5 on its right and an AdaptiveBox. It holds an empty
     * emote icon and a 48 by 48 icon whose sprite reads firstRankReward/xpIconUrl. Returns the
     * container.
     */
    public UiElement initFirstRankXpIcon(UiElement pXPContainerAdapt)
    {
        ElementMap em = elementMapStack.peek();
        Panel pXpContainer = null;

        {
            Panel pXpContainer1 = Panel.checkOut();
            pXpContainer1.setElementMap(em);
            pXpContainer1.setExpandable(false);
            pXPContainerAdapt.addChild(pXpContainer1);
            pXpContainer1.onAttributesInitialized();

            {
                Appearance pAppearenceMargin = pXpContainer1.getAppearance();
                pAppearenceMargin.setElementMap(em);
                pXpContainer1.addChild(pAppearenceMargin);
                pAppearenceMargin.onAttributesInitialized();

                {
                    Margin pXPContainerMargin = Margin.checkOut();
                    pXPContainerMargin.setElementMap(em);
                    pXPContainerMargin.setInsets(new Insets(0, 0, 0, 5));
                    pAppearenceMargin.addChild(pXPContainerMargin);
                    pXPContainerMargin.onAttributesInitialized();
                    pXPContainerMargin.onChildrenAdded();
                }

                pAppearenceMargin.onChildrenAdded();
            }

            {
                AdaptiveBox pXPAdaptBoxDisplayed = new AdaptiveBox();
                pXPAdaptBoxDisplayed.onCheckOut();
                pXPAdaptBoxDisplayed.setAdaptToContentSize(true);
                pXpContainer1.addChild(pXPAdaptBoxDisplayed);
                pXPAdaptBoxDisplayed.onAttributesInitialized();
                pXPAdaptBoxDisplayed.onChildrenAdded();
            }

            {
                Icon pXPEmoteIcon = new Icon();
                pXPEmoteIcon.onCheckOut();
                pXPEmoteIcon.setElementMap(em);
                pXPEmoteIcon.setStyle("IconEmptyEmote");
                pXpContainer1.addChild(pXPEmoteIcon);
                pXPEmoteIcon.onAttributesInitialized();

                {
                    Positioner pXPEmoteIconPositioner = new Positioner();
                    pXPEmoteIconPositioner.onCheckOut();
                    pXPEmoteIconPositioner.setElementMap(em);
                    pXPEmoteIconPositioner.setSize(new ExtendedDimension(-2, -2));
                    pXPEmoteIconPositioner.setAlign(Anchor.CENTER);
                    pXPEmoteIcon.addChild(pXPEmoteIconPositioner);
                    pXPEmoteIconPositioner.onAttributesInitialized();
                    pXPEmoteIconPositioner.onChildrenAdded();
                }

                pXPEmoteIcon.onChildrenAdded();
            }

            {
                Icon pXPIcon = new Icon();
                pXPIcon.onCheckOut();
                pXPIcon.setElementMap(em);
                pXPIcon.setDisplaySize(new ExtendedDimension(48, 48));
                pXpContainer1.addChild(pXPIcon);
                pXPIcon.onAttributesInitialized();

                {
                    Positioner pXPIconPositioner = new Positioner();
                    pXPIconPositioner.onCheckOut();
                    pXPIconPositioner.setElementMap(em);
                    pXPIconPositioner.setAlign(Anchor.CENTER);
                    pXPIconPositioner.setSize(new ExtendedDimension(-2, -2));
                    pXPIcon.addChild(pXPIconPositioner);
                    pXPIconPositioner.onAttributesInitialized();
                    pXPIconPositioner.onChildrenAdded();
                }

                {
                    Sprite pXPIconSprite = Sprite.checkOut();
                    pXPIconSprite.setElementMap(em);
                    pXPIcon.addChild(pXPIconSprite);
                    pXPIconSprite.onAttributesInitialized();

                    {
                        DataBinding pXPIconBinding = DataBinding.checkOut();
                        pXPIconBinding.setElementMap(em);
                        pXPIconBinding.setAttribute("texture");
                        pXPIconBinding.setLocal(true);
                        pXPIconBinding.setName("displayedAchievement");
                        pXPIconBinding.setField("firstRankReward/xpIconUrl");
                        pXPIconSprite.addChild(pXPIconBinding);
                        pXPIconBinding.onAttributesInitialized();
                        pXPIconBinding.onChildrenAdded();
                    }

                    pXPIconSprite.onChildrenAdded();
                }

                pXPIcon.onChildrenAdded();
            }

            pXpContainer1.onChildrenAdded();

            pXpContainer = pXpContainer1;
        }

        return pXpContainer;
    }

    /**
     * Adds a styledBoldDark10 label 1 to 115 wide whose text is firstRankReward/xp, aligned NORTH
     * with a top margin of 10. Returns the label.
     */
    public UiElement initFirstRankXpLabel(UiElement pAlignXp)
    {
        ElementMap em = elementMapStack.peek();
        SelectableLabel pXPAmountLabelItemalign = null;

        {
            SelectableLabel label = new SelectableLabel();
            label.onCheckOut();
            label.setElementMap(em);
            label.setStyle("styledBoldDark10");
            label.setMinWidth(1);
            label.setMaxWidth(115);
            label.setExpandable(false);
            pAlignXp.addChild(label);
            label.onAttributesInitialized();

            {
                DataBinding pXPAmountLabelItemBinding2 = DataBinding.checkOut();
                pXPAmountLabelItemBinding2.setElementMap(em);
                pXPAmountLabelItemBinding2.setAttribute("text");
                pXPAmountLabelItemBinding2.setLocal(true);
                pXPAmountLabelItemBinding2.setName("displayedAchievement");
                pXPAmountLabelItemBinding2.setField("firstRankReward/xp");
                label.addChild(pXPAmountLabelItemBinding2);
                pXPAmountLabelItemBinding2.onAttributesInitialized();
                pXPAmountLabelItemBinding2.onChildrenAdded();
            }

            {
                Appearance pXPAmountLabelItemAppearance2 = label.getAppearance();
                pXPAmountLabelItemAppearance2.setElementMap(em);
                ((AlignableAppearance) pXPAmountLabelItemAppearance2).setAlign(CompassAnchor.NORTH);
                label.addChild(pXPAmountLabelItemAppearance2);
                pXPAmountLabelItemAppearance2.onAttributesInitialized();

                {
                    Margin pMargin = Margin.checkOut();
                    pMargin.setElementMap(em);
                    pMargin.setInsets(new Insets(10, 0, 0, 0));
                    pXPAmountLabelItemAppearance2.addChild(pMargin);
                    pMargin.onAttributesInitialized();
                    pMargin.onChildrenAdded();
                }

                pXPAmountLabelItemAppearance2.onChildrenAdded();
            }

            label.onChildrenAdded();

            pXPAmountLabelItemalign = label;
        }

        return pXPAmountLabelItemalign;
    }

    public UiElement initSecondRankTitle(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        // %rank.2% is replaced whole by the translation of rank.2, so the title shows only that
        // string.
        return initRankTitle(parent, em, "secondRankReward", "%rank.2%", "rank.2");
    }

    public UiElement initSecondRankReward(UiElement parent)
    {
        ElementMap em = elementMapStack.peek();
        // Builds the second rank's item and xp lines. Every field path in it starts with
        // secondRankReward.
        return initRankReward(parent, em, "secondRankReward");
    }

    public UiElement initThirdRankTitle(UiElement pThirdRankRewardTitleLine)
    {
        ElementMap em = elementMapStack.peek();
        // The same title builder is used, with thirdRankReward as the field and rank.3 as the
        // translation key.
        return initRankTitle(pThirdRankRewardTitleLine, em, "thirdRankReward", "%rank.3%", "rank.3");
    }

    public UiElement initThirdRankReward(UiElement pThirdRankRewardLine11)
    {
        ElementMap em = elementMapStack.peek();
        // The same line builder is used, with every path starting with thirdRankReward.
        return initRankReward(pThirdRankRewardLine11, em, "thirdRankReward");
    }

    // builds the title line of a ranked reward ("secondRankReward" / "thirdRankReward")
    private UiElement initRankTitle(UiElement parent, ElementMap em, String rankField, String textPattern, String textKey)
    {
        // Shares the first rank's title structure: style encyclopediaSplashTitle, visibility
        // through an AndCondition of a Placeholder and an IsTrueCondition fed by
        // hasMoreThanOneReward, a left margin of 10 and padding of 5, 5, 7 and 15. The visible
        // binding reads rankField.
        Panel panel1 = Panel.checkOut();
        panel1.setElementMap(em);
        panel1.setStyle("encyclopediaSplashTitle");
        parent.addChild(panel1);
        panel1.onAttributesInitialized();

        DataBinding pTitleLineVisibility = DataBinding.checkOut();
        pTitleLineVisibility.setElementMap(em);
        pTitleLineVisibility.setLocal(true);
        pTitleLineVisibility.setAttribute("visible");
        pTitleLineVisibility.setName("displayedAchievement");
        pTitleLineVisibility.setField(rankField);
        panel1.addChild(pTitleLineVisibility);
        pTitleLineVisibility.onAttributesInitialized();

        ConditionBlock pCondition1 = new ConditionBlock();
        pCondition1.onCheckOut();
        pCondition1.setElementMap(em);
        pTitleLineVisibility.addChild(pCondition1);
        pCondition1.onAttributesInitialized();

        AndCondition pAndCondition = new AndCondition();
        pAndCondition.onCheckOut();
        pAndCondition.setElementMap(em);
        pCondition1.addChild(pAndCondition);
        pAndCondition.onAttributesInitialized();

        Placeholder pNotNull = new Placeholder();
        pNotNull.onCheckOut();
        pNotNull.setElementMap(em);
        pAndCondition.addChild(pNotNull);
        pNotNull.onAttributesInitialized();
        pNotNull.onChildrenAdded();

        IsTrueCondition pComparison = new IsTrueCondition();
        pComparison.onCheckOut();
        pComparison.setElementMap(em);
        pAndCondition.addChild(pComparison);
        pComparison.onAttributesInitialized();

        DataBinding pEquality = DataBinding.checkOut();
        pEquality.setElementMap(em);
        pEquality.setLocal(true);
        pEquality.setName("displayedAchievement");
        pEquality.setField("hasMoreThanOneReward");
        pEquality.setAttribute("comparedValue");
        pComparison.addChild(pEquality);
        pEquality.onAttributesInitialized();
        pEquality.onChildrenAdded();
        pComparison.onChildrenAdded();
        pAndCondition.onChildrenAdded();
        pCondition1.onChildrenAdded();
        pTitleLineVisibility.onChildrenAdded();

        Appearance pAppearance14 = panel1.getAppearance();
        pAppearance14.setElementMap(em);
        panel1.addChild(pAppearance14);
        pAppearance14.onAttributesInitialized();

        Margin pRewardTitleAppearanceDisplayed = Margin.checkOut();
        pRewardTitleAppearanceDisplayed.setElementMap(em);
        pRewardTitleAppearanceDisplayed.setInsets(new Insets(0, 10, 0, 0));
        pAppearance14.addChild(pRewardTitleAppearanceDisplayed);
        pRewardTitleAppearanceDisplayed.onAttributesInitialized();
        pRewardTitleAppearanceDisplayed.onChildrenAdded();

        PaddingElement pappdd = new PaddingElement();
        pappdd.onCheckOut();
        pappdd.setElementMap(em);
        pappdd.setInsets(new Insets(5, 5, 7, 15));
        pAppearance14.addChild(pappdd);
        pappdd.onAttributesInitialized();
        pappdd.onChildrenAdded();
        pAppearance14.onChildrenAdded();

        BasicLabel pRankRewardTitleLabel = new BasicLabel();
        pRankRewardTitleLabel.onCheckOut();
        pRankRewardTitleLabel.setElementMap(em);
        pRankRewardTitleLabel.setStyle("whiteBold");
        // textPattern.replace(textPattern, translation) swaps out the entire pattern, so the label
        // gets the translation of textKey for both patterns the callers pass. A null translation
        // would make replace throw.
        pRankRewardTitleLabel.setText(textPattern.replace(textPattern, Translator.getInstance().getString(textKey)));
        panel1.addChild(pRankRewardTitleLabel);
        pRankRewardTitleLabel.onAttributesInitialized();
        pRankRewardTitleLabel.onChildrenAdded();
        panel1.onChildrenAdded();

        return panel1;
    }

    // builds the item and xp lines of a ranked reward ("secondRankReward" / "thirdRankReward")
    private UiElement initRankReward(UiElement parent, ElementMap em, String rankField)
    {
        // Builds a rank's reward line with a left margin of 20, an item container and an xp line.
        // Every field path is rankField plus a suffix; for example, thirdRankReward gives
        // thirdRankReward/item/iconUrl.
        Panel panel3 = Panel.checkOut();
        panel3.setElementMap(em);
        parent.addChild(panel3);
        panel3.onAttributesInitialized();

        Appearance pAppearance = panel3.getAppearance();
        pAppearance.setElementMap(em);
        panel3.addChild(pAppearance);
        pAppearance.onAttributesInitialized();

        Margin pRewardLineMargin = Margin.checkOut();
        pRewardLineMargin.setElementMap(em);
        pRewardLineMargin.setInsets(new Insets(0, 20, 0, 0));
        pAppearance.addChild(pRewardLineMargin);
        pRewardLineMargin.onAttributesInitialized();
        pRewardLineMargin.onChildrenAdded();
        pAppearance.onChildrenAdded();

        DataBinding pRankRewardLineVisibility = DataBinding.checkOut();
        pRankRewardLineVisibility.setElementMap(em);
        pRankRewardLineVisibility.setLocal(true);
        pRankRewardLineVisibility.setAttribute("visible");
        pRankRewardLineVisibility.setName("displayedAchievement");
        pRankRewardLineVisibility.setField(rankField);
        panel3.addChild(pRankRewardLineVisibility);
        pRankRewardLineVisibility.onAttributesInitialized();

        ConditionBlock pLineCondition = new ConditionBlock();
        pLineCondition.onCheckOut();
        pLineCondition.setElementMap(em);
        pRankRewardLineVisibility.addChild(pLineCondition);
        pLineCondition.onAttributesInitialized();

        Placeholder pLineNotNull = new Placeholder();
        pLineNotNull.onCheckOut();
        pLineNotNull.setElementMap(em);
        pLineCondition.addChild(pLineNotNull);
        pLineNotNull.onAttributesInitialized();
        pLineNotNull.onChildrenAdded();
        pLineCondition.onChildrenAdded();
        pRankRewardLineVisibility.onChildrenAdded();

        Panel pItemContainer = Panel.checkOut();
        pItemContainer.setElementMap(em);
        panel3.addChild(pItemContainer);
        pItemContainer.onAttributesInitialized();

        // The item container's visibility uses a single Placeholder. The first rank's inline
        // version adds a second Placeholder fed by the item path.
        DataBinding pItemContainerVisibility = DataBinding.checkOut();
        pItemContainerVisibility.setElementMap(em);
        pItemContainerVisibility.setAttribute("visible");
        pItemContainerVisibility.setLocal(true);
        pItemContainerVisibility.setName("displayedAchievement");
        pItemContainerVisibility.setField(rankField);
        pItemContainer.addChild(pItemContainerVisibility);
        pItemContainerVisibility.onAttributesInitialized();

        ConditionBlock pItemCondition = new ConditionBlock();
        pItemCondition.onCheckOut();
        pItemCondition.setElementMap(em);
        pItemContainerVisibility.addChild(pItemCondition);
        pItemCondition.onAttributesInitialized();

        Placeholder pItemNotNull = new Placeholder();
        pItemNotNull.onCheckOut();
        pItemNotNull.setElementMap(em);
        pItemCondition.addChild(pItemNotNull);
        pItemNotNull.onAttributesInitialized();
        pItemNotNull.onChildrenAdded();
        pItemCondition.onChildrenAdded();
        pItemContainerVisibility.onChildrenAdded();

        LinearLayout pItemLayout = LinearLayout.checkOut();
        pItemLayout.setAlign(CompassAnchor.WEST);
        pItemContainer.addChild(pItemLayout);
        pItemLayout.onAttributesInitialized();
        pItemLayout.onChildrenAdded();

        Panel pRewardIconContainer = Panel.checkOut();
        pRewardIconContainer.setElementMap(em);
        pRewardIconContainer.setExpandable(false);
        pItemContainer.addChild(pRewardIconContainer);
        pRewardIconContainer.onAttributesInitialized();

        Appearance pIconContainerAppearance = pRewardIconContainer.getAppearance();
        pIconContainerAppearance.setElementMap(em);
        pRewardIconContainer.addChild(pIconContainerAppearance);
        pIconContainerAppearance.onAttributesInitialized();

        Margin pIconContainerMargin = Margin.checkOut();
        pIconContainerMargin.setElementMap(em);
        pIconContainerMargin.setInsets(new Insets(0, 0, 0, 5));
        pIconContainerAppearance.addChild(pIconContainerMargin);
        pIconContainerMargin.onAttributesInitialized();
        pIconContainerMargin.onChildrenAdded();
        pIconContainerAppearance.onChildrenAdded();

        AdaptiveBox pIconContainerAdaptive = new AdaptiveBox();
        pIconContainerAdaptive.onCheckOut();
        pIconContainerAdaptive.setAdaptToContentSize(true);
        pRewardIconContainer.addChild(pIconContainerAdaptive);
        pIconContainerAdaptive.onAttributesInitialized();
        pIconContainerAdaptive.onChildrenAdded();

        Icon pEmoteIcon = new Icon();
        pEmoteIcon.onCheckOut();
        pEmoteIcon.setElementMap(em);
        pEmoteIcon.setStyle("IconEmptyEmote");
        pRewardIconContainer.addChild(pEmoteIcon);
        pEmoteIcon.onAttributesInitialized();

        Positioner pEmoteIconPositioner = new Positioner();
        pEmoteIconPositioner.onCheckOut();
        pEmoteIconPositioner.setElementMap(em);
        pEmoteIconPositioner.setSize(new ExtendedDimension(-2, -2));
        pEmoteIconPositioner.setAlign(Anchor.CENTER);
        pEmoteIcon.addChild(pEmoteIconPositioner);
        pEmoteIconPositioner.onAttributesInitialized();
        pEmoteIconPositioner.onChildrenAdded();
        pEmoteIcon.onChildrenAdded();

        Icon pItemIcon = new Icon();
        pItemIcon.onCheckOut();
        pItemIcon.setElementMap(em);
        pItemIcon.setDisplaySize(new ExtendedDimension(48, 48));
        pRewardIconContainer.addChild(pItemIcon);
        pItemIcon.onAttributesInitialized();

        Positioner pItemIconPositioner = new Positioner();
        pItemIconPositioner.onCheckOut();
        pItemIconPositioner.setElementMap(em);
        pItemIconPositioner.setAlign(Anchor.CENTER);
        pItemIconPositioner.setSize(new ExtendedDimension(-2, -2));
        pItemIcon.addChild(pItemIconPositioner);
        pItemIconPositioner.onAttributesInitialized();
        pItemIconPositioner.onChildrenAdded();

        Sprite pItemIconSprite = Sprite.checkOut();
        pItemIconSprite.setElementMap(em);
        pItemIcon.addChild(pItemIconSprite);
        pItemIconSprite.onAttributesInitialized();

        DataBinding pItemIconBinding = DataBinding.checkOut();
        pItemIconBinding.setElementMap(em);
        pItemIconBinding.setAttribute("texture");
        pItemIconBinding.setLocal(true);
        pItemIconBinding.setName("displayedAchievement");
        // For rankField secondRankReward this path becomes secondRankReward/item/iconUrl, read
        // into the 48 by 48 item icon's sprite.
        pItemIconBinding.setField(rankField + "/item/iconUrl");
        pItemIconSprite.addChild(pItemIconBinding);
        pItemIconBinding.onAttributesInitialized();
        pItemIconBinding.onChildrenAdded();
        pItemIconSprite.onChildrenAdded();
        pItemIcon.onChildrenAdded();

        BasicLabel pQuantityLabel = new BasicLabel();
        pQuantityLabel.onCheckOut();
        pQuantityLabel.setElementMap(em);
        pQuantityLabel.setStyle("bold");
        pRewardIconContainer.addChild(pQuantityLabel);
        pQuantityLabel.onAttributesInitialized();

        Appearance pQuantityAppearance = pQuantityLabel.getAppearance();
        pQuantityAppearance.setElementMap(em);
        pQuantityLabel.addChild(pQuantityAppearance);
        pQuantityAppearance.onAttributesInitialized();

        Margin pQuantityMargin = Margin.checkOut();
        pQuantityMargin.setElementMap(em);
        pQuantityMargin.setInsets(new Insets(5, 5, 5, 5));
        pQuantityAppearance.addChild(pQuantityMargin);
        pQuantityMargin.onAttributesInitialized();
        pQuantityMargin.onChildrenAdded();

        ColorElement pQuantityColor = ColorElement.checkOut();
        pQuantityColor.setElementMap(em);
        pQuantityColor.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        pQuantityColor.setName("text");
        pQuantityAppearance.addChild(pQuantityColor);
        pQuantityColor.onAttributesInitialized();
        pQuantityColor.onChildrenAdded();
        pQuantityAppearance.onChildrenAdded();

        Positioner pQuantityPositioner = new Positioner();
        pQuantityPositioner.onCheckOut();
        pQuantityPositioner.setElementMap(em);
        pQuantityPositioner.setSize(new ExtendedDimension(-2, -2));
        pQuantityPositioner.setAlign(Anchor.SOUTH_EAST);
        pQuantityLabel.addChild(pQuantityPositioner);
        pQuantityPositioner.onAttributesInitialized();
        pQuantityPositioner.onChildrenAdded();

        DataBinding pQuantityBinding = DataBinding.checkOut();
        pQuantityBinding.setElementMap(em);
        pQuantityBinding.setAttribute("text");
        pQuantityBinding.setLocal(true);
        pQuantityBinding.setName("displayedAchievement");
        // The quantity text and the quantity visibility both read rankField/quantity. The
        // visibility condition holds a ConstantValue of 1.
        pQuantityBinding.setField(rankField + "/quantity");
        pQuantityLabel.addChild(pQuantityBinding);
        pQuantityBinding.onAttributesInitialized();
        pQuantityBinding.onChildrenAdded();

        DataBinding pQuantityVisibility = DataBinding.checkOut();
        pQuantityVisibility.setElementMap(em);
        pQuantityVisibility.setAttribute("visible");
        pQuantityVisibility.setLocal(true);
        pQuantityVisibility.setName("displayedAchievement");
        pQuantityVisibility.setField(rankField + "/quantity");
        pQuantityLabel.addChild(pQuantityVisibility);
        pQuantityVisibility.onAttributesInitialized();

        ConditionBlock pQuantityCondition = new ConditionBlock();
        pQuantityCondition.onCheckOut();
        pQuantityCondition.setElementMap(em);
        pQuantityVisibility.addChild(pQuantityCondition);
        pQuantityCondition.onAttributesInitialized();

        ConstantValue pOne = new ConstantValue();
        pOne.onCheckOut();
        pOne.setElementMap(em);
        pOne.setValue("1");
        pQuantityCondition.addChild(pOne);
        pOne.onAttributesInitialized();
        pOne.onChildrenAdded();
        pQuantityCondition.onChildrenAdded();
        pQuantityVisibility.onChildrenAdded();
        pQuantityLabel.onChildrenAdded();
        pRewardIconContainer.onChildrenAdded();

        SelectableLabel pItemNameLabel = new SelectableLabel();
        pItemNameLabel.onCheckOut();
        pItemNameLabel.setElementMap(em);
        pItemNameLabel.setStyle("styledBoldDark10");
        pItemNameLabel.setMinWidth(1);
        pItemNameLabel.setMaxWidth(115);
        pItemNameLabel.setExpandable(false);
        pItemContainer.addChild(pItemNameLabel);
        pItemNameLabel.onAttributesInitialized();

        DataBinding pItemNameBinding = DataBinding.checkOut();
        pItemNameBinding.setElementMap(em);
        pItemNameBinding.setAttribute("text");
        pItemNameBinding.setLocal(true);
        pItemNameBinding.setName("displayedAchievement");
        pItemNameBinding.setField(rankField + "/item/name");
        pItemNameLabel.addChild(pItemNameBinding);
        pItemNameBinding.onAttributesInitialized();
        pItemNameBinding.onChildrenAdded();

        Appearance pItemNameAppearance = pItemNameLabel.getAppearance();
        pItemNameAppearance.setElementMap(em);
        ((AlignableAppearance) pItemNameAppearance).setAlign(CompassAnchor.NORTH);
        pItemNameLabel.addChild(pItemNameAppearance);
        pItemNameAppearance.onAttributesInitialized();

        Margin pItemNameMargin = Margin.checkOut();
        pItemNameMargin.setElementMap(em);
        pItemNameMargin.setInsets(new Insets(10, 0, 0, 0));
        pItemNameAppearance.addChild(pItemNameMargin);
        pItemNameMargin.onAttributesInitialized();
        pItemNameMargin.onChildrenAdded();
        pItemNameAppearance.onChildrenAdded();
        pItemNameLabel.onChildrenAdded();
        pItemContainer.onChildrenAdded();

        // The xp line's visibility matches initFirstRankXpCondition: an AndCondition of a
        // Placeholder and an IsNotEqualRule set to 0, fed by rankField/xp.
        Panel pXpLine = Panel.checkOut();
        pXpLine.setElementMap(em);
        panel3.addChild(pXpLine);
        pXpLine.onAttributesInitialized();

        DataBinding pXpLineVisibility = DataBinding.checkOut();
        pXpLineVisibility.setElementMap(em);
        pXpLineVisibility.setAttribute("visible");
        pXpLineVisibility.setLocal(true);
        pXpLineVisibility.setName("displayedAchievement");
        pXpLineVisibility.setField(rankField);
        pXpLine.addChild(pXpLineVisibility);
        pXpLineVisibility.onAttributesInitialized();

        ConditionBlock pXpCondition = new ConditionBlock();
        pXpCondition.onCheckOut();
        pXpCondition.setElementMap(em);
        pXpLineVisibility.addChild(pXpCondition);
        pXpCondition.onAttributesInitialized();

        AndCondition pXpAnd = new AndCondition();
        pXpAnd.onCheckOut();
        pXpAnd.setElementMap(em);
        pXpCondition.addChild(pXpAnd);
        pXpAnd.onAttributesInitialized();

        Placeholder pXpNotNull = new Placeholder();
        pXpNotNull.onCheckOut();
        pXpNotNull.setElementMap(em);
        pXpAnd.addChild(pXpNotNull);
        pXpNotNull.onAttributesInitialized();
        pXpNotNull.onChildrenAdded();

        IsNotEqualRule pXpRule = new IsNotEqualRule();
        pXpRule.onCheckOut();
        pXpRule.setElementMap(em);
        pXpRule.setValue("0");
        pXpAnd.addChild(pXpRule);
        pXpRule.onAttributesInitialized();

        DataBinding pXpValueBinding = DataBinding.checkOut();
        pXpValueBinding.setElementMap(em);
        pXpValueBinding.setAttribute("comparedValue");
        pXpValueBinding.setLocal(true);
        pXpValueBinding.setName("displayedAchievement");
        pXpValueBinding.setField(rankField + "/xp");
        pXpRule.addChild(pXpValueBinding);
        pXpValueBinding.onAttributesInitialized();
        pXpValueBinding.onChildrenAdded();
        pXpRule.onChildrenAdded();
        pXpAnd.onChildrenAdded();
        pXpCondition.onChildrenAdded();
        pXpLineVisibility.onChildrenAdded();

        LinearLayout pXpLayout = LinearLayout.checkOut();
        pXpLayout.setAlign(CompassAnchor.WEST);
        pXpLine.addChild(pXpLayout);
        pXpLayout.onAttributesInitialized();
        pXpLayout.onChildrenAdded();

        // The xp container repeats initFirstRankXpIcon's layout, with a margin of 5 on the right,
        // an emote icon and a 48 by 48 icon reading rankField/xpIconUrl.
        Panel pXpContainer = Panel.checkOut();
        pXpContainer.setElementMap(em);
        pXpContainer.setExpandable(false);
        pXpLine.addChild(pXpContainer);
        pXpContainer.onAttributesInitialized();

        Appearance pXpContainerAppearance = pXpContainer.getAppearance();
        pXpContainerAppearance.setElementMap(em);
        pXpContainer.addChild(pXpContainerAppearance);
        pXpContainerAppearance.onAttributesInitialized();

        Margin pXpContainerMargin = Margin.checkOut();
        pXpContainerMargin.setElementMap(em);
        pXpContainerMargin.setInsets(new Insets(0, 0, 0, 5));
        pXpContainerAppearance.addChild(pXpContainerMargin);
        pXpContainerMargin.onAttributesInitialized();
        pXpContainerMargin.onChildrenAdded();
        pXpContainerAppearance.onChildrenAdded();

        AdaptiveBox pXpAdaptBox = new AdaptiveBox();
        pXpAdaptBox.onCheckOut();
        pXpAdaptBox.setAdaptToContentSize(true);
        pXpContainer.addChild(pXpAdaptBox);
        pXpAdaptBox.onAttributesInitialized();
        pXpAdaptBox.onChildrenAdded();

        Icon pXpEmoteIcon = new Icon();
        pXpEmoteIcon.onCheckOut();
        pXpEmoteIcon.setElementMap(em);
        pXpEmoteIcon.setStyle("IconEmptyEmote");
        pXpContainer.addChild(pXpEmoteIcon);
        pXpEmoteIcon.onAttributesInitialized();

        Positioner pXpEmoteIconPositioner = new Positioner();
        pXpEmoteIconPositioner.onCheckOut();
        pXpEmoteIconPositioner.setElementMap(em);
        pXpEmoteIconPositioner.setSize(new ExtendedDimension(-2, -2));
        pXpEmoteIconPositioner.setAlign(Anchor.CENTER);
        pXpEmoteIcon.addChild(pXpEmoteIconPositioner);
        pXpEmoteIconPositioner.onAttributesInitialized();
        pXpEmoteIconPositioner.onChildrenAdded();
        pXpEmoteIcon.onChildrenAdded();

        Icon pXpIcon = new Icon();
        pXpIcon.onCheckOut();
        pXpIcon.setElementMap(em);
        pXpIcon.setDisplaySize(new ExtendedDimension(48, 48));
        pXpContainer.addChild(pXpIcon);
        pXpIcon.onAttributesInitialized();

        Positioner pXpIconPositioner = new Positioner();
        pXpIconPositioner.onCheckOut();
        pXpIconPositioner.setElementMap(em);
        pXpIconPositioner.setAlign(Anchor.CENTER);
        pXpIconPositioner.setSize(new ExtendedDimension(-2, -2));
        pXpIcon.addChild(pXpIconPositioner);
        pXpIconPositioner.onAttributesInitialized();
        pXpIconPositioner.onChildrenAdded();

        Sprite pXpIconSprite = Sprite.checkOut();
        pXpIconSprite.setElementMap(em);
        pXpIcon.addChild(pXpIconSprite);
        pXpIconSprite.onAttributesInitialized();

        DataBinding pXpIconBinding = DataBinding.checkOut();
        pXpIconBinding.setElementMap(em);
        pXpIconBinding.setAttribute("texture");
        pXpIconBinding.setLocal(true);
        pXpIconBinding.setName("displayedAchievement");
        pXpIconBinding.setField(rankField + "/xpIconUrl");
        pXpIconSprite.addChild(pXpIconBinding);
        pXpIconBinding.onAttributesInitialized();
        pXpIconBinding.onChildrenAdded();
        pXpIconSprite.onChildrenAdded();
        pXpIcon.onChildrenAdded();
        pXpContainer.onChildrenAdded();

        SelectableLabel pXpAmountLabel = new SelectableLabel();
        pXpAmountLabel.onCheckOut();
        pXpAmountLabel.setElementMap(em);
        pXpAmountLabel.setStyle("styledBoldDark10");
        pXpAmountLabel.setMinWidth(1);
        pXpAmountLabel.setMaxWidth(115);
        pXpAmountLabel.setExpandable(false);
        // The xp amount label is 1 to 115 wide, aligned NORTH and has a top margin of 10. It reads
        // rankField/xp.
        pXpLine.addChild(pXpAmountLabel);
        pXpAmountLabel.onAttributesInitialized();

        DataBinding pXpAmountBinding = DataBinding.checkOut();
        pXpAmountBinding.setElementMap(em);
        pXpAmountBinding.setAttribute("text");
        pXpAmountBinding.setLocal(true);
        pXpAmountBinding.setName("displayedAchievement");
        pXpAmountBinding.setField(rankField + "/xp");
        pXpAmountLabel.addChild(pXpAmountBinding);
        pXpAmountBinding.onAttributesInitialized();
        pXpAmountBinding.onChildrenAdded();

        Appearance pXpAmountAppearance = pXpAmountLabel.getAppearance();
        pXpAmountAppearance.setElementMap(em);
        ((AlignableAppearance) pXpAmountAppearance).setAlign(CompassAnchor.NORTH);
        pXpAmountLabel.addChild(pXpAmountAppearance);
        pXpAmountAppearance.onAttributesInitialized();

        Margin pXpAmountMargin = Margin.checkOut();
        pXpAmountMargin.setElementMap(em);
        pXpAmountMargin.setInsets(new Insets(10, 0, 0, 0));
        pXpAmountAppearance.addChild(pXpAmountMargin);
        pXpAmountMargin.onAttributesInitialized();
        pXpAmountMargin.onChildrenAdded();
        pXpAmountAppearance.onChildrenAdded();
        pXpAmountLabel.onChildrenAdded();
        pXpLine.onChildrenAdded();
        panel3.onChildrenAdded();

        return panel3;
    }

    /**
     * Adds a container shown for type 2 when the xp field is present. It holds one label with the
     * xp amount, 1 to 115 wide, aligned NORTH with a top margin of 10, and no icon. Returns the
     * container.
     */
    public UiElement initXpReward(UiElement pPopupContentsApVisible222)
    {
        ElementMap em = elementMapStack.peek();

        Panel pXpRewardContainer = Panel.checkOut();
        pXpRewardContainer.setElementMap(em);
        pPopupContentsApVisible222.addChild(pXpRewardContainer);
        pXpRewardContainer.onAttributesInitialized();

        DataBinding pXpRewardVisibility = DataBinding.checkOut();
        pXpRewardVisibility.setElementMap(em);
        pXpRewardVisibility.setLocal(true);
        pXpRewardVisibility.setName("displayedAchievement");
        pXpRewardVisibility.setField("type");
        pXpRewardVisibility.setAttribute("visible");
        pXpRewardContainer.addChild(pXpRewardVisibility);
        pXpRewardVisibility.onAttributesInitialized();

        ConditionBlock pCondition = new ConditionBlock();
        pCondition.onCheckOut();
        pCondition.setElementMap(em);
        pXpRewardVisibility.addChild(pCondition);
        pCondition.onAttributesInitialized();

        AndCondition pAndCondition = new AndCondition();
        pAndCondition.onCheckOut();
        pAndCondition.setElementMap(em);
        pCondition.addChild(pAndCondition);
        pAndCondition.onAttributesInitialized();

        // The AndCondition combines an IsEqualCondition set to 2 with a Placeholder fed by the xp
        // field, in that order.
        IsEqualCondition pXPEqual1 = new IsEqualCondition();
        pXPEqual1.onCheckOut();
        pXPEqual1.setElementMap(em);
        pXPEqual1.setValue("2");
        pAndCondition.addChild(pXPEqual1);
        pXPEqual1.onAttributesInitialized();
        pXPEqual1.onChildrenAdded();

        Placeholder pOpposite3 = new Placeholder();
        pOpposite3.onCheckOut();
        pOpposite3.setElementMap(em);
        pAndCondition.addChild(pOpposite3);
        pOpposite3.onAttributesInitialized();

        DataBinding pBinding = DataBinding.checkOut();
        pBinding.setElementMap(em);
        pBinding.setLocal(true);
        pBinding.setName("displayedAchievement");
        pBinding.setField("xp");
        pBinding.setAttribute("comparedValue");
        pOpposite3.addChild(pBinding);
        pBinding.onAttributesInitialized();
        pBinding.onChildrenAdded();
        pOpposite3.onChildrenAdded();
        pAndCondition.onChildrenAdded();
        pCondition.onChildrenAdded();
        pXpRewardVisibility.onChildrenAdded();

        SelectableLabel pXPAmountLabelT = new SelectableLabel();
        pXPAmountLabelT.onCheckOut();
        pXPAmountLabelT.setElementMap(em);
        pXPAmountLabelT.setStyle("styledBoldDark10");
        pXPAmountLabelT.setMinWidth(1);
        pXPAmountLabelT.setMaxWidth(115);
        pXPAmountLabelT.setExpandable(false);
        pXpRewardContainer.addChild(pXPAmountLabelT);
        pXPAmountLabelT.onAttributesInitialized();

        DataBinding pLabelBindingT = DataBinding.checkOut();
        pLabelBindingT.setElementMap(em);
        pLabelBindingT.setLocal(true);
        pLabelBindingT.setName("displayedAchievement");
        pLabelBindingT.setField("xp");
        pLabelBindingT.setAttribute("text");
        pXPAmountLabelT.addChild(pLabelBindingT);
        pLabelBindingT.onAttributesInitialized();
        pLabelBindingT.onChildrenAdded();

        Appearance pLabelAppearanceT = pXPAmountLabelT.getAppearance();
        pLabelAppearanceT.setElementMap(em);
        ((AlignableAppearance) pLabelAppearanceT).setAlign(CompassAnchor.NORTH);
        pXPAmountLabelT.addChild(pLabelAppearanceT);
        pLabelAppearanceT.onAttributesInitialized();

        Margin pMarginT = Margin.checkOut();
        pMarginT.setElementMap(em);
        pMarginT.setInsets(new Insets(10, 0, 0, 0));
        pLabelAppearanceT.addChild(pMarginT);
        pMarginT.onAttributesInitialized();
        pMarginT.onChildrenAdded();
        pLabelAppearanceT.onChildrenAdded();
        pXPAmountLabelT.onChildrenAdded();
        pXpRewardContainer.onChildrenAdded();

        return pXpRewardContainer;
    }

    /**
     * Adds a two-column grid of reward items, shown when type equals 1. Its content comes from the
     * rewards field. Each row shows an icon, a quantity and a description. Returns the grid.
     */
    public UiElement initRewardsGrid(UiElement pPanel)
    {
        ElementMap em = elementMapStack.peek();

        GridList pRewardsGrid = new GridList();
        pRewardsGrid.onCheckOut();
        pRewardsGrid.setElementMap(em);
        // Cells are 170 by 52. Two columns of 170 come to 340, which matches the grid's preferred
        // width of 340. The minimum and maximum column counts are both 2.
        pRewardsGrid.setCellSize(new ExtendedDimension(170, 52));
        pRewardsGrid.setPrefSize(new ExtendedDimension(340, 0));
        pRewardsGrid.setExpandable(false);
        pRewardsGrid.setAutoIdealSize(true);
        pRewardsGrid.setIdealSizeMinColumns(2);
        pRewardsGrid.setIdealSizeMaxColumns(2);
        pPanel.addChild(pRewardsGrid);
        pRewardsGrid.onAttributesInitialized();

        DataBinding pRewardsVisibility = DataBinding.checkOut();
        pRewardsVisibility.setElementMap(em);
        pRewardsVisibility.setLocal(true);
        pRewardsVisibility.setName("displayedAchievement");
        pRewardsVisibility.setField("type");
        pRewardsVisibility.setAttribute("visible");
        pRewardsGrid.addChild(pRewardsVisibility);
        pRewardsVisibility.onAttributesInitialized();

        ConditionBlock pCondition = new ConditionBlock();
        pCondition.onCheckOut();
        pCondition.setElementMap(em);
        pRewardsVisibility.addChild(pCondition);
        pCondition.onAttributesInitialized();

        IsEqualCondition pShelf = new IsEqualCondition();
        pShelf.onCheckOut();
        pShelf.setElementMap(em);
        pShelf.setValue("1");
        pCondition.addChild(pShelf);
        pShelf.onAttributesInitialized();
        pShelf.onChildrenAdded();
        pCondition.onChildrenAdded();
        pRewardsVisibility.onChildrenAdded();

        DataBinding pRewardsBinding = DataBinding.checkOut();
        pRewardsBinding.setElementMap(em);
        pRewardsBinding.setLocal(true);
        pRewardsBinding.setName("displayedAchievement");
        pRewardsBinding.setField("rewards");
        pRewardsBinding.setAttribute("content");
        pRewardsGrid.addChild(pRewardsBinding);
        pRewardsBinding.onAttributesInitialized();
        pRewardsBinding.onChildrenAdded();

        // The grid's Aligner is set to CENTER. Its margin is 0 on every side.
        Aligner pRewardsAligner = new Aligner();
        pRewardsAligner.onCheckOut();
        pRewardsAligner.setElementMap(em);
        pRewardsAligner.setAlign(CompassAnchor.CENTER);
        pRewardsGrid.addChild(pRewardsAligner);
        pRewardsAligner.onAttributesInitialized();
        pRewardsAligner.onChildrenAdded();

        Appearance pRewardsAppearance = pRewardsGrid.getAppearance();
        pRewardsAppearance.setElementMap(em);
        pRewardsGrid.addChild(pRewardsAppearance);
        pRewardsAppearance.onAttributesInitialized();

        Margin pRewardsMargin = Margin.checkOut();
        pRewardsMargin.setElementMap(em);
        pRewardsMargin.setInsets(new Insets(0, 0, 0, 0));
        pRewardsAppearance.addChild(pRewardsMargin);
        pRewardsMargin.onAttributesInitialized();
        pRewardsMargin.onChildrenAdded();
        pRewardsAppearance.onChildrenAdded();

        ListItemRenderer pRewardList = new ListItemRenderer();
        pRewardList.onCheckOut();
        pRewardList.setElementMap(em);
        // The item click command has an empty argument list, unlike the goal and follow commands,
        // which pass a registered element name.
        ItemClickAction onItemClick = new ItemClickAction();
        onItemClick.setCommand("wakfu:openItemDetailWindow()");
        pRewardList.setOnItemClick(onItemClick);
        pRewardsGrid.addChild(pRewardList);
        pRewardList.onAttributesInitialized();

        ConditionBlock pRewardListCondition = new ConditionBlock();
        pRewardListCondition.onCheckOut();
        pRewardListCondition.setElementMap(em);
        pRewardList.addChild(pRewardListCondition);
        pRewardListCondition.onAttributesInitialized();

        Wrapper pWrapper = new Wrapper();
        pWrapper.onCheckOut();
        pWrapper.setElementMap(em);
        pRewardListCondition.addChild(pWrapper);
        pWrapper.onAttributesInitialized();

        Placeholder pPlaceholder = new Placeholder();
        pPlaceholder.onCheckOut();
        pPlaceholder.setElementMap(em);
        pWrapper.addChild(pPlaceholder);
        pPlaceholder.onAttributesInitialized();
        pPlaceholder.onChildrenAdded();
        pWrapper.onChildrenAdded();
        pRewardListCondition.onChildrenAdded();

        Panel pItemRewardListIconPanel = Panel.checkOut();
        pItemRewardListIconPanel.setElementMap(em);
        pRewardList.addChild(pItemRewardListIconPanel);
        pItemRewardListIconPanel.onAttributesInitialized();

        LinearLayout pItemRewardIconLayout = LinearLayout.checkOut();
        pItemRewardIconLayout.setAlign(CompassAnchor.WEST);
        pItemRewardListIconPanel.addChild(pItemRewardIconLayout);
        pItemRewardIconLayout.onAttributesInitialized();
        pItemRewardIconLayout.onChildrenAdded();

        Panel pRewardListItemIcon = Panel.checkOut();
        pRewardListItemIcon.setElementMap(em);
        pRewardListItemIcon.setExpandable(false);
        pItemRewardListIconPanel.addChild(pRewardListItemIcon);
        pRewardListItemIcon.onAttributesInitialized();

        Appearance pRewardListItemAppearance = pRewardListItemIcon.getAppearance();
        pRewardListItemAppearance.setElementMap(em);
        pRewardListItemIcon.addChild(pRewardListItemAppearance);
        pRewardListItemAppearance.onAttributesInitialized();

        Margin pItemRewardListMargin = Margin.checkOut();
        pItemRewardListMargin.setElementMap(em);
        pItemRewardListMargin.setInsets(new Insets(0, 0, 0, 5));
        pRewardListItemAppearance.addChild(pItemRewardListMargin);
        pItemRewardListMargin.onAttributesInitialized();
        pItemRewardListMargin.onChildrenAdded();
        pRewardListItemAppearance.onChildrenAdded();

        AdaptiveBox pItemRewardIconBox = new AdaptiveBox();
        pItemRewardIconBox.onCheckOut();
        pItemRewardIconBox.setAdaptToContentSize(true);
        pRewardListItemIcon.addChild(pItemRewardIconBox);
        pItemRewardIconBox.onAttributesInitialized();
        pItemRewardIconBox.onChildrenAdded();

        // Inside each row, an empty emote icon comes before the 48 by 48 icon, whose sprite reads
        // iconUrl through a FieldBinding.
        Icon pItemRewardListIcon = new Icon();
        pItemRewardListIcon.onCheckOut();
        pItemRewardListIcon.setElementMap(em);
        pItemRewardListIcon.setStyle("IconEmptyEmote");
        pRewardListItemIcon.addChild(pItemRewardListIcon);
        pItemRewardListIcon.onAttributesInitialized();

        Positioner pEmoteIconPositioner = new Positioner();
        pEmoteIconPositioner.onCheckOut();
        pEmoteIconPositioner.setElementMap(em);
        pEmoteIconPositioner.setSize(new ExtendedDimension(-2, -2));
        pEmoteIconPositioner.setAlign(Anchor.CENTER);
        pItemRewardListIcon.addChild(pEmoteIconPositioner);
        pEmoteIconPositioner.onAttributesInitialized();
        pEmoteIconPositioner.onChildrenAdded();
        pItemRewardListIcon.onChildrenAdded();

        Icon pItemRewardIconImage = new Icon();
        pItemRewardIconImage.onCheckOut();
        pItemRewardIconImage.setElementMap(em);
        pItemRewardIconImage.setDisplaySize(new ExtendedDimension(48, 48));
        pRewardListItemIcon.addChild(pItemRewardIconImage);
        pItemRewardIconImage.onAttributesInitialized();

        Positioner pItemIconImageDisplayed = new Positioner();
        pItemIconImageDisplayed.onCheckOut();
        pItemIconImageDisplayed.setElementMap(em);
        pItemIconImageDisplayed.setAlign(Anchor.CENTER);
        pItemIconImageDisplayed.setSize(new ExtendedDimension(-2, -2));
        pItemRewardIconImage.addChild(pItemIconImageDisplayed);
        pItemIconImageDisplayed.onAttributesInitialized();
        pItemIconImageDisplayed.onChildrenAdded();

        Sprite pItemIconSprite = Sprite.checkOut();
        pItemIconSprite.setElementMap(em);
        pItemRewardIconImage.addChild(pItemIconSprite);
        pItemIconSprite.onAttributesInitialized();

        FieldBinding pRewardItemIcon = new FieldBinding();
        pRewardItemIcon.onCheckOut();
        pRewardItemIcon.setElementMap(em);
        pRewardItemIcon.setAttribute("texture");
        pRewardItemIcon.setField("iconUrl");
        pItemIconSprite.addChild(pRewardItemIcon);
        pRewardItemIcon.onAttributesInitialized();
        pRewardItemIcon.onChildrenAdded();
        pItemIconSprite.onChildrenAdded();
        pItemRewardIconImage.onChildrenAdded();

        BasicLabel pItemLabel = new BasicLabel();
        pItemLabel.onCheckOut();
        pItemLabel.setElementMap(em);
        pItemLabel.setStyle("bold");
        pRewardListItemIcon.addChild(pItemLabel);
        pItemLabel.onAttributesInitialized();

        Appearance pItemLabelAppearance = pItemLabel.getAppearance();
        pItemLabelAppearance.setElementMap(em);
        pItemLabel.addChild(pItemLabelAppearance);
        pItemLabelAppearance.onAttributesInitialized();

        Margin pItemMargin = Margin.checkOut();
        pItemMargin.setElementMap(em);
        pItemMargin.setInsets(new Insets(5, 5, 5, 5));
        pItemLabelAppearance.addChild(pItemMargin);
        pItemMargin.onAttributesInitialized();
        pItemMargin.onChildrenAdded();

        ColorElement pItemLabelColor = ColorElement.checkOut();
        pItemLabelColor.setElementMap(em);
        pItemLabelColor.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        pItemLabelColor.setName("text");
        pItemLabelAppearance.addChild(pItemLabelColor);
        pItemLabelColor.onAttributesInitialized();
        pItemLabelColor.onChildrenAdded();
        pItemLabelAppearance.onChildrenAdded();

        Positioner pItemLabelPositioner = new Positioner();
        pItemLabelPositioner.onCheckOut();
        pItemLabelPositioner.setElementMap(em);
        pItemLabelPositioner.setSize(new ExtendedDimension(-2, -2));
        pItemLabelPositioner.setAlign(Anchor.SOUTH_EAST);
        pItemLabel.addChild(pItemLabelPositioner);
        pItemLabelPositioner.onAttributesInitialized();
        pItemLabelPositioner.onChildrenAdded();

        FieldBinding pItemLabelBinding = new FieldBinding();
        pItemLabelBinding.onCheckOut();
        pItemLabelBinding.setElementMap(em);
        pItemLabelBinding.setAttribute("text");
        pItemLabelBinding.setField("quantity");
        pItemLabel.addChild(pItemLabelBinding);
        pItemLabelBinding.onAttributesInitialized();
        pItemLabelBinding.onChildrenAdded();

        // The quantity label's visibility reads the quantity field. Its condition holds a
        // ConstantValue of 1, as in the rank rewards.
        FieldBinding pItemLabelVisibilityBinding = new FieldBinding();
        pItemLabelVisibilityBinding.onCheckOut();
        pItemLabelVisibilityBinding.setElementMap(em);
        pItemLabelVisibilityBinding.setAttribute("visible");
        pItemLabelVisibilityBinding.setField("quantity");
        pItemLabel.addChild(pItemLabelVisibilityBinding);
        pItemLabelVisibilityBinding.onAttributesInitialized();

        ConditionBlock pItemRewardListCondition = new ConditionBlock();
        pItemRewardListCondition.onCheckOut();
        pItemRewardListCondition.setElementMap(em);
        pItemLabelVisibilityBinding.addChild(pItemRewardListCondition);
        pItemRewardListCondition.onAttributesInitialized();

        ConstantValue pItemRewardListConditionValue = new ConstantValue();
        pItemRewardListConditionValue.onCheckOut();
        pItemRewardListConditionValue.setElementMap(em);
        pItemRewardListConditionValue.setValue("1");
        pItemRewardListCondition.addChild(pItemRewardListConditionValue);
        pItemRewardListConditionValue.onAttributesInitialized();
        pItemRewardListConditionValue.onChildrenAdded();
        pItemRewardListCondition.onChildrenAdded();
        pItemLabelVisibilityBinding.onChildrenAdded();
        pItemLabel.onChildrenAdded();
        pRewardListItemIcon.onChildrenAdded();

        // The description label is 1 to 115 wide. Together with the 48 icon width and the 5 right
        // margin that makes 168, within the 170-wide cell.
        SelectableLabel pItemRewardNameContainer = new SelectableLabel();
        pItemRewardNameContainer.onCheckOut();
        pItemRewardNameContainer.setElementMap(em);
        pItemRewardNameContainer.setStyle("styledBoldDark10");
        pItemRewardNameContainer.setMinWidth(1);
        pItemRewardNameContainer.setMaxWidth(115);
        pItemRewardNameContainer.setExpandable(false);
        pItemRewardListIconPanel.addChild(pItemRewardNameContainer);
        pItemRewardNameContainer.onAttributesInitialized();

        FieldBinding pItemRewardNameBinding = new FieldBinding();
        pItemRewardNameBinding.onCheckOut();
        pItemRewardNameBinding.setElementMap(em);
        pItemRewardNameBinding.setAttribute("text");
        pItemRewardNameBinding.setField("description");
        pItemRewardNameContainer.addChild(pItemRewardNameBinding);
        pItemRewardNameBinding.onAttributesInitialized();
        pItemRewardNameBinding.onChildrenAdded();

        Appearance pItemRewardNameLabelAppearance = pItemRewardNameContainer.getAppearance();
        pItemRewardNameLabelAppearance.setElementMap(em);
        ((AlignableAppearance) pItemRewardNameLabelAppearance).setAlign(CompassAnchor.NORTH);
        pItemRewardNameContainer.addChild(pItemRewardNameLabelAppearance);
        pItemRewardNameLabelAppearance.onAttributesInitialized();

        Margin pItemRewardNameMargin = Margin.checkOut();
        pItemRewardNameMargin.setElementMap(em);
        pItemRewardNameMargin.setInsets(new Insets(10, 0, 0, 0));
        pItemRewardNameLabelAppearance.addChild(pItemRewardNameMargin);
        pItemRewardNameMargin.onAttributesInitialized();
        pItemRewardNameMargin.onChildrenAdded();
        pItemRewardNameLabelAppearance.onChildrenAdded();
        pItemRewardNameContainer.onChildrenAdded();
        pItemRewardListIconPanel.onChildrenAdded();
        pRewardList.onChildrenAdded();
        pRewardsGrid.onChildrenAdded();

        return pRewardsGrid;
    }

    /**
     * Adds a follow row with a quest slot, a checkbox and a translated label. The row is shown
     * according to isFollowable and has a left margin of 15. Returns the row.
     */
    public UiElement initFollowAchievement(UiElement pQuest)
    {
        ElementMap em = elementMapStack.peek();

        Panel pQuestSlotContainer = Panel.checkOut();
        pQuestSlotContainer.setElementMap(em);
        pQuest.addChild(pQuestSlotContainer);
        pQuestSlotContainer.onAttributesInitialized();

        String s = "quest";
        NamedSlot pQuestSlot = new NamedSlot();
        pQuestSlot.onCheckOut();
        pQuestSlot.setElementMap(em);
        if (em != null && s != null) {
            // quest is registered in em, and the checkbox's selection command names quest to
            // match.
            em.put(s, pQuestSlot);
        }
        pQuestSlotContainer.addChild(pQuestSlot);
        pQuestSlot.onAttributesInitialized();

        DataBinding pQuestSlotBinding = DataBinding.checkOut();
        pQuestSlotBinding.setElementMap(em);
        pQuestSlotBinding.setLocal(true);
        // No field is set, so the slot's value binding names only the displayedAchievement source.
        pQuestSlotBinding.setAttribute("value");
        pQuestSlotBinding.setName("displayedAchievement");
        pQuestSlot.addChild(pQuestSlotBinding);
        pQuestSlotBinding.onAttributesInitialized();
        pQuestSlotBinding.onChildrenAdded();
        pQuestSlot.onChildrenAdded();

        DataBinding pQuestVisibility = DataBinding.checkOut();
        pQuestVisibility.setElementMap(em);
        pQuestVisibility.setLocal(true);
        pQuestVisibility.setName("displayedAchievement");
        pQuestVisibility.setAttribute("visible");
        pQuestVisibility.setField("isFollowable");
        pQuestSlotContainer.addChild(pQuestVisibility);
        pQuestVisibility.onAttributesInitialized();
        // This visible binding has no ConditionBlock child and is closed right after it is
        // initialized.
        pQuestVisibility.onChildrenAdded();

        LinearLayout pLayout = LinearLayout.checkOut();
        pLayout.setAlign(CompassAnchor.WEST);
        pQuestSlotContainer.addChild(pLayout);
        pLayout.onAttributesInitialized();
        pLayout.onChildrenAdded();

        Appearance pAppearance = pQuestSlotContainer.getAppearance();
        pAppearance.setElementMap(em);
        pQuestSlotContainer.addChild(pAppearance);
        pAppearance.onAttributesInitialized();

        Margin pMargin = Margin.checkOut();
        pMargin.setElementMap(em);
        pMargin.setInsets(new Insets(0, 15, 0, 0));
        pAppearance.addChild(pMargin);
        pMargin.onAttributesInitialized();
        pMargin.onChildrenAdded();
        pAppearance.onChildrenAdded();

        CheckBox pCheckBox = new CheckBox();
        pCheckBox.onCheckOut();
        pCheckBox.setElementMap(em);
        SelectionChangeAction onSelectionChange = new SelectionChangeAction();
        // Selecting the checkbox runs a command whose argument is quest, the key registered above.
        // The checkbox has a margin of 3 on its right.
        onSelectionChange.setCommand("wakfu.followedAchievements:followAchievement(quest)");
        pCheckBox.setOnSelectionChange(onSelectionChange);
        pCheckBox.setExpandable(false);
        pQuestSlotContainer.addChild(pCheckBox);
        pCheckBox.onAttributesInitialized();

        Appearance checkBoxAppearance = pCheckBox.getAppearance();
        checkBoxAppearance.setElementMap(em);
        pCheckBox.addChild(checkBoxAppearance);
        checkBoxAppearance.onAttributesInitialized();

        Margin checkBoxMargin = Margin.checkOut();
        checkBoxMargin.setElementMap(em);
        checkBoxMargin.setInsets(new Insets(0, 0, 0, 3));
        checkBoxAppearance.addChild(checkBoxMargin);
        checkBoxMargin.onAttributesInitialized();
        checkBoxMargin.onChildrenAdded();
        checkBoxAppearance.onChildrenAdded();

        DataBinding pEnabledBinding = DataBinding.checkOut();
        pEnabledBinding.setElementMap(em);
        // The enabled binding is named canFollowMoreAchievements and is not local. It sets no
        // field, unlike the selected binding, which reads isFollowed.
        pEnabledBinding.setName("canFollowMoreAchievements");
        pEnabledBinding.setAttribute("enabled");
        pCheckBox.addChild(pEnabledBinding);
        pEnabledBinding.onAttributesInitialized();

        ConditionBlock pEnabledCondition = new ConditionBlock();
        pEnabledCondition.onCheckOut();
        pEnabledCondition.setElementMap(em);
        pEnabledBinding.addChild(pEnabledCondition);
        pEnabledCondition.onAttributesInitialized();

        OrCondition pOr = new OrCondition();
        pOr.onCheckOut();
        pOr.setElementMap(em);
        pEnabledCondition.addChild(pOr);
        pOr.onAttributesInitialized();

        // The OrCondition holds two IsTrueConditions. The first has no binding; the second gets
        // its compared value from isFollowed.
        IsTrueCondition pCanFollow = new IsTrueCondition();
        pCanFollow.onCheckOut();
        pCanFollow.setElementMap(em);
        pOr.addChild(pCanFollow);
        pCanFollow.onAttributesInitialized();
        pCanFollow.onChildrenAdded();

        IsTrueCondition pIsFollowed = new IsTrueCondition();
        pIsFollowed.onCheckOut();
        pIsFollowed.setElementMap(em);
        pOr.addChild(pIsFollowed);
        pIsFollowed.onAttributesInitialized();

        DataBinding pIsFollowedBinding = DataBinding.checkOut();
        pIsFollowedBinding.setElementMap(em);
        pIsFollowedBinding.setLocal(true);
        pIsFollowedBinding.setName("displayedAchievement");
        pIsFollowedBinding.setAttribute("comparedValue");
        pIsFollowedBinding.setField("isFollowed");
        pIsFollowed.addChild(pIsFollowedBinding);
        pIsFollowedBinding.onAttributesInitialized();
        pIsFollowedBinding.onChildrenAdded();
        pIsFollowed.onChildrenAdded();
        pOr.onChildrenAdded();
        pEnabledCondition.onChildrenAdded();
        pEnabledBinding.onChildrenAdded();

        DataBinding pSelectedBinding = DataBinding.checkOut();
        pSelectedBinding.setElementMap(em);
        pSelectedBinding.setLocal(true);
        pSelectedBinding.setName("displayedAchievement");
        pSelectedBinding.setAttribute("selected");
        pSelectedBinding.setField("isFollowed");
        pCheckBox.addChild(pSelectedBinding);
        pSelectedBinding.onAttributesInitialized();
        pSelectedBinding.onChildrenAdded();
        pCheckBox.onChildrenAdded();

        SelectableLabel pFollowLabel = new SelectableLabel();
        pFollowLabel.onCheckOut();
        pFollowLabel.setElementMap(em);
        pFollowLabel.setExpandable(false);
        pFollowLabel.setMinWidth(1);
        pFollowLabel.setMaxWidth(200);
        pFollowLabel.setText("%achievement.follow%".replace("%achievement.follow%", Translator.getInstance().getString("achievement.follow")));
        pFollowLabel.setStyle("darkBold");
        pFollowLabel.setNonBlocking(true);
        pQuestSlotContainer.addChild(pFollowLabel);
        pFollowLabel.onAttributesInitialized();
        pFollowLabel.onChildrenAdded();
        pQuestSlotContainer.onChildrenAdded();

        return pQuestSlotContainer;
    }

    /**
     * Casts pContent to Widget to get its Appearance, which throws ClassCastException for any
     * other type. It adds a margin of 70 at the top, 12 on the left, 60 at the bottom and 13 on
     * the right, plus padding of 13 above and below.
     */
    public UiElement initContentAppearance(UiElement pContent)
    {
        ElementMap em = elementMapStack.peek();

        Appearance pAppearance = ((Widget) pContent).getAppearance();
        pAppearance.setElementMap(em);
        pContent.addChild(pAppearance);
        pAppearance.onAttributesInitialized();
        {
            Margin pMargin = Margin.checkOut();
            pMargin.setElementMap(em);
            // The margins add up to 130 vertically (70 + 60) and 25 horizontally (12 + 13).
            pMargin.setInsets(new Insets(70, 12, 60, 13));
            pAppearance.addChild(pMargin);
            pMargin.onAttributesInitialized();
            pMargin.onChildrenAdded();
        }
        {
            PaddingElement pPadding = new PaddingElement();
            pPadding.onCheckOut();
            pPadding.setElementMap(em);
            pPadding.setInsets(new Insets(13, 0, 13, 0));
            pAppearance.addChild(pPadding);
            pPadding.onAttributesInitialized();
            pPadding.onChildrenAdded();
        }
        pAppearance.onChildrenAdded();

        return pAppearance;
    }

    /**
     * Adds a Positioner sized 100.0F by 100.0F to the given parent and returns it. build passes
     * the caption panel.
     */
    public UiElement initContentPositioner(UiElement pFrontBackgroundPositioner)
    {
        ElementMap em = elementMapStack.peek();

        Positioner pPositioner = new Positioner();
        pPositioner.onCheckOut();
        pPositioner.setElementMap(em);
        pPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        pFrontBackgroundPositioner.addChild(pPositioner);
        pPositioner.onAttributesInitialized();
        pPositioner.onChildrenAdded();

        return pPositioner;
    }

    /**
     * Adds a top border icon styled ScrollBorderTop2, displayed at 405 by 100 with its aspect
     * ratio kept. It is aligned NORTH and sized 100.0F by -2. Returns the icon.
     */
    public UiElement initTopBorder(UiElement pTopFrontBackground)
    {
        ElementMap em = elementMapStack.peek();

        Icon pFrontBackgroundTop = new Icon();
        pFrontBackgroundTop.onCheckOut();
        pFrontBackgroundTop.setElementMap(em);
        pFrontBackgroundTop.setStyle("ScrollBorderTop2");
        pFrontBackgroundTop.setDisplaySize(new ExtendedDimension(405, 100));
        pFrontBackgroundTop.setKeepAspectRatio(true);
        pTopFrontBackground.addChild(pFrontBackgroundTop);
        pFrontBackgroundTop.onAttributesInitialized();
        {
            Positioner pFrontBackgroundTopPositioner = new Positioner();
            pFrontBackgroundTopPositioner.onCheckOut();
            pFrontBackgroundTopPositioner.setElementMap(em);
            pFrontBackgroundTopPositioner.setAlign(Anchor.NORTH);
            pFrontBackgroundTopPositioner.setSize(new ExtendedDimension(100.0F, -2));
            pFrontBackgroundTop.addChild(pFrontBackgroundTopPositioner);
            pFrontBackgroundTopPositioner.onAttributesInitialized();
            pFrontBackgroundTopPositioner.onChildrenAdded();
        }
        pFrontBackgroundTop.onChildrenAdded();

        return pFrontBackgroundTop;
    }

    /**
     * Adds a bottom border styled ScrollBorderBottom3 at 405 by 75, 25 shorter than the top
     * border. It is aligned SOUTH. Returns the icon.
     */
    public UiElement initBottomBorder(UiElement pBackgroundBottom)
    {
        ElementMap em = elementMapStack.peek();

        Icon pFrontBackgroundBottom = new Icon();
        pFrontBackgroundBottom.onCheckOut();
        pFrontBackgroundBottom.setElementMap(em);
        pFrontBackgroundBottom.setStyle("ScrollBorderBottom3");
        pFrontBackgroundBottom.setDisplaySize(new ExtendedDimension(405, 75));
        pFrontBackgroundBottom.setKeepAspectRatio(true);
        pBackgroundBottom.addChild(pFrontBackgroundBottom);
        pFrontBackgroundBottom.onAttributesInitialized();
        {
            Positioner pFrontBackgroundBottomPositioner = new Positioner();
            pFrontBackgroundBottomPositioner.onCheckOut();
            pFrontBackgroundBottomPositioner.setElementMap(em);
            pFrontBackgroundBottomPositioner.setAlign(Anchor.SOUTH);
            pFrontBackgroundBottomPositioner.setSize(new ExtendedDimension(100.0F, -2));
            pFrontBackgroundBottom.addChild(pFrontBackgroundBottomPositioner);
            pFrontBackgroundBottomPositioner.onAttributesInitialized();
            pFrontBackgroundBottomPositioner.onChildrenAdded();
        }
        pFrontBackgroundBottom.onChildrenAdded();

        return pFrontBackgroundBottom;
    }

    /**
     * Adds a button styled yellowStyled with the translated desc.close text. Clicking it runs
     * unloadDialog. It is aligned SOUTH with a y offset of 32. Returns the button.
     */
    public UiElement initCloseButton(UiElement pNotification0)
    {
        ElementMap em = elementMapStack.peek();

        ButtonWidget pNotificationButton = new ButtonWidget();
        pNotificationButton.onCheckOut();
        pNotificationButton.setElementMap(em);
        pNotificationButton.setStyle("yellowStyled");
        pNotificationButton.setText("%desc.close%".replace("%desc.close%", Translator.getInstance().getString("desc.close")));
        ClickAction onClick1 = new ClickAction();
        onClick1.setCommand("unloadDialog");
        pNotificationButton.setOnClick(onClick1);
        pNotification0.addChild(pNotificationButton);
        pNotificationButton.onAttributesInitialized();

        {
            Positioner pButtonPositioner = new Positioner();
            pButtonPositioner.onCheckOut();
            pButtonPositioner.setElementMap(em);
            pButtonPositioner.setAlign(Anchor.SOUTH);
            pButtonPositioner.setYOffset(32);
            pButtonPositioner.setSize(new ExtendedDimension(-2, -2));
            pNotificationButton.addChild(pButtonPositioner);
            pButtonPositioner.onAttributesInitialized();
            pButtonPositioner.onChildrenAdded();
        }

        pNotificationButton.onChildrenAdded();

        return pNotificationButton;
    }

    /**
     * Adds an icon styled bigBook to the given parent. It is aligned NORTH with a y offset of -25.
     * Returns the icon.
     */
    public UiElement initBookIcon(UiElement pNotification)
    {
        ElementMap em = elementMapStack.peek();

        Icon pIcon = new Icon();
        pIcon.onCheckOut();
        pIcon.setElementMap(em);
        pIcon.setStyle("bigBook");
        pNotification.addChild(pIcon);
        pIcon.onAttributesInitialized();

        {
            Positioner pIconFrontBackgroundPositioner = new Positioner();
            pIconFrontBackgroundPositioner.onCheckOut();
            pIconFrontBackgroundPositioner.setElementMap(em);
            pIconFrontBackgroundPositioner.setAlign(Anchor.NORTH);
            pIconFrontBackgroundPositioner.setYOffset(-25);
            pIcon.addChild(pIconFrontBackgroundPositioner);
            pIconFrontBackgroundPositioner.onAttributesInitialized();
            pIconFrontBackgroundPositioner.onChildrenAdded();
        }

        pIcon.onChildrenAdded();

        return pIcon;
    }
}
