/*
 * Tests MusicChannel and SoundCategory. Most tests drive AudioGroupTest's SilentSystem by hand, so
 * a track's end and a fade fall between chosen step calls. The channel helper's loader makes track
 * lengths follow from their ids, which lets a test predict when a track ends. The last test uses
 * the GameSoundManager singleton and the 2D ambiance channel instead, then resets the loader and
 * shuts the manager down in finally.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The music channel plays one track at a time, changes tracks by fading, goes through its play
 * list, and mutes on the player's wish or a raised flag; the categories give their channels.
 */
class SoundChannelsTest {
    private static AudioGroupTest.SilentSystem running() {
        AudioGroupTest.SilentSystem system = new AudioGroupTest.SilentSystem();
        // Asserting start makes a test fail here, rather than later, if the silent system does not
        // start.
        assertTrue(system.start());
        return system;
    }

    /** Every id is a sound of that many milliseconds. */
    private static MusicChannel channel(AudioGroupTest.SilentSystem system) {
        MusicChannel music = new MusicChannel("music");
        music.setSoundLoader(id -> AudioGroupTest.sound("track " + id, id));
        // The channel is handed to the system as a sound source, so the system's steps drive it.
        system.playSoundSource(music);
        return music;
    }

    @Test
    void aPlayListPlaysItsTracksOneAfterTheOther() {
        AudioGroupTest.SilentSystem system = running();
        MusicChannel music = channel(system);
        // Track 100 plays at gain byte 100 and track 300 at byte 50; the second entry's 50 later
        // reads back as gain 0.5.
        music.playTracks(new ArrayList<>(List.of(new MusicEntry(100, 0, (byte) 100, (short) 1, (byte) 0, 0),
                new MusicEntry(300, 0, (byte) 50, (short) 2, (byte) 0, 0))), false);
        assertEquals(100, music.getCurrentTrackId());
        assertEquals(PlaybackState.PLAYING, music.getState());

        // After a zero step, 150 passes the end of the 100 ms track, so the list moves on to 300.
        // After 350 more, past that 300 ms track, it wraps back to 100.
        system.step(0);
        system.step(150);
        assertEquals(300, music.getCurrentTrackId());
        assertEquals(0.5f, music.getCurrentTrackGain());
        system.step(0);
        system.step(350);
        assertEquals(100, music.getCurrentTrackId());
        system.shutdown();
    }

    @Test
    void leavingFightModeThePlayListGoesOnAfterTheFightTrack() {
        AudioGroupTest.SilentSystem system = running();
        MusicChannel music = channel(system);
        // Zero fade times make track changes immediate, so the step counts below decide the
        // current track exactly.
        music.setFadeInTime(0);
        music.setFadeOutTime(0);
        music.playTracks(new ArrayList<>(List.of(new MusicEntry(100, 0, (byte) 100, (short) 1, (byte) 0, 0),
                new MusicEntry(300, 0, (byte) 100, (short) 2, (byte) 0, 0))), false);
        music.setFightMode(true);
        music.playById(200, 1.0f);
        // Five steps of 100 outlast the 200 ms fight track twice over, yet it is still the current
        // track.
        for (int i = 0; i < 5; i++) {
            system.step(100);
        }
        assertEquals(200, music.getCurrentTrackId(), "the fight track loops during the fight");

        music.setFightMode(false);
        for (int i = 0; i < 5; i++) {
            system.step(100);
        }
        // The list resumes at its next entry, 300, rather than starting again from 100.
        assertEquals(300, music.getCurrentTrackId(), "after the fight the play list goes on");
        system.shutdown();
    }

