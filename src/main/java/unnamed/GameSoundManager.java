package unnamed;

import com.bratenor.baseImpl.graphics.script.SoundFunctionsLibrary;
import com.bratenor.wakfu.client.WakfuClientInstance;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.Nullable;

public class GameSoundManager extends MaskedNodeList implements Activatable, Visitor<Mobile, MapPart>, ScheduledTarget {
   public static final int EVENT_0 = 0;
   public static final int EVENT_10 = 10;
   public static final int EVENT_20 = 20;
   public static final float DEFAULT_GAIN = 1.0F;
   public static final int DEFAULT_FADE_ID_200000 = 200000;
   /**
    * This is the same id used as the default and fallback for boss music.
    */
   public static final int DEFAULT_MUSIC_ID = 200200;
   public static final int EVENT_290998 = 290998;
   public static final int EVENT_290999 = 290999;
   public static final int EVENT_290997 = 290997;
   public static final int EVENT_0_ALT = 0;
   public static final int EVENT_15384 = 15384;
   public static final int EVENT_600001 = 600001;
   public static final int EVENT_600002 = 600002;
   public static final int EVENT_600003 = 600003;
   public static final int EVENT_600004 = 600004;
   public static final int EVENT_600006 = 600006;
   public static final int EVENT_600007 = 600007;
   public static final int EVENT_600008 = 600008;
   public static final int EVENT_600009 = 600009;
   public static final int EVENT_600010 = 600010;
   public static final int EVENT_600011 = 600011;
   public static final int EVENT_600012 = 600012;
   public static final int EVENT_600013 = 600013;
   public static final int EVENT_600014 = 600014;
   public static final int EVENT_600015 = 600015;
   public static final int EVENT_600016 = 600016;
   public static final int EVENT_600017 = 600017;
   public static final int EVENT_600018 = 600018;
   public static final int EVENT_600019 = 600019;
   public static final int EVENT_600020 = 600020;
   public static final int EVENT_600021 = 600021;
   public static final int EVENT_600022 = 600022;
   public static final int EVENT_600023 = 600023;
   public static final int EVENT_600024 = 600024;
   public static final int EVENT_600025 = 600025;
   public static final int EVENT_600026 = 600026;
   public static final int EVENT_600027 = 600027;
   public static final int EVENT_600028 = 600028;
   public static final int EVENT_600029 = 600029;
   public static final int EVENT_600030 = 600030;
   public static final int EVENT_600036 = 600036;
   public static final int EVENT_600037 = 600037;
   public static final int EVENT_600038 = 600038;
   public static final int EVENT_600039 = 600039;
   public static final int EVENT_600040 = 600040;
   public static final int EVENT_600043 = 600043;
   public static final int EVENT_600044 = 600044;
   public static final int EVENT_600045 = 600045;
   public static final int EVENT_600046 = 600046;
   public static final int EVENT_600053 = 600053;
   public static final int EVENT_600054 = 600054;
   public static final int EVENT_600057 = 600057;
   public static final int EVENT_600058 = 600058;
   public static final int EVENT_600059 = 600059;
   public static final int EVENT_600060 = 600060;
   public static final int EVENT_600062 = 600062;
   public static final int EVENT_600063 = 600063;
   public static final int EVENT_600064 = 600064;
   public static final int EVENT_600065 = 600065;
   public static final int EVENT_600066 = 600066;
   public static final int EVENT_600067 = 600067;
   public static final int EVENT_600068 = 600068;
   public static final int EVENT_600069 = 600069;
   public static final int EVENT_600070 = 600070;
   public static final int EVENT_600071 = 600071;
   public static final int EVENT_600072 = 600072;
   public static final int EVENT_600074 = 600074;
   public static final int EVENT_600075 = 600075;
   public static final int EVENT_600077 = 600077;
   public static final int EVENT_600078 = 600078;
   public static final int EVENT_600082 = 600082;
   public static final int EVENT_600083 = 600083;
   public static final int EVENT_600109 = 600109;
   public static final int EVENT_600114 = 600114;
   public static final int EVENT_600195 = 600195;
   public static final int EVENT_600116 = 600116;
   public static final int EVENT_600117 = 600117;
   public static final int EVENT_600118 = 600118;
   public static final int EVENT_600119 = 600119;
   public static final int EVENT_600120 = 600120;
   public static final int EVENT_600121 = 600121;
   public static final int EVENT_600122 = 600122;
   public static final int EVENT_600123 = 600123;
   public static final int EVENT_600124 = 600124;
   public static final int EVENT_600125 = 600125;
   public static final int EVENT_600126 = 600126;
   public static final int EVENT_600127 = 600127;
   public static final int EVENT_600128 = 600128;
   public static final int EVENT_600129 = 600129;
   public static final int EVENT_600130 = 600130;
   public static final int EVENT_600131 = 600131;
   public static final int EVENT_600132 = 600132;
   public static final int EVENT_600133 = 600133;
   public static final int EVENT_600134 = 600134;
   public static final int EVENT_600136 = 600136;
   public static final int EVENT_600137 = 600137;
   public static final int EVENT_600138 = 600138;
   public static final int EVENT_600139 = 600139;
   public static final int EVENT_600140 = 600140;
   public static final int EVENT_600141 = 600141;
   public static final int EVENT_600142 = 600142;
   public static final int EVENT_600143 = 600143;
   public static final int EVENT_600144 = 600144;
   public static final int EVENT_600145 = 600145;
   public static final int EVENT_600146 = 600146;
   public static final int EVENT_600147 = 600147;
   public static final int EVENT_600148 = 600148;
   public static final int EVENT_600149 = 600149;
   public static final int EVENT_600152 = 600152;
   public static final int EVENT_600153 = 600153;
   public static final int EVENT_600154 = 600154;
   public static final int EVENT_600155 = 600155;
   public static final int EVENT_600156 = 600156;
   public static final int EVENT_600158 = 600158;
   public static final int EVENT_600182 = 600182;
   public static final int EVENT_600193 = 600193;
   public static final int EVENT_600197 = 600197;
   private static final boolean DEBUG_ENABLED = false;
   boolean enabled = true;
   private final ElementListenerImpl listener = new ElementListenerImpl(this);
   private final ReverbListener reverbListener = new ReverbListenerImpl(this);
   private ReverbReloader refreshable;
   private boolean ambianceEnabled;

   public AmbientSoundManager getDynamicAmbiance() {
      return this.dynamicAmbiance;
   }

