package unnamed;

import java.util.Stack;

/**
 * Builds a west-aligned bold 16-point title appearance with a blue colour element.
 */
public class TextViewTitleName16 implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> ancestorAppearanceStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      // Every call pushes onto the stack and nothing pops it, so the stack grows by one per
      // initialize.
      this.ancestorAppearanceStack.push(elementMap);
      // Peeking straight after the push gives back this call's elementMap argument.
      ElementMap appearanceElements = this.ancestorAppearanceStack.peek();
      Appearance appearance = widget.getAppearance();
      // The appearance cast below requires getAppearance() to return an AlignableAppearance, or it
      // throws ClassCastException.
      appearance.setElementMap(appearanceElements);
      ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
      // Added to the widget before onAttach; the text and colour children follow the same
      // add-then-attach order.
      widget.addChild(appearance);
      appearance.onAttach();
      TextRendererElement textElement = TextRendererElement.checkOut();
      // Only this renderer key differs from TextViewTitleName12, which uses styleTitleNameFont12.
      textElement.setRenderer(Translator.getInstance().getRendererManager().getRenderer("styleBoldTitleNameFont16"));
      textElement.setElementMap(appearanceElements);
      appearance.addChild(textElement);
      textElement.onAttach();
      textElement.onChildrenAdded();
      // TextViewTitleName12 registers its colour under this same id.
      String colorId = "mecanicBlueColor";
      ColorElement colorElement = ColorElement.checkOut();
      colorElement.setElementMap(appearanceElements);
      // The colour is registered under its id only when a map was given; with a null map it is
      // still attached as a child.
      if (appearanceElements != null && colorId != null) {
         appearanceElements.add(colorId, colorElement);
      }

      // Alpha 1.0 makes the title colour fully opaque.
      colorElement.setColor(new Color2(0.32F, 0.39F, 0.42F, 1.0F));
      appearance.addChild(colorElement);
      colorElement.onAttach();
      colorElement.onChildrenAdded();
      // Children-added is signalled on the appearance only after both text and colour children are
      // attached.
      appearance.onChildrenAdded();
   }
}
