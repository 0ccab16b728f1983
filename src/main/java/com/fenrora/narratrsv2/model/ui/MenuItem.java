/*
 * Plain data holder for one menu entry: a label, a string tag, an int icon value, an enabled flag
 * and whether a separator accompanies the entry. All fields are public and mutable.
 */
package com.fenrora.narratrsv2.model.ui;

public class MenuItem {

    public String name;
    public String tag;
    public int icon;
    public boolean isEnable;
    public boolean hasSeparator;


    public MenuItem() {
    }

    public MenuItem(String name, String tag, int icon, boolean isEnable) {
        this.name = name;
        this.tag = tag;
        this.icon = icon;
        this.isEnable = isEnable;
        hasSeparator = false;
    }

    public MenuItem(String name, String tag, int icon, boolean isEnable, boolean hasSeparator) {
        this.name = name;
        this.tag = tag;
        this.icon = icon;
        this.isEnable = isEnable;
        this.hasSeparator = hasSeparator;
    }

}
