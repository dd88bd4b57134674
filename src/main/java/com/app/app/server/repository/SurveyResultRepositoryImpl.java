/*
 * Implements result storage with an injected JPA EntityManager, and the class-level annotation
 * runs each method in a transaction. The three field finders all delegate to one private query
 * builder that changes only the property compared.
 */
package com.app.app.server.repository;

import com.app.app.shared.health.SurveyResult;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class SurveyResultRepositoryImpl implements SurveyResultRepository<SurveyResult> {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public List<SurveyResult> findAll() {
		return entityManager.createQuery("select r from SurveyResult r", SurveyResult.class).getResultList();
	}

	@Override
	public SurveyResult save(SurveyResult entity) {
		// A null key is filled by the entity's PrePersist hook before insert, so the returned
		// instance carries its new UUID.
		entityManager.persist(entity);
		return entity;
	}

	@Override
	public List<SurveyResult> save(List<SurveyResult> entities) {
		entities.forEach(entityManager::persist);
		return entities;
	}

	@Override
	public SurveyResult update(SurveyResult entity) {
		// merge inserts a row when no row has the key, and otherwise overwrites every column with
		// the given values.
		return entityManager.merge(entity);
	}

	@Override
	public List<SurveyResult> update(List<SurveyResult> entities) {
		return entities.stream().map(entityManager::merge).toList();
	}

	@Override
	public void delete(String id) {
		entityManager.createQuery("delete from SurveyResult r where r.surveyResultId = :id").setParameter("id", id).executeUpdate();
	}

	@Override
	public SurveyResult findById(String id) {
		// find returns null for an unknown key rather than throwing.
		return entityManager.find(SurveyResult.class, id);
	}

	@Override
	public List<SurveyResult> findBySurveyQuestionId(String surveyQuestionId) {
		return findBy("surveyQuestionId", surveyQuestionId);
	}

	@Override
	public List<SurveyResult> findBySurveyAnswerId(String surveyAnswerId) {
		return findBy("surveyAnswerId", surveyAnswerId);
	}

	@Override
	public List<SurveyResult> findByContactId(String contactId) {
		return findBy("contactId", contactId);
	}

	private List<SurveyResult> findBy(String field, String value) {
		// field is spliced into the JPQL text, and only the three constant property names above
		// are ever passed in; the value itself is bound as a parameter.
		return entityManager.createQuery("select r from SurveyResult r where r." + field + " = :value", SurveyResult.class).setParameter("value", value).getResultList();
	}
}
