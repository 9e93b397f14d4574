/*
 * Builds a widget's appearance by binding it to the given element map and adding one fixed
 * textured sprite as its only child. Lifecycle callbacks run parent-first.
 */
package unnamed;

import java.util.Stack;

public class PreWorldIconRenderer2 implements ElementInitializer
{
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(final ElementMap boundElementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
      this.textures = textureLoader;
      // Pushing and then peeking yields the same map, which both the appearance and the sprite
      // share.
      this.elementStack.push(boundElementMap);
      final ElementMap elementMap = this.elementStack.peek();
      final Appearance appearance = widget.getAppearance();
      appearance.setElementMap(elementMap);
      widget.addChild(appearance);
      // The appearance is attached to the widget before its children are added, and
      // onChildrenAdded runs only after the sprite is in place.
      appearance.onAttached();
      {  // Sprite
         final Sprite sprite = Sprite.checkOut();
         sprite.setElementMap(elementMap);
         sprite.setFlipVerticaly(true);
         sprite.setHeight(24);
         sprite.setPosition(Anchor.CENTER);
         // A flipped 24 by 24 sprite is anchored at its center and placed at (213, 179).
         sprite.setTexture(this.textures.loadTexture("preWorld_0.tga"));
         sprite.setWidth(24);
         sprite.setX(213);
         sprite.setY(179);
         appearance.addChild(sprite);
         sprite.onAttached();
         sprite.onChildrenAdded();
      }
      appearance.onChildrenAdded();
   }
}