    @Test
    void aNewTrackFadesTheOldOneOutWhileTheSameTrackGoesOn() {
        AudioGroupTest.SilentSystem system = running();
        MusicChannel music = channel(system);
        music.setFadeInTime(10);
        music.setFadeOutTime(10);
        // Track 100000 lasts 100 seconds, far longer than all the steps here, so it never ends on
        // its own.
        AudioSource first = music.playById(100000, 1.0f);
        system.step(0);
        system.step(10);
        assertTrue(first.getGain() > 0.0f);
        // Asking for the playing track again returns the same source instead of restarting it.
        assertSame(first, music.playById(100000, 0.5f));

        AudioSource second = music.playById(200000, 1.0f);
        assertNotSame(first, second);
        assertSame(second, music.getCurrentTrack());
        // Twenty steps of 10 give the 10 fade-out ample time. Afterwards the first source has left
        // the channel's sounds and the second remains.
        for (int i = 0; i < 20; i++) {
            system.step(10);
        }
        assertFalse(music.getSounds().contains(first));
        assertTrue(music.getSounds().contains(second));

        // A fade time of 0 stops the channel outright: no current track, and state STOPPED.
        music.setFadeTime(0.0f);
        assertNull(music.getCurrentTrack());
        assertEquals(PlaybackState.STOPPED, music.getState());
        system.shutdown();
    }

    @Test
    void theChannelIsMutedWhileAskedOrFlagged() {
        MusicChannel music = new MusicChannel("music");
        // isMute is true while either the request or the flag is set, and false once both are
        // cleared.
        music.setMuteRequested(true);
        assertTrue(music.isMute());
        music.setMuteFlag(true);
        music.setMuteRequested(false);
        assertTrue(music.isMute());
        music.setMuteFlag(false);
        assertFalse(music.isMute());
    }

    @Test
    void categoriesAreFoundByTheirSoundIdsAndHaveTheirChannels() {
        // 600011 reduced by LongMagnitude.reduceToThousands finds GUI; 200 finds MUSIC, and 123
        // finds no category.
        assertSame(SoundCategory.GUI, SoundCategory.fromId(LongMagnitude.reduceToThousands(600011L)));
        assertSame(SoundCategory.MUSIC, SoundCategory.fromId(200));
        assertNull(SoundCategory.fromId(123));
        assertNull(SoundCategory.GUI.getTertiaryChannel());
        assertNull(SoundCategory.SOUND_AMB_3D.getPrimaryChannel());
        assertSame(SoundCategory.SOUND_AMB_2D.getPrimaryChannel(), SoundCategory.SOUND_AMB_2D.getStreamChannel());

        SoundChannel positional = SoundCategory.SFX.getTertiaryChannel();
        assertTrue(positional.isAudible());
        // Turning positional sound off makes the SFX tertiary channel inaudible until it is turned
        // on again.
        positional.setPositionalEnabled(false);
        assertFalse(positional.isAudible());
        positional.setPositionalEnabled(true);
        assertTrue(positional.isAudible());
    }

    @Test
    void theAmbianceAskedForDuringAFightPlaysOnceItEnds() {
        final List<Long> asked = new ArrayList<>();
        final MusicChannel ambiance = SoundCategory.SOUND_AMB_2D.getPrimaryChannel();
        final GameSoundManager manager = GameSoundManager.getInstance();
        assertTrue(manager.start());
        ambiance.setSoundLoader(id -> {
            asked.add(id);
            return AudioGroupTest.sound("ambiance", 100L);
        });
        try {
            // The board map proxy answers every call with an empty list. While the fight music
            // runs, the ambiance asked for is not loaded; restoreAmbiance then loads exactly that
            // id once.
            manager.startFightMusicFor((BoardMap) Proxy.newProxyInstance(BoardMap.class.getClassLoader(),
                    new Class<?>[] { BoardMap.class }, (proxy, method, args) -> List.of()));
            manager.playAmbiance(500123L, 1.0f);
            assertEquals(List.of(), asked);
            manager.restoreAmbiance();
            assertEquals(List.of(500123L), asked);
        } finally {
            // The channel and the manager are shared, so the loader reset and shutdown keep this
            // test's setup away from other tests.
            ambiance.setSoundLoader(null);
            manager.shutdown();
        }
    }
}
