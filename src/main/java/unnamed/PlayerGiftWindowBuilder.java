/*
 * Assembles a fixed widget tree for the gift window and returns its root Window. build pushes the
 * caller's ElementMap onto a stack and creates the main frame from the top down. The public
 * add-helpers read the map on top of that stack and attach the subtrees build hands them. Most
 * elements follow one sequence: created through a static checkOut() or a constructor followed by
 * onCheckOut(), attributes set, addElement on the parent, onAttributesInitialized, their own
 * children built, then onChildrenAdded. Elements that callback strings name are registered under
 * string ids, and dynamic content comes from DataBindings on "playerGift" and from FieldBindings
 * inside list renderers.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the element tree of the player gift window.
 */
public class PlayerGiftWindowBuilder implements WindowBuilder {

   /**
    * build pushes the map it is given, and no code in this class pops one. After n builds on one
    * instance the stack therefore holds n maps, and every helper peeks the latest. A helper called
    * before any build finds the stack empty, and java.util.Stack.peek() then throws
    * EmptyStackException.
    */
   private Stack<ElementMap> elementMaps = new Stack<ElementMap>();
   /**
    * Holds the registry passed to the most recent build call; it is overwritten on each call.
    */
   private ElementMapRegistry context;

   /**
    * Builds the whole window in one pass. Each parent gets onChildrenAdded only after its last
    * child, including any subtree a helper attaches, has had its own onChildrenAdded, so the calls
    * close in the reverse order they opened. Any new child must be added between its parent's
    * onAttributesInitialized and onChildrenAdded. If elementMap is null, null is pushed,
    * activeContext is null, every id registration below is skipped, and setElementMap receives
    * null.
    */
   @Override
   public UiElement build(ElementMapRegistry elementRegistry2, ElementMap elementMap) {
      this.context = elementRegistry2;
      this.elementMaps.push(elementMap);
      // The map just pushed. Most elements below receive it through setElementMap, and every id
      // registration goes into it. The helpers later reach the same object by peeking the stack,
      // because nothing is pushed between here and their calls.
      ElementMap activeContext = this.elementMaps.peek();

      String windowId = "window";
      Window window = new Window();
      window.onCheckOut();
      window.setElementMap(activeContext);
      // windowId is a non-null literal, so this test only guards against a null map. The same
      // two-part check recurs at each id registration in this class.
      if (activeContext != null && windowId != null) {
         activeContext.add(windowId, window);
      }

      // As elsewhere in this class, the attribute is set before onAttributesInitialized. Keep new
      // setters on that side of the call so the order stays the same as for every other element.
      window.setPack(true);
      window.onAttributesInitialized();
      // First child of the window, with adapt-to-content switched on. Like the LinearLayouts
      // below, a ContentSizer never receives setElementMap here; it is only created, configured
      // and attached.
      ContentSizer windowSizer = new ContentSizer();
      windowSizer.onCheckOut();
      windowSizer.setAdaptToContentSize(true);
      window.addElement(windowSizer);
      windowSizer.onAttributesInitialized();
      windowSizer.onChildrenAdded();
      // Background panel whose only child is a positioner with the same (100.0F, 100.0F) size
      // later given to framePositioner, scrollPositioner and navigationPositioner.
      ContainerWidget backgroundPanel = ContainerWidget.checkOut();
      backgroundPanel.setElementMap(activeContext);
      window.addElement(backgroundPanel);
      backgroundPanel.onAttributesInitialized();
      Positioner backgroundPositioner = new Positioner();
      backgroundPositioner.onCheckOut();
      backgroundPositioner.setElementMap(activeContext);
      backgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      backgroundPanel.addElement(backgroundPositioner);
      backgroundPositioner.onAttributesInitialized();
      backgroundPositioner.onChildrenAdded();
      backgroundPanel.onChildrenAdded();
      // Main frame panel. Its children, in order, are its appearance, a positioner, a
      // LinearLayout, the title container, the content panel, and last the extra appearance that
      // addPackageAppearance attaches just before framePanel.onChildrenAdded.
      ContainerWidget framePanel = ContainerWidget.checkOut();
      framePanel.setElementMap(activeContext);
      framePanel.setStyle("windowNew");
      window.addElement(framePanel);
      framePanel.onAttributesInitialized();
      // getAppearance returns an object that is then added as an ordinary child through
      // addElement. The same get-then-add pattern is used for every Appearance in this class,
      // including the two helpers that cast their parent to PlacedWidget to reach it.
      Appearance frameAppearance = framePanel.getAppearance();
      frameAppearance.setElementMap(activeContext);
      framePanel.addElement(frameAppearance);
      frameAppearance.onAttributesInitialized();
      PaddingElement framePadding = new PaddingElement();
      framePadding.onCheckOut();
      framePadding.setElementMap(activeContext);
      // java.awt.Insets takes top, left, bottom, right: 10 top, 5 left, 12 bottom, 5 right.
      // addPackageAppearance later gives framePanel a PaddingElement with exactly these values
      // again.
      framePadding.setInsets(new Insets(10, 5, 12, 5));
      frameAppearance.addElement(framePadding);
      framePadding.onAttributesInitialized();
      framePadding.onChildrenAdded();
      frameAppearance.onChildrenAdded();
      Positioner framePositioner = new Positioner();
      framePositioner.onCheckOut();
      framePositioner.setElementMap(activeContext);
      framePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      framePanel.addElement(framePositioner);
      framePositioner.onAttributesInitialized();
      framePositioner.onChildrenAdded();
      // Pooled through the static checkOut() and never given an element map. The layout is
      // non-horizontal and anchored NORTH, and it is attached before the title container and
      // content panel that follow it in framePanel.
      LinearLayout frameLayout = LinearLayout.checkOut();
      frameLayout.setHorizontal(false);
      frameLayout.setAlign(CompassAnchor.NORTH);
      framePanel.addElement(frameLayout);
      frameLayout.onAttributesInitialized();
      frameLayout.onChildrenAdded();
      // Non-expandable container for the title bar. It is the first content child after the
      // layout, so the title sits above the content panel added later to framePanel.
      BlockingContainer titleContainer = new BlockingContainer();
      titleContainer.onCheckOut();
      titleContainer.setElementMap(activeContext);
      titleContainer.setExpandable(false);
      framePanel.addElement(titleContainer);
      titleContainer.onAttributesInitialized();
      Appearance titleContainerAppearance = titleContainer.getAppearance();
      titleContainerAppearance.setElementMap(activeContext);
      titleContainer.addElement(titleContainerAppearance);
      titleContainerAppearance.onAttributesInitialized();
      // Two padding classes appear throughout: Padding comes from a static checkOut(),
      // PaddingElement from a constructor plus onCheckOut(). Both are added as children of an
      // Appearance. These insets pad only left and right, 10 each.
      Padding titleContainerPadding = Padding.checkOut();
      titleContainerPadding.setElementMap(activeContext);
      titleContainerPadding.setInsets(new Insets(0, 10, 0, 10));
      titleContainerAppearance.addElement(titleContainerPadding);
      titleContainerPadding.onAttributesInitialized();
      titleContainerPadding.onChildrenAdded();
      titleContainerAppearance.onChildrenAdded();
      ContainerWidget titleBar = ContainerWidget.checkOut();
      titleBar.setElementMap(activeContext);
      titleBar.setStyle("titleBar");
      titleContainer.addElement(titleBar);
      titleBar.onAttributesInitialized();
      Appearance titleBarAppearance = titleBar.getAppearance();
      titleBarAppearance.setElementMap(activeContext);
      titleBar.addElement(titleBarAppearance);
      titleBarAppearance.onAttributesInitialized();
      PaddingElement titleBarPadding = new PaddingElement();
      titleBarPadding.onCheckOut();
      titleBarPadding.setElementMap(activeContext);
      // 3 top, 20 left, 3 bottom, 20 right around the "titleBar" styled panel.
      titleBarPadding.setInsets(new Insets(3, 20, 3, 20));
      titleBarAppearance.addElement(titleBarPadding);
      titleBarPadding.onAttributesInitialized();
      titleBarPadding.onChildrenAdded();
      titleBarAppearance.onChildrenAdded();
      LinearLayout titleBarLayout = LinearLayout.checkOut();
      titleBarLayout.setHorizontal(false);
      titleBar.addElement(titleBarLayout);
      titleBarLayout.onAttributesInitialized();
      titleBarLayout.onChildrenAdded();
      // Non-expandable panel whose centered aligner and single label make up the visible title
      // text.
      ContainerWidget titlePanel = ContainerWidget.checkOut();
      titlePanel.setElementMap(activeContext);
      titlePanel.setExpandable(false);
      titleBar.addElement(titlePanel);
      titlePanel.onAttributesInitialized();
      Aligner titleAligner = new Aligner();
      titleAligner.onCheckOut();
      titleAligner.setElementMap(activeContext);
      titleAligner.setAlign(CompassAnchor.CENTER);
      titlePanel.addElement(titleAligner);
      titleAligner.onAttributesInitialized();
      titleAligner.onChildrenAdded();
      BasicLabel titleLabel = new BasicLabel();
      titleLabel.onCheckOut();
      titleLabel.setElementMap(activeContext);
      titleLabel.setStyle("StyledBold16White");
      // The source string is exactly the placeholder, so replace returns the whole translated
      // string for key "playerGift.title". The same whole-string pattern builds the texts for
      // "rightClickToShowDetailWindow" and "gift.consumeOne" further down.
      titleLabel.setText("%playerGift.title%".replace("%playerGift.title%", Translator.getInstance().getString("playerGift.title")));
      titleLabel.setNonBlocking(true);
      titlePanel.addElement(titleLabel);
      titleLabel.onAttributesInitialized();
      Appearance titleLabelAppearance = titleLabel.getAppearance();
      // The cast on the next line requires getAppearance to return an AlignableAppearance;
      // otherwise Java throws ClassCastException at runtime. This label uses setAlignment, while
      // packageTitle below uses setAlign on the same cast type.
      titleLabelAppearance.setElementMap(activeContext);
      ((AlignableAppearance)titleLabelAppearance).setAlignment(CompassAnchor.CENTER);
      titleLabel.addElement(titleLabelAppearance);
      titleLabelAppearance.onAttributesInitialized();
      Padding titleLabelPadding = Padding.checkOut();
      titleLabelPadding.setElementMap(activeContext);
      // Only right padding, 5, is applied to the title label.
      titleLabelPadding.setInsets(new Insets(0, 0, 0, 5));
      titleLabelAppearance.addElement(titleLabelPadding);
      titleLabelPadding.onAttributesInitialized();
      titleLabelPadding.onChildrenAdded();
      titleLabelAppearance.onChildrenAdded();
      // Closes label, titlePanel, titleBar and titleContainer, innermost first, matching the order
      // in which they were opened above.
      titleLabel.onChildrenAdded();
      titlePanel.onChildrenAdded();
      titleBar.onChildrenAdded();
      titleContainer.onChildrenAdded();
      // Second content child of framePanel after the title container. It pads its content 12 left
      // and right and holds the registered content container.
      ContainerWidget contentPanel = ContainerWidget.checkOut();
      contentPanel.setElementMap(activeContext);
      framePanel.addElement(contentPanel);
      contentPanel.onAttributesInitialized();
      Appearance contentAppearance = contentPanel.getAppearance();
      contentAppearance.setElementMap(activeContext);
      contentPanel.addElement(contentAppearance);
      contentAppearance.onAttributesInitialized();
      Padding contentPadding = Padding.checkOut();
      contentPadding.setElementMap(activeContext);
      contentPadding.setInsets(new Insets(0, 12, 0, 12));
      contentAppearance.addElement(contentPadding);
      contentPadding.onAttributesInitialized();
      contentPadding.onChildrenAdded();
      contentAppearance.onChildrenAdded();
      // Registers the content container under "windowContentContainer" before it is attached. Its
      // children are a sizer, an appearance, the "ScrollString" panel, the "selectedCraft" slot,
      // the scroll area and, last, the pane from addEncyclopediaPane.
      String containerId = "windowContentContainer";
      ContainerWidget contentContainer = ContainerWidget.checkOut();
      contentContainer.setElementMap(activeContext);
      if (activeContext != null && containerId != null) {
         activeContext.add(containerId, contentContainer);
      }

      contentPanel.addElement(contentContainer);
      contentContainer.onAttributesInitialized();
      ContentSizer contentContainerSizer = new ContentSizer();
      contentContainerSizer.onCheckOut();
      contentContainerSizer.setAdaptToContentSize(true);
      contentContainer.addElement(contentContainerSizer);
      contentContainerSizer.onAttributesInitialized();
      contentContainerSizer.onChildrenAdded();
      Appearance contentContainerAppearance = contentContainer.getAppearance();
      contentContainerAppearance.setElementMap(activeContext);
      contentContainer.addElement(contentContainerAppearance);
      contentContainerAppearance.onAttributesInitialized();
      PaddingElement contentContainerPadding = new PaddingElement();
      contentContainerPadding.onCheckOut();
      contentContainerPadding.setElementMap(activeContext);
      // All four insets are zero, so this PaddingElement adds no space.
      contentContainerPadding.setInsets(new Insets(0, 0, 0, 0));
      contentContainerAppearance.addElement(contentContainerPadding);
      contentContainerPadding.onAttributesInitialized();
      contentContainerPadding.onChildrenAdded();
      contentContainerAppearance.onChildrenAdded();
      // Decorative panel styled "ScrollString" with its own positioner and padding. It has no
      // bindings or actions.
      ContainerWidget scrollStringPanel = ContainerWidget.checkOut();
      scrollStringPanel.setElementMap(activeContext);
      scrollStringPanel.setStyle("ScrollString");
      contentContainer.addElement(scrollStringPanel);
      scrollStringPanel.onAttributesInitialized();
      Positioner scrollStringPositioner = new Positioner();
      scrollStringPositioner.onCheckOut();
      scrollStringPositioner.setElementMap(activeContext);
      // Anchored EAST with a width of 10 and a height of 100.0F, then moved -15 along x from that
      // anchor.
      scrollStringPositioner.setAlign(Anchor.EAST);
      scrollStringPositioner.setSize(new ExtendedDimension(10, 100.0F));
      scrollStringPositioner.setXOffset(-15);
      scrollStringPanel.addElement(scrollStringPositioner);
      scrollStringPositioner.onAttributesInitialized();
      scrollStringPositioner.onChildrenAdded();
      Appearance scrollStringAppearance = scrollStringPanel.getAppearance();
      scrollStringAppearance.setElementMap(activeContext);
      scrollStringPanel.addElement(scrollStringAppearance);
      scrollStringAppearance.onAttributesInitialized();
      Padding scrollStringPadding = Padding.checkOut();
      scrollStringPadding.setElementMap(activeContext);
      // Pads 30 at the top and 40 at the bottom, with nothing on the sides.
      scrollStringPadding.setInsets(new Insets(30, 0, 40, 0));
      scrollStringAppearance.addElement(scrollStringPadding);
      scrollStringPadding.onAttributesInitialized();
      scrollStringPadding.onChildrenAdded();
      scrollStringAppearance.onChildrenAdded();
      scrollStringPanel.onChildrenAdded();
      // Registers a slot under "selectedCraft". Unlike the other DataBindings here, its binding is
      // marked local, names "craft" instead of "playerGift", sets no field, and targets the slot's
      // "value" attribute.
      String craftId = "selectedCraft";
      NamedSlot craftSlot = new NamedSlot();
      craftSlot.onCheckOut();
      craftSlot.setElementMap(activeContext);
      if (activeContext != null && craftId != null) {
         activeContext.add(craftId, craftSlot);
      }

      contentContainer.addElement(craftSlot);
      craftSlot.onAttributesInitialized();
      DataBinding craftBinding = DataBinding.checkOut();
      craftBinding.setElementMap(activeContext);
      craftBinding.setLocal(true);
      craftBinding.setName("craft");
      craftBinding.setAttribute("value");
      craftSlot.addElement(craftBinding);
      craftBinding.onAttributesInitialized();
      craftBinding.onChildrenAdded();
      craftSlot.onChildrenAdded();
      // Scroll area wrapping tiledPanel. The horizontal bar is forced hidden and the vertical bar
      // forced shown.
      ScrollArea scrollArea = new ScrollArea();
      scrollArea.onCheckOut();
      scrollArea.setElementMap(activeContext);
      scrollArea.setStyle("Encyclopedia");
      scrollArea.setExpandable(false);
      scrollArea.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
      scrollArea.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
      // Page jump ratio is 0.3F; what a page step covers is decided by ScrollArea.
      scrollArea.setPageJumpRatio(0.3F);
      contentContainer.addElement(scrollArea);
      scrollArea.onAttributesInitialized();
      Positioner scrollPositioner = new Positioner();
      scrollPositioner.onCheckOut();
      scrollPositioner.setElementMap(activeContext);
      scrollPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      scrollPositioner.setAlign(Anchor.CENTER);
      scrollArea.addElement(scrollPositioner);
      scrollPositioner.onAttributesInitialized();
      scrollPositioner.onChildrenAdded();
      Appearance scrollAppearance = scrollArea.getAppearance();
      scrollAppearance.setElementMap(activeContext);
      scrollArea.addElement(scrollAppearance);
      scrollAppearance.onAttributesInitialized();
      Padding scrollPadding = Padding.checkOut();
      scrollPadding.setElementMap(activeContext);
      // This appearance gets two paddings of different classes: a Padding of 17 top, 3 left, 20
      // bottom, 0 right, then a PaddingElement of 0 top, 18 left, 0 bottom, 4 right.
      scrollPadding.setInsets(new Insets(17, 3, 20, 0));
      scrollAppearance.addElement(scrollPadding);
      scrollPadding.onAttributesInitialized();
      scrollPadding.onChildrenAdded();
      PaddingElement scrollInnerPadding = new PaddingElement();
      scrollInnerPadding.onCheckOut();
      scrollInnerPadding.setElementMap(activeContext);
      scrollInnerPadding.setInsets(new Insets(0, 18, 0, 4));
      scrollAppearance.addElement(scrollInnerPadding);
      scrollInnerPadding.onAttributesInitialized();
      scrollInnerPadding.onChildrenAdded();
      scrollAppearance.onChildrenAdded();
      // Scrolled content panel with a preferred size of (415, 0). Its children are a centered
      // positioner, an appearance with two paddings, a non-horizontal LinearLayout anchored NORTH,
      // and packagePanel.
      ContainerWidget tiledPanel = ContainerWidget.checkOut();
      tiledPanel.setElementMap(activeContext);
      tiledPanel.setStyle("tiledScroll");
      tiledPanel.setExpandable(false);
      tiledPanel.setPrefSize(new ExtendedDimension(415, 0));
      scrollArea.addElement(tiledPanel);
      tiledPanel.onAttributesInitialized();
      Positioner tiledPositioner = new Positioner();
      tiledPositioner.onCheckOut();
      tiledPositioner.setElementMap(activeContext);
      tiledPositioner.setAlign(Anchor.CENTER);
      tiledPanel.addElement(tiledPositioner);
      tiledPositioner.onAttributesInitialized();
      tiledPositioner.onChildrenAdded();
      Appearance tiledAppearance = tiledPanel.getAppearance();
      tiledAppearance.setElementMap(activeContext);
      tiledPanel.addElement(tiledAppearance);
      tiledAppearance.onAttributesInitialized();
      PaddingElement tiledPaddingElement = new PaddingElement();
      tiledPaddingElement.onCheckOut();
      tiledPaddingElement.setElementMap(activeContext);
      // A PaddingElement of 10 top and 10 bottom, then a Padding of 10 on the right only, both on
      // the same appearance.
      tiledPaddingElement.setInsets(new Insets(10, 0, 10, 0));
      tiledAppearance.addElement(tiledPaddingElement);
      tiledPaddingElement.onAttributesInitialized();
      tiledPaddingElement.onChildrenAdded();
      Padding tiledPadding = Padding.checkOut();
      tiledPadding.setElementMap(activeContext);
      tiledPadding.setInsets(new Insets(0, 0, 0, 10));
      tiledAppearance.addElement(tiledPadding);
      tiledPadding.onAttributesInitialized();
      tiledPadding.onChildrenAdded();
      tiledAppearance.onChildrenAdded();
      LinearLayout tiledLayout = LinearLayout.checkOut();
      tiledLayout.setHorizontal(false);
      tiledLayout.setAlign(CompassAnchor.NORTH);
      tiledPanel.addElement(tiledLayout);
      tiledLayout.onAttributesInitialized();
      tiledLayout.onChildrenAdded();
      // Shows the selected package: a header with icon and title, a description label, and the
      // gift list. Its visibility is bound below.
      ContainerWidget packagePanel = ContainerWidget.checkOut();
      packagePanel.setElementMap(activeContext);
      packagePanel.setExpandable(false);
      tiledPanel.addElement(packagePanel);
      packagePanel.onAttributesInitialized();
      Appearance packageAppearance = packagePanel.getAppearance();
      packageAppearance.setElementMap(activeContext);
      packagePanel.addElement(packageAppearance);
      packageAppearance.onAttributesInitialized();
      Padding packagePadding = Padding.checkOut();
      packagePadding.setElementMap(activeContext);
      packagePadding.setInsets(new Insets(0, 5, 0, 0));
      packageAppearance.addElement(packagePadding);
      packagePadding.onAttributesInitialized();
      packagePadding.onChildrenAdded();
      packageAppearance.onChildrenAdded();
      // Visibility of the whole package panel follows playerGift.selectedPackage through the
      // ConditionBlock. The same structure is repeated for the icon further down.
      DataBinding packageVisibility = DataBinding.checkOut();
      packageVisibility.setElementMap(activeContext);
      packageVisibility.setName("playerGift");
      packageVisibility.setField("selectedPackage");
      packageVisibility.setAttribute("visible");
      packagePanel.addElement(packageVisibility);
      packageVisibility.onAttributesInitialized();
      ConditionBlock packageCondition = new ConditionBlock();
      packageCondition.onCheckOut();
      packageCondition.setElementMap(activeContext);
      packageVisibility.addElement(packageCondition);
      packageCondition.onAttributesInitialized();
      Placeholder packagePlaceholder = new Placeholder();
      packagePlaceholder.onCheckOut();
      packagePlaceholder.setElementMap(activeContext);
      packageCondition.addElement(packagePlaceholder);
      packagePlaceholder.onAttributesInitialized();
      packagePlaceholder.onChildrenAdded();
      packageCondition.onChildrenAdded();
      packageVisibility.onChildrenAdded();
      // Non-horizontal layout. The children added after it are headerPanel, the description label
      // and, through addGiftList, the gift list.
      LinearLayout packageLayout = LinearLayout.checkOut();
      packageLayout.setHorizontal(false);
      packagePanel.addElement(packageLayout);
      packageLayout.onAttributesInitialized();
      packageLayout.onChildrenAdded();
      // Header row aligned WEST and padded 20 left and 5 right. It holds the splash panel with the
      // package icon and the tinted title background.
      ContainerWidget headerPanel = ContainerWidget.checkOut();
      headerPanel.setElementMap(activeContext);
      headerPanel.setExpandable(false);
      packagePanel.addElement(headerPanel);
      headerPanel.onAttributesInitialized();
      Aligner headerAligner = new Aligner();
      headerAligner.onCheckOut();
      headerAligner.setElementMap(activeContext);
      headerAligner.setAlign(CompassAnchor.WEST);
      headerPanel.addElement(headerAligner);
      headerAligner.onAttributesInitialized();
      headerAligner.onChildrenAdded();
      Appearance headerAppearance = headerPanel.getAppearance();
      headerAppearance.setElementMap(activeContext);
      headerPanel.addElement(headerAppearance);
      headerAppearance.onAttributesInitialized();
      Padding headerPadding = Padding.checkOut();
      headerPadding.setElementMap(activeContext);
      headerPadding.setInsets(new Insets(0, 20, 0, 5));
      headerAppearance.addElement(headerPadding);
      headerPadding.onAttributesInitialized();
      headerPadding.onChildrenAdded();
      headerAppearance.onChildrenAdded();
      ContainerWidget splashPanel = ContainerWidget.checkOut();
      splashPanel.setElementMap(activeContext);
      splashPanel.setStyle("encyclopediaSplash");
      splashPanel.setExpandable(false);
      // The splash panel prefers 64 by 64 while its icon displays at 48 by 48, centered by
      // iconAligner.
      splashPanel.setPrefSize(new ExtendedDimension(64, 64));
      headerPanel.addElement(splashPanel);
      splashPanel.onAttributesInitialized();
      Aligner splashAligner = new Aligner();
      splashAligner.onCheckOut();
      splashAligner.setElementMap(activeContext);
      splashAligner.setAlign(CompassAnchor.NORTH);
      splashPanel.addElement(splashAligner);
      splashAligner.onAttributesInitialized();
      splashAligner.onChildrenAdded();
      Icon packageIcon = new Icon();
      packageIcon.onCheckOut();
      packageIcon.setElementMap(activeContext);
      packageIcon.setDisplaySize(new ExtendedDimension(48, 48));
      packageIcon.setExpandable(false);
      splashPanel.addElement(packageIcon);
      packageIcon.onAttributesInitialized();
      Aligner iconAligner = new Aligner();
      iconAligner.onCheckOut();
      iconAligner.setElementMap(activeContext);
      iconAligner.setAlign(CompassAnchor.CENTER);
      packageIcon.addElement(iconAligner);
      iconAligner.onAttributesInitialized();
      iconAligner.onChildrenAdded();
      DataBinding iconVisibility = DataBinding.checkOut();
      iconVisibility.setElementMap(activeContext);
      iconVisibility.setName("playerGift");
      iconVisibility.setField("selectedPackage");
      iconVisibility.setAttribute("visible");
      packageIcon.addElement(iconVisibility);
      iconVisibility.onAttributesInitialized();
      ConditionBlock iconCondition = new ConditionBlock();
      iconCondition.onCheckOut();
      iconCondition.setElementMap(activeContext);
      iconVisibility.addElement(iconCondition);
      iconCondition.onAttributesInitialized();
      Placeholder iconPlaceholder = new Placeholder();
      iconPlaceholder.onCheckOut();
      iconPlaceholder.setElementMap(activeContext);
      iconCondition.addElement(iconPlaceholder);
      iconPlaceholder.onAttributesInitialized();
      iconPlaceholder.onChildrenAdded();
      iconCondition.onChildrenAdded();
      iconVisibility.onChildrenAdded();
      // Sprite whose texture comes from the bound path "selectedPackage/iconUrl". The slash steps
      // from the selected package into its iconUrl field, and the same form is used for title,
      // description and gifts.
      Sprite iconSprite = Sprite.checkOut();
      iconSprite.setElementMap(activeContext);
      packageIcon.addElement(iconSprite);
      iconSprite.onAttributesInitialized();
      DataBinding iconTexture = DataBinding.checkOut();
      iconTexture.setElementMap(activeContext);
      iconTexture.setName("playerGift");
      iconTexture.setField("selectedPackage/iconUrl");
      iconTexture.setAttribute("texture");
      iconSprite.addElement(iconTexture);
      iconTexture.onAttributesInitialized();
      iconTexture.onChildrenAdded();
      iconSprite.onChildrenAdded();
      packageIcon.onChildrenAdded();
      splashPanel.onChildrenAdded();
      // Title background styled "backgroundPopupLight". Its appearance gets a Color2 modulation
      // built from four float components, and 4 of padding on each side.
      ContainerWidget titleBackground = ContainerWidget.checkOut();
      titleBackground.setElementMap(activeContext);
      titleBackground.setStyle("backgroundPopupLight");
      titleBackground.setExpandable(false);
      headerPanel.addElement(titleBackground);
      titleBackground.onAttributesInitialized();
      Aligner titleBackgroundAligner = new Aligner();
      titleBackgroundAligner.onCheckOut();
      titleBackgroundAligner.setElementMap(activeContext);
      titleBackgroundAligner.setAlign(CompassAnchor.NORTH);
      titleBackground.addElement(titleBackgroundAligner);
      titleBackgroundAligner.onAttributesInitialized();
      titleBackgroundAligner.onChildrenAdded();
      Appearance titleBackgroundAppearance = titleBackground.getAppearance();
      titleBackgroundAppearance.setElementMap(activeContext);
      titleBackgroundAppearance.setModulationColor(new Color2(1.0F, 0.0F, 0.0F, 0.7F));
      titleBackground.addElement(titleBackgroundAppearance);
      titleBackgroundAppearance.onAttributesInitialized();
      PaddingElement titleBackgroundPadding = new PaddingElement();
      titleBackgroundPadding.onCheckOut();
      titleBackgroundPadding.setElementMap(activeContext);
      titleBackgroundPadding.setInsets(new Insets(4, 4, 4, 4));
      titleBackgroundAppearance.addElement(titleBackgroundPadding);
      titleBackgroundPadding.onAttributesInitialized();
      titleBackgroundPadding.onChildrenAdded();
      titleBackgroundAppearance.onChildrenAdded();
      // Title label limited to widths from 1 to 315, styled "whiteBold11", aligned WEST, with a
      // ColorElement named "text" whose four components are all 1.0F.
      SelectableLabel packageTitle = new SelectableLabel();
      packageTitle.onCheckOut();
      packageTitle.setElementMap(activeContext);
      packageTitle.setStyle("whiteBold11");
      packageTitle.setExpandable(false);
      packageTitle.setMinWidth(1);
      packageTitle.setMaxWidth(315);
      // A literal is set first, and a DataBinding on the same "text" attribute is added as a child
      // right after. Which text the label shows once the binding is initialized is decided by
      // DataBinding.
      packageTitle.setText("Super cadeau de bienvenue qui poutre sa mère, la race de sa grand-mère");
      titleBackground.addElement(packageTitle);
      packageTitle.onAttributesInitialized();
      DataBinding packageTitleBinding = DataBinding.checkOut();
      packageTitleBinding.setElementMap(activeContext);
      packageTitleBinding.setName("playerGift");
      packageTitleBinding.setField("selectedPackage/title");
      packageTitleBinding.setAttribute("text");
      packageTitle.addElement(packageTitleBinding);
      packageTitleBinding.onAttributesInitialized();
      packageTitleBinding.onChildrenAdded();
      Appearance packageTitleAppearance = packageTitle.getAppearance();
      packageTitleAppearance.setElementMap(activeContext);
      ((AlignableAppearance)packageTitleAppearance).setAlign(CompassAnchor.WEST);
      packageTitle.addElement(packageTitleAppearance);
      packageTitleAppearance.onAttributesInitialized();
      ColorElement packageTitleColor = ColorElement.checkOut();
      packageTitleColor.setElementMap(activeContext);
      packageTitleColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
      packageTitleColor.setName("text");
      packageTitleAppearance.addElement(packageTitleColor);
      packageTitleColor.onAttributesInitialized();
      packageTitleColor.onChildrenAdded();
      packageTitleAppearance.onChildrenAdded();
      packageTitle.onChildrenAdded();
      titleBackground.onChildrenAdded();
      headerPanel.onChildrenAdded();
      // Description label limited to widths from 1 to 385. The three helper calls below attach its
      // appearance, aligner and text binding between its onAttributesInitialized and
      // onChildrenAdded.
      SelectableLabel description = new SelectableLabel();
      description.onCheckOut();
      description.setElementMap(activeContext);
      description.setStyle("darkBold");
      description.setExpandable(false);
      description.setMinWidth(1);
      description.setMaxWidth(385);
      // As with packageTitle, this literal is followed by a "text" binding, here to
      // "selectedPackage/description", attached by addDescriptionText.
      description.setText("Hé oui ! Ha ha ha ! Ce cadeau de bienvenue vous est offert par GIFI ! Encore un bijou de technologie qui nous libère des tracas du quotidien !! Il nous est présenté par Micheline... Merci Micheline, vous pouvez y aller.");
      packagePanel.addElement(description);
      description.onAttributesInitialized();
      // Order matters only relative to description.onChildrenAdded: all three helpers must run
      // before it, because each one calls addElement on the description label.
      this.addPaddedAppearance(description);
      this.addWestSpacer(description);
      this.addDescriptionText(description);
      description.onChildrenAdded();
      // Last child of packagePanel, placed after the description label. packagePanel is closed
      // only after the whole list subtree has been built.
      this.addGiftList(packagePanel);
      packagePanel.onChildrenAdded();
      tiledPanel.onChildrenAdded();
      scrollArea.onChildrenAdded();
      // The pane is added after the scroll area, as the last child of contentContainer, and before
      // contentContainer.onChildrenAdded.
      this.addEncyclopediaPane(contentContainer);
      contentContainer.onChildrenAdded();
      contentPanel.onChildrenAdded();
      // Adds a second appearance to framePanel, after framePanel already received frameAppearance
      // at the top of build. The added appearance pads 59 on the left and repeats the 10, 5, 12, 5
      // PaddingElement.
      this.addPackageAppearance(framePanel);
      framePanel.onChildrenAdded();
      // Navigation column, close button and resize positioner become the last children of the
      // window. Each helper reads its map from the stack top, which is still activeContext here.
      this.addPackageNavigation(window);
      this.addCloseButton(window);
      this.addResizeSpacer(window);
      window.onChildrenAdded();
      // Returns the root. The map pushed at the start stays on the stack after build returns.
      return window;
   }

