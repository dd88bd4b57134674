/*
 * Maps one answer a contact gave to a question, keyed by a String that callers may set themselves
 * or leave to a UUID drawn at persist time.
 */
package com.app.app.shared.health;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.PrePersist;
import java.util.UUID;

@Entity
public class SurveyResult {

	@Id
	private String surveyResultId;

	private String surveyQuestionId;

	private String surveyAnswerId;

	private String contactId;

	/**
	 * A result created without a key gets a new UUID.
	 */
	@PrePersist
	void assignKey() {
		// Only a null key is replaced, so keys the caller sets, such as those the tests send, are
		// stored as given.
		if (surveyResultId == null) {
			surveyResultId = UUID.randomUUID().toString();
		}
	}

	public String getSurveyResultId() {
		return surveyResultId;
	}

	public void setSurveyResultId(String surveyResultId) {
		this.surveyResultId = surveyResultId;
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

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	/**
	 * Returns the same key as getSurveyResultId.
	 */
	public String _getPrimarykey() {
		return surveyResultId;
	}
}
