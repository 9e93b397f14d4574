package unnamed;

/**
 * Shader parameters shared by every effect, copied into an effect's own block when it is drawn
 * (AngleDesatEffect copies gColorScale). The colour scale starts at 1 (colours unchanged); no file
 * gives another starting value.
 */
public final class GlobalShaderParams {
    public static final MetricsSink PARAMETERS = new MetricsSink(new ShaderParameter("gColorScale", ParameterType.Float));

    static {
        // Set in the static block, so every effect copies 1 before anything else changes it.
        PARAMETERS.setFloat("gColorScale", 1.0f);
    }

    private GlobalShaderParams() {
    }
}
