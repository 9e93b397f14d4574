/*
 * Builds the emotes window's widget tree in code and returns its root Window. build stores the
 * registry, pushes the given ElementMap onto elementStack and builds the frame, title bar and
 * scrolling content itself. It hands the remaining subtrees to the public build* helpers, each of
 * which reads the map with elementStack.peek() and attaches what it creates to the parent it
 * receives. Most elements follow one order: created (new plus init(), or a static checkOut()),
 * given the map, added to a parent, afterAdd(), children built, then release(). Names put in the
 * map, such as "emotionContainer" and "emoteDescPopup", are the ones the popup command strings
 * refer to.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * An instance keeps state across calls: build overwrites context and pushes onto elementStack, and
 * every helper depends on that stack. The helpers are public, but each one expects build to have
 * pushed a map first and expects a parent element that is already attached.
 */
public class EmotesWindowBuilder implements WindowBuilder {

   /**
    * Maps pushed by build; the helpers read only the top entry through peek(). On an empty stack
    * java.util.Stack.peek() throws EmptyStackException, so calling a helper on a fresh instance
    * before build fails. A null map can be pushed, and it then reaches every setElementMap call.
    */
   private Stack<ElementMap> elementStack = new Stack<>();
   /**
    * Holds the registry passed to the most recent build call.
    */
   private ElementMapRegistry context;

