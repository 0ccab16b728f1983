/*
 * Typed accessors over the Parse class "messages", whose name differs from the Java class name.
 * Each pair reads or writes one key, and the getters return null for unset keys.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("messages")
public class ContactForm extends ParseObject {

	public ContactForm() {
		super();
	}

    /**
     * Casts the from pointer to Influencer, so a stored object of another class throws
     * ClassCastException; campaign, by contrast, comes back as a plain ParseObject.
     */
    public Influencer getFrom(){
        return (Influencer) getParseObject("from");
    }
    public void setFrom(Influencer from){
        put("from", from);
    }

    public String getSubject(){
        return getString("subject");
    }
    public void setSubject(String subject){
        put("subject", subject);
    }

    public String getContent(){
        return getString("content");
    }
    public void setContent(String content){
        put("content", content);
    }

    public ParseObject getCampaign(){
        return getParseObject("campaign");
    }
    public void setCampaign(ParseObject campaign){
        put("campaign", campaign);
    }

    public String getAbout(){
        return getString("about");
    }
    public void setAbout(String about){
        put("about", about);
    }

    /**
     * state is a free string, and no allowed values or transitions are enforced here.
     */
    public String getState(){
        return getString("state");
    }
    public void setState(String state){
        put("state", state);
    }

    public String getAnswer(){
        return getString("answer");
    }
    public void setAnswer(String answer){
        put("answer", answer);
    }
}
