/*
 * Declares the one lookup: questions by the name of their group.
 */
package com.app.app.server.repository;

import java.util.List;

public interface SurveyQuestionRepository<T> {

	List<T> findByGroupName(String groupName) throws Exception;
}