   /**
    * Entry point of the builder. It builds the outer frame (background, "windowNew" frame, title
    * bar), then the scrolling content with its emotes header and grid. It then delegates the other
    * headers and grids to scrollContent, the encyclopedia pane to scrollHolder, and the remaining
    * window-level children to the window. Helper calls come after the parent they receive has had
    * afterAdd() and before that parent's release().
    */
   @Override
   public UiElement build(ElementMapRegistry registry, ElementMap map) {
      this.context = registry;
      this.elementStack.push(map);
      // The peek right after the push returns the map just pushed, so elementMap is the argument
      // itself, and it is null when map is null.
      ElementMap elementMap = this.elementStack.peek();
      String mainName = "mainContainer";
      Window window = new Window();
      window.init();
      window.setElementMap(elementMap);
      // mainName is a non-null literal, so only elementMap decides this test. With a null map the
      // window is still built and returned, but no element is registered under "mainContainer" (or
      // under any later name).
      if(elementMap != null && mainName != null) {
         elementMap.put(mainName, window);
      }

      // Pack is switched on before afterAdd and before any child exists. The ContentSizer added
      // next is also set to adapt to content size.
      window.setPack(true);
      window.afterAdd();
      // The window's first child. Like the other ContentSizers in this file it is never given the
      // element map. It is configured only through setAdaptToContentSize(true).
      ContentSizer windowSizer = new ContentSizer();
      windowSizer.init();
      windowSizer.setAdaptToContentSize(true);
      window.addChild(windowSizer);
      windowSizer.afterAdd();
      windowSizer.release();
      // Background layer: a ContainerWidget whose only child is a Positioner sized (100.0F,
      // 100.0F). It is released before framePanel is checked out, so it holds no content of its
      // own.
      ContainerWidget backgroundPanel = ContainerWidget.checkOut();
      backgroundPanel.setElementMap(elementMap);
      window.addChild(backgroundPanel);
      backgroundPanel.afterAdd();
      Positioner backgroundPositioner = new Positioner();
      backgroundPositioner.init();
      backgroundPositioner.setElementMap(elementMap);
      backgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      backgroundPanel.addChild(backgroundPositioner);
      backgroundPositioner.afterAdd();
      backgroundPositioner.release();
      backgroundPanel.release();
      // Styled frame that holds both the title bar and the scrolling content. Because it stays
      // open until framePanel.release() near the end of build, everything from the title bar down
      // to the encyclopedia pane ends up inside it.
      ContainerWidget framePanel = ContainerWidget.checkOut();
      framePanel.setElementMap(elementMap);
      framePanel.setStyle("windowNew");
      window.addChild(framePanel);
      framePanel.afterAdd();
      // The appearance comes from the widget itself and is then added back as its child. Padding
      // and color elements are attached to that appearance, and this pattern repeats for every
      // padded widget in the file.
      Appearance frameAppearance = framePanel.getAppearance();
      frameAppearance.setElementMap(elementMap);
      framePanel.addChild(frameAppearance);
      frameAppearance.afterAdd();
      PaddingElement framePadding = new PaddingElement();
      framePadding.init();
      framePadding.setElementMap(elementMap);
      // java.awt.Insets takes top, left, bottom, right. Here that gives 10 above, 5 on the left,
      // 12 below and 5 on the right of the frame.
      framePadding.setInsets(new Insets(10, 5, 12, 5));
      frameAppearance.addChild(framePadding);
      framePadding.afterAdd();
      framePadding.release();
      frameAppearance.release();
      Positioner framePositioner = new Positioner();
      framePositioner.init();
      framePositioner.setElementMap(elementMap);
      framePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      framePanel.addChild(framePositioner);
      framePositioner.afterAdd();
      framePositioner.release();
      // Vertical layout anchored NORTH. framePanel gets titleBarHolder and then contentHolder
      // after this, so the title bar is added ahead of the content.
      LinearLayout frameLayout = LinearLayout.checkOut();
      frameLayout.setHorizontal(false);
      frameLayout.setAlign(CompassAnchor.NORTH);
      framePanel.addChild(frameLayout);
      frameLayout.afterAdd();
      frameLayout.release();
      // Not expandable, unlike contentHolder, which sets no expandable flag.
      BlockingContainer titleBarHolder = new BlockingContainer();
      titleBarHolder.init();
      titleBarHolder.setElementMap(elementMap);
      titleBarHolder.setExpandable(false);
      framePanel.addChild(titleBarHolder);
      titleBarHolder.afterAdd();
      Appearance titleBarHolderAppearance = titleBarHolder.getAppearance();
      titleBarHolderAppearance.setElementMap(elementMap);
      titleBarHolder.addChild(titleBarHolderAppearance);
      titleBarHolderAppearance.afterAdd();
      // Padding comes from checkOut() while PaddingElement is created with new and init(). Both
      // take Insets the same way. (0, 10, 0, 10) pads only left and right, by 10 each.
      Padding titleBarHolderPadding = Padding.checkOut();
      titleBarHolderPadding.setElementMap(elementMap);
      titleBarHolderPadding.setInsets(new Insets(0, 10, 0, 10));
      titleBarHolderAppearance.addChild(titleBarHolderPadding);
      titleBarHolderPadding.afterAdd();
      titleBarHolderPadding.release();
      titleBarHolderAppearance.release();
      // Inner "titleBar" container inside the holder. Its own PaddingElement of (3, 20, 3, 20)
      // adds 3 above and below and 20 on each side.
      ContainerWidget titleBar = ContainerWidget.checkOut();
      titleBar.setElementMap(elementMap);
      titleBar.setStyle("titleBar");
      titleBarHolder.addChild(titleBar);
      titleBar.afterAdd();
      Appearance titleBarAppearance = titleBar.getAppearance();
      titleBarAppearance.setElementMap(elementMap);
      titleBar.addChild(titleBarAppearance);
      titleBarAppearance.afterAdd();
      PaddingElement titleBarPadding = new PaddingElement();
      titleBarPadding.init();
      titleBarPadding.setElementMap(elementMap);
      titleBarPadding.setInsets(new Insets(3, 20, 3, 20));
      titleBarAppearance.addChild(titleBarPadding);
      titleBarPadding.afterAdd();
      titleBarPadding.release();
      titleBarAppearance.release();
      LinearLayout titleBarLayout = LinearLayout.checkOut();
      titleBarLayout.setHorizontal(false);
      titleBarLayout.setAlign(CompassAnchor.NORTH);
      titleBar.addChild(titleBarLayout);
      titleBarLayout.afterAdd();
      titleBarLayout.release();
      // Non-expandable holder for the title label, laid out by titleBar's vertical NORTH layout.
      ContainerWidget titlePanel = ContainerWidget.checkOut();
      titlePanel.setElementMap(elementMap);
      titlePanel.setExpandable(false);
      titleBar.addChild(titlePanel);
      titlePanel.afterAdd();
      BasicLabel titleLabel = new BasicLabel();
      titleLabel.init();
      titleLabel.setElementMap(elementMap);
      titleLabel.setStyle("StyledBold16White");
      titleLabel.setNonBlocking(true);
      // The source string is exactly the placeholder, so the replace yields the translated text
      // unchanged. If translate("emoticons") returned "Emotes", the label would read "Emotes". The
      // three section headers use the same construct with their own keys.
      titleLabel.setText("%emoticons%".replace("%emoticons%", Translator.getInstance().translate("emoticons")));
      titlePanel.addChild(titleLabel);
      titleLabel.afterAdd();
      Appearance titleLabelAppearance = titleLabel.getAppearance();
      titleLabelAppearance.setElementMap(elementMap);
      ((AlignableAppearance)titleLabelAppearance).setAlign(CompassAnchor.CENTER);
      titleLabel.addChild(titleLabelAppearance);
      titleLabelAppearance.afterAdd();
      titleLabelAppearance.release();
      titleLabel.release();
      titlePanel.release();
      titleBar.release();
      titleBarHolder.release();
      // Holds the named content container. Its padding of (0, 12, 0, 12) pads only the left and
      // right sides, by 12 each.
      ContainerWidget contentHolder = ContainerWidget.checkOut();
      contentHolder.setElementMap(elementMap);
      framePanel.addChild(contentHolder);
      contentHolder.afterAdd();
      Appearance contentHolderAppearance = contentHolder.getAppearance();
      contentHolderAppearance.setElementMap(elementMap);
      contentHolder.addChild(contentHolderAppearance);
      contentHolderAppearance.afterAdd();
      Padding contentHolderPadding = Padding.checkOut();
      contentHolderPadding.setElementMap(elementMap);
      contentHolderPadding.setInsets(new Insets(0, 12, 0, 12));
      contentHolderAppearance.addChild(contentHolderPadding);
      contentHolderPadding.afterAdd();
      contentHolderPadding.release();
      contentHolderAppearance.release();
      // Registered as "windowContentContainer" under the same null-map rule as the window. Its
      // vertical layout stacks scrollHolder, the only child it receives.
      String contentName = "windowContentContainer";
      ContainerWidget contentContainer = ContainerWidget.checkOut();
      contentContainer.setElementMap(elementMap);
      if(elementMap != null && contentName != null) {
         elementMap.put(contentName, contentContainer);
      }

      contentHolder.addChild(contentContainer);
      contentContainer.afterAdd();
      LinearLayout contentLayout = LinearLayout.checkOut();
      contentLayout.setHorizontal(false);
      contentContainer.addChild(contentLayout);
      contentLayout.afterAdd();
      contentLayout.release();
      // scrollHolder gets three children in this order: the "ScrollString" decoration, the
      // scrollArea, and, after the scroll content is finished, the encyclopedia pane from
      // buildEncyclopediaPane.
      ContainerWidget scrollHolder = ContainerWidget.checkOut();
      scrollHolder.setElementMap(elementMap);
      contentContainer.addChild(scrollHolder);
      scrollHolder.afterAdd();
      ContentSizer scrollHolderSizer = new ContentSizer();
      scrollHolderSizer.init();
      scrollHolderSizer.setAdaptToContentSize(true);
      scrollHolder.addChild(scrollHolderSizer);
      scrollHolderSizer.afterAdd();
      scrollHolderSizer.release();
      ContainerWidget scrollString = ContainerWidget.checkOut();
      scrollString.setElementMap(elementMap);
      scrollString.setStyle("ScrollString");
      scrollHolder.addChild(scrollString);
      scrollString.afterAdd();
      // Anchored EAST at size (10, 100.0F) with an x offset of -15. Its appearance adds 30 above
      // and 40 below through the Padding of (30, 0, 40, 0).
      Positioner scrollStringPositioner = new Positioner();
      scrollStringPositioner.init();
      scrollStringPositioner.setElementMap(elementMap);
      scrollStringPositioner.setAlign(Anchor.EAST);
      scrollStringPositioner.setSize(new ExtendedDimension(10, 100.0F));
      scrollStringPositioner.setXOffset(-15);
      scrollString.addChild(scrollStringPositioner);
      scrollStringPositioner.afterAdd();
      scrollStringPositioner.release();
      Appearance scrollStringAppearance = scrollString.getAppearance();
      scrollStringAppearance.setElementMap(elementMap);
      scrollString.addChild(scrollStringAppearance);
      scrollStringAppearance.afterAdd();
      Padding scrollStringPadding = Padding.checkOut();
      scrollStringPadding.setElementMap(elementMap);
      scrollStringPadding.setInsets(new Insets(30, 0, 40, 0));
      scrollStringAppearance.addChild(scrollStringPadding);
      scrollStringPadding.afterAdd();
      scrollStringPadding.release();
      scrollStringAppearance.release();
      scrollString.release();
      ScrollArea scrollArea = new ScrollArea();
      scrollArea.init();
      scrollArea.setElementMap(elementMap);
      scrollArea.setStyle("Encyclopedia");
      // The scroll bars are fixed rather than content-driven: horizontal is always hidden and
      // vertical is always shown, whatever the grids hold.
      scrollArea.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
      scrollArea.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
      scrollHolder.addChild(scrollArea);
      scrollArea.afterAdd();
      Positioner scrollAreaPositioner = new Positioner();
      scrollAreaPositioner.init();
      scrollAreaPositioner.setElementMap(elementMap);
      scrollAreaPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      scrollAreaPositioner.setAlign(Anchor.CENTER);
      scrollArea.addChild(scrollAreaPositioner);
      scrollAreaPositioner.afterAdd();
      scrollAreaPositioner.release();
      Appearance scrollAreaAppearance = scrollArea.getAppearance();
      scrollAreaAppearance.setElementMap(elementMap);
      scrollArea.addChild(scrollAreaAppearance);
      scrollAreaAppearance.afterAdd();
      // Two padding elements are attached to the same scroll-area appearance: a Padding (17, 3,
      // 20, 0) and then a PaddingElement (0, 18, 0, 4). Changing one needs the other in view.
      Padding scrollAreaPadding = Padding.checkOut();
      scrollAreaPadding.setElementMap(elementMap);
      scrollAreaPadding.setInsets(new Insets(17, 3, 20, 0));
      scrollAreaAppearance.addChild(scrollAreaPadding);
      scrollAreaPadding.afterAdd();
      scrollAreaPadding.release();
      PaddingElement scrollAreaInnerPadding = new PaddingElement();
      scrollAreaInnerPadding.init();
      scrollAreaInnerPadding.setElementMap(elementMap);
      scrollAreaInnerPadding.setInsets(new Insets(0, 18, 0, 4));
      scrollAreaAppearance.addChild(scrollAreaInnerPadding);
      scrollAreaInnerPadding.afterAdd();
      scrollAreaInnerPadding.release();
      scrollAreaAppearance.release();
      ContainerWidget scrollContent = ContainerWidget.checkOut();
      scrollContent.setElementMap(elementMap);
      scrollContent.setStyle("tiledScroll");
      // Preferred width 415 with height 0. Each grid below sets a cell size of 38 and 10 columns
      // as both minimum and maximum, and ten 38-wide cells add up to 380, under this 415.
      scrollContent.setPrefSize(new ExtendedDimension(415, 0));
      scrollArea.addChild(scrollContent);
      scrollContent.afterAdd();
      Appearance scrollContentAppearance = scrollContent.getAppearance();
      scrollContentAppearance.setElementMap(elementMap);
      scrollContent.addChild(scrollContentAppearance);
      scrollContentAppearance.afterAdd();
      // Same split as the scroll area: a PaddingElement (10, 0, 25, 0) pads top and bottom, then a
      // Padding (0, 0, 0, 10) pads only the right side, by 10.
      PaddingElement scrollContentPadding = new PaddingElement();
      scrollContentPadding.init();
      scrollContentPadding.setElementMap(elementMap);
      scrollContentPadding.setInsets(new Insets(10, 0, 25, 0));
      scrollContentAppearance.addChild(scrollContentPadding);
      scrollContentPadding.afterAdd();
      scrollContentPadding.release();
      Padding scrollContentInnerPadding = Padding.checkOut();
      scrollContentInnerPadding.setElementMap(elementMap);
      scrollContentInnerPadding.setInsets(new Insets(0, 0, 0, 10));
      scrollContentAppearance.addChild(scrollContentInnerPadding);
      scrollContentInnerPadding.afterAdd();
      scrollContentInnerPadding.release();
      scrollContentAppearance.release();
      // Vertical layout anchored NORTH. scrollContent then receives six children in order: emotes
      // header, emotes grid, target-emotes header and grid (from helpers), smileys header and grid
      // (from helpers).
      LinearLayout scrollContentLayout = LinearLayout.checkOut();
      scrollContentLayout.setHorizontal(false);
      scrollContentLayout.setAlign(CompassAnchor.NORTH);
      scrollContent.addChild(scrollContentLayout);
      scrollContentLayout.afterAdd();
      scrollContentLayout.release();
      // Section header built inline. buildTargetEmotesHeader and buildSmileysHeader repeat this
      // exact subtree with only the translation key changed, so edits to one header need the same
      // edit in all three to keep them matching.
      ContainerWidget emotesHeader = ContainerWidget.checkOut();
      emotesHeader.setElementMap(elementMap);
      emotesHeader.setExpandable(false);
      scrollContent.addChild(emotesHeader);
      emotesHeader.afterAdd();
      Appearance emotesHeaderAppearance = emotesHeader.getAppearance();
      emotesHeaderAppearance.setElementMap(elementMap);
      emotesHeader.addChild(emotesHeaderAppearance);
      emotesHeaderAppearance.afterAdd();
      Padding emotesHeaderPadding = Padding.checkOut();
      emotesHeaderPadding.setElementMap(elementMap);
      emotesHeaderPadding.setInsets(new Insets(5, 13, 5, 13));
      emotesHeaderAppearance.addChild(emotesHeaderPadding);
      emotesHeaderPadding.afterAdd();
      emotesHeaderPadding.release();
      emotesHeaderAppearance.release();
      // The aligner WEST and the content-adapting sizer sit before the icon and label. The header
      // is also non-expandable, so its size follows its content.
      Aligner emotesHeaderAligner = new Aligner();
      emotesHeaderAligner.init();
      emotesHeaderAligner.setElementMap(elementMap);
      emotesHeaderAligner.setAlign(CompassAnchor.WEST);
      emotesHeader.addChild(emotesHeaderAligner);
      emotesHeaderAligner.afterAdd();
      emotesHeaderAligner.release();
      ContentSizer emotesHeaderSizer = new ContentSizer();
      emotesHeaderSizer.init();
      emotesHeaderSizer.setAdaptToContentSize(true);
      emotesHeader.addChild(emotesHeaderSizer);
      emotesHeaderSizer.afterAdd();
      emotesHeaderSizer.release();
      Icon emotesHeaderIcon = new Icon();
      emotesHeaderIcon.init();
      emotesHeaderIcon.setElementMap(elementMap);
      emotesHeaderIcon.setStyle("scrollTitleBar");
      // Title bar image at a fixed 390 by 29. Its positioner uses size (-2, -2) anchored WEST, the
      // same values as the close button's positioner.
      emotesHeaderIcon.setDisplaySize(new ExtendedDimension(390, 29));
      emotesHeader.addChild(emotesHeaderIcon);
      emotesHeaderIcon.afterAdd();
      Positioner emotesHeaderIconPositioner = new Positioner();
      emotesHeaderIconPositioner.init();
      emotesHeaderIconPositioner.setElementMap(elementMap);
      emotesHeaderIconPositioner.setSize(new ExtendedDimension(-2, -2));
      emotesHeaderIconPositioner.setAlign(Anchor.WEST);
      emotesHeaderIcon.addChild(emotesHeaderIconPositioner);
      emotesHeaderIconPositioner.afterAdd();
      emotesHeaderIconPositioner.release();
      emotesHeaderIcon.release();
      SelectableLabel emotesHeaderLabel = new SelectableLabel();
      emotesHeaderLabel.init();
      emotesHeaderLabel.setElementMap(elementMap);
      emotesHeaderLabel.setStyle("styledBoldWhite12");
      emotesHeaderLabel.setNonBlocking(true);
      // Same replace-with-translation construct as the window title, keyed "emote.emotes", with a
      // bold white style and nonBlocking set.
      emotesHeaderLabel.setText("%emote.emotes%".replace("%emote.emotes%", Translator.getInstance().translate("emote.emotes")));
      emotesHeader.addChild(emotesHeaderLabel);
      emotesHeaderLabel.afterAdd();
      Positioner emotesHeaderLabelPositioner = new Positioner();
      emotesHeaderLabelPositioner.init();
      emotesHeaderLabelPositioner.setElementMap(elementMap);
      emotesHeaderLabelPositioner.setAlign(Anchor.WEST);
      // Anchored WEST at size (100.0F, 2). The label's appearance is then centered and tinted by a
      // ColorElement.
      emotesHeaderLabelPositioner.setSize(new ExtendedDimension(100.0F, 2));
      emotesHeaderLabel.addChild(emotesHeaderLabelPositioner);
      emotesHeaderLabelPositioner.afterAdd();
      emotesHeaderLabelPositioner.release();
      Appearance emotesHeaderLabelAppearance = emotesHeaderLabel.getAppearance();
      emotesHeaderLabelAppearance.setElementMap(elementMap);
      ((AlignableAppearance)emotesHeaderLabelAppearance).setAlign(CompassAnchor.CENTER);
      emotesHeaderLabel.addChild(emotesHeaderLabelAppearance);
      emotesHeaderLabelAppearance.afterAdd();
      ColorElement emotesHeaderLabelColor = ColorElement.checkOut();
      emotesHeaderLabelColor.setElementMap(elementMap);
      // The same Color2 value (0.94F, 0.86F, 0.66F, 1.0F) is used for all three section labels.
      emotesHeaderLabelColor.setColor(new Color2(0.94F, 0.86F, 0.66F, 1.0F));
      emotesHeaderLabelAppearance.addChild(emotesHeaderLabelColor);
      emotesHeaderLabelColor.afterAdd();
      emotesHeaderLabelColor.release();
      emotesHeaderLabelAppearance.release();
      emotesHeaderLabel.release();
      emotesHeader.release();
      // Emotes grid. Fixed 38 by 38 cells, not horizontal, with auto ideal size and 10 columns as
      // both minimum and maximum. Its content comes from the DataBinding below, and its children
      // after that are item templates.
      GridList emotesGrid = new GridList();
      emotesGrid.init();
      emotesGrid.setElementMap(elementMap);
      emotesGrid.setCellSize(new ExtendedDimension(38, 38));
      emotesGrid.setHorizontal(false);
      emotesGrid.setAutoIdealSize(true);
      emotesGrid.setIdealSizeMinColumns(10);
      emotesGrid.setIdealSizeMaxColumns(10);
      scrollContent.addChild(emotesGrid);
      emotesGrid.afterAdd();
      Aligner emotesGridAligner = new Aligner();
      emotesGridAligner.init();
      emotesGridAligner.setElementMap(elementMap);
      emotesGridAligner.setAlign(CompassAnchor.CENTER);
      emotesGrid.addChild(emotesGridAligner);
      emotesGridAligner.afterAdd();
      emotesGridAligner.release();
      // Binds the grid's "content" attribute to field "emotes" of "emotesInventory". The other two
      // grids use the same name with "emotesWithTarget" and "smileys".
      DataBinding emotesBinding = DataBinding.checkOut();
      emotesBinding.setElementMap(elementMap);
      emotesBinding.setAttribute("content");
      emotesBinding.setName("emotesInventory");
      emotesBinding.setField("emotes");
      emotesGrid.addChild(emotesBinding);
      emotesBinding.afterAdd();
      emotesBinding.release();
      // Template for listed entries. Clicks and hovers send "emotesInventory:onClick" and
      // "emotesInventory:overSmiley" commands, and all three grids' main templates carry these
      // same two commands.
      ListItemRenderer emoteItem = new ListItemRenderer();
      emoteItem.init();
      emoteItem.setElementMap(elementMap);
      ItemClickAction clickAction = new ItemClickAction();
      clickAction.setCommand("wakfu.emotesInventory:onClick");
      emoteItem.setOnItemClick(clickAction);
      ItemOverTooltipProvider overAction = new ItemOverTooltipProvider();
      overAction.setCommand("wakfu.emotesInventory:overSmiley");
      emoteItem.setOnItemOver(overAction);
      emotesGrid.addChild(emoteItem);
      emoteItem.afterAdd();
      // The template's ConditionBlock holds only a Wrapper around a Placeholder. The empty-slot
      // template built later holds a Comparison in the same position instead.
      ConditionBlock emoteCondition = new ConditionBlock();
      emoteCondition.init();
      emoteCondition.setElementMap(elementMap);
      emoteItem.addChild(emoteCondition);
      emoteCondition.afterAdd();
      Wrapper emoteWrapper = new Wrapper();
      emoteWrapper.init();
      emoteWrapper.setElementMap(elementMap);
      emoteCondition.addChild(emoteWrapper);
      emoteWrapper.afterAdd();
      Placeholder emotePlaceholder = new Placeholder();
      emotePlaceholder.init();
      emotePlaceholder.setElementMap(elementMap);
      emoteWrapper.addChild(emotePlaceholder);
      emotePlaceholder.afterAdd();
      emotePlaceholder.release();
      emoteWrapper.release();
      emoteCondition.release();
      // One cell holds two alternatives: emotionContainer (the real emote, with popup and drag)
      // and unknownIcon. Both bind "visible" to the same isKnown field.
      ContainerWidget emoteCell = ContainerWidget.checkOut();
      emoteCell.setElementMap(elementMap);
      emoteItem.addChild(emoteCell);
      emoteCell.afterAdd();
      ContentSizer emoteCellSizer = new ContentSizer();
      emoteCellSizer.init();
      emoteCellSizer.setAdaptToContentSize(true);
      emoteCell.addChild(emoteCellSizer);
      emoteCellSizer.afterAdd();
      emoteCellSizer.release();
      // The same "emotionContainer" key is put here, in buildEmotesWithTargetPane and in
      // buildSmileysPane. It is the name used in the popup command, alongside "emoteDescPopup",
      // which buildEmoteDescPopup registers later in build.
      String emotionName = "emotionContainer";
      ContainerWidget emotionContainer = ContainerWidget.checkOut();
      emotionContainer.setElementMap(elementMap);
      if(elementMap != null && emotionName != null) {
         elementMap.put(emotionName, emotionContainer);
      }

      PopupDisplayAction popupDisplay = new PopupDisplayAction();
      popupDisplay.setCommand("popup(emoteDescPopup,emotionContainer)");
      emotionContainer.setOnPopupDisplay(popupDisplay);
      // Width 38 matches the grid's 38-wide cells. With the 32 by 32 icon inside, 38 - 32 = 6
      // leaves 3 on each side when centered.
      emotionContainer.setPrefSize(new ExtendedDimension(38, 0));
      PopupHideAction popupHide = new PopupHideAction();
      popupHide.setCommand("closePopup");
      emotionContainer.setOnPopupHide(popupHide);
      // Blocking, so this container receives input for the popup show and hide actions. The icon
      // inside it is nonBlocking.
      emotionContainer.setNonBlocking(false);
      emoteCell.addChild(emotionContainer);
      emotionContainer.afterAdd();
      // The container's "visible" attribute follows the entry's isKnown field, and the DropTarget
      // below binds "dragEnabled" to that same field.
      FieldBinding visibleBinding = new FieldBinding();
      visibleBinding.init();
      visibleBinding.setElementMap(elementMap);
      visibleBinding.setAttribute("visible");
      visibleBinding.setField("isKnown");
      emotionContainer.addChild(visibleBinding);
      visibleBinding.afterAdd();
      visibleBinding.release();
      Positioner emotionPositioner = new Positioner();
      emotionPositioner.init();
      emotionPositioner.setElementMap(elementMap);
      emotionPositioner.setAlign(Anchor.CENTER);
      emotionPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      emotionContainer.addChild(emotionPositioner);
      emotionPositioner.afterAdd();
      emotionPositioner.release();
      DropTarget dropTarget = new DropTarget();
      dropTarget.init();
      dropTarget.setElementMap(elementMap);
      emotionContainer.addChild(dropTarget);
      dropTarget.afterAdd();
      FieldBinding dragBinding = new FieldBinding();
      dragBinding.init();
      dragBinding.setElementMap(elementMap);
      dragBinding.setAttribute("dragEnabled");
      dragBinding.setField("isKnown");
      dropTarget.addChild(dragBinding);
      dragBinding.afterAdd();
      dragBinding.release();
      Icon emoteIcon = new Icon();
      emoteIcon.init();
      emoteIcon.setElementMap(elementMap);
      emoteIcon.setNonBlocking(true);
      // Shown at 32 by 32 and scaled. Its sprite's "texture" attribute is bound to the entry's
      // iconUrl field, so the picture comes from the data rather than a style.
      emoteIcon.setDisplaySize(new ExtendedDimension(32, 32));
      emoteIcon.setScaled(true);
      dropTarget.addChild(emoteIcon);
      emoteIcon.afterAdd();
      Sprite emoteSprite = Sprite.checkOut();
      emoteSprite.setElementMap(elementMap);
      emoteIcon.addChild(emoteSprite);
      emoteSprite.afterAdd();
      FieldBinding textureBinding = new FieldBinding();
      textureBinding.init();
      textureBinding.setElementMap(elementMap);
      textureBinding.setAttribute("texture");
      textureBinding.setField("iconUrl");
      emoteSprite.addChild(textureBinding);
      textureBinding.afterAdd();
      textureBinding.release();
      emoteSprite.release();
      emoteIcon.release();
      dropTarget.release();
      emotionContainer.release();
      // Fallback in the same cell, styled "iconUnknownEmote" at 32 by 32 and centered. Its own
      // "visible" binding reads isKnown too. Unlike emotionContainer's binding, buildCaptionGroup
      // hangs a ConditionBlock with an IsNotTrueCondition under it.
      Icon unknownIcon = new Icon();
      unknownIcon.init();
      unknownIcon.setElementMap(elementMap);
      unknownIcon.setStyle("iconUnknownEmote");
      unknownIcon.setExpandable(false);
      unknownIcon.setDisplaySize(new ExtendedDimension(32, 32));
      emoteCell.addChild(unknownIcon);
      unknownIcon.afterAdd();
      Aligner unknownIconAligner = new Aligner();
      unknownIconAligner.init();
      unknownIconAligner.setElementMap(elementMap);
      unknownIconAligner.setAlign(CompassAnchor.CENTER);
      unknownIcon.addChild(unknownIconAligner);
      unknownIconAligner.afterAdd();
      unknownIconAligner.release();
      Positioner unknownIconPositioner = new Positioner();
      unknownIconPositioner.init();
      unknownIconPositioner.setElementMap(elementMap);
      unknownIconPositioner.setAlign(Anchor.CENTER);
      unknownIconPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      unknownIcon.addChild(unknownIconPositioner);
      unknownIconPositioner.afterAdd();
      unknownIconPositioner.release();
      FieldBinding unknownVisibleBinding = new FieldBinding();
      unknownVisibleBinding.init();
      unknownVisibleBinding.setElementMap(elementMap);
      unknownVisibleBinding.setAttribute("visible");
      unknownVisibleBinding.setField("isKnown");
      unknownIcon.addChild(unknownVisibleBinding);
      unknownVisibleBinding.afterAdd();
      // The binding is passed as the parent, so the condition becomes the binding's child. The
      // returned element is not used. buildEmotesWithTargetPane builds the same subtree inline.
      this.buildCaptionGroup(unknownVisibleBinding);
      unknownVisibleBinding.release();
      unknownIcon.release();
      emoteCell.release();
      emoteItem.release();
      // Adds the empty-slot template to emotesGrid before the grid is released. The other two
      // grids build the same template inline.
      this.buildEmptyEmoteSlot(emotesGrid);
      emotesGrid.release();
      // These four helpers append to scrollContent after emotesGrid, continuing the vertical NORTH
      // layout order. They must run before scrollContent.release().
      this.buildTargetEmotesHeader(scrollContent);
      this.buildEmotesWithTargetPane(scrollContent);
      this.buildSmileysHeader(scrollContent);
      this.buildSmileysPane(scrollContent);
      scrollContent.release();
      scrollArea.release();
      // Added to scrollHolder after scrollArea, and before scrollHolder.release().
      this.buildEncyclopediaPane(scrollHolder);
      scrollHolder.release();
      contentContainer.release();
      contentHolder.release();
      framePanel.release();
      // Each of these four helpers adds a direct child of the window after framePanel is released.
      // The popup, which registers "emoteDescPopup", is the last child added.
      this.buildContentArea(window);
      this.buildCloseButton(window);
      this.buildHiddenSpacer(window);
      this.buildEmoteDescPopup(window);
      // Released last, after all descendants, then returned as the built tree's root.
      window.release();
      return window;
   }

