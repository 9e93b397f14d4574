/*
 * Holds chart data: float values, plus colour regions set together with their index array.
 * interleaveValues pairs each value with a position that ChartRenderer derives from it.
 */
package unnamed;

public class GeometryGroup
{
    private float[] values;
    private Color2[] regions;
    private int[] indices;

    public Color2[] getRegions()
    {
        return this.regions;
    }

    public void setRegions(Color2[] regions, int[] indices)
    {
        this.regions = regions;
        this.indices = indices;
    }

    /** Same as setRegions. */
    public void setColors(Color2[] colors, int[] indices)
    {
        this.setRegions(colors, indices);
    }

    public float[] getValues()
    {
        return this.values;
    }

    public int[] getIndices()
    {
        return this.indices;
    }

    public void setValues(float[] values)
    {
        this.values = values;
    }

    /**
     * Returns an array twice the length of values, holding ChartRenderer.halfOffset(value, i) then
     * values[i] for each i; values {5, 7} give {h0, 5, h1, 7}. Throws NullPointerException if
     * values was never set.
     */
    public float[] interleaveValues(int value)
    {
        int len = this.values.length;
        FloatList floatList = new FloatList();

        for (int i = 0; i < len; i++)
        {
            floatList.add(ChartRenderer.halfOffset(value, i));
            floatList.add(this.values[i]);
        }

        return floatList.toArray();
    }
}
