/*
 * Gives a widget a padding element with insets of 1 on every side, then one look for each of the
 * states default, mouseHover and pressed. For each state it takes an appearance from the widget,
 * tags it with the state name and adds it to the widget. It then gives that appearance one
 * vertically flipped, centred 10 by 8 sprite from default_1.tga, and the three sprites differ only
 * in X and Y. Every element follows the same order: attributes set, attached to its parent,
 * onAttributesInitialized, own children built, then onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStateStyler2 implements ElementInitializer {
   private TextureLoader textureManager;
   /**
    * Each call pushes the given map and reads it straight back with peek, so currentElemMap is
    * always the map passed to that call.
    */
   private Stack<ElementMap> elementStack = new Stack();

   @Override
   public void initialize(ElementMap elemMap, TextureLoader textureProvider, PlacedWidget widget) {
      this.textureManager = textureProvider;
      this.elementStack.push(elemMap);
      ElementMap currentElemMap = this.elementStack.peek();
      PaddingElement paddingelement = new PaddingElement();
      // The padding element is made with new and then given onCheckOut by hand, while the sprites
      // below come from Sprite.checkOut.
      paddingelement.onCheckOut();
      paddingelement.setElementMap(currentElemMap);
      paddingelement.setInsets(new Insets(1, 1, 1, 1));
      widget.addChild(paddingelement);
      paddingelement.onAttributesInitialized();
      paddingelement.onChildrenAdded();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentElemMap);
      appearance.setState("default");
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentElemMap);
      sprite.setFlipVerticaly(true);
      sprite.setHeight(8);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textureManager.loadTexture("default_1.tga"));
      sprite.setWidth(10);
      sprite.setX(889);
      sprite.setY(688);
      appearance.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      // The appearance is closed only after its sprite has finished its own lifecycle.
      appearance.onChildrenAdded();
      // Same steps as the default state; only the state name and the sprite's X and Y change, here
      // 467, 650 and 480, 650 for pressed.
      appearance = widget.getAppearance();
      appearance.setElementMap(currentElemMap);
      appearance.setState("mouseHover");
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentElemMap);
      sprite.setFlipVerticaly(true);
      sprite.setHeight(8);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textureManager.loadTexture("default_1.tga"));
      sprite.setWidth(10);
      sprite.setX(467);
      sprite.setY(650);
      appearance.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
      appearance = widget.getAppearance();
      appearance.setElementMap(currentElemMap);
      appearance.setState("pressed");
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentElemMap);
      sprite.setFlipVerticaly(true);
      sprite.setHeight(8);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textureManager.loadTexture("default_1.tga"));
      sprite.setWidth(10);
      sprite.setX(480);
      sprite.setY(650);
      appearance.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
