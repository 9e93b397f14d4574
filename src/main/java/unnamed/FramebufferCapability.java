package unnamed;

public class FramebufferCapability extends GraphicsCapability {
   @Override
   public boolean isSupported() {
      // 7939 : GL_EXTENSIONS
      final String s = GlInfo.glGetString(7939);
      // A plain substring test, so a longer extension name that contains this one also matches.
      return s != null && s.contains("GL_EXT_framebuffer_object");
   }

   @Override
   public Result getCapability() {
      return Result.GL_RENDER_TARGET;
   }
}
