/*
 * Turns a list of submitted answers into SurveyResult entities and stores them with a single list
 * save. All the rows therefore persist in one repository transaction, and an empty list stores
 * nothing.
 */
package com.app.app.server.businessservice.survey.health;

import com.app.app.server.repository.SurveyResultRepository;
import com.app.app.shared.health.SurveyResult;
import com.app.app.shared.survey.health.SurveyResultDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stores each submitted answer as a SurveyResult.
 */
@Service
public class SurveyResultProcessing {

	@Autowired
	private SurveyResultRepository<SurveyResult> surveyResultRepository;

	public void process(List<SurveyResultDto> surveyResult) throws Exception {
		List<SurveyResult> results = new ArrayList<SurveyResult>();
		for (SurveyResultDto dto : surveyResult) {
			// Each item gets a new result with no key, so persisting gives it a fresh UUID. Two
			// identical items therefore become two separate rows.
			SurveyResult result = new SurveyResult();
			result.setContactId(dto.getContactId());
			result.setSurveyQuestionId(dto.getSurveyQuestionId());
			result.setSurveyAnswerId(dto.getSurveyAnswerId());
			results.add(result);
		}
		surveyResultRepository.save(results);
	}
}