   private final AmbientSoundManager dynamicAmbiance = new AmbientSoundManager();
   private final BarkSoundRegistry soundBank2D = new BarkSoundRegistry();
   final SoundBank soundBank3D = new SoundBank();
   /**
    * The single instance is built during class initialization. The constructor registers it with
    * AlContext, so that runs as soon as the class is first used.
    */
   private static final GameSoundManager INSTANCE = new GameSoundManager();

   public static GameSoundManager getInstance() {
      return INSTANCE;
   }

   private GameSoundManager() {
      AlContext.register(this);
   }

   @Override
   protected boolean isSoundSupported() {
      return true;
   }

   private PakResourceLocator pakLocator = new PakResourceLocator();
   private boolean musicRunning;
   private boolean paused;
   private boolean fightMusicPending;
   private boolean alternativeMusic;
   private long fightMusicId;
   private long bossMusicId = 200200L;
   private float bossMusicGain = 1.0F;
   private long bossMusicFallbackId = 200200L;
   private float bossMusicFallbackGain = 1.0F;
   private long ambiancePosId;
   private float ambiancePosGain;
   private short musicPresetId = -1;
   private boolean musicPresetDirty;
   VolumeFadeTask musicFade;
   VolumeFadeTask ambianceFade;
   VolumeFadeTask guiFade;
   private AudioSource loadingHandle;

   // Cancels any running fade of the same kind and schedules a new one in steps of 100 ms
   private VolumeFadeTask createSoundHandle(byte type, VolumeFadeTask previous, float targetVolume, int duration) {
      float startVolume = 1.0F;
      if (previous != null) {
         startVolume = previous.volume;
         Scheduler.getInstance().cancel(previous);
      } else {
         switch(type) {
         case 0:
            startVolume = SoundCategory.MUSIC.getPrimaryChannel().getRelativeVolume();
            break;
         case 1:
            startVolume = SoundCategory.SOUND_AMB_2D.getSecondaryChannel().getRelativeVolume();
            break;
         case 2:
            startVolume = SoundCategory.GUI.getSecondaryChannel().getRelativeVolume();
         }
      }

      int interval = 100;
      // One step per 100 ms, never fewer than one. For example, 1500 ms gives 15 steps, while 50
      // ms or a negative duration gives a single step.
      int steps = Math.max(1, duration / 100);
      VolumeFadeTask task = new VolumeFadeTask(this, type, startVolume, targetVolume, steps);
      Scheduler.getInstance().schedule(task, 100L, steps);
      return task;
   }

   public void playMusic(float f, int i) {
      this.musicFade = this.createSoundHandle((byte)0, this.musicFade, f, i);
   }

   public void playAmbiance2D(float f, int i) {
      this.ambianceFade = this.createSoundHandle((byte)1, this.ambianceFade, f, i);
   }

   public void playGui(float f, int i) {
      this.guiFade = this.createSoundHandle((byte)2, this.guiFade, f, i);
   }

   private IntMap<Reverb> reverbs;
   private IntMap<Lowpass> lowpasses;
   private SparseObjectArray<AudioAttenuation> rollOffs;

   @Override
   protected boolean initialize() {
      ServerSession.getSession().register(this);

      // A failure from the settings or from loading the ambiance file is only logged, and
      // initialization continues.
      try {
         this.ambianceEnabled = Messages.getSettings().getBoolean("soundAmbianceEnable");
         if (this.ambianceEnabled) {
            this.dynamicAmbiance.load(Messages.getString("dynamicSoundAmbianceFile"));
            this.dynamicAmbiance.addListener(new AmbientListener(this));
         }
      } catch (RuntimeException e) {
         Log.warn(e.getMessage());
      }

      StatsProxy.getInstance().setDelegate(new StatsDelegate());
      if (this.refreshable != null) {
         this.refreshable.refresh();
      }

      SoundCategory[] categories = SoundCategory.values();
      int count = categories.length;

      for(int index = 0; index < count; ++index) {
         SoundCategory category = categories[index];
         category.resetAll();
      }

      // The categories are reset above before these base volumes are set, so the saved settings
      // are the last values written to each channel.
      SoundCategory.MUSIC.getPrimaryChannel().setBaseVolume(Messages.getSettings().getMusicVolume());
      this.playSoundSource(SoundCategory.MUSIC.getPrimaryChannel());
      SoundCategory.MUSIC.getTertiaryChannel().setBaseVolume(Messages.getSettings().getMusicVolume());
      this.playSoundSource(SoundCategory.MUSIC.getTertiaryChannel());
      SoundCategory.SOUND_AMB_2D.getPrimaryChannel().setBaseVolume(Messages.getSettings().getAmbianceVolume());
      this.playSoundSource(SoundCategory.SOUND_AMB_2D.getPrimaryChannel());
      SoundCategory.SOUND_AMB_2D.getSecondaryChannel().setBaseVolume(Messages.getSettings().getAmbianceVolume());
      this.playSoundSource(SoundCategory.SOUND_AMB_2D.getSecondaryChannel());
      SoundCategory.SOUND_AMB_2D.getTertiaryChannel().setBaseVolume(Messages.getSettings().getAmbianceVolume());
      this.playSoundSource(SoundCategory.SOUND_AMB_2D.getTertiaryChannel());
      SoundCategory.SOUND_AMB_3D.getTertiaryChannel().setBaseVolume(Messages.getSettings().getAmbiance3DVolume());
      this.playSoundSource(SoundCategory.SOUND_AMB_3D.getTertiaryChannel());
      SoundCategory.GUI.getSecondaryChannel().setBaseVolume(Messages.getSettings().getGuiVolume());
      this.playSoundSource(SoundCategory.GUI.getSecondaryChannel());
      SoundCategory.SFX.getSecondaryChannel().setBaseVolume(Messages.getSettings().getSfxVolume());
      this.playSoundSource(SoundCategory.SFX.getSecondaryChannel());
      SoundCategory.SFX.getTertiaryChannel().setBaseVolume(Messages.getSettings().getSfxVolume());
      this.playSoundSource(SoundCategory.SFX.getTertiaryChannel());
      SoundCategory.SOUND_FIGHT.getSecondaryChannel().setBaseVolume(Messages.getSettings().getFightVolume());
      this.playSoundSource(SoundCategory.SOUND_FIGHT.getSecondaryChannel());
      SoundCategory.SOUND_FIGHT.getTertiaryChannel().setBaseVolume(Messages.getSettings().getFightVolume());
      this.playSoundSource(SoundCategory.SOUND_FIGHT.getTertiaryChannel());
      SoundCategory.VOICES.getSecondaryChannel().setBaseVolume(Messages.getSettings().getVoicesVolume());
      this.playSoundSource(SoundCategory.VOICES.getSecondaryChannel());
      SoundCategory.VOICES.getTertiaryChannel().setBaseVolume(Messages.getSettings().getVoicesVolume());
      this.playSoundSource(SoundCategory.VOICES.getTertiaryChannel());
      SoundCategory.FOLEYS.getSecondaryChannel().setBaseVolume(Messages.getSettings().getFoleysVolume());
      this.playSoundSource(SoundCategory.FOLEYS.getSecondaryChannel());
      SoundCategory.FOLEYS.getTertiaryChannel().setBaseVolume(Messages.getSettings().getFoleysVolume());
      this.playSoundSource(SoundCategory.FOLEYS.getTertiaryChannel());
      SoundCategory.PARTICLES.getSecondaryChannel().setBaseVolume(Messages.getSettings().getParticlesVolume());
      this.playSoundSource(SoundCategory.PARTICLES.getSecondaryChannel());
      SoundCategory.PARTICLES.getTertiaryChannel().setBaseVolume(Messages.getSettings().getParticlesVolume());
      this.playSoundSource(SoundCategory.PARTICLES.getTertiaryChannel());
      AudioTuning.dopplerFactor = Messages.getSettings().getDopplerFactor();
      AudioTuning.rolloffFactor = Messages.getSettings().getRolloffFactor();
      SoundFunctionsLibrary.getInstance().setSoundPlayer(this.listener);
      SoundFunctionsLibrary.getInstance().setBarkBank(this.soundBank2D);
      SoundFunctionsLibrary.getInstance().setSoundBank(this.soundBank3D);
      return true;
   }

