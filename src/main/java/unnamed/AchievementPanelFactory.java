/*
 * Builds, in code, the widget tree for an achievement panel: a root container that holds a
 * positioner, a content sizer, a styled scroll container and two border icons. build is the entry
 * point. It pushes the given element map on a stack, then builds each element in nesting order.
 * The helper methods read that map back from the top of the stack and hang their subtree under the
 * parent they are given. Widgets are built in one recurring order: check-out, element map and
 * attributes, addChild on the parent, onAttributesInitialized, the widget's own children, and
 * finally onChildrenAdded. Displayed values come from bindings to the named local sources
 * displayedAchievement and questListBar, and from field bindings inside the list renderers.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder through build. The public helper methods depend on build having pushed
 * a map first, because they have no other way to obtain one.
 */
public class AchievementPanelFactory implements WindowBuilder {

    /**
     * Holds the element maps handed to build. The helpers read only the top entry with peek, so
     * each element they create uses the map of the latest build call. build pushes and nothing
     * here pops, so the stack grows by one entry per build call. On an empty stack, calling a
     * helper first makes java.util.Stack.peek throw EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Keeps the registry passed to the most recent build call. It is overwritten on every call and
     * is not read anywhere in this class.
     */
    private ElementMapRegistry context;

    /**
     * Builds the whole panel under a fresh root container and returns that root once its
     * onChildrenAdded has run. The nested brace blocks only scope local variables; they do not
     * change the tree. A widget's depth in the tree is set by the object its addChild is called
     * on, not by the braces. Each of the five helper calls happens while its parent is still open,
     * that is, before the parent's onChildrenAdded. This lets the parent's final callback see the
     * helper's subtree as well.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        this.context = context;
        // The push must come before any helper call, because each helper fetches its map from the
        // top of this stack rather than through a parameter.
        elementStack.push(elementMap);
        // Right after the push, peek returns the same elementMap reference. Every element built
        // directly in this method is given that one map.
        ElementMap current = elementStack.peek();
        // The root comes from the static checkOut, like the other ContainerWidget instances,
        // rather than from a constructor followed by onCheckOut as most other element types here.
        // It has no parent, so no addChild call comes before its onAttributesInitialized.
        ContainerWidget root = ContainerWidget.checkOut();
        root.setElementMap(current);
        // Attribute initialisation runs before any child is added. onChildrenAdded at the end of
        // build closes the root after all of its children, including the two borders, are in
        // place.
        root.onAttributesInitialized();
        {
            // This is the basic step order for an element built with a constructor: construct,
            // onCheckOut, set the element map and attributes, attach to the parent, call
            // onAttributesInitialized, then onChildrenAdded. A leaf calls the last two back to
            // back because it has no children of its own.
            Positioner positioner = new Positioner();
            positioner.onCheckOut();
            positioner.setElementMap(current);
            // The same -2, -2 size appears on every icon positioner in this class. Here it is
            // paired with WEST alignment and an x offset of -20.
            positioner.setSize(new ExtendedDimension(-2, -2));
            positioner.setAlign(Anchor.WEST);
            positioner.setXOffset(-20);
            // Attributes are all set before addChild, and onAttributesInitialized runs only after
            // the element has a parent. Every element below keeps this ordering.
            root.addChild(positioner);
            positioner.onAttributesInitialized();
            positioner.onChildrenAdded();
            // Unlike most siblings, this sizer is never given the element map; only
            // adaptToContentSize is set before it is attached. The footer panel and the reward and
            // quest rows use their own ContentSizer instances in the same way.
            ContentSizer contentSizer = new ContentSizer();
            contentSizer.onCheckOut();
            contentSizer.setAdaptToContentSize(true);
            root.addChild(contentSizer);
            contentSizer.onAttributesInitialized();
            contentSizer.onChildrenAdded();
            // This container holds the whole scrolling body. Its children, in order, are its
            // appearance, a positioner, a vertical layout, the list panel and, added last by
            // addQuestListBar, the quest bar.
            ContainerWidget scrollPanel = ContainerWidget.checkOut();
            scrollPanel.setElementMap(current);
            // The style name is looked up by ContainerWidget as it stands.
            scrollPanel.setStyle("tiledScroll");
            root.addChild(scrollPanel);
            scrollPanel.onAttributesInitialized();
            {
                // The appearance is not created here; it is taken from the widget and then added
                // back to that same widget as a child. This way it goes through the same attribute
                // and children callbacks as the other children, and it receives the padding
                // elements nested inside it.
                Appearance scrollAppearance = scrollPanel.getAppearance();
                scrollAppearance.setElementMap(current);
                scrollPanel.addChild(scrollAppearance);
                scrollAppearance.onAttributesInitialized();
                {
                    // java.awt.Insets takes top, left, bottom and right, in that order. So this
                    // Padding has 20 above, 12 on the left, 20 below and 13 on the right: 40 in
                    // total vertically and 25 horizontally. A PaddingElement with its own insets
                    // follows under the same appearance.
                    Padding scrollPadding = Padding.checkOut();
                    scrollPadding.setElementMap(current);
                    scrollPadding.setInsets(new Insets(20, 12, 20, 13));
                    scrollAppearance.addChild(scrollPadding);
                    scrollPadding.onAttributesInitialized();
                    scrollPadding.onChildrenAdded();
                    PaddingElement scrollPaddingElement = new PaddingElement();
                    scrollPaddingElement.onCheckOut();
                    scrollPaddingElement.setElementMap(current);
                    // The second inset on this appearance adds 13 at the top and bottom and
                    // nothing at the sides. It is a separate PaddingElement, built with a
                    // constructor, not a Padding from checkOut.
                    scrollPaddingElement.setInsets(new Insets(13, 0, 13, 0));
                    scrollAppearance.addChild(scrollPaddingElement);
                    scrollPaddingElement.onAttributesInitialized();
                    scrollPaddingElement.onChildrenAdded();
                }
                // The appearance is closed only after both of its padding children are attached.
                // Closing it earlier would run onChildrenAdded before those children exist.
                scrollAppearance.onChildrenAdded();
                Positioner scrollPositioner = new Positioner();
                scrollPositioner.onCheckOut();
                scrollPositioner.setElementMap(current);
                // Unlike the integer sizes used elsewhere, this size is given as float literals,
                // which selects the float constructor of ExtendedDimension.
                scrollPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
                scrollPanel.addChild(scrollPositioner);
                scrollPositioner.onAttributesInitialized();
                scrollPositioner.onChildrenAdded();
                // A vertical LinearLayout, because horizontal is false. Like the other
                // LinearLayout instances here, it gets no element map before it is attached.
                LinearLayout scrollLayout = LinearLayout.checkOut();
                scrollLayout.setHorizontal(false);
                scrollPanel.addChild(scrollLayout);
                scrollLayout.onAttributesInitialized();
                scrollLayout.onChildrenAdded();
                // This panel holds the stacked content. Children are attached in this order: a
                // layout, the splash header, the goal rows, the background label, the footer and
                // finally the rewards grid from addRewardsList. Because nonBlocking is set to
                // false here, this panel and the quest panel differ from the progression and
                // footer labels, which set it to true.
                ContainerWidget listPanel = ContainerWidget.checkOut();
                listPanel.setElementMap(current);
                listPanel.setNonBlocking(false);
                scrollPanel.addChild(listPanel);
                listPanel.onAttributesInitialized();
                {
                    // Vertical like the scroll layout, but also aligned NORTH. It is the first
                    // child of listPanel, ahead of the content widgets.
                    LinearLayout listLayout = LinearLayout.checkOut();
                    listLayout.setHorizontal(false);
                    listLayout.setAlign(CompassAnchor.NORTH);
                    listPanel.addChild(listLayout);
                    listLayout.onAttributesInitialized();
                    listLayout.onChildrenAdded();
                    // The header block. It holds a bound index label and the displayed
                    // achievement's name label, and is styled and marked non-expandable before it
                    // is attached.
                    ContainerWidget splashPanel = ContainerWidget.checkOut();
                    splashPanel.setElementMap(current);
                    splashPanel.setStyle("AchievementUnlockedSplashScaled2");
                    splashPanel.setExpandable(false);
                    listPanel.addChild(splashPanel);
                    splashPanel.onAttributesInitialized();
                    {
                        Appearance splashAppearance = splashPanel.getAppearance();
                        splashAppearance.setElementMap(current);
                        splashPanel.addChild(splashAppearance);
                        splashAppearance.onAttributesInitialized();
                        {
                            Padding splashPadding = Padding.checkOut();
                            splashPadding.setElementMap(current);
                            // The outer padding has only a left inset of 13. The PaddingElement
                            // below adds 13 at the top and bottom and 10 on each side.
                            splashPadding.setInsets(new Insets(0, 13, 0, 0));
                            splashAppearance.addChild(splashPadding);
                            splashPadding.onAttributesInitialized();
                            splashPadding.onChildrenAdded();
                            PaddingElement splashPaddingElement = new PaddingElement();
                            splashPaddingElement.onCheckOut();
                            splashPaddingElement.setElementMap(current);
                            splashPaddingElement.setInsets(new Insets(13, 10, 13, 10));
                            splashAppearance.addChild(splashPaddingElement);
                            splashPaddingElement.onAttributesInitialized();
                            splashPaddingElement.onChildrenAdded();
                        }
                        splashAppearance.onChildrenAdded();
                        // A BasicLabel, not a SelectableLabel. Its text is never set directly; it
                        // comes only from the binding added as its first child.
                        BasicLabel splashLabel = new BasicLabel();
                        splashLabel.onCheckOut();
                        splashLabel.setElementMap(current);
                        splashLabel.setStyle("defaultBold22");
                        splashLabel.setExpandable(false);
                        splashPanel.addChild(splashLabel);
                        splashLabel.onAttributesInitialized();
                        {
                            // Binds this label's text attribute to the field achievementIndexText
                            // of the local source named questListBar. That same source also drives
                            // the quest bar's visibility and content in addQuestListBar, so
                            // renaming it means changing all three bindings.
                            DataBinding questListBarBinding = DataBinding.checkOut();
                            questListBarBinding.setElementMap(current);
                            questListBarBinding.setLocal(true);
                            questListBarBinding.setName("questListBar");
                            questListBarBinding.setAttribute("text");
                            questListBarBinding.setField("achievementIndexText");
                            splashLabel.addChild(questListBarBinding);
                            questListBarBinding.onAttributesInitialized();
                            questListBarBinding.onChildrenAdded();
                            // Aligns the label NORTH. The label's appearance is built inside this
                            // aligner's brace block, but it is still attached to splashLabel, not
                            // to the aligner.
                            Aligner splashAligner = new Aligner();
                            splashAligner.onCheckOut();
                            splashAligner.setElementMap(current);
                            splashAligner.setAlign(CompassAnchor.NORTH);
                            splashLabel.addChild(splashAligner);
                            splashAligner.onAttributesInitialized();
                            splashAligner.onChildrenAdded();
                            {
                                // Attached as a child of splashLabel, after the binding and the
                                // aligner. It carries a colour element and a right-side padding.
                                Appearance splashLabelAppearance = splashLabel.getAppearance();
                                splashLabelAppearance.setElementMap(current);
                                splashLabel.addChild(splashLabelAppearance);
                                splashLabelAppearance.onAttributesInitialized();
                                {
                                    ColorElement goldColor = ColorElement.checkOut();
                                    goldColor.setElementMap(current);
                                    // These four colour values are repeated in achievementColor
                                    // and in addGoldDivider. Changing this shade means editing
                                    // every copy.
                                    goldColor.setColor(new Color2(0.94F, 0.86F, 0.66F, 1.0F));
                                    splashLabelAppearance.addChild(goldColor);
                                    goldColor.onAttributesInitialized();
                                    goldColor.onChildrenAdded();
                                    Padding splashLabelPadding = Padding.checkOut();
                                    splashLabelPadding.setElementMap(current);
                                    // Insets of 0, 0, 0, 10 give only a right inset of 10.
                                    splashLabelPadding.setInsets(new Insets(0, 0, 0, 10));
                                    splashLabelAppearance.addChild(splashLabelPadding);
                                    splashLabelPadding.onAttributesInitialized();
                                    splashLabelPadding.onChildrenAdded();
                                }
                                splashLabelAppearance.onChildrenAdded();
                            }
                        }
                        // The label is closed only after its binding, aligner and appearance have
                        // all been attached.
                        splashLabel.onChildrenAdded();
                        // Width may range from 1 to 180, and the label does not expand. The name
                        // text bound below therefore cannot widen the header past 180.
                        SelectableLabel achievementLabel = new SelectableLabel();
                        achievementLabel.onCheckOut();
                        achievementLabel.setElementMap(current);
                        achievementLabel.setStyle("styledBoldWhite12");
                        achievementLabel.setMinWidth(1);
                        achievementLabel.setMaxWidth(180);
                        achievementLabel.setExpandable(false);
                        splashPanel.addChild(achievementLabel);
                        achievementLabel.onAttributesInitialized();
                        {
                            Aligner achievementAligner = new Aligner();
                            achievementAligner.onCheckOut();
                            achievementAligner.setElementMap(current);
                            achievementAligner.setAlign(CompassAnchor.NORTH);
                            achievementLabel.addChild(achievementAligner);
                            achievementAligner.onAttributesInitialized();
                            achievementAligner.onChildrenAdded();
                            // Reads the field name from the displayedAchievement source into the
                            // text attribute. The same source also feeds the goals, background
                            // text and rewards bindings further down.
                            DataBinding nameBinding = DataBinding.checkOut();
                            nameBinding.setElementMap(current);
                            nameBinding.setLocal(true);
                            nameBinding.setName("displayedAchievement");
                            nameBinding.setAttribute("text");
                            nameBinding.setField("name");
                            achievementLabel.addChild(nameBinding);
                            nameBinding.onAttributesInitialized();
                            nameBinding.onChildrenAdded();
                            Appearance achievementLabelAppearance = achievementLabel.getAppearance();
                            achievementLabelAppearance.setElementMap(current);
                            achievementLabel.addChild(achievementLabelAppearance);
                            achievementLabelAppearance.onAttributesInitialized();
                            {
                                ColorElement achievementColor = ColorElement.checkOut();
                                achievementColor.setElementMap(current);
                                // The same colour as the splash label's, set on a separate
                                // ColorElement owned by this label's appearance.
                                achievementColor.setColor(new Color2(0.94F, 0.86F, 0.66F, 1.0F));
                                achievementLabelAppearance.addChild(achievementColor);
                                achievementColor.onAttributesInitialized();
                                achievementColor.onChildrenAdded();
                            }
                            achievementLabelAppearance.onChildrenAdded();
                        }
                        achievementLabel.onChildrenAdded();
                    }
                    // The splash header is closed here, after both labels. The next sibling under
                    // listPanel is the goal-rows layout.
                    splashPanel.onChildrenAdded();
                    // A ColumnLayout built with a constructor. It is set vertical and
                    // non-expandable, and it holds the goal list.
                    ColumnLayout rowsLayout = new ColumnLayout();
                    rowsLayout.onCheckOut();
                    rowsLayout.setElementMap(current);
                    rowsLayout.setHorizontal(false);
                    rowsLayout.setExpandable(false);
                    listPanel.addChild(rowsLayout);
                    rowsLayout.onAttributesInitialized();
                    {
                        // This appearance contributes only a horizontal padding to the column
                        // layout.
                        Appearance rowsAppearance = rowsLayout.getAppearance();
                        rowsAppearance.setElementMap(current);
                        rowsLayout.addChild(rowsAppearance);
                        rowsAppearance.onAttributesInitialized();
                        {
                            Padding rowsPadding = Padding.checkOut();
                            rowsPadding.setElementMap(current);
                            // An inset of 15 on the left and right, and none at the top or bottom:
                            // 30 horizontally in total.
                            rowsPadding.setInsets(new Insets(0, 15, 0, 15));
                            rowsAppearance.addChild(rowsPadding);
                            rowsPadding.onAttributesInitialized();
                            rowsPadding.onChildrenAdded();
                        }
                        rowsAppearance.onChildrenAdded();
                        // Binds the content attribute, not text, to the goals field of
                        // displayedAchievement. The ListItemRenderer added next is the sibling
                        // that lays out one goal row per entry of that content.
                        DataBinding goalsBinding = DataBinding.checkOut();
                        goalsBinding.setElementMap(current);
                        goalsBinding.setLocal(true);
                        goalsBinding.setName("displayedAchievement");
                        goalsBinding.setAttribute("content");
                        goalsBinding.setField("goals");
                        rowsLayout.addChild(goalsBinding);
                        goalsBinding.onAttributesInitialized();
                        goalsBinding.onChildrenAdded();
                        // Has two children: a condition subtree (ConditionBlock, Wrapper,
                        // Placeholder) and a row container. The row container's field bindings
                        // name only a field such as description, progressionText or isCompleted,
                        // with no source name.
                        ListItemRenderer goalList = new ListItemRenderer();
                        goalList.onCheckOut();
                        goalList.setElementMap(current);
                        rowsLayout.addChild(goalList);
                        goalList.onAttributesInitialized();
                        {
                            // The first renderer child. It nests a Wrapper, which holds a single
                            // Placeholder, and sets no attributes on any of the three.
                            ConditionBlock goalCondition = new ConditionBlock();
                            goalCondition.onCheckOut();
                            goalCondition.setElementMap(current);
                            goalList.addChild(goalCondition);
                            goalCondition.onAttributesInitialized();
                            {
                                Wrapper goalWrapper = new Wrapper();
                                goalWrapper.onCheckOut();
                                goalWrapper.setElementMap(current);
                                goalCondition.addChild(goalWrapper);
                                goalWrapper.onAttributesInitialized();
                                {
                                    Placeholder goalPlaceholder = new Placeholder();
                                    goalPlaceholder.onCheckOut();
                                    goalPlaceholder.setElementMap(current);
                                    goalWrapper.addChild(goalPlaceholder);
                                    goalPlaceholder.onAttributesInitialized();
                                    goalPlaceholder.onChildrenAdded();
                                }
                                goalWrapper.onChildrenAdded();
                            }
                            goalCondition.onChildrenAdded();
                            // One goal row: a description label, a spacer and a progression label,
                            // laid out by the WEST-aligned LinearLayout added first.
                            ContainerWidget goalPanel = ContainerWidget.checkOut();
                            goalPanel.setElementMap(current);
                            goalList.addChild(goalPanel);
                            goalPanel.onAttributesInitialized();
                            {
                                // No horizontal flag is set here, unlike the two vertical layouts
                                // above, so this layout keeps whatever default LinearLayout has.
                                LinearLayout goalLayout = LinearLayout.checkOut();
                                goalLayout.setAlign(CompassAnchor.WEST);
                                goalPanel.addChild(goalLayout);
                                goalLayout.onAttributesInitialized();
                                goalLayout.onChildrenAdded();
                                // Minimum and maximum width are both 180, which pins the
                                // description column at 180 wide whatever the text length.
                                SelectableLabel descriptionLabel = new SelectableLabel();
                                descriptionLabel.onCheckOut();
                                descriptionLabel.setElementMap(current);
                                descriptionLabel.setStyle("styledBoldDark12");
                                descriptionLabel.setExpandable(false);
                                descriptionLabel.setMinWidth(180);
                                descriptionLabel.setMaxWidth(180);
                                goalPanel.addChild(descriptionLabel);
                                descriptionLabel.onAttributesInitialized();
                                {
                                    Appearance descriptionAppearance = descriptionLabel.getAppearance();
                                    descriptionAppearance.setElementMap(current);
                                    ((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
                                    descriptionLabel.addChild(descriptionAppearance);
                                    descriptionAppearance.onAttributesInitialized();
                                    {
                                        Padding descriptionPadding = Padding.checkOut();
                                        descriptionPadding.setElementMap(current);
                                        // A Padding with all four insets at 0, followed by a
                                        // PaddingElement that adds 7 at the top and bottom only.
                                        descriptionPadding.setInsets(new Insets(0, 0, 0, 0));
                                        descriptionAppearance.addChild(descriptionPadding);
                                        descriptionPadding.onAttributesInitialized();
                                        descriptionPadding.onChildrenAdded();
                                        PaddingElement descriptionPaddingElement = new PaddingElement();
                                        descriptionPaddingElement.onCheckOut();
                                        descriptionPaddingElement.setElementMap(current);
                                        descriptionPaddingElement.setInsets(new Insets(7, 0, 7, 0));
                                        descriptionAppearance.addChild(descriptionPaddingElement);
                                        descriptionPaddingElement.onAttributesInitialized();
                                        descriptionPaddingElement.onChildrenAdded();
                                    }
                                    descriptionAppearance.onChildrenAdded();
                                    // A FieldBinding, unlike the DataBinding objects above, is
                                    // given only an attribute and a field. No name and no local
                                    // flag are set on it. Here it fills the text attribute from
                                    // the field description.
                                    FieldBinding descriptionBinding = new FieldBinding();
                                    descriptionBinding.onCheckOut();
                                    descriptionBinding.setElementMap(current);
                                    descriptionBinding.setAttribute("text");
                                    descriptionBinding.setField("description");
                                    descriptionLabel.addChild(descriptionBinding);
                                    descriptionBinding.onAttributesInitialized();
                                    descriptionBinding.onChildrenAdded();
                                }
                                descriptionLabel.onChildrenAdded();
                                // A spacer with no attributes, placed between the description
                                // label and the progression label.
                                Spacer spacer = new Spacer();
                                spacer.onCheckOut();
                                spacer.setElementMap(current);
                                goalPanel.addChild(spacer);
                                spacer.onAttributesInitialized();
                                spacer.onChildrenAdded();
                                // Marked non-blocking and non-expandable. Its text and visibility
                                // both come from bindings below.
                                SelectableLabel progressionLabel = new SelectableLabel();
                                progressionLabel.onCheckOut();
                                progressionLabel.setElementMap(current);
                                progressionLabel.setExpandable(false);
                                progressionLabel.setStyle("styledBoldDark12");
                                progressionLabel.setNonBlocking(true);
                                goalPanel.addChild(progressionLabel);
                                progressionLabel.onAttributesInitialized();
                                {
                                    Appearance progressionAppearance = progressionLabel.getAppearance();
                                    progressionAppearance.setElementMap(current);
                                    ((AlignableAppearance)progressionAppearance).setAlign(CompassAnchor.CENTER);
                                    progressionLabel.addChild(progressionAppearance);
                                    progressionAppearance.onAttributesInitialized();
                                    // This appearance is closed at once. It receives only the
                                    // CENTER alignment and no padding or colour children.
                                    progressionAppearance.onChildrenAdded();
                                    FieldBinding progressionBinding = new FieldBinding();
                                    progressionBinding.onCheckOut();
                                    progressionBinding.setElementMap(current);
                                    progressionBinding.setAttribute("text");
                                    progressionBinding.setField("progressionText");
                                    progressionLabel.addChild(progressionBinding);
                                    progressionBinding.onAttributesInitialized();
                                    progressionBinding.onChildrenAdded();
                                    // Binds the visible attribute to isCompleted and carries a
                                    // condition tree as its child. The tree is a ConditionBlock
                                    // holding an AndCondition, which holds two IsNotTrueCondition
                                    // elements.
                                    FieldBinding completedBinding = new FieldBinding();
                                    completedBinding.onCheckOut();
                                    completedBinding.setElementMap(current);
                                    completedBinding.setAttribute("visible");
                                    completedBinding.setField("isCompleted");
                                    progressionLabel.addChild(completedBinding);
                                    completedBinding.onAttributesInitialized();
                                    {
                                        ConditionBlock completedCondition = new ConditionBlock();
                                        completedCondition.onCheckOut();
                                        completedCondition.setElementMap(current);
                                        completedBinding.addChild(completedCondition);
                                        completedCondition.onAttributesInitialized();
                                        {
                                            // Combines two IsNotTrueCondition children. The first
                                            // has no children. The second carries a binding that
                                            // supplies its comparedValue.
                                            AndCondition completedAndCondition = new AndCondition();
                                            completedAndCondition.onCheckOut();
                                            completedAndCondition.setElementMap(current);
                                            completedCondition.addChild(completedAndCondition);
                                            completedAndCondition.onAttributesInitialized();
                                            {
                                                IsNotTrueCondition completedPlaceholder1 = new IsNotTrueCondition();
                                                completedPlaceholder1.onCheckOut();
                                                completedPlaceholder1.setElementMap(current);
                                                completedAndCondition.addChild(completedPlaceholder1);
                                                completedPlaceholder1.onAttributesInitialized();
                                                completedPlaceholder1.onChildrenAdded();
                                                IsNotTrueCondition completedPlaceholder2 = new IsNotTrueCondition();
                                                completedPlaceholder2.onCheckOut();
                                                completedPlaceholder2.setElementMap(current);
                                                completedAndCondition.addChild(completedPlaceholder2);
                                                completedPlaceholder2.onAttributesInitialized();
                                                // Sets the comparedValue attribute of the enclosing
                                                // IsNotTrueCondition from progressionText, the same
                                                // field that the label's text binding reads. The
                                                // binding has its own ConditionBlock holding an
                                                // IsEqualCondition.
                                                FieldBinding comparedBinding = new FieldBinding();
                                                comparedBinding.onCheckOut();
                                                comparedBinding.setElementMap(current);
                                                comparedBinding.setAttribute("comparedValue");
                                                comparedBinding.setField("progressionText");
                                                completedPlaceholder2.addChild(comparedBinding);
                                                comparedBinding.onAttributesInitialized();
                                                {
                                                    ConditionBlock comparedCondition = new ConditionBlock();
                                                    comparedCondition.onCheckOut();
                                                    comparedCondition.setElementMap(current);
                                                    comparedBinding.addChild(comparedCondition);
                                                    comparedCondition.onAttributesInitialized();
                                                    {
                                                        // Given the string value -1 before it is attached.
                                                        // It is the deepest node in the visibility tree of
                                                        // the progression label.
                                                        IsEqualCondition comparedConstant = new IsEqualCondition();
                                                        comparedConstant.onCheckOut();
                                                        comparedConstant.setElementMap(current);
                                                        comparedConstant.setValue("-1");
                                                        comparedCondition.addChild(comparedConstant);
                                                        comparedConstant.onAttributesInitialized();
                                                        comparedConstant.onChildrenAdded();
                                                    }
                                                    comparedCondition.onChildrenAdded();
                                                }
                                                // The closing calls run innermost first:
                                                // comparedBinding, then its IsNotTrueCondition, the
                                                // AndCondition, the ConditionBlock and the visible
                                                // binding. Each parent is closed only after its last
                                                // child.
                                                comparedBinding.onChildrenAdded();
                                                completedPlaceholder2.onChildrenAdded();
                                            }
                                            completedAndCondition.onChildrenAdded();
                                        }
                                        completedCondition.onChildrenAdded();
                                    }
                                    completedBinding.onChildrenAdded();
                                }
                                progressionLabel.onChildrenAdded();
                            }
                            goalPanel.onChildrenAdded();
                        }
                        goalList.onChildrenAdded();
                    }
                    // The column layout is closed after its appearance, its goals binding and the
                    // goal renderer. The background label follows as the next listPanel child.
                    rowsLayout.onChildrenAdded();
                    // The literal text bg is set as an attribute first. The two bindings below
                    // then replace the text and control visibility from backgroundText. Width
                    // ranges from 1 to 200.
                    SelectableLabel backgroundLabel = new SelectableLabel();
                    backgroundLabel.onCheckOut();
                    backgroundLabel.setElementMap(current);
                    backgroundLabel.setStyle("darkBold");
                    backgroundLabel.setExpandable(false);
                    backgroundLabel.setMinWidth(1);
                    backgroundLabel.setMaxWidth(200);
                    backgroundLabel.setText("bg");
                    listPanel.addChild(backgroundLabel);
                    backgroundLabel.onAttributesInitialized();
                    {
                        Appearance backgroundAppearance = backgroundLabel.getAppearance();
                        backgroundAppearance.setElementMap(current);
                        backgroundLabel.addChild(backgroundAppearance);
                        backgroundAppearance.onAttributesInitialized();
                        {
                            Padding backgroundPadding = Padding.checkOut();
                            backgroundPadding.setElementMap(current);
                            backgroundPadding.setInsets(new Insets(5, 20, 5, 20));
                            backgroundAppearance.addChild(backgroundPadding);
                            backgroundPadding.onAttributesInitialized();
                            backgroundPadding.onChildrenAdded();
                        }
                        backgroundAppearance.onChildrenAdded();
                        // Aligns this label WEST. Insets of 5 at the top and bottom and 20 at the
                        // sides come from its appearance above.
                        Aligner backgroundAligner = new Aligner();
                        backgroundAligner.onCheckOut();
                        backgroundAligner.setElementMap(current);
                        backgroundAligner.setAlign(CompassAnchor.WEST);
                        backgroundLabel.addChild(backgroundAligner);
                        backgroundAligner.onAttributesInitialized();
                        backgroundAligner.onChildrenAdded();
                        // Fills the text attribute from backgroundText of displayedAchievement.
                        DataBinding backgroundTextBinding = DataBinding.checkOut();
                        backgroundTextBinding.setElementMap(current);
                        backgroundTextBinding.setLocal(true);
                        backgroundTextBinding.setName("displayedAchievement");
                        backgroundTextBinding.setAttribute("text");
                        backgroundTextBinding.setField("backgroundText");
                        backgroundLabel.addChild(backgroundTextBinding);
                        backgroundTextBinding.onAttributesInitialized();
                        backgroundTextBinding.onChildrenAdded();
                        // Reads the same backgroundText field again, this time into the visible
                        // attribute. The result passes through a ConditionBlock holding an
                        // AndCondition of a Placeholder and an IsNotEqualRule.
                        DataBinding backgroundVisibleBinding = DataBinding.checkOut();
                        backgroundVisibleBinding.setElementMap(current);
                        backgroundVisibleBinding.setLocal(true);
                        backgroundVisibleBinding.setName("displayedAchievement");
                        backgroundVisibleBinding.setAttribute("visible");
                        backgroundVisibleBinding.setField("backgroundText");
                        backgroundLabel.addChild(backgroundVisibleBinding);
                        backgroundVisibleBinding.onAttributesInitialized();
                        {
                            ConditionBlock backgroundCondition = new ConditionBlock();
                            backgroundCondition.onCheckOut();
                            backgroundCondition.setElementMap(current);
                            backgroundVisibleBinding.addChild(backgroundCondition);
                            backgroundCondition.onAttributesInitialized();
                            {
                                AndCondition backgroundAndCondition = new AndCondition();
                                backgroundAndCondition.onCheckOut();
                                backgroundAndCondition.setElementMap(current);
                                backgroundCondition.addChild(backgroundAndCondition);
                                backgroundAndCondition.onAttributesInitialized();
                                {
                                    Placeholder backgroundPlaceholder = new Placeholder();
                                    backgroundPlaceholder.onCheckOut();
                                    backgroundPlaceholder.setElementMap(current);
                                    backgroundAndCondition.addChild(backgroundPlaceholder);
                                    backgroundPlaceholder.onAttributesInitialized();
                                    backgroundPlaceholder.onChildrenAdded();
                                    // The comparison value is set on the rule before it is
                                    // attached, so it is in place when onAttributesInitialized
                                    // runs.
                                    IsNotEqualRule backgroundRule = new IsNotEqualRule();
                                    backgroundRule.onCheckOut();
                                    backgroundRule.setElementMap(current);
                                    backgroundRule.setValue("");
                                    backgroundAndCondition.addChild(backgroundRule);
                                    backgroundRule.onAttributesInitialized();
                                    backgroundRule.onChildrenAdded();
                                }
                                backgroundAndCondition.onChildrenAdded();
                            }
                            backgroundCondition.onChildrenAdded();
                        }
                        backgroundVisibleBinding.onChildrenAdded();
                    }
                    backgroundLabel.onChildrenAdded();
                    // The footer holds a content sizer, a title icon and the reward heading. Its
                    // padding has 5 at the top and bottom and 13 at the sides, and its aligner
                    // centres the content.
                    ContainerWidget footerPanel = ContainerWidget.checkOut();
                    footerPanel.setElementMap(current);
                    footerPanel.setExpandable(false);
                    listPanel.addChild(footerPanel);
                    footerPanel.onAttributesInitialized();
                    {
                        Appearance footerAppearance = footerPanel.getAppearance();
                        footerAppearance.setElementMap(current);
                        footerPanel.addChild(footerAppearance);
                        footerAppearance.onAttributesInitialized();
                        {
                            Padding footerPadding = Padding.checkOut();
                            footerPadding.setElementMap(current);
                            footerPadding.setInsets(new Insets(5, 13, 5, 13));
                            footerAppearance.addChild(footerPadding);
                            footerPadding.onAttributesInitialized();
                            footerPadding.onChildrenAdded();
                        }
                        footerAppearance.onChildrenAdded();
                        Aligner footerAligner = new Aligner();
                        footerAligner.onCheckOut();
                        footerAligner.setElementMap(current);
                        footerAligner.setAlign(CompassAnchor.CENTER);
                        footerPanel.addChild(footerAligner);
                        footerAligner.onAttributesInitialized();
                        footerAligner.onChildrenAdded();
                        // Adapts the footer to its content size, matching the root's own sizer.
                        ContentSizer footerSizer = new ContentSizer();
                        footerSizer.onCheckOut();
                        footerSizer.setAdaptToContentSize(true);
                        footerPanel.addChild(footerSizer);
                        footerSizer.onAttributesInitialized();
                        footerSizer.onChildrenAdded();
                        // A fixed display size of 210 by 29 is set with the scrollTitleBar style.
                        // The positioner inside uses WEST alignment and the shared -2, -2 size.
                        Icon titleIcon = new Icon();
                        titleIcon.onCheckOut();
                        titleIcon.setElementMap(current);
                        titleIcon.setStyle("scrollTitleBar");
                        titleIcon.setDisplaySize(new ExtendedDimension(210, 29));
                        footerPanel.addChild(titleIcon);
                        titleIcon.onAttributesInitialized();
                        {
                            Positioner titleIconPositioner = new Positioner();
                            titleIconPositioner.onCheckOut();
                            titleIconPositioner.setElementMap(current);
                            titleIconPositioner.setSize(new ExtendedDimension(-2, -2));
                            titleIconPositioner.setAlign(Anchor.WEST);
                            titleIcon.addChild(titleIconPositioner);
                            titleIconPositioner.onAttributesInitialized();
                            titleIconPositioner.onChildrenAdded();
                        }
                        titleIcon.onChildrenAdded();
                        // Static text from the translator, not a binding. It sits above the title
                        // icon through its WEST positioner and its centred appearance.
                        SelectableLabel footerLabel = new SelectableLabel();
                        footerLabel.onCheckOut();
                        footerLabel.setElementMap(current);
                        footerLabel.setStyle("styledBoldWhite12");
                        footerLabel.setNonBlocking(true);
                        // The whole literal is the placeholder, so the replace call returns
                        // exactly the translated string for achievement.reward; the result is that
                        // translation alone. String.replace throws NullPointerException if the
                        // translator returns null.
                        footerLabel.setText("%achievement.reward%".replace("%achievement.reward%", Translator.getInstance().getString("achievement.reward")));
                        footerPanel.addChild(footerLabel);
                        footerLabel.onAttributesInitialized();
                        {
                            Positioner footerLabelPositioner = new Positioner();
                            footerLabelPositioner.onCheckOut();
                            footerLabelPositioner.setElementMap(current);
                            footerLabelPositioner.setAlign(Anchor.WEST);
                            // Mixes a float width with an integer height in one ExtendedDimension,
                            // unlike the all-float and all-integer sizes used elsewhere.
                            footerLabelPositioner.setSize(new ExtendedDimension(100.0F, 2));
                            footerLabel.addChild(footerLabelPositioner);
                            footerLabelPositioner.onAttributesInitialized();
                            footerLabelPositioner.onChildrenAdded();
                            Appearance footerLabelAppearance = footerLabel.getAppearance();
                            footerLabelAppearance.setElementMap(current);
                            ((AlignableAppearance)footerLabelAppearance).setAlign(CompassAnchor.CENTER);
                            footerLabel.addChild(footerLabelAppearance);
                            footerLabelAppearance.onAttributesInitialized();
                            {
                                // Adds a ColorElement to this appearance. Because build pushed
                                // current earlier, the helper's peek returns that same map.
                                addGoldDivider(footerLabelAppearance);
                            }
                            footerLabelAppearance.onChildrenAdded();
                        }
                        footerLabel.onChildrenAdded();
                    }
                    footerPanel.onChildrenAdded();
                    {
                        // Called while listPanel is still open, so the rewards grid becomes
                        // listPanel's last child, after the footer. It is also initialised before
                        // listPanel.onChildrenAdded runs.
                        addRewardsList(listPanel);
                    }
                }
                // listPanel closes here. Its six children are the layout, the splash header, the
                // goal rows, the background label, the footer and the rewards grid.
                listPanel.onChildrenAdded();
                {
                    // The quest bar is added to scrollPanel, not listPanel, which makes it
                    // scrollPanel's fifth child. This call must stay before
                    // scrollPanel.onChildrenAdded.
                    addQuestListBar(scrollPanel);
                }
            }
            // scrollPanel is closed only after the quest bar has been attached.
            scrollPanel.onChildrenAdded();
            {
                // Both borders are added directly to root after the scroll panel, so they are
                // root's last two children, following the positioner, the sizer and scrollPanel.
                addTopBorder(root);
                addBottomBorder(root);
            }
        }
        // The root is closed last, after every element under it, and then returned as the built
        // UiElement.
        root.onChildrenAdded();
        return root;
    }

    /**
     * Despite its name, this adds a single ColorElement with the gold colour values used in build;
     * it draws nothing else. It attaches the element to parent, runs both callbacks and returns
     * it. The element map comes from the top of elementStack.
     */
    public UiElement addGoldDivider(UiElement parent) {
        ElementMap elementMap = elementStack.peek();
        ColorElement goldColor = ColorElement.checkOut();
        goldColor.setElementMap(elementMap);
        goldColor.setColor(new Color2(0.94F, 0.86F, 0.66F, 1.0F));
        parent.addChild(goldColor);
        goldColor.onAttributesInitialized();
        goldColor.onChildrenAdded();
        return goldColor;
    }

