/*
 * Assembles a character sheet's aptitude window as a tree of UI elements and returns its root
 * window. build pushes the root element map and builds a frame. The frame holds a header (title,
 * help popup, common points row) above a content container, which holds the common aptitude grid,
 * the breed section and a second aptitude grid. build then attaches a content box, a close button,
 * an offset positioner and three popups directly to the window. Every helper reads the map from
 * the top of elementStack, so the helpers only work after build has pushed one. Elements find each
 * other at run time by string ids: addNamed registers an element, and action strings such as
 * popup(...) or wakfu.characterSheet:...(...) name those ids, so an id and every string that names
 * it must change together.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the character-sheet aptitudes window as a tree of UI elements. Each element is set up in
 * the same order: configure it, add it to its parent, call finish(), add its own children, then
 * release() it. A parent is released only after all of its children, so moving a release() above a
 * later addChild on the same object breaks that order.
 */
public class CharacterSheetAptitudesBuilder implements WindowBuilder {
   /**
    * The top of this stack is the element map that every helper reads through peek(). createWindow
    * pushes the root map and nothing here pops it, so the helpers must run inside createWindow,
    * after that push.
    */
   private Stack<ElementMap> elementStack = new Stack();
   /**
    * Overwritten by every build call, so it holds the registry of the latest call.
    */
   private ElementMapRegistry context;

