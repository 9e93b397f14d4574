package unnamed;

/**
 * Hands the shop service's answer (or its absence) to the call's listener.
 */
public class ShopCallHandler<T extends ShopCall> implements TypedHandler<T> {
    @Override
    public void handle(final HandlerContext context, final T call) {
        // Any context that is not a SoapMessage counts as no answer.
        call.getListener().onAnswer((context instanceof SoapMessage) ? (SoapMessage)context : null);
    }

    @Override
    public void handle(final T call) {
        // No context at all, so the listener is told no answer came.
        call.getListener().onAnswer(null);
    }
}
