/*
 * A type-definition node that attaches its macro filter to whatever the base evaluation yields,
 * and adds a filter comparison after the base isSame and isCompatible checks pass.
 */
package unnamed;

class FilteredNode extends TypeDefinition{
    private MacroDefinition filter;

    public FilteredNode(MacroDefinition filter) {
        super();
        this.filter = filter;
    }

    @Override
    public Object evaluate(CommandContext ctx) {
        // A null result is passed through untouched; any non-null result must implement Filterable
        // or the cast throws ClassCastException.
        Object result = super.evaluate(ctx);
        if(result == null)
            return null;
        
        ((Filterable) result).setFilter(filter);
        
        return result;
    }

    @Override
    public boolean isSame(TypeDefinition other, CommandContext ctx) {
        if(!super.isSame(other, ctx))
            return false;
        // other must be a FilteredNode once the base check passes, otherwise this cast throws
        // ClassCastException.
        FilteredNode otherFiltered = ((FilteredNode) other);
        return filter.isSame(otherFiltered.filter);
    }

    @Override
    public boolean isCompatible(TypeDefinition other, CommandContext ctx) {
        if(!super.isCompatible(other, ctx))
            return false;
        FilteredNode otherFiltered = ((FilteredNode) other);
        return filter.isCompatible(otherFiltered.filter);
    }
}
