package unnamed;

public interface MessageCallback
{
    /**
     * Implementations receive one Fighter3 for each delivered message.
     */
    void onMessage(final Fighter3 fighter);
}
