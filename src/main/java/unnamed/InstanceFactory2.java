package unnamed;

final class InstanceFactory2 extends Factory3<Message3> {

	@Override
	public Message3 create() {
		return new Message3();
	}

}
