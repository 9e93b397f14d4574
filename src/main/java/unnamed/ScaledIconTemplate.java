/*
 * Builds a widget's look: it attaches the appearance and adds a scaled container. Inside the
 * container goes one centred 37 by 37 sprite with the "default_1.tga" texture, turned a quarter
 * clockwise and placed at 759, 688. Each element is attached and marked initialized before its
 * children, and children-added signals run innermost first.
 */
package unnamed;

import java.util.Stack;

public class ScaledIconTemplate
  implements ElementInitializer
{
  private TextureLoader resources;
  private Stack<ElementMap> elementStack = new Stack<>();
  
  @Override
  public void initialize(ElementMap map, TextureLoader res, PlacedWidget widget)
  {
    this.resources = res;
    this.elementStack.push(map);
    ElementMap elementMap = this.elementStack.peek();
    
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(elementMap);
    widget.addChild(appearance);
    appearance.onAttributesInitialized();
    
    ScalableElement elem0 = ScalableElement.checkOut();
    elem0.setElementMap(elementMap);
    elem0.setScaled(true);
    appearance.addChild(elem0);
    elem0.onAttributesInitialized();
    
    Sprite elem00 = Sprite.checkOut();
    elem00.setElementMap(elementMap);
    elem00.setHeight(37);
    elem00.setPosition(Anchor.CENTER);
    elem00.setRotation(Rotation.QUARTER_CLOCKWISE);
    // The texture comes from the loader passed to initialize and stored in resources above.
    elem00.setTexture(this.resources.getTexture("default_1.tga"));
    elem00.setWidth(37);
    elem00.setX(759);
    elem00.setY(688);
    elem0.addChild(elem00);
    elem00.onAttributesInitialized();
    elem00.onChildrenAdded();
    
    elem0.onChildrenAdded();
    
    appearance.onChildrenAdded();
  }
}
