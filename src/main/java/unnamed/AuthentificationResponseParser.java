package unnamed;

import org.apache.log4j.Logger;

/**
 * Reads the authentication service's answer to an AuthCredentials request: the response's
 * "result" element says whether the key was accepted. No file takes the outcome further, so it is
 * logged. A request that got no answer counts as refused.
 */
public class AuthentificationResponseParser implements TypedHandler<AuthCredentials>
{
    private static final Logger LOGGER = Logger.getLogger(AuthentificationResponseParser.class);
    private static final String RESULT_FIELD = "result";

    @Override
    public void handle(final HandlerContext context, final AuthCredentials request)
    {
        // A context other than a SoapMessage gives null, which parseBoolean reads as false. Only
        // "true", in any case, is read as accepted.
        final String result = (context instanceof SoapMessage) ? ((SoapMessage)context).getResponseValue(RESULT_FIELD) : null;
        if (Boolean.parseBoolean(result))
        {
            LOGGER.info("Authentification accept\u00e9e");
        }
        else
        {
            LOGGER.warn("Authentification refus\u00e9e");
        }
    }

    @Override
    public void handle(final AuthCredentials request)
    {
        // No answer: only a warning is logged, the same outcome as a refusal.
        LOGGER.warn("Authentification sans r\u00e9ponse");
    }
}
