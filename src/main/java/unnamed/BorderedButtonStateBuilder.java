/*
 * Builds the visual tree of a bordered button for three states, "default", "mouseHover" and
 * "pressed", by asking the widget for an Appearance per state and filling it with an eight-sprite
 * border Group, a scaled background group and a caption sprite. Every element receives the same
 * ElementMap, the one passed to initialize, and every sprite gets its texture through the stored
 * TextureLoader. Each element is attached to its parent with addChild and then opened and closed
 * with beginElement and endElement, while children sit between their parent's beginElement and
 * endElement calls, so the order of calls mirrors the tree. No sprite is registered by name in the
 * map.
 */
package unnamed;

import java.util.Stack;

/**
 * All work happens in initialize; the two fields are set or grown there on each call.
 */
public class BorderedButtonStateBuilder implements ElementInitializer {

  /**
   * Set at the start of each initialize call, and every loadTexture below reads it, so a null
   * loader fails at the first sprite with a NullPointerException.
   */
  private TextureLoader assets;

  /**
   * Receives the ElementMap of each initialize call; initialize only ever reads its top entry.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
    // Assigned before any sprite is built, because the sprite blocks below read the field rather
    // than the parameter.
    assets = loader;
    elementStack.push(elementMap);
    // peek returns the map pushed on the line above, so current is the same object as elementMap;
    // being final, it is shared by every nested block.
    final ElementMap current = elementStack.peek();

    // default

    Appearance appearance = widget.getAppearance();
    // Each state is set up in the same order: map, then state name, then attachment to the widget,
    // and only then beginElement, which opens the block its children are added in.
    appearance.setElementMap(current);
    appearance.setState("default");
    widget.addChild(appearance);
    appearance.beginElement();
    {
      // border
      Group group = new Group();
      // Group is built with new and needs init() before its setters, while ScaledGroup and Sprite
      // come from checkOut(); keep init() first when editing.
      group.init();
      group.setElementMap(current);
      appearance.addChild(group);
      group.beginElement();
      {
      // topLeftCorner
        Sprite sprite = Sprite.checkOut();
        // Every border sprite follows one pattern: map, height, alignment, texture, width, x and
        // y, then addChild to the group before an empty beginElement and endElement pair. Corners
        // are 4 by 4.
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.NORTH_WEST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(763);
        sprite.setY(385);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // topBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.NORTH);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        // Top and bottom edges are 5 wide and 4 high, one pixel wider than the 4 by 4 corners, in
        // all three states.
        sprite.setWidth(5);
        sprite.setX(456);
        sprite.setY(485);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // topRightCorner
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.NORTH_EAST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(408);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // rightBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        // Left and right edges are 4 wide and 13 high and, in every state, take their texture from
        // default_0.tga, while most other border pieces use default_1.tga.
        sprite.setHeight(13);
        sprite.setPosition(Alignment.EAST);
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(66);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // bottomRightCorner
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.SOUTH_EAST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(425);
        sprite.setY(422);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // bottomBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.SOUTH);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(359);
        sprite.setY(422);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // bottomLeftCorner
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.SOUTH_WEST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(415);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
        // leftBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(13);
        sprite.setPosition(Alignment.WEST);
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        // In the default state both side edges share x 1016 and differ only in y, 34 for the left
        // edge against 66 for the right.
        sprite.setX(1016);
        sprite.setY(34);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      // Closes the border after all eight sprites are added; the background and caption that
      // follow are siblings of this group inside the appearance, not its children.
      group.endElement();
    }
    {
      // background
      ScaledGroup scaledGroup = ScaledGroup.checkOut();
      scaledGroup.setElementMap(current);
      // Only the background group gets enabled and scaled set to true; the border group receives
      // neither call.
      scaledGroup.setEnabled(true);
      scaledGroup.setScaled(true);
      appearance.addChild(scaledGroup);
      scaledGroup.beginElement();
      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        // The default background is 4 by 1 from default_1.tga, whereas mouseHover and pressed use
        // 4 by 2 from default_0.tga.
        sprite.setHeight(1);
        sprite.setPosition(Alignment.CENTER);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(49);
        sprite.setY(548);
        scaledGroup.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      scaledGroup.endElement();
    }
    {
      // caption
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      // The caption is a centered 4 by 6 sprite added directly to the appearance; across the three
      // states only its y changes, 554 here, 572 for mouseHover and 563 for pressed, with x fixed
      // at 122.
      sprite.setHeight(6);
      sprite.setPosition(Alignment.CENTER);
      sprite.setTexture(assets.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(122);
      sprite.setY(554);
      appearance.addChild(sprite);
      sprite.beginElement();
      sprite.endElement();
    }
    // The default appearance is closed before the local variable is reassigned, so each state's
    // begin and end pair finishes before the next one opens.
    appearance.endElement();

    // mouseHover

    appearance = widget.getAppearance();
    // mouseHover keeps the default border's sizes and alignments; only its textures and x and y
    // values change.
    appearance.setElementMap(current);
    appearance.setState("mouseHover");
    widget.addChild(appearance);
    appearance.beginElement();
    {
      // border
      Group group = new Group();
      group.init();
      group.setElementMap(current);
      appearance.addChild(group);
      group.beginElement();
      {
      // topLeftCorner
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.NORTH_WEST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(463);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // topBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.NORTH);
        // The top edge comes from default_0.tga only in this state; default and pressed take it
        // from default_1.tga.
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(5);
        sprite.setX(223);
        sprite.setY(104);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // topRightCorner
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.NORTH_EAST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(763);
        sprite.setY(399);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // rightBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(13);
        sprite.setPosition(Alignment.EAST);
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(50);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // bottomRightCorner
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.SOUTH_EAST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(118);
        sprite.setY(410);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // bottomBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.SOUTH);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(590);
        sprite.setY(776);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // bottomLeftCorner
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.SOUTH_WEST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(422);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
        // leftBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(13);
        sprite.setPosition(Alignment.WEST);
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        // Here the left edge sits at x 485 instead of sharing x 1016 with the right edge, as it
        // does in the default state.
        sprite.setX(485);
        sprite.setY(42);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      group.endElement();
    }
    {
      // background
      ScaledGroup scaledGroup = ScaledGroup.checkOut();
      scaledGroup.setElementMap(current);
      scaledGroup.setEnabled(true);
      scaledGroup.setScaled(true);
      appearance.addChild(scaledGroup);
      scaledGroup.beginElement();
      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        // The background is 4 by 2 at 485,295, one pixel taller than the default state's 4 by 1.
        sprite.setHeight(2);
        sprite.setPosition(Alignment.CENTER);
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(485);
        sprite.setY(295);
        scaledGroup.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      scaledGroup.endElement();
    }
    {
      // caption
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      sprite.setHeight(6);
      sprite.setPosition(Alignment.CENTER);
      sprite.setTexture(assets.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(122);
      sprite.setY(572);
      appearance.addChild(sprite);
      sprite.beginElement();
      sprite.endElement();
    }
    appearance.endElement();

    // pressed

    appearance = widget.getAppearance();
    appearance.setElementMap(current);
    // pressed is added last; its border again keeps the default sizes and alignments with its own
    // x and y values.
    appearance.setState("pressed");
    widget.addChild(appearance);
    appearance.beginElement();
    {
      // border
      Group group = new Group();
      group.init();
      group.setElementMap(current);
      appearance.addChild(group);
      group.beginElement();
      {
      // topLeftCorner
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.NORTH_WEST);
        // The top-left corner comes from default_0.tga only in this state; the other two states
        // use default_1.tga.
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1013);
        sprite.setY(305);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // topBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.NORTH);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(207);
        sprite.setY(616);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // topRightCorner
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.NORTH_EAST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(425);
        sprite.setY(408);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // rightBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(13);
        sprite.setPosition(Alignment.EAST);
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(44);
        sprite.setY(28);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // bottomRightCorner
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.SOUTH_EAST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(677);
        sprite.setY(385);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // bottomBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.SOUTH);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(890);
        sprite.setY(485);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
      // bottomLeftCorner
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(4);
        sprite.setPosition(Alignment.SOUTH_WEST);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(31);
        sprite.setY(375);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      {
        // leftBorderPixmap
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(13);
        sprite.setPosition(Alignment.WEST);
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);
        group.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      group.endElement();
    }
    {
      // background
      ScaledGroup scaledGroup = ScaledGroup.checkOut();
      scaledGroup.setElementMap(current);
      scaledGroup.setEnabled(true);
      scaledGroup.setScaled(true);
      appearance.addChild(scaledGroup);
      scaledGroup.beginElement();
      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        // Same 4 by 2 default_0.tga background size as mouseHover, placed at 483,58 instead of
        // 485,295.
        sprite.setHeight(2);
        sprite.setPosition(Alignment.CENTER);
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaledGroup.addChild(sprite);
        sprite.beginElement();
        sprite.endElement();
      }
      scaledGroup.endElement();
    }
    {
      // caption
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      sprite.setHeight(6);
      sprite.setPosition(Alignment.CENTER);
      sprite.setTexture(assets.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(122);
      sprite.setY(563);
      appearance.addChild(sprite);
      sprite.beginElement();
      sprite.endElement();
    }
    // Closing the pressed appearance ends initialize; nothing is returned, and the result exists
    // only as children added to the widget.
    appearance.endElement();
  }
}
