/*
 * Gives a placed widget four west-aligned appearances, for the states "default", "mouseHover",
 * "disabled" and "pressed". Each holds one 94 by 94 sprite centered in it. All four sprites use
 * the texture "default_0.tga" from the loader passed to initialize and differ only in their X and
 * Y. Every block runs the same steps: take an appearance from the widget, set its map, alignment
 * and state, add it to the widget, and initialize its attributes. It then attaches and initializes
 * the sprite and closes the appearance with onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class ButtonStateRenderer4 implements ElementInitializer
{
  /**
   *  The texture atlas containing the image referenced by the elements of this map.
   */
  private TextureLoader atlas;
  /**
   *  Stack of previous element maps (what we are inheriting from) that is currently in use.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  /**
   * The parent map is pushed and read straight back, so every appearance and sprite below uses
   * parentMap as its element map.
   */
  @Override
  public void initialize(ElementMap parentMap, TextureLoader loader, PlacedWidget widget) {
    // The loader is kept in the atlas field and used for each of the four texture lookups below.
    atlas = loader;
    elementStack.push(parentMap);
    ElementMap elementMap = elementStack.peek();

    Appearance defaultAppearance = widget.getAppearance();
    defaultAppearance.setElementMap(elementMap);
    ((AlignableAppearance)(defaultAppearance)).setAlignment(CompassAnchor.WEST);
    defaultAppearance.setState("default");
    widget.addBasicElement(defaultAppearance);
    defaultAppearance.onAttributesInitialized();

    Sprite defaultSprite = Sprite.checkOut();
    defaultSprite.setElementMap(elementMap);
    defaultSprite.setHeight(94);
    defaultSprite.setPosition(Anchor.CENTER);
    defaultSprite.setTexture(atlas.getTexture("default_0.tga"));
    defaultSprite.setWidth(94);
    // Only X and Y change between states: default uses (2, 616), hover (492, 630), disabled (203,
    // 642) and pressed (589, 630). Height, width, anchor and texture are the same for all four.
    defaultSprite.setX(2);
    defaultSprite.setY(616);
    defaultAppearance.addBasicElement(defaultSprite);
    defaultSprite.onAttributesInitialized();
    defaultSprite.onChildrenAdded();

    // The default appearance is closed before the next state is built, so each appearance gets its
    // sprite before its own onChildrenAdded call.
    defaultAppearance.onChildrenAdded();

    Appearance hoverAppearance = widget.getAppearance();
    hoverAppearance.setElementMap(elementMap);
    ((AlignableAppearance)(hoverAppearance)).setAlignment(CompassAnchor.WEST);
    hoverAppearance.setState("mouseHover");
    widget.addBasicElement(hoverAppearance);
    hoverAppearance.onAttributesInitialized();

    Sprite hoverSprite = Sprite.checkOut();
    hoverSprite.setElementMap(elementMap);
    hoverSprite.setHeight(94);
    hoverSprite.setPosition(Anchor.CENTER);
    hoverSprite.setTexture(atlas.getTexture("default_0.tga"));
    hoverSprite.setWidth(94);
    hoverSprite.setX(492);
    hoverSprite.setY(630);
    hoverAppearance.addBasicElement(hoverSprite);
    hoverSprite.onAttributesInitialized();
    hoverSprite.onChildrenAdded();

    hoverAppearance.onChildrenAdded();

    Appearance disabledAppearance = widget.getAppearance();
    disabledAppearance.setElementMap(elementMap);
    ((AlignableAppearance)(disabledAppearance)).setAlignment(CompassAnchor.WEST);
    disabledAppearance.setState("disabled");
    widget.addBasicElement(disabledAppearance);
    disabledAppearance.onAttributesInitialized();

    Sprite disabledSprite = Sprite.checkOut();
    disabledSprite.setElementMap(elementMap);
    disabledSprite.setHeight(94);
    disabledSprite.setPosition(Anchor.CENTER);
    disabledSprite.setTexture(atlas.getTexture("default_0.tga"));
    disabledSprite.setWidth(94);
    disabledSprite.setX(203);
    disabledSprite.setY(642);
    disabledAppearance.addBasicElement(disabledSprite);
    disabledSprite.onAttributesInitialized();
    disabledSprite.onChildrenAdded();

    disabledAppearance.onChildrenAdded();

    Appearance pressedAppearance = widget.getAppearance();
    pressedAppearance.setElementMap(elementMap);
    ((AlignableAppearance)(pressedAppearance)).setAlignment(CompassAnchor.WEST);
    pressedAppearance.setState("pressed");
    widget.addBasicElement(pressedAppearance);
    pressedAppearance.onAttributesInitialized();

    Sprite pressedSprite = Sprite.checkOut();
    pressedSprite.setElementMap(elementMap);
    pressedSprite.setHeight(94);
    pressedSprite.setPosition(Anchor.CENTER);
    pressedSprite.setTexture(atlas.getTexture("default_0.tga"));
    pressedSprite.setWidth(94);
    pressedSprite.setX(589);
    pressedSprite.setY(630);
    pressedAppearance.addBasicElement(pressedSprite);
    pressedSprite.onAttributesInitialized();
    pressedSprite.onChildrenAdded();

    pressedAppearance.onChildrenAdded();
  }
}
