/*
 * Dresses a widget as a small title. Its appearance gets the given element map, west alignment,
 * the theme's smallTitleFont text, and a color element with RGBA 0.29, 0.17, 0.07, 1.0 that is
 * also stored in the map under defaultDarkColor. Each element is attached to the appearance, then
 * initialized and finished, and the appearance is finished last. Every call pushes its map onto
 * the stack and reads it straight back.
 */
package unnamed;

import java.util.Stack;

public class SmallTitleInitializer implements ElementInitializer {
  private TextureLoader textures;
  private Stack<ElementMap> elementStack = new Stack<>();

  @Override
  public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
    this.textures = textureLoader;
    this.elementStack.push(map);
    ElementMap elementMap;
    elementMap = this.elementStack.peek();
    Appearance appearance;
    appearance = widget.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
    widget.attach(appearance);
    appearance.initialize();
    TextRendererElement text;
    text = TextRendererElement.checkOut();
    text.setRenderer(Translator.getInstance().getThemeManager().getFont("smallTitleFont"));
    text.setElementMap(elementMap);
    appearance.attach(text);
    text.initialize();
    text.finish();
    String colorKey = "defaultDarkColor";
    ColorElement color = ColorElement.checkOut();
    color.setElementMap(elementMap);
    if (elementMap != null && colorKey != null) {
      elementMap.put(colorKey, color);
    }
    color.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
    appearance.attach(color);
    color.initialize();
    color.finish();
    appearance.finish();
  }
}
