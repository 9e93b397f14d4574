package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches the arguments given to a criterion or a formula function against the signatures it
 * declares.
 */
public final class SignatureMatcher
{
	private SignatureMatcher()
	{
	}

	/**
	 * Index of the first signature whose argument kinds are those of the arguments, in order.
	 *
	 * @throws FormulaException when no signature matches
	 */
	public static byte evaluate(final String owner, final List<ArgType[]> signatures, final ArrayList<FormulaElement> arguments)
	{
		// A null argument list counts as no arguments, so it can match only a signature of length
		// 0.
		final int size = arguments == null ? 0 : arguments.size();
		if (signatures != null)
		{
			for (int i = 0; i < signatures.size(); i++)
			{
				// Signatures are tried in order, so between two equal signatures the earlier index
				// wins. The byte cast keeps the index exact only up to 127.
				if (matches(signatures.get(i), arguments, size))
					return (byte) i;
			}
		}
		// The message lists the kinds that were given, with "null" for a missing argument.
		throw new FormulaException("Arguments invalides pour " + owner + " : " + describe(arguments));
	}

	/**
	 * Same match, used by the operations that pick their result type from the signature.
	 */
	public static byte resolveType(final String owner, final List<ArgType[]> signatures, final ArrayList<FormulaElement> arguments)
	{
		return evaluate(owner, signatures, arguments);
	}

	private static boolean matches(final ArgType[] signature, final List<FormulaElement> arguments, final int size)
	{
		if (signature == null || signature.length != size)
			return false;
		for (int i = 0; i < size; i++)
		{
			final FormulaElement argument = arguments.get(i);
			// Kinds are compared by identity, and a null argument never matches any kind.
			if (argument == null || argument.getDescriptor() != signature[i])
				return false;
		}
		return true;
	}

	private static String describe(final List<FormulaElement> arguments)
	{
		if (arguments == null)
			return "[]";
		final StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < arguments.size(); i++)
		{
			if (i > 0)
				sb.append(", ");
			final FormulaElement argument = arguments.get(i);
			sb.append(argument == null ? "null" : argument.getDescriptor());
		}
		return sb.append(']').toString();
	}
}
