package unnamed;

// Stands for theme art that the project does not hold: the skin's sprites are not built.
public class ContainerBackgroundPopupLight implements ElementInitializer {

   /**
    * Leaves the element map, texture loader and widget as they were.
    */
   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
   }
}
