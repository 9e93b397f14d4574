/*
 * Builds a small widget tree in a container. It pushes the given element map, applies it to the
 * container's appearance and aligns that appearance west. Beneath it, it adds a checked-out text
 * element drawn with the "styleBoldTitleNameFont16" renderer.
 */
package unnamed;

import java.util.Stack;

public class TitleNameDecorator implements ElementInitializer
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
    ((AlignableAppearance) app).setAlignment(CompassAnchor.WEST);
    container.add(app);
    app.onParentSet();

    TextRendererElement txt = TextRendererElement.checkOut();
    txt.setRenderer(Translator.getInstance().getThemeManager().getRenderer("styleBoldTitleNameFont16"));
    txt.setElementMap(cElm);
    app.add(txt);
    // The child's callbacks run before the parent's onChildrenAdded.
    txt.onParentSet();
    txt.onChildrenAdded();
    app.onChildrenAdded();
  }
}
