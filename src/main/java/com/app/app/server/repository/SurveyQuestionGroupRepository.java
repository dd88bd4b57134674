/*
 * Declares create, read, update and delete operations over question groups keyed by Integer, with
 * a single and a list form of save and update.
 */
package com.app.app.server.repository;

import java.util.List;

public interface SurveyQuestionGroupRepository<T> {

	List<T> findAll() throws Exception;

	T save(T entity) throws Exception;

	List<T> save(List<T> entities) throws Exception;

	T update(T entity) throws Exception;

	List<T> update(List<T> entities) throws Exception;

	void delete(Integer id) throws Exception;

	T findById(Integer id) throws Exception;
}
