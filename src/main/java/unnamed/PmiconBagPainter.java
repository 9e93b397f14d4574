/*
 * Binds the parent's appearance to the given element map, switches it to scaled mode and attaches
 * it. It then adds one 27x27 sprite at (56, 485), textured from default_1.tga and registered in
 * the map as "pmiconbag". Child-added notifications fire on the sprite first, then on the
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class PmiconBagPainter implements ElementInitializer {
  private TextureLoader textures;
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget parent) {
    this.textures = textureLoader;
    elementStack.push(map);
    ElementMap currentMap = elementStack.peek();

    Appearance app = parent.getAppearance();
    app.setElementMap(currentMap);
    ((ScalableAppearance)app).setScaled(true);
    parent.addElement(app);
    app.onAttach();

{
String element = "pmiconbag";
Sprite spr = Sprite.checkOut();
spr.setElementMap(currentMap);
// A null map only skips registration; the sprite is still added to the appearance.
if( (currentMap != null) && (element != null) ) {
 currentMap.put(element, spr);
}
spr.setHeight(27);
spr.setPosition(Anchor.CENTER);
spr.setTexture(textureLoader.loadTexture("default_1.tga"));
spr.setWidth(27);
spr.setX(56);
spr.setY(485);
 app.addElement(spr);
 spr.onAttach();

spr.onChildrenAdded();

}
 app.onChildrenAdded();
}
}
