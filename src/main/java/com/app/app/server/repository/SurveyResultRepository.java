/*
 * Declares storage and lookup of survey results keyed by String, with a single and a list form of
 * save and update, plus exact-match finders on question, answer and contact id.
 */
package com.app.app.server.repository;

import java.util.List;

public interface SurveyResultRepository<T> {

	List<T> findAll() throws Exception;

	T save(T entity) throws Exception;

	List<T> save(List<T> entities) throws Exception;

	T update(T entity) throws Exception;

	List<T> update(List<T> entities) throws Exception;

	void delete(String id) throws Exception;

	T findById(String id) throws Exception;

	List<T> findBySurveyQuestionId(String surveyQuestionId) throws Exception;

	List<T> findBySurveyAnswerId(String surveyAnswerId) throws Exception;

	List<T> findByContactId(String contactId) throws Exception;
}
