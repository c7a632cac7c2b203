/*
 * The same two fields serve two unrelated roles. inflate reads a complex-color XML resource and
 * stores either a gradient shader with size 0, or a null shader with the selector's default color
 * in size. Otherwise elements is a 1-based HeapNode array kept in order by key, size is the last
 * occupied slot, and each node's index records its slot, with -1 meaning absent; siftUp and remove
 * keep slots and index fields in step.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class PriorityHeap {
    public Object elements;
    public int size;

    public PriorityHeap(Shader gradient, int color) {
        this.elements = gradient;
        this.size = color;
    }

    public static PriorityHeap inflate(Resources res, int resId, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        XmlResourceParser parser = res.getXml(resId);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);

            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // Seek parser to start tag.
            }

            // The loop also stops at END_DOCUMENT, which happens when the resource has no element
            // at all.
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }

            String name = parser.getName();
            name.getClass();
            switch (name) {
                case "gradient":
                    return new PriorityHeap(PriceFormatter.loadShader(res, parser, attrs, theme), 0);
                case "selector":
                    return new PriorityHeap(null, ColorListLoader.load(res, parser, attrs, theme).getDefaultColor());
                default:
                    throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
            }
        } finally {
            // Closes the parser on every path, including both thrown parse errors.
            parser.close();
        }
    }

    public void siftUp(int k, HeapNode node) {
        while (true) {
            // Slot 1 is the root and the parent of slot k is k/2, so a parent index of 0 ends the
            // climb.
            int parentIndex = k >> 1;
            if (parentIndex == 0) break;
            HeapNode parent = ((HeapNode[]) this.elements)[parentIndex];
            parent.getClass();
            if (ObjectsUtil.compare(0L, node.key - parent.key) <= 0) break;

            // Each parent moved down gets its index updated so later removals find it.
            parent.index = k;
            ((HeapNode[]) this.elements)[k] = parent;
            k = parentIndex;
        }
        ((HeapNode[]) this.elements)[k] = node;
        node.index = k;
    }

    public void remove(HeapNode node) {
        int heapIndex = node.index;
        if (heapIndex == -1) {
            ErrorReporter.require("Failed requirement.");
            return;
        }

        // The last node fills the hole: with size 5 and the node at slot 2, slot 5 is taken and
        // cleared, size becomes 4, and that node is placed starting at slot 2.
        int lastIndex = this.size;
        HeapNode last = ((HeapNode[]) this.elements)[lastIndex];
        last.getClass();

        node.index = -1;
        ((HeapNode[]) this.elements)[lastIndex] = null;
        this.size = lastIndex - 1;

        if (node == last) return;

        int cmp = ObjectsUtil.compare(0L, last.key - node.key);
        // Equal keys keep heap order, so the moved node drops straight into the hole.
        if (cmp == 0) {
            ((HeapNode[]) this.elements)[heapIndex] = last;
            last.index = heapIndex;
            return;
        }
        if (cmp < 0) {
            int k = heapIndex;
            while (true) {
                // Children of k are 2k and 2k+1, counted only up to the new size; of two children,
                // the key comparison picks which one moves up.
                int leftIndex = k << 1;
                int rightIndex = leftIndex + 1;
                HeapNode childNode;
                if (rightIndex <= this.size) {
                    childNode = ((HeapNode[]) this.elements)[leftIndex];
                    childNode.getClass();
                    HeapNode rightChild = ((HeapNode[]) this.elements)[rightIndex];
                    rightChild.getClass();
                    if (ObjectsUtil.compare(0L, rightChild.key - childNode.key) >= 0) {
                        childNode = rightChild;
                    }
                } else if (leftIndex <= this.size) {
                    childNode = ((HeapNode[]) this.elements)[leftIndex];
                    childNode.getClass();
                } else {
                    break;
                }
                if (ObjectsUtil.compare(0L, childNode.key - last.key) <= 0) break;
                // The walk reads the child's old slot from its index field, so index fields must
                // be current.
                int childOldIndex = childNode.index;
                childNode.index = k;
                ((HeapNode[]) this.elements)[k] = childNode;
                k = childOldIndex;
            }
            ((HeapNode[]) this.elements)[k] = last;
            last.index = k;
        } else {
            // When the moved node compares the other way, it climbs toward the root instead.
            siftUp(heapIndex, last);
        }
    }

    public PriorityHeap() {}
}