    /**
     * Builds the rewards grid under parent and returns it fully closed. The grid holds a binding
     * to the rewards field of displayedAchievement, an aligner, an appearance and a renderer for
     * each reward row. Each row has an icon panel with a quantity badge and a description label.
     * The element map comes from elementStack.peek.
     */
    public UiElement addRewardsList(UiElement parent) {
        ElementMap elementMap = elementStack.peek();
        {
            GridList rewardsGrid = new GridList();
            rewardsGrid.onCheckOut();
            rewardsGrid.setElementMap(elementMap);
            // Each cell is 170 by 52. With automatic ideal sizing and both the minimum and maximum
            // ideal column counts at 1, the grid is held to exactly one column. The preferred size
            // of 0 by 0 is set next.
            rewardsGrid.setCellSize(new ExtendedDimension(170, 52));
            rewardsGrid.setPrefSize(new ExtendedDimension(0, 0));
            rewardsGrid.setExpandable(false);
            rewardsGrid.setAutoIdealSize(true);
            rewardsGrid.setIdealSizeMinColumns(1);
            rewardsGrid.setIdealSizeMaxColumns(1);
            parent.addChild(rewardsGrid);
            rewardsGrid.onAttributesInitialized();
            {
                // Unlike the other DataBinding objects here, the field is set before the
                // attribute. Both are set before the binding is attached, so the order makes no
                // difference to onAttributesInitialized.
                DataBinding rewardsBinding = DataBinding.checkOut();
                rewardsBinding.setElementMap(elementMap);
                rewardsBinding.setLocal(true);
                rewardsBinding.setName("displayedAchievement");
                rewardsBinding.setField("rewards");
                rewardsBinding.setAttribute("content");
                rewardsGrid.addChild(rewardsBinding);
                rewardsBinding.onAttributesInitialized();
                rewardsBinding.onChildrenAdded();
                Aligner rewardsAligner = new Aligner();
                rewardsAligner.onCheckOut();
                rewardsAligner.setElementMap(elementMap);
                rewardsAligner.setAlign(CompassAnchor.CENTER);
                rewardsGrid.addChild(rewardsAligner);
                rewardsAligner.onAttributesInitialized();
                rewardsAligner.onChildrenAdded();
                Appearance rewardsAppearance = rewardsGrid.getAppearance();
                rewardsAppearance.setElementMap(elementMap);
                rewardsGrid.addChild(rewardsAppearance);
                rewardsAppearance.onAttributesInitialized();
                {
                    Padding rewardsPadding = Padding.checkOut();
                    rewardsPadding.setElementMap(elementMap);
                    rewardsPadding.setInsets(new Insets(0, 0, 0, 0));
                    rewardsAppearance.addChild(rewardsPadding);
                    rewardsPadding.onAttributesInitialized();
                    rewardsPadding.onChildrenAdded();
                }
                rewardsAppearance.onChildrenAdded();
                // The row renderer for the rewards grid. As in the goal list, its first child is a
                // ConditionBlock, Wrapper and Placeholder chain, and its second is the row
                // container.
                ListItemRenderer rewardItemList = new ListItemRenderer();
                rewardItemList.onCheckOut();
                rewardItemList.setElementMap(elementMap);
                // The click handler is a plain object. It gets no check-out or element map, only a
                // function string, and is handed to the renderer through setOnItemClick rather
                // than addChild.
                ItemClickAction clickAction = new ItemClickAction();
                clickAction.setFunction("wakfu:openItemDetailWindow()");
                rewardItemList.setOnItemClick(clickAction);
                rewardsGrid.addChild(rewardItemList);
                rewardItemList.onAttributesInitialized();
                {
                    // Without nested braces, this chain is attached and closed inline: the
                    // Placeholder closes first, then the Wrapper, then the ConditionBlock.
                    ConditionBlock rewardCondition = new ConditionBlock();
                    rewardCondition.onCheckOut();
                    rewardCondition.setElementMap(elementMap);
                    rewardItemList.addChild(rewardCondition);
                    rewardCondition.onAttributesInitialized();
                    Wrapper rewardWrapper = new Wrapper();
                    rewardWrapper.onCheckOut();
                    rewardWrapper.setElementMap(elementMap);
                    rewardCondition.addChild(rewardWrapper);
                    rewardWrapper.onAttributesInitialized();
                    Placeholder rewardPlaceholder = new Placeholder();
                    rewardPlaceholder.onCheckOut();
                    rewardPlaceholder.setElementMap(elementMap);
                    rewardWrapper.addChild(rewardPlaceholder);
                    rewardPlaceholder.onAttributesInitialized();
                    rewardPlaceholder.onChildrenAdded();
                    rewardWrapper.onChildrenAdded();
                    rewardCondition.onChildrenAdded();
                    // One reward row, laid out by a WEST-aligned LinearLayout. It holds the icon
                    // panel and then the description label.
                    ContainerWidget rewardPanel = ContainerWidget.checkOut();
                    rewardPanel.setElementMap(elementMap);
                    rewardItemList.addChild(rewardPanel);
                    rewardPanel.onAttributesInitialized();
                    LinearLayout rewardLayout = LinearLayout.checkOut();
                    rewardLayout.setAlign(CompassAnchor.WEST);
                    rewardPanel.addChild(rewardLayout);
                    rewardLayout.onAttributesInitialized();
                    rewardLayout.onChildrenAdded();
                    // A non-expandable panel that stacks an empty-slot icon, the reward icon and
                    // the quantity badge. Its appearance adds a right inset of 5 only.
                    ContainerWidget rewardItemPanel = ContainerWidget.checkOut();
                    rewardItemPanel.setElementMap(elementMap);
                    rewardItemPanel.setExpandable(false);
                    rewardPanel.addChild(rewardItemPanel);
                    rewardItemPanel.onAttributesInitialized();
                    Appearance rewardItemAppearance = rewardItemPanel.getAppearance();
                    rewardItemAppearance.setElementMap(elementMap);
                    rewardItemPanel.addChild(rewardItemAppearance);
                    rewardItemAppearance.onAttributesInitialized();
                    {
                        Padding rewardItemPadding = Padding.checkOut();
                        rewardItemPadding.setElementMap(elementMap);
                        rewardItemPadding.setInsets(new Insets(0, 0, 0, 5));
                        rewardItemAppearance.addChild(rewardItemPadding);
                        rewardItemPadding.onAttributesInitialized();
                        rewardItemPadding.onChildrenAdded();
                    }
                    rewardItemAppearance.onChildrenAdded();
                    ContentSizer rewardItemSizer = new ContentSizer();
                    rewardItemSizer.onCheckOut();
                    rewardItemSizer.setAdaptToContentSize(true);
                    rewardItemPanel.addChild(rewardItemSizer);
                    rewardItemSizer.onAttributesInitialized();
                    rewardItemSizer.onChildrenAdded();
                    // A style-only icon with a centred positioner of size -2, -2. It is added
                    // before the reward icon, so it comes first among the panel's children.
                    Icon rewardIconEmpty = new Icon();
                    rewardIconEmpty.onCheckOut();
                    rewardIconEmpty.setElementMap(elementMap);
                    rewardIconEmpty.setStyle("IconEmptyEmote");
                    rewardItemPanel.addChild(rewardIconEmpty);
                    rewardIconEmpty.onAttributesInitialized();
                    {
                        Positioner rewardIconPositioner = new Positioner();
                        rewardIconPositioner.onCheckOut();
                        rewardIconPositioner.setElementMap(elementMap);
                        rewardIconPositioner.setSize(new ExtendedDimension(-2, -2));
                        rewardIconPositioner.setAlign(Anchor.CENTER);
                        rewardIconEmpty.addChild(rewardIconPositioner);
                        rewardIconPositioner.onAttributesInitialized();
                        rewardIconPositioner.onChildrenAdded();
                    }
                    rewardIconEmpty.onChildrenAdded();
                    // Fixed at 48 by 48. Its image comes from a Sprite child whose texture
                    // attribute is bound to iconUrl.
                    Icon rewardIcon = new Icon();
                    rewardIcon.onCheckOut();
                    rewardIcon.setElementMap(elementMap);
                    rewardIcon.setDisplaySize(new ExtendedDimension(48, 48));
                    rewardItemPanel.addChild(rewardIcon);
                    rewardIcon.onAttributesInitialized();
                    {
                        Positioner rewardIconPositioner = new Positioner();
                        rewardIconPositioner.onCheckOut();
                        rewardIconPositioner.setElementMap(elementMap);
                        rewardIconPositioner.setAlign(Anchor.CENTER);
                        rewardIconPositioner.setSize(new ExtendedDimension(-2, -2));
                        rewardIcon.addChild(rewardIconPositioner);
                        rewardIconPositioner.onAttributesInitialized();
                        rewardIconPositioner.onChildrenAdded();
                        // Obtained from the static checkOut, like Padding and ColorElement, rather
                        // than from a constructor.
                        Sprite rewardSprite = Sprite.checkOut();
                        rewardSprite.setElementMap(elementMap);
                        rewardIcon.addChild(rewardSprite);
                        rewardSprite.onAttributesInitialized();
                        {
                            FieldBinding rewardTextureBinding = new FieldBinding();
                            rewardTextureBinding.onCheckOut();
                            rewardTextureBinding.setElementMap(elementMap);
                            rewardTextureBinding.setAttribute("texture");
                            rewardTextureBinding.setField("iconUrl");
                            rewardSprite.addChild(rewardTextureBinding);
                            rewardTextureBinding.onAttributesInitialized();
                            rewardTextureBinding.onChildrenAdded();
                        }
                        rewardSprite.onChildrenAdded();
                    }
                    rewardIcon.onChildrenAdded();
                    // The quantity badge. Its appearance has a 5 inset on all four sides plus a
                    // colour element, and its positioner anchors it SOUTH_EAST inside the icon
                    // panel.
                    BasicLabel rewardCount = new BasicLabel();
                    rewardCount.onCheckOut();
                    rewardCount.setElementMap(elementMap);
                    rewardCount.setStyle("bold");
                    rewardItemPanel.addChild(rewardCount);
                    rewardCount.onAttributesInitialized();
                    {
                        Appearance rewardCountAppearance = rewardCount.getAppearance();
                        rewardCountAppearance.setElementMap(elementMap);
                        rewardCount.addChild(rewardCountAppearance);
                        rewardCountAppearance.onAttributesInitialized();
                        {
                            Padding rewardCountPadding = Padding.checkOut();
                            rewardCountPadding.setElementMap(elementMap);
                            rewardCountPadding.setInsets(new Insets(5, 5, 5, 5));
                            rewardCountAppearance.addChild(rewardCountPadding);
                            rewardCountPadding.onAttributesInitialized();
                            rewardCountPadding.onChildrenAdded();
                            ColorElement rewardCountColor = ColorElement.checkOut();
                            rewardCountColor.setElementMap(elementMap);
                            // This colour element carries the name text, which no other
                            // ColorElement here is given.
                            rewardCountColor.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
                            rewardCountColor.setName("text");
                            rewardCountAppearance.addChild(rewardCountColor);
                            rewardCountColor.onAttributesInitialized();
                            rewardCountColor.onChildrenAdded();
                        }
                        rewardCountAppearance.onChildrenAdded();
                        Positioner rewardCountPositioner = new Positioner();
                        rewardCountPositioner.onCheckOut();
                        rewardCountPositioner.setElementMap(elementMap);
                        rewardCountPositioner.setSize(new ExtendedDimension(-2, -2));
                        // The anchor differs from the CENTER used by both icons, which places the
                        // badge at a corner rather than over the middle of the icon.
                        rewardCountPositioner.setAlign(Anchor.SOUTH_EAST);
                        rewardCount.addChild(rewardCountPositioner);
                        rewardCountPositioner.onAttributesInitialized();
                        rewardCountPositioner.onChildrenAdded();
                        FieldBinding rewardQuantityBinding = new FieldBinding();
                        rewardQuantityBinding.onCheckOut();
                        rewardQuantityBinding.setElementMap(elementMap);
                        rewardQuantityBinding.setAttribute("text");
                        rewardQuantityBinding.setField("quantity");
                        rewardCount.addChild(rewardQuantityBinding);
                        rewardQuantityBinding.onAttributesInitialized();
                        rewardQuantityBinding.onChildrenAdded();
                        // Binds visible from the same quantity field that the text binding reads.
                        // The value goes through a ConditionBlock holding a ConstantValue whose
                        // value is the string 1.
                        FieldBinding rewardVisibleBinding = new FieldBinding();
                        rewardVisibleBinding.onCheckOut();
                        rewardVisibleBinding.setElementMap(elementMap);
                        rewardVisibleBinding.setAttribute("visible");
                        rewardVisibleBinding.setField("quantity");
                        rewardCount.addChild(rewardVisibleBinding);
                        rewardVisibleBinding.onAttributesInitialized();
                        {
                            ConditionBlock rewardVisibleCondition = new ConditionBlock();
                            rewardVisibleCondition.onCheckOut();
                            rewardVisibleCondition.setElementMap(elementMap);
                            rewardVisibleBinding.addChild(rewardVisibleCondition);
                            rewardVisibleCondition.onAttributesInitialized();
                            {
                                ConstantValue rewardConstant = new ConstantValue();
                                rewardConstant.onCheckOut();
                                rewardConstant.setElementMap(elementMap);
                                rewardConstant.setValue("1");
                                rewardVisibleCondition.addChild(rewardConstant);
                                rewardConstant.onAttributesInitialized();
                                rewardConstant.onChildrenAdded();
                            }
                            rewardVisibleCondition.onChildrenAdded();
                        }
                        rewardVisibleBinding.onChildrenAdded();
                    }
                    rewardCount.onChildrenAdded();
                    rewardItemPanel.onChildrenAdded();
                    // Capped between 1 and 115 wide and non-expandable. Its text comes from the
                    // field description.
                    SelectableLabel rewardDescriptionLabel = new SelectableLabel();
                    rewardDescriptionLabel.onCheckOut();
                    rewardDescriptionLabel.setElementMap(elementMap);
                    rewardDescriptionLabel.setStyle("styledBoldDark10");
                    rewardDescriptionLabel.setMinWidth(1);
                    rewardDescriptionLabel.setMaxWidth(115);
                    rewardDescriptionLabel.setExpandable(false);
                    rewardPanel.addChild(rewardDescriptionLabel);
                    rewardDescriptionLabel.onAttributesInitialized();
                    {
                        FieldBinding rewardDescriptionBinding = new FieldBinding();
                        rewardDescriptionBinding.onCheckOut();
                        rewardDescriptionBinding.setElementMap(elementMap);
                        rewardDescriptionBinding.setAttribute("text");
                        rewardDescriptionBinding.setField("description");
                        rewardDescriptionLabel.addChild(rewardDescriptionBinding);
                        rewardDescriptionBinding.onAttributesInitialized();
                        rewardDescriptionBinding.onChildrenAdded();
                        Appearance rewardDescriptionAppearance = rewardDescriptionLabel.getAppearance();
                        rewardDescriptionAppearance.setElementMap(elementMap);
                        ((AlignableAppearance)rewardDescriptionAppearance).setAlign(CompassAnchor.NORTH);
                        rewardDescriptionLabel.addChild(rewardDescriptionAppearance);
                        rewardDescriptionAppearance.onAttributesInitialized();
                        {
                            Padding rewardDescriptionPadding = Padding.checkOut();
                            rewardDescriptionPadding.setElementMap(elementMap);
                            // Only a top inset of 10.
                            rewardDescriptionPadding.setInsets(new Insets(10, 0, 0, 0));
                            rewardDescriptionAppearance.addChild(rewardDescriptionPadding);
                            rewardDescriptionPadding.onAttributesInitialized();
                            rewardDescriptionPadding.onChildrenAdded();
                        }
                        rewardDescriptionAppearance.onChildrenAdded();
                    }
                    rewardDescriptionLabel.onChildrenAdded();
                    rewardPanel.onChildrenAdded();
                }
                rewardItemList.onChildrenAdded();
            }
            rewardsGrid.onChildrenAdded();
            // The grid is returned after its own onChildrenAdded; build ignores the returned
            // value.
            return rewardsGrid;
        }
    }

