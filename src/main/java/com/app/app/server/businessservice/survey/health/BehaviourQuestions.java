/*
 * Returns all survey questions whose group is named Behaviour by passing that fixed name to the
 * repository's join query. If no group has that name, the list is empty.
 */
package com.app.app.server.businessservice.survey.health;

import com.app.app.server.repository.SurveyQuestionRepository;
import com.app.app.shared.health.SurveyQuestion;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Gives the questions of the Behaviour group.
 */
@Service
public class BehaviourQuestions {

	@Autowired
	private SurveyQuestionRepository<SurveyQuestion> surveyQuestionRepository;

	public List<SurveyQuestion> retriveBehaviour() throws Exception {
		return surveyQuestionRepository.findByGroupName("Behaviour");
	}
}
