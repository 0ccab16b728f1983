/*
 * Tag hook for Html.fromHtml that renders ul, ol and li as plain-text prefixes. A ul or ol tag
 * records the list type and resets firstLi, and ol also restarts index at 1. Opening and closing
 * li tags both arrive here and opening is never read, so the first flag makes only alternate li
 * calls write.
 */
package com.fenrora.narratrsv2.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class UlTagHandler implements Html.TagHandler {
    boolean first = true;
    boolean firstLi = true;
    String parent = "";
    int index = 1;

    @Override
    public void handleTag(final boolean opening, final String tag, Editable output, final XMLReader xmlReader) {
        if (tag.equals("ul")) {
            parent = "ul";
            firstLi = true;
        } else if (tag.equals("ol")) {
            parent = "ol";
            index = 1;
            firstLi = true;
        } else if (tag.equals("li")) {

            if (parent.equals("ul")) {

                if (first) {

                    if (firstLi) {

                        // This is the first bullet in the list
                        output.append("▪ ");
                        firstLi = false;
                    } else {

                        // This is not the first bullet in the bullets list
                        output.append("\n▪ ");
                    }
                    first = false;
                } else {
                    first = true;
                }
            } else {
                // For example, with <ol><li>A</li><li>B</li></ol>, the first li opening appends
                // "1. ". Its closing only resets first. The next opening appends a newline, a tab
                // and "2. ", and index ends at 3.
                if (first) {

                    if (firstLi) {

                        // This is the first number in the list
                        output.append(index + ". ");
                        firstLi = false;
                    } else {
                        output.append("\n" + "\t" + index + ". ");
                    }

                    first = false;
                    index++;
                } else {
                    first = true;
                }
            }
        }
    }
}
