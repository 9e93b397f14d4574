/*
 * Holds the sound banks as a single shared instance, keyed by bank id. setFile must be called
 * before load. load reads the whole file into memory, then reads a bank count followed by that
 * many banks. write emits the count followed by each bank.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class SoundBankManager {

    private static final Logger LOGGER = Logger
            .getLogger(SoundBankManager.class);

    private final IntMap<SoundBank> soundBanks = new IntMap<SoundBank>();
    private String fileName;

    private static final SoundBankManager INSTANCE = new SoundBankManager();

    public static SoundBankManager getInstance() {
        return INSTANCE;
    }

    private SoundBankManager() {
    }

    public String getFileName() {
        return fileName;
    }

    public void setFile(String path) {
        fileName = path;
    }

    public void load() {
        try {
            // The assertion only runs when assertions are enabled. Otherwise a null name surfaces
            // later as an exception that is caught and logged below.
            assert fileName != null && !new File(fileName).isDirectory();
            ByteReader reader = ByteReader.fromBytes(ResourceFiles.readFile(
                    fileName));
            readBanks(reader);
            reader.close();
        } catch (Exception e) {
            // A read failure is only logged; banks read before the failure stay loaded. readFile
            // throws IOException undeclared, so only a catch of Exception sees it.
            LOGGER.error("", e);
        }
    }

    private void readBanks(@NotNull ByteReader reader) {
        // The count comes first in the data and decides how many banks are read. A count of zero
        // loads nothing.
        int count = reader.readInt();
        for (int i = 0; i < count; ++i) {
            SoundBank sb = new SoundBank();
            sb.read(reader);
            // A repeated id replaces the earlier bank. The error is logged and loading continues.
            if (soundBanks.put(sb.getId(), sb) != null) {
                LOGGER.error("SoundBank already loaded : " + sb.getId());
            }
        }
    }

    public void write(@NotNull DataWriter writer) throws IOException {
        MapEntry iter = soundBanks.iterator();
        // The count is written before the banks so that readBanks can read the same layout back.
        writer.writeInt(soundBanks.size());
        while (iter.hasNext()) {
            iter.removeEntry();
            ((SoundBank) iter.value()).write(writer);
        }
    }

    public final SoundBank putBank(SoundBank sb) {
        // The duplicate check only runs with assertions enabled. Without it, put replaces the
        // existing bank.
        assert !soundBanks.contains(sb.getId());
        // Returns the bank previously stored under that id, or null if there was none.
        return soundBanks.put(sb.getId(), sb);
    }

    public final SoundBank getBank(int id) {
        return soundBanks.get(id);
    }

    public final void clear() {
        soundBanks.clear();
    }

}
