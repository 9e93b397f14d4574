/*
 * Setters that write paused, looping and priority straight into the inherited state object.
 */
package unnamed;

public final class ParticleSettingsEditor extends SettingsEditor<ParticleSettings>
{
   public ParticleSettingsEditor(ParticleSettings settings) {
      super(settings);
   }

   public void setPaused(boolean paused) {
      this.state.paused = paused;
   }

   public void setLooping(boolean looping) {
      this.state.looping = looping;
   }

   public void setPriority(int priority) {
      this.state.priority = priority;
   }
}
