/*
 * Builds a tree of pooled UI elements for one panel and returns its root container. The root holds
 * three parts: a message container; a clipped portrait with an animated figure and a frame; and a
 * row of three buttons, each with its own popup. Every element goes through the same lifecycle in
 * the same order, and bindings plus nested condition blocks tie visibility, enabled state, text
 * and colors to named data values. `build` pushes the element map onto `elementStack` before
 * calling the four helper methods. The helpers read that map with `peek`, so they only work after
 * a `build` call has pushed one. Eight elements are registered in the map under string ids, and
 * the popup callback strings use three of those same ids.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the protector panel: the protector portrait with its ecosystem, climate and challenge buttons.
 */
public class ProtectorPanelBuilder implements WindowBuilder {

  /**
   * Holds the element maps handed to `build`. Each helper reads only the top entry with `peek`, so
   * it uses the map from the latest `build` call. If a helper runs before any `build`,
   * `java.util.Stack.peek` throws `EmptyStackException`.
   */
  private Stack<ElementMap> elementStack = new Stack<>();
  private ElementMapRegistry context;

  /**
   * Creates the root container and its direct children in a fixed order: visibility binding,
   * positioner, sizer, message container, portrait panel, button panel. The third button, the
   * climate popup and parts of the climate condition come from the helper methods. The root is
   * returned after its own `onChildrenAdded`, so the caller gets a finished tree.
   */
  @Override
  public UiElement build(ElementMapRegistry context, ElementMap map) {
    this.context = context;
    this.elementStack.push(map);
    // Reads back the entry pushed one line earlier, so `elementMap` is the same object as `map`.
    // The helpers called later `peek` this same entry.
    ElementMap elementMap = this.elementStack.peek();
    String mainContainerId = "mainContainer";
    ContainerWidget mainContainer = ContainerWidget.checkOut();

    mainContainer.setElementMap(elementMap);
    // The id is a non-null literal, so only a null map skips registration. The tree is still built
    // in that case, but nothing can be found by id.
    if (elementMap != null && mainContainerId != null) {
      elementMap.add(mainContainerId, mainContainer);
    }

    mainContainer.setPack(true);
    // Every element follows one order. First it is obtained, then `setElementMap` and its
    // attribute setters run. Next it is attached with `addChild`, then `onAttributesInitialized`
    // is called. Then its own children are added the same way, and finally `onChildrenAdded`
    // closes it. The root has no parent, so its initialization follows its setters directly. Keep
    // this order when adding elements.
    mainContainer.onAttributesInitialized();
    // Binds the root's `visible` attribute to the `currentProtector` field of the value named
    // `protector`. The condition block added below sits under this binding rather than beside it.
    DataBinding protectorVisibleBinding = DataBinding.checkOut();
    protectorVisibleBinding.setElementMap(elementMap);
    protectorVisibleBinding.setName("protector");
    protectorVisibleBinding.setAttribute("visible");
    protectorVisibleBinding.setField("currentProtector");
    mainContainer.addChild(protectorVisibleBinding);
    protectorVisibleBinding.onAttributesInitialized();
    // This condition tree has an `OrCondition` with two branches. The first is a `Placeholder`
    // with no children. The second is an `IsTrueCondition` whose compared value is bound to
    // `protector.isStatic`.
    ConditionBlock protectorVisibleCondition = new ConditionBlock();
    protectorVisibleCondition.onCheckOut();
    protectorVisibleCondition.setElementMap(elementMap);
    protectorVisibleBinding.addChild(protectorVisibleCondition);
    protectorVisibleCondition.onAttributesInitialized();
    OrCondition protectorVisibleOr = new OrCondition();
    protectorVisibleOr.onCheckOut();
    protectorVisibleOr.setElementMap(elementMap);
    protectorVisibleCondition.addChild(protectorVisibleOr);
    protectorVisibleOr.onAttributesInitialized();
    Placeholder protectorVisiblePlaceholder = new Placeholder();
    protectorVisiblePlaceholder.onCheckOut();
    protectorVisiblePlaceholder.setElementMap(elementMap);
    protectorVisibleOr.addChild(protectorVisiblePlaceholder);
    protectorVisiblePlaceholder.onAttributesInitialized();
    protectorVisiblePlaceholder.onChildrenAdded();
    IsTrueCondition staticComparison = new IsTrueCondition();
    staticComparison.onCheckOut();
    staticComparison.setElementMap(elementMap);
    protectorVisibleOr.addChild(staticComparison);
    staticComparison.onAttributesInitialized();
    // The compared value for the second `Or` branch comes from `protector.isStatic`. This binding
    // has its own condition block, so the condition nests one level deeper.
    DataBinding isStaticBinding = DataBinding.checkOut();
    isStaticBinding.setElementMap(elementMap);
    isStaticBinding.setName("protector");
    isStaticBinding.setAttribute("comparedValue");
    isStaticBinding.setField("isStatic");
    staticComparison.addChild(isStaticBinding);
    isStaticBinding.onAttributesInitialized();
    ConditionBlock isStaticCondition = new ConditionBlock();
    isStaticCondition.onCheckOut();
    isStaticCondition.setElementMap(elementMap);
    isStaticBinding.addChild(isStaticCondition);
    isStaticCondition.onAttributesInitialized();
    // The nested `And` holds two comparisons. The first is an `IsTrueCondition` with no binding.
    // The second has its compared value bound to the whole `staticProtectorActivated` value; no
    // field is set, so no sub-field is selected.
    AndCondition staticAnd = new AndCondition();
    staticAnd.onCheckOut();
    staticAnd.setElementMap(elementMap);
    isStaticCondition.addChild(staticAnd);
    staticAnd.onAttributesInitialized();
    IsTrueCondition staticDefaultComparison = new IsTrueCondition();
    staticDefaultComparison.onCheckOut();
    staticDefaultComparison.setElementMap(elementMap);
    staticAnd.addChild(staticDefaultComparison);
    staticDefaultComparison.onAttributesInitialized();
    staticDefaultComparison.onChildrenAdded();
    IsTrueCondition staticActivatedComparison = new IsTrueCondition();
    staticActivatedComparison.onCheckOut();
    staticActivatedComparison.setElementMap(elementMap);
    staticAnd.addChild(staticActivatedComparison);
    staticActivatedComparison.onAttributesInitialized();
    DataBinding staticActivatedBinding = DataBinding.checkOut();
    staticActivatedBinding.setElementMap(elementMap);
    staticActivatedBinding.setAttribute("comparedValue");
    staticActivatedBinding.setName("staticProtectorActivated");
    staticActivatedComparison.addChild(staticActivatedBinding);
    staticActivatedBinding.onAttributesInitialized();
    staticActivatedBinding.onChildrenAdded();
    // The nodes are closed innermost first, from the `staticProtectorActivated` comparison outward
    // to the root's binding. Each node is closed only after its whole subtree exists, like closing
    // tags. Closing a parent earlier would run its `onChildrenAdded` before its children were
    // attached.
    staticActivatedComparison.onChildrenAdded();
    staticAnd.onChildrenAdded();
    isStaticCondition.onChildrenAdded();
    isStaticBinding.onChildrenAdded();
    staticComparison.onChildrenAdded();
    protectorVisibleOr.onChildrenAdded();
    protectorVisibleCondition.onChildrenAdded();
    protectorVisibleBinding.onChildrenAdded();
    // Places the root with a `NORTH_WEST` anchor, an x offset of 5 and a y offset of -5. Its size
    // uses the values given here as they stand.
    Positioner mainPositioner = new Positioner();
    mainPositioner.onCheckOut();
    mainPositioner.setElementMap(elementMap);
    mainPositioner.setSize(new ExtendedDimension(-2, -2));
    mainPositioner.setAlign(Anchor.NORTH_WEST);
    mainPositioner.setXOffset(5);
    mainPositioner.setYOffset(-5);
    mainContainer.addChild(mainPositioner);
    mainPositioner.onAttributesInitialized();
    mainPositioner.onChildrenAdded();
    // The sizer has `setAdaptToContentSize(true)`. It is attached without `setElementMap`, as is
    // every `ContentSizer` in this file.
    ContentSizer mainSizer = new ContentSizer();
    mainSizer.onCheckOut();
    mainSizer.setAdaptToContentSize(true);
    mainContainer.addChild(mainSizer);
    mainSizer.onAttributesInitialized();
    mainSizer.onChildrenAdded();
    // Registered as `container`, so other code can look it up in the element map. It is
    // non-blocking and uses the `protector` style.
    String containerId = "container";
    ContainerWidget container = ContainerWidget.checkOut();
    container.setElementMap(elementMap);
    if (elementMap != null && containerId != null) {
      elementMap.add(containerId, container);
    }

    container.setStyle("protector");
    container.setNonBlocking(true);
    mainContainer.addChild(container);
    container.onAttributesInitialized();
    // The positioner is centered with an x offset of 82. The padding set below uses
    // `java.awt.Insets`, which takes top, left, bottom, right. So `Insets(0, 0, 0, 82)` pads only
    // the right side, by 82, matching the offset in size.
    Positioner containerPositioner = new Positioner();
    containerPositioner.onCheckOut();
    containerPositioner.setElementMap(elementMap);
    containerPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    containerPositioner.setAlign(Anchor.CENTER);
    containerPositioner.setXOffset(82);
    container.addChild(containerPositioner);
    containerPositioner.onAttributesInitialized();
    containerPositioner.onChildrenAdded();
    // The appearance is the one the widget already owns, not a checked-out one. It is re-added as
    // a child so that the `Padding` can be attached under it. The same pattern is used for every
    // appearance in this file.
    Appearance containerAppearance = container.getAppearance();
    containerAppearance.setElementMap(elementMap);
    containerAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.0F));
    container.addChild(containerAppearance);
    containerAppearance.onAttributesInitialized();
    Padding containerPadding = Padding.checkOut();
    containerPadding.setElementMap(elementMap);
    containerPadding.setInsets(new Insets(0, 0, 0, 82));
    containerAppearance.addChild(containerPadding);
    containerPadding.onAttributesInitialized();
    containerPadding.onChildrenAdded();
    containerAppearance.onChildrenAdded();
    ContentSizer containerSizer = new ContentSizer();
    containerSizer.onCheckOut();
    containerSizer.setAdaptToContentSize(true);
    container.addChild(containerSizer);
    containerSizer.onAttributesInitialized();
    containerSizer.onChildrenAdded();
    // Binds the container's `visible` attribute to `protector.currentMessage`. Its condition block
    // holds only an empty `Placeholder`.
    DataBinding messageVisibleBinding = DataBinding.checkOut();
    messageVisibleBinding.setElementMap(elementMap);
    messageVisibleBinding.setAttribute("visible");
    messageVisibleBinding.setName("protector");
    messageVisibleBinding.setField("currentMessage");
    container.addChild(messageVisibleBinding);
    messageVisibleBinding.onAttributesInitialized();
    ConditionBlock messageVisibleCondition = new ConditionBlock();
    messageVisibleCondition.onCheckOut();
    messageVisibleCondition.setElementMap(elementMap);
    messageVisibleBinding.addChild(messageVisibleCondition);
    messageVisibleCondition.onAttributesInitialized();
    Placeholder messageVisiblePlaceholder = new Placeholder();
    messageVisiblePlaceholder.onCheckOut();
    messageVisiblePlaceholder.setElementMap(elementMap);
    messageVisibleCondition.addChild(messageVisiblePlaceholder);
    messageVisiblePlaceholder.onAttributesInitialized();
    messageVisiblePlaceholder.onChildrenAdded();
    messageVisibleCondition.onChildrenAdded();
    messageVisibleBinding.onChildrenAdded();
    container.onChildrenAdded();
    // The portrait panel has a preferred size of 81 by 81. Its children are, in order: a sizer, a
    // clipping container, a frame icon, a frame overlay and a positioner. The positioner is added
    // last and is also 81 by 81 with a `NORTH_WEST` anchor.
    ContainerWidget portraitPanel = ContainerWidget.checkOut();
    portraitPanel.setElementMap(elementMap);
    portraitPanel.setPrefSize(new ExtendedDimension(81, 81));
    mainContainer.addChild(portraitPanel);
    portraitPanel.onAttributesInitialized();
    ContentSizer portraitSizer = new ContentSizer();
    portraitSizer.onCheckOut();
    portraitSizer.setAdaptToContentSize(true);
    portraitPanel.addChild(portraitSizer);
    portraitSizer.onAttributesInitialized();
    portraitSizer.onChildrenAdded();
    // `setNeedsScissor(true)` turns on scissor clipping for this container, which holds the
    // animated figure. Its centered positioner is 61 by 61 inside the 81-wide panel. If it is
    // centered, that leaves (81 - 61) / 2 = 10 on each side.
    ContainerWidget portraitClip = ContainerWidget.checkOut();
    portraitClip.setElementMap(elementMap);
    portraitClip.setNeedsScissor(true);
    portraitPanel.addChild(portraitClip);
    portraitClip.onAttributesInitialized();
    Positioner portraitClipPositioner = new Positioner();
    portraitClipPositioner.onCheckOut();
    portraitClipPositioner.setElementMap(elementMap);
    portraitClipPositioner.setAlign(Anchor.CENTER);
    portraitClipPositioner.setSize(new ExtendedDimension(61, 61));
    portraitClip.addChild(portraitClipPositioner);
    portraitClipPositioner.onAttributesInitialized();
    portraitClipPositioner.onChildrenAdded();
    // The figure starts with fixed settings: y offset -7, x offset 1, scale 1, direction 1 and a
    // literal animation name. A binding to the same `animName` attribute is added further below.
    AnimatedElementViewer protectorAnimation = new AnimatedElementViewer();
    protectorAnimation.onCheckOut();
    protectorAnimation.setElementMap(elementMap);
    protectorAnimation.setOffsetY(-7.0F);
    protectorAnimation.setOffsetX(1.0F);
    protectorAnimation.setScale(1.0F);
    protectorAnimation.setAnimName("AnimStatique-Neutre");
    protectorAnimation.setDirection(1);
    portraitClip.addChild(protectorAnimation);
    protectorAnimation.onAttributesInitialized();
    Appearance animationAppearance = protectorAnimation.getAppearance();
    animationAppearance.setElementMap(elementMap);
    protectorAnimation.addChild(animationAppearance);
    animationAppearance.onAttributesInitialized();
    // Adds a `ColorFill` to the viewer's own appearance, with color components 0, 0, 0 and 0.5.
    ColorFill animationColorFill = new ColorFill();
    animationColorFill.onCheckOut();
    animationColorFill.setElementMap(elementMap);
    animationColorFill.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.5F));
    animationAppearance.addChild(animationColorFill);
    animationColorFill.onAttributesInitialized();
    animationColorFill.onChildrenAdded();
    animationAppearance.onChildrenAdded();
    // Two bindings feed the viewer. `animatedElement` comes from `protector.animation` and
    // `animName` from `protector.animName`. Both are added after the appearance, and both close
    // before the viewer closes.
    DataBinding animationBinding = DataBinding.checkOut();
    animationBinding.setElementMap(elementMap);
    animationBinding.setName("protector");
    animationBinding.setAttribute("animatedElement");
    animationBinding.setField("animation");
    protectorAnimation.addChild(animationBinding);
    animationBinding.onAttributesInitialized();
    animationBinding.onChildrenAdded();
    DataBinding animNameBinding = DataBinding.checkOut();
    animNameBinding.setElementMap(elementMap);
    animNameBinding.setName("protector");
    animNameBinding.setAttribute("animName");
    animNameBinding.setField("animName");
    protectorAnimation.addChild(animNameBinding);
    animNameBinding.onAttributesInitialized();
    animNameBinding.onChildrenAdded();
    protectorAnimation.onChildrenAdded();
    portraitClip.onChildrenAdded();
    // The frame icon uses the `protectorFrame` style. Its positioner is centered and uses the same
    // 100, 100 size values as the other full-size positioners in this file.
    Icon protectorFrame = new Icon();
    protectorFrame.onCheckOut();
    protectorFrame.setElementMap(elementMap);
    protectorFrame.setStyle("protectorFrame");
    portraitPanel.addChild(protectorFrame);
    protectorFrame.onAttributesInitialized();
    Positioner framePositioner = new Positioner();
    framePositioner.onCheckOut();
    framePositioner.setElementMap(elementMap);
    framePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    framePositioner.setAlign(Anchor.CENTER);
    protectorFrame.addChild(framePositioner);
    framePositioner.onAttributesInitialized();
    framePositioner.onChildrenAdded();
    Appearance frameAppearance = protectorFrame.getAppearance();
    frameAppearance.setElementMap(elementMap);
    protectorFrame.addChild(frameAppearance);
    frameAppearance.onAttributesInitialized();
    // The frame's modulation color is bound to the `protectorSatisfactionColor` field of the
    // global zone manager value. So the tint follows that value, not a fixed color.
    DataBinding satisfactionColorBinding = DataBinding.checkOut();
    satisfactionColorBinding.setElementMap(elementMap);
    satisfactionColorBinding.setAttribute("modulationColor");
    satisfactionColorBinding.setName("wakfuGlobalZoneManager");
    satisfactionColorBinding.setField("protectorSatisfactionColor");
    frameAppearance.addChild(satisfactionColorBinding);
    satisfactionColorBinding.onAttributesInitialized();
    satisfactionColorBinding.onChildrenAdded();
    frameAppearance.onChildrenAdded();
    // Visibility is bound to the whole `wakfuEcosystemEnabled` value with no field. The ecosystem
    // button's `enabled` binding below uses the same name.
    DataBinding frameVisibleBinding = DataBinding.checkOut();
    frameVisibleBinding.setElementMap(elementMap);
    frameVisibleBinding.setAttribute("visible");
    frameVisibleBinding.setName("wakfuEcosystemEnabled");
    protectorFrame.addChild(frameVisibleBinding);
    frameVisibleBinding.onAttributesInitialized();
    frameVisibleBinding.onChildrenAdded();
    protectorFrame.onChildrenAdded();
    // An overlay container with the `protectorFrameOver` style. It uses the 100, 100 size values,
    // shifted by 1 on x and -1 on y.
    ContainerWidget frameOver = ContainerWidget.checkOut();
    frameOver.setElementMap(elementMap);
    frameOver.setStyle("protectorFrameOver");
    portraitPanel.addChild(frameOver);
    frameOver.onAttributesInitialized();
    Positioner frameOverPositioner = new Positioner();
    frameOverPositioner.onCheckOut();
    frameOverPositioner.setElementMap(elementMap);
    frameOverPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    frameOverPositioner.setXOffset(1);
    frameOverPositioner.setYOffset(-1);
    frameOver.addChild(frameOverPositioner);
    frameOverPositioner.onAttributesInitialized();
    frameOverPositioner.onChildrenAdded();
    frameOver.onChildrenAdded();
    Positioner portraitPositioner = new Positioner();
    portraitPositioner.onCheckOut();
    portraitPositioner.setElementMap(elementMap);
    portraitPositioner.setAlign(Anchor.NORTH_WEST);
    portraitPositioner.setSize(new ExtendedDimension(81, 81));
    portraitPositioner.setYOffset(-1);
    portraitPositioner.setXOffset(2);
    portraitPanel.addChild(portraitPositioner);
    portraitPositioner.onAttributesInitialized();
    portraitPositioner.onChildrenAdded();
    portraitPanel.onChildrenAdded();
    // The button panel holds the three buttons in the order ecosystem, climate, challenge. Its
    // positioner uses a `NORTH_WEST` anchor, the size values 97 and 100, and a y offset of -72.
    ContainerWidget buttonPanel = ContainerWidget.checkOut();
    buttonPanel.setElementMap(elementMap);
    mainContainer.addChild(buttonPanel);
    buttonPanel.onAttributesInitialized();
    Positioner buttonPanelPositioner = new Positioner();
    buttonPanelPositioner.onCheckOut();
    buttonPanelPositioner.setElementMap(elementMap);
    buttonPanelPositioner.setAlign(Anchor.NORTH_WEST);
    buttonPanelPositioner.setSize(new ExtendedDimension(97, 100));
    buttonPanelPositioner.setYOffset(-72);
    buttonPanel.addChild(buttonPanelPositioner);
    buttonPanelPositioner.onAttributesInitialized();
    buttonPanelPositioner.onChildrenAdded();
    ContentSizer buttonPanelSizer = new ContentSizer();
    buttonPanelSizer.onCheckOut();
    buttonPanelSizer.setAdaptToContentSize(true);
    buttonPanel.addChild(buttonPanelSizer);
    buttonPanelSizer.onAttributesInitialized();
    buttonPanelSizer.onChildrenAdded();
    Appearance buttonPanelAppearance = buttonPanel.getAppearance();
    buttonPanelAppearance.setElementMap(elementMap);
    buttonPanel.addChild(buttonPanelAppearance);
    buttonPanelAppearance.onAttributesInitialized();
    // `Insets(0, 12, 0, 0)` pads only the left side, by 12, because `java.awt.Insets` takes top,
    // left, bottom, right.
    Padding buttonPanelPadding = Padding.checkOut();
    buttonPanelPadding.setElementMap(elementMap);
    buttonPanelPadding.setInsets(new Insets(0, 12, 0, 0));
    buttonPanelAppearance.addChild(buttonPanelPadding);
    buttonPanelPadding.onAttributesInitialized();
    buttonPanelPadding.onChildrenAdded();
    buttonPanelAppearance.onChildrenAdded();
    // The first button, registered as `ecosystemButton`. It is not expandable. Its positioner uses
    // `NORTH_WEST`, while the climate and challenge buttons use `NORTH` and `NORTH_EAST`.
    String ecosystemButtonId = "ecosystemButton";
    ButtonWidget ecosystemButton = new ButtonWidget();
    ecosystemButton.onCheckOut();
    ecosystemButton.setElementMap(elementMap);
    if (elementMap != null && ecosystemButtonId != null) {
      elementMap.add(ecosystemButtonId, ecosystemButton);
    }

    ecosystemButton.setStyle("ProtectorEcosystem");
    ecosystemButton.setExpandable(false);
    // The click calls a `controlCenter` callback that opens or closes the ecosystem equilibrium
    // dialog. The popup-display callback names `descWakfuPopup`, the same id this method registers
    // for the popup below. If either string is renamed, the other must be renamed too.
    ClickAction ecosystemClick = new ClickAction();
    ecosystemClick.setCallback("wakfu.controlCenter:openCloseEcosystemEquilibriumDialog");
    ecosystemButton.setOnClick(ecosystemClick);
    PopupDisplayAction ecosystemPopupDisplay = new PopupDisplayAction();
    ecosystemPopupDisplay.setCallback("popup(descWakfuPopup)");
    ecosystemButton.setOnPopupDisplay(ecosystemPopupDisplay);
    PopupHideAction ecosystemPopupHide = new PopupHideAction();
    ecosystemPopupHide.setCallback("closePopup");
    ecosystemButton.setOnPopupHide(ecosystemPopupHide);
    buttonPanel.addChild(ecosystemButton);
    ecosystemButton.onAttributesInitialized();
    Positioner ecosystemPositioner = new Positioner();
    ecosystemPositioner.onCheckOut();
    ecosystemPositioner.setElementMap(elementMap);
    ecosystemPositioner.setAlign(Anchor.NORTH_WEST);
    ecosystemButton.addChild(ecosystemPositioner);
    ecosystemPositioner.onAttributesInitialized();
    ecosystemPositioner.onChildrenAdded();
    // `enabled` is bound to the whole `wakfuEcosystemEnabled` value. Its condition is an `And` of
    // two comparisons: one whose compared value is bound to `isAlive`, and one `IsTrueCondition`
    // with no binding.
    DataBinding ecosystemEnabledBinding = DataBinding.checkOut();
    ecosystemEnabledBinding.setElementMap(elementMap);
    ecosystemEnabledBinding.setAttribute("enabled");
    ecosystemEnabledBinding.setName("wakfuEcosystemEnabled");
    ecosystemButton.addChild(ecosystemEnabledBinding);
    ecosystemEnabledBinding.onAttributesInitialized();
    ConditionBlock ecosystemEnabledCondition = new ConditionBlock();
    ecosystemEnabledCondition.onCheckOut();
    ecosystemEnabledCondition.setElementMap(elementMap);
    ecosystemEnabledBinding.addChild(ecosystemEnabledCondition);
    ecosystemEnabledCondition.onAttributesInitialized();
    AndCondition ecosystemEnabledAnd = new AndCondition();
    ecosystemEnabledAnd.onCheckOut();
    ecosystemEnabledAnd.setElementMap(elementMap);
    ecosystemEnabledCondition.addChild(ecosystemEnabledAnd);
    ecosystemEnabledAnd.onAttributesInitialized();
    IsTrueCondition ecosystemAliveComparison = new IsTrueCondition();
    ecosystemAliveComparison.onCheckOut();
    ecosystemAliveComparison.setElementMap(elementMap);
    ecosystemEnabledAnd.addChild(ecosystemAliveComparison);
    ecosystemAliveComparison.onAttributesInitialized();
    DataBinding ecosystemAliveBinding = DataBinding.checkOut();
    ecosystemAliveBinding.setElementMap(elementMap);
    ecosystemAliveBinding.setName("isAlive");
    ecosystemAliveBinding.setAttribute("comparedValue");
    ecosystemAliveComparison.addChild(ecosystemAliveBinding);
    ecosystemAliveBinding.onAttributesInitialized();
    ecosystemAliveBinding.onChildrenAdded();
    ecosystemAliveComparison.onChildrenAdded();
    IsTrueCondition ecosystemDefaultComparison = new IsTrueCondition();
    ecosystemDefaultComparison.onCheckOut();
    ecosystemDefaultComparison.setElementMap(elementMap);
    ecosystemEnabledAnd.addChild(ecosystemDefaultComparison);
    ecosystemDefaultComparison.onAttributesInitialized();
    ecosystemDefaultComparison.onChildrenAdded();
    ecosystemEnabledAnd.onChildrenAdded();
    ecosystemEnabledCondition.onChildrenAdded();
    ecosystemEnabledBinding.onChildrenAdded();
    // The popup is registered as `descWakfuPopup`, the id named in the button's popup-display
    // callback. It is attached as a child of the button itself.
    String wakfuPopupId = "descWakfuPopup";
    Popup wakfuPopup = new Popup();
    wakfuPopup.onCheckOut();
    wakfuPopup.setElementMap(elementMap);
    if (elementMap != null && wakfuPopupId != null) {
      elementMap.add(wakfuPopupId, wakfuPopup);
    }

    // The popup is aligned `SOUTH` with its hot spot at `NORTH`. The climate and challenge popups
    // use the same pair.
    wakfuPopup.setAlign(CompassAnchor.SOUTH);
    wakfuPopup.setHotSpotPosition(CompassAnchor.NORTH);
    ecosystemButton.addChild(wakfuPopup);
    wakfuPopup.onAttributesInitialized();
    ContainerWidget wakfuPopupPanel = ContainerWidget.checkOut();
    wakfuPopupPanel.setElementMap(elementMap);
    // The preferred width of 10 and height of 0 are a starting size. A BorderPlacement set to
    // BorderRegion.CENTER is added as the panel's first child.
    wakfuPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
    wakfuPopupPanel.setStyle("popup");
    wakfuPopup.addChild(wakfuPopupPanel);
    wakfuPopupPanel.onAttributesInitialized();
    BorderPlacement wakfuPopupPlacement = BorderPlacement.checkOut();
    wakfuPopupPlacement.setElementMap(elementMap);
    wakfuPopupPlacement.setData(BorderRegion.CENTER);
    wakfuPopupPanel.addChild(wakfuPopupPlacement);
    wakfuPopupPlacement.onAttributesInitialized();
    wakfuPopupPlacement.onChildrenAdded();
    // The text is built by replacing `%WAKFU%` with the translated string. For example, a
    // translation of "Name" gives "Name (". `String.replace` throws `NullPointerException` if the
    // translator returns null.
    BasicLabel wakfuLabel = new BasicLabel();
    wakfuLabel.onCheckOut();
    wakfuLabel.setElementMap(elementMap);
    wakfuLabel.setStyle("PopupInformation");
    wakfuLabel.setText(
                "%WAKFU% (".replace("%WAKFU%", Translator.getInstance().getString("WAKFU"))
        );
    wakfuPopupPanel.addChild(wakfuLabel);
    wakfuLabel.onAttributesInitialized();
    // The cast requires the label's appearance to be an `AlignableAppearance`. Otherwise it throws
    // `ClassCastException`. All six labels in this file with a `WEST` alignment rely on this cast.
    Appearance wakfuLabelAppearance = wakfuLabel.getAppearance();
    wakfuLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance) wakfuLabelAppearance).setAlignment(CompassAnchor.WEST);
    wakfuLabel.addChild(wakfuLabelAppearance);
    wakfuLabelAppearance.onAttributesInitialized();
    wakfuLabelAppearance.onChildrenAdded();
    wakfuLabel.onChildrenAdded();
    // The middle label has no fixed text. Its text is bound to the `ecosystem/key` path of
    // `shortcutsList`.
    BasicLabel wakfuKeyLabel = new BasicLabel();
    wakfuKeyLabel.onCheckOut();
    wakfuKeyLabel.setElementMap(elementMap);
    wakfuKeyLabel.setStyle("PopupInformation");
    wakfuPopupPanel.addChild(wakfuKeyLabel);
    wakfuKeyLabel.onAttributesInitialized();
    Appearance wakfuKeyLabelAppearance = wakfuKeyLabel.getAppearance();
    wakfuKeyLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance) wakfuKeyLabelAppearance).setAlignment(CompassAnchor.WEST);
    wakfuKeyLabel.addChild(wakfuKeyLabelAppearance);
    wakfuKeyLabelAppearance.onAttributesInitialized();
    wakfuKeyLabelAppearance.onChildrenAdded();
    DataBinding wakfuKeyBinding = DataBinding.checkOut();
    wakfuKeyBinding.setElementMap(elementMap);
    wakfuKeyBinding.setAttribute("text");
    wakfuKeyBinding.setName("shortcutsList");
    wakfuKeyBinding.setField("ecosystem/key");
    wakfuKeyLabel.addChild(wakfuKeyBinding);
    wakfuKeyBinding.onAttributesInitialized();
    wakfuKeyBinding.onChildrenAdded();
    wakfuKeyLabel.onChildrenAdded();
    // Completes the three-label line. For example, with a translation of "Name" and a bound
    // shortcut of "K", the labels read "Name (", "K" and ")" side by side.
    BasicLabel wakfuCloseLabel = new BasicLabel();
    wakfuCloseLabel.onCheckOut();
    wakfuCloseLabel.setElementMap(elementMap);
    wakfuCloseLabel.setStyle("PopupInformation");
    wakfuCloseLabel.setText(")");
    wakfuPopupPanel.addChild(wakfuCloseLabel);
    wakfuCloseLabel.onAttributesInitialized();
    Appearance wakfuCloseLabelAppearance = wakfuCloseLabel.getAppearance();
    wakfuCloseLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance) wakfuCloseLabelAppearance).setAlignment(CompassAnchor.WEST);
    wakfuCloseLabel.addChild(wakfuCloseLabelAppearance);
    wakfuCloseLabelAppearance.onAttributesInitialized();
    wakfuCloseLabelAppearance.onChildrenAdded();
    wakfuCloseLabel.onChildrenAdded();
    // The popup panel, the popup and then the button are closed in that order. This happens only
    // after all three labels are attached.
    wakfuPopupPanel.onChildrenAdded();
    wakfuPopup.onChildrenAdded();
    ecosystemButton.onChildrenAdded();
    // The second button, registered as `climateButton`. It uses the `ProtectorClimate` style and
    // is not expandable.
    String climateButtonId = "climateButton";
    ButtonWidget climateButton = new ButtonWidget();
    climateButton.onCheckOut();
    climateButton.setElementMap(elementMap);
    if (elementMap != null && climateButtonId != null) {
      elementMap.add(climateButtonId, climateButton);
    }

    climateButton.setStyle("ProtectorClimate");
    climateButton.setExpandable(false);
    // The click calls a `controlCenter` callback that opens or closes the weather dialog. The
    // popup-display callback names `descClimatePopup`, which `addClimatePopup` registers.
    ClickAction climateClick = new ClickAction();
    climateClick.setCallback("wakfu.controlCenter:openCloseWeatherDialog");
    climateButton.setOnClick(climateClick);
    PopupDisplayAction climatePopupDisplay = new PopupDisplayAction();
    climatePopupDisplay.setCallback("popup(descClimatePopup)");
    climateButton.setOnPopupDisplay(climatePopupDisplay);
    PopupHideAction climatePopupHide = new PopupHideAction();
    climatePopupHide.setCallback("closePopup");
    climateButton.setOnPopupHide(climatePopupHide);
    buttonPanel.addChild(climateButton);
    climateButton.onAttributesInitialized();
    Positioner climatePositioner = new Positioner();
    climatePositioner.onCheckOut();
    climatePositioner.setElementMap(elementMap);
    climatePositioner.setAlign(Anchor.NORTH);
    climateButton.addChild(climatePositioner);
    climatePositioner.onAttributesInitialized();
    climatePositioner.onChildrenAdded();
    // `enabled` is bound to the whole `isInExterior` value. Its `And` ends up with three children
    // in this order: an unbound `IsTrueCondition`, the `isStatic` check from
    // `addStaticProtectorCheck`, and the `isAlive` check from `addAliveCheck`.
    DataBinding climateEnabledBinding = DataBinding.checkOut();
    climateEnabledBinding.setElementMap(elementMap);
    climateEnabledBinding.setAttribute("enabled");
    climateEnabledBinding.setName("isInExterior");
    climateButton.addChild(climateEnabledBinding);
    climateEnabledBinding.onAttributesInitialized();
    ConditionBlock climateEnabledCondition = new ConditionBlock();
    climateEnabledCondition.onCheckOut();
    climateEnabledCondition.setElementMap(elementMap);
    climateEnabledBinding.addChild(climateEnabledCondition);
    climateEnabledCondition.onAttributesInitialized();
    AndCondition climateEnabledAnd = new AndCondition();
    climateEnabledAnd.onCheckOut();
    climateEnabledAnd.setElementMap(elementMap);
    climateEnabledCondition.addChild(climateEnabledAnd);
    climateEnabledAnd.onAttributesInitialized();
    IsTrueCondition climateDefaultComparison = new IsTrueCondition();
    climateDefaultComparison.onCheckOut();
    climateDefaultComparison.setElementMap(elementMap);
    climateEnabledAnd.addChild(climateDefaultComparison);
    climateDefaultComparison.onAttributesInitialized();
    climateDefaultComparison.onChildrenAdded();
    // Both helpers append to `climateEnabledAnd` and close their own subtrees. They must run
    // before `climateEnabledAnd.onChildrenAdded`; otherwise their children would arrive after the
    // parent was closed.
    this.addStaticProtectorCheck(climateEnabledAnd);
    this.addAliveCheck(climateEnabledAnd);
    climateEnabledAnd.onChildrenAdded();
    climateEnabledCondition.onChildrenAdded();
    climateEnabledBinding.onChildrenAdded();
    // The popup is attached after the `enabled` binding. The button is closed only after
    // `addClimatePopup` returns.
    this.addClimatePopup(climateButton);
    climateButton.onChildrenAdded();
    // The challenge button is appended as the third child of the button panel. This call must come
    // before `buttonPanel.onChildrenAdded` on the next line.
    this.addChallengeButton(buttonPanel);
    buttonPanel.onChildrenAdded();
    mainContainer.onChildrenAdded();
    return mainContainer;
  }

  /**
   * Appends to `parent` an `IsTrueCondition` whose compared value is bound to
   * `protector.isStatic`. That binding carries a condition block holding a single
   * `IsNotTrueCondition`. The element map comes from the top of `elementStack`.
   */
  public UiElement addStaticProtectorCheck(UiElement parent) {
    ElementMap elementMap = this.elementStack.peek();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.onCheckOut();
    comparison.setElementMap(elementMap);
    parent.addChild(comparison);
    comparison.onAttributesInitialized();
    DataBinding isStaticBinding = DataBinding.checkOut();
    isStaticBinding.setElementMap(elementMap);
    isStaticBinding.setName("protector");
    isStaticBinding.setAttribute("comparedValue");
    isStaticBinding.setField("isStatic");
    comparison.addChild(isStaticBinding);
    isStaticBinding.onAttributesInitialized();
    ConditionBlock isStaticCondition = new ConditionBlock();
    isStaticCondition.onCheckOut();
    isStaticCondition.setElementMap(elementMap);
    isStaticBinding.addChild(isStaticCondition);
    isStaticCondition.onAttributesInitialized();
    IsNotTrueCondition isStaticPlaceholder = new IsNotTrueCondition();
    isStaticPlaceholder.onCheckOut();
    isStaticPlaceholder.setElementMap(elementMap);
    isStaticCondition.addChild(isStaticPlaceholder);
    isStaticPlaceholder.onAttributesInitialized();
    isStaticPlaceholder.onChildrenAdded();
    isStaticCondition.onChildrenAdded();
    isStaticBinding.onChildrenAdded();
    // The comparison and all its children are already closed when it is returned. The caller only
    // closes `parent` after this.
    comparison.onChildrenAdded();
    return comparison;
  }

  /**
   * Appends to `parent` an `IsTrueCondition` whose compared value is bound to the whole `isAlive`
   * value. Like the static check, it is returned already closed.
   */
  public UiElement addAliveCheck(UiElement parent) {
    ElementMap elementMap = this.elementStack.peek();
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.onCheckOut();
    comparison.setElementMap(elementMap);
    parent.addChild(comparison);
    comparison.onAttributesInitialized();
    DataBinding isAliveBinding = DataBinding.checkOut();
    isAliveBinding.setElementMap(elementMap);
    isAliveBinding.setName("isAlive");
    isAliveBinding.setAttribute("comparedValue");
    comparison.addChild(isAliveBinding);
    isAliveBinding.onAttributesInitialized();
    isAliveBinding.onChildrenAdded();
    comparison.onChildrenAdded();
    return comparison;
  }

  /**
   * Builds the climate popup, registers it as `descClimatePopup` and attaches it to `parent`. Its
   * root holds two containers. The first is the climate content with weather details. The second
   * is a plain popup showing only the climate label line. Each has its own visibility condition
   * over `isInExterior` and `protector.isStatic`.
   */
  public UiElement addClimatePopup(UiElement parent) {
    ElementMap elementMap = this.elementStack.peek();
    String popupId = "descClimatePopup";
    Popup popup = new Popup();
    popup.onCheckOut();
    popup.setElementMap(elementMap);
    if (elementMap != null && popupId != null) {
      elementMap.add(popupId, popup);
    }

    popup.setAlign(CompassAnchor.SOUTH);
    popup.setHotSpotPosition(CompassAnchor.NORTH);
    parent.addChild(popup);
    popup.onAttributesInitialized();
    // The root container has no style, sizer or positioner of its own. It only groups the two
    // alternative containers added to it below.
    ContainerWidget popupRoot = ContainerWidget.checkOut();
    popupRoot.setElementMap(elementMap);
    popup.addChild(popupRoot);
    popupRoot.onAttributesInitialized();
    ContainerWidget climateContent = ContainerWidget.checkOut();
    climateContent.setElementMap(elementMap);
    popupRoot.addChild(climateContent);
    climateContent.onAttributesInitialized();
    ContentSizer contentSizer = new ContentSizer();
    contentSizer.onCheckOut();
    contentSizer.setAdaptToContentSize(true);
    climateContent.addChild(contentSizer);
    contentSizer.onAttributesInitialized();
    contentSizer.onChildrenAdded();
    // Visibility is bound to `isInExterior`. It is filtered by an `And` of two comparisons: an
    // unbound `IsTrueCondition`, and an `IsNotTrueCondition` whose compared value is bound to
    // `protector.isStatic`.
    DataBinding contentVisibleBinding = DataBinding.checkOut();
    contentVisibleBinding.setElementMap(elementMap);
    contentVisibleBinding.setAttribute("visible");
    contentVisibleBinding.setName("isInExterior");
    climateContent.addChild(contentVisibleBinding);
    contentVisibleBinding.onAttributesInitialized();
    ConditionBlock contentVisibleCondition = new ConditionBlock();
    contentVisibleCondition.onCheckOut();
    contentVisibleCondition.setElementMap(elementMap);
    contentVisibleBinding.addChild(contentVisibleCondition);
    contentVisibleCondition.onAttributesInitialized();
    AndCondition contentVisibleAnd = new AndCondition();
    contentVisibleAnd.onCheckOut();
    contentVisibleAnd.setElementMap(elementMap);
    contentVisibleCondition.addChild(contentVisibleAnd);
    contentVisibleAnd.onAttributesInitialized();
    IsTrueCondition contentComparison = new IsTrueCondition();
    contentComparison.onCheckOut();
    contentComparison.setElementMap(elementMap);
    contentVisibleAnd.addChild(contentComparison);
    contentComparison.onAttributesInitialized();
    contentComparison.onChildrenAdded();
    IsNotTrueCondition contentPlaceholder = new IsNotTrueCondition();
    contentPlaceholder.onCheckOut();
    contentPlaceholder.setElementMap(elementMap);
    contentVisibleAnd.addChild(contentPlaceholder);
    contentPlaceholder.onAttributesInitialized();
    // Here the `isStatic` binding is a direct child of the `IsNotTrueCondition`, with no condition
    // block of its own. The nested static checks elsewhere wrap theirs in a `ConditionBlock`.
    DataBinding contentStaticBinding = DataBinding.checkOut();
    contentStaticBinding.setElementMap(elementMap);
    contentStaticBinding.setName("protector");
    contentStaticBinding.setAttribute("comparedValue");
    contentStaticBinding.setField("isStatic");
    contentPlaceholder.addChild(contentStaticBinding);
    contentStaticBinding.onAttributesInitialized();
    contentStaticBinding.onChildrenAdded();
    contentPlaceholder.onChildrenAdded();
    contentVisibleAnd.onChildrenAdded();
    contentVisibleCondition.onChildrenAdded();
    contentVisibleBinding.onChildrenAdded();
    // The background uses the `backgroundPopup` style and the full-size positioner values.
    // `Insets(5, 0, 5, 0)` adds 5 at the top and bottom only.
    ContainerWidget background = ContainerWidget.checkOut();
    background.setElementMap(elementMap);
    background.setStyle("backgroundPopup");
    climateContent.addChild(background);
    background.onAttributesInitialized();
    Positioner backgroundPositioner = new Positioner();
    backgroundPositioner.onCheckOut();
    backgroundPositioner.setElementMap(elementMap);
    backgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    background.addChild(backgroundPositioner);
    backgroundPositioner.onAttributesInitialized();
    backgroundPositioner.onChildrenAdded();
    Appearance backgroundAppearance = background.getAppearance();
    backgroundAppearance.setElementMap(elementMap);
    background.addChild(backgroundAppearance);
    backgroundAppearance.onAttributesInitialized();
    Padding backgroundPadding = Padding.checkOut();
    backgroundPadding.setElementMap(elementMap);
    backgroundPadding.setInsets(new Insets(5, 0, 5, 0));
    backgroundAppearance.addChild(backgroundPadding);
    backgroundPadding.onAttributesInitialized();
    backgroundPadding.onChildrenAdded();
    backgroundAppearance.onChildrenAdded();
    background.onChildrenAdded();
    // The content panel uses a `PaddingElement` with `Insets(0, 5, 0, 10)`: 5 on the left and 10
    // on the right. A horizontal `LinearLayout` places the weather panel and the title panel side
    // by side.
    ContainerWidget contentPanel = ContainerWidget.checkOut();
    contentPanel.setElementMap(elementMap);
    climateContent.addChild(contentPanel);
    contentPanel.onAttributesInitialized();
    Appearance contentPanelAppearance = contentPanel.getAppearance();
    contentPanelAppearance.setElementMap(elementMap);
    contentPanel.addChild(contentPanelAppearance);
    contentPanelAppearance.onAttributesInitialized();
    PaddingElement contentPanelPadding = new PaddingElement();
    contentPanelPadding.onCheckOut();
    contentPanelPadding.setElementMap(elementMap);
    contentPanelPadding.setInsets(new Insets(0, 5, 0, 10));
    contentPanelAppearance.addChild(contentPanelPadding);
    contentPanelPadding.onAttributesInitialized();
    contentPanelPadding.onChildrenAdded();
    contentPanelAppearance.onChildrenAdded();
    Positioner contentPanelPositioner = new Positioner();
    contentPanelPositioner.onCheckOut();
    contentPanelPositioner.setElementMap(elementMap);
    contentPanelPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    contentPanel.addChild(contentPanelPositioner);
    contentPanelPositioner.onAttributesInitialized();
    contentPanelPositioner.onChildrenAdded();
    LinearLayout contentPanelLayout = LinearLayout.checkOut();
    contentPanelLayout.setHorizontal(true);
    contentPanel.addChild(contentPanelLayout);
    contentPanelLayout.onAttributesInitialized();
    contentPanelLayout.onChildrenAdded();
    // The weather panel is non-blocking. Its own horizontal layout places the weather icon and the
    // temperature label in a row.
    ContainerWidget weatherPanel = ContainerWidget.checkOut();
    weatherPanel.setElementMap(elementMap);
    weatherPanel.setNonBlocking(true);
    contentPanel.addChild(weatherPanel);
    weatherPanel.onAttributesInitialized();
    LinearLayout weatherLayout = LinearLayout.checkOut();
    weatherLayout.setHorizontal(true);
    weatherPanel.addChild(weatherLayout);
    weatherLayout.onAttributesInitialized();
    weatherLayout.onChildrenAdded();
    // The icon displays at 48 by 48 and is not expandable. Its `Sprite` texture is bound to
    // `currentWeather/iconUrl` on the `weather.manager` value.
    Icon weatherIcon = new Icon();
    weatherIcon.onCheckOut();
    weatherIcon.setElementMap(elementMap);
    weatherIcon.setNonBlocking(true);
    weatherIcon.setDisplaySize(new ExtendedDimension(48, 48));
    weatherIcon.setExpandable(false);
    weatherPanel.addChild(weatherIcon);
    weatherIcon.onAttributesInitialized();
    Aligner weatherIconAligner = new Aligner();
    weatherIconAligner.onCheckOut();
    weatherIconAligner.setElementMap(elementMap);
    weatherIconAligner.setAlign(CompassAnchor.CENTER);
    weatherIcon.addChild(weatherIconAligner);
    weatherIconAligner.onAttributesInitialized();
    weatherIconAligner.onChildrenAdded();
    Sprite weatherIconSprite = Sprite.checkOut();
    weatherIconSprite.setElementMap(elementMap);
    weatherIcon.addChild(weatherIconSprite);
    weatherIconSprite.onAttributesInitialized();
    DataBinding weatherIconBinding = DataBinding.checkOut();
    weatherIconBinding.setElementMap(elementMap);
    weatherIconBinding.setAttribute("texture");
    weatherIconBinding.setName("weather.manager");
    weatherIconBinding.setField("currentWeather/iconUrl");
    weatherIconSprite.addChild(weatherIconBinding);
    weatherIconBinding.onAttributesInitialized();
    weatherIconBinding.onChildrenAdded();
    weatherIconSprite.onChildrenAdded();
    weatherIcon.onChildrenAdded();
    // The temperature label uses the `defaultBold22` style and is not expandable. Its text is
    // bound to `currentWeather/currentTemperature` on `weather.manager`.
    BasicLabel temperatureLabel = new BasicLabel();
    temperatureLabel.onCheckOut();
    temperatureLabel.setElementMap(elementMap);
    temperatureLabel.setNonBlocking(true);
    temperatureLabel.setStyle("defaultBold22");
    temperatureLabel.setExpandable(false);
    weatherPanel.addChild(temperatureLabel);
    temperatureLabel.onAttributesInitialized();
    Aligner temperatureAligner = new Aligner();
    temperatureAligner.onCheckOut();
    temperatureAligner.setElementMap(elementMap);
    temperatureAligner.setAlign(CompassAnchor.CENTER);
    temperatureLabel.addChild(temperatureAligner);
    temperatureAligner.onAttributesInitialized();
    temperatureAligner.onChildrenAdded();
    Appearance temperatureAppearance = temperatureLabel.getAppearance();
    temperatureAppearance.setElementMap(elementMap);
    temperatureLabel.addChild(temperatureAppearance);
    temperatureAppearance.onAttributesInitialized();
    // A `ColorElement` named `text` with all four components at 1.0 sets the label's text color in
    // its appearance.
    ColorElement temperatureTextColor = ColorElement.checkOut();
    temperatureTextColor.setElementMap(elementMap);
    temperatureTextColor.setName("text");
    temperatureTextColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
    temperatureAppearance.addChild(temperatureTextColor);
    temperatureTextColor.onAttributesInitialized();
    temperatureTextColor.onChildrenAdded();
    // `Insets(0, 1, 0, 0)` draws the border on the left side only, 1 wide. The `PaddingElement`
    // after it adds 3 on the left. The title panel below repeats this border and left padding.
    Border temperatureBorder = new Border();
    temperatureBorder.onCheckOut();
    temperatureBorder.setElementMap(elementMap);
    temperatureBorder.setInsets(new Insets(0, 1, 0, 0));
    temperatureBorder.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.3F));
    temperatureAppearance.addChild(temperatureBorder);
    temperatureBorder.onAttributesInitialized();
    temperatureBorder.onChildrenAdded();
    PaddingElement temperaturePadding = new PaddingElement();
    temperaturePadding.onCheckOut();
    temperaturePadding.setElementMap(elementMap);
    temperaturePadding.setInsets(new Insets(0, 3, 0, 0));
    temperatureAppearance.addChild(temperaturePadding);
    temperaturePadding.onAttributesInitialized();
    temperaturePadding.onChildrenAdded();
    temperatureAppearance.onChildrenAdded();
    Aligner temperatureSecondAligner = new Aligner();
    temperatureSecondAligner.onCheckOut();
    temperatureSecondAligner.setElementMap(elementMap);
    temperatureSecondAligner.setAlign(CompassAnchor.CENTER);
    temperatureLabel.addChild(temperatureSecondAligner);
    temperatureSecondAligner.onAttributesInitialized();
    temperatureSecondAligner.onChildrenAdded();
    DataBinding temperatureBinding = DataBinding.checkOut();
    temperatureBinding.setElementMap(elementMap);
    temperatureBinding.setAttribute("text");
    temperatureBinding.setName("weather.manager");
    temperatureBinding.setField("currentWeather/currentTemperature");
    temperatureLabel.addChild(temperatureBinding);
    temperatureBinding.onAttributesInitialized();
    temperatureBinding.onChildrenAdded();
    temperatureLabel.onChildrenAdded();
    weatherPanel.onChildrenAdded();
    // The title panel holds the same three-label line as the ecosystem popup. Its appearance
    // stacks a `Padding` of 3 on the left, a 1-wide left border, and a `PaddingElement` of 6 top,
    // 3 left and 6 bottom.
    ContainerWidget climateTitlePanel = ContainerWidget.checkOut();
    climateTitlePanel.setElementMap(elementMap);
    contentPanel.addChild(climateTitlePanel);
    climateTitlePanel.onAttributesInitialized();
    Aligner climateTitleAligner = new Aligner();
    climateTitleAligner.onCheckOut();
    climateTitleAligner.setElementMap(elementMap);
    climateTitleAligner.setAlign(CompassAnchor.CENTER);
    climateTitlePanel.addChild(climateTitleAligner);
    climateTitleAligner.onAttributesInitialized();
    climateTitleAligner.onChildrenAdded();
    Appearance climateTitleAppearance = climateTitlePanel.getAppearance();
    climateTitleAppearance.setElementMap(elementMap);
    climateTitlePanel.addChild(climateTitleAppearance);
    climateTitleAppearance.onAttributesInitialized();
    Padding climateTitlePadding = Padding.checkOut();
    climateTitlePadding.setElementMap(elementMap);
    climateTitlePadding.setInsets(new Insets(0, 3, 0, 0));
    climateTitleAppearance.addChild(climateTitlePadding);
    climateTitlePadding.onAttributesInitialized();
    climateTitlePadding.onChildrenAdded();
    Border climateTitleBorder = new Border();
    climateTitleBorder.onCheckOut();
    climateTitleBorder.setElementMap(elementMap);
    climateTitleBorder.setInsets(new Insets(0, 1, 0, 0));
    climateTitleBorder.setColor(new Color2(0.8F, 0.8F, 0.8F, 0.3F));
    climateTitleAppearance.addChild(climateTitleBorder);
    climateTitleBorder.onAttributesInitialized();
    climateTitleBorder.onChildrenAdded();
    PaddingElement climateTitleInnerPadding = new PaddingElement();
    climateTitleInnerPadding.onCheckOut();
    climateTitleInnerPadding.setElementMap(elementMap);
    climateTitleInnerPadding.setInsets(new Insets(6, 3, 6, 0));
    climateTitleAppearance.addChild(climateTitleInnerPadding);
    climateTitleInnerPadding.onAttributesInitialized();
    climateTitleInnerPadding.onChildrenAdded();
    climateTitleAppearance.onChildrenAdded();
    LinearLayout climateTitleLayout = LinearLayout.checkOut();
    climateTitleLayout.setAlign(CompassAnchor.CENTER);
    climateTitlePanel.addChild(climateTitleLayout);
    climateTitleLayout.onAttributesInitialized();
    climateTitleLayout.onChildrenAdded();
    // Same text scheme as the ecosystem popup: `%climate%` is replaced by the translated `climate`
    // string, followed by " (". A null translation throws `NullPointerException`.
    BasicLabel climateLabel = new BasicLabel();
    climateLabel.onCheckOut();
    climateLabel.setElementMap(elementMap);
    climateLabel.setExpandable(false);
    climateLabel.setStyle("PopupInformation");
    climateLabel.setText("%climate% (".replace("%climate%", Translator.getInstance().getString("climate")));
    climateTitlePanel.addChild(climateLabel);
    climateLabel.onAttributesInitialized();
    Appearance climateLabelAppearance = climateLabel.getAppearance();
    climateLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance) climateLabelAppearance).setAlignment(CompassAnchor.WEST);
    climateLabel.addChild(climateLabelAppearance);
    climateLabelAppearance.onAttributesInitialized();
    climateLabelAppearance.onChildrenAdded();
    climateLabel.onChildrenAdded();
    BasicLabel climateKeyLabel = new BasicLabel();
    climateKeyLabel.onCheckOut();
    climateKeyLabel.setElementMap(elementMap);
    climateKeyLabel.setExpandable(false);
    climateKeyLabel.setStyle("PopupInformation");
    climateTitlePanel.addChild(climateKeyLabel);
    climateKeyLabel.onAttributesInitialized();
    Appearance climateKeyLabelAppearance = climateKeyLabel.getAppearance();
    climateKeyLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance) climateKeyLabelAppearance).setAlignment(CompassAnchor.WEST);
    climateKeyLabel.addChild(climateKeyLabelAppearance);
    climateKeyLabelAppearance.onAttributesInitialized();
    climateKeyLabelAppearance.onChildrenAdded();
    // Both containers in this popup bind their middle label to the same `climate/key` path of
    // `shortcutsList`.
    DataBinding climateKeyBinding = DataBinding.checkOut();
    climateKeyBinding.setElementMap(elementMap);
    climateKeyBinding.setAttribute("text");
    climateKeyBinding.setName("shortcutsList");
    climateKeyBinding.setField("climate/key");
    climateKeyLabel.addChild(climateKeyBinding);
    climateKeyBinding.onAttributesInitialized();
    climateKeyBinding.onChildrenAdded();
    climateKeyLabel.onChildrenAdded();
    BasicLabel climateCloseLabel = new BasicLabel();
    climateCloseLabel.onCheckOut();
    climateCloseLabel.setElementMap(elementMap);
    climateCloseLabel.setExpandable(false);
    climateCloseLabel.setStyle("PopupInformation");
    climateCloseLabel.setText(")");
    climateTitlePanel.addChild(climateCloseLabel);
    climateCloseLabel.onAttributesInitialized();
    Appearance climateCloseLabelAppearance = climateCloseLabel.getAppearance();
    climateCloseLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance) climateCloseLabelAppearance).setAlignment(CompassAnchor.WEST);
    climateCloseLabel.addChild(climateCloseLabelAppearance);
    climateCloseLabelAppearance.onAttributesInitialized();
    climateCloseLabelAppearance.onChildrenAdded();
    climateCloseLabel.onChildrenAdded();
    climateTitlePanel.onChildrenAdded();
    contentPanel.onChildrenAdded();
    climateContent.onChildrenAdded();
    // The second alternative under the popup root uses the `popup` style. It shows only the label
    // line, with no weather icon or temperature.
    ContainerWidget interiorPopup = ContainerWidget.checkOut();
    interiorPopup.setElementMap(elementMap);
    interiorPopup.setStyle("popup");
    popupRoot.addChild(interiorPopup);
    interiorPopup.onAttributesInitialized();
    DataBinding interiorVisibleBinding = DataBinding.checkOut();
    interiorVisibleBinding.setElementMap(elementMap);
    interiorVisibleBinding.setAttribute("visible");
    interiorVisibleBinding.setName("isInExterior");
    interiorPopup.addChild(interiorVisibleBinding);
    interiorVisibleBinding.onAttributesInitialized();
    ConditionBlock interiorVisibleCondition = new ConditionBlock();
    interiorVisibleCondition.onCheckOut();
    interiorVisibleCondition.setElementMap(elementMap);
    interiorVisibleBinding.addChild(interiorVisibleCondition);
    interiorVisibleCondition.onAttributesInitialized();
    // Visibility is bound to `isInExterior` through an `Or` of two comparisons. The first is an
    // unbound `IsNotTrueCondition`. The second is an `IsTrueCondition` whose compared value is
    // bound to `protector.isStatic`, nested with an unbound `IsTrueCondition`.
    OrCondition interiorVisibleOr = new OrCondition();
    interiorVisibleOr.onCheckOut();
    interiorVisibleOr.setElementMap(elementMap);
    interiorVisibleCondition.addChild(interiorVisibleOr);
    interiorVisibleOr.onAttributesInitialized();
    IsNotTrueCondition interiorPlaceholder = new IsNotTrueCondition();
    interiorPlaceholder.onCheckOut();
    interiorPlaceholder.setElementMap(elementMap);
    interiorVisibleOr.addChild(interiorPlaceholder);
    interiorPlaceholder.onAttributesInitialized();
    interiorPlaceholder.onChildrenAdded();
    IsTrueCondition interiorStaticComparison = new IsTrueCondition();
    interiorStaticComparison.onCheckOut();
    interiorStaticComparison.setElementMap(elementMap);
    interiorVisibleOr.addChild(interiorStaticComparison);
    interiorStaticComparison.onAttributesInitialized();
    DataBinding interiorStaticBinding = DataBinding.checkOut();
    interiorStaticBinding.setElementMap(elementMap);
    interiorStaticBinding.setName("protector");
    interiorStaticBinding.setAttribute("comparedValue");
    interiorStaticBinding.setField("isStatic");
    interiorStaticComparison.addChild(interiorStaticBinding);
    interiorStaticBinding.onAttributesInitialized();
    ConditionBlock interiorStaticCondition = new ConditionBlock();
    interiorStaticCondition.onCheckOut();
    interiorStaticCondition.setElementMap(elementMap);
    interiorStaticBinding.addChild(interiorStaticCondition);
    interiorStaticCondition.onAttributesInitialized();
    IsTrueCondition interiorStaticDefaultComparison = new IsTrueCondition();
    interiorStaticDefaultComparison.onCheckOut();
    interiorStaticDefaultComparison.setElementMap(elementMap);
    interiorStaticCondition.addChild(interiorStaticDefaultComparison);
    interiorStaticDefaultComparison.onAttributesInitialized();
    interiorStaticDefaultComparison.onChildrenAdded();
    interiorStaticCondition.onChildrenAdded();
    interiorStaticBinding.onChildrenAdded();
    interiorStaticComparison.onChildrenAdded();
    interiorVisibleOr.onChildrenAdded();
    interiorVisibleCondition.onChildrenAdded();
    interiorVisibleBinding.onChildrenAdded();
    // The interior panel is centered by its `Aligner` and a centered `LinearLayout`. It holds the
    // same three labels as the climate title panel.
    ContainerWidget interiorPanel = ContainerWidget.checkOut();
    interiorPanel.setElementMap(elementMap);
    interiorPopup.addChild(interiorPanel);
    interiorPanel.onAttributesInitialized();
    Aligner interiorAligner = new Aligner();
    interiorAligner.onCheckOut();
    interiorAligner.setElementMap(elementMap);
    interiorAligner.setAlign(CompassAnchor.CENTER);
    interiorPanel.addChild(interiorAligner);
    interiorAligner.onAttributesInitialized();
    interiorAligner.onChildrenAdded();
    LinearLayout interiorLayout = LinearLayout.checkOut();
    interiorLayout.setAlign(CompassAnchor.CENTER);
    interiorPanel.addChild(interiorLayout);
    interiorLayout.onAttributesInitialized();
    interiorLayout.onChildrenAdded();
    // Repeats the `%climate%` replacement. A change to the label text has to be made here and in
    // the title panel above.
    BasicLabel interiorClimateLabel = new BasicLabel();
    interiorClimateLabel.onCheckOut();
    interiorClimateLabel.setElementMap(elementMap);
    interiorClimateLabel.setExpandable(false);
    interiorClimateLabel.setStyle("PopupInformation");
    interiorClimateLabel.setText("%climate% (".replace("%climate%", Translator.getInstance().getString("climate")));
    interiorPanel.addChild(interiorClimateLabel);
    interiorClimateLabel.onAttributesInitialized();
    Appearance interiorClimateLabelAppearance = interiorClimateLabel.getAppearance();
    interiorClimateLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance) interiorClimateLabelAppearance).setAlignment(CompassAnchor.WEST);
    interiorClimateLabel.addChild(interiorClimateLabelAppearance);
    interiorClimateLabelAppearance.onAttributesInitialized();
    interiorClimateLabelAppearance.onChildrenAdded();
    interiorClimateLabel.onChildrenAdded();
    BasicLabel interiorKeyLabel = new BasicLabel();
    interiorKeyLabel.onCheckOut();
    interiorKeyLabel.setElementMap(elementMap);
    interiorKeyLabel.setExpandable(false);
    interiorKeyLabel.setStyle("PopupInformation");
    interiorPanel.addChild(interiorKeyLabel);
    interiorKeyLabel.onAttributesInitialized();
    Appearance interiorKeyLabelAppearance = interiorKeyLabel.getAppearance();
    interiorKeyLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance) interiorKeyLabelAppearance).setAlignment(CompassAnchor.WEST);
    interiorKeyLabel.addChild(interiorKeyLabelAppearance);
    interiorKeyLabelAppearance.onAttributesInitialized();
    interiorKeyLabelAppearance.onChildrenAdded();
    DataBinding interiorKeyBinding = DataBinding.checkOut();
    interiorKeyBinding.setElementMap(elementMap);
    interiorKeyBinding.setAttribute("text");
    interiorKeyBinding.setName("shortcutsList");
    interiorKeyBinding.setField("climate/key");
    interiorKeyLabel.addChild(interiorKeyBinding);
    interiorKeyBinding.onAttributesInitialized();
    interiorKeyBinding.onChildrenAdded();
    interiorKeyLabel.onChildrenAdded();
    BasicLabel interiorCloseLabel = new BasicLabel();
    interiorCloseLabel.onCheckOut();
    interiorCloseLabel.setElementMap(elementMap);
    interiorCloseLabel.setExpandable(false);
    interiorCloseLabel.setStyle("PopupInformation");
    interiorCloseLabel.setText(")");
    interiorPanel.addChild(interiorCloseLabel);
    interiorCloseLabel.onAttributesInitialized();
    Appearance interiorCloseLabelAppearance = interiorCloseLabel.getAppearance();
    interiorCloseLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance) interiorCloseLabelAppearance).setAlignment(CompassAnchor.WEST);
    interiorCloseLabel.addChild(interiorCloseLabelAppearance);
    interiorCloseLabelAppearance.onAttributesInitialized();
    interiorCloseLabelAppearance.onChildrenAdded();
    interiorCloseLabel.onChildrenAdded();
    // The containers close from the inside out, ending with the popup root and then the popup. The
    // popup is returned fully built, but the caller still closes the climate button.
    interiorPanel.onChildrenAdded();
    interiorPopup.onChildrenAdded();
    popupRoot.onChildrenAdded();
    popup.onChildrenAdded();
    return popup;
  }

  /**
   * Builds the third button, registered as `challengeButton`, along with its popup
   * `descProtectorPopup`, and appends it to `parent`. Unlike the other two buttons, it sets its
   * popup actions before the click action, and it attaches its `enabled` binding after the popup.
   */
  public UiElement addChallengeButton(UiElement parent) {
    ElementMap elementMap = this.elementStack.peek();
    String challengeButtonId = "challengeButton";
    ButtonWidget challengeButton = new ButtonWidget();
    challengeButton.onCheckOut();
    challengeButton.setElementMap(elementMap);
    if (elementMap != null && challengeButtonId != null) {
      elementMap.add(challengeButtonId, challengeButton);
    }
    challengeButton.setStyle("ProtectorChallenge");
    challengeButton.setExpandable(false);
    PopupDisplayAction popupDisplay = new PopupDisplayAction();
    popupDisplay.setCallback("popup(descProtectorPopup)");
    challengeButton.setOnPopupDisplay(popupDisplay);
    PopupHideAction popupHide = new PopupHideAction();
    popupHide.setCallback("closePopup");
    challengeButton.setOnPopupHide(popupHide);
    // The click calls a `controlCenter` callback that opens or closes the protector view. The
    // popup-display callback names `descProtectorPopup`, registered below.
    ClickAction click = new ClickAction();
    click.setCallback("wakfu.controlCenter:openCloseProtectorView");
    challengeButton.setOnClick(click);
    parent.addChild(challengeButton);
    challengeButton.onAttributesInitialized();
    // The `NORTH_EAST` anchor differs from the `NORTH_WEST` and `NORTH` anchors of the first two
    // buttons.
    Positioner buttonPositioner = new Positioner();
    buttonPositioner.onCheckOut();
    buttonPositioner.setElementMap(elementMap);
    buttonPositioner.setAlign(Anchor.NORTH_EAST);
    challengeButton.addChild(buttonPositioner);
    buttonPositioner.onAttributesInitialized();
    buttonPositioner.onChildrenAdded();
    String popupId = "descProtectorPopup";
    Popup protectorPopup = new Popup();
    protectorPopup.onCheckOut();
    protectorPopup.setElementMap(elementMap);
    if (elementMap != null && popupId != null) {
      elementMap.add(popupId, protectorPopup);
    }

    protectorPopup.setAlign(CompassAnchor.SOUTH);
    protectorPopup.setHotSpotPosition(CompassAnchor.NORTH);
    challengeButton.addChild(protectorPopup);
    protectorPopup.onAttributesInitialized();
    // Same starting size, `popup` style and `CENTER` border placement as the ecosystem popup
    // panel.
    ContainerWidget popupPanel = ContainerWidget.checkOut();
    popupPanel.setElementMap(elementMap);
    popupPanel.setPrefSize(new ExtendedDimension(10, 0));
    popupPanel.setStyle("popup");
    protectorPopup.addChild(popupPanel);
    popupPanel.onAttributesInitialized();
    BorderPlacement popupPlacement = BorderPlacement.checkOut();
    popupPlacement.setElementMap(elementMap);
    popupPlacement.setData(BorderRegion.CENTER);
    popupPanel.addChild(popupPlacement);
    popupPlacement.onAttributesInitialized();
    popupPlacement.onChildrenAdded();
    // This popup has one label and no shortcut binding. `%protector%` is replaced by the
    // translated `protector` string with nothing appended. For example, a translation of "Name"
    // gives exactly "Name". A null translation throws `NullPointerException`.
    BasicLabel protectorLabel = new BasicLabel();
    protectorLabel.onCheckOut();
    protectorLabel.setElementMap(elementMap);
    protectorLabel.setStyle("PopupInformation");
    protectorLabel.setText("%protector%".replace("%protector%", Translator.getInstance().getString("protector")));
    popupPanel.addChild(protectorLabel);
    protectorLabel.onAttributesInitialized();
    Appearance protectorLabelAppearance = protectorLabel.getAppearance();
    protectorLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance) protectorLabelAppearance).setAlignment(CompassAnchor.WEST);
    protectorLabel.addChild(protectorLabelAppearance);
    protectorLabelAppearance.onAttributesInitialized();
    protectorLabelAppearance.onChildrenAdded();
    protectorLabel.onChildrenAdded();
    popupPanel.onChildrenAdded();
    protectorPopup.onChildrenAdded();
    // `enabled` is bound to `protector.isStatic`. Its condition is an `And` of two comparisons: an
    // `IsTrueCondition` whose compared value is bound to `isAlive`, and an unbound
    // `IsNotTrueCondition`.
    DataBinding enabledBinding = DataBinding.checkOut();
    enabledBinding.setElementMap(elementMap);
    enabledBinding.setName("protector");
    enabledBinding.setAttribute("enabled");
    enabledBinding.setField("isStatic");
    challengeButton.addChild(enabledBinding);
    enabledBinding.onAttributesInitialized();
    ConditionBlock enabledCondition = new ConditionBlock();
    enabledCondition.onCheckOut();
    enabledCondition.setElementMap(elementMap);
    enabledBinding.addChild(enabledCondition);
    enabledCondition.onAttributesInitialized();
    AndCondition enabledAnd = new AndCondition();
    enabledAnd.onCheckOut();
    enabledAnd.setElementMap(elementMap);
    enabledCondition.addChild(enabledAnd);
    enabledAnd.onAttributesInitialized();
    IsTrueCondition aliveComparison = new IsTrueCondition();
    aliveComparison.onCheckOut();
    aliveComparison.setElementMap(elementMap);
    enabledAnd.addChild(aliveComparison);
    aliveComparison.onAttributesInitialized();
    DataBinding aliveBinding = DataBinding.checkOut();
    aliveBinding.setElementMap(elementMap);
    aliveBinding.setName("isAlive");
    aliveBinding.setAttribute("comparedValue");
    aliveComparison.addChild(aliveBinding);
    aliveBinding.onAttributesInitialized();
    aliveBinding.onChildrenAdded();
    aliveComparison.onChildrenAdded();
    IsNotTrueCondition enabledPlaceholder = new IsNotTrueCondition();
    enabledPlaceholder.onCheckOut();
    enabledPlaceholder.setElementMap(elementMap);
    enabledAnd.addChild(enabledPlaceholder);
    enabledPlaceholder.onAttributesInitialized();
    enabledPlaceholder.onChildrenAdded();
    enabledAnd.onChildrenAdded();
    enabledCondition.onChildrenAdded();
    enabledBinding.onChildrenAdded();
    // The button is closed after its positioner, popup and binding are attached. It is returned
    // already closed, and `build` closes the button panel afterwards.
    challengeButton.onChildrenAdded();
    return challengeButton;
  }

}
