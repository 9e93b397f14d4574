/*
 * Gives a widget four appearances, for default, mouseHover, pressed and disabled, each holding one
 * centered sprite 26 wide and 23 high from the texture mru_0.tga. Each state block takes an
 * appearance from the element, binds it to the element map, centers it, names its state, adds it
 * to the element and prepares it. It then checks out a sprite, sets its size, texture and
 * position, adds and prepares it, and releases both.
 */
package unnamed;

import java.util.Stack;

/**
 * Sets up a widget's appearances.
 */
public class MruSmallButtonPainter implements ElementInitializer {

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
    // Entries are never popped, so the stack grows by one per initialize call and peek gives back
    // elementMap.
    em.push(elementMap);

    ElementMap peek = em.peek();

    /* default */
    {
      // The following cast requires getAppearance to yield an AlignableAppearance, otherwise
      // initialize throws ClassCastException midway.
      Appearance a = element.getAppearance();
      a.setElementMap(peek);
      ((AlignableAppearance) a).setAlignment(CompassAnchor.CENTER);
      a.setState("default");

      element.addAppearance(a);
      a.prepare();

      Sprite s = Sprite.checkOut();
      s.setElementMap(peek);
      s.setHeight(23);
      s.setPosition(Anchor.CENTER);
      s.setTexture(textures.loadTexture("mru_0.tga"));
      s.setWidth(26);
      // Pressed uses this same 452, 277; mouseHover moves to x 392 and disabled to x 992, all with
      // y 277.
      s.setX(452);
      s.setY(277);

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
      s.setHeight(23);
      s.setPosition(Anchor.CENTER);
      s.setTexture(textures.loadTexture("mru_0.tga"));
      s.setWidth(26);
      s.setX(392);
      s.setY(277);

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
      s.setHeight(23);
      s.setPosition(Anchor.CENTER);
      s.setTexture(textures.loadTexture("mru_0.tga"));
      s.setWidth(26);
      s.setX(452);
      s.setY(277);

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
      s.setHeight(23);
      s.setPosition(Anchor.CENTER);
      s.setTexture(textures.loadTexture("mru_0.tga"));
      s.setWidth(26);
      // Disabled has the largest x here, 992.
      s.setX(992);
      s.setY(277);

      a.addSprite(s);
      s.prepare();
      s.release();
      a.release();
    }

  }

}
