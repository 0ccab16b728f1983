/*
 * Response envelope that pairs a list of InstaMedia items with an InstaMeta block; both stay null
 * until set.
 */
package com.fenrora.narratrsv2.model.instagram;

import java.util.List;

public class InstaMediaResponse {
	private List<InstaMedia> data;
	private InstaMeta meta;

	public List<InstaMedia> getData() {
		return data;
	}

	public void setData(List<InstaMedia> data) {
		this.data = data;
	}

	public InstaMeta getMeta() {
		return meta;
	}

	public void setMeta(InstaMeta meta) {
		this.meta = meta;
	}
}
