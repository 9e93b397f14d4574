package unnamed;

/**
 * Keeps the censor in line with the client at each refresh of its view: the words are cut with
 * the separators of the language the client runs in.
 */
final class CensorRefresh implements Callback {
    @Override
    public void handle(final GameClient gameClient) {
        final LanguageOption option = gameClient.getLanguageOption();
        // Without a language option the filter keeps the language it was last given.
        if (option != null) {
            CharFilter.setLanguage(option.getLanguage());
        }
    }
}
