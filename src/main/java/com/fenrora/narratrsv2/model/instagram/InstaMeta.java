/*
 * Holds one private int code, which defaults to 0.
 */
package com.fenrora.narratrsv2.model.instagram;

public class InstaMeta {
    private int code;
}