   @Override
   public void setSoundEffectsMuted(boolean b) {
      SoundCategory.SOUND_AMB_2D.getSecondaryChannel().setLooping(b);
      SoundCategory.SOUND_AMB_2D.getTertiaryChannel().setLooping(b);
      SoundCategory.SOUND_AMB_3D.getTertiaryChannel().setLooping(b);
      SoundCategory.VOICES.getSecondaryChannel().setLooping(b);
      SoundCategory.VOICES.getTertiaryChannel().setLooping(b);
      SoundCategory.SFX.getSecondaryChannel().setLooping(b);
      SoundCategory.SFX.getTertiaryChannel().setLooping(b);
      SoundCategory.FOLEYS.getSecondaryChannel().setLooping(b);
      SoundCategory.FOLEYS.getTertiaryChannel().setLooping(b);
   }

   @Override
   protected void update(long l) {
      super.update(l);
      this.listener.tick();
      // The mask is applied again only when the value read here differs from the current one.
      int i = WakfuClientInstance.getInstance().getWorldScene().getLayerMask();
      if (this.mask != i) {
         this.applyMask(i);
      }

   }

   @Override
   protected void release() {
      if (this.isRunning()) {
         this.releaseSource(SoundCategory.MUSIC.getPrimaryChannel());
         this.releaseSource(SoundCategory.MUSIC.getTertiaryChannel());
         this.releaseSource(SoundCategory.SOUND_AMB_2D.getPrimaryChannel());
         this.releaseSource(SoundCategory.SOUND_AMB_2D.getSecondaryChannel());
         this.releaseSource(SoundCategory.SOUND_AMB_2D.getTertiaryChannel());
         this.releaseSource(SoundCategory.SOUND_FIGHT.getSecondaryChannel());
         this.releaseSource(SoundCategory.SOUND_FIGHT.getTertiaryChannel());
         this.releaseSource(SoundCategory.SOUND_AMB_3D.getTertiaryChannel());
         this.releaseSource(SoundCategory.GUI.getSecondaryChannel());
         this.releaseSource(SoundCategory.SFX.getSecondaryChannel());
         this.releaseSource(SoundCategory.SFX.getTertiaryChannel());
         this.releaseSource(SoundCategory.VOICES.getSecondaryChannel());
         this.releaseSource(SoundCategory.VOICES.getTertiaryChannel());
         this.releaseSource(SoundCategory.FOLEYS.getSecondaryChannel());
         this.releaseSource(SoundCategory.FOLEYS.getTertiaryChannel());
         this.releaseSource(SoundCategory.PARTICLES.getSecondaryChannel());
         this.releaseSource(SoundCategory.PARTICLES.getTertiaryChannel());
         SoundFunctionsLibrary.getInstance().setSoundPlayer(this.listener);
         ListenerRegistry.getInstance().removeListener(this);
      }

   }

   public void stopAllSounds() {
      if (this.isRunning()) {
         try {
            SoundCategory.SOUND_AMB_2D.getPrimaryChannel().stop();
            SoundCategory.SOUND_AMB_2D.getSecondaryChannel().stop();
            SoundCategory.SOUND_AMB_2D.getTertiaryChannel().stop();
            SoundCategory.SOUND_AMB_3D.getTertiaryChannel().stop();
            SoundCategory.SOUND_FIGHT.getSecondaryChannel().stop();
            SoundCategory.SOUND_FIGHT.getTertiaryChannel().stop();
            SoundCategory.SFX.getSecondaryChannel().stop();
            SoundCategory.SFX.getTertiaryChannel().stop();
            SoundCategory.VOICES.getSecondaryChannel().stop();
            SoundCategory.VOICES.getTertiaryChannel().stop();
            SoundCategory.FOLEYS.getSecondaryChannel().stop();
            SoundCategory.FOLEYS.getTertiaryChannel().stop();
            SoundCategory.PARTICLES.getSecondaryChannel().stop();
            SoundCategory.PARTICLES.getTertiaryChannel().stop();
         } catch (Exception e) {
            Log.error("Erreur lors de l'arrêt des sons du monde ", e);
         }

      }
   }

