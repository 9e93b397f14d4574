/*
 * A callback that receives one ComponentDefinition at a time through visit.
 */
package unnamed;

public interface ElementVisitor {
	
	public void visit(ComponentDefinition aComponentDefinition);

}
