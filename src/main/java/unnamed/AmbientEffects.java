package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

/**
 * The ambient effects the special-effect keys and worlds start over the world scene. Each one is
 * built here, bound to the scene current at that moment, handed to {@link ContextOwner} and known
 * by its effect id, which {@link #removeEffect} takes out again. The weather ones (rain, snow,
 * field) are also remembered as ambient, so {@link #stopAmbient} stops them all at once.
 */
public final class AmbientEffects {
    /** The glow: a warm veil. */
    static final Color2 GLOW_COLOR = new Color2(1.0f, 0.9f, 0.6f, 0.25f);
    /** The aura: a cool veil. */
    static final Color2 AURA_COLOR = new Color2(0.6f, 0.7f, 1.0f, 0.25f);
    /** The field: a pale green veil. */
    static final Color2 FIELD_COLOR = new Color2(0.7f, 1.0f, 0.7f, 0.2f);
    /** The timed effect's veil. */
    static final Color2 TIMED_COLOR = ColorOverlayEffect.DEFAULT_COLOR;
    /** The burst: a white flash. */
    static final Color2 BURST_COLOR = new Color2(1.0f, 1.0f, 1.0f, 0.8f);
    /** The pulse: a light red veil. */
    static final Color2 PULSE_COLOR = new Color2(1.0f, 0.5f, 0.5f, 0.4f);
    /** The trail: a dark veil. */
    static final Color2 TRAIL_COLOR = new Color2(0.0f, 0.0f, 0.0f, 0.3f);
    /** The sample effect's flash lasts this long (ms). */
    static final int SAMPLE_DURATION = 1000;
    /** Half the side of the box the rain and snow fall in, around the camera. */
    static final float WEATHER_EXTENT = 18.0f;

    /** The ids of the weather effects running, which stopAmbient stops. */
    private static final IntArrayList ambientIds = new IntArrayList();

    private AmbientEffects() {
    }

    /**
     * This has no timer, and it is not remembered as ambient, so stopAmbient leaves it. Only
     * removeEffect with its id takes it out.
     */
    public static int addGlow() {
        return addOverlay(GLOW_COLOR, null);
    }

    public static int addAura() {
        return addOverlay(AURA_COLOR, null);
    }

    /** Rain as the rain effect describes it: 128 drops every 0.1 s, falling 0.3, straight down. */
    public static int addRain() {
        final RainEffect rain = createWeather();
        rain.configure(128.0f, 100.0f, 300.0f, 40.0f, 60.0f, 0.0f);
        // Kept as ambient, so stopAmbient takes the rain out.
        return addAmbient(rain);
    }

    /** Snow: fewer, smaller, slower white flakes, drifting down over a wide angle. */
    public static void addSnow() {
        final RainEffect snow = createWeather();
        snow.setAppearance(1.0f, 1.0f, 1.0f, 1.0f, 0.2f);
        snow.configure(32.0f, 200.0f, 300.0f, 10.0f, 5.0f, 0.02f);
        snow.setAngle((float) (-Math.PI / 2), (float) (Math.PI / 4));
        addAmbient(snow);
    }

    /**
     * The same kind of overlay as the glow, but its id is also kept as ambient.
     */
    public static int addField() {
        final int id = addOverlay(FIELD_COLOR, null);
        ambientIds.add(id);
        return id;
    }

    /** Stops every weather effect started here (rain, snow, field). */
    public static void stopAmbient() {
        // The size is read once. The loop calls ContextOwner directly, not removeEffect, so the
        // list is not changed while it runs, then cleared.
        for (int i = 0, size = ambientIds.size(); i < size; ++i) {
            ContextOwner.getInstance().removeEffect(ambientIds.get(i));
        }
        ambientIds.clear();
    }

    /** A white flash fading out over a second. */
    public static void playSampleEffect() {
        // The id is dropped, so nothing here removes the flash; it is left to its timer.
        addOverlay(ColorOverlayEffect.DEFAULT_COLOR, new FixedTimer(SAMPLE_DURATION, 1.0f));
    }

    /**
     * The timer drives the overlay's alpha. Like the other timed overlays below, this is not kept
     * as ambient.
     */
    public static int addTimed(final EvolvingValue timer) {
        return addOverlay(TIMED_COLOR, timer);
    }

    public static int addBurst(final EvolvingValue timer) {
        return addOverlay(BURST_COLOR, timer);
    }

    public static int addPulse(final EvolvingValue timer) {
        return addOverlay(PULSE_COLOR, timer);
    }

    public static int addTrail(final EvolvingValue timer) {
        return addOverlay(TRAIL_COLOR, timer);
    }

    /** Takes the effect of that id out of the scene's effects. */
    public static void removeEffect(final int id) {
        // A removed weather id also leaves the ambient list, so stopAmbient does not remove it
        // again. An unknown id leaves the list untouched.
        ContextOwner.getInstance().removeEffect(id);
        final int index = ambientIds.indexOf(id);
        if (index >= 0) {
            ambientIds.removeAt(index);
        }
    }

    /** A colour overlay, its alpha following the timer when one is given. */
    private static int addOverlay(final Color2 color, final EvolvingValue timer) {
        final ColorOverlayEffect overlay = new ColorOverlayEffect();
        overlay.setColor(color);
        overlay.setActive(true);
        // Without a timer the overlay is not started and stays active until removed by its id.
        if (timer != null) {
            overlay.start(timer);
        }
        overlay.setScene(getScene());
        ContextOwner.getInstance().addEffect(overlay);
        return overlay.getId();
    }

    private static RainEffect createWeather() {
        final RainEffect weather = new RainEffect();
        weather.setScene(getScene());
        // Every pair is (18, -18), so each axis runs from -18 to 18, a box 36 wide.
        weather.setBounds(new BoundingBox(WEATHER_EXTENT, -WEATHER_EXTENT, WEATHER_EXTENT, -WEATHER_EXTENT, WEATHER_EXTENT, -WEATHER_EXTENT));
        weather.initialize(1000);
        return weather;
    }

    private static int addAmbient(final VisualEffect effect) {
        ContextOwner.getInstance().addEffect(effect);
        // Kept as ambient so that stopAmbient takes it out.
        ambientIds.add(effect.getId());
        return effect.getId();
    }

    /**
     * Read on every call, so each new effect gets the scene current at that time.
     */
    private static RenderContext getScene() {
        return WakfuClientInstance.getInstance().getWorldScene().getScene();
    }
}
