/*
 * Maps numeric keys built from skin, optional gender and bark type to ShuffleBags of sounds read
 * from a config file, and hands out the next sound for an actor. load reads and parses the file,
 * clears the map and refills it, and reload repeats load with the last path. findSound builds a
 * key of the same decimal shape from the actor's appearance and asks the stored bag for its next
 * sound, so lookups find only what the last load put in.
 */
package unnamed;

public class BarkSoundRegistry
        implements ElementFactory3
{
    /**
     * Keys are composed decimal numbers (see findSound and load); several keys can share one
     * ShuffleBag.
     */
    private final GameMap<ShuffleBag> barks = new GameMap<>();
    /**
     * Last path given to load, reused by reload; null until load runs.
     */
    private String path = null;

    /**
     * Returns null for a non-Actor element or when no bag is stored under the built key;
     * requestedSkin -1 means use the appearance's own skin id.
     */
    private UiComponent findSound(ElementDefinition element, int requestedSkin, int barkType)
    {
        if (!(element instanceof Actor))
        {
            return null;
        }
        Actor actor = (Actor) element;
        CharacterAppearance appearance = actor.getCharacterInfo().getAppearance();

        long bark = 910;

        // Key layout: prefix, skin, gender digit (categorised appearances only), then bark type
        if (appearance instanceof CharacterAppearance.Gendered)
        {
            // Gendered example: skin 12 gives (910*10000 + 12)*10 = 91000120, and gender 1 then
            // makes it 91000121.
            bark = (bark * 10000 + ((requestedSkin != -1) ? requestedSkin : appearance.getSkinId())) * 10;
            bark += actor.getCharacterInfo().getGender();
        }
        else
        {
            // Non-gendered example: skin 12 gives 910*100000 + 12 = 91000012; both branches shift
            // the prefix five decimal places before adding the skin.
            bark = bark * 100000 + ((requestedSkin != -1) ? requestedSkin : appearance.getSkinId());
        }

        // Two decimal places for the bark type: 91000012 with type 3 becomes 9100001203.
        bark = (bark * 100) + barkType;

        ShuffleBag soundsBag = barks.get(bark);

        if (soundsBag == null)
        {
            return null;
        }

        return soundsBag.next();
    }

    @Override
    public UiComponent createSprite(ElementDefinition element, int barkType)
    {
        // -1 selects the appearance's own skin id.
        return findSound(element, -1, barkType);
    }

    @Override
    public UiComponent createSpriteRange(ElementDefinition element, int barkType, int requestedSkin)
    {
        // Argument order differs here: findSound takes the skin before the bark type.
        return findSound(element, requestedSkin, barkType);
    }

    /**
     * Returns null when there is no id child; gain and rollOff keep the UiComponent defaults when
     * their children are absent.
     */
    public static UiComponent parseSound(TreeNode soundNode)
    {
        TreeNode idNode = soundNode.findChild("id");

        if (idNode == null)
        {
            return null;
        }

        UiComponent sound = new UiComponent();
        sound.setSoundId(idNode.getLongValue());

        TreeNode gainNode = soundNode.findChild("gain");

        if (gainNode != null)
        {
            // Gain is stored as a whole percentage, so 75 becomes 0.75; the float cast keeps the
            // division from truncating to 0.
            sound.setGain((float) gainNode.getIntValue() / 100);
        }

        TreeNode rollOffNode = soundNode.findChild("rollOff");

        if (rollOffNode != null)
        {
            sound.setRollOff(rollOffNode.getIntValue());
        }

        return sound;
    }

    public void reload()
    {
        load(path);
    }

    public void load(String path)
    {
        this.path = path;
        ConfigLoader reader = new ConfigLoader();
        ObservableVariableStore barksStore = new ObservableVariableStore();

        reader.load(path);
        reader.parse(barksStore, new TextTranslator[0]);

        reader.close();

        // Cleared only after the file is read and parsed, then refilled from scratch, so entries
        // from an earlier load do not survive.
        barks.clear();

        TreeNode barksElem = barksStore.getSource();
        // Without a prefix child the prefix is 0.
        long prefix = 0;

        TreeNode prefixNode = barksElem.findChild("prefix");

        if (prefixNode != null)
        {
            prefix = prefixNode.getLongValue();
        }

        for (TreeNode barkNode : barksElem.findChildrenByType("bark"))
        {
            // A bark without a type child gets type 0.
            int barkType = 0;
            TreeNode typeNode = barkNode.findChild("type");

            if (typeNode != null)
            {
                barkType = typeNode.getIntValue();
            }

            for (TreeNode skinNode : barkNode.findChildrenByType("skin"))
            {
                IntArrayList skins = new IntArrayList();

                TreeNode valueNode = skinNode.findChild("value");

                if (valueNode != null)
                {
                    String[] skinsStr = valueNode.getStringValue().split(",");

                    for (String skinStr : skinsStr)
                    {
                        // Blank or non-numeric entries parse to -1 and are skipped, as is a
                        // literal -1; a skin node with no value child yields no keys at all.
                        int skin = NumberParser.parseInt(skinStr.trim(), -1);

                        if (skin != -1)
                        {
                            skins.add(skin);
                        }
                    }
                }

                // One bag per skin node, shared by every skin listed in that node.
                ShuffleBag sounds = new ShuffleBag();

                for (TreeNode soundNode : skinNode.findChildrenByType("sound"))
                {
                    UiComponent sound = parseSound(soundNode);

                    if (sound != null)
                    {
                        sounds.add(sound);
                    }
                }

                for (int i = 0, n = skins.size(); i < n; i++)
                {
                    // Prefix 910, skin 12 and type 3 give 91000012 and then 9100001203, the same
                    // key findSound builds for a non-gendered appearance; a later node with the
                    // same key replaces the earlier bag.
                    long entrySkin = prefix * 100000 + skins.get(i);
                    long barkEntry = (entrySkin * 100) + barkType;

                    barks.put(barkEntry, sounds);
                }
            }
        }
        barks.compact();
    }
}
