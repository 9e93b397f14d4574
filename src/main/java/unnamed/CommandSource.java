package unnamed;

/**
 * Where the chat commands come from (the chat input that typed them), as the chat command manager
 * is given it on init.
 */
public interface CommandSource {
}