   private void refreshMusicPreset() {
      // This does nothing unless music was started by pauseAllSounds, something marked the preset
      // dirty, no pause is active and no fight music is pending. Callers set the dirty flag first
      // so the call is not ignored.
      if (this.musicRunning && this.musicPresetDirty && !this.paused && !this.fightMusicPending) {
         // The flag is cleared before the work, so a preset that fails to play is not retried
         // until something marks it dirty again.
         this.musicPresetDirty = false;
         boolean primary = ServerSession.getSession().isDay() != this.alternativeMusic;
         InventoryData preset = InventoryRegistry.getInstance().getInventory(this.musicPresetId);
         // An unknown preset id, including -1 after resetSounds, stops both the ambiance and the
         // music group.
         if (preset == null) {
            this.stopAmbianceFade();
            this.stopMusicGroup();
         } else {
            MusicEntry ambiance = primary ? preset.getPrimaryItem() : preset.getSecondaryItem();
            if (ambiance == null) {
               this.stopAmbianceFade();
            } else {
               // Entry volumes are percentages. For example, 80 becomes a gain of 0.8.
               this.playAmbiance(ambiance.getId(), (float)ambiance.getVolume() / 100.0F);
            }

            ArrayList tracks = primary ? preset.getPrimaryItems() : preset.getSecondaryItems();
            if (tracks == null) {
               this.stopMusicGroup();
            } else {
               SoundCategory.MUSIC.getPrimaryChannel().playTracks(tracks, preset.isEnabled());
            }

            MusicEntry low = preset.getLowItem();
            // With no low entry, the boss music falls back to 200200 at full gain, the same
            // defaults as the fields.
            this.bossMusicId = low == null ? 200200L : low.getId();
            this.bossMusicGain = low == null ? 1.0F : (float)low.getVolume() / 100.0F;
            MusicEntry high = preset.getHighItem();
            // This must follow the lines above: with no high entry, the fallback copies the boss
            // id and gain just computed.
            this.bossMusicFallbackId = high == null ? this.bossMusicId : high.getId();
            this.bossMusicFallbackGain = high == null ? this.bossMusicGain : (float)high.getVolume() / 100.0F;
         }

      }
   }

   /**
    * Plays the other half of the presets (the night tracks by day and the day tracks by night).
    */
   public void setAlternativeMusic(boolean alternativeMusic) {
      this.alternativeMusic = alternativeMusic;
      this.musicPresetDirty = true;
      this.refreshMusicPreset();
   }

   /**
    * Silences the world (its sounds and the ambiance) until resumeSounds.
    */
   public void pauseSounds() {
      this.stopAllSounds();
      if (this.ambianceEnabled) {
         this.dynamicAmbiance.stop();
      }
   }

   public void resumeSounds() {
      this.startAmbiance(this.ambiancePosId, this.ambiancePosGain, false);
      this.resumeAmbiance();
   }

   public void setMusicMuted(boolean muted) {
      // Marking the preset dirty makes the mute request take effect through a full preset refresh.
      SoundCategory.MUSIC.getPrimaryChannel().setMuteRequested(muted);
      this.musicPresetDirty = true;
      this.refreshMusicPreset();
   }

   /**
    * musicRunning is set here, and only here, which enables refreshMusicPreset. resetSounds sets
    * it back to false.
    */
   public void pauseAllSounds() {
      SoundCategory[] categories = SoundCategory.values();
      int count = categories.length;

      for(int index = 0; index < count; ++index) {
         SoundCategory category = categories[index];
         category.pauseAll();
      }

      this.musicRunning = true;
      MusicChannel music = SoundCategory.MUSIC.getPrimaryChannel();
      music.setFadeOutTime(8000);
      music.setFadeInTime(8000);
      if (this.ambianceEnabled) {
         this.dynamicAmbiance.play();
      }

   }

   public void resumeAmbiance() {
      if (this.ambianceEnabled) {
         this.dynamicAmbiance.play();
      }

   }

   /**
    * Resetting musicPresetId to -1 makes the next setMusicPreset apply any other id, even the one
    * used before.
    */
   public void resetSounds() {
      SoundCategory[] categories = SoundCategory.values();
      int count = categories.length;

      int index;
      for(index = 0; index < count; ++index) {
         SoundCategory category = categories[index];
         category.resetAll();
      }

      this.musicRunning = false;
      MusicChannel music = SoundCategory.MUSIC.getPrimaryChannel();
      music.setFadeOutTime(1000);
      music.setFadeInTime(1000);
      this.musicPresetId = -1;
      this.musicPresetDirty = false;
      this.paused = false;
      this.fightMusicPending = false;
      if (this.ambianceEnabled) {
         this.dynamicAmbiance.stop();
      }

      // The fallback music starts here. If nothing plays, for example because the id resolves to
      // no source, the music group is stopped instead.
      AudioSource handle = this.playMusicById(200000L);
      if (handle == null) {
         this.stopMusicGroup();
      }

   }

   /**
    * Active once the current music preset has been applied.
    */
   @Override
   public boolean isActive() {
      return !this.musicPresetDirty;
   }

   @Override
   public void setActive(boolean activated) {
      // The argument is ignored. Any call forces the current preset to be re-applied.
      this.musicPresetDirty = true;
      this.refreshMusicPreset();
   }

   public void setMusicPreset(short presetId) {
      this.applyMusicPreset(presetId, false);
   }

   public void applyMusicPreset(short presetId, boolean immediate) {
      // Asking for the current preset again is ignored unless immediate is true.
      if (presetId != this.musicPresetId || immediate) {
         this.musicPresetId = presetId;
         this.musicPresetDirty = true;
         this.refreshMusicPreset();
      }
   }

   public void setMusicMuteFlag(boolean muted) {
      SoundCategory.MUSIC.getPrimaryChannel().setMuteFlag(muted);
   }

   public void playAmbiance(long id, float gain) {
      this.startAmbiance(id, gain, true);
   }

   /**
    * An id of 0 is ignored completely and not saved. A non-zero id is saved even while paused, so
    * restoreAmbiance can replay it later.
    */
   private void startAmbiance(long id, float gain, boolean save) {
      if (this.isRunning()) {
         if (id != 0L) {
            MusicChannel ambiance = SoundCategory.SOUND_AMB_2D.getPrimaryChannel();
            if (save) {
               this.ambiancePosId = id;
               this.ambiancePosGain = gain;
            }

            if (!this.paused) {
               ambiance.playById(id, gain);
            }
         }

      }
   }

   public void stopAmbianceFade() {
      if (this.isRunning()) {
         SoundCategory.SOUND_AMB_2D.getPrimaryChannel().setFadeTime(8000.0F);
      }

   }

   @Nullable
   public AudioSource playMusicById(long id) {
      return this.getMusicById(id, 1.0F);
   }

   @Nullable
   public AudioSource getMusicById(long id, float gain) {
      // This returns null without playing while paused or for id 0.
      return !this.paused && id != 0L ? SoundCategory.MUSIC.getPrimaryChannel().playById(id, gain) : null;
   }

   /**
    * The track is cleared only when the channel is in a state other than NONE. The group itself is
    * not stopped while paused, and a failure while stopping is only logged.
    */
   private void stopMusicGroup() {
      if (this.isRunning()) {
         MusicChannel music = SoundCategory.MUSIC.getPrimaryChannel();
         if (music.getState() != PlaybackState.NONE) {
            music.setTrack(null);
         }

         if (!this.paused) {
            try {
               music.stopGroup();
            } catch (Exception e) {
               Log.warn("Problème à l'arrêt du groupe de musique.");
            }

         }
      }
   }

