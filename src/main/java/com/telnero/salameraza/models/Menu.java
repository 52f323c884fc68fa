/*
 * Immutable pair of a drawer label and its icon resource, both fixed at construction.
 */
package com.telnero.salameraza.models;

/**
 * One drawer entry: its label and a drawable id.
 */
public class Menu {
    private String name;
    private int image;

    public Menu(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
