/*
 * Builds three states of a small, centered button ("default", "mouseHover" and "pressed") on a
 * widget's appearance, using one element map and one texture atlas passed to initialize. For each
 * state, the appearance is fetched from the widget, given the map, centered, tagged with the state
 * name and set back. It is then filled with a tinted color element, a scaled background holding
 * one center sprite, and a group of eight edge and corner sprites that form the border. The color,
 * background and border elements are also registered in the map under per-state names, through
 * three small helpers that read the map from the top of a stack field. Only the default state gets
 * a text renderer. The hover and pressed states create their background and border with
 * setEnabled(false).
 */
package unnamed;

import java.util.Stack;

public class ButtonStyleBuilder3 implements ElementInitializer
{
  /**
   * Atlas from the latest initialize call; every sprite texture below is looked up in it by file
   * name.
   */
  private TextureLoader atlas;
  /**
   * Maps pushed by initialize; the helpers register elements into whichever map is on top, so a
   * map must be pushed before any helper runs.
   */
  private Stack<ElementMap> stateStack = new Stack<ElementMap>();

  /**
   * Every element is wired in the same order: check out or construct, set the map, optionally
   * register it by name, set its properties, add it to its parent, call onAttached, then checkIn.
   * A parent is attached before its own children are built.
   */
  @Override
  public void initialize(ElementMap elementMap, TextureLoader atlas, PlacedWidget w) {
    this.atlas = atlas;

    // Pushing and then peeking yields the same map, so map is elementMap for the rest of the call,
    // and the helpers see it through peek as well.
    stateStack.push(elementMap);
    final ElementMap map = stateStack.peek();

    //Default appearance
    Appearance appearance = w.getAppearance();
    // The cast on the next line throws ClassCastException if the widget's appearance is not an
    // AlignableAppearance.
    appearance.setElementMap(map);
    ((AlignableAppearance) appearance).setAlignment(Alignment.CENTER);
    // The three blocks differ only in this state string, the registration names, the enabled
    // flags, the sprite offsets and textures, and the default block's extra text element.
    appearance.setState("default");
    w.setAppearance(appearance);
    // onAttached runs after setAppearance, so the appearance is attached before any children are
    // added to it.
    appearance.onAttached();
    {
      {
        // Only the default state gets a text element. It takes the "defaultFont" font from the
        // theme manager reached through the Translator singleton, and it is not registered by name
        // in the map.
        TextRendererElement text = TextRendererElement.checkOut();
        text.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultFont"));
        text.setElementMap(map);
        appearance.addChild(text);
        text.onAttached();
        text.checkIn();
      }

      {
        // The color element is registered as "mecanicBlueColor" with the same RGBA values in every
        // state, so apart from the text only the background and border elements change between
        // states.
        ColorElement  colorElement = ColorElement.checkOut();
        colorElement.setElementMap(map);
        colorElement(colorElement, "mecanicBlueColor");
        colorElement.setColor(new Color2(0.32f, 0.39f, 0.42f, 1));

        appearance.addChild(colorElement);
        colorElement.onAttached();
        colorElement.checkIn();
      }

      {
        // Registered as "buttonSmallBackgroundDefault" here, and as "buttonSmallBackgroundOver"
        // and "buttonSmallBackgroundPressed" in the later states; setScaled(true) is applied in
        // all three.
        ButtonBackground buttonBackground = ButtonBackground.checkOut();
        buttonBackground.setElementMap(map);
        buttonBackground(buttonBackground, "buttonSmallBackgroundDefault");
        buttonBackground.setScaled(true);

        appearance.addChild(buttonBackground);
        buttonBackground.onAttached();

        {
          // The background's single child is a 21 by 15 sprite anchored at the center. Across the
          // states only its X value changes (770, 994, 891), while Y stays 281.
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(15);
          sprite.setPosition(Anchor.CENTER);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(21);
          sprite.setX(770);
          sprite.setY(281);
          buttonBackground.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        // The background is checked in only after its sprite child has been added and attached.
        buttonBackground.checkIn();
      }

      {
        // Unlike the other elements, the border group is created with new and initialize() rather
        // than checkOut, yet it is still checked in once its children are attached.
        Group border = new Group();
        border.initialize();
        border.setElementMap(map);
        // Registered as "buttonSmallBorderDefault" here, and as "buttonSmallBorderOver" and
        // "buttonSmallBorderPressed" in the later states.
        border(border, "buttonSmallBorderDefault");
        appearance.addChild(border);
        border.onAttached();

        {
          // The eight border sprites follow a fixed pattern: 4 by 4 corners at the four diagonal
          // anchors, 21 by 4 strips at NORTH and SOUTH, and 4 by 15 strips at EAST and WEST. These
          // sizes line up with the 21 by 15 center sprite of the background.
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.NORTH_WEST);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(4);
          sprite.setX(425);
          sprite.setY(394);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.NORTH);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(21);
          sprite.setX(2);
          sprite.setY(249);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.NORTH_EAST);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(4);
          sprite.setX(915);
          sprite.setY(400);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(15);
          sprite.setPosition(Anchor.EAST);
          // In the default state only the EAST and WEST strips read "default_0.tga"; the other six
          // border sprites read "default_1.tga".
          sprite.setTexture(atlas.getTexture("default_0.tga"));
          sprite.setWidth(4);
          sprite.setX(1013);
          sprite.setY(312);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.SOUTH_EAST);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(4);
          sprite.setX(84);
          sprite.setY(463);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.SOUTH);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(21);
          sprite.setX(688);
          sprite.setY(249);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.SOUTH_WEST);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(4);
          sprite.setX(425);
          sprite.setY(415);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(15);
          sprite.setPosition(Anchor.WEST);
          sprite.setTexture(atlas.getTexture("default_0.tga"));
          sprite.setWidth(4);
          sprite.setX(1013);
          sprite.setY(330);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        border.checkIn();
      }

      // The appearance is checked in last, after all its children; the next block fetches the
      // appearance again from the widget.
      appearance.checkIn();
    }

    //=========================================================================

    //Hovered appearance
    appearance = w.getAppearance();
    // The same map is reused for all three states; nothing is pushed or popped between them.
    appearance.setElementMap(map);
    ((AlignableAppearance) appearance).setAlignment(Alignment.CENTER);
    appearance.setState("mouseHover");
    w.setAppearance(appearance);
    appearance.onAttached();
    {
      {
        // Hover has no text element and starts directly with the color element, which has the same
        // name and color as in the default state.
        ColorElement  colorElement = ColorElement.checkOut();
        colorElement.setElementMap(map);
        colorElement(colorElement, "mecanicBlueColor");
        colorElement.setColor(new Color2(0.32f, 0.39f, 0.42f, 1));

        appearance.addChild(colorElement);
        colorElement.onAttached();
        colorElement.checkIn();
      }

      {
        ButtonBackground buttonBackground = ButtonBackground.checkOut();
        buttonBackground.setElementMap(map);
        // This background and the hover border are disabled before being attached, while the
        // default state never calls setEnabled on either.
        buttonBackground(buttonBackground, "buttonSmallBackgroundOver");
        buttonBackground.setEnabled(false);
        buttonBackground.setScaled(true);

        appearance.addChild(buttonBackground);
        buttonBackground.onAttached();

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(15);
          sprite.setPosition(Anchor.CENTER);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(21);
          sprite.setX(994);
          sprite.setY(281);
          buttonBackground.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        buttonBackground.checkIn();
      }

      {
        Group border = new Group();
        border.initialize();
        border.setElementMap(map);
        border(border, "buttonSmallBorderOver");
        border.setEnabled(false);
        appearance.addChild(border);
        border.onAttached();

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.NORTH_WEST);
          // In the hover state the north-west corner reads "default_0.tga", whereas the other two
          // states use "default_1.tga" for that corner.
          sprite.setTexture(atlas.getTexture("default_0.tga"));
          sprite.setWidth(4);
          sprite.setX(775);
          sprite.setY(3);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.NORTH);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(21);
          sprite.setX(896);
          sprite.setY(249);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.NORTH_EAST);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(4);
          sprite.setX(359);
          sprite.setY(415);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(15);
          sprite.setPosition(Anchor.EAST);
          sprite.setTexture(atlas.getTexture("default_0.tga"));
          sprite.setWidth(4);
          sprite.setX(485);
          sprite.setY(317);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.SOUTH_EAST);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(4);
          sprite.setX(677);
          sprite.setY(371);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.SOUTH);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(21);
          sprite.setX(717);
          sprite.setY(248);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.SOUTH_WEST);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(4);
          sprite.setX(677);
          sprite.setY(378);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(15);
          sprite.setPosition(Anchor.WEST);
          sprite.setTexture(atlas.getTexture("default_0.tga"));
          sprite.setWidth(4);
          sprite.setX(1013);
          sprite.setY(348);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        border.checkIn();
      }

      // After this checkIn the hover state is complete, and the pressed block repeats the fetch,
      // set and attach sequence on the widget's appearance.
      appearance.checkIn();
    }

    //=========================================================================

    //Pressed appearance
    appearance = w.getAppearance();
    appearance.setElementMap(map);
    ((AlignableAppearance) appearance).setAlignment(Alignment.CENTER);
    // The pressed state mirrors hover: no text, background and border disabled, and only the
    // offsets and registration names differ.
    appearance.setState("pressed");
    w.setAppearance(appearance);
    appearance.onAttached();
    {
      {
        ColorElement  colorElement = ColorElement.checkOut();
        colorElement.setElementMap(map);
        colorElement(colorElement, "mecanicBlueColor");
        colorElement.setColor(new Color2(0.32f, 0.39f, 0.42f, 1));

        appearance.addChild(colorElement);
        colorElement.onAttached();
        colorElement.checkIn();
      }

      {
        ButtonBackground buttonBackground = ButtonBackground.checkOut();
        buttonBackground.setElementMap(map);
        buttonBackground(buttonBackground, "buttonSmallBackgroundPressed");
        buttonBackground.setEnabled(false);
        buttonBackground.setScaled(true);

        appearance.addChild(buttonBackground);
        buttonBackground.onAttached();

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(15);
          sprite.setPosition(Anchor.CENTER);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(21);
          sprite.setX(891);
          sprite.setY(281);
          buttonBackground.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        buttonBackground.checkIn();
      }

      {
        Group border = new Group();
        border.initialize();
        border.setElementMap(map);
        border(border, "buttonSmallBorderPressed");
        border.setEnabled(false);
        appearance.addChild(border);
        border.onAttached();

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.NORTH_WEST);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(4);
          sprite.setX(763);
          sprite.setY(392);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.NORTH);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(21);
          sprite.setX(794);
          sprite.setY(248);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.NORTH_EAST);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(4);
          sprite.setX(709);
          sprite.setY(384);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(15);
          sprite.setPosition(Anchor.EAST);
          sprite.setTexture(atlas.getTexture("default_0.tga"));
          sprite.setWidth(4);
          sprite.setX(848);
          sprite.setY(341);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.SOUTH_EAST);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(4);
          sprite.setX(915);
          sprite.setY(393);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.SOUTH);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(21);
          sprite.setX(372);
          sprite.setY(249);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(4);
          sprite.setPosition(Anchor.SOUTH_WEST);
          sprite.setTexture(atlas.getTexture("default_1.tga"));
          sprite.setWidth(4);
          sprite.setX(324);
          sprite.setY(408);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        {
          Sprite sprite = Sprite.checkOut();
          sprite.setElementMap(map);
          sprite.setHeight(15);
          sprite.setPosition(Anchor.WEST);
          sprite.setTexture(atlas.getTexture("default_0.tga"));
          sprite.setWidth(4);
          sprite.setX(690);
          sprite.setY(334);
          border.addChild(sprite);
          sprite.onAttached();
          sprite.checkIn();
        }

        border.checkIn();
      }

      // initialize returns with the pushed map still on the stack.
      appearance.checkIn();
    }
  }

  /**
   * Puts element into the map on top of stateStack under name; a null name or a null top map skips
   * the registration. Stack.peek throws EmptyStackException on an empty stack, so this works only
   * after initialize has pushed a map.
   */
  private void colorElement(ColorElement element, String name) {
    ElementMap map = stateStack.peek();
    if (map != null && name != null) {
      map.put(name, element);
    }
  }

  /**
   * Same registration as colorElement, for a ButtonBackground.
   */
  private void buttonBackground(ButtonBackground element, String name) {
    ElementMap map = stateStack.peek();
    if (map != null && name != null) {
      map.put(name, element);
    }
  }

  /**
   * Same registration as colorElement, for the border Group.
   */
  private void border(Group element, String name) {
    ElementMap map = stateStack.peek();
    if (map != null && name != null) {
      map.put(name, element);
    }
  }

}
