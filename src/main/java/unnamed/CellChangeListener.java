/*
 * Callback for one changed cell, given by row index, column index and column id.
 */
package unnamed;

public interface CellChangeListener {

   public void onCellChanged(int rowIndex, int colIndex, short colId);

}
