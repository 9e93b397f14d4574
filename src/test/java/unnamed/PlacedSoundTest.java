package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A placed sound starts on its channel where it is put, fades with the distance it is given and
 * fades in to its gain; a channel whose placed sounds are switched off starts none.
 */
class PlacedSoundTest {
    private static SoundChannel placedChannel(AudioGroupTest.SilentSystem system) {
        // The source is created only after the channel has been handed to the system.
        SoundChannel channel = new SoundChannel("sfx 3D", true);
        system.playSoundSource(channel);
        return channel;
    }

    @Test
    void aPlacedSoundStartsWhereItIsPutAndFadesIn() {
        AudioGroupTest.SilentSystem system = new AudioGroupTest.SilentSystem();
        assertTrue(system.start());
        SoundChannel channel = placedChannel(system);

        // The position's Z comes from the fifth SoundPosition argument (7), not the third (3), as
        // the assertions below show.
        AudioSource source = channel.createSource(AudioGroupTest.sound("rain", 5000L), 0.8f,
                new SoundPosition(12, -4, 3, false, 7), 2.0f, 30.0f, 1.5f, 1.0f, 4.0f, true, false, false, 200.0f, -1L);
        assertNotNull(source);
        assertEquals(12.0f, source.getPositionX());
        assertEquals(-4.0f, source.getPositionY());
        assertEquals(7.0f, source.getPositionZ());
        assertEquals(2.0f, source.getRefDistance());
        assertEquals(30.0f, source.getMaxDistance());
        assertEquals(1.5f, source.getRollOffFactor());
        assertEquals(4.0f, source.getOuterRadius());
        assertTrue(source.isLooping());
        // A new source starts silent and fades in.
        assertEquals(0.0f, source.getGain());

        // One step of 0 starts playback, then 30 steps of 10 give 300 in all. By then the gain has
        // reached the requested 0.8.
        system.step(0);
        for (int i = 0; i < 30; i++) {
            system.step(10);
        }
        assertEquals(0.8f, source.getGain(), 1e-5f);
        assertTrue(channel.getSounds().contains(source));
        system.shutdown();
    }

    @Test
    void noPlacedSoundStartsWhenTheChannelsPlacedSoundsAreOff() {
        AudioGroupTest.SilentSystem system = new AudioGroupTest.SilentSystem();
        assertTrue(system.start());
        SoundChannel channel = placedChannel(system);
        // With placed sounds off, createSource returns null instead of a source.
        channel.setPositionalEnabled(false);

        assertNull(channel.createSource(AudioGroupTest.sound("rain", 5000L), 1.0f,
                new SoundPosition(0, 0, 0, false, 0), 1.0f, 10.0f, 1.0f, 0.0f, 0.0f, false, false, false, 0.0f, -1L));
        system.shutdown();
    }
}
