/*
 * Formula function that yields a date as a long. It accepts either no arguments or six numeric
 * ones. With no arguments each evaluation reads the current date from the server session. With
 * six, the constructor builds one fixed date that every later evaluation returns. The signature
 * list's order decides which case the constructor recognises.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GetDateFunction extends AbstractFunction {

    /**
     * Shared by all instances and filled once by the static block; index 0 is the empty signature
     * and index 1 the six-number one.
     */
    private static ArrayList<ArgType[]> signatures = new ArrayList<>();
    private AuctionDate fixedValue;

    public GetDateFunction(ArrayList<FormulaElement> argexpr) {
        // A match index of 1 means six numbers; for any other result fixedValue stays null and
        // getLongValue falls back to the current date. The numbers are read with an all-null
        // context, cast from long to int, and passed to AuctionDate in argument order 5, 4, 3, 0,
        // 1, 2.
        if (this.matchSignature(argexpr) == 1) {
            this.fixedValue =
                    new AuctionDate(
                            (int) ((NumericalElement) argexpr.get(5)).getLongValue(null, null, null, null),
                            (int) ((NumericalElement) argexpr.get(4)).getLongValue(null, null, null, null),
                            (int) ((NumericalElement) argexpr.get(3)).getLongValue(null, null, null, null),
                            (int) ((NumericalElement) argexpr.get(0)).getLongValue(null, null, null, null),
                            (int) ((NumericalElement) argexpr.get(1)).getLongValue(null, null, null, null),
                            (int) ((NumericalElement) argexpr.get(2)).getLongValue(null, null, null, null)
                    );
        }
    }


    @Override
    protected List<ArgType[]> getSignatures() {
        return signatures;
    }

    @Override
    public boolean isInteger() {
        return true;
    }


    @Override
    public long getLongValue(Object caster, Object target, Object content, Object context) {
        // The fixed date is computed once, while the session date is read anew on every call.
        return this.fixedValue != null ? this.fixedValue.toLong() : ServerSession.getInstance().getCurrentDate().toLong();
    }

    @Override
    public Enum getType() {
        return DialogMessageParserState.GETDATE;
    }


    static {
        // Signature 0, matched by a call with no arguments.
        ArgType[] noarg = new ArgType[0];
        signatures.add(noarg);

        // Signature 1, six numbers in a row.
        ArgType[] datearg = new ArgType[6];
        datearg[0] = ArgType.NUMBER;
        datearg[1] = ArgType.NUMBER;
        datearg[2] = ArgType.NUMBER;
        datearg[3] = ArgType.NUMBER;
        datearg[4] = ArgType.NUMBER;
        datearg[5] = ArgType.NUMBER;

        signatures.add(datearg);
    }
}
