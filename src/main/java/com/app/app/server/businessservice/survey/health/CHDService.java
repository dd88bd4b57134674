/*
 * Returns all survey questions whose group is named CHD by passing that fixed name to the
 * repository's join query. If no group has that name, the list is empty.
 */
package com.app.app.server.businessservice.survey.health;

import com.app.app.server.repository.SurveyQuestionRepository;
import com.app.app.shared.health.SurveyQuestion;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Gives the questions of the CHD group.
 */
@Service
public class CHDService {

	@Autowired
	private SurveyQuestionRepository<SurveyQuestion> surveyQuestionRepository;

	public List<SurveyQuestion> retriveChdQuestions() throws Exception {
		return surveyQuestionRepository.findByGroupName("CHD");
	}
}
