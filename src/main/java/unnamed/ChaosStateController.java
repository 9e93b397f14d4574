/*
 * Drives the client-side chaos effects for one character. On start, if the subject is the local
 * player's current character, the chaos display turns on and a chaos-start weather sound plays;
 * any other subject instead applies the chaos display mode to the application's root container. On
 * end, only the local character hears the end sound, but the chaos display is switched off for
 * every subject.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

public class ChaosStateController extends ControllerBase<CharacterBase>
{
    public ChaosStateController(final CharacterBase monster) {
        super(monster);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Identity comparison: only the very same object as the local player's current character
        // takes this branch.
        if (this.subject == GameContext.getInstance().getLocalPlayer().getCurrentCharacter()) {
            ChaosDisplay.getInstance().setActive(true);
            GameSoundManager.getInstance().play(new WeatherSound(WeatherType.CHAOS_START));
        }
        else {
            UiRegistry.apply(WakfuClientInstance.getInstance().getApplication().getRootContainer(), DisplayMode.CHAOS);
        }
    }
    
    @Override
    public void onEnd() {
        super.onEnd();
        if (this.subject == GameContext.getInstance().getLocalPlayer().getCurrentCharacter()) {
            GameSoundManager.getInstance().play(new WeatherSound(WeatherType.CHAOS_END));
        }
        // Runs for every subject, so the display is also turned off when another character's chaos
        // state ends.
        ChaosDisplay.getInstance().setActive(false);
    }
}
