package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds a button with three appearance states, each showing one 10 by 12 region of default_1.tga.
 */
public class ListAlphaHorizontalDecreaseButton implements ElementInitializer
{
  private TextureLoader assets;
  private Stack<ElementMap> stack = new Stack<ElementMap>();

  @Override
  public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget widget)
  {
    // Replaced on every call; the lookups below use this call's loader.
    this.assets = loader;
    // The pushed map stays on the stack after this method, so every call leaves one more entry on
    // it.
    this.stack.push(elementMap);
    // peek returns the map just pushed, so current is always this call's elementMap.
    final ElementMap current = this.stack.peek();
    final PlacedWidget parent = widget;
    // A 1-pixel inset on every side around the button content.
    final PaddingElement padding = new PaddingElement();
    padding.init();
    padding.setElementMap(current);
    padding.setInsets(new Insets(1, 1, 1, 1));
    // Each element is attached to its parent before start and released only after its children are
    // attached and started.
    parent.attach(padding);
    padding.start();
    padding.release();
    // getAppearance is called once per state; each result gets its own state, sprite and release.
    final Appearance defaultAppearance = widget.getAppearance();
    defaultAppearance.setElementMap(current);
    // The state names default, mouseHover and pressed pick which appearance shows; every sprite
    // below uses the same size and only the X/Y in the texture changes.
    defaultAppearance.setState("default");
    parent.attach(defaultAppearance);
    defaultAppearance.start();
    final Sprite defaultSprite = Sprite.checkOut();
    defaultSprite.setElementMap(current);
    defaultSprite.setHeight(12);
    defaultSprite.setPosition(Anchor.CENTER);
    // Each sprite looks the texture up by name again; all three use default_1.tga.
    defaultSprite.setTexture(this.assets.getTexture("default_1.tga"));
    defaultSprite.setWidth(10);
    // Default region: 10 x 12 pixels starting at (42, 677).
    defaultSprite.setX(42);
    defaultSprite.setY(677);
    defaultAppearance.attach(defaultSprite);
    defaultSprite.start();
    defaultSprite.release();
    // Released only after its sprite is attached, started and released.
    defaultAppearance.release();
    final Appearance hoverAppearance = widget.getAppearance();
    hoverAppearance.setElementMap(current);
    hoverAppearance.setState("mouseHover");
    parent.attach(hoverAppearance);
    hoverAppearance.start();
    final Sprite hoverSprite = Sprite.checkOut();
    hoverSprite.setElementMap(current);
    hoverSprite.setHeight(12);
    hoverSprite.setPosition(Anchor.CENTER);
    hoverSprite.setTexture(this.assets.getTexture("default_1.tga"));
    hoverSprite.setWidth(10);
    hoverSprite.setX(42);
    // Hover uses the same column as default but starts 15 pixels higher: 662 against 677.
    hoverSprite.setY(662);
    hoverAppearance.attach(hoverSprite);
    hoverSprite.start();
    hoverSprite.release();
    hoverAppearance.release();
    final Appearance pressedAppearance = widget.getAppearance();
    pressedAppearance.setElementMap(current);
    pressedAppearance.setState("pressed");
    parent.attach(pressedAppearance);
    pressedAppearance.start();
    final Sprite pressedSprite = Sprite.checkOut();
    pressedSprite.setElementMap(current);
    pressedSprite.setHeight(12);
    pressedSprite.setPosition(Anchor.CENTER);
    pressedSprite.setTexture(this.assets.getTexture("default_1.tga"));
    pressedSprite.setWidth(10);
    // Pressed comes from a separate column at X 201.
    pressedSprite.setX(201);
    // Y 661 is one pixel above the hover row at 662 and 16 above the default row at 677.
    pressedSprite.setY(661);
    pressedAppearance.attach(pressedSprite);
    pressedSprite.start();
    pressedSprite.release();
    pressedAppearance.release();
  }
}