    /**
     * Builds the quest bar: a panel that starts hidden and holds a grid of quest cells, each
     * showing completion and activation icons and a slot registered in the element map. The
     * panel's visibility and the grid content both bind to the local source questListBar, which is
     * also read by the splash label in build.
     */
    public UiElement addQuestListBar(UiElement parent) {
        ElementMap elementMap = elementStack.peek();
        {
            ContainerWidget questPanel = ContainerWidget.checkOut();
            questPanel.setElementMap(elementMap);
            // Starts invisible. Its visible attribute is later driven by the questListBar binding
            // below, so it is hidden until that binding sets it.
            questPanel.setVisible(false);
            questPanel.setNonBlocking(false);
            questPanel.setExpandable(false);
            parent.addChild(questPanel);
            questPanel.onAttributesInitialized();
            {
                // This is the only DataBinding in the class with no field set. Only the source
                // name questListBar and the attribute visible are given, followed by a
                // ConditionBlock holding a Placeholder.
                DataBinding questVisibleBinding = DataBinding.checkOut();
                questVisibleBinding.setElementMap(elementMap);
                questVisibleBinding.setLocal(true);
                questVisibleBinding.setName("questListBar");
                questVisibleBinding.setAttribute("visible");
                questPanel.addChild(questVisibleBinding);
                questVisibleBinding.onAttributesInitialized();
                {
                    ConditionBlock questVisibleCondition = new ConditionBlock();
                    questVisibleCondition.onCheckOut();
                    questVisibleCondition.setElementMap(elementMap);
                    questVisibleBinding.addChild(questVisibleCondition);
                    questVisibleCondition.onAttributesInitialized();
                    Placeholder questVisiblePlaceholder = new Placeholder();
                    questVisiblePlaceholder.onCheckOut();
                    questVisiblePlaceholder.setElementMap(elementMap);
                    questVisibleCondition.addChild(questVisiblePlaceholder);
                    questVisiblePlaceholder.onAttributesInitialized();
                    questVisiblePlaceholder.onChildrenAdded();
                    questVisibleCondition.onChildrenAdded();
                }
                questVisibleBinding.onChildrenAdded();
                // A CENTER-aligned LinearLayout, again with no element map and no orientation set.
                LinearLayout questLayout = LinearLayout.checkOut();
                questLayout.setAlign(CompassAnchor.CENTER);
                questPanel.addChild(questLayout);
                questLayout.onAttributesInitialized();
                questLayout.onChildrenAdded();
                // Each cell is 19 by 20. The ideal column count may range from 1 to 10, and the
                // row count is fixed at 1 because its minimum and maximum are both 1, so all
                // quests sit in a single row.
                GridList questGrid = new GridList();
                questGrid.onCheckOut();
                questGrid.setElementMap(elementMap);
                questGrid.setCellSize(new ExtendedDimension(19, 20));
                questGrid.setAutoIdealSize(true);
                questGrid.setIdealSizeMinColumns(1);
                questGrid.setIdealSizeMaxColumns(10);
                questGrid.setIdealSizeMinRows(1);
                questGrid.setIdealSizeMaxRows(1);
                questPanel.addChild(questGrid);
                questGrid.onAttributesInitialized();
                {
                    Aligner questAligner = new Aligner();
                    questAligner.onCheckOut();
                    questAligner.setElementMap(elementMap);
                    questAligner.setAlign(CompassAnchor.CENTER);
                    questGrid.addChild(questAligner);
                    questAligner.onAttributesInitialized();
                    questAligner.onChildrenAdded();
                    // Fills the grid content from the quests field of questListBar. The renderer
                    // added next lays out one cell per entry.
                    DataBinding questContentBinding = DataBinding.checkOut();
                    questContentBinding.setElementMap(elementMap);
                    questContentBinding.setLocal(true);
                    questContentBinding.setName("questListBar");
                    questContentBinding.setAttribute("content");
                    questContentBinding.setField("quests");
                    questGrid.addChild(questContentBinding);
                    questContentBinding.onAttributesInitialized();
                    questContentBinding.onChildrenAdded();
                    // Each quest cell holds a content sizer, three stacked status icons and a
                    // named slot. The first renderer child is the same ConditionBlock, Wrapper and
                    // Placeholder chain used by the other lists.
                    ListItemRenderer questItemList = new ListItemRenderer();
                    questItemList.onCheckOut();
                    questItemList.setElementMap(elementMap);
                    questGrid.addChild(questItemList);
                    questItemList.onAttributesInitialized();
                    {
                        ConditionBlock questCondition = new ConditionBlock();
                        questCondition.onCheckOut();
                        questCondition.setElementMap(elementMap);
                        questItemList.addChild(questCondition);
                        questCondition.onAttributesInitialized();
                        Wrapper questWrapper = new Wrapper();
                        questWrapper.onCheckOut();
                        questWrapper.setElementMap(elementMap);
                        questCondition.addChild(questWrapper);
                        questWrapper.onAttributesInitialized();
                        Placeholder questPlaceholder1 = new Placeholder();
                        questPlaceholder1.onCheckOut();
                        questPlaceholder1.setElementMap(elementMap);
                        questWrapper.addChild(questPlaceholder1);
                        questPlaceholder1.onAttributesInitialized();
                        questPlaceholder1.onChildrenAdded();
                        questWrapper.onChildrenAdded();
                        questCondition.onChildrenAdded();
                        ContainerWidget questItemPanel = ContainerWidget.checkOut();
                        questItemPanel.setElementMap(elementMap);
                        questItemList.addChild(questItemPanel);
                        questItemPanel.onAttributesInitialized();
                        ContentSizer questSizer = new ContentSizer();
                        questSizer.onCheckOut();
                        questSizer.setAdaptToContentSize(true);
                        questItemPanel.addChild(questSizer);
                        questSizer.onAttributesInitialized();
                        questSizer.onChildrenAdded();
                        // Its visible attribute is bound straight to isCompleted, with no
                        // condition child, unlike the other two status icons.
                        Icon completeIcon = new Icon();
                        completeIcon.onCheckOut();
                        completeIcon.setElementMap(elementMap);
                        completeIcon.setStyle("AchievementListComplete");
                        questItemPanel.addChild(completeIcon);
                        completeIcon.onAttributesInitialized();
                        {
                            Positioner completeIconPositioner = new Positioner();
                            completeIconPositioner.onCheckOut();
                            completeIconPositioner.setElementMap(elementMap);
                            completeIconPositioner.setSize(new ExtendedDimension(-2, -2));
                            completeIconPositioner.setAlign(Anchor.CENTER);
                            completeIcon.addChild(completeIconPositioner);
                            completeIconPositioner.onAttributesInitialized();
                            completeIconPositioner.onChildrenAdded();
                            FieldBinding completeBinding = new FieldBinding();
                            completeBinding.onCheckOut();
                            completeBinding.setElementMap(elementMap);
                            completeBinding.setAttribute("visible");
                            completeBinding.setField("isCompleted");
                            completeIcon.addChild(completeBinding);
                            completeBinding.onAttributesInitialized();
                            completeBinding.onChildrenAdded();
                        }
                        completeIcon.onChildrenAdded();
                        // Reads isActivated into visible through a ConditionBlock holding one
                        // IsNotTrueCondition. That is a shallower tree than the active icon's,
                        // which reads the same field.
                        Icon inactiveIcon = new Icon();
                        inactiveIcon.onCheckOut();
                        inactiveIcon.setElementMap(elementMap);
                        inactiveIcon.setStyle("AchievementListInactive");
                        questItemPanel.addChild(inactiveIcon);
                        inactiveIcon.onAttributesInitialized();
                        {
                            Positioner inactiveIconPositioner = new Positioner();
                            inactiveIconPositioner.onCheckOut();
                            inactiveIconPositioner.setElementMap(elementMap);
                            inactiveIconPositioner.setSize(new ExtendedDimension(-2, -2));
                            inactiveIconPositioner.setAlign(Anchor.CENTER);
                            inactiveIcon.addChild(inactiveIconPositioner);
                            inactiveIconPositioner.onAttributesInitialized();
                            inactiveIconPositioner.onChildrenAdded();
                            FieldBinding inactiveBinding = new FieldBinding();
                            inactiveBinding.onCheckOut();
                            inactiveBinding.setElementMap(elementMap);
                            inactiveBinding.setAttribute("visible");
                            inactiveBinding.setField("isActivated");
                            inactiveIcon.addChild(inactiveBinding);
                            inactiveBinding.onAttributesInitialized();
                            {
                                ConditionBlock inactiveCondition = new ConditionBlock();
                                inactiveCondition.onCheckOut();
                                inactiveCondition.setElementMap(elementMap);
                                inactiveBinding.addChild(inactiveCondition);
                                inactiveCondition.onAttributesInitialized();
                                IsNotTrueCondition inactivePlaceholder = new IsNotTrueCondition();
                                inactivePlaceholder.onCheckOut();
                                inactivePlaceholder.setElementMap(elementMap);
                                inactiveCondition.addChild(inactivePlaceholder);
                                inactivePlaceholder.onAttributesInitialized();
                                inactivePlaceholder.onChildrenAdded();
                                inactiveCondition.onChildrenAdded();
                            }
                            inactiveBinding.onChildrenAdded();
                        }
                        inactiveIcon.onChildrenAdded();
                        // Reads isActivated into visible as well. Its ConditionBlock holds an
                        // AndCondition of an IsTrueCondition and an IsNotTrueCondition, and the
                        // latter's comparedValue is bound to isCompleted. This ties the active
                        // icon to both fields, while the other two icons each read a single field.
                        Icon activeIcon = new Icon();
                        activeIcon.onCheckOut();
                        activeIcon.setElementMap(elementMap);
                        activeIcon.setStyle("AchievementListActive");
                        questItemPanel.addChild(activeIcon);
                        activeIcon.onAttributesInitialized();
                        {
                            Positioner activeIconPositioner = new Positioner();
                            activeIconPositioner.onCheckOut();
                            activeIconPositioner.setElementMap(elementMap);
                            activeIconPositioner.setSize(new ExtendedDimension(-2, -2));
                            activeIconPositioner.setAlign(Anchor.CENTER);
                            activeIcon.addChild(activeIconPositioner);
                            activeIconPositioner.onAttributesInitialized();
                            activeIconPositioner.onChildrenAdded();
                            FieldBinding activeBinding = new FieldBinding();
                            activeBinding.onCheckOut();
                            activeBinding.setElementMap(elementMap);
                            activeBinding.setAttribute("visible");
                            activeBinding.setField("isActivated");
                            activeIcon.addChild(activeBinding);
                            activeBinding.onAttributesInitialized();
                            {
                                ConditionBlock activeCondition = new ConditionBlock();
                                activeCondition.onCheckOut();
                                activeCondition.setElementMap(elementMap);
                                activeBinding.addChild(activeCondition);
                                activeCondition.onAttributesInitialized();
                                {
                                    AndCondition activeAndCondition = new AndCondition();
                                    activeAndCondition.onCheckOut();
                                    activeAndCondition.setElementMap(elementMap);
                                    activeCondition.addChild(activeAndCondition);
                                    activeAndCondition.onAttributesInitialized();
                                    {
                                        IsTrueCondition activeComparison = new IsTrueCondition();
                                        activeComparison.onCheckOut();
                                        activeComparison.setElementMap(elementMap);
                                        activeAndCondition.addChild(activeComparison);
                                        activeComparison.onAttributesInitialized();
                                        activeComparison.onChildrenAdded();
                                        IsNotTrueCondition activeComparedPlaceholder = new IsNotTrueCondition();
                                        activeComparedPlaceholder.onCheckOut();
                                        activeComparedPlaceholder.setElementMap(elementMap);
                                        activeAndCondition.addChild(activeComparedPlaceholder);
                                        activeComparedPlaceholder.onAttributesInitialized();
                                        FieldBinding activeComparedBinding = new FieldBinding();
                                        activeComparedBinding.onCheckOut();
                                        activeComparedBinding.setElementMap(elementMap);
                                        activeComparedBinding.setAttribute("comparedValue");
                                        activeComparedBinding.setField("isCompleted");
                                        activeComparedPlaceholder.addChild(activeComparedBinding);
                                        activeComparedBinding.onAttributesInitialized();
                                        activeComparedBinding.onChildrenAdded();
                                        activeComparedPlaceholder.onChildrenAdded();
                                    }
                                    activeAndCondition.onChildrenAdded();
                                }
                                activeCondition.onChildrenAdded();
                            }
                            activeBinding.onChildrenAdded();
                        }
                        activeIcon.onChildrenAdded();
                        // The key is a non-null literal, so the null test below can only fail on
                        // elementMap.
                        String questKey = "quest";
                        NamedSlot questSlot = new NamedSlot();
                        questSlot.onCheckOut();
                        questSlot.setElementMap(elementMap);
                        // Registers the slot under its id so it can be looked up later
                        if (elementMap != null && questKey != null) {
                            elementMap.add(questKey, questSlot);
                        }
                        questItemPanel.addChild(questSlot);
                        questSlot.onAttributesInitialized();
                        {
                            // Fills the slot's value attribute. The binding sets only an
                            // attribute, with no field, and is the slot's only child.
                            FieldBinding questSlotBinding = new FieldBinding();
                            questSlotBinding.onCheckOut();
                            questSlotBinding.setElementMap(elementMap);
                            questSlotBinding.setAttribute("value");
                            questSlot.addChild(questSlotBinding);
                            questSlotBinding.onAttributesInitialized();
                            questSlotBinding.onChildrenAdded();
                        }
                        questSlot.onChildrenAdded();
                        questItemPanel.onChildrenAdded();
                    }
                    questItemList.onChildrenAdded();
                }
                questGrid.onChildrenAdded();
                // The quest panel's appearance is attached after the grid, not first as in build.
                // It adds only a bottom inset of 15.
                Appearance questAppearance = questPanel.getAppearance();
                questAppearance.setElementMap(elementMap);
                questPanel.addChild(questAppearance);
                questAppearance.onAttributesInitialized();
                {
                    Padding questPadding = Padding.checkOut();
                    questPadding.setElementMap(elementMap);
                    // Insets of 0, 0, 15, 0 put 15 below the quest bar and nothing on the other
                    // sides.
                    questPadding.setInsets(new Insets(0, 0, 15, 0));
                    questAppearance.addChild(questPadding);
                    questPadding.onAttributesInitialized();
                    questPadding.onChildrenAdded();
                }
                questAppearance.onChildrenAdded();
                // The earlier questAligner was declared inside the closed grid block, so its scope
                // has ended and the name can be declared again here. This aligner belongs to
                // questPanel, not to the grid.
                Aligner questAligner = new Aligner();
                questAligner.onCheckOut();
                questAligner.setElementMap(elementMap);
                questAligner.setAlign(CompassAnchor.CENTER);
                questPanel.addChild(questAligner);
                questAligner.onAttributesInitialized();
                questAligner.onChildrenAdded();
            }
            questPanel.onChildrenAdded();
            // The panel is returned fully closed. addQuestListBar's return value is not used by
            // build.
            return questPanel;
        }
    }

