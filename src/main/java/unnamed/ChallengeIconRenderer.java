/*
 * Builds a widget's single unscaled appearance holding one centred 14x14 sprite cut from
 * default_1.tga, and registers that sprite in the element map under "challengeIcon".
 */
package unnamed;

import java.util.Stack;

public class ChallengeIconRenderer implements ElementInitializer {
   private TextureLoader assetLoader;
   private Stack<ElementMap> elementStack = new Stack();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
      this.assetLoader = loader;
      // The map just pushed is read straight back with peek, so top is always the elementMap
      // argument.
      this.elementStack.push(elementMap);
      ElementMap top = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(top);
      ((ScalableAppearance)appearance).setScaled(false);
      widget.addAppearance(appearance);
      appearance.begin();
      String iconName = "challengeIcon";
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(top);
      // With a null element map the registration is skipped, but the sprite is still configured
      // and added to the appearance.
      if (top != null && iconName != null) {
         top.register(iconName, sprite);
      }

      sprite.setHeight(14);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.assetLoader.loadTexture("default_1.tga"));
      sprite.setWidth(14);
      sprite.setX(967);
      sprite.setY(282);
      appearance.addSprite(sprite);
      sprite.begin();
      sprite.end();
      appearance.end();
   }
}
