/*
 * Builds the appearance of a placed widget and a single fixed sprite named "pmSmallPerception".
 * The given element map is pushed and used as the current map. The appearance is set unscaled,
 * added to the widget and notified. Then a sprite is checked out from Sprite, registered under its
 * identifier, sized, placed, textured and attached to the appearance. The lifecycle callbacks then
 * run in a fixed order.
 */
package unnamed;

import java.util.Stack;

public class SmallPerceptionIcon implements ElementInitializer
{    
   private TextureLoader _textureProvider;
   /**
    * Each initialize call pushes and no code here pops, so peek always returns the map passed to
    * that call.
    */
   private Stack<ElementMap> _elementStack=new Stack<ElementMap>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureProvider, PlacedWidget w)
   {
      _textureProvider=textureProvider;
      _elementStack.push(elementMap);
      ElementMap currentElementMap=_elementStack.peek();
      
      Appearance widgetAppearance=w.getAppearance();
      widgetAppearance.setElementMap(currentElementMap);
      ((ScalableAppearance)widgetAppearance).setScaled(false);
      w.addElement(widgetAppearance);
      widgetAppearance.onAttributesInitialized();
      Sprite sprite;
      String spriteIdentifier="pmSmallPerception";
      sprite=Sprite.checkOut();
      sprite.setElementMap(currentElementMap);
      // With a null map the sprite is not registered, but it is still built and attached with a
      // null map.
      if(currentElementMap != null  && spriteIdentifier != null)
      {
         currentElementMap.add(spriteIdentifier, sprite);
      }
      // Together these steps give a 15 by 14 sprite at (455, 343), anchored at its center.
      sprite.setHeight(0x00000000+14);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(_textureProvider.loadTexture("default_1.tga"));
      sprite.setWidth(0x00000000+15);
      sprite.setX(0x00000000+455);
      sprite.setY(0x00000000+343);
      widgetAppearance.addElement(sprite);
      // Attributes are initialized first; the sprite closes its children before the appearance does.
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      widgetAppearance.onChildrenAdded();
   }
}
