/*
 * Builds a small unscaled icon, a 10 by 13 sprite from default_1.tga at X 889, Y 714, and
 * registers it in the element map under the id "pmSmallWillpower" so it can be found by name.
 */
package unnamed;

import java.util.Stack;

public class WillpowerIconRenderer implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap element, TextureLoader textures, PlacedWidget widget) {
      this.textures = textures;
      this.elementStack.push(element);
      ElementMap currentElement = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentElement);
      ((ScalableAppearance)appearance).setScaled(false);
      widget.addChild(appearance);
      appearance.onAttached();
      String id = "pmSmallWillpower";
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentElement);
      // The id is a non-null constant, so registration is skipped only when there is no element
      // map.
      if(currentElement != null && id != null) {
         currentElement.add(id, sprite);
      }

      sprite.setHeight(13);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite.setWidth(10);
      sprite.setX(889);
      sprite.setY(714);
      appearance.addChild(sprite);
      sprite.onAttached();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
