/*
 * Accepts survey answers as a JSON array on one POST endpoint, has Spring bind them to a list of
 * result DTOs, and passes the list to the injected processing service. The controller is
 * request-scoped behind a class-based proxy, so each request has its own instance. Unlike the
 * question endpoints, the reply carries no data, only a success flag and a message, and those are
 * added only after processing returns without throwing.
 */
package com.app.app.server.service.survey.health.service;

import com.app.app.server.businessservice.survey.health.SurveyResultProcessing;
import com.app.app.shared.survey.health.SurveyResultDto;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@RequestMapping("/SurveyResultProcessingWS")
public class SurveyResultProcessingWS {
 @Autowired
 private SurveyResultProcessing surveyresultprocessing;
 
 /**
  * The body must be a JSON array, because it binds to a List; a single JSON object or malformed
  * JSON fails binding before this method runs.
  */
 @RequestMapping(value = "/process", consumes = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
 public HttpEntity<ResponseBean> process (@RequestBody List<SurveyResultDto> _surveyResult) throws Exception, SpartanBusinessValidationFailedException, SpartanDataNotFoundException, SpartanIncorrectDataException, SpartanPersistenceException
{
 ResponseBean responseBean = new ResponseBean();
 HttpStatus httpStatus = HttpStatus.CREATED;
// The list is handed over unchecked, so an empty array reaches the service as an empty list.
surveyresultprocessing.process(_surveyResult);
          responseBean.add("success", true);
          responseBean.add("message", "Successfully executed ");
          // 201 Created with no "data" entry is the only success response.
          return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
 }
}
