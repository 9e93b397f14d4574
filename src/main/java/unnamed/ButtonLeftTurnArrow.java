package unnamed;

import java.awt.Dimension;

// Stands for theme art that the project does not hold: the skin's sprites are not built.
// Without its art the stand-in gives the character creation's turn arrow a size of 24 x 24, so
// a click reaches it.
public class ButtonLeftTurnArrow implements ElementInitializer {

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      // Only the preferred size is set; every other widget property stays as it was.
      widget.setPrefSize(new Dimension(24, 24));
   }
}
