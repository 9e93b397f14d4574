/*
 * Builds a small button's look from code: a one-pixel padding element, then three appearance
 * states (default, mouseHover, pressed), each holding one centred 10 by 12 sprite cut from the
 * same texture at a different position.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class SmallButtonLayout implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      // Pushing and then peeking returns the same map, which every element below shares.
      this.elementStack.push(elementMap);
      ElementMap elementMap1 = this.elementStack.peek();
      // Padding goes on first and needs no children, so its two lifecycle calls follow each other
      // directly.
      PaddingElement paddingElement = new PaddingElement();
      paddingElement.onCheckOut();
      paddingElement.setElementMap(elementMap1);
      paddingElement.setInsets(new Insets(1, 1, 1, 1));
      widget.add(paddingElement);
      paddingElement.onAttributesInitialized();
      paddingElement.onChildrenAdded();
      // getAppearance is called once per state, and each result is tagged with its state name
      // before it is added to the widget.
      Appearance stateElement = widget.getAppearance();
      stateElement.setElementMap(elementMap1);
      stateElement.setState("default");
      widget.add(stateElement);
      stateElement.onAttributesInitialized();
      // Each sprite is set up fully, added to its state, then gets onAttributesInitialized and
      // onChildrenAdded before the state's own onChildrenAdded closes the state.
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap1);
      sprite.setHeight(12);
      sprite.setPosition(Anchor.CENTER);
      // The default frame is taken from the texture at x 42, y 677.
      sprite.setTexture(this.textures.getTexture("default_1.tga"));
      sprite.setWidth(10);
      sprite.setX(42);
      sprite.setY(677);
      stateElement.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      stateElement.onChildrenAdded();
      // The hover state reuses both local variables; only the state name and the sprite y, 662
      // instead of 677, change.
      stateElement = widget.getAppearance();
      stateElement.setElementMap(elementMap1);
      stateElement.setState("mouseHover");
      widget.add(stateElement);
      stateElement.onAttributesInitialized();
      sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap1);
      sprite.setHeight(12);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.getTexture("default_1.tga"));
      sprite.setWidth(10);
      sprite.setX(42);
      sprite.setY(662);
      stateElement.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      stateElement.onChildrenAdded();
      // The pressed frame moves to x 201, y 661 with the same 10 by 12 size.
      stateElement = widget.getAppearance();
      stateElement.setElementMap(elementMap1);
      stateElement.setState("pressed");
      widget.add(stateElement);
      stateElement.onAttributesInitialized();
      sprite = Sprite.checkOut();
      sprite.setElementMap(elementMap1);
      sprite.setHeight(12);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.getTexture("default_1.tga"));
      sprite.setWidth(10);
      sprite.setX(201);
      sprite.setY(661);
      stateElement.add(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      stateElement.onChildrenAdded();
   }
}
