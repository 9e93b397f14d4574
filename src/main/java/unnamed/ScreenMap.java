/*
 * Holds the screen elements of one map block at (mapX, mapY), loads and saves them as a compact
 * binary file, and orders them for drawing. load reads a header of cell and altitude bounds, a
 * table of group data and a table of color tables. It then reads rectangles of cells, whose
 * elements refer to those tables by index. save writes the same layout and merges occupied cells
 * into rectangles. After loading or adding elements, finalizeLayout sorts them by depth and widens
 * the screen-space bounds, using static sort buffers that all instances share.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.ScreenElement;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;

import org.apache.log4j.Logger;

public class ScreenMap
{
    private static final Logger logger = Logger.getLogger(ScreenMap.class);

    public static final int MAP_WIDTH = 1024;
    public static final int MAP_HEIGHT = 576;
    /**
     * Static and shared by every ScreenMap, as is sortedElements, so sortByDepth must not run on
     * two maps at the same time.
     */
    private static final LongList sortBuffer = new LongList(2 * 1024);
    private static final ArrayList<ScreenElement> sortedElements = new ArrayList();
    final ArrayList<ScreenElement> elements;
    final short mapX;
    final short mapY;
    /**
     * Screen-space bounds start empty (MAX/MIN set in the constructor) and are only widened by
     * computeBounds, never reset.
     */
    int minX;
    int minY;
    int maxX;
    int maxY;
    /**
     * Cell and altitude bounds start as an empty range; load overwrites them from the file header
     * and computeCellBounds only widens them.
     */
    private int minCellX = Integer.MAX_VALUE;
    private int minCellY = Integer.MAX_VALUE;
    private short minZ = (short)32767;
    private int maxCellX = Integer.MIN_VALUE;
    private int maxCellY = Integer.MIN_VALUE;
    private short maxZ = (short)-32768;

    public ScreenMap()
    {
        this(0, 0);
    }

    public ScreenMap(int mapX, int mapY)
    {
        this.elements = new ArrayList(1024);
        this.minX = Integer.MAX_VALUE;
        this.maxX = Integer.MIN_VALUE;
        this.minY = Integer.MAX_VALUE;
        this.maxY = Integer.MIN_VALUE;
        // Assertions run only when enabled; both ends of the short range are excluded, so the cast
        // below keeps the value unchanged.
        assert ((mapX > -32768) && (mapX < 32767));
        assert ((mapY > -32768) && (mapY < 32767));
        this.mapX = (short)mapX;
        this.mapY = (short)mapY;
    }

    public final void clear()
    {
        // Each element is released before the list is emptied, so elements must not be used after
        // clear.
        for (int idx = 0, cnt = this.elements.size(); idx < cnt; idx++) {
            this.elements.get(idx).release();
        }
        this.elements.clear();
    }

    public final int countByFlags(byte flags)
    {
        int count = 0;
        for (int idx = 0, cnt = this.elements.size(); idx < cnt; idx++)
        {
            ScreenElement element = this.elements.get(idx);
            byte elementFlags = element.getProperties().getFlags();
            // Counts elements whose flags are a subset of the mask; for example, with mask 0b0110,
            // flags 0b0100 match but 0b0001 do not, and flags 0 always match.
            if ((elementFlags & flags) == elementFlags) {
                count++;
            }
        }
        return count;
    }

    /** Same as countByFlags, the name the displayed maps call. */
    public final int countElements(int flags)
    {
        return countByFlags((byte)flags);
    }

    public final ArrayList<ScreenElement> getElements()
    {
        // Returns the live list, not a copy, so callers see later sorting and can change the
        // contents.
        return this.elements;
    }

    public final short getMapX()
    {
        return this.mapX;
    }

    public final short getMapY()
    {
        return this.mapY;
    }

    /**
     * Reads the file named by buildFileName and fills the element list; it returns false if any
     * element read failed, but still loads every element.
     */
    public boolean load(String path)
    {
        byte[] fileData = FileUtils.readFile(buildFileName(path));
        ByteReader reader = ByteReader.wrap(fileData);

        // The header order here must match the writes at the start of save.
        this.minCellX = reader.readInt();
        this.minCellY = reader.readInt();
        this.minZ = reader.readShort();
        this.maxCellX = reader.readInt();
        this.maxCellY = reader.readInt();
        this.maxZ = reader.readShort();

        // Counts are read as unsigned shorts, so up to 65535 entries; each group entry is a gfx
        // id, a level byte and a cull int.
        int groupCount = reader.readShort() & 0xFFFF;
        int[] groupGfxIds = new int[groupCount];
        byte[] groupLevels = new byte[groupCount];
        int[] groupCulls = new int[groupCount];
        for (int g = 0; g < groupCount; g++)
        {
            groupGfxIds[g] = reader.readInt();
            groupLevels[g] = reader.readByte();
            groupCulls[g] = reader.readInt();
        }
        float[][] colors = readFloatTables(reader);
        boolean ok = true;

        // Rectangle coordinates below are byte offsets from this base cell.
        int baseCellX = reader.readInt();
        int baseCellY = reader.readInt();
        int rectCount = reader.readShort() & 0xFFFF;
        for (int r = 0; r < rectCount; r++)
        {
            // Starts are plain unsigned bytes; ends decode byte 0 as 256, for example b=0 gives
            // (-1)&0xFF=255, plus 1 is 256, while b=5 gives 4+1=5.
            int startX = baseCellX + (reader.readByte() & 0xFF);
            int endX = baseCellX + ((reader.readByte() - 1) & 0xFF) + 1;
            int startY = baseCellY + (reader.readByte() & 0xFF);
            int endY = baseCellY + ((reader.readByte() - 1) & 0xFF) + 1;
            // Cells are read x-major, then y, the same order save writes them.
            for (int x = startX; x < endX; x++) {
                for (int y = startY; y < endY; y++)
                {
                    // A cell can hold up to 255 elements, read as an unsigned byte.
                    int count = reader.readByte() & 0xFF;
                    for (int i = 0; i < count; i++)
                    {
                        ScreenElement element = ScreenElement.POOL.checkOut();
                        element.cellX = x;
                        element.cellY = y;
                        // Failed reads are collected into ok without stopping the load.
                        ok &= element.read(reader);
                        int groupIdx = reader.readShort() & 0xFFFF;
                        element.gfxId = groupGfxIds[groupIdx];
                        element.groupLevel = (short)groupLevels[groupIdx];
                        element.groupCull = groupCulls[groupIdx];
                        int colorIdx = reader.readShort() & 0xFFFF;
                        element.colors = colors[colorIdx];
                        // Only elements with a non-null element are positioned and kept.
                        if (element.element != null)
                        {
                            element.updateScreenPosition();
                            element.updateDepth();

                            this.elements.add(element);
                        }
                    }
                }
            }
        }
        reader.close();

        // Sorting and bounds run only after every element is in the list.
        finalizeLayout();

        return ok;
    }

    private float[][] readFloatTables(ByteReader reader)
    {
        // Each table is created from its type byte, then filled from the reader.
        int count = reader.readShort() & 0xFFFF;
        float[][] result = new float[count][];
        for (int i = 0; i < count; i++)
        {
            byte type = reader.readByte();
            result[i] = ScreenElement.createColorTable(type);
            ScreenElement.readColorTable(result[i], type, reader);
        }
        return result;
    }

    /**
     * Call this after adding elements with addElement or load, so the draw order and screen bounds
     * cover them.
     */
    public final void finalizeLayout()
    {
        sortByDepth(this.elements);

        computeBounds();
    }

    private void computeBounds()
    {
        for (int idx = 0, cnt = this.elements.size(); idx < cnt; idx++)
        {
            ScreenElement element = this.elements.get(idx);
            if (element.screenX < this.minX) {
                this.minX = element.screenX;
            }
            // The right edge is screenX plus width, while the top edge is screenY minus height, so
            // screenY marks the element's bottom.
            int v = element.element.getWidth();
            if (element.screenX + v > this.maxX) {
                this.maxX = (element.screenX + v);
            }
            if (element.screenY > this.maxY) {
                this.maxY = element.screenY;
            }
            int w = element.element.getHeight();
            if (element.screenY - w < this.minY) {
                this.minY = (element.screenY - w);
            }
        }
    }

    private static void sortByDepth(ArrayList<ScreenElement> elements)
    {
        // Each key packs depth above the element index, and decoding keeps only the low 14 bits,
        // so this holds for at most 16384 elements.
        sortBuffer.reset();
        int cnt = elements.size();
        for (int i = 0; i < cnt; i++)
        {
            ScreenElement element = elements.get(i);
            // depth in the high bits, element index in the low 14 bits
            sortBuffer.add((element.depth << 14) + i);
        }
        // Sorting the packed keys orders by depth, and by original index where depths are equal.
        sortBuffer.sort();

        sortedElements.clear();
        sortedElements.ensureCapacity(cnt);

        int planeIdx = 0;
        for (int idx = 0; idx < cnt; idx++)
        {
            long encodedValue = sortBuffer.get(idx);

            int elementIndex = (int)(encodedValue & 0x3FFF);
            // Non-negative keys are inserted in ascending order at the front, and negative keys
            // are appended after them; for example, sorted keys -5, -2, 3, 7 give the order 3, 7,
            // -5, -2.
            if (encodedValue < 0L)
            {
                sortedElements.add(elements.get(elementIndex));
            }
            else
            {
                sortedElements.add(planeIdx, elements.get(elementIndex));
                planeIdx++;
            }
        }
        // Refills the same list in place, so holders of getElements see the new order.
        elements.clear();
        elements.addAll(sortedElements);
    }

    @Override
    public final String toString()
    {
        return "ScreenMap {" + this.mapX + ", " + this.mapY + "}";
    }

    /**
     * Writes the elements in the format load reads and returns the file size in bytes. It fills
     * statistics[1] with the group count and statistics[2] with the color-table count, so the
     * array needs at least three slots.
     */
    int save(String path, int[] statistics)
    {
        try
        {
            String absPath = buildFileName(path);
            DataWriter writer = new DataWriter();

            // Widens the header bounds to cover every element before they are written.
            computeCellBounds();
            // The HashSets remove duplicate group and color data; each element later stores only
            // its index into these tables.
            HashSet<ElementKey> uniqueKeys = new HashSet();
            HashSet<ColorKey> uniqueColors = new HashSet();
            for (int idx = 0, cnt = this.elements.size(); idx < cnt; idx++)
            {
                ScreenElement element = this.elements.get(idx);
                uniqueKeys.add(new ElementKey(element));
                uniqueColors.add(new ColorKey(element));
            }
            writer.writeInt(this.minCellX);
            writer.writeInt(this.minCellY);
            writer.writeShort(this.minZ);
            writer.writeInt(this.maxCellX);
            writer.writeInt(this.maxCellY);
            writer.writeShort(this.maxZ);

            // These locals shadow the screen-bound fields and hold cell bounds, used as the base
            // cell and matrix size.
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            int maxY = Integer.MIN_VALUE;

            IntMap<ArrayList<ScreenElement>> cellMap = new IntMap(512);
            for (int idx = 0, cnt = this.elements.size(); idx < cnt; idx++)
            {
                ScreenElement element = this.elements.get(idx);
                int cellX = element.cellX;
                int cellY = element.cellY;

                if (cellX < minX) {
                    minX = cellX;
                }
                if (cellX > maxX) {
                    maxX = cellX;
                }
                if (cellY < minY) {
                    minY = cellY;
                }
                if (cellY > maxY) {
                    maxY = cellY;
                }
                // Groups elements by their packed cell coordinates for the per-cell writes below.
                CollectionUtil.addToList(cellMap, MathUtil.packCoordinates(cellX, cellY), element);
            }
            ArrayList<ElementKey> sortedKeys = new ArrayList(uniqueKeys);
            writer.writeShort((short)sortedKeys.size());
            for (int i = 0; i < sortedKeys.size(); i++) {
                sortedKeys.get(i).write(writer);
            }
            statistics[1] = sortedKeys.size();

            ArrayList<ColorKey> sortedColors = new ArrayList(uniqueColors);
            writer.writeShort((short)sortedColors.size());
            for (int i = 0; i < sortedColors.size(); i++) {
                sortedColors.get(i).write(writer);
            }
            statistics[2] = sortedColors.size();

            // Offsets are written as single bytes, so the block may span at most 256 cells on each
            // axis.
            assert (maxX - minX <= 255);
            assert (maxY - minY <= 255);

            writer.writeInt(minX);
            writer.writeInt(minY);

            // Width and height in cells, inclusive; for example, cells 10 to 12 give w=3.
            int w = maxX - minX + 1;
            int h = maxY - minY + 1;

            ArrayList<CellRect> rectangles = new ArrayList(w * h);
            byte[] cellMatrix = new byte[w * h];
            MapEntry<ArrayList<ScreenElement>> entry = cellMap.entryIterator();
            while (entry.hasNext())
            {
                entry.removeEntry();
                int count = ((ArrayList)entry.value()).size();
                int pos = entry.key();
                int x = MathUtil.unpackX(pos);
                int y = MathUtil.unpackY(pos);
                cellMatrix[((y - minY) * w + (x - minX))] = (byte)count;
            }
            // merge occupied cells into rectangles: grow down first, then right
            for (int y1 = 0; y1 < h; y1++) {
                for (int x1 = 0; x1 < w; x1++) {
                    if (cellMatrix[(y1 * w + x1)] != 0)
                    {
                        // Each rectangle starts 1x1; it grows down while cells stay occupied, then
                        // right while the whole column of that height is occupied.
                        int x2 = 1;
                        int y2 = 1;
                        for (; y1 + y2 < h; y2++) {
                            if (cellMatrix[((y1 + y2) * w + x1)] == 0) {
                                break;
                            }
                        }
                        for (; x1 + x2 < w; x2++)
                        {
                            boolean empty = false;
                            for (int y3 = y1; y3 < y1 + y2; y3++) {
                                if (cellMatrix[(y3 * w + (x1 + x2))] == 0)
                                {
                                    empty = true;
                                    break;
                                }
                            }
                            if (empty) {
                                break;
                            }
                        }
                        // Cells inside the rectangle are zeroed so the scan skips them, which puts
                        // each occupied cell in exactly one rectangle.
                        for (int y3 = y1; y3 < y1 + y2; y3++) {
                            for (int x3 = x1; x3 < x1 + x2; x3++) {
                                cellMatrix[(y3 * w + x3)] = 0;
                            }
                        }
                        // Ends are exclusive, matching load's loops.
                        rectangles.add(new CellRect(x1, x1 + x2, y1, y1 + y2));
                    }
                }
            }
            int rectCount = rectangles.size();

            writer.writeShort((short)rectCount);
            for (int i = 0; i < rectCount; i++)
            {
                CellRect rect = rectangles.get(i);

                // An end value of 256 becomes byte 0 here, which load reads back as 256.
                writer.writeByte((byte)rect.xMin);
                writer.writeByte((byte)rect.xMax);
                writer.writeByte((byte)rect.yMin);
                writer.writeByte((byte)rect.yMax);
                // x-major, then y; this order must match load's loops.
                for (int x = rect.xMin; x < rect.xMax; x++) {
                    for (int y = rect.yMin; y < rect.yMax; y++)
                    {
                        ArrayList<ScreenElement> elements = (ArrayList)cellMap.get(MathUtil.packCoordinates(x + minX, y + minY));
                        int elementCount = elements.size();
                        // Written as one byte that load reads unsigned, so a cell can hold at most
                        // 255 elements.
                        writer.writeByte((byte)elementCount);
                        for (int idx = 0; idx < elementCount; idx++)
                        {
                            ScreenElement element = elements.get(idx);
                            element.write(writer);
                            // The group index is looked up in the same list written above, so the
                            // index matches the table order in the file; it must fit a positive
                            // short.
                            int index = sortedKeys.indexOf(new ElementKey(element));
                            if ((index == -1) || (index > 32767)) {
                                throw new CommandException("pas d'indexage de groupe");
                            }
                            writer.writeShort((short)index);
                            int colorIndex = sortedColors.indexOf(new ColorKey(element));
                            if ((colorIndex == -1) || (colorIndex > 32767)) {
                                throw new CommandException("pas d'indexage de couleur");
                            }
                            writer.writeShort((short)colorIndex);
                        }
                    }
                }
            }
            // The whole buffer is built in memory first and written to the file in one call.
            FileOutputStream output = FileUtils.openOutputStream(absPath);
            byte[] data = writer.getData();
            output.write(data);
            writer.close();
            output.close();

            return data.length;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Only widens the current bounds; after load these start from the file header values, not from
     * empty.
     */
    public void computeCellBounds()
    {
        for (int idx = 0, cnt = this.elements.size(); idx < cnt; idx++)
        {
            ScreenElement element = this.elements.get(idx);
            if (element.cellX < this.minCellX) {
                this.minCellX = element.cellX;
            }
            if (element.cellX > this.maxCellX) {
                this.maxCellX = element.cellX;
            }
            if (element.cellY < this.minCellY) {
                this.minCellY = element.cellY;
            }
            if (element.cellY > this.maxCellY) {
                this.maxCellY = element.cellY;
            }
            if (element.altitude < this.minZ) {
                this.minZ = element.altitude;
            }
            if (element.altitude > this.maxZ) {
                this.maxZ = element.altitude;
            }
        }
    }

    void addElement(ScreenElement element)
    {
        this.elements.add(element);
    }

    boolean containsCell(int cellX, int cellY)
    {
        // All four bounds are inclusive.
        return (cellX >= this.minCellX) && (cellX <= this.maxCellX) && (cellY >= this.minCellY) && (cellY <= this.maxCellY);
    }

    boolean containsCellAtHeight(int cellX, int cellY, short altitude)
    {
        return (cellX >= this.minCellX) && (cellX <= this.maxCellX) && (cellY >= this.minCellY) && (cellY <= this.maxCellY) && (altitude >= this.minZ) && (altitude <= this.maxZ);
    }

    private String buildFileName(String path)
    {
        // For example, path "maps/" with map 3, -2 gives "maps/3_-2".
        return path + this.mapX + "_" + this.mapY;
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
