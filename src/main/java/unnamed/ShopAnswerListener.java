package unnamed;

/**
 * Told the shop service's answer to one call: the response, or null when none came.
 */
public interface ShopAnswerListener {
    /**
     * A null response means no answer came. ShopCall.isAccepted tells an accepted answer from a
     * refused one.
     */
    void onAnswer(SoapMessage response);
}
