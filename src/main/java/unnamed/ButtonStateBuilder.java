/*
 * Builds the skin of an eight-state button. For each state it takes an Appearance from the widget,
 * tags it with the state name, attaches it, and gives it one centered 87×57 sprite with its own
 * texture and X/Y values. Every appearance and sprite is bound to the same element map, the one
 * pushed on the stack at the start of the call. Each block runs the same order: configure, attach
 * to the parent, init, then release, so a sprite is attached and initialized before its appearance
 * is released.
 */
package unnamed;

import java.util.Stack;

public class ButtonStateBuilder implements ElementInitializer {

  /**
   * Set from the loader argument on each initialize call and used for every texture lookup in that
   * call.
   */
  private TextureLoader textureProvider;
  /**
   * Each call pushes its incoming map and reads it straight back with peek, so all elements built
   * in one call share that map.
   */
  private Stack<ElementMap> elementStack = new Stack<>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
    textureProvider = textureLoader;
      elementStack.push(elementMap);
      final ElementMap stackTop = elementStack.peek();
      // getAppearance is called once per state; the state string set next is what tells this
      // appearance apart from the seven that follow.
      Appearance normalAppearance = widget.getAppearance();
      normalAppearance.setElementMap(stackTop);
      normalAppearance.setState("default");
      // Attached to the widget before init, the same order used for every appearance and sprite
      // below.
      widget.attach(normalAppearance);
      normalAppearance.init();
      
      // Sprite
      Sprite normalSprite = Sprite.checkOut();
      normalSprite.setElementMap(stackTop);
      // Width 87 and height 57 are the same for all eight sprites; only the texture and the X/Y
      // values change from state to state.
      normalSprite.setHeight(57);
      normalSprite.setPosition(Anchor.CENTER);
      normalSprite.setTexture(textureProvider.loadTexture("quest_0.tga"));
      normalSprite.setWidth(87);
      normalSprite.setX(2);
      normalSprite.setY(5);
      normalAppearance.attach(normalSprite);
      normalSprite.init();
      normalSprite.release();
      // The appearance is released only after its sprite has been attached, initialized and
      // released.
      normalAppearance.release();

      Appearance hoverAppearance = widget.getAppearance();
      hoverAppearance.setElementMap(stackTop);
      hoverAppearance.setState("mouseHover");
      widget.attach(hoverAppearance);
      hoverAppearance.init();
      
      // Sprite1
      Sprite hoverSprite = Sprite.checkOut();
      hoverSprite.setElementMap(stackTop);
      hoverSprite.setHeight(57);
      hoverSprite.setPosition(Anchor.CENTER);
      // Hover, pressed and disabled all load the same texture file and all use Y 173; only their X
      // differs: 377, 872 and 782.
      hoverSprite.setTexture(textureProvider.loadTexture("default_0.tga"));
      hoverSprite.setWidth(87);
      hoverSprite.setX(377);
      hoverSprite.setY(173);
      hoverAppearance.attach(hoverSprite);
      hoverSprite.init();
      hoverSprite.release();
      hoverAppearance.release();

      Appearance pressedAppearance = widget.getAppearance();
      pressedAppearance.setElementMap(stackTop);
      pressedAppearance.setState("pressed");
      widget.attach(pressedAppearance);
      pressedAppearance.init();

      // Sprite2
      Sprite pressedSprite = Sprite.checkOut();
      pressedSprite.setElementMap(stackTop);
      pressedSprite.setHeight(57);
      pressedSprite.setPosition(Anchor.CENTER);
      pressedSprite.setTexture(textureProvider.loadTexture("default_0.tga"));
      pressedSprite.setWidth(87);
      pressedSprite.setX(872);
      pressedSprite.setY(173);
      pressedAppearance.attach(pressedSprite);
      pressedSprite.init();
      pressedSprite.release();
      pressedAppearance.release();

      Appearance disabledAppearance = widget.getAppearance();
      disabledAppearance.setElementMap(stackTop);
      disabledAppearance.setState("disabled");
      widget.attach(disabledAppearance);
      disabledAppearance.init();

