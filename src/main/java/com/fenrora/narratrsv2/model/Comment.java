/*
 * Typed accessors for the Parse class "comment": an author kept as an untyped ParseObject pointer
 * and the comment text, both null when unset.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("comment")
public class Comment extends ParseObject {

	public Comment() {
		super();
	}

    public ParseObject getCreatedBy (){
        return getParseObject("createdBy");
    }
    public void setCreatedBy (ParseObject createdBy){
        put("createdBy", createdBy);
    }

    public String getComment(){
        return getString("comment");
    }
    public void setComment(String comment){
        put("comment", comment);
    }

}
