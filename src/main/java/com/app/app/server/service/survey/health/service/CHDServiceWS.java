/*
 * Offers a single POST endpoint that asks the injected CHD business service for its survey
 * questions and sends them back inside a response bean under "data". The controller is
 * request-scoped, so Spring builds a fresh instance per request behind a class-based proxy. The
 * success flag and message are added only after the service call returns, so a thrown exception
 * never produces a success reply.
 */
package com.app.app.server.service.survey.health.service;

import com.app.app.server.businessservice.survey.health.CHDService;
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
@RequestMapping("/CHDServiceWS")
public class CHDServiceWS {
 @Autowired
 private CHDService chdservice;
 
 /**
  * The JSON consumes condition applies even with no parameters: callers must send an
  * application/json Content-Type or receive 415.
  */
 @RequestMapping(value = "/retriveChdQuestions", consumes = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
 public HttpEntity<ResponseBean> retriveChdQuestions () throws Exception, SpartanBusinessValidationFailedException, SpartanDataNotFoundException, SpartanIncorrectDataException, SpartanPersistenceException
{
 ResponseBean responseBean = new ResponseBean();
 // The status is fixed at 201 Created for every successful call, even though nothing is created.
 HttpStatus httpStatus = HttpStatus.CREATED;
List<SurveyQuestion> _ruleOutput = chdservice.retriveChdQuestions();
          responseBean.add("success", true);
          responseBean.add("message", "Successfully executed ");
          // The question list goes into the reply exactly as the service returned it.
          responseBean.add("data",_ruleOutput );
          return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
 }
}
