package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

class AudioGroupTest {
    /** The sound system with no device: it only moves its groups on. */
    static final class SilentSystem extends AlContext {
        @Override
        protected boolean isSoundSupported() {
            return true;
        }

        @Override
        protected boolean initialize() {
            return true;
        }

        @Override
        protected void release() {
        }

        /**
         * Each step's value is time elapsed since the last step, not a running clock.
         */
        void step(long elapsed) {
            update(elapsed);
        }
    }

    static EventSink sound(String name, long duration) {
        return new EventSink() {
            @Override
            public String getDescription() {
                return name;
            }

            @Override
            public InputStream openStream() {
                // Only getDuration drives the timing, so the stream can be empty.
                return new ByteArrayInputStream(new byte[0]);
            }

            @Override
            public long getDuration() {
                return duration;
            }
        };
    }

    static final class Counter implements SourceGroupListener {
        int empty;

        @Override
        public void onEmpty() {
            empty++;
        }

        @Override
        public void onResetStart() {
        }

        @Override
        public void onResetEnd() {
        }

        @Override
        public void volumeChanged(float volume) {
        }

        @Override
        public void pitchChanged(float pitch) {
        }
    }

    private static SilentSystem running() {
        SilentSystem system = new SilentSystem();
        assertTrue(system.start());
        assertTrue(system.isRunning());
        return system;
    }

    @Test
    void aGroupPlaysItsSoundsUntilTheyEnd() {
        SilentSystem system = running();
        AudioSourceGroup group = new AudioSourceGroup("sfx");
        Counter counter = new Counter();
        group.setListener(counter);
        system.playSoundSource(group);

        AudioSource shortSound = group.playSound(sound("short", 100), false, false, false, 0);
        AudioSource longSound = group.playSound(sound("long", 300), false, false, false, 0);
        assertTrue(shortSound.isPlaying());
        // playSound marks a source as playing at once, but the group lists it only after the
        // system's next update.
        assertEquals(0, group.getSounds().size());

        system.step(0);
        assertEquals(2, group.getSounds().size());
        // The totals run 0, 150, 350, 550. By 150 the 100 ms sound has ended, and by 350 the 300
        // ms one has too.
        system.step(150);
        assertEquals(1, group.getSounds().size());
        assertEquals(0, counter.empty);
        system.step(200);
        assertEquals(0, group.getSounds().size());
        // onEmpty fires once when the last sound ends.
        assertEquals(1, counter.empty);
        system.step(200);
        // It does not fire again while the group stays empty.
        assertEquals(1, counter.empty);
        assertFalse(longSound.isPlaying());
        system.shutdown();
    }

    @Test
    void stopAlsoEndsTheSoundsNotYetActive() {
        SilentSystem system = running();
        AudioSourceGroup group = new AudioSourceGroup("sfx");
        system.playSoundSource(group);
        group.playSound(sound("short", 100), false, false, false, 0);
        // stop before the first update also drops a sound that is still pending.
        group.stop();

        system.step(0);
        assertEquals(0, group.getSounds().size());
        system.shutdown();
    }

    @Test
    void groupVolumeAndMuteReachItsSources() {
        SilentSystem system = running();
        AudioSourceGroup group = new AudioSourceGroup("music");
        group.setLooping(true);
        system.playSoundSource(group);
        AudioSource source = group.playSound(sound("loop", 100), false, false, false, 0);
        system.step(0);

        // Muting leaves the stored volume at 0.5; only the effective volume drops to 0.
        group.setGain(0.5f);
        assertEquals(0.5f, source.getVolume());
        group.setMute(true);
        assertTrue(source.isMute());
        assertEquals(0.0f, source.getEffectiveVolume());

        system.step(250);
        assertTrue(source.isPlaying());
        // The sound still advances while muted. Because it loops, 250 ms into a 100 ms sound gives
        // position 250 mod 100 = 50.
        assertEquals(50, source.getPosition());
        system.shutdown();
    }

    @Test
    void aMutedOrDisabledGroupPlaysNothing() {
        SilentSystem system = running();
        AudioSourceGroup group = new AudioSourceGroup("gui");
        system.playSoundSource(group);
        group.setMute(true);
        // A muted group refuses new sounds and returns null, unless playWhileMuted is set.
        assertNull(group.playSound(sound("click", 10), false, false, false, 0));
        group.setPlayWhileMuted(true);
        assertTrue(group.playSound(sound("click", 10), false, false, false, 0) != null);
    }

    @Test
    void voicesAreSharedWithinTheDeviceLimit() {
        SilentSystem system = running();
        AudioSourceGroup music = new AudioSourceGroup("music");
        AudioSourceGroup voices = new AudioSourceGroup("voices");
        system.playSoundSource(music);
        system.playSoundSource(voices);

        // Together the groups have 32 voices here. Music takes 20, so 20 more for voices is
        // refused and voices stays at 0, while 12 fits exactly. Cutting music to 4 frees 32 - 4 -
        // 12 = 16.
        assertTrue(music.setVoiceCount((byte) 20));
        assertFalse(voices.setVoiceCount((byte) 20));
        assertEquals(0, voices.getVoiceCount());
        assertTrue(voices.setVoiceCount((byte) 12));
        assertEquals(0, system.getFreeVoices());
        assertTrue(music.setVoiceCount((byte) 4));
        assertEquals(16, system.getFreeVoices());
    }

    @Test
    void aSourceFadesOutThenFinishes() {
        AudioSource source = new AudioSource();
        source.init(sound("amb", -1), null, -1);
        source.setLooping(true);
        source.play();
        assertEquals(AudioSource.PLAYING, source.advance(1000));

        source.fadeOut();
        int status = AudioSource.PLAYING;
        // advance is given increasing times 1010, 1020 and so on, up to 1200. The fade must finish
        // within those 20 calls.
        for (int i = 0; i < 20 && status == AudioSource.PLAYING; ++i) {
            status = source.advance(1000 + 10 * (i + 1));
        }
        assertEquals(AudioSource.FINISHED, status);
        assertTrue(source.isFadedOut());

        AudioSource lost = new AudioSource();
        // A source that was never initialized cannot prepare, and its state reads LOST.
        assertFalse(lost.prepare());
        assertEquals(AudioSource.LOST, lost.updateState(10));
    }
}
