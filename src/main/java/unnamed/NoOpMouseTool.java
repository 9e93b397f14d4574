package unnamed;

public class NoOpMouseTool extends MouseTool
{
    /**
     * A null return means this tool supplies no default layer model.
     */
    @Override
    public LayerType getDefaultModel() {
        return null;
    }
    
    @Override
    protected void onSizeChanged(int oldWidth, int oldHeight) {
    }
}
