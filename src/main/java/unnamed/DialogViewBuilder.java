package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the element tree of the pet dialog together with the fight challenges,
 * bug report button, preloading indicator and countdown widgets.
 */
public class DialogViewBuilder implements WindowBuilder {
   /**
    * Holds the ElementMap that build receives. build pushes it, and every builder method reads the
    * top with peek; no shown code pops it. A builder method called before any build finds the
    * stack empty, and java.util.Stack.peek then throws EmptyStackException. A second build call
    * pushes another map on top, so from then on all builder methods, including those run by the
    * first tree's later calls, use the newest map.
    */
   private Stack<ElementMap> elementStack = new Stack<>();
   /**
    * Set from build's first argument; the elements built here take their map from elementStack,
    * not from this registry.
    */
   private ElementMapRegistry context;

   /**
    * Builds the root panel.
    *
    * @param context    registry kept for this build
    * @param elementMap element map pushed on the stack and used by every element
    * @return the root panel
    */
   @Override
   public UiElement build(ElementMapRegistry context, ElementMap elementMap)
   {
      this.context = context;
      // The push must come before any builder method runs, because buildAchievementTitle,
      // buildGoals and the rest fetch the map with peek. elementMap1 is that same object read
      // back, and it is handed to every element created directly in this method; if the caller
      // passes null, every element gets a null map and none of the named registrations below
      // happens.
      elementStack.push(elementMap);
      ElementMap elementMap1 = elementStack.peek();

      // The root finishes its attribute phase here, but its onChildrenAdded is deferred to the
      // very end of build, after the bug-report button, preloading indicator and countdown have
      // been attached by the builder methods; calling it earlier would close the root before those
      // children exist.
      ContainerWidget root = ContainerWidget.checkOut();
      root.setElementMap(elementMap1);
      root.onAttributesInitialized();

         // Anchors the whole dialog at the north-west, 5 to the right and 0 down. Every Positioner
         // here is created with new followed by onCheckOut, whereas ContainerWidget, LinearLayout,
         // DataBinding, Padding, ColorElement, Sprite and BorderPlacement come from a static
         // checkOut; both forms must be kept when adding elements of those types.
         Positioner rootPositioner = new Positioner();
         rootPositioner.onCheckOut();
         rootPositioner.setElementMap(elementMap1);
         // Position
         rootPositioner.setAlign(Anchor.NORTH_WEST);
         rootPositioner.setXOffset(5);
         rootPositioner.setYOffset(0);
         root.addElement(rootPositioner);
         rootPositioner.onAttributesInitialized();
         rootPositioner.onChildrenAdded();

         // Horizontal layout for the widgets added to root after it: the close area, the bubble,
         // the challenges container, then the bug-report button, preloading indicator and
         // countdown from the builder methods, in that order. Like every LinearLayout in this
         // class, it receives no setElementMap call.
         LinearLayout rootLayout = LinearLayout.checkOut();
         rootLayout.setHorizontal(true);
         root.addElement(rootLayout);
         rootLayout.onAttributesInitialized();
         rootLayout.onChildrenAdded();

         // First part of the row: a click anywhere in this container fires the
         // unloadTutorialDialog callback of petDialog. Non-blocking is set to false here, as it is
         // on the other clickable containers (the bubble, each challenge cell and the preloading
         // root), while decorative pieces such as the particle container, the challenge icons and
         // the labels get true.
         ContainerWidget closeArea = ContainerWidget.checkOut();
         closeArea.setElementMap(elementMap1);
         // Events
         ClickAction closeAction = new ClickAction();
         closeAction.setCallback("wakfu.petDialog:unloadTutorialDialog");
         closeArea.setOnClick(closeAction);
         closeArea.setNonBlocking(false);
         root.addElement(closeArea);
         closeArea.onAttributesInitialized();

            // Drives the close area's visible attribute from tutorialMessageView without naming a
            // field, unlike every other tutorialMessageView binding in this method, which names
            // style, imageUrl, title or description.
            DataBinding closeBinding = DataBinding.checkOut();
            closeBinding.setElementMap(elementMap1);
            closeBinding.setAttribute("visible");
            closeBinding.setName("tutorialMessageView");
            closeArea.addElement(closeBinding);
            closeBinding.onAttributesInitialized();

               // A ConditionBlock whose lone child is a Placeholder is the shape used for every
               // visibility binding in build: here, on the message box, on the header spacer, on
               // the image icon and on the bubble. Changing how that shape is evaluated affects
               // all five at once.
               ConditionBlock closeCondition = new ConditionBlock();
               closeCondition.onCheckOut();
               closeCondition.setElementMap(elementMap1);
               closeBinding.addElement(closeCondition);
               closeCondition.onAttributesInitialized();

                  Placeholder closePlaceholder = new Placeholder();
                  closePlaceholder.onCheckOut();
                  closePlaceholder.setElementMap(elementMap1);
                  closeCondition.addElement(closePlaceholder);
                  closePlaceholder.onAttributesInitialized();
                  closePlaceholder.onChildrenAdded();
               closeCondition.onChildrenAdded();
            closeBinding.onChildrenAdded();

            // Makes the close area follow the size of its content; the bubble, each challenge cell
            // and the preloading root use the same sizer setting.
            ContentSizer closeSizer = new ContentSizer();
            closeSizer.onCheckOut();
            closeSizer.setAdaptToContentSize(true);
            closeArea.addElement(closeSizer);
            closeSizer.onAttributesInitialized();
            closeSizer.onChildrenAdded();

            // Popup-styled box drawn inside the close area. Its visibility and its icon's style
            // both read the style field of tutorialMessageView, so a change to that field can hide
            // the box and change the icon together.
            ContainerWidget messageBox = ContainerWidget.checkOut();
            messageBox.setElementMap(elementMap1);
            // Style
            messageBox.setStyle("backgroundPopup");
            closeArea.addElement(messageBox);
            messageBox.onAttributesInitialized();

               // The appearance is taken from the widget itself, yet it is still added as a child
               // and run through both lifecycle calls, receiving the padding as its own child; the
               // same sequence is repeated for every getAppearance call in this class.
               Appearance messageAppearance = messageBox.getAppearance();
               messageAppearance.setElementMap(elementMap1);
               messageBox.addElement(messageAppearance);
               messageAppearance.onAttributesInitialized();

                  // java.awt.Insets takes top, left, bottom, right, so this is 10 on the top, left
                  // and right and 15 at the bottom. It is a PaddingElement built with new, a
                  // different class from the Padding obtained through checkOut further down.
                  PaddingElement messagePadding = new PaddingElement();
                  messagePadding.onCheckOut();
                  messagePadding.setElementMap(elementMap1);
                  messagePadding.setInsets(new Insets(10, 10, 15, 10));
                  messageAppearance.addElement(messagePadding);
                  messagePadding.onAttributesInitialized();
                  messagePadding.onChildrenAdded();
               messageAppearance.onChildrenAdded();

               // Ties the box's visible attribute to the style field of tutorialMessageView rather
               // than to a separate flag; the header spacer in the content column uses that same
               // field for its visibility, so the two show and hide together.
               DataBinding messageVisibleBinding = DataBinding.checkOut();
               messageVisibleBinding.setElementMap(elementMap1);
               messageVisibleBinding.setAttribute("visible");
               messageVisibleBinding.setName("tutorialMessageView");
               messageVisibleBinding.setField("style");
               messageBox.addElement(messageVisibleBinding);
               messageVisibleBinding.onAttributesInitialized();

                  ConditionBlock messageCondition = new ConditionBlock();
                  messageCondition.onCheckOut();
                  messageCondition.setElementMap(elementMap1);
                  messageVisibleBinding.addElement(messageCondition);
                  messageCondition.onAttributesInitialized();

                     Placeholder messagePlaceholder = new Placeholder();
                     messagePlaceholder.onCheckOut();
                     messagePlaceholder.setElementMap(elementMap1);
                     messageCondition.addElement(messagePlaceholder);
                     messagePlaceholder.onAttributesInitialized();
                     messagePlaceholder.onChildrenAdded();
                  messageCondition.onChildrenAdded();
               messageVisibleBinding.onChildrenAdded();

               // Positioner for the message box: north-west with an x offset of 15 and the -2, -2
               // size that is also given to the bubble icon, the challenge icons and the
               // preloading widgets.
               Positioner messageSizePositioner = new Positioner();
               messageSizePositioner.onCheckOut();
               messageSizePositioner.setElementMap(elementMap1);
               // Size
               messageSizePositioner.setSize(new ExtendedDimension(-2, -2));
               // Position
               messageSizePositioner.setAlign(Anchor.NORTH_WEST);
               messageSizePositioner.setXOffset(15);
               messageBox.addElement(messageSizePositioner);
               messageSizePositioner.onAttributesInitialized();
               messageSizePositioner.onChildrenAdded();

               // Non-expandable icon whose style is bound rather than fixed: the binding targets
               // the style attribute from the style field, so the icon's look follows whatever
               // that field holds.
               Icon messageIcon = new Icon();
               messageIcon.onCheckOut();
               messageIcon.setElementMap(elementMap1);
               messageIcon.setExpandable(false);
               messageBox.addElement(messageIcon);
               messageIcon.onAttributesInitialized();

                  DataBinding messageStyleBinding = DataBinding.checkOut();
                  messageStyleBinding.setElementMap(elementMap1);
                  messageStyleBinding.setAttribute("style");
                  messageStyleBinding.setName("tutorialMessageView");
                  messageStyleBinding.setField("style");
                  messageIcon.addElement(messageStyleBinding);
                  messageStyleBinding.onAttributesInitialized();
                  messageStyleBinding.onChildrenAdded();
               messageIcon.onChildrenAdded();
            messageBox.onChildrenAdded();

            // Vertical column inside the close area holding a 35-high header spacer above the
            // tutorial message container. Its positioner size is written as floats, 100.0F by
            // 100.0F, unlike the integer sizes used elsewhere; the countdown icon uses the same
            // float pair.
            ContainerWidget contentArea = ContainerWidget.checkOut();
            contentArea.setElementMap(elementMap1);
            closeArea.addElement(contentArea);
            contentArea.onAttributesInitialized();

               Positioner contentPositioner = new Positioner();
               contentPositioner.onCheckOut();
               contentPositioner.setElementMap(elementMap1);
               // Size
               contentPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
               contentArea.addElement(contentPositioner);
               contentPositioner.onAttributesInitialized();
               contentPositioner.onChildrenAdded();

               LinearLayout contentLayout = LinearLayout.checkOut();
               contentLayout.setHorizontal(false);
               contentArea.addElement(contentLayout);
               contentLayout.onAttributesInitialized();
               contentLayout.onChildrenAdded();

               // Preferred size 0 wide and 35 high, not expandable; shown or hidden by the style
               // field of tutorialMessageView, like the message box, so this gap above the message
               // container appears only with that box.
               Spacer headerSpacer = new Spacer();
               headerSpacer.onCheckOut();
               headerSpacer.setElementMap(elementMap1);
               // Size
               headerSpacer.setPrefSize(new ExtendedDimension(0, 35));
               headerSpacer.setExpandable(false);
               contentArea.addElement(headerSpacer);
               headerSpacer.onAttributesInitialized();

                  DataBinding headerBinding = DataBinding.checkOut();
                  headerBinding.setElementMap(elementMap1);
                  headerBinding.setAttribute("visible");
                  headerBinding.setName("tutorialMessageView");
                  headerBinding.setField("style");
                  headerSpacer.addElement(headerBinding);
                  headerBinding.onAttributesInitialized();

                     ConditionBlock headerCondition = new ConditionBlock();
                     headerCondition.onCheckOut();
                     headerCondition.setElementMap(elementMap1);
                     headerBinding.addElement(headerCondition);
                     headerCondition.onAttributesInitialized();

                        Placeholder headerPlaceholder = new Placeholder();
                        headerPlaceholder.onCheckOut();
                        headerPlaceholder.setElementMap(elementMap1);
                        headerCondition.addElement(headerPlaceholder);
                        headerPlaceholder.onAttributesInitialized();
                        headerPlaceholder.onChildrenAdded();
                     headerCondition.onChildrenAdded();
                  headerBinding.onChildrenAdded();
               headerSpacer.onChildrenAdded();

               // Registered in the element map as tutorialMessageContainer. The name is a literal,
               // so the null test on it always passes; only a null element map skips the
               // registration, while the widget is still built and attached.
               String tutorialContainerName = "tutorialMessageContainer";
               ContainerWidget tutorialContainer = ContainerWidget.checkOut();
               tutorialContainer.setElementMap(elementMap1);
               if (elementMap1 != null && tutorialContainerName != null) {
                  elementMap1.add(tutorialContainerName, tutorialContainer);
               }
               // Style
               tutorialContainer.setStyle("backgroundPopup");
               tutorialContainer.setPack(true);
               contentArea.addElement(tutorialContainer);
               tutorialContainer.onAttributesInitialized();

                  Appearance tutorialAppearance = tutorialContainer.getAppearance();
                  tutorialAppearance.setElementMap(elementMap1);
                  tutorialContainer.addElement(tutorialAppearance);
                  tutorialAppearance.onAttributesInitialized();

                     // Two spacing children on one appearance: this Padding has 5 on top only, and
                     // the PaddingElement added after it has 15 on each side. Only the Padding
                     // class is used on the labels, the challenges container and the challenge
                     // cells.
                     Padding tutorialMargin = Padding.checkOut();
                     tutorialMargin.setElementMap(elementMap1);
                     tutorialMargin.setInsets(new Insets(5, 0, 0, 0));
                     tutorialAppearance.addElement(tutorialMargin);
                     tutorialMargin.onAttributesInitialized();
                     tutorialMargin.onChildrenAdded();

                     PaddingElement tutorialPadding = new PaddingElement();
                     tutorialPadding.onCheckOut();
                     tutorialPadding.setElementMap(elementMap1);
                     tutorialPadding.setInsets(new Insets(15, 15, 15, 15));
                     tutorialAppearance.addElement(tutorialPadding);
                     tutorialPadding.onAttributesInitialized();
                     tutorialPadding.onChildrenAdded();
                  tutorialAppearance.onChildrenAdded();

                  // Stacks the image, title and description of the tutorial message vertically,
                  // aligned to the north, in the order they are added below.
                  LinearLayout tutorialLayout = LinearLayout.checkOut();
                  tutorialLayout.setHorizontal(false);
                  tutorialLayout.setAlign(CompassAnchor.NORTH);
                  tutorialContainer.addElement(tutorialLayout);
                  tutorialLayout.onAttributesInitialized();
                  tutorialLayout.onChildrenAdded();

                  // Image of the tutorial message. Its visibility is bound to the imageUrl field,
                  // and its Sprite takes the texture from that same field, so one field both
                  // supplies the picture and gates whether the icon appears.
                  Icon imageIcon = new Icon();
                  imageIcon.onCheckOut();
                  imageIcon.setElementMap(elementMap1);
                  imageIcon.setExpandable(false);
                  tutorialContainer.addElement(imageIcon);
                  imageIcon.onAttributesInitialized();

                     DataBinding imageVisibleBinding = DataBinding.checkOut();
                     imageVisibleBinding.setElementMap(elementMap1);
                     imageVisibleBinding.setAttribute("visible");
                     imageVisibleBinding.setName("tutorialMessageView");
                     imageVisibleBinding.setField("imageUrl");
                     imageIcon.addElement(imageVisibleBinding);
                     imageVisibleBinding.onAttributesInitialized();

                        ConditionBlock imageCondition = new ConditionBlock();
                        imageCondition.onCheckOut();
                        imageCondition.setElementMap(elementMap1);
                        imageVisibleBinding.addElement(imageCondition);
                        imageCondition.onAttributesInitialized();

                           Placeholder imagePlaceholder = new Placeholder();
                           imagePlaceholder.onCheckOut();
                           imagePlaceholder.setElementMap(elementMap1);
                           imageCondition.addElement(imagePlaceholder);
                           imagePlaceholder.onAttributesInitialized();
                           imagePlaceholder.onChildrenAdded();
                        imageCondition.onChildrenAdded();
                     imageVisibleBinding.onChildrenAdded();

                     Sprite imageSprite = Sprite.checkOut();
                     imageSprite.setElementMap(elementMap1);
                     imageIcon.addElement(imageSprite);
                     imageSprite.onAttributesInitialized();

                        // Feeds the sprite's texture attribute from imageUrl; it has no condition
                        // child, so the field value goes to the texture as the binding delivers
                        // it.
                        DataBinding textureBinding = DataBinding.checkOut();
                        textureBinding.setElementMap(elementMap1);
                        textureBinding.setAttribute("texture");
                        textureBinding.setName("tutorialMessageView");
                        textureBinding.setField("imageUrl");
                        imageSprite.addElement(textureBinding);
                        textureBinding.onAttributesInitialized();
                        textureBinding.onChildrenAdded();
                     imageSprite.onChildrenAdded();
                  imageIcon.onChildrenAdded();

                  // Title line limited to a width between 1 and 200, with text from the title
                  // field. The appearance is cast to AlignableAppearance; if the label's
                  // appearance were of another type, the cast would throw ClassCastException, and
                  // the same holds for every such cast in this class.
                  SelectableLabel titleLabel = new SelectableLabel();
                  titleLabel.onCheckOut();
                  titleLabel.setElementMap(elementMap1);
                  titleLabel.setExpandable(false);
                  // Style
                  titleLabel.setStyle("SmallBoldBordered12");
                  titleLabel.setNonBlocking(true);
                  titleLabel.setMinWidth(1);
                  titleLabel.setMaxWidth(200);
                  tutorialContainer.addElement(titleLabel);
                  titleLabel.onAttributesInitialized();

                     AlignedSpacer titleSpacer = new AlignedSpacer();
                     titleSpacer.onCheckOut();
                     titleSpacer.setElementMap(elementMap1);
                     titleSpacer.setAlign(CompassAnchor.WEST);
                     titleLabel.addElement(titleSpacer);
                     titleSpacer.onAttributesInitialized();
                     titleSpacer.onChildrenAdded();

                     Appearance titleAppearance = titleLabel.getAppearance();
                     titleAppearance.setElementMap(elementMap1);
                     ((AlignableAppearance) titleAppearance).setAlignment(CompassAnchor.WEST);
                     titleLabel.addElement(titleAppearance);
                     titleAppearance.onAttributesInitialized();

                        ColorElement titleColor = ColorElement.checkOut();
                        titleColor.setElementMap(elementMap1);
                        // Color
                        titleColor.setColor(new Color2(0.79F, 0.98F, 0.35F, 1.0F));
                        titleAppearance.addElement(titleColor);
                        titleColor.onAttributesInitialized();
                        titleColor.onChildrenAdded();
                     titleAppearance.onChildrenAdded();

                     DataBinding titleBinding = DataBinding.checkOut();
                     titleBinding.setElementMap(elementMap1);
                     titleBinding.setAttribute("text");
                     titleBinding.setName("tutorialMessageView");
                     titleBinding.setField("title");
                     titleLabel.addElement(titleBinding);
                     titleBinding.onAttributesInitialized();
                     titleBinding.onChildrenAdded();
                  titleLabel.onChildrenAdded();

                  // Description line under the title, with the same 1 to 200 width range but the
                  // SmallBoldBordered style instead of SmallBoldBordered12; text comes from the
                  // description field.
                  SelectableLabel descriptionLabel = new SelectableLabel();
                  descriptionLabel.onCheckOut();
                  descriptionLabel.setElementMap(elementMap1);
                  // Style
                  descriptionLabel.setStyle("SmallBoldBordered");
                  descriptionLabel.setExpandable(false);
                  descriptionLabel.setNonBlocking(true);
                  descriptionLabel.setMinWidth(1);
                  descriptionLabel.setMaxWidth(200);
                  tutorialContainer.addElement(descriptionLabel);
                  descriptionLabel.onAttributesInitialized();

                     AlignedSpacer descriptionSpacer = new AlignedSpacer();
                     descriptionSpacer.onCheckOut();
                     descriptionSpacer.setElementMap(elementMap1);
                     descriptionSpacer.setAlign(CompassAnchor.WEST);
                     descriptionLabel.addElement(descriptionSpacer);
                     descriptionSpacer.onAttributesInitialized();
                     descriptionSpacer.onChildrenAdded();

                     Appearance descriptionAppearance = descriptionLabel.getAppearance();
                     descriptionAppearance.setElementMap(elementMap1);
                     ((AlignableAppearance) descriptionAppearance).setAlignment(CompassAnchor.WEST);
                     descriptionLabel.addElement(descriptionAppearance);
                     descriptionAppearance.onAttributesInitialized();

                        Padding descriptionMargin = Padding.checkOut();
                        descriptionMargin.setElementMap(elementMap1);
                        // Left inset of 10 only (top, left, bottom, right), which indents the
                        // description relative to the title, whose appearance has no Padding
                        // child.
                        descriptionMargin.setInsets(new Insets(0, 10, 0, 0));
                        descriptionAppearance.addElement(descriptionMargin);
                        descriptionMargin.onAttributesInitialized();
                        descriptionMargin.onChildrenAdded();

                        ColorElement descriptionColor = ColorElement.checkOut();
                        descriptionColor.setElementMap(elementMap1);
                        // Color
                        descriptionColor.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
                        descriptionAppearance.addElement(descriptionColor);
                        descriptionColor.onAttributesInitialized();
                        descriptionColor.onChildrenAdded();
                     descriptionAppearance.onChildrenAdded();

                     DataBinding descriptionBinding = DataBinding.checkOut();
                     descriptionBinding.setElementMap(elementMap1);
                     descriptionBinding.setAttribute("text");
                     descriptionBinding.setName("tutorialMessageView");
                     descriptionBinding.setField("description");
                     descriptionLabel.addElement(descriptionBinding);
                     descriptionBinding.onAttributesInitialized();
                     descriptionBinding.onChildrenAdded();
                  descriptionLabel.onChildrenAdded();
               tutorialContainer.onChildrenAdded();
            contentArea.onChildrenAdded();

            // Registered as particleContainer and centred in the close area at 95.0F by 95.0F.
            // Unlike the close area that holds it, it is non-blocking, and in this build its only
            // child is the positioner.
            String particleContainerName = "particleContainer";
            ContainerWidget particleContainer = ContainerWidget.checkOut();
            particleContainer.setElementMap(elementMap1);
            if (elementMap1 != null && particleContainerName != null) {
               elementMap1.add(particleContainerName, particleContainer);
            }
            particleContainer.setNonBlocking(true);
            closeArea.addElement(particleContainer);
            particleContainer.onAttributesInitialized();

               Positioner particlePositioner = new Positioner();
               particlePositioner.onCheckOut();
               particlePositioner.setElementMap(elementMap1);
               // Position
               particlePositioner.setAlign(Anchor.CENTER);
               // Size
               particlePositioner.setSize(new ExtendedDimension(95.0F, 95.0F));
               particleContainer.addElement(particlePositioner);
               particlePositioner.onAttributesInitialized();
               particlePositioner.onChildrenAdded();
            particleContainer.onChildrenAdded();
         closeArea.onChildrenAdded();

         // Second part of the row: a speech bubble whose click fires the validOrSetNextMessage
         // callback of petDialog. Both its visibility and its label text come from
         // petBubbleMessage, and neither binding names a field.
         ContainerWidget bubble = ContainerWidget.checkOut();
         bubble.setElementMap(elementMap1);
         // Events
         ClickAction bubbleAction = new ClickAction();
         bubbleAction.setCallback("wakfu.petDialog:validOrSetNextMessage");
         bubble.setOnClick(bubbleAction);
         bubble.setNonBlocking(false);
         bubble.setExpandable(false);
         root.addElement(bubble);
         bubble.onAttributesInitialized();

            AlignedSpacer bubbleSpacer = new AlignedSpacer();
            bubbleSpacer.onCheckOut();
            bubbleSpacer.setElementMap(elementMap1);
            bubbleSpacer.setAlign(CompassAnchor.NORTH);
            bubble.addElement(bubbleSpacer);
            bubbleSpacer.onAttributesInitialized();
            bubbleSpacer.onChildrenAdded();

            DataBinding bubbleMessageBinding = DataBinding.checkOut();
            bubbleMessageBinding.setElementMap(elementMap1);
            bubbleMessageBinding.setName("petBubbleMessage");
            bubbleMessageBinding.setAttribute("visible");
            bubble.addElement(bubbleMessageBinding);
            bubbleMessageBinding.onAttributesInitialized();

               ConditionBlock bubbleCondition = new ConditionBlock();
               bubbleCondition.onCheckOut();
               bubbleCondition.setElementMap(elementMap1);
               bubbleMessageBinding.addElement(bubbleCondition);
               bubbleCondition.onAttributesInitialized();

                  Placeholder bubblePlaceholder = new Placeholder();
                  bubblePlaceholder.onCheckOut();
                  bubblePlaceholder.setElementMap(elementMap1);
                  bubbleCondition.addElement(bubblePlaceholder);
                  bubblePlaceholder.onAttributesInitialized();
                  bubblePlaceholder.onChildrenAdded();
               bubbleCondition.onChildrenAdded();
            bubbleMessageBinding.onChildrenAdded();

            // Lets the bubble take the size of its content, which is the styled box and the icon
            // added below.
            ContentSizer bubbleSizer = new ContentSizer();
            bubbleSizer.onCheckOut();
            bubbleSizer.setAdaptToContentSize(true);
            bubble.addElement(bubbleSizer);
            bubbleSizer.onAttributesInitialized();
            bubbleSizer.onChildrenAdded();

            // Styled box holding the bubble text, aligned north by its positioner and not
            // expandable.
            ContainerWidget bubbleBox = ContainerWidget.checkOut();
            bubbleBox.setElementMap(elementMap1);
            // Style
            bubbleBox.setStyle("petBubble");
            bubbleBox.setExpandable(false);
            bubble.addElement(bubbleBox);
            bubbleBox.onAttributesInitialized();

               Positioner bubbleBoxPositioner = new Positioner();
               bubbleBoxPositioner.onCheckOut();
               bubbleBoxPositioner.setElementMap(elementMap1);
               // Position
               bubbleBoxPositioner.setAlign(Anchor.NORTH);
               bubbleBox.addElement(bubbleBoxPositioner);
               bubbleBoxPositioner.onAttributesInitialized();
               bubbleBoxPositioner.onChildrenAdded();

               Appearance bubbleAppearance = bubbleBox.getAppearance();
               bubbleAppearance.setElementMap(elementMap1);
               bubbleBox.addElement(bubbleAppearance);
               bubbleAppearance.onAttributesInitialized();

                  // Insets of 23 on top and 20 at the bottom with no side spacing, giving the
                  // bubble text vertical room only.
                  Padding bubbleMargin = Padding.checkOut();
                  bubbleMargin.setElementMap(elementMap1);
                  bubbleMargin.setInsets(new Insets(23, 0, 20, 0));
                  bubbleAppearance.addElement(bubbleMargin);
                  bubbleMargin.onAttributesInitialized();
                  bubbleMargin.onChildrenAdded();
               bubbleAppearance.onChildrenAdded();

               // Registered under the bare name text; within one build no other element uses that
               // name. The label's width is kept between 10 and 250, and its content comes from
               // petBubbleMessage.
               String bubbleTextName = "text";
               SelectableLabel bubbleText = new SelectableLabel();
               bubbleText.onCheckOut();
               bubbleText.setElementMap(elementMap1);
               if (elementMap1 != null && bubbleTextName != null) {
                  elementMap1.add(bubbleTextName, bubbleText);
               }
               bubbleText.setMinWidth(10);
               bubbleText.setMaxWidth(250);
               // Style
               bubbleText.setStyle("DefaultBold14");
               bubbleBox.addElement(bubbleText);
               bubbleText.onAttributesInitialized();

                  DataBinding bubbleTextBinding = DataBinding.checkOut();
                  bubbleTextBinding.setElementMap(elementMap1);
                  bubbleTextBinding.setName("petBubbleMessage");
                  bubbleTextBinding.setAttribute("text");
                  bubbleText.addElement(bubbleTextBinding);
                  bubbleTextBinding.onAttributesInitialized();
                  bubbleTextBinding.onChildrenAdded();
               bubbleText.onChildrenAdded();
            bubbleBox.onChildrenAdded();

            // Second element styled petBubble, attached after the box, placed north-west with an x
            // offset of 20 and the -2, -2 size used for the other icons.
            Icon bubbleIcon = new Icon();
            bubbleIcon.onCheckOut();
            bubbleIcon.setElementMap(elementMap1);
            // Style
            bubbleIcon.setStyle("petBubble");
            bubbleIcon.setExpandable(false);
            bubble.addElement(bubbleIcon);
            bubbleIcon.onAttributesInitialized();

               Positioner bubbleIconPositioner = new Positioner();
               bubbleIconPositioner.onCheckOut();
               bubbleIconPositioner.setElementMap(elementMap1);
               // Position
               bubbleIconPositioner.setAlign(Anchor.NORTH_WEST);
               // Size
               bubbleIconPositioner.setSize(new ExtendedDimension(-2, -2));
               bubbleIconPositioner.setXOffset(20);
               bubbleIcon.addElement(bubbleIconPositioner);
               bubbleIconPositioner.onAttributesInitialized();
               bubbleIconPositioner.onChildrenAdded();
            bubbleIcon.onChildrenAdded();
         bubble.onChildrenAdded();

         // Third part of the row, registered as fightChallenges with a 5 top inset. It receives,
         // in order, the challenge popup, the one-row challenge list and a north-aligned spacer,
         // the last two from builder methods.
         String challengesName = "fightChallenges";
         ContainerWidget challenges = ContainerWidget.checkOut();
         challenges.setElementMap(elementMap1);
         if (elementMap1 != null && challengesName != null) {
            elementMap1.add(challengesName, challenges);
         }
         root.addElement(challenges);
         challenges.onAttributesInitialized();

            Appearance challengesAppearance = challenges.getAppearance();
            challengesAppearance.setElementMap(elementMap1);
            challenges.addElement(challengesAppearance);
            challengesAppearance.onAttributesInitialized();

               Padding challengesMargin = Padding.checkOut();
               challengesMargin.setElementMap(elementMap1);
               challengesMargin.setInsets(new Insets(5, 0, 0, 0));
               challengesAppearance.addElement(challengesMargin);
               challengesMargin.onAttributesInitialized();
               challengesMargin.onChildrenAdded();
            challengesAppearance.onChildrenAdded();

            // Detail popup shared by all challenge cells, registered as challengePopup. Each
            // cell's popup-display callback passes this name together with challenge and
            // container, the names registered in buildChallengesList, so these registrations and
            // the callback text must keep matching.
            String challengePopupName = "challengePopup";
            Popup challengePopup = new Popup();
            challengePopup.onCheckOut();
            challengePopup.setElementMap(elementMap1);
            if (elementMap1 != null && challengePopupName != null) {
               elementMap1.add(challengePopupName, challengePopup);
            }
            // Position
            challengePopup.setAlign(CompassAnchor.NORTH_WEST);
            challengePopup.setHotSpotPosition(CompassAnchor.SOUTH_WEST);
            challengePopup.setXOffset(-8);
            challenges.addElement(challengePopup);
            challengePopup.onAttributesInitialized();

               // Content of the detail popup, top to bottom in a vertical layout: a row with the
               // achievement name, the goal list, the optional additional infos, then the reward
               // heading and reward text. The order of the builder calls below is the display
               // order.
               ContainerWidget popupBox = ContainerWidget.checkOut();
               popupBox.setElementMap(elementMap1);
               // Style
               popupBox.setStyle("popup");
               challengePopup.addElement(popupBox);
               popupBox.onAttributesInitialized();

                  LinearLayout popupLayout = LinearLayout.checkOut();
                  popupLayout.setHorizontal(false);
                  popupBox.addElement(popupLayout);
                  popupLayout.onAttributesInitialized();
                  popupLayout.onChildrenAdded();

                  // Header row of the popup with a preferred size of 0 by 0 and no expansion, laid
                  // out west-aligned with a west spacer before the achievement title.
                  ContainerWidget popupRow = ContainerWidget.checkOut();
                  popupRow.setElementMap(elementMap1);
                  // Size
                  popupRow.setPrefSize(new ExtendedDimension(0, 0));
                  popupRow.setExpandable(false);
                  popupBox.addElement(popupRow);
                  popupRow.onAttributesInitialized();

                     LinearLayout popupRowLayout = LinearLayout.checkOut();
                     popupRowLayout.setAlign(CompassAnchor.WEST);
                     popupRow.addElement(popupRowLayout);
                     popupRowLayout.onAttributesInitialized();
                     popupRowLayout.onChildrenAdded();

                     AlignedSpacer popupSpacer = new AlignedSpacer();
                     popupSpacer.onCheckOut();
                     popupSpacer.setElementMap(elementMap1);
                     popupSpacer.setAlign(CompassAnchor.WEST);
                     popupRow.addElement(popupSpacer);
                     popupSpacer.onAttributesInitialized();
                     popupSpacer.onChildrenAdded();

                     // buildAchievementTitle attaches its label to popupRow itself, so
                     // popupRow.onChildrenAdded must come after it; the return value is not needed
                     // because addElement has already linked the label.
                     this.buildAchievementTitle(popupRow);
                  popupRow.onChildrenAdded();

                  // Each of these builder methods adds its element to popupBox through addElement,
                  // so they must run before popupBox.onChildrenAdded and in this order for the
                  // popup to read top to bottom as described.
                  this.buildGoals(popupBox);
                  this.buildAdditionalInfos(popupBox);
                  this.buildRewardsTitle(popupBox);
                  this.buildRewardsText(popupBox);
               popupBox.onChildrenAdded();
            challengePopup.onChildrenAdded();

            // Both builder methods add to challenges after the popup, so the popup stays its first
            // widget child and the list follows it.
            this.buildChallengesList(challenges);
            this.buildSpacer(challenges);
         challenges.onChildrenAdded();

         // These three builder methods read elementStack, filled at the start of build, and attach
         // to root before root.onChildrenAdded closes the tree; their order is their order in the
         // horizontal row.
         this.buildBugReportButton(root);
         this.buildPreloadingPopup(root);
         this.buildCountdown(root);
      root.onChildrenAdded();

      // Only the root is returned; the other elements are reached through the tree or through the
      // names registered in the element map.
      return    root;
   }

