/*
 * Builds a button's visuals inside a PlacedWidget: a padding element with one-pixel insets, then
 * three Appearance children for the "default", "mouseHover" and "pressed" states. Each state holds
 * one 10-by-8 Sprite from the same texture, and the three sprites differ only in X and Y. Every
 * element goes through the same order: element map and attributes set, attach to its parent,
 * onAttributesSet, then onChildrenAdded once its own children are attached.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonIconsBuilder implements ElementInitializer {
  /**
   * Set on each initialize call so the texture lookups below go through the loader just passed in.
   */
  private TextureLoader resources;
  private Stack<ElementMap> elementStack = new Stack<>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
    this.resources = textureLoader;
    this.elementStack.push(elementMap);

    // peek returns the map pushed on the line above, so every element built here shares the
    // caller's element map.
    ElementMap currentElementMap = elementStack.peek();

    PaddingElement p = new PaddingElement();
    // The padding is built with new, and onCheckOut is called by hand before any of its setters.
    p.onCheckOut();
    p.setElementMap(currentElementMap);
    p.setInsets(new Insets(1, 1, 1, 1));
    widget.addChild(p);
    p.onAttributesSet();

    p.onChildrenAdded();
    Appearance appearance1 = widget.getAppearance();
    appearance1.setElementMap(currentElementMap);
    appearance1.setState("default");
    widget.addChild(appearance1);
    appearance1.onAttributesSet();
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(currentElementMap);
    sprite.setHeight(8);
    sprite.setTexture(resources.getTexture("default_1.tga"));
    sprite.setWidth(10);
    sprite.setX(889);
    sprite.setY(688);
    // The sprite is attached before its own callbacks run, and the appearance's onChildrenAdded
    // waits until the sprite has run both of its callbacks.
    appearance1.addChild(sprite);
    sprite.onAttributesSet();
    sprite.onChildrenAdded();
    appearance1.onChildrenAdded();
    Appearance appearance2 = widget.getAppearance();
    appearance2.setElementMap(currentElementMap);
    appearance2.setState("mouseHover");
    widget.addChild(appearance2);
    appearance2.onAttributesSet();
    Sprite sprite2 = Sprite.checkOut();
    sprite2.setElementMap(currentElementMap);
    sprite2.setHeight(8);
    sprite2.setTexture(resources.getTexture("default_1.tga"));
    sprite2.setWidth(10);
    sprite2.setX(467);
    sprite2.setY(650);
    appearance2.addChild(sprite2);
    sprite2.onAttributesSet();
    sprite2.onChildrenAdded();
    appearance2.onChildrenAdded();
    Appearance appearance3 = widget.getAppearance();
    appearance3.setElementMap(currentElementMap);
    appearance3.setState("pressed");
    widget.addChild(appearance3);
    appearance3.onAttributesSet();
    Sprite sprite3 = Sprite.checkOut();
    sprite3.setElementMap(currentElementMap);
    sprite3.setHeight(8);
    sprite3.setTexture(resources.getTexture("default_1.tga"));
    sprite3.setWidth(10);
    sprite3.setX(480);
    sprite3.setY(650);
    appearance3.addChild(sprite3);
    sprite3.onAttributesSet();
    sprite3.onChildrenAdded();
    appearance3.onChildrenAdded();
  }
}