    /**
     * Adds a 260 by 45 icon with a NORTH-aligned positioner to parent and returns it. In build it
     * is called on root after the scroll panel is complete. Without nested child blocks, the
     * positioner is attached and closed inline before the icon itself is closed.
     */
    public UiElement addTopBorder(UiElement parent) {
        ElementMap elementMap = elementStack.peek();
        {
            Icon topBorder = new Icon();
            topBorder.onCheckOut();
            topBorder.setElementMap(elementMap);
            topBorder.setStyle("ScrollBorderTop2");
            // The same 260 by 45 display size as the bottom border, so both borders match in size.
            topBorder.setDisplaySize(new ExtendedDimension(260, 45));
            parent.addChild(topBorder);
            topBorder.onAttributesInitialized();
            Positioner topBorderPositioner = new Positioner();
            topBorderPositioner.onCheckOut();
            topBorderPositioner.setElementMap(elementMap);
            topBorderPositioner.setAlign(Anchor.NORTH);
            topBorderPositioner.setSize(new ExtendedDimension(-2, -2));
            topBorder.addChild(topBorderPositioner);
            topBorderPositioner.onAttributesInitialized();
            topBorderPositioner.onChildrenAdded();
            topBorder.onChildrenAdded();
            return topBorder;
        }
    }