   /**
    * Adds to parent a west-aligned white label showing the name field of displayedAchievement,
    * width 1 to 318, with an all-zero Padding, and returns it already attached. Like the other
    * builder methods, it uses the map on top of elementStack, so build must have pushed one first.
    */
   public UiElement buildAchievementTitle(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      SelectableLabel titleLabel = new SelectableLabel();
      titleLabel.onCheckOut();
      titleLabel.setElementMap(elementMap);
      // Style
      titleLabel.setStyle("SmallBoldBordered12");
      titleLabel.setExpandable(false);
      titleLabel.setMinWidth(1);
      // 318 is the maximum width shared by every label in the detail popup: title, goal
      // descriptions, additional-info heading and value, and the reward heading and text.
      titleLabel.setMaxWidth(318);
      titleLabel.setNonBlocking(true);
      parent.addElement(titleLabel);
      titleLabel.onAttributesInitialized();

         Appearance appearance = titleLabel.getAppearance();
         appearance.setElementMap(elementMap);
         ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
         titleLabel.addElement(appearance);
         appearance.onAttributesInitialized();

            Padding margin = Padding.checkOut();
            margin.setElementMap(elementMap);
            // Insets of 0 on every side; the Padding child is still added, so the label's
            // appearance has the same padding-then-colour children as the other popup labels.
            margin.setInsets(new Insets(0, 0, 0, 0));
            appearance.addElement(margin);
            margin.onAttributesInitialized();
            margin.onChildrenAdded();

            ColorElement color = ColorElement.checkOut();
            color.setElementMap(elementMap);
            // Color
            color.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
            appearance.addElement(color);
            color.onAttributesInitialized();
            color.onChildrenAdded();
         appearance.onChildrenAdded();

         DataBinding binding = DataBinding.checkOut();
         binding.setElementMap(elementMap);
         binding.setName("displayedAchievement");
         binding.setAttribute("text");
         binding.setField("name");
         titleLabel.addElement(binding);
         binding.onAttributesInitialized();
         binding.onChildrenAdded();
      titleLabel.onChildrenAdded();

      return titleLabel;
   }

