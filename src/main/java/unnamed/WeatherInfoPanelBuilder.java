/*
 * Builds, in one call to build, the whole widget tree of a weather information window: a title
 * bar, a header with the protector portrait, names, current weather and nation flag, a forecast
 * grid, a resource climate section with three filter checkboxes and a resource grid, then a close
 * button and three hint popups laid over the window. build pushes the map it receives onto a
 * stack, and each helper reads the top of that stack, so helpers rely on build having pushed a map
 * first. Every element goes through the same steps: it is created, given the map and its
 * properties, added to its parent, attached with onAttached, given its own children, then closed
 * with onChildrenAdded, so every subtree is closed before its parent. Displayed data comes from
 * bindings that name a source, an attribute and a field, and the popups and panels that callback
 * strings refer to are stored in the map under the names those strings use.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements WindowBuilder through build. Every other public method adds one subtree to the parent
 * it is given, closes that subtree with onChildrenAdded and leaves closing the parent to its
 * caller.
 */
public class WeatherInfoPanelBuilder implements WindowBuilder {

  // Champs
  private Stack<ElementMap> elementMapStack = new Stack<>();
  /**
   * Registry received by build; build assigns it and no method in this class reads it afterwards.
   */
  private ElementMapRegistry context;

  /**
   * Construit la fenêtre principale
   */
  @Override
  public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
    this.context = context;
    // The push is what makes the map reachable to the helpers, which take no map parameter and
    // call peek instead. Nothing pops the stack, so a second build on the same builder leaves the
    // newer map on top and the helpers use that one from then on. peek on an empty Stack throws
    // EmptyStackException, so a helper called before any build fails at its first line.
    this.elementMapStack.push(elementMap);
    // currentMap is the argument itself and may be null; in that case every named registration
    // below is skipped, but the tree is still built and attached.
    ElementMap currentMap = elementMapStack.peek();

    // Racine : Window
    Window window = new Window();
    // init comes before every setter, and onAttached comes after setElementMap.
    // window.onChildrenAdded is held back until the last line of build so that it runs only after
    // every subtree under the window has been closed.
    window.init();
    window.setElementMap(currentMap);
    window.onAttached();

    // A content sizer with adaptToContentSize set is the window's first child and gets no element
    // map. Like the positioners, aligners and layouts in this class, it is a leaf that configures
    // the element it is added to, so onChildrenAdded follows onAttached at once.
    ContentSizer contentSizer = new ContentSizer();
    contentSizer.init();
    contentSizer.setAdaptToContentSize(true);
    window.addChild(contentSizer);
    contentSizer.onAttached();
    contentSizer.onChildrenAdded();

    // ContainerWidget, LinearLayout, Padding, DataBinding, Sprite, ColorElement and
    // BorderPlacement are obtained with checkOut and never get an init call here. Most other
    // element types are built with new followed by init, and the action objects get neither.
    ContainerWidget mainPanel = ContainerWidget.checkOut();
    mainPanel.setElementMap(currentMap);
    window.addChild(mainPanel);
    mainPanel.onAttached();

    // The float 100 by 100 size is the one addFullSizeFrame also gives its panel, whereas fixed
    // sizes elsewhere, such as the 48 by 48 icons, pass integers.
    Positioner positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(currentMap);
    positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    mainPanel.addChild(positioner);
    positioner.onAttached();
    positioner.onChildrenAdded();

    // This first mainPanel ends up holding only its positioner. The mainPanel variable is later
    // pointed at the body panel, and reassigning the local does not detach this panel from the
    // window.
    mainPanel.onChildrenAdded();

    // The panel styled windowNew holds the title panel and the body panel, together with the
    // padding, positioner and layout added to it before them.
    ContainerWidget windowContentPanel = ContainerWidget.checkOut();
    windowContentPanel.setElementMap(currentMap);
    windowContentPanel.setStyle("windowNew");
    window.addChild(windowContentPanel);
    windowContentPanel.onAttached();

    // getAppearance hands back the panel's own appearance object, yet it is still passed to
    // addChild and attached like any other child. Paddings, colours and fills are then added to
    // the appearance rather than to the panel.
    Appearance windowAppearance = windowContentPanel.getAppearance();
    windowAppearance.setElementMap(currentMap);
    windowContentPanel.addChild(windowAppearance);
    windowAppearance.onAttached();

    PaddingElement paddingElement = new PaddingElement();
    paddingElement.init();
    paddingElement.setElementMap(currentMap);
    // java.awt.Insets takes top, left, bottom, right, so this padding gives 10 above, 12 below and
    // 5 on each side, 10 horizontally in total.
    paddingElement.setInsets(new Insets(10, 5, 12, 5));
    windowAppearance.addChild(paddingElement);
    paddingElement.onAttached();
    paddingElement.onChildrenAdded();

    windowAppearance.onChildrenAdded();

    // A second 100 by 100 positioner is made for windowContentPanel; reusing the local does not
    // remove the first one from the earlier mainPanel.
    positioner = new Positioner();
    positioner.init();
    positioner.setElementMap(currentMap);
    positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    windowContentPanel.addChild(positioner);
    positioner.onAttached();
    positioner.onChildrenAdded();

    // The layout is vertical and anchored north, and the children added to windowContentPanel
    // after it, the title panel and then the body panel, follow in that order.
    LinearLayout linearLayout1 = LinearLayout.checkOut();
    linearLayout1.setHorizontal(false);
    linearLayout1.setAlign(CompassAnchor.NORTH);
    windowContentPanel.addChild(linearLayout1);
    linearLayout1.onAttached();
    linearLayout1.onChildrenAdded();

    // The title strip is a BlockingContainer rather than a ContainerWidget and is marked
    // non-expandable.
    BlockingContainer titlePanel = new BlockingContainer();
    titlePanel.init();
    titlePanel.setElementMap(currentMap);
    titlePanel.setExpandable(false);
    windowContentPanel.addChild(titlePanel);
    titlePanel.onAttached();

    Appearance titlePanelAppearance = titlePanel.getAppearance();
    titlePanelAppearance.setElementMap(currentMap);
    titlePanel.addChild(titlePanelAppearance);
    titlePanelAppearance.onAttached();

    // Padding comes from checkOut, while PaddingElement, used for the window and title bar, is
    // built with new and init. Both take an Insets and are added to an appearance.
    Padding padding = Padding.checkOut();
    padding.setElementMap(currentMap);
    // Insets 0, 10, 0, 10 add 10 on the left and right of the title strip and nothing above or
    // below.
    padding.setInsets(new Insets(0, 10, 0, 10 ));
    titlePanelAppearance.addChild(padding);
    padding.onAttached();
    padding.onChildrenAdded();

    titlePanelAppearance.onChildrenAdded();

    // The titleBar style is also used by the header background and by both section headers of the
    // forecast part.
    ContainerWidget titleBar = ContainerWidget.checkOut();
    titleBar.setElementMap(currentMap);
    titleBar.setStyle("titleBar");
    titlePanel.addChild(titleBar);
    titleBar.onAttached();

    Appearance titleBarAppearance = titleBar.getAppearance();
    titleBarAppearance.setElementMap(currentMap);
    titleBar.addChild(titleBarAppearance);
    titleBarAppearance.onAttached();

    paddingElement = new PaddingElement();
    paddingElement.init();
    paddingElement.setElementMap(currentMap);
    // Insets 3, 20, 3, 20 put 3 above and below and 20 on each side, adding 6 in height and 40 in
    // width around the title label.
    paddingElement.setInsets(new Insets(3, 20, 3, 20));
    titleBarAppearance.addChild(paddingElement);
    paddingElement.onAttached();
    paddingElement.onChildrenAdded();

    titleBarAppearance.onChildrenAdded();

    BasicLabel titleLabel = new BasicLabel();
    titleLabel.init();
    titleLabel.setElementMap(currentMap);
    titleLabel.setStyle("StyledBold16White");
    titleLabel.setNonBlocking(true);
    // The whole placeholder is replaced, so the label text is exactly what getString returns for
    // weather.info.title. String.replace throws NullPointerException when the replacement is null,
    // so a lookup that returned null would stop build here.
    titleLabel.setText("%weather.info.title%".replace("%weather.info.title%", Translator.getInstance().getString("weather.info.title")));
    titleLabel.setExpandable(false);
    titleBar.addChild(titleLabel);
    titleLabel.onAttached();

    Appearance titleLabelAppearance = titleLabel.getAppearance();
    // The cast on the next line assumes this appearance is an AlignableAppearance; any other type
    // raises ClassCastException and aborts the build.
    titleLabelAppearance.setElementMap(currentMap);
    ((AlignableAppearance)titleLabelAppearance).setAlign(CompassAnchor.CENTER);
    titleLabel.addChild(titleLabelAppearance);
    titleLabelAppearance.onAttached();

    // Closing runs innermost first, appearance, label, title bar, then title panel, so each
    // onChildrenAdded comes after all children of that element were added.
    titleLabelAppearance.onChildrenAdded();

    titleLabel.onChildrenAdded();

    titleBar.onChildrenAdded();

    titlePanel.onChildrenAdded();

    // mainPanel now names a new panel, the body below the title, with its own appearance padding
    // of 12 on the left and right.
    mainPanel = ContainerWidget.checkOut();
    mainPanel.setElementMap(currentMap);
    windowContentPanel.addChild(mainPanel);
    mainPanel.onAttached();

    Appearance mainPanelAppearance = mainPanel.getAppearance();
    mainPanelAppearance.setElementMap(currentMap);
    mainPanel.addChild(mainPanelAppearance);
    mainPanelAppearance.onAttached();

    padding = Padding.checkOut();
    padding.setElementMap(currentMap);
    padding.setInsets(new Insets(0, 12, 0, 12));
    mainPanelAppearance.addChild(padding);
    padding.onAttached();
    padding.onChildrenAdded();

    mainPanelAppearance.onChildrenAdded();

    // The container is stored under windowContentContainer before being attached to mainPanel. It
    // ends up holding the header and the forecast section, so a lookup by that name returns their
    // common parent.
    String elementKey = "windowContentContainer";
    ContainerWidget contentContainer = ContainerWidget.checkOut();
    contentContainer.setElementMap(currentMap);
    // With a null map the registration is skipped, but the container is still attached and filled.
    if (currentMap != null && elementKey != null)
      currentMap.put(elementKey, contentContainer);

    mainPanel.addChild(contentContainer);
    contentContainer.onAttached();

    // A vertical layout for contentContainer, which receives headerPanel first and the forecast
    // section last.
    linearLayout1 = LinearLayout.checkOut();
    linearLayout1.setHorizontal(false);
    contentContainer.addChild(linearLayout1);
    linearLayout1.onAttached();
    linearLayout1.onChildrenAdded();

    // En-tête : protecteur, noms et drapeau
    ContainerWidget headerPanel = ContainerWidget.checkOut();
    // headerPanel is non-expandable and is sized by a content sizer with adaptToContentSize set,
    // the same pairing the window root uses.
    headerPanel.setElementMap(currentMap);
    headerPanel.setExpandable(false);
    contentContainer.addChild(headerPanel);
    headerPanel.onAttached();

    ContentSizer headerSizer = new ContentSizer();
    headerSizer.init();
    headerSizer.setAdaptToContentSize(true);
    headerPanel.addChild(headerSizer);
    headerSizer.onAttached();
    headerSizer.onChildrenAdded();

    // The titleBar-styled background and headerContent both get a centered 100 by 100 positioner,
    // so they cover the same area of headerPanel, the background added first.
    ContainerWidget headerBackground = ContainerWidget.checkOut();
    headerBackground.setElementMap(currentMap);
    headerBackground.setStyle("titleBar");
    headerPanel.addChild(headerBackground);
    headerBackground.onAttached();

    Positioner headerBackgroundPositioner = new Positioner();
    headerBackgroundPositioner.init();
    headerBackgroundPositioner.setElementMap(currentMap);
    headerBackgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    headerBackgroundPositioner.setAlign(Anchor.CENTER);
    headerBackground.addChild(headerBackgroundPositioner);
    headerBackgroundPositioner.onAttached();
    headerBackgroundPositioner.onChildrenAdded();

    headerBackground.onChildrenAdded();

    ContainerWidget headerContent = ContainerWidget.checkOut();
    headerContent.setElementMap(currentMap);
    headerPanel.addChild(headerContent);
    headerContent.onAttached();

    Positioner headerContentPositioner = new Positioner();
    headerContentPositioner.init();
    headerContentPositioner.setElementMap(currentMap);
    headerContentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    headerContentPositioner.setAlign(Anchor.CENTER);
    headerContent.addChild(headerContentPositioner);
    headerContentPositioner.onAttached();
    headerContentPositioner.onChildrenAdded();

    // This is the only layout in the class with no setHorizontal call, so its orientation is the
    // layout's default. It anchors headerContent's children, added in the order portrait, names
    // panel, flag, to the west.
    LinearLayout headerLayout = LinearLayout.checkOut();
    headerLayout.setAlign(CompassAnchor.WEST);
    headerContent.addChild(headerLayout);
    headerLayout.onAttached();
    headerLayout.onChildrenAdded();

    // Portrait du protecteur
    ContainerWidget protectorPanel = ContainerWidget.checkOut();
    // The portrait panel is fixed at 81 by 81 and non-expandable. The animation inside is 61 by 61
    // and centered, which leaves 10 on every side.
    protectorPanel.setElementMap(currentMap);
    protectorPanel.setPrefSize(new ExtendedDimension(81, 81));
    protectorPanel.setExpandable(false);

    // The display callback names protectorNamePopup, the popup registered under that exact name
    // further down and attached inside this panel. closePopup is the hide callback of every popup
    // trigger in this class.
    PopupDisplayAction protectorPopupDisplay = new PopupDisplayAction();
    protectorPopupDisplay.setCallback("popup(protectorNamePopup,1)");
    protectorPanel.setOnPopupDisplay(protectorPopupDisplay);

    PopupHideAction protectorPopupHide = new PopupHideAction();
    protectorPopupHide.setCallback("closePopup");
    protectorPanel.setOnPopupHide(protectorPopupHide);

    headerContent.addChild(protectorPanel);
    protectorPanel.onAttached();

    ContentSizer protectorSizer = new ContentSizer();
    protectorSizer.init();
    protectorSizer.setAdaptToContentSize(true);
    protectorPanel.addChild(protectorSizer);
    protectorSizer.onAttached();
    protectorSizer.onChildrenAdded();

    // The animation panel is the only element here with setNeedsScissor set, and the animation
    // viewer is its child.
    ContainerWidget protectorAnimationPanel = ContainerWidget.checkOut();
    protectorAnimationPanel.setElementMap(currentMap);
    protectorAnimationPanel.setNeedsScissor(true);
    protectorPanel.addChild(protectorAnimationPanel);
    protectorAnimationPanel.onAttached();

    Positioner animationPositioner = new Positioner();
    animationPositioner.init();
    animationPositioner.setElementMap(currentMap);
    animationPositioner.setAlign(Anchor.CENTER);
    // 61 by 61 centered inside the 81 by 81 portrait: (81 - 61) / 2 = 10 on each side.
    animationPositioner.setSize(new ExtendedDimension(61, 61));
    protectorAnimationPanel.addChild(animationPositioner);
    animationPositioner.onAttached();
    animationPositioner.onChildrenAdded();

