/*
 * Sets up a container's appearance with the given element map and adds one centred sprite textured
 * from gazette_0.tga, 231 by 45, at offset (2, 141). No scaling is applied.
 */
package unnamed;

import java.util.Stack;

public class GazetteDecor implements ElementInitializer {

   private TextureLoader assets;

   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap map, TextureLoader loader, PlacedWidget container) {
      this.assets = loader;
      // Pushing and then peeking makes elements the map just passed in; the stack is never popped.
      this.elementStack.push(map);
      var elements = this.elementStack.peek();

      Appearance appearance = container.getAppearance();
      appearance.setElementMap(elements);
      container.attach(appearance);
      appearance.prepare();
      var e0 = Sprite.checkOut();
      e0.setElementMap(elements);
      e0.setHeight(45);
      e0.setPosition(Anchor.CENTER);
      e0.setTexture(this.assets.load("gazette_0.tga"));
      e0.setWidth(231);
      e0.setX(2);
      e0.setY(141);
      appearance.attach(e0);
      e0.prepare();
      e0.release();
      appearance.release();

   }
}
