/*
 * Gives a widget four appearances, for default, mouseHover, pressed and disabled, each holding one
 * centered 27 by 27 sprite from the texture mru_0.tga. Each state block obtains an appearance from
 * the element, binds it to the element map, centers it, names its state, adds it to the element
 * and prepares it. It then checks out a sprite, sets its size, texture and position, adds and
 * prepares it, and releases both objects.
 */
package unnamed;

import java.util.Stack;

/**
 * Sets up a widget's appearances.
 */
public class MruOffsetButtonPainter implements ElementInitializer {

  /**
   * The texture store.
   */
  private TextureLoader textures;

  /**
   * The element map stack.
   */
  private Stack<ElementMap> em = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget element) {
    this.textures = textures;
    // The stack is only ever pushed here, so it gains one entry per initialize call and peek
    // returns that newest map.
    em.push(elementMap);

    ElementMap peek = em.peek();

    /* default */
    {
      // The following cast assumes getAppearance hands back an AlignableAppearance; any other type
      // throws ClassCastException before the remaining states are set up.
      Appearance a = element.getAppearance();
      a.setElementMap(peek);
      ((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
      a.setState("default");

      element.addAppearance(a);
      a.prepare();

      Sprite s = Sprite.checkOut();
      s.setElementMap(peek);
      s.setHeight(27);
      s.setPosition(Anchor.CENTER);
      s.setTexture(textures.loadTexture("mru_0.tga"));
      s.setWidth(27);
      // Pressed repeats this position 662, 423, while mouseHover uses 902, 333 and disabled 932,
      // 393.
      s.setX(662);
      s.setY(423);

      a.addSprite(s);
      s.prepare();
      s.release();
      a.release();
    }

    /* mouseHover */
    {
      Appearance a = element.getAppearance();
      a.setElementMap(peek);
      ((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
      a.setState("mouseHover");

      element.addAppearance(a);
      a.prepare();

      Sprite s = Sprite.checkOut();
      s.setElementMap(peek);
      s.setHeight(27);
      s.setPosition(Anchor.CENTER);
      s.setTexture(textures.loadTexture("mru_0.tga"));
      s.setWidth(27);
      s.setX(902);
      s.setY(333);

      a.addSprite(s);
      s.prepare();
      s.release();
      a.release();
    }

    /* pressed */
    {
      Appearance a = element.getAppearance();
      a.setElementMap(peek);
      ((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
      a.setState("pressed");

      element.addAppearance(a);
      a.prepare();

      Sprite s = Sprite.checkOut();
      s.setElementMap(peek);
      s.setHeight(27);
      s.setPosition(Anchor.CENTER);
      s.setTexture(textures.loadTexture("mru_0.tga"));
      s.setWidth(27);
      s.setX(662);
      s.setY(423);

      a.addSprite(s);
      s.prepare();
      s.release();
      a.release();
    }

    /* disabled */
    {
      Appearance a = element.getAppearance();
      a.setElementMap(peek);
      ((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
      a.setState("disabled");

      element.addAppearance(a);
      a.prepare();

      Sprite s = Sprite.checkOut();
      s.setElementMap(peek);
      s.setHeight(27);
      s.setPosition(Anchor.CENTER);
      s.setTexture(textures.loadTexture("mru_0.tga"));
      s.setWidth(27);
      // The disabled sprite differs from default in both x and y, at 932, 393.
      s.setX(932);
      s.setY(393);

      a.addSprite(s);
      s.prepare();
      s.release();
      a.release();
    }

  }

}
