/*
 * Exercises the group endpoints over HTTP against an in-memory database that already holds four
 * seeded groups. It covers listing, single and list saves and updates, delete, lookup by key, and
 * requests outside the expected shape. Tests create their own groups with distinct names and check
 * only for items, so they hold in any order and alongside rows other tests add.
 */
package com.app.app;

import static org.hamcrest.Matchers.greaterThan;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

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
class SurveyQuestionGroupTest {

	@Autowired
	private MockMvc mvc;

	private ResultActions call(MockHttpServletRequestBuilder request, String body) throws Exception {
		return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body));
	}

	/**
	 * Posts a new group and reads back the key the server issued, which JsonPath returns as an
	 * Integer for the JSON number.
	 */
	private int create(String groupName) throws Exception {
		String response = call(post("/SurveyQuestionGroup"), "{\"groupName\":\"" + groupName + "\"}")
				.andExpect(status().isCreated()).andReturn().getResponse().getContentAsString();
		return JsonPath.read(response, "$.data.surveyQuestionGroupId");
	}

	private ResultActions findById(Object key) throws Exception {
		// The key is spliced in raw, so an int gives a JSON number and a quoted string gives a
		// JSON string.
		return call(post("/SurveyQuestionGroup/findById"), "{\"findKey\":" + key + "}");
	}

	@Test
	void findAllListsTheSeededGroups() throws Exception {
		call(get("/SurveyQuestionGroup/findAll"), "").andExpect(status().isOk()).andExpect(jsonPath("$.success").value(true))
				.andExpect(jsonPath("$.data[*].groupName", hasItems("Behaviour", "CHD", "General", "LifeStyle")));
	}

	@Test
	void saveGivesANewKeyAfterTheSeededOnes() throws Exception {
		// The test expects any new key to be above 4, the number of seeded groups.
		call(post("/SurveyQuestionGroup"), "{\"groupName\":\"Diet\"}").andExpect(status().isCreated())
				.andExpect(jsonPath("$.data.groupName").value("Diet")).andExpect(jsonPath("$.data.surveyQuestionGroupId", greaterThan(4)));
	}

	@Test
	void saveListStoresEveryGroup() throws Exception {
		// The isArray header marks the body as a list; a later test shows the same kind of list
		// sent without it is refused.
		call(post("/SurveyQuestionGroup").header("isArray", "true"), "[{\"groupName\":\"Bulk1\"},{\"groupName\":\"Bulk2\"}]")
				.andExpect(status().isCreated());
		call(get("/SurveyQuestionGroup/findAll"), "").andExpect(jsonPath("$.data[*].groupName", hasItems("Bulk1", "Bulk2")));
	}

	@Test
	void updateChangesTheGroup() throws Exception {
		int id = create("Old");
		call(put("/SurveyQuestionGroup"), "{\"surveyQuestionGroupId\":" + id + ",\"groupName\":\"New\"}")
				.andExpect(status().isOk()).andExpect(jsonPath("$.data").value(String.valueOf(id)));
		findById(id).andExpect(jsonPath("$.data.groupName").value("New"));
	}

	@Test
	void updateListChangesEveryGroup() throws Exception {
		int first = create("Old1");
		int second = create("Old2");
		call(put("/SurveyQuestionGroup").header("isArray", "true"), "[{\"surveyQuestionGroupId\":" + first + ",\"groupName\":\"New1\"},"
				+ "{\"surveyQuestionGroupId\":" + second + ",\"groupName\":\"New2\"}]").andExpect(status().isOk());
		findById(first).andExpect(jsonPath("$.data.groupName").value("New1"));
		findById(second).andExpect(jsonPath("$.data.groupName").value("New2"));
	}

	@Test
	void deleteRemovesTheGroup() throws Exception {
		int id = create("Gone");
		call(delete("/SurveyQuestionGroup/" + id), "").andExpect(status().isOk());
		// After the delete, the lookup still succeeds but its data is null.
		findById(id).andExpect(jsonPath("$.data").value(nullValue()));
	}

	@Test
	void findByIdReturnsThatGroup() throws Exception {
		// Key 3 is expected to be the seeded General group, so this depends on the seed order.
		findById(3).andExpect(status().isOk()).andExpect(jsonPath("$.data.groupName").value("General"));
	}

	@Test
	void requestsOutsideTheContractAreRefused() throws Exception {
		// A list body sent without the isArray header gets 400.
		call(post("/SurveyQuestionGroup"), "[{\"groupName\":\"NoHeader\"}]").andExpect(status().isBadRequest());
		// A JSON string key, here "3", makes the request throw with a ClassCastException as its
		// cause, so the key must be a JSON number.
		Exception e = assertThrows(Exception.class, () -> findById("\"3\""));
		assertInstanceOf(ClassCastException.class, e.getCause());
		// Without a JSON content type, even findAll is refused with 415.
		mvc.perform(get("/SurveyQuestionGroup/findAll")).andExpect(status().isUnsupportedMediaType());
	}
}
