/*
 * Contract for a tagged widget that can be aligned to a compass anchor.
 */
package unnamed;

public interface AlignableWidget extends PestTag
{
    void setAlign(final CompassAnchor anchor);
}
