/*
 * Contract for initializing with data, layer flags and a light map, then selecting, deselecting,
 * swapping, checking swaps and clearing short positions.
 */
package unnamed;

public interface PlayerActionHandler {
   void initialize(DynamicDataManager dataManager, LayerFlags layerFlags, LightMapLoader lightMapLoader);

   void swap(short first, short second);

   void select(short position);

   boolean canSwap(short first, short second);

   void clear();

   void deselect(short position);
}
