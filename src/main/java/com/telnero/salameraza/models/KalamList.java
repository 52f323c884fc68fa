/*
 * Groups headings under one first letter with a total count, all fixed at construction; the list
 * is stored as passed, so later changes made by the caller show through getHeadings.
 */
package com.telnero.salameraza.models;

import java.util.List;

public class KalamList {
    private int totalAshaar;
    private String firstLetter;
    private List<Heading> headings;

    public KalamList(int totalAshaar, String firstLetter, List<Heading> headings) {
        this.totalAshaar = totalAshaar;
        this.firstLetter = firstLetter;
        this.headings = headings;
    }

    public int getTotalAshaar() {
        return totalAshaar;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public List<Heading> getHeadings() {
        return headings;
    }
}
