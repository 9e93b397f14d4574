package unnamed;

public class ColorEffectController {
    public final static float COLOR_INTENSITY = 0.3F;
    public final static float DEFAULT_DURATION = 1000.0F;
    /**
     * elapsed starts at 0, so isActive is true until updates pass the duration. The current colour
     * starts white, which means no tint.
     */
    private float duration = DEFAULT_DURATION;
    private boolean reversed = false;
    private int elapsed;
    private float currentR = 1.0F;
    private float currentG = 1.0F;
    private float currentB = 1.0F;
    private float currentA = 1.0F;
    private float targetR = 1.0F;
    private float targetG = 1.0F;
    private float targetB = 1.0F;
    private float targetA = 1.0F;
    private float startR = 1.0F;
    private float startG = 1.0F;
    private float startB = 1.0F;
    private float startA = 1.0F;

    final LongMap<ColorTweener> longEffects;

    final IdIndex<ColorTweener> shortEffects;

    /**
     * Permet de supprimé de manière sure les effets.
     */
    private final PendingRemover longEffectUpdater;

    /**
     * Permet de supprimé de manière sure les effets.
     */
    private final CollectingVisitor3 shortEffectUpdater;

    /**
     * Private constructor: the only instance is INSTANCE.
     */
    private ColorEffectController() {
        this.longEffects = new LongMap<ColorTweener>();
        this.shortEffects = new IdIndex<ColorTweener>();
        this.longEffectUpdater = new PendingRemover(this);
        this.shortEffectUpdater = new CollectingVisitor3(this);
    }

    /**
     * Permet de récupérer l'instance du contrôleur.
     */
    private static final ColorEffectController INSTANCE = new ColorEffectController();

    /**
     * Permet de récupérer l'instance de cette classe.
     *
     * @return l'instance de cette classe.
     */
    public static ColorEffectController getInstance() {
        return ColorEffectController.INSTANCE;
    }

    public static ColorEffectController current() {
        return getInstance();
    }

    /**
     * Permet de récupérer l'effet associé à cette identité.
     *
     * @param id C'est l'identifiant de l'effet.
     * @return permet de retourner l'effet correspondant à l'identité.
     */
    public final ColorTweener getLongEffect(final long id) {
        // An empty map skips the lookup and returns null.
        return this.longEffects.isEmpty() ? null : this.longEffects.get(id);
    }

    /**
     * Permet de récupérer l'effet associé à cette identité.
     *
     * @param id C'est l'identifiant de l'effet.
     * @return permet de retourner l'effet correspondant à l'identité.
     */
    public final ColorTweener getShortEffect(final short id) {
        return this.shortEffects.isEmpty() ? null : this.shortEffects.get(id);
    }

    /**
     * Permet d'ajouter l'effet à l'identité longue
     *
     * @param id    Identité longue de l'effet.
     * @param red   Composante de teinte rouge.
     * @param green Composante de teinte verte.
     * @param blue  Composante de teinte bleue.
     * @param alpha Composante de teinte alpha.
     */
    public void addLongEffect(final long id, final float red, final float green, final float blue, final float alpha) {
        this.addLongEffect(id, red, green, blue, alpha, ColorEffectController.DEFAULT_DURATION);
    }

    /**
     * Permet d'ajouter l'effet à l'identité longue
     *
     * @param id       Identité longue de l'effet.
     * @param red      Composante de teinte rouge.
     * @param green    Composante de teinte verte.
     * @param blue     Composante de teinte bleue.
     * @param alpha    Composante de teinte alpha.
     * @param duration La durée de l'effet commencant.
     */
    public void addLongEffect(final long id, final float red, final float green, final float blue, final float alpha,
                              final float duration) {
        // One tweener per id. An existing effect is restarted with the new colour and duration
        // rather than replaced.
        ColorTweener effect = this.longEffects.get(id);
        if (effect == null) {
            effect = new ColorTweener();
            this.longEffects.put(id, effect);
        }
        effect.start(red, green, blue, alpha, duration);
    }

    /**
     * Permet d'ajouter l'effet à l'identité courte
     *
     * @param id    Identité courte de l'effet.
     * @param red   Composante de teinte rouge.
     * @param green Composante de teinte verte.
     * @param blue  Composante de teinte bleue.
     * @param alpha Composante de teinte alpha.
     */
    public void addShortEffect(final short id, final float red, final float green, final float blue, final float alpha) {
        this.addShortEffect(id, red, green, blue, alpha, ColorEffectController.DEFAULT_DURATION);
    }

    /**
     * Permet d'ajouter l'effet à l'identité courte
     *
     * @param id       Identité courte de l'effet.
     * @param red      Composante de teinte rouge.
     * @param green    Composante de teinte verte.
     * @param blue     Composante de teinte bleue.
     * @param alpha    Composante de teinte alpha.
     * @param duration La durée de l'effet commencant.
     */
    public void addShortEffect(final short id, final float red, final float green, final float blue, final float alpha,
                               final float duration) {
        // Same rule as the long ids: one tweener per short id, restarted on reuse.
        ColorTweener effect = this.shortEffects.get(id);
        if (effect == null) {
            effect = new ColorTweener();
            this.shortEffects.put(id, effect);
        }
        effect.start(red, green, blue, alpha, duration);
    }

