/*
 * Singleton that starts visual effects in the world scene on request. It keeps the ids of most of
 * them in activeIds so that clear, reset or onReset can remove them through
 * AmbientEffects.removeEffect. handleKeyCode picks an effect from a fixed set of key codes; for
 * any other code it picks one from the current world id, and world ids not listed start nothing.
 * Effects built here are configured, bound to the scene from getWorldView and then registered with
 * ContextOwner. Snow, storm and the one-shot effect record no id, so clearing does not remove
 * them.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

public class SpecialEffectManager
{
    /**
     * RGBA components 0.8, 0.4, 0.5, 0.8, used for worlds 327, 336 and 339.
     */
    private static final Color2 HIGHLIGHT_COLOR;
    public static final SpecialEffectManager INSTANCE;
    /**
     * Ids to remove on clear; some effects add two, for example the field effect.
     */
    private final IntArrayList activeIds;
    
    static {
        HIGHLIGHT_COLOR = new Color2(0.8f, 0.4f, 0.5f, 0.8f);
        INSTANCE = new SpecialEffectManager();
    }
    
    private SpecialEffectManager() {
        super();
        this.activeIds = new IntArrayList();
    }
    
    public void clear() {
        // Size is read once, and the list is emptied only after every id has been passed to
        // removeEffect.
        for (int i = 0, size = this.activeIds.size(); i < size; ++i) {
            AmbientEffects.removeEffect(this.activeIds.get(i));
        }
        this.activeIds.clear();
    }
    
    /**
     * The code argument does not change what happens.
     */
    public void onReset(final int code) {
        this.clear();
    }
    
    public void reset() {
        this.clear();
    }
    
    public void handleKeyCode(final int keyCode) {
        // Fetched before the switch, although only keys 56 and 57 use it.
        final ConstructionTimeId source = DelegatingProvider.INSTANCE.getSource();
        switch (keyCode) {
            case 48: {
                this.addAuraEffect();
                break;
            }
            case 49: {
                this.addGlowEffect();
                break;
            }
            case 50: {
                this.spawnColorEffect(ColorOverlayEffect.DEFAULT_COLOR);
                break;
            }
            case 54: {
                AmbientEffects.playSampleEffect();
                break;
            }
            // Key 55 passes a constant EvolvingValue of 1.0; key 56 passes a RandomWaveSource
            // built from 25 and source.toLong().
            case 55: {
                this.spawnTimedEffect(new EvolvingValue(1.0f));
                break;
            }
            case 56: {
                this.spawnTimedEffect(new RandomWaveSource(25, source.toLong()));
                break;
            }
            case 57: {
                // Key 57 builds its RandomWaveSource from the result of randomSamplesInRange(10,
                // 0.3f, 1.0f), the count 10 and source.toLong().
                this.addPulseEffect(new RandomWaveSource(RandomWaveSource.randomSamplesInRange(10, 0.3f, 1.0f), 10, source.toLong()));
                break;
            }
            default: {
                // Other keys trigger the effect bound to the current world.
                switch (TileWorld.getWorldId()) {
                    case 210:
                    case 213:
                    case 214:
                    case 215:
                    case 216:
                    case 217: {
                        this.addFieldEffect();
                        break;
                    }
                    case 98:
                    case 99:
                    case 101:
                    case 115:
                    case 141: {
                        this.addRainEffect();
                        break;
                    }
                    case 370:
                    case 371: {
                        this.addStormEffect();
                        break;
                    }
                    case 524: {
                        this.addGlowEffect();
                        break;
                    }
                    // World 327 is the only case that starts two effects: a glow and a highlight
                    // color overlay, each with its own id.
                    case 327: {
                        this.addGlowEffect();
                        this.spawnColorEffect(SpecialEffectManager.HIGHLIGHT_COLOR);
                        break;
                    }
                    // Worlds 575 and 576 get the one-shot effect, whose id is not kept.
                    case 575:
                    case 576: {
                        this.spawnOneShotEffect(new EvolvingValue(1.0f));
                        break;
                    }
                    case 237:
                    case 240:
                    case 243:
                    case 247:
                    case 248:
                    case 249:
                    case 250:
                    case 251:
                    case 252:
                    case 253:
                    case 254:
                    case 255:
                    case 256:
                    case 257:
                    case 258:
                    case 259:
                    case 301:
                    case 302: {
                        this.addSnowEffect();
                        break;
                    }
                    case 336:
                    case 339: {
                        this.spawnColorEffect(SpecialEffectManager.HIGHLIGHT_COLOR);
                        break;
                    }
                    case 323: {
                        this.addGlowEffect();
                        break;
                    }
                    case 802: {
                        this.addBurstEffect(new EvolvingValue(1.0f));
                        break;
                    }
                }
                break;
            }
        }
    }
    
    private void addGlowEffect() {
        this.activeIds.add(AmbientEffects.addGlow());
    }
    
    private void addAuraEffect() {
        this.activeIds.add(AmbientEffects.addAura());
    }
    
    private void addRainEffect() {
        this.activeIds.add(AmbientEffects.addRain());
    }
    
    private void stopAmbientEffect() {
        AmbientEffects.stopAmbient();
    }
    
    private void addSnowEffect() {
        // The return of addSnow is not stored, so clear does not remove snow.
        AmbientEffects.addSnow();
    }
    
    /**
     * Records two ids: the ambient field from AmbientEffects and the RainEffect built here. The
     * RainEffect gets its bounds, initialize(1000), appearance, configuration and emission rate
     * before it is registered.
     */
    private void addFieldEffect() {
        this.activeIds.add(AmbientEffects.addField());
        final RainEffect rainEffect = new RainEffect();
        rainEffect.setScene(this.getWorldView().getScene());
        rainEffect.setBounds(new BoundingBox(-18.0f, 18.0f, -18.0f, 18.0f, -18.0f, 18.0f));
        rainEffect.initialize(1000);
        rainEffect.setAppearance(1.0f, 1.0f, 0.0f, 1.0f, 0.1f);
        rainEffect.configure(10.0f, 500.0f, 5000.0f, 0.4f, 2.0f, 0.02f);
        rainEffect.setEmissionRate(100);
        ContextOwner.getInstance().addEffect(rainEffect);
        this.activeIds.add(rainEffect.getId());
    }
    
    /**
     * Key 50 uses it with DEFAULT_COLOR and worlds 327, 336 and 339 with HIGHLIGHT_COLOR; the
     * overlay's own id is recorded.
     */
    private void spawnColorEffect(final Color2 color) {
        final ColorOverlayEffect colorEffect = new ColorOverlayEffect();
        colorEffect.setColor(color);
        colorEffect.setActive(true);
        colorEffect.setScene(this.getWorldView().getScene());
        ContextOwner.getInstance().addEffect(colorEffect);
        this.activeIds.add(colorEffect.getId());
    }
    
    /**
     * The id kept comes from AmbientEffects.addTimed, not from the PercentParticleEffect
     * registered just above.
     */
    private void spawnTimedEffect(final EvolvingValue effect) {
        final TimedEffectBase baseEffect = new PercentParticleEffect();
        baseEffect.setActive(true);
        baseEffect.start(effect);
        baseEffect.setScene(this.getWorldView().getScene());
        ContextOwner.getInstance().addEffect(baseEffect);
        this.activeIds.add(AmbientEffects.addTimed(effect));
    }
    
    private void addBurstEffect(final EvolvingValue effect) {
        this.activeIds.add(AmbientEffects.addBurst(effect));
    }
    
    private void addPulseEffect(final EvolvingValue effect) {
        this.activeIds.add(AmbientEffects.addPulse(effect));
    }
    
    /**
     * Same steps as spawnTimedEffect but with a SunEffectBehaviour and no AmbientEffects call, so
     * nothing is added to activeIds.
     */
    private void spawnOneShotEffect(final EvolvingValue effect) {
        final TimedEffectBase baseEffect = new SunEffectBehaviour();
        baseEffect.setActive(true);
        baseEffect.start(effect);
        baseEffect.setScene(this.getWorldView().getScene());
        ContextOwner.getInstance().addEffect(baseEffect);
    }
    
    /**
     * Sets weather state on UiRegistry rather than adding an effect; clear does not undo it.
     */
    private void addStormEffect() {
        UiRegistry.INSTANCE.setWeather(Weather.STORM);
        UiRegistry.INSTANCE.setIntensity(0.9f);
    }
    
    /**
     * Looked up on each call, so every effect binds to the scene that is current when it is
     * created.
     */
    private ScreenInfo getWorldView() {
        return WakfuClientInstance.getInstance().getWorldScene();
    }
    
    private void spawnTrailEffect(final EvolvingValue effect) {
        final TrailEffect trailEffect = new TrailEffect();
        trailEffect.setActive(true);
        trailEffect.startOnTimer(effect);
        trailEffect.setScene(this.getWorldView().getScene());
        ContextOwner.getInstance().addEffect(trailEffect);
        this.activeIds.add(AmbientEffects.addTrail(effect));
    }
}
