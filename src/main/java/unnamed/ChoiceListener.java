package unnamed;

/**
 * The callback that receives the selected choice.
 */
public interface ChoiceListener
    {
        /**
         * Called with the selected choice
         */
        void onChoice(final Selection selection);
    }
