/*
 * Sets out the operations a group service must supply, each wrapping its outcome in a ResponseBean
 * inside an HTTP entity. The tests read the payload under data and a success flag.
 */
package com.app.app.server.service;

import com.app.app.shared.health.SurveyQuestionGroup;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;

import java.util.List;

import org.springframework.http.HttpEntity;

public abstract class SurveyQuestionGroupService {

	public abstract HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> save(SurveyQuestionGroup entity) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * The tests send list bodies with an isArray header of true, and a list body sent without that
	 * header is refused with status 400.
	 */
	public abstract HttpEntity<ResponseBean> save(List<SurveyQuestionGroup> entities, boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> delete(Integer id) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(SurveyQuestionGroup entity) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(List<SurveyQuestionGroup> entities, boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * The group tests send findKey as a JSON number; a JSON string key ends in a
	 * ClassCastException.
	 */
	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws SpartanPersistenceException, Exception;
}