   /**
    * Adds a ConditionBlock holding a IsNotTrueCondition under parent and returns that condition after it has
    * been released. It uses the top map from elementStack.
    */
   public UiElement buildCaptionGroup(UiElement parent) {
      // Takes the map from the stack rather than from a parameter, so it must run while build's
      // push is in effect.
      ElementMap elementMap = this.elementStack.peek();
      ConditionBlock condition = new ConditionBlock();
      condition.init();
      condition.setElementMap(elementMap);
      parent.addChild(condition);
      condition.afterAdd();
      IsNotTrueCondition placeholder = new IsNotTrueCondition();
      placeholder.init();
      placeholder.setElementMap(elementMap);
      condition.addChild(placeholder);
      placeholder.afterAdd();
      placeholder.release();
      condition.release();
      // Returns the ConditionBlock, not the IsNotTrueCondition inside it. build ignores the
      // returned value.
      return condition;
   }

   /**
    * Template for slots with no entry: a condition holding a Comparison and a centered,
    * non-expandable "iconEmptyEmote" icon at 32 by 32. It has no click or hover actions. The same
    * subtree is repeated inline in buildEmotesWithTargetPane and buildSmileysPane.
    */
   public UiElement buildEmptyEmoteSlot(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      ListItemRenderer item = new ListItemRenderer();
      item.init();
      item.setElementMap(elementMap);
      parent.addChild(item);
      item.afterAdd();
      ConditionBlock condition = new ConditionBlock();
      condition.init();
      condition.setElementMap(elementMap);
      item.addChild(condition);
      condition.afterAdd();
      Wrapper wrapper = new Wrapper();
      wrapper.init();
      wrapper.setElementMap(elementMap);
      condition.addChild(wrapper);
      wrapper.afterAdd();
      // Holds the place the Placeholder holds in the entry templates, inside an otherwise
      // identical ConditionBlock and Wrapper pair.
      Comparison comparison = new Comparison();
      comparison.init();
      comparison.setElementMap(elementMap);
      wrapper.addChild(comparison);
      comparison.afterAdd();
      comparison.release();
      wrapper.release();
      condition.release();
      Icon emptyIcon = new Icon();
      emptyIcon.init();
      emptyIcon.setElementMap(elementMap);
      emptyIcon.setStyle("iconEmptyEmote");
      emptyIcon.setExpandable(false);
      emptyIcon.setDisplaySize(new ExtendedDimension(32, 32));
      item.addChild(emptyIcon);
      emptyIcon.afterAdd();
      Aligner aligner = new Aligner();
      aligner.init();
      aligner.setElementMap(elementMap);
      aligner.setAlign(CompassAnchor.CENTER);
      emptyIcon.addChild(aligner);
      aligner.afterAdd();
      aligner.release();
      emptyIcon.release();
      item.release();
      return item;
   }

