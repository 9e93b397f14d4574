/*
 * Fills a widget's appearance with one scaled icon sprite. The given map is pushed, read back from
 * the stack top, bound to the appearance, and the appearance is applied to the widget. The
 * appearance element is then opened, one fixed-geometry sprite is added, and the element is
 * closed.
 */
package unnamed;

import java.util.Stack;

public class LargeIconStyler implements ElementInitializer
{
   private TextureLoader    skin;
   private Stack<ElementMap> elementStack;
   
   public LargeIconStyler()
   {
      elementStack = new Stack<ElementMap>();
   }
   
   @Override
   public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget)
   {
      this.skin           = loader;
      
      elementStack.push(elementMap);
      
      ElementMap map        = elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      ((ScalableAppearance)appearance).setScaled(true);
      widget.applyAppearance(appearance);
      appearance.startElement();
      
      // The sprite is 89 wide and 111 high at (285, 741), with Anchor.CENTER as its position.
      Sprite sprite0 = Sprite.checkOut();
      sprite0.setElementMap(map);
      sprite0.setHeight(111);
      sprite0.setPosition(Anchor.CENTER);
      sprite0.setTexture(skin.loadTexture("default_0.tga"));
      sprite0.setWidth(89);
      sprite0.setX(285);
      sprite0.setY(741);
      appearance.addChild(sprite0);
      sprite0.startElement();
      sprite0.endElement();
      
      
      
      appearance.endElement();
   }  
       
   
   
}//*** end LargeIconStyler class ***\\
