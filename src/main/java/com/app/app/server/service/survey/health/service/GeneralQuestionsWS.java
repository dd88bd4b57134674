/*
 * Provides one POST endpoint that loads the general survey questions through the injected business
 * service and wraps the resulting list in a response bean under "data". The request scope with a
 * class-based proxy means each HTTP request works with its own controller instance. Because the
 * service call comes first, any exception it throws skips the success fields entirely and goes to
 * the framework's exception handling.
 */
package com.app.app.server.service.survey.health.service;

import com.app.app.server.businessservice.survey.health.GeneralQuestions;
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
@RequestMapping("/GeneralQuestionsWS")
public class GeneralQuestionsWS {
 @Autowired
 private GeneralQuestions generalquestions;
 
 /**
  * Spring matches this mapping only when the request declares a JSON Content-Type, although the
  * method takes no body; other requests fail with 415.
  */
 @RequestMapping(value = "/retriveGeneralQuestions", consumes = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
 public HttpEntity<ResponseBean> retriveGeneralQuestions () throws Exception, SpartanBusinessValidationFailedException, SpartanDataNotFoundException, SpartanIncorrectDataException, SpartanPersistenceException
{
 ResponseBean responseBean = new ResponseBean();
 // 201 Created is reported on every normal return, even though this is a pure read.
 HttpStatus httpStatus = HttpStatus.CREATED;
List<SurveyQuestion> _ruleOutput = generalquestions.retriveGeneralQuestions();
          responseBean.add("success", true);
          responseBean.add("message", "Successfully executed ");
          // The list is stored as given; the reply carries no count or paging.
          responseBean.add("data",_ruleOutput );
          return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
 }
}
