/*
 * Response envelope that pairs one InstaData object with an InstaMeta block through plain getters
 * and setters; both stay null until set.
 */
package com.fenrora.narratrsv2.model.instagram;

public class InstaUserResponse {
    private InstaData data;
    private InstaMeta meta;

    public InstaData getData() {
        return data;
    }

    public void setData(InstaData data) {
        this.data = data;
    }

    public InstaMeta getMeta() {
        return meta;
    }

    public void setMeta(InstaMeta meta) {
        this.meta = meta;
    }
}
