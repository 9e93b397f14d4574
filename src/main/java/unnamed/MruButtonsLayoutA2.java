/*
 * Fills a PlacedWidget with four state appearances, default, mouseHover, pressed and disabled,
 * each centered and holding one 27×27 centered sprite at its own x/y. The default sprite uses
 * default_1.tga and the other three use mru_0.tga. For each state the code takes an appearance
 * from the widget, sets its map, alignment and state, attaches it, and then attaches a pooled
 * sprite.
 */
package unnamed;

import java.util.Stack;

public class MruButtonsLayoutA2 implements ElementInitializer {
  /**
   * Holds the provider from the latest initialize call; every texture lookup below goes through
   * it.
   */
  private TextureLoader textureProvider;
  /**
   * Each initialize call pushes one map and nothing pops it, so peek returns the map just passed
   * in.
   */
  private Stack<ElementMap> elementStack = new Stack<>();

  @Override
  public void initialize(ElementMap map, TextureLoader provider, PlacedWidget widget) {
    this.textureProvider = provider;
    elementStack.push(map);

    // Appearance for default state
    ElementMap elementMap = elementStack.peek();
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
    appearance.setState("default");
    widget.addBasicElement(appearance);
    appearance.onAttributesInitialized();


    // Sprite for default state
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap);
    sprite.setHeight(27);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textureProvider.getTexture("default_1.tga"));
    sprite.setWidth(27);
    sprite.setX(56);
    sprite.setY(485);
    appearance.addBasicElement(sprite);
    sprite.onAttributesInitialized();
    // The sprite's callbacks fire before appearance.onChildrenAdded, so the appearance is told of
    // its child only after the child is fully set up.
    sprite.onChildrenAdded();
    appearance.onChildrenAdded();

    // Appearance for mouseHover state
    appearance = widget.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
    appearance.setState("mouseHover");
    widget.addBasicElement(appearance);
    appearance.onAttributesInitialized();


    // Sprite for mouseHover state
    sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap);
    sprite.setHeight(27);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textureProvider.getTexture("mru_0.tga"));
    sprite.setWidth(27);
    sprite.setX(218);
    sprite.setY(362);
    appearance.addBasicElement(sprite);
    sprite.onAttributesInitialized();
    sprite.onChildrenAdded();
    appearance.onChildrenAdded();

    // Appearance for pressed state
    appearance = widget.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
    appearance.setState("pressed");
    widget.addBasicElement(appearance);
    appearance.onAttributesInitialized();


    // Sprite for pressed state
    sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap);
    sprite.setHeight(27);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textureProvider.getTexture("mru_0.tga"));
    sprite.setWidth(27);
    sprite.setX(452);
    // The pressed sprite sits at (452, 303) and uses the same texture as the hover sprite.
    sprite.setY(303);
    appearance.addBasicElement(sprite);
    sprite.onAttributesInitialized();
    sprite.onChildrenAdded();
    appearance.onChildrenAdded();

    // Appearance for disabled state
    appearance = widget.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
    appearance.setState("disabled");
    widget.addBasicElement(appearance);
    appearance.onAttributesInitialized();


    // Sprite for disabled state
    sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap);
    sprite.setHeight(27);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textureProvider.getTexture("mru_0.tga"));
    sprite.setWidth(27);
    sprite.setX(662);
    // The disabled sprite at (662, 363) closes the sequence; no state follows, and the method
    // returns nothing.
    sprite.setY(363);
    appearance.addBasicElement(sprite);
    sprite.onAttributesInitialized();
    sprite.onChildrenAdded();
    appearance.onChildrenAdded();
  }
}
