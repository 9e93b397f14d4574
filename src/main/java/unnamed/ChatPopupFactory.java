/*
 * Assembles the chat popup widget tree and returns its root Window. build pushes the caller's
 * element map and hands that map to most of the widgets it creates. The root holds an
 * east-anchored positioner and a pooled popup container. The popup holds a content sizer, its own
 * half-alpha appearance, a content container whose scroll area wraps a selectable label bound to
 * chat history, and eight pointer arrows, one per compass direction. Nested widgets are finished
 * in one order: obtained by initialize(), a pooled checkOut() or getAppearance(), configured,
 * attached with addChild, then onAttributesInitialized, then their own children, and
 * onChildrenAdded only after those children are in place.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ChatPopupFactory implements WindowBuilder {

  /**
   * Element maps received by build; the top entry is the one handed to the widgets of the build in
   * progress.
   */
  private Stack<ElementMap> m_elementStack;
  private ElementMapRegistry m_owner;

  public ChatPopupFactory() {
    m_elementStack = new Stack();
  }

  @Override
  public UiElement build(ElementMapRegistry owner, ElementMap elementMap) {
    m_owner = owner;
    m_elementStack.push(elementMap);
    // peek returns the map pushed on the line above, so helperElementMap is the elementMap
    // argument of this call.
    final ElementMap helperElementMap = m_elementStack.peek();
    // Chat popup
    final Window component = new Window();
    component.initialize();
    component.setElementMap(helperElementMap);
    component.setStyle("chat");
    component.setNonBlocking(true);
    component.onAttributesInitialized();
    {
      // Aligns the root window's positioner to the east with an x offset of -10.
      final Positioner positioner = new Positioner();
      positioner.initialize();
      positioner.setElementMap(helperElementMap);
      positioner.setAlign(Anchor.EAST);
      positioner.setInitValue(true);
      positioner.setXOffset(-10);
      component.addChild(positioner);
      positioner.onAttributesInitialized();
      positioner.onChildrenAdded();
    }
    {
      // Taken from a pool through checkOut rather than constructed, so no initialize() call
      // follows; its preferred size is 180 by 100.
      final ContainerWidget popup = ContainerWidget.checkOut();
      popup.setElementMap(helperElementMap);
      popup.setStyle("popup");
      popup.setPrefSize(new ExtendedDimension(180, 100));
      popup.setNonBlocking(true);
      component.addChild(popup);
      popup.onAttributesInitialized();
      {
        // Receives no element map, unlike its siblings; it is set to adapt to content size.
        final ContentSizer sizer = new ContentSizer();
        sizer.initialize();
        sizer.setAdaptToContentSize(true);
        popup.addChild(sizer);
        sizer.onAttributesInitialized();
        sizer.onChildrenAdded();
      }
      {
        // The popup's existing appearance object is attached as a child instead of a new one being
        // made; the modulation colour keeps red, green and blue at 1.0 and sets alpha to 0.5.
        final Appearance appearance = popup.getAppearance();
        appearance.setElementMap(helperElementMap);
        appearance.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.5f));
        popup.addChild(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
      }
      {
        final BlockingContainer content = new BlockingContainer();
        content.initialize();
        content.setElementMap(helperElementMap);
        content.setNonBlocking(true);
        popup.addChild(content);
        content.onAttributesInitialized();
        {
          final Positioner positioner = new Positioner();
          positioner.initialize();
          positioner.setElementMap(helperElementMap);
          positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
          content.addChild(positioner);
          positioner.onAttributesInitialized();
          positioner.onChildrenAdded();
        }
        {
          // The scroll area's preferred 150 by 100 size fits inside the popup's preferred 180 by
          // 100.
          final ScrollArea scrollArea = new ScrollArea();
          scrollArea.initialize();
          scrollArea.setElementMap(helperElementMap);
          scrollArea.setNonBlocking(true);
          scrollArea.setPrefSize(new ExtendedDimension(150, 100));
          content.addChild(scrollArea);
          scrollArea.onAttributesInitialized();
          {
            // Unlike every ancestor above it, the label is set non-blocking false; its click and
            // mouse-enter handlers call the same link-action function, while mouse-exit calls a
            // separate one.
            final SelectableLabel label = new SelectableLabel();
            label.initialize();
            label.setElementMap(helperElementMap);
            label.setEnableOnlySelectablePartInteraction(true);
            label.setStyle("white14Bordered");
            label.setNonBlocking(false);
            label.setVerticalAlignment(VerticalAlignment.SOUTH);
            {
              final ClickAction onClick = new ClickAction();
              onClick.setFunction("wakfu.chat:processLinkAction(chatView)");
              label.setOnClick(onClick);
            }

            {
              final MouseEnterHandler onMouseEnter = new MouseEnterHandler();
              onMouseEnter.setFunction("wakfu.chat:processLinkAction(chatView)");
              label.setOnMouseEnter(onMouseEnter);
            }
            {
              final MouseExitHandler onMouseExit = new MouseExitHandler();
              onMouseExit.setFunction("wakfu.chat:onMouseExitSelectableText");
              label.setOnMouseExit(onMouseExit);
            }
            // Preferred width 0 and height 100; the height matches the scroll area's preferred
            // height.
            label.setPrefSize(new ExtendedDimension(0, 100));
            scrollArea.addChild(label);
            label.onAttributesInitialized();
            {
              // Pooled binding that feeds the currentView/history field of the local source named
              // chat into the label's text attribute.
              final DataBinding binding = DataBinding.checkOut();
              binding.setElementMap(helperElementMap);
              binding.setLocal(true);
              binding.setName("chat");
              binding.setField("currentView/history");
              binding.setAttribute("text");
              label.addChild(binding);
              binding.onAttributesInitialized();
              binding.onChildrenAdded();
            }
            label.onChildrenAdded();
          }
          scrollArea.onChildrenAdded();
        }
        content.onChildrenAdded();
      }
      {
        // North arrow: preferred height 15, with its positioner aligned north and a y offset of 5.
        // The south arrow below mirrors it with a y offset of -5. These two are the only arrows
        // that also get an appearance with padding.
        final PointerArrow arrow = new PointerArrow();
        arrow.initialize();
        arrow.setElementMap(helperElementMap);
        arrow.setPointAlign(CompassAnchor.NORTH);
        arrow.setPrefSize(new ExtendedDimension(0, 15));
        popup.addChild(arrow);
        arrow.onAttributesInitialized();
        {
          final Positioner positioner = new Positioner();
          positioner.initialize();
          positioner.setElementMap(helperElementMap);
          positioner.setAlign(Anchor.NORTH);
          // Width 100.0f with height -2; the east and west arrows swap these values, and the
          // corner arrows use -2 for both.
          positioner.setSize(new ExtendedDimension(100.0f, -2));
          positioner.setYOffset(5);
          arrow.addChild(positioner);
          positioner.onAttributesInitialized();
          positioner.onChildrenAdded();
        }
        {
          final Appearance arrowAppearance = arrow.getAppearance();
          arrowAppearance.setElementMap(helperElementMap);
          arrow.addChild(arrowAppearance);
          arrowAppearance.onAttributesInitialized();
          {
            final Padding padding = Padding.checkOut();
            padding.setElementMap(helperElementMap);
            // AWT Insets take top, left, bottom, right, so this pads 15 on the left and right and
            // nothing above or below.
            padding.setInsets(new Insets(0, 15, 0, 15));
            arrowAppearance.addChild(padding);
            padding.onAttributesInitialized();
            padding.onChildrenAdded();
          }
          arrowAppearance.onChildrenAdded();
        }
        arrow.onChildrenAdded();
      }
      {
        final PointerArrow arrow = new PointerArrow();
        arrow.initialize();
        arrow.setElementMap(helperElementMap);
        arrow.setPointAlign(CompassAnchor.SOUTH);
        arrow.setPrefSize(new ExtendedDimension(0, 15));
        popup.addChild(arrow);
        arrow.onAttributesInitialized();
        {
          final Positioner positioner = new Positioner();
          positioner.initialize();
          positioner.setElementMap(helperElementMap);
          positioner.setAlign(Anchor.SOUTH);
          positioner.setSize(new ExtendedDimension(100.0f, -2));
          positioner.setYOffset(-5);
          arrow.addChild(positioner);
          positioner.onAttributesInitialized();
          positioner.onChildrenAdded();
        }
        {
          final Appearance arrowAppearance = arrow.getAppearance();
          arrowAppearance.setElementMap(helperElementMap);
          arrow.addChild(arrowAppearance);
          arrowAppearance.onAttributesInitialized();
          {
            final Padding padding = Padding.checkOut();
            padding.setElementMap(helperElementMap);
            padding.setInsets(new Insets(0, 15, 0, 15));
            arrowAppearance.addChild(padding);
            padding.onAttributesInitialized();
            padding.onChildrenAdded();
          }
          arrowAppearance.onChildrenAdded();
        }
        arrow.onChildrenAdded();
      }
      {
        // East arrow: preferred width 10, where the west arrow uses 15, and a positioner x offset
        // of 10 against -5 on the west; neither side arrow has an appearance block.
        final PointerArrow arrow = new PointerArrow();
        arrow.initialize();
        arrow.setElementMap(helperElementMap);
        arrow.setPointAlign(CompassAnchor.EAST);
        arrow.setPrefSize(new ExtendedDimension(10, 0));
        popup.addChild(arrow);
        arrow.onAttributesInitialized();
        {
          final Positioner positioner = new Positioner();
          positioner.initialize();
          positioner.setElementMap(helperElementMap);
          positioner.setAlign(Anchor.EAST);
          positioner.setSize(new ExtendedDimension(-2, 100.0f));
          positioner.setXOffset(10);
          arrow.addChild(positioner);
          positioner.onAttributesInitialized();
          positioner.onChildrenAdded();
        }
        arrow.onChildrenAdded();
      }
      {
        final PointerArrow arrow = new PointerArrow();
        arrow.initialize();
        arrow.setElementMap(helperElementMap);
        arrow.setPointAlign(CompassAnchor.WEST);
        arrow.setPrefSize(new ExtendedDimension(15, 0));
        popup.addChild(arrow);
        arrow.onAttributesInitialized();
        {
          final Positioner positioner = new Positioner();
          positioner.initialize();
          positioner.setElementMap(helperElementMap);
          positioner.setAlign(Anchor.WEST);
          positioner.setSize(new ExtendedDimension(-2, 100.0f));
          positioner.setXOffset(-5);
          arrow.addChild(positioner);
          positioner.onAttributesInitialized();
          positioner.onChildrenAdded();
        }
        arrow.onChildrenAdded();
      }
      {
        // Corner arrows are 15 by 15 and their positioners are offset by 5 on each axis, with the
        // sign set by the corner: north-east is y 5, x 5, and south-west is y -5, x -5.
        final PointerArrow arrow = new PointerArrow();
        arrow.initialize();
        arrow.setElementMap(helperElementMap);
        arrow.setPointAlign(CompassAnchor.NORTH_EAST);
        arrow.setPrefSize(new ExtendedDimension(15, 15));
        popup.addChild(arrow);
        arrow.onAttributesInitialized();
        {
          final Positioner positioner = new Positioner();
          positioner.initialize();
          positioner.setElementMap(helperElementMap);
          positioner.setAlign(Anchor.NORTH_EAST);
          positioner.setSize(new ExtendedDimension(-2, -2));
          positioner.setYOffset(5);
          positioner.setXOffset(5);
          arrow.addChild(positioner);
          positioner.onAttributesInitialized();
          positioner.onChildrenAdded();
        }
        arrow.onChildrenAdded();
      }
      {
        final PointerArrow arrow = new PointerArrow();
        arrow.initialize();
        arrow.setElementMap(helperElementMap);
        arrow.setPointAlign(CompassAnchor.NORTH_WEST);
        arrow.setPrefSize(new ExtendedDimension(15, 15));
        popup.addChild(arrow);
        arrow.onAttributesInitialized();
        {
          final Positioner positioner = new Positioner();
          positioner.initialize();
          positioner.setElementMap(helperElementMap);
          positioner.setAlign(Anchor.NORTH_WEST);
          positioner.setSize(new ExtendedDimension(-2, -2));
          positioner.setYOffset(5);
          positioner.setXOffset(-5);
          arrow.addChild(positioner);
          positioner.onAttributesInitialized();
          positioner.onChildrenAdded();
        }
        arrow.onChildrenAdded();
      }
      {
        final PointerArrow arrow = new PointerArrow();
        arrow.initialize();
        arrow.setElementMap(helperElementMap);
        arrow.setPointAlign(CompassAnchor.SOUTH_EAST);
        arrow.setPrefSize(new ExtendedDimension(15, 15));
        popup.addChild(arrow);
        arrow.onAttributesInitialized();
        {
          final Positioner positioner = new Positioner();
          positioner.initialize();
          positioner.setElementMap(helperElementMap);
          positioner.setAlign(Anchor.SOUTH_EAST);
          positioner.setSize(new ExtendedDimension(-2, -2));
          positioner.setYOffset(-5);
          positioner.setXOffset(5);
          arrow.addChild(positioner);
          positioner.onAttributesInitialized();
          positioner.onChildrenAdded();
        }
        arrow.onChildrenAdded();
      }
      {
        final PointerArrow arrow = new PointerArrow();
        arrow.initialize();
        arrow.setElementMap(helperElementMap);
        arrow.setPointAlign(CompassAnchor.SOUTH_WEST);
        arrow.setPrefSize(new ExtendedDimension(15, 15));
        popup.addChild(arrow);
        arrow.onAttributesInitialized();
        {
          final Positioner positioner = new Positioner();
          positioner.initialize();
          positioner.setElementMap(helperElementMap);
          positioner.setAlign(Anchor.SOUTH_WEST);
          positioner.setSize(new ExtendedDimension(-2, -2));
          positioner.setYOffset(-5);
          positioner.setXOffset(-5);
          arrow.addChild(positioner);
          positioner.onAttributesInitialized();
          positioner.onChildrenAdded();
        }
        arrow.onChildrenAdded();
      }
      // Runs only after the content block and all eight arrows are attached to the popup.
      popup.onChildrenAdded();
    }
    // The root is finished last; it is returned without being attached to any parent here.
    component.onChildrenAdded();

    return component;
  }
}
