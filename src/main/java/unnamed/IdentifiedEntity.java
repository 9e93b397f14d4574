/*
 * Base class holding an integer id, set at construction and changeable later.
 */
package unnamed;

public abstract class IdentifiedEntity{
    protected int number;

    public IdentifiedEntity(int id){
        number = id;
    }

    public int getId(){
        return number;
    }

    public void setId(int id){
        number = id;
    }
}
