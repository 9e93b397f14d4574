/*
 * Caches the OpenGL render state's device in gl on initialize and clears it on cleanUp.
 */
package unnamed;

import javax.media.opengl.GL;

public abstract class AbstractGlContextHolder implements GlResource
{
	protected GL gl;

	@Override
	public void initialize()
	{
		gl = RenderBackend.OpenGL.getRenderState().getDevice();
	}

	@Override
	public void cleanUp()
	{
		gl = null;
	}
}