   /**
    * Builds a vertical, non-blocking ColumnLayout whose content is the goals field of
    * displayedAchievement. The ListItemRenderer under it is the template for each goal: a
    * west-aligned panel with a label whose text comes from a FieldBinding on description, which
    * names no source, only a field.
    */
   public UiElement buildGoals(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      ColumnLayout goalsColumn = new ColumnLayout();
      goalsColumn.onCheckOut();
      goalsColumn.setElementMap(elementMap);
      goalsColumn.setHorizontal(false);
      goalsColumn.setNonBlocking(true);
      goalsColumn.setExpandable(false);
      goalsColumn.setInnerNonBlocking(true);
      parent.addElement(goalsColumn);
      goalsColumn.onAttributesInitialized();

         Appearance columnAppearance = goalsColumn.getAppearance();
         columnAppearance.setElementMap(elementMap);
         goalsColumn.addElement(columnAppearance);
         columnAppearance.onAttributesInitialized();

            Padding columnMargin = Padding.checkOut();
            columnMargin.setElementMap(elementMap);
            // Left inset of 3 (top, left, bottom, right), the same left spacing as the
            // additional-info value and the reward text.
            columnMargin.setInsets(new Insets(0, 3, 0, 0));
            columnAppearance.addElement(columnMargin);
            columnMargin.onAttributesInitialized();
            columnMargin.onChildrenAdded();
         columnAppearance.onChildrenAdded();

         // Supplies the column's content attribute from the goals field; the renderer added next
         // defines what each entry looks like.
         DataBinding goalsBinding = DataBinding.checkOut();
         goalsBinding.setElementMap(elementMap);
         goalsBinding.setName("displayedAchievement");
         goalsBinding.setAttribute("content");
         goalsBinding.setField("goals");
         goalsColumn.addElement(goalsBinding);
         goalsBinding.onAttributesInitialized();
         goalsBinding.onChildrenAdded();

         ListItemRenderer goalList = new ListItemRenderer();
         goalList.onCheckOut();
         goalList.setElementMap(elementMap);
         goalsColumn.addElement(goalList);
         goalList.onAttributesInitialized();

            ConditionBlock goalCondition = new ConditionBlock();
            goalCondition.onCheckOut();
            goalCondition.setElementMap(elementMap);
            goalList.addElement(goalCondition);
            goalCondition.onAttributesInitialized();

               // Here the Placeholder sits inside a Wrapper under the ConditionBlock, whereas the
               // visibility bindings in build put the Placeholder directly under the
               // ConditionBlock.
               Wrapper goalWrapper = new Wrapper();
               goalWrapper.onCheckOut();
               goalWrapper.setElementMap(elementMap);
               goalCondition.addElement(goalWrapper);
               goalWrapper.onAttributesInitialized();

                  Placeholder goalPlaceholder = new Placeholder();
                  goalPlaceholder.onCheckOut();
                  goalPlaceholder.setElementMap(elementMap);
                  goalWrapper.addElement(goalPlaceholder);
                  goalPlaceholder.onAttributesInitialized();
                  goalPlaceholder.onChildrenAdded();
               goalWrapper.onChildrenAdded();
            goalCondition.onChildrenAdded();

            ContainerWidget goalPanel = ContainerWidget.checkOut();
            goalPanel.setElementMap(elementMap);
            goalList.addElement(goalPanel);
            goalPanel.onAttributesInitialized();

               LinearLayout goalPanelLayout = LinearLayout.checkOut();
               goalPanelLayout.setAlign(CompassAnchor.WEST);
               goalPanel.addElement(goalPanelLayout);
               goalPanelLayout.onAttributesInitialized();
               goalPanelLayout.onChildrenAdded();

               SelectableLabel descriptionLabel = new SelectableLabel();
               descriptionLabel.onCheckOut();
               descriptionLabel.setElementMap(elementMap);
               // Style
               descriptionLabel.setStyle("SmallBoldBordered");
               descriptionLabel.setNonBlocking(true);
               descriptionLabel.setExpandable(false);
               descriptionLabel.setMinWidth(1);
               descriptionLabel.setMaxWidth(318);
               goalPanel.addElement(descriptionLabel);
               descriptionLabel.onAttributesInitialized();

                  // Unlike DataBinding, this binding names no source, only the attribute text and
                  // the field description; it sits under the renderer fed by the column's goals
                  // content.
                  FieldBinding descriptionBinding = new FieldBinding();
                  descriptionBinding.onCheckOut();
                  descriptionBinding.setElementMap(elementMap);
                  descriptionBinding.setAttribute("text");
                  descriptionBinding.setField("description");
                  descriptionLabel.addElement(descriptionBinding);
                  descriptionBinding.onAttributesInitialized();
                  descriptionBinding.onChildrenAdded();

                  Appearance descriptionAppearance = descriptionLabel.getAppearance();
                  descriptionAppearance.setElementMap(elementMap);
                  ((AlignableAppearance) descriptionAppearance).setAlign(CompassAnchor.WEST);
                  descriptionLabel.addElement(descriptionAppearance);
                  descriptionAppearance.onAttributesInitialized();

                     ColorElement descriptionColor = ColorElement.checkOut();
                     descriptionColor.setElementMap(elementMap);
                     // Color
                     descriptionColor.setColor(new Color2(0.79F, 0.98F, 0.35F, 1.0F));
                     descriptionAppearance.addElement(descriptionColor);
                     descriptionColor.onAttributesInitialized();
                     descriptionColor.onChildrenAdded();
                  descriptionAppearance.onChildrenAdded();
               descriptionLabel.onChildrenAdded();
            goalPanel.onChildrenAdded();
         goalList.onChildrenAdded();
      goalsColumn.onChildrenAdded();

      return goalsColumn;
   }