   /**
    * Attaches the parent's own appearance with a Padding of 5 top, 20 left, 5 bottom, 0 right, and
    * returns that appearance rather than the parent. The parent must be a PlacedWidget, or the
    * cast throws ClassCastException. The caller must still call onChildrenAdded on the parent
    * afterwards.
    */
   public UiElement addPaddedAppearance(UiElement parent) {
      ElementMap activeContext = this.elementMaps.peek();
      Appearance appearance = ((PlacedWidget)parent).getAppearance();
      appearance.setElementMap(activeContext);
      parent.addElement(appearance);
      appearance.onAttributesInitialized();
      Padding padding = Padding.checkOut();
      padding.setElementMap(activeContext);
      padding.setInsets(new Insets(5, 20, 5, 0));
      appearance.addElement(padding);
      padding.onAttributesInitialized();
      padding.onChildrenAdded();
      appearance.onChildrenAdded();
      return appearance;
   }

   /**
    * Adds a WEST-aligned Aligner with no children and returns it. Like every helper here, it reads
    * its map from the stack top, so it can only be called after build has pushed a map.
    */
   public UiElement addWestSpacer(UiElement parent) {
      ElementMap activeContext = this.elementMaps.peek();
      Aligner aligner = new Aligner();
      aligner.onCheckOut();
      aligner.setElementMap(activeContext);
      aligner.setAlign(CompassAnchor.WEST);
      parent.addElement(aligner);
      aligner.onAttributesInitialized();
      aligner.onChildrenAdded();
      return aligner;
   }

