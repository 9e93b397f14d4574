package unnamed;

/**
 * Formate la valeur de chaque élément reçu et l'envoie au destinataire.
 */
final class FormatCallback implements Acceptor<ItemEffect2> {

    final String format;
    final ActorModel sink;


    FormatCallback(String format, ActorModel sink) {
        this.format = format;
        this.sink = sink;
    }

    /**
     * The label fills the format pattern, and a mismatched pattern throws from String.format.
     * Always returns true.
     */
    @Override
    public boolean accept(ItemEffect2 condition) {
        final String text = String.format(format, condition.label);
        sink.showMessage(text, Strings.describe(condition.value));
        return true;
    }
}
