/*
 * Challenge banner bound to the challenge message container, whose animation path is read from
 * Messages under the key fightBannerAnmFilePath.
 */
package unnamed;

public class ChallengeFightBanner extends ChallengeBanner {

  public ChallengeFightBanner() {
    super(InfoType.CHALLENGE, "messageContainerChallenge");
  }

  @Override
  protected String getAnimationFilePath() {
    return Messages.getString("fightBannerAnmFilePath");
  }
}
