/*
 * Creates a CellOccupancy for the cell at the given short x and y.
 */
package unnamed;

interface ElementFactory7 {
   CellOccupancy create(short x, short y);
}
