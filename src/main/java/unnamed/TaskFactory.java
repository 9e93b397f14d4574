/*
 * Pool factory, tied to a session manager, that creates a new SessionState on each createInstance
 * call.
 */
package unnamed;

class TaskFactory extends PooledInstanceFactory<SessionState> {


    TaskFactory(SessionManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public SessionState createInstance() {
        return new SessionState();
    }


    final SessionManager owner;


}
