package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public final class MapDataReader {

    protected static final Logger LOGGER = Logger.getLogger(MapDataReader.class);
    private short mapX;
    private short mapY;
    private ArrayList<SpriteCell> cells;

    /**
     * Permet de lire toutes les cellules d'une Map
     * @param array Donnée binaire à lire
     */
    public boolean readFrom(byte[] array) {
        return this.read(ByteBuffer.wrap(array));
    }

    /**
     * Permet de lire toutes les cellules d'une Map
     * @param buffer Donnée binaire à lire
     */
    public boolean read(ByteBuffer buffer) {
        int sizeLayers;
        mapX = buffer.getShort();
        mapY = buffer.getShort();

        // Masking with 0xFFFF reads the count as unsigned, so 0xFFFF gives 65535 instead of -1.
        sizeLayers = buffer.getShort() & 0xFFFF;
        // Capacity guesses ten cells per layer, e.g. 3 layers reserve 30; more cells just grow the
        // list.
        cells = new ArrayList<>(sizeLayers * 10);
        for (int nLayers = 0; nLayers < sizeLayers; ++nLayers) { //Pour chaque sprite rencontrer (Layers)
            short num = buffer.getShort(); //numéro du sprite
            int sizeUids = buffer.getShort() & 0xFFFF; //combien de fois il apparait
            for (int nUids = 0; nUids < sizeUids; ++nUids) { //Pour chaque apparition du sprite
                SpriteCell cell = new SpriteCell(num); //Sprite
                cell.init(buffer.getInt(), mapX, mapY); // donnée codés
                cells.add(cell); //Ajout de la cellule
            }
        }
        return true;
    }

    public short getMapX() {
        return mapX;
    }

    public short getMapY() {
        return mapY;
    }

    public ArrayList<SpriteCell> getCells() {
        return cells;
    }
}
