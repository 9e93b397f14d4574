/*
 * Callback interface that receives a BaseFileSet through its single handle method.
 */
package unnamed;

public interface EventHandler7 {
   void handle(BaseFileSet fileSet);
}