   /**
    * Builds the whole tree in one pass and returns the root window, which has already been
    * released. Each call pushes rootElementMap and never pops it. After two calls the stack holds
    * both maps, and every helper sees only the most recent one.
    */
   @Override
   public UiElement build(ElementMapRegistry context, ElementMap rootElementMap) {
      this.context = context;
      // This push must come before any helper call, because each helper takes its map from the top
      // of the stack.
      this.elementStack.push(rootElementMap);
      // peek() returns the map just pushed, so elementMap is rootElementMap itself. Stack accepts
      // null, so a null root map gives a null elementMap. Every setElementMap below then receives
      // null, and every addNamed guard is skipped, so no element can be found by id.
      ElementMap elementMap = this.elementStack.peek();
      // Other elements refer to this id by name. The aptitude list's popup action passes it as its
      // anchor, so renaming it here means changing that action string too.
      String windowId = "characterSheetAptitudesWindow";
      // Tree elements made with new get init() before any setter, as here. Elements taken from
      // checkOut() are configured without an init() call. The action objects made with new, such
      // as ClickAction or PopupDisplayAction, get no init() either.
      Window window = new Window();
      window.init();
      window.setElementMap(elementMap);
      // windowId is a non-null literal, so this guard in practice tests only elementMap. The same
      // pattern recurs at every addNamed call in this file.
      if(elementMap != null && windowId != null) {
         // The window is registered before its children are built, so it is already in the map
         // when the child actions that name it are set up.
         elementMap.addNamed(windowId, window);
      }

      // The window has no parent to be added to, so finish() follows its configuration directly.
      // After this, children are attached, and the window itself is released last, just before it
      // is returned.
      window.finish();
      // This sizer makes the window take the size of its content. It is the first child of the
      // window.
      ContentSizer windowSizer = new ContentSizer();
      windowSizer.init();
      windowSizer.setAdaptToContentSize(true);
      window.addChild(windowSizer);
      windowSizer.finish();
      // The sizer has no children of its own, so it is finished and released right after being
      // attached. It is not given the element map, and no ContentSizer or LinearLayout in this
      // file is given one.
      windowSizer.release();
      // A bare background panel whose positioner fills the window, added before the framed panel
      // so it comes first in the child order.
      ContainerWidget backgroundPanel = ContainerWidget.checkOut();
      backgroundPanel.setElementMap(elementMap);
      window.addChild(backgroundPanel);
      backgroundPanel.finish();
      // This positioner is the background panel's only child. The same (100.0F, 100.0F) size is
      // used for the frame, the title panel, the breed title bar and the content box added at the
      // end. The other positioners use different sizes or none.
      Positioner backgroundPositioner = new Positioner();
      backgroundPositioner.init();
      backgroundPositioner.setElementMap(elementMap);
      backgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      backgroundPanel.addChild(backgroundPositioner);
      backgroundPositioner.finish();
      backgroundPositioner.release();
      backgroundPanel.release();
      // The main frame. The header and the content panel are stacked inside it by the vertical
      // layout below, in the order they are added.
      ContainerWidget framePanel = ContainerWidget.checkOut();
      framePanel.setElementMap(elementMap);
      // The frame's look comes from the "windowNew" style. Its padding, positioner and layout are
      // added as separate children below rather than set on the panel.
      framePanel.setStyle("windowNew");
      window.addChild(framePanel);
      framePanel.finish();
      // getAppearance() returns the panel's own appearance object. It is still given the map,
      // added as a child of that same panel and finished like any separate element. Its padding
      // child must be attached before frameAppearance.release() is called.
      Appearance frameAppearance = framePanel.getAppearance();
      frameAppearance.setElementMap(elementMap);
      framePanel.addChild(frameAppearance);
      frameAppearance.finish();
      // PaddingElement is made with new and initialised, while the header and most later paddings
      // use Padding.checkOut(). Both kinds take the same java.awt.Insets.
      PaddingElement framePadding = new PaddingElement();
      framePadding.init();
      framePadding.setElementMap(elementMap);
      // java.awt.Insets takes top, left, bottom, right. Here that is 10 above, 5 on the left, 12
      // below and 5 on the right.
      framePadding.setInsets(new Insets(10, 5, 12, 5));
      frameAppearance.addChild(framePadding);
      framePadding.finish();
      framePadding.release();
      frameAppearance.release();
      // Added after the appearance. The frame's children are, in order: appearance, positioner,
      // layout, header, then the content panel.
      Positioner framePositioner = new Positioner();
      framePositioner.init();
      framePositioner.setElementMap(elementMap);
      framePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      framePanel.addChild(framePositioner);
      framePositioner.finish();
      framePositioner.release();
      // Vertical, north-aligned layout, so the header is placed above the content panel.
      LinearLayout frameLayout = LinearLayout.checkOut();
      // The direction is set explicitly here. The title-bar layout and the title layout further
      // down never call setHorizontal, so they keep LinearLayout's default direction.
      frameLayout.setHorizontal(false);
      frameLayout.setAlign(CompassAnchor.NORTH);
      framePanel.addChild(frameLayout);
      frameLayout.finish();
      frameLayout.release();
      // BlockingContainer is created with new and initialised, unlike the ContainerWidget panels
      // drawn from checkOut(). Its children are its appearance and the title bar.
      BlockingContainer header = new BlockingContainer();
      header.init();
      header.setElementMap(elementMap);
      // The header keeps its size rather than growing, which leaves the spare height to the
      // content panel.
      header.setExpandable(false);
      framePanel.addChild(header);
      header.finish();
      Appearance headerAppearance = header.getAppearance();
      headerAppearance.setElementMap(elementMap);
      header.addChild(headerAppearance);
      headerAppearance.finish();
      Padding headerPadding = Padding.checkOut();
      headerPadding.setElementMap(elementMap);
      // In java.awt.Insets order this is 0 top, 10 left, 0 bottom and 10 right, so the header gets
      // horizontal margin only.
      headerPadding.setInsets(new Insets(0, 10, 0, 10));
      headerAppearance.addChild(headerPadding);
      headerPadding.finish();
      headerPadding.release();
      headerAppearance.release();
      // The title bar holds, in this order: an appearance, a layout, a second appearance, a sizer,
      // the title panel and the points panel.
      ContainerWidget titleBar = ContainerWidget.checkOut();
      titleBar.setElementMap(elementMap);
      titleBar.setStyle("titleBar");
      header.addChild(titleBar);
      titleBar.finish();
      Appearance titleBarAppearance = titleBar.getAppearance();
      titleBarAppearance.setElementMap(elementMap);
      titleBar.addChild(titleBarAppearance);
      titleBarAppearance.finish();
      PaddingElement titleBarPadding = new PaddingElement();
      titleBarPadding.init();
      titleBarPadding.setElementMap(elementMap);
      // 3 above and below, 20 on the left and on the right.
      titleBarPadding.setInsets(new Insets(3, 20, 3, 20));
      titleBarAppearance.addChild(titleBarPadding);
      titleBarPadding.finish();
      titleBarPadding.release();
      titleBarAppearance.release();
      LinearLayout titleBarLayout = LinearLayout.checkOut();
      // Only the alignment is set here. No direction call is made, so this layout keeps
      // LinearLayout's default direction and centres its content.
      titleBarLayout.setAlign(CompassAnchor.CENTER);
      titleBar.addChild(titleBarLayout);
      titleBarLayout.finish();
      titleBarLayout.release();
      // A second appearance with its own padding is added to the title bar, after the layout. Its
      // padding (0, 10, 0, 20) applies alongside the first one's (3, 20, 3, 20).
      Appearance titleBarInnerAppearance = titleBar.getAppearance();
      titleBarInnerAppearance.setElementMap(elementMap);
      titleBar.addChild(titleBarInnerAppearance);
      titleBarInnerAppearance.finish();
      PaddingElement titleBarInnerPadding = new PaddingElement();
      titleBarInnerPadding.init();
      titleBarInnerPadding.setElementMap(elementMap);
      titleBarInnerPadding.setInsets(new Insets(0, 10, 0, 20));
      titleBarInnerAppearance.addChild(titleBarInnerPadding);
      titleBarInnerPadding.finish();
      titleBarInnerPadding.release();
      titleBarInnerAppearance.release();
      ContentSizer titleBarSizer = new ContentSizer();
      titleBarSizer.init();
      // Set up like the window sizer, with adaptToContentSize set to true.
      titleBarSizer.setAdaptToContentSize(true);
      titleBar.addChild(titleBarSizer);
      titleBarSizer.finish();
      titleBarSizer.release();
      ContainerWidget titlePanel = ContainerWidget.checkOut();
      titlePanel.setElementMap(elementMap);
      // This is the only title-bar child explicitly set expandable. The title label and help icon
      // inside it are both set non-expandable.
      titlePanel.setExpandable(true);
      titleBar.addChild(titlePanel);
      titlePanel.finish();
      Positioner titlePositioner = new Positioner();
      titlePositioner.init();
      titlePositioner.setElementMap(elementMap);
      titlePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      titlePanel.addChild(titlePositioner);
      titlePositioner.finish();
      titlePositioner.release();
      LinearLayout titleLayout = LinearLayout.checkOut();
      // WEST alignment with the default direction. The label is added before the help icon, so the
      // icon comes after the title text.
      titleLayout.setAlign(CompassAnchor.WEST);
      titlePanel.addChild(titleLayout);
      titleLayout.finish();
      titleLayout.release();
      BasicLabel titleLabel = new BasicLabel();
      titleLabel.init();
      titleLabel.setElementMap(elementMap);
      // Same style as the breed section's title label, so the two headers share one text style.
      titleLabel.setStyle("StyledBold16White");
      // The string is exactly the placeholder, so after replace() the text equals the translation
      // of "abilities".
      titleLabel.setText("%abilities%".replace("%abilities%", Translator.getInstance().translate("abilities")));
      // Non-blocking labels let mouse events pass through to the elements below them.
      titleLabel.setNonBlocking(true);
      titleLabel.setExpandable(false);
      titlePanel.addChild(titleLabel);
      titleLabel.finish();
      Appearance titleLabelAppearance = titleLabel.getAppearance();
      titleLabelAppearance.setElementMap(elementMap);
      ((AlignableAppearance)titleLabelAppearance).setAlign(CompassAnchor.WEST);
      titleLabel.addChild(titleLabelAppearance);
      titleLabelAppearance.finish();
      Padding titleLabelPadding = Padding.checkOut();
      titleLabelPadding.setElementMap(elementMap);
      // Only a right inset of 20, which leaves space between the title text and the help icon that
      // follows it in the same panel.
      titleLabelPadding.setInsets(new Insets(0, 0, 0, 20));
      titleLabelAppearance.addChild(titleLabelPadding);
      titleLabelPadding.finish();
      titleLabelPadding.release();
      titleLabelAppearance.release();
      titleLabel.release();
      // The help icon is a hover target. Its popup actions show and hide the popup built right
      // after it, and that popup is a child of this icon.
      Icon helpIcon = new Icon();
      helpIcon.init();
      helpIcon.setElementMap(elementMap);
      helpIcon.setStyle("questionMark");
      helpIcon.setExpandable(false);
      // Action objects are created with new and handed straight to the icon, with no init() and no
      // element map.
      PopupDisplayAction helpPopupDisplay = new PopupDisplayAction();
      // The argument names the popup that is registered below as "descCaracRestatPopup". The two
      // strings must stay equal.
      helpPopupDisplay.setAction("popup(descCaracRestatPopup)");
      helpIcon.setOnPopupDisplay(helpPopupDisplay);
      PopupHideAction helpPopupHide = new PopupHideAction();
      // closePopup takes no argument. Every popup-hide action in this file uses this same string.
      helpPopupHide.setAction("closePopup");
      helpIcon.setOnPopupHide(helpPopupHide);
      titlePanel.addChild(helpIcon);
      helpIcon.finish();
      String helpPopupId = "descCaracRestatPopup";
      Popup helpPopup = new Popup();
      helpPopup.init();
      helpPopup.setElementMap(elementMap);
      // The popup is registered under the same id that the icon's popup action names.
      if(elementMap != null && helpPopupId != null) {
         elementMap.addNamed(helpPopupId, helpPopup);
      }

      // The popup opens on the south side, with its hot spot at its north edge, so it hangs below
      // the help icon.
      helpPopup.setAlign(CompassAnchor.SOUTH);
      helpPopup.setHotSpotPosition(CompassAnchor.NORTH);
      // The cancel, validate and aptitude popups are children of the window, but this popup is a
      // child of the help icon itself.
      helpIcon.addChild(helpPopup);
      helpPopup.finish();
      ContainerWidget helpPopupPanel = ContainerWidget.checkOut();
      helpPopupPanel.setElementMap(elementMap);
      // Preferred width 10 and height 0. The text inside is limited to between 1 and 250 pixels
      // wide, and that limit sets the real width.
      helpPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
      helpPopupPanel.setStyle("popup");
      helpPopup.addChild(helpPopupPanel);
      helpPopupPanel.finish();
      // A SelectableLabel rather than a BasicLabel. The aptitude popup's title and description use
      // the same type.
      SelectableLabel helpText = new SelectableLabel();
      helpText.init();
      helpText.setElementMap(elementMap);
      helpText.setStyle("white");
      // The literal is the placeholder alone, so the label text is exactly the translation of
      // "tooltip.Restat".
      helpText.setText("%tooltip.Restat%".replace("%tooltip.Restat%", Translator.getInstance().translate("tooltip.Restat")));
      // The help text is bounded between 1 and 250. The aptitude popup's labels instead set only a
      // minimum of 250 and no maximum.
      helpText.setMinWidth(1);
      helpText.setMaxWidth(250);
      helpPopupPanel.addChild(helpText);
      helpText.finish();
      Appearance helpTextAppearance = helpText.getAppearance();
      helpTextAppearance.setElementMap(elementMap);
      ((AlignableAppearance)helpTextAppearance).setAlignment(CompassAnchor.WEST);
      helpText.addChild(helpTextAppearance);
      helpTextAppearance.finish();
      // Releases run innermost first: text appearance, text, panel, popup, icon, then the title
      // panel. That is the reverse of the order in which they were opened.
      helpTextAppearance.release();
      helpText.release();
      helpPopupPanel.release();
      helpPopup.release();
      helpIcon.release();
      titlePanel.release();
      // The points area is aligned east at its own size (-2, -2), so it sits on the right of the
      // title bar.
      ContainerWidget pointsPanel = ContainerWidget.checkOut();
      pointsPanel.setElementMap(elementMap);
      pointsPanel.setStyle("flat");
      // Preferred size (0, 0), the same as the breed section's points panel.
      pointsPanel.setPrefSize(new ExtendedDimension(0, 0));
      titleBar.addChild(pointsPanel);
      pointsPanel.finish();
      Positioner pointsPositioner = new Positioner();
      pointsPositioner.init();
      pointsPositioner.setElementMap(elementMap);
      pointsPositioner.setSize(new ExtendedDimension(-2, -2));
      pointsPositioner.setAlign(Anchor.EAST);
      // An explicit x offset of 0. The level labels use -20 and the close button -18 with the same
      // kind of call.
      pointsPositioner.setXOffset(0);
      pointsPanel.addChild(pointsPositioner);
      pointsPositioner.finish();
      pointsPositioner.release();
      Appearance pointsAppearance = pointsPanel.getAppearance();
      pointsAppearance.setElementMap(elementMap);
      pointsPanel.addChild(pointsAppearance);
      pointsAppearance.finish();
      Padding pointsPadding = Padding.checkOut();
      pointsPadding.setElementMap(elementMap);
      // 3 top, 0 left, 5 bottom, 3 right. The breed points panel uses the same values except 20 on
      // the right.
      pointsPadding.setInsets(new Insets(3, 0, 5, 3));
      pointsAppearance.addChild(pointsPadding);
      pointsPadding.finish();
      pointsPadding.release();
      pointsAppearance.release();
      ContainerWidget pointsRow = ContainerWidget.checkOut();
      pointsRow.setElementMap(elementMap);
      // The row gets three children in this order: the hidden button container, the points caption
      // and the value box.
      pointsRow.setExpandable(false);
      pointsPanel.addChild(pointsRow);
      pointsRow.finish();
      // Both the cancel/validate actions and the increase/decrease actions pass this id, so they
      // can reach this container by name.
      String commonButtonsId = "commonAptitudeButtonContainer";
      ContainerWidget commonButtons = ContainerWidget.checkOut();
      commonButtons.setElementMap(elementMap);
      if(elementMap != null && commonButtonsId != null) {
         elementMap.addNamed(commonButtonsId, commonButtons);
      }

      // The container starts hidden. It is added to the row before the points label, so whenever
      // it is visible it comes first in that row.
      commonButtons.setVisible(false);
      pointsRow.addChild(commonButtons);
      commonButtons.finish();
      // NORTH alignment for the two buttons inside. The caption and value box beside them use
      // CENTER aligners instead.
      Aligner commonButtonsAligner = new Aligner();
      commonButtonsAligner.init();
      commonButtonsAligner.setElementMap(elementMap);
      commonButtonsAligner.setAlign(CompassAnchor.NORTH);
      commonButtons.addChild(commonButtonsAligner);
      commonButtonsAligner.finish();
      commonButtonsAligner.release();
      // This id is passed as the second argument of the cancel popup action, and it must match the
      // registration below.
      String cancelCommonId = "cancelCommonAptitudePoints";
      ButtonWidget cancelCommonButton = new ButtonWidget();
      cancelCommonButton.init();
      cancelCommonButton.setElementMap(elementMap);
      if(elementMap != null && cancelCommonId != null) {
         elementMap.addNamed(cancelCommonId, cancelCommonButton);
      }

      // smallCancel here and smallValid on the next button. The spell-side pair uses the same two
      // styles.
      cancelCommonButton.setStyle("smallCancel");
      // The cancel and validate buttons use ClickAction, while the increase and decrease buttons
      // use MousePressedTrigger.
      ClickAction cancelCommonClick = new ClickAction();
      // The arguments name the button container and the validate button by their registered ids.
      // Renaming either id means changing this string too.
      cancelCommonClick.setAction("wakfu.characterSheet:cancelCommonAptitudePoints(commonAptitudeButtonContainer,validateCommonAptitudePoints)");
      cancelCommonButton.setOnClick(cancelCommonClick);
      PopupDisplayAction cancelCommonPopupDisplay = new PopupDisplayAction();
      // The popup "cancelAptitudePointsPopup" is built by addCancelPopup. The second argument
      // names this button.
      cancelCommonPopupDisplay.setAction("popup(cancelAptitudePointsPopup,cancelCommonAptitudePoints)");
      cancelCommonButton.setOnPopupDisplay(cancelCommonPopupDisplay);
      PopupHideAction cancelCommonPopupHide = new PopupHideAction();
      cancelCommonPopupHide.setAction("closePopup");
      cancelCommonButton.setOnPopupHide(cancelCommonPopupHide);
      commonButtons.addChild(cancelCommonButton);
      cancelCommonButton.finish();
      Appearance cancelCommonAppearance = cancelCommonButton.getAppearance();
      cancelCommonAppearance.setElementMap(elementMap);
      cancelCommonButton.addChild(cancelCommonAppearance);
      cancelCommonAppearance.finish();
      Padding cancelCommonPadding = Padding.checkOut();
      cancelCommonPadding.setElementMap(elementMap);
      // The 5-pixel right inset separates the cancel button from the validate button that follows
      // it.
      cancelCommonPadding.setInsets(new Insets(0, 0, 0, 5));
      cancelCommonAppearance.addChild(cancelCommonPadding);
      cancelCommonPadding.finish();
      cancelCommonPadding.release();
      cancelCommonAppearance.release();
      cancelCommonButton.release();
      // The validate button gets no appearance or padding child, unlike the cancel button before
      // it, so the 5-pixel gap belongs to the cancel button alone.
      String validateCommonId = "validateCommonAptitudePoints";
      ButtonWidget validateCommonButton = new ButtonWidget();
      validateCommonButton.init();
      validateCommonButton.setElementMap(elementMap);
      if(elementMap != null && validateCommonId != null) {
         elementMap.addNamed(validateCommonId, validateCommonButton);
      }

      validateCommonButton.setStyle("smallValid");
      ClickAction validateCommonClick = new ClickAction();
      // Takes the same two ids as the cancel action, the button container and this validate
      // button, so both handlers are told the same targets.
      validateCommonClick.setAction("wakfu.characterSheet:validateCommonAptitudePoints(commonAptitudeButtonContainer,validateCommonAptitudePoints)");
      validateCommonButton.setOnClick(validateCommonClick);
      PopupDisplayAction validateCommonPopupDisplay = new PopupDisplayAction();
      // The popup "validateAptitudePointsPopup" is built by addValidatePopup.
      validateCommonPopupDisplay.setAction("popup(validateAptitudePointsPopup,validateCommonAptitudePoints)");
      validateCommonButton.setOnPopupDisplay(validateCommonPopupDisplay);
      PopupHideAction validateCommonPopupHide = new PopupHideAction();
      validateCommonPopupHide.setAction("closePopup");
      validateCommonButton.setOnPopupHide(validateCommonPopupHide);
      commonButtons.addChild(validateCommonButton);
      validateCommonButton.finish();
      // Released before its container, which is released on the next line once both buttons are in
      // place.
      validateCommonButton.release();
      commonButtons.release();
      BasicLabel commonPointsLabel = new BasicLabel();
      commonPointsLabel.init();
      commonPointsLabel.setElementMap(elementMap);
      // A bold static caption. The count itself is shown by a separate value label inside the box
      // that follows.
      commonPointsLabel.setStyle("bold");
      commonPointsLabel.setNonBlocking(true);
      // The whole string is the placeholder, so the text becomes the translated
      // "available.aptitude.points".
      commonPointsLabel.setText("%available.aptitude.points%"
            .replace("%available.aptitude.points%", Translator.getInstance().translate("available.aptitude.points")));
      pointsRow.addChild(commonPointsLabel);
      commonPointsLabel.finish();
      // CENTER aligner for the caption, matching the value box's aligner.
      Aligner commonPointsLabelAligner = new Aligner();
      commonPointsLabelAligner.init();
      commonPointsLabelAligner.setElementMap(elementMap);
      commonPointsLabelAligner.setAlign(CompassAnchor.CENTER);
      commonPointsLabel.addChild(commonPointsLabelAligner);
      commonPointsLabelAligner.finish();
      commonPointsLabelAligner.release();
      Appearance commonPointsLabelAppearance = commonPointsLabel.getAppearance();
      commonPointsLabelAppearance.setElementMap(elementMap);
      commonPointsLabel.addChild(commonPointsLabelAppearance);
      commonPointsLabelAppearance.finish();
      Padding commonPointsLabelPadding = Padding.checkOut();
      commonPointsLabelPadding.setElementMap(elementMap);
      // 3 pixels left and right of the caption, nothing above or below.
      commonPointsLabelPadding.setInsets(new Insets(0, 3, 0, 3));
      commonPointsLabelAppearance.addChild(commonPointsLabelPadding);
      commonPointsLabelPadding.finish();
      commonPointsLabelPadding.release();
      commonPointsLabelAppearance.release();
      commonPointsLabel.release();
      ContainerWidget commonPointsBox = ContainerWidget.checkOut();
      commonPointsBox.setElementMap(elementMap);
      commonPointsBox.setStyle("darkBackgrounded");
      commonPointsBox.setExpandable(false);
      // A fixed 35-pixel-wide, non-expanding box holds the point count.
      commonPointsBox.setPrefSize(new ExtendedDimension(35, 0));
      pointsRow.addChild(commonPointsBox);
      commonPointsBox.finish();
      Aligner commonPointsBoxAligner = new Aligner();
      commonPointsBoxAligner.init();
      commonPointsBoxAligner.setElementMap(elementMap);
      commonPointsBoxAligner.setAlign(CompassAnchor.CENTER);
      commonPointsBox.addChild(commonPointsBoxAligner);
      commonPointsBoxAligner.finish();
      commonPointsBoxAligner.release();
      // No setText call here. The label starts empty, and its text comes only from the data
      // binding added below.
      BasicLabel commonPointsValue = new BasicLabel();
      commonPointsValue.init();
      commonPointsValue.setElementMap(elementMap);
      commonPointsValue.setStyle("whiteTitle");
      commonPointsValue.setNonBlocking(true);
      commonPointsBox.addChild(commonPointsValue);
      commonPointsValue.finish();
      Appearance commonPointsValueAppearance = commonPointsValue.getAppearance();
      commonPointsValueAppearance.setElementMap(elementMap);
      ((AlignableAppearance)commonPointsValueAppearance).setAlign(CompassAnchor.CENTER);
      commonPointsValue.addChild(commonPointsValueAppearance);
      commonPointsValueAppearance.finish();
      commonPointsValueAppearance.release();
      // The label text follows the availableCommonPoints field of the "localPlayer" data.
      DataBinding commonPointsBinding = DataBinding.checkOut();
      commonPointsBinding.setElementMap(elementMap);
      commonPointsBinding.setName("localPlayer");
      // A DataBinding names its source with setName, the element property to write with
      // setAttribute, and the source member with setField. Here the "text" of this label reads
      // availableCommonPoints from "localPlayer".
      commonPointsBinding.setAttribute("text");
      commonPointsBinding.setField("availableCommonPoints");
      commonPointsValue.addChild(commonPointsBinding);
      commonPointsBinding.finish();
      commonPointsBinding.release();
      commonPointsValue.release();
      commonPointsBox.release();
      // The points row, points panel, title bar and header are released in that order, each one
      // after its last child.
      pointsRow.release();
      pointsPanel.release();
      titleBar.release();
      header.release();
      // The content panel is added to the frame after the header, so the vertical frame layout
      // places it below the header.
      ContainerWidget contentPanel = ContainerWidget.checkOut();
      contentPanel.setElementMap(elementMap);
      framePanel.addChild(contentPanel);
      contentPanel.finish();
      Appearance contentAppearance = contentPanel.getAppearance();
      contentAppearance.setElementMap(elementMap);
      contentPanel.addChild(contentAppearance);
      contentAppearance.finish();
      Padding contentPadding = Padding.checkOut();
      contentPadding.setElementMap(elementMap);
      // 12 pixels on each side of the content, none above or below.
      contentPadding.setInsets(new Insets(0, 12, 0, 12));
      contentAppearance.addChild(contentPadding);
      contentPadding.finish();
      contentPadding.release();
      contentAppearance.release();
      // Registered so it can be found by id. The breed and spell sections are added to it as well.
      String contentContainerId = "windowContentContainer";
      ContainerWidget contentContainer = ContainerWidget.checkOut();
      // The content container gets, in order: a vertical layout, an appearance, a north-aligned
      // vertical layout, the common grid, the breed section and the second grid.
      contentContainer.setElementMap(elementMap);
      if(elementMap != null && contentContainerId != null) {
         elementMap.addNamed(contentContainerId, contentContainer);
      }

      // Preferred width 450 with height 0, so the height comes from the content.
      contentContainer.setPrefSize(new ExtendedDimension(450, 0));
      contentPanel.addChild(contentContainer);
      contentContainer.finish();
      // The container gets two vertical layouts in a row. The second one adds north alignment.
      LinearLayout contentLayout = LinearLayout.checkOut();
      contentLayout.setHorizontal(false);
      contentContainer.addChild(contentLayout);
      contentLayout.finish();
      contentLayout.release();
      Appearance contentContainerAppearance = contentContainer.getAppearance();
      contentContainerAppearance.setElementMap(elementMap);
      contentContainer.addChild(contentContainerAppearance);
      contentContainerAppearance.finish();
      PaddingElement contentContainerPadding = new PaddingElement();
      contentContainerPadding.init();
      contentContainerPadding.setElementMap(elementMap);
      // All four insets are 0, so this padding adds no space.
      contentContainerPadding.setInsets(new Insets(0, 0, 0, 0));
      contentContainerAppearance.addChild(contentContainerPadding);
      contentContainerPadding.finish();
      contentContainerPadding.release();
      contentContainerAppearance.release();
      LinearLayout contentNorthLayout = LinearLayout.checkOut();
      contentNorthLayout.setAlign(CompassAnchor.NORTH);
      contentNorthLayout.setHorizontal(false);
      contentContainer.addChild(contentNorthLayout);
      contentNorthLayout.finish();
      contentNorthLayout.release();
      // The common aptitude grid. Its list settings are repeated in addSpellAptitudesSection,
      // which differs in the bound field and the popup anchor.
      GridList commonAptitudeList = new GridList();
      commonAptitudeList.init();
      commonAptitudeList.setElementMap(elementMap);
      // Cells are 50.0F by 37. Minimum and maximum columns are both 2, so the automatic ideal size
      // always lays the list out in two columns.
      commonAptitudeList.setCellSize(new ExtendedDimension(50.0F, 37));
      // With exactly two columns, 6 entries fill 3 rows and 7 entries need 4.
      commonAptitudeList.setHorizontal(false);
      commonAptitudeList.setExpandable(false);
      commonAptitudeList.setAutoIdealSize(true);
      commonAptitudeList.setIdealSizeMinColumns(2);
      commonAptitudeList.setIdealSizeMaxColumns(2);
      // Hovering an item runs the overAptitude action. The second grid uses the same action
      // string.
      ItemOverTooltipProvider commonItemOver = new ItemOverTooltipProvider();
      commonItemOver.setAction("wakfu.characterSheet:overAptitude");
      commonAptitudeList.setOnItemOver(commonItemOver);
      PopupDisplayAction commonListPopupDisplay = new PopupDisplayAction();
      // The second argument is the window's registered id, used as the anchor of the shared
      // "aptitudePopup".
      commonListPopupDisplay.setAction("popup(aptitudePopup,characterSheetAptitudesWindow)");
      commonAptitudeList.setOnPopupDisplay(commonListPopupDisplay);
      PopupHideAction commonListPopupHide = new PopupHideAction();
      commonListPopupHide.setAction("closePopup");
      commonAptitudeList.setOnPopupHide(commonListPopupHide);
      contentContainer.addChild(commonAptitudeList);
      commonAptitudeList.finish();
      Appearance commonListAppearance = commonAptitudeList.getAppearance();
      commonListAppearance.setElementMap(elementMap);
      commonAptitudeList.addChild(commonListAppearance);
      commonListAppearance.finish();
      Padding commonListPadding = Padding.checkOut();
      commonListPadding.setElementMap(elementMap);
      // Only a bottom inset of 5 under the grid. The second grid repeats these values.
      commonListPadding.setInsets(new Insets(0, 0, 5, 0));
      commonListAppearance.addChild(commonListPadding);
      commonListPadding.finish();
      commonListPadding.release();
      commonListAppearance.release();
      // The list content comes from the commonAptitudes field of "localPlayer", and each entry is
      // drawn by the item renderer below.
      DataBinding commonListBinding = DataBinding.checkOut();
      commonListBinding.setElementMap(elementMap);
      commonListBinding.setName("localPlayer");
      commonListBinding.setAttribute("content");
      commonListBinding.setField("commonAptitudes");
      commonAptitudeList.addChild(commonListBinding);
      commonListBinding.finish();
      commonListBinding.release();
      // The renderer's first child is a condition block holding a wrapper around a placeholder,
      // each given only the element map. The aptitude cell follows as its second child.
      ListItemRenderer itemRenderer = new ListItemRenderer();
      itemRenderer.init();
      itemRenderer.setElementMap(elementMap);
      commonAptitudeList.addChild(itemRenderer);
      itemRenderer.finish();
      ConditionBlock rendererCondition = new ConditionBlock();
      rendererCondition.init();
      rendererCondition.setElementMap(elementMap);
      itemRenderer.addChild(rendererCondition);
      rendererCondition.finish();
      Wrapper rendererWrapper = new Wrapper();
      rendererWrapper.init();
      rendererWrapper.setElementMap(elementMap);
      rendererCondition.addChild(rendererWrapper);
      rendererWrapper.finish();
      Placeholder rendererCheck = new Placeholder();
      rendererCheck.init();
      rendererCheck.setElementMap(elementMap);
      rendererWrapper.addChild(rendererCheck);
      rendererCheck.finish();
      rendererCheck.release();
      rendererWrapper.release();
      rendererCondition.release();
      // The cell is the renderer's second child and the parent of the slot and of every piece the
      // helpers build.
      ContainerWidget aptitudeCell = ContainerWidget.checkOut();
      aptitudeCell.setElementMap(elementMap);
      itemRenderer.addChild(aptitudeCell);
      aptitudeCell.finish();
      // The increase and decrease actions pass "aptitude" as their first argument, so this id must
      // stay in step with those strings.
      String aptitudeId = "aptitude";
      // The slot is registered under "aptitude" before it is attached. It then gets its value
      // binding through addValueBinding.
      NamedSlot aptitudeSlot = new NamedSlot();
      aptitudeSlot.init();
      aptitudeSlot.setElementMap(elementMap);
      if(elementMap != null && aptitudeId != null) {
         elementMap.addNamed(aptitudeId, aptitudeSlot);
      }

      aptitudeCell.addChild(aptitudeSlot);
      aptitudeSlot.finish();
      // Binds the slot's value to the entry that the item renderer is currently drawing.
      this.addValueBinding(aptitudeSlot);
      aptitudeSlot.release();
      // The helpers add the cell's children in a fixed order: appearance, sizer, background, icon
      // row, then editor. The later children follow the earlier ones in the cell's child order.
      this.addPaddedAppearance(aptitudeCell);
      // The helpers' return values are ignored here, so addSpacer returning null does not affect
      // this sequence.
      this.addSpacer(aptitudeCell);
      this.addDarkBackground(aptitudeCell);
      this.addAptitudeRow(aptitudeCell);
      this.addAptitudeEditor(aptitudeCell);
      // Cell, renderer and grid are released only after every helper has returned, because each
      // helper attaches children to the cell.
      aptitudeCell.release();
      itemRenderer.release();
      commonAptitudeList.release();
      // The breed section is added before the spell section, so it comes first in the content
      // container.
      this.addBreedAptitudesSection(contentContainer);
      this.addSpellAptitudesSection(contentContainer);
      // The content container, content panel and frame close in that order. The window stays open
      // for the six helpers below.
      contentContainer.release();
      contentPanel.release();
      framePanel.release();
      // These children are added straight to the window after the frame, so they follow it in the
      // window's child order. The three popups are registered by the ids that the buttons and
      // lists name.
      this.addContentBox(window);
      this.addCloseButton(window);
      this.addOffsetBox(window);
      this.addCancelPopup(window);
      this.addValidatePopup(window);
      this.addAptitudePopup(window);
      window.release();
      // The window was already released above but is still returned. Callers get the same object
      // that was registered under "characterSheetAptitudesWindow".
      return window;
   }

