/*
 * Returns the integer value of one characteristic, chosen by evaluationContext, from the inherited
 * characteristics collection, and 0 when the collection or that entry is absent. newInstance hands
 * out copies borrowed from a shared pool. If borrowing fails, it builds an unpooled instance
 * instead. In both cases the copy gets this instance's context.
 */
package unnamed;

public final class ExecutionCountFunction extends CharacFunction {
    private static final EffectAreaPool prototype = new NamedPool(new ExecutionCountFunctionFactory());

    private static final ParamsDescriptor paramsDefinition = new EvenPairPredicate(new BaseIncrementVariants("Params"));

    /**
     * Key looked up in characteristics during evaluation; newInstance copies it into every
     * instance it returns.
     */
    private FighterCharacteristic evaluationContext;

    public ExecutionCountFunction() {
        initialize();
    }

    public ExecutionCountFunction(FighterCharacteristic evaluationContext) {
        this.evaluationContext = evaluationContext;
    }

    @Override
    public ExecutionCountFunction newInstance() {
        ExecutionCountFunction instance;

        try {
            // The borrowed instance records the pool it came from.
            instance = (ExecutionCountFunction) prototype.borrow();
            instance.pool = prototype;
        } catch (Exception e) {
            // Any borrow failure falls back to a fresh instance with no pool and embedded cleared,
            // so newInstance still returns a usable copy.
            instance = new ExecutionCountFunction();
            instance.pool = null;
            instance.embedded = false;
            logger.error("Erreur lors d'un checkOut sur un REGExecutionCountFunctionCharac : " + e.getMessage());
        }

        instance.evaluationContext = evaluationContext;

        return instance;
    }

    @Override
    protected int evaluateInt(ActiveEffect target) {
        if (characteristics == null) {
            return 0;
        }

        // A characteristic missing from the collection yields 0, the same as a null collection,
        // instead of reaching getValue.
        if (characteristics.contains(evaluationContext)) {
            return characteristics.getValue(evaluationContext);
        } else {
            return 0;
        }
    }

    @Override
    protected boolean evaluateBoolean(ActiveEffect target) {
        // The function is numeric only, so boolean evaluation is always false, matching isBoolean.
        return false;
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    public boolean isBoolean() {
        return false;
    }

    @Override
    public boolean usesContext() {
        return true;
    }

    @Override
    public ParamsDescriptor getParametersDefinition() {
        return paramsDefinition;
    }
}
