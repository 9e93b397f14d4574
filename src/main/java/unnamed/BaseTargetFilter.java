package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A criterion that tests one thing of the check with {@link #accepts}: the caster, or the target
 * when the criterion is written with the argument "target" ({@code targetOnly}). A thing that is
 * not a {@link Candidate} is tested as null. The criterion holds (0) when the thing is accepted,
 * otherwise not (-1).
 * <p>
 * Accepted arguments: none, or one string (the signature index {@link #argumentCount} gives is
 * then the number of arguments).
 */
public abstract class BaseTargetFilter extends CastCriteria
{
	/**
	 * Shared by every filter. The order matters, because argumentCount gives the index into this
	 * list.
	 */
	private static final List<ArgType[]> SIGNATURES = new ArrayList<>();

	static
	{
		SIGNATURES.add(ArgTypeSets.NO_PARAMS);
		SIGNATURES.add(ArgTypeSets.STRING_PARAMS);
	}

	/** Whether the target rather than the caster is tested. */
	protected boolean targetOnly;

	protected BaseTargetFilter()
	{
		super();
	}

	@Override
	protected List<ArgType[]> getSignatures()
	{
		return SIGNATURES;
	}

	/**
	 * Index of the accepted argument list the arguments match: 0 for none, 1 for one string.
	 *
	 * @throws FormulaException when they match none
	 */
	protected int argumentCount(final ArrayList<FormulaElement> arguments)
	{
		return this.checkArguments(arguments);
	}

	/**
	 * Whether the tested thing passes; null when it is not a Candidate.
	 */
	protected abstract boolean accepts(Candidate candidate);

	@Override
	public int evaluate(final Object caster, final Object target, final Object content, final Object context)
	{
		// targetOnly is read on every call. Anything that is not a Candidate, null included,
		// reaches accepts as null, so every accepts must handle null.
		final Object tested = this.targetOnly ? target : caster;
		return this.accepts(tested instanceof Candidate ? (Candidate) tested : null) ? 0 : -1;
	}
}
