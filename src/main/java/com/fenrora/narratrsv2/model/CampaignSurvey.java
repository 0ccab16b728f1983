/*
 * Typed accessors over the Parse class "campaignFormCustom", whose name differs from the Java
 * class name, so queries must use the annotation's name.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.List;

@ParseClassName("campaignFormCustom")
public class CampaignSurvey extends ParseObject {

	public CampaignSurvey() {
		super();
	}
    public String getName(){
        return getString("name");
    }
    public void setName(String name){
        put("name", name);
    }
    /**
     * Reads false when isMustSign was never set.
     */
    public boolean getIsMustSign () {
        return getBoolean("isMustSign");
    }
    public void setIsMustSign(boolean isMustSign) {
        put("isMustSign", isMustSign);
    }
    /**
     * Returns null if unset, and the CampaignFormField element type is not checked when the list
     * is read.
     */
    public List<CampaignFormField> getQuestions () {
        return getList("questions");
    }
    public void setQuestions(List<CampaignFormField> questions) {
        put("questions", questions);
    }
    public String getComplementary () {
        return getString("complementary");
    }
    public void setComplementary (String complementary) {
        put("complementary", complementary);
    }
}
