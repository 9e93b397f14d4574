package unnamed;

/**
 * Takes its parameter list as given; isValid defers wholly to the range check.
 */
public class ParamsDelegate extends ParamsDescriptor {

    public ParamsDelegate(Parameter... params) {
        super(params);
    }

    @Override
    public final boolean isValid(int pos) {
        return this.isInRange(pos);
    }
}
