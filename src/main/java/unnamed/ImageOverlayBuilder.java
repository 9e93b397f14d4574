/*
 * Builds a widget's look from code: the widget's appearance receives the element map, then gets
 * one centred image child loaded from a fixed file at level 1.
 */
package unnamed;

import java.util.Stack;

public class ImageOverlayBuilder implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      // Pushing and then peeking returns the same map just passed in.
      this.elementStack.push(elementMap);
      ElementMap elementMap1 = this.elementStack.peek();
      Appearance baseAppearance = widget.getAppearance();
      baseAppearance.setElementMap(elementMap1);
      // Each element follows the same order: element map and attributes set, added to its parent,
      // onAttributesInitialized, then its children, then onChildrenAdded, so the parent's
      // onChildrenAdded comes last.
      widget.add(baseAppearance);
      baseAppearance.onAttributesInitialized();
      FileImage fileImage = new FileImage();
      fileImage.onCheckOut();
      fileImage.setElementMap(elementMap1);
      fileImage.setAlignment(CompassAnchor.CENTER);
      fileImage.setFile("6001010.xps");
      fileImage.setLevel(1);
      baseAppearance.add(fileImage);
      fileImage.onAttributesInitialized();
      fileImage.onChildrenAdded();
      baseAppearance.onChildrenAdded();
   }
}
