package unnamed;

/**
 * Writes the extra lines of an effect tooltip (the players' source and target lines) into a markup
 * builder, with their value expressions worked out as for the effect lines
 * (EffectTooltipBuilder.formatText); and tells whether the effects marked hidden are shown too,
 * which they are in the interface's debug mode only.
 */
public final class EffectLineDescriber {
    public MarkupBuilder describe(final MarkupBuilder builder, final String line) {
        // A null or empty line leaves the builder as it was and appends nothing.
        if (line == null || line.isEmpty()) {
            return builder;
        }
        return builder.appendText(EffectTooltipBuilder.formatText(line));
    }

    public boolean showsHiddenEffects() {
        // Read on every call, so switching debug mode takes effect at once.
        return ServerContext.INSTANCE.isDebugMode();
    }
}
