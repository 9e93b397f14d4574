package unnamed;

/**
 * Takes its parameter list as given; acceptsCount defers wholly to the count check.
 */
public class ParamsDelegate extends ParamsDescriptor {

    public ParamsDelegate(ParameterList... params) {
        super(params);
    }

    @Override
    public final boolean acceptsCount(int pos) {
        return this.supportsCount(pos);
    }
}
