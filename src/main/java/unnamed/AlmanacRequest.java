package unnamed;

/**
 * A request to the almanac service for one day (AlmanacResponseHandler keeps its answer under the
 * day's time id): the "GetEvent" call, whose answer is "GetEventResponse", with the day's "day",
 * "month" and "year".
 */
public class AlmanacRequest implements ViewProvider {
    private final ConstructionTimeId timeId;

    public AlmanacRequest(final ConstructionTimeId timeId) {
        this.timeId = timeId;
    }

    public ConstructionTimeId getTimeId() {
        return this.timeId;
    }

    @Override
    public View getView() {
        // The container's name is the name of the service call.
        final ParameterContainer parameters = new ParameterContainer("GetEvent");
        // Each date field is sent as decimal text; for example, day 5 is sent as "5".
        parameters.setParameter("day", String.valueOf(this.timeId.getDay()));
        parameters.setParameter("month", String.valueOf(this.timeId.getMonth()));
        parameters.setParameter("year", String.valueOf(this.timeId.getYear()));
        final View view = new View();
        view.addContainer(parameters);
        return view;
    }

    @Override
    public String toString() {
        return "AlmanacRequest{timeId=" + this.timeId + '}';
    }
}
