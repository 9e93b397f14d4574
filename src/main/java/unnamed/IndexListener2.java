/*
 * Callback that receives the integer index picked when a selection happens.
 */
package unnamed;

public interface IndexListener2 {
   void onIndexSelected(int index);
}