   /**
    * Adds a binding of the "value" attribute to target, using the map at the top of the stack. It
    * returns the binding after it has been released.
    */
   public UiElement addValueBinding(UiElement target) {
      // peek() on an empty Stack throws EmptyStackException. This helper, like every helper here,
      // works only after build has pushed a map.
      ElementMap elementMap = this.elementStack.peek();
      FieldBinding valueBinding = new FieldBinding();
      valueBinding.init();
      valueBinding.setElementMap(elementMap);
      // Only the attribute is set, with no setField, unlike the texture, name and level bindings
      // elsewhere.
      valueBinding.setAttribute("value");
      target.addChild(valueBinding);
      valueBinding.finish();
      valueBinding.release();
      // The returned binding has already been released. build ignores the return value.
      return valueBinding;
   }

   /**
    * Gives target a 5-pixel right padding through its appearance. Target must be a PlacedWidget, or the
    * cast throws ClassCastException.
    */
   public UiElement addPaddedAppearance(UiElement target) {
      ElementMap elementMap = this.elementStack.peek();
      // The cast comes before anything else, so a target that is not a PlacedWidget fails with
      // ClassCastException before anything is added to it.
      Appearance appearance = ((PlacedWidget)target).getAppearance();
      appearance.setElementMap(elementMap);
      target.addChild(appearance);
      appearance.finish();
      Padding padding = Padding.checkOut();
      padding.setElementMap(elementMap);
      // (0, 0, 0, 5) is a right inset of 5 only. The second grid's inline cell padding repeats
      // these exact values.
      padding.setInsets(new Insets(0, 0, 0, 5));
      appearance.addChild(padding);
      padding.finish();
      padding.release();
      appearance.release();
      // Returns the appearance, not the target, after releasing it.
      return appearance;
   }

   /**
    * Adds a plain content sizer to target. It always returns null, so callers must not use the
    * result.
    */
   public UiElement addSpacer(UiElement target) {
      // The map is still read from the stack, so an empty stack throws EmptyStackException here
      // too, even though the sizer below never receives the map.
      ElementMap elementMap = this.elementStack.peek();
      ContentSizer sizer = new ContentSizer();
      sizer.init();
      // Unlike the window and title-bar sizers, this one leaves adaptToContentSize unset.
      target.addChild(sizer);
      sizer.finish();
      sizer.release();
      return null;
   }

