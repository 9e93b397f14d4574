/*
 * Skins a button that has four states: default, mouseHover, pressed and disabled. For each state
 * it takes an appearance from the widget, centres it, names the state and adds it. It then fills
 * the appearance with one centred 20 by 18 sprite loaded from the same texture file. Elements
 * follow the order add, attach, then children-added, and each state's subtree is closed before the
 * next one starts.
 */
package unnamed;

import java.util.Stack;

public class CenteredFourStateButtonSkin implements ElementInitializer {
   private TextureLoader textureProvider;
   private Stack<ElementMap> stateStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textureProvider = textureLoader;
      this.stateStack.push(elementMap);
      // Because the map was just pushed, peek returns the elementMap argument itself.
      ElementMap current = this.stateStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(current);
      ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
      appearance.setState("default");
      widget.addElement(appearance);
      appearance.onAttach();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      // All four sprites share this size, the centre anchor and the texture file, and only their X
      // and Y values vary.
      sprite.setHeight(18);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      sprite.setWidth(20);
      sprite.setX(64);
      sprite.setY(339);
      appearance.addElement(sprite);
      sprite.onAttach();
      sprite.onChildrenAdded();
      // The appearance is closed only after its sprite has been attached and closed.
      appearance.onChildrenAdded();
      Appearance appearance1 = widget.getAppearance();
      appearance1.setElementMap(current);
      ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.CENTER);
      appearance1.setState("mouseHover");
      widget.addElement(appearance1);
      appearance1.onAttach();
      Sprite sprite1 = Sprite.checkOut();
      sprite1.setElementMap(current);
      sprite1.setHeight(18);
      sprite1.setPosition(Anchor.CENTER);
      sprite1.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      sprite1.setWidth(20);
      sprite1.setX(372);
      sprite1.setY(339);
      appearance1.addElement(sprite1);
      sprite1.onAttach();
      sprite1.onChildrenAdded();
      appearance1.onChildrenAdded();
      Appearance appearance2 = widget.getAppearance();
      appearance2.setElementMap(current);
      ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.CENTER);
      appearance2.setState("pressed");
      widget.addElement(appearance2);
      appearance2.onAttach();
      Sprite sprite2 = Sprite.checkOut();
      sprite2.setElementMap(current);
      sprite2.setHeight(18);
      sprite2.setPosition(Anchor.CENTER);
      sprite2.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      sprite2.setWidth(20);
      // These X and Y values match the default sprite (64, 339); X differs only for mouseHover
      // (372) and disabled (310).
      sprite2.setX(64);
      sprite2.setY(339);
      appearance2.addElement(sprite2);
      sprite2.onAttach();
      sprite2.onChildrenAdded();
      appearance2.onChildrenAdded();
      Appearance appearance3 = widget.getAppearance();
      appearance3.setElementMap(current);
      ((AlignableAppearance)appearance3).setAlignment(CompassAnchor.CENTER);
      // disabled is a fourth state beyond the three that the arrow and small button skins build.
      appearance3.setState("disabled");
      widget.addElement(appearance3);
      appearance3.onAttach();
      Sprite sprite3 = Sprite.checkOut();
      sprite3.setElementMap(current);
      sprite3.setHeight(18);
      sprite3.setPosition(Anchor.CENTER);
      sprite3.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      sprite3.setWidth(20);
      sprite3.setX(310);
      sprite3.setY(339);
      appearance3.addElement(sprite3);
      sprite3.onAttach();
      sprite3.onChildrenAdded();
      appearance3.onChildrenAdded();
   }
}
