/*
 * Fills a placed widget with its appearance and one centered background sprite on initialization.
 * The given element map is pushed on a stack, and the top of that stack is given to both the
 * appearance and the sprite. The sprite is registered in that map under a fixed name, sized 49 by
 * 31 at (165, 582), and textured through the resource provider. The sprite's onChildrenAdded runs
 * before the appearance's.
 */
package unnamed;

import java.util.Stack;

public class PadLockRenderer implements ElementInitializer {
   private TextureLoader resourceProvider;
   private Stack<ElementMap> elementStack;

   public PadLockRenderer() {
      this.elementStack = new Stack<>();
   }

   @Override
   public void initialize(ElementMap elementMap, TextureLoader resourceProvider, PlacedWidget widget) {
      this.resourceProvider = resourceProvider;
      this.elementStack.push(elementMap);
      ElementMap currentElementMap = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentElementMap);
      widget.addElement(appearance);
      appearance.onAttributesSet();
      String elementName = "padLockBackgroundFightPixmap";
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentElementMap);
      if (currentElementMap != null && elementName != null) {
         currentElementMap.register(elementName, sprite);
      }

      sprite.setHeight(31);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.resourceProvider.getTexture("default_1.tga"));
      sprite.setWidth(49);
      sprite.setX(165);
      sprite.setY(582);
      appearance.addElement(sprite);
      sprite.onAttributesSet();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
