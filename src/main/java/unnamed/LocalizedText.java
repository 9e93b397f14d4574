/*
 * Parameter descriptor whose count check is final and passes straight to the inherited
 * supportsCount.
 */
package unnamed;

public class LocalizedText extends ParamsDescriptor {
    public LocalizedText(ParameterList... types) {
        super(types);
    }

    @Override
    public final boolean acceptsCount(int count) {
        return supportsCount(count);
    }
}
