/*
 * Fills a button widget from code. It adds a padding element, then three appearance states named
 * default, mouseHover and pressed. Each state holds an 18-by-16 sprite rotated a quarter turn
 * counter-clockwise, loaded from the same texture but placed at different coordinates. Every
 * element follows the same order: set its attributes, attach it to its parent, call
 * onAttributesInitialized, attach any children, then call onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonLayoutBuilder implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack();

   public ButtonLayoutBuilder() {
   }

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureManager, PlacedWidget widget) {
      // Replaced on every call, so the field holds the loader from the latest initialization.
      this.textures = textureManager;
      // The map is pushed but never popped, so each call leaves one more map on the stack.
      this.elementStack.push(elementMap);
      // Peek returns the map just pushed, so every element below is bound to the map passed in.
      ElementMap baseElement = this.elementStack.peek();
      PaddingElement newElement = new PaddingElement();
      // The element is checked out before any attribute is set on it.
      newElement.onCheckOut();
      newElement.setElementMap(baseElement);
      // java.awt.Insets takes top, left, bottom, right, so this adds 3 pixels above and below and
      // none at the sides.
      newElement.setInsets(new Insets(3, 0, 3, 0));
      widget.addChild(newElement);
      newElement.onAttributesInitialized();
      newElement.onChildrenAdded();
      // The cast below throws ClassCastException unless getAppearance returns an
      // AlignableAppearance.
      Appearance tempAppearance = widget.getAppearance();
      tempAppearance.setElementMap(baseElement);
      ((AlignableAppearance)tempAppearance).setAlignment(CompassAnchor.CENTER);
      tempAppearance.setState("default");
      widget.addChild(tempAppearance);
      tempAppearance.onAttributesInitialized();
      Sprite newAppearance = Sprite.checkOut();
      newAppearance.setElementMap(baseElement);
      newAppearance.setHeight(18);
      newAppearance.setPosition(Anchor.CENTER);
      newAppearance.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
      newAppearance.setTexture(this.textures.loadTexture("default_1.tga"));
      newAppearance.setWidth(16);
      newAppearance.setX(335);
      newAppearance.setY(670);
      tempAppearance.addChild(newAppearance);
      newAppearance.onAttributesInitialized();
      newAppearance.onChildrenAdded();
      // The appearance reports its children only after its sprite is attached and initialized.
      tempAppearance.onChildrenAdded();
      // The same sequence repeats for the hover state. Only the state name and the sprite position
      // (372, 593) differ.
      tempAppearance = widget.getAppearance();
      tempAppearance.setElementMap(baseElement);
      ((AlignableAppearance)tempAppearance).setAlignment(CompassAnchor.CENTER);
      tempAppearance.setState("mouseHover");
      widget.addChild(tempAppearance);
      tempAppearance.onAttributesInitialized();
      newAppearance = Sprite.checkOut();
      newAppearance.setElementMap(baseElement);
      newAppearance.setHeight(18);
      newAppearance.setPosition(Anchor.CENTER);
      newAppearance.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
      newAppearance.setTexture(this.textures.loadTexture("default_1.tga"));
      newAppearance.setWidth(16);
      newAppearance.setX(372);
      newAppearance.setY(593);
      tempAppearance.addChild(newAppearance);
      newAppearance.onAttributesInitialized();
      newAppearance.onChildrenAdded();
      tempAppearance.onChildrenAdded();
      // The pressed state repeats it again with the sprite at (280, 751).
      tempAppearance = widget.getAppearance();
      tempAppearance.setElementMap(baseElement);
      ((AlignableAppearance)tempAppearance).setAlignment(CompassAnchor.CENTER);
      tempAppearance.setState("pressed");
      widget.addChild(tempAppearance);
      tempAppearance.onAttributesInitialized();
      newAppearance = Sprite.checkOut();
      newAppearance.setElementMap(baseElement);
      newAppearance.setHeight(18);
      newAppearance.setPosition(Anchor.CENTER);
      newAppearance.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
      newAppearance.setTexture(this.textures.loadTexture("default_1.tga"));
      newAppearance.setWidth(16);
      newAppearance.setX(280);
      newAppearance.setY(751);
      tempAppearance.addChild(newAppearance);
      newAppearance.onAttributesInitialized();
      newAppearance.onChildrenAdded();
      tempAppearance.onChildrenAdded();
   }
}
