/*
 * Fills a widget's appearance with one unscaled icon sprite. The given map is pushed, read back
 * from the stack top and bound to the appearance, and the appearance is applied to the widget. The
 * appearance element is then opened around one sprite.
 */
package unnamed;

import java.util.Stack;

public class SmallIconStyler implements ElementInitializer
{
   private TextureLoader    skin;
   private Stack<ElementMap> elementStack;
   
   public SmallIconStyler()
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
      widget.applyAppearance(appearance);
      appearance.startElement();
      
      // The sprite is 19 wide and 20 high at (69, 407), with Anchor.CENTER as its position.
      Sprite sprite0 = Sprite.checkOut();
      sprite0.setElementMap(map);
      sprite0.setHeight(20);
      sprite0.setPosition(Anchor.CENTER);
      sprite0.setTexture(skin.loadTexture("default_1.tga"));
      sprite0.setWidth(19);
      sprite0.setX(69);
      sprite0.setY(407);
      appearance.addChild(sprite0);
      sprite0.startElement();
      sprite0.endElement();
      
      
      
      // The appearance closes only after its child sprite has started and ended.
      appearance.endElement();
   }  
}//*** end SmallIconStyler class ***\\
