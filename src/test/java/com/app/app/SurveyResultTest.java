/*
 * Exercises the result endpoints over HTTP: saves with and without a key, list saves and updates,
 * delete, and each finder. Every test uses its own result keys and, for the finders, field values
 * no other test uses. This is needed because the cached context and its in-memory database persist
 * across tests and classes.
 */
package com.app.app;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:survey")
@AutoConfigureMockMvc
class SurveyResultTest {

	@Autowired
	private MockMvc mvc;

	private ResultActions call(MockHttpServletRequestBuilder request, String body) throws Exception {
		return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body));
	}

	/**
	 * Builds one result as JSON with every field quoted, including a key the caller chooses.
	 */
	private static String result(String id, String question, String answer, String contact) {
		return "{\"surveyResultId\":\"" + id + "\",\"surveyQuestionId\":\"" + question + "\",\"surveyAnswerId\":\"" + answer
				+ "\",\"contactId\":\"" + contact + "\"}";
	}

	private ResultActions find(String query, String key) throws Exception {
		// All lookups are POSTs with a findKey string and must return 200, even when nothing
		// matches.
		return call(post("/SurveyResult/" + query), "{\"findKey\":\"" + key + "\"}").andExpect(status().isOk());
	}

	@Test
	void findAllListsStoredResults() throws Exception {
		call(post("/SurveyResult"), result("all1", "Q", "A", "C")).andExpect(status().isCreated());
		// Uses hasItems rather than an exact list, since rows from other tests share the table.
		call(get("/SurveyResult/findAll"), "").andExpect(status().isOk()).andExpect(jsonPath("$.data[*].surveyResultId", hasItems("all1")));
	}

	@Test
	void saveWithoutKeyGetsANewOne() throws Exception {
		call(post("/SurveyResult"), "{\"surveyQuestionId\":\"Q\",\"surveyAnswerId\":\"A\",\"contactId\":\"C\"}")
				.andExpect(status().isCreated()).andExpect(jsonPath("$.data.surveyResultId").isString());
	}

	@Test
	void saveListStoresEveryResult() throws Exception {
		// The list is sent with an isArray header of true; checking list2 shows that items past
		// the first are stored.
		call(post("/SurveyResult").header("isArray", "true"), "[" + result("list1", "Q", "A", "C") + "," + result("list2", "Q", "A", "C") + "]")
				.andExpect(status().isCreated());
		find("findById", "list2").andExpect(jsonPath("$.data.surveyResultId").value("list2"));
	}

	@Test
	void updateChangesTheResult() throws Exception {
		// This setup save is not checked, so a failure here shows up only in the later assertions.
		call(post("/SurveyResult"), result("upd1", "Q", "A", "C"));
		// The update sends the full result with answer A changed to B and expects the key upd1
		// back as the data.
		call(put("/SurveyResult"), result("upd1", "Q", "B", "C")).andExpect(status().isOk()).andExpect(jsonPath("$.data").value("upd1"));
		find("findById", "upd1").andExpect(jsonPath("$.data.surveyAnswerId").value("B"));
	}

	@Test
	void updateListChangesEveryResult() throws Exception {
		call(post("/SurveyResult"), result("updl1", "Q", "A", "C"));
		// A one-item list is enough to exercise the list update path.
		call(put("/SurveyResult").header("isArray", "true"), "[" + result("updl1", "Q", "B", "C") + "]").andExpect(status().isOk());
		find("findById", "updl1").andExpect(jsonPath("$.data.surveyAnswerId").value("B"));
	}

	@Test
	void deleteRemovesTheResult() throws Exception {
		call(post("/SurveyResult"), result("del1", "Q", "A", "C"));
		call(delete("/SurveyResult/del1"), "").andExpect(status().isOk());
		// Deleting by path key leaves findById returning 200 with null data.
		find("findById", "del1").andExpect(jsonPath("$.data").value(nullValue()));
	}

	@Test
	void findByIdReturnsThatResult() throws Exception {
		call(post("/SurveyResult"), result("id1", "Q", "A", "C"));
		find("findById", "id1").andExpect(jsonPath("$.data.contactId").value("C"));
	}

	@Test
	void findBySurveyQuestionIdReturnsOnlyItsResults() throws Exception {
		call(post("/SurveyResult"), result("q1", "Qx", "A", "C"));
		call(post("/SurveyResult"), result("q2", "Qy", "A", "C"));
		// Qx appears only in this test, so containsInAnyOrder can demand exactly q1 and prove that
		// q2, with Qy, is left out.
		find("findBySurveyQuestionId", "Qx").andExpect(jsonPath("$.data[*].surveyResultId", containsInAnyOrder("q1")));
	}

	@Test
	void findBySurveyAnswerIdReturnsOnlyItsResults() throws Exception {
		call(post("/SurveyResult"), result("a1", "Q", "Ax", "C"));
		call(post("/SurveyResult"), result("a2", "Q", "Ay", "C"));
		// The same check on the answer field: Ax matches only a1.
		find("findBySurveyAnswerId", "Ax").andExpect(jsonPath("$.data[*].surveyResultId", containsInAnyOrder("a1")));
	}

	@Test
	void findByContactIdReturnsOnlyItsResults() throws Exception {
		call(post("/SurveyResult"), result("c1", "Q", "A", "Cx"));
		call(post("/SurveyResult"), result("c2", "Q", "A", "Cy"));
		// The same check on the contact field: Cx matches only c1.
		find("findByContactId", "Cx").andExpect(jsonPath("$.data[*].surveyResultId", containsInAnyOrder("c1")));
	}
}
