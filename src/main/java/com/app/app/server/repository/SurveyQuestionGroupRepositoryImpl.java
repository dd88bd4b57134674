/*
 * Implements the group repository with a container-injected JPA EntityManager. The class-level
 * transaction makes each call, list forms included, commit or roll back as one unit.
 */
package com.app.app.server.repository;

import com.app.app.shared.health.SurveyQuestionGroup;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class SurveyQuestionGroupRepositoryImpl implements SurveyQuestionGroupRepository<SurveyQuestionGroup> {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public List<SurveyQuestionGroup> findAll() {
		return entityManager.createQuery("select g from SurveyQuestionGroup g", SurveyQuestionGroup.class).getResultList();
	}

	@Override
	public SurveyQuestionGroup save(SurveyQuestionGroup entity) {
		// The identity column issues the key on insert, so callers leave it null and the test
		// reads the key from the returned instance.
		entityManager.persist(entity);
		return entity;
	}

	@Override
	public List<SurveyQuestionGroup> save(List<SurveyQuestionGroup> entities) {
		entities.forEach(entityManager::persist);
		return entities;
	}

	@Override
	public SurveyQuestionGroup update(SurveyQuestionGroup entity) {
		// merge copies the given state onto a managed instance and returns that copy; the argument
		// itself stays detached.
		return entityManager.merge(entity);
	}

	@Override
	public List<SurveyQuestionGroup> update(List<SurveyQuestionGroup> entities) {
		return entities.stream().map(entityManager::merge).toList();
	}

	@Override
	public void delete(Integer id) {
		// A bulk delete bypasses the persistence context, and an unknown id simply deletes
		// nothing.
		entityManager.createQuery("delete from SurveyQuestionGroup g where g.surveyQuestionGroupId = :id").setParameter("id", id).executeUpdate();
	}

	@Override
	public SurveyQuestionGroup findById(Integer id) {
		return entityManager.find(SurveyQuestionGroup.class, id);
	}
}
