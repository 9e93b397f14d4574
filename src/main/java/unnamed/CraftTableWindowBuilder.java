/*
 * Builds the element tree of a crafting window in one pass and returns its root. The window holds
 * a framed panel with a title bar and a content area. The content area has a header with the
 * craft's icon, name, experience bars and an optional book button, a scrollable inventory grid,
 * and an ingredient list with a craft-count field and circular progress and start controls. build
 * creates the top levels itself and calls the public add... helpers for deeper parts; each helper
 * takes the parent to attach to and reads the element map from the top of elementStack, which
 * build pushes first. Added elements follow one order: obtain, configure, addChild to the parent,
 * afterAdd, build their own children, release. Data enters through binding children named after
 * sources or fields, and user actions leave through callback script strings, some of which pass
 * element names that the builder registers with putNamed.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Keeps state across calls. Each build overwrites context and pushes its map, so a reused builder
 * keeps earlier maps below the top of elementStack, and the helpers see the map of the most recent
 * build. The helpers are public and can be called alone, but only after at least one build:
 * java.util.Stack.peek throws EmptyStackException on an empty stack.
 */
public class CraftTableWindowBuilder implements WindowBuilder {

   /**
    * Element maps pushed by build. The helpers read only the top entry with peek and neither push
    * nor pop, so within one build they attach to the same map that build hands to its own
    * elements.
    */
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();
   /**
    * Registry given to the latest build call; each call overwrites it.
    */
   private ElementMapRegistry context;
   
   /**
    * Builds the whole window under elementMap and returns the root Window. The window's children
    * are a sizer, a filler panel, the framed panel, and then the background, close button and east
    * positioner added at the end. When elementMap is null the guarded putNamed calls are skipped,
    * so none of the names that callback scripts pass is registered, and the null is still handed
    * to each setElementMap call.
    */
   @Override
   public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
      this.context = context;
      // The push must come before any helper runs, because the helpers get the map back through
      // elementStack.peek() instead of as a parameter.
      this.elementStack.push(elementMap);
      
      // Elements are obtained in two ways here: new followed by init, or a static checkOut with no
      // init call. The choice follows the type; for example Window, Positioner and BasicLabel use
      // new, while ContainerWidget, Padding, DataBinding and Sprite use checkOut.
      Window window = new Window();
      window.init();
      window.setElementMap(elementMap);
      if (elementMap != null) {
         // Registered as craftTableWindow because the item click script in addCraftGrid passes
         // craftTableWindow as an argument; that key and the script argument must stay the same
         // string.
         elementMap.putNamed("craftTableWindow", window);
      }
      // The root has no parent, so it is configured and gets afterAdd with no addChild before it;
      // all of its children are attached after that call.
      window.setPack(true);
      window.afterAdd();
      
      // First child of the window is a ContentSizer with adaptToContentSize set. The same pairing
      // is used in xpPanel, bookPanel, the grid panel, the ingredient slot and the progress
      // panels, while the sizers in itemPanel, the item drop target, ingredientPanel and the drop
      // area leave that flag unset.
      ContentSizer windowSizer = new ContentSizer();
      windowSizer.init();
      windowSizer.setAdaptToContentSize(true);
      window.addChild(windowSizer);
      windowSizer.afterAdd();
      // Leaf elements are released right after afterAdd; a parent is released only once its own
      // subtree is complete, as fillerPanel shows a few steps below.
      windowSizer.release();
      
      // Filler panel holds nothing but a full-size positioner and is added to the window before
      // the framed panel.
      ContainerWidget fillerPanel = ContainerWidget.checkOut();
      fillerPanel.setElementMap(elementMap);
      window.addChild(fillerPanel);
      fillerPanel.afterAdd();
      
      Positioner fillerPositioner = new Positioner();
      fillerPositioner.init();
      fillerPositioner.setElementMap(elementMap);
      // Both values are float literals here, while other sizes in this class are int pairs such as
      // (54, 54) or mixed such as (100F, 14); Java picks the ExtendedDimension constructor from
      // those literal types.
      fillerPositioner.setSize(new ExtendedDimension(100F, 100F));
      fillerPanel.addChild(fillerPositioner);
      fillerPositioner.afterAdd();
      fillerPositioner.release();
      
      fillerPanel.release();
      
      // Framed panel styled windowNew. In order it gets its padded appearance, a full-size
      // positioner, a vertical north-aligned layout, then titleBarHolder and contentHolder.
      ContainerWidget framePanel = ContainerWidget.checkOut();
      framePanel.setElementMap(elementMap);
      framePanel.setStyle("windowNew");
      window.addChild(framePanel);
      framePanel.afterAdd();
      
      // getAppearance returns the panel's own appearance, which is then configured and added back
      // to the same panel as a child; padding and color elements go under that appearance, not
      // under the panel. Each appearance in this class goes through this same get, configure,
      // addChild sequence.
      Appearance frameAppearance = framePanel.getAppearance();
      frameAppearance.setElementMap(elementMap);
      framePanel.addChild(frameAppearance);
      frameAppearance.afterAdd();
      
      PaddingElement framePadding = new PaddingElement();
      framePadding.init();
      framePadding.setElementMap(elementMap);
      // java.awt.Insets takes top, left, bottom, right, so the frame gets 10 above, 5 left, 12
      // below and 5 right: 10 added to the width and 22 to the height.
      framePadding.setInsets(new Insets(10, 5, 12, 5));
      frameAppearance.addChild(framePadding);
      framePadding.afterAdd();
      framePadding.release();
      
      frameAppearance.release();
      
      Positioner framePositioner = new Positioner();
      framePositioner.init();
      framePositioner.setElementMap(elementMap);
      framePositioner.setSize(new ExtendedDimension(100F, 100F));
      framePanel.addChild(framePositioner);
      framePositioner.afterAdd();
      framePositioner.release();
      
      // Vertical and aligned north; the frame children added after it are titleBarHolder and then
      // contentHolder, in that order.
      LinearLayout frameLayout = LinearLayout.checkOut();
      frameLayout.setHorizontal(false);
      frameLayout.setAlign(CompassAnchor.NORTH);
      framePanel.addChild(frameLayout);
      frameLayout.afterAdd();
      frameLayout.release();
      
      // BlockingContainer around the title bar, set non-expandable; contentHolder, the frame's
      // other content child, makes no setExpandable call.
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
      
      // Two padding types appear here: Padding from checkOut and PaddingElement from new plus
      // init. Both take java.awt.Insets and are attached under an appearance.
      Padding titleBarHolderPadding = Padding.checkOut();
      titleBarHolderPadding.setElementMap(elementMap);
      // Sides only, 10 each. The title bar inside adds 3, 20, 3, 20, so the two levels together
      // give 10 + 20 = 30 per side horizontally and 0 + 3 = 3 above and below.
      titleBarHolderPadding.setInsets(new Insets(0, 10, 0, 10));
      titleBarHolderAppearance.addChild(titleBarHolderPadding);
      titleBarHolderPadding.afterAdd();
      titleBarHolderPadding.release();
      
      titleBarHolderAppearance.release();
      
      // Title bar styled titleBar, inside the holder; it carries its own padded appearance, a
      // vertical layout and the title panel.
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
      
      // Vertical layout with no alignment call, unlike the frame, content and info layouts, which
      // also set NORTH.
      LinearLayout titleBarLayout = LinearLayout.checkOut();
      titleBarLayout.setHorizontal(false);
      titleBar.addChild(titleBarLayout);
      titleBarLayout.afterAdd();
      titleBarLayout.release();
      
      ContainerWidget titlePanel = ContainerWidget.checkOut();
      titlePanel.setElementMap(elementMap);
      titlePanel.setExpandable(false);
      titleBar.addChild(titlePanel);
      titlePanel.afterAdd();
      
      // The title is centered twice: by this Aligner on titlePanel and by the CENTER alignment set
      // on the label's own appearance below.
      Aligner titleAligner = new Aligner();
      titleAligner.init();
      titleAligner.setElementMap(elementMap);
      titleAligner.setAlign(CompassAnchor.CENTER);
      titlePanel.addChild(titleAligner);
      titleAligner.afterAdd();
      titleAligner.release();
      
      BasicLabel titleLabel = new BasicLabel();
      titleLabel.init();
      titleLabel.setElementMap(elementMap);
      titleLabel.setStyle("StyledBold16White");
      titleLabel.setNonBlocking(true);
      titlePanel.addChild(titleLabel);
      titleLabel.afterAdd();
      
      Appearance titleLabelAppearance = titleLabel.getAppearance();
      titleLabelAppearance.setElementMap(elementMap);
      // The cast assumes a BasicLabel's appearance is an AlignableAppearance; otherwise Java
      // throws ClassCastException here, before the label gets its appearance child.
      AlignableAppearance titleLabelAlignment = (AlignableAppearance) titleLabelAppearance;
      titleLabelAlignment.setAlignment(CompassAnchor.CENTER);
      titleLabel.addChild(titleLabelAppearance);
      titleLabelAppearance.afterAdd();
      titleLabelAppearance.release();
      
      // Unlike the craft bindings further on, this one sets neither the local flag nor a field:
      // the label's text attribute is bound straight to the source named craftTableName.
      DataBinding titleBinding = DataBinding.checkOut();
      titleBinding.setElementMap(elementMap);
      titleBinding.setAttribute("text");
      titleBinding.setName("craftTableName");
      titleLabel.addChild(titleBinding);
      titleBinding.afterAdd();
      titleBinding.release();
      
      // Innermost first: the label, then its panel, the title bar and the holder, each released
      // only after its last child is attached.
      titleLabel.release();
      titlePanel.release();
      titleBar.release();
      titleBarHolder.release();
      
      // contentHolder only carries side padding; everything visible in the content area sits in
      // contentContainer and contentPanel inside it.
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
      // Sides only, 12 each; with the frame's 5 per side the two levels add 17 per side around the
      // content.
      contentHolderPadding.setInsets(new Insets(0, 12, 0, 12));
      contentHolderAppearance.addChild(contentHolderPadding);
      contentHolderPadding.afterAdd();
      contentHolderPadding.release();
      
      contentHolderAppearance.release();
      
