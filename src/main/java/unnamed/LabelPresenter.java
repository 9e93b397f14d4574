/*
 * Sets up a widget's appearance as a west-aligned label. The appearance gets the element map and
 * is added to the widget, then a pooled text renderer using the defaultFont11 font is attached as
 * its child.
 */
package unnamed;

import java.util.Stack;

public class LabelPresenter
 implements ElementInitializer
{
  private TextureLoader textures;
  private Stack<ElementMap> elementStack;

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
  {
    this.textures = textureLoader;
    this.elementStack.push(elementMap);
    ElementMap _m = this.elementStack.peek();
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(_m);
    ((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
    widget.addChild(appearance);

    appearance.prepare();
    TextRendererElement _text = TextRendererElement.checkOut();
    _text.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultFont11"));
    _text.setElementMap(_m);
    appearance.addChild(_text);

    _text.prepare();
    _text.complete();

    // The appearance completes only after its text child has been prepared and completed.
    appearance.complete();
  }

  public LabelPresenter()
  {
    this.elementStack = new Stack<ElementMap>();
  }
}
