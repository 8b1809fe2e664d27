package com.ralvenex.services.utils;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Determine a string's "natural ordering". In natural ordering 1 < 2 < 5 < 50.
 */
public class NaturalOrderComparator implements Comparator<Object>, Serializable {
    /**
     * Past the end this yields char 0, which the comparison loops use as an end-of-string sentinel
     * instead of bounds checks.
     */
    private static char charAt(String s, int i) {
        if (i >= s.length()) {
            return (char)0;
        }
        return s.charAt(i);
    }
    
    // Compare the runs of digits at the start of both strings by numeric value.
    private int compareRight(String a, String b) {
        int bias = 0;
        int ia = 0;
        int ib = 0;
        
        // The longest run of digits wins. That aside, the greatest
        // value wins, but we can't know that it will until we've scanned
        // both numbers to know that they have the same magnitude, so we
        // remember it in BIAS.
        for ( ;; ia++, ib++) {
            char ca = charAt(a, ia);
            char cb = charAt(b, ib);
            
            // Both digit runs ended at the same length, so the first differing digit decides; e.g.
            // "123x" vs "129y" gives -1.
            if (!Character.isDigit(ca) && !Character.isDigit(cb)) {
                return bias;
            }
            // A shorter digit run is the smaller number, so "9" sorts before "10" whatever the
            // earlier digits said.
            if (!Character.isDigit(ca)) {
                return -1;
            }
            if (!Character.isDigit(cb)) {
                return +1;
            }
            if (ca < cb) {
                if (bias == 0) {
                    bias = -1;
                }
            } else if (ca > cb) {
                if (bias == 0) {
                    bias = +1;
                }
            } else if (ca == 0 && cb == 0) {
                return bias;
            }
        }
    }
    
    @Override
    public int compare(Object o1, Object o2) {
        // Any object is compared by its toString(), so both arguments must be non-null.
        String a = o1.toString();
        String b = o2.toString();
        int ia = 0;
        int ib = 0;
        int nza;
        int nzb;
        char ca;
        char cb;
        int result;
        
        while (true) {
            // only count the number of zeros leading the last number compared.
            nza = nzb = 0;
            ca = charAt(a, ia);
            cb = charAt(b, ib);

            // skip over leading spaces or zeros
            while (Character.isSpaceChar(ca) || ca == '0') {
                if (ca == '0') {
                    nza++;
                } else {
                    // only count consecutive zeros
                    nza = 0;
                }
                ca = charAt(a, ++ia);
            }

            while (Character.isSpaceChar(cb) || cb == '0') {
                if (cb == '0') {
                    nzb++;
                } else {
                    // only count consecutive zeros
                    nzb = 0;
                }
                cb = charAt(b, ++ib);
            }
            
            // Compare a run of digits as numbers if first characters are both digits
            if (Character.isDigit(ca) && Character.isDigit(cb)) {
                // Leading zeros and spaces are already skipped, so "007" and "7" both reach here
                // at the '7' and compare equal by value.
                if ((result = compareRight(a.substring(ia), b.substring(ib))) != 0) {
                    return result;
                }
            }
            
            // Both strings ended together; more leading zeros sorts later, so "7" < "07" and the
            // order stays total.
            if (ca == 0 && cb == 0) {
                // The strings compare the same.
                return nza - nzb;
            }
            
            if (ca < cb) {
                return -1;
            } else if (ca > cb) {
                return +1;
            }
            
            // Equal non-digit characters: step past them and continue with the next token.
            ++ia; ++ib;
        }
    }
}
