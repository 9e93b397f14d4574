/*
 * On the arcadeDungeonTeaserDialog text, plays a sound, posts arcadeDungeon with a null value,
 * unloads its translations and deregisters itself, so it reacts only once.
 */
package unnamed;

class ArcadeDungeonTeaserListener implements TextListener
{
    final DungeonOwner owner;
    
    ArcadeDungeonTeaserListener(final DungeonOwner owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onText(final String s) {
        if (s.equals("arcadeDungeonTeaserDialog")) {
            GameSoundManager.getInstance().playSound(600121L);
            PropertyBus.getInstance().post("arcadeDungeon", null);
            Translator.getInstance().unload("wakfu.arcadeDungeon");
            Translator.getInstance().removeListener(this);
        }
    }
}
