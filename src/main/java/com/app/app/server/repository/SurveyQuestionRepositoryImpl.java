/*
 * Finds questions by group name through a JPQL join on the plain group id that each question
 * stores, since the entities hold no mapped relation.
 */
package com.app.app.server.repository;

import com.app.app.shared.health.SurveyQuestion;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class SurveyQuestionRepositoryImpl implements SurveyQuestionRepository<SurveyQuestion> {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public List<SurveyQuestion> findByGroupName(String groupName) {
		// If two groups share a name, the join returns the questions of both; an unknown name
		// returns an empty list.
		return entityManager.createQuery("select q from SurveyQuestion q, SurveyQuestionGroup g"
				+ " where q.surveyQuestionGroupId = g.surveyQuestionGroupId and g.groupName = :groupName", SurveyQuestion.class)
				.setParameter("groupName", groupName).getResultList();
	}
}
