/*
 * Builds a button's four visual states, default, mouseHover, pressed and disabled, into the given
 * widget. Each state repeats the same sequence: it takes an appearance from the button, binds it
 * to the element map, centres it, tags it with the state name, attaches it, then adds a 27 by 27
 * sprite cut from the same texture. Only the sprite's X and Y offsets differ from state to state.
 * The assets are stored in a field, and the element map is pushed onto a stack.
 */
package unnamed;

import java.util.Stack;

public class ButtonBuilder implements ElementInitializer {

  private TextureLoader assets;
  /**
   * Each call to initialize pushes its map here; nothing in this class ever pops it.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget button) {
    this.assets = assets;
    // Default state
    
    elementStack.push(elementMap);
    
    // The peek returns the map pushed just above, so elementRef is the caller's elementMap, and
    // all four appearances and their sprites share it.
    ElementMap elementRef = elementStack.peek();

    // The cast that follows needs getAppearance to return an AlignableAppearance; any other type
    // throws ClassCastException.
    Appearance defaultAppearance = button.getAppearance();
    defaultAppearance.setElementMap(elementRef);
    ((AlignableAppearance)defaultAppearance).setAlignment(CompassAnchor.CENTER);
    defaultAppearance.setState("default");
    button.addChild(defaultAppearance);
    // The appearance is attached before its sprite is added, and the sprite's onInitComplete runs
    // before the appearance's, so setup runs from the outer object inward and completes from the
    // inner object outward.
    defaultAppearance.onAttach();
    final Sprite defaultSprite = Sprite.checkOut();
    defaultSprite.setElementMap(elementRef);
    defaultSprite.setHeight(27);
    defaultSprite.setPosition(Anchor.CENTER);
    defaultSprite.setTexture(assets.loadTexture("mru_0.tga"));
    defaultSprite.setWidth(27);
    defaultSprite.setX(218);
    defaultSprite.setY(452);
    defaultAppearance.addChild(defaultSprite);
    defaultSprite.onAttach();
    defaultSprite.onInitComplete();
    defaultAppearance.onInitComplete();

    // Hover state
    Appearance hoverAppearance = button.getAppearance();
    hoverAppearance.setElementMap(elementRef);
    ((AlignableAppearance)hoverAppearance).setAlignment(CompassAnchor.CENTER);
    hoverAppearance.setState("mouseHover");
    button.addChild(hoverAppearance);
    hoverAppearance.onAttach();
    final Sprite hoverSprite = Sprite.checkOut();
    hoverSprite.setElementMap(elementRef);
    hoverSprite.setHeight(27);
    hoverSprite.setPosition(Anchor.CENTER);
    hoverSprite.setTexture(assets.loadTexture("mru_0.tga"));
    hoverSprite.setWidth(27);
    hoverSprite.setX(692);
    hoverSprite.setY(363);
    hoverAppearance.addChild(hoverSprite);
    hoverSprite.onAttach();
    hoverSprite.onInitComplete();
    hoverAppearance.onInitComplete();

    // Pushed state
    Appearance pushedAppearance = button.getAppearance();
    pushedAppearance.setElementMap(elementRef);
    ((AlignableAppearance)pushedAppearance).setAlignment(CompassAnchor.CENTER);
    pushedAppearance.setState("pressed");
    button.addChild(pushedAppearance);
    pushedAppearance.onAttach();
    final Sprite pushedSprite = Sprite.checkOut();
    pushedSprite.setElementMap(elementRef);
    pushedSprite.setHeight(27);
    pushedSprite.setPosition(Anchor.CENTER);
    pushedSprite.setTexture(assets.loadTexture("mru_0.tga"));
    pushedSprite.setWidth(27);
    // The pressed state reuses the default offsets (218, 452), while hover uses (692, 363) and
    // disabled uses (632, 423).
    pushedSprite.setX(218);
    pushedSprite.setY(452);
    pushedAppearance.addChild(pushedSprite);
    pushedSprite.onAttach();
    pushedSprite.onInitComplete();
    pushedAppearance.onInitComplete();

    // Disabled state
    Appearance disabledAppearance = button.getAppearance();
    disabledAppearance.setElementMap(elementRef);
    ((AlignableAppearance)disabledAppearance).setAlignment(CompassAnchor.CENTER);
    disabledAppearance.setState("disabled");
    button.addChild(disabledAppearance);
    disabledAppearance.onAttach();
    final Sprite disabledSprite = Sprite.checkOut();
    disabledSprite.setElementMap(elementRef);
    disabledSprite.setHeight(27);
    disabledSprite.setPosition(Anchor.CENTER);
    disabledSprite.setTexture(assets.loadTexture("mru_0.tga"));
    disabledSprite.setWidth(27);
    disabledSprite.setX(632);
    disabledSprite.setY(423);
    disabledAppearance.addChild(disabledSprite);
    disabledSprite.onAttach();
    disabledSprite.onInitComplete();
    disabledAppearance.onInitComplete();
  }
}