   /**
    * A delay of -1 plays at once. Any other value schedules a single run after that many
    * milliseconds.
    */
   public void playDelayed(long id, boolean override, int delay) {
      if (this.isRunning()) {
         if (delay == -1) {
            this.playGuiById(id, override);
         } else {
            Scheduler.getInstance().schedule(new ScheduledCallback(this, id, override), (long)delay, 1);
         }

      }
   }

   /**
    * The delayed interface sound of playDelayed.
    */
   @Override
   public void onScheduled(long id, boolean override) {
      this.playGuiById(id, override);
   }

   @Nullable
   public AudioSource playSound(long id) {
      return this.playGuiSound(id);
   }

   @Nullable
   public AudioSource playGuiSound(long id) {
      return this.isRunning() ? this.playGuiById(id, false) : null;
   }

   @Nullable
   public AudioSource playGuiById(long id, boolean interrupt) {
      return this.playOnChannel(SoundCategory.GUI.getSecondaryChannel(), id, interrupt);
   }

   /**
    * The music drops to its current gain times gain over fadeOutTime, and the GUI sound starts
    * right away. For example, a gain of 0.8 and a factor of 0.3 give 0.24. The task scheduled
    * after playTime receives the original gain.
    */
   @Nullable
   public AudioSource fadeInMusic(long id, float gain, int fadeOutTime, int fadeInTime, int playTime) {
      MusicChannel music = SoundCategory.MUSIC.getPrimaryChannel();
      float originalGain = music.getGain();
      music.fadeTo(originalGain * gain, fadeOutTime);
      Scheduler.getInstance().schedule(new FadeInMusicTask(this, music, originalGain, fadeInTime), (long)playTime, 1);
      return this.playGuiSound(id);
   }

   /**
    * Unlike fadeInMusic, the GUI sound is delayed by fadeOutTime, so it starts once the music has
    * reached the lower level.
    */
   public void fadeOutMusic(long id, float minGain, int fadeOutTime, int fadeInTime, int playTime) {
      MusicChannel music = SoundCategory.MUSIC.getPrimaryChannel();
      float originalGain = music.getGain();
      music.fadeTo(originalGain * minGain, fadeOutTime);
      Scheduler.getInstance().schedule(new FadeOutMusicTask(this, music, originalGain, fadeInTime), (long)playTime, 1);
      this.playDelayed(id, false, fadeOutTime);
   }

   /** Plays the sound of a weather event (an effect sound). */
   @Nullable
   public AudioSource play(WeatherSound sound) {
      return this.playSfx(sound.getSoundId());
   }

   @Nullable
   public AudioSource playSfx(long id) {
      return this.playSfxById(id, false);
   }

   @Nullable
   public AudioSource playSfxById(long id, boolean interrupt) {
      return this.playOnChannel(SoundCategory.SFX.getSecondaryChannel(), id, interrupt);
   }

   @Nullable
   private AudioSource playOnChannel(AbstractSoundSource source, long id, boolean interrupt) {
      return this.isRunning() ? source.playSoundById(id, true, true, interrupt, -1L) : null;
   }

   public void stopGuiSounds() {
      if (this.isRunning()) {
         try {
            SoundCategory.GUI.getSecondaryChannel().stop();
         } catch (Exception e) {
            Log.warn("Problème lors de l'arrêt des sons de l'interface : " + e.getMessage());
         }

      }
   }

