package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Utility class to execute a rule on a collection of items in sequence.
 */
public final class BatchEvaluator
{
    private final RuleEvaluator rs = new RuleEvaluator();
    /**
     * Keeps the last item bound, including the one that caused a STOP, so callers can see where
     * evaluation ended.
     */
    private CharacterBase m_currentItem;

    /**
     * Evaluates the rule against each item and returns the aggregated result.
     *
     * @param items    A {@code non-null} collection of items to evaluate
     * @param pointOfView  The {@code non-null} point of view for the evaluation
     * @return The aggregated result of the evaluation
     */
    public EvaluationResult evaluateAll( Collection<? extends CharacterBase> items, CellPosition pointOfView ) {
        EvaluationResult result = EvaluationResult.CONTINUE;

        // Items are evaluated in iteration order; the first one that stops the rule ends the loop,
        // so later items are never bound or evaluated.
        for (Iterator iterator = items.iterator(); iterator.hasNext();){
            m_currentItem = (CharacterBase)iterator.next();
            rs.bind( m_currentItem );
            rs.setPoint( pointOfView );
            rs.evaluate();

            // as soon as we're stopped, signal to the caller
            if ( rs.isStopped() ) {
                return EvaluationResult.STOP;
            }
            
            // PARTIAL sticks once any item reports it, but a later STOP still overrides it; with
            // an empty collection the result stays CONTINUE.
            if ( rs.isPartial() ) {
                result = EvaluationResult.PARTIAL;
            }
        }
        
        return result;
    }

    /**
     * Sets the rule used for the evaluation.
     *
     * @param compositeSpecification   the rule to use
     */
    public void setContext( @NotNull RuleSpecification compositeSpecification ) {
        rs.setSpecification( compositeSpecification );
    }

    /**
     * Returns the item that was evaluated last.
     *
     * @return    the current item, or {@code null} if nothing was evaluated yet
     */
    public CharacterBase getCurrentItem() {
        return m_currentItem;
    }
}