    /**
     * Mirrors addTopBorder with a different style and SOUTH alignment. In build it is called right
     * after addTopBorder, making it root's last child.
     */
    public UiElement addBottomBorder(UiElement parent) {
        ElementMap elementMap = elementStack.peek();
        {
            Icon bottomBorder = new Icon();
            bottomBorder.onCheckOut();
            bottomBorder.setElementMap(elementMap);
            bottomBorder.setStyle("ScrollBorderBottom2");
            bottomBorder.setDisplaySize(new ExtendedDimension(260, 45));
            parent.addChild(bottomBorder);
            bottomBorder.onAttributesInitialized();
            Positioner bottomBorderPositioner = new Positioner();
            bottomBorderPositioner.onCheckOut();
            bottomBorderPositioner.setElementMap(elementMap);
            // SOUTH is the counterpart of NORTH on the top border; the -2, -2 size and the rest of
            // the setup match it.
            bottomBorderPositioner.setAlign(Anchor.SOUTH);
            bottomBorderPositioner.setSize(new ExtendedDimension(-2, -2));
            bottomBorder.addChild(bottomBorderPositioner);
            bottomBorderPositioner.onAttributesInitialized();
            bottomBorderPositioner.onChildrenAdded();
            bottomBorder.onChildrenAdded();
            return bottomBorder;
        }
    }

}
