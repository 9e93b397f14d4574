/*
 * Builds a west-aligned bold-title look for a placed widget. One appearance is taken from the
 * widget and holds two elements: a text element drawn with the "styleBoldTitleFont" renderer and a
 * color element set to an opaque RGBA value. Each element gets the element map, is added to its
 * parent, and is then told that its attributes and children are ready. The appearance is told its
 * children are ready only after both are attached.
 */
package unnamed;

import java.util.Stack;

public class BoldTitleRenderer implements ElementInitializer
{
  /**
   *  The texture atlas containing the image referenced by the elements of this map.
   */
  private TextureLoader atlas;
  /**
   *  Stack of previous element maps (what we are inheriting from) that is currently in use.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  /**
   *  {@inheritDoc}
   */
  @Override
  public void initialize(ElementMap parentMap, TextureLoader loader, PlacedWidget widget)
  {
    atlas = loader;
    elementStack.push(parentMap);
    // The map just pushed is read back, so elementMap is parentMap for the rest of this call.
    ElementMap elementMap = elementStack.peek();

    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance)(appearance)).setAlignment(CompassAnchor.WEST);
    widget.addBasicElement(appearance);
    appearance.onAttributesInitialized();

    TextRendererElement textElement = TextRendererElement.checkOut();
    textElement.setRenderer(Translator.getInstance().getRendererManager().getRenderer("styleBoldTitleFont"));
    textElement.setElementMap(elementMap);
    appearance.addBasicElement(textElement);
    textElement.onAttributesInitialized();
    textElement.onChildrenAdded();

    String colorId="mecanicBlueColor";
    ColorElement colorElement = ColorElement.checkOut();
    colorElement.setElementMap(elementMap);
    // colorId is a fixed literal, so registration is skipped only when no parent map was passed
    // in.
    if((elementMap != null) && (colorId != null))
      elementMap.register(colorId,colorElement);

    colorElement.setColor(new Color2(0.32f,0.39f,0.42f,1.0f));
    appearance.addBasicElement(colorElement);
    colorElement.onAttributesInitialized();
    colorElement.onChildrenAdded();

    appearance.onChildrenAdded();
  }
}