   /**
    * A dark background drawn at 70% alpha through the modulation colour, positioned centred at
    * size (100.0F, 25).
    */
   public UiElement addDarkBackground(UiElement target) {
      ElementMap elementMap = this.elementStack.peek();
      ContainerWidget background = ContainerWidget.checkOut();
      background.setElementMap(elementMap);
      // darkBackgrounded is the same style as the points value boxes.
      background.setStyle("darkBackgrounded");
      // Set to false, so the background takes mouse events and does not pass them through.
      background.setNonBlocking(false);
      target.addChild(background);
      background.finish();
      Appearance appearance = background.getAppearance();
      appearance.setElementMap(elementMap);
      appearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.7F));
      background.addChild(appearance);
      appearance.finish();
      Padding padding = Padding.checkOut();
      padding.setElementMap(elementMap);
      // (0, 5, 0, 0) is a left inset of 5, the counterpart of the 5-pixel right inset that the
      // cell gets from addPaddedAppearance.
      padding.setInsets(new Insets(0, 5, 0, 0));
      appearance.addChild(padding);
      padding.finish();
      padding.release();
      appearance.release();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setAlign(Anchor.CENTER);
      // Height 25, smaller than the 37 cell height that both grids give their cells.
      positioner.setSize(new ExtendedDimension(100.0F, 25));
      background.addChild(positioner);
      positioner.finish();
      positioner.release();
      background.release();
      // Returns the background panel after it has been released.
      return background;
   }

   /**
    * Icon column of an aptitude cell. The icon is shown at 29 by 29, with 4-pixel padding on each
    * side, and is placed on the west side.
    */
   public UiElement addAptitudeRow(UiElement target) {
      ElementMap elementMap = this.elementStack.peek();
      ContainerWidget iconPanel = ContainerWidget.checkOut();
      iconPanel.setElementMap(elementMap);
      // white2 style on the icon panel. The icon inside carries the picture.
      iconPanel.setStyle("white2");
      target.addChild(iconPanel);
      iconPanel.finish();
      Positioner iconPositioner = new Positioner();
      iconPositioner.init();
      iconPositioner.setElementMap(elementMap);
      // Only the alignment is set, with no size, unlike the editor positioner, which also sets
      // (100.0F, -2).
      iconPositioner.setAlign(Anchor.WEST);
      iconPanel.addChild(iconPositioner);
      iconPositioner.finish();
      iconPositioner.release();
      // Registered under "aptitudeIcon". The spell section registers the same id in the same map.
      String iconId = "aptitudeIcon";
      Icon icon = new Icon();
      icon.init();
      icon.setElementMap(elementMap);
      if(elementMap != null && iconId != null) {
         elementMap.addNamed(iconId, icon);
      }

      // Non-blocking and non-expandable, so the icon lets mouse events through and keeps its
      // 29-by-29 display size.
      icon.setNonBlocking(true);
      icon.setExpandable(false);
      icon.setDisplaySize(new ExtendedDimension(29, 29));
      iconPanel.addChild(icon);
      icon.finish();
      Aligner iconAligner = new Aligner();
      iconAligner.init();
      iconAligner.setElementMap(elementMap);
      iconAligner.setAlign(CompassAnchor.CENTER);
      icon.addChild(iconAligner);
      iconAligner.finish();
      iconAligner.release();
      Appearance iconAppearance = icon.getAppearance();
      iconAppearance.setElementMap(elementMap);
      icon.addChild(iconAppearance);
      iconAppearance.finish();
      Padding iconPadding = Padding.checkOut();
      iconPadding.setElementMap(elementMap);
      // 4 on every side. 29 + 4 + 4 = 37, the same as each grid cell's height and 3 less than the
      // editor's 40-pixel left inset.
      iconPadding.setInsets(new Insets(4, 4, 4, 4));
      iconAppearance.addChild(iconPadding);
      iconPadding.finish();
      iconPadding.release();
      iconAppearance.release();
      // The sprite is the icon's last child, after the aligner and the appearance. Its texture
      // comes from the binding below.
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap);
      icon.addChild(sprite);
      sprite.finish();
      // The sprite texture follows the iconUrl field of the current entry.
      FieldBinding textureBinding = new FieldBinding();
      textureBinding.init();
      textureBinding.setElementMap(elementMap);
      textureBinding.setAttribute("texture");
      textureBinding.setField("iconUrl");
      sprite.addChild(textureBinding);
      textureBinding.finish();
      textureBinding.release();
      sprite.release();
      icon.release();
      iconPanel.release();
      // Returns the icon panel after release.
      return iconPanel;
   }

   /**
    * Editor row of an aptitude cell. Its children are added in order: name, decrease button,
    * level, increase button. The left padding of 40 leaves room for the 29-pixel icon plus its
    * 4-pixel padding on each side.
    */
   public UiElement addAptitudeEditor(UiElement target) {
      ElementMap elementMap = this.elementStack.peek();
      ContainerWidget editorPanel = ContainerWidget.checkOut();
      editorPanel.setElementMap(elementMap);
      target.addChild(editorPanel);
      editorPanel.finish();
      Positioner editorPositioner = new Positioner();
      editorPositioner.init();
      editorPositioner.setElementMap(elementMap);
      editorPositioner.setAlign(Anchor.WEST);
      // Width 100.0F and height -2, aligned west like the icon panel, so both start from the
      // cell's west side.
      editorPositioner.setSize(new ExtendedDimension(100.0F, -2));
      editorPanel.addChild(editorPositioner);
      editorPositioner.finish();
      editorPositioner.release();
      Appearance editorAppearance = editorPanel.getAppearance();
      editorAppearance.setElementMap(elementMap);
      editorPanel.addChild(editorAppearance);
      editorAppearance.finish();
      Padding editorPadding = Padding.checkOut();
      editorPadding.setElementMap(elementMap);
      // 40 left and 3 right. The icon column is 29 + 4 + 4 = 37 wide, so 40 - 37 = 3 pixels remain
      // between it and the name.
      editorPadding.setInsets(new Insets(0, 40, 0, 3));
      editorAppearance.addChild(editorPadding);
      editorPadding.finish();
      editorPadding.release();
      editorAppearance.release();
      // No width limits are set on this name label. The second grid's name label sets a minimum of
      // 1 and -1 as its maximum.
      BasicLabel nameLabel = new BasicLabel();
      nameLabel.init();
      nameLabel.setElementMap(elementMap);
      nameLabel.setStyle("white");
      nameLabel.setNonBlocking(true);
      editorPanel.addChild(nameLabel);
      nameLabel.finish();
      Appearance nameAppearance = nameLabel.getAppearance();
      nameAppearance.setElementMap(elementMap);
      ((AlignableAppearance)nameAppearance).setAlignment(CompassAnchor.WEST);
      nameLabel.addChild(nameAppearance);
      nameAppearance.finish();
      nameAppearance.release();
      FieldBinding nameBinding = new FieldBinding();
      nameBinding.init();
      nameBinding.setElementMap(elementMap);
      nameBinding.setAttribute("text");
      // FieldBinding takes no setName, unlike DataBinding. The name, the level and both enable
      // flags of the cell all come through FieldBinding.
      nameBinding.setField("name");
      nameLabel.addChild(nameBinding);
      nameBinding.finish();
      nameBinding.release();
      nameLabel.release();
      ButtonWidget decreaseButton = new ButtonWidget();
      decreaseButton.init();
      decreaseButton.setElementMap(elementMap);
      decreaseButton.setStyle("remove");
      decreaseButton.setExpandable(false);
      // The action goes to the button's mouse-press handler, not to a click handler as on the
      // cancel and validate buttons.
      MousePressedTrigger decreasePress = new MousePressedTrigger();
      // The arguments name the registered slot, button container and validate button. Each must
      // match an addNamed id.
      decreasePress.setAction("wakfu.characterSheet:decreaseAptitude(aptitude,commonAptitudeButtonContainer,validateCommonAptitudePoints)");
      decreaseButton.setOnMousePress(decreasePress);
      editorPanel.addChild(decreaseButton);
      decreaseButton.finish();
      // A centred aligner inside the button, repeated on the increase button.
      Aligner decreaseAligner = new Aligner();
      decreaseAligner.init();
      decreaseAligner.setElementMap(elementMap);
      decreaseAligner.setAlign(CompassAnchor.CENTER);
      decreaseButton.addChild(decreaseAligner);
      decreaseAligner.finish();
      decreaseAligner.release();
      // "enabled" follows canBeDecreased, further limited by an AND with a comparison against the
      // "isInFight" value.
      FieldBinding decreaseEnabled = new FieldBinding();
      decreaseEnabled.init();
      decreaseEnabled.setElementMap(elementMap);
      decreaseEnabled.setAttribute("enabled");
      decreaseEnabled.setField("canBeDecreased");
      decreaseButton.addChild(decreaseEnabled);
      decreaseEnabled.finish();
      ConditionBlock decreaseEnabledCondition = new ConditionBlock();
      decreaseEnabledCondition.init();
      decreaseEnabledCondition.setElementMap(elementMap);
      decreaseEnabled.addChild(decreaseEnabledCondition);
      decreaseEnabledCondition.finish();
      AndCondition decreaseEnabledAnd = new AndCondition();
      decreaseEnabledAnd.init();
      decreaseEnabledAnd.setElementMap(elementMap);
      decreaseEnabledCondition.addChild(decreaseEnabledAnd);
      decreaseEnabledAnd.finish();
      IsTrueCondition decreaseEnabledComparison = new IsTrueCondition();
      decreaseEnabledComparison.init();
      decreaseEnabledComparison.setElementMap(elementMap);
      decreaseEnabledAnd.addChild(decreaseEnabledComparison);
      decreaseEnabledComparison.finish();
      decreaseEnabledComparison.release();
      IsNotTrueCondition decreaseEnabledFight = new IsNotTrueCondition();
      decreaseEnabledFight.init();
      decreaseEnabledFight.setElementMap(elementMap);
      decreaseEnabledAnd.addChild(decreaseEnabledFight);
      decreaseEnabledFight.finish();
      // No field is set. The binding is given only the name "isInFight" and the attribute
      // comparedValue of the test it sits in.
      DataBinding decreaseEnabledFightBinding = DataBinding.checkOut();
      decreaseEnabledFightBinding.setElementMap(elementMap);
      decreaseEnabledFightBinding.setName("isInFight");
      decreaseEnabledFightBinding.setAttribute("comparedValue");
      decreaseEnabledFight.addChild(decreaseEnabledFightBinding);
      decreaseEnabledFightBinding.finish();
      decreaseEnabledFightBinding.release();
      decreaseEnabledFight.release();
      decreaseEnabledAnd.release();
      decreaseEnabledCondition.release();
      decreaseEnabled.release();
      // The colour binding sits on the button's appearance, not on the button. It drives
      // modulationColor, while the enabled binding above drives the button itself.
      Appearance decreaseAppearance = decreaseButton.getAppearance();
      decreaseAppearance.setElementMap(elementMap);
      decreaseButton.addChild(decreaseAppearance);
      decreaseAppearance.finish();
      // The same condition drives the colour. When it holds the colour is "1,1,1". Otherwise it is
      // "1,1,1,0.5", which halves the alpha so the button looks dimmed.
      FieldBinding decreaseColor = new FieldBinding();
      decreaseColor.init();
      decreaseColor.setElementMap(elementMap);
      decreaseColor.setAttribute("modulationColor");
      decreaseColor.setField("canBeDecreased");
      decreaseAppearance.addChild(decreaseColor);
      decreaseColor.finish();
      ConditionBlock decreaseColorCondition = new ConditionBlock();
      decreaseColorCondition.init();
      decreaseColorCondition.setElementMap(elementMap);
      // The true case gives three comma-separated components and the else case four, with 0.5 as
      // the fourth.
      decreaseColorCondition.setValue("1,1,1");
      decreaseColorCondition.setElseValue("1,1,1,0.5");
      decreaseColor.addChild(decreaseColorCondition);
      decreaseColorCondition.finish();
      AndCondition decreaseColorAnd = new AndCondition();
      decreaseColorAnd.init();
      decreaseColorAnd.setElementMap(elementMap);
      decreaseColorCondition.addChild(decreaseColorAnd);
      decreaseColorAnd.finish();
      IsTrueCondition decreaseColorComparison = new IsTrueCondition();
      decreaseColorComparison.init();
      decreaseColorComparison.setElementMap(elementMap);
      decreaseColorAnd.addChild(decreaseColorComparison);
      decreaseColorComparison.finish();
      decreaseColorComparison.release();
      IsNotTrueCondition decreaseColorFight = new IsNotTrueCondition();
      decreaseColorFight.init();
      decreaseColorFight.setElementMap(elementMap);
      decreaseColorAnd.addChild(decreaseColorFight);
      decreaseColorFight.finish();
      DataBinding decreaseColorFightBinding = DataBinding.checkOut();
      decreaseColorFightBinding.setElementMap(elementMap);
      decreaseColorFightBinding.setName("isInFight");
      decreaseColorFightBinding.setAttribute("comparedValue");
      decreaseColorFight.addChild(decreaseColorFightBinding);
      decreaseColorFightBinding.finish();
      decreaseColorFightBinding.release();
      decreaseColorFight.release();
      decreaseColorAnd.release();
      decreaseColorCondition.release();
      decreaseColor.release();
      decreaseAppearance.release();
      // The button is released only after both its enabled-binding subtree and its appearance
      // subtree are closed.
      decreaseButton.release();
      SelectableLabel levelLabel = new SelectableLabel();
      levelLabel.init();
      levelLabel.setElementMap(elementMap);
      levelLabel.setStyle("defaultBold14");
      // A fixed 15-pixel-wide, single-line level label. The bound levelWithColor text sets its
      // content.
      levelLabel.setPrefSize(new ExtendedDimension(15, 0));
      levelLabel.setExpandable(false);
      levelLabel.setMultiline(false);
      levelLabel.setNonBlocking(true);
      editorPanel.addChild(levelLabel);
      levelLabel.finish();
      FieldBinding levelBinding = new FieldBinding();
      levelBinding.init();
      levelBinding.setElementMap(elementMap);
      levelBinding.setAttribute("text");
      levelBinding.setField("levelWithColor");
      levelLabel.addChild(levelBinding);
      levelBinding.finish();
      levelBinding.release();
      Appearance levelAppearance = levelLabel.getAppearance();
      levelAppearance.setElementMap(elementMap);
      ((AlignableAppearance)levelAppearance).setAlign(CompassAnchor.CENTER);
      levelLabel.addChild(levelAppearance);
      levelAppearance.finish();
      // This ColorElement is named "text", the same attribute that the levelWithColor binding
      // above writes.
      ColorElement levelColor = ColorElement.checkOut();
      levelColor.setElementMap(elementMap);
      levelColor.setName("text");
      levelColor.setColor(new Color2(0.55F, 0.85F, 88.0F, 1.0F));
      levelAppearance.addChild(levelColor);
      levelColor.finish();
      levelColor.release();
      levelAppearance.release();
      Positioner levelPositioner = new Positioner();
      levelPositioner.init();
      levelPositioner.setElementMap(elementMap);
      levelPositioner.setAlign(Anchor.EAST);
      // Sits 20 pixels in from the east edge of the editor row.
      levelPositioner.setXOffset(-20);
      levelLabel.addChild(levelPositioner);
      levelPositioner.finish();
      levelPositioner.release();
      levelLabel.release();
      ButtonWidget increaseButton = new ButtonWidget();
      increaseButton.init();
      increaseButton.setElementMap(elementMap);
      increaseButton.setStyle("add");
      // Same settings as the decrease button except for the "add" style and the improveAptitude
      // action.
      increaseButton.setExpandable(false);
      MousePressedTrigger increasePress = new MousePressedTrigger();
      // Same target ids as the decrease action. Only the action name differs.
      increasePress.setAction("wakfu.characterSheet:improveAptitude(aptitude,commonAptitudeButtonContainer,validateCommonAptitudePoints)");
      increaseButton.setOnMousePress(increasePress);
      editorPanel.addChild(increaseButton);
      increaseButton.finish();
      Aligner increaseAligner = new Aligner();
      increaseAligner.init();
      increaseAligner.setElementMap(elementMap);
      increaseAligner.setAlign(CompassAnchor.CENTER);
      increaseButton.addChild(increaseAligner);
      increaseAligner.finish();
      increaseAligner.release();
      // "enabled" follows canBeIncreased, ANDed with the isInFight comparison in the same way as
      // the decrease button.
      FieldBinding increaseEnabled = new FieldBinding();
      increaseEnabled.init();
      increaseEnabled.setElementMap(elementMap);
      increaseEnabled.setAttribute("enabled");
      increaseEnabled.setField("canBeIncreased");
      increaseButton.addChild(increaseEnabled);
      increaseEnabled.finish();
      ConditionBlock increaseEnabledCondition = new ConditionBlock();
      increaseEnabledCondition.init();
      increaseEnabledCondition.setElementMap(elementMap);
      increaseEnabled.addChild(increaseEnabledCondition);
      increaseEnabledCondition.finish();
      AndCondition increaseEnabledAnd = new AndCondition();
      increaseEnabledAnd.init();
      increaseEnabledAnd.setElementMap(elementMap);
      increaseEnabledCondition.addChild(increaseEnabledAnd);
      increaseEnabledAnd.finish();
      IsTrueCondition increaseEnabledComparison = new IsTrueCondition();
      increaseEnabledComparison.init();
      increaseEnabledComparison.setElementMap(elementMap);
      increaseEnabledAnd.addChild(increaseEnabledComparison);
      increaseEnabledComparison.finish();
      increaseEnabledComparison.release();
      IsNotTrueCondition increaseEnabledFight = new IsNotTrueCondition();
      increaseEnabledFight.init();
      increaseEnabledFight.setElementMap(elementMap);
      increaseEnabledAnd.addChild(increaseEnabledFight);
      increaseEnabledFight.finish();
      DataBinding increaseEnabledFightBinding = DataBinding.checkOut();
      increaseEnabledFightBinding.setElementMap(elementMap);
      increaseEnabledFightBinding.setName("isInFight");
      increaseEnabledFightBinding.setAttribute("comparedValue");
      increaseEnabledFight.addChild(increaseEnabledFightBinding);
      increaseEnabledFightBinding.finish();
      increaseEnabledFightBinding.release();
      increaseEnabledFight.release();
      increaseEnabledAnd.release();
      increaseEnabledCondition.release();
      increaseEnabled.release();
      Appearance increaseAppearance = increaseButton.getAppearance();
      increaseAppearance.setElementMap(elementMap);
      increaseButton.addChild(increaseAppearance);
      increaseAppearance.finish();
      // The colour mirrors the enabled rule: full colour when it holds, half alpha otherwise.
      FieldBinding increaseColor = new FieldBinding();
      increaseColor.init();
      increaseColor.setElementMap(elementMap);
      increaseColor.setAttribute("modulationColor");
      increaseColor.setField("canBeIncreased");
      increaseAppearance.addChild(increaseColor);
      increaseColor.finish();
      ConditionBlock increaseColorCondition = new ConditionBlock();
      increaseColorCondition.init();
      increaseColorCondition.setElementMap(elementMap);
      increaseColorCondition.setValue("1,1,1");
      increaseColorCondition.setElseValue("1,1,1,0.5");
      increaseColor.addChild(increaseColorCondition);
      increaseColorCondition.finish();
      AndCondition increaseColorAnd = new AndCondition();
      increaseColorAnd.init();
      increaseColorAnd.setElementMap(elementMap);
      increaseColorCondition.addChild(increaseColorAnd);
      increaseColorAnd.finish();
      IsTrueCondition increaseColorComparison = new IsTrueCondition();
      increaseColorComparison.init();
      increaseColorComparison.setElementMap(elementMap);
      increaseColorAnd.addChild(increaseColorComparison);
      increaseColorComparison.finish();
      increaseColorComparison.release();
      IsNotTrueCondition increaseColorFight = new IsNotTrueCondition();
      increaseColorFight.init();
      increaseColorFight.setElementMap(elementMap);
      increaseColorAnd.addChild(increaseColorFight);
      increaseColorFight.finish();
      DataBinding increaseColorFightBinding = DataBinding.checkOut();
      increaseColorFightBinding.setElementMap(elementMap);
      increaseColorFightBinding.setName("isInFight");
      increaseColorFightBinding.setAttribute("comparedValue");
      increaseColorFight.addChild(increaseColorFightBinding);
      increaseColorFightBinding.finish();
      increaseColorFightBinding.release();
      increaseColorFight.release();
      increaseColorAnd.release();
      increaseColorCondition.release();
      increaseColor.release();
      increaseAppearance.release();
      increaseButton.release();
      // The editor panel is released last, after all four of its children, and then returned.
      editorPanel.release();
      return editorPanel;
   }

   /**
    * Header and points row for breed aptitudes. The section is visible only while the size of
    * breedAptitudes is not "0", so an empty list hides it.
    */
   public UiElement addBreedAptitudesSection(UiElement target) {
      ElementMap elementMap = this.elementStack.peek();
      // The section gets, in order: a visibility binding, a sizer, the title bar and a points
      // panel.
      ContainerWidget section = ContainerWidget.checkOut();
      section.setElementMap(elementMap);
      target.addChild(section);
      section.finish();
      // visible is bound to breedAptitudes itself. The key condition below tests that list's
      // "size" rather than its contents.
      DataBinding visibleBinding = DataBinding.checkOut();
      visibleBinding.setElementMap(elementMap);
      visibleBinding.setName("localPlayer");
      visibleBinding.setAttribute("visible");
      visibleBinding.setField("breedAptitudes");
      section.addChild(visibleBinding);
      visibleBinding.finish();
      ConditionBlock visibleCondition = new ConditionBlock();
      visibleCondition.init();
      visibleCondition.setElementMap(elementMap);
      visibleBinding.addChild(visibleCondition);
      visibleCondition.finish();
      // The KeyCondition selects the "size" key, and its rule child compares that key's value.
      KeyCondition sizeCondition = new KeyCondition();
      sizeCondition.init();
      sizeCondition.setElementMap(elementMap);
      sizeCondition.setKey("size");
      visibleCondition.addChild(sizeCondition);
      sizeCondition.finish();
      IsNotEqualRule notEmptyRule = new IsNotEqualRule();
      notEmptyRule.init();
      notEmptyRule.setElementMap(elementMap);
      // The comparison is against the string "0", checked on the "size" key of the bound list.
      notEmptyRule.setValue("0");
      sizeCondition.addChild(notEmptyRule);
      notEmptyRule.finish();
      notEmptyRule.release();
      sizeCondition.release();
      visibleCondition.release();
      visibleBinding.release();
      ContentSizer sectionSizer = new ContentSizer();
      sectionSizer.init();
      // Adapts to content, like the window sizer.
      sectionSizer.setAdaptToContentSize(true);
      section.addChild(sectionSizer);
      sectionSizer.finish();
      sectionSizer.release();
      // Registered so that the spell list's popup action can use this title bar as its anchor.
      String titleId = "breedAptitudeTitle";
      ContainerWidget titleBar = ContainerWidget.checkOut();
      titleBar.setElementMap(elementMap);
      if(elementMap != null && titleId != null) {
         elementMap.addNamed(titleId, titleBar);
      }

      titleBar.setStyle("titleBar");
      // Non-expandable, unlike the header's title panel, which is set expandable.
      titleBar.setExpandable(false);
      section.addChild(titleBar);
      titleBar.finish();
      Positioner titlePositioner = new Positioner();
      titlePositioner.init();
      titlePositioner.setElementMap(elementMap);
      titlePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      titleBar.addChild(titlePositioner);
      titlePositioner.finish();
      titlePositioner.release();
      Appearance titleAppearance = titleBar.getAppearance();
      titleAppearance.setElementMap(elementMap);
      titleBar.addChild(titleAppearance);
      titleAppearance.finish();
      // The title appearance gets a zero Padding followed by a PaddingElement of (0, 10, 0, 20).
      Padding titlePadding = Padding.checkOut();
      titlePadding.setElementMap(elementMap);
      // (0, 0, 0, 0) adds no space. Only the PaddingElement that follows adds 10 on the left and
      // 20 on the right.
      titlePadding.setInsets(new Insets(0, 0, 0, 0));
      titleAppearance.addChild(titlePadding);
      titlePadding.finish();
      titlePadding.release();
      PaddingElement titlePaddingElement = new PaddingElement();
      titlePaddingElement.init();
      titlePaddingElement.setElementMap(elementMap);
      titlePaddingElement.setInsets(new Insets(0, 10, 0, 20));
      titleAppearance.addChild(titlePaddingElement);
      titlePaddingElement.finish();
      titlePaddingElement.release();
      titleAppearance.release();
      BasicLabel titleLabel = new BasicLabel();
      titleLabel.init();
      titleLabel.setElementMap(elementMap);
      titleLabel.setStyle("StyledBold16White");
      // This static text is set first. The data binding below then drives the label text from
      // breedAptitudesTitle.
      titleLabel.setText("%breed.aptitudes%".replace("%breed.aptitudes%", Translator.getInstance().translate("breed.aptitudes")));
      titleLabel.setNonBlocking(true);
      // Expandable, unlike the window's main title label, which is set non-expandable.
      titleLabel.setExpandable(true);
      titleBar.addChild(titleLabel);
      titleLabel.finish();
      Aligner titleAligner = new Aligner();
      titleAligner.init();
      titleAligner.setElementMap(elementMap);
      titleAligner.setAlign(CompassAnchor.CENTER);
      titleLabel.addChild(titleAligner);
      titleAligner.finish();
      titleAligner.release();
      Appearance titleLabelAppearance = titleLabel.getAppearance();
      titleLabelAppearance.setElementMap(elementMap);
      ((AlignableAppearance)titleLabelAppearance).setAlign(CompassAnchor.WEST);
      titleLabel.addChild(titleLabelAppearance);
      titleLabelAppearance.finish();
      titleLabelAppearance.release();
      DataBinding titleBinding = DataBinding.checkOut();
      titleBinding.setElementMap(elementMap);
      titleBinding.setName("localPlayer");
      titleBinding.setAttribute("text");
      titleBinding.setField("breedAptitudesTitle");
      titleLabel.addChild(titleBinding);
      titleBinding.finish();
      titleBinding.release();
      titleLabel.release();
      titleBar.release();
      // This points panel is built the same way as the common one in the header: hidden button
      // container, caption and 35-wide value box. Only the right padding, the ids and the bound
      // field differ.
      ContainerWidget pointsPanel = ContainerWidget.checkOut();
      pointsPanel.setElementMap(elementMap);
      pointsPanel.setStyle("flat");
      pointsPanel.setPrefSize(new ExtendedDimension(0, 0));
      section.addChild(pointsPanel);
      pointsPanel.finish();
      Positioner pointsPositioner = new Positioner();
      pointsPositioner.init();
      pointsPositioner.setElementMap(elementMap);
      pointsPositioner.setSize(new ExtendedDimension(-2, -2));
      pointsPositioner.setAlign(Anchor.EAST);
      pointsPositioner.setXOffset(0);
      pointsPanel.addChild(pointsPositioner);
      pointsPositioner.finish();
      pointsPositioner.release();
      Appearance pointsAppearance = pointsPanel.getAppearance();
      pointsAppearance.setElementMap(elementMap);
      pointsPanel.addChild(pointsAppearance);
      pointsAppearance.finish();
      Padding pointsPadding = Padding.checkOut();
      pointsPadding.setElementMap(elementMap);
      // The right inset of 20 differs from the common points panel, which uses 3.
      pointsPadding.setInsets(new Insets(3, 0, 5, 20));
      pointsAppearance.addChild(pointsPadding);
      pointsPadding.finish();
      pointsPadding.release();
      pointsAppearance.release();
      ContainerWidget pointsRow = ContainerWidget.checkOut();
      pointsRow.setElementMap(elementMap);
      pointsRow.setExpandable(false);
      pointsPanel.addChild(pointsRow);
      pointsRow.finish();
      // This container is hidden at first. The spell-point actions name it by this id.
      String spellButtonsId = "spellAptitudeButtonContainer";
      ContainerWidget spellButtons = ContainerWidget.checkOut();
      spellButtons.setElementMap(elementMap);
      if(elementMap != null && spellButtonsId != null) {
         elementMap.addNamed(spellButtonsId, spellButtons);
      }

      // Hidden at first, like the common button container.
      spellButtons.setVisible(false);
      pointsRow.addChild(spellButtons);
      spellButtons.finish();
      Aligner spellButtonsAligner = new Aligner();
      spellButtonsAligner.init();
      spellButtonsAligner.setElementMap(elementMap);
      spellButtonsAligner.setAlign(CompassAnchor.NORTH);
      spellButtons.addChild(spellButtonsAligner);
      spellButtonsAligner.finish();
      spellButtonsAligner.release();
      // Registered under its own id. The popup action below passes this id to the shared cancel
      // popup.
      String cancelSpellId = "cancelSpellAptitudePoints";
      ButtonWidget cancelSpellButton = new ButtonWidget();
      cancelSpellButton.init();
      cancelSpellButton.setElementMap(elementMap);
      if(elementMap != null && cancelSpellId != null) {
         elementMap.addNamed(cancelSpellId, cancelSpellButton);
      }

      cancelSpellButton.setStyle("smallCancel");
      ClickAction cancelSpellClick = new ClickAction();
      // The spell-side cancel action takes the spell container and spell validate button ids.
      cancelSpellClick.setAction("wakfu.characterSheet:cancelSpellAptitudePoints(spellAptitudeButtonContainer,validateSpellAptitudePoints)");
      cancelSpellButton.setOnClick(cancelSpellClick);
      PopupDisplayAction cancelSpellPopupDisplay = new PopupDisplayAction();
      // Shares the cancel popup with the common section. The second argument names this button.
      cancelSpellPopupDisplay.setAction("popup(cancelAptitudePointsPopup,cancelSpellAptitudePoints)");
      cancelSpellButton.setOnPopupDisplay(cancelSpellPopupDisplay);
      PopupHideAction cancelSpellPopupHide = new PopupHideAction();
      cancelSpellPopupHide.setAction("closePopup");
      cancelSpellButton.setOnPopupHide(cancelSpellPopupHide);
      spellButtons.addChild(cancelSpellButton);
      cancelSpellButton.finish();
      Appearance cancelSpellAppearance = cancelSpellButton.getAppearance();
      cancelSpellAppearance.setElementMap(elementMap);
      cancelSpellButton.addChild(cancelSpellAppearance);
      cancelSpellAppearance.finish();
      Padding cancelSpellPadding = Padding.checkOut();
      cancelSpellPadding.setElementMap(elementMap);
      // Same 5-pixel right inset as the common cancel button.
      cancelSpellPadding.setInsets(new Insets(0, 0, 0, 5));
      cancelSpellAppearance.addChild(cancelSpellPadding);
      cancelSpellPadding.finish();
      cancelSpellPadding.release();
      cancelSpellAppearance.release();
      cancelSpellButton.release();
      // Like the common validate button, this one has no appearance or padding child.
      String validateSpellId = "validateSpellAptitudePoints";
      ButtonWidget validateSpellButton = new ButtonWidget();
      validateSpellButton.init();
      validateSpellButton.setElementMap(elementMap);
      if(elementMap != null && validateSpellId != null) {
         elementMap.addNamed(validateSpellId, validateSpellButton);
      }

      validateSpellButton.setStyle("smallValid");
      ClickAction validateSpellClick = new ClickAction();
      // The spell-side validate action takes the same pair of ids as the spell cancel action.
      validateSpellClick.setAction("wakfu.characterSheet:validateSpellAptitudePoints(spellAptitudeButtonContainer,validateSpellAptitudePoints)");
      validateSpellButton.setOnClick(validateSpellClick);
      PopupDisplayAction validateSpellPopupDisplay = new PopupDisplayAction();
      // Shares the validate popup with the common section, passing this button's id as the second
      // argument.
      validateSpellPopupDisplay.setAction("popup(validateAptitudePointsPopup,validateSpellAptitudePoints)");
      validateSpellButton.setOnPopupDisplay(validateSpellPopupDisplay);
      PopupHideAction validateSpellPopupHide = new PopupHideAction();
      validateSpellPopupHide.setAction("closePopup");
      validateSpellButton.setOnPopupHide(validateSpellPopupHide);
      spellButtons.addChild(validateSpellButton);
      validateSpellButton.finish();
      validateSpellButton.release();
      spellButtons.release();
      BasicLabel pointsLabel = new BasicLabel();
      pointsLabel.init();
      pointsLabel.setElementMap(elementMap);
      pointsLabel.setStyle("bold");
      pointsLabel.setNonBlocking(true);
      // Same translated caption as the common points label.
      pointsLabel.setText("%available.aptitude.points%"
            .replace("%available.aptitude.points%", Translator.getInstance().translate("available.aptitude.points")));
      pointsRow.addChild(pointsLabel);
      pointsLabel.finish();
      Aligner pointsLabelAligner = new Aligner();
      pointsLabelAligner.init();
      pointsLabelAligner.setElementMap(elementMap);
      pointsLabelAligner.setAlign(CompassAnchor.CENTER);
      pointsLabel.addChild(pointsLabelAligner);
      pointsLabelAligner.finish();
      pointsLabelAligner.release();
      Appearance pointsLabelAppearance = pointsLabel.getAppearance();
      pointsLabelAppearance.setElementMap(elementMap);
      pointsLabel.addChild(pointsLabelAppearance);
      pointsLabelAppearance.finish();
      Padding pointsLabelPadding = Padding.checkOut();
      pointsLabelPadding.setElementMap(elementMap);
      pointsLabelPadding.setInsets(new Insets(0, 3, 0, 3));
      pointsLabelAppearance.addChild(pointsLabelPadding);
      pointsLabelPadding.finish();
      pointsLabelPadding.release();
      pointsLabelAppearance.release();
      pointsLabel.release();
      ContainerWidget pointsBox = ContainerWidget.checkOut();
      pointsBox.setElementMap(elementMap);
      pointsBox.setStyle("darkBackgrounded");
      pointsBox.setExpandable(false);
      // Value box width of 35, as in the header.
      pointsBox.setPrefSize(new ExtendedDimension(35, 0));
      pointsRow.addChild(pointsBox);
      pointsBox.finish();
      Aligner pointsBoxAligner = new Aligner();
      pointsBoxAligner.init();
      pointsBoxAligner.setElementMap(elementMap);
      pointsBoxAligner.setAlign(CompassAnchor.CENTER);
      pointsBox.addChild(pointsBoxAligner);
      pointsBoxAligner.finish();
      pointsBoxAligner.release();
      BasicLabel pointsValue = new BasicLabel();
      pointsValue.init();
      pointsValue.setElementMap(elementMap);
      pointsValue.setStyle("whiteTitle");
      pointsValue.setNonBlocking(true);
      pointsBox.addChild(pointsValue);
      pointsValue.finish();
      Appearance pointsValueAppearance = pointsValue.getAppearance();
      pointsValueAppearance.setElementMap(elementMap);
      ((AlignableAppearance)pointsValueAppearance).setAlign(CompassAnchor.CENTER);
      pointsValue.addChild(pointsValueAppearance);
      pointsValueAppearance.finish();
      pointsValueAppearance.release();
      DataBinding pointsBinding = DataBinding.checkOut();
      pointsBinding.setElementMap(elementMap);
      pointsBinding.setName("localPlayer");
      pointsBinding.setAttribute("text");
      // The count follows availableAptitudePoints, not availableCommonPoints.
      pointsBinding.setField("availableAptitudePoints");
      pointsValue.addChild(pointsBinding);
      pointsBinding.finish();
      pointsBinding.release();
      pointsValue.release();
      pointsBox.release();
      pointsRow.release();
      pointsPanel.release();
      section.release();
      // Returns the section after release. build ignores the result.
      return section;
   }

   /**
    * Builds a two-column list like the common one, with the cell built inline. The content comes
    * from breedAptitudes.
    */
   public UiElement addSpellAptitudesSection(UiElement target) {
      ElementMap elementMap = this.elementStack.peek();
      GridList aptitudeList = new GridList();
      aptitudeList.init();
      aptitudeList.setElementMap(elementMap);
      // Cell size and column limits equal the common grid's: 50.0F by 37, with two columns as both
      // minimum and maximum.
      aptitudeList.setCellSize(new ExtendedDimension(50.0F, 37));
      aptitudeList.setHorizontal(false);
      aptitudeList.setExpandable(false);
      aptitudeList.setAutoIdealSize(true);
      aptitudeList.setIdealSizeMinColumns(2);
      aptitudeList.setIdealSizeMaxColumns(2);
      ItemOverTooltipProvider itemOver = new ItemOverTooltipProvider();
      // Same hover action as the common grid.
      itemOver.setAction("wakfu.characterSheet:overAptitude");
      aptitudeList.setOnItemOver(itemOver);
      PopupDisplayAction listPopupDisplay = new PopupDisplayAction();
      // The popup is anchored to the breed section title registered as "breedAptitudeTitle".
      listPopupDisplay.setAction("popup(aptitudePopup,breedAptitudeTitle)");
      aptitudeList.setOnPopupDisplay(listPopupDisplay);
      PopupHideAction listPopupHide = new PopupHideAction();
      listPopupHide.setAction("closePopup");
      aptitudeList.setOnPopupHide(listPopupHide);
      // Attached straight to the content container, right after the breed section that build added
      // just before.
      target.addChild(aptitudeList);
      aptitudeList.finish();
      Appearance listAppearance = aptitudeList.getAppearance();
      listAppearance.setElementMap(elementMap);
      aptitudeList.addChild(listAppearance);
      listAppearance.finish();
      Padding listPadding = Padding.checkOut();
      listPadding.setElementMap(elementMap);
      listPadding.setInsets(new Insets(0, 0, 5, 0));
      listAppearance.addChild(listPadding);
      listPadding.finish();
      listPadding.release();
      listAppearance.release();
      DataBinding listBinding = DataBinding.checkOut();
      listBinding.setElementMap(elementMap);
      listBinding.setName("localPlayer");
      listBinding.setAttribute("content");
      // Bound to breedAptitudes, the same field that the breed section's visibility binding reads.
      listBinding.setField("breedAptitudes");
      aptitudeList.addChild(listBinding);
      listBinding.finish();
      listBinding.release();
      ListItemRenderer itemRenderer = new ListItemRenderer();
      itemRenderer.init();
      itemRenderer.setElementMap(elementMap);
      aptitudeList.addChild(itemRenderer);
      itemRenderer.finish();
      // Same condition, wrapper and placeholder prelude as the common renderer.
      ConditionBlock rendererCondition = new ConditionBlock();
      rendererCondition.init();
      rendererCondition.setElementMap(elementMap);
      itemRenderer.addChild(rendererCondition);
      rendererCondition.finish();
      Wrapper rendererWrapper = new Wrapper();
      rendererWrapper.init();
      rendererWrapper.setElementMap(elementMap);
      rendererCondition.addChild(rendererWrapper);
      rendererWrapper.finish();
      Placeholder rendererCheck = new Placeholder();
      rendererCheck.init();
      rendererCheck.setElementMap(elementMap);
      rendererWrapper.addChild(rendererCheck);
      rendererCheck.finish();
      rendererCheck.release();
      rendererWrapper.release();
      rendererCondition.release();
      ContainerWidget aptitudeCell = ContainerWidget.checkOut();
      aptitudeCell.setElementMap(elementMap);
      itemRenderer.addChild(aptitudeCell);
      aptitudeCell.finish();
      // Registers "aptitude" again in the same map. The spell increase and decrease actions name
      // this id.
      String aptitudeId = "aptitude";
      NamedSlot aptitudeSlot = new NamedSlot();
      aptitudeSlot.init();
      aptitudeSlot.setElementMap(elementMap);
      if(elementMap != null && aptitudeId != null) {
         elementMap.addNamed(aptitudeId, aptitudeSlot);
      }

      aptitudeCell.addChild(aptitudeSlot);
      aptitudeSlot.finish();
      // Inline counterpart of addValueBinding: a FieldBinding on "value" with no field, attached
      // to the slot.
      FieldBinding valueBinding = new FieldBinding();
      valueBinding.init();
      valueBinding.setElementMap(elementMap);
      valueBinding.setAttribute("value");
      aptitudeSlot.addChild(valueBinding);
      valueBinding.finish();
      valueBinding.release();
      aptitudeSlot.release();
      // Inline counterpart of addPaddedAppearance, without the PlacedWidget cast, since
      // getAppearance is called on the ContainerWidget directly.
      Appearance cellAppearance = aptitudeCell.getAppearance();
      cellAppearance.setElementMap(elementMap);
      aptitudeCell.addChild(cellAppearance);
      cellAppearance.finish();
      Padding cellPadding = Padding.checkOut();
      cellPadding.setElementMap(elementMap);
      cellPadding.setInsets(new Insets(0, 0, 0, 5));
      cellAppearance.addChild(cellPadding);
      cellPadding.finish();
      cellPadding.release();
      cellAppearance.release();
      // Inline sizer, as in addSpacer: no map, and adaptToContentSize left unset.
      ContentSizer cellSizer = new ContentSizer();
      cellSizer.init();
      aptitudeCell.addChild(cellSizer);
      cellSizer.finish();
      cellSizer.release();
      // Same settings as addDarkBackground, plus a click action set before the background is
      // attached.
      ContainerWidget background = ContainerWidget.checkOut();
      background.setElementMap(elementMap);
      background.setStyle("darkBackgrounded");
      background.setNonBlocking(false);
      // Clicking the cell background calls selectAptitude with the registered slot. This click
      // action exists only in this list.
      ClickAction selectClick = new ClickAction();
      // selectAptitude takes only the slot id, not the container or validate ids.
      selectClick.setAction("wakfu.characterSheet:selectAptitude(aptitude)");
      background.setOnClick(selectClick);
      aptitudeCell.addChild(background);
      background.finish();
      Appearance backgroundAppearance = background.getAppearance();
      backgroundAppearance.setElementMap(elementMap);
      backgroundAppearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.7F));
      background.addChild(backgroundAppearance);
      backgroundAppearance.finish();
      Padding backgroundPadding = Padding.checkOut();
      backgroundPadding.setElementMap(elementMap);
      backgroundPadding.setInsets(new Insets(0, 5, 0, 0));
      backgroundAppearance.addChild(backgroundPadding);
      backgroundPadding.finish();
      backgroundPadding.release();
      backgroundAppearance.release();
      Positioner backgroundPositioner = new Positioner();
      backgroundPositioner.init();
      backgroundPositioner.setElementMap(elementMap);
      backgroundPositioner.setAlign(Anchor.CENTER);
      backgroundPositioner.setSize(new ExtendedDimension(100.0F, 25));
      background.addChild(backgroundPositioner);
      backgroundPositioner.finish();
      backgroundPositioner.release();
      background.release();
      // Icon column built the same way as in addAptitudeRow: a 29-by-29 icon, 4-pixel padding and
      // a texture binding on iconUrl.
      ContainerWidget iconPanel = ContainerWidget.checkOut();
      iconPanel.setElementMap(elementMap);
      iconPanel.setStyle("white2");
      aptitudeCell.addChild(iconPanel);
      iconPanel.finish();
      Positioner iconPositioner = new Positioner();
      iconPositioner.init();
      iconPositioner.setElementMap(elementMap);
      iconPositioner.setAlign(Anchor.WEST);
      iconPanel.addChild(iconPositioner);
      iconPositioner.finish();
      iconPositioner.release();
      // Same id as the icon in the common cell.
      String iconId = "aptitudeIcon";
      Icon icon = new Icon();
      icon.init();
      icon.setElementMap(elementMap);
      if(elementMap != null && iconId != null) {
         elementMap.addNamed(iconId, icon);
      }

      icon.setNonBlocking(true);
      icon.setExpandable(false);
      icon.setDisplaySize(new ExtendedDimension(29, 29));
      iconPanel.addChild(icon);
      icon.finish();
      Aligner iconAligner = new Aligner();
      iconAligner.init();
      iconAligner.setElementMap(elementMap);
      iconAligner.setAlign(CompassAnchor.CENTER);
      icon.addChild(iconAligner);
      iconAligner.finish();
      iconAligner.release();
      Appearance iconAppearance = icon.getAppearance();
      iconAppearance.setElementMap(elementMap);
      icon.addChild(iconAppearance);
      iconAppearance.finish();
      Padding iconPadding = Padding.checkOut();
      iconPadding.setElementMap(elementMap);
      iconPadding.setInsets(new Insets(4, 4, 4, 4));
      iconAppearance.addChild(iconPadding);
      iconPadding.finish();
      iconPadding.release();
      iconAppearance.release();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap);
      icon.addChild(sprite);
      sprite.finish();
      FieldBinding textureBinding = new FieldBinding();
      textureBinding.init();
      textureBinding.setElementMap(elementMap);
      textureBinding.setAttribute("texture");
      textureBinding.setField("iconUrl");
      sprite.addChild(textureBinding);
      textureBinding.finish();
      textureBinding.release();
      sprite.release();
      icon.release();
      iconPanel.release();
      // Editor row matching addAptitudeEditor with two differences: the name label's width limits
      // and the ids in the increase and decrease actions.
      ContainerWidget editorPanel = ContainerWidget.checkOut();
      editorPanel.setElementMap(elementMap);
      aptitudeCell.addChild(editorPanel);
      editorPanel.finish();
      Positioner editorPositioner = new Positioner();
      editorPositioner.init();
      editorPositioner.setElementMap(elementMap);
      editorPositioner.setAlign(Anchor.WEST);
      editorPositioner.setSize(new ExtendedDimension(100.0F, -2));
      editorPanel.addChild(editorPositioner);
      editorPositioner.finish();
      editorPositioner.release();
      Appearance editorAppearance = editorPanel.getAppearance();
      editorAppearance.setElementMap(elementMap);
      editorPanel.addChild(editorAppearance);
      editorAppearance.finish();
      Padding editorPadding = Padding.checkOut();
      editorPadding.setElementMap(elementMap);
      editorPadding.setInsets(new Insets(0, 40, 0, 3));
      editorAppearance.addChild(editorPadding);
      editorPadding.finish();
      editorPadding.release();
      editorAppearance.release();
      BasicLabel nameLabel = new BasicLabel();
      nameLabel.init();
      nameLabel.setElementMap(elementMap);
      nameLabel.setStyle("white");
      nameLabel.setNonBlocking(true);
      // A minimum width of 1 and no maximum, so the name is as wide as its text.
      nameLabel.setMinWidth(1);
      nameLabel.setMaxWidth(-1);
      editorPanel.addChild(nameLabel);
      nameLabel.finish();
      Appearance nameAppearance = nameLabel.getAppearance();
      nameAppearance.setElementMap(elementMap);
      ((AlignableAppearance)nameAppearance).setAlignment(CompassAnchor.WEST);
      nameLabel.addChild(nameAppearance);
      nameAppearance.finish();
      nameAppearance.release();
      FieldBinding nameBinding = new FieldBinding();
      nameBinding.init();
      nameBinding.setElementMap(elementMap);
      nameBinding.setAttribute("text");
      nameBinding.setField("name");
      nameLabel.addChild(nameBinding);
      nameBinding.finish();
      nameBinding.release();
      nameLabel.release();
      // Decrease button with the same enabled and colour rules as in addAptitudeEditor.
      ButtonWidget decreaseButton = new ButtonWidget();
      decreaseButton.init();
      decreaseButton.setElementMap(elementMap);
      decreaseButton.setStyle("remove");
      decreaseButton.setExpandable(false);
      MousePressedTrigger decreasePress = new MousePressedTrigger();
      // The spell variants pass the spell container and spell validate button ids.
      decreasePress.setAction("wakfu.characterSheet:decreaseAptitude(aptitude,spellAptitudeButtonContainer,validateSpellAptitudePoints)");
      decreaseButton.setOnMousePress(decreasePress);
      editorPanel.addChild(decreaseButton);
      decreaseButton.finish();
      Aligner decreaseAligner = new Aligner();
      decreaseAligner.init();
      decreaseAligner.setElementMap(elementMap);
      decreaseAligner.setAlign(CompassAnchor.CENTER);
      decreaseButton.addChild(decreaseAligner);
      decreaseAligner.finish();
      decreaseAligner.release();
      FieldBinding decreaseEnabled = new FieldBinding();
      decreaseEnabled.init();
      decreaseEnabled.setElementMap(elementMap);
      decreaseEnabled.setAttribute("enabled");
      decreaseEnabled.setField("canBeDecreased");
      decreaseButton.addChild(decreaseEnabled);
      decreaseEnabled.finish();
      ConditionBlock decreaseEnabledCondition = new ConditionBlock();
      decreaseEnabledCondition.init();
      decreaseEnabledCondition.setElementMap(elementMap);
      decreaseEnabled.addChild(decreaseEnabledCondition);
      decreaseEnabledCondition.finish();
      AndCondition decreaseEnabledAnd = new AndCondition();
      decreaseEnabledAnd.init();
      decreaseEnabledAnd.setElementMap(elementMap);
      decreaseEnabledCondition.addChild(decreaseEnabledAnd);
      decreaseEnabledAnd.finish();
      IsTrueCondition decreaseEnabledComparison = new IsTrueCondition();
      decreaseEnabledComparison.init();
      decreaseEnabledComparison.setElementMap(elementMap);
      decreaseEnabledAnd.addChild(decreaseEnabledComparison);
      decreaseEnabledComparison.finish();
      decreaseEnabledComparison.release();
      IsNotTrueCondition decreaseEnabledFight = new IsNotTrueCondition();
      decreaseEnabledFight.init();
      decreaseEnabledFight.setElementMap(elementMap);
      decreaseEnabledAnd.addChild(decreaseEnabledFight);
      decreaseEnabledFight.finish();
      DataBinding decreaseEnabledFightBinding = DataBinding.checkOut();
      decreaseEnabledFightBinding.setElementMap(elementMap);
      decreaseEnabledFightBinding.setName("isInFight");
      decreaseEnabledFightBinding.setAttribute("comparedValue");
      decreaseEnabledFight.addChild(decreaseEnabledFightBinding);
      decreaseEnabledFightBinding.finish();
      decreaseEnabledFightBinding.release();
      decreaseEnabledFight.release();
      decreaseEnabledAnd.release();
      decreaseEnabledCondition.release();
      decreaseEnabled.release();
      Appearance decreaseAppearance = decreaseButton.getAppearance();
      decreaseAppearance.setElementMap(elementMap);
      decreaseButton.addChild(decreaseAppearance);
      decreaseAppearance.finish();
      FieldBinding decreaseColor = new FieldBinding();
      decreaseColor.init();
      decreaseColor.setElementMap(elementMap);
      decreaseColor.setAttribute("modulationColor");
      decreaseColor.setField("canBeDecreased");
      decreaseAppearance.addChild(decreaseColor);
      decreaseColor.finish();
      ConditionBlock decreaseColorCondition = new ConditionBlock();
      decreaseColorCondition.init();
      decreaseColorCondition.setElementMap(elementMap);
      decreaseColorCondition.setValue("1,1,1");
      decreaseColorCondition.setElseValue("1,1,1,0.5");
      decreaseColor.addChild(decreaseColorCondition);
      decreaseColorCondition.finish();
      AndCondition decreaseColorAnd = new AndCondition();
      decreaseColorAnd.init();
      decreaseColorAnd.setElementMap(elementMap);
      decreaseColorCondition.addChild(decreaseColorAnd);
      decreaseColorAnd.finish();
      IsTrueCondition decreaseColorComparison = new IsTrueCondition();
      decreaseColorComparison.init();
      decreaseColorComparison.setElementMap(elementMap);
      decreaseColorAnd.addChild(decreaseColorComparison);
      decreaseColorComparison.finish();
      decreaseColorComparison.release();
      IsNotTrueCondition decreaseColorFight = new IsNotTrueCondition();
      decreaseColorFight.init();
      decreaseColorFight.setElementMap(elementMap);
      decreaseColorAnd.addChild(decreaseColorFight);
      decreaseColorFight.finish();
      DataBinding decreaseColorFightBinding = DataBinding.checkOut();
      decreaseColorFightBinding.setElementMap(elementMap);
      decreaseColorFightBinding.setName("isInFight");
      decreaseColorFightBinding.setAttribute("comparedValue");
      decreaseColorFight.addChild(decreaseColorFightBinding);
      decreaseColorFightBinding.finish();
      decreaseColorFightBinding.release();
      decreaseColorFight.release();
      decreaseColorAnd.release();
      decreaseColorCondition.release();
      decreaseColor.release();
      decreaseAppearance.release();
      decreaseButton.release();
      // Repeats the common level label: width 15, single line, levelWithColor text and a -20 x
      // offset from the east.
      SelectableLabel levelLabel = new SelectableLabel();
      levelLabel.init();
      levelLabel.setElementMap(elementMap);
      levelLabel.setStyle("defaultBold14");
      levelLabel.setPrefSize(new ExtendedDimension(15, 0));
      levelLabel.setExpandable(false);
      levelLabel.setMultiline(false);
      levelLabel.setNonBlocking(true);
      editorPanel.addChild(levelLabel);
      levelLabel.finish();
      FieldBinding levelBinding = new FieldBinding();
      levelBinding.init();
      levelBinding.setElementMap(elementMap);
      levelBinding.setAttribute("text");
      levelBinding.setField("levelWithColor");
      levelLabel.addChild(levelBinding);
      levelBinding.finish();
      levelBinding.release();
      Appearance levelAppearance = levelLabel.getAppearance();
      levelAppearance.setElementMap(elementMap);
      ((AlignableAppearance)levelAppearance).setAlign(CompassAnchor.CENTER);
      levelLabel.addChild(levelAppearance);
      levelAppearance.finish();
      ColorElement levelColor = ColorElement.checkOut();
      levelColor.setElementMap(elementMap);
      levelColor.setName("text");
      levelColor.setColor(new Color2(0.55F, 0.85F, 88.0F, 1.0F));
      levelAppearance.addChild(levelColor);
      levelColor.finish();
      levelColor.release();
      levelAppearance.release();
      Positioner levelPositioner = new Positioner();
      levelPositioner.init();
      levelPositioner.setElementMap(elementMap);
      levelPositioner.setAlign(Anchor.EAST);
      levelPositioner.setXOffset(-20);
      levelLabel.addChild(levelPositioner);
      levelPositioner.finish();
      levelPositioner.release();
      levelLabel.release();
      // Increase button, passing the spell container and spell validate ids like the decrease
      // button above.
      ButtonWidget increaseButton = new ButtonWidget();
      increaseButton.init();
      increaseButton.setElementMap(elementMap);
      increaseButton.setStyle("add");
      increaseButton.setExpandable(false);
      MousePressedTrigger increasePress = new MousePressedTrigger();
      increasePress.setAction("wakfu.characterSheet:improveAptitude(aptitude,spellAptitudeButtonContainer,validateSpellAptitudePoints)");
      increaseButton.setOnMousePress(increasePress);
      editorPanel.addChild(increaseButton);
      increaseButton.finish();
      Aligner increaseAligner = new Aligner();
      increaseAligner.init();
      increaseAligner.setElementMap(elementMap);
      increaseAligner.setAlign(CompassAnchor.CENTER);
      increaseButton.addChild(increaseAligner);
      increaseAligner.finish();
      increaseAligner.release();
      FieldBinding increaseEnabled = new FieldBinding();
      increaseEnabled.init();
      increaseEnabled.setElementMap(elementMap);
      increaseEnabled.setAttribute("enabled");
      increaseEnabled.setField("canBeIncreased");
      increaseButton.addChild(increaseEnabled);
      increaseEnabled.finish();
      ConditionBlock increaseEnabledCondition = new ConditionBlock();
      increaseEnabledCondition.init();
      increaseEnabledCondition.setElementMap(elementMap);
      increaseEnabled.addChild(increaseEnabledCondition);
      increaseEnabledCondition.finish();
      AndCondition increaseEnabledAnd = new AndCondition();
      increaseEnabledAnd.init();
      increaseEnabledAnd.setElementMap(elementMap);
      increaseEnabledCondition.addChild(increaseEnabledAnd);
      increaseEnabledAnd.finish();
      IsTrueCondition increaseEnabledComparison = new IsTrueCondition();
      increaseEnabledComparison.init();
      increaseEnabledComparison.setElementMap(elementMap);
      increaseEnabledAnd.addChild(increaseEnabledComparison);
      increaseEnabledComparison.finish();
      increaseEnabledComparison.release();
      IsNotTrueCondition increaseEnabledFight = new IsNotTrueCondition();
      increaseEnabledFight.init();
      increaseEnabledFight.setElementMap(elementMap);
      increaseEnabledAnd.addChild(increaseEnabledFight);
      increaseEnabledFight.finish();
      DataBinding increaseEnabledFightBinding = DataBinding.checkOut();
      increaseEnabledFightBinding.setElementMap(elementMap);
      increaseEnabledFightBinding.setName("isInFight");
      increaseEnabledFightBinding.setAttribute("comparedValue");
      increaseEnabledFight.addChild(increaseEnabledFightBinding);
      increaseEnabledFightBinding.finish();
      increaseEnabledFightBinding.release();
      increaseEnabledFight.release();
      increaseEnabledAnd.release();
      increaseEnabledCondition.release();
      increaseEnabled.release();
      Appearance increaseAppearance = increaseButton.getAppearance();
      increaseAppearance.setElementMap(elementMap);
      increaseButton.addChild(increaseAppearance);
      increaseAppearance.finish();
      FieldBinding increaseColor = new FieldBinding();
      increaseColor.init();
      increaseColor.setElementMap(elementMap);
      increaseColor.setAttribute("modulationColor");
      increaseColor.setField("canBeIncreased");
      increaseAppearance.addChild(increaseColor);
      increaseColor.finish();
      ConditionBlock increaseColorCondition = new ConditionBlock();
      increaseColorCondition.init();
      increaseColorCondition.setElementMap(elementMap);
      increaseColorCondition.setValue("1,1,1");
      increaseColorCondition.setElseValue("1,1,1,0.5");
      increaseColor.addChild(increaseColorCondition);
      increaseColorCondition.finish();
      AndCondition increaseColorAnd = new AndCondition();
      increaseColorAnd.init();
      increaseColorAnd.setElementMap(elementMap);
      increaseColorCondition.addChild(increaseColorAnd);
      increaseColorAnd.finish();
      IsTrueCondition increaseColorComparison = new IsTrueCondition();
      increaseColorComparison.init();
      increaseColorComparison.setElementMap(elementMap);
      increaseColorAnd.addChild(increaseColorComparison);
      increaseColorComparison.finish();
      increaseColorComparison.release();
      IsNotTrueCondition increaseColorFight = new IsNotTrueCondition();
      increaseColorFight.init();
      increaseColorFight.setElementMap(elementMap);
      increaseColorAnd.addChild(increaseColorFight);
      increaseColorFight.finish();
      DataBinding increaseColorFightBinding = DataBinding.checkOut();
      increaseColorFightBinding.setElementMap(elementMap);
      increaseColorFightBinding.setName("isInFight");
      increaseColorFightBinding.setAttribute("comparedValue");
      increaseColorFight.addChild(increaseColorFightBinding);
      increaseColorFightBinding.finish();
      increaseColorFightBinding.release();
      increaseColorFight.release();
      increaseColorAnd.release();
      increaseColorCondition.release();
      increaseColor.release();
      increaseAppearance.release();
      increaseButton.release();
      editorPanel.release();
      // Cell, renderer and list close in that order, after the editor.
      aptitudeCell.release();
      itemRenderer.release();
      aptitudeList.release();
      // Returns the list after release. build ignores it.
      return aptitudeList;
   }

   /**
    * An empty panel whose positioner is sized (100.0F, 100.0F), added to target.
    */
   public UiElement addContentBox(UiElement target) {
      ElementMap elementMap = this.elementStack.peek();
      ContainerWidget contentBox = ContainerWidget.checkOut();
      contentBox.setElementMap(elementMap);
      // In build the target is the window, so this box is a sibling of the frame and of the
      // background panel.
      target.addChild(contentBox);
      contentBox.finish();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      // Same (100.0F, 100.0F) positioner size as the background panel added at the start of build.
      positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      contentBox.addChild(positioner);
      positioner.finish();
      positioner.release();
      contentBox.release();
      return contentBox;
   }

   /**
    * Close button registered as "closeCharacterSheetDialog". A click triggers openCloseAptitudes.
    */
   public UiElement addCloseButton(UiElement target) {
      ElementMap elementMap = this.elementStack.peek();
      // Registered before it is attached, like the other named elements.
      String closeButtonId = "closeCharacterSheetDialog";
      ButtonWidget closeButton = new ButtonWidget();
      closeButton.init();
      closeButton.setElementMap(elementMap);
      if(elementMap != null && closeButtonId != null) {
         elementMap.addNamed(closeButtonId, closeButton);
      }

      closeButton.setStyle("close");
      // Non-expandable, with its place set by the positioner child below.
      closeButton.setExpandable(false);
      ClickAction closeClick = new ClickAction();
      // openCloseAptitudes takes no arguments, like overAptitude. The other characterSheet actions
      // here pass ids in parentheses.
      closeClick.setAction("wakfu.characterSheet:openCloseAptitudes");
      closeButton.setOnClick(closeClick);
      target.addChild(closeButton);
      closeButton.finish();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      // Size (-2, -2), the same value as the points panels and the offset positioner.
      positioner.setSize(new ExtendedDimension(-2, -2));
      // Anchored north-east and offset by -18 horizontally and -12 vertically from that corner.
      positioner.setAlign(Anchor.NORTH_EAST);
      positioner.setXOffset(-18);
      positioner.setYOffset(-12);
      closeButton.addChild(positioner);
      positioner.finish();
      positioner.release();
      closeButton.release();
      return closeButton;
   }

   /**
    * A positioner at its own size (-2, -2), aligned east, with an x offset of -40.
    * setInitValue(true) is applied before it is added.
    */
   public UiElement addOffsetBox(UiElement target) {
      // Here the positioner itself is the child, attached directly to the target. Every other
      // positioner in this file is a child of a panel, label or button.
      ElementMap elementMap = this.elementStack.peek();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(elementMap);
      positioner.setSize(new ExtendedDimension(-2, -2));
      positioner.setAlign(Anchor.EAST);
      positioner.setInitValue(true);
      // An x offset of -40, more than twice the close button's -18.
      positioner.setXOffset(-40);
      target.addChild(positioner);
      positioner.finish();
      positioner.release();
      return positioner;
   }

   /**
    * The popup that the cancel buttons open by the name "cancelAptitudePointsPopup". It opens to
    * the north, with its hot spot at its south edge.
    */
   public UiElement addCancelPopup(UiElement target) {
      ElementMap elementMap = this.elementStack.peek();
      // The id named as the first argument of both cancel buttons' popup actions.
      String popupId = "cancelAptitudePointsPopup";
      Popup popup = new Popup();
      popup.init();
      popup.setElementMap(elementMap);
      if(elementMap != null && popupId != null) {
         elementMap.addNamed(popupId, popup);
      }

      // Opens north with the hot spot at its south edge, the reverse of the help popup's
      // south/north pairing.
      popup.setAlign(CompassAnchor.NORTH);
      popup.setHotSpotPosition(CompassAnchor.SOUTH);
      // A child of the window rather than of either cancel button, so both cancel buttons use this
      // single popup.
      target.addChild(popup);
      popup.finish();
      ContainerWidget popupPanel = ContainerWidget.checkOut();
      popupPanel.setElementMap(elementMap);
      // Preferred size (10, 0) with the "popup" style, the same panel setup as the help popup.
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      popup.addChild(popupPanel);
      popupPanel.finish();
      BasicLabel label = new BasicLabel();
      label.init();
      label.setElementMap(elementMap);
      // PopupInformation style, shared with the validate popup's label.
      label.setStyle("PopupInformation");
      // The literal is the placeholder alone, so the text is exactly the translation of "cancel".
      label.setText("%cancel%".replace("%cancel%", Translator.getInstance().translate("cancel")));
      popupPanel.addChild(label);
      label.finish();
      Appearance labelAppearance = label.getAppearance();
      labelAppearance.setElementMap(elementMap);
      ((AlignableAppearance)labelAppearance).setAlignment(CompassAnchor.WEST);
      label.addChild(labelAppearance);
      labelAppearance.finish();
      labelAppearance.release();
      label.release();
      popupPanel.release();
      popup.release();
      return popup;
   }

   /**
    * The popup that the validate buttons open by the name "validateAptitudePointsPopup". It is
    * placed the same way as the cancel popup.
    */
   public UiElement addValidatePopup(UiElement target) {
      ElementMap elementMap = this.elementStack.peek();
      // Named by the popup actions of both validate buttons.
      String popupId = "validateAptitudePointsPopup";
      Popup popup = new Popup();
      popup.init();
      popup.setElementMap(elementMap);
      if(elementMap != null && popupId != null) {
         elementMap.addNamed(popupId, popup);
      }

      // Same NORTH/SOUTH placement as the cancel popup.
      popup.setAlign(CompassAnchor.NORTH);
      popup.setHotSpotPosition(CompassAnchor.SOUTH);
      target.addChild(popup);
      popup.finish();
      ContainerWidget popupPanel = ContainerWidget.checkOut();
      popupPanel.setElementMap(elementMap);
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      popup.addChild(popupPanel);
      popupPanel.finish();
      BasicLabel label = new BasicLabel();
      label.init();
      label.setElementMap(elementMap);
      label.setStyle("PopupInformation");
      // The text is exactly the translation of "valid".
      label.setText("%valid%".replace("%valid%", Translator.getInstance().translate("valid")));
      popupPanel.addChild(label);
      label.finish();
      Appearance labelAppearance = label.getAppearance();
      labelAppearance.setElementMap(elementMap);
      ((AlignableAppearance)labelAppearance).setAlignment(CompassAnchor.WEST);
      label.addChild(labelAppearance);
      labelAppearance.finish();
      labelAppearance.release();
      label.release();
      popupPanel.release();
      popup.release();
      return popup;
   }

   /**
    * The popup shared by both aptitude lists. It opens north-east with its hot spot at its
    * north-west corner. It stays open on click.
    */
   public UiElement addAptitudePopup(UiElement target) {
      ElementMap elementMap = this.elementStack.peek();
      // Named by both grids' popup actions, which anchor it to different elements: the window for
      // the common grid and the breed title bar for the second.
      String popupId = "aptitudePopup";
      Popup popup = new Popup();
      popup.init();
      popup.setElementMap(elementMap);
      if(elementMap != null && popupId != null) {
         elementMap.addNamed(popupId, popup);
      }

      popup.setAlign(CompassAnchor.NORTH_EAST);
      popup.setHotSpotPosition(CompassAnchor.NORTH_WEST);
      // Only this popup calls setHideOnClick(false). The help, cancel and validate popups keep
      // Popup's default.
      popup.setHideOnClick(false);
      target.addChild(popup);
      popup.finish();
      ContainerWidget popupPanel = ContainerWidget.checkOut();
      popupPanel.setElementMap(elementMap);
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      popup.addChild(popupPanel);
      popupPanel.finish();
      // The panel is visible only when the condition on describedAptitude holds. Its title and
      // description also bind to describedAptitude.
      DataBinding visibleBinding = DataBinding.checkOut();
      visibleBinding.setElementMap(elementMap);
      // This visibility binding sets no field, only the name "describedAptitude". The title and
      // description bindings below add the fields nameAndLevel and description.
      visibleBinding.setName("describedAptitude");
      visibleBinding.setAttribute("visible");
      popupPanel.addChild(visibleBinding);
      visibleBinding.finish();
      ConditionBlock visibleCondition = new ConditionBlock();
      visibleCondition.init();
      visibleCondition.setElementMap(elementMap);
      visibleBinding.addChild(visibleCondition);
      visibleCondition.finish();
      Placeholder visibleCheck = new Placeholder();
      visibleCheck.init();
      visibleCheck.setElementMap(elementMap);
      visibleCondition.addChild(visibleCheck);
      visibleCheck.finish();
      visibleCheck.release();
      visibleCondition.release();
      visibleBinding.release();
      // Vertical and north-aligned. The title panel is added before the description label, so it
      // sits above it.
      LinearLayout popupLayout = LinearLayout.checkOut();
      popupLayout.setHorizontal(false);
      popupLayout.setAlign(CompassAnchor.NORTH);
      popupPanel.addChild(popupLayout);
      popupLayout.finish();
      popupLayout.release();
      ContainerWidget titlePanel = ContainerWidget.checkOut();
      titlePanel.setElementMap(elementMap);
      // A non-expandable title panel with a WEST aligner around the title label.
      titlePanel.setExpandable(false);
      popupPanel.addChild(titlePanel);
      titlePanel.finish();
      Aligner titleAligner = new Aligner();
      titleAligner.init();
      titleAligner.setElementMap(elementMap);
      titleAligner.setAlign(CompassAnchor.WEST);
      titlePanel.addChild(titleAligner);
      titleAligner.finish();
      titleAligner.release();
      SelectableLabel titleLabel = new SelectableLabel();
      titleLabel.init();
      titleLabel.setElementMap(elementMap);
      // bigTitle style, with a white opaque ColorElement added to its appearance further down.
      titleLabel.setStyle("bigTitle");
      // The minimum width of 250 applies to both the title and the description, so the popup is
      // never narrower than that.
      titleLabel.setMinWidth(250);
      titleLabel.setExpandable(false);
      titlePanel.addChild(titleLabel);
      titleLabel.finish();
      DataBinding titleBinding = DataBinding.checkOut();
      titleBinding.setElementMap(elementMap);
      titleBinding.setName("describedAptitude");
      titleBinding.setAttribute("text");
      titleBinding.setField("nameAndLevel");
      titleLabel.addChild(titleBinding);
      titleBinding.finish();
      titleBinding.release();
      Appearance titleAppearance = titleLabel.getAppearance();
      titleAppearance.setElementMap(elementMap);
      titleLabel.addChild(titleAppearance);
      titleAppearance.finish();
      ColorElement titleColor = ColorElement.checkOut();
      // This ColorElement gets no setName, unlike the level colour element named "text".
      titleColor.setElementMap(elementMap);
      titleColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
      titleAppearance.addChild(titleColor);
      titleColor.finish();
      titleColor.release();
      titleAppearance.release();
      titleLabel.release();
      titlePanel.release();
      SelectableLabel descriptionLabel = new SelectableLabel();
      descriptionLabel.init();
      descriptionLabel.setElementMap(elementMap);
      // The same minimum width of 250 as the title. Its only padding is the 5-pixel top inset
      // below.
      descriptionLabel.setMinWidth(250);
      descriptionLabel.setStyle("white11");
      popupPanel.addChild(descriptionLabel);
      descriptionLabel.finish();
      DataBinding descriptionBinding = DataBinding.checkOut();
      descriptionBinding.setElementMap(elementMap);
      descriptionBinding.setName("describedAptitude");
      descriptionBinding.setAttribute("text");
      descriptionBinding.setField("description");
      descriptionLabel.addChild(descriptionBinding);
      descriptionBinding.finish();
      descriptionBinding.release();
      Appearance descriptionAppearance = descriptionLabel.getAppearance();
      descriptionAppearance.setElementMap(elementMap);
      descriptionLabel.addChild(descriptionAppearance);
      descriptionAppearance.finish();
      Padding descriptionPadding = Padding.checkOut();
      descriptionPadding.setElementMap(elementMap);
      // The 5-pixel top inset separates the description from the title above it.
      descriptionPadding.setInsets(new Insets(5, 0, 0, 0));
      descriptionAppearance.addChild(descriptionPadding);
      descriptionPadding.finish();
      descriptionPadding.release();
      descriptionAppearance.release();
      descriptionLabel.release();
      // The panel is released, then the popup. The popup is returned already released, like every
      // other helper's result.
      popupPanel.release();
      popup.release();
      return popup;
   }
}
