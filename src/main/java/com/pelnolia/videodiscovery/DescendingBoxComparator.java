/*
 * Raw Comparator that orders ContentsDataBox objects by their uploader strings in reverse natural
 * order.
 */
package com.pelnolia.videodiscovery;

import com.data.ContentsDataBox;

import java.util.Comparator;

class DescendingBoxComparator implements Comparator {
    final MyKeyword keyword;

    DescendingBoxComparator(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        // Both arguments are cast, so an element that is not a ContentsDataBox throws
        // ClassCastException during a sort.
        return compareDescending((ContentsDataBox) arg0, (ContentsDataBox) arg1);
    }

    public int compareDescending(ContentsDataBox data1, ContentsDataBox data2) {
        // The arguments are swapped to reverse String.compareTo. For uploaders "b" and "a", this
        // returns "a".compareTo("b"), which is negative, so "b" sorts first. A null uploader on
        // data2 throws.
        return data2.getUploader().compareTo(data1.getUploader());
    }
}