    // The viewer is offset by 1 on x and -7 on y at scale 1, with a fixed animation name and
    // direction 1 as starting values.
    AnimatedElementViewer protectorAnimation = new AnimatedElementViewer();
    protectorAnimation.init();
    protectorAnimation.setElementMap(currentMap);
    protectorAnimation.setOffsetY(-7.0F);
    protectorAnimation.setOffsetX(1.0F);
    protectorAnimation.setScale(1.0F);
    // animNameBinding, added below, also targets animName from the protector source, so the bound
    // value can replace the name set here.
    protectorAnimation.setAnimName("AnimStatique-Neutre");
    protectorAnimation.setDirection(1);
    protectorAnimationPanel.addChild(protectorAnimation);
    protectorAnimation.onAttached();

    Appearance animationAppearance = protectorAnimation.getAppearance();
    animationAppearance.setElementMap(currentMap);
    protectorAnimation.addChild(animationAppearance);
    animationAppearance.onAttached();

    // A fixed ColorFill of (0, 0, 0, 0.5) goes into the animation's appearance; no binding changes
    // it.
    ColorFill animationFill = new ColorFill();
    animationFill.init();
    animationFill.setElementMap(currentMap);
    animationFill.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.5F));
    animationAppearance.addChild(animationFill);
    animationFill.onAttached();
    animationFill.onChildrenAdded();

    animationAppearance.onChildrenAdded();

    // Binds the protector source's animation field to the viewer's animatedElement attribute. The
    // next binding reads animName from the same source, so both follow whichever protector that
    // source holds.
    DataBinding animationBinding = DataBinding.checkOut();
    animationBinding.setElementMap(currentMap);
    animationBinding.setName("protector");
    animationBinding.setAttribute("animatedElement");
    animationBinding.setField("animation");
    protectorAnimation.addChild(animationBinding);
    animationBinding.onAttached();
    animationBinding.onChildrenAdded();

    DataBinding animNameBinding = DataBinding.checkOut();
    animNameBinding.setElementMap(currentMap);
    animNameBinding.setName("protector");
    animNameBinding.setAttribute("animName");
    animNameBinding.setField("animName");
    protectorAnimation.addChild(animNameBinding);
    animNameBinding.onAttached();
    animNameBinding.onChildrenAdded();

    protectorAnimation.onChildrenAdded();

    protectorAnimationPanel.onChildrenAdded();

    // The frame icon, styled protectorFrame, fills the portrait through a centered 100 by 100
    // positioner, and its tint and visibility are both driven by bindings.
    Icon protectorFrame = new Icon();
    protectorFrame.init();
    protectorFrame.setElementMap(currentMap);
    protectorFrame.setStyle("protectorFrame");
    protectorPanel.addChild(protectorFrame);
    protectorFrame.onAttached();

    Positioner framePositioner = new Positioner();
    framePositioner.init();
    framePositioner.setElementMap(currentMap);
    framePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    framePositioner.setAlign(Anchor.CENTER);
    protectorFrame.addChild(framePositioner);
    framePositioner.onAttached();
    framePositioner.onChildrenAdded();

    Appearance frameAppearance = protectorFrame.getAppearance();
    frameAppearance.setElementMap(currentMap);
    protectorFrame.addChild(frameAppearance);
    frameAppearance.onAttached();

    // The frame appearance's modulationColor comes from the protectorSatisfactionColor field of
    // the global zone manager source.
    DataBinding frameColorBinding = DataBinding.checkOut();
    frameColorBinding.setElementMap(currentMap);
    frameColorBinding.setAttribute("modulationColor");
    frameColorBinding.setName("wakfuGlobalZoneManager");
    frameColorBinding.setField("protectorSatisfactionColor");
    frameAppearance.addChild(frameColorBinding);
    frameColorBinding.onAttached();
    frameColorBinding.onChildrenAdded();

    frameAppearance.onChildrenAdded();

    // This binding sets only a source name and an attribute, with no field, unlike every other
    // binding in this class. It drives the frame icon's visible attribute.
    DataBinding frameVisibleBinding = DataBinding.checkOut();
    frameVisibleBinding.setElementMap(currentMap);
    frameVisibleBinding.setAttribute("visible");
    frameVisibleBinding.setName("wakfuEcosystemEnabled");
    protectorFrame.addChild(frameVisibleBinding);
    frameVisibleBinding.onAttached();
    frameVisibleBinding.onChildrenAdded();

    protectorFrame.onChildrenAdded();

    // protectorFrameOver is a second full-size layer in the portrait panel, added after the frame.
    ContainerWidget protectorFrameOver = ContainerWidget.checkOut();
    protectorFrameOver.setElementMap(currentMap);
    protectorFrameOver.setStyle("protectorFrameOver");
    protectorPanel.addChild(protectorFrameOver);
    protectorFrameOver.onAttached();

    Positioner frameOverPositioner = new Positioner();
    frameOverPositioner.init();
    frameOverPositioner.setElementMap(currentMap);
    frameOverPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    // Offsets of x 1 and y -1 shift this layer slightly away from the frame below it.
    frameOverPositioner.setXOffset(1);
    frameOverPositioner.setYOffset(-1);
    protectorFrameOver.addChild(frameOverPositioner);
    frameOverPositioner.onAttached();
    frameOverPositioner.onChildrenAdded();

    protectorFrameOver.onChildrenAdded();

    Aligner protectorAligner = new Aligner();
    protectorAligner.init();
    protectorAligner.setElementMap(currentMap);
    protectorAligner.setAlign(CompassAnchor.CENTER);
    protectorPanel.addChild(protectorAligner);
    protectorAligner.onAttached();
    protectorAligner.onChildrenAdded();

    Appearance protectorAppearance = protectorPanel.getAppearance();
    protectorAppearance.setElementMap(currentMap);
    protectorPanel.addChild(protectorAppearance);
    protectorAppearance.onAttached();

    // Insets 0, 5, 0, 0 give the portrait panel 5 on its left only.
    Padding protectorPadding = Padding.checkOut();
    protectorPadding.setElementMap(currentMap);
    protectorPadding.setInsets(new Insets(0, 5, 0, 0));
    protectorAppearance.addChild(protectorPadding);
    protectorPadding.onAttached();
    protectorPadding.onChildrenAdded();

    protectorAppearance.onChildrenAdded();

    // The popup is stored in the map before it is attached, so the name used by the portrait's
    // display callback has an entry to match.
    String protectorPopupName = "protectorNamePopup";
    Popup protectorNamePopup = new Popup();
    protectorNamePopup.init();
    protectorNamePopup.setElementMap(currentMap);
    if (currentMap != null && protectorPopupName != null) {
      currentMap.put(protectorPopupName, protectorNamePopup);
    }
    // Align south with hot spot north is the reverse of the zone, resource and hint popups, which
    // use align north with hot spot south.
    protectorNamePopup.setAlign(CompassAnchor.SOUTH);
    protectorNamePopup.setHotSpotPosition(CompassAnchor.NORTH);
    protectorPanel.addChild(protectorNamePopup);
    protectorNamePopup.onAttached();

    // Each popup panel uses the popup style with a preferred size of 10 by 0. Here, as in the zone
    // and hint popups, a west BorderPlacement and a vertical layout come before the label; the
    // resource name popup skips both.
    ContainerWidget protectorPopupPanel = ContainerWidget.checkOut();
    protectorPopupPanel.setElementMap(currentMap);
    protectorPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
    protectorPopupPanel.setStyle("popup");
    protectorNamePopup.addChild(protectorPopupPanel);
    protectorPopupPanel.onAttached();

    BorderPlacement protectorPopupPlacement = BorderPlacement.checkOut();
    protectorPopupPlacement.setElementMap(currentMap);
    protectorPopupPlacement.setData(BorderRegion.WEST);
    protectorPopupPanel.addChild(protectorPopupPlacement);
    protectorPopupPlacement.onAttached();
    protectorPopupPlacement.onChildrenAdded();

    LinearLayout protectorPopupLayout = LinearLayout.checkOut();
    protectorPopupLayout.setHorizontal(false);
    protectorPopupPanel.addChild(protectorPopupLayout);
    protectorPopupLayout.onAttached();
    protectorPopupLayout.onChildrenAdded();

    SelectableLabel protectorPopupLabel = new SelectableLabel();
    protectorPopupLabel.init();
    protectorPopupLabel.setElementMap(currentMap);
    protectorPopupLabel.setStyle("white");
    protectorPopupPanel.addChild(protectorPopupLabel);
    protectorPopupLabel.onAttached();

    // The popup labels call setAlignment on the cast appearance, while the header and title labels
    // call setAlign. Both are AlignableAppearance methods.
    Appearance protectorPopupLabelAppearance = protectorPopupLabel.getAppearance();
    protectorPopupLabelAppearance.setElementMap(currentMap);
    ((AlignableAppearance)protectorPopupLabelAppearance).setAlignment(CompassAnchor.CENTER);
    protectorPopupLabel.addChild(protectorPopupLabelAppearance);
    protectorPopupLabelAppearance.onAttached();
    protectorPopupLabelAppearance.onChildrenAdded();

    // The popup text uses the same protector name field as the header's name label, so both show
    // one value.
    DataBinding protectorPopupBinding = DataBinding.checkOut();
    protectorPopupBinding.setElementMap(currentMap);
    protectorPopupBinding.setField("name");
    protectorPopupBinding.setName("protector");
    protectorPopupBinding.setAttribute("text");
    protectorPopupLabel.addChild(protectorPopupBinding);
    protectorPopupBinding.onAttached();
    protectorPopupBinding.onChildrenAdded();

    // The popup chain closes innermost first: label, panel, popup, then the portrait panel that
    // holds them all.
    protectorPopupLabel.onChildrenAdded();
    protectorPopupPanel.onChildrenAdded();
    protectorNamePopup.onChildrenAdded();
    protectorPanel.onChildrenAdded();

    // Noms du protecteur et de la zone
    ContainerWidget namesPanel = ContainerWidget.checkOut();
    // namesPanel stacks its children from the north: the protector name, the zone name and then
    // the current-weather block. addCurrentWeather adds that block before namesPanel is closed.
    namesPanel.setElementMap(currentMap);
    headerContent.addChild(namesPanel);
    namesPanel.onAttached();

    LinearLayout namesLayout = LinearLayout.checkOut();
    namesLayout.setHorizontal(false);
    namesLayout.setAlign(CompassAnchor.NORTH);
    namesPanel.addChild(namesLayout);
    namesLayout.onAttached();
    namesLayout.onChildrenAdded();

    Appearance namesAppearance = namesPanel.getAppearance();
    namesAppearance.setElementMap(currentMap);
    namesPanel.addChild(namesAppearance);
    namesAppearance.onAttached();

    Padding namesPadding = Padding.checkOut();
    namesPadding.setElementMap(currentMap);
    // Insets 5, 0, 5, 0 add 5 above and below the names only.
    namesPadding.setInsets(new Insets(5, 0, 5, 0));
    namesAppearance.addChild(namesPadding);
    namesPadding.onAttached();
    namesPadding.onChildrenAdded();

    namesAppearance.onChildrenAdded();

    // The protector name is capped at 200 wide on a single line. The label has no popup actions of
    // its own; its popup hangs on the portrait.
    SelectableLabel protectorNameLabel = new SelectableLabel();
    protectorNameLabel.init();
    protectorNameLabel.setElementMap(currentMap);
    protectorNameLabel.setStyle("StyledBold16White");
    protectorNameLabel.setExpandable(false);
    protectorNameLabel.setNonBlocking(true);
    protectorNameLabel.setMaxWidth(200);
    protectorNameLabel.setMultiline(false);
    namesPanel.addChild(protectorNameLabel);
    protectorNameLabel.onAttached();

    Appearance protectorNameAppearance = protectorNameLabel.getAppearance();
    protectorNameAppearance.setElementMap(currentMap);
    ((AlignableAppearance)protectorNameAppearance).setAlign(CompassAnchor.WEST);
    protectorNameLabel.addChild(protectorNameAppearance);
    protectorNameAppearance.onAttached();

    // A white ColorElement with no name set, whereas the zone label's green one is named text.
    ColorElement protectorNameColor = ColorElement.checkOut();
    protectorNameColor.setElementMap(currentMap);
    protectorNameColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    protectorNameAppearance.addChild(protectorNameColor);
    protectorNameColor.onAttached();
    protectorNameColor.onChildrenAdded();

    // Left padding of 7 matches the zone label's left 7; the zone label adds 2 at the bottom.
    Padding protectorNamePadding = Padding.checkOut();
    protectorNamePadding.setElementMap(currentMap);
    protectorNamePadding.setInsets(new Insets(0, 7, 0, 0));
    protectorNameAppearance.addChild(protectorNamePadding);
    protectorNamePadding.onAttached();
    protectorNamePadding.onChildrenAdded();

    protectorNameAppearance.onChildrenAdded();

    DataBinding protectorNameBinding = DataBinding.checkOut();
    protectorNameBinding.setElementMap(currentMap);
    protectorNameBinding.setField("name");
    protectorNameBinding.setName("protector");
    protectorNameBinding.setAttribute("text");
    protectorNameLabel.addChild(protectorNameBinding);
    protectorNameBinding.onAttached();
    protectorNameBinding.onChildrenAdded();

    protectorNameLabel.onChildrenAdded();

    // The zone label is capped at 150 wide, is set non-blocking false where the name above is
    // true, and carries its own hover popup.
    SelectableLabel zoneNameLabel = new SelectableLabel();
    zoneNameLabel.init();
    zoneNameLabel.setElementMap(currentMap);
    zoneNameLabel.setStyle("white");
    zoneNameLabel.setExpandable(false);
    zoneNameLabel.setNonBlocking(false);
    zoneNameLabel.setMaxWidth(150);

    // The callback names zoneNamePopup, which is registered below and attached as a child of this
    // very label.
    PopupDisplayAction zonePopupDisplay = new PopupDisplayAction();
    zonePopupDisplay.setCallback("popup(zoneNamePopup,1)");
    zoneNameLabel.setOnPopupDisplay(zonePopupDisplay);

    PopupHideAction zonePopupHide = new PopupHideAction();
    zonePopupHide.setCallback("closePopup");
    zoneNameLabel.setOnPopupHide(zonePopupHide);

    namesPanel.addChild(zoneNameLabel);
    zoneNameLabel.onAttached();

    Appearance zoneNameAppearance = zoneNameLabel.getAppearance();
    zoneNameAppearance.setElementMap(currentMap);
    ((AlignableAppearance)zoneNameAppearance).setAlign(CompassAnchor.WEST);
    zoneNameLabel.addChild(zoneNameAppearance);
    zoneNameAppearance.onAttached();

    // A green colour (0.4, 1, 0.4, 1) named text colours the zone name.
    ColorElement zoneNameColor = ColorElement.checkOut();
    zoneNameColor.setElementMap(currentMap);
    zoneNameColor.setColor(new Color2(0.4F, 1.0F, 0.4F, 1.0F));
    zoneNameColor.setName("text");
    zoneNameAppearance.addChild(zoneNameColor);
    zoneNameColor.onAttached();
    zoneNameColor.onChildrenAdded();

    Padding zoneNamePadding = Padding.checkOut();
    zoneNamePadding.setElementMap(currentMap);
    zoneNamePadding.setInsets(new Insets(0, 7, 2, 0));
    zoneNameAppearance.addChild(zoneNamePadding);
    zoneNamePadding.onAttached();
    zoneNamePadding.onChildrenAdded();

    zoneNameAppearance.onChildrenAdded();

    // Binds the label's text to the zoneName field of the ambienceZone source; addZoneNameLabel
    // uses the identical binding for the popup's copy.
    DataBinding zoneNameBinding = DataBinding.checkOut();
    zoneNameBinding.setElementMap(currentMap);
    zoneNameBinding.setAttribute("text");
    zoneNameBinding.setField("zoneName");
    zoneNameBinding.setName("ambienceZone");
    zoneNameLabel.addChild(zoneNameBinding);
    zoneNameBinding.onAttached();
    zoneNameBinding.onChildrenAdded();

    // Registered under zoneNamePopup before being attached, so the label's display callback can
    // resolve it once the map is not null.
    String zonePopupName = "zoneNamePopup";
    Popup zoneNamePopup = new Popup();
    zoneNamePopup.init();
    zoneNamePopup.setElementMap(currentMap);
    if (currentMap != null && zonePopupName != null) {
      currentMap.put(zonePopupName, zoneNamePopup);
    }
    zoneNamePopup.setAlign(CompassAnchor.NORTH);
    zoneNamePopup.setHotSpotPosition(CompassAnchor.SOUTH);
    zoneNameLabel.addChild(zoneNamePopup);
    zoneNamePopup.onAttached();

    ContainerWidget zonePopupPanel = ContainerWidget.checkOut();
    zonePopupPanel.setElementMap(currentMap);
    zonePopupPanel.setPrefSize(new ExtendedDimension(10, 0));
    zonePopupPanel.setStyle("popup");
    zoneNamePopup.addChild(zonePopupPanel);
    zonePopupPanel.onAttached();

    BorderPlacement zonePopupPlacement = BorderPlacement.checkOut();
    zonePopupPlacement.setElementMap(currentMap);
    zonePopupPlacement.setData(BorderRegion.WEST);
    zonePopupPanel.addChild(zonePopupPlacement);
    zonePopupPlacement.onAttached();
    zonePopupPlacement.onChildrenAdded();

    // Both helpers run with zonePopupPanel still open, and both read the map from the stack, which
    // is currentMap. The popup's layout and its centered copy of the zone name therefore join the
    // panel before the panel is closed.
    this.addVerticalLayout(zonePopupPanel);
    this.addZoneNameLabel(zonePopupPanel);

    // The popup panel, the popup and then the zone label close in that order, each only after its
    // children.
    zonePopupPanel.onChildrenAdded();
    zoneNamePopup.onChildrenAdded();
    zoneNameLabel.onChildrenAdded();

    // addCurrentWeather adds its block to namesPanel after the zone label, so it comes third in
    // that vertical layout; namesPanel is closed only after it returns.
    this.addCurrentWeather(namesPanel);

    namesPanel.onChildrenAdded();

    // The flag is added after namesPanel, so it is the last of headerContent's children: portrait,
    // names, flag.
    this.addNationFlag(headerContent);

    // headerContent closes before headerPanel, the order in which they were opened reversed.
    headerContent.onChildrenAdded();
    headerPanel.onChildrenAdded();

    // The forecast section becomes contentContainer's second child after headerPanel.
    // contentContainer, the body panel and windowContentPanel then close from the inside out.
    this.addForecastSection(contentContainer);

    contentContainer.onChildrenAdded();
    mainPanel.onChildrenAdded();
    windowContentPanel.onChildrenAdded();

    // These six are direct children of the window, added after the main content is closed. The
    // last three popups are the ones whose names appear in the resource rows' callbacks:
    // optimalHumidityPopup, optimalTemperaturePopup and badTemperaturePopup.
    this.addFullSizeFrame(window);
    this.addCloseButton(window);
    this.addAlignedFiller(window);
    this.addOptimalHumidityPopup(window);
    this.addOptimalTemperaturePopup(window);
    this.addBadTemperaturePopup(window);

    // Closing the window last means every subtree, including the popups, has been added before the
    // root's onChildrenAdded runs.
    window.onChildrenAdded();

    return window;
  }

  /**
   * Appends a closed vertical LinearLayout to parent. build calls it on the zone popup's panel
   * before addZoneNameLabel adds the text, and the caller still has to close parent.
   */
  public UiElement addVerticalLayout(final UiElement parent) {

    ElementMap elementMap = this.elementMapStack.peek();

    LinearLayout linearLayout1 = LinearLayout.checkOut();
    linearLayout1.setHorizontal(false);
    parent.addChild(linearLayout1);
    linearLayout1.onAttached();
    linearLayout1.onChildrenAdded();

    return null;
  }

  /**
   * Ajoute un label pour afficher le nom de zone (centré)
   */
  public UiElement addZoneNameLabel(UiElement parent) {
    // Builds a white SelectableLabel with centered text bound to the zoneName field of the
    // ambienceZone source, the same binding as the header's zone label, and returns the label
    // closed. Its parent stays open for the caller.
    ElementMap m = this.elementMapStack.peek();

    SelectableLabel zoneNameLabel = new SelectableLabel();
    zoneNameLabel.init();
    zoneNameLabel.setElementMap(m);
    zoneNameLabel.setStyle("white");
    parent.addChild(zoneNameLabel);
    zoneNameLabel.onAttached();

    // The centered alignment is set through the same AlignableAppearance cast the popup labels
    // use, so a different appearance type would throw ClassCastException here.
    Appearance appearance = zoneNameLabel.getAppearance();
    appearance.setElementMap(m);
    ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
    zoneNameLabel.addChild(appearance);
    appearance.onAttached();
    appearance.onChildrenAdded();

    // Binding pour le texte
    DataBinding zoneNameBinding = DataBinding.checkOut();
    // The binding is added after the appearance, and the label is closed only once both are in
    // place.
    zoneNameBinding.setElementMap(m);
    zoneNameBinding.setAttribute("text");
    zoneNameBinding.setField("zoneName");
    zoneNameBinding.setName("ambienceZone");
    zoneNameLabel.addChild(zoneNameBinding);
    zoneNameBinding.onAttached();
    zoneNameBinding.onChildrenAdded();

    zoneNameLabel.onChildrenAdded();

    return zoneNameLabel;
  }

  /**
   * Ajoute le panel de météo actuelle
   */
  public UiElement addCurrentWeather(UiElement parent) {
    // Builds the current-weather block: a west-aligned panel sized by its content, a
    // backgroundPopup-styled layer and an inset layer holding the weather icon and the temperature
    // side by side. The icon texture and the text both come from the weather.manager source, and
    // the outer panel is returned closed.
    ElementMap m = this.elementMapStack.peek();

    ContainerWidget mainPanel = ContainerWidget.checkOut();
    mainPanel.setElementMap(m);
    parent.addChild(mainPanel);
    mainPanel.onAttached();

    // The west aligner and the content sizer are leaves of mainPanel and configure it; the two
    // layers added after them carry the content.
    Aligner aligner4 = new Aligner();
    aligner4.init();
    aligner4.setElementMap(m);
    aligner4.setAlign(CompassAnchor.WEST);
    mainPanel.addChild(aligner4);
    aligner4.onAttached();
    aligner4.onChildrenAdded();

    ContentSizer contentSizer = new ContentSizer();
    contentSizer.init();
    contentSizer.setAdaptToContentSize(true);
    mainPanel.addChild(contentSizer);
    contentSizer.onAttached();
    contentSizer.onChildrenAdded();
    {
      // The bare braces only limit the scope of their locals. Which element is whose child follows
      // from the addChild calls alone.
      ContainerWidget contentPanel = ContainerWidget.checkOut();
      contentPanel.setElementMap(m);
      contentPanel.setStyle("backgroundPopup");
      mainPanel.addChild(contentPanel);
      contentPanel.onAttached();

      // contentPanel and insetPanel both get a 100 by 100 positioner, so the styled layer and the
      // inset layer cover the same area of mainPanel, the styled one added first.
      Positioner contentPositioner = new Positioner();
      contentPositioner.init();
      contentPositioner.setElementMap(m);
      contentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      contentPanel.addChild(contentPositioner);
      contentPositioner.onAttached();
      contentPositioner.onChildrenAdded();

      Appearance contentPanelAppearance = contentPanel.getAppearance();
      contentPanelAppearance.setElementMap(m);
      contentPanel.addChild(contentPanelAppearance);
      contentPanelAppearance.onAttached();

      Padding padding1 = Padding.checkOut();
      padding1.setElementMap(m);
      // Insets 5, 0, 5, 0 add 5 above and below the styled layer only.
      padding1.setInsets(new Insets(5, 0, 5, 0));
      contentPanelAppearance.addChild(padding1);
      padding1.onAttached();
      padding1.onChildrenAdded();

      contentPanelAppearance.onChildrenAdded();

      contentPanel.onChildrenAdded();
    }
    {
      ContainerWidget insetPanel = ContainerWidget.checkOut();
      insetPanel.setElementMap(m);
      mainPanel.addChild(insetPanel);
      insetPanel.onAttached();

      Appearance insetPanelAppearance = insetPanel.getAppearance();
      insetPanelAppearance.setElementMap(m);
      insetPanel.addChild(insetPanelAppearance);
      insetPanelAppearance.onAttached();

      PaddingElement insetPadding = new PaddingElement();
      insetPadding.init();
      insetPadding.setElementMap(m);
      // The inset padding puts 5 on the left and 10 on the right, 15 of horizontal padding in
      // total around the icon and temperature.
      insetPadding.setInsets(new Insets(0, 5, 0, 10));
      insetPanelAppearance.addChild(insetPadding);
      insetPadding.onAttached();
      insetPadding.onChildrenAdded();

      insetPanelAppearance.onChildrenAdded();

      Positioner insetPositioner = new Positioner();
      insetPositioner.init();
      insetPositioner.setElementMap(m);
      insetPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      insetPanel.addChild(insetPositioner);
      insetPositioner.onAttached();
      insetPositioner.onChildrenAdded();

      // This horizontal layout arranges insetPanel's single child, iconPanel, and iconPanel's own
      // horizontal layout then puts the icon and the label next to each other.
      LinearLayout linearLayout2 = LinearLayout.checkOut();
      linearLayout2.setHorizontal(true);
      insetPanel.addChild(linearLayout2);
      linearLayout2.onAttached();
      linearLayout2.onChildrenAdded();

      {
        ContainerWidget iconPanel = ContainerWidget.checkOut();
        iconPanel.setElementMap(m);
        iconPanel.setNonBlocking(true);
        insetPanel.addChild(iconPanel);
        iconPanel.onAttached();

        LinearLayout iconLayout = LinearLayout.checkOut();
        iconLayout.setHorizontal(true);
        iconPanel.addChild(iconLayout);
        iconLayout.onAttached();
        iconLayout.onChildrenAdded();

        // A fixed 48 by 48 display size, set non-expandable, for the current weather icon.
        Icon weatherIcon = new Icon();
        weatherIcon.init();
        weatherIcon.setElementMap(m);
        weatherIcon.setNonBlocking(true);
        weatherIcon.setDisplaySize(new ExtendedDimension(48, 48));
        weatherIcon.setExpandable(false);
        iconPanel.addChild(weatherIcon);
        weatherIcon.onAttached();

        Aligner aligner5 = new Aligner();
        aligner5.init();
        aligner5.setElementMap(m);
        aligner5.setAlign(CompassAnchor.CENTER);
        weatherIcon.addChild(aligner5);
        aligner5.onAttached();
        aligner5.onChildrenAdded();

        // Sprite holds the texture. The icon itself has no binding, and the texture binding is
        // added to the sprite.
        Sprite weatherSprite = Sprite.checkOut();
        weatherSprite.setElementMap(m);
        weatherIcon.addChild(weatherSprite);
        weatherSprite.onAttached();

        // The field is a slash-separated path: currentWeather on the weather.manager source, then
        // its iconUrl, feeding the sprite's texture attribute.
        DataBinding iconBinding = DataBinding.checkOut();
        iconBinding.setElementMap(m);
        iconBinding.setAttribute("texture");
        iconBinding.setName("weather.manager");
        iconBinding.setField("currentWeather/iconUrl");
        weatherSprite.addChild(iconBinding);
        iconBinding.onAttached();
        iconBinding.onChildrenAdded();

        weatherSprite.onChildrenAdded();
        weatherIcon.onChildrenAdded();

        // defaultBold22 text, made white by a ColorElement named text in its appearance.
        BasicLabel weatherLabel = new BasicLabel();
        weatherLabel.init();
        weatherLabel.setElementMap(m);
        weatherLabel.setNonBlocking(true);
        weatherLabel.setStyle("defaultBold22");
        weatherLabel.setExpandable(false);
        iconPanel.addChild(weatherLabel);
        weatherLabel.onAttached();

        Aligner aligner6 = new Aligner();
        aligner6.init();
        aligner6.setElementMap(m);
        aligner6.setAlign(CompassAnchor.CENTER);
        weatherLabel.addChild(aligner6);
        aligner6.onAttached();
        aligner6.onChildrenAdded();

        Appearance weatherLabelAppearance = weatherLabel.getAppearance();
        weatherLabelAppearance.setElementMap(m);
        weatherLabel.addChild(weatherLabelAppearance);
        weatherLabelAppearance.onAttached();

        ColorElement colorElement3 = ColorElement.checkOut();
        colorElement3.setElementMap(m);
        colorElement3.setName("text");
        colorElement3.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        weatherLabelAppearance.addChild(colorElement3);
        colorElement3.onAttached();
        colorElement3.onChildrenAdded();

        // Border insets 0, 1, 0, 0 give a width only on the left edge, 1 wide, in (0.8, 0.8, 0.8,
        // 0.3). That is the side of the label facing the icon, which was added to iconPanel first.
        Border border = new Border();
        border.init();
        border.setElementMap(m);
        border.setInsets(new Insets(0, 1, 0, 0));
        border.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.3F));
        weatherLabelAppearance.addChild(border);
        border.onAttached();
        border.onChildrenAdded();

        // A further 3 on the left after the border, so the border and padding together take 4 on
        // that side.
        PaddingElement paddingElement6 = new PaddingElement();
        paddingElement6.init();
        paddingElement6.setElementMap(m);
        paddingElement6.setInsets(new Insets(0, 3, 0, 0));
        weatherLabelAppearance.addChild(paddingElement6);
        paddingElement6.onAttached();
        paddingElement6.onChildrenAdded();

        weatherLabelAppearance.onChildrenAdded();

        Aligner aligner7 = new Aligner();
        aligner7.init();
        aligner7.setElementMap(m);
        aligner7.setAlign(CompassAnchor.CENTER);
        weatherLabel.addChild(aligner7);
        aligner7.onAttached();
        aligner7.onChildrenAdded();

        // The text follows the currentWeather/currentTemperature path on weather.manager.
        DataBinding textBinding = DataBinding.checkOut();
        textBinding.setElementMap(m);
        textBinding.setAttribute("text");
        textBinding.setName("weather.manager");
        textBinding.setField("currentWeather/currentTemperature");
        weatherLabel.addChild(textBinding);
        textBinding.onAttached();
        textBinding.onChildrenAdded();

        weatherLabel.onChildrenAdded();
        iconPanel.onChildrenAdded();
      }

      // insetPanel closes after iconPanel, and mainPanel closes last, once both layers are in
      // place.
      insetPanel.onChildrenAdded();
    }

    mainPanel.onChildrenAdded();

    return mainPanel;
  }

  /**
   * Ajoute le drapeau de la nation
   */
  public UiElement addNationFlag(UiElement parent) {
    // Builds a non-expandable panel with 5 on the left and 10 on the right, holding a 70 by 70
    // icon. The icon's sprite texture comes from the nation/flagIconUrl path of the protector
    // source, and the panel is returned closed.
    ElementMap m = this.elementMapStack.peek();

    ContainerWidget flagPanel = ContainerWidget.checkOut();
    flagPanel.setElementMap(m);
    flagPanel.setExpandable(false);
    parent.addChild(flagPanel);
    flagPanel.onAttached();

    Appearance flagPanelAppearance = flagPanel.getAppearance();
    flagPanelAppearance.setElementMap(m);
    flagPanel.addChild(flagPanelAppearance);
    flagPanelAppearance.onAttached();

    Padding flagPadding = Padding.checkOut();
    flagPadding.setElementMap(m);
    flagPadding.setInsets(new Insets(0, 5, 0, 10));
    flagPanelAppearance.addChild(flagPadding);
    flagPadding.onAttached();
    flagPadding.onChildrenAdded();

    flagPanelAppearance.onChildrenAdded();

    Icon flagIcon = new Icon();
    flagIcon.init();
    flagIcon.setElementMap(m);
    flagIcon.setDisplaySize(new ExtendedDimension(70, 70));
    flagPanel.addChild(flagIcon);
    flagIcon.onAttached();

    Sprite flagSprite = Sprite.checkOut();
    flagSprite.setElementMap(m);
    flagIcon.addChild(flagSprite);
    flagSprite.onAttached();

    // The path is relative to the protector source: its nation, then that nation's flagIconUrl.
    DataBinding flagBinding = DataBinding.checkOut();
    flagBinding.setElementMap(m);
    flagBinding.setName("protector");
    flagBinding.setAttribute("texture");
    flagBinding.setField("nation/flagIconUrl");
    flagSprite.addChild(flagBinding);
    flagBinding.onAttached();
    flagBinding.onChildrenAdded();

    flagSprite.onChildrenAdded();
    flagIcon.onChildrenAdded();
    flagPanel.onChildrenAdded();

    return flagPanel;
  }

  /**
   * Ajoute la section prévisions météo et le climat des ressources
   */
  public UiElement addForecastSection(UiElement parent) {
    // Builds forecastMainPanel with two children: a forecast column (title strip plus a one-column
    // grid of rows) and the climate panel (title strip, filter row and resource grid).
    // forecastMainPanel gets no layout, positioner or sizer in this method, and it is returned
    // closed.
    ElementMap m = this.elementMapStack.peek();
    // Conteneur principal des prévisions
    ContainerWidget forecastMainPanel = ContainerWidget.checkOut();
    forecastMainPanel.setElementMap(m);
    parent.addChild(forecastMainPanel);
    forecastMainPanel.onAttached();

    // The forecast column stacks vertically: its titleBar strip first, then the grid.
    ContainerWidget forecast = ContainerWidget.checkOut();
    forecast.setElementMap(m);
    forecastMainPanel.addChild(forecast);
    forecast.onAttached();

    LinearLayout forecastLayout = LinearLayout.checkOut();
    forecastLayout.setHorizontal(false);
    forecast.addChild(forecastLayout);
    forecastLayout.onAttached();
    forecastLayout.onChildrenAdded();

    // A titleBar strip with preferred size 0 by 20; only the height of 20 is given a non-zero
    // value.
    ContainerWidget forecastHeader = ContainerWidget.checkOut();
    forecastHeader.setElementMap(m);
    forecastHeader.setStyle("titleBar");
    forecastHeader.setPrefSize(new ExtendedDimension(0, 20));
    forecast.addChild(forecastHeader);
    forecastHeader.onAttached();

    BasicLabel forecastTitle = new BasicLabel();
    forecastTitle.init();
    forecastTitle.setElementMap(m);
    forecastTitle.setStyle("whiteBold");
    // The placeholder is replaced wholesale by the translation of weather.forecast, so the title
    // is exactly that string.
    forecastTitle.setText("%weather.forecast%".replace("%weather.forecast%", Translator.getInstance().getString("weather.forecast")));
    forecastHeader.addChild(forecastTitle);
    forecastTitle.onAttached();

    Appearance forecastTitleAppearance = forecastTitle.getAppearance();
    forecastTitleAppearance.setElementMap(m);
    ((AlignableAppearance)forecastTitleAppearance).setAlign(CompassAnchor.CENTER);
    forecastTitle.addChild(forecastTitleAppearance);
    forecastTitleAppearance.onAttached();
    forecastTitleAppearance.onChildrenAdded();

    forecastTitle.onChildrenAdded();
    forecastHeader.onChildrenAdded();

    // Grille principale des prévisions
    GridList forecastGrid = new GridList();
    // Cells are 200 by 48, and the ideal size is pinned to exactly 1 column and 5 rows because
    // each minimum equals its maximum. That makes the ideal area 200 by 240 (5 times 48), and the
    // zero padding below adds nothing.
    forecastGrid.init();
    forecastGrid.setElementMap(m);
    forecastGrid.setCellSize(new ExtendedDimension(200, 48));
    forecastGrid.setAutoIdealSize(true);
    forecastGrid.setIdealSizeMinColumns(1);
    forecastGrid.setIdealSizeMaxColumns(1);
    forecastGrid.setIdealSizeMinRows(5);
    forecastGrid.setIdealSizeMaxRows(5);
    forecastGrid.setExpandable(false);
    forecast.addChild(forecastGrid);
    forecastGrid.onAttached();

    Appearance gridAppearance = forecastGrid.getAppearance();
    gridAppearance.setElementMap(m);
    forecastGrid.addChild(gridAppearance);
    gridAppearance.onAttached();

    Padding gridPadding = Padding.checkOut();
    gridPadding.setElementMap(m);
    gridPadding.setInsets(new Insets(0, 0, 0, 0));
    gridAppearance.addChild(gridPadding);
    gridPadding.onAttached();
    gridPadding.onChildrenAdded();

    gridAppearance.onChildrenAdded();

    // The grid's content is the weatherOfDays field of weather.manager. Each item is drawn by one
    // of the two ListItemRenderers below, chosen by the index condition each one holds.
    DataBinding gridDataBinding = DataBinding.checkOut();
    gridDataBinding.setElementMap(m);
    gridDataBinding.setAttribute("content");
    gridDataBinding.setName("weather.manager");
    gridDataBinding.setField("weatherOfDays");
    forecastGrid.addChild(gridDataBinding);
    gridDataBinding.onAttached();
    gridDataBinding.onChildrenAdded();

    // Lignes paires
    {
      // Template for rows whose evenIndex flag is true: a ConditionBlock wraps an IndexCondition
      // keyed evenIndex with an IsTrueCondition under it. The odd template that follows is the
      // same tree except for the key and the fill colour, so a change to one has to be copied to
      // the other to keep the rows alike.
      ListItemRenderer itemList3 = new ListItemRenderer();
      itemList3.init();
      itemList3.setElementMap(m);
      forecastGrid.addChild(itemList3);
      itemList3.onAttached();

      ConditionBlock condition3 = new ConditionBlock();
      condition3.init();
      condition3.setElementMap(m);
      itemList3.addChild(condition3);
      condition3.onAttached();

      IndexCondition indexCondition = new IndexCondition();
      indexCondition.init();
      indexCondition.setElementMap(m);
      indexCondition.setKey("evenIndex");
      condition3.addChild(indexCondition);
      indexCondition.onAttached();
      {

        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.init();
        comparison2.setElementMap(m);
        indexCondition.addChild(comparison2);
        comparison2.onAttached();
        comparison2.onChildrenAdded();

      }
      indexCondition.onChildrenAdded();
      condition3.onChildrenAdded();
      {

        // Each row panel holds the day icon, the description label, the min and max temperature
        // column and, in its appearance, a solid fill.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(m);
        panel.setNonBlocking(false);
        itemList3.addChild(panel);
        panel.onAttached();
        {

          Icon icon2 = new Icon();
          icon2.init();
          icon2.setElementMap(m);
          // The icon's 48 height matches the 48-high grid cell. With 5 of padding on each side,
          // the icon takes 58 of the 200 cell width.
          icon2.setDisplaySize(new ExtendedDimension(48, 48));
          icon2.setExpandable(false);
          panel.addChild(icon2);
          icon2.onAttached();
          {

            Aligner aligner3 = new Aligner();
            aligner3.init();
            aligner3.setElementMap(m);
            aligner3.setAlign(CompassAnchor.CENTER);
            icon2.addChild(aligner3);
            aligner3.onAttached();
            aligner3.onChildrenAdded();

          }
          {

            Appearance appearance = icon2.getAppearance();
            appearance.setElementMap(m);
            icon2.addChild(appearance);
            appearance.onAttached();
            {

              Padding padding = Padding.checkOut();
              padding.setElementMap(m);
              padding.setInsets(new Insets(0, 5, 0, 5));
              appearance.addChild(padding);
              padding.onAttached();
              padding.onChildrenAdded();

            }
            appearance.onChildrenAdded();

          }
          {

            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(m);
            icon2.addChild(sprite);
            sprite.onAttached();
            {

              // FieldBinding takes no source name, unlike DataBinding. Inside a renderer it reads
              // iconUrl from the row's own weatherOfDays item.
              FieldBinding fieldBinding = new FieldBinding();
              fieldBinding.init();
              fieldBinding.setElementMap(m);
              fieldBinding.setAttribute("texture");
              fieldBinding.setField("iconUrl");
              sprite.addChild(fieldBinding);
              fieldBinding.onAttached();
              fieldBinding.onChildrenAdded();

            }
            sprite.onChildrenAdded();

          }
          icon2.onChildrenAdded();
        }
        {

          // The description is expandable but capped at 75 by 32, with a preferred width of 75 and
          // preferred height 0.
          BasicLabel label3 = new BasicLabel();
          label3.init();
          label3.setElementMap(m);
          label3.setStyle("whiteBold");
          label3.setExpandable(true);
          label3.setMaxSize(new ExtendedDimension(75, 32));
          label3.setPrefSize(new ExtendedDimension(75, 0));
          panel.addChild(label3);
          label3.onAttached();
          {

            FieldBinding fieldBinding = new FieldBinding();
            fieldBinding.init();
            fieldBinding.setElementMap(m);
            fieldBinding.setAttribute("text");
            fieldBinding.setField("dayDescription");
            label3.addChild(fieldBinding);
            fieldBinding.onAttached();
            fieldBinding.onChildrenAdded();

          }
          label3.onChildrenAdded();

        }
        {

          // A fixed 50 by 48 column holding two labels: the minimum pinned south and the maximum
          // pinned north. In a 48-high cell, the maximum therefore reads on top and the minimum
          // below.
          ContainerWidget panel2 = ContainerWidget.checkOut();
          panel2.setElementMap(m);
          panel2.setPrefSize(new ExtendedDimension(50, 48));
          panel2.setExpandable(false);
          panel.addChild(panel2);
          panel2.onAttached();
          {

            // This sizer, unlike the header ones, does not set adaptToContentSize and gets no
            // element map.
            ContentSizer contentSizer = new ContentSizer();
            contentSizer.init();
            panel2.addChild(contentSizer);
            contentSizer.onAttached();
            contentSizer.onChildrenAdded();

          }
          {

            SelectableLabel label1 = new SelectableLabel();
            label1.init();
            label1.setElementMap(m);
            label1.setStyle("defaultBold16");
            label1.setExpandable(false);
            panel2.addChild(label1);
            label1.onAttached();
            {

              Positioner positioner1 = new Positioner();
              positioner1.init();
              positioner1.setElementMap(m);
              positioner1.setAlign(Anchor.SOUTH);
              label1.addChild(positioner1);
              positioner1.onAttached();
              positioner1.onChildrenAdded();

            }
            {

              Appearance appearance = label1.getAppearance();
              appearance.setElementMap(m);
              label1.addChild(appearance);
              appearance.onAttached();
              {

                // The minimum uses (0.85, 1, 0.98, 1); the maximum uses the same first three
                // values with 0.8 as the last.
                ColorElement colorElement = ColorElement.checkOut();
                colorElement.setElementMap(m);
                colorElement.setColor(new Color2(0.85F, 1.0F, 0.98F, 1.0F));
                colorElement.setName("text");
                appearance.addChild(colorElement);
                colorElement.onAttached();
                colorElement.onChildrenAdded();

              }
              appearance.onChildrenAdded();

            }
            {

              FieldBinding fieldBinding = new FieldBinding();
              fieldBinding.init();
              fieldBinding.setElementMap(m);
              fieldBinding.setAttribute("text");
              // minTemperatureWithMods and, on the next label, maxTemperatureWithMods are read
              // from the row item.
              fieldBinding.setField("minTemperatureWithMods");
              label1.addChild(fieldBinding);
              fieldBinding.onAttached();
              fieldBinding.onChildrenAdded();

            }
            label1.onChildrenAdded();
          }
          {

            SelectableLabel label2 = new SelectableLabel();
            label2.init();
            label2.setElementMap(m);
            label2.setStyle("defaultBold16");
            label2.setExpandable(false);
            panel2.addChild(label2);
            label2.onAttached();
            {

              Positioner positioner2 = new Positioner();
              positioner2.init();
              positioner2.setElementMap(m);
              positioner2.setAlign(Anchor.NORTH);
              label2.addChild(positioner2);
              positioner2.onAttached();
              positioner2.onChildrenAdded();

            }
            {

              Appearance appearance1 = label2.getAppearance();
              appearance1.setElementMap(m);
              label2.addChild(appearance1);
              appearance1.onAttached();
              {

                ColorElement colorElement2 = ColorElement.checkOut();
                colorElement2.setElementMap(m);
                colorElement2.setColor(new Color2(0.85F, 1.0F, 0.98F, 0.8F));
                colorElement2.setName("text");
                appearance1.addChild(colorElement2);
                colorElement2.onAttached();
                colorElement2.onChildrenAdded();

              }
              appearance1.onChildrenAdded();

            }
            {

              FieldBinding fieldBinding2 = new FieldBinding();
              fieldBinding2.init();
              fieldBinding2.setElementMap(m);
              fieldBinding2.setAttribute("text");
              fieldBinding2.setField("maxTemperatureWithMods");
              label2.addChild(fieldBinding2);
              fieldBinding2.onAttached();
              fieldBinding2.onChildrenAdded();

            }
            label2.onChildrenAdded();

          }
          panel2.onChildrenAdded();

        }
        {

          // The even rows' solid fill is (0.45, 0.48, 0.47, 1). The odd template uses (0.6, 0.64,
          // 0.63, 1), so neighbouring rows alternate between the two shades.
          Appearance appearance2 = panel.getAppearance();
          appearance2.setElementMap(m);
          panel.addChild(appearance2);
          appearance2.onAttached();
          {

            ColorFill colorFill = new ColorFill();
            colorFill.init();
            colorFill.setElementMap(m);
            colorFill.setColor(new Color2(0.45F, 0.48F, 0.47F, 1.0F));
            appearance2.addChild(colorFill);
            colorFill.onAttached();
            colorFill.onChildrenAdded();

          }
          appearance2.onChildrenAdded();

        }
        panel.onChildrenAdded();
      }
      itemList3.onChildrenAdded();
    }
    // Lignes impaires
    {

      // Odd-row template, identical to the even one except for the oddIndex key and its fill
      // colour.
      ListItemRenderer itemList31 = new ListItemRenderer();
      itemList31.init();
      itemList31.setElementMap(m);
      forecastGrid.addChild(itemList31);
      itemList31.onAttached();
      {

        ConditionBlock condition2 = new ConditionBlock();
        condition2.init();
        condition2.setElementMap(m);
        itemList31.addChild(condition2);
        condition2.onAttached();
        {

          IndexCondition indexCondition1 = new IndexCondition();
          indexCondition1.init();
          indexCondition1.setElementMap(m);
          // The oddIndex key here and the evenIndex key above split the rows between the two
          // templates.
          indexCondition1.setKey("oddIndex");
          condition2.addChild(indexCondition1);
          indexCondition1.onAttached();
          {

            IsTrueCondition comparison1 = new IsTrueCondition();
            comparison1.init();
            comparison1.setElementMap(m);
            indexCondition1.addChild(comparison1);
            comparison1.onAttached();
            comparison1.onChildrenAdded();

          }
          indexCondition1.onChildrenAdded();

        }
        condition2.onChildrenAdded();
      }
      {

        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(m);
        panel1.setNonBlocking(false);
        itemList31.addChild(panel1);
        panel1.onAttached();
        {

          Icon icon = new Icon();
          icon.init();
          icon.setElementMap(m);
          icon.setDisplaySize(new ExtendedDimension(48, 48));
          icon.setExpandable(false);
          panel1.addChild(icon);
          icon.onAttached();
          {

            Aligner aligner2 = new Aligner();
            aligner2.init();
            aligner2.setElementMap(m);
            aligner2.setAlign(CompassAnchor.CENTER);
            icon.addChild(aligner2);
            aligner2.onAttached();
            aligner2.onChildrenAdded();

          }
          {

            Appearance appearance3 = icon.getAppearance();
            appearance3.setElementMap(m);
            icon.addChild(appearance3);
            appearance3.onAttached();
            {

              Padding padding2 = Padding.checkOut();
              padding2.setElementMap(m);
              padding2.setInsets(new Insets(0, 5, 0, 5));
              appearance3.addChild(padding2);
              padding2.onAttached();
              padding2.onChildrenAdded();

            }
            appearance3.onChildrenAdded();

          }
          {

            Sprite sprite1 = Sprite.checkOut();
            sprite1.setElementMap(m);
            icon.addChild(sprite1);
            sprite1.onAttached();
            {

              FieldBinding fieldBinding1 = new FieldBinding();
              fieldBinding1.init();
              fieldBinding1.setElementMap(m);
              fieldBinding1.setAttribute("texture");
              fieldBinding1.setField("iconUrl");
              sprite1.addChild(fieldBinding1);
              fieldBinding1.onAttached();
              fieldBinding1.onChildrenAdded();

            }
            sprite1.onChildrenAdded();

          }
          icon.onChildrenAdded();
        }
        {

          BasicLabel label21 = new BasicLabel();
          label21.init();
          label21.setElementMap(m);
          label21.setStyle("whiteBold");
          label21.setExpandable(true);
          label21.setMaxSize(new ExtendedDimension(75, 32));
          label21.setPrefSize(new ExtendedDimension(75, 0));
          panel1.addChild(label21);
          label21.onAttached();
          {

            FieldBinding fieldBinding2 = new FieldBinding();
            fieldBinding2.init();
            fieldBinding2.setElementMap(m);
            fieldBinding2.setAttribute("text");
            fieldBinding2.setField("dayDescription");
            label21.addChild(fieldBinding2);
            fieldBinding2.onAttached();
            fieldBinding2.onChildrenAdded();

          }
          label21.onChildrenAdded();

        }
        {

          // Same 50 by 48 fixed column as in the even template, with the minimum to the south and
          // the maximum to the north.
          ContainerWidget panel22 = ContainerWidget.checkOut();
          panel22.setElementMap(m);
          panel22.setPrefSize(new ExtendedDimension(50, 48));
          panel22.setExpandable(false);
          panel1.addChild(panel22);
          panel22.onAttached();
          {

            ContentSizer contentSizer1 = new ContentSizer();
            contentSizer1.init();
            panel22.addChild(contentSizer1);
            contentSizer1.onAttached();
            contentSizer1.onChildrenAdded();

          }
          {

            SelectableLabel label11 = new SelectableLabel();
            label11.init();
            label11.setElementMap(m);
            label11.setStyle("defaultBold16");
            label11.setExpandable(false);
            panel22.addChild(label11);
            label11.onAttached();
            {

              Positioner positioner11 = new Positioner();
              positioner11.init();
              positioner11.setElementMap(m);
              positioner11.setAlign(Anchor.SOUTH);
              label11.addChild(positioner11);
              positioner11.onAttached();
              positioner11.onChildrenAdded();

            }
            {

              Appearance appearance11 = label11.getAppearance();
              appearance11.setElementMap(m);
              label11.addChild(appearance11);
              appearance11.onAttached();
              {

                ColorElement colorElement21 = ColorElement.checkOut();
                colorElement21.setElementMap(m);
                colorElement21.setColor(new Color2(0.85F, 1.0F, 0.98F, 1.0F));
                colorElement21.setName("text");
                appearance11.addChild(colorElement21);
                colorElement21.onAttached();
                colorElement21.onChildrenAdded();

              }
              appearance11.onChildrenAdded();

            }
            {

              FieldBinding fieldBinding3 = new FieldBinding();
              fieldBinding3.init();
              fieldBinding3.setElementMap(m);
              fieldBinding3.setAttribute("text");
              fieldBinding3.setField("minTemperatureWithMods");
              label11.addChild(fieldBinding3);
              fieldBinding3.onAttached();
              fieldBinding3.onChildrenAdded();

            }
            label11.onChildrenAdded();

          }
          {

            SelectableLabel label22 = new SelectableLabel();
            label22.init();
            label22.setElementMap(m);
            label22.setStyle("defaultBold16");
            label22.setExpandable(false);
            panel22.addChild(label22);
            label22.onAttached();
            {

              Positioner positioner12 = new Positioner();
              positioner12.init();
              positioner12.setElementMap(m);
              positioner12.setAlign(Anchor.NORTH);
              label22.addChild(positioner12);
              positioner12.onAttached();
              positioner12.onChildrenAdded();

            }
            {

              Appearance appearance12 = label22.getAppearance();
              appearance12.setElementMap(m);
              label22.addChild(appearance12);
              appearance12.onAttached();
              {

                ColorElement colorElement22 = ColorElement.checkOut();
                colorElement22.setElementMap(m);
                colorElement22.setColor(new Color2(0.85F, 1.0F, 0.98F, 0.8F));
                colorElement22.setName("text");
                appearance12.addChild(colorElement22);
                colorElement22.onAttached();
                colorElement22.onChildrenAdded();

              }
              appearance12.onChildrenAdded();

            }
            {

              FieldBinding fieldBinding4 = new FieldBinding();
              fieldBinding4.init();
              fieldBinding4.setElementMap(m);
              fieldBinding4.setAttribute("text");
              fieldBinding4.setField("maxTemperatureWithMods");
              label22.addChild(fieldBinding4);
              fieldBinding4.onAttached();
              fieldBinding4.onChildrenAdded();

            }
            label22.onChildrenAdded();

          }
          panel22.onChildrenAdded();

        }
        {

          Appearance appearance4 = panel1.getAppearance();
          appearance4.setElementMap(m);
          panel1.addChild(appearance4);
          appearance4.onAttached();
          {

            ColorFill colorFill1 = new ColorFill();
            colorFill1.init();
            colorFill1.setElementMap(m);
            // A fill of (0.6, 0.64, 0.63, 1) for odd rows, higher in each colour value than the
            // even rows' (0.45, 0.48, 0.47, 1).
            colorFill1.setColor(new Color2(0.6F, 0.64F, 0.63F, 1.0F));
            appearance4.addChild(colorFill1);
            colorFill1.onAttached();
            colorFill1.onChildrenAdded();

          }
          appearance4.onChildrenAdded();

        }
        panel1.onChildrenAdded();

      }
      itemList31.onChildrenAdded();

    }
    // The grid and then the forecast column close, finishing the forecast half before the climate
    // panel is started.
    forecastGrid.onChildrenAdded();
    forecast.onChildrenAdded();

    // Climat des ressources
    ContainerWidget climatePanel = ContainerWidget.checkOut();
    // The climate panel gets 3 on its left and a vertical layout. Its title strip, filter row and
    // resource grid are added in that order.
    climatePanel.setElementMap(m);
    forecastMainPanel.addChild(climatePanel);
    climatePanel.onAttached();

    Appearance climatePanelAppearance = climatePanel.getAppearance();
    climatePanelAppearance.setElementMap(m);
    climatePanel.addChild(climatePanelAppearance);
    climatePanelAppearance.onAttached();

    Padding climatePadding = Padding.checkOut();
    climatePadding.setElementMap(m);
    climatePadding.setInsets(new Insets(0, 3, 0, 0));
    climatePanelAppearance.addChild(climatePadding);
    climatePadding.onAttached();
    climatePadding.onChildrenAdded();

    climatePanelAppearance.onChildrenAdded();

    LinearLayout mainLayout = LinearLayout.checkOut();
    mainLayout.setHorizontal(false);
    climatePanel.addChild(mainLayout);
    mainLayout.onAttached();
    mainLayout.onChildrenAdded();

    // Same 0 by 20 titleBar strip as the forecast's, but this one is also set non-expandable.
    ContainerWidget headerPanel = ContainerWidget.checkOut();
    headerPanel.setElementMap(m);
    headerPanel.setStyle("titleBar");
    headerPanel.setPrefSize(new ExtendedDimension(0, 20));
    headerPanel.setExpandable(false);
    climatePanel.addChild(headerPanel);
    headerPanel.onAttached();

    BasicLabel headerLabel = new BasicLabel();
    headerLabel.init();
    headerLabel.setElementMap(m);
    headerLabel.setStyle("whiteBold");
    // As with every label text here, the placeholder is replaced wholesale by the translation,
    // this time of weather.resources.climate.
    headerLabel.setText("%weather.resources.climate%".replace("%weather.resources.climate%", Translator.getInstance().getString("weather.resources.climate")));
    headerPanel.addChild(headerLabel);
    headerLabel.onAttached();

    Appearance headerLabelAppearance = headerLabel.getAppearance();
    headerLabelAppearance.setElementMap(m);
    ((AlignableAppearance)headerLabelAppearance).setAlign(CompassAnchor.CENTER);
    headerLabel.addChild(headerLabelAppearance);
    headerLabelAppearance.onAttached();
    headerLabelAppearance.onChildrenAdded();

    headerLabel.onChildrenAdded();

    headerPanel.onChildrenAdded();

    // Checkboxes pour filtrer les types de ressources
    ContainerWidget filterPanel = ContainerWidget.checkOut();
    // The filter row is non-expandable. addSeparator puts 8 above and 8 below it through its
    // appearance, and the appearance closes before the checkboxes are added.
    filterPanel.setElementMap(m);
    filterPanel.setExpandable(false);
    climatePanel.addChild(filterPanel);
    filterPanel.onAttached();

    Appearance filterPanelAppearance = filterPanel.getAppearance();
    filterPanelAppearance.setElementMap(m);
    filterPanel.addChild(filterPanelAppearance);
    filterPanelAppearance.onAttached();

    addSeparator(filterPanelAppearance);
    filterPanelAppearance.onChildrenAdded();

    // Three checkbox and label pairs are added in the order cultures, plants, trees. No layout is
    // set on filterPanel in this method.
    addCultureFilter(filterPanel);
    addCulturesLabel(filterPanel);
    addPlantsFilter(filterPanel);
    addPlantsLabel(filterPanel);
    addTreesFilter(filterPanel);
    addTreesLabel(filterPanel);

    filterPanel.onChildrenAdded();

    // Liste des ressources
    addResourceList(climatePanel);

    // The resource grid was added as the climate panel's last child, so closing the climate panel
    // and then forecastMainPanel finishes the whole section.
    climatePanel.onChildrenAdded();
    forecastMainPanel.onChildrenAdded();

    return forecastMainPanel;
  }

  /**
   * Ajoute un espacement intérieur
   */
  public UiElement addSeparator(UiElement parent) {
    // Adds a closed Padding with 8 above and 8 below and nothing on the sides. The caller passes
    // an appearance, as addForecastSection does with the filter row's, and closes it afterwards.
    ElementMap m = this.elementMapStack.peek();

    Padding separatorPadding = Padding.checkOut();
    separatorPadding.setElementMap(m);
    separatorPadding.setInsets(new Insets(8, 0, 8, 0));
    parent.addChild(separatorPadding);
    separatorPadding.onAttached();
    separatorPadding.onChildrenAdded();

    return separatorPadding;
  }

  /**
   * Ajoute la checkbox filtre cultures
   */
  public UiElement addCultureFilter(UiElement parent) {
    // Builds a filter-styled checkbox whose selected state is bound to weather.manager's
    // displayCultures field and whose selection changes go to the onCulturesSelectionChange
    // handler named in the callback string. The three filter helpers differ only in that field and
    // that handler.
    ElementMap m = this.elementMapStack.peek();

    CheckBox culturesCheckBox = new CheckBox();
    culturesCheckBox.init();
    culturesCheckBox.setElementMap(m);
    culturesCheckBox.setStyle("filter");

    // The action is set before the box is added to parent, so it is in place when onAttached runs.
    SelectionAction culturesAction = new SelectionAction();
    culturesAction.setCallback("wakfu.weatherInformation:onCulturesSelectionChange");
    culturesCheckBox.setOnSelectionChange(culturesAction);

    parent.addChild(culturesCheckBox);
    culturesCheckBox.onAttached();

    DataBinding culturesBinding = DataBinding.checkOut();
    culturesBinding.setElementMap(m);
    culturesBinding.setName("weather.manager");
    culturesBinding.setAttribute("selected");
    culturesBinding.setField("displayCultures");
    culturesCheckBox.addChild(culturesBinding);
    culturesBinding.onAttached();
    culturesBinding.onChildrenAdded();

    culturesCheckBox.onChildrenAdded();

    return culturesCheckBox;
  }

  /**
   * Ajoute le label "Cultures"
   */
  public UiElement addCulturesLabel(UiElement parent) {
    // Adds a closed bold label whose text is the translation of resource.cultures. It directly
    // follows the cultures checkbox in the filter row.
    ElementMap m = this.elementMapStack.peek();

    BasicLabel culturesLabel = new BasicLabel();
    culturesLabel.init();
    culturesLabel.setElementMap(m);
    culturesLabel.setStyle("bold");
    culturesLabel.setText("%resource.cultures%".replace("%resource.cultures%", Translator.getInstance().getString("resource.cultures")));
    parent.addChild(culturesLabel);
    culturesLabel.onAttached();
    culturesLabel.onChildrenAdded();

    return culturesLabel;
  }

  /**
   * Ajoute la checkbox filtre plantes
   */
  public UiElement addPlantsFilter(UiElement parent) {
    // Same structure as the cultures filter, bound to displayPlants and reporting to
    // onPlantsSelectionChange.
    ElementMap m = this.elementMapStack.peek();

    CheckBox plantsCheckBox = new CheckBox();
    plantsCheckBox.init();
    plantsCheckBox.setElementMap(m);
    plantsCheckBox.setStyle("filter");

    SelectionAction plantsAction = new SelectionAction();
    plantsAction.setCallback("wakfu.weatherInformation:onPlantsSelectionChange");
    plantsCheckBox.setOnSelectionChange(plantsAction);

    parent.addChild(plantsCheckBox);
    plantsCheckBox.onAttached();

    DataBinding plantsBinding = DataBinding.checkOut();
    plantsBinding.setElementMap(m);
    plantsBinding.setName("weather.manager");
    plantsBinding.setAttribute("selected");
    plantsBinding.setField("displayPlants");
    plantsCheckBox.addChild(plantsBinding);
    plantsBinding.onAttached();
    plantsBinding.onChildrenAdded();

    plantsCheckBox.onChildrenAdded();

    return plantsCheckBox;
  }

  /**
   * Ajoute le label "Plantes"
   */
  public UiElement addPlantsLabel(UiElement parent) {
    // A bold label with the translation of resource.plants, placed after the plants checkbox.
    ElementMap m = this.elementMapStack.peek();

    BasicLabel plantsLabel = new BasicLabel();
    plantsLabel.init();
    plantsLabel.setElementMap(m);
    plantsLabel.setStyle("bold");
    plantsLabel.setText("%resource.plants%".replace("%resource.plants%", Translator.getInstance().getString("resource.plants")));
    parent.addChild(plantsLabel);
    plantsLabel.onAttached();
    plantsLabel.onChildrenAdded();

    return plantsLabel;
  }

  /**
   * Ajoute la checkbox filtre arbres
   */
  public UiElement addTreesFilter(UiElement parent) {
    // Same structure as the other two filters, bound to displayTrees and reporting to
    // onTreesSelectionChange.
    ElementMap m = this.elementMapStack.peek();

    CheckBox treesCheckBox = new CheckBox();
    treesCheckBox.init();
    treesCheckBox.setElementMap(m);
    treesCheckBox.setStyle("filter");

    SelectionAction treesAction = new SelectionAction();
    treesAction.setCallback("wakfu.weatherInformation:onTreesSelectionChange");
    treesCheckBox.setOnSelectionChange(treesAction);

    parent.addChild(treesCheckBox);
    treesCheckBox.onAttached();

    DataBinding treesBinding = DataBinding.checkOut();
    treesBinding.setElementMap(m);
    treesBinding.setName("weather.manager");
    treesBinding.setAttribute("selected");
    treesBinding.setField("displayTrees");
    treesCheckBox.addChild(treesBinding);
    treesBinding.onAttached();
    treesBinding.onChildrenAdded();

    treesCheckBox.onChildrenAdded();

    return treesCheckBox;
  }

  /**
   * Ajoute le label "Arbres"
   */
  public UiElement addTreesLabel(UiElement parent) {
    // A bold label with the translation of resource.trees, the last element of the filter row.
    ElementMap m = this.elementMapStack.peek();

    BasicLabel treesLabel = new BasicLabel();
    treesLabel.init();
    treesLabel.setElementMap(m);
    treesLabel.setStyle("bold");
    treesLabel.setText("%resource.trees%".replace("%resource.trees%", Translator.getInstance().getString("resource.trees")));
    parent.addChild(treesLabel);
    treesLabel.onAttached();
    treesLabel.onChildrenAdded();

    return treesLabel;
  }

  /**
   * Ajoute la liste principale des ressources
   */
  public UiElement addResourceList(UiElement parent) {
    // Builds the resource grid, stored in the map as resource, whose content is weather.manager's
    // resources field. It holds two item templates: a full resource row with icon, temperature
    // labels, hover areas and humidity icon, and a second template of a spacer plus a faded
    // weatherInfo panel. The grid is returned closed, and parent stays open.
    ElementMap m = this.elementMapStack.peek();

    String name = "resource";
    GridList resourceGrid = new GridList();
    resourceGrid.init();
    resourceGrid.setElementMap(m);
    if (m != null && name != null) {
      m.put(name, resourceGrid);
    }

    // Preferred width 209 with height 0, and cells of 100 by 68 laid out vertically. The 68 cell
    // height equals the height of the 196 by 68 row panels below.
    resourceGrid.setPrefSize(new ExtendedDimension(209, 0));
    resourceGrid.setCellSize(new ExtendedDimension(100.0F, 68));
    resourceGrid.setHorizontal(false);
    parent.addChild(resourceGrid);
    resourceGrid.onAttached();

    Aligner aligner2 = new Aligner();
    aligner2.init();
    aligner2.setElementMap(m);
    aligner2.setAlign(CompassAnchor.CENTER);
    resourceGrid.addChild(aligner2);
    aligner2.onAttached();
    aligner2.onChildrenAdded();

    // weather.manager's resources list fills the grid, and every FieldBinding in the templates
    // below reads from one entry of it.
    DataBinding resourceDataBinding = DataBinding.checkOut();
    resourceDataBinding.setElementMap(m);
    resourceDataBinding.setName("weather.manager");
    resourceDataBinding.setAttribute("content");
    resourceDataBinding.setField("resources");
    resourceGrid.addChild(resourceDataBinding);
    resourceDataBinding.onAttached();
    resourceDataBinding.onChildrenAdded();

    {
      // First template: its ConditionBlock has no key set and holds a Wrapper around a
      // Placeholder, unlike the index conditions of the forecast grid.
      ListItemRenderer itemList2 = new ListItemRenderer();
      itemList2.init();
      itemList2.setElementMap(m);
      resourceGrid.addChild(itemList2);
      itemList2.onAttached();

      ConditionBlock condition2 = new ConditionBlock();
      condition2.init();
      condition2.setElementMap(m);
      itemList2.addChild(condition2);
      condition2.onAttached();

      Wrapper wrapper1 = new Wrapper();
      wrapper1.init();
      wrapper1.setElementMap(m);
      condition2.addChild(wrapper1);
      wrapper1.onAttached();

      Placeholder placeholder = new Placeholder();
      placeholder.init();
      placeholder.setElementMap(m);
      wrapper1.addChild(placeholder);
      placeholder.onAttached();
      placeholder.onChildrenAdded();

      wrapper1.onChildrenAdded();
      condition2.onChildrenAdded();

      {
        // Each resource row is a non-expandable weatherInfo panel of 196 by 68 with a west aligner
        // and a content sizer. Every label and hover area below is placed by its own positioner
        // inside this panel.
        ContainerWidget resourcePanel = ContainerWidget.checkOut();
        resourcePanel.setElementMap(m);
        resourcePanel.setStyle("weatherInfo");
        resourcePanel.setPrefSize(new ExtendedDimension(196, 68));
        resourcePanel.setExpandable(false);
        itemList2.addChild(resourcePanel);
        resourcePanel.onAttached();

        Aligner aligner3 = new Aligner();
        aligner3.init();
        aligner3.setElementMap(m);
        aligner3.setAlign(CompassAnchor.WEST);
        resourcePanel.addChild(aligner3);
        aligner3.onAttached();
        aligner3.onChildrenAdded();

        ContentSizer contentSizer = new ContentSizer();
        contentSizer.init();
        resourcePanel.addChild(contentSizer);
        contentSizer.onAttached();
        contentSizer.onChildrenAdded();

        // A 48 by 48 icon textured from the item's iconUrl. Hovering it shows resourceNamePopup,
        // the only display callback in this class that names a popup without a second argument.
        Icon resourceIcon = new Icon();
        resourceIcon.init();
        resourceIcon.setElementMap(m);
        resourceIcon.setDisplaySize(new ExtendedDimension(48, 48));

        PopupDisplayAction popupAction2 = new PopupDisplayAction();
        popupAction2.setCallback("popup(resourceNamePopup)");
        resourceIcon.setOnPopupDisplay(popupAction2);

        PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setCallback("closePopup");
        resourceIcon.setOnPopupHide(popupHideAction2);

        resourcePanel.addChild(resourceIcon);
        resourceIcon.onAttached();

        {
          // Anchored west and shifted 30 on x; the humidity block sits at x 7 from the same west
          // edge.
          Positioner iconPositioner1 = new Positioner();
          iconPositioner1.init();
          iconPositioner1.setElementMap(m);
          iconPositioner1.setSize(new ExtendedDimension(48, 48));
          iconPositioner1.setAlign(Anchor.WEST);
          iconPositioner1.setXOffset(30);
          resourceIcon.addChild(iconPositioner1);
          iconPositioner1.onAttached();
          iconPositioner1.onChildrenAdded();

          Sprite resourceSprite = Sprite.checkOut();
          resourceSprite.setElementMap(m);
          resourceIcon.addChild(resourceSprite);
          resourceSprite.onAttached();

          FieldBinding resourceIconBinding = new FieldBinding();
          resourceIconBinding.init();
          resourceIconBinding.setElementMap(m);
          resourceIconBinding.setAttribute("texture");
          resourceIconBinding.setField("iconUrl");
          resourceSprite.addChild(resourceIconBinding);
          resourceIconBinding.onAttached();
          resourceIconBinding.onChildrenAdded();

          resourceSprite.onChildrenAdded();

          // Registered under resourceNamePopup whenever the map is not null. Only this template
          // creates it, so building one grid makes one entry under that name.
          String name2 = "resourceNamePopup";
          Popup resourceNamePopup = new Popup();
          resourceNamePopup.init();
          resourceNamePopup.setElementMap(m);

          if (m != null && name2 != null) {
            m.put(name2, resourceNamePopup);
          }

          resourceNamePopup.setAlign(CompassAnchor.NORTH);
          resourceNamePopup.setHotSpotPosition(CompassAnchor.SOUTH);
          resourceIcon.addChild(resourceNamePopup);
          resourceNamePopup.onAttached();

          ContainerWidget namePopupPanel = ContainerWidget.checkOut();
          namePopupPanel.setElementMap(m);
          namePopupPanel.setPrefSize(new ExtendedDimension(10, 0));
          namePopupPanel.setStyle("popup");
          resourceNamePopup.addChild(namePopupPanel);
          namePopupPanel.onAttached();

          // The popup label, styled white11, reads the item's name field. This popup panel has no
          // BorderPlacement or layout, unlike the other popups.
          SelectableLabel namePopupLabel = new SelectableLabel();
          namePopupLabel.init();
          namePopupLabel.setElementMap(m);
          namePopupLabel.setStyle("white11");
          namePopupPanel.addChild(namePopupLabel);
          namePopupLabel.onAttached();

          FieldBinding namePopupBinding = new FieldBinding();
          namePopupBinding.init();
          namePopupBinding.setElementMap(m);
          namePopupBinding.setAttribute("text");
          namePopupBinding.setField("name");
          namePopupLabel.addChild(namePopupBinding);
          namePopupBinding.onAttached();
          namePopupBinding.onChildrenAdded();

          namePopupLabel.onChildrenAdded();
          namePopupPanel.onChildrenAdded();
          resourceNamePopup.onChildrenAdded();
        }

        resourceIcon.onChildrenAdded();

        // The six small labels of a row are placed by offsets from the panel's right side.
        // SOUTH_EAST with y 8: extendedMinTemperature at x -63 and idealMinTemperature at x -33.
        // EAST: idealMinTemperature at -53 and idealMaxTemperature at -13. NORTH_EAST with y -7:
        // idealMaxTemperature at -63 and extendedMaxTemperature at -33. Each pair is 30 apart, and
        // the middle pair starts 10 further right, at -53 against -63.
        BasicLabel idealTempLabel = new BasicLabel();
        idealTempLabel.init();
        idealTempLabel.setElementMap(m);
        idealTempLabel.setStyle("SmallBoldTitleDark");
        idealTempLabel.setPrefSize(new ExtendedDimension(25, 0));
        resourcePanel.addChild(idealTempLabel);
        idealTempLabel.onAttached();

        Appearance idealTempAppearance1 = idealTempLabel.getAppearance();
        idealTempAppearance1.setElementMap(m);
        ((AlignableAppearance)idealTempAppearance1).setAlign(CompassAnchor.CENTER);
        idealTempLabel.addChild(idealTempAppearance1);
        idealTempAppearance1.onAttached();

        // The outer labels use text colour (0, 0, 0, 0.5); the middle pair uses 0.75 as the last
        // value.
        ColorElement idealTempColor1 = ColorElement.checkOut();
        idealTempColor1.setElementMap(m);
        idealTempColor1.setName("text");
        idealTempColor1.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.5F));
        idealTempAppearance1.addChild(idealTempColor1);
        idealTempColor1.onAttached();
        idealTempColor1.onChildrenAdded();

        idealTempAppearance1.onChildrenAdded();

        Positioner idealTempPositioner1 = new Positioner();
        idealTempPositioner1.init();
        idealTempPositioner1.setElementMap(m);
        idealTempPositioner1.setAlign(Anchor.SOUTH_EAST);
        idealTempPositioner1.setXOffset(-63);
        idealTempPositioner1.setYOffset(8);
        idealTempLabel.addChild(idealTempPositioner1);
        idealTempPositioner1.onAttached();
        idealTempPositioner1.onChildrenAdded();

        // The bottom-left label shows extendedMinTemperature from the item.
        FieldBinding idealTempBinding1 = new FieldBinding();
        idealTempBinding1.init();
        idealTempBinding1.setElementMap(m);
        idealTempBinding1.setAttribute("text");
        idealTempBinding1.setField("extendedMinTemperature");
        idealTempLabel.addChild(idealTempBinding1);
        idealTempBinding1.onAttached();
        idealTempBinding1.onChildrenAdded();

        idealTempLabel.onChildrenAdded();

        BasicLabel idealTempLabel2 = new BasicLabel();
        idealTempLabel2.init();
        idealTempLabel2.setElementMap(m);
        idealTempLabel2.setStyle("SmallBoldTitleDark");
        idealTempLabel2.setPrefSize(new ExtendedDimension(25, 0));
        resourcePanel.addChild(idealTempLabel2);
        idealTempLabel2.onAttached();

        Appearance idealTempAppearance2 = idealTempLabel2.getAppearance();
        idealTempAppearance2.setElementMap(m);
        ((AlignableAppearance)idealTempAppearance2).setAlign(CompassAnchor.CENTER);
        idealTempLabel2.addChild(idealTempAppearance2);
        idealTempAppearance2.onAttached();

        ColorElement idealTempColor2 = ColorElement.checkOut();
        idealTempColor2.setElementMap(m);
        idealTempColor2.setName("text");
        idealTempColor2.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.5F));
        idealTempAppearance2.addChild(idealTempColor2);
        idealTempColor2.onAttached();
        idealTempColor2.onChildrenAdded();

        idealTempAppearance2.onChildrenAdded();

        Positioner idealTempPositioner2 = new Positioner();
        idealTempPositioner2.init();
        idealTempPositioner2.setElementMap(m);
        idealTempPositioner2.setAlign(Anchor.SOUTH_EAST);
        idealTempPositioner2.setXOffset(-33);
        idealTempPositioner2.setYOffset(8);
        idealTempLabel2.addChild(idealTempPositioner2);
        idealTempPositioner2.onAttached();
        idealTempPositioner2.onChildrenAdded();

        FieldBinding idealTempBinding2 = new FieldBinding();
        idealTempBinding2.init();
        idealTempBinding2.setElementMap(m);
        idealTempBinding2.setAttribute("text");
        // The bottom-right label shows idealMinTemperature, the same field as the middle-left
        // label.
        idealTempBinding2.setField("idealMinTemperature");
        idealTempLabel2.addChild(idealTempBinding2);
        idealTempBinding2.onAttached();
        idealTempBinding2.onChildrenAdded();

        idealTempLabel2.onChildrenAdded();

        // The cold hover area is 90 by 20, at the bottom right with y 8 like the two labels beside
        // it. It is registered as coldContainer so that its display callback can pass that name
        // along with badTemperaturePopup, which build adds to the window.
        String name3 = "coldContainer";
        ContainerWidget coldTempPanel = ContainerWidget.checkOut();
        coldTempPanel.setElementMap(m);

        if (m != null && name3 != null) {
          m.put(name3, coldTempPanel);
        }

        coldTempPanel.setNonBlocking(false);
        coldTempPanel.setPrefSize(new ExtendedDimension(90, 20));

        PopupDisplayAction popupAct = new PopupDisplayAction();
        popupAct.setCallback("popup(badTemperaturePopup,coldContainer)");
        coldTempPanel.setOnPopupDisplay(popupAct);

        PopupHideAction popHideAct = new PopupHideAction();
        popHideAct.setCallback("closePopup");
        coldTempPanel.setOnPopupHide(popHideAct);

        resourcePanel.addChild(coldTempPanel);
        coldTempPanel.onAttached();

        Positioner coldTempPositioner = new Positioner();
        coldTempPositioner.init();
        coldTempPositioner.setElementMap(m);
        coldTempPositioner.setAlign(Anchor.SOUTH_EAST);
        coldTempPositioner.setYOffset(8);
        coldTempPanel.addChild(coldTempPositioner);
        coldTempPositioner.onAttached();
        coldTempPositioner.onChildrenAdded();

        coldTempPanel.onChildrenAdded();

        // Middle pair: defaultBold14, 30 wide, anchored EAST at x -53 and -13 with no vertical
        // offset.
        BasicLabel currentTempLabel2 = new BasicLabel();
        currentTempLabel2.init();
        currentTempLabel2.setElementMap(m);
        currentTempLabel2.setStyle("defaultBold14");
        currentTempLabel2.setPrefSize(new ExtendedDimension(30, 0));
        resourcePanel.addChild(currentTempLabel2);
        currentTempLabel2.onAttached();

        Appearance currentTempAppearance2 = currentTempLabel2.getAppearance();
        currentTempAppearance2.setElementMap(m);
        ((AlignableAppearance)currentTempAppearance2).setAlign(CompassAnchor.CENTER);
        currentTempLabel2.addChild(currentTempAppearance2);
        currentTempAppearance2.onAttached();

        ColorElement currentTempColor2 = ColorElement.checkOut();
        currentTempColor2.setElementMap(m);
        currentTempColor2.setName("text");
        currentTempColor2.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.75F));
        currentTempAppearance2.addChild(currentTempColor2);
        currentTempColor2.onAttached();
        currentTempColor2.onChildrenAdded();

        currentTempAppearance2.onChildrenAdded();

        Positioner currentTempPositioner1 = new Positioner();
        currentTempPositioner1.init();
        currentTempPositioner1.setElementMap(m);
        currentTempPositioner1.setAlign(Anchor.EAST);
        currentTempPositioner1.setXOffset(-53);
        currentTempLabel2.addChild(currentTempPositioner1);
        currentTempPositioner1.onAttached();
        currentTempPositioner1.onChildrenAdded();

        // This label's text is idealMinTemperature; the label to its right reads
        // idealMaxTemperature.
        FieldBinding currentTempBinding1 = new FieldBinding();
        currentTempBinding1.init();
        currentTempBinding1.setElementMap(m);
        currentTempBinding1.setAttribute("text");
        currentTempBinding1.setField("idealMinTemperature");
        currentTempLabel2.addChild(currentTempBinding1);
        currentTempBinding1.onAttached();
        currentTempBinding1.onChildrenAdded();

        currentTempLabel2.onChildrenAdded();

        BasicLabel currentTempLabel3 = new BasicLabel();
        currentTempLabel3.init();
        currentTempLabel3.setElementMap(m);
        currentTempLabel3.setStyle("defaultBold14");
        currentTempLabel3.setPrefSize(new ExtendedDimension(30, 0));
        resourcePanel.addChild(currentTempLabel3);
        currentTempLabel3.onAttached();

        Appearance currentTempAppearance3 = currentTempLabel3.getAppearance();
        currentTempAppearance3.setElementMap(m);
        ((AlignableAppearance)currentTempAppearance3).setAlign(CompassAnchor.CENTER);
        currentTempLabel3.addChild(currentTempAppearance3);
        currentTempAppearance3.onAttached();

        ColorElement currentTempColor3 = ColorElement.checkOut();
        currentTempColor3.setElementMap(m);
        currentTempColor3.setName("text");
        currentTempColor3.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.75F));
        currentTempAppearance3.addChild(currentTempColor3);
        currentTempColor3.onAttached();
        currentTempColor3.onChildrenAdded();

        currentTempAppearance3.onChildrenAdded();

        Positioner currentTempPositioner2 = new Positioner();
        currentTempPositioner2.init();
        currentTempPositioner2.setElementMap(m);
        currentTempPositioner2.setAlign(Anchor.EAST);
        currentTempPositioner2.setXOffset(-13);
        currentTempLabel3.addChild(currentTempPositioner2);
        currentTempPositioner2.onAttached();
        currentTempPositioner2.onChildrenAdded();

        FieldBinding currentTempBinding2 = new FieldBinding();
        currentTempBinding2.init();
        currentTempBinding2.setElementMap(m);
        currentTempBinding2.setAttribute("text");
        currentTempBinding2.setField("idealMaxTemperature");
        currentTempLabel3.addChild(currentTempBinding2);
        currentTempBinding2.onAttached();
        currentTempBinding2.onChildrenAdded();

        currentTempLabel3.onChildrenAdded();

        // The middle hover area is 83 by 20 and anchored east. Its callback pairs
        // optimalTemperaturePopup with the averageTempContainer name registered here.
        String nameZero22 = "averageTempContainer";
        ContainerWidget averageTempPanel = ContainerWidget.checkOut();
        averageTempPanel.setElementMap(m);

        if (m != null && nameZero22 != null) {
          m.put(nameZero22, averageTempPanel);
        }

        averageTempPanel.setNonBlocking(false);
        averageTempPanel.setPrefSize(new ExtendedDimension(83, 20));

        PopupDisplayAction popAct = new PopupDisplayAction();
        popAct.setCallback("popup(optimalTemperaturePopup,averageTempContainer)");
        averageTempPanel.setOnPopupDisplay(popAct);

        PopupHideAction popUpHide = new PopupHideAction();
        popUpHide.setCallback("closePopup");
        averageTempPanel.setOnPopupHide(popUpHide);

        resourcePanel.addChild(averageTempPanel);
        averageTempPanel.onAttached();

        Positioner averageTempPositioner = new Positioner();
        averageTempPositioner.init();
        averageTempPositioner.setElementMap(m);
        averageTempPositioner.setAlign(Anchor.EAST);
        averageTempPanel.addChild(averageTempPositioner);
        averageTempPositioner.onAttached();
        averageTempPositioner.onChildrenAdded();

        averageTempPanel.onChildrenAdded();

        // Top pair, anchored NORTH_EAST with y -7: idealMaxTemperature at x -63 and
        // extendedMaxTemperature at x -33.
        BasicLabel averageTempLabel1 = new BasicLabel();
        averageTempLabel1.init();
        averageTempLabel1.setElementMap(m);
        averageTempLabel1.setStyle("SmallBoldTitleDark");
        averageTempLabel1.setPrefSize(new ExtendedDimension(25, 0));
        resourcePanel.addChild(averageTempLabel1);
        averageTempLabel1.onAttached();

        Appearance averageTempAppearance1 = averageTempLabel1.getAppearance();
        averageTempAppearance1.setElementMap(m);
        ((AlignableAppearance)averageTempAppearance1).setAlign(CompassAnchor.CENTER);
        averageTempLabel1.addChild(averageTempAppearance1);
        averageTempAppearance1.onAttached();

        ColorElement averageTempColor1 = ColorElement.checkOut();
        averageTempColor1.setElementMap(m);
        averageTempColor1.setName("text");
        averageTempColor1.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.5F));
        averageTempAppearance1.addChild(averageTempColor1);
        averageTempColor1.onAttached();
        averageTempColor1.onChildrenAdded();

        averageTempAppearance1.onChildrenAdded();

        Positioner averageTempPositioner1 = new Positioner();
        averageTempPositioner1.init();
        averageTempPositioner1.setElementMap(m);
        averageTempPositioner1.setAlign(Anchor.NORTH_EAST);
        averageTempPositioner1.setXOffset(-63);
        averageTempPositioner1.setYOffset(-7);
        averageTempLabel1.addChild(averageTempPositioner1);
        averageTempPositioner1.onAttached();
        averageTempPositioner1.onChildrenAdded();

        FieldBinding averageTempBinding1 = new FieldBinding();
        averageTempBinding1.init();
        averageTempBinding1.setElementMap(m);
        averageTempBinding1.setAttribute("text");
        averageTempBinding1.setField("idealMaxTemperature");
        averageTempLabel1.addChild(averageTempBinding1);
        averageTempBinding1.onAttached();
        averageTempBinding1.onChildrenAdded();

        averageTempLabel1.onChildrenAdded();

        BasicLabel averageTempLabel2 = new BasicLabel();
        averageTempLabel2.init();
        averageTempLabel2.setElementMap(m);
        averageTempLabel2.setStyle("SmallBoldTitleDark");
        averageTempLabel2.setPrefSize(new ExtendedDimension(25, 0));
        resourcePanel.addChild(averageTempLabel2);
        averageTempLabel2.onAttached();

        Appearance averageTempAppearance2 = averageTempLabel2.getAppearance();
        averageTempAppearance2.setElementMap(m);
        ((AlignableAppearance)averageTempAppearance2).setAlign(CompassAnchor.CENTER);
        averageTempLabel2.addChild(averageTempAppearance2);
        averageTempAppearance2.onAttached();

        ColorElement averageTempColor2 = ColorElement.checkOut();
        averageTempColor2.setElementMap(m);
        averageTempColor2.setName("text");
        averageTempColor2.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.5F));
        averageTempAppearance2.addChild(averageTempColor2);
        averageTempColor2.onAttached();
        averageTempColor2.onChildrenAdded();

        averageTempAppearance2.onChildrenAdded();

        Positioner averageTempPositioner2 = new Positioner();
        averageTempPositioner2.init();
        averageTempPositioner2.setElementMap(m);
        averageTempPositioner2.setAlign(Anchor.NORTH_EAST);
        averageTempPositioner2.setXOffset(-33);
        averageTempPositioner2.setYOffset(-7);
        averageTempLabel2.addChild(averageTempPositioner2);
        averageTempPositioner2.onAttached();
        averageTempPositioner2.onChildrenAdded();

        FieldBinding averageTempBinding2 = new FieldBinding();
        averageTempBinding2.init();
        averageTempBinding2.setElementMap(m);
        averageTempBinding2.setAttribute("text");
        averageTempBinding2.setField("extendedMaxTemperature");
        averageTempLabel2.addChild(averageTempBinding2);
        averageTempBinding2.onAttached();
        averageTempBinding2.onChildrenAdded();

        averageTempLabel2.onChildrenAdded();

        // The hot hover area mirrors the cold one: 90 by 20, at the top right with y -7, showing
        // badTemperaturePopup at hotContainer.
        String name22 = "hotContainer";
        ContainerWidget hotTemperaturePanel = ContainerWidget.checkOut();
        hotTemperaturePanel.setElementMap(m);

        if (m != null && name22 != null) {
          m.put(name22, hotTemperaturePanel);
        }

        hotTemperaturePanel.setNonBlocking(false);
        hotTemperaturePanel.setPrefSize(new ExtendedDimension(90, 20));

        PopupDisplayAction popupDisplay = new PopupDisplayAction();
        popupDisplay.setCallback("popup(badTemperaturePopup,hotContainer)");
        hotTemperaturePanel.setOnPopupDisplay(popupDisplay);

        PopupHideAction pop = new PopupHideAction();
        pop.setCallback("closePopup");
        hotTemperaturePanel.setOnPopupHide(pop);

        resourcePanel.addChild(hotTemperaturePanel);
        hotTemperaturePanel.onAttached();

        Positioner hotTemperaturePositioner4 = new Positioner();
        hotTemperaturePositioner4.init();
        hotTemperaturePositioner4.setElementMap(m);
        hotTemperaturePositioner4.setAlign(Anchor.NORTH_EAST);
        hotTemperaturePositioner4.setYOffset(-7);
        hotTemperaturePanel.addChild(hotTemperaturePositioner4);
        hotTemperaturePositioner4.onAttached();
        hotTemperaturePositioner4.onChildrenAdded();

        hotTemperaturePanel.onChildrenAdded();

        // The humidity block is styled weatherInfoHumidity and positioned from the west edge with
        // x 7, left of the resource icon at x 30.
        ContainerWidget humidityContainer = ContainerWidget.checkOut();
        humidityContainer.setElementMap(m);
        humidityContainer.setStyle("weatherInfoHumidity");
        resourcePanel.addChild(humidityContainer);
        humidityContainer.onAttached();

        Positioner humidityIconPositioner2 = new Positioner();
        humidityIconPositioner2.init();
        humidityIconPositioner2.setElementMap(m);
        humidityIconPositioner2.setAlign(Anchor.WEST);
        humidityIconPositioner2.setXOffset(7);
        humidityContainer.addChild(humidityIconPositioner2);
        humidityIconPositioner2.onAttached();
        humidityIconPositioner2.onChildrenAdded();

        // humidityImage is registered so that its callback can anchor optimalHumidityPopup on it
        // by name.
        String humidityImageName = "humidityImage";
        Icon humidityImage = new Icon();
        humidityImage.init();
        humidityImage.setElementMap(m);
        if (m != null && humidityImageName != null)
          m.put(humidityImageName, humidityImage);
        // A 31 by 31 icon whose sprite texture comes from the item's idealRainIconUrl.
        humidityImage.setDisplaySize(new ExtendedDimension(31, 31));

        PopupDisplayAction displayAction2 = new PopupDisplayAction();
        displayAction2.setCallback("popup(optimalHumidityPopup,humidityImage)");
        humidityImage.setOnPopupDisplay(displayAction2);

        PopupHideAction hideAction2 = new PopupHideAction();
        hideAction2.setCallback("closePopup");
        humidityImage.setOnPopupHide(hideAction2);

        humidityContainer.addChild(humidityImage);
        humidityImage.onAttached();

        Sprite humiditySprite = Sprite.checkOut();
        humiditySprite.setElementMap(m);
        humidityImage.addChild(humiditySprite);
        humiditySprite.onAttached();

        FieldBinding humidityBinding2 = new FieldBinding();
        humidityBinding2.init();
        humidityBinding2.setElementMap(m);
        humidityBinding2.setAttribute("texture");
        humidityBinding2.setField("idealRainIconUrl");
        humiditySprite.addChild(humidityBinding2);
        humidityBinding2.onAttached();
        humidityBinding2.onChildrenAdded();

        humiditySprite.onChildrenAdded();
        humidityImage.onChildrenAdded();

        humidityContainer.onChildrenAdded();

        // Closing resourcePanel completes the first template, and itemList2 closes right after.
        resourcePanel.onChildrenAdded();

      }
      itemList2.onChildrenAdded();
    }
    {
      // Second template: its ConditionBlock holds a Wrapper with a Spacer from addSpacer, and the
      // renderer then gets the faded weatherInfo panel from addWeatherBackground.
      ListItemRenderer itemList22 = new ListItemRenderer();
      itemList22.init();
      itemList22.setElementMap(m);
      resourceGrid.addChild(itemList22);
      itemList22.onAttached();
      {

        ConditionBlock condition22 = new ConditionBlock();
        condition22.init();
        condition22.setElementMap(m);
        itemList22.addChild(condition22);
        condition22.onAttached();
        {

          Wrapper wrapper11 = new Wrapper();
          wrapper11.init();
          wrapper11.setElementMap(m);
          condition22.addChild(wrapper11);
          wrapper11.onAttached();
          // The wrapper stays open while addSpacer adds and closes the spacer, and it is closed on
          // the next line.
          addSpacer(wrapper11);

          wrapper11.onChildrenAdded();

        }
        condition22.onChildrenAdded();

      }
      // addWeatherBackground adds to itemList22 itself, so its panel is a sibling of condition22,
      // the same position resourcePanel has in the first template.
      addWeatherBackground(itemList22);
      itemList22.onChildrenAdded();

    }
    resourceGrid.onChildrenAdded();

    return resourceGrid;
  }

  /**
   * Ajoute un spacer
   */
  public UiElement addSpacer(UiElement parent) {
    // Adds a closed Spacer with the current map. Its only caller is the second resource template.
    ElementMap m = this.elementMapStack.peek();

    Spacer spacer = new Spacer();
    spacer.init();
    spacer.setElementMap(m);
    parent.addChild(spacer);
    spacer.onAttached();
    spacer.onChildrenAdded();

    return spacer;
  }

  /**
   * Ajoute un panneau "weatherInfo" atténué
   */
  public UiElement addWeatherBackground(UiElement parent) {
    // Builds a non-expandable weatherInfo panel of 196 by 68, the same style and size as a
    // resource row, with a west aligner. It has no bindings, so it shows no item data, and it is
    // returned closed.
    ElementMap m = this.elementMapStack.peek();

    ContainerWidget roundContainer = ContainerWidget.checkOut();
    roundContainer.setElementMap(m);
    roundContainer.setStyle("weatherInfo");
    roundContainer.setPrefSize(new ExtendedDimension(196, 68));
    roundContainer.setExpandable(false);
    parent.addChild(roundContainer);
    roundContainer.onAttached();

    Appearance roundAppearance = roundContainer.getAppearance();
    roundAppearance.setElementMap(m);
    // A modulation colour of (1, 1, 1, 0.4) on this panel's appearance; resource rows set none.
    roundAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.4F));
    roundContainer.addChild(roundAppearance);
    roundAppearance.onAttached();
    roundAppearance.onChildrenAdded();

    Aligner aligner2 = new Aligner();
    aligner2.init();
    aligner2.setElementMap(m);
    aligner2.setAlign(CompassAnchor.WEST);
    roundContainer.addChild(aligner2);
    aligner2.onAttached();
    aligner2.onChildrenAdded();

    roundContainer.onChildrenAdded();

    return roundContainer;
  }

  /**
   * Ajoute un panel qui prend tout l'espace
   */
  public UiElement addFullSizeFrame(UiElement parent) {
    // Adds a closed panel holding only a 100 by 100 positioner. build attaches it to the window
    // after the main content.
    ElementMap m = this.elementMapStack.peek();

    ContainerWidget fullSizePanel = ContainerWidget.checkOut();
    fullSizePanel.setElementMap(m);
    parent.addChild(fullSizePanel);
    fullSizePanel.onAttached();

    Positioner fullSizePositioner = new Positioner();
    fullSizePositioner.init();
    fullSizePositioner.setElementMap(m);
    fullSizePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    fullSizePanel.addChild(fullSizePositioner);
    fullSizePositioner.onAttached();
    fullSizePositioner.onChildrenAdded();

    fullSizePanel.onChildrenAdded();

    return fullSizePanel;
  }

  /**
   * Ajoute le bouton de fermeture
   */
  public UiElement addCloseButton(UiElement parent) {
    // Builds a close-styled, non-expandable button whose click callback names the closeDialog
    // handler, and returns it closed.
    ElementMap m = this.elementMapStack.peek();

    ButtonWidget closeButton = new ButtonWidget();
    closeButton.init();
    closeButton.setElementMap(m);
    closeButton.setStyle("close");
    closeButton.setExpandable(false);

    ClickAction closeClickAction = new ClickAction();
    closeClickAction.setCallback("wakfu.weatherInformation:closeDialog");
    closeButton.setOnClick(closeClickAction);

    parent.addChild(closeButton);
    closeButton.onAttached();

    Positioner closeButtonPositioner = new Positioner();
    closeButtonPositioner.init();
    closeButtonPositioner.setElementMap(m);
    // The positioner pins the button NORTH_EAST with x -18 and y -12, using size (-2, -2).
    closeButtonPositioner.setSize(new ExtendedDimension(-2, -2));
    closeButtonPositioner.setAlign(Anchor.NORTH_EAST);
    closeButtonPositioner.setXOffset(-18);
    closeButtonPositioner.setYOffset(-12);
    closeButton.addChild(closeButtonPositioner);
    closeButtonPositioner.onAttached();
    closeButtonPositioner.onChildrenAdded();

    closeButton.onChildrenAdded();

    return closeButton;
  }

  /**
   * Ajoute un positionnement aligné à l'est
   */
  public UiElement addAlignedFiller(UiElement parent) {
    // A Positioner added straight to the window rather than to a panel: anchored EAST with size
    // (-2, -2) and initValue set true. It has no children and is closed at once.
    ElementMap m = this.elementMapStack.peek();

    Positioner alignedPositioner = new Positioner();
    alignedPositioner.init();
    alignedPositioner.setElementMap(m);
    alignedPositioner.setSize(new ExtendedDimension(-2, -2));
    alignedPositioner.setAlign(Anchor.EAST);
    alignedPositioner.setInitValue(true);
    parent.addChild(alignedPositioner);
    alignedPositioner.onAttached();
    alignedPositioner.onChildrenAdded();

    return alignedPositioner;
  }

  /**
   * Ajoute le popup d'humidité optimale
   */
  public UiElement addOptimalHumidityPopup(UiElement parent) {
    // Builds the hover popup for the humidity icon, registered as optimalHumidityPopup, the name
    // used by the resource rows' humidity callback. It aligns north with hot spot south, and its
    // panel holds a west placement, a vertical layout and a white centered label with the
    // translated optimalHumidity text. The popup is returned closed.
    ElementMap m = this.elementMapStack.peek();

    String name = "optimalHumidityPopup";
    Popup optimalHumidityPopup = new Popup();
    optimalHumidityPopup.init();
    optimalHumidityPopup.setElementMap(m);

    if (m != null && name != null) {
      m.put(name, optimalHumidityPopup);
    }

    optimalHumidityPopup.setAlign(CompassAnchor.NORTH);
    optimalHumidityPopup.setHotSpotPosition(CompassAnchor.SOUTH);
    parent.addChild(optimalHumidityPopup);
    optimalHumidityPopup.onAttached();

    ContainerWidget tempPopupPanel = ContainerWidget.checkOut();
    tempPopupPanel.setElementMap(m);
    tempPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
    tempPopupPanel.setStyle("popup");
    optimalHumidityPopup.addChild(tempPopupPanel);
    tempPopupPanel.onAttached();

    BorderPlacement tempPlacement = BorderPlacement.checkOut();
    tempPlacement.setElementMap(m);
    tempPlacement.setData(BorderRegion.WEST);
    tempPopupPanel.addChild(tempPlacement);
    tempPlacement.onAttached();
    tempPlacement.onChildrenAdded();

    LinearLayout layout4 = LinearLayout.checkOut();
    layout4.setHorizontal(false);
    tempPopupPanel.addChild(layout4);
    layout4.onAttached();
    layout4.onChildrenAdded();

    SelectableLabel humidityPopupLabel = new SelectableLabel();
    humidityPopupLabel.init();
    humidityPopupLabel.setElementMap(m);
    humidityPopupLabel.setStyle("white");
    // The placeholder is replaced by the translation of weather.resource.climate.optimalHumidity;
    // no binding changes the text afterwards.
    humidityPopupLabel.setText("%weather.resource.climate.optimalHumidity%".replace("%weather.resource.climate.optimalHumidity%", Translator.getInstance().getString("weather.resource.climate.optimalHumidity")));
    tempPopupPanel.addChild(humidityPopupLabel);
    humidityPopupLabel.onAttached();

    Appearance humidityPopupAppearance = humidityPopupLabel.getAppearance();
    humidityPopupAppearance.setElementMap(m);
    ((AlignableAppearance)humidityPopupAppearance).setAlignment(CompassAnchor.CENTER);
    humidityPopupLabel.addChild(humidityPopupAppearance);
    humidityPopupAppearance.onAttached();
    humidityPopupAppearance.onChildrenAdded();

    humidityPopupLabel.onChildrenAdded();
    tempPopupPanel.onChildrenAdded();
    optimalHumidityPopup.onChildrenAdded();

    return optimalHumidityPopup;
  }

  /**
   * Ajoute le popup de température optimale
   */
  public UiElement addOptimalTemperaturePopup(UiElement parent) {
    // Same structure as the humidity popup, registered as optimalTemperaturePopup for the middle
    // hover area of each resource row and showing the translated optimalTemperature text.
    ElementMap m = this.elementMapStack.peek();

    String popupId = "optimalTemperaturePopup";
    Popup optimalTemperaturePopup = new Popup();
    optimalTemperaturePopup.init();
    optimalTemperaturePopup.setElementMap(m);

    if (m != null && popupId != null) {
      m.put(popupId, optimalTemperaturePopup);
    }

    optimalTemperaturePopup.setAlign(CompassAnchor.NORTH);
    optimalTemperaturePopup.setHotSpotPosition(CompassAnchor.SOUTH);
    parent.addChild(optimalTemperaturePopup);
    optimalTemperaturePopup.onAttached();

    ContainerWidget tempPanel = ContainerWidget.checkOut();
    tempPanel.setElementMap(m);
    tempPanel.setPrefSize(new ExtendedDimension(10, 0));
    tempPanel.setStyle("popup");
    optimalTemperaturePopup.addChild(tempPanel);
    tempPanel.onAttached();

    BorderPlacement tempPlacement = BorderPlacement.checkOut();
    tempPlacement.setElementMap(m);
    tempPlacement.setData(BorderRegion.WEST);
    tempPanel.addChild(tempPlacement);
    tempPlacement.onAttached();
    tempPlacement.onChildrenAdded();

    LinearLayout tempLayout = LinearLayout.checkOut();
    tempLayout.setHorizontal(false);
    tempPanel.addChild(tempLayout);
    tempLayout.onAttached();
    tempLayout.onChildrenAdded();

    SelectableLabel tempLabel = new SelectableLabel();
    tempLabel.init();
    tempLabel.setElementMap(m);
    tempLabel.setStyle("white");
    tempLabel.setText("%weather.resource.climate.optimalTemperature%".replace("%weather.resource.climate.optimalTemperature%", Translator.getInstance().getString("weather.resource.climate.optimalTemperature")));
    tempPanel.addChild(tempLabel);
    tempLabel.onAttached();

    Appearance tempAppearance = tempLabel.getAppearance();
    tempAppearance.setElementMap(m);
    ((AlignableAppearance)tempAppearance).setAlignment(CompassAnchor.CENTER);
    tempLabel.addChild(tempAppearance);
    tempAppearance.onAttached();
    tempAppearance.onChildrenAdded();

    tempLabel.onChildrenAdded();
    tempPanel.onChildrenAdded();
    optimalTemperaturePopup.onChildrenAdded();

    return optimalTemperaturePopup;
  }

  /**
   * Ajoute le popup de température inadéquate
   */
  public UiElement addBadTemperaturePopup(UiElement parent) {
    // Same structure again, registered as badTemperaturePopup. Both the coldContainer and the
    // hotContainer areas name it, each passing its own container name as the anchor.
    ElementMap m = this.elementMapStack.peek();

    String popupId = "badTemperaturePopup";
    Popup badTemperaturePopup = new Popup();
    badTemperaturePopup.init();
    badTemperaturePopup.setElementMap(m);

    if (m != null && popupId != null) {
      m.put(popupId, badTemperaturePopup);
    }

    badTemperaturePopup.setAlign(CompassAnchor.NORTH);
    badTemperaturePopup.setHotSpotPosition(CompassAnchor.SOUTH);
    parent.addChild(badTemperaturePopup);
    badTemperaturePopup.onAttached();

    ContainerWidget tempPanel = ContainerWidget.checkOut();
    tempPanel.setElementMap(m);
    tempPanel.setPrefSize(new ExtendedDimension(10, 0));
    tempPanel.setStyle("popup");
    badTemperaturePopup.addChild(tempPanel);
    tempPanel.onAttached();

    BorderPlacement tempPlacement = BorderPlacement.checkOut();
    tempPlacement.setElementMap(m);
    tempPlacement.setData(BorderRegion.WEST);
    tempPanel.addChild(tempPlacement);
    tempPlacement.onAttached();
    tempPlacement.onChildrenAdded();

    LinearLayout tempLayout = LinearLayout.checkOut();
    tempLayout.setHorizontal(false);
    tempPanel.addChild(tempLayout);
    tempLayout.onAttached();
    tempLayout.onChildrenAdded();

    SelectableLabel tempLabel = new SelectableLabel();
    tempLabel.init();
    tempLabel.setElementMap(m);
    tempLabel.setStyle("white");
    tempLabel.setText("%weather.resource.climate.badTemperature%".replace("%weather.resource.climate.badTemperature%", Translator.getInstance().getString("weather.resource.climate.badTemperature")));
    tempPanel.addChild(tempLabel);
    tempLabel.onAttached();

    Appearance tempAppearance = tempLabel.getAppearance();
    tempAppearance.setElementMap(m);
    ((AlignableAppearance)tempAppearance).setAlignment(CompassAnchor.CENTER);
    tempLabel.addChild(tempAppearance);
    tempAppearance.onAttached();
    tempAppearance.onChildrenAdded();

    tempLabel.onChildrenAdded();
    tempPanel.onChildrenAdded();
    // The popup closes after its label and panel, and parent, the window, is left for build to
    // close.
    badTemperaturePopup.onChildrenAdded();

    return badTemperaturePopup;
  }

}
