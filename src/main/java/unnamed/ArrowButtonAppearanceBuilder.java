/*
 * Builds the visual layers of an arrow button on the given widget: a padding element with 3-pixel
 * top and bottom insets, then three appearances for the states default, mouseHover and pressed.
 * Each appearance is centre-aligned and holds one 16x18 sprite, rotated a quarter turn clockwise,
 * from the same texture file. The three sprites differ only in their X and Y values. Every element
 * is bound to the element map passed to initialize.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ArrowButtonAppearanceBuilder implements ElementInitializer
{
  private TextureLoader textures;
  /**
   * Grows by one map on each initialize call; the code only ever reads its top entry.
   */
  private Stack<ElementMap> elementMaps = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
  {
    this.textures = textureLoader;
    elementMaps.push(elementMap);
    // Peek returns the map pushed on the line above, so currentMap is the elementMap argument.
    ElementMap currentMap = elementMaps.peek();
    PaddingElement paddingElement = new PaddingElement();
    paddingElement.reset();
    paddingElement.setElementMap(currentMap);
    Insets padding = new Insets(3, 0, 3, 0);
    paddingElement.setInsets(padding);
    widget.addChild(paddingElement);
    paddingElement.setup();
    paddingElement.checkIn();
    Appearance defaultAppearance;
    defaultAppearance = widget.getAppearance();
    // The next line casts this appearance to AlignableAppearance, so getAppearance must return
    // that type or a ClassCastException is thrown.
    defaultAppearance.setElementMap(currentMap);
    ((AlignableAppearance)defaultAppearance).setAlignment(CompassAnchor.CENTER);
    defaultAppearance.setState("default");
    widget.addChild(defaultAppearance);
    defaultAppearance.setup();
    Sprite defaultArrow;
    // Each element follows the same sequence: configure it, add it to its parent, call setup, then
    // checkIn.
    defaultArrow = Sprite.checkOut();
    defaultArrow.setElementMap(currentMap);
    defaultArrow.setHeight(18);
    defaultArrow.setPosition(Anchor.CENTER);
    defaultArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
    defaultArrow.setTexture(textures.loadTexture("default_1.tga"));
    defaultArrow.setWidth(16);
    defaultArrow.setX(335);
    defaultArrow.setY(670);
    defaultAppearance.addChild(defaultArrow);
    defaultArrow.setup();
    defaultArrow.checkIn();
    defaultAppearance.checkIn();
    Appearance hoverAppearance;
    hoverAppearance = widget.getAppearance();
    hoverAppearance.setElementMap(currentMap);
    ((AlignableAppearance)hoverAppearance).setAlignment(CompassAnchor.CENTER);
    hoverAppearance.setState("mouseHover");
    widget.addChild(hoverAppearance);
    hoverAppearance.setup();
    Sprite hoverArrow;
    hoverArrow = Sprite.checkOut();
    hoverArrow.setElementMap(currentMap);
    hoverArrow.setHeight(18);
    hoverArrow.setPosition(Anchor.CENTER);
    hoverArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
    hoverArrow.setTexture(textures.loadTexture("default_1.tga"));
    hoverArrow.setWidth(16);
    // Only X and Y set this sprite apart from the default one, which uses 335 and 670.
    hoverArrow.setX(372);
    hoverArrow.setY(593);
    hoverAppearance.addChild(hoverArrow);
    hoverArrow.setup();
    hoverArrow.checkIn();
    hoverAppearance.checkIn();
    Appearance pressedAppearance;
    pressedAppearance = widget.getAppearance();
    pressedAppearance.setElementMap(currentMap);
    ((AlignableAppearance)pressedAppearance).setAlignment(CompassAnchor.CENTER);
    pressedAppearance.setState("pressed");
    widget.addChild(pressedAppearance);
    pressedAppearance.setup();
    Sprite pressedArrow;
    pressedArrow = Sprite.checkOut();
    pressedArrow.setElementMap(currentMap);
    pressedArrow.setHeight(18);
    pressedArrow.setPosition(Anchor.CENTER);
    pressedArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
    pressedArrow.setTexture(textures.loadTexture("default_1.tga"));
    pressedArrow.setWidth(16);
    pressedArrow.setX(280);
    pressedArrow.setY(751);
    pressedAppearance.addChild(pressedArrow);
    pressedArrow.setup();
    pressedArrow.checkIn();
    pressedAppearance.checkIn();
  }
}
