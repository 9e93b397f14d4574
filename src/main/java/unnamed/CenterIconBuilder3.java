/*
 * Builds a fixed widget tree under the root: an appearance node holding one 48 by 48 sprite
 * anchored at the centre and textured from default_1.tga.
 */
package unnamed;

import java.util.Stack;

public class CenterIconBuilder3 implements ElementInitializer {
   private TextureLoader textureProvider;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget root) {
      this.textureProvider = textures;
      // The map pushed here is what peek returns on the next line, so every element below is bound
      // to the caller's map.
      this.elementStack.push(elementMap);
      ElementMap _Active = this.elementStack.peek();
      Appearance _Appearance = root.getAppearance();
      _Appearance.setElementMap(_Active);
      root.addChild(_Appearance);
      _Appearance.activate();
      Sprite _Sprite = Sprite.checkOut();
      _Sprite.setElementMap(_Active);
      _Sprite.setHeight(48);
      _Sprite.setPosition(Anchor.CENTER);
      _Sprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      _Sprite.setWidth(48);
      _Sprite.setX(869);
      _Sprite.setY(870);
      _Appearance.addChild(_Sprite);
      _Sprite.activate();
      // The sprite and the appearance are released only after they are attached and activated.
      _Sprite.release();
      _Appearance.release();
   }
}
