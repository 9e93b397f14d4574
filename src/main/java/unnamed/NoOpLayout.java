/*
 * Layout that places nothing and whose computed size is just the border value passed in.
 */
package unnamed;

final class NoOpLayout extends LayoutStrategy
{
    @Override
    void arrange(float x, float y, int gap, int padding) { ; }

    @Override
    float computeSize(int size, int visible, float border, float[] offsets, int index) 
    { 
        return border; 
    }
}
