/*
 * Maps a survey question with a caller-assigned String key and an Integer holding its group's key.
 * The repository matches on that value, not through a mapped relation.
 */
package com.app.app.shared.health;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class SurveyQuestion {

	/**
	 * No generator is declared, so the key must be set before persist.
	 */
	@Id
	private String surveyQuestionId;

	private String question;

	private Integer surveyQuestionGroupId;

	public String getSurveyQuestionId() {
		return surveyQuestionId;
	}

	public void setSurveyQuestionId(String surveyQuestionId) {
		this.surveyQuestionId = surveyQuestionId;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public Integer getSurveyQuestionGroupId() {
		return surveyQuestionGroupId;
	}

	public void setSurveyQuestionGroupId(Integer surveyQuestionGroupId) {
		this.surveyQuestionGroupId = surveyQuestionGroupId;
	}
}
