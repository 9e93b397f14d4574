package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

/**
 * Names drawn at random from a name file (UTF-8, one name a line; blank lines and lines starting
 * with '#' are skipped), read from the file system or the class path.
 */
public class FileNameGenerator implements NameGenerator {
    private final ArrayList<String> names = new ArrayList<>();
    private final Random random = new Random();

    /**
     * @throws IllegalArgumentException when the file cannot be read or holds no name
     */
    public FileNameGenerator(final String path) {
        final File file = new File(path);
        // A regular file at the path is read first. Otherwise the path is looked up on the class
        // path, and the result is null when it is not found there.
        try (InputStream in = file.isFile() ? new FileInputStream(file) : FileNameGenerator.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalArgumentException("Fichier de noms introuvable : " + path);
            }
            // The whole file is read at once. Splitting on \r?\n accepts both Unix and Windows
            // line ends.
            for (final String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n")) {
                final String name = line.trim();
                // The test runs after trim, so indented '#' lines and blank lines with spaces are
                // skipped too.
                if (!name.isEmpty() && name.charAt(0) != '#') {
                    this.names.add(name);
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Fichier de noms illisible : " + path, e);
        }
        // At least one name must remain, because nextName needs a positive bound for nextInt.
        if (this.names.isEmpty()) {
            throw new IllegalArgumentException("Aucun nom dans " + path);
        }
    }

    @Override
    public String nextName() {
        // After clean the list is empty, and Random.nextInt(0) throws IllegalArgumentException.
        return this.names.get(this.random.nextInt(this.names.size()));
    }

    @Override
    public void clean() {
        this.names.clear();
    }
}
