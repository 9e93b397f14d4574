/*
 * Two callbacks, each given a short location and an int value.
 */
package unnamed;

public interface ValueListener3
{
    public void notifyAdd(short loc, int data);

    public void notifyRemove(short loc, int data);
}
