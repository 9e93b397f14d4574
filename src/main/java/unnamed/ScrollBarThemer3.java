/*
 * Builds the visual element tree for a vertical scrollbar widget by attaching its appearance, then
 * decorating three named theme children: the increase button, the decrease button and the slider
 * with its draggable button. Each found child gets appearance elements, one per interaction state
 * (default, mouseHover, pressed), filled with textured sprites, plus 1-pixel padding on the two
 * buttons. initialize must run first, because it stores the texture loader in a field and pushes
 * the element map onto a stack. The three public helpers read both of those, and initialize itself
 * calls them for the slider button's pressed state and for the slider frame. Every element follows
 * the same order: add to its parent, call onAdded, add its own children, then call
 * onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Code for a scrollbar element initializer.
 */
public class ScrollBarThemer3 implements ElementInitializer {
  /**
   * Left null until initialize assigns it; the helper methods load every texture through this
   * field, so calling them before any initialize call fails.
   */
  private TextureLoader textureLoader;
  /**
   * initialize pushes one entry per call and nothing in this class pops it, so the stack grows by
   * one map per call. Every peek yields the map from the most recent initialize call. Before the
   * first call the stack is empty, and java.util.Stack.peek then throws EmptyStackException, which
   * is what a premature helper call hits first.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  /**
   * The whole tree is built in one pass. Any named child missing from the widget's theme is
   * skipped through the null checks below rather than raising an error.
   */
  @Override
  public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
    // Both pieces of state are stored before any element is built, because addCenterTick,
    // addLowerMark and addFrameEdges read the field and the stack top instead of taking them as
    // parameters.
    this.textureLoader = textureLoader;
    this.elementStack.push(map);
    // Right after the push this is the same map as the argument. Reading it back through peek
    // keeps the method in step with the helpers, which obtain their map the same way.
    ElementMap elementMap = elementStack.peek();
    {
      // parent is only an alias of widget; both names refer to the same object below.
      PlacedWidget parent = widget;
      Appearance content = parent.getAppearance();
      // The appearance is attached to the widget it came from, and onAdded is called only after
      // addChild, so the element already has its parent when its added hook runs.
      content.setElementMap(elementMap);
      widget.addChild(content);
      content.onAdded();
      {
        // The container is reached through content's ancestry, which only works because content
        // was added to widget above. Moving this lookup before that addChild would change what is
        // found.
        PlacedWidget container2 = content.getParentOfType(PlacedWidget.class);
        String string = "verticalIncreaseButton";
        // The second argument is passed unchanged as false in all four lookups of this method.
        Widget child = container2.getWidgetByThemeElementName(string, false);
        // A null result skips the padding and all three state appearances for this button, so a
        // theme without this element leaves the button untouched.
        if (null != child) {
          {
            // Unlike Sprite, PaddingElement is created with new and then given onCheckOut
            // explicitly. Group below follows the same two-step pattern.
            PaddingElement borders = new PaddingElement();
            borders.onCheckOut();
            borders.setElementMap(elementMap);
            // One pixel of inset on each side: top, left, bottom and right are all 1.
            borders.setInsets(new Insets(1, 1, 1, 1));
            child.addChild(borders);
            borders.onAdded();
            // The padding has no children, so onChildrenAdded follows onAdded immediately.
            borders.onChildrenAdded();
          }
          {
            // The cast assumes every named theme child is a PlacedWidget; any other widget type throws
            // ClassCastException here. The same applies to every later cast of child or child2.
            Appearance content2 = ((PlacedWidget) child).getAppearance();
            // The three state blocks below differ only in the state name and in the sprite's X and
            // Y. Size (10 by 8) and texture stay the same, so changing the button's size means
            // editing all three copies, and the three copies in the decrease button as well.
            content2.setElementMap(elementMap);
            // The state string selects when this appearance is used. The same three names
            // (default, mouseHover, pressed) recur in both buttons and in the slider button.
            content2.setState("default");
            child.addChild(content2);
            content2.onAdded();
            {
              // Sprites come from a factory, Sprite.checkOut, rather than from a constructor; each
              // sprite here gets exactly one parent.
              Sprite item = Sprite.checkOut();
              item.setElementMap(elementMap);
              item.setHeight(8);
              item.setTexture(textureLoader.loadTexture("default_1.tga"));
              item.setWidth(10);
              // For the default state X and Y are 889 and 688. mouseHover uses 467 and 650 and
              // pressed uses 480 and 650, the same three pairs as in the decrease button.
              item.setX(889);
              item.setY(688);
              content2.addChild(item);
              item.onAdded();
              item.onChildrenAdded();
            }
            // Called only after the sprite is attached, closing this state's subtree. The same
            // closing call ends every container below.
            content2.onChildrenAdded();
          }
          {
            // A second getAppearance call for the mouseHover state; its result is configured and
            // added to child separately from the default one above.
            Appearance content2 = ((PlacedWidget) child).getAppearance();
            content2.setElementMap(elementMap);
            content2.setState("mouseHover");
            child.addChild(content2);
            content2.onAdded();
            {
              Sprite item = Sprite.checkOut();
              item.setElementMap(elementMap);
              item.setHeight(8);
              item.setTexture(textureLoader.loadTexture("default_1.tga"));
              item.setWidth(10);
              // Only X changes from the pressed block (467 here, 480 there); Y is 650 in both.
              item.setX(467);
              item.setY(650);
              content2.addChild(item);
              item.onAdded();
              item.onChildrenAdded();
            }
            content2.onChildrenAdded();
          }
          {
            // Third appearance on the same button, for the pressed state, built exactly like the
            // two before it.
            Appearance content2 = ((PlacedWidget) child).getAppearance();
            content2.setElementMap(elementMap);
            content2.setState("pressed");
            child.addChild(content2);
            content2.onAdded();
            {
              Sprite item = Sprite.checkOut();
              item.setElementMap(elementMap);
              item.setHeight(8);
              item.setTexture(textureLoader.loadTexture("default_1.tga"));
              item.setWidth(10);
              item.setX(480);
              item.setY(650);
              content2.addChild(item);
              item.onAdded();
              item.onChildrenAdded();
            }
            content2.onChildrenAdded();
          }
        }
      }
      {
        // The same lookup path as for the increase button, again starting from content, so it
        // relies on content still being attached to widget.
        PlacedWidget container2 = content.getParentOfType(PlacedWidget.class);
        String string = "verticalDecreaseButton";
        Widget child = container2.getWidgetByThemeElementName(string, false);
        // Missing from the theme means the decrease button is left without padding or state
        // appearances, independently of whether the increase button was found.
        if (null != child) {
          {
            PaddingElement borders = new PaddingElement();
            borders.onCheckOut();
            borders.setElementMap(elementMap);
            borders.setInsets(new Insets(1, 1, 1, 1));
            child.addChild(borders);
            borders.onAdded();
            borders.onChildrenAdded();
          }
          {
            // The decrease button mirrors the increase button state by state. Its sprites reuse
            // the same size, texture and X/Y pairs, and add a vertical flip and a CENTER anchor.
            Appearance content2 = ((PlacedWidget) child).getAppearance();
            content2.setElementMap(elementMap);
            content2.setState("default");
            child.addChild(content2);
            content2.onAdded();
            {
              Sprite item = Sprite.checkOut();
              item.setElementMap(elementMap);
              // The flip turns the same image region used by the increase button upside down, so
              // one source area serves both directions.
              item.setFlipVerticaly(true);
              item.setHeight(8);
              // The increase button's sprites set no position, while every decrease button sprite
              // sets CENTER. A layout change must account for that difference between the two
              // buttons.
              item.setPosition(Anchor.CENTER);
              item.setTexture(textureLoader.loadTexture("default_1.tga"));
              item.setWidth(10);
              item.setX(889);
              item.setY(688);
              content2.addChild(item);
              item.onAdded();
              item.onChildrenAdded();
            }
            content2.onChildrenAdded();
          }
          {
            // mouseHover copy of the flipped sprite. Its X and Y (467, 650) match the increase
            // button's mouseHover sprite.
            Appearance content2 = ((PlacedWidget) child).getAppearance();
            content2.setElementMap(elementMap);
            content2.setState("mouseHover");
            child.addChild(content2);
            content2.onAdded();
            {
              Sprite item = Sprite.checkOut();
              item.setElementMap(elementMap);
              item.setFlipVerticaly(true);
              item.setHeight(8);
              item.setPosition(Anchor.CENTER);
              item.setTexture(textureLoader.loadTexture("default_1.tga"));
              item.setWidth(10);
              item.setX(467);
              item.setY(650);
              content2.addChild(item);
              item.onAdded();
              item.onChildrenAdded();
            }
            content2.onChildrenAdded();
          }
          {
            // pressed copy, matching the increase button's pressed coordinates (480, 650) with the
            // flip and anchor added.
            Appearance content2 = ((PlacedWidget) child).getAppearance();
            content2.setElementMap(elementMap);
            content2.setState("pressed");
            child.addChild(content2);
            content2.onAdded();
            {
              Sprite item = Sprite.checkOut();
              item.setElementMap(elementMap);
              item.setFlipVerticaly(true);
              item.setHeight(8);
              item.setPosition(Anchor.CENTER);
              item.setTexture(textureLoader.loadTexture("default_1.tga"));
              item.setWidth(10);
              item.setX(480);
              item.setY(650);
              content2.addChild(item);
              item.onAdded();
              item.onChildrenAdded();
            }
            content2.onChildrenAdded();
          }
        }
      }
      {
        // The third top-level lookup. Unlike the buttons, the slider gets no padding element.
        PlacedWidget container2 = content.getParentOfType(PlacedWidget.class);
        String string = "verticalSlider";
        Widget child = container2.getWidgetByThemeElementName(string, false);
        if (null != child) {
          {
            // The slider's appearance never receives a setState call, unlike every button
            // appearance in this method.
            Appearance content2 = ((PlacedWidget) child).getAppearance();
            content2.setElementMap(elementMap);
            // Attaching content2 before the nested lookup is required: the verticalButton search
            // starts from content2's ancestry.
            child.addChild(content2);
            content2.onAdded();
            {
              // The draggable button is looked up from the container above the slider's
              // appearance, so it is searched relative to the slider, not directly from content.
              PlacedWidget container3 = content2.getParentOfType(PlacedWidget.class);
              String string2 = "verticalButton";
              Widget child2 = container3.getWidgetByThemeElementName(string2, false);
              // Without a verticalButton element the slider still gets its appearance and the
              // frame edges added at the end of the outer block.
              if (null != child2) {
                {
                  // Each of the three button states builds the same shape: a Group of eight edge
                  // and corner sprites, then a scaled container with one small sprite, then a
                  // 6-pixel-high sprite. Only textures and coordinates differ, and the pressed
                  // state takes the last two pieces from helper methods.
                  Appearance content3 = ((PlacedWidget) child2).getAppearance();
                  content3.setElementMap(elementMap);
                  content3.setState("default");
                  child2.addChild(content3);
                  content3.onAdded();
                  {
                    // The Group holds the eight pieces that ring the button, each pinned by an
                    // anchor: four 4-by-4 corners, north and south strips 5 wide and 4 high, and
                    // east and west strips 4 wide and 13 high. It has no centre piece.
                    Group item = new Group();
                    // As with PaddingElement, a directly constructed element needs onCheckOut
                    // before it is configured and attached.
                    item.onCheckOut();
                    item.setElementMap(elementMap);
                    content3.addChild(item);
                    item.onAdded();
                    {
                      // Anchor order in every Group is NORTH_WEST, NORTH, NORTH_EAST, EAST,
                      // SOUTH_EAST, SOUTH, SOUTH_WEST, WEST, going clockwise from the top-left
                      // corner.
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.NORTH_WEST);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(763);
                      item2.setY(385);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.NORTH);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(5);
                      item2.setX(456);
                      item2.setY(485);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.NORTH_EAST);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(392);
                      item2.setY(408);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      // The two side strips (EAST and WEST) load default_0.tga, while the other
                      // six pieces of this default-state group load default_1.tga.
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(13);
                      item2.setPosition(Anchor.EAST);
                      item2.setTexture(textureLoader.loadTexture("default_0.tga"));
                      item2.setWidth(4);
                      item2.setX(1016);
                      item2.setY(66);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.SOUTH_EAST);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(425);
                      item2.setY(422);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.SOUTH);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(5);
                      item2.setX(359);
                      item2.setY(422);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.SOUTH_WEST);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(392);
                      item2.setY(415);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      // Last of the eight pieces. The group is closed right after, so any extra
                      // piece must be added before item.onChildrenAdded.
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(13);
                      item2.setPosition(Anchor.WEST);
                      item2.setTexture(textureLoader.loadTexture("default_0.tga"));
                      item2.setWidth(4);
                      item2.setX(1016);
                      item2.setY(34);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    // Closing the group before creating the scalable container keeps the group's
                    // children fully built before content3 receives its next child.
                    item.onChildrenAdded();
                  }
                  {
                    {
                      // Inline form of what addCenterTick builds for the pressed state, but with a
                      // 1-pixel-high sprite from default_1.tga instead of 2 pixels from
                      // default_0.tga.
                      ScalableContainer scalable = ScalableContainer.checkOut();
                      scalable.setElementMap(elementMap);
                      scalable.setEnabled(true);
                      // Both flags are set to true before the container is attached, in the same
                      // order as in the helper methods.
                      scalable.setScaled(true);
                      content3.addChild(scalable);
                      scalable.onAdded();
                      {
                        Sprite item2 = Sprite.checkOut();
                        item2.setElementMap(elementMap);
                        // Only this default-state version is 1 pixel high; mouseHover and the
                        // pressed-state helper use 2.
                        item2.setHeight(1);
                        item2.setPosition(Anchor.CENTER);
                        item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                        item2.setWidth(4);
                        item2.setX(49);
                        item2.setY(548);
                        scalable.addChild(item2);
                        item2.onAdded();
                        item2.onChildrenAdded();
                      }
                      scalable.onChildrenAdded();
                    }
                    {
                      // Inline counterpart of addLowerMark with the same 4-by-6 size, texture and
                      // X of 122, but Y 554 instead of the helper's 563 (mouseHover uses 572).
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(6);
                      item2.setPosition(Anchor.CENTER);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(122);
                      item2.setY(554);
                      content3.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                  }
                  // Closes the default state after the group, the scalable container and the lower
                  // sprite. The order of these three additions is kept in all three states.
                  content3.onChildrenAdded();
                }
                {
                  // The mouseHover state repeats the default layout with its own coordinates. Its
                  // NORTH, EAST and WEST pieces load default_0.tga, as do the scalable container's
                  // sprite.
                  Appearance content3 = ((PlacedWidget) child2).getAppearance();
                  content3.setElementMap(elementMap);
                  content3.setState("mouseHover");
                  child2.addChild(content3);
                  content3.onAdded();
                  {
                    // A new Group is built here rather than reusing the default state's one,
                    // because each element gets only one parent in this tree.
                    Group item = new Group();
                    item.onCheckOut();
                    item.setElementMap(elementMap);
                    content3.addChild(item);
                    item.onAdded();
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.NORTH_WEST);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(1017);
                      item2.setY(463);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.NORTH);
                      item2.setTexture(textureLoader.loadTexture("default_0.tga"));
                      item2.setWidth(5);
                      item2.setX(223);
                      item2.setY(104);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.NORTH_EAST);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(763);
                      item2.setY(399);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(13);
                      item2.setPosition(Anchor.EAST);
                      item2.setTexture(textureLoader.loadTexture("default_0.tga"));
                      item2.setWidth(4);
                      item2.setX(1016);
                      item2.setY(50);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.SOUTH_EAST);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(118);
                      item2.setY(410);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.SOUTH);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(5);
                      item2.setX(590);
                      item2.setY(776);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.SOUTH_WEST);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(392);
                      item2.setY(422);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(13);
                      item2.setPosition(Anchor.WEST);
                      item2.setTexture(textureLoader.loadTexture("default_0.tga"));
                      item2.setWidth(4);
                      item2.setX(485);
                      item2.setY(42);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    item.onChildrenAdded();
                  }
                  {
                    {
                      // Same container shape as addCenterTick: a 2-pixel-high default_0.tga
                      // sprite, but at X 485, Y 295 instead of the helper's 483, 58.
                      ScalableContainer scalable = ScalableContainer.checkOut();
                      scalable.setElementMap(elementMap);
                      scalable.setEnabled(true);
                      scalable.setScaled(true);
                      content3.addChild(scalable);
                      scalable.onAdded();
                      {
                        // Anchored to CENTER inside the scaled container, like every scaled sprite
                        // in this class.
                        Sprite item2 = Sprite.checkOut();
                        item2.setElementMap(elementMap);
                        item2.setHeight(2);
                        item2.setPosition(Anchor.CENTER);
                        item2.setTexture(textureLoader.loadTexture("default_0.tga"));
                        item2.setWidth(4);
                        item2.setX(485);
                        item2.setY(295);
                        scalable.addChild(item2);
                        item2.onAdded();
                        item2.onChildrenAdded();
                      }
                      scalable.onChildrenAdded();
                    }
                    {
                      // Differs from the default state's sprite only in Y, which is 572 here
                      // against 554 there.
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(6);
                      item2.setPosition(Anchor.CENTER);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(122);
                      item2.setY(572);
                      content3.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                  }
                  content3.onChildrenAdded();
                }
                {
                  // The pressed state builds its group inline like the other two, but delegates
                  // the scaled sprite and the lower mark to helpers.
                  Appearance content3 = ((PlacedWidget) child2).getAppearance();
                  content3.setElementMap(elementMap);
                  content3.setState("pressed");
                  child2.addChild(content3);
                  content3.onAdded();
                  {
                    // In the pressed group default_0.tga is used by the NORTH_WEST, EAST and WEST
                    // pieces and default_1.tga by the other five.
                    Group item = new Group();
                    item.onCheckOut();
                    item.setElementMap(elementMap);
                    content3.addChild(item);
                    item.onAdded();
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.NORTH_WEST);
                      item2.setTexture(textureLoader.loadTexture("default_0.tga"));
                      item2.setWidth(4);
                      item2.setX(1013);
                      item2.setY(305);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.NORTH);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(5);
                      item2.setX(207);
                      item2.setY(616);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.NORTH_EAST);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(425);
                      item2.setY(408);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(13);
                      item2.setPosition(Anchor.EAST);
                      item2.setTexture(textureLoader.loadTexture("default_0.tga"));
                      item2.setWidth(4);
                      item2.setX(44);
                      item2.setY(28);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.SOUTH_EAST);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(677);
                      item2.setY(385);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.SOUTH);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(5);
                      item2.setX(890);
                      item2.setY(485);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(4);
                      item2.setPosition(Anchor.SOUTH_WEST);
                      item2.setTexture(textureLoader.loadTexture("default_1.tga"));
                      item2.setWidth(4);
                      item2.setX(31);
                      item2.setY(375);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    {
                      Sprite item2 = Sprite.checkOut();
                      item2.setElementMap(elementMap);
                      item2.setHeight(13);
                      item2.setPosition(Anchor.WEST);
                      item2.setTexture(textureLoader.loadTexture("default_0.tga"));
                      item2.setWidth(4);
                      item2.setX(852);
                      item2.setY(692);
                      item.addChild(item2);
                      item2.onAdded();
                      item2.onChildrenAdded();
                    }
                    item.onChildrenAdded();
                  }
                  {
                    // The helpers attach their results to content3 themselves; the returned
                    // elements are not used here. They use the element map from the stack top,
                    // which is the map pushed at the start of this call.
                    addCenterTick(content3);
                    // Must follow addCenterTick to keep the same child order as the default and
                    // mouseHover states: scaled container first, then the lower mark.
                    addLowerMark(content3);
                  }
                  content3.onChildrenAdded();
                }
              }
            }
            {
              // Added to the slider's appearance only after the verticalButton block, so the frame
              // is the last child of content2. It is added whether or not the button was found.
              addFrameEdges(content2);
            }
            // Closed only after both the button lookup and the frame edges, so the slider's
            // subtree is complete when its children-added hook runs.
            content2.onChildrenAdded();
          }
        }
      }
      // The outermost appearance is closed last, after all three named children have been
      // processed or skipped.
      content.onChildrenAdded();
    }
  }

  /**
   * Adds a scaled container holding one centred 4-by-2 sprite from default_0.tga to rootNode and
   * returns the container. It reads the texture loader and the element map from the state set by
   * initialize.
   */
  public UiElement addCenterTick(UiElement rootNode) {
    // Peeks without popping, so repeated helper calls all use the same map until the next
    // initialize call pushes another.
    ElementMap elementMap = elementStack.peek();

    ScalableContainer scalable = ScalableContainer.checkOut();
    scalable.setElementMap(elementMap);
    scalable.setEnabled(true);
    scalable.setScaled(true);
    rootNode.addChild(scalable);
    scalable.onAdded();
    {
      // The only child of the container. Its X and Y (483, 58) differ from the inline mouseHover
      // copy (485, 295).
      Sprite item = Sprite.checkOut();
      item.setElementMap(elementMap);
      item.setHeight(2);
      item.setPosition(Anchor.CENTER);
      item.setTexture(textureLoader.loadTexture("default_0.tga"));
      item.setWidth(4);
      item.setX(483);
      item.setY(58);
      scalable.addChild(item);
      item.onAdded();
      item.onChildrenAdded();
    }
    scalable.onChildrenAdded();

    // The container is already attached to rootNode when returned, so callers must not add it to
    // another parent.
    return scalable;
  }

  /**
   * Adds a single 4-by-6 sprite from default_1.tga, anchored to CENTER, directly to rootNode, with
   * no wrapping container, and returns it.
   */
  public UiElement addLowerMark(UiElement rootNode) {
    ElementMap elementMap = elementStack.peek();

    // Y is 563 here, between the inline default (554) and mouseHover (572) copies of this sprite.
    Sprite item = Sprite.checkOut();
    item.setElementMap(elementMap);
    item.setHeight(6);
    item.setPosition(Anchor.CENTER);
    item.setTexture(textureLoader.loadTexture("default_1.tga"));
    item.setWidth(4);
    item.setX(122);
    item.setY(563);
    rootNode.addChild(item);
    item.onAdded();
    item.onChildrenAdded();

    // Returned after both lifecycle calls, so the sprite is fully attached and closed.
    return item;
  }

  /**
   * Builds a scaled container of nine sprites anchored to the eight edges and corners plus the
   * centre, attaches it to rootNode and returns it. initialize uses it for the slider's frame.
   */
  public UiElement addFrameEdges(UiElement rootNode) {
    ElementMap elementMap = elementStack.peek();

    // Scaling is enabled before any sprite is added, matching the setup order in addCenterTick and
    // in the inline containers.
    ScalableContainer scalable = ScalableContainer.checkOut();
    scalable.setElementMap(elementMap);
    scalable.setEnabled(true);
    scalable.setScaled(true);
    rootNode.addChild(scalable);
    scalable.onAdded();
    {
      // Corner pieces here are 4 wide and 3 high, while north and south are 2 by 3, east and west
      // 4 by 1, and the centre 2 by 1.
      Sprite item = Sprite.checkOut();
      item.setElementMap(elementMap);
      item.setHeight(3);
      item.setPosition(Anchor.NORTH_WEST);
      item.setTexture(textureLoader.loadTexture("default_1.tga"));
      item.setWidth(4);
      item.setX(1014);
      item.setY(614);
      scalable.addChild(item);
      item.onAdded();
      item.onChildrenAdded();
    }
    {
      Sprite item = Sprite.checkOut();
      item.setElementMap(elementMap);
      item.setHeight(3);
      item.setPosition(Anchor.NORTH);
      item.setTexture(textureLoader.loadTexture("default_0.tga"));
      item.setWidth(2);
      item.setX(231);
      item.setY(348);
      scalable.addChild(item);
      item.onAdded();
      item.onChildrenAdded();
    }
    {
      Sprite item = Sprite.checkOut();
      item.setElementMap(elementMap);
      item.setHeight(3);
      item.setPosition(Anchor.NORTH_EAST);
      item.setTexture(textureLoader.loadTexture("default_1.tga"));
      item.setWidth(4);
      item.setX(943);
      item.setY(485);
      scalable.addChild(item);
      item.onAdded();
      item.onChildrenAdded();
    }
    {
      // From here the anchor order is WEST, CENTER, EAST, then the bottom row SOUTH_WEST, SOUTH,
      // SOUTH_EAST: row by row, left to right, unlike the clockwise order of the button groups.
      Sprite item = Sprite.checkOut();
      item.setElementMap(elementMap);
      item.setHeight(1);
      item.setPosition(Anchor.WEST);
      item.setTexture(textureLoader.loadTexture("default_1.tga"));
      item.setWidth(4);
      item.setX(393);
      item.setY(371);
      scalable.addChild(item);
      item.onAdded();
      item.onChildrenAdded();
    }
    {
      // The CENTER piece is the only one of the nine without an edge anchor; its 2-by-1 size
      // matches the middle of the row and column it sits in.
      Sprite item = Sprite.checkOut();
      item.setElementMap(elementMap);
      item.setHeight(1);
      item.setPosition(Anchor.CENTER);
      item.setTexture(textureLoader.loadTexture("default_1.tga"));
      item.setWidth(2);
      item.setX(681);
      item.setY(453);
      scalable.addChild(item);
      item.onAdded();
      item.onChildrenAdded();
    }
    {
      Sprite item = Sprite.checkOut();
      item.setElementMap(elementMap);
      item.setHeight(1);
      item.setPosition(Anchor.EAST);
      item.setTexture(textureLoader.loadTexture("default_1.tga"));
      item.setWidth(4);
      item.setX(1017);
      item.setY(368);
      scalable.addChild(item);
      item.onAdded();
      item.onChildrenAdded();
    }
    {
      // The three bottom pieces share the top row's heights (3) and widths (4, 2, 4), so top and
      // bottom rows line up.
      Sprite item = Sprite.checkOut();
      item.setElementMap(elementMap);
      item.setHeight(3);
      item.setPosition(Anchor.SOUTH_WEST);
      item.setTexture(textureLoader.loadTexture("default_1.tga"));
      item.setWidth(4);
      item.setX(1000);
      item.setY(614);
      scalable.addChild(item);
      item.onAdded();
      item.onChildrenAdded();
    }
    {
      Sprite item = Sprite.checkOut();
      item.setElementMap(elementMap);
      item.setHeight(3);
      item.setPosition(Anchor.SOUTH);
      item.setTexture(textureLoader.loadTexture("default_1.tga"));
      item.setWidth(2);
      item.setX(593);
      item.setY(653);
      scalable.addChild(item);
      item.onAdded();
      item.onChildrenAdded();
    }
    {
      Sprite item = Sprite.checkOut();
      item.setElementMap(elementMap);
      item.setHeight(3);
      item.setPosition(Anchor.SOUTH_EAST);
      item.setTexture(textureLoader.loadTexture("default_1.tga"));
      item.setWidth(4);
      item.setX(993);
      item.setY(614);
      scalable.addChild(item);
      item.onAdded();
      item.onChildrenAdded();
    }
    // Closed after all nine sprites; any further sprite for the frame has to be added before this
    // call.
    scalable.onChildrenAdded();

    // Attached to rootNode already; initialize ignores this return value.
    return scalable;
  }
}
