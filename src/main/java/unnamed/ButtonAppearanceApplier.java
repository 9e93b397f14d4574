/*
 * Builds a widget's skin as a tree of nodes in one call. The widget's own appearance gets a scaled
 * group of nine sprites. When a theme element named verticalButton is found, that button also gets
 * three appearances, one each for the states default, mouseHover and pressed. Every node is built
 * in the same order: obtain it (Sprite and ScaledGroup through checkOut, Group through new plus
 * setup), give it this call's element map, set its properties, add it to its parent, initialize
 * it, build its children, then finish it. Each state appearance holds a Group of eight edge
 * sprites, a ScaledGroup with one centre sprite, and one more centre sprite added directly to the
 * appearance.
 */
package unnamed;

import java.util.Stack;

/**
 * Keeps two pieces of state between calls: the texture loader and a stack of element maps;
 * everything else is local to initialize.
 */
public class ButtonAppearanceApplier implements ElementInitializer
{
  /**
   * Assigned from the loader argument at the start of each initialize call, before any texture is
   * loaded, and every sprite texture below is loaded through it.
   */
  private TextureLoader textureLoader;
  /**
   * Each initialize call pushes its map here, and the build reads only the top entry.
   */
  private Stack<ElementMap> mapStack = new Stack<>();

  /**
   * Builds the whole tree in a single pass; the appearance passed down from the widget must be
   * able to reach a PlacedWidget parent once it has been added, because the lookup below
   * dereferences that parent.
   */
  @Override
  public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget)
  {
    this.textureLoader = loader;
    mapStack.push(map);

    // peek returns the map pushed on the line above, so currentMap is this call's map argument;
    // that one map is handed to every node built below.
    final ElementMap currentMap = mapStack.peek();

    Appearance appearance = widget.getAppearance();
    // The map is set before add, which is the order every node below follows as well.
    appearance.setElementMap(currentMap);
    widget.add(appearance);

    // Must run after add(), because the parent lookup that follows walks up from the appearance to
    // a PlacedWidget and relies on that link being in place.
    appearance.initialize();

    // The lookup goes through the appearance's parent, not through the widget argument, so it
    // finds the vertical button under whatever PlacedWidget the appearance is attached to; the
    // false flag is passed through unchanged.
    PlacedWidget verticalButton = appearance.getParentOfType(PlacedWidget.class)
        .getWidgetByThemeElementName("verticalButton", false);

    // Skins of the optional vertical button, one appearance per state
    if (verticalButton != null)
    {
      // The cast assumes any element named verticalButton is a PlacedWidget; anything else fails
      // here with a ClassCastException.
      Appearance buttonAppearance = verticalButton.getAppearance();
      // Each state appearance repeats the root's sequence: set the map, name the state, attach it
      // to the vertical button, then initialize it.
      buttonAppearance.setElementMap(currentMap);
      // The same verticalButton later receives "mouseHover" and "pressed" appearances built the
      // same way, so the three differ only in textures, heights and coordinates.
      buttonAppearance.setState("default");
      verticalButton.add(buttonAppearance);

      buttonAppearance.initialize();

      // Group is created with new and prepared with setup, while Sprite and ScaledGroup come from
      // checkOut; setup runs before the map is set.
      Group group = new Group();
      group.setup();
      group.setElementMap(currentMap);
      buttonAppearance.add(group);

      // Initialized after it is attached to the state appearance and before any sprite is added,
      // keeping the parent-first order used throughout.
      group.initialize();

      {
        // First of eight edge sprites, placed clockwise from NORTH_WEST to WEST. Corners are 4 by
        // 4, NORTH and SOUTH are 5 wide by 4 tall, and EAST and WEST are 4 wide by 13 tall; these
        // sizes are the same in all three states.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        // Each sprite makes its own load call, even when the file name repeats the previous
        // sprite's.
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        // X and Y are literal values passed through unchanged; they differ per sprite and per
        // state and are not computed from width or height.
        sprite.setX(763);
        sprite.setY(385);
        group.add(sprite);

        // initialize follows add, and finish follows right after it because nothing is added
        // beneath a sprite.
        sprite.initialize();
        sprite.finish();
      }

      {
        // NORTH is one unit wider than the corners (5 against 4) but has the same height of 4.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(456);
        sprite.setY(485);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(408);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        // The EAST strip is 13 tall against 4 for the corners, and it loads default_0.tga while
        // every corner in this state loads default_1.tga.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(66);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(425);
        sprite.setY(422);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(359);
        sprite.setY(422);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        // In the default state SOUTH_WEST shares X 392 with NORTH_EAST, and SOUTH_EAST shares Y
        // 422 with SOUTH.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(415);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        // WEST mirrors EAST in size (4 by 13), texture and X 1016 in this state; only Y differs,
        // 34 against 66.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(34);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      // The group is finished only after all eight of its sprites have been added, initialized and
      // finished.
      group.finish();

      // Enabled and marked scaled before it is attached; it holds this state's single CENTER
      // sprite.
      ScaledGroup scaledGroup = ScaledGroup.checkOut();
      scaledGroup.setElementMap(currentMap);
      scaledGroup.setEnabled(true);
      scaledGroup.setScaled(true);
      buttonAppearance.add(scaledGroup);

      scaledGroup.initialize();

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        // The scaled centre sprite is 4 wide by 1 tall here, while the mouseHover and pressed
        // states make it 2 tall and load default_0.tga.
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(49);
        sprite.setY(548);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      scaledGroup.finish();

      {
        // Added directly to buttonAppearance, after the scaled group is finished. In all three
        // states it is 4 by 6 at X 122; only Y changes, from 554 here to 572 for mouseHover and
        // 563 for pressed.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(554);
        buttonAppearance.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      // The default appearance is closed before the next state begins. The following states reuse
      // the buttonAppearance, group and scaledGroup variables, so each one is finished before it
      // is reassigned.
      buttonAppearance.finish();

      // getAppearance is called again for the mouseHover state, and the build sequence of default
      // follows.
      buttonAppearance = verticalButton.getAppearance();
      buttonAppearance.setElementMap(currentMap);
      buttonAppearance.setState("mouseHover");
      verticalButton.add(buttonAppearance);

      buttonAppearance.initialize();

      group = new Group();
      group.setup();
      group.setElementMap(currentMap);
      buttonAppearance.add(group);

      group.initialize();

      {
        // In mouseHover, all four corners still load default_1.tga, as they do in the default
        // state.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(463);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        // In this state NORTH loads default_0.tga, while the default and pressed states load
        // default_1.tga for NORTH.
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(5);
        sprite.setX(223);
        sprite.setY(104);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(763);
        sprite.setY(399);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        // EAST keeps X 1016 from the default state but moves from Y 66 to 50.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(50);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(118);
        sprite.setY(410);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(590);
        sprite.setY(776);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(422);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        // Unlike the default state, WEST no longer shares EAST's X: 485 here against 1016.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(485);
        sprite.setY(42);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      group.finish();

      scaledGroup = ScaledGroup.checkOut();
      scaledGroup.setElementMap(currentMap);
      scaledGroup.setEnabled(true);
      scaledGroup.setScaled(true);
      buttonAppearance.add(scaledGroup);

      scaledGroup.initialize();

      {
        // 2 tall with default_0.tga, against 1 tall with default_1.tga in the default state; the
        // pressed state repeats this size and texture.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(485);
        sprite.setY(295);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      scaledGroup.finish();

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(572);
        buttonAppearance.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      // Closes mouseHover before the pressed state reuses the same variables.
      buttonAppearance.finish();

      // Third and last state, built in the same order as the first two.
      buttonAppearance = verticalButton.getAppearance();
      buttonAppearance.setElementMap(currentMap);
      buttonAppearance.setState("pressed");
      verticalButton.add(buttonAppearance);

      buttonAppearance.initialize();

      group = new Group();
      group.setup();
      group.setElementMap(currentMap);
      buttonAppearance.add(group);

      group.initialize();

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        // The pressed state is the only one in which a corner sprite (NORTH_WEST) loads
        // default_0.tga.
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1013);
        sprite.setY(305);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(207);
        sprite.setY(616);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(425);
        sprite.setY(408);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        // EAST and WEST keep the 4 by 13 size and default_0.tga in every state, including this
        // one; only their coordinates change.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(44);
        sprite.setY(28);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(677);
        sprite.setY(385);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(890);
        sprite.setY(485);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(31);
        sprite.setY(375);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);
        group.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      group.finish();

      scaledGroup = ScaledGroup.checkOut();
      scaledGroup.setElementMap(currentMap);
      scaledGroup.setEnabled(true);
      scaledGroup.setScaled(true);
      buttonAppearance.add(scaledGroup);

      scaledGroup.initialize();

      {
        // Same size and texture as the mouseHover scaled centre (4 by 2, default_0.tga); only X
        // and Y differ.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      scaledGroup.finish();

      {
        // The lone centre sprite again sits at X 122 with size 4 by 6, here at Y 563.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        buttonAppearance.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      // Ends the vertical button block; the root appearance is still open and is completed below.
      buttonAppearance.finish();
    }

    {
      // The root appearance's own skin, built whether or not a vertical button was found: a scaled
      // group of nine sprites in a three-by-three grid, added row by row as NORTH_WEST, NORTH,
      // NORTH_EAST, then WEST, CENTER, EAST, then SOUTH_WEST, SOUTH, SOUTH_EAST.
      ScaledGroup scaledGroup = ScaledGroup.checkOut();
      scaledGroup.setElementMap(currentMap);
      scaledGroup.setEnabled(true);
      scaledGroup.setScaled(true);
      appearance.add(scaledGroup);

      scaledGroup.initialize();

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        // Corners are 4 wide by 3 tall. Columns are 4, 2 and 4 wide and rows are 3, 1 and 3 tall,
        // so the grid's set sizes add up to 10 by 7.
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        // NORTH is the only sprite of this grid that loads default_0.tga; the other eight load
        // default_1.tga.
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textureLoader.load("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        // The middle row is 1 tall: WEST and EAST are 4 wide, and CENTER is 2 wide.
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        // The bottom row repeats the top row's sizes: 4 by 3 at the corners and 2 by 3 for SOUTH.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      {
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        scaledGroup.add(sprite);

        sprite.initialize();
        sprite.finish();
      }

      // Finished after all nine grid sprites have been added, initialized and finished.
      scaledGroup.finish();
    }

    // The root appearance is finished last, after its scaled group and, when present, after all
    // three vertical button states.
    appearance.finish();
  }
}
