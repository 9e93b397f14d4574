/*
 * Styles a label: one "default" Appearance aligned to CompassAnchor.WEST, holding a text element
 * drawn with the "defaultSmallBoldFont" renderer and a fixed colour. The colour element is also
 * stored in the element map under "mecanicBlueColor", so it can be looked up by that id.
 */
package unnamed;

import java.util.Stack;

public class LabelStyle implements ElementInitializer {
  private TextureLoader resources;
  private Stack<ElementMap> elementStack = new Stack<>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
    this.resources = textureLoader;
    this.elementStack.push(elementMap);

    ElementMap currentElementMap = elementStack.peek();

    // The appearance is cast to AlignableAppearance below to set its alignment, so anything else
    // here throws ClassCastException.
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(currentElementMap);
    ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
    appearance.setState("default");
    widget.addChild(appearance);
    appearance.onAttributesSet();

    // The renderer is looked up by name from the shared renderer manager before the element is
    // attached.
    TextRendererElement textElement2 = TextRendererElement.checkOut();
    textElement2.setRenderer(Translator.getInstance().getRendererManager().getRenderer("defaultSmallBoldFont"));
    textElement2.setElementMap(currentElementMap);
    appearance.addChild(textElement2);
    textElement2.onAttributesSet();
    textElement2.onChildrenAdded();
    String colorId = "mecanicBlueColor";
    ColorElement colorElement = ColorElement.checkOut();
    colorElement.setElementMap(currentElementMap);
    // colorId is a non-null literal, so only a null element map skips the registration.
    if (currentElementMap != null && colorId != null) {
      currentElementMap.put(colorId, colorElement);
    }
    colorElement.setColor(new Color2(0.32F, 0.39F, 0.42F, 1.0F));
    appearance.addChild(colorElement);
    colorElement.onAttributesSet();
    colorElement.onChildrenAdded();
    // The appearance is closed only after both the text and the colour children have run their
    // callbacks.
    appearance.onChildrenAdded();
  }
}
