/*
 * Base for field descriptors whose format is always Operator; subclasses pass a type and fixed
 * fields, and may add variable fields.
 */
package unnamed;

public abstract class OperatorAbility<T extends AbstractElementUpdater> extends FieldDescriptor<T>

{
    protected OperatorAbility(final int type, final FieldType[] fixedFields)
    
    
    {
        this(type, fixedFields, EMPTY_FIELDS);
    }
    
    protected OperatorAbility(final int type, final FieldType[] fixedFields, final FieldType[] variableFields)
    
    
    {
        super(type, fixedFields, variableFields);
    }
    
    /**
     * Final, so no subclass can report another kind.
     */
    @Override
    public final Kind createFormat()
    
    
    {
        return Kind.Operator;
    }
}
