package unnamed;

final class RequestFactory extends Factory3<Request> {
   @Override
   public Request create() {
      return new Request();
   }
}
