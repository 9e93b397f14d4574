/*
 * Data provider for one numbered level that exposes a translated name, an opened flag and its list
 * of research bonuses, and lets the view toggle the flag.
 */
package unnamed;

import java.util.ArrayList;

public class LevelEntry extends BaseDataProvider {

    public static final String NAME = "name";
    public static final String OPENED = "opened";
    public static final String BONUSES = "bonuses";
    private boolean opened = false;
    final private ArrayList<ResearchFieldProvider> bonuses;
    private final int level;
    private GuildLevelConfig config = new GuildLevelConfig(0);

    public LevelEntry(int level, ArrayList<ResearchFieldProvider> bonuses) {
        this.level = level;
        this.bonuses = bonuses;
        // Only level 1 starts opened.
        this.opened = level == 1;
    }
    public int getLevel(){
        return level;
    }

    /**
     * The level's configuration (capacity). No file gives it: a level's capacity is 0 until its
     * configuration is set.
     */
    public GuildLevelConfig getConfig() {
        return config;
    }

    public void setConfig(final GuildLevelConfig config) {
        this.config = config;
    }


    @Override
    public String[] getFields() {
        return new String[0];
    }

    @Override
    public Object getFieldValue(String field) {
        if(field.equals(NAME)) {
            // The name comes from the "levelParam" translation with the level number as its
            // argument.
            return Translator.getInstance().getString("levelParam", level);
        }else if(field.equals(OPENED)) {
            return opened;
        }else if(field.equals(BONUSES)) {
            return bonuses;
        }

        return null;
    }

    public void toggleOpened() {
        opened = !opened;
        // Each flip fires only OPENED; getFieldValue then returns the new boolean.
        PropertyBus.getInstance().fireFieldChanged(this, OPENED);
    }
}