    /**
     * Permet de vider la liste d'effets.
     */
    public final void clear() {
        this.longEffects.clear();
        this.shortEffects.clear();
    }

    /**
     * Permet d'effectuer la transition de couleur et si cette transition est inversée ou pas.
     *
     * @param reserved  {@code true} si la transition est inversée, {@code false} sinon.
     * @param durationE La durée de la transition.
     */
    public void start(final boolean reserved, final int durationE) {
        this.duration = durationE;
        // When the direction changes, the start is taken from the current colour. The transition
        // then continues from where it is instead of jumping.
        if (this.reversed != reserved) {
            this.startR = this.currentR;
            this.startG = this.currentG;
            this.startB = this.currentB;
            this.startA = this.currentA;
        }
        // Going forward always aims at opaque white. Going in reverse keeps the target set by
        // setTargetIntensity.
        if (!reserved) {
            this.targetR = 1.0F;
            this.targetG = 1.0F;
            this.targetB = 1.0F;
            this.targetA = 1.0F;
        }
        this.reversed = reserved;
        this.elapsed = 0;
    }

    /**
     * nous informe si l'effet de transition de couleur est encore à l'état d'animation.
     *
     * @return {@code true} si l'effet est encore à l'état d'animation, {@code false} sinon.
     */
    public boolean isActive() {
        // After a transition ends, elapsed is Integer.MAX_VALUE, so this stays false until the
        // next start. A duration of 0 is never active.
        return this.elapsed < this.duration;
    }

    /**
     * Permet de mettre à jour la transition de la durée actuelle de l'effet.
     *
     * @param currentTime Le temps écoulé depuis la dernière mise à jour.
     */
    public void update(final int currentTime) {
        if (!this.longEffects.isEmpty()) {
            // The per-id effects are advanced on every call, even after the global transition has
            // ended.
            this.longEffectUpdater.bitIndex = currentTime;
            this.longEffects.forEachEntry(this.longEffectUpdater);
            this.longEffectUpdater.clean();
        }
        if (!this.shortEffects.isEmpty()) {
            this.shortEffectUpdater.filterKey = currentTime;
            this.shortEffects.forEachEntry(this.shortEffectUpdater);
            this.shortEffectUpdater.clean();
        }
        // Arrêt de mettre à jour, la couleur n'est plus d'actualité.
        if (this.elapsed == Integer.MAX_VALUE) {
            return;
        }
        // Incrémentation du temps avec la durée actuelle.
        this.elapsed += currentTime;
        if (this.elapsed > this.duration) {
            // Arrêt de mettre à jour les données de couleurs une fois la transition terminée
            this.elapsed = Integer.MAX_VALUE;
            // start is set equal to target, so a later start in the same direction begins from the
            // reached colour.
            this.currentR = this.startR = this.targetR;
            this.currentG = this.startG = this.targetG;
            this.currentB = this.startB = this.targetB;
            this.currentA = this.startA = this.targetA;
            return;
        }
        // Interpolation de couleur.
        final float sa = this.elapsed / this.duration;
        this.currentR = this.startR + (this.targetR - this.startR) * sa;
        this.currentG = this.startG + (this.targetG - this.startG) * sa;
        this.currentB = this.startB + (this.targetB - this.startB) * sa;
        this.currentA = this.startA + (this.targetA - this.startA) * sa;
    }

    public void apply(final float[] output) {
        this.applyColor(output);
    }

    /** Whether the colour transition has ended (or never started). */
    public boolean isFinished() {
        return !this.isActive();
    }

    /**
     * Applique cette capacité d'interpolation au tableau de couleur indiqué.
     *
     * @param output le tableau de couleur (rouge, vert, bleu, alpha) à moduler.
     */
    public void applyColor(final float[] output) {
        assert output.length == 4;
        // Multiplies in place, so an opaque white current colour leaves output unchanged.
        output[0] *= this.currentR;
        output[1] *= this.currentG;
        output[2] *= this.currentB;
        output[3] *= this.currentA;
    }

    /**
     * Permet de définir des couleurs personnalisées pour le résultat d'interpolation.
     *
     * @param intensity L'intensité de la couleur.
     */
    public void setTargetIntensity(final float intensity) {
        // The colour channels are scaled by 0.3 but alpha is not. For example, intensity 1 gives
        // RGB 0.3 with alpha 1, and intensity 0.5 gives RGB 0.15 with alpha 0.5.
        this.targetR = ColorEffectController.COLOR_INTENSITY * intensity;
        this.targetG = ColorEffectController.COLOR_INTENSITY * intensity;
        this.targetB = ColorEffectController.COLOR_INTENSITY * intensity;
        this.targetA = intensity;
    }
}
