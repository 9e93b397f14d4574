package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The dynamic ambiance: a source plays the stopped sounds of its groups when their time comes,
 * loops wait their delay, music answers its kind of element, and stopping silences everything.
 */
class AmbientEngineTest {
    private static AudioSourceGroup channel(AudioGroupTest.SilentSystem system) {
        AudioSourceGroup channel = new AudioSourceGroup("ambiance");
        // The loader turns a sound id into a sound, so the sound ids added below are what the
        // channel plays.
        channel.setSoundLoader(id -> AudioGroupTest.sound("sound " + id, id));
        system.playSoundSource(channel);
        return channel;
    }

    private static AmbianceSource sourceOf(Stoppable... sounds) {
        CompositeChildList group = new CompositeChildList();
        for (Stoppable sound : sounds) {
            group.addChild(sound);
        }
        AmbianceSource source = new AmbianceSource();
        source.attachGroup(group);
        return source;
    }

    @Test
    void aSoundPlaysAfterItsDelayThenAfterItsInterval() {
        AudioGroupTest.SilentSystem system = new AudioGroupTest.SilentSystem();
        assertTrue(system.start());
        SampleSound sound = new SampleSound();
        sound.setSource(channel(system));
        sound.addSoundId(50);
        sound.setInitialDelay(100);
        sound.setMinInterval(1000);
        sound.setMaxInterval(1000);
        sound.setVolume(0.5f);
        AmbianceSource source = sourceOf(sound);

        // Initial delay 100: silent at 0, then playing at 100 with gain 0.5 taken from the volume.
        source.tick(0);
        assertFalse(sound.isPlaying());
        source.tick(100);
        assertTrue(sound.isPlaying());
        assertEquals(0.5f, sound.current.getGain());
        // Two steps of the silent system finish the sample, so it no longer plays.
        system.step(0);
        system.step(60);
        assertFalse(sound.isPlaying());
        // The 1000 interval counts from the play at 100: still silent at 500, playing again at
        // 1100.
        source.tick(500);
        assertFalse(sound.isPlaying());
        source.tick(1100);
        assertTrue(sound.isPlaying());

        source.stop(1200);
        assertFalse(sound.isPlaying());
        // Stopping silences the sound but keeps it in the source's list.
        assertSame(sound, source.getStoppables().get(0));
        system.shutdown();
    }

    @Test
    void aLoopStartsAgainAfterItsLoopDelay() {
        AudioGroupTest.SilentSystem system = new AudioGroupTest.SilentSystem();
        assertTrue(system.start());
        LoopSound loop = new LoopSound();
        loop.setSource(channel(system));
        loop.addSoundId(50);
        loop.setLooping(true);
        loop.setLoopDelay(200);
        AmbianceSource source = sourceOf(loop);

        source.tick(0);
        assertTrue(loop.isPlaying());
        // The looping is driven by the source: the sample itself does not loop, so the loop delay
        // can sit between plays.
        assertFalse(loop.current.isLooping());
        system.step(0);
        system.step(60);
        // Seen as ended at the tick of 100, so the 200 delay runs to 300: still silent at 250.
        source.tick(100);
        assertFalse(loop.isPlaying());
        source.tick(250);
        assertFalse(loop.isPlaying());
        source.tick(300);
        assertTrue(loop.isPlaying());
        system.shutdown();
    }

    @Test
    void musicAnswersOnlyItsKindOfElement() {
        MusicSound music = new MusicSound();
        music.setKind(ElementKind.of(7));
        music.addSoundId(1);
        AmbianceSource source = sourceOf(music);
        source.tick(0);
        // Ticking does not start a music sound.
        assertNull(music.current);

        java.util.ArrayList<Stoppable> stopped = new java.util.ArrayList<>();
        // allStopped returns only sounds of the given kind: kind 8 yields none, and kind 7 yields
        // the music.
        source.getGroups().get(0).allStopped(stopped, ElementKind.fromId(8));
        assertTrue(stopped.isEmpty());
        source.getGroups().get(0).allStopped(stopped, ElementKind.fromId(7));
        assertSame(music, stopped.get(0));
    }
}
