package unnamed;

/**
 * Draws the time point bar (PopupHost): its rows from the mesh's pieces, one separation (a y, in
 * pixels) a row, each with its row index and weight.
 */
public interface TimePointBarDecorator
{
    DecoratorMesh getMesh();

    int[] getPixelSeparations();

    /**
     * The three arrays go together by position, with one entry for each row.
     */
    void setPixelSeparations(int[] separations, int[] indices, float[] weights);
}