      // Registered as windowContentContainer before it is added; its single child contentPanel
      // carries the header, grid and ingredient list.
      ContainerWidget contentContainer = ContainerWidget.checkOut();
      contentContainer.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("windowContentContainer", contentContainer);
      }
      contentHolder.addChild(contentContainer);
      contentContainer.afterAdd();
      
      // contentPanel's vertical layout orders three blocks added at different points: headerPanel
      // right below, then the grid and the ingredient list from addCraftGrid and addIngredientList
      // near the end of build, after headerPanel has been released.
      ContainerWidget contentPanel = ContainerWidget.checkOut();
      contentPanel.setElementMap(elementMap);
      contentContainer.addChild(contentPanel);
      contentPanel.afterAdd();
      
      LinearLayout contentLayout = LinearLayout.checkOut();
      contentLayout.setHorizontal(false);
      contentLayout.setAlign(CompassAnchor.NORTH);
      contentPanel.addChild(contentLayout);
      contentLayout.afterAdd();
      contentLayout.release();
      
      // headerLayout sets WEST alignment and no orientation, so LinearLayout's default orientation
      // applies. Its children are the passport icon, craftInfoPanel and bookPanel, in that order.
      ContainerWidget headerPanel = ContainerWidget.checkOut();
      headerPanel.setElementMap(elementMap);
      headerPanel.setExpandable(false);
      contentPanel.addChild(headerPanel);
      headerPanel.afterAdd();
      
      LinearLayout headerLayout = LinearLayout.checkOut();
      headerLayout.setAlign(CompassAnchor.WEST);
      headerPanel.addChild(headerLayout);
      headerLayout.afterAdd();
      headerLayout.release();
      
      Icon passportIcon = new Icon();
      passportIcon.init();
      passportIcon.setElementMap(elementMap);
      // Fixed 54 by 54 display size for the craft icon, non-expandable; the book icon uses 42 by
      // 42 and inventory item icons 38 by 38.
      passportIcon.setDisplaySize(new ExtendedDimension(54, 54));
      passportIcon.setExpandable(false);
      headerPanel.addChild(passportIcon);
      passportIcon.afterAdd();
      
      Sprite passportSprite = Sprite.checkOut();
      passportSprite.setElementMap(elementMap);
      passportIcon.addChild(passportSprite);
      passportSprite.afterAdd();
      
      // Local bindings in this class all name craft and pick one field of it, passportIconUrl
      // here, and texture is the Sprite attribute fed from that field.
      DataBinding passportBinding = DataBinding.checkOut();
      passportBinding.setElementMap(elementMap);
      passportBinding.setLocal(true);
      passportBinding.setName("craft");
      passportBinding.setAttribute("texture");
      passportBinding.setField("passportIconUrl");
      passportSprite.addChild(passportBinding);
      passportBinding.afterAdd();
      passportBinding.release();
      
      passportSprite.release();
      passportIcon.release();
      
      // Middle column of the header: a padded vertical north-aligned panel that holds the craft
      // name label and then xpPanel.
      ContainerWidget craftInfoPanel = ContainerWidget.checkOut();
      craftInfoPanel.setElementMap(elementMap);
      craftInfoPanel.setExpandable(false);
      headerPanel.addChild(craftInfoPanel);
      craftInfoPanel.afterAdd();
      
      Appearance craftInfoAppearance = craftInfoPanel.getAppearance();
      craftInfoAppearance.setElementMap(elementMap);
      craftInfoPanel.addChild(craftInfoAppearance);
      craftInfoAppearance.afterAdd();
      
      Padding craftInfoPadding = Padding.checkOut();
      craftInfoPadding.setElementMap(elementMap);
      // Only a 5 left inset; the other three sides get none.
      craftInfoPadding.setInsets(new Insets(0, 5, 0, 0));
      craftInfoAppearance.addChild(craftInfoPadding);
      craftInfoPadding.afterAdd();
      craftInfoPadding.release();
      
      craftInfoAppearance.release();
      
      LinearLayout craftInfoLayout = LinearLayout.checkOut();
      craftInfoLayout.setHorizontal(false);
      craftInfoLayout.setAlign(CompassAnchor.NORTH);
      craftInfoPanel.addChild(craftInfoLayout);
      craftInfoLayout.afterAdd();
      craftInfoLayout.release();
      
      BasicLabel craftNameLabel = new BasicLabel();
      craftNameLabel.init();
      craftNameLabel.setElementMap(elementMap);
      craftNameLabel.setStyle("title");
      // The same 235 is used as preferred and maximum width, with 0 as preferred height, and the
      // label is non-expandable.
      craftNameLabel.setPrefSize(new ExtendedDimension(235, 0));
      craftNameLabel.setExpandable(false);
      craftNameLabel.setMaxWidth(235);
      craftInfoPanel.addChild(craftNameLabel);
      craftNameLabel.afterAdd();
      
      Appearance craftNameAppearance = craftNameLabel.getAppearance();
      craftNameAppearance.setElementMap(elementMap);
      AlignableAppearance craftNameAlignment = (AlignableAppearance) craftNameAppearance;
      craftNameAlignment.setAlignment(CompassAnchor.WEST);
      craftNameLabel.addChild(craftNameAppearance);
      craftNameAppearance.afterAdd();
      
      Padding craftNamePadding = Padding.checkOut();
      craftNamePadding.setElementMap(elementMap);
      // 3 on the left inside the label; with craftInfoPanel's 5 that puts 8 between the column
      // edge and the name text.
      craftNamePadding.setInsets(new Insets(0, 3, 0, 0));
      craftNameAppearance.addChild(craftNamePadding);
      craftNamePadding.afterAdd();
      craftNamePadding.release();
      
      ColorElement craftNameColor = ColorElement.checkOut();
      craftNameColor.setElementMap(elementMap);
      craftNameColor.setColor(new Color2(0.25F, 0.3F, 0.32F, 1.0F));
      craftNameAppearance.addChild(craftNameColor);
      craftNameColor.afterAdd();
      craftNameColor.release();
      
      craftNameAppearance.release();
      
      DataBinding craftNameBinding = DataBinding.checkOut();
      craftNameBinding.setElementMap(elementMap);
      craftNameBinding.setAttribute("text");
      craftNameBinding.setLocal(true);
      craftNameBinding.setName("craft");
      craftNameBinding.setField("name");
      craftNameLabel.addChild(craftNameBinding);
      craftNameBinding.afterAdd();
      craftNameBinding.release();
      
      craftNameLabel.release();
      
      // White non-expandable box that holds, in order, a sizer, its padded appearance, the
      // visibility binding, the next-XP bar, the current-XP bar, a frame panel and the level
      // label.
      ContainerWidget xpPanel = ContainerWidget.checkOut();
      xpPanel.setElementMap(elementMap);
      xpPanel.setExpandable(false);
      xpPanel.setStyle("white");
      craftInfoPanel.addChild(xpPanel);
      xpPanel.afterAdd();
      
      ContentSizer xpSizer = new ContentSizer();
      xpSizer.init();
      xpSizer.setAdaptToContentSize(true);
      xpPanel.addChild(xpSizer);
      xpSizer.afterAdd();
      xpSizer.release();
      
      Appearance xpAppearance = xpPanel.getAppearance();
      xpAppearance.setElementMap(elementMap);
      xpPanel.addChild(xpAppearance);
      xpAppearance.afterAdd();
      
      PaddingElement xpPadding = new PaddingElement();
      xpPadding.init();
      xpPadding.setElementMap(elementMap);
      // 5 above and below, 6 on each side, so padding adds 12 to the width and 10 to the height of
      // the XP box.
      xpPadding.setInsets(new Insets(5, 6, 5, 6));
      xpAppearance.addChild(xpPadding);
      xpPadding.afterAdd();
      xpPadding.release();
      
      xpAppearance.release();
      
      // Visibility of the XP panel follows the craft's "isInnate" field, passed through a
      // ConditionBlock whose only child is a IsNotTrueCondition.
      DataBinding xpVisibleBinding = DataBinding.checkOut();
      xpVisibleBinding.setElementMap(elementMap);
      xpVisibleBinding.setLocal(true);
      xpVisibleBinding.setName("craft");
      xpVisibleBinding.setAttribute("visible");
      xpVisibleBinding.setField("isInnate");
      xpPanel.addChild(xpVisibleBinding);
      xpVisibleBinding.afterAdd();
      
      ConditionBlock xpVisibleCondition = new ConditionBlock();
      xpVisibleCondition.init();
      xpVisibleCondition.setElementMap(elementMap);
      xpVisibleBinding.addChild(xpVisibleCondition);
      xpVisibleCondition.afterAdd();
      
      IsNotTrueCondition xpVisiblePlaceholder = new IsNotTrueCondition();
      xpVisiblePlaceholder.init();
      xpVisiblePlaceholder.setElementMap(elementMap);
      xpVisibleCondition.addChild(xpVisiblePlaceholder);
      xpVisiblePlaceholder.afterAdd();
      xpVisiblePlaceholder.release();
      
      // Condition trees are released inner to outer: the test is released inside its block, then
      // the ConditionBlock, then the binding that owns it, the reverse of how they were nested.
      xpVisibleCondition.release();
      xpVisibleBinding.release();
      
      // Next-XP bar: decrease tween off, blocking, tween duration 1000L. Of the two XP bars it is
      // the only one that is blocking and carries popup actions; the current-XP bar added later is
      // non-blocking and has none.
      ProgressBar nextXpBar = new ProgressBar();
      nextXpBar.init();
      nextXpBar.setElementMap(elementMap);
      nextXpBar.setUseDecreaseProgressTween(false);
      nextXpBar.setStyle("XP2Wakfu");
      nextXpBar.setNonBlocking(false);
      nextXpBar.setTweenDuration(1000L);
      
      PopupDisplayAction xpPopupDisplay = new PopupDisplayAction();
      // The argument xpPopup is the key under which the popup built a few steps below is
      // registered; the two strings must match, although the popup is registered after this action
      // is attached.
      xpPopupDisplay.setCallbackScript("popup(xpPopup)");
      nextXpBar.setOnPopupDisplay(xpPopupDisplay);
      
      PopupHideAction xpPopupHide = new PopupHideAction();
      // Each popup hide action in this class runs the same closePopup script.
      xpPopupHide.setCallbackScript("closePopup");
      nextXpBar.setOnPopupHide(xpPopupHide);
      
      xpPanel.addChild(nextXpBar);
      nextXpBar.afterAdd();
      
      Popup xpPopup = new Popup();
      xpPopup.init();
      xpPopup.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("xpPopup", xpPopup);
      }
      // NORTH alignment with a SOUTH hot spot; xpPopup, the book popup, itemPopup, descIngredient,
      // nbAutoPopup and startButtonPopup all use this pair.
      xpPopup.setAlign(CompassAnchor.NORTH);
      xpPopup.setHotSpotPosition(CompassAnchor.SOUTH);
      nextXpBar.addChild(xpPopup);
      xpPopup.afterAdd();
      
      ContainerWidget xpPopupPanel = ContainerWidget.checkOut();
      xpPopupPanel.setElementMap(elementMap);
      // Preferred size 10 by 0, the value given to each popup panel in this class.
      xpPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
      xpPopupPanel.setStyle("popup");
      xpPopup.addChild(xpPopupPanel);
      xpPopupPanel.afterAdd();
      
      BasicLabel xpRatioLabel = new BasicLabel();
      xpRatioLabel.init();
      xpRatioLabel.setElementMap(elementMap);
      xpRatioLabel.setStyle("PopupInformation");
      xpPopupPanel.addChild(xpRatioLabel);
      xpRatioLabel.afterAdd();
      
      Appearance xpRatioAppearance = xpRatioLabel.getAppearance();
      xpRatioAppearance.setElementMap(elementMap);
      AlignableAppearance xpRatioAlignment = (AlignableAppearance) xpRatioAppearance;
      xpRatioAlignment.setAlignment(CompassAnchor.WEST);
      xpRatioLabel.addChild(xpRatioAppearance);
      xpRatioAppearance.afterAdd();
      xpRatioAppearance.release();
      
      DataBinding xpRatioBinding = DataBinding.checkOut();
      xpRatioBinding.setElementMap(elementMap);
      xpRatioBinding.setName("craft");
      xpRatioBinding.setLocal(true);
      xpRatioBinding.setAttribute("text");
      xpRatioBinding.setField("xpRatio");
      xpRatioLabel.addChild(xpRatioBinding);
      xpRatioBinding.afterAdd();
      xpRatioBinding.release();
      
      xpRatioLabel.release();
      
      xpPopupPanel.release();
      xpPopup.release();
      
      Positioner nextXpPositioner = new Positioner();
      nextXpPositioner.init();
      nextXpPositioner.setElementMap(elementMap);
      // Width 100F and height 14, centered, shifted 1 on x. The current-XP bar uses the same size
      // and shift; the ProgressBar frame below uses the same size with no shift.
      nextXpPositioner.setSize(new ExtendedDimension(100F, 14));
      nextXpPositioner.setAlign(Anchor.CENTER);
      nextXpPositioner.setXOffset(1);
      nextXpBar.addChild(nextXpPositioner);
      nextXpPositioner.afterAdd();
      nextXpPositioner.release();
      
      // Two bindings feed this bar from different fields: initialValue from nextXpPercentageInit
      // here and value from nextXpPercentage next; the current-XP bar gets only value, from
      // currentXpPercentage.
      DataBinding nextXpInitBinding = DataBinding.checkOut();
      nextXpInitBinding.setElementMap(elementMap);
      nextXpInitBinding.setLocal(true);
      nextXpInitBinding.setName("craft");
      nextXpInitBinding.setAttribute("initialValue");
      nextXpInitBinding.setField("nextXpPercentageInit");
      nextXpBar.addChild(nextXpInitBinding);
      nextXpInitBinding.afterAdd();
      nextXpInitBinding.release();
      
      DataBinding nextXpValueBinding = DataBinding.checkOut();
      nextXpValueBinding.setElementMap(elementMap);
      nextXpValueBinding.setLocal(true);
      nextXpValueBinding.setName("craft");
      nextXpValueBinding.setAttribute("value");
      nextXpValueBinding.setField("nextXpPercentage");
      nextXpBar.addChild(nextXpValueBinding);
      nextXpValueBinding.afterAdd();
      nextXpValueBinding.release();
      
      // nextXpPercentage drives both value and visible. For visible it passes through a
      // ConditionBlock whose child is a Placeholder, while the isInnate binding on xpPanel uses an
      // IsNotTrueCondition.
      DataBinding nextXpVisibleBinding = DataBinding.checkOut();
      nextXpVisibleBinding.setElementMap(elementMap);
      nextXpVisibleBinding.setLocal(true);
      nextXpVisibleBinding.setName("craft");
      nextXpVisibleBinding.setAttribute("visible");
      nextXpVisibleBinding.setField("nextXpPercentage");
      nextXpBar.addChild(nextXpVisibleBinding);
      nextXpVisibleBinding.afterAdd();
      
      ConditionBlock nextXpVisibleCondition = new ConditionBlock();
      nextXpVisibleCondition.init();
      nextXpVisibleCondition.setElementMap(elementMap);
      nextXpVisibleBinding.addChild(nextXpVisibleCondition);
      nextXpVisibleCondition.afterAdd();
      
      Placeholder nextXpVisiblePlaceholder = new Placeholder();
      nextXpVisiblePlaceholder.init();
      nextXpVisiblePlaceholder.setElementMap(elementMap);
      nextXpVisibleCondition.addChild(nextXpVisiblePlaceholder);
      nextXpVisiblePlaceholder.afterAdd();
      nextXpVisiblePlaceholder.release();
      
      nextXpVisibleCondition.release();
      nextXpVisibleBinding.release();
      
      nextXpBar.release();
      
      // Second bar in xpPanel: same XP2 style family and tween setup, non-blocking, no popup and
      // no visibility binding, its value bound to currentXpPercentage.
      ProgressBar currentXpBar = new ProgressBar();
      currentXpBar.init();
      currentXpBar.setElementMap(elementMap);
      currentXpBar.setUseDecreaseProgressTween(false);
      currentXpBar.setStyle("XP2");
      currentXpBar.setNonBlocking(true);
      currentXpBar.setTweenDuration(1000L);
      xpPanel.addChild(currentXpBar);
      currentXpBar.afterAdd();
      
      Positioner currentXpPositioner = new Positioner();
      currentXpPositioner.init();
      currentXpPositioner.setElementMap(elementMap);
      currentXpPositioner.setSize(new ExtendedDimension(100F, 14));
      currentXpPositioner.setAlign(Anchor.CENTER);
      currentXpPositioner.setXOffset(1);
      currentXpBar.addChild(currentXpPositioner);
      currentXpPositioner.afterAdd();
      currentXpPositioner.release();
      
      DataBinding currentXpBinding = DataBinding.checkOut();
      currentXpBinding.setElementMap(elementMap);
      currentXpBinding.setLocal(true);
      currentXpBinding.setName("craft");
      currentXpBinding.setAttribute("value");
      currentXpBinding.setField("currentXpPercentage");
      currentXpBar.addChild(currentXpBinding);
      currentXpBinding.afterAdd();
      currentXpBinding.release();
      
      currentXpBar.release();
      
      ContainerWidget progressBarFrame = ContainerWidget.checkOut();
      progressBarFrame.setElementMap(elementMap);
      progressBarFrame.setStyle("ProgressBar");
      // Preferred 0 by 11 while its positioner asks for 100F by 14, the same box as the two bars;
      // this ProgressBar-styled frame is added after both bars.
      progressBarFrame.setPrefSize(new ExtendedDimension(0, 11));
      xpPanel.addChild(progressBarFrame);
      progressBarFrame.afterAdd();
      
      Positioner progressBarFramePositioner = new Positioner();
      progressBarFramePositioner.init();
      progressBarFramePositioner.setElementMap(elementMap);
      progressBarFramePositioner.setSize(new ExtendedDimension(100F, 14));
      progressBarFramePositioner.setAlign(Anchor.CENTER);
      progressBarFrame.addChild(progressBarFramePositioner);
      progressBarFramePositioner.afterAdd();
      progressBarFramePositioner.release();
      
      progressBarFrame.release();
      
      // Level label: bold, non-expandable, non-blocking, centered by its appearance and by a
      // centered positioner shifted 1 on y, with text from the craft's levelText field.
      BasicLabel levelLabel = new BasicLabel();
      levelLabel.init();
      levelLabel.setElementMap(elementMap);
      levelLabel.setStyle("bold");
      levelLabel.setExpandable(false);
      levelLabel.setNonBlocking(true);
      xpPanel.addChild(levelLabel);
      levelLabel.afterAdd();
      
      Appearance levelAppearance = levelLabel.getAppearance();
      levelAppearance.setElementMap(elementMap);
      AlignableAppearance levelAlignment = (AlignableAppearance) levelAppearance;
      levelAlignment.setAlignment(CompassAnchor.CENTER);
      levelLabel.addChild(levelAppearance);
      levelAppearance.afterAdd();
      levelAppearance.release();
      
      Positioner levelPositioner = new Positioner();
      levelPositioner.init();
      levelPositioner.setElementMap(elementMap);
      levelPositioner.setAlign(Anchor.CENTER);
      levelPositioner.setYOffset(1);
      levelLabel.addChild(levelPositioner);
      levelPositioner.afterAdd();
      levelPositioner.release();
      
      DataBinding levelBinding = DataBinding.checkOut();
      levelBinding.setElementMap(elementMap);
      levelBinding.setAttribute("text");
      levelBinding.setLocal(true);
      levelBinding.setName("craft");
      levelBinding.setField("levelText");
      levelLabel.addChild(levelBinding);
      levelBinding.afterAdd();
      levelBinding.release();
      
      // Closes the middle column: level label, then xpPanel, then craftInfoPanel, each after its
      // last child.
      levelLabel.release();
      xpPanel.release();
      craftInfoPanel.release();
      
      // Book column of the header, with visible bound straight to the craft's hasBook field and no
      // ConditionBlock in between.
      ContainerWidget bookPanel = ContainerWidget.checkOut();
      bookPanel.setElementMap(elementMap);
      bookPanel.setExpandable(false);
      headerPanel.addChild(bookPanel);
      bookPanel.afterAdd();
      
      DataBinding bookVisibleBinding = DataBinding.checkOut();
      bookVisibleBinding.setElementMap(elementMap);
      bookVisibleBinding.setLocal(true);
      bookVisibleBinding.setName("craft");
      bookVisibleBinding.setAttribute("visible");
      bookVisibleBinding.setField("hasBook");
      bookPanel.addChild(bookVisibleBinding);
      bookVisibleBinding.afterAdd();
      bookVisibleBinding.release();
      
      // Each helper reads elementMap from elementStack and attaches to bookPanel in call order:
      // sizer, padded appearance, button, then icon, so the icon is the later sibling of the
      // button. addPaddedBookAppearance needs bookPanel to be a PlacedWidget.
      addAdaptiveContainer(bookPanel);
      addPaddedBookAppearance(bookPanel);
      addBookButton(bookPanel);
      addBookIcon(bookPanel);
      
      bookPanel.release();
      headerPanel.release();
      
      // Grid and ingredient list are attached after headerPanel, so contentPanel's children run
      // header, grid, ingredients.
      addCraftGrid(contentPanel);
      addIngredientList(contentPanel);
      
      // Releases the content chain from inner to outer after all three blocks exist.
      contentPanel.release();
      contentContainer.release();
      contentHolder.release();
      framePanel.release();
      
      // These three attach to the window itself after framePanel, so the window's last children
      // are a full-size background panel, the close button and an EAST positioner.
      addBackground(window);
      addCloseButton(window);
      addEastSpacer(window);
      
      // The window is released before it is returned, in the same release-after-children order as
      // the other elements; the caller gets that same object.
      window.release();
      return window;
   }
   
   /**
    * Adds a ContentSizer with adaptToContentSize set to parent and returns null, not the sizer;
    * build ignores the result.
    */
   public UiElement addAdaptiveContainer(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ContentSizer sizer = new ContentSizer();
      sizer.init();
      sizer.setAdaptToContentSize(true);
      parent.addChild(sizer);
      sizer.afterAdd();
      sizer.release();
      
      return null;
   }
   
   /**
    * Requires the parent to be a PlacedWidget, because of the cast. Its own appearance is re-added as a
    * child and padded (2, 15, 2, 0): the 15 is on the left, and there is no right padding.
    */
   public UiElement addPaddedBookAppearance(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      Appearance appearance = ((PlacedWidget) parent).getAppearance();
      appearance.setElementMap(elementMap);
      parent.addChild(appearance);
      appearance.afterAdd();
      
      Padding padding = Padding.checkOut();
      padding.setElementMap(elementMap);
      padding.setInsets(new Insets(2, 15, 2, 0));
      appearance.addChild(padding);
      padding.afterAdd();
      padding.release();
      
      appearance.release();
      
      return appearance;
   }
   
   /**
    * Book button: its click runs the openLinkedBook script, its popup display runs
    * popup(descCraftBookButton), and it holds that popup plus a full-size positioner added after
    * the popup. Returns the button after release.
    */
   public UiElement addBookButton(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ButtonWidget bookButton = new ButtonWidget();
      bookButton.init();
      bookButton.setElementMap(elementMap);
      
      ClickAction clickAction = new ClickAction();
      clickAction.setCallbackScript("wakfu.crafts:openLinkedBook");
      bookButton.setOnClick(clickAction);
      
      bookButton.setExpandable(false);
      
      PopupDisplayAction popupDisplay = new PopupDisplayAction();
      popupDisplay.setCallbackScript("popup(descCraftBookButton)");
      bookButton.setOnPopupDisplay(popupDisplay);
      
      PopupHideAction popupHide = new PopupHideAction();
      popupHide.setCallbackScript("closePopup");
      bookButton.setOnPopupHide(popupHide);
      
      parent.addChild(bookButton);
      bookButton.afterAdd();
      
      Popup popup = new Popup();
      popup.init();
      popup.setElementMap(elementMap);
      // Key matches the popup(descCraftBookButton) script set on the button just above.
      if (elementMap != null) {
         elementMap.putNamed("descCraftBookButton", popup);
      }
      popup.setAlign(CompassAnchor.NORTH);
      popup.setHotSpotPosition(CompassAnchor.SOUTH);
      bookButton.addChild(popup);
      popup.afterAdd();
      
      ContainerWidget popupPanel = ContainerWidget.checkOut();
      popupPanel.setElementMap(elementMap);
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      popup.addChild(popupPanel);
      popupPanel.afterAdd();
      
      // BorderPlacement with CENTER data, added to the popup panel before its label; the item and
      // ingredient popups also use CENTER, while nbAutoPopup and the start popup use WEST.
      BorderPlacement placement = BorderPlacement.checkOut();
      placement.setElementMap(elementMap);
      placement.setData(PlacementAlignment.CENTER);
      popupPanel.addChild(placement);
      placement.afterAdd();
      placement.release();
      
      SelectableLabel descriptionLabel = new SelectableLabel();
      descriptionLabel.init();
      descriptionLabel.setElementMap(elementMap);
      descriptionLabel.setStyle("white");
      // The literal is exactly the token being replaced, so the text becomes the translation of
      // desc.openCraftInfos alone. If translate returned null, String.replace would throw
      // NullPointerException.
      descriptionLabel.setText("%desc.openCraftInfos%".replace("%desc.openCraftInfos%", Translator.getInstance().translate("desc.openCraftInfos")));
      descriptionLabel.setMinWidth(150);
      popupPanel.addChild(descriptionLabel);
      descriptionLabel.afterAdd();
      
      Appearance descriptionAppearance = descriptionLabel.getAppearance();
      descriptionAppearance.setElementMap(elementMap);
      AlignableAppearance descriptionAlignment = (AlignableAppearance) descriptionAppearance;
      descriptionAlignment.setAlign(CompassAnchor.WEST);
      descriptionLabel.addChild(descriptionAppearance);
      descriptionAppearance.afterAdd();
      descriptionAppearance.release();
      
      descriptionLabel.release();
      popupPanel.release();
      popup.release();
      
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setSize(new ExtendedDimension(100F, 100F));
      bookButton.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      
      bookButton.release();
      
      return bookButton;
   }
   
   /**
    * Book icon: 42 by 42, non-blocking, with a centered positioner, an appearance padded 5 on each
    * side, and a sprite textured from the craft's bookIconUrl. Returns the icon after release.
    */
   public UiElement addBookIcon(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      Icon bookIcon = new Icon();
      bookIcon.init();
      bookIcon.setElementMap(elementMap);
      bookIcon.setDisplaySize(new ExtendedDimension(42, 42));
      bookIcon.setNonBlocking(true);
      parent.addChild(bookIcon);
      bookIcon.afterAdd();
      
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setAlign(Anchor.CENTER);
      // Size -2 by -2 is passed as given; the same value recurs for the ingredient, recipe, craft
      // and control-background icons and for the close button and east positioners.
      positioner.setSize(new ExtendedDimension(-2, -2));
      bookIcon.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      
      Appearance appearance = bookIcon.getAppearance();
      appearance.setElementMap(elementMap);
      bookIcon.addChild(appearance);
      appearance.afterAdd();
      
      PaddingElement padding = new PaddingElement();
      padding.init();
      padding.setElementMap(elementMap);
      padding.setInsets(new Insets(0, 5, 0, 5));
      appearance.addChild(padding);
      padding.afterAdd();
      padding.release();
      
      appearance.release();
      
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap);
      bookIcon.addChild(sprite);
      sprite.afterAdd();
      
      DataBinding binding = DataBinding.checkOut();
      binding.setElementMap(elementMap);
      binding.setLocal(true);
      binding.setName("craft");
      binding.setAttribute("texture");
      binding.setField("bookIconUrl");
      sprite.addChild(binding);
      binding.afterAdd();
      binding.release();
      
      sprite.release();
      bookIcon.release();
      
      return bookIcon;
   }
   
   /**
    * Inventory grid: a padded panel with a caracs background panel and a fixed scroll area that
    * holds a nine-column GridList fed from the local player's bag inventory. The list gets two
    * ListItemRenderers, one built inline for each item and one from addIngredientDropArea, and its
    * drag and drop is bound to craftRunning. Returns gridPanel after release.
    */
   public UiElement addCraftGrid(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ContainerWidget gridPanel = ContainerWidget.checkOut();
      gridPanel.setElementMap(elementMap);
      parent.addChild(gridPanel);
      gridPanel.afterAdd();
      
      Appearance gridAppearance = gridPanel.getAppearance();
      gridAppearance.setElementMap(elementMap);
      gridPanel.addChild(gridAppearance);
      gridAppearance.afterAdd();
      
      Padding gridPadding = Padding.checkOut();
      gridPadding.setElementMap(elementMap);
      gridPadding.setInsets(new Insets(0, 5, 0, 0));
      gridAppearance.addChild(gridPadding);
      gridPadding.afterAdd();
      gridPadding.release();
      
      gridAppearance.release();
      
      ContentSizer gridSizer = new ContentSizer();
      gridSizer.init();
      gridSizer.setAdaptToContentSize(true);
      gridPanel.addChild(gridSizer);
      gridSizer.afterAdd();
      gridSizer.release();
      
      // Caracs panel is a sibling placed before the scroll area, not its parent: full size through
      // a centered 100F positioner, 0.9 modulation color, top inset of 29.
      ContainerWidget caracsPanel = ContainerWidget.checkOut();
      caracsPanel.setElementMap(elementMap);
      caracsPanel.setStyle("caracs");
      gridPanel.addChild(caracsPanel);
      caracsPanel.afterAdd();
      
      Positioner caracsPositioner = new Positioner();
      caracsPositioner.init();
      caracsPositioner.setElementMap(elementMap);
      caracsPositioner.setAlign(Anchor.CENTER);
      caracsPositioner.setSize(new ExtendedDimension(100F, 100F));
      caracsPanel.addChild(caracsPositioner);
      caracsPositioner.afterAdd();
      caracsPositioner.release();
      
      Appearance caracsAppearance = caracsPanel.getAppearance();
      caracsAppearance.setElementMap(elementMap);
      caracsAppearance.setModulationColor(new Color2(0.9F, 0.9F, 0.9F, 1.0F));
      caracsPanel.addChild(caracsAppearance);
      caracsAppearance.afterAdd();
      
      Padding caracsPadding = Padding.checkOut();
      caracsPadding.setElementMap(elementMap);
      caracsPadding.setInsets(new Insets(29, 0, 0, 0));
      caracsAppearance.addChild(caracsPadding);
      caracsPadding.afterAdd();
      caracsPadding.release();
      
      caracsAppearance.release();
      caracsPanel.release();
      
      ScrollArea scrollArea = new ScrollArea();
      scrollArea.init();
      scrollArea.setElementMap(elementMap);
      // Preferred 375 by 300 and non-expandable. Nine 40-wide cells make 360, and the scroll
      // padding's 5 on the left brings the row to 365 of the 375.
      scrollArea.setPrefSize(new ExtendedDimension(375, 300));
      scrollArea.setExpandable(false);
      gridPanel.addChild(scrollArea);
      scrollArea.afterAdd();
      
      Positioner scrollPositioner = new Positioner();
      scrollPositioner.init();
      scrollPositioner.setElementMap(elementMap);
      scrollPositioner.setAlign(Anchor.CENTER);
      scrollPositioner.setSize(new ExtendedDimension(100F, 100F));
      scrollPositioner.setXOffset(3);
      scrollArea.addChild(scrollPositioner);
      scrollPositioner.afterAdd();
      scrollPositioner.release();
      
      Appearance scrollAppearance = scrollArea.getAppearance();
      scrollAppearance.setElementMap(elementMap);
      scrollArea.addChild(scrollAppearance);
      scrollAppearance.afterAdd();
      
      Padding scrollPadding = Padding.checkOut();
      scrollPadding.setElementMap(elementMap);
      // 36 on top, 5 left and bottom, none on the right; the caracs panel's top inset is 29.
      scrollPadding.setInsets(new Insets(36, 5, 5, 0));
      scrollAppearance.addChild(scrollPadding);
      scrollPadding.afterAdd();
      scrollPadding.release();
      
      scrollAppearance.release();
      
      GridList inventoryList = new GridList();
      inventoryList.init();
      inventoryList.setElementMap(elementMap);
      inventoryList.setCellSize(new ExtendedDimension(40, 40));
      inventoryList.setScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
      inventoryList.setHorizontal(false);
      inventoryList.setAutoIdealSize(true);
      // Minimum and maximum ideal columns are both 9, so auto ideal sizing has one column count to
      // pick; with 40 by 40 cells a full row is 9 × 40 = 360 wide.
      inventoryList.setIdealSizeMaxColumns(9);
      inventoryList.setIdealSizeMinColumns(9);
      inventoryList.setSelectionTogglable(false);
      scrollArea.addChild(inventoryList);
      inventoryList.afterAdd();
      
      Aligner inventoryAligner = new Aligner();
      inventoryAligner.init();
      inventoryAligner.setElementMap(elementMap);
      inventoryAligner.setAlign(CompassAnchor.WEST);
      inventoryList.addChild(inventoryAligner);
      inventoryAligner.afterAdd();
      inventoryAligner.release();
      
      DataBinding contentBinding = DataBinding.checkOut();
      contentBinding.setElementMap(elementMap);
      contentBinding.setAttribute("content");
      contentBinding.setName("localPlayer");
      // Non-local binding that still sets a field, here a slash-separated path under localPlayer;
      // the other named sources in this class give no field or a single field name.
      contentBinding.setField("bags/allItemsView/bagInventory");
      inventoryList.addChild(contentBinding);
      contentBinding.afterAdd();
      contentBinding.release();
      
      DataBinding dndBinding = DataBinding.checkOut();
      dndBinding.setElementMap(elementMap);
      // Drag-and-drop on the grid is bound to "craftRunning" through a condition with a
      // IsNotTrueCondition child.
      dndBinding.setName("craftRunning");
      dndBinding.setAttribute("enableDND");
      inventoryList.addChild(dndBinding);
      dndBinding.afterAdd();
      
      // The ConditionBlock's only child is the IsNotTrueCondition; the ingredient list's enableDND
      // binding puts the same test inside an AndCondition with no other child.
      ConditionBlock dndCondition = new ConditionBlock();
      dndCondition.init();
      dndCondition.setElementMap(elementMap);
      dndBinding.addChild(dndCondition);
      dndCondition.afterAdd();
      
      IsNotTrueCondition dndPlaceholder = new IsNotTrueCondition();
      dndPlaceholder.init();
      dndPlaceholder.setElementMap(elementMap);
      dndCondition.addChild(dndPlaceholder);
      dndPlaceholder.afterAdd();
      dndPlaceholder.release();
      
      dndCondition.release();
      dndBinding.release();
      
      // Renderer for inventory items with four scripts: drop runs dropIngredient (also used by the
      // drop area renderer), double click addIngredient, item click
      // openItemDetailWindow(craftTableWindow), drop out inventoryDropOutItem (also the item drop
      // target's drop script).
      ListItemRenderer itemRenderer = new ListItemRenderer();
      itemRenderer.init();
      itemRenderer.setElementMap(elementMap);
      
      DropAction dropAction = new DropAction();
      dropAction.setCallbackScript("wakfu.craftTable:dropIngredient");
      itemRenderer.setOnDrop(dropAction);
      
      DoubleClickItemAction doubleClickAction = new DoubleClickItemAction();
      doubleClickAction.setCallbackScript("wakfu.craftTable:addIngredient");
      itemRenderer.setOnItemDoubleClick(doubleClickAction);
      
      ItemClickAction itemClickAction = new ItemClickAction();
      itemClickAction.setCallbackScript("wakfu.craftTable:openItemDetailWindow(craftTableWindow)");
      itemRenderer.setOnItemClick(itemClickAction);
      
      DropOutTransition dropOutAction = new DropOutTransition();
      dropOutAction.setCallbackScript("wakfu.craftTable:inventoryDropOutItem");
      itemRenderer.setOnDropOut(dropOutAction);
      
      inventoryList.addChild(itemRenderer);
      itemRenderer.afterAdd();
      
      // Renderer selection tree here is ConditionBlock, Wrapper, Placeholder; the drop area
      // renderer added later to the same list uses Wrapper with a Comparison, and the ingredient
      // list repeats both shapes.
      ConditionBlock rendererCondition = new ConditionBlock();
      rendererCondition.init();
      rendererCondition.setElementMap(elementMap);
      itemRenderer.addChild(rendererCondition);
      rendererCondition.afterAdd();
      
      Wrapper rendererWrapper = new Wrapper();
      rendererWrapper.init();
      rendererWrapper.setElementMap(elementMap);
      rendererCondition.addChild(rendererWrapper);
      rendererWrapper.afterAdd();
      
      Placeholder rendererPlaceholder = new Placeholder();
      rendererPlaceholder.init();
      rendererPlaceholder.setElementMap(elementMap);
      rendererWrapper.addChild(rendererPlaceholder);
      rendererPlaceholder.afterAdd();
      rendererPlaceholder.release();
      
      rendererWrapper.release();
      rendererCondition.release();
      
      // NamedSlot registered as currentItem and bound to value by a FieldBinding with no field.
      // The changeItemBackground(currentItem,itemPopup) and inventoryDragItem(currentItem) scripts
      // pass this key.
      NamedSlot currentItemSlot = new NamedSlot();
      currentItemSlot.init();
      currentItemSlot.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("currentItem", currentItemSlot);
      }
      itemRenderer.addChild(currentItemSlot);
      currentItemSlot.afterAdd();
      
      // FieldBinding objects here come from new plus init and are never given a name; they set
      // only an attribute and, where used, a field.
      FieldBinding currentItemBinding = new FieldBinding();
      currentItemBinding.init();
      currentItemBinding.setElementMap(elementMap);
      currentItemBinding.setAttribute("value");
      currentItemSlot.addChild(currentItemBinding);
      currentItemBinding.afterAdd();
      currentItemBinding.release();
      
      currentItemSlot.release();
      
      ContainerWidget itemPanel = ContainerWidget.checkOut();
      itemPanel.setElementMap(elementMap);
      itemRenderer.addChild(itemPanel);
      itemPanel.afterAdd();
      
      // This sizer leaves adaptToContentSize unset, unlike the window and grid sizers.
      ContentSizer itemPanelSizer = new ContentSizer();
      itemPanelSizer.init();
      itemPanel.addChild(itemPanelSizer);
      itemPanelSizer.afterAdd();
      itemPanelSizer.release();
      
      ContainerWidget itemContainer = ContainerWidget.checkOut();
      itemContainer.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("itemContainer", itemContainer);
      }
      // Explicitly blocking. Mouse enter and mouse exit both run the identical
      // changeItemBackground(currentItem,itemPopup) script, so one script serves both transitions.
      itemContainer.setNonBlocking(false);
      
      MouseExitHandler mouseExitHandler = new MouseExitHandler();
      mouseExitHandler.setCallbackScript("wakfu.craftTable:changeItemBackground(currentItem,itemPopup)");
      itemContainer.setOnMouseExit(mouseExitHandler);
      
      MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
      mouseEnterHandler.setCallbackScript("wakfu.craftTable:changeItemBackground(currentItem,itemPopup)");
      itemContainer.setOnMouseEnter(mouseEnterHandler);
      
      itemPanel.addChild(itemContainer);
      itemContainer.afterAdd();
      
      Positioner itemContainerPositioner = new Positioner();
      itemContainerPositioner.init();
      itemContainerPositioner.setElementMap(elementMap);
      itemContainerPositioner.setAlign(Anchor.CENTER);
      // 43 by 43, 3 more than the 40 by 40 grid cell on each axis; the perfect background and the
      // drop area background use the same 43.
      itemContainerPositioner.setSize(new ExtendedDimension(43, 43));
      itemContainer.addChild(itemContainerPositioner);
      itemContainerPositioner.afterAdd();
      itemContainerPositioner.release();
      
      Popup itemPopup = new Popup();
      itemPopup.init();
      itemPopup.setElementMap(elementMap);
      // itemPopup is the second argument of the changeItemBackground script set on itemContainer,
      // so this key must stay the same string.
      if (elementMap != null) {
         elementMap.putNamed("itemPopup", itemPopup);
      }
      itemPopup.setAlign(CompassAnchor.NORTH);
      itemPopup.setHotSpotPosition(CompassAnchor.SOUTH);
      itemContainer.addChild(itemPopup);
      itemPopup.afterAdd();
      
      ContainerWidget itemPopupPanel = ContainerWidget.checkOut();
      itemPopupPanel.setElementMap(elementMap);
      itemPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
      itemPopupPanel.setStyle("popup");
      itemPopup.addChild(itemPopupPanel);
      itemPopupPanel.afterAdd();
      
      BorderPlacement itemPopupPlacement = BorderPlacement.checkOut();
      itemPopupPlacement.setElementMap(elementMap);
      itemPopupPlacement.setData(PlacementAlignment.CENTER);
      itemPopupPanel.addChild(itemPopupPlacement);
      itemPopupPlacement.afterAdd();
      itemPopupPlacement.release();
      
      // Popup panel visibility comes from the name field through ConditionBlock, then
      // NotCondition, then an IsEqualCondition holding a fixed value.
      FieldBinding popupVisibleBinding = new FieldBinding();
      popupVisibleBinding.init();
      popupVisibleBinding.setElementMap(elementMap);
      popupVisibleBinding.setAttribute("visible");
      popupVisibleBinding.setField("name");
      itemPopupPanel.addChild(popupVisibleBinding);
      popupVisibleBinding.afterAdd();
      
      ConditionBlock popupVisibleCondition = new ConditionBlock();
      popupVisibleCondition.init();
      popupVisibleCondition.setElementMap(elementMap);
      popupVisibleBinding.addChild(popupVisibleCondition);
      popupVisibleCondition.afterAdd();
      
      NotCondition popupVisibleNot = new NotCondition();
      popupVisibleNot.init();
      popupVisibleNot.setElementMap(elementMap);
      popupVisibleCondition.addChild(popupVisibleNot);
      popupVisibleNot.afterAdd();
      
      IsEqualCondition emptyName = new IsEqualCondition();
      emptyName.init();
      emptyName.setElementMap(elementMap);
      emptyName.setValue("");
      popupVisibleNot.addChild(emptyName);
      emptyName.afterAdd();
      emptyName.release();
      
      popupVisibleNot.release();
      popupVisibleCondition.release();
      popupVisibleBinding.release();
      
      // The layout is added after the visibility binding; the children after it are the name,
      // requirement and add-one labels, in that order.
      LinearLayout itemPopupLayout = LinearLayout.checkOut();
      itemPopupLayout.setHorizontal(false);
      itemPopupLayout.setAlign(CompassAnchor.NORTH);
      itemPopupPanel.addChild(itemPopupLayout);
      itemPopupLayout.afterAdd();
      itemPopupLayout.release();
      
      BasicLabel itemNameLabel = new BasicLabel();
      itemNameLabel.init();
      itemNameLabel.setElementMap(elementMap);
      itemNameLabel.setStyle("PopupInformation");
      itemNameLabel.setExpandable(false);
      itemPopupPanel.addChild(itemNameLabel);
      itemNameLabel.afterAdd();
      
      Appearance itemNameAppearance = itemNameLabel.getAppearance();
      itemNameAppearance.setElementMap(elementMap);
      AlignableAppearance itemNameAlignment = (AlignableAppearance) itemNameAppearance;
      itemNameAlignment.setAlignment(CompassAnchor.WEST);
      itemNameLabel.addChild(itemNameAppearance);
      itemNameAppearance.afterAdd();
      itemNameAppearance.release();
      
      FieldBinding itemNameBinding = new FieldBinding();
      itemNameBinding.init();
      itemNameBinding.setElementMap(elementMap);
      itemNameBinding.setAttribute("text");
      itemNameBinding.setField("name");
      itemNameLabel.addChild(itemNameBinding);
      itemNameBinding.afterAdd();
      itemNameBinding.release();
      
      itemNameLabel.release();
      
      // Requirement line: non-expandable, WEST aligned, color with 0.8 in each of its four
      // components, visible from craftMovable, text from craftRequirement.
      SelectableLabel requirementLabel = new SelectableLabel();
      requirementLabel.init();
      requirementLabel.setElementMap(elementMap);
      requirementLabel.setStyle("PopupInformation");
      requirementLabel.setExpandable(false);
      itemPopupPanel.addChild(requirementLabel);
      requirementLabel.afterAdd();
      
      Appearance requirementAppearance = requirementLabel.getAppearance();
      requirementAppearance.setElementMap(elementMap);
      AlignableAppearance requirementAlignment = (AlignableAppearance) requirementAppearance;
      requirementAlignment.setAlignment(CompassAnchor.WEST);
      requirementLabel.addChild(requirementAppearance);
      requirementAppearance.afterAdd();
      
      ColorElement requirementColor = ColorElement.checkOut();
      requirementColor.setElementMap(elementMap);
      requirementColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
      requirementAppearance.addChild(requirementColor);
      requirementColor.afterAdd();
      requirementColor.release();
      
      requirementAppearance.release();
      
      FieldBinding requirementVisibleBinding = new FieldBinding();
      requirementVisibleBinding.init();
      requirementVisibleBinding.setElementMap(elementMap);
      requirementVisibleBinding.setAttribute("visible");
      requirementVisibleBinding.setField("craftMovable");
      requirementLabel.addChild(requirementVisibleBinding);
      requirementVisibleBinding.afterAdd();
      
      ConditionBlock requirementVisibleCondition = new ConditionBlock();
      requirementVisibleCondition.init();
      requirementVisibleCondition.setElementMap(elementMap);
      requirementVisibleBinding.addChild(requirementVisibleCondition);
      requirementVisibleCondition.afterAdd();
      
      // The OrCondition has two children: an IsNotTrueCondition with no value binding, then an
      // IsTrueCondition whose comparedValue is bound to craftRunning.
      OrCondition requirementOr = new OrCondition();
      requirementOr.init();
      requirementOr.setElementMap(elementMap);
      requirementVisibleCondition.addChild(requirementOr);
      requirementOr.afterAdd();
      
      IsNotTrueCondition requirementPlaceholder = new IsNotTrueCondition();
      requirementPlaceholder.init();
      requirementPlaceholder.setElementMap(elementMap);
      requirementOr.addChild(requirementPlaceholder);
      requirementPlaceholder.afterAdd();
      requirementPlaceholder.release();
      
      IsTrueCondition requirementComparison = new IsTrueCondition();
      requirementComparison.init();
      requirementComparison.setElementMap(elementMap);
      requirementOr.addChild(requirementComparison);
      requirementComparison.afterAdd();
      
      DataBinding requirementCraftRunning = DataBinding.checkOut();
      requirementCraftRunning.setElementMap(elementMap);
      requirementCraftRunning.setAttribute("comparedValue");
      requirementCraftRunning.setName("craftRunning");
      requirementComparison.addChild(requirementCraftRunning);
      requirementCraftRunning.afterAdd();
      requirementCraftRunning.release();
      
      requirementComparison.release();
      requirementOr.release();
      requirementVisibleCondition.release();
      requirementVisibleBinding.release();
      
      FieldBinding requirementTextBinding = new FieldBinding();
      requirementTextBinding.init();
      requirementTextBinding.setElementMap(elementMap);
      requirementTextBinding.setAttribute("text");
      requirementTextBinding.setField("craftRequirement");
      requirementLabel.addChild(requirementTextBinding);
      requirementTextBinding.afterAdd();
      requirementTextBinding.release();
      
      requirementLabel.release();
      
      SelectableLabel addOneLabel = new SelectableLabel();
      addOneLabel.init();
      addOneLabel.setElementMap(elementMap);
      addOneLabel.setStyle("PopupInformation");
      addOneLabel.setExpandable(false);
      // Token-only literal again, so the label text is just the translation of
      // doubleClickToAddOne.
      addOneLabel.setText("%doubleClickToAddOne%".replace("%doubleClickToAddOne%", Translator.getInstance().translate("doubleClickToAddOne")));
      itemPopupPanel.addChild(addOneLabel);
      addOneLabel.afterAdd();
      
      FieldBinding addOneVisibleBinding = new FieldBinding();
      addOneVisibleBinding.init();
      addOneVisibleBinding.setElementMap(elementMap);
      addOneVisibleBinding.setAttribute("visible");
      addOneVisibleBinding.setField("craftMovable");
      addOneLabel.addChild(addOneVisibleBinding);
      addOneVisibleBinding.afterAdd();
      
      ConditionBlock addOneCondition = new ConditionBlock();
      addOneCondition.init();
      addOneCondition.setElementMap(elementMap);
      addOneVisibleBinding.addChild(addOneCondition);
      addOneCondition.afterAdd();
      
      // Mirror of the requirement label's tree: AndCondition instead of OrCondition, an
      // IsTrueCondition with no binding first, and the craftRunning comparedValue on the
      // IsNotTrueCondition second.
      AndCondition addOneAnd = new AndCondition();
      addOneAnd.init();
      addOneAnd.setElementMap(elementMap);
      addOneCondition.addChild(addOneAnd);
      addOneAnd.afterAdd();
      
      IsTrueCondition addOneComparison = new IsTrueCondition();
      addOneComparison.init();
      addOneComparison.setElementMap(elementMap);
      addOneAnd.addChild(addOneComparison);
      addOneComparison.afterAdd();
      addOneComparison.release();
      
      IsNotTrueCondition addOnePlaceholder = new IsNotTrueCondition();
      addOnePlaceholder.init();
      addOnePlaceholder.setElementMap(elementMap);
      addOneAnd.addChild(addOnePlaceholder);
      addOnePlaceholder.afterAdd();
      
      DataBinding addOneCraftRunning = DataBinding.checkOut();
      addOneCraftRunning.setElementMap(elementMap);
      addOneCraftRunning.setAttribute("comparedValue");
      addOneCraftRunning.setName("craftRunning");
      addOnePlaceholder.addChild(addOneCraftRunning);
      addOneCraftRunning.afterAdd();
      addOneCraftRunning.release();
      
      addOnePlaceholder.release();
      addOneAnd.release();
      addOneCondition.release();
      addOneVisibleBinding.release();
      
      Appearance addOneAppearance = addOneLabel.getAppearance();
      addOneAppearance.setElementMap(elementMap);
      AlignableAppearance addOneAlignment = (AlignableAppearance) addOneAppearance;
      addOneAlignment.setAlignment(CompassAnchor.WEST);
      addOneLabel.addChild(addOneAppearance);
      addOneAppearance.afterAdd();
      
      ColorElement addOneColor = ColorElement.checkOut();
      addOneColor.setElementMap(elementMap);
      addOneColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
      addOneAppearance.addChild(addOneColor);
      addOneColor.afterAdd();
      addOneColor.release();
      
      addOneAppearance.release();
      addOneLabel.release();
      itemPopupPanel.release();
      itemPopup.release();
      
      // The style attribute is bound to usedInCurrentRecipe. The ConditionBlock carries two style
      // names, itemSetSelectedBackground as value and itemBackground as elseValue, with an
      // IsTrueCondition child; itemBackground is also the style of the drop area and ingredient
      // backgrounds.
      FieldBinding styleBinding = new FieldBinding();
      styleBinding.init();
      styleBinding.setElementMap(elementMap);
      styleBinding.setAttribute("style");
      styleBinding.setField("usedInCurrentRecipe");
      itemContainer.addChild(styleBinding);
      styleBinding.afterAdd();
      
      ConditionBlock styleCondition = new ConditionBlock();
      styleCondition.init();
      styleCondition.setElementMap(elementMap);
      styleCondition.setValue("itemSetSelectedBackground");
      styleCondition.setElseValue("itemBackground");
      styleBinding.addChild(styleCondition);
      styleCondition.afterAdd();
      
      IsTrueCondition styleComparison = new IsTrueCondition();
      styleComparison.init();
      styleComparison.setElementMap(elementMap);
      styleCondition.addChild(styleComparison);
      styleComparison.afterAdd();
      styleComparison.release();
      
      styleCondition.release();
      styleBinding.release();
      
      // Drop target inside the item container: drag runs inventoryDragItem(currentItem) and drop
      // runs inventoryDropOutItem.
      DropTarget itemDropTarget = new DropTarget();
      itemDropTarget.init();
      itemDropTarget.setElementMap(elementMap);
      
      DragAction dragAction = new DragAction();
      dragAction.setCallbackScript("wakfu.craftTable:inventoryDragItem(currentItem)");
      itemDropTarget.setOnDrag(dragAction);
      
      DropAction dropOutItemAction = new DropAction();
      dropOutItemAction.setCallbackScript("wakfu.craftTable:inventoryDropOutItem");
      itemDropTarget.setOnDrop(dropOutItemAction);
      
      itemContainer.addChild(itemDropTarget);
      itemDropTarget.afterAdd();
      
      // dragEnabled comes from craftMovable through the same AndCondition tree as the add-one
      // label's visibility, including the craftRunning comparedValue.
      FieldBinding dragEnabledBinding = new FieldBinding();
      dragEnabledBinding.init();
      dragEnabledBinding.setElementMap(elementMap);
      dragEnabledBinding.setAttribute("dragEnabled");
      dragEnabledBinding.setField("craftMovable");
      itemDropTarget.addChild(dragEnabledBinding);
      dragEnabledBinding.afterAdd();
      
      ConditionBlock dragEnabledCondition = new ConditionBlock();
      dragEnabledCondition.init();
      dragEnabledCondition.setElementMap(elementMap);
      dragEnabledBinding.addChild(dragEnabledCondition);
      dragEnabledCondition.afterAdd();
      
      AndCondition dragEnabledAnd = new AndCondition();
      dragEnabledAnd.init();
      dragEnabledAnd.setElementMap(elementMap);
      dragEnabledCondition.addChild(dragEnabledAnd);
      dragEnabledAnd.afterAdd();
      
      IsTrueCondition dragEnabledComparison = new IsTrueCondition();
      dragEnabledComparison.init();
      dragEnabledComparison.setElementMap(elementMap);
      dragEnabledAnd.addChild(dragEnabledComparison);
      dragEnabledComparison.afterAdd();
      dragEnabledComparison.release();
      
      IsNotTrueCondition dragEnabledPlaceholder = new IsNotTrueCondition();
      dragEnabledPlaceholder.init();
      dragEnabledPlaceholder.setElementMap(elementMap);
      dragEnabledAnd.addChild(dragEnabledPlaceholder);
      dragEnabledPlaceholder.afterAdd();
      
      DataBinding dragEnabledCraftRunning = DataBinding.checkOut();
      dragEnabledCraftRunning.setElementMap(elementMap);
      dragEnabledCraftRunning.setAttribute("comparedValue");
      dragEnabledCraftRunning.setName("craftRunning");
      dragEnabledPlaceholder.addChild(dragEnabledCraftRunning);
      dragEnabledCraftRunning.afterAdd();
      dragEnabledCraftRunning.release();
      
      dragEnabledPlaceholder.release();
      dragEnabledAnd.release();
      dragEnabledCondition.release();
      dragEnabledBinding.release();
      
      // Sizer without adaptToContentSize, like the one in itemPanel.
      ContentSizer dropTargetSizer = new ContentSizer();
      dropTargetSizer.init();
      itemDropTarget.addChild(dropTargetSizer);
      dropTargetSizer.afterAdd();
      dropTargetSizer.release();
      
      Icon itemIcon = new Icon();
      itemIcon.init();
      itemIcon.setElementMap(elementMap);
      itemIcon.setNonBlocking(true);
      // 38 by 38, 5 less per axis than the 43 container and 2 less than the 40 slot background.
      itemIcon.setDisplaySize(new ExtendedDimension(38, 38));
      itemDropTarget.addChild(itemIcon);
      itemIcon.afterAdd();
      
      // addSpacer adds a centered positioner and addItemIcon a sprite textured from iconUrl; both
      // read elementMap from elementStack and attach to the icon in that order.
      addSpacer(itemIcon);
      addItemIcon(itemIcon);
      
      itemIcon.release();
      
      // Slot background and quantity label are attached after the icon within the same drop
      // target.
      addItemSlotBackground(itemDropTarget);
      addQuantityLabel(itemDropTarget);
      
      itemDropTarget.release();
      itemContainer.release();
      
      // Perfect background is the last child of itemPanel, after itemContainer.
      addPerfectBackground(itemPanel);
      itemPanel.release();
      itemRenderer.release();
      
      // Second renderer on the same list, added after the item renderer has been released.
      addIngredientDropArea(inventoryList);
      inventoryList.release();
      scrollArea.release();
      gridPanel.release();
      
      return gridPanel;
   }
   
   /**
    * Adds a centered positioner with no size and returns it after release; its only caller puts it
    * first inside the item icon.
    */
   public UiElement addSpacer(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setAlign(Anchor.CENTER);
      parent.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      
      return positioner;
   }
   
   /**
    * Sprite for a grid item, textured through a nameless FieldBinding on iconUrl; returns the
    * sprite after release.
    */
   public UiElement addItemIcon(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap);
      parent.addChild(sprite);
      sprite.afterAdd();
      
      FieldBinding binding = new FieldBinding();
      binding.init();
      binding.setElementMap(elementMap);
      binding.setAttribute("texture");
      binding.setField("iconUrl");
      sprite.addChild(binding);
      binding.afterAdd();
      binding.release();
      
      sprite.release();
      return sprite;
   }
   
   /**
    * Slot background sized 40 by 40 to match the grid cell. Its visibility uses the same
    * OrCondition tree over craftMovable and craftRunning as the requirement label.
    */
   public UiElement addItemSlotBackground(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ContainerWidget slotBackground = ContainerWidget.checkOut();
      slotBackground.setElementMap(elementMap);
      parent.addChild(slotBackground);
      slotBackground.afterAdd();
      
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setAlign(Anchor.CENTER);
      positioner.setSize(new ExtendedDimension(40, 40));
      slotBackground.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      
      FieldBinding visibleBinding = new FieldBinding();
      visibleBinding.init();
      visibleBinding.setElementMap(elementMap);
      visibleBinding.setAttribute("visible");
      visibleBinding.setField("craftMovable");
      slotBackground.addChild(visibleBinding);
      visibleBinding.afterAdd();
      
      ConditionBlock visibleCondition = new ConditionBlock();
      visibleCondition.init();
      visibleCondition.setElementMap(elementMap);
      visibleBinding.addChild(visibleCondition);
      visibleCondition.afterAdd();
      
      OrCondition visibleOr = new OrCondition();
      visibleOr.init();
      visibleOr.setElementMap(elementMap);
      visibleCondition.addChild(visibleOr);
      visibleOr.afterAdd();
      
      IsNotTrueCondition placeholder = new IsNotTrueCondition();
      placeholder.init();
      placeholder.setElementMap(elementMap);
      visibleOr.addChild(placeholder);
      placeholder.afterAdd();
      placeholder.release();
      
      IsTrueCondition comparison = new IsTrueCondition();
      comparison.init();
      comparison.setElementMap(elementMap);
      visibleOr.addChild(comparison);
      comparison.afterAdd();
      
      DataBinding craftRunningBinding = DataBinding.checkOut();
      craftRunningBinding.setElementMap(elementMap);
      craftRunningBinding.setAttribute("comparedValue");
      craftRunningBinding.setName("craftRunning");
      comparison.addChild(craftRunningBinding);
      craftRunningBinding.afterAdd();
      craftRunningBinding.release();
      
      comparison.release();
      visibleOr.release();
      visibleCondition.release();
      visibleBinding.release();
      
      Appearance appearance = slotBackground.getAppearance();
      appearance.setElementMap(elementMap);
      slotBackground.addChild(appearance);
      appearance.afterAdd();
      
      // ColorFill with 0.3 as its last component and 0.0 for the other three.
      ColorFill colorFill = new ColorFill();
      colorFill.init();
      colorFill.setElementMap(elementMap);
      colorFill.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.3F));
      appearance.addChild(colorFill);
      colorFill.afterAdd();
      colorFill.release();
      
      appearance.release();
      slotBackground.release();
      
      return slotBackground;
   }
   
   /**
    * Quantity label for grid items, bound to the quantity field for both text and visibility;
    * non-blocking, White10Bordered style.
    */
   public UiElement addQuantityLabel(UiElement parent) {
      ElementMap elementMap = elementStack.peek();      
      BasicLabel quantityLabel = new BasicLabel();
      quantityLabel.init();
      quantityLabel.setElementMap(elementMap);
      quantityLabel.setNonBlocking(true);
      quantityLabel.setStyle("White10Bordered");
      parent.addChild(quantityLabel);
      quantityLabel.afterAdd();
      
      FieldBinding visibleBinding = new FieldBinding();
      visibleBinding.init();
      visibleBinding.setElementMap(elementMap);
      visibleBinding.setAttribute("visible");
      visibleBinding.setField("quantity");
      quantityLabel.addChild(visibleBinding);
      visibleBinding.afterAdd();
      
      ConditionBlock visibleCondition = new ConditionBlock();
      visibleCondition.init();
      visibleCondition.setElementMap(elementMap);
      visibleBinding.addChild(visibleCondition);
      visibleCondition.afterAdd();
      
      // The ConditionBlock's child is a ConstantValue with value 1 rather than a condition test,
      // unlike the other visibility bindings here.
      ConstantValue oneValue = new ConstantValue();
      oneValue.init();
      oneValue.setElementMap(elementMap);
      oneValue.setValue("1");
      visibleCondition.addChild(oneValue);
      oneValue.afterAdd();
      oneValue.release();
      
      visibleCondition.release();
      visibleBinding.release();
      
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      // Bottom-left anchor with 6 left and 6 bottom padding; the ingredient quantity label uses
      // the bottom-right anchor with 4 bottom and 4 right.
      positioner.setAlign(Anchor.SOUTH_WEST);
      quantityLabel.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      
      Appearance appearance = quantityLabel.getAppearance();
      appearance.setElementMap(elementMap);
      quantityLabel.addChild(appearance);
      appearance.afterAdd();
      
      Padding padding = Padding.checkOut();
      padding.setElementMap(elementMap);
      padding.setInsets(new Insets(0, 6, 6, 0));
      appearance.addChild(padding);
      padding.afterAdd();
      padding.release();
      
      appearance.release();
      
      FieldBinding textBinding = new FieldBinding();
      textBinding.init();
      textBinding.setElementMap(elementMap);
      textBinding.setAttribute("text");
      textBinding.setField("quantity");
      quantityLabel.addChild(textBinding);
      textBinding.afterAdd();
      textBinding.release();
      
      quantityLabel.release();
      return quantityLabel;
   }
   
   /**
    * Non-blocking panel styled ItemBackgroundPerfectVariant, 43 by 43, visible bound straight to
    * isPerfect with no condition. Returns it after release.
    */
   public UiElement addPerfectBackground(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ContainerWidget perfectBackground = ContainerWidget.checkOut();
      perfectBackground.setElementMap(elementMap);
      perfectBackground.setNonBlocking(true);
      perfectBackground.setStyle("ItemBackgroundPerfectVariant");
      parent.addChild(perfectBackground);
      perfectBackground.afterAdd();
      
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setAlign(Anchor.CENTER);
      positioner.setSize(new ExtendedDimension(43, 43));
      perfectBackground.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      
      FieldBinding visibleBinding = new FieldBinding();
      visibleBinding.init();
      visibleBinding.setElementMap(elementMap);
      visibleBinding.setAttribute("visible");
      visibleBinding.setField("isPerfect");
      perfectBackground.addChild(visibleBinding);
      visibleBinding.afterAdd();
      visibleBinding.release();
      
      perfectBackground.release();
      return perfectBackground;
   }
   
   /**
    * Second inventory renderer: its drop runs dropIngredient, its selection tree is
    * ConditionBlock, Wrapper, Comparison, and it holds a drop target with an itemBackground
    * container.
    */
   public UiElement addIngredientDropArea(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ListItemRenderer dropArea = new ListItemRenderer();
      dropArea.init();
      dropArea.setElementMap(elementMap);
      
      DropAction dropAction = new DropAction();
      dropAction.setCallbackScript("wakfu.craftTable:dropIngredient");
      dropArea.setOnDrop(dropAction);
      
      parent.addChild(dropArea);
      dropArea.afterAdd();
      
      ConditionBlock condition = new ConditionBlock();
      condition.init();
      condition.setElementMap(elementMap);
      dropArea.addChild(condition);
      condition.afterAdd();
      
      Wrapper wrapper = new Wrapper();
      wrapper.init();
      wrapper.setElementMap(elementMap);
      condition.addChild(wrapper);
      wrapper.afterAdd();
      
      // Comparison here where the item renderer has a Placeholder; this is the only difference
      // between the two selection trees.
      Comparison comparison = new Comparison();
      comparison.init();
      comparison.setElementMap(elementMap);
      wrapper.addChild(comparison);
      comparison.afterAdd();
      comparison.release();
      
      wrapper.release();
      condition.release();
      
      ContainerWidget panel = ContainerWidget.checkOut();
      panel.setElementMap(elementMap);
      dropArea.addChild(panel);
      panel.afterAdd();
      
      DropTarget dropTarget = new DropTarget();
      dropTarget.init();
      dropTarget.setElementMap(elementMap);
      
      DropAction dropOutAction = new DropAction();
      dropOutAction.setCallbackScript("wakfu.craftTable:inventoryDropOutItem");
      dropTarget.setOnDrop(dropOutAction);
      
      // Dragging is disabled on this target; its drop action runs inventoryDropOutItem, the item
      // renderer's drop-out script.
      dropTarget.setDragEnabled(false);
      panel.addChild(dropTarget);
      dropTarget.afterAdd();
      
      ContentSizer sizer = new ContentSizer();
      sizer.init();
      dropTarget.addChild(sizer);
      sizer.afterAdd();
      sizer.release();
      
      ContainerWidget backgroundContainer = ContainerWidget.checkOut();
      backgroundContainer.setElementMap(elementMap);
      if (elementMap != null) {
         // Registered as itemBackgroundContainer; the ingredient list registers its own background
         // under ingredientBackgroundContainer.
         elementMap.putNamed("itemBackgroundContainer", backgroundContainer);
      }
      backgroundContainer.setStyle("itemBackground");
      dropTarget.addChild(backgroundContainer);
      backgroundContainer.afterAdd();
      
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setAlign(Anchor.CENTER);
      positioner.setSize(new ExtendedDimension(43, 43));
      backgroundContainer.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      
      backgroundContainer.release();
      dropTarget.release();
      panel.release();
      dropArea.release();
      
      return dropArea;
   }
   
   /**
    * Ingredient row: a padded white panel holding the ingredient GridList with two renderers, the
    * craft-count input with its Max button, and the progress and start controls. Returns
    * ingredientPanel after release.
    */
   public UiElement addIngredientList(UiElement parent) {
      ElementMap elementMap = elementStack.peek();      
      ContainerWidget ingredientPanel = ContainerWidget.checkOut();
      ingredientPanel.setElementMap(elementMap);
      ingredientPanel.setStyle("white");
      ingredientPanel.setExpandable(false);
      // Preferred height 90 with padding 7 above and below, so 14 of that height is padding.
      ingredientPanel.setPrefSize(new ExtendedDimension(0, 90));
      parent.addChild(ingredientPanel);
      ingredientPanel.afterAdd();
      
      ContentSizer ingredientSizer = new ContentSizer();
      ingredientSizer.init();
      ingredientPanel.addChild(ingredientSizer);
      ingredientSizer.afterAdd();
      ingredientSizer.release();
      
      Appearance ingredientAppearance = ingredientPanel.getAppearance();
      ingredientAppearance.setElementMap(elementMap);
      ingredientPanel.addChild(ingredientAppearance);
      ingredientAppearance.afterAdd();
      
      PaddingElement ingredientPadding = new PaddingElement();
      ingredientPadding.init();
      ingredientPadding.setElementMap(elementMap);
      ingredientPadding.setInsets(new Insets(7, 12, 7, 12));
      ingredientAppearance.addChild(ingredientPadding);
      ingredientPadding.afterAdd();
      ingredientPadding.release();
      
      ingredientAppearance.release();
      
      ContainerWidget listPanel = ContainerWidget.checkOut();
      listPanel.setElementMap(elementMap);
      ingredientPanel.addChild(listPanel);
      listPanel.afterAdd();
      
      Positioner listPositioner = new Positioner();
      listPositioner.init();
      listPositioner.setElementMap(elementMap);
      listPositioner.setAlign(Anchor.NORTH_WEST);
      listPanel.addChild(listPositioner);
      listPositioner.afterAdd();
      listPositioner.release();
      
      GridList list = new GridList();
      list.init();
      list.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("ingredientList", list);
      }
      list.setCellSize(new ExtendedDimension(45, 45));
      // 180 by 90 with 45 by 45 cells gives 180 / 45 = 4 columns and 90 / 45 = 2 rows, 8 cells in
      // the preferred area.
      list.setPrefSize(new ExtendedDimension(180, 90));
      listPanel.addChild(list);
      list.afterAdd();
      
      // recipeIngredientStack also drives the input's editable attribute and the Max button's
      // enabled attribute.
      DataBinding contentBinding = DataBinding.checkOut();
      contentBinding.setElementMap(elementMap);
      contentBinding.setAttribute("content");
      contentBinding.setName("recipeIngredientStack");
      list.addChild(contentBinding);
      contentBinding.afterAdd();
      contentBinding.release();
      
      DataBinding dndBinding = DataBinding.checkOut();
      dndBinding.setElementMap(elementMap);
      dndBinding.setName("craftRunning");
      dndBinding.setAttribute("enableDND");
      list.addChild(dndBinding);
      dndBinding.afterAdd();
      
      ConditionBlock dndCondition = new ConditionBlock();
      dndCondition.init();
      dndCondition.setElementMap(elementMap);
      dndBinding.addChild(dndCondition);
      dndCondition.afterAdd();
      
      // AndCondition with a single IsNotTrueCondition child, where the grid's enableDND tree has
      // the test directly under the ConditionBlock.
      AndCondition dndAnd = new AndCondition();
      dndAnd.init();
      dndAnd.setElementMap(elementMap);
      dndCondition.addChild(dndAnd);
      dndAnd.afterAdd();
      
      IsNotTrueCondition dndPlaceholder = new IsNotTrueCondition();
      dndPlaceholder.init();
      dndPlaceholder.setElementMap(elementMap);
      dndAnd.addChild(dndPlaceholder);
      dndPlaceholder.afterAdd();
      dndPlaceholder.release();
      
      dndAnd.release();
      dndCondition.release();
      dndBinding.release();
      
      ListItemRenderer ingredientRenderer = new ListItemRenderer();
      ingredientRenderer.init();
      ingredientRenderer.setElementMap(elementMap);
      
      // Drop out runs itemDropOut and double click removeIngredient, where the inventory
      // renderer's double click runs addIngredient.
      DropOutTransition dropOutAction = new DropOutTransition();
      dropOutAction.setCallbackScript("wakfu.craftTable:itemDropOut");
      ingredientRenderer.setOnDropOut(dropOutAction);
      
      DoubleClickItemAction doubleClickAction = new DoubleClickItemAction();
      doubleClickAction.setCallbackScript("wakfu.craftTable:removeIngredient");
      ingredientRenderer.setOnItemDoubleClick(doubleClickAction);
      
      list.addChild(ingredientRenderer);
      ingredientRenderer.afterAdd();
      
      ConditionBlock rendererCondition = new ConditionBlock();
      rendererCondition.init();
      rendererCondition.setElementMap(elementMap);
      ingredientRenderer.addChild(rendererCondition);
      rendererCondition.afterAdd();
      
      Wrapper rendererWrapper = new Wrapper();
      rendererWrapper.init();
      rendererWrapper.setElementMap(elementMap);
      rendererCondition.addChild(rendererWrapper);
      rendererWrapper.afterAdd();
      
      Placeholder rendererPlaceholder = new Placeholder();
      rendererPlaceholder.init();
      rendererPlaceholder.setElementMap(elementMap);
      rendererWrapper.addChild(rendererPlaceholder);
      rendererPlaceholder.afterAdd();
      rendererPlaceholder.release();
      
      rendererWrapper.release();
      rendererCondition.release();
      
      ContainerWidget ingredientSlot = ContainerWidget.checkOut();
      ingredientSlot.setElementMap(elementMap);
      ingredientRenderer.addChild(ingredientSlot);
      ingredientSlot.afterAdd();
      
      // This ingredient slot sizer sets adaptToContentSize.
      ContentSizer slotSizer = new ContentSizer();
      slotSizer.init();
      slotSizer.setAdaptToContentSize(true);
      ingredientSlot.addChild(slotSizer);
      slotSizer.afterAdd();
      slotSizer.release();
      
      ContainerWidget slotBackground = ContainerWidget.checkOut();
      slotBackground.setElementMap(elementMap);
      slotBackground.setStyle("itemBackground");
      // Blocking slot background with popup(descIngredient) display; its mouse enter and exit both
      // run changeItemBackground() with no arguments, unlike the grid's version with currentItem
      // and itemPopup.
      slotBackground.setNonBlocking(false);
      
      PopupDisplayAction popupDisplay = new PopupDisplayAction();
      popupDisplay.setCallbackScript("popup(descIngredient)");
      slotBackground.setOnPopupDisplay(popupDisplay);
      
      PopupHideAction popupHide = new PopupHideAction();
      popupHide.setCallbackScript("closePopup");
      slotBackground.setOnPopupHide(popupHide);
      
      MouseExitHandler mouseExitHandler = new MouseExitHandler();
      mouseExitHandler.setCallbackScript("wakfu.craftTable:changeItemBackground()");
      slotBackground.setOnMouseExit(mouseExitHandler);
      
      MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
      mouseEnterHandler.setCallbackScript("wakfu.craftTable:changeItemBackground()");
      slotBackground.setOnMouseEnter(mouseEnterHandler);
      
      ingredientSlot.addChild(slotBackground);
      slotBackground.afterAdd();
      
      Positioner slotPositioner = new Positioner();
      slotPositioner.init();
      slotPositioner.setElementMap(elementMap);
      slotPositioner.setAlign(Anchor.CENTER);
      slotBackground.addChild(slotPositioner);
      slotPositioner.afterAdd();
      slotPositioner.release();
      
      // Key matches the popup(descIngredient) script set on the slot background above.
      Popup descPopup = new Popup();
      descPopup.init();
      descPopup.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("descIngredient", descPopup);
      }
      descPopup.setAlign(CompassAnchor.NORTH);
      descPopup.setHotSpotPosition(CompassAnchor.SOUTH);
      slotBackground.addChild(descPopup);
      descPopup.afterAdd();
      
      ContainerWidget descPanel = ContainerWidget.checkOut();
      descPanel.setElementMap(elementMap);
      descPanel.setPrefSize(new ExtendedDimension(10, 0));
      descPanel.setStyle("popup");
      descPopup.addChild(descPanel);
      descPanel.afterAdd();
      
      BorderPlacement descPlacement = BorderPlacement.checkOut();
      descPlacement.setElementMap(elementMap);
      descPlacement.setData(PlacementAlignment.CENTER);
      descPanel.addChild(descPlacement);
      descPlacement.afterAdd();
      descPlacement.release();
      
      LinearLayout descLayout = LinearLayout.checkOut();
      descLayout.setHorizontal(false);
      descLayout.setAlign(CompassAnchor.NORTH);
      descPanel.addChild(descLayout);
      descLayout.afterAdd();
      descLayout.release();
      
      SelectableLabel nameLabel = new SelectableLabel();
      nameLabel.init();
      nameLabel.setElementMap(elementMap);
      nameLabel.setStyle("white");
      nameLabel.setExpandable(false);
      descPanel.addChild(nameLabel);
      nameLabel.afterAdd();
      
      Appearance nameAppearance = nameLabel.getAppearance();
      nameAppearance.setElementMap(elementMap);
      AlignableAppearance nameAlignment = (AlignableAppearance) nameAppearance;
      nameAlignment.setAlign(CompassAnchor.WEST);
      nameLabel.addChild(nameAppearance);
      nameAppearance.afterAdd();
      nameAppearance.release();
      
      FieldBinding nameBinding = new FieldBinding();
      nameBinding.init();
      nameBinding.setElementMap(elementMap);
      nameBinding.setAttribute("text");
      nameBinding.setField("name");
      nameLabel.addChild(nameBinding);
      nameBinding.afterAdd();
      nameBinding.release();
      
      nameLabel.release();
      
      SelectableLabel missingLabel = new SelectableLabel();
      missingLabel.init();
      missingLabel.setElementMap(elementMap);
      missingLabel.setStyle("white");
      String descMissingIngredient = Translator.getInstance().translate("desc.missingIngredient");
      // The token sits inside parentheses, so only the token is replaced: a translation X yields
      // the text (X).
      missingLabel.setText("(%desc.missingIngredient%)".replace("%desc.missingIngredient%", descMissingIngredient));
      missingLabel.setExpandable(false);
      descPanel.addChild(missingLabel);
      missingLabel.afterAdd();      
      
      Appearance missingAppearance = missingLabel.getAppearance();
      missingAppearance.setElementMap(elementMap);
      AlignableAppearance missingAlignment = (AlignableAppearance) missingAppearance;
      missingAlignment.setAlign(CompassAnchor.WEST);
      missingLabel.addChild(missingAppearance);
      missingAppearance.afterAdd();
      missingAppearance.release();
      
      FieldBinding missingVisibleBinding = new FieldBinding();
      missingVisibleBinding.init();
      missingVisibleBinding.setElementMap(elementMap);
      missingVisibleBinding.setAttribute("visible");
      // The "missing" note is shown from the "isPossessed" field passed through a condition with a
      // IsNotTrueCondition child.
      missingVisibleBinding.setField("isPossessed");
      missingLabel.addChild(missingVisibleBinding);
      missingVisibleBinding.afterAdd();
      
      ConditionBlock missingVisibleCondition = new ConditionBlock();
      missingVisibleCondition.init();
      missingVisibleCondition.setElementMap(elementMap);
      missingVisibleBinding.addChild(missingVisibleCondition);
      missingVisibleCondition.afterAdd();
      
      IsNotTrueCondition missingVisiblePlaceholder = new IsNotTrueCondition();
      missingVisiblePlaceholder.init();
      missingVisiblePlaceholder.setElementMap(elementMap);
      missingVisibleCondition.addChild(missingVisiblePlaceholder);
      missingVisiblePlaceholder.afterAdd();
      missingVisiblePlaceholder.release();
      
      missingVisibleCondition.release();
      missingVisibleBinding.release();      
      missingLabel.release();
      
      SelectableLabel removeOneLabel = new SelectableLabel();
      removeOneLabel.init();
      removeOneLabel.setElementMap(elementMap);
      removeOneLabel.setStyle("PopupInformation");
      removeOneLabel.setExpandable(false);
      // Token-only literal: the text is just the translation of doubleClickToRemoveOne.
      removeOneLabel.setText("%doubleClickToRemoveOne%".replace("%doubleClickToRemoveOne%", Translator.getInstance().translate("doubleClickToRemoveOne")));
      descPanel.addChild(removeOneLabel);
      removeOneLabel.afterAdd();
      
      Appearance removeOneAppearance = removeOneLabel.getAppearance();
      removeOneAppearance.setElementMap(elementMap);
      AlignableAppearance removeOneAlignment = (AlignableAppearance) removeOneAppearance;
      removeOneAlignment.setAlignment(CompassAnchor.WEST);
      removeOneLabel.addChild(removeOneAppearance);
      removeOneAppearance.afterAdd();
      
      ColorElement removeOneColor = ColorElement.checkOut();
      removeOneColor.setElementMap(elementMap);
      removeOneColor.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.8F));
      removeOneAppearance.addChild(removeOneColor);
      removeOneColor.afterAdd();
      removeOneColor.release();
      
      removeOneAppearance.release();
      removeOneLabel.release();
      
      descPanel.release();
      descPopup.release();
      
      DropTarget slotDropTarget = new DropTarget();
      slotDropTarget.init();
      slotDropTarget.setElementMap(elementMap);
      
      DropAction dropItemAction = new DropAction();
      // Drop runs dropItem, the same script as the empty renderer's drop target.
      dropItemAction.setCallbackScript("wakfu.craftTable:dropItem");
      slotDropTarget.setOnDrop(dropItemAction);
      
      slotBackground.addChild(slotDropTarget);
      slotDropTarget.afterAdd();
      
      // dropEnabled comes from craftRunning through an AndCondition with a single
      // IsNotTrueCondition, the same tree as the list's enableDND.
      DataBinding dropEnabledBinding = DataBinding.checkOut();
      dropEnabledBinding.setElementMap(elementMap);
      dropEnabledBinding.setName("craftRunning");
      dropEnabledBinding.setAttribute("dropEnabled");
      slotDropTarget.addChild(dropEnabledBinding);
      dropEnabledBinding.afterAdd();
      
      ConditionBlock dropEnabledCondition = new ConditionBlock();
      dropEnabledCondition.init();
      dropEnabledCondition.setElementMap(elementMap);
      dropEnabledBinding.addChild(dropEnabledCondition);
      dropEnabledCondition.afterAdd();
      
      AndCondition dropEnabledAnd = new AndCondition();
      dropEnabledAnd.init();
      dropEnabledAnd.setElementMap(elementMap);
      dropEnabledCondition.addChild(dropEnabledAnd);
      dropEnabledAnd.afterAdd();
      
      IsNotTrueCondition dropEnabledPlaceholder = new IsNotTrueCondition();
      dropEnabledPlaceholder.init();
      dropEnabledPlaceholder.setElementMap(elementMap);
      dropEnabledAnd.addChild(dropEnabledPlaceholder);
      dropEnabledPlaceholder.afterAdd();
      dropEnabledPlaceholder.release();
      
      dropEnabledAnd.release();
      dropEnabledCondition.release();
      dropEnabledBinding.release();
      
      ContentSizer dropTargetSizer = new ContentSizer();
      dropTargetSizer.init();
      dropTargetSizer.setAdaptToContentSize(true);
      slotDropTarget.addChild(dropTargetSizer);
      dropTargetSizer.afterAdd();
      dropTargetSizer.release();
      
      Icon ingredientIcon = new Icon();
      ingredientIcon.init();
      ingredientIcon.setElementMap(elementMap);
      // 41 by 41, 3 larger per axis than the 38 grid item icon.
      ingredientIcon.setDisplaySize(new ExtendedDimension(41, 41));
      ingredientIcon.setNonBlocking(true);
      slotDropTarget.addChild(ingredientIcon);
      ingredientIcon.afterAdd();
      
      Positioner iconPositioner = new Positioner();
      iconPositioner.init();
      iconPositioner.setElementMap(elementMap);
      iconPositioner.setAlign(Anchor.CENTER);
      iconPositioner.setSize(new ExtendedDimension(-2, -2));
      ingredientIcon.addChild(iconPositioner);
      iconPositioner.afterAdd();
      iconPositioner.release();
      
      Sprite iconSprite = Sprite.checkOut();
      iconSprite.setElementMap(elementMap);
      ingredientIcon.addChild(iconSprite);
      iconSprite.afterAdd();
      
      FieldBinding iconBinding = new FieldBinding();
      iconBinding.init();
      iconBinding.setElementMap(elementMap);
      iconBinding.setAttribute("texture");
      iconBinding.setField("iconUrl");
      iconSprite.addChild(iconBinding);
      iconBinding.afterAdd();
      iconBinding.release();
      
      iconSprite.release();
      ingredientIcon.release();
      
      BasicLabel quantityLabel = new BasicLabel();
      quantityLabel.init();
      quantityLabel.setElementMap(elementMap);
      quantityLabel.setStyle("White10Bordered");
      quantityLabel.setNonBlocking(true);
      slotDropTarget.addChild(quantityLabel);
      quantityLabel.afterAdd();
      
      Positioner quantityPositioner = new Positioner();
      quantityPositioner.init();
      quantityPositioner.setElementMap(elementMap);
      // Bottom-right anchor with 4 bottom and 4 right padding.
      quantityPositioner.setAlign(Anchor.SOUTH_EAST);
      quantityLabel.addChild(quantityPositioner);
      quantityPositioner.afterAdd();
      quantityPositioner.release();
      
      Appearance quantityAppearance = quantityLabel.getAppearance();
      quantityAppearance.setElementMap(elementMap);
      quantityLabel.addChild(quantityAppearance);
      quantityAppearance.afterAdd();
      
      Padding quantityPadding = Padding.checkOut();
      quantityPadding.setElementMap(elementMap);
      quantityPadding.setInsets(new Insets(0, 0, 4, 4));
      quantityAppearance.addChild(quantityPadding);
      quantityPadding.afterAdd();
      quantityPadding.release();
      
      quantityAppearance.release();
      
      FieldBinding quantityBinding = new FieldBinding();
      quantityBinding.init();
      quantityBinding.setElementMap(elementMap);
      quantityBinding.setAttribute("text");
      quantityBinding.setField("quantity");
      quantityLabel.addChild(quantityBinding);
      quantityBinding.afterAdd();
      quantityBinding.release();
      
      quantityLabel.release();
      slotDropTarget.release();
      slotBackground.release();
      
      ContainerWidget perfectBackground = ContainerWidget.checkOut();
      perfectBackground.setElementMap(elementMap);
      perfectBackground.setNonBlocking(true);
      perfectBackground.setStyle("ItemBackgroundPerfectVariant");
      ingredientSlot.addChild(perfectBackground);
      perfectBackground.afterAdd();
      
      Positioner perfectPositioner = new Positioner();
      perfectPositioner.init();
      perfectPositioner.setElementMap(elementMap);
      perfectPositioner.setAlign(Anchor.CENTER);
      // Full 100F size here, where the grid's perfect background uses a fixed 43.
      perfectPositioner.setSize(new ExtendedDimension(100F, 100F));
      perfectBackground.addChild(perfectPositioner);
      perfectPositioner.afterAdd();
      perfectPositioner.release();
      
      FieldBinding perfectBinding = new FieldBinding();
      perfectBinding.init();
      perfectBinding.setElementMap(elementMap);
      perfectBinding.setAttribute("visible");
      perfectBinding.setField("isPerfect");
      perfectBackground.addChild(perfectBinding);
      perfectBinding.afterAdd();
      perfectBinding.release();
      
      perfectBackground.release();
      ingredientSlot.release();
      ingredientRenderer.release();
      
      // Second ingredient renderer, selected through a Comparison like the grid's drop area,
      // holding an itemBackground container with a drop target.
      ListItemRenderer emptyRenderer = new ListItemRenderer();
      emptyRenderer.init();
      emptyRenderer.setElementMap(elementMap);
      list.addChild(emptyRenderer);
      emptyRenderer.afterAdd();
      
      ConditionBlock emptyCondition = new ConditionBlock();
      emptyCondition.init();
      emptyCondition.setElementMap(elementMap);
      emptyRenderer.addChild(emptyCondition);
      emptyCondition.afterAdd();
      
      Wrapper emptyWrapper = new Wrapper();
      emptyWrapper.init();
      emptyWrapper.setElementMap(elementMap);
      emptyCondition.addChild(emptyWrapper);
      emptyWrapper.afterAdd();
      
      // Comparison under the Wrapper, where the ingredient renderer above has a Placeholder.
      Comparison emptyComparison = new Comparison();
      emptyComparison.init();
      emptyComparison.setElementMap(elementMap);
      emptyWrapper.addChild(emptyComparison);
      emptyComparison.afterAdd();
      emptyComparison.release();
      
      emptyWrapper.release();
      emptyCondition.release();
      
      ContainerWidget emptyBackgroundContainer = ContainerWidget.checkOut();
      emptyBackgroundContainer.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("ingredientBackgroundContainer", emptyBackgroundContainer);
      }
      emptyBackgroundContainer.setStyle("itemBackground");
      emptyRenderer.addChild(emptyBackgroundContainer);
      emptyBackgroundContainer.afterAdd();
      
      DropTarget emptyDropTarget = new DropTarget();
      emptyDropTarget.init();
      emptyDropTarget.setElementMap(elementMap);
      
      DropAction emptyDropAction = new DropAction();
      emptyDropAction.setCallbackScript("wakfu.craftTable:dropItem");
      emptyDropTarget.setOnDrop(emptyDropAction);
      
      // Dragging off; drop runs dropItem and dropEnabled uses the same craftRunning tree as the
      // ingredient slot.
      emptyDropTarget.setDragEnabled(false);
      emptyBackgroundContainer.addChild(emptyDropTarget);
      emptyDropTarget.afterAdd();
      
      DataBinding emptyDropEnabledBinding = DataBinding.checkOut();
      emptyDropEnabledBinding.setElementMap(elementMap);
      emptyDropEnabledBinding.setName("craftRunning");
      emptyDropEnabledBinding.setAttribute("dropEnabled");
      emptyDropTarget.addChild(emptyDropEnabledBinding);
      emptyDropEnabledBinding.afterAdd();
      
      ConditionBlock emptyDropEnabledCondition = new ConditionBlock();
      emptyDropEnabledCondition.init();
      emptyDropEnabledCondition.setElementMap(elementMap);
      emptyDropEnabledBinding.addChild(emptyDropEnabledCondition);
      emptyDropEnabledCondition.afterAdd();
      
      AndCondition emptyDropEnabledAnd = new AndCondition();
      emptyDropEnabledAnd.init();
      emptyDropEnabledAnd.setElementMap(elementMap);
      emptyDropEnabledCondition.addChild(emptyDropEnabledAnd);
      emptyDropEnabledAnd.afterAdd();
      
      IsNotTrueCondition emptyDropEnabledPlaceholder = new IsNotTrueCondition();
      emptyDropEnabledPlaceholder.init();
      emptyDropEnabledPlaceholder.setElementMap(elementMap);
      emptyDropEnabledAnd.addChild(emptyDropEnabledPlaceholder);
      emptyDropEnabledPlaceholder.afterAdd();
      emptyDropEnabledPlaceholder.release();
      
      emptyDropEnabledAnd.release();
      emptyDropEnabledCondition.release();
      emptyDropEnabledBinding.release();
      
      emptyDropTarget.release();
      emptyBackgroundContainer.release();
      emptyRenderer.release();
      
      list.release();
      listPanel.release();
      
      // Craft-count row anchored NORTH_EAST, shifted -10 on x and -3 on y, holding the input and
      // then the Max button.
      ContainerWidget craftCountPanel = ContainerWidget.checkOut();
      craftCountPanel.setElementMap(elementMap);
      ingredientPanel.addChild(craftCountPanel);
      craftCountPanel.afterAdd();
      
      Positioner craftCountPositioner = new Positioner();
      craftCountPositioner.init();
      craftCountPositioner.setElementMap(elementMap);
      craftCountPositioner.setAlign(Anchor.NORTH_EAST);
      craftCountPositioner.setYOffset(-3);
      craftCountPositioner.setXOffset(-10);
      craftCountPanel.addChild(craftCountPositioner);
      craftCountPositioner.afterAdd();
      craftCountPositioner.release();
      
      // Layout with no orientation or alignment call.
      LinearLayout craftCountLayout = LinearLayout.checkOut();
      craftCountPanel.addChild(craftCountLayout);
      craftCountLayout.afterAdd();
      craftCountLayout.release();
      
      TextInput craftCountInput = new TextInput();
      craftCountInput.init();
      craftCountInput.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("nbCraftText", craftCountInput);
      }
      // At most 4 characters; the restrict pattern [0-9]+ matches only runs of ASCII digits, and
      // four digits reach at most 9999.
      craftCountInput.setMaxCharacters(4);
      craftCountInput.setPrefSize(new ExtendedDimension(30, 0));
      
      KeyTypeAction keyTypeAction = new KeyTypeAction();
      // The argument nbCraftText is the key registered just above for this input.
      keyTypeAction.setCallbackScript("wakfu.craftTable:setCurrentCraftNumber(nbCraftText)");
      craftCountInput.setOnKeyType(keyTypeAction);
      
      PopupDisplayAction countPopupDisplay = new PopupDisplayAction();
      countPopupDisplay.setCallbackScript("popup(nbAutoPopup)");
      craftCountInput.setOnPopupDisplay(countPopupDisplay);
      
      craftCountInput.setExpandable(false);
      
      PopupHideAction countPopupHide = new PopupHideAction();
      countPopupHide.setCallbackScript("closePopup");
      craftCountInput.setOnPopupHide(countPopupHide);
      
      craftCountInput.setRestrict("[0-9]+");
      craftCountPanel.addChild(craftCountInput);
      craftCountInput.afterAdd();
      
      BorderPlacement craftCountPlacement = BorderPlacement.checkOut();
      craftCountPlacement.setElementMap(elementMap);
      craftCountPlacement.setData(PlacementAlignment.CENTER);
      craftCountInput.addChild(craftCountPlacement);
      craftCountPlacement.afterAdd();
      craftCountPlacement.release();
      
      // The four helpers attach to the input in order: right-aligned padded appearance, editable
      // binding, text binding on currentCraftNb, then nbAutoPopup. addRightAlignedAppearance needs
      // the input to be a PlacedWidget.
      addRightAlignedAppearance(craftCountInput);
      addEditableIngredientStack(craftCountInput);
      addCurrentCraftNbText(craftCountInput);
      addNbAutoPopup(craftCountInput);
      
      craftCountInput.release();
      
      // Max button follows the input in craftCountPanel.
      addMaxButton(craftCountPanel);
      
      craftCountPanel.release();
      
      // Progress controls are the last child of ingredientPanel, after listPanel and
      // craftCountPanel.
      addProgressControls(ingredientPanel);
      ingredientPanel.release();
      
      return ingredientPanel;
   }
   
   /**
    * Requires the parent to be a PlacedWidget whose appearance is an AlignableAppearance, otherwise the
    * casts throw. It aligns east and pads 2 on the left and 1 on the right.
    */
   public UiElement addRightAlignedAppearance(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      Appearance appearance = ((PlacedWidget) parent).getAppearance();
      appearance.setElementMap(elementMap);
      AlignableAppearance alignment = (AlignableAppearance) appearance;
      alignment.setAlign(CompassAnchor.EAST);
      parent.addChild(appearance);
      appearance.afterAdd();
      
      Padding padding = Padding.checkOut();
      padding.setElementMap(elementMap);
      padding.setInsets(new Insets(0, 2, 0, 1));
      appearance.addChild(padding);
      padding.afterAdd();
      padding.release();
      
      appearance.release();
      return appearance;
   }
   
   /**
    * Binds editable on recipeIngredientStack through an outer AndCondition with two children: a
    * Placeholder, then an inner AndCondition over an IsNotTrueCondition fed by craftRunning and a
    * Placeholder fed by selectedRecipe. Returns the binding after release.
    */
   public UiElement addEditableIngredientStack(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      DataBinding editableBinding = DataBinding.checkOut();
      editableBinding.setElementMap(elementMap);
      editableBinding.setAttribute("editable");
      editableBinding.setName("recipeIngredientStack");
      parent.addChild(editableBinding);
      editableBinding.afterAdd();
      
      ConditionBlock condition = new ConditionBlock();
      condition.init();
      condition.setElementMap(elementMap);
      editableBinding.addChild(condition);
      condition.afterAdd();
      
      AndCondition outerAnd = new AndCondition();
      outerAnd.init();
      outerAnd.setElementMap(elementMap);
      condition.addChild(outerAnd);
      outerAnd.afterAdd();
      
      // This first Placeholder has no comparedValue binding, unlike the two leaves in the inner
      // AndCondition.
      Placeholder placeholder = new Placeholder();
      placeholder.init();
      placeholder.setElementMap(elementMap);
      outerAnd.addChild(placeholder);
      placeholder.afterAdd();
      placeholder.release();
      
      AndCondition innerAnd = new AndCondition();
      innerAnd.init();
      innerAnd.setElementMap(elementMap);
      outerAnd.addChild(innerAnd);
      innerAnd.afterAdd();
      
      IsNotTrueCondition craftRunningPlaceholder = new IsNotTrueCondition();
      craftRunningPlaceholder.init();
      craftRunningPlaceholder.setElementMap(elementMap);
      innerAnd.addChild(craftRunningPlaceholder);
      craftRunningPlaceholder.afterAdd();
      
      DataBinding craftRunningBinding = DataBinding.checkOut();
      craftRunningBinding.setElementMap(elementMap);
      craftRunningBinding.setAttribute("comparedValue");
      craftRunningBinding.setName("craftRunning");
      craftRunningPlaceholder.addChild(craftRunningBinding);
      craftRunningBinding.afterAdd();
      craftRunningBinding.release();
      
      craftRunningPlaceholder.release();
      
      Placeholder recipePlaceholder = new Placeholder();
      recipePlaceholder.init();
      recipePlaceholder.setElementMap(elementMap);
      innerAnd.addChild(recipePlaceholder);
      recipePlaceholder.afterAdd();
      
      DataBinding selectedRecipeBinding = DataBinding.checkOut();
      selectedRecipeBinding.setElementMap(elementMap);
      selectedRecipeBinding.setAttribute("comparedValue");
      selectedRecipeBinding.setName("selectedRecipe");
      recipePlaceholder.addChild(selectedRecipeBinding);
      selectedRecipeBinding.afterAdd();
      selectedRecipeBinding.release();
      
      recipePlaceholder.release();
      innerAnd.release();
      outerAnd.release();
      condition.release();
      editableBinding.release();
      
      return editableBinding;
   }
   
   /**
    * Binds the text attribute to currentCraftNb; the same source also drives the start button's
    * enabled state and the craft icon's modulation.
    */
   public UiElement addCurrentCraftNbText(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      DataBinding textBinding = DataBinding.checkOut();
      textBinding.setElementMap(elementMap);
      textBinding.setAttribute("text");
      textBinding.setName("currentCraftNb");
      parent.addChild(textBinding);
      textBinding.afterAdd();
      textBinding.release();
      return textBinding;
   }
   
   /**
    * Registers nbAutoPopup, the key used by the input's popup display script, and builds a
    * WEST-placed panel with one translated label.
    */
   public UiElement addNbAutoPopup(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      Popup popup = new Popup();
      popup.init();
      popup.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("nbAutoPopup", popup);
      }
      popup.setAlign(CompassAnchor.NORTH);
      popup.setHotSpotPosition(CompassAnchor.SOUTH);
      parent.addChild(popup);
      popup.afterAdd();
      
      ContainerWidget popupPanel = ContainerWidget.checkOut();
      popupPanel.setElementMap(elementMap);
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      popup.addChild(popupPanel);
      popupPanel.afterAdd();
      
      BorderPlacement placement = BorderPlacement.checkOut();
      placement.setElementMap(elementMap);
      // WEST placement, where the book, item and ingredient popups use CENTER.
      placement.setData(PlacementAlignment.WEST);
      popupPanel.addChild(placement);
      placement.afterAdd();
      placement.release();
      
      SelectableLabel descriptionLabel = new SelectableLabel();
      descriptionLabel.init();
      descriptionLabel.setElementMap(elementMap);
      descriptionLabel.setStyle("White11");
      descriptionLabel.setText("%desc.nbAutoLaunch%".replace("%desc.nbAutoLaunch%", Translator.getInstance().translate("desc.nbAutoLaunch")));
      popupPanel.addChild(descriptionLabel);
      descriptionLabel.afterAdd();
      
      Appearance appearance = descriptionLabel.getAppearance();
      appearance.setElementMap(elementMap);
      AlignableAppearance alignment = (AlignableAppearance) appearance;
      alignment.setAlignment(CompassAnchor.WEST);
      descriptionLabel.addChild(appearance);
      appearance.afterAdd();
      appearance.release();
      
      descriptionLabel.release();
      popupPanel.release();
      popup.release();
      return popup;
   }
   
   /**
    * Max button: translated text, click runs setCurrentCraftMaxNumber, left padding 2, enabled
    * from recipeIngredientStack. Returns it after release.
    */
   public UiElement addMaxButton(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ButtonWidget maxButton = new ButtonWidget();
      maxButton.init();
      maxButton.setElementMap(elementMap);      
      // Token-only literal: the button text is just the translation of max.
      maxButton.setText("%max%".replace("%max%", Translator.getInstance().translate("max")));
      
      ClickAction clickAction = new ClickAction();
      clickAction.setCallbackScript("wakfu.craftTable:setCurrentCraftMaxNumber");
      maxButton.setOnClick(clickAction);
      
      maxButton.setExpandable(false);
      parent.addChild(maxButton);
      maxButton.afterAdd();
      
      Appearance appearance = maxButton.getAppearance();
      appearance.setElementMap(elementMap);
      maxButton.addChild(appearance);
      appearance.afterAdd();
      
      Padding padding = Padding.checkOut();
      padding.setElementMap(elementMap);
      padding.setInsets(new Insets(0, 2, 0, 0));
      appearance.addChild(padding);
      padding.afterAdd();
      padding.release();
      
      appearance.release();
      
      DataBinding enabledBinding = DataBinding.checkOut();
      enabledBinding.setElementMap(elementMap);
      enabledBinding.setAttribute("enabled");
      // The AndCondition holds a Placeholder and an IsNotTrueCondition fed by craftRunning: the
      // editable tree minus its selectedRecipe leaf.
      enabledBinding.setName("recipeIngredientStack");
      maxButton.addChild(enabledBinding);
      enabledBinding.afterAdd();
      
      ConditionBlock condition = new ConditionBlock();
      condition.init();
      condition.setElementMap(elementMap);
      enabledBinding.addChild(condition);
      condition.afterAdd();
      
      AndCondition andCondition = new AndCondition();
      andCondition.init();
      andCondition.setElementMap(elementMap);
      condition.addChild(andCondition);
      andCondition.afterAdd();
      
      Placeholder placeholder = new Placeholder();
      placeholder.init();
      placeholder.setElementMap(elementMap);
      andCondition.addChild(placeholder);
      placeholder.afterAdd();
      placeholder.release();
      
      IsNotTrueCondition craftRunningPlaceholder = new IsNotTrueCondition();
      craftRunningPlaceholder.init();
      craftRunningPlaceholder.setElementMap(elementMap);
      andCondition.addChild(craftRunningPlaceholder);
      craftRunningPlaceholder.afterAdd();
      
      DataBinding craftRunningBinding = DataBinding.checkOut();
      craftRunningBinding.setElementMap(elementMap);
      craftRunningBinding.setAttribute("comparedValue");
      craftRunningBinding.setName("craftRunning");
      craftRunningPlaceholder.addChild(craftRunningBinding);
      craftRunningBinding.afterAdd();
      craftRunningBinding.release();
      
      craftRunningPlaceholder.release();
      andCondition.release();
      condition.release();
      enabledBinding.release();
      maxButton.release();
      return maxButton;
   }
   
   /**
    * Bottom-right control cluster: a circular gauge of two progress bars, a background icon,
    * mystery and recipe panels that share the selectedRecipe source, and the start CheckBox with
    * its popup and craft icon. Returns the panel after release.
    */
   public UiElement addProgressControls(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ContainerWidget controlsPanel = ContainerWidget.checkOut();
      controlsPanel.setElementMap(elementMap);
      // Preferred 140 by 120, anchored SOUTH_EAST, shifted -5 on x and -30 on y.
      controlsPanel.setPrefSize(new ExtendedDimension(140, 120));
      parent.addChild(controlsPanel);
      controlsPanel.afterAdd();
      
      Positioner controlsPositioner = new Positioner();
      controlsPositioner.init();
      controlsPositioner.setElementMap(elementMap);
      controlsPositioner.setAlign(Anchor.SOUTH_EAST);
      controlsPositioner.setYOffset(-30);
      controlsPositioner.setXOffset(-5);
      controlsPanel.addChild(controlsPositioner);
      controlsPositioner.afterAdd();
      controlsPositioner.release();
      
      ContentSizer controlsSizer = new ContentSizer();
      controlsSizer.init();
      controlsSizer.setAdaptToContentSize(true);
      controlsPanel.addChild(controlsSizer);
      controlsSizer.afterAdd();
      controlsSizer.release();
      
      ContainerWidget gaugePanel = ContainerWidget.checkOut();
      gaugePanel.setElementMap(elementMap);
      controlsPanel.addChild(gaugePanel);
      gaugePanel.afterAdd();
      
      Positioner gaugePositioner = new Positioner();
      gaugePositioner.init();
      gaugePositioner.setElementMap(elementMap);
      // Gauge box 68 by 68, SOUTH_EAST, shifted -11 on x and 11 on y; both bars inside ask for 72
      // by 72, 4 more per axis.
      gaugePositioner.setSize(new ExtendedDimension(68, 68));
      gaugePositioner.setAlign(Anchor.SOUTH_EAST);
      gaugePositioner.setXOffset(-11);
      gaugePositioner.setYOffset(11);
      gaugePanel.addChild(gaugePositioner);
      gaugePositioner.afterAdd();
      gaugePositioner.release();
      
      ContentSizer gaugeSizer = new ContentSizer();
      gaugeSizer.init();
      gaugeSizer.setAdaptToContentSize(true);
      gaugePanel.addChild(gaugeSizer);
      gaugeSizer.afterAdd();
      gaugeSizer.release();
      
      // Background ring: circle display, value fixed at 1.0F with no binding, increase tween off,
      // where the live bar turns off the decrease tween instead.
      ProgressBar gaugeBackground = new ProgressBar();
      gaugeBackground.init();
      gaugeBackground.setElementMap(elementMap);
      gaugeBackground.setDisplayType(ProgressDisplayType.CIRCLE);
      gaugeBackground.setStyle("XP2");
      gaugeBackground.setUseIncreaseProgressTween(false);
      gaugeBackground.setValue(1.0F);
      gaugePanel.addChild(gaugeBackground);
      gaugeBackground.afterAdd();
      
      Positioner gaugeBackgroundPositioner = new Positioner();
      gaugeBackgroundPositioner.init();
      gaugeBackgroundPositioner.setElementMap(elementMap);
      gaugeBackgroundPositioner.setAlign(Anchor.CENTER);
      // 72 by 72 centered, the same as the live bar's positioner, so both rings take the same box.
      gaugeBackgroundPositioner.setSize(new ExtendedDimension(72, 72));
      gaugeBackground.addChild(gaugeBackgroundPositioner);
      gaugeBackgroundPositioner.afterAdd();
      gaugeBackgroundPositioner.release();
      
      Appearance gaugeBackgroundAppearance = gaugeBackground.getAppearance();
      gaugeBackgroundAppearance.setElementMap(elementMap);
      gaugeBackground.addChild(gaugeBackgroundAppearance);
      gaugeBackgroundAppearance.afterAdd();
      
      ColorElement gaugeBackgroundColor = ColorElement.checkOut();
      gaugeBackgroundColor.setElementMap(elementMap);
      // Both ColorElements are named progressBar and differ only in color, 0.43, 0.42, 0.37 here
      // against 0.38, 1.0, 0.92 on the live bar.
      gaugeBackgroundColor.setName("progressBar");
      gaugeBackgroundColor.setColor(new Color2(0.43F, 0.42F, 0.37F, 1.0F));
      gaugeBackgroundAppearance.addChild(gaugeBackgroundColor);
      gaugeBackgroundColor.afterAdd();
      gaugeBackgroundColor.release();
      
      gaugeBackgroundAppearance.release();
      gaugeBackground.release();
      
      ProgressBar progressBar = new ProgressBar();
      progressBar.init();
      progressBar.setElementMap(elementMap);
      if (elementMap != null) {
         // Registered as progressBar; it has no value binding here, and the start button's click
         // script passes this key.
         elementMap.putNamed("progressBar", progressBar);
      }
      progressBar.setDisplayType(ProgressDisplayType.CIRCLE);
      progressBar.setStyle("XP2");
      progressBar.setUseDecreaseProgressTween(false);
      gaugePanel.addChild(progressBar);
      progressBar.afterAdd();
      
      Positioner progressBarPositioner = new Positioner();
      progressBarPositioner.init();
      progressBarPositioner.setElementMap(elementMap);
      progressBarPositioner.setAlign(Anchor.CENTER);
      progressBarPositioner.setSize(new ExtendedDimension(72, 72));
      progressBar.addChild(progressBarPositioner);
      progressBarPositioner.afterAdd();
      progressBarPositioner.release();
      
      Appearance progressBarAppearance = progressBar.getAppearance();
      progressBarAppearance.setElementMap(elementMap);
      progressBar.addChild(progressBarAppearance);
      progressBarAppearance.afterAdd();
      
      ColorElement progressBarColor = ColorElement.checkOut();
      progressBarColor.setElementMap(elementMap);
      progressBarColor.setName("progressBar");
      progressBarColor.setColor(new Color2(0.38F, 1.0F, 0.92F, 1.0F));
      progressBarAppearance.addChild(progressBarColor);
      progressBarColor.afterAdd();
      progressBarColor.release();
      
      progressBarAppearance.release();
      progressBar.release();
      gaugePanel.release();
      
      // Non-blocking CraftControlBackground icon, SOUTH_EAST, shifted 3 on x and -3 on y.
      Icon controlBackground = new Icon();
      controlBackground.init();
      controlBackground.setElementMap(elementMap);
      controlBackground.setStyle("CraftControlBackground");
      controlBackground.setNonBlocking(true);
      controlsPanel.addChild(controlBackground);
      controlBackground.afterAdd();
      
      Positioner controlBackgroundPositioner = new Positioner();
      controlBackgroundPositioner.init();
      controlBackgroundPositioner.setElementMap(elementMap);
      controlBackgroundPositioner.setSize(new ExtendedDimension(-2, -2));
      controlBackgroundPositioner.setAlign(Anchor.SOUTH_EAST);
      controlBackgroundPositioner.setXOffset(3);
      controlBackgroundPositioner.setYOffset(-3);
      controlBackground.addChild(controlBackgroundPositioner);
      controlBackgroundPositioner.afterAdd();
      controlBackgroundPositioner.release();
      
      controlBackground.release();
      
      // Mystery panel at NORTH_WEST, shifted 6 and -7, visible from selectedRecipe through a
      // Comparison, showing a 47 by 47 itemMystery panel.
      ContainerWidget mysteryPanel = ContainerWidget.checkOut();
      mysteryPanel.setElementMap(elementMap);
      mysteryPanel.setExpandable(false);
      controlsPanel.addChild(mysteryPanel);
      mysteryPanel.afterAdd();
      
      Positioner mysteryPositioner = new Positioner();
      mysteryPositioner.init();
      mysteryPositioner.setElementMap(elementMap);
      mysteryPositioner.setAlign(Anchor.NORTH_WEST);
      mysteryPositioner.setXOffset(6);
      mysteryPositioner.setYOffset(-7);
      mysteryPanel.addChild(mysteryPositioner);
      mysteryPositioner.afterAdd();
      mysteryPositioner.release();
      
      ContentSizer mysterySizer = new ContentSizer();
      mysterySizer.init();
      mysterySizer.setAdaptToContentSize(true);
      mysteryPanel.addChild(mysterySizer);
      mysterySizer.afterAdd();
      mysterySizer.release();
      
      DataBinding mysteryVisibleBinding = DataBinding.checkOut();
      mysteryVisibleBinding.setElementMap(elementMap);
      mysteryVisibleBinding.setAttribute("visible");
      mysteryVisibleBinding.setName("selectedRecipe");
      mysteryPanel.addChild(mysteryVisibleBinding);
      mysteryVisibleBinding.afterAdd();
      
      ConditionBlock mysteryVisibleCondition = new ConditionBlock();
      mysteryVisibleCondition.init();
      mysteryVisibleCondition.setElementMap(elementMap);
      mysteryVisibleBinding.addChild(mysteryVisibleCondition);
      mysteryVisibleCondition.afterAdd();
      
      // Comparison here, while the recipe panel below tests the same selectedRecipe source through
      // a Placeholder.
      Comparison mysteryVisibleComparison = new Comparison();
      mysteryVisibleComparison.init();
      mysteryVisibleComparison.setElementMap(elementMap);
      mysteryVisibleCondition.addChild(mysteryVisibleComparison);
      mysteryVisibleComparison.afterAdd();
      mysteryVisibleComparison.release();
      
      mysteryVisibleCondition.release();
      mysteryVisibleBinding.release();
      
      ContainerWidget mysteryItem = ContainerWidget.checkOut();
      mysteryItem.setElementMap(elementMap);
      mysteryItem.setPrefSize(new ExtendedDimension(47, 47));
      mysteryItem.setStyle("itemMystery");
      mysteryPanel.addChild(mysteryItem);
      mysteryItem.afterAdd();
      
      Positioner mysteryItemPositioner = new Positioner();
      mysteryItemPositioner.init();
      mysteryItemPositioner.setElementMap(elementMap);
      mysteryItemPositioner.setSize(new ExtendedDimension(100F, 100F));
      mysteryItem.addChild(mysteryItemPositioner);
      mysteryItemPositioner.afterAdd();
      mysteryItemPositioner.release();
      
      mysteryItem.release();
      mysteryPanel.release();
      
      ContainerWidget recipePanel = ContainerWidget.checkOut();
      recipePanel.setElementMap(elementMap);
      recipePanel.setExpandable(false);
      // Hidden with setVisible(false) before it is added, and also given a visible binding on
      // selectedRecipe below.
      recipePanel.setVisible(false);
      controlsPanel.addChild(recipePanel);
      recipePanel.afterAdd();
      
      Positioner recipePositioner = new Positioner();
      recipePositioner.init();
      recipePositioner.setElementMap(elementMap);
      recipePositioner.setAlign(Anchor.NORTH_WEST);
      recipePositioner.setXOffset(5);
      recipePositioner.setYOffset(-8);
      recipePanel.addChild(recipePositioner);
      recipePositioner.afterAdd();
      recipePositioner.release();
      
      ContentSizer recipeSizer = new ContentSizer();
      recipeSizer.init();
      recipeSizer.setAdaptToContentSize(true);
      recipePanel.addChild(recipeSizer);
      recipeSizer.afterAdd();
      recipeSizer.release();
      
      DataBinding recipeVisibleBinding = DataBinding.checkOut();
      recipeVisibleBinding.setElementMap(elementMap);
      recipeVisibleBinding.setAttribute("visible");
      recipeVisibleBinding.setName("selectedRecipe");
      recipePanel.addChild(recipeVisibleBinding);
      recipeVisibleBinding.afterAdd();
      
      ConditionBlock recipeVisibleCondition = new ConditionBlock();
      recipeVisibleCondition.init();
      recipeVisibleCondition.setElementMap(elementMap);
      recipeVisibleBinding.addChild(recipeVisibleCondition);
      recipeVisibleCondition.afterAdd();
      
      // Placeholder test where the mystery panel has a Comparison on the same source.
      Placeholder recipeVisiblePlaceholder = new Placeholder();
      recipeVisiblePlaceholder.init();
      recipeVisiblePlaceholder.setElementMap(elementMap);
      recipeVisibleCondition.addChild(recipeVisiblePlaceholder);
      recipeVisiblePlaceholder.afterAdd();
      recipeVisiblePlaceholder.release();
      
      recipeVisibleCondition.release();
      recipeVisibleBinding.release();
      
      ContainerWidget recipeBackground = ContainerWidget.checkOut();
      recipeBackground.setElementMap(elementMap);
      recipeBackground.setPrefSize(new ExtendedDimension(47, 47));
      recipeBackground.setStyle("itemBackground");
      recipePanel.addChild(recipeBackground);
      recipeBackground.afterAdd();
      
      Positioner recipeBackgroundPositioner = new Positioner();
      recipeBackgroundPositioner.init();
      recipeBackgroundPositioner.setElementMap(elementMap);
      recipeBackgroundPositioner.setSize(new ExtendedDimension(100F, 100F));
      recipeBackground.addChild(recipeBackgroundPositioner);
      recipeBackgroundPositioner.afterAdd();
      recipeBackgroundPositioner.release();
      
      recipeBackground.release();
      
      Icon recipeIcon = new Icon();
      recipeIcon.init();
      recipeIcon.setElementMap(elementMap);
      recipeIcon.setDisplaySize(new ExtendedDimension(47, 47));
      recipeIcon.setNonBlocking(true);
      recipePanel.addChild(recipeIcon);
      recipeIcon.afterAdd();
      
      Positioner recipeIconPositioner = new Positioner();
      recipeIconPositioner.init();
      recipeIconPositioner.setElementMap(elementMap);
      recipeIconPositioner.setAlign(Anchor.CENTER);
      recipeIconPositioner.setSize(new ExtendedDimension(-2, -2));
      recipeIcon.addChild(recipeIconPositioner);
      recipeIconPositioner.afterAdd();
      recipeIconPositioner.release();
      
      Sprite recipeSprite = Sprite.checkOut();
      recipeSprite.setElementMap(elementMap);
      recipeIcon.addChild(recipeSprite);
      recipeSprite.afterAdd();
      
      // Named and with a field: texture from selectedRecipe's iconUrl, without the local flag used
      // by the craft bindings.
      DataBinding recipeIconBinding = DataBinding.checkOut();
      recipeIconBinding.setElementMap(elementMap);
      recipeIconBinding.setAttribute("texture");
      recipeIconBinding.setField("iconUrl");
      recipeIconBinding.setName("selectedRecipe");
      recipeSprite.addChild(recipeIconBinding);
      recipeIconBinding.afterAdd();
      recipeIconBinding.release();
      
      recipeSprite.release();
      recipeIcon.release();
      
      recipePanel.release();
      
      // Start panel at SOUTH_EAST, shifted -8 on x and 8 on y, holding the start CheckBox and then
      // the craft icon.
      ContainerWidget startPanel = ContainerWidget.checkOut();
      startPanel.setElementMap(elementMap);
      controlsPanel.addChild(startPanel);
      startPanel.afterAdd();
      
      Positioner startPositioner = new Positioner();
      startPositioner.init();
      startPositioner.setElementMap(elementMap);
      startPositioner.setAlign(Anchor.SOUTH_EAST);
      startPositioner.setXOffset(-8);
      startPositioner.setYOffset(8);
      startPanel.addChild(startPositioner);
      startPositioner.afterAdd();
      startPositioner.release();
      
      ContentSizer startSizer = new ContentSizer();
      startSizer.init();
      startSizer.setAdaptToContentSize(true);
      startPanel.addChild(startSizer);
      startSizer.afterAdd();
      startSizer.release();
      
      // Start control is a CheckBox registered as startButton, styled StartCraft, with popup,
      // click, enabled, selected and popup children.
      CheckBox startButton = new CheckBox();
      startButton.init();
      startButton.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("startButton", startButton);
      }
      startButton.setExpandable(false);
      startButton.setStyle("StartCraft");
      
      PopupDisplayAction startPopupDisplay = new PopupDisplayAction();
      startPopupDisplay.setCallbackScript("popup(startButtonPopup)");
      startButton.setOnPopupDisplay(startPopupDisplay);
      
      PopupHideAction startPopupHide = new PopupHideAction();
      startPopupHide.setCallbackScript("closePopup");
      startButton.setOnPopupHide(startPopupHide);
      
      ClickAction startClickAction = new ClickAction();
      // The argument progressBar is the key registered for the live gauge bar above.
      startClickAction.setCallbackScript("wakfu.craftTable:startCraft(progressBar)");
      startButton.setOnClick(startClickAction);
      
      startPanel.addChild(startButton);
      startButton.afterAdd();
      
      Positioner startButtonPositioner = new Positioner();
      startButtonPositioner.init();
      startButtonPositioner.setElementMap(elementMap);
      startButtonPositioner.setAlign(Anchor.CENTER);
      startButton.addChild(startButtonPositioner);
      startButtonPositioner.afterAdd();
      startButtonPositioner.release();
      
      // enabled on currentCraftNb through NotCondition over an IsEqualCondition on "0"; the
      // invalid label below uses the same IsEqualCondition without the NotCondition.
      DataBinding enabledBinding = DataBinding.checkOut();
      enabledBinding.setElementMap(elementMap);
      enabledBinding.setAttribute("enabled");
      enabledBinding.setName("currentCraftNb");
      startButton.addChild(enabledBinding);
      enabledBinding.afterAdd();
      
      ConditionBlock enabledCondition = new ConditionBlock();
      enabledCondition.init();
      enabledCondition.setElementMap(elementMap);
      enabledBinding.addChild(enabledCondition);
      enabledCondition.afterAdd();
      
      NotCondition enabledNot = new NotCondition();
      enabledNot.init();
      enabledNot.setElementMap(elementMap);
      enabledCondition.addChild(enabledNot);
      enabledNot.afterAdd();
      
      IsEqualCondition zeroValue = new IsEqualCondition();
      zeroValue.init();
      zeroValue.setElementMap(elementMap);
      zeroValue.setValue("0");
      enabledNot.addChild(zeroValue);
      zeroValue.afterAdd();
      zeroValue.release();
      
      enabledNot.release();
      enabledCondition.release();
      enabledBinding.release();
      
      // selected is bound straight to craftRunning, with no condition.
      DataBinding selectedBinding = DataBinding.checkOut();
      selectedBinding.setElementMap(elementMap);
      selectedBinding.setAttribute("selected");
      selectedBinding.setName("craftRunning");
      startButton.addChild(selectedBinding);
      selectedBinding.afterAdd();
      selectedBinding.release();
      
      // Key matches the popup(startButtonPopup) script set on the button.
      Popup startPopup = new Popup();
      startPopup.init();
      startPopup.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("startButtonPopup", startPopup);
      }
      startPopup.setAlign(CompassAnchor.NORTH);
      startPopup.setHotSpotPosition(CompassAnchor.SOUTH);
      startButton.addChild(startPopup);
      startPopup.afterAdd();
      
      ContainerWidget startPopupPanel = ContainerWidget.checkOut();
      startPopupPanel.setElementMap(elementMap);
      startPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
      startPopupPanel.setStyle("popup");
      startPopup.addChild(startPopupPanel);
      startPopupPanel.afterAdd();
      
      BorderPlacement startPopupPlacement = BorderPlacement.checkOut();
      startPopupPlacement.setElementMap(elementMap);
      startPopupPlacement.setData(PlacementAlignment.WEST);
      startPopupPanel.addChild(startPopupPlacement);
      startPopupPlacement.afterAdd();
      startPopupPlacement.release();
      
      // WEST alignment with no orientation call.
      LinearLayout startPopupLayout = LinearLayout.checkOut();
      startPopupLayout.setAlign(CompassAnchor.WEST);
      startPopupPanel.addChild(startPopupLayout);
      startPopupLayout.afterAdd();
      startPopupLayout.release();
      
      SelectableLabel actionLabel = new SelectableLabel();
      actionLabel.init();
      actionLabel.setElementMap(elementMap);
      actionLabel.setStyle("White11");
      actionLabel.setExpandable(false);
      startPopupPanel.addChild(actionLabel);
      actionLabel.afterAdd();
      
      Appearance actionAppearance = actionLabel.getAppearance();
      actionAppearance.setElementMap(elementMap);
      AlignableAppearance actionAlignment = (AlignableAppearance) actionAppearance;
      actionAlignment.setAlignment(CompassAnchor.WEST);
      actionLabel.addChild(actionAppearance);
      actionAppearance.afterAdd();
      actionAppearance.release();
      
      // Text bound to craftRunning through a ConditionBlock that carries two translated strings
      // and an IsTrueCondition child.
      DataBinding actionTextBinding = DataBinding.checkOut();
      actionTextBinding.setElementMap(elementMap);
      actionTextBinding.setAttribute("text");
      actionTextBinding.setName("craftRunning");
      actionLabel.addChild(actionTextBinding);
      actionTextBinding.afterAdd();
      
      ConditionBlock actionTextCondition = new ConditionBlock();
      actionTextCondition.init();
      actionTextCondition.setElementMap(elementMap);
      // value holds the translation of desc.cancel and elseValue that of desc.startCraft, each
      // from a token-only literal.
      actionTextCondition.setValue("%desc.cancel%".replace("%desc.cancel%", Translator.getInstance().translate("desc.cancel")));
      actionTextCondition.setElseValue("%desc.startCraft%".replace("%desc.startCraft%", Translator.getInstance().translate("desc.startCraft")));
      actionTextBinding.addChild(actionTextCondition);
      actionTextCondition.afterAdd();
      
      IsTrueCondition actionTextComparison = new IsTrueCondition();
      actionTextComparison.init();
      actionTextComparison.setElementMap(elementMap);
      actionTextCondition.addChild(actionTextComparison);
      actionTextComparison.afterAdd();
      actionTextComparison.release();
      
      actionTextCondition.release();
      actionTextBinding.release();
      
      actionLabel.release();
      
      SelectableLabel invalidLabel = new SelectableLabel();
      invalidLabel.init();
      invalidLabel.setElementMap(elementMap);
      invalidLabel.setStyle("White11");
      invalidLabel.setExpandable(false);
      // Leading space and parentheses stay around the token: a translation X yields the text "
      // (X)".
      invalidLabel.setText(" (%critere.false%)".replace("%critere.false%", Translator.getInstance().translate("critere.false")));
      startPopupPanel.addChild(invalidLabel);
      invalidLabel.afterAdd();
      
      Appearance invalidAppearance = invalidLabel.getAppearance();
      invalidAppearance.setElementMap(elementMap);
      AlignableAppearance invalidAlignment = (AlignableAppearance) invalidAppearance;
      invalidAlignment.setAlignment(CompassAnchor.WEST);
      invalidLabel.addChild(invalidAppearance);
      invalidAppearance.afterAdd();
      
      ColorElement invalidColor = ColorElement.checkOut();
      invalidColor.setElementMap(elementMap);
      invalidColor.setColor(new Color2(1.0F, 0.0F, 0.0F, 1.0F));
      invalidAppearance.addChild(invalidColor);
      invalidColor.afterAdd();
      invalidColor.release();
      
      invalidAppearance.release();
      
      // visible on currentCraftNb through a bare IsEqualCondition on "0", the test that the
      // button's enabled binding wraps in a NotCondition.
      DataBinding invalidVisibleBinding = DataBinding.checkOut();
      invalidVisibleBinding.setElementMap(elementMap);
      invalidVisibleBinding.setAttribute("visible");
      invalidVisibleBinding.setName("currentCraftNb");
      invalidLabel.addChild(invalidVisibleBinding);
      invalidVisibleBinding.afterAdd();
      
      ConditionBlock invalidVisibleCondition = new ConditionBlock();
      invalidVisibleCondition.init();
      invalidVisibleCondition.setElementMap(elementMap);
      invalidVisibleBinding.addChild(invalidVisibleCondition);
      invalidVisibleCondition.afterAdd();
      
      IsEqualCondition invalidZeroValue = new IsEqualCondition();
      invalidZeroValue.init();
      invalidZeroValue.setElementMap(elementMap);
      invalidZeroValue.setValue("0");
      invalidVisibleCondition.addChild(invalidZeroValue);
      invalidZeroValue.afterAdd();
      invalidZeroValue.release();
      
      invalidVisibleCondition.release();
      invalidVisibleBinding.release();
      
      invalidLabel.release();
      startPopupPanel.release();
      startPopup.release();
      startButton.release();
      
      Icon craftIcon = new Icon();
      craftIcon.init();
      craftIcon.setElementMap(elementMap);
      craftIcon.setNonBlocking(true);
      startPanel.addChild(craftIcon);
      craftIcon.afterAdd();
      
      Positioner craftIconPositioner = new Positioner();
      craftIconPositioner.init();
      craftIconPositioner.setElementMap(elementMap);
      craftIconPositioner.setAlign(Anchor.CENTER);
      craftIconPositioner.setSize(new ExtendedDimension(-2, -2));
      craftIcon.addChild(craftIconPositioner);
      craftIconPositioner.afterAdd();
      craftIconPositioner.release();
      
      DataBinding craftIconVisibleBinding = DataBinding.checkOut();
      craftIconVisibleBinding.setElementMap(elementMap);
      craftIconVisibleBinding.setAttribute("visible");
      // The craft icon on the start button is shown from "craftRunning" through a IsNotTrueCondition.
      craftIconVisibleBinding.setName("craftRunning");
      craftIcon.addChild(craftIconVisibleBinding);
      craftIconVisibleBinding.afterAdd();
      
      ConditionBlock craftIconVisibleCondition = new ConditionBlock();
      craftIconVisibleCondition.init();
      craftIconVisibleCondition.setElementMap(elementMap);
      craftIconVisibleBinding.addChild(craftIconVisibleCondition);
      craftIconVisibleCondition.afterAdd();
      
      IsNotTrueCondition craftIconVisiblePlaceholder = new IsNotTrueCondition();
      craftIconVisiblePlaceholder.init();
      craftIconVisiblePlaceholder.setElementMap(elementMap);
      craftIconVisibleCondition.addChild(craftIconVisiblePlaceholder);
      craftIconVisiblePlaceholder.afterAdd();
      craftIconVisiblePlaceholder.release();
      
      craftIconVisibleCondition.release();
      craftIconVisibleBinding.release();
      
      // Sprite textured from the craft's buttonIconUrl through a local binding.
      Sprite craftIconSprite = Sprite.checkOut();
      craftIconSprite.setElementMap(elementMap);
      craftIcon.addChild(craftIconSprite);
      craftIconSprite.afterAdd();
      
      DataBinding craftIconBinding = DataBinding.checkOut();
      craftIconBinding.setElementMap(elementMap);
      craftIconBinding.setLocal(true);
      craftIconBinding.setAttribute("texture");
      craftIconBinding.setField("buttonIconUrl");
      craftIconBinding.setName("craft");
      craftIconSprite.addChild(craftIconBinding);
      craftIconBinding.afterAdd();
      craftIconBinding.release();
      
      craftIconSprite.release();
      
      // Adds the craft icon's modulated appearance after its sprite; the helper needs craftIcon to
      // be a PlacedWidget.
      addCurrentCraftNbModulation(craftIcon);
      craftIcon.release();
      startPanel.release();
      controlsPanel.release();
      
      return controlsPanel;
   }
   
   /**
    * Requires a PlacedWidget parent. Modulation is "1,1,1,1" or "1,1,1,0.5" depending on whether
    * currentCraftNb is not "0". The two differ only in the last component, 1 versus 0.5.
    */
   public UiElement addCurrentCraftNbModulation(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      Appearance appearance = ((PlacedWidget) parent).getAppearance();
      appearance.setElementMap(elementMap);
      parent.addChild(appearance);
      appearance.afterAdd();
      
      DataBinding modulationBinding = DataBinding.checkOut();
      modulationBinding.setElementMap(elementMap);
      modulationBinding.setAttribute("modulationColor");
      modulationBinding.setName("currentCraftNb");
      appearance.addChild(modulationBinding);
      modulationBinding.afterAdd();
      
      ConditionBlock condition = new ConditionBlock();
      condition.init();
      condition.setElementMap(elementMap);
      condition.setValue("1,1,1,1");
      condition.setElseValue("1,1,1,0.5");
      modulationBinding.addChild(condition);
      condition.afterAdd();
      
      NotCondition notCondition = new NotCondition();
      notCondition.init();
      notCondition.setElementMap(elementMap);
      condition.addChild(notCondition);
      notCondition.afterAdd();
      
      // Same NotCondition over an IsEqualCondition on "0" as the start button's enabled binding.
      IsEqualCondition zeroValue = new IsEqualCondition();
      zeroValue.init();
      zeroValue.setElementMap(elementMap);
      zeroValue.setValue("0");
      notCondition.addChild(zeroValue);
      zeroValue.afterAdd();
      zeroValue.release();
      
      notCondition.release();
      condition.release();
      modulationBinding.release();
      
      appearance.release();
      return appearance;
   }
   
   /**
    * Full-size unstyled panel added to parent and returned after release.
    */
   public UiElement addBackground(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ContainerWidget background = ContainerWidget.checkOut();
      background.setElementMap(elementMap);
      parent.addChild(background);
      background.afterAdd();
      
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setSize(new ExtendedDimension(100F, 100F));
      background.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      
      background.release();
      return background;
   }
   
   /**
    * Close button registered as closeCraftTableDialog, styled close, click runs unloadDialog;
    * NORTH_EAST, shifted -18 on x and -12 on y.
    */
   public UiElement addCloseButton(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      ButtonWidget closeButton = new ButtonWidget();
      closeButton.init();
      closeButton.setElementMap(elementMap);
      if (elementMap != null) {
         elementMap.putNamed("closeCraftTableDialog", closeButton);
      }
      closeButton.setStyle("close");
      closeButton.setExpandable(false);
      
      ClickAction clickAction = new ClickAction();
      clickAction.setCallbackScript("unloadDialog");
      closeButton.setOnClick(clickAction);
      
      parent.addChild(closeButton);
      closeButton.afterAdd();
      
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setSize(new ExtendedDimension(-2, -2));
      positioner.setAlign(Anchor.NORTH_EAST);
      positioner.setXOffset(-18);
      positioner.setYOffset(-12);
      closeButton.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      
      closeButton.release();
      return closeButton;
   }
   
   /**
    * Positioner at EAST with -2 by -2 size and setInitValue(true), attached straight to parent;
    * returned after release.
    */
   public UiElement addEastSpacer(UiElement parent) {
      ElementMap elementMap = elementStack.peek();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setSize(new ExtendedDimension(-2, -2));
      positioner.setAlign(Anchor.EAST);
      positioner.setInitValue(true);
      parent.addChild(positioner);
      positioner.afterAdd();
      positioner.release();
      
      return positioner;
   }
}
