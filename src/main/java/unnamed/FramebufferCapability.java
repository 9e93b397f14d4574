/*
 * Reports the render-target capability, supported only when the GL extension string lists the
 * framebuffer object extension.
 */
package unnamed;

import javax.media.opengl.GL;

public class FramebufferCapability extends GraphicsCapability {
   @Override
   public boolean isSupported() {
      final String s = GlInfo.glGetString(GL.GL_EXTENSIONS);
      return s != null && s.contains("GL_EXT_framebuffer_object");
   }

   @Override
   public Result getCapability() {
      return Result.GL_RENDER_TARGET;
   }
}
