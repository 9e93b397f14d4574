package unnamed;

import java.awt.Dimension;

// Stands for theme art that the project does not hold: the skin's sprites are not built.
// The world's gate is drawn over the world's picture (ServerChoiceBuilder's "worldChoicePaysage",
// 200 x 249): without its art the stand-in gives the gate that size, so a click on the picture
// reaches the gate.
public class RadioButtonWorldChoiceGate implements ElementInitializer {

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      // Keep 200 x 249 in step with the picture, or clicks near the picture's edges reach no gate.
      widget.setPrefSize(new Dimension(200, 249));
   }
}
