package unnamed;

import java.util.function.BiConsumer;

/**
 * Run on each recorded transform at the end of a frame: its graph fades, losing 1/{@code
 * Time.MAX_DISPLAY_SPAN} of its alpha a frame, so a transform no longer recorded (each record
 * sets its colour again) is gone once its samples have left the graph. The fading step is a
 * guess: no file gives it.
 */
final class TransformExpirer implements BiConsumer<String, TransformState> {
    /**
     * Float division: a span of 60 takes a full alpha of 1 down to 0 in 60 frames.
     */
    private static final float FADE_STEP = 1.0f / Time.MAX_DISPLAY_SPAN;

    @Override
    public void accept(final String name, final TransformState state) {
        // Clamped so alpha rests at 0, never negative, for a transform left unrecorded.
        state.rgba[3] = Math.max(0.0f, state.rgba[3] - FADE_STEP);
    }
}
