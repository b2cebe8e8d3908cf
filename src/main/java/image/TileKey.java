/*
 * Identifies a tile by row, column and zoom. equals and hashCode use all three fields, so equal
 * keys find the same hash-map entry.
 */
package image;

public class TileKey {
    public int row;
    public int column;
    public int zoom;

    public TileKey(int row, int column, int zoom) {
        this.row = row;
        this.column = column;
        this.zoom = zoom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a subclass instance never equals a TileKey.
        if (o == null || getClass() != o.getClass()) return false;

        TileKey tileKey = (TileKey) o;

        if (row != tileKey.row) return false;
        if (column != tileKey.column) return false;
        return zoom == tileKey.zoom;

    }

    @Override
    public int hashCode() {
        // Row 1, column 2, zoom 3 hashes to (1*31+2)*31+3 = 1026.
        int result = row;
        result = 31 * result + column;
        result = 31 * result + zoom;
        return result;
    }
}
