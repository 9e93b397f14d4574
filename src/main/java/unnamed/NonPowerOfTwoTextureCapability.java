/*
 * Reports the capability as supported only when the OpenGL extension string contains
 * GL_ARB_texture_non_power_of_two. A null string counts as unsupported.
 */
package unnamed;

import javax.media.opengl.GL;

public class NonPowerOfTwoTextureCapability extends GraphicsCapability {
   public boolean isSupported() {
      String extensions = GlInfo.glGetString(GL.GL_EXTENSIONS);
      return extensions != null && extensions.contains("GL_ARB_texture_non_power_of_two");
   }

   public Result getCapability() {
      return Result.GL_TEXTURE_NON_POWER_OF_TWO;
   }
}
