/*
 * Exposes REST endpoints under /SurveyResult that pass each request to the injected
 * SurveyResultRepository and report the outcome in a ResponseBean with success, message and, for
 * some calls, data entries. The single and list versions of save and update share a URL and HTTP
 * method; Spring sends a request to the list version only when it carries an isArray header. Keys
 * here are Strings: delete takes a String path segment, and each lookup casts the FindByBean key
 * to String. findBySurveyQuestionId, findBySurveyAnswerId and findByContactId return lists, while
 * findById returns one result. Every handler except findAll wraps a Spring TransactionException in
 * a SpartanTransactionException that keeps only its root cause.
 */
package com.app.app.server.service;

import com.app.app.server.repository.SurveyResultRepository;
import com.app.app.shared.health.SurveyResult;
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
 * Request scope with a TARGET_CLASS proxy gives each HTTP request its own instance. Beans that
 * hold this controller reach it through the proxy, which resolves to the current request's
 * instance.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "john.doe", versionNumber = "4", comments = "Service for SurveyResult Transaction table"
, complexity = Complexity.MEDIUM)
@RequestMapping(value = "/SurveyResult")
public class SurveyResultServiceImpl extends SurveyResultService {

	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;

	@Autowired
	private Sprinkler sprinkler;

	@Autowired
	private SurveyResultRepository<SurveyResult> surveyResultrepo;

	/**
	 * There is no try block here, so a TransactionException from findAll propagates as is rather
	 * than as a SpartanTransactionException. The consumes condition makes Spring check the
	 * request's Content-Type.
	 */
	@Override
	@RequestMapping(value="/findAll",consumes = "application/json",method = RequestMethod.GET)
	public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		List<SurveyResult> lstsurveyresult=surveyResultrepo.findAll();
		responseBean.add("success",true);
		responseBean.add("message","Successfully retrived ");
		responseBean.add("data" ,lstsurveyresult);
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Handles a JSON POST without an isArray header. A request that has the header is sent to the
	 * list overload instead.
	 */
	@Override
	@RequestMapping(consumes = "application/json",method = RequestMethod.POST)
	public HttpEntity<ResponseBean> save(@RequestBody SurveyResult entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try
		{
			surveyResultrepo.save(entity);
			responseBean.add("success",true);
			responseBean.add("message","Successfully Created");
			// The entity passed in is returned as data, so any value the repository writes into it
			// in place appears in the reply.
			responseBean.add("data" ,entity);
			httpStatus = HttpStatus.CREATED;
		}
		catch (TransactionException e)
		{

			// Only the root cause is kept. Spring's getRootCause gives null when the exception has
			// no nested cause.
			throw new SpartanTransactionException("can not save", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Spring dispatches here rather than to the single-entity save because of headers="isArray",
	 * and binds the header's value to the boolean parameter.
	 */
	@Override
	@RequestMapping(consumes = "application/json",headers="isArray",method = RequestMethod.POST)
	public HttpEntity<ResponseBean> save(@RequestBody List<SurveyResult> entities, @RequestHeader("isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try
		{
			// The list is passed to the repository in a single call, and the reply carries no data
			// entry.
			surveyResultrepo.save(entities);
			responseBean.add("success",true);
			responseBean.add("message","Successfully Created");
			httpStatus = HttpStatus.CREATED;
		}
		catch (TransactionException e)
		{

			throw new SpartanTransactionException("can not save", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * The id stays a String, so Spring needs no numeric conversion and any path segment reaches
	 * the repository's delete.
	 */
	@Override
	@RequestMapping(value="/{cid}",consumes = "application/json",method = RequestMethod.DELETE)
	public HttpEntity<ResponseBean> delete(@PathVariable ("cid")String id)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try
		{
			surveyResultrepo.delete(id);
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

	/**
	 * Handles a JSON PUT without an isArray header.
	 */
	@Override
	@RequestMapping(consumes = "application/json",method = RequestMethod.PUT)
	public HttpEntity<ResponseBean> update(@RequestBody SurveyResult entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try
		{
			surveyResultrepo.update(entity);
			responseBean.add("success",true);
			responseBean.add("message","Successfully updated ");
			// The primary key is read after the update and must be non-null. Otherwise toString
			// throws a NullPointerException, which the TransactionException catch does not handle.
			responseBean.add("data" ,entity._getPrimarykey().toString());
		}
		catch (TransactionException e)
		{

			throw new SpartanTransactionException("can not update", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Chosen over the single-entity update when the request has an isArray header. Success returns
	 * 200 with no data entry.
	 */
	@Override
	@RequestMapping(consumes = "application/json",headers="isArray",method = RequestMethod.PUT)
	public HttpEntity<ResponseBean> update(@RequestBody List<SurveyResult> entities, @RequestHeader("isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try
		{
			surveyResultrepo.update(entities);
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

	/**
	 * There is no consumes condition, so Spring reads the FindByBean body with whatever message
	 * converter fits the request's Content-Type.
	 */
	@Override
	@RequestMapping(value = "/findBySurveyQuestionId", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> findBySurveyQuestionId(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try
		{
			// The cast requires getFindKey to hold a String. A numeric key throws a
			// ClassCastException, which escapes the catch.
			List<SurveyResult> lstsurveyresult=surveyResultrepo.findBySurveyQuestionId((String)findByBean.getFindKey());
			responseBean.add("success",true);
			responseBean.add("message","Successfully retrived ");
			// The repository's list goes under data with success true, whatever its size.
			responseBean.add("data" ,lstsurveyresult);
		}
		catch (TransactionException e)
		{

			throw new SpartanTransactionException("can not find ID", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Same flow as findBySurveyQuestionId, but the String key is passed to findBySurveyAnswerId,
	 * and a non-String key fails the same cast.
	 */
	@Override
	@RequestMapping(value = "/findBySurveyAnswerId", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> findBySurveyAnswerId(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try
		{
			List<SurveyResult> lstsurveyresult=surveyResultrepo.findBySurveyAnswerId((String)findByBean.getFindKey());
			responseBean.add("success",true);
			responseBean.add("message","Successfully retrived ");
			responseBean.add("data" ,lstsurveyresult);
		}
		catch (TransactionException e)
		{

			throw new SpartanTransactionException("can not find ID", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Same flow again, with the String key passed to findByContactId. The list result goes under
	 * data.
	 */
	@Override
	@RequestMapping(value = "/findByContactId", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> findByContactId(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try
		{
			List<SurveyResult> lstsurveyresult=surveyResultrepo.findByContactId((String)findByBean.getFindKey());
			responseBean.add("success",true);
			responseBean.add("message","Successfully retrived ");
			responseBean.add("data" ,lstsurveyresult);
		}
		catch (TransactionException e)
		{

			throw new SpartanTransactionException("can not find ID", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Unlike the three list lookups above, this one returns a single SurveyResult. The key is
	 * still cast to String, so a non-String key throws a ClassCastException outside the catch.
	 */
	@Override
	@RequestMapping(value = "/findById", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try
		{
			// Single-result lookup. A missing row still reports success.
			SurveyResult surveyresult=surveyResultrepo.findById((String)findByBean.getFindKey());
			responseBean.add("success",true);
			responseBean.add("message","Successfully retrived ");
			responseBean.add("data" ,surveyresult);
		}
		catch (TransactionException e)
		{

			throw new SpartanTransactionException("can not find ID", e.getRootCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

}