   /**
    * Builds a vertical box whose visibility follows the additionalInfos field of
    * displayedAchievement and which shows a fixed translated heading above the text of that same
    * field, so one field both gates the box and fills it.
    */
   public UiElement buildAdditionalInfos(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      ContainerWidget infoBox = ContainerWidget.checkOut();
      infoBox.setElementMap(elementMap);
      parent.addElement(infoBox);
      infoBox.onAttributesInitialized();

         LinearLayout infoLayout = LinearLayout.checkOut();
         infoLayout.setHorizontal(false);
         infoBox.addElement(infoLayout);
         infoLayout.onAttributesInitialized();
         infoLayout.onChildrenAdded();

         DataBinding infoBinding = DataBinding.checkOut();
         infoBinding.setElementMap(elementMap);
         infoBinding.setName("displayedAchievement");
         infoBinding.setAttribute("visible");
         infoBinding.setField("additionalInfos");
         infoBox.addElement(infoBinding);
         infoBinding.onAttributesInitialized();

            ConditionBlock infoCondition = new ConditionBlock();
            infoCondition.onCheckOut();
            infoCondition.setElementMap(elementMap);
            infoBinding.addElement(infoCondition);
            infoCondition.onAttributesInitialized();

               Placeholder infoPlaceholder = new Placeholder();
               infoPlaceholder.onCheckOut();
               infoPlaceholder.setElementMap(elementMap);
               infoCondition.addElement(infoPlaceholder);
               infoPlaceholder.onAttributesInitialized();
               infoPlaceholder.onChildrenAdded();
            infoCondition.onChildrenAdded();
         infoBinding.onChildrenAdded();

         SelectableLabel titleLabel = new SelectableLabel();
         titleLabel.onCheckOut();
         titleLabel.setElementMap(elementMap);
         // Style
         titleLabel.setStyle("SmallBoldBordered");
         // The literal equals the placeholder it replaces, so the result is simply the translated
         // string for fightChallenge.additionalInfos. If getString returned null, String.replace
         // would throw NullPointerException here. The text is set once at build time and has no
         // binding.
         titleLabel.setText("%fightChallenge.additionalInfos%".replace("%fightChallenge.additionalInfos%", Translator.getInstance().getString
               ("fightChallenge.additionalInfos")));
         titleLabel.setExpandable(false);
         titleLabel.setMinWidth(1);
         titleLabel.setMaxWidth(318);
         titleLabel.setNonBlocking(true);
         infoBox.addElement(titleLabel);
         titleLabel.onAttributesInitialized();

            Appearance appearance = titleLabel.getAppearance();
            appearance.setElementMap(elementMap);
            ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
            titleLabel.addElement(appearance);
            appearance.onAttributesInitialized();

               Padding margin = Padding.checkOut();
               margin.setElementMap(elementMap);
               // 5 on top only, separating the heading from the goal list above it; the reward
               // heading uses the same inset.
               margin.setInsets(new Insets(5, 0, 0, 0));
               appearance.addElement(margin);
               margin.onAttributesInitialized();
               margin.onChildrenAdded();

               ColorElement color = ColorElement.checkOut();
               color.setElementMap(elementMap);
               // Color
               color.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
               appearance.addElement(color);
               color.onAttributesInitialized();
               color.onChildrenAdded();
            appearance.onChildrenAdded();
         titleLabel.onChildrenAdded();

         SelectableLabel valueLabel = new SelectableLabel();
         valueLabel.onCheckOut();
         valueLabel.setElementMap(elementMap);
         // Style
         valueLabel.setStyle("SmallBoldBordered");
         valueLabel.setExpandable(false);
         valueLabel.setMinWidth(1);
         valueLabel.setMaxWidth(318);
         valueLabel.setNonBlocking(true);
         infoBox.addElement(valueLabel);
         valueLabel.onAttributesInitialized();

            Appearance valueAppearance = valueLabel.getAppearance();
            valueAppearance.setElementMap(elementMap);
            ((AlignableAppearance) valueAppearance).setAlign(CompassAnchor.WEST);
            valueLabel.addElement(valueAppearance);
            valueAppearance.onAttributesInitialized();

               Padding valueMargin = Padding.checkOut();
               valueMargin.setElementMap(elementMap);
               // 2 on top and 3 on the left, matching the reward text so both value lines are
               // indented the same under their headings.
               valueMargin.setInsets(new Insets(2, 3, 0, 0));
               valueAppearance.addElement(valueMargin);
               valueMargin.onAttributesInitialized();
               valueMargin.onChildrenAdded();

               ColorElement valueColor = ColorElement.checkOut();
               valueColor.setElementMap(elementMap);
               // Color
               valueColor.setColor(new Color2(0.79F, 0.98F, 0.35F, 1.0F));
               valueAppearance.addElement(valueColor);
               valueColor.onAttributesInitialized();
               valueColor.onChildrenAdded();
            valueAppearance.onChildrenAdded();

            DataBinding valueBinding = DataBinding.checkOut();
            valueBinding.setElementMap(elementMap);
            valueBinding.setName("displayedAchievement");
            valueBinding.setAttribute("text");
            valueBinding.setField("additionalInfos");
            valueLabel.addElement(valueBinding);
            valueBinding.onAttributesInitialized();
            valueBinding.onChildrenAdded();
         valueLabel.onChildrenAdded();
      infoBox.onChildrenAdded();

      return infoBox;
   }

