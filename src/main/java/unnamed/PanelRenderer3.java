/*
 * Builds a widget's appearance under the given element map and adds one horizontally flipped,
 * center-anchored 40x42 sprite textured from "default_1.tga" at (115, 824). The appearance and
 * sprite both take the map read from the stack top.
 */
package unnamed;

import java.util.Stack;

/**
 * Sets up a widget's appearance with a single horizontally flipped sprite.
 */

public class PanelRenderer3 implements ElementInitializer {
   /**
    * {@link TextureLoader}
    */
   private TextureLoader textures;

   /**
    * {@link ElementMap} stack; the top entry is the current map
    */
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();

   @Override
   public void initialize(ElementMap element, TextureLoader textures, PlacedWidget widget) {
      this.textures = textures;
      this.elementStack.push(element);
      // Peeking right after the push yields the map just passed in.
      ElementMap element0 = this.elementStack.peek();

      Appearance localAppearance0 = widget.getAppearance();
      localAppearance0.setElementMap(element0);
      widget.addChild(localAppearance0);
      // The sprite must be added between beginChildren and endChildren.
      localAppearance0.beginChildren();


      // Sprite
      Sprite localSprite0 = Sprite.checkOut();
      localSprite0.setElementMap(element0);
      localSprite0.setFlipHorizontaly(true);
      localSprite0.setHeight(42);
      localSprite0.setPosition(Anchor.CENTER);
      localSprite0.setTexture(textures.loadTexture("default_1.tga"));
      localSprite0.setWidth(40);
      localSprite0.setX(115);
      localSprite0.setY(824);
      localAppearance0.addChild(localSprite0);
      // The sprite has no children, so its bracket closes at once.
      localSprite0.beginChildren();
      localSprite0.endChildren();

      localAppearance0.endChildren();

   }
}
