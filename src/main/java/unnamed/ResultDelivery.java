/*
 * When run, passes the result of the source's task to the handler's onResult.
 */
package unnamed;

class ResultDelivery implements Runnable {

	final ActorModel handler;

	final TaskSource source;

	ResultDelivery(TaskSource taskSource, ActorModel actor) {
		source = taskSource;

		handler = actor;
	}

	@Override
	public void run() {
		handler.onResult(source.getTask().getResult());
	}
}
