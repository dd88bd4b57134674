/*
 * Maps a named group of questions whose Integer key the database issues on insert; questions refer
 * to the group by that key value.
 */
package com.app.app.shared.health;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class SurveyQuestionGroup {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer surveyQuestionGroupId;

	private String groupName;

	public Integer getSurveyQuestionGroupId() {
		return surveyQuestionGroupId;
	}

	public void setSurveyQuestionGroupId(Integer surveyQuestionGroupId) {
		this.surveyQuestionGroupId = surveyQuestionGroupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * Returns the same key as the getter, under another name.
	 */
	public Integer _getPrimarykey() {
		return surveyQuestionGroupId;
	}
}
