/*
 * Serves one POST endpoint that reads the behaviour survey questions from the injected business
 * service and returns them in a response bean under "data". Each HTTP request gets its own
 * controller instance because of the request scope. The business call runs before any response
 * field is set, so an exception from it leaves the bean unused and passes to Spring's error
 * handling.
 */
package com.app.app.server.service.survey.health.service;

import com.app.app.server.businessservice.survey.health.BehaviourQuestions;
import com.app.app.shared.health.SurveyQuestion;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.biz.SpartanBusinessValidationFailedException;
import com.athena.framework.server.exception.biz.SpartanDataNotFoundException;
import com.athena.framework.server.exception.biz.SpartanIncorrectDataException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * TARGET_CLASS makes Spring wrap this request-scoped bean in a subclass proxy, so it can be wired
 * into beans that outlive a single request.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@RequestMapping("/BehaviourQuestionsWS")
public class BehaviourQuestionsWS {
 @Autowired
 private BehaviourQuestions behaviourquestions;
 
 /**
  * No body is read, yet consumes still requires a JSON Content-Type header; a request without one
  * is turned away with 415 before this method runs.
  */
 @RequestMapping(value = "/retriveBehaviour", consumes = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
 public HttpEntity<ResponseBean> retriveBehaviour () throws Exception, SpartanBusinessValidationFailedException, SpartanDataNotFoundException, SpartanIncorrectDataException, SpartanPersistenceException
{
 ResponseBean responseBean = new ResponseBean();
 // Every normal completion answers 201 Created, even though this call only reads questions.
 HttpStatus httpStatus = HttpStatus.CREATED;
List<SurveyQuestion> _ruleOutput = behaviourquestions.retriveBehaviour();
          responseBean.add("success", true);
          responseBean.add("message", "Successfully executed ");
          responseBean.add("data",_ruleOutput );
          return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
 }
}
