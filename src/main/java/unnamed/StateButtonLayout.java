/*
 * Builds a state button's look from code: four centred appearance states (default, mouseHover,
 * pressed, disabled), each holding one centred 17 by 17 sprite cut from the same texture at its
 * own position.
 */
package unnamed;

import java.util.Stack;

public class StateButtonLayout implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      this.elementStack.push(elementMap);
      // Pushing and then peeking returns the same map, which all states and sprites share.
      ElementMap elementMap1 = this.elementStack.peek();
      // The appearance is cast to AlignableAppearance to centre it, so getAppearance must return
      // that type here or a ClassCastException is thrown.
      Appearance stateElement = widget.getAppearance();
      stateElement.setElementMap(elementMap1);
      ((AlignableAppearance)stateElement).setAlign(CompassAnchor.CENTER);
      stateElement.setState("default");
      // Each state goes through the same lifecycle: state name set, added to the widget,
      // onAttributesInitialized, sprite added, then onChildrenAdded last.
      widget.add(stateElement);
      stateElement.onAttributesInitialized();
      // The default frame comes from x 716, y 318 of the texture; each sprite is fully configured
      // before it is added to its state.
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap1);
      sprite.setHeight(17);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.getTexture("default_1.tga"));
      sprite.setWidth(17);
      sprite.setX(716);
      sprite.setY(318);
      stateElement.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      stateElement.onChildrenAdded();
      // Each state gets the result of another getAppearance call, with the same alignment and cast
      // requirement.
      stateElement = widget.getAppearance();
      stateElement.setElementMap(elementMap1);
      ((AlignableAppearance)stateElement).setAlign(CompassAnchor.CENTER);
      stateElement.setState("mouseHover");
      widget.add(stateElement);
      stateElement.onAttributesInitialized();
      // The hover frame sits at x 794 on the same row, y 318, as the default frame.
      sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap1);
      sprite.setHeight(17);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.getTexture("default_1.tga"));
      sprite.setWidth(17);
      sprite.setX(794);
      sprite.setY(318);
      stateElement.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      stateElement.onChildrenAdded();
      stateElement = widget.getAppearance();
      stateElement.setElementMap(elementMap1);
      ((AlignableAppearance)stateElement).setAlign(CompassAnchor.CENTER);
      stateElement.setState("pressed");
      widget.add(stateElement);
      stateElement.onAttributesInitialized();
      // The pressed frame is at x 372, y 319, one pixel lower than the default and hover rows.
      sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap1);
      sprite.setHeight(17);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.getTexture("default_1.tga"));
      sprite.setWidth(17);
      sprite.setX(372);
      sprite.setY(319);
      stateElement.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      stateElement.onChildrenAdded();
      // Disabled is the last of the four states built.
      stateElement = widget.getAppearance();
      stateElement.setElementMap(elementMap1);
      ((AlignableAppearance)stateElement).setAlign(CompassAnchor.CENTER);
      stateElement.setState("disabled");
      widget.add(stateElement);
      stateElement.onAttributesInitialized();
      // The disabled frame is taken from x 839, y 528, away from the other three frames.
      sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap1);
      sprite.setHeight(17);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.getTexture("default_1.tga"));
      sprite.setWidth(17);
      sprite.setX(839);
      sprite.setY(528);
      stateElement.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      stateElement.onChildrenAdded();
   }
}
