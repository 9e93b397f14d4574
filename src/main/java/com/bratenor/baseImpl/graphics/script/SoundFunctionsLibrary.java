package com.bratenor.baseImpl.graphics.script;

import unnamed.AudioSource;
import unnamed.BarkSoundRegistry;
import unnamed.ElementListenerImpl;
import unnamed.Followable;
import unnamed.SoundBank;

/**
 * What scripts and animations use to play sounds: it forwards to the sound player GameSoundManager
 * sets (nothing plays before), and keeps the bark and 3D sound banks for the lookups of the
 * sounds.
 */
public final class SoundFunctionsLibrary {
    /**
     * Created with the class, so getInstance never returns null and every caller shares the same
     * player and banks.
     */
    private static final SoundFunctionsLibrary INSTANCE = new SoundFunctionsLibrary();

    /**
     * Stays null until setSoundPlayer is called. Until then the play methods return null instead
     * of throwing.
     */
    private ElementListenerImpl soundPlayer;
    private BarkSoundRegistry barkBank;
    private SoundBank soundBank;

    private SoundFunctionsLibrary() {
    }

    public static SoundFunctionsLibrary getInstance() {
        return INSTANCE;
    }

    /**
     * Passing null turns sound off again: isSoundActivated becomes false and both play methods
     * return null.
     */
    public void setSoundPlayer(final ElementListenerImpl soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    public void setBarkBank(final BarkSoundRegistry barkBank) {
        this.barkBank = barkBank;
    }

    public BarkSoundRegistry getBarkBank() {
        return this.barkBank;
    }

    public void setSoundBank(final SoundBank soundBank) {
        this.soundBank = soundBank;
    }

    public SoundBank getSoundBank() {
        return this.soundBank;
    }

    /**
     * False while no player is set, whatever the player itself would report.
     */
    public boolean isSoundActivated() {
        return this.soundPlayer != null && this.soundPlayer.isSoundActivated();
    }

    /** Plays the sound once at the emitter; null when nothing plays. */
    public AudioSource playSound(final long soundId, final float gain, final short maxConcurrent, final Followable emitter) {
        return this.soundPlayer == null ? null : this.soundPlayer.playSound(soundId, gain, maxConcurrent, emitter);
    }

    /** Plays the sound following the emitter, after delay ms; null when nothing plays now. */
    public AudioSource playLinkedSound(final long soundId, final float gain, final short maxConcurrent, final Followable emitter, final int delay) {
        return this.soundPlayer == null ? null : this.soundPlayer.playLinkedSound(soundId, gain, maxConcurrent, emitter, delay);
    }
}
