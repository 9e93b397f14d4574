/*
 * Static accessors that return the OpenGL and GLU handles for a renderer; getGl casts the device
 * to GlContext.
 */
package unnamed;

import javax.media.opengl.glu.GLU;

public final class GlHelper
{
    private GlHelper()
    {
    }

    public static javax.media.opengl.GL getGl(final DeviceRenderer device)
    {
        // These checks run only with assertions enabled; otherwise a non-GlContext device fails at
        // the cast.
        assert device.createSurface() == RenderBackend.OpenGL;
        assert device.getDevice() != null;

        return ((GlContext)device).getDevice();
    }

    public static GLU getGlu(final DeviceRenderer device)
    {
        assert device.createSurface() == RenderBackend.OpenGL;

        // GLU is one static instance on GlContext, shared by all devices.
        return GlContext.glu;
    }
}
