/*
 * Handles one POST endpoint that retrieves the lifestyle survey questions from the injected
 * business service and puts them into a response bean under "data". Request scope with a
 * class-based proxy gives each HTTP request its own controller instance. The reply is assembled
 * only after the service call succeeds, so a failure in that call yields no success flag and is
 * left to Spring's error handling.
 */
package com.app.app.server.service.survey.health.service;

import com.app.app.server.businessservice.survey.health.LifeStyleQuestions;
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

@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@RequestMapping("/LifeStyleQuestionsWS")
public class LifeStyleQuestionsWS {
 @Autowired
 private LifeStyleQuestions lifestylequestions;
 
 /**
  * No request body is bound, but the consumes attribute still demands an application/json
  * Content-Type, or Spring replies 415 without calling this method.
  */
 @RequestMapping(value = "/retriveLifeStyle", consumes = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
 public HttpEntity<ResponseBean> retriveLifeStyle () throws Exception, SpartanBusinessValidationFailedException, SpartanDataNotFoundException, SpartanIncorrectDataException, SpartanPersistenceException
{
 ResponseBean responseBean = new ResponseBean();
 // Successful calls always return 201 Created, even though the questions are only read.
 HttpStatus httpStatus = HttpStatus.CREATED;
List<SurveyQuestion> _ruleOutput = lifestylequestions.retriveLifeStyle();
          responseBean.add("success", true);
          responseBean.add("message", "Successfully executed ");
          // The service result is placed in the reply unchanged under "data".
          responseBean.add("data",_ruleOutput );
          return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
 }
}