   /**
    * Binds the parent's "text" attribute to "selectedPackage/description" on the "playerGift"
    * source, and returns the binding. It sets no element of its own besides the binding.
    */
   public UiElement addDescriptionText(UiElement parent) {
      ElementMap activeContext = this.elementMaps.peek();
      DataBinding binding = DataBinding.checkOut();
      binding.setElementMap(activeContext);
      binding.setName("playerGift");
      binding.setField("selectedPackage/description");
      binding.setAttribute("text");
      parent.addElement(binding);
      binding.onAttributesInitialized();
      binding.onChildrenAdded();
      return binding;
   }

   /**
    * Builds the gift list and attaches it to parent. The list content is bound to
    * "selectedPackage/gifts", and the ListItemRenderer holds a "gift" slot and a clickable gift
    * panel with popup, icon, name and consume button. Returns the GridList after closing it.
    */
   public UiElement addGiftList(UiElement parent) {
      ElementMap activeContext = this.elementMaps.peek();
      GridList giftList = new GridList();
      giftList.onCheckOut();
      giftList.setElementMap(activeContext);
      // Cell size is (100.0F, 40). Minimum and maximum columns are both 1, so auto ideal sizing is
      // held to a single column.
      giftList.setCellSize(new ExtendedDimension(100.0F, 40));
      giftList.setExpandable(false);
      giftList.setAutoIdealSize(true);
      giftList.setIdealSizeMinColumns(1);
      giftList.setIdealSizeMaxColumns(1);
      parent.addElement(giftList);
      giftList.onAttributesInitialized();
      Appearance listAppearance = giftList.getAppearance();
      listAppearance.setElementMap(activeContext);
      giftList.addElement(listAppearance);
      listAppearance.onAttributesInitialized();
      PaddingElement listPadding = new PaddingElement();
      listPadding.onCheckOut();
      listPadding.setElementMap(activeContext);
      listPadding.setInsets(new Insets(0, 10, 0, 10));
      listAppearance.addElement(listPadding);
      listPadding.onAttributesInitialized();
      listPadding.onChildrenAdded();
      listAppearance.onChildrenAdded();
      DataBinding giftsBinding = DataBinding.checkOut();
      giftsBinding.setElementMap(activeContext);
      giftsBinding.setName("playerGift");
      giftsBinding.setField("selectedPackage/gifts");
      giftsBinding.setAttribute("content");
      giftList.addElement(giftsBinding);
      giftsBinding.onAttributesInitialized();
      giftsBinding.onChildrenAdded();
      // The FieldBindings beneath this renderer name only a field, such as "iconUrl", "name" or
      // "allowControls", with no source name. The DataBindings elsewhere name "playerGift" or
      // "craft".
      ListItemRenderer itemList = new ListItemRenderer();
      itemList.onCheckOut();
      itemList.setElementMap(activeContext);
      giftList.addElement(itemList);
      itemList.onAttributesInitialized();
      // Registers this slot as "gift". The innerGiftSlot further down is registered under the same
      // "gift" id in the same map. The click callbacks "openItemDetails(gift,window)" and
      // "consumeOneGift(gift)" pass that id.
      String giftId = "gift";
      NamedSlot giftSlot = new NamedSlot();
      giftSlot.onCheckOut();
      giftSlot.setElementMap(activeContext);
      if (activeContext != null && giftId != null) {
         activeContext.add(giftId, giftSlot);
      }

      itemList.addElement(giftSlot);
      giftSlot.onAttributesInitialized();
      // Binds the slot's "value" attribute and sets no field. The FieldBindings that follow each
      // set one.
      FieldBinding giftValue = new FieldBinding();
      giftValue.onCheckOut();
      giftValue.setElementMap(activeContext);
      giftValue.setAttribute("value");
      giftSlot.addElement(giftValue);
      giftValue.onAttributesInitialized();
      giftValue.onChildrenAdded();
      giftSlot.onChildrenAdded();
      ContainerWidget giftPanel = ContainerWidget.checkOut();
      giftPanel.setElementMap(activeContext);
      // The popup-display callback names "itemDescPopup", the id the Popup below is registered
      // under. The click callback passes the ids "gift" and "window", both registered in this map.
      PopupDisplayAction popupDisplay = new PopupDisplayAction();
      popupDisplay.setCallback("popup(itemDescPopup)");
      giftPanel.setOnPopupDisplay(popupDisplay);
      PopupHideAction popupHide = new PopupHideAction();
      popupHide.setCallback("closePopup");
      giftPanel.setOnPopupHide(popupHide);
      ClickAction click = new ClickAction();
      click.setCallback("wakfu.playerGift:openItemDetails(gift,window)");
      giftPanel.setOnClick(click);
      itemList.addElement(giftPanel);
      giftPanel.onAttributesInitialized();
      // "allowControls" feeds the panel's "nonBlocking" attribute through a ConditionBlock holding
      // an IsNotTrueCondition. The same field drives the popup panel's "visible" and the consume
      // button's "enabled" directly.
      FieldBinding nonBlockingBinding = new FieldBinding();
      nonBlockingBinding.onCheckOut();
      nonBlockingBinding.setElementMap(activeContext);
      nonBlockingBinding.setAttribute("nonBlocking");
      nonBlockingBinding.setField("allowControls");
      giftPanel.addElement(nonBlockingBinding);
      nonBlockingBinding.onAttributesInitialized();
      ConditionBlock nonBlockingCondition = new ConditionBlock();
      nonBlockingCondition.onCheckOut();
      nonBlockingCondition.setElementMap(activeContext);
      nonBlockingBinding.addElement(nonBlockingCondition);
      nonBlockingCondition.onAttributesInitialized();
      IsNotTrueCondition nonBlockingPlaceholder = new IsNotTrueCondition();
      nonBlockingPlaceholder.onCheckOut();
      nonBlockingPlaceholder.setElementMap(activeContext);
      nonBlockingCondition.addElement(nonBlockingPlaceholder);
      nonBlockingPlaceholder.onAttributesInitialized();
      nonBlockingPlaceholder.onChildrenAdded();
      nonBlockingCondition.onChildrenAdded();
      nonBlockingBinding.onChildrenAdded();
      String popupId = "itemDescPopup";
      Popup itemPopup = new Popup();
      itemPopup.onCheckOut();
      itemPopup.setElementMap(activeContext);
      if (activeContext != null && popupId != null) {
         activeContext.add(popupId, itemPopup);
      }

      // Popup aligned NORTH with its hot spot at SOUTH. The consume and package popups use the
      // same pair.
      itemPopup.setAlign(CompassAnchor.NORTH);
      itemPopup.setHotSpotPosition(CompassAnchor.SOUTH);
      giftPanel.addElement(itemPopup);
      itemPopup.onAttributesInitialized();
      ContainerWidget popupPanel = ContainerWidget.checkOut();
      popupPanel.setElementMap(activeContext);
      // Preferred size (10, 0) with style "popup". The consume and package popup panels use the
      // same two settings.
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      itemPopup.addElement(popupPanel);
      popupPanel.onAttributesInitialized();
      FieldBinding popupVisibility = new FieldBinding();
      popupVisibility.onCheckOut();
      popupVisibility.setElementMap(activeContext);
      popupVisibility.setAttribute("visible");
      popupVisibility.setField("allowControls");
      popupPanel.addElement(popupVisibility);
      popupVisibility.onAttributesInitialized();
      popupVisibility.onChildrenAdded();
      SelectableLabel popupLabel = new SelectableLabel();
      popupLabel.onCheckOut();
      popupLabel.setElementMap(activeContext);
      popupLabel.setStyle("PopupInformation");
      popupLabel.setExpandable(false);
      popupLabel.setText("%rightClickToShowDetailWindow%".replace("%rightClickToShowDetailWindow%", Translator.getInstance().getString("rightClickToShowDetailWindow")));
      popupPanel.addElement(popupLabel);
      popupLabel.onAttributesInitialized();
      Appearance popupLabelAppearance = popupLabel.getAppearance();
      popupLabelAppearance.setElementMap(activeContext);
      ((AlignableAppearance)popupLabelAppearance).setAlignment(CompassAnchor.WEST);
      popupLabel.addElement(popupLabelAppearance);
      popupLabelAppearance.onAttributesInitialized();
      popupLabelAppearance.onChildrenAdded();
      popupLabel.onChildrenAdded();
      popupPanel.onChildrenAdded();
      itemPopup.onChildrenAdded();
      // Second slot registered under "gift", this time a direct child of giftPanel, carrying its
      // own valueless FieldBinding on "value".
      String innerGiftId = "gift";
      NamedSlot innerGiftSlot = new NamedSlot();
      innerGiftSlot.onCheckOut();
      innerGiftSlot.setElementMap(activeContext);
      if (activeContext != null && innerGiftId != null) {
         activeContext.add(innerGiftId, innerGiftSlot);
      }

      giftPanel.addElement(innerGiftSlot);
      innerGiftSlot.onAttributesInitialized();
      FieldBinding innerGiftValue = new FieldBinding();
      innerGiftValue.onCheckOut();
      innerGiftValue.setElementMap(activeContext);
      innerGiftValue.setAttribute("value");
      innerGiftSlot.addElement(innerGiftValue);
      innerGiftValue.onAttributesInitialized();
      innerGiftValue.onChildrenAdded();
      innerGiftSlot.onChildrenAdded();
      ContentSizer giftSizer = new ContentSizer();
      giftSizer.onCheckOut();
      giftSizer.setAdaptToContentSize(true);
      giftPanel.addElement(giftSizer);
      giftSizer.onAttributesInitialized();
      giftSizer.onChildrenAdded();
      // Background panel whose preferred height of 48 matches the 48 given to its positioner's
      // second component.
      ContainerWidget centerPanel = ContainerWidget.checkOut();
      centerPanel.setElementMap(activeContext);
      centerPanel.setStyle("TiledScrollCenter");
      centerPanel.setPrefSize(new ExtendedDimension(0, 48));
      giftPanel.addElement(centerPanel);
      centerPanel.onAttributesInitialized();
      Positioner centerPositioner = new Positioner();
      centerPositioner.onCheckOut();
      centerPositioner.setElementMap(activeContext);
      centerPositioner.setAlign(Anchor.CENTER);
      centerPositioner.setSize(new ExtendedDimension(100.0F, 48));
      centerPanel.addElement(centerPositioner);
      centerPositioner.onAttributesInitialized();
      centerPositioner.onChildrenAdded();
      centerPanel.onChildrenAdded();
      // Top and bottom edge icons, each displayed at (200, 3). One is positioned NORTH_WEST and
      // the other SOUTH_WEST, and both positioners take the same (100.0F, -2) size.
      Icon topIcon = new Icon();
      topIcon.onCheckOut();
      topIcon.setElementMap(activeContext);
      topIcon.setStyle("TiledScrollTop");
      topIcon.setDisplaySize(new ExtendedDimension(200, 3));
      giftPanel.addElement(topIcon);
      topIcon.onAttributesInitialized();
      Positioner topPositioner = new Positioner();
      topPositioner.onCheckOut();
      topPositioner.setElementMap(activeContext);
      topPositioner.setAlign(Anchor.NORTH_WEST);
      topPositioner.setSize(new ExtendedDimension(100.0F, -2));
      topIcon.addElement(topPositioner);
      topPositioner.onAttributesInitialized();
      topPositioner.onChildrenAdded();
      topIcon.onChildrenAdded();
      Icon bottomIcon = new Icon();
      bottomIcon.onCheckOut();
      bottomIcon.setElementMap(activeContext);
      bottomIcon.setStyle("TiledScrollBottom");
      bottomIcon.setDisplaySize(new ExtendedDimension(200, 3));
      giftPanel.addElement(bottomIcon);
      bottomIcon.onAttributesInitialized();
      Positioner bottomPositioner = new Positioner();
      bottomPositioner.onCheckOut();
      bottomPositioner.setElementMap(activeContext);
      bottomPositioner.setAlign(Anchor.SOUTH_WEST);
      bottomPositioner.setSize(new ExtendedDimension(100.0F, -2));
      bottomIcon.addElement(bottomPositioner);
      bottomPositioner.onAttributesInitialized();
      bottomPositioner.onChildrenAdded();
      bottomIcon.onChildrenAdded();
      // Row holding the gift's splash icon, name label, separator and consume button. It is sized
      // and centered through its positioner.
      ContainerWidget rowPanel = ContainerWidget.checkOut();
      rowPanel.setElementMap(activeContext);
      giftPanel.addElement(rowPanel);
      rowPanel.onAttributesInitialized();
      Positioner rowPositioner = new Positioner();
      rowPositioner.onCheckOut();
      rowPositioner.setElementMap(activeContext);
      rowPositioner.setAlign(Anchor.CENTER);
      rowPositioner.setSize(new ExtendedDimension(100.0F, -2));
      rowPanel.addElement(rowPositioner);
      rowPositioner.onAttributesInitialized();
      rowPositioner.onChildrenAdded();
      // Local to addGiftList; it is unrelated to the variable of the same name in build.
      ContainerWidget splashPanel = ContainerWidget.checkOut();
      splashPanel.setElementMap(activeContext);
      splashPanel.setStyle("encyclopediaSplash");
      splashPanel.setExpandable(false);
      rowPanel.addElement(splashPanel);
      splashPanel.onAttributesInitialized();
      Icon giftIcon = new Icon();
      giftIcon.onCheckOut();
      giftIcon.setElementMap(activeContext);
      // Icon displayed at 32 by 32, with its sprite texture read from the item field "iconUrl".
      giftIcon.setDisplaySize(new ExtendedDimension(32, 32));
      giftIcon.setExpandable(false);
      splashPanel.addElement(giftIcon);
      giftIcon.onAttributesInitialized();
      Sprite giftSprite = Sprite.checkOut();
      giftSprite.setElementMap(activeContext);
      giftIcon.addElement(giftSprite);
      giftSprite.onAttributesInitialized();
      FieldBinding giftTexture = new FieldBinding();
      giftTexture.onCheckOut();
      giftTexture.setElementMap(activeContext);
      giftTexture.setAttribute("texture");
      giftTexture.setField("iconUrl");
      giftSprite.addElement(giftTexture);
      giftTexture.onAttributesInitialized();
      giftTexture.onChildrenAdded();
      giftSprite.onChildrenAdded();
      giftIcon.onChildrenAdded();
      splashPanel.onChildrenAdded();
      SelectableLabel nameLabel = new SelectableLabel();
      nameLabel.onCheckOut();
      nameLabel.setElementMap(activeContext);
      nameLabel.setStyle("darkBold");
      nameLabel.setExpandable(false);
      nameLabel.setMinWidth(1);
      // Name label limited to widths from 1 to 280 and padded 15 on the left. Its text comes from
      // the item field "name".
      nameLabel.setMaxWidth(280);
      rowPanel.addElement(nameLabel);
      nameLabel.onAttributesInitialized();
      Appearance nameAppearance = nameLabel.getAppearance();
      nameAppearance.setElementMap(activeContext);
      ((AlignableAppearance)nameAppearance).setAlignment(CompassAnchor.WEST);
      nameLabel.addElement(nameAppearance);
      nameAppearance.onAttributesInitialized();
      Padding namePadding = Padding.checkOut();
      namePadding.setElementMap(activeContext);
      namePadding.setInsets(new Insets(0, 15, 0, 0));
      nameAppearance.addElement(namePadding);
      namePadding.onAttributesInitialized();
      namePadding.onChildrenAdded();
      nameAppearance.onChildrenAdded();
      FieldBinding nameBinding = new FieldBinding();
      nameBinding.onCheckOut();
      nameBinding.setElementMap(activeContext);
      nameBinding.setAttribute("text");
      nameBinding.setField("name");
      nameLabel.addElement(nameBinding);
      nameBinding.onAttributesInitialized();
      nameBinding.onChildrenAdded();
      nameLabel.onChildrenAdded();
      Separator separator = new Separator();
      separator.onCheckOut();
      separator.setElementMap(activeContext);
      rowPanel.addElement(separator);
      separator.onAttributesInitialized();
      separator.onChildrenAdded();
      // Consume button tied to net id "giftLock". Its click callback passes the "gift" id, and its
      // popup callbacks name the "consumeOneDescPopup" registered below.
      ButtonWidget consumeButton = new ButtonWidget();
      consumeButton.onCheckOut();
      consumeButton.setElementMap(activeContext);
      consumeButton.setNetEnabledId("giftLock");
      consumeButton.setStyle("mru34");
      consumeButton.setExpandable(false);
      ClickAction consumeClick = new ClickAction();
      consumeClick.setCallback("wakfu.playerGift:consumeOneGift(gift)");
      consumeButton.setOnClick(consumeClick);
      PopupDisplayAction consumePopupDisplay = new PopupDisplayAction();
      consumePopupDisplay.setCallback("popup(consumeOneDescPopup)");
      consumeButton.setOnPopupDisplay(consumePopupDisplay);
      PopupHideAction consumePopupHide = new PopupHideAction();
      consumePopupHide.setCallback("closePopup");
      consumeButton.setOnPopupHide(consumePopupHide);
      rowPanel.addElement(consumeButton);
      consumeButton.onAttributesInitialized();
      String consumePopupId = "consumeOneDescPopup";
      Popup consumePopup = new Popup();
      consumePopup.onCheckOut();
      consumePopup.setElementMap(activeContext);
      if (activeContext != null && consumePopupId != null) {
         activeContext.add(consumePopupId, consumePopup);
      }

      consumePopup.setAlign(CompassAnchor.NORTH);
      consumePopup.setHotSpotPosition(CompassAnchor.SOUTH);
      consumeButton.addElement(consumePopup);
      consumePopup.onAttributesInitialized();
      ContainerWidget consumePopupPanel = ContainerWidget.checkOut();
      consumePopupPanel.setElementMap(activeContext);
      consumePopupPanel.setPrefSize(new ExtendedDimension(10, 0));
      consumePopupPanel.setStyle("popup");
      consumePopup.addElement(consumePopupPanel);
      consumePopupPanel.onAttributesInitialized();
      SelectableLabel consumeLabel = new SelectableLabel();
      consumeLabel.onCheckOut();
      consumeLabel.setElementMap(activeContext);
      consumeLabel.setStyle("white");
      // Shrinking is turned off for the popup text, as for the package popup label.
      consumeLabel.setEnableShrinking(false);
      consumeLabel.setText("%gift.consumeOne%".replace("%gift.consumeOne%", Translator.getInstance().getString("gift.consumeOne")));
      consumePopupPanel.addElement(consumeLabel);
      consumeLabel.onAttributesInitialized();
      Appearance consumeLabelAppearance = consumeLabel.getAppearance();
      consumeLabelAppearance.setElementMap(activeContext);
      ((AlignableAppearance)consumeLabelAppearance).setAlignment(CompassAnchor.CENTER);
      consumeLabel.addElement(consumeLabelAppearance);
      consumeLabelAppearance.onAttributesInitialized();
      consumeLabelAppearance.onChildrenAdded();
      consumeLabel.onChildrenAdded();
      consumePopupPanel.onChildrenAdded();
      consumePopup.onChildrenAdded();
      Aligner consumeAligner = new Aligner();
      consumeAligner.onCheckOut();
      consumeAligner.setElementMap(activeContext);
      consumeAligner.setAlign(CompassAnchor.CENTER);
      consumeButton.addElement(consumeAligner);
      consumeAligner.onAttributesInitialized();
      consumeAligner.onChildrenAdded();
      // The button's "enabled" attribute reads "allowControls" with no condition in between,
      // unlike the gift panel's nonBlocking binding.
      FieldBinding consumeEnabled = new FieldBinding();
      consumeEnabled.onCheckOut();
      consumeEnabled.setElementMap(activeContext);
      consumeEnabled.setAttribute("enabled");
      consumeEnabled.setField("allowControls");
      consumeButton.addElement(consumeEnabled);
      consumeEnabled.onAttributesInitialized();
      consumeEnabled.onChildrenAdded();
      consumeButton.onChildrenAdded();
      rowPanel.onChildrenAdded();
      giftPanel.onChildrenAdded();
      // Closes the item renderer and then the list, after giftPanel and everything below it have
      // been closed.
      itemList.onChildrenAdded();
      giftList.onChildrenAdded();
      return giftList;
   }

