/*
 * Builds the image set of a small arrow button into a widget. For each of eight states it takes an
 * appearance from the widget, gives it the state name and attaches it to the widget. It then gives
 * that appearance one centered 28 by 16 sprite from the same texture and registers the sprite in
 * the element map under a per-state name. Each element gets the element map before it is attached.
 * Each appearance and sprite is wrapped in beginInit and endInit, and a child is attached to its
 * parent before its own beginInit.
 */
package unnamed;

import java.util.Stack;

public class ArrowButtonBuilder implements ElementInitializer
{
  /**
   * Texture loader from the latest initialize call, kept in a field so each sprite's getTexture
   * call reads it.
   */
  private TextureLoader textures;
  /**
   * Each initialize call pushes its map here and reads it straight back with peek, so the stack
   * grows by one entry per call.
   */
  private Stack<ElementMap> elementStack;

  public ArrowButtonBuilder() {
    this.elementStack = new Stack<ElementMap>();
  }

  @Override
  public void initialize(final ElementMap elementMap, final TextureLoader textures, final PlacedWidget widget) {
    this.textures = textures;
    this.elementStack.push(elementMap);
    // peek returns the map pushed on the line above, so elementMap2 is the same object as the
    // elementMap argument.
    final ElementMap elementMap2 = this.elementStack.peek();
    final PlacedWidget widget2 = widget;
    // getAppearance is called once per state, and each result is configured and attached
    // separately.
    final Appearance appearance = widget.getAppearance();
    appearance.setElementMap(elementMap2);
    // The state string is what sets this appearance apart from the seven that follow: default,
    // mouseHover, pressed, disabled and their Selected variants.
    appearance.setState("default");
    widget2.addChild(appearance);
    appearance.beginInit();
    final String s = "pmSmallUpSideArrow2Default";
    final Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(elementMap2);
    // The name is a string literal and so is never null, which means registration is skipped only
    // when the element map is null; the sprite is then still built and attached but has no name in
    // any map.
    if (elementMap2 != null && s != null) {
      elementMap2.register(s, sprite);
    }
    sprite.setHeight(16);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.textures.getTexture("default_1.tga"));
    sprite.setWidth(28);
    // Width, height, anchor and texture are the same in every state, and only the X and Y pair
    // changes; here it is 165, 299, and Y stays 299 in all eight states.
    sprite.setX(165);
    sprite.setY(299);
    appearance.addChild(sprite);
    // The sprite is attached to the appearance before its own beginInit. Its endInit runs before
    // the appearance's endInit, so the inner element finishes first.
    sprite.beginInit();
    sprite.endInit();
    appearance.endInit();
    final Appearance appearance2 = widget.getAppearance();
    appearance2.setElementMap(elementMap2);
    appearance2.setState("mouseHover");
    widget2.addChild(appearance2);
    appearance2.beginInit();
    final String s2 = "pmSmallUpSideArrow2Over";
    final Sprite sprite2 = Sprite.checkOut();
    sprite2.setElementMap(elementMap2);
    if (elementMap2 != null && s2 != null) {
      elementMap2.register(s2, sprite2);
    }
    sprite2.setHeight(16);
    sprite2.setPosition(Anchor.CENTER);
    sprite2.setTexture(this.textures.getTexture("default_1.tga"));
    sprite2.setWidth(28);
    sprite2.setX(132);
    sprite2.setY(299);
    appearance2.addChild(sprite2);
    sprite2.beginInit();
    sprite2.endInit();
    appearance2.endInit();
    final Appearance appearance3 = widget.getAppearance();
    appearance3.setElementMap(elementMap2);
    appearance3.setState("pressed");
    widget2.addChild(appearance3);
    appearance3.beginInit();
    final String s3 = "pmSmallUpSideArrow2Pressed";
    final Sprite sprite3 = Sprite.checkOut();
    sprite3.setElementMap(elementMap2);
    if (elementMap2 != null && s3 != null) {
      elementMap2.register(s3, sprite3);
    }
    sprite3.setHeight(16);
    sprite3.setPosition(Anchor.CENTER);
    sprite3.setTexture(this.textures.getTexture("default_1.tga"));
    sprite3.setWidth(28);
    sprite3.setX(794);
    sprite3.setY(299);
    appearance3.addChild(sprite3);
    sprite3.beginInit();
    sprite3.endInit();
    appearance3.endInit();
    final Appearance appearance4 = widget.getAppearance();
    appearance4.setElementMap(elementMap2);
    appearance4.setState("disabled");
    widget2.addChild(appearance4);
    appearance4.beginInit();
    final String s4 = "pmSmallUpSideArrow2Disabled";
    final Sprite sprite4 = Sprite.checkOut();
    sprite4.setElementMap(elementMap2);
    if (elementMap2 != null && s4 != null) {
      elementMap2.register(s4, sprite4);
    }
    sprite4.setHeight(16);
    sprite4.setPosition(Anchor.CENTER);
    sprite4.setTexture(this.textures.getTexture("default_1.tga"));
    sprite4.setWidth(28);
    sprite4.setX(947);
    sprite4.setY(299);
    appearance4.addChild(sprite4);
    sprite4.beginInit();
    sprite4.endInit();
    appearance4.endInit();
    final Appearance appearance5 = widget.getAppearance();
    appearance5.setElementMap(elementMap2);
    appearance5.setState("selected");
    widget2.addChild(appearance5);
    appearance5.beginInit();
    // The selected state reuses the default pair 165, 299, as do mouseHoverSelected and
    // pressedSelected below, so those three match default. Only disabledSelected moves, to 493,
    // 299.
    final String s5 = "pmSmallUpSideArrow2DefaultSelected";
    final Sprite sprite5 = Sprite.checkOut();
    sprite5.setElementMap(elementMap2);
    if (elementMap2 != null && s5 != null) {
      elementMap2.register(s5, sprite5);
    }
    sprite5.setHeight(16);
    sprite5.setPosition(Anchor.CENTER);
    sprite5.setTexture(this.textures.getTexture("default_1.tga"));
    sprite5.setWidth(28);
    sprite5.setX(165);
    sprite5.setY(299);
    appearance5.addChild(sprite5);
    sprite5.beginInit();
    sprite5.endInit();
    appearance5.endInit();
    final Appearance appearance6 = widget.getAppearance();
    appearance6.setElementMap(elementMap2);
    appearance6.setState("mouseHoverSelected");
    widget2.addChild(appearance6);
    appearance6.beginInit();
    final String s6 = "pmSmallUpSideArrow2OverSelected";
    final Sprite sprite6 = Sprite.checkOut();
    sprite6.setElementMap(elementMap2);
    if (elementMap2 != null && s6 != null) {
      elementMap2.register(s6, sprite6);
    }
    sprite6.setHeight(16);
    sprite6.setPosition(Anchor.CENTER);
    sprite6.setTexture(this.textures.getTexture("default_1.tga"));
    sprite6.setWidth(28);
    sprite6.setX(165);
    sprite6.setY(299);
    appearance6.addChild(sprite6);
    sprite6.beginInit();
    sprite6.endInit();
    appearance6.endInit();
    final Appearance appearance7 = widget.getAppearance();
    appearance7.setElementMap(elementMap2);
    appearance7.setState("pressedSelected");
    widget2.addChild(appearance7);
    appearance7.beginInit();
    final String s7 = "pmSmallUpSideArrow2PressedSelected";
    final Sprite sprite7 = Sprite.checkOut();
    sprite7.setElementMap(elementMap2);
    if (elementMap2 != null && s7 != null) {
      elementMap2.register(s7, sprite7);
    }
    sprite7.setHeight(16);
    sprite7.setPosition(Anchor.CENTER);
    sprite7.setTexture(this.textures.getTexture("default_1.tga"));
    sprite7.setWidth(28);
    sprite7.setX(165);
    sprite7.setY(299);
    appearance7.addChild(sprite7);
    sprite7.beginInit();
    sprite7.endInit();
    appearance7.endInit();
    final Appearance appearance8 = widget.getAppearance();
    appearance8.setElementMap(elementMap2);
    appearance8.setState("disabledSelected");
    widget2.addChild(appearance8);
    appearance8.beginInit();
    final String s8 = "pmSmallUpSideArrow2DisabledSelected";
    final Sprite sprite8 = Sprite.checkOut();
    sprite8.setElementMap(elementMap2);
    if (elementMap2 != null && s8 != null) {
      elementMap2.register(s8, sprite8);
    }
    sprite8.setHeight(16);
    sprite8.setPosition(Anchor.CENTER);
    sprite8.setTexture(this.textures.getTexture("default_1.tga"));
    sprite8.setWidth(28);
    sprite8.setX(493);
    sprite8.setY(299);
    appearance8.addChild(sprite8);
    sprite8.beginInit();
    sprite8.endInit();
    appearance8.endInit();
  }
}
