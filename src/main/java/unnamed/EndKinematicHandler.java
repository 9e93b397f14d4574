package unnamed;

public final class EndKinematicHandler implements CompanionListener {

  public static final EndKinematicHandler INSTANCE = new EndKinematicHandler ();


  private EndKinematicHandler () {
  }


  @Override
  public void onKinematicEnd () {
    // Ignored unless Owner5 is active. End always comes before reset.
    if ( !GameContext.getInstance ().isActive ( Owner5.INSTANCE ) ) {
      return;
    }
    Owner5.INSTANCE.end ();
    Owner5.INSTANCE.reset ();
  }
}
