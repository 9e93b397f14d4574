/*
 * Callback with one visit method that receives an Action.
 */
package unnamed;

public interface PestVisitor {

	void visit(Action action);

}
