/*
 * Single shared listener whose kinematic-end callback drives CompanionsManagementFrame; the
 * private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

public final class EndKinematicHandler implements CompanionListener {

  public static final EndKinematicHandler INSTANCE = new EndKinematicHandler ();


  private EndKinematicHandler () {
  }


  @Override
  public void onKinematicEnd () {
    // Ignored unless CompanionsManagementFrame is active. End always comes before reset.
    if ( !GameContext.getInstance ().isActive ( CompanionsManagementFrame.INSTANCE ) ) {
      return;
    }
    CompanionsManagementFrame.INSTANCE.end ();
    CompanionsManagementFrame.INSTANCE.reset ();
  }
}
