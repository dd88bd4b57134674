/*
 * Drives the four question-group services and answer processing over HTTP against an in-memory H2
 * database. It checks the question ids each group returns and finds processed answers by contact.
 */
package com.app.app;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Uses the same database URL and properties as the other test classes, so they can share one
 * cached context and its rows.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:survey")
@AutoConfigureMockMvc
class HealthSurveyTest {

	@Autowired
	private MockMvc mvc;

	private ResultActions call(String path, String body) throws Exception {
		return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(body));
	}

	private void expectQuestions(String path, String... ids) throws Exception {
		// Posts an empty body and expects 201 and exactly the given ids in any order, so each
		// group's seeded questions must match them.
		call(path, "").andExpect(status().isCreated()).andExpect(jsonPath("$.data[*].surveyQuestionId", containsInAnyOrder(ids)));
	}

	@Test
	void behaviourQuestions() throws Exception {
		expectQuestions("/BehaviourQuestionsWS/retriveBehaviour", "B1", "B2");
	}

	@Test
	void chdQuestions() throws Exception {
		expectQuestions("/CHDServiceWS/retriveChdQuestions", "C1", "C2");
	}

	@Test
	void generalQuestions() throws Exception {
		expectQuestions("/GeneralQuestionsWS/retriveGeneralQuestions", "G1", "G2");
	}

	@Test
	void lifeStyleQuestions() throws Exception {
		expectQuestions("/LifeStyleQuestionsWS/retriveLifeStyle", "L1", "L2");
	}

	@Test
	void processStoresOneResultPerItem() throws Exception {
		// Both items are for contact p1 and get fresh keys, so the check goes by contact and
		// expects exactly L1 and L2. This holds only while no other test stores results for p1.
		call("/SurveyResultProcessingWS/process", "[{\"contactId\":\"p1\",\"surveyQuestionId\":\"L1\",\"surveyAnswerId\":\"yes\"},"
				+ "{\"contactId\":\"p1\",\"surveyQuestionId\":\"L2\",\"surveyAnswerId\":\"3\"}]").andExpect(status().isCreated());
		call("/SurveyResult/findByContactId", "{\"findKey\":\"p1\"}")
				.andExpect(jsonPath("$.data[*].surveyQuestionId", containsInAnyOrder("L1", "L2")));
	}
}
