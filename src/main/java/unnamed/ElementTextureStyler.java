package unnamed;

import java.util.Stack;

public class ElementTextureStyler implements ElementInitializer {

  //
  // Private Attributes
  //
  private TextureLoader assets;
  /**
   * Every call pushes and nothing pops, so peek always returns the map passed in.
   */
  private Stack<ElementMap> elementStack;

  {
    this.elementStack = new Stack<>();
  }

  //
  // Public Methods
  //
  /**
   * <p>
   * Performs low level initialization of the provided
   * <tt>PlacedWidget</tt> via manipulation of the
   * <tt>Appearance</tt> object lying at the heart
   * of the element.
   * </p>
   *
   * @param elementMap  the active stylesheet
   * @param assets the active <tt>TextureLoader</tt>
   * @param target the <tt>Element</tt> on initialization
   */
  @Override
  public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget target) {
    this.assets = assets;
    elementStack.push(elementMap);
    ElementMap root = elementStack.peek();

    // The appearance must be a ScalableAppearance, or the cast below throws.
    Appearance appearance = target.getAppearance();
    appearance.setElementMap(root);

    ((ScalableAppearance) appearance).setScaled(false);

    // Push the appearance onto the PlacedWidget
    target.setAppearance(appearance);

    // Runs after the element map is set and the appearance is attached to the widget.
    appearance.init();

    // add an element from the local elementmap to the appearance
    Sprite s1 = Sprite.checkOut();

    s1.setElementMap(root);

    // Fixed 25x30 sprite at (668, 418), anchored at its center.
    s1.setHeight(30);
    s1.setPosition(Anchor.CENTER);
    s1.setTexture(this.assets.getTexture("default_0.tga"));
    s1.setWidth(25);
    s1.setX(668);
    s1.setY(418);

    // Push the sprite onto the appearance
    appearance.addElement(s1);

    // The sprite is initialized only after it has been added to the appearance.
    s1.init();

    // Optimize.
    s1.optimize();
    appearance.optimize();
  }
}
