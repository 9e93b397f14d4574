/*
 * Factory contract that produces a Hit from a render context and a camera.
 */
package unnamed;

public interface Effect
{
    Hit create(final RenderContext context, final Camera camera);
}