   /**
    * Adds a non-blocking pane styled "EncyclopediaPane". Its positioner is centered with size
    * (454, 565) and moved -10 on x and 1 on y. Returns the pane.
    */
   public UiElement addEncyclopediaPane(UiElement parent) {
      ElementMap activeContext = this.elementMaps.peek();
      ContainerWidget pane = ContainerWidget.checkOut();
      pane.setElementMap(activeContext);
      pane.setStyle("EncyclopediaPane");
      pane.setNonBlocking(true);
      parent.addElement(pane);
      pane.onAttributesInitialized();
      Positioner positioner = new Positioner();
      positioner.onCheckOut();
      positioner.setElementMap(activeContext);
      positioner.setAlign(Anchor.CENTER);
      positioner.setSize(new ExtendedDimension(454, 565));
      positioner.setXOffset(-10);
      positioner.setYOffset(1);
      pane.addElement(positioner);
      positioner.onAttributesInitialized();
      positioner.onChildrenAdded();
      pane.onChildrenAdded();
      return pane;
   }

   /**
    * Same cast and get-then-add pattern as addPaddedAppearance, so the parent must be a
    * PlacedWidget. The added appearance gets a Padding of 0 top, 59 left, 0 bottom, 0 right, then
    * a PaddingElement of 10, 5, 12, 5.
    */
   public UiElement addPackageAppearance(UiElement parent) {
      ElementMap activeContext = this.elementMaps.peek();
      Appearance appearance = ((PlacedWidget)parent).getAppearance();
      appearance.setElementMap(activeContext);
      parent.addElement(appearance);
      appearance.onAttributesInitialized();
      Padding padding = Padding.checkOut();
      padding.setElementMap(activeContext);
      padding.setInsets(new Insets(0, 59, 0, 0));
      appearance.addElement(padding);
      padding.onAttributesInitialized();
      padding.onChildrenAdded();
      PaddingElement innerPadding = new PaddingElement();
      innerPadding.onCheckOut();
      innerPadding.setElementMap(activeContext);
      innerPadding.setInsets(new Insets(10, 5, 12, 5));
      appearance.addElement(innerPadding);
      innerPadding.onAttributesInitialized();
      innerPadding.onChildrenAdded();
      appearance.onChildrenAdded();
      return appearance;
   }

