package unnamed;

import java.util.Stack;

/**
 * Left-aligned label using the 14-point bold bordered font, tinted white.
 */
public class TextViewSmallBoldBordered14 implements ElementInitializer {
  /**
   * Each initialize call pushes one map and nothing here pops it. Only the top map is read.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();
  private TextureLoader resourceLoader;

  @Override
  public void initialize(ElementMap elementMap, TextureLoader resourceLoader, PlacedWidget widget) {
    this.resourceLoader = resourceLoader;
    elementStack.push(elementMap);
    // peek returns the map pushed just above, so map is the elementMap argument.
    final ElementMap map = elementStack.peek();
    {
      Appearance appearance = widget.getAppearance();
      // The appearance must be an AlignableAppearance, or the cast that follows throws
      // ClassCastException.
      appearance.setElementMap(map);
      ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
      widget.addElement(appearance);
      // Attributes are initialized after the appearance is attached. Its onChildrenAdded waits
      // until both child elements are in.
      appearance.onAttributesInitialized();
      {
        TextRendererElement element = TextRendererElement.checkOut();
        // The renderer is looked up by name from the font manager.
        element.setRenderer(Translator.getInstance().getFontManager().getRenderer("defaultBoldBorderedFont14"));
        element.setElementMap(map);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      {
        String binding = "defaultLightColor";
        ColorElement element = ColorElement.checkOut();
        element.setElementMap(map);
        if (map != null && binding != null) {
          // Registering under "defaultLightColor" lets that binding find this color element;
          // nothing is registered when the map is null.
          map.add(binding, element);
        }
        // Opaque white: all four channels are 1.0.
        element.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
  }
}
