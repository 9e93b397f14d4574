/*
 * Replaces the first parameter, read as a short nation id, with that nation's name before
 * formatting, changing the caller's array in place; a non-numeric or out-of-range value makes
 * Short.valueOf throw NumberFormatException.
 */
package unnamed;

public class ShortArgMessageFormatter extends MessageFormatter {
    @Override
    protected String formatMessage(EffectDefinition effect8, String rawMessage, Object[] parameters, boolean rawParamsSpecified, MessageContext context) {
        short nationId = Short.valueOf(parameters[0].toString()).shortValue();
        parameters[0] = ServerContext.INSTANCE.getNationName(nationId);
        return Formatter.format(rawMessage, parameters);
    }
}