   /**
    * Builds the package column. A padded, north-aligned list panel holds, in order, an up button,
    * the "giftGroup" selection group, the "packageList" grid and a down button. Returns the outer
    * panel.
    */
   public UiElement addPackageNavigation(UiElement parent) {
      ElementMap activeContext = this.elementMaps.peek();
      ContainerWidget navigationPanel = ContainerWidget.checkOut();
      navigationPanel.setElementMap(activeContext);
      parent.addElement(navigationPanel);
      navigationPanel.onAttributesInitialized();
      Positioner navigationPositioner = new Positioner();
      navigationPositioner.onCheckOut();
      navigationPositioner.setElementMap(activeContext);
      navigationPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      navigationPanel.addElement(navigationPositioner);
      navigationPositioner.onAttributesInitialized();
      navigationPositioner.onChildrenAdded();
      LinearLayout navigationLayout = LinearLayout.checkOut();
      // Only the anchor is set here; unlike the other LinearLayouts in this class, setHorizontal
      // is never called on this one.
      navigationLayout.setAlign(CompassAnchor.WEST);
      navigationPanel.addElement(navigationLayout);
      navigationLayout.onAttributesInitialized();
      navigationLayout.onChildrenAdded();
      ContainerWidget listPanel = ContainerWidget.checkOut();
      listPanel.setElementMap(activeContext);
      listPanel.setExpandable(false);
      navigationPanel.addElement(listPanel);
      listPanel.onAttributesInitialized();
      Appearance listAppearance = listPanel.getAppearance();
      listAppearance.setElementMap(activeContext);
      listPanel.addElement(listAppearance);
      listAppearance.onAttributesInitialized();
      Padding listPadding = Padding.checkOut();
      listPadding.setElementMap(activeContext);
      // 40 of padding at the top only.
      listPadding.setInsets(new Insets(40, 0, 0, 0));
      listAppearance.addElement(listPadding);
      listPadding.onAttributesInitialized();
      listPadding.onChildrenAdded();
      listAppearance.onChildrenAdded();
      Aligner listAligner = new Aligner();
      listAligner.onCheckOut();
      listAligner.setElementMap(activeContext);
      listAligner.setAlign(CompassAnchor.NORTH);
      listPanel.addElement(listAligner);
      listAligner.onAttributesInitialized();
      listAligner.onChildrenAdded();
      LinearLayout listLayout = LinearLayout.checkOut();
      listLayout.setHorizontal(false);
      listPanel.addElement(listLayout);
      listLayout.onAttributesInitialized();
      listLayout.onChildrenAdded();
      ButtonWidget upButton = new ButtonWidget();
      upButton.onCheckOut();
      upButton.setElementMap(activeContext);
      upButton.setStyle("upWhiteArrow");
      upButton.setExpandable(false);
      ClickAction upClick = new ClickAction();
      // The callback passes the "packageList" id and an offset of -1. The down button passes 1.
      upClick.setCallback("wakfu.playerGift:packageListOffset(packageList,-1)");
      upButton.setOnClick(upClick);
      listPanel.addElement(upButton);
      upButton.onAttributesInitialized();
      DataBinding upVisibility = DataBinding.checkOut();
      upVisibility.setElementMap(activeContext);
      upVisibility.setName("playerGift");
      upVisibility.setField("numPackages");
      upVisibility.setAttribute("visible");
      upButton.addElement(upVisibility);
      upVisibility.onAttributesInitialized();
      ConditionBlock upCondition = new ConditionBlock();
      upCondition.onCheckOut();
      upCondition.setElementMap(activeContext);
      upVisibility.addElement(upCondition);
      upCondition.onAttributesInitialized();
      // Visibility compares "numPackages" through a ConditionBlock with the constant string "5".
      // This is the same number as setIdealSizeMaxRows(5) on packageList, and the down button uses
      // the same threshold.
      ConstantValue upThreshold = new ConstantValue();
      upThreshold.onCheckOut();
      upThreshold.setElementMap(activeContext);
      upThreshold.setValue("5");
      upCondition.addElement(upThreshold);
      upThreshold.onAttributesInitialized();
      upThreshold.onChildrenAdded();
      upCondition.onChildrenAdded();
      upVisibility.onChildrenAdded();
      upButton.onChildrenAdded();
      // Registered as "giftGroup" before packageList is built. The RadioButtons under the list
      // renderer name that group through setGroupId.
      String groupId = "giftGroup";
      SelectionGroup giftGroup = new SelectionGroup();
      giftGroup.onCheckOut();
      giftGroup.setElementMap(activeContext);
      if (activeContext != null && groupId != null) {
         activeContext.add(groupId, giftGroup);
      }

      listPanel.addElement(giftGroup);
      giftGroup.onAttributesInitialized();
      giftGroup.onChildrenAdded();
      // Registered as "packageList" before its attributes are set. The up and down callbacks pass
      // this id.
      String listId = "packageList";
      GridList packageList = new GridList();
      packageList.onCheckOut();
      packageList.setElementMap(activeContext);
      if (activeContext != null && listId != null) {
         activeContext.add(listId, packageList);
      }

      // List selection is off, scrolling is circular, the list is not horizontal, and cells are
      // (69, 80). Ideal rows are bounded 1 to 5 with exactly 1 column. The scroll bar is disabled
      // and mouse-wheel scrolling enabled.
      packageList.setSelectionable(false);
      packageList.setScrollMode(ScrollMode.CIRCULAR);
      packageList.setHorizontal(false);
      packageList.setCellSize(new ExtendedDimension(69, 80));
      packageList.setNonBlocking(false);
      packageList.setAutoIdealSize(true);
      packageList.setIdealSizeMinRows(1);
      packageList.setIdealSizeMaxRows(5);
      packageList.setIdealSizeMinColumns(1);
      packageList.setIdealSizeMaxColumns(1);
      packageList.setScrollBar(false);
      packageList.setScrollOnMouseWheel(true);
      ItemClickAction itemClick = new ItemClickAction();
      // Unlike the other callbacks in this class, this item-click string carries no argument list.
      itemClick.setCallback("wakfu.playerGift:selectGiftPackage");
      packageList.setOnItemClick(itemClick);
      listPanel.addElement(packageList);
      packageList.onAttributesInitialized();
      // List content comes from "giftPackages" on the "playerGift" source.
      DataBinding packagesBinding = DataBinding.checkOut();
      packagesBinding.setElementMap(activeContext);
      packagesBinding.setName("playerGift");
      packagesBinding.setField("giftPackages");
      packagesBinding.setAttribute("content");
      packageList.addElement(packagesBinding);
      packagesBinding.onAttributesInitialized();
      packagesBinding.onChildrenAdded();
      ListItemRenderer itemList = new ListItemRenderer();
      itemList.onCheckOut();
      itemList.setElementMap(activeContext);
      packageList.addElement(itemList);
      itemList.onAttributesInitialized();
      // First child of the renderer: a ConditionBlock wrapping a Wrapper that holds a Placeholder.
      // It is added before the item panel.
      ConditionBlock itemCondition = new ConditionBlock();
      itemCondition.onCheckOut();
      itemCondition.setElementMap(activeContext);
      itemList.addElement(itemCondition);
      itemCondition.onAttributesInitialized();
      Wrapper itemWrapper = new Wrapper();
      itemWrapper.onCheckOut();
      itemWrapper.setElementMap(activeContext);
      itemCondition.addElement(itemWrapper);
      itemWrapper.onAttributesInitialized();
      Placeholder itemPlaceholder = new Placeholder();
      itemPlaceholder.onCheckOut();
      itemPlaceholder.setElementMap(activeContext);
      itemWrapper.addElement(itemPlaceholder);
      itemPlaceholder.onAttributesInitialized();
      itemPlaceholder.onChildrenAdded();
      itemWrapper.onChildrenAdded();
      itemCondition.onChildrenAdded();
      ContainerWidget itemPanel = ContainerWidget.checkOut();
      itemPanel.setElementMap(activeContext);
      itemList.addElement(itemPanel);
      itemPanel.onAttributesInitialized();
      ContentSizer itemSizer = new ContentSizer();
      itemSizer.onCheckOut();
      itemSizer.setAdaptToContentSize(true);
      itemPanel.addElement(itemSizer);
      itemSizer.onAttributesInitialized();
      itemSizer.onChildrenAdded();
      // Radio button styled "bigLeftWindow" in group "giftGroup". Its popup callbacks name the
      // "giftPkgDescPopup" registered below.
      RadioButton packageButton = new RadioButton();
      packageButton.onCheckOut();
      packageButton.setElementMap(activeContext);
      packageButton.setStyle("bigLeftWindow");
      packageButton.setGroupId("giftGroup");
      PopupDisplayAction popupDisplay = new PopupDisplayAction();
      popupDisplay.setCallback("popup(giftPkgDescPopup)");
      packageButton.setOnPopupDisplay(popupDisplay);
      PopupHideAction popupHide = new PopupHideAction();
      popupHide.setCallback("closePopup");
      packageButton.setOnPopupHide(popupHide);
      itemPanel.addElement(packageButton);
      packageButton.onAttributesInitialized();
      // "selected" is computed by a ConditionBlock whose IsEqualCondition has a DataBinding on
      // "playerGift" field "selectedPackage" as its operand.
      FieldBinding selectedBinding = new FieldBinding();
      selectedBinding.onCheckOut();
      selectedBinding.setElementMap(activeContext);
      selectedBinding.setAttribute("selected");
      packageButton.addElement(selectedBinding);
      selectedBinding.onAttributesInitialized();
      ConditionBlock selectedCondition = new ConditionBlock();
      selectedCondition.onCheckOut();
      selectedCondition.setElementMap(activeContext);
      selectedBinding.addElement(selectedCondition);
      selectedCondition.onAttributesInitialized();
      IsEqualCondition selectedValue = new IsEqualCondition();
      selectedValue.onCheckOut();
      selectedValue.setElementMap(activeContext);
      selectedCondition.addElement(selectedValue);
      selectedValue.onAttributesInitialized();
      DataBinding selectedPackage = DataBinding.checkOut();
      selectedPackage.setElementMap(activeContext);
      selectedPackage.setName("playerGift");
      selectedPackage.setField("selectedPackage");
      selectedPackage.setAttribute("value");
      selectedValue.addElement(selectedPackage);
      selectedPackage.onAttributesInitialized();
      selectedPackage.onChildrenAdded();
      selectedValue.onChildrenAdded();
      selectedCondition.onChildrenAdded();
      selectedBinding.onChildrenAdded();
      String popupId = "giftPkgDescPopup";
      Popup packagePopup = new Popup();
      packagePopup.onCheckOut();
      packagePopup.setElementMap(activeContext);
      if (activeContext != null && popupId != null) {
         activeContext.add(popupId, packagePopup);
      }

      packagePopup.setAlign(CompassAnchor.NORTH);
      packagePopup.setHotSpotPosition(CompassAnchor.SOUTH);
      packageButton.addElement(packagePopup);
      packagePopup.onAttributesInitialized();
      ContainerWidget popupPanel = ContainerWidget.checkOut();
      popupPanel.setElementMap(activeContext);
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      packagePopup.addElement(popupPanel);
      popupPanel.onAttributesInitialized();
      SelectableLabel popupLabel = new SelectableLabel();
      popupLabel.onCheckOut();
      popupLabel.setElementMap(activeContext);
      popupLabel.setStyle("white");
      popupLabel.setEnableShrinking(false);
      popupLabel.setMinWidth(1);
      // Popup text limited to widths from 1 to 250, read from the item field "title". The button
      // below binds the same field to its own text.
      popupLabel.setMaxWidth(250);
      popupPanel.addElement(popupLabel);
      popupLabel.onAttributesInitialized();
      FieldBinding popupLabelBinding = new FieldBinding();
      popupLabelBinding.onCheckOut();
      popupLabelBinding.setElementMap(activeContext);
      popupLabelBinding.setAttribute("text");
      popupLabelBinding.setField("title");
      popupLabel.addElement(popupLabelBinding);
      popupLabelBinding.onAttributesInitialized();
      popupLabelBinding.onChildrenAdded();
      Appearance popupLabelAppearance = popupLabel.getAppearance();
      popupLabelAppearance.setElementMap(activeContext);
      ((AlignableAppearance)popupLabelAppearance).setAlignment(CompassAnchor.WEST);
      popupLabel.addElement(popupLabelAppearance);
      popupLabelAppearance.onAttributesInitialized();
      popupLabelAppearance.onChildrenAdded();
      popupLabel.onChildrenAdded();
      popupPanel.onChildrenAdded();
      packagePopup.onChildrenAdded();
      // The size (69, 58) has the same first component as the list cell size (69, 80). It is
      // anchored SOUTH inside the button.
      Positioner buttonPositioner = new Positioner();
      buttonPositioner.onCheckOut();
      buttonPositioner.setElementMap(activeContext);
      buttonPositioner.setSize(new ExtendedDimension(69, 58));
      buttonPositioner.setAlign(Anchor.SOUTH);
      packageButton.addElement(buttonPositioner);
      buttonPositioner.onAttributesInitialized();
      buttonPositioner.onChildrenAdded();
      FieldBinding buttonTitle = new FieldBinding();
      buttonTitle.onCheckOut();
      buttonTitle.setElementMap(activeContext);
      buttonTitle.setAttribute("text");
      buttonTitle.setField("title");
      packageButton.addElement(buttonTitle);
      buttonTitle.onAttributesInitialized();
      buttonTitle.onChildrenAdded();
      packageButton.onChildrenAdded();
      // Non-blocking icon of 48 by 48, placed NORTH with -1 on x. Its texture comes from the item
      // field "iconUrl".
      Icon packageIcon = new Icon();
      packageIcon.onCheckOut();
      packageIcon.setElementMap(activeContext);
      packageIcon.setDisplaySize(new ExtendedDimension(48, 48));
      packageIcon.setNonBlocking(true);
      itemPanel.addElement(packageIcon);
      packageIcon.onAttributesInitialized();
      Positioner iconPositioner = new Positioner();
      iconPositioner.onCheckOut();
      iconPositioner.setElementMap(activeContext);
      iconPositioner.setSize(new ExtendedDimension(-2, -2));
      iconPositioner.setAlign(Anchor.NORTH);
      iconPositioner.setXOffset(-1);
      packageIcon.addElement(iconPositioner);
      iconPositioner.onAttributesInitialized();
      iconPositioner.onChildrenAdded();
      Sprite iconSprite = Sprite.checkOut();
      iconSprite.setElementMap(activeContext);
      packageIcon.addElement(iconSprite);
      iconSprite.onAttributesInitialized();
      FieldBinding iconTexture = new FieldBinding();
      iconTexture.onCheckOut();
      iconTexture.setElementMap(activeContext);
      iconTexture.setAttribute("texture");
      iconTexture.setField("iconUrl");
      iconSprite.addElement(iconTexture);
      iconTexture.onAttributesInitialized();
      iconTexture.onChildrenAdded();
      iconSprite.onChildrenAdded();
      packageIcon.onChildrenAdded();
      itemPanel.onChildrenAdded();
      itemList.onChildrenAdded();
      packageList.onChildrenAdded();
      // Mirrors the up button: same visibility test on "numPackages" against "5", but the offset
      // passed with "packageList" is 1.
      ButtonWidget downButton = new ButtonWidget();
      downButton.onCheckOut();
      downButton.setElementMap(activeContext);
      downButton.setStyle("downWhiteArrow");
      downButton.setExpandable(false);
      ClickAction downClick = new ClickAction();
      downClick.setCallback("wakfu.playerGift:packageListOffset(packageList,1)");
      downButton.setOnClick(downClick);
      listPanel.addElement(downButton);
      downButton.onAttributesInitialized();
      DataBinding downVisibility = DataBinding.checkOut();
      downVisibility.setElementMap(activeContext);
      downVisibility.setName("playerGift");
      downVisibility.setField("numPackages");
      downVisibility.setAttribute("visible");
      downButton.addElement(downVisibility);
      downVisibility.onAttributesInitialized();
      ConditionBlock downCondition = new ConditionBlock();
      downCondition.onCheckOut();
      downCondition.setElementMap(activeContext);
      downVisibility.addElement(downCondition);
      downCondition.onAttributesInitialized();
      ConstantValue downThreshold = new ConstantValue();
      downThreshold.onCheckOut();
      downThreshold.setElementMap(activeContext);
      downThreshold.setValue("5");
      downCondition.addElement(downThreshold);
      downThreshold.onAttributesInitialized();
      downThreshold.onChildrenAdded();
      downCondition.onChildrenAdded();
      downVisibility.onChildrenAdded();
      downButton.onChildrenAdded();
      listPanel.onChildrenAdded();
      navigationPanel.onChildrenAdded();
      return navigationPanel;
   }

