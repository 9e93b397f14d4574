/*
 * Builds the label widget's appearance from an element map, then adds one sprite under it with a
 * fixed texture, a fixed size, centered placement and fixed coordinates. The map is pushed on a
 * stack, and the top of that stack feeds both elements. Each element gets its attributes applied
 * before finishCreation, and the sprite finishes before its parent appearance.
 */
package unnamed;

import java.util.Stack;

public class AppearanceInitializer2 implements ElementInitializer {
   private TextureLoader textureProvider;
   private Stack<ElementMap> elementStack = new Stack();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget labelWidget) {
      this.textureProvider = textureLoader;
      this.elementStack.push(elementMap);
      ElementMap currentMap = this.elementStack.peek();
      Appearance appearance = labelWidget.getAppearance();
      appearance.setElementMap(currentMap);
      labelWidget.addChild(appearance);
      appearance.applyAttributes();
      Sprite sprite01 = Sprite.checkOut();
      sprite01.setElementMap(currentMap);
      sprite01.setHeight(16);
      sprite01.setPosition(Anchor.CENTER);
      sprite01.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      sprite01.setWidth(15);
      sprite01.setX(580);
      sprite01.setY(714);
      appearance.addChild(sprite01);
      sprite01.applyAttributes();
      sprite01.finishCreation();
      appearance.finishCreation();
   }
}
