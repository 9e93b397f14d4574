/*
 * Builds the look of a scroll button: initialize hangs eight appearances under the given widget,
 * one per state name, each holding a single centred 49 by 49 sprite taken from scroll_0.tga. The
 * states differ only in the sprite's Y value; every sprite uses X 459. Each appearance and each
 * sprite is given the map, named or configured, added to its parent, attached, and initialized
 * after its child. Nothing is registered in the element map by id.
 */
package unnamed;

import java.util.Stack;

public class ScrollButtonRenderer
  implements ElementInitializer
{
  /**
   * Stored by initialize and read only by initialize in this class.
   */
  private TextureLoader textureSource;
  /**
   * Receives the incoming map on each initialize. The method then reads the top, which is that
   * same map.
   */
  private Stack<ElementMap> elementMapStack = new Stack<>();
  
  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureSource, PlacedWidget uiElement)
  {
    this.textureSource = textureSource;
    this.elementMapStack.push(elementMap);
    ElementMap map = this.elementMapStack.peek();
    
    // The default state uses Y 257. Across the states the Y values sit 52 apart, running from 153
    // for disabled to 361 for disabledSelected.
    Appearance defaultAppearance = uiElement.getAppearance();
    
    defaultAppearance.setElementMap(map);
    defaultAppearance.setState("default");
    uiElement.addChild(defaultAppearance);
    defaultAppearance.onAttached();
    
    // Anchor.CENTER with equal width and height of 49 keeps the sprite square and centred. Only
    // setY changes between the eight blocks below.
    Sprite backgroundSprite = Sprite.checkOut();
    backgroundSprite.setElementMap(map);
    backgroundSprite.setHeight(49);
    backgroundSprite.setPosition(Anchor.CENTER);
    backgroundSprite.setTexture(this.textureSource.getTexture("scroll_0.tga"));
    backgroundSprite.setWidth(49);
    backgroundSprite.setX(459);
    backgroundSprite.setY(257);
    
    defaultAppearance.addChild(backgroundSprite);
    backgroundSprite.onAttached();
    backgroundSprite.onInitialized();
    // The appearance is initialized after its sprite and before the next state is started.
    defaultAppearance.onInitialized();
    
    // The mouseHover state sits at Y 309, the same position that mouseHoverSelected uses.
    Appearance mouseHoverAppearance = uiElement.getAppearance();
    
    mouseHoverAppearance.setElementMap(map);
    mouseHoverAppearance.setState("mouseHover");
    uiElement.addChild(mouseHoverAppearance);
    mouseHoverAppearance.onAttached();
    
    Sprite backgroundSprite2 = Sprite.checkOut();
    backgroundSprite2.setElementMap(map);
    backgroundSprite2.setHeight(49);
    backgroundSprite2.setPosition(Anchor.CENTER);
    backgroundSprite2.setTexture(this.textureSource.getTexture("scroll_0.tga"));
    backgroundSprite2.setWidth(49);
    backgroundSprite2.setX(459);
    backgroundSprite2.setY(309);
    
    mouseHoverAppearance.addChild(backgroundSprite2);
    backgroundSprite2.onAttached();
    backgroundSprite2.onInitialized();
    mouseHoverAppearance.onInitialized();
    
    // The pressed state sits at Y 205, shared with selected and pressedSelected, so those three
    // states show the same sprite.
    Appearance pressedAppearance = uiElement.getAppearance();
    
    pressedAppearance.setElementMap(map);
    pressedAppearance.setState("pressed");
    uiElement.addChild(pressedAppearance);
    pressedAppearance.onAttached();
    
    Sprite backgroundSprite3 = Sprite.checkOut();
    backgroundSprite3.setElementMap(map);
    backgroundSprite3.setHeight(49);
    backgroundSprite3.setPosition(Anchor.CENTER);
    backgroundSprite3.setTexture(this.textureSource.getTexture("scroll_0.tga"));
    backgroundSprite3.setWidth(49);
    backgroundSprite3.setX(459);
    backgroundSprite3.setY(205);
    
    pressedAppearance.addChild(backgroundSprite3);
    backgroundSprite3.onAttached();
    backgroundSprite3.onInitialized();
    pressedAppearance.onInitialized();
    
    // The disabled state sits at Y 153, the lowest Y of the set.
    Appearance disabledAppearance = uiElement.getAppearance();
    
    disabledAppearance.setElementMap(map);
    disabledAppearance.setState("disabled");
    uiElement.addChild(disabledAppearance);
    disabledAppearance.onAttached();
    
    Sprite backgroundSprite4 = Sprite.checkOut();
    backgroundSprite4.setElementMap(map);
    backgroundSprite4.setHeight(49);
    backgroundSprite4.setPosition(Anchor.CENTER);
    backgroundSprite4.setTexture(this.textureSource.getTexture("scroll_0.tga"));
    backgroundSprite4.setWidth(49);
    backgroundSprite4.setX(459);
    backgroundSprite4.setY(153);
    
    disabledAppearance.addChild(backgroundSprite4);
    backgroundSprite4.onAttached();
    backgroundSprite4.onInitialized();
    disabledAppearance.onInitialized();
    
    // The selected family mirrors the four plain states, but only disabledSelected gets a Y of its
    // own (361). selected and pressedSelected reuse 205, and mouseHoverSelected reuses 309.
    Appearance selectedAppearance = uiElement.getAppearance();
    
    selectedAppearance.setElementMap(map);
    selectedAppearance.setState("selected");
    uiElement.addChild(selectedAppearance);
    selectedAppearance.onAttached();
    
    Sprite backgroundSprite5 = Sprite.checkOut();
    backgroundSprite5.setElementMap(map);
    backgroundSprite5.setHeight(49);
    backgroundSprite5.setPosition(Anchor.CENTER);
    backgroundSprite5.setTexture(this.textureSource.getTexture("scroll_0.tga"));
    backgroundSprite5.setWidth(49);
    backgroundSprite5.setX(459);
    backgroundSprite5.setY(205);
    
    selectedAppearance.addChild(backgroundSprite5);
    backgroundSprite5.onAttached();
    backgroundSprite5.onInitialized();
    selectedAppearance.onInitialized();
    
    Appearance mouseHoverSelectedAppearance = uiElement.getAppearance();
    
    mouseHoverSelectedAppearance.setElementMap(map);
    mouseHoverSelectedAppearance.setState("mouseHoverSelected");
    uiElement.addChild(mouseHoverSelectedAppearance);
    mouseHoverSelectedAppearance.onAttached();
    
    Sprite backgroundSprite6 = Sprite.checkOut();
    backgroundSprite6.setElementMap(map);
    backgroundSprite6.setHeight(49);
    backgroundSprite6.setPosition(Anchor.CENTER);
    backgroundSprite6.setTexture(this.textureSource.getTexture("scroll_0.tga"));
    backgroundSprite6.setWidth(49);
    backgroundSprite6.setX(459);
    backgroundSprite6.setY(309);
    
    mouseHoverSelectedAppearance.addChild(backgroundSprite6);
    backgroundSprite6.onAttached();
    backgroundSprite6.onInitialized();
    mouseHoverSelectedAppearance.onInitialized();
    
    Appearance pressedSelectedAppearance = uiElement.getAppearance();
    
    pressedSelectedAppearance.setElementMap(map);
    pressedSelectedAppearance.setState("pressedSelected");
    uiElement.addChild(pressedSelectedAppearance);
    pressedSelectedAppearance.onAttached();
    
    Sprite backgroundSprite7 = Sprite.checkOut();
    backgroundSprite7.setElementMap(map);
    backgroundSprite7.setHeight(49);
    backgroundSprite7.setPosition(Anchor.CENTER);
    backgroundSprite7.setTexture(this.textureSource.getTexture("scroll_0.tga"));
    backgroundSprite7.setWidth(49);
    backgroundSprite7.setX(459);
    backgroundSprite7.setY(205);
    
    pressedSelectedAppearance.addChild(backgroundSprite7);
    backgroundSprite7.onAttached();
    backgroundSprite7.onInitialized();
    pressedSelectedAppearance.onInitialized();
    
    Appearance disabledSelectedAppearance = uiElement.getAppearance();
    
    disabledSelectedAppearance.setElementMap(map);
    disabledSelectedAppearance.setState("disabledSelected");
    uiElement.addChild(disabledSelectedAppearance);
    disabledSelectedAppearance.onAttached();
    
    Sprite backgroundSprite8 = Sprite.checkOut();
    backgroundSprite8.setElementMap(map);
    backgroundSprite8.setHeight(49);
    backgroundSprite8.setPosition(Anchor.CENTER);
    backgroundSprite8.setTexture(this.textureSource.getTexture("scroll_0.tga"));
    backgroundSprite8.setWidth(49);
    backgroundSprite8.setX(459);
    // 361 is 52 above the 309 used for hover, continuing the same step between states.
    backgroundSprite8.setY(361);
    
    disabledSelectedAppearance.addChild(backgroundSprite8);
    backgroundSprite8.onAttached();
    backgroundSprite8.onInitialized();
    disabledSelectedAppearance.onInitialized();
  }
}
