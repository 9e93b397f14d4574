/*
 * Codec whose createRequest returns a new SimpleStateRequest on each call.
 */
package unnamed;

/**
 * Creates SimpleStateRequest instances.
 */
final class SimpleStateFactory extends NactionRequestCodec {
    @Override
    public NactionRequest createRequest() {
        return new SimpleStateRequest();
    }
}
