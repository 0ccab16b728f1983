/*
 * Typed view of the Parse class "document": a title, an attached ParseFile and a createdBy
 * pointer. Each is read from the object's local field map, and setters change that map until the
 * object is saved.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;

@ParseClassName("document")
public class Document extends ParseObject {

    public Document() {

    }

    public ParseObject getCreatedBy() {
        return getParseObject("createdBy");
    }

    public void setCreatedBy(ParseObject value) {
        put("createdBy", value);
    }

    public String getTitle() {
        return getString("title");
    }

    public void setTitle(String value) {
        put("title", value);
    }

    public ParseFile getFile() {
        return getParseFile("file");
    }

    public void setFile(ParseFile value) {
        put("file", value);
    }
}
