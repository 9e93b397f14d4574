/*
 * Builds the skin of a button with four states: each call to initialize takes the widget's
 * appearance once per state ("default", "mouseHover", "pressed", "disabled"), centres it, attaches
 * it to the widget and hangs one 27 by 27 sprite from mru_0.tga under it. The states differ only
 * in the sprite's X/Y values. Every node is added to its parent before onAttached, and
 * onChildrenAdded runs child first, then parent.
 */
package unnamed;

import java.util.Stack;

public class MruButtonRenderer implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap element, TextureLoader textures, PlacedWidget widget) {
      this.textures = textures;
      // Only pushes happen here, so peek yields the element just passed in.
      this.elementStack.push(element);
      ElementMap currentElement = this.elementStack.peek();
      // Each state block repeats the same steps; only the state name and sprite X/Y change.
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentElement);
      ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
      appearance.setState("default");
      widget.addChild(appearance);
      appearance.onAttached();
      // Sprites come from Sprite.checkOut rather than a constructor.
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentElement);
      sprite.setHeight(27);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.loadTexture("mru_0.tga"));
      sprite.setWidth(27);
      sprite.setX(602);
      sprite.setY(423);
      appearance.addChild(sprite);
      sprite.onAttached();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
      // Hover state uses X 542, Y 303.
      appearance = widget.getAppearance();
      appearance.setElementMap(currentElement);
      ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
      appearance.setState("mouseHover");
      widget.addChild(appearance);
      appearance.onAttached();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentElement);
      sprite.setHeight(27);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.loadTexture("mru_0.tga"));
      sprite.setWidth(27);
      sprite.setX(542);
      sprite.setY(303);
      appearance.addChild(sprite);
      sprite.onAttached();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
      // Pressed reuses the default state's values, X 602 and Y 423.
      appearance = widget.getAppearance();
      appearance.setElementMap(currentElement);
      ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
      appearance.setState("pressed");
      widget.addChild(appearance);
      appearance.onAttached();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentElement);
      sprite.setHeight(27);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.loadTexture("mru_0.tga"));
      sprite.setWidth(27);
      sprite.setX(602);
      sprite.setY(423);
      appearance.addChild(sprite);
      sprite.onAttached();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
      // Disabled state uses X 302, Y 363.
      appearance = widget.getAppearance();
      appearance.setElementMap(currentElement);
      ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
      appearance.setState("disabled");
      widget.addChild(appearance);
      appearance.onAttached();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentElement);
      sprite.setHeight(27);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.loadTexture("mru_0.tga"));
      sprite.setWidth(27);
      sprite.setX(302);
      sprite.setY(363);
      appearance.addChild(sprite);
      sprite.onAttached();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
