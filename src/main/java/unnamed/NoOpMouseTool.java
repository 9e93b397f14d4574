/*
 * A mouse tool whose type is null and whose click handler does nothing.
 */
package unnamed;

public class NoOpMouseTool extends MouseTool
{
    @Override
    public LayerType getType() {
        return null;
    }
    
    @Override
    protected void onClick(int oldWidth, int oldHeight) {
    }
}
