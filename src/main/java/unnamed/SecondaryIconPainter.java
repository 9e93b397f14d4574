/*
 * Binds the parent's appearance to the given element map and attaches it unscaled. It then adds
 * one 18x25 sprite at (926, 311), textured from default_0.tga. Notifications fire on the sprite
 * before the appearance.
 */
package unnamed;

import java.util.Stack;

public class SecondaryIconPainter implements ElementInitializer {
  private TextureLoader textures;
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget parent) {
    this.textures = textureLoader;
    elementStack.push(map);
    ElementMap currentMap = elementStack.peek();

    Appearance app = parent.getAppearance();
    app.setElementMap(currentMap);
    parent.addElement(app);
    app.onAttach();

{
// This sprite is never put into the map, so it cannot be looked up there by name.
Sprite spr = Sprite.checkOut();
spr.setElementMap(currentMap);
spr.setHeight(25);
spr.setPosition(Anchor.CENTER);
spr.setTexture(textureLoader.loadTexture("default_0.tga"));
spr.setWidth(18);
spr.setX(926);
spr.setY(311);
 app.addElement(spr);
 spr.onAttach();

spr.onChildrenAdded();

}
 app.onChildrenAdded();
}
}