      // Sprite3
      Sprite disabledSprite = Sprite.checkOut();
      disabledSprite.setElementMap(stackTop);
      disabledSprite.setHeight(57);
      disabledSprite.setPosition(Anchor.CENTER);
      disabledSprite.setTexture(textureProvider.loadTexture("default_0.tga"));
      disabledSprite.setWidth(87);
      disabledSprite.setX(782);
      disabledSprite.setY(173);
      disabledAppearance.attach(disabledSprite);
      disabledSprite.init();
      disabledSprite.release();
      disabledAppearance.release();

      Appearance selectedAppearance = widget.getAppearance();
      selectedAppearance.setElementMap(stackTop);
      selectedAppearance.setState("selected");
      widget.attach(selectedAppearance);
      selectedAppearance.init();
      
      // Sprite4
      Sprite selectedSprite = Sprite.checkOut();
      selectedSprite.setElementMap(stackTop);
      selectedSprite.setHeight(57);
      selectedSprite.setPosition(Anchor.CENTER);
      // The four selected states share this texture and an X of 920; they differ only in Y: 785,
      // 965, 845 and 905.
      selectedSprite.setTexture(textureProvider.loadTexture("encyclopedia_0.tga"));
      selectedSprite.setWidth(87);
      selectedSprite.setX(920);
      selectedSprite.setY(785);
      selectedAppearance.attach(selectedSprite);
      selectedSprite.init();
      selectedSprite.release();
      selectedAppearance.release();

      Appearance hoverSelectedAppearance = widget.getAppearance();
      hoverSelectedAppearance.setElementMap(stackTop);
      hoverSelectedAppearance.setState("mouseHoverSelected");
      widget.attach(hoverSelectedAppearance);
      hoverSelectedAppearance.init();
      
      // Sprite5
      Sprite hoverSelectedSprite = Sprite.checkOut();
      hoverSelectedSprite.setElementMap(stackTop);
      hoverSelectedSprite.setHeight(57);
      hoverSelectedSprite.setPosition(Anchor.CENTER);
      hoverSelectedSprite.setTexture(textureProvider.loadTexture("encyclopedia_0.tga"));
      hoverSelectedSprite.setWidth(87);
      hoverSelectedSprite.setX(920);
      hoverSelectedSprite.setY(965);
      hoverSelectedAppearance.attach(hoverSelectedSprite);
      hoverSelectedSprite.init();
      hoverSelectedSprite.release();
      hoverSelectedAppearance.release();

      Appearance pressedSelectedAppearance = widget.getAppearance();
      pressedSelectedAppearance.setElementMap(stackTop);
      pressedSelectedAppearance.setState("pressedSelected");
      widget.attach(pressedSelectedAppearance);
      pressedSelectedAppearance.init();
      
      // Sprite6
      Sprite pressedSelectedSprite = Sprite.checkOut();
      pressedSelectedSprite.setElementMap(stackTop);
      pressedSelectedSprite.setHeight(57);
      pressedSelectedSprite.setPosition(Anchor.CENTER);
      pressedSelectedSprite.setTexture(textureProvider.loadTexture("encyclopedia_0.tga"));
      pressedSelectedSprite.setWidth(87);
      pressedSelectedSprite.setX(920);
      pressedSelectedSprite.setY(845);
      pressedSelectedAppearance.attach(pressedSelectedSprite);
      pressedSelectedSprite.init();
      pressedSelectedSprite.release();
      pressedSelectedAppearance.release();

      Appearance disabledSelectedAppearance = widget.getAppearance();
      disabledSelectedAppearance.setElementMap(stackTop);
      disabledSelectedAppearance.setState("disabledSelected");
      widget.attach(disabledSelectedAppearance);
      disabledSelectedAppearance.init();
      
      // Sprite7
      Sprite disabledSelectedSprite = Sprite.checkOut();
      disabledSelectedSprite.setElementMap(stackTop);
      disabledSelectedSprite.setHeight(57);
      disabledSelectedSprite.setPosition(Anchor.CENTER);
      disabledSelectedSprite.setTexture(textureProvider.loadTexture("encyclopedia_0.tga"));
      disabledSelectedSprite.setWidth(87);
      disabledSelectedSprite.setX(920);
      disabledSelectedSprite.setY(905);
      disabledSelectedAppearance.attach(disabledSelectedSprite);
      disabledSelectedSprite.init();
      disabledSelectedSprite.release();
      disabledSelectedAppearance.release();
  }
}
