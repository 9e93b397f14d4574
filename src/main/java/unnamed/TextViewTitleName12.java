package unnamed;

import java.util.Stack;

/**
 * Same as the bold variant but uses the 12-point title font.
 */
public class TextViewTitleName12 implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> ancestorAppearanceStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      // Every call pushes onto the stack and nothing pops it.
      this.ancestorAppearanceStack.push(elementMap);
      // Peeking straight after the push gives back this call's elementMap argument.
      ElementMap appearanceElements = this.ancestorAppearanceStack.peek();
      // The cast below needs an AlignableAppearance here, or it throws ClassCastException.
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(appearanceElements);
      ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
      // The appearance is added to the widget before onAttach, and each child likewise before its
      // own onAttach.
      widget.addChild(appearance);
      appearance.onAttach();
      TextRendererElement textElement = TextRendererElement.checkOut();
      textElement.setRenderer(Translator.getInstance().getRendererManager().getRenderer("styleTitleNameFont12"));
      textElement.setElementMap(appearanceElements);
      appearance.addChild(textElement);
      textElement.onAttach();
      textElement.onChildrenAdded();
      String colorId = "mecanicBlueColor";
      ColorElement colorElement = ColorElement.checkOut();
      colorElement.setElementMap(appearanceElements);
      // The colour is registered under its id only when a map was given.
      if (appearanceElements != null && colorId != null) {
         appearanceElements.add(colorId, colorElement);
      }

      // Fully opaque; TextViewTitleName16 uses the same id and the same colour.
      colorElement.setColor(new Color2(0.32F, 0.39F, 0.42F, 1.0F));
      appearance.addChild(colorElement);
      colorElement.onAttach();
      colorElement.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
