/*
 * Exposes REST endpoints under /SurveyQuestionGroup that hand each request to the injected
 * SurveyQuestionGroupRepository and wrap the outcome in a ResponseBean with success, message and,
 * for some calls, data entries. The single and list versions of save and update share a URL and
 * HTTP method; Spring picks the list version only when the request carries an isArray header.
 * Every handler except findAll turns a Spring TransactionException into a
 * SpartanTransactionException that keeps only the root cause, and lets any other exception
 * propagate unchanged.
 */
package com.app.app.server.service;

import com.app.app.server.repository.SurveyQuestionGroupRepository;
import com.app.app.shared.health.SurveyQuestionGroup;
import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.spartan.sprinkler.core.Sprinkler;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.TransactionException;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Request scope gives each HTTP request its own instance. The TARGET_CLASS proxy lets longer-lived
 * beans hold a reference that resolves to the current request's instance, so a call needs an
 * active request.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "", versionNumber = "1", comments = "Service for SurveyQuestionGroup Master table Entity"
, complexity = Complexity.LOW)
@RequestMapping(value = "/SurveyQuestionGroup")
public class SurveyQuestionGroupServiceImpl extends SurveyQuestionGroupService {

	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;

	@Autowired
	private SurveyQuestionGroupRepository<SurveyQuestionGroup> surveyQuestionGrouprepo;

	@Autowired
	private Sprinkler sprinkler;

	/**
	 * This handler has no try block, so a TransactionException from the repository reaches the
	 * caller unwrapped. The consumes condition makes Spring check the request's Content-Type even
	 * though a GET sends no body.
	 */
	@Override
	@RequestMapping(value="/findAll",consumes = "application/json", method = RequestMethod.GET)
	public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		// Whatever list the repository returns goes under data with success true, and nothing
		// checks its size.
		List<SurveyQuestionGroup> lstsurveyquestiongroup=surveyQuestionGrouprepo.findAll();
		responseBean.add("success",true);
		responseBean.add("message","Successfully retrived ");
		responseBean.add("data" ,lstsurveyquestiongroup);
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Matches a JSON POST without an isArray header. A successful reply uses status 201 CREATED.
	 */
	@Override
	@RequestMapping(consumes = "application/json",method = RequestMethod.POST)
	public HttpEntity<ResponseBean> save(@RequestBody SurveyQuestionGroup entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try
		{
			surveyQuestionGrouprepo.save(entity);
			responseBean.add("success",true);
			responseBean.add("message","Successfully Created");
			// The reply echoes the same object that was passed to save, so any field the
			// repository sets on it in place also appears in the response.
			responseBean.add("data" ,entity);
			httpStatus = HttpStatus.CREATED;
		}
		catch (TransactionException e)
		{

			// The wrapping TransactionException is dropped and only its root cause is passed on.
			// Spring's getRootCause returns null when there is no nested cause.
			throw new SpartanTransactionException("can not save", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Spring sends a POST here instead of the single-entity save whenever an isArray header is
	 * present, and binds that header's value to the boolean parameter.
	 */
	@Override
	@RequestMapping(consumes = "application/json",headers="isArray",method = RequestMethod.POST)
	public HttpEntity<ResponseBean> save(@RequestBody List<SurveyQuestionGroup> entities, @RequestHeader("isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try
		{
			surveyQuestionGrouprepo.save(entities);
			responseBean.add("success",true);
			responseBean.add("message","Successfully Created");
			// Unlike the single-entity save, this reply has no data entry.
			httpStatus = HttpStatus.CREATED;
		}
		catch (TransactionException e)
		{

			throw new SpartanTransactionException("can not save", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Spring converts the {cid} path segment to Integer before the method runs, so a non-numeric
	 * segment never reaches the repository.
	 */
	@Override
	@RequestMapping(value="/{cid}",consumes = "application/json",method = RequestMethod.DELETE)
	public HttpEntity<ResponseBean> delete(@PathVariable ("cid")Integer id)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try
		{
			surveyQuestionGrouprepo.delete(id);
			httpStatus = HttpStatus.OK;
			responseBean.add("success",true);
			responseBean.add("message","Successfully deleted ");
		}
		catch (TransactionException e)
		{

			throw new SpartanTransactionException("can not delete", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	@Override
	@RequestMapping(consumes = "application/json",method = RequestMethod.PUT)
	public HttpEntity<ResponseBean> update(@RequestBody SurveyQuestionGroup entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try
		{
			surveyQuestionGrouprepo.update(entity);
			responseBean.add("success",true);
			responseBean.add("message","Successfully updated ");
			// The primary key is read after update, so it must be non-null. Otherwise toString
			// throws a NullPointerException, which this catch does not handle.
			responseBean.add("data" ,entity._getPrimarykey().toString());
		}
		catch (TransactionException e)
		{

			throw new SpartanTransactionException("can not update", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Selected over the single-entity update when an isArray header is present. The reply has no
	 * data entry.
	 */
	@Override
	@RequestMapping(consumes = "application/json",headers="isArray",method = RequestMethod.PUT)
	public HttpEntity<ResponseBean> update(@RequestBody List<SurveyQuestionGroup> entities, @RequestHeader("isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try
		{
			surveyQuestionGrouprepo.update(entities);
			responseBean.add("success",true);
			responseBean.add("message","Successfully updated entities");
			httpStatus = HttpStatus.OK;
		}
		catch (TransactionException e)
		{

			throw new SpartanTransactionException("can not update", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	@Override
	@RequestMapping(value = "/findById", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try
		{
			// The cast needs getFindKey to hold an Integer. Any other type throws a
			// ClassCastException, which escapes this catch.
			SurveyQuestionGroup surveyquestiongroup=surveyQuestionGrouprepo.findById((Integer)findByBean.getFindKey());
			responseBean.add("success",true);
			responseBean.add("message","Successfully retrived ");
			// If the repository returns null, data holds null and success is still true.
			responseBean.add("data" ,surveyquestiongroup);
		}
		catch (TransactionException e)
		{

			throw new SpartanTransactionException("can not find ID", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

}
