/*
 * Skins a small arrow button by building the widget's element tree. It adds a one-pixel padding,
 * then one appearance for each of the states default, mouseHover and pressed. Each appearance
 * holds a single centred 10 by 12 sprite loaded from the same texture file with its own X and Y
 * values. Every element is added to its parent, then attached, and only then told that its
 * children are complete.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class CenteredArrowButtonSkin implements ElementInitializer {
   private TextureLoader textureProvider;
   private Stack<ElementMap> stateStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      // The loader is kept in a field for the texture loads below; peek returns the map just
      // pushed, so current is the elementMap argument.
      this.textureProvider = textureLoader;
      this.stateStack.push(elementMap);
      ElementMap current = this.stateStack.peek();
      PaddingElement padding = new PaddingElement();
      // onCheckOut runs before the setters because this padding comes from new rather than from a
      // checkOut call like the sprites.
      padding.onCheckOut();
      padding.setElementMap(current);
      padding.setInsets(new Insets(1, 1, 1, 1));
      widget.addElement(padding);
      padding.onAttach();
      padding.onChildrenAdded();
      // getAppearance is called once per state, and each result gets its own state name and sprite
      // before it is added to the widget.
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(current);
      appearance.setState("default");
      widget.addElement(appearance);
      appearance.onAttach();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      sprite.setHeight(12);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      sprite.setWidth(10);
      sprite.setX(42);
      sprite.setY(677);
      appearance.addElement(sprite);
      sprite.onAttach();
      sprite.onChildrenAdded();
      // The appearance is closed with onChildrenAdded only after its sprite is attached, and this
      // closes the default state's subtree.
      appearance.onChildrenAdded();
      Appearance appearance1 = widget.getAppearance();
      appearance1.setElementMap(current);
      appearance1.setState("mouseHover");
      widget.addElement(appearance1);
      appearance1.onAttach();
      Sprite sprite1 = Sprite.checkOut();
      sprite1.setElementMap(current);
      sprite1.setHeight(12);
      sprite1.setPosition(Anchor.CENTER);
      sprite1.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      sprite1.setWidth(10);
      sprite1.setX(42);
      // Only X and Y change between states: mouseHover differs from default only in Y (662 against
      // 677), and pressed changes both values (201, 661).
      sprite1.setY(662);
      appearance1.addElement(sprite1);
      sprite1.onAttach();
      sprite1.onChildrenAdded();
      appearance1.onChildrenAdded();
      Appearance appearance2 = widget.getAppearance();
      appearance2.setElementMap(current);
      appearance2.setState("pressed");
      widget.addElement(appearance2);
      appearance2.onAttach();
      Sprite sprite2 = Sprite.checkOut();
      sprite2.setElementMap(current);
      sprite2.setHeight(12);
      sprite2.setPosition(Anchor.CENTER);
      sprite2.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      sprite2.setWidth(10);
      sprite2.setX(201);
      sprite2.setY(661);
      appearance2.addElement(sprite2);
      sprite2.onAttach();
      sprite2.onChildrenAdded();
      appearance2.onChildrenAdded();
   }
}
