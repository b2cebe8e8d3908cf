/*
 * Reads a disk-backed B-tree whose nodes hold fixed-size 4-byte key slots followed by 4-byte child
 * block numbers. A key value of 0 marks an empty slot. visitAll resolves the root block, and
 * visitNode then walks it recursively. Each call uses binary search to skip keys below the
 * visitor's target, then visits matching keys in order together with their left subtrees. The walk
 * stops as soon as the visitor returns false.
 */
package app.storage.btree;

import index.AbstractNodeFactory;
import index.IndexFile;
import index.NodeFactory;

public class BTreeNode {
    public final IndexFile file;
    public final CollectionUtil storage;
    public final long offset;
    public final KeyComparator comparator;

    /**
     * With the default degree 8 these become minKeys 7, maxKeys 15, maxChildren 16,
     * childArrayOffset 60 and medianIndex 7.
     */
    public final int degree;
    public final int minKeys; 
    public final int maxKeys; 
    public final int maxChildren; 
    public final int childArrayOffset;
    public final int medianIndex;

    public BTreeNode(IndexFile file, long blockNumber, int degree, KeyComparator comparator) {
        this.file = file;
        if (degree < 2) {
            throw new IllegalArgumentException("Illegal degree " + degree + " in tree");
        }
        this.storage = file.getStorage();
        this.offset = blockNumber;
        this.comparator = comparator;
        this.degree = degree;
        minKeys = degree - 1;
        maxKeys = degree * 2 - 1;
        maxChildren = degree * 2;
        // The children start right after the 4-byte key slots. For degree 8 that is 15 * 4 = 60
        // bytes into the node.
        childArrayOffset = maxKeys * 4; // offset of child blocks
        medianIndex = degree - 1;
    }

    public static NodeFactory createDefaultFactory(KeyComparator comparator) {
        return createFactory(8, comparator);
    }
    
    public static NodeFactory createFactory(final int degree, final KeyComparator comparator) {
        return new AbstractNodeFactory() {
            @Override
            public int getRecordSize() {
                // This matches the 4-byte width used for each key and child slot read below.
                return 4;
            }

            @Override
            public Class getElementClass() {
                return BTreeNode.class;
            }

            @Override
            public BTreeNode create(IndexFile file, long blockNumber) {
                return new BTreeNode(file, blockNumber, degree, comparator);
            }
        };
    }
    
    public final long readChild(BookService source, long begin, int index) {
        // Child numbers are stored as 4-byte ints and widened to long, so a block number above the
        // int range cannot be stored.
        return source.readInt(begin + childArrayOffset + index * 4);
    }
    
    public final long readKey(BookService source, long begin, int index) {
        return source.readInt(begin + index * 4);
    }
    
    public final boolean visitNode(long begin, KeyVisitor visitor) {
        // Block 0 means no child, so an empty subtree counts as fully visited.
        if (begin == 0) return true;
        BookService source = storage.openBlock(begin);
        // search start
        int maxIndex = maxKeys - 1;
        // This shrinks the search range past trailing empty slots so that the binary search sees
        // only filled keys.
        while (maxIndex > 0) {
            if (readKey(source, begin, maxIndex - 1) == 0) { maxIndex--; }
            else break;
        }
        int minIndex = 0;
        while (minIndex < maxIndex) {
            // This is a lower-bound search: it finds the first slot that is empty or whose key
            // compares at or beyond the visitor's target.
            int index = (minIndex + maxIndex) / 2;
            long key = readKey(source, begin, index);
            if (key == 0 || visitor.compare(key) >= 0) {
                maxIndex = index; // key is too large: search left (lower keys)
            } else {
                minIndex = index + 1; // search right (higher keys)
            }
        }

        int i = minIndex;
        while (i < maxKeys) {
            long key = readKey(source, begin, i);
            if (key == 0) {
                break; // key is null -> this is a leaf or not existing
            }
            int compare = visitor.compare(key);
            // A positive comparison means the target lies below this key, so only the left subtree
            // can match. The walk descends there and ends at this node.
            if (compare > 0) {
                return visitNode(readChild(source, begin, i), visitor); // visit left of key
            } else if (compare == 0) {
                if (!visitNode(readChild(source, begin, i), visitor)) // visit left first
                    return false;
                if (!visitor.visit(key)) // visit key
                    return false;
            }
            i++;
        }
        // visit the child right of the last key checked
        return visitNode(readChild(source, begin, i), visitor);
    }

    public boolean visitAll(KeyVisitor visitor) {
        // The stored offset is a block number that must be resolved to a storage position before
        // reading.
        return visitNode(storage.resolveOffset(offset), visitor);
    }
}
