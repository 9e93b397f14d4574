/*
 * A Runnable that steps one volume fade. Each run advances a step counter and blends start and end
 * volume through MathUtil.lerp by step/steps. It applies the result to the channels of one group
 * chosen by mode: music, the effect and ambience categories, or GUI. It reaches the end fraction
 * only on its steps-th run, when it clears the owner's matching fade field.
 */
package unnamed;

class VolumeFadeTask
implements Runnable {
    private static final byte MODE_MUSIC = 0;
    private static final byte MODE_SOUND = 1;
    private static final byte MODE_GUI = 2;

    private final byte mode;
    private final float startVolume;
    private final float endVolume;
    private final int steps;

    private int step;
    /**
     * The volume applied by the latest run, readable within the package.
     */
    float volume;
    final GameSoundManager owner;

    VolumeFadeTask(GameSoundManager owner, byte mode, float startVolume, float endVolume, int steps) {
        this.owner = owner;
        this.mode = mode;
        this.startVolume = startVolume;
        this.endVolume = endVolume;
        this.steps = steps;
    }

    @Override
    public void run() {
        // The pre-increment makes the first run use step 1. With steps = 4 the fractions are 0.25,
        // 0.5, 0.75 and 1.0, so the fraction 0 is never applied. The float casts keep the division
        // from truncating to 0.
        this.volume = MathUtil.lerp(this.startVolume, this.endVolume, (float)++this.step / (float)this.steps);
        // A mode other than the three constants sets no channel and clears no field, but still
        // advances step.
        switch (this.mode) {
            case MODE_MUSIC: {
                SoundCategory.MUSIC.getMainChannel().setVolume(this.volume);
                SoundCategory.MUSIC.getStreamChannel().setVolume(this.volume);
                SoundCategory.MUSIC.getPositionalChannel().setVolume(this.volume);
                break;
            }
            case MODE_SOUND: {
                SoundCategory.SOUND_AMB_2D.getStreamChannel().setVolume(this.volume);
                SoundCategory.SOUND_AMB_2D.getMainChannel().setVolume(this.volume);
                SoundCategory.SOUND_AMB_2D.getPositionalChannel().setVolume(this.volume);
                SoundCategory.SOUND_AMB_3D.getPositionalChannel().setVolume(this.volume);
                SoundCategory.SFX.getMainChannel().setVolume(this.volume);
                SoundCategory.SFX.getPositionalChannel().setVolume(this.volume);
                SoundCategory.SOUND_FIGHT.getMainChannel().setVolume(this.volume);
                SoundCategory.SOUND_FIGHT.getPositionalChannel().setVolume(this.volume);
                SoundCategory.VOICES.getMainChannel().setVolume(this.volume);
                SoundCategory.VOICES.getPositionalChannel().setVolume(this.volume);
                SoundCategory.FOLEYS.getMainChannel().setVolume(this.volume);
                SoundCategory.FOLEYS.getPositionalChannel().setVolume(this.volume);
                SoundCategory.PARTICLES.getMainChannel().setVolume(this.volume);
                SoundCategory.PARTICLES.getPositionalChannel().setVolume(this.volume);
                break;
            }
            case MODE_GUI: {
                SoundCategory.GUI.getMainChannel().setVolume(this.volume);
                break;
            }
        }
        // The owner's field is cleared only when step equals steps, so it stays set through every
        // earlier run.
        if (this.step == this.steps) switch (this.mode) {
            case MODE_MUSIC: {
                this.owner.musicFade = null;
                break;
            }
            case MODE_SOUND: {
                this.owner.ambianceFade = null;
                break;
            }
            case MODE_GUI: {
                this.owner.guiFade = null;
                break;
            }
        }
    }
}