   /**
    * Fixed translated heading for the rewards, with the same style, width range, 5 top inset and
    * all-1.0 colour as the additional-info heading. It has no binding, so it is always shown
    * whenever the popup is.
    */
   public UiElement buildRewardsTitle(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      SelectableLabel titleLabel = new SelectableLabel();
      titleLabel.onCheckOut();
      titleLabel.setElementMap(elementMap);
      // Style
      titleLabel.setStyle("SmallBoldBordered");
      // As with the additional-info heading, the whole literal is the placeholder, so the label
      // gets the translated string for fightChallenge.rewards, and a null from getString would
      // make String.replace throw.
      titleLabel.setText("%fightChallenge.rewards%".replace("%fightChallenge.rewards%", Translator.getInstance().getString(
            "fightChallenge.rewards")));
      titleLabel.setExpandable(false);
      titleLabel.setMinWidth(1);
      titleLabel.setMaxWidth(318);
      titleLabel.setNonBlocking(true);
      parent.addElement(titleLabel);
      titleLabel.onAttributesInitialized();

         Appearance appearance = titleLabel.getAppearance();
         appearance.setElementMap(elementMap);
         ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
         titleLabel.addElement(appearance);
         appearance.onAttributesInitialized();

            Padding margin = Padding.checkOut();
            margin.setElementMap(elementMap);
            margin.setInsets(new Insets(5, 0, 0, 0));
            appearance.addElement(margin);
            margin.onAttributesInitialized();
            margin.onChildrenAdded();

            ColorElement color = ColorElement.checkOut();
            color.setElementMap(elementMap);
            // Color
            color.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
            appearance.addElement(color);
            color.onAttributesInitialized();
            color.onChildrenAdded();
         appearance.onChildrenAdded();
      titleLabel.onChildrenAdded();

      return titleLabel;
   }

   /**
    * Shows the rewards field of displayedAchievement, styled like the additional-info value: 2 top
    * and 3 left insets, width 1 to 318, and the 0.79, 0.98, 0.35, 1.0 colour. Unlike the
    * additional infos, it has no visibility binding.
    */
   public UiElement buildRewardsText(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      SelectableLabel textLabel = new SelectableLabel();
      textLabel.onCheckOut();
      textLabel.setElementMap(elementMap);
      // Style
      textLabel.setStyle("SmallBoldBordered");
      textLabel.setExpandable(false);
      textLabel.setMinWidth(1);
      textLabel.setMaxWidth(318);
      textLabel.setNonBlocking(true);
      parent.addElement(textLabel);
      textLabel.onAttributesInitialized();

         Appearance appearance = textLabel.getAppearance();
         appearance.setElementMap(elementMap);
         ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
         textLabel.addElement(appearance);
         appearance.onAttributesInitialized();

            Padding margin = Padding.checkOut();
            margin.setElementMap(elementMap);
            margin.setInsets(new Insets(2, 3, 0, 0));
            appearance.addElement(margin);
            margin.onAttributesInitialized();
            margin.onChildrenAdded();

            ColorElement color = ColorElement.checkOut();
            color.setElementMap(elementMap);
            // Color
            color.setColor(new Color2(0.79F, 0.98F, 0.35F, 1.0F));
            appearance.addElement(color);
            color.onAttributesInitialized();
            color.onChildrenAdded();
         appearance.onChildrenAdded();

         DataBinding textBinding = DataBinding.checkOut();
         textBinding.setElementMap(elementMap);
         textBinding.setName("displayedAchievement");
         textBinding.setAttribute("text");
         textBinding.setField("rewards");
         textLabel.addElement(textBinding);
         textBinding.onAttributesInitialized();
         textBinding.onChildrenAdded();
      textLabel.onChildrenAdded();

      return textLabel;
   }

