/*
 * Reads a table of up to 64 fixed-size page entries starting at baseOffset. Each entry holds a
 * short count, a long key and a long value. loadPages rebuilds the pages map from this table,
 * keyed by each entry's count.
 */
package app.storage.btree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageTree {

    /**
     * This is 18 bytes per entry times the 64-entry limit used by readAllNodes, so 1152 bytes.
     */
    public static final int MAX_PAGE_BYTES = PageRecord.ENTRY_SIZE * 64;

    public BookService source;
    public Map pages = new HashMap();
    public final long baseOffset;


    public PageTree(BookService source, long base) {
        this.source = source;
        baseOffset = base;
    }

    public PageRecord readNode(int index) {
        // Entries are packed back to back, so index 3 is read at baseOffset + 54.
        return new PageRecord(source, baseOffset + (index * PageRecord.ENTRY_SIZE));
    }

    /**
     * Reads all the nodes
     */
    public final List readAllNodes() {
        List nodesList = new ArrayList();
        for (int i = 0; i < 64; i++) {
            PageRecord node = readNode(i);
            // Entry 0 is always kept, even when its count is 0. Reading stops at the first later
            // entry with count 0, or after 64 entries.
            if (i > 0) { // read till we get a 0 count
                if (node.count == 0) {
                    break;
                }
            }
            nodesList.add(node);
        }
        return nodesList;
    }


    public void loadPages() {
        pages.clear();
        List<PageRecord> list = readAllNodes();
        for (PageRecord page : list) {
            // When two entries share a count, the later entry replaces the earlier one in the map.
            pages.put((int) page.count, page);
        }
    }


    public static final class PageRecord {

        public static int countOffset = 0;
        public static int keyOffset = countOffset + 2;
        public static int valueOffset = keyOffset + 8;
        /**
         * The layout is a 2-byte count at 0, an 8-byte key at 2 and an 8-byte value at 10, for 18
         * bytes in total.
         */
        public static final int ENTRY_SIZE = valueOffset + 8;

        public long pageOffset;
        public short count;
        public long key;
        public long value;

        public PageRecord(BookService source, long offset) {
            this.pageOffset = offset;
            this.count = source.readShort(countOffset + offset);
            this.key = source.readLong(keyOffset + offset);
            this.value = source.readLong(valueOffset + offset);
        }
    }

}
