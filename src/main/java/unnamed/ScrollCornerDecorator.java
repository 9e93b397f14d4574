/*
 * Builds a fixed widget tree in a container. It pushes the given element map, applies it to the
 * container's appearance and marks that appearance scaled. It then adds one 21-by-21 sprite,
 * flipped on both axes and centered at 433,382, textured with "default_1.tga" and registered in
 * the map under a fixed name.
 */
package unnamed;

import java.util.Stack;

public class ScrollCornerDecorator implements ElementInitializer
{
  private TextureLoader textures;
  private Stack<ElementMap> elementStack = new Stack<>();


  @Override
  public void initialize(ElementMap element, TextureLoader textureLoader, PlacedWidget container)
  {
    this.textures = textureLoader;
    this.elementStack.push(element);
    ElementMap cElm = this.elementStack.peek();
    Appearance app = container.getAppearance();
    app.setElementMap(cElm);
    ((ScalableAppearance) app).setScaled(true);
    container.add(app);
    app.onParentSet();
    String name = "pmScrollCornerDecoratorSE";
    Sprite sp = Sprite.checkOut();
    sp.setElementMap(cElm);
    if (cElm != null && null != name)
    {
      cElm.register(name, sp);
    }

    sp.setFlipHorizontaly(true);
    sp.setFlipVerticaly(true);
    sp.setHeight(21);
    sp.setPosition(Anchor.CENTER);
    sp.setTexture(this.textures.getTexture("default_1.tga"));
    sp.setWidth(21);
    sp.setX(433);
    sp.setY(382);
    app.add(sp);
    // The sprite's lifecycle callbacks run before the appearance's onChildrenAdded.
    sp.onParentSet();
    sp.onChildrenAdded();
    app.onChildrenAdded();
  }
}
