/*
 * Builds a widget's look: it attaches the widget's appearance and centres it. It then adds a
 * bold-font text renderer and a colour element with fixed RGBA values, which is registered in the
 * element map under an id. Each element follows the same order: set its map, attach it to its
 * parent, signal that attributes are initialized, then signal that children are added. The
 * appearance gets its children-added signal last.
 */
package unnamed;

import java.util.Stack;

public class CenteredBoldTextTemplate
  implements ElementInitializer
{
  private TextureLoader resources;
  private Stack<ElementMap> elementStack = new Stack<>();
  
  @Override
  public void initialize(ElementMap map, TextureLoader res, PlacedWidget widget)
  {
    this.resources = res;
    this.elementStack.push(map);
    // The map just pushed is read straight back, so elementMap is always the map argument.
    ElementMap elementMap = this.elementStack.peek();
    
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(elementMap);
    ((AlignableAppearance)appearance)
      .setAlignment(CompassAnchor.CENTER);
    widget.addChild(appearance);
    appearance.onAttributesInitialized();
    
    TextRendererElement elem0 = TextRendererElement.checkOut();
    elem0.setRenderer(Translator.getInstance()
      .getThemeManager()
      .getFont("defaultBoldFont"));
    elem0.setElementMap(elementMap);
    appearance.addChild(elem0);
    elem0.onAttributesInitialized();
    elem0.onChildrenAdded();
    
    String id = "APLightColor";
    ColorElement elem1 = ColorElement.checkOut();
    elem1.setElementMap(elementMap);
    if ((elementMap != null) && (id != null)) {
      elementMap.add(id, elem1);
    }
    elem1.setColor(new Color2(0.0F, 0.686F, 0.918F, 1.0F));
    appearance.addChild(elem1);
    elem1.onAttributesInitialized();
    elem1.onChildrenAdded();
    
    appearance.onChildrenAdded();
  }
}
