/*
 * Parse record of the server class "campaignFormFields" holding one question and its answer type,
 * each read and written by key.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("campaignFormFields")
public class CampaignFormField extends ParseObject
{
    public String getQuestion() {
        return getString("question");
    }

    public void setQuestion(String question) {
        put("question", question);
    }

    public String getTypeAnswer() {
        return getString("typeAnswer");
    }

    public void setTypeAnswer(String typeAnswer) {
        put("typeAnswer", typeAnswer);
    }
}