   /**
    * Adds to parent a horizontal GridList, registered as fightChallengesList, whose content is the
    * fightChallenge field of followedAchievements. Its renderer gives each entry a named slot plus
    * a cell container with the challenge image and completed/failed marks; hovering a cell is
    * wired to open the shared challengePopup.
    */
   public UiElement buildChallengesList(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      String listName = "fightChallengesList";
      GridList challengeList = new GridList();
      challengeList.onCheckOut();
      challengeList.setElementMap(elementMap);
      if (elementMap != null && listName != null) {
         elementMap.add(listName, challengeList);
      }
      // Layout
      challengeList.setHorizontal(true);
      // With automatic ideal size and both the minimum and maximum ideal row counts set to 1, the
      // grid is held to a single row, laid out horizontally.
      challengeList.setAutoIdealSize(true);
      // IdealSize
      challengeList.setIdealSizeMinRows(1);
      challengeList.setIdealSizeMaxRows(1);
      // Size
      challengeList.setCellSize(new ExtendedDimension(53, 48));
      parent.addElement(challengeList);
      challengeList.onAttributesInitialized();

         ListItemRenderer itemList = new ListItemRenderer();
         itemList.onCheckOut();
         itemList.setElementMap(elementMap);
         challengeList.addElement(itemList);
         itemList.onAttributesInitialized();

            // Slot registered under challenge; its FieldBinding sets value with neither source nor
            // field. The popup callback refers to this name, so renaming it means changing the
            // callback string too.
            String challengeName = "challenge";
            NamedSlot challengeSlot = new NamedSlot();
            challengeSlot.onCheckOut();
            challengeSlot.setElementMap(elementMap);
            if (elementMap != null && challengeName != null) {
               elementMap.add(challengeName, challengeSlot);
            }
            itemList.addElement(challengeSlot);
            challengeSlot.onAttributesInitialized();

               FieldBinding challengeBinding = new FieldBinding();
               challengeBinding.onCheckOut();
               challengeBinding.setElementMap(elementMap);
               challengeBinding.setAttribute("value");
               challengeSlot.addElement(challengeBinding);
               challengeBinding.onAttributesInitialized();
               challengeBinding.onChildrenAdded();
            challengeSlot.onChildrenAdded();

            // Registered under container and named in the popup callback. It is not non-blocking,
            // so it can take the hover that triggers the popup-display and popup-hide actions.
            String containerName = "container";
            ContainerWidget container = ContainerWidget.checkOut();
            container.setElementMap(elementMap);
            if (elementMap != null && containerName != null) {
               elementMap.add(containerName, container);
            }
            container.setNonBlocking(false);
            // Events
            PopupDisplayAction onDisplay = new PopupDisplayAction();
            // The arguments challengePopup, challenge and container are the names registered in
            // this builder and in build. The hide action's closePopup callback is also used by the
            // bug-report button and the preloading indicator.
            onDisplay.setCallback("wakfu.followedAchievements:popup(challengePopup,challenge,container)");
            container.setOnPopupDisplay(onDisplay);
            PopupHideAction onHide = new PopupHideAction();
            onHide.setCallback("closePopup");
            container.setOnPopupHide(onHide);
            itemList.addElement(container);
            container.onAttributesInitialized();

               Appearance containerAppearance = container.getAppearance();
               containerAppearance.setElementMap(elementMap);
               container.addElement(containerAppearance);
               containerAppearance.onAttributesInitialized();

                  Padding containerMargin = Padding.checkOut();
                  containerMargin.setElementMap(elementMap);
                  // Left inset of 5 only; this is the 5 that, added to the 48-wide image, gives
                  // the 53-wide cell.
                  containerMargin.setInsets(new Insets(0, 5, 0, 0));
                  containerAppearance.addElement(containerMargin);
                  containerMargin.onAttributesInitialized();
                  containerMargin.onChildrenAdded();
               containerAppearance.onChildrenAdded();

               ContentSizer containerSizer = new ContentSizer();
               containerSizer.onCheckOut();
               containerSizer.setAdaptToContentSize(true);
               container.addElement(containerSizer);
               containerSizer.onAttributesInitialized();
               containerSizer.onChildrenAdded();

               // Registered as image, non-blocking, 48 by 48, centred; its sprite's texture comes
               // from the iconUrl field through a FieldBinding with no source.
               String imageName = "image";
               Icon image = new Icon();
               image.onCheckOut();
               image.setElementMap(elementMap);
               if (elementMap != null && imageName != null) {
                  elementMap.add(imageName, image);
               }
               image.setNonBlocking(true);
               // Size
               image.setDisplaySize(new ExtendedDimension(48, 48));
               container.addElement(image);
               image.onAttributesInitialized();

                  Positioner imagePositioner = new Positioner();
                  imagePositioner.onCheckOut();
                  imagePositioner.setElementMap(elementMap);
                  // Position
                  imagePositioner.setAlign(Anchor.CENTER);
                  // Size
                  imagePositioner.setSize(new ExtendedDimension(-2, -2));
                  image.addElement(imagePositioner);
                  imagePositioner.onAttributesInitialized();
                  imagePositioner.onChildrenAdded();

                  Sprite imageSprite = Sprite.checkOut();
                  imageSprite.setElementMap(elementMap);
                  image.addElement(imageSprite);
                  imageSprite.onAttributesInitialized();

                     FieldBinding imageBinding = new FieldBinding();
                     imageBinding.onCheckOut();
                     imageBinding.setElementMap(elementMap);
                     imageBinding.setAttribute("texture");
                     imageBinding.setField("iconUrl");
                     imageSprite.addElement(imageBinding);
                     imageBinding.onAttributesInitialized();
                     imageBinding.onChildrenAdded();
                  imageSprite.onChildrenAdded();
               image.onChildrenAdded();

               // Registered as image2 with the apply style, 36 by 36, centred over the challenge
               // image with an x offset of -1; visible only as far as the isCompleted field
               // allows.
               String image2Name = "image2";
               Icon applyIcon = new Icon();
               applyIcon.onCheckOut();
               applyIcon.setElementMap(elementMap);
               if (elementMap != null && image2Name != null) {
                  elementMap.add(image2Name, applyIcon);
               }
               // Style
               applyIcon.setStyle("apply");
               applyIcon.setNonBlocking(true);
               // Size
               applyIcon.setDisplaySize(new ExtendedDimension(36, 36));
               container.addElement(applyIcon);
               applyIcon.onAttributesInitialized();

                  Positioner applyPositioner = new Positioner();
                  applyPositioner.onCheckOut();
                  applyPositioner.setElementMap(elementMap);
                  // Position
                  applyPositioner.setAlign(Anchor.CENTER);
                  // Size
                  applyPositioner.setSize(new ExtendedDimension(-2, -2));
                  applyPositioner.setXOffset(-1);
                  applyIcon.addElement(applyPositioner);
                  applyPositioner.onAttributesInitialized();
                  applyPositioner.onChildrenAdded();

                  FieldBinding applyBinding = new FieldBinding();
                  applyBinding.onCheckOut();
                  applyBinding.setElementMap(elementMap);
                  applyBinding.setAttribute("visible");
                  applyBinding.setField("isCompleted");
                  applyIcon.addElement(applyBinding);
                  applyBinding.onAttributesInitialized();
                  applyBinding.onChildrenAdded();
               applyIcon.onChildrenAdded();

               // Registered as image3 with the cancel style and the same 36 by 36 centred
               // placement and -1 offset as image2; its visibility follows the isFailed field, a
               // different field from the one behind image2.
               String image3Name = "image3";
               Icon cancelIcon = new Icon();
               cancelIcon.onCheckOut();
               cancelIcon.setElementMap(elementMap);
               if (elementMap != null && image3Name != null) {
                  elementMap.add(image3Name, cancelIcon);
               }
               // Style
               cancelIcon.setStyle("cancel");
               cancelIcon.setNonBlocking(true);
               // Size
               cancelIcon.setDisplaySize(new ExtendedDimension(36, 36));
               container.addElement(cancelIcon);
               cancelIcon.onAttributesInitialized();

                  Positioner cancelPositioner = new Positioner();
                  cancelPositioner.onCheckOut();
                  cancelPositioner.setElementMap(elementMap);
                  // Position
                  cancelPositioner.setAlign(Anchor.CENTER);
                  // Size
                  cancelPositioner.setSize(new ExtendedDimension(-2, -2));
                  cancelPositioner.setXOffset(-1);
                  cancelIcon.addElement(cancelPositioner);
                  cancelPositioner.onAttributesInitialized();
                  cancelPositioner.onChildrenAdded();

                  FieldBinding cancelBinding = new FieldBinding();
                  cancelBinding.onCheckOut();
                  cancelBinding.setElementMap(elementMap);
                  cancelBinding.setAttribute("visible");
                  cancelBinding.setField("isFailed");
                  cancelIcon.addElement(cancelBinding);
                  cancelBinding.onAttributesInitialized();
                  cancelBinding.onChildrenAdded();
               cancelIcon.onChildrenAdded();
            container.onChildrenAdded();
         itemList.onChildrenAdded();

         // Fills the grid from the fightChallenge field of followedAchievements; it is added after
         // the renderer, so the template exists before this content binding attaches.
         DataBinding listBinding = DataBinding.checkOut();
         listBinding.setElementMap(elementMap);
         listBinding.setAttribute("content");
         listBinding.setName("followedAchievements");
         listBinding.setField("fightChallenge");
         challengeList.addElement(listBinding);
         listBinding.onAttributesInitialized();
         listBinding.onChildrenAdded();
      challengeList.onChildrenAdded();

      return challengeList;
   }

   /**
    * Adds a north-aligned AlignedSpacer to parent and returns it; it needs no children, so both
    * lifecycle calls follow at once.
    */
   public UiElement buildSpacer(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      AlignedSpacer spacer = new AlignedSpacer();
      spacer.onCheckOut();
      spacer.setElementMap(elementMap);
      spacer.setAlign(CompassAnchor.NORTH);
      parent.addElement(spacer);
      spacer.onAttributesInitialized();
      spacer.onChildrenAdded();

      return spacer;
   }

   /**
    * Adds a non-expandable button styled bug whose click fires the openReportBugDialog callback.
    * Hovering shows the popup registered here as descBugReportPopup with a translated description,
    * and visibility follows reportBug.
    */
   public UiElement buildBugReportButton(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      ButtonWidget button = new ButtonWidget();
      button.onCheckOut();
      button.setElementMap(elementMap);
      // Style
      button.setStyle("bug");
      // Events
      ClickAction clickAction = new ClickAction();
      clickAction.setCallback("wakfu:openReportBugDialog");
      button.setOnClick(clickAction);
      PopupDisplayAction onDisplay = new PopupDisplayAction();
      // The argument matches the name registered for the popup below; the two strings must stay
      // equal.
      onDisplay.setCallback("popup(descBugReportPopup)");
      button.setOnPopupDisplay(onDisplay);
      PopupHideAction onHide = new PopupHideAction();
      onHide.setCallback("closePopup");
      button.setOnPopupHide(onHide);
      button.setExpandable(false);
      parent.addElement(button);
      button.onAttributesInitialized();

         String popupName = "descBugReportPopup";
         Popup popup = new Popup();
         popup.onCheckOut();
         popup.setElementMap(elementMap);
         if (elementMap != null && popupName != null) {
            elementMap.add(popupName, popup);
         }
         // Position
         popup.setAlign(CompassAnchor.NORTH_WEST);
         // Aligned north-west against a north-east hot spot; the preloading popup uses the reverse
         // pairing, north-east against north-west.
         popup.setHotSpotPosition(CompassAnchor.NORTH_EAST);
         button.addElement(popup);
         popup.onAttributesInitialized();

            ContainerWidget popupBox = ContainerWidget.checkOut();
            popupBox.setElementMap(elementMap);
            // Preferred size of 10 by 0; the preloading popup box uses the same value.
            popupBox.setPrefSize(new ExtendedDimension(10, 0));
            // Style
            popupBox.setStyle("popup");
            popup.addElement(popupBox);
            popupBox.onAttributesInitialized();

               BorderPlacement placement = BorderPlacement.checkOut();
               placement.setElementMap(elementMap);
               // Alignment
               placement.setData(BorderRegion.CENTER);
               popupBox.addElement(placement);
               placement.onAttributesInitialized();
               placement.onChildrenAdded();

               BasicLabel bugLabel = new BasicLabel();
               bugLabel.onCheckOut();
               bugLabel.setElementMap(elementMap);
               // Style
               bugLabel.setStyle("PopupInformation");
               // The whole literal is the placeholder, so the label gets the translated string for
               // desc.bugReport; a null from getString would make String.replace throw
               // NullPointerException.
               bugLabel.setText("%desc.bugReport%".replace("%desc.bugReport%", Translator.getInstance().getString("desc.bugReport")));
               popupBox.addElement(bugLabel);
               bugLabel.onAttributesInitialized();

                  Appearance bugAppearance = bugLabel.getAppearance();
                  bugAppearance.setElementMap(elementMap);
                  ((AlignableAppearance) bugAppearance).setAlignment(CompassAnchor.WEST);
                  bugLabel.addElement(bugAppearance);
                  bugAppearance.onAttributesInitialized();
                  bugAppearance.onChildrenAdded();
               bugLabel.onChildrenAdded();
            popupBox.onChildrenAdded();
         popup.onChildrenAdded();

         AlignedSpacer spacer = new AlignedSpacer();
         spacer.onCheckOut();
         spacer.setElementMap(elementMap);
         spacer.setAlign(CompassAnchor.NORTH);
         button.addElement(spacer);
         spacer.onAttributesInitialized();
         spacer.onChildrenAdded();

         // Visibility comes from reportBug with no field and no condition child, so its value goes
         // straight to visible.
         DataBinding buttonBinding = DataBinding.checkOut();
         buttonBinding.setElementMap(elementMap);
         buttonBinding.setName("reportBug");
         buttonBinding.setAttribute("visible");
         button.addElement(buttonBinding);
         buttonBinding.onAttributesInitialized();
         buttonBinding.onChildrenAdded();
      button.onChildrenAdded();

      return button;
   }

