/*
 * Declares an on/off flag that implementers expose through a getter and a setter.
 */
package unnamed;

public interface Activatable
{
    boolean isActive();

    void setActive(boolean active);
}
