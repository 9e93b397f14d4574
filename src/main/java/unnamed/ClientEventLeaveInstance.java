/*
 * Describes the leave-instance event. It carries the instance id, returns that id as its only
 * string parameter and takes its id from the LEAVE_INSTANCE choice.
 */
package unnamed;

public final class ClientEventLeaveInstance implements SeedFilterable {

    /**
     * Shared by every instance, this descriptor has a plain "standard" style and a "filtré" style
     * that takes a single parameter, the instance id.
     */
    public static final ParamsDescriptor PARAMS = new StandardStyle(new StyleKey("standard"), new StyleKey("filtré", new ParamDescription("id de l'instance")));

    /**
     * identifiant de l'instance
     */
    private final int instanceId;


    /**
     * @param instanceId id de l'instance
     */
    public ClientEventLeaveInstance(int instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String[] getParameters() {
        // The id is the single parameter, so instance 42 yields {"42"}.
        return new String[]{
                Integer.toString(this.instanceId)
        };
    }

    public ParamsDescriptor getParamsDescriptor() {
        return PARAMS;
    }

    public int getId() {
        return Choice.LEAVE_INSTANCE.getId();
    }

    public String toString() {
        return "ClientEventLeaveInstance{" +
                "m_instanceId=" + instanceId +
                '}';
    }
}
