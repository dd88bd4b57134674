/*
 * Carries one submitted answer without a key. Its property names match SurveyResult, so the JSON
 * items posted for processing bind to them and are copied across field by field.
 */
package com.app.app.shared.survey.health;

public class SurveyResultDto {

	private String contactId;

	private String surveyQuestionId;

	private String surveyAnswerId;

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public String getSurveyQuestionId() {
		return surveyQuestionId;
	}

	public void setSurveyQuestionId(String surveyQuestionId) {
		this.surveyQuestionId = surveyQuestionId;
	}

	public String getSurveyAnswerId() {
		return surveyAnswerId;
	}

	public void setSurveyAnswerId(String surveyAnswerId) {
		this.surveyAnswerId = surveyAnswerId;
	}
}