   /**
    * Adds a button styled "close" that calls "openCloseDialog" on click. It is positioned
    * NORTH_EAST and moved -18 on x and -12 on y. Returns the button.
    */
   public UiElement addCloseButton(UiElement parent) {
      ElementMap activeContext = this.elementMaps.peek();
      ButtonWidget closeButton = new ButtonWidget();
      closeButton.onCheckOut();
      closeButton.setElementMap(activeContext);
      closeButton.setStyle("close");
      closeButton.setExpandable(false);
      ClickAction closeClick = new ClickAction();
      closeClick.setCallback("wakfu.playerGift:openCloseDialog");
      closeButton.setOnClick(closeClick);
      parent.addElement(closeButton);
      closeButton.onAttributesInitialized();
      Positioner positioner = new Positioner();
      positioner.onCheckOut();
      positioner.setElementMap(activeContext);
      positioner.setSize(new ExtendedDimension(-2, -2));
      positioner.setAlign(Anchor.NORTH_EAST);
      positioner.setXOffset(-18);
      positioner.setYOffset(-12);
      closeButton.addElement(positioner);
      positioner.onAttributesInitialized();
      positioner.onChildrenAdded();
      closeButton.onChildrenAdded();
      return closeButton;
   }

   /**
    * Adds a centered positioner with resize-once enabled as the window's last child. It is built
    * before window.onChildrenAdded, and the positioner is returned.
    */
   public UiElement addResizeSpacer(UiElement parent) {
      ElementMap activeContext = this.elementMaps.peek();
      Positioner positioner = new Positioner();
      positioner.onCheckOut();
      positioner.setElementMap(activeContext);
      positioner.setSize(new ExtendedDimension(-2, -2));
      positioner.setAlign(Anchor.CENTER);
      positioner.setResizeOnce(true);
      parent.addElement(positioner);
      positioner.onAttributesInitialized();
      positioner.onChildrenAdded();
      return positioner;
   }
}
