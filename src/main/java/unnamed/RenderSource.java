/*
 * Exposes, through getRenderer, the ParamsDescriptor a source renders with.
 */
package unnamed;

public interface RenderSource
{
	ParamsDescriptor getRenderer();
}
