package unnamed;

/**
 * Makes the parameters a running effect is launched with (ActiveEffect.setParams).
 */
public final class EffectParamsFactory {

    /**
     * The launch parameters of a running effect: whether its chance of applying is skipped,
     * whether it keeps the value it already has, and the effect that triggered it (null for none).
     */
    public static final class LaunchParams implements EffectParams<EffectDefinition, Metrics> {
        private final boolean skipProbability;
        private final boolean keepValue;
        private final ActiveEffect triggeringEffect;

        /**
         * Package-private, so code outside the package goes through EffectParamsFactory.create.
         */
        LaunchParams(final boolean skipProbability, final boolean keepValue, final ActiveEffect triggeringEffect) {
            this.skipProbability = skipProbability;
            this.keepValue = keepValue;
            this.triggeringEffect = triggeringEffect;
        }
    }

    private EffectParamsFactory() {
    }

    /**
     * A null triggeringEffect means the effect has no trigger. All three values are stored as
     * given and never changed.
     */
    public static LaunchParams create(final boolean skipProbability, final boolean keepValue, final ActiveEffect triggeringEffect) {
        return new LaunchParams(skipProbability, keepValue, triggeringEffect);
    }
}
