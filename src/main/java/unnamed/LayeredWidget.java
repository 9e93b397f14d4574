package unnamed;

/**
 * Root widget of a loaded window, which the root container places on one of its layers.
 */
public class LayeredWidget extends PlacedWidget {
   protected int layerIndex;

   public int getLayerIndex() {
      return layerIndex;
   }

   public void setLayerIndex(final int layerIndex) {
      this.layerIndex = layerIndex;
   }
}