   /**
    * Adds a non-blocking-false, circle-shaped container that hovers into a popup registered as
    * preloadingPopup with progress and component descriptions. Inside are a preloading icon shown
    * when preloading.isFailing holds, a circular progress bar shown when it does not, and a
    * centred percentage label; the whole container is visible according to preloading.isLoading.
    */
   public UiElement buildPreloadingPopup(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      ContainerWidget root = ContainerWidget.checkOut();
      root.setElementMap(elementMap);
      root.setNonBlocking(false);
      // Events
      PopupDisplayAction onDisplay = new PopupDisplayAction();
      onDisplay.setCallback("popup(preloadingPopup)");
      root.setOnPopupDisplay(onDisplay);
      PopupHideAction onHide = new PopupHideAction();
      onHide.setCallback("closePopup");
      root.setOnPopupHide(onHide);
      parent.addElement(root);
      root.onAttributesInitialized();

         Appearance rootAppearance = root.getAppearance();
         rootAppearance.setElementMap(elementMap);
         // Circle shape for the container's appearance; this appearance gets no Padding or
         // ColorElement children.
         rootAppearance.setShape(Shape.CIRCLE);
         root.addElement(rootAppearance);
         rootAppearance.onAttributesInitialized();
         rootAppearance.onChildrenAdded();

         ContentSizer rootSizer = new ContentSizer();
         rootSizer.onCheckOut();
         rootSizer.setAdaptToContentSize(true);
         root.addElement(rootSizer);
         rootSizer.onAttributesInitialized();
         rootSizer.onChildrenAdded();

         // Registered as preloadingPopup, the name used in the popup-display callback above. It is
         // aligned north-east against a north-west hot spot.
         String popupName = "preloadingPopup";
         Popup popup = new Popup();
         popup.onCheckOut();
         popup.setElementMap(elementMap);
         if (elementMap != null && popupName != null) {
            elementMap.add(popupName, popup);
         }
         // Position
         popup.setAlign(CompassAnchor.NORTH_EAST);
         popup.setHotSpotPosition(CompassAnchor.NORTH_WEST);
         root.addElement(popup);
         popup.onAttributesInitialized();

            ContainerWidget popupBox = ContainerWidget.checkOut();
            popupBox.setElementMap(elementMap);
            popupBox.setPrefSize(new ExtendedDimension(10, 0));
            // Style
            popupBox.setStyle("popup");
            popup.addElement(popupBox);
            popupBox.onAttributesInitialized();

               LinearLayout popupLayout = LinearLayout.checkOut();
               popupLayout.setHorizontal(false);
               popupBox.addElement(popupLayout);
               popupLayout.onAttributesInitialized();
               popupLayout.onChildrenAdded();

               SelectableLabel progressLabel = new SelectableLabel();
               progressLabel.onCheckOut();
               progressLabel.setElementMap(elementMap);
               // Style
               progressLabel.setStyle("PopupInformation");
               popupBox.addElement(progressLabel);
               progressLabel.onAttributesInitialized();

                  Appearance progressAppearance = progressLabel.getAppearance();
                  progressAppearance.setElementMap(elementMap);
                  ((AlignableAppearance) progressAppearance).setAlignment(CompassAnchor.WEST);
                  progressLabel.addElement(progressAppearance);
                  progressAppearance.onAttributesInitialized();
                  progressAppearance.onChildrenAdded();

                  // Text bound to preloading.progressDescription. This label has no width limits,
                  // while the component label below is limited to a width between 1 and 250.
                  DataBinding progressBinding = DataBinding.checkOut();
                  progressBinding.setElementMap(elementMap);
                  progressBinding.setAttribute("text");
                  progressBinding.setName("preloading.progressDescription");
                  progressLabel.addElement(progressBinding);
                  progressBinding.onAttributesInitialized();
                  progressBinding.onChildrenAdded();
               progressLabel.onChildrenAdded();

               SelectableLabel componentLabel = new SelectableLabel();
               componentLabel.onCheckOut();
               componentLabel.setElementMap(elementMap);
               // Style
               componentLabel.setStyle("PopupInformation");
               componentLabel.setMinWidth(1);
               componentLabel.setMaxWidth(250);
               popupBox.addElement(componentLabel);
               componentLabel.onAttributesInitialized();

                  Appearance componentAppearance = componentLabel.getAppearance();
                  componentAppearance.setElementMap(elementMap);
                  ((AlignableAppearance) componentAppearance).setAlignment(CompassAnchor.WEST);
                  componentLabel.addElement(componentAppearance);
                  componentAppearance.onAttributesInitialized();
                  componentAppearance.onChildrenAdded();

                  DataBinding componentBinding = DataBinding.checkOut();
                  componentBinding.setElementMap(elementMap);
                  componentBinding.setAttribute("text");
                  componentBinding.setName("preloading.componentDescription");
                  componentLabel.addElement(componentBinding);
                  componentBinding.onAttributesInitialized();
                  componentBinding.onChildrenAdded();
               componentLabel.onChildrenAdded();
            popupBox.onChildrenAdded();
         popup.onChildrenAdded();

         // 48 by 48 for both display and preferred size, centred with the -2, -2 size. Its visible
         // attribute follows preloading.isFailing directly, the opposite of the progress bar,
         // whose visibility passes through a NotRule.
         Icon icon = new Icon();
         icon.onCheckOut();
         icon.setElementMap(elementMap);
         // Style
         icon.setStyle("preloading");
         icon.setDisplaySize(new ExtendedDimension(48, 48));
         icon.setPrefSize(new ExtendedDimension(48, 48));
         root.addElement(icon);
         icon.onAttributesInitialized();

            Positioner iconPositioner = new Positioner();
            iconPositioner.onCheckOut();
            iconPositioner.setElementMap(elementMap);
            // Size
            iconPositioner.setSize(new ExtendedDimension(-2, -2));
            // Position
            iconPositioner.setAlign(Anchor.CENTER);
            icon.addElement(iconPositioner);
            iconPositioner.onAttributesInitialized();
            iconPositioner.onChildrenAdded();

            DataBinding iconFailingBinding = DataBinding.checkOut();
            iconFailingBinding.setElementMap(elementMap);
            iconFailingBinding.setName("preloading.isFailing");
            iconFailingBinding.setAttribute("visible");
            icon.addElement(iconFailingBinding);
            iconFailingBinding.onAttributesInitialized();
            iconFailingBinding.onChildrenAdded();

            Appearance iconAppearance = icon.getAppearance();
            iconAppearance.setElementMap(elementMap);
            icon.addElement(iconAppearance);
            iconAppearance.onAttributesInitialized();

               // Chooses the icon's modulation colour from preloading.isFailing: the block's value
               // applies when the IsTrueCondition holds and the else-value otherwise.
               DataBinding colorBinding = DataBinding.checkOut();
               colorBinding.setElementMap(elementMap);
               colorBinding.setName("preloading.isFailing");
               colorBinding.setAttribute("modulationColor");
               iconAppearance.addElement(colorBinding);
               colorBinding.onAttributesInitialized();

                  ConditionBlock colorCondition = new ConditionBlock();
                  colorCondition.onCheckOut();
                  colorCondition.setElementMap(elementMap);
                  colorCondition.setValue("#FF888888");
                  colorCondition.setElseValue("#FFFFFFFF");
                  colorBinding.addElement(colorCondition);
                  colorCondition.onAttributesInitialized();

                     IsTrueCondition colorComparison = new IsTrueCondition();
                     colorComparison.onCheckOut();
                     colorComparison.setElementMap(elementMap);
                     colorCondition.addElement(colorComparison);
                     colorComparison.onAttributesInitialized();
                     colorComparison.onChildrenAdded();
                  colorCondition.onChildrenAdded();
               colorBinding.onChildrenAdded();
            iconAppearance.onChildrenAdded();
         icon.onChildrenAdded();

         // Circular bar with bounds 0 and 100 and a starting value of 1.0, which holds until the
         // preloading.percent binding supplies a value; it is non-blocking and has the same 48 by
         // 48 preferred size as the icon it is meant to replace.
         ProgressBar progressBar = new ProgressBar();
         progressBar.onCheckOut();
         progressBar.setElementMap(elementMap);
         // Style
         progressBar.setStyle("preloading");
         progressBar.setPrefSize(new ExtendedDimension(48, 48));
         progressBar.setDisplayType(ProgressDisplayType.CIRCLEDESAT);
         progressBar.setValue(1.0F);
         progressBar.setMinBound(0.0F);
         progressBar.setMaxBound(100.0F);
         progressBar.setNonBlocking(true);
         root.addElement(progressBar);
         progressBar.onAttributesInitialized();

            Positioner barPositioner = new Positioner();
            barPositioner.onCheckOut();
            barPositioner.setElementMap(elementMap);
            // Size
            barPositioner.setSize(new ExtendedDimension(-2, -2));
            // Position
            barPositioner.setAlign(Anchor.CENTER);
            progressBar.addElement(barPositioner);
            barPositioner.onAttributesInitialized();
            barPositioner.onChildrenAdded();

            Appearance barAppearance = progressBar.getAppearance();
            barAppearance.setElementMap(elementMap);
            progressBar.addElement(barAppearance);
            barAppearance.onAttributesInitialized();

               ColorFill barFill = new ColorFill();
               barFill.onCheckOut();
               barFill.setElementMap(elementMap);
               // Fill
               barFill.setColor(new Color2(1.0F, 0.0F, 0.0F, 0.0F));
               barAppearance.addElement(barFill);
               barFill.onAttributesInitialized();
               barFill.onChildrenAdded();
            barAppearance.onChildrenAdded();

            DataBinding percentBinding = DataBinding.checkOut();
            percentBinding.setElementMap(elementMap);
            percentBinding.setName("preloading.percent");
            percentBinding.setAttribute("value");
            progressBar.addElement(percentBinding);
            percentBinding.onAttributesInitialized();
            percentBinding.onChildrenAdded();

            // Visibility from preloading.isFailing, inverted by the NotRule, so the bar is meant
            // to show exactly when the failing icon above does not.
            DataBinding barVisibleBinding = DataBinding.checkOut();
            barVisibleBinding.setElementMap(elementMap);
            barVisibleBinding.setName("preloading.isFailing");
            barVisibleBinding.setAttribute("visible");
            progressBar.addElement(barVisibleBinding);
            barVisibleBinding.onAttributesInitialized();

               ConditionBlock barCondition = new ConditionBlock();
               barCondition.onCheckOut();
               barCondition.setElementMap(elementMap);
               barVisibleBinding.addElement(barCondition);
               barCondition.onAttributesInitialized();

                  NotRule barRule = new NotRule();
                  barRule.onCheckOut();
                  barRule.setElementMap(elementMap);
                  barCondition.addElement(barRule);
                  barRule.onAttributesInitialized();
                  barRule.onChildrenAdded();
               barCondition.onChildrenAdded();
            barVisibleBinding.onChildrenAdded();
         progressBar.onChildrenAdded();

         // Centred label showing preloading.percentText over the icon and bar; it is non-blocking.
         SelectableLabel percentTextLabel = new SelectableLabel();
         percentTextLabel.onCheckOut();
         percentTextLabel.setElementMap(elementMap);
         // Style
         percentTextLabel.setStyle("SmallBoldBordered12");
         percentTextLabel.setNonBlocking(true);
         root.addElement(percentTextLabel);
         percentTextLabel.onAttributesInitialized();

            Positioner percentPositioner = new Positioner();
            percentPositioner.onCheckOut();
            percentPositioner.setElementMap(elementMap);
            // Size
            percentPositioner.setSize(new ExtendedDimension(-2, -2));
            // Position
            percentPositioner.setAlign(Anchor.CENTER);
            percentTextLabel.addElement(percentPositioner);
            percentPositioner.onAttributesInitialized();
            percentPositioner.onChildrenAdded();

            DataBinding percentTextBinding = DataBinding.checkOut();
            percentTextBinding.setElementMap(elementMap);
            percentTextBinding.setName("preloading.percentText");
            percentTextBinding.setAttribute("text");
            percentTextLabel.addElement(percentTextBinding);
            percentTextBinding.onAttributesInitialized();
            percentTextBinding.onChildrenAdded();
         percentTextLabel.onChildrenAdded();

         AlignedSpacer spacer = new AlignedSpacer();
         spacer.onCheckOut();
         spacer.setElementMap(elementMap);
         spacer.setAlign(CompassAnchor.NORTH);
         root.addElement(spacer);
         spacer.onAttributesInitialized();
         spacer.onChildrenAdded();

         // Visibility of the whole indicator follows preloading.isLoading; this binding is added
         // last, after all the visible children.
         DataBinding loadingBinding = DataBinding.checkOut();
         loadingBinding.setElementMap(elementMap);
         loadingBinding.setName("preloading.isLoading");
         loadingBinding.setAttribute("visible");
         root.addElement(loadingBinding);
         loadingBinding.onAttributesInitialized();
         loadingBinding.onChildrenAdded();
      root.onChildrenAdded();

      return root;
   }

