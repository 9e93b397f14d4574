package unnamed;

/**
 * A nation action request a codec creates (NactionRequestCodec.createRequest).
 */
public interface NactionRequest extends NationActionRequest
{
}
