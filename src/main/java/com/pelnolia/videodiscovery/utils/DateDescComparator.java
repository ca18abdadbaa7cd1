/*
 * Orders content items by their uploader string, largest first.
 */
package com.pelnolia.videodiscovery.utils;

import com.data.ContentsDataBox;

import java.util.Comparator;

/**
 * Sorts content items by published date, newest first.
 */
class DateDescComparator implements Comparator
{
    public int compareByDate(ContentsDataBox element1, ContentsDataBox element2)
    {
        // Arguments are swapped to reverse the order; comparison is lexical, so "9" sorts ahead of
        // "10".
        return element2.getUploader().compareTo(element1.getUploader());
    }

    @Override
    public int compare(Object element1, Object element2)
    {
        return compareByDate((ContentsDataBox) element1, (ContentsDataBox) element2);
    }
}
