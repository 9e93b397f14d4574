package unnamed;

/**
 * A parameter a shader effect declares: its name and the kind of value it holds.
 */
public class ShaderParameter extends NamedHash {
    /**
     * Fixed at construction: a parameter never changes kind.
     */
    public final ParameterType type;

    public ShaderParameter(final String name, final ParameterType type) {
        super(name);
        this.type = type;
    }
}
