/*
 * Sets out the operations a result service must supply, the same as for groups but with String
 * keys and three extra finders. Each returns a ResponseBean wrapped in an HTTP entity.
 */
package com.app.app.server.service;

import com.app.app.shared.health.SurveyResult;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;

import java.util.List;

import org.springframework.http.HttpEntity;

public abstract class SurveyResultService {

	public abstract HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> save(SurveyResult entity) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * As with groups, the tests send list bodies with an isArray header of true.
	 */
	public abstract HttpEntity<ResponseBean> save(List<SurveyResult> entities, boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * The tests pass the key as the last path segment of a DELETE request.
	 */
	public abstract HttpEntity<ResponseBean> delete(String id) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * The tests expect the response data to be the updated key, such as upd1.
	 */
	public abstract HttpEntity<ResponseBean> update(SurveyResult entity) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(List<SurveyResult> entities, boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * Each finder takes its key from findKey; the tests send it as a JSON string and expect every
	 * matching result under data.
	 */
	public abstract HttpEntity<ResponseBean> findBySurveyQuestionId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findBySurveyAnswerId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findByContactId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws SpartanPersistenceException, Exception;
}
