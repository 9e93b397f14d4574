/*
 * Builds a widget's default look: the widget's Appearance gets the pushed ElementMap and is added
 * to the widget, then a color element and a text element are attached under it. Each child is
 * added first and then told its attributes and children are ready, and the appearance's own
 * onChildrenAdded comes last, after both children.
 */
package unnamed;

import java.util.Stack;

public class DefaultAppearanceApplier
  implements ElementInitializer
{
  private TextureLoader textures;
  private Stack<ElementMap> elementStack = new Stack();

  /**
   * Each call pushes its map, and nothing here pops it, so the stack grows by one per call.
   */
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
  {
    this.textures = textureLoader;
    this.elementStack.push(elementMap);
    ElementMap currentElementStack = this.elementStack.peek();

    Appearance mainAppearance = widget.getAppearance();

    mainAppearance.setElementMap(currentElementStack);

    widget.addChild(mainAppearance);
    mainAppearance.onAttributesInitialized();

    String rslId = "defaultLightColor";

    ColorElement moon2Painter = ColorElement.checkOut();
    moon2Painter.setElementMap(currentElementStack);
    if ((currentElementStack != null) && (rslId != null)) {
      // Only the color element is stored in the map, under this id; the text element is not.
      currentElementStack.add(rslId, moon2Painter);
    }
    // All four channels are set to 1.0.
    moon2Painter.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));

    mainAppearance.addChild(moon2Painter);
    moon2Painter.onAttributesInitialized();
    moon2Painter.onChildrenAdded();

    TextRendererElement textPainter = TextRendererElement.checkOut();

    Translator cTranslator = Translator.getInstance();

    TextureLoader state = cTranslator.getDisplayState();

    textPainter.setRenderer(state.getTextRenderer("narrowFont14Bordered"));
    textPainter.setElementMap(currentElementStack);

    mainAppearance.addChild(textPainter);
    textPainter.onAttributesInitialized();
    textPainter.onChildrenAdded();

    mainAppearance.onChildrenAdded();
  }
}
