/*
 * Holds one entity reference of type P, which stays null until setData is called.
 */
package unnamed;

public abstract class DataHolder4<P extends GameEntity>
{
    protected P data;
    
    protected DataHolder4() {
    }
    
    public void setData(final P data) {
        this.data = data;
    }
    
    public P getData() {
        return this.data;
    }
}
