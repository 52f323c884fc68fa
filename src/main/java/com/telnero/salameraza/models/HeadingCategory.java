/*
 * Pairs a heading id with a category id; both are set once in the constructor and have no setters,
 * so the pair never changes.
 */
package com.telnero.salameraza.models;

public class HeadingCategory {

    private int headingId;
    private int  categoryId;

    public HeadingCategory(int headingId, int categoryId) {
        this.headingId = headingId;
        this.categoryId = categoryId;
    }

    public int getHeadingId() {
        return headingId;
    }

    public int getCategoryId() {
        return categoryId;
    }


}
