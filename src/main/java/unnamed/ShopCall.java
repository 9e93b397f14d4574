package unnamed;

/**
 * One call to the shop web service: an operation name and its parameters (sent as one parameter
 * group named after the operation), and the listener told the answer. The operation and
 * parameter names are this client's own: no file gives the service's.
 */
public class ShopCall implements ViewProvider {
    /**
     * Name of the answer field that says whether the service accepted the call.
     */
    private static final String RESULT_FIELD = "result";

    private final ParameterContainer parameters;
    private final ShopAnswerListener listener;

    public ShopCall(final String operation, final ShopAnswerListener listener) {
        this.parameters = new ParameterContainer(operation);
        this.listener = listener;
    }

    public ShopCall with(final String name, final Object value) {
        // Every value is sent as its text, so a null value becomes the text "null". Returns this
        // so calls can chain.
        this.parameters.setParameter(name, String.valueOf(value));
        return this;
    }

    public ShopAnswerListener getListener() {
        return this.listener;
    }

    @Override
    public View getView() {
        // A fresh view on each call, holding the one parameter group named after the operation.
        final View view = new View();
        view.addContainer(this.parameters);
        return view;
    }

    /**
     * Whether the service answered and its "result" is true.
     */
    public static boolean isAccepted(final SoapMessage response) {
        // A missing result, or any text other than "true" in any case, counts as refused, because
        // parseBoolean answers false for null.
        return response != null && Boolean.parseBoolean(response.getResponseValue(RESULT_FIELD));
    }

    /**
     * The named int value of an accepted answer, else the default.
     */
    public static int getInt(final SoapMessage response, final String name, final int defaultValue) {
        // A refused answer gives the default even when it carries the field.
        if (!isAccepted(response)) {
            return defaultValue;
        }
        final String value = response.getResponseValue(name);
        if (value == null) {
            return defaultValue;
        }
        // A value that isn't a decimal int, such as "12.5" or one beyond int range, gives the
        // default instead of throwing.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return "ShopCall{" + this.parameters.getType() + '}';
    }
}
