/*
 * Gives a title bar widget a center-aligned appearance with two children. One is a text renderer
 * using the theme's "defaultFont"; the other is a color element that is also registered in the
 * element map under "MPLightColor".
 */
package unnamed;

import java.util.Stack;

public class TitleBarPainter implements ElementInitializer
{
  private TextureLoader resources;
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
  {
    resources = textureLoader;

    elementStack.push(elementMap);

    ElementMap parentElementMap = elementStack.peek();

    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(parentElementMap);
    ((AlignableAppearance) appearance).setAlignment(Alignment.CENTER);
    widget.addChild(appearance);
    appearance.onAttributesInitialized();

    TextRendererElement element = TextRendererElement.checkOut();

    // The font comes from the Translator's theme manager, not from the textureLoader passed in,
    // which is only stored in resources.
    TextureLoader manager = Translator.getInstance().getThemeManager();

    GlTextRenderer r = manager.getFont("defaultFont");

    // text
    {
      element.setRenderer(r);
      element.setElementMap(parentElementMap);
      appearance.addChild(element);
      element.onAttributesInitialized();
      element.onChildrenAdded();
    }

    String mpLightTheme = "MPLightColor";

    ColorElement colorElement = ColorElement.checkOut();
    {
      colorElement.setElementMap(parentElementMap);
      // mpLightTheme is a literal and never null, so only a null map skips registering the color
      // element under that name.
      if (parentElementMap!=null  &&  mpLightTheme!=null)
      {
        parentElementMap.add(mpLightTheme,  colorElement);
      }
      colorElement.setColor(new Color2(0.0f, 0.706f, 0.0f, 1.0f));
      appearance.addChild(colorElement);
      colorElement.onAttributesInitialized();
      colorElement.onChildrenAdded();
    }

    appearance.onChildrenAdded();
  }
}
