/*
 * Gives a widget four state appearances, "default", "mouseHover", "pressed" and "disabled", each
 * holding one centred 57x55 sprite cut from government_0.tga at its own coordinates. Every block
 * follows the same order: take an appearance from the widget, bind it to the element map, name its
 * state, add it to the widget and begin it, then check out and configure a sprite, add it, begin
 * and end the sprite, and end the appearance.
 */
package unnamed;

import java.util.Stack;

public class GovernmentIconRenderer implements ElementInitializer {
   private TextureLoader assetLoader;
   private Stack<ElementMap> elementStack = new Stack();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
      this.assetLoader = loader;
      this.elementStack.push(elementMap);
      // The map just pushed is read back with peek, so top is the elementMap argument for all four
      // blocks below.
      ElementMap top = this.elementStack.peek();
      // Only the texture coordinates differ between states: default (237,199), hover (297,141),
      // pressed (2,116), disabled (417,199).
      Appearance normalAppearance = widget.getAppearance();
      normalAppearance.setElementMap(top);
      normalAppearance.setState("default");
      // The appearance is added to the widget before begin is called; every block keeps this
      // order, so a new state should copy it.
      widget.addAppearance(normalAppearance);
      normalAppearance.begin();
      Sprite normalSprite = Sprite.checkOut();
      normalSprite.setElementMap(top);
      normalSprite.setHeight(55);
      normalSprite.setPosition(Anchor.CENTER);
      normalSprite.setTexture(this.assetLoader.loadTexture("government_0.tga"));
      normalSprite.setWidth(57);
      normalSprite.setX(237);
      normalSprite.setY(199);
      normalAppearance.addSprite(normalSprite);
      normalSprite.begin();
      normalSprite.end();
      normalAppearance.end();
      // Each state makes its own getAppearance call and is told apart by setState, so changing one
      // state's size or texture means editing only its block.
      Appearance hoverAppearance = widget.getAppearance();
      hoverAppearance.setElementMap(top);
      hoverAppearance.setState("mouseHover");
      widget.addAppearance(hoverAppearance);
      hoverAppearance.begin();
      Sprite hoverSprite = Sprite.checkOut();
      hoverSprite.setElementMap(top);
      hoverSprite.setHeight(55);
      hoverSprite.setPosition(Anchor.CENTER);
      hoverSprite.setTexture(this.assetLoader.loadTexture("government_0.tga"));
      hoverSprite.setWidth(57);
      hoverSprite.setX(297);
      hoverSprite.setY(141);
      hoverAppearance.addSprite(hoverSprite);
      hoverSprite.begin();
      hoverSprite.end();
      hoverAppearance.end();
      Appearance pressedAppearance = widget.getAppearance();
      pressedAppearance.setElementMap(top);
      pressedAppearance.setState("pressed");
      widget.addAppearance(pressedAppearance);
      pressedAppearance.begin();
      Sprite pressedSprite = Sprite.checkOut();
      pressedSprite.setElementMap(top);
      pressedSprite.setHeight(55);
      pressedSprite.setPosition(Anchor.CENTER);
      pressedSprite.setTexture(this.assetLoader.loadTexture("government_0.tga"));
      pressedSprite.setWidth(57);
      pressedSprite.setX(2);
      pressedSprite.setY(116);
      pressedAppearance.addSprite(pressedSprite);
      pressedSprite.begin();
      pressedSprite.end();
      pressedAppearance.end();
      Appearance disabledAppearance = widget.getAppearance();
      disabledAppearance.setElementMap(top);
      disabledAppearance.setState("disabled");
      widget.addAppearance(disabledAppearance);
      disabledAppearance.begin();
      Sprite disabledSprite = Sprite.checkOut();
      disabledSprite.setElementMap(top);
      disabledSprite.setHeight(55);
      disabledSprite.setPosition(Anchor.CENTER);
      disabledSprite.setTexture(this.assetLoader.loadTexture("government_0.tga"));
      disabledSprite.setWidth(57);
      disabledSprite.setX(417);
      disabledSprite.setY(199);
      disabledAppearance.addSprite(disabledSprite);
      disabledSprite.begin();
      disabledSprite.end();
      disabledAppearance.end();
   }
}