   /**
    * Adds a container, hidden from the start, with a timer icon and a centred countdown label,
    * then adds it to parent. The icon's colour depends on countdownState, and the container's
    * visibility and the label's text both come from the local countdown binding.
    */
   public UiElement buildCountdown(UiElement parent) {
      ElementMap elementMap = this.elementStack.peek();
      ContainerWidget root = ContainerWidget.checkOut();
      root.setElementMap(elementMap);
      // Hidden at construction; the visibility binding at the end of this builder is what can show
      // it, once countdown differs from 0.
      root.setVisible(false);
      parent.addElement(root);
      root.onAttributesInitialized();

         ContentSizer rootSizer = new ContentSizer();
         rootSizer.onCheckOut();
         rootSizer.setAdaptToContentSize(true);
         root.addElement(rootSizer);
         rootSizer.onAttributesInitialized();
         rootSizer.onChildrenAdded();

         Icon icon = new Icon();
         icon.onCheckOut();
         icon.setElementMap(elementMap);
         // Style
         icon.setStyle("controlCenterTimer");
         icon.setNonBlocking(true);
         root.addElement(icon);
         icon.onAttributesInitialized();

            Positioner iconPositioner = new Positioner();
            iconPositioner.onCheckOut();
            iconPositioner.setElementMap(elementMap);
            // Size
            iconPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
            icon.addElement(iconPositioner);
            iconPositioner.onAttributesInitialized();
            iconPositioner.onChildrenAdded();

            Appearance iconAppearance = icon.getAppearance();
            iconAppearance.setElementMap(elementMap);
            icon.addElement(iconAppearance);
            iconAppearance.onAttributesInitialized();

               // Picks the icon's modulation colour from countdownState. Each nested
               // ConditionBlock pairs a value with an IsEqualCondition constant: state 1 goes with
               // 1,0.9,0.6, state 2 with 1,0.6,0.6, and the outer else-value 1,1,1 covers the
               // rest, for example state 0 or 3.
               DataBinding colorBinding = DataBinding.checkOut();
               colorBinding.setElementMap(elementMap);
               colorBinding.setAttribute("modulationColor");
               colorBinding.setName("countdownState");
               iconAppearance.addElement(colorBinding);
               colorBinding.onAttributesInitialized();

                  ConditionBlock colorCondition = new ConditionBlock();
                  colorCondition.onCheckOut();
                  colorCondition.setElementMap(elementMap);
                  colorCondition.setElseValue("1,1,1");
                  colorBinding.addElement(colorCondition);
                  colorCondition.onAttributesInitialized();

                     ConditionBlock firstCondition = new ConditionBlock();
                     firstCondition.onCheckOut();
                     firstCondition.setElementMap(elementMap);
                     firstCondition.setValue("1,0.9,0.6");
                     colorCondition.addElement(firstCondition);
                     firstCondition.onAttributesInitialized();

                        IsEqualCondition firstConstant = new IsEqualCondition();
                        firstConstant.onCheckOut();
                        firstConstant.setElementMap(elementMap);
                        // Value
                        firstConstant.setValue("1");
                        firstCondition.addElement(firstConstant);
                        firstConstant.onAttributesInitialized();
                        firstConstant.onChildrenAdded();
                     firstCondition.onChildrenAdded();

                     ConditionBlock secondCondition = new ConditionBlock();
                     secondCondition.onCheckOut();
                     secondCondition.setElementMap(elementMap);
                     secondCondition.setValue("1,0.6,0.6");
                     colorCondition.addElement(secondCondition);
                     secondCondition.onAttributesInitialized();

                        IsEqualCondition secondConstant = new IsEqualCondition();
                        secondConstant.onCheckOut();
                        secondConstant.setElementMap(elementMap);
                        // Value
                        secondConstant.setValue("2");
                        secondCondition.addElement(secondConstant);
                        secondConstant.onAttributesInitialized();
                        secondConstant.onChildrenAdded();
                     secondCondition.onChildrenAdded();
                  colorCondition.onChildrenAdded();
               colorBinding.onChildrenAdded();
            iconAppearance.onChildrenAdded();
         icon.onChildrenAdded();

         BasicLabel timerLabel = new BasicLabel();
         timerLabel.onCheckOut();
         timerLabel.setElementMap(elementMap);
         timerLabel.setNonBlocking(true);
         // Preferred size of 20 by 0 with the BigTitle style, centred by both its positioner and
         // its aligned appearance.
         timerLabel.setPrefSize(new ExtendedDimension(20, 0));
         // Style
         timerLabel.setStyle("BigTitle");
         root.addElement(timerLabel);
         timerLabel.onAttributesInitialized();

            Positioner timerPositioner = new Positioner();
            timerPositioner.onCheckOut();
            timerPositioner.setElementMap(elementMap);
            // Position
            timerPositioner.setAlign(Anchor.CENTER);
            timerLabel.addElement(timerPositioner);
            timerPositioner.onAttributesInitialized();
            timerPositioner.onChildrenAdded();

            Appearance timerAppearance = timerLabel.getAppearance();
            timerAppearance.setElementMap(elementMap);
            ((AlignableAppearance) timerAppearance).setAlignment(CompassAnchor.CENTER);
            timerLabel.addElement(timerAppearance);
            timerAppearance.onAttributesInitialized();
            timerAppearance.onChildrenAdded();

            DataBinding timerBinding = DataBinding.checkOut();
            timerBinding.setElementMap(elementMap);
            // Both countdown bindings, this text one and the visibility one below, are marked
            // local, unlike every other binding in this class.
            timerBinding.setLocal(true);
            timerBinding.setAttribute("text");
            timerBinding.setName("countdown");
            timerLabel.addElement(timerBinding);
            timerBinding.onAttributesInitialized();
            timerBinding.onChildrenAdded();
         timerLabel.onChildrenAdded();

         AlignedSpacer spacer = new AlignedSpacer();
         spacer.onCheckOut();
         spacer.setElementMap(elementMap);
         spacer.setAlign(CompassAnchor.NORTH);
         root.addElement(spacer);
         spacer.onAttributesInitialized();
         spacer.onChildrenAdded();

         // Visibility from the local countdown value through an IsNotEqualRule against 0: a
         // countdown of 5 shows the container, a countdown of 0 hides it again.
         DataBinding visibleBinding = DataBinding.checkOut();
         visibleBinding.setElementMap(elementMap);
         visibleBinding.setName("countdown");
         visibleBinding.setAttribute("visible");
         visibleBinding.setLocal(true);
         root.addElement(visibleBinding);
         visibleBinding.onAttributesInitialized();

            ConditionBlock visibleCondition = new ConditionBlock();
            visibleCondition.onCheckOut();
            visibleCondition.setElementMap(elementMap);
            visibleBinding.addElement(visibleCondition);
            visibleCondition.onAttributesInitialized();

               IsNotEqualRule visibleRule = new IsNotEqualRule();
               visibleRule.onCheckOut();
               visibleRule.setElementMap(elementMap);
               visibleRule.setValue("0");
               visibleCondition.addElement(visibleRule);
               visibleRule.onAttributesInitialized();
               visibleRule.onChildrenAdded();
            visibleCondition.onChildrenAdded();
         visibleBinding.onChildrenAdded();
      root.onChildrenAdded();

      return root;
   }
}