   /**
    * Second section header, identical in structure, sizes and color to the inline emotes header in
    * build. Only the translation key "emote.targetEmotes" differs. It returns the header after
    * release.
    */
   public UiElement buildTargetEmotesHeader(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      ContainerWidget header = ContainerWidget.checkOut();
      header.setElementMap(elementMap);
      header.setExpandable(false);
      parent.addChild(header);
      header.afterAdd();
      Appearance headerAppearance = header.getAppearance();
      headerAppearance.setElementMap(elementMap);
      header.addChild(headerAppearance);
      headerAppearance.afterAdd();
      Padding headerPadding = Padding.checkOut();
      headerPadding.setElementMap(elementMap);
      headerPadding.setInsets(new Insets(5, 13, 5, 13));
      headerAppearance.addChild(headerPadding);
      headerPadding.afterAdd();
      headerPadding.release();
      headerAppearance.release();
      Aligner headerAligner = new Aligner();
      headerAligner.init();
      headerAligner.setElementMap(elementMap);
      headerAligner.setAlign(CompassAnchor.WEST);
      header.addChild(headerAligner);
      headerAligner.afterAdd();
      headerAligner.release();
      ContentSizer headerSizer = new ContentSizer();
      headerSizer.init();
      headerSizer.setAdaptToContentSize(true);
      header.addChild(headerSizer);
      headerSizer.afterAdd();
      headerSizer.release();
      Icon headerIcon = new Icon();
      headerIcon.init();
      headerIcon.setElementMap(elementMap);
      headerIcon.setStyle("scrollTitleBar");
      headerIcon.setDisplaySize(new ExtendedDimension(390, 29));
      header.addChild(headerIcon);
      headerIcon.afterAdd();
      Positioner headerIconPositioner = new Positioner();
      headerIconPositioner.init();
      headerIconPositioner.setElementMap(elementMap);
      headerIconPositioner.setSize(new ExtendedDimension(-2, -2));
      headerIconPositioner.setAlign(Anchor.WEST);
      headerIcon.addChild(headerIconPositioner);
      headerIconPositioner.afterAdd();
      headerIconPositioner.release();
      headerIcon.release();
      SelectableLabel headerLabel = new SelectableLabel();
      headerLabel.init();
      headerLabel.setElementMap(elementMap);
      headerLabel.setStyle("styledBoldWhite12");
      headerLabel.setNonBlocking(true);
      // Same replace-with-translation construct, keyed "emote.targetEmotes".
      headerLabel.setText("%emote.targetEmotes%".replace("%emote.targetEmotes%", Translator.getInstance().translate("emote.targetEmotes")));
      header.addChild(headerLabel);
      headerLabel.afterAdd();
      Positioner labelPositioner = new Positioner();
      labelPositioner.init();
      labelPositioner.setElementMap(elementMap);
      labelPositioner.setAlign(Anchor.WEST);
      labelPositioner.setSize(new ExtendedDimension(100.0F, 2));
      headerLabel.addChild(labelPositioner);
      labelPositioner.afterAdd();
      labelPositioner.release();
      Appearance labelAppearance = headerLabel.getAppearance();
      labelAppearance.setElementMap(elementMap);
      ((AlignableAppearance)labelAppearance).setAlign(CompassAnchor.CENTER);
      headerLabel.addChild(labelAppearance);
      labelAppearance.afterAdd();
      ColorElement labelColor = ColorElement.checkOut();
      labelColor.setElementMap(elementMap);
      labelColor.setColor(new Color2(0.94F, 0.86F, 0.66F, 1.0F));
      labelAppearance.addChild(labelColor);
      labelColor.afterAdd();
      labelColor.release();
      labelAppearance.release();
      headerLabel.release();
      header.release();
      return header;
   }

