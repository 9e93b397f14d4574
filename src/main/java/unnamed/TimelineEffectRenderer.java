/*
 * Initializes a widget by attaching its appearance, and one sprite inside it, to the given element
 * map. The map is pushed on a stack kept across calls and then read back from the top, so it is
 * the map passed in. The sprite is centred, 41 by 18 at (158,120), with the frame 0 texture.
 */
package unnamed;

import java.util.Stack;

public class TimelineEffectRenderer implements ElementInitializer
{
   private TextureLoader assets;
   private Stack<ElementMap> elementStack;
   
   {
      this.elementStack = new Stack<ElementMap>();
   }

   @Override
   public void initialize(ElementMap elements, TextureLoader assets, PlacedWidget widget)
   {
      this.assets = assets;
      
      int frame = 0;
      
      this.elementStack.push(elements);
      elements = this.elementStack.peek();
      
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(elements);
      widget.add(appearance);
      
      appearance.onAttributesSet();
      
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(elements);
      sprite.setHeight(18);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.assets.loadTexture("timeline_" + frame + ".tga"));
      sprite.setWidth(41);
      sprite.setX(158);
      sprite.setY(120);
      
      appearance.add(sprite);
      
      sprite.onAttributesSet();
      // The sprite's children notification comes before the appearance's, after each element is
      // added and its attributes set.
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