   /**
    * This clears pending fight music. If paused, it also unpauses and restores the 3D ambiance
    * mute from the saved preference.
    */
   public void reset() {
      this.fightMusicPending = false;
      if (this.paused) {
         this.paused = false;
         SoundCategory.SOUND_AMB_2D.getPrimaryChannel().setFadeInTime(4000);
         SoundCategory.SOUND_AMB_3D.getTertiaryChannel().setMute(WakfuClientInstance.getInstance().getGamePreferences().getBooleanValue(ShortcutItem.AMBIANCE_SOUNDS_MUTE_PREFERENCE_KEY));
      }

      MusicChannel musicChannel = SoundCategory.MUSIC.getPrimaryChannel();
      musicChannel.setFadeOutTime(8000);
      musicChannel.setFadeInTime(8000);
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public ReverbListener getReverbListener() {
      return this.reverbListener;
   }

   /**
    * Only one loading sound is kept. If playback returns null, the handle stays null and the next
    * call tries again.
    */
   public void startLoading(int soundId) {
      if (this.isRunning()) {
         if (this.loadingHandle == null) {
            this.loadingHandle = this.playGuiById((long)soundId, true);
         }

      }
   }

   public void startLoadingSound() {
      this.startLoading(600001);
   }

   public void stopLoading() {
      if (this.isRunning()) {
         if (this.loadingHandle != null) {
            // The handle is dropped after the fade starts, so a later startLoading can begin a new
            // sound.
            this.loadingHandle.fadeOut(0.01F);
            this.loadingHandle = null;
         }

      }
   }

   public void playLoadingEnd() {
      if (this.isRunning()) {
         this.playGuiSound(600011L);
      }
   }

   public void lowerGuiSoundGain() {
      if (this.isRunning()) {
         AudioSource handle = this.playGuiSound(600012L);
         if (handle != null) {
            // The new sound plays at half its effective volume. For example, 0.8 becomes 0.4.
            handle.setGain(handle.getEffectiveVolume() * 0.5F);
         }

      }
   }

   public void lowerGuiSoundGainAlt() {
      if (this.isRunning()) {
         AudioSource handle = this.playGuiSound(600013L);
         if (handle != null) {
            handle.setGain(handle.getEffectiveVolume() * 0.5F);
         }

      }
   }

   /**
    * The equip, hit and boss sounds all need enabled to be true. Each one clears it, so at most
    * one of them plays until the task scheduled by disableSoundsTemporarily runs 1000 ms later.
    */
   public void playEquipSound(EquipSlot slot) {
      if (this.isRunning() && this.enabled) {
         switch(slot) {
         case ACCESSORY:
            this.playGuiSound(600037L);
            break;
         case FIRST_WEAPON:
         case SECOND_WEAPON:
            this.playGuiSound(600038L);
            break;
         case NECK:
            this.playGuiSound(600036L);
            break;
         case LEGS:
            this.playGuiSound(600028L);
            break;
         case ARMS:
            this.playGuiSound(600029L);
            break;
         default:
            this.playGuiSound(600030L);
         }

         this.disableSoundsTemporarily();
      }

   }

   public void playFightHit() {
      if (this.isRunning() && this.enabled) {
         this.playGuiSound(600043L);
         this.disableSoundsTemporarily();
      }
   }

   public void playBossSound() {
      if (this.isRunning() && this.enabled) {
         this.playGuiSound(600040L);
         this.disableSoundsTemporarily();
      }
   }

   // Blocks further sounds of this kind for one second
   private void disableSoundsTemporarily() {
      this.enabled = false;
      Scheduler.getInstance().schedule(new ReenableSoundsTask(this), 1000L, 1);
   }

   public void toggleMusicMute() {
      // A negative scroll delta sets the mute flag, and any other delta clears it.
      this.setMusicMuteFlag(ScrollInput.getInstance().getScrollDelta() < 0.0F);
   }

   /**
    * The fight music id is kept even while paused, so restoreAmbiance can start it later. The
    * pending flag also keeps refreshMusicPreset from replacing it.
    */
   public synchronized void startFight(long musicId) {
      this.fightMusicPending = true;
      this.fightMusicId = musicId;
      if (!this.paused) {
         MusicChannel music = SoundCategory.MUSIC.getPrimaryChannel();
         music.setFadeInTime(1000);
         music.setFadeOutTime(1000);
         music.setFightMode(true);
         music.playById(this.fightMusicId, 1.0F);
      }
   }

   /**
    * Clearing the pending flag lets refreshMusicPreset act again, but only if the preset is still
    * marked dirty.
    */
   public synchronized void endFightMusic() {
      this.fightMusicPending = false;
      if (!this.paused) {
         MusicChannel music = SoundCategory.MUSIC.getPrimaryChannel();
         music.setFadeInTime(2000);
         music.setFadeOutTime(1000);
         music.setFightMode(false);
         music.setFadeOutTime(8000);
         music.setFadeInTime(8000);
         this.refreshMusicPreset();
      }
   }

   public void playFightEnd() {
      if (this.isRunning()) {
         this.playGuiSound(600067L);
      }
   }

   /**
    * Entering a fight sets paused. That blocks ambiance playback, music preset refreshes, the
    * dynamic ambiance and getMusicById until restoreAmbiance or reset clears it.
    */
   public synchronized void startFightMusicFor(BoardMap fight) {
      if (this.isRunning()) {
         this.paused = true;
         if (this.ambianceEnabled) {
            this.dynamicAmbiance.stop();
         }

         SoundCategory.SOUND_AMB_3D.getTertiaryChannel().setMute(true);
         SoundCategory.MUSIC.getTertiaryChannel().setMute(true);
         long bossId = this.bossMusicId;
         // The loop below runs once. The outer while(true) is left by the final break, and the
         // inner breaks only stop the scan at the first boss found.
         Iterator iterator = fight.getActions().iterator();

         while(true) {
            // A boss among the fighters switches to the fallback music
            while(iterator.hasNext()) {
               Action action = (Action)iterator.next();
               // Only NonPlayerCharacter actions are checked. Either a boss link or the BOSS
               // status selects the fallback music.
               if (action instanceof NonPlayerCharacter) {
                  if (((NonPlayerCharacter)action).getBossLink() != null) {
                     bossId = this.bossMusicFallbackId;
                     break;
                  }

                  if (action.hasStatus(Status.BOSS)) {
                     bossId = this.bossMusicFallbackId;
                     break;
                  }
               }
            }

            MusicChannel music = SoundCategory.MUSIC.getPrimaryChannel();
            music.setFadeInTime(1500);
            music.setFadeOutTime(1000);
            // When fight music was already requested by startFight, fight mode is left as it is.
            if (!this.fightMusicPending) {
               music.setFightMode(true);
            }

            if (bossId != 0L) {
               // Boss music plays at 40% of the preset gain. For example, a gain of 0.8 gives
               // 0.32. An id of 0 plays nothing.
               music.playById(bossId, 0.4F * this.bossMusicGain);
            }
            break;
         }
      }

   }

   public void fadeMusicTrack() {
      if (this.isRunning()) {
         AudioSource currentTrack = SoundCategory.MUSIC.getPrimaryChannel().getCurrentTrack();
         if (currentTrack != null) {
            currentTrack.fadeTo(this.bossMusicGain, 1000.0F);
         }

      }
   }

   /**
    * Cues play only while paused, as during a fight. true and false select different music ids.
    */
   public void playPauseCue(boolean playing) {
      if (this.isRunning()) {
         if (this.paused) {
            MusicChannel music = SoundCategory.MUSIC.getPrimaryChannel();
            music.setFadeOutTime(1000);
            music.setFadeInTime(1000);
            if (playing) {
               music.playById(290998L, 1.0F);
            } else {
               music.playById(290999L, 1.0F);
            }

         }
      }
   }

   /**
    * This only acts when an active manager exists and it has no active fight. Otherwise the paused
    * state from startFightMusicFor stays in place.
    */
   public synchronized void restoreAmbiance() {
      if (this.isRunning()) {
         ActiveManager manager = DialogManager.getInstance().getActiveManager();
         if (manager != null) {
            boolean fighting = manager.isFighting();
            if (!fighting) {
               // paused must be false before playAmbiance and refreshMusicPreset, which do nothing
               // while paused.
               this.paused = false;
               SoundCategory.SOUND_AMB_2D.getPrimaryChannel().setFadeInTime(4000);
               // This replays the ambiance saved by the last playAmbiance call. startAmbiance
               // ignores an id of 0.
               this.playAmbiance(this.ambiancePosId, this.ambiancePosGain);
               SoundCategory.SOUND_AMB_3D.getTertiaryChannel().setMute(WakfuClientInstance.getInstance().getGamePreferences().getBooleanValue(ShortcutItem.AMBIANCE_SOUNDS_MUTE_PREFERENCE_KEY));
               SoundCategory.MUSIC.getTertiaryChannel().setMute(WakfuClientInstance.getInstance().getGamePreferences().getBooleanValue(ShortcutItem.MUSIC_MUTE_PREFERENCE_KEY));
               MusicChannel musicChannel = SoundCategory.MUSIC.getPrimaryChannel();
               if (!this.fightMusicPending) {
                  musicChannel.setFightMode(false);
                  musicChannel.setFadeOutTime(8000);
                  musicChannel.setFadeInTime(8000);
               } else {
                  // Fight music requested during the pause is restarted at half gain.
                  musicChannel.playById(this.fightMusicId, 0.5F);
               }

               this.refreshMusicPreset();
               if (this.ambianceEnabled) {
                  this.dynamicAmbiance.play();
                  UiRegistry.instance.refresh();
                  VisibleObjectSync.refreshVisibleCollector();
               }
            }
         }
      }

   }

   public final void muteAmbiance3D() {
      SoundCategory.SOUND_AMB_3D.getTertiaryChannel().setPositionalEnabled(false);
   }

   public final void unmuteAmbiance3D() {
      SoundCategory.SOUND_AMB_3D.getTertiaryChannel().setPositionalEnabled(true);
   }

   @Override
   public final void visit(Mobile event, MapPart from, MapPart to) {
      if (!this.isRunning()) {
         return;
      }
   }

   public void loadReverbs(String path) {
      this.refreshable = RefreshableFactory.create(path);
   }

   public void setMusicVolume(float v) {
      if (this.isRunning()) {
         this.applyVolume(SoundCategory.MUSIC.getPrimaryChannel(), v);
         this.applyVolume(SoundCategory.MUSIC.getTertiaryChannel(), v);
      }
   }

   /**
    * The same value is written as pan and as gain. The volume getters read the pan back.
    */
   private void applyVolume(AbstractSoundSource source, float volume) {
      source.setPan(volume);
      source.setGain(volume);
   }

   /**
    * This reads the pan, which applyVolume sets to the last music volume passed in.
    */
   public float getMusicVolume() {
      AbstractSoundSource source = SoundCategory.MUSIC.getPrimaryChannel();
      return source.getPan();
   }

   public void setMusicMute(boolean mute) {
      if (this.isRunning()) {
         SoundCategory.MUSIC.getPrimaryChannel().setMute(mute);
         SoundCategory.MUSIC.getTertiaryChannel().setMute(mute);
      }
   }

   public boolean isMusicMuted() {
      return SoundCategory.MUSIC.getPrimaryChannel().isMute();
   }

   public void setGuiVolume(float v) {
      if (this.isRunning()) {
         this.applyVolume(SoundCategory.GUI.getSecondaryChannel(), v);
      }
   }

   public void setAmbianceVolume(float v) {
      if (this.isRunning()) {
         this.applyVolume(SoundCategory.SOUND_AMB_2D.getPrimaryChannel(), v);
         this.applyVolume(SoundCategory.SOUND_AMB_2D.getSecondaryChannel(), v);
         this.applyVolume(SoundCategory.SOUND_AMB_2D.getTertiaryChannel(), v);
         this.applyVolume(SoundCategory.SOUND_AMB_3D.getTertiaryChannel(), v);
         this.applyVolume(SoundCategory.SOUND_FIGHT.getSecondaryChannel(), v);
         this.applyVolume(SoundCategory.SOUND_FIGHT.getTertiaryChannel(), v);
         this.applyVolume(SoundCategory.SFX.getSecondaryChannel(), v);
         this.applyVolume(SoundCategory.SFX.getTertiaryChannel(), v);
         this.applyVolume(SoundCategory.VOICES.getSecondaryChannel(), v);
         this.applyVolume(SoundCategory.VOICES.getTertiaryChannel(), v);
         this.applyVolume(SoundCategory.FOLEYS.getSecondaryChannel(), v);
         this.applyVolume(SoundCategory.FOLEYS.getTertiaryChannel(), v);
         this.applyVolume(SoundCategory.PARTICLES.getSecondaryChannel(), v);
         this.applyVolume(SoundCategory.PARTICLES.getTertiaryChannel(), v);
      }
   }

   /**
    * This reads the 2D ambiance secondary channel, one of the channels setAmbianceVolume writes.
    */
   public float getAmbianceVolume() {
      return SoundCategory.SOUND_AMB_2D.getSecondaryChannel().getPan();
   }

   public void setGuiMute(boolean mute) {
      if (this.isRunning()) {
         SoundCategory.GUI.getSecondaryChannel().setMute(mute);
      }
   }

   public boolean isGuiMuted() {
      return SoundCategory.GUI.getSecondaryChannel().isMute();
   }

   public void setAllMute(boolean mute) {
      if (this.isRunning()) {
         SoundCategory.SOUND_AMB_2D.getPrimaryChannel().setMute(mute);
         SoundCategory.SOUND_AMB_2D.getSecondaryChannel().setMute(mute);
         SoundCategory.SOUND_AMB_2D.getTertiaryChannel().setMute(mute);
         SoundCategory.SOUND_FIGHT.getSecondaryChannel().setMute(mute);
         SoundCategory.SOUND_FIGHT.getTertiaryChannel().setMute(mute);
         SoundCategory.SOUND_AMB_3D.getTertiaryChannel().setMute(mute);
         SoundCategory.SFX.getSecondaryChannel().setMute(mute);
         SoundCategory.SFX.getTertiaryChannel().setMute(mute);
         SoundCategory.VOICES.getSecondaryChannel().setMute(mute);
         SoundCategory.VOICES.getTertiaryChannel().setMute(mute);
         SoundCategory.FOLEYS.getSecondaryChannel().setMute(mute);
         SoundCategory.FOLEYS.getTertiaryChannel().setMute(mute);
         SoundCategory.PARTICLES.getSecondaryChannel().setMute(mute);
         SoundCategory.PARTICLES.getTertiaryChannel().setMute(mute);
      }
   }

   public boolean isAmbiance2DMuted() {
      return SoundCategory.SOUND_AMB_2D.getPrimaryChannel().isMute();
   }

   @Override
   public AudioSource createPositionedSource(PositionedSoundData msg, int worldX, int worldY, int worldZ) {
      if (!this.isRunning()) {
         return null;
      } else if (msg == null) {
         return null;
      } else {
         // An unknown category, or one without a tertiary channel, falls back to 3D ambiance.
         SoundCategory category = SoundCategory.fromId(LongMagnitude.reduceToThousands(msg.getSoundId()));
         if (category == null || category.getTertiaryChannel() == null) {
            category = SoundCategory.SOUND_AMB_3D;
         }

         SoundChannel channel = category.getTertiaryChannel();
         if (!channel.isAudible()) {
            return null;
         } else {
            EventSink resource;
            try {
               resource = channel.getSoundLoader().resolve(msg.getSoundId());
            } catch (IOException e) {
               Log.debug("Impossible de charger le son d'id " + msg.getSoundId());
               return null;
            }

            if (resource == null) {
               Log.debug("Impossible de charger le son d'id " + msg.getSoundId());
               return null;
            } else {
               try {
                  int localZ = WakfuClientInstance.getInstance().getWorldScene().getLocalZ(worldX, worldY, worldZ);
                  SoundPosition position = new SoundPosition(worldX, worldY, worldZ, false, localZ);
                  return channel.createSource(resource, msg.getGain(), position, msg.getRefDistance(), msg.getMaxDistance(), msg.getRollOffFactor(), msg.getInnerRadius(), msg.getOuterRadius(), true, false, false, 200.0F, -1L);
               } catch (Exception e) {
                  Log.debug("Exception levée lors de la création d'une source positionnée", e);
                  return null;
               }
            }
         }
      }
   }

   @Override
   public void setListener2(ModelSource source) {
      // A null source is only logged and is still passed on to every channel.
      if (source == null) {
         Log.warn("setListener(null), ne devrait pas arriver");
      }

      if (this.isRunning()) {
         super.setListener2(source);
         SoundCategory.MUSIC.getTertiaryChannel().setOutput(source);
         SoundCategory.SOUND_AMB_2D.getTertiaryChannel().setOutput(source);
         SoundCategory.SOUND_AMB_3D.getTertiaryChannel().setOutput(source);
         SoundCategory.SOUND_FIGHT.getTertiaryChannel().setOutput(source);
         SoundCategory.SFX.getTertiaryChannel().setOutput(source);
         SoundCategory.VOICES.getTertiaryChannel().setOutput(source);
         SoundCategory.PARTICLES.getTertiaryChannel().setOutput(source);
         SoundCategory.FOLEYS.getTertiaryChannel().setOutput(source);
         SoundCategory.SOUND_AMB_2D.getSecondaryChannel().setOutput(source);
         SoundCategory.SOUND_FIGHT.getSecondaryChannel().setOutput(source);
         SoundCategory.SFX.getSecondaryChannel().setOutput(source);
         SoundCategory.VOICES.getSecondaryChannel().setOutput(source);
         SoundCategory.PARTICLES.getSecondaryChannel().setOutput(source);
         SoundCategory.FOLEYS.getSecondaryChannel().setOutput(source);
      }
   }

   public void loadReverbConfig(String path) {
      if (this.isRunning()) {
         ConfigLoader loader = new ConfigLoader();
         ObservableVariableStore store = new ObservableVariableStore();
         loader.load(path);
         loader.parse(store, new TextTranslator[0]);
         loader.close();
         this.reverbs = Reverb.parse(store.findVariable("reverbs"));
      }

   }

   @Override
   protected Reverb getReverb(int index) {
      return this.reverbs.get(index);
   }

   @Override
   protected void setReverbIndex(int aux) {
      SoundCategory.MUSIC.getTertiaryChannel().setPriority(aux);
      SoundCategory.SOUND_AMB_2D.getSecondaryChannel().setPriority(aux);
      SoundCategory.SOUND_AMB_2D.getTertiaryChannel().setPriority(aux);
      SoundCategory.SOUND_AMB_3D.getTertiaryChannel().setPriority(aux);
      SoundCategory.SOUND_FIGHT.getSecondaryChannel().setPriority(aux);
      SoundCategory.SOUND_FIGHT.getTertiaryChannel().setPriority(aux);
      SoundCategory.VOICES.getSecondaryChannel().setPriority(aux);
      SoundCategory.VOICES.getTertiaryChannel().setPriority(aux);
      SoundCategory.SFX.getSecondaryChannel().setPriority(aux);
      SoundCategory.FOLEYS.getSecondaryChannel().setPriority(aux);
      SoundCategory.FOLEYS.getTertiaryChannel().setPriority(aux);
   }

   public void loadLowpassConfig(String path) {
      if (this.isRunning()) {
         ConfigLoader loader = new ConfigLoader();
         ObservableVariableStore store = new ObservableVariableStore();
         loader.load(path);
         loader.parse(store, new TextTranslator[0]);
         loader.close();
         this.lowpasses = Lowpass.parse(store.findVariable("lowpasses"));
         // Index 0 is applied right after parsing, so the new lowpass table takes effect at once.
         this.setLowpassIndex(0);
      }

   }

   @Override
   protected Lowpass getLowpass(int index) {
      // Before a lowpass config is loaded, or when it is empty, the default lowpass is used.
      return this.lowpasses != null && this.lowpasses.size() != 0 ? this.lowpasses.get(index) : Lowpass.DEFAULT;
   }

   public void loadRollOffPreset() {
      try {
         String path = Messages.getString("rollOffPresetFile");
         // The singleton is this same instance. Any failure, including the manager not running, is
         // logged and not rethrown.
         getInstance().loadRollOffConfig(path);
      } catch (Exception e) {
         Log.error("impossible d'initialiser WakfuSoundManager.ROLLOFF_PRESET_FILE", e);
      }

   }

   public void loadRollOffConfig(String path) {
      if (this.isRunning()) {
         ConfigLoader loader = new ConfigLoader();
         ObservableVariableStore store = new ObservableVariableStore();
         loader.load(path);
         loader.parse(store, new TextTranslator[0]);
         loader.close();
         this.rollOffs = AudioAttenuation.parseAttenuationMap(store.findVariable("rollOffs"));
      }

   }

   @Override
   public AudioAttenuation getRollOff(int index) {
      if (this.rollOffs != null && this.rollOffs.size() != 0) {
         AudioAttenuation attenuation = this.rollOffs.get(index);
         return attenuation != null ? attenuation : this.rollOffs.valueAt(0);
      } else {
         return AudioAttenuation.DEFAULT;
      }
   }

   public void loadSoundBank2D(String path) {
      if (this.isRunning()) {
         this.soundBank2D.load(path);
      }

   }

   public void reloadSoundBank2D() {
      if (this.isRunning()) {
         this.soundBank2D.reload();
      }

   }

   public void loadSoundBank3D(String path) {
      if (this.isRunning()) {
         this.soundBank3D.load(path);
      }

   }

   public void reloadSoundBank3D() {
      if (this.isRunning()) {
         this.soundBank3D.reload();
      }

   }

   public void updateDynamicAmbiance(SoundTarget target) {
      // Dynamic ambiance updates and triggers are dropped while ambiance is disabled or paused.
      if (this.ambianceEnabled && !this.paused) {
         this.dynamicAmbiance.updateListeners(target);
      }

   }

   /** The name FramePublisher and VisibleObjectSync post their targets under. */
   public void dispatch(SoundTarget target) {
      this.updateDynamicAmbiance(target);
   }

   public void playPositioned(long id, ElementKind type, Subtype sub) {
      if (this.ambianceEnabled && !this.paused) {
         this.dynamicAmbiance.triggerSound(id, sub, type);
      }

   }

   public void playDynamicAmbiance(long id) {
      this.dynamicAmbiance.seekTo(id);
   }

   public void addListener(AudioListener listener) {
      this.dynamicAmbiance.addListener(listener);
   }

   public void removeListener(AudioListener listener) {
      this.dynamicAmbiance.removeListener(listener);
   }
}
