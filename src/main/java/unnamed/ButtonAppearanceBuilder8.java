/*
 * Builds four appearances for one widget, one per state: default, mouseHover, pressed and
 * disabled. Each appearance holds a plain group of eight sprites anchored at the corners and
 * edges, then a scaled group with one centre sprite, and all nine textures come from the same
 * atlas file. Every element gets the element map, its size, anchor, texture and coordinates, and
 * is attached to its parent. Only after that is it opened and closed with beginInit and endInit,
 * so its init calls nest inside the parent's. Across the four states, only the state name and the
 * sprite x/y values differ; sizes and anchors are the same.
 */
package unnamed;

import java.util.Stack;

public class ButtonAppearanceBuilder8 implements ElementInitializer
{
  /**
   * Set to the loader passed to the latest initialize call. Inside initialize the atlas parameter
   * shadows this field, so every loadTexture call below goes through the parameter.
   */
  private TextureLoader atlas;
  /**
   * Each initialize call pushes its parent map here. The top of the stack is therefore the map
   * from the most recent call.
   */
  private Stack<ElementMap> elementStack = new Stack<>();
  
  public ButtonAppearanceBuilder8()
  {
  }
  
  /**
   * Fills the widget state by state. The local appearance is fetched again from
   * widget2.getAppearance() before each state and closed with endInit before the next fetch.
   */
  @Override
  public void initialize(ElementMap parent, TextureLoader atlas, PlacedWidget widget2)
  {
    this.atlas = atlas;
    elementStack.push(parent);
    // peek returns the map pushed on the line above, so current equals parent for the whole
    // method, and every element built here receives that same map.
    ElementMap current = elementStack.peek();
    Appearance appearance;
    // Default state. Its nine coordinate pairs are the baseline that the other three states are
    // compared against below.
    appearance = widget2.getAppearance();
    // The map and the state name are set before the appearance is added to the widget, so the
    // widget receives it already labelled.
    appearance.setElementMap(current);
    appearance.setState("default");
    widget2.addChild(appearance);
    // Opens the appearance before its two child groups are built. The matching endInit comes only
    // after both groups are closed.
    appearance.beginInit();
    {
      Group g91;
      // The plain group is created with new and then init(), whereas the sprites and the scaled
      // group each come from a static checkOut call.
      g91 = new Group();
      g91.init();
      g91.setElementMap(current);
      appearance.addChild(g91);
      // Opened before its eight sprites are added and closed after the last one, so each sprite's
      // begin/end pair runs inside this group's.
      g91.beginInit();
      {
        {
          // North-west corner, 14 wide and 12 tall. Its x 452, y 240 are reused by the pressed and
          // disabled states.
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH_WEST);
          // Each sprite makes its own loadTexture call with the same file name.
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(452);
          sprite.setY(240);
          g91.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          // Top edge, 21 wide and 12 tall. The bottom edge uses the same size, and the corners in
          // between are 14 or 12 wide.
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(21);
          sprite.setX(722);
          sprite.setY(242);
          g91.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH_EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          sprite.setX(521);
          sprite.setY(228);
          g91.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          // West edge, 20 tall. The east edge and the centre sprite share that height, while the
          // corner and top/bottom sprites are 12 tall.
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(20);
          sprite.setPosition(Anchor.WEST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(126);
          sprite.setY(277);
          g91.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(20);
          sprite.setPosition(Anchor.EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          sprite.setX(856);
          sprite.setY(257);
          g91.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          // The bottom row mirrors the top row in size: south-west 14 wide, south 21 wide,
          // south-east 12 wide, all 12 tall.
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH_WEST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(332);
          sprite.setY(240);
          g91.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(21);
          sprite.setX(497);
          sprite.setY(243);
          g91.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH_EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          sprite.setX(48);
          sprite.setY(228);
          g91.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
      }
      g91.endInit();
      // The second child of the appearance. setScaled(true) is set before the group is attached
      // and opened, and only the centre sprite goes in it.
      ScalableGroup scaled;
      scaled = ScalableGroup.checkOut();
      scaled.setElementMap(current);
      scaled.setScaled(true);
      appearance.addChild(scaled);
      scaled.beginInit();
      {
        // Centre sprite, 1 wide and 20 tall, anchored CENTER at x 268, y 413. Pressed and disabled
        // use the same pair; mouseHover moves y to 436.
        Sprite sprite;
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(atlas.loadTexture("mru_0.tga"));
        sprite.setWidth(1);
        sprite.setX(268);
        sprite.setY(413);
        scaled.addChild(sprite);
        sprite.beginInit();
        sprite.endInit();
      }
      // Closes the scaled group before the appearance itself is closed on the next line but one.
      scaled.endInit();
    }
    appearance.endInit();
    // Hover state. Every one of its nine coordinate pairs differs from default. For example,
    // north-west moves from 452,240 to 521,243, and the centre keeps x 268 but goes from y 413 to
    // y 436.
    appearance = widget2.getAppearance();
    appearance.setElementMap(current);
    appearance.setState("mouseHover");
    widget2.addChild(appearance);
    appearance.beginInit();
    {
      Group g347;
      g347 = new Group();
      g347.init();
      g347.setElementMap(current);
      appearance.addChild(g347);
      g347.beginInit();
      {
        {
          // Hover north-west corner: same 14 by 12 size as default, read from x 521, y 243.
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH_WEST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(521);
          sprite.setY(243);
          g347.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(21);
          sprite.setX(602);
          sprite.setY(242);
          g347.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH_EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          // Hover north-east corner at x 1009, y 240, against 521, 228 in the other three states.
          sprite.setX(1009);
          sprite.setY(240);
          g347.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(20);
          sprite.setPosition(Anchor.WEST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(157);
          sprite.setY(277);
          g347.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(20);
          sprite.setPosition(Anchor.EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          sprite.setX(976);
          sprite.setY(257);
          g347.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH_WEST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(392);
          sprite.setY(240);
          g347.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(21);
          sprite.setX(932);
          sprite.setY(244);
          g347.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH_EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          sprite.setX(64);
          sprite.setY(240);
          g347.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
      }
      g347.endInit();
      // Hover scaled group. It is built the same way as default's, with one centre sprite.
      ScalableGroup scaled;
      scaled = ScalableGroup.checkOut();
      scaled.setElementMap(current);
      scaled.setScaled(true);
      appearance.addChild(scaled);
      scaled.beginInit();
      {
        Sprite sprite;
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(atlas.loadTexture("mru_0.tga"));
        sprite.setWidth(1);
        sprite.setX(268);
        sprite.setY(436);
        scaled.addChild(sprite);
        sprite.beginInit();
        sprite.endInit();
      }
      scaled.endInit();
    }
    appearance.endInit();
    // Pressed state. North-west, north, north-east, east, south-east and the centre keep the
    // default coordinates. Only west (782,257 instead of 126,277), south-west (752,241 instead of
    // 332,240) and south (840,242 instead of 497,243) change.
    appearance = widget2.getAppearance();
    appearance.setElementMap(current);
    appearance.setState("pressed");
    widget2.addChild(appearance);
    appearance.beginInit();
    {
      Group g603;
      g603 = new Group();
      g603.init();
      g603.setElementMap(current);
      appearance.addChild(g603);
      g603.beginInit();
      {
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH_WEST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(452);
          sprite.setY(240);
          g603.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(21);
          sprite.setX(722);
          sprite.setY(242);
          g603.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH_EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          sprite.setX(521);
          sprite.setY(228);
          g603.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          // Pressed west edge. Same size and anchor as default, but read from x 782, y 257.
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(20);
          sprite.setPosition(Anchor.WEST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(782);
          sprite.setY(257);
          g603.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(20);
          sprite.setPosition(Anchor.EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          sprite.setX(856);
          sprite.setY(257);
          g603.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          // Pressed south-west corner at x 752, y 241.
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH_WEST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(752);
          sprite.setY(241);
          g603.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          // Pressed bottom edge at x 840, y 242.
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(21);
          sprite.setX(840);
          sprite.setY(242);
          g603.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH_EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          sprite.setX(48);
          sprite.setY(228);
          g603.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
      }
      g603.endInit();
      // Pressed scaled group. Its centre sprite uses the same 268, 413 as default.
      ScalableGroup scaled;
      scaled = ScalableGroup.checkOut();
      scaled.setElementMap(current);
      scaled.setScaled(true);
      appearance.addChild(scaled);
      scaled.beginInit();
      {
        Sprite sprite;
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(atlas.loadTexture("mru_0.tga"));
        sprite.setWidth(1);
        sprite.setX(268);
        sprite.setY(413);
        scaled.addChild(sprite);
        sprite.beginInit();
        sprite.endInit();
      }
      scaled.endInit();
    }
    appearance.endInit();
    // Disabled state. All nine coordinate pairs match default exactly, so it draws the same
    // regions but is registered under its own state name.
    appearance = widget2.getAppearance();
    appearance.setElementMap(current);
    appearance.setState("disabled");
    widget2.addChild(appearance);
    appearance.beginInit();
    {
      Group g859;
      g859 = new Group();
      g859.init();
      g859.setElementMap(current);
      appearance.addChild(g859);
      g859.beginInit();
      {
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH_WEST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(452);
          sprite.setY(240);
          g859.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(21);
          sprite.setX(722);
          sprite.setY(242);
          g859.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.NORTH_EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          sprite.setX(521);
          sprite.setY(228);
          g859.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(20);
          sprite.setPosition(Anchor.WEST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(126);
          sprite.setY(277);
          g859.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(20);
          sprite.setPosition(Anchor.EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          sprite.setX(856);
          sprite.setY(257);
          g859.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH_WEST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(14);
          sprite.setX(332);
          sprite.setY(240);
          g859.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(21);
          sprite.setX(497);
          sprite.setY(243);
          g859.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
        {
          Sprite sprite;
          sprite = Sprite.checkOut();
          sprite.setElementMap(current);
          sprite.setHeight(12);
          sprite.setPosition(Anchor.SOUTH_EAST);
          sprite.setTexture(atlas.loadTexture("mru_0.tga"));
          sprite.setWidth(12);
          sprite.setX(48);
          sprite.setY(228);
          g859.addChild(sprite);
          sprite.beginInit();
          sprite.endInit();
        }
      }
      // Closes the disabled border group after its eighth sprite, before the scaled group is
      // built.
      g859.endInit();
      ScalableGroup scaled;
      scaled = ScalableGroup.checkOut();
      scaled.setElementMap(current);
      scaled.setScaled(true);
      appearance.addChild(scaled);
      scaled.beginInit();
      {
        Sprite sprite;
        sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(20);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(atlas.loadTexture("mru_0.tga"));
        sprite.setWidth(1);
        sprite.setX(268);
        sprite.setY(413);
        scaled.addChild(sprite);
        sprite.beginInit();
        sprite.endInit();
      }
      scaled.endInit();
    }
    // Closes the last appearance. No further states are added after disabled.
    appearance.endInit();
  }
}