   /**
    * Grid of emotes with a target. It copies the emotes grid element for element: same cell size,
    * columns, commands, cell structure, visibility and drag bindings, and empty-slot template. It
    * differs only in the bound field "emotesWithTarget" and in building the caption group inline.
    */
   public UiElement buildEmotesWithTargetPane(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      GridList grid = new GridList();
      grid.init();
      grid.setElementMap(elementMap);
      grid.setCellSize(new ExtendedDimension(38, 38));
      grid.setHorizontal(false);
      grid.setAutoIdealSize(true);
      grid.setIdealSizeMinColumns(10);
      grid.setIdealSizeMaxColumns(10);
      parent.addChild(grid);
      grid.afterAdd();
      Aligner gridAligner = new Aligner();
      gridAligner.init();
      gridAligner.setElementMap(elementMap);
      gridAligner.setAlign(CompassAnchor.CENTER);
      grid.addChild(gridAligner);
      gridAligner.afterAdd();
      gridAligner.release();
      DataBinding contentBinding = DataBinding.checkOut();
      contentBinding.setElementMap(elementMap);
      contentBinding.setAttribute("content");
      contentBinding.setName("emotesInventory");
      // Reads "emotesWithTarget" from the same "emotesInventory" source the other grids use.
      contentBinding.setField("emotesWithTarget");
      grid.addChild(contentBinding);
      contentBinding.afterAdd();
      contentBinding.release();
      ListItemRenderer item = new ListItemRenderer();
      item.init();
      item.setElementMap(elementMap);
      ItemClickAction clickAction = new ItemClickAction();
      clickAction.setCommand("wakfu.emotesInventory:onClick");
      item.setOnItemClick(clickAction);
      ItemOverTooltipProvider overAction = new ItemOverTooltipProvider();
      overAction.setCommand("wakfu.emotesInventory:overSmiley");
      item.setOnItemOver(overAction);
      grid.addChild(item);
      item.afterAdd();
      ConditionBlock condition = new ConditionBlock();
      condition.init();
      condition.setElementMap(elementMap);
      item.addChild(condition);
      condition.afterAdd();
      Wrapper wrapper = new Wrapper();
      wrapper.init();
      wrapper.setElementMap(elementMap);
      condition.addChild(wrapper);
      wrapper.afterAdd();
      Placeholder placeholder = new Placeholder();
      placeholder.init();
      placeholder.setElementMap(elementMap);
      wrapper.addChild(placeholder);
      placeholder.afterAdd();
      placeholder.release();
      wrapper.release();
      condition.release();
      ContainerWidget cell = ContainerWidget.checkOut();
      cell.setElementMap(elementMap);
      item.addChild(cell);
      cell.afterAdd();
      ContentSizer cellSizer = new ContentSizer();
      cellSizer.init();
      cellSizer.setAdaptToContentSize(true);
      cell.addChild(cellSizer);
      cellSizer.afterAdd();
      cellSizer.release();
      // Registers a second element under "emotionContainer", the same key the emotes grid used.
      String emotionName = "emotionContainer";
      ContainerWidget emotionContainer = ContainerWidget.checkOut();
      emotionContainer.setElementMap(elementMap);
      if(elementMap != null && emotionName != null) {
         elementMap.put(emotionName, emotionContainer);
      }

      PopupDisplayAction popupDisplay = new PopupDisplayAction();
      popupDisplay.setCommand("popup(emoteDescPopup,emotionContainer)");
      emotionContainer.setOnPopupDisplay(popupDisplay);
      emotionContainer.setPrefSize(new ExtendedDimension(38, 0));
      PopupHideAction popupHide = new PopupHideAction();
      popupHide.setCommand("closePopup");
      emotionContainer.setOnPopupHide(popupHide);
      emotionContainer.setNonBlocking(false);
      cell.addChild(emotionContainer);
      emotionContainer.afterAdd();
      FieldBinding visibleBinding = new FieldBinding();
      visibleBinding.init();
      visibleBinding.setElementMap(elementMap);
      visibleBinding.setAttribute("visible");
      visibleBinding.setField("isKnown");
      emotionContainer.addChild(visibleBinding);
      visibleBinding.afterAdd();
      visibleBinding.release();
      Positioner emotionPositioner = new Positioner();
      emotionPositioner.init();
      emotionPositioner.setElementMap(elementMap);
      emotionPositioner.setAlign(Anchor.CENTER);
      emotionPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      emotionContainer.addChild(emotionPositioner);
      emotionPositioner.afterAdd();
      emotionPositioner.release();
      DropTarget dropTarget = new DropTarget();
      dropTarget.init();
      dropTarget.setElementMap(elementMap);
      emotionContainer.addChild(dropTarget);
      dropTarget.afterAdd();
      FieldBinding dragBinding = new FieldBinding();
      dragBinding.init();
      dragBinding.setElementMap(elementMap);
      dragBinding.setAttribute("dragEnabled");
      dragBinding.setField("isKnown");
      dropTarget.addChild(dragBinding);
      dragBinding.afterAdd();
      dragBinding.release();
      Icon icon = new Icon();
      icon.init();
      icon.setElementMap(elementMap);
      icon.setNonBlocking(true);
      icon.setDisplaySize(new ExtendedDimension(32, 32));
      icon.setScaled(true);
      dropTarget.addChild(icon);
      icon.afterAdd();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap);
      icon.addChild(sprite);
      sprite.afterAdd();
      FieldBinding textureBinding = new FieldBinding();
      textureBinding.init();
      textureBinding.setElementMap(elementMap);
      textureBinding.setAttribute("texture");
      textureBinding.setField("iconUrl");
      sprite.addChild(textureBinding);
      textureBinding.afterAdd();
      textureBinding.release();
      sprite.release();
      icon.release();
      dropTarget.release();
      emotionContainer.release();
      Icon unknownIcon = new Icon();
      unknownIcon.init();
      unknownIcon.setElementMap(elementMap);
      unknownIcon.setStyle("iconUnknownEmote");
      unknownIcon.setExpandable(false);
      unknownIcon.setDisplaySize(new ExtendedDimension(32, 32));
      cell.addChild(unknownIcon);
      unknownIcon.afterAdd();
      Aligner unknownIconAligner = new Aligner();
      unknownIconAligner.init();
      unknownIconAligner.setElementMap(elementMap);
      unknownIconAligner.setAlign(CompassAnchor.CENTER);
      unknownIcon.addChild(unknownIconAligner);
      unknownIconAligner.afterAdd();
      unknownIconAligner.release();
      Positioner unknownIconPositioner = new Positioner();
      unknownIconPositioner.init();
      unknownIconPositioner.setElementMap(elementMap);
      unknownIconPositioner.setAlign(Anchor.CENTER);
      unknownIconPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      unknownIcon.addChild(unknownIconPositioner);
      unknownIconPositioner.afterAdd();
      unknownIconPositioner.release();
      FieldBinding unknownVisibleBinding = new FieldBinding();
      unknownVisibleBinding.init();
      unknownVisibleBinding.setElementMap(elementMap);
      unknownVisibleBinding.setAttribute("visible");
      unknownVisibleBinding.setField("isKnown");
      unknownIcon.addChild(unknownVisibleBinding);
      unknownVisibleBinding.afterAdd();
      // Inline copy of buildCaptionGroup: a ConditionBlock holding an IsNotTrueCondition, attached
      // under the unknown icon's visibility binding.
      ConditionBlock unknownCondition = new ConditionBlock();
      unknownCondition.init();
      unknownCondition.setElementMap(elementMap);
      unknownVisibleBinding.addChild(unknownCondition);
      unknownCondition.afterAdd();
      IsNotTrueCondition unknownPlaceholder = new IsNotTrueCondition();
      unknownPlaceholder.init();
      unknownPlaceholder.setElementMap(elementMap);
      unknownCondition.addChild(unknownPlaceholder);
      unknownPlaceholder.afterAdd();
      unknownPlaceholder.release();
      unknownCondition.release();
      unknownVisibleBinding.release();
      unknownIcon.release();
      cell.release();
      item.release();
      // Inline copy of buildEmptyEmoteSlot, kept as the grid's last template.
      ListItemRenderer emptyItem = new ListItemRenderer();
      emptyItem.init();
      emptyItem.setElementMap(elementMap);
      grid.addChild(emptyItem);
      emptyItem.afterAdd();
      ConditionBlock emptyCondition = new ConditionBlock();
      emptyCondition.init();
      emptyCondition.setElementMap(elementMap);
      emptyItem.addChild(emptyCondition);
      emptyCondition.afterAdd();
      Wrapper emptyWrapper = new Wrapper();
      emptyWrapper.init();
      emptyWrapper.setElementMap(elementMap);
      emptyCondition.addChild(emptyWrapper);
      emptyWrapper.afterAdd();
      Comparison emptyComparison = new Comparison();
      emptyComparison.init();
      emptyComparison.setElementMap(elementMap);
      emptyWrapper.addChild(emptyComparison);
      emptyComparison.afterAdd();
      emptyComparison.release();
      emptyWrapper.release();
      emptyCondition.release();
      Icon emptyIcon = new Icon();
      emptyIcon.init();
      emptyIcon.setElementMap(elementMap);
      emptyIcon.setStyle("iconEmptyEmote");
      emptyIcon.setExpandable(false);
      emptyIcon.setDisplaySize(new ExtendedDimension(32, 32));
      emptyItem.addChild(emptyIcon);
      emptyIcon.afterAdd();
      Aligner emptyIconAligner = new Aligner();
      emptyIconAligner.init();
      emptyIconAligner.setElementMap(elementMap);
      emptyIconAligner.setAlign(CompassAnchor.CENTER);
      emptyIcon.addChild(emptyIconAligner);
      emptyIconAligner.afterAdd();
      emptyIconAligner.release();
      emptyIcon.release();
      emptyItem.release();
      grid.release();
      return grid;
   }

   /**
    * Third section header, identical in structure to the other two, with the translation key
    * "emote.smileys".
    */
   public UiElement buildSmileysHeader(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      ContainerWidget header = ContainerWidget.checkOut();
      header.setElementMap(elementMap);
      header.setExpandable(false);
      parent.addChild(header);
      header.afterAdd();
      Appearance headerAppearance = header.getAppearance();
      headerAppearance.setElementMap(elementMap);
      header.addChild(headerAppearance);
      headerAppearance.afterAdd();
      Padding headerPadding = Padding.checkOut();
      headerPadding.setElementMap(elementMap);
      headerPadding.setInsets(new Insets(5, 13, 5, 13));
      headerAppearance.addChild(headerPadding);
      headerPadding.afterAdd();
      headerPadding.release();
      headerAppearance.release();
      Aligner headerAligner = new Aligner();
      headerAligner.init();
      headerAligner.setElementMap(elementMap);
      headerAligner.setAlign(CompassAnchor.WEST);
      header.addChild(headerAligner);
      headerAligner.afterAdd();
      headerAligner.release();
      ContentSizer headerSizer = new ContentSizer();
      headerSizer.init();
      headerSizer.setAdaptToContentSize(true);
      header.addChild(headerSizer);
      headerSizer.afterAdd();
      headerSizer.release();
      Icon headerIcon = new Icon();
      headerIcon.init();
      headerIcon.setElementMap(elementMap);
      headerIcon.setStyle("scrollTitleBar");
      headerIcon.setDisplaySize(new ExtendedDimension(390, 29));
      header.addChild(headerIcon);
      headerIcon.afterAdd();
      Positioner headerIconPositioner = new Positioner();
      headerIconPositioner.init();
      headerIconPositioner.setElementMap(elementMap);
      headerIconPositioner.setSize(new ExtendedDimension(-2, -2));
      headerIconPositioner.setAlign(Anchor.WEST);
      headerIcon.addChild(headerIconPositioner);
      headerIconPositioner.afterAdd();
      headerIconPositioner.release();
      headerIcon.release();
      SelectableLabel headerLabel = new SelectableLabel();
      headerLabel.init();
      headerLabel.setElementMap(elementMap);
      headerLabel.setStyle("styledBoldWhite12");
      headerLabel.setNonBlocking(true);
      headerLabel.setText("%emote.smileys%".replace("%emote.smileys%", Translator.getInstance().translate("emote.smileys")));
      header.addChild(headerLabel);
      headerLabel.afterAdd();
      Positioner labelPositioner = new Positioner();
      labelPositioner.init();
      labelPositioner.setElementMap(elementMap);
      labelPositioner.setAlign(Anchor.WEST);
      labelPositioner.setSize(new ExtendedDimension(100.0F, 2));
      headerLabel.addChild(labelPositioner);
      labelPositioner.afterAdd();
      labelPositioner.release();
      Appearance labelAppearance = headerLabel.getAppearance();
      labelAppearance.setElementMap(elementMap);
      ((AlignableAppearance)labelAppearance).setAlign(CompassAnchor.CENTER);
      headerLabel.addChild(labelAppearance);
      labelAppearance.afterAdd();
      ColorElement labelColor = ColorElement.checkOut();
      labelColor.setElementMap(elementMap);
      labelColor.setColor(new Color2(0.94F, 0.86F, 0.66F, 1.0F));
      labelAppearance.addChild(labelColor);
      labelColor.afterAdd();
      labelColor.release();
      labelAppearance.release();
      headerLabel.release();
      header.release();
      return header;
   }

   /**
    * Smileys grid. It uses three item templates instead of one cell with two alternatives. The
    * known template tests isKnown in its condition, the unknown template tests the opposite, and
    * the last template is the empty slot.
    */
   public UiElement buildSmileysPane(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      GridList grid = new GridList();
      grid.init();
      grid.setElementMap(elementMap);
      grid.setCellSize(new ExtendedDimension(38, 38));
      grid.setHorizontal(false);
      grid.setAutoIdealSize(true);
      grid.setIdealSizeMinColumns(10);
      grid.setIdealSizeMaxColumns(10);
      parent.addChild(grid);
      grid.afterAdd();
      Aligner gridAligner = new Aligner();
      gridAligner.init();
      gridAligner.setElementMap(elementMap);
      gridAligner.setAlign(CompassAnchor.CENTER);
      grid.addChild(gridAligner);
      gridAligner.afterAdd();
      gridAligner.release();
      DataBinding contentBinding = DataBinding.checkOut();
      contentBinding.setElementMap(elementMap);
      contentBinding.setAttribute("content");
      contentBinding.setName("emotesInventory");
      // Reads the "smileys" field of "emotesInventory".
      contentBinding.setField("smileys");
      grid.addChild(contentBinding);
      contentBinding.afterAdd();
      contentBinding.release();
      ListItemRenderer item = new ListItemRenderer();
      item.init();
      item.setElementMap(elementMap);
      ItemClickAction clickAction = new ItemClickAction();
      clickAction.setCommand("wakfu.emotesInventory:onClick");
      item.setOnItemClick(clickAction);
      ItemOverTooltipProvider overAction = new ItemOverTooltipProvider();
      overAction.setCommand("wakfu.emotesInventory:overSmiley");
      item.setOnItemOver(overAction);
      grid.addChild(item);
      item.afterAdd();
      ConditionBlock condition = new ConditionBlock();
      condition.init();
      condition.setElementMap(elementMap);
      item.addChild(condition);
      condition.afterAdd();
      // The known template's condition is an AND of a Placeholder wrapper and a IsTrueCondition on
      // "isKnown". The unknown template below pairs the same Placeholder with a IsNotTrueCondition on
      // "isKnown".
      AndCondition andCondition = new AndCondition();
      andCondition.init();
      andCondition.setElementMap(elementMap);
      condition.addChild(andCondition);
      andCondition.afterAdd();
      Wrapper wrapper = new Wrapper();
      wrapper.init();
      wrapper.setElementMap(elementMap);
      andCondition.addChild(wrapper);
      wrapper.afterAdd();
      Placeholder placeholder = new Placeholder();
      placeholder.init();
      placeholder.setElementMap(elementMap);
      wrapper.addChild(placeholder);
      placeholder.afterAdd();
      placeholder.release();
      wrapper.release();
      // The Wrapper is pointed at "isKnown" so the IsTrueCondition inside it tests that field. The
      // unknown template's wrapper uses the same field with IsNotTrueCondition.
      Wrapper knownWrapper = new Wrapper();
      knownWrapper.init();
      knownWrapper.setElementMap(elementMap);
      knownWrapper.setField("isKnown");
      andCondition.addChild(knownWrapper);
      knownWrapper.afterAdd();
      IsTrueCondition knownComparison = new IsTrueCondition();
      knownComparison.init();
      knownComparison.setElementMap(elementMap);
      knownWrapper.addChild(knownComparison);
      knownComparison.afterAdd();
      knownComparison.release();
      knownWrapper.release();
      andCondition.release();
      condition.release();
      String emotionName = "emotionContainer";
      ContainerWidget emotionContainer = ContainerWidget.checkOut();
      emotionContainer.setElementMap(elementMap);
      if(elementMap != null && emotionName != null) {
         elementMap.put(emotionName, emotionContainer);
      }

      PopupDisplayAction popupDisplay = new PopupDisplayAction();
      popupDisplay.setCommand("popup(emoteDescPopup,emotionContainer)");
      emotionContainer.setOnPopupDisplay(popupDisplay);
      emotionContainer.setPrefSize(new ExtendedDimension(38, 0));
      PopupHideAction popupHide = new PopupHideAction();
      popupHide.setCommand("closePopup");
      emotionContainer.setOnPopupHide(popupHide);
      emotionContainer.setNonBlocking(false);
      // Here emotionContainer is attached directly to the item with no ContainerWidget cell and no
      // ContentSizer. It has no visibility or drag binding either, since its template condition
      // already covers "isKnown".
      item.addChild(emotionContainer);
      emotionContainer.afterAdd();
      DropTarget dropTarget = new DropTarget();
      dropTarget.init();
      dropTarget.setElementMap(elementMap);
      emotionContainer.addChild(dropTarget);
      dropTarget.afterAdd();
      Icon icon = new Icon();
      icon.init();
      icon.setElementMap(elementMap);
      icon.setNonBlocking(true);
      icon.setDisplaySize(new ExtendedDimension(32, 32));
      icon.setScaled(true);
      dropTarget.addChild(icon);
      icon.afterAdd();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap);
      icon.addChild(sprite);
      sprite.afterAdd();
      FieldBinding textureBinding = new FieldBinding();
      textureBinding.init();
      textureBinding.setElementMap(elementMap);
      textureBinding.setAttribute("texture");
      textureBinding.setField("iconUrl");
      sprite.addChild(textureBinding);
      textureBinding.afterAdd();
      textureBinding.release();
      sprite.release();
      icon.release();
      dropTarget.release();
      emotionContainer.release();
      item.release();
      // Unknown smileys template. It carries only the hover command, so an unknown smiley still
      // feeds the "overSmiley" hover but has no click action.
      ListItemRenderer unknownItem = new ListItemRenderer();
      unknownItem.init();
      unknownItem.setElementMap(elementMap);
      ItemOverTooltipProvider unknownOverAction = new ItemOverTooltipProvider();
      unknownOverAction.setCommand("wakfu.emotesInventory:overSmiley");
      unknownItem.setOnItemOver(unknownOverAction);
      grid.addChild(unknownItem);
      unknownItem.afterAdd();
      ConditionBlock unknownCondition = new ConditionBlock();
      unknownCondition.init();
      unknownCondition.setElementMap(elementMap);
      unknownItem.addChild(unknownCondition);
      unknownCondition.afterAdd();
      AndCondition unknownAndCondition = new AndCondition();
      unknownAndCondition.init();
      unknownAndCondition.setElementMap(elementMap);
      unknownCondition.addChild(unknownAndCondition);
      unknownAndCondition.afterAdd();
      Wrapper unknownWrapper = new Wrapper();
      unknownWrapper.init();
      unknownWrapper.setElementMap(elementMap);
      unknownAndCondition.addChild(unknownWrapper);
      unknownWrapper.afterAdd();
      Placeholder unknownPlaceholder = new Placeholder();
      unknownPlaceholder.init();
      unknownPlaceholder.setElementMap(elementMap);
      unknownWrapper.addChild(unknownPlaceholder);
      unknownPlaceholder.afterAdd();
      unknownPlaceholder.release();
      unknownWrapper.release();
      Wrapper unknownKnownWrapper = new Wrapper();
      unknownKnownWrapper.init();
      unknownKnownWrapper.setElementMap(elementMap);
      unknownKnownWrapper.setField("isKnown");
      unknownAndCondition.addChild(unknownKnownWrapper);
      unknownKnownWrapper.afterAdd();
      IsNotTrueCondition unknownKnownPlaceholder = new IsNotTrueCondition();
      unknownKnownPlaceholder.init();
      unknownKnownPlaceholder.setElementMap(elementMap);
      unknownKnownWrapper.addChild(unknownKnownPlaceholder);
      unknownKnownPlaceholder.afterAdd();
      unknownKnownPlaceholder.release();
      unknownKnownWrapper.release();
      unknownAndCondition.release();
      unknownCondition.release();
      // Plain "iconUnknownEmote" icon, centered by an aligner. It has no positioner and no isKnown
      // binding, because the template's AND condition already tests isKnown.
      Icon unknownIcon = new Icon();
      unknownIcon.init();
      unknownIcon.setElementMap(elementMap);
      unknownIcon.setStyle("iconUnknownEmote");
      unknownIcon.setExpandable(false);
      unknownIcon.setDisplaySize(new ExtendedDimension(32, 32));
      unknownItem.addChild(unknownIcon);
      unknownIcon.afterAdd();
      Aligner unknownIconAligner = new Aligner();
      unknownIconAligner.init();
      unknownIconAligner.setElementMap(elementMap);
      unknownIconAligner.setAlign(CompassAnchor.CENTER);
      unknownIcon.addChild(unknownIconAligner);
      unknownIconAligner.afterAdd();
      unknownIconAligner.release();
      unknownIcon.release();
      unknownItem.release();
      // Empty-slot template, the same as buildEmptyEmoteSlot, added last to the smileys grid.
      ListItemRenderer emptyItem = new ListItemRenderer();
      emptyItem.init();
      emptyItem.setElementMap(elementMap);
      grid.addChild(emptyItem);
      emptyItem.afterAdd();
      ConditionBlock emptyCondition = new ConditionBlock();
      emptyCondition.init();
      emptyCondition.setElementMap(elementMap);
      emptyItem.addChild(emptyCondition);
      emptyCondition.afterAdd();
      Wrapper emptyWrapper = new Wrapper();
      emptyWrapper.init();
      emptyWrapper.setElementMap(elementMap);
      emptyCondition.addChild(emptyWrapper);
      emptyWrapper.afterAdd();
      Comparison emptyComparison = new Comparison();
      emptyComparison.init();
      emptyComparison.setElementMap(elementMap);
      emptyWrapper.addChild(emptyComparison);
      emptyComparison.afterAdd();
      emptyComparison.release();
      emptyWrapper.release();
      emptyCondition.release();
      Icon emptyIcon = new Icon();
      emptyIcon.init();
      emptyIcon.setElementMap(elementMap);
      emptyIcon.setStyle("iconEmptyEmote");
      emptyIcon.setExpandable(false);
      emptyIcon.setDisplaySize(new ExtendedDimension(32, 32));
      emptyItem.addChild(emptyIcon);
      emptyIcon.afterAdd();
      Aligner emptyIconAligner = new Aligner();
      emptyIconAligner.init();
      emptyIconAligner.setElementMap(elementMap);
      emptyIconAligner.setAlign(CompassAnchor.CENTER);
      emptyIcon.addChild(emptyIconAligner);
      emptyIconAligner.afterAdd();
      emptyIconAligner.release();
      emptyIcon.release();
      emptyItem.release();
      grid.release();
      return grid;
   }

   /**
    * Non-blocking "EncyclopediaPane" container, so it does not take input for the scroll area it
    * is added beside. It is anchored CENTER at a fixed 454 by 540, with offsets of -10 in x and 1
    * in y.
    */
   public UiElement buildEncyclopediaPane(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      ContainerWidget pane = ContainerWidget.checkOut();
      pane.setElementMap(elementMap);
      pane.setStyle("EncyclopediaPane");
      pane.setNonBlocking(true);
      parent.addChild(pane);
      pane.afterAdd();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setAlign(Anchor.CENTER);
      positioner.setSize(new ExtendedDimension(454, 540));
      positioner.setXOffset(-10);
      positioner.setYOffset(1);
      pane.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      pane.release();
      return pane;
   }

   /**
    * Adds to the window a plain container whose only child is a Positioner sized (100.0F, 100.0F),
    * the same values as the background positioner.
    */
   public UiElement buildContentArea(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      ContainerWidget panel = ContainerWidget.checkOut();
      panel.setElementMap(elementMap);
      parent.addChild(panel);
      panel.afterAdd();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      panel.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      panel.release();
      return panel;
   }

   /**
    * Non-expandable "close" button. Its click sends the "unloadDialog" command. It is anchored
    * NORTH_EAST at size (-2, -2) with offsets of -18 in x and -12 in y.
    */
   public UiElement buildCloseButton(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      ButtonWidget button = new ButtonWidget();
      button.init();
      button.setElementMap(elementMap);
      button.setStyle("close");
      button.setExpandable(false);
      ClickAction clickAction = new ClickAction();
      clickAction.setCommand("unloadDialog");
      button.setOnClick(clickAction);
      parent.addChild(button);
      button.afterAdd();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setSize(new ExtendedDimension(-2, -2));
      positioner.setAlign(Anchor.NORTH_EAST);
      positioner.setXOffset(-18);
      positioner.setYOffset(-12);
      button.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      button.release();
      return button;
   }

   /**
    * Adds to the window a bare Positioner, sized (-2, -2), anchored WEST and with
    * setInitValue(true). It has no widget of its own.
    */
   public UiElement buildHiddenSpacer(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setSize(new ExtendedDimension(-2, -2));
      positioner.setInitValue(true);
      positioner.setAlign(Anchor.WEST);
      parent.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      return positioner;
   }

   /**
    * Popup registered as "emoteDescPopup", the name used in the grids'
    * "popup(emoteDescPopup,emotionContainer)" commands. Like the other names, it is registered
    * only when the map is non-null.
    */
   public UiElement buildEmoteDescPopup(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      String popupName = "emoteDescPopup";
      Popup popup = new Popup();
      popup.init();
      popup.setElementMap(elementMap);
      if(elementMap != null && popupName != null) {
         elementMap.put(popupName, popup);
      }

      // Anchored NORTH_WEST with its hot spot at NORTH_EAST. Both values are set before the popup
      // is added to the window.
      popup.setAlign(CompassAnchor.NORTH_WEST);
      popup.setHotSpotPosition(CompassAnchor.NORTH_EAST);
      parent.addChild(popup);
      popup.afterAdd();
      ContainerWidget panel = ContainerWidget.checkOut();
      panel.setElementMap(elementMap);
      // Preferred size 10 by 0 with the "popup" style. Its vertical NORTH layout holds a single
      // label.
      panel.setPrefSize(new ExtendedDimension(10, 0));
      panel.setStyle("popup");
      popup.addChild(panel);
      panel.afterAdd();
      LinearLayout layout = LinearLayout.checkOut();
      layout.setAlign(CompassAnchor.NORTH);
      layout.setHorizontal(false);
      panel.addChild(layout);
      layout.afterAdd();
      layout.release();
      SelectableLabel label = new SelectableLabel();
      label.init();
      label.setElementMap(elementMap);
      label.setStyle("white");
      panel.addChild(label);
      label.afterAdd();
      Appearance labelAppearance = label.getAppearance();
      labelAppearance.setElementMap(elementMap);
      ((AlignableAppearance)labelAppearance).setAlignment(CompassAnchor.WEST);
      label.addChild(labelAppearance);
      labelAppearance.afterAdd();
      labelAppearance.release();
      DataBinding descriptionBinding = DataBinding.checkOut();
      descriptionBinding.setElementMap(elementMap);
      // The label's "text" comes from the "description" field of the data named "overSmiley". That
      // name matches the suffix of the "emotesInventory:overSmiley" hover command set on the grid
      // items.
      descriptionBinding.setName("overSmiley");
      descriptionBinding.setAttribute("text");
      descriptionBinding.setField("description");
      label.addChild(descriptionBinding);
      descriptionBinding.afterAdd();
      descriptionBinding.release();
      label.release();
      panel.release();
      popup.release();
      return popup;
   }
}
